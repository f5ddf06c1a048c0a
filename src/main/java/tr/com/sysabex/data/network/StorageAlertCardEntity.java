package tr.com.sysabex.data.network;

import unnamed.AlternateNames;
import unnamed.Nullable2;

/**
 * Every field is boxed and nullable, so a key absent from the payload stays null rather than 0.
 */
public final class StorageAlertCardEntity {
    /**
     * The AlternateNames values are the hyphenated payload names.
     */
    @AlternateNames("bytes-used")
    @Nullable2
    private Long bytesUsed;


    @Nullable2
    @AlternateNames("high-usage-watermark")
    private Integer highUsageWatermark;


    @Nullable2
    @AlternateNames("quota-bytes")
    private Long quotaBytes;

    @Nullable2
    @AlternateNames("usage-percentage")
    private Double usagePercentage;

    @Nullable2
    public final Long getBytesUsed() {
        return bytesUsed;
    }

    @Nullable2
    public final Integer getHighUsageWatermark() {
        return highUsageWatermark;
    }

    @Nullable2
    public final Long getQuotaBytes() {
        return quotaBytes;
    }

    @Nullable2
    public final Double getUsagePercentage() {
        return usagePercentage;
    }

    public final void setBytesUsed(@Nullable2 Long bytesUsed) {
        this.bytesUsed = bytesUsed;
    }

    public final void setHighUsageWatermark(@Nullable2 Integer highUsageWatermark) {
        this.highUsageWatermark = highUsageWatermark;
    }

    public final void setQuotaBytes(@Nullable2 Long quotaBytes) {
        this.quotaBytes = quotaBytes;
    }

    public final void setUsagePercentage(@Nullable2 Double usagePercentage) {
        this.usagePercentage = usagePercentage;
    }
}
