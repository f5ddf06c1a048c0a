/*
 * A password reset screen that takes an email or a phone number plus a captcha answer, sends them
 * through the presenter, and then routes the user based on the server's reply. All form state
 * lives in the data-bound view object, which is built once in onViewCreated and kept for later
 * view recreations along with the binding. Country choice comes back as a fragment result and only
 * updates the dial code and hint. Captcha images and audio are fetched under a fresh random UUID,
 * the presenter reports back through the view callbacks, and the lazily built player is released
 * when the view is destroyed.
 */
package unnamed

import tr.com.sysabex.util.android.activity.ActivityUtils

import tr.com.sysabex.util.LocaleUtils

import android.annotation.SuppressLint
import com.arellomobile.mvp.presenter.InjectPresenter
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentResultListener
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.focusChanges
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding4.widget.editorActionEvents
import com.jakewharton.rxbinding4.widget.textChangeEvents
import java.util.UUID
import org.koin.android.ext.android.inject
import tr.com.sysabex.data.network.ForgotValueEntity
import tr.com.sysabex.data.ui.ForgotPasswordVo
import tr.com.sysabex.ui.authentication.ToolbarInterface
import tr.com.sysabex.akillidepo.R

class ForgotPasswordFragment : BaseMvpFragment(), ForgotPasswordView, FragmentResultListener {
    private lateinit var binding: ForgotPasswordBinding

    @InjectPresenter
    lateinit var presenter: ForgotPasswordPresenter

    private var email: String? = null
    private var host: AuthNavigator? = null

    private val remoteConfig: FirebaseRemoteConfig by inject()
    /**
     * Read from remote config on first access, which happens when the view object is first built.
     */
    private val captchaSize: String? by lazy { remoteConfig.getString("captcha_size") }
    private var player: ExoPlayer? = null

    /**
     * Returned and replaced through the screen event code getter and setter below.
     */
    private var screenName: String? = "woe"

    companion object {
        private const val ARG_EMAIL_KEY = "ARG_EMAIL"

        /**
         * The email goes into the arguments so it survives recreation; onCreate reads it back, and
         * null is accepted.
         */
        fun newInstance(email: String?): ForgotPasswordFragment {
            return ForgotPasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EMAIL_KEY, email)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is expected to implement AuthNavigator; the nullable cast only
        // tolerates a null activity.
        host = activity as AuthNavigator?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            email = it.getString(ARG_EMAIL_KEY)
        }

