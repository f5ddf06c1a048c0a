package unnamed;

import io.reactivex.ObservableSource;

/**
 * Interface to indicate that the implementing class can provide a source Observable
 * @param <T> the type of value returned by the source Observable
 *
 */
public interface SourceProvider2<T> {

    /**
     * May return any ObservableSource, not only an Observable subclass.
     */
    ObservableSource<T> getSource();
}
