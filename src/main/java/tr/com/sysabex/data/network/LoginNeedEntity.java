/*
 * Holds mutable login inputs, each with a getter and setter: a captcha-required flag, password,
 * captcha, captchaId, phone number, email, invitation token, eulaId, two token strings and a
 * resignup flag. The class is Parcelable, but writeToParcel writes a single int. Creator reads
 * that int back and returns a fresh instance. After a parcel round trip, every field holds its
 * default of null or false, whatever was set before.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.parcelize.Parcelize;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@Parcelize
public final class LoginNeedEntity implements Parcelable {

    /**
     * The Android Parcelable contract looks up this static CREATOR field to rebuild instances; it
     * points at the nested Creator.
     */
    @NotNull
    public static final Parcelable.Creator<LoginNeedEntity> CREATOR = new Creator();
    /**
     * The two booleans start false and every String field starts null until a setter runs; no
     * setter validates its value.
     */
    private boolean isCaptchaRequired;

    @Nullable
    private String password;

    @Nullable
    private String captcha;

    @Nullable
    private String captchaId;

    @Nullable
    private String phoneNumber;

    @Nullable
    private String email;

    @Nullable
    private String invitationToken;

    @Nullable
    private String eulaId;

    @Nullable
    private String appleToken;

    @Nullable
    private String googleToken;
    private boolean resignup;

    public static final class Creator implements Parcelable.Creator<LoginNeedEntity> {
        @Override
        public final LoginNeedEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the one int that writeToParcel wrote, so the parcel's read position stays
            // in step with whatever follows. Its value is not checked.
            parcel.readInt();
            return new LoginNeedEntity();
        }

        @Override
        public final LoginNeedEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed arrays.
            return new LoginNeedEntity[size];
        }
    }

    @Nullable
    public final String getAppleToken() {
        return this.appleToken;
    }

    @Nullable
    public final String getCaptcha() {
        return this.captcha;
    }

    @Nullable
    public final String getCaptchaId() {
        return this.captchaId;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Override
    public final int describeContents() {
        // 0 means the flattened content holds no special objects such as file descriptors.
        return 0;
    }

    @Nullable
    public final String getEulaId() {
        return this.eulaId;
    }

    @Nullable
    public final String getGoogleToken() {
        return this.googleToken;
    }

    @Nullable
    public final String getInvitationToken() {
        return this.invitationToken;
    }

    @Nullable
    public final String getPassword() {
        return this.password;
    }

    @Nullable
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final boolean getResignup() {
        return this.resignup;
    }

    public final boolean isCaptchaRequired() {
        return this.isCaptchaRequired;
    }

    public final void setAppleToken(@Nullable String appleToken) {
        this.appleToken = appleToken;
    }

    public final void setCaptcha(@Nullable String captcha) {
        this.captcha = captcha;
    }

    public final void setCaptchaId(@Nullable String captchaId) {
        this.captchaId = captchaId;
    }

    public final void setCaptchaRequired(boolean isCaptchaRequired) {
        this.isCaptchaRequired = isCaptchaRequired;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    public final void setEulaId(@Nullable String eulaId) {
        this.eulaId = eulaId;
    }

    public final void setGoogleToken(@Nullable String googleToken) {
        this.googleToken = googleToken;
    }

    public final void setInvitationToken(@Nullable String invitationToken) {
        this.invitationToken = invitationToken;
    }

    public final void setPassword(@Nullable String password) {
        this.password = password;
    }

    public final void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setResignup(boolean resignup) {
        this.resignup = resignup;
    }

    // Only a marker is written; none of the fields are parcelled
    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // createFromParcel reads exactly this one int back, so any change to what is written here
        // must be matched there.
        dest.writeInt(1);
    }
}
