package tr.com.sysabex.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The slider of a photo edit control: marks the control's default value on the track, so the user
 * can find the unchanged position again.
 */
open class PhotoEditSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private var defaultValue: Int? = null

    fun setDefaultValue(value: Int) {
        defaultValue = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        defaultValue?.let { value ->
            if (max > min) {
                val track = width - paddingLeft - paddingRight
                // For example, min 0, max 100, value 50, a 200px track and 20px left padding give
                // x = 120.
                val x = paddingLeft + track * (value - min).toFloat() / (max - min)
                val radius = resources.displayMetrics.density * 2
                canvas.drawCircle(x, height / 2f, radius, markPaint)
            }
        }
        // The mark is drawn first, so the track and thumb cover it.
        super.onDraw(canvas)
    }
}
