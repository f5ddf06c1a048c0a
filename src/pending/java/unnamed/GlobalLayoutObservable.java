/*
 * Turns global layout passes of one view's tree into an RxJava stream, emitting the same
 * Notification2.INSTANCE value on each pass until the subscription is disposed. Each subscription
 * creates its own Listener, which serves both as the disposable handed to onSubscribe and as the
 * layout listener, and disposing it removes that listener from the view tree observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import io.reactivex.Observable;

final class GlobalLayoutObservable extends Observable<Object> {
    private final View view;

    GlobalLayoutObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer3<? super Object> observer) {
        if (!ObserverValidator.validate(observer)) {
            return;
        }
        Listener listener = new Listener(view, observer);
        // onSubscribe runs before registration, so a subscriber that disposes at once never has a
        // layout listener added or receives a callback.
        observer.onSubscribe(listener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    final static class Listener extends qJ2 implements ViewTreeObserver.OnGlobalLayoutListener {

        private final View view;
        private final Observer3<? super Object> observer;

        Listener(View view, Observer3<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        // Detaches the layout listener when disposed.
        @Override
        protected void a() {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            if (!isDisposed()) {
                observer.onNext(Notification2.INSTANCE);
            }
        }
    }
}
