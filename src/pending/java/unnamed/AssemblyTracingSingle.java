/*
 * Wraps a Single source so that errors reaching subscribers first pass through an
 * RxJavaAssemblyException created when the wrapper is built. Each subscription subscribes the
 * source with a new AssemblyTracingObserver. That observer forwards success values unchanged and
 * hands itself downstream as the Disposable.
 */
package unnamed;

import com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

final class AssemblyTracingSingle<T> extends Single<T> {

    final SingleSource<T> source;

    final com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException assemblyException;

    AssemblyTracingSingle(SingleSource<T> source) {
        this.source = source;
        // Created once per wrapper, at construction rather than at subscription, so every
        // subscriber of this Single shares the same instance.
        this.assemblyException = new com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException();
    }

    @Override
    protected void subscribeActual(Observer2<? super T> subscriber) {
        source.subscribe(new AssemblyTracingObserver<T>(subscriber, assemblyException));
    }

    static final class AssemblyTracingObserver<T> implements Observer2<T>, Disposable {
        final Observer2<? super T> downstream;

        final com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException assemblyException;

        Disposable upstream;

        AssemblyTracingObserver(Observer2<? super T> downstream,
                                RxJavaAssemblyException assemblyException) {
            this.downstream = downstream;
            this.assemblyException = assemblyException;
        }

        /**
         * Delegates to the upstream Disposable, so it can be used only after onSubscribe has
         * stored that Disposable.
         */
        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable throwable) {
            // Downstream receives the result of assemblyException.a rather than the throwable as
            // given.
            downstream.onError(assemblyException.a(throwable));
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // DisposableHelper.validate accepts only the first Disposable; a later one is rejected
            // and is not passed downstream.
            if (DisposableHelper.validate(upstream, disposable)) {
                this.upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }
}
