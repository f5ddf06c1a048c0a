/*
 * Returns the unsigned minimum or maximum of byte, short, int and long values held in Java's
 * signed types. The int and long pairs use Integer.compareUnsigned and Long.compareUnsigned and
 * keep the first argument on a tie. The byte and short pairs mask both values and pass them to
 * Intrinsics.t. The three-argument helpers nest two pair calls, and each vararg method starts from
 * a and folds the elements read from other into the running result through the matching pair
 * method. Every result is one of the signed inputs as passed in, never a masked copy.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

class UnsignedMinMaxKt {
    public UnsignedMinMaxKt() {}

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    public static final short minUShort(short a, short b) {
        // Masking with 65535 drops the sign, so (short)-1 goes to Intrinsics.t as 65535, not -1. a is
        // kept whenever the result is 0 or less, and the unmasked a or b is cast back.
        return (short)(Intrinsics.t(a & 65535, b & 65535) <= 0 ? a : b);
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    public static int minUInt(int a, int b) {
        // Integer.compareUnsigned treats -1 as 4294967295, the largest value, so minUInt(-1, 1) is
        // 1. Ties return a.
        return Integer.compareUnsigned(a, b) <= 0 ? a : b;
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    public static final byte minUByte(byte a, byte b) {
        // Same scheme as minUShort but with 255, so (byte)-128 goes in as 128.
        return (byte)(Intrinsics.t(a & 255, b & 255) <= 0 ? a : b);
    }

    @AvailableSince(version = "1.4")
    @Target2
    public static final int minOfUInts(int a, @NotNull int... other) {
        // All eight vararg methods here begin the same way, handing other and the name "other" to
        // Intrinsics.p before other is read.
        Intrinsics.p(other, "other");
        int min = a;
        // When size is 0 the loop never runs and a is returned unchanged. Otherwise the result is
        // always a or one of the values in other.
        int size = IntArrayUtils.sizeOfStorage(other);

        for (int index = 0; index < size; ++index) {
            int e = IntArrayUtils.getInt(other, index);
            // With min 3 and elements read as 7 then -5, minUInt(3, 7) keeps 3. Then minUInt(3,
            // -5) compares 3 with 4294967291 and keeps 3, so 3 is returned even though -5 is
            // smaller as a signed int.
            min = minUInt(min, e);
        }

        return min;
    }

    @AvailableSince(version = "1.4")
    @Target2
    public static final long minOfULongs(long a, @NotNull long... other) {
        Intrinsics.p(other, "other");
        long min = a;
        // With a = 10L and an element -1L, minULong(10L, -1L) keeps 10L, since -1L is the largest
        // unsigned long. An element 0L would make the result 0L from then on.
        int size = ULongArrays.sizeOfStorage(other);

        for (int index = 0; index < size; ++index) {
            long e = ULongArrays.getLong(other, index);
            min = minULong(min, e);
        }

        return min;
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    @ComponentGetter
    private static final short minUShort3(short a, short b, short c) {
        // c is compared with b first, then a with whichever of them was kept, so three values need
        // two minUShort calls.
        return minUShort(a, minUShort(b, c));
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    @ComponentGetter
    private static final int minUInt3(int a, int b, int c) {
        // b and c are reduced first. Because ties keep the first argument, the earliest of a, b
        // and c wins.
        return minUInt(a, minUInt(b, c));
    }

    @AvailableSince(version = "1.4")
    @Target2
    public static final byte minOfUBytes(byte a, @NotNull byte... other) {
        Intrinsics.p(other, "other");
        byte min = a;
        int size = ByteArrays.sizeOfStorage(other);

        for (int index = 0; index < size; ++index) {
            byte e = ByteArrays.getByte(other, index);
            // minUByte returns a or e unmasked, so min always holds one of the signed bytes as
            // passed in, never the int produced by masking.
            min = minUByte(min, e);
        }

        return min;
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    @ComponentGetter
    private static final byte minUByte3(byte a, byte b, byte c) {
        return minUByte(a, minUByte(b, c));
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    public static long minULong(long a, long b) {
        // Long.compareUnsigned puts -1L above every other value, so minULong(-1L, 5L) is 5L.
        return Long.compareUnsigned(a, b) <= 0 ? a : b;
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    @ComponentGetter
    private static final long minULong3(long a, long b, long c) {
        // For minULong3(7L, -1L, 3L), the inner call keeps 3L over -1L, and then minULong(7L, 3L)
        // returns 3L.
        return minULong(a, minULong(b, c));
    }

    @AvailableSince(version = "1.4")
    @Target2
    public static final short minOfUShorts(short a, @NotNull short... other) {
        Intrinsics.p(other, "other");
        short min = a;
        int size = UShortArrayCollection.sizeOfStorage(other);

        for (int index = 0; index < size; ++index) {
            short e = UShortArrayCollection.getShort(other, index);
            // Elements come from UShortArrayCollection by index up to size, and each step keeps
            // one of the shorts as passed in, so min is never a masked value.
            min = minUShort(min, e);
        }

        return min;
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    public static final short maxUShort(short a, short b) {
        // The same 65535 mask applies, and a result of 0 keeps a, just as in minUShort.
        return (short)(Intrinsics.t(a & 65535, b & 65535) >= 0 ? a : b);
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    public static int maxUInt(int a, int b) {
        // maxUInt(-1, 0) is -1, because unsigned -1 is 4294967295. Ties return a.
        return Integer.compareUnsigned(a, b) >= 0 ? a : b;
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    public static final byte maxUByte(byte a, byte b) {
        // (byte)-1 & 255 is 255 and (byte)1 & 255 is 1, and those ints go to Intrinsics.t. a is
        // kept when its result is 0 or more, and the chosen byte is returned unmasked.
        return (byte)(Intrinsics.t(a & 255, b & 255) >= 0 ? a : b);
    }

    @AvailableSince(version = "1.4")
    @Target2
    public static final int maxOfUInts(int a, @NotNull int... other) {
        Intrinsics.p(other, "other");
        int max = a;
        int size = IntArrayUtils.sizeOfStorage(other);

        for (int index = 0; index < size; ++index) {
            int e = IntArrayUtils.getInt(other, index);
            // With max 1 and elements read as 5 then -2, maxUInt(1, 5) gives 5. Then maxUInt(5,
            // -2) gives -2, because -2 is 4294967294 as unsigned.
            max = maxUInt(max, e);
        }

        return max;
    }

    @AvailableSince(version = "1.4")
    @Target2
    public static final long maxOfULongs(long a, @NotNull long... other) {
        Intrinsics.p(other, "other");
        long max = a;
        int size = ULongArrays.sizeOfStorage(other);

        for (int index = 0; index < size; ++index) {
            long e = ULongArrays.getLong(other, index);
            // Once an element equal to -1L is seen, max becomes -1L and stays there, since no
            // unsigned long is larger.
            max = maxULong(max, e);
        }

        return max;
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    @ComponentGetter
    private static final short maxUShort3(short a, short b, short c) {
        return maxUShort(a, maxUShort(b, c));
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    @ComponentGetter
    private static final int maxUInt3(int a, int b, int c) {
        // maxUInt3(2, -1, 7) returns -1: the inner call keeps -1 over 7, and -1 as unsigned also
        // exceeds 2.
        return maxUInt(a, maxUInt(b, c));
    }

    @AvailableSince(version = "1.4")
    @Target2
    public static final byte maxOfUBytes(byte a, @NotNull byte... other) {
        Intrinsics.p(other, "other");
        byte max = a;
        int size = ByteArrays.sizeOfStorage(other);

        for (int index = 0; index < size; ++index) {
            byte e = ByteArrays.getByte(other, index);
            // Same fold as maxOfUInts, but over bytes through maxUByte, so max stays one of the
            // bytes as passed in.
            max = maxUByte(max, e);
        }

        return max;
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    @ComponentGetter
    private static final byte maxUByte3(byte a, byte b, byte c) {
        return maxUByte(a, maxUByte(b, c));
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    public static long maxULong(long a, long b) {
        // -1L is the largest unsigned long, so maxULong(-1L, 5L) is -1L.
        return Long.compareUnsigned(a, b) >= 0 ? a : b;
    }

    @AvailableSince(version = "1.5")
    @PreviouslyExperimental(markerClass = {Target2.class})
    @ComponentGetter
    private static final long maxULong3(long a, long b, long c) {
        // For maxULong3(0L, 5L, -1L), the inner call keeps -1L, and then maxULong(0L, -1L) returns
        // -1L.
        return maxULong(a, maxULong(b, c));
    }

    @AvailableSince(version = "1.4")
    @Target2
    public static final short maxOfUShorts(short a, @NotNull short... other) {
        Intrinsics.p(other, "other");
        short max = a;
        int size = UShortArrayCollection.sizeOfStorage(other);

        for (int index = 0; index < size; ++index) {
            short e = UShortArrayCollection.getShort(other, index);
            // Same fold over shorts through maxUShort, and a is returned unchanged when size is 0.
            max = maxUShort(max, e);
        }

        return max;
    }
}
