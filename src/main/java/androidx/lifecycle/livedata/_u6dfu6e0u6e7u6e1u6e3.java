package androidx.lifecycle.livedata;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class _u6dfu6e0u6e7u6e1u6e3 {
    public static int _ۣۨۨۥ = 0;
}
