package listener;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A song that has played to its end closes its sheet. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final BottomSheetDialog dialog;

    public CompletionListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Dismissing the sheet also fires its dismiss listener, if one is set.
        dialog.dismiss();
    }
}
