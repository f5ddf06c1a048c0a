/*
 * Immutable snapshot of a social import's state: three flags, a progress int, a date and a success
 * count as longs, and a nullable status string. Gson maps the flags by their SerializedName keys
 * and the other fields by their field names. equals, hashCode and toString cover all seven fields,
 * including status, whose getter is private. The default constructor and copy$default both use a
 * seven-bit mask in field order, bit 1 for isConnected through bit 64 for status.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The SerializedName annotations let the flags also map from the names without the "is" prefix.
 */
public final class SocialImportStatusEntity {

    /**
     * The JSON key for this flag is connected rather than the field name; quotaValid and
     * syncEnabled below work the same way.
     */
    @SerializedName("connected")
    private final boolean isConnected;

    @SerializedName("quotaValid")
    private final boolean isQuotaValid;

    private final int progress;

    private final long date;

    private final long successCount;

    @SerializedName("syncEnabled")
    private final boolean isSyncEnabled;


    @Nullable
    private final String status;

    public SocialImportStatusEntity() {
        // Mask 127 sets all seven bits, so every field takes its default of false, 0 or null and
        // the values passed before the mask are ignored.
        this(false, false, 0, 0, 0, false, null, 127, null);
    }

    public SocialImportStatusEntity(boolean isConnected, boolean isQuotaValid, int progress, long date, long successCount, boolean isSyncEnabled, @Nullable String status) {
        this.isConnected = isConnected;
        this.isQuotaValid = isQuotaValid;
        this.progress = progress;
        this.date = date;
        this.successCount = successCount;
        this.isSyncEnabled = isSyncEnabled;
        this.status = status;
    }

    private final String getStatus() {
        return status;
    }

    /**
     * A set bit keeps the entity's own value and a clear bit takes the argument; mask 0x10 | 0x40
     * keeps success count and status while the other five come from the arguments.
     */
    public static SocialImportStatusEntity copy$default(SocialImportStatusEntity entity, boolean isConnected,
            boolean isQuotaValid, int progress, long date, long successCount, boolean isSyncEnabled, String status,
            int mask, Object ignored) {
        return entity.copy((mask & 1) != 0 ? entity.isConnected : isConnected, (mask & 2) != 0 ? entity.isQuotaValid : isQuotaValid,
                (mask & 4) != 0 ? entity.progress : progress, (mask & 8) != 0 ? entity.date : date,
                (mask & 0x10) != 0 ? entity.successCount : successCount, (mask & 0x20) != 0 ? entity.isSyncEnabled : isSyncEnabled,
                (mask & 0x40) != 0 ? entity.status : status);
    }

    public final boolean isConnected() {
        return isConnected;
    }

    public final boolean isQuotaValid() {
        return isQuotaValid;
    }

    public final int getProgress() {
        return progress;
    }

    public final long getDate() {
        return date;
    }

    public final long getSuccessCount() {
        return successCount;
    }

    /**
     * Compares fields in declaration order and returns at the first mismatch; status is compared
     * null-aware, so two null statuses match.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialImportStatusEntity)) {
            return false;
        }
        SocialImportStatusEntity socialImportStatusEntity = (SocialImportStatusEntity) obj;
        if (isConnected != socialImportStatusEntity.isConnected) {
            return false;
        }
        if (isQuotaValid != socialImportStatusEntity.isQuotaValid) {
            return false;
        }
        if (progress != socialImportStatusEntity.progress) {
            return false;
        }
        if (date != socialImportStatusEntity.date) {
            return false;
        }
        if (successCount != socialImportStatusEntity.successCount) {
            return false;
        }
        if (isSyncEnabled != socialImportStatusEntity.isSyncEnabled) {
            return false;
        }
        return Intrinsics.areEqual(status, socialImportStatusEntity.status);
    }

    public final boolean isSyncEnabled() {
        return isSyncEnabled;
    }


    @NotNull
    public final SocialImportStatusEntity copy(boolean isConnected, boolean isQuotaValid, int progress, long date, long successCount, boolean isSyncEnabled, @Nullable String status) {
        return new SocialImportStatusEntity(isConnected, isQuotaValid, progress, date, successCount, isSyncEnabled, status);
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash in declaration
     * order, with a null status adding 0.
     */
    @Override
    public int hashCode() {
        int intValue = Boolean.hashCode(isConnected);
        int intValue2 = Boolean.hashCode(isQuotaValid);
        int intValue3 = Integer.hashCode(progress);
        return ((((((((((((intValue * 31) + intValue2) * 31) + intValue3) * 31) + Long.hashCode(date)) * 31) + Long.hashCode(successCount)) * 31) + Boolean.hashCode(isSyncEnabled)) * 31) + (status == null ? 0 : status.hashCode()));
    }


    public final long getDateValue() {
        return date;
    }

    public final int getProgressValue() {
        return progress;
    }

    public final long getSuccessCountValue() {
        return successCount;
    }

    public final boolean isConnectedValue() {
        return isConnected;
    }

    public final boolean isQuotaValidValue() {
        return isQuotaValid;
    }

    public final boolean isSyncEnabledValue() {
        return isSyncEnabled;
    }

    @Override
    @NotNull
    public String toString() {
        return "SocialImportStatusEntity(isConnected=" + isConnected + ", isQuotaValid=" + isQuotaValid + ", progress=" + progress + ", date=" + date + ", successCount=" + successCount + ", isSyncEnabled=" + isSyncEnabled + ", status=" + status + ')';
    }

    /**
     * A set bit replaces the argument with its type's default of false, 0 or null; bits 8 and 16
     * zero the date and success count.
     */
    public SocialImportStatusEntity(boolean isConnected, boolean isQuotaValid, int progress, long date, long successCount, boolean isSyncEnabled, String status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isConnected, (mask & 2) != 0 ? false : isQuotaValid, (mask & 4) != 0 ? 0 : progress, (mask & 8) != 0 ? 0 : date, (mask & 16) != 0 ? 0 : successCount, (mask & 32) != 0 ? false : isSyncEnabled, (mask & 64) != 0 ? null : status);
    }
}
