/*
 * Turns a stored file record into a media item view object. Most fields are copied directly. The
 * local-file id, the local-copy flag, the sync state and the photo/video type are derived from the
 * record's local flag, deleted flag, local file id and file type.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.MediaItemVo;

import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FileInfoDboToMediaItemVoConverter extends SimpleConverter<FileInfoDbo, MediaItemVo> {
    public FileInfoDboToMediaItemVoConverter() {
        super(FileInfoDbo.class, MediaItemVo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public MediaItemVo convert(@NotNull FileInfoDbo value) {
        long id;
        boolean z = false;
        Intrinsics.checkNotNullParameter(value, "value");
        MediaItemVo mediaItemVo = new MediaItemVo();
        mediaItemVo.setId(value.getId());
        mediaItemVo.setHash(value.getHash());
        mediaItemVo.setContentType(value.getContentType());
        mediaItemVo.setCreatedDate(value.getCreatedDate());
        mediaItemVo.setDownloadUrl(value.getDownloadURL());
        mediaItemVo.setDuration((long) value.getDuration());
        mediaItemVo.setFavorite(value.isFavourite());
        mediaItemVo.setLength(value.getBytes());
        mediaItemVo.setName(value.getName());
        mediaItemVo.setDescription(value.getDescription());
        mediaItemVo.setUuid(value.getUuid());
        mediaItemVo.setThumbnailSmall(value.getThumbnailSmall());
        mediaItemVo.setThumbnailMedium(value.getThumbnailMedium());
        mediaItemVo.setThumbnailLarge(value.getThumbnailLarge());
        mediaItemVo.setVideoPreviewUrl(value.getVideoPreview());
        mediaItemVo.setAlbums(value.getAlbums());
        mediaItemVo.setImageDateTime(value.getImageDateTime());
        mediaItemVo.setOptionsAvailable(value.isOptionsAvailable());
        Boolean isStory = value.isStory();
        // The story flag is required; a null value throws here and the conversion stops.
        Intrinsics.checkNotNull(isStory);
        mediaItemVo.setStory(isStory.booleanValue());
        mediaItemVo.setHidden(value.isHidden());
        mediaItemVo.setDeleted(value.isDeleted());
        // A local record uses its own id as the local file id. A remote one uses its stored local
        // file id, or -1 when that is null. For example, remote with 42 gives 42, and remote with
        // null gives -1.
        if (value.isLocal()) {
            id = value.getId();
        } else {
            Long localFileId = value.getLocalFileId();
            id = localFileId == null ? -1L : localFileId.longValue();
        }
        mediaItemVo.setLocalFileId(id);
        Long localFileId2 = value.getLocalFileId();
        // A local copy is reported only when the local file id is present and above zero, so null
        // or 0 both give false, whatever the local flag is.
        if (localFileId2 != null) {
            Long localFileId3 = value.getLocalFileId();
            Intrinsics.checkNotNull(localFileId3);
            if (localFileId3.longValue() > 0) {
                z = true;
            }
        }
        mediaItemVo.setHasLocalCopy(z);
        mediaItemVo.setLocal(value.isLocal());
        // A non-local record gets 4. A local deleted record gets 5. A local record that is not
        // deleted gets 0.
        mediaItemVo.setSyncState(!value.isLocal() ? 4 : value.isDeleted() ? 5 : 0);
        // Only file type 2 maps to the video type; every other value, including unknown ones, maps
        // to photo.
        mediaItemVo.setType(value.getFileType() == 2 ? AlbumType.VIDEO_TYPE : AlbumType.PHOTO_TYPE);
        mediaItemVo.cacheVersion = value.getCacheVersion();
        mediaItemVo.setProjectId(value.getProjectId());
        mediaItemVo.setPermissions(value.getPermissions());
        return mediaItemVo;
    }
}
