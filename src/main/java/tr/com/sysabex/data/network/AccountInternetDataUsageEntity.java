/*
 * Carries an account's internet data offer: its name, total and remaining amounts in a named unit,
 * and an expiry value. Instances are immutable; copy builds a new one, and the static copy takes
 * any field whose mask bit is set from the source object. Several getters are aliases that return
 * the same fields under other names.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountInternetDataUsageEntity {

    @NotNull
    private final String offerName;

    private final long expiryDate;

    private final double remaining;

    private final long total;

    @NotNull
    private final String unit;

    /**
     * Parameters run offer name, total, remaining, unit, expiry, which differs from the field
     * declaration order; the copy mask bits 1, 2, 4, 8 and 16 follow this parameter order.
     */
    public AccountInternetDataUsageEntity(@NotNull String offerName, long total, double remaining, @NotNull String unit, long expiry) {
        Intrinsics.checkNotNullParameter(offerName, "offerName");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.offerName = offerName;
        this.total = total;
        this.remaining = remaining;
        this.unit = unit;
        this.expiryDate = expiry;
    }

    /**
     * For example, mask 20 (4 + 16) keeps this object's remaining amount and expiry and takes the
     * passed name, total and unit.
     */
    public static AccountInternetDataUsageEntity copy(AccountInternetDataUsageEntity accountInternetDataUsageEntity, String offerName, long total, double remaining, String unit, long expiryDate, int mask, Object obj) {
        if ((mask & 1) != 0) {
            offerName = accountInternetDataUsageEntity.offerName;
        }
        if ((mask & 2) != 0) {
            total = accountInternetDataUsageEntity.total;
        }
        if ((mask & 4) != 0) {
            remaining = accountInternetDataUsageEntity.remaining;
        }
        if ((mask & 8) != 0) {
            unit = accountInternetDataUsageEntity.unit;
        }
        if ((mask & 16) != 0) {
            expiryDate = accountInternetDataUsageEntity.expiryDate;
        }
        return accountInternetDataUsageEntity.copy(offerName, total, remaining, unit, expiryDate);
    }

    @NotNull
    public final String getOfferName() {
        return this.offerName;
    }

    public final long getTotal() {
        return this.total;
    }

    public final double getRemaining() {
        return this.remaining;
    }

    @NotNull
    public final String getUnit() {
        return this.unit;
    }

    public final long getExpiryDate() {
        return this.expiryDate;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInternetDataUsageEntity)) {
            return false;
        }
        AccountInternetDataUsageEntity accountInternetDataUsageEntity = (AccountInternetDataUsageEntity) obj;
        // Double.compare is used for remaining so that NaN equals NaN and 0.0 differs from -0.0,
        // which matches Double.hashCode.
        return Intrinsics.areEqual(this.offerName, accountInternetDataUsageEntity.offerName) && this.total == accountInternetDataUsageEntity.total && Double.compare(this.remaining, accountInternetDataUsageEntity.remaining) == 0 && Intrinsics.areEqual(this.unit, accountInternetDataUsageEntity.unit) && this.expiryDate == accountInternetDataUsageEntity.expiryDate;
    }

    public int hashCode() {
        // Each field's hash is folded in with the usual multiplier 31, in constructor order; both
        // strings are non-null by construction, so they need no null check.
        return (((((((this.offerName.hashCode() * 31) + Long.hashCode(this.total)) * 31) + Double.hashCode(this.remaining)) * 31) + this.unit.hashCode()) * 31) + Long.hashCode(this.expiryDate);
    }

    @NotNull
    public String toString() {
        return "AccountInternetDataUsageEntity(offerName=" + this.offerName + ", total=" + this.total + ", remaining=" + this.remaining + ", unit=" + this.unit + ", expiryDate=" + this.expiryDate + ")";
    }

    /**
     * getOfferTitle, getRemainingAmount, getTotalAmount, getExpiry and getUnitName return the same
     * fields as the plain getters.
     */
    @NotNull
    public final String getOfferTitle() {
        return this.offerName;
    }

    public final double getRemainingAmount() {
        return this.remaining;
    }

    public final long getTotalAmount() {
        return this.total;
    }

    public final long getExpiry() {
        return this.expiryDate;
    }

    @NotNull
    public final AccountInternetDataUsageEntity copy(@NotNull String offerName, long total, double remaining, @NotNull String unit, long expiryDate) {
        Intrinsics.checkNotNullParameter(offerName, "offerName");
        Intrinsics.checkNotNullParameter(unit, "unit");
        return new AccountInternetDataUsageEntity(offerName, total, remaining, unit, expiryDate);
    }

    @NotNull
    public final String getUnitName() {
        return this.unit;
    }
}
