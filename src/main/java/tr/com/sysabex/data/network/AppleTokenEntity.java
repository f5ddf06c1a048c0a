/*
 * Wraps one non-null token string: construction and copy both reject null, and equality, hashing
 * and printing use that token alone.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppleTokenEntity {
    @NotNull
    private final String token;

    @NotNull
    public final String getToken() {
        return this.token;
    }

    public AppleTokenEntity(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    public static AppleTokenEntity copy$default(AppleTokenEntity entity, String token, int mask, Object marker) {
        // Bit 1 keeps the current token; without it the given token goes through copy's null
        // check.
        return entity.copy((mask & 1) != 0 ? entity.token : token);
    }

    @NotNull
    public final String component1() {
        return this.token;
    }

    @NotNull
    public final AppleTokenEntity copy(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return new AppleTokenEntity(token);
    }

    @NotNull
    public String toString() {
        return "AppleTokenEntity(token=" + this.token + ")";
    }

    public int hashCode() {
        // No null guard, since the constructor rejects a null token; equal tokens give equal
        // hashes, as equals requires.
        return this.token.hashCode();
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AppleTokenEntity)) {
            return false;
        } else {
            AppleTokenEntity other = (AppleTokenEntity) o;
            return Intrinsics.areEqual(this.token, other.token);
        }
    }
}
