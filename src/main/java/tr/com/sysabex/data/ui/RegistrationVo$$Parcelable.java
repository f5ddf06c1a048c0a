/*
 * Flattens a RegistrationVo into an Android Parcel and rebuilds it from one. The wrapper holds a
 * single instance: writeToParcel and the CREATOR pass the work to the static write and read
 * methods, and each call starts a fresh IdentityCollection. write and read must handle fields in
 * exactly the same order and encoding, because the parcel stores values only by position and
 * carries no field names. Nested BindableString and PasswordVo values go through their own
 * Parceler writers and share the same identity map. The two network entities are written as
 * ordinary Parcelables.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import tr.com.sysabex.data.network.LoginNeedEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.util.android.databinding.BindableString$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class RegistrationVo$$Parcelable implements Parcelable, ParcelWrapper<RegistrationVo> {
    /**
     * The wrapped instance, which writeToParcel serializes and getParcel hands back.
     */
    private RegistrationVo registrationVo$$0;
    public static final Creator<RegistrationVo$$Parcelable> CREATOR = new Creator<RegistrationVo$$Parcelable>() {
        @Override
        public RegistrationVo$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty identity map, so handles are shared
            // only within the object graph of one parcel.
            return new RegistrationVo$$Parcelable(RegistrationVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RegistrationVo$$Parcelable[] newArray(int size) {
            return new RegistrationVo$$Parcelable[size];
        }
    };

    public RegistrationVo$$Parcelable(RegistrationVo registrationVo) {
        this.registrationVo$$0 = registrationVo;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A new identity map per write, mirroring createFromParcel, so handles from earlier
        // parcels never leak into this one.
        write(this.registrationVo$$0, parcel$$2, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    /**
     * Writes an identity handle first. If this instance was already written in the same graph,
     * only its existing handle goes out and the fields are skipped, so a shared or cyclic
     * reference is written once. Otherwise a new handle is registered and all the fields follow,
     * in the order read expects.
     */
    public static void write(RegistrationVo registrationVo, Parcel parcel$$2, int flags, IdentityCollection identityMap$$3) {
        int handle$$8 = identityMap$$3.getKey(registrationVo);
        if (handle$$8 != -1) {
            parcel$$2.writeInt(handle$$8);
            return;
        }
        parcel$$2.writeInt(identityMap$$3.put(registrationVo));
        parcel$$2.writeString(registrationVo.getAlertBannerText());
        parcel$$2.writeString(registrationVo.getEmailErrorHint());
        parcel$$2.writeString(registrationVo.getPhoneNumberErrorHint());
        // Booleans travel as ints, 1 for true and 0 for false.
        parcel$$2.writeInt(registrationVo.isContinueWithMailDialog() ? 1 : 0);
        parcel$$2.writeInt(registrationVo.isShowRePassword() ? 1 : 0);
        parcel$$2.writeInt(registrationVo.isShowInfoBanner() ? 1 : 0);
        parcel$$2.writeString(registrationVo.getPhoneCode());
        parcel$$2.writeInt(registrationVo.getResignup() ? 1 : 0);
        // A nullable Integer takes a marker int: -1 for null, or 1 followed by the value. For
        // example, an eulaId of 7 writes 1 and then 7, and an absent id writes only -1.
        if (registrationVo.getEulaId() == null) {
            parcel$$2.writeInt(-1);
        } else {
            parcel$$2.writeInt(1);
            parcel$$2.writeInt(registrationVo.getEulaId());
        }
        parcel$$2.writeString(registrationVo.getInvitationToken());
        parcel$$2.writeInt(registrationVo.isEtkApprove() ? 1 : 0);
        // Nested values share identityMap$$3, so a BindableString or PasswordVo object reachable
        // twice is written in full only once.
        BindableString$$Parcelable.write(registrationVo.getEmail(), parcel$$2, flags, identityMap$$3);
        // The network entities go through the platform writeParcelable path, not through Parceler,
        // so read needs a class loader to rebuild them.
        parcel$$2.writeParcelable(registrationVo.getLoginNeedEntity(), flags);
        parcel$$2.writeParcelable(registrationVo.getSignUpResultEntity(), flags);
        parcel$$2.writeString(registrationVo.getAppleToken());
        parcel$$2.writeString(registrationVo.getGoogleToken());
        parcel$$2.writeInt(registrationVo.isShowCaptcha() ? 1 : 0);
        parcel$$2.writeInt(registrationVo.getApproveEtkVisible() ? 1 : 0);
        BindableString$$Parcelable.write(registrationVo.getPhoneNumber(), parcel$$2, flags, identityMap$$3);
        parcel$$2.writeInt(registrationVo.isShowAlertBanner() ? 1 : 0);
        parcel$$2.writeInt(registrationVo.isApprove() ? 1 : 0);
        parcel$$2.writeInt(registrationVo.isShowPassword() ? 1 : 0);
        PasswordVo$$Parcelable.write(registrationVo.getReEnterPasswordVo(), parcel$$2, flags, identityMap$$3);
        PasswordVo$$Parcelable.write(registrationVo.getNewPasswordVo(), parcel$$2, flags, identityMap$$3);
        parcel$$2.writeInt(registrationVo.getNextEnable() ? 1 : 0);
        parcel$$2.writeInt(registrationVo.getCaptchaWidth());
        parcel$$2.writeInt(registrationVo.getCaptchaVisibility() ? 1 : 0);
        parcel$$2.writeString(registrationVo.getCaptchaErrorMessage());
        parcel$$2.writeInt(registrationVo.getCaptchaHeight());
        parcel$$2.writeString(registrationVo.getUuidCaptcha());
    }

    /**
     * Mirror of write: it reads the handle and, if that handle was already seen, returns the
     * stored instance instead of reading fields. A handle that is still only reserved means an
     * object is being read inside its own construction, which this path cannot resolve, so it
     * throws.
     */
    public static RegistrationVo read(Parcel parcel$$0, IdentityCollection identityMap$$0) {
        int handle$$3 = parcel$$0.readInt();
        if (identityMap$$0.containsKey(handle$$3)) {
            if (identityMap$$0.isReserved(handle$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RegistrationVo) identityMap$$0.get(handle$$3);
        }
        RegistrationVo registrationVo;
        // The new instance is stored under a reserved key before any of its fields are read, so
        // nested reads that point back at it find it instead of recursing.
        int key = identityMap$$0.reserve();
        registrationVo = new RegistrationVo();
        identityMap$$0.put(key, registrationVo);
        registrationVo.setAlertBannerText(parcel$$0.readString());
        registrationVo.setEmailErrorHint(parcel$$0.readString());
        registrationVo.setPhoneNumberErrorHint(parcel$$0.readString());
        // Only an exact 1 reads back as true, matching the 1/0 encoding in write.
        registrationVo.setContinueWithMailDialog(parcel$$0.readInt() == 1);
        registrationVo.setShowRePassword(parcel$$0.readInt() == 1);
        registrationVo.setShowInfoBanner(parcel$$0.readInt() == 1);
        registrationVo.setPhoneCode(parcel$$0.readString());
        registrationVo.setResignup(parcel$$0.readInt() == 1);
        // The first int is the null marker. A second int is read as the value only when the marker
        // is non-negative, so -1 yields null and consumes one int, while 1 consumes two.
        registrationVo.setEulaId(parcel$$0.readInt() < 0 ? null : parcel$$0.readInt());
        registrationVo.setInvitationToken(parcel$$0.readString());
        registrationVo.setEtkApprove(parcel$$0.readInt() == 1);
        registrationVo.setEmail(BindableString$$Parcelable.read(parcel$$0, identityMap$$0));
        // The casts assume these exact types sit at these positions in the stream; a reordered
        // write would break here.
        registrationVo.setLoginNeedEntity((LoginNeedEntity) parcel$$0.readParcelable(RegistrationVo$$Parcelable.class.getClassLoader()));
        registrationVo.setSignUpResultEntity((SignUpResultEntity) parcel$$0.readParcelable(RegistrationVo$$Parcelable.class.getClassLoader()));
        registrationVo.setAppleToken(parcel$$0.readString());
        registrationVo.setGoogleToken(parcel$$0.readString());
        registrationVo.setShowCaptcha(parcel$$0.readInt() == 1);
        registrationVo.setApproveEtkVisible(parcel$$0.readInt() == 1);
        registrationVo.setPhoneNumber(BindableString$$Parcelable.read(parcel$$0, identityMap$$0));
        registrationVo.setShowAlertBanner(parcel$$0.readInt() == 1);
        registrationVo.setApprove(parcel$$0.readInt() == 1);
        registrationVo.setShowPassword(parcel$$0.readInt() == 1);
        registrationVo.setReEnterPasswordVo(PasswordVo$$Parcelable.read(parcel$$0, identityMap$$0));
        registrationVo.setNewPasswordVo(PasswordVo$$Parcelable.read(parcel$$0, identityMap$$0));
        registrationVo.setNextEnable(parcel$$0.readInt() == 1);
        registrationVo.setCaptchaWidth(parcel$$0.readInt());
        registrationVo.setCaptchaVisibility(parcel$$0.readInt() == 1);
        registrationVo.setCaptchaErrorMessage(parcel$$0.readString());
        registrationVo.setCaptchaHeight(parcel$$0.readInt());
        registrationVo.setUuidCaptcha(parcel$$0.readString());
        // Also records the instance under the handle read from the parcel, so later references to
        // that handle in this graph resolve to this object.
        identityMap$$0.put(handle$$3, registrationVo);
        return registrationVo;
    }

    @Override
    public RegistrationVo getParcel() {
        return registrationVo$$0;
    }
}
