/*
 * Converts a SharedFileItemVo to a FileInfoDbo by handing it to a new
 * FileItemVoToFileInfoDboConverter on each call, so shared items get the same field mapping as
 * that converter applies to file items.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.SharedFileItemVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SharedFileItemVoToFileInfoDboConverter extends SimpleConverter<SharedFileItemVo, FileInfoDbo> {
    public SharedFileItemVoToFileInfoDboConverter() {
        super(SharedFileItemVo.class, FileInfoDbo.class);
    }

    @Override
    @NotNull
    public FileInfoDbo convert(@NotNull SharedFileItemVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new FileItemVoToFileInfoDboConverter().convert(value);
    }
}
