/*
 * Builds and drives the state for a screen where the user enters a one-time code sent by email,
 * using SavedStateHandle for values that must survive process death and LiveData for what the view
 * observes. The description text is built as a SpannableString with a bold email, a trailing icon
 * and a click target that reports a horizontal fraction through progress. Sending, resending and
 * confirming codes run in viewModelScope, bracketed by showPreloadDialog calls. Every failure path
 * goes through handleError, which maps HTTP status and 412 body status to a message resource and
 * logs analytics.
 */
package unnamed

import tr.com.sysabex.util.livedata.Event

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tr.com.sysabex.analytics.obsalio.events.EmailVerificationObsalioEvent
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.common.viewmodel.BaseViewModel

open class VerifyEmailViewModel(
    private val handle: SavedStateHandle,
    private val accountModel: AccountModel,
    private val authenticationModel: AuthRepository,
    private val userSessionStorage: UserSessionStorage,
    private val resourcesResolver: ResourceResolver,
    private val gson: Gson,
    private val analytics: Analytics
) : BaseViewModel() {

    /**
     * Backed by the saved-state handle with an empty-string default, so typed digits survive
     * process recreation.
     */
    val otp = handle.getLiveData(OTP_CODE_KEY, "")
    /**
     * Holds an absolute end time in epoch milliseconds written by setTimerTime, not a remaining
     * duration.
     */
    val timerTime = handle.getLiveData<Long>(TIMER_TIME_KEY)
    var progressValue = MutableLiveData(0)
    val progress = MutableLiveData<Event<Float>>()
    val otpLength: Int = OTP_LENGTH
    var description = MutableLiveData<SpannableString>()
    val otpComplete = MutableLiveData<Boolean>()
    /**
     * Besides relaying messages, this mediator watches otp: typing the first digit restores the
     * prompt, which clears any earlier error, and it sets otpComplete. Input longer than
     * OTP_LENGTH is cut back to that length. Writing otp re-enters this source with the trimmed
     * value. The initial value shows the prompt before any input.
     */
    var messageToShow = MediatorLiveData<Int?>().apply {
        addSource(otp) { otpCode ->
            if (otpCode.length == 1) {
                setMessage(R.string.m_enter_otp_sent_to_email)
            }
            otpComplete.value = otpCode?.length ?: 0 >= OTP_LENGTH

            if ((otpCode?.length ?: 0) > OTP_LENGTH) {
                otp.value = otpCode?.take(OTP_LENGTH)
            }
        }
        value = R.string.m_enter_otp_sent_to_email
    }
    var isLoading = MutableLiveData<Boolean>()
    val sendCodeEvent = MutableLiveData<Event<Boolean>>()
    val signUpResult = MutableLiveData<Event<SignUpResultEntity>>()


    /**
     * Mutable copy kept protected so subclasses can change it, while observers only get the
     * read-only resendEnabled below.
     */
    protected val resendEnabledInternal = MutableLiveData(false)
    val resendEnabled: LiveData<Boolean> = resendEnabledInternal

    /**
     * Click target over the single icon character. It reports where that character sits across the
     * TextView's width instead of opening anything.
     */
    private inner class OtpLinkSpan(private val position: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            val textView = widget as? TextView ?: return
            val layout: Layout? = textView.layout
            // Before the first layout pass there is no Layout, so the click is retried on the
            // view's message queue rather than dropped.
            if (layout == null) {
                textView.post { onClick(widget) }
                return
            }
            val start = layout.getPrimaryHorizontal(position)
            val end = layout.getPrimaryHorizontal(position + 1)
            val centerX = (start + end) / 2f
            // The midpoint of the character is turned into a fraction of the view width and kept
            // within 0.1 to 0.9. Example: edges at 200 and 220 px in a 400 px view give 210 / 400
            // = 0.525.
            val progressValue = (centerX / textView.width).coerceIn(0.1f, 0.9f)

            progress.value = Event(progressValue)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Keeps the clickable icon from being drawn underlined like a default link.
            ds.isUnderlineText = false
        }
    }


    private fun applyImageSpan(
        spannable: SpannableString,
        fullText: String,
        clickableText: String
    ) {
        if (HighlightTextKt.isValidText(clickableText)) {
            // The drawable must resolve; a missing resource throws here. Bounds must be set for
            // ImageSpan to draw it at its natural size.
            val linkDrawable: Drawable = resourcesResolver.getDrawable(R.drawable.ic_link)!!
            linkDrawable.setBounds(0, 0, linkDrawable.intrinsicWidth, linkDrawable.intrinsicHeight)

            val clickableIndex = fullText.indexOf(clickableText)
            if (clickableIndex != -1) {
                val textEndIndex = clickableIndex + clickableText.length
                // bold text (without the two trailing characters)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    clickableIndex,
                    textEndIndex - 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // last char should be image
                val iconPosition = textEndIndex - 1
                // Guards the span range against the spannable's length before placing the image
                // and the click span on the same one character.
                if (iconPosition >= 0 && textEndIndex <= spannable.length) {
                    spannable.setSpan(
                        ImageSpan(linkDrawable, DynamicDrawableSpan.ALIGN_BASELINE),
                        iconPosition,
                        textEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val otpLinkSpan =
                        createLinkSpan(
                            iconPosition
                        )
                    spannable.setSpan(
                        otpLinkSpan,
                        iconPosition,
                        textEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    /**
     * Only the first occurrence is coloured, and only in light mode, so dark mode keeps the
     * theme's text colour.
     */
    private fun applyColorSpan(spannable: SpannableString, fullText: String, clickableText: String) {
        val clickableIndex = fullText.indexOf(clickableText)
        if (clickableIndex != -1) {
            if (!userSessionStorage.isDarkMode()) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    clickableIndex,
                    clickableIndex + clickableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun createLinkSpan(position: Int): OtpLinkSpan =
        OtpLinkSpan(position)

    fun updateDescriptionText(
        email: CharSequence,
        @StringRes baseTextRes: Int = R.string.m_otp_sent_to_email,
        @StringRes highlightedTextRes: Int? = R.string.m_your_email_address,
        shouldHighlightClickableText: Boolean = false
    ) {
        // A null highlightedTextRes leaves this null, and it is then dropped from the format
        // arguments.
        val highlightedClickableText = highlightedTextRes?.let { resId ->
            resourcesResolver.getString(resId)
        }

        // The email gets two trailing spaces. The last one becomes the icon slot, and the bold
        // span stops before both spaces.
        val phoneLast2 = email.toString() + "  "

        // Format arguments are positional: the highlighted text first if present, then the padded
        // email. The base string must have a matching number of placeholders.
        val textsForFormat =
            listOfNotNull(highlightedClickableText, phoneLast2)

        val fullText = resourcesResolver.getFormattedString(
            baseTextRes,
            *textsForFormat.toTypedArray()
        )

        val spannable = SpannableString(fullText)

        if (highlightedClickableText != null) {
            applyColorSpan(spannable, fullText, highlightedClickableText)
        }

        applyImageSpan(spannable, fullText, phoneLast2)

        // With the flag set, the final value comes from HighlightTextKt.highlightSpans applied to
        // the already-spanned text, and the plain spannable is not published.
        if (shouldHighlightClickableText) {
            description.value = HighlightTextKt.highlightSpans(spannable, phoneLast2, Color.BLACK, null)
            return
        }

        description.value = spannable
    }


    /**
     * Non-resend calls are gated by two stored session flags. A successful send clears the "should
     * send" flag, so later non-resend calls do nothing until it is set again. Resend calls skip
     * both gates.
     */
    fun sendVerificationCode(isResend: Boolean = false) {
        // Right after sign-up the first request is skipped and both flags are cleared
        if (userSessionStorage.isSkipVerificationEmailRequestAfterSignUp() && !isResend) {
            userSessionStorage.setSkipVerificationEmailRequestAfterSignUp(false)
            userSessionStorage.setShouldSendVerifyEmailRequest(false)
            return
        }

        // Check if we need to send verification email request
        if (!isResend && !userSessionStorage.shouldSendVerifyEmailRequest()) {
            return
        }

        // Runs in viewModelScope, so it is cancelled with the ViewModel.
        viewModelScope.launch {
            showPreloadDialog(true)
            runCatching {
                // The two-minute countdown starts before the request, so it is already running if
                // the request fails. Analytics is logged inside runCatching, so an exception there
                // also takes the failure path.
                startResendCountdown()
                accountModel.sendEmailVerificationCode()
                Timber.d("(Verify Email Dialog): Resend verification code to email request runs...")
                analytics.firebaseAnalytics.logEvent("E-mail verification", "OTP-1", "Resend Code Success")
            }.onSuccess {
                isResend.let { isResend ->
                    if (isResend) Timber.d("(Verify Email Dialog): Resend verification code to email response :success")
                    else Timber.d("(Verify Email Dialog): Send verification code to email response :success")
                }
                messageToShow.setValue(R.string.m_enter_otp_sent_to_email)
                // This sets isLoading to true after success, and showPreloadDialog(false) follows right
                // after.
                isLoading.value = true
                userSessionStorage.setShouldSendVerifyEmailRequest(false)
            }.onFailure { throwable ->
                isResend.let { isResend ->
                    if (isResend) Timber.d("(Verify Email Dialog): Resend verification code to email response :failed, cause::${throwable.message}")
                    else Timber.d("(Verify Email Dialog): Send verification code to email response :failed, cause::${throwable.message}")
                }
                handleError(throwable, false)
            }
            // Runs after either outcome, closing the dialog opened at the start of the coroutine.
            showPreloadDialog(false)
        }
    }

    private fun startResendCountdown() {
        // Example: with the clock at 1,000,000 ms, the end time stored is 1,120,000 ms.
        val totalMillis = TimeUnit.MINUTES.toMillis(2)
        val endTime = System.currentTimeMillis() + totalMillis
        setTimerTime(endTime)
        // postValue applies on the main thread later, so an immediate read of resendEnabled may
        // still show the old value.
        resendEnabledInternal.postValue(false)
    }

    /**
     * Open so subclasses can change how resend is re-enabled. It also switches the message to the
     * "didn't receive code" text.
     */
    open fun enableResend() {
        resendEnabledInternal.postValue(true)
        messageToShow.setValue(R.string.m_didnt_receive_code)
    }

    fun sendEmailOtp() {
        viewModelScope.launch {
            showPreloadDialog(true)
            runCatching {
                Timber.d("(Verify Email Dialog): Sending verification code request runs...")
                // otp starts as an empty string, so this is non-null unless it was explicitly set
                // to null. An empty code is sent as-is, with no length check here.
                accountModel.sendVerificationEmailOtp(otp.value!!)
            }.onSuccess {
                Timber.d("(Verify Email Dialog): Sending verification code response :success")
                showPreloadDialog(false)
                messageToShow.value = R.string.m_enter_otp_sent_to_email
                sendCodeEvent.value = (Event(true))
                analytics.firebaseAnalytics
                    .logEvent("E-mail verification", "OTP-1", "Confirm Success")
                analytics.obsalioAnalytics
                    .sendEvent(EmailVerificationObsalioEvent("Success"))
                // A confirmed code also restarts the resend countdown and resets resendEnabled to
                // false.
                startResendCountdown()
                analytics.obsalioAnalytics
                    .user.setEmailVerification(true)
            }.onFailure { throwable ->
                Timber.d("(Verify Email Dialog): Sending verification code response :failed, cause::${throwable.message}")
                showPreloadDialog(false)
                handleError(throwable, true)
            }
        }
    }

    /**
     * The reference token is checked before the code, so a missing token returns silently even
     * when the code is empty. Only an empty code gives the user a message.
     */
    fun verifySignUpOtp(otp: String) {
        var referenceToken = getReferenceToken()
        if (referenceToken.isNullOrEmpty()) {
            Timber.d("Reference Token is null during verification!")
            return
        }
        if (otp.isEmpty()) {
            messageToShow.postValue(R.string.m_code_cant_be_empty)
            return
        }
        // Shown before launching, and closed inside the coroutine once the call returns, whether
        // it succeeded or failed.
        showPreloadDialog(true)

        val verifyPhoneNumberEntity = VerifyPhoneNumberEntity(referenceToken!!, otp)
        viewModelScope.launch {
            val response = runCatching {
                // The non-null assertion turns a null response into a failure, which then reaches
                // handleError.
                authenticationModel.verifySignUp(verifyPhoneNumberEntity)!!
            }
            showPreloadDialog(false)
            response.onSuccess { it ->
                if (it.isSuccessful) {
                    // The raw body stream is parsed into the result entity and delivered once
                    // through an Event.
                    val signUpResultDto = gson.fromJson(
                        it.body()?.charStream(),
                        SignUpResultEntity::class.java
                    )
                    signUpResult.value = Event(signUpResultDto)
                } else {
                    // A non-2xx response is wrapped as HttpException, so handleError treats it the
                    // same way as a thrown HTTP error.
                    handleError(HttpException(it), true)
                }
            }.onFailure { error ->
                handleError(error, true)
            }
        }
    }

    /**
     * Only HttpException changes the message; other throwables keep the current message but are
     * still logged. isVerify only chooses the analytics label.
     */
    protected open fun handleError(error: Throwable, isVerify: Boolean) {
        val logTag =
            if (isVerify) "Confirm Failure" else "Resend Code Failure"
        isLoading.value = (true)
        var preconditionErrorType: String? = null
        if (error is HttpException) {
            when (error.code()) {
                HttpURLConnection.HTTP_PRECON_FAILED -> {
                    // A 412 response is expected to carry an error body; a missing, empty or
                    // unreadable body gives no entity.
                    val errorDto = runCatching {
                        gson.fromJson(
                            error.response()!!.errorBody()!!.string(),
                            PreconditionErrorEntity::class.java
                        )
                    }.getOrNull()
                    // A 412 with no entity or no errorCode leaves the message unchanged.
                    if (errorDto?.status != null) {
                        // Statuses not listed here show a generic message and leave errorType
                        // unset in the analytics bundle.
                        when (errorDto.status) {
                            "INVALID_OTP" -> {
                                messageToShow.value = (R.string.m_incorrect_code)
                                preconditionErrorType = "INVALID_OTP"
                            }

                            "EXPIRED_OTP" -> {
                                messageToShow.value = (R.string.m_verification_code_expired)
                                preconditionErrorType = "EXPIRED_OTP"
                            }

                            "ACCOUNT_NOT_FOUND" -> {
                                messageToShow.value = (R.string.m_account_not_found)
                                preconditionErrorType = "ACCOUNT_NOT_FOUND"
                            }

                            "INVALID_EMAIL" -> {
                                messageToShow.value = (R.string.m_invalid_email_format)
                                preconditionErrorType = "INVALID_EMAIL"
                            }

                            "REFERENCE_TOKEN_IS_EMPTY" -> {
                                messageToShow.value = (R.string.m_reference_token_is_empty)
                                preconditionErrorType = "REFERENCE_TOKEN_IS_EMPTY"
                            }

                            else -> {
                                messageToShow.value = (R.string.m_something_wrong)
                            }
                        }
                    }
                }

                // 429 has no HttpURLConnection constant, so the literal code is matched.
                429 -> {
                    messageToShow.value = (R.string.m_too_many_attempts)
                    preconditionErrorType = "TOO_MANY_REQUESTS"
                }

                else -> {
                    // Every other HTTP status is treated as a connection failure, whatever the
                    // body says.
                    messageToShow.value = (R.string.m_connection_failed)
                }
            }
        }
        val firebaseAnalytics = analytics.firebaseAnalytics
        val bundle = Bundle()
        // The bundle is empty unless a known precondition status or 429 was matched.
        preconditionErrorType?.let { bundle.putString("errorType", it) }
        firebaseAnalytics.logEvent(
            "E-mail verification",
            "OTP-1",
            logTag,
            bundle = bundle
        )
        analytics.obsalioAnalytics
            .sendEvent(
                EmailVerificationObsalioEvent(
                    "Failure"
                )
            )
    }

    /**
     * Only logs analytics; it changes no state.
     */
    fun onLaterClicked() {
        val firebaseAnalytics = analytics.firebaseAnalytics
        firebaseAnalytics.logEvent(
            "E-mail verification",
            "OTP-1",
            "Later"
        )
    }

    private fun setMessage(message: Int) {
        messageToShow.value = (message)
    }

    /**
     * Keys for values kept in SavedStateHandle. OTP_LENGTH limits the input and decides when
     * otpComplete becomes true.
     */
    companion object {
        private const val OTP_CODE_KEY = "otp_code"
        private const val OTP_TRIGGERED_KEY = "otp_triggered"
        private const val TIMER_TIME_KEY = "timer_time"
        private const val REFERENCE_TOKEN_KEY = "reference_token"
        private const val OTP_LENGTH = 6
    }

    /**
     * Open so subclasses can change how the end time is stored. Writing the handle also updates
     * timerTime, because both share TIMER_TIME_KEY.
     */
    open fun setTimerTime(timerTime: Long) {
        this.handle[TIMER_TIME_KEY] = timerTime
    }

    fun setOtpTriggered(triggered: Boolean) {
        handle[OTP_TRIGGERED_KEY] = triggered
    }

    /**
     * Defaults to false when the flag was never saved.
     */
    fun isOtpTriggered(): Boolean = handle[OTP_TRIGGERED_KEY] ?: false

    fun setReferenceToken(token: String?) {
        handle[REFERENCE_TOKEN_KEY] = token
    }

    /**
     * Read by verifySignUpOtp; a null or empty value stops verification.
     */
    fun getReferenceToken(): String? = handle[REFERENCE_TOKEN_KEY]

    fun showEmailDescription(email: String) {
        updateDescriptionText(email)
        // Sets the prompt after building the description, replacing any error message still
        // showing.
        messageToShow.setValue(R.string.m_enter_otp_sent_to_email)
    }
}
