/*
 * Pairs two non-null strings, maskedEmail and maskedMsisdn, as an immutable value. Both are
 * checked on construction and again in copy, so hashCode and toString can use them directly.
 * copy$default picks, per field, between the argument and the existing value.
 */
package tr.com.sysabex.data.error;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MaskedErrorValue {
    @NotNull
    private final String maskedEmail;
    @NotNull
    private final String maskedMsisdn;

    public MaskedErrorValue(@NotNull String maskedEmail, @NotNull String maskedMsisdn) {
        Intrinsics.checkNotNullParameter(maskedEmail, "maskedEmail");
        Intrinsics.checkNotNullParameter(maskedMsisdn, "maskedMsisdn");
        this.maskedEmail = maskedEmail;
        this.maskedMsisdn = maskedMsisdn;
    }

    /**
     * Bit 1 keeps this instance's maskedEmail and bit 2 keeps its maskedMsisdn. Mask 3 returns an
     * equal copy and mask 0 uses both arguments. There is no masked constructor here, so neither
     * field has a default value.
     */
    public static MaskedErrorValue copy$default(MaskedErrorValue maskedErrorValue, String maskedEmail, String maskedMsisdn, int mask, Object unused) {
        if ((mask & 1) != 0) {
            maskedEmail = maskedErrorValue.maskedEmail;
        }
        if ((mask & 2) != 0) {
            maskedMsisdn = maskedErrorValue.maskedMsisdn;
        }
        return maskedErrorValue.copy(maskedEmail, maskedMsisdn);
    }

    @NotNull
    public final String component1() {
        return this.maskedEmail;
    }

    @NotNull
    public final String component2() {
        return this.maskedMsisdn;
    }

    @NotNull
    public final MaskedErrorValue copy(@NotNull String maskedEmail, @NotNull String maskedMsisdn) {
        Intrinsics.checkNotNullParameter(maskedEmail, "maskedEmail");
        Intrinsics.checkNotNullParameter(maskedMsisdn, "maskedMsisdn");
        return new MaskedErrorValue(maskedEmail, maskedMsisdn);
    }

    @NotNull
    public final String getMaskedEmail() {
        return this.maskedEmail;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaskedErrorValue)) {
            return false;
        }
        MaskedErrorValue maskedErrorValue = (MaskedErrorValue) other;
        // Both strings must match; a difference in either one gives false.
        if (Intrinsics.areEqual(this.maskedEmail, maskedErrorValue.maskedEmail) && Intrinsics.areEqual(this.maskedMsisdn, maskedErrorValue.maskedMsisdn)) {
            return true;
        }
        return false;
    }

    @NotNull
    public final String getMaskedMsisdn() {
        return this.maskedMsisdn;
    }

    @Override
    public int hashCode() {
        // Uses a multiplier of 31 over email, then msisdn, which stays consistent with equals
        // because both read the same two fields.
        return (this.maskedEmail.hashCode() * 31) + this.maskedMsisdn.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "MaskedErrorValue(maskedEmail=" + this.maskedEmail + ", maskedMsisdn=" + this.maskedMsisdn + ')';
    }
}
