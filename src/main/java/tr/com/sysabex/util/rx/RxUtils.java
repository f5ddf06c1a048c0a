package tr.com.sysabex.util.rx;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

/**
 * Null-safe checks on subscriptions a screen keeps in a field.
 */
public final class RxUtils {

    /**
     * Static helpers only.
     */
    private RxUtils() {
    }

    /**
     * True when there is no subscription or it has ended, i.e. no call is running.
     */
    public static boolean isDisposed(@Nullable Disposable disposable) {
        return disposable == null || disposable.isDisposed();
    }

    /**
     * Cancels the subscription if it is still running; null is ignored.
     */
    public static void dispose(@Nullable Disposable disposable) {
        // Passing this check means non-null and still running, so dispose is never called on null.
        if (!isDisposed(disposable)) {
            disposable.dispose();
        }
    }
}
