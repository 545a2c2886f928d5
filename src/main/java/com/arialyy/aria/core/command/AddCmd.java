package com.arialyy.aria.core.command;

import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.wrapper.AbsTaskWrapper;
import com.arialyy.aria.util.ALog;

/**
 * 添加命令
 */
final class AddCmd<T extends AbsTaskWrapper> extends AbsNormalCmd<T> {

  public AddCmd(T taskWrapper, int type) {
    super(taskWrapper, type);
  }

  @Override public void executeCmd() {
    // Returns without any action or log when canExeCmd is false.
    if (!canExeCmd) return;
    // A task is created only when none exists yet; the entity state is set to waiting before creation
    // and the wait state is sent after it.
    if (getTask() == null) {
      mTaskWrapper.getEntity().setState(IEntity.STATE_WAIT);
      createTask();
      sendWaitState();
    } else {
      ALog.w(TAG, "添加命令执行失败，【该任务已经存在】");
    }
  }
}
