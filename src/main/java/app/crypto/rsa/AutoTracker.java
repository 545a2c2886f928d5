package app.crypto.rsa;

import android.content.Context;

/** The page tracker: its options (TrackerSettings flags) and, once loaded, its script. */
public final class AutoTracker {
    public final Context context;
    public final int options;
    /**
     * Starts false, and script starts null, until the script is loaded.
     */
    public boolean initialized;
    public String script;

    public AutoTracker(Context context, int options) {
        this.context = context;
        this.options = options;
    }
}
