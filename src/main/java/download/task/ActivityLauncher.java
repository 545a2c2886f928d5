/*
 * Builds a launch intent for a download task through DownloadHub and starts it from the task's
 * context, swallowing any failure.
 */
package download.task;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher implements Runnable {
    public final DownloadController.ControllerRef ref;

    public ActivityLauncher(DownloadController.ControllerRef ref) {
        this.ref = ref;
    }

    @Override
    public final void run() {
        Intent in = DownloadHub.INSTANCE.buildLaunchIntent(ref.taskInfo.context, ref.taskInfo);
        
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity.
        if (!(ref.taskInfo.context instanceof Activity)) {
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        
        try {
            ref.taskInfo.context.startActivity(in);
        } catch (Throwable th) {
            // a failed launch is ignored
        }
    }
}
