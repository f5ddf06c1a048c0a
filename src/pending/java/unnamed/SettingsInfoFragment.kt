/*
 * Drives a settings screen built around one data-bound SettingInfoVo, which presenters, EventBus
 * subscribers, the network callback and click handlers all read and change, so the layout shows
 * whatever changed it last. The binding outlives view recreation. onCreateView reuses it, and
 * onViewCreated runs full setup only when the binding holds no VO yet: restoring saved state,
 * loading, binding listeners, navigating from arguments, starting the free-up calculation and
 * refreshing sync. Presenter results arrive through the view interface methods, which either
 * replace the VO while keeping locally gathered fields or patch its sync card. Camera, gallery,
 * password and free-up flows come back through onActivityResult, keyed by the companion's request
 * codes.
 */
package unnamed

import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer

import tr.com.sysabex.util.network.NetworkUtils

import tr.com.sysabex.util.LocaleUtils

import org.parceler.Parcels

import android.Manifest
import com.arellomobile.mvp.presenter.InjectPresenter
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import java.io.File
import java.io.IOException
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.bus.PhotosAndVideosCachingEvent
import tr.com.sysabex.data.bus.PhotosAndVideosMigrationEvent
import tr.com.sysabex.data.bus.UserProfileChangedEvent
import tr.com.sysabex.data.enums.ThemeMode
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.PasswordAndAccountSecurityParameters
import tr.com.sysabex.data.ui.SettingInfoVo
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.accountdetails.AccountDetailActivity
import tr.com.sysabex.ui.main.freeup.FreeUpSpaceActivity
import tr.com.sysabex.ui.settings.autosync.SettingAutoSyncActivity
import tr.com.sysabex.ui.settings.connect_devices.ConnectDevicesActivity
import tr.com.sysabex.ui.settings.feedback.ContactUsActivity
import tr.com.sysabex.ui.settings.helpandsupport.HelpAndSupportFragment
import tr.com.sysabex.ui.settings.invite.InvitationActivity
import tr.com.sysabex.ui.settings.login.LoginSettingsActivity
import tr.com.sysabex.ui.settings.notification.NotificationActivity
import tr.com.sysabex.ui.settings.profile.ProfileEditFragment
import tr.com.sysabex.ui.settings.support.SupportActivity
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.akillidepo.R

class SettingsInfoFragment : LifeboxWidgetFragment(), AutoSyncSettingsView, SettingsInfoView, TrashBinView {

    companion object {
        /**
         * Request codes that onActivityResult switches on; each screen this fragment starts for a
         * result must use the matching value here.
         */
        private const val REQUEST_IMAGE_CAPTURE = 1
        private const val REQUEST_GALLERY = 2
        private const val REQUEST_CODE_PASSWORD = 10
        private const val REQUEST_CODE_CHANGE_PHOTO = 45668
        private const val REQUEST_CODE_FREE_UP_SPACE = 777
        /**
         * Bundle key for a one-shot navigation action; showSettingInfo and checkArgsAndRun each
         * remove it once read, so an action runs at most once per arguments bundle.
         */
        private const val ARG_NAVIGATION_ACTION = "ARG_NAVIGATION_ACTION"
        /**
         * Key under which onSaveInstanceState stores the Parceler-wrapped SettingInfoVo that
         * onViewCreated unwraps.
         */
        private const val STATE_SETTINGS_INFO = "STATE_SETTINGS_INFO"

        /**
         * Builds the fragment with an optional start action. A null startWith is stored as a null
         * string, which both argument readers treat as no action.
         */
        fun newInstance(@SettingsNavigationAction startWith: String?): Fragment {
            return SettingsInfoFragment().apply {
                arguments = Bundle(1).apply { putString(ARG_NAVIGATION_ACTION, startWith) }
            }
        }
    }

    /**
     * Koin's get() resolves the view model when the fragment object is constructed, unlike the
     * lazy inject() delegates below.
     */
    private val viewModel: NotificationViewModel = get()

    /**
     * Filled by the Moxy presenter delegate, not in this class, so it must not be read before the
     * base fragment has set it up.
     */
    @InjectPresenter
    lateinit var presenter: SettingsInfoPresenter

    /**
     * Separate presenter that runs the free-up space scan; its results come back through
     * showSelectionState.
     */
    @InjectPresenter
    lateinit var freeUpSpaceCalculationPresenter: FreeUpSpaceCalculationPresenter

    private val mediaFileManager: LifeboxFileManager by inject()

    private val settingsRepository: ImageLoader by inject()

