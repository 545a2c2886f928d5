/*
 * Runs setup when a bottom sheet appears by handing the sheet, its view binding and the shown
 * dialog to a static method. caseIndex 0 selects MainActivity's inform-dialog handler, and any
 * other value selects SniffAudioFragment's music-dialog handler. binding must be the binding class
 * for the chosen case, or the cast fails when the sheet is shown.
 */
package app.click;

import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.MainActivity;
import com.app.zhukjr20.databinding.DialogInformBinding;
import com.app.zhukjr20.databinding.DialogMusicPlayBinding;
import com.app.media.fragment.SniffAudioFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShowDispatchListener implements DialogInterface.OnShowListener {
    public final int caseIndex;
    public final Object target;
    public final BottomSheetDialog dialog;
    public final ViewBinding binding;
    public ShowDispatchListener(Object target, BottomSheetDialog dialog, ViewBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.dialog = dialog;
        this.binding = binding;
    }
    @Override
    public void onShow(DialogInterface d) {
        switch (caseIndex) {
            case 0: MainActivity.onInformDialogShow((MainActivity)target, dialog, (DialogInformBinding) binding, d); break;
            default: SniffAudioFragment.onMusicDialogShow((SniffAudioFragment)target, dialog, (DialogMusicPlayBinding)binding, d); break;
        }
    }
}
