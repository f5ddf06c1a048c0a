/*
 * Sorts a range of a long, byte, short or int array in place, ordering values as unsigned. Each
 * public entry turns its exclusive end index into an inclusive one. It then starts a recursive
 * quicksort that partitions around the middle element and recurses into both sides. Comparisons
 * treat the stored bits as unsigned, so negative values sort after all non-negative ones.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UnsignedArraySorterKt {

    @Target2
    private static final int partitionLongs(long[] array, int left, int right) {
        // The pivot is the middle element's value, copied before the loop, so later swaps that
        // move that element do not change it.
        long pivot = UnsignedLongArrays.getLong(array, (left + right) / 2);
        while (left <= right) {
            // Both scans stop at elements equal to the pivot, so runs of duplicates are swapped
            // and spread over both sides.
            while (Long.compareUnsigned(UnsignedLongArrays.getLong(array, left), pivot) < 0) {
                left++;
            }
            while (Long.compareUnsigned(UnsignedLongArrays.getLong(array, right), pivot) > 0) {
                right--;
            }
            if (left <= right) {
                long tmp = UnsignedLongArrays.getLong(array, left);
                UnsignedLongArrays.setLong(array, left, UnsignedLongArrays.getLong(array, right));
                UnsignedLongArrays.setLong(array, right, tmp);
                left++;
                right--;
            }
        }
        // On return, positions from the original left to the result minus 1 hold values not above
        // the pivot, and positions from the result to the original right hold values not below it.
        return left;
    }

    @Target2
    private static final int partitionBytes(byte[] array, int left, int right) {
        byte pivot = UnsignedByteArrays.getByte(array, (left + right) / 2);
        while (left <= right) {
            // Masking with 255 reads each byte as 0 to 255, e.g. -1 becomes 255, so {-1, 1, 0}
            // sorts to {0, 1, -1}.
            while (Intrinsics.compare(UnsignedByteArrays.getByte(array, left) & 255, pivot & 255) < 0) {
                left++;
            }
            while (Intrinsics.compare(UnsignedByteArrays.getByte(array, right) & 255, pivot & 255) > 0) {
                right--;
            }
            if (left <= right) {
                byte tmp = UnsignedByteArrays.getByte(array, left);
                UnsignedByteArrays.setByte(array, left, UnsignedByteArrays.getByte(array, right));
                UnsignedByteArrays.setByte(array, right, tmp);
                left++;
                right--;
            }
        }
        return left;
    }

    @Target2
    private static final int partitionShorts(short[] array, int left, int right) {
        short pivot = UnsignedShortArrays.getShort(array, (left + right) / 2);
        while (left <= right) {
            // Masking with 65535 reads each short as 0 to 65535, so -1 sorts after 32767.
            while (Intrinsics.compare(UnsignedShortArrays.getShort(array, left) & 65535, pivot & 65535) < 0) {
                left++;
            }
            while (Intrinsics.compare(UnsignedShortArrays.getShort(array, right) & 65535, pivot & 65535) > 0) {
                right--;
            }
            if (left <= right) {
                short tmp = UnsignedShortArrays.getShort(array, left);
                UnsignedShortArrays.setShort(array, left, UnsignedShortArrays.getShort(array, right));
                UnsignedShortArrays.setShort(array, right, tmp);
                left++;
                right--;
            }
        }
        return left;
    }

    @Target2
    private static final int partitionInts(int[] array, int left, int right) {
        int pivot = UnsignedIntArrays.getInt(array, (left + right) / 2);
        while (left <= right) {
            // compareUnsigned ranks -1, with all bits set, above Integer.MAX_VALUE.
            while (Integer.compareUnsigned(UnsignedIntArrays.getInt(array, left), pivot) < 0) {
                left++;
            }
            while (Integer.compareUnsigned(UnsignedIntArrays.getInt(array, right), pivot) > 0) {
                right--;
            }
            if (left <= right) {
                int tmp = UnsignedIntArrays.getInt(array, left);
                UnsignedIntArrays.setInt(array, left, UnsignedIntArrays.getInt(array, right));
                UnsignedIntArrays.setInt(array, right, tmp);
                left++;
                right--;
            }
        }
        return left;
    }

    @Target2
    private static final void quickSortLongs(long[] array, int left, int right) {
        // A one-element range swaps the element with itself and returns left + 1, so neither
        // recursive call runs; e.g. left = right = 0 gives index 1 and leftEnd 0.
        int index = partitionLongs(array, left, right);
        int leftEnd = index - 1;
        // Each side recurses only when it holds at least two elements.
        if (left < leftEnd) {
            quickSortLongs(array, left, leftEnd);
        }
        if (index < right) {
            quickSortLongs(array, index, right);
        }
    }

    @Target2
    private static final void quickSortBytes(byte[] array, int left, int right) {
        int index = partitionBytes(array, left, right);
        int leftEnd = index - 1;
        if (left < leftEnd) {
            quickSortBytes(array, left, leftEnd);
        }
        if (index < right) {
            quickSortBytes(array, index, right);
        }
    }

    @Target2
    private static final void quickSortShorts(short[] array, int left, int right) {
        int index = partitionShorts(array, left, right);
        int leftEnd = index - 1;
        if (left < leftEnd) {
            quickSortShorts(array, left, leftEnd);
        }
        if (index < right) {
            quickSortShorts(array, index, right);
        }
    }

    @Target2
    private static final void quickSortInts(int[] array, int left, int right) {
        int index = partitionInts(array, left, right);
        int leftEnd = index - 1;
        if (left < leftEnd) {
            quickSortInts(array, left, leftEnd);
        }
        if (index < right) {
            quickSortInts(array, index, right);
        }
    }

    @Target2
    public static final void sortLongs(@NotNull long[] array, int fromIndex, int toIndex) {
        Intrinsics.p(array, "array");
        // toIndex is exclusive, so sorting indices 2 to 5 passes left 2 and right 4.
        quickSortLongs(array, fromIndex, toIndex - 1);
    }

    @Target2
    public static final void sortBytes(@NotNull byte[] array, int fromIndex, int toIndex) {
        Intrinsics.p(array, "array");
        quickSortBytes(array, fromIndex, toIndex - 1);
    }

    @Target2
    public static final void sortShorts(@NotNull short[] array, int fromIndex, int toIndex) {
        Intrinsics.p(array, "array");
        quickSortShorts(array, fromIndex, toIndex - 1);
    }

    @Target2
    public static final void sortInts(@NotNull int[] array, int fromIndex, int toIndex) {
        Intrinsics.p(array, "array");
        quickSortInts(array, fromIndex, toIndex - 1);
    }
}
