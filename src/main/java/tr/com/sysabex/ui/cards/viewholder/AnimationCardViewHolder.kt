/*
 * Follows the same pattern as the other card holders, for animation cards: inflate builds the
 * holder from its layout, and each bind call overwrites the card value and listener on the
 * binding.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.AnimationCardVo
import tr.com.sysabex.ui.cards.CardListener

class AnimationCardViewHolder private constructor(binding: AnimationCardItemBinding) : BaseCardViewHolder<AnimationCardItemBinding, AnimationCardVo>(binding) {

    /**
     * This is called on every rebind, so a recycled holder drops the previous card's value and
     * listener here.
     */
    override fun setCardVo(cardVo: AnimationCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): AnimationCardViewHolder {
            val binding = DataBindingUtil.inflate<AnimationCardItemBinding>(inflater, R.layout.item_card_animation, parent, false)
            return AnimationCardViewHolder(binding)
        }
    }
}
