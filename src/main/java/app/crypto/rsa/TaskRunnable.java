/*
 * Wraps a DeferredTask as a Runnable whose run calls runDeferred.
 */
package app.crypto.rsa;

public final class TaskRunnable implements Runnable {
    public final DeferredTask target;

    public TaskRunnable(DeferredTask task) {
        this.target = task;
    }

    @Override
    public final void run() {
        this.target.runDeferred();
    }
}
