/*
 * Runs a wrapped Runnable as a Callable that always returns null. It records the executing thread
 * while the Runnable runs, then in a finally block lazily sets DONE and clears that thread, even
 * when run throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FutureTaskRunner extends AbstractRunnableTask implements Callable<Void> {
  private static final long serialVersionUID = 1811839108042568751L;

  public FutureTaskRunner(Runnable runnable) {
    super(runnable);
  }

  @Override
  public Void call() throws Exception {
    this.runner = Thread.currentThread();
    try {
      this.runnable.run();
    } finally {
      this.lazySet(DONE);
      this.runner = null;
    }
    return null;
  }
}
