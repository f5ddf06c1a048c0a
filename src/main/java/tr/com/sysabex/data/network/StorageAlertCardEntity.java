/*
 * Mutable Gson-mapped holder for storage usage figures: bytes used, quota in bytes, usage
 * percentage and a high-usage watermark. Each field is a boxed type with no initializer, so it
 * stays null until set, letting callers tell a missing value from zero.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.Nullable;

public final class StorageAlertCardEntity {
    /**
     * The SerializedName values are the hyphenated payload names.
     */
    @SerializedName("bytes-used")
    @Nullable
    private Long bytesUsed;


    @Nullable
    @SerializedName("high-usage-watermark")
    private Integer highUsageWatermark;


    @Nullable
    @SerializedName("quota-bytes")
    private Long quotaBytes;

    /**
     * Double, so fractional percentages are kept; unboxing a null value from this getter into a
     * primitive throws NullPointerException.
     */
    @Nullable
    @SerializedName("usage-percentage")
    private Double usagePercentage;

    @Nullable
    public final Long getBytesUsed() {
        return bytesUsed;
    }

    @Nullable
    public final Integer getHighUsageWatermark() {
        return highUsageWatermark;
    }

    @Nullable
    public final Long getQuotaBytes() {
        return quotaBytes;
    }

    @Nullable
    public final Double getUsagePercentage() {
        return usagePercentage;
    }

    public final void setBytesUsed(@Nullable Long bytesUsed) {
        this.bytesUsed = bytesUsed;
    }

    public final void setHighUsageWatermark(@Nullable Integer highUsageWatermark) {
        this.highUsageWatermark = highUsageWatermark;
    }

    public final void setQuotaBytes(@Nullable Long quotaBytes) {
        this.quotaBytes = quotaBytes;
    }

    public final void setUsagePercentage(@Nullable Double usagePercentage) {
        this.usagePercentage = usagePercentage;
    }
}
