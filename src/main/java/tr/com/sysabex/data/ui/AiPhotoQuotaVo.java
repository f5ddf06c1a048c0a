/*
 * Mutable holder of three numbers: used, quota and an end time stored as a long. equals, hashCode,
 * copy and toString are value-style over all three fields, and every field defaults to zero.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AiPhotoQuotaVo {
    /**
     * equals and hashCode read these mutable fields, so any setter call changes the result. An
     * instance used as a hash key must not be modified while it is in the collection.
     */
    private int used;
    private int quota;
    private long endDate;
    
    public AiPhotoQuotaVo(int used, int quota, long endDate) {
        super();
        this.used = used;
        this.quota = quota;
        this.endDate = endDate;
    }

    /**
     * Each set mask bit zeroes one argument: 1 for used, 2 for quota and 4 for endDate. The no-arg
     * constructor passes 7, which zeroes all three.
     */
    public AiPhotoQuotaVo(int used, int quota, long endDate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : used, (mask & 2) != 0 ? 0 : quota, (mask & 4) != 0 ? 0L : endDate);
    }

    /**
     * Here a set bit keeps the current field instead. For example, mask 2 takes used and endDate
     * from the arguments but keeps quota from vo.
     */
    public static AiPhotoQuotaVo copy$default(AiPhotoQuotaVo vo, int used, int quota, long endDate, int mask, Object marker) {
        return vo.copy((mask & 1) != 0 ? vo.used : used, (mask & 2) != 0 ? vo.quota : quota,
                (mask & 4) != 0 ? vo.endDate : endDate);
    }
    
    public final int getUsed() {
        return used;
    }
    
    public final void setUsed(int used) {
        this.used = used;
    }
    
    public final int getQuota() {
        return quota;
    }
    
    public final void setQuota(int quota) {
        this.quota = quota;
    }
    
    public final long getEndDate() {
        return endDate;
    }
    
    public final void setEndDate(long endDate) {
        this.endDate = endDate;
    }
    
    public AiPhotoQuotaVo() {
        this(0, 0, 0L, 7, null);
    }
    
    public final int component1() {
        return used;
    }
    
    public final int component2() {
        return quota;
    }
    
    public final long component3() {
        return endDate;
    }
    
    @NotNull
    public final tr.com.sysabex.data.ui.AiPhotoQuotaVo copy(int used, int quota, long endDate) {
        return new AiPhotoQuotaVo(used, quota, endDate);
    }
    
    @Override
    public boolean equals(@Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiPhotoQuotaVo)) {
            return false;
        }
        AiPhotoQuotaVo vo = (AiPhotoQuotaVo) other;
        if (used != vo.used) {
            return false;
        }
        if (quota != vo.quota) {
            return false;
        }
        return endDate == vo.endDate;
    }
    
    @Override
    public int hashCode() {
        // Standard 31-multiplier mix. For example, used 1, quota 2 and endDate 0 gives
        // (1*31+2)*31+0 = 1023.
        return (Integer.hashCode(used) * 31 + Integer.hashCode(quota)) * 31 + Long.hashCode(endDate);
    }
    
    @NotNull
    @Override
    public java.lang.String toString() {
        return "AiPhotoQuotaVo(used=" + used + ", quota=" + quota + ", endDate=" + endDate + ")";
    }
}
