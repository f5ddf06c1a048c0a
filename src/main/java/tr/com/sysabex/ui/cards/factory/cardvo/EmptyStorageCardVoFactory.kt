/*
 * Builds an EmptyStorageCardVo carrying only the common fields set by setMainData. The card's
 * details are not read.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.EmptyStorageCardVo

class EmptyStorageCardVoFactory(cardEntity: CardEntity) :
    CardVoFactory(cardEntity) {
    override fun newCardVo(): CardVo {
        val cardVo: CardVo = EmptyStorageCardVo()
        setMainData(cardEntity, cardVo)
        return cardVo
    }
}
