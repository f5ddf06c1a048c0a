/*
 * Generic source contract that pairs a subscriber-feeding advance step with state, size and skip
 * queries.
 */
package unnamed;

public interface CheckedSource<T, U> {
    boolean tryAdvance(Subscriber<? super U> action, T context);

    boolean isParallel();

    boolean isFinished();

    Throwable getFailure();

    boolean isOrdered();

    long getSizeHint();

    int tryAdvanceInt(int n);

    long skipElements(long n);
}
