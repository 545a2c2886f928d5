package com.airbnb.lottie;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class _u6dfu6e2u6e6u6e3u6e3 {
    public static int ۥۨۥۦ = 0;
}
