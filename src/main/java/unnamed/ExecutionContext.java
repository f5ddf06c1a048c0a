/*
 * Abstract execution context: subclasses report current and elapsed time, wrap tasks, run a start,
 * pause, resume and stop lifecycle, attach threads and store values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ExecutionContext {
    public abstract long currentTime();

    @NotNull
    public abstract Runnable wrapTask(@NotNull Runnable task);

    public abstract void start();

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    public abstract long elapsedTime();

    public abstract void attachThread(@NotNull Thread thread);

    public abstract void putField(@NotNull Object target, long value);
}
