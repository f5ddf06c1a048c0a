/*
 * Pairs a TbtCoverPhoto with an id, a name and a list of FileInfoEntity records as an immutable
 * value. Only fileList may be null: the main constructor and copy reject a null cover photo or
 * name but pass the list through unchecked, while the masked constructor can swap in a fresh empty
 * ArrayList. equals and hashCode cover all four fields, so a null list and an empty list make
 * different entities.
 */
package tr.com.sysabex.data.network.forYou;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.data.network.FileInfoEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

    public final class TbtEntity {
        @NotNull
        private final TbtCoverPhoto coverPhoto;
        private final long id;
        @NotNull
        private final String name;
        @Nullable
        private final List<FileInfoEntity> fileList;

        public TbtEntity(@NotNull TbtCoverPhoto coverPhoto, long id, @NotNull String name, @Nullable List<FileInfoEntity> fileList) {
            Intrinsics.checkNotNullParameter(coverPhoto, "coverPhoto");
            Intrinsics.checkNotNullParameter(name, "name");
            this.coverPhoto = coverPhoto;
            this.id = id;
            this.name = name;
            this.fileList = fileList;
        }

        // Bit 8 of the mask substitutes an empty file list.
        public TbtEntity(TbtCoverPhoto tbtCoverPhoto, long j, String str, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Only bit 8 of i is read. When it is clear, the passed list, possibly null, goes
            // through unchanged; each call with the bit set gets its own new ArrayList.
            this(tbtCoverPhoto, j, str, (i & 8) != 0 ? new ArrayList() : list);
        }

        // Each set bit in i keeps this entity's current value for the matching argument.
        public static TbtEntity copy$default(TbtEntity tbtEntity, TbtCoverPhoto tbtCoverPhoto, long j, String str, List list, int i, Object obj) {
            // Example: a mask of 8 keeps this entity's fileList while coverPhoto, id and name come
            // from the arguments; with 15 the result equals tbtEntity field for field.
            if ((i & 1) != 0) {
                tbtCoverPhoto = tbtEntity.coverPhoto;
            }
            if ((i & 2) != 0) {
                j = tbtEntity.id;
            }
            if ((i & 4) != 0) {
                str = tbtEntity.name;
            }
            if ((i & 8) != 0) {
                list = tbtEntity.fileList;
            }
            return tbtEntity.copy(tbtCoverPhoto, j, str, list);
        }

        @NotNull
        public final TbtCoverPhoto getCoverPhoto() {
            return this.coverPhoto;
        }

        public final long getId() {
            return this.id;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        @Nullable
        public final List<FileInfoEntity> getFileList() {
            return this.fileList;
        }

        @NotNull
        public final TbtEntity copy(@NotNull TbtCoverPhoto coverPhoto, long id, @NotNull String name, @Nullable List<FileInfoEntity> fileList) {
            Intrinsics.checkNotNullParameter(coverPhoto, "coverPhoto");
            Intrinsics.checkNotNullParameter(name, "name");
            return new TbtEntity(coverPhoto, id, name, fileList);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TbtEntity)) {
                return false;
            }
            TbtEntity tbtEntity = (TbtEntity) other;
            // The cover photo is checked first, and that check compares all fourteen cover-photo
            // fields before id is reached.
            if (!Intrinsics.areEqual(this.coverPhoto, tbtEntity.coverPhoto)) {
                return false;
            }
            if (this.id != tbtEntity.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, tbtEntity.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileList, tbtEntity.fileList)) {
                return false;
            }
            return true;
        }

        @NotNull
        public final TbtCoverPhoto getCoverPhotoRef() {
            return this.coverPhoto;
        }

        @Nullable
        public final List<FileInfoEntity> getFiles() {
            return this.fileList;
        }

        @Override
        public int hashCode() {
            // Expands to ((coverPhoto.hashCode() * 31 + Long.hashCode(id)) * 31 + name.hashCode())
            // * 31 + the list part. A null list adds 0 and an empty ArrayList adds 1, so the two
            // cases hash apart just as equals tells them apart.
            int hashCode = (this.name.hashCode() + ((Long.hashCode(this.id) + (this.coverPhoto.hashCode() * 31)) * 31)) * 31;
            List<FileInfoEntity> list = this.fileList;
            if (list == null) {
                return hashCode + 0;
            }
            return hashCode + list.hashCode();
        }

        public final long getIdValue() {
            return this.id;
        }

        @NotNull
        public final String getTitle() {
            return this.name;
        }

        @Override
        @NotNull
        public String toString() {
            return "TbtEntity(coverPhoto=" + this.coverPhoto + ", id=" + this.id + ", name=" + this.name + ", fileList=" + this.fileList + ")";
        }
    }
