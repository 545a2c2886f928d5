package androidx.core.content.pm;

import android.os.PersistableBundle;

public final class PersistableBundleHelper {

    public static void putLongLivedExtra(PersistableBundle bundle, boolean value) {
        // Overwrites any earlier value stored under this key in the same bundle.
        bundle.putBoolean("extraLongLived", value);
    }

}
