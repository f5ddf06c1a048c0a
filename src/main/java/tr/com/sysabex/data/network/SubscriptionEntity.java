/*
 * Immutable subscription record: a non-null plan, a nullable status string and three dates. The
 * renewal and expiration dates are primitive longs and the grace-period end is a nullable Long.
 * The is... methods classify the subscription by comparing status to fixed string values, and
 * hasPackageWithAuthorityRole searches the plan's authority list. Through Gson's SerializedName,
 * expirationDate maps to the JSON key subscriptionEndDate.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubscriptionEntity {
    @NotNull
    private final SubscriptionPlanEntity subscriptionPlan;
    @Nullable
    private final String status;
    /**
     * As a primitive long it cannot mark absence the way the nullable gracePeriodEndDate can; 0 is
     * its default in the mask constructor.
     */
    private final long nextRenewalDate;
    @SerializedName("subscriptionEndDate")
    private final long expirationDate;
    @Nullable
    private final Long gracePeriodEndDate;
    /**
     * The is... checks below compare against matching string literals, not these constants, so
     * editing a constant alone changes no behaviour.
     */
    @NotNull
    private static final String STATUS_ACTIVE = "ACTIVE";
    @NotNull
    private static final String STATUS_SUSPENDED = "SUSPENDED";
    @NotNull
    private static final String STATUS_WAITING_DEACTIVATION = "WAITING_DEACTIVATION";
    @NotNull
    private static final String STATUS_GRACE_PERIOD = "GRACE_PERIOD";
    @NotNull
    public static final Companion Companion = new Companion(null);

    public SubscriptionEntity(@NotNull SubscriptionPlanEntity subscriptionPlan, @Nullable String status, long nextRenewalDate, long expirationDate, @Nullable Long gracePeriodEndDate) {
        Intrinsics.checkNotNullParameter(subscriptionPlan, "subscriptionPlan");
        this.subscriptionPlan = subscriptionPlan;
        this.status = status;
        this.nextRenewalDate = nextRenewalDate;
        this.expirationDate = expirationDate;
        this.gracePeriodEndDate = gracePeriodEndDate;
    }

    // Each bit set in mask replaces the matching argument with its default (0 or null).
    public SubscriptionEntity(SubscriptionPlanEntity subscriptionPlan, String status, long nextRenewalDate, long expirationDate, Long gracePeriodEndDate, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never tested, so the plan and status always come from the arguments.
        // Example: mask 12 zeroes nextRenewalDate and expirationDate and keeps gracePeriodEndDate;
        // mask 16 alone nulls only gracePeriodEndDate.
        this(subscriptionPlan, status, (mask & 4) != 0 ? 0L : nextRenewalDate, (mask & 8) != 0 ? 0L : expirationDate, (mask & 16) != 0 ? null : gracePeriodEndDate);
    }

    // Each bit set in mask takes the matching value from the given entity instead of the argument.
    public static SubscriptionEntity copy$default(SubscriptionEntity entity, SubscriptionPlanEntity subscriptionPlan, String status, long nextRenewalDate, long expirationDate, Long gracePeriodEndDate, int mask, Object marker) {
        if ((mask & 1) != 0) {
            subscriptionPlan = entity.subscriptionPlan;
        }

        if ((mask & 2) != 0) {
            status = entity.status;
        }

        if ((mask & 4) != 0) {
            nextRenewalDate = entity.nextRenewalDate;
        }

        if ((mask & 8) != 0) {
            expirationDate = entity.expirationDate;
        }

        if ((mask & 16) != 0) {
            gracePeriodEndDate = entity.gracePeriodEndDate;
        }

        // The result goes through copy, so a null plan still throws there after the mask is
        // applied.
        return entity.copy(subscriptionPlan, status, nextRenewalDate, expirationDate, gracePeriodEndDate);
    }

    @NotNull
    public final SubscriptionPlanEntity getSubscriptionPlan() {
        return this.subscriptionPlan;
    }

    /**
     * Private; outside callers see status only through the is... methods.
     */
    private final String getStatus() {
        return this.status;
    }

    public final long getNextRenewalDate() {
        return this.nextRenewalDate;
    }

    public final long getExpirationDate() {
        return this.expirationDate;
    }

    @Nullable
    public final Long getGracePeriodEndDate() {
        return this.gracePeriodEndDate;
    }


    @NotNull
    public final SubscriptionEntity copy(@NotNull SubscriptionPlanEntity subscriptionPlan, @Nullable String status, long nextRenewalDate, long expirationDate, @Nullable Long gracePeriodEndDate) {
        Intrinsics.checkNotNullParameter(subscriptionPlan, "subscriptionPlan");
        return new SubscriptionEntity(subscriptionPlan, status, nextRenewalDate, expirationDate, gracePeriodEndDate);
    }

    @Override
    @NotNull
    public String toString() {
        return "SubscriptionEntity(subscriptionPlan=" + this.subscriptionPlan + ", status=" + this.status + ", nextRenewalDate=" + this.nextRenewalDate + ", expirationDate=" + this.expirationDate + ", gracePeriodEndDate=" + this.gracePeriodEndDate + ')';
    }

    @Override
    public int hashCode() {
        int hash = this.subscriptionPlan.hashCode();
        int result = hash * 31;
        String status = this.status;
        if (status == null) {
            hash = 0;
        } else {
            hash = status.hashCode();
        }

        // Continues the fold with a multiplier of 31 in field order: plan, status,
        // nextRenewalDate, expirationDate, then gracePeriodEndDate. Long.hashCode(v) is (int)(v ^
        // (v >>> 32)), so a date of 0 contributes 0.
        int partial = (((result + hash) * 31 + Long.hashCode(this.nextRenewalDate)) * 31 + Long.hashCode(this.expirationDate)) * 31;
        Long gracePeriodEndDate = this.gracePeriodEndDate;
        // A null grace-period end adds 0, so null and a Long of 0 hash alike, while equals still
        // tells them apart.
        if (gracePeriodEndDate == null) {
            hash = 0;
        } else {
            hash = gracePeriodEndDate.hashCode();
        }

        int total = partial + hash;
        return total;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionEntity)) {
            return false;
        } else {
            SubscriptionEntity entity = (SubscriptionEntity)other;
            if (!Intrinsics.areEqual(this.subscriptionPlan, entity.subscriptionPlan)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, entity.status)) {
                return false;
            } else if (this.nextRenewalDate != entity.nextRenewalDate) {
                return false;
            } else if (this.expirationDate != entity.expirationDate) {
                return false;
            } else {
                return Intrinsics.areEqual(this.gracePeriodEndDate, entity.gracePeriodEndDate);
            }
        }
    }

    @NotNull
    public final SubscriptionPlanEntity getSubscriptionPlanValue() {
        return this.subscriptionPlan;
    }

    public final long getExpirationDateValue() {
        return this.expirationDate;
    }

    @Nullable
    public final Long getGracePeriodEndDateValue() {
        return this.gracePeriodEndDate;
    }

    public final long getNextRenewalDateValue() {
        return this.nextRenewalDate;
    }

    public final boolean isActive() {
        // areEqual accepts a null status and returns false for it, as do the other status checks.
        return Intrinsics.areEqual("ACTIVE", this.status);
    }

    /**
     * True when the package's plan grants the given authority role (AUTH_PREMIUM_USER, ...).
     */
    public final boolean hasPackageWithAuthorityRole(@Nullable String authorityRole) {
        // Returns true on the first authority whose type equals the argument, scanning the plan's
        // list in order; an empty list gives false.
        for (AuthorityItemEntity authority : subscriptionPlan.getAuthoritiesValue()) {
            if (authority.getAuthorityType().equals(authorityRole)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isWaitingDeactivation() {
        return Intrinsics.areEqual("WAITING_DEACTIVATION", this.status);
    }

    public final boolean isSuspended() {
        return Intrinsics.areEqual("SUSPENDED", this.status);
    }

    public final boolean isGracePeriod() {
        return Intrinsics.areEqual("GRACE_PERIOD", this.status);
    }

    public final boolean isGracePeriodPaycell() {
        // True only when status is GRACE_PERIOD and the plan's type is exactly the fixed string
        // given here; any other plan type in a grace period yields false.
        return this.isGracePeriod() && Intrinsics.areEqual(this.subscriptionPlan.getTypeValue(), "PAYCELL");
    }

    public static final class Companion {
        /**
         * Private; the public constructor taking a DefaultConstructorMarker is what builds the
         * single Companion field instance.
         */
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
