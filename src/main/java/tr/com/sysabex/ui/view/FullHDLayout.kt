/*
 * Measures its children inside a box with the 1080:1920 shape, passing exact sizes down to
 * FrameLayout.
 */
package tr.com.sysabex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.FrameLayout

/**
 * Holds the story video at the Full HD portrait ratio (1080 x 1920): the largest 9:16 box that
 * fits the space given.
 */
class FullHDLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)
        // With no height limit, or zero width, the width alone decides. For example, 540 px wide
        // gives 540 * 1920 / 1080 = 960 px tall, with integer division rounding down.
        if (availableWidth == 0 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            val height = availableWidth * FULL_HD_HEIGHT / FULL_HD_WIDTH
            super.onMeasure(exactly(availableWidth), exactly(height))
            return
        }
        var width = availableWidth
        var height = width * FULL_HD_HEIGHT / FULL_HD_WIDTH
        // When the height derived from the width is too tall, the height becomes the limit and the
        // width shrinks to match. For example, with 1080 x 1200 available, 1920 > 1200, so the
        // result is 675 x 1200.
        if (height > availableHeight) {
            height = availableHeight
            width = height * FULL_HD_WIDTH / FULL_HD_HEIGHT
        }
        super.onMeasure(exactly(width), exactly(height))
    }

    private fun exactly(size: Int) = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)

    private companion object {
        const val FULL_HD_WIDTH = 1080
        const val FULL_HD_HEIGHT = 1920
    }
}
