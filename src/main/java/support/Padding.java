package support;

import input.ReaderException;
import input.Tag;
import transform.ScaleCalculator;
import transform.ScaleConverter;

/** A read value times the scale, unrounded. */
public final class Padding implements ScaleConverter {
    public static final Padding INSTANCE = new Padding();

    @Override
    public Object convert(Tag type, float scale) throws ReaderException {
        // NaN throws ReaderException; otherwise 2.5 at scale 2 gives 5.0f.
        return ScaleCalculator.scaleOf(type) * scale;
    }
}
