/*
 * Four private, inline-only helpers that turn a byte, int, long or short into an unsigned-short
 * value. Each narrows its input to a short and passes it to UnsignedShort.fromShort, which keeps
 * only the low 16 bits.
 */
package unnamed;

public final class ShortConversionsKt {
    @SinceKotlin(
            version = "1.5"
    )
    @WasExperimental(
            markerClass = ExperimentalUnsignedTypes.class
    )
    @InlineOnly
    private static final short byteToUShort(byte value) {
        // The byte is sign-extended, so -1 becomes the short with all 16 bits set.
        return UnsignedShort.fromShort((short) value);
    }

    @SinceKotlin(
            version = "1.5"
    )
    @WasExperimental(
            markerClass = ExperimentalUnsignedTypes.class
    )
    @InlineOnly
    private static final short intToUShort(int value) {
        // Higher bits are dropped: 70000 becomes 4464, because 70000 - 65536 = 4464.
        return UnsignedShort.fromShort((short) value);
    }

    @SinceKotlin(
            version = "1.5"
    )
    @WasExperimental(
            markerClass = ExperimentalUnsignedTypes.class
    )
    @InlineOnly
    private static final short longToUShort(long value) {
        // Narrowing through int first keeps the same low 16 bits as a direct cast to short.
        return UnsignedShort.fromShort((short) (int) value);
    }

    @SinceKotlin(
            version = "1.5"
    )
    @WasExperimental(
            markerClass = ExperimentalUnsignedTypes.class
    )
    @InlineOnly
    private static final short shortToUShort(short value) {
        // The bits are passed through unchanged.
        return UnsignedShort.fromShort(value);
    }
}
