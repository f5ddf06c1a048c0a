/*
 * Collects chars into an array sized by the constructor argument, then returns them through the
 * base class's toArray into a new array of size().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CharArraySpreadBuilder extends ArraySpreadBuilder<char[]> {
    @NotNull
    private final char[] values;

    public CharArraySpreadBuilder(int size) {
        super(size);
        this.values = new char[size];
    }

    /**
     * Reads the current position, advances it by one, then writes c at the old position; once the
     * position reaches the constructor's size, the array write throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void add(char c) {
        char[] chars = this.values;
        int position = getPosition();
        setPosition(position + 1);
        chars[position] = c;
    }

    @Override
    protected int sizeOf(@NotNull char[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @NotNull
    public final char[] toArray() {
        return toArray(this.values, new char[size()]);
    }
}
