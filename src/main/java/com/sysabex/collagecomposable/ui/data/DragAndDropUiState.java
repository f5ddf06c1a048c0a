/*
 * Immutable Parcelable value holding an item's center point in the collage, an optional UUID and
 * content Uri, and a dropped flag. Instances come from the constructors or `copy`, and are
 * compared and hashed by all five values. `writeToParcel` and the nested `Creator` move an
 * instance across a Parcel, so the order in which one writes fields must be the order in which the
 * other reads them. `getHasIdAndUri` combines both nullable fields with the flag into one check.
 */
package com.sysabex.collagecomposable.ui.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import kotlinx.parcelize.Parcelize;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@Parcelize
public final class DragAndDropUiState implements Parcelable {
    /**
     * X coordinate of the item's center; it is 0 when built by the no-argument constructor.
     */
    private final float centerXInCollage;
    private final float centerYInCollage;
    @Nullable
    private final UUID id;
    @Nullable
    private final Uri uri;
    /**
     * Written to the parcel as 1 or 0, and read back as true for any nonzero int.
     */
    private final boolean isDropped;
    @NonNull
    public static final Parcelable.Creator<DragAndDropUiState> CREATOR = new Creator();
    public static final int $stable = 8;

    public DragAndDropUiState(float centerXInCollage, float centerYInCollage, @Nullable UUID id, @Nullable Uri uri,
            boolean isDropped) {
        super();
        this.centerXInCollage = centerXInCollage;
        this.centerYInCollage = centerYInCollage;
        this.id = id;
        this.uri = uri;
        this.isDropped = isDropped;
    }

    public DragAndDropUiState() {
        // Mask 31 (binary 11111) sets all five bits, so the mask constructor swaps in every
        // default: 0, 0, null, null, false.
        this(0.0F, 0.0F, null, null, false, 31, null);
    }

    public final float getCenterXInCollage() {
        return centerXInCollage;
    }

    public final float getCenterYInCollage() {
        return centerYInCollage;
    }

    @Nullable
    public final UUID getId() {
        return id;
    }

    @Nullable
    public final Uri getUri() {
        return uri;
    }

    private final boolean isNotDropped() {
        return !isDropped;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeFloat(centerXInCollage);
        out.writeFloat(centerYInCollage);
        // Field order here is the contract with `Creator.createFromParcel`: x, y, id, uri, flag.
        // Reordering either side shifts values into the wrong fields without any error.
        out.writeSerializable(id);
        out.writeParcelable(uri, flags);
        out.writeInt(isDropped ? 1 : 0);
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public DragAndDropUiState(float centerXInCollage, float centerYInCollage, UUID id, Uri uri, boolean isDropped,
            int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) makes x 0 and id null, while y, uri and the flag keep the
        // passed values.
        this((mask & 1) != 0 ? 0.0F : centerXInCollage, (mask & 2) != 0 ? 0.0F : centerYInCollage,
                (mask & 4) != 0 ? null : id, (mask & 8) != 0 ? null : uri, (mask & 0x10) != 0 ? false : isDropped);
    }

    public final float component1() {
        return centerXInCollage;
    }

    public final float component2() {
        return centerYInCollage;
    }

    @Nullable
    public final UUID component3() {
        return id;
    }

    @Nullable
    public final Uri component4() {
        return uri;
    }

    public final boolean component5() {
        return isDropped;
    }

    @NonNull
    public final DragAndDropUiState copy(float centerXInCollage, float centerYInCollage, @Nullable UUID id,
            @Nullable Uri uri, boolean isDropped) {
        return new DragAndDropUiState(centerXInCollage, centerYInCollage, id, uri, isDropped);
    }

    // Each set bit in the mask keeps the current value of the matching property.
    public static DragAndDropUiState copy$default(DragAndDropUiState state, float centerXInCollage,
            float centerYInCollage, UUID id, Uri uri, boolean isDropped, int mask, Object marker) {
        // Example: mask 0x1D (binary 11101) keeps every property except `centerYInCollage`, so
        // only the new y value is applied.
        return state.copy((mask & 1) != 0 ? state.centerXInCollage : centerXInCollage,
                (mask & 2) != 0 ? state.centerYInCollage : centerYInCollage, (mask & 4) != 0 ? state.id : id,
                (mask & 8) != 0 ? state.uri : uri, (mask & 0x10) != 0 ? state.isDropped : isDropped);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DragAndDropUiState)) {
            return false;
        }
        DragAndDropUiState state = (DragAndDropUiState) other;
        // `Float.compare` rather than `==` makes NaN equal to NaN and keeps 0.0 and -0.0 apart,
        // which agrees with `Float.hashCode` in `hashCode` below.
        if (Float.compare(centerXInCollage, state.centerXInCollage) != 0) {
            return false;
        }
        if (Float.compare(centerYInCollage, state.centerYInCollage) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(id, state.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(uri, state.uri)) {
            return false;
        }
        return isDropped == state.isDropped;
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order; a null id or uri
        // contributes 0.
        int result = (Float.hashCode(centerXInCollage) * 31 + Float.hashCode(centerYInCollage)) * 31;
        UUID id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        Uri uri = this.uri;
        return (result + (uri != null ? uri.hashCode() : 0)) * 31 + Boolean.hashCode(isDropped);
    }

    @Override
    @NonNull
    public String toString() {
        return "DragAndDropUiState(centerXInCollage=" + centerXInCollage + ", centerYInCollage=" + centerYInCollage
                + ", id=" + id + ", uri=" + uri + ", isDropped=" + isDropped + ")";
    }

    public final boolean getHasIdAndUri() {
        // Example: a state with both a UUID and a Uri but `isDropped` true yields false, and so
        // does a not-dropped state whose uri is null.
        return id != null && uri != null && isNotDropped();
    }

    public final boolean getDroppedValue() {
        return isDropped;
    }

    public static final class Creator implements Parcelable.Creator<DragAndDropUiState> {

        @NonNull
        @Override
        public final DragAndDropUiState createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order `writeToParcel` writes; the Uri is resolved with this
            // class's class loader.
            return new DragAndDropUiState(parcel.readFloat(), parcel.readFloat(), (UUID) parcel.readSerializable(),
                    (Uri) parcel.readParcelable(DragAndDropUiState.class.getClassLoader()), parcel.readInt() != 0);
        }

        @NonNull
        @Override
        public final DragAndDropUiState[] newArray(int size) {
            return new DragAndDropUiState[size];
        }

        public Creator() {
            super();
        }
    }
}
