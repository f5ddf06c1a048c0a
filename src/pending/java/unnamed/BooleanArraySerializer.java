/*
 * Serializes and deserializes boolean arrays through kotlinx.serialization composite encoders and
 * decoders. It supplies the boolean-specific hooks used by the inherited PrimitiveArraySerializer:
 * array length, an empty array, wrapping an array in a BooleanArrayBuilder, and reading or writing
 * one element per index through the shared descriptor. The untyped overrides cast their arguments
 * and forward to the typed methods.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.encoding.CompositeDecoder;

@PublishedApi
public final class BooleanArraySerializer extends PrimitiveArraySerializer implements KSerializer<boolean[]> {

    @NotNull
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer();

    private BooleanArraySerializer() {
        super(Descriptors.serializer(DefaultInstance.INSTANCE));
    }

    protected int collectionSize(@NotNull boolean[] collectionSize) {
        Intrinsics.checkNotNullParameter(collectionSize, "<this>");
        return collectionSize.length;
    }

    @Override
    @NotNull
    protected boolean[] empty() {
        return new boolean[0];
    }

    /**
     * The checkIndex flag is ignored, and the value decoded at index goes straight to
     * builder.append.
     */
    protected void readElement(@NotNull CompositeDecoder decoder, int index, @NotNull BooleanArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.append(decoder.decodeBooleanElement(getDescriptor(), index));
    }

    @NotNull
    protected BooleanArrayBuilder toBuilder(@NotNull boolean[] builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        return new BooleanArrayBuilder(builder);
    }

    /**
     * Each bridge casts its argument to the concrete type, so a value of any other type fails with
     * ClassCastException.
     */
    @Override
    public void readElement(CompositeDecoder compositeDecoder, int i, Object obj, boolean z) {
        readElement(compositeDecoder, i, (BooleanArrayBuilder) obj, z);
    }

    @Override
    public int collectionSize(Object obj) {
        return collectionSize((boolean[]) obj);
    }

    @Override
    public Object toBuilder(Object obj) {
        return toBuilder((boolean[]) obj);
    }

    @Override
    public void readElement(CompositeDecoder compositeDecoder, int i, PrimitiveArrayBuilder primitiveArrayBuilder, boolean z) {
        readElement(compositeDecoder, i, (BooleanArrayBuilder) primitiveArrayBuilder, z);
    }

    @Override
    public void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        writeContent(compositeEncoder, (boolean[]) obj, i);
    }

    protected void writeContent(@NotNull CompositeEncoder encoder, @NotNull boolean[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes only the first size entries: size 0 writes nothing, and a size beyond
        // content.length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.encodeBooleanElement(getDescriptor(), i, content[i]);
        }
    }
}
