/*
 * Builds a CollageCardVo, held as a FileCardVo so it can receive a FileItemVo mapped from the file
 * info in the card's details.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.CollageCardVo
import tr.com.sysabex.data.ui.cards.FileCardVo

class CollageCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {
    override fun newCardVo(): CardVo {
        val cardVo: FileCardVo = CollageCardVo()
        // If details is null, fileItemVo is left unset. Details of any other type make this cast
        // throw.
        val fileInfoEntity = cardEntity.details as FileInfoEntity?
        fileInfoEntity?.let { cardVo.fileItemVo = TypeMapper.convert(it, FileItemVo::class.java) }
        setMainData(cardEntity, cardVo)
        return cardVo
    }
}
