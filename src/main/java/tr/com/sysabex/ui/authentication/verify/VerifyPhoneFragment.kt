/*
 * Drives the one-time-code entry screen for three flows: sign-up, two-factor login and
 * phone-number update, chosen by the isRegistration and isLoginVerify flags read from the
 * arguments. getData copies the arguments into a VerifyPhoneVo and the sign-up result, both held
 * on the data binding. Clicks, keyboard actions, text length and countdown ticks call
 * VerifyPhonePresenter, which answers through the view methods here with navigation, inline
 * errors, dialogs and analytics. The vo's currentAction switches the single button between
 * submitting the code (0) and requesting a new one (1), and timer ticks flip it. An SMS
 * user-consent listen is started on view creation and on each resend, and the retrieved-SMS event
 * is received only between onStart and onStop.
 */
package tr.com.sysabex.ui.authentication.verify

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.parceler.Parcels

import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.SignupObsalioEvent
import tr.com.sysabex.data.bus.OtpSmsRetrievedEvent
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.ui.VerifyPhoneVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.presentation.authentication.VerifyPhonePresenter
import tr.com.sysabex.ui.authentication.BaseAuthenticationFragment
import tr.com.sysabex.ui.authentication.OnChangeScreenListener
import tr.com.sysabex.ui.authentication.ToolbarInterface
import tr.com.sysabex.ui.autosync.AutoSyncActivity
import tr.com.sysabex.ui.autosync.AutoSyncFeatureMvpView
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter
import tr.com.sysabex.ui.common.PreloadDialog
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import tr.com.sysabex.ui.view.TimerView
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.android.activity.ActivityUtils
import tr.com.sysabex.util.log.LogUtils

/**
 * Phone verification fragment.
 */
