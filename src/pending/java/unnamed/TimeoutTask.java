/*
 * Runs a supplier on the calling thread under a time limit that is enforced by interrupting that
 * thread. get schedules an InterruptTask on the executor, calls the delegate, then cancels the
 * scheduled task; if the task had already fired, the call ends in a timeout exception instead of
 * the delegate's result or error. InterruptTask flags itself and runs the pre-interrupt callback,
 * and any exceptions the callback reports are added as suppressed to that timeout exception.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

class TimeoutTask<T> implements Callables.ThrowingSupplier<T> {
    private final Callables.ThrowingSupplier<T> delegate;
    private final Timeout2 timeout;
    private final ScheduledExecutorService executor;
    private final Supplier<String> descriptionSupplier;
    private final InterruptCallback preInterruptCallback;

    TimeoutTask(Callables.ThrowingSupplier<T> delegate, Timeout2 timeout, ScheduledExecutorService executor, Supplier<String> descriptionSupplier, InterruptCallback preInterruptCallback) {
        this.delegate = delegate;
        this.timeout = timeout;
        this.executor = executor;
        this.descriptionSupplier = descriptionSupplier;
        this.preInterruptCallback = preInterruptCallback;
    }

    @Override
    public T get() throws Throwable {
        InterruptTask interruptTask = new InterruptTask(Thread.currentThread(), preInterruptCallback);
        // Scheduled before the delegate starts, so the time limit covers the whole call.
        Future<?> scheduledFuture = executor.schedule(interruptTask, timeout.getValue(), timeout.getUnit());

        Throwable suppressed = null;
        T result = null;
        try {
            result = delegate.get();
        } catch (Throwable throwable) {
            Exceptions.rethrowIfOutOfMemory(throwable);
            suppressed = throwable;
        } finally {
            // A failed cancel means the task has already run or is running; waiting on it makes
            // its flag and collected exceptions final before they are read.
            if (!scheduledFuture.cancel(false)) {
                // wait for interrupt
                scheduledFuture.get();
            }

            if (InterruptTask.isInterrupted(interruptTask)) {
                // Clears the interrupt status that the task set on this thread, so it does not
                // leak to the caller.
                Thread.interrupted();
                // Any delegate failure is passed in along with the timeout, and a result the
                // delegate did return is discarded.
                Throwable timeoutException = Timeouts.newTimeoutException(descriptionSupplier.get(), timeout, suppressed);
                interruptTask.attachSuppressed(timeoutException);
                suppressed = timeoutException;
            }
        }

        if (suppressed != null) {
            throw suppressed;
        }

        return result;
    }

    static class InterruptTask implements Runnable {

        private final Thread thread;
        private final InterruptCallback preInterruptCallback;
        /**
         * Written on the executor thread and read on the caller thread, hence volatile.
         */
        private volatile boolean interrupted;
        /**
         * Copy-on-write list, since the callback adds to it on the executor thread and
         * attachSuppressed later iterates it on the caller thread.
         */
        private final List<Throwable> suppressedExceptions = new CopyOnWriteArrayList<>();

        InterruptTask(Thread thread, InterruptCallback preInterruptCallback) {
            this.thread = thread;
            this.preInterruptCallback = preInterruptCallback;
        }

        static boolean isInterrupted(InterruptTask task) {
            return task.interrupted;
        }

        void attachSuppressed(Throwable outerException) {
            // We may have accumulated some exceptions while executing the preInterruptCallback
            for (Throwable exception : suppressedExceptions) {
                outerException.addSuppressed(exception);
            }
        }

        @Override
        public void run() {
            interrupted = true;

            // Run the callback before interrupting the thread executing the delegate
            // to make sure this runs before any finally/catch blocks from the delegate
            // are executed. Any exceptions thrown by the callback will be added to
            // suppressedExceptions in order to propagate downstream.
            preInterruptCallback.execute(thread, suppressedExceptions::add);

            // Interrupt the thread executing the delegate (presumably a blocking operation)
            thread.interrupt();
        }
    }
}
