/*
 * Turns selected upstream errors into normal completion. Subscribing wraps the downstream observer
 * and subscribes it to source. Completion and the subscription handle pass straight through, while
 * each error is tested against predicate.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableSource;

public final class CompletableOnErrorComplete extends Completable {
    final ThrowingPredicate<? super Throwable> predicate;
    final CompletableSource source;

    public CompletableOnErrorComplete(CompletableSource source, ThrowingPredicate<? super Throwable> predicate2) {
        this.source = source;
        this.predicate = predicate2;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new OnErrorCompletionObserver(observer));
    }

    final class OnErrorCompletionObserver implements CompletableObserver {

        private final CompletableObserver downstream;

        OnErrorCompletionObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            boolean pass;
            try {
                // The predicate runs on the thread that delivered the error; a true result
                // swallows it.
                pass = CompletableOnErrorComplete.this.predicate.test(e);
            } catch (Throwable ex) {
                // Fatal throwables escape here; any other failure of the predicate is reported
                // downstream together with the original error as a CompositeException.
                Exceptions2.rethrowIfFatal(ex);
                this.downstream.onError(new CompositeException(e, ex));
                return;
            }
            // For example, a predicate matching IOException completes on an IOException and
            // forwards an IllegalStateException unchanged.
            if (pass) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }
    }
}
