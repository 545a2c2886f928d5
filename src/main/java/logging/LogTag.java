package logging;

/** What a log line is about. */
public enum LogTag {
    /**
     * Ordinals follow this order: KEY 0, CIPHER 1, CONFIG 2.
     */
    KEY, CIPHER, CONFIG
}