    private val remoteConfig: FirebaseRemoteConfig by inject()

    /**
     * Created once in onCreateView and kept across view destruction, so the SettingInfoVo it holds
     * survives a return from the back stack.
     */
    private lateinit var binding: SettingsInfoFragmentBinding
    private var screenName: String? = "tiu"
    private var chatbotMenuEnabled: Boolean = false
    private var contactUsEnabled: Boolean = false

    /**
     * Returns the screen code set through setObsalioScreenEventCode, or the initial default if it
     * was never set.
     */
    override fun getObsalioScreenEventCode(): String? {
        return screenName
    }

    override fun setObsalioScreenEventCode(screenEventCode: String?) {
        this.screenName = screenEventCode
    }

    /**
     * Writes the avatar into the current VO; if no VO is bound yet, the call is skipped.
     */
    override fun showPhotoUri(photoUri: Uri) {
        binding.getSettingInfo()?.setAvatar(photoUri.toString())
    }

    /**
     * Chooses one of three outcomes from flags that showSelectionState stored: scan still running
     * gives an info dialog; scan done but no duplicates gives the duplicate message; otherwise the
     * free-up screen opens. Example: finished=true, hasDuplicateItems=false shows the duplicate
     * message.
     */
    override fun showFreeUpSpaceInfo() {
        val settingInfo: SettingInfoVo? = binding.getSettingInfo()
        if (!settingInfo!!.isFreeUpSpacePreparationFinished) {
            AlertDialog.Builder(requireContext())
                    .setMessage(R.string.free_up_space_info_message)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .show()
            return
        }
        val settingInfo2: SettingInfoVo? = binding.getSettingInfo()
        if (!settingInfo2!!.hasDuplicateItems) {
            AlertDialog.Builder(requireContext())
                    .setMessage(R.string.free_up_space_duplicate_message)
                    .setPositiveButton(R.string.ok) { _, _ -> }
                    .show()
        } else {
            getAnalyticsManager().getObsalioTracker().sendEvent(ButonClickObsalioEvent("Freeupspace"))
            // The literal 777 equals REQUEST_CODE_FREE_UP_SPACE, so the result goes to
            // startFreeUpCalculation in onActivityResult.
            startActivityForResult(FreeUpSpaceActivity.createIntent(requireContext()), 777)
        }
    }

    /**
     * Patches the sync card in place. The waiting total is the sum of both counts, so photosLeft=3
     * and videosLeft=2 show 5 files waiting.
     */
    override fun setProgress(photosLeft: Int, videosLeft: Int) {
        binding.getSettingInfo()?.getSettingsSyncCardVo()!!.apply {
            setUnsyncedPhotosCount(photosLeft)
            setUnsyncedVideosCount(videosLeft)
            setFilesWaitingToSyncCount(photosLeft + videosLeft)
        }
    }

