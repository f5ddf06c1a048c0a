/*
 * Copies the name, uuid and temporary download URL of a network file entity into a music item used
 * for story creation.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.MusicCreateStoryVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FileInfoEntityToMusicCreateStoryConverter extends SimpleConverter<FileInfoEntity, MusicCreateStoryVo> {
    public FileInfoEntityToMusicCreateStoryConverter() {
        super(FileInfoEntity.class, MusicCreateStoryVo.class);
    }

    @Override // tr.com.sysabex.data.mapper.SimpleConverter
    @NotNull
    public MusicCreateStoryVo convert(@NotNull FileInfoEntity value) {
        Intrinsics.checkNotNullParameter(value, "value");
        MusicCreateStoryVo musicCreateStoryVo = new MusicCreateStoryVo();
        musicCreateStoryVo.setName(value.getName());
        musicCreateStoryVo.setUuid(value.getUuid());
        // The temporary download URL becomes the item's url.
        musicCreateStoryVo.setUrl(value.getTempDownloadURL());
        return musicCreateStoryVo;
    }
}
