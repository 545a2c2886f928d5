/*
 * Holds the mutable state of one download: its target, listener, notifier, status code and
 * elapsedRealtime timestamps. setStatus stores a new status and posts it to the listener on the
 * ThreadHub dispatcher's handler. getElapsedTime turns the timestamps into active time minus
 * paused time, with the formula chosen by the current status.
 */
package download.task;

import android.content.Context;
import android.os.SystemClock;

import com.download.library.DownloadTask;

import java.io.File;

import threadutils.ThreadHub;

public final class DownloadTaskInfo extends DownloadTaskBase {
    public final String url;
    public long startTime = 0L;
    public long endTime = 0L;
    public long lastTime = 0L;
    public long pausedTime = 0L;
    public final boolean resumable = true;
    public int errorCode = 0;
    public String errorMessage = "";
    public volatile int status = 1000;

    /**
     * Each instance takes the next value of the shared counter, so a clone also gets a new id.
     */
    public final int taskId = DownloadHub.INSTANCE.idCounter.getAndIncrement();
    public File targetFile;
    
    public TaskExtras extras;
    public Context context;
    public DownloadConfig config;
    public DownloadListener listener;
    public long contentLength;
    public NotificationHolder notifier;

    public DownloadTaskInfo() {
        this.url = "";
    }

    public final void updateLastTime() {
        this.lastTime = SystemClock.elapsedRealtime();
    }

    public final synchronized int getStatus() {
        return this.status;
    }

    /**
     * Status 1002 measures up to now, or gives 0 before startTime is set. 1005, 1006 and 1007
     * measure to lastTime, 1003 and 1004 to endTime, and 1000 and 1001 to endTime only when it is
     * positive. Any other code gives 0. For example, start 1000, last 9000, paused 2000 and status
     * 1007 give 6000.
     */
    public final long getElapsedTime() {
        // Reads the volatile status once, so every branch tests the same value.
        int status = this.status;
        if (status == 1002) {
            if (this.startTime <= 0) {
                return 0L;
            }
            return (SystemClock.elapsedRealtime() - this.startTime) - this.pausedTime;
        } else if (status == 1006) {
            return (this.lastTime - this.startTime) - this.pausedTime;
        } else {
            if (status == 1001) {
                long end = this.endTime;
                if (end > 0) {
                    return (end - this.startTime) - this.pausedTime;
                }
                return 0L;
            } else if (status == 1004 || status == 1003) {
                return (this.endTime - this.startTime) - this.pausedTime;
            } else {
                if (status == 1000) {
                    long end = this.endTime;
                    if (end > 0) {
                        return (end - this.startTime) - this.pausedTime;
                    }
                    return 0L;
                } else if (status == 1005 || status == 1007) {
                    return (this.lastTime - this.startTime) - this.pausedTime;
                } else {
                    return 0L;
                }
            }
        }
    }

    @Override
    public final DownloadTaskInfo clone() {
        try {
            DownloadTaskInfo info = new DownloadTaskInfo();
            // Copies the base fields into the new instance. If that throws, a fresh default
            // instance is returned instead.
            super.clone(info);
            return info;
        } catch (Throwable e) {
            e.printStackTrace();
            return new DownloadTaskInfo();
        }
    }

    public final void markStopped() {
        this.lastTime = SystemClock.elapsedRealtime();
        setStatus(1007);
    }

    public final synchronized void setStatus(@DownloadTask.DownloadTaskStatus int status) {
        this.status = status;
        DownloadListener dl = this.listener;
        if (dl != null) {
            // The listener runs later on the handler's thread with the status value captured here.
            ThreadHub.getDispatcher().handler.post(() -> dl.onStatusChanged(this, status));
        }
    }
}
