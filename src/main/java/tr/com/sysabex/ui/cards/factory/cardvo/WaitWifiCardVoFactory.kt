/*
 * Builds a wait-for-Wi-Fi card holding only the shared main data that setMainData copies from the
 * card entity.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.WaitWifiCardVo

class WaitWifiCardVoFactory (cardEntity: CardEntity) : CardVoFactory(cardEntity) {

    override fun newCardVo(): CardVo {
        val cardVo = WaitWifiCardVo()
        setMainData(cardEntity, cardVo)
        return cardVo
    }
}
