/*
 * Wraps a source observable so that errors report where the chain was assembled. The exception is
 * created once in the constructor, and every subscriber shares it. Each subscriber gets an
 * observer that forwards values as they are and passes each error through assembly.a before
 * forwarding it.
 */
package unnamed;

import com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException;
import io.reactivex.Observable;

/**
 * Appends the missing stacktrace to an onError.
 *
 * @param <T> the value type
 */
final class AssemblyObservable<T> extends Observable<T> {

    final Wi3<T> source;

    final RxJavaAssemblyException assembly;

    AssemblyObservable(Wi3<T> source) {
        this.source = source;
        // Being a Throwable, the exception records its stack trace here at assembly time, not at
        // subscription time.
        assembly = new RxJavaAssemblyException();
    }

    @Override
    protected void subscribeActual(Gj3<? super T> observer) {
        // Each subscription gets a new observer, but all of them share the one assembly exception.
        source.subscribe(new AssemblyObserver<T>(observer, assembly));
    }

    static final class AssemblyObserver<T> extends PI<T, T> {

        final RxJavaAssemblyException assembly;

        AssemblyObserver(Gj3<? super T> actual, RxJavaAssemblyException assembly) {
            super(actual);
            this.assembly = assembly;
        }

        @Override
        public void onNext(T item) {
            a.onNext(item);
        }

        @Override
        public void onError(Throwable t) {
            // Errors are forwarded only after assembly.a has processed them, so downstream sees
            // the result of that call instead of the raw throwable.
            a.onError(assembly.a(t));
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion is possible only when upstream supplied queue c. The granted mode is stored
            // in e, and 0 is returned when there is no queue.
            p74 qd = c;
            if (qd != null) {
                int m = qd.requestFusion(mode);
                e = m;
                return m;
            }
            return 0;
        }

        @Override
        public T poll() throws Exception {
            // In fused mode values are pulled straight from upstream, bypassing onNext.
            return c.poll();
        }
    }
}
