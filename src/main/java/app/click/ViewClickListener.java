/*
 * Routes clicks by type. Type 0 closes the FirstActivity and the activities below it in its task
 * through finishAffinity. Types 1 and 2 forward the view to static handlers on AppListFragment and
 * OneFragment. Any other value runs the target ActionWidget's action.
 */
package app.click;

import android.view.View;

import com.app.zhukjr20.FirstActivity;
import com.app.media.fragment.AppListFragment;
import com.app.media.fragment.OneFragment;

import widget.ActionWidget;

public final class ViewClickListener implements View.OnClickListener {
   public final Object target;
   public final int type;

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            ((FirstActivity)this.target).finishAffinity();
            break;
         case 1:
            AppListFragment.onViewClick((AppListFragment)this.target, view);
            break;
         case 2:
            OneFragment.onSearchClick((OneFragment)this.target, view);
            break;
         default:
            ((ActionWidget)this.target).runAction();
      }
   }

   public ViewClickListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }
}
