/*
 * Holds one recognition result as an immutable value made of an id, a non-null ugglaId and code,
 * two non-null lists of ObjectInfoNameEntity for location and object names, several nullable
 * strings, a nullable visible flag and a demo flag. Both the main constructor and copy reject null
 * for the four non-null parameters through Intrinsics.checkNotNullParameter, so every constructed
 * instance keeps them non-null. Values are read through named getters or positional componentN
 * accessors, and copy$default chooses each field from either the source instance or the new
 * arguments before calling copy. equals, hashCode and toString cover all twelve fields in
 * constructor order.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fields are final and there are no setters, but the two lists are stored by reference, so
 * changing a list that was passed in changes this entity's equality and hash.
 */
public final class RecognitionEntity {

    private final long id;

    @NotNull
    private final String ugglaId;

    @NotNull
    private final String code;

    @Nullable
    private final String thumbnail;

    @Nullable
    private final String alternateThumbnail;

    @NotNull
    private final List<ObjectInfoNameEntity> locationInfoNames;

    @NotNull
    private final List<ObjectInfoNameEntity> objectInfoNames;

    /**
     * A Boolean rather than a boolean, so it has three states: null, TRUE and FALSE. Null and
     * FALSE compare unequal and hash differently, 0 against 1237.
     */
    @Nullable
    private final Boolean visible;

    @Nullable
    private final String name;
    private final boolean demo;

    @Nullable
    private final String downloadUrl;

    @Nullable
    private final String uuid;

    /**
     * componentN accessors number the fields in constructor order, from 1 for id to 12 for uuid,
     * and return the same values as the named getters.
     */
    @NotNull
    public final String component2() {
        return this.ugglaId;
    }

    @NotNull
    public final String component3() {
        return this.code;
    }

    @Nullable
    public final String component4() {
        return this.thumbnail;
    }

    @Nullable
    public final String component5() {
        return this.alternateThumbnail;
    }

    @NotNull
    public final List<ObjectInfoNameEntity> component6() {
        return this.locationInfoNames;
    }

    @NotNull
    public final List<ObjectInfoNameEntity> component7() {
        return this.objectInfoNames;
    }

    @Nullable
    public final Boolean component8() {
        return this.visible;
    }

    @Nullable
    public final String component9() {
        return this.name;
    }

    public RecognitionEntity(long id, @NotNull String ugglaId, @NotNull String code, @Nullable String thumbnail, @Nullable String alternateThumbnail, @NotNull List<ObjectInfoNameEntity> locationInfoNames, @NotNull List<ObjectInfoNameEntity> objectInfoNames, @Nullable Boolean visible, @Nullable String name, boolean demo, @Nullable String downloadUrl, @Nullable String uuid) {
        super();
        // The checks run before any field is assigned, so a null ugglaId, code or list throws and
        // no partly built instance exists.
        Intrinsics.checkNotNullParameter(ugglaId, "ugglaId");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(locationInfoNames, "locationInfoNames");
        Intrinsics.checkNotNullParameter(objectInfoNames, "objectInfoNames");
        this.id = id;
        this.ugglaId = ugglaId;
        this.code = code;
        this.thumbnail = thumbnail;
        this.alternateThumbnail = alternateThumbnail;
        this.locationInfoNames = locationInfoNames;
        this.objectInfoNames = objectInfoNames;
        this.visible = visible;
        this.name = name;
        this.demo = demo;
        this.downloadUrl = downloadUrl;
        this.uuid = uuid;
    }

    // Only demo has a default; it is used when bit 0x200 of mask is set.
    public RecognitionEntity(long id, String ugglaId, String code, String thumbnail, String alternateThumbnail, List locationInfoNames, List objectInfoNames, Boolean visible, String name, boolean demo, String downloadUrl, String uuid, int mask, DefaultConstructorMarker marker) {
        // Every other mask bit is ignored here, so a null passed for ugglaId or a list still fails
        // the checks in the main constructor; for example, mask 0x200 with demo true gives demo
        // false.
        this(id, ugglaId, code, thumbnail, alternateThumbnail, locationInfoNames, objectInfoNames, visible, name, (mask & 0x200) != 0 ? false : demo, downloadUrl, uuid);
    }


