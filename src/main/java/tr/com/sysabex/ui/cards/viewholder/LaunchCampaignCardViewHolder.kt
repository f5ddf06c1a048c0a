/*
 * Binds a launch campaign card value object and its card listener into a data-binding layout for a
 * card list. The companion's inflate builds the holder from item_card_launch_campaign, and
 * setCardVo is then called with each card to push both values into the binding.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo
import tr.com.sysabex.ui.cards.CardListener

/**
 * Launch campaign card view holder
 */
class LaunchCampaignCardViewHolder(binding: CampaignCardItemBinding) :
    BaseCardViewHolder<CampaignCardItemBinding, LaunchCampaignCardVo>(binding) {

    /**
     * Both values become binding variables, so the layout's own expressions read them.
     */
    override fun setCardVo(cardVo: LaunchCampaignCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {
        /**
         * attachToRoot is false, so the parent only supplies layout params and the view is not
         * added to it here.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): LaunchCampaignCardViewHolder {
            return LaunchCampaignCardViewHolder(
                DataBindingUtil.inflate(
                    inflater, R.layout.item_card_launch_campaign, parent, false
                )
            )
        }
    }
}
