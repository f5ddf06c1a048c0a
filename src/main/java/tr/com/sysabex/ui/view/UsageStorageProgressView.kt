/*
 * Every value the ring shows passes through one clamping step that remembers it. An animated fill
 * therefore starts from what the ring shows now, and the listener hears each distinct value shown,
 * whether it was set at once or frame by frame.
 */
package tr.com.sysabex.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import at.grabner.circleprogress.CircleProgressView

/**
 * The storage usage ring; tells its listener each value it shows while the ring fills, so the
 * screen can show the same percentage in text.
 */
class UsageStorageProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CircleProgressView(context, attrs) {

    fun interface CurrentProgressChangedListener {
        fun currentProgressChanged(currentProgress: Float)
    }

    private var listener: CurrentProgressChangedListener? = null
    private var animator: ValueAnimator? = null
    /**
     * The last value shown, kept in 0..100. The next animation starts from here.
     */
    private var current = 0f

    fun setCurrentProgressChangeListener(listener: CurrentProgressChangedListener?) {
        this.listener = listener
    }

    override fun setValue(value: Float) {
        // Cancelling first stops a running animation from overwriting, on its next frame, the
        // value just set.
        animator?.cancel()
        show(value)
    }

    override fun setValueAnimated(value: Float) {
        setValueAnimated(value, DEFAULT_ANIMATION_MS)
    }

    override fun setValueAnimated(value: Float, animationDuration: Long) {
        animator?.cancel()
        // The target is clamped, so setValueAnimated(150) from 40 animates from 40 to 100, over
        // 900 ms by default.
        animator = ValueAnimator.ofFloat(current, value.coerceIn(0f, MAX_VALUE)).apply {
            duration = animationDuration
            addUpdateListener { show(it.animatedValue as Float) }
            start()
        }
    }

    private fun show(value: Float) {
        // The comparison uses the clamped value, so setting 120 and then 100 notifies only once.
        val changed = current != value.coerceIn(0f, MAX_VALUE)
        current = value.coerceIn(0f, MAX_VALUE)
        super.setValue(current)
        if (changed) listener?.currentProgressChanged(current)
    }

    private companion object {
        const val MAX_VALUE = 100f
        const val DEFAULT_ANIMATION_MS = 900L
    }
}
