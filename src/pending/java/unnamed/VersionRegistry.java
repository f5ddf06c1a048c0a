/*
 * Registry that reports a shared version map under a class-level lock, with the "java" entry set
 * to 20002 on each read.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class VersionRegistry {
    private static final Map versionMap = new HashMap();

    static {
        new HashSet(Arrays.asList("native", "unity"));
        new TaggedLogger("PlayCoreVersion");
    }

    /**
     * Returns the shared map itself, so every caller sees and can change the same instance that
     * later calls return.
     */
    public static synchronized Map getVersions() {
        Map map = versionMap;
        map.put("java", 20002);
        return map;
    }
}
