/*
 * Either types the digit 3 into an unlock dialog's input (caseIndex 0) or runs WebFragment's
 * pinned handler for any other value. target must match the chosen case.
 */
package app.click;

import android.view.View;

import com.app.zhukjr20.databinding.DialogUnlockBinding;
import com.app.media.fragment.WebFragment;

public final class WebDigitClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public WebDigitClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
    @Override
    public void onClick(View v) {
        switch (caseIndex) {
            case 0: {
                DialogUnlockBinding b = (DialogUnlockBinding) target;
                // Appends to the current text, so "12" becomes "123".
                b.textInputEditText2.setText(b.textInputEditText2.getText().toString()+"3");
                break;
            }
            default: WebFragment.onPinnedClick((WebFragment) target, v); break;
        }
    }
}
