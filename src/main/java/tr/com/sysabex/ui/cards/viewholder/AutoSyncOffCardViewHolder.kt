/*
 * Binds the AutoSyncOff card's value object and listener to its layout. Unlike the album and
 * animation holders, it uses the base constructor that marks the card as not swipable.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo
import tr.com.sysabex.ui.cards.CardListener

class AutoSyncOffCardViewHolder private constructor(binding: AutoSyncOffCardItemBinding) :
    BaseCardViewHolder<AutoSyncOffCardItemBinding, AutoSyncOffCardVo>(binding, false) {

    override fun setCardVo(cardVo: AutoSyncOffCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): AutoSyncOffCardViewHolder {
            val binding = DataBindingUtil.inflate<AutoSyncOffCardItemBinding>(inflater, R.layout.item_card_autosync_off, parent, false)
            return AutoSyncOffCardViewHolder(binding)
        }
    }
}
