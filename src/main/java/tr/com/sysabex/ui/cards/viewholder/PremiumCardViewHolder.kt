/*
 * Binds the premium card and drives two animations on it: the rotating features animation over two
 * feature TextViews and a button animation on the premium button. Both are created and started
 * only on the first setCardVo call; later binds just update binding variables. A global layout
 * listener on the button then starts or finishes the button animation each time its visibility
 * changes.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.PremiumCardVo
import tr.com.sysabex.ui.cards.CardListener

/**
 * Premium card view holder
 */
class PremiumCardViewHolder private constructor(binding: PremiumCardItemBinding) :
    BaseCardViewHolder<PremiumCardItemBinding, PremiumCardVo>(binding, false) {

    /**
     * Both stay null until the first setCardVo, and the !! calls below depend on that having run.
     */
    private var featuresAnimation: CardAnimatable? = null
    private var buttonAnimation: CardAnimatable? = null

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PremiumCardViewHolder {
            return PremiumCardViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_card_premium, parent,
                false))
        }
    }

    /**
     * Tracks premium button visibility on layout changes and starts the button animation when it becomes
     * visible, or finishes it when it is hidden.
     */
    private fun observePremiumButtonVisibility() {
        with(binding.tvPremiumButton) {
            // The button's own id doubles as the tag key holding its last seen visibility.
            val tagId = id
            val visibilityValue = visibility
            setTag(tagId, visibilityValue)
            // Added once, since initAnimation runs its body only while featuresAnimation is null.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val currentVisibility = visibility
                    // Only changes trigger work: VISIBLE to GONE finishes, GONE to VISIBLE starts
                    // again.
                    if (currentVisibility != getTag(tagId) as Int) {
                        setTag(tagId, currentVisibility)
                        if (currentVisibility == View.VISIBLE) {
                            buttonAnimation!!.startAnimation()
                        } else {
                            buttonAnimation!!.finishAnimation()
                        }
                    }
                }
            })
        }
    }

    /**
     * Start premium card animations
     */
    private fun startAnimations() {
        featuresAnimation!!.startAnimation()
        // Data binding may apply the new cardVo later, so this reading can be stale; the layout
        // listener acts on the later change.
        if (binding.tvPremiumButton.visibility == View.VISIBLE) {
            buttonAnimation!!.startAnimation()
        }
    }

    // region [Set card vo]
    override fun setCardVo(cardVo: PremiumCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        // cardVo is set before the animations are created, and listener after.
        initAnimation()
        binding.listener = listener
    }
    // endregion

    // region [Animations]
    private fun initAnimation() {
        // This guard keeps a rebind from creating new animations or adding another layout
        // listener.
        if (featuresAnimation == null) {
            binding.root.context.let { context ->
                featuresAnimation = PremiumCardFeaturesAnimation(
                    context,
                    R.animator.premium_features_animation, R.array.premium_feature_icons,
                    R.array.premium_feature_titles, binding.tvPremiumFeatureFirst, binding.tvPremiumFeatureSecond)
                buttonAnimation = PremiumCardButtonAnimation(
                    context, R.animator.premium_button_animation,
                    binding.tvPremiumButton)
                // Starting before observing lets the stored tag match the current visibility, so
                // the listener does not start the button animation twice.
                startAnimations()
                observePremiumButtonVisibility()
            }
        }
    }
    // endregion
}
