/*
 * Writes a BindableString as an int identity followed by its text the first time that instance
 * appears, and reads it back the same way. One instance referenced twice in a parcel therefore
 * comes back as one instance. A fresh identity collection serves each top-level write and read,
 * and the reader must consume the same sequence the writer produced.
 */
package tr.com.sysabex.util.android.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a BindableString (its text; the listener stays behind), in the form Parceler generates,
 * so the models that hold one can write and read it.
 */
public class BindableString$$Parcelable implements Parcelable, ParcelWrapper<BindableString> {

    private BindableString bindableString$$0;

    public static final Parcelable.Creator<BindableString$$Parcelable> CREATOR = new Creator<BindableString$$Parcelable>() {
        @Override
        public BindableString$$Parcelable createFromParcel(Parcel parcel) {
            return new BindableString$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BindableString$$Parcelable[] newArray(int size) {
            return new BindableString$$Parcelable[size];
        }
    };

    public BindableString$$Parcelable(BindableString bindableString$$2) {
        bindableString$$0 = bindableString$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bindableString$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BindableString bindableString$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(bindableString$$1);
        // -1 means this instance has not been written yet. A repeat writes only its earlier id.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(bindableString$$1));
            parcel.writeString(bindableString$$1.value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BindableString getParcel() {
        return bindableString$$0;
    }

    public static BindableString read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id belongs to an instance still being built, so reaching it again means a
            // reference loop, and reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        BindableString bindableString$$4 = new BindableString();
        identityMap.put(reservation, bindableString$$4);
        bindableString$$4.value = parcel.readString();
        // Registering the instance under the id read from the parcel lets later back-references in
        // the same parcel return this same instance.
        identityMap.put(identity, bindableString$$4);
        return bindableString$$4;
    }
}
