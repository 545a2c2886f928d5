package cmdflags;

/** Mask constant of the app's string decoders: a plain int (the decoders are not made to work). */
public final class CmdFlagTable {
    /**
     * Public and not final, so any class can reassign it.
     */
    public static int flag = 0;
}
