/*
 * Builds BSON codecs for collection types that have exactly one type parameter, handing each
 * element to the codec the registry returns for that parameter; any other type gets null. The
 * nested codec writes a collection as a BSON array and reads one back into a fresh collection of
 * the declared type. Null elements are kept as BSON nulls in both directions.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.bson.codecs.configuration.CodecConfigurationException;
import org.bson.BsonReader;
import org.bson.BsonWriter;
import org.bson.codecs.Codec;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.EncoderContext;

final class CollectionCodecFactory implements TypeAdapterProvider {
    CollectionCodecFactory() {
    }

    @Override
    public <T> Codec<T> createAdapter(TypeToken<T> type, CodecRegistry2 registry) {
        if (Collection.class.isAssignableFrom(type.getType()) && type.getTypeParameters().size() == 1) {
            Codec elementCodec = registry.get((TypeToken) type.getTypeParameters().get(0));
            return new CollectionCodecFactory.CollectionCodec(type.getType(), elementCodec);
        } else {
            return null;
        }
    }

    private static class CollectionCodec<T> implements Codec<Collection<T>> {
        private final Class<Collection<T>> type;
        private final Codec<T> elementCodec;

        CollectionCodec(Class<Collection<T>> type, Codec<T> elementCodec) {
            this.type = type;
            this.elementCodec = elementCodec;
        }

        private Collection<T> instantiateCollection() {
            // Interfaces get a stock implementation: Collection or List becomes ArrayList and Set
            // becomes HashSet. An interface that neither class implements, such as Queue, throws.
            if (type.isInterface()) {
                if (type.isAssignableFrom(ArrayList.class)) {
                    return new ArrayList<>();
                }

                if (type.isAssignableFrom(HashSet.class)) {
                    return new HashSet<>();
                }

                throw new CodecConfigurationException(String.format("Unsupported Collection interface of %s!", type.getName()));
            }
            // Concrete classes need a no-argument constructor. A missing, inaccessible or failing
            // constructor is rethrown as CodecConfigurationException, with the cause kept.
            try {
                Constructor<Collection<T>> constructor = type.getDeclaredConstructor();
                return constructor.newInstance();
            } catch (Exception e) {
                throw new CodecConfigurationException(e.getMessage(), e);
            }

        }

        @Override
        public Collection<T> decode(BsonReader reader, DecoderContext decoderContext) {
            Collection<T> collection = instantiateCollection();

            reader.readStartArray();
            // The reader reports END_OF_DOCUMENT at the end of the array; every other type is one
            // element.
            while (reader.readBsonType() != BsonType.END_OF_DOCUMENT) {
                if (reader.getCurrentBsonType() == BsonType.NULL) {
                    collection.add(null);
                    // readNull consumes the null value, so the next readBsonType moves on to the
                    // following element.
                    reader.readNull();
                } else {
                    collection.add(elementCodec.decode(reader, decoderContext));
                }
            }
            reader.readEndArray();
            return collection;
        }

        @Override
        public Class<Collection<T>> getEncoderClass() {
            return type;
        }

        @Override
        public void encode(BsonWriter writer, Collection<T> collection, EncoderContext encoderContext) {
            writer.writeStartArray();
            for (T value : collection) {
                // Nulls are written directly, so the element codec is never called with null.
                if (value == null) {
                    writer.writeNull();
                } else {
                    elementCodec.encode(writer, value, encoderContext);
                }
            }
            writer.writeEndArray();
        }
    }
}
