/*
 * Handles clicks keyed by caseIndex. 0 skips the FirstActivity countdown, 1 forwards to
 * LanzouFolderActivity's info handler, and any other value triggers SearchAppActivity's search.
 * target must match the chosen case.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.app.zhukjr20.FirstActivity;
import com.app.zhukjr20.LanzouFolderActivity;
import com.app.zhukjr20.MainActivity;
import com.app.zhukjr20.SearchAppActivity;

public final class SkipClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public SkipClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
    @Override
    public void onClick(View v) {
        switch (caseIndex) {
            case 0: {
                FirstActivity act = (FirstActivity) target;
                // Takes the same exit as the countdown reaching its end: stop the timer so no
                // later tick runs, open MainActivity, and finish this activity.
                act.timer.cancel();
                act.startActivity(new Intent(act.context, MainActivity.class));
                act.finish();
                break;
            }
            case 1: LanzouFolderActivity.onInfoClick((LanzouFolderActivity) target, v); break;
            default: SearchAppActivity.onSearchClick((SearchAppActivity) target, v); break;
        }
    }
}
