/*
 * Parcels a ResetForgotPasswordVo as an identity key followed by the error message, the re-entered
 * password, the new password and the reference token. Both PasswordVo fields go through
 * PasswordVo$$Parcelable with the same IdentityCollection, so if both point to one instance it is
 * written once and read back as one shared object. read must consume the values in exactly the
 * order that write produced them.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ResetForgotPasswordVo$$Parcelable
    implements Parcelable, ParcelWrapper<ResetForgotPasswordVo>
{

    private ResetForgotPasswordVo resetForgotPasswordVo$$0;

    public static final Creator<ResetForgotPasswordVo$$Parcelable> CREATOR = new Creator<ResetForgotPasswordVo$$Parcelable>() {

            @Override
            public ResetForgotPasswordVo$$Parcelable createFromParcel(Parcel parcel) {
                return new ResetForgotPasswordVo$$Parcelable(ResetForgotPasswordVo$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public ResetForgotPasswordVo$$Parcelable[] newArray(int size) {
                return new ResetForgotPasswordVo$$Parcelable[size];
            }
    }
    ;

    public ResetForgotPasswordVo$$Parcelable(ResetForgotPasswordVo resetForgotPasswordVo$$2) {
        resetForgotPasswordVo$$0 = resetForgotPasswordVo$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map is used for each top-level write.
        write(resetForgotPasswordVo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ResetForgotPasswordVo resetForgotPasswordVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this form has not yet been written through the map; any other key means only
        // that key is written.
        int key = identityMap.getKey(resetForgotPasswordVo);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(resetForgotPasswordVo));
            parcel.writeString(resetForgotPasswordVo.getGeneralErrorMessage());
            // The re-entered password is written before the new one, and read keeps the same
            // order.
            PasswordVo$$Parcelable.write(resetForgotPasswordVo.getReEnterPasswordVo(), parcel, flags, identityMap);
            PasswordVo$$Parcelable.write(resetForgotPasswordVo.getNewPasswordVo(), parcel, flags, identityMap);
            parcel.writeString(resetForgotPasswordVo.getReferenceToken());
        }
    }

    public static ResetForgotPasswordVo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means this form is still being read further up the call chain, which
            // is a cycle, so reading stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ResetForgotPasswordVo) identityMap.get(identity);
        }
        // The instance is held under a reservation while the nested PasswordVo values are read,
        // and is filed under its parcel key only after the token.
        int reservation = identityMap.reserve();
        ResetForgotPasswordVo resetForgotPasswordVo = new ResetForgotPasswordVo();
        identityMap.put(reservation, resetForgotPasswordVo);
        resetForgotPasswordVo.setGeneralErrorMessage(parcel.readString());
        resetForgotPasswordVo.setReEnterPasswordVo(PasswordVo$$Parcelable.read(parcel, identityMap));
        resetForgotPasswordVo.setNewPasswordVo(PasswordVo$$Parcelable.read(parcel, identityMap));
        resetForgotPasswordVo.setReferenceToken(parcel.readString());
        identityMap.put(identity, resetForgotPasswordVo);
        return resetForgotPasswordVo;
    }

    @Override
    public ResetForgotPasswordVo getParcel() {
        return resetForgotPasswordVo$$0;
    }
}
