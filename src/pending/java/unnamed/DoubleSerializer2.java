/*
 * Encodes and decodes Kotlin doubles through the given encoder and decoder, and describes itself
 * with one shared primitive descriptor; the untyped serialize overload widens its argument and
 * forwards to the double overload.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Metadata5
public final class DoubleSerializer2 implements KSerializer {
   @NotNull
   public static final DoubleSerializer2 instance = new DoubleSerializer2();
   @NotNull
   private static final SerialDescriptor descriptor;

   /**
    * Private, so callers use the shared instance.
    */
   private DoubleSerializer2() {
   }

   @Override
   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(@NotNull Encoder encoder, double value) {
      encoder.encodeDouble(value);
   }

   @Override
   @NotNull
   public Double deserialize(@NotNull Decoder decoder) {
      return decoder.decodeDouble();
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Entry point for untyped callers. Any Number is widened to double; a non-Number throws
      // ClassCastException.
      serialize(encoder, ((Number) value).doubleValue());
   }

   static {
      // Built once when the class loads, so getDescriptor returns the same object to every caller.
      descriptor = new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);
   }
}
