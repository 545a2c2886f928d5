/*
 * Click listener dispatching on kind. Kind 1 appends the digit 5 to the unlock dialog's input,
 * kind 2 passes the click to the main screen's dialog handler, kind 0 to the download screen, and
 * any other value to TwoFragment's search handler.
 */
package app.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.zhukjr20.DownActivity;
import com.app.zhukjr20.MainActivity;
import com.app.zhukjr20.databinding.DialogUnlockBinding;
import com.app.media.fragment.TwoFragment;

public final class MainClickListener implements View.OnClickListener {

    /** Selects which handler onClick dispatches to. */
    public final int kind;
    /**
     * Must be the type cast for kind, for example an AlertDialog for kind 2, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public MainClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                DialogUnlockBinding binding = (DialogUnlockBinding) this.target;
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString() + "5");
                break;
            case 2:
                MainActivity.onDialogConfirm((AlertDialog) this.target, view);
                break;
            case 0:
                DownActivity.onStopAllClick((DownActivity) this.target, view);
                break;
            default:
                TwoFragment.openSearchApp((TwoFragment) this.target, view);
                break;
        }
    }
}
