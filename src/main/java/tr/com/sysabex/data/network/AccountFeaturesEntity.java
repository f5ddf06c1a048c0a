/*
 * Holds account feature flags that Gson decodes from JSON: whether resumable upload is on, the
 * sharing invitee limit, whether auto sync is off, and the upload chunk size. Constructors and
 * copy set only the first two, and only those two take part in equals, hashCode and toString; no
 * method here writes the other two. The masked constructor and the static copy follow the Kotlin
 * default-argument pattern, where each set bit in the mask picks a default or the current value.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Account feature flags read from JSON; the SerializedName names must match the server keys.
 */
public final class AccountFeaturesEntity {

    @SerializedName("resumable-upload-enabled")
    private final boolean isResumableUploadEnabled;

    @SerializedName("max-sharing-invitee-count")
    private final int maxSharingCount;

    /**
     * No constructor or copy writes this flag or the chunk size, so both stay false and 0 unless
     * Gson fills them from JSON, and a copy resets them.
     */
    @SerializedName("auto-sync-disabled")
    private boolean isAutoSyncDisabled;

    @SerializedName("resumable-upload-chunk-size")
    private long resumableUploadChunkSize;

    public AccountFeaturesEntity() {
        // Mask 3 sets both bits, so this produces resumable upload off and a sharing count of 3,
        // not 0.
        this(false, 0, 3, null);
    }

    public AccountFeaturesEntity(boolean isResumableUploadEnabled, int maxSharingCount) {
        this.isResumableUploadEnabled = isResumableUploadEnabled;
        this.maxSharingCount = maxSharingCount;
    }

    public AccountFeaturesEntity(boolean isResumableUploadEnabled, int maxSharingCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : isResumableUploadEnabled, (mask & 2) != 0 ? 3 : maxSharingCount);
    }

    /**
     * Bit 1 keeps this object's resumable flag and bit 2 keeps its sharing count; for example,
     * mask 2 with true gives copy(true, current count).
     */
    public static AccountFeaturesEntity copy(AccountFeaturesEntity accountFeaturesEntity, boolean isResumableUploadEnabled, int maxSharingCount, int mask, Object obj) {
        if ((mask & 1) != 0) {
            isResumableUploadEnabled = accountFeaturesEntity.isResumableUploadEnabled;
        }
        if ((mask & 2) != 0) {
            maxSharingCount = accountFeaturesEntity.maxSharingCount;
        }
        return accountFeaturesEntity.copy(isResumableUploadEnabled, maxSharingCount);
    }

    public final boolean getResumableUploadEnabled() {
        return this.isResumableUploadEnabled;
    }

    public final int getMaxSharingCount() {
        return this.maxSharingCount;
    }

    public final boolean isAutoSyncDisabled() {
        return this.isAutoSyncDisabled;
    }

    // Destructuring order of the callers: auto sync disabled, resumable upload enabled, chunk size.
    public final boolean component1() {
        return this.isAutoSyncDisabled;
    }

    public final boolean component2() {
        return this.isResumableUploadEnabled;
    }

    public final long component3() {
        return this.resumableUploadChunkSize;
    }

    public final boolean isResumableUploadEnabled() {
        return this.isResumableUploadEnabled;
    }

    public final long getResumableUploadChunkSize() {
        return this.resumableUploadChunkSize;
    }

    @NotNull
    public final AccountFeaturesEntity copy(boolean isResumableUploadEnabled, int maxSharingCount) {
        return new AccountFeaturesEntity(isResumableUploadEnabled, maxSharingCount);
    }

    /**
     * Compares only the resumable flag and the sharing count, so two objects that differ only in
     * auto sync or chunk size are equal.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountFeaturesEntity)) {
            return false;
        }
        AccountFeaturesEntity accountFeaturesEntity = (AccountFeaturesEntity) obj;
        return this.isResumableUploadEnabled == accountFeaturesEntity.isResumableUploadEnabled && this.maxSharingCount == accountFeaturesEntity.maxSharingCount;
    }

    public int hashCode() {
        return (Boolean.hashCode(this.isResumableUploadEnabled) * 31) + Integer.hashCode(this.maxSharingCount);
    }

    @NotNull
    public String toString() {
        return "AccountFeaturesEntity(isResumableUploadEnabled=" + this.isResumableUploadEnabled + ", maxSharingCount=" + this.maxSharingCount + ")";
    }

    /**
     * Alias of getResumableUploadEnabled; both read the same field.
     */
    public final boolean getUploadResumable() {
        return this.isResumableUploadEnabled;
    }

    public final int getSharingLimit() {
        return this.maxSharingCount;
    }
}
