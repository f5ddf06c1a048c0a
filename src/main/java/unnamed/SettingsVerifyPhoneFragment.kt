/*
 * Verifies a changed phone number with a one-time code and reports the outcome to the parent
 * through the fragment result keyed by REQUEST_CODE_PHONE_CHANGE (1 updated with session kept, -1
 * cancelled, 0 left unchanged). loadArguments copies the sign-up result and number into the data
 * binding and starts a countdown whose absolute finish time lives in VerifyPhoneVo and survives
 * state saving. Typed codes go to the presenter, which answers through the MvpView callbacks such
 * as updateEntity, resendCode, showError and the dialog methods. SMS User Consent is started in
 * onViewCreated and again on each confirm click. Between onStart and onStop an EventBus event
 * brings the consent intent, and onActivityResult pulls the digits out of the returned SMS.
 */
package unnamed

import com.jakewharton.rxbinding2.widget.RxTextView

import timber.log.Timber

import tr.com.sysabex.util.android.activity.ActivityUtils

import tr.com.sysabex.ui.main.common.BackPressedListener

import org.parceler.Parcels

import android.app.Activity
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import com.arellomobile.mvp.presenter.InjectPresenter
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode
import retrofit2.HttpException
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.data.bus.OtpSmsRetrievedEvent
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.ui.VerifyPhoneVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.ui.view.TimerView
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.ui.authentication.ToolbarInterface
import tr.com.sysabex.ui.common.PreloadDialog
import tr.com.sysabex.ui.settings.verifyphone.SettingVerifyPhoneMvpView
import tr.com.sysabex.ui.settings.verifyphone.SettingVerifyPhonePresenter
import tr.com.sysabex.ui.settings.verifyphone.SettingsVerifyPhoneFragmentBinding
import tr.com.sysabex.util.DialogManager

