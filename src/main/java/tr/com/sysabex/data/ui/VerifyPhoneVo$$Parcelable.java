/*
 * Turns a VerifyPhoneVo into Android Parcel data and back, using Parceler's IdentityCollection to
 * track the objects already handled in one pass. write and read handle the same values in the same
 * fixed order, and the BindableString code is passed to its own wrapper, so adding, removing or
 * moving a value means changing both methods together. writeToParcel and CREATOR.createFromParcel
 * each start a fresh IdentityCollection, so identities are shared only within one top-level write
 * or read. An instance only holds the wrapped object for getParcel.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class VerifyPhoneVo$$Parcelable implements Parcelable, ParcelWrapper<tr.com.sysabex.data.ui.VerifyPhoneVo> {

    /**
     * Android rebuilds the wrapper through CREATOR, and each rebuild reads with its own new
     * IdentityCollection.
     */
    public static final Creator<VerifyPhoneVo$$Parcelable> CREATOR = new Creator<VerifyPhoneVo$$Parcelable>() {
        @Override
        public VerifyPhoneVo$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new VerifyPhoneVo$$Parcelable(VerifyPhoneVo$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public VerifyPhoneVo$$Parcelable[] newArray(int size) {
            return new VerifyPhoneVo$$Parcelable[size];
        }
    };
    /**
     * The wrapped object, written by writeToParcel and returned unchanged by getParcel.
     */
    private tr.com.sysabex.data.ui.VerifyPhoneVo verifyPhoneVo$$0;

    public VerifyPhoneVo$$Parcelable(tr.com.sysabex.data.ui.VerifyPhoneVo verifyPhoneVo$$2) {
        verifyPhoneVo$$0 = verifyPhoneVo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(verifyPhoneVo$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * Writes an identity int first. An object already known in this pass is written as that int
     * alone, so the same VerifyPhoneVo reached twice costs one int the second time. A new object
     * gets its key from put, followed by all its values.
     */
    public static void write(tr.com.sysabex.data.ui.VerifyPhoneVo verifyPhoneVo$$4, Parcel parcel$$5, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(verifyPhoneVo$$4);
        if (identity$$0 != -1) {
            parcel$$5.writeInt(identity$$0);
        } else {
            // Registering the object before its values are written lets any later reference to it
            // in this pass be written as this key.
            parcel$$5.writeInt(identityMap$$0.put(verifyPhoneVo$$4));
            parcel$$5.writeString(verifyPhoneVo$$4.getReason());
            // The code uses the same identity map, so its identity shares the numbering of this
            // pass.
            tr.com.sysabex.util.android.databinding.BindableString$$Parcelable.write(verifyPhoneVo$$4.getCode(), parcel$$5, flags$$0, identityMap$$0);
            // Booleans go out as 1 or 0, and read treats only 1 as true.
            parcel$$5.writeInt(verifyPhoneVo$$4.isLoginVerify() ? 1 : 0);
            parcel$$5.writeString(verifyPhoneVo$$4.getType());
            parcel$$5.writeString(verifyPhoneVo$$4.getLogin());
            parcel$$5.writeString(verifyPhoneVo$$4.getError());
            parcel$$5.writeInt(verifyPhoneVo$$4.isExpectingResponse() ? 1 : 0);
            parcel$$5.writeString(verifyPhoneVo$$4.getForgotReferenceToken());
            parcel$$5.writeString(verifyPhoneVo$$4.getTextButton());
            parcel$$5.writeInt(verifyPhoneVo$$4.getResendCounter());
            parcel$$5.writeInt(verifyPhoneVo$$4.isMailOtp() ? 1 : 0);
            parcel$$5.writeString(verifyPhoneVo$$4.getPhoneNumber());
            // The only long in the sequence, so read must call readLong at this exact position.
            parcel$$5.writeLong(verifyPhoneVo$$4.getTimerFinishTime());
            parcel$$5.writeInt(verifyPhoneVo$$4.getExpectedInputLength());
            parcel$$5.writeString(verifyPhoneVo$$4.getAuthenticatorId());
            parcel$$5.writeInt(verifyPhoneVo$$4.isRegistration() ? 1 : 0);
            parcel$$5.writeInt(verifyPhoneVo$$4.isForgot() ? 1 : 0);
            parcel$$5.writeString(verifyPhoneVo$$4.getEmail());
            parcel$$5.writeString(verifyPhoneVo$$4.getStatus());
            parcel$$5.writeInt(verifyPhoneVo$$4.getCurrentAction());
        }
    }

    /**
     * Reads the identity int, then either returns an object already built in this pass or builds a
     * new one from the values that follow.
     */
    public static tr.com.sysabex.data.ui.VerifyPhoneVo read(Parcel parcel$$6, IdentityCollection identityMap$$1) {
        int id$$0 = parcel$$6.readInt();
        if (identityMap$$1.containsKey(id$$0)) {
            // A key that is known but still only reserved has no finished object, so building
            // cannot continue and an exception is thrown.
            if (identityMap$$1.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (tr.com.sysabex.data.ui.VerifyPhoneVo) identityMap$$1.get(id$$0);
        } else {
            // The empty object is stored in the reserved slot before any value is read, so the map
            // holds it while its fields are filled.
            int reservation$$0 = identityMap$$1.reserve();
            tr.com.sysabex.data.ui.VerifyPhoneVo verifyPhoneVo$$3 = new tr.com.sysabex.data.ui.VerifyPhoneVo();
            identityMap$$1.put(reservation$$0, verifyPhoneVo$$3);
            verifyPhoneVo$$3.setReason(parcel$$6.readString());
            // Every read from here on must match write in order and type, or every later value is
            // taken from the wrong position.
            tr.com.sysabex.util.android.databinding.BindableString bindableString$$0 = tr.com.sysabex.util.android.databinding.BindableString$$Parcelable.read(parcel$$6, identityMap$$1);
            verifyPhoneVo$$3.setCode(bindableString$$0);
            verifyPhoneVo$$3.setLoginVerify(parcel$$6.readInt() == 1);
            verifyPhoneVo$$3.setType(parcel$$6.readString());
            verifyPhoneVo$$3.setLogin(parcel$$6.readString());
            verifyPhoneVo$$3.setError(parcel$$6.readString());
            verifyPhoneVo$$3.setExpectingResponse(parcel$$6.readInt() == 1);
            verifyPhoneVo$$3.setForgotReferenceToken(parcel$$6.readString());
            verifyPhoneVo$$3.setTextButton(parcel$$6.readString());
            verifyPhoneVo$$3.setResendCounter(parcel$$6.readInt());
            verifyPhoneVo$$3.setMailOtp(parcel$$6.readInt() == 1);
            verifyPhoneVo$$3.setPhoneNumber(parcel$$6.readString());
            verifyPhoneVo$$3.setTimerFinishTime(parcel$$6.readLong());
            verifyPhoneVo$$3.setExpectedInputLength(parcel$$6.readInt());
            verifyPhoneVo$$3.setAuthenticatorId(parcel$$6.readString());
            verifyPhoneVo$$3.setRegistration(parcel$$6.readInt() == 1);
            verifyPhoneVo$$3.setForgot(parcel$$6.readInt() == 1);
            verifyPhoneVo$$3.setEmail(parcel$$6.readString());
            verifyPhoneVo$$3.setStatus(parcel$$6.readString());
            verifyPhoneVo$$3.setCurrentAction(parcel$$6.readInt());
            // Stored again under the id read from the parcel, so a later occurrence of that id
            // returns this same instance.
            identityMap$$1.put(id$$0, verifyPhoneVo$$3);
            return verifyPhoneVo$$3;
        }
    }

    /**
     * 0 means no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public tr.com.sysabex.data.ui.VerifyPhoneVo getParcel() {
        return verifyPhoneVo$$0;
    }
}
