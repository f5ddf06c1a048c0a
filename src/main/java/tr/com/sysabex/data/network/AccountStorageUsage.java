/*
 * Holds one account's storage figures as an immutable value: three strings that Gson maps from
 * hyphenated JSON keys, five more usage strings and six long counts. The constructor and copy
 * reject null for every string except objectCount. copy$default fills a copy's unset arguments
 * from an existing instance before handing off to copy. equals, hashCode and toString each walk
 * the same fourteen fields in declaration order, so a new field has to be added to all of them,
 * and to both construction paths, for equal objects to keep hashing alike.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable: every field is final and there are no setters, so changing a value means building a
 * new instance through copy or copy$default.
 */
public final class AccountStorageUsage
{
    /**
     * Gson fills this from the JSON key Quota-Bytes; it stays text, so no number parsing or range
     * check happens in this class.
     */
    @NotNull
    @SerializedName("Quota-Bytes")
    private final String quotaBytes;
    
    /**
     * The one string field allowed to be null: neither the constructor nor copy checks it, and
     * equals, hashCode and toString each handle null for it.
     */
    @Nullable
    @SerializedName("Object-Count")
    private final String objectCount;
    
    @NotNull
    @SerializedName("Bytes-Used")
    private final String bytesUsed;
    
    /**
     * Has no SerializedName, so under Gson's default naming policy its JSON key is the field name
     * itself; the same holds for the usage strings and counts below.
     */
    @NotNull
    private final String totalUsage;
    
    @NotNull
    private final String imageUsage;
    
    @NotNull
    private final String videoUsage;
    
    @NotNull
    private final String audioUsage;
    
    @NotNull
    private final String othersUsage;
    
    /**
     * Counts are stored as given; the constructor does not compare them with each other or with
     * totalFileCount, and it accepts negative values.
     */
    private final long totalFileCount;
    
    private final long folderCount;
    
    private final long imageCount;
    
    private final long videoCount;
    
    private final long audioCount;
    
    private final long othersCount;
    
    /**
     * Checks the seven non-null strings in parameter order and throws from Intrinsics at the first
     * null, before any field is assigned, so no half-built instance escapes.
     */
    public AccountStorageUsage(@NotNull final String quotaBytes, @Nullable final String objectCount, @NotNull final String bytesUsed, @NotNull final String totalUsage, @NotNull final String imageUsage, @NotNull final String videoUsage, @NotNull final String audioUsage, @NotNull final String othersUsage, final long totalFileCount, final long folderCount, final long imageCount, final long videoCount, final long audioCount, final long othersCount) {
        Intrinsics.checkNotNullParameter(quotaBytes, "quotaBytes");
        Intrinsics.checkNotNullParameter(bytesUsed, "bytesUsed");
        Intrinsics.checkNotNullParameter(totalUsage, "totalUsage");
        Intrinsics.checkNotNullParameter(imageUsage, "imageUsage");
        Intrinsics.checkNotNullParameter(videoUsage, "videoUsage");
        Intrinsics.checkNotNullParameter(audioUsage, "audioUsage");
        Intrinsics.checkNotNullParameter(othersUsage, "othersUsage");
        this.quotaBytes = quotaBytes;
        this.objectCount = objectCount;
        this.bytesUsed = bytesUsed;
        this.totalUsage = totalUsage;
        this.imageUsage = imageUsage;
        this.videoUsage = videoUsage;
        this.audioUsage = audioUsage;
        this.othersUsage = othersUsage;
        this.totalFileCount = totalFileCount;
        this.folderCount = folderCount;
        this.imageCount = imageCount;
        this.videoCount = videoCount;
        this.audioCount = audioCount;
        this.othersCount = othersCount;
    }
    
