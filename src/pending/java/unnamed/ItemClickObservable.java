/*
 * Turns item clicks on an AutoCompleteTextView into an RxJava stream of ItemClickEvent values.
 * Each subscription installs its own listener on the view, and that listener also serves as the
 * subscriber's disposable. Disposing it clears the view's listener, and clicks after disposal are
 * dropped.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import io.reactivex.Observable;

final class ItemClickObservable extends Observable<ItemClickEvent> {
    private final AutoCompleteTextView view;

    ItemClickObservable(AutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer3<? super ItemClickEvent> observer) {
        // When validation fails the method returns at once, and the observer never receives a
        // listener.
        if (!ObserverValidator.validate(observer)) {
            return;
        }
        ItemClickListener listener = new ItemClickListener(view, observer);
        // onSubscribe runs before the listener is attached, so the observer can dispose before any
        // click arrives.
        observer.onSubscribe(listener);
        view.setOnItemClickListener(listener);
    }

    static final class ItemClickListener extends MainThreadDisposable implements AdapterView.OnItemClickListener {

        private final AutoCompleteTextView view;
        private final Observer3<? super ItemClickEvent> observer;

        ItemClickListener(AutoCompleteTextView view, Observer3<? super ItemClickEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.setOnItemClickListener(null);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View selectedView, int position, long id) {
            // Guards against a click that arrives between disposal and the listener being cleared.
            if (!isDisposed()) {
                observer.onNext(ItemClickEvent.create(parent, selectedView, position, id));
            }
        }
    }
}
