/*
 * Settings screen for linking external accounts (Dropbox, Facebook, Instagram with InstaPick,
 * Google and Apple sign-in) and for showing Spotify and import progress. Each switch or click is
 * observed with RxBinding and first checked against the ConnectedAccountsVo held in the binding. A
 * matching Boolean helper both drops events that equal the stored state and records the new state.
 * A change then either goes to the presenter or starts an authorization flow whose token is passed
 * on to the presenter. The presenter answers through the ConnectedAccountsMvpView overrides at the
 * bottom, which update the same VO and log analytics. The codes 0, 1 and 2 stand for Dropbox,
 * Facebook and Instagram wherever an import type is passed.
 */
package tr.com.sysabex.ui.settings.photos

import tr.com.sysabex.akillidepo.R
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.facebook.login.LoginManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.ImportObsalioEvent
import tr.com.sysabex.data.ui.ConnectedAccountsVo
import tr.com.sysabex.data.ui.RemoveConnectedAccountDialogVo
import tr.com.sysabex.exceptions.DropboxImportExceedsQuotaException
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import unnamed.AppleLoginManager
import tr.com.sysabex.common.mvp.BaseMvpFragment
import io.reactivex.Single
import unnamed.ChangePasswordDialogFragment
import unnamed.ContinueTitleBinding
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.data.network.SpotifyStatusEntity
import com.jakewharton.rxbinding2.view.RxView
import unnamed.GoogleLoginManager
import unnamed.GoogleSignInResult
import unnamed.RemoveConnectedAccountDialogBinding
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.arellomobile.mvp.presenter.InjectPresenter
import io.reactivex.Completable
class ConnectedAccountsFragment : BaseMvpFragment(), ConnectedAccountsMvpView {

    override var obsalioScreenEventCode: String? = "liu"

    /**
     * Injected lazily by Koin and read only when the feature flags are applied.
     */
    private val remoteConfig: FirebaseRemoteConfig by inject()

    @InjectPresenter
    lateinit var presenter: ConnectedAccountsPresenter

    private lateinit var binding: ConnectedAccountsFragmentBinding

    /**
     * DropboxTokenResolver used as the Single source of a Dropbox import. The next onResume hands
     * it the activity once and then clears the field, so the next import creates a fresh one.
     */
    private var resumeCallback: DropboxTokenResolver? = null
    /**
     * Set lazily by createFacebookImportObservable. onActivityResult forwards the next result to
     * it and then clears it.
     */
    private var facebookLoginManager: FacebookTokenResolver? = null

    /**
     * Both login managers are lateinit and assigned in onViewCreated, so no toggle handler may run
     * before that.
     */
    private lateinit var googleLoginManager: GoogleLoginManager
    private lateinit var appleLoginManager: AppleLoginManager
    /**
     * GOOGLE_CONNECT_ACTION or GOOGLE_DISCONNECT_ACTION while a Google sign-in is running, so
     * signInGoogle knows what the returned token is for; reset to null once handled.
     */
    private var pendingGoogleAction: String? = null
    /**
     * Same role for Apple. It is read when onAppleTokenReceived is called.
     */
    private var pendingAppleAction: String? = null

