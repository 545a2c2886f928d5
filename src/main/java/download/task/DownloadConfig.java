package download.task;

/** Settings of a download task. */
public class DownloadConfig {
}
