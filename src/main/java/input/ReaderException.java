package input;

/** A value that could not be read. */
public class ReaderException extends Exception {
    /**
     * Checked, so converters and their callers must declare or handle it.
     */
    public ReaderException(String message) {
        super(message);
    }
}
