/*
 * Shows a FreeUpSpaceCardVo in the regular free-up-space layout, handing the value and listener to
 * the data binding. Instances come only from inflate, since the constructor is private.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo
import tr.com.sysabex.ui.cards.CardListener

class FreeUpSpaceCardViewHolder private constructor(binding: FreeUpSpaceCardItemBinding)
    : BaseCardViewHolder<FreeUpSpaceCardItemBinding, FreeUpSpaceCardVo>(binding) {

    override fun setCardVo(cardVo: FreeUpSpaceCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {
        /**
         * The parent is used only for layout parameters. Attaching the view is left to the
         * RecyclerView, hence false.
         */
        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?): FreeUpSpaceCardViewHolder {
            val binding: FreeUpSpaceCardItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_card_free_space, parent, false)
            return FreeUpSpaceCardViewHolder(binding)
        }
    }

}