class SettingsVerifyPhoneFragment : BaseMvpFragment(), SettingVerifyPhoneMvpView, TimerView.ChangeTimeListener,
    BackPressedListener {

    companion object {
        private const val ARG_NEED_TO_SEND_ANALYTICS_KEY = "ARG_NEED_TO_SEND_ANALYTICS"
        private const val ARG_SIGN_UP_ENTITY_KEY = "ARG_SIGN_UP_ENTITY"
        private const val ARG_PHONE_NUMBER_KEY = "ARG_PHONE_NUMBER"
        /**
         * resendCode counts failed resends and switches to the max-attempts error once the counter
         * reaches this value.
         */
        private const val MAX_RESEND_COUNT = 3
        /**
         * Holds an absolute time in epoch milliseconds, not a remaining duration.
         */
        private const val STATE_TIMER_FINISH_TIME_KEY = "STATE_TIMER_FINISH_TIME"
        private const val SMS_CONSENT_REQUEST_CODE = 22343

        /**
         * Public so the receiving screen can listen for this key. The same string is also the
         * bundle key of the result value.
         */
        const val REQUEST_CODE_PHONE_CHANGE = "REQUEST_CODE_PHONE_CHANGE"

        /**
         * The entity is wrapped with Parceler, so loadArguments must unwrap it with
         * Parcels.unwrap.
         */
        fun newInstance(
            signUpResultEntity: SignUpResultEntity,
            phoneNumber: String,
            needSendAnalytics: Boolean = false,
        ): SettingsVerifyPhoneFragment {
            return SettingsVerifyPhoneFragment().apply {
                // The capacity 2 is only an initial size hint. The third entry still fits.
                arguments = Bundle(2).apply {
                    putParcelable(ARG_SIGN_UP_ENTITY_KEY, Parcels.wrap(signUpResultEntity))
                    putString(ARG_PHONE_NUMBER_KEY, phoneNumber)
                    putBoolean(ARG_NEED_TO_SEND_ANALYTICS_KEY, needSendAnalytics)
                }
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: SettingVerifyPhonePresenter

    private lateinit var binding: SettingsVerifyPhoneFragmentBinding
    private lateinit var smsRetrieverClient: SmsRetrieverClient

    private var needToSendAnalytics: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is built once per fragment instance and reused when the view is recreated
        // from the back stack. This keeps verifyVo and signUp alive, and onViewCreated relies on
        // that to skip its setup.
        if (!::binding.isInitialized) {
            // Inflating through a themed wrapper applies the settings theme to this layout
            // whatever theme the hosting activity uses.
            val themeWrapper = ContextThemeWrapper(requireContext(), R.style.AppTheme_Settings)
            val themedInflater = inflater.cloneInContext(themeWrapper)
            binding = DataBindingUtil.inflate(
                themedInflater,
                R.layout.fragment_settings_verify_phone,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the countdown while there is no view. onViewCreated starts it again from the
        // stored finish time.
        binding.tvTimer.stop()
        super.onDestroyView()
    }

    /**
     * Runs on the main thread, and only while registered between onStart and onStop. The launched
     * consent screen answers in onActivityResult under SMS_CONSENT_REQUEST_CODE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpSmsRetrieved(event: OtpSmsRetrievedEvent) {
        Timber.d("SettingsVerifyPhoneFragment onOtpSmsRetrieved")
        startActivityForResult(event.intent, SMS_CONSENT_REQUEST_CODE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the finish time is saved. Everything else is rebuilt from the arguments in
        // loadArguments. The guard covers a fragment whose view was never created.
        if (::binding.isInitialized && binding.verifyVo != null) {
            with(outState) {
                putLong(STATE_TIMER_FINISH_TIME_KEY, binding.verifyVo!!.timerFinishTime)
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        analytics.firebaseAnalytics
            .logScreen("OTP - Msisdn Update")

        // action 0 means the code is being entered while the timer runs
        if (binding.verifyVo!!.currentAction == 0) {
            // post defers the call until the field is attached and laid out, so the keyboard can
            // attach to it.
            binding.etCode.post { showCodeKeyboard() }
        }

        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Pairs with the registration in onStart, so consent events arriving while stopped are not
        // delivered here.
        EventBus.getDefault().unregister(this)

        ActivityUtils.closeKeyboard(binding.etCode)

        super.onStop()
    }

    /**
     * Given to the loading dialog. When that dialog goes away, the keyboard is shown again, but
     * only if the screen is still in code entry (action 0).
     */
    private val timerFinishListener = object : PreloadDialog.DestroyListener {
        override fun onDestroyed() {
            with(binding.verifyVo!!) {
                if (currentAction == 0) {
                    binding.etCode.post { showCodeKeyboard() }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding.verifyVo != null) {
            // binding is reused, so it is already set up; only the timer stopped in onDestroyView
            // needs to run again
            setTimerFinishTime(binding.verifyVo!!.timerFinishTime)
            return
        }
        // First creation of the view: a fresh value object becomes the binding's state.
        val verifyPhoneVo = VerifyPhoneVo().apply {
            textButton = getString(R.string.all_btnConfirm)
        }
        binding.apply {
            setPresenter(this@SettingsVerifyPhoneFragment.presenter)
            setVerifyVo(verifyPhoneVo)
        }

        // This must follow setVerifyVo, because loadArguments writes login and the timer through
        // binding.verifyVo!!.
        loadArguments(savedInstanceState)

        (activity as? ToolbarInterface)?.takeIf { isAdded }?.apply {
            setToolbarVisible(true)
            setToolbarTitle(getString(R.string.str_settings))
        }
        // Each confirm click asks the presenter to update the number again. It also restarts SMS
        // consent listening so the SMS for the new code can be picked up. smsRetrieverClient is
        // assigned further down in this method, before any click can arrive.
        registerDisposable(RxView.clicks(binding.tvNext).subscribe {
            presenter.updatePhoneNumber(verifyPhoneVo)
            smsRetrieverClient.startSmsUserConsent(null)
            Timber.d("SettingsVerifyPhoneFragment newCode")
        })

        registerDisposable(RxView.clicks(binding.includeToolbar.ivToolbarBack).subscribe {
            requireActivity().onBackPressed()
        })

        registerDisposable(RxTextView.editorActionEvents(binding.etCode).subscribe { onEditorAction(it) })

        // A sixth character submits at once, for example when the last digit is typed or the
        // consent SMS fills the field. Shorter non-empty text clears the error. Empty text keeps
        // it, so the error still shows after code.set("") clears a wrong code.
        registerDisposable(RxTextView.textChangeEvents(binding.etCode).subscribe {
            if (it.text().length == 6) {
                submitCode()
            } else {
                if (it.text().isNotEmpty()) {
                    binding.verifyVo!!.error = ""
                }
            }
        })

        smsRetrieverClient = SmsRetriever.getClient(requireContext())
        // A null sender lets the consent API accept a matching message from any number.
        val task = smsRetrieverClient.startSmsUserConsent(null)
        Timber.d("SettingsVerifyPhoneFragment startSmsUserConsent")

        // These listeners only log. The message itself arrives later through the EventBus event.
        task.addOnCanceledListener {
            Timber.d("SettingsVerifyPhoneFragment OnCanceled")
        }

        task.addOnCompleteListener {
            Timber.d("SettingsVerifyPhoneFragment OnComplete")
        }

        task.addOnFailureListener {
            Timber.d("SettingsVerifyPhoneFragment OnFailure ${it.message}")
        }
    }


    /**
     * Clears the error before the request, so a stale message does not stay next to a new attempt.
     * binding.signUp must already be set by loadArguments or updateEntity.
     */
    private fun submitCode() {
        val code = binding.etCode.text!!.toString()
        binding.verifyVo!!.error = ""
        presenter.verifyPhoneNumber(binding.signUp!!, code)
    }

    private fun loadArguments(savedInstanceState: Bundle?) {
        val signUpResultEntity: SignUpResultEntity =
            Parcels.unwrap(
                when {
                    // From API 33 the typed getParcelable overload is used. Older versions fall
                    // back to the deprecated untyped call.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                        requireArguments().getParcelable(ARG_SIGN_UP_ENTITY_KEY, Parcelable::class.java)

                    else -> @Suppress("DEPRECATION") requireArguments().getParcelable(ARG_SIGN_UP_ENTITY_KEY)
                }
            )

        binding.signUp = signUpResultEntity

        val phoneNumber = requireArguments().getString(ARG_PHONE_NUMBER_KEY)!!
        binding.verifyVo!!.login = phoneNumber
        // After a restore the saved absolute time is reused, so the countdown continues rather
        // than restarting. Otherwise, with now at 1,000,000 and 120,000 ms remaining, the finish
        // time is 1,120,000. If the key is absent, getLong gives 0, a time already past.
        val timerFinishTime: Long = when {
            savedInstanceState != null -> savedInstanceState.getLong(STATE_TIMER_FINISH_TIME_KEY)
            else -> System.currentTimeMillis() + signUpResultEntity.value!!.remainingTimeInMillis
        }
        // Registers this fragment for onTimeChanged before the finish time is set.
        binding.tvTimer.setChangeTimeListener(this)
        setTimerFinishTime(timerFinishTime)
        needToSendAnalytics = requireArguments().getBoolean(ARG_NEED_TO_SEND_ANALYTICS_KEY)
    }

    override fun showPreloadDialog(isVisible: Boolean) {
        if (isVisible) {
            DialogManager.getInstance()
                .showPreloadDialog(requireActivity(), getString(R.string.txtLoad), timerFinishListener)
        } else {
            DialogManager.getInstance().dismissPreloadDialog(requireActivity())
        }
    }

    /**
     * Called with a freshly sent entity. It resets the resend counter, so MAX_RESEND_COUNT counts
     * failures since the last successful send. getCurrentTimer reads this entity, so updateTimer
     * sees the new remaining time only if it runs after this.
     */
    override fun updateEntity(signUpResultEntity: SignUpResultEntity?) {
        binding.verifyVo!!.resendCounter = 0
        binding.verifyVo!!.error = ""
        binding.signUp = signUpResultEntity
    }

    override fun showNextScreen() {
        // Pops this fragment. Callers set any fragment result before calling it.
        parentFragmentManager.popBackStack()
    }

    /**
     * The number was updated and the session goes on (silent login): reports the change to the
     * profile screen and closes.
     */
    override fun showMsisdnUpdatedDialogAndNextScreen() {
        // Result 1 tells the listener the number changed without logging out.
        showConfirmDialog(R.string.msisdn_successfully_updated_login_not_required, { _, _ ->
            setFragmentResult(REQUEST_CODE_PHONE_CHANGE, bundleOf(REQUEST_CODE_PHONE_CHANGE to 1))
            showNextScreen()
        })
    }

    /**
     * The number changed and the session ends. After confirmation the optional profile-save event
     * is logged, then the application's signed-out handling runs.
     */
    override fun showMsisdnUpdatedDialogAndLogout() {
        showConfirmDialog(R.string.str_phone_number_save_success, { _, _ ->
            if (needToSendAnalytics) {
                val eventTracker = analytics.firebaseAnalytics
                val bundle = Bundle().apply {
                    putString("editFields", "PhoneNumber")
                }
                eventTracker.logEvent("Functions", "My Profile", "Save Success", bundle = bundle)
            }
            restartApplication()
        })
    }

    override fun updateTimer() {
        // The isAdded guard skips the update when the presenter calls back after this fragment was
        // detached.
        if (isAdded) {
            with(binding.verifyVo!!) {
                code.set("")
                // The new finish time is now plus the remaining time of the current signUp.
                this@SettingsVerifyPhoneFragment.setTimerFinishTime(getCurrentTimer())
                error = ""
                currentAction = 0
            }
        }
    }

    /**
     * Action 0 means time is left and a code can be entered. Action 1 means the timer ran out. For
     * example, 0 ms left gives action 1, closes the keyboard and clears the field's focus.
     */
    override fun onTimeChanged(millisecondsUntilFinish: Long) {
        val hasTimeLeft = millisecondsUntilFinish > 0L
        with(binding.verifyVo!!) {
            currentAction = if (hasTimeLeft) 0 else 1
            setCodeFieldFocus(hasTimeLeft)
        }
    }

    private fun setCodeFieldFocus(isFocused: Boolean) {
        if (!isFocused) {
            ActivityUtils.closeKeyboard(requireActivity())
        }
        if (isFocused) {
            binding.etCode.requestFocus()
        } else {
            binding.etCode.clearFocus()
        }
    }

    /**
     * This is the single place that keeps the TimerView and verifyVo.timerFinishTime in step. The
     * latter is what onSaveInstanceState stores and onViewCreated reuses.
     */
    private fun setTimerFinishTime(finishTimeInMillis: Long) {
        binding.tvTimer.setFinishTime(finishTimeInMillis)
        with(binding.verifyVo!!) {
            timerFinishTime = finishTimeInMillis
        }
    }

    /**
     * With no signUp or no value, this returns the current time, so the countdown finishes
     * immediately.
     */
    private fun getCurrentTimer(): Long {
        return System.currentTimeMillis() + (binding.signUp?.value?.remainingTimeInMillis
            ?: 0L)
    }

    private fun showCodeKeyboard() {
        ActivityUtils.showKeyboardForView(binding.etCode)
    }

    /**
     * Result -1 reports that the change was cancelled.
     */
    fun showCancelDialog() {
        showConfirmDialog(R.string.str_phone_number_cancel_save, { _, _ ->
            setFragmentResult(REQUEST_CODE_PHONE_CHANGE, bundleOf(REQUEST_CODE_PHONE_CHANGE to -1))
            showNextScreen()
        })
    }

    private fun showConfirmDialog(@StringRes messageRes: Int, listener: DialogInterface.OnClickListener) {
        // An error dialog with an empty title serves as a plain confirmation dialog here.
        DialogManager.getInstance().showErrorDialog(
            requireActivity(), "", getString(messageRes), listener
        )
    }

    override fun onLogout() = restartApplication()

    fun restartApplication() {
        (requireActivity().application as LifeBoxApplication).onSignedOut()
    }

    /**
     * Result 0 means the screen was left without a change. Returning true marks the back press as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        setFragmentResult(REQUEST_CODE_PHONE_CHANGE, bundleOf(REQUEST_CODE_PHONE_CHANGE to 0))
        parentFragmentManager.popBackStack()
        return true
    }

    override fun showError(throwable: Throwable) {
        when {
            // HTTP 429 clears the typed code and shows a dialog that leaves the screen with result
            // 0.
            throwable is HttpException && throwable.code() == 429 -> {
                binding.verifyVo!!.code.set("")
                showTooManyRequestsDialog()
            }

            throwable is PreconditionFailedException -> {
                when {
                    // For these two statuses the code field is cleared and an inline error is
                    // shown instead of the generic error handling.
                    throwable.errorEntity.status == "INVALID_OTP"
                            || throwable.errorEntity.status == "OTP_IS_EMPTY" -> {
                        binding.verifyVo!!.code.set("")
                        binding.verifyVo!!.error = getString(R.string.err_wrong_otp)
                    }
                    else -> {
                        binding.verifyVo!!.error = ""
                        super.showError(throwable)
                    }
                }
            }
            else -> {
                binding.verifyVo!!.error = ""
                super.showError(throwable)
            }
        }
    }

    /**
     * Each call raises the counter. Starting from 0, the first two failures show the error and the
     * third shows the max-attempts message. A TOO_MANY_REQUESTS status shows that message at once.
     */
    override fun resendCode(error: Throwable) {
        with(binding.verifyVo!!) {
            val counter = resendCounter
            code.set("")
            this.error = ""
            resendCounter = counter + 1
            val hasTooManyRequestsError =
                (error is PreconditionFailedException && error.errorEntity.status == "TOO_MANY_REQUESTS")

            if (resendCounter >= MAX_RESEND_COUNT || hasTooManyRequestsError) {
                showMaxAttemptsError()
            } else {
                showError(error)
            }
        }
    }

    private fun showTooManyRequestsDialog() {
        if (isAdded) {
            DialogManager.getInstance().showErrorDialog(requireActivity(), R.string.str_error, R.string.err_too_many_request) { _, _ ->
                setFragmentResult(REQUEST_CODE_PHONE_CHANGE, bundleOf(REQUEST_CODE_PHONE_CHANGE to 0))
                requireActivity().onBackPressed()
            }
        }
    }

    private fun showMaxAttemptsError() {
        with(binding.verifyVo!!) {
            error = getString(R.string.err_too_many_otp_requested)
            // Finish time 0 lies in the past, which ends the countdown. This 0 is also the value
            // saved on state saving.
            this@SettingsVerifyPhoneFragment.setTimerFinishTime(0)
            code.set("")
        }
    }

    private fun onEditorAction(editorActionEvent: TextViewEditorActionEvent) {
        val keyEvent = editorActionEvent.keyEvent()
        val actionId = editorActionEvent.actionId()
        // && binds tighter than ||, so either an Enter key event or the Done action submits.
        if (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            submitCode()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SMS_CONSENT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let {
                        // The pattern takes its digit count from the entity. For example, an
                        // expectedInputLength of 6 gives (\d{6}), and "code 123456" yields 123456.
                        // The first match is put into the field, where the textChangeEvents
                        // subscription submits it if it has six characters.
                        val regex = Regex(
                            String.format(
                                Locale.ROOT,
                                "(\\d{%d})",
                                binding.signUp!!.value!!.expectedInputLength
                            )
                        )
                        regex.find(it)?.let { result ->
                            binding.etCode.setText(result.value)
                        }
                    }
                }
            }
        }

    }
}
