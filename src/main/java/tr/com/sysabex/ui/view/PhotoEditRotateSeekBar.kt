package tr.com.sysabex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The straighten slider of the photo editor: centred at 0 degrees, from -[MAX_ANGLE] to
 * +[MAX_ANGLE]. Each move reports the change of angle since the last one.
 */
class PhotoEditRotateSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    interface OnRotateChangeListener {
        fun onRotateChanged(deltaAngle: Float)
    }

    var onRotateChangeListener: OnRotateChangeListener? = null

    private var lastAngle = 0f

    /** True while the slider is away from 0 degrees. */
    val isCurrentRotateChanged: Boolean
        get() = angle() != 0f

    init {
        // Progress 0..90 maps to -45..+45 degrees; progress 45 is 0 degrees.
        max = 2 * MAX_ANGLE
        progress = MAX_ANGLE
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val angle = angle()
                val delta = angle - lastAngle
                // lastAngle follows changes made from code too, so a later user move reports only
                // its own delta.
                lastAngle = angle
                // Changes made from code are never reported.
                if (fromUser && delta != 0f) {
                    onRotateChangeListener?.onRotateChanged(delta)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
    }

    /**
     * Puts the slider back at 0 degrees; with [isNeedApplyChanges] the listener is told to turn
     * the image by [angle] as well.
     */
    fun resetRotation(isNeedApplyChanges: Boolean, angle: Float) {
        progress = MAX_ANGLE
        // Setting progress to where it already is fires no callback, so lastAngle is cleared here
        // as well.
        lastAngle = 0f
        if (isNeedApplyChanges && angle != 0f) {
            onRotateChangeListener?.onRotateChanged(angle)
        }
    }

    /**
     * For example, progress 30 gives -15 degrees.
     */
    private fun angle(): Float = (progress - MAX_ANGLE).toFloat()

    private companion object {
        const val MAX_ANGLE = 45
    }
}
