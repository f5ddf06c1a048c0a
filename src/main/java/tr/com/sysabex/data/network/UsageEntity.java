/*
 * Immutable value holding four optional usage counters: dailyRemaining, dailyUsed, maxDailyLimit
 * and totalUsed, any of which may be null. copy builds a new instance from all four values.
 * copy$default fills each field whose mask bit is set from the source entity, then delegates to
 * copy. component1 to component4 return the fields in constructor order, and equals, hashCode and
 * toString cover all four.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UsageEntity {
    @Nullable
    private final Integer dailyRemaining;
    @Nullable
    private final Integer dailyUsed;
    @Nullable
    private final Integer maxDailyLimit;
    @Nullable
    private final Integer totalUsed;

    /**
     * No check ties the counters together: dailyRemaining need not equal maxDailyLimit minus
     * dailyUsed, and any of them may be null.
     */
    public UsageEntity(@Nullable Integer dailyRemaining, @Nullable Integer dailyUsed, @Nullable Integer maxDailyLimit, @Nullable Integer totalUsed) {
        this.dailyRemaining = dailyRemaining;
        this.dailyUsed = dailyUsed;
        this.maxDailyLimit = maxDailyLimit;
        this.totalUsed = totalUsed;
    }

    // Each set bit in mask keeps the entity's current value for that field.
    public static UsageEntity copy$default(UsageEntity entity, Integer dailyRemaining, Integer dailyUsed, Integer maxDailyLimit, Integer totalUsed, int mask, Object marker) {
        // Bits 1, 2, 4 and 8 map to dailyRemaining, dailyUsed, maxDailyLimit and totalUsed in that
        // order. With mask 5, the result keeps the old dailyRemaining and maxDailyLimit and takes
        // dailyUsed and totalUsed from the arguments.
        if ((mask & 1) != 0) {
            dailyRemaining = entity.dailyRemaining;
        }
        if ((mask & 2) != 0) {
            dailyUsed = entity.dailyUsed;
        }
        if ((mask & 4) != 0) {
            maxDailyLimit = entity.maxDailyLimit;
        }
        if ((mask & 8) != 0) {
            totalUsed = entity.totalUsed;
        }
        return entity.copy(dailyRemaining, dailyUsed, maxDailyLimit, totalUsed);
    }

    @Nullable
    public final Integer component1() {
        return this.dailyRemaining;
    }

    @Nullable
    public final Integer component2() {
        return this.dailyUsed;
    }

    @Nullable
    public final Integer component3() {
        return this.maxDailyLimit;
    }

    @Nullable
    public final Integer component4() {
        return this.totalUsed;
    }

    @NotNull
    public final UsageEntity copy(@Nullable Integer dailyRemaining, @Nullable Integer dailyUsed, @Nullable Integer maxDailyLimit, @Nullable Integer totalUsed) {
        return new UsageEntity(dailyRemaining, dailyUsed, maxDailyLimit, totalUsed);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UsageEntity)) {
            return false;
        } else {
          UsageEntity entity = (UsageEntity) other;
            // Intrinsics.areEqual is null-safe, so two null counters count as equal and a null
            // never equals a number.
            if (!Intrinsics.areEqual(this.dailyRemaining, entity.dailyRemaining)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dailyUsed, entity.dailyUsed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxDailyLimit, entity.maxDailyLimit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalUsed, entity.totalUsed)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Nullable
    public final Integer getDailyRemaining() {
        return this.dailyRemaining;
    }

    @Nullable
    public final Integer getDailyUsed() {
        return this.dailyUsed;
    }

    @Override
    public int hashCode() {
        Integer value = this.dailyRemaining;
        // Starts at 0 so a null totalUsed contributes 0, matching how the other three counters
        // treat null.
        int totalUsedHash = 0;
        int dailyRemainingHash = value == null ? 0 : value.hashCode();
        value = this.dailyUsed;
        int dailyUsedHash = value == null ? 0 : value.hashCode();
        value = this.maxDailyLimit;
        int maxDailyLimitHash = value == null ? 0 : value.hashCode();
        value = this.totalUsed;
        if (value != null) {
            totalUsedHash = value.hashCode();
        }

        // Folds the four hashes with multiplier 31 in field order. For dailyRemaining 1 and the
        // rest null, this gives ((1*31+0)*31+0)*31+0 = 29791; all-null gives 0.
        return ((dailyRemainingHash * 31 + dailyUsedHash) * 31 + maxDailyLimitHash) * 31 + totalUsedHash;
    }

    @Nullable
    public final Integer getMaxDailyLimit() {
        return this.maxDailyLimit;
    }

    @Nullable
    public final Integer getTotalUsed() {
        return this.totalUsed;
    }

    @Override
    @NotNull
    public String toString() {
        Integer dailyRemaining = this.dailyRemaining;
        Integer dailyUsed = this.dailyUsed;
        Integer maxDailyLimit = this.maxDailyLimit;
        Integer totalUsed = this.totalUsed;
        return "UsageEntity(dailyRemaining=" + dailyRemaining + ", dailyUsed=" + dailyUsed + ", maxDailyLimit=" + maxDailyLimit + ", totalUsed=" + totalUsed + ")";
    }
}
