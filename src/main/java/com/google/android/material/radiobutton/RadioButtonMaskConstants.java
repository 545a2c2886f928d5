package com.google.android.material.radiobutton;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class RadioButtonMaskConstants {
    /**
     * Public and non-final, so any class can reassign it at run time.
     */
    public static int seed = 0;
}
