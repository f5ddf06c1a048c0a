/*
 * Base class for the per-type card builders: each subclass implements newCardVo and calls
 * setMainData to copy the shared entity fields.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.ui.cards.CardVo

abstract class CardVoFactory(protected var cardEntity: CardEntity) {
    abstract fun newCardVo(): CardVo
    protected fun setMainData(cardEntity: CardEntity, cardVo: CardVo) {
        // Visibility is always switched on here, so a subclass that needs a hidden card must set
        // isVisible after this call.
        cardVo.isVisible = true
        cardVo.id = cardEntity.id
        cardVo.isActionable = cardEntity.isActionable
        cardVo.isSaved = cardEntity.isSaved
    }
}
