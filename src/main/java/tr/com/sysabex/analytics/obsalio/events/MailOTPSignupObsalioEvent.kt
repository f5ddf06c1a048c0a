package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

/**
 * Reports the result of the mail OTP step of signup.
 *
 * status (ea): Success or Failure
 * errorType (eb): TOO_MANY_INVALID_MAIL_OTP_ATTEMPTS or INVALID_MAIL_OTP, or no value
 */
data class MailOTPSignupObsalioEvent(
    @SerializedName("ea") private var status: String?,
    @SerializedName("eb") private var errorType: String? = null
) : ObsalioEvent() {
    override fun eventCode(): String = EVENT_CODE

    /**
     * Only the class name and event code are printed here, unlike the other events, so neither
     * status nor errorType appears in logs.
     */
    override fun toString(): String {
        return "${this::class.java.simpleName}(${eventCode()})"
    }

    companion object {
        const val STATUS_SUCCESS = "Success"
        const val STATUS_FAILURE = "Failure"

        /**
         * Each constant's value equals its own name, so the reported error type reads the same as
         * the code.
         */
        const val TOO_MANY_INVALID_MAIL_OTP_ATTEMPTS = "TOO_MANY_INVALID_MAIL_OTP_ATTEMPTS"
        const val INVALID_MAIL_OTP = "INVALID_MAIL_OTP"

        /**
         * The serialized-name constants are unused in this class, so the keys actually come from
         * the SerializedName annotations.
         */
        private const val EVENT_CODE = "pii"
        private const val SERIALIZED_NAME_STATUS = "ea"
        private const val SERIALIZED_NAME_ERROR_TYPE = "eb"
    }
}
