/*
 * Animates a view in and out around a pivot given as fractions of its measured size. The nested
 * builders gather resources, delay and pivot with defaults, and DefaultBuilder passes them to the
 * protected constructor. show() starts showAnimator after its delay, and a listener on that
 * animator makes the view INVISIBLE when the animator ends without being cancelled. hide() cancels
 * showAnimator and, if it was running or the view is INVISIBLE, makes the view visible and plays
 * hideAnimator.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import androidx.annotation.AnimatorRes

open class PivotAnimator protected constructor(
        private val view: View,
        @AnimatorRes enterAnimatorRes: Int,
        @AnimatorRes exitAnimatorRes: Int,
        private val pivotXFraction: Float,
        private val pivotYFraction: Float,
        startDelay: Int
) {

    /**
     * Both animators are cast to AnimatorSet, so each resource must inflate to a set, or
     * construction throws ClassCastException.
     */
    private val showAnimator: AnimatorSet = AnimatorInflater.loadAnimator(view.context, exitAnimatorRes) as AnimatorSet
    private val hideAnimator: AnimatorSet = AnimatorInflater.loadAnimator(view.context, enterAnimatorRes) as AnimatorSet

    init {
        // Only showAnimator gets the delay; hideAnimator starts at once when hide() calls it.
        showAnimator.startDelay = startDelay.toLong()
        showAnimator.setTarget(view)
        hideAnimator.setTarget(view)
        showAnimator.addListener(object : AnimatorListenerAdapter() {
            // Set when the animation was cancelled, so the view is not hidden at its end
            var cancelled = false
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                cancelled = true
            }

            // Cancelling an Animator also calls onAnimationEnd, so the flag set in
            // onAnimationCancel is what stops a cancel from hiding the view. It is reset here, so
            // the next run is judged fresh.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!cancelled) {
                    getView().visibility = View.INVISIBLE
                }
                cancelled = false
            }
        })
        // If the view has not been measured yet, both sizes are 0 and the pivot is 0,0. For this
        // reason, show() and hide() compute it again before each start.
        updatePivot()
    }

    /**
     * Converts fractions to pixels. For example, 0.5 on a view 200 wide and 80 high gives pivotX
     * 100 and pivotY 40.
     */
    private fun updatePivot() {
        view.pivotX = pivotXFraction * view.measuredWidth
        view.pivotY = pivotYFraction * view.measuredHeight
    }

    protected fun getView(): View {
        return this.view
    }

    fun show() {
        // When the view is a HandleView that reports it is dragging, show() does nothing, so no
        // delayed animation starts mid-drag.
        if (view is HandleView) {
            if (!view.isDragging()) {
                updatePivot()
                showAnimator.start()
            }
        } else {
            updatePivot()
            showAnimator.start()
        }
    }

    fun hide() {
        // If showAnimator is still running or has already ended with the view INVISIBLE, the view
        // is made visible and hideAnimator plays. Otherwise, the show is only cancelled, and the
        // cancel flag keeps the view as it is.
        if (showAnimator.isRunning || view.visibility == View.INVISIBLE) {
            showAnimator.cancel()
            view.visibility = View.VISIBLE
            updatePivot()
            hideAnimator.start()
        } else {
            showAnimator.cancel()
        }
    }

    abstract class Builder<T : PivotAnimator?>(private val view: View) {
        private var enterAnimatorRes = R.animator.mr_minimal_handle_show
        private var exitAnimatorRes = R.animator.mr_minimal_handle_hide
        /**
         * The delay is in milliseconds once converted to Long, so by default the show starts 2.8
         * seconds after show().
         */
        private var startDelay = 2800
        private var pivotXFraction = 0.5f
        private var pivotYFraction = 0.5f
        protected fun getExitAnimatorRes(): Int {
            return exitAnimatorRes
        }

        protected fun setExitAnimatorRes(exitAnimatorRes: Int) {
            this.exitAnimatorRes = exitAnimatorRes
        }

        fun withExitAnimatorRes(@AnimatorRes exitAnimatorRes: Int): Builder<T> {
            this.exitAnimatorRes = exitAnimatorRes
            return this
        }

        protected fun getStartDelay(): Int {
            return startDelay
        }

        protected fun setStartDelay(startDelay: Int) {
            this.startDelay = startDelay
        }

        fun withStartDelay(startDelay: Int): Builder<T> {
            this.startDelay = startDelay
            return this
        }

        protected fun getPivotXFraction(): Float {
            return pivotXFraction
        }

        protected fun setPivotXFraction(pivotXFraction: Float) {
            this.pivotXFraction = pivotXFraction
        }

        fun withPivotXFraction(pivotXFraction: Float): Builder<T> {
            this.pivotXFraction = pivotXFraction
            return this
        }

        protected fun getPivotYFraction(): Float {
            return pivotYFraction
        }

        protected fun setPivotYFraction(pivotYFraction: Float) {
            this.pivotYFraction = pivotYFraction
        }

        fun withPivotYFraction(pivotYFraction: Float): Builder<T> {
            this.pivotYFraction = pivotYFraction
            return this
        }

        protected fun getEnterAnimatorRes(): Int {
            return enterAnimatorRes
        }

        protected fun setEnterAnimatorRes(enterAnimatorRes: Int) {
            this.enterAnimatorRes = enterAnimatorRes
        }

        fun withEnterAnimatorRes(@AnimatorRes enterAnimatorRes: Int): Builder<T> {
            this.enterAnimatorRes = enterAnimatorRes
            return this
        }

        protected fun getView(): View {
            return this.view
        }

        abstract fun build(): T
    }

    /**
     * build() hands the builder's current values to the constructor, so any with* calls must come
     * before it.
     */
    class DefaultBuilder(view: View) : Builder<PivotAnimator?>(view) {
        override fun build(): PivotAnimator {
            return PivotAnimator(
                    getView(), getEnterAnimatorRes(), getExitAnimatorRes(),
                    getPivotXFraction(), getPivotYFraction(), getStartDelay())
        }

    }
}
