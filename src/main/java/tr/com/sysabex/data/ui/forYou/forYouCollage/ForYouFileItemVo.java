/*
 * Holds one file or folder entry for the For You collage: fixed server values passed to the
 * constructor, plus mutable view and local state set afterwards through setters. The fifteen
 * constructor values alone define equals, hashCode, toString and copy. The setter-driven fields,
 * except isEmptyShow which is in both groups, are therefore ignored by equality and are not
 * carried into copies. The two constructors, copy and copy$default chain into the primary
 * constructor, so every new instance starts with shared set to true and all other setter-driven
 * state at its default.
 */
package tr.com.sysabex.data.ui.forYou.forYouCollage;

import java.util.List;

import tr.com.sysabex.data.network.PermissionEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A file entry of the "For You" screen with its metadata,
 * like name, type, parent folder, status, and timestamps.
 */
public final class ForYouFileItemVo {

    /**
     * Both timestamps are nullable boxed values; equals and hashCode treat null as a real value,
     * with null hashing to 0.
     */
    @Nullable
    private final Long createdDate;

    @Nullable
    private final Long lastModifiedDate;

    /**
     * Primitive and always present, so two items built without an explicit id both hold whatever
     * the caller passed; it is compared with != in equals.
     */
    private final long id;

    @Nullable
    private final String name;

    /**
     * The only reference value the constructor requires to be non-null; every other constructor
     * reference may be null.
     */
    @NotNull
    private final String uuid;

    @Nullable
    private final Long bytes;

    @Nullable
    private final String hash;

    @Nullable
    private final String contentType;

    @Nullable
    private final Boolean folder;

    @Nullable
    private final String status;

    /**
     * Typed as a list of Object and stored as the reference given, so element changes made by the
     * caller are visible here and in equality.
     */
    @Nullable
    private final List<Object> album;

    @Nullable
    private final String tempDownloadURL;

    @Nullable
    private final ForYouMetadataVo metadata;

    @Nullable
    private final String ugglaId;
    /**
     * From here down, fields are not constructor parameters. They are filled by setters after
     * construction, excluded from equals, hashCode and toString, and lost when copy builds a new
     * instance.
     */
    @Nullable
    private String mediaFolderId;

    @Nullable
    private String tempListingURL;
    @Nullable
    private String tempDownloadPath;
    /**
     * Starts at 0 and is only changed by setChildCount, which accepts any long without checks.
     */
    private long childCount;

    @Nullable
    private String mediaFolderName;

    @Nullable
    private String projectId;
    @Nullable
    private String parent;

    /**
     * Holds whatever PermissionEntity reference the setter was given; null means none has been
     * assigned yet.
     */
    @Nullable
    private PermissionEntity permissions;
    /**
     * The one field that is both a constructor value and settable later, so changing it through
     * setEmptyShow changes equals and hashCode of an existing instance.
     */
    private boolean isEmptyShow;
    /**
     * Set to true in the primary constructor; items must be marked unshared explicitly through
     * setShared.
     */
    private boolean shared;
    /**
     * Both local flags default to false until their setters are called.
     */
    private boolean isLocal;
    private boolean isHasLocalCopy;

