package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdown {

    /**
     * Shuts down the specified executor and waits for it to terminate. If the current thread is interrupted
     * while waiting, the executor is shut down immediately, waiting goes on, and the interrupt status is
     * restored before returning.
     */
    public static void shutdownAndAwait(ExecutorService executorService) {
        if (executorService == ForkJoinPool.commonPool()) {
            // The common pool cannot be shut down, so it is left alone.
            return;
        }
        // An executor that has already terminated is neither shut down nor waited on.
        boolean terminated = executorService.isTerminated();
        if (!terminated) {
            executorService.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    // A one-day timeout simply loops again, so this call blocks until every task
                    // has finished.
                    terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // shutdownNow is sent only on the first interrupt; later interrupts only
                    // continue the wait.
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
