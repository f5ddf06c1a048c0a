package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.SpotifyImportedSongEntity;
import tr.com.sysabex.data.ui.SpotifySongItemVo;
import org.jetbrains.annotations.NotNull;

/** A song already imported from Spotify; its id is the one deleteSongs sends back. */
public final class SpotifyImportedSongEntityToSpotifySongItemVoConverter extends SimpleConverter<SpotifyImportedSongEntity, SpotifySongItemVo> {

    public SpotifyImportedSongEntityToSpotifySongItemVoConverter() {
        super(SpotifyImportedSongEntity.class, SpotifySongItemVo.class);
    }

    @NotNull
    @Override
    public SpotifySongItemVo convert(@NotNull SpotifyImportedSongEntity value) {
        SpotifySongItemVo vo = new SpotifySongItemVo();
        // The id kept here is the one a later delete sends. Artist is left unset on these rows.
        vo.setId(value.getId());
        vo.setName(value.getName());
        // The import time, which the list groups the rows by.
        vo.setCreatedDate(value.getCreatedDate());
        return vo;
    }
}
