/*
 * Makes a fresh media item that holds only the identifying fields of a wrapper: id, hash, uuid,
 * image date, local flag and type.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.MediaItemVoWrapper;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemVoWrapperToEmptyMediaItemVoConverter extends SimpleConverter<MediaItemVoWrapper, MediaItemVo> {
    public MediaItemVoWrapperToEmptyMediaItemVoConverter() {
        super(MediaItemVoWrapper.class, MediaItemVo.class);
    }

    @Override
    @NotNull
    public MediaItemVo convert(@NotNull MediaItemVoWrapper value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Every other field of the new item keeps its default, so it carries no URLs, names or
        // thumbnails from the wrapper.
        MediaItemVo vo = new MediaItemVo();
        vo.setId(value.getId());
        vo.setHash(value.getHash());
        vo.setUuid(value.getUuid());
        vo.setImageDateTime(value.getImageDateTime());
        vo.setLocal(value.isLocal());
        vo.setType(value.getType());
        return vo;
    }
}
