/*
 * Holds one album record that Gson fills from JSON, with ten constructor values plus a file list
 * that starts empty and has no setter. equals, hashCode and toString cover those ten values in
 * constructor order, the same order component1 to component10 return them. Most values can be
 * changed through setters after construction, and the change shows in equality and hashing. copy
 * and copy$default build a new instance, and the new instance gets its own fresh empty file list
 * rather than the source's.
 */
package tr.com.sysabex.data.network;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlbumEntity {

    /**
     * The JSON key readOnly binds here; the getter is getIsReadOnly, and equals and hashCode check
     * this field last.
     */
    @SerializedName("readOnly")
    private boolean isReadOnly;

    /**
     * The main constructor sets this to a new empty ArrayList and nothing here reassigns it; it
     * takes no part in equals, hashCode, toString or copy.
     */
    @Nullable
    private final List<FileInfoEntity> fileList;

    private int id;

    @Nullable
    private String contentType;

    @Nullable
    private FileInfoEntity coverPhoto;

    @Nullable
    private String description;

    @NotNull
    private String label;
    private long createdDate;
    /**
     * Final with no setter, unlike createdDate; a different value needs a new instance made
     * through copy.
     */
    private final long lastModifiedDate;

    @NotNull
    private String uuid;

    @NotNull
    private final String icon;

    /**
     * uuid, label and icon go through Intrinsics.checkNotNullParameter, which throws at once on
     * null; description, contentType and coverPhoto are stored as given, null included.
     */
    public AlbumEntity(int id, long createdDate, long lastModifiedDate, @NotNull String uuid, @NotNull String label, @Nullable String description, @Nullable String contentType, @NotNull String icon, @Nullable FileInfoEntity coverPhoto, boolean isReadOnly) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.id = id;
        this.createdDate = createdDate;
        this.lastModifiedDate = lastModifiedDate;
        this.uuid = uuid;
        this.label = label;
        this.description = description;
        this.contentType = contentType;
        this.icon = icon;
        this.coverPhoto = coverPhoto;
        this.isReadOnly = isReadOnly;
        this.fileList = new ArrayList<>();
    }

    // Each set bit in mask takes the value from the given entity instead of the argument
    public static AlbumEntity copy$default(AlbumEntity albumEntity, int id, long createdDate, long lastModifiedDate, String uuid, String label, String description, String contentType, String icon, FileInfoEntity coverPhoto, boolean isReadOnly, int mask, Object marker) {
        // Example: mask 17 (bits 1 and 16) keeps the source's id and label and takes the other
        // eight values from the arguments.
        return albumEntity.copy((mask & 1) != 0 ? albumEntity.id : id, (mask & 2) != 0 ? albumEntity.createdDate : createdDate, (mask & 4) != 0 ? albumEntity.lastModifiedDate : lastModifiedDate, (mask & 8) != 0 ? albumEntity.uuid : uuid, (mask & 16) != 0 ? albumEntity.label : label, (mask & 32) != 0 ? albumEntity.description : description, (mask & 64) != 0 ? albumEntity.contentType : contentType, (mask & 128) != 0 ? albumEntity.icon : icon, (mask & 256) != 0 ? albumEntity.coverPhoto : coverPhoto, (mask & 512) != 0 ? albumEntity.isReadOnly : isReadOnly);
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * The null check keeps label non-null, which hashCode relies on because it calls
     * label.hashCode() directly.
     */
    public final void setLabel(@NotNull String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    /**
     * Same null guard as setLabel; hashCode also calls uuid.hashCode() without checking for null.
     */
    public final void setUuid(@NotNull String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        this.uuid = uuid;
    }

    public final int component1() {
        return this.id;
    }

    /**
     * component10 is isReadOnly, the last constructor parameter, even though it sits between
     * component1 and component2 in this listing.
     */
    public final boolean component10() {
        return this.isReadOnly;
    }

    public final long component2() {
        return this.createdDate;
    }

    public final long component3() {
        return this.lastModifiedDate;
    }

    @NotNull
    public final String component4() {
        return this.uuid;
    }

    @NotNull
    public final String component5() {
        return this.label;
    }

    @Nullable
    public final String component6() {
        return this.description;
    }

    @Nullable
    public final String component7() {
        return this.contentType;
    }

    @NotNull
    public final String component8() {
        return this.icon;
    }

    @Nullable
    public final FileInfoEntity component9() {
        return this.coverPhoto;
    }

    /**
     * Passes every value straight to the main constructor, so the result holds the same coverPhoto
     * reference it was given and starts with a new empty fileList.
     */
    @NotNull
    public final AlbumEntity copy(int id, long createdDate, long lastModifiedDate, @NotNull String uuid, @NotNull String label, @Nullable String description, @Nullable String contentType, @NotNull String icon, @Nullable FileInfoEntity coverPhoto, boolean isReadOnly) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(icon, "icon");
        return new AlbumEntity(id, createdDate, lastModifiedDate, uuid, label, description, contentType, icon, coverPhoto, isReadOnly);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumEntity)) {
            return false;
        }
        AlbumEntity albumEntity = (AlbumEntity) other;
        // Object fields are compared with Intrinsics.areEqual, so two nulls count as equal;
        // fileList is never compared, so albums whose lists differ can still be equal.
        if (this.id != albumEntity.id || this.createdDate != albumEntity.createdDate || this.lastModifiedDate != albumEntity.lastModifiedDate || !Intrinsics.areEqual(this.uuid, albumEntity.uuid) || !Intrinsics.areEqual(this.label, albumEntity.label) || !Intrinsics.areEqual(this.description, albumEntity.description) || !Intrinsics.areEqual(this.contentType, albumEntity.contentType) || !Intrinsics.areEqual(this.icon, albumEntity.icon) || !Intrinsics.areEqual(this.coverPhoto, albumEntity.coverPhoto) || this.isReadOnly != albumEntity.isReadOnly) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getContentType() {
        return this.contentType;
    }

    @Nullable
    public final FileInfoEntity getCoverPhoto() {
        return this.coverPhoto;
    }

    public final long getCreatedDate() {
        return this.createdDate;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final List<FileInfoEntity> getFileList() {
        // Returns the stored list itself, not a copy, so additions made through it are seen by
        // this album; an empty list is returned only when the field is null.
        List<FileInfoEntity> fileList = this.fileList;
        if (fileList == null) {
            fileList = CollectionsKt.emptyList();
        }
        return fileList;
    }

    @NotNull
    public final String getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    public final long getLastModifiedDate() {
        return this.lastModifiedDate;
    }

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public int hashCode() {
        // Folds the same ten fields as equals with a factor of 31 per step, adding 0 for a null
        // description; for id=1 and createdDate=2 the running value is 1*31+2 = 33 before the next
        // multiply.
        int hash1 = (((((((((Integer.hashCode(this.id) * 31) + Long.hashCode(this.createdDate)) * 31) + Long.hashCode(this.lastModifiedDate)) * 31) + this.uuid.hashCode()) * 31) + this.label.hashCode()) * 31) + (this.description == null ? 0 : this.description.hashCode());
        String contentType = this.contentType;
        int hash2 = (((hash1 * 31) + (contentType == null ? 0 : contentType.hashCode())) * 31) + (this.icon.hashCode());
        FileInfoEntity coverPhoto = this.coverPhoto;
        // A null coverPhoto adds 0; the flag comes last, matching its place in equals.
        return (((hash2 * 31) + (coverPhoto != null ? coverPhoto.hashCode() : 0)) * 31) + Boolean.hashCode(this.isReadOnly);
    }

    public final boolean getIsReadOnly() {
        return this.isReadOnly;
    }

    public final void setContentType(@Nullable String contentType) {
        this.contentType = contentType;
    }

    public final void setCoverPhoto(@Nullable FileInfoEntity coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public final void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the ten constructor values but not fileList; coverPhoto prints through its own
        // toString.
        return "AlbumEntity(id=" + this.id + ", createdDate=" + this.createdDate + ", lastModifiedDate=" + this.lastModifiedDate + ", uuid=" + this.uuid + ", label=" + this.label + ", description=" + this.description + ", contentType=" + this.contentType + ", icon=" + this.icon + ", coverPhoto=" + this.coverPhoto + ", isReadOnly=" + this.isReadOnly + ")";
    }

    // Fills in defaults for the parameters whose bits are set in mask
    public AlbumEntity(int id, long createdDate, long lastModifiedDate, String uuid, String label, String description, String contentType, String icon, FileInfoEntity coverPhoto, boolean isReadOnly, int mask, DefaultConstructorMarker marker) {
        // Only bits 1, 2, 4, 64, 256 and 512 substitute defaults (0, 0L, 0L, null, null, false);
        // uuid, label, description and icon pass through as given, for example mask 3 zeroes only
        // id and createdDate.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0L : createdDate, (mask & 4) != 0 ? 0L : lastModifiedDate, uuid, label, description, (mask & 64) != 0 ? null : contentType, icon, (mask & 256) != 0 ? null : coverPhoto, (mask & 512) != 0 ? false : isReadOnly);
    }
}
