/*
 * Supplies an RxJava Observable that emits values of the element type.
 */
package unnamed;

import io.reactivex.Observable;

public interface PagingSourceProvider<T> {

    Observable<T> getSource();

}
