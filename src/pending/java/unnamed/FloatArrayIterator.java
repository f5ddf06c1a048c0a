/*
 * Walks a float array from index zero in order and returns each element once.
 */
package unnamed;

import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;

final class FloatArrayIterator extends FloatIterator {

    @NotNull
    private final float[] array;
    private int index;

    public FloatArrayIterator(@NotNull float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override // unnamed.FloatIterator
    public float nextFloat() {
        try {
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment that ran before the failed read. This keeps index equal to the
            // array length, so hasNext stays false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
