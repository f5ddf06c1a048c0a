/*
 * Drives a one-time-code screen for two-step verification. It reads the reference token,
 * authenticator ids, contact details and the email-or-SMS choice from its argument bundle, builds
 * a view object bound to the layout, and asks the presenter to send a code. Presenter callbacks
 * then update that view object, the countdown timer and the cached signUpResult and
 * loginNeedEntity, or hand off to the listener or to another activity. User actions go back out
 * through submitCode, resendCode and the method toggle, which call the presenter with the
 * reference token. onViewReady must run first, because it sets verifyVo and binding.vo, and many
 * methods dereference these with !!.
 */
package unnamed

import com.jakewharton.rxbinding2.widget.RxTextView

import timber.log.Timber

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.analytics.obsalio.events.FPOtpObsalioEvent
import tr.com.sysabex.data.network.ForgotValueEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.ResultSelectVerifyEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.network.SignUpValueEntity
import tr.com.sysabex.data.ui.VerifyPhoneVo
import tr.com.sysabex.ui.autosync.AutoSyncActivity
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import tr.com.sysabex.ui.view.TimerView
import tr.com.sysabex.ui.view.VerifyNumberView
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
import tr.com.sysabex.akillidepo.R

/**
 * Supplies the base verify fragment's abstract views from the bound layout and overrides its
 * presenter callbacks.
 */
class TwoFactorAuthFragment : BaseVerifyFragment<TwoFactorAuthBinding>() {

    override val layoutRes: Int
        get() = R.layout.two_factor_auth

    override val actionButton: View
        get() = binding.tvNext

    override val timerView: TimerView
        get() = binding.tvTimer

    override val verifyNumberView: VerifyNumberView
        get() = binding.etCode

    override val messageView: TextView
        get() = binding.tvDescription

    /**
     * The cloned inflater only changes the theme for this inflation, and attachToParent is false
     * so the fragment machinery adds the view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TwoFactorAuthBinding {
        // Inflate with the screen's own theme
        return DataBindingUtil.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), 2132018116)),
            layoutRes,
            container,
            false
        )
    }

    /**
     * Rebuilds signUpResult and loginNeedEntity from the selection response plus the bundle, so
     * that later submits and resends have a token and contact data. The !! on REFERENCE_TOKEN_ARG
     * throws if the bundle lacks it.
     */
    override fun onVerifySelected(resultSelectVerifyEntity: ResultSelectVerifyEntity) {
        val signUpValue = SignUpValueEntity()
        signUpValue.setExpectedInputLength(resultSelectVerifyEntity.expectedInputLength)
        signUpValue.setReferenceToken(arguments?.getString(REFERENCE_TOKEN_ARG)!!)
        signUpValue.setRemainingTimeInSeconds(resultSelectVerifyEntity.remainingTimeInSeconds)
        
        val signUpResult = SignUpResultEntity()
        signUpResult.status = resultSelectVerifyEntity.status
        signUpResult.value = signUpValue
        this.signUpResult = signUpResult
        
        val loginNeed = LoginNeedEntity()
        loginNeed.phoneNumber = arguments?.getString(PHONE_ARG)
        loginNeed.email = arguments?.getString(EMAIL_ARG)
        loginNeedEntity = loginNeed
        
        // The safe call skips these writes when no view object is bound yet.
        binding.vo?.apply {
             this.expectedInputLength = resultSelectVerifyEntity.expectedInputLength
             this.status = resultSelectVerifyEntity.status
             this.authenticatorId = arguments?.getString(AUTH_ID_EMAIL_ARG)
        }
        
        // Turns the relative remaining time into an absolute deadline on the currentTimeMillis
        // clock, which is the form the timer view and the view object store.
        applyTimerFinishTime(System.currentTimeMillis() + signUpValue.getRemainingTimeInMillis())
        // Caps the code field at the length the server expects.
        binding.etCode.setMaxLength(signUpValue.getExpectedInputLength())
    }

