/*
 * Holds mutable details of one file to upload: its identity, location, size, type, media-store
 * origin and a set of boolean flags that callers set and read through plain setters and getters.
 * Five string fields (id, hash, name, path, mimeType) are public and start as null. Their getters
 * throw UninitializedPropertyAccessException until a value is assigned, so callers must set them
 * before reading them or calling toString. The other fields start at Java defaults (false, 0 or
 * null) and are returned as stored. hasAlbumId and hasProjectId report whether the matching
 * optional id holds a non-null value.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UploadFileEntity {
    public String id;
    public String hash;
    public String name;
    public String path;
    /**
     * May stay null; unlike the five public strings, its getter returns it without any check.
     */
    @Nullable
    private String parentFolderUuid;
    private boolean isAutoSyncUpload;
    private boolean isUploaded;
    private boolean isUploadInProgress;
    private long contentLength;
    private long takenDate;
    private boolean isAddToFavourite;

    private boolean isPhotoPrintUpload;
    public String mimeType;
    /**
     * Stored and returned as given, with no range check; an entity that never calls setPriority
     * keeps 0.
     */
    private int priority;
    @Nullable
    private String mediaFolderId;
    @Nullable
    private String mediaFolderName;
    /**
     * Stays 0 until setMediaStoreId is called.
     */
    private long mediaStoreId;
    private boolean isForceUpload;
    private boolean isCollageUpload;
    @Nullable
    private String projectId;
    @Nullable
    private String albumId;
    @Nullable
    private String uploadUuid;

    public final void setAutoSyncUpload(boolean isAutoSyncUpload) {
        this.isAutoSyncUpload = isAutoSyncUpload;
    }

    public final void setCollageUpload(boolean isCollageUpload) {
        this.isCollageUpload = isCollageUpload;
    }

    public final void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public final void setForceUpload(boolean isForceUpload) {
        this.isForceUpload = isForceUpload;
    }

    public final void setHash(@NotNull String hash) {
        // Intrinsics throws on a null argument before the field is assigned, so the previous value
        // stays in place.
        Intrinsics.checkNotNullParameter(hash, "<set-?>");
        this.hash = hash;
    }

    public final void setId(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setMediaFolderId(@Nullable String mediaFolderId) {
        this.mediaFolderId = mediaFolderId;
    }

    public final void setMediaFolderName(@Nullable String mediaFolderName) {
        this.mediaFolderName = mediaFolderName;
    }

    public final void setMediaStoreId(long mediaStoreId) {
        this.mediaStoreId = mediaStoreId;
    }

    public final void setMimeType(@NotNull String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "<set-?>");
        this.mimeType = mimeType;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setParentFolderUuid(@Nullable String parentFolderUuid) {
        this.parentFolderUuid = parentFolderUuid;
    }

    public final void setPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setPhotoPrintUpload(boolean isPhotoPrintUpload) {
        this.isPhotoPrintUpload = isPhotoPrintUpload;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setProjectId(@Nullable String projectId) {
        this.projectId = projectId;
    }

    public final void setTakenDate(long takenDate) {
        this.takenDate = takenDate;
    }

    public final void setUploadInProgress(boolean isUploadInProgress) {
        this.isUploadInProgress = isUploadInProgress;
    }

    public final void setUploadUuid(@Nullable String uploadUuid) {
        this.uploadUuid = uploadUuid;
    }

    public final void setUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    @Nullable
    public final String getAlbumId() {
        return this.albumId;
    }

    public final long getContentLength() {
        return this.contentLength;
    }

    @NotNull
    public final String getHash() {
        String hash = this.hash;
        if (hash==null){
            // Throws UninitializedPropertyAccessException naming "hash", so a read before setHash
            // or a direct assignment fails here instead of handing null to a caller that expects a
            // non-null string.
            Intrinsics.throwUninitializedPropertyAccessException("hash");
            return null;
        } else {
            return hash;
        }
    }

    @NotNull
    public final String getId() {
        String id = this.id;
        if (id==null){
            // Same guard as getHash, naming "id".
            Intrinsics.throwUninitializedPropertyAccessException("id");
            return null;
        } else {
            return id;
        }
    }

    @Nullable
    public final String getMediaFolderId() {
        return this.mediaFolderId;
    }

    @Nullable
    public final String getMediaFolderName() {
        return this.mediaFolderName;
    }

    public final long getMediaStoreId() {
        return this.mediaStoreId;
    }

    @NotNull
    public final String getMimeType() {
        String mimeType = this.mimeType;
        if (mimeType==null){
            // Same guard as getHash, naming "mimeType"; toString also passes through here.
            Intrinsics.throwUninitializedPropertyAccessException("mimeType");
            return null;
        } else {
            return mimeType;
        }
    }

    @NotNull
    public final String getName() {
        String name = this.name;
        if (name==null){
            Intrinsics.throwUninitializedPropertyAccessException("name");
            return null;
        } else {
            return name;
        }
    }

    @Nullable
    public final String getParentFolderUuid() {
        return this.parentFolderUuid;
    }

    @NotNull
    public final String getPath() {
        String path = this.path;
        if (path==null){
            Intrinsics.throwUninitializedPropertyAccessException("path");
            return null;
        } else {
            return path;
        }
    }

    public final int getPriority() {
        return this.priority;
    }

    @Nullable
    public final String getProjectId() {
        return this.projectId;
    }

    public final long getTakenDate() {
        return this.takenDate;
    }

    @Nullable
    public final String getUploadUuid() {
        return this.uploadUuid;
    }

    public final boolean isAddToFavourite() {
        return this.isAddToFavourite;
    }

    public final boolean hasAlbumId(){
         // True once setAlbumId has stored a non-null value; calling setAlbumId(null) makes it
         // false again.
         return this.albumId!=null;
    }

    public final boolean isAutoSyncUpload() {
        return this.isAutoSyncUpload;
    }

    public final boolean isCollageUpload() {
        return this.isCollageUpload;
    }

    public final boolean isForceUpload() {
        return this.isForceUpload;
    }

    @Override
    @NotNull
    public String toString() {
        // Reading through getId, getHash, getName, getPath and getMimeType means toString throws
        // if any of those five fields is still null.
        String id = this.getId();
        // Strings read through getters are quoted, and nullable ones print bare, so a missing
        // albumId shows as null. isUploadInProgress, takenDate, isPhotoPrintUpload, isForceUpload,
        // isCollageUpload and projectId are not part of this text.
        return "UploadFileEntity(id='" + id + "', hash='" + this.getHash() + "', name='" + this.getName() + "', path='" + this.getPath() + "', parentFolderUuid=" + this.parentFolderUuid + ", isAutoSyncUpload=" + this.isAutoSyncUpload + ", isUploaded=" + this.isUploaded + ", contentLength=" + this.contentLength + ", isAddToFavourite=" + this.isAddToFavourite + ", mimeType='" + this.getMimeType() + "', priority=" + this.priority + ", mediaFolderId=" + this.mediaFolderId + ", mediaFolderName=" + this.mediaFolderName + ", mediaStoreId=" + this.mediaStoreId + ", albumId=" + this.albumId + ", uploadUuid=" + this.uploadUuid + ")";
    }

    public final boolean isPhotoPrintUpload() {
        return this.isPhotoPrintUpload;
    }

    public final boolean isUploadInProgress() {
        return this.isUploadInProgress;
    }

    public final boolean hasProjectId() {
       // Same null test as hasAlbumId, applied to the value last passed to setProjectId.
       return this.projectId != null;
    }

    public final boolean isUploaded() {
        return this.isUploaded;
    }

    public final void setAddToFavourite(boolean isAddToFavourite) {
        this.isAddToFavourite = isAddToFavourite;
    }

    public final void setAlbumId(@Nullable String albumId) {
        // Accepts null without a check, which clears what hasAlbumId reports.
        this.albumId = albumId;
    }
}
