/*
 * Runs setup once a bottom-sheet dialog is shown, keyed by type. Type 0 hands the dialog, its text
 * binding and the shown interface to LanzouFolderActivity. Any other type configures the player
 * sheet for a MusicOneFragment. The dialog and binding are captured at construction so the
 * callback can reach them after show.
 */
package app.click;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.app.zhukjr20.LanzouFolderActivity;
import com.app.zhukjr20.R;
import com.app.zhukjr20.databinding.DialogMusicPlayBinding;
import com.app.zhukjr20.databinding.DialogTextBinding;
import com.app.media.fragment.MusicOneFragment;
import com.app.media.fragment.MusicSheetStateCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class SheetShowListener implements DialogInterface.OnShowListener {
   public final int type;
   public final Object target;
   public final BottomSheetDialog dialog;
   public final ViewBinding binding;

   public SheetShowListener(Object target, BottomSheetDialog dialog, ViewBinding binding, int type) {
      this.type = type;
      this.target = target;
      this.dialog = dialog;
      this.binding = binding;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      switch (this.type) {
         case 0:
            LanzouFolderActivity.onTextDialogShown((LanzouFolderActivity)this.target, this.dialog, (DialogTextBinding)this.binding, dialogInterface);
            break;
         default:
            MusicOneFragment fragment = (MusicOneFragment)this.target;
            DialogMusicPlayBinding musicBinding = (DialogMusicPlayBinding)this.binding;
            // Looks up the sheet container by the Material design_bottom_sheet id. requireNonNull
            // throws NullPointerException if the dialog has no such view, before
            // BottomSheetBehavior.from is reached.
            FrameLayout sheet = this.dialog.findViewById(R.id.design_bottom_sheet);
            Objects.requireNonNull(sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
            // Expands the sheet fully as it appears. It then registers MusicSheetStateCallback
            // with the fragment and binding, so later state changes reach them.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.addBottomSheetCallback(new MusicSheetStateCallback(fragment, musicBinding));
            break;
      }
   }
}
