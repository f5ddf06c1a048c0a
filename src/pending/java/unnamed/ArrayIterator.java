/*
 * Walks an array front to back as a read-only iterator: index counts the elements already
 * returned, hasNext compares it with the length, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;

final class ArrayIterator<T> implements Iterator<T>, KotlinIteratorMarker {
    @NotNull
    private final T[] array;
    private int index;

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ArrayIterator(@NotNull T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @NotNull
    public final T[] getArray() {
        return this.array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        try {
            int current = this.index;
            this.index = current + 1;
            return this.array[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undo the increment so a failed call leaves index at the length, e.g. with two
            // elements a third next reads index 2, fails, and index returns to 2.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
