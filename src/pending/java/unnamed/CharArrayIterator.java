/*
 * Walks a char array from front to back, returning one char per nextChar call. hasNext compares
 * the shared index with the array length, and a read past the end raises NoSuchElementException
 * instead of an array error.
 */
package unnamed;

import java.util.NoSuchElementException;

final class CharArrayIterator extends PrimitiveCharIterator {
    @NotNullMarker
    private final char[] array;
    private int index;

    public CharArrayIterator(@NotNullMarker char[] array) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");
        // The array is stored without copying, so later changes to its elements show up in later
        // reads.
        this.array = array;
    }

    @Override
    public char nextChar() {
        try {
            char[] chars = this.array;
            int current = this.index;
            this.index = current + 1;
            return chars[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Steps back from the failed read so index stays at array.length and hasNext keeps
            // returning false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
