/*
 * Lets the user drag this layout's child downward, then either snaps it back or plays a
 * shrink-and-fade dismissal of the whole layout. While pull is enabled, touches go to a
 * ViewDragHelper whose DragCallback tracks the drag. On release, the callback compares the child's
 * top with a threshold and chooses between settleCapturedViewAt, which computeScroll drives frame
 * by frame, and dismiss. Listener hears when a drag starts, when it is cancelled and when the
 * dismiss animation ends.
 */
package tr.com.sysabex.ui.view

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Interpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.customview.widget.ViewDragHelper
import tr.com.sysabex.data.ui.ViewPosition

class PullBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onPullStarted()
        fun onPullCancel()
        fun onPullDismissed()
    }

    private var downY: Float = 0F
    private var pullEnabled = true

    private var halfHeight: Int = 0
    private var halfWidth: Int = 0

    private var dragging: Boolean = false

    /**
     * A sensitivity of 0.125 makes the helper's touch slop eight times the default, so a drag
     * starts only after a longer move.
     */
    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 0.125f, DragCallback())

    private val minFlingVelocity: Int = ViewConfiguration.get(context).scaledMinimumFlingVelocity

    /**
     * A new interpolator is built on each read.
     */
    private val pathInterpolator: Interpolator
        get() = PathInterpolatorCompat.create(0.4f, 0f, 0.2f, 1f)

    private val destinationX: Float
        get() = if (pullToDismissItemPosition.x == 0) {
            0f
        } else {
            (pullToDismissItemPosition.x - halfWidth).toFloat()
        }

    private val destinationY: Float
        get() = if (pullToDismissItemPosition.y == 0) {
            // With no y target, the layout slides down by the full window height (twice
            // halfHeight).
            halfHeight * 2f
        } else {
            (pullToDismissItemPosition.y - halfHeight).toFloat()
        }

    var pullToDismissItemPosition: ViewPosition = ViewPosition(0, 0)

    private var callback: Listener? = null

    fun setCallback(callback: Listener) {
        this.callback = callback
    }

    fun setPullEnabled(pullEnabled: Boolean) {
        this.pullEnabled = pullEnabled
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * Animates this layout rather than the dragged child, and tells the callback only when the
     * animation ends; a cancelled animation reports nothing.
     */
    fun dismiss() {
        animate()
            .translationX(destinationX)
            .translationY(destinationY)
            .scaleX(DRAG_SCALE)
            .scaleY(DRAG_SCALE)
            .alpha(0.2F)
            .setDuration(200L)
            .setInterpolator(pathInterpolator)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    callback?.onPullDismissed()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            .start()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (pullEnabled) {
            // A new gesture records where it started and clears dragging before the helper decides
            // whether to intercept.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                downY = ev.y
                dragging = false
            }
            dragHelper.shouldInterceptTouchEvent(ev)
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The half sizes come from the window's decor view rather than w and h, and the cast
        // requires an Activity context.
        val decorView = (context as Activity).window.decorView
        halfHeight = decorView.height / 2
        halfWidth = decorView.width / 2
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (pullEnabled) {
            // Returning true keeps the rest of the gesture coming to the helper.
            dragHelper.processTouchEvent(event)
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    companion object {
        private const val DRAG_SCALE = 0.25F
    }

    private inner class DragCallback : ViewDragHelper.Callback() {

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            super.onViewCaptured(capturedChild, activePointerId)
            dragging = true
            callback?.onPullStarted()
        }

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // With nothing captured, top falls back to downY, so the comparison passes and capture
            // is allowed.
            val top = dragHelper.capturedView?.y ?: downY

            return top >= downY
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // A negative top is clamped to 0 only while dragging is false, and onViewCaptured sets
            // it to true.
            return if (top < 0 && !dragging) 0 else top
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return left
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return height
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            return 0
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            dragging = false
            // A fling faster than the system minimum halves the distance needed: with a height of
            // 1200, a fast release dismisses past 200 px and a slow one past 400 px.
            val threshold = if (yvel > minFlingVelocity) {
                height / 6
            } else {
                height / 3
            }

            if (releasedChild.top > threshold) {
                dismiss()
            } else {
                // Starts sliding the child back to the origin, and computeScroll continues the
                // settle on later frames.
                dragHelper.settleCapturedViewAt(0, 0)
                invalidate()
                callback?.onPullCancel()
            }
        }
    }
}
