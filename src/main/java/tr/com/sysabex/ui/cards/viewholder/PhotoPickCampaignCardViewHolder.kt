/*
 * Binds a photo pick campaign card value object and its listener into the
 * item_card_photo_pick_campaign layout, using the CampaignCardBinding type from the home info
 * package. The companion's inflate creates the holder, and setCardVo assigns both binding
 * variables on each bind.
 */
package tr.com.sysabex.ui.cards.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.main.home.info.CampaignCardBinding

/**
 * Photo pick campaign card view holder
 */
class PhotoPickCampaignCardViewHolder(binding: CampaignCardBinding) :
    BaseCardViewHolder<CampaignCardBinding, PhotoPickCampaignCardVo>(binding) {

    /**
     * The layout reads the card data and click target from these two binding variables.
     */
    override fun setCardVo(cardVo: PhotoPickCampaignCardVo, listener: CardListener) {
        binding.cardVo = cardVo
        binding.listener = listener
    }

    companion object {
        /**
         * The parent is passed only for layout params; attachToRoot is false, so it is not
         * attached.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PhotoPickCampaignCardViewHolder {
            return PhotoPickCampaignCardViewHolder(
                DataBindingUtil.inflate(
                    inflater, R.layout.item_card_photo_pick_campaign, parent, false
                )
            )
        }
    }
}
