/*
 * Runs the screen that confirms a package purchase with a one-time SMS code. Arguments from
 * getInstance fill a VerifyVo that is bound to the layout. The presenter loads data for the offer
 * and sends codes, then reports back through the MvpView methods, and
 * updateReferenceTokenAndCodeLength starts a two-minute countdown. A code typed to full length is
 * sent at once, and a code from an SMS arrives through an EventBus event, a consent screen and a
 * regex that writes it into the same field. The timer switches currentAction between 0 (enter the
 * code) and 1 (ask for a new code). A successful purchase sends analytics and ends the host
 * activity with the price as its result.
 */
package tr.com.sysabex.ui.settings.verifypurchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import java.util.Locale
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.PackagePurchaseObsalioEvent
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.bus.OtpSmsRetrievedEvent
import tr.com.sysabex.data.ui.VerifyVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.ui.common.PreloadDialog
import tr.com.sysabex.ui.view.TimerView
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.android.activity.ActivityUtils
import tr.com.sysabex.util.log.LogUtils

/**
 * Listens to the TimerView countdown so that the remaining time decides whether the code field or
 * the new-code button is active.
 */
class VerifyPurchaseFragment : BaseMvpFragment(), VerifyPurchaseMvpView,
        TimerView.ChangeTimeListener {

    @InjectPresenter
    internal lateinit var presenter: VerifyPurchasePresenter

    private lateinit var smsRetrieverClient: SmsRetrieverClient
    /**
     * Runs when the loading dialog closes and reopens the keyboard, but only while a code can be
     * entered (currentAction 0).
     */
    private val destroyPreloadDialogListener: PreloadDialog.DestroyListener = object : PreloadDialog.DestroyListener {
        override fun onDestroyed() {
            if (binding.verifyVo!!.currentAction == 0) {
                // Posting defers the call until the queued view work is done, so the field can
                // take the keyboard.
                binding.etCode.post(Runnable { showKeyboard() })
            }
        }
    }

    private lateinit var binding: VerifyPurchaseFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so a fragment coming back from the back stack reuses the
        // same views, typed code and VerifyVo.
        if (!::binding.isInitialized) {
            // The layout is inflated with VerifyPhoneTheme through a themed copy of the inflater.
            val contextWrapper = ContextThemeWrapper(requireContext(), R.style.VerifyPhoneTheme)
            val inflaterWithTheme = inflater.cloneInContext(contextWrapper)
            binding = DataBindingUtil.inflate(inflaterWithTheme, R.layout.fragment_verify_purchase, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null verifyVo means the view is being rebuilt from the kept binding, so setup is
        // skipped and subscriptions and the SMS request are not made twice.
        if (binding.verifyVo != null) {
            // Only the timer stopped in onDestroyView needs to run again, if it was started.
            if (binding.tvTimer.finishTime > 0) binding.tvTimer.setFinishTime(binding.tvTimer.finishTime)
            return
        }

        binding.apply {
            val verifyVo = VerifyVo()
            val args = arguments
            // The arguments must be present; getInstance always sets them.
            verifyVo.offerId = args!!.getString(ARG_OFFER_ID)
            verifyVo.name = args.getString(ARG_NAME)
            verifyVo.price = args.getString(ARG_PRICE)
            verifyVo.currency = args.getString(ARG_CURRENCY)
            setVerifyVo(verifyVo)
            setPresenter(this@VerifyPurchaseFragment.presenter)

            tvTimer.setChangeTimeListener(this@VerifyPurchaseFragment)
            registerDisposable(RxView.clicks(includeToolbar.ivToolbarBack)
                    .subscribe({ requireActivity().onBackPressed() }))
            // Acts only while currentAction is 0. With codeLength 6, the sixth digit sends the
            // code with the current referenceToken. Shorter non-empty input clears the error, and
            // empty input leaves a shown error in place, such as the one shown after showError
            // empties the field.
            registerDisposable(RxTextView.textChangeEvents(etCode)
                    .subscribe {
                        if (verifyVo.currentAction == 0) {
                            if (it.text().length == verifyVo.codeLength) {
                                tvNext.isEnabled = true
                                verifyVo.setError("")
                                this@VerifyPurchaseFragment.presenter.sendCode(verifyVo.referenceToken!!, it.text().toString())
                            } else {
                                if (it.text().isNotEmpty()) {
                                    verifyVo.setError("")
                                }
                                tvNext.isEnabled = false
                            }
                        }
                    })

            // tvNext works as the new-code button and is enabled only after the timer runs out. It
            // requests a new SMS and listens again for the next message.
            registerDisposable(RxView.clicks(tvNext).subscribe {
                verifyVo.setError("")
                this@VerifyPurchaseFragment.presenter.resendVerifySMS(verifyVo.offerId!!)

                smsRetrieverClient.startSmsUserConsent(null)
                LogUtils.smsRetrieverLog("VerifyPurchaseFragment newCode")
            })
            val offerId = verifyVo.offerId
            this@VerifyPurchaseFragment.presenter.getUserInfo(offerId!!)

            // Assigned before any click can arrive, which the new-code handler relies on.
            smsRetrieverClient = SmsRetriever.getClient(requireContext())
            // A null sender means the consent request accepts a message from any number. The task
            // listeners below only log.
            val task = smsRetrieverClient.startSmsUserConsent(null)
            LogUtils.smsRetrieverLog("VerifyPurchaseFragment startSmsUserConsent")
            task.addOnCanceledListener { LogUtils.smsRetrieverLog("VerifyPurchaseFragment OnCanceled") }
            task.addOnCompleteListener { LogUtils.smsRetrieverLog("VerifyPurchaseFragment OnComplete") }
            task.addOnFailureListener { LogUtils.smsRetrieverLog("VerifyPurchaseFragment OnFailure " + it.message) }
        }
    }

    /**
     * Delivered only between onStart and onStop, when the subscription is registered. The event's
     * intent opens the system consent screen for the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpSmsRetrieved(event: OtpSmsRetrievedEvent) {
        LogUtils.smsRetrieverLog("VerifyPurchaseFragment onOtpSmsRetrieved")
        startActivityForResult(event.intent, REQUEST_CODE_USER_CONSENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_USER_CONSENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val otpSmsMessage = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (otpSmsMessage != null) {
                    // With codeLength 6 the pattern is (\d{6}), and the first run of six digits in
                    // the message is taken. Locale.ROOT keeps the formatted number in ASCII
                    // digits.
                    val pattern = String.format(Locale.ROOT, "(\\d{%d})", binding.verifyVo!!.codeLength)
                    val regex = Regex(pattern)
                    val otp = regex.find(otpSmsMessage)

                    otp?.apply {
                        val otpCode = this.value

                        otpCode?.apply {
                            // Setting the text fires the text watcher, which sends the code when
                            // its length matches.
                            binding.etCode.setText(otpCode)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        analytics.firebaseAnalytics.logScreen("OTP - DoubleOptIn")
        // The keyboard opens on every start while a code can be entered.
        if (binding.verifyVo!!.currentAction == 0) {
            binding.etCode.post(Runnable { showKeyboard() })
        }
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        ActivityUtils.closeKeyboard(binding.etCode)
        super.onStop()
    }

    /**
     * Dismissing the dialog fires destroyPreloadDialogListener, which may reopen the keyboard.
     */
    override fun showPreloadDialog(show: Boolean) {
        if (show) {
            DialogManager.getInstance().showPreloadDialog(requireActivity(), getString(R.string.loading), destroyPreloadDialogListener)
        } else {
            DialogManager.getInstance().dismissPreloadDialog(requireActivity())
        }
    }

    override fun setUserData(phoneNumber: String) {
        binding.verifyVo!!.setNumber(phoneNumber)
    }

    /**
     * Every failure counts as an attempt. A third failure or a TOO_MANY_REQUESTS status blocks
     * entry and sets the timer to 0. For example, a third invalid code shows the blocked message
     * rather than the invalid-code one. INVALID_OTP and OTP_IS_EMPTY clear the code, and all other
     * errors go to the base handler.
     */
    override fun showError(throwable: Throwable) {
        binding.etCode.setText("")
        val verifyVo = binding.verifyVo!!
        verifyVo.apply {
            incrementCountEnterCode()
            val isTooMuchAttempt = countEnterCode >= COUNT_ATTEMPT_ENTER_CODE
            if (isTooMuchAttempt || throwable is PreconditionFailedException && throwable.errorEntity.status == "TOO_MANY_REQUESTS") { //Too much entering or too much sent
                setError(getString(R.string.verify_code_blocked))
                binding.tvTimer.setFinishTime(0)
                code.set("")
            } else if (throwable is PreconditionFailedException) {
                if (throwable.errorEntity.status == "INVALID_OTP" || throwable.errorEntity.status == "OTP_IS_EMPTY") {
                    getCode().set("")
                    setError(getString(R.string.verify_invalide_otp))
                } else {
                    setError("")
                    super.showError(throwable)
                }
            } else {
                setError("")
                super.showError(throwable)
            }
        }
        binding.etCode.setText("")

        // A failure event is sent for every error, including errors not caused by the code.
        analytics.obsalioAnalytics.sendEvent(PackagePurchaseObsalioEvent(PackagePurchaseObsalioEvent.STATUS_FAILURE, "ChargeToBill", binding.verifyVo!!.name))
    }

    /**
     * When focus is removed, the keyboard is closed first and then the field loses focus.
     */
    private fun setCodeFocusActive(isFocus: Boolean) {
        if (!isFocus) {
            ActivityUtils.closeKeyboard(requireActivity())
        }

        if (isFocus) {
            binding.etCode.requestFocus()
        } else {
            binding.etCode.clearFocus()
        }
    }

    /**
     * While time is left, currentAction is 0, the new-code button is disabled and the field has
     * focus. At 0, currentAction becomes 1, the button is enabled and the keyboard closes.
     */
    override fun onTimeChanged(time: Long) {
        val isActiveCode = time > 0
        binding.verifyVo!!.currentAction = if (isActiveCode) 0 else 1
        binding.tvNext.isEnabled = !isActiveCode
        setCodeFocusActive(isActiveCode)
    }

    fun showKeyboard() {
        ActivityUtils.showKeyboardForView(binding.etCode)
    }

    /**
     * Analytics are sent before the dialog appears. The dialog cannot be cancelled, so the user
     * must press OK, which returns the price under EXTRA_RESULT_PRICE with RESULT_OK and finishes
     * the host activity.
     */
    override fun showSuccessfulScreen() {
        sendPurchaseAnalytics()

        val activity = requireActivity()
        val binding = DataBindingUtil.inflate<ViewPurchaseSuccessfulBinding>(LayoutInflater.from(activity),
                R.layout.view_purchase_successful, null, false)

        val args = arguments

        binding.title = args!!.getString(ARG_SUCCESS_DIALOG_TITLE)

        val builder = AlertDialog.Builder(activity)
                .setView(binding.root)
                .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { di, i ->
                    val result = Intent().putExtra(EXTRA_RESULT_PRICE, this.binding.verifyVo!!.price!!)
                    activity.setResult(Activity.RESULT_OK, result)
                    activity.finish()
                }
                .setCancelable(false)
        builder.show()
    }

    override fun updateReferenceTokenAndCodeLength(referenceToken: String, codeLength: Int) {
        // The countdown ends TIME_LIFE_CODE seconds from now, that is now plus 120000 ms.
        binding.tvTimer.setFinishTime(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(TIME_LIFE_CODE.toLong()))
        binding.etCode.setText("")

        binding.verifyVo!!.apply {
            error = ""
            currentAction = 0
            this.referenceToken = referenceToken
            this.codeLength = codeLength
            // The maximum length stops input at codeLength, so the watcher's length check is met
            // exactly once per complete code.
            binding.etCode.setMaxLength(codeLength)
            // The attempt count resets, so each new code gets COUNT_ATTEMPT_ENTER_CODE tries.
            countEnterCode = 0
        }
    }

    override fun onDestroyView() {
        // The timer stops with the view, and onViewCreated restarts it from the stored finishTime.
        binding.tvTimer.stopTimer()
        super.onDestroyView()
    }

    private fun sendPurchaseAnalytics() {
        val verifyVo = binding.verifyVo!!
        // Plus signs and spaces are removed before matching, so a name like "50 GB+" matches
        // "50GB". Names matching no case still go to Firebase and Obsalio; when name is null no
        // purchase event is sent.
        val name = verifyVo.name?.replace("+","")
        // The price argument must parse as a Double.
        val price = verifyVo.price!!.toDouble()
        val currency = verifyVo.currency!!

        if (name != null) {
            when (name.replace(" ", "")) {
                "25TB" -> {
                    // These two purchase events always pass the currency as "TRY", while the
                    // purchase log below passes the currency argument.
                    analytics.sendAdjustPurchaseEvent("6znd24", price, "TRY")
                    analytics.sendFacebookPurchaseEvent("PURCHASE_25_TB_SYSABEX", price, "TRY")
                }
                "50GB" -> {
                    analytics.sendAdjustPurchaseEvent("1wa463", price, "TRY")
                    analytics.sendFacebookPurchaseEvent("PURCHASE_50_GB_SYSABEX", price, "TRY")
                }
                "100GB" -> {
                    analytics.sendAdjustPurchaseEvent("pjo3j6", price, "TRY")
                    analytics.sendFacebookPurchaseEvent("PURCHASE_100_GB_SYSABEX", price, "TRY")

                }
                "500GB" -> {
                    analytics.sendAdjustPurchaseEvent("34dt2m", price, "TRY")
                    analytics.sendFacebookPurchaseEvent("PURCHASE_500_GB_SYSABEX", price, "TRY")

                }
            }

            analytics.firebaseAnalytics.logPurchaseSuccess("Sysabex", verifyVo.offerId!!,
                    name, price, currency, "")

            analytics.obsalioAnalytics.sendEvent(PackagePurchaseObsalioEvent(PackagePurchaseObsalioEvent.STATUS_SUCCESS, "ChargeToBill", binding.verifyVo!!.name))
        }
    }

    companion object {
        private const val ARG_OFFER_ID = "EXTRA_OFFER_ID"
        private const val ARG_SUCCESS_DIALOG_TITLE = "EXTRA_SUCCESS_DIALOG_TITLE"
        private const val ARG_NAME = "EXTRA_NAME"
        private const val ARG_PRICE = "EXTRA_PRICE"
        private const val ARG_CURRENCY = "EXTRA_CURRENCY"
        const val EXTRA_RESULT_PRICE = "EXTRA_RESULT_PRICE"

        /**
         * The number of failed entries that blocks the code in showError.
         */
        private const val COUNT_ATTEMPT_ENTER_CODE = 3
        private const val TIME_LIFE_CODE = 2 * 60 //2 minutes
        /**
         * Matched in onActivityResult to recognise the consent screen's reply.
         */
        private const val REQUEST_CODE_USER_CONSENT = 22343
        private const val INIT_VALUE = 0

        /**
         * Bundles every value that onViewCreated and showSuccessfulScreen later read from the
         * arguments.
         */
        fun getInstance(offerId: String, successDialogTitle: String, name: String, price: String, currency: String): Fragment {
            val args = Bundle(4).apply {
                putString(ARG_OFFER_ID, offerId)
                putString(ARG_SUCCESS_DIALOG_TITLE, successDialogTitle)
                putString(ARG_NAME, name)
                putString(ARG_PRICE, price)
                putString(ARG_CURRENCY, currency)
            }

            return VerifyPurchaseFragment().apply {
                arguments = args
            }
        }
    }

}
