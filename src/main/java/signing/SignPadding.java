package signing;

import input.ReaderException;
import input.Tag;
import transform.ScaleCalculator;
import transform.ScaleConverter;

/** Only the sign of a read value: -1, 0 or 1. */
public final class SignPadding implements ScaleConverter {
    public static final SignPadding INSTANCE = new SignPadding();

    @Override
    public Object convert(Tag type, float scale) throws ReaderException {
        // NaN throws ReaderException first. Otherwise -3 at scale 1 gives -1, and 0 gives 0.
        return (int) Math.signum(ScaleCalculator.scaleOf(type) * scale);
    }
}
