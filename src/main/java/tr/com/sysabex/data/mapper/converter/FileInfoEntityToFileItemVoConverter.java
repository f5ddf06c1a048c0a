/*
 * Converts a network file entity into a file list item. Entity fields are copied first, then a
 * hash key is computed from name and size, and finally display and media fields are taken from the
 * entity's metadata.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.MetadataEntity;
import tr.com.sysabex.data.ui.FileItemVo;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaFileUtils;
import org.jetbrains.annotations.NotNull;

public final class FileInfoEntityToFileItemVoConverter extends SimpleConverter<FileInfoEntity, FileItemVo> {
    public FileInfoEntityToFileItemVoConverter() {
        super(FileInfoEntity.class, FileItemVo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public FileItemVo convert(@NotNull FileInfoEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FileItemVo fileItemVo = new FileItemVo();
        fileItemVo.setId(value.getId());
        fileItemVo.setName(value.getName());
        fileItemVo.setChildCount(value.getChildCount());
        fileItemVo.setDownloadUrl(value.getTempDownloadURL());
        fileItemVo.setTempListingUrl(value.getTempListingURL());
        fileItemVo.setContentType(value.getContentType());
        fileItemVo.setCreatedDate(value.getCreatedDate());
        fileItemVo.setFolder(value.isFolder());
        // The last-modified date becomes the modified date, and the capture time becomes the image
        // date-time.
        fileItemVo.setModifiedDate(value.getLastModifiedDate());
        fileItemVo.setImageDateTime(value.getCaptureTime());
        fileItemVo.setLength(value.getBytes());
        fileItemVo.setParent(value.getParent());
        String name = value.getName();
        // The name is required for the hash; a null name throws here.
        Intrinsics.checkNotNull(name);
        // The hash is built only from name and byte length, so two entities with the same name and
        // size get the same key.
        fileItemVo.setHash(MediaFileUtils.buildHashKey(name, value.getBytes()));
        fileItemVo.setLocal(value.isLocal());
        fileItemVo.setAlbums(value.getAlbums());
        fileItemVo.setHidden(value.isHidden());
        fileItemVo.setStatus(value.getStatus());
        fileItemVo.setShared(value.isShared());
        MetadataEntity orCreateMetadata = value.getOrCreateMetadata();
        // The metadata duration is cast to long before it is stored.
        fileItemVo.setDuration((long) orCreateMetadata.getDuration());
        fileItemVo.setDescription(orCreateMetadata.getDescription());
        fileItemVo.setThumbnailSmall(orCreateMetadata.getThumbnailSmall());
        fileItemVo.setThumbnailMedium(orCreateMetadata.getThumbnailMedium());
        fileItemVo.setThumbnailLarge(orCreateMetadata.getThumbnailLarge());
        fileItemVo.setFavorite(orCreateMetadata.isFavourite());
        fileItemVo.setVideoPreviewUrl(orCreateMetadata.getVideoPreview());
        fileItemVo.setArtist(orCreateMetadata.getArtist());
        fileItemVo.setAlbum(orCreateMetadata.getAlbum());
        fileItemVo.setTitle(orCreateMetadata.getTitle());
        fileItemVo.setGenre(orCreateMetadata.getGenre());
        fileItemVo.setStory(orCreateMetadata.isStory());
        // The special-folder flag is true whenever the metadata names any special folder type at
        // all.
        fileItemVo.setSpecialFolder(orCreateMetadata.getSpecialFolderType() != null);
        fileItemVo.setUuid(value.getUuid());
        return fileItemVo;
    }
}