    /**
     * Shows or hides the included progress overlay; nothing else is disabled while it is visible.
     */
    override fun setLoading(enabled: Boolean) {
        binding.progressLayout.root.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Copies the presenter's sync snapshot onto the card. The connected argument is what sets the
     * card's auto-sync enabled flag.
     */
    override fun setSyncOptions(preparationInProgress: Boolean, uploading: Boolean, connected: Boolean, @SyncState photoSyncState: Int, @SyncState videoSyncState: Int) {
        binding.getSettingInfo()!!.getSettingsSyncCardVo().apply {
            setAutoSyncEnabled(connected)
            setUploading(uploading)
            setPreparationInProgress(preparationInProgress)
            setPhotosSyncState(photoSyncState)
            setVideosSyncState(videoSyncState)
        }
    }

    /**
     * Stores count as the card's items-left value, which onUploadProgressUpdate later passes back
     * to the presenter.
     */
    override fun showErrorMessage(count: Int) {
        binding.getSettingInfo()?.getSettingsSyncCardVo()!!.setSyncItemsLeftCount(count)
    }

    /**
     * The photo-change and free-up requests are handled whatever the result code, because a reload
     * or rescan is wanted even after a cancel; the other requests act only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHANGE_PHOTO) {
            presenter.loadSettingInfo()
            return
        }
        if (requestCode == REQUEST_CODE_FREE_UP_SPACE) {
            startFreeUpCalculation()
        } else if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_CAPTURE -> {
                    // The camera returns no data Intent when EXTRA_OUTPUT is set, so the target
                    // URI is read back from the VO, where dispatchCameraIntent stored it before
                    // launching.
                    val captureUri: Uri? = binding.getSettingInfo()!!.getPhotoFileUri()
                    if (captureUri != null) {
                        uploadProfilePhoto(captureUri)
                    }
                }
                REQUEST_GALLERY -> {
                    if (data != null) {
                        // A gallery pick returns its content URI in the result Intent; a null
                        // Intent or URI leaves the avatar unchanged.
                        val galleryUri: Uri? = data.data
                        if (galleryUri != null) {
                            uploadProfilePhoto(galleryUri)
                        }
                    }
                }
                REQUEST_CODE_PASSWORD -> {
                    openPasscodeFragment()
                }
            }
        }
    }

    /**
     * Inflates only on the first call. Later view creations hand back the same root, keeping bound
     * data and the VO that onViewCreated checks.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_info, container, false) as SettingsInfoFragmentBinding
        }
        return binding.root
    }

    /**
     * Undoes the observer registration made on both paths of onViewCreated, so each view lifetime
     * registers it once.
     */
    override fun onDestroyView() {
        setEventBusEnabled(false)
        ContentObserverUtils.unregister(requireContext(), backPressHandler)
        super.onDestroyView()
    }

    /**
     * Sticky, so the last caching state is delivered as soon as onStart registers. The free-up
     * scan starts only when caching is finished and storage permission is granted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPhotosAndVideosCachingEvent(event: PhotosAndVideosCachingEvent) {
        binding.getSettingInfo()!!.getSettingsSyncCardVo().setPreparationInProgress(!event.isFinished)
        if (event.isFinished && PermissionUtils.isGranted(requireContext())) {
            freeUpSpaceCalculationPresenter.startCalculation()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPhotosAndVideosMigration(event: PhotosAndVideosMigrationEvent) {
        // Migration and caching both drive the same preparation flag, so whichever event arrives
        // last decides what the card shows.
        binding.getSettingInfo()!!.getSettingsSyncCardVo().setPreparationInProgress(!event.isFinished)
    }

    override fun onResume() {
        super.onResume()
        // Lets the presenter refresh on every return to the foreground, not only on first
        // creation.
        presenter.onViewResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves only when a VO exists; the binding may be uninitialized if state is saved before
        // onCreateView ran.
        if (this::binding.isInitialized && binding.getSettingInfo() != null) {
            outState.putParcelable(STATE_SETTINGS_INFO, Parcels.wrap(binding.getSettingInfo()))
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        getAnalyticsManager().getEventTracker().trackScreen("Settings")
        // Registering here replays the sticky events on each start, so the card catches up with
        // caching, migration and profile changes missed while stopped.
        EventBus.getDefault().register(this)
        // Watches default-network changes so the card's data-plan flag stays current while
        // visible; released in onStop.
        networkCallback.registerDefaultNetworkCallback(requireContext())
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        networkCallback.unregisterNetworkCallback(requireContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressUpdate(progressEvent: UploadProgressInfoEvent) {
        val finished: Boolean = progressEvent.isFinished()
        binding.getSettingInfo()?.getSettingsSyncCardVo()?.setUploading(!finished)
        if (!finished) {
            // While uploading, the card's current items-left value is passed back to the
            // presenter; a missing VO or count sends 0.
            presenter.updateSyncItemsLeft(binding.getSettingInfo()?.getSettingsSyncCardVo()?.syncItemsLeftCount?.toInt() ?: 0)
            binding.getSettingInfo()?.getSettingsSyncCardVo()?.setCurrentUploadingFilePath(progressEvent.path)
            return
        }
        // On finish, sync state is reloaded without the flag passed at startup, and the card is
        // marked as recently finished.
        presenter.refreshSyncState(false)
        binding.getSettingInfo()?.getSettingsSyncCardVo()?.setAutoSyncHasRecentlyFinished(true)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUserProfileChanged(userProfileChangedEvent: UserProfileChangedEvent) {
        // Removing the sticky event stops it from being redelivered and reloading again on every
        // later onStart.
        EventBus.getDefault().removeStickyEvent(userProfileChangedEvent)
        presenter.loadSettingInfo()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)

        // Runs before the early return below, so notification count observation is set up again
        // for each new view lifecycle.
        observeViewModel()

        // A binding that already holds a SettingInfoVo means this view was recreated from the back
        // stack; rerunning the setup below would reload and re-navigate, so only the content
        // observer released in onDestroyView is registered again.
        if (binding.getSettingInfo() != null) {
            ContentObserverUtils.register(requireContext(), backPressHandler)
            return
        }

        // Restores the VO saved by onSaveInstanceState. The typed getParcelable overload exists
        // only from API 33. With no bundle or no saved entry, a blank VO is used.
        val settingInfo = bundle?.let {
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(STATE_SETTINGS_INFO, Parcelable::class.java)
            } else {
                it.getParcelable(STATE_SETTINGS_INFO)
            }
            parcelable?.let { saved ->
                Parcels.unwrap<SettingInfoVo>(saved)
            }
        } ?: SettingInfoVo()

        // Reads the flags before listeners are bound, since setup below depends on remote config.
        loadRemoteConfigFlags()
        binding.setSettingInfo(settingInfo)
        binding.setView(this)
        setupRemoteBinding()
        // Setup order matters: the VO and view must be bound before the presenter can deliver
        // showSettingInfo, and listeners read remote-config flags at bind time.
        presenter.loadSettingInfo()
        bindClickListeners()
        updateThemeOptions()
        // Handles only the delayed subscriptions action; any other action waits for
        // showSettingInfo.
        runNavigationFromArgs()
        startFreeUpCalculation()
        // The true argument is passed on first setup; the upload-finished path passes false.
        presenter.refreshSyncState(true)
        ContentObserverUtils.register(requireContext(), backPressHandler)
    }

    /**
     * The presenter's VO lacks state gathered locally from events and the free-up presenter, so
     * the duplicate and preparation flags and the whole sync card object are copied from the bound
     * VO before it is replaced. Without this, the card and free-up dialogs would reset on each
     * reload.
     */
    override fun showSettingInfo(settingInfo: SettingInfoVo) {
        val settingInfoValue = binding.getSettingInfo()
        if (settingInfoValue != null) {
            settingInfo.getSettingsSyncCardVo().also {
                it.setPreparationInProgress(settingInfoValue.getSettingsSyncCardVo().isPreparationInProgress)
                it.setAutoSyncEnabled(settingInfoValue.getSettingsSyncCardVo().isAutoSyncEnabled)
            }
            settingInfo.hasDuplicateItems = settingInfoValue.hasDuplicateItems
            settingInfo.setFreeUpSpacePreparationFinished(settingInfoValue.isFreeUpSpacePreparationFinished)
            // The old card object itself is moved onto the new VO, so every card field, including
            // upload progress and counts, carries over.
            settingInfo.setSettingsSyncCardVo(settingInfoValue.getSettingsSyncCardVo())
        }
        binding.setSettingInfo(settingInfo)

        val args: Bundle? = arguments
        if (args != null) {
            val action: String? = args.getString(ARG_NAVIGATION_ACTION)
            // Removed before acting so a later reload through this method does not navigate again.
            args.remove(ARG_NAVIGATION_ACTION)
            if (action != null) {
                when (action) {
                    "change_password" -> {
                        showFragment(CredentialChangeFragment.newInstance("PASSWORD"))
                    }

                    "faq" -> {
                        showFragment(HelpAndSupportFragment.newInstance())
                    }

                    "email" -> {
                        openEmailSettings()
                    }

                    "face_image_recognition" -> {
                        openFaceRecognition()
                    }

                    "login_settings" -> {
                        openLoginSettings()
                    }

                    "my_storage",
                    "settings_packages"
                        -> {
                        openSubscriptions()
                    }

                    "security_question" -> {
                        openSecurityQuestion()
                    }

                    "permissions" -> {
                        openPermissions()
                    }

                    "invitation" -> {
                        openInvitation()
                    }

                    "passcode" -> {
                        openPasscodeFragment()
                    }

                    "profile_edit" -> {
                        openEmailSettings()
                    }
                }
            }
        }
    }

    /**
     * Stores the free-up scan results on the bound VO for showFreeUpSpaceInfo to read; ignored if
     * no VO is bound.
     */
    override fun showSelectionState(
        duplicateItems: Boolean,
        isFreeUpSpacePreparationFinished: Boolean,
    ) {
        binding.getSettingInfo()?.hasDuplicateItems = duplicateItems
        binding.getSettingInfo()?.setFreeUpSpacePreparationFinished(isFreeUpSpacePreparationFinished)
    }

    /**
     * Each callback from this observer refreshes sync state through onBackPressedForPresenter; it
     * is registered in onViewCreated and released in onDestroyView.
     */
    private val backPressHandler = ThrottledContentObserver { onBackPressedForPresenter() }

    //region Navigation
    private fun showFragment(fragment: Fragment) {
        // Uses the parent manager so the new page replaces this fragment in page_content_layout,
        // and Back returns to the kept binding.
        parentFragmentManager
                .beginTransaction()
                .replace(R.id.page_content_layout, fragment)
                .addToBackStack(fragment.javaClass.name)
                .commit()
    }

    private fun openAccountDetail() {
        startActivity(AccountDetailActivity.createIntent(requireContext()))
    }

    private fun openSubscriptions() {
        startActivity(SubscriptionsActivity.createIntent(requireContext()))
    }

    private fun openConnectDevices() {
        startActivity(ConnectDevicesActivity.createIntent(requireContext()))
    }

    private fun openNotifications() {
        startActivity(NotificationActivity.createIntent(requireActivity()))
    }

    /**
     * TypeMapper builds the parameters from the bound VO, so the VO must be loaded; the !! throws
     * if it is not.
     */
    private fun openPasswordAndSecurity() {
        val vo = binding.getSettingInfo()!!
        val parameters = TypeMapper.convert(vo, PasswordAndAccountSecurityParameters::class.java) as PasswordAndAccountSecurityParameters
        this.showFragment(PasswordAndSecurityFragment.newInstance(parameters))
    }

    private fun openSecurityQuestion() {
        this.showFragment(ProfileEditFragment.newInstanceWithFocus("security_question"))
    }

    private fun openEmailSettings() {
        this.showFragment(ProfileEditFragment.newInstance())
    }

    /**
     * Both flags come from the bound VO; the !! on the result assumes newInstance returns a
     * fragment for these inputs.
     */
    private fun openPasscodeFragment() {
        val vo = binding.getSettingInfo()
        val isSysabexUser = vo!!.isSysabexUser
        this.showFragment(PasscodeFragment.newInstance(isSysabexUserWithoutEmail, isSysabexUser)!!)
    }

    private fun openLoginSettings() {
        val withoutEmail = isSysabexUserWithoutEmail
        startActivity(LoginSettingsActivity.createIntent(requireContext(), withoutEmail, binding.getSettingInfo()!!.isSysabexUser))
    }

    private fun openPermissions() {
        showFragment(PermissionsFragment.newInstance())
    }

    private fun openFaceRecognition() {
        showFragment(FaceRecognitionSettingsFragment.newInstance())
    }

    /**
     * Does nothing when the VO's showInvitation flag is false, so the invitation action can be
     * ignored silently.
     */
    private fun openInvitation() {
        if (binding.getSettingInfo()!!.showInvitation) {
            startActivity(InvitationActivity.createIntent(requireContext()))
        }
    }

    private fun openUserInfoFragment() {
        val settingInfo = binding.getSettingInfo()
        val isSysabexUser = settingInfo!!.isSysabexUser
        this.showFragment(PreferencesFragment.newInstance(isSysabexUser, isSysabexUserWithoutEmail))
    }
    //endregion

    //region Helpers
    private fun bindClickListeners() {
        // Every handler uses the debounced listener, so fast repeat taps do not open two screens
        // or dialogs.
        binding.toolbar.ivToolbarBack.setDebouncedClickListener {
            requireActivity().onBackPressed()
        }

        binding.accountCard.clAccountDetails.setDebouncedClickListener {
            openAccountDetail()
        }

        binding.accountCard.ivAvatar.setDebouncedClickListener {
            showAvatarDialog()
        }

        binding.accountCard.storageUsage.root.setDebouncedClickListener {
            openSubscriptions()
        }

        binding.toolbar.ivNotifications.setDebouncedClickListener {
            openNotifications()
        }

        // Visibility is set once at bind time from the remote flag; a later config change is seen
        // only on a new full setup.
        binding.itemConnectDevices.root.visibility = if (isConnectDevicesShown) View.VISIBLE else View.GONE
        binding.itemConnectDevices.root.setDebouncedClickListener {
            openConnectDevices()
        }

        binding.itemAutoSync.root.setDebouncedClickListener {
            startActivity(SettingAutoSyncActivity.createIntent(requireContext()))
        }

        binding.itemHelpAndSupport.root.setDebouncedClickListener {
            showFragment(HelpAndSupportFragment.newInstance())
        }

        binding.itemSettingsPage.root.setDebouncedClickListener {
            showFragment(SettingsPageFragment.getInstance())
        }

        binding.itemPreferences.root.setDebouncedClickListener {
            openUserInfoFragment()
        }
        // Logout needs the network; offline, a no-internet dialog is shown instead of the
        // confirmation sheet.
        binding.tvLogout.setDebouncedClickListener {
            if (NetworkUtils.isConnected(requireContext())) {
                showLogoutDialog()
            } else {
                DialogHelper.getInstance().showNoInternetDialog(requireActivity()) { _, _ -> }
            }
        }

        // Each theme row saves the mode, applies it, raises both application flags and refreshes
        // the row states; the three rows differ only in ThemeMode.
        binding.clDarkModeLight.setDebouncedClickListener {
            applyThemeMode(ThemeMode.LIGHT)
            LifeBoxApplication.getInstance().setThemeChanged(true)
            LifeBoxApplication.getInstance().setDarkModeUpdated(true)
            updateThemeOptions()
        }

        binding.clDarkModeDark.setDebouncedClickListener {
            applyThemeMode(ThemeMode.DARK)
            LifeBoxApplication.getInstance().setThemeChanged(true)
            LifeBoxApplication.getInstance().setDarkModeUpdated(true)
            updateThemeOptions()
        }

        binding.clDarkModeAuto.setDebouncedClickListener {
            applyThemeMode(ThemeMode.FOLLOW_SYSTEM)
            LifeBoxApplication.getInstance().setThemeChanged(true)
            LifeBoxApplication.getInstance().setDarkModeUpdated(true)
            updateThemeOptions()
        }

        // Captured once, so the contact row picks its screen from flags read at bind time.
        // Example: chatbot on in Turkish with contact-us off opens SupportActivity; contact-us on
        // always opens ContactUsActivity.
        val isChatbotEnabled = isChatbotMenuEnabled && !isContactUsEnabled

        binding.itemContactUs.root.setDebouncedClickListener {
            if (isChatbotEnabled) {
                startActivity(SupportActivity.createIntent(requireContext()))
            } else {
                startActivity(ContactUsActivity.createIntent(requireContext()))
            }
        }

        binding.itemPasswordAndSecurity.root.setDebouncedClickListener {
            openPasswordAndSecurity()
        }

        // In the waiting-for-Wi-Fi state the sync button explains the wait instead of opening
        // auto-sync settings.
        binding.syncCard.btnSync.setDebouncedClickListener {
            val vo = binding.getSettingInfo()!!
            if (vo.settingsSyncCardVo.isWaitingForWifiConnectionState) {
                showWaitingForWifiDialog()
                return@setDebouncedClickListener
            }
            startActivity(SettingAutoSyncActivity.createIntent(requireContext()))
        }
    }

    /**
     * A null count triggers a load; the observer then receives the loaded value and binds it. Tied
     * to viewLifecycleOwner, so it stops with the view.
     */
    private fun observeViewModel() {
        viewModel.getUnreadCount().observe(viewLifecycleOwner) { amount ->
            if (amount != null) {
                binding.setNotificationCount(amount)
            } else {
                viewModel.loadUnreadCount()
            }
        }
        presenter.onNotificationsObserved()
    }

    private fun showAvatarDialog() {
        // Items are matched by their displayed text against the same getString calls, so two equal
        // strings would take the first branch. Any text that matches no branch throws.
        val actions = arrayOf<CharSequence>(
                getString(R.string.contacts),
                getString(R.string.popup_permissions_title),
                getString(R.string.profile)
        )
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_my_lifebox_title)
                .setItems(actions) { _, which ->
                    val action = actions[which]
                    when (action) {
                        getString(R.string.contacts) -> {
                            openEmailSettings()
                        }
                        getString(R.string.popup_permissions_title) -> {
                            showProfilePhotoDialog()
                        }
                        getString(R.string.profile) -> {
                            openAccountDetail()
                        }
                        else -> throw RuntimeException("item isn't processed")
                    }
                }
                .setCancelable(true)
                .show()
    }

