/*
 * Runs the one-time-code entry screen for four flows (sign-up, login two-factor check, password
 * recovery and phone-number update), picking the flow from the arguments that create stores.
 * onViewCreated builds a VerifyPhoneVo, fills it from a ForgotValueEntity or, through
 * initFromArguments, from the sign-up and login entities, starts the countdown and passes the vo
 * to VerifyPhonePresenter. Button clicks, editor actions and SMS user-consent results lead to
 * submitCode or resendCode, which choose a presenter call from the vo flags. The presenter answers
 * through the view callbacks, which update the vo, the timer and navigation. The timer's absolute
 * finish time is kept in the vo and in saved state, so a recreated screen continues the same
 * countdown.
 */
package unnamed

import tr.com.sysabex.util.android.activity.ActivityUtils

import android.app.Activity
import com.arellomobile.mvp.presenter.InjectPresenter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.analytics.obsalio.events.FPOtpObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.SignupObsalioEvent
import tr.com.sysabex.data.bus.OtpSmsRetrievedEvent
import tr.com.sysabex.data.network.ForgotValueEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.ResultSelectVerifyEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.ui.VerifyPhoneVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.ui.autosync.AutoSyncActivity
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import tr.com.sysabex.ui.view.TimerView
import java.util.Locale
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R

/**
 * Presenter answers arrive through the overridden view methods, and TimerView calls onTimerTick as
 * the countdown changes.
 */
class VerifyPhoneFragment : BaseFragment(), VerifyPhoneView, TimerView.ChangeTimeListener, AutoSyncView2 {
    @InjectPresenter
    lateinit var presenter: VerifyPhonePresenter
    @InjectPresenter
    lateinit var autoSyncFeaturePresenter: AutoSyncPresenter
    /**
     * Holds this screen's state: the vo, the sign-up or forgot entity and the expected code length
     * all live on the binding, not in separate fields.
     */
    private lateinit var binding: VerifyPhoneBinding
    /**
     * Set only in initFromArguments, so it stays null in the password-recovery flow.
     */
    private var loginEntity: LoginNeedEntity? = null
    /**
     * Assigned by casting the host in onAttach, so the host activity must implement AuthNavigator
     * or attaching throws ClassCastException.
     */
    private lateinit var onChangeScreenListener: AuthNavigator
    /**
     * Created in onViewCreated. resendCode reuses it to start listening again after each new code
     * request.
     */
    private lateinit var smsRetrieverClient: SmsRetrieverClient

    /**
     * Clickable span placed over the info icon in the instructions label. position is the
     * character index that the icon occupies.
     */
    class InfoLinkSpan internal constructor(private val position: Int, private val fragment: VerifyPhoneFragment) : ClickableSpan() {
        override fun onClick(view: View) {
            // Ignores clicks from views that are not TextViews. If the layout has not been
            // computed yet, the click is retried on a later main-thread pass.
            val textView = view as? TextView ?: return
            val layout = textView.layout
            if (layout == null) {
                textView.post { onClick(view) }
                return
            }
            // horizontal position of the icon inside the label, kept away from the edges
            val anchorRatio = ((layout.getPrimaryHorizontal(position) + layout.getPrimaryHorizontal(position + 1)) / 2.0f / textView.width).coerceIn(0.1f, 0.9f)
            AppConfig.showInfoBubble(fragment.requireContext(), fragment.getString(R.string.signup_otp_mail_info), fragment, textView, R.color.secondaryColorDark, R.color.info_bubble_bg_signup, false, 0, R.drawable.anchor_small_down, anchorRatio, 0f, false, null)
        }

        /**
         * Turns off the underline that ClickableSpan would otherwise draw under the icon.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.isUnderlineText = false
        }
    }

    /**
     * Passed to the preload dialog in showProgress. When that dialog is destroyed while the
     * countdown is still running (currentAction 0), the keyboard is hidden on a later pass of the
     * code view.
     */
    private val resendListener: PreloadDialog.DestroyListener = object : PreloadDialog.DestroyListener {
        override fun onDestroy() {
            if (binding.vo!!.currentAction == 0) {
                binding.codeView.post { hideKeyboard() }
            }
        }
    }

    private fun createLinkSpan(index: Int): InfoLinkSpan {
        return InfoLinkSpan(index, this)
    }

