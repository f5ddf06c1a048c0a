/*
 * Holds one recent-activity record as a mutable value made of plain ids and sizes, nullable
 * strings, a nullable Object for the target folder and a nullable FileInfoEntity. Every field has
 * a setter and can be read either by a getX or isFolder accessor or by a positional componentN
 * accessor that follows constructor order. The no-argument constructor passes through the mask
 * constructor to fill in defaults, while copy and copy$default build a new instance from this one.
 * equals, hashCode and toString all cover the same twelve fields in the same order, so two records
 * are equal exactly when every field matches.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fields are not final, so an instance stored in a HashSet or used as a HashMap key is no longer
 * found once a setter changes any field that feeds hashCode.
 */
public final class RecentlyActivitiesEntity {

    private long id;

    private long createdDate;

    @Nullable
    private String activityType;

    @Nullable
    private String fileType;

    @Nullable
    private String fileUUID;

    @Nullable
    private String parentFolderUUID;

    /**
     * Typed as Object rather than String, so equals and hashCode defer to whatever object is
     * stored here, and toString prints that object's own toString.
     */
    @Nullable
    private Object targetFolderUUID;

    @Nullable
    private String name;

    @Nullable
    private String fileHash;

    private long fileSize;

    /**
     * Read back through isFolder() or component11() and written through setFolder, not through a
     * setIsFolder method.
     */
    private boolean isFolder;


    @Nullable
    private FileInfoEntity fileInfo;

    public RecentlyActivitiesEntity() {
        // Mask 4095 is 0xFFF, with all twelve low bits set, so every passed argument is discarded:
        // the result has id, createdDate and fileSize 0, isFolder false and every reference field
        // null.
        this(0, 0, (String)null, (String)null, (String)null, (String)null,(Object)null, (String)null, (String)null,0, false,(FileInfoEntity) null, 4095, (DefaultConstructorMarker)null);
    }

    /**
     * componentN accessors return fields by constructor position, from 1 for id to 12 for
     * fileInfo, and duplicate the named getters; reordering the constructor parameters would
     * change what each number returns.
     */
    public final long component1() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long component2() {
        return this.createdDate;
    }

    /**
     * No range check is made, so zero or negative timestamps are stored as given.
     */
    public final void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    @Nullable
    public final String component3() {
        return this.activityType;
    }

    public final void setActivityType(@Nullable String activityType) {
        this.activityType = activityType;
    }

    @Nullable
    public final String component4() {
        return this.fileType;
    }

    public final void setFileType(@Nullable String fileType) {
        this.fileType = fileType;
    }

    @Nullable
    public final String component5() {
        return this.fileUUID;
    }

    public final void setFileUUID(@Nullable String fileUUID) {
        this.fileUUID = fileUUID;
    }

    @Nullable
    public final String component6() {
        return this.parentFolderUUID;
    }

    public final void setParentFolderUUID(@Nullable String parentFolderUUID) {
        this.parentFolderUUID = parentFolderUUID;
    }

    @Nullable
    public final Object component7() {
        return this.targetFolderUUID;
    }

    public final void setTargetFolderUUID(@Nullable Object targetFolderUUID) {
        this.targetFolderUUID = targetFolderUUID;
    }

    @Nullable
    public final String component8() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String component9() {
        return this.fileHash;
    }

    public final void setFileHash(@Nullable String fileHash) {
        this.fileHash = fileHash;
    }

    public final long component10() {
        return this.fileSize;
    }

    public final void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public final boolean component11() {
        return this.isFolder;
    }

    public final void setFolder(boolean isFolder) {
        this.isFolder = isFolder;
    }

    @Nullable
    public final FileInfoEntity component12() {
        return this.fileInfo;
    }

    public final void setFileInfo(@Nullable FileInfoEntity fileInfo) {
        this.fileInfo = fileInfo;
    }

