/*
 * Declares a type that hands out an RxJava ObservableSource of its values.
 */
package unnamed;

import io.reactivex.ObservableSource;

public interface HasSource<T> {

	ObservableSource<T> source();
}
