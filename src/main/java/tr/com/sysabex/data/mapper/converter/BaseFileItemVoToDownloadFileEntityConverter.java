/*
 * Builds a download request entity from a file item by passing its uuid, name, download URL,
 * length, content type and folder flag to the entity's constructor.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.DownloadFileEntity;
import tr.com.sysabex.data.ui.BaseFileItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BaseFileItemVoToDownloadFileEntityConverter extends SimpleConverter<BaseFileItemVo, DownloadFileEntity> {
    public BaseFileItemVoToDownloadFileEntityConverter() {
        super(BaseFileItemVo.class, DownloadFileEntity.class);
    }

    @Override
    @NotNull
    public DownloadFileEntity convert(@NotNull BaseFileItemVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String uuid = value.getUuid();
        // Uuid, name, download URL and content type are each checked for null first, so an item
        // missing any of them throws here instead of producing a partial download entity. The
        // length is a primitive and needs no check.
        Intrinsics.checkNotNull(uuid);
        String name = value.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        String downloadUrl = value.getDownloadUrl();
        Intrinsics.checkNotNullExpressionValue(downloadUrl, "getDownloadUrl(...)");
        long length = value.getLength();
        String contentType = value.getContentType();
        Intrinsics.checkNotNullExpressionValue(contentType, "getContentType(...)");
        return new DownloadFileEntity(uuid, name, downloadUrl, length, contentType, value.isFolder());
    }
}
