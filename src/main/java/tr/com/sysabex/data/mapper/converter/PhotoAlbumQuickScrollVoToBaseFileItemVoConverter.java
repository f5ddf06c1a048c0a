/*
 * Presents a photo album quick-scroll entry as a generic file item that carries the album's name
 * and uuid.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.PhotoAlbumQuickScrollVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoAlbumQuickScrollVoToBaseFileItemVoConverter extends SimpleConverter<PhotoAlbumQuickScrollVo,
        BaseFileItemVo> {
    public PhotoAlbumQuickScrollVoToBaseFileItemVoConverter() {
        super(PhotoAlbumQuickScrollVo.class, BaseFileItemVo.class);
    }

    @Override
    @NotNull
    public BaseFileItemVo convert(@NotNull PhotoAlbumQuickScrollVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        BaseFileItemVo vo = new BaseFileItemVo();
        vo.setName(value.getName());
        vo.setUuid(value.getUuid());
        // The content type is fixed as "album/photo" instead of being read from the entry, so
        // every converted entry gets that content type whatever its source.
        vo.setContentType("album/photo");
        return vo;
    }
}
