/*
 * Closed set of three parcelable warning kinds, each a stateless singleton with a private
 * constructor and a shared INSTANCE. Writing any of them puts a single int 1 into the parcel. Its
 * creator reads and discards that int and returns INSTANCE, so a parcel round trip gives back the
 * identical object and reference comparison works. Equality is by class, the hash is a fixed
 * constant per class, and toString returns the simple class name.
 */
package tr.com.sysabex.ui.main.photoPrint.out_of_limit_dialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public interface WarningDialogType extends Parcelable {

    @Parcelize
    public static final class AlreadyUsedPackageDialog implements WarningDialogType {

        /**
         * The only instance: the private constructor keeps other code from making more, and
         * createFromParcel hands back this object rather than a new one.
         */
        @NonNull
        public static final AlreadyUsedPackageDialog INSTANCE = new AlreadyUsedPackageDialog();

        @NonNull
        public static final Parcelable.Creator<AlreadyUsedPackageDialog> CREATOR = new AlreadyUsedPackageDialogCreator();

        public static final class AlreadyUsedPackageDialogCreator implements Parcelable.Creator<AlreadyUsedPackageDialog> {
            @Override
            @NonNull
            public final AlreadyUsedPackageDialog createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Read only to consume the placeholder int that writeToParcel writes, keeping the
                // parcel read position in step with the write side; its value is not checked.
                parcel.readInt();
                return AlreadyUsedPackageDialog.INSTANCE;
            }

            @Override
            @NonNull
            public final AlreadyUsedPackageDialog[] newArray(int i) {
                return new AlreadyUsedPackageDialog[i];
            }
        }

        private AlreadyUsedPackageDialog() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Any object of this final class counts as equal, which in practice is the single
            // INSTANCE, since no subclass can exist.
            return this == obj || (obj instanceof AlreadyUsedPackageDialog);
        }

        @Override
        public int hashCode() {
            // Constant per class, which stays consistent with equals because every equal object is
            // the same singleton.
            return -302092649;
        }

        @Override
        @NonNull
        public String toString() {
            return "AlreadyUsedPackageDialog";
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One placeholder int, so the creator has exactly one int to read; if state is ever
            // added, the write and read sides must change together.
            out.writeInt(1);
        }
    }

    @Parcelize
    public static final class ItemsContainsVideoOrGifDialog implements WarningDialogType {

        @NonNull
        public static final ItemsContainsVideoOrGifDialog INSTANCE = new ItemsContainsVideoOrGifDialog();

        @NonNull
        public static final Parcelable.Creator<ItemsContainsVideoOrGifDialog> CREATOR = new ItemsContainsVideoOrGifDialogCreator();

        public static final class ItemsContainsVideoOrGifDialogCreator implements Parcelable.Creator<ItemsContainsVideoOrGifDialog> {
            @Override
            @NonNull
            public final ItemsContainsVideoOrGifDialog createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder int, just as the first class's creator does, and
                // returns the shared singleton.
                parcel.readInt();
                return ItemsContainsVideoOrGifDialog.INSTANCE;
            }

            @Override
            @NonNull
            public final ItemsContainsVideoOrGifDialog[] newArray(int i) {
                return new ItemsContainsVideoOrGifDialog[i];
            }
        }

        private ItemsContainsVideoOrGifDialog() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Class-based equality, as in the first kind; only INSTANCE can match.
            return this == obj || (obj instanceof ItemsContainsVideoOrGifDialog);
        }

        @Override
        public int hashCode() {
            return -1823389873;
        }

        @Override
        @NonNull
        public String toString() {
            return "ItemsContainsVideoOrGifDialog";
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Paired with the single readInt in this class's creator.
            out.writeInt(1);
        }
    }

    @Parcelize
    public static final class OutOfLimitDialog implements WarningDialogType {

        @NonNull
        public static final OutOfLimitDialog INSTANCE = new OutOfLimitDialog();

        @NonNull
        public static final Parcelable.Creator<OutOfLimitDialog> CREATOR = new OutOfLimitDialogCreator();

        public static final class OutOfLimitDialogCreator implements Parcelable.Creator<OutOfLimitDialog> {
            @Override
            @NonNull
            public final OutOfLimitDialog createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Discards the placeholder int and returns the singleton, so deserialising never
                // creates a second object.
                parcel.readInt();
                return OutOfLimitDialog.INSTANCE;
            }

            @Override
            @NonNull
            public final OutOfLimitDialog[] newArray(int i) {
                return new OutOfLimitDialog[i];
            }
        }

        private OutOfLimitDialog() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equal to any object of this class, which can only be INSTANCE.
            return this == obj || (obj instanceof OutOfLimitDialog);
        }

        @Override
        public int hashCode() {
            return -2104149124;
        }

        @Override
        @NonNull
        public String toString() {
            return "OutOfLimitDialog";
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Same one-int layout as the other two kinds, matched by the readInt in the creator
            // above.
            out.writeInt(1);
        }
    }
}
