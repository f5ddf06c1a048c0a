/*
 * Completes an OutcomeReceiver with a result by calling its onResult directly.
 */
package unnamed;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverHelper {
    public static void completeWith(OutcomeReceiver receiver, Object result) {
        receiver.onResult(result);
    }
}
