/*
 * Immutable pair of two non-null strings, key and value, with equality, hashing, copying and a
 * text form that are all based on both fields.
 */
package tr.com.sysabex.data.mapper.converter;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileDescriptionEntity {
    @NotNull
    private final String key;
    @NotNull
    private final String value;

    /**
     * Both arguments are checked, so no instance can hold a null key or value.
     */
    public FileDescriptionEntity(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    private final String component1() {
        return this.key;
    }

    private final String component2() {
        return this.value;
    }

    // Each set bit of the mask keeps this entity's own value for the matching argument.
    public static FileDescriptionEntity copy$default(FileDescriptionEntity fileDescriptionEntity, String key, String value, int mask, Object obj) {
        // With mask 2 only the value is taken from this entity, so copy$default(e, "k2", x, 2,
        // null) yields key "k2" and e's value.
        if ((mask & 1) != 0) {
            key = fileDescriptionEntity.key;
        }
        if ((mask & 2) != 0) {
            value = fileDescriptionEntity.value;
        }
        return fileDescriptionEntity.copy(key, value);
    }

    @NotNull
    public final FileDescriptionEntity copy(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return new FileDescriptionEntity(key, value);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileDescriptionEntity)) {
            return false;
        }
        FileDescriptionEntity other = (FileDescriptionEntity) obj;
        // Two entities are equal only when both key and value match; a different subclass or null
        // gives false.
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, other.value);
    }

    @Override
    public int hashCode() {
        // The value is combined with the key as key hash times 31 plus value hash. For key "a"
        // (97) and value "b" (98) this gives 97*31+98 = 3105.
        return this.key.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "FileDescriptionEntity(key=" + this.key + ", value=" + this.value + ")";
    }
}
