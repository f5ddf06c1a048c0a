/*
 * Packs a type into the bits from 29 upward and a value into the low 29 bits of one int. For
 * example, pack(2, 5) is 1073741829, which unpacks to type 2 and value 5. Values above MAX_VALUE
 * would carry into the type bits.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class TokenBits {
    private static final int TYPE_NONE = 0;
    private static final int TYPE_PARTIAL = 1;
    private static final int TYPE_COMPLETE = 2;
    private static final int TYPE_SHIFT = 29;
    private static final int MAX_VALUE = 536870911;
    private static final int VALUE_MASK = 536870911;

    private static final int pack(int type, int value) {
        return (type << 29) + value;
    }

    private static final int unpackType(int token) {
        return token >> 29;
    }

    private static final int unpackValue(int token) {
        return token & 536870911;
    }

    @NotNull
    @JvmField
    public static final Marker3 RESUME_TOKEN_SENTINEL = new Marker3("RESUME_TOKEN");
}
