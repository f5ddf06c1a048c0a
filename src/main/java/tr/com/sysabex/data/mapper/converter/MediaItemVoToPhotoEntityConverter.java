/*
 * Wraps a media item's download URL in a photo entity.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.PhotoEntity;
import tr.com.sysabex.data.ui.MediaItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemVoToPhotoEntityConverter extends SimpleConverter<MediaItemVo, PhotoEntity> {
    public MediaItemVoToPhotoEntityConverter() {
        super(MediaItemVo.class, PhotoEntity.class);
    }

    @Override
    @NotNull
    public PhotoEntity convert(@NotNull MediaItemVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The one download URL fills both constructor arguments, so the entity's two URL values
        // are the same; no other field of the item is read.
        return new PhotoEntity(value.getDownloadUrl(), value.getDownloadUrl());
    }
}
