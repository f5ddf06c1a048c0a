/*
 * Converts a FileItemVo into a FileInfoDbo by handing the whole conversion to
 * BaseFileItemVoToFileInfoDboConverter and adding no mapping of its own.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.FileItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FileItemVoToFileInfoDboConverter extends SimpleConverter<FileItemVo, FileInfoDbo> {
    public FileItemVoToFileInfoDboConverter() {
        super(FileItemVo.class, FileInfoDbo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public FileInfoDbo convert(@NotNull FileItemVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A new base converter is created on each call rather than kept in a field.
        return new BaseFileItemVoToFileInfoDboConverter().convert(value);
    }
}
