/*
 * Wraps a single non-null authority type string and gives it value equality, so two instances with
 * the same string are equal and hash alike. There are no setters, and copy returns a new instance.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthorityItemEntity {

    @NotNull
    private final String authorityType;

    public AuthorityItemEntity(@NotNull String authorityType) {
        // Intrinsics.checkNotNullParameter throws on null, which lets equals and hashCode use the
        // field without null checks.
        Intrinsics.checkNotNullParameter(authorityType, "authorityType");
        this.authorityType = authorityType;
    }

    // Each set bit in mask takes the value from the given entity instead of the argument
    public static AuthorityItemEntity copy$default(AuthorityItemEntity authorityItemEntity, String authorityType, int mask, Object marker) {
        // With bit 1 set, the copy repeats the source's string and the argument is ignored, so the
        // result equals the source.
        if ((mask & 1) != 0) {
            authorityType = authorityItemEntity.authorityType;
        }
        return authorityItemEntity.copy(authorityType);
    }

    @NotNull
    public final String component1() {
        return this.authorityType;
    }

    @NotNull
    public final AuthorityItemEntity copy(@NotNull String authorityType) {
        Intrinsics.checkNotNullParameter(authorityType, "authorityType");
        return new AuthorityItemEntity(authorityType);
    }

    @NotNull
    public final String getAuthorityType() {
        return this.authorityType;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthorityItemEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorityType, ((AuthorityItemEntity) other).authorityType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the string's own hash, matching equals, which compares only authorityType.
        return this.authorityType.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "AuthorityItemEntity(authorityType=" + this.authorityType + ")";
    }
}
