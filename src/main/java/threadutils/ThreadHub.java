package threadutils;

import android.os.Handler;
import android.os.HandlerThread;

/** The download dispatcher: one background thread with a handler. */
public final class ThreadHub {
    private static ThreadHub dispatcher;

    public final Handler handler;

    private ThreadHub() {
        HandlerThread thread = new HandlerThread("download-dispatcher");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * synchronized, so two first callers still start only one dispatcher thread.
     */
    public static synchronized ThreadHub getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new ThreadHub();
        }
        return dispatcher;
    }
}
