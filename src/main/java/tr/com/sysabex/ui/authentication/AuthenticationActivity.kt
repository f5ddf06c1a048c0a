/*
 * Each screen is a fragment placed in R.id.content under its simple class name. The start screen
 * replaces the container with no back-stack entry, so Back from it leaves the activity; each later
 * switch through showScreen adds an entry named after the class. The companion's factories only
 * set the start-screen key, and for landing a next-action code, which showStartScreen maps to a
 * fragment. Every e-mail-entry route here opens TermsFragment with the e-mail-after-login tag.
 */
package tr.com.sysabex.ui.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.error.LoginRequiredVerifyEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.ui.authentication.entrymsisdn.MsisdnEntryFragment
import tr.com.sysabex.ui.authentication.forgot.ForgotPasswordFragment
import tr.com.sysabex.ui.authentication.landing.LandingFragment
import tr.com.sysabex.ui.authentication.login.LoginFragment
import tr.com.sysabex.ui.authentication.onboarding.OnBoardingFragment
import tr.com.sysabex.ui.authentication.registration.RegistrationFragment
import tr.com.sysabex.ui.authentication.selectlogin.SelectVerifyFragment
import tr.com.sysabex.ui.authentication.support.AuthenticationSupportActivity
import tr.com.sysabex.ui.authentication.terms.TermsFragment
import tr.com.sysabex.ui.authentication.verify.VerifyPhoneFragment
import tr.com.sysabex.ui.settings.helpandsupport.HelpAndSupportFragment
import tr.com.sysabex.common.mvp.BaseMvpActivity

/**
 * Host of the sign-in screens (onboarding, landing, login, sign-up, msisdn entry, verification,
 * forgot password, terms). The screens ask it to switch through [OnChangeScreenListener] and set
 * its toolbar through [ToolbarInterface]; the intent's start screen picks the first one.
 */
class AuthenticationActivity : BaseMvpActivity(), OnChangeScreenListener, ToolbarInterface {

    /**
     * Assigned first thing in onCreate; the toolbar setters below read it, so they need onCreate
     * to have run.
     */
    private lateinit var binding: AuthenticationActivityBinding