    /**
     * Keeping the fresh result means submitCode and resendCode pick up its reference token. The
     * remaining time and token are passed on to the base class's onOtpResent.
     */
    override fun onSignUpSuccess(signUpResultEntity: SignUpResultEntity) {
        signUpResult = signUpResultEntity
        binding.vo!!.expectedInputLength = signUpResultEntity.value?.expectedInputLength ?: 6 // Default to 6 if null
        onOtpResent(signUpResultEntity.value?.remainingTimeInMillis, signUpResultEntity.value?.referenceToken)
    }

    override fun onSignUpResult(signUpResultEntity: SignUpResultEntity) {
        // Only this exact action string opens a separate verification screen through the listener.
        // Any other action, including a null value, submits the currently typed code at once.
        if (signUpResultEntity.value?.action == "CONTINUE_WITH_OTP_VERIFICATION") {
            listener?.let {
                it.openVerification(
                    signUpResultEntity,
                    loginNeedEntity,
                    null,
                    null,
                    true,
                    false,
                    isFromLogin = false
                )
            }
        } else {
            submitCode()
        }
    }

    /**
     * The order matters. buildVerifyPhoneVo must run before sendOtpRequest, which reads
     * verifyVo!!, and before bindListeners, whose handlers dereference binding.vo.
     */
    override fun onViewReady() {
        super.onViewReady()
        timerView.setChangeTimeListener(this)
        verifyVo = buildVerifyPhoneVo()
        sendOtpRequest()
        bindListeners()
        configureToolbar()
    }

    /**
     * IS_EMAIL_OTP_ARG picks the email or SMS variant; with no bundle it counts as SMS. The login
     * falls back to an empty string when the matching contact is absent. This also binds presenter
     * and vo into the layout as a side effect.
     */
    private fun buildVerifyPhoneVo(): VerifyPhoneVo {
        val authenticatorIdEmail = arguments?.getString(AUTH_ID_EMAIL_ARG)
        val authenticatorIdPhone = arguments?.getString(AUTH_ID_PHONE_ARG)
        val isEmailOtp = arguments?.getBoolean(IS_EMAIL_OTP_ARG) ?: false
        val reason = arguments?.getString(REASON_ARG)

        val vo = VerifyPhoneVo().apply {
            currentAction = 0
            isRegistration = false
            this.email = arguments?.getString(EMAIL_ARG)
            this.phoneNumber = arguments?.getString(PHONE_ARG)
            this.isMailOtp = isEmailOtp
            this.isLoginVerify = true
            this.reason = reason
        }
        
        if (isEmailOtp) {
            vo.login = arguments?.getString(EMAIL_ARG) ?: ""
            vo.type = "EMAIL_OTP"
            vo.authenticatorId = authenticatorIdEmail
            // Email is reported to setVerifyMethod as 1 and SMS as 0.
            setVerifyMethod(1)
        } else {
            vo.login = arguments?.getString(PHONE_ARG) ?: ""
            vo.type = "SMS_OTP"
            vo.authenticatorId = authenticatorIdPhone
            setVerifyMethod(0)
        }
        
        binding.presenter = presenter
        binding.vo = vo
        return vo
    }
    
    /**
     * Clears any shown error first. It then returns without sending anything if the token or the
     * authenticator id matching the current isMailOtp is missing.
     */
    private fun sendOtpRequest() {
        verifyVo!!.error = ""
        val refToken = arguments?.getString(REFERENCE_TOKEN_ARG) ?: return
        if (verifyVo!!.isMailOtp) {
            val authId = arguments?.getString(AUTH_ID_EMAIL_ARG) ?: return
            presenter.sendOtp(refToken, authId, true)
        } else {
             val authId = arguments?.getString(AUTH_ID_PHONE_ARG) ?: return
             presenter.sendOtp(refToken, authId, false)
        }
    }

