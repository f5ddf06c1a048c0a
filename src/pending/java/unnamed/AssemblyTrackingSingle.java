/*
 * Wraps a Single source and creates an RxJavaAssemblyException when the wrapper is built. Each
 * subscription passes the source a tracing observer that holds that exception, and the synchronous
 * call() forwards to the source as a Callable.
 */
package unnamed;

import com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * Wraps a Single source and attaches the trace of its assembly to errors.
 *
 * @param <T> the value type
 */
final class AssemblyTrackingSingle<T> extends Single<T> implements Callable<T> {

    final SingleSource<T> source;
    final RxJavaAssemblyException assemblyException;

    AssemblyTrackingSingle(SingleSource<T> source) {
        this.source = source;
        // Created in the constructor, not at subscription, so its stack trace shows where this
        // wrapper was assembled.
        this.assemblyException = new RxJavaAssemblyException();
    }

    @Override
    protected void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new AssemblyTracingSingle.AssemblyTracingObserver<>(observer, assemblyException));
    }

    @Override
    public T call() throws Exception {
        try {
            // If the source is not a Callable, the cast throws ClassCastException, which the catch
            // below handles like any other exception.
            return ((Callable<T>)source).call();
        } catch(Exception ex) {
            Exceptions2.rethrowIfFatal(ex);
            throw (Exception)assemblyException.a(ex);
        }
    }
}
