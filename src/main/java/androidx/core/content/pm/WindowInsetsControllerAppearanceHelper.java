package androidx.core.content.pm;

import android.view.WindowInsetsController;

public final class WindowInsetsControllerAppearanceHelper {

    public static void setSystemBarsAppearanceCompat(final WindowInsetsController controller) {
        // Value and mask are the same flag, so only light status bars are set and the other
        // appearance bits are kept.
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
