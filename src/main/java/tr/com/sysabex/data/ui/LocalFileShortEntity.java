/*
 * Immutable pair of a long id and a nullable media folder id. The @ColumnInfo names "id" and
 * "mediaFolderId" let Room map query columns of those names onto the fields. The class provides
 * value equality, hashing, text and copy helpers. The mask-taking constructor and copy$default
 * substitute null or the source's value for the fields whose bits are set.
 */
package tr.com.sysabex.data.ui;

import androidx.room.ColumnInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalFileShortEntity {
    @ColumnInfo(name = "id")
    private final long id;

    @Nullable
    @ColumnInfo(name = "mediaFolderId")
    private final String mediaFolderId;

    public LocalFileShortEntity(long id, String mediaFolderId, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask replaces mediaFolderId with null. The id is always taken from the
        // argument and the marker is ignored.
        this(id, (mask & 2) != 0 ? null : mediaFolderId);
    }

    /**
     * Bit 1 keeps the source's id and bit 2 its folder id. Example: mask 2 with id 5 gives id 5
     * and the source's folder id.
     */
    public static LocalFileShortEntity copy$default(LocalFileShortEntity localFileShortEntity, long id, String mediaFolderId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = localFileShortEntity.id;
        }
        if ((mask & 2) != 0) {
            mediaFolderId = localFileShortEntity.mediaFolderId;
        }
        return localFileShortEntity.copy(id, mediaFolderId);
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final String getMediaFolderId() {
        return this.mediaFolderId;
    }

    @NotNull
    public final LocalFileShortEntity copy(long id2, @Nullable String mediaFolderId) {
        return new LocalFileShortEntity(id2, mediaFolderId);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalFileShortEntity)) {
            return false;
        }
        LocalFileShortEntity localFileShortEntity = (LocalFileShortEntity) other;
        // Intrinsics.areEqual handles a null folder id on either side, so two null folder ids
        // compare equal.
        return this.id == localFileShortEntity.id && Intrinsics.areEqual(this.mediaFolderId, localFileShortEntity.mediaFolderId);
    }

    /**
     * Returns the same values as getId and getMediaFolderId.
     */
    public final long getIdValue() {
        return this.id;
    }

    @Nullable
    public final String getMediaFolderIdText() {
        return this.mediaFolderId;
    }

    public int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        String folderId = this.mediaFolderId;
        // A null folder id adds 0, so id 1 with no folder hashes to Long.hashCode(1)*31 = 31.
        return result + (folderId == null ? 0 : folderId.hashCode());
    }

    @NotNull
    public String toString() {
        return "LocalFileShortEntity(id=" + this.id + ", mediaFolderId=" + this.mediaFolderId + ")";
    }

    public LocalFileShortEntity(long id, @Nullable String mediaFolderId) {
        this.id = id;
        this.mediaFolderId = mediaFolderId;
    }
}
