/*
 * Stateless singleton that writes and reads single byte values through the Encoder and Decoder,
 * describing them with one shared primitive descriptor. The untyped serialize unboxes its argument
 * and forwards it to encode, while deserialize boxes the decoded byte.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@Metadata5
public final class ByteSerializer implements KSerializer {

  @NotNull
  public static final ByteSerializer INSTANCE = new ByteSerializer();
  @NotNull
  private static final ElementDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Byte", Destination.Loading.INSTANCE);

  private ByteSerializer() {}

  @Override
  @NotNull
  public Byte deserialize(@NotNull Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    return Byte.valueOf(decoder.decodeByte());
  }

  public void encode(@NotNull Encoder encoder, byte value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    encoder.encodeByte(value);
  }

  @Override
  @NotNull
  public ElementDescriptor getDescriptor() {
    return DESCRIPTOR;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    // Any Number is accepted and cut to its low eight bits, so an Integer 300 is written as 44.
    this.encode(encoder, ((Number)value).byteValue());
  }
}
