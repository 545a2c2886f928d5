package listener;

import android.content.DialogInterface;

import com.app.media.fragment.MusicOneFragment;

/** The player sheet closed: the song stops, the player lets go of it, the slider updates stop. */
public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    private final MusicOneFragment fragment;

    public SheetDismissListener(MusicOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Drops the pending slider update before the reset, so it can't run against a reset
        // player.
        fragment.handler.removeCallbacks(fragment.runnable);
        // reset returns the player to idle, so it can be set up again.
        fragment.mediaPlayer.reset();
    }
}
