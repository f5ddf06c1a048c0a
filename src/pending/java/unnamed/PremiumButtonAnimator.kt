/*
 * Inflates an animator set from a resource, aims it at the given view and loops it: once play
 * starts the set, a listener restarts it each time it ends. Pause and resume keep that loop, while
 * cancel removes every listener before cancelling, so the end callback cannot restart it.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import androidx.annotation.AnimatorRes

/**
 * Animator used for premium button.
 */
class PremiumButtonAnimator(
    context: Context,
    @AnimatorRes animatorResId: Int,
    premiumButton: View
) : PlayableAnimation {
    class RestartListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animation.start()
        }
    }

    private val animatorSet: AnimatorSet = AnimatorInflater.loadAnimator(context, animatorResId) as AnimatorSet
    private val restartListener: AnimatorListenerAdapter = RestartListener()

    init {
        animatorSet.setTarget(premiumButton)
    }

    override fun play() {
        if (animatorSet.isPaused) {
            animatorSet.resume()
        } else {
            animatorSet.start()
            animatorSet.addListener(restartListener)
        }
    }

    override fun pause() {
        animatorSet.pause()
    }

    override fun cancel() {
        animatorSet.removeAllListeners()
        animatorSet.cancel()
    }

    /**
     * Starts without adding the restart listener, so this run plays once unless play registered
     * the listener earlier.
     */
    fun startAnimation(){
        animatorSet.start()
    }
}
