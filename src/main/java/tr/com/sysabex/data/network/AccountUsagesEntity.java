/*
 * Pairs one account's storage figures, which must be present, with an optional list of internet
 * data usage entries. The constructor and copy reject a null storage part, while the list may be
 * null. equals and hashCode both delegate to the two parts, so two instances match when their
 * storage values are equal and their lists are both null or equal element by element.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountUsagesEntity
{
    @NotNull
    private final AccountStorageUsage storageUsage;
    
    @Nullable
    private final List<AccountInternetDataUsageEntity> internetDataUsage;
    
    /**
     * Throws before assigning anything if storageUsage is null; the list reference is stored as
     * given, so later changes made to that list show up through the getters, equals and hashCode.
     */
    public AccountUsagesEntity(@NotNull final AccountStorageUsage storageUsage, @Nullable final List<AccountInternetDataUsageEntity> internetDataUsage) {
        Intrinsics.checkNotNullParameter(storageUsage, "storageUsage");
        this.storageUsage = storageUsage;
        this.internetDataUsage = internetDataUsage;
    }
    
    // Each bit set in the mask takes that field from the given instance instead of the argument.
    public static AccountUsagesEntity copy$default(final AccountUsagesEntity accountUsagesEntity, AccountStorageUsage storageUsage, List list, final int mask, final Object o) {
        if ((mask & 0x1) != 0x0) {
            storageUsage = accountUsagesEntity.storageUsage;
        }
        if ((mask & 0x2) != 0x0) {
            list = accountUsagesEntity.internetDataUsage;
        }
        return accountUsagesEntity.copy(storageUsage, list);
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountUsagesEntity)) {
            return false;
        }
        final AccountUsagesEntity accountUsagesEntity = (AccountUsagesEntity)o;
        // List equality compares elements in order by their own equals, so the same entries in a
        // different order make the two instances unequal.
        return Intrinsics.areEqual(this.storageUsage, accountUsagesEntity.storageUsage) && Intrinsics.areEqual(this.internetDataUsage, accountUsagesEntity.internetDataUsage);
    }
    
    @Nullable
    public final List<AccountInternetDataUsageEntity> getInternetDataUsage() {
        return this.internetDataUsage;
    }
    
    /**
     * Returns the same list as getInternetDataUsage, including null.
     */
    @Nullable
    public final List<AccountInternetDataUsageEntity> getInternetDataUsageAlias() {
        return this.internetDataUsage;
    }
    
    @NotNull
    public final AccountStorageUsage getStorageUsage() {
        return this.storageUsage;
    }
    
    @NotNull
    public final AccountStorageUsage getStorageUsageAlias() {
        return this.storageUsage;
    }
    
    @Override
    public int hashCode() {
        final int hashCode = this.storageUsage.hashCode();
        final List<AccountInternetDataUsageEntity> internetDataUsage = this.internetDataUsage;
        // A null list contributes 0, matching equals, which counts two null lists as equal; for
        // example, a storage hash of 10 and a null list give 10 * 31 + 0 = 310.
        return hashCode * 31 + (internetDataUsage == null ? 0 : internetDataUsage.hashCode());
    }
    
    @NotNull
    public final AccountUsagesEntity copy(@NotNull final AccountStorageUsage storageUsage, @Nullable final List<AccountInternetDataUsageEntity> list) {
        Intrinsics.checkNotNullParameter(storageUsage, "storageUsage");
        return new AccountUsagesEntity(storageUsage, list);
    }
    
    @NotNull
    @Override
    public String toString() {
        final AccountStorageUsage storageUsage = this.storageUsage;
        final List internetDataUsage = this.internetDataUsage;
        final StringBuilder sb = new StringBuilder();
        sb.append("AccountUsagesEntity(storageUsage=");
        sb.append(storageUsage);
        sb.append(", internetDataUsage=");
        sb.append(internetDataUsage);
        sb.append(')');
        return sb.toString();
    }
}
