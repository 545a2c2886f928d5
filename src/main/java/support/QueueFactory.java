package support;

/** Makes an empty queue. */
public interface QueueFactory {
    /**
     * Returns Object, so callers cast to the queue type they expect.
     */
    Object createQueue();
}
