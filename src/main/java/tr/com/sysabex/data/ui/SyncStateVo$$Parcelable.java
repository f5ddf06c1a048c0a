/*
 * Wraps a SyncStateVo so it can cross an Android Parcel, writing and reading its select item,
 * title and items-visible flag in that order. CREATOR calls read with a fresh IdentityCollection,
 * and writeToParcel calls write with one, so identities are tracked per top-level operation. read
 * and write must keep the same field order and encodings or the values come back shifted.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SyncStateVo$$Parcelable implements Parcelable, ParcelWrapper<SyncStateVo> {
    public static final Parcelable.Creator<SyncStateVo$$Parcelable> CREATOR = new Parcelable.Creator<SyncStateVo$$Parcelable>() {
        @Override
        public SyncStateVo$$Parcelable createFromParcel(Parcel parcel) {
            return new SyncStateVo$$Parcelable(SyncStateVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SyncStateVo$$Parcelable[] newArray(int size) {
            return new SyncStateVo$$Parcelable[size];
        }
    };
    private SyncStateVo syncStateVo;

    @Override
    public SyncStateVo getParcel() {
        return this.syncStateVo;
    }

    public SyncStateVo$$Parcelable(SyncStateVo syncStateVo) {
        this.syncStateVo = syncStateVo;
    }

    public static SyncStateVo read(Parcel parcel, IdentityCollection identityMap) {
        // The leading int is the instance's identity key, written by write before any fields.
        int identity = parcel.readInt();
        if (!identityMap.containsKey(identity)) {
            // A slot is reserved and filled with the new instance before its fields are read, so a
            // nested reference back to it can be spotted while it is still being built.
            int g = identityMap.reserve();
            SyncStateVo syncStateVo = new SyncStateVo();
            identityMap.put(g, syncStateVo);
            syncStateVo.setSelectItem(parcel.readInt());
            syncStateVo.setTitle(parcel.readString());
            // The flag travels as an int, 1 for true and 0 for false; any other value reads as
            // false.
            syncStateVo.setItemsVisible(parcel.readInt() == 1);
            identityMap.put(identity, syncStateVo);
            return syncStateVo;
        } else if (!identityMap.isReserved(identity)) {
            return (SyncStateVo) identityMap.get(identity);
        } else {
            // Present but still only reserved means the object is still under construction, so
            // reading cannot go on.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    public static void write(SyncStateVo syncStateVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An instance already written in this operation is written as its key alone, which read
        // resolves through the identity map.
        int c = identityMap.getKey(syncStateVo);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        // A new instance is registered first and its key written ahead of its fields.
        parcel.writeInt(identityMap.put(syncStateVo));
        parcel.writeInt(syncStateVo.getSelectItem());
        parcel.writeString(syncStateVo.getTitle());
        parcel.writeInt(syncStateVo.isItemsVisible() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.syncStateVo, parcel, flags, new IdentityCollection());
    }
}
