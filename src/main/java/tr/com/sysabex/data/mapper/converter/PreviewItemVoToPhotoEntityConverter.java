/*
 * Turns a preview item into a photo entity built from its download URL alone.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.PhotoEntity;
import tr.com.sysabex.data.ui.PreviewItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewItemVoToPhotoEntityConverter extends SimpleConverter<PreviewItemVo, PhotoEntity> {
    public PreviewItemVoToPhotoEntityConverter() {
        super(PreviewItemVo.class, PhotoEntity.class);
    }

    @Override
    @NotNull
    public PhotoEntity convert(@NotNull PreviewItemVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The same download URL fills both constructor arguments, as in the media item conversion,
        // so a null URL reaches both.
        return new PhotoEntity(value.getDownloadUrl(), value.getDownloadUrl());
    }
}
