/*
 * Immutable request body for changing a password on the strength of an Apple token, holding the
 * token, the new password, its repeat and a password rule-set version. Gson serialises the fields
 * and writes newPassword under the key "password". The main constructor and copy reject null
 * strings through Intrinsics checks. The mask constructor and copy$default choose each value by
 * bit flag and then pass through those checks. equals, hashCode and toString cover all four fields
 * in declaration order.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangePasswordEntityWithAppleToken {
    @NotNull
    private final String appleToken;
    /**
     * Gson reads and writes this field under the JSON key "password", so the serialised body
     * carries no newPassword key.
     */
    @SerializedName("password")
    @NotNull
    private final String newPassword;
    @NotNull
    private final String repeatPassword;
    /**
     * Rule-set version sent with the passwords; the mask constructor puts 1 here when bit 8 of its
     * mask is set.
     */
    private final int passwordRuleSetVersion;

    public ChangePasswordEntityWithAppleToken(@NotNull String appleToken, @NotNull String newPassword,
            @NotNull String repeatPassword, int passwordRuleSetVersion) {
        // A null string throws here, naming the parameter in the message, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(appleToken, "appleToken");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
        this.appleToken = appleToken;
        this.newPassword = newPassword;
        this.repeatPassword = repeatPassword;
        this.passwordRuleSetVersion = passwordRuleSetVersion;
    }

    // Default-argument constructor: passwordRuleSetVersion falls back to 1
    public ChangePasswordEntityWithAppleToken(String appleToken, String newPassword, String repeatPassword,
            int passwordRuleSetVersion, int mask, DefaultConstructorMarker marker) {
        // Only bit 8 is tested, so the three strings always pass through as given and are then
        // null-checked by the main constructor. Example: mask 8 with version 7 yields version 1.
        this(appleToken, newPassword, repeatPassword, (mask & 8) != 0 ? 1 : passwordRuleSetVersion);
    }

    public static ChangePasswordEntityWithAppleToken copy$default(ChangePasswordEntityWithAppleToken token,
            String appleToken, String newPassword, String repeatPassword, int passwordRuleSetVersion, int mask,
            Object ignored) {
        // A set bit keeps the receiver's own value and a clear bit takes the argument: bit 1
        // appleToken, 2 newPassword, 4 repeatPassword, 8 version. Example: mask 5 keeps appleToken
        // and repeatPassword and takes newPassword and version from the call.
        return token.copy((mask & 1) != 0 ? token.appleToken : appleToken,
                (mask & 2) != 0 ? token.newPassword : newPassword,
                (mask & 4) != 0 ? token.repeatPassword : repeatPassword,
                (mask & 8) != 0 ? token.passwordRuleSetVersion : passwordRuleSetVersion);
    }

    @NotNull
    public final String component1() {
        return appleToken;
    }

    @NotNull
    public final String component2() {
        return newPassword;
    }

    @NotNull
    public final String component3() {
        return repeatPassword;
    }

    public final int component4() {
        return passwordRuleSetVersion;
    }

    @NotNull
    public final ChangePasswordEntityWithAppleToken copy(@NotNull String appleToken, @NotNull String newPassword,
            @NotNull String repeatPassword, int passwordRuleSetVersion) {
        Intrinsics.checkNotNullParameter(appleToken, "appleToken");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
        return new ChangePasswordEntityWithAppleToken(appleToken, newPassword, repeatPassword, passwordRuleSetVersion);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordEntityWithAppleToken)) {
            return false;
        }
        ChangePasswordEntityWithAppleToken token = (ChangePasswordEntityWithAppleToken) other;
        if (!Intrinsics.areEqual(appleToken, token.appleToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(newPassword, token.newPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(repeatPassword, token.repeatPassword)) {
            return false;
        }
        // Strings compare by content through Intrinsics.areEqual, and the version, a plain int, is
        // reached only when all three strings already match.
        return passwordRuleSetVersion == token.passwordRuleSetVersion;
    }

    @NotNull
    public final String getAppleToken() {
        return appleToken;
    }

    @NotNull
    public final String getNewPassword() {
        return newPassword;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares, with multiplier 31; the strings are
        // non-null by construction, so no null branch is needed.
        return ((appleToken.hashCode() * 31 + newPassword.hashCode()) * 31 + repeatPassword.hashCode()) * 31
                + Integer.hashCode(passwordRuleSetVersion);
    }

    public final int getPasswordRuleSetVersion() {
        return passwordRuleSetVersion;
    }

    @NotNull
    public final String getRepeatPassword() {
        return repeatPassword;
    }

    @Override
    @NotNull
    public String toString() {
        return "ChangePasswordEntityWithAppleToken(appleToken=" + appleToken + ", newPassword=" + newPassword
                + ", repeatPassword=" + repeatPassword + ", passwordRuleSetVersion=" + passwordRuleSetVersion + ")";
    }
}
