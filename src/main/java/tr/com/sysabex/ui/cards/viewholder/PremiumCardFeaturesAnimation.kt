/*
 * Cycles premium feature icon and title pairs through two TextViews in turn, each step run by a
 * fresh AnimatorSet inflated from animationSetId. The pairs are read once, during construction,
 * from two typed-array resources into a SparseIntArray keyed by icon resource id. When a step's
 * second child animator ends, the next index starts on the other TextView, so steps chain with no
 * end. Running sets sit in animationList: pauseAnimation pauses them, startAnimation resumes them
 * or starts index 0 when the list is empty, and finishAnimation strips listeners, cancels and
 * clears.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import java.security.InvalidParameterException
import timber.log.Timber

/**
 * Premium card features animation
 */
class PremiumCardFeaturesAnimation(private val context: Context,
                                   private val animationSetId: Int,
                                   private val iconsId: Int,
                                   private val titlesId: Int,
                                   private val firstTextView: TextView,
                                   private val secondTextView: TextView) :
    CardAnimatable {

    /**
     * Holds each started set until its own end listener removes it; empty means no step is
     * running.
     */
    private var animationList: MutableList<Animator> = mutableListOf()
    /**
     * SparseIntArray keeps keys sorted, so steps follow ascending icon id rather than resource
     * order.
     */
    private val featuresDataArray: SparseIntArray = getFeaturesDataForAnimation()

    companion object {
        // The animator resource must hold at least two children; the one at this index drives
        // chaining.
        private const val DELAY_ANIMATOR_INDEX = 1
    }

    override fun finishAnimation() {
        for (animator in animationList) {
            (animator as? AnimatorSet)?.let {
                // Removing the chaining listener first keeps cancel from ending this child and
                // starting a new step.
                it.childAnimations[DELAY_ANIMATOR_INDEX].removeAllListeners()
            }
            // Without this, the end listener would remove from animationList during this loop; the
            // target view also stays visible.
            animator.removeAllListeners()
            animator.cancel()
        }
        // Empty animation list
        animationList.clear()
    }

    override fun startAnimation() {
        // An empty list means no step is running, so the chain restarts at index 0.
        if (animationList.isEmpty()) {
            startAnimation(0)
        } else {
            for (animator in animationList) {
                animator.resume()
            }
        }
    }

    override fun pauseAnimation() {
        for (animator in animationList) {
            animator.pause()
        }
    }

    /**
     * Start first animation or update view and restart animation with existed animation set
     *
     * @param index index for animation start
     */
    private fun startAnimation(index: Int) {
        val targetTextView = prepareTargetView(index)
        // Each step gets its own set, because two steps can run at once on the two views.
        val animator = AnimatorInflater.loadAnimator(context, animationSetId) as AnimatorSet
        animator.setTarget(targetTextView)
        animator.childAnimations[DELAY_ANIMATOR_INDEX]
            .addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // This set may still be running its later children, so consecutive steps
                    // overlap.
                    startAnimation(index + 1)
                }
            })
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Only the set's own end removes it, which is why finishAnimation must clear the
                // list itself.
                animationList.remove(animation)
                targetTextView.visibility = View.GONE
            }
        })
        animationList.add(animator)
        animator.start()
    }

    /**
     * Prepare target view with new features and set proper TextView to make animation
     */
    private fun prepareTargetView(index: Int): TextView {
        // Even indices use the first view and odd the second; index 3 uses secondTextView.
        val targetTextView = if (index % 2 == 0) firstTextView else secondTextView
        // With four pairs, index 5 maps to key position 1; an empty array makes size() zero and
        // this modulo throws.
        val iconId = featuresDataArray.keyAt(index % featuresDataArray.size())
        // The key comes from the array itself, so the lookup finds its title.
        val textId = featuresDataArray.get(iconId)
        with(targetTextView) {
            setText(textId)
            setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
            visibility = View.VISIBLE
        }
        return targetTextView
    }

    /**
     * Features icons and texts for premium feature animation
     */
    private fun getFeaturesDataForAnimation(): SparseIntArray {
        val resources = context.resources
        val icons = resources.obtainTypedArray(iconsId)
        val texts = resources.obtainTypedArray(titlesId)
        // A size mismatch is only logged; the loop follows the icon array's length.
        if (icons.length() != texts.length()) {
            Timber.e(InvalidParameterException("premium feature icon and title arrays must be the same size"))
        }
        val array = SparseIntArray()
        for (i in 0 until icons.length()) {
            // A repeated icon id overwrites the earlier title, so that pair appears once.
            array.put(icons.getResourceId(i, 0), texts.getResourceId(i, 0))
        }
        // Both typed arrays are released only after every id has been copied out.
        icons.recycle()
        texts.recycle()
        return array
    }
}
