package unnamed;

import java.util.ServiceLoader;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.apiguardian.api.API;

/**
 * Helper methods to work with service providers using Java Streams.
 */
@API(since = "1.11", status = API.Status.INTERNAL)
public class ServiceLoaderStreams {

    /**
     * A static helper class, so it cannot be instantiated.
     */
    private ServiceLoaderStreams() {}

    /**
     * Returns a stream of the provider instances of the given {@code serviceLoader} whose
     * provider type matches the {@code providerPredicate}.
     *
     * @param serviceLoader a service loader to retrieve the service providers from
     * @param providerPredicate a predicate to filter the service provider type
     * @return a stream of service provider instances
     *
     * @param <T> the loaded type of the {@code serviceLoader}
     */
    public static <T> Stream<T> filteredStream(
            ServiceLoader<T> serviceLoader,
            Predicate<? super Class<? extends T>> providerPredicate) {

        ArgChecks.notNull(serviceLoader, "serviceLoader must not be null");
        ArgChecks.notNull(providerPredicate, "providerPredicate must not be null");

        // Filtering uses the provider type before calling Provider.get, so a rejected provider is
        // never instantiated. Instances are created lazily as the stream is consumed.
        return serviceLoader.stream()
                .filter(provider -> providerPredicate.test(ServiceProviders.getProviderType(provider)))
                .map(ServiceLoader.Provider::get);
    }
}
