/*
 * Wraps a HiddenBinActivityVo so it can travel through an Android Parcel, writing and reading its
 * single showOptionsBar flag. Both directions use an IdentityCollection: an instance already seen
 * in the same pass is written as just its id and read back as the same object. CREATOR starts a
 * fresh identity map for each wrapper it reads.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class HiddenBinActivityVo$$Parcelable implements Parcelable, ParcelWrapper<HiddenBinActivityVo> {
    public static final Parcelable.Creator<HiddenBinActivityVo$$Parcelable> CREATOR = new Parcelable.Creator<HiddenBinActivityVo$$Parcelable>() {
        @Override
        public HiddenBinActivityVo$$Parcelable createFromParcel(Parcel parcel) {
            return new HiddenBinActivityVo$$Parcelable(HiddenBinActivityVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public HiddenBinActivityVo$$Parcelable[] newArray(int i) {
            return new HiddenBinActivityVo$$Parcelable[i];
        }
    };
    private HiddenBinActivityVo hiddenBinActivityVo$$0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HiddenBinActivityVo getParcel() {
        return this.hiddenBinActivityVo$$0;
    }

    public HiddenBinActivityVo$$Parcelable(HiddenBinActivityVo hiddenBinActivityVo) {
        this.hiddenBinActivityVo$$0 = hiddenBinActivityVo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write starts a new identity map, so shared instances are tracked only
        // within one parcel.
        write(this.hiddenBinActivityVo$$0, parcel, i, new IdentityCollection());
    }

    public static HiddenBinActivityVo read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is the identity id; an id already in the map means the instance was read
        // earlier in this pass.
        int readInt = parcel.readInt();
        if (identityMap.containsKey(readInt)) {
            // An id that is present but only reserved points at an instance still being built, so
            // reading stops with an exception.
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HiddenBinActivityVo) identityMap.get(readInt);
        }
        int nextId = identityMap.reserve();
        HiddenBinActivityVo hiddenBinActivityVo = new HiddenBinActivityVo();
        // The new object is stored under the reserved id before its field is read, and afterwards
        // also under the id taken from the parcel.
        identityMap.put(nextId, hiddenBinActivityVo);
        // The flag travels as an int: exactly 1 reads as true and any other value as false.
        hiddenBinActivityVo.setShowOptionsBar(parcel.readInt() == 1);
        identityMap.put(readInt, hiddenBinActivityVo);
        return hiddenBinActivityVo;
    }

    public static void write(HiddenBinActivityVo hiddenBinActivityVo, Parcel parcel, int i, IdentityCollection identityMap) {
        int id = identityMap.getKey(hiddenBinActivityVo);
        // getKey returns -1 for an instance not yet written in this pass; a repeat writes only its
        // id.
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // put returns the id written here, which is the first int that read() consumes.
        parcel.writeInt(identityMap.put(hiddenBinActivityVo));
        parcel.writeInt(hiddenBinActivityVo.isShowOptionsBar() ? 1 : 0);
    }
}
