/*
 * Runs the screen where a user confirms a changed phone number with a one-time code, using the
 * phone number and sign-up result entity passed in its arguments. getData binds both and starts
 * the countdown. A code typed, submitted from the keyboard or filled in from an SMS goes through
 * sendRequest to the presenter, which answers through the view callbacks below. Those callbacks
 * show errors, count failed attempts, swap the entity or finish the flow. All screen state lives
 * in binding.verifyVo (error text, timer finish time, resend counter, current action). The binding
 * outlives the view, so a re-created view keeps what was entered.
 */
package tr.com.sysabex.ui.settings.verifyphone

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.parceler.Parcels
import retrofit2.HttpException
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.bus.OtpSmsRetrievedEvent
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.ui.VerifyPhoneVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.ui.authentication.ToolbarInterface
import tr.com.sysabex.ui.common.PreloadDialog
import tr.com.sysabex.ui.main.common.BackPressedListener
import tr.com.sysabex.ui.view.TimerView
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.android.activity.ActivityUtils
import tr.com.sysabex.util.extensions.showErrorDialog
import tr.com.sysabex.util.log.LogUtils
import java.util.Locale

/**
 * Acts as the presenter's view, the timer's listener and a back-press handler, so state changes
 * arrive from all three.
 */
class SettingsVerifyPhoneFragment : BaseMvpFragment(), SettingVerifyPhoneMvpView,
        TimerView.ChangeTimeListener, BackPressedListener {

    companion object {
        /**
         * Matched in onActivityResult to pick out the result of the SMS consent screen started
         * from onOtpSmsRetrieved.
         */
        private const val REQUEST_CODE_USER_CONSENT = 22343
        private const val ARG_SIGN_UP_ENTITY = "ARG_SIGN_UP_ENTITY"
        private const val ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER"
        /**
         * The saved value is an absolute wall-clock time in milliseconds, so a restored screen
         * resumes the same countdown instead of starting a full one.
         */
        private const val STATE_TIMER_FINISH_TIME = "STATE_TIMER_FINISH_TIME"
        /**
         * resendCode compares the counter after incrementing it: 0→1 and 1→2 only show the error,
         * and 2→3 blocks code entry.
         */
        private const val COUNT_INCORRECT_OTP_BEFORE_RESEND = 3

        /**
         * The entity is wrapped with Parceler for the Bundle, and getData unwraps it with the same
         * key.
         */
        fun newInstance(signUpResultEntity: SignUpResultEntity, phoneNumber: String): SettingsVerifyPhoneFragment =
                SettingsVerifyPhoneFragment().apply {
                    arguments = Bundle(2).apply {
                        putParcelable(ARG_SIGN_UP_ENTITY, Parcels.wrap(signUpResultEntity))
                        putString(ARG_PHONE_NUMBER, phoneNumber)
                    }
                }
    }

    /**
     * Assigned by the generated presenters binder, which builds a new SettingVerifyPhonePresenter.
     */
    @InjectPresenter
    internal lateinit var presenter: SettingVerifyPhonePresenter

    /**
     * Kept after onDestroyView so that returning from the back stack reuses the same views and
     * VerifyPhoneVo.
     */
    private lateinit var binding: SettingsVerifyPhoneFragmentBinding

    private lateinit var smsRetrieverClient : SmsRetrieverClient

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating only once keeps the entered code, timer state and bound data when the view is
        // created again.
        if (!::binding.isInitialized) {
            val themeInflater = inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.VerifyPhoneTheme))
            binding = DataBindingUtil.inflate<SettingsVerifyPhoneFragmentBinding>(themeInflater, R.layout.fragment_settings_verify_phone, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null verifyVo means this is a retained binding, so presenter, arguments and
        // listeners were already set up on the first pass.
        if (binding.verifyVo != null) {
            // Only the timer stopped in onDestroyView needs to run again.
            setTimerFinishTime(binding.verifyVo!!.timerFinishTime)
            return
        }

        val verifyVo = VerifyPhoneVo()
        verifyVo.textButton = getString(R.string.next)

        binding.presenter = presenter
        binding.verifyVo = verifyVo

        // Must run after verifyVo is bound, because getData writes the login and the timer finish
        // time into it.
        getData(savedInstanceState)

        if (isAdded && requireActivity() is ToolbarInterface) {
            val toolbar = requireActivity() as ToolbarInterface
            toolbar.setToolbarVisible(true)
            toolbar.setToolbarTitle(getString(R.string.title_signup))
        }

        // After asking the presenter to update the number, consent listening is started again so
        // the next SMS can be caught.
        registerDisposable(RxView.clicks(binding.tvNext).subscribe {
            presenter.updatePhoneNumber(verifyVo)
            smsRetrieverClient.startSmsUserConsent(null)
            LogUtils.smsRetrieverLog("SettingsVerifyPhoneFragment newCode")
        })

        registerDisposable(RxView.clicks(binding.includeToolbar.ivToolbarBack)
                .subscribe { requireActivity().onBackPressed() })

        registerDisposable(RxTextView.editorActionEvents(binding.etCode).subscribe { actionEvent -> submitActionHandler(actionEvent) })

        // A complete six-digit code is submitted right away
        registerDisposable(RxTextView.textChangeEvents(binding.etCode).subscribe { textViewTextChangeEvent ->
            if (textViewTextChangeEvent.text().length == 6) {
                sendRequest()
            }
            else if (textViewTextChangeEvent.text().isNotEmpty()) {
                binding.verifyVo!!.error = ""
            }
        })

        // Stored in the field because the tvNext click handler reuses it.
        smsRetrieverClient = SmsRetriever.getClient(requireContext());
        // The task only starts listening; a matching SMS arrives later as an OtpSmsRetrievedEvent,
        // and these listeners only log.
        val task = smsRetrieverClient.startSmsUserConsent(null);
        LogUtils.smsRetrieverLog("SettingsVerifyPhoneFragment startSmsUserConsent")

        task.addOnCanceledListener {
            LogUtils.smsRetrieverLog("SettingsVerifyPhoneFragment OnCanceled")
        }

        task.addOnCompleteListener {
            LogUtils.smsRetrieverLog("SettingsVerifyPhoneFragment OnComplete")
        }

        task.addOnFailureListener {
            LogUtils.smsRetrieverLog("SettingsVerifyPhoneFragment OnFailure ${it.message}")
        }
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop, while the fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpSmsRetrieved(event: OtpSmsRetrievedEvent) {
        LogUtils.smsRetrieverLog("SettingsVerifyPhoneFragment onOtpSmsRetrieved")
        startActivityForResult(event.intent, REQUEST_CODE_USER_CONSENT)
    }

    /**
     * With expectedInputLength 6 and the message "Code 12345678", the pattern (\d{6}) finds
     * "123456". setText then fires the text-change listener, which submits automatically only when
     * the text is six characters long.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_USER_CONSENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                message?.let {
                    // Pick the first run of digits with the expected code length out of the SMS text
                    val pattern = String.format(Locale.ROOT, "(\\d{%d})", binding.signUp!!.value!!.expectedInputLength)

                    val regex = Regex(pattern)

                    val matchResult = regex.find(it)

                    matchResult?.let { result ->
                        binding.etCode.setText(result.value)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("OTP - Msisdn Update")
        // currentAction 0 means the countdown still has time and the code may be typed.
        if (binding.verifyVo!!.currentAction == 0) {
            binding.etCode.post { showKeyboard() }
        }
        // Registered here and removed in onStop, so consent screens are only started while the
        // fragment is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        ActivityUtils.closeKeyboard(binding.etCode)
        super.onStop()
    }

    /**
     * Reports a cancel to the target fragment before popping, and returns true to mark the back
     * press as handled.
     */
    override fun onBackPressed(): Boolean {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
        parentFragmentManager.popBackStack()
        return true
    }

    override fun showPreloadDialog(show: Boolean) {
        val dialogManager = DialogManager.getInstance()
        val activity = requireActivity()

        if (show) {
            // The destroy listener brings the keyboard back after the dialog is gone, if entry is
            // still allowed.
            dialogManager.showPreloadDialog(activity, getString(R.string.loading), destroyPreloadDialogListener)
        } else {
            dialogManager.dismissPreloadDialog(activity)
        }
    }

    private val destroyPreloadDialogListener = DestroyPreloadDialogListener()

    private inner class DestroyPreloadDialogListener : PreloadDialog.DestroyListener {
        override fun onDestroyed() {
            if (binding.verifyVo!!.currentAction == 0) {
                binding.etCode.post { showKeyboard() }
            }
        }
    }

    /**
     * HTTP 429 clears the code and shows a dialog that leaves the screen. INVALID_OTP or
     * OTP_IS_EMPTY shows an inline message. Any other error clears the inline message and goes to
     * the base handler.
     */
    override fun showError(t: Throwable) {
        when (t) {
            is HttpException -> {
                if (t.code() == 429) {
                    binding.verifyVo!!.code.set("")
                    showTooManyRequestsDialog()
                    return
                }
            }
            is PreconditionFailedException -> {
                val error = t.errorEntity.status
                if (error == "INVALID_OTP" || error == "OTP_IS_EMPTY") {
                    binding.verifyVo!!.code.set("")
                    binding.verifyVo!!.error = getString(R.string.verify_invalide_otp)
                    return
                }
            }
        }
        binding.verifyVo!!.error = ""
        super.showError(t)
    }

    private fun showTooManyRequestsDialog() {
        if (isAdded) {
            // Closing the dialog reports a cancel to the target fragment and leaves the screen.
            showErrorDialog(R.string.error, R.string.too_many_requests, DialogInterface.OnClickListener { _, _ ->
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
                requireActivity().onBackPressed()
            })
        }
    }

    private fun setCodeFocusActive(isFocus: Boolean) {
        // The keyboard is closed before focus is cleared, so it does not stay on screen over a
        // field that can no longer be edited.
        if (!isFocus) ActivityUtils.closeKeyboard(activity)
        if (isFocus) {
            binding.etCode.requestFocus()
        } else {
            binding.etCode.clearFocus()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (::binding.isInitialized) {
            // Only the absolute finish time is saved; getData reads it back instead of computing a
            // new deadline.
            binding.verifyVo?.apply { outState.putLong(STATE_TIMER_FINISH_TIME, timerFinishTime) }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The timer is tied to the old view; onViewCreated restarts it from
        // verifyVo.timerFinishTime.
        binding.tvTimer.stopTimer()
        super.onDestroyView()
    }

    private fun getData(savedInstanceState: Bundle?) {
        // Arguments must come from newInstance; a missing key fails here on the cast or the `!!`.
        val signUp = Parcels.unwrap<SignUpResultEntity>(arguments!!.getParcelable<Parcelable>(ARG_SIGN_UP_ENTITY)) as SignUpResultEntity
        binding.signUp = signUp

        val phoneNumber = arguments!!.getString(ARG_PHONE_NUMBER)!!
        binding.verifyVo!!.login = phoneNumber

        // Without saved state, the deadline is now plus the entity's remaining time. For example,
        // 120000 ms remaining at time T gives T+120000.
        val timerFinishTime = if (savedInstanceState != null) savedInstanceState.getLong(STATE_TIMER_FINISH_TIME)
        else System.currentTimeMillis() + signUp.value!!.getRemainingTimeInMillis()

        binding.tvTimer.setChangeTimeListener(this)
        setTimerFinishTime(timerFinishTime)
    }

    /**
     * Resets for a fresh code: clears input and error, restarts the countdown from the current
     * entity (now + 0 if it has no value) and re-enables entry.
     */
    override fun updateTimer() {
        if (isAdded) {
            val verifyVo = binding.verifyVo!!
            verifyVo.code.set("")
            setTimerFinishTime(System.currentTimeMillis() + (binding.signUp?.value?.getRemainingTimeInMillis() ?: 0L))
            verifyVo.error = ""
            verifyVo.currentAction = 0
        }
    }

    /**
     * Keeps the view and verifyVo in step, because verifyVo's copy is what gets saved and used to
     * restart the timer.
     */
    private fun setTimerFinishTime(timerFinishTime: Long) {
        binding.tvTimer.setFinishTime(timerFinishTime)
        binding.verifyVo!!.timerFinishTime = timerFinishTime
    }

    override fun resendCode(t: Throwable) {
        val verifyVo = binding.verifyVo!!
        val resendCounter = verifyVo.resendCounter
        verifyVo.code.set("")
        verifyVo.error = ""
        verifyVo.resendCounter = resendCounter + 1
        // A TOO_MANY_REQUESTS status blocks entry at once, whatever the counter.
        val tooManyRequestsError = t is PreconditionFailedException
            && t.errorEntity.status == "TOO_MANY_REQUESTS"
        if (verifyVo.resendCounter < COUNT_INCORRECT_OTP_BEFORE_RESEND && !tooManyRequestsError) {
            showError(t)
        } else {
            blockVerifyCode()
        }
    }

    /**
     * A finish time of 0 lies in the past, so the countdown has no time left, and the message
     * tells the user that entry is blocked.
     */
    private fun blockVerifyCode() {
        val verifyVo = binding.verifyVo!!

        verifyVo.error = getString(R.string.verify_code_blocked)
        setTimerFinishTime(0)
        verifyVo.code.set("")
    }

    override fun showNextScreen() {
        parentFragmentManager.popBackStack()
    }

    /**
     * For example, time 5000 keeps action 0 and focuses the field; time 0 sets action 1, closes
     * the keyboard and clears focus.
     */
    override fun onTimeChanged(time: Long) {
        val editable = time > 0

        binding.verifyVo!!.currentAction = if (editable) 0 else 1

        setCodeFocusActive(editable)
    }

    private fun sendRequest() {
        val code = binding.etCode.text!!.toString()
        // The old message is cleared first so it does not stay up while the new request runs.
        binding.verifyVo!!.error = ("")
        presenter.verifyPhoneNumber(binding.signUp!!, code)
    }

    private fun submitActionHandler(actionEvent: TextViewEditorActionEvent) {
        val event = actionEvent.keyEvent()
        val actionId = actionEvent.actionId()
        // && binds tighter than ||, so this means (Enter key) or (IME Done), and a Done action
        // counts even when keyEvent is null.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            sendRequest()
        }
    }

    /**
     * A new entity from the presenter starts a fresh attempt count, and later verify requests and
     * timer resets read this entity.
     */
    override fun updateEntity(signUpResultEntity: SignUpResultEntity?) {
        val verifyVo = binding.verifyVo!!
        verifyVo.resendCounter = 0
        verifyVo.error = ("")
        binding.signUp = (signUpResultEntity)
    }

    override fun onLogout() {
        (requireActivity().application as LifeBoxApplication).logout()
    }

    fun showKeyboard() {
        ActivityUtils.showKeyboardForView(binding.etCode)
    }

    private fun showMsisdnUpdatedDialog(@StringRes messageRes: Int, dialogListener: DialogInterface.OnClickListener) {
        // Shown with an empty title; only the message and the click action differ between the two
        // callers.
        DialogManager.getInstance().showErrorDialog(
                requireActivity(),
                "",
                getString(messageRes),
                dialogListener)
    }

    override fun showMsisdnUpdatedDialogAndLogout() {
        // When the screen was opened with request code 2, a profile-save analytics event is
        // logged; logout follows in every case.
        showMsisdnUpdatedDialog(R.string.msisdn_successfully_updated, DialogInterface.OnClickListener { dialog, which ->
            if (targetRequestCode == 2) {
                analytics.firebaseAnalytics.logEvent(
                    "Functions",
                    "My Profile",
                    "Save Success",
                    "",
                    Bundle().apply { putString("editFields", "PhoneNumber") }
                )

            }
            onLogout()
        })
    }

    override fun showMsisdnUpdatedDialogAndNextScreen() {
        // Reports success to the target fragment, then pops this screen.
        showMsisdnUpdatedDialog(R.string.msisdn_successfully_updated_login_not_required, DialogInterface.OnClickListener { dialog, which ->
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            showNextScreen()
        })
    }
}
