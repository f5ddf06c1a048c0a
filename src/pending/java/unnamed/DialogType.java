/*
 * Defines dialog kinds as a Parcelable interface with three final variants, and each variant is a
 * singleton reached through its INSTANCE field. Writing a variant to a parcel stores one
 * placeholder int. The variant's nested creator reads that int back and returns INSTANCE, so every
 * round trip yields the same object. Equality depends on type alone, and each variant has a fixed
 * hash and a toString that returns its simple name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.NotNull;

/**
 * Parcelable dialog kinds. Each variant is a stateless singleton.
 */
@KeepClass
public interface DialogType extends Parcelable {

    /**
     * Only INSTANCE is ever handed out, including by unparcelling, so identity holds across
     * processes.
     */
    @KeepClass
    final class OutOfLimitDialog implements DialogType {

        /**
         * The one shared object, since the private constructor leaves no other way to make an
         * instance from outside the class.
         */
        @NotNull
        public static final OutOfLimitDialog INSTANCE = new OutOfLimitDialog();

        /**
         * Android finds the creator through a public static field named CREATOR when unparcelling,
         * so this field's name and modifiers must not change.
         */
        @NotNull
        public static final Parcelable.Creator<OutOfLimitDialog> CREATOR = new OutOfLimitDialogCreator();

        private OutOfLimitDialog() {
        }

        /**
         * Zero tells the parcel machinery that the written data holds no special objects such as
         * file descriptors.
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@MaybeNull Object object) {
            // Any instance of this final class counts as equal, whatever its identity.
            if (this == object) {
                return true;
            } else if (!(object instanceof OutOfLimitDialog)) {
                return false;
            } else return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash agrees with equals, since all instances are equal.
            return -2104149124;
        }

        @Override
        @NotNull
        public String toString() {
            return "OutOfLimitDialog";
        }

        @Override
        public final void writeToParcel(@NotNull Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Writes one placeholder int. The creator must read exactly one int back, or later
            // data in the same parcel becomes misaligned.
            parcel.writeInt(1);
        }

        /**
         * Turns parcel data back into the singleton and never builds a new object, which keeps the
         * INSTANCE identity described above.
         */
        public static final class OutOfLimitDialogCreator implements Parcelable.Creator<OutOfLimitDialog> {
            @Override
            public final OutOfLimitDialog createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value is discarded. It is read only to move past what writeToParcel wrote,
                // so the two sides must change together.
                parcel.readInt();
                return OutOfLimitDialog.INSTANCE;
            }

            @Override
            public final OutOfLimitDialog[] newArray(int size) {
                // The array elements start as null.
                return new OutOfLimitDialog[size];
            }
        }

    }

    /**
     * Repeats the OutOfLimitDialog layout: private constructor, INSTANCE, CREATOR and a matched
     * single-int write and read, with its own hash and name.
     */
    @KeepClass
    final class AlreadyUsedPackageDialog implements DialogType {

        @NotNull
        public static final AlreadyUsedPackageDialog INSTANCE = new AlreadyUsedPackageDialog();

        @NotNull
        public static final Parcelable.Creator<AlreadyUsedPackageDialog> CREATOR = new AlreadyUsedPackageDialogCreator();

        private AlreadyUsedPackageDialog() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * The type check alone decides equality, so any AlreadyUsedPackageDialog equals INSTANCE.
         */
        @Override
        public boolean equals(@MaybeNull Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof AlreadyUsedPackageDialog)) {
                return false;
            } else return true;
        }

        /**
         * The constant only has to agree with equals, and that holds because all instances of this
         * class are equal.
         */
        @Override
        public int hashCode() {
            return -302092649;
        }

        @Override
        @NotNull
        public String toString() {
            return "AlreadyUsedPackageDialog";
        }

        @Override
        public final void writeToParcel(@NotNull Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Must stay paired with the single readInt in createFromParcel.
            parcel.writeInt(1);
        }


        /**
         * Like the creator above, it hands back INSTANCE rather than a fresh object.
         */
        public static final class AlreadyUsedPackageDialogCreator implements Parcelable.Creator<AlreadyUsedPackageDialog> {
            @Override
            public final AlreadyUsedPackageDialog createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes and discards the one int that writeToParcel stored.
                parcel.readInt();
                return AlreadyUsedPackageDialog.INSTANCE;
            }

            /**
             * Returns size empty slots for the framework to fill.
             */
            @Override
            public final AlreadyUsedPackageDialog[] newArray(int size) {
                return new AlreadyUsedPackageDialog[size];
            }
        }

    }

    /**
     * A third singleton variant that follows the same layout as the two above.
     */
    @KeepClass
    final class ItemsContainsVideoOrGifDialog implements DialogType {

        @NotNull
        public static final ItemsContainsVideoOrGifDialog INSTANCE = new ItemsContainsVideoOrGifDialog();
        @NotNull
        public static final Parcelable.Creator<ItemsContainsVideoOrGifDialog> CREATOR = new ItemsContainsVideoOrGifDialogCreator();

        private ItemsContainsVideoOrGifDialog() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@MaybeNull Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof ItemsContainsVideoOrGifDialog)) {
                return false;
            } else return true;
        }

        @Override
        public int hashCode() {
            return -1823389873;
        }

        @Override
        @NotNull
        public String toString() {
            return "ItemsContainsVideoOrGifDialog";
        }

        @Override
        public final void writeToParcel(@NotNull Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Must stay paired with the single readInt in createFromParcel.
            parcel.writeInt(1);
        }

        /**
         * createFromParcel returns the shared INSTANCE, so unparcelling never yields a second
         * object.
         */
        public static final class ItemsContainsVideoOrGifDialogCreator implements Parcelable.Creator<ItemsContainsVideoOrGifDialog> {
            @Override
            public final ItemsContainsVideoOrGifDialog createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Skips the placeholder int so that any data after it in the same parcel is read
                // from the right position.
                parcel.readInt();
                return ItemsContainsVideoOrGifDialog.INSTANCE;
            }

            @Override
            public final ItemsContainsVideoOrGifDialog[] newArray(int size) {
                return new ItemsContainsVideoOrGifDialog[size];
            }
        }

    }

}
