package format;

import com.google.android.material.slider.LabelFormatter;

/** A slider's label: a value as text. Implementers give format or formatProgress, one name for the other. */
public interface ValueFormatter extends LabelFormatter {
    default String format(float value) {
        return formatProgress(value);
    }

    default String formatProgress(float value) {
        return format(value);
    }

    @Override
    default String getFormattedValue(float value) {
        return format(value);
    }
}
