/*
 * Drives the login screen. It gathers the login name, the password and an optional captcha into a
 * LoginVo bound to the layout, and hands the login to LoginPresenter. The presenter replies
 * through the view methods, which show banners or field errors, reveal or reload the captcha, or
 * move to another screen. onViewCreated sets up the LoginVo, subscribes the input listeners and
 * asks whether a captcha is needed. Nearly every callback reads binding.loginVo with !!, so all of
 * them depend on onViewCreated having run first. The captcha image and audio URLs share the UUID
 * stored in loginVo.
 */
package tr.com.sysabex.ui.authentication.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import java.util.Locale
import java.util.UUID
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.error.LoginRequiredVerifyEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.ui.CaptchaVo
import tr.com.sysabex.data.ui.LoginVo
import tr.com.sysabex.presentation.authentication.LoginPresenter
import tr.com.sysabex.ui.authentication.BaseAuthenticationFragment
import tr.com.sysabex.ui.authentication.OnChangeScreenListener
import tr.com.sysabex.ui.authentication.ToolbarInterface
import tr.com.sysabex.ui.authentication.faq.FaqAdapter
import tr.com.sysabex.ui.authentication.faq.FaqPopupMenu
import tr.com.sysabex.ui.autosync.AutoSyncActivity
import tr.com.sysabex.ui.autosync.AutoSyncFeatureMvpView
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.TextUtils
import tr.com.sysabex.util.Utils
import tr.com.sysabex.util.ValidationUtils
import tr.com.sysabex.util.android.activity.ActivityUtils
import tr.com.sysabex.util.extensions.prepareDataSource
import tr.com.sysabex.util.network.RequestUrl

/**
 * Acts as the view for both the login presenter and the auto-sync presenter, which it calls once
 * login succeeds.
 */
class LoginFragment : BaseAuthenticationFragment(), LoginMvpView, AutoSyncFeatureMvpView {

    /**
     * Injected by the MVP library, which binds it to this view.
     */
    @InjectPresenter
    internal lateinit var loginPresenter: LoginPresenter

    @InjectPresenter
    internal lateinit var autoSyncFeaturePresenter: AutoSyncFeaturePresenter

    /**
     * Kept for the fragment's whole life, not just one view, so that a recreated view reuses the
     * same binding and its LoginVo.
     */
    private lateinit var binding: LoginFragmentBinding

    /**
     * Created on the first captcha audio click and released in onDestroyView.
     */
    private var exoPlayer: ExoPlayer? = null

    private var onChangeScreenListener: OnChangeScreenListener? = null

    private var toolbarInterface: ToolbarInterface? = null

    override var obsalioScreenEventCode: String? = "quu"

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A hard cast, so the host activity must implement OnChangeScreenListener or attaching
        // throws; the toolbar interface is optional.
        onChangeScreenListener = context as OnChangeScreenListener
        toolbarInterface = context as? ToolbarInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only once, so a view rebuilt from the back stack keeps the input already bound.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null loginVo means listeners and data were set up on an earlier pass, so the only
        // step repeated is loading a fresh captcha.
        if (binding.loginVo != null) {
            // we already have loginVo
            refreshCaptcha()
            return
        }

        // First pass: restore the Parceler-wrapped state saved in onSaveInstanceState, or else
        // start with an empty LoginVo.
        val loginVo: LoginVo =
            Parcels.unwrap(savedInstanceState?.getParcelable(STATE_LOGIN_VO)) ?: LoginVo()

        // The captcha block stays hidden until the presenter says one is required.
        binding.captcha.llCaptcha.visibility = View.GONE
        binding.loginVo = loginVo
        binding.presenter = loginPresenter

        // Strips whitespace on every focus change, and fixes the dial code when the field loses
        // focus.
        var disposable = RxView.focusChanges(binding.etEmail).subscribe { hasFocus -> prepareValidLogin(hasFocus) }
        registerDisposable(disposable)
        // Any typed character clears the matching error hint, so errors only last until the user
        // edits the field.
        disposable = RxTextView.textChangeEvents(binding.etEmail).subscribe { event ->
            if (event.text().isNotEmpty()) {
                loginVo.emailErrorHint = ""
            }
        }
        registerDisposable(disposable)

