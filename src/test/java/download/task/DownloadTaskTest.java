package download.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    /**
     * Builds a task with fixed times so each expected elapsed time can be worked out by hand.
     */
    private static DownloadTaskInfo task(int status, long start, long end, long last, long paused) {
        DownloadTaskInfo info = new DownloadTaskInfo();
        info.status = status;
        info.startTime = start;
        info.endTime = end;
        info.lastTime = last;
        info.pausedTime = paused;
        return info;
    }

    @Test
    public void elapsedTimeFollowsEachStatusGroup() {
        // Robolectric's clock does not move on its own, so this is also the time getElapsedTime
        // reads.
        long now = SystemClock.elapsedRealtime();
        // running: up to now; not started yet: 0
        assertEquals(now - 100 - 20, task(1002, 100, 0, 0, 20).getElapsedTime());
        assertEquals(0, task(1002, 0, 0, 0, 0).getElapsedTime());
        // paused, error and stopped: up to the last time
        for (int status : new int[] {1006, 1005, 1007}) {
            // last minus start minus paused: 900 - 100 - 100 = 700.
            assertEquals(status + "", 700, task(status, 100, 5000, 900, 100).getElapsedTime());
        }
        // finished and cancelled: up to the end time
        for (int status : new int[] {1004, 1003}) {
            // end minus start minus paused: 5000 - 100 - 100 = 4800.
            assertEquals(status + "", 4800, task(status, 100, 5000, 900, 100).getElapsedTime());
        }
        // new and pending: up to the end time once there is one
        for (int status : new int[] {1000, 1001}) {
            assertEquals(status + "", 4800, task(status, 100, 5000, 900, 100).getElapsedTime());
            // Without an end time these statuses give 0, not the running time.
            assertEquals(status + "", 0, task(status, 100, 0, 900, 100).getElapsedTime());
        }
        // A status outside 1000 to 1007 gives 0.
        assertEquals(0, task(999, 100, 5000, 900, 100).getElapsedTime());
    }

    @Test
    public void cloneCopiesTheStateWithANewId() {
        DownloadTaskInfo info = task(1006, 100, 200, 300, 40);
        info.context = RuntimeEnvironment.getApplication();
        info.targetFile = new File("a.apk");
        DownloadTaskInfo copy = info.clone();
        assertNotEquals(info.taskId, copy.taskId);
        assertEquals(1006, copy.getStatus());
        // Paused, so last minus start minus paused: 300 - 100 - 40 = 160.
        assertEquals(160, copy.getElapsedTime());
        // The copy shares the context and file objects rather than copying them.
        assertSame(info.context, copy.context);
        assertSame(info.targetFile, copy.targetFile);
    }

    @Test
    public void statusReachesTheListenerOnTheDispatcher() throws InterruptedException {
        DownloadTaskInfo info = new DownloadTaskInfo();
        CountDownLatch told = new CountDownLatch(1);
        AtomicReference<String> thread = new AtomicReference<>();
        int[] status = new int[1];
        info.listener = (t, s) -> {
            thread.set(Thread.currentThread().getName());
            status[0] = s;
            told.countDown();
        };
        // Moves Robolectric's clock forward, so the check on lastTime below tests a fresh stamp.
        SystemClock.sleep(50);
        info.markStopped();
        // The latch also orders the listener's writes before the reads below, so a plain array is
        // enough.
        assertTrue(told.await(5, TimeUnit.SECONDS));
        assertEquals("download-dispatcher", thread.get());
        assertEquals(1007, status[0]);
        assertEquals(1007, info.getStatus());
        assertEquals(SystemClock.elapsedRealtime(), info.lastTime);
    }

    @Test
    public void progressKeepsOneCancelActionAndShowsThePercent() {
        Context context = RuntimeEnvironment.getApplication();
        TaskExtras extras = new TaskExtras();
        extras.key = "https://example.com/a.apk";
        NotificationHolder holder = new NotificationHolder(context, 7, extras, "download");
        // Two updates in a row: the second must replace the first, not add another cancel action.
        new NotificationProgressUpdater(holder, 42).run();
        new NotificationProgressUpdater(holder, 43).run();

        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(7);
        assertNotNull(shown);
        assertEquals(1, shown.actions.length);
        // The text must carry the latest percent, 43, not 42.
        assertEquals("已下载 43%", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(43, shown.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(100, shown.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertNotNull(shown.deleteIntent);
        // Dismissing the notification sends the cancel intent, which carries the task key.
        Intent cancel = shadowOf(shown.deleteIntent).getSavedIntent();
        assertEquals(extras.key, cancel.getStringExtra("key"));
    }

    @Test
    public void launcherAddsNewTaskOutsideAnActivityAndIgnoresAFailedStart() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadTaskInfo info = new DownloadTaskInfo();
        info.targetFile = new File("/sdcard/Download/a.png");
        info.context = app;
        // An application context is not an activity, so starting one needs FLAG_ACTIVITY_NEW_TASK.
        new ActivityLauncher(new DownloadController.ControllerRef(info)).run();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The type follows the file extension: png gives image/png.
        assertEquals("image/png", started.getType());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        info.context = activity;
        new ActivityLauncher(new DownloadController.ControllerRef(info)).run();
        assertFalse((shadowOf(activity).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        info.context = new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                throw new ActivityNotFoundException();
            }
        };
        // The test passes only if run swallows the ActivityNotFoundException instead of throwing.
        new ActivityLauncher(new DownloadController.ControllerRef(info)).run();
    }
}
