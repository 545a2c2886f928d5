package androidx.core.content.pm;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Both methods change the given builder in place. The caller still has to call build().
 */
public final class ShortcutInsetsBuilderHelper {

    public static void setShortcutLocusId(final ShortcutInfo.Builder b, final LocusId locusId) {
        b.setLocusId(locusId);
    }

    public static void setWindowStableInsets(final WindowInsets.Builder b, final Insets stableInsets) {
        b.setStableInsets(stableInsets);
    }
}
