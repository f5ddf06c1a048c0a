/*
 * Copies the basic identity, naming, type, size and folder fields of a network file entity into a
 * base file item view object, one field at a time.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.BaseFileItemVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FileInfoEntityToBaseFileItemVoConverter extends SimpleConverter<FileInfoEntity, BaseFileItemVo> {
    public FileInfoEntityToBaseFileItemVoConverter() {
        super(FileInfoEntity.class, BaseFileItemVo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public BaseFileItemVo convert(@NotNull FileInfoEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        BaseFileItemVo baseFileItemVo = new BaseFileItemVo();
        baseFileItemVo.setId(value.getId());
        baseFileItemVo.setName(value.getName());
        baseFileItemVo.setDescription(value.getDescription());
        baseFileItemVo.setContentType(value.getContentType());
        // The download URL comes from the entity's temporary download URL.
        baseFileItemVo.setDownloadUrl(value.getTempDownloadURL());
        baseFileItemVo.setLocal(value.isLocal());
        baseFileItemVo.setFolder(value.isFolder());
        baseFileItemVo.setUuid(value.getUuid());
        // The child count and byte length are passed through exactly as the entity reports them.
        baseFileItemVo.setChildCount(value.getChildCount());
        baseFileItemVo.setLength(value.getBytes());
        return baseFileItemVo;
    }
}