    private fun bindListeners() {
        binding.tvLogin.setDebouncedClickListener {
            submitCode()
        }
        
        // binding.vo and verifyVo are the same object set in buildVerifyPhoneVo. So flipping
        // isMailOtp here makes sendOtpRequest use the other channel.
        binding.verifyMethod.setDebouncedClickListener {
             binding.vo!!.isMailOtp = !binding.vo!!.isMailOtp
             restartVerification()
        }
        // Editor actions from the code field are routed to onKeyAction, and the subscription is
        // kept through addDisposable.
        addDisposable(RxTextView.editorActionEvents(binding.etCode).subscribe { onKeyAction(it) })
        // tvNext is also the actionButton; tapping it asks for a new code rather than submitting.
        binding.tvNext.setDebouncedClickListener { resendCode() }
    }
    
    private fun configureToolbar() {
        val activity = activity
        if (activity is ToolbarActivity) {
            activity.setBackEnabled(true)
            activity.setTitleGravity(GravityCompat.START)
            activity.setToolbarTitle(getString(R.string.two_step_verification))
        }
    }
    
    private fun onKeyAction(event: TextViewEditorActionEvent) {
        val keyEvent = event.keyEvent()
        // Soft-keyboard actions usually carry no KeyEvent, so the IME_ACTION_DONE check covers
        // those while the ENTER check covers hardware keys.
        if (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER || event.actionId() == EditorInfo.IME_ACTION_DONE) {
            submitCode()
        }
    }

    /**
     * Sends whatever is typed, even if empty, and leaves validation to the presenter.
     */
    private fun submitCode() {
        val vo = binding.vo ?: return
        vo.error = ""
        val code = binding.etCode.text.toString()
        // The token from signUpResult wins over the bundle, since onSignUpSuccess and
        // onReferenceKeyReceived can replace it after launch.
        val token = signUpResult?.value?.referenceToken ?: arguments?.getString(REFERENCE_TOKEN_ARG)
        
        // With no usable token, nothing is submitted. Instead an error is shown and a new phone
        // verification is requested, which needs loginNeedEntity and its phone number to be
        // non-null.
        if (token.isNullOrEmpty()) {
            Timber.tag("TwoFactorAuthFragment").e("Cannot send request: Token is null")
            showErrorDialog(R.string.err_comman_system)
            presenter.requestPhoneVerification(loginNeedEntity!!.phoneNumber!!)
            return
        }
        
        presenter.submitOtpCode(code, token, loginNeedEntity!!, vo.isRegistration, vo.isLoginVerify, vo.isMailOtp)
    }

    /**
     * Clears the typed code even when the fragment is detached. The dialog itself is shown only
     * while attached, because requireActivity would throw otherwise.
     */
    private fun showErrorDialog(@StringRes messageRes: Int) {
        binding.vo?.code?.set("")
        if (isAdded) {
            DialogManager.getInstance().showErrorDialog(
                requireActivity(),
                R.string.warning_warning,
                messageRes,
                null
            )
        }
    }
    
    /**
     * A finish time of 0 puts the deadline in the past, so the timer shows no remaining time
     * alongside the expiry error.
     */
    override fun onCodeExpired() {
         val vo = binding.vo!!
         vo.error = getString(R.string.code_expired)
         applyTimerFinishTime(0L)
         binding.vo!!.code.set("")
    }

    override fun onTwoFactorSuccess() {
        // The analytics label depends only on whether an email is known, not on the current OTP
        // channel.
        val loginName = if (loginNeedEntity?.email != null) "E-mail" else "msisdn"
        analyticsTracker().events().sendEvent("Two Factor Authentication", loginName, "Confirm Success")
    }