    /**
     * Leads to camera capture or gallery picking through onProfilePhotoOption.
     */
    private fun showProfilePhotoDialog() {
        val actions = arrayOf<CharSequence>(
                getString(R.string.take_photo),
                getString(R.string.choose_from_gallery)
        )
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.profile_dialog_profile_photo)
                .setCancelable(true)
                .setItems(actions) { _, which -> onProfilePhotoOption(actions[which]) }
                .show()
    }

    private fun showWaitingForWifiDialog() {
        val connectItemsState = binding.getSettingInfo()?.getSettingsSyncCardVo()
        val waitingForWifiCount = connectItemsState?.getWaitingForWifiConnectionItemsCount()
        // The waiting-for-Wi-Fi count fills the message's format argument.
        val message = getString(R.string.autosync_items_will_be_uploaded_when_connected, waitingForWifiCount)

        val builder = InfoDialog(requireContext())
        builder
                .Builder()
                .setIcon(R.drawable.ic_warning_wifi)
                .setMessage(message)
                .setMessageGravity(Gravity.CENTER)

                .setCancelable(true)
                .setNegativeButton(R.string.cancel)
                .setPositiveButton(R.string.go_to_settings)
                .setOnPositiveClickListener {
                    openWifiSettingsFromDialog()
                }
                .show()
    }

    /**
     * Analytics are sent whichever option is picked, even if the option text matches neither
     * branch.
     */
    private fun onProfilePhotoOption(action: CharSequence) {
        if (action == this.getString(R.string.take_photo)) {
            this.requestPhotoCapture()
        } else if (action == this.getString(R.string.choose_from_gallery)) {
            this.pickImageFromGallery()
        }

        getAnalyticsManager().getEventTracker().trackEvent("Functions", "Profile Photo", "Click")
    }

    private fun pickImageFromGallery() {
        // ACTION_GET_CONTENT limited to images; the result comes back under REQUEST_GALLERY.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_GALLERY)
    }

    private fun requestPhotoCapture() {
        // Storage is requested first and camera only after storage is granted; a false result is
        // filtered out at each step, so a denial ends the chain without launching. The disposable
        // is handed to addDisposable.
        val disposable: Disposable = requestStoragePermission(PermissionUtils.isGranted(requireContext()))
                .filter { granted -> granted }
                .flatMap { granted -> requestCameraPermission(granted) }
                .filter { granted -> granted }
                .subscribe { granted ->
                    dispatchCameraIntent(granted)
                }

        addDisposable(disposable)
    }

    private fun requestStoragePermission(alreadyGranted: Boolean): Observable<Boolean> {
        // Storage permission is skipped when already granted or on API levels above P, where the
        // chain starts with true.
        return if (alreadyGranted || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            Observable.just(true)
        } else {
            getPermissionRequester().request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .compose(AppPermissionObsalioEventTransformer(getAnalyticsManager(), getPermissionRequester(), Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    private fun requestCameraPermission(granted: Boolean): Observable<Boolean> {
        return getPermissionRequester().request(Manifest.permission.CAMERA)
                .compose(
                        AppPermissionObsalioEventTransformer(getAnalyticsManager(), getPermissionRequester(), Manifest.permission.CAMERA)
                )
    }

    /**
     * If the image file cannot be created, the error is logged and no camera is started.
     */
    private fun dispatchCameraIntent(granted: Boolean) {
        val photoFile: File
        try {
            photoFile = mediaFileManager.createImageFile()
        } catch (e: IOException) {
            ErrorLogger.log(e)
            return
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoUri: Uri = MediaFileUtils.getProviderUri(requireContext(), photoFile)
        // The URI is kept on the VO because onActivityResult needs it after the camera returns.
        binding.getSettingInfo()!!.setPhotoFileUri(photoUri)

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
    }

    private fun showLogoutDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppTheme_AlertDialog)
        // Inflated with a null parent, since the sheet's content view is set from the root below.
        val dialogBinding = DataBindingUtil.inflate<MaxSelectionDialogBinding>(LayoutInflater.from(context), R.layout.max_selection_dialog, null, false)

        dialogBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_error))
        dialogBinding.tvTitle.text = getString(R.string.settings_confirm_log_out)
        dialogBinding.tvMessage.text = getString(R.string.dialog_messages_confirm_log_out)

        // Dismisses before logging out, so the sheet is gone when the presenter acts.
        dialogBinding.btnPositive.setDebouncedClickListener {
            dialog.dismiss()
            presenter.logout()
            getAnalyticsManager().getEventTracker().trackEvent("Functions", "Logout", "Success")
        }

        dialogBinding.btnNegative.setDebouncedClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    private fun uploadProfilePhoto(photoUri: Uri) {
        // No upload and no analytics are sent if the MIME type cannot be found.
        val mimeType: String = mediaFileManager.getMimeTypeOf(photoUri) ?: return
        presenter.uploadAvatar(photoUri, mimeType)

        getAnalyticsManager().getEventTracker().trackEvent("Functions", "Profile Photo", "Upload")
        getAnalyticsManager().getObsalioTracker().sendEvent(ButonClickObsalioEvent("Upload"))
    }

    private fun setupRemoteBinding() {
        // Gives the layout the loader it uses for bound images such as the avatar.
        binding.setImageLoader(settingsRepository)
    }

    private fun loadRemoteConfigFlags() {
        // Stores the two flags in fields; bindClickListeners reads remote config again through the
        // getters below.
        chatbotMenuEnabled = remoteConfigFlags().getBoolean("chatbot_menu_enabled")
        contactUsEnabled = remoteConfigFlags().getBoolean("contact_us_enabled")
    }

    /**
     * Starts the scan only when storage permission is granted and the free-up feature is enabled
     * in app preferences; otherwise the saved scan flags stay unchanged.
     */
    private fun startFreeUpCalculation() {
        if (PermissionUtils.isGranted(requireContext())) {
            if (getAppPreferences().isFreeUpSpaceEnabled) {
                freeUpSpaceCalculationPresenter.startCalculation()
            }
        }
    }

    private fun openWifiSettingsFromDialog() {
        AndroidUtils.openNetworkSettings(requireContext())
    }

    /**
     * Saves the mode before applying it, so updateThemeOptions reads the new value afterwards.
     */
    private fun applyThemeMode(themeMode: ThemeMode) {
        getAppPreferences().setDarkMode(themeMode)
        ThemeManager.apply(themeMode)
    }

    /**
     * Each row's icon, check and title are enabled only when the saved mode matches that row,
     * marking the current choice.
     */
    private fun updateThemeOptions() {
        val currentMode = getAppPreferences().getDarkMode()
        binding.lightModeIcon.isEnabled = currentMode.isLightMode
        binding.lightModeCheck.isEnabled = currentMode.isLightMode
        binding.lightModeTitle.isEnabled = currentMode.isLightMode
        binding.darkModeIcon.isEnabled = currentMode.isDarkMode
        binding.darkModeCheck.isEnabled = currentMode.isDarkMode
        binding.darkModeTitle.isEnabled = currentMode.isDarkMode
        binding.autoModeIcon.isEnabled = currentMode.isFollowSystemMode
        binding.autoModeCheck.isEnabled = currentMode.isFollowSystemMode
        binding.autoModeTitle.isEnabled = currentMode.isFollowSystemMode
    }

    /**
     * Turns the event bus off before opening subscriptions.
     */
    private fun runNavigationFromArgs() {
        checkArgsAndRun {
            setEventBusEnabled(false)
            openSubscriptions()
        }
    }

    /**
     * Only "settings_packages" is handled here; the argument is removed at once, and the action
     * runs 200 ms later in the view lifecycle scope, so it is dropped if the view is destroyed
     * first.
     */
    private fun checkArgsAndRun(onSubscriptionsAction: () -> Unit) {
        val bundle: Bundle? = arguments
        if (bundle != null) {
            val action: String? = bundle.getString(ARG_NAVIGATION_ACTION)
            if (action != null && action == "settings_packages") {
                bundle.remove(ARG_NAVIGATION_ACTION)
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(200)
                    onSubscriptionsAction()
                }
            }
        }
    }

    /**
     * Both the available and lost callbacks recompute the data-plan state from scratch rather than
     * from the network passed in; a missing VO skips the update.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        private fun updateDataPlanConnection() {
            val connected: Boolean = NetworkUtils.isDataPlanConnection(requireContext())
            binding.getSettingInfo()?.getSettingsSyncCardVo()?.setDataPlanConnection(connected)
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            updateDataPlanConnection()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            updateDataPlanConnection()
        }
    }

    /**
     * Each getter reads Firebase Remote Config on every access, so each reflects the last
     * activated values.
     */
    private val isConnectDevicesShown: Boolean
        get() = remoteConfigFlags().getBoolean("show_connect_device")

    private val isContactUsEnabled: Boolean
        get() = remoteConfigFlags().getBoolean("contact_us_enabled")

    /**
     * The chatbot also needs the app language to be Turkish or English; with the flag on and any
     * other language it stays off.
     */
    private val isChatbotMenuEnabled: Boolean
        get() = remoteConfigFlags().getBoolean("chatbot_menu_enabled") &&
                (LocaleUtils.isTurkishLanguage() || LocaleUtils.isEnglishLanguage())

    /**
     * True only for a Sysabex user whose email is null or empty.
     */
    private val isSysabexUserWithoutEmail: Boolean
        get() {
            val vo = binding.getSettingInfo()!!
            val email = vo.email
            return (email == null || email.isEmpty()) && vo.isSysabexUser
        }

    private fun remoteConfigFlags(): FirebaseRemoteConfig {
        return this.remoteConfig
    }

    /**
     * Skips the refresh when the fragment is no longer attached, since the presenter call needs a
     * live screen.
     */
    private fun onBackPressedForPresenter() {
        if (!isAdded) return
        presenter.refreshSyncState(true)
    }

    //endregion

}
