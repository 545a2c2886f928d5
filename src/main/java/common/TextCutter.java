package common;

import android.content.Context;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;

/** Text and view helpers shared by the pages. */
public final class TextCutter {
    private TextCutter() {
    }

    /**
     * The text after the first start up to the next end; an empty end means to the end of the text.
     * Throws IllegalArgumentException when start or end is absent.
     */
    public static String cut(String text, String start, String end) {
        int from = text.indexOf(start);
        if (from < 0) {
            throw new IllegalArgumentException("no \"" + start + "\"");
        }
        from += start.length();
        if (end.isEmpty()) {
            return text.substring(from);
        }
        int to = text.indexOf(end, from);
        if (to < 0) {
            throw new IllegalArgumentException("no \"" + end + "\"");
        }
        return text.substring(from, to);
    }

    public static String between(String text, String start, String end) {
        return cut(text, start, end);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Rounds the card's corners: top left, top right, bottom right, bottom left, in dp. */
    public static void setRadius(Context context, MaterialCardView card, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        card.setShapeAppearanceModel(card.getShapeAppearanceModel().toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, dpToPx(context, topLeft))
                .setTopRightCorner(CornerFamily.ROUNDED, dpToPx(context, topRight))
                .setBottomRightCorner(CornerFamily.ROUNDED, dpToPx(context, bottomRight))
                .setBottomLeftCorner(CornerFamily.ROUNDED, dpToPx(context, bottomLeft))
                .build());
    }
}
