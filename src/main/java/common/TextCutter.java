package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;

import java.util.HashMap;

/** Text and view helpers shared by the pages. */
public final class TextCutter {
    /** The dialog that showLoading shows last; whoever waits dismisses it. */
    public static AlertDialog loadingDialog;

    private TextCutter() {
    }

    /**
     * The text after the first start up to the next end; an empty end means to the end of the text.
     * Throws IllegalArgumentException when start or end is absent.
     */
    public static String cut(String text, String start, String end) {
        // Only the first match of start counts; an empty start matches at index 0.
        int from = text.indexOf(start);
        if (from < 0) {
            throw new IllegalArgumentException("no \"" + start + "\"");
        }
        from += start.length();
        // An empty end takes the rest of the text, e.g. cut("k=v", "k=", "") gives "v".
        if (end.isEmpty()) {
            return text.substring(from);
        }
        // end is searched only after start, e.g. cut("a=1;b=2", "a=", ";") gives "1".
        int to = text.indexOf(end, from);
        if (to < 0) {
            throw new IllegalArgumentException("no \"" + end + "\"");
        }
        return text.substring(from, to);
    }

    /**
     * Same as cut, with the same exceptions.
     */
    public static String between(String text, String start, String end) {
        return cut(text, start, end);
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel, e.g. 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Rounds the card's corners: top left, top right, bottom right, bottom left, in dp. */
    public static void setRadius(Context context, MaterialCardView card, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // Keeps the card's other shape settings; only the four corners change.
        card.setShapeAppearanceModel(card.getShapeAppearanceModel().toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, dpToPx(context, topLeft))
                .setTopRightCorner(CornerFamily.ROUNDED, dpToPx(context, topRight))
                .setBottomRightCorner(CornerFamily.ROUNDED, dpToPx(context, bottomRight))
                .setBottomLeftCorner(CornerFamily.ROUNDED, dpToPx(context, bottomLeft))
                .build());
    }

    /** A byte count in B, KB, MB or GB, with one decimal above bytes. */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        // Example: 1536 bytes gives 1.5, shown as "1.5 KB".
        double size = bytes / 1024.0;
        int unit = 0;
        // Stops at GB, so 2 TB shows as "2048.0 GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.ROOT keeps the dot as the decimal mark in every locale.
        return String.format(java.util.Locale.ROOT, "%.1f %s", size, units[unit]);
    }

    /** A size as a row holds it (its text, or nothing: 0) in B, KB, MB or GB. */
    public static String formatSize(Object bytes) {
        // Null gives "0 B", and "2.6" rounds to 3 B. Text that isn't a number throws
        // NumberFormatException.
        return formatSize(Math.round(Double.parseDouble(String.valueOf(bytes).replace("null", "0"))));
    }

    /** The first frame of the video at url, or null when it can't be read. */
    public static Bitmap loadVideoFrame(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The header map is empty. A bad or unreachable source throws a RuntimeException,
            // which returns null.
            retriever.setDataSource(url, new HashMap<>());
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // Runs on every path, including after the early returns.
                retriever.release();
            } catch (Exception ignored) {
                // nothing was opened
            }
        }
    }

    public static void showLoading(Context context) {
        // Not cancelable, so only dismiss closes it. Each call overwrites the field.
        loadingDialog = new AlertDialog.Builder(context).setView(new ProgressBar(context)).setCancelable(false).show();
    }

    /** Margins of the view in its parent, in dp: left, right, top, bottom. */
    public static void setDialogMargins(Context context, View view, int left, int right, int top, int bottom) {
        // Throws ClassCastException when the layout params carry no margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // setMargins takes left, top, right, bottom, hence the reordering.
        params.setMargins(dpToPx(context, left), dpToPx(context, top), dpToPx(context, right), dpToPx(context, bottom));
        // Setting the params back requests a new layout.
        view.setLayoutParams(params);
    }
}
