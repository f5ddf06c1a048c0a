/*
 * Pairs a required name with a required uuid string, neither of which changes after construction.
 * Both the constructor and copy reject null for either field. copyWithDefaults chooses, per field,
 * between the current value and a new one before going through copy. equals, hashCode and toString
 * use the two fields in the same order.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateShareFileObjectEntity {
    @NotNull
    private final String name;

    @NotNull
    private final String uuid;

    public PrivateShareFileObjectEntity(@NotNull String name, @NotNull String uuid) {
        // Throws through Intrinsics if name is null, before uuid is checked.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.name = name;
        this.uuid = uuid;
    }

    // Each set bit in mask keeps the entity's current value for the matching field.
    public static tr.com.sysabex.data.network.PrivateShareFileObjectEntity copyWithDefaults(tr.com.sysabex.data.network.PrivateShareFileObjectEntity entity, String name, String uuid, int mask, Object object) {
        // Example: mask 2 keeps the current uuid and takes name from the argument. Mask 3 returns
        // an equal copy of entity.
        String name2 = ((mask & 1) != 0) ? entity.name : name;
        String uuid2 = ((mask & 2) != 0) ? entity.uuid : uuid;

        return entity.copy(name2, uuid2);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }

    @NotNull
    public final tr.com.sysabex.data.network.PrivateShareFileObjectEntity copy(@NotNull String name, @NotNull String uuid) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        return new tr.com.sysabex.data.network.PrivateShareFileObjectEntity(name, uuid);
    }

    @NotNull
    public final String getNameValue() {
        return this.name;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;

        if (!(other instanceof tr.com.sysabex.data.network.PrivateShareFileObjectEntity)) {
            return false;
        }

        String name = this.name;
        // name is compared first, and a differing name returns false without checking uuid.
        if (!Intrinsics.areEqual(name, ((tr.com.sysabex.data.network.PrivateShareFileObjectEntity) other).name))
            return false;

        String uuid = this.uuid;
        if (!Intrinsics.areEqual(uuid, ((tr.com.sysabex.data.network.PrivateShareFileObjectEntity) other).uuid))

        {
            return false;
        }

        return true;
    }

    @NotNull
    public final String getUuidValue() {
        return this.uuid;
    }

    @Override
    public int hashCode() {
        // Example: name "a" and uuid "b" give 97*31+98 = 3105. No null branch is needed because
        // both fields are checked non-null on construction.
        return this.name.hashCode() * 31 + this.uuid.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PrivateShareFileObjectEntity(name=" + this.name + ", uuid=" + this.uuid + ')';
    }
}
