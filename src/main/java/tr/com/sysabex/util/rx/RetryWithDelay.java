package tr.com.sysabex.util.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Handler for retryWhen: each failure resubscribes to the source after retryDelayMillis, up to
 * maxRetries times; the failure after that passes on to the subscriber unchanged.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;

    /**
     * A maxRetries of 0 or less passes the first failure straight on.
     */
    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        // Counted per subscription to the handler, so each request starts with a full set of
        // retries.
        int[] retryCount = {0};
        // For example, maxRetries 3 and 500 ms give up to four attempts, at least 1.5 s apart in
        // total; the fourth failure reaches the subscriber.
        return errors.flatMap(throwable -> ++retryCount[0] <= maxRetries
                ? Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
                : Observable.error(throwable));
    }
}
