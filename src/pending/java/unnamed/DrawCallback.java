/*
 * Draws onto the given canvas using the given non-null draw parameters.
 */
package unnamed;

import android.graphics.Canvas;
import org.jetbrains.annotations.NotNull;

public interface DrawCallback {
    void draw(@NotNull Canvas canvas, @NotNull DrawParams params);
}
