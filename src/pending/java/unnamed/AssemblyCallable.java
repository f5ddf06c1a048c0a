/*
 * Wraps a CompletableSource so that failures carry a record of where the wrapper was created. That
 * record is made once, in the constructor. Subscribing routes the observer through
 * ObservableAssembly.AssemblyObserver together with the record. call() requires the source to also
 * implement Callable, and it appends the record to any non-fatal exception before rethrowing it.
 */
package unnamed;

import com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException;

import java.util.concurrent.Callable;
import io.reactivex.CompletableSource;

final class AssemblyCallable extends Completable implements Callable<Object> {

    final CompletableSource source;

    final RxJavaAssemblyException assembly;

    AssemblyCallable(CompletableSource source) {
        this.source = source;
        // A Throwable captures its stack when it is constructed, so creating it here records the
        // assembly site rather than the subscription site.
        this.assembly = new RxJavaAssemblyException();
    }

    @Override
    protected void subscribeActual(CompletableObserver s) {
        source.subscribe(new ObservableAssembly.AssemblyObserver(s, assembly));
    }

    @Override
    public Object call() throws Exception {
        try {
            return ((Callable)source).call();
        } catch (Exception ex) {
            // Fatal errors are rethrown as they are, without the appended assembly information.
            Exceptions.throwIfFatal(ex);
            throw (Exception)assembly.appendLast(ex);
        }
    }
}
