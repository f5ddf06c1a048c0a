/*
 * Turns a card entity with special-campaign details into a WondersCardVo holding its details URL,
 * image URL and content, then passes both to applyCommonFields.
 */
package unnamed

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.SpecialCampaignCardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.WondersCardVo

class SpecialCampaignCardConverter(cardEntity: CardEntity) : BaseCardMapper(cardEntity) {
    @Override
    override fun map(): CardVo {
        // Throws ClassCastException when the details are another entity type.
        val campaignEntity: SpecialCampaignCardEntity = getCardEntity().getDetails() as SpecialCampaignCardEntity
        val wondersCardVo = WondersCardVo(
            campaignEntity.getDetailsUrlValue(),
            campaignEntity.getImageUrlValue(),
            campaignEntity.getContentEntity()
        )

        applyCommonFields(getCardEntity(), wondersCardVo)
        return wondersCardVo
    }
}
