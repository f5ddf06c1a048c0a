/*
 * Builds a PremiumCardVo whose premium flag is the entity's details read as a Boolean, then copies
 * the shared card fields.
 */
package unnamed

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.PremiumCardVo

class PremiumCardConverter(
    cardEntity: CardEntity
) : BaseCardMapper(cardEntity) {

    override fun createCardVo(): CardVo {
        val premiumCardVo = PremiumCardVo()
        // Throws if details is not a Boolean.
        premiumCardVo.isPremium = cardEntity.details as Boolean
        fillCommonFields(cardEntity, premiumCardVo)
        return premiumCardVo
    }
}
