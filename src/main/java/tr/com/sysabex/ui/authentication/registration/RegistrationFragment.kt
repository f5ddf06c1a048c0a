/*
 * Runs the sign-up screen: it keeps one RegistrationVo inside the data binding and reads or writes
 * it from nearly every method, so onViewCreated must set it before onStart or any presenter
 * callback runs. Rx listeners on the input fields clear stale error hints and clean up the phone
 * and email input. The fragment also serves as the RegistrationMvpView that RegistrationPresenter
 * calls back with captcha, error, banner and navigation results. The captcha flow starts with
 * getCaptchaRequired, which leads to setCaptchaRequired, then showCaptcha, then getCaptcha, and
 * that last step ties the image and audio requests to one random UUID.
 */
package tr.com.sysabex.ui.authentication.registration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import java.util.UUID
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.SignupObsalioEvent
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.ui.RegistrationVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.ui.authentication.OnChangeScreenListener
import tr.com.sysabex.ui.authentication.ToolbarInterface
import tr.com.sysabex.ui.authentication.country.CountryFragment
import tr.com.sysabex.ui.authentication.faq.FaqAdapter
import tr.com.sysabex.ui.authentication.faq.FaqPopupMenu
import tr.com.sysabex.util.LocaleUtils
import tr.com.sysabex.util.TextUtils
import tr.com.sysabex.util.Utils
import tr.com.sysabex.util.android.activity.ActivityUtils
import tr.com.sysabex.util.extensions.prepareDataSource
import tr.com.sysabex.util.network.RequestUrl

class RegistrationFragment : BaseMvpFragment(), RegistrationMvpView {

    /**
     * Inflated once and kept across view recreation, so the views and the registrationVo bound to
     * them survive a trip through the back stack.
     */
    private lateinit var binding: RegistrationFragmentBinding
    /**
     * Assigned with a hard cast in onAttach, so a host that does not implement
     * OnChangeScreenListener fails with ClassCastException.
     */
    private var onChangeScreenListener: OnChangeScreenListener? = null
    /**
     * Assigned with a soft cast, so it is null when the host lacks ToolbarInterface and all
     * toolbar calls are then skipped.
     */
    private var toolbarInterface: ToolbarInterface? = null

    /**
     * Filled by RegistrationFragment$$PresentersBinder, which creates a new RegistrationPresenter
     * for this fragment.
     */
    @InjectPresenter
    internal lateinit var registrationPresenter: RegistrationPresenter

    /**
     * Built lazily on the first captcha audio play, then reused, and released and nulled in
     * onDestroyView.
     */
    private var exoPlayer: ExoPlayer? = null

    override var obsalioScreenEventCode: String? = "xyf"


