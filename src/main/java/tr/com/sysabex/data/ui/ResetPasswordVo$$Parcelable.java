/*
 * Wraps a ResetPasswordVo so it can travel in an Android Parcel, flattening its three
 * BindableString fields and three show flags into a fixed sequence of values. The static read
 * rebuilds them in the same order. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and pass it to the static write and read. That collection tags each object
 * with an integer id, so an instance met twice is written once and afterwards only referenced by
 * its id. The BindableString fields go through BindableString$$Parcelable with the same
 * collection, so shared instances are tracked across both types.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import tr.com.sysabex.util.android.databinding.BindableString$$Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class ResetPasswordVo$$Parcelable
    implements Parcelable, ParcelWrapper<tr.com.sysabex.data.ui.ResetPasswordVo>
{

    /**
     * The wrapped instance; getParcel returns it and writeToParcel serializes it.
     */
    private tr.com.sysabex.data.ui.ResetPasswordVo resetPasswordVo$$0;
    /**
     * Android looks up this static field by name to rebuild the wrapper from a parcel, and each
     * rebuild uses its own identity collection.
     */
    public final static Parcelable.Creator<tr.com.sysabex.data.ui.ResetPasswordVo$$Parcelable> CREATOR = new Creator<tr.com.sysabex.data.ui.ResetPasswordVo$$Parcelable>() {


        @Override
        public tr.com.sysabex.data.ui.ResetPasswordVo$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new tr.com.sysabex.data.ui.ResetPasswordVo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public tr.com.sysabex.data.ui.ResetPasswordVo$$Parcelable[] newArray(int size) {
            return new tr.com.sysabex.data.ui.ResetPasswordVo$$Parcelable[size] ;
        }

    }
    ;

    public ResetPasswordVo$$Parcelable(tr.com.sysabex.data.ui.ResetPasswordVo resetPasswordVo$$2) {
        resetPasswordVo$$0 = resetPasswordVo$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(resetPasswordVo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(tr.com.sysabex.data.ui.ResetPasswordVo resetPasswordVo$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey returns -1 for an instance not yet written in this pass; any other value means it
        // was written earlier, so only that id goes out as a back-reference.
        int identity$$1 = identityMap$$1 .getKey(resetPasswordVo$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put assigns a new id, which is written ahead of the fields. The field order that
            // follows must match read exactly: password, two flags, curPassword, rePassword, then
            // the last flag.
            parcel$$1 .writeInt(identityMap$$1 .put(resetPasswordVo$$1));
            BindableString$$Parcelable.write(resetPasswordVo$$1 .password, parcel$$1, flags, identityMap$$1);
            // Booleans travel as ints, 1 for true and 0 for false.
            parcel$$1 .writeInt(resetPasswordVo$$1 .isShowPassword ? 1 : 0);
            parcel$$1 .writeInt(resetPasswordVo$$1 .isShowRePassword ? 1 : 0);
            BindableString$$Parcelable.write(resetPasswordVo$$1 .curPassword, parcel$$1, flags, identityMap$$1);
            BindableString$$Parcelable.write(resetPasswordVo$$1 .rePassword, parcel$$1, flags, identityMap$$1);
            parcel$$1 .writeInt(resetPasswordVo$$1 .isShowCurPassword ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public tr.com.sysabex.data.ui.ResetPasswordVo getParcel() {
        return resetPasswordVo$$0;
    }

    public static tr.com.sysabex.data.ui.ResetPasswordVo read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int _id = parcel$$3 .readInt();
        // A known id is a back-reference. If it is still only reserved, the object behind it has
        // not finished building, so the read stops with an exception rather than returning a
        // half-filled instance.
        if (identityMap$$2 .containsKey(_id)) {
            if (identityMap$$2 .isReserved(_id)) {
                throw new ParcelerRuntimeException((("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."+"")) );
            }
            return ((tr.com.sysabex.data.ui.ResetPasswordVo) identityMap$$2 .get(_id));
        }
        // The new instance is created with no fields read yet and placed under a fresh reservation
        // before any nested read runs; the id from the parcel is bound to it only at the end.
        int reservation$$1 = identityMap$$2 .reserve();
        tr.com.sysabex.data.ui.ResetPasswordVo resetPasswordVo$$3 = new tr.com.sysabex.data.ui.ResetPasswordVo();
        identityMap$$2 .put(reservation$$1, resetPasswordVo$$3);
        resetPasswordVo$$3 .password = BindableString$$Parcelable.read(parcel$$3, identityMap$$2);
        // Only exactly 1 reads as true; 0 or any other value gives false.
        resetPasswordVo$$3 .isShowPassword = (parcel$$3 .readInt()==1);
        resetPasswordVo$$3 .isShowRePassword = (parcel$$3 .readInt()==1);
        resetPasswordVo$$3 .curPassword = BindableString$$Parcelable.read(parcel$$3, identityMap$$2);
        resetPasswordVo$$3 .rePassword = BindableString$$Parcelable.read(parcel$$3, identityMap$$2);
        resetPasswordVo$$3 .isShowCurPassword = (parcel$$3 .readInt()==1);
        // Binds the finished instance to the id read from the parcel, so later back-references
        // with that id return this same object.
        identityMap$$2 .put(_id, resetPasswordVo$$3);
        return resetPasswordVo$$3;
    }

}
