package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.DownloadFileEntity;
import tr.com.sysabex.data.ui.BaseFileItemVo;

import org.jetbrains.annotations.NotNull;
import unnamed.Intrinsics;

/**
 * All string fields passed to the download entity must be non-null; each check fails with the
 * getter name before the entity is built.
 */
public final class BaseFileItemVoToDownloadFileEntityConverter extends SimpleConverter<BaseFileItemVo, DownloadFileEntity> {
    public BaseFileItemVoToDownloadFileEntityConverter() {
        super(BaseFileItemVo.class, DownloadFileEntity.class);
    }

    @Override
    @NotNull
    public DownloadFileEntity convert(@NotNull BaseFileItemVo value) {
        Intrinsics.p(value, "value");
        String uuid = value.getUuid();
        Intrinsics.m(uuid);
        String name = value.getName();
        Intrinsics.o(name, "getName(...)");
        String downloadUrl = value.getDownloadUrl();
        Intrinsics.o(downloadUrl, "getDownloadUrl(...)");
        long length = value.getLength();
        String contentType = value.getContentType();
        Intrinsics.o(contentType, "getContentType(...)");
        return new DownloadFileEntity(uuid, name, downloadUrl, length, contentType, value.isFolder());
    }
}
