package tr.com.sysabex.data.mapper;

import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.network.FileInfoEntity;

import io.reactivex.functions.Function;
import org.jetbrains.annotations.NotNull;
import unnamed.MediaFileUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a network file entity to its database row, then overrides the file type and deleted flag
 * that the generic copy cannot derive.
 */
public final class FileInfoEntityToFileInfoDboTypeMapper implements Function<FileInfoEntity, FileInfoDbo> {
    // The file type the caller asks for (1 image, 2 video), or null to derive it from the content
    // type.
    private final Integer fileType;

    public FileInfoEntityToFileInfoDboTypeMapper() {
        this.fileType = null;
    }

    public FileInfoEntityToFileInfoDboTypeMapper(int fileType) {
        this.fileType = fileType;
    }

    @Override // unnamed.FE1
    @NotNull
    public FileInfoDbo apply(@NotNull FileInfoEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The generic copy runs first, so the two setters below win over any same-named values it
        // copied.
        FileInfoDbo convert = TypeMapper.convert(item, FileInfoDbo.class);
        String contentType = convert.getContentType();
        // 1 marks image content, 2 everything else
        convert.setFileType(fileType != null ? fileType : (MediaFileUtils.isImageMime(contentType) ? 1 : 2));
        // Trashed on the server is stored as deleted locally.
        convert.setDeleted(item.isTrashed());
        return convert;
    }
}
