/*
 * Sums sequences of unsigned bytes, shorts, ints and longs held in signed Java carriers, returning
 * 0 for an empty sequence. Every sum wraps on overflow, giving the total modulo 2^32, or 2^64 for
 * longs, read as unsigned.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;

class UnsignedSums {
    public UnsignedSums() {
    }

    @SinceKotlin(version = "1.5")
    @JvmName(name = "sumOfUByte")
    @WasExperimental(markerClass = {Target2.class})
    public static final int sumOfUByte(@NotNull ValueSequence<UByte> values) {
        // A null sequence fails this check before iteration starts.
        Intrinsics.checkNotNullParameter(values, "<this>");
        int i2 = 0;
        for (Iterator<UByte> iterator = values.iterator(); iterator.hasNext();) {
            UByte value = iterator.next();
            // Masking with 255 widens the byte as unsigned: a byte holding -1 adds 255, not -1.
            i2 = UInt.constructorImpl(i2 + UInt.constructorImpl(value.unboxImpl() & 255));
        }
        return i2;
    }

    @SinceKotlin(version = "1.5")
    @JvmName(name = "sumOfUInt")
    @WasExperimental(markerClass = {Target2.class})
    public static final int sumOfUInt(@NotNull ValueSequence<UInt> values) {
        Intrinsics.checkNotNullParameter(values, "<this>");
        int i2 = 0;
        for (Iterator<UInt> iterator = values.iterator(); iterator.hasNext();) {
            UInt value = iterator.next();
            // Int addition wraps, so 4294967295u plus 1u yields 0.
            i2 = UInt.constructorImpl(i2 + value.unboxImpl());
        }
        return i2;
    }

    @SinceKotlin(version = "1.5")
    @JvmName(name = "sumOfULong")
    @WasExperimental(markerClass = {Target2.class})
    public static final long sumOfULong(@NotNull ValueSequence<ULong> values) {
        Intrinsics.checkNotNullParameter(values, "<this>");
        long j2 = 0;
        for (Iterator<ULong> iterator = values.iterator(); iterator.hasNext();) {
            ULong value = iterator.next();
            // The same wrapping happens in 64 bits: 18446744073709551615 plus 1 gives 0.
            j2 = ULong.constructorImpl(j2 + value.unboxImpl());
        }
        return j2;
    }

    @SinceKotlin(version = "1.5")
    @JvmName(name = "sumOfUShort")
    @WasExperimental(markerClass = {Target2.class})
    public static final int sumOfUShort(@NotNull ValueSequence<UShort> values) {
        Intrinsics.checkNotNullParameter(values, "<this>");
        int i2 = 0;
        for (Iterator<UShort> iterator = values.iterator(); iterator.hasNext();) {
            UShort value = iterator.next();
            // The 0xffff mask keeps the short's unsigned value, so a stored -1 contributes 65535.
            i2 = UInt.constructorImpl(i2 + UInt.constructorImpl(value.unboxImpl() & 0xffff));
        }
        return i2;
    }
}
