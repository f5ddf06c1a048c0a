/*
 * Fixed-capacity builder for short values. add writes into a backing array at the position kept by
 * the base class, and toArray has the base class fill a new array of length totalSize.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;


public final class ShortList
extends PrimitiveArrayBuilder<short[]> {
    @NotNull
    private final short[] data;

    public ShortList(int size) {
        super(size);
        this.data = new short[size];
    }

    public final void add(short s) {
        short[] values = this.data;
        int position = this.getPosition();
        // Position moves before the store; with size 3, a fourth add throws
        // ArrayIndexOutOfBoundsException.
        this.setPosition(position + 1);
        values[position] = s;
    }

    @Override
    protected int getSize(@NotNull short[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @NotNull
    public final short[] toArray() {
        return super.buildArray(this.data, new short[this.totalSize()]);
    }
}
