/*
 * Builds an AlbumInfoVo from an album entity. It copies uuid, label, modified date, content type
 * and read-only flag. Description and thumbnail are taken only from a cover photo that is present.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AlbumEntity;
import tr.com.sysabex.data.ui.AlbumInfoVo;

import org.jetbrains.annotations.NotNull;

public final class AlbumEntityToAlbumInfoVoConverter extends SimpleConverter<AlbumEntity, AlbumInfoVo> {

    public AlbumEntityToAlbumInfoVoConverter() {

        super(AlbumEntity.class, AlbumInfoVo.class);
    }

    @NotNull
    @Override
    public AlbumInfoVo convert(@NotNull AlbumEntity value) {

        AlbumInfoVo albumInfoVo = new AlbumInfoVo();
        albumInfoVo.setUuid(value.getUuid());
        // The label is written into the name holder returned by getName() and also stored as
        // initName, so both start out equal.
        albumInfoVo.getName().set(value.getLabel());
        albumInfoVo.setInitName(value.getLabel());
        albumInfoVo.setModifiedDate(value.getLastModifiedDate());
        albumInfoVo.setContentType(value.getContentType());
        // Without a cover photo, description and thumbnail are not set at all.
        if (value.getCoverPhoto() != null) {
            albumInfoVo.setDescription(value.getCoverPhoto().getDescription());
            albumInfoVo.setThumbnail(value.getCoverPhoto().getThumbnailUrl());
        }
        albumInfoVo.setReadOnly(value.getIsReadOnly());
        return albumInfoVo;
    }
}
