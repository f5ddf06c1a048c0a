/*
 * Wraps a data source so that subscribers get its signals through an observer carrying an
 * RxJavaAssemblyException created when this wrapper is built, while synchronous call() requests go
 * straight to the source.
 */
package unnamed;

import com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException;

final class AssemblyTrackingCallable<T> extends Observable3<T> implements Callable2<T> {
  final DataSource2<T> source;
  final RxJavaAssemblyException assemblyException;

  AssemblyTrackingCallable(DataSource2<T> source) {
    this.source = source;
    this.assemblyException = new RxJavaAssemblyException();
  }

  @Override
  public T call() {
    // The source must also implement Callable2, or this cast throws ClassCastException.
    return ((Callable2<T>) source).call();
  }

  @Override
  protected void subscribeActual(MaybeObserver<? super T> observer) {
    source.subscribe(new AssemblyTrackingSingle3.AssemblyTrackingObserver<T>(observer, assemblyException));
  }
}
