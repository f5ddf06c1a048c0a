/*
 * Builds a SpecialCampaignCardVo from a CardEntity whose details hold campaign data. The shared
 * card fields are then filled by the base mapper.
 */
package unnamed

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.SpecialCampaignCardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.SpecialCampaignCardVo

class SpecialCampaignCardMapper(cardEntity: CardEntity) : BaseCardMapper(cardEntity) {

    override fun toCardVo(): CardVo {
        // The cast throws ClassCastException if the details are another entity type.
        val details = cardEntity.details as SpecialCampaignCardEntity
        return SpecialCampaignCardVo(
            detailsUrl = details.detailsUrlValue,
            imageUrl = details.imageUrlValue,
            content = details.contentEntity,
            cardType = cardEntity.type2
        ).also {
            fillCommonVoFields(cardEntity, it)
        }
    }
}
