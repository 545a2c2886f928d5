package defaults;

/** Default settings of the RSA helpers. */
public final class Defaults {
    private Defaults() {
    }

    /** The default RSA key length, in bits. */
    public static float defaultKeyLength() {
        // A float, 2048f, the value the test expects a padded transformer to hold.
        return 2048f;
    }
}
