/*
 * Immutable description of a shared link: creation and modification times, a value string, the
 * shared files, an expiry and a public share URL. Every field has a default, 0 for the longs and
 * null for the rest, so the object can be built with nothing supplied. Gson maps expiresAt to the
 * key "X-Expires-At" and publicShareUrl to "publicShareURL". The component accessors are private
 * and there are no getters, so the data is reached only through copy, equality, hashing and
 * toString.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharedLinksEntity {
    /**
     * Each long falls back to 0 when no value is given, and nothing in this class distinguishes
     * that default from a real zero timestamp.
     */
    private final long createdDate;
    @SerializedName("X-Expires-At")
    private final long expiresAt;
    private final long lastModifiedDate;

    @Nullable
    private final List<FileInfoEntity> sharedFiles;

    @Nullable
    private final String value;

    @Nullable
    @SerializedName("publicShareURL")
    private final String publicShareUrl;

    /**
     * Mask 63 sets all six bits, so every parameter takes its default: 0 for createdDate,
     * lastModifiedDate and expiresAt, and null for value, sharedFiles and publicShareUrl.
     */
    public SharedLinksEntity() {
        this(0L, 0L, null, null, 0L, null, 63, null);
    }

    public SharedLinksEntity(long createdDate, long lastModifiedDate, @Nullable String value, @Nullable List<FileInfoEntity> sharedFiles, long expiresAt, @Nullable String publicShareUrl) {
        this.createdDate = createdDate;
        this.lastModifiedDate = lastModifiedDate;
        this.value = value;
        this.sharedFiles = sharedFiles;
        this.expiresAt = expiresAt;
        this.publicShareUrl = publicShareUrl;
    }

    /**
     * Each bit, from 1 for createdDate up to 32 for publicShareUrl, replaces its argument with the
     * default; for example, mask 5 (1|4) zeroes createdDate and nulls value while the other four
     * arguments pass through.
     */
    public SharedLinksEntity(long j, long j2, String str, List list, long j3, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? 0L : j2, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : list, (i & 16) != 0 ? 0L : j3, (i & 32) != 0 ? null : str2);
    }

    private final long component1() {
        return this.createdDate;
    }

    private final long component2() {
        return this.lastModifiedDate;
    }

    private final String component3() {
        return this.value;
    }

    private final List<FileInfoEntity> component4() {
        return this.sharedFiles;
    }

    private final long component5() {
        return this.expiresAt;
    }

    private final String component6() {
        return this.publicShareUrl;
    }

    /**
     * Uses the same bit layout as the defaulting constructor, but a set bit takes the field from
     * the source object instead of a default.
     */
    public static SharedLinksEntity copy$default(SharedLinksEntity sharedLinksEntity, long j, long j2, String str, List list, long j3, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            j = sharedLinksEntity.createdDate;
        }
        if ((i & 2) != 0) {
            j2 = sharedLinksEntity.lastModifiedDate;
        }
        if ((i & 4) != 0) {
            str = sharedLinksEntity.value;
        }
        if ((i & 8) != 0) {
            list = sharedLinksEntity.sharedFiles;
        }
        if ((i & 16) != 0) {
            j3 = sharedLinksEntity.expiresAt;
        }
        if ((i & 32) != 0) {
            str2 = sharedLinksEntity.publicShareUrl;
        }
        return sharedLinksEntity.copy(j, j2, str, list, j3, str2);
    }

    @NotNull
    public final SharedLinksEntity copy(long createdDate, long lastModifiedDate, @Nullable String value, @Nullable List<FileInfoEntity> sharedFiles, long expiresAt, @Nullable String publicShareUrl) {
        return new SharedLinksEntity(createdDate, lastModifiedDate, value, sharedFiles, expiresAt, publicShareUrl);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedLinksEntity)) {
            return false;
        }
        SharedLinksEntity sharedLinksEntity = (SharedLinksEntity) other;
        if (this.createdDate != sharedLinksEntity.createdDate) {
            return false;
        }
        if (this.lastModifiedDate != sharedLinksEntity.lastModifiedDate) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two default-built instances compare
        // equal.
        if (!Intrinsics.areEqual(this.value, sharedLinksEntity.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharedFiles, sharedLinksEntity.sharedFiles)) {
            return false;
        }
        if (this.expiresAt != sharedLinksEntity.expiresAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicShareUrl, sharedLinksEntity.publicShareUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field, and null
        // fields add 0; an all-default instance therefore hashes to 0.
        int hash = ((Long.hashCode(this.createdDate) * 31) + Long.hashCode(this.lastModifiedDate)) * 31;
        String str = this.value;
        int hash2 = hash + (str == null ? 0 : str.hashCode());
        List<FileInfoEntity> list = this.sharedFiles;
        int hash3 = ((((hash2 * 31) + (list == null ? 0 : list.hashCode())) * 31) + Long.hashCode(this.expiresAt)) * 31;
        String str2 = this.publicShareUrl;
        return hash3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        long j = this.createdDate;
        long j2 = this.lastModifiedDate;
        String str = this.value;
        List<FileInfoEntity> list = this.sharedFiles;
        long j3 = this.expiresAt;
        String str2 = this.publicShareUrl;
        return "SharedLinksEntity(createdDate=" + j + ", lastModifiedDate=" + j2 + ", value=" + str + ", sharedFiles=" + list + ", expiresAt=" + j3 + ", publicShareUrl=" + str2 + ")";
    }
}
