/*
 * Builds a stream list item from an album entity, copying identity, dates, content type, label,
 * description, icon and the read-only flag, and stamping the item with the album type constant.
 * When the album has a cover photo, that photo's metadata then overrides the description and
 * supplies all three thumbnail sizes.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.MyStreamItemVo;

import org.jetbrains.annotations.NotNull;
import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumEntityToMyStreamItemVoConverter extends SimpleConverter<AlbumEntity, MyStreamItemVo> {
    public AlbumEntityToMyStreamItemVoConverter() {
        super(AlbumEntity.class, MyStreamItemVo.class);
    }

    @Override
    @NotNull
    public MyStreamItemVo convert(@NotNull AlbumEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        MyStreamItemVo streamItemVo = new MyStreamItemVo();
        streamItemVo.setCreatedDate(value.getCreatedDate());
        streamItemVo.setContentType(value.getContentType());
        // The type is fixed rather than read from the entity, so every item from this converter is
        // marked as an album.
        streamItemVo.setType(AlbumType.ALBUM_TYPE);
        streamItemVo.setUuid(value.getUuid());
        streamItemVo.setName(value.getLabel());
        streamItemVo.setDescription(value.getDescription());
        streamItemVo.setIcon(value.getIcon());
        streamItemVo.setReadOnly(value.getIsReadOnly());
        // With a cover, its metadata description replaces the album description set above, even
        // when that value is null; without a cover, all three thumbnails stay at the item's
        // defaults.
        if (value.getCoverPhoto() != null) {
            FileInfoEntity descriptionCover = value.getCoverPhoto();
            Intrinsics.checkNotNull(descriptionCover);
            streamItemVo.setDescription(descriptionCover.getOrCreateMetadata().getDescription());
            FileInfoEntity smallCover = value.getCoverPhoto();
            Intrinsics.checkNotNull(smallCover);
            streamItemVo.setThumbnailSmall(smallCover.getOrCreateMetadata().getThumbnailSmall());
            FileInfoEntity mediumCover = value.getCoverPhoto();
            Intrinsics.checkNotNull(mediumCover);
            streamItemVo.setThumbnailMedium(mediumCover.getOrCreateMetadata().getThumbnailMedium());
            FileInfoEntity largeCover = value.getCoverPhoto();
            Intrinsics.checkNotNull(largeCover);
            streamItemVo.setThumbnailLarge(largeCover.getOrCreateMetadata().getThumbnailLarge());
        }
        return streamItemVo;
    }
}
