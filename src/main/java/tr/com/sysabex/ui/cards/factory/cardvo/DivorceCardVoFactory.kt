/*
 * Builds a DivorceCardVo from the thumbnail and video URL values in the card's details, then fills
 * in the common fields.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.DivorceCardEntity
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.DivorceCardVo

class DivorceCardVoFactory(cardEntity: CardEntity) :
    CardVoFactory(cardEntity) {
    override fun newCardVo(): CardVo {
        // This cast is non-nullable, so details that are null or of another type throw here.
        val divorceCardEntity = cardEntity.details as DivorceCardEntity
        val cardVo: CardVo = DivorceCardVo(
            divorceCardEntity.thumbnailValue,
            divorceCardEntity.videoUrlValue
        )
        setMainData(cardEntity, cardVo)
        return cardVo
    }
}
