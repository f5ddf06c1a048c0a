/*
 * Private static conversions of signed primitives to an unsigned int held in an int. Integral
 * inputs are widened or narrowed to int and passed to UnsignedInt.constructorImpl, while float and
 * double inputs go through UnsignedKt.doubleToUInt.
 */
package unnamed;

public final class UnsignedConversionsKt {
   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @WasExperimental(
      markerClass = {ExperimentalUnsignedTypes.class}
   )
   private static final int intToUInt(int $this$toUInt) {
      // The int bits are passed unchanged, so -1 is passed as 32 one bits.
      return UnsignedInt.constructorImpl($this$toUInt);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @WasExperimental(
      markerClass = {ExperimentalUnsignedTypes.class}
   )
   private static final int longToUInt(long $this$toUInt) {
      // The cast keeps only the low 32 bits. For example, 4294967297L becomes 1.
      return UnsignedInt.constructorImpl((int)$this$toUInt);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @WasExperimental(
      markerClass = {ExperimentalUnsignedTypes.class}
   )
   private static final int byteToUInt(byte $this$toUInt) {
      // Widening to int sign-extends, so byte -1 is passed as int -1, whose 32 bits are all ones.
      return UnsignedInt.constructorImpl($this$toUInt);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @WasExperimental(
      markerClass = {ExperimentalUnsignedTypes.class}
   )
   private static final int shortToUInt(short $this$toUInt) {
      // Short input is sign-extended to int in the same way as byte input.
      return UnsignedInt.constructorImpl($this$toUInt);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @WasExperimental(
      markerClass = {ExperimentalUnsignedTypes.class}
   )
   private static final int doubleToUInt(double $this$toUInt) {
      return UnsignedKt.doubleToUInt($this$toUInt);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @InlineOnly
   @WasExperimental(
      markerClass = {ExperimentalUnsignedTypes.class}
   )
   private static final int floatToUInt(float $this$toUInt) {
      // The float widens exactly to double, so it reuses the double conversion.
      return UnsignedKt.doubleToUInt($this$toUInt);
   }
}
