/*
 * Wraps a SortItemVo so it can cross Android Parcel boundaries, carrying its sortType and title.
 * writeToParcel starts a fresh IdentityCollection and calls write, which stores an id before the
 * fields. CREATOR.createFromParcel does the reverse through read, using its own fresh collection.
 * The shared collection lets an instance seen twice in one pass be stored once and come back as
 * the same object.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SortItemVo$$Parcelable implements Parcelable, ParcelWrapper<SortItemVo> {
    /**
     * Android calls this to rebuild the wrapper; each call decodes with a new identity map, so
     * instances are only shared within one parcel read.
     */
    public static final Parcelable.Creator<SortItemVo$$Parcelable> CREATOR = new Parcelable.Creator<SortItemVo$$Parcelable>() {
        @Override
        public SortItemVo$$Parcelable createFromParcel(Parcel parcel) {
            return new SortItemVo$$Parcelable(SortItemVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SortItemVo$$Parcelable[] newArray(int size) {
            return new SortItemVo$$Parcelable[size];
        }
    };
    private SortItemVo sortItemVo;

    @Override
    public SortItemVo getParcel() {
        return this.sortItemVo;
    }

    public SortItemVo$$Parcelable(SortItemVo sortItemVo) {
        this.sortItemVo = sortItemVo;
    }

    public static SortItemVo read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        // A known id returns the cached instance; an id still being built means a reference loop
        if (identityMap.containsKey(readInt)) {
            if (!identityMap.isReserved(readInt)) {
                return (SortItemVo) identityMap.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The reserved id stays marked while the fields are read, so a nested read that reached
        // this id would hit the loop check above.
        int nextId = identityMap.reserve();
        SortItemVo sortItemVo = new SortItemVo();
        identityMap.put(nextId, sortItemVo);
        // Fields must be read in the same order write stores them: sortType, then title.
        sortItemVo.sortType = parcel.readInt();
        sortItemVo.title = parcel.readString();
        // Registering the instance under the id from the parcel lets later references carrying
        // that id return this same instance.
        identityMap.put(readInt, sortItemVo);
        return sortItemVo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.sortItemVo, parcel, flags, new IdentityCollection());
    }

    public static void write(SortItemVo sortItemVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this instance was already written in this pass, so only its id
        // is emitted; writing the same item twice gives id, sortType, title, and then the id
        // alone.
        int id = identityMap.getKey(sortItemVo);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(identityMap.put(sortItemVo));
        parcel.writeInt(sortItemVo.sortType);
        parcel.writeString(sortItemVo.title);
    }
}
