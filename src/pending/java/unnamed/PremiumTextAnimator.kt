/*
 * Cycles through icon and title pairs read from two typed arrays, showing them in turn on the two
 * text views. Each step inflates a fresh animator set aimed at one view. When the set's child at
 * START_INDEX ends, the next step starts, so consecutive sets can overlap. When a whole set ends,
 * it leaves the live list and its view is hidden. pause, resume and cancel act on that list.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.annotation.AnimatorRes
import androidx.annotation.ArrayRes
import java.security.InvalidParameterException

/**
 * Shows premium feature icons and titles in turn on two text views, animating each one.
 */
class PremiumTextAnimator(private val context: Context,
                          @AnimatorRes private val animatorRes: Int,
                          @ArrayRes private val iconArrayRes: Int,
                          @ArrayRes private val titleArrayRes: Int,
                          private val firstTextView: TextView,
                          private val secondTextView: TextView) : AnimationHandle {

    companion object {
        /**
         * This indexes childAnimations, so the inflated animator must be an AnimatorSet with at
         * least two children.
         */
        private const val START_INDEX = 1
    }

    /**
     * Holds only the sets that are still running; each one removes itself when it ends.
     */
    private var animators: MutableList<Animator> = ArrayList()
    private val iconTitleMap = buildIconMap()

    private fun buildIconMap(): SparseIntArray {
        val resources = context.resources
        val icons = resources.obtainTypedArray(iconArrayRes)
        val titles = resources.obtainTypedArray(titleArrayRes)
        if (icons.length() != titles.length()) {
            ErrorLogger.e(InvalidParameterException("premium feature icon and title arrays must be the same size"))
        }
        val map = SparseIntArray()
        // Entries are keyed by icon ID, so a repeated icon overwrites the earlier title and the
        // map can end up with fewer entries than the arrays.
        for (i in 0 until icons.length()) {
            map.put(icons.getResourceId(i, 0), titles.getResourceId(i, 0))
        }
        icons.recycle()
        titles.recycle()
        return map
    }

    private fun prepareView(index: Int): TextView {
        // Even steps use the first view and odd steps use the second, so two overlapping steps
        // never share a view.
        val view = if (index % 2 == 0) {
            firstTextView
        } else {
            secondTextView
        }
        // SparseIntArray keeps its keys sorted, so the order follows icon IDs rather than array
        // order; with 3 entries, step 4 shows key 1.
        val iconRes = iconTitleMap.keyAt(index % iconTitleMap.size())
        view.setText(iconTitleMap.get(iconRes))
        view.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        view.visibility = View.VISIBLE
        return view
    }

    private fun startStep(index: Int) {
        val view = prepareView(index)
        val animator = AnimatorInflater.loadAnimator(context, animatorRes) as AnimatorSet
        animator.setTarget(view)
        // The next step starts as soon as this child ends, while the rest of the set may still be
        // running.
        animator.childAnimations[START_INDEX].addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                startStep(index + 1)
            }
        })
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animators.remove(animation)
                view.visibility = View.GONE
            }
        })
        animators.add(animator)
        animator.start()
    }

    override fun resume() {
        // An empty list means nothing has started yet or the animators were cancelled, so the
        // cycle restarts at step 0.
        if (animators.isEmpty()) {
            startStep(0)
        } else {
            for (animator in animators) {
                animator.resume()
            }
        }
    }

    override fun pause() {
        for (animator in animators) {
            animator.pause()
        }
    }

    override fun cancel() {
        for (animator in animators) {
            if (animator is AnimatorSet) {
                // Listeners are removed before cancel, because cancelling ends the children and
                // would otherwise chain a new step and change the list during this loop.
                animator.childAnimations[START_INDEX].removeAllListeners()
            }
            animator.removeAllListeners()
            animator.cancel()
        }
        animators.clear()
    }

}