    // Each bit set in the mask takes that field from the given instance instead of the argument.
    public static AccountStorageUsage copy$default(final AccountStorageUsage accountStorageUsage, String quotaBytes, String objectCount, String bytesUsed, String totalUsage, String imageUsage, String videoUsage, String audioUsage, String othersUsage, long totalFileCount, long folderCount, long imageCount, long videoCount, long audioCount, long othersCount, final int mask, final Object o) {
        // For example, mask 0x3FFB sets every bit from 0x1 to 0x2000 except 0x4, so only the
        // bytesUsed argument survives and the other thirteen values come from the instance.
        if ((mask & 0x1) != 0x0) {
            quotaBytes = accountStorageUsage.quotaBytes;
        }
        if ((mask & 0x2) != 0x0) {
            objectCount = accountStorageUsage.objectCount;
        }
        if ((mask & 0x4) != 0x0) {
            bytesUsed = accountStorageUsage.bytesUsed;
        }
        if ((mask & 0x8) != 0x0) {
            totalUsage = accountStorageUsage.totalUsage;
        }
        if ((mask & 0x10) != 0x0) {
            imageUsage = accountStorageUsage.imageUsage;
        }
        if ((mask & 0x20) != 0x0) {
            videoUsage = accountStorageUsage.videoUsage;
        }
        if ((mask & 0x40) != 0x0) {
            audioUsage = accountStorageUsage.audioUsage;
        }
        if ((mask & 0x80) != 0x0) {
            othersUsage = accountStorageUsage.othersUsage;
        }
        if ((mask & 0x100) != 0x0) {
            totalFileCount = accountStorageUsage.totalFileCount;
        }
        if ((mask & 0x200) != 0x0) {
            folderCount = accountStorageUsage.folderCount;
        }
        if ((mask & 0x400) != 0x0) {
            imageCount = accountStorageUsage.imageCount;
        }
        if ((mask & 0x800) != 0x0) {
            videoCount = accountStorageUsage.videoCount;
        }
        if ((mask & 0x1000) != 0x0) {
            audioCount = accountStorageUsage.audioCount;
        }
        if ((mask & 0x2000) != 0x0) {
            othersCount = accountStorageUsage.othersCount;
        }
        // Delegating to copy means the merged values pass the same null checks, so a null argument
        // for a non-null field whose bit is clear still throws.
        return accountStorageUsage.copy(quotaBytes, objectCount, bytesUsed, totalUsage, imageUsage, videoUsage, audioUsage, othersUsage, totalFileCount, folderCount, imageCount, videoCount, audioCount, othersCount);
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        // Identity short-cut; the field comparisons below would give the same answer.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(o instanceof AccountStorageUsage)) {
            return false;
        }
        final AccountStorageUsage accountStorageUsage = (AccountStorageUsage)o;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so strings
        // compare by content and objectCount may be null on both sides; longs compare by value,
        // and the chain stops at the first mismatch.
        return Intrinsics.areEqual(this.quotaBytes, accountStorageUsage.quotaBytes) && Intrinsics.areEqual(this.objectCount, accountStorageUsage.objectCount) && Intrinsics.areEqual(this.bytesUsed, accountStorageUsage.bytesUsed) && Intrinsics.areEqual(this.totalUsage, accountStorageUsage.totalUsage) && Intrinsics.areEqual(this.imageUsage, accountStorageUsage.imageUsage) && Intrinsics.areEqual(this.videoUsage, accountStorageUsage.videoUsage) && Intrinsics.areEqual(this.audioUsage, accountStorageUsage.audioUsage) && Intrinsics.areEqual(this.othersUsage, accountStorageUsage.othersUsage) && this.totalFileCount == accountStorageUsage.totalFileCount && this.folderCount == accountStorageUsage.folderCount && this.imageCount == accountStorageUsage.imageCount && this.videoCount == accountStorageUsage.videoCount && this.audioCount == accountStorageUsage.audioCount && this.othersCount == accountStorageUsage.othersCount;
    }
    
    /**
     * The getters return stored values unchanged; the string figures are handed back exactly as
     * received, with no conversion to numbers.
     */
    public final long getAudioCount() {
        return this.audioCount;
    }
    
    @NotNull
    public final String getAudioUsage() {
        return this.audioUsage;
    }
    
    @NotNull
    public final String getBytesUsed() {
        return this.bytesUsed;
    }
    
    public final long getFolderCount() {
        return this.folderCount;
    }
    
    public final long getImageCount() {
        return this.imageCount;
    }
    
    @NotNull
    public final String getImageUsage() {
        return this.imageUsage;
    }
    
    /**
     * May return null, unlike the other string getters.
     */
    @Nullable
    public final String getObjectCount() {
        return this.objectCount;
    }
    
    public final long getOthersCount() {
        return this.othersCount;
    }
    
    @NotNull
    public final String getOthersUsage() {
        return this.othersUsage;
    }
    
    @NotNull
    public final String getQuotaBytes() {
        return this.quotaBytes;
    }
    
    public final long getTotalFileCount() {
        return this.totalFileCount;
    }
    
    @NotNull
    public final String getTotalUsage() {
        return this.totalUsage;
    }
    
    public final long getVideoCount() {
        return this.videoCount;
    }
    
    @NotNull
    public final String getVideoUsage() {
        return this.videoUsage;
    }
    
    @Override
    public int hashCode() {
        // Combines fields in declaration order as h = h * 31 + fieldHash, with int overflow
        // wrapping; for instance, if quotaBytes hashed to 2 and objectCount were null, the running
        // value after two fields would be 2 * 31 + 0 = 62.
        final int hashCode = this.quotaBytes.hashCode();
        final String objectCount = this.objectCount;
        int objectCountHash;
        // Null maps to 0, matching equals, which treats two null objectCount values as equal.
        if (objectCount == null) {
            objectCountHash = 0;
        }
        else {
            objectCountHash = objectCount.hashCode();
        }
        // Long.hashCode folds a long into an int as (int)(x ^ (x >>> 32)), so a count of 7
        // contributes 7, while values above the int range mix their high bits in.
        return ((((((((((((hashCode * 31 + objectCountHash) * 31 + this.bytesUsed.hashCode()) * 31 + this.totalUsage.hashCode()) * 31 + this.imageUsage.hashCode()) * 31 + this.videoUsage.hashCode()) * 31 + this.audioUsage.hashCode()) * 31 + this.othersUsage.hashCode()) * 31 + Long.hashCode(this.totalFileCount)) * 31 + Long.hashCode(this.folderCount)) * 31 + Long.hashCode(this.imageCount)) * 31 + Long.hashCode(this.videoCount)) * 31 + Long.hashCode(this.audioCount)) * 31 + Long.hashCode(this.othersCount);
    }
    
    /**
     * Reads nothing from the receiver: every field must be passed, and the result is a new
     * instance built after the same null checks the constructor makes.
     */
    @NotNull
    public final AccountStorageUsage copy(@NotNull final String quotaBytes, @Nullable final String objectCount, @NotNull final String bytesUsed, @NotNull final String totalUsage, @NotNull final String imageUsage, @NotNull final String videoUsage, @NotNull final String audioUsage, @NotNull final String othersUsage, final long totalFileCount, final long folderCount, final long imageCount, final long videoCount, final long audioCount, final long othersCount) {
        Intrinsics.checkNotNullParameter(quotaBytes, "quotaBytes");
        Intrinsics.checkNotNullParameter(bytesUsed, "bytesUsed");
        Intrinsics.checkNotNullParameter(totalUsage, "totalUsage");
        Intrinsics.checkNotNullParameter(imageUsage, "imageUsage");
        Intrinsics.checkNotNullParameter(videoUsage, "videoUsage");
        Intrinsics.checkNotNullParameter(audioUsage, "audioUsage");
        Intrinsics.checkNotNullParameter(othersUsage, "othersUsage");
        return new AccountStorageUsage(quotaBytes, objectCount, bytesUsed, totalUsage, imageUsage, videoUsage, audioUsage, othersUsage, totalFileCount, folderCount, imageCount, videoCount, audioCount, othersCount);
    }
    
    /**
     * Returns the same field as getAudioCount; each Alias getter below likewise mirrors the plain
     * getter of the same name.
     */
    public final long getAudioCountAlias() {
        return this.audioCount;
    }
    
    @NotNull
    public final String getAudioUsageAlias() {
        return this.audioUsage;
    }
    
    @NotNull
    public final String getBytesUsedAlias() {
        return this.bytesUsed;
    }
    
    public final long getFolderCountAlias() {
        return this.folderCount;
    }
    
    public final long getImageCountAlias() {
        return this.imageCount;
    }
    
    @NotNull
    public final String getImageUsageAlias() {
        return this.imageUsage;
    }
    
    /**
     * Can return null, like getObjectCount.
     */
    @Nullable
    public final String getObjectCountAlias() {
        return this.objectCount;
    }
    
    public final long getOthersCountAlias() {
        return this.othersCount;
    }
    
    @NotNull
    public final String getOthersUsageAlias() {
        return this.othersUsage;
    }
    
    @NotNull
    public final String getQuotaBytesAlias() {
        return this.quotaBytes;
    }
    
    public final long getTotalFileCountAlias() {
        return this.totalFileCount;
    }
    
    @NotNull
    public final String getTotalUsageAlias() {
        return this.totalUsage;
    }
    
    public final long getVideoCountAlias() {
        return this.videoCount;
    }
    
    @NotNull
    public final String getVideoUsageAlias() {
        return this.videoUsage;
    }
    
    @NotNull
    @Override
    public String toString() {
        // Reads every field into a local first, then appends them in declaration order, giving
        // text such as AccountStorageUsage(quotaBytes=..., objectCount=null, ...) when objectCount
        // is null; longs print in decimal.
        final String quotaBytes = this.quotaBytes;
        final String objectCount = this.objectCount;
        final String bytesUsed = this.bytesUsed;
        final String totalUsage = this.totalUsage;
        final String imageUsage = this.imageUsage;
        final String videoUsage = this.videoUsage;
        final String audioUsage = this.audioUsage;
        final String othersUsage = this.othersUsage;
        final long totalFileCount = this.totalFileCount;
        final long folderCount = this.folderCount;
        final long imageCount = this.imageCount;
        final long videoCount = this.videoCount;
        final long audioCount = this.audioCount;
        final long othersCount = this.othersCount;
        final StringBuilder sb = new StringBuilder();
        sb.append("AccountStorageUsage(quotaBytes=");
        sb.append(quotaBytes);
        sb.append(", objectCount=");
        sb.append(objectCount);
        sb.append(", bytesUsed=");
        sb.append(bytesUsed);
        sb.append(", totalUsage=");
        sb.append(totalUsage);
        sb.append(", imageUsage=");
        sb.append(imageUsage);
        sb.append(", videoUsage=");
        sb.append(videoUsage);
        sb.append(", audioUsage=");
        sb.append(audioUsage);
        sb.append(", othersUsage=");
        sb.append(othersUsage);
        sb.append(", totalFileCount=");
        sb.append(totalFileCount);
        sb.append(", folderCount=");
        sb.append(folderCount);
        sb.append(", imageCount=");
        sb.append(imageCount);
        sb.append(", videoCount=");
        sb.append(videoCount);
        sb.append(", audioCount=");
        sb.append(audioCount);
        sb.append(", othersCount=");
        sb.append(othersCount);
        sb.append(')');
        return sb.toString();
    }
}
