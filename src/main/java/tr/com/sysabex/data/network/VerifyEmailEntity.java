/*
 * Immutable wrapper around one required email string, which both the constructor and copy reject
 * when null. Equality and hashing depend on the email alone.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerifyEmailEntity {
    @NotNull
    private final String email;

    public VerifyEmailEntity(@NotNull String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    // Bit 1 of mask keeps the entity's current email.
    public static VerifyEmailEntity copy$default(VerifyEmailEntity entity, String email, int mask, Object marker) {
        // With bit 1 set, the email argument is ignored, so even a null argument yields a copy of
        // the current email. With it clear, a null argument throws in copy.
        if ((mask & 1) != 0) {
            email = entity.email;
        }

        entity = entity.copy(email);
        return entity;
    }

    @NotNull
    public final String component1() {
        return this.email;
    }

    @NotNull
    public final VerifyEmailEntity copy(@NotNull String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        return new VerifyEmailEntity(email);
    }

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerifyEmailEntity)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.email, ((VerifyEmailEntity) other).email)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Equals the email string's own hash, consistent with equals comparing only that string.
        return this.email.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "VerifyEmailEntity(email=" + this.email + ")";
    }
}
