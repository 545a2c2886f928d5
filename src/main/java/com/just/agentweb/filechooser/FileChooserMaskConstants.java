package com.just.agentweb.filechooser;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class FileChooserMaskConstants {
    /**
     * MaterialStringDecoderA.constant reads this field anew on each call; it is mutable.
     */
    public static int seed = 0;
}
