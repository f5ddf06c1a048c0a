/*
 * Builds a preview view object by first turning the file entry into a MediaItemVo through
 * TypeMapper and then wrapping that media item in a PreviewItemVo. Any change to how media items
 * are built therefore also shows up in previews.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.PreviewItemVo;

import org.jetbrains.annotations.NotNull;

public final class FileInfoEntityToPreviewItemVoConverter extends SimpleConverter<FileInfoEntity, PreviewItemVo> {

    public FileInfoEntityToPreviewItemVoConverter() {
        super(FileInfoEntity.class, PreviewItemVo.class);
    }

    @NotNull
    @Override
    public PreviewItemVo convert(@NotNull FileInfoEntity value) {
        // TypeMapper does the field copying, so this class adds no mapping rules of its own.
        return new PreviewItemVo(TypeMapper.convert(value, MediaItemVo.class));
    }
}
