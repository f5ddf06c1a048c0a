/*
 * Models a 64-bit unsigned integer whose bits live in a long, read as 0 to 2^64 - 1. Most
 * operations are static helpers that take the raw long as their first operand and return raw bits.
 * A narrower operand is zero-extended by masking before it is combined. Addition, subtraction,
 * multiplication, shifts and increments wrap modulo 2^64; division, remainder and comparison go
 * through Long's unsigned helpers or cH5. The boxed instance holds one final long, and equals,
 * hashCode, compareTo and toString pass it to the static Impl helpers.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@InlineValue
@AvailableSince(version = "1.5")
@FormerlyExperimental(markerClass = Target2.class)
public final class UnsignedLong implements Comparable {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * The only instance state, set once by the constructor; a value of 2^63 or more reads negative
    * as a signed long.
    */
   private final long data;
   /**
    * Zero is the smallest unsigned value and the same bits as signed 0.
    */
   public static final long MIN_VALUE = 0L;
   /**
    * All bits set, which read unsigned is 18446744073709551615.
    */
   public static final long MAX_VALUE = -1L;
   /**
    * Eight bytes times eight bits gives the 64 of SIZE_BITS.
    */
   public static final int SIZE_BYTES = 8;
   public static final int SIZE_BITS = 64;

   @InternalApiMarker2
   @Metadata5
   private UnsignedLong(long data) {
      this.data = data;
   }

   @ComponentGetter
   private static final long minus(long $this$minus, long other) {
      // Wraps modulo 2^64, so 0 minus 1 gives MAX_VALUE.
      return fromRaw($this$minus - other);
   }

   @ComponentGetter
   private static final long minus(long $this$minus, int other) {
      // The mask zero-extends the int, so int -1 counts as 4294967295 rather than -1L. The short
      // and byte overloads mask with 65535 and 255 the same way.
      return fromRaw($this$minus - fromRaw((long)other & 4294967295L));
   }

   @ComponentGetter
   private static final long minus(long $this$minus, short other) {
      // Short -1 is masked to 65535, so 70000 minus short -1 gives 4465.
      return fromRaw($this$minus - fromRaw((long)other & 65535L));
   }

   @ComponentGetter
   private static final byte rem(long $this$rem, byte other) {
      // The remainder is less than the divisor, which is at most 255, so narrowing back to a byte
      // loses nothing.
      return UnsignedByte.fromRaw((byte)((int)Long.remainderUnsigned($this$rem, fromRaw((long)other & 255L))));
   }

   @ComponentGetter
   private static final long rem(long $this$rem, long other) {
      // Long.remainderUnsigned throws ArithmeticException when other is 0.
      return Long.remainderUnsigned($this$rem, other);
   }

   @ComponentGetter
   private static final int rem(long $this$rem, int other) {
      // The remainder is below a divisor of at most 4294967295, so the cast to int keeps every bit
      // of it.
      return UnsignedInt.fromRaw((int)Long.remainderUnsigned($this$rem, fromRaw((long)other & 4294967295L)));
   }

   @ComponentGetter
   private static final short rem(long $this$rem, short other) {
      return UnsignedShort.fromRaw((short)((int)Long.remainderUnsigned($this$rem, fromRaw((long)other & 65535L))));
   }

   @ComponentGetter
   private static final long or(long $this$or, long other) {
      return fromRaw($this$or | other);
   }

   @ComponentGetter
   private static final long plus(long $this$plus, byte other) {
      // Byte -1 counts as 255, so 200 plus byte -1 gives 455.
      return fromRaw($this$plus + fromRaw((long)other & 255L));
   }

   @ComponentGetter
   private static final long plus(long $this$plus, long other) {
      // MAX_VALUE plus 1 wraps to 0.
      return fromRaw($this$plus + other);
   }

   @ComponentGetter
   private static final long plus(long $this$plus, int other) {
      return fromRaw($this$plus + fromRaw((long)other & 4294967295L));
   }

   @ComponentGetter
   private static final long plus(long $this$plus, short other) {
      return fromRaw($this$plus + fromRaw((long)other & 65535L));
   }

   @ComponentGetter
   private static final AE5 rangeTo(long $this$rangeTo, long other) {
      // Passes both ends in the order given, with null as the third argument.
      return new AE5($this$rangeTo, other, null);
   }

   @AvailableSince(
      version = "1.9"
   )
   @FormerlyExperimental(
      markerClass = {ExperimentalApi.class}
   )
   @ComponentGetter
   private static final AE5 rangeUntil(long $this$rangeUntil, long other) {
      // Passes both ends on to UnsignedRanges.exclusiveRange.
      return UnsignedRanges.exclusiveRange($this$rangeUntil, other);
   }

   @ComponentGetter
   private static final long rem2(long $this$rem, byte other) {
      // Unlike the byte rem, this keeps the result as a long, though it is always below 256.
      return Long.remainderUnsigned($this$rem, fromRaw((long)other & 255L));
   }

   @ComponentGetter
   private static final long rem2(long $this$rem, long other) {
      // Goes through cH5.p, where the long rem calls Long.remainderUnsigned directly.
      return cH5.p($this$rem, other);
   }

   @ComponentGetter
   private static final long rem2(long $this$rem, int other) {
      return Long.remainderUnsigned($this$rem, fromRaw((long)other & 4294967295L));
   }

   @ComponentGetter
   private static final long rem2(long $this$rem, short other) {
      return Long.remainderUnsigned($this$rem, fromRaw((long)other & 65535L));
   }

   @ComponentGetter
   private static final long shl(long $this$shl, int bitCount) {
      // Bits shifted past bit 63 are lost. Java uses only the low 6 bits of bitCount, so a shift
      // of 64 acts like 0.
      return fromRaw($this$shl << bitCount);
   }

   @ComponentGetter
   private static final long shr(long $this$shr, int bitCount) {
      // >>> shifts in zeros. >> would copy the top bit and turn large unsigned values into wrong
      // results.
      return fromRaw($this$shr >>> bitCount);
   }

   @ComponentGetter
   private static final long times(long $this$times, byte other) {
      // MAX_VALUE times byte 2 keeps the low 64 bits, giving 18446744073709551614.
      return fromRaw($this$times * fromRaw((long)other & 255L));
   }

   @ComponentGetter
   private static final long times(long $this$times, long other) {
      // Keeps only the low 64 bits of the product.
      return fromRaw($this$times * other);
   }

   @ComponentGetter
   private static final long times(long $this$times, int other) {
      return fromRaw($this$times * fromRaw((long)other & 4294967295L));
   }

   @ComponentGetter
   private static final long times(long $this$times, short other) {
      return fromRaw($this$times * fromRaw((long)other & 65535L));
   }

   @ComponentGetter
   private static final long and(long $this$and, long other) {
      // Bitwise ops need no unsigned handling, since they act on each bit alone.
      return fromRaw($this$and & other);
   }

   @ComponentGetter
   private static final byte toByte(long $this$toByte) {
      // Keeps the low 8 bits; toShort and toInt likewise keep 16 and 32.
      return (byte)((int)$this$toByte);
   }

   /**
    * Takes the bits as they are, with no range check.
    */
   public static final UnsignedLong fromBits(long v) {
      // fromBits(-1L) yields the value that reads as MAX_VALUE.
      return new UnsignedLong(v);
   }

   @ComponentGetter
   private static final double toDouble(long $this$toDouble) {
      // The raw bits are handed to cH5.q, which produces the double.
      return cH5.q($this$toDouble);
   }

   @ComponentGetter
   private static final int compare(long $this$compare, byte other) {
      // Byte -1 is compared as 255, not as -1.
      return Long.compareUnsigned($this$compare, fromRaw((long)other & 255L));
   }

   @ComponentGetter
   private static final float toFloat(long $this$toFloat) {
      // Narrows the double from cH5.q to float, which can round a second time.
      return (float)cH5.q($this$toFloat);
   }

   @ComponentGetter
   private int compareWith(long other) {
      // Reads the field through getData and compares it with other in cH5.n.
      return cH5.n(this.getData(), other);
   }

   @ComponentGetter
   private static final int toInt(long $this$toInt) {
      // Values above Integer.MAX_VALUE come out negative: 0xFFFFFFFF gives -1.
      return (int)$this$toInt;
   }

   @ComponentGetter
   private static int compareValues(long v1, long v2) {
      return cH5.n(v1, v2);
   }

   @ComponentGetter
   private static final long toULong(long $this$toULong) {
      // Returns the same bits; toLong does the same, so values of 2^63 or more come back negative
      // as a long.
      return $this$toULong;
   }

   @ComponentGetter
   private static final int compare(long $this$compare, int other) {
      // compare(0, int -1) is negative, since int -1 counts as 4294967295.
      return Long.compareUnsigned($this$compare, fromRaw((long)other & 4294967295L));
   }

   @ComponentGetter
   private static final short toShort(long $this$toShort) {
      return (short)((int)$this$toShort);
   }

   @ComponentGetter
   private static final int compare(long $this$compare, short other) {
      return Long.compareUnsigned($this$compare, fromRaw((long)other & 65535L));
   }

   @NotNull
   public static String toStringUnsigned(long v) {
      // Formats in radix 10 through cH5.t.
      return cH5.t(v, 10);
   }

   @InternalApiMarker2
   @Metadata5
   public static long fromRaw(long v) {
      // Returns its argument unchanged; the rest of the class wraps raw results in it to mark them
      // as unsigned values.
      return v;
   }

   @ComponentGetter
   private static final byte toUByte(long $this$toUByte) {
      // Keeps the low 8 bits, so 0x1FF gives the byte with all bits set.
      return UnsignedByte.fromRaw((byte)((int)$this$toUByte));
   }

   @ComponentGetter
   private static final long dec(long $this$dec) {
      // dec of 0 wraps to MAX_VALUE. inc of MAX_VALUE wraps to 0.
      return fromRaw($this$dec + -1L);
   }

   @ComponentGetter
   private static final int toUInt(long $this$toUInt) {
      // Keeps the low 32 bits, as toInt does.
      return UnsignedInt.fromRaw((int)$this$toUInt);
   }

   @ComponentGetter
   private static final long div(long $this$div, byte other) {
      // Long.divideUnsigned throws ArithmeticException on a zero divisor.
      return Long.divideUnsigned($this$div, fromRaw((long)other & 255L));
   }

   @ComponentGetter
   private static final long toLong(long $this$toLong) {
      return $this$toLong;
   }

   @ComponentGetter
   private static final long div(long $this$div, long other) {
      // Goes through cH5.o; the other div overloads call Long.divideUnsigned directly.
      return cH5.o($this$div, other);
   }

   @ComponentGetter
   private static final short toUShort(long $this$toUShort) {
      return UnsignedShort.fromRaw((short)((int)$this$toUShort));
   }

   @ComponentGetter
   private static final long div(long $this$div, int other) {
      // Int -1 counts as 4294967295, so MAX_VALUE over int -1 gives 4294967297.
      return Long.divideUnsigned($this$div, fromRaw((long)other & 4294967295L));
   }

   @ComponentGetter
   private static final long div(long $this$div, short other) {
      return Long.divideUnsigned($this$div, fromRaw((long)other & 65535L));
   }

   @ComponentGetter
   private static final long xor(long $this$xor, long other) {
      return fromRaw($this$xor ^ other);
   }

   public static boolean equalsImpl(long $this, Object other) {
      // A null other fails instanceof, so equalsImpl returns false for null.
      if (!(other instanceof UnsignedLong)) {
         return false;
      } else {
         // Equal bit patterns mean equal unsigned values, so no unsigned conversion is needed.
         return $this == ((UnsignedLong)other).getData();
      }
   }

   public static final boolean isEqual(long v1, long v2) {
      // Compares raw bits, like equalsImpl, but with no boxing or type check.
      return v1 == v2;
   }

   @ComponentGetter
   private static final long div2(long $this$div, byte other) {
      // Gives the same result as div with a byte divisor, and also throws on zero.
      return Long.divideUnsigned($this$div, fromRaw((long)other & 255L));
   }

   @ComponentGetter
   private static final long div2(long $this$div, long other) {
      return Long.divideUnsigned($this$div, other);
   }

   @ComponentGetter
   private static final long div2(long $this$div, int other) {
      return Long.divideUnsigned($this$div, fromRaw((long)other & 4294967295L));
   }

   @ComponentGetter
   private static final long div2(long $this$div, short other) {
      return Long.divideUnsigned($this$div, fromRaw((long)other & 65535L));
   }

   @Metadata5
   public static void initialize() {
   }

   public static int hashCodeImpl(long $this) {
      // Hashes the same bits equalsImpl compares, which keeps hashCode consistent with equals.
      return Long.hashCode($this);
   }

   @ComponentGetter
   private static final long inc(long $this$inc) {
      // Adds 1 with wrap-around, so inc of MAX_VALUE gives 0.
      return fromRaw($this$inc + 1L);
   }

   @ComponentGetter
   private static final long inv(long $this$inv) {
      // Flips every bit, so inv(0) gives MAX_VALUE and inv(MAX_VALUE) gives 0.
      return fromRaw(~$this$inv);
   }

   @ComponentGetter
   private static final long minus(long $this$minus, byte other) {
      return fromRaw($this$minus - fromRaw((long)other & 255L));
   }

   @Override
   public int compareTo(Object other) {
      // Any argument other than an UnsignedLong throws ClassCastException, and null throws
      // NullPointerException.
      long otherData = ((UnsignedLong)other).getData();
      // Orders by the unsigned reading through cH5.n, the same call compareWith and compareValues
      // make.
      return cH5.n(this.getData(), otherData);
   }

   @Override
   public boolean equals(Object other) {
      // Passes its own field, so two instances are equal only when their bits match.
      return equalsImpl(this.data, other);
   }

   @Override
   public int hashCode() {
      // Matches equals, since both use the same data field.
      return hashCodeImpl(this.data);
   }

   public final long getData() {
      // Returns raw bits, so signed code must not read the result as the unsigned value.
      return this.data;
   }

   @Override
   @NotNull
   public String toString() {
      // Prints the field in radix 10 through toStringUnsigned.
      return toStringUnsigned(this.data);
   }

   public static final class Companion {
      /**
       * Private, so code outside the class can reach it only through the public constructor that
       * takes a marker.
       */
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         // Ignores the marker and delegates to the private constructor.
         this();
      }
   }
}
