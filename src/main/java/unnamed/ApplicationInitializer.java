/*
 * Declares a callback that receives the Application, plus a static default body for it that throws
 * if the application is null and otherwise has no effect.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface ApplicationInitializer {
    public void onApplicationCreated(@NotNull Application application);

    public final class ApplicationInitializerDefaults {
        public static void onApplicationCreated(@NotNull ApplicationInitializer applicationInitializer, @NotNull Application application) {
            Intrinsics.checkNotNullParameter(application, "application");
        }
    }
}