class VerifyPhoneFragment : BaseAuthenticationFragment(), VerifyPhoneMvpView, TimerView.ChangeTimeListener,
    AutoSyncFeatureMvpView {
    /**
     * Inflated once and kept for the fragment's lifetime, so navigating back reuses the same
     * views, vo and sign-up result. Most methods read verifyVo and signUp with !!, so they assume
     * onViewCreated and getData have already run.
     */
    private lateinit var binding: VerifyPhoneFragmentBinding
    /**
     * Set by casting the host context, so a host activity that does not implement
     * OnChangeScreenListener makes onAttach throw.
     */
    private lateinit var onChangeScreenListener: OnChangeScreenListener
    /**
     * Unwrapped from the arguments in getData. The analytics methods null-check it, while the
     * navigation and request paths dereference it with !!.
     */
    private var loginNeedEntity: LoginNeedEntity? = null


    /**
     * Assigned through the presenter binder's bind call before the view uses it; the same holds
     * for autoSyncFeaturePresenter.
     */
    @InjectPresenter
    internal lateinit var presenter: VerifyPhonePresenter

    @InjectPresenter
    internal lateinit var autoSyncFeaturePresenter: AutoSyncFeaturePresenter

    // Sms Retriever
    private lateinit var smsRetrieverClient: SmsRetrieverClient

    // Shows the keyboard again once the preload dialog is gone, while the code is still expected
    private val destroyPreloadDialogListener = object : PreloadDialog.DestroyListener {
        override fun onDestroyed() {
            if (binding.verifyVo!!.currentAction == 0) {
                binding.etCode.post { showKeyboard() }
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by getInstance, which writes them, and getData, which reads them
         * back.
         */
        private const val ARG_SIGN_UP_ENTITY = "ARG_SIGN_UP_ENTITY"
        private const val ARG_LOGIN_ENTITY = "ARG_LOGIN_ENTITY"
        private const val ARG_STATUS = "ARG_STATUS"
        private const val ARG_AUTHENTICATOR_ID = "ARG_AUTHENTICATOR_ID"
        private const val ARG_IS_REGISTRATION = "ARG_IS_REGISTRATION"
        private const val ARG_IS_LOGIN_VERIFY = "ARG_IS_LOGIN_VERIFY"

        /**
         * Lets onActivityResult tell the SMS consent prompt's result apart from other activity
         * results.
         */
        private const val REQUEST_CODE_USER_CONSENT = 22343
        /**
         * Stores an absolute wall-clock finish time rather than a remaining duration, so the
         * countdown keeps running while the fragment is recreated.
         */
        private const val STATE_TIMER_FINISH_TIME = "STATE_TIMER_FINISH_TIME"

        /**
         * Creates a [VerifyPhoneFragment] instance.
         *
         * @param signUpResultEntity Sign up result to pass to the new fragment.
         * @return [VerifyPhoneFragment] instance.
         */
        fun getInstance(
            signUpResultEntity: SignUpResultEntity,
            loginNeedEntity: LoginNeedEntity,
            status: String?,
            authenticatorId: String?,
            isRegistration: Boolean,
            isLoginVerify: Boolean
        ): VerifyPhoneFragment {
            // Capacity 6 matches the six entries below. Parcels.wrap lets the entities travel in
            // the Bundle, and getData unwraps them with the same keys.
            val args = Bundle(6)
            args.putParcelable(ARG_SIGN_UP_ENTITY, Parcels.wrap(signUpResultEntity))
            args.putParcelable(ARG_LOGIN_ENTITY, Parcels.wrap(loginNeedEntity))
            args.putString(ARG_STATUS, status)
            args.putString(ARG_AUTHENTICATOR_ID, authenticatorId)
            args.putBoolean(ARG_IS_REGISTRATION, isRegistration)
            args.putBoolean(ARG_IS_LOGIN_VERIFY, isLoginVerify)

            // All input goes through arguments rather than constructor parameters, so it is still
            // there when the system recreates the fragment.
            val fragment = VerifyPhoneFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onChangeScreenListener = context as OnChangeScreenListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On a revisit, the existing root is returned and keeps its state. The first inflation
        // uses an inflater themed with VerifyPhoneTheme.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.VerifyPhoneTheme)),
                R.layout.fragment_verify_phone,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If view created data already exist navigating back; only the timer stopped in
        // onDestroyView needs to run again.
        if (binding.verifyVo != null) {
            // Restarts the timer from the stored absolute finish time, so time spent away still
            // counts. Returning here skips creating a new vo and the subscriptions below.
            setTimerFinishTime(binding.verifyVo!!.timerFinishTime)
            return
        }

        val verifyVo = VerifyPhoneVo()
        // 0: waiting for the code to be sent, 1: waiting for a new code to be requested
        verifyVo.currentAction = 0
        // Starts disabled; the text watcher enables it only when the code reaches the expected
        // length.
        binding.tvNext.isEnabled = false
        // Gives the layout's binding expressions access to the presenter and the vo.
        binding.presenter = presenter
        binding.verifyVo = verifyVo

        // Must follow the vo assignment, because getData reads binding.verifyVo!!. It must also
        // precede setObsalioScreenEventCode, which reads the flags getData sets.
        getData(savedInstanceState)
        setObsalioScreenEventCode(verifyVo)

        if (isAdded && activity is ToolbarInterface) {
            (activity as ToolbarInterface).setToolbarVisible(true)
            (activity as ToolbarInterface).setToolbarTitle(getString(R.string.verify_enter_code))
        }

        // tvNext holds one click listener, so this one subscription serves both actions: the
        // current action decides whether a click runs sendRequest or getNewCode.
        registerDisposable(RxView.clicks(binding.tvNext).subscribe { if (verifyVo.currentAction == 0) sendRequest() else getNewCode() })

        // Submit code when user press to tick in keyboard
        registerDisposable(
            RxTextView.editorActionEvents(binding.etCode)
                .subscribe { submitActionHandler(it) }
        )

        // Auto-submits a complete code. skipInitialValue keeps the field's starting text from
        // triggering the watcher. Example with expectedInputLength 6: the sixth digit enables the
        // button and calls sendRequest one second later, while five digits disable the button.
        registerDisposable(
            RxTextView.textChangeEvents(binding.etCode)
                .skipInitialValue()
                .subscribe {
                    if (verifyVo.currentAction == 0) {
                        val codeLength = it.text().length

                        if (codeLength == binding.signUp!!.value!!.expectedInputLength) {
                            binding.tvNext.isEnabled = true

                            Handler().postDelayed(
                                { sendRequest() },
                                1000
                            )
                        } else {
                            // Only non-empty text clears the inline error. When an error path sets
                            // the code to "", the message it has just shown therefore stays
                            // visible.
                            if (it.text().isNotEmpty()) {
                                binding.verifyVo!!.error = ""
                            }

                            binding.tvNext.isEnabled = false
                        }
                    }
                }
        )

        // -----------------------------------------------------
        // Sms Retriever configuration
        smsRetrieverClient = SmsRetriever.getClient(requireContext())
        // A null sender lets the consent prompt match an SMS from any sender. The task listeners
        // below only log the outcome.
        val task = smsRetrieverClient.startSmsUserConsent(null)

        LogUtils.smsRetrieverLog("VerifyPhoneFragment startSmsUserConsent")

        task.addOnCanceledListener {
            LogUtils.smsRetrieverLog("VerifyPhoneFragment OnCanceled")
        }
        task.addOnCompleteListener {
            LogUtils.smsRetrieverLog("VerifyPhoneFragment OnComplete")
        }
        task.addOnFailureListener {
            LogUtils.smsRetrieverLog("VerifyPhoneFragment OnFailure " + it.message)
        }
    }

    /**
     * Delivered on the main thread and only while the fragment is registered, that is between
     * onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpSmsRetrieved(event: OtpSmsRetrievedEvent) {
        LogUtils.smsRetrieverLog("VerifyPhoneFragment onOtpSmsRetrieved")
        // The event's intent opens the consent prompt, and its result comes back to
        // onActivityResult under REQUEST_CODE_USER_CONSENT.
        startActivityForResult(event.intent, REQUEST_CODE_USER_CONSENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A declined prompt, a missing intent or any other request code is ignored.
        if (requestCode == REQUEST_CODE_USER_CONSENT && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

            // Takes the first run of exactly expectedInputLength digits from the SMS text. With
            // length 6, the message "code 123456 valid" yields "123456". Setting the text fires
            // the watcher, which then submits the code.
            message?.let { message ->
                Regex(String.format(Locale.ROOT, "(\\d{%d})", binding.signUp!!.value!!.expectedInputLength))
                    .find(message)?.value?.let { code: String ->
                        binding.etCode.setText(code)
                    }
            }
        }
    }

    /**
     * Registration takes precedence. In the login-verify flow, without registration, neither
     * branch applies and the code is left unchanged.
     */
    private fun setObsalioScreenEventCode(verifyVo: VerifyPhoneVo) {
        when {
            verifyVo.isRegistration -> obsalioScreenEventCode = "zkx"
            !verifyVo.isLoginVerify -> obsalioScreenEventCode = "mda"
        }
    }

    /**
     * The listener passed here shows the keyboard again once the dialog is gone.
     */
    override fun showPreloadDialog(show: Boolean) {
        if (show) {
            DialogManager.getInstance()
                    .showPreloadDialog(requireActivity(), getString(R.string.loading),
                                       destroyPreloadDialogListener)
        } else {
            DialogManager.getInstance().dismissPreloadDialog(requireActivity())
        }
    }

    /**
     * INVALID_OTP and OTP_IS_EMPTY are shown inline: the code is cleared and a message is placed
     * in the vo's error. Every other error clears the inline error and goes to the base class
     * handler.
     */
    override fun showError(throwable: Throwable) {
        if (throwable is PreconditionFailedException) {
            if (throwable.errorEntity.status == "INVALID_OTP" || throwable.errorEntity.status == "OTP_IS_EMPTY") {
                binding.verifyVo!!.code.set("")
                binding.verifyVo!!.error = getString(R.string.verify_invalide_otp)
                return
            }
        }

        binding.verifyVo!!.error = ""

        super.showError(throwable)
    }

    /**
     * Posting the keyboard request defers it through the field's message queue. The screen name
     * follows the same precedence as elsewhere: registration, then login verify, then number
     * update.
     */
    override fun onStart() {
        super.onStart()
        val verifyVo = binding.verifyVo!!
        if (verifyVo.currentAction == 0) {
            binding.etCode.post { showKeyboard() }
        }

        val screenName = when {
            verifyVo.isRegistration -> "OTP - Signup"
            verifyVo.isLoginVerify -> "Enter Security Code"
            else -> "OTP - Msisdn Update"
        }
        analytics.firebaseAnalytics.logScreen(screenName)

        // Paired with the unregister call in onStop; OTP events sent while the fragment is stopped
        // do not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        ActivityUtils.closeKeyboard(binding.etCode)
        super.onStop()
    }

    override fun onDestroyView() {
        // The timer is stopped along with the view. onViewCreated starts it again from the vo's
        // stored finish time when the view is recreated.
        binding.tvTimer.stopTimer()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Guarded because the state can be saved when no view or vo exists yet. Only the finish
        // time is saved, and the vo is rebuilt from the arguments.
        if (::binding.isInitialized && binding.verifyVo != null) {
            outState.putLong(STATE_TIMER_FINISH_TIME, binding.verifyVo!!.timerFinishTime)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Retrieves data that passed to the fragment.
     */
    private fun getData(savedInstanceState: Bundle?) {
        // Requires the arguments set by getInstance; without them, the !! calls throw.
        val signUpResultEntity =
            Parcels.unwrap<SignUpResultEntity>(arguments!!.getParcelable(ARG_SIGN_UP_ENTITY))
        binding.signUp = signUpResultEntity
        val verifyVo = binding.verifyVo!!
        loginNeedEntity = Parcels.unwrap<LoginNeedEntity>(arguments!!.getParcelable(ARG_LOGIN_ENTITY))
        verifyVo.status = arguments!!.getString(ARG_STATUS)
        verifyVo.authenticatorId = arguments!!.getString(ARG_AUTHENTICATOR_ID)
        verifyVo.isRegistration = arguments!!.getBoolean(ARG_IS_REGISTRATION)
        val isLoginVerify = arguments!!.getBoolean(ARG_IS_LOGIN_VERIFY)
        verifyVo.isLoginVerify = isLoginVerify
        // For login verification, email wins over phone when both exist. The OTP type is set to
        // match, and 1 (email) or 0 (phone) is passed to the analytics login type.
        if (isLoginVerify) {
            if (loginNeedEntity!!.email != null) {
                verifyVo.login = loginNeedEntity!!.email!!
                verifyVo.type = "EMAIL_OTP"
                setLoginTypeForAnalytics(1)
            } else {
                verifyVo.login = loginNeedEntity!!.phoneNumber!!
                verifyVo.type = "SMS_OTP"
                setLoginTypeForAnalytics(0)
            }
        } else {
            // Sign-up and number update always verify the phone number and leave the vo's type
            // unset.
            verifyVo.login = loginNeedEntity!!.phoneNumber!!
            setLoginTypeForAnalytics(0)
        }
        val value = signUpResultEntity.value!!

        // Restore instance state
        val timerFinishTime: Long =
            if (savedInstanceState != null) {
                // If you received a phone lock or screen rotation state is preserved
                savedInstanceState.getLong(STATE_TIMER_FINISH_TIME)
            } else {
                // If timer finish time did not save to instance yet
                System.currentTimeMillis() + value.remainingTimeInMillis
            }

        // The listener is set before the first finish time is applied.
        binding.tvTimer.changeTimeListener = this
        setTimerFinishTime(timerFinishTime)
        // Limits input to the expected length, so the watcher's equality check fires exactly when
        // the code is complete.
        binding.etCode.setMaxLength(value.expectedInputLength)
    }

    /**
     * Sends success analytics for the current flow and then asks autoSyncFeaturePresenter for the
     * auto-sync status. The next screen is not chosen in this method.
     */
    override fun showMainScreen() {
        val verifyVo = binding.verifyVo!!
        if (verifyVo.isRegistration) {
            analytics.sendAdjustEvent("4todrp")
            analytics.sendFacebookEvent("SIGNUP")
            analytics.firebaseAnalytics.logEvent("Functions", "Signup", "Success")
            sendObsalioAuthorizationEvent(true)
            sendLoggedInAnalytics(true)
        } else if (verifyVo.isLoginVerify) {
            sendLoggedInAnalytics(true)
        }

        autoSyncFeaturePresenter.checkAutoSyncFeatureStatus()
    }

    override fun sendTwoFactorLoginSuccessAnalytics() {
        val loginBy = if (loginNeedEntity?.email != null) "E-mail" else "msisdn"
        analytics.firebaseAnalytics.logEvent("Two Factor Authentication", loginBy, "Confirm Success")
    }

    override fun sendTwoFactorErrorAnalytics(errorType: String?) {
        val verifyVo = binding.verifyVo
        // Only the login-verify flow logs this failure; if the vo is absent, it logs as well.
        if (verifyVo != null && !verifyVo.isLoginVerify) {
            return
        }
        analytics.firebaseAnalytics.logLoginEvent(false, errorType)
        analytics.obsalioAnalytics.sendLoginEvent(isSuccessful = false)

        val loginBy = if (loginNeedEntity?.email != null) "E-mail" else "msisdn"
        // errorType is put into the event bundle only when it is non-null.
        analytics.firebaseAnalytics.logEvent("Two Factor Authentication", loginBy, "Confirm Failure", "", Bundle().apply {
            errorType?.let { putString("errorType", errorType) }
        })

        sendObsalioAuthorizationEvent(false, errorType)
    }

    override fun showPasscodeScreen() {
        startNextScreen { startActivity(PasscodeAndTouchIdActivity.newIntent(requireActivity(), true)) }
    }

    override fun showTermsScreen() {
        startNextScreen { onChangeScreenListener.showTermsScreen() }
    }

    override fun showEmailEntryScreen() {
        startNextScreen { onChangeScreenListener.showEmailEntryAfterLoginScreen() }
    }

    override fun showMsisdnEntryScreen() {
        startNextScreen { onChangeScreenListener.showMsisdnEntryScreen(loginNeedEntity!!) }
    }

    /**
     * Code 11 is shown inline and clears the code, and 429 opens a dialog. Both log a
     * TOO_MANY_OTP_REQUESTS failure, and any other code does nothing.
     */
    override fun showError(errorCode: Int) {
        val analyticsCase =
            when {
                binding.verifyVo!!.isRegistration -> "Signup"
                binding.verifyVo!!.isLoginVerify -> "Login"
                else -> "Msisdn Update"
            }
        when (errorCode) {
            11 -> {
                binding.verifyVo!!.error = getString(R.string.exceeded_limit_challenge_verify_phone)
                binding.verifyVo!!.code.set("")

                analytics.firebaseAnalytics.logEvent("Errors", analyticsCase, "Failure", "", Bundle().apply {
                    putString("errorType", "TOO_MANY_OTP_REQUESTS")
                })
                sendObsalioAuthorizationEvent(successful = false, errorType = "TOO_MANY_OTP_REQUESTS")
            }
            429 -> {
                showErrorDialog(R.string.too_many_requests)

                analytics.firebaseAnalytics.logEvent("Errors", analyticsCase, "Failure", "", Bundle().apply {
                    putString("errorType", "TOO_MANY_OTP_REQUESTS")
                })
                sendObsalioAuthorizationEvent(successful = false, errorType = "TOO_MANY_OTP_REQUESTS")
            }
        }
    }

    /**
     * Returns to code-entry mode and restarts the countdown. The duration is the given time, else
     * the current sign-up remaining time, else 0. With null and no sign-up value, the finish time
     * is now, so no time is left.
     */
    override fun updateTimer(time: Long?) {
        if (!isAdded) return
        val verifyVo = binding.verifyVo
        verifyVo!!.error = ""
        verifyVo.currentAction = 0
        verifyVo.code.set("")
        setTimerFinishTime(
            System.currentTimeMillis() +
                (time ?: binding.signUp?.value?.remainingTimeInMillis ?: 0L)
        )
    }

    /**
     * Keeps the timer view and the vo in step; the vo's copy is what is saved and restored.
     */
    private fun setTimerFinishTime(time: Long) {
        binding.tvTimer.finishTime = time
        binding.verifyVo!!.timerFinishTime = time
    }

    /**
     * Clears the code before the error is shown, so the inline error that showError may set stays
     * visible.
     */
    override fun resendCode(error: Throwable) {
        binding.verifyVo!!.code.set("")
        showError(error)
    }

    /**
     * popBackStack with a name and flag 0 pops down to that entry and leaves it on top.
     */
    override fun showLoginScreen() {
        if (binding.verifyVo!!.isRegistration) {
            parentFragmentManager.popBackStack("FRAGMENT_REGISTRATION", 0)
        } else {
            parentFragmentManager.popBackStack("FRAGMENT_LOGIN", 0)
        }
    }

    /**
     * Both flows show a dialog whose button logs the user out. Registration shows the captcha
     * message and logs sign-up success, while the other flows log a failed login with
     * CAPTCHA_REQUIRED.
     */
    override fun showLoginWithCaptcha() {
        if (isAdded) {
            val verifyVo = binding.verifyVo!!
            val messageId = if (verifyVo.isRegistration) R.string.error_dialog_register_captcha_required
                          else R.string.msisdn_successfully_updated

            DialogManager.getInstance().showErrorDialog(
                requireActivity(),
                "",
                getString(messageId),
                DialogInterface.OnClickListener { dialog, which -> logout() })

            if (verifyVo.isRegistration) {
                analytics.firebaseAnalytics.logEvent("Functions", "Signup", "Success")
            } else {
                analytics.firebaseAnalytics.logLoginEvent(false, "CAPTCHA_REQUIRED")
            }

            // isRegistration is the success flag here: true for sign-up, false otherwise.
            sendObsalioAuthorizationEvent(verifyVo.isRegistration)
        }
    }

    private fun logout() {
        val app = requireActivity().applicationContext as LifeBoxApplication
        app.logout()
    }

    /**
     * Later requests read their reference token from the replaced signUp. The countdown restarts
     * from the new remaining time.
     */
    override fun updateReferenceToken(signUpResultEntity: SignUpResultEntity) {
        binding.signUp = signUpResultEntity
        updateTimer(signUpResultEntity.value?.remainingTimeInMillis)
    }

    override fun sendSignupErrorAnalytics(error: Throwable) {
        val loginType =
            when {
                binding.verifyVo!!.isRegistration -> "Signup"
                binding.verifyVo!!.isLoginVerify -> "Login"
                else -> "Msisdn Update"
            }
        analytics.firebaseAnalytics.logSignupEvent(loginType, false, error)
        sendObsalioAuthorizationEvent(successful = false, error = error)
    }

    /**
     * A finish time of 0 is already in the past, so the countdown ends and the code cannot be
     * entered until a new one is requested.
     */
    override fun blockVerifyCode() {
        binding.verifyVo!!.error = getString(R.string.verify_code_blocked)
        setTimerFinishTime(0)
        binding.verifyVo!!.code.set("")
    }

    private fun showErrorDialog(@StringRes stringRes: Int) {
        binding.verifyVo!!.code.set("")

        if (isAdded) {
            DialogManager.getInstance().showErrorDialog(requireActivity(),
                                                        R.string.error,
                                                        stringRes, null)
        }
    }

    /**
     * Example: time 30000 selects action 0, disables the button and focuses the field, while time
     * 0 selects action 1, enables the button for a new code and closes the keyboard. This runs on
     * each tick and resets the button state.
     */
    override fun onTimeChanged(time: Long) {
        val verifyVo = binding.verifyVo
        val canContinue = time > 0
        verifyVo!!.currentAction =
            if (canContinue) 0 else 1

        binding.tvNext.isEnabled = !canContinue
        setCodeFocusActive(canContinue)

        if (!canContinue && verifyVo.isLoginVerify) {
            analytics.firebaseAnalytics.logScreen("Enter Security Code - Resend Code")
        }
    }

    /**
     * The keyboard is closed only when focus is being removed.
     */
    private fun setCodeFocusActive(isFocus: Boolean) {
        if (!isFocus) {
            ActivityUtils.closeKeyboard(activity)
        }

        if (isFocus) {
            binding.etCode.requestFocus()
        } else {
            binding.etCode.clearFocus()
        }
    }

    /**
     * Displays error message to inform user to fill OTP field before continue.
     */
    override fun fillOtpError() {
        DialogManager.getInstance().showErrorDialog(
            requireActivity(), R.string.error, R.string.fill_otp_code
        )
    }


    // Sends the entered code for verification
    private fun sendRequest() {
        // The inline error is cleared before each attempt. The reference token comes from the
        // current signUp, so a token replaced by updateReferenceToken is used.
        binding.verifyVo!!.error = ""
        val signUpValueEntity = binding.signUp!!.value!!
        val code = binding.etCode.text.toString()
        val referenceToken = signUpValueEntity.referenceToken
        presenter.verifyMsisdnAndLogin(
            code,
            referenceToken!!,
            loginNeedEntity!!,
            isRegistration = binding.verifyVo?.isRegistration!!,
            isLoginVerify = binding.verifyVo?.isLoginVerify!!
        )
    }

    /**
     * Sends the request to resend verification code to user.
     */
    private fun getNewCode() {
        // Three resend paths, by flow. Registration resends the SMS, and login verify resends
        // through the authenticator with EMAIL_OTP or SMS_OTP. Number update calls
        // updatePhoneNumber again with the same phone number.
        val verifyVo = binding.verifyVo!!
        val signUpValueEntity = binding.signUp!!.value!!
        if (verifyVo.isRegistration) {
            val referenceToken = signUpValueEntity.referenceToken
            presenter.resendVerifySMS(referenceToken!!)
        } else if (verifyVo.isLoginVerify) {
            val type: String
            val loginBy: String
            if (loginNeedEntity!!.email != null) {
                type = "EMAIL_OTP"
                loginBy = "E-mail"
            } else {
                type = "SMS_OTP"
                loginBy = "msisdn"
            }

            analytics.firebaseAnalytics.logEvent("Two Factor Authentication", loginBy, "Resend Code")

            val referenceToken = signUpValueEntity.referenceToken
            val authenticatorId = verifyVo.authenticatorId
            presenter.resendLoginOtp(referenceToken!!, authenticatorId!!, type)
        } else {
            val phoneNumber = loginNeedEntity!!.phoneNumber!!
            presenter.updatePhoneNumber(phoneNumber)
        }

        //Start listener when the resend button is clicked
        smsRetrieverClient.startSmsUserConsent(null)
        // The consent listen is restarted above because each resend brings a new SMS.
        LogUtils.smsRetrieverLog("VerifyPhoneFragment getNewCode")
    }

    private fun submitActionHandler(actionEvent: TextViewEditorActionEvent) {
        val event = actionEvent.keyEvent()
        val actionId = actionEvent.actionId()

        // && binds tighter than ||, so this is an Enter key event or action id 6. currentAction is
        // not checked here, so it submits in either mode.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == 6) {
            sendRequest()
        }
    }


    /**
     * The host activity is finished after the next activity starts; startMainScreen does the same.
     */
    override fun showAutoSyncScreen() {
        startNextScreen {
            val currentActivity = requireActivity()
            currentActivity.startActivity(AutoSyncActivity.newIntent(currentActivity))
            currentActivity.finish()
        }
    }

    override fun startMainScreen() {
        startNextScreen {
            val activity = requireActivity()
            activity.startActivity(MainActivity.newIntent(activity))
            activity.finish()
        }
    }

    private fun showKeyboard() {
        ActivityUtils.showKeyboardForView(binding.etCode)
    }

    /**
     * A finish time of 0 ends the countdown. The dialog's button returns to the login or
     * registration screen through showLoginScreen.
     */
    override fun invalidSession() {
        // Stop timer and do not start until back to login or register screen
        setTimerFinishTime(0)
        binding.verifyVo!!.code.set("")
        DialogManager.getInstance()
                .showErrorDialog(requireActivity(), R.string.error,
                    R.string.invalid_session_otp, DialogInterface.OnClickListener { dialog, which -> showLoginScreen() }
                )
    }

    /**
     * Ends the countdown, shows the message inline and clears the code.
     */
    override fun invalidChallenge() {
        binding.verifyVo!!.error = getString(R.string.invalid_challenge_otp)
        setTimerFinishTime(0)
        binding.verifyVo!!.code.set("")
    }

    override fun showAuthorizationErrorDialog() {
        DialogManager.getInstance().showErrorDialog(
                requireActivity(), R.string.error, R.string.session_expire_select_verify,
                DialogInterface.OnClickListener { dialog, which -> showLoginScreen() }
        )
    }

    /**
     * Sends Obsalio event in the registration or login operation.
     *
     * @param successful Is the operation successful
     * @param errorType  The type of error occurred during the operation
     * @param error      Error that occurred during the operation.
     */
    private fun sendObsalioAuthorizationEvent(
            successful: Boolean, errorType: String? = null, error: Throwable? = null
    ) {
        // Registration takes precedence over login verify, and with neither flag no event is sent.
        // A Throwable takes precedence over errorType when building the sign-up event.
        when {
            binding.verifyVo!!.isRegistration -> {
                analytics.obsalioAnalytics.sendEvent(
                    if (error != null) SignupObsalioEvent(successful, error) else SignupObsalioEvent(
                        successful,
                        errorType
                    )
                )
            }
            binding.verifyVo!!.isLoginVerify -> {
                analytics.obsalioAnalytics.sendLoginEvent(successful)
            }
        }
    }
}
