package download.task;

/** Told of each status that a task takes, on the dispatcher thread. */
public interface DownloadListener {
    /**
     * Called on the dispatcher thread, not the main thread.
     */
    void onStatusChanged(DownloadTaskInfo task, int status);
}
