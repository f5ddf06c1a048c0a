/*
 * Converts a network file entity into a media item view object. Entity fields are copied, a hash
 * key is built from name and size, and display fields are taken from the metadata. The sync state,
 * image time, permissions and photo/video type are then derived.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.MetadataEntity;
import tr.com.sysabex.data.network.PermissionEntity;
import tr.com.sysabex.data.ui.MediaItemVo;

import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaFileUtils;
import org.jetbrains.annotations.NotNull;

public final class FileInfoEntityToMediaItemVoConverter extends SimpleConverter<FileInfoEntity, MediaItemVo> {
    public FileInfoEntityToMediaItemVoConverter() {
        super(FileInfoEntity.class, MediaItemVo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public MediaItemVo convert(@NotNull FileInfoEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        MediaItemVo mediaItemVo = new MediaItemVo();
        mediaItemVo.setId(value.getId());
        mediaItemVo.setUuid(value.getUuid());
        mediaItemVo.setName(value.getName());
        mediaItemVo.setLength(value.getBytes());
        mediaItemVo.setDownloadUrl(value.getTempDownloadURL());
        mediaItemVo.setContentType(value.getContentType());
        mediaItemVo.setCreatedDate(value.getCreatedDate());
        String name = value.getName();
        // The name is required for the hash key; a null name throws here.
        Intrinsics.checkNotNull(name);
        mediaItemVo.setHash(MediaFileUtils.buildHashKey(name, value.getBytes()));
        mediaItemVo.setModifiedDate(value.getLastModifiedDate());
        mediaItemVo.setFolder(value.isFolder());
        mediaItemVo.setParent(value.getParent());
        // The large thumbnail comes from the entity's thumbnail URL; the small and medium
        // thumbnails come from the metadata below.
        mediaItemVo.setThumbnailLarge(value.getThumbnailUrl());
        mediaItemVo.setDescription(value.getDescription());
        mediaItemVo.setAlbums(value.getAlbums());
        mediaItemVo.setHasLocalCopy(value.isHasLocalCopy());
        mediaItemVo.setLocal(value.isLocal());
        // Only the local flag decides the sync state here: local gives 0 and remote gives 4, with
        // no deleted state.
        mediaItemVo.setSyncState(value.isLocal() ? 0 : 4);
        mediaItemVo.setHidden(value.isHidden());
        MetadataEntity orCreateMetadata = value.getOrCreateMetadata();
        mediaItemVo.setThumbnailSmall(orCreateMetadata.getThumbnailSmall());
        mediaItemVo.setThumbnailMedium(orCreateMetadata.getThumbnailMedium());
        mediaItemVo.setVideoPreviewUrl(orCreateMetadata.getVideoPreview());
        mediaItemVo.setStory(orCreateMetadata.isStory());
        mediaItemVo.setDuration((long) orCreateMetadata.getDuration());
        mediaItemVo.setFavorite(orCreateMetadata.isFavourite());
        Long imageDateTime = orCreateMetadata.getImageDateTime();
        // A missing image date-time becomes 0.
        long imageDateTimeValue = 0;
        if (imageDateTime != null) {
            Long imageDateTime2 = orCreateMetadata.getImageDateTime();
            if (imageDateTime2 != null) {
                imageDateTimeValue = imageDateTime2.longValue();
            }
        }
        mediaItemVo.setImageDateTime(imageDateTimeValue);
        mediaItemVo.setProjectId(value.getProjectId());
        PermissionEntity permissions = value.getPermissions();
        // Without a permission entity the item gets null; otherwise it gets only the granted list.
        mediaItemVo.setPermissions(permissions == null ? null : permissions.getGrantedList());
        // The video type requires a non-null content type that isVideoMime accepts; a null or
        // non-video type gives photo.
        mediaItemVo.setType(value.getContentType() != null && MediaFileUtils.isVideoMime(value.getContentType()) ? AlbumType.VIDEO_TYPE : AlbumType.PHOTO_TYPE);
        return mediaItemVo;
    }
}
