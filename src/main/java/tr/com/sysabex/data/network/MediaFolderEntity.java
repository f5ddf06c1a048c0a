/*
 * Immutable description of a media folder by id, display name and path, all required to be
 * non-null. Both the constructor and copy validate each string. equals and hashCode use all three
 * fields in the order id, display name, path, and a masked copy can keep any subset of them. Every
 * field has a matching get and read accessor.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFolderEntity {
    @NotNull
    private final String id;
    @NotNull
    private final String displayName;
    @NotNull
    private final String path;

    public MediaFolderEntity(@NotNull String id, @NotNull String displayName, @NotNull String path) {
        // All checks run before any assignment, so a null argument throws before an object exists.
        // The order means the first null among id, displayName and path is the one reported.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.displayName = displayName;
        this.path = path;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getDisplayName() {
        return displayName;
    }

    @NotNull
    public final String getPath() {
        return path;
    }

    @NotNull
    public final MediaFolderEntity copy(@NotNull String id, @NotNull String displayName, @NotNull String path) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(path, "path");
        return new MediaFolderEntity(id, displayName, path);
    }

    // Bits of mask select which values are taken from the entity instead of the arguments.
    public static MediaFolderEntity copy$default(MediaFolderEntity entity, String id, String displayName, String path,
            int mask, Object marker) {
        // Bits 1, 2 and 4 select id, displayName and path. Mask 3 copies with only a new path, and
        // mask 7 duplicates the entity.
        return entity.copy((mask & 1) != 0 ? entity.id : id, (mask & 2) != 0 ? entity.displayName : displayName,
                (mask & 4) != 0 ? entity.path : path);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MediaFolderEntity)) {
            return false;
        } else {
            MediaFolderEntity other = (MediaFolderEntity) obj;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(displayName, other.displayName)) {
                return false;
            } else {
                return Intrinsics.areEqual(path, other.path);
            }
        }
    }

    @NotNull
    public final String readDisplayName() {
        return displayName;
    }

    @NotNull
    public final String readId() {
        return id;
    }

    @NotNull
    public final String readPath() {
        return path;
    }

    @Override
    public int hashCode() {
        // No null checks are needed because the constructor guarantees non-null strings. The
        // result is ((id * 31) + displayName) * 31 + path, built from the same three fields equals
        // compares, so equal entities hash alike.
        return((id.hashCode() * 31 + displayName.hashCode()) * 31 + path.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "MediaFolderEntity(id=" + id + ", displayName=" + displayName + ", path=" + path + ")";
    }
}
