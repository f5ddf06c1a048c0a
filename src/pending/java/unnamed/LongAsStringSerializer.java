/*
 * Kotlin serialization serializer that writes a long as its decimal string and reads it back with
 * Long.parseLong. For example, 42 is written as "42". The descriptor declares a STRING primitive,
 * so formats treat the value as text. One shared INSTANCE is used, since the constructor is
 * private.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongAsStringSerializer implements KSerializer {
    @NotNull
    public static final LongAsStringSerializer INSTANCE = new LongAsStringSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

   private LongAsStringSerializer() {
   }

   @Override
   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   @NotNull
   public Long deserialize(@NotNull Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // Text that is not a whole number, or that lies outside the long range such as
      // "9223372036854775808", makes parseLong throw NumberFormatException.
      return Long.parseLong(decoder.decodeString());
   }

   public void serialize(@NotNull Encoder encoder, long value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.encodeString(String.valueOf(value));
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The generic entry point casts to Number and takes longValue, so an Integer 7 is written as
      // "7". A value that is not a Number fails the cast.
      this.serialize(encoder, ((Number)value).longValue());
   }

   static {
      descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.LongAsStringSerializer", PrimitiveKind.STRING.INSTANCE);
   }
}
