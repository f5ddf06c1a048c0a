/*
 * Writes a LoginVo's fields into an Android Parcel and rebuilds a LoginVo from one, wrapping the
 * object so it can be passed wherever a Parcelable is expected. CREATOR and writeToParcel each
 * start a fresh IdentityCollection and hand off to the static read and write. Those two tag every
 * object with an integer identity, so an object already written in the same pass is emitted as
 * that integer alone. read must consume values in exactly the order write produces them; changing
 * one side without the other shifts every later field.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import unnamed.LoginMethodType;
import org.parceler.ParcelWrapper;

public class LoginVo$$Parcelable
implements Parcelable,
ParcelWrapper<LoginVo> {
    /**
     * Used by the platform to rebuild the wrapper; the recovered LoginVo is then available through
     * getParcel.
     */
    public static final Parcelable.Creator<LoginVo$$Parcelable> CREATOR = new Parcelable.Creator<LoginVo$$Parcelable>(){

        @Override
        public LoginVo$$Parcelable createFromParcel(Parcel parcel) {
            return new LoginVo$$Parcelable(LoginVo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LoginVo$$Parcelable[] newArray(int size) {
            return new LoginVo$$Parcelable[size];
        }
    };
    private LoginVo loginVo$$0;

    public LoginVo$$Parcelable(LoginVo loginVo) {
        this.loginVo$$0 = loginVo;
    }

    /**
     * Returns the LoginVo for the next identity in the parcel. A known, finished identity yields
     * the object already built, and a reserved one means that object is still being built further
     * up the stack, so it is rejected. An unknown identity is built field by field.
     */
    public static LoginVo read(Parcel parcel, IdentityCollection identityMap) {
        LoginVo loginVo;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            loginVo = (LoginVo)identityMap.get(identity);
        } else {
            // The reservation marks the identity as in progress before any fields are read, which
            // is what lets the reserved check above detect a loop; the finished object is stored
            // under the real identity afterwards.
            int reservation = identityMap.reserve();
            loginVo = new LoginVo();
            identityMap.put(reservation, loginVo);
            // A null string here fails the non-null check in setEmailErrorHint; write never stores null
            // for this field.
            loginVo.setEmailErrorHint(parcel.readString());
            loginVo.setAlertBannerText(parcel.readString());
            // Flags travel as ints and only 1 reads as true, so any other value, such as a stray
            // 2, becomes false.
            boolean flag = parcel.readInt() == 1;
            loginVo.setShowAlertBanner(flag);
            String loginTypeName = parcel.readString();
            // The enum travels by constant name. A null name restores null, and a name that
            // matches no LoginMethodType constant makes valueOf throw IllegalArgumentException.
            LoginMethodType loginType = loginTypeName == null ? null : Enum.valueOf(LoginMethodType.class, loginTypeName);
            loginVo.setLoginType(loginType);
            flag = parcel.readInt() == 1;
            loginVo.setShowInfoBanner(flag);
            flag = parcel.readInt() == 1;
            loginVo.setShowPassword(flag);
            loginVo.setPhoneCode(parcel.readString());
            loginVo.setAppleToken(parcel.readString());
            flag = parcel.readInt() == 1;
            loginVo.setShowCaptcha(flag);
            loginVo.setGoogleToken(parcel.readString());
            loginVo.setCaptchaWidth(parcel.readInt());
            flag = parcel.readInt() == 1;
            loginVo.setCaptchaVisibility(flag);
            loginVo.setCaptchaErrorMessage(parcel.readString());
            loginVo.setCaptchaHeight(parcel.readInt());
            loginVo.setUuidCaptcha(parcel.readString());
            identityMap.put(identity, loginVo);
        }
        return loginVo;
    }

    /**
     * Emits only the identity when this map has already seen the object; otherwise it registers
     * the object and writes its fields. errorLoginCount, login, rememberMe and newPasswordVo are
     * not written, so a rebuilt LoginVo holds whatever its no-argument constructor set for them.
     */
    public static void write(LoginVo loginVo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int existingIdentity = identityMap.getKey(loginVo);
        if (existingIdentity != -1) {
            parcel.writeInt(existingIdentity);
            return;
        }
        parcel.writeInt(identityMap.put(loginVo));
        parcel.writeString(loginVo.getEmailErrorHint());
        parcel.writeString(loginVo.getAlertBannerText());
        // true is written as 1 and false as 0, matching the == 1 test in read.
        parcel.writeInt(loginVo.isShowAlertBanner() ? 1 : 0);
        LoginMethodType loginType = loginVo.getLoginType();
        parcel.writeString(loginType == null ? null : loginType.name());
        parcel.writeInt(loginVo.isShowInfoBanner() ? 1 : 0);
        parcel.writeInt(loginVo.isShowPassword() ? 1 : 0);
        parcel.writeString(loginVo.getPhoneCode());
        parcel.writeString(loginVo.getAppleToken());
        parcel.writeInt(loginVo.isShowCaptcha() ? 1 : 0);
        parcel.writeString(loginVo.getGoogleToken());
        parcel.writeInt(loginVo.getCaptchaWidth());
        parcel.writeInt(loginVo.getCaptchaVisibility() ? 1 : 0);
        parcel.writeString(loginVo.getCaptchaErrorMessage());
        parcel.writeInt(loginVo.getCaptchaHeight());
        parcel.writeString(loginVo.getUuidCaptcha());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LoginVo getParcel() {
        return this.loginVo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        LoginVo$$Parcelable.write(this.loginVo$$0, parcel, flags, new IdentityCollection());
    }

}
