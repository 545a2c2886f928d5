package com.app.zhukjr20;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's start (README: mvn -q test -Dtest=Launch): starts the launcher on Robolectric, lets the
 * countdown open MainActivity, and prints what each screen shows. Not a test of the suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws InterruptedException {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        print(first);
        Intent next = null;
        // Same real-time loop as the tests: sleep, then idle the main looper so the posted ticks
        // run. It stops at the first started screen or after 10 s.
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            // The label is read before idling, so only changed labels are printed.
            String before = first.binding.materialbutton1.getText().toString();
            shadowOf(Looper.getMainLooper()).idle();
            if (!before.contentEquals(first.binding.materialbutton1.getText())) {
                System.out.println("  skip button: " + first.binding.materialbutton1.getText());
            }
            next = shadowOf(first).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("The countdown did not open a screen.");
            return;
        }
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(main);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        // Starts at android.R.id.content, so the window's decor views are left out.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews, buttons included, get their text printed in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
