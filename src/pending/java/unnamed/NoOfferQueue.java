/*
 * Rejects both offer overloads with UnsupportedOperationException; subclasses inherit an atomic
 * integer as shared state and must provide every other queue operation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferQueue<T> extends AtomicInteger implements SimpleQueue<T> {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

}
