package androidx.constraintlayout.core.parser;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class ParserMaskConstants {
    /**
     * Public and mutable; readers see whatever value was assigned last.
     */
    public static int seed = 0;
}
