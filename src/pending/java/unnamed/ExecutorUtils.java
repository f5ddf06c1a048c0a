package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Shared executors and an executor shutdown helper.
 */
public final class ExecutorUtils {

    /**
     * Every task goes to HashUtil.post and never runs inline on the calling thread.
     */
    private static final Executor MAIN_THREAD_EXECUTOR =
            new Executor() {
                @Override
                public void execute(@NonNull Runnable r) {
                    HashUtil.post(r);
                }
            };

    private ExecutorUtils() {
    }

    /**
     * The executor will execute the tasks directly in calling thread (and not in other thread).
     */
    public static Executor directExecutor() {
        return DIRECT_EXECUTOR;
    }

    /**
     * Runs each task synchronously on the caller's thread, so an exception from the task reaches
     * the caller of execute.
     */
    private static final Executor DIRECT_EXECUTOR =
            new Executor() {
                @Override
                public void execute(@NonNull Runnable r) {
                    r.run();
                }
            };

    /**
     * Executor that hands tasks to {@link HashUtil#post}.
     */
    public static Executor mainThreadExecutor() {
        return MAIN_THREAD_EXECUTOR;
    }

    /**
     * Shuts down an executor service with shutdownNow and waits up to five seconds for it to
     * terminate, retrying once before failing.
     */
    @VisibleForTesting
    public static void shutdownAndAwait(ExecutorService service) {
        // shutdownNow drops queued tasks and interrupts running ones. The list it returns is
        // discarded.
        service.shutdownNow();
        try {
            if (!service.awaitTermination(5, TimeUnit.SECONDS)) {
                // Cancel currently executing tasks
                service.shutdownNow();
                // Wait a while for tasks to respond to being cancelled
                if (!service.awaitTermination(5, TimeUnit.SECONDS)) {
                    // Reached after up to ten seconds of waiting in total.
                    throw new RuntimeException("Failed to shutdown");
                }
            }
        } catch (InterruptedException ie) {
            // (Re-)Cancel if current thread also interrupted
            service.shutdownNow();
            // Preserve interrupt status
            Thread.currentThread().interrupt();
            throw new RuntimeException(ie);
        }
    }
}
