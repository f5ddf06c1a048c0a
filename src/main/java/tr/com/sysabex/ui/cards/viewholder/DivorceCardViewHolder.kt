/*
 * Binds a DivorceCardVo and listener to the item_card_divorce layout. Its constructor is public,
 * so besides inflate, any caller holding a DivorceItemBinding can create one.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.DivorceCardVo
import tr.com.sysabex.ui.cards.CardListener

class DivorceCardViewHolder(binding: DivorceItemBinding) :
    BaseCardViewHolder<DivorceItemBinding, DivorceCardVo>(binding) {

    override fun setCardVo(cardVo: DivorceCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DivorceCardViewHolder {
            // The parent is used only for layout params here, since attachToParent is false.
            val binding = DataBindingUtil.inflate<DivorceItemBinding>(inflater, R.layout.item_card_divorce, parent, false)
            return DivorceCardViewHolder(binding)
        }
    }

}
