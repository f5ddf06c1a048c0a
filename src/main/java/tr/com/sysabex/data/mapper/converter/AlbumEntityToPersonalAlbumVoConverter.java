/*
 * Maps an album entity to a personal album list item, copying the uuid as the id along with label
 * and description, and choosing a single thumbnail from the cover photo.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.network.MetadataEntity;
import tr.com.sysabex.data.ui.PersonalAlbumItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumEntityToPersonalAlbumVoConverter extends SimpleConverter<AlbumEntity, PersonalAlbumItemVo> {
    public AlbumEntityToPersonalAlbumVoConverter() {
        super(AlbumEntity.class, PersonalAlbumItemVo.class);
    }

    @Override
    @NotNull
    public PersonalAlbumItemVo convert(@NotNull AlbumEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PersonalAlbumItemVo personalAlbumItemVo = new PersonalAlbumItemVo();
        personalAlbumItemVo.setId(value.getUuid());
        personalAlbumItemVo.setName(value.getLabel());
        personalAlbumItemVo.setDescription(value.getDescription());
        FileInfoEntity coverPhoto = value.getCoverPhoto();
        // The thumbnail starts as an empty string and is replaced only when a cover photo exists,
        // its metadata is non-null and that metadata has a medium thumbnail, so the item never
        // receives a null thumbnail.
        String thumbnail = "";
        if (coverPhoto != null) {
            MetadataEntity metadata = coverPhoto.getOrCreateMetadata();
            if (metadata != null) {
                String thumbnailMedium = metadata.getThumbnailMedium();
                if (thumbnailMedium != null) {
                    thumbnail = thumbnailMedium;
                }
            }
        }
        personalAlbumItemVo.setThumbnail(thumbnail);
        return personalAlbumItemVo;
    }
}
