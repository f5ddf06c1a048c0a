/*
 * Binds a sync card to item_card_sync: inflate creates the holder through its private constructor,
 * and setCardVo passes the card value and the listener to the binding's variables.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.ui.cards.CardListener

/**
 * Unlike the storage alert and stylized photo holders, this passes false as the base class's
 * second argument instead of leaving its default.
 */
class SyncCardViewHolder private constructor(binding: SyncCardItemBinding) : BaseCardViewHolder<SyncCardItemBinding, SyncCardVo>(binding, false) {

    override fun setCardVo(cardVo: SyncCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): SyncCardViewHolder {
            val binding = DataBindingUtil.inflate<SyncCardItemBinding>(inflater, R.layout.item_card_sync, parent, false)
            return SyncCardViewHolder(binding)
        }

    }
}
