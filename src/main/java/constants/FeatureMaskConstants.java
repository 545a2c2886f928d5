package constants;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class FeatureMaskConstants {
    /**
     * Public and not final: any code may reassign it.
     */
    public static int seed = 0;
}
