/*
 * Static factories for a DefaultStorage instance and a logger config builder set to WARN level.
 */
package unnamed;

import android.security.metrics.Storage;

public class LoggerFactory {

    @LoggedMarker
    public static Storage createStorage() {
        return new DefaultStorage();
    }

    public static ConfigBuilder createLogger() {
        return new LevelConfigBuilder(ConfigDefaults.defaultTarget(), LogLevel.WARN);
    }
}
