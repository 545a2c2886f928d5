/*
 * Routes clicks by type, casting target to the class each branch needs. Type 0 forwards to
 * BrowserActivity and 1 edits the unlock dialog's field. Type 2 forwards to FourFragment, and any
 * other value goes to OneFragment.
 */
package app.click;

import android.view.View;

import com.app.zhukjr20.BrowserActivity;
import com.app.zhukjr20.databinding.DialogUnlockBinding;
import com.app.media.fragment.FourFragment;
import com.app.media.fragment.OneFragment;

public final class NavClickListener implements View.OnClickListener {
   public final Object target;
   public final int type;

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            BrowserActivity.onBackClick((BrowserActivity)this.target, view);
            break;
         case 1:
            DialogUnlockBinding binding = (DialogUnlockBinding)this.target;

            try {
               // Drops the last character, e.g. "129" becomes "12". On an empty field,
               // substring(0, -1) throws StringIndexOutOfBoundsException, which is caught, so the
               // field stays as it was.
               binding.textInputEditText2.setText(String.valueOf(binding.textInputEditText2.getText()).substring(0, binding.textInputEditText2.getText().length() - 1));
            } catch (StringIndexOutOfBoundsException e) {
               e.printStackTrace();
            }
            break;
         case 2:
            FourFragment.onAaaClick((FourFragment)this.target, view);
            break;
         default:
            OneFragment.onMenuClick((OneFragment)this.target, view);
      }
   }

   public NavClickListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }
}
