/*
 * Resolves codecs per class and remembers them. map asks the wrapped factory for a codec, lets a
 * codec that is a Loader rebuild itself with the configured UUID representation, and caches the
 * result under the resource's type. get wraps a plain class in a Resource2 bound to this provider
 * and routes it through map, so both paths share one cache. Equality and hashing depend only on
 * the wrapped factory and the UUID representation.
 */
package unnamed;

import org.bson.assertions.Assertions;
import org.bson.codecs.Codec;
import org.bson.codecs.configuration.CodecConfigurationException;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A provider of Codecs.
 */
public class CodecProvider implements Mapper {

    private final ObjectFactory wrapped;
    private final XL5 uuidRepresentation;
    /**
     * Shared by all lookups; once a type is stored, later calls return that codec without
     * consulting the factory again.
     */
    private final ConcurrentMap<Class<?>, Codec<?>> codecCache = new ConcurrentHashMap<Class<?>, Codec<?>>();

    CodecProvider(final ObjectFactory wrapped, final XL5 uuidRepresentation) {
        this.uuidRepresentation = Assertions.notNull("uuidRepresentation", uuidRepresentation);
        this.wrapped = Assertions.notNull("wrapped", wrapped);
    }

    @Override
    public <T> Codec<T> map(final Resource2<T> resource) {
        if (!codecCache.containsKey(resource.getType())) {
            Codec<T> codec = wrapped.create(resource.getType(), resource);
            if (codec == null) {
                throw new CodecConfigurationException(String.format("Can't find a codec for %s.", resource.getType()));
            }
            // The cached value is the loaded codec, so later lookups never see the unloaded one.
            if (codec instanceof Loader) {
                codec = ((Loader<T>) codec).load(uuidRepresentation);
            }
            codecCache.put(resource.getType(), codec);
        }

        return (Codec<T>) codecCache.get(resource.getType());
    }

    /**
     * Gets the uuid representation used by the codec provider
     *
     * @return the uuid representation
     */
    public XL5 getUuidRepresentation() {
        return uuidRepresentation;
    }

    public ObjectFactory getWrapped() {
        return wrapped;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final CodecProvider that = (CodecProvider) o;

        if (!wrapped.equals(that.wrapped)) {
            return false;
        }
        // Compared by reference, not with equals.
        if (uuidRepresentation != that.uuidRepresentation) {
            return false;
        }

        return true;
    }

    @Override
    public <T> Codec<T> get(final Class<T> type) {
        return map(new Resource2<T>(this, type));
    }

    @Override
    public int hashCode() {
        int result = wrapped.hashCode();
        result = 31 * result + uuidRepresentation.hashCode();
        return result;
    }
}
