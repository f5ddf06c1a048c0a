/*
 * Immutable wrapper around one non-null reference token, checked in the constructor and in copy,
 * with equals, hashCode and toString all based on that token alone. The getter is private, so the
 * token leaves the object only through toString or a copy.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SmsSignUpEntity {
    @NotNull
    private final String referenceToken;

    public SmsSignUpEntity(@NotNull String referenceToken) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        this.referenceToken = referenceToken;
    }

    private final String getReferenceToken() {
        return referenceToken;
    }

    /**
     * Bit 1 of mask keeps the current token instead of the argument; no other bit is read.
     */
    public static SmsSignUpEntity copy$default(SmsSignUpEntity entity, String referenceToken, int mask, Object ignored) {
        return entity.copy((mask & 1) != 0 ? entity.referenceToken : referenceToken);
    }

    @NotNull
    public final SmsSignUpEntity copy(@NotNull String referenceToken) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        return new SmsSignUpEntity(referenceToken);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsSignUpEntity)) {
            return false;
        }
        return Intrinsics.areEqual(referenceToken, ((SmsSignUpEntity) obj).referenceToken);
    }

    @Override
    public int hashCode() {
        // Uses the token's own hash, so two instances with equal tokens hash alike.
        return referenceToken.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SmsSignUpEntity(referenceToken=" + referenceToken + ')';
    }
}
