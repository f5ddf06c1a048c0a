/*
 * Lets a thread wait for the outcome of a reactive source, using a latch with a count of one that
 * is counted down on success, error or completion. Each callback stores the value or error before
 * counting down, and each blocking getter waits on the latch and then reads those fields. On
 * interruption or timeout the getters call cancel. cancel disposes the upstream at once, or, if
 * none has been received yet, onSubscribe disposes it when it arrives.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import io.reactivex.disposables.Disposable;

public final class BlockingSingleObserver<T> extends CountDownLatch implements Observer2<T>, CompletableObserver, ResultObserver<T> {
    /**
     * error and value are plain fields that are read only after await returns, and the latch
     * orders that read after the countDown of the callback that wrote them.
     */
    Throwable error;
    volatile boolean cancelled;
    Disposable upstream;
    T value;

    public BlockingSingleObserver() {
        super(1);
    }

    public T blockingGetOrDefault(T defaultValue) {
        // A count of zero means a terminal event has already arrived, so both the non-blocking
        // thread check and the wait are skipped.
        if (getCount() != 0) {
            try {
                ThreadCheck.verifyNonBlocking();
                await();
            } catch (InterruptedException e) {
                cancel();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        Throwable error = this.error;
        if (error == null) {
            T value = this.value;
            // A null value covers completion without a value through onComplete, and in that case
            // defaultValue is returned.
            return value != null ? value : defaultValue;
        }
        throw ExceptionHelper.wrapOrThrow(error);
    }

    public Throwable blockingGetError() {
        if (getCount() != 0) {
            try {
                ThreadCheck.verifyNonBlocking();
                await();
            } catch (InterruptedException e) {
                cancel();
                // This getter returns the interruption as the error instead of throwing it.
                return e;
            }
        }
        return this.error;
    }

    public Throwable blockingGetErrorTimed(long timeout, TimeUnit timeUnit) {
        if (getCount() != 0) {
            try {
                ThreadCheck.verifyNonBlocking();
                // await returns false on timeout; the observer then cancels and throws a wrapped
                // TimeoutException.
                if (!await(timeout, timeUnit)) {
                    cancel();
                    throw ExceptionHelper.wrapOrThrow(new TimeoutException(ExceptionHelper.timeoutMessage(timeout, timeUnit)));
                }
            } catch (InterruptedException e) {
                cancel();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        return this.error;
    }

    void cancel() {
        this.cancelled = true;
        Disposable disposable = this.upstream;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        countDown();
    }

    @Override
    public void onError(Throwable throwable) {
        this.error = throwable;
        countDown();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        // If cancel ran before subscription, the upstream that arrives now is disposed
        // immediately.
        if (this.cancelled) {
            disposable.dispose();
        }
    }

    @Override
    public void onSuccess(T value) {
        this.value = value;
        countDown();
    }

    public T blockingGet() {
        if (getCount() != 0) {
            try {
                ThreadCheck.verifyNonBlocking();
                await();
            } catch (InterruptedException e) {
                cancel();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        Throwable error = this.error;
        if (error == null) {
            return this.value;
        }
        throw ExceptionHelper.wrapOrThrow(error);
    }

    public boolean blockingGetTimed(long timeout, TimeUnit timeUnit) {
        if (getCount() != 0) {
            try {
                ThreadCheck.verifyNonBlocking();
                // Unlike blockingGetErrorTimed, a timeout here returns false instead of throwing,
                // and true means the source finished without an error.
                if (!await(timeout, timeUnit)) {
                    cancel();
                    return false;
                }
            } catch (InterruptedException e) {
                cancel();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        Throwable error = this.error;
        if (error != null) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
        return true;
    }
}
