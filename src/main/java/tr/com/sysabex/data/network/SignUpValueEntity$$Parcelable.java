/*
 * Converts a SignUpValueEntity to and from an Android Parcel using the Parceler library.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read, which must keep one order: an identity key int, then expected input length as an int,
 * remaining time as a long and the reference token as a string.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SignUpValueEntity$$Parcelable implements Parcelable, ParcelWrapper<SignUpValueEntity> {

    public static final Parcelable.Creator<SignUpValueEntity$$Parcelable> CREATOR = new Parcelable.Creator<SignUpValueEntity$$Parcelable>() {
        @Override
        public SignUpValueEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new SignUpValueEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SignUpValueEntity$$Parcelable[] newArray(int size) {
            return new SignUpValueEntity$$Parcelable[size];
        }
    };
    private SignUpValueEntity signUpValueEntity$$0;

    public SignUpValueEntity$$Parcelable(SignUpValueEntity signUpValueEntity$$2) {
        signUpValueEntity$$0 = signUpValueEntity$$2;
    }

    /**
     * A key already in identityMap means the same entity was read earlier in this parcel, so that
     * object is returned and none of its fields are read again.
     */
    public static SignUpValueEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SignUpValueEntity) identityMap.get(identity);
        }
        // The instance is registered under a reservation before its fields are read and under the
        // parcel's key afterwards, which is why a key that is still only reserved signals an
        // instance loop.
        int reservation = identityMap.reserve();
        SignUpValueEntity signUpValueEntity$$1 = new SignUpValueEntity();
        identityMap.put(reservation, signUpValueEntity$$1);
        signUpValueEntity$$1.setExpectedInputLength(parcel.readInt());
        signUpValueEntity$$1.setRemainingTimeInMillis(parcel.readLong());
        signUpValueEntity$$1.setReferenceToken(parcel.readString());
        identityMap.put(identity, signUpValueEntity$$1);
        return signUpValueEntity$$1;
    }

    /**
     * getKey gives -1 for an instance not yet written to this parcel; otherwise only its key goes
     * out, and read resolves that key to the object it built earlier.
     */
    public static void write(SignUpValueEntity signUpValueEntity$$2, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(signUpValueEntity$$2);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(signUpValueEntity$$2));
        parcel.writeInt(signUpValueEntity$$2.getExpectedInputLength());
        // getRemainingTimeInMillis may convert the minutes field and store the result on the
        // entity being written, so the minute count itself never reaches the parcel.
        parcel.writeLong(signUpValueEntity$$2.getRemainingTimeInMillis());
        parcel.writeString(signUpValueEntity$$2.getReferenceToken());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public SignUpValueEntity getParcel() {
        return signUpValueEntity$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(signUpValueEntity$$0, parcel, flags, new IdentityCollection());
    }

}