    override fun onTwoFactorFailure(errorType: String?) {
        // Failures are reported only for login verification, and a missing view object is treated
        // as login verification. errorType is added to the event bundle only when it is non-null.
        val isLoginVerify = binding.vo?.isLoginVerify ?: true
        if (!isLoginVerify) return
        
        analyticsTracker().events().sendLoginResult(false, errorType)
        analyticsTracker().obsalio().sendVerifyResult(false)
        
        val loginName = if (loginNeedEntity?.email != null) "E-mail" else "msisdn"
        analyticsTracker().events().sendEventWithParams(
            "Two Factor Authentication",
            loginName,
            "Confirm Failure",
            data = Bundle().apply {
                errorType?.let { putString("errorType", it) }
            }
        )
        notifyListener(isSuccess = false, errorType = errorType)
    }

    /**
     * The registration path fires sign-up analytics and notifies the listener before showing
     * progress, while the login path only shows progress. Both paths then pass the registration
     * flag, permission state and resource helper to the auto-sync presenter.
     */
    override fun onVerifySuccess() {
        val vo = binding.vo!!
        if (vo.isRegistration) {
             analyticsTracker().trackEvent("4todrp")
             analyticsTracker().trackFlow("SIGNUP")
             analyticsTracker().events().sendResultEvent("Functions", "Success", requireArguments().getBoolean(REFERENCE_TOKEN_ARG))
             notifyListener(isSuccess = true)
             setProgress(true)
        } else if (vo.isLoginVerify) {
             setProgress(true)
        }
        
        val hasPermission = PermissionHelper.hasPermission(requireContext())
        val resourceHelper = PermissionHelper.getResourceHelper(requireContext())
        getAutoSyncFeaturePresenter().proceedAfterVerify(
            vo.isRegistration,
            hasPermission,
            resourceHelper
        )
    }
    
    override fun onVerifyFailed(error: Throwable) {
        if (binding.vo?.isRegistration == true) {
             analyticsTracker().events().sendSignUpResult(false, error)
        }
        notifyListener(isSuccess = false, error = error)
    }

    /**
     * Returns early when detached. The dialog message depends on the registration flag, and
     * confirming the dialog clears the application session.
     */
    override fun showSuccessDialog() {
        if (!isAdded) return
        val vo = binding.vo!!
        val message = if (vo.isRegistration) R.string.phone_verify_success else R.string.msg_confirm_login_2fa

        DialogManager.getInstance().showMessageDialog(
            requireActivity(),
            "",
            getString(message)
        ) { _, _ ->
            // Clears the session once the dialog is confirmed
             val baseApplication = requireActivity().applicationContext as LifeBoxApplication
             baseApplication.clearSession()
        }
        
        if (vo.isRegistration) {
             analyticsTracker().events().sendResultEvent("Functions", "Success", requireArguments().getBoolean(REFERENCE_TOKEN_ARG))
        } else {
             analyticsTracker().events().sendLoginResult(false, "CAPTCHA_REQUIRED")
        }
        // isSuccess mirrors the registration flag, so the login path reports false here.
        notifyListener(isSuccess = vo.isRegistration)
    }

    override fun navigateToMain() {
        // Navigation and listener hand-offs in this class go through runWhenResumed rather than
        // running directly.
        runWhenResumed { openMainAndFinish() }
    }

    /**
     * Finishing the current activity after starting MainActivity removes the verification screen
     * from the back stack.
     */
    private fun openMainAndFinish() {
        val activity = requireActivity()
        activity.startActivity(MainActivity.FACTORY.newIntent(activity))
        activity.finish()
    }
    
    override fun navigateToAutoSync(fromVerifyLogin: Boolean) {
         runWhenResumed { openAutoSyncAndFinish(fromVerifyLogin) } 
    }
    
    override fun onSetupPasscode() {
        runWhenResumed { openPasscodeScreen() }
    }
    
