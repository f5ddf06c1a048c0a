/*
 * Drives the login screen: it shows the Google and Apple sign-in buttons according to
 * remote-config flags and, for Google, the detected store type. It also turns presenter callbacks
 * into navigation, dialogs, analytics events and activity launches. The host activity must
 * implement AuthNavigator, which is captured in onAttach, and most flows go through it; the
 * main-screen and auto-sync launches instead start activities directly and finish the host.
 * Results arrive through fragment result listeners registered in onCreate, on the child manager
 * for dialog results and on the parent manager for toast messages. The sign-in managers exist only
 * after onViewCreated has decided to show their buttons, and the callbacks that use them rely on
 * that order.
 */
package unnamed

import tr.com.sysabex.util.android.activity.ActivityUtils

import android.content.Context
import com.arellomobile.mvp.presenter.InjectPresenter
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tr.com.sysabex.data.error.LoginRequiredVerifyEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.ui.autosync.AutoSyncActivity
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import tr.com.sysabex.akillidepo.R

class LoginFragment : BaseFragment(), LoginVerifyContract, AutoSyncView2, FragmentResultListener {

    /**
     * Other fragments use these keys to post a message through the parent fragment manager, which
     * this fragment shows as a fading banner.
     */
    companion object LoginFragmentFactory {
        const val requestKeyShowToast = "REQUEST_KEY_SHOW_TOAST"
        const val bundleKeyToastMessage = "BUNDLE_KEY_TOAST_MESSAGE"

        /**
         * Attaches an empty Bundle so that arguments is never null, even though nothing is stored
         * in it.
         */
        fun createInstance(): Fragment {
            var fragment = LoginFragment()
            fragment.arguments = Bundle(1)
            return fragment
        }
    }

    @InjectPresenter
    lateinit var loginPresenter: SocialLoginPresenter
    @InjectPresenter
    lateinit var autoSyncFeaturePresenter: AutoSyncPresenter
    /**
     * Inflated once and kept across view recreations, so onCreateView returns the same root when
     * the fragment comes back from the back stack.
     */
    private lateinit var binding: LoginBinding

    private var toolbarHost: ToolbarInterface? = null
    /**
     * Assigned with a hard cast in onAttach, so a host that does not implement AuthNavigator fails
     * at attach time; the optional toolbar host above uses a safe cast instead.
     */
    private var loginNavigator: AuthNavigator? = null

    /**
     * Lateinit and created only when the Google button is shown; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleLoginManager: GoogleLoginManager
    /**
     * Created only when the Apple flag is true, so the same rule applies.
     */
    private lateinit var appleLoginManager: AppleLoginManager

    /**
     * Resolved lazily from Koin on first access, guarded by a lock.
     */
    private val remoteConfig: FirebaseRemoteConfig by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Default value, returned by getScreenName until setScreenName replaces it.
     */
    private var screenName: String? = "quu"

