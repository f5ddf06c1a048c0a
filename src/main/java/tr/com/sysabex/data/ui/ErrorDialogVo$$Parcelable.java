/*
 * Parceler wrapper that writes an ErrorDialogVo into an Android Parcel and reads it back. write
 * and read must walk the fields in the same order: showCheckBox, iconResId, neverShowAgain, then
 * title, message, primaryButtonText and secondaryButtonText. Each nullable boxed field is preceded
 * by a marker int so that null survives the round trip. An IdentityCollection, new for each
 * writeToParcel or createFromParcel call, turns an object seen again into a key reference.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ErrorDialogVo$$Parcelable implements Parcelable, ParcelWrapper<ErrorDialogVo> {

    /**
     * Each rebuild gets its own identity map, so keys never carry over between parcels.
     */
    public static final Parcelable.Creator<ErrorDialogVo$$Parcelable> CREATOR = new Parcelable.Creator<ErrorDialogVo$$Parcelable>() {
        @Override
        public ErrorDialogVo$$Parcelable createFromParcel(Parcel parcel) {
            return new ErrorDialogVo$$Parcelable(ErrorDialogVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ErrorDialogVo$$Parcelable[] newArray(int size) {
            return new ErrorDialogVo$$Parcelable[size];
        }
    };
    private ErrorDialogVo errorDialogVo;

    @Override
    public ErrorDialogVo getParcel() {
        return this.errorDialogVo;
    }

    public ErrorDialogVo$$Parcelable(ErrorDialogVo errorDialogVo) {
        this.errorDialogVo = errorDialogVo;
    }

    /**
     * Reads the identity key first; a key that is already known returns the earlier instance
     * without reading any more fields.
     */
    public static ErrorDialogVo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means that object is still being read, so meeting it again is an
            // instance loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ErrorDialogVo) identityMap.get(identity);
        }
        // The instance is registered under a reserved key before its fields are read, and under
        // the parcel identity only after all seven setters have run.
        int reservedKey = identityMap.reserve();
        ErrorDialogVo vo = new ErrorDialogVo();
        identityMap.put(reservedKey, vo);
        // Any int other than 1 reads as false, which matches the 1 or 0 that write produces.
        vo.setShowCheckBox(parcel.readInt() == 1);
        // Reads the marker, and reads the value only when the marker is not negative. The ints -1
        // give null, while 1 then 7 give 7.
        vo.setIconResId(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        // Same marker scheme; after a 1 marker, the next int means true when it is 1 and false
        // otherwise.
        vo.setNeverShowAgain(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
        vo.setTitle(parcel.readString());
        vo.setMessage(parcel.readString());
        vo.setPrimaryButtonText(parcel.readString());
        vo.setSecondaryButtonText(parcel.readString());
        identityMap.put(identity, vo);
        return vo;
    }

    public static void write(ErrorDialogVo vo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(vo);
        // getKey returns -1 for an object not yet written in this pass. Otherwise only the earlier
        // key is written and none of the fields.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(vo));
        parcel.writeInt(vo.getShowCheckBox() ? 1 : 0);
        // A null icon id becomes the single int -1. A value is written as 1 followed by the id, so
        // read consumes one or two ints.
        if (vo.getIconResId() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(vo.getIconResId().intValue());
        }
        // Uses the same scheme, so neverShowAgain can be null, false or true after reading.
        if (vo.getNeverShowAgain() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(vo.getNeverShowAgain().booleanValue() ? 1 : 0);
        }
        parcel.writeString(vo.getTitle());
        parcel.writeString(vo.getMessage());
        parcel.writeString(vo.getPrimaryButtonText());
        parcel.writeString(vo.getSecondaryButtonText());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per call means repeats are only detected within this one
        // write.
        write(this.errorDialogVo, parcel, flags, new IdentityCollection());
    }
}
