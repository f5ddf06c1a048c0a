/*
 * Builds the database row used for sync tracking from a file entry. It fills identity, hash, name,
 * path, upload state, capture time, MIME type, size and media-folder details. When the entry has
 * no content type, the MIME type is derived from the file name through MediaFileUtils.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.database.SyncDbo;
import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.network.FileInfoEntity;

import unnamed.MediaFileUtils;
import org.jetbrains.annotations.NotNull;

public final class FileInfoEntityToSyncDboConverter extends SimpleConverter<FileInfoEntity, SyncDbo> {

        public FileInfoEntityToSyncDboConverter() {
            super(FileInfoEntity.class, SyncDbo.class);
        }

        @NotNull
        @Override
        public SyncDbo convert(@NotNull FileInfoEntity value) {
            SyncDbo syncDbo = new SyncDbo();
            // The row id is the entry's uuid. The entry's own id goes into mediaStoreId further
            // down.
            syncDbo.setId(value.getUuid());
            syncDbo.setHash(value.getHash());
            syncDbo.setName(value.getName());
            // The path column stores the temporary download URL.
            syncDbo.setPath(value.getTempDownloadURL());
            // Uploaded is the inverse of isLocal. A local entry gives false, a remote one gives
            // true.
            syncDbo.setUploaded(!value.isLocal());
            // The created date comes from the capture time, not from the entry's created date.
            syncDbo.setCreatedDated(value.getCaptureTime());

            // Without a content type, guess the MIME type from the file name
            String mimeType = value.getContentType();
            // Both null and "" trigger the fallback. For example, a null content type with the
            // name "a.jpg" sends "a.jpg" to getMimeTypeFromName.
            if (mimeType == null || mimeType.length() == 0) {
                mimeType = MediaFileUtils.getMimeTypeFromName(value.getName());
            }
            syncDbo.setMimeType(mimeType);

            syncDbo.setContentLength(value.getBytes());
            syncDbo.setMediaFolderId(value.getMediaFolderId());
            syncDbo.setMediaFolderName(value.getMediaFolderName());
            syncDbo.setMediaStoreId(value.getId());

            return syncDbo;
        }
}
