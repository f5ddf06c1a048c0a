/*
 * Runs subclass work under a temporary thread name: run() saves the current name, renames the
 * thread, calls doWork() and restores the old name afterwards. onFinished() runs last in every
 * case, including after an interruption.
 */
package unnamed;

/**
 * Runnable implementation which runs its work with the thread renamed to a given task name.
 */
public abstract class NamedThreadTask implements Runnable {
    protected final String threadName;

    public NamedThreadTask(String str) {
        this.threadName = str;
    }

    protected abstract void doWork() throws InterruptedException;

    protected abstract void onFinished();

    protected abstract void onInterrupted(InterruptedException e);

    @Override // java.lang.Runnable
    public final void run() {
        String name = Thread.currentThread().getName();
        Thread.currentThread().setName(this.threadName);
        try {
            try {
                doWork();
            } catch (InterruptedException e) {
                // Catching InterruptedException clears the flag, so it is set again for code
                // further up the stack before onInterrupted() runs.
                Thread.currentThread().interrupt();
                onInterrupted(e);
            }
        } finally {
            Thread.currentThread().setName(name);
            onFinished();
        }
    }
}