    companion object {
        fun newInstance(): Fragment = ConnectedAccountsFragment()

        /**
         * Two request codes tell the Instagram authorization results apart in onActivityResult:
         * one for the Instagram import switch and one for the InstaPick switch.
         */
        private const val REQUEST_INSTAGRAM_CONNECT = 0

        private const val REQUEST_INSTAGRAM_IMPORT = 1

        /**
         * The action strings are only compared for equality inside this class.
         */
        private const val GOOGLE_CONNECT_ACTION = "googleConnect"

        private const val GOOGLE_DISCONNECT_ACTION = "googleDisconnect"

        private const val APPLE_CONNECT_ACTION = "appleConnect"

        private const val APPLE_DISCONNECT_ACTION = "appleDisconnect"

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated once per fragment instance and its root is returned on every
        // later call. The toggles and the VO therefore outlive view recreation.
        if (!::binding.isInitialized)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connected_accounts, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Delivers the activity to a pending Dropbox resolver exactly once, then drops the
        // reference.
        resumeCallback?.let {
            it.onActivityResumed(requireActivity())
            resumeCallback = null
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Connected Accounts")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is kept across view recreation; set it up only once
        if (binding.connectedAccountsVo != null) return

        // The VO must be set before the observers below subscribe, because every update helper
        // dereferences it with !!. setConnectedAccountsVo later replaces it with the presenter's
        // copy.
        binding.presenter = presenter
        binding.connectedAccountsVo = ConnectedAccountsVo()

        applyFeatureFlags()

        // These click streams go through registerDisposable from the base class.
        registerDisposable(RxView.clicks(binding.tvRemoveConnectionInstagram).subscribe {
            showInstagramRemoveDialog()
        })
        registerDisposable(RxView.clicks(binding.tvRemoveConnectionFacebook).subscribe {
            showFacebookRemoveDialog()
        })
        registerDisposable(RxView.clicks(binding.includeToolbar.ivToolbarBack).subscribe {
            requireActivity().onBackPressed()
        })

        googleLoginManager = GoogleLoginManager(requireContext())
        initAppleLogin()

        // checkedChanges emits the current state on subscribe. The Facebook, Google and Apple
        // chains let that first value through, and the VO comparison drops it when it equals the
        // stored default. The Instagram and InstaPick chains skip it outright.
        observeFacebookSwitch()
        observeInstagramSwitch()
        observeInstaPickSwitch()
        observeDropboxImport()
        observeGoogleSignIn()
        observeAppleToggle()

        // The account state comes back through setConnectedAccountsVo and the other view callbacks
        // below.
        presenter.requestConnectedAccounts()
    }

    private fun applyFeatureFlags() {
        // A section is shown only when its remote config flag is true.
        // FirebaseRemoteConfig.getBoolean yields false for a key with no value, so a missing flag
        // hides the section.
        binding.lLDropBox.visibility   = if (remoteConfig.getBoolean("lifebox_dropbox_enable")) View.VISIBLE else View.GONE
        binding.lLInstagram.visibility = if (remoteConfig.getBoolean("lifebox_instagram_enable")) View.VISIBLE else View.GONE
        binding.lLFacebook.visibility  = if (remoteConfig.getBoolean("lifebox_facebook_enable")) View.VISIBLE else View.GONE
    }

    private fun showFacebookRemoveDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val dialogBinding = DataBindingUtil.inflate<RemoveConnectedAccountDialogBinding>(LayoutInflater.from(requireContext()), R.layout.dialog_remove_connected_account, null, false)
        // The Facebook dialog passes type 1 and no user name. The Instagram dialog passes 0 and
        // the user name.
        dialogBinding.setDialogVo(RemoveConnectedAccountDialogVo(1, null))
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        // The disconnect is requested only from the Remove button. The sheet closes right away
        // without waiting for the presenter.
        dialogBinding.btnRemove.setOnClickListener {
            presenter.disconnectFacebook()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showInstagramRemoveDialog() {
        val context = requireContext()
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        val dialogBinding = DataBindingUtil.inflate<RemoveConnectedAccountDialogBinding>(LayoutInflater.from(requireContext()), R.layout.dialog_remove_connected_account, null, false)
        // Precondition: the VO and instagramUserName must both be non-null when the remove link is
        // clicked, or the !! throws.
        dialogBinding.setDialogVo(RemoveConnectedAccountDialogVo(0, binding.connectedAccountsVo!!.instagramUserName!!))
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnRemove.setOnClickListener {
            presenter.disconnectInstagram()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun observeFacebookSwitch() {
        // Chain order: updateFacebookEnabled drops echoes; any false value calls stopImport(1);
        // true values are logged and then connect or import. Example: setFacebookEnabled(false)
        // writes false to the VO before unchecking the switch, so that false matches the VO and is
        // dropped, and stopImport is not called. retry() resubscribes after an error, and the
        // re-emitted current state is filtered the same way.
        RxCompoundButton.checkedChanges(binding.switchFacebook.switcher)
            .filter { isChecked -> isChecked.updateFacebookEnabled() }
            .doOnNext { isChecked -> isChecked.onFacebookToggleOff() }
            .filter { isChecked -> isChecked }
            .doOnNext { analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Facebook Import")) }
            .flatMapCompletable { isChecked -> disconnectFacebookIfEnabled(isChecked) }
            .retry()
            .subscribe()
    }

    /**
     * retry() resubscribes after any error, so later clicks on the Dropbox icon still start an
     * import.
     */
    private fun observeDropboxImport() {
        registerDisposable(RxView.clicks(binding.ivDropbox)
            .doOnNext { analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Dropbox Import")) }
            .flatMapCompletable { disconnectDropboxIfEnabled() }
            .retry()
            .subscribe({

            }, { error -> showError(error) }))
    }

    private fun disconnectDropboxIfEnabled(): Completable {
        // An already connected Dropbox only refreshes the import; otherwise the authorizer flow
        // starts and its token is sent to the presenter.
        return if (binding.connectedAccountsVo!!.isDropboxConnected) {
            presenter.startDropboxMigration()
            Completable.complete()
        } else createDropboxImportObservable()
    }

    private fun createDropboxImportObservable(): Completable {
        // A resolver already waiting from an earlier click is reused. It is both the Single source
        // and the object that onResume hands the activity to.
        if (resumeCallback == null) resumeCallback = DropboxTokenResolver(requireContext())

        // The token from the resolver goes to the presenter; ignoreElement turns the result into a
        // Completable for the click chain.
        return Single.create(resumeCallback!!)
            .doOnSuccess { token -> importCredentials(token) }
            .ignoreElement()
            .onErrorResumeNext { error -> mapAuthorizationError(error) }
    }

    private fun importCredentials(token: String) {
        presenter.connectDropbox(token)
    }
    private fun mapAuthorizationError(error: Throwable): Completable {
        // An unfinished authorization is treated as a quiet cancel: it completes empty, so the
        // import stream keeps running. Any other error is passed on to showError.
        if ("Authorization is not finished" == error.message)
            return Completable.complete()
        else
            return Completable.error(error)
    }

    /**
     * After the initial value is skipped, a change that differs from isInstaPickEnabled either
     * disables InstaPick (false) or enables it or asks for Instagram authorization (true). This
     * chain has no retry.
     */
    private fun observeInstaPickSwitch() {
        RxCompoundButton.checkedChanges(binding.switchInstapick.switcher)
            .skipInitialValue()
            .filter { isChecked -> isChecked.updateInstaPickEnabled() }
            .doOnNext { isChecked -> isChecked.onInstaPickToggleOff() }
            .filter { isChecked -> isChecked }
            .doOnNext { isChecked -> connectInstaPickOrAuthorize(isChecked) }
            .subscribe()
    }

    /**
     * Only the false case acts here; the true case is handled further down the chain.
     */
    private fun Boolean.onInstaPickToggleOff() {
        if (!this) presenter.setInstaPickAllowed(false)
    }

    /**
     * Same filtering as InstaPick. Turning the switch off stops import code 2; turning it on logs
     * a click event and then starts migration or authorization.
     */
    private fun observeInstagramSwitch() {
        RxCompoundButton.checkedChanges(binding.switchInstagram.switcher)
            .skipInitialValue()
            .filter { isChecked -> isChecked.updateInstagramEnabled() }
            .doOnNext { isChecked -> isChecked.onInstagramToggleOff() }
            .filter { isChecked -> isChecked }
            .doOnNext { analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Instagram Import")) }
            .doOnNext { isChecked -> connectInstagramOrAuthorize(isChecked) }
            .subscribe()
    }

    /**
     * Both directions reach onGoogleToggled once updateGoogleConnected has accepted the change.
     */
    private fun observeGoogleSignIn() {
        RxCompoundButton.checkedChanges(binding.switchGoogleLogin.switcher)
            .filter { isChecked -> isChecked.updateGoogleConnected() }
            .doOnNext { isChecked -> onGoogleToggled(isChecked) }
            .retry()
            .subscribe()
    }
    /**
     * Turning on signs in with a connect action. Turning off asks the presenter without a token.
     * The disconnect path with a token runs through showGoogleLoginPasswordRequired and
     * showDisconnectDialog.
     */
    private fun onGoogleToggled(isChecked: Boolean) {
        if (isChecked) {
            pendingGoogleAction = GOOGLE_CONNECT_ACTION
            signInGoogle()
        } else presenter.setGoogleConnection(isChecked)
    }
    /**
     * Compare-and-set: returns true only when the value differs, and writes it first. Example: the
     * VO holds false and the user checks the switch, so true passes and is stored, and a later
     * programmatic true is dropped.
     */
    private fun Boolean.updateGoogleConnected(): Boolean {
        val connectedAccountsVo = binding.connectedAccountsVo!!
        val shouldUpdate = (this != connectedAccountsVo.isGoogleLogin)
        if (shouldUpdate) connectedAccountsVo.isGoogleLogin = this
        return shouldUpdate
    }

    private fun observeAppleToggle() {
        RxCompoundButton.checkedChanges(binding.switchAppleLogin.switcher)
            .filter { isChecked -> isChecked.updateAppleEnabled() }
            .doOnNext { isChecked -> onAppleToggled(isChecked) }
            .retry()
            .subscribe()
    }

    /**
     * Same compare-and-set as the Google helper, on isAppleLogin.
     */
    private fun Boolean.updateAppleEnabled(): Boolean {
        val connectedAccountsVo = binding.connectedAccountsVo!!
        val shouldUpdate = (this != connectedAccountsVo.isAppleLogin)
        if (shouldUpdate) connectedAccountsVo.isAppleLogin = this
        return shouldUpdate
    }
    /**
     * Turning on records a connect action before the Apple sign-in starts. Turning off goes to the
     * presenter without a token.
     */
    private fun onAppleToggled(isChecked: Boolean) {
        if (isChecked) {
            pendingAppleAction = APPLE_CONNECT_ACTION
            appleLoginManager.signIn()
        } else presenter.setAppleConnection(isChecked)
    }

    private fun signInGoogle() {
        // A null result (cancelled or failed sign-in) turns a pending connect back off; a pending
        // disconnect is left as it is.
        lifecycleScope.launch {
            // The suspend call runs in lifecycleScope, so it is cancelled if the fragment's
            // lifecycle is destroyed first.
            val result: GoogleSignInResult? = googleLoginManager.googleSignIn()
            if (result != null) {
                if (pendingGoogleAction == GOOGLE_CONNECT_ACTION) {
                    presenter.setGoogleConnection(true, result.idToken)
                    pendingGoogleAction = null
                } else if (pendingGoogleAction == GOOGLE_DISCONNECT_ACTION) {
                    // In the disconnect case only the Google token is passed; the Apple token
                    // argument is null.
                    ChangePasswordDialogFragment.newInstance(result.idToken, null, false)
                        .show(childFragmentManager, "ChangePasswordDialogFragment")
                    pendingGoogleAction = null
                }
            } else if (pendingGoogleAction == GOOGLE_CONNECT_ACTION) {
                // The VO is cleared before the switch is unchecked. The resulting false then
                // equals isGoogleLogin and is dropped by updateGoogleConnected instead of being
                // sent to the presenter as a disconnect.
                binding.connectedAccountsVo!!.isGoogleLogin = false
                binding.switchGoogleLogin.switcher.isChecked = false
                pendingGoogleAction = null
            }
        }
    }
    /**
     * The manager needs an Activity. Every successful sign-in sends its token to
     * presenter.connectApple whatever pendingAppleAction holds; a cancel does nothing.
     */
    private fun initAppleLogin(){
        appleLoginManager = AppleLoginManager(requireActivity(), object : AppleLoginManager.Callback {
            override fun onSuccess(idToken: String) {
                presenter.connectApple(idToken)
            }
            override fun onCancel() {
            }
        })
    }
    private fun Boolean.onInstagramToggleOff() {
        // 2 is the Instagram import code; the Facebook variant below uses 1.
        if (!this) presenter.stopImport(2)
    }

    private fun Boolean.onFacebookToggleOff() {
        if (!this) presenter.stopImport(1)
    }

    private fun connectInstagramOrAuthorize(isChecked: Boolean) {
        // When not yet connected, the authorization result comes back in onActivityResult under
        // REQUEST_INSTAGRAM_CONNECT.
        if (binding.connectedAccountsVo!!.isInstagramConnected) presenter.startInstagramMigration()
        else {
            val intent = InstagramAuthorizationActivity.newIntent(requireContext())
            startActivityForResult(intent, REQUEST_INSTAGRAM_CONNECT)
        }
    }

    private fun connectInstaPickOrAuthorize(isChecked: Boolean) {
        // Same check as above, but the result returns under REQUEST_INSTAGRAM_IMPORT and enables
        // InstaPick.
        if (binding.connectedAccountsVo!!.isInstagramConnected) presenter.setInstaPickAllowed(true)
        else {
            val intent = InstagramAuthorizationActivity.newIntent(requireContext())
            startActivityForResult(intent, REQUEST_INSTAGRAM_IMPORT)
        }
    }

    /**
     * The next three helpers follow the same compare-and-set rule as updateGoogleConnected, each
     * on its own VO flag.
     */
    private fun Boolean.updateInstaPickEnabled(): Boolean {
        val connectedAccountsVo = binding.connectedAccountsVo!!
        val shouldUpdate = (this != connectedAccountsVo.isInstaPickEnabled)
        if (shouldUpdate) connectedAccountsVo.isInstaPickEnabled = this
        return shouldUpdate
    }

    private fun Boolean.updateInstagramEnabled(): Boolean {
        val connectedAccountsVo = binding.connectedAccountsVo!!
        val shouldUpdate = (this != connectedAccountsVo.isInstagramEnabled)
        if (shouldUpdate) connectedAccountsVo.isInstagramEnabled = this
        return shouldUpdate
    }

    private fun Boolean.updateFacebookEnabled(): Boolean {
        val connectedAccountsVo = binding.connectedAccountsVo!!
        val shouldUpdate = (this != connectedAccountsVo.isFacebookEnabled)
        if (shouldUpdate) connectedAccountsVo.isFacebookEnabled = this
        return shouldUpdate
    }

    private fun disconnectFacebookIfEnabled(enabled: Boolean): Completable {
        // A connected account only restarts the migration and completes at once. Otherwise the
        // Facebook token flow runs.
        return if (binding.connectedAccountsVo!!.isFacebookConnected) {
            presenter.startFacebookMigration()
            Completable.complete()
        } else createFacebookImportObservable()
    }

    private fun createFacebookImportObservable(): Completable {
        // Kept in a field so onActivityResult can forward the login result to it.
        if (facebookLoginManager == null) facebookLoginManager = FacebookTokenResolver(this)
        // The token is passed to the presenter and the element is dropped, which leaves a
        // Completable for the switch chain.
        return Single.create(facebookLoginManager!!)
            .doOnSuccess { token -> onFacebookNext(token) }
            .ignoreElement()
            .onErrorResumeNext { error -> handleFacebookImportError(error) }
    }

    private fun onFacebookNext(token: String) {
        presenter.connectFacebook(token)
    }

    private fun handleFacebookImportError(error: Throwable): Completable {
        // The switch is unchecked while the VO still says true. That false passes
        // updateFacebookEnabled and reaches stopImport(1) before the VO is cleared again on the
        // next line. An unfinished authorization then completes quietly, and any other error
        // reaches retry().
        binding.switchFacebook.switcher.isChecked = false
        binding.connectedAccountsVo!!.isFacebookEnabled = false
        return if ("Authorization is not finished" == error.message) Completable.complete()
        else Completable.error(error)
    }

    private fun trackFunctionEvent(category: String, label: String, paramKey: String, paramValue: String) {
        // Example: trackConnectionStatus("Facebook", false) logs a "Functions" event with category
        // "Connected Accounts", label "Facebook" and connectionStatus=Disconnected.
        val bundle = Bundle()
        bundle.putString(paramKey, paramValue)
        analytics.firebaseAnalytics.logEvent("Functions", category, label, bundle = bundle)
    }

    private fun trackConnectionStatus(account: String, isConnected: Boolean) {
        trackFunctionEvent("Connected Accounts", account, "connectionStatus", if (isConnected) "Connected" else "Disconnected")
    }

    private fun trackImportStatus(account: String, status: String) {
        // Logs under category "Import" with a single statusType parameter such as On, Off, Success
        // or Fail.
        trackFunctionEvent("Import", account, "statusType", status)
    }

    override fun onAppleTokenReceived(appleToken: String) {
        // The token is used according to the recorded action: connect goes to the presenter, and
        // disconnect opens ChangePasswordDialogFragment with only the Apple token. With no pending
        // action the token is ignored.
        if (pendingAppleAction == APPLE_CONNECT_ACTION) {
            presenter.setAppleConnection(true, appleToken)
            pendingAppleAction = null
        } else if (pendingAppleAction == APPLE_DISCONNECT_ACTION) {
            ChangePasswordDialogFragment.newInstance(null, appleToken, false)
                .show(childFragmentManager, "ChangePasswordDialogFragment")
            pendingAppleAction = null
        }
    }

    override fun updateInstagramStatus(isConnected: Boolean, userName: String?) {
        // Sets the connected flag and the user name together. The Instagram remove dialog reads
        // that name.
        binding.connectedAccountsVo!!.run {
            this.isInstagramConnected = isConnected
            this.instagramUserName = userName
        }
    }

    override fun onMigrationStopped(importtype: Int) {
        // Unknown codes map to null and are not tracked. Code 1 also logs out of the Facebook SDK.
        // A stopped Dropbox import is tracked as "Fail", and the other two as "Off".
        val type = when (importtype) {
            0 -> "Dropbox"
            1 -> {
                LoginManager.getInstance().logOut()
                "Facebook"
            }
            2 -> "Instagram"
            else -> null
        }
        if (type != null)
            trackImportStatus(type, if (importtype == 0) "Fail" else "Off")
    }

    override fun facebookDisconnected() {
        binding.connectedAccountsVo!!.run {
            // Clears both the connected and the enabled flags for Facebook, then logs the
            // disconnection.
            this.isFacebookConnected = false
            this.isFacebookEnabled = false
            trackConnectionStatus("Facebook", false)
        }
    }

    /**
     * Turning this off also unchecks the Facebook switch.
     */
    override fun setFacebookEnabled(isEnable: Boolean) {
        // The VO is written before the switch is unchecked, so the echoed false matches the VO and
        // is dropped without calling stopImport.
        binding.connectedAccountsVo!!.isFacebookEnabled = isEnable
        if (isEnable) trackImportStatus("Facebook", "On")
        else binding.switchFacebook.switcher.isChecked = false
    }

    override fun setProgressDropbox(count: Int) {
        // Progress count for the running Dropbox import. importDropboxFinished resets it to 0.
        binding.connectedAccountsVo!!.progressDropbox = count
    }

    override fun dropboxDisconnected() {
        binding.connectedAccountsVo!!.run {
            // Only the connected flag is cleared here; no Dropbox enabled flag is touched.
            this.isDropboxConnected = false
            trackConnectionStatus("Dropbox", false)
        }
    }

    override fun showGoogleLoginPasswordRequired() {
        // true selects the Google variant of the disconnect dialog.
        showDisconnectDialog(true)
    }

    override fun importDropboxFinished(min: Long, max: Long) {
        // The min argument becomes lastUpdateDate and max becomes successCount. isProgress is
        // cleared and the progress count is reset.
        binding.connectedAccountsVo!!.run {
            this.isProgress = false
            this.successCount = max
            this.lastUpdateDate = min
            this.progressDropbox = 0
        }
        trackImportStatus("Dropbox", "Success")
    }

    override fun setConnectedAccountsVo(connectedAccountsVo: ConnectedAccountsVo) {
        // Replaces the whole VO; the update helpers and view callbacks then read the new instance.
        binding.connectedAccountsVo = connectedAccountsVo
    }

    override fun updateSpotifyStatus(spocifyStatus: SpotifyStatusEntity) {
        // Copies the four Spotify fields from the entity into the VO.
        binding.connectedAccountsVo!!.run {
            isSpotifyConnected = spocifyStatus.connected
            spotifyUserName = spocifyStatus.userName
            spotifyImportStatus = spocifyStatus.jobStatus
            lastModifiedDateSpotify = spocifyStatus.lastModifiedDate
        }
    }

    override fun instagramDisconnected() {
        // Disconnecting Instagram also turns off InstaPick and clears the stored user name.
        binding.connectedAccountsVo!!.run {
            this.isInstagramConnected = false
            this.isInstagramEnabled = false
            this.isInstaPickEnabled = false
            this.instagramUserName = null
            trackConnectionStatus("Instagram", false)
        }
    }

    override fun importDropboxStarted() {
        // Also called from accountConnected(0). It marks the import as running and asks the
        // presenter to observe its progress.
        binding.connectedAccountsVo!!.isProgress = true
        presenter.observeImportDropbox()
    }

    override fun showError(throwable: Throwable) {
        // A quota overflow is tracked as a Dropbox failure and shows a dialog that leads to
        // subscriptions. Every other error goes to the base handler.
        if (throwable is DropboxImportExceedsQuotaException) {
            trackImportStatus("Dropbox", "Fail")
            DialogManager.getInstance().showErrorDialog(requireActivity(), R.string.make_space_title, R.string.make_space_go_to_subscriptions_message) { dialog, which ->
                openSubscriptionsOnClick(dialog, which)
            }
        } else super.showError(throwable)
    }

    private fun openSubscriptionsOnClick(dialog: DialogInterface, which: Int) {
        // The dialog and which arguments are not read; the click always opens
        // SubscriptionsActivity.
        val intent = SubscriptionsActivity.newIntent(requireContext())
        startActivity(intent)
    }

    private fun showDisconnectDialog(isGoogle: Boolean) {
        val context                = requireContext()
        val vo                     = DataBindingUtil.inflate<ContinueTitleBinding>(LayoutInflater.from(context), R.layout.continue_title, null, false)
        vo.tvTitle.text            = getString(if (isGoogle) R.string.import_instapick_disconnect_google else R.string.import_instapick_disconnect_apple)
        // With setCancelable(false), back and outside taps do not close the dialog. In this code
        // only btnContinue dismisses it.
        val dialog                 = AlertDialog.Builder(context).setCancelable(false).setView(vo.root).create()
        dialog.show()
        vo.btnContinue.setOnClickListener {
            dialog.dismiss()
            // Continue records a disconnect action and starts the matching sign-in. The returned
            // token then opens ChangePasswordDialogFragment.
            if (isGoogle) {
                pendingGoogleAction = GOOGLE_DISCONNECT_ACTION
                signInGoogle()
            } else {
                pendingAppleAction = APPLE_DISCONNECT_ACTION
                appleLoginManager.signIn()
            }
        }
    }

    override fun showAppleLoginPasswordRequired() {
        // false selects the Apple variant of the disconnect dialog.
        showDisconnectDialog(false)
    }

    /**
     * title stays null for codes other than 0–2 and is still sent to Obsalio. Tracking is skipped
     * for such codes.
     */
    override fun accountConnectionError(importtype: Int) {
        // The title is used only for the event on the next line.
        var title: String? = null
        if (importtype == 0) title = "Dropbox"
        else if (importtype == 1) title = "Facebook"
        else if (importtype == 2) title = "Instagram"

        analytics.obsalioAnalytics.sendEvent(ImportObsalioEvent(title, "Failure"))
        // Same tracking rule as onMigrationStopped: Dropbox is tracked as "Fail", Facebook and
        // Instagram as "Off", and other codes are skipped.
        val type = when (importtype) {
            0 -> "Dropbox"
            1 -> "Facebook"
            2 -> "Instagram"
            else -> null
        }
        if (type != null)
            trackImportStatus(type, if (importtype == 0) "Fail" else "Off")
    }

    /**
     * Same codes as elsewhere: 0 Dropbox, 1 Facebook, 2 Instagram. Dropbox success goes on to
     * importDropboxStarted to start polling progress.
     */
    override fun accountConnected(which: Int) {
        // Codes 0 and 1 set their connected flag. Code 2 leaves the VO unchanged, because
        // updateInstagramStatus sets Instagram's connected state. Other codes do nothing.
        binding.connectedAccountsVo!!.run {
            when (which) {
                0 -> {
                    isDropboxConnected = true
                    analytics.sendAdjustEvent("uw14al")
                    trackConnectionStatus("Dropbox", true)
                    analytics.obsalioAnalytics.sendEvent(ImportObsalioEvent("Dropbox", "Success"))
                    // Starts the Dropbox progress tracking right after the connection succeeds.
                    importDropboxStarted()
                }
                1 -> {
                    isFacebookConnected = true
                    // Enabling also logs the Facebook import as "On".
                    setFacebookEnabled(true)
                    analytics.sendAdjustEvent("ksr8cf")
                    analytics.sendFacebookEvent("FACEBOOK_IMPORT")
                    analytics.obsalioAnalytics.sendEvent(ImportObsalioEvent("Facebook", "Success"))
                    trackConnectionStatus("Facebook", true)
                    snackBarManager.showNonCriticalMessage(binding.root, R.string.import_instapick_facebook_initiated)
                }
                2 -> {
                    analytics.sendAdjustEvent("k24tnx")
                    analytics.sendFacebookEvent("INSTAGRAM_IMPORT")
                    trackImportStatus("Instagram", "On")
                    analytics.obsalioAnalytics.sendEvent(ImportObsalioEvent("Instagram", "Success"))
                    trackConnectionStatus("Instagram", true)
                    snackBarManager.showNonCriticalMessage(binding.root, R.string.import_instapick_initiated)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than RESULT_OK writes false to the VO before unchecking the switch, so
        // the echoed false is filtered out and no stop is sent. A resultCode of 2 also shows the
        // auth-required message.
        when (requestCode) {
            REQUEST_INSTAGRAM_CONNECT -> {
                if (resultCode == Activity.RESULT_OK) presenter.startInstagramMigration()
                else {
                    binding.connectedAccountsVo!!.isInstagramEnabled = false
                    binding.switchInstagram.switcher.isChecked = false
                    if (resultCode == 2) showSnack()
                }
            }
            REQUEST_INSTAGRAM_IMPORT -> {
                if (resultCode == Activity.RESULT_OK) presenter.setInstaPickAllowed(true)
                else {
                    binding.connectedAccountsVo!!.isInstaPickEnabled = false
                    binding.switchInstapick.switcher.isChecked = false
                    if (resultCode == 2) showSnack()
                }
            }
        }
        // Every result, whatever its request code, goes to a pending Facebook resolver, which is
        // then dropped. Each Facebook flow therefore receives at most one result.
        facebookLoginManager?.run {
            onActivityResult(requestCode, resultCode, data)
            facebookLoginManager = null
        }
    }

    private fun showSnack() {
        // requireView() needs a live view, or it throws.
        snackBarManager.showNonCriticalMessage(requireView(), getString(R.string.import_instapick_auth_required))
    }

}