    override fun shouldShowPasscodeOnResume(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication)
        // The included layout's toolbar becomes the action bar. Its title is hidden so
        // tvToolbarTitle, set by setToolbarTitle, shows instead.
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.includeToolbar.tvFaqButton.setOnClickListener { showHelpAndSupportScreen() }
        // The toolbar starts hidden until a screen calls setToolbarVisible(true).
        setToolbarVisible(false)
        // On recreation the fragment manager restores the current fragments itself, so the start
        // screen is added only on a first launch; adding it again would put a second copy in the
        // container.
        if (savedInstanceState == null) {
            showStartScreen()
        }
    }

    private fun showStartScreen() {
        // A missing or unknown key, as from createIntent or newIntentToFragmentLanding, falls to
        // the landing screen. That screen gets the next-action extra, or 0 when it is absent.
        val first: Fragment = when (intent.getStringExtra(EXTRA_START_SCREEN)) {
            SCREEN_ONBOARDING -> OnBoardingFragment.getInstance()
            SCREEN_TERMS -> TermsFragment.getInstance()
            // TERMS_MAIN and TERMS_EMPTY_EMAIL open the same TermsFragment and differ only in the
            // next-screen tag it receives.
            SCREEN_TERMS_MAIN -> TermsFragment.getInstance(NEXT_ACTIVITY_MAIN)
            SCREEN_TERMS_EMPTY_EMAIL -> TermsFragment.getInstance(NEXT_EMAIL_ENTRY_AFTER_LOGIN)
            SCREEN_MSISDN_ENTRY -> MsisdnEntryFragment.getInstance(LoginNeedEntity())
            SCREEN_REGISTRATION -> RegistrationFragment.instance
            else -> LandingFragment.getInstance(intent.getIntExtra(EXTRA_NEXT_SCREEN_ACTION, 0))
        }
        // Without addToBackStack the first screen is the bottom of the stack, so Back from it
        // finishes the activity.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, first, first.javaClass.simpleName)
            .commit()
    }

    /**
     * Each switch is a back-stack entry, so Back returns to the previous screen in order.
     */
    private fun showScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    override fun setToolbarTitle(title: String) {
        binding.includeToolbar.tvToolbarTitle.text = title
    }

    override fun setFaqButtonVisible(isVisible: Boolean) {
        binding.includeToolbar.shouldShowFaqButton = isVisible
    }

    override fun setToolbarVisible(isVisible: Boolean) {
        binding.isToolbarVisible = isVisible
    }

    override fun showOnBoardingScreen() = showScreen(OnBoardingFragment.getInstance())

    override fun showMsisdnEntryScreen(loginNeedEntity: LoginNeedEntity) =
        showScreen(MsisdnEntryFragment.getInstance(loginNeedEntity))

    /**
     * Opens terms with the e-mail-after-login tag, the same fragment that showEmailEntryScreen,
     * showEmailEntryAfterLoginScreen and showTermsAndThenOnEmptyEmailScreen open.
     */
    override fun showEmailEntryScreenAndNavigateToAutoSync() =
        showScreen(TermsFragment.getInstance(NEXT_EMAIL_ENTRY_AFTER_LOGIN))

    override fun showEmailEntryScreen() = showScreen(TermsFragment.getInstance(NEXT_EMAIL_ENTRY_AFTER_LOGIN))

    override fun showEmailEntryAfterLoginScreen() = showScreen(TermsFragment.getInstance(NEXT_EMAIL_ENTRY_AFTER_LOGIN))

    override fun showRegistrationScreen() = showScreen(RegistrationFragment.instance)

    override fun showLoginScreen() = showScreen(LoginFragment.getInstance())

    override fun showForgotScreen() = showScreen(ForgotPasswordFragment.getInstance())

    /** The challenge types of the entity give the phone (SMS_OTP) and e-mail (EMAIL_OTP) to choose from. */
    override fun showSelectVerifyScreen(loginRequiredVerifyEntity: LoginRequiredVerifyEntity) {
        // Only the first challenge of each type is used. For example, with only EMAIL_OTP
        // challenges, the phone id and name go through as null and the e-mail values come from the
        // first EMAIL_OTP entry.
        val challenges = loginRequiredVerifyEntity.challengeTypes
        val phone = challenges.firstOrNull { it.type == "SMS_OTP" }
        val email = challenges.firstOrNull { it.type == "EMAIL_OTP" }
        showScreen(
            SelectVerifyFragment.getInstance(
                loginRequiredVerifyEntity.referenceToken,
                loginRequiredVerifyEntity.reasonValue,
                phone?.authenticatorId,
                email?.authenticatorId,
                phone?.displayName,
                email?.displayName
            )
        )
    }

    /**
     * All six values go to the verification fragment unchanged.
     */
    override fun showVerifyScreen(
        signUpResultEntity: SignUpResultEntity,
        loginNeedEntity: LoginNeedEntity,
        status: String?,
        authenticatorId: String?,
        isRegistration: Boolean,
        isLoginVerify: Boolean
    ) = showScreen(
        VerifyPhoneFragment.getInstance(
            signUpResultEntity, loginNeedEntity, status, authenticatorId, isRegistration, isLoginVerify
        )
    )

    /**
     * Opens a separate activity, so it is not on this fragment back stack; leaving it resumes the
     * current screen.
     */
    override fun showAuthenticationSupportActivity(isLogin: Boolean) {
        startActivity(AuthenticationSupportActivity.createIntent(this, isLogin))
    }

    override fun showTermsScreenForRegistration(referenceToken: String, loginNeedEntity: LoginNeedEntity) =
        showScreen(TermsFragment.getInstance(referenceToken, loginNeedEntity))

    override fun showTermsScreen() = showScreen(TermsFragment.getInstance())

    override fun showTermsAndThenOnEmptyEmailScreen() =
        showScreen(TermsFragment.getInstance(NEXT_EMAIL_ENTRY_AFTER_LOGIN))

    /**
     * The same terms fragment as above, tagged to go on to msisdn entry next.
     */
    override fun showTermsAndThenOnEmptyMsisdnScreen() = showScreen(TermsFragment.getInstance(NEXT_MSISDN_ENTRY))

    /**
     * Reached from the toolbar's FAQ button and stacked like any other screen, so Back returns to
     * the screen that opened it.
     */
    override fun showHelpAndSupportScreen() = showScreen(HelpAndSupportFragment.newInstance())

    companion object {
        private const val EXTRA_START_SCREEN = "EXTRA_START_SCREEN"
        private const val EXTRA_NEXT_SCREEN_ACTION = "EXTRA_NEXT_SCREEN_ACTION"
        private const val EXTRA_INVITATION_LABEL = "EXTRA_INVITATION_LABEL"
        private const val SCREEN_ONBOARDING = "ONBOARDING"
        private const val SCREEN_TERMS = "TERMS"
        private const val SCREEN_TERMS_MAIN = "TERMS_MAIN"
        private const val SCREEN_TERMS_EMPTY_EMAIL = "TERMS_EMPTY_EMAIL"
        private const val SCREEN_MSISDN_ENTRY = "MSISDN_ENTRY"
        private const val SCREEN_REGISTRATION = "REGISTRATION"

        /** Next-screen tags that TermsFragment.showNextScreen reads. */
        private const val NEXT_ACTIVITY_MAIN = "ACTIVITY_MAIN"
        private const val NEXT_MSISDN_ENTRY = "FRAGMENT_MSISDN_ENTRY"
        private const val NEXT_EMAIL_ENTRY_AFTER_LOGIN = "FRAGMENT_EMAIL_ENTRY_AFTER_LOGIN"

        // A null screen still writes the extra, which reads back as null and so selects the
        // landing screen.
        private fun intent(context: Context, screen: String?): Intent =
            Intent(context, AuthenticationActivity::class.java).putExtra(EXTRA_START_SCREEN, screen)

        /** The landing screen. */
        @JvmStatic
        fun createIntent(context: Context): Intent = intent(context, null)

        /** Sign-up of a user who came through an invitation link (started from the Application). */
        @JvmStatic
        fun newInvitationIntent(context: Context, clickLabel: String?): Intent =
            intent(context, SCREEN_REGISTRATION)
                .putExtra(EXTRA_INVITATION_LABEL, clickLabel)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        @JvmStatic
        fun newIntentToFragmentOnBoarding(context: Context): Intent = intent(context, SCREEN_ONBOARDING)

        // Leaves the start screen unset so showStartScreen reaches its landing branch, the only
        // branch that reads the next-action code.
        @JvmStatic
        fun newIntentToFragmentLanding(context: Context, nextScreenActionCode: Int): Intent =
            intent(context, null).putExtra(EXTRA_NEXT_SCREEN_ACTION, nextScreenActionCode)

        // Builds the same intent as the main-screen variant below and
        // newIntentToFragmentTermsAndThenOnEmptyEmail.
        @JvmStatic
        fun newIntentToFragmentEmailEntryAndNavigateToAutoSync(context: Context): Intent =
            intent(context, SCREEN_TERMS_EMPTY_EMAIL)

        @JvmStatic
        fun newIntentToFragmentEmailEntryAndNavigateToMainScreen(context: Context): Intent =
            intent(context, SCREEN_TERMS_EMPTY_EMAIL)

        // Terms screen tagged to go on to the main activity.
        @JvmStatic
        fun newIntentToFragmentTermsAndNavigateToMainScreen(context: Context): Intent =
            intent(context, SCREEN_TERMS_MAIN)

        // Terms screen with no next-screen tag.
        @JvmStatic
        fun newIntentToFragmentTerms(context: Context): Intent = intent(context, SCREEN_TERMS)

        @JvmStatic
        fun newIntentToFragmentTermsAndThenOnEmptyEmail(context: Context): Intent =
            intent(context, SCREEN_TERMS_EMPTY_EMAIL)

        @JvmStatic
        fun newIntentToFragmentMsisdnEntry(context: Context): Intent = intent(context, SCREEN_MSISDN_ENTRY)
    }
}
