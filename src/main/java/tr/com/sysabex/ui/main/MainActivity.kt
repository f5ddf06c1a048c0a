/*
 * Runs the main tabbed screen for a logged-in user. A pager holds one root fragment per tab, and
 * each root stacks its screens in a child fragment manager under fl_content, with a custom tab
 * strip, a floating plus button, an options bar and a music card around it. The bound
 * MainActivityVo is the shared state: fragments write the current folder, album, project and
 * screen value into it through callbacks, and uploads, pickers and dialogs read them back.
 * Intents, saved notification actions and deferred deep links are routed to handlePayloadAction,
 * which turns an action string into a tab switch, a sticky EventBus event or another activity.
 * onCreate must set binding before most other methods run, and it hands over to the splash screen
 * when no user is logged in.
 */
package tr.com.sysabex.ui.main

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.huawei.agconnect.applinking.AGConnectAppLinking
import com.huawei.agconnect.applinking.ResolvedLinkData
import com.obsalio.Obsalio
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.analytics.obsalio.events.PasscodeSetObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.TouchIdSetObsalioEvent
import tr.com.sysabex.audioplayer.MusicService
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.bus.AccountDeletionRequestedEvent
import tr.com.sysabex.data.bus.NavigationActionEvent
import tr.com.sysabex.data.bus.ScrollToPhotoEvent
import tr.com.sysabex.data.network.AccountInfoEntity
import tr.com.sysabex.data.ui.MainActivityVo
import tr.com.sysabex.data.ui.MusicCardVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.data.ui.SubscriptionItemVo
import tr.com.sysabex.filepicker.CameraImagePicker
import tr.com.sysabex.filepicker.MultiFilePicker
import tr.com.sysabex.filepicker.PickFileException
import tr.com.sysabex.ui.accountdetails.AccountDetailActivity
import tr.com.sysabex.ui.action.FileActionActivity
import tr.com.sysabex.ui.action.selectphotovideo.SelectPhotoVideoActivity
import tr.com.sysabex.ui.campaign.CampaignDetailActivity
import tr.com.sysabex.ui.contacts.ContactsSyncActivity
import tr.com.sysabex.ui.contacts.autobackup.ContactsAutoBackupActivity
import tr.com.sysabex.ui.createstory.CreateStoryActivity
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryActivity
import tr.com.sysabex.ui.main.collage.CollageActivity
import tr.com.sysabex.ui.main.create.album.NewAlbumActivity
import tr.com.sysabex.ui.main.create.folder.NewFolderActivity
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.recognition.RecognitionActivity
import tr.com.sysabex.ui.settings.SettingsActivity
import tr.com.sysabex.ui.settings.autosync.SettingAutoSyncActivity
import tr.com.sysabex.ui.settings.feedback.ContactUsActivity
import tr.com.sysabex.ui.settings.mobilepayment.MobilePaymentPermissionActivity
import tr.com.sysabex.ui.settings.photos.ConnectedAccountsActivity
import tr.com.sysabex.ui.settings.support.SupportActivity
import tr.com.sysabex.ui.settings.timeline.TimelineActivity
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.ui.startup.SplashActivity
import unnamed.AccountDeletionDialog
import unnamed.AlbumChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import tr.com.sysabex.ui.main.files.ContainerFilesFragment
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.LocaleUtils
import tr.com.sysabex.util.SnackBarManager
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.main.common.BackPressedListener
import unnamed.FragmentSetter
import com.arellomobile.mvp.presenter.InjectPresenter
import unnamed.MainTab
import unnamed.MusicPlayerBaseActivity
import tr.com.sysabex.ui.common.music.BaseMusicPresenter
import tr.com.sysabex.ui.common.OptionsBarListener
import unnamed.PackagesSheetBinding
import org.parceler.Parcels
import tr.com.sysabex.util.Utils
import unnamed.ServiceTypeFactory
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer
import unnamed.PromotionCampaign
import unnamed.AlbumType
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment
import tr.com.sysabex.ui.main.search.SearchFragment
import unnamed.ServiceType
import unnamed.SyncScheduler
import tr.com.sysabex.ui.tbmatik.TBMatikFilesFragment
import tr.com.sysabex.ui.main.verifyEmail.VerifyEmailDialogFragment
import tr.com.sysabex.akillidepo.R
import unnamed.VerifyRecoveryEmailDialogFragment
import unnamed.setDebouncedClickListener
import unnamed.setFont
import tr.com.sysabex.util.extensions.setCustomView

/**
 * Serves as the view for MainPresenter and BaseMusicPresenter and as the host that child fragments
 * call back into. Most overrides here either update the bound MainActivityVo or start another
 * screen on behalf of the presenter.
 */
