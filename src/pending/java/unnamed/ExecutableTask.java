/*
 * Pairs a Runnable with the Executor it was given for, both fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ExecutableTask {

    final Runnable task;
    final Executor executor;

    ExecutableTask(Executor executor, Runnable task, TaskOptions options) {
        this.executor = executor;
        this.task = task;
    }

}
