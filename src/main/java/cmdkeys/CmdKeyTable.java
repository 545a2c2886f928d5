package cmdkeys;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class CmdKeyTable {
    /**
     * Mutable and public; its value is the last one assigned.
     */
    public static int key = 0;
}
