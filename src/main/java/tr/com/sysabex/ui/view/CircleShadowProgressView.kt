/*
 * Draws a white disc with a blurred drop shadow behind the ring of CircleProgressView, then lets
 * the parent draw the ring on top.
 */
package tr.com.sysabex.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import at.grabner.circleprogress.CircleProgressView

/**
 * The contacts backup progress ring, drawn over a soft shadowed disc.
 */
class CircleShadowProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CircleProgressView(context, attrs) {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        // The shadow has a 4 dp blur, is shifted 1 dp down, and is black at about a quarter alpha.
        // At density 2, that is an 8 px blur offset by 2 px.
        setShadowLayer(resources.displayMetrics.density * 4, 0f, resources.displayMetrics.density, 0x40000000)
    }

    init {
        // Shadow layers on shapes are only drawn with software rendering, so the view's layer is
        // made a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, shadowPaint)
    }

    override fun onDraw(canvas: Canvas) {
        val shadow = resources.displayMetrics.density * 5
        // The radius is half the smaller padded side less 5 dp, leaving room for the blur. For a
        // 200 px square at density 2 with no padding, it is 100 - 10 = 90 px. If the result is not
        // positive, no disc is drawn.
        val radius = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f - shadow
        if (radius > 0) {
            canvas.drawCircle(
                paddingLeft + (width - paddingLeft - paddingRight) / 2f,
                paddingTop + (height - paddingTop - paddingBottom) / 2f,
                radius, shadowPaint
            )
        }
        super.onDraw(canvas)
    }
}
