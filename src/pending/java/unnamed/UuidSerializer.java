/*
 * Serializes UuidValue as its string form and parses it back from a decoded string. It is exposed
 * as a singleton with a primitive descriptor named kotlin.uuid.Uuid.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@Metadata5
@o64
public final class UuidSerializer implements KSerializer<UuidValue> {
    @NotNull
    public static final UuidSerializer INSTANCE = new UuidSerializer();
    @NotNull
    private static final ElementDescriptor descriptor = new PrimitiveDescriptor("kotlin.uuid.Uuid", Destination.Closed.INSTANCE);

    private UuidSerializer() {
    }

    @Override
    @NotNull
    public UuidValue deserialize(@NotNull Decoder decoder) {
        Intrinsics.p(decoder, "decoder");
        // Round trips depend on UuidValue.Companion.parse accepting the string that serialize
        // produces with toString.
        return UuidValue.Companion.parse(decoder.decodeString());
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull UuidValue value) {
        Intrinsics.p(encoder, "encoder");
        Intrinsics.p(value, "value");
        encoder.encodeString(value.toString());
    }

    @Override
    @NotNull
    public ElementDescriptor getDescriptor() {
        return descriptor;
    }
}
