/*
 * Base for commands over a task wrapper type T, holding a log tag, a task queue, the wrapper and a
 * download flag.
 */
package com.arialyy.aria.core.command;

import com.arialyy.aria.core.queue.AbsTaskQueue;
import com.arialyy.aria.core.wrapper.AbsTaskWrapper;

/**
 * 抽象命令基类
 */
public abstract class AbsCmd<T extends AbsTaskWrapper> implements ICmd {
  protected String        TAG;
  protected AbsTaskQueue  mQueue;
  protected T             mTaskWrapper;
  protected boolean       isDownloadCmd = true;

}
