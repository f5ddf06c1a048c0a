/*
 * Looks up a deserializer or serializer for a SerializerLookup and returns it, or reports a
 * missing-serializer error when the lookup yields null. Decoding searches with the decoder and an
 * optional type discriminator, while encoding searches with the encoder and the value itself. Each
 * helper null-checks its required arguments before the lookup, so bad input fails early with the
 * parameter's name.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import org.jetbrains.annotations.Nullable;
import com.google.firebase.encoders.ValueEncoder;
import org.jetbrains.annotations.NotNull;

public final class SerializationHelpersKt {
    @ExperimentalMarker2
    @NotNull
    public static final <T> Deserializer<T> decodeOrThrow(@NotNull SerializerLookup<T> $this$decodeOrThrow, @NotNull ValueDecoder decoder, @Nullable String typeDiscriminator) {
        Intrinsics.checkNotNullParameter($this$decodeOrThrow, "<this>");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // typeDiscriminator is not null-checked and goes to the lookup as given, null included.
        Deserializer<T> findDeserializer = $this$decodeOrThrow.findDeserializer(decoder, typeDiscriminator);
        if (findDeserializer == null) {
            // Expected to throw. The following throw only marks this path as never returning, so
            // the method never yields null.
            SerializationExceptions.throwMissingDeserializer(typeDiscriminator, $this$decodeOrThrow.descriptor());
            throw new KotlinNothingValueException();
        }
        return findDeserializer;
    }

    @ExperimentalMarker2
    @NotNull
    public static final <T> Serializer2<T> encodeOrThrow(@NotNull SerializerLookup<T> $this$encodeOrThrow, @NotNull ValueEncoder encoder, @NotNull T value) {
        Intrinsics.checkNotNullParameter($this$encodeOrThrow, "<this>");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // value must be non-null because the error path below reads its runtime class.
        Intrinsics.checkNotNullParameter(value, "value");
        Serializer2<T> findSerializer = $this$encodeOrThrow.findSerializer(encoder, value);
        if (findSerializer == null) {
            // The error names the runtime class of value, not the declared T.
            SerializationExceptions.throwMissingSerializer(ReflectionHelper.classOf(value.getClass()), $this$encodeOrThrow.descriptor());
            throw new KotlinNothingValueException();
        }
        return findSerializer;
    }
}
