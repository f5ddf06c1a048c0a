/*
 * Runs an email verification screen: it builds a title with part of it coloured black, asks the
 * backend to email a code, submits the code the user types, and turns failures into string
 * resource ids and analytics events. The view observes the LiveData fields, while flags in
 * UserSessionStorage decide whether a send request actually goes out. Both network calls run in
 * viewModelScope between two showPreloadDialog calls, and both route failures through handleError.
 * errorId is cleared when a request succeeds, when the title is updated, and when the user starts
 * typing a new code.
 */
package tr.com.sysabex.ui.main.verifyEmail

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.analytics.obsalio.events.EmailVerificationObsalioEvent
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.util.android.ResourcesResolver
import tr.com.sysabex.util.livedata.Event

private const val VERIFY_EMAIL = "E-mail verification"
private const val OTP_ONE = "OTP-1"
private const val RESEND_SUCCESS = "Resend Code Success"
private const val CONFIRM_SUCCESS = "Confirm Success"
private const val CONFIRM_FAILURE = "Confirm Failure"
private const val RESEND_FAILURE = "Resend Code Failure"
private const val ERROR_TYPE = "errorType"
/**
 * Standard HTTP status codes, compared with HttpException.code() in handleError.
 */
private const val PRECONDITION_ERROR = 412
private const val HTTP_TOO_MANY_REQUESTS = 429
private const val TOO_MANY_REQUESTS = "TOO_MANY_REQUESTS"
private const val REFERENCE_TOKEN_EMPTY = "REFERENCE_TOKEN_IS_EMPTY"
private const val INVALID_EMAIL = "INVALID_EMAIL"
private const val ACCOUNT_NOT_FOUND = "ACCOUNT_NOT_FOUND"
private const val INVALID_OTP = "INVALID_OTP"
private const val EXPIRED_OTP = "EXPIRED_OTP"

