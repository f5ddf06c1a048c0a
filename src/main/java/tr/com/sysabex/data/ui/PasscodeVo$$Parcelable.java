/*
 * Wraps a PasscodeVo for an Android Parcel through Parceler's IdentityCollection. write sends an
 * identity int, followed by the five fields only for an object not yet written in this pass. read
 * mirrors that: it returns the earlier instance for a known identity or builds a new one from the
 * fields. Field order must match between write and read, since the parcel holds values without
 * names.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PasscodeVo$$Parcelable implements Parcelable, ParcelWrapper<PasscodeVo> {

    private PasscodeVo passcodeVo;

    public PasscodeVo$$Parcelable(PasscodeVo passcodeVo$$2) {
        this.passcodeVo = passcodeVo$$2;
    }

    @Override
    public PasscodeVo getParcel() {
        return this.passcodeVo;
    }

    public static final Parcelable.Creator<PasscodeVo$$Parcelable> CREATOR = new Parcelable.Creator<PasscodeVo$$Parcelable>()
    {
        @Override
        public PasscodeVo$$Parcelable createFromParcel(Parcel parcel$$7)
        {
            // Each parcel read starts with an empty identity map, so identity is only kept within
            // one read.
            return new PasscodeVo$$Parcelable(PasscodeVo$$Parcelable.read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public PasscodeVo$$Parcelable[] newArray(int size$$6)
        {
            return new PasscodeVo$$Parcelable[size$$6];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$6, int flags) {
        PasscodeVo$$Parcelable.write(this.passcodeVo, parcel$$6, flags, new IdentityCollection());
    }

    public static PasscodeVo read(Parcel parcel$$0, IdentityCollection identityMap$$0)
    {
        int identity$$0 = parcel$$0.readInt();
        int existingId$$0;
        // A known identity returns the instance already built; a reserved one means it is still
        // being built and reading cannot go on.
        if (identityMap$$0.containsKey(identity$$0)) {
            if (identityMap$$0.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PasscodeVo)identityMap$$0.get(identity$$0);
            }
        } else {
            existingId$$0 = identityMap$$0.reserve();
            PasscodeVo passcodeVo$$0 = new PasscodeVo();
            // The new instance is stored under the reserved id before its fields are read.
            identityMap$$0.put(existingId$$0, passcodeVo$$0);
            int countFillDigit$$0 = parcel$$0.readInt();
            passcodeVo$$0.countFillDigit = countFillDigit$$0;
            int countIncorrectEnterPasscode$$0 = parcel$$0.readInt();
            passcodeVo$$0.countIncorrectEnterPasscode = countIncorrectEnterPasscode$$0;
            int startAction$$0 = parcel$$0.readInt();
            passcodeVo$$0.startAction = startAction$$0;
            // readString gives null when a null newPasscode was written.
            String newPasscode$$0 = parcel$$0.readString();
            passcodeVo$$0.newPasscode = newPasscode$$0;
            int currentAction$$0 = parcel$$0.readInt();
            passcodeVo$$0.currentAction = currentAction$$0;
            // Registering the parcel's identity last lets later references in the same read return
            // this instance.
            identityMap$$0.put(identity$$0, passcodeVo$$0);
            return passcodeVo$$0;
        }
    }

    public static void write(PasscodeVo passcodeVo$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int existingId$$1 = identityMap$$1.getKey(passcodeVo$$1);
        if (existingId$$1 != -1) {
            parcel$$1.writeInt(existingId$$1);
        } else {
            // Fields follow only the first time an object is written; later references write just
            // the id.
            parcel$$1.writeInt(identityMap$$1.put(passcodeVo$$1));
            parcel$$1.writeInt(passcodeVo$$1.countFillDigit);
            parcel$$1.writeInt(passcodeVo$$1.countIncorrectEnterPasscode);
            parcel$$1.writeInt(passcodeVo$$1.startAction);
            parcel$$1.writeString(passcodeVo$$1.newPasscode);
            parcel$$1.writeInt(passcodeVo$$1.currentAction);
        }
    }


}
