/*
 * Keeps a class-wide cache of version maps keyed by module and builds the app_update entry lazily,
 * mapping "java" to 11004.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PlayCoreVersions {
    private static final Set playCoreModules = new HashSet<>(Arrays.asList("app_update", "review"));
    private static final Set nativeModules = new HashSet<>(Arrays.asList("native", "unity"));
    private static final Map versionCache = new HashMap();
    private static final PlayLogger logger = new PlayLogger("PlayCoreVersion");

    /**
     * The method never reads moduleName. It always returns the app_update map.
     */
    public static synchronized Map getAppUpdateVersions(String moduleName) {
        // Because the method is synchronized on the class, concurrent first calls build the map
        // only once, and later calls get that same instance.
        if (!versionCache.containsKey("app_update")) {
            HashMap versions = new HashMap<>();
            versions.put("java", 11004);
            versionCache.put("app_update", versions);
        }
        return (Map) versionCache.get("app_update");
    }
}
