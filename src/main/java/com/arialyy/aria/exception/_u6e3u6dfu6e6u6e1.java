package com.arialyy.aria.exception;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class _u6e3u6dfu6e6u6e1 {
    public static int _ۣ۟ۤۢۥ = 0;
}
