/*
 * Builds a document card image item from a network file entity. Only id and uuid come from the
 * entity itself; description and thumbnails come from its metadata.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.MetadataEntity;
import tr.com.sysabex.data.ui.DocumentCardImageItemVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FileInfoEntityToDocumentCardImageItemVoConverter extends SimpleConverter<FileInfoEntity, DocumentCardImageItemVo> {
    public FileInfoEntityToDocumentCardImageItemVoConverter() {
        super(FileInfoEntity.class, DocumentCardImageItemVo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public DocumentCardImageItemVo convert(@NotNull FileInfoEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        DocumentCardImageItemVo documentCardImageItemVo = new DocumentCardImageItemVo();
        // The metadata is fetched once through getOrCreateMetadata and reused for the four fields
        // below.
        MetadataEntity orCreateMetadata = value.getOrCreateMetadata();
        documentCardImageItemVo.setId(value.getId());
        documentCardImageItemVo.setUuid(value.getUuid());
        // The description is read from the metadata, not from the entity's own description.
        documentCardImageItemVo.setDescription(orCreateMetadata.getDescription());
        documentCardImageItemVo.setThumbnailSmall(orCreateMetadata.getThumbnailSmall());
        documentCardImageItemVo.setThumbnailMedium(orCreateMetadata.getThumbnailMedium());
        documentCardImageItemVo.setThumbnailLarge(orCreateMetadata.getThumbnailLarge());
        return documentCardImageItemVo;
    }
}
