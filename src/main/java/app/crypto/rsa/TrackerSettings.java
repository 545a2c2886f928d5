package app.crypto.rsa;

import android.content.Context;

/** The tracker's option flags; flag 1 loads its script. */
public final class TrackerSettings {
    private TrackerSettings() {
    }

    public static boolean isEnabled(Context context, int options, int flag) {
        // context is unused; for example, options 3 with flag 1 gives true.
        return (options & flag) != 0;
    }
}
