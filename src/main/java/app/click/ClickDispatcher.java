/*
 * Routes clicks from many views through one OnClickListener class. The constructor fixes an
 * integer type and a target object. onClick casts the target according to that type, then either
 * acts on it directly or forwards the view to a static handler on an activity or fragment. Callers
 * must pair each type with a target of the matching class, because a wrong pairing only shows up
 * as a ClassCastException at click time.
 */
package app.click;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.zhukjr20.LanzouActivity;
import com.app.zhukjr20.MainActivity;
import com.app.zhukjr20.SearchActivity;
import com.app.zhukjr20.TaskActivity;
import com.app.zhukjr20.databinding.DialogUnlockBinding;
import com.app.media.fragment.FourFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import widget.ClearableInput;

public final class ClickDispatcher implements View.OnClickListener {
   public final int type;
   public final Object target;

   public ClickDispatcher(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            DialogUnlockBinding binding = (DialogUnlockBinding)this.target;
            // Appends one digit to whatever the unlock field already holds; e.g. "12" becomes
            // "129".
            binding.textInputEditText2.setText(binding.textInputEditText2.getText().toString() + "9");
            break;
         case 1:
            LanzouActivity.onOpenClick((LanzouActivity)this.target, view);
            break;
         case 2:
            MainActivity.onCopyNoticeClick((BottomSheetDialog)this.target, view);
            break;
         case 3:
            SearchActivity.onBackClick((SearchActivity)this.target, view);
            break;
         case 4:
            TaskActivity.onBackClick((TaskActivity)this.target, view);
            break;
         case 5:
            FourFragment.onTaskClick((FourFragment)this.target, view);
            break;
         case 6:
            ((AlertDialog)this.target).dismiss();
            break;
         // Any type outside 0 to 6 treats the target as a ClearableInput, and nothing happens when
         // its editText is null.
         default:
            ClearableInput input = (ClearableInput)this.target;
            EditText editText = input.editText;
            if(editText != null) {
               Editable text = editText.getText();
               if(text != null) {
                  text.clear();
               }

               // Runs once the field is present, even when getText returned null and nothing was
               // cleared.
               input.onCleared();
            }
      }
   }
}
