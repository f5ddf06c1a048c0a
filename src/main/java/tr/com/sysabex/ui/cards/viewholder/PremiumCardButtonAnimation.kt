package tr.com.sysabex.ui.cards.viewholder

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.content.Context
import android.view.View

/**
 * The premium button's attention animation: the animator resource (premium_button_animation)
 * played on the button over and over, reversing each time, until finished; or once
 * ([startSingleAnimation]).
 */
class PremiumCardButtonAnimation(private val context: Context,
                                 private val animatorId: Int,
                                 private val target: View) : CardAnimatable {

    private var animator: Animator? = null

    override fun startAnimation() {
        val running = animator
        // An animator that already exists is resumed where it paused instead of restarting. Resume
        // does nothing to one that is still running.
        if (running != null) {
            running.resume()
            return
        }
        animator = AnimatorInflater.loadAnimator(context, animatorId).apply {
            (this as? ValueAnimator)?.apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
            setTarget(target)
            start()
        }
    }

    /** Plays the animation once on the button. */
    fun startSingleAnimation() {
        // Cancels any current run first, so only one animator drives the view.
        finishAnimation()
        animator = AnimatorInflater.loadAnimator(context, animatorId).apply {
            setTarget(target)
            start()
        }
    }

    override fun pauseAnimation() {
        animator?.pause()
    }

    override fun finishAnimation() {
        animator?.cancel()
        // Set to null so the next startAnimation inflates a fresh animator.
        animator = null
    }
}