        disposable = RxTextView.textChangeEvents(binding.newPassword.etPassword).subscribe { event ->
            if (event.text().isNotEmpty()) {
                loginVo.newPasswordVo.errorMessage = ""
            }
        }
        registerDisposable(disposable)

        disposable = RxTextView.textChanges(binding.captcha.etCaptcha).subscribe {
            if (it.isNotEmpty()) {
                binding.loginVo?.captchaErrorMessage = ""
            }
        }
        registerDisposable(disposable)

        disposable = RxView.clicks(binding.captcha.ivPlayCaptcha).subscribe {
            analytics.firebaseAnalytics.logEvent(
                "Functions", "Captcha", "Voice Click"
            )

            playCaptchaAudio()
        }
        registerDisposable(disposable)

        RxView.clicks(binding.captcha.ivRefreshCaptcha).subscribe {
            analytics.firebaseAnalytics.logEvent(
                "Functions", "Captcha", "Change Click"
            )

            loginPresenter.refreshCaptcha()
        }

        // Normalises the login the same way as on losing focus, then tags analytics with 0 for a
        // GSM number and 1 for anything else before calling the presenter.
        disposable = RxView.clicks(binding.tvLogin).subscribe {
            prepareValidLogin(false)

            closeKeyboardAndScrollUp()

            val login = loginVo.login.get()

            if (ValidationUtils.validateGsmNumber(ValidationUtils.getFixedLogin(login))) {
                setLoginTypeForAnalytics(0)
            } else {
                setLoginTypeForAnalytics(1)
            }

            loginPresenter.login(loginVo)
        }
        registerDisposable(disposable)

        disposable = RxView.clicks(binding.infoBanner.root).subscribe {
            onChangeScreenListener?.showAuthenticationSupportActivity()
        }
        registerDisposable(disposable)

        binding.tvTopicProblem.setOnClickListener {
            val popupMenu = FaqPopupMenu(requireContext())
            popupMenu.showPopup(
                true, binding.tvTopicProblem, object : FaqAdapter.OnItemClickListener {
                    override fun onItemClick(id: Int) {
                        popupMenu.closePopup()
                        popupMenu.showFaqItemDescriptionDialog(id)

                        // indexOfFirst is zero-based and returns -1 when no item matches. The
                        // label is one-based, so index 2 logs "Q3" and a missing id logs "Q0".
                        val faqIndex = popupMenu.loginItemsVo.indexOfFirst { faqItemVo ->
                            faqItemVo.id == id
                        }

                        analytics.firebaseAnalytics.logEvent(
                            "Functions", "Support Form - Login", "Q${faqIndex + 1}"
                        )
                    }
                })
        }

