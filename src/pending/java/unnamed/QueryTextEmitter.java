/*
 * Emits a SearchView's query text to an observer: each text change is pushed, and a submit pushes
 * the query and then completes the stream.
 */
package unnamed;

import android.widget.SearchView;

public class QueryTextEmitter implements OnSubscribeSource<CharSequence>, SearchView.OnQueryTextListener {

    private final SearchView searchView;
    private ObserverSubject<CharSequence> emitter;

    public QueryTextEmitter(SearchView view) {
        this.searchView = view;
    }

    @Override
    public void subscribe(ObserverSubject<CharSequence> emitter) throws Exception {
        this.emitter = emitter;
        // Setting the listener replaces any query listener the view already had.
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        emitter.onNext(newText);
        // Returning false leaves the default handling to the SearchView.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        emitter.onNext(query);
        emitter.onComplete();
        return false;
    }
}
