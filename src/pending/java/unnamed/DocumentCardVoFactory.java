/*
 * Builds a document card view object from a card entity, showing up to the first three attached
 * files as image items. It also copies album and object details into the card's recognition item.
 * Without a file list it returns a bare DocumentCardVo with no fields copied from the entity.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.List;

import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.network.DetailsDocumentCardEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.ObjectInfoDocumentCardEntity;
import tr.com.sysabex.data.ui.DocumentCardImageItemVo;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.DocumentCardVo;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nDocumentCardVoFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DocumentCardVoFactory.kt\ntr/com/sysabex/ui/cards/factory/cardvo/DocumentCardVoFactory\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,35:1\n1557#2:36\n1628#2,3:37\n*S KotlinDebug\n*F\n+ 1 DocumentCardVoFactory.kt\ntr/com/sysabex/ui/cards/factory/cardvo/DocumentCardVoFactory\n*L\n21#1:36\n21#1:37,3\n*E\n"})
public final class DocumentCardVoFactory extends BaseCardMapper {
    public DocumentCardVoFactory(@NotNull CardEntity cardEntity) {
        super(cardEntity);
    }

    @Override
    @NotNull
    public CardVo toCardVo() {
        // The details must be a DetailsDocumentCardEntity or the cast throws; null details are
        // allowed and handled below.
        List fileList = (List) getCardEntity().getFileList();
        DetailsDocumentCardEntity details = (DetailsDocumentCardEntity) getCardEntity().getDetails();
        final ObjectInfoDocumentCardEntity objectInfoValue = details != null ? details.getObjectInfoValue() : null;
        if (fileList != null) {
            Iterable firstFiles = CollectionsKt.take(fileList, 3);
            if (firstFiles != null) {
                // The initial capacity is the size of the taken collection, or 10 when that size
                // is not known.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstFiles, 10));
                for (final FileInfoEntity fileInfoEntity : (Iterable<FileInfoEntity>) firstFiles) {
                    arrayList.add(TypeMapper.convert(fileInfoEntity, DocumentCardImageItemVo.class));
                }
                DocumentCardVo vo = new DocumentCardVo();
                copyFields(getCardEntity(), vo);
                vo.setItems(arrayList);
                // The card is hidden when the entity has an empty file list.
                vo.setVisible(!arrayList.isEmpty());
                // Missing details give an image count of 0 and a null album uuid, and missing
                // object info gives a null name and id 0. The content type is the same for every
                // card.
                vo.setImagesCount(details != null ? details.getSizeValue() : 0);
                vo.getRecognitionItemVo().setName(objectInfoValue != null ? objectInfoValue.getNameValue() : null);
                vo.getRecognitionItemVo().setId(objectInfoValue != null ? objectInfoValue.getIdValue() : 0L);
                vo.getRecognitionItemVo().setUuid(details != null ? details.getAlbumUuidValue() : null);
                vo.getRecognitionItemVo().setContentType("album/object");
                return vo;
            }
        }
        return new DocumentCardVo();
    }
}
