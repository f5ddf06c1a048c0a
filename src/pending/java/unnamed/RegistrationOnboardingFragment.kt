/*
 * Drives the sign-up method screen. It decides which social login buttons to show from remote
 * config flags, starts Google or Apple sign-in, and turns presenter callbacks into dialogs,
 * activity launches or calls on the AuthNavigator host. The host context must implement
 * AuthNavigator and may implement ToolbarInterface, which is used for toolbar setup in onStart.
 * Child dialogs report back as fragment results under two request keys registered in onCreate, and
 * onFragmentResult maps those results to verification, continued login or the main screen. The
 * invitation token travels in the arguments set by newInstance.
 */
package unnamed

import tr.com.sysabex.util.android.activity.ActivityUtils

import android.content.Context
import com.arellomobile.mvp.presenter.InjectPresenter
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tr.com.sysabex.data.error.LoginRequiredVerifyEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.ui.autosync.AutoSyncActivity
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import tr.com.sysabex.akillidepo.R

class RegistrationOnboardingFragment :
    BaseFragment(),
    RegistrationOnboardingView,
    AutoSyncView2,
    FragmentResultListener {

    @InjectPresenter
    lateinit var registrationOnboardingPresenter: RegistrationOnboardingPresenter

    @InjectPresenter
    lateinit var autoSyncFeaturePresenter: AutoSyncPresenter

    /**
     * Created once in onCreateView and kept across view recreation. onViewCreated sets the
     * presenter on it and decides which login buttons it shows.
     */
    private lateinit var binding: RegistrationOnboardingBinding
    private var autoSyncListener: ToolbarInterface? = null
    private var registrationListener: AuthNavigator? = null

    /**
     * Assigned only in updateGoogleLoginVisibility, when the Google button is shown.
     * startGoogleRegisterFlow reads it.
     */
    private lateinit var googleLoginManager: GoogleLoginManager

    private val remoteConfig: FirebaseRemoteConfig by inject<FirebaseRemoteConfig>()

    /**
     * Assigned only through initAppleLogin, when the remote flag enables the Apple button.
     * onAppleLoginClicked reads it.
     */
    private lateinit var appleLoginManager: AppleLoginManager

    private fun updateAppleLoginVisibility() {
        // Visibility follows the remote flag directly, and the manager is built only when the
        // button will be shown.
        val enabled = remoteConfig.getBoolean("apple_login_enabled")
        if (enabled) {
            initAppleLogin()
        }
        binding.clAppleLogin.isVisible = enabled
    }

    private fun updateGoogleLoginVisibility() {
        val serviceType = ServiceTypeResolver.resolve(requireContext())
        // Needs both the remote flag and a GMS service type. On a device resolved to any other
        // service type, the button stays hidden even with the flag on.
        val enabled =
            remoteConfig.getBoolean("google_login_enabled") && serviceType == ServiceType.GMS
        if (enabled) {
            googleLoginManager = GoogleLoginManager(requireContext())
        }
        binding.clGoogleLogin.isVisible= enabled
    }

    private fun updateLoginButtons() {
        updateGoogleLoginVisibility()
        updateAppleLoginVisibility()
    }

    private fun initAppleLogin() {
        appleLoginManager =
            AppleLoginManager(requireActivity(), object : AppleLoginManager.Callback {
                // A successful Apple sign-in passes only its ID token to the presenter, while
                // cancelling does nothing.
                override fun onSuccess(idToken: String) {
                    registrationOnboardingPresenter.loginWithApple(idToken)
                }
                override fun onCancel() {}
            })
    }

    private fun configureToolbar() {
        // Skipped when the host does not implement ToolbarInterface, because onAttach stores it
        // with a safe cast that leaves null.
        autoSyncListener?.let {
            it.showToolbar(true)
            it.showBackButton(false)
            it.setToolbarTitle(null)
            it.showLogo(false)
            it.setTitleGravity(Gravity.START)
        }
    }

    // region RegistrationOnboardingView

    override fun onLoginClicked() {
        analytics.logEvent("y0gtrx")
        analytics.logFlow("LOGIN")
        ActivityUtils.closeKeyboard(requireActivity())

        // Login goes through the auto-sync presenter rather than straight to the navigator,
        // carrying the current contacts permission and its status.
        val hasContactsPermission = PermissionHelper.hasContactsPermission(requireContext())
        val permissionStatus = PermissionHelper.getPermissionStatus(requireContext())
        autoSyncFeaturePresenter.startAutoSyncFlow(false, hasContactsPermission, permissionStatus)
    }

    override fun onGoogleLoginSuccess(token: String, email: String, loginType: LoginMethodType) {
        // submitLogin places the token in the LoginNeedEntity field that matches the login type.
        runWhenAttached { submitLogin(email, loginType, token, this) }
    }

    override fun startGoogleRegisterFlow() {
        analytics.tracker().trackLoginMethod(LoginMethodType.GOOGLE)
        // Runs in lifecycleScope, so the sign-in is cancelled when the fragment's lifecycle is
        // destroyed. A null result sends nothing to the presenter.
        lifecycleScope.launch {
            googleLoginManager.googleSignIn()
                ?.apply { registrationOnboardingPresenter.loginWithGoogle(idToken, id) }
        }
    }

    /**
     * The Google case and every other login type pick different string resources. In both cases
     * the button leads to openRegistration with the same token, email and type.
     */
    override fun showAccountAlreadyExistsDialog(token: String, email: String, loginType: LoginMethodType) {
        val dialogManager = DialogManager.getInstance()
        // title, message and button text of the dialog
        val (titleRes, messageRes, buttonRes) = if (loginType == LoginMethodType.GOOGLE) {
            Triple(2131953234, 2131953233, 2131953232)
        } else {
            Triple(2131953224, R.string.invitationaddeddetailtext, 2131953222)
        }
        // The message resource is formatted with the email as its argument.
        val message = getString(messageRes, email)
        dialogManager.showDialog(
            requireActivity(),
            getString(titleRes),
            message,
            getString(buttonRes),
            DialogInterface.OnClickListener { di, i ->
                onGoogleLoginRequiredOk(this, loginType, token, email, di, i)
            }
        )
    }

    override fun showGoogleLoginRequiredDialog(email: String, token: String, loginType: LoginMethodType) {
        // The login-required dialogs are shown on childFragmentManager, which is the manager where
        // onCreate registered the result listeners.
        GoogleLoginRequiredDialogFragment.newInstance(email, loginType.name, token)
            .show(childFragmentManager, "GoogleLoginRequiredDialogFragment")
    }

    override fun showLoginRequiredDialog(token: String, email: String, loginType: String) {
        LoginRequiredDialogFragment
            .newInstance(token, email, loginType)
            .show(childFragmentManager, "GoogleLoginRequiredDialogFragment")
    }

    override fun showLoginRequiredVerifyDialog(
        loginRequiredVerifyEntity: LoginRequiredVerifyEntity,
        token: String,
        email: String,
        loginType: LoginMethodType
    ) {
        LoginRequiredDialogFragment
            .newInstance(token, email, loginType.name, loginRequiredVerifyEntity)
            .show(childFragmentManager, "GoogleLoginRequiredDialogFragment")
    }

    override fun showEmailExistsDialog(email: String) {
        val message = getString(R.string.invitationaddeddetailtext, email)
        DialogManager.getInstance().showDialog(
            requireActivity(),
            getString(R.string.dialogtitleattention),
            message
        ) { _, _ ->
            registrationListener?.openRegistration(requireArguments().getString(INVITATION_TOKEN))
        }
    }

    override fun onWelcomeContinue() {
        runWhenAttached { openMainScreen(this) }
    }

    override fun openAutoSyncScreen(withAlertHasPermission: Boolean) {
        runWhenAttached { startAutoSyncActivity(this, withAlertHasPermission) }
    }

    override fun onStepChanged(step: Int) {}

    override fun onSkip() {}

    override fun openPasscodeScreen() {
        val intent = PasscodeAndTouchIdActivity.createIntent(requireActivity(), true)
        startActivity(intent)
    }

    // endregion

    // region Listeners

    override fun onLoginCancelled() {
        runWhenAttached { onCancelRegistration(this) }
    }

    override fun onAppleLoginClicked() {
        analytics.tracker().trackLoginMethod(LoginMethodType.APPLE)
        appleLoginManager.signIn()
    }

    override fun onInvitationRetry() {
        // Reopens registration with the invitation token that newInstance stored in the arguments.
        registrationListener!!.openRegistration(
            invitation = requireArguments().getString(INVITATION_TOKEN)
        )
    }

    override fun onNoAction() {}

    override fun onNavigateBack() {
        registrationListener!!.navigateBack()
    }

    // endregion

    // region LifeCycle

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that is not an AuthNavigator throws ClassCastException here, whereas
        // ToolbarInterface is optional.
        registrationListener = context as AuthNavigator
        autoSyncListener = context as? ToolbarInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys use this fragment as the lifecycle owner, so results are delivered only while
        // it is at least started. onFragmentResult tells them apart by key.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_LOGIN_CONTINUE", this, this)
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_WELCOME_LOGIN", this, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.registration_onboarding, container, false)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The keyboard is closed before the view is torn down, while requireActivity still returns
        // the host.
        ActivityUtils.closeKeyboard(requireActivity())
        super.onDestroyView()
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "REQUEST_KEY_LOGIN_CONTINUE" -> {
                // Token and email must be present in the bundle, whereas the method type string is
                // passed to LoginMethodType.fromValue exactly as read.
                val token = bundle.getString("ARG_KEY_TOKEN")!!
                val email = bundle.getString("ARG_EMAIL")!!
                val loginMethodType = LoginMethodType.fromValue(bundle.getString("ARG_METHOD_TYPE"))
                // API 33 added the typed getParcelable overload, so older versions fall back to
                // the untyped call.
                val parcelable: LoginRequiredVerifyEntity? =
                    if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable("ARG_VERIFY_ENTITY", LoginRequiredVerifyEntity::class.java) else bundle.getParcelable("ARG_VERIFY_ENTITY")
                // A verification entity in the bundle takes precedence and opens verification.
                // Without one, login continues with the token, email and type; for example, a
                // bundle lacking ARG_VERIFY_ENTITY reaches continueLogin.
                parcelable?.let { registrationListener?.openLoginVerification(it, false) } ?: registrationListener?.continueLogin(token, email, loginMethodType)
            }
            "REQUEST_KEY_WELCOME_LOGIN" -> onWelcomeContinue()
        }
    }

    override fun onStart() {
        super.onStart()
        // The toolbar is configured again on every start, so it is reset after returning from
        // other screens.
        configureToolbar()
        analytics.tracker().trackScreen("Signup Method Page")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's presenter variable gets the onboarding presenter first, and then button
        // visibility is decided from remote config.
        binding.setPresenter(registrationOnboardingPresenter)
        updateLoginButtons()
    }

    // endregion

    private fun startAutoSyncActivity(fragment: RegistrationOnboardingFragment, withAlertHasPermission: Boolean) {
        fragment.requireActivity().apply {
            val intent = AutoSyncActivity.createIntent(this, withAlertHasPermission)
            // CLEAR_TOP and NEW_TASK, together with finish on the next lines, end the current
            // activity so that back does not return to onboarding.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    private fun submitLogin(email: String, loginType: LoginMethodType, token: String, fragment: RegistrationOnboardingFragment) {
        // The token goes into appleToken or googleToken depending on the type; any other type
        // sends only the email.
        val loginNeedEntity = LoginNeedEntity().apply {
            this.email = email
            if (loginType == LoginMethodType.APPLE) {
                appleToken = token
            } else if (loginType == LoginMethodType.GOOGLE) {
                googleToken = token
            }
        }
        ActivityUtils.closeKeyboard(fragment.requireActivity())
        fragment.registrationListener?.login(loginNeedEntity)
    }

    private fun onCancelRegistration(fragment: RegistrationOnboardingFragment) {
        ActivityUtils.closeKeyboard(fragment.requireActivity())
        fragment.registrationListener?.cancelRegistration()
    }

    private fun openMainScreen(fragment: RegistrationOnboardingFragment) {
        fragment.requireActivity().apply {
            startActivity(MainActivity.createIntent(this))
            // Finishes the hosting activity right after starting the main screen.
            finish()
        }
    }

    private fun onGoogleLoginRequiredOk(fragment: RegistrationOnboardingFragment, loginType: LoginMethodType, token: String, email: String, di: DialogInterface, i: Int) {
        // Registration opens with the social token, the email and the enum name of the login type.
        fragment.registrationListener?.openRegistration(token = token, email = email, loginType = loginType.name)
    }

    override var screenName: String? = "xyf"

    companion object {
        private const val INVITATION_TOKEN = "INVITATION_TOKEN"

        fun newInstance(invitation: String?): Fragment {
            // The key matches INVITATION_TOKEN, which showEmailExistsDialog and onInvitationRetry
            // read back, and a null invitation is stored as null.
            val args = Bundle(1)
            args.putString("INVITATION_TOKEN", invitation)

            val fragment = RegistrationOnboardingFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
