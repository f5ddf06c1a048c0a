/*
 * Hands out codecs for two types, TypedName and Descriptor, and returns null for any other class.
 * The Descriptor codec is built from the registry, the BSON type-to-class map and an optional
 * class resolver. The TypedName codec gets its Descriptor codec by asking the registry. Equality
 * and hash code depend on the map and the resolver together.
 */
package unnamed;

import org.bson.codecs.BsonTypeClassMap;
import org.bson.codecs.Codec;

public class BsonTypeCodecProvider implements ObjectFactory {
    private final BsonTypeClassMap bsonTypeClassMap;
    private final ClassResolver classResolver;

    public BsonTypeCodecProvider() {
        this(new BsonTypeClassMap());
    }

    public BsonTypeCodecProvider(ClassResolver classResolver) {
        this(new BsonTypeClassMap(), classResolver);
    }

    public BsonTypeCodecProvider(BsonTypeClassMap bsonTypeClassMap) {
        // The resolver is left null, and equals and hashCode treat a null resolver as its own
        // distinct value.
        this(bsonTypeClassMap, null);
    }

    public BsonTypeCodecProvider(BsonTypeClassMap bsonTypeClassMap, ClassResolver classResolver) {
        // The map must be non-null, but the resolver may be null.
        this.bsonTypeClassMap = Assertions.notNull("bsonTypeClassMap", bsonTypeClassMap);
        this.classResolver = classResolver;
    }

    @Override
    public <T> Codec<T> create(Class<T> clazz, ServiceLocator registry) {
        if (clazz == TypedName.class) {
            // Depends on the registry being able to supply a Descriptor codec.
            return (Codec<T>) new TypedNameCodec(registry.get(Descriptor.class));
        }
        if (clazz == Descriptor.class) {
            return (Codec<T>) new DescriptorCodec(registry, bsonTypeClassMap, classResolver);
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BsonTypeCodecProvider that = (BsonTypeCodecProvider) o;

        if (!bsonTypeClassMap.equals(that.bsonTypeClassMap)) {
            return false;
        }
        // Two providers are equal only if both resolvers are null or the first one's equals
        // accepts the second.
        if (classResolver != null) {
            if (!classResolver.equals(that.classResolver)) {
                return false;
            }
        } else if (that.classResolver != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = bsonTypeClassMap.hashCode();
        // Combines the two fields with the multiplier 31, and a null resolver contributes 0.
        result = 31 * result + (classResolver != null ? classResolver.hashCode() : 0);
        return result;
    }
}
