/*
 * Runs one countdown tick for FirstActivity. Each tick lowers the activity's shared duration,
 * shows it on the skip button, and moves to MainActivity once the value falls below two.
 */
package app.click;

import android.content.Intent;

import com.app.zhukjr20.FirstActivity;
import com.app.zhukjr20.MainActivity;

public final class CountdownRunnable implements Runnable {
    public final FirstActivity owner;
    public CountdownRunnable(FirstActivity owner) { this.owner = owner; }
    @Override
    public void run() {
        FirstActivity act = owner;
        // Starting from duration 2, this tick makes it 1, the button reads "1 | 跳过", and the check
        // below ends the countdown.
        act.duration--;
        act.binding.materialbutton1.setText(act.duration + " | 跳过");
        if (act.duration < 2) {
            // The timer is stopped before navigating so ticks do not keep running against the
            // finished activity.
            act.timer.cancel();
            act.startActivity(new Intent(act.context, MainActivity.class));
            act.finish();
        }
    }
}
