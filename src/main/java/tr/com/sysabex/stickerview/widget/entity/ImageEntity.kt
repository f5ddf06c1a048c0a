/*
 * Draws one bitmap through the entity's matrix, so its size is the bitmap's size and the view's
 * position, scale and rotation apply to it.
 */
package tr.com.sysabex.stickerview.widget.entity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/** A still sticker. */
class ImageEntity(id: Int, private val bitmap: Bitmap, canvasWidth: Int, canvasHeight: Int) :
    MotionEntity(id, canvasWidth, canvasHeight) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height

    /**
     * The frame is ignored; a still sticker looks the same on every frame.
     */
    override fun draw(canvas: Canvas, frame: Int) {
        canvas.drawBitmap(bitmap, matrix(), paint)
    }
}
