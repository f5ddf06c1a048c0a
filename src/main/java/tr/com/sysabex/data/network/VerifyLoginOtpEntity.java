/*
 * Immutable value of three required strings: token, challengeType and otpCode. The constructor and
 * copy each reject any of them when null. copy$default picks each field from the arguments or from
 * the source entity by mask bit, then goes through copy and its checks. equals, hashCode and
 * toString cover all three fields in declaration order.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerifyLoginOtpEntity {
    @NotNull
    private final String token;
    @NotNull
    private final String challengeType;
    @NotNull
    private final String otpCode;

    public VerifyLoginOtpEntity(@NotNull String token, @NotNull String challengeType, @NotNull String otpCode) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(challengeType, "challengeType");
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        this.token = token;
        this.challengeType = challengeType;
        this.otpCode = otpCode;
    }

    // Each set bit in mask keeps the entity's current value for that field.
    public static VerifyLoginOtpEntity copy$default(VerifyLoginOtpEntity entity, String token, String challengeType, String otpCode, int mask, Object marker) {
        // Bits 1, 2 and 4 map to token, challengeType and otpCode. Mask 4 keeps the old otpCode
        // and takes the new token and challengeType; mask 7 returns a copy equal to the entity.
        if ((mask & 1) != 0) {
            token = entity.token;
        }

        if ((mask & 2) != 0) {
            challengeType = entity.challengeType;
        }

        if ((mask & 4) != 0) {
            otpCode = entity.otpCode;
        }

        // copy checks again, so a null argument whose bit is clear throws here rather than
        // producing an entity with a null field.
        entity = entity.copy(token, challengeType, otpCode);
        return entity;
    }

    @NotNull
    public final String component1() {
        return this.token;
    }

    @NotNull
    public final String component2() {
        return this.challengeType;
    }

    @NotNull
    public final String component3() {
        return this.otpCode;
    }

    @NotNull
    public final VerifyLoginOtpEntity copy(@NotNull String token, @NotNull String challengeType, @NotNull String otpCode) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(challengeType, "challengeType");
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        return new VerifyLoginOtpEntity(token, challengeType, otpCode);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerifyLoginOtpEntity)) {
            return false;
        } else {
            // Fields are never null after construction, so areEqual acts here as plain String
            // equality.
            if (!Intrinsics.areEqual(this.token, ((VerifyLoginOtpEntity) other).token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.challengeType, ((VerifyLoginOtpEntity) other).challengeType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otpCode, ((VerifyLoginOtpEntity) other).otpCode)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @NotNull
    public final String getChallengeType() {
        return this.challengeType;
    }

    @NotNull
    public final String getOtpCode() {
        return this.otpCode;
    }

    @NotNull
    public final String getToken() {
        return this.token;
    }

    @Override
    public int hashCode() {
        // For field hashes a, b and c, this is (a*31+b)*31+c. Swapping the token and otpCode
        // values generally changes the hash, because each position is weighted differently.
        return (this.token.hashCode() * 31 + this.challengeType.hashCode()) * 31 + this.otpCode.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // All three values, token and otpCode included, appear in the result exactly as stored.
        return "VerifyLoginOtpEntity(token=" + this.token + ", challengeType=" + this.challengeType + ", otpCode=" + this.otpCode + ")";
    }
}
