package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws a bitmap to a canvas within given bounds.
 */
public interface BitmapRenderer {

    /**
     * Draws the bitmap to the canvas.
     *
     * @param canvas     Drawing canvas.
     * @param paint      Paint used to draw bitmap.
     * @param bitmap     Bitmap to draw.
     */
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);

    /**
     * Sets the bounds of the bitmap to be drawn.
     *
     * @param bounds Bitmap bounds.
     */
    void setBounds(Rect bounds);
}
