package unnamed;

import java.io.Serializable;
import java.math.BigInteger;

@ClassMarker
@CompatibleAnnotation(
    serializable = true
)
public final class UnsignedLongValue extends Number implements Comparable<UnsignedLongValue>, Serializable {
    private final long value;

    private UnsignedLongValue(long value) {
        this.value = value;
    }

    public static UnsignedLongValue fromBits(long bits) {
        return new UnsignedLongValue(bits);
    }

    @Generated
    public static UnsignedLongValue fromNonNegativeLong(long value) {
        com.google.common.base.J.p(value >= 0L, "value (%s) is outside the range for an unsigned long value", value);
        return fromBits(value);
    }

    @Generated
    public static UnsignedLongValue parseDecimal(String string) {
        return parse(string, 10);
    }

    @Generated
    public static UnsignedLongValue parse(String string, int radix) {
        return fromBits(UnsignedLongMath.parseUnsignedLong(string, radix));
    }

    @Generated
    public static UnsignedLongValue fromBigInteger(BigInteger value) {
        com.google.common.base.J.E(value);
        com.google.common.base.J.u(value.signum() >= 0 && value.bitLength() <= 64, "value (%s) is outside the range for an unsigned long value", value);
        return fromBits(value.longValue());
    }

    public BigInteger toBigInteger() {
        BigInteger val = BigInteger.valueOf(this.value & Long.MAX_VALUE);
        return this.value < 0L ? val.setBit(63) : val;
    }

    @Override
    public int compareTo(UnsignedLongValue other) {
        com.google.common.base.J.E(other);
        return UnsignedLongMath.compare(this.value, other.value);
    }

    public UnsignedLongValue divide(UnsignedLongValue val) {
        return fromBits(UnsignedLongMath.divide(this.value, com.google.common.base.J.E(val).value));
    }

    @Override
    public double doubleValue() {
        long value = this.value;
        if(value >= 0L) {
            return value;
        } else {
            long half = value >>> 1 | value & 1L;
            return half * 2.0;
        }
    }

    @Override
    public boolean equals(@MaybeNullable Object obj) {
        if(obj instanceof UnsignedLongValue) {
            UnsignedLongValue other = (UnsignedLongValue)obj;
            if(this.value == other.value) {
                return true;
            }
        }

        return false;
    }

    public UnsignedLongValue subtract(UnsignedLongValue second) {
        return fromBits(this.value - com.google.common.base.J.E(second).value);
    }

    @Override
    public float floatValue() {
        long value = this.value;
        if(value >= 0L) {
            return value;
        } else {
            long half = value >>> 1 | value & 1L;
            return half * 2.0F;
        }
    }

    public UnsignedLongValue remainder(UnsignedLongValue val) {
        return fromBits(UnsignedLongMath.remainder(this.value, com.google.common.base.J.E(val).value));
    }

    @Override
    public int hashCode() {
        return LongHashing.hash(this.value);
    }

    public UnsignedLongValue add(UnsignedLongValue val) {
        return fromBits(this.value + com.google.common.base.J.E(val).value);
    }

    @Override
    public int intValue() {
        return (int)this.value;
    }

    public UnsignedLongValue multiply(UnsignedLongValue val) {
        return fromBits(this.value * com.google.common.base.J.E(val).value);
    }

    public String toStringWithRadix(int radix) {
        return UnsignedLongMath.toStringInRadix(this.value, radix);
    }

    @Override
    public long longValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return UnsignedLongMath.toDecimalString(this.value);
    }

    private static final long MAX_SIGNED_VALUE = Long.MAX_VALUE;
    public static final UnsignedLongValue ZERO = new UnsignedLongValue(0L);
    public static final UnsignedLongValue ONE = new UnsignedLongValue(1L);
    public static final UnsignedLongValue MINUS_ONE = new UnsignedLongValue(-1L);
}
