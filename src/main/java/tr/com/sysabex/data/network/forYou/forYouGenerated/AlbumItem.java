/*
 * Holds one album entry as Gson reads it from JSON, with each field bound to its key by
 * SerializedName. Every field is final except id, which setId can overwrite after construction.
 * Because equals and hashCode both include id, setting it changes how the instance compares and
 * hashes. copy and copy$default build new instances. The constructor rejects a null fileList,
 * flowType or type, while details may be null.
 */
package tr.com.sysabex.data.network.forYou.forYouGenerated;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlbumItem {

    @SerializedName("actionable")
    private final boolean actionable;

    @SerializedName("createdDate")
    private final long createdDate;

    @SerializedName("details")
    @Nullable
    private final Details details;

    /**
     * Declared as Object, so equality and hashing of this field depend on whatever runtime type it
     * holds.
     */
    @SerializedName("fileList")
    @NotNull
    private final Object fileList;

    @SerializedName("flowType")
    @NotNull
    private final String flowType;

    /**
     * Unlike the other fields this one is not final, so that setId can change it.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("saved")
    private final boolean saved;

    @SerializedName("type")
    @NotNull
    private final String type;

    /**
     * Only the three reference parameters marked NotNull are checked; details and the primitives
     * are stored as given.
     */
    public AlbumItem(boolean actionable, long createdDate, @Nullable Details details, @NotNull Object fileList, @NotNull String flowType, long id, boolean saved, @NotNull String type) {
        Intrinsics.checkNotNullParameter(fileList, "fileList");
        Intrinsics.checkNotNullParameter(flowType, "flowType");
        Intrinsics.checkNotNullParameter(type, "type");
        this.actionable = actionable;
        this.createdDate = createdDate;
        this.details = details;
        this.fileList = fileList;
        this.flowType = flowType;
        this.id = id;
        this.saved = saved;
        this.type = type;
    }

    /**
     * Each set bit keeps this instance's value, in field order from 1 (actionable) to 128 (type).
     * For example, mask 223 has every bit but 32 set, so it keeps every field except id and takes
     * the passed id. marker is never read.
     */
    public static AlbumItem copy$default(AlbumItem albumItem, boolean actionable, long createdDate, Details details, Object fileList, String flowType, long id, boolean saved, String type, int mask, Object marker) {
        return albumItem.copy((mask & 1) != 0 ? albumItem.actionable : actionable, (mask & 2) != 0 ? albumItem.createdDate : createdDate, (mask & 4) != 0 ? albumItem.details : details, (mask & 8) != 0 ? albumItem.fileList : fileList, (mask & 16) != 0 ? albumItem.flowType : flowType, (mask & 32) != 0 ? albumItem.id : id, (mask & 64) != 0 ? albumItem.saved : saved, (mask & 128) != 0 ? albumItem.type : type);
    }

    public final boolean component1() {
        return this.actionable;
    }

    public final long component2() {
        return this.createdDate;
    }

    @Nullable
    public final Details component3() {
        return this.details;
    }

    @NotNull
    public final Object component4() {
        return this.fileList;
    }

    @NotNull
    public final String component5() {
        return this.flowType;
    }

    public final long component6() {
        return this.id;
    }

    public final boolean component7() {
        return this.saved;
    }

    @NotNull
    public final String component8() {
        return this.type;
    }

    @NotNull
    public final AlbumItem copy(boolean actionable, long createdDate, @Nullable Details details, @NotNull Object fileList, @NotNull String flowType, long id, boolean saved, @NotNull String type) {
        Intrinsics.checkNotNullParameter(fileList, "fileList");
        Intrinsics.checkNotNullParameter(flowType, "flowType");
        Intrinsics.checkNotNullParameter(type, "type");
        return new AlbumItem(actionable, createdDate, details, fileList, flowType, id, saved, type);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AlbumItem) {
                AlbumItem albumItem = (AlbumItem) other;
                // Primitives are compared with == and references with Intrinsics.areEqual, so a
                // null details matches only another null details. The first mismatch ends the
                // check.
                if (!(this.actionable == albumItem.actionable) || this.createdDate != albumItem.createdDate || !Intrinsics.areEqual(this.details, albumItem.details) || !Intrinsics.areEqual(this.fileList, albumItem.fileList) || !Intrinsics.areEqual(this.flowType, albumItem.flowType) || this.id != albumItem.id || this.saved != albumItem.saved || !Intrinsics.areEqual(this.type, albumItem.type)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final boolean getActionable() {
        return this.actionable;
    }

    public final long getCreatedDate() {
        return this.createdDate;
    }

    @Nullable
    public final Details getDetails() {
        return this.details;
    }

    @NotNull
    public final Object getFileList() {
        return this.fileList;
    }

    @NotNull
    public final String getFlowType() {
        return this.flowType;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean getSaved() {
        return this.saved;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public int hashCode() {
        // Fields are folded in declaration order, multiplying the running total by 31 before
        // adding the next field's hash.
        int result = ((Boolean.hashCode(this.actionable) * 31) + Long.hashCode(this.createdDate)) * 31;
        Details details = this.details;
        // Only details gets a null guard, counting as 0. fileList, flowType and type are hashed
        // directly because the constructor rejects null for them.
        int hashCode = (((((((result + (details != null ? details.hashCode() : 0)) * 31) + this.fileList.hashCode()) * 31) + this.flowType.hashCode()) * 31) + Long.hashCode(this.id)) * 31;
        return ((hashCode + Boolean.hashCode(this.saved)) * 31) + this.type.hashCode();
    }

    /**
     * Changes the result of both equals and hashCode. An instance already stored as a key in a
     * hash-based map or set will then not be found there under its new hash.
     */
    public final void setId(long id) {
        this.id = id;
    }

    @NotNull
    public String toString() {
        return "AlbumItem(actionable=" + this.actionable + ", createdDate=" + this.createdDate + ", details=" + this.details + ", fileList=" + this.fileList + ", flowType=" + this.flowType + ", id=" + this.id + ", saved=" + this.saved + ", type=" + this.type + ")";
    }
}
