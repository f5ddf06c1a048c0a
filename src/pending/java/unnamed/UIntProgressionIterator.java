package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

@SinceKotlin(version = "1.3")
final class UIntProgressionIterator implements Iterator, KotlinIteratorMarker {
    /**
     * Iteration ends at last, so first-to-last distance must be a whole number of steps, or next
     * would pass last and never stop.
     */
    private final int   last;
    private int   next;
    private final int   step;
    private boolean hasNext;

    /**
     * Creates an iterator for an unsigned integer progression.
     *
     * @param first the start of the sequence.
     * @param last the last (inclusive) value of the sequence.
     * @param step the step of the sequence; a positive step counts up, any other counts down.
     */
    UIntProgressionIterator(int first, int last, int step) {
        this.last = last;
        // Unsigned comparison, so values above Integer.MAX_VALUE sort after small ones; an empty
        // range leaves hasNext false from the start.
        this.hasNext = step > 0 ?
                        Integer.compareUnsigned(first, last) <= 0
                       :Integer.compareUnsigned(first, last) >= 0;
        this.step = UInt.constructorImpl(step);
        // When the range is empty next is parked on last, so the first nextUInt call hits the last
        // branch and throws.
        this.next = this.hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        return UInt.boxImpl(nextUInt());
    }

    /**
     * Returns the next element as a raw unsigned int value.
     */
    public int nextUInt() {
        // Reaching last clears hasNext instead of stepping, so the addition never runs past last
        // and cannot wrap around.
        int value = next;
        if (value == last) {
            if (!hasNext) throw new NoSuchElementException();
            hasNext = false;
        }
        else {
            next = UInt.constructorImpl(step + value);
        }

        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
