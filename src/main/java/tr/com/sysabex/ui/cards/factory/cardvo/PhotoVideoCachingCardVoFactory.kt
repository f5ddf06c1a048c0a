/*
 * Returns a new photo and video caching card without reading the card entity or calling
 * setMainData.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.PhotoVideoCachingCardVo

class PhotoVideoCachingCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {

    override fun newCardVo(): CardVo {
        val cardVo = PhotoVideoCachingCardVo()
        return cardVo
    }
}
