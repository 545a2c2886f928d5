package androidx.constraintlayout.core.state;

import android.widget.TextView;

import java.util.Map;

/** The app's own helper: shows a map's value for a key in a TextView. */
public final class u628ufe99u630u646_2 {
    private u628ufe99u630u646_2() {
    }

    public static void ﺯﺵتﻝ(Map<String, ?> map, String key, TextView view) {
        view.setText(String.valueOf(map.get(key)));
    }
}