    /**
     * Sets up the non-recovery flows. The sign-up entity argument and its signUpValueEntity must
     * be present. The login entity must carry the email or phone number the chosen mode needs,
     * because the `!!` calls throw otherwise. In a login check, an email on the entity selects
     * EMAIL_OTP and code length mode 1; without an email it uses SMS_OTP. Every other flow uses
     * mode 0.
     */
    private fun initFromArguments(bundle: Bundle?) {
        val signUpEntity = Parcels.unwrap<SignUpResultEntity>(requireArguments().getParcelable(SIGN_UP_ENTITY_KEY))
        binding.signUpResult = signUpEntity
        binding.expectedInputLength = signUpEntity.signUpValueEntity?.expectedInputLength ?: 0
        val vo = binding.vo!!
        loginEntity = Parcels.unwrap(requireArguments().getParcelable(LOGIN_ENTITY_KEY))
        vo.setStatus(requireArguments().getString(STATUS_KEY))
        vo.setAuthenticatorId(requireArguments().getString(AUTHENTICATOR_ID_KEY))
        vo.setRegistration(requireArguments().getBoolean(IS_REGISTRATION_KEY))
        val isLoginVerification = requireArguments().getBoolean(IS_LOGIN_VERIFY_KEY)
        val isEmailOtp = requireArguments().getBoolean(IS_EMAIL_OTP_KEY)
        vo.setEmail(loginEntity?.email)
        vo.setPhoneNumber(loginEntity?.phoneNumber)
        vo.setMailOtp(isEmailOtp)
        vo.setLoginVerify(isLoginVerification)
        if (isLoginVerification) {
            if (loginEntity!!.email != null) {
                vo.login = loginEntity!!.email!!
                vo.type = "EMAIL_OTP"
                setCodeLength(1)
            } else {
                vo.login = loginEntity!!.phoneNumber!!
                vo.type = "SMS_OTP"
                setCodeLength(0)
            }
        } else {
            if (isEmailOtp) {
                vo.login = loginEntity!!.email!!
            } else {
                vo.login = loginEntity!!.phoneNumber!!
            }
            setCodeLength(0)
        }
        val signUpValue = signUpEntity.signUpValueEntity!!
        var finishTime: Long
        // A non-null bundle means the fragment is being recreated. The saved absolute finish time
        // keeps the countdown from restarting. Otherwise the finish time is now plus the remaining
        // time; for example, 180000 ms remaining at time T gives T+180000.
        if (bundle != null) {
            finishTime = bundle.getLong(STATE_TIMER_FINISH_TIME_KEY)
        } else {
            finishTime = System.currentTimeMillis() + signUpEntity.signUpValueEntity!!.remainingTimeInMillis
        }
        binding.timerView.setChangeTimeListener(this)
        setTimerFinishTime(finishTime)
        // Caps entry at the server's expected code length, which is the same length the SMS regex
        // in onActivityResult looks for.
        binding.codeView.maxLength = signUpValue.expectedInputLength
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.onChangeScreenListener = context as AuthNavigator
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // The binding is inflated only once and kept across onDestroyView. While the fragment sits
        // on the back stack, the vo and entities survive, and onViewCreated uses this to tell a
        // returning view apart from a first creation.
        if (!::binding.isInitialized) {
            this.binding = DataBindingUtil.inflate<VerifyPhoneBinding>(layoutInflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.PinLight)), R.layout.verify_phone, viewGroup, false)
        }
        return binding.root
    }

    /**
     * Stops the countdown while there is no view. onViewCreated attaches the listener again and
     * sets the stored finish time.
     */
    override fun onDestroyView() {
        binding.timerView.onDestroy()
        super.onDestroyView()
    }

    /**
     * Saves the finish time only once a vo exists, because the state can be saved before
     * onViewCreated ever ran.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (::binding.isInitialized && binding.vo != null) {
            outState.putLong(STATE_TIMER_FINISH_TIME_KEY, binding.vo!!.timerFinishTime)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Requires onViewCreated to have set the vo. Forgot takes precedence over registration, which
     * takes precedence over login check, when choosing the screen name. The EventBus registration
     * here is matched by the unregistration in onStop, so SMS events arrive only while the screen
     * is started.
     */
    override fun onStart() {
        super.onStart()
        val vo = binding.vo!!
        if (vo.currentAction == 0) {
            binding.codeView.post { onStartFocus() }
        }
        val str: String = if (vo.isForgot) {
            "OTP – Reset Password"
        } else if (vo.isRegistration) {
            "OTP - Signup"
        } else if (vo.isLoginVerify) {
            "Enter Security Code"
        } else {
            "OTP - Msisdn Update"
        }
        analytics().eventTracker().logScreen(str)
        EventBus.getDefault().register(this)
    }

    /**
     * Publishing the token on every stop lets the parent screen pick up a reference token that
     * resends or the presenter replaced while this screen was shown.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        ActivityUtils.closeKeyboard(binding.codeView)
        publishUpdatedToken()
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A vo already on the binding means this is a returning view: the flow, the entities and
        // the presenter binding were set up on the first pass.
        if (binding.vo != null) {
            // Only the timer that onDestroyView stopped and detached needs to run again.
            binding.timerView.setChangeTimeListener(this)
            setTimerFinishTime(binding.vo!!.timerFinishTime)
            return
        }
        // currentAction 0 marks a running countdown (onTimerTick sets 1 on expiry). Resend stays
        // disabled until the timer reports that it has finished.
        val vo = VerifyPhoneVo()
        vo.currentAction = 0
        binding.resendButton.isEnabled = false
        binding.presenter = this.presenter
        binding.vo = vo
        // A forgot entity in the arguments selects the password-recovery flow; without one, the
        // sign-up and login arguments are used.
        val forgotValueEntity = Parcels.unwrap<ForgotValueEntity?>(requireArguments().getParcelable(FORGOT_ENTITY_KEY))
        if (forgotValueEntity != null) {
            binding.forgotValue = forgotValueEntity
            binding.expectedInputLength = forgotValueEntity.expectedInputLength
            vo.setForgot(true)
            vo.setExpectingResponse(forgotValueEntity.isExpectingResponse)
            // A missing reference token becomes an empty string, so later presenter calls and
            // publishUpdatedToken receive a non-null value.
            vo.setForgotReferenceToken(if (forgotValueEntity.referenceToken != null) forgotValueEntity.referenceToken else "")
            forgotValueEntity.remainingTimeInMinutes = forgotValueEntity.remainingTimeInMinutes.toLong()
            vo.setMailOtp(requireArguments().getBoolean(IS_EMAIL_OTP_KEY))
            vo.setEmail(forgotValueEntity.email)
            vo.setPhoneNumber(forgotValueEntity.phoneNumber)
            // The login shown and passed on is the email for mail OTP or the phone number
            // otherwise, with an empty string when that field is null.
            vo.login = if (vo.isMailOtp) (if (forgotValueEntity.email != null) forgotValueEntity.email else "") else (if (forgotValueEntity.phoneNumber != null) forgotValueEntity.phoneNumber else "")
            // Uses the same timer rule as initFromArguments: the saved finish time on recreation,
            // otherwise now plus the remaining time.
            val finishTime = if (bundle != null) bundle.getLong(STATE_TIMER_FINISH_TIME_KEY) else System.currentTimeMillis() + forgotValueEntity.remainingTimeInMillis
            binding.timerView.setChangeTimeListener(this)
            setTimerFinishTime(finishTime)
            binding.codeView.maxLength = forgotValueEntity.expectedInputLength
        } else {
            initFromArguments(bundle)
        }
        trackScreen(vo)
        // The vo is bound to the presenter only after one of the two branches has filled it
        // completely.
        presenter.bindVo(vo)
        // The title follows the flow: a recovery title for forgot, the mail title when the
        // email-OTP argument is set, and the SMS title otherwise.
        if (this.isAdded && activity is ToolbarInterface) {
            val toolbarInterface = activity as ToolbarInterface
            toolbarInterface.setBackButtonVisible(true)
            toolbarInterface.setTitleGravity(Gravity.START)
            if (vo.isForgot) {
                toolbarInterface.setToolbarTitle(getString(R.string.forgot_password_label))
            } else if (requireArguments().getBoolean(IS_EMAIL_OTP_KEY)) {
                toolbarInterface.setToolbarTitle(getString(R.string.signup_otp_mail_title))
            } else {
                toolbarInterface.setToolbarTitle(getString(R.string.signup_otp_title))
            }
        }
        addDisposable(RxClicks.clicks(binding.resendButton).subscribe { o -> this.onResendClick(o) })
        addDisposable(RxClicks.clicks(binding.submitButton).subscribe { o -> this.onSubmitClick(o) })
        addDisposable(TextViewEvents.editorActions(binding.codeView).subscribe { xt -> this.handleEditorActionEvent(xt) })
        // skipInitialValue stops the subscription from clearing the error at once. The error is
        // cleared only while the countdown runs, so the expiry message from onTimerTick stays
        // after the timer ends.
        addDisposable(TextViewEvents.textChanges(binding.codeView).skipInitialValue().subscribe { bu ->
            if (vo.currentAction == 0 && bu.text().length > 0) {
                binding.vo!!.error = ""
            }
        })
        addDisposable(RxClicks.clicks(binding.resendButton).subscribe { o -> this.onResendClick(o) })
        TextViewEvents.editorActions(binding.codeView).subscribe { }
        smsRetrieverClient = SmsRetriever.getClient(requireContext())
        // A null sender lets the consent prompt match a code SMS from any number. The consent
        // intent later reaches onOtpSmsRetrieved inside an OtpSmsRetrievedEvent.
        val task = smsRetrieverClient.startSmsUserConsent(null)
        AppLog.log("VerifyPhoneFragment startSmsUserConsent")
        // All three task listeners only write to the log; nothing in the flow depends on their
        // outcome.
        task.addOnCanceledListener { this.logOnCanceled() }
        task.addOnCompleteListener { completedTask -> this.logOnComplete(completedTask) }
        task.addOnFailureListener { e -> this.logOnFailure(e) }
    }

    private fun onResendClick(obj: Any?) {
        resendCode()
    }

    private fun onSubmitClick(obj: Any?) {
        submitCode()
    }

    private fun handleEditorActionEvent(xt: TextEditorActionEvent) {
        handleKeyEvent(xt)
    }

    /**
     * Requests a new code through the presenter call for the active flow. Forgot uses its own
     * token. Registration requests phone verification. A login check re-verifies the authenticator
     * as email or SMS, based on the login entity. Any other flow requests by phone number. Only
     * the non-forgot branches start listening for SMS consent again, because the forgot branch
     * returns early.
     */
    private fun resendCode() {
        val vo = binding.vo!!
        if (vo.isForgot) {
            presenter.requestForgotCode(vo.forgotReferenceToken)
            return
        }
        val signUpSucceed = binding.signUpResult!!
        val signUpValue = signUpSucceed.signUpValueEntity!!
        if (vo.isRegistration) {
            presenter.requestPhoneVerification(signUpValue.referenceToken!!)
        } else if (vo.isLoginVerify) {
            var type = "SMS_OTP"
            var tbmName = "msisdn"
            if (this.loginEntity!!.email != null) {
                type = "EMAIL_OTP"
                tbmName = "E-mail"
            }
            analytics().eventTracker().logEvent("Two Factor Authentication", tbmName, "Resend Code")
            presenter.verifyAuthenticator(signUpValue.referenceToken!!, vo.authenticatorId!!, type)
        } else {
            presenter.requestForgotMyPassword(this.loginEntity!!.phoneNumber!!)
        }
        smsRetrieverClient.startSmsUserConsent(null)
        AppLog.log("VerifyPhoneFragment getNewCode")
    }

    /**
     * Bolds the first occurrence of str2 inside str and puts the info icon, plus a click span, on
     * the character right after it. The space appended to str makes sure that character exists
     * even when str2 ends the text.
     */
    private fun buildSpannableWithIcon(str: String, str2: String): SpannableString {
        val spannableString: SpannableString
        // Example: str "Sent to abc  now" and str2 "abc " give indexOf 8 and length 12. Characters
        // 8 to 11 are bolded and the icon covers character 12.
        val indexOf = str.indexOf(str2)
        val length = str2.length + indexOf
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val spannableStringBuilder = SpannableString("$str ")
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), indexOf, length, 17)
        if (drawable != null) {
            spannableStringBuilder.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), length, length + 1, 17)
            spannableStringBuilder.setSpan(this.createLinkSpan(length), length, length + 1, 17)
        }
        spannableString = spannableStringBuilder
        return spannableString
    }

    /**
     * Reads the typed code and sends it with the flow's verification call. In forgot, a
     * recovery-email action gives RECOVERY_EMAIL_OTP, otherwise EMAIL_OTP or MSISDN depending on
     * mail OTP. Outside forgot, mail OTP is verified as a sign-up code. Everything else goes to
     * verifyLoginOtp, which needs a non-null loginEntity.
     */
    private fun submitCode() {
        binding.vo!!.error = ""
        val code = binding.codeView.text.toString()
        if (binding.vo!!.isForgot) {
            val forgotValueEntity = binding.forgotValue
            val str = (if (forgotValueEntity?.action == "CONTINUE_WITH_RECOVERY_EMAIL_OTP_VERIFICATION")
                "RECOVERY_EMAIL_OTP"
            else
                (if (binding.vo!!.isMailOtp) "EMAIL_OTP" else "MSISDN"))
            presenter.verifyOtp(code, binding.vo!!.forgotReferenceToken, str, binding.vo!!.isExpectingResponse)
            return
        }
        val signUpValue = binding.signUpResult!!.signUpValueEntity!!
        val referenceToken = signUpValue.referenceToken
        if (binding.vo!!.isMailOtp) {
            presenter.verifySignUpOtp(code, referenceToken!!)
        } else {
            presenter.verifyLoginOtp(code, referenceToken!!, this.loginEntity!!, binding.vo!!.isRegistration, binding.vo!!.isLoginVerify, binding.vo!!.isMailOtp)
        }
    }

    /**
     * Sends the current token to the parent fragment manager under the result key. Forgot uses its
     * token; other flows use the sign-up reference token if there is one. When neither exists,
     * nothing is sent.
     */
    private fun publishUpdatedToken() {
        var str: String? = null
        if (binding.vo!!.isForgot) {
            str = binding.vo!!.forgotReferenceToken
        } else if (binding.signUpResult?.signUpValueEntity?.referenceToken != null) {
            str = binding.signUpResult!!.signUpValueEntity!!.referenceToken
        }
        if (str != null) {
            this.parentFragmentManager.setFragmentResult("VALIDATION_RESULT_KEY", bundleOf("ARG_UPDATED_TOKEN" to str))
        }
    }

    /**
     * Clearing focus also closes the keyboard first. Requesting focus does not open the keyboard
     * itself.
     */
    private fun setCodeFocus(z: Boolean) {
        if (!z) {
            ActivityUtils.closeKeyboard(requireActivity())
        }
        if (z) {
            binding.codeView.requestFocus()
        } else {
            binding.codeView.clearFocus()
        }
    }

    private fun onStartFocus() {
        hideKeyboard()
    }

    private fun hideKeyboard() {
        ActivityUtils.closeKeyboard(binding.codeView)
    }

    /**
     * Later submits, resends and publishUpdatedToken read this replaced token.
     */
    override fun setReferenceToken(referenceKey: String) {
        binding.signUpResult!!.signUpValueEntity!!.referenceToken = referenceKey
    }

    /**
     * Submits when the key event has code 66. When there is no key event, or it has another code,
     * the editor action id must be 6; anything else is ignored.
     */
    private fun handleKeyEvent(xt: TextEditorActionEvent) {
        val keyEvent = xt.keyEvent()
        val actionId = xt.actionId()
        if (keyEvent == null || keyEvent.keyCode != 66) {
            if (actionId != 6) {
                return
            }
        }
        submitCode()
    }

    /**
     * The preload dialog carries resendListener, so dismissing it can also hide the keyboard.
     */
    override fun showProgress(show: Boolean) {
        val instance = DialogManager.getInstance()
        if (show) {
            instance.showPreloadDialog(requireActivity(), getString(R.string.label_verifying), this.resendListener)
        } else {
            instance.dismissPreloadDialog(requireActivity())
        }
    }

    /**
     * Only registration and login check mark the user as authenticated; registration also sends
     * its conversion events. Every flow then asks the auto-sync presenter to check, passing the
     * registration flag and the photo permission state.
     */
    override fun onVerificationSuccess() {
        if (binding.vo!!.isRegistration) {
            analytics().sendEventToken("4todrp")
            analytics().sendConversion("SIGNUP")
            // The flag read here was stored by create as whether the login entity had a reference
            // token.
            analytics().eventTracker().logSignUpResult("Functions", "Success", requireArguments().getBoolean(REFERENCE_TOKEN_KEY))
            sendAnalyticsResult(true)
            setAuthenticated(true)
        } else if (binding.vo!!.isLoginVerify) {
            setAuthenticated(true)
        }
        autoSyncFeaturePresenter.checkAutoSync(binding.vo!!.isRegistration, PermissionUtils.isPhotoPermissionGranted(requireContext()), PermissionUtils.getGalleryAccessLevel(requireContext()))
    }

    /**
     * Reports only for registration and login check; other flows send nothing. For sign-up, a
     * throwable takes precedence over errorType when building the event.
     */
    private fun sendAnalyticsResult(success: Boolean, errorType: String? = null, throwable: Throwable? = null) {
        if (binding.vo!!.isRegistration) {
            analytics().obsalioTracker().sendEvent(if (throwable != null) SignupObsalioEvent(success, throwable) else SignupObsalioEvent(success, errorType))
        } else if (binding.vo!!.isLoginVerify) {
            analytics().obsalioTracker().sendLoginResult(success)
        }
    }

    /**
     * Called as the countdown changes. A period of 5000 keeps action 0, disables resend and
     * focuses the code field. A period of 0 or less sets the expiry error, action 1 and enables
     * resend. Focus is dropped and the keyboard closed at that point.
     */
    override fun onTimerTick(period: Long) {
        val vo = binding.vo!!
        val finished = period <= 0
        if (finished) {
            binding.vo!!.error = getString(R.string.verification_code_expired)
        }
        vo.currentAction = if (finished) 1 else 0
        binding.resendButton.isEnabled = finished
        setCodeFocus(!finished)
        if (finished && vo.isLoginVerify) {
            analytics().eventTracker().logScreen("Enter Security Code - Resend Code")
        }
    }

    /**
     * Keeps TimerView and the vo in step. The vo copy is what onSaveInstanceState and a returning
     * view read back.
     */
    private fun setTimerFinishTime(timestamp: Long) {
        binding.timerView.finishTime = timestamp
        binding.vo!!.timerFinishTime = timestamp
    }

    /**
     * Flags 0 pop the entries above the named one but keep the named entry on the stack.
     */
    override fun goBack() {
        if (binding.vo!!.isRegistration) {
            this.parentFragmentManager.popBackStack("FRAGMENT_REGISTRATION", 0)
        } else {
            this.parentFragmentManager.popBackStack("FRAGMENT_LOGIN", 0)
        }
    }

    /**
     * Forgot flow: both codes log a failure; 11 shows the too-many-requests message, and 12 shows
     * the attempts dialog and stops. Other flows: 11 sets the inline flood error and clears the
     * code, and 429 shows a dialog. Any other code is ignored.
     */
    override fun handleErrorCode(errorCode: Int) {
        val str = if (binding.vo!!.isRegistration) "Signup" else (if (binding.vo!!.isLoginVerify) "Login" else "Msisdn Update")
        if (binding.vo!!.isForgot) {
            analytics().obsalioTracker().sendEvent(FPOtpObsalioEvent("Failure"))
            analytics().eventTracker().logEvent("Functions", "OTP – Reset Password", "Failure")
            if (errorCode == 11) {
                showErrorMessage(R.string.fp_otp_too_many_requests)
            }
            if (errorCode == 12) {
                showTooManyAttemptsDialog()
                return
            }
        } else if (errorCode == 11) {
            binding.vo!!.error = getString(R.string.verification_code_sms_flood)
            binding.vo!!.code.set("")
            analytics().eventTracker().logEventWithBundle("Errors", str, "Failure", bundle = Bundle().apply { putString("errorType", "TOO_MANY_OTP_REQUESTS") })
            sendAnalyticsResult(false, "TOO_MANY_OTP_REQUESTS")
        } else if (errorCode == 429) {
            showErrorMessage(R.string.too_many_otp_warning)
            analytics().eventTracker().logEventWithBundle("Errors", str, "Failure", bundle = Bundle().apply { putString("errorType", "TOO_MANY_OTP_REQUESTS") })
            sendAnalyticsResult(false, "TOO_MANY_OTP_REQUESTS")
        }
    }

    /**
     * Clears the typed code even when the fragment is detached, but shows the dialog only while it
     * is added.
     */
    private fun showErrorMessage(@StringRes message: Int) {
        binding.vo!!.code.set("")
        if (this.isAdded) {
            DialogManager.getInstance().showMessageDialogByResource(requireActivity(), R.string.dialog_title_warning, message, null)
        }
    }

    /**
     * Confirming the dialog returns to the login or registration entry on the back stack.
     */
    override fun showTooManyAttemptsDialog() {
        DialogManager.getInstance().showMessageDialogByResource(requireActivity(), R.string.dialog_title_warning, R.string.signup_too_many_otp_failures) { dialog, i -> this.goBack() }
    }

    override fun requestForgotCode() {
        presenter.requestForgotValue(binding.vo!!.forgotReferenceToken)
    }

    /**
     * Ignored when the fragment is detached. It passes the forgot token and the login value to the
     * reset-password screen.
     */
    override fun onSmsCodeRequested() {
        if (this.isAdded) {
            val vo = binding.vo!!
            onChangeScreenListener.showResetPassword(vo.forgotReferenceToken, binding.vo?.login)
        }
    }

    /**
     * INVALID_OTP and OTP_IS_EMPTY clear the code and show the invalid-code error; only mail OTP
     * reports this to analytics. TOO_MANY_REQUESTS chooses its message and analytics by mail
     * versus SMS. Any other error clears the inline error and falls back to the base handling.
     */
    override fun handleError(throwable: Throwable) {
        val isPreconditionFailed = throwable is PreconditionFailedException
        if (isPreconditionFailed && ((throwable as PreconditionFailedException).errorEntity.code == "INVALID_OTP" || throwable.errorEntity.code == "OTP_IS_EMPTY")) {
            binding.vo!!.code.set("")
            binding.vo!!.error = getString(R.string.verification_code_invalid)
            if (binding.vo!!.isMailOtp) {
                analytics().eventTracker().logEventWithBundle("Functions", "Signup", "Failure", bundle = Bundle().apply { putString("errorType", "INVALID_MAIL_OTP") })
                sendAnalyticsResult(false, "INVALID_MAIL_OTP")
            }
        } else if (isPreconditionFailed && (throwable as PreconditionFailedException).errorEntity.code == "TOO_MANY_REQUESTS") {
            binding.vo!!.code.set("")
            if (binding.vo!!.isMailOtp) {
                analytics().eventTracker().logEventWithBundle("Functions", "Signup", "Failure", bundle = Bundle().apply { putString("errorType", "TOO_MANY_INVALID_MAIL_OTP_ATTEMPTS") })
                sendAnalyticsResult(false, "TOO_MANY_INVALID_MAIL_OTP_ATTEMPTS")
                binding.vo!!.error = getString(R.string.signup_too_many_mail_otp_attempts)
            } else {
                analytics().eventTracker().logEventWithBundle("Errors", "Signup", "Failure", bundle = Bundle().apply { putString("errorType", "TOO_MANY_OTP_REQUESTS") })
                sendAnalyticsResult(false, "TOO_MANY_OTP_REQUESTS")
                binding.vo!!.error = getString(R.string.signup_too_many_otp_requests)
            }
        } else {
            binding.vo!!.error = ""
            super.handleError(throwable)
        }
    }

    /**
     * An action that asks for OTP verification opens a new verify screen in registration mode with
     * the new entity. Any other result submits the code already typed here.
     */
    override fun onSignUpResult(signUpResultEntity: SignUpResultEntity) {
        if (signUpResultEntity.signUpValueEntity?.action == "CONTINUE_WITH_OTP_VERIFICATION") {
            onChangeScreenListener.showVerifyPhone(signUpResultEntity, loginEntity, null, null, true, false, false, null, false)
            return
        }
        submitCode()
    }

    /**
     * The new entity replaces the stored one before resetTimer runs, so resetTimer's fallback
     * reads the updated remaining time.
     */
    override fun onResendSuccess(signUpResultEntity: SignUpResultEntity) {
        binding.signUpResult = signUpResultEntity
        binding.expectedInputLength = signUpResultEntity.signUpValueEntity?.expectedInputLength ?: 0
        resetTimer(signUpResultEntity.signUpValueEntity?.remainingTimeInMillis, signUpResultEntity.signUpValueEntity?.referenceToken)
    }

    /**
     * Restarts the countdown after a new code. The remaining time is the argument when non-null,
     * otherwise the entity's value, otherwise 120. For example, a null argument with no entity
     * gives a finish time of now plus 120. A null token is stored as an empty string.
     */
    override fun resetTimer(timeRemaining: Long?, referenceToken: String?) {
        if (this.isAdded) {
            binding.vo!!.error = ""
            binding.vo!!.currentAction = 0
            binding.vo!!.code.set("")
            var remainingTime = if (binding.vo!!.isForgot) (binding.forgotValue?.remainingTimeInMillis ?: 120L) else (binding.signUpResult?.signUpValueEntity?.remainingTimeInMillis ?: 120L)
            binding.vo!!.forgotReferenceToken = referenceToken ?: ""
            if (timeRemaining != null) {
                remainingTime = timeRemaining
            }
            setTimerFinishTime(System.currentTimeMillis() + remainingTime)
            binding.resendLabel.visibility = View.GONE
        }
    }

    /**
     * Sign-up logging happens only for registration. The result event is sent for registration and
     * login check, using the throwable.
     */
    override fun onCodeRequestFailed(error: Throwable) {
        if (binding.vo!!.isRegistration) {
            analytics().eventTracker().logSignUpError(false, error)
        }
        sendAnalyticsResult(false, throwable = error)
    }

    override fun onOpenMainScreen() {
        invoke({ navigateToMainScreen() })
    }

    override fun onOpenAutoSync(isNewLogin: Boolean) {
        invoke({ openAutoSync(isNewLogin) })
    }

    override fun onPasscodeRequested() {
        invoke({ startPasscodeScreen() })
    }

    override fun onChangeScreenRequested() {
        invoke({ navigateNext() })
    }

    override fun showGenericError() {
        DialogManager.getInstance().showMessageDialogByResource(this.requireActivity(), R.string.dialog_title_warning, R.string.general_try_again)
    }

    override fun showResendLabel() {
        binding.resendLabel.visibility = View.VISIBLE
        binding.resendLabel.text = getString(R.string.verification_code_invalid)
        binding.vo!!.code.set("")
    }

    override fun showToast(@StringRes resId: Int) {
        showInformationDialog(this.requireContext(), getString(resId))
    }

    /**
     * Unlike resetTimer, stores a finish time of -1 and hides the resend label, so the retry state
     * is also what saved state keeps.
     */
    override fun onMaxRetriesReached() {
        setTimerFinishTime(-1)
        binding.vo!!.error = getString(R.string.verification_code_max_retries_reached)
        binding.resendLabel.visibility = View.GONE
        binding.vo!!.code.set("")
    }

    /**
     * Confirming the timeout dialog calls goBack.
     */
    override fun onTimeoutRetry() {
        setTimerFinishTime(0)
        binding.vo!!.code.set("")
        DialogManager.getInstance().showMessageDialogByResource(requireActivity(), R.string.dialog_title_warning, R.string.verification_code_timeout_message) { dialog, i -> this.onDialogDismiss(dialog, i) }
    }

    override fun onTimeoutError() {
        binding.vo!!.error = getString(R.string.verification_code_timeout)
        setTimerFinishTime(0)
        binding.vo!!.code.set("")
    }

    /**
     * Does nothing unless the fragment is added. The message depends on registration, and
     * confirming it signs the app out through LifeBoxApplication. The result sent is success for
     * registration and failure for a login check.
     */
    override fun showCaptchaDialog() {
        if (this.isAdded) {
            DialogManager.getInstance().showMessageDialog(this.requireActivity(), "", getString(if (binding.vo!!.isRegistration) R.string.signup_captcha_dialog_message else R.string.fp_otp_captcha_dialog_message)
            ) { dialog, i -> this.restartOnDialog(dialog, i) }
            if (binding.vo!!.isRegistration) {
                analytics().eventTracker().logSignUpResult("Functions", "Success", requireArguments().getBoolean(REFERENCE_TOKEN_KEY))
            } else {
                analytics().eventTracker().logLoginResult(false, "CAPTCHA_REQUIRED")
            }
            sendAnalyticsResult(binding.vo!!.isRegistration)
        }
    }

    private fun navigateNext() {
        onChangeScreenListener.onChangeScreenRequested()
    }

    private fun navigateBack() {
        onChangeScreenListener.onBackRequested()
    }

    private fun onDialogDismiss(dialogInterface: DialogInterface?, i: Int) {
        this.goBack()
    }

    private fun restartOnDialog(dialogInterface: DialogInterface?, i: Int) {
        this.restartAppSession()
    }

    /**
     * Requires the application object to be a LifeBoxApplication, or the cast throws.
     */
    private fun restartAppSession() {
        (requireActivity().applicationContext as LifeBoxApplication).onSignedOut()
    }

    /**
     * Moves to the next recovery step when the server returned one; otherwise it goes straight to
     * reset password with the stored token.
     */
    override fun onForgotSuccess(forgotValueEntity: ForgotValueEntity?) {
        if (this.isAdded) {
            analytics().obsalioTracker().sendEvent(FPOtpObsalioEvent("Success"))
            analytics().eventTracker().logEvent("Functions", "OTP – Reset Password", "Success")
            if (forgotValueEntity != null) {
                onChangeScreenListener.showForgotNextStep(forgotValueEntity)
            } else {
                onChangeScreenListener.showResetPassword(binding.vo!!.forgotReferenceToken, binding.vo?.login)
            }
        }
    }

    /**
     * Clears the typed code before the shared error handling runs.
     */
    override fun onUnknownError(error: Throwable) {
        binding.vo!!.code.set("")
        this.handleError(error)
    }

    override fun onConfirmSuccess() {
        val str = (if (this.loginEntity?.email != null) "E-mail" else "msisdn")
        analytics().eventTracker().logEvent("Two Factor Authentication", str, "Confirm Success")
    }

    /**
     * Returns early only when a vo exists and this is not a login check. With no vo, the login
     * failure is still logged, but sendAnalyticsResult is skipped because it needs the vo.
     */
    override fun onVerificationFailed(errorType: String?) {
        val vo = binding.vo
        if (vo != null && !vo.isLoginVerify) {
            return
        }
        analytics().eventTracker().logLoginResult(false, errorType)
        analytics().obsalioTracker().sendLoginResult(false)
        val str = (if (this.loginEntity?.email != null) "E-mail" else "msisdn")
        // The errorType extra is added only when a type was given.
        analytics().eventTracker().logEventWithBundle("Two Factor Authentication", str, "Confirm Failure", bundle = Bundle().apply {
            if (errorType != null) {
                putString("errorType", errorType)
            }
        })
        if (vo != null) sendAnalyticsResult(false, errorType)
    }

    override fun onLoginNavigate() {
        invoke({ this.navigateToLoginScreen() })
    }

    /**
     * The login method with a trailing space is passed as the format argument.
     * buildSpannableWithIcon then finds that exact text to bold and places the icon after it.
     */
    override fun showInstructions(res: Int, loginMethod: String, isSpecial: Boolean) {
        binding.instructionsLabel.text = if (isSpecial) this.buildSpannableWithIcon(getString(res, "$loginMethod "), "$loginMethod ") else getString(res, loginMethod)
    }

    override fun onBackRequested() {
        invoke({ this.navigateBack() })
    }

    /**
     * Does nothing when there is no login entity, as in the recovery flow.
     */
    private fun navigateToLoginScreen() {
        if (loginEntity != null) {
            onChangeScreenListener.navigateToLogin(loginEntity!!)
        }
    }

    /**
     * Finishing the activity after starting the next one removes this flow from the back stack;
     * startPasscodeScreen does not finish the activity.
     */
    private fun openAutoSync(isNewLogin: Boolean) {
        val requireActivity = requireActivity()
        requireActivity.startActivity(AutoSyncActivity.create(requireActivity, isNewLogin))
        requireActivity.finish()
    }

    private fun startPasscodeScreen() {
        startActivity(PasscodeAndTouchIdActivity.create(requireActivity(), true))
    }

    private fun navigateToMainScreen() {
        val requireActivity = requireActivity()
        requireActivity.startActivity(MainActivity.create(requireActivity))
        requireActivity.finish()
    }

    override fun onSelectVerifyResult(resultSelectVerifyEntity: ResultSelectVerifyEntity) {}

    /**
     * A login check gets no tracked name here; its screen name is logged in onStart instead.
     */
    private fun trackScreen(vo: VerifyPhoneVo) {
        if (vo.isForgot) {
            this.trackScreenName("ywn")
        } else if (vo.isRegistration) {
            this.trackScreenName("zkx")
        } else if (!vo.isLoginVerify) {
            this.trackScreenName("mda")
        }
    }

    /**
     * Runs on the main thread and only while the screen is started. It launches the consent
     * prompt, whose answer returns to onActivityResult under the request code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpSmsRetrieved(event: OtpSmsRetrievedEvent) {
        AppLog.log("VerifyPhoneFragment onOtpSmsRetrieved")
        this.startActivityForResult(event.intent, SMS_CONSENT_REQUEST_CODE)
    }

    /**
     * Acts only on approved consent results that carry a message. It fills the field with the
     * first run of exactly the expected number of digits; for example, an expected length of 6 and
     * "Your code is 482915." give "482915". Locale.ROOT keeps the digit count in the regex in
     * ASCII.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != SMS_CONSENT_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        val str = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        if (str == null) {
            return
        }
        // The expected length comes from the forgot entity in recovery and from the sign-up entity
        // otherwise, so the matching entity must be set.
        if (binding.vo!!.isForgot) {
            val findAll = Regex(String.format(Locale.ROOT, "(\\d{%d})", *arrayOf<Any?>(binding.forgotValue!!.expectedInputLength))).find(str)
            if (findAll != null) {
                val matchResult = findAll.value
                binding.codeView.setText(matchResult)
            }
        } else {
            val findAll = Regex(String.format(Locale.ROOT, "(\\d{%d})", *arrayOf<Any?>(binding.signUpResult!!.signUpValueEntity!!.expectedInputLength))).find(str)
            if (findAll != null) {
                val str2 = findAll.value
                binding.codeView.setText(str2)
            }
        }
    }

    private fun logOnCanceled() {
        AppLog.log("VerifyPhoneFragment OnCanceled")
    }

    private fun logOnComplete(task: Task<*>) {
        AppLog.log("VerifyPhoneFragment OnComplete")
    }

    private fun logOnFailure(exc: Exception) {
        AppLog.log("VerifyPhoneFragment OnFailure " + exc.message)
    }

    /**
     * Argument keys shared by create and the setup code, plus the saved-state key and the SMS
     * consent request code.
     */
    companion object {
        private const val REFERENCE_TOKEN_KEY: String = "ARG_REFERENCE_TOKEN"
        private const val FORGOT_ENTITY_KEY: String = "ARG_FORGOT_ENTITY"
        private const val IS_EMAIL_OTP_KEY: String = "ARG_IS_EMAIL_OTP"
        private const val STATE_TIMER_FINISH_TIME_KEY = "STATE_TIMER_FINISH_TIME"
        private const val SMS_CONSENT_REQUEST_CODE: Int = 22343
        private const val SIGN_UP_ENTITY_KEY = "ARG_SIGN_UP_ENTITY"
        private const val LOGIN_ENTITY_KEY = "ARG_LOGIN_ENTITY"
        private const val STATUS_KEY = "ARG_STATUS"
        private const val AUTHENTICATOR_ID_KEY = "ARG_AUTHENTICATOR_ID"
        private const val IS_REGISTRATION_KEY = "ARG_IS_REGISTRATION"
        private const val IS_LOGIN_VERIFY_KEY = "ARG_IS_LOGIN_VERIFY"

        /**
         * Every argument is written, even when null. A non-null forgotEntity later selects the
         * recovery flow. REFERENCE_TOKEN_KEY records only whether the login entity had a reference
         * token, and sign-up analytics read that flag.
         */
        fun create(signUpEntity: SignUpResultEntity?, loginEntity: LoginNeedEntity?, status: String?, authenticatorId: String?, isRegistration: Boolean, isLoginVerification: Boolean, isMailOtp: Boolean = false,
                   forgotEntity: ForgotValueEntity? = null)
                : VerifyPhoneFragment {
            val fragment = VerifyPhoneFragment()
            val bundle = Bundle()
            bundle.putParcelable(SIGN_UP_ENTITY_KEY, Parcels.wrap(signUpEntity))
            bundle.putParcelable(LOGIN_ENTITY_KEY, Parcels.wrap(loginEntity))
            bundle.putString(STATUS_KEY, status)
            bundle.putString(AUTHENTICATOR_ID_KEY, authenticatorId)
            bundle.putBoolean(IS_REGISTRATION_KEY, isRegistration)
            bundle.putBoolean(IS_LOGIN_VERIFY_KEY, isLoginVerification)
            bundle.putBoolean(IS_EMAIL_OTP_KEY, isMailOtp)
            bundle.putParcelable(FORGOT_ENTITY_KEY, Parcels.wrap(forgotEntity))
            bundle.putBoolean(REFERENCE_TOKEN_KEY, loginEntity?.referenceToken != null)
            fragment.arguments = bundle
            return fragment
        }
    }
}
