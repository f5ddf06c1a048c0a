/*
 * Callback interface that receives a non-null Event3 through handle.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Listener2 {
    void handle(@NotNull Event3 event);
}
