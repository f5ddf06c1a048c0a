/*
 * Drives the terms-of-use step of authentication in one of two modes set by its arguments: EULA
 * approval for an existing login, or a sign-up step that carries a reference token and a
 * LoginNeedEntity. onViewCreated binds a fresh TermsVo and asks TermsPresenter for the terms. The
 * TermsMvpView callbacks then fill that same TermsVo with the id, the text and whether the
 * optional checkboxes are visible. The start button reads it to approve the EULA or send a
 * verification SMS, so showTermsText must run first. Later callbacks route to the verify,
 * passcode, main, auto-sync or a tagged next screen.
 */
package tr.com.sysabex.ui.authentication.terms

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import io.reactivex.disposables.Disposable
import java.util.Locale
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.SignupObsalioEvent
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.network.SignUpSendSmsEntity
import tr.com.sysabex.data.ui.TermsVo
import tr.com.sysabex.ui.authentication.OnChangeScreenListener
import tr.com.sysabex.ui.authentication.ToolbarInterface
import tr.com.sysabex.ui.authentication.etk.EtkActionActivity
import tr.com.sysabex.ui.autosync.AutoSyncActivity
import tr.com.sysabex.ui.autosync.AutoSyncFeatureMvpView
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.passcodetouchid.PasscodeAndTouchIdActivity
import tr.com.sysabex.util.android.activity.ActivityUtils

class TermsFragment : BaseMvpFragment(), TermsMvpView, AutoSyncFeatureMvpView {

    companion object {

        /**
         * ARG_APPROVE_EULA set to true selects approval mode; when it is absent, getBoolean falls
         * back to false, which selects sign-up mode.
         */
        private const val ARG_APPROVE_EULA = "ARG_APPROVE_EULA"
        private const val ARG_REFERENCE_TOKEN = "ARG_REFERENCE_TOKEN"
        private const val ARG_LOGIN_ENTITY = "ARG_LOGIN_ENTITY"
        private const val ARG_NEXT_SCREEN_TAG = "ARG_NEXT_SCREEN_TAG"


        /**
         * Approval mode with no next-screen tag, so showNextScreen falls back to
         * showAuthorizedScreen with a null tag.
         */
        fun getInstance(): Fragment {
            return TermsFragment().apply {
                arguments = Bundle(1).apply {
                    putBoolean(ARG_APPROVE_EULA, true)
                }
            }
        }

        /**
         * Approval mode with a tag that showNextScreen matches, e.g. "FRAGMENT_MSISDN_ENTRY" hands
         * off to the MSISDN entry screen.
         */
        fun getInstance(nextScreen: String): Fragment {
            return TermsFragment().apply {
                arguments = Bundle(2).apply {
                    putString(ARG_NEXT_SCREEN_TAG, nextScreen)
                    putBoolean(ARG_APPROVE_EULA, true)
                }
            }
        }

        /**
         * Sign-up mode: ARG_APPROVE_EULA stays unset, so the start button sends a verification SMS
         * using this token. The entity is wrapped with Parceler so it can be stored as a
         * Parcelable.
         */
        fun getInstance(referenceToken: String, loginNeedEntity: LoginNeedEntity): Fragment {
            return TermsFragment().apply {
                arguments = Bundle(2).apply {
                    putString(ARG_REFERENCE_TOKEN, referenceToken)
                    putParcelable(ARG_LOGIN_ENTITY, Parcels.wrap(loginNeedEntity))
                }
            }
        }

    }


    /**
     * Both presenters are lateinit and are assigned by TermsFragment$$PresentersBinder, so reading
     * one before Moxy binds it throws.
     */
    @InjectPresenter
    lateinit var autoSyncFeaturePresenter: AutoSyncFeaturePresenter

    @InjectPresenter
    lateinit var presenter: TermsPresenter

    /**
     * Assigned in onCreateView. Every later callback reads binding.termsVo, which onViewCreated
     * sets.
     */
    lateinit var binding: TermsFragmentBinding

    private var onChangeScreenListener: OnChangeScreenListener? = null

    private var toolbarInterface: ToolbarInterface? = null

