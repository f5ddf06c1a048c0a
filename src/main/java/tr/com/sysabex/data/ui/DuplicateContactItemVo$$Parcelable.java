/*
 * Moves a DuplicateContactItemVo in and out of an Android Parcel and wraps it so it can go
 * anywhere a Parcelable is needed. writeToParcel and the CREATOR each start a new
 * IdentityCollection and then call the static write or read. Those two must handle the fields in
 * the same order: nameForCompare, name, countSameContacts, label. If the same object appears twice
 * in one write, the identity collection writes it once and later writes only its key.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class DuplicateContactItemVo$$Parcelable implements Parcelable, ParcelWrapper<DuplicateContactItemVo> {
    /**
     * Android calls createFromParcel to rebuild the wrapper; because each call makes a fresh
     * IdentityCollection, back-references only resolve within a single parcel read.
     */
    public static final Parcelable.Creator<DuplicateContactItemVo$$Parcelable> CREATOR = new Parcelable.Creator<DuplicateContactItemVo$$Parcelable>() {
        @Override
        public DuplicateContactItemVo$$Parcelable createFromParcel(Parcel parcel) {
            return new DuplicateContactItemVo$$Parcelable(DuplicateContactItemVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public DuplicateContactItemVo$$Parcelable[] newArray(int size) {
            return new DuplicateContactItemVo$$Parcelable[size];
        }
    };
    private DuplicateContactItemVo duplicateContactItemVo;

    @Override
    public DuplicateContactItemVo getParcel() {
        return this.duplicateContactItemVo;
    }

    public DuplicateContactItemVo$$Parcelable(DuplicateContactItemVo duplicateContactItemVo) {
        this.duplicateContactItemVo = duplicateContactItemVo;
    }

    /**
     * Reads the identity key first; a key already in the map returns that same instance instead of
     * reading its fields again.
     */
    public static DuplicateContactItemVo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still only reserved belongs to an object whose fields are being read
            // right now, so reaching it again means a cycle.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DuplicateContactItemVo) identityMap.get(identity);
        }
        // The new object is stored under a reserved key before any field is read, and under the
        // written identity only once all four setters have run.
        int reservedKey = identityMap.reserve();
        DuplicateContactItemVo vo = new DuplicateContactItemVo();
        identityMap.put(reservedKey, vo);
        vo.setNameForCompare(parcel.readString());
        vo.setName(parcel.readString());
        vo.setCountSameContacts(parcel.readInt());
        vo.setLabel(parcel.readString());
        identityMap.put(identity, vo);
        return vo;
    }

    /**
     * getKey gives -1 for an object not yet written in this pass. Otherwise only its earlier key
     * is written. A new object gets a key from put, followed by its four fields.
     */
    public static void write(DuplicateContactItemVo vo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(vo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(vo));
        parcel.writeString(vo.getNameForCompare());
        parcel.writeString(vo.getName());
        parcel.writeInt(vo.getCountSameContacts());
        parcel.writeString(vo.getLabel());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.duplicateContactItemVo, parcel, flags, new IdentityCollection());
    }
}
