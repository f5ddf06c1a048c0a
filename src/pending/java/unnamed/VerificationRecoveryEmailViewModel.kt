/*
 * Runs a recovery-email screen: the user saves an email, receives a token, then types a one-time
 * code that is checked against that token. The email and OTP inputs pass through map transforms
 * into validity flags, and MediatorLiveData fields combine those flags into save and submit states
 * for the view. Saving publishes the token response once as an Event. Verifying needs the token
 * set by initialize or by a successful resend. Failed HTTP responses and thrown errors go through
 * resolveErrorMessage, which maps the status code, and for 412 a status key from the body, to a
 * string resource, and failures are also sent to analytics.
 */
package unnamed

import tr.com.sysabex.util.livedata.Event

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import tr.com.sysabex.analytics.obsalio.events.RecoveryEmailVerificationObsalioEvent
import tr.com.sysabex.data.error.BadRequestErrorEntity
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.RecoveryEmailTokenResponse
import timber.log.Timber
import tr.com.sysabex.akillidepo.R

class VerificationRecoveryEmailViewModel(
    private val resourcesResolver: ResourceResolver,
    private val accountModel: AccountModel,
    private val gson: Gson,
    private val analytics: Analytics
) : BaseViewModel() {
    /**
     * Token sent with the OTP for verification. It is set by initialize and replaced on each
     * successful resend, and while it is null a verify attempt goes down the failure path instead
     * of the network.
     */
    private var token: String? = null

    var email = MutableLiveData<String>("")
    private val errorMessageData = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = errorMessageData

    private val tokenResponseData = MutableLiveData<Event<RecoveryEmailTokenResponse>>()
    val tokenResponse: LiveData<Event<RecoveryEmailTokenResponse>> = tokenResponseData

    val confirmResult = MutableLiveData<Event<Boolean>>()

    /**
     * String resource for the status line near the OTP field. The init block, the countdown,
     * resend, confirm and failure paths all write it, so the last writer wins.
     */
    var messageResId = MediatorLiveData<Int>()

    /**
     * Starts at 6 and is replaced by initialize. It serves both as the minimum for otpValid and as
     * the cap applied by the otpInput getter.
     */
    var otpMinLength = 6
        private set
    var description = MutableLiveData<SpannableString>()

    // Reading the OTP input cuts it down to the expected length
    var otpInput = MutableLiveData<String>()
        get() {
            // Truncation happens only when the property is read. With otpMinLength 6, "1234567"
            // becomes "123456" on the next access, and setting field.value notifies observers
            // again, so otpValid is recomputed.
            val current = field.value
            if (current != null && current.length > otpMinLength) {
                field.value = current.take(otpMinLength)
            }
            return field
        }

    val resendResult = MutableLiveData<Event<Unit>>()

    /**
     * otpMinLength is read on each emission, so a length set later by initialize applies from the
     * next input onward.
     */
    val otpValid: LiveData<Boolean> = otpInput.map { value ->
        !value.isNullOrEmpty() && value.length >= otpMinLength
    }

    private val resendTimerData = MutableLiveData<Long?>()
    val resendTimer: LiveData<Long?> = resendTimerData

    private val timerRunningData = MutableLiveData(false)
    val timerRunning: LiveData<Boolean> = timerRunningData

    /**
     * Both sources call the same check, so a change to either the timer state or OTP validity
     * refreshes the flag.
     */
    val submitEnabled = MediatorLiveData<Boolean>().apply {
        addSource(timerRunning) { value = isSubmitEnabled() }
        addSource(otpValid) { value = isSubmitEnabled() }
    }

    val emailValid: LiveData<Boolean> = email.map { value ->
        !value.isNullOrEmpty() && EmailUtils.isValidEmail(value)
    }

    private val saveRequested = MutableLiveData(false)

    /**
     * True only after saveRecoveryEmail has set saveRequested and while the email is still
     * invalid. A valid email makes it false.
     */
    val saveEnabled = MediatorLiveData<Boolean>().apply {
        addSource(saveRequested) { requested ->
            value = requested && emailValid.value == false
        }
        addSource(emailValid) { valid ->
            value = saveRequested.value == true && !valid
        }
    }

    init {
        // A length of exactly 1 means typing has started over after the input was cleared. This
        // swaps an earlier error or "code sent" text back to the entry prompt.
        messageResId.addSource(otpInput) {
            if (it.length == 1)
                messageResId.value = R.string.ENTER_VERIFICATION_CODE
        }
        messageResId.value = R.string.ENTER_VERIFICATION_CODE
    }

    /**
     * Either source being null counts as false, so submit stays disabled until both flags have
     * emitted.
     */
    private fun isSubmitEnabled(): Boolean {
        val isTimerRunning = timerRunning.value ?: false
        val isOtpValid = otpValid.value ?: false
        return !isTimerRunning && isOtpValid
    }

    /**
     * Stores the token and OTP length before starting the countdown. A verify call made before
     * this runs finds no token.
     */
    fun initialize(token: String?, initialSeconds: Int, otpLength: Int) {
        this.token = token
        this.otpMinLength = otpLength
        startResendCountdown(initialSeconds)
    }

    private fun startResendCountdown(seconds: Int) {
        // Posts an absolute end time in epoch milliseconds: 120 seconds at time T gives T +
        // 120000. The timer is left not-running here, and only onResendCountdownStarted sets it to
        // true. postValue delivers these values on the main thread later, not immediately.
        val endTime = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds.toLong())
        resendTimerData.postValue(endTime)
        timerRunningData.postValue(false)
    }

    /**
     * Sets running to true, which disables submit through isSubmitEnabled, and shows the "code
     * sent" message.
     */
    fun onResendCountdownStarted() {
        timerRunningData.postValue(true)
        messageResId.value = R.string.CODE_SUCCESSFULLY_SENT_TO_NEW_EMAIL
    }

    /**
     * A null email leaves both email and description unchanged.
     */
    fun updateEmail(newEmail: String?) {
        if (newEmail == null) return
        email.value = newEmail
        val highlight = resourcesResolver.getString(R.string.RECOVERY_EMAIL_DESCRIPTION_HIGHLIGHT)
        val text = resourcesResolver.getString(R.string.RECOVERY_EMAIL_DESCRIPTION, highlight, newEmail)
        // The highlight is a format argument, so its first occurrence in the formatted text is
        // found and coloured black. In dark mode the span is skipped and the theme colour stays.
        val start = text.indexOf(highlight)
        val spannable = SpannableString(text)
        if (!ThemeUtils.isDarkMode()) {
            spannable.setSpan(ForegroundColorSpan(Color.BLACK), start, highlight.length + start, 0)
        }
        description.value = spannable
    }

    /**
     * An invalid email only flags saveRequested, so saveEnabled and the view can react, and no
     * request is sent. A failure is logged with isConfirm true, so the analytics action reads
     * "Confirm Failure".
     */
    fun saveRecoveryEmail() {
        if (emailValid.value != true) {
            saveRequested.value = true
            return
        }
        errorMessageData.postValue(null)
        val emailValue = email.value ?: return
        viewModelScope.launch {
            setLoading(true)
            // Loading is cleared before the result is inspected, whether the call returned or
            // threw.
            val result = runCatching { accountModel.saveRecoveryEmailAsync(emailValue) }
            setLoading(false)
            result
                .onSuccess { response -> handleResendResponse(response) }
                .onFailure { error -> handleFailure(error, isConfirm = true) }
        }
    }

    /**
     * Requests a fresh token for the current email. On success the countdown restarts from
     * ttlValue seconds and the old input is cleared. A non-successful response is wrapped in
     * HttpException so that handleFailure can map its code.
     */
    fun onResendCodeClicked() {
        val currentEmail = email.value
        if (currentEmail.isNullOrEmpty()) {
            handleFailure(IllegalStateException("Email is missing for resend."), isConfirm = false)
            return
        }
        
        viewModelScope.launch {
            setLoading(true)
            val result = runCatching { accountModel.saveRecoveryEmailAsync(currentEmail) }
            setLoading(false)
            result
                .onSuccess { response -> 
                    if (response.isSuccessful && response.body() != null) {
                        val body = response.body()!!
                        token = body.tokenValue
                        startResendCountdown(body.ttlValue)
                        otpInput.value = ""
                        messageResId.value = R.string.ENTER_VERIFICATION_CODE
                    } else {
                        handleFailure(HttpException(response), isConfirm = false)
                    }
                }
                .onFailure { error -> handleFailure(error, isConfirm = false) }
        }
    }

    fun sendVerificationRecoveryEmailOtp() {
        // Reading otpInput applies the length cap, so an over-long code is truncated before it is
        // checked and sent.
        val code = otpInput.value
        if (code.isNullOrEmpty()) {
            messageResId.value = R.string.ERROR_INVALID_OTP_UNIVERSAL
            return
        }
        // Empty and too-short codes both show the invalid-OTP message locally, without a network
        // call.
        if (code.length < otpMinLength) {
            messageResId.value = R.string.ERROR_INVALID_OTP_UNIVERSAL
            return
        }
        if (token == null) {
            handleFailure(IllegalStateException("Token is null"), isConfirm = true)
            return
        }
        viewModelScope.launch {
            setLoading(true)
            val result = runCatching {
                Timber.d("(Recovery Email Dialog): Sending verification code with token...")
                accountModel.verifyRecoveryEmailOtp(token!!, code)
            }
            setLoading(false)
            result
                .onSuccess { response -> handleConfirmResponse(response) }
                .onFailure { error -> handleFailure(error, isConfirm = true) }
        }
    }

    /**
     * On success, the body is published once as an Event for the caller. On failure, resendResult
     * fires first. For 412 the body is parsed as PreconditionErrorEntity: statusValue
     * "EXPIRED_OTP" gives ERROR_MESSAGE_DIALOG_TEXT_7000, while a 500 gives NETWORK_ERROR.
     */
    private fun handleResendResponse(response: Response<RecoveryEmailTokenResponse>) {
        if (response.isSuccessful && response.body() != null) {
            errorMessageData.postValue(null)
            tokenResponseData.postValue(Event(response.body()!!))
        } else {
            resendResult.postValue(Event(Unit))
            // The OkHttp error body can be read only once, so it is read into a string a single
            // time and reused.
            val errorBody = response.errorBody()?.string()
            val statusKey = if (response.code() == 412 && !errorBody.isNullOrBlank()) {
                gson.fromJson(errorBody, PreconditionErrorEntity::class.java)?.statusValue
            } else {
                null
            }
            val resId = resolveErrorMessage(response.code(), statusKey)
            errorMessageData.postValue(resourcesResolver.getString(resId))
        }
    }

    /**
     * Success emits confirmResult true and reports to both analytics channels. On failure the OTP
     * is cleared and the resolved message is shown.
     */
    private fun handleConfirmResponse(response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            messageResId.value = R.string.ENTER_VERIFICATION_CODE
            confirmResult.value = Event(true)
            
            analytics.firebase.trackEvent("Recovery E-mail verification", "OTP-1", "Confirm Success")
            
            analytics.obsalio.send(RecoveryEmailVerificationObsalioEvent("Success"))
            analytics.obsalio.userTracker.setEmailVerified(true)
        } else {
            val errorBody = response.errorBody()?.string()
            val statusKey = if (response.code() == 412 && !errorBody.isNullOrBlank()) {
                val entity = gson.fromJson(
                    errorBody,
                    BadRequestErrorEntity::class.java
                )
                // Falls back to errorMsgOrStatus when status is absent. The default below makes an
                // unknown 412 key show the invalid-OTP message instead of a network error.
                entity?.status ?: entity?.errorMsgOrStatus
            } else {
                null
            }
            val resId = resolveErrorMessage(
                code = response.code(),
                statusKey = statusKey,
                default = R.string.ERROR_INVALID_OTP_UNIVERSAL
            )
            otpInput.value = ""
            messageResId.value = resId
        }
    }

    /**
     * Clears the OTP on every failure. Only an HttpException changes messageResId and sets an
     * errorType. Any other throwable, such as a missing email or token, is logged to analytics
     * with no errorType.
     */
    private fun handleFailure(error: Throwable, isConfirm: Boolean) {
        val action = if (isConfirm) "Confirm Failure" else "Resend Code Failure"
        otpInput.value = ""
        var errorResult: String? = null
        if (error is HttpException) {
            val code = error.code()
            val errorBody = error.response()?.errorBody()?.string().orEmpty()
            val statusKey = if (code == 412) {
                // For 412 the body is parsed even when empty. Gson returns null for empty input,
                // so statusKey is null and the message falls back to NETWORK_ERROR.
                val entity = Gson().fromJson(errorBody, BadRequestErrorEntity::class.java)
                entity?.status
            } else {
                null
            }
            val resId = resolveErrorMessage(code, statusKey)
            messageResId.value = resId
            // Resources not listed here, for example NETWORK_ERROR, leave errorType out of the
            // bundle. Both the 409 and 429 messages are labelled TOO_MANY_REQUESTS.
            errorResult = when (resId) {
                R.string.ERROR_INVALID_EMAIL -> "INVALID_EMAIL"
                R.string.ERROR_MESSAGE_DIALOG_TEXT_429 -> "TOO_MANY_REQUESTS"
                R.string.ERROR_INVALID_OTP_UNIVERSAL -> "INVALID_OTP"
                R.string.ERROR_MESSAGE_NO_REFERENCE_TOKEN_SENT -> "REFERENCE_TOKEN_IS_EMPTY"
                R.string.ERROR_MESSAGE_DIALOG_TEXT_404 -> "ACCOUNT_NOT_FOUND"
                R.string.ERROR_MESSAGE_DIALOG_TEXT_409 -> "TOO_MANY_REQUESTS"
                R.string.ERROR_MESSAGE_DIALOG_TEXT_7000 -> "EXPIRED_OTP"
                else -> null
            }
        }

        val bundle = Bundle().apply {
            errorResult?.let { putString("errorType", it) }
        }
        analytics.firebase.logEvent(
            "Recovery E-mail verification",
            "OTP-1",
            action,
            bundle = bundle
        )

        analytics.obsalio.send(RecoveryEmailVerificationObsalioEvent("Failure"))
    }

    /**
     * The default only matters for a 412 with an unknown or missing key. Every code other than
     * 409, 412 and 429 gives NETWORK_ERROR. For example, (412, "INVALID_OTP") gives
     * ERROR_INVALID_OTP_UNIVERSAL, (412, null) gives the default, and 400 gives NETWORK_ERROR.
     */
    private fun resolveErrorMessage(
        code: Int,
        statusKey: String?,
        default: Int = R.string.NETWORK_ERROR
    ): Int {
        return when (code) {
            409 -> R.string.ERROR_MESSAGE_DIALOG_TEXT_409
            412 -> errorCodeToResId(statusKey) ?: default
            429 -> R.string.ERROR_MESSAGE_DIALOG_TEXT_429
            else -> R.string.NETWORK_ERROR
        }
    }

    /**
     * Several spellings of the same status map to one resource, and the already-exists keys reuse
     * the 409 message. A null or unknown key returns null, so the caller's default applies.
     */
    private fun errorCodeToResId(statusKey: String?): Int? {
        return when (statusKey) {
            "RECOVERY_EMAIL_IS_SAME_WITH_ACCOUNT_EMAIL" -> R.string.ERROR_MESSAGE_DIALOG_TEXT_412_60001
            "EMAIL_IS_ALREADY_EXIST", "EMAIL_ALREADY_EXISTS" -> R.string.ERROR_MESSAGE_DIALOG_TEXT_409
            "INVALID_EMAIL", "EMAIL_IS_INVALID", "EMAIL_FIELD_IS_INVALID" -> R.string.ENTER_VALID_EMAIL
            "INVALID_OTP" -> R.string.ERROR_INVALID_OTP_UNIVERSAL
            "EXPIRED_OTP" -> R.string.ERROR_MESSAGE_DIALOG_TEXT_7000
            "ACCOUNT_NOT_FOUND" -> R.string.ERROR_MESSAGE_DIALOG_TEXT_404
            "REFERENCE_TOKEN_IS_EMPTY" -> R.string.ERROR_MESSAGE_NO_REFERENCE_TOKEN_SENT
            else -> null
        }
    }
}