    override var obsalioScreenEventCode: String? = "keg"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is cast straight to OnChangeScreenListener, while ToolbarInterface is
        // optional and is checked on the context first.
        onChangeScreenListener = activity as OnChangeScreenListener?
        toolbarInterface = if (context is ToolbarInterface) {
            context
        } else {
            null
        }
    }

    /**
     * Runs from onStart, so the toolbar is reset each time the fragment becomes visible. The title
     * is the login string in approval mode and the sign-up string otherwise, and nothing happens
     * when the host is not a ToolbarInterface.
     */
    private fun initToolbar() {
        toolbarInterface?.apply {
            setToolbarVisible(true)
            val approveEula = arguments!!.getBoolean(ARG_APPROVE_EULA, false)
            setToolbarTitle(if (approveEula) getString(R.string.l_login) else getString(R.string.title_signup))
            setFaqButtonVisible(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val termsVo = TermsVo()
        arguments?.apply {
            // Only the sign-up getInstance stores ARG_LOGIN_ENTITY.
            termsVo.loginNeedEntity = Parcels.unwrap<LoginNeedEntity>(getParcelable(ARG_LOGIN_ENTITY))
        }
        binding.termsVo = termsVo


        // The phone number is taken from the login entity and is null when there is no entity.
        presenter.requestTerms(Locale.getDefault().language, termsVo.loginNeedEntity?.phoneNumber)


        // Copies the agreement checkbox into TermsVo so the click handler can test approval
        // without reading the view.
        var disposable: Disposable = RxCompoundButton.checkedChanges(binding.cbAgree).subscribe {
            termsVo.isApprove = it
        }
        registerDisposable(disposable)

        // Without approval, the click only shows a dialog and nothing is sent. With approval, each
        // optional permission carries its checkbox value only when the presenter made that box
        // visible, and null otherwise; for example, a hidden ETK box gives approveEtk = null
        // whatever its checked state.
        disposable = RxView.clicks(binding.tvStartUse).subscribe {
            if (termsVo.isApprove) {
                val approveEula = arguments!!.getBoolean(ARG_APPROVE_EULA, false)
                val approveGlobal: Boolean? = if (termsVo.approveGlobalVisible) binding.cbGlobalPermission.isChecked else null
                val approveEtk: Boolean? = if (termsVo.approveEtkVisible) binding.cbEtkPermission.isChecked else null
                val disturbingAd: Boolean? = if (termsVo.approveEtkVisible) binding.cbEtkPermission.isChecked else null

                // eulaId must already be set by showTermsText at this point, because the !! throws
                // on null.
                if (approveEula) {
                    presenter.approveEula(termsVo.eulaId!!, approveEtk, approveGlobal, disturbingAd)
                } else {
                    // The id is also written as a string onto the login entity, because
                    // showVerifyScreen passes that same entity on.
                    val eulaId = termsVo.eulaId!!.toString()
                    termsVo.loginNeedEntity!!.eulaId = eulaId
                    // The reference token must be present, and only the sign-up getInstance stores
                    // it.
                    val signUpSendSms = SignUpSendSmsEntity(arguments!!.getString(ARG_REFERENCE_TOKEN)!!, eulaId, false, approveEtk, approveGlobal, disturbingAd)
                    presenter.sendVerificationSms(signUpSendSms)
                }
            } else {
                AlertDialog.Builder(requireContext())
                        .setMessage(R.string.dest_approve_terms)
                        .setPositiveButton(R.string.ok, null)
                        .show()
            }
        }
        registerDisposable(disposable)

        // Both span listeners are handed to the layout through data binding. Each one opens
        // EtkActionActivity with its own screen tag string.
        binding.globalRedirectSpanListener = object : ClickableSpan() {
            override fun onClick(v: View) {
                startActivity(EtkActionActivity.newIntent(requireContext(), "FRAGMENT_GLOBAL_OPERATORS"))
            }
        }

        binding.privacyPolicySpanListener = object : ClickableSpan() {
            override fun onClick(v: View) {
                startActivity(EtkActionActivity.newIntent(requireContext(), "FRAGMENT_PRIVACY_POLICY"))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initToolbar()
        analytics.firebaseAnalytics.logScreen("Eula")
    }

    /**
     * Setting eulaId here is what lets the start button pass its eulaId!! checks, and
     * isEulaIdAvailable records that the id is now known.
     */
    override fun showTermsText(text: String, id: Int) {
        binding.termsVo!!.apply {
            eulaId = id
            terms = text
            isEulaIdAvailable = true
        }
    }

    /**
     * Does nothing when there is no login entity, as in approval mode. The entity passed on
     * already holds the eulaId set by the click handler.
     */
    override fun showVerifyScreen(signUpResultEntity: SignUpResultEntity) {
        binding.termsVo!!.loginNeedEntity?.let {
            onChangeScreenListener!!.showVerifyScreen(signUpResultEntity, it, null, null, true, false)
        }
    }

    /**
     * Closes the keyboard, then leaves the choice of the following screen to
     * AutoSyncFeaturePresenter.
     */
    override fun prepareToShowAutoSyncScreen() {
        ActivityUtils.closeKeyboard(activity)
        autoSyncFeaturePresenter.checkAutoSyncFeatureStatus()
    }

    /**
     * Finishing the host removes the authentication activity from the back stack, both here and in
     * startMainScreen.
     */
    override fun showAutoSyncScreen() {
        requireActivity().apply {
            startActivity(AutoSyncActivity.newIntent(this))
            finish()
        }
    }

    override fun startMainScreen() {
        requireActivity().apply {
            startActivity(MainActivity.newIntent(this))
            finish()
        }
    }

    /**
     * Unlike the two methods above, this leaves the host activity running.
     */
    override fun showPasscodeScreen() {
        startActivity(PasscodeAndTouchIdActivity.newIntent(requireActivity(), true))
    }

    /**
     * Routes by the tag from getInstance(nextScreen). A missing tag or an unrecognised one goes to
     * showAuthorizedScreen, and the unrecognised tag is passed along so that "ACTIVITY_MAIN" can
     * be handled there. The two matched tags hand off to the listener instead.
     */
    override fun showNextScreen(passcodeEnabled: Boolean) {
        val nextScreenTag = arguments!!.getString(ARG_NEXT_SCREEN_TAG, null)
        if (nextScreenTag == null) {
            showAuthorizedScreen(passcodeEnabled, null)
        } else if ("FRAGMENT_MSISDN_ENTRY" == nextScreenTag) {
            onChangeScreenListener!!.showMsisdnEntryScreen(binding.termsVo!!.loginNeedEntity!!)
        } else if ("FRAGMENT_EMAIL_ENTRY_AFTER_LOGIN" == nextScreenTag) {
            onChangeScreenListener!!.showEmailEntryAfterLoginScreen()
        } else {
            showAuthorizedScreen(passcodeEnabled, nextScreenTag)
        }
    }

    /**
     * Visibility also decides whether the click handler sends this checkbox's value or null, and
     * the same holds for showGlobalPermission.
     */
    override fun showEtkPermission(show: Boolean) {
        binding.termsVo!!.approveEtkVisible = show
    }

    override fun showGlobalPermission(show: Boolean) {
        binding.termsVo!!.approveGlobalVisible = show
    }

    /**
     * passcodeEnabled takes priority over any tag. Only "ACTIVITY_MAIN" opens the main screen
     * directly, and every other case goes through the auto-sync check. presenter.onLoggedIn runs
     * after whichever branch was taken.
     */
    private fun showAuthorizedScreen(passcodeEnabled: Boolean, nextScreenTag: String?) {
        if (passcodeEnabled) {
            showPasscodeScreen()
        } else if ("ACTIVITY_MAIN" == nextScreenTag) {
            startActivity(MainActivity.newIntent(requireContext()))
        } else {
            prepareToShowAutoSyncScreen()
        }
        presenter.onLoggedIn()
    }

    override fun showError(error: String?) {
        // Leaves this screen by popping the host's fragment back stack.
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // Beyond the base handling, records a failed signup together with the throwable in both
        // analytics services.
        analytics.obsalioAnalytics.sendEvent(SignupObsalioEvent(false, throwable))
        analytics.firebaseAnalytics.logSignupEvent(null, false, throwable)
    }
}
