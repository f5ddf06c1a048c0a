/*
 * Constants for bit widths of byte and long and the extreme long values, with a single INSTANCE
 * and a private constructor so no other instance can be created.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BitConstants {
    @NotNull
    public static final BitConstants INSTANCE = new BitConstants();

    public static final int BITS_PER_BYTE = 8;

    public static final int BITS_PER_LONG = 64;

    public static final long MIN_LONG = Long.MIN_VALUE;

    public static final long MAX_LONG = Long.MAX_VALUE;

    private BitConstants() {
    }

    /**
     * Both bodies are empty, so calling either has no effect; the methods only carry the BV4
     * annotation.
     */
    @BV4(version = "1.3")
    public static void minLongAnnotations() {
    }

    @BV4(version = "1.3")
    public static void maxLongAnnotations() {
    }
}
