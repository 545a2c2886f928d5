/*
 * Stand-in for the Downloader library's com.download.library.DownloadTask (not served by any
 * registry): only its status annotation, which DownloadTaskInfo.setStatus carries.
 */
package com.download.library;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloadTask {

    /** The status codes of a task: 1000 (new) to 1007 (stopped). */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadTaskStatus {
    }
}
