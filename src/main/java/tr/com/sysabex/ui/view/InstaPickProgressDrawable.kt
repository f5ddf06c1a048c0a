/*
 * Draws a full background ring in a fixed color under the library's spinning indeterminate arc,
 * with both strokes lineWidth wide. onPreparePaint sets up the arc paint and the ring paint, and
 * onDraw paints the ring inside its own saved canvas state before handing the restored canvas to
 * the parent drawing.
 */
package tr.com.sysabex.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import me.zhanghai.android.materialprogressbar.IndeterminateCircularProgressDrawable

/**
 * A drawable for an indeterminately spinning circular progress drawn over a background ring.
 */
class InstaPickProgressDrawable(
    private val context: Context,
    private val lineWidth: Float,
    @ColorRes val bagColor: Int
) : IndeterminateCircularProgressDrawable(context) {

    private val paintBag = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onPreparePaint(paint: Paint) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineWidth
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND

        // The ring keeps the default butt cap, unlike the arc's round cap, and only its color,
        // style and width are set.
        paintBag.color = ContextCompat.getColor(context, bagColor)
        paintBag.style = Paint.Style.STROKE
        paintBag.strokeWidth = lineWidth
    }

    override fun onDraw(canvas: Canvas, width: Int, height: Int, paint: Paint) {
        // Scales the box so its width maps to the drawable's width, then moves the origin to the
        // centre; the box is 48 units with intrinsic padding and 42 without. Example: a width of
        // 96 with padding gives a scale of 2, so the radius-19 ring is 38 px.
        val count = canvas.save()
        if (mUseIntrinsicPadding) {
            val rect =
                RECT_PADDED_BOUND
            canvas.scale(
                (width / rect.width()),
                (height / rect.height())
            )
            canvas.translate((rect.width() / 2), (rect.height() / 2))

        } else {
            val rect =
                RECT_BOUND
            canvas.scale(
                (width / rect.width()),
                (height / rect.height())
            )
            canvas.translate(rect.width() / 2, rect.height() / 2)
        }

        canvas.drawCircle(
            0f,
            0f,
            (RECT_PROGRESS.width() / 2),
            paintBag
        )

        // Restoring before super means the parent starts from the unscaled canvas and its arc is
        // painted over the ring.
        canvas.restoreToCount(count)
        super.onDraw(canvas, width, height, paint)
    }

    /**
     * Box coordinates are centred on the origin, and the ring radius is half the RECT_PROGRESS
     * width, 19 units.
     */
    companion object {

        private val RECT_BOUND =
            RectF(-21f, -21f, 21f, 21f)

        private val RECT_PADDED_BOUND =
            RectF(-24f, -24f, 24f, 24f)

        private val RECT_PROGRESS =
            RectF(-19f, -19f, 19f, 19f)
    }

}
