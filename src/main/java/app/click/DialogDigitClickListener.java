/*
 * Reuses one click class for three unrelated targets, chosen by caseIndex. 0 types the digit 2
 * into an unlock dialog's input, 1 runs ShortVideoActivity's fetch handler, and other values run
 * WebFragment's refresh handler.
 */
package app.click;

import android.view.View;

import com.app.zhukjr20.ShortVideoActivity;
import com.app.zhukjr20.databinding.DialogUnlockBinding;
import com.app.media.fragment.WebFragment;

public final class DialogDigitClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    /**
     * target must be the type that its caseIndex casts to in onClick.
     */
    public DialogDigitClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
    @Override
    public void onClick(View v) {
        switch (caseIndex) {
            case 0: {
                DialogUnlockBinding b = (DialogUnlockBinding) target;
                // Appends rather than replaces, so repeated taps build the code; for example "13"
                // becomes "132".
                b.textInputEditText2.setText(b.textInputEditText2.getText().toString()+"2");
                break;
            }
            case 1: ShortVideoActivity.onFetchClick((ShortVideoActivity) target, v); break;
            default: WebFragment.onRefreshClick((WebFragment) target, v); break;
        }
    }
}
