/*
 * Maps an album entity to a recognition list item, copying dates, content type, uuid, label and
 * description. If a cover photo exists, its metadata replaces the description and provides the
 * medium thumbnail as the item's only thumbnail.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.RecognitionItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumEntityToRecognitionItemVoConverter extends SimpleConverter<AlbumEntity, RecognitionItemVo> {
    public AlbumEntityToRecognitionItemVoConverter() {
        super(AlbumEntity.class, RecognitionItemVo.class);
    }

    @Override
    @NotNull
    public RecognitionItemVo convert(@NotNull AlbumEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        RecognitionItemVo streamItemVo = new RecognitionItemVo();
        streamItemVo.setCreatedDate(value.getCreatedDate());
        streamItemVo.setContentType(value.getContentType());
        streamItemVo.setUuid(value.getUuid());
        streamItemVo.setName(value.getLabel());
        streamItemVo.setDescription(value.getDescription());
        // Without a cover photo, the album's own description is kept and the thumbnail is left
        // unset; with one, the description is overwritten even when the cover's metadata
        // description is null.
        if (value.getCoverPhoto() != null) {
            FileInfoEntity descriptionCover = value.getCoverPhoto();
            Intrinsics.checkNotNull(descriptionCover);
            streamItemVo.setDescription(descriptionCover.getOrCreateMetadata().getDescription());
            FileInfoEntity thumbnailCover = value.getCoverPhoto();
            Intrinsics.checkNotNull(thumbnailCover);
            streamItemVo.setThumbnail(thumbnailCover.getOrCreateMetadata().getThumbnailMedium());
        }
        return streamItemVo;
    }
}
