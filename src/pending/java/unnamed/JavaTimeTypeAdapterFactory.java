/*
 * Maps java.time classes to BSON codecs in a static table filled once at class load. create
 * returns the codec registered for exactly the requested class, or null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import org.bson.codecs.jsr310.InstantCodec;
import org.bson.codecs.jsr310.LocalDateCodec;
import org.bson.codecs.Codec;

public class JavaTimeTypeAdapterFactory implements ObjectFactory {

  private static final Map<Class<?>, Codec<?>> serializers;
  static
  {
    serializers = new HashMap<Class<?>, Codec<?>>();
    try {
      // If java.time.Instant is absent, no codec is registered and every lookup returns null.
      Class.forName("java.time.Instant");
      register(new InstantCodec());
      register(new LocalDateCodec());
      register(new LocalDateTimeCodec());
      register(new ZoneIdCodec());
    } catch (ClassNotFoundException cnf) {
      // java.time is not available on this platform
    }
  }

  private static void register(Codec<?> serializer) {
    // The table is keyed by each codec's own getType, so a later codec for the same type replaces
    // an earlier one.
    serializers.put((Class<?>) serializer.getType(), serializer);
  }

  @Override
  public <T> Codec<T> create(Class<T> clazz, ServiceLocator locator) {
    return (Codec<T>) serializers.get(clazz);
  }

}
