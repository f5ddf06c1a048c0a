/*
 * Turns an ObservableSource into a Completable that ignores every item and passes on only the
 * subscription, completion and error. fuseToObservable offers the same source as an Observable
 * through ObservableWrapper2 and the RxJavaPlugins assembly hook.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

public final class ObservableWrapper3<T>
  extends Completable
  implements FuseToObservable<T> {

  final ObservableSource<T> source;

  public ObservableWrapper3(ObservableSource<T> source) {
    this.source = source;
  }

  @Override
  public void subscribeActual(CompletableObserver observer) {
    source.subscribe(new ForwardingObserver<>(observer));
  }

  @Override
  public Observable<T> fuseToObservable() {
    return RxJavaPlugins.onAssembly(new ObservableWrapper2<>(source));
  }

  static final class ForwardingObserver<T> implements Observer2<T>, Disposable {
    final CompletableObserver downstream;

    Disposable upstream;

    ForwardingObserver(CompletableObserver actual) {
      this.downstream = actual;
    }

    @Override
    public void dispose() {
      upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }

    /**
     * Items are dropped; only the terminal signal matters to a Completable.
     */
    @Override
    public void onNext(T v) {
      // ignored
    }

    @Override
    public void onSubscribe(Disposable d) {
      // Set before downstream.onSubscribe so that a dispose from downstream can already reach
      // upstream; dispose and isDisposed need this field set.
      this.upstream = d;
      downstream.onSubscribe(this);
    }
  }
}
