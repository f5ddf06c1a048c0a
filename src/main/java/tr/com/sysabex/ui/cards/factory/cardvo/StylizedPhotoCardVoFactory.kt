/*
 * Builds a stylized photo card, attaching a FileItemVo mapped from the details' file info entity
 * when one is present, then copying the shared main data.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo

class StylizedPhotoCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {

    override fun newCardVo(): CardVo {
        val cardVo = StylizedPhotoCardVo()

        val fileInfo = cardEntity.details as FileInfoEntity?
        if (fileInfo != null) {
            val fileItemVo = TypeMapper.convert(fileInfo, FileItemVo::class.java)
            cardVo.setFileItemVo(fileItemVo)

        }
        setMainData(cardEntity, cardVo)
        // Called last, so the card is returned hidden whatever setMainData did.
        cardVo.setVisible(false)
        return cardVo
    }
}
