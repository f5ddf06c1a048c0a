/*
 * Exposes a view's touch events, filtered by a predicate, as an RxJava Observable. Each
 * subscription creates a TouchEventObserver. It is handed to the observer as its disposable first
 * and then installed as the view's touch listener, and disposing it removes that listener. Because
 * a view holds one touch listener, each new subscription replaces the previous one.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import io.reactivex.Observable;

final class ViewTouchObservable extends Observable<MotionEvent> {

    private final View view;
    private final ThrowingPredicate<? super MotionEvent> predicate;

    ViewTouchObservable(View view, ThrowingPredicate<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer3<? super MotionEvent> observer) {
        if (!ObserverValidator.validate(observer)) {
            return;
        }

        TouchEventObserver touchEventObserver = new TouchEventObserver(view, predicate, observer);

        // The observer receives the disposable before the listener is attached, so it can dispose
        // before any event arrives.
        observer.onSubscribe(touchEventObserver);
        view.setOnTouchListener(touchEventObserver);
    }

    static final class TouchEventObserver extends MainThreadDisposable implements View.OnTouchListener {

        private final View view;
        private final ThrowingPredicate<? super MotionEvent> predicate;
        private final Observer3<? super MotionEvent> observer;

        TouchEventObserver(View view,
                           ThrowingPredicate<? super MotionEvent> predicate,
                           Observer3<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.setOnTouchListener(null);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        // Returning true consumes the event. Rejected events return false and
                        // reach the view's normal handling.
                        return true;
                    }
                } catch (Exception e) {
                    // If the predicate throws, the stream ends with onError, and dispose detaches
                    // the listener.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
