/*
 * Builds an AnimationCardVo from a card whose details hold file info. It is held as a FileCardVo
 * so that the mapped file item can be assigned to it.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.cards.AnimationCardVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.FileCardVo

class AnimationCardVoFactory(cardEntity: CardEntity) :
    CardVoFactory(cardEntity) {
    override fun newCardVo(): CardVo {
        val cardVo: FileCardVo = AnimationCardVo()
        // If details is null, the file item stays unset, but the common fields are still filled.
        // If details is of another type, this cast throws.
        val fileInfoEntity = cardEntity.details as FileInfoEntity?
        fileInfoEntity?.let { cardVo.fileItemVo = TypeMapper.convert(it, FileItemVo::class.java) }
        setMainData(cardEntity, cardVo)
        return cardVo
    }
}
