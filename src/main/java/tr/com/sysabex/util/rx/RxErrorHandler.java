/*
 * Error consumer for Rx streams that logs each throwable at warning level through Timber without
 * rethrowing.
 */
package tr.com.sysabex.util.rx;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class RxErrorHandler implements Consumer<Throwable> {

    @Override
    public void accept(@NonNull Throwable throwable) {
        Timber.w(throwable);
    }
}
