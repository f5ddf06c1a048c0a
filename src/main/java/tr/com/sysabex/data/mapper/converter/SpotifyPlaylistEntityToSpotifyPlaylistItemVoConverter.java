package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.SpotifyImageEntity;
import tr.com.sysabex.data.network.SpotifyPlaylistEntity;
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo;
import org.jetbrains.annotations.NotNull;

/** A playlist of the user's Spotify account, as a row of the import list. */
public final class SpotifyPlaylistEntityToSpotifyPlaylistItemVoConverter extends SimpleConverter<SpotifyPlaylistEntity, SpotifyPlaylistItemVo> {

    public SpotifyPlaylistEntityToSpotifyPlaylistItemVoConverter() {
        super(SpotifyPlaylistEntity.class, SpotifyPlaylistItemVo.class);
    }

    @NotNull
    @Override
    public SpotifyPlaylistItemVo convert(@NotNull SpotifyPlaylistEntity value) {
        SpotifyPlaylistItemVo vo = new SpotifyPlaylistItemVo();
        // Only playlistId is set, not id. This row is a playlist of the Spotify account, not one
        // already imported.
        vo.setPlaylistId(value.getPlaylistId());
        vo.setName(value.getName());
        vo.setChildCount(value.getCount());
        SpotifyImageEntity image = value.getImage();
        // A playlist without a cover gets a null thumbnail instead of a failure on getUrl. The url
        // itself may also be null.
        vo.setThumbnailMedium(image != null ? image.getUrl() : null);
        return vo;
    }
}
