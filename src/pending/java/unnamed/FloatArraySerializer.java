/*
 * Serializes float arrays through a shared singleton that supplies the array-specific hooks of
 * PrimitiveArraySerializer: sizing, an empty array, writing each element as a float, and appending
 * decoded floats to a FloatArrayBuilder seeded from an existing array.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.encoding.CompositeDecoder;

@ApiMarker
public final class FloatArraySerializer extends PrimitiveArraySerializer<float[], FloatArrayBuilder> implements KSerializer<float[]> {
    @NotNull
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer();

    private FloatArraySerializer() {
        // The element descriptor comes from the float primitive serializer.
        super(PrimitiveSerializers.serializer(FloatCompanion.INSTANCE));
    }

    @Override
    protected void encodeElements(@NotNull CompositeEncoder encoder, @NotNull float[] content, int index) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // index is the number of leading elements to write, e.g. 3 writes elements 0, 1 and 2
        // under their positions.
        for (int i = 0; i < index; i++) {
            encoder.encodeFloatElement(getDescriptor(), i, content[i]);
        }
    }

    @Override
    protected int sizeOf(@NotNull float[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    @NotNull
    protected float[] empty() {
        return new float[0];
    }

    @Override
    protected void decodeElementInto(@NotNull CompositeDecoder decoder, int index, @NotNull FloatArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Elements are appended in decode order; index only names the element to the decoder.
        builder.append(decoder.decodeFloatElement(getDescriptor(), index));
    }

    @Override
    @NotNull
    protected FloatArrayBuilder toBuilder(@NotNull float[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new FloatArrayBuilder(array);
    }
}