        // Registering with this fragment as lifecycle owner means results arrive only while it is
        // started, and the listener is removed once it is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_CODE_SELECT_COUNTRY",
            this,
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        // The binding is kept across view recreation so the entered state survives
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.forgot_password,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "REQUEST_CODE_SELECT_COUNTRY") {
            // The result must carry a country code, or the non-null assertion throws.
            val countryCode = result.getString("RESULT_KEY_COUNTRY_CODE")!!
            binding.vo!!.phoneCode = countryCode
            // The hint follows the newly chosen code.
            binding.etNumber.setHint(binding.vo!!.hintResForCode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view object is null only on the first view creation; a rebuilt view keeps the old
        // form, shows a timeout message and asks the presenter for a new captcha.
        val existingVo = binding.vo
        if (existingVo == null) {
            val vo = ForgotPasswordVo().also { forgotPasswordVo ->
                forgotPasswordVo.captchaDimensions = captchaSize
            }
            binding.vo = vo
            binding.presenter = presenter

            // A default dial code of 90, for example, gives "+90".
            vo.phoneCode = "+${LocaleUtils.getDefaultDialCode(requireContext())}"
            vo.isUseEmailOnlyResetPasswordScenario =
                remoteConfig.getBoolean("forgot_password_v2_enabled")

            val emailEditText = binding.etEmail
            val etNumberEditText = binding.etNumber
            binding.llNumberCode.setDebouncedClickListener {
                showCountryPicker()
            }


            if (activity is ToolbarInterface) {
                val toolbarInterface = activity as ToolbarInterface
                toolbarInterface.setToolbarVisible(true)
                toolbarInterface.setToolbarTitle(getString(R.string.forgot_password_headline))
                toolbarInterface.setToolbarTitleGravity(Gravity.START)
                toolbarInterface.setBackButtonEnabled(true)
            }
            // Must run after binding.vo is set, because refreshCaptcha writes the UUID into it.
            refreshCaptcha()

            // Any editor action on the captcha field, such as the keyboard's done key, submits the
            // form.
            addDisposable(
                binding.captcha.captchaInput.editorActionEvents()
                    .subscribe { submitForgotRequest() }
            )

            addDisposable(
                emailEditText.textChangeEvents()
                    .subscribe { clearEmailError(it) }
            )

            addDisposable(
                etNumberEditText.focusChanges()
                    .subscribe { updatePhoneHint(etNumberEditText, it) }
            )
            // On focus loss the email text is normalized and written back; that setText fires a
            // text change, which clears the email error when the result is non-empty.
            addDisposable(
                emailEditText.focusChanges()
                    .filter { !it }
                    .map { emailEditText.text.toString() }
                    .subscribe { s -> emailEditText.setText(HtmlTextUtils.normalize(s)) }
            )

            addDisposable(
                binding.captcha.voiceButton.clicks().subscribe {
                    analytics().tracker().trackEvent("Functions", "Captcha", "Voice Click")
                    playCaptchaVoice()
                }
            )
            binding.captcha.changeButton.clicks().subscribe {
                analytics().tracker().trackEvent("Functions", "Captcha", "Change Click")
                presenter.reloadCaptcha()
            }

        } else {
            // Runs when an existing form is shown again.
            existingVo.generalErrorMessage = getString(R.string.operation_has_timeout)
            presenter.reloadCaptcha()
        }
    }

    private fun submitForgotRequest() {
        presenter.sendForgotPasswordRequest(binding.vo!!)
    }

    private fun clearEmailError(event: TextViewTextChangeEvent) {
        // The error is cleared only when text is present, so emptying the field leaves an earlier
        // error in place.
        if (event.text.length > 0) {
            binding.vo?.emailErrorHint = ""
        }
    }

    /**
     * On blur with the Turkish dial code selected, "05321234567" becomes "5321234567"; only one
     * leading zero is removed.
     */
    private fun updatePhoneHint(editText: EditText, hasFocus: Boolean) {
        val number = editText.text.toString()
        if (!hasFocus) {
            val vo = binding.vo!!
            // Strip a leading zero typed together with the default country code
            if (vo.phoneCode == LocaleUtils.getTurkishDialCode() && number.startsWith("0")) {
                editText.setText(number.substring(1))
            }
        }
        // The hint is hidden while the field is focused and restored from the code-specific hint
        // when focus is lost.
        if (hasFocus) {
            editText.hint = ""
        } else {
            editText.setHint(binding.vo!!.hintResForCode)
        }
    }

    private fun showCountryPicker() {
        val fragment: DialogFragment = CountryPickerDialogFragment.newInstance()
        fragment.show(
            parentFragmentManager,
            fragment.javaClass.name
        )
    }

    override fun showCaptchaError(errorResId: Int, throwable: Throwable?) {
        throwable?.let {
            analytics().tracker().trackError(false, it)
        }
        binding.vo!!.captchaErrorMessage = getString(errorResId)
    }

    /**
     * Stops any captcha audio, shows the image captcha, clears the old answer and loads a new one
     * under a new UUID.
     */
    override fun onCaptchaRequired() {
        player?.playWhenReady = false
        binding.vo!!.captchaVisibility = true
        binding.vo!!.captcha.set("")
        refreshCaptcha()
    }

    override fun onForgotResponse(response: ForgotValueEntity?) {
        // A reply can arrive after the fragment is detached, and requireActivity below would then
        // throw.
        if (!isAdded) return

        response?.let {
            val vo = binding.vo
            if (vo == null) return

            // The chosen contact is written into the response and the other field is nulled, so
            // the next screen gets exactly one contact; phoneCode "+90" with phone " 5551234 "
            // gives "+905551234".
            val selectedContact = if (vo.isEmailSelected) {
                vo.email.trim().also {
                    response.email = it
                    response.phoneNumber = null
                }
            } else {
                "${vo.phoneCode}${vo.phone.trim()}".also {
                    response.phoneNumber = it
                    response.email = null
                }
            }

            // Each of the three OTP actions sets expectingResponse to false and hands the response
            // to the host; any other action shows a success dialog naming the contact, whose
            // button pops back toward the login entry.
            when (response.action) {
                "CONTINUE_WITH_SMS_OTP_VERIFICATION" -> {
                    response.expectingResponse = false
                    host?.openOtpVerification(forgotValueEntity = response)
                }

                "CONTINUE_WITH_RECOVERY_EMAIL_OTP_VERIFICATION" -> {
                    response.expectingResponse = false
                    host?.openRecoveryEmailOtpVerification(response)
                }

                "CONTINUE_WITH_EMAIL_OTP_VERIFICATION" -> {
                    response.expectingResponse = false
                    host?.openOtpVerification(isEmailVerification = true, forgotValueEntity = response)
                }

                else -> {
                    DialogManager.getInstance().showDialog(
                        activity = requireActivity(),
                        title = "",
                        text = getString(R.string.forgot_password_integration_message_main, selectedContact),
                        icon = R.drawable.png_icon_success,
                        positiveClickListener = ::popLoginBackStack
                    )
                }
            }
        }
    }

    private fun popLoginBackStack(dialog: DialogInterface, action: Int) {
        // Flag 0 pops down to the entry named FRAGMENT_LOGIN and leaves that entry on the stack.
        parentFragmentManager.popBackStack(
            "FRAGMENT_LOGIN",
            0
        )
    }

    override fun showGeneralError(errorResId: Int, throwable: Throwable?) {
        // The captcha answer is cleared so the user has to enter it again after a failure.
        analytics().tracker().trackError(false, throwable)
        binding.captcha.captchaInput.setText("")
        binding.vo?.generalErrorMessage = getString(errorResId)
    }

    override fun showEmailError(errorResId: Int) {
        binding.vo?.emailErrorHint = getString(errorResId)
    }

    override fun showPhoneError(errorResId: Int) {
        binding.vo?.phoneErrorHint = getString(errorResId)
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        analytics().tracker().trackError(false, throwable)
        binding.captcha.captchaInput.setText("")
    }

    override fun onStart() {
        super.onStart()
        analytics().tracker().trackScreen("Reset Password Start")
    }

    private fun refreshCaptcha() {
        val vo = binding.vo!!
        // Each refresh gets a new UUID; the image URL is the base URL plus this UUID, and
        // playCaptchaVoice uses the same UUID so the audio matches the image shown.
        vo.uuidCaptcha = UUID.randomUUID().toString()
        Glide.with(requireContext())
            .load(ApiConfig.getCaptchaImageUrl() + vo.uuidCaptcha)
            .into(binding.captcha.captchaImage)
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun playCaptchaVoice() {
        // The image captcha is hidden while the audio version is in use.
        binding.vo!!.captchaVisibility = false

        // The player is built once per view and reused for later plays.
        if (player == null){
            player = ExoPlayer.Builder(requireContext())
                .setTrackSelector(AndroidUtils2.createTrackSelector(requireContext()))
                .build()
        }
        player!!.playFromUrl(
            requireContext(),
            ApiConfig.getCaptchaAudioUrl() + binding.vo!!.uuidCaptcha
        )
    }

    override fun getObsalioScreenEventCode(): String? {
        return screenName
    }

    override fun setObsalioScreenEventCode(code: String?) {
        screenName = code
    }

    override fun onPause() {
        super.onPause()
        // Playback stops when the screen is paused, but the player is kept.
        player?.playWhenReady = false
    }

    override fun onDestroyView() {
        // The keyboard is closed while the activity is still reachable; the player is released and
        // nulled so the next view builds a new one.
        ActivityUtils.closeKeyboard(requireActivity())
        player?.run {
            playWhenReady = false
            release()
        }
        player = null
        super.onDestroyView()
    }

}
