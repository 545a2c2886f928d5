package download.task;

/** Controls download tasks; a ControllerRef names the task that an action is for. */
public final class DownloadController {
    private DownloadController() {
    }

    public static final class ControllerRef {
        public final DownloadTaskInfo taskInfo;

        public ControllerRef(DownloadTaskInfo taskInfo) {
            // Holds the task by reference; the field is final and never replaced.
            this.taskInfo = taskInfo;
        }
    }
}
