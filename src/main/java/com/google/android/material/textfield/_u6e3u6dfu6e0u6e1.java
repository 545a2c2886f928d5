package com.google.android.material.textfield;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class _u6e3u6dfu6e0u6e1 {
    public static int _۟ۡۡۥۤ = 0;
}
