package androidx.lifecycle.livedata;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class LiveDataMaskConstants {
    /**
     * Public and mutable, so its value can change at runtime.
     */
    public static int seed = 0;
}
