/*
 * Returns a new sync card, typed as SyncCardVo, without reading the card entity or calling
 * setMainData.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.SyncCardVo

class SyncCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {

    override fun newCardVo(): SyncCardVo {
        val cardVo = SyncCardVo()
        return cardVo
    }
}
