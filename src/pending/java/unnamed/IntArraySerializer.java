/*
 * Singleton serializer for int[]. Each Object-typed override casts its argument and forwards it to
 * a typed helper. The helpers read one int per element into an IntArrayBuilder, wrap an existing
 * array in a builder, report an array's length, and write the first size elements in order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.encoding.CompositeDecoder;

@Metadata5
public final class IntArraySerializer extends PrimitiveArraySerializer implements KSerializer<int[]> {

    @NotNull
    public static final IntArraySerializer INSTANCE = new IntArraySerializer();

    private IntArraySerializer() {
        super(BuiltinSerializersKt.D(IntCompanionObject.INSTANCE));
    }

    @Override
    public int e(Object array) {
        return e((int[]) array);
    }

    @Override
    public void h(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        h(decoder, index, (IntArrayBuilder) builder, checkIndex);
    }

    @Override
    public Object k(Object array) {
        return k((int[]) array);
    }

    @Override
    public void t(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        h(decoder, index, (IntArrayBuilder) builder, checkIndex);
    }

    @Override
    public void v(CompositeEncoder encoder, Object array, int size) {
        v(encoder, (int[]) array, size);
    }

    @Override
    @NotNull
    protected int[] r() {
        return new int[0];
    }

    protected void h(@NotNull CompositeDecoder decoder, int index, @NotNull IntArrayBuilder builder, boolean checkIndex) {
        Intrinsics.p(decoder, "decoder");
        Intrinsics.p(builder, "builder");
        // Decodes the int at index using this serializer's descriptor and passes it to the
        // builder.
        builder.e(decoder.decodeIntElement(getDescriptor(), index));
    }

    protected int e(@NotNull int[] array) {
        Intrinsics.p( array, "<this>");
        return array.length;
    }

    @NotNull
    protected IntArrayBuilder k(@NotNull int[] array) {
        Intrinsics.p(array, "<this>");
        return new IntArrayBuilder(array);
    }

    protected void v(@NotNull CompositeEncoder encoder, @NotNull int[] array, int size) {
        Intrinsics.p(encoder, "encoder");
        Intrinsics.p(array, "content");
        // Writes elements 0 to size-1, each under its own index. A size larger than array.length
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.encodeIntElement(getDescriptor(), i, array[i]);
        }
    }
}
