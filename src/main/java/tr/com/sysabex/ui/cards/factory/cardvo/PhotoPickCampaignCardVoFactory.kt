/*
 * Converts a card entity whose details hold a PhotoPickCampaignEntity into a
 * PhotoPickCampaignCardVo. Content and usage are read null-safely, with a missing count becoming 0
 * and missing texts or details link becoming empty strings. The message resource is chosen by
 * messageResId from the usage counters.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.PhotoPickCampaignEntity
import tr.com.sysabex.data.network.UsageEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo

class PhotoPickCampaignCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {

    override fun newCardVo(): CardVo {
        val photoPickCardEntity = cardEntity.details as PhotoPickCampaignEntity
        val usageEntity = photoPickCardEntity.usage
        val contentEntity = photoPickCardEntity.content
        val detailsUrl: String? = photoPickCardEntity.detailsUrl
        val imageUrl: String? = photoPickCardEntity.imageUrl

        val cardVo = PhotoPickCampaignCardVo(
                "BACKEND" == contentEntity?.messageTypeValue,
                usageEntity?.totalUsed ?: 0,
                contentEntity?.titleValue ?: "",
                contentEntity?.messageValue ?: "",
                contentEntity?.detailsTextValue ?: "",
                messageResId(usageEntity),
                detailsUrl ?: "",
                imageUrl
        )
        setMainData(cardEntity, cardVo)
        return cardVo
    }

    /**
     * Checks usage in a fixed order: never used, used before but not today, no daily uses left,
     * otherwise get more. Example: totalUsed 3 and dailyUsed 0 give the not-analyze message. Null
     * usage returns -1.
     */
    private fun messageResId(usageEntity: UsageEntity?): Int {

        if (usageEntity != null) {
            return when {
                usageEntity.totalUsed == 0 -> R.string.photo_pick_campaign_card_message_not_participated
                usageEntity.dailyUsed == 0 && usageEntity.totalUsed!! > 0 -> R.string.photo_pick_campaign_card_message_not_analyze
                usageEntity.dailyRemaining == 0 -> R.string.photo_pick_campaign_card_message_daily_out
                else -> R.string.photo_pick_campaign_card_message_get_more
            }
        }

        return -1
    }
}
