/*
 * Copies the common file fields of a FileItemVo into a new BaseFileItemVo. Only the fields set
 * here are carried over: name, description, content type, hash, download URL, thumbnails, created
 * date, local and folder flags, uuid and status. Fields such as parent are left at the target's
 * defaults.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;

import org.jetbrains.annotations.NotNull;

public final class FileItemVoToBaseFileItemVoConverter extends SimpleConverter<FileItemVo, BaseFileItemVo> {

    public FileItemVoToBaseFileItemVoConverter() {
        super(FileItemVo.class, BaseFileItemVo.class);
    }

    @NotNull
    @Override
    public BaseFileItemVo convert(@NotNull FileItemVo value) {
        // A new object is built on every call, so later changes to the result never flow back to
        // the source item.
        BaseFileItemVo mediaItemVo = new BaseFileItemVo();
        mediaItemVo.setName(value.getName());
        mediaItemVo.setDescription(value.getDescription());
        mediaItemVo.setContentType(value.getContentType());
        mediaItemVo.setHash(value.getHash());
        mediaItemVo.setDownloadUrl(value.getDownloadUrl());
        mediaItemVo.setThumbnailSmall(value.getThumbnailSmall());
        mediaItemVo.setThumbnailMedium(value.getThumbnailMedium());
        mediaItemVo.setThumbnailLarge(value.getThumbnailLarge());
        // This second content-type assignment writes the same value the earlier line already
        // stored.
        mediaItemVo.setContentType(value.getContentType());
        mediaItemVo.setCreatedDate(value.getCreatedDate());
        mediaItemVo.setLocal(value.isLocal());
        mediaItemVo.setFolder(value.isFolder());
        mediaItemVo.setUuid(value.getUuid());
        mediaItemVo.setStatus(value.getStatus());
        return mediaItemVo;
    }
}
