/*
 * Writes one SharingContactInfoVo's four nullable strings to a Parcel and reads them back into a
 * new instance through its setters. It is used on its own through CREATOR. It is also called from
 * the SharingContactVo wrapper, which passes its own IdentityCollection, so an info object
 * referenced twice in one pass is written once and read back as one instance.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper. The order must match write: email, id, phone number, user name.
 */
public class SharingContactInfoVo$$Parcelable implements Parcelable, ParcelWrapper<SharingContactInfoVo> {

    /**
     * The contact info that writeToParcel writes and getParcel returns.
     */
    private SharingContactInfoVo sharingContactInfoVo;

    public static final Parcelable.Creator<SharingContactInfoVo$$Parcelable> CREATOR = new Parcelable.Creator<SharingContactInfoVo$$Parcelable>() {
        @Override
        public SharingContactInfoVo$$Parcelable createFromParcel(Parcel parcel) {
            return new SharingContactInfoVo$$Parcelable(SharingContactInfoVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SharingContactInfoVo$$Parcelable[] newArray(int size) {
            return new SharingContactInfoVo$$Parcelable[size];
        }
    };

    public SharingContactInfoVo$$Parcelable(SharingContactInfoVo sharingContactInfoVo) {
        this.sharingContactInfoVo = sharingContactInfoVo;
    }

    public static SharingContactInfoVo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id belongs to an object whose read is still in progress, so meeting it
            // again is a cycle and reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SharingContactInfoVo) identityMap.get(identity);
        }
        // Reserving and registering before the strings are read lets a nested read see this object
        // as in progress.
        int reservedIdentity = identityMap.reserve();
        SharingContactInfoVo info = new SharingContactInfoVo();
        identityMap.put(reservedIdentity, info);
        info.setEmail(parcel.readString());
        info.setId(parcel.readString());
        info.setPhoneNumber(parcel.readString());
        info.setUserName(parcel.readString());
        // Also stored under the parcel's id, so a later reference written as that id alone returns
        // this same object.
        identityMap.put(identity, info);
        return info;
    }

    public static void write(SharingContactInfoVo info, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet written in this pass; any other value is the id already assigned, and
        // only that id is written again.
        int identity = identityMap.getKey(info);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the next id, which goes out before the four strings so read can register
            // the object first.
            parcel.writeInt(identityMap.put(info));
            parcel.writeString(info.getEmail());
            parcel.writeString(info.getId());
            parcel.writeString(info.getPhoneNumber());
            parcel.writeString(info.getUserName());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sharingContactInfoVo, parcel, flags, new IdentityCollection());
    }

    @Override
    public SharingContactInfoVo getParcel() {
        return sharingContactInfoVo;
    }
}
