/*
 * Builds an AutoSyncOffCardVo that carries only the common fields from setMainData. The card's
 * details are never read.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo
import tr.com.sysabex.data.ui.cards.CardVo

class AutoSyncOffCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {
    override fun newCardVo(): CardVo {
        val cardVo: CardVo = AutoSyncOffCardVo()
        setMainData(cardEntity, cardVo)
        return cardVo
    }
}
