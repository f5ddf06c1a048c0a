/*
 * Converts a ProfileBundleModel to and from an Android Parcel for the Parceler library, keeping
 * each object's identity so that a repeated instance is written once. write and read must handle
 * the same fields in the same order: month, phone, year, the user flag as an int, surname, name,
 * day, email. Each top-level write or CREATOR read starts with a fresh IdentityCollection, which
 * maps integer ids to the instances already seen.
 */
package tr.com.sysabex.ui.settings.profile;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ProfileBundleModel$$Parcelable implements Parcelable, ParcelWrapper<ProfileBundleModel> {

    private ProfileBundleModel profileBundleModel;

    public static final Creator<ProfileBundleModel$$Parcelable> CREATOR = new Creator<>() {
        @Override
        public ProfileBundleModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ProfileBundleModel$$Parcelable(ProfileBundleModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfileBundleModel$$Parcelable[] newArray(int size) {
            return new ProfileBundleModel$$Parcelable[size];
        }
    };

    public ProfileBundleModel$$Parcelable(ProfileBundleModel profileBundleModel) {
        this.profileBundleModel = profileBundleModel;
    }

    @Override
    public ProfileBundleModel getParcel() {
        return profileBundleModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(profileBundleModel, parcel, flags, new IdentityCollection());
    }

    public static ProfileBundleModel read(Parcel parcel, IdentityCollection identityMap) {
        // Each record starts with an id. An id already in the map means the instance was read
        // earlier in this parcel, and the same object is returned.
        int nextId = parcel.readInt();
        if (identityMap.containsKey(nextId)) {
            if (identityMap.isReserved(nextId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProfileBundleModel) identityMap.get(nextId);
        } else {
            int reservedId = identityMap.reserve();
            ProfileBundleModel profileBundleModel = new ProfileBundleModel();
            identityMap.put(reservedId, profileBundleModel);
            profileBundleModel.setMonth(parcel.readString());
            profileBundleModel.setPhone(parcel.readString());
            profileBundleModel.setYear(parcel.readString());
            // Any int other than 1 reads back as false, matching the 1 or 0 that write stores for
            // the flag.
            profileBundleModel.setSysabexUser(parcel.readInt() == 1);
            profileBundleModel.setSurname(parcel.readString());
            profileBundleModel.setName(parcel.readString());
            profileBundleModel.setDay(parcel.readString());
            profileBundleModel.setEmail(parcel.readString());
            // The object is also stored under the id read from the parcel, so a later
            // back-reference with that id returns this instance.
            identityMap.put(nextId, profileBundleModel);
            return profileBundleModel;
        }
    }

    public static void write(ProfileBundleModel profileBundleModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written. A known instance is written as its id
        // alone, which read resolves to the same object.
        int id = identityMap.getKey(profileBundleModel);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(profileBundleModel));
            parcel.writeString(profileBundleModel.getMonth());
            parcel.writeString(profileBundleModel.getPhone());
            parcel.writeString(profileBundleModel.getYear());
            parcel.writeInt(profileBundleModel.isSysabexUser() ? 1 : 0);
            parcel.writeString(profileBundleModel.getSurname());
            parcel.writeString(profileBundleModel.getName());
            parcel.writeString(profileBundleModel.getDay());
            parcel.writeString(profileBundleModel.getEmail());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
