/*
 * Reads a BSON array into a list and writes any Iterable back as an array, using a registry to
 * find the codec for each element. Decoding picks a resolver from each value's BSON type and
 * passes every non-null result through a transformer. A 16-byte binary of subtype 3 or 4 is
 * instead read as a UUID, depending on the UUID representation. Encoding looks up a codec by each
 * element's runtime class and writes nulls as null. load returns a copy that shares everything
 * except the UUID representation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.bson.BsonReader;
import org.bson.codecs.BsonTypeClassMap;
import org.bson.codecs.DecoderContext;
import org.bson.UuidRepresentation;

public class IterableCodec implements Codec<Iterable>, Loader<Iterable> {

    private final ServiceLocator registry;
    private final BsonTypeResolver bsonTypeClassMap;
    private final ValueTransformer transformer;
    private final UuidRepresentation uuidRepresentation;

    public IterableCodec(final ServiceLocator registry, final BsonTypeClassMap bsonTypeClassMap) {
        this(registry, bsonTypeClassMap, null);
    }

    public IterableCodec(final ServiceLocator registry, final BsonTypeClassMap bsonTypeClassMap, final ValueTransformer valueTransformer) {
        // The public constructors fix the representation at JAVA_LEGACY, and only load can choose
        // another.
        this(registry, new BsonTypeResolver(Assertions.<BsonTypeClassMap>notNull("bsonTypeClassMap", bsonTypeClassMap), registry), valueTransformer, UuidRepresentation.JAVA_LEGACY);
    }

    private IterableCodec(final ServiceLocator registry, final BsonTypeResolver bsonTypeClassMap, final ValueTransformer valueTransformer,
            final UuidRepresentation uuidRepresentation) {
        this.registry = Assertions.<ServiceLocator>notNull("registry", registry);
        this.bsonTypeClassMap = bsonTypeClassMap;
        // A null transformer becomes an identity transformer, so readValue can call it without
        // checks.
        this.transformer = valueTransformer != null ? valueTransformer : new ValueTransformer() {
            @Override
            public Object transform(final Object objectToTransform) {
                return objectToTransform;
            }
        };
        this.uuidRepresentation = uuidRepresentation;
    }

    @Override
    public Class<Iterable> getEncoderClass() {
        return Iterable.class;
    }

    @Override
    public Iterable decode(final BsonReader reader, final DecoderContext decoderContext) {
        reader.readStartArray();
        final List<Object> list = new ArrayList<>();
        // Inside an array the reader reports END_OF_DOCUMENT after the last element, which ends
        // the loop. An empty array gives an empty list.
        while (reader.readBsonType() != BsonType.END_OF_DOCUMENT) {
            list.add(readValue(reader, decoderContext));
        }
        reader.readEndArray();

        return list;
    }

    private Object readValue(final BsonReader reader, final DecoderContext decoderContext) {
        BsonType bsonType = reader.getCurrentBsonType();
        if (bsonType == BsonType.NULL) {
            reader.readNull();
            // Nulls skip the transformer and become null list entries.
            return null;
        } else {
            Resolver resolver = bsonTypeClassMap.resolve(bsonType);
            if (bsonType == BsonType.BINARY && reader.peekBinarySize() == 16) {
                byte binarySubType = reader.peekBinarySubType();
                switch (binarySubType) {
                case 3:
                    // Subtype 3 is the legacy UUID binary. It is read as a UUID only under the
                    // three legacy representations; otherwise the type map's resolver reads it.
                    if (uuidRepresentation == UuidRepresentation.JAVA_LEGACY
                            || uuidRepresentation == UuidRepresentation.C_SHARP_LEGACY
                            || uuidRepresentation == UuidRepresentation.PYTHON_LEGACY) {
                        resolver = registry.get(UUID.class);
                    }
                    break;
                case 4:
                    // Subtype 4 is the standard UUID subtype, read as a UUID under JAVA_LEGACY or
                    // STANDARD.
                    if (uuidRepresentation == UuidRepresentation.JAVA_LEGACY || uuidRepresentation == UuidRepresentation.STANDARD) {
                        resolver = registry.get(UUID.class);
                    }
                    break;
                default:
                    break;
                }
            }
            return transformer.transform(resolver.resolve(reader, decoderContext));
        }
    }

    @Override
    public void encode(final JsonWriterContext writer, final Iterable value, final Settings2 context) {
        writer.writeStartArray();
        for (Object cur : value) {
            writeValue(writer, context, cur);
        }
        writer.writeEndArray();
    }

    private void writeValue(final JsonWriterContext writer, final Settings2 context, final Object cur) {
        if (cur == null) {
            writer.writeNull();
        } else {
            // The codec is found from each element's own class, so a mixed list writes each value
            // with its own codec.
            context.apply(registry.get(cur.getClass()), writer, cur);
        }
    }

    @Override
    public Loader<Iterable> load(final UuidRepresentation uuidRepresentation) {
        return new IterableCodec(registry, bsonTypeClassMap, transformer, uuidRepresentation);
    }
}
