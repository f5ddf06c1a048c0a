/*
 * Maps a slideshow music entity to a MusicCreateStoryVo, copying its file name, id and path.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.SlideshowMusicEntity;
import tr.com.sysabex.data.ui.MusicCreateStoryVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SlideshowMusicEntityToMusicCreateStoryConverter extends SimpleConverter<SlideshowMusicEntity, MusicCreateStoryVo> {
    public SlideshowMusicEntityToMusicCreateStoryConverter() {
        super(SlideshowMusicEntity.class, MusicCreateStoryVo.class);
    }

    @Override
    @NotNull
    public MusicCreateStoryVo convert(@NotNull SlideshowMusicEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");

        MusicCreateStoryVo musicCreateStoryVo = new MusicCreateStoryVo();

        // Field names differ between the two types: the file name becomes name and the path
        // becomes url, while id keeps its name. The values are copied without any checks.
        musicCreateStoryVo.setName(value.getFileNameValue());
        musicCreateStoryVo.setId(value.getIdValue());
        musicCreateStoryVo.setUrl(value.getPathValue());

        return musicCreateStoryVo;
    }
}
