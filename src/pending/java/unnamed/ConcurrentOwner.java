/*
 * Runs submitted tasks one at a time, each on the executor passed with it. The running flag and
 * the queue are read and changed only under lock. While a task is running, new tasks wait in the
 * queue in arrival order. drainQueue starts the next queued task, or clears running once the queue
 * is empty. The static accessors expose drainQueue and expectedThread to other classes in the
 * package.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

@KeepForSdk
public class ConcurrentOwner {

  @GuardedBy("lock")
  private final Queue queue = new ArrayDeque<>();
  private final AtomicReference expectedThread = new AtomicReference<>();
  private final Object lock = new Object();
  @GuardedBy("lock")
  private boolean running;

  static AtomicReference getExpectedThread(ConcurrentOwner owner) {
    return owner.expectedThread;
  }

  static void drainQueueOf(ConcurrentOwner owner) {
    owner.drainQueue();
  }

  private final void drainQueue() {
    ExecutableTask executableTask;
    synchronized (this.lock) {
      if (queue.isEmpty()) {
        running = false;
        return;
      }

      // The task is taken under the lock but started outside it, so executors are never called
      // while the lock is held.
      executableTask = (ExecutableTask) queue.remove();
    }

    executeOnExecutor(executableTask.executor, executableTask.task);
  }

  private final void executeOnExecutor(Executor executor, Runnable runnable) {

    ClosingRunnable closingRunnable = new ClosingRunnable(this, runnable);

    //try recovering by dropping task
    try {
      executor.execute((Runnable) closingRunnable);
    } catch (RejectedExecutionException rejectedExecutionException){
      // A rejected task is dropped and the next queued one is tried. If none is left, running is
      // cleared.
      drainQueue();
    }


  }

  @KeepForSdk
  public void checkThread() {
    AtomicReference expected = this.expectedThread;
    // This fails whenever no thread has been stored, because equals(null) is false.
    boolean checkValue = Thread.currentThread().equals(expected.get());
    Preconditions.checkState(checkValue);
  }

  @KeepForSdk
  public void execute(@NonNull Executor executor, @NonNull Runnable runnable) {
    synchronized (this.lock) {
      if (this.running) {
        this.queue.add(new ExecutableTask(executor, runnable, null));
        return;
      }

      // Only the caller that flips running from false to true starts a task directly. Every later
      // caller queues until the queue is drained.
      this.running = true;
    }

    this.executeOnExecutor(executor, runnable);
  }

}
