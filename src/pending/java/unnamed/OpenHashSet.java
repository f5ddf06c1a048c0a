/*
 * Stores distinct non-null elements in one array using open addressing with linear probing, where
 * null marks an empty slot. add and remove hash the element, mask it to a home slot and walk
 * forward until they meet an equal element or an empty slot. add grows the table through resize
 * once size reaches maxSize. remove closes the gap with backwardShift instead of leaving a marker.
 * size, mask, maxSize and keys are shared by these methods and must change together.
 */
package unnamed;

public final class OpenHashSet<T> {
    private static final int HASH_MULTIPLIER = -1640531527;
    int size;
    final float loadFactor;

    T[] keys;

    int maxSize;

    int mask;

    public OpenHashSet() {
        this(16, 0.75f);
    }

    public OpenHashSet(int initialCapacity) {
        this(initialCapacity, 0.75f);
    }

    public OpenHashSet(int initialCapacity, float loadFactor) {
        this.loadFactor = loadFactor;
        int capacity = BQ3.b(initialCapacity);
        // With mask = capacity - 1, a bit AND reaches every slot only when capacity is a power of
        // two; resize keeps the length a power of two by doubling it.
        this.mask = capacity - 1;
        // With the defaults, 16 * 0.75 gives maxSize 12. The 12th add therefore resizes the table
        // to 32 slots, with maxSize 24.
        this.maxSize = (int) (((float) capacity) * loadFactor);
        this.keys = (T[]) new Object[capacity];
    }

    static int hash(int value) {
        // The mask keeps only the low bits, so the xor folds the high half of the product into the
        // low half. Without it, hashCodes that differ only in high bits would share a home slot.
        int h = value * HASH_MULTIPLIER;
        return (h >>> 16) ^ h;
    }

    public boolean add(T value) {
        T[] table = this.keys;
        int mask = this.mask;
        // A null value fails here at hashCode; null could not be stored anyway, because it marks
        // an empty slot.
        int index = hash(value.hashCode()) & mask;
        T curr = table[index];
        // linear probing: stop at the first free slot, give up on an equal element
        probe:
        {
            if (curr != null) {
                if (curr.equals(value)) {
                    return false;
                }
                do {
                    index = (index + 1) & mask;
                    curr = table[index];
                    if (curr == null) {
                        break probe;
                    }
                } while (!curr.equals(value));
                return false;
            }
        }
        table[index] = value;
        int newSize = this.size + 1;
        this.size = newSize;
        // With a load factor below 1, resizing right after the insert keeps at least one slot
        // empty, and that empty slot is what stops the probe loops in add, remove and
        // backwardShift.
        if (newSize >= this.maxSize) {
            resize();
        }
        return true;
    }

    public Object[] getTable() {
        // Returns the live backing array itself, empty null slots included.
        return this.keys;
    }

    void resize() {
        T[] table = this.keys;
        int length = table.length;
        int newCapacity = length << 1;
        int mask = newCapacity - 1;
        Object[] data = new Object[newCapacity];
        // Counting down from size lets the copy stop after the last element is moved. The loop
        // walks the old array from its end downward and skips empty slots.
        int remaining = this.size;
        while (true) {
            int nextRemaining = remaining - 1;
            if (remaining != 0) {
                T o;
                do {
                    length--;
                    o = table[length];
                } while (o == null);
                int pos = hash(o.hashCode()) & mask;
                // Entries are already distinct, so reinsertion only probes for a free slot and
                // never calls equals.
                if (data[pos] != null) {
                    do {
                        pos = (pos + 1) & mask;
                    } while (data[pos] != null);
                }
                data[pos] = table[length];
                remaining = nextRemaining;
            } else {
                // The new mask, threshold and array are stored only after every element has been
                // placed.
                this.mask = mask;
                this.maxSize = (int) (((float) newCapacity) * this.loadFactor);
                this.keys = (T[]) data;
                return;
            }
        }
    }

    public boolean remove(T value) {
        T[] table = this.keys;
        int mask = this.mask;
        int desiredIndex = hash(value.hashCode()) & mask;
        T val = table[desiredIndex];
        if (val == null) {
            return false;
        }
        if (val.equals(value)) {
            // The slot is not simply nulled, because an empty slot in the middle of a run would
            // end later probes early and hide elements stored past it.
            return backwardShift(desiredIndex, table, mask);
        }
        do {
            desiredIndex = (desiredIndex + 1) & mask;
            val = table[desiredIndex];
            if (val == null) {
                return false;
            }
        } while (!val.equals(value));
        return backwardShift(desiredIndex, table, mask);
    }

    boolean backwardShift(int index, T[] table, int mask) {
        this.size--;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= mask;
                T announcement = table[next];
                if (announcement == null) {
                    // An empty slot ends the run, so the current gap can be cleared and the shift
                    // is complete.
                    table[index] = null;
                    return true;
                }
                // Example with mask 7: the gap is at 2, and next 4 holds an entry whose home is 2.
                // Since 2 <= 4 and 2 >= 2, the entry moves into slot 2 and slot 4 becomes the new
                // gap. An entry with home 3 at next 3 lies in (2, 3] and stays.
                int forSwap = hash(announcement.hashCode()) & mask;
                // move the entry into the gap unless its home slot lies cyclically within (index, next]
                if (index <= next ? index >= forSwap || forSwap > next : index >= forSwap && forSwap > next) {
                    table[index] = announcement;
                    index = next;
                    break;
                }
                next++;
            }
        }
    }

    public int getSize() {
        return this.size;
    }
}
