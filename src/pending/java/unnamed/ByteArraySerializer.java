/*
 * Plugs byte arrays into a kotlinx.serialization primitive-array base class by supplying its
 * per-element hooks. Encoding walks the first size entries and writes each one as a byte element
 * under this serializer's descriptor. Decoding reads one byte element per index and appends it to
 * a ByteArrayBuilder. toBuilder seeds such a builder from an existing array.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for byte arrays that encodes and decodes each element as a byte.
 */
@Metadata5
public final class ByteArraySerializer extends PrimitiveArraySerializer<Byte, byte[], ByteArrayBuilder>
        implements KSerializer<byte[]> {
    /**
     * Shared singleton; the constructor is private, so this is the only instance.
     */
    @NotNull
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();

    protected void writeContent(@NotNull CompositeEncoder encoder, @NotNull byte[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only indices below size are written, so size must not exceed content.length or the array
        // access throws.
        for (int i = 0; i < size; i++)
            encoder.encodeByteElement(this.getDescriptor(), i, content[i]);

    }

    protected int collectionSize(@NotNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return bytes.length;
    }

    @Override
    @NotNull
    protected byte[] empty() {
        // Returns a fresh zero-length array on each call.
        return new byte[0];
    }

    /**
     * checkIndex is not consulted here; index only selects which element to decode, and the value
     * is appended at the end of the builder.
     */
    protected void readElement(@NotNull CompositeDecoder decoder, int index, @NotNull ByteArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        byte byte0 = decoder.decodeByteElement(this.getDescriptor(), index);

        builder.append(byte0);
    }

    @NotNull
    protected ByteArrayBuilder toBuilder(@NotNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return new ByteArrayBuilder(bytes);
    }

    private ByteArraySerializer() {
        // Passes the Byte element serializer to the base class.
        super(BuiltinSerializersKt.serializer(ByteCompanionObject.INSTANCE));
    }

}
