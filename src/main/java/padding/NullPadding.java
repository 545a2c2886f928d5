package padding;

import input.Tag;
import transform.ScaleConverter;

/** Keeps a read value as it is, unscaled. */
public final class NullPadding implements ScaleConverter {
    public static final NullPadding NONE = new NullPadding();

    @Override
    public Object convert(Tag type, float scale) {
        // Ignores the scale and passes even NaN through, unchecked.
        return type.value;
    }
}
