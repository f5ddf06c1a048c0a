/*
 * Maps an auto-sync folder selection to a media folder database record, copying the path, the
 * title as display name, and the id.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.database.MediaFolderDbo;
import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.AutoSyncFolderItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AutoSyncFolderItemVoToMediaFolderDboConverter extends SimpleConverter<AutoSyncFolderItemVo, MediaFolderDbo> {
    public AutoSyncFolderItemVoToMediaFolderDboConverter() {
        super(AutoSyncFolderItemVo.class, MediaFolderDbo.class);
    }

    @Override
    @NotNull
    public MediaFolderDbo convert(@NotNull AutoSyncFolderItemVo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        MediaFolderDbo folderDbo = new MediaFolderDbo();
        folderDbo.setPath(value.getPath());
        folderDbo.setDisplayName(value.getTitle());
        String id = value.getId();
        // The id must be non-null: a null id makes this check throw before any record is returned,
        // while the path and title are not checked here.
        Intrinsics.checkNotNull(id);
        folderDbo.setId(id);
        return folderDbo;
    }
}
