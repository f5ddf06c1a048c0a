/*
 * Holds fifteen values that Gson reads from JSON for one record, each bound to its key by
 * SerializedName, including nested Location and Metadata objects and an untyped album list. All
 * fields are final and every reference field is required: the constructor and copy both reject
 * null for the ten reference parameters. That is what lets hashCode call hashCode on those fields
 * without guards. copy and copy$default produce changed instances, and equals, hashCode and
 * toString read all fifteen fields.
 */
package tr.com.sysabex.data.network.forYou.forYouGenerated;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoverPhoto {

    /**
     * Elements are typed only as Object, so equality compares whatever element objects the list
     * holds.
     */
    @SerializedName("album")
    @NotNull
    private final List<Object> album;

    /**
     * Stored as an int, so a JSON number outside int range makes deserialization fail instead of
     * being stored.
     */
    @SerializedName("bytes")
    private final int bytes;

    /**
     * The JSON key is content_type while the field is contentType; Gson matches the SerializedName
     * value, not the field name.
     */
    @SerializedName("content_type")
    @NotNull
    private final String contentType;

    @SerializedName("createdDate")
    private final long createdDate;

    @SerializedName("folder")
    private final boolean folder;

    @SerializedName("hash")
    @NotNull
    private final String hash;

    @SerializedName("id")
    private final long id;

    @SerializedName("lastModifiedDate")
    private final long lastModifiedDate;

    @SerializedName("location")
    @NotNull
    private final Location location;

    @SerializedName("metadata")
    @NotNull
    private final Metadata metadata;

    @SerializedName("name")
    @NotNull
    private final String name;

    @SerializedName("status")
    @NotNull
    private final String status;

    @SerializedName("tempDownloadURL")
    @NotNull
    private final String tempDownloadURL;

    @SerializedName("ugglaId")
    @NotNull
    private final String ugglaId;

    @SerializedName("uuid")
    @NotNull
    private final String uuid;

    /**
     * The checks run in parameter order before any field is set. The first null among the ten
     * reference arguments throws, and no instance is built.
     */
    public CoverPhoto(@NotNull List<? extends Object> album, int bytes, @NotNull String contentType, long createdDate, boolean folder, @NotNull String hash, long id, long lastModifiedDate, @NotNull Location location, @NotNull Metadata metadata, @NotNull String name, @NotNull String status, @NotNull String tempDownloadURL, @NotNull String ugglaId, @NotNull String uuid) {
        Intrinsics.checkNotNullParameter(album, "album");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(tempDownloadURL, "tempDownloadURL");
        Intrinsics.checkNotNullParameter(ugglaId, "ugglaId");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        // The unchecked cast stores the caller's list reference as it is, with no copy. Later
        // changes to that list therefore show through getAlbum, equals and hashCode.
        this.album = (List<Object>) album;
        this.bytes = bytes;
        this.contentType = contentType;
        this.createdDate = createdDate;
        this.folder = folder;
        this.hash = hash;
        this.id = id;
        this.lastModifiedDate = lastModifiedDate;
        this.location = location;
        this.metadata = metadata;
        this.name = name;
        this.status = status;
        this.tempDownloadURL = tempDownloadURL;
        this.ugglaId = ugglaId;
        this.uuid = uuid;
    }

    /**
     * Bits run in parameter order from 1 (album) to 16384 (uuid), and a set bit keeps this
     * instance's value. For example, mask 16383 sets every bit from 1 to 8192, so all fields but
     * uuid are kept and only the passed uuid is used. marker is never read.
     */
    public static CoverPhoto copy$default(CoverPhoto coverPhoto, List album, int bytes, String contentType, long createdDate, boolean folder, String hash, long id, long lastModifiedDate, Location location, Metadata metadata, String name, String status, String tempDownloadURL, String ugglaId, String uuid, int mask, Object marker) {
        return coverPhoto.copy((mask & 1) != 0 ? coverPhoto.album : album, (mask & 2) != 0 ? coverPhoto.bytes : bytes, (mask & 4) != 0 ? coverPhoto.contentType : contentType, (mask & 8) != 0 ? coverPhoto.createdDate : createdDate, (mask & 16) != 0 ? coverPhoto.folder : folder, (mask & 32) != 0 ? coverPhoto.hash : hash, (mask & 64) != 0 ? coverPhoto.id : id, (mask & 128) != 0 ? coverPhoto.lastModifiedDate : lastModifiedDate, (mask & 256) != 0 ? coverPhoto.location : location, (mask & 512) != 0 ? coverPhoto.metadata : metadata, (mask & 1024) != 0 ? coverPhoto.name : name, (mask & 2048) != 0 ? coverPhoto.status : status, (mask & 4096) != 0 ? coverPhoto.tempDownloadURL : tempDownloadURL, (mask & 8192) != 0 ? coverPhoto.ugglaId : ugglaId, (mask & 16384) != 0 ? coverPhoto.uuid : uuid);
    }

    /**
     * Components are numbered by field order, not by where they appear here: component10 is
     * metadata and component2 is bytes.
     */
    @NotNull
    public final List<Object> component1() {
        return this.album;
    }

    @NotNull
    public final Metadata component10() {
        return this.metadata;
    }

    @NotNull
    public final String component11() {
        return this.name;
    }

    @NotNull
    public final String component12() {
        return this.status;
    }

    @NotNull
    public final String component13() {
        return this.tempDownloadURL;
    }

    @NotNull
    public final String component14() {
        return this.ugglaId;
    }

    @NotNull
    public final String component15() {
        return this.uuid;
    }

    public final int component2() {
        return this.bytes;
    }

    @NotNull
    public final String component3() {
        return this.contentType;
    }

    public final long component4() {
        return this.createdDate;
    }

    public final boolean component5() {
        return this.folder;
    }

    @NotNull
    public final String component6() {
        return this.hash;
    }

    public final long component7() {
        return this.id;
    }

    public final long component8() {
        return this.lastModifiedDate;
    }

    @NotNull
    public final Location component9() {
        return this.location;
    }

    /**
     * Rejects a null reference argument before delegating to the constructor, which then checks
     * the same ten values again.
     */
    @NotNull
    public final CoverPhoto copy(@NotNull List<? extends Object> album, int bytes, @NotNull String contentType, long createdDate, boolean folder, @NotNull String hash, long id, long lastModifiedDate, @NotNull Location location, @NotNull Metadata metadata, @NotNull String name, @NotNull String status, @NotNull String tempDownloadURL, @NotNull String ugglaId, @NotNull String uuid) {
        Intrinsics.checkNotNullParameter(album, "album");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(tempDownloadURL, "tempDownloadURL");
        Intrinsics.checkNotNullParameter(ugglaId, "ugglaId");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        return new CoverPhoto(album, bytes, contentType, createdDate, folder, hash, id, lastModifiedDate, location, metadata, name, status, tempDownloadURL, ugglaId, uuid);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof CoverPhoto) {
                CoverPhoto coverPhoto = (CoverPhoto) other;
                // The chain short-circuits and returns false at the first differing field. It uses
                // areEqual for the ten reference fields and == for the five primitives.
                if (!Intrinsics.areEqual(this.album, coverPhoto.album) || this.bytes != coverPhoto.bytes || !Intrinsics.areEqual(this.contentType, coverPhoto.contentType) || this.createdDate != coverPhoto.createdDate || this.folder != coverPhoto.folder || !Intrinsics.areEqual(this.hash, coverPhoto.hash) || this.id != coverPhoto.id || this.lastModifiedDate != coverPhoto.lastModifiedDate || !Intrinsics.areEqual(this.location, coverPhoto.location) || !Intrinsics.areEqual(this.metadata, coverPhoto.metadata) || !Intrinsics.areEqual(this.name, coverPhoto.name) || !Intrinsics.areEqual(this.status, coverPhoto.status) || !Intrinsics.areEqual(this.tempDownloadURL, coverPhoto.tempDownloadURL) || !Intrinsics.areEqual(this.ugglaId, coverPhoto.ugglaId) || !Intrinsics.areEqual(this.uuid, coverPhoto.uuid)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    @NotNull
    public final List<Object> getAlbum() {
        return this.album;
    }

    public final int getBytes() {
        return this.bytes;
    }

    @NotNull
    public final String getContentType() {
        return this.contentType;
    }

    public final long getCreatedDate() {
        return this.createdDate;
    }

    public final boolean getFolder() {
        return this.folder;
    }

    @NotNull
    public final String getHash() {
        return this.hash;
    }

    public final long getId() {
        return this.id;
    }

    public final long getLastModifiedDate() {
        return this.lastModifiedDate;
    }

    @NotNull
    public final Location getLocation() {
        return this.location;
    }

    @NotNull
    public final Metadata getMetadata() {
        return this.metadata;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    @NotNull
    public final String getTempDownloadURL() {
        return this.tempDownloadURL;
    }

    @NotNull
    public final String getUgglaId() {
        return this.ugglaId;
    }

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }

    public int hashCode() {
        // Starting from album's hash, each step multiplies by 31 and adds the next field's hash in
        // declaration order; int overflow simply wraps. For example, if album hashes to 1 and
        // bytes is 2, the first step yields 1 * 31 + 2 = 33. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so folder alone shifts the total.
        return (((((((((((((this.album.hashCode() * 31 + Integer.hashCode(this.bytes)) * 31 + this.contentType.hashCode()) * 31
                + Long.hashCode(this.createdDate)) * 31 + Boolean.hashCode(this.folder)) * 31 + this.hash.hashCode()) * 31
                + Long.hashCode(this.id)) * 31 + Long.hashCode(this.lastModifiedDate)) * 31 + this.location.hashCode()) * 31
                + this.metadata.hashCode()) * 31 + this.name.hashCode()) * 31 + this.status.hashCode()) * 31
                + this.tempDownloadURL.hashCode()) * 31 + this.ugglaId.hashCode()) * 31 + this.uuid.hashCode();
    }

    @NotNull
    public String toString() {
        // Prints every field; location and metadata appear through their own toString.
        return "CoverPhoto(album=" + this.album + ", bytes=" + this.bytes + ", contentType=" + this.contentType + ", createdDate=" + this.createdDate + ", folder=" + this.folder + ", hash=" + this.hash + ", id=" + this.id + ", lastModifiedDate=" + this.lastModifiedDate + ", location=" + this.location + ", metadata=" + this.metadata + ", name=" + this.name + ", status=" + this.status + ", tempDownloadURL=" + this.tempDownloadURL + ", ugglaId=" + this.ugglaId + ", uuid=" + this.uuid + ")";
    }
}
