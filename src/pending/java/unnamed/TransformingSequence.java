/*
 * Maps a sequence lazily. Each iterator call starts a fresh TransformingIterator over a new
 * iterator of the wrapped sequence. The transformer runs only when next is called, once per
 * element consumed, so iterating twice runs it twice.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

/**
 * A sequence which returns the results of applying the given [transformer] function to the values
 * in the original [sequence].
 */
public final class TransformingSequence<T, R> implements Sequence<R> {

	@NotNull
	private final Sequence<T> sequence;
	@NotNull
	private final Function1<T, R> transformer;

	public TransformingSequence(@NotNull Sequence<? extends T> sequence, @NotNull Function1<? super T, ? extends R> transformer) {
		Intrinsics.checkNotNullParameter(sequence, "sequence");
		Intrinsics.checkNotNullParameter(transformer, "transformer");
		// The casts only relax the generic bounds; the sequence and function are stored as given.
		this.sequence = (Sequence<T>) ((Sequence) sequence);
		this.transformer = (Function1<T, R>) transformer;
	}

	/**
	 * These static accessors let the inner iterator reach the outer fields.
	 */
	public static final Sequence getSequence(TransformingSequence transformingSequence) {
		return transformingSequence.sequence;
	}

	public static final Function1 getTransformer(TransformingSequence transformingSequence) {
		return transformingSequence.transformer;
	}

	@NotNull
	public final <E> Sequence<E> flatMap(@NotNull Function1<? super R, ? extends Iterator<? extends E>> iterator) {
		Intrinsics.checkNotNullParameter(iterator, "iterator");
		// The flattening sequence is built from the wrapped sequence and transformer directly, not
		// from this wrapper.
		return new FlatteningSequence<>(sequence, transformer, iterator);
	}

	@Override
	@NotNull
	public Iterator<R> iterator() {
		return new TransformingIterator();
	}

	private final class TransformingIterator implements Iterator<R>, KotlinIteratorMarker {

		private final Iterator<T> iterator = getSequence(TransformingSequence.this).iterator();

		TransformingIterator() {
		}

		public final Iterator<T> getIterator() {
			return iterator;
		}

		@Override
		public boolean hasNext() {
			// Checking for more elements never invokes the transformer.
			return iterator.hasNext();
		}

		@Override
		public R next() {
			return ((R) getTransformer(TransformingSequence.this).invoke((T) iterator.next()));
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}
}