class VerifyEmailViewModel(
    private val accountModel: AccountModel,
    private val userSessionStorage: UserSessionStorage,
    private val resourcesResolver: ResourcesResolver,
    private val gson: Gson,
    private val analytics: Analytics,
    email: String,
    val remainingDays: Int
) : BaseViewModel() {

    /**
     * Maximum code length; the otpCode getter cuts longer input down to this many characters.
     */
    val countDigitOtp = 6

    var titleModified = MutableLiveData<SpannableString>()
    // Trims the entered code to the OTP length on every read
    var otpCode: MutableLiveData<String> = MutableLiveData<String>()
        get() {
            // For example, "12345678" becomes "123456". Writing field.value here notifies
            // observers again, and setValue must run on the main thread.
            if (field.value != null && field.value!!.length > countDigitOtp) {
                field.value = field.value!!.take(countDigitOtp)
            }
            return field
        }
    /**
     * Holds a string resource id for the error message; R.string.empty_string means no error is
     * shown.
     */
    var errorId: MediatorLiveData<Int> = MediatorLiveData()
    var updateOtp: MutableLiveData<Boolean> = MutableLiveData()
    val emailConfirm: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Read once at construction and used by updateTitleText both as a format argument and to find
     * where the colour span starts.
     */
    private val highlightedText = resourcesResolver.getString(R.string.highlighted_title_verify_email)

    init {
        updateTitleText(email)
        // Clears the error only when the code length is exactly 1, which happens when a new entry
        // begins; lengths 2 to 6 keep any message that is showing.
        errorId.addSource(otpCode) {
            if (it.length == 1) {
                errorId.value = R.string.empty_string
            }
        }
        // Gives the view an initial no-error value before any request runs.
        errorId.value = R.string.empty_string
    }

    private fun updateTitleText(email: String) {
        val updatedString = resourcesResolver.getString(R.string.title_verify_email, highlightedText, email)
        // The highlighted text is passed into the format string, so indexOf finds its first
        // occurrence. For example, if it starts at index 10 and has length 5, the span covers
        // indices 10 to 14.
        val start = updatedString.indexOf(highlightedText)
        val spannable = SpannableString(updatedString)
        spannable.setSpan(ForegroundColorSpan(Color.BLACK), start, start + highlightedText.length, 0)
        titleModified.value = spannable
    }

    /**
     * isForce is true when the user asks for a resend: the shouldSend flag is ignored and a
     * resend-success event is logged.
     */
    fun sendVerificationCodeToEmail(isForce: Boolean = false) {
        // The skip flag is used once: both flags are cleared and no request goes out, even when
        // the call is forced.
        if (userSessionStorage.isSkipVerificationEmailRequestAfterSignUp()) {
            userSessionStorage.setSkipVerificationEmailRequestAfterSignUp(false)
            userSessionStorage.setShouldSendVerifyEmailRequest(false)
            return
        }
        if (!isForce && !userSessionStorage.shouldSendVerifyEmailRequest()) {
            return
        }
        viewModelScope.launch {
            showPreloadDialog(true)
            runCatching {
                // The analytics call is inside runCatching, so an exception it throws would also
                // go to handleError.
                accountModel.sendVerificationCodeToEmail()
                if (isForce) {
                    analytics.firebaseAnalytics.logEvent(VERIFY_EMAIL, OTP_ONE, RESEND_SUCCESS)
                }
            }
                .onSuccess {
                    errorId.value = R.string.empty_string
                    updateOtp.value = true
                    // Clearing the flag stops later non-forced calls from sending another code.
                    userSessionStorage.setShouldSendVerifyEmailRequest(false)
                }
                .onFailure { throwable ->
                    handleError(throwable, false)
                }
            // Runs after either branch, so the preload dialog is hidden whether the send succeeded
            // or failed.
            showPreloadDialog(false)
        }
    }

    fun sendVerificationEmailOtp() {
        viewModelScope.launch {
            showPreloadDialog(true)
            runCatching {
                // The getter has already trimmed the code to countDigitOtp characters. A null
                // value throws inside runCatching and so reaches handleError as a non-HTTP
                // failure.
                accountModel.sendVerificationEmailOtp(otpCode.value!!)
            }
                .onSuccess {
                    // The dialog is hidden before errorId and emailConfirm change, in both
                    // branches.
                    showPreloadDialog(false)
                    errorId.value = R.string.empty_string
                    emailConfirm.value = Event(true)
                    analytics.firebaseAnalytics.logEvent(VERIFY_EMAIL, OTP_ONE, CONFIRM_SUCCESS)
                    analytics.obsalioAnalytics.sendEvent(
                        EmailVerificationObsalioEvent("Success")
                    )
                }
                .onFailure { throwable ->
                    showPreloadDialog(false)
                    handleError(throwable, true)
                }
        }
    }

    /**
     * isConfirmAction only chooses which failure label goes into the Firebase event; the error
     * mapping is the same for both actions.
     */
    private fun handleError(throwable: Throwable, isConfirmAction: Boolean) {
        var analyticsErrorType: String? = null
        val actionResult = if (isConfirmAction) CONFIRM_FAILURE else RESEND_FAILURE
        // Set on every failure, before any checks on the error type.
        updateOtp.value = true
        // Failures that are not an HttpException leave errorId unchanged but still log both
        // failure events.
        if (throwable is HttpException) {
            when (throwable.code()) {
                PRECONDITION_ERROR -> {
                    // A 412 response carries a JSON body with a status string that selects the
                    // message shown; an empty or unreadable body gives no entity.
                    val errorEntity = runCatching {
                        gson.fromJson(
                            throwable.response()!!.errorBody()!!.string(),
                            PreconditionErrorEntity::class.java
                        )
                    }.getOrNull()
                    // When there is no entity or its status is null or not a String, errorId is
                    // left unchanged and the failure is logged without an error type.
                    if (errorEntity?.status != null && errorEntity.status is String) {
                        when (errorEntity.status) {
                            REFERENCE_TOKEN_EMPTY -> {
                                analyticsErrorType = REFERENCE_TOKEN_EMPTY
                                errorId.value = R.string.reference_token_empty_verify_email
                            }
                            INVALID_EMAIL -> {
                                analyticsErrorType = INVALID_EMAIL
                                errorId.value = R.string.invalid_email_verify_email
                            }
                            ACCOUNT_NOT_FOUND -> {
                                analyticsErrorType = ACCOUNT_NOT_FOUND
                                errorId.value = R.string.account_not_found_verify_email
                            }
                            INVALID_OTP -> {
                                analyticsErrorType = INVALID_OTP
                                errorId.value = R.string.invalid_otp_verify_email
                            }
                            EXPIRED_OTP -> {
                                analyticsErrorType = EXPIRED_OTP
                                errorId.value = R.string.expired_otp_verify_email
                            }
                            else ->
                                errorId.value = R.string.common_precondition_verify_email
                        }
                    }
                }

                // Too many requests: shows the rate-limit message and records the error type.
                HTTP_TOO_MANY_REQUESTS -> {
                    analyticsErrorType = TOO_MANY_REQUESTS
                    errorId.value = R.string.too_many_request_verify_otp
                }
                else ->
                    errorId.value = R.string.common_error_verify_email
            }
        }
        // The bundle holds errorType only when one was set. For example, a 429 on resend logs
        // "Resend Code Failure" with TOO_MANY_REQUESTS, while a 412 with an unknown status shows
        // the common message and logs no error type.
        analytics.firebaseAnalytics.logEvent(
            VERIFY_EMAIL,
            OTP_ONE,
            actionResult,
            bundle = Bundle().apply {
                analyticsErrorType?.let {
                    putString(ERROR_TYPE, analyticsErrorType)
                }
            }
        )
        analytics.obsalioAnalytics.sendEvent(
            EmailVerificationObsalioEvent("Failure")
        )
    }

    /**
     * Rebuilds the title for a new address and clears any error message that is showing.
     */
    fun updateScreen(email: String) {
        updateTitleText(email)
        errorId.value = R.string.empty_string
    }
}
