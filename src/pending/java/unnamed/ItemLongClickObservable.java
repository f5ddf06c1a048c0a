/*
 * Emits the position of each long-pressed item of an AdapterView while the predicate returns true.
 * Subscribing installs a listener that also serves as the subscriber's disposable, and disposing
 * removes it from the view. When the main-thread check fails, nothing is installed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.Observer;

final class ItemLongClickObservable extends Observable<Integer> {
    private final AdapterView<?> adapterView;
    private final Callable<Boolean> predicate;

    ItemLongClickObservable(AdapterView<?> adapterView, Callable<Boolean> predicate) {
        this.adapterView = adapterView;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ItemLongClickListener listener = new ItemLongClickListener(adapterView, observer, predicate);
        // onSubscribe runs before the listener is installed, so the observer already holds the
        // disposable when the first click arrives.
        observer.onSubscribe(listener);
        // The view holds one long-click listener, so a new subscription replaces the previous one.
        adapterView.setOnItemLongClickListener(listener);
    }

    static final class ItemLongClickListener extends MainThreadDisposable implements AdapterView.OnItemLongClickListener {
        private final AdapterView<?> adapterView;
        private final Observer<? super Integer> observer;
        private final Callable<Boolean> predicate;

        ItemLongClickListener(AdapterView<?> adapterView, Observer<? super Integer> observer,
                              Callable<Boolean> predicate) {
            this.adapterView = adapterView;
            this.observer = observer;
            this.predicate = predicate;
        }

        @Override
        protected void onDispose() {
            adapterView.setOnItemLongClickListener(null);
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (!isDisposed()) {
                try {
                    // Returning true marks the long click as consumed. When the predicate is
                    // false, or after disposal, the method returns false.
                    if (predicate.call()) {
                        observer.onNext(position);
                        return true;
                    }
                } catch (Exception e) {
                    // An exception from the predicate ends the stream with that error and detaches
                    // the listener.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
