package androidx.core.content.pm;

import android.view.WindowInsetsController;

public final class WindowInsetsControllerBehaviorHelper {

    public static void setSystemBarsBehavior(final WindowInsetsController controller) {
        // Hidden system bars show temporarily on a swipe, then hide again.
        controller.setSystemBarsBehavior(
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
