/*
 * Supplies bitmap frames by index along with their count and dimensions.
 */
package unnamed;

import android.graphics.Bitmap;
import org.jetbrains.annotations.NotNull;

public interface BitmapFrameSource {
    @NotNull
    Bitmap getFrame(int index);

    int getFrameCount();

    int getHeight();

    int getWidth();
}
