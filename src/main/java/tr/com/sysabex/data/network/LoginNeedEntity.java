package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Gu3;
import unnamed.Hf3;
import unnamed.Jd3;
import unnamed.Yd2;

/**
 * Mutable holder filled in step by step during login or signup. Every string field may be null
 * until it is set.
 */
@Gu3
public final class LoginNeedEntity implements Parcelable {

    @Jd3
    public static final Parcelable.Creator<LoginNeedEntity> CREATOR = new Creator();
    private boolean isCaptchaRequired;

    @Hf3
    private String password;

    @Hf3
    private String captcha;

    @Hf3
    private String captchaId;

    @Hf3
    private String phoneNumber;

    @Hf3
    private String email;

    @Hf3
    private String invitationToken;

    @Hf3
    private String eulaId;

    @Hf3
    private String appleToken;

    @Hf3
    private String googleToken;
    private boolean resignup;

    public static final class Creator implements Parcelable.Creator<LoginNeedEntity> {
        @Override
        public final LoginNeedEntity createFromParcel(Parcel parcel) {
            Yd2.p(parcel, "parcel");
            // Reads only the marker int written by writeToParcel. Every field comes back at its
            // default: null strings and false flags. Reading more here without writing more would
            // misalign the parcel.
            parcel.readInt();
            return new LoginNeedEntity();
        }

        @Override
        public final LoginNeedEntity[] newArray(int size) {
            // Only allocates the array; the slots stay null.
            return new LoginNeedEntity[size];
        }
    }

    @Hf3
    public final String getAppleToken() {
        return this.appleToken;
    }

    @Hf3
    public final String getCaptcha() {
        return this.captcha;
    }

    @Hf3
    public final String getCaptchaId() {
        return this.captchaId;
    }

    @Hf3
    public final String getEmail() {
        return this.email;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Hf3
    public final String getEulaId() {
        return this.eulaId;
    }

    @Hf3
    public final String getGoogleToken() {
        return this.googleToken;
    }

    @Hf3
    public final String getInvitationToken() {
        return this.invitationToken;
    }

    @Hf3
    public final String getPassword() {
        return this.password;
    }

    @Hf3
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final boolean getResignup() {
        return this.resignup;
    }

    public final boolean isCaptchaRequired() {
        return this.isCaptchaRequired;
    }

    public final void setAppleToken(@Hf3 String appleToken) {
        this.appleToken = appleToken;
    }

    public final void setCaptcha(@Hf3 String captcha) {
        this.captcha = captcha;
    }

    public final void setCaptchaId(@Hf3 String captchaId) {
        this.captchaId = captchaId;
    }

    public final void setCaptchaRequired(boolean isCaptchaRequired) {
        this.isCaptchaRequired = isCaptchaRequired;
    }

    public final void setEmail(@Hf3 String email) {
        this.email = email;
    }

    public final void setEulaId(@Hf3 String eulaId) {
        this.eulaId = eulaId;
    }

    public final void setGoogleToken(@Hf3 String googleToken) {
        this.googleToken = googleToken;
    }

    public final void setInvitationToken(@Hf3 String invitationToken) {
        this.invitationToken = invitationToken;
    }

    public final void setPassword(@Hf3 String password) {
        this.password = password;
    }

    public final void setPhoneNumber(@Hf3 String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setResignup(boolean resignup) {
        this.resignup = resignup;
    }

    // Only a marker is written; none of the fields are parcelled
    @Override
    public final void writeToParcel(@Jd3 Parcel dest, int flags) {
        Yd2.p(dest, "dest");
        // Any password, tokens or captcha set before parcelling are dropped, so a receiver gets an
        // empty entity. Reader and writer must change together.
        dest.writeInt(1);
    }
}
