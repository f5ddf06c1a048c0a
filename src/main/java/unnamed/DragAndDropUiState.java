/*
 * Holds an immutable snapshot of one drag-and-drop item: a centre point, an optional UUID and Uri,
 * and a dropped flag. Values change only by building a new instance, either directly or through
 * copy and copy$default, which use bit masks to keep existing fields. Instances travel through
 * Android Parcels, where writeToParcel and the nested creator write and read the fields in the
 * same fixed order. isComplete reports whether the item has both identifiers and has not yet been
 * dropped.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.UUID;
import androidx.annotation.Keep;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
@StabilityInferred(parameters = 0)
public final class DragAndDropUiState implements Parcelable {
    /**
     * The Parcelable framework looks up this public static field by name to rebuild instances, so
     * it must stay named CREATOR.
     */
    @NotNull
    public static final Parcelable.Creator<DragAndDropUiState> CREATOR = new DragAndDropUiStateCreator();
    public static final int STABILITY_FLAGS = 8;
    private final float centerX;
    private final float centerY;
    private final boolean dropped;

    @Nullable
    private final UUID uniqueId;

    @Nullable
    private final Uri uri;

    /**
     * Passes mask 31 (binary 11111), so each of the five fields takes its default: 0, 0, null,
     * null, false.
     */
    public DragAndDropUiState() {
        this(0.0f, 0.0f, null, null, false, 31, null);
    }

    public DragAndDropUiState(float centerX2, float centerY2, @Nullable UUID uniqueId2, @Nullable Uri uri2, boolean dropped2) {
        this.centerX = centerX2;
        this.centerY = centerY2;
        this.uniqueId = uniqueId2;
        this.uri = uri2;
        this.dropped = dropped2;
    }

    /**
     * Each set bit in i replaces the matching argument with its default: bit 1 centerX, 2 centerY,
     * 4 uniqueId, 8 uri, 16 dropped. The marker argument is not read.
     */
    public DragAndDropUiState(float f, float f2, UUID uuid, Uri uri2, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2, (i & 4) != 0 ? null : uuid, (i & 8) == 0 ? uri2 : null, (i & 16) != 0 ? false : z);
    }

    /**
     * Each set bit in i keeps the current field instead of the argument. For example, i = 27
     * (16+8+2+1) leaves bit 4 clear, so only the passed uuid replaces uniqueId. The trailing
     * Object is not read.
     */
    public static DragAndDropUiState copy$default(DragAndDropUiState dragAndDropUiState, float f, float f2, UUID uuid, Uri uri2, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            f = dragAndDropUiState.centerX;
        }
        if ((i & 2) != 0) {
            f2 = dragAndDropUiState.centerY;
        }
        if ((i & 4) != 0) {
            uuid = dragAndDropUiState.uniqueId;
        }
        if ((i & 8) != 0) {
            uri2 = dragAndDropUiState.uri;
        }
        if ((i & 16) != 0) {
            z = dragAndDropUiState.dropped;
        }
        return dragAndDropUiState.copy(f, f2, uuid, uri2, z);
    }

    private final boolean isNotDropped() {
        return !this.dropped;
    }

    public final float getCenterX() {
        return this.centerX;
    }

    public final float getCenterY() {
        return this.centerY;
    }

    @Nullable
    public final UUID getUniqueId() {
        return this.uniqueId;
    }

    @Nullable
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean isDropped() {
        return this.dropped;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DragAndDropUiState)) {
            return false;
        }
        DragAndDropUiState dragAndDropUiState = (DragAndDropUiState) obj;
        if (Float.compare(this.centerX, dragAndDropUiState.centerX) != 0 || Float.compare(this.centerY, dragAndDropUiState.centerY) != 0 || !Intrinsics.areEqual(this.uniqueId, dragAndDropUiState.uniqueId) || !Intrinsics.areEqual(this.uri, dragAndDropUiState.uri) || this.dropped != dragAndDropUiState.dropped) {
            return false;
        }
        return true;
    }

    @NotNull
    public final DragAndDropUiState copy(float centerX2, float centerY2, @Nullable UUID uuid, @Nullable Uri uri2, boolean z) {
        return new DragAndDropUiState(centerX2, centerY2, uuid, uri2, z);
    }

    public final float getCenterXValue() {
        return this.centerX;
    }

    public final float getCenterYValue() {
        return this.centerY;
    }

    @Nullable
    public final UUID getUniqueIdValue() {
        return this.uniqueId;
    }

    @Nullable
    public final Uri getUriValue() {
        return this.uri;
    }

    /**
     * True only when uniqueId and uri are both non-null and dropped is false, so the default
     * instance returns false.
     */
    public final boolean isComplete() {
        return this.uniqueId != null && this.uri != null && isNotDropped();
    }

    public final boolean isDroppedFlag() {
        return this.dropped;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiply-by-31 chain. A null uniqueId or uri
        // contributes 0, which keeps hashCode consistent with equals.
        int result = ((Float.hashCode(this.centerX) * 31) + Float.hashCode(this.centerY)) * 31;
        UUID uuid = this.uniqueId;
        int hashCode = (result + (uuid == null ? 0 : uuid.hashCode())) * 31;
        Uri uri2 = this.uri;
        int i = 0;
        if (uri2 != null) {
            i = uri2.hashCode();
        }
        return ((hashCode + i) * 31) + Boolean.hashCode(this.dropped);
    }

    @Override
    @NotNull
    public String toString() {
        return "DragAndDropUiState(centerXInCollage=" + this.centerX + ", centerYInCollage=" + this.centerY + ", id=" + this.uniqueId + ", uri=" + this.uri + ", isDropped=" + this.dropped + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeFloat(this.centerX);
        dest.writeFloat(this.centerY);
        dest.writeSerializable(this.uniqueId);
        dest.writeParcelable(this.uri, flags);
        dest.writeInt(this.dropped ? 1 : 0);
    }

    /**
     * Rebuilds instances in the order that writeToParcel uses and treats any non-zero int as
     * dropped. The Uri is read with the class loader of DragAndDropUiState.
     */
    public static final class DragAndDropUiStateCreator implements Parcelable.Creator<DragAndDropUiState> {
        @Override // android.os.Parcelable.Creator
        public final DragAndDropUiState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            float readFloat = parcel.readFloat();
            float readFloat2 = parcel.readFloat();
            return new DragAndDropUiState(readFloat, readFloat2, (UUID) parcel.readSerializable(), (Uri) parcel.readParcelable(DragAndDropUiState.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final DragAndDropUiState[] newArray(int size) {
            return new DragAndDropUiState[size];
        }
    }
}
