/*
 * Contract for stopping a running component and asking whether it still runs.
 */
package unnamed;

import androidx.annotation.MainThread;

public interface ShutdownController {
    void shutdown();

    boolean isRunning();

    interface Callback {
        @MainThread
        void onResult(boolean result);
    }
}
