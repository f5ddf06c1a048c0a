package tr.com.sysabex.data.mapper;

import tr.com.sysabex.data.database.SyncDbo;
import tr.com.sysabex.data.network.FileInfoEntity;

import io.reactivex.functions.Function;
import unnamed.MediaFileUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Type mapper that maps {@link FileInfoEntity} to {@link SyncDbo}.
 * When {@link FileInfoEntity} came from LocalSystem, it means it needs to be upload to server, and related flags should be adjusted.
 */
public final class FileInfoEntityToSyncDboTypeMapper implements Function<FileInfoEntity, SyncDbo> {

    private final boolean isLocal;

    /**
     * Initiates
     *
     * @param isLocal if true, the item is marked for auto sync upload and its priority is set by media type
     */
    public FileInfoEntityToSyncDboTypeMapper(boolean isLocal) {

        this.isLocal = isLocal;
    }

    @NotNull
    @Override
    public SyncDbo apply(@NotNull FileInfoEntity item) {

        // Looks up the converter registered for the runtime class of item; if no converter maps
        // that exact class to SyncDbo, this throws UnsupportedOperationException.
        SyncDbo syncDbo = TypeMapper.convert(item, SyncDbo.class);
        // Non-local items always get the flag cleared, so the value never survives from the
        // converted object.
        syncDbo.setAutoSyncUpload(isLocal);
        // Priority is only set for local items; for others whatever the converter produced is
        // kept.
        if (isLocal) {
            // images get priority 0, everything else -1
            syncDbo.setPriority(MediaFileUtils.isImageMime(syncDbo.getMimeType()) ? 0 : -1);
        }
        return syncDbo;
    }
}
