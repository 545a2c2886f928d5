package app.crypto.rsa;

/** Stands for an absent value, by name. */
public final class NullMarker {
    /**
     * The name only identifies the absent value; it is not checked.
     */
    public final String name;

    public NullMarker(String name) {
        this.name = name;
    }
}
