/*
 * Click listener that sends a click to one of five handlers picked by kind, casting target to the
 * type each one expects. Kind 1 appends the digit 0 to the unlock dialog's input. Kinds 0, 2 and 3
 * call static handlers on the browser, main screen and banner adapter, and any other value goes to
 * the fragment's Lanzou handler.
 */
package app.click;

import android.view.View;

import com.app.zhukjr20.BrowserActivity;
import com.app.zhukjr20.MainActivity;
import com.app.zhukjr20.adapter.BannerAdapter;
import com.app.zhukjr20.databinding.DialogUnlockBinding;
import com.app.media.fragment.FourFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import banner.BannerHolder;

public final class BrowserClickListener implements View.OnClickListener {

    /** Selects which handler onClick dispatches to. */
    public final int kind;
    /**
     * Must be the type cast for kind, such as a BannerHolder for kind 3, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public BrowserClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                DialogUnlockBinding binding = (DialogUnlockBinding) this.target;
                binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString() + "0");
                break;
            case 2:
                MainActivity.onSheetCancel((BottomSheetDialog) this.target, view);
                break;
            case 3:
                BannerAdapter.onBannerClick((BannerHolder) this.target, view);
                break;
            case 0:
                BrowserActivity.onMenuClick((BrowserActivity) this.target, view);
                break;
            // Catches every kind outside 0 to 3, negatives included.
            default:
                FourFragment.onLanzouClick((FourFragment) this.target, view);
                break;
        }
    }
}
