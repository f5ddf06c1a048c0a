/*
 * Maps Room columns id, name and bytes onto three final fields, with a mutable path that Room does
 * not map and that only setPath assigns. path is left out of equals, hashCode, toString and copy.
 * Two rows with different paths therefore still compare equal, and a copy starts with a null path.
 */
package tr.com.sysabex.data.network;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LocalItemPathMigrationEntity {
    /**
     * Ignore keeps Room from mapping this field to a column, so it stays null until setPath is
     * called.
     */
    @Nullable
    @Ignore
    private String path;
    @ColumnInfo(name = "id")
    private final long id;
    @NotNull
    @ColumnInfo(name = "name")
    private final String name;
    /**
     * Stored under the column name bytes, although the field, the constructor parameter and the
     * accessors call it length.
     */
    @ColumnInfo(name = "bytes")
    private final long length;

    public LocalItemPathMigrationEntity(long id, @NotNull String name, long length) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.length = length;
    }

    public final long getId() {
        return id;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    public final long getLength() {
        return length;
    }


    @NotNull
    public final LocalItemPathMigrationEntity copy(long id, @NotNull String name, long length) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new LocalItemPathMigrationEntity(id, name, length);
    }

    // Bits of mask select which values are taken from the entity instead of the arguments.
    public static LocalItemPathMigrationEntity copy$default(LocalItemPathMigrationEntity entity, long id, String name,
            long length, int mask, Object marker) {
        // Example: mask 5 keeps id and length from the entity and takes the name argument.
        return entity.copy((mask & 1) != 0 ? entity.id : id, (mask & 2) != 0 ? entity.name : name,
                (mask & 4) != 0 ? entity.length : length);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LocalItemPathMigrationEntity)) {
            return false;
        } else {
            LocalItemPathMigrationEntity other = (LocalItemPathMigrationEntity) obj;
            if (id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else {
                return this.length == other.length;
            }
        }
    }

    public final long readId() {
        return id;
    }

    public final long readLength() {
        return length;
    }

    @NotNull
    public final String readName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals checks them, id then name then length,
        // multiplying by 31 between them.
        return((Long.hashCode(id) * 31 + name.hashCode()) * 31 + Long.hashCode(length));
    }

    @Nullable
    public final String getPath() {
        return path;
    }

    public final void setPath(@Nullable String path) {
        this.path = path;
    }


    @Override
    @NotNull
    public String toString() {
        return "LocalItemPathMigrationEntity(id=" + id + ", name=" + name + ", length=" + length + ")";
    }
}
