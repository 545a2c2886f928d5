package theme;

import android.content.Context;
import android.util.TypedValue;

/** Colours of the current theme. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The theme's colour for attr, else the colour resource fallback. */
    public static int getColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            // A reference attribute resolves to a resource id; a literal colour only fills data.
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return context.getColor(fallback);
    }
}
