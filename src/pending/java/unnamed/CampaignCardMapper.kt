/*
 * Turns a card entity with campaign details into a GamificationCardVo, copying each campaign field
 * and then filling the shared card fields through fillCommonFields.
 */
package unnamed

import tr.com.sysabex.data.network.CampaignsCardEntity
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.GamificationCardVo

class CampaignCardMapper(cardEntity: CardEntity) : BaseCardMapper(cardEntity) {

    override fun buildCardVo(): CardVo {
        // Throws ClassCastException when details is not a CampaignsCardEntity.
        val details = cardEntity.details as CampaignsCardEntity
        // Changes type on the caller's entity itself, before fillCommonFields runs.
        cardEntity.type = "NEW_CAMPAIGN"

        return GamificationCardVo(
            id = details.idValue,
            imagePath = details.imagePathValue,
            detailImagePath = details.detailImagePathValue,
            title = details.titleValue,
            description = details.descriptionValue,
            conditionImagePath = details.conditionImagePathValue,
            startDate = details.startDateValue,
            endDate = details.endDateValue,
            name = details.nameValue
        ).also {
            fillCommonFields(cardEntity, it)
        }
    }

}
