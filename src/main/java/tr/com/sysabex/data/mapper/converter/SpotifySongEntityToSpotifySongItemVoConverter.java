package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.SpotifySongEntity;
import tr.com.sysabex.data.ui.SpotifySongItemVo;
import org.jetbrains.annotations.NotNull;

/** A song of a Spotify playlist, as a row of the song list. */
public final class SpotifySongEntityToSpotifySongItemVoConverter extends SimpleConverter<SpotifySongEntity, SpotifySongItemVo> {

    public SpotifySongEntityToSpotifySongItemVoConverter() {
        super(SpotifySongEntity.class, SpotifySongItemVo.class);
    }

    @NotNull
    @Override
    public SpotifySongItemVo convert(@NotNull SpotifySongEntity value) {
        // Only name and artist are copied. Id and created date stay at their defaults on these
        // rows.
        SpotifySongItemVo vo = new SpotifySongItemVo();
        vo.setName(value.getName());
        vo.setArtist(value.getArtistName());
        return vo;
    }
}
