/*
 * Describes one account permission: a type name, whether it is allowed, approved or awaiting
 * approval, and an optional EULA address with its approval flag. Only the type must be non-null;
 * the EULA address may be null. The masked constructor and the static copy follow the Kotlin
 * default-argument pattern, and several getters (the is-prefixed ones, getEulaAddress,
 * getTypeName) are aliases for the same fields.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountPermissionEntity {
    private final boolean allowed;
    private final boolean approvalPending;
    private final boolean approved;
    private final boolean eulaApproved;

    @Nullable
    private final String eulaURL;

    @NotNull
    private final String type;

    /**
     * The type is checked first, so a null type throws before any field is assigned.
     */
    public AccountPermissionEntity(@NotNull String type, boolean allowed, boolean approved, boolean approvalPending, @Nullable String eulaURL, boolean eulaApproved) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.allowed = allowed;
        this.approved = approved;
        this.approvalPending = approvalPending;
        this.eulaURL = eulaURL;
        this.eulaApproved = eulaApproved;
    }

    /**
     * Only bits 8, 16 and 32 are honoured: they default approvalPending to false, eulaURL to null
     * and eulaApproved to false, while type, allowed and approved are always taken as passed. For
     * example, mask 24 gives approvalPending false and eulaURL null and keeps the given
     * eulaApproved.
     */
    public AccountPermissionEntity(String type, boolean allowed, boolean approved, boolean approvalPending, String eulaURL, boolean eulaApproved, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(type, allowed, approved, (mask & 8) != 0 ? false : approvalPending, (mask & 16) != 0 ? null : eulaURL, (mask & 32) != 0 ? false : eulaApproved);
    }

    /**
     * Each mask bit from 1 to 32, in parameter order, replaces that argument with this object's
     * current value, so mask 63 yields an equal copy.
     */
    public static AccountPermissionEntity copy(AccountPermissionEntity accountPermissionEntity, String type, boolean allowed, boolean approved, boolean approvalPending, String eulaURL, boolean eulaApproved, int mask, Object obj) {
        if ((mask & 1) != 0) {
            type = accountPermissionEntity.type;
        }
        if ((mask & 2) != 0) {
            allowed = accountPermissionEntity.allowed;
        }
        if ((mask & 4) != 0) {
            approved = accountPermissionEntity.approved;
        }
        if ((mask & 8) != 0) {
            approvalPending = accountPermissionEntity.approvalPending;
        }
        if ((mask & 16) != 0) {
            eulaURL = accountPermissionEntity.eulaURL;
        }
        if ((mask & 32) != 0) {
            eulaApproved = accountPermissionEntity.eulaApproved;
        }
        return accountPermissionEntity.copy(type, allowed, approved, approvalPending, eulaURL, eulaApproved);
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final boolean getAllowed() {
        return this.allowed;
    }

    public final boolean getApproved() {
        return this.approved;
    }

    public final boolean getApprovalPending() {
        return this.approvalPending;
    }

    @Nullable
    public final String getEulaURL() {
        return this.eulaURL;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountPermissionEntity)) {
            return false;
        }
        AccountPermissionEntity accountPermissionEntity = (AccountPermissionEntity) obj;
        // eulaURL is compared with a null-aware check because it may be null; the other fields are
        // compared directly.
        return Intrinsics.areEqual(this.type, accountPermissionEntity.type) && this.allowed == accountPermissionEntity.allowed && this.approved == accountPermissionEntity.approved && this.approvalPending == accountPermissionEntity.approvalPending && Intrinsics.areEqual(this.eulaURL, accountPermissionEntity.eulaURL) && this.eulaApproved == accountPermissionEntity.eulaApproved;
    }

    public final boolean getEulaApproved() {
        return this.eulaApproved;
    }

    @NotNull
    public final AccountPermissionEntity copy(@NotNull String type, boolean allowed, boolean approved, boolean approvalPending, @Nullable String eulaURL, boolean eulaApproved) {
        // Throws if type is null; eulaURL is passed through even when it is null.
        Intrinsics.checkNotNullParameter(type, "type");
        return new AccountPermissionEntity(type, allowed, approved, approvalPending, eulaURL, eulaApproved);
    }

    public int hashCode() {
        // A null eulaURL adds 0 at its step, before the final multiply by 31 and the eulaApproved
        // term.
        int hashCode = ((((((((this.type.hashCode() * 31) + Boolean.hashCode(this.allowed)) * 31) + Boolean.hashCode(this.approved)) * 31) + Boolean.hashCode(this.approvalPending)) * 31) + (this.eulaURL == null ? 0 : this.eulaURL.hashCode())) * 31;
        return hashCode + Boolean.hashCode(this.eulaApproved);
    }

    @NotNull
    public String toString() {
        return "AccountPermissionEntity(type=" + this.type + ", allowed=" + this.allowed + ", approved=" + this.approved + ", approvalPending=" + this.approvalPending + ", eulaURL=" + this.eulaURL + ", eulaApproved=" + this.eulaApproved + ")";
    }

    /**
     * isAllowed, isApprovalPending, isApproved and isEulaApproved mirror the get-prefixed
     * accessors above.
     */
    public final boolean isAllowed() {
        return this.allowed;
    }

    public final boolean isApprovalPending() {
        return this.approvalPending;
    }

    public final boolean isApproved() {
        return this.approved;
    }

    public final boolean isEulaApproved() {
        return this.eulaApproved;
    }

    /**
     * Alias of getEulaURL; it returns null when no EULA address was given.
     */
    @Nullable
    public final String getEulaAddress() {
        return this.eulaURL;
    }

    @NotNull
    public final String getTypeName() {
        return this.type;
    }
}
