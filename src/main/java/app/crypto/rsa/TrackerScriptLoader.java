/*
 * Runs one-time setup for an AutoTracker. It checks the tracker settings with flag 1 and, when
 * they are enabled, loads the script asset into the tracker.
 */
package app.crypto.rsa;

public final class TrackerScriptLoader implements Runnable {
    public final AutoTracker owner;

    public TrackerScriptLoader(AutoTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void run() {
        boolean scriptEnabled;
        if (this.owner.initialized) {
            return;
        }
        AutoTracker tracker = this.owner;
        scriptEnabled = TrackerSettings.isEnabled(tracker.context, tracker.options, 1);
        // The flag is set even when the script is disabled, so a later run returns at once.
        this.owner.initialized = true;
        if (scriptEnabled) {
            tracker.script = ScriptAssets.read(tracker.context, "mtj_autoTracker.js");
        }
    }
}
