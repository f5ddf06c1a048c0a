/*
 * Holds one JSON record of eleven nullable fields, read through the Gson @SerializedName keys, as
 * an immutable value with no logic beyond copying, comparing and printing. Every instance is built
 * through the eleven-argument constructor, which the no-argument and mask-taking constructors both
 * reach. That constructor's parameter order (lastModifiedDate fifth, isFolder sixth) differs from
 * the field declaration order. The componentN accessors, copy, toString, hashCode and equals all
 * follow the constructor order. Equal instances hash alike because hashCode and equals read the
 * same eleven fields.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class WinterThemedTimelineEntity {
    @SerializedName(value = "bytes")
    @Nullable
    private final Long bytes;
    /**
     * The JSON key is snake_case while the field is camelCase, so only the annotation value
     * decides which key fills this field.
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
     * Filled from the JSON key "folder". It is the one field whose default is Boolean.FALSE rather
     * than null.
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
     * 2047 is 2^11 - 1, one set bit per field, so the mask constructor replaces every argument
     * with its default. The eleven nulls passed here are discarded, leaving ten nulls and isFolder
     * = false. When Gson builds an instance through this constructor, a key missing from the JSON
     * keeps that default.
     */
    public WinterThemedTimelineEntity() {
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    /**
     * Stores each argument as given, null included, with no checks.
     */
    public WinterThemedTimelineEntity(@Nullable Long bytes, @Nullable String contentType, @Nullable Long createdDate, @Nullable String hash, @Nullable Long lastModifiedDate, @Nullable Boolean isFolder, @Nullable YearEndTimelineMetadata metadata, @Nullable String name, @Nullable String status, @Nullable String tempDownloadURL, @Nullable String uuid) {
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
     * The componentN numbers follow constructor order, not the order of the methods below or of
     * the fields, for positional destructuring.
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

    /**
     * This is isFolder, the sixth constructor parameter, although it is the fifth field declared.
     */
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
     * Every argument is used as is, so a caller that means to keep a field must pass its current
     * value or go through copy$default.
     */
    @NotNull
    public final WinterThemedTimelineEntity copy(@Nullable Long bytes, @Nullable String contentType, @Nullable Long createdDate, @Nullable String hash, @Nullable Long lastModifiedDate, @Nullable Boolean isFolder, @Nullable YearEndTimelineMetadata metadata, @Nullable String name, @Nullable String status, @Nullable String tempDownloadURL, @Nullable String uuid) {
        return new WinterThemedTimelineEntity(bytes, contentType, createdDate, hash, lastModifiedDate, isFolder, metadata, name, status, tempDownloadURL, uuid);
    }

    // Each set bit in mask keeps the current value of the matching field
    public static WinterThemedTimelineEntity copy$default(WinterThemedTimelineEntity winterThemedTimelineEntity, Long bytes, String contentType, Long createdDate, String hash, Long lastModifiedDate, Boolean isFolder, YearEndTimelineMetadata metadata, String name, String status, String tempDownloadURL, String uuid, int mask, Object obj) {
        // Example: mask 2046 (every bit except 1) with bytes = 5L returns a copy that differs from
        // the receiver only in bytes.
        return winterThemedTimelineEntity.copy((mask & 1) != 0 ? winterThemedTimelineEntity.bytes : bytes, (mask & 2) != 0 ? winterThemedTimelineEntity.contentType : contentType, (mask & 4) != 0 ? winterThemedTimelineEntity.createdDate : createdDate, (mask & 8) != 0 ? winterThemedTimelineEntity.hash : hash, (mask & 16) != 0 ? winterThemedTimelineEntity.lastModifiedDate : lastModifiedDate, (mask & 32) != 0 ? winterThemedTimelineEntity.isFolder : isFolder, (mask & 64) != 0 ? winterThemedTimelineEntity.metadata : metadata, (mask & 128) != 0 ? winterThemedTimelineEntity.name : name, (mask & 256) != 0 ? winterThemedTimelineEntity.status : status, (mask & 512) != 0 ? winterThemedTimelineEntity.tempDownloadURL : tempDownloadURL, (mask & 1024) != 0 ? winterThemedTimelineEntity.uuid : uuid);
    }

    /**
     * The get*Value accessors return the same references as the matching componentN methods.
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
        // Fields print in constructor order; a null field prints as "null" and metadata prints
        // through its own toString.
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
        return "WinterThemedTimelineEntity(bytes=" + bytes + ", contentType=" + contentType + ", createdDate=" + createdDate + ", hash=" + hash + ", lastModifiedDate=" + lastModifiedDate + ", isFolder=" + isFolder + ", metadata=" + metadata + ", name=" + name + ", status=" + status + ", tempDownloadURL=" + tempDownloadURL + ", uuid=" + uuid + ")";
    }

    @Override
    public int hashCode() {
        Long bytes = this.bytes;
        int i = 0;
        // Builds a base-31 polynomial over the fields in constructor order, where each null field
        // contributes 0, and int overflow simply wraps. Example: with only bytes set, the result
        // is bytes.hashCode() * 31^10, and with every field null it is 0.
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
        // The uuid term is added last without a further multiply by 31, so with only uuid set the
        // hash equals uuid.hashCode().
        if (uuid != null) {
            i = uuid.hashCode();
        }
        return upToTempDownloadURL + i;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity returns true at once; a null or foreign-type argument fails the instanceof
        // check and returns false.
        if (this != obj) {
            if (!(obj instanceof WinterThemedTimelineEntity)) {
                return false;
            }
            WinterThemedTimelineEntity winterThemedTimelineEntity = (WinterThemedTimelineEntity) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
            // metadata is compared by YearEndTimelineMetadata's own equals. The chain stops at the
            // first differing field.
            if (!Intrinsics.areEqual(this.bytes, winterThemedTimelineEntity.bytes) || !Intrinsics.areEqual(this.contentType, winterThemedTimelineEntity.contentType) || !Intrinsics.areEqual(this.createdDate, winterThemedTimelineEntity.createdDate) || !Intrinsics.areEqual(this.hash, winterThemedTimelineEntity.hash) || !Intrinsics.areEqual(this.lastModifiedDate, winterThemedTimelineEntity.lastModifiedDate) || !Intrinsics.areEqual(this.isFolder, winterThemedTimelineEntity.isFolder) || !Intrinsics.areEqual(this.metadata, winterThemedTimelineEntity.metadata) || !Intrinsics.areEqual(this.name, winterThemedTimelineEntity.name) || !Intrinsics.areEqual(this.status, winterThemedTimelineEntity.status) || !Intrinsics.areEqual(this.tempDownloadURL, winterThemedTimelineEntity.tempDownloadURL) || !Intrinsics.areEqual(this.uuid, winterThemedTimelineEntity.uuid)) {
                return false;
            }
        }
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public WinterThemedTimelineEntity(Long bytes, String contentType, Long createdDate, String hash, Long lastModifiedDate, Boolean isFolder, YearEndTimelineMetadata metadata, String name, String status, String tempDownloadURL, String uuid, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 32 yields Boolean.FALSE for isFolder and every other bit yields null. Example: mask
        // 33 (1 + 32) with all arguments set gives bytes = null and isFolder = false, keeping the
        // other nine arguments.
        this((mask & 1) != 0 ? null : bytes, (mask & 2) != 0 ? null : contentType, (mask & 4) != 0 ? null : createdDate, (mask & 8) != 0 ? null : hash, (mask & 16) != 0 ? null : lastModifiedDate, (mask & 32) != 0 ? Boolean.valueOf(false) : isFolder, (mask & 64) != 0 ? null : metadata, (mask & 128) != 0 ? null : name, (mask & 256) != 0 ? null : status, (mask & 512) != 0 ? null : tempDownloadURL, (mask & 1024) != 0 ? null : uuid);
    }
}
