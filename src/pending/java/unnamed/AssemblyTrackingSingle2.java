/*
 * Wraps a SingleSource so each subscriber is passed through an AssemblyTracingObserver holding an
 * RxJavaAssemblyException built when this wrapper was created, tying errors to the assembly point.
 */
package unnamed;

import com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException;
import io.reactivex.Single;
import io.reactivex.SingleSource;

final class AssemblyTrackingSingle2<T> extends Single<T> implements Callable2<T> {
    final SingleSource<T> source;
    final RxJavaAssemblyException assemblyTracker;

    AssemblyTrackingSingle2(SingleSource<T> source) {
        this.source = source;
        this.assemblyTracker = new RxJavaAssemblyException();
    }

    @Override
    protected void subscribeActual(SingleObserver2<? super T> observer) {
        this.source.subscribe(new AssemblyTracingSingle.AssemblyTracingObserver<>(observer, this.assemblyTracker));
    }

    @Override
    public T call() {
        // Requires the source to implement Callable2; otherwise the cast throws
        // ClassCastException.
        return (T) ((Callable2) source).call();
    }
}
