package tr.com.sysabex.stickerview.widget.entity

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF

/**
 * A sticker placed on the StickerView: its picture at a position, scale and rotation. [id] is the
 * sticker's id on the server (analytics report it).
 */
abstract class MotionEntity(val id: Int, protected val canvasWidth: Int, protected val canvasHeight: Int) {

    var centerX = canvasWidth / 2f
    var centerY = canvasHeight / 2f
    var scale = 1f
    var rotation = 0f

    abstract val width: Int
    abstract val height: Int

    /** Number of frames of its animation; 1 for a still picture. */
    open val framesCount: Int = 1

    /** Draws frame [frame] (wrapped around the entity's own frames) onto the canvas. */
    abstract fun draw(canvas: Canvas, frame: Int)

    open fun release() {}

    /** Scales the entity to a third of the canvas' shorter side and centres it. */
    fun moveToCenter() {
        // For example, a 1080×1920 canvas and a 512×256 sticker give a side of 360, so the scale
        // is 360/512 ≈ 0.70.
        val side = minOf(canvasWidth, canvasHeight) / 3f
        // At least 1, so an empty picture cannot cause a division by zero.
        val largest = maxOf(width, height).coerceAtLeast(1)
        scale = side / largest
        centerX = canvasWidth / 2f
        centerY = canvasHeight / 2f
    }

    fun matrix(): Matrix = Matrix().apply {
        // Order matters: the picture is centred on the origin, scaled and rotated about its
        // centre, and only then moved to its position.
        postTranslate(-width / 2f, -height / 2f)
        postScale(scale, scale)
        postRotate(rotation)
        postTranslate(centerX, centerY)
    }

    fun contains(point: PointF): Boolean {
        val inverse = Matrix()
        // A matrix that cannot be inverted, as with scale 0, is never hit.
        if (!matrix().invert(inverse)) return false
        val p = floatArrayOf(point.x, point.y)
        inverse.mapPoints(p)
        // The test runs in the sticker's own unrotated coordinates, so a rotated sticker is hit by
        // its real outline.
        return p[0] in 0f..width.toFloat() && p[1] in 0f..height.toFloat()
    }
}
