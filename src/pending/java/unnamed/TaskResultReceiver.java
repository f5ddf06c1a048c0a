/*
 * Result receiver that completes a Play services task when any result arrives, ignoring the code
 * and the data. Results are delivered on the given handler's thread, and trySetResult lets
 * repeated deliveries pass without throwing.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskResultReceiver extends ResultReceiver {
   final TaskCompletionSource taskCompletionSource;

   TaskResultReceiver(ResultReceiverOwner this$0, Handler handler, TaskCompletionSource taskCompletionSource) {
      super(handler);
      this.taskCompletionSource = taskCompletionSource;
   }

   @Override
   public final void onReceiveResult(int resultCode, Bundle resultData) {
      this.taskCompletionSource.trySetResult((Object)null);
   }
}
