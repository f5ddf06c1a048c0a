/*
 * Runnable that blocks its thread until a subscription set finishes synchronizing within the given
 * timeout, then reports the outcome to a callback. The callback is never called on the waiting
 * thread: success and failure are each posted as a Runnable to the object returned by
 * OsSubscriptionSet._access$000 for that set.
 */
package unnamed;

import io.realm.internal.objectstore.OsSubscriptionSet;
import io.realm.mongodb.sync.SubscriptionSet;

import java.util.concurrent.TimeUnit;

class WaitForSyncTask implements Runnable {
    final OsSubscriptionSet subscriptionSet;
    final Long timeout;
    final TimeUnit unit;
    final SubscriptionSet.StateChangeCallback callback;

    WaitForSyncTask(OsSubscriptionSet subscriptionSet,
                    Long timeout, TimeUnit unit,
                    SubscriptionSet.StateChangeCallback callback) {
        this.subscriptionSet = subscriptionSet;
        this.timeout = timeout;
        this.unit = unit;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Block until the subscription set is synchronized
            this.subscriptionSet.waitForSynchronization(timeout, unit);

            // Then notify client
            OsSubscriptionSet._access$000(this.subscriptionSet).post(new Runnable() {
                @Override
                public void run() {
                    callback.onStateChange(WaitForSyncTask.this.subscriptionSet);
                }
            });
        } catch (final Exception e) {
            // Any Exception thrown by the wait or by posting the success call lands here and is
            // handed to onError.
            OsSubscriptionSet._access$000(this.subscriptionSet).post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(e);
                }
            });
        }
    }
}
