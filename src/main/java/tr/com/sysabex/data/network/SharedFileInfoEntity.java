/*
 * Holds a mutable record of a shared file or folder: size, child count, dates, status, name,
 * identifiers, members, permissions, temporary URLs and a nested metadata object. Most members are
 * plain getters and setters, but a few derive values. Description and large thumbnail read through
 * the metadata object, and their setters create that object on first use. The download URL gains a
 * private-share query parameter on every read, and the hidden and trashed flags are computed from
 * the status string. The stored fields keep raw values, because the derived getters never write
 * back.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

public final class SharedFileInfoEntity {
    private long bytes;
    private long childCount;
    @Nullable
    @SerializedName("content_type")
    private String contentType;
    private long createdDate;
    /**
     * getHidden and getTrashed compare this value by exact, case-sensitive match against "HIDDEN"
     * and "TRASHED".
     */
    @Nullable
    private String fileInfoStatus;
    private boolean folder;
    private long id;
    private long lastModifiedDate;
    @Nullable
    private List<FileMemberEntity> members;
    /**
     * Stays null until setMetadata assigns it or setDescription or setThumbnailLarge creates an
     * empty one.
     */
    @Nullable
    private SharedMetadataEntity metadata;
    @Nullable
    private String name;
    @Nullable
    private String parentFileUuid;
    @Nullable
    private PermissionEntity permissions;
    @Nullable
    private String projectId;
    @Nullable
    private String tempDownloadURL;
    @Nullable
    private String tempListingURL;
    @Nullable
    private String uuid;

    public final void setBytes(long bytes) {
        this.bytes = bytes;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final void setChildCount(long childCount) {
        this.childCount = childCount;
    }

    public final long getChildCount() {
        return this.childCount;
    }

    public final void setContentType(@Nullable String contentType) {
        this.contentType = contentType;
    }

    @Nullable
    public final String getContentType() {
        return this.contentType;
    }

    public final void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public final long getCreatedDate() {
        return this.createdDate;
    }

    /**
     * Returns the metadata's description when both the metadata and its description are present,
     * and an empty string otherwise, so callers never receive null from it.
     */
    @Nullable
    public final String getDescription() {
        MetadataEntity metadata = this.metadata;
        if (metadata != null) {
            Intrinsics.checkNotNull(metadata);
            if (metadata.getDescription() != null) {
                MetadataEntity metadata2 = this.metadata;
                Intrinsics.checkNotNull(metadata2);
                return metadata2.getDescription();
            }
        }
        return "";
    }

    public final void setDescription(@Nullable String description) {
        // Creates an empty metadata object on first use so the description has somewhere to live.
        // This happens even when description is null, and getDescription then still returns an
        // empty string.
        if (this.metadata == null) {
            this.metadata = new SharedMetadataEntity();
        }
        MetadataEntity metadata = this.metadata;
        Intrinsics.checkNotNull(metadata);
        metadata.setDescription(description);
    }

    public final void setFileInfoStatus(@Nullable String fileInfoStatus) {
        this.fileInfoStatus = fileInfoStatus;
    }

    @Nullable
    public final String getFileInfoStatus() {
        return this.fileInfoStatus;
    }

    public final void setFolder(boolean folder) {
        this.folder = folder;
    }

    public final boolean isFolder() {
        return this.folder;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }

    public final void setLastModifiedDate(long lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public final long getLastModifiedDate() {
        return this.lastModifiedDate;
    }

    @Nullable
    public final List<FileMemberEntity> getMembers() {
        return this.members;
    }

    public final void setMetadata(@Nullable SharedMetadataEntity metadata) {
        this.metadata = metadata;
    }

    @Nullable
    public final SharedMetadataEntity getMetadata() {
        return this.metadata;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setParentFileUuid(@Nullable String parentFileUuid) {
        this.parentFileUuid = parentFileUuid;
    }

    @Nullable
    public final String getParentFileUuid() {
        return this.parentFileUuid;
    }

    @Nullable
    public final PermissionEntity getPermissions() {
        return this.permissions;
    }

    public final void setProjectId(@Nullable String projectId) {
        this.projectId = projectId;
    }

    @Nullable
    public final String getProjectId() {
        return this.projectId;
    }

    public final void setTempDownloadURL(@Nullable String tempDownloadURL) {
        this.tempDownloadURL = tempDownloadURL;
    }

    public final void setTempListingURL(@Nullable String tempListingURL) {
        this.tempListingURL = tempListingURL;
    }

    @Nullable
    public final String getTempListingURL() {
        return this.tempListingURL;
    }

    public final void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }

    @Nullable
    public final String getUuid() {
        return this.uuid;
    }

    @Nullable
    public final String getTempDownloadUrl() {
        // The stored field is left untouched, so each call adds the parameter once to the raw
        // value instead of stacking it across calls.
        String url = this.tempDownloadURL;
        return SharedMetadataEntityKt.addPrivateShareParam(url);
    }

    public final boolean getHidden() {
        // A null status makes both getHidden and getTrashed false, and at most one of them can be
        // true for any status.
        return Intrinsics.areEqual(this.fileInfoStatus, "HIDDEN");
    }

    public final boolean getTrashed() {
        return Intrinsics.areEqual(this.fileInfoStatus, "TRASHED");
    }

    // Falls back to the download URL when no large thumbnail is set.
    @Nullable
    public final String getThumbnailLarge() {
        SharedMetadataEntity metadata = this.metadata;
        if (metadata != null) {
            Intrinsics.checkNotNull(metadata);
            if (metadata.getThumbnailLarge() != null) {
                SharedMetadataEntity metadata2 = this.metadata;
                Intrinsics.checkNotNull(metadata2);
                return metadata2.getThumbnailLarge();
            }
        }
        // If the download URL is also null the result is null; otherwise the fallback already
        // carries the private-share parameter.
        return getTempDownloadUrl();
    }

    public final void setThumbnailLarge(@Nullable String thumbnailLarge) {
        // Creates metadata lazily in the same way as setDescription. After setting only a
        // thumbnail, getDescription sees a metadata object without a description and returns an
        // empty string.
        if (this.metadata == null) {
            this.metadata = new SharedMetadataEntity();
        }
        SharedMetadataEntity metadata2 = this.metadata;
        Intrinsics.checkNotNull(metadata2);
        metadata2.setThumbnailLarge(thumbnailLarge);
    }
}
