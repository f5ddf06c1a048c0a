/*
 * Immutable value holding one flag for whether two-factor authentication is enabled.
 * getTwoFactorAuthEnabled and component1 return the same field, and equals and hashCode use only
 * that flag, so any two instances with the same flag are equal.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TwoFactorAuthEntity {

    private final boolean twoFactorAuthEnabled;

    public TwoFactorAuthEntity(boolean twoFactorAuthEnabled) {
        this.twoFactorAuthEnabled = twoFactorAuthEnabled;
    }

    // A set bit 1 in mask keeps the current flag.
    public static TwoFactorAuthEntity copy$default(TwoFactorAuthEntity twoFactorAuthEntity, boolean twoFactorAuthEnabled, int mask, Object ignored) {
        return twoFactorAuthEntity.copy((mask & 1) != 0 ? twoFactorAuthEntity.twoFactorAuthEnabled : twoFactorAuthEnabled);
    }

    public final boolean component1() {
        return this.twoFactorAuthEnabled;
    }

    @NotNull
    public final TwoFactorAuthEntity copy(boolean twoFactorAuthEnabled) {
        return new TwoFactorAuthEntity(twoFactorAuthEnabled);
    }

    public final boolean getTwoFactorAuthEnabled() {
        return this.twoFactorAuthEnabled;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible states
        // never share a hash.
        return Boolean.hashCode(this.twoFactorAuthEnabled);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFactorAuthEntity)) {
            return false;
        }

        return this.twoFactorAuthEnabled == ((TwoFactorAuthEntity) obj).twoFactorAuthEnabled;
    }

    @Override
    @NotNull
    public String toString() {
        return "TwoFactorAuthEntity(twoFactorAuthEnabled=" + this.twoFactorAuthEnabled + ")";
    }
}
