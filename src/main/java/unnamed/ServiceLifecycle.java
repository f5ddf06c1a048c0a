/*
 * Declares start and stop hooks; the nested defaults class gives start an empty body, while stop
 * has no default.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ServiceLifecycle {
    public void start();

    public void stop();

    public final class ServiceLifecycleDefaults {
        public static void start(@NotNull ServiceLifecycle serviceLifecycle) {
        }
    }
}
