/*
 * Turns a card entity whose details hold an InstaPickCardEntity into an InstaPickCardVo carrying
 * its remaining count, ever-used flag and free flag, plus the shared main data.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.InstaPickCardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.InstaPickCardVo

class InstaPickCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {

    override fun newCardVo(): CardVo {
        // Unchecked cast, so details of any other type throw ClassCastException here.
        val instaPickCardEntity = cardEntity.details as InstaPickCardEntity
        val cardVo = InstaPickCardVo(
                instaPickCardEntity.remaining,
                instaPickCardEntity.isEverUsed,
                instaPickCardEntity.isFree

        )
        setMainData(cardEntity, cardVo)
        return cardVo
    }
}