    /**
     * Stores each argument as given, with no null checks; references such as fileInfo are kept
     * rather than copied, so later changes to that object show through this record.
     */
    public RecentlyActivitiesEntity(long id, long createdDate, @Nullable String activityType, @Nullable String fileType, @Nullable String fileUUID, @Nullable String parentFolderUUID,@Nullable Object targetFolderUUID, @Nullable String name, @Nullable String fileHash, long fileSize, boolean isFolder,@Nullable FileInfoEntity fileInfo) {
        this.id = id;
        this.createdDate = createdDate;
        this.activityType = activityType;
        this.fileType = fileType;
        this.fileUUID = fileUUID;
        this.parentFolderUUID = parentFolderUUID;
        this.targetFolderUUID = targetFolderUUID;
        this.name = name;
        this.fileHash = fileHash;
        this.fileSize = fileSize;
        this.isFolder = isFolder;
        this.fileInfo = fileInfo;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public RecentlyActivitiesEntity(long id, long createdDate, String activityType, String fileType, String fileUUID, String parentFolderUUID, Object targetFolderUUID, String name, String fileHash, long fileSize, boolean isFolder, FileInfoEntity fileInfo, int mask, DefaultConstructorMarker marker) {
        // Bit positions follow parameter order: 0x1 is id, 0x2 createdDate, 0x4 activityType and
        // so on up to 0x800 for fileInfo; for example, mask 0x201 zeroes id and fileSize and keeps
        // every other argument.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? 0L : createdDate, (mask & 4) != 0 ? null : activityType,
                (mask & 8) != 0 ? null : fileType, (mask & 0x10) != 0 ? null : fileUUID,
                (mask & 0x20) != 0 ? null : parentFolderUUID, (mask & 0x40) != 0 ? null : targetFolderUUID,
                (mask & 0x80) != 0 ? null : name, (mask & 0x100) != 0 ? null : fileHash,
                (mask & 0x200) != 0 ? 0L : fileSize, (mask & 0x400) != 0 ? false : isFolder,
                (mask & 0x800) != 0 ? null : fileInfo);
    }

