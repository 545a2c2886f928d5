package androidx.constraintlayout.core.state;

import android.widget.TextView;

import java.util.Map;

/** The app's own helper: shows a map's value for a key in a TextView. */
public final class MapText {
    private MapText() {
    }

    public static void show(Map<String, ?> map, String key, TextView view) {
        // A missing key or a null value shows the text "null".
        view.setText(String.valueOf(map.get(key)));
    }
}
