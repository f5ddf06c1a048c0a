/*
 * Holds one activity feed record as an immutable value of five long fields and eight nullable
 * strings; Gson reads four of the strings and one long from JSON keys ending in UUID. No field is
 * checked for null. The no-argument constructor routes through the mask constructor to give every
 * field its default of 0 or null, so when Gson builds an instance through it, keys absent from the
 * JSON leave those defaults in place. copy$default merges arguments with an existing instance and
 * ends in copy, and equals, hashCode and toString each cover all thirteen fields in declaration
 * order.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityFeedEntity
{
    /**
     * Both this and createdDate are plain longs, so a value missing from the JSON reads as 0
     * rather than null.
     */
    private final long id;
    
    private final long createdDate;
    
    @Nullable
    private final String activityType;
    
    @Nullable
    private final String fileType;
    
    /**
     * Gson reads this from fileUUID; as with the other renamed UUID fields, the Java name differs
     * only in letter case, so the annotation is what makes the key match.
     */
    @Nullable
    @SerializedName("fileUUID")
    private final String fileUuid;
    
    @Nullable
    @SerializedName("parentFolderUUID")
    private final String parentFolderUuid;
    
    @Nullable
    @SerializedName("targetFolderUUID")
    private final String targetFolderUuid;
    
    @Nullable
    @SerializedName("targetFileUUID")
    private final String targetFileUuid;
    
    @Nullable
    private final String name;
    
    @Nullable
    private final String fileHash;
    
    /**
     * A plain long, so a record without a size reads as 0 when built through the no-argument
     * constructor.
     */
    private final long fileSize;
    
    /**
     * Held as a long rather than a boolean, so whatever number the JSON gives is kept as is;
     * nothing in this class maps it to true or false.
     */
    private final long isFolder;
    
    /**
     * Read from the deviceUUID key into a long, so the JSON value there has to be numeric;
     * anything else fails deserialization rather than leaving 0.
     */
    @SerializedName("deviceUUID")
    private final long deviceUuid;
    
    /**
     * Passes mask 8191, which is 0x1FFF with all thirteen low bits set, so the mask constructor
     * replaces every argument with its default and the instance holds only zeros and nulls.
     */
    public ActivityFeedEntity() {
        this(0L, 0L, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 8191, null);
    }
    
    /**
     * Stores all thirteen values with no null or range checks, so any combination, including all
     * nulls, is accepted.
     */
    public ActivityFeedEntity(final long id, final long createdDate, @Nullable final String activityType, @Nullable final String fileType, @Nullable final String fileUuid, @Nullable final String parentFolderUuid, @Nullable final String targetFolderUuid, @Nullable final String targetFileUuid, @Nullable final String name, @Nullable final String fileHash, final long fileSize, final long isFolder, final long deviceUuid) {
        this.id = id;
        this.createdDate = createdDate;
        this.activityType = activityType;
        this.fileType = fileType;
        this.fileUuid = fileUuid;
        this.parentFolderUuid = parentFolderUuid;
        this.targetFolderUuid = targetFolderUuid;
        this.targetFileUuid = targetFileUuid;
        this.name = name;
        this.fileHash = fileHash;
        this.fileSize = fileSize;
        this.isFolder = isFolder;
        this.deviceUuid = deviceUuid;
    }
    
    // Each bit set in the mask replaces that argument with its default (0 or null).
    public ActivityFeedEntity(final long id, final long createdDate, final String activityType, final String fileType, final String fileUuid, final String parentFolderUuid, final String targetFolderUuid, final String targetFileUuid, final String name, final String fileHash, final long fileSize, final long isFolder, final long deviceUuid, final int mask, final DefaultConstructorMarker marker) {
        // For example, mask 0x3 zeroes id and createdDate and keeps the other eleven arguments,
        // while mask 0x1FFF defaults them all; bits above 0x1000 have no effect.
        this((mask & 0x1) != 0x0 ? 0L : id, (mask & 0x2) != 0x0 ? 0L : createdDate, (mask & 0x4) != 0x0 ? null : activityType, (mask & 0x8) != 0x0 ? null : fileType, (mask & 0x10) != 0x0 ? null : fileUuid, (mask & 0x20) != 0x0 ? null : parentFolderUuid, (mask & 0x40) != 0x0 ? null : targetFolderUuid, (mask & 0x80) != 0x0 ? null : targetFileUuid, (mask & 0x100) != 0x0 ? null : name, (mask & 0x200) != 0x0 ? null : fileHash, (mask & 0x400) != 0x0 ? 0L : fileSize, (mask & 0x800) != 0x0 ? 0L : isFolder, (mask & 0x1000) != 0x0 ? 0L : deviceUuid);
    }
    
    // Each bit set in the mask takes that field from the given instance instead of the argument.
    public static ActivityFeedEntity copy$default(final ActivityFeedEntity activityFeedEntity, long id, long createdDate, String activityType, String fileType, String fileUuid, String parentFolderUuid, String targetFolderUuid, String targetFileUuid, String name, String fileHash, long fileSize, long isFolder, long deviceUuid, final int mask, final Object o) {
        // For example, mask 0x1FFE sets every bit except 0x1, so the copy takes only the id
        // argument and everything else from activityFeedEntity.
        if ((mask & 0x1) != 0x0) {
            id = activityFeedEntity.id;
        }
        if ((mask & 0x2) != 0x0) {
            createdDate = activityFeedEntity.createdDate;
        }
        if ((mask & 0x4) != 0x0) {
            activityType = activityFeedEntity.activityType;
        }
        if ((mask & 0x8) != 0x0) {
            fileType = activityFeedEntity.fileType;
        }
        if ((mask & 0x10) != 0x0) {
            fileUuid = activityFeedEntity.fileUuid;
        }
        if ((mask & 0x20) != 0x0) {
            parentFolderUuid = activityFeedEntity.parentFolderUuid;
        }
        if ((mask & 0x40) != 0x0) {
            targetFolderUuid = activityFeedEntity.targetFolderUuid;
        }
        if ((mask & 0x80) != 0x0) {
            targetFileUuid = activityFeedEntity.targetFileUuid;
        }
        if ((mask & 0x100) != 0x0) {
            name = activityFeedEntity.name;
        }
        if ((mask & 0x200) != 0x0) {
            fileHash = activityFeedEntity.fileHash;
        }
        if ((mask & 0x400) != 0x0) {
            fileSize = activityFeedEntity.fileSize;
        }
        if ((mask & 0x800) != 0x0) {
            isFolder = activityFeedEntity.isFolder;
        }
        if ((mask & 0x1000) != 0x0) {
            deviceUuid = activityFeedEntity.deviceUuid;
        }
        // copy does no checks, so the merged values, nulls included, go straight into the new
        // instance.
        return activityFeedEntity.copy(id, createdDate, activityType, fileType, fileUuid, parentFolderUuid, targetFolderUuid, targetFileUuid, name, fileHash, fileSize, isFolder, deviceUuid);
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(o instanceof ActivityFeedEntity)) {
            return false;
        }
        final ActivityFeedEntity activityFeedEntity = (ActivityFeedEntity)o;
        // Longs compare with ==, and strings go through Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise compares content; evaluation starts with id and stops at
        // the first field that differs.
        return this.id == activityFeedEntity.id && this.createdDate == activityFeedEntity.createdDate && Intrinsics.areEqual(this.activityType, activityFeedEntity.activityType) && Intrinsics.areEqual(this.fileType, activityFeedEntity.fileType) && Intrinsics.areEqual(this.fileUuid, activityFeedEntity.fileUuid) && Intrinsics.areEqual(this.parentFolderUuid, activityFeedEntity.parentFolderUuid) && Intrinsics.areEqual(this.targetFolderUuid, activityFeedEntity.targetFolderUuid) && Intrinsics.areEqual(this.targetFileUuid, activityFeedEntity.targetFileUuid) && Intrinsics.areEqual(this.name, activityFeedEntity.name) && Intrinsics.areEqual(this.fileHash, activityFeedEntity.fileHash) && this.fileSize == activityFeedEntity.fileSize && this.isFolder == activityFeedEntity.isFolder && this.deviceUuid == activityFeedEntity.deviceUuid;
    }
    
    /**
     * Getters hand back stored values unchanged; string getters may return null, and the long ones
     * return 0 for anything never set.
     */
    @Nullable
    public final String getActivityType() {
        return this.activityType;
    }
    
    public final long getCreatedDate() {
        return this.createdDate;
    }
    
    public final long getDeviceUuid() {
        return this.deviceUuid;
    }
    
    @Nullable
    public final String getFileHash() {
        return this.fileHash;
    }
    
    public final long getFileSize() {
        return this.fileSize;
    }
    
    @Nullable
    public final String getFileType() {
        return this.fileType;
    }
    
    @Nullable
    public final String getFileUuid() {
        return this.fileUuid;
    }
    
    public final long getId() {
        return this.id;
    }
    
    public final long getIsFolder() {
        return this.isFolder;
    }
    
    @Nullable
    public final String getName() {
        return this.name;
    }
    
    @Nullable
    public final String getParentFolderUuid() {
        return this.parentFolderUuid;
    }
    
    @Nullable
    public final String getTargetFileUuid() {
        return this.targetFileUuid;
    }
    
    @Nullable
    public final String getTargetFolderUuid() {
        return this.targetFolderUuid;
    }
    
    @Override
    public int hashCode() {
        // Starts by folding the two leading longs as Long.hashCode(id) * 31 +
        // Long.hashCode(createdDate); Long.hashCode(x) is (int)(x ^ (x >>> 32)), so id 1 and
        // createdDate 2 give 1 * 31 + 2 = 33.
        final int n = Long.hashCode(this.id) * 31 + Long.hashCode(this.createdDate);
        final String activityType = this.activityType;
        // Pre-set to 0 and later overwritten only when fileHash is non-null, so it stands for
        // fileHash's share of the hash.
        int hashCode = 0;
        int activityTypeHash;
        // Each nullable string below contributes 0 when null, so instances that equals calls
        // equal, with nulls in the same places, hash the same.
        if (activityType == null) {
            activityTypeHash = 0;
        }
        else {
            activityTypeHash = activityType.hashCode();
        }
        final String fileType = this.fileType;
        int fileTypeHash;
        if (fileType == null) {
            fileTypeHash = 0;
        }
        else {
            fileTypeHash = fileType.hashCode();
        }
        final String fileUuid = this.fileUuid;
        int fileUuidHash;
        if (fileUuid == null) {
            fileUuidHash = 0;
        }
        else {
            fileUuidHash = fileUuid.hashCode();
        }
        final String parentFolderUuid = this.parentFolderUuid;
        int parentFolderUuidHash;
        if (parentFolderUuid == null) {
            parentFolderUuidHash = 0;
        }
        else {
            parentFolderUuidHash = parentFolderUuid.hashCode();
        }
        final String targetFolderUuid = this.targetFolderUuid;
        int targetFolderUuidHash;
        if (targetFolderUuid == null) {
            targetFolderUuidHash = 0;
        }
        else {
            targetFolderUuidHash = targetFolderUuid.hashCode();
        }
        final String targetFileUuid = this.targetFileUuid;
        int targetFileUuidHash;
        if (targetFileUuid == null) {
            targetFileUuidHash = 0;
        }
        else {
            targetFileUuidHash = targetFileUuid.hashCode();
        }
        final String name = this.name;
        int nameHash;
        if (name == null) {
            nameHash = 0;
        }
        else {
            nameHash = name.hashCode();
        }
        final String fileHash = this.fileHash;
        if (fileHash != null) {
            hashCode = fileHash.hashCode();
        }
        // Continues the same h * 31 + part fold over the remaining eleven fields in declaration
        // order, with int overflow wrapping; changing the order changes every hash value, though
        // equality is unaffected.
        return ((((((((((n * 31 + activityTypeHash) * 31 + fileTypeHash) * 31 + fileUuidHash) * 31 + parentFolderUuidHash) * 31 + targetFolderUuidHash) * 31 + targetFileUuidHash) * 31 + nameHash) * 31 + hashCode) * 31 + Long.hashCode(this.fileSize)) * 31 + Long.hashCode(this.isFolder)) * 31 + Long.hashCode(this.deviceUuid);
    }
    
    @NotNull
    public final ActivityFeedEntity copy(final long id, final long createdDate, @Nullable final String activityType, @Nullable final String fileType, @Nullable final String fileUuid, @Nullable final String parentFolderUuid, @Nullable final String targetFolderUuid, @Nullable final String targetFileUuid, @Nullable final String name, @Nullable final String fileHash, final long fileSize, final long isFolder, final long deviceUuid) {
        // Ignores the receiver and builds a new instance from the thirteen arguments exactly as
        // given.
        return new ActivityFeedEntity(id, createdDate, activityType, fileType, fileUuid, parentFolderUuid, targetFolderUuid, targetFileUuid, name, fileHash, fileSize, isFolder, deviceUuid);
    }
    
    /**
     * Returns the same field as getActivityType; every Alias getter below mirrors the plain getter
     * of the same name.
     */
    @Nullable
    public final String getActivityTypeAlias() {
        return this.activityType;
    }
    
    public final long getCreatedDateAlias() {
        return this.createdDate;
    }
    
    public final long getDeviceUuidAlias() {
        return this.deviceUuid;
    }
    
    @Nullable
    public final String getFileHashAlias() {
        return this.fileHash;
    }
    
    public final long getFileSizeAlias() {
        return this.fileSize;
    }
    
    @Nullable
    public final String getFileTypeAlias() {
        return this.fileType;
    }
    
    @Nullable
    public final String getFileUuidAlias() {
        return this.fileUuid;
    }
    
    public final long getIdAlias() {
        return this.id;
    }
    
    public final long getIsFolderAlias() {
        return this.isFolder;
    }
    
    @Nullable
    public final String getNameAlias() {
        return this.name;
    }
    
    @Nullable
    public final String getParentFolderUuidAlias() {
        return this.parentFolderUuid;
    }
    
    @Nullable
    public final String getTargetFileUuidAlias() {
        return this.targetFileUuid;
    }
    
    @Nullable
    public final String getTargetFolderUuidAlias() {
        return this.targetFolderUuid;
    }
    
    @NotNull
    @Override
    public String toString() {
        // Copies the fields into locals and appends them as ActivityFeedEntity(id=...,
        // createdDate=..., ...), printing null strings as null and longs in decimal; a default
        // instance from the no-argument constructor reads ActivityFeedEntity(id=0, createdDate=0,
        // activityType=null, ...).
        final long id = this.id;
        final long createdDate = this.createdDate;
        final String activityType = this.activityType;
        final String fileType = this.fileType;
        final String fileUuid = this.fileUuid;
        final String parentFolderUuid = this.parentFolderUuid;
        final String targetFolderUuid = this.targetFolderUuid;
        final String targetFileUuid = this.targetFileUuid;
        final String name = this.name;
        final String fileHash = this.fileHash;
        final long fileSize = this.fileSize;
        final long isFolder = this.isFolder;
        final long deviceUuid = this.deviceUuid;
        final StringBuilder sb = new StringBuilder();
        sb.append("ActivityFeedEntity(id=");
        sb.append(id);
        sb.append(", createdDate=");
        sb.append(createdDate);
        sb.append(", activityType=");
        sb.append(activityType);
        sb.append(", fileType=");
        sb.append(fileType);
        sb.append(", fileUuid=");
        sb.append(fileUuid);
        sb.append(", parentFolderUuid=");
        sb.append(parentFolderUuid);
        sb.append(", targetFolderUuid=");
        sb.append(targetFolderUuid);
        sb.append(", targetFileUuid=");
        sb.append(targetFileUuid);
        sb.append(", name=");
        sb.append(name);
        sb.append(", fileHash=");
        sb.append(fileHash);
        sb.append(", fileSize=");
        sb.append(fileSize);
        sb.append(", isFolder=");
        sb.append(isFolder);
        sb.append(", deviceUuid=");
        sb.append(deviceUuid);
        sb.append(')');
        return sb.toString();
    }
}
