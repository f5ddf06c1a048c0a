/*
 * Iterates ints from start to end inclusive in step increments, finishing when the current value
 * equals end.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends PrimitiveIntIterator {
    private final int end;
    private boolean more;
    private final int step;
    private int next;

    /**
     * The range is empty when step is positive and start exceeds end, or when step is not positive
     * and start is below end; an empty iterator parks next at end.
     */
    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z = true;
        if (this.step > 0) {
            if (start > this.end) {
                z = false;
            }
        } else if (start < this.end) {
            z = false;
        }
        this.more = z;
        this.next = this.more ? start : this.end;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public boolean hasNext() {
        return this.more;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Example with (1, 5, 2): returns 1, then 3, then 5, which clears more; any further call
        // throws.
        if (value == this.end) {
            if (this.more) {
                this.more = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
