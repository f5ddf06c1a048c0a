/*
 * Shows a FreeUpSpaceCardVo in the alert layout by passing the value and listener to the data
 * binding. It can only be created through inflate, which inflates item_card_free_space_alert
 * unattached.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo
import tr.com.sysabex.ui.cards.CardListener

class FreeUpSpaceAlertCardViewHolder private constructor(binding: FreeUpSpaceCardAlertItemBinding)
    : BaseCardViewHolder<FreeUpSpaceCardAlertItemBinding, FreeUpSpaceCardVo>(binding) {

    /**
     * This takes the same value type as FreeUpSpaceCardViewHolder, so one FreeUpSpaceCardVo can be
     * shown in either style.
     */
    override fun setCardVo(cardVo: FreeUpSpaceCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {
        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?): FreeUpSpaceAlertCardViewHolder {
            val binding: FreeUpSpaceCardAlertItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_card_free_space_alert, parent, false)
            return FreeUpSpaceAlertCardViewHolder(binding)
        }
    }

}
