package androidx.core.content.pm;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutManagerHelper {

    public static void addDynamicShortcutsCompat(ShortcutManager shortcutManager,
                                                 List shortcuts) {
        // The list is raw, so nothing checks here that every element is a ShortcutInfo.
        shortcutManager.addDynamicShortcuts(shortcuts);
    }
}
