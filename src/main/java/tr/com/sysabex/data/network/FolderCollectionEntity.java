/*
 * Holds a folder name with two lists of file entries as an immutable, all-nullable value object.
 * The no-argument constructor goes through the mask constructor to get an all-null instance. copy
 * and copyDefault produce new instances. No public getter is declared for the name, so outside
 * this class it appears only in toString, equals and hashCode.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FolderCollectionEntity {
    @Nullable
    private final String parentFolderName;
    @Nullable
    private final List<FileInfoEntity> parentFolderList;
    @Nullable
    private final List<FileInfoEntity> fileList;

    public FolderCollectionEntity() {
        // Mask 7 is binary 111, which sets all three bits. The masked constructor therefore turns
        // every argument into null, so the outcome does not depend on the nulls passed here.
        this(null, null, null, 7, null);
    }

    public FolderCollectionEntity(@Nullable String parentFolderName, @Nullable List<FileInfoEntity> parentFolderList, @Nullable List<FileInfoEntity> fileList) {
        this.parentFolderName = parentFolderName;
        this.parentFolderList = parentFolderList;
        this.fileList = fileList;
    }

    // Each set bit of mask leaves that argument null.
    public FolderCollectionEntity(String parentFolderName, List parentFolderList, List fileList, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 nulls only parentFolderList and keeps the given name and fileList,
        // while mask 0 passes all three arguments through unchanged.
        this((mask & 1) != 0 ? null : parentFolderName, (mask & 2) != 0 ? null : parentFolderList, (mask & 4) != 0 ? null : fileList);
    }

    /**
     * This accessor is private, so outside code cannot read the name this way.
     */
    private final String component1() {
        return this.parentFolderName;
    }

    // Each set bit of mask takes that argument from the given entity instead.
    public static FolderCollectionEntity copyDefault(FolderCollectionEntity entity, String parentFolderName, List parentFolderList, List fileList, int mask, Object marker) {
        // For example, mask 4 takes fileList from entity and keeps the given name and parent list.
        // Mask 7 reproduces entity field for field.
        if ((mask & 1) != 0) {
            parentFolderName = entity.parentFolderName;
        }
        if ((mask & 2) != 0) {
            parentFolderList = entity.parentFolderList;
        }
        if ((mask & 4) != 0) {
            fileList = entity.fileList;
        }
        return entity.copy(parentFolderName, parentFolderList, fileList);
    }

    @Nullable
    public final List<FileInfoEntity> component2() {
        return this.parentFolderList;
    }

    @Nullable
    public final List<FileInfoEntity> component3() {
        return this.fileList;
    }

    @NotNull
    public final FolderCollectionEntity copy(@Nullable String parentFolderName, @Nullable List<FileInfoEntity> parentFolderList, @Nullable List<FileInfoEntity> fileList) {
        return new FolderCollectionEntity(parentFolderName, parentFolderList, fileList);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The name, the parent list and the file list are compared in that order with null-safe
        // equality. Lists count as equal when List.equals holds, not only when they are the same
        // object.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderCollectionEntity)) {
            return false;
        }
        FolderCollectionEntity entity = (FolderCollectionEntity) other;
        if (!Intrinsics.areEqual(this.parentFolderName, entity.parentFolderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentFolderList, entity.parentFolderList)) {
            return false;
        }
        return Intrinsics.areEqual(this.fileList, entity.fileList);
    }

    @Nullable
    public final List<FileInfoEntity> getFileList() {
        return this.fileList;
    }

    @Nullable
    public final List<FileInfoEntity> getParentFolderList() {
        return this.parentFolderList;
    }

    @Override
    public int hashCode() {
        // Uses multiplier 31 with 0 for null, over the same fields as equals. Two instances from
        // the no-argument constructor are equal and both hash to 0.
        String parentFolderName = this.parentFolderName;
        int hashCode = (parentFolderName == null ? 0 : parentFolderName.hashCode()) * 31;
        List<FileInfoEntity> parentFolderList = this.parentFolderList;
        int hashCode2 = (hashCode + (parentFolderList == null ? 0 : parentFolderList.hashCode())) * 31;
        List<FileInfoEntity> fileList = this.fileList;
        return hashCode2 + (fileList != null ? fileList.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "FolderCollectionEntity(parentFolderName=" + this.parentFolderName + ", parentFolderList=" + this.parentFolderList + ", fileList=" + this.fileList + ")";
    }
}
