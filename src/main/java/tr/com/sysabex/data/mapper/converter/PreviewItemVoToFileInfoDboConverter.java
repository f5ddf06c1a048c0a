/*
 * Converts a preview item to a file info row by reusing the base file item conversion and then
 * setting the file type.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.PreviewItemVo;

import org.jetbrains.annotations.NotNull;
import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewItemVoToFileInfoDboConverter extends SimpleConverter<PreviewItemVo, FileInfoDbo> {
    public PreviewItemVoToFileInfoDboConverter() {
        super(PreviewItemVo.class, FileInfoDbo.class);
    }

    @Override
    @NotNull
    public FileInfoDbo convert(@NotNull PreviewItemVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FileInfoDbo dbo = new BaseFileItemVoToFileInfoDboConverter().convert(value);
        // Type code 1 marks a photo; any other album type, null included, is stored as 2.
        dbo.setFileType(value.getType() == AlbumType.PHOTO_TYPE ? 1 : 2);
        return dbo;
    }
}
