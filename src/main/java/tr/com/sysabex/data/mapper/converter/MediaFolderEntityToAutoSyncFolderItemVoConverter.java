/*
 * Copies a media folder's display name, path and id into the auto-sync folder list item, with the
 * display name used as the item's title.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.MediaFolderEntity;
import tr.com.sysabex.data.ui.AutoSyncFolderItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFolderEntityToAutoSyncFolderItemVoConverter extends SimpleConverter<MediaFolderEntity, AutoSyncFolderItemVo> {
    public MediaFolderEntityToAutoSyncFolderItemVoConverter() {
        super(MediaFolderEntity.class, AutoSyncFolderItemVo.class);
    }

    @Override
    @NotNull
    public AutoSyncFolderItemVo convert(@NotNull MediaFolderEntity value) {
        // Throws NullPointerException on a null folder; no field is checked, so a null name, path
        // or id passes straight through.
        Intrinsics.checkNotNullParameter(value, "value");
        AutoSyncFolderItemVo vo = new AutoSyncFolderItemVo();
        vo.setTitle(value.readDisplayName());
        vo.setPath(value.readPath());
        vo.setId(value.readId());
        return vo;
    }
}
