/*
 * Completes the review task when the service delivers launch info, then logs that callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

class ReviewFlowCallback extends ReviewCallbackStub {
    final TaskCompletionSource taskSource;
    final ReviewServiceClient owner;
    final ReviewLogger callback;

    ReviewFlowCallback(ReviewServiceClient owner, ReviewLogger callback, TaskCompletionSource taskSource) {
        this.owner = owner;
        this.callback = callback;
        this.taskSource = taskSource;
    }

    @Override
    public void onLaunchReviewInfo(Bundle result) throws RemoteException {
        // The owner's connection is read at call time. If it is null, the task is left
        // uncompleted, but the log line is still written.
        ServiceConnectionClient serviceConnectionClient = owner.connection;
        if (serviceConnectionClient != null) {
            serviceConnectionClient.finishTask(taskSource);
        }
        callback.info("onGetLaunchReviewFlowInfo");
    }
}
