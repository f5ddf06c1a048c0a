/*
 * Builds a BaseFileItemVo from a SongVo. Its uuid, url, name, content type, size, date, favourite
 * flag, parent, project and permissions carry over. The result is always marked as a non-local
 * file and not a folder.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.SongVo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SongVoToBaseFileItemVoConverter extends SimpleConverter<SongVo, BaseFileItemVo> {
    public SongVoToBaseFileItemVoConverter() {
        super(SongVo.class, BaseFileItemVo.class);
    }

    @Override
    @NotNull
    public BaseFileItemVo convert(@NotNull SongVo value) {
        Intrinsics.checkNotNullParameter(value, "value");

        BaseFileItemVo baseFileItemVo = new BaseFileItemVo();
        baseFileItemVo.setUuid(value.getUuid());
        baseFileItemVo.setFolder(false);
        baseFileItemVo.setLocal(false);
        // The song's url becomes the download URL, and further down its date becomes the created
        // date.
        baseFileItemVo.setDownloadUrl(value.getUrl());
        baseFileItemVo.setName(value.getName());
        baseFileItemVo.setContentType(value.getContentType());
        baseFileItemVo.setLength(value.getLength());
        baseFileItemVo.setCreatedDate(value.getDate());
        baseFileItemVo.setFavorite(value.isFavorite());
        baseFileItemVo.setParent(value.getParent());
        baseFileItemVo.setProjectId(value.getProjectId());
        baseFileItemVo.setPermissions(value.getPermissions());

        return baseFileItemVo;
    }
}
