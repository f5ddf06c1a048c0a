/*
 * Success continuation that ignores the previous task's result and returns the task obtained from
 * its TaskProvider when then runs.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class TaskContinuationAdapter implements SuccessContinuation {
    public final TaskProvider owner;

    public TaskContinuationAdapter(TaskProvider taskProvider) {
        this.owner = taskProvider;
    }

    @Override
    public final Task then(Object obj) {

        TaskProvider taskProvider = this.owner;

        return taskProvider.getTask();
    }
}