class MainActivity : MusicPlayerBaseActivity(), MainMvpView, CurrentFolderChangedListener,
    DisplayScreenListener, OptionsBarListener, FragmentSetter, SetFragmentListener, TBMatikFilesFragment.TbMatikSeeTimeLineListener, AlbumChangeListener {

    /**
     * Set only after the early-finish checks in onCreate pass. Code that can still run after an
     * early finish, such as onDestroy, has to test isInitialized before touching it.
     */
    private lateinit var binding: MainActivityBinding

    /**
     * Both pickers are built on first use with their request code and then kept, so
     * onActivityResult can hand the result back to the object that started the pick.
     */
    private var galleryPicker: MultiFilePicker? = null
    private var cameraPicker: CameraImagePicker? = null
    private var pagerAdapter: MainTabPageAdapter? = null
    /**
     * Holds the action still waiting to be handled. It survives recreation through the saved state
     * and is replayed in onCreate and after a RESULT_OK for request code 1001. handlePayloadAction
     * clears it at its start, so it runs once.
     */
    private var pendingNotificationAction: String? = null
    /**
     * Index into tabBindings of the highlighted tab. selectTab reads it to unstyle the old tab
     * before overwriting it, and onSaveInstanceState stores it.
     */
    private var selectedTabPosition = 0
    /**
     * Read by the pre-draw listener: while it is false, each frame's draw is cancelled and the
     * splash screen stays up.
     */
    private var splashDone = false

    @InjectPresenter
    lateinit var presenter: MainPresenter

    @InjectPresenter
    lateinit var musicPresenter: BaseMusicPresenter

    /**
     * Source of the feature flags read by isChatbotEnabled and showPackagesScreenAfterSignup;
     * onResume refetches it.
     */
    private val remoteConfig: FirebaseRemoteConfig by inject()
    private val userSessionStorage: UserSessionStorage by inject()
    private val snackBarManager: SnackBarManager by inject()
    /**
     * Lazy, so the instance is fetched only when onResume first runs on a GMS service type, with
     * application and analytics already available.
     */
    private val musicServiceController: SyncScheduler by lazy { SyncScheduler.Companion.getInstance(application, analytics) }
    /**
     * Holds one binding per MainTab entry, in entry order. selectTab indexes this list by
     * MainTab.position, so each tab's position has to equal its place in MainTab.entries.
     */
    private val tabBindings = mutableListOf<ItemMainTabBinding>()

    /**
     * The order matters. The splash is installed first, then the login checks run. Binding, pager
     * and buttons come next, then restored state and deferred actions. Presenter calls and
     * permission prompts follow, and the signup sheet and the deletion sheet come last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the core splash screen library requires, so the splash
        // stays up while the checks below run.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Brought to front over an existing task: only keep the deep link and close this instance
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // The authority is stored as the deferred action string. The next onCreate that
            // reaches the deferred-link step replays it through handlePayloadAction.
            intent.data?.let { userSessionStorage.setDeferredDeeplinkAction(it.authority) }
            finish()
            return
        }

        // Without a session the splash flow takes over. restartFromSplash stores the link
        // authority and starts SplashActivity, and finish runs before binding is ever set.
        if (!userSessionStorage.isLoggedIn()) {
            restartFromSplash()
            finish()
            return
        }

        // The splash is held back only on a fresh start; a recreated activity draws at once.
        if (savedInstanceState == null) {
            installPreDrawListener()
        }

        // Both presenters are bound to the layout, so click bindings in the layout call into them
        // directly.
        binding = DataBindingUtil.setContentView<MainActivityBinding>(this, R.layout.activity_main)
        binding.setPresenter(presenter)
        binding.setMusicPresenter(musicPresenter)
        val vo: MainActivityVo = if (savedInstanceState == null) {
            MainActivityVo()
        } else {
            // On API 33 and above the typed getParcelable overload is used; older releases use the
            // untyped one. onSaveInstanceState always writes this key, so the non-null assertion
            // after unwrap holds for bundles saved by this class.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(KEY_MAIN_ACTIVITY_VO, Parcelable::class.java)
            } else {
                savedInstanceState.getParcelable(KEY_MAIN_ACTIVITY_VO)
            }
            Parcels.unwrap<MainActivityVo>(parcelable)!!
        }
        // The options bar is reset to hidden even on restore, because the adapter that
        // showOptionsBar put on rvOption is not saved with the vo.
        vo.showOptionsBar = false
        binding.mainActivityVo = vo

        // setupPager ends by calling selectTab with selectedTabPosition. That value is still 0
        // here, so the first tab is selected before any restored position is applied below.
        setupPager()
        // The plus button fans out the buttons of the screen on show; its upload button picks files for that screen, its new folder button opens the new folder screen.
        val floatingButtons = FloatingButtonsController(binding.flFloatingButton, binding.vCloseContext, binding.fab, snackBarManager)
        // A second tap while the buttons are out closes them instead of fanning them out again.
        binding.fab.setOnClickListener { if (floatingButtons.isButtonsVisible) floatingButtons.hideButtons() else floatingButtons.showButton(displayingScreen()) }
        binding.flFloatingButton.llTakePhoto.setOnClickListener { floatingButtons.hideButtons(); presenter.pickPhoto() }
        binding.flFloatingButton.llCreateStory.setOnClickListener { floatingButtons.hideButtons(); showCreateStoryScreen(null) }
        binding.flFloatingButton.llCreateAlbum.setOnClickListener { floatingButtons.hideButtons(); showCreateAlbumScreen() }
        binding.flFloatingButton.llUploadFromLifebox.setOnClickListener { floatingButtons.hideButtons(); addToTargetAction() }
        binding.flFloatingButton.llUpload.setOnClickListener { floatingButtons.hideButtons(); startUploadOnly() }
        binding.flFloatingButton.llNewFolder.setOnClickListener { floatingButtons.hideButtons(); startNewFolderFlow() }
        binding.flFloatingButton.llSpotifyImport.setOnClickListener { floatingButtons.hideButtons(); analytics.firebaseAnalytics.isSpotifyImportStartedFromPlusButton = true; startActivity(tr.com.sysabex.ui.spotify.SpotifyImportActivity.newIntent(this)) }
        // The buttons start hidden, so the first tap on the fab opens them.
        floatingButtons.hideButtons()
        // Nothing else of the tree reports the content ready: the splash hold ends once the tabs are set up.
        splashDone = true
        // A restored bundle brings back the pending notification action and the selected tab.
        if (savedInstanceState != null && !savedInstanceState.isEmpty) {
            pendingNotificationAction = savedInstanceState.getString(KEY_NOTIFICATION_PAYLOAD_ACTION)
            val tabPos = savedInstanceState.getInt(KEY_SELECTED_TAB_POSITION)
            // Position 0 is already selected by setupPager, and getInt returns 0 when the key is
            // missing, so only a later tab needs reselecting. The post queues the call to run
            // after onCreate returns.
            if (tabPos > 0) {
                binding.root.post { selectTab(tabPos) }
            }
        }

        presenter.getAccountInfo()
        checkWidgetIntent()

        // A restored action is replayed before the deferred deep link. handlePayloadAction resets
        // pendingNotificationAction to null at its start.
        pendingNotificationAction?.let { handlePayloadAction(it, null) }
        // A deferred link can be stored by restartFromSplash, by the brought-to-front path, by
        // handleResolvedLink or by checkClipboardLink. It is handled once here, and both stored
        // values are then cleared so that a later onCreate does not handle it again.
        userSessionStorage.getDeferredDeeplinkAction()?.let {
            handlePayloadAction(it, userSessionStorage.getDeferredDeeplinkUriData())
            userSessionStorage.setDeferredDeeplinkAction(null)
            userSessionStorage.setDeferredDeeplinkUriData(null)
        }
        Obsalio.enablePopupPresentation()
        presenter.checkIfAuthorized()
        presenter.getQuotaForAnalytics()
        requestPermissions()
        checkPeriodicUpdate()

        if (intent.getBooleanExtra(EXTRA_USER_SIGNED_UP_KEY, false)) {
            // The extra is reset in the current intent, which is kept across recreation, so the
            // packages sheet is not scheduled a second time. The 5 000 ms wait runs in
            // lifecycleScope and is cancelled if the activity is destroyed first.
            intent.putExtra(EXTRA_USER_SIGNED_UP_KEY, false)
            lifecycleScope.launch {
                delay(5_000)
                showPackagesScreenAfterSignup()
            }
        }

        maybeShowWelcomeDialog()
    }

    /**
     * setIntent comes first because checkWidgetIntent and the tb_matic branch of
     * handlePayloadAction read the activity's current intent, not this parameter.
     */
    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
        checkWidgetIntent()
        handleIncomingIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // A logged-out user here means onCreate has already finished the activity, so nothing is
        // refreshed.
        if (!userSessionStorage.isLoggedIn()) return

        // Purchases are queried only when ServiceTypeFactory reports GMS.
        if (ServiceTypeFactory.create(this) == ServiceType.GMS) {
            musicServiceController.queryPurchases()
        }

        // Flags are refetched on every resume. Values activated here affect later flag checks, not
        // ones already made.
        remoteConfig.fetchAndActivate()
        presenter.requestAutoSyncSettingsForAnalytics()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved together with the whole vo, wrapped with Parceler, and the tab position; onCreate
        // reads all three back under the same keys.
        outState.putString(KEY_NOTIFICATION_PAYLOAD_ACTION, pendingNotificationAction)
        outState.putParcelable(KEY_MAIN_ACTIVITY_VO, Parcels.wrap(binding.mainActivityVo))
        outState.putInt(KEY_SELECTED_TAB_POSITION, selectedTabPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is never set when onCreate finished early, so this guard keeps onDestroy from
        // throwing. Clearing the adapter detaches it from the pager.
        if (::binding.isInitialized) {
            binding.vpMainScreen.adapter = null
        }
    }

    override fun onBackPressed() {
        // Back handling works from the innermost screen outward. First the screen under fl_content
        // may consume the press. If it does not, one child back-stack entry is popped. With an
        // empty stack the task is moved to the back instead of finishing the activity. Tab roots
        // that are not a PageRootFragment get the default behaviour.
        val childScreenHost = currentTabFragment()
        if (childScreenHost is PageRootFragment) {
            val fm = childScreenHost.childFragmentManager
            val current = fm.findFragmentById(R.id.fl_content)
            if (if (current is BackPressedListener) current.onBackPressed() else false) return
            if (fm.backStackEntryCount > 0) {
                fm.popBackStack()
                return
            }
            moveTaskToBack(true)
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive while no vo is bound are dropped.
        val vo = binding.mainActivityVo ?: return
        when (requestCode) {
            PICKER_MODE_PHOTO -> cameraPicker?.onActivityResult(requestCode, resultCode, data)
            PICKER_MODE_FILE -> {
                // isPickFileSubscribed is saved in the vo. After a recreation during a pick the
                // flag is still true while galleryPicker is null, so showFilePicker rebuilds the
                // picker and resubscribes before the result is forwarded to it.
                if (vo.isPickFileSubscribed && galleryPicker == null) showFilePicker()
                galleryPicker?.onActivityResult(requestCode, resultCode, data)
            }
            REQUEST_MOBILE_PAYMENT -> {
                // A successful return from the payment permission screen shows the confirmation
                // dialog. Any other result shows the permission prompt again with the EULA URL
                // kept in the vo.
                if (resultCode == RESULT_OK) {
                    showPaymentPermissionDialog()
                } else {
                    showMobilePaymentPermissionDialog(vo.mobilePaymentPermissionEulaUrl)
                }
            }
            1001 -> {
                if (resultCode == RESULT_OK) {
                    // Request 1001 replays the pending action only when its screen returns
                    // RESULT_OK; otherwise the action stays pending.
                    pendingNotificationAction?.let { handlePayloadAction(it, null) }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button acts like back, and the superclass still receives the item afterwards.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The subscription is sticky, so an event posted before this activity subscribed is still
     * delivered. Removing it afterwards stops it from being delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAccountDeletionRequested(event: AccountDeletionRequestedEvent) {
        // maybeShowWelcomeDialog re-checks the stored deletion flags, so a repeated event after
        // the sheet was shown does nothing.
        maybeShowWelcomeDialog()
        EventBus.getDefault().removeStickyEvent(event)
    }

    fun isOptionsBarShown(): Boolean? = binding.mainActivityVo?.showOptionsBar
    fun isSplashDone(): Boolean = splashDone
    /**
     * Setting false holds the splash only while the pre-draw listener is still attached; the
     * listener detaches itself the first time it sees true.
     */
    fun setSplashDone(value: Boolean) { splashDone = value }
    fun reloadAccountInfo() { presenter.getAccountInfo() }

    override fun showCameraPicker() {
        // If storage write permission is already granted, the pipeline starts at once with no
        // prompt. Otherwise a non-cancellable explanation dialog comes first, and its button
        // starts the pipeline, which then asks for the permission.
        if (cameraPicker == null) {
            cameraPicker = CameraImagePicker(this, PICKER_MODE_PHOTO)
        }
        if (Utils.isPermissionGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            subscribeUploadPipeline(true)
            return
        }
        AlertDialog.Builder(this)
            .setMessage(R.string.sticker_message_2)
            .setCancelable(false)
            .setPositiveButton(R.string.action_label_res) { _, _ -> subscribeUploadPipeline(false) }
            .show()
    }

    override fun showFilePicker() {
        val vo = binding.mainActivityVo!!
        // The screen value is refreshed only when no pick is running, so a pick resumed after
        // recreation keeps the screen it was started for.
        if (!vo.isPickFileSubscribed) {
            syncDisplayingScreen()
        }
        if (galleryPicker == null) {
            galleryPicker = MultiFilePicker(this, PICKER_MODE_FILE)
        }
        // Captured before the dialog shows, so the upload target is fixed when the pick is
        // requested, not when it finishes.
        val displayingScreen = vo.displayingScreen
        galleryPicker?.pickInProgress = vo.isPickFileSubscribed
        if (Utils.isPermissionGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            subscribePickFileUpload(vo, displayingScreen, true)
            return
        }
        AlertDialog.Builder(this)
            .setMessage(R.string.sticker_message_2)
            .setCancelable(false)
            .setPositiveButton(R.string.action_label_res) { _, _ ->
                subscribePickFileUpload(vo, displayingScreen, false)
            }
            .show()
    }

    fun restartFromSplash() {
        // The link authority is stored as the deferred action and also passed in the splash
        // intent; with no intent data, null is stored.
        userSessionStorage.setDeferredDeeplinkAction(intent.data?.authority)
        startActivity(SplashActivity.intents.createNavigationIntent(this, intent.data?.authority))
    }

    // --- Tab / navigation ---

    private fun buildTabs() {
        // Both lists are cleared first, so a second call rebuilds the strip instead of appending
        // to it.
        tabBindings.clear()
        binding.tlMainTab.removeAllTabs()
        val inflater = LayoutInflater.from(this)
        for (tab in MainTab.entries) {
            val item = ItemMainTabBinding.inflate(inflater)
            item.ivItemTab.setImageDrawable(ContextCompat.getDrawable(this, tab.iconSelectorRes))
            item.ivItemTab.contentDescription = getString(tab.textRes)
            item.ivItemTabTitle.text = getString(tab.textRes)
            item.root.setOnClickListener { onTabClicked(tab, it) }
            // Added without selecting, so no tab is selected until selectTab applies the custom
            // styling.
            binding.tlMainTab.addTab(binding.tlMainTab.newTab().setCustomView(item.root), false)
            tabBindings.add(item)
        }
        selectTab(selectedTabPosition)
    }

    private fun onTabClicked(clickedTab: MainTab, view: View) {
        // Tapping the tab that is already selected returns that tab to its root screen instead of
        // selecting it again.
        if (selectedTabPosition == clickedTab.position) {
            closeChildScreens()
            return
        }
        selectTab(clickedTab.position)
    }

    private fun closeChildScreens() { popChildBackStack() }

    private fun popChildBackStack() {
                // popBackStack only queues a pop, so the count is read once and that many pops are
                // queued. For example, with 3 entries, 3 pops run and the tab is back at its root.
                // With no tab fragment there is nothing to pop.
                val fragment = currentTabFragment()
        if (fragment != null) {
            val childFragmentManager = fragment.childFragmentManager
            val backStackEntryCount = childFragmentManager.backStackEntryCount
            for (i in 0 until backStackEntryCount) {
                childFragmentManager.popBackStack()
            }
        }
    }

    private fun selectTab(index: Int) {
        // Throws IndexOutOfBoundsException for an index outside tabBindings, so buildTabs must
        // have run first.
        val prevBinding = tabBindings[selectedTabPosition]
        prevBinding.ivItemTab.isSelected = false
        val prevTitle = prevBinding.ivItemTabTitle
        prevTitle.setFont(R.font.font_main)
        prevTitle.setTextColor(ContextCompat.getColor(prevTitle.context, R.color.color_main_2))
        val tabBinding = tabBindings[index]
        tabBinding.ivItemTab.isSelected = true
        val title = tabBinding.ivItemTabTitle
        title.setFont(R.font.font_main_2)
        title.setTextColor(ContextCompat.getColor(title.context, R.color.color_main))
        binding.tlMainTab.getTabAt(index)?.select()
        // Runs before the pager moves (logTabView moves it) and before selectedTabPosition
        // changes. The TabChangeListener found through currentFragment is therefore the screen of
        // the tab being left.
        notifyTabChanged()
        // Updated only after the old tab was unstyled above.
        selectedTabPosition = index
        // logTabView also moves the pager to this index, without a scroll animation, before it
        // logs.
        logTabView(index)
    }

    private fun notifyTabChanged() {
        currentTabChangeListener()?.onTabChanged()
    }

    interface TabChangeListener { fun onTabChanged() }

    /** A list screen that leaves its selection (action) mode when the host asks. */
    interface ActionModeFinishListener { fun performFinishActionMode() }

    /** A list screen that scrolls back to its top when its tab is tapped again. */
    interface ScrollToTopListener { fun onScrollToTop() }

    private fun currentTabChangeListener(): TabChangeListener? =
        currentFragment() as? TabChangeListener

    @SuppressLint("WrongConstant")
    fun setupPager() {
        pagerAdapter = MainTabPageAdapter(this, TAB_COUNT)
        val pager = binding.vpMainScreen
        pager.adapter = pagerAdapter
        // Swiping is off, so the page changes only through selectTab. The offscreen limit equals
        // the tab count, so each tab's page and its child back stack stay alive while another tab
        // is shown.
        pager.isUserInputEnabled = false
        pager.offscreenPageLimit = TAB_COUNT
        buildTabs()
    }

    fun currentTabFragment(): Fragment? {
        // Follows the pager's current item, which logTabView updates, so it can differ from
        // selectedTabPosition while selectTab is running. Null before the adapter exists.
        val index = binding.vpMainScreen.currentItem
        return pagerAdapter?.getCurrentFragment(index)
    }

    fun currentFragment(): Fragment? {
        // Resolves the deepest visible fragment in three steps. It starts at the tab root and
        // takes its child under fl_content. If that child is a ContainerFilesFragment with a
        // current fragment, it returns that nested fragment instead.
        val fragment = currentTabFragment()
        val childFragmentManager = fragment?.childFragmentManager
        val child = childFragmentManager?.findFragmentById(R.id.fl_content)
        val container = child as? ContainerFilesFragment
        if (container != null) {
            val nested = container.getCurrentFragment()
            if (nested != null) return nested
        }
        return child
    }

    private fun currentScreenFragment(): VisibleScreenListener? {
        // Looks only one level below the tab root, unlike currentFragment, and only when the tab
        // fragment is added.
        val fragment = currentTabFragment()
        if (fragment != null && fragment.isAdded) {
            val child = fragment.childFragmentManager.findFragmentById(R.id.fl_content)
            if (child is VisibleScreenListener) return child
        }
        return null
    }

    private fun syncDisplayingScreen() {
        val screenFragment = currentScreenFragment()
        if (screenFragment != null) {
            // When no screen reports itself, the vo keeps its last value.
            binding.mainActivityVo?.displayingScreen = screenFragment.displayingScreen
        }
    }

    /**
     * Throws if no vo is bound.
     */
    fun vo(): MainActivityVo = binding.mainActivityVo!!

    override fun setFragment(fragment: Fragment, backStack: Boolean, tag: String?) {
        // Works on the current tab's child manager, so the fragment appears inside that tab;
        // throws if the pager has no current tab fragment. The back-stack name is the fragment's
        // class name, and commit runs asynchronously.
        val childFragmentManager = currentTabFragment()!!.childFragmentManager
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_content, fragment, tag)
        if (backStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }

    // The file lists open folders and the shared screen through this (they ask for a SetFragmentListener).
    override fun setFragment(fragment: Fragment, addToBackStack: Boolean) = setFragment(fragment, addToBackStack, null)

    override fun getCardView(): CardView = binding.includeMusicCard.cvMusic

    /**
     * The same vo also serves as the music card's state.
     */
    override fun getMusicCardVo(): MusicCardVo = binding.mainActivityVo!!

    fun setCurrentFolder(folderId: String?, projectId: String?) {
        val vo = binding.mainActivityVo!!
        // Both values are overwritten together; startNewFolderFlow, addToTargetAction and
        // uploadFiles read them back.
        vo.currentFolderId = folderId
        vo.currentProjectId = projectId
    }

    override fun setCurrentAlbum(albumId: String, readonly: Boolean) {
        val vo = binding.mainActivityVo!!
        // Read by addToTargetAction and uploadFiles for screen value 6, where uploadFiles asserts
        // that it is non-null.
        vo.currentAlbumId = albumId
        vo.isCurrentAlbumReadOnly = readonly
    }

    fun displayingScreen(): Int {
        // Refreshes from the visible screen first, so callers get the current value rather than
        // the last stored one.
        syncDisplayingScreen()
        return binding.mainActivityVo!!.displayingScreen
    }

    private fun isDisplayingShareScreen(): Boolean {
        val displayingScreen = binding.mainActivityVo!!.displayingScreen
        return displayingScreen == 2 || displayingScreen == 16
    }

    fun setTabBarVisible(visible: Boolean) {
        binding.tlMainTab.isVisible = visible
    }

    override fun showOptionsBar(adapter: RecyclerView.Adapter<*>) {
        // An empty adapter is ignored and the bar keeps its previous state. The span count equals
        // the item count, so the options sit in one row; for example, 4 options give a 4-column
        // grid.
        if (adapter.itemCount != 0) {
            val manager = GridLayoutManager(this, adapter.itemCount)
            binding.rvOption.layoutManager = manager
            binding.rvOption.itemAnimator = null
            binding.rvOption.adapter = adapter
            binding.mainActivityVo?.showOptionsBar = true
        }
    }

    override fun hideOptionsBar() {
        binding.rvOption.adapter = null
        binding.mainActivityVo?.showOptionsBar = false
    }

    override fun setOverQuota(limitExceeded: Boolean) {
        binding.mainActivityVo!!.hasQuotaLimit = limitExceeded
    }

    // --- Bottom sheets ---

    fun showCreateAlbumScreen() {
        lifecycleScope.launch {
            // After 250 ms the activity is started from the fragment that is current at that
            // moment, with REQUEST_CODE_NEW_ALBUM. The assertion throws if no fragment is shown
            // then, and the coroutine is cancelled if the activity is destroyed during the wait.
            delay(250)
            startActivityFromFragment(
                currentFragment()!!,
                NewAlbumActivity.newIntent(this@MainActivity, 0),
                REQUEST_CODE_NEW_ALBUM
            )
        }
    }

    private fun startNewFolderFlow() {
        val vo = binding.mainActivityVo!!
        val folderId = vo.currentFolderId
        val projectId = vo.currentProjectId
        // The new folder screen gets the folder and project last reported through
        // setCurrentFolder; either can be null.
        startActivityFromFragment(
            currentFragment()!!,
            NewFolderActivity.newIntent(this, folderId, projectId),
            REQUEST_CODE_NEW_FOLDER
        )
    }

    private fun startUploadOnly() { presenter.pickFile() }

    @SuppressLint("SwitchIntDef")
    private fun addToTargetAction() {
        syncDisplayingScreen()
        val vo = binding.mainActivityVo!!
        val fragment = currentFragment()!!
        when (vo.displayingScreen) {
            3 -> startActivityFromFragment(
                fragment,
                SelectPhotoVideoActivity.newIntent(this, "ACTION_ADD_TO_FAVORITES", null),
                REQUEST_CODE_SELECT
            )
            6 -> startActivityFromFragment(
                fragment,
                SelectPhotoVideoActivity.newIntent(this, "ACTION_ADD_TO_ALBUM", vo.currentAlbumId),
                REQUEST_CODE_SELECT
            )
            9 -> {
                val folderId = vo.currentFolderId ?: "ROOT_FOLDER"
                startActivityFromFragment(fragment, FileActionActivity.newIntent(this, folderId, 3), REQUEST_CODE_SELECT)
            }
        }
    }

    fun showCreateStoryScreen(list: List<MediaItemVo>?) {
        // The fragment is read before the screen value is synced. The search query is passed only
        // when the value is 7 and that fragment is a SearchFragment. The favourites flag is set
        // when the value is 3.
        val fragment = currentFragment()
        syncDisplayingScreen()
        val vo = binding.mainActivityVo!!
        val displayingScreen = vo.displayingScreen
        val searchQuery = if (displayingScreen == 7 && fragment is SearchFragment) fragment.query else null
        val isFavorites = displayingScreen == 3
        startActivity(CreateStoryActivity.newIntent(this, list, searchQuery, isFavorites))
        analytics.firebaseAnalytics.logEvent("Functions", "Story", "Click")
    }

    // --- Dialogs ---

    override fun showVerifyEmailDialog(email: String, count: Int) {
        // A dialog already added under this tag blocks a second one; the new one cannot be
        // dismissed by back or by an outside touch.
        val existing = supportFragmentManager.findFragmentByTag(VerifyEmailDialogFragment::class.java.name)
        if (existing != null && existing.isAdded) return
        val dialog = VerifyEmailDialogFragment.getInstance(email, count)
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, dialog.javaClass.name)
    }

    override fun showVerifyRecoveryEmailDialog(email: String, count: Int) {
        val existing = supportFragmentManager.findFragmentByTag(VerifyRecoveryEmailDialogFragment::class.java.name)
        if (existing != null && existing.isAdded) return
        val dialog = VerifyRecoveryEmailDialogFragment.Companion.newInstance(email, count)
        // Cancellable only when count is above 0; at 0 the user must act on it.
        dialog.isCancelable = count > 0
        dialog.show(supportFragmentManager, VerifyRecoveryEmailDialogFragment::class.java.name)
    }

    override fun showMobilePaymentPermissionDialog(eulaUrl: String?) {
        // Stored in the vo so onActivityResult can reopen this prompt with the same URL when the
        // payment screen returns without RESULT_OK. A null URL is passed on as an empty string.
        binding.mainActivityVo?.mobilePaymentPermissionEulaUrl = eulaUrl
        analytics.firebaseAnalytics.logScreen("Mobile Payment Permission")
        AlertDialog.Builder(this)
            .setTitle(R.string.main_title)
            .setMessage(R.string.main_message_2)
            .setNegativeButton(R.string.main_negative_button) { _, _ ->
                analytics.firebaseAnalytics.logEvent("POP UP", "Mobile Payment Permission", "Remind Me Later")
            }
            .setCancelable(false)
            .setPositiveButton(R.string.main_positive_button) { _, _ ->
                analytics.firebaseAnalytics.logEvent("POP UP", "Mobile Payment Permission", "Continue")
                startActivityForResult(
                    MobilePaymentPermissionActivity.newIntent(this, eulaUrl ?: ""),
                    REQUEST_MOBILE_PAYMENT
                )
            }
            .show()
    }

    override fun showLocationDialog() {
        // The show time is recorded through the presenter before the dialog appears, whatever the
        // user does next.
        presenter.setLastShowLocationDialog()
        AlertDialog.Builder(this, R.style.AppAlertDialog)
            .setMessage(R.string.main_message)
            .setCancelable(false)
            .setPositiveButton(R.string.action_label_res) { _, _ ->
                val disposable = rxPermissions.request(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                ).compose(
                    AppPermissionObsalioEventTransformer(
                        analytics, rxPermissions,
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                    )
                ).subscribe { }
                // The request result is not acted on here; the transformer reports it to
                // analytics, and the disposable is handed to registerDisposable.
                registerDisposable(disposable)
            }
            .show()
    }

    private fun showPaymentPermissionDialog() {
        val builder = AlertDialog.Builder(this, R.style.AppAlertDialog)
        val title = getString(2131954515)
        val message = getString(R.string.main_text)
        builder.setCustomView(R.drawable.dialog, title, message, false)
            .setPositiveButton(R.string.action_label_res, null)
            .show()
    }

    private fun showPackagesScreenAfterSignup() {
        // Shown only when the remote flag is true at the moment of the call.
        if (!remoteConfig.getBoolean("show_packages_screen_after_signup")) return
        val sheetBinding = PackagesSheetBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(sheetBinding.root)
        sheetBinding.imgBanner.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_main))
        sheetBinding.txtViewOk.text = getString(R.string.action_label_res)
        sheetBinding.txtViewOk.setDebouncedClickListener {
            dialog.dismiss()
            startActivity(SubscriptionsActivity.newIntent(this))
        }
        sheetBinding.txtViewCancel.setDebouncedClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun showUpdateInformationRequiredDialog(email: String, phoneNumber: String) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val sheetBinding = UpdateInformationRequiredDialogBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(sheetBinding.root)
        sheetBinding.tvYes.setOnClickListener {
            analytics.firebaseAnalytics.logEvent("POP UP", "Periodic Info Update", "Yes")
            // The Yes button reports false and the Update button reports true to
            // sendUpdateInfoFeedback; both buttons dismiss the sheet.
            presenter.sendUpdateInfoFeedback(false)
            dialog.dismiss()
        }
        sheetBinding.setEmail(email)
        sheetBinding.setPhoneNumber(phoneNumber)
        sheetBinding.tvUpdate.setDebouncedClickListener {
            analytics.firebaseAnalytics.logEvent("POP UP", "Periodic Info Update", "Update")
            presenter.sendUpdateInfoFeedback(true)
            dialog.dismiss()
        }
        dialog.show()
        analytics.firebaseAnalytics.logScreen("Periodic Info Update")
    }

    private fun showConfirmSheet() {
        AccountDeletionDialog(this) { presenter.cancelAccountDeletion() }.show()
    }

    private fun maybeShowWelcomeDialog() {
        // Shown at most once: the shown flag is set right after the account deletion sheet opens,
        // so later calls, including those from the sticky event, skip it. Confirming in the sheet
        // calls presenter.cancelAccountDeletion.
        if (userSessionStorage.isAccountDeleted() && !userSessionStorage.isAccountDeletedDialogShown()) {
            showConfirmSheet()
            userSessionStorage.setAccountDeletedDialogShown(true)
        }
    }

    // --- Notifications / actions ---

    override fun handlePayloadAction(action: String, path: Uri?) {
        // Cleared first so a replayed pending action cannot run twice. The action is lowercased
        // for matching. An action containing "http" is opened as a URI with ACTION_VIEW, and
        // nothing else runs.
        pendingNotificationAction = null
        var lowercaseAction = action.lowercase()
        if (lowercaseAction.contains("http")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action)))
            return
        }
        // The substring checks from here on do not return, so one action can trigger one of them
        // and also an exact branch of the when below.
        if (lowercaseAction.contains("drawcampaign")) {
            showDiscoverTab()
            EventBus.getDefault().postSticky(NavigationActionEvent(lowercaseAction))
        }
        // For example, a path whose authority is "x=42" stores campaign id 42 and opens the
        // discover tab. An authority with no "=", or with a non-numeric part after it, throws
        // inside the try and is only printed.
        if (lowercaseAction.contains("campaignAktiflik".lowercase())) {
            try {
                val campaignId = path?.authority?.split("=")?.get(1)?.let { Integer.parseInt(it) }
                if (campaignId != null) {
                    userSessionStorage.setPendingDeeplinkCampaignId(campaignId)
                    showDiscoverTab()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Matched without regard to case. The authority must split on "=" into at least two parts
        // or the type is skipped; the part before the first "=" goes to showForYouFilter.
        for (generatedType in listOf("generatedanimation", "generatedalbum", "generatedcollage", "generatedAIPhoto")) {
            if (lowercaseAction.contains(generatedType, ignoreCase = true)) {
                val split = path?.authority?.split("=")
                if (split != null) {
                    val itemId = split.getOrNull(1) ?: continue
                    showForYouFilter(split[0])
                }
            }
        }
        // Any path mentioning familyShareInvitation, in any case, replaces the action with the
        // mixed-case "familyShareInvitation". That string matches the when branch of the same
        // spelling even though the other labels are lowercase.
        if (path?.toString()?.contains("familyShareInvitation", ignoreCase = true) == true) {
            lowercaseAction = "familyShareInvitation"
        }
        // Action "paycell_x" is handled here. Action "paycell" with a path containing "paycell" is
        // left to the exact branch below. Action "paycell" with any other path, or with none, is
        // handled here, and the exact branch then does nothing. A null path prints as "null", and
        // handlePaycellDynamicLinks returns at once for it.
        if (lowercaseAction.contains("paycell") &&
            !(lowercaseAction == "paycell" && path.toString().contains("paycell"))
        ) {
            handlePaycellDynamicLinks(path)
        }

        // The substring checks above can already have acted. The paycell substring check leaves
        // to this exact match the case that it handles, so that link is handled only once.
        when (lowercaseAction) {
            // The constant is lowercased so it can match the lowercased action.
            ACTION_PICK_FILE.lowercase() -> showFilePicker()
            "paycell" -> {
                if (path.toString().contains("paycell")) {
                    handlePaycellDynamicLinks(path)
                }
            }
            "auto_upload", "sync_settings" -> startActivity(SettingAutoSyncActivity.LAUNCHER.createIntent(this))
            "familyShareInvitation", "packages" -> {
                var referrer: String? = null
                if (path != null) {
                    // A blank referrer, or one starting with "gclid" in any case, is dropped. The
                    // view type is chosen from the original action, not the lowercased one. For
                    // example, "packages" with referrer "abc" gives STARS_CAMPAIGN, while
                    // "Packages" or "familyShareInvitation" gives DEFAULT.
                    val queryParameter = path.getQueryParameter("referrer")
                    if (queryParameter != null && queryParameter.trim().isNotEmpty() &&
                        !queryParameter.startsWith("gclid", ignoreCase = true)
                    ) {
                        referrer = queryParameter
                    }
                }
                val viewType = if (action == "packages" && !referrer.isNullOrEmpty()) {
                    PromotionCampaign.STARS_CAMPAIGN
                } else {
                    PromotionCampaign.DEFAULT
                }
                startActivity(SubscriptionsActivity.LAUNCHER.createIntent(this, path.toString(), referrer, viewType, false))
            }
            "contact_sync" -> startActivity(ContactsSyncActivity.newIntent(this))
            "free_up_space" -> {
                showDiscoverTab()
                // The event is sticky, so the discover screen receives the action even if it
                // subscribes after the tab switch.
                EventBus.getDefault().postSticky(NavigationActionEvent(lowercaseAction))
            }
            "aiDiscoverCard".lowercase(),
            "lifeboxstarscampaign".lowercase(),
            "giftcodecampaign".lowercase(),
            "sigortamnet".lowercase(),
            "external4".lowercase(),
            "valentinedaycampaign".lowercase(),
            "markaelcisi".lowercase() -> {
                // These labels are lowercased in the code so they match the lowercased action.
                showDiscoverTab()
                EventBus.getDefault().postSticky(NavigationActionEvent(lowercaseAction))
            }
            "all_files" -> showFilesFilter("all_files")
            "music" -> showFilesFilter("music")
            "documents" -> showFilesFilter("documents")
            "favourites" -> showFilesFilter("favourites")
            "trash_bin" -> showFilesFilter("trash_bin")
            "create_story" -> showCreateStoryScreen(null)
            "contact_us" -> startActivity(ContactUsActivity.LAUNCHER.createIntent(this))
            "recent_activities" -> startActivity(TimelineActivity.newIntent(this))
            "import_dropbox", "social_media" -> startActivity(ConnectedAccountsActivity.newIntent(this))
            "settings" -> startActivity(SettingsActivity.factory.createIntent(this))
            "profile_edit",
            "email",
            "login_settings",
            "passcode",
            "faq",
            "face_image_recognition",
            "change_password",
            "security_question",
            "permissions",
            "invitation",
            "my_storage",
            "verify_email",
            "verify_recovery_email",
            "settings_packages" -> startActivity(SettingsActivity.factory.createIntentWithAction(this, lowercaseAction))
            "usage_info" -> startActivity(AccountDetailActivity.LAUNCHER.createIntent(this, true))
            "periodic_contact_sync" -> startActivity(ContactsAutoBackupActivity.newIntent(this))
            "people", "things", "places" -> {
                val recognitionType = when (lowercaseAction) {
                    "people" -> AlbumType.FACE_TYPE
                    "things" -> AlbumType.THING_TYPE
                    else -> AlbumType.PLACE_TYPE
                }
                startActivity(RecognitionActivity.newIntent(this, null, recognitionType.typeId, -1, 10, false))
            }
            "stories", "hidden_bin" -> showForYouFilter(lowercaseAction)
            "home_page", "photos_albums", "photos_videos", "videos" -> openPhotosTab()
            "photoaimode" -> openPhotosTab("photoaimode")
            "search" -> SearchDialogFragment.getInstance()
                .show(supportFragmentManager, SearchDialogFragment::class.java.name)
            "photopick_history" -> startActivity(InstaPickHistoryActivity.newIntent(this))
            "become_premium" -> startActivity(SubscriptionsActivity.newIntent(this))
            "photopick_campaign_detail" -> presenter.retrievePhotoPickCampaignDetail()
            "tb_matic" -> {
                // The file ids come from the activity's current intent, not from path; with no
                // list or an empty one, nothing is shown. The sheet reports back through
                // onTbMatikSeeTimeLineButtonClick.
                val fileIds = intent?.extras?.getStringArrayList(EXTRA_TB_MATIC_IDS_KEY)?.toMutableList()
                if (fileIds != null && fileIds.isNotEmpty()) {
                    val sheet = TBMatikFilesFragment.getInstance(fileIds)
                    sheet.listener = this
                    sheet.show(supportFragmentManager, TBMatikFilesFragment::class.java.name)
                }
            }
            "support_form_login", "support_form_signup" -> startActivity(ContactUsActivity.LAUNCHER.createIntent(this))
            "shared_by_me", "shared_with_me" -> {
                // Both share actions only open the files tab at its root.
                selectTab(MainTab.FILES.position)
                popChildBackStack()
            }
            "chatbot" -> {
                // Support opens only when isChatbotEnabled is true; otherwise this action does
                // nothing, unlike lifebox_support, which falls back to the contact form.
                if (isChatbotEnabled()) {
                    startActivity(SupportActivity.newIntent(this))
                }
            }
            "lifebox_support" -> {
                if (isChatbotEnabled()) {
                    startActivity(SupportActivity.newIntent(this))
                } else {
                    startActivity(ContactUsActivity.LAUNCHER.createIntent(this))
                }
            }
            "seninicin" -> showForYouFilter(null)
            "discover" -> showDiscoverTab()
            "seninicin.generated.collage" -> startActivity(CollageActivity.newIntent(this))
            "seninicin.generated.albums" -> showCreateAlbumScreen()
            "upload.photo.video" -> startUploadOnly()
            "seninicin.face_image_recognition" -> showForYouFilter("seninicin.face_image_recognition")
            "seninicin.generated.animation",
            "seninicin.people",
            "seninicin.throwback",
            "seninicin.collage",
            "seninicin.animation",
            "seninicin.albums",
            "seninicin.place",
            "seninicin.stories",
            "seninicin.photopick",
            "seninicin.thing",
            "seninicin.hiddenbin",
            "signup",
            "seninicin.favourites" -> Unit
            "seninicin.photoprint" -> showForYouFilter(null)
            "photoprint" -> showForYouFilter("photoprint")
            else -> Unit
        }
    }

    private fun showForYouFilter(filter: String?) {
        // Each of these helpers selects its tab first and then pops that tab's child back stack.
        // The order matters because popChildBackStack works on the pager's current item, which
        // selectTab moves.
        selectTab(MainTab.FOR_YOU.position)
        popChildBackStack()
    }

    private fun showFilesFilter(filter: String?) {
        selectTab(MainTab.FILES.position)
        popChildBackStack()
    }

    private fun showDiscoverTab() {
        selectTab(MainTab.DISCOVER.position)
        popChildBackStack()
    }

    fun openPhotosTab(filter: String? = null) {
        // Same two steps for the photos tab; several deep-link labels and showPhotosTab use it.
        selectTab(MainTab.PHOTOS.position)
        popChildBackStack()
    }

    override fun onTbMatikSeeTimeLineButtonClick(itemId: String) {
        openPhotosTab()
        // Posted without sticky, so only subscribers registered at this moment receive the scroll
        // request.
        EventBus.getDefault().post(ScrollToPhotoEvent(itemId))
    }

    override fun sendDeeplink(
        deepLink: String?,
        referrer: String?,
        subscriptionsViewType: PromotionCampaign
    ) {
        val deepLinkUri = (if (deepLink != null) Uri.parse(deepLink) else null).toString()
        startActivity(SubscriptionsActivity.LAUNCHER.createIntent(this, deepLinkUri, referrer, subscriptionsViewType, false))
    }

    fun onNavigateCampaign(campaignId: String?, fromNotification: Boolean) {
        startActivity(CampaignDetailActivity.newIntent(this, campaignId, fromNotification))
    }

    // --- Obsalio / analytics ---

    override fun sendSettingsAnalytics(
        mobileNetworkAuthEnabled: Boolean,
        sysabexPasscodeEnable: Boolean,
        passcodeSet: Boolean,
        touchIdSet: Boolean,
        twoFactorEnabled: Boolean
    ) {
        // Only passcodeSet and touchIdSet are sent, each as its own Obsalio event.
        analytics.obsalioAnalytics.sendEvent(PasscodeSetObsalioEvent(passcodeSet))
        analytics.obsalioAnalytics.sendEvent(TouchIdSetObsalioEvent(touchIdSet))
    }

    override fun setAccountInfoForAnalytics(accountInfoEntity: AccountInfoEntity) {}

    override fun sendQuotaAnalytics(percent: Int) {
        // Percentages below 80 log nothing. For example, 85 logs "80", 92 logs "90", 97 logs "95"
        // and 120 logs "100". The check for 100 and above comes first, so those values never reach
        // the 95 branch.
        when {
            percent >= 100 -> analytics.firebaseAnalytics.logEvent("Functions", "Quota", "100")
            percent in 80..89 -> analytics.firebaseAnalytics.logEvent("Functions", "Quota", "80")
            percent >= 90 -> if (percent >= 95)
                analytics.firebaseAnalytics.logEvent("Functions", "Quota", "95")
            else
                analytics.firebaseAnalytics.logEvent("Functions", "Quota", "90")
        }
    }

    override fun sendAnalyticsData(percent: Int) = sendQuotaAnalytics(percent)

    override fun sendPackagesAnalytics(subscriptions: List<SubscriptionItemVo>) {
        analytics.firebaseAnalytics.setSubscriptions(subscriptions)
    }

    override fun restartApp() {
        // Sends the user back through the splash flow and closes this activity.
        restartFromSplash()
        finish()
    }

    /**
     * Reading the property refreshes the vo from the visible screen first.
     */
    override val displayScreen: Int get() = displayingScreen()

    override fun onFolderChanged(folderId: String, projectId: String?) = setCurrentFolder(folderId, projectId)

    fun showPhotosTab() = openPhotosTab()

    /** A cancelled preload dialog stops the upload that a file action started (not the auto sync). */
    fun cancelActionUpload() = presenter.cancelActionUpload()

    override fun onHandleInformationRequiredDialog(needToUpdateProfile: Boolean) {
        if (needToUpdateProfile) startActivity(SettingsActivity.factory.createIntentWithAction(this, "profile_edit"))
    }

    override fun showPhotoPickCampaignDetail(detailUrl: String, isBackend: Boolean) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(detailUrl)))
    }

    override fun sendAutoSyncSettingsAnalytics(autoSyncEnabled: Boolean, photosSyncState: Int, videosSyncState: Int) {}
    override fun showInvalidEmailDialog(email: String, changeLaterRemainingDays: Int) {}
    override fun onSilentPushNotificationHandled() {}
    override fun onAccountDeletionCancelled() {}
    override fun checkEulaOk() {}
    override fun isSelectedFileActive(isSelected: Boolean) {}
    override fun showCancelableDialog(isShow: Boolean) {
        // Shown or dismissed for this activity through the DialogManager singleton.
        if (isShow) DialogManager.getInstance().showCancelableDialog(this)
        else DialogManager.getInstance().dismissCancelableDialog(this)
    }
    override fun sendFaceImageAnalytics(isFaceImageRecognitionEnable: Boolean) {}
    override fun onRootCheckFinished(isRooted: Boolean) {}
    override fun setAvatarUrl(url: String) {}

    // --- Links ---

    override fun initializeScreen() {
        // Handles the launching intent; onNewIntent does the same for each later intent.
        handleIncomingIntent(intent)
    }

    private fun handleIncomingIntent(intent: Intent) {
        // For ACTION_VIEW with data, the data's authority becomes the action, and the original
        // data is still passed as the path. For example, a view intent whose authority is
        // "packages" becomes action "packages" with that URI. An empty authority, or no action at
        // all, handles nothing.
        var action = intent.action
        val data = intent.data
        if (!action.isNullOrEmpty()) {
            if (Intent.ACTION_VIEW == action && intent.data != null) {
                action = intent.data!!.authority
                if (action.isNullOrEmpty()) return
            }
            handlePayloadAction(action, data)
        }
    }

    /**
     * For example, path "/campaign/summer&label=abc" gives campaign name "summer" (the text before
     * the first '&', after its last '/') and label "abc". Everything after "label=" becomes the
     * label, including any later parameters. A null URI or path returns silently. An empty path,
     * or an empty campaign name, only logs a warning.
     */
    override fun handlePaycellDynamicLinks(uri: Uri?) {
        if (uri == null) return
        val path = uri.path ?: return
        if (path.isEmpty()) {
            Timber.w("paycellDynamicLinks: URI path is empty.")
            return
        }
        var label: String? = null
        val campaignName = path.substringBefore('&').substringAfterLast('/')
        if (path.contains("label=")) {
            label = path.substringAfter("label=")
        }
        // The akillidepo scheme with host paycell selects MARKA_ELCISI_CAMPAIGN; every other URI
        // gets PAYCELL.
        val viewType = if (uri.scheme == "akillidepo" && uri.host == "paycell") {
            PromotionCampaign.MARKA_ELCISI_CAMPAIGN
        } else {
            PromotionCampaign.PAYCELL
        }
        if (campaignName.isNotEmpty()) {
            sendDeeplink(campaignName, label, viewType)
            return
        }
        Timber.w("Could not parse campaignName from URI path: $path")
    }

    override fun initDynamicLink() {
        // Asks AGConnect App Linking for a resolved link; on failure it falls back to a link
        // copied to the clipboard.
        AGConnectAppLinking.getInstance().getAppLinking(this)
            .addOnSuccessListener { data -> handleResolvedLink(data) }
            .addOnFailureListener { checkClipboardLink() }
    }

    private fun handleResolvedLink(data: ResolvedLinkData?) {
        // Checks run in order on the whole link string. A link containing "paycell" goes straight
        // to the paycell handler. One containing "shr" is stored as a deferred link for the next
        // onCreate. One containing "packages" opens subscriptions. Any other link is ignored, and
        // a link containing both "paycell" and "packages" takes the paycell path.
        if (data == null) return
        val deepLink = data.deepLink.toString()
        if (deepLink.contains("paycell")) {
            handlePaycellDynamicLinks(data.deepLink)
            return
        }
        if (deepLink.contains("shr")) {
            userSessionStorage.setDeferredDeeplinkAction(data.deepLink.toString())
            userSessionStorage.setDeferredDeeplinkUriData(data.deepLink)
            return
        }
        if (deepLink.contains("packages")) {
            handlePayloadAction("packages", data.deepLink)
        }
    }

    // Falls back to a share link copied to the clipboard
    private fun checkClipboardLink() {
        val manager = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // Reads only the first clip item. A link with one of the two accepted authorities is
        // stored as a deferred link, and the clipboard is overwritten with empty text so the same
        // link is not picked up again. Parse failures are printed and ignored.
        val text = manager?.primaryClip?.getItemAt(0)?.text
        if (text != null) {
            try {
                val uri = Uri.parse(text.toString())
                val authority: String? = uri.authority
                if (authority.equals("share.example") || authority.equals("share-dev.example")) {
                    userSessionStorage.setDeferredDeeplinkAction(uri.toString())
                    userSessionStorage.setDeferredDeeplinkUriData(uri)
                    manager?.setPrimaryClip(ClipData.newPlainText("", ""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // --- Uploads ---

    @SuppressLint("CheckResult")
    private fun subscribePickFileUpload(vo: MainActivityVo, displayingScreen: Int, alreadyGranted: Boolean) {
        // A denied permission ends the chain at the filter without a message. isPickFileSubscribed
        // is true while the picker Single runs and false after it succeeds or fails. Because it
        // lives in the saved vo, onActivityResult can use it to resubscribe after recreation. The
        // picker must exist here, which showFilePicker ensures.
        val disposable = requestWritePermission(alreadyGranted)
            .filter { it }
            .doOnNext {
                analytics.firebaseAnalytics.logScreen("Manual Upload")
                analytics.obsalioAnalytics.sendScreenEvent("adq")
            }
            .flatMapSingle {
                galleryPicker!!.pickFiles(displayingScreen)
                    .doOnSubscribe { vo.isPickFileSubscribed = true }
                    .doOnEvent { _, _ -> vo.isPickFileSubscribed = false }
            }
            .subscribe({ uris -> uploadFiles(uris!!) }, { handlePickError(it!!) })
        registerDisposable(disposable)
    }

    private fun subscribeUploadPipeline(alreadyGranted: Boolean): Disposable {
        // Storage and then camera permission must both be granted, and either denial ends the
        // chain. Unlike the file pick, the screen value is synced when the photo arrives, so the
        // upload goes to the screen shown at that moment. The Disposable is returned to the
        // caller.
        return requestWritePermission(alreadyGranted)
            .filter { it }
            .flatMap {
                rxPermissions.request("android.permission.CAMERA")
                    .compose(AppPermissionObsalioEventTransformer(analytics, rxPermissions, "android.permission.CAMERA"))
            }
            .filter { it }
            .flatMapSingle {
                cameraPicker!!.observe()
                    .doOnSuccess {
                        analytics.sendAdjustEvent("yaha24")
                        analytics.sendFacebookEvent(Analytics.EVENT_FACEBOOK_UPLOAD_FROM_CAMERA)
                    }
            }
            .subscribe({ uri ->
                syncDisplayingScreen()
                uploadFiles(listOf(uri))
            }, { handlePickError(it!!) })
    }

    private fun requestWritePermission(alreadyGranted: Boolean): Observable<Boolean> {
        // When permission is already granted, a single true is emitted with no prompt and no
        // permission analytics.
        if (!alreadyGranted) {
            return rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .compose(AppPermissionObsalioEventTransformer(analytics, rxPermissions, "android.permission.WRITE_EXTERNAL_STORAGE"))
        }
        return Observable.just(true)
    }

    private fun handlePickError(error: Throwable) {
        // A cancelled pick ends silently; any other error is logged and its message passed to
        // showErrorMessage.
        if (error is PickFileException && error.canceled) {
            return
        }
        Timber.e(error)
        val message = error.message ?: error.toString()
        showErrorMessage(message)
    }

    private fun showErrorMessage(message: String) {}

    @SuppressLint("SwitchIntDef")
    private fun uploadFiles(uris: List<Uri>) {
        // The screen value picks the presenter call. Value 3 calls uploadFileManually with a null
        // folder and true. Value 6 adds the files to the current album. Values 8, 9 and 16 upload
        // into the current folder. Value 17 logs the count and uploads into the shared folder of
        // the current project. Any other value uploads with no folder. Values 6 and 17 throw if
        // the album id or project id is missing.
        val vo = binding.mainActivityVo!!
        val currentFolderId = vo.currentFolderId
        when (binding.mainActivityVo!!.displayingScreen) {
            3 -> presenter.uploadFileManually(uris, null, true)
            6 -> presenter.uploadFileAndAddToAlbum(uris, binding.mainActivityVo!!.currentAlbumId!!)
            8, 9, 16 -> presenter.uploadFileManually(uris, currentFolderId, false)
            17 -> {
                val bundle = Bundle()
                // The bundle carries the number of picked files; three files log sharedUploadCount
                // 3.
                bundle.putInt("sharedUploadCount", uris.size)
                analytics.firebaseAnalytics.logEvent("Shared Folder", "Upload", bundle = bundle)
                presenter.uploadFileManuallyToSharedFolder(uris, currentFolderId, binding.mainActivityVo!!.currentProjectId!!)
            }
            else -> presenter.uploadFileManually(uris, null, false)
        }
    }

    // --- Startup helpers ---

    private fun requestPermissions() {
        // Runs in lifecycleScope, so it stops if the activity is destroyed during the wait; on SDK
        // 36 and above it first waits 500 ms. Location is requested when either location
        // permission is missing, and the grant result goes to presenter.checkShowLocationDialog.
        lifecycleScope.launch {
            if (Build.VERSION.SDK_INT >= 36) {
                delay(500)
            }
            if (!rxPermissions.isGranted("android.permission.ACCESS_COARSE_LOCATION") ||
                !rxPermissions.isGranted("android.permission.ACCESS_FINE_LOCATION")
            ) {
                val disposable = rxPermissions.request(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                ).subscribe { granted -> presenter.checkShowLocationDialog(granted!!) }
                registerDisposable(disposable)
            }
            // This dialog only explains: its button does nothing, and the storage request at the
            // end of this block is made whatever the user does here.
            if (!Utils.isPermissionGranted(this@MainActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                AlertDialog.Builder(this@MainActivity)
                    .setMessage(R.string.sticker_message_2)
                    .setCancelable(false)
                    .setPositiveButton(R.string.action_label_res) { _, _ -> }
                    .show()
            }
            // Notification permission exists only from API 33, so older releases skip this
            // request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !rxPermissions.isGranted("android.permission.POST_NOTIFICATIONS")
            ) {
                ActivityCompat.requestPermissions(
                    this@MainActivity,
                    arrayOf("android.permission.POST_NOTIFICATIONS"),
                    1
                )
            }
            // Requested on every start; the result is not observed.
            registerDisposable(rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe())
        }
    }

    // Keeps the splash screen on until the content reports it is ready
    private fun installPreDrawListener() {
        val content = findViewById<View>(android.R.id.content)!!
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // Returning false cancels the current frame's draw, so the splash stays up. Once the
            // flag is true the listener removes itself, and later frames draw normally.
            override fun onPreDraw(): Boolean {
                if (isSplashDone()) {
                    content.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
                return false
            }
        })
    }

    private fun checkPeriodicUpdate() {
        // The rating prompt is asked for at most once a day.
        if (System.currentTimeMillis() - userSessionStorage.getLastRatingCheckTime() > ONE_DAY_MILLIS) {
            showAppRater()
            // The time is stored when the prompt is asked for, so the next request comes at least
            // ONE_DAY_MILLIS (86,400,000 ms) later.
            userSessionStorage.setLastRatingCheckTime(System.currentTimeMillis())
        }
    }

    private fun checkWidgetIntent() {
        // The extra is removed after logging so the same intent does not log twice; onNewIntent
        // runs this check again for each new intent.
        if (intent.getBooleanExtra("EXTRA_ACTIVITY_OPENS_FROM_WIDGET", false)) {
            analytics.firebaseAnalytics.logEvent("Functions", "Opened with Widget", "Success")
            intent.removeExtra("EXTRA_ACTIVITY_OPENS_FROM_WIDGET")
        }
    }

    private fun isPhotoPrintEnabled(): Boolean = remoteConfig.getBoolean("new_photoprint_enabled")

    private fun isChatbotEnabled(): Boolean =
        remoteConfig.getBoolean("chatbot_menu_enabled") &&
            (LocaleUtils.isTurkishLanguage() || LocaleUtils.isEnglishLanguage())

    private fun logTabView(index: Int) {
        // Moves the pager first, so the screen lookups below see the new tab. For the photos and
        // files tabs, the logged event depends on the screen value reported by the now-visible
        // screen. For example, the files tab logs "All Files" for 8 and "Trash Bin" for 13. Values
        // with no branch, and the discover tab, log nothing.
        binding.vpMainScreen.setCurrentItem(index, false)
        if (index == MainTab.FOR_YOU.position) {
            analytics.firebaseAnalytics.logScreen("Home Page")
            analytics.obsalioAnalytics.sendScreenEvent("unj")
            return
        }
        if (index == MainTab.PHOTOS.position) {
            if (displayingScreen() == 4) {
                analytics.firebaseAnalytics.logScreen("Photos")
                analytics.obsalioAnalytics.sendScreenEvent("kxn")
                analytics.firebaseAnalytics.logEvent("Functions", "Click", "Photo/Video")
                return
            }
            if (displayingScreen() == 11) {
                analytics.firebaseAnalytics.logScreen("Videos")
                analytics.obsalioAnalytics.sendScreenEvent("qdm")
                analytics.firebaseAnalytics.logEvent("Functions", "Click", "Photo/Video")
                return
            }
        } else {
            if (index == MainTab.CONTACTS.position) {
                analytics.firebaseAnalytics.logScreen("Contact Back Up")
                analytics.obsalioAnalytics.sendScreenEvent("dmi")
                return
            }
            if (index == MainTab.FILES.position) {
                if (displayingScreen() == 8) {
                    analytics.firebaseAnalytics.logScreen("All Files")
                    analytics.obsalioAnalytics.sendScreenEvent("xqq")
                    return
                }
                if (displayingScreen() == 2) {
                    analytics.firebaseAnalytics.logScreen("Documents")
                    analytics.obsalioAnalytics.sendScreenEvent("tzv")
                    return
                }
                if (displayingScreen() == 1) {
                    analytics.firebaseAnalytics.logScreen("Music")
                    analytics.obsalioAnalytics.sendScreenEvent("ark")
                    return
                }
                if (displayingScreen() == 3) {
                    analytics.firebaseAnalytics.logScreen("Favorites")
                    analytics.obsalioAnalytics.sendScreenEvent("pnx")
                    return
                }
                if (displayingScreen() == 13) {
                    analytics.firebaseAnalytics.logScreen("Trash Bin")
                    analytics.obsalioAnalytics.sendScreenEvent("vco")
                }
            }
        }
    }

    companion object {
        /**
         * The adapter creates TAB_COUNT pages, while the strip has one tab per MainTab entry, and
         * both are addressed by the same index, so the two counts must agree.
         */
        private const val TAB_COUNT = 5

        /**
         * Passed to the pickers and matched again as request codes in onActivityResult.
         */
        private const val PICKER_MODE_FILE = 1
        private const val PICKER_MODE_PHOTO = 0

        /**
         * Passed with startActivityFromFragment, so results go back to the fragment that started
         * the screen.
         */
        const val REQUEST_CODE_NEW_ALBUM = 2
        const val REQUEST_CODE_NEW_FOLDER = 3
        const val REQUEST_CODE_SELECT = 5
        const val REQUEST_MOBILE_PAYMENT = 223

        /**
         * Matched in handlePayloadAction after lowercasing, like every other action.
         */
        const val ACTION_PICK_FILE = "tr.com.sysabex.ui.main.ACTION_PICK_FILE"

        private const val KEY_NOTIFICATION_PAYLOAD_ACTION = "STATE_NOTIFICATION_PAYLOAD_ACTION"
        private const val KEY_MAIN_ACTIVITY_VO = "STATE_MAIN_ACTIVITY_VO"
        private const val KEY_SELECTED_TAB_POSITION = "STATE_SELECTED_TAB_POSITION"
        private const val EXTRA_TB_MATIC_IDS_KEY = "EXTRA_TB_MATIC_FILE_IDS"
        private const val EXTRA_USER_SIGNED_UP_KEY = "EXTRA_USER_SIGNED_UP"

        /**
         * Kept in the companion, so these values live as long as the process and are shared by
         * every instance. Only the intent factories below set them; nothing in this class resets
         * them.
         */
        private var signupFlag = false
        private var pendingAction: String? = null

        const val TRANSITION_FRACTION = 0.1f

        private val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1)

        fun isSignupFlag(): Boolean = signupFlag

        fun getOneDayMillis(): Long = ONE_DAY_MILLIS

        fun getPendingAction(): String? = pendingAction

        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        fun createSignupIntent(context: Context): Intent =
            Intent(context, MainActivity::class.java).putExtra(EXTRA_USER_SIGNED_UP_KEY, true)

        fun newAllFilesIntent(context: Context, withSignup: Boolean = false, pendingAction: String? = null): Intent {
            // The "all_files" action reaches handlePayloadAction through handleIncomingIntent and
            // opens the files tab. CLEAR_TOP with SINGLE_TOP reuses an existing instance at the
            // top, which then receives onNewIntent.
            setSignupFlag(withSignup)
            setPendingAction(pendingAction)
            return Intent(context, MainActivity::class.java)
                .setAction("all_files")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        fun newClearTopIntent(context: Context, withSignup: Boolean = false, pendingAction: String? = null): Intent {
            // Same flags but no action, so handleIncomingIntent handles nothing for this intent.
            setSignupFlag(withSignup)
            setPendingAction(pendingAction)
            return Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        fun newNavigateToMainIntent(context: Context): Intent =
            Intent(context, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        fun newIntent(context: Context, deepLink: String): Intent =
            newIntent(context).setAction(Intent.ACTION_VIEW).setData(Uri.parse(deepLink))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        fun newNotificationIntent(context: Context, navigateAction: String): Intent =
            Intent(context, MainActivity::class.java)
                .setAction(navigateAction)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        fun newTbMaticIntent(
            context: Context,
            navigateAction: String,
            fileIds: ArrayList<String>
        ): Intent =
            newNotificationIntent(context, navigateAction)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putStringArrayListExtra(EXTRA_TB_MATIC_IDS_KEY, fileIds)

        fun setSignupFlag(value: Boolean) { signupFlag = value }

        fun setPendingAction(value: String?) { pendingAction = value }
    }
}
