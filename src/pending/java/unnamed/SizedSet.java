/*
 * Abstract set whose final size() always returns the subclass's getSize(); subclasses must supply
 * add, getSize and the iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

@SinceVersion(version = "1.1")
public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, Entity {
    protected SizedSet() {
        super();
    }

    @Override
    public abstract boolean add(E element);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
