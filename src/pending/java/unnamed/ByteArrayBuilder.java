/*
 * Collects bytes one at a time into a buffer whose capacity is fixed at construction, then copies
 * them out through the base class's fillArray into a new array of length getSize().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayBuilder extends ArrayBuilderBase<byte[]> {
    @NotNull
    private final byte[] buffer;

    public ByteArrayBuilder(int size) {
        super(size);
        this.buffer = new byte[size];
    }

    public final void append(byte value) {
        // the position is advanced before the byte is stored
        int position = this.getPosition();
        this.setPosition(position + 1);
        // A store at or past the constructor's size throws ArrayIndexOutOfBoundsException.
        this.buffer[position] = value;
    }

    /**
     * Reports an array's length to the base class.
     */
    @Override
    protected int sizeOf(@NotNull byte[] array) {
        return array.length;
    }

    @NotNull
    public final byte[] toByteArray() {
        return this.fillArray(this.buffer, new byte[this.getSize()]);
    }
}
