/*
 * Immutable request body for changing a password on the strength of a Google token, holding the
 * token, the new password, its repeat and a password rule-set version. Gson serialises the fields
 * and maps newPassword to the key "password". The main constructor and copy null-check every
 * string argument. The mask constructor and copy$default resolve each value from bit flags before
 * reaching those checks. equals, hashCode and toString use all four fields in declaration order.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangePasswordEntityWithGoogleToken {
    @NotNull
    private final String googleToken;
    /**
     * Gson reads and writes this field under the JSON key "password" instead of its Java name.
     */
    @SerializedName("password")
    @NotNull
    private final String newPassword;
    @NotNull
    private final String repeatPassword;
    /**
     * Sent alongside the passwords; the mask constructor replaces it with 1 when bit 8 of its mask
     * is set.
     */
    private final int passwordRuleSetVersion;

    public ChangePasswordEntityWithGoogleToken(@NotNull String googleToken, @NotNull String newPassword,
            @NotNull String repeatPassword, int passwordRuleSetVersion) {
        // Each string is checked before assignment, and a null throws with the parameter name in
        // the message.
        Intrinsics.checkNotNullParameter(googleToken, "googleToken");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
        this.googleToken = googleToken;
        this.newPassword = newPassword;
        this.repeatPassword = repeatPassword;
        this.passwordRuleSetVersion = passwordRuleSetVersion;
    }

    // Default-argument constructor: passwordRuleSetVersion falls back to 1
    public ChangePasswordEntityWithGoogleToken(String googleToken, String newPassword, String repeatPassword,
            int passwordRuleSetVersion, int mask, DefaultConstructorMarker marker) {
        // The strings are never defaulted by the mask, since only bit 8 is tested; they reach the
        // main constructor unchanged and are checked there. Example: mask 8 with version 4 gives
        // version 1.
        this(googleToken, newPassword, repeatPassword, (mask & 8) != 0 ? 1 : passwordRuleSetVersion);
    }

    public static ChangePasswordEntityWithGoogleToken copy$default(ChangePasswordEntityWithGoogleToken token,
            String googleToken, String newPassword, String repeatPassword, int passwordRuleSetVersion, int mask,
            Object ignored) {
        // Bits 1, 2, 4 and 8 select, in field order, the receiver's value over the argument.
        // Example: mask 14 keeps the passwords and version and takes only googleToken from the
        // call.
        return token.copy((mask & 1) != 0 ? token.googleToken : googleToken,
                (mask & 2) != 0 ? token.newPassword : newPassword,
                (mask & 4) != 0 ? token.repeatPassword : repeatPassword,
                (mask & 8) != 0 ? token.passwordRuleSetVersion : passwordRuleSetVersion);
    }

    @NotNull
    public final String component1() {
        return googleToken;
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
    public final ChangePasswordEntityWithGoogleToken copy(@NotNull String googleToken, @NotNull String newPassword,
            @NotNull String repeatPassword, int passwordRuleSetVersion) {
        Intrinsics.checkNotNullParameter(googleToken, "googleToken");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
        return new ChangePasswordEntityWithGoogleToken(googleToken, newPassword, repeatPassword,
                passwordRuleSetVersion);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordEntityWithGoogleToken)) {
            return false;
        }
        ChangePasswordEntityWithGoogleToken token = (ChangePasswordEntityWithGoogleToken) other;
        if (!Intrinsics.areEqual(googleToken, token.googleToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(newPassword, token.newPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(repeatPassword, token.repeatPassword)) {
            return false;
        }
        // The int version is compared only after googleToken, newPassword and repeatPassword have
        // matched by content.
        return passwordRuleSetVersion == token.passwordRuleSetVersion;
    }

    @NotNull
    public final String getGoogleToken() {
        return googleToken;
    }

    @NotNull
    public final String getNewPassword() {
        return newPassword;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, in the same order, each step multiplying by
        // 31; the strings cannot be null here, so none needs a null guard.
        return ((googleToken.hashCode() * 31 + newPassword.hashCode()) * 31 + repeatPassword.hashCode()) * 31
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
        return "ChangePasswordEntityWithGoogleToken(googleToken=" + googleToken + ", newPassword=" + newPassword
                + ", repeatPassword=" + repeatPassword + ", passwordRuleSetVersion=" + passwordRuleSetVersion + ")";
    }
}
