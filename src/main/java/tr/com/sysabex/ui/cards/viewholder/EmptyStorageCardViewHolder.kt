/*
 * Binds the empty-storage card by handing its value and listener to the data binding. It switches
 * off swiping for every instance, and it can only be created through inflate.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.EmptyStorageCardVo
import tr.com.sysabex.ui.cards.CardListener

class EmptyStorageCardViewHolder private constructor(binding: EmptyStorageCardItemBinding)
    : BaseCardViewHolder<EmptyStorageCardItemBinding, EmptyStorageCardVo>(binding) {

    init {
        // This is set once at construction and never changed by setCardVo, so rebinding the holder
        // to another value keeps it unswipable.
        isSwipable = false
    }

    override fun setCardVo(cardVo: EmptyStorageCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {
        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?): EmptyStorageCardViewHolder {
            val binding: EmptyStorageCardItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_card_empty_storage, parent, false)
            return EmptyStorageCardViewHolder(binding)
        }
    }

}
