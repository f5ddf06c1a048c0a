/*
 * Service task that asks the bound app update service to complete an update for the client's
 * package, passing a callback that settles a task source. A RemoteException is logged with the
 * update name and turned into a failure of that same source.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

final class CompleteUpdateTask extends ServiceTask {
    final AppUpdateServiceClient owner;
    final TaskCompletionSource taskSource;
    final String updateName;

    /**
     * The first source goes to the base task; the second is the one settled by the callback or by
     * the error path.
     */
    CompleteUpdateTask(AppUpdateServiceClient owner, TaskCompletionSource taskSource, TaskCompletionSource taskSource2, String updateName) {
        super(taskSource);
        this.owner = owner;
        this.taskSource = taskSource2;
        this.updateName = updateName;
    }

    @Override
    protected final void execute() {
        try {
            ((AppUpdateService) owner.serviceConnection.getService()).completeUpdate(AppUpdateServiceClient.getPackageName(owner), AppUpdateServiceClient.getExtras(), new CompleteUpdateCallback(owner, taskSource));
        } catch (RemoteException exception) {
            AppUpdateServiceClient.getLogger().logError(exception, "completeUpdate(%s)", updateName);
            taskSource.trySetException(new RuntimeException(exception));
        }
    }
}
