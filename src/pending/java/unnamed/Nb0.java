/*
 * Keeps codecs keyed by class in a concurrent map, each wrapped in a CodecHolder. Registering a
 * class again replaces its holder. getCodec throws CodecConfigurationException naming the class
 * when none is registered or its holder is empty.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.bson.codecs.configuration.CodecConfigurationException;

final class Nb0 {
    private final ConcurrentMap<Class<?>, CodecHolder<? extends Mb0<?>>> codecs = new ConcurrentHashMap<>();

    public boolean hasCodec(Class<?> cls) {
        return this.codecs.containsKey(cls);
    }

    public <T> Mb0<T> getCodec(Class<T> cls) {
        CodecHolder<? extends Mb0<?>> codecHolder;
        if (!this.codecs.containsKey(cls) || (codecHolder = this.codecs.get(cls)).isEmpty()) {
            throw new CodecConfigurationException(String.format("Can't find a codec for %s.", cls));
        }
        return (Mb0) codecHolder.get();
    }

    public void registerCodec(Class<?> cls, Mb0<?> codec) {
        this.codecs.put(cls, CodecHolder.of(codec));
    }
}
