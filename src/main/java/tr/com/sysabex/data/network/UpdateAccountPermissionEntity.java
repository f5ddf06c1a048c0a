/*
 * Immutable request value that pairs a non-null permission type string with an approved flag. The
 * constructor and copy both reject a null type through checkNotNullParameter, so every instance
 * holds a type, and hashCode can call type.hashCode without a null guard. equals compares the type
 * first and then the flag.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateAccountPermissionEntity {
    @NotNull
    private final String type;
    private final boolean approved;

    public UpdateAccountPermissionEntity(@NotNull String type, boolean approved) {
        // A null type throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.approved = approved;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static UpdateAccountPermissionEntity copy$default(UpdateAccountPermissionEntity updateAccountPermissionEntity, String type, boolean approved,
            int mask, Object ignored) {
        // Because this goes through copy, a null type passed with bit 1 clear still fails the null
        // check in copy.
        return updateAccountPermissionEntity.copy((mask & 1) != 0 ? updateAccountPermissionEntity.type : type,
                (mask & 2) != 0 ? updateAccountPermissionEntity.approved : approved);
    }

    @NotNull
    public final String component1() {
        return this.type;
    }

    public final boolean component2() {
        return this.approved;
    }

    @NotNull
    public final UpdateAccountPermissionEntity copy(@NotNull String type, boolean approved) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new UpdateAccountPermissionEntity(type, approved);
    }

    public final boolean getApproved() {
        return this.approved;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // For example, a type with hash h and approved set to true gives 31 * h + 1231.
        return (this.type.hashCode() * 31) + Boolean.hashCode(this.approved);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateAccountPermissionEntity)) {
            return false;
        }

        UpdateAccountPermissionEntity updateAccountPermissionEntity = (UpdateAccountPermissionEntity) obj;
        if (!Intrinsics.areEqual(this.type, updateAccountPermissionEntity.type)) {
            return false;
        }

        return this.approved == updateAccountPermissionEntity.approved;
    }

    @Override
    @NotNull
    public String toString() {
        return "UpdateAccountPermissionEntity(type=" + this.type + ", approved=" + this.approved + ")";
    }
}
