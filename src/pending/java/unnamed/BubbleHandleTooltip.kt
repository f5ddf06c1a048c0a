/*
 * Builds a tooltip from an inflated text bubble and an arrow handle, sizing and turning the handle
 * by placement and layout direction. The create methods store the bubble and handle in lateinit
 * fields that the offset, text and animation methods later read. So createBubbleView and
 * createHandleView must run first, or those reads throw.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import tr.com.sysabex.akillidepo.R

class BubbleHandleTooltip : TooltipBase() {
    private lateinit var bubble: View
    private lateinit var handle: HandleView

    /**
     * bubble.height / 2 is integer division done before the float subtraction. With handle 24 and
     * bubble 101 the result is 12f - 50 = -38.
     */
    override fun getHandleOffset(): Int {
        val value = when {
            // Vertical placements centre on height; other placements centre on width.
            // Example: handle 24, bubble 100 gives 12 - 50 = -38.
            placement.isVertical() -> ((handle.height / 2f) - (bubble.height / 2)).toInt()
            else -> ((handle.width / 2f) - (bubble.width / 2)).toInt()
        }

        return value
    }

    override fun getBubbleText(): TextView {
        // Throws ClassCastException unless the root of the inflated layout is itself a TextView.
        return bubble as TextView
    }

    override fun createBubbleView(container: ViewGroup): View {
        // attachToRoot is false, so container only supplies layout params and the view is not
        // added to it here.
        bubble = LayoutInflater.from(context)
            .inflate(R.layout.tooltip_bubble_handle, container, false)

        return bubble
    }

    override fun createHandleView(container: ViewGroup): HandleView {
        handle = HandleView(context)

        // Vertical placements use the width dimension for width; other placements swap the two
        // dimensions, turning the handle's footprint a quarter turn.
        val width = if (placement.isVertical())
            context.resources.getDimensionPixelSize(R.dimen.fancytooltips_handle_width)
        else
            context.resources.getDimensionPixelSize(R.dimen.fancytooltips_handle_height)

        val height = if (placement.isVertical())
            context.resources.getDimensionPixelSize(R.dimen.fancytooltips_handle_height)
        else
            context.resources.getDimensionPixelSize(R.dimen.fancytooltips_handle_width)

        handle.layoutParams = ViewGroup.LayoutParams(width, height)

        if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // Right-to-left layouts get the arrow turned around
            val bitmap = ContextCompat.getDrawable(handle.context, R.drawable.lviewer_arrow_shape)!!
                .toBitmap()

            // Rotates by ROTATION_ANGLE around the origin; createBitmap then produces a filtered,
            // rotated copy of the arrow bitmap.
            val matrix = Matrix().apply { postRotate(ROTATION_ANGLE.toFloat()) }

            handle.setImageBitmap(
                Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
            )
        } else {
            // Left-to-right layouts keep the drawable as is and hand it to DrawableHelper rather
            // than converting it to a bitmap.
            DrawableHelper.applyDrawable(
                handle,
                ContextCompat.getDrawable(
                    context, R.drawable.lviewer_arrow_shape
                )!!
            )
        }

        return handle
    }

    override fun createBubbleAnimation(): TooltipAnimation? {
        // Bubble and handle share the same scale 1.0 and alpha 0.5 settings, so they animate
        // together.
        val config = AnimationConfig.Builder(bubble)
            .scale(1.0f)
            .alpha(0.5f)
            .build()

        return ViewAnimation(config)
    }

    override fun createHandleAnimation(): TooltipAnimation? {
        val config = AnimationConfig.Builder(handle)
            .scale(1.0f)
            .alpha(0.5f)
            .build()

        return ViewAnimation(config)
    }

    companion object {
        private const val ROTATION_ANGLE = 180
    }
}
