/*
 * Immutable record tying a numeric id to a media folder name and a folder id, both required
 * non-null strings. The constructor and copy reject null strings through Kotlin parameter checks.
 * equals, hashCode and toString cover all three fields. A copy helper takes a bit mask to keep any
 * of the three fields from the source entity, and each field has a get and a read accessor
 * returning the same value.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LocalItemMigrationEntity {
    private final long id;
    @NotNull
    private final String mediaFolderName;
    @NotNull
    private final String mediaFolderId;

    public LocalItemMigrationEntity(long id, @NotNull String mediaFolderName, @NotNull String mediaFolderId) {
        // checkNotNullParameter throws, naming the parameter, when a Java caller passes null
        // despite the NotNull annotation. That lets hashCode dereference both strings without null
        // checks.
        Intrinsics.checkNotNullParameter(mediaFolderName, "mediaFolderName");
        Intrinsics.checkNotNullParameter(mediaFolderId, "mediaFolderId");
        this.id = id;
        this.mediaFolderName = mediaFolderName;
        this.mediaFolderId = mediaFolderId;
    }

    public final long getId() {
        return id;
    }

    @NotNull
    public final String getMediaFolderName() {
        return mediaFolderName;
    }

    @NotNull
    public final String getMediaFolderId() {
        return mediaFolderId;
    }

    @NotNull
    public final LocalItemMigrationEntity copy(long id, @NotNull String mediaFolderName, @NotNull String mediaFolderId) {
        Intrinsics.checkNotNullParameter(mediaFolderName, "mediaFolderName");
        Intrinsics.checkNotNullParameter(mediaFolderId, "mediaFolderId");
        return new LocalItemMigrationEntity(id, mediaFolderName, mediaFolderId);
    }

    // Bits of mask select which values are taken from the entity instead of the arguments.
    public static LocalItemMigrationEntity copy$default(LocalItemMigrationEntity entity, long id,
            String mediaFolderName, String mediaFolderId, int mask, Object marker) {
        // Mask bits 1, 2 and 4 map to id, mediaFolderName and mediaFolderId. Mask 6 keeps both
        // strings and takes only the new id. A null string whose bit is clear fails the check in
        // copy.
        return entity.copy((mask & 1) != 0 ? entity.id : id, (mask & 2) != 0 ? entity.mediaFolderName : mediaFolderName,
                (mask & 4) != 0 ? entity.mediaFolderId : mediaFolderId);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LocalItemMigrationEntity)) {
            return false;
        } else {
            LocalItemMigrationEntity other = (LocalItemMigrationEntity) obj;
            // The primitive id is compared before the two string comparisons, so entities with
            // different ids are rejected without touching the strings.
            if (id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.mediaFolderName, other.mediaFolderName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mediaFolderId, other.mediaFolderId);
            }
        }
    }

    public final long readId() {
        return id;
    }

    @NotNull
    public final String readMediaFolderId() {
        return mediaFolderId;
    }

    @NotNull
    public final String readMediaFolderName() {
        return mediaFolderName;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next field. Long.hashCode XORs the id's
        // high and low 32 bits, so id 1 contributes 1.
        return((Long.hashCode(id) * 31 + mediaFolderName.hashCode()) * 31 + mediaFolderId.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "LocalItemMigrationEntity(id=" + id + ", mediaFolderName=" + mediaFolderName + ", mediaFolderId=" + mediaFolderId + ")";
    }
}
