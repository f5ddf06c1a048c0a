/*
 * Serializes Kotlin's unsigned ULong by storing its 64 bits as a signed long, through an inline
 * descriptor named kotlin.ULong that wraps the built-in long serializer. The generic serialize and
 * deserialize entry points box or unbox the value and delegate to the typed encode and decode,
 * which share the single descriptor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@InternalApi
public final class ULongSerializer implements KSerializer {
    @NotNull
    public static final ULongSerializer INSTANCE = new ULongSerializer();

    @NotNull
    private static final ElementDescriptor descriptor = InlineDescriptors.inlinePrimitiveDescriptor("kotlin.ULong", BuiltinSerializers.serializer(LongCompanion.INSTANCE));

    private ULongSerializer() {
    }

    public long decode(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The signed value is reinterpreted, not range-checked: a stored -1 decodes to the largest
        // unsigned value.
        return ULong.constructorImpl(decoder.decodeInline(getDescriptor()).decodeLong());
    }

    public void encode(@NotNull Encoder encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The raw bits are written as a signed long, so values above Long.MAX_VALUE appear
        // negative in the output.
        encoder.encodeInline(getDescriptor()).encodeLong(value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return ULong.boxImpl(decode(decoder));
    }

    @Override
    @NotNull
    public ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException if the value is not a boxed ULong.
        encode(encoder, ((ULong) value).unboxImpl());
    }
}
