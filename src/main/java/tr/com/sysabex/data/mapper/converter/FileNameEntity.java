/*
 * Immutable value holder for a single non-null file name. Equality and hash code are based on that
 * name, and copies are made through copy or the mask-driven copyWithDefaults.
 */
package tr.com.sysabex.data.mapper.converter;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileNameEntity {

    @NotNull
    private final String name;

    public FileNameEntity(@NotNull String name) {
        this.name = name;
    }

    // Bit 0 of mask set means the current name is kept
    public static FileNameEntity copyWithDefaults(FileNameEntity entity, String name, int mask, Object marker) {
        return entity.copy(
                (mask & 1) != 0 ? entity.name : name);
    }

    @NotNull
    public final FileNameEntity copy(@NotNull String name) {
        return new FileNameEntity(name);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // A reference equal to this skips the checks and returns true. Anything else must be a
        // FileNameEntity whose name matches through Intrinsics.areEqual.
        if ((this != o)) {
            if (!(o instanceof FileNameEntity)) return false;
            FileNameEntity that = (FileNameEntity) o;
            if (!Intrinsics.areEqual(this.name, that.name)) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the name, matching equals, so two entities with the same name share a hash
        // code.
        return this.name.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "FileNameEntity(name=" + this.name + ")";
    }
}
