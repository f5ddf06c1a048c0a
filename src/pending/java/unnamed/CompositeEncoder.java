/*
 * Writes the elements of one structure. Each encode method takes the structure's SerialDescriptor
 * and the element's index. There is one method per primitive type and for strings, one for inline
 * elements, and two for nested values written through a Serializer2. The nullable variant accepts
 * a null value, while the plain variant does not mark its value nullable. endStructure ends the
 * structure, and getSerializersModule exposes the module tied to the encoder.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.encoding.Encoder;

public interface CompositeEncoder {
    void encodeBooleanElement(@NotNull SerialDescriptor descriptor, int index, boolean value);

    void encodeByteElement(@NotNull SerialDescriptor descriptor, int index, byte value);

    void encodeCharElement(@NotNull SerialDescriptor descriptor, int index, char value);

    void encodeDoubleElement(@NotNull SerialDescriptor descriptor, int index, double value);

    void encodeFloatElement(@NotNull SerialDescriptor descriptor, int index, float value);

    @NotNull()
    Encoder encodeInlineElement(@NotNull SerialDescriptor descriptor, int index);

    void encodeIntElement(@NotNull SerialDescriptor descriptor, int index, int value);

    void encodeLongElement(@NotNull SerialDescriptor descriptor, int index, long value);

    @ExperimentalSerializationApi2
    <T> void encodeNullableSerializableElement(@NotNull SerialDescriptor descriptor, int index, @NotNull Serializer2<? super T> serializer, @Nullable T value);

    <T> void encodeSerializableElement(@NotNull SerialDescriptor descriptor,
                                       int index,
                                       @NotNull Serializer2<? super T> serializer,
                                       T value);

    void encodeShortElement(@NotNull SerialDescriptor descriptor, int index, short value);

    void encodeStringElement(@NotNull SerialDescriptor descriptor, int index, @NotNull String value);

    void endStructure(@NotNull SerialDescriptor descriptor);

    @NotNull()
    SerializersModule getSerializersModule();

    @ExperimentalSerializationApi2()
    boolean shouldEncodeElementDefault(@NotNull SerialDescriptor descriptor, int index);

    public final class CompositeEncoderDefaults {
        @ExperimentalSerializationApi2()
        public static boolean shouldEncodeElementDefault2(
                @NotNull CompositeEncoder __this__,
                @NotNull SerialDescriptor descriptor,
                int index) {
            // Only the descriptor is checked, and neither the encoder nor the index affects the
            // result, so every element, default or not, is reported as one to encode.
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            return true;
        }
    }
}