    public final long component1() {
        return this.id;
    }

    public final boolean component10() {
        return this.demo;
    }

    @Nullable
    public final String component11() {
        return this.downloadUrl;
    }

    @Nullable
    public final String component12() {
        return this.uuid;
    }


    @NotNull
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final String getAlternateThumbnail() {
        return this.alternateThumbnail;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getUgglaId() {
        return this.ugglaId;
    }

    @NotNull
    public final List<ObjectInfoNameEntity> getLocationInfoNames() {
        return this.locationInfoNames;
    }

    @Nullable
    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    @NotNull
    public final List<ObjectInfoNameEntity> getObjectInfoNames() {
        return this.objectInfoNames;
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Nullable
    public final Boolean getVisible() {
        return this.visible;
    }

    public final boolean getDemo() {
        return this.demo;
    }

    @Nullable
    public final String getUuid() {
        return this.uuid;
    }


    @NotNull
    public String toString() {
        return "RecognitionEntity(id=" + this.id + ", ugglaId=" + this.ugglaId + ", code=" + this.code + ", thumbnail=" + this.thumbnail + ", alternateThumbnail=" + this.alternateThumbnail + ", locationInfoNames=" + this.locationInfoNames + ", objectInfoNames=" + this.objectInfoNames + ", visible=" + this.visible + ", name=" + this.name + ", demo=" + this.demo + ", downloadUrl=" + this.downloadUrl + ", uuid=" + this.uuid + ")";
    }

    public int hashCode() {
        int result = Long.hashCode(this.id);
        // Unlike the nullable fields, ugglaId and code are hashed directly, because the
        // constructor guarantees they are non-null.
        result = (result * 31 + this.ugglaId.hashCode()) * 31 + this.code.hashCode();
        int uuidHash = 0;
        int hash;
        if (this.thumbnail == null) {
            hash = 0;
        } else {
            hash = this.thumbnail.hashCode();
        }

        // The extra multiply carries the pending *31 after code, so the chain keeps the shape of a
        // plain left-to-right 31-based fold.
        result = (result * 31 + hash) * 31;
        if (this.alternateThumbnail == null) {
            hash = 0;
        } else {
            hash = this.alternateThumbnail.hashCode();
        }

        // Lists hash by their elements, so two entities with equal list contents hash alike even
        // when the lists are different objects.
        result = (((result + hash) * 31 + this.locationInfoNames.hashCode()) * 31 + this.objectInfoNames.hashCode()) * 31;
        if (this.visible == null) {
            hash = 0;
        } else {
            hash = this.visible.hashCode();
        }

        result = (result + hash) * 31;
        if (this.name == null) {
            hash = 0;
        } else {
            hash = this.name.hashCode();
        }

        result = (result + hash) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        hash = Boolean.hashCode(this.demo);
        result = (result + hash) * 31;
        if (this.downloadUrl == null) {
            hash = 0;
        } else {
            hash = this.downloadUrl.hashCode();
        }

        result = (result + hash) * 31;
        if (this.uuid != null) {
            uuidHash = this.uuid.hashCode();
        }

        // A null uuid adds 0 as the final term, with no multiply after it.
        return result + uuidHash;
    }

    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once, and an object that is not a RecognitionEntity,
        // including null, returns false. Otherwise the fields are compared in order and the first
        // mismatch returns false.
        if (this != other) {
            if (other instanceof RecognitionEntity) {
                RecognitionEntity entity = (RecognitionEntity)other;
                if (this.id != entity.id) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.ugglaId, entity.ugglaId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.code, entity.code)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.thumbnail, entity.thumbnail)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.alternateThumbnail, entity.alternateThumbnail)) {
                    return false;
                }

