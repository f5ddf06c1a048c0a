/*
 * Declares hidden and shown callbacks for implementers, plus a nested helper class whose static
 * methods each take a listener.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface VisibilityListener {
    void onHidden();

    void onShown();

    final class VisibilityListenerHelper {
        public static void notifyHidden(@NotNull VisibilityListener visibilityListener) {
        }

        public static void notifyShown(@NotNull VisibilityListener visibilityListener) {
        }
    }
}
