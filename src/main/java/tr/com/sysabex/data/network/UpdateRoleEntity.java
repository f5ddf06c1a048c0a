/*
 * Immutable wrapper around one non-null role string with value equality; the constructor and copy
 * throw on null, so the getters never return null.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateRoleEntity {
    @NotNull
    private final String role;

    public UpdateRoleEntity(@NotNull String role) {
        Intrinsics.checkNotNullParameter(role, "role");
        this.role = role;
    }

    // Bit 1 of mask takes the value from the given entity instead of the argument.
    public static UpdateRoleEntity copy$default(UpdateRoleEntity entity, String role, int mask, Object marker) {
        if ((mask & 1) != 0) {
            role = entity.role;
        }

        // Mask 1 repeats the current role; mask 0 uses the argument, which copy then checks for
        // null.
        return entity.copy(role);
    }

    @NotNull
    public final String getRole() {
        return this.role;
    }

    @NotNull
    public final UpdateRoleEntity copy(@NotNull String role) {
        Intrinsics.checkNotNullParameter(role, "role");
        return new UpdateRoleEntity(role);
    }

    @Override
    @NotNull
    public String toString() {
        return "UpdateRoleEntity(role=" + this.role + ')';
    }

    @Override
    public int hashCode() {
        // role is never null, so its String hash is used directly with no null branch.
        return this.role.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateRoleEntity)) {
            return false;
        } else {
            UpdateRoleEntity entity = (UpdateRoleEntity)other;
            // Both roles are non-null, so this reduces to String.equals.
            return Intrinsics.areEqual(this.role, entity.role);
        }
    }

    @NotNull
    public final String getRoleValue() {
        return this.role;
    }
}
