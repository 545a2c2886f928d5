package com.just.agentweb.filechooser;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class _u6e8u6e6u6e2u6e0 {
    public static int _ۧ۠ۦۨ = 0;
}
