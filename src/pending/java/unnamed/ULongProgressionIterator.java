/*
 * Walks an unsigned 64-bit progression from first to last by step, adding step with ordinary long
 * arithmetic, so a negative step counts down. The constructor decides emptiness with unsigned
 * comparisons. nextUnsigned yields raw values, and next boxes them through UnsignedLong.fromBits.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SinceVersion(version = "1.3")
final class ULongProgressionIterator implements Iterator, KotlinIteratorMarker {
    private final long finalElement;
    private boolean hasNext;
    private long next;
    private final long step;

    private ULongProgressionIterator(long first, long last, long step) {
        this.finalElement = last;
        boolean hasElements = true;
        // The progression is empty when a positive step starts above last, or a zero or negative
        // step starts below it, compared unsigned.
        if (step <= 0 ? Long.compareUnsigned(first, last) < 0 : Long.compareUnsigned(first, last) > 0) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        this.step = UnsignedLong.fromRaw(step);
        this.next = this.hasNext ? first : last;
    }

    public ULongProgressionIterator(long first, long last, long step, DefaultConstructorMarker marker) {
        this(first, last, step);
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public Object next() {
        return UnsignedLong.fromBits(nextUnsigned());
    }

    /**
     * Stops only on reaching finalElement exactly, so last must be first plus whole steps. For
     * example, first 1, last 7, step 3 yields 1, 4, 7 and then throws NoSuchElementException.
     */
    public long nextUnsigned() {
        long value = this.next;
        if (value != this.finalElement) {
            this.next = UnsignedLong.fromRaw(this.step + value);
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
