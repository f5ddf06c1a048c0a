/*
 * Reports a ServiceLoader provider's class without creating a provider instance.
 */
package unnamed;

import java.util.ServiceLoader;

public final class ServiceProviders {
    public static Class<?> getProviderType(ServiceLoader.Provider<?> provider) {
        return provider.type();
    }
}