    @Nullable
    public final String getFileUUID() {
        return this.fileUUID;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getParentFolderUUID() {
        return this.parentFolderUUID;
    }

    @Nullable
    public final Object getTargetFolderUUID() {
        return this.targetFolderUUID;
    }

    public final boolean isFolder() {
        return this.isFolder;
    }

    @Nullable
    public final String getActivityType() {
        return this.activityType;
    }

    public final long getCreatedDate() {
        return this.createdDate;
    }

    @Nullable
    public final String getFileHash() {
        return this.fileHash;
    }

    @Nullable
    public final FileInfoEntity getFileInfo() {
        return this.fileInfo;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    @Nullable
    public final String getFileType() {
        return this.fileType;
    }

    @NotNull
    public String toString() {
        // Reference fields are concatenated directly, so a null field shows as the text null.
        return "RecentlyActivitiesEntity(id=" + this.id + ", createdDate=" + this.createdDate + ", activityType=" + this.activityType + ", fileType=" + this.fileType + ", fileUUID=" + this.fileUUID + ", parentFolderUUID=" + this.parentFolderUUID + ", targetFolderUUID=" + this.targetFolderUUID + ", name=" + this.name + ", fileHash=" + this.fileHash + ", fileSize=" + this.fileSize + ", isFolder=" + this.isFolder + ", fileInfo=" + this.fileInfo + ")";
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: each step adds the next
        // field's hash and then multiplies, so a null field adds 0 but still shifts the total. For
        // a default instance every step stays 0 until isFolder, where Boolean.hashCode(false) is
        // 1237, giving (0 + 1237) * 31 = 38347, plus 0 for a null fileInfo.
        int result = Long.hashCode(this.id);
        result = (result * 31 + Long.hashCode(this.createdDate)) * 31;
        String text = this.activityType;
        // fileInfoHash starts at 0, so a null fileInfo needs no else branch at the end.
        int fileInfoHash = 0;
        int hash;
        if (text != null) {
            hash = text.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        text = this.fileType;
        if (text != null) {
            hash = text.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        text = this.fileUUID;
        if (text != null) {
            hash = text.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        text = this.parentFolderUUID;
        if (text != null) {
            hash = text.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        Object target = this.targetFolderUUID;
        if (target != null) {
            hash = target.hashCode();
        } else {
            hash = 0;
        }
        result = (result + hash) * 31;

        text = this.name;
        if (text != null) {
            hash = text.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        text = this.fileHash;
        if (text != null) {
            hash = text.hashCode();
        } else {
            hash = 0;
        }

        // From here the running total passes through hash and back into result; the carried value
        // is the same chain, and only the variable holding it changes.
        hash = (result + hash) * 31;
        int primitiveHash = Long.hashCode(this.fileSize);
        hash = (hash + primitiveHash) * 31;
        primitiveHash = Boolean.hashCode(this.isFolder);
        result = (hash + primitiveHash) * 31;
        FileInfoEntity info = this.fileInfo;
        if (info != null) {
            fileInfoHash = info.hashCode();
        }

        // The last field is added without a trailing multiply, which completes the usual 31-based
        // fold.
        return result + fileInfoHash;
    }

    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once; otherwise the other object must be a
        // RecentlyActivitiesEntity, and the checks stop at the first differing field.
        if (this != other) {
            if (other instanceof RecentlyActivitiesEntity) {
                RecentlyActivitiesEntity entity = (RecentlyActivitiesEntity)other;
                if (this.id != entity.id) {
                    return false;
                }

                if (this.createdDate != entity.createdDate) {
                    return false;
                }

                // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
                // unequal; otherwise it calls equals on the first value.
                if (!Intrinsics.areEqual(this.activityType, entity.activityType)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fileType, entity.fileType)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fileUUID, entity.fileUUID)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.parentFolderUUID, entity.parentFolderUUID)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.targetFolderUUID, entity.targetFolderUUID)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.name, entity.name)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fileHash, entity.fileHash)) {
                    return false;
                }

                if (this.fileSize != entity.fileSize) {
                    return false;
                }

                if (this.isFolder != entity.isFolder) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.fileInfo, entity.fileInfo)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Here a set mask bit means keep the source entity's value instead of the passed one, which is
     * the opposite of the mask constructor, where a set bit switches to a default. The final
     * argument is ignored. For example, mask 0xFFE keeps everything but id, so the copy differs
     * only in the id given.
     */
    public static RecentlyActivitiesEntity copy$default(RecentlyActivitiesEntity entity, long id, long createdDate, String activityType, String fileType, String fileUUID, String parentFolderUUID, Object targetFolderUUID, String name, String fileHash, long fileSize, boolean isFolder, FileInfoEntity fileInfo, int mask, Object unused) {
        if ((mask & 1) != 0) {
            id = entity.id;
        }

        if ((mask & 2) != 0) {
            createdDate = entity.createdDate;
        }

        if ((mask & 4) != 0) {
            activityType = entity.activityType;
        }

        if ((mask & 8) != 0) {
            fileType = entity.fileType;
        }

        if ((mask & 16) != 0) {
            fileUUID = entity.fileUUID;
        }

        if ((mask & 32) != 0) {
            parentFolderUUID = entity.parentFolderUUID;
        }

        if ((mask & 64) != 0) {
            targetFolderUUID = entity.targetFolderUUID;
        }

        if ((mask & 128) != 0) {
            name = entity.name;
        }

        if ((mask & 256) != 0) {
            fileHash = entity.fileHash;
        }

        if ((mask & 512) != 0) {
            fileSize = entity.fileSize;
        }

        if ((mask & 1024) != 0) {
            isFolder = entity.isFolder;
        }

        if ((mask & 2048) != 0) {
            fileInfo = entity.fileInfo;
        }

        // Delegates to copy, so the result is a new instance even when every bit is set.
        return entity.copy(id, createdDate, activityType, fileType, fileUUID, parentFolderUUID, targetFolderUUID, name, fileHash, fileSize,isFolder, fileInfo);
    }

    @NotNull
    public final RecentlyActivitiesEntity copy(long id, long createdDate, @Nullable String activityType, @Nullable String fileType, @Nullable String fileUUID, @Nullable String parentFolderUUID, @Nullable Object targetFolderUUID, @Nullable String name, @Nullable String fileHash, long fileSize, boolean isFolder, @Nullable FileInfoEntity fileInfo) {
        // The new instance holds the same fileInfo and targetFolderUUID references as the
        // arguments, so it is a shallow copy.
        return new RecentlyActivitiesEntity(id, createdDate, activityType, fileType, fileUUID, parentFolderUUID,targetFolderUUID,name,fileHash,fileSize, isFolder,fileInfo);
    }
}
