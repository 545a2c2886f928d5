/*
 * Click listener dispatching on kind. Kind 1 appends the digit 6 to the unlock dialog's input,
 * while kinds 0 and 2 and any other value pass the click to static handlers of the download
 * screen, a fragment and a bottom sheet.
 */
package app.click;

import android.view.View;

import com.app.zhukjr20.DownActivity;
import com.app.zhukjr20.databinding.DialogUnlockBinding;
import com.app.media.fragment.FourFragment;
import com.app.media.fragment.SniffAudioFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SniffClickListener implements View.OnClickListener {

    /** Selects which handler onClick dispatches to. */
    public final int kind;
    public final Object target;

    public SniffClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                FourFragment.onSniffClick((FourFragment) this.target, view);
                break;
            case 1:
                DialogUnlockBinding binding = (DialogUnlockBinding) this.target;
                // Appends at the end whatever the cursor position, so "4" becomes "46".
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString() + "6");
                break;
            case 0:
                DownActivity.onClearAllClick((DownActivity) this.target, view);
                break;
            default:
                SniffAudioFragment.onSheetClick((BottomSheetDialog) this.target, view);
                break;
        }
    }
}
