/*
 * Builds a TBMatik card from the entity's file list rather than its details, mapping each file to
 * a MediaItemVo.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.TBMatikCardVo

class TBMatikCardVoFactory (cardEntity: CardEntity) : CardVoFactory(cardEntity) {

    override fun newCardVo(): CardVo {
        // A null list returns a bare card with no main data and no items.
        val fileList = cardEntity.fileList as MutableList<FileInfoEntity>?

        return if (fileList != null) {
            val mappedFileList = ArrayList<MediaItemVo>(fileList.size)
            for (fie:FileInfoEntity in fileList) { mappedFileList.add(TypeMapper.convert(fie, MediaItemVo::class.java)) }

            val cardVo = TBMatikCardVo()
            setMainData(cardEntity, cardVo)

            cardVo.setItems(mappedFileList)
            // Visible only when at least one file was mapped, so an empty list yields a hidden
            // card.
            cardVo.setVisible(mappedFileList.isNotEmpty())
            cardVo
        } else
            TBMatikCardVo()
    }
}
