package logging;

/** A value to log. */
public final class Entry {
    public final Object value;

    public Entry(Object value) {
        // Any object, null included, stored as passed.
        this.value = value;
    }
}
