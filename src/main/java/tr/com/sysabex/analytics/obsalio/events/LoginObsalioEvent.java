/*
 * Records a login attempt as an ObsalioEvent with code "rvw" and two optional attributes: a status
 * string under the Gson key "ea" and a login-type label under "eb". The constructor turns the
 * integer login type into one of four fixed labels. toString() prints both stored values next to
 * their keys.
 */
package tr.com.sysabex.analytics.obsalio.events;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.util.annotations.LoginTypeDef;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginObsalioEvent extends ObsalioEvent {

    /**
     * Suggested status values; the constructor stores whatever status string it receives without
     * checking it against these.
     */
    @NotNull
    public static final String STATUS_SUCCESS = "Success";

    @NotNull
    public static final String STATUS_FAILURE = "Failure";

    @NotNull
    public static final String LOGIN_TYPE_WITH_PASSWORD_GSM = "GSM no ile şifreli giriş";

    @NotNull
    public static final String LOGIN_TYPE_WITH_PASSWORD_EMAIL = "Email ile giriş";

    @NotNull
    public static final String LOGIN_TYPE_REMEMBER_ME = "Beni hatırla ile giriş";

    @NotNull
    public static final String LOGIN_TYPE_3G_LTE = "Header Enrichment (cellular) ile giriş";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private static final String EVENT_CODE = "rvw";

    @SerializedName("ea")
    @Nullable
    private String status;

    @SerializedName("eb")
    @Nullable
    private String loginType;

    @NotNull
    private static final String SERIALIZED_NAME_STATUS = "ea";

    @NotNull
    private static final String SERIALIZED_NAME_LOGIN_TYPE = "eb";

    @NotNull
    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    /**
     * loginType is boxed, so it may be null. Null, or any value outside 0 to 3, leaves the label
     * null. The values 0, 1, 2 and 3 select the GSM, email, remember-me and cellular labels in
     * that order; for example, 2 stores LOGIN_TYPE_REMEMBER_ME.
     */
    public LoginObsalioEvent(@Nullable String status, @LoginTypeDef @Nullable Integer loginType) {
        this.status = status;

        String loginTypeVal = null;
        // The null check must come first because the comparisons below unbox the Integer and would
        // throw NullPointerException on null.
        if (loginType != null) {
            if (loginType == 0) {
                loginTypeVal = LOGIN_TYPE_WITH_PASSWORD_GSM;
            } else if (loginType == 1) {
                loginTypeVal = LOGIN_TYPE_WITH_PASSWORD_EMAIL;
            } else if (loginType == 2) {
                loginTypeVal = LOGIN_TYPE_REMEMBER_ME;
            } else if (loginType == 3) {
                loginTypeVal = LOGIN_TYPE_3G_LTE;
            }
        }

        this.loginType = loginTypeVal;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @NotNull
    @Override
    public String toString() {
        // For example "LoginObsalioEvent(rvw), status(ea): Success, loginType(eb): Email ile
        // giriş".
        return LoginObsalioEvent.class.getSimpleName() + "(" + eventCode() + "), status(" + SERIALIZED_NAME_STATUS + "): " + status + ", loginType(" + SERIALIZED_NAME_LOGIN_TYPE + "): " + loginType;
    }
}
