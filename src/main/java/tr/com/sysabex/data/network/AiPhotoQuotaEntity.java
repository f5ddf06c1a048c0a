/*
 * Holds a used count, a quota limit and an end time as primitives, read through getters or
 * component methods, with value equality and hashing over all three. No checks are made, so used
 * may exceed quota and any value may be negative as passed in.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AiPhotoQuotaEntity {
    private final int used;
    private final int quota;
    /**
     * A long, so hashCode folds it with Long.hashCode, which combines its high and low 32 bits.
     */
    private final long endDate;

    public final int getUsedCount() {
        return this.used;
    }

    public final int getQuotaLimit() {
        return this.quota;
    }

    public final long getExpiry() {
        return this.endDate;
    }

    public AiPhotoQuotaEntity(int used, int quota, long endDate) {
        this.used = used;
        this.quota = quota;
        this.endDate = endDate;
    }

    public static AiPhotoQuotaEntity copy$default(AiPhotoQuotaEntity entity, int used, int quota, long endDate, int mask,
            Object marker) {
        // Bits 1, 2 and 4 keep used, quota and endDate; mask 6 gives a copy with the new used and
        // the old quota and endDate.
        return entity.copy((mask & 1) != 0 ? entity.used : used, (mask & 2) != 0 ? entity.quota : quota,
                (mask & 4) != 0 ? entity.endDate : endDate);
    }

    public final int component1() {
        return this.used;
    }

    public final int component2() {
        return this.quota;
    }

    public final long component3() {
        return this.endDate;
    }

    @NotNull
    public final AiPhotoQuotaEntity copy(int used, int quota, long endDate) {
        return new AiPhotoQuotaEntity(used, quota, endDate);
    }

    public String toString() {
        return "AiPhotoQuotaEntity(used=" + this.used + ", quota=" + this.quota + ", endDate=" + this.endDate + ")";
    }

    public int hashCode() {
        // For used 2, quota 5 and endDate 0 the result is (2*31+5)*31+0 = 2077.
        int result = Integer.hashCode(this.used);
        result = result * 31 + Integer.hashCode(this.quota);
        result = result * 31 + Long.hashCode(this.endDate);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AiPhotoQuotaEntity)) {
            return false;
        } else {
            AiPhotoQuotaEntity entity = (AiPhotoQuotaEntity) other;
            if (this.used != entity.used) {
                return false;
            } else if (this.quota != entity.quota) {
                return false;
            } else {
                return this.endDate == entity.endDate;
            }
        }
    }
}
