/*
 * Routes a dialog button click to a static handler on the activity that built the dialog.
 * caseIndex picks the handler and so fixes the expected types. 0 means AppDetailsActivity with an
 * AlertDialog, 1 means LanzouFolderActivity with a BottomSheetDialog, and any other value means
 * MainActivity with a BottomSheetDialog.
 */
package app.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.zhukjr20.AppDetailsActivity;
import com.app.zhukjr20.LanzouFolderActivity;
import com.app.zhukjr20.MainActivity;
import com.app.zhukjr20.base.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int caseIndex;

    public final AppCompatDialog dialog;
    public final BaseActivity activity;
    /**
     * activity and dialog are stored as base types and cast on every click. A pairing that does
     * not match caseIndex therefore fails with ClassCastException at click time, not here.
     */
    public DialogActionClickListener(BaseActivity activity, AppCompatDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        switch (caseIndex) {
            case 0: AppDetailsActivity.onDialogButtonClick((AppDetailsActivity) activity, (AlertDialog)dialog, v); break;
            case 1: LanzouFolderActivity.onSheetButtonClick((LanzouFolderActivity) activity, (BottomSheetDialog) dialog, v); break;
            default: MainActivity.onSheetButtonClick((MainActivity) activity, (BottomSheetDialog) dialog, v); break;
        }
    }
}
