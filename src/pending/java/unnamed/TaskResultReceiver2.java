/*
 * Completes a Play Services task from a ResultReceiver callback by turning the result code into an
 * Integer: 1 gives -1, 2 gives 0, and any other code gives 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskResultReceiver2 extends ResultReceiver {
  final TaskCompletionSource completionSource;

  TaskResultReceiver2(TaskHandler taskHandler, Handler handler, TaskCompletionSource taskCompletionSource) {
    // The handler passed here decides which thread runs onReceiveResult.
    super(handler);
    this.completionSource = taskCompletionSource;
  }

  @Override
  public final void onReceiveResult(int resultCode, Bundle resultData) {
    switch (resultCode) {
      case 1:
        // trySetResult does nothing once the task has completed, so repeated callbacks do not
        // throw.
        this.completionSource.trySetResult(Integer.valueOf(-1));
        return;
      case 2:
        this.completionSource.trySetResult(Integer.valueOf(0));
        return;
      default:
        this.completionSource.trySetResult(Integer.valueOf(1));
    }
  }
}
