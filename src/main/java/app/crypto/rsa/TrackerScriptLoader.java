package app.crypto.rsa;

public final class TrackerScriptLoader implements Runnable {
    public final AutoTracker owner;

    public TrackerScriptLoader(AutoTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void run() {
        boolean loadedViaFile;
        if (this.owner.initialized) {
            return;
        }
        AutoTracker tracker = this.owner;
        loadedViaFile = TrackerSettings.isEnabled(tracker.context, tracker.options, 1);
        // Set whether or not the script is read, so later runs return early and never re-check the
        // setting.
        this.owner.initialized = true;
        if (loadedViaFile) {
            AutoTracker tracker2 = this.owner;
            tracker2.script = ScriptAssets.read(tracker2.context, "mtj_autoTracker.js");
        }
    }
}
