/*
 * Wraps an OptionSettingVo so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection to keep object identity. OptionSettingVo has no fields, so the parcel carries
 * only an identity int: write stores it, and read turns it back into a fresh instance or one
 * already read in the same pass. CREATOR and writeToParcel each start a new IdentityCollection, so
 * identity is tracked only within one call.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class OptionSettingVo$$Parcelable implements Parcelable, ParcelWrapper<OptionSettingVo> {

    private OptionSettingVo optionSettingVo;

    public OptionSettingVo$$Parcelable(OptionSettingVo optionSettingVo$$2) {
        this.optionSettingVo = optionSettingVo$$2;
    }

    @Override
    public OptionSettingVo getParcel() {
        return this.optionSettingVo;
    }

    public static final Parcelable.Creator<OptionSettingVo$$Parcelable> CREATOR = new Parcelable.Creator<OptionSettingVo$$Parcelable>()
    {
        @Override
        public OptionSettingVo$$Parcelable createFromParcel(Parcel parcel$$7)
        {
            // Each parcel read starts with an empty identity map.
            return new OptionSettingVo$$Parcelable(OptionSettingVo$$Parcelable.read(parcel$$7, new IdentityCollection()));
        }

        @Override
        public OptionSettingVo$$Parcelable[] newArray(int size$$6)
        {
            return new OptionSettingVo$$Parcelable[size$$6];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$6, int flags) {
        OptionSettingVo$$Parcelable.write(this.optionSettingVo, parcel$$6, flags, new IdentityCollection());
    }

    public static OptionSettingVo read(Parcel parcel$$0, IdentityCollection identityMap$$0)
    {
        int identity$$0 = parcel$$0.readInt();
        int existingId$$0;
        // A known identity returns the instance already built, so references shared when written
        // stay shared when read.
        if (identityMap$$0.containsKey(identity$$0)) {
            // A reserved id means that instance is still being built, so reading it again would
            // loop.
            if (identityMap$$0.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (OptionSettingVo)identityMap$$0.get(identity$$0);
            }
        } else {
            // Reserves a slot before building, then stores the new instance under both the
            // reserved id and the identity read from the parcel.
            existingId$$0 = identityMap$$0.reserve();
            OptionSettingVo optionSettingVo$$0 = new OptionSettingVo();
            identityMap$$0.put(existingId$$0, optionSettingVo$$0);
            identityMap$$0.put(identity$$0, optionSettingVo$$0);
            return optionSettingVo$$0;
        }
    }

    public static void write(OptionSettingVo optionSettingVo$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int existingId$$1 = identityMap$$1.getKey(optionSettingVo$$1);
        // getKey gives -1 for an object not yet written; an object written before writes only its
        // existing id.
        if (existingId$$1 != -1) {
            parcel$$1.writeInt(existingId$$1);
        } else {
            // put registers the object and returns the new id that is written.
            parcel$$1.writeInt(identityMap$$1.put(optionSettingVo$$1));
        }
    }


}
