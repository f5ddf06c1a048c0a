/*
 * Builds a premium card whose premium flag is the entity's details read as a Boolean, then copies
 * the shared main data.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.PremiumCardVo

class PremiumCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {

    override fun newCardVo(): CardVo {
        val cardVo = PremiumCardVo()
        val premiumCard = cardEntity.details as Boolean
        cardVo.setPremium(premiumCard)
        setMainData(cardEntity, cardVo)
        return cardVo
    }
}
