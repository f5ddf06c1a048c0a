/*
 * Turns hover events on one Android view into an RxJava stream filtered by a predicate. On
 * subscription a listener is installed on the view, and that listener is also the subscriber's
 * disposable. Disposing it removes the listener. Events that pass the predicate are emitted and
 * consumed. A predicate exception ends the stream with an error.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import io.reactivex.Observable;

final class HoverEventObservable
extends Observable<MotionEvent> {
    private final View view;
    private final ThrowingPredicate<? super MotionEvent> predicate;

    HoverEventObservable(View view, ThrowingPredicate<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer3<? super MotionEvent> observer) {
        // When this check fails, subscription stops here and no listener is installed.
        if (!ObserverValidator.checkMainThread(observer)) {
            return;
        }
        HoverListener hoverListener = new HoverListener(this.view, this.predicate, observer);
        // The observer gets its disposable before the listener is attached, so it can dispose
        // before any event arrives.
        observer.onSubscribe(hoverListener);
        // Replaces any hover listener already set on the view.
        this.view.setOnHoverListener(hoverListener);
    }

    static final class HoverListener
    extends UiThreadDisposable
    implements View.OnHoverListener {
        private final View view;
        private final ThrowingPredicate<? super MotionEvent> predicate;
        private final Observer3<? super MotionEvent> observer;

        HoverListener(View view, ThrowingPredicate<? super MotionEvent> predicate, Observer3<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // Sets the view's hover listener to null, whichever listener is installed at that
            // moment.
            this.view.setOnHoverListener(null);
        }

        @Override
        public boolean onHover(View view, MotionEvent motionEvent) {
            if (!this.isDisposed()) {
                try {
                    if (this.predicate.test(motionEvent)) {
                        this.observer.onNext(motionEvent);
                        // Returning true marks the event as consumed; filtered-out events, and
                        // events after disposal, return false so the view handles them normally.
                        return true;
                    }
                }
                catch (Exception exception) {
                    this.observer.onError(exception);
                    // Disposing after the error detaches the listener, so no further events reach
                    // the observer.
                    this.dispose();
                }
            }
            return false;
        }
    }
}
