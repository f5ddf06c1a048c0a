/*
 * Builds a full MediaItemVo from a collage file item, substituting defaults wherever the source
 * holds nulls. Numeric fields fall back to 0 and flags to false. Metadata-backed fields are read
 * only when the metadata object exists, otherwise they become null, 0 or false. A hash key is
 * built from the name and byte count. The album type is chosen from the content type.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouFileItemVo;
import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouMetadataVo;

import unnamed.AlbumType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaFileUtils;
import org.jetbrains.annotations.NotNull;

public final class ForYouFileItemVoToMediaItemVoConverter extends SimpleConverter<ForYouFileItemVo, MediaItemVo> {

    public ForYouFileItemVoToMediaItemVoConverter() {
        super(ForYouFileItemVo.class, MediaItemVo.class);
    }

    @NotNull
    @Override
    public MediaItemVo convert(@NotNull ForYouFileItemVo value) {
        MediaItemVo item = new MediaItemVo();
        item.setId(value.getId());
        item.setUuid(value.getUuid());
        item.setName(value.getName());
        // A null byte count becomes 0. The same rule applies to the created date, the modified
        // date and the hash key input below.
        item.setLength(value.getBytes() != null ? value.getBytes() : 0);
        item.setDownloadUrl(value.getTempDownloadURL());
        item.setContentType(value.getContentType());
        item.setCreatedDate(value.getCreatedDate() != null ? value.getCreatedDate() : 0);
        String name = value.getName();
        // The name must be present, because it feeds the hash key. A null name throws here.
        Intrinsics.checkNotNull(name);
        // The hash key takes the name and the byte count. For example, a null byte count passes 0
        // together with the name.
        item.setHash(MediaFileUtils.buildHashKey(name, value.getBytes() != null ? value.getBytes() : 0));
        item.setModifiedDate(value.getLastModifiedDate() != null ? value.getLastModifiedDate() : 0);
        // A null folder flag counts as not a folder.
        item.setFolder(value.getFolder() != null ? value.getFolder() : false);
        item.setParent(value.getParent());
        // Albums always start empty.
        item.setAlbums(CollectionsKt.emptyList());
        item.setHasLocalCopy(value.isHasLocalCopy());
        item.setLocal(value.isLocal());
        // The sync state is always set to 4, whatever the source holds.
        item.setSyncState(4);
        // The hidden flag is always false for these items.
        item.setHidden(false);

        // Every metadata field below checks this one reference, so a missing metadata object gives
        // null thumbnails, preview URL and description, a non-story, duration 0 and not favourite.
        ForYouMetadataVo forYouMetadataVo = value.getMetadata();
        item.setThumbnailSmall(forYouMetadataVo != null ? forYouMetadataVo.getThumbnailSmall() : null);
        item.setThumbnailMedium(forYouMetadataVo != null ? forYouMetadataVo.getThumbnailMedium() : null);
        item.setVideoPreviewUrl(forYouMetadataVo != null ? forYouMetadataVo.getVideoPreview() : null);
        item.setThumbnailLarge(forYouMetadataVo != null ? forYouMetadataVo.getThumbnailLarge() : null);

        item.setDescription(forYouMetadataVo != null ? forYouMetadataVo.readDescription() : null);
        item.setStory(forYouMetadataVo != null && forYouMetadataVo.isStory());
        item.setDuration(forYouMetadataVo != null ? (long) forYouMetadataVo.getDuration() : 0L);
        // Favourite is true only when metadata exists, its favourite value is non-null and that
        // value is true.
        item.setFavorite(forYouMetadataVo != null && forYouMetadataVo.getIsFavourite() != null && forYouMetadataVo.getIsFavourite());
        // The image date becomes 0 when either the metadata or its image date is null. Otherwise
        // the boxed value is unboxed to long.
        item.setImageDateTime(((forYouMetadataVo != null ? forYouMetadataVo.getImageDateTime() : null) == null) ? 0 : forYouMetadataVo.getImageDateTime().longValue());
        item.setProjectId(value.getProjectId());
        // Permissions always start as an empty list.
        item.setPermissions(CollectionsKt.emptyList());
        // A content type that MediaFileUtils reports as video gives VIDEO_TYPE. Any other content
        // type, including null, gives PHOTO_TYPE.
        item.setType(value.getContentType() != null &&
                MediaFileUtils.isVideoMime(value.getContentType()) ? AlbumType.VIDEO_TYPE : AlbumType.PHOTO_TYPE);
        return item;
    }
}
