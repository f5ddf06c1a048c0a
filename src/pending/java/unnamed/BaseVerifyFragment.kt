/*
 * Runs the shared screen where a user enters a one-time code for sign-up, login two-factor checks,
 * password reset or number changes. Presenter callbacks update the VerifyPhoneVo state object
 * (code, error text, current action, timer end) and send analytics, while subclasses supply the
 * binding and the timer, message, input and action views. An incoming OTP SMS arrives as an
 * EventBus event, launches the consent intent through otpLauncher, and the digits found in the
 * returned message are written into the input view. verifyVo is created in onViewCreated before
 * saved state is restored, and the binding lives from onCreateView until onDestroyView.
 */
package unnamed

import timber.log.Timber

import tr.com.sysabex.util.android.activity.ActivityUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import kotlin.math.max
import kotlin.math.min
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.analytics.obsalio.events.FPOtpObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.SignupObsalioEvent
import tr.com.sysabex.data.bus.OtpSmsRetrievedEvent
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.network.SignUpValueEntity
import tr.com.sysabex.data.ui.VerifyPhoneVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import tr.com.sysabex.ui.view.TimerView
import tr.com.sysabex.ui.view.VerifyNumberView
import org.greenrobot.eventbus.EventBus
import tr.com.sysabex.akillidepo.R

