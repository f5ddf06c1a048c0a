/*
 * Immutable AutoValue value holding a backend name, a context and two clocks; create fixes the
 * name to "cct", while createWithBackend accepts any name.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

@AutoValue
public abstract class TransportBackend {
    private static final String DEFAULT_BACKEND_NAME = "cct";

    public static TransportBackend create(Context applicationContext, Clock wallClock, Clock uptimeClock) {
        return new AutoValue_TransportBackend("cct", applicationContext, wallClock, uptimeClock);
    }

    /**
     * wallClock becomes the primary clock and uptimeClock the secondary, following the order in
     * which the abstract getters are declared.
     */
    public static TransportBackend createWithBackend(Context context, Clock wallClock, Clock uptimeClock, String backendName) {
        return new AutoValue_TransportBackend(backendName, context, wallClock, uptimeClock);
    }

    @NonNull
    public abstract String getBackendName();

    public abstract Context getContext();

    public abstract Clock getPrimaryClock();

    public abstract Clock getSecondaryClock();

}
