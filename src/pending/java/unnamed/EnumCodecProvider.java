/*
 * Supplies BSON codecs for enum types. It asks the registry first and falls back to a string codec
 * based on constant names when the registry cannot supply one.
 */
package unnamed;

import org.bson.codecs.configuration.CodecConfigurationException;
import org.bson.BsonReader;
import org.bson.BsonWriter;
import org.bson.codecs.Codec;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.EncoderContext;

final class EnumCodecProvider implements TypeAdapterProvider {
    private final ServiceLocator codecRegistry;

    EnumCodecProvider(final ServiceLocator codecRegistry) {
        this.codecRegistry = codecRegistry;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Codec<T> createAdapter(final TypeToken<T> typeToken, final CodecRegistry2 rootContext) {
        Class<T> clazz = typeToken.getType();
        // Only enum classes pass this check. isAssignableFrom also accepts Enum itself.
        if (Enum.class.isAssignableFrom(clazz)) {
            try {
                return codecRegistry.get(clazz);
            } catch (CodecConfigurationException e) {
                // Any CodecConfigurationException from the lookup leads to the name-based fallback
                // codec.
                return new EnumCodec(clazz);
            }
        }
        // Null signals that this provider offers no codec for the type.
        return null;
    }

    private static class EnumCodec<T extends Enum<T>> implements Codec<T> {
        private final Class<T> enumClass;

        EnumCodec(Class<T> enumClass) {
            this.enumClass = enumClass;
        }

        @Override
        public T decode(BsonReader reader, DecoderContext decoderContext) {
            // Matches the stored string exactly against constant names. An unknown name makes
            // valueOf throw IllegalArgumentException.
            return Enum.valueOf(enumClass, reader.readString());
        }

        @Override
        public void encode(BsonWriter writer, T value, EncoderContext encoderContext) {
            // Writes name() rather than toString(), so encoded values round-trip through valueOf
            // in decode.
            writer.writeString(value.name());
        }

        @Override
        public Class<T> getEncoderClass() {
            return enumClass;
        }
    }
}
