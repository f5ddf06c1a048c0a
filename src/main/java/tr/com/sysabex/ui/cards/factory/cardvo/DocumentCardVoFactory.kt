/*
 * Builds a DocumentCardVo from up to three of the card's files, plus album and object info from
 * its details. If the file list is null, it returns an empty card instead.
 */
package tr.com.sysabex.ui.cards.factory.cardvo

import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.CardEntity
import tr.com.sysabex.data.network.DetailsDocumentCardEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.DocumentCardImageItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.DocumentCardVo

class DocumentCardVoFactory(cardEntity: CardEntity) : CardVoFactory(cardEntity) {
    override fun newCardVo(): CardVo {
        val files = cardEntity.fileList as List<FileInfoEntity>?
        val detailsDocumentCard = cardEntity.details as DetailsDocumentCardEntity?
        val objectInfoDocumentCardEntity = if (detailsDocumentCard != null) detailsDocumentCard.objectInfo else null
        // Only the first three files are shown on the card
        files?.take(3)?.let {
            // A file list that is empty but not null still enters this block and gives no items,
            // so the card is marked invisible below.
            val items: MutableList<DocumentCardImageItemVo?> = ArrayList(
                files.take(3).size
            )
            for (entity in it) {
                items.add(TypeMapper.convert(entity, DocumentCardImageItemVo::class.java) as DocumentCardImageItemVo)
            }
            val documentCardVo = DocumentCardVo()
            setMainData(cardEntity, documentCardVo)
            documentCardVo.items = items
            // This must come after setMainData, which sets isVisible to true. For example, five
            // files give three items and a visible card, while zero files give a hidden one.
            documentCardVo.isVisible = !items.isEmpty()
            // imagesCount is taken from details.size, not from the number of items: a details size
            // of 10 with five files gives three items but an imagesCount of 10.
            documentCardVo.imagesCount = if (detailsDocumentCard != null) detailsDocumentCard.size else 0
            documentCardVo.recognitionItemVo.name = if (objectInfoDocumentCardEntity != null) objectInfoDocumentCardEntity.name else null
            documentCardVo.recognitionItemVo.id = if (objectInfoDocumentCardEntity != null) objectInfoDocumentCardEntity.id else 0L
            documentCardVo.recognitionItemVo.uuid = if (detailsDocumentCard != null) detailsDocumentCard.albumUuid else null
            documentCardVo.recognitionItemVo.contentType = "album/object"
            return documentCardVo
        }
        // A null file list returns a DocumentCardVo without calling setMainData, so its id and
        // flags keep their defaults.
        return DocumentCardVo()
    }
}
