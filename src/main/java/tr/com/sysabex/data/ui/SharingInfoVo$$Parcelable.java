/*
 * Lets a SharingInfoVo travel through an Android Parcel. It carries the permission flag and a
 * contact list whose elements are written and read by SharingContactVo's own wrapper. A single
 * IdentityCollection is shared across the whole object graph, so a contact that appears more than
 * once is written once and restored as one shared instance. The read and write methods must keep
 * the same field order.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class SharingInfoVo$$Parcelable implements Parcelable, ParcelWrapper<SharingInfoVo> {

    private SharingInfoVo sharingInfoVo;

    public static final Parcelable.Creator<SharingInfoVo$$Parcelable> CREATOR = new Parcelable.Creator<SharingInfoVo$$Parcelable>() {
        @Override
        public SharingInfoVo$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets a new identity map, matching the new map that writeToParcel
            // creates.
            return new SharingInfoVo$$Parcelable(SharingInfoVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SharingInfoVo$$Parcelable[] newArray(int size) {
            return new SharingInfoVo$$Parcelable[size];
        }
    };

    public SharingInfoVo$$Parcelable(SharingInfoVo sharingInfoVo) {
        this.sharingInfoVo = sharingInfoVo;
    }

    /**
     * Rebuilds a SharingInfoVo in the order write uses: the identity, the permission flag as an
     * int, then a contact count followed by that many contacts.
     */
    public static SharingInfoVo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key marks an object that is still being read. Meeting it again means a
            // reference loop, which this path cannot resolve, so it throws.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SharingInfoVo) identityMap.get(identity);
        } else {
            int reservedIdentity = identityMap.reserve();
            SharingInfoVo sharingInfoVo = new SharingInfoVo();
            // Registers the new instance under a reserved key before any contacts are read, so a
            // contact referring back to it hits the reserved check above.
            identityMap.put(reservedIdentity, sharingInfoVo);
            int permissionGranted = parcel.readInt();
            sharingInfoVo.setSetAttributePermissionGranted(permissionGranted == 1);
            int contactCount = parcel.readInt();
            ArrayList<SharingContactVo> contacts;
            // A negative count restores a null list. A count of 0 gives an empty list.
            if (contactCount < 0) {
                contacts = null;
            } else {
                contacts = new ArrayList<>(contactCount);
                for (int i = 0; i < contactCount; i++) {
                    // Passes the same identity map on, so contacts seen earlier in this parcel
                    // come back as the same instances.
                    SharingContactVo sharingContactVo = SharingContactVo$$Parcelable.read(parcel, identityMap);
                    contacts.add(sharingContactVo);
                }
            }
            sharingInfoVo.setContacts(contacts);
            // Stores the finished object under its parcel identity, so later references to that
            // identity return it.
            identityMap.put(identity, sharingInfoVo);
            return sharingInfoVo;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sharingInfoVo, parcel, flags, new IdentityCollection());
    }

    public static void write(SharingInfoVo sharingInfoVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this object has not been written yet in this parcel.
        int identity = identityMap.getKey(sharingInfoVo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int newIdentity = identityMap.put(sharingInfoVo);
            parcel.writeInt(newIdentity);
            boolean permissionGranted = sharingInfoVo.isSetAttributePermissionGranted();
            int permissionGrantedFlag = permissionGranted ? 1 : 0;
            parcel.writeInt(permissionGrantedFlag);
            // Writes -1 for a null contact list, which read turns back into null.
            if (sharingInfoVo.getContacts() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(sharingInfoVo.getContacts().size());
                for (SharingContactVo sharingContactVo : sharingInfoVo.getContacts()) {
                    // Each contact is written with the shared identity map, so a contact listed
                    // twice is written once and then as an identity reference.
                    SharingContactVo$$Parcelable.write(sharingContactVo, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public SharingInfoVo getParcel() {
        return sharingInfoVo;
    }
}
