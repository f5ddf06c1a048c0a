/*
 * Builds the upload request entity for a file row in the local sync table by copying its stored
 * fields one by one. Id, hash, MIME type, name and path are mandatory: each is null-checked, and
 * the conversion stops with NullPointerException at the first missing one. The remaining fields,
 * such as parent folder, album and media store references, pass through unchecked.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.database.SyncDbo;
import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.UploadFileEntity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SyncDboToUploadFileEntityConverter extends SimpleConverter<SyncDbo, UploadFileEntity> {
    public SyncDboToUploadFileEntityConverter() {
        super(SyncDbo.class, UploadFileEntity.class);
    }

    @Override
    @NotNull
    public UploadFileEntity convert(@NotNull SyncDbo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        var entity = new UploadFileEntity();
        var id = value.getId();
        Intrinsics.checkNotNull(id);
        entity.setId(id);
        // Content length, the three flags and the priority are copied as stored, without checks.
        entity.setContentLength(value.getContentLength());
        var hash = value.getHash();
        Intrinsics.checkNotNull(hash);
        entity.setHash(hash);
        entity.setAddToFavourite(value.isAddToFavourite());
        entity.setAutoSyncUpload(value.isAutoSyncUpload());
        entity.setUploaded(value.isUploaded());
        var mimeType = value.getMimeType();
        Intrinsics.checkNotNull(mimeType);
        entity.setMimeType(mimeType);
        var name = value.getName();
        Intrinsics.checkNotNull(name);
        entity.setName(name);
        // The parent folder, album and media folder references may be null and are passed on as
        // they are.
        entity.setParentFolderUuid(value.getParentFolderUuid());
        var path = value.getPath();
        Intrinsics.checkNotNull(path);
        entity.setPath(path);
        entity.setPriority(value.getPriority());
        entity.setAlbumId(value.getAlbumId());
        entity.setMediaFolderName(value.getMediaFolderName());
        entity.setMediaFolderId(value.getMediaFolderId());
        entity.setMediaStoreId(value.getMediaStoreId());
        // The upload's taken date is filled from the row's created date.
        entity.setTakenDate(value.getCreatedDated());
        return entity;
    }
}
