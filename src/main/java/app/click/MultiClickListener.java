/*
 * Shares one click class among six actions keyed by caseIndex. The actions are fetching in
 * AtlasActivity, typing digit 1 into an unlock dialog, going back in LanzouFolderActivity, sharing
 * from FiveFragment, and dismissing a bottom sheet. Any other value shares text from
 * ThreeFragment. target is an Object cast per case, so it must match caseIndex.
 */
package app.click;

import android.view.View;

import com.app.zhukjr20.AtlasActivity;
import com.app.zhukjr20.LanzouFolderActivity;
import com.app.zhukjr20.databinding.DialogUnlockBinding;
import com.app.media.fragment.FiveFragment;
import com.app.media.fragment.ThreeFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MultiClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public MultiClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
    @Override
    public void onClick(View v) {
        switch (caseIndex) {
            case 0: AtlasActivity.onFetchClick((AtlasActivity) target, v); break;
            case 1: {
                DialogUnlockBinding b = (DialogUnlockBinding) target;
                // Appends "1" to what is already typed; for example "2" becomes "21".
                b.textInputEditText2.setText(b.textInputEditText2.getText().toString()+"1");
                break;
            }
            case 2: LanzouFolderActivity.onBackClick((LanzouFolderActivity)target, v); break;
            case 3: FiveFragment.onShareClick((FiveFragment)target, v); break;
            // No handler is involved here: the sheet itself is the target and is simply dismissed.
            case 4: ((BottomSheetDialog)target).dismiss(); break;
            default: ThreeFragment.shareText((ThreeFragment) target, v); break;
        }
    }
}
