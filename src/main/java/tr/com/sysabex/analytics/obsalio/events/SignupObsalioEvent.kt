/*
 * Records a signup outcome as a status string under "ea" and an optional errorType under "eb". One
 * secondary constructor turns a Boolean into STATUS_SUCCESS or STATUS_FAILURE. Another also
 * derives errorType from a Throwable through getSignupErrorType, which maps server precondition
 * codes to the companion's error-type constants and otherwise falls back to a network or server
 * error type. equals, hashCode and toString depend on status and errorType only.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.util.network.NetworkUtils
import com.google.gson.annotations.SerializedName

data class SignupObsalioEvent(

	@SerializedName("ea")
	private var status: String?,

	@SerializedName("eb")
	private var errorType: String? = null
) : ObsalioEvent() {

	/**
	 * Example: SignupObsalioEvent(false, "X") stores status "Failure" and errorType "X". With
	 * success true, status becomes "Success" and errorType defaults to null.
	 */
	constructor(success: Boolean, errorType: String? = null) : this(status = if (success) STATUS_SUCCESS else STATUS_FAILURE,errorType = errorType)
	/**
	 * This delegates to the Boolean constructor first, so status is set before errorType is
	 * overwritten with the mapped value. The mapping runs even when success is true.
	 */
	constructor(success: Boolean, exception: Throwable?) : this(success) {
		errorType = getSignupErrorType(exception)
	}

	// Maps the server's precondition error code to the analytics error type
	private fun getSignupErrorType(throwable: Throwable?): String? {
		// Only PreconditionFailedException is inspected for a server code. If its errorEntity has
		// no status, the method returns null instead of falling through to the network or server
		// checks.
		if (throwable is PreconditionFailedException) {

			val errorCode = throwable.errorEntity.status ?: return null;

			// Several server codes collapse to one type: "EMAIL_IS_INVALID", "EMPTY_EMAIL" and
			// "INVALID_EMAIL" all give INVALID_EMAIL. A code not listed yields null.
			return when (errorCode) {
				"EMPTY_EMAIL" -> LOGIN_ERROR_TYPE_INVALID_EMAIL
				"EMAIL_IS_INVALID" -> LOGIN_ERROR_TYPE_INVALID_EMAIL
				"EMAIL_FIELD_IS_INVALID" -> LOGIN_ERROR_TYPE_INVALID_EMAIL
				"EMAIL_IS_ALREADY_EXIST" -> LOGIN_ERROR_TYPE_EMAIL_ALREADY_EXIST
				"EMAIL_ALREADY_EXISTS" -> LOGIN_ERROR_TYPE_EMAIL_ALREADY_EXIST
				"INVALID_EMAIL" -> LOGIN_ERROR_TYPE_INVALID_EMAIL
				"PHONE_NUMBER_IS_ALREADY_EXIST" -> LOGIN_ERROR_TYPE_GSM_ALREADY_EXISTS
				"4002" -> LOGIN_ERROR_TYPE_CAPTCHA_REQUIRED
				"4001" -> LOGIN_ERROR_TYPE_INCORRECT_CAPTCHA
				"INVALID_OTP" -> LOGIN_ERROR_TYPE_INVALID_OTP
				"TOO_MANY_REQUESTS" -> LOGIN_ERROR_TYPE_TOO_MANY_OTP_REQUESTS
				"TOO_MANY_INVALID_ATTEMPTS" -> LOGIN_ERROR_TYPE_TOO_MANY_INVALID_OTP_ATTEMPTS
				"INVALID_PASSWORD" -> LOGIN_ERROR_TYPE_INVALID_PASSWORD
				else -> null
			}
		}

		// This point is reached for every other throwable, including null. If NetworkUtils does
		// not classify the throwable as a network error, the result is SERVER_ERROR.
		if (NetworkUtils.isNetworkError(throwable)) {
			return ERROR_TYPE_NETWORK_ERROR;
		}

		return LOGIN_ERROR_TYPE_SERVER_ERROR;
	}

	override fun equals(other: Any?): Boolean {

		if (this === other) return true

		if (other !is SignupObsalioEvent) return false

		val rhs = other
		if (status != rhs.status) return false
		if (errorType != rhs.errorType) return false

		return true
	}

	override fun hashCode(): Int {

		// Null fields contribute 0. For example, status "Success" with no errorType hashes to
		// "Success".hashCode() * 31.
		var result = status?.hashCode() ?: 0
		result = result * 31 + (errorType?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		val stringBuffer = StringBuffer()
		stringBuffer.append(SignupObsalioEvent::class.java.simpleName)
			.append("(").append(eventCode())
			.append("), ")
			.append("status(")
			.append(SERIALIZED_NAME_STATUS)
			.append("}): ").append(status)
			.append("errorType(")
			.append(SERIALIZED_NAME_ERROR_TYPE)
			.append("): ")
			.append(errorType)
		return stringBuffer.toString()
	}

	override fun eventCode(): String {
		return EVENT_CODE;
	}

	companion object {

		private const val EVENT_CODE = "ylx"

		private const val SERIALIZED_NAME_STATUS = "ea"

		private const val SERIALIZED_NAME_ERROR_TYPE = "eb"

		const val STATUS_SUCCESS = "Success"

		const val STATUS_FAILURE = "Failure"

		/**
		 * These are the values written into errorType, and some differ from the server codes they
		 * come from. For example, the server's "EMAIL_IS_ALREADY_EXIST" becomes
		 * "EMAIL_ALREADY_EXIST".
		 */
		const val LOGIN_ERROR_TYPE_EMAIL_ALREADY_EXIST = "EMAIL_ALREADY_EXIST"

		const val LOGIN_ERROR_TYPE_INVALID_EMAIL = "INVALID_EMAIL"

		const val LOGIN_ERROR_TYPE_CAPTCHA_REQUIRED = "CAPTCHA_REQUIRED"

		const val LOGIN_ERROR_TYPE_INCORRECT_CAPTCHA = "INCORRECT_CAPTCHA"

		const val LOGIN_ERROR_TYPE_SERVER_ERROR = "SERVER_ERROR"

		const val LOGIN_ERROR_TYPE_INVALID_OTP = "INVALID_OTP"

		const val LOGIN_ERROR_TYPE_TOO_MANY_OTP_REQUESTS = "TOO_MANY_OTP_REQUESTS"

		const val LOGIN_ERROR_TYPE_TOO_MANY_INVALID_OTP_ATTEMPTS = "TOO_MANY_INVALID_OTP_ATTEMPTS"

		const val LOGIN_ERROR_TYPE_INVALID_PASSWORD = "INVALID_PASSWORD"

		const val LOGIN_ERROR_TYPE_GSM_ALREADY_EXISTS = "GSM_ALREADY_EXISTS"

		const val ERROR_TYPE_NETWORK_ERROR = "NETWORK_ERROR"

	}
}
