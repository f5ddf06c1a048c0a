/*
 * Runs a circular hide animation on a view, shrinking the clip from its longer side to zero around
 * the centre, and calls onEnd when the animation finishes; an unattached view is skipped and onEnd
 * never runs.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewAnimationUtils

class CircularUnRevealRunnable(
    private val view: View,
    private val duration: Long,
    private val onEnd: () -> Unit) : Runnable {

    override fun run() {

        if (view.isAttachedToWindow) {
            // Centre uses view-local coordinates; for a 100x40 view, cx is 50 and cy
            // is 20.
            val cx = view.width / 2
            val cy = view.height / 2
            // For a 100x40 view the start radius is 100, larger than the roughly 54 px distance
            // from centre to corner.
            val initialRadius = Math.max(view.width, view.height).toFloat()
            ViewAnimationUtils.createCircularReveal(view, cx, cy, initialRadius, 0f).apply {
                this.duration = this@CircularUnRevealRunnable.duration
                start()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        onEnd()
                    }
                })
            }

        }

    }
}
