package transform;

import input.ReaderException;
import input.Tag;

/** Turns a read value, at a scale, into what a transformer holds. */
public interface ScaleConverter {
    /**
     * Throws ReaderException when the tag's value is missing (NaN).
     */
    Object convert(Tag type, float scale) throws ReaderException;
}
