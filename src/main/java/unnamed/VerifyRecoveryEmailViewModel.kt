/*
 * Backs a screen where the user confirms a recovery e-mail with a six-digit code. It builds the
 * instruction text with the address highlighted, asks the server to send a code, submits the typed
 * code and reports each outcome to analytics. The screen observes messageText, otpCode,
 * errorMessage, loading and navigationEvent. errorMessage holds a string resource id, and
 * message_empty is set again on success and on edits. Flags in UserSessionStorage decide whether a
 * send request is made. Both network calls hand failures to handleVerificationError, which maps
 * HTTP statuses to messages and to error codes for tracking.
 */
package unnamed

import tr.com.sysabex.util.livedata.Event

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
import tr.com.sysabex.analytics.obsalio.events.RecoveryEmailVerificationObsalioEvent
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.common.viewmodel.BaseViewModel

class VerifyRecoveryEmailViewModel(
    private val accountModel: AccountModel,
    private val userSessionStorage: UserSessionStorage,
    private val resourcesResolver: ResourceResolver,
    private val gson: Gson,
    private val analytics: Analytics,
    email: String,
    val inputType: Int,
) : BaseViewModel() {

    val otpLength = 6
    var messageText = MutableLiveData<SpannableString>()

    // Trims the code to the allowed length whenever it is read
    var otpCode = MutableLiveData<String>()
        get() {
            // For example, a pasted "12345678" becomes "123456" on the next read; setting the
            // value inside the getter also notifies observers again.
            if (field.value != null && field.value!!.length > otpLength) {
                field.value = field.value!!.take(otpLength)
            }
            return field
        }

    var errorMessage = MediatorLiveData<Int>()
    var loading = MutableLiveData<Boolean>()
    val navigationEvent = MutableLiveData<Event<Boolean>>()

    /**
     * This text goes into the formatted message and is then searched for there, so that it can be
     * coloured.
     */
    private val emailHighlight = resourcesResolver.getString(R.string.email_highlight)

    init {
        updateMessage(email)
        // When the code shrinks or grows to exactly one character, the error shown clears; longer
        // edits leave it as it is.
        errorMessage.addSource(otpCode) {
            if (it.length == 1) {
                errorMessage.value = R.string.message_empty
            }
        }
        errorMessage.value = R.string.message_empty
    }

    private fun updateMessage(email: String) {
        val rawMessage = resourcesResolver.getFormattedString(R.string.otp_verify_email_message, emailHighlight, email)
        // The span covers the first occurrence of emailHighlight, so the format resource must
        // contain it; setSpan throws for a start of -1. With the highlight at index 20 and length
        // 5, indices 20 to 24 turn black.
        val start = rawMessage.indexOf(emailHighlight)
        val messageWithBoldEmail = SpannableString(rawMessage)
        // In dark mode no span is set, so the highlight keeps the default text colour.
        if (!userSessionStorage.isDarkMode()) {
            messageWithBoldEmail.setSpan(ForegroundColorSpan(Color.BLACK), start, start + emailHighlight.length, 0)
        }
        messageText.value = messageWithBoldEmail
    }

    fun updateEmail(email: String) {
        updateMessage(email)
        errorMessage.value = R.string.message_empty
    }

    fun trackLater() {
        analytics.firebaseAnalytics.logEvent(
            "Recovery E-mail verification",
            "OTP-1",
            "Later",
        )
    }

    /**
     * isVerifyEnabled is true for a failed code confirmation and false for a failed send, and it
     * only picks the tracked action label.
     */
    private fun handleVerificationError(throwable: Throwable, isVerifyEnabled: Boolean) {
        val action = if (isVerifyEnabled) "Confirm Failure" else "Resend Code Failure"
        var errorCode: String? = null
        loading.value = true
        // Failures that are not HttpException, such as network errors or the NullPointerException
        // from a null otpCode, change no message and are only tracked.
        if (throwable is HttpException) {
            // Any status other than 412 or 429, for example 500, shows err3004 and tracks no
            // errorType.
            when (throwable.code()) {
                412 -> {
                    // A 412 body is parsed as a PreconditionErrorEntity; a missing, empty or
                    // unreadable body gives no entity.
                    val errorEntity = runCatching { gson.fromJson(throwable.response()!!.errorBody()!!.string(), PreconditionErrorEntity::class.java) }.getOrNull()
                    // No entity or a null status sets no message and no error code, so the failure
                    // is still tracked but without an "errorType".
                    if (errorEntity?.status != null) {
                        // For example, status "INVALID_OTP" shows err6013 and tracks errorType
                        // INVALID_OTP; an unknown status shows general_error with no errorType.
                        when (errorEntity.status) {
                            "REFERENCE_TOKEN_IS_EMPTY" -> {
                                errorCode = "REFERENCE_TOKEN_IS_EMPTY"
                                errorMessage.value = R.string.error_verification_email_otp
                            }
                            "INVALID_EMAIL" -> {
                                errorCode = "INVALID_EMAIL"
                                errorMessage.value = R.string.err6009
                            }
                            "ACCOUNT_NOT_FOUND" -> {
                                errorCode = "ACCOUNT_NOT_FOUND"
                                errorMessage.value = R.string.err1014
                            }
                            "INVALID_OTP" -> {
                                errorCode = "INVALID_OTP"
                                errorMessage.value = R.string.err6013
                            }
                            "EXPIRED_OTP" -> {
                                errorCode = "EXPIRED_OTP"
                                errorMessage.value = R.string.err5008
                            }
                            else -> errorMessage.value = R.string.general_error
                        }
                    }
                }
                429 -> {
                    errorCode = "TOO_MANY_REQUESTS"
                    errorMessage.value = R.string.message_too_many_request
                }
                else -> errorMessage.value = R.string.err3004
            }
        }
        val bundle = Bundle()
        // errorType is added only when a known status or 429 set errorCode.
        if (errorCode != null) {
            bundle.putString("errorType", errorCode)
        }
        analytics.firebaseAnalytics.logEvent(
            "Recovery E-mail verification",
            "OTP-1",
            action,
            bundle = bundle
        )
        // Obsalio gets the same "Failure" event for every failure, without an error code.
        analytics.obsalioAnalytics.sendEvent(RecoveryEmailVerificationObsalioEvent("Failure"))
    }

    /**
     * With resend true the request is always made; otherwise it is made only while the should-send
     * flag is set. The skip flag is consumed by the first call after it is set.
     */
    fun sendVerificationCodeToEmail(resend: Boolean = false) {
        // Skip the request once, right after sign-up
        if (userSessionStorage.isSkipVerificationEmailRequestAfterSignUp) {
            userSessionStorage.setSkipVerificationEmailRequestAfterSignUp(false)
            // Clearing should-send as well means later calls without resend make no request
            // either.
            userSessionStorage.setShouldSendVerifyRecoveryEmailRequest(false)
            return
        }
        if (resend || userSessionStorage.shouldSendVerifyRecoveryEmailRequest()) {
            viewModelScope.launch {
                showPreloadDialog(true)
                runCatching {
                    accountModel.resendEmailVerificationCode()
                    // This logging runs inside runCatching, so if it throws, the send is handled
                    // as a failure.
                    if (resend) {
                        analytics.firebaseAnalytics.logEvent(
                            "Recovery E-mail verification",
                            "OTP-1",
                            "Resend Code Success",
                        )
                    }
                }.onSuccess {
                    errorMessage.value = R.string.message_empty
                    loading.value = true
                    // Cleared only on success, so after a failed send the next call without resend
                    // tries again.
                    userSessionStorage.setShouldSendVerifyRecoveryEmailRequest(false)
                }.onFailure {
                    handleVerificationError(it, false)
                }
                // Reached after either path, so the preload dialog is hidden in both cases.
                showPreloadDialog(false)
            }
        }
    }

    fun sendVerificationEmailOtp() {
        viewModelScope.launch {
            showPreloadDialog(true)
            runCatching {
                // The !! throws inside runCatching when no code was entered, which goes to the
                // failure path with no message set.
                accountModel.resendVerificationEmailOtp(otpCode.value!!)
            }.onFailure {
                showPreloadDialog(false)
                handleVerificationError(it, true)
            }.onSuccess {
                showPreloadDialog(false)
                errorMessage.value = R.string.message_empty
                // Navigation is triggered only after the server has accepted the code.
                navigationEvent.value = Event(true)
                analytics.firebaseAnalytics.logEvent(
                    "Recovery E-mail verification",
                    "OTP-1",
                    "Confirm Success"
                )
                analytics.obsalioAnalytics.sendEvent(RecoveryEmailVerificationObsalioEvent("Success"))
                // The Obsalio user attribute is set after the success events and before the
                // account info is refreshed.
                analytics.obsalioAnalytics.user.setRecoveryMailVerification(true)
                accountModel.getInfoAsync()
            }
        }
    }
}
