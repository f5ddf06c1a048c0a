/*
 * Wraps a kotlinx.serialization serializer so the value may be null. serialize writes a not-null
 * mark followed by the wrapped encoding, or writes an explicit null. deserialize reads that mark
 * to choose between decoding with the wrapped serializer and decodeNull. The descriptor wraps the
 * inner descriptor in NullableElementDescriptor, and hashCode follows the wrapped serializer, so
 * two wrappers of the same serializer hash alike.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Metadata5
public final class NullableSerializer<T> implements KSerializer<T> {
    @NotNull
    private final KSerializer<T> serializer;
    @NotNull
    private final ElementDescriptor descriptor;

    public NullableSerializer(@NotNull KSerializer<T> kSerializer) {
        Intrinsics.p(kSerializer, "serializer");
        this.serializer = kSerializer;
        this.descriptor = new NullableElementDescriptor(kSerializer.getDescriptor());
    }

    @Override
    @Nullable
    public T deserialize(@NotNull Decoder decoder) {
        Intrinsics.p(decoder, "decoder");
        return decoder.decodeNotNullMark() ? (T) decoder.decodeSerializableValue(this.serializer) : (T) decoder.decodeNull();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another NullableSerializer can be equal, and the result then rests on comparing the
        // two wrapped serializers.
        if (obj != null && NullableSerializer.class == obj.getClass()) {
            NullableSerializer<T> nullableSerializer = (NullableSerializer) obj;
            return Intrinsics.g(this.serializer, nullableSerializer.serializer);
        }
        return false;
    }

    @Override
    @NotNull
    public ElementDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @Nullable T t) {
        Intrinsics.p(encoder, "encoder");
        if (t != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.serializer, t);
            return;
        }
        encoder.encodeNull();
    }
}
