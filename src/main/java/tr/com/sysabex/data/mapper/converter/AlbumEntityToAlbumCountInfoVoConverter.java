/*
 * Turns an album count entity into a VO that holds only the album uuid and a single combined
 * photo-and-video count.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.AlbumCountEntity;
import tr.com.sysabex.data.ui.AlbumDetailCountInfoVo;

import org.jetbrains.annotations.NotNull;

public final class AlbumEntityToAlbumCountInfoVoConverter extends SimpleConverter<AlbumCountEntity, AlbumDetailCountInfoVo> {

    public AlbumEntityToAlbumCountInfoVoConverter() {

        super(AlbumCountEntity.class, AlbumDetailCountInfoVo.class);
    }

    @NotNull
    @Override
    public AlbumDetailCountInfoVo convert(@NotNull AlbumCountEntity value) {

        AlbumDetailCountInfoVo albumDetailCountInfoVo = new AlbumDetailCountInfoVo();
        albumDetailCountInfoVo.setUuid(value.getUuid());
        // The count is image total plus video total, e.g. 12 images and 3 videos give 15.
        albumDetailCountInfoVo.setPhotoVideoCount(value.getImageTotal() + value.getVideoTotal());
        return albumDetailCountInfoVo;
    }
}
