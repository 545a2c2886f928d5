/*
 * Forwards a close click on a bottom sheet, with the clicked view, to a static close handler.
 * caseIndex 0 selects LanzouFolderActivity's handler and any other value selects MainActivity's.
 */
package app.click;

import android.view.View;

import com.app.zhukjr20.LanzouFolderActivity;
import com.app.zhukjr20.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final int caseIndex;

    public final BottomSheetDialog dialog;
    /**
     * No activity reference is kept; the handlers receive only the sheet and the view.
     */
    public DialogCloseClickListener(BottomSheetDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        switch (caseIndex) {
            case 0: LanzouFolderActivity.onSheetCloseClick(dialog, v); break;
            default: MainActivity.onSheetCloseClick(dialog, v); break;
        }
    }
}
