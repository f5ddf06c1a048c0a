/*
 * Converts a network file entity into a database file record. Entity fields and metadata fields
 * are copied, a missing image time is filled with a fixed value, permissions are reduced to their
 * granted list, and options are always marked available.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.PermissionEntity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FileInfoEntityToFileInfoDboConverter extends SimpleConverter<FileInfoEntity, FileInfoDbo> {
    public FileInfoEntityToFileInfoDboConverter() {
        super(FileInfoEntity.class, FileInfoDbo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public FileInfoDbo convert(@NotNull FileInfoEntity value) {
        long longValue;
        Intrinsics.checkNotNullParameter(value, "value");
        FileInfoDbo fileInfoDbo = new FileInfoDbo();
        fileInfoDbo.setHash(value.getHash());
        fileInfoDbo.setContentType(value.getContentType());
        fileInfoDbo.setCreatedDate(value.getCreatedDate());
        fileInfoDbo.setDownloadURL(value.getTempDownloadURL());
        // Each metadata field below is read through its own getOrCreateMetadata call.
        fileInfoDbo.setDuration(value.getOrCreateMetadata().getDuration());
        fileInfoDbo.setFavourite(value.getOrCreateMetadata().isFavourite());
        fileInfoDbo.setBytes(value.getBytes());
        fileInfoDbo.setId(value.getId());
        Long imageDateTime = value.getOrCreateMetadata().getImageDateTime();
        if (imageDateTime == null) {
            // A missing image date-time is stored as Long.MIN_VALUE, so the record's value is
            // never null.
            longValue = Long.MIN_VALUE;
        } else {
            longValue = imageDateTime.longValue();
        }
        fileInfoDbo.setImageDateTime(longValue);
        fileInfoDbo.setName(value.getName());
        fileInfoDbo.setUuid(value.getUuid());
        fileInfoDbo.setThumbnailSmall(value.getOrCreateMetadata().getThumbnailSmall());
        fileInfoDbo.setThumbnailMedium(value.getOrCreateMetadata().getThumbnailMedium());
        // The large thumbnail comes from the entity's thumbnail URL, while the small and medium
        // thumbnails come from the metadata.
        fileInfoDbo.setThumbnailLarge(value.getThumbnailUrl());
        // The description is taken from the entity here, not from its metadata.
        fileInfoDbo.setDescription(value.getDescription());
        fileInfoDbo.setVideoPreview(value.getOrCreateMetadata().getVideoPreview());
        fileInfoDbo.setStory(value.getOrCreateMetadata().isStory());
        // Options are set to available for every converted entity, whatever the input holds.
        fileInfoDbo.setOptionsAvailable(true);
        fileInfoDbo.setLocal(value.isLocal());
        fileInfoDbo.setHidden(value.isHidden());
        fileInfoDbo.setMediaFolderId(value.getMediaFolderId());
        fileInfoDbo.setMediaFolderName(value.getMediaFolderName());
        fileInfoDbo.setProjectId(value.getProjectId());
        PermissionEntity permissions = value.getPermissions();
        // Without a permission entity the record gets null; otherwise it gets only the granted
        // list.
        fileInfoDbo.setPermissions(permissions == null ? null : permissions.getGrantedList());
        fileInfoDbo.setAlbums(value.getAlbums());
        return fileInfoDbo;
    }
}
