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
        albumInfoVo.setUuid(value.getUuid2());
        // The name is set both as the editable value and as the initial name, so later edits can
        // be compared against the original.
        albumInfoVo.getName().set(value.getLabel2());
        albumInfoVo.setInitName(value.getLabel2());
        albumInfoVo.setModifiedDate(value.getLastModifiedDate2());
        albumInfoVo.setContentType(value.getContentType2());
        // Without a cover photo, description and thumbnail keep their defaults.
        if (value.getCoverPhoto2() != null) {
            albumInfoVo.setDescription(value.getCoverPhoto2().getDescription());
            albumInfoVo.setThumbnail(value.getCoverPhoto2().getThumbnailUrl());
        }
        albumInfoVo.setReadOnly(value.isReadOnly2());
        return albumInfoVo;
    }
}
