/*
 * Maps a sticker entity from the network layer onto the sticker view object used by the UI. It
 * copies id, file name, path, thumbnail path and type one field at a time through the
 * SimpleConverter contract.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.StickerEntity;
import tr.com.sysabex.data.ui.StickerItemVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StickerEntityToStickerItemVoConverter extends SimpleConverter<StickerEntity, StickerItemVo> {
    public StickerEntityToStickerItemVoConverter() {
        super(StickerEntity.class, StickerItemVo.class);
    }

    @Override
    @NotNull
    public StickerItemVo convert(@NotNull StickerEntity value) {
        // A null value throws here, before any field is copied, so a half-filled view object is
        // never returned.
        Intrinsics.checkNotNullParameter(value, "value");
        var vo = new StickerItemVo();
        vo.setId(value.getIdValue());
        vo.setName(value.getFileNameValue());
        vo.setPath(value.getPathValue());
        vo.setThumbnail(value.getThumbnailPathValue());
        vo.setType(value.getTypeValue());
        return vo;
    }
}
