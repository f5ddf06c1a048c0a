/*
 * Serializes an unsigned byte for kotlinx.serialization as an inline value over the plain byte
 * serializer. It uses one shared instance and one descriptor built when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@SourceDebugExtension
public final class UByteSerializer implements KSerializer {
   @NotNull
   public static final UByteSerializer INSTANCE = new UByteSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      descriptor = InlineDescriptors.inlinePrimitiveDescriptor("kotlin.UByte", BuiltinSerializers.byteSerializer(ByteCompanion.INSTANCE));
   }

   private UByteSerializer() {
   }

   public byte decode(@NotNull Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // Opens an inline decoder for this descriptor, reads a plain byte and wraps its bits without
      // any range check.
      return UnsignedByte.constructorImpl(decoder.decodeInline(this.getDescriptor()).decodeByte());
   }

   public void encode(@NotNull Encoder encoder, byte value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      // Writes the raw byte through an inline encoder, the mirror of decode.
      encoder.encodeInline(this.getDescriptor()).encodeByte(value);
   }

   @Override
   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // Boxes the decoded byte, since the generic interface returns an Object.
      return UnsignedByte.boxImpl(this.decode(decoder));
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The value must be an UnsignedByte; any other type makes the cast throw ClassCastException.
      this.encode(encoder, ((UnsignedByte)value).unboxImpl());
   }
}
