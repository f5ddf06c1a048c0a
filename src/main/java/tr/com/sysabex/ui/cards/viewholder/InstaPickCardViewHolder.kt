/*
 * Binds the InstaPick card by setting its value and listener on the data binding. Unlike the other
 * card holders shown, its constructor is public, so it can also be built from an existing binding.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.InstaPickCardVo
import tr.com.sysabex.ui.cards.CardListener

class InstaPickCardViewHolder(binding: InstaPickCardItemBinding)
    : BaseCardViewHolder<InstaPickCardItemBinding, InstaPickCardVo>(binding) {

    override fun setCardVo(cardVo: InstaPickCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {
        /**
         * The parent may be null here. The view is inflated without being attached, and the
         * RecyclerView attaches it.
         */
        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?): InstaPickCardViewHolder {
            val binding: InstaPickCardItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_card_instapick, parent, false)
            return InstaPickCardViewHolder(binding)
        }
    }

}
