/*
 * Holds an account's storage quota as strings: total quota bytes and bytes used, which are
 * required, plus an optional quota count, exceeded flag and object count. The values are stored as
 * given and are not parsed into numbers here. Construction and copying follow the Kotlin
 * data-class pattern with default-argument masks, and getTotalQuotaBytes, getTotalQuotaCount,
 * getUsedBytes, getQuotaExceededFlag and getItemCount are aliases of the plain getters.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountQuotaInfoEntity {

    /**
     * Required, like quotaBytes; the constructor rejects null for both.
     */
    @NotNull
    private final String bytesUsed;

    @Nullable
    private final String objectCount;

    @Nullable
    private final String quotaCount;

    @NotNull
    private final String quotaBytes;

    /**
     * Kept as a string that may be null, so callers interpret its text themselves.
     */
    @Nullable
    private final String quotaExceeded;

    /**
     * The parameter order (quotaBytes, quotaCount, bytesUsed, quotaExceeded, objectCount) differs
     * from the field order and defines mask bits 1 through 16 for the masked constructor and the
     * static copy.
     */
    public AccountQuotaInfoEntity(@NotNull String quotaBytes, @Nullable String quotaCount, @NotNull String bytesUsed, @Nullable String quotaExceeded, @Nullable String objectCount) {
        Intrinsics.checkNotNullParameter(quotaBytes, "quotaBytes");
        Intrinsics.checkNotNullParameter(bytesUsed, "bytesUsed");
        this.quotaBytes = quotaBytes;
        this.quotaCount = quotaCount;
        this.bytesUsed = bytesUsed;
        this.quotaExceeded = quotaExceeded;
        this.objectCount = objectCount;
    }

    /**
     * Bits 2, 8 and 16 default the three nullable values to null, and the two required strings
     * have no default. For example, mask 26 keeps only quotaBytes and bytesUsed and leaves the
     * other three null.
     */
    public AccountQuotaInfoEntity(String quotaBytes, String quotaCount, String bytesUsed, String quotaExceeded, String objectCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(quotaBytes, (mask & 2) != 0 ? null : quotaCount, bytesUsed, (mask & 8) != 0 ? null : quotaExceeded, (mask & 16) != 0 ? null : objectCount);
    }

    /**
     * A set bit takes that value from the source object instead of the argument; mask 4 alone, for
     * example, replaces only bytesUsed with the source's value.
     */
    public static AccountQuotaInfoEntity copy(AccountQuotaInfoEntity accountQuotaInfoEntity, String quotaBytes, String quotaCount, String bytesUsed, String quotaExceeded, String objectCount, int mask, Object obj) {
        if ((mask & 1) != 0) {
            quotaBytes = accountQuotaInfoEntity.quotaBytes;
        }
        if ((mask & 2) != 0) {
            quotaCount = accountQuotaInfoEntity.quotaCount;
        }
        if ((mask & 4) != 0) {
            bytesUsed = accountQuotaInfoEntity.bytesUsed;
        }
        if ((mask & 8) != 0) {
            quotaExceeded = accountQuotaInfoEntity.quotaExceeded;
        }
        if ((mask & 16) != 0) {
            objectCount = accountQuotaInfoEntity.objectCount;
        }
        return accountQuotaInfoEntity.copy(quotaBytes, quotaCount, bytesUsed, quotaExceeded, objectCount);
    }

    @NotNull
    public final String getQuotaBytes() {
        return this.quotaBytes;
    }

    @Nullable
    public final String getQuotaCount() {
        return this.quotaCount;
    }

    @NotNull
    public final String getBytesUsed() {
        return this.bytesUsed;
    }

    @Nullable
    public final String getQuotaExceeded() {
        return this.quotaExceeded;
    }

    @Nullable
    public final String getObjectCount() {
        return this.objectCount;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountQuotaInfoEntity)) {
            return false;
        }
        AccountQuotaInfoEntity accountQuotaInfoEntity = (AccountQuotaInfoEntity) obj;
        // All five strings are compared with a null-aware equality, so two nulls count as equal.
        return Intrinsics.areEqual(this.quotaBytes, accountQuotaInfoEntity.quotaBytes) && Intrinsics.areEqual(this.quotaCount, accountQuotaInfoEntity.quotaCount) && Intrinsics.areEqual(this.bytesUsed, accountQuotaInfoEntity.bytesUsed) && Intrinsics.areEqual(this.quotaExceeded, accountQuotaInfoEntity.quotaExceeded) && Intrinsics.areEqual(this.objectCount, accountQuotaInfoEntity.objectCount);
    }

    public int hashCode() {
        // Builds the hash in constructor order with 31 as the multiplier; a null optional string
        // adds 0 at its step.
        int result = this.quotaBytes.hashCode() * 31;
        String quotaCount = this.quotaCount;
        int withBytesUsed = (((result + (quotaCount == null ? 0 : quotaCount.hashCode())) * 31) + this.bytesUsed.hashCode()) * 31;
        String quotaExceeded = this.quotaExceeded;
        int withQuotaExceeded = (withBytesUsed + (quotaExceeded == null ? 0 : quotaExceeded.hashCode())) * 31;
        String objectCount = this.objectCount;
        return withQuotaExceeded + (objectCount != null ? objectCount.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "AccountQuotaInfoEntity(quotaBytes=" + this.quotaBytes + ", quotaCount=" + this.quotaCount + ", bytesUsed=" + this.bytesUsed + ", quotaExceeded=" + this.quotaExceeded + ", objectCount=" + this.objectCount + ")";
    }

    @NotNull
    public final String getTotalQuotaBytes() {
        return this.quotaBytes;
    }

    @Nullable
    public final String getTotalQuotaCount() {
        return this.quotaCount;
    }

    @Nullable
    public final String getQuotaExceededFlag() {
        return this.quotaExceeded;
    }

    @NotNull
    public final String getUsedBytes() {
        return this.bytesUsed;
    }

    @Nullable
    public final String getItemCount() {
        return this.objectCount;
    }

    @NotNull
    public final AccountQuotaInfoEntity copy(@NotNull String quotaBytes, @Nullable String quotaCount, @NotNull String bytesUsed, @Nullable String quotaExceeded, @Nullable String objectCount) {
        // A null quotaBytes or bytesUsed throws before the new instance is built; the three
        // optional values may be null.
        Intrinsics.checkNotNullParameter(quotaBytes, "quotaBytes");
        Intrinsics.checkNotNullParameter(bytesUsed, "bytesUsed");
        return new AccountQuotaInfoEntity(quotaBytes, quotaCount, bytesUsed, quotaExceeded, objectCount);
    }
}