    override fun onAttach(context: Context) {
        super.onAttach(context)
        onChangeScreenListener = context as OnChangeScreenListener
        toolbarInterface = context as? ToolbarInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns the existing root when the binding already exists, which keeps the typed values
        // and the VO instead of inflating a blank layout.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration, container, false)
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (::binding.isInitialized) {
            binding.registrationVo?.let {
                // Parceler wraps the VO so it fits in the Bundle, and onViewCreated unwraps it
                // under the same key.
                outState.putParcelable(STATE_REGISTRATION_VO, Parcels.wrap(it))
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A VO that is already bound means this binding survived an earlier view creation, so the
        // listeners and the captcha check below are not set up again.
        if (binding.registrationVo != null) {
            return
        }

        val currentDevice = savedInstanceState?.getParcelable<Parcelable>(STATE_REGISTRATION_VO)
        // With nothing saved, a fresh RegistrationVo is used.
        val registrationVo = Parcels.unwrap<RegistrationVo>(currentDevice) ?: RegistrationVo()

        // Runs for restored state too, so it replaces any earlier code with the device default; if
        // the default dial code is "90", phoneCode becomes "+90".
        registrationVo.phoneCode = "+${LocaleUtils.getDefaultDialCode(requireContext())}"

        binding.registrationVo = registrationVo
        binding.presenter = registrationPresenter

        val tilEmail = binding.etEmail
        setLoginTypeForAnalytics()

        binding.tvTopicProblem.setOnClickListener { view ->
            val faqPopupMenu = FaqPopupMenu(requireContext())
            faqPopupMenu.showPopup(
                false,
                binding.tvTopicProblem,
                FaqAdapter.OnItemClickListener {
                    faqPopupMenu.closePopup()
                    faqPopupMenu.showFaqItemDescriptionDialog(it)
                    // The label is "Q" plus the clicked item's 1-based position in registerItemVo;
                    // index 2 gives "Q3", and an id that is not found gives -1 + 1, which is "Q0".
                    analytics.firebaseAnalytics.logEvent(
                        "Functions",
                        "Support Form - Sign Up",
                        "Q" + (faqPopupMenu.registerItemVo.indexOfFirst { faqItemVo -> faqItemVo.id == it } + 1))
                })
        }

        val disposableClearCaptchaError = RxTextView.textChanges(binding.captcha.etCaptcha)
            .subscribe {
                // Only non-empty text clears the captcha error, so emptying the field leaves the
                // message in place.
                if (it.isNotEmpty()) {
                    binding.registrationVo?.setCaptchaErrorMessage("")
                }
            }
        registerDisposable(disposableClearCaptchaError)

        // Tapping the code field opens the country picker instead of taking typed input.
        val dialogClickDisposable = RxView.clicks(binding.etNumberCode).subscribe {
            showCountryDialog()
        }
        registerDisposable(dialogClickDisposable)
        // Drop the leading zero of a Turkish number once the field loses focus
        var disposable = RxView.focusChanges(binding.etNumber)
            .subscribe { hasFocus ->
                val phoneNumber = registrationVo.phoneNumber.get()
                // For example, "05321234567" becomes "5321234567"; only one leading zero is
                // removed per focus loss, and other dial codes are left alone.
                if (!hasFocus && registrationVo.phoneCode == LocaleUtils.getTurkishDialCode() && phoneNumber.startsWith("0")) {
                    binding.etNumber.setText(phoneNumber.substring(1))
                }
            }
        registerDisposable(disposable)

        disposable = RxTextView.textChangeEvents(binding.etNumber).subscribe {
            val text = it.text()
            // RxBinding emits the current text on subscribe, so a field that already holds text
            // clears its hint right away.
            if (text.isNotEmpty()) {
                registrationVo.setPhoneNumberErrorHint("")
            }
        }
        registerDisposable(disposable)
        disposable = RxTextView.textChangeEvents(tilEmail).subscribe {
            val text = it.text()
            if (text.isNotEmpty()) {
                registrationVo.setEmailErrorHint("")
            }
        }
        registerDisposable(disposable)

        // When the email field loses focus, its text is replaced by the output of
        // TextUtils.removeAllWhiteSpaces.
        disposable = RxView.focusChanges(tilEmail)
            .filter { !it }
            .map { tilEmail.text!!.toString() }
            .subscribe {
                tilEmail.setText(TextUtils.removeAllWhiteSpaces(it))
            }
        registerDisposable(disposable)

        disposable = RxView.clicks(binding.captcha.ivPlayCaptcha).subscribe {
            analytics.firebaseAnalytics.logEvent(
                "Functions",
                "Captcha",
                "Voice Click"
            )
            // Plays the audio for the current uuidCaptcha, so it matches the image on screen.
            playCaptchaAudio()
        }
        registerDisposable(disposable)

        // Listen to Info Banner click
        disposable = RxView.clicks(binding.infoBanner.root)
            .subscribe {
                onChangeScreenListener?.showAuthenticationSupportActivity(false)
            }
        registerDisposable(disposable)

        // Clear the "passwords do not match" error once the password changes
        RxTextView.textChanges(binding.newPassword.etPassword).subscribe {
            // Only the mismatch message is cleared, matched against the localized string; other
            // errors on the re-enter field, such as the empty-field one, stay.
            with(binding.registrationVo!!.reEnterPasswordVo) {
                if (errorMessage == getString(R.string.password_field_not_match))
                    errorMessage = ""
            }
        }

        RxView.clicks(binding.captcha.ivRefreshCaptcha)
            .subscribe {
                analytics.firebaseAnalytics.logEvent(
                    "Functions",
                    "Captcha",
                    "Change Click"
                )
                registrationPresenter.refreshCaptcha()
            }

        // The answer comes back through setCaptchaRequired.
        registrationPresenter.getCaptchaRequired()
    }

    override fun onStart() {
        super.onStart()
        initToolbar()
        // Relies on onViewCreated having bound the VO; when the captcha is shown, each start
        // fetches a new image and clears the old answer.
        val registrationVo = binding.registrationVo!!
        if (registrationVo.isShowCaptcha) {
            refreshCaptcha()
        }
        analytics.firebaseAnalytics.logScreen("Signup")
    }


    override fun onPause() {
        super.onPause()
        // initToolbar shows the FAQ button again on the next onStart.
        toolbarInterface?.setFaqButtonVisible(false)
    }

    private fun initToolbar() {
        toolbarInterface?.let { toolbarInterface ->
            toolbarInterface.setToolbarVisible(true)
            val title = getString(R.string.title_signup)
            toolbarInterface.setToolbarTitle(title)
            toolbarInterface.setFaqButtonVisible(true)
        }
    }

    private fun playCaptchaAudio() {
        if (exoPlayer == null)
            exoPlayer = SimpleExoPlayer.Builder(requireContext())
                .setTrackSelector(Utils.getTrackerSelector())
                .build()
        // The URL is the audio endpoint plus the same uuid used for the image in getCaptcha.
        exoPlayer?.prepareDataSource(
            requireContext(),
            RequestUrl.GET_CAPTCHA_AUDIO + binding.registrationVo!!.uuidCaptcha
        )
    }

    /**
     * The typed answer belonged to the old image, so it is emptied once a new uuid and image are
     * requested.
     */
    override fun refreshCaptcha() {
        getCaptcha()
        binding.registrationVo!!.captcha.set("")
    }

    private fun setLoginTypeForAnalytics() {
        val type: Int = 0
        analytics.firebaseAnalytics.setLoginType(type)
        analytics.obsalioAnalytics.loginType = type
    }

    override fun sendSignupErrorAnalytics(error: Throwable) {

        // Log Firebase Signup Event
        analytics.firebaseAnalytics.logSignupEvent(null, false, error)

        // Log Obsalio Signup Event >> Failed
        analytics.obsalioAnalytics.sendEvent(
            SignupObsalioEvent(false, error)
        )

    }

    private fun showCountryDialog() {
        val fragment = CountryFragment.newInstance()
        // The request code routes the picker's result back into onActivityResult.
        fragment.setTargetFragment(this, REQUEST_CODE_SELECT_COUNTRY)
        fragment.show(parentFragmentManager, fragment.javaClass.name)
    }

    override fun onDestroyView() {
        ActivityUtils.closeKeyboard(activity)
        // The player holds decoder and network resources, so it is freed with the view, and the
        // null makes the next play build a new one.
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroyView()
    }

    override fun showTermsScreen(signUpResultEntity: SignUpResultEntity, loginNeedEntity: LoginNeedEntity) {
        // The !! operators throw if the response has no value or no referenceToken.
        onChangeScreenListener?.showTermsScreenForRegistration(signUpResultEntity.value!!.referenceToken!!, loginNeedEntity)
    }

    /**
     * Each failure is logged, and a visible captcha is refreshed because its answer cannot be
     * reused; a PreconditionFailedException is then mapped by status to a banner or a captcha
     * prompt.
     */
    override fun showError(throwable: Throwable) {
        val vo = binding.registrationVo!!

        //Log Firebase + Obsalio Signup failure event
        analytics.firebaseAnalytics.logSignupEvent(null, false, throwable)
        analytics.obsalioAnalytics.sendEvent(SignupObsalioEvent(false, throwable))

        if (vo.isShowCaptcha) {
            registrationPresenter.refreshCaptcha()
        }
        if (throwable is PreconditionFailedException) {
            val preconditionErrorEntity = throwable.errorEntity
            when (preconditionErrorEntity.status) {
                "PHONE_NUMBER_IS_INVALID" -> {
                    showAlertBanner(R.string.gsm_number_is_invalid)
                    return
                }

                "SEQURITY_QUESTION_ANSWER_IS_INVALID",
                "4001" -> {
                    // With the captcha already visible, the error goes under it; otherwise the
                    // captcha is switched on so that the next attempt includes one.
                    if (vo.isShowCaptcha) {
                        vo.setCaptchaErrorMessage(getString(R.string.invalid_captcha))
                    } else {
                        showCaptcha()
                        showAlertBanner(getString(R.string.captcha_required))
                    }
                    return
                }

                "4002" -> {
                    // Unlike "4001", this status turns on the captcha and shows the banner even
                    // when the captcha is already visible.
                    showCaptcha()
                    showAlertBanner(getString(R.string.captcha_required))
                    return
                }

                "EMAIL_IS_ALREADY_EXIST" -> {
                    showAlertBanner(R.string.error_email_already_exist)
                    return
                }

                "INVALID_EMAIL", "EMAIL_FIELD_IS_INVALID" -> {
                    showAlertBanner(R.string.invalid_email)
                    return
                }

                "PHONE_NUMBER_IS_ALREADY_EXIST" -> {
                    showAlertBanner(R.string.error_phone_number_already_exist)
                    return
                }

                "EMAIL_IS_INVALID" -> {
                    showAlertBanner(getString(R.string.invalid_email))
                    return
                }

                "INVALID_PASSWORD" -> {
                    showAlertBanner(getString(R.string.error_invalid_password))
                    return
                }

                "TOO_MANY_REQUESTS" -> {
                    showAlertBanner(getString(R.string.error_signup_too_many_requests))
                    return
                }

                "SECURITY_QUESTION_ID_IS_INVALID" -> {
                    if (vo.isShowCaptcha) {
                        vo.setCaptchaErrorMessage(getString(R.string.error_signup_security_question_id_invalid))
                    } else {
                        showCaptcha()
                        showAlertBanner(getString(R.string.captcha_required))
                    }
                    return
                }

                else -> super.showError(throwable)
            }

            // The else branch has already delegated, so this return keeps precondition errors from
            // reaching the second super.showError call.
            return
        }
        super.showError(throwable)
    }

    override fun showError(errorCode: Int) {
        val vo = binding.registrationVo!!

        // Only codes 1, 3 and 4 set a field error; any other code only triggers the captcha
        // refresh below.
        when (errorCode) {
            1 -> vo.newPasswordVo.errorMessage =
                getString(R.string.password_error_invalid_text)
            4 -> vo.setEmailErrorHint(getString(R.string.invalid_email))
            3 -> vo.setPhoneNumberErrorHint(getString(R.string.gsm_number_is_invalid))
        }

        if (vo.isShowCaptcha) {
            registrationPresenter.refreshCaptcha()
        }
    }

    override fun setCaptchaRequired(required: Boolean) {
        // The preload dialog is hidden whatever the answer is.
        showPreloadDialog(false)
        if (required) {
            showCaptcha()
        }
    }

    private fun showCaptcha() {
        binding.registrationVo!!.isShowCaptcha = true
        getCaptcha()
    }

    private fun getCaptcha() {
        // A new random UUID per fetch links this image and the later audio request to one captcha;
        // the image URL is GET_CAPTCHA_IMAGE followed by the uuid.
        val uuid = UUID.randomUUID().toString()
        val registrationVo = binding.registrationVo!!
        registrationVo.uuidCaptcha = uuid

        val uuidCaptcha = registrationVo.uuidCaptcha

        Glide.with(requireContext())
            .load(RequestUrl.GET_CAPTCHA_IMAGE + uuidCaptcha)
            .into(binding.captcha.ivCaptcha)
    }

    /**
     * Marks each empty field; conterLine stays true only when email, both passwords and phone are
     * all filled. The empty-captcha analytics therefore fire only when the captcha is the only
     * blank field: with all four filled and the captcha empty they log, but with the phone also
     * empty they do not.
     */
    override fun sendFillField() {
        val vo = binding.registrationVo!!

        var conterLine: Boolean = true
        if (vo.email.get().isEmpty()) {
            vo.setEmailErrorHint(getString(R.string.you_have_fill_mail))
            conterLine = false
        }

        if (vo.newPasswordVo.password.isEmpty()) {
            vo.newPasswordVo.errorMessage = getString(R.string.you_have_fill_password)
            conterLine = false
        }

        if (vo.reEnterPasswordVo.password.isEmpty()) {
            vo.reEnterPasswordVo.errorMessage = getString(R.string.you_have_fill_password)
            conterLine = false
        }

        if (vo.phoneNumber.get().isEmpty()) {
            vo.setPhoneNumberErrorHint(getString(R.string.you_have_fill_gcm_number))
            conterLine = false
        }

        if (vo.isShowCaptcha && vo.captcha.isEmpty()) {
            vo.setCaptchaErrorMessage(getString(R.string.text_empty))

            if (conterLine) {
                analytics.firebaseAnalytics.logSignupEvent(false, "EMPTY_CAPTCHA")
                analytics.obsalioAnalytics.sendEvent(
                    SignupObsalioEvent(false, "INCORRECT_CAPTCHA")
                )
            }
        }
    }

    override fun sendFillField(preconditionErrorEntity: PreconditionErrorEntity) {
        /*
         * Precondition error ile filed alanların kırmızı olmasını sağlıyoruz.
         * */
        val registrationVo =
            binding.registrationVo!!
        var conterLine = true
        // Only one status is handled per call; conterLine turns false when the status is one of
        // these three.
        when (preconditionErrorEntity.status) {
            "PHONE_NUMBER_FIELD_IS_EMPTY" -> {
                registrationVo.setPhoneNumberErrorHint(getString(R.string.you_have_fill_gcm_number))
                conterLine = false
            }
            "EMAIL_FIELD_IS_EMPTY" -> {
                registrationVo.setEmailErrorHint(getString(R.string.you_have_fill_mail))
                conterLine = false
            }
            "PASSWORD_FIELD_IS_EMPTY" -> {
                registrationVo.newPasswordVo.errorMessage = getString(R.string.you_have_fill_password)
                conterLine = false
            }
        }

        if (registrationVo.isShowCaptcha) {
            val captcha = registrationVo.captcha
            if (captcha.isEmpty()) {
                registrationVo.setCaptchaErrorMessage(getString(R.string.text_empty))

                // The captcha analytics are sent only when the status matched none of the three
                // field cases.
                if (conterLine) {
                    analytics.firebaseAnalytics.logSignupEvent(false, "EMPTY_CAPTCHA")
                    analytics.obsalioAnalytics.sendEvent(
                        SignupObsalioEvent(false, "INCORRECT_CAPTCHA")
                    )
                }
            }
        }
    }

    override fun passwordNotEquals() {
        with(binding.registrationVo!!) {
            // This exact string is what the listener on the new-password field compares against to
            // clear the error.
            reEnterPasswordVo.errorMessage = getString(R.string.password_field_not_match)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not OK are ignored; an OK result must carry data with CODE_COUNTRY, or
        // the !! operators throw.
        if (resultCode == Activity.RESULT_OK) {
            val registrationVo = binding.registrationVo!!
            if (requestCode == REQUEST_CODE_SELECT_COUNTRY) {
                val code = data!!.getStringExtra(CODE_COUNTRY)!!
                // The code is stored exactly as the picker returned it.
                registrationVo.phoneCode = code
            }
        }
    }

    override fun showAlertBanner(@StringRes stringRes: Int) {
        val on = getString(stringRes)
        // Resolves the resource, then uses the text overload.
        showAlertBanner(on)
    }

    fun showAlertBanner(text: String) {
        val registrationVo = binding.registrationVo!!
        // The text is set before the visibility flag, so the banner never appears with old text.
        registrationVo.setAlertBannerText(text)
        registrationVo.setShowAlertBanner(true)
    }


    override fun showInfoBanner(@StringRes stringRes: Int) {
        val binding = binding.registrationVo!!
        binding.setShowInfoBanner(true)
    }

    override fun dismissBanners() {
        val binding = binding.registrationVo!!
        // Hides both banners at once.
        binding.setShowInfoBanner(false)
        binding.setShowAlertBanner(false)
    }

    override fun closeKeyboardAndScrollUp() {
        ActivityUtils.closeKeyboard(requireActivity())
        // Scrolls the form back to its top after the keyboard is closed.
        binding.scrollView.fullScroll(View.FOCUS_UP)
    }

    /**
     * Logs the failure, refreshes a visible captcha because its answer is used up, and shows the
     * text in the alert banner.
     */
    override fun showPasswordError(errorText: String) {
        //Log Firebase + Obsalio Password Error event
        analytics.firebaseAnalytics.logSignupEvent(false, "INVALID_PASSWORD")
        analytics.obsalioAnalytics.sendEvent(
            SignupObsalioEvent(false, "INVALID_PASSWORD")
        )

        if (binding.registrationVo!!.isShowCaptcha) {
            registrationPresenter.refreshCaptcha()
        }
        showAlertBanner(errorText)
    }

    override fun showPasswordError(@StringRes errorStringId: Int) =
        showPasswordError(getString(errorStringId))

    companion object {
        const val CODE_COUNTRY = "CODE_COUNTRY"
        // Matched in onActivityResult to recognize the country picker's result.
        private const val REQUEST_CODE_SELECT_COUNTRY = 3
        private const val STATE_REGISTRATION_VO = "STATE_REGISTRATION_VO"

        // Each read builds a new fragment rather than returning a shared one.
        val instance: RegistrationFragment
            get() = RegistrationFragment()
    }
}
