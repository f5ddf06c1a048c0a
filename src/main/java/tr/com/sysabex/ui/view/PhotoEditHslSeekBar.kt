package tr.com.sysabex.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

/**
 * The slider of a hue, saturation or lightness control: its track shows the colour range it
 * moves through, from the first colour to the second.
 */
class PhotoEditHslSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PhotoEditSeekBar(context, attrs) {

    fun setGradientColors(colors: Pair<Int, Int>?) {
        // A null pair keeps the current track.
        if (colors == null) return
        progressDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(colors.first, colors.second)
        ).apply {
            cornerRadius = resources.displayMetrics.density * 2
            // The height is 4dp. A width of 0 leaves the width to the bounds the bar gives.
            setSize(0, (resources.displayMetrics.density * 4).toInt())
        }
    }
}
