/*
 * Binds a collage card's value object and listener to its data-binding layout. The card stays
 * swipable because the single-argument base constructor leaves isSwipable true.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.CollageCardVo
import tr.com.sysabex.ui.cards.CardListener

class CollageCardViewHolder private constructor(binding: CollageCardItemBinding) : BaseCardViewHolder<CollageCardItemBinding, CollageCardVo>(binding) {

    override fun setCardVo(cardVo: CollageCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): CollageCardViewHolder {
            // Inflates without attaching, leaving the RecyclerView to add the root view that the
            // base class passes to ViewHolder.
            val binding = DataBindingUtil.inflate<CollageCardItemBinding>(inflater, R.layout.item_card_collage, parent, false)
            return CollageCardViewHolder(binding)
        }
    }
}
