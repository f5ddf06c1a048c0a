/*
 * Converts a SharedFileItemVo to a SongVo by delegating to a new FileItemVoToSongVoConverter on
 * each call, so shared items become songs with the same field mapping that converter applies to
 * file items.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.SharedFileItemVo;
import tr.com.sysabex.data.ui.SongVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SharedFileItemVoToSongVoConverter extends SimpleConverter<SharedFileItemVo, SongVo> {
    public SharedFileItemVoToSongVoConverter() {
        super(SharedFileItemVo.class, SongVo.class);
    }

    @Override
    @NotNull
    public SongVo convert(@NotNull SharedFileItemVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new FileItemVoToSongVoConverter().convert(value);
    }
}
