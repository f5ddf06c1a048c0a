/*
 * Builds a DrawCampaignApplyCardVo from a card entity whose details hold draw-campaign data,
 * copying the campaign fields across.
 */
package unnamed

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.DrawCampaignApplyCardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.DrawCampaignApplyCardVo

class DrawCampaignApplyCardConverter(cardEntity: CardEntity) : BaseCardMapper(cardEntity) {

    override fun toCardVo(): CardVo {
        // The cast throws ClassCastException when details is any other type, so this converter
        // must only receive draw-campaign-apply cards.
        val cardDetailsEntity = cardEntity.details as DrawCampaignApplyCardEntity
        return DrawCampaignApplyCardVo(
            cardDetailsEntity.campaignIdValue,
            cardDetailsEntity.thumbnailValue,
            cardDetailsEntity.titleValue,
            cardDetailsEntity.descriptionValue,
            cardDetailsEntity.endDateValue
        ).also {
            // Before the value object is returned, the base mapper's fillCardVo receives it
            // together with the source entity.
            fillCardVo(cardEntity, it)
        }
    }
}
