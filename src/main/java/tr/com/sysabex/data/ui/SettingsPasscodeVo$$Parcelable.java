/*
 * Copies a SettingsPasscodeVo into an Android Parcel as seven booleans. It rebuilds the object by
 * writing straight into its package-visible fields, so no setter and no change notification runs
 * during a read. writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection
 * for the static write and read, which tag each instance with an integer id. An instance already
 * written in the same pass is stored again only as that id. Read and write must list the fields in
 * the same order, because the parcel holds nothing but this positional sequence.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class SettingsPasscodeVo$$Parcelable
    implements Parcelable, ParcelWrapper<tr.com.sysabex.data.ui.SettingsPasscodeVo>
{

    /**
     * The wrapped instance; getParcel returns it and writeToParcel serializes it.
     */
    private tr.com.sysabex.data.ui.SettingsPasscodeVo settingsPasscodeVo$$0;
    /**
     * Android finds this static field by name when rebuilding the wrapper, and each call starts
     * its own identity collection.
     */
    public final static Parcelable.Creator<tr.com.sysabex.data.ui.SettingsPasscodeVo$$Parcelable> CREATOR = new Creator<tr.com.sysabex.data.ui.SettingsPasscodeVo$$Parcelable>() {


        @Override
        public tr.com.sysabex.data.ui.SettingsPasscodeVo$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new tr.com.sysabex.data.ui.SettingsPasscodeVo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public tr.com.sysabex.data.ui.SettingsPasscodeVo$$Parcelable[] newArray(int size) {
            return new tr.com.sysabex.data.ui.SettingsPasscodeVo$$Parcelable[size] ;
        }

    }
    ;

    public SettingsPasscodeVo$$Parcelable(tr.com.sysabex.data.ui.SettingsPasscodeVo settingsPasscodeVo$$2) {
        settingsPasscodeVo$$0 = settingsPasscodeVo$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(settingsPasscodeVo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(tr.com.sysabex.data.ui.SettingsPasscodeVo settingsPasscodeVo$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an instance not yet written; otherwise only its earlier id is
        // emitted.
        int identity$$1 = identityMap$$1 .getKey(settingsPasscodeVo$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // The id goes first, then the flags in this order: userHasEmail, isSupportTouchId,
            // sysabexUser, isHavePasscode, isEnableTouchId, isTouchIdSet, isHaveTouchId.
            parcel$$1 .writeInt(identityMap$$1 .put(settingsPasscodeVo$$1));
            // Each boolean becomes 1 for true or 0 for false.
            parcel$$1 .writeInt(settingsPasscodeVo$$1 .userHasEmail ? 1 : 0);
            parcel$$1 .writeInt(settingsPasscodeVo$$1 .isSupportTouchId ? 1 : 0);
            parcel$$1 .writeInt(settingsPasscodeVo$$1 .sysabexUser ? 1 : 0);
            parcel$$1 .writeInt(settingsPasscodeVo$$1 .isHavePasscode ? 1 : 0);
            parcel$$1 .writeInt(settingsPasscodeVo$$1 .isEnableTouchId ? 1 : 0);
            parcel$$1 .writeInt(settingsPasscodeVo$$1 .isTouchIdSet ? 1 : 0);
            parcel$$1 .writeInt(settingsPasscodeVo$$1 .isHaveTouchId ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public tr.com.sysabex.data.ui.SettingsPasscodeVo getParcel() {
        return settingsPasscodeVo$$0;
    }

    public static tr.com.sysabex.data.ui.SettingsPasscodeVo read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int _id = parcel$$3 .readInt();
        // A reserved id points to an object still under construction, so the read throws instead
        // of returning it half-filled.
        if (identityMap$$2 .containsKey(_id)) {
            if (identityMap$$2 .isReserved(_id)) {
                throw new ParcelerRuntimeException((("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."+"")) );
            }
            return ((tr.com.sysabex.data.ui.SettingsPasscodeVo) identityMap$$2 .get(_id));
        }
        // The empty instance is held under a reservation until all seven flags are read.
        int reservation$$1 = identityMap$$2 .reserve();
        tr.com.sysabex.data.ui.SettingsPasscodeVo settingsPasscodeVo$$3 = new tr.com.sysabex.data.ui.SettingsPasscodeVo();
        identityMap$$2 .put(reservation$$1, settingsPasscodeVo$$3);
        // Only exactly 1 reads as true, so a stored 0 yields false.
        settingsPasscodeVo$$3 .userHasEmail = (parcel$$3 .readInt()==1);
        settingsPasscodeVo$$3 .isSupportTouchId = (parcel$$3 .readInt()==1);
        settingsPasscodeVo$$3 .sysabexUser = (parcel$$3 .readInt()==1);
        settingsPasscodeVo$$3 .isHavePasscode = (parcel$$3 .readInt()==1);
        settingsPasscodeVo$$3 .isEnableTouchId = (parcel$$3 .readInt()==1);
        settingsPasscodeVo$$3 .isTouchIdSet = (parcel$$3 .readInt()==1);
        settingsPasscodeVo$$3 .isHaveTouchId = (parcel$$3 .readInt()==1);
        // Binds the finished instance to the parcel's id for later back-references.
        identityMap$$2 .put(_id, settingsPasscodeVo$$3);
        return settingsPasscodeVo$$3;
    }

}
