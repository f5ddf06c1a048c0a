/*
 * Writes a SettingInfoVo to a Parcel and reads it back field by field through its getters and
 * setters. Each boolean travels as the int 1 or 0, and the two usage sizes travel as longs. The
 * strings, the role int and the photo Uri follow one fixed order that read and write share. A
 * single IdentityCollection per pass lets a repeated object be sent once and then only as its id.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper. read takes the fields in the order write puts them.
 */
public class SettingInfoVo$$Parcelable implements Parcelable, ParcelWrapper<SettingInfoVo> {

    /**
     * The settings header being carried; writeToParcel writes it and getParcel returns it.
     */
    private SettingInfoVo infoVo;

    public static final Parcelable.Creator<SettingInfoVo$$Parcelable> CREATOR = new Parcelable.Creator<SettingInfoVo$$Parcelable>() {
        @Override
        public SettingInfoVo$$Parcelable createFromParcel(Parcel parcel) {
            return new SettingInfoVo$$Parcelable(SettingInfoVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SettingInfoVo$$Parcelable[] newArray(int size) {
            return new SettingInfoVo$$Parcelable[size];
        }
    };

    public SettingInfoVo$$Parcelable(SettingInfoVo infoVo) {
        this.infoVo = infoVo;
    }

    public static SettingInfoVo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id marks an object still being filled in by an outer read, so reaching it
            // again is a cycle and reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SettingInfoVo) identityMap.get(identity);
        }
        // The id is reserved and the new object registered before any field is read, so a nested
        // reference back to it is caught instead of looping.
        int reservedIdentity = identityMap.reserve();
        SettingInfoVo info = new SettingInfoVo();
        identityMap.put(reservedIdentity, info);
        info.setName(parcel.readString());
        info.setSurname(parcel.readString());
        info.setEmail(parcel.readString());
        info.setPhoneNumber(parcel.readString());
        info.setAvatar(parcel.readString());
        // Only the value 1 gives true; write puts 1 for true and 0 for false.
        info.setSysabexUser(parcel.readInt() == 1);
        info.setShowInvitation(parcel.readInt() == 1);
        info.setEmailVerified(parcel.readInt() == 1);
        info.setHasSecurityQuestionInfo(parcel.readInt() == 1);
        info.setRecoveryEmailVerified(parcel.readInt() == 1);
        info.setHasRecoveryEmail(parcel.readInt() == 1);
        info.setRecoveryEmail(parcel.readString());
        info.setUsedBytes(parcel.readLong());
        info.setTotalBytes(parcel.readLong());
        // setAuthorityRoleType calls notifyChange, but this object was just created in this method
        // and nothing observes it yet, so only the stored value matters.
        info.setAuthorityRoleType(parcel.readInt());
        info.setEtkPermissionAllowed(parcel.readInt() == 1);
        // setPremium also forces premiumStatusRefreshed to true. The next read must therefore come
        // after it to restore the stored flag; swapped, a false flag would come back as true.
        info.setPremium(parcel.readInt() == 1);
        info.setPremiumStatusRefreshed(parcel.readInt() == 1);
        // write puts the Uri with writeParcelable, so it is read with readParcelable using this
        // class's class loader.
        info.setPhotoFileUri((Uri) parcel.readParcelable(SettingInfoVo$$Parcelable.class.getClassLoader()));
        // Also stored under the id taken from the parcel, so later references to that id resolve
        // to this instance.
        identityMap.put(identity, info);
        return info;
    }

    public static void write(SettingInfoVo info, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(info);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // First sighting in this pass: the new id is written ahead of the fields. A repeat
            // sighting takes the branch above and writes only the id.
            parcel.writeInt(identityMap.put(info));
            parcel.writeString(info.getName());
            parcel.writeString(info.getSurname());
            parcel.writeString(info.getEmail());
            parcel.writeString(info.getPhoneNumber());
            parcel.writeString(info.getAvatar());
            parcel.writeInt(info.isSysabexUser() ? 1 : 0);
            parcel.writeInt(info.getShowInvitation() ? 1 : 0);
            parcel.writeInt(info.getEmailVerified() ? 1 : 0);
            parcel.writeInt(info.getHasSecurityQuestionInfo() ? 1 : 0);
            parcel.writeInt(info.getRecoveryEmailVerified() ? 1 : 0);
            parcel.writeInt(info.getHasRecoveryEmail() ? 1 : 0);
            parcel.writeString(info.getRecoveryEmail());
            parcel.writeLong(info.getUsedBytes());
            parcel.writeLong(info.getTotalBytes());
            parcel.writeInt(info.getAuthorityRoleType());
            parcel.writeInt(info.getEtkPermissionAllowed() ? 1 : 0);
            parcel.writeInt(info.isPremium() ? 1 : 0);
            parcel.writeInt(info.isPremiumStatusRefreshed() ? 1 : 0);
            parcel.writeParcelable(info.getPhotoFileUri(), flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(infoVo, parcel, flags, new IdentityCollection());
    }

    @Override
    public SettingInfoVo getParcel() {
        return infoVo;
    }
}