    /**
     * Confirming this dialog restarts the OTP flow with the current channel.
     */
    override fun showCancelDialog() {
         DialogManager.getInstance().showErrorDialog(
            requireActivity(),
            R.string.warning_warning,
            R.string.alert_verifynumber
        ) { _, _ ->
            restartOtpFlow()
        }
    }
    
    override fun restartOtpFlow() {
         restartVerification()
    }
    
    
    /**
     * Re-sends through sendOtpRequest, which uses the current isMailOtp, and resets the toolbar
     * title, which a cancel or channel switch could otherwise leave stale.
     */
    private fun restartVerification() {
       sendOtpRequest()
       val activity = activity
       if (activity is ToolbarActivity) {
           activity.setToolbarTitle(getString(R.string.two_step_verification))
       }
    }

    /**
     * Requires signUpResult and its value to be set, as they are by onVerifySelected or
     * onSignUpSuccess. The login path re-targets the authenticator id and type to the current
     * channel; otherwise it requests a new phone verification.
     */
    private fun resendCode() {
        val vo = binding.vo!!
        val result = signUpResult!!.value!!
        val authenticatorIdEmail = arguments?.getString(AUTH_ID_EMAIL_ARG)
        val authenticatorIdPhone = arguments?.getString(AUTH_ID_PHONE_ARG)

        if (vo.isLoginVerify) {
            val type: String
            val loginName: String
            if (vo.isMailOtp) {
                vo.authenticatorId = authenticatorIdEmail
                type = "EMAIL_OTP"
                loginName = "E-mail"
            } else {
                vo.authenticatorId = authenticatorIdPhone
                type = "SMS_OTP"
                loginName = "msisdn"
            }
            
             analyticsTracker().events().sendEvent(
                    "Two Factor Authentication",
                    loginName,
                    "Resend Code"
             )
            
            presenter.verifyAuthenticator(result.referenceToken!!, vo.authenticatorId!!, type)
        } else {
             presenter.requestPhoneVerification(loginNeedEntity!!.phoneNumber!!)
        }
        // With a null sender, the SMS User Consent API listens for a code message from any sender.
        smsRetrieverClient.startSmsUserConsent(null)
        Timber.d("VerifyPhoneFragment getNewCode")
    }
    
    private fun openAutoSyncAndFinish(fromVerifyLogin: Boolean) {
        val activity = requireActivity()
        activity.startActivity(AutoSyncActivity.newIntent(activity, fromVerifyLogin))
        activity.finish()
    }

    /**
     * Unlike the other navigation helpers, this one does not finish the activity, so the
     * verification screen stays below the passcode screen.
     */
    private fun openPasscodeScreen() {
         startActivity(
            PasscodeAndTouchIdActivity.newIntent(
                requireActivity(),
                true
            )
         )
    }

    /**
     * Acts only while attached. With data it opens the forgot-password step; otherwise it opens
     * reset password using the view object's forgot token and login.
     */
    override fun onForgotPasswordOtpSuccess(data: ForgotValueEntity?) {
        if (isAdded) {
           analyticsTracker().obsalio().sendEvent(FPOtpObsalioEvent("Success"))
           analyticsTracker().events().sendEvent("Functions", "OTP \u2013 Reset Password", "Success")
           if (data != null) {
               listener?.openForgotPassword(data)
           } else {
               listener?.openResetPassword(binding.vo!!.forgotReferenceToken, binding.vo?.login)
           }
        }
    }

    override fun onForgotPasswordRetry() {
        if (isAdded) {
             val vo = binding.vo!!
             listener?.openResetPassword(vo.forgotReferenceToken, binding.vo?.login)
        }
    }

    /**
     * Zeroes the timer and clears the code before the dialog; confirming the dialog restarts the
     * OTP flow.
     */
    override fun onCodeLimitReached() {
         applyTimerFinishTime(0L)
         binding.vo!!.code.set("")
         DialogManager.getInstance().showErrorDialog(
             requireActivity(),
             R.string.warning_warning,
             R.string.err_write_code
         ) { _, _ ->
             restartOtpFlow()
         }
    }

