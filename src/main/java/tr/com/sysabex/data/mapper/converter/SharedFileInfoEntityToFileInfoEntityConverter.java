/*
 * Rebuilds a FileInfoEntity from a SharedFileInfoEntity field by field. Fields are renamed where
 * the two types differ, both local flags are forced to false, and the result's metadata is never
 * null.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.MetadataEntity;
import tr.com.sysabex.data.network.SharedFileInfoEntity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Converts from SharedFileInfoEntity to FileInfoEntity.
 */
public final class SharedFileInfoEntityToFileInfoEntityConverter extends SimpleConverter<SharedFileInfoEntity, FileInfoEntity> {
    public SharedFileInfoEntityToFileInfoEntityConverter() {
        super(SharedFileInfoEntity.class, FileInfoEntity.class);
    }

    @Override
    @NotNull
    public FileInfoEntity convert(@NotNull SharedFileInfoEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");

        FileInfoEntity fileInfoEntity = new FileInfoEntity();

        fileInfoEntity.setId(value.getId());
        fileInfoEntity.setUuid(value.getUuid());
        fileInfoEntity.setName(value.getName());
        fileInfoEntity.setDescription(value.getDescription());
        fileInfoEntity.setBytes(value.getBytes());
        // Several fields change name on the way: tempDownloadUrl becomes tempDownloadURL,
        // parentFileUuid becomes parent, and fileInfoStatus becomes status.
        fileInfoEntity.setTempDownloadURL(value.getTempDownloadUrl());
        fileInfoEntity.setContentType(value.getContentType());
        fileInfoEntity.setCreatedDate(value.getCreatedDate());
        fileInfoEntity.setLastModifiedDate(value.getLastModifiedDate());
        fileInfoEntity.setThumbnailLarge(value.getThumbnailLarge());
        fileInfoEntity.setFolder(value.isFolder());
        fileInfoEntity.setParent(value.getParentFileUuid());
        // These two flags are not read from the source, so the result always reports no local copy
        // and not local.
        fileInfoEntity.setHasLocalCopy(false);
        fileInfoEntity.setLocal(false);
        fileInfoEntity.setStatus(value.getFileInfoStatus());
        fileInfoEntity.setChildCount(value.getChildCount());
        fileInfoEntity.setProjectId(value.getProjectId());
        fileInfoEntity.setPermissions(value.getPermissions());
        fileInfoEntity.setTempListingURL(value.getTempListingURL());

        // A missing metadata object is replaced by a fresh MetadataEntity, so callers can read
        // metadata from the result without a null check.
        MetadataEntity metadata = value.getMetadata();
        if (metadata == null) {
            metadata = new MetadataEntity();
        }
        fileInfoEntity.setMetadata(metadata);

        return fileInfoEntity;
    }
}
