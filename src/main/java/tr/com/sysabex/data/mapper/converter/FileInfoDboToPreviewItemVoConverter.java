/*
 * Builds a preview item in two steps. The stored file record is first converted into a MediaItemVo
 * through TypeMapper, and that result is then wrapped in a PreviewItemVo.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.PreviewItemVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FileInfoDboToPreviewItemVoConverter extends SimpleConverter<FileInfoDbo, PreviewItemVo> {
    public FileInfoDboToPreviewItemVoConverter() {
        super(FileInfoDbo.class, PreviewItemVo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public PreviewItemVo convert(@NotNull FileInfoDbo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        MediaItemVo mediaItemVo = TypeMapper.convert(value, MediaItemVo.class);
        // Throws if TypeMapper returns null, so the wrapper is never built around a missing item.
        Intrinsics.checkNotNullExpressionValue(mediaItemVo, "convert(...)");
        return new PreviewItemVo(mediaItemVo);
    }
}
