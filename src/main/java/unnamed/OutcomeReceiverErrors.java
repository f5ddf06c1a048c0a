package unnamed;

import android.os.OutcomeReceiver;

/**
 * A helper class for reporting {@link android.os.OutcomeReceiver} errors.
 */
public final class OutcomeReceiverErrors {

    /**
     * Reports an error via the provided {@link android.os.OutcomeReceiver}.
     */
    public static void reportError(
            OutcomeReceiver receiver, Throwable error) {
        // Passes the error straight to the receiver; a null receiver throws before anything is
        // reported.
        receiver.onError(error);
    }
}