abstract class BaseVerifyFragment<B : ViewDataBinding> : PresenterFragment() {
    /**
     * Registered as a field initializer so the launcher exists before the fragment reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val otpLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSmsResult(this, result)
        }

    protected lateinit var verifyVo: VerifyPhoneVo
    protected lateinit var smsRetrieverClient: SmsRetrieverClient
    protected var signUpResult: SignUpResultEntity? = null
    protected var loginNeedEntity: LoginNeedEntity? = null
    protected var listener: AuthNavigator? = null
    private var binding: B? = null
    /**
     * Runs when the progress dialog from showProgress goes away; if the code is still being
     * entered it posts hideInputView to the view queue. The post runs later, so isAdded and the
     * binding are checked again inside it.
     */
    private val actionListener = object : PreloadDialogFragment.DestroyListener {
        override fun onDestroyed() {
            if (getBindingOrNull(this@BaseVerifyFragment) != null && verifyVo.currentAction == 0) {
                view?.post {
                    if (isAdded && getBindingOrNull(this@BaseVerifyFragment) != null) {
                        hideInputView()
                    }
                }
            }
        }
    }

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): B

    abstract val timerView: TimerView

    abstract val messageView: TextView

    abstract val verifyNumberView: VerifyNumberView

    abstract val actionButton: View

    protected open fun onViewReady() {
        // Hook for subclasses; intentionally empty.
    }

    /**
     * Registration sends a SignupObsalioEvent, using the Throwable when given and errorType
     * otherwise; login verification sends only the success flag; any other flow sends nothing.
     */
    protected fun sendObsalioAuthorizationEvent(
        success: Boolean,
        errorType: String? = null,
        error: Throwable? = null
    ) {
        if (verifyVo.isRegistration) {
            val event = if (error != null) SignupObsalioEvent(success, error) else SignupObsalioEvent(success, errorType)
            analyticsManager().obsalioTracker().sendEvent(event)
        } else if (verifyVo.isLoginVerify) {
            analyticsManager().obsalioTracker().sendLoginEvent(success)
        }
    }

    /**
     * Shows the inline error and clears the typed code.
     */
    override fun showCodeError() {
        verifyVo.error = getString(R.string.verify_error)
        verifyVo.code.set("")
    }

    override fun onTwoFactorSuccess() {
        // The label is "E-mail" only when loginNeedEntity exists and has an email; a null entity
        // gives "msisdn".
        val method = if (loginNeedEntity?.email != null) "E-mail" else "msisdn"
        analyticsManager().firebaseTracker().trackEvent("Two Factor Authentication", method, "Confirm Success")
    }

    override fun onTwoFactorFailure(errorType: String?) {
        // All failure tracking here applies only to the login verification flow.
        if (!verifyVo.isLoginVerify) {
            return
        }
        analyticsManager().firebaseTracker().trackLoginResult(false, errorType)
        analyticsManager().obsalioTracker().sendLoginEvent(false)
        val method = if (loginNeedEntity?.email != null) "E-mail" else "msisdn"
        analyticsManager().firebaseTracker().trackEventWithParams(
            "Two Factor Authentication", method, "Confirm Failure",
            params = Bundle().apply {
                errorType?.let { putString("errorType", it) }
            }
        )
        sendObsalioAuthorizationEvent(false, errorType)
    }

    override fun showProgress(show: Boolean) {
        val dialogManager = DialogManager.getInstance()
        if (show) {
            // Passes actionListener so that dismissing the dialog can bring the keyboard back to
            // the code input.
            dialogManager.showProgress(requireActivity(), getString(R.string.top_progress_name), actionListener)
        } else {
            dialogManager.hideProgress(requireActivity())
        }
    }

    override fun showErrorState() {
        DialogManager.getInstance()
            .showErrorAlert(requireActivity(), R.string.error, R.string.something_went_wrong)
        verifyNumberView.errorState = true
    }

    override fun showSuccessDialog() {
        // requireActivity throws once the fragment is detached, so the dialog is skipped then.
        if (!isAdded) {
            return
        }
        val messageId = if (verifyVo.isRegistration) {
            R.string.sign_up_succ_title
        } else {
            R.string.update_otp_success
        }

        DialogManager.getInstance().showMessageDialog(
            requireActivity(),
            "",
            getString(messageId)
        ) { _, _ ->
            resetApplication()
        }

        analyticsManager().firebaseTracker().trackFunctionResult("Functions", "Success")
        sendObsalioAuthorizationEvent(verifyVo.isRegistration)
    }

    override fun onOtpError(errorType: Int) {
        // Analytics label chosen by flow: registration wins over login, and anything else counts
        // as a number update.
        val method = when {
            verifyVo.isRegistration -> "Signup"
            verifyVo.isLoginVerify -> "Login"
            else -> "Msisdn Update"
        }
        // The reset-password flow logs one failure and returns before errorType is examined.
        if (verifyVo.isForgot) {
            analyticsManager().obsalioTracker().sendEvent(FPOtpObsalioEvent("Failure"))
            analyticsManager().firebaseTracker().trackEvent("Functions", "OTP – Reset Password", "Failure")
            return
        }
        // Only 11 and 429 are handled: 11 shows the error inline and clears the code, 429 opens a
        // dialog; both tag analytics with TOO_MANY_OTP_REQUESTS. Other values do nothing.
        when (errorType) {
            11 -> {
                verifyVo.error = getString(R.string.too_many_requests)
                verifyVo.code.set("")
                analyticsManager().firebaseTracker().trackEventWithParams(
                    "Errors", method, "Failure",
                    params = Bundle().apply { putString("errorType", "TOO_MANY_OTP_REQUESTS") }
                )
                sendObsalioAuthorizationEvent(false, "TOO_MANY_OTP_REQUESTS")
            }
            429 -> {
                showErrorDialog(R.string.generic_error)
                analyticsManager().firebaseTracker().trackEventWithParams(
                    "Errors", method, "Failure",
                    params = Bundle().apply { putString("errorType", "TOO_MANY_OTP_REQUESTS") }
                )
                sendObsalioAuthorizationEvent(false, "TOO_MANY_OTP_REQUESTS")
            }
        }
    }

    override fun handleOtpError(throwable: Throwable) {
        // Only PreconditionFailedException with one of these statuses is handled here; every other
        // throwable and status falls through to clear the error and defer to super.
        if (throwable is PreconditionFailedException) {
            when (throwable.errorEntity.status) {
                "INVALID_OTP", "OTP_IS_EMPTY" -> {
                    verifyVo.code.set("")
                    verifyVo.error = getString(R.string.verify_error)
                    // Mail OTP failures are logged under Functions; the phone branch below logs
                    // under Errors.
                    if (verifyVo.isMailOtp) {
                        analyticsManager().firebaseTracker().trackEventWithParams(
                            "Functions", "Signup", "Failure",
                            params = Bundle().apply { putString("errorType", "INVALID_MAIL_OTP") }
                        )

                        sendObsalioAuthorizationEvent(false, "INVALID_MAIL_OTP")
                    }
                    return
                }
                "TOO_MANY_REQUESTS" -> {
                    verifyVo.code.set("")
                    if (verifyVo.isMailOtp) {
                        analyticsManager().firebaseTracker().trackEventWithParams(
                            "Functions", "Signup", "Failure",
                            params = Bundle().apply { putString("errorType", "TOO_MANY_INVALID_MAIL_OTP_ATTEMPTS") }
                        )
                        sendObsalioAuthorizationEvent(false, "TOO_MANY_INVALID_MAIL_OTP_ATTEMPTS")
                        verifyVo.error = getString(R.string.multiple_invalid_otp_attempt)
                    } else {
                        analyticsManager().firebaseTracker().trackEventWithParams(
                            "Errors", "Signup", "Failure",
                            params = Bundle().apply { putString("errorType", "TOO_MANY_OTP_REQUESTS") }
                        )
                        sendObsalioAuthorizationEvent(false, "TOO_MANY_OTP_REQUESTS")
                        verifyVo.error = getString(R.string.multiple_otp_attempt)
                    }
                    return
                }
            }
        }
        verifyVo.error = ""
        super.handleOtpError(throwable)
    }

    override fun onTimerTick(millisUntilFinished: Long) {
        // A non-positive remaining time means the code window is closed.
        val finished = millisUntilFinished <= 0
        // 0 while the code can be entered, 1 once the timer has run out
        verifyVo.currentAction = if (finished) {
            1.also {
                verifyVo.error = getString(R.string.time_out_resend)
            }
        } else {
            0
        }
        // The action button works only after the timeout, and focus returns to the input only
        // while time remains.
        actionButton.isEnabled = finished
        updateFocus(!finished)
        if (finished && verifyVo.isLoginVerify) {
            analyticsManager().firebaseTracker().trackScreen("Enter Security Code - Resend Code")
        }
    }

    override fun onRequestError(throwable: Throwable) {
        // The code is cleared first, then the error goes through the same handling as an OTP
        // failure.
        verifyVo.code.set("")
        handleOtpError(throwable)
    }

    override fun onOtpResent(remainingSeconds: Long?, referenceToken: String?) {
        // Resend results may arrive after the fragment is detached; getString would then fail, so
        // they are dropped.
        if (!isAdded) {
            return
        }
        verifyVo.error = ""
        verifyVo.currentAction = 0
        verifyVo.code.set("")
        // The deadline adds remainingSeconds, else the sign-up remaining time, else 2 * 60 = 120,
        // to System.currentTimeMillis(). It is stored in both the timer view and verifyVo. A null
        // referenceToken is saved as an empty string.
        val defaultSeconds = signUpResult?.value?.remainingTimeInMillis ?: 2 * 60L
        verifyVo.forgotReferenceToken = referenceToken ?: ""
        val timeout = System.currentTimeMillis() + (remainingSeconds ?: defaultSeconds)
        applyTimerFinishTime(timeout)
    }

    override fun onVerifyCompleted() {
        // These navigation callbacks run their work through executeSafely and hand it to the
        // companion helpers.
        executeSafely {
            listener?.onVerified()
        }
    }

    override fun onVerifyFailed(throwable: Throwable) {
        analyticsManager().firebaseTracker().trackSignupResult(false, throwable)
        analyticsManager().obsalioTracker().sendEvent(SignupObsalioEvent(false, throwable))
    }

    override fun onRetryRequested() {
        executeSafely { notifyListenerRetry(this) }
    }

    override fun onSetupPasscode() {
        executeSafely { openPasscodeSetup(this) }
    }

    override fun onLoginRequested() {
        executeSafely { sendLoginRequest(this) }
    }

    override fun showToast(messageRes: Int) {
        showInformationDialog(requireContext(), getString(messageRes))
    }

    override fun setLoginMethodText(stringId: Int, value: String, withHighlight: Boolean) {
        // With highlight, the value gets a trailing space inside the formatted text and in the
        // search string, so buildHighlightedText can find and bold it.
        messageView.text =
            if (withHighlight) buildHighlightedText(
                getString(
                    stringId,
                    "$value "
                ), "$value "
            ) else getString(stringId, value)
    }

    private fun resetApplication() {
        ((requireActivity().applicationContext) as LifeBoxApplication).onSignedOut()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host activity does not implement AuthNavigator, so listener calls
        // become no-ops.
        listener = context as? AuthNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // The timer is cancelled while the view still exists. The binding is cleared last, so
        // posted callbacks that check it later see null and skip.
        timerView.cancel()
        super.onDestroyView()
        binding = null
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop, when this fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpSmsRetrieved(event: OtpSmsRetrievedEvent) {
        Timber.d("BaseVerifyFragment onOtpSmsRetrieved")
        otpLauncher.launch(event.intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // verifyVo is assigned only in onViewCreated, and reading a lateinit before that throws
        // UninitializedPropertyAccessException.
        if (::verifyVo.isInitialized) {
            outState.putLong(TIMER_FINISH_TIME, verifyVo.timerFinishTime)
        }
        signUpResult?.value?.let {
            outState.putString(REFERENCE_TOKEN, it.referenceToken)
        }
        loginNeedEntity?.let {
            outState.putString(LOGIN_PHONE, it.phoneNumber)
            outState.putString(LOGIN_EMAIL, it.email)
        }
    }

    override fun onStart() {
        super.onStart()
        // While the code can still be entered, the keyboard is shown after the input view has been
        // laid out.
        if (verifyVo.currentAction == 0) {
            verifyNumberView.post {
                if (binding != null) {
                    hideInputView()
                }
            }
        }
        analyticsManager().firebaseTracker().trackScreen("Enter Security Code")
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        // Without a binding, verifyNumberView cannot be used, so the keyboard is closed from the
        // activity instead.
        if (binding != null) {
            ActivityUtils.closeKeyboard(verifyNumberView)
        } else {
            ActivityUtils.closeKeyboard(requireActivity())
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before restoreState, which skips the timer unless verifyVo is
        // initialized, and before the subclass hook that may read it. The SMS listener restarts
        // with each new view.
        verifyVo = VerifyPhoneVo()
        restoreState(savedInstanceState)
        onViewReady()
        startSmsRetriever()
    }

    /**
     * Bolds the highlight and puts an image and a tap target on an extra space appended at the
     * end. Example: fullText "Sent to abc " and highlight "abc " give start 8 and end 12. The
     * spannable "Sent to abc  " has 13 characters, bold covers 8 to 12, and the image and link
     * cover 12 to 13.
     */
    private fun buildHighlightedText(fullText: String, highlight: String): SpannableString {
        val start = fullText.indexOf(highlight)
        val end = start + highlight.length
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_verify_drawable)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val spannable = SpannableString("$fullText ").apply {
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Without the drawable only the bold span is applied, and there is no tap target.
            drawable?.let {
                val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
                setSpan(
                    imageSpan,
                    end,
                    end + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(createLinkSpan(end), end, end + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    private fun createLinkSpan(characterPosition: Int): LinkSpan {
        return LinkSpan(characterPosition, this)
    }

    /**
     * Opens a tooltip whose arrow points at the character at characterPosition.
     */
    class LinkSpan(private val characterPosition: Int, private val fragment: BaseVerifyFragment<*>) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            val view = widget as? TextView ?: return
            val layout: Layout? = view.layout
            // Before the TextView has been laid out there is no Layout to measure, so the click is
            // retried on the view's queue.
            if (layout == null) {
                view.post { onClick(widget) }
                return
            }
            val start: Float = layout.getPrimaryHorizontal(characterPosition)
            val end: Float = layout.getPrimaryHorizontal(characterPosition + 1)
            // The arrow position is the character's horizontal midpoint as a share of the view
            // width, limited to 0.1 to 0.9. Example: edges 180 and 200 in a 400-wide view give
            // 0.475; edges 390 and 400 give 0.9875, which is limited to 0.9.
            val dx = ((start + end) / 2) / view.width
            AppConfig.showTooltip(
                fragment.requireContext(),
                fragment.getString(R.string.learn_more),
                fragment,
                view,
                R.color.white,
                R.color.verify_bg,
                false,
                iconRes = R.drawable.shape_verify_bg,
                arrowPosition = (min(max(dx, 0.1f), 0.9f))
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // Replaces ClickableSpan's default drawing without calling super, so neither link
            // colour nor underline is applied.
            ds.isUnderlineText = false
        }
    }

    private fun updateFocus(isFocusable: Boolean) {
        if (isFocusable) {
            verifyNumberView.requestFocus()
        } else {
            // Losing focus also closes the keyboard so that it does not stay open over a locked
            // input.
            ActivityUtils.closeKeyboard(requireActivity())
            verifyNumberView.clearFocus()
        }
    }

    protected fun requireBinding(): B {
        // Throws NullPointerException outside the window from onCreateView to onDestroyView.
        return binding!!
    }

    private fun applyTimerFinishTime(timeoutMillis: Long) {
        // The timer view and verifyVo are kept in sync so the saved state matches what is
        // displayed.
        timerView.finishTime = timeoutMillis
        verifyVo.timerFinishTime = timeoutMillis
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let { state ->
            val referenceToken = state.getString(REFERENCE_TOKEN)
            // A reference token is merged into any existing sign-up result, creating the entity
            // and its value only when they are missing.
            if (!referenceToken.isNullOrEmpty()) {
                signUpResult = (signUpResult ?: SignUpResultEntity()).apply {
                    if (value == null) value = SignUpValueEntity()
                    value?.referenceToken = referenceToken
                }
            }
            // Whenever a bundle is present, loginNeedEntity is replaced; missing keys leave its
            // phone and email null.
            loginNeedEntity = LoginNeedEntity().apply {
                phoneNumber = state.getString(LOGIN_PHONE)
                email = state.getString(LOGIN_EMAIL)
            }
            if (::verifyVo.isInitialized) {
                val timeout = state.getLong(TIMER_FINISH_TIME, 0)
                // A finish time already in the past, or absent (0), leaves verifyVo's default
                // untouched. Only verifyVo is updated, not the timer view.
                if (timeout > System.currentTimeMillis()) {
                    verifyVo.timerFinishTime = timeout
                }
            }
        }
    }

    private fun showErrorDialog(@StringRes messageId: Int) {
        // The code is cleared even when the fragment is detached and no dialog can be shown.
        verifyVo.code.set("")
        if (!isAdded) {
            return
        }
        DialogManager.getInstance().showAlert(requireActivity(), R.string.error, messageId, null)
    }

    private fun startSmsRetriever() {
        smsRetrieverClient = SmsRetriever.getClient(requireContext())
        // A null sender lets the consent prompt match an SMS from any number. A failure is only
        // logged, and manual entry still works.
        val task: Task<Void> = smsRetrieverClient.startSmsUserConsent(null)
        task.addOnFailureListener { e ->
            Timber.d("BaseVerifyFragment OnFailure ${e.message}")
        }
    }

    protected fun hideInputView() {
        // Shows the keyboard for the code input; does nothing once the view is destroyed.
        if (binding == null) {
            return
        }
        ActivityUtils.showKeyboardForView(verifyNumberView)
    }

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and restoreState.
         */
        private const val LOGIN_EMAIL = "STATE_LOGIN_EMAIL"
        private const val TIMER_FINISH_TIME = "STATE_TIMER_FINISH_TIME"
        private const val REFERENCE_TOKEN = "STATE_REFERENCE_TOKEN"
        private const val LOGIN_PHONE = "STATE_LOGIN_PHONE"

        private fun handleSmsResult(
            fragment: BaseVerifyFragment<*>,
            result: ActivityResult
        ) {
            // A cancelled or denied consent screen gives a non-OK code and is ignored.
            if (result.resultCode == Activity.RESULT_OK) {
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let { extractOtpCode(fragment, it) }
            }
        }

        private fun extractOtpCode(fragment: BaseVerifyFragment<*>, message: String) {
            // The length comes from the sign-up result, defaulting to 6. Word boundaries stop
            // longer numbers from matching: with 6, "code 123456." gives 123456, but "1234567"
            // gives nothing.
            val expectedLength = fragment.signUpResult?.value?.expectedInputLength ?: 6
            val code = Regex("\\b(\\d{$expectedLength})\\b").find(message)?.value
            if (code.isNullOrEmpty()) {
                return
            }
            // Posted so the text is applied on the input view's message queue.
            fragment.verifyNumberView.post {
                applyOtpCode(fragment, code)
            }
        }

        private fun sendLoginRequest(fragment: BaseVerifyFragment<*>) {
            // Nothing is requested when loginNeedEntity is null.
            fragment.listener?.requestLogin(fragment.loginNeedEntity ?: return)
        }

        private fun openPasscodeSetup(fragment: BaseVerifyFragment<*>) {
            fragment.startActivity(PasscodeAndTouchIdActivity.createIntent(fragment.requireActivity(), true))
        }

        private fun notifyListenerRetry(fragment: BaseVerifyFragment<*>) {
            fragment.listener?.retry()
        }

        /**
         * The companion can read the private binding through this helper, which the actionListener
         * object uses.
         */
        private fun getBindingOrNull(fragment: BaseVerifyFragment<*>): ViewDataBinding? {
            return fragment.binding
        }

        private fun applyOtpCode(fragment: BaseVerifyFragment<*>, code: String) {
            // The code is set on both the view and the observable value, and the error is cleared.
            // Invalidate and requestLayout make the view redraw with the new digits.
            fragment.verifyNumberView.setText(code)
            fragment.verifyVo.code.set(code)
            fragment.verifyVo.error = ""
            fragment.verifyNumberView.invalidate()
            fragment.verifyNumberView.requestLayout()
        }
    }

}