    /**
     * Stores -1 as the finish time, as opposed to the 0 used in onCodeExpired, and shows the
     * expired-or-wrong message.
     */
    override fun onTimerExpired() {
        applyTimerFinishTime(-1L)
        binding.vo!!.error = getString(R.string.code_expired_or_wrong)
        binding.vo!!.code.set("")
    }

    /**
     * The typed code is cleared before the base class's handleOtpError shows the error.
     */
    override fun onRequestError(error: Throwable) {
        binding.vo!!.code.set("")
        handleOtpError(error)
    }

    override fun requestForgotPasswordCode() {
        val vo = binding.vo!!
        presenter.requestForgotMyPassword(vo.forgotReferenceToken)
    }

    override fun onLoginRequested() {
         runWhenResumed { submitLoginNeed() }
    }

    /**
     * Opens login only if a loginNeedEntity was set, as it is in onVerifySelected.
     */
    private fun submitLoginNeed() {
        val logineNeedEntity = loginNeedEntity
        if (logineNeedEntity != null) {
            listener?.openLogin(logineNeedEntity)
        }
    }

    override fun onRetryRequested() {
         runWhenResumed { notifyPresenterDone() }
    }

    private fun notifyPresenterDone() {
        listener?.retry()
    }

    override fun onVerifyCompleted() {
        runWhenResumed { notifyVerified() }
    }

    private fun notifyVerified() {
        listener?.onVerified()
    }

    /**
     * Keeps the timer view and the view object's copy of the deadline in step. It needs binding.vo
     * to be bound.
     */
    private fun applyTimerFinishTime(finishTime: Long) {
        binding.tvTimer.setFinishTime(finishTime)
        binding.vo!!.timerFinishTime = finishTime
    }

    /**
     * Overwrites the token in the cached result so the next submit or resend uses it. It throws if
     * signUpResult or its value has not been set yet.
     */
    override fun onReferenceKeyReceived(referenceKey: String) {
        signUpResult!!.value!!.referenceToken = referenceKey
    }

    /**
     * Holds the bundle keys shared by newInstance and the readers above; only REFERENCE_TOKEN_ARG
     * and TIMER_DURATION_SECONDS are visible outside the class.
     */
    companion object {
        const val TIMER_DURATION_SECONDS = 120L
        const val REFERENCE_TOKEN_ARG = "ARG_REFERENCE_TOKEN"
        private const val AUTH_ID_PHONE_ARG = "ARG_AUTHENTICATION_ID_PHONE"
        private const val AUTH_ID_EMAIL_ARG = "ARG_AUTHENTICATION_ID_EMAIL"
        private const val PHONE_ARG = "ARG_PHONE"
        private const val EMAIL_ARG = "ARG_EMAIL"
        private const val REASON_ARG = "ARG_REASON"
        private const val IS_EMAIL_OTP_ARG = "ARG_IS_EMAIL_OTP"

        /**
         * Only the reference token is required. The null ids and contacts are stored as null and
         * later make sendOtpRequest return early or leave fields empty.
         */
        fun newInstance(
            referenceToken: String,
            authIdPhone: String?,
            authIdEmail: String?,
            phone: String?,
            email: String?,
            reason: String? = null,
            isEmailOtp: Boolean
        ): TwoFactorAuthFragment {
            val fragment = TwoFactorAuthFragment()
            val args = Bundle(6).apply {
                putString(REFERENCE_TOKEN_ARG, referenceToken)
                putString(AUTH_ID_PHONE_ARG, authIdPhone)
                putString(AUTH_ID_EMAIL_ARG, authIdEmail)
                putString(PHONE_ARG, phone)
                putString(EMAIL_ARG, email)
                putString(REASON_ARG, reason)
                putBoolean(IS_EMAIL_OTP_ARG, isEmailOtp)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
