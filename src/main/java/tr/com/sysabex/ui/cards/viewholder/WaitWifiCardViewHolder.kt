/*
 * Binds a WaitWifi card to item_card_wait_wifi: inflate creates the holder through its private
 * constructor, and setCardVo passes the card value and the listener to the binding's variables.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.WaitWifiCardVo
import tr.com.sysabex.ui.cards.CardListener

/**
 * Like the sync holder, this passes false as the base class's second argument.
 */
class WaitWifiCardViewHolder private constructor(binding: WaitWifiCardItemBinding) : BaseCardViewHolder<WaitWifiCardItemBinding, WaitWifiCardVo>(binding, false) {

    override fun setCardVo(cardVo: WaitWifiCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): WaitWifiCardViewHolder {
            val binding = DataBindingUtil.inflate<WaitWifiCardItemBinding>(inflater, R.layout.item_card_wait_wifi, parent, false)
            return WaitWifiCardViewHolder(binding)
        }

    }
}
