/*
 * Click listener dispatching on kind. Kind 1 opens the address stored under the config key "启动页跳转"
 * with an ACTION_VIEW intent. Any kind outside 0 to 3 dismisses the bottom sheet held as target,
 * and the rest call static handlers.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.zhukjr20.AppDetailsActivity;
import com.app.zhukjr20.FirstActivity;
import com.app.zhukjr20.SearchActivity;
import com.app.media.fragment.FourFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class LaunchClickListener implements View.OnClickListener {

    /** Selects which handler onClick dispatches to. */
    public final int kind;
    public final Object target;

    public LaunchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                FourFragment.onShortVideoClick((FourFragment) this.target, view);
                break;
            case 1:
                FirstActivity host = (FirstActivity) this.target;
                try {
                    // A missing key becomes the text "null"; any exception, such as having no app
                    // that can open the address, is printed and the click does nothing more.
                    Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get("启动页跳转")));
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);

                    i.setData(uri);
                    host.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 0:
                AppDetailsActivity.onLaunchClick((AppDetailsActivity) this.target, view);
                break;
            case 2:
                SearchActivity.onEngineClick((SearchActivity) this.target, view);
                break;
            default:
                ((BottomSheetDialog) this.target).dismiss();
                break;
        }
    }
}
