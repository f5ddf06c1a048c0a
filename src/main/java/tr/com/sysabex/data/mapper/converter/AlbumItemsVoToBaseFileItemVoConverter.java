/*
 * Maps an album items value to a file item that stands for the album itself, using the folder name
 * as the item's name and carrying the uuid.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.AlbumItemsVo;
import tr.com.sysabex.data.ui.BaseFileItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumItemsVoToBaseFileItemVoConverter extends SimpleConverter<AlbumItemsVo, BaseFileItemVo> {
    public AlbumItemsVoToBaseFileItemVoConverter() {
        super(AlbumItemsVo.class, BaseFileItemVo.class);
    }

    @Override
    @NotNull
    public BaseFileItemVo convert(@NotNull AlbumItemsVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        BaseFileItemVo fileItemVo = new BaseFileItemVo();
        fileItemVo.setName(value.getFolderName());
        fileItemVo.setUuid(value.getUuid());
        // The content type is a constant here, not a value read from the source.
        fileItemVo.setContentType("album/photo");
        return fileItemVo;
    }
}
