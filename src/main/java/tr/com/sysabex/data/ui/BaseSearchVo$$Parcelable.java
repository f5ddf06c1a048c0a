/*
 * Parcels a BaseSearchVo by direct field access and nests the search text through
 * BindableString$$Parcelable using the same IdentityCollection. Write and read must keep one
 * order: identity key, search text, then the show-search, show-object, face-recognition and
 * show-person flags as 1 or 0 ints. Each top-level writeToParcel and createFromParcel starts a
 * fresh IdentityCollection, so shared instances are recognised only within one pass.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import tr.com.sysabex.util.android.databinding.BindableString$$Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class BaseSearchVo$$Parcelable implements Parcelable, ParcelWrapper<BaseSearchVo> {
    /**
     * The wrapped search model, which getParcel returns unchanged.
     */
    private BaseSearchVo baseSearchVo$$0;
    public static final Creator<BaseSearchVo$$Parcelable> CREATOR = new Creator<BaseSearchVo$$Parcelable>() {
        @SuppressWarnings("unchecked")
        public BaseSearchVo$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new BaseSearchVo$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public BaseSearchVo$$Parcelable[] newArray(int size) {
            return new BaseSearchVo$$Parcelable[size];
        }
    };

    public BaseSearchVo$$Parcelable(BaseSearchVo baseSearchVo$$1) {
        this.baseSearchVo$$0 = baseSearchVo$$1;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(baseSearchVo$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * An instance already keyed in this pass is written as its key only. Otherwise put assigns a
     * key, and that key is written before the fields.
     */
    public static void write(BaseSearchVo baseSearchVo$$3, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity = identityMap$$1.getKey(baseSearchVo$$3);
        if (identity != -1) {
            parcel$$1.writeInt(identity);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(baseSearchVo$$3));
            // Passing the same identity map lets a BindableString that appears more than once in
            // one pass be written in full once and by key after that.
            BindableString$$Parcelable.write(baseSearchVo$$3.searchText, parcel$$1, flags, identityMap$$1);
            parcel$$1.writeInt(baseSearchVo$$3.isShowSearch ? 1 : 0);
            parcel$$1.writeInt(baseSearchVo$$3.isShowObject ? 1 : 0);
            parcel$$1.writeInt(baseSearchVo$$3.isFaceImageRecognitionEnable ? 1 : 0);
            parcel$$1.writeInt(baseSearchVo$$3.isShowPerson ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Returns the earlier instance for a known key, so a model referenced twice in one pass is
     * rebuilt only once.
     */
    public static BaseSearchVo read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int int$$0 = parcel$$4.readInt();
        if (!identityMap$$2.containsKey(int$$0)) {
            // A reserved but missing key means this key is still being read further up the stack,
            // a loop that cannot be resolved.
            if (identityMap$$2.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                int int$$1 = identityMap$$2.reserve();
                BaseSearchVo baseSearchVo$$2 = new BaseSearchVo();
                // Registered before the nested search text is read, then again under the key from
                // the parcel once every field is set.
                identityMap$$2.put(int$$1, baseSearchVo$$2);
                baseSearchVo$$2.searchText = BindableString$$Parcelable.read(parcel$$4, identityMap$$2);
                // Only 1 reads as true.
                baseSearchVo$$2.isShowSearch = parcel$$4.readInt() == 1;
                baseSearchVo$$2.isShowObject = parcel$$4.readInt() == 1;
                baseSearchVo$$2.isFaceImageRecognitionEnable = parcel$$4.readInt() == 1;
                baseSearchVo$$2.isShowPerson = parcel$$4.readInt() == 1;
                identityMap$$2.put(int$$0, baseSearchVo$$2);
                return baseSearchVo$$2;
            }
        } else {
            return (BaseSearchVo) identityMap$$2.get(int$$0);
        }
    }

    public BaseSearchVo getParcel() {
        return baseSearchVo$$0;
    }
}
