/*
 * Wraps a Maybe-style source so that errors carry the stack trace of the point where this wrapper
 * was built. Each subscription wraps the downstream observer in an AssemblyTrackingObserver. It
 * passes success and completion through unchanged and sends disposal to the upstream Disposable.
 * Only errors are altered, by combining them with the stored assembly exception.
 */
package unnamed;

import com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException;
import io.reactivex.disposables.Disposable;

final class AssemblyTrackingSingle3<T> extends Observable3<T> {

    final DataSource2<T> source;

    final RxJavaAssemblyException assembly;

    AssemblyTrackingSingle3(DataSource2<T> source) {
        this.source = source;
        // Built once in the constructor, so its stack trace records where this operator was
        // assembled, not where it is subscribed; every subscriber shares it.
        this.assembly = new RxJavaAssemblyException();
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new AssemblyTrackingObserver<T>(observer, assembly));
    }

    static final class AssemblyTrackingObserver<T> implements MaybeObserver<T>, Disposable {

        final MaybeObserver<? super T> downstream;

        final RxJavaAssemblyException assembly;

        Disposable upstream;

        AssemblyTrackingObserver(MaybeObserver<? super T> downstream, RxJavaAssemblyException assembly) {
            this.downstream = downstream;
            this.assembly = assembly;
        }

        @Override
        public void dispose() {
            // upstream is assigned only in onSubscribe, so dispose and isDisposed expect
            // onSubscribe to have run first.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream Disposable is stored, and downstream told, only when validate accepts
            // d.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                // Passing this rather than d makes downstream disposal go through this wrapper.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            // appendLast combines e with the assembly trace before downstream sees the error.
            downstream.onError(assembly.appendLast(e));
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }

}
