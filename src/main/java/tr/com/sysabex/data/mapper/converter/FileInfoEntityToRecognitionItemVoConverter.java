/*
 * Maps a file entry to the view object used for recognition results. It copies identity, size,
 * dates, folder state, status, child count and listing URL from the entry, and thumbnails and the
 * favourite flag from its metadata. Several fields are set to fixed values rather than read from
 * the entry.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.MetadataEntity;
import tr.com.sysabex.data.ui.RecognitionItemVo;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

public final class FileInfoEntityToRecognitionItemVoConverter extends SimpleConverter<FileInfoEntity, RecognitionItemVo> {

    public FileInfoEntityToRecognitionItemVoConverter() {
        super(FileInfoEntity.class, RecognitionItemVo.class);
    }

    @NotNull
    @Override
    public RecognitionItemVo convert(@NotNull FileInfoEntity value) {
        RecognitionItemVo data = new RecognitionItemVo();
        // Metadata is read once and shared by the thumbnail and favourite lines further down.
        MetadataEntity metadata = value.getOrCreateMetadata();
        data.setId(value.getId());
        data.setUuid(value.getUuid());
        data.setName(value.getName());
        // Description is always the empty string here, whatever the entry's metadata holds.
        data.setDescription("");
        data.setLength(value.getBytes());
        data.setDownloadUrl(value.getTempDownloadURL());
        data.setContentType(value.getContentType());
        data.setCreatedDate(value.getCreatedDate());
        data.setModifiedDate(value.getLastModifiedDate());
        data.setProjectId(value.getProjectId());
        // The generic thumbnail field takes the medium-sized image, so it always matches
        // thumbnailMedium.
        data.setThumbnail(metadata.getThumbnailMedium());
        data.setThumbnailMedium(metadata.getThumbnailMedium());
        data.setThumbnailLarge(metadata.getThumbnailLarge());
        data.setThumbnailSmall(metadata.getThumbnailSmall());
        data.setFolder(value.isFolder());
        data.setParent(value.getParent());
        // Local-copy and local flags are forced to false and visibility to true, so every result
        // is treated as a visible remote item.
        data.setHasLocalCopy(false);
        data.setLocal(false);
        data.setVisible(true);
        data.setHidden(value.isHidden());
        data.setStatus(value.getStatus());
        data.setChildCount(value.getChildCount());
        // Permissions always start as an empty list and are never copied from the entry.
        data.setPermissions(CollectionsKt.emptyList());
        data.setTempListingUrl(value.getTempListingURL());
        data.setFavorite(metadata.isFavourite());
        return data;
    }
}
