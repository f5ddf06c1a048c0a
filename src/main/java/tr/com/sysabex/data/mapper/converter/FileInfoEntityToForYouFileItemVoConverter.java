/*
 * Builds a for-you collage item from a network file entity. Identity, size, type, status, albums
 * and the download URL go through the constructor, along with metadata converted to a
 * ForYouMetadataVo. Folder, project, permission, local and sharing fields are then set afterwards.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouFileItemVo;
import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouMetadataVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FileInfoEntityToForYouFileItemVoConverter extends SimpleConverter<FileInfoEntity, ForYouFileItemVo> {
    public FileInfoEntityToForYouFileItemVoConverter() {
        super(FileInfoEntity.class, ForYouFileItemVo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public ForYouFileItemVo convert(@NotNull FileInfoEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Long createdDate = value.getCreatedDate();
        Long lastModifiedDate = value.getLastModifiedDate();
        long id = value.getId();
        String name = value.getName();
        String uuid = value.getUuid();
        // The uuid is required by the constructor; a null uuid throws here.
        Intrinsics.checkNotNull(uuid);
        // The metadata is converted separately through TypeMapper into the item's own metadata
        // type.
        ForYouFileItemVo forYouFileItemVo = new ForYouFileItemVo(createdDate, lastModifiedDate, id, name, uuid, value.getBytes(), value.getHash(), value.getContentType(), value.isFolder(), value.getStatus(), value.getAlbums(), value.getTempDownloadURL(), TypeMapper.convert(value.getOrCreateMetadata(), ForYouMetadataVo.class), value.getUgglaId(), false, 16384, null);
        forYouFileItemVo.setChildCount(value.getChildCount());
        forYouFileItemVo.setParent(value.getParent());
        forYouFileItemVo.setTempDownloadPath(value.getTempDownloadPath());
        forYouFileItemVo.setTempListingURL(value.getTempListingURL());
        forYouFileItemVo.setProjectId(value.getProjectId());
        // The permission entity is passed through whole, not reduced to its granted list.
        forYouFileItemVo.setPermissions(value.getPermissions());
        forYouFileItemVo.setLocal(value.isLocal());
        forYouFileItemVo.setHasLocalCopy(value.isHasLocalCopy());
        forYouFileItemVo.setMediaFolderId(value.getMediaFolderId());
        forYouFileItemVo.setMediaFolderName(value.getMediaFolderName());
        forYouFileItemVo.setShared(value.isShared());
        return forYouFileItemVo;
    }
}
