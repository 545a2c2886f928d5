package algorithm;

/** The name of the algorithm that a transformer's values are for. */
public final class Algorithm {
    /**
     * Stored as given and never checked, so it may be null.
     */
    public final String name;

    public Algorithm(String name) {
        this.name = name;
    }
}