    public ForYouFileItemVo(@Nullable Long createdDate, @Nullable Long lastModifiedDate, long id,
                            @Nullable String name, @NotNull String uuid, @Nullable Long bytes,
                            @Nullable String hash, @Nullable String contentType,
                            @Nullable Boolean folder, @Nullable String status,
                            @Nullable List<? extends Object> album, @Nullable String tempDownloadURL,
                            @Nullable ForYouMetadataVo metadata, @Nullable String ugglaId,
                            boolean isEmptyShow) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.createdDate = createdDate;
        this.lastModifiedDate = lastModifiedDate;
        this.id = id;
        this.name = name;
        this.uuid = uuid;
        this.bytes = bytes;
        this.hash = hash;
        this.contentType = contentType;
        this.folder = folder;
        this.status = status;
        // The wildcard list is kept as the same reference under a List of Object type. The cast
        // does not copy or check elements.
        this.album = (List<Object>) album;
        this.tempDownloadURL = tempDownloadURL;
        this.metadata = metadata;
        this.ugglaId = ugglaId;
        this.isEmptyShow = isEmptyShow;
        // Runs on every construction path, including copy, so a copy of an item marked unshared
        // comes back shared.
        this.shared = true;
    }

    // Default-argument constructor: bit 8 defaults name to null, bit 0x4000 defaults isEmptyShow to false
    public ForYouFileItemVo(Long createdDate, Long lastModifiedDate, long id, String name, String uuid,
                            Long bytes, String hash, String contentType, Boolean folder, String status,
                            List album, String tempDownloadURL, ForYouMetadataVo metadata, String ugglaId,
                            boolean isEmptyShow, int mask, DefaultConstructorMarker marker) {
        // A set mask bit discards the passed value: mask 8 forces name to null and mask 0x4000
        // forces isEmptyShow to false. With mask 0x4008 both happen, while uuid is still checked
        // for null by the primary constructor.
        this(createdDate, lastModifiedDate, id, (mask & 8) != 0 ? null : name, uuid, bytes, hash, contentType,
                folder, status, album, tempDownloadURL, metadata, ugglaId,
                (mask & 0x4000) != 0 ? false : isEmptyShow);
    }

    /**
     * A set bit takes that value from the source item, in constructor order from 1 for createdDate
     * up to 16384 for isEmptyShow. For example, mask 32767 (all fifteen bits) reproduces the
     * source's constructor values.
     */
    public static /* synthetic */ ForYouFileItemVo copy$default(ForYouFileItemVo forYouFileItemVo, Long createdDate, Long lastModifiedDate, long id, String name, String uuid, Long bytes,
                                                              String hash, String contentType, Boolean folder, String status, List album, String tempDownloadURL, ForYouMetadataVo metadata, String ugglaId,
                                                              boolean isEmptyShow, int mask, Object marker) {
        if ((mask & 1) != 0) {
            createdDate = forYouFileItemVo.createdDate;
        }
        if ((mask & 2) != 0) {
            lastModifiedDate = forYouFileItemVo.lastModifiedDate;
        }
        if ((mask & 4) != 0) {
            id = forYouFileItemVo.id;
        }
        if ((mask & 8) != 0) {
            name = forYouFileItemVo.name;
        }
        if ((mask & 16) != 0) {
            uuid = forYouFileItemVo.uuid;
        }
        if ((mask & 32) != 0) {
            bytes = forYouFileItemVo.bytes;
        }
        if ((mask & 64) != 0) {
            hash = forYouFileItemVo.hash;
        }
        if ((mask & 128) != 0) {
            contentType = forYouFileItemVo.contentType;
        }
        if ((mask & 256) != 0) {
            folder = forYouFileItemVo.folder;
        }
        if ((mask & 512) != 0) {
            status = forYouFileItemVo.status;
        }
        if ((mask & 1024) != 0) {
            album = forYouFileItemVo.album;
        }
        if ((mask & 2048) != 0) {
            tempDownloadURL = forYouFileItemVo.tempDownloadURL;
        }
        if ((mask & 4096) != 0) {
            metadata = forYouFileItemVo.metadata;
        }
        if ((mask & 8192) != 0) {
            ugglaId = forYouFileItemVo.ugglaId;
        }
        if ((mask & 16384) != 0) {
            isEmptyShow = forYouFileItemVo.isEmptyShow;
        }
        // The result is a fresh instance: mediaFolderId, parent, permissions, childCount and the
        // other setter-driven fields are back to defaults, and shared is true again.
        return forYouFileItemVo.copy(createdDate, lastModifiedDate, id, name, uuid, bytes, hash, contentType, folder, status, album, tempDownloadURL, metadata, ugglaId, isEmptyShow);
    }

    @Nullable
    public final String getMediaFolderId() {
        return this.mediaFolderId;
    }

    @Nullable
    public final String getMediaFolderName() {
        return this.mediaFolderName;
    }

    @Nullable
    public final ForYouMetadataVo getMetadata() {
        return this.metadata;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getParent() {
        return this.parent;
    }

    @Nullable
    public final PermissionEntity getPermissions() {
        return this.permissions;
    }

    @Nullable
    public final String getProjectId() {
        return this.projectId;
    }

    /**
     * True from construction unless setShared(false) was called.
     */
    public final boolean isShared() {
        return this.shared;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final String getTempDownloadPath() {
        return this.tempDownloadPath;
    }

    @Nullable
    public final String getTempDownloadURL() {
        return this.tempDownloadURL;
    }

    @Nullable
    public final String getTempListingURL() {
        return this.tempListingURL;
    }

    @Nullable
    public final String getUgglaId() {
        return this.ugglaId;
    }

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }

    public final boolean isEmptyShow() {
        return this.isEmptyShow;
    }

    public final boolean isHasLocalCopy() {
        return this.isHasLocalCopy;
    }

    public final boolean isLocal() {
        return this.isLocal;
    }

    /**
     * Stored as given; the count is not derived from any list held by this item.
     */
    public final void setChildCount(long childCount) {
        this.childCount = childCount;
    }

    /**
     * Because isEmptyShow is part of equals and hashCode, call this before placing the item in a
     * hash-based collection, or remove and reinsert it around the change.
     */
    public final void setEmptyShow(boolean isEmptyShow) {
        this.isEmptyShow = isEmptyShow;
    }

    public final void setHasLocalCopy(boolean isHasLocalCopy) {
        this.isHasLocalCopy = isHasLocalCopy;
    }

    public final void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    public final void setMediaFolderId(@Nullable String mediaFolderId) {
        this.mediaFolderId = mediaFolderId;
    }

    public final void setMediaFolderName(@Nullable String mediaFolderName) {
        this.mediaFolderName = mediaFolderName;
    }

    public final void setParent(@Nullable String parent) {
        this.parent = parent;
    }

    /**
     * Keeps the passed reference as is; it plays no part in equality or copies.
     */
    public final void setPermissions(@Nullable PermissionEntity permissionEntity) {
        this.permissions = permissionEntity;
    }

    public final void setProjectId(@Nullable String projectId) {
        this.projectId = projectId;
    }

    @Nullable
    public final Long getCreatedDate() {
        return this.createdDate;
    }

    public final void setShared(boolean shared) {
        this.shared = shared;
    }

    /**
     * Reads the same status field as getStatus, with no conversion.
     */
    @Nullable
    public final String getStatusValue() {
        return this.status;
    }

    public final void setTempDownloadPath(@Nullable String tempDownloadPath) {
        this.tempDownloadPath = tempDownloadPath;
    }

    @Nullable
    public final List<Object> getAlbum() {
        return this.album;
    }

    public final void setTempListingURL(@Nullable String tempListingURL) {
        this.tempListingURL = tempListingURL;
    }

    /**
     * Same value as getTempDownloadURL; both read the one constructor field.
     */
    @Nullable
    public final String getTempDownloadURLValue() {
        return this.tempDownloadURL;
    }

    @Nullable
    public final ForYouMetadataVo getMetadataValue() {
        return this.metadata;
    }

    /**
     * Compares the fifteen constructor values in order and stops at the first difference.
     * Setter-only state such as parent, permissions or childCount never makes two items unequal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForYouFileItemVo)) {
            return false;
        }
        ForYouFileItemVo forYouFileItemVo = (ForYouFileItemVo) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so a
        // null date differs from any non-null one.
        if (!Intrinsics.areEqual(this.createdDate, forYouFileItemVo.createdDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModifiedDate, forYouFileItemVo.lastModifiedDate)) {
            return false;
        }
        if (this.id != forYouFileItemVo.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, forYouFileItemVo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, forYouFileItemVo.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bytes, forYouFileItemVo.bytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hash, forYouFileItemVo.hash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, forYouFileItemVo.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, forYouFileItemVo.folder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, forYouFileItemVo.status)) {
            return false;
        }
        // List equality here is element-by-element through the list's own equals, so two distinct
        // lists with equal elements match.
        if (!Intrinsics.areEqual(this.album, forYouFileItemVo.album)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tempDownloadURL, forYouFileItemVo.tempDownloadURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, forYouFileItemVo.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ugglaId, forYouFileItemVo.ugglaId)) {
            return false;
        }
        // isEmptyShow is the last check and the only mutable field compared.
        if (this.isEmptyShow != forYouFileItemVo.isEmptyShow) {
            return false;
        }
        return true;
    }

    /**
     * Same value as getUgglaId.
     */
    @Nullable
    public final String getUgglaIdValue() {
        return this.ugglaId;
    }

    public final boolean isEmptyShowValue() {
        return this.isEmptyShow;
    }

    @Nullable
    public final Long getLastModifiedDate() {
        return this.lastModifiedDate;
    }

    @Override
    public int hashCode() {
        // Each nullable value contributes 0 when null, and each step multiplies by 31. For
        // example, an item with only id and uuid set starts from 0 for both dates before id is
        // folded in.
        Long createdDate = this.createdDate;
        int hashCode = (createdDate == null ? 0 : createdDate.hashCode()) * 31;
        Long lastModifiedDate = this.lastModifiedDate;
        int hashCode2 = (((((((hashCode + (lastModifiedDate == null ? 0 : lastModifiedDate.hashCode())) * 31) + Long.hashCode(this.id)) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + this.uuid.hashCode()) * 31;
        Long bytes = this.bytes;
        int hashCode3 = (hashCode2 + (bytes == null ? 0 : bytes.hashCode())) * 31;
        String hash = this.hash;
        int hashCode4 = (hashCode3 + (hash == null ? 0 : hash.hashCode())) * 31;
        String contentType = this.contentType;
        int hashCode5 = (hashCode4 + (contentType == null ? 0 : contentType.hashCode())) * 31;
        Boolean folder = this.folder;
        int hashCode6 = (hashCode5 + (folder == null ? 0 : folder.hashCode())) * 31;
        String status = this.status;
        int hashCode7 = (hashCode6 + (status == null ? 0 : status.hashCode())) * 31;
        List<Object> album = this.album;
        int hashCode8 = (hashCode7 + (album == null ? 0 : album.hashCode())) * 31;
        String tempDownloadURL = this.tempDownloadURL;
        int hashCode9 = (hashCode8 + (tempDownloadURL == null ? 0 : tempDownloadURL.hashCode())) * 31;
        ForYouMetadataVo forYouMetadataVo = this.metadata;
        int hashCode10 = (hashCode9 + (forYouMetadataVo == null ? 0 : forYouMetadataVo.hashCode())) * 31;
        String ugglaId = this.ugglaId;
        // Adds isEmptyShow last, matching the final field compared in equals.
        return ((hashCode10 + (ugglaId != null ? ugglaId.hashCode() : 0)) * 31) + Boolean.hashCode(this.isEmptyShow);
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Same value as getName; may be null, including when the default-argument constructor was used
     * with mask bit 8.
     */
    @Nullable
    public final String getNameValue() {
        return this.name;
    }

    @NotNull
    public final String getUuidValue() {
        return this.uuid;
    }

    @Nullable
    public final Long getBytes() {
        return this.bytes;
    }

    @Nullable
    public final String getHash() {
        return this.hash;
    }

    @Nullable
    public final String getContentType() {
        return this.contentType;
    }

    @Nullable
    public final Boolean getFolder() {
        return this.folder;
    }

    /**
     * Builds a new item through the primary constructor, so only these fifteen values are
     * transferred and setter-driven state is reset.
     */
    @NotNull
    public final ForYouFileItemVo copy(@Nullable Long createdDate, @Nullable Long lastModifiedDate, long id, @Nullable String name, @NotNull String uuid, @Nullable Long bytes, @Nullable String hash, @Nullable String contentType, @Nullable Boolean folder,
                                       @Nullable String status, @Nullable List<? extends Object> album, @Nullable String tempDownloadURL, @Nullable ForYouMetadataVo forYouMetadataVo, @Nullable String ugglaId, boolean isEmptyShow) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        return new ForYouFileItemVo(createdDate, lastModifiedDate, id, name, uuid, bytes, hash, contentType, folder, status, album, tempDownloadURL, forYouMetadataVo, ugglaId, isEmptyShow);
    }

    /**
     * Same list reference as getAlbum.
     */
    @Nullable
    public final List<Object> getAlbumValue() {
        return this.album;
    }

    @Nullable
    public final Long getBytesValue() {
        return this.bytes;
    }

    public final long getChildCount() {
        return this.childCount;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists only the constructor values; mediaFolderId, parent, permissions and the local
        // flags do not appear in the output.
        return "ForYouFileItemVo(createdDate=" + this.createdDate + ", lastModifiedDate=" + this.lastModifiedDate + ", id=" + this.id + ", name=" + this.name + ", uuid=" + this.uuid + ", bytes=" + this.bytes + ", hash=" + this.hash + ", contentType=" + this.contentType + ", folder=" + this.folder + ", status=" + this.status + ", album=" + this.album + ", tempDownloadURL=" + this.tempDownloadURL + ", metadata=" + this.metadata + ", ugglaId=" + this.ugglaId + ", isEmptyShow=" + this.isEmptyShow + ")";
    }

    @Nullable
    public final String getContentTypeValue() {
        return this.contentType;
    }

    /**
     * Same value as getCreatedDate.
     */
    @Nullable
    public final Long getCreatedDateValue() {
        return this.createdDate;
    }

    @Nullable
    public final Boolean getFolderValue() {
        return this.folder;
    }

    @Nullable
    public final String getHashValue() {
        return this.hash;
    }

    /**
     * Same primitive id as getId.
     */
    public final long getIdValue() {
        return this.id;
    }

    /**
     * Same value as getLastModifiedDate; null when the constructor received no modification time.
     */
    @Nullable
    public final Long getLastModifiedDateValue() {
        return this.lastModifiedDate;
    }
}
