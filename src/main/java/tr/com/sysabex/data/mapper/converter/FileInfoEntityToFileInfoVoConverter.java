/*
 * Builds a file info view object by converting the network entity into a MediaItemVo through
 * TypeMapper and wrapping that result.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.FileInfoVo;
import tr.com.sysabex.data.ui.MediaItemVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FileInfoEntityToFileInfoVoConverter extends SimpleConverter<FileInfoEntity, FileInfoVo> {
    public FileInfoEntityToFileInfoVoConverter() {
        super(FileInfoEntity.class, FileInfoVo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public FileInfoVo convert(@NotNull FileInfoEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        MediaItemVo mediaItemVo = TypeMapper.convert(value, MediaItemVo.class);
        // Throws if TypeMapper returns null, so FileInfoVo always receives an item.
        Intrinsics.checkNotNullExpressionValue(mediaItemVo, "convert(...)");
        return new FileInfoVo(mediaItemVo);
    }
}
