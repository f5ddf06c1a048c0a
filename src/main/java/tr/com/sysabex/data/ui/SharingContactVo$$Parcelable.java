/*
 * Writes a SharingContactVo as its contact info, its permission list and its role, and reads them
 * back in that same order. The contact info goes through SharingContactInfoVo$$Parcelable with the
 * same IdentityCollection, so ids from both wrappers share one numbering within a pass. The
 * permission list is sent as a count followed by each string, and the role string comes last.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper. The order must match write: the contact info, the permissions, the role.
 */
public class SharingContactVo$$Parcelable implements Parcelable, ParcelWrapper<SharingContactVo> {

    private SharingContactVo sharingContactVo;

    public static final Parcelable.Creator<SharingContactVo$$Parcelable> CREATOR = new Parcelable.Creator<SharingContactVo$$Parcelable>() {
        @Override
        public SharingContactVo$$Parcelable createFromParcel(Parcel parcel) {
            return new SharingContactVo$$Parcelable(SharingContactVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SharingContactVo$$Parcelable[] newArray(int size) {
            return new SharingContactVo$$Parcelable[size];
        }
    };

    public SharingContactVo$$Parcelable(SharingContactVo sharingContactVo) {
        this.sharingContactVo = sharingContactVo;
    }

    public static SharingContactVo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id marks a contact still being read further up, so reaching it again is a
            // cycle and reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SharingContactVo) identityMap.get(identity);
        }
        int reservedIdentity = identityMap.reserve();
        SharingContactVo contact = new SharingContactVo();
        // Registered under the reserved id before the nested info read, so a reference back to
        // this contact is detected rather than followed.
        identityMap.put(reservedIdentity, contact);
        // The info is read first because write puts it right after the contact's id; the shared
        // identityMap keeps its ids consistent with the outer ones.
        contact.setInfo(SharingContactInfoVo$$Parcelable.read(parcel, identityMap));
        // -1 restores a null permission list; 0 gives an empty list.
        int permissionCount = parcel.readInt();
        List<String> permissions = null;
        if (permissionCount >= 0) {
            // Sized to the count, so a count of 2 allocates for two and reads two strings in
            // written order.
            permissions = new ArrayList<>(permissionCount);
            for (int i = 0; i < permissionCount; i++) {
                permissions.add(parcel.readString());
            }
        }
        contact.setPermissions(permissions);
        contact.setRole(parcel.readString());
        // Also stored under the parcel's id, so later references to that id return this instance.
        identityMap.put(identity, contact);
        return contact;
    }

    public static void write(SharingContactVo contact, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(contact);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(contact));
            // The same identityMap is passed on, so the info's id comes from the same numbering
            // and cannot clash with the contact's own.
            SharingContactInfoVo$$Parcelable.write(contact.getInfo(), parcel, flags, identityMap);
            List<String> permissions = contact.getPermissions();
            if (permissions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(permissions.size());
                // Permissions are written in list order, and read adds them back in the same
                // order.
                for (String permission : permissions) {
                    parcel.writeString(permission);
                }
            }
            // The role is written last and may be null; read takes it after the permissions.
            parcel.writeString(contact.getRole());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sharingContactVo, parcel, flags, new IdentityCollection());
    }

    @Override
    public SharingContactVo getParcel() {
        return sharingContactVo;
    }
}
