package com.arialyy.aria.core.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DTaskWrapper;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.queue.DTaskQueue;
import com.arialyy.aria.core.task.AbsTask;
import com.arialyy.aria.core.wrapper.ITaskWrapper;
import com.arialyy.aria.core.inf.IEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AddCmdTest {

    @Test
    public void createsTheTaskOnceAndOnlyLogsWhenItExists() {
        Aria.init(RuntimeEnvironment.getApplication());
        DownloadEntity entity = new DownloadEntity();
        entity.setUrl("http://localhost/a.png");
        entity.setFilePath(RuntimeEnvironment.getApplication().getFilesDir() + "/a.png");
        DTaskWrapper wrapper = new DTaskWrapper(entity);
        wrapper.setRequestType(ITaskWrapper.D_HTTP);
        // The queue must not hold this key yet, or the first add below would be taken as a
        // duplicate.
        assertNull(DTaskQueue.getInstance().getTask(entity.getKey()));

        new AddCmd<>(wrapper, ITaskWrapper.D_HTTP).executeCmd();
        AbsTask task = DTaskQueue.getInstance().getTask(entity.getKey());
        assertNotNull(task);
        assertEquals(IEntity.STATE_WAIT, entity.getState());

        // A state other than the wait state shows whether the second add touches the entity; it is
        // expected to keep it.
        entity.setState(IEntity.STATE_FAIL);
        new AddCmd<>(wrapper, ITaskWrapper.D_HTTP).executeCmd();
        assertSame(task, DTaskQueue.getInstance().getTask(entity.getKey()));
        assertEquals(IEntity.STATE_FAIL, entity.getState());
        // Matched as a substring of the logged message, so the wording must stay exactly as AddCmd
        // logs it.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("该任务已经存在")));
    }
}
