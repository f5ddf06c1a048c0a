/*
 * Copies a file item into a file info database record field by field, covering identity, hash,
 * dates, URLs, thumbnails, local-file and visibility flags, project and permissions. The album
 * list is copied into a fresh list, and the item type is reduced to a numeric file type.
 */
package tr.com.sysabex.data.mapper.converter;

import java.util.ArrayList;

import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.BaseFileItemVo;

import org.jetbrains.annotations.NotNull;
import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;

public final class BaseFileItemVoToFileInfoDboConverter extends SimpleConverter<BaseFileItemVo, FileInfoDbo> {
    public BaseFileItemVoToFileInfoDboConverter() {
        super(BaseFileItemVo.class, FileInfoDbo.class);
    }

    @Override
    @NotNull
    public FileInfoDbo convert(@NotNull BaseFileItemVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FileInfoDbo fileDbo = new FileInfoDbo();
        fileDbo.setId(value.getId());
        fileDbo.setHash(value.getHash());
        fileDbo.setContentType(value.getContentType());
        fileDbo.setCreatedDate(value.getCreatedDate());
        fileDbo.setDownloadURL(value.getDownloadUrl());
        fileDbo.setDuration(value.getDuration());
        fileDbo.setFavourite(value.isFavorite());
        fileDbo.setBytes(value.getLength());
        fileDbo.setName(value.getName());
        fileDbo.setUuid(value.getUuid());
        fileDbo.setThumbnailSmall(value.getThumbnailSmall());
        fileDbo.setThumbnailMedium(value.getThumbnailMedium());
        fileDbo.setThumbnailLarge(value.getThumbnailLarge());
        fileDbo.setVideoPreview(value.getVideoPreviewUrl());
        fileDbo.setImageDateTime(value.getImageDateTime());
        fileDbo.setLocal(value.isLocal());
        fileDbo.setLocalFileId(value.getLocalFileId());
        // A new list is always stored, so a null album list on the item becomes an empty list on
        // the record, and later changes to the item's list do not reach the record.
        ArrayList<String> albums = new ArrayList<>();
        if (value.getAlbums() != null) {
            albums.addAll(value.getAlbums());
        }
        fileDbo.setAlbums(albums);
        fileDbo.setOptionsAvailable(value.isOptionsAvailable());
        fileDbo.setStory(value.isStory());
        fileDbo.setHidden(value.isHidden());
        fileDbo.setProjectId(value.getProjectId());
        fileDbo.setPermissions(value.getPermissions());
        // Only the video type maps to 2; every other type, including album or null, maps to 1.
        fileDbo.setFileType(value.getType() == AlbumType.VIDEO_TYPE ? 2 : 1);
        return fileDbo;
    }
}
