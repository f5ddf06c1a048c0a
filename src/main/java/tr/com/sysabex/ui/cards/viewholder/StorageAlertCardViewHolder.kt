/*
 * Binds a storage alert card to its data-bound layout: inflate builds the binding from
 * item_card_storage_alert, and setCardVo hands the card value and the card listener to the
 * layout's variables. The private constructor leaves inflate as the only way to create this
 * holder.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.StorageAlertCardVo
import tr.com.sysabex.ui.cards.CardListener

class StorageAlertCardViewHolder private constructor(binding: StorageAlertCardItemBinding) : BaseCardViewHolder<StorageAlertCardItemBinding, StorageAlertCardVo>(binding) {

    override fun setCardVo(cardVo: StorageAlertCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): StorageAlertCardViewHolder {
            // attachToParent is false because the list attaches the item view itself; parent only
            // supplies layout parameters.
            val binding = DataBindingUtil.inflate<StorageAlertCardItemBinding>(inflater, R.layout.item_card_storage_alert, parent, false)
            return StorageAlertCardViewHolder(binding)
        }
    }

}
