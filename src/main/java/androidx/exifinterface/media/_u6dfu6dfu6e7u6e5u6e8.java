package androidx.exifinterface.media;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class _u6dfu6dfu6e7u6e5u6e8 {
    public static int _۟ۥۨۦۥ = 0;
}
