package transform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import algorithm.Algorithm;
import input.Input;
import input.ReaderException;
import input.Tag;

/** Reads an input's values through a converter at a scale; a fixed result can't be changed after. */
public final class TransformerFactory {
    private TransformerFactory() {
    }

    public static List<Object> create(Input input, Algorithm algorithm, float scale, ScaleConverter converter, boolean fixed)
            throws ReaderException {
        List<Object> values = new ArrayList<>();
        // The algorithm name always sits at index 0, ahead of the converted values.
        values.add(algorithm.name);
        for (Tag tag : input.tags()) {
            values.add(converter.convert(tag, scale));
        }
        // The view is unmodifiable: add or set throws UnsupportedOperationException.
        return fixed ? Collections.unmodifiableList(values) : values;
    }
}
