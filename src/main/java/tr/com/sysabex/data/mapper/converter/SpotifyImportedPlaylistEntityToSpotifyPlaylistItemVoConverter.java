package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.SpotifyImportedPlaylistEntity;
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo;
import org.jetbrains.annotations.NotNull;

/** A playlist already imported from Spotify; its id is the one deletePlaylists sends back. */
public final class SpotifyImportedPlaylistEntityToSpotifyPlaylistItemVoConverter extends SimpleConverter<SpotifyImportedPlaylistEntity, SpotifyPlaylistItemVo> {

    public SpotifyImportedPlaylistEntityToSpotifyPlaylistItemVoConverter() {
        super(SpotifyImportedPlaylistEntity.class, SpotifyPlaylistItemVo.class);
    }

    @NotNull
    @Override
    public SpotifyPlaylistItemVo convert(@NotNull SpotifyImportedPlaylistEntity value) {
        SpotifyPlaylistItemVo vo = new SpotifyPlaylistItemVo();
        // Sets id, not playlistId. An imported playlist is addressed by this server id, and
        // playlistId stays unset on the row.
        vo.setId(value.getId());
        vo.setName(value.getName());
        // No thumbnail is set here, so rows of imported playlists show no cover.
        vo.setChildCount(value.getCount());
        vo.setCreatedDate(value.getCreatedDate());
        return vo;
    }
}
