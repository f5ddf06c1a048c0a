/*
 * Parcelable value holding an item id, title text, image drawable id and a mutable visible flag
 * for a bottom-sheet entry. Fields go into a parcel in the order id, title, drawable, visible as
 * an int, and the creator reads them back in that same order, so both sides must change together.
 * copy builds a new item from explicit values, and copy$default takes any argument not selected by
 * its bitmask from the source item. equals and hashCode cover all four fields, visible included.
 */
package tr.com.sysabex.util.android.bottom_sheet_dialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class BottomSheetDialogItem implements Parcelable {

    @NonNull
    public static final Parcelable.Creator<BottomSheetDialogItem> CREATOR = new BottomSheetDialogItemCreator();

    private final int itemId;

    @NonNull
    private final String title;
    private final int imgDrawable;
    /**
     * The only mutable field. Changing it through setVisible changes the results of equals and
     * hashCode, so toggle it only on items not held as keys in hash-based collections.
     */
    private boolean visible;

    public static final class BottomSheetDialogItemCreator implements Parcelable.Creator<BottomSheetDialogItem> {
        @Override // android.os.Parcelable.Creator
        @NonNull
        public final BottomSheetDialogItem createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read in writeToParcel's order; a visible int of 0 becomes false and
            // any other value becomes true.
            return new BottomSheetDialogItem(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        @NonNull
        public final BottomSheetDialogItem[] newArray(int i) {
            return new BottomSheetDialogItem[i];
        }
    }

    public BottomSheetDialogItem(int i, @NonNull String title, int i2, boolean z) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.itemId = i;
        this.title = title;
        this.imgDrawable = i2;
        this.visible = z;
    }

    // bit 8 of the mask selects the default visibility (true)
    public BottomSheetDialogItem(int i, String str, int i2, boolean z, int i3, DefaultConstructorMarker $constructor_marker) {
        // Bits other than 8 are ignored here, because id, title and drawable always come from the
        // given arguments; for example, mask 8 with z false still yields visible true.
        this(i, str, i2, (i3 & 8) != 0 ? true : z);
    }

    /**
     * Each set bit in i3 replaces the matching argument with the source item's value: 1 id, 2
     * title, 4 drawable, 8 visible. For example, mask 14 keeps only the passed id and copies
     * title, drawable and visible from the source.
     */
    public static BottomSheetDialogItem copy$default(BottomSheetDialogItem bottomSheetDialogItem, int i, String str, int i2, boolean z, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = bottomSheetDialogItem.itemId;
        }
        if ((i3 & 2) != 0) {
            str = bottomSheetDialogItem.title;
        }
        if ((i3 & 4) != 0) {
            i2 = bottomSheetDialogItem.imgDrawable;
        }
        if ((i3 & 8) != 0) {
            z = bottomSheetDialogItem.visible;
        }
        return bottomSheetDialogItem.copy(i, str, i2, z);
    }

    public final int getItemId() {
        return this.itemId;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    public final int getImgDrawable() {
        return this.imgDrawable;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @NonNull
    public final BottomSheetDialogItem copy(int i, @NonNull String title, int i2, boolean z) {
        Intrinsics.checkNotNullParameter(title, "title");
        return new BottomSheetDialogItem(i, title, i2, z);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetDialogItem)) {
            return false;
        }
        BottomSheetDialogItem bottomSheetDialogItem = (BottomSheetDialogItem) obj;
        return this.itemId == bottomSheetDialogItem.itemId && Intrinsics.areEqual(this.title, bottomSheetDialogItem.title) && this.imgDrawable == bottomSheetDialogItem.imgDrawable && this.visible == bottomSheetDialogItem.visible;
    }

    /**
     * Returns the same value as getItemId; getImgDrawableId, getTitleText and isShown below are
     * likewise aliases of the earlier getters.
     */
    public final int getId() {
        return this.itemId;
    }

    public final int getImgDrawableId() {
        return this.imgDrawable;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, using multiplier 31, so equal items
        // always hash alike.
        return (((((Integer.hashCode(this.itemId) * 31) + this.title.hashCode()) * 31) + Integer.hashCode(this.imgDrawable)) * 31) + Boolean.hashCode(this.visible);
    }

    @NonNull
    public final String getTitleText() {
        return this.title;
    }

    public final boolean isShown() {
        return this.visible;
    }

    public final void setVisible(boolean z) {
        this.visible = z;
    }

    @Override
    @NonNull
    public String toString() {
        return "BottomSheetDialogItem(id=" + this.itemId + ", title=" + this.title + ", imgDrawable=" + this.imgDrawable + ", isVisible=" + this.visible + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NonNull Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.itemId);
        out.writeString(this.title);
        out.writeInt(this.imgDrawable);
        // Stored as 1 or 0, which the creator's nonzero test turns back into the boolean.
        out.writeInt(this.visible ? 1 : 0);
    }
}
