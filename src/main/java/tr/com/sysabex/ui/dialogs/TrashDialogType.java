/*
 * Two-value enum that can be passed through an Android Parcel by its constant name. writeToParcel
 * stores name(), and the nested creator reads that string back and resolves it with valueOf, so
 * renaming a constant breaks parcels written under the old name. getEntries exposes the constants
 * as a Kotlin EnumEntries list built once from values().
 */
package tr.com.sysabex.ui.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlinx.parcelize.Parcelize;

@Parcelize
public enum TrashDialogType implements Parcelable {
    ALBUM,
    FILE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static final Parcelable.Creator<TrashDialogType> CREATOR = new TrashDialogTypeCreator();

    @NonNull
    public static EnumEntries<TrashDialogType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }

    public static final class TrashDialogTypeCreator implements Parcelable.Creator<TrashDialogType> {
        @Override // android.os.Parcelable.Creator
        @NonNull
        public final TrashDialogType createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a string that matches no constant, and
            // NullPointerException if readString returns null.
            return TrashDialogType.valueOf(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        @NonNull
        public final TrashDialogType[] newArray(int i) {
            return new TrashDialogType[i];
        }
    }
}
