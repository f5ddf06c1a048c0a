/*
 * Holds the three password strings and a rule set version for a password change as one immutable
 * value, and Gson writes the new password under the JSON key "password". Every constructor and
 * both copy methods end in the four-argument constructor, which rejects null strings before any
 * field is set. The static copy fills arguments from an existing entity by bit mask and then hands
 * off to the instance copy, so each new instance passes the same null checks.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangePasswordEntity {
    @NotNull
    private final String oldPassword;
    /**
     * Gson reads and writes this field under the key "password" rather than its Java name; the
     * other fields carry no such annotation.
     */
    @SerializedName("password")
    @NotNull
    private final String newPassword;
    @NotNull
    private final String repeatPassword;
    /**
     * A plain int with no range check; the shorter constructors supply 1.
     */
    private final int passwordRuleSetVersion;

    public ChangePasswordEntity(@NotNull String oldPassword, @NotNull String newPassword, @NotNull String repeatPassword, int passwordRuleSetVersion) {

        // The checks run before any assignment, so a null string throws and no half-built entity
        // is created.
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.repeatPassword = repeatPassword;
        this.passwordRuleSetVersion = passwordRuleSetVersion;
    }

    /** Rule set version 1, the default. */
    public ChangePasswordEntity(@NotNull String oldPassword, @NotNull String newPassword, @NotNull String repeatPassword) {
        this(oldPassword, newPassword, repeatPassword, 1);
    }

    // Bit 8 of mask selects the default rule set version 1.
    public ChangePasswordEntity(String oldPassword, String newPassword, String repeatPassword, int passwordRuleSetVersion, int mask, DefaultConstructorMarker marker) {
        // With mask 8 the passed version is ignored, so (a, b, c, 5, 8, null) gives version 1,
        // while mask 0 keeps 5; null strings still reach the main constructor's checks.
        this(oldPassword, newPassword, repeatPassword, (mask & 8) != 0 ? 1 : passwordRuleSetVersion);
    }

    // Fields whose bit is set in mask are taken from the given entity.
    public static ChangePasswordEntity copy(ChangePasswordEntity entity, String oldPassword, String newPassword, String repeatPassword, int passwordRuleSetVersion, int mask, Object marker) {
        // For mask 14 (2+4+8) only oldPassword keeps the passed value and the other three come
        // from entity; mask 0 uses all four arguments, and mask 15 yields a duplicate of entity.
        if ((mask & 1) != 0) {
            oldPassword = entity.oldPassword;
        }

        if ((mask & 2) != 0) {
            newPassword = entity.newPassword;
        }

        if ((mask & 4) != 0) {
            repeatPassword = entity.repeatPassword;
        }

        if ((mask & 8) != 0) {
            passwordRuleSetVersion = entity.passwordRuleSetVersion;
        }

        // The instance copy repeats the null checks, so a null string passed with its bit clear
        // throws here.
        return entity.copy(oldPassword, newPassword, repeatPassword, passwordRuleSetVersion);
    }

    @NotNull
    public final String component1() {
        // component1 to component4 return the fields in constructor order, which positional
        // destructuring relies on; the get...Value accessors read the same fields.
        return this.oldPassword;
    }

    @NotNull
    public final String component2() {
        return this.newPassword;
    }

    @NotNull
    public final String component3() {
        return this.repeatPassword;
    }

    public final int component4() {
        return this.passwordRuleSetVersion;
    }

    @NotNull
    public final ChangePasswordEntity copy(@NotNull String oldPassword, @NotNull String newPassword, @NotNull String repeatPassword, int passwordRuleSetVersion) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
        // A new instance is always returned, even when every argument equals the current field,
        // and this one is left unchanged.
        return new ChangePasswordEntity(oldPassword, newPassword, repeatPassword, passwordRuleSetVersion);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Fields are compared in declaration order and the first difference ends the check; the
        // strings compare by content and the version by ==.
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangePasswordEntity)) {
            return false;
        } else {
            ChangePasswordEntity entity = (ChangePasswordEntity) other;
            if (!Intrinsics.areEqual(this.oldPassword, entity.oldPassword)) {
                return false;
            } else if (!Intrinsics.areEqual(this.newPassword, entity.newPassword)) {
                return false;
            } else if (!Intrinsics.areEqual(this.repeatPassword, entity.repeatPassword)) {
                return false;
            } else {
                return this.passwordRuleSetVersion == entity.passwordRuleSetVersion;
            }
        }
    }

    @NotNull
    public final String getNewPasswordValue() {
        return this.newPassword;
    }

    @NotNull
    public final String getOldPasswordValue() {
        return this.oldPassword;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiplier 31 in declaration order, with no null
        // branches because the constructor keeps the strings non-null; Integer.hashCode of the
        // version is the version itself.
        return ((this.oldPassword.hashCode() * 31 + this.newPassword.hashCode()) * 31 + this.repeatPassword.hashCode()) * 31 + Integer.hashCode(this.passwordRuleSetVersion);
    }

    public final int getPasswordRuleSetVersionValue() {
        return this.passwordRuleSetVersion;
    }

    @NotNull
    public final String getRepeatPasswordValue() {
        return this.repeatPassword;
    }

    @Override
    @NotNull
    public String toString() {
        var passwordRuleSetVersion1 = passwordRuleSetVersion;
        // Fields are listed in declaration order under their Java names, so the new password
        // appears as newPassword rather than its JSON key.
        return "ChangePasswordEntity(oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ", repeatPassword=" + this.repeatPassword + ", passwordRuleSetVersion=" + passwordRuleSetVersion1 + ")";
    }
}