                // List comparison goes element by element and depends on order, so the same names
                // in a different order make two entities unequal.
                if (!Intrinsics.areEqual(this.locationInfoNames, entity.locationInfoNames)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.objectInfoNames, entity.objectInfoNames)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.visible, entity.visible)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.name, entity.name)) {
                    return false;
                }

                if (this.demo != entity.demo) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.downloadUrl, entity.downloadUrl)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.uuid, entity.uuid)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * A set mask bit keeps the source entity's field and a clear bit takes the passed argument;
     * the trailing Object is ignored. For example, mask 0xFFD, which is every bit except 0x2,
     * returns a copy that differs only in ugglaId.
     */
    public static RecognitionEntity copy$default(RecognitionEntity entity, long id, String ugglaId, String code, String thumbnail, String alternateThumbnail, List locationInfoNames, List objectInfoNames, Boolean visible, String name, boolean demo, String downloadUrl, String uuid, int mask, Object unused) {
        if ((mask & 1) != 0) {
            id = entity.id;
        }

        String newUgglaId;
        if ((mask & 2) != 0) {
            newUgglaId = entity.ugglaId;
        } else {
            newUgglaId = ugglaId;
        }

        String newCode;
        if ((mask & 4) != 0) {
            newCode = entity.code;
        } else {
            newCode = code;
        }

        String newThumbnail;
        if ((mask & 8) != 0) {
            newThumbnail = entity.thumbnail;
        } else {
            newThumbnail = thumbnail;
        }

        String newAlternateThumbnail;
        if ((mask & 16) != 0) {
            newAlternateThumbnail = entity.alternateThumbnail;
        } else {
            newAlternateThumbnail = alternateThumbnail;
        }

        List newLocationInfoNames;
        if ((mask & 32) != 0) {
            newLocationInfoNames = entity.locationInfoNames;
        } else {
            newLocationInfoNames = locationInfoNames;
        }

        List newObjectInfoNames;
        if ((mask & 64) != 0) {
            newObjectInfoNames = entity.objectInfoNames;
        } else {
            newObjectInfoNames = objectInfoNames;
        }

        Boolean newVisible;
        if ((mask & 128) != 0) {
            newVisible = entity.visible;
        } else {
            newVisible = visible;
        }

        String newName;
        if ((mask & 256) != 0) {
            newName = entity.name;
        } else {
            newName = name;
        }

        boolean newDemo;
        if ((mask & 512) != 0) {
            newDemo = entity.demo;
        } else {
            newDemo = demo;
        }

        String newDownloadUrl;
        if ((mask & 1024) != 0) {
            newDownloadUrl = entity.downloadUrl;
        } else {
            newDownloadUrl = downloadUrl;
        }

        String newUuid;
        if ((mask & 2048) != 0) {
            newUuid = entity.uuid;
        } else {
            newUuid = uuid;
        }

        // Because copy repeats the null checks, a clear bit together with a null ugglaId, code or
        // list throws here instead of producing an entity.
        return entity.copy(id, newUgglaId, newCode, newThumbnail, newAlternateThumbnail, newLocationInfoNames, newObjectInfoNames, newVisible, newName,newDemo, newDownloadUrl, newUuid);
    }

    @NotNull
    public final RecognitionEntity copy(long id, @NotNull String ugglaId, @NotNull String code, @Nullable String thumbnail, @Nullable String alternateThumbnail, @NotNull List<ObjectInfoNameEntity> locationInfoNames, @NotNull List<ObjectInfoNameEntity> objectInfoNames, @Nullable Boolean visible, @Nullable String name, boolean demo, @Nullable String downloadUrl, @Nullable String uuid) {
        Intrinsics.checkNotNullParameter(ugglaId, "ugglaId");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(locationInfoNames, "locationInfoNames");
        Intrinsics.checkNotNullParameter(objectInfoNames, "objectInfoNames");
        // Both lists are passed on by reference, so the copy and the original share them.
        return new RecognitionEntity(id, ugglaId, code, thumbnail, alternateThumbnail, locationInfoNames, objectInfoNames,visible, name, demo, downloadUrl, uuid);
    }
}
