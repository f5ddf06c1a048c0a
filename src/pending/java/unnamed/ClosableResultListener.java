/*
 * Receives non-null CallbackResult values through onResult, plus a separate onClose notification.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ClosableResultListener {
    void onResult(@NotNull CallbackResult result);
    void onClose();
}
