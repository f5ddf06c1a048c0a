/*
 * Growable int buffer that appends values one at a time and yields a copy trimmed to the used
 * length. It starts from the given array, whose IntArrayUtils.size becomes the initial size. It
 * then makes sure there is room for at least 10 elements. Whenever capacity runs short, the array
 * is replaced by a larger copy. build boxes the trimmed array.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntBufferBuilder extends ArrayBuilder {
    private int[] buffer;
    private int size;

    private IntBufferBuilder(int[] bufferWithData) {
        this.buffer = bufferWithData;
        this.size = IntArrayUtils.size(bufferWithData);
        ensureCapacity(10);
    }

    public /* synthetic */ IntBufferBuilder(int[] bufferWithData, DefaultConstructorMarker constructorMarker) {
        this(bufferWithData);
    }

    @Override
    public int size() {
        return this.size;
    }

    public int[] toArray() {
        int[] data = this.buffer;
        int i = size();
        // Copies only the first size elements, so spare capacity past the last append is left out.
        int[] copyOf = Arrays.copyOf(data, i);
        return IntArrayUtils.wrap(copyOf);
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (IntArrayUtils.size(this.buffer) < requiredCapacity) {
            int[] oldBuffer = this.buffer;
            // The new length is the requirement raised to at least twice the old length. For
            // example, an old length of 10 and a requirement of 11 give a 20-element copy, so
            // repeated appends grow the array geometrically.
            int[] copyOf = Arrays.copyOf(oldBuffer, RangeUtils.coerceAtLeast(requiredCapacity, IntArrayUtils.size(oldBuffer) * 2));
            this.buffer = IntArrayUtils.wrap(copyOf);
        }
    }

    public final void append(int element) {
        ensureCapacity$default(this, 0, 1, null);
        int[] data = this.buffer;
        int i = size();
        // Size is bumped before the write, and the old value i is the slot that receives the
        // element.
        this.size = i + 1;
        IntArrayUtils.set(data, i, element);
    }

    @Override
    public Object build() {
        return IntArrayUtils.box(toArray());
    }
}
