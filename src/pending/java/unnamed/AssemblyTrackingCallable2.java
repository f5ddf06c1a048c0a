/*
 * Observable that also implements Callable, wrapping a source and creating an
 * RxJavaAssemblyException when it is constructed. Failures from a synchronous call, and failures
 * that reach subscribers, get that exception attached, so errors point back to where the wrapper
 * was built.
 */
package unnamed;

import com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException;

import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

final class AssemblyTrackingCallable2<T> extends Observable<T> implements Callable<T> {

    final ObservableSource<T> source;

    final RxJavaAssemblyException assemblyException;

    AssemblyTrackingCallable2(final ObservableSource<T> source) {
        super();
        this.source = source;
        this.assemblyException = new RxJavaAssemblyException();
    }

    @Override
    public T call() throws Exception {
        try {
            // The source must also implement Callable. A failed cast is itself an Exception, so it
            // is caught and decorated like any other failure.
            return (T) ((Callable<?>)source).call();
        } catch (final Exception ex) {
            // Exceptions2 gets the first chance to rethrow the error before the assembly exception
            // is appended.
            Exceptions2.rethrowIfFatal(ex);
            throw (Exception) assemblyException.appendLast(ex);
        }
    }


    @Override
    protected void subscribeActual(final Observer3<? super T> s) {
        // Every subscriber is wrapped in OnAssemblyObserver, which shares the same assembly
        // exception created in the constructor.
        source.subscribe(new AssemblyTrackingObservable2.OnAssemblyObserver<>(s, assemblyException));
    }
}
