package androidx.collection;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class _u6e7u6e2u6e3u6df {
    public static int _ۣ۟ۨۤ۠ = 0;
}
