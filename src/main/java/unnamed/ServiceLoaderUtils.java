/*
 * Returns the service instance from ServiceLoader.Provider.get, typed as Object.
 */
package unnamed;

import java.util.ServiceLoader;

public final class ServiceLoaderUtils {

    public static Object getService(ServiceLoader.Provider e) {
        return e.get();
    }
}