        // The presenter answers through setCaptchaRequired.
        loginPresenter.getCaptchaRequired()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving state can happen before the view exists, so both the binding and its LoginVo are
        // checked first.
        if (::binding.isInitialized && binding.loginVo != null) {
            outState.putParcelable(STATE_LOGIN_VO, Parcels.wrap(binding.loginVo))
        }

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        initToolbar()
        analytics.firebaseAnalytics.logScreen("Login")
    }

    override fun onPause() {
        super.onPause()

        // Hidden while paused; onStart shows the button again through initToolbar.
        toolbarInterface?.setFaqButtonVisible(false)
    }

    /**
     * Removes all whitespace from the field. When the field is not focused, it replaces the text
     * with loginVo.login passed through getLoginWithFixedDialCode.
     */
    private fun prepareValidLogin(isEditTextFocused: Boolean) {
        val etEmail = binding.etEmail
        etEmail.setText(TextUtils.removeAllWhiteSpaces(etEmail.text!!.toString()))
        if (!isEditTextFocused) {
            val loginVo = binding.loginVo!!
            val login = loginVo.login.get()
            etEmail.setText(ValidationUtils.getLoginWithFixedDialCode(login))
        }
    }

    private fun initToolbar() {
        toolbarInterface?.let {
            it.setToolbarVisible(true)
            it.setToolbarTitle(getString(R.string.l_login))
            it.setFaqButtonVisible(true)
        }
    }

    /**
     * Builds one player and reuses it. Each click prepares a new source for the audio URL of the
     * current captcha UUID, so the audio matches the image shown.
     */
    private fun playCaptchaAudio() {
        if (exoPlayer == null) {
            exoPlayer = SimpleExoPlayer.Builder(requireContext())
                .setTrackSelector(Utils.getTrackerSelector())
                .build()
        }

        exoPlayer?.prepareDataSource(requireContext(), RequestUrl.GET_CAPTCHA_AUDIO + binding.loginVo!!.uuidCaptcha)
    }

    /**
     * Setting the player to null makes the next view build a new one, not touch a released player.
     */
    override fun onDestroyView() {
        ActivityUtils.closeKeyboard(activity)
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroyView()
    }

    /**
     * Screen displaying
     */
    override fun showMainScreen() {
        val activity = requireActivity()

        // Sends the successful login to the Adjust and Facebook analytics.
        analytics.sendAdjustEvent("y0gtrx")
        analytics.sendFacebookEvent("LOGIN")

        ActivityUtils.closeKeyboard(activity)

        // What comes after login is decided by the auto-sync status check, not by opening
        // MainActivity here.
        autoSyncFeaturePresenter.checkAutoSyncFeatureStatus()
    }

    override fun showPasscodeScreen() {
        val activity = requireActivity()

        startActivity(PasscodeAndTouchIdActivity.newIntent(activity, true))
    }

    /**
     * Every error also loads a new captcha. Codes 0, 3 and 10 map to alert banners; any other
     * code, such as 7, shows a toast "Unhandled error: 7".
     */
    override fun showError(errorCode: Int) {
        refreshCaptcha()

        when (errorCode) {
            0 -> showAlertBanner(R.string.error_login_denied)
            3 -> showAlertBanner(R.string.error_message_sysabex_password_disabled)
            10 -> showAlertBanner(R.string.account_blocked)
            else -> {
                val errorMessage = String.format(Locale.getDefault(), "Unhandled error: %d", errorCode)
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * If the captcha was already shown, the answer was wrong: show an error, load a new image and
     * log INCORRECT_CAPTCHA. Otherwise the server now demands a captcha, so reveal it and log
     * CAPTCHA_REQUIRED.
     */
    override fun handleInvalidCaptcha() {
        if (binding.loginVo!!.isShowCaptcha) {
            binding.loginVo?.captchaErrorMessage = getString(R.string.invalid_captcha)
            refreshCaptcha()
            sendLoginErrorAnalytics("INCORRECT_CAPTCHA")
        } else {
            showCaptcha()
            sendLoginErrorAnalytics("CAPTCHA_REQUIRED")
        }
    }

    override fun showAlertBanner(@StringRes stringRes: Int) {
        with(binding.loginVo!!) {
            alertBannerText = getString(stringRes)
            isShowAlertBanner = true
        }
    }

    /**
     * Only sets the visibility flag.
     */
    override fun showInfoBanner(@StringRes stringRes: Int) {
        with(binding.loginVo!!) {
            isShowInfoBanner = true
        }
    }

    override fun dismissBanners() {
        with(binding.loginVo!!) {
            isShowInfoBanner = false
            isShowAlertBanner = false
        }
    }

    override fun showForgotScreen() {
        onChangeScreenListener?.showForgotScreen()
    }

    /**
     * Reloads only when the user has typed something in the captcha field, clearing that answer
     * first.
     */
    override fun tryRefreshCaptcha() {
        binding.loginVo!!.let {
            if (!it.captcha.isEmpty()) {
                it.captcha.set("")
                getCaptcha()
            }
        }
    }

    /**
     * Reloads whenever the captcha is visible, whatever the field holds.
     */
    override fun refreshCaptcha() {
        binding.loginVo!!.let {
            if (it.isShowCaptcha) {
                it.captcha.set("")
                getCaptcha()
            }
        }
    }

    override fun showCaptcha() {
        binding.loginVo!!.isShowCaptcha = true
        getCaptcha()
    }

    /**
     * Flags only fields that are empty. The captcha is checked only while it is visible, so a
     * hidden captcha never blocks the form.
     */
    override fun needFillField() {
        with(binding.loginVo!!) {
            if (login.get().isEmpty()) {
                emailErrorHint = getString(R.string.you_have_fill_mail_or_phone_number)
            }

            if (newPasswordVo.password.isEmpty()) {
                newPasswordVo.errorMessage = getString(R.string.you_have_fill_password)
            }

            if (isShowCaptcha && captcha.get().isEmpty()) {
                captchaErrorMessage = getString(R.string.captcha_empty)
            }
        }
    }

    override fun showLoginHint(@StringRes stringRes: Int) {
        binding.loginVo!!.emailErrorHint = getString(stringRes)
    }

    override fun showPasswordHint(@StringRes stringRes: Int) {
        binding.loginVo!!.newPasswordVo.errorMessage = getString(stringRes)
    }

    override fun showSignupRequiredDialog() {
        val activity = activity

        ActivityUtils.closeKeyboard(activity)

        DialogManager.getInstance().showErrorDialog(
            requireActivity(), R.string.error, R.string.signup_required, { _, _ ->
                onChangeScreenListener?.showRegistrationScreen()
            })
    }

    /**
     * False changes nothing, so a captcha already shown stays shown.
     */
    override fun setCaptchaRequired(isCaptchaRequired: Boolean) {
        if (isCaptchaRequired) {
            showCaptcha()
        }
    }

    /**
     * Navigation runs through startNextScreen as a Runnable, not at once.
     */
    override fun showEmailEntryScreen() {
        startNextScreen(Runnable {
            val activity = activity

            ActivityUtils.closeKeyboard(activity)

            onChangeScreenListener?.showEmailEntryAfterLoginScreen()
        })
    }

    override fun showTermsScreen() {
        startNextScreen(Runnable {
            val activity = activity

            ActivityUtils.closeKeyboard(activity)

            onChangeScreenListener?.showTermsScreen()
        })
    }

    /**
     * Hands the entered login and password to the next screen so they need not be typed again.
     */
    override fun showMsisdnEntryScreen() {
        startNextScreen(Runnable {
            val loginVo = binding.loginVo!!
            val loginNeedEntity = LoginNeedEntity().apply {
                email = loginVo.login.get()
                password = loginVo.newPasswordVo.password
            }

            ActivityUtils.closeKeyboard(activity)

            onChangeScreenListener?.showMsisdnEntryScreen(loginNeedEntity)
        })
    }

    /**
     * CLEAR_TOP and NEW_TASK together with finish() take the login activity out of the back stack.
     */
    override fun showAutoSyncScreen() {
        startNextScreen(Runnable {
            val activity = requireActivity()
            val intent = AutoSyncActivity.newIntent(activity)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            activity.startActivity(intent)
            activity.finish()
        })
    }

    override fun startMainScreen() {
        startNextScreen(Runnable {
            val activity = requireActivity()
            activity.startActivity(MainActivity.newIntent(activity))
            activity.finish()
        })
    }

    /**
     * Each call makes a new random UUID and stores it in loginVo, then loads the image for it. If
     * the UUID is "abc", the image comes from GET_CAPTCHA_IMAGE + "abc" and later audio from
     * GET_CAPTCHA_AUDIO + "abc".
     */
    private fun getCaptcha() {
        val captchaVo: CaptchaVo = binding.loginVo!!
        val uuid = UUID.randomUUID().toString()
        captchaVo.uuidCaptcha = uuid

        Glide.with(requireContext())
            .load(RequestUrl.GET_CAPTCHA_IMAGE + captchaVo.uuidCaptcha)
            .into(binding.captcha.ivCaptcha)
    }

    private fun closeKeyboardAndScrollUp() {
        ActivityUtils.closeKeyboard(requireActivity())
        binding.scrollView.fullScroll(View.FOCUS_UP)
    }

    /**
     * A new captcha is loaded before leaving, so returning to this screen shows a fresh one.
     */
    override fun showSelectVerify(loginRequiredVerifyEntity: LoginRequiredVerifyEntity) {
        refreshCaptcha()

        ActivityUtils.closeKeyboard(activity)

        onChangeScreenListener?.showSelectVerifyScreen(loginRequiredVerifyEntity)
    }

    companion object {

        /**
         * Bundle key for the wrapped LoginVo.
         */
        private const val STATE_LOGIN_VO = "STATE_LOGIN_VO"

        fun getInstance(): LoginFragment {
            return LoginFragment()
        }
    }
}
