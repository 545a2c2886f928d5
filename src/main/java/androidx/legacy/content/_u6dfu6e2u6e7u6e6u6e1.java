package androidx.legacy.content;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class _u6dfu6e2u6e7u6e6u6e1 {
    public static int _۟ۥۥۧۢ = 0;
}
