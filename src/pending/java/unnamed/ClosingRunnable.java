/*
 * Runs a task inside a ThreadLockGuard created over the given resource, and closes the guard
 * afterwards whether the task returns or throws. If close also fails during a throw, that failure
 * is added as suppressed, so the task's own exception is the one that propagates.
 */
package unnamed;

public final class ClosingRunnable implements Runnable {
    public final ConcurrentOwner resource;
    public final Runnable runnable;

    public ClosingRunnable(ConcurrentOwner resource, Runnable runnable) {
        this.resource = resource;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ThreadLockGuard threadLockGuard = new ThreadLockGuard(this.resource, null);
        Runnable runnable = this.runnable;
        try {
            runnable.run();
        } catch (Throwable th) {
            try {
                threadLockGuard.close();
            } catch (Throwable closeError) {
                th.addSuppressed(closeError);
            }
            throw th;
        }
        threadLockGuard.close();
    }
}