    /**
     * The manager is built before the button becomes visible, so a tap can never reach an
     * uninitialized manager.
     */
    private fun updateAppleLoginVisibility() {
        val isAppleEnabled = remoteConfig.getBoolean("apple_login_enabled")
        if (isAppleEnabled) {
            initAppleLogin()
        }
        binding.clAppleLogin.visibility = when (isAppleEnabled) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Both checks must pass: for example, a true flag on a non-GMS store still hides the button
     * and leaves the manager unset.
     */
    private fun updateGoogleLoginVisibility() {
        val storeType = StoreTypeResolver.resolve(requireContext())
        val show = remoteConfig.getBoolean("google_login_enabled")
                && storeType == StoreType.GMS
        if (show) {
            googleLoginManager = GoogleLoginManager(requireContext())
        }
        binding.clGoogleLogin.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Called from onViewCreated, once binding exists, because both helpers write to binding views.
     */
    private fun updateLoginButtons() {
        updateGoogleLoginVisibility()
        updateAppleLoginVisibility()
    }

    private fun initAppleLogin() {
        // On success the Apple ID token goes to the presenter; a cancel is ignored and the screen
        // stays as it is.
        val callback = object : AppleLoginCallback {
            override fun onSuccess(idToken: String) {
                loginPresenter.loginWithApple(idToken)
            }
            override fun onCancel() {}
        }
        appleLoginManager = AppleLoginManager(
            requireActivity(),
            callback
        )
    }

    /**
     * Runs from onStart, so the toolbar is reset each time the screen becomes visible again; it
     * does nothing if the host lacks ToolbarInterface.
     */
    private fun resetToolbar() {
        toolbarHost?.run {
            setHomeButtonVisible(true)
            setMenuVisible(false)
            setTitle(null)
            setElevationEnabled(false)
            setTitleGravity(Gravity.START)
        }
    }

    /**
     * CLEAR_TOP plus NEW_TASK, followed by finish(), removes the host activity, so Back does not
     * return to login.
     */
    private fun launchAutoSyncScreen(isPhoneMissing: Boolean) {
        val context = requireActivity()
        context.run {
            startActivity(
                AutoSyncActivity.newIntent(this, isPhoneMissing).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
            finish()
        }
    }

    /**
     * The token goes into the field that matches the login type; any other type (for example GSM
     * or EMAIL) sends the email alone.
     */
    private fun submitLoginNeed(email: String, loginType: LoginMethodType, token: String) {
        val requestEntity = LoginNeedEntity().apply {
            this.email = email
            when(loginType){
                LoginMethodType.APPLE -> this.appleToken = token
                LoginMethodType.GOOGLE -> this.googleToken = token
                else -> {}
            }
        }
        val activity = requireActivity()
        ActivityUtils.closeKeyboard(activity)
        loginNavigator?.submitLogin(requestEntity)
    }

    /**
     * Timeline: a 300 ms fade-in, 3000 ms of display, then a 300 ms fade-out that ends in GONE, so
     * each message is visible for about 3.6 s.
     */
    private fun showSuccessBanner(message: String) {
        val banner = binding.messageBanner.root
        val textView = binding.messageBanner.messageText
        textView.text = message

        banner.visibility = View.VISIBLE
        banner.alpha = 0f
        banner.animate().alpha(1f).setDuration(300).start()

        // Tied to the view lifecycle, so the delayed fade-out is cancelled if the view is
        // destroyed before 3 s have passed.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3000)
            banner.animate().alpha(0f).setDuration(300)
                .withEndAction {
                    banner.visibility = View.GONE
                }
                .start()
        }
    }

    private fun proceedAfterLogin() {
        val activity = requireActivity()
        ActivityUtils.closeKeyboard(activity)
        loginNavigator?.finishAuth()
    }

    private fun openMainScreen() {
        val activity = requireActivity()
        activity.run {
            startActivity(
                MainActivity.FACTORY.newIntent(this)
            )
            finish()
        }
    }

    /**
     * Records the page, hides the keyboard, then asks the auto-sync presenter to proceed, passing
     * the current gallery permission and access level.
     */
    override fun trackLoginScreen() {
        analytics().run {
            setPageId("y0gtrx")
            setPageName("LOGIN")
        }

        val activity = requireActivity()
        ActivityUtils.closeKeyboard(activity)

        autoSyncFeaturePresenter.requestAutoSync(
            isPhoneNoExists = false,
            hasGalleryPermission = PermissionUtils.hasGalleryPermission(requireContext()),
            PermissionUtils.getGalleryAccessLevel(requireContext())
        )
    }

    override fun getScreenName(): String? {
        return screenName
    }

    override fun registerWithCaptcha(token: String, email: String, loginType: LoginMethodType) {
        runSafely {
            submitLoginNeed(email, loginType, token)
        }
    }

    override fun showLoginRequired() {
        autoSyncFeaturePresenter.requestAutoSync(
            isPhoneNoExists = false,
            hasGalleryPermission = PermissionUtils.hasGalleryPermission(requireContext()),
            PermissionUtils.getGalleryAccessLevel(requireContext())
        )
    }

    /**
     * Google logins get the gsm_* strings and all other types get the generic ones, with the email
     * formatted into the message; closing the dialog opens the navigator's retry dialog with the
     * type's enum name.
     */
    override fun showLoginConfirm(token: String, email: String, loginType: LoginMethodType) {
        val (titleRes, messageRes) = when (loginType) {
            LoginMethodType.GOOGLE -> R.string.gsm_login_mail_title to R.string.gsm_login_mail_desc
            else -> R.string.login_mail_title to R.string.login_mail_desc
        }
        val message = getString(messageRes, email)
        val dialogHelper = DialogHelper.getInstance()
        dialogHelper.showErrorDialog(
            requireActivity(),
            getString(titleRes),
            message,
            getString(R.string.close)
        ) { _, _ ->
            loginNavigator?.showRetryDialog(null, token, email, loginType.name)
        }
    }

    override fun showLoginVerify(loginRequiredVerifyEntity: LoginRequiredVerifyEntity) {
        loginNavigator?.openVerify(loginRequiredVerifyEntity, isRegister = false)
    }

    override fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }


    override fun onWelcomeLogin() {
        runSafely {
            openMainScreen()
        }
    }

    override fun onAutoSyncRequested(isPhoneNoExists: Boolean) {
        runSafely {
            launchAutoSyncScreen(isPhoneNoExists)
        }
    }

    override fun openPasscodeSetup() {
        val activity = requireActivity()
        startActivity(
            PasscodeAndTouchIdActivity.newIntent(activity, true)
        )
    }

    override fun onLoginFailed(loginMethod: Int) {}

    override fun onLoginAccepted() {
        runSafely {
            proceedAfterLogin()
        }
    }

    /**
     * Shown on childFragmentManager, where onCreate registered the LOGIN_CONTINUE and
     * WELCOME_LOGIN result listeners.
     */
    override fun submitCode(token: String, email: String, loginType: String) {
        val dialogFragment = GoogleLoginRequiredDialogFragment.newInstance(
            token,
            email,
            loginType
        )
        dialogFragment.show(childFragmentManager, "GoogleLoginRequiredDialogFragment")
    }

    override fun onLoginCleared() {}

    /**
     * Uses the same string choice as showLoginConfirm, but as a confirm dialog whose click opens
     * the retry dialog.
     */
    override fun resendWithCaptcha(email: String, token: String, loginType: LoginMethodType) {
        val dialogHelper = DialogHelper.getInstance()
        val (titleRes, messageRes) = when (loginType) {
            LoginMethodType.GOOGLE -> R.string.gsm_login_mail_title to R.string.gsm_login_mail_desc
            else -> R.string.login_mail_title to R.string.login_mail_desc
        }

        dialogHelper.showConfirmDialog(
            requireActivity(),
            getString(titleRes),
            getString(messageRes, email),
            onClickListener = { _, _ ->
                loginNavigator?.showRetryDialog(null, token, email, loginType.name)
            }
        )
    }

    /**
     * Logs Google as the method and then starts Google sign-in; a null result ends the flow
     * without calling the presenter. This needs googleLoginManager, which exists only if the
     * Google button was shown.
     */
    override fun showVerifySuccess() {
        analytics().loginEvents().trackLoginMethod(LoginMethodType.GOOGLE)

        lifecycleScope.launch {
            val result = googleLoginManager.googleSignIn()
            result?.let {
                loginPresenter.loginWithGoogle(it.idToken, it.id)
            }
        }
    }

    /**
     * Logs Apple as the method and starts Apple sign-in; this needs appleLoginManager, which is
     * set only when the Apple flag is true.
     */
    override fun showVerifyError() {
        analytics().loginEvents().trackLoginMethod(LoginMethodType.APPLE)
        appleLoginManager.signIn()
    }

    /**
     * The !! throws if the fragment is not attached, because loginNavigator is then null.
     */
    override fun showRetry() {
        loginNavigator!!.openLoginByMethod(loginMethodType = LoginMethodType.GSM)
    }

    override fun showRegisterStart() {
        loginNavigator?.openRegister(null)
    }

    override fun hideProgress() {
        loginNavigator!!.openLoginByMethod(loginMethodType = LoginMethodType.EMAIL)
    }

    /**
     * Runs before onCreate, so both hosts are available to every later callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        loginNavigator = context as AuthNavigator
        toolbarHost = context as? ToolbarInterface
    }

    /**
     * Each listener is scoped to this fragment's lifecycle. The child keys carry results from
     * dialogs shown on childFragmentManager, and the toast key is on the parent manager so that
     * sibling fragments can post to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_LOGIN_CONTINUE", this, this)
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_WELCOME_LOGIN", this, this)

        parentFragmentManager.setFragmentResultListener(requestKeyShowToast, this, this)
    }

    /**
     * The isInitialized check keeps the existing binding when the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.page_login, container, false)
        }
        return binding.root
    }

    /**
     * The keyboard is closed while the activity is still reachable, before super tears down the
     * view.
     */
    override fun onDestroyView() {
        val activity = requireActivity()
        ActivityUtils.closeKeyboard(activity)
        super.onDestroyView()
    }


    /**
     * For LOGIN_CONTINUE, the token and email must be present or !! throws, and the method string
     * is parsed by fromString. Toast messages are dropped if they are null or empty, or if no
     * binding exists yet.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "REQUEST_KEY_LOGIN_CONTINUE" -> {
                val token = result.getString("ARG_KEY_TOKEN")!!
                val email = result.getString("ARG_EMAIL")!!
                val loginType = LoginMethodType.fromString(result.getString("ARG_METHOD_TYPE"))
                loginNavigator?.continueLogin(token, email, loginType)
            }
            "REQUEST_KEY_WELCOME_LOGIN" -> {
                onWelcomeLogin()
            }

            requestKeyShowToast -> {
                val message = result.getString(bundleKeyToastMessage)
                if (!message.isNullOrEmpty() && ::binding.isInitialized) {
                    showSuccessBanner(message)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        resetToolbar()
        analytics().loginEvents().trackScreen("Login")
    }

    /**
     * The presenter is bound before the buttons update, so data-binding click handlers have a
     * target.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.presenter = loginPresenter
        updateLoginButtons()
    }

    override fun onLoginDismissed() {}
}
