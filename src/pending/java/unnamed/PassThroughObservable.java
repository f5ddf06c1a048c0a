/*
 * Observable operator that subscribes to its source through a PassThroughObserver wrapping each
 * downstream observer.
 */
package unnamed;

import io.reactivex.Observable;

public final class PassThroughObservable<T> extends AbstractObservableOperator<T, T> {

  public PassThroughObservable(Observable<T> source) {
    super(source);
  }

  @Override
  protected void subscribeActual(Observer2<? super T> observer) {
    source.subscribe(new PassThroughObserver<>(observer));
  }
}
