/*
 * Builds a free-up-space card view object that carries only the shared main data copied from the
 * card entity by setMainData.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo

class FreeUpSpaceCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {

    override fun newCardVo(): CardVo {
        val cardVo = FreeUpSpaceCardVo()
        setMainData(cardEntity, cardVo)
        return cardVo
    }
}
