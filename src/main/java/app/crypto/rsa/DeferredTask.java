package app.crypto.rsa;

/** Work put off to another thread. */
public interface DeferredTask {
    /**
     * The caller decides which thread runs it.
     */
    void runDeferred();
}
