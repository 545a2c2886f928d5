package crypto;

import java.util.List;

/** Holds what a transformer read: the algorithm's name, then the values. */
public final class KeyWrapper {
    public final List<Object> values;

    public KeyWrapper(List<Object> values) {
        // Stored as passed, not copied, so later list changes show here.
        this.values = values;
    }
}
