package tr.com.sysabex.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/**
 * A horizontal bar split into coloured segments (the family storage shares of the manage family
 * sharing screen); each segment takes its percentage of the width, the rest shows the track.
 */
class SegmentedProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** One share of the bar: [percent] of the whole width (0 to 100), drawn in [color]. */
    data class Segment(val percent: Float, @ColorInt val color: Int)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var segments: List<Segment> = emptyList()

    fun setSegments(list: List<Segment>) {
        /**
         * The list is copied, so later changes to the caller's list don't show until setSegments
         * is called again.
         */
        segments = list.toList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        paint.color = Color.LTGRAY
        // The track is drawn first and the segments on top; anything past the last segment stays
        // grey.
        canvas.drawRect(left, top, right, bottom, paint)
        var x = left
        for (segment in segments) {
            // Each share is clamped to 0..100 and each end to the right edge, so shares summing
            // over 100 stop at the edge. For example, on a width of 200, 30% and 50% cover 0-60
            // and 60-160.
            val end = (x + (right - left) * segment.percent.coerceIn(0f, 100f) / 100f).coerceAtMost(right)
            paint.color = segment.color
            canvas.drawRect(x, top, end, bottom, paint)
            x = end
        }
    }
}
