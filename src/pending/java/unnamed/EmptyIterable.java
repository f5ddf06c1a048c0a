/*
 * One shared instance whose take and drop ignore the count and return itself, and whose iterator
 * is EmptyIterator.INSTANCE.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;

final class EmptyIterable implements Sequence, DropTakeSequence {
    @NotNull
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private EmptyIterable() {
    }

    @NotNull
    @Override
    public EmptyIterable take(int i) {
        return INSTANCE;
    }

    @NotNull
    @Override
    public EmptyIterable drop(int i) {
        return INSTANCE;
    }

    @NotNull
    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
