/*
 * Turns a RecognitionItemVo into a MediaItemVo. Most fields are copied across, and a hash key is
 * built from the name and length. The album and permission lists start empty, the hidden flag is
 * cleared and the sync state is fixed. The album type is chosen from the content type.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;

import unnamed.AlbumType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaFileUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Converts from RecognitionItemVo to MediaItemVo.
 */
public final class RecognitionItemVoToMediaItemVoConverter extends SimpleConverter<RecognitionItemVo, MediaItemVo> {
    public RecognitionItemVoToMediaItemVoConverter() {
        super(RecognitionItemVo.class, MediaItemVo.class);
    }

    @Override
    @NotNull
    public MediaItemVo convert(@NotNull RecognitionItemVo value) {
        Intrinsics.checkNotNullParameter(value, "value");

        MediaItemVo mediaItemVo = new MediaItemVo();
        mediaItemVo.setId(value.getId());
        mediaItemVo.setUuid(value.getUuid());
        mediaItemVo.setName(value.getName());
        mediaItemVo.setLength(value.getLength());
        mediaItemVo.setDownloadUrl(value.getDownloadUrl());
        mediaItemVo.setContentType(value.getContentType());
        mediaItemVo.setCreatedDate(value.getCreatedDate());
        String name = value.getName();
        // The name must be non-null because it feeds the hash key; a null name throws here, and no
        // item is returned.
        Intrinsics.checkNotNull(name);
        mediaItemVo.setHash(MediaFileUtils.buildHashKey(name, value.getLength()));
        mediaItemVo.setModifiedDate(value.getModifiedDate());
        mediaItemVo.setFolder(value.isFolder());
        mediaItemVo.setParent(value.getParent());
        // Albums are not copied from the source: the result always gets an empty list, as
        // permissions do further down.
        mediaItemVo.setAlbums(CollectionsKt.emptyList());
        mediaItemVo.setHasLocalCopy(value.isHasLocalCopy());
        mediaItemVo.setLocal(value.isLocal());
        // Sync state and the hidden flag are fixed values, independent of the input.
        mediaItemVo.setSyncState(4);
        mediaItemVo.setHidden(false);
        mediaItemVo.setThumbnailSmall(value.getThumbnailSmall());
        mediaItemVo.setThumbnailMedium(value.getThumbnailMedium());
        mediaItemVo.setVideoPreviewUrl(value.getVideoPreviewUrl());
        mediaItemVo.setThumbnailLarge(value.getThumbnailLarge());
        mediaItemVo.setDescription(value.getDescription());
        mediaItemVo.setStory(value.isStory());
        mediaItemVo.setDuration(value.getDuration());
        mediaItemVo.setFavorite(value.isFavorite());
        mediaItemVo.setImageDateTime(value.getImageDateTime());
        mediaItemVo.setProjectId(value.getProjectId());
        mediaItemVo.setPermissions(CollectionsKt.emptyList());
        // Only a non-null content type that MediaFileUtils.isVideoMime accepts yields VIDEO_TYPE.
        // A null or non-video content type falls back to PHOTO_TYPE; for example, a null content
        // type gives PHOTO_TYPE without calling isVideoMime.
        mediaItemVo.setType(value.getContentType() != null && MediaFileUtils.isVideoMime(value.getContentType()) ? AlbumType.VIDEO_TYPE : AlbumType.PHOTO_TYPE);
        return mediaItemVo;
    }
}
