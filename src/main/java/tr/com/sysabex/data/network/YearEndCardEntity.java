/*
 * Carries one JSON record of eleven optional values, mapped by Gson @SerializedName keys, as an
 * immutable value object. It has the same shape, JSON keys and defaults as
 * WinterThemedTimelineEntity but is a distinct type, so instances of the two never compare equal.
 * The no-argument and mask constructors funnel into the eleven-argument constructor. That
 * constructor's parameter order fixes the order used by destructuring, copying, printing, hashing
 * and equality.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class YearEndCardEntity {
    @SerializedName(value = "bytes")
    @Nullable
    private final Long bytes;
    /**
     * Matches the JSON key "content_type"; renaming the Java field leaves the mapping unchanged,
     * but editing the annotation value stops the old key from filling it.
     */
    @SerializedName(value = "content_type")
    @Nullable
    private final String contentType;
    @SerializedName(value = "createdDate")
    @Nullable
    private final Long createdDate;
    @SerializedName(value = "hash")
    @Nullable
    private final String hash;
    /**
     * Read from the key "folder". Unlike the other ten fields, its default is false instead of
     * null.
     */
    @SerializedName(value = "folder")
    @Nullable
    private final Boolean isFolder;
    @SerializedName(value = "lastModifiedDate")
    @Nullable
    private final Long lastModifiedDate;
    @SerializedName(value = "metadata")
    @Nullable
    private final YearEndTimelineMetadata metadata;
    @SerializedName(value = "name")
    @Nullable
    private final String name;
    @SerializedName(value = "status")
    @Nullable
    private final String status;
    @SerializedName(value = "tempDownloadURL")
    @Nullable
    private final String tempDownloadURL;
    @SerializedName(value = "uuid")
    @Nullable
    private final String uuid;

    /**
     * The mask 2047 (binary eleven ones) marks all eleven parameters as defaulted, so the null
     * arguments here never reach the fields. The result is every field null except isFolder, which
     * is false.
     */
    public YearEndCardEntity() {
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    /**
     * Stores the arguments unchanged, accepting null for every one.
     */
    public YearEndCardEntity(@Nullable Long bytes, @Nullable String contentType, @Nullable Long createdDate, @Nullable String hash, @Nullable Long lastModifiedDate, @Nullable Boolean isFolder, @Nullable YearEndTimelineMetadata metadata, @Nullable String name, @Nullable String status, @Nullable String tempDownloadURL, @Nullable String uuid) {
        this.bytes = bytes;
        this.contentType = contentType;
        this.createdDate = createdDate;
        this.hash = hash;
        this.lastModifiedDate = lastModifiedDate;
        this.isFolder = isFolder;
        this.metadata = metadata;
        this.name = name;
        this.status = status;
        this.tempDownloadURL = tempDownloadURL;
        this.uuid = uuid;
    }

    /**
     * Positional accessors numbered by constructor parameter: component5 is lastModifiedDate and
     * component6 is isFolder, the reverse of their declaration order.
     */
    @Nullable
    public final Long component1() {
        return this.bytes;
    }

    @Nullable
    public final String component10() {
        return this.tempDownloadURL;
    }

    @Nullable
    public final String component11() {
        return this.uuid;
    }

    @Nullable
    public final String component2() {
        return this.contentType;
    }

    @Nullable
    public final Long component3() {
        return this.createdDate;
    }

    @Nullable
    public final String component4() {
        return this.hash;
    }

    @Nullable
    public final Long component5() {
        return this.lastModifiedDate;
    }

    @Nullable
    public final Boolean component6() {
        return this.isFolder;
    }

    @Nullable
    public final YearEndTimelineMetadata component7() {
        return this.metadata;
    }

    @Nullable
    public final String component8() {
        return this.name;
    }

    @Nullable
    public final String component9() {
        return this.status;
    }

    /**
     * Returns a fresh instance from exactly the given arguments; a null argument clears that field
     * in the copy rather than keeping the old value.
     */
    @NotNull
    public final YearEndCardEntity copy(@Nullable Long bytes, @Nullable String contentType, @Nullable Long createdDate, @Nullable String hash, @Nullable Long lastModifiedDate, @Nullable Boolean isFolder, @Nullable YearEndTimelineMetadata metadata, @Nullable String name, @Nullable String status, @Nullable String tempDownloadURL, @Nullable String uuid) {
        return new YearEndCardEntity(bytes, contentType, createdDate, hash, lastModifiedDate, isFolder, metadata, name, status, tempDownloadURL, uuid);
    }

    // Each set bit in mask keeps the current value of the matching field
    public static YearEndCardEntity copy$default(YearEndCardEntity yearEndCardEntity, Long bytes, String contentType, Long createdDate, String hash, Long lastModifiedDate, Boolean isFolder, YearEndTimelineMetadata metadata, String name, String status, String tempDownloadURL, String uuid, int mask, Object obj) {
        // Example: mask 1023 (bits 1 through 512) with a new uuid gives a copy that differs only
        // in uuid.
        return yearEndCardEntity.copy((mask & 1) != 0 ? yearEndCardEntity.bytes : bytes, (mask & 2) != 0 ? yearEndCardEntity.contentType : contentType, (mask & 4) != 0 ? yearEndCardEntity.createdDate : createdDate, (mask & 8) != 0 ? yearEndCardEntity.hash : hash, (mask & 16) != 0 ? yearEndCardEntity.lastModifiedDate : lastModifiedDate, (mask & 32) != 0 ? yearEndCardEntity.isFolder : isFolder, (mask & 64) != 0 ? yearEndCardEntity.metadata : metadata, (mask & 128) != 0 ? yearEndCardEntity.name : name, (mask & 256) != 0 ? yearEndCardEntity.status : status, (mask & 512) != 0 ? yearEndCardEntity.tempDownloadURL : tempDownloadURL, (mask & 1024) != 0 ? yearEndCardEntity.uuid : uuid);
    }

    /**
     * These getters duplicate the componentN accessors, each returning the stored reference.
     */
    @Nullable
    public final Long getBytesValue() {
        return this.bytes;
    }

    @Nullable
    public final String getContentTypeValue() {
        return this.contentType;
    }

    @Nullable
    public final Long getCreatedDateValue() {
        return this.createdDate;
    }

    @Nullable
    public final String getHashValue() {
        return this.hash;
    }

    @Nullable
    public final Boolean getIsFolderValue() {
        return this.isFolder;
    }

    @Nullable
    public final Long getLastModifiedDateValue() {
        return this.lastModifiedDate;
    }

    @Nullable
    public final YearEndTimelineMetadata getMetadataValue() {
        return this.metadata;
    }

    @Nullable
    public final String getNameValue() {
        return this.name;
    }

    @Nullable
    public final String getStatusValue() {
        return this.status;
    }

    @Nullable
    public final String getTempDownloadURLValue() {
        return this.tempDownloadURL;
    }

    @Nullable
    public final String getUuidValue() {
        return this.uuid;
    }

    @Override
    @NotNull
    public String toString() {
        Long bytes = this.bytes;
        String contentType = this.contentType;
        Long createdDate = this.createdDate;
        String hash = this.hash;
        Long lastModifiedDate = this.lastModifiedDate;
        Boolean isFolder = this.isFolder;
        YearEndTimelineMetadata metadata = this.metadata;
        String name = this.name;
        String status = this.status;
        String tempDownloadURL = this.tempDownloadURL;
        String uuid = this.uuid;
        // The output order follows the constructor parameters, so isFolder appears after
        // lastModifiedDate.
        return "YearEndCardEntity(bytes=" + bytes + ", contentType=" + contentType + ", createdDate=" + createdDate + ", hash=" + hash + ", lastModifiedDate=" + lastModifiedDate + ", isFolder=" + isFolder + ", metadata=" + metadata + ", name=" + name + ", status=" + status + ", tempDownloadURL=" + tempDownloadURL + ", uuid=" + uuid + ")";
    }

    @Override
    public int hashCode() {
        Long bytes = this.bytes;
        int i = 0;
        // Each step adds the next field's hash to the running total and multiplies by 31, and null
        // fields add 0. Example: with only contentType = "a" (hash 97) and all else null, the
        // result is 97 * 31^9 with int overflow wrapping.
        int upToBytes = (bytes != null ? bytes.hashCode() : 0) * 31;
        String contentType = this.contentType;
        int upToContentType = (upToBytes + (contentType != null ? contentType.hashCode() : 0)) * 31;
        Long createdDate = this.createdDate;
        int upToCreatedDate = (upToContentType + (createdDate != null ? createdDate.hashCode() : 0)) * 31;
        String hash = this.hash;
        int upToHash = (upToCreatedDate + (hash != null ? hash.hashCode() : 0)) * 31;
        Long lastModifiedDate = this.lastModifiedDate;
        int upToLastModifiedDate = (upToHash + (lastModifiedDate != null ? lastModifiedDate.hashCode() : 0)) * 31;
        Boolean isFolder = this.isFolder;
        int upToIsFolder = (upToLastModifiedDate + (isFolder != null ? isFolder.hashCode() : 0)) * 31;
        YearEndTimelineMetadata metadata = this.metadata;
        int upToMetadata = (upToIsFolder + (metadata != null ? metadata.hashCode() : 0)) * 31;
        String name = this.name;
        int upToName = (upToMetadata + (name != null ? name.hashCode() : 0)) * 31;
        String status = this.status;
        int upToStatus = (upToName + (status != null ? status.hashCode() : 0)) * 31;
        String tempDownloadURL = this.tempDownloadURL;
        int upToTempDownloadURL = (upToStatus + (tempDownloadURL != null ? tempDownloadURL.hashCode() : 0)) * 31;
        String uuid = this.uuid;
        // uuid ends the sequence, so its hash is added without a trailing multiply.
        if (uuid != null) {
            i = uuid.hashCode();
        }
        return upToTempDownloadURL + i;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity short-circuits to true; null or any other type, including
        // WinterThemedTimelineEntity, returns false.
        if (this != obj) {
            if (!(obj instanceof YearEndCardEntity)) {
                return false;
            }
            YearEndCardEntity yearEndCardEntity = (YearEndCardEntity) obj;
            // Each pair is compared null-safely with Intrinsics.areEqual, which treats two nulls
            // as equal and otherwise calls equals. Any single mismatch returns false.
            if (!Intrinsics.areEqual(this.bytes, yearEndCardEntity.bytes) || !Intrinsics.areEqual(this.contentType, yearEndCardEntity.contentType) || !Intrinsics.areEqual(this.createdDate, yearEndCardEntity.createdDate) || !Intrinsics.areEqual(this.hash, yearEndCardEntity.hash) || !Intrinsics.areEqual(this.lastModifiedDate, yearEndCardEntity.lastModifiedDate) || !Intrinsics.areEqual(this.isFolder, yearEndCardEntity.isFolder) || !Intrinsics.areEqual(this.metadata, yearEndCardEntity.metadata) || !Intrinsics.areEqual(this.name, yearEndCardEntity.name) || !Intrinsics.areEqual(this.status, yearEndCardEntity.status) || !Intrinsics.areEqual(this.tempDownloadURL, yearEndCardEntity.tempDownloadURL) || !Intrinsics.areEqual(this.uuid, yearEndCardEntity.uuid)) {
                return false;
            }
        }
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public YearEndCardEntity(Long bytes, String contentType, Long createdDate, String hash, Long lastModifiedDate, Boolean isFolder, YearEndTimelineMetadata metadata, String name, String status, String tempDownloadURL, String uuid, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 32 substitutes Boolean.FALSE for isFolder and each other bit substitutes null.
        // Example: mask 32 alone keeps the ten other arguments and forces isFolder to false.
        this((mask & 1) != 0 ? null : bytes, (mask & 2) != 0 ? null : contentType, (mask & 4) != 0 ? null : createdDate, (mask & 8) != 0 ? null : hash, (mask & 16) != 0 ? null : lastModifiedDate, (mask & 32) != 0 ? Boolean.valueOf(false) : isFolder, (mask & 64) != 0 ? null : metadata, (mask & 128) != 0 ? null : name, (mask & 256) != 0 ? null : status, (mask & 512) != 0 ? null : tempDownloadURL, (mask & 1024) != 0 ? null : uuid);
    }
}
