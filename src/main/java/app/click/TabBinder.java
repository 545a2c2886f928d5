/*
 * Bridges two callbacks to static methods: folder changes go to LanzouFolderActivity and tab setup
 * goes to TwoFragment. The host must match whichever interface the instance is registered for, or
 * that method's cast fails.
 */
package app.click;

import com.app.zhukjr20.LanzouFolderActivity;
import com.app.media.fragment.TwoFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import listener.FolderListener;
import model.Folder;

public final class TabBinder implements FolderListener, TabLayoutMediator.TabConfigurationStrategy {
   public final Object host;

   public TabBinder(Object host) {
      this.host = host;
   }

   @Override
   public final void onFolderChanged(Folder folder) {
      LanzouFolderActivity.onFolderChanged((LanzouFolderActivity)this.host, folder);
   }

   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      TwoFragment.configureTab((TwoFragment)this.host, tab, position);
   }
}
