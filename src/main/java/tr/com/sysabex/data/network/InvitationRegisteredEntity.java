/*
 * An immutable page of invited accounts: a list that may be null, a total count and a flag for
 * further pages. It has value-based equals, hashCode, toString and copy helpers. All three fields
 * take part in equality and hashing.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InvitationRegisteredEntity {
    private final boolean hasMore;
    private final int totalAccount;


    @Nullable
    private final List<InvitedAccountEntity> accounts;

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final int getTotalAccount() {
        return this.totalAccount;
    }

    @Nullable
    public final List<InvitedAccountEntity> getAccounts() {
        return this.accounts;
    }

    /**
     * The list is stored as passed, with no null check. Changes made to it afterwards through
     * another reference show through getAccounts.
     */
    public InvitationRegisteredEntity(boolean hasMore, int totalAccount, @Nullable List<InvitedAccountEntity> accounts) {
        super();
        this.hasMore = hasMore;
        this.totalAccount = totalAccount;
        this.accounts = accounts;
    }
    @NotNull
    public final InvitationRegisteredEntity copy(boolean hasMore, int totalAccount, @Nullable List<InvitedAccountEntity> accounts) {
        return new InvitationRegisteredEntity(hasMore, totalAccount, accounts);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof InvitationRegisteredEntity)) return false;

        InvitationRegisteredEntity that = (InvitationRegisteredEntity) other;
        // Primitive fields are compared first, and the list is compared element by element only
        // when they match.
        if (this.hasMore != that.hasMore) return false;
        if (this.totalAccount != that.totalAccount) return false;
        if (!Intrinsics.areEqual(this.accounts, that.accounts))
            return false;
        return true;
    }

    @Nullable
    public final List<InvitedAccountEntity> getAccountsAlt() {
        return accounts;
    }

    public final boolean getHasMoreAlt() {
        return hasMore;
    }

    public final int getTotalAccountAlt() {
        return totalAccount;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(hasMore);
        // Worked through: hasMore true gives 1231. With totalAccount 5 and a null list, the result
        // is ((1231 × 31) + 5) × 31 + 0 = 38166 × 31 = 1183146.
        result = (((result * 31) + Integer.hashCode(totalAccount)) * 31) + (accounts == null ? 0 : accounts.hashCode());
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "InvitationRegisteredEntity(hasMore=" + hasMore + ", totalAccount=" + totalAccount + ", accounts=" + accounts + ')';
    }
    // Copies the entity; each set mask bit takes that field from the source instead.
    public static InvitationRegisteredEntity copyWithDefaults(InvitationRegisteredEntity entity, boolean hasMore, int totalAccount, List accounts, int mask, Object marker) {
        // Bits 1, 2 and 4 choose hasMore, totalAccount and accounts from the source. Mask 6 keeps
        // the count and list but takes the new hasMore.
        if ((mask & 1) != 0) {
            hasMore = entity.hasMore;
        }

        if ((mask & 2) != 0) {
            totalAccount = entity.totalAccount;
        }

        if ((mask & 4) != 0) {
            accounts = entity.accounts;
        }

        return entity.copy(hasMore, totalAccount, accounts);
    }

}
