/*
 * Flattens a SharedFileInfoEntity into a SharedFileItemVo. Basic file fields are copied directly,
 * the granted permission list is unwrapped, and a hash key is built from the name and byte size.
 * Each metadata-derived field is read with its own null check, so a missing metadata object yields
 * null, false or zero defaults. The download and listing URLs come from the entity's temporary
 * URLs.
 */
package tr.com.sysabex.data.mapper.converter;

import java.util.List;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.MetadataEntity;
import tr.com.sysabex.data.network.PermissionEntity;
import tr.com.sysabex.data.network.SharedFileInfoEntity;
import tr.com.sysabex.data.network.SharedMetadataEntity;
import tr.com.sysabex.data.ui.SharedFileItemVo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaFileUtils;
import org.jetbrains.annotations.NotNull;

public final class SharedFileInfoEntityToSharedFileItemVoConverter extends SimpleConverter<SharedFileInfoEntity, SharedFileItemVo> {
    public SharedFileInfoEntityToSharedFileItemVoConverter() {
        super(SharedFileInfoEntity.class, SharedFileItemVo.class);
    }

    @Override
    @NotNull
    public SharedFileItemVo convert(@NotNull SharedFileInfoEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");

        SharedFileItemVo sharedFileItemVo = new SharedFileItemVo();
        sharedFileItemVo.setName(value.getName());
        sharedFileItemVo.setId(value.getId());
        sharedFileItemVo.setContentType(value.getContentType());
        sharedFileItemVo.setUuid(value.getUuid());
        sharedFileItemVo.setFolder(value.isFolder());
        // The byte size becomes the item's length and is also the size input of the hash key
        // below.
        sharedFileItemVo.setLength(value.getBytes());
        sharedFileItemVo.setCreatedDate(value.getCreatedDate());
        sharedFileItemVo.setModifiedDate(value.getLastModifiedDate());
        sharedFileItemVo.setProjectId(value.getProjectId());
        PermissionEntity permEntity = value.getPermissions();
        // Permissions default to an empty list. Only a non-null granted list from a non-null
        // PermissionEntity replaces it, so the item never gets a null permission list.
        List<String> list = CollectionsKt.emptyList();
        if (permEntity != null) {
            List<String> grantedList = permEntity.getGrantedList();
            if (grantedList != null) {
                list = grantedList;
            }
        }
        sharedFileItemVo.setPermissions(list);
        sharedFileItemVo.setChildCount(value.getChildCount());
        String name = value.getName();
        // The name is required for the hash key. A null name throws here, after the fields above
        // were already set, and no item is returned.
        Intrinsics.checkNotNull(name);
        sharedFileItemVo.setHash(MediaFileUtils.buildHashKey(name, value.getBytes()));

        // Favourite stays false when metadata is absent.
        boolean favourite = false;
        MetadataEntity metadata = value.getMetadata();
        if (metadata != null) {
            favourite = metadata.isFavourite();
        }
        sharedFileItemVo.setFavorite(favourite);

        sharedFileItemVo.setDescription(value.getDescription());

        SharedMetadataEntity metadata2 = value.getMetadata();
        sharedFileItemVo.setThumbnailSmall(metadata2 != null ? metadata2.getThumbnailSmall() : null);

        MetadataEntity metadata3 = value.getMetadata();
        // A shared zero default serves imageDateTime and duration when metadata or the value is
        // missing; metadata with a null imageDateTime still gives 0.
        long defaultValue = 0;
        Long imageDateTime = metadata3 != null ? metadata3.getImageDateTime() : null;
        sharedFileItemVo.setImageDateTime(imageDateTime != null ? imageDateTime : defaultValue);

        SharedMetadataEntity metadata4 = value.getMetadata();
        sharedFileItemVo.setThumbnailMedium(metadata4 != null ? metadata4.getThumbnailMedium() : null);

        SharedMetadataEntity metadata5 = value.getMetadata();
        sharedFileItemVo.setThumbnailLarge(metadata5 != null ? metadata5.getThumbnailLarge() : null);

        MetadataEntity metadata6 = value.getMetadata();
        sharedFileItemVo.setVideoPreviewUrl(metadata6 != null ? metadata6.getVideoPreview() : null);

        MetadataEntity metadata7 = value.getMetadata();
        // Duration is cast to long, and with no metadata it is 0.
        sharedFileItemVo.setDuration(metadata7 != null ? (long) metadata7.getDuration() : defaultValue);

        MetadataEntity metadata8 = value.getMetadata();
        sharedFileItemVo.setArtist(metadata8 != null ? metadata8.getArtist() : null);

        MetadataEntity metadata9 = value.getMetadata();
        sharedFileItemVo.setAlbum(metadata9 != null ? metadata9.getAlbum() : null);

        MetadataEntity metadata10 = value.getMetadata();
        sharedFileItemVo.setTitle(metadata10 != null ? metadata10.getTitle() : null);

        MetadataEntity metadata11 = value.getMetadata();
        sharedFileItemVo.setGenre(metadata11 != null ? metadata11.getGenre() : null);

        MetadataEntity metadata12 = value.getMetadata();
        sharedFileItemVo.setStory(metadata12 != null ? metadata12.isStory() : false);

        MetadataEntity metadata13 = value.getMetadata();
        // specialFolder is true only when metadata exists and carries a non-null special folder
        // type; the type itself is not stored on the item.
        sharedFileItemVo.setSpecialFolder((metadata13 != null ? metadata13.getSpecialFolderType() : null) != null);

        // The temporary download URL becomes the item's download URL, next to the temporary
        // listing URL.
        sharedFileItemVo.setDownloadUrl(value.getTempDownloadUrl());
        sharedFileItemVo.setTempListingUrl(value.getTempListingURL());

        return sharedFileItemVo;
    }
}
