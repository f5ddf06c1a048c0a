/*
 * Maps a card entity whose details are a photo-pick campaign into a PhotoPickCampaignCardVo.
 * Missing content texts become empty strings, a missing usage count becomes 0 and a missing
 * details URL becomes empty. usageStringRes chooses the status string resource from the usage
 * counters. The base mapper's applyCardVo is run on the new object before it is returned.
 */
package unnamed

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.PhotoPickCampaignEntity
import tr.com.sysabex.data.network.UsageEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo
import tr.com.sysabex.akillidepo.R

class PhotoPickCampaignCardMapper(cardEntity: CardEntity) : BaseCardMapper(cardEntity) {
    override fun createCardVo(): CardVo {
        // This cast throws ClassCastException if the details belong to another card type, so this
        // mapper must only be given photo-pick campaign cards.
        val details = cardEntity.details as PhotoPickCampaignEntity
        val usage = details.usage
        val content = details.content
        val backUrl = details.detailsUrl
        val imageUrl = details.imageUrl
        val vo = PhotoPickCampaignCardVo(
            isBackendMessage =
            content?.messageTypeValue == "BACKEND",
            usageMax =
            usage?.totalUsed ?: 0,
            usageSubtitle =
            content?.titleValue ?: "",
            progressText =
            content?.messageValue ?: "",
            subText =
            content?.detailsTextValue ?: "",
            statusTextRes = usageStringRes(usage),
            backUrl = backUrl.orEmpty(),
            imageUrl = imageUrl
        )
        applyCardVo(cardEntity, vo)
        return vo
    }

    private fun usageStringRes(usage: UsageEntity?): Int {
        // With no usage data, -1 is returned in place of a resource id.
        usage ?: return -1
        // Branches are tried in order, so zero total use wins over the daily counters. For
        // example, totalUsed 3 and dailyUsed 0 give the success-today string even when
        // dailyRemaining is also 0.
        return when {
            usage.totalUsed == 0 -> R.string.viewholder_card_summary_participation_max
            usage.dailyUsed == 0 && usage.totalUsed!! > 0 -> R.string.viewholder_card_summary_usage_success_today
            usage.dailyRemaining == 0 -> 2131953801
            else -> R.string.viewholder_card_summary_detail
        }
    }
}
