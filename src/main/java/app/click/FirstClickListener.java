/*
 * Click listener dispatching on kind. Kind 1 leaves the first screen for the main screen, while
 * kinds 0, 2 and 3 and any other value call static handlers on the browser, search, task and
 * fragment targets.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.app.zhukjr20.BrowserActivity;
import com.app.zhukjr20.FirstActivity;
import com.app.zhukjr20.MainActivity;
import com.app.zhukjr20.SearchActivity;
import com.app.zhukjr20.TaskActivity;
import com.app.media.fragment.FourFragment;

public final class FirstClickListener implements View.OnClickListener {

    /** Selects which handler onClick dispatches to. */
    public final int kind;
    public final Object target;

    public FirstClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                FourFragment.onAboutClick((FourFragment) this.target, view);
                break;
            case 3:
                TaskActivity.onRefreshClick((TaskActivity) this.target, view);
                break;
            case 0:
                BrowserActivity.onSniffClick((BrowserActivity) this.target, view);
                break;
            case 2:
                SearchActivity.onSearchAction((SearchActivity) this.target, view);
                break;
            case 1:
                FirstActivity activity = (FirstActivity) this.target;
                // The timer is stopped first; then the main screen starts and this one finishes,
                // so Back does not return here.
                activity.timer.cancel();
                activity.startActivity(new Intent(activity.context, MainActivity.class));
                activity.finish();
                break;
        }
    }
}
