/*
 * Subscribing on the main thread installs a QueryTextListener as the SearchView's query listener
 * and hands it to the observer as its Disposable. It then pushes getQuery() so the observer starts
 * from the current text. onSubscribe comes before the first onNext, as Rx requires, and disposing
 * removes the listener from the view.
 */
package unnamed;

import android.widget.SearchView;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Emits the current query on subscribe, then the query text on each change; submits are not
 * emitted.
 */
final class SearchViewQueryObservable extends Observable<CharSequence> {
    private final SearchView searchView;

    SearchViewQueryObservable(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected void subscribeActual(Observer<? super CharSequence> observer) {
        if (!ObserverValidator.checkMainThread(observer)) {
            return;
        }
        QueryTextListener queryTextListener = new QueryTextListener(this.searchView, observer);
        // Replaces any query listener set earlier, including one from another subscription.
        this.searchView.setOnQueryTextListener(queryTextListener);
        observer.onSubscribe(queryTextListener);
        observer.onNext(initialValue());
    }

    protected CharSequence initialValue() {
        return this.searchView.getQuery();
    }

    static final class QueryTextListener extends MainThreadDisposable implements SearchView.OnQueryTextListener {
        private final Observer<? super CharSequence> observer;
        private final SearchView searchView;

        QueryTextListener(SearchView searchView, Observer<? super CharSequence> observer) {
            this.searchView = searchView;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            this.searchView.setOnQueryTextListener(null);
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit handling to the SearchView's default behaviour.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // After disposal, returns false so the view treats the change as unhandled.
            if (isDisposed()) {
                return false;
            }
            this.observer.onNext(newText);
            return true;
        }
    }
}
