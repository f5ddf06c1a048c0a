/*
 * Immutable value of a required reference token and a required one-time code, which both the
 * constructor and copy reject when null. Neither field has a public getter, and both component
 * methods are private, so the class itself exposes the values only through toString. equals and
 * hashCode compare and hash both fields. copy$default chooses each field from the arguments or the
 * source entity by mask bit.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerifyPhoneNumberEntity {
    @NotNull
    private final String referenceToken;
    @NotNull
    private final String otp;

    public VerifyPhoneNumberEntity(@NotNull String referenceToken, @NotNull String otp) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        Intrinsics.checkNotNullParameter(otp, "otp");
        this.referenceToken = referenceToken;
        this.otp = otp;
    }

    /**
     * Private, so destructuring by position is available only inside this class.
     */
    private final String component1() {
        return this.referenceToken;
    }

    private final String component2() {
        return this.otp;
    }

    // Each set bit in mask keeps the entity's current value for that field.
    public static VerifyPhoneNumberEntity copy$default(VerifyPhoneNumberEntity entity, String referenceToken, String otp, int mask, Object marker) {
        // Bit 1 keeps referenceToken and bit 2 keeps otp. Mask 3 returns an equal copy; mask 0
        // takes both arguments.
        if ((mask & 1) != 0) {
            referenceToken = entity.referenceToken;
        }

        if ((mask & 2) != 0) {
            otp = entity.otp;
        }

        return entity.copy(referenceToken, otp);
    }

    @NotNull
    public final VerifyPhoneNumberEntity copy(@NotNull String referenceToken, @NotNull String otp) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        Intrinsics.checkNotNullParameter(otp, "otp");
        return new VerifyPhoneNumberEntity(referenceToken, otp);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerifyPhoneNumberEntity)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.referenceToken, ((VerifyPhoneNumberEntity) other).referenceToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otp, ((VerifyPhoneNumberEntity) other).otp)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Weights referenceToken by 31, so field hashes a and b give a*31+b.
        return this.referenceToken.hashCode() * 31 + this.otp.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "VerifyPhoneNumberEntity(referenceToken=" + this.referenceToken + ", otp=" + this.otp + ")";
    }
}
