/*
 * Holds three authentication switches that Gson reads under the keys mobileNetworkAuthEnabled,
 * sysabexPasswordAuthEnabled and twoFactorAuthEnabled. The passcode flag is fixed at construction.
 * The other two can be changed through setters, and since equals and hashCode compare all three,
 * flipping one changes equality. The no-argument constructor goes through the mask constructor so
 * that every flag starts false.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthenticationSettingsEntity {

    @SerializedName("mobileNetworkAuthEnabled")
    private boolean isMobileNetworkAuthEnabled;

    /**
     * Also binds from "sysabexPasswordAuthEnabled"; final with no setter, unlike the other two
     * flags.
     */
    @SerializedName("sysabexPasswordAuthEnabled")
    private final boolean isSysabexPasscodeEnabled;

    @SerializedName("twoFactorAuthEnabled")
    private boolean isTwoFactorAuthEnabled;

    public AuthenticationSettingsEntity() {
        // Mask 7 sets bits 1, 2 and 4, so the mask constructor replaces all three arguments with
        // false. This gives the class a no-argument constructor, which Gson uses when one is
        // present.
        this(false, false, false, 7, null);
    }

    /**
     * The order is passcode, mobile network, two-factor; component1 to component3, copy, equals
     * and hashCode use this order rather than the field declaration order.
     */
    public AuthenticationSettingsEntity(boolean isSysabexPasscodeEnabled, boolean isMobileNetworkAuthEnabled, boolean isTwoFactorAuthEnabled) {
        this.isSysabexPasscodeEnabled = isSysabexPasscodeEnabled;
        this.isMobileNetworkAuthEnabled = isMobileNetworkAuthEnabled;
        this.isTwoFactorAuthEnabled = isTwoFactorAuthEnabled;
    }

    // Each set bit in mask takes the value from the given entity instead of the argument
    public static AuthenticationSettingsEntity copy$default(AuthenticationSettingsEntity authenticationSettingsEntity, boolean isSysabexPasscodeEnabled, boolean isMobileNetworkAuthEnabled, boolean isTwoFactorAuthEnabled, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) keeps the source's passcode and two-factor flags and
        // takes the mobile network flag from the argument.
        if ((mask & 1) != 0) {
            isSysabexPasscodeEnabled = authenticationSettingsEntity.isSysabexPasscodeEnabled;
        }
        if ((mask & 2) != 0) {
            isMobileNetworkAuthEnabled = authenticationSettingsEntity.isMobileNetworkAuthEnabled;
        }
        if ((mask & 4) != 0) {
            isTwoFactorAuthEnabled = authenticationSettingsEntity.isTwoFactorAuthEnabled;
        }
        return authenticationSettingsEntity.copy(isSysabexPasscodeEnabled, isMobileNetworkAuthEnabled, isTwoFactorAuthEnabled);
    }

    public final void setMobileNetworkAuthEnabled(boolean isMobileNetworkAuthEnabled) {
        this.isMobileNetworkAuthEnabled = isMobileNetworkAuthEnabled;
    }

    public final void setTwoFactorAuthEnabled(boolean isTwoFactorAuthEnabled) {
        this.isTwoFactorAuthEnabled = isTwoFactorAuthEnabled;
    }

    public final boolean component1() {
        return this.isSysabexPasscodeEnabled;
    }

    public final boolean component2() {
        return this.isMobileNetworkAuthEnabled;
    }

    public final boolean component3() {
        return this.isTwoFactorAuthEnabled;
    }

    @NotNull
    public final AuthenticationSettingsEntity copy(boolean isSysabexPasscodeEnabled, boolean isMobileNetworkAuthEnabled, boolean isTwoFactorAuthEnabled) {
        return new AuthenticationSettingsEntity(isSysabexPasscodeEnabled, isMobileNetworkAuthEnabled, isTwoFactorAuthEnabled);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationSettingsEntity)) {
            return false;
        }
        AuthenticationSettingsEntity authenticationSettingsEntity = (AuthenticationSettingsEntity) other;
        // Returns true only when all three flags match; null or another type has already returned
        // false at the instanceof check.
        if (this.isSysabexPasscodeEnabled == authenticationSettingsEntity.isSysabexPasscodeEnabled && this.isMobileNetworkAuthEnabled == authenticationSettingsEntity.isMobileNetworkAuthEnabled && this.isTwoFactorAuthEnabled == authenticationSettingsEntity.isTwoFactorAuthEnabled) {
            return true;
        }
        return false;
    }

    public final boolean getIsMobileNetworkAuthEnabled() {
        return this.isMobileNetworkAuthEnabled;
    }

    public final boolean getIsSysabexPasscodeEnabled() {
        return this.isSysabexPasscodeEnabled;
    }

    public final boolean getIsTwoFactorAuthEnabled() {
        return this.isTwoFactorAuthEnabled;
    }

    @Override
    public int hashCode() {
        // With all three flags false, each Boolean.hashCode is 1237, giving 38347, then 39584,
        // then 1227104, and finally 1228341.
        return (((Boolean.hashCode(this.isSysabexPasscodeEnabled) * 31) + Boolean.hashCode(this.isMobileNetworkAuthEnabled)) * 31) + Boolean.hashCode(this.isTwoFactorAuthEnabled);
    }

    @Override
    @NotNull
    public String toString() {
        return "AuthenticationSettingsEntity(isSysabexPasscodeEnabled=" + this.isSysabexPasscodeEnabled + ", isMobileNetworkAuthEnabled=" + this.isMobileNetworkAuthEnabled + ", isTwoFactorAuthEnabled=" + this.isTwoFactorAuthEnabled + ")";
    }

    // Fills in defaults for the parameters whose bits are set in mask
    public AuthenticationSettingsEntity(boolean isSysabexPasscodeEnabled, boolean isMobileNetworkAuthEnabled, boolean isTwoFactorAuthEnabled, int mask, DefaultConstructorMarker marker) {
        // Each set bit substitutes false for its parameter; mask 2, for example, forces only the
        // mobile network flag to false.
        this((mask & 1) != 0 ? false : isSysabexPasscodeEnabled, (mask & 2) != 0 ? false : isMobileNetworkAuthEnabled, (mask & 4) != 0 ? false : isTwoFactorAuthEnabled);
    }
}
