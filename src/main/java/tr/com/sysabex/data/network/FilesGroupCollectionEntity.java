/*
 * Holds one group of file entries with a group label, start and end bounds and a total, all
 * nullable, and works as a value object. Every field except files is final. files can be replaced
 * through setFiles, and equals and hashCode read it, so replacing it changes the equality and hash
 * of an instance that is already in use. copy and copyDefault build new instances and never change
 * the receiver.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FilesGroupCollectionEntity {
    @Nullable
    private final String group;
    @Nullable
    private final Long start;
    @Nullable
    private final Long end;
    @Nullable
    private final Integer total;
    /**
     * This is the only mutable field. The constructor, getFiles and setFiles pass the list
     * reference through as it is, so changes made to that list elsewhere also show up here.
     */
    @Nullable
    private List<FileInfoEntity> files;

    public FilesGroupCollectionEntity(@Nullable String group, @Nullable Long start, @Nullable Long end, @Nullable Integer total, @Nullable List<FileInfoEntity> files) {
        this.group = group;
        this.start = start;
        this.end = end;
        this.total = total;
        this.files = files;
    }

    // Each set bit of mask takes that argument from the given entity instead.
    public static FilesGroupCollectionEntity copyDefault(FilesGroupCollectionEntity entity, String group, Long start, Long end, Integer total, List files, int mask, Object marker) {
        // For example, mask 6 (bits 2 and 4) takes start and end from entity, while group, total
        // and files come from the arguments. Mask 0 gives exactly entity.copy with the given
        // values, and mask 31 yields a field-for-field duplicate of entity.
        if ((mask & 1) != 0) {
            group = entity.group;
        }
        if ((mask & 2) != 0) {
            start = entity.start;
        }
        if ((mask & 4) != 0) {
            end = entity.end;
        }
        if ((mask & 8) != 0) {
            total = entity.total;
        }
        if ((mask & 16) != 0) {
            files = entity.files;
        }
        // These locals only rename the chosen values. The argument order to copy stays group,
        // start, end, total, files.
        List resolvedFiles = files;
        Long resolvedEnd = end;
        Integer resolvedTotal = total;
        return entity.copy(group, start, resolvedEnd, resolvedTotal, resolvedFiles);
    }

    /**
     * component1 through component5 return the fields in constructor order and give the same
     * values as the matching getters.
     */
    @Nullable
    public final String component1() {
        return this.group;
    }

    @Nullable
    public final Long component2() {
        return this.start;
    }

    @Nullable
    public final Long component3() {
        return this.end;
    }

    @Nullable
    public final Integer component4() {
        return this.total;
    }

    @Nullable
    public final List<FileInfoEntity> component5() {
        return this.files;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The fields are compared in declaration order with Intrinsics.areEqual, which counts two
        // nulls as equal and a null against a non-null as different. The method returns false at
        // the first difference. Because the class is final, the instanceof test is an exact type
        // check.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilesGroupCollectionEntity)) {
            return false;
        }
        FilesGroupCollectionEntity entity = (FilesGroupCollectionEntity) other;
        if (!Intrinsics.areEqual(this.group, entity.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, entity.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, entity.end)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, entity.total)) {
            return false;
        }
        // This uses List.equals, so two distinct lists holding equal elements in the same order
        // count as equal.
        return Intrinsics.areEqual(this.files, entity.files);
    }

    @NotNull
    public final FilesGroupCollectionEntity copy(@Nullable String group, @Nullable Long start, @Nullable Long end, @Nullable Integer total, @Nullable List<FileInfoEntity> files) {
        return new FilesGroupCollectionEntity(group, start, end, total, files);
    }

    @Nullable
    public final Long getEnd() {
        return this.end;
    }

    @Override
    public int hashCode() {
        // The fields are folded in the same order equals uses, with multiplier 31 and 0 for each
        // null, so equal entities hash alike. For example, with all five fields null every step
        // yields 0 and the result is 0.
        String group = this.group;
        int hashCode = (group == null ? 0 : group.hashCode()) * 31;
        Long start = this.start;
        int hashCode2 = (hashCode + (start == null ? 0 : start.hashCode())) * 31;
        Long end = this.end;
        int hashCode3 = (hashCode2 + (end == null ? 0 : end.hashCode())) * 31;
        Integer total = this.total;
        int hashCode4 = (hashCode3 + (total == null ? 0 : total.hashCode())) * 31;
        List<FileInfoEntity> files = this.files;
        return hashCode4 + (files != null ? files.hashCode() : 0);
    }

    @Nullable
    public final List<FileInfoEntity> getFiles() {
        return this.files;
    }

    @Nullable
    public final String getGroup() {
        return this.group;
    }

    @Nullable
    public final Long getStart() {
        return this.start;
    }

    @Nullable
    public final Integer getTotal() {
        return this.total;
    }

    /**
     * There is no null or content check here. Any list, or null, replaces the current one.
     */
    public final void setFiles(@Nullable List<FileInfoEntity> files) {
        this.files = files;
    }

    @Override
    @NotNull
    public String toString() {
        return "FilesGroupCollectionEntity(group=" + this.group + ", start=" + this.start + ", end=" + this.end + ", total=" + this.total + ", files=" + this.files + ")";
    }
}
