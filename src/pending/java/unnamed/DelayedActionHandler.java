/*
 * Wraps a SchedulerController to lock, reset, run or delay work keyed by task id. Delayed runs are
 * posted after delayMillis, which is 1500 ms unless changed.
 */
package unnamed;

import androidx.annotation.NonNull;

class DelayedActionHandler {

    private final SchedulerController controller;
    long delayMillis;

    DelayedActionHandler(@NonNull SchedulerController.Options builder) {
        this(new SchedulerController(builder));
    }

    DelayedActionHandler(@NonNull SchedulerController controller) {
        this.controller = controller;
        delayMillis = 1500L;
    }

    void start(int taskID) {
        controller.lock(taskID);
        controller.reset(taskID);
    }

    /**
     * Executes the task only when it is not already running. The lock is released even if execute
     * throws.
     */
    void run(int taskID) {
        controller.lock(taskID);
        try {
            if (!controller.isRunning(taskID)) {
                controller.execute(taskID);
            }
        } finally {
            controller.unlock(taskID);
        }
    }

    boolean isIdle(int taskID) {
        return !controller.isRunning(taskID);
    }

    /**
     * Reads delayMillis at call time, so changing the field affects only later calls.
     */
    void schedule(int taskID) {
        controller.lock(taskID);
        controller.postDelayed(taskID, delayMillis);
    }

    void cancelAll() {
        controller.cancelAll();
    }
}
