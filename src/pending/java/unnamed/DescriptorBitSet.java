/*
 * Marks element indices of a serial descriptor and hands out the unmarked ones in ascending order.
 * Callers mark indices with set. Each nextMatching call marks the lowest unmarked index and
 * returns it if readIfAbsent accepts it; otherwise it keeps scanning, and it returns -1 once every
 * index is marked. Indices below 64 live in bits and the rest in words, with positions past the
 * element count marked from the start.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Bitset over descriptor element indices: the first 64 are kept in a single long, the rest in an array.
 */
@ApiMarker
public final class DescriptorBitSet {
    @NotNull
    private static final Sentinel EMPTY_MARKER = new Sentinel((DefaultConstructorMarker) null);
    /**
     * Shared zero-length array for descriptors with at most 64 elements, so those instances
     * allocate no array of their own.
     */
    @NotNull
    private static final long[] EMPTY_WORDS = new long[0];

    @NotNull
    private final SerialDescriptor descriptor;
    @NotNull
    private final Function2<SerialDescriptor, Integer, Boolean> readIfAbsent;

    private long bits;
    @NotNull
    private final long[] words;

    public DescriptorBitSet(@NotNull SerialDescriptor descriptor, @NotNull Function2<? super SerialDescriptor, ? super Integer, Boolean> readIfAbsent) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(readIfAbsent, "readIfAbsent");
        this.descriptor = descriptor;
        this.readIfAbsent = (Function2) readIfAbsent;
        int size = descriptor.getElementsCount();
        // bits past the element count start set so they are never reported
        long initialBits = (size > 64 ? 0L : size != 64 ? -1L << size : 0L);
        this.bits = initialBits;
        this.words = (size > 64 ? allocateWords(size) : EMPTY_WORDS);
    }

    private final void setWordBit(int index) {
        // Word 0 holds indices 64 to 127, so index 70 sets bit 6 of word 0.
        int wordIndex = (index >>> 6) - 1;
        words[wordIndex] |= 1L << (index & 63);
    }

    private final int scanWordsForNext() {
        int i = 0;
        int i2 = words.length;
        while (i < i2) {
            int wordIndex = i;
            i++;
            // word i holds the elements starting at (i + 1) * 64
            int baseIndex = i * 64;
            long localBits = words[wordIndex];
            while (localBits != -1) {
                // The lowest clear bit is the next unmarked element; it is set before the callback
                // runs, so a rejected index is not offered again.
                int bitPos = Long.numberOfTrailingZeros(~localBits);
                localBits |= 1L << bitPos;
                int i3 = baseIndex + bitPos;
                if (readIfAbsent.invoke(descriptor, i3).booleanValue()) {
                    words[wordIndex] = localBits;
                    return i3;
                }
            }
            // Store the fully consumed word so later scans skip it.
            words[wordIndex] = localBits;
        }
        return -1;
    }

    private final long[] allocateWords(int size) {
        // Size 100 gives 99 >>> 6 = 1 word, covering indices 64 to 127.
        long[] arr = new long[size - 1 >>> 6];
        if ((size & 63) != 0) {
            int arrIndex = ContactUtils.lastIndex(arr);
            // A shift by 100 uses only 100 & 63 = 36, so bits 36 to 63 are set and indices 100 to
            // 127 are never offered.
            arr[arrIndex] = -1L << size;
        }
        return arr;
    }

    public final void set(int index) {
        if (index < 64) {
            bits |= 1L << index;
        } else {
            setWordBit(index);
        }
    }

    public final int nextMatching() {
        int index = descriptor.getElementsCount();
        while (this.bits != -1) {
            int bitPos = Long.numberOfTrailingZeros(~this.bits);
            this.bits |= 1L << bitPos;
            if (readIfAbsent.invoke(descriptor, bitPos).booleanValue()) {
                return bitPos;
            }
        }
        // Only descriptors with more than 64 elements have words to scan.
        return index > 64 ? scanWordsForNext() : -1;
    }

    private static final class Sentinel {
        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }

        private Sentinel() {
        }
    }
}
