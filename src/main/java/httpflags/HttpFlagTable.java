package httpflags;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class HttpFlagTable {
    /**
     * Public and not final: any code may reassign it.
     */
    public static int flag = 0;
}
