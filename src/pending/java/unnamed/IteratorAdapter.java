/*
 * Wraps each element of a delegate iterator in a new WrappedImpl as it is read. hasNext and remove
 * pass straight through, so removal follows the delegate's rules.
 */
package unnamed;

import java.util.Iterator;

public class IteratorAdapter<T> implements Iterator<Wrapped> {
    private Iterator<T> delegate;

    public IteratorAdapter(Iterator<T> delegateIterator) {
        this.delegate = delegateIterator;
    }

    @Override
    public Wrapped next() {
        return new WrappedImpl<>(this.delegate.next());
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }
}
