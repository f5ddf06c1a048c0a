/*
 * Two static helpers run caller-supplied decoding blocks against a kotlinx Decoder. One checks a
 * not-null mark before decoding a value, and the other runs a block between the start and end of a
 * structure. They share no state; each works only on the decoder passed in.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Decoder;

public final class DecoderExtensionsKt {
    /**
     * The result comes from decodeNull or from block, and block may itself return null.
     */
    @Nullable
    public static final <T> T decodeNullableValue(@NotNull final Decoder $this$decodeNullableValue, @NotNull final DeserializationStrategy<? extends T> deserializer, @NotNull final Function0<? extends T> block) {
        Intrinsics.p($this$decodeNullableValue, "<this>");
        Intrinsics.p(deserializer, "deserializer");
        Intrinsics.p(block, "block");
        // For a non-nullable descriptor with no not-null mark, the result is decoded as null and
        // block never runs.
        if (!deserializer.getDescriptor().isNullable() && !$this$decodeNullableValue.decodeNotNullMark()) {
            return (T) $this$decodeNullableValue.decodeNull();
        }
        // Also reached when the descriptor is nullable; the && short-circuits, so no mark is read
        // in that case.
        return block.invoke();
    }

    public static final <T> T decodeStructureBlock(@NotNull final Decoder $this$decodeStructureBlock, @NotNull final ElementDescriptor descriptor, @NotNull final Function1<? super CompositeDecoder, ? extends T> block) {
        Intrinsics.p($this$decodeStructureBlock, "<this>");
        Intrinsics.p(descriptor, "descriptor");
        Intrinsics.p(block, "block");
        final CompositeDecoder composite = $this$decodeStructureBlock.beginStructure(descriptor);
        // endStructure runs only if block returns normally; an exception skips it.
        final T result = block.invoke(composite);
        // The same descriptor given to beginStructure is passed here, so the structure's start and
        // end match.
        composite.endStructure(descriptor);
        return result;
    }
}
