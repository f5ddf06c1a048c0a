/*
 * Wraps a sequence so that iterating yields each element paired with a running counter. Every
 * iterator() call builds a fresh IndexedIterator, which pulls a new iterator from the wrapped
 * sequence and numbers elements as next() is called, while hasNext() defers to that inner
 * iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

/**
 * Pairs each element of the wrapped sequence with its zero-based position; the wrapped sequence is
 * read again on each iterator call.
 */
public final class IndexedSequence<T> implements Sequence<IndexedValue<? extends T>> {

    @NotNull
    private final Sequence<T> sequence;

    public IndexedSequence(@NotNull Sequence<? extends T> sequence) {

        Intrinsics.checkNotNullParameter(sequence, "sequence");
        // The cast only widens how elements are read, since the wrapped sequence is only iterated.
        this.sequence = (Sequence<T>) sequence;
    }

    public static final Sequence getSequence(IndexedSequence h) {
        return h.sequence;
    }

    @Override
    @NotNull
    public Iterator<IndexedValue<? extends T>> iterator() {
        return new IndexedIterator(this);
    }

    final class IndexedIterator implements Iterator<IndexedValue<? extends T>>, KotlinIteratorMarker {

        private int position;
        private final Iterator<T> iterator;

        IndexedIterator(IndexedSequence<T> h) {
            this.iterator = IndexedSequence.getSequence(h).iterator();
        }

        public final int getPosition() {
            return this.position;
        }

        public final Iterator<T> getIterator() {
            return this.iterator;
        }

        @Override
        public IndexedValue<T> next() {
            // The counter is bumped before the check: once the element at index Integer.MAX_VALUE
            // has been returned, position wraps to a negative value, and the following call
            // throws.
            int pos = this.position;
            this.position = pos + 1;
            if (pos < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            T next = this.iterator.next();
            return new IndexedValue<>(pos, next);
        }

        /**
         * Setting this to 5 makes the next element be paired with index 5.
         */
        public final void setPosition(int i) {
            this.position = i;
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public void remove() {

            // Elements cannot be removed through this iterator.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
