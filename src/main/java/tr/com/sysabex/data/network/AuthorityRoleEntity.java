/*
 * Wraps one non-null role type string with value equality: equals and hashCode depend only on that
 * string. The only way to get another value is copy, which makes a new instance.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthorityRoleEntity {

    @NotNull
    private final String type;

    public AuthorityRoleEntity(@NotNull String type) {
        // Rejects null when the object is built, so hashCode can call type.hashCode() directly.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    // Each set bit in mask takes the value from the given entity instead of the argument
    public static AuthorityRoleEntity copy$default(AuthorityRoleEntity authorityRoleEntity, String type, int mask, Object marker) {
        // Bit 1 keeps the source's type, which makes copy return an instance equal to the source.
        if ((mask & 1) != 0) {
            type = authorityRoleEntity.type;
        }
        return authorityRoleEntity.copy(type);
    }

    @NotNull
    public final String component1() {
        return this.type;
    }

    @NotNull
    public final AuthorityRoleEntity copy(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new AuthorityRoleEntity(type);
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthorityRoleEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((AuthorityRoleEntity) other).type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "AuthorityRoleEntity(type=" + this.type + ")";
    }
}
