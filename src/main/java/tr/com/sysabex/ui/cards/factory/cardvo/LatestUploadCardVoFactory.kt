/*
 * Converts a card entity whose details are a list of file info entities into a latest-uploads
 * card, mapping each file through TypeMapper and attaching the list after the shared main data.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.LatestUploadsCardVo

class LatestUploadCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {

    override fun newCardVo(): CardVo {
        val cardVo = LatestUploadsCardVo()

        val fileList = cardEntity.details as List<FileInfoEntity>
        // Presized to the source list; an empty details list yields a card with an empty item
        // list.
        val mappedFileList = ArrayList<FileItemVo>(fileList.size)
        for (fie:FileInfoEntity in fileList)
            mappedFileList.add(TypeMapper.convert(fie, FileItemVo::class.java))

        setMainData(cardEntity, cardVo)

        cardVo.setItems(mappedFileList)
        return cardVo
    }
}
