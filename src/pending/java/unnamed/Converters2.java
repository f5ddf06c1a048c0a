/*
 * Static adapters that turn SingleSource2 values into NotificationFromSource or MaybeFromSource
 * wrappers, plus a supplier of NoSuchElementException. The callable and both conversion functions
 * are enum singletons, so every call returns the same stateless instance. wrapIterable works
 * lazily: each source is wrapped only when the iterator's next reaches it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import io.reactivex.functions.Function;

public final class Converters2 {
    private Converters2() {
        throw new IllegalStateException("No instances!");
    }
    public static <T> Callable<NoSuchElementException> noSuchElementCallable() {
        return NoSuchElementSupplier.INSTANCE;
    }
    enum NoSuchElementSupplier implements Callable<NoSuchElementException> {
        INSTANCE;
        @Override
        public NoSuchElementException call() throws Exception {
            // A fresh exception on every call, so callers never share one exception object or its
            // stack trace.
            return new NoSuchElementException();
        }
    }
    public static <T> Iterable<? extends Flowable2<T>> wrapIterable(Iterable<? extends SingleSource2<? extends T>> iterable) {
        return new PendingIterable<>(iterable);
    }
    static final class PendingIterable<T> implements Iterable<Flowable2<T>> {
        private final Iterable<? extends SingleSource2<? extends T>> source;
        PendingIterable(Iterable<? extends SingleSource2<? extends T>> source) {
            this.source = source;
        }
        @Override
        public Iterator<Flowable2<T>> iterator() {
            return new PendingIterator<T>(source.iterator());
        }
    }
    static final class PendingIterator<T> implements Iterator<Flowable2<T>> {
        private final Iterator<? extends SingleSource2<? extends T>> source;
        PendingIterator(Iterator<? extends SingleSource2<? extends T>> source) {
            this.source = source;
        }
        @Override
        public boolean hasNext() {
            return source.hasNext();
        }
        @Override
        public Flowable2<T> next() {
            // Each next wraps the following source in a new NotificationFromSource; nothing is
            // cached, so iterating twice yields distinct wrappers.
            return new NotificationFromSource<T>(source.next());
        }
        @Override
        public void remove() {
            // Removal through the wrapped view is not supported.
            throw new UnsupportedOperationException();
        }
    }
    public static <T> Function<SingleSource2<? extends T>, Single2<? extends T>> toSingleFunction() {
        // The raw cast lets one singleton serve every T; this works because apply never looks at
        // the element type.
        return (Function) ToSingleFunction.INSTANCE;
    }
    enum ToSingleFunction implements Function<SingleSource2, Single2> {
        INSTANCE;
        @Override
        public Single2 apply(SingleSource2 o) {
            return new NotificationFromSource(o);
        }
    }
    public static <T> Function<SingleSource2<? extends T>, Observable2<? extends T>> toMaybeFunction() {
        return (Function) ToMaybeFunction.INSTANCE;
    }
    enum ToMaybeFunction implements Function<SingleSource2, Observable2> {
        INSTANCE;
        @Override
        public Observable2 apply(SingleSource2 o) {
            return new MaybeFromSource(o);
        }
    }
}
