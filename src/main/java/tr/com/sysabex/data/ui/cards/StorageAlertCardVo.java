package tr.com.sysabex.data.ui.cards;

/**
 * Holds the data for the storage alert card.
 *
 * @property usagePercentage int to represent current storage usage percentage
 * @property bytesUsed long value represents the total used storage bytes
 * @property quotaBytes long value represents maximum storage quota bytes
 */
public final class StorageAlertCardVo extends CardVo {
    /**
     * No relation to usagePercentage is enforced here.
     */
    private int highUsageWatermark;
    /**
     * The percentage is stored separately and is not computed from bytesUsed and quotaBytes, so
     * callers must keep the three values consistent.
     */
    private int usagePercentage;
    private long bytesUsed;
    private long quotaBytes;

    public StorageAlertCardVo() {
        super("STORAGE_ALERT");
    }

    public final long getBytesUsed() {
        return this.bytesUsed;
    }

    public final int getHighUsageWatermark() {
        return this.highUsageWatermark;
    }

    public final long getQuotaBytes() {
        return this.quotaBytes;
    }

    public final int getUsagePercentage() {
        return this.usagePercentage;
    }

    public final void setBytesUsed(long bytesUsed) {
        this.bytesUsed = bytesUsed;
    }

    public final void setHighUsageWatermark(int highUsageWatermark) {
        this.highUsageWatermark = highUsageWatermark;
    }

    public final void setQuotaBytes(long quotaBytes) {
        this.quotaBytes = quotaBytes;
    }

    public final void setUsagePercentage(int usagePercentage) {
        this.usagePercentage = usagePercentage;
    }
}
