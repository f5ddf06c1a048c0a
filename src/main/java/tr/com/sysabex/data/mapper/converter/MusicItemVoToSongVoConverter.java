/*
 * Builds a song view object from a music list item, copying its name, thumbnails, tags and parent.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.data.ui.SongVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MusicItemVoToSongVoConverter extends SimpleConverter<MusicItemVo, SongVo> {
    public MusicItemVoToSongVoConverter() {
        super(MusicItemVo.class, SongVo.class);
    }

    @Override
    @NotNull
    public SongVo convert(@NotNull MusicItemVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SongVo vo = new SongVo();
        vo.setName(value.getName());
        // The song's url is the item's download URL and its date is the modified date; these are
        // the two fields whose names differ between the types.
        vo.setUrl(value.getDownloadUrl());
        vo.setThumbnailLarge(value.getThumbnailLarge());
        vo.setThumbnailMedium(value.getThumbnailMedium());
        vo.setThumbnailSmall(value.getThumbnailSmall());
        // The remaining values are copied one to one with no defaults, so a null field on the item
        // stays null on the song.
        vo.setFavorite(value.isFavorite());
        vo.setLength(value.getLength());
        vo.setDate(value.getModifiedDate());
        vo.setContentType(value.getContentType());
        vo.setUuid(value.getUuid());
        vo.setArtist(value.getArtist());
        vo.setAlbum(value.getAlbum());
        vo.setTitle(value.getTitle());
        vo.setGenre(value.getGenre());
        vo.setParent(value.getParent());
        return vo;
    }
}
