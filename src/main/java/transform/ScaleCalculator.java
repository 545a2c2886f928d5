package transform;

import input.ReaderException;
import input.Tag;

/** The number that a tag was read as. */
public final class ScaleCalculator {
    private ScaleCalculator() {
    }

    public static float scaleOf(Tag type) throws ReaderException {
        // NaN marks a missing value; infinities pass through unchanged.
        if (Float.isNaN(type.value)) {
            throw new ReaderException("no value: " + type.name);
        }
        return type.value;
    }
}
