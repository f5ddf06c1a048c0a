/*
 * Wraps a Completable source so each subscriber gets a tracking observer carrying the exception
 * captured when this wrapper was built, which records where the chain was assembled.
 */
package unnamed;

import com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException;
import io.reactivex.CompletableSource;

final class AssemblyTrackingSource extends Completable implements Callable2<Object> {

  final CompletableSource source;

  final RxJavaAssemblyException assemblyException;

  AssemblyTrackingSource(CompletableSource source) {
    this.source = source;
    this.assemblyException = new RxJavaAssemblyException();
  }

  @Override
  protected void subscribeActual(CompletableObserver s) {
    source.subscribe(new AssemblyTracking.TrackingObserver(s, assemblyException));
  }

  @Override
  public Object call() {
    // The source must implement Callable2, or this cast throws ClassCastException.
    return ((Callable2)source).call();
  }
}
