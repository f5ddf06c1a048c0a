/*
 * Turns the query text of a SearchView into an RxJava stream. Subscribing installs this object as
 * the query listener. Each text change emits the new text, and a submit emits the text and then
 * completes the stream. Both callbacks return false, so SearchView keeps its default handling.
 */
package tr.com.sysabex.ui.main.search.suggest;

import android.widget.SearchView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class SearchTextObservable implements ObservableOnSubscribe<CharSequence>, SearchView.OnQueryTextListener {

    private final SearchView searchView;
    private ObservableEmitter<CharSequence> emitter;

    public SearchTextObservable(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void subscribe(ObservableEmitter<CharSequence> emitter) {
        this.emitter = emitter;
        this.searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        emitter.onNext(text);
        emitter.onComplete();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        emitter.onNext(newText);
        return false;
    }
}
