/*
 * Groups a folder listing: an optional parent folder name, a list of parent folder entries and a
 * list of files, each of which may be null. The instance is immutable, and the masked constructor
 * and the static copy let a caller omit values. The no-argument constructor passes mask 7, so
 * everything starts null. equals, hashCode and toString handle all three values null-safely, and
 * the parent folder name can be read only inside the class, through its private getter and those
 * methods.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class SharedFolderCollectionEntity {
    @Nullable
    private final String parentFolderName;
    /**
     * Both lists are kept as passed in, so later changes to a caller's list show through the
     * getters and change equals and hashCode.
     */
    @Nullable
    private final List<SharedFileInfoEntity> parentFolderList;
    @Nullable
    private final List<SharedFileInfoEntity> fileList;

    public SharedFolderCollectionEntity() {
        // Mask 7 is 1|2|4, so the masked constructor replaces all three arguments with null and
        // every field ends up null.
        this((String) null, (List) null, (List) null, 7, (DefaultConstructorMarker) null);
    }

    public SharedFolderCollectionEntity(@Nullable String parentFolderName, @Nullable List<SharedFileInfoEntity> parentFolderList, @Nullable List<SharedFileInfoEntity> fileList) {
        this.parentFolderName = parentFolderName;
        this.parentFolderList = parentFolderList;
        this.fileList = fileList;
    }

    // Each set bit of the mask leaves that value as null.
    public SharedFolderCollectionEntity(String parentFolderName, List<SharedFileInfoEntity> parentFolderList, List<SharedFileInfoEntity> fileList, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map in parameter order: 1 name, 2 parent list, 4 file list. A mask of 2 keeps the
        // given name and file list but drops the parent list to null.
        this((i & 1) != 0 ? null : parentFolderName, (i & 2) != 0 ? null : parentFolderList, (i & 4) != 0 ? null : fileList);
    }

    private final String getParentFolderName() {
        return this.parentFolderName;
    }

    @Nullable
    public final List<SharedFileInfoEntity> component2() {
        return this.parentFolderList;
    }

    @Nullable
    public final List<SharedFileInfoEntity> component3() {
        return this.fileList;
    }

    // Each set bit of the mask takes that value from the given instance instead of the argument.
    public static SharedFolderCollectionEntity copy$default(SharedFolderCollectionEntity sharedFolderCollectionEntity, String parentFolderName, List<SharedFileInfoEntity> parentFolderList, List<SharedFileInfoEntity> fileList, int i, Object obj) {
        // Unlike the constructor's mask, a set bit here copies the source's value rather than
        // setting null. For example, mask 4 takes the name and parent list from the arguments and
        // keeps the source's file list.
        if ((i & 1) != 0) {
            parentFolderName = sharedFolderCollectionEntity.parentFolderName;
        }
        if ((i & 2) != 0) {
            parentFolderList = sharedFolderCollectionEntity.parentFolderList;
        }
        if ((i & 4) != 0) {
            fileList = sharedFolderCollectionEntity.fileList;
        }
        return sharedFolderCollectionEntity.copy(parentFolderName, parentFolderList, fileList);
    }

    @NotNull
    public final SharedFolderCollectionEntity copy(@Nullable String parentFolderName, @Nullable List<SharedFileInfoEntity> parentFolderList, @Nullable List<SharedFileInfoEntity> fileList) {
        return new SharedFolderCollectionEntity(parentFolderName, parentFolderList, fileList);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedFolderCollectionEntity)) {
            return false;
        }
        SharedFolderCollectionEntity sharedFolderCollectionEntity = (SharedFolderCollectionEntity) obj;
        if (!Intrinsics.areEqual(this.parentFolderName, sharedFolderCollectionEntity.parentFolderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentFolderList, sharedFolderCollectionEntity.parentFolderList)) {
            return false;
        }
        return Intrinsics.areEqual(this.fileList, sharedFolderCollectionEntity.fileList);
    }

    @Nullable
    public final List<SharedFileInfoEntity> getFileList() {
        return this.fileList;
    }

    @Nullable
    public final List<SharedFileInfoEntity> getParentFolderList() {
        return this.parentFolderList;
    }

    @Override
    public int hashCode() {
        String parentFolderName = this.parentFolderName;
        int i = 0;
        // Each null value contributes 0, so an all-null instance hashes to (0*31+0)*31+0 = 0,
        // matching how equals treats nulls as equal.
        int hashCode = (parentFolderName == null ? 0 : parentFolderName.hashCode()) * 31;
        List<SharedFileInfoEntity> parentFolderList = this.parentFolderList;
        int hashCode2 = (hashCode + (parentFolderList == null ? 0 : parentFolderList.hashCode())) * 31;
        List<SharedFileInfoEntity> fileList = this.fileList;
        if (fileList != null) {
            i = fileList.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    @NotNull
    public String toString() {
        String parentFolderName = this.parentFolderName;
        List<SharedFileInfoEntity> parentFolderList = this.parentFolderList;
        List<SharedFileInfoEntity> fileList = this.fileList;
        return "SharedFolderCollectionEntity(parentFolderName=" + parentFolderName + ", parentFolderList=" + parentFolderList + ", fileList=" + fileList + ")";
    }
}
