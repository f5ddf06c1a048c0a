/*
 * Converts a MediaItemVo to a FileInfoDbo: the shared base converter fills the common fields, then
 * the file type is set from the media item's album type.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.MediaItemVo;

import org.jetbrains.annotations.NotNull;
import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemVoToFileInfoDboConverter extends SimpleConverter<MediaItemVo, FileInfoDbo> {
    public MediaItemVoToFileInfoDboConverter() {
        super(MediaItemVo.class, FileInfoDbo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public FileInfoDbo convert(@NotNull MediaItemVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FileInfoDbo fileInfoDbo = new BaseFileItemVoToFileInfoDboConverter().convert(value);
        // PHOTO_TYPE becomes 1 and any other album type becomes 2, replacing whatever file type
        // the base converter set.
        fileInfoDbo.setFileType(value.getType() == AlbumType.PHOTO_TYPE ? 1 : 2);
        return fileInfoDbo;
    }
}
