/*
 * Binds a premium card and drives its animations. The first bind creates a feature animator for
 * the two feature texts and a shine animator for the button, starts them and registers a
 * global-layout listener. Later binds only update the card data and listener, because
 * setupAnimators does nothing once the animators exist. The listener compares the button's
 * visibility with the value cached in the button's tag under its view id, playing the shine when
 * the button becomes visible and cancelling it otherwise.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.data.ui.cards.PremiumCardVo
import tr.com.sysabex.akillidepo.R

class PremiumCardViewHolder
private constructor(binding: PremiumCardBinding) :
    ViewHolderBase<PremiumCardBinding, PremiumCardVo>(binding, false) {

    private var featureAnimator: CardAnimator? = null
    private var buttonAnimator: CardAnimator? = null

    override fun bind(cardVo: PremiumCardVo, cardActionListener: CardActionListener) {
        binding.cardVo = cardVo
        setupAnimators()
        binding.listener = cardActionListener
    }

    private fun setupAnimators() {
        if (featureAnimator == null) {
            val context = binding.root.context!!
            featureAnimator =
                PremiumFeatureAnimator(
                    context,
                    R.drawable.premium_card_crown,
                    R.color.premiumCardTitle,
                    R.color.premiumCardSubtitle,
                    binding.tvPremiumFeatureFirst,
                    binding.tvPremiumFeatureSecond
                )
            buttonAnimator =
                PremiumButtonAnimator(context, R.drawable.market_split_screen_shine, binding.tvPremiumButton)

            startAnimations()
            observeButtonVisibility()
        }
    }

    private fun observeButtonVisibility() {
        val tvPremiumButton = binding.tvPremiumButton
        val id = tvPremiumButton.id

        // Seeding the tag with the current visibility means the first layout pass reacts only to a
        // real change.
        tvPremiumButton.setTag(id, tvPremiumButton.visibility)
        tvPremiumButton.viewTreeObserver.addOnGlobalLayoutListener { onButtonVisibilityChanged(tvPremiumButton, id, this) }
    }

    private fun startAnimations() {
        featureAnimator!!.play()

        // The shine starts only if the button is visible now; later changes are caught by the
        // layout listener.
        if (binding.tvPremiumButton.visibility == View.VISIBLE) {
            buttonAnimator!!.play()
        }
    }

    companion object {

        fun create(inflater: LayoutInflater, parent: ViewGroup?): PremiumCardViewHolder {
            val binding = DataBindingUtil.inflate<PremiumCardBinding>(inflater, R.layout.premium_card, parent, false)
            return PremiumCardViewHolder(binding!!)
        }

        private fun onButtonVisibilityChanged(view: TextView, i: Int, viewHolder: PremiumCardViewHolder) {
            val visibility = view.visibility
            // Layout callbacks fire often, and the tag comparison turns them into change events:
            // VISIBLE→GONE cancels once, and later passes with GONE do nothing.
            if (visibility != view.getTag(i) as Int) {
                view.setTag(i, visibility)
                if (visibility == View.VISIBLE) {
                    viewHolder.buttonAnimator!!.play()
                } else {
                    viewHolder.buttonAnimator!!.cancel()
                }
            }
        }
    }
}
