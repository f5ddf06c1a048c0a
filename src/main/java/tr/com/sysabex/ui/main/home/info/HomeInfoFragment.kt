/*
 * Runs the home screen's card feed and keeps it in step with sync, connectivity, quota and
 * campaign state. On the first view creation it seeds four local cards into the shared
 * cardsManager and asks the presenters for the server cards, which come back through the view
 * callbacks such as showCards. EventBus events and a connectivity broadcast receiver then toggle
 * card visibility by type string, and updateEmptyScreen recomputes the empty flag on
 * binding.homeInfoVo after each such change. Card clicks are sent on to activities, child
 * fragments or presenters. The bus is registered from onCreate to onDestroy and the receiver from
 * onStart to onStop, so some events can arrive before any view exists.
 */
package tr.com.sysabex.ui.main.home.info

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.bus.ChangedItemEvent
import tr.com.sysabex.data.bus.DismissCardEvent
import tr.com.sysabex.data.bus.NavigationActionEvent
import tr.com.sysabex.data.bus.NewFolderCreatedEvent
import tr.com.sysabex.data.bus.RefreshHomePageEvent
import tr.com.sysabex.data.bus.ScrollToPhotoEvent
import tr.com.sysabex.data.bus.StartFreeupAfterCachingFinishedEvent
import tr.com.sysabex.data.bus.UpdateFreeUpSpaceCardEvent
import tr.com.sysabex.data.bus.UpdateWaitWifiCardEvent
import tr.com.sysabex.data.error.RequestEntityTooLargeException
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.HomeInfoVo
import tr.com.sysabex.data.ui.cards.AlbumCardVo
import tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.DivorceCardVo
import tr.com.sysabex.data.ui.cards.DocumentCardVo
import tr.com.sysabex.data.ui.cards.FileCardVo
import tr.com.sysabex.data.ui.cards.FreeUpSpaceCardVo
import tr.com.sysabex.data.ui.cards.InstaPickCardVo
import tr.com.sysabex.data.ui.cards.LaunchCampaignCardVo
import tr.com.sysabex.data.ui.cards.MovieCardVo
import tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo
import tr.com.sysabex.data.ui.cards.PremiumCardVo
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.data.ui.cards.TBMatikCardVo
import tr.com.sysabex.data.ui.cards.WaitWifiCardVo
import tr.com.sysabex.receivers.WifiConnectivityChangeBroadcastReceiver
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.cache.PreviewCacheMvpView
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import tr.com.sysabex.ui.campaign.CampaignDetailActivity
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.cards.CardsManager
import tr.com.sysabex.ui.cards.CardsMvpView
import tr.com.sysabex.ui.cards.CardsPresenter
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.common.autosync.BaseActionMvpFragment
import tr.com.sysabex.ui.common.video.VideoActivity
import tr.com.sysabex.ui.contacts.ContactsSyncActivity
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryActivity
import tr.com.sysabex.ui.main.CurrentFolderChangedListener
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragment
import tr.com.sysabex.ui.main.common.PhotoPickCampaignAnalyticsPresenter
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.main.freeup.FreeUpSpaceActivity
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.home.files.AllFilesFragment
import tr.com.sysabex.ui.main.recognition.RecognitionActivity
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment
import tr.com.sysabex.ui.premium.PremiumActivity
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.ui.settings.SettingsActivity
import tr.com.sysabex.ui.settings.autosync.SettingAutoSyncActivity
import tr.com.sysabex.ui.settings.timeline.TimelineActivity
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.ui.tbmatik.TBMatikFilesFragment
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.annotations.AuthorityRoleTypeDef
import tr.com.sysabex.util.annotations.CardActionDef
import tr.com.sysabex.util.annotations.OverQuotaStatusDef
import tr.com.sysabex.util.network.NetworkUtils
import tr.com.sysabex.util.rx.RxUtils
import tr.com.sysabex.util.spotlight.WalkthroughHelper

class HomeInfoFragment : BaseActionMvpFragment(), HomeInfoMvpView, PreviewCacheMvpView, VisibleScreenListener,
        CardListener, CardsMvpView, TBMatikFilesFragment.TbMatikSeeTimeLineListener {

    @InjectPresenter
    internal lateinit var presenter: HomeInfoPresenter

    @InjectPresenter
    internal lateinit var cardsPresenter: CardsPresenter

    @InjectPresenter
    internal lateinit var previewCachePresenter: PreviewCachePresenter

    @InjectPresenter
    internal lateinit var analyzePhotoPickCampaignAnalyticsPresenter: PhotoPickCampaignAnalyticsPresenter

    /**
     * Kept across view re-creations: onCreateView inflates it only once, so the card list and
     * homeInfoVo survive while the fragment sits on the back stack.
     */
    internal lateinit var binding: HomeInfoFragmentBinding

    private val walkthroughHelper: WalkthroughHelper by inject()
    private val userSessionStorage: UserSessionStorage by inject()
    private val cardsManager: CardsManager by inject()

    /**
     * The card last opened through showCardContent; onItemRenamedEvent uses it to find which file
     * card to rename.
     */
    private var currentSelectedCardVo: CardVo? = null
    /**
     * Serves two roles: it is registered as a broadcast receiver for connectivity changes, and it
     * is the emitter source for the Observable built in onStart.
     */
    private var connectionReceiver: WifiConnectivityChangeBroadcastReceiver? = null

    /**
     * Created in onStart and disposed in onStop, paired with the receiver registration.
     */
    private var wifiStateChangeDisposable: Disposable? = null


    /**
     * Local cards added once in onViewCreated. Their visibility is later switched by type string
     * ("SYNC_AND_UPLOAD", "AUTO_SYNC_WAITING_FOR_WIFI", "FREE_UP_SPACE", "AUTO_SYNC_OFF") rather
     * than by adding and removing them.
     */
    private val initialCards = mutableListOf<CardVo>(SyncCardVo(), WaitWifiCardVo(), FreeUpSpaceCardVo(), AutoSyncOffCardVo())

    /**
     * Set only when the host context implements the interface, so readers must check isInitialized
     * first.
     */
    internal lateinit var folderChangedListener: CurrentFolderChangedListener

    /**
     * The base fragment's actions are served by the home presenter; the share branch of
     * onCardActionClick calls through this getter.
     */
    override val actionsPresenter: ActionsMvpPresenter<*>
        get() = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CurrentFolderChangedListener) {
            folderChangedListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        connectionReceiver = WifiConnectivityChangeBroadcastReceiver(requireContext())
        // Registering here delivers sticky events at once, before any view exists. That is why
        // several handlers check binding.isInitialized and why onViewCreated replays the sticky
        // DismissCardEvent.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing an existing binding keeps the populated card list; onViewCreated then sees a
        // non-null homeInfoVo and skips setup.
        if (!::binding.isInitialized){
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_home_info,
                    container,
                    false)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // These presenter requests refresh state that may have changed while the fragment was
        // stopped; their results arrive through the view callbacks.
        presenter.updatePhotoPickCampaign()
        presenter.showCardAutoSyncOff()
        presenter.showWifiCard()

        // Each emitted Boolean is the Wi-Fi state reported by the receiver. The subscription must
        // exist before the receiver is registered so that no change is missed.
        wifiStateChangeDisposable = Observable.create(connectionReceiver!!)
                .subscribe {
                    isWifiEnabled -> onWifiSateChanged(isWifiEnabled)
                }

        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        requireActivity().registerReceiver(connectionReceiver, intentFilter)
        presenter.getPremium()
    }

    override fun onResume() {
        super.onResume()
        presenter.updateFreeUpSpace()

        // The walkthrough is held back while a SearchDialogFragment is attached to the activity's
        // fragment manager.
        if (!isSearchDialogFragmentExistInBackStack()) {
            walkthroughHelper.showNextWalkthrough()
        }
    }

    private fun isSearchDialogFragmentExistInBackStack(): Boolean {
        return requireActivity()
            .supportFragmentManager
            .fragments
            .any { it is SearchDialogFragment }
    }


    /**
     * When Wi-Fi is on, the waiting card is hidden here directly. When it is off, the presenter
     * decides whether the card is needed, which ends in showWifiCard.
     */
    private fun onWifiSateChanged(wifiConnection: Boolean) {
        if (wifiConnection) {
            cardsManager.setCardVisibility("AUTO_SYNC_WAITING_FOR_WIFI", false)
            updateEmptyScreen()
        }
        else {
            presenter.showWifiCard()
        }
    }

    override fun onStop() {
        // Disposed before unregistering so no emission arrives after the receiver is detached;
        // unregistering pairs with the registration in onStart.
        RxUtils.dispose(wifiStateChangeDisposable)
        requireActivity().unregisterReceiver(connectionReceiver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the early return, so the host is told about the root folder on every view
        // creation, including reused ones.
        if (::folderChangedListener.isInitialized) {
            folderChangedListener.onFolderChanged("ROOT_FOLDER", null)
        }

        // return if the view state has already been set up
        if (binding.homeInfoVo != null) {
            return
        }

        val homeInfoVo = HomeInfoVo()
        homeInfoVo.isPremiumCardShown = userSessionStorage.isPremiumCardShown
        binding.homeInfoVo = homeInfoVo

        cardsManager.initialize(binding.rvMainCard, this)
        cardsManager.addCards(initialCards)
        // The sticky dismiss event was delivered in onCreate, when binding was not yet ready and
        // the handler returned early. Reading it here applies it to the newly added local cards.
        EventBus.getDefault().getStickyEvent(DismissCardEvent::class.java)?.let { onDismissCardEvent(it) }

        binding.rvMainCard.layoutManager = LinearLayoutManager(context)

        binding.srlContent.setOnRefreshListener {
            refreshScreen()
        }

        val activity = requireActivity()

        registerDisposable(RxView.clicks(binding.ivSetting).subscribe {
            startActivity(SettingsActivity.factory.createIntent(requireContext()))
        })

        registerDisposable(RxView.clicks(binding.ivSearch).subscribe {
            SearchDialogFragment().show(activity.supportFragmentManager, SearchDialogFragment::class.java.name)
        })

        // Pull-to-refresh is enabled only while the first card is fully visible. For example,
        // scrolled so that position 2 is the first fully visible item, the result is 2 and refresh
        // is off; with no fully visible item the result is -1 and refresh is also off.
        binding.rvMainCard.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.rvMainCard.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                val enableRefresh = firstVisibleItemPosition == 0
                binding.srlContent.isEnabled = enableRefresh
            }
        })

        // Duplicate search needs storage permission and finished caching. If caching is not done
        // yet, the sticky StartFreeupAfterCachingFinishedEvent handled in onCachingFinished starts
        // the search later.
        if (rxPermissions.isGranted(permission.WRITE_EXTERNAL_STORAGE) &&
                userSessionStorage.isPhotosAndVideosCachingFinished) {
            presenter.findDuplicateItems()
        }

        binding.ivGiftBox.setOnClickListener {
            analytics.firebaseAnalytics.logEvent("Campaign", "Gift icon", "")

            val context = requireContext()
            startActivity(CampaignDetailActivity.newIntent(context))
        }

        // Initial loads for this view; server cards come back through showCards and quota state
        // through showStorageIsFull or showOverQuotaDialog.
        presenter.sendAutoSyncStatus()
        presenter.getListCards(homeInfoVo.isPremiumCardShown)
        presenter.getOverQuotaStatus()
    }

    /**
     * Drops only cards that came from the server, keeping the local cards, then loads them again.
     * Triggered by swipe refresh, the hide-album snackbar's dismissal and onRefreshHomePage.
     */
    private fun refreshScreen() {
        cardsManager.removeServerCards()
        val homeInfoVo = binding.homeInfoVo!!
        presenter.getListCards(homeInfoVo.isPremiumCardShown)
        presenter.updatePhotoPickCampaign()
    }

    /**
     * Sticky, so a caching finish posted before this fragment registered is still handled on
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCachingFinished(event: StartFreeupAfterCachingFinishedEvent) {
        if (rxPermissions.isGranted(permission.WRITE_EXTERNAL_STORAGE)) {
            presenter.findDuplicateItems()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves every state unchanged.
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            LOCAL_FILES_REMOVED_REQUEST_CODE -> {
                // Duplicates are assumed to remain unless FreeUpSpaceActivity reports that every
                // file was deleted; a missing extra defaults to false, giving hasFileDuplicates =
                // true.
                setHasDuplicateItems(!data!!.getBooleanExtra("EXTRA_ALL_FILES_DELETED", false))
                presenter.incrementAndCheckAppRaterActions()
            }
            // Request code 3 hands back a folder id and name; the home container switches to
            // AllFilesFragment for it, and a sticky NewFolderCreatedEvent reaches listeners that
            // register later.
            3 -> {
                showPreloadDialog(false)
                val actualFolderId = data!!.getStringExtra("EXTRA_CURRENT_FOLDER_ID")
                val actualFolderName = data.getStringExtra("EXTRA_CURRENT_FOLDER_NAME")

                setFragment(AllFilesFragment.getInstance(actualFolderId, actualFolderName))
                EventBus.getDefault().postSticky(NewFolderCreatedEvent())
            }
        }
    }

    /**
     * Does nothing unless the parent fragment implements SetFragmentListener; the true argument is
     * passed through unchanged.
     */
    private fun setFragment(fragment: Fragment) {
        val parentFragment = this.parentFragment
        if (parentFragment is SetFragmentListener) {
            parentFragment.setFragment(fragment, true)
        }
    }

    override fun onDestroy() {
        // Unregistered in onDestroy, not onStop, so bus events keep updating the retained binding
        // while the fragment is stopped.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    private fun onSyncContactsButtonClick() {
        val activity = requireActivity()
        startActivity(ContactsSyncActivity.newIntent(activity))
    }

    /**
     * Checks run in order: preparation must be finished, then duplicates must exist, and only then
     * is FreeUpSpaceActivity opened. Its result returns through LOCAL_FILES_REMOVED_REQUEST_CODE
     * in onActivityResult.
     */
    private fun showFreeUpSpaceScreen() {
        val isReadyForFreeUpSpace = binding.homeInfoVo!!.freeUpSpacePreparationFinished

        when {
            !isReadyForFreeUpSpace -> AlertDialog.Builder(requireContext())
                    .setMessage(R.string.free_up_space_preparation_not_finished)
                    .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { _, _ -> }
                    .show()

            !binding.homeInfoVo!!.hasFileDuplicates -> AlertDialog.Builder(requireContext())
                    .setMessage(R.string.free_up_space_duplicates_not_found)
                    .setPositiveButton(com.meltemex.cropysdk.R.string.ok) { _, _ -> }
                    .show()

            else -> {
                val context = requireContext()
                startActivityForResult(FreeUpSpaceActivity.newIntent(context), LOCAL_FILES_REMOVED_REQUEST_CODE)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onNavigationActionEvent(event: NavigationActionEvent) {
        if (event.action == "free_up_space") {
            // The sticky event is removed before acting so that it is not replayed on a later
            // registration and does not open the screen twice.
            EventBus.getDefault().removeStickyEvent(event)
            showFreeUpSpaceScreen()
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onCardActionClick(cardVo: CardVo, @CardActionDef cardAction: Int) {
        val context = requireContext()
        when (cardAction) {
            6 -> onSyncContactsButtonClick()
            15 -> onSyncContactsButtonClick()
            3 -> startActivity(SettingAutoSyncActivity.LAUNCHER.createIntent(context))

            0 -> removeFreeUpSpaceCardVo()

            // Logs the button click before running the same guarded flow that the "free_up_space"
            // navigation event uses.
            1 -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Freeupspace"))
                showFreeUpSpaceScreen()
            }

            2 -> cardsPresenter.stopSync()

            4 -> showCardContent(cardVo)

            // Stylized photo cards take a separate save path: saveStylizedPhoto leads to
            // onStylizedPhotoSaved, which then saves the card like any other.
            5 -> {
                if (cardVo is StylizedPhotoCardVo) {
                    presenter.saveStylizedPhoto(cardVo)
                }
                else {
                    presenter.saveCard(cardVo)
                }
            }

            7 -> startActivity(TimelineActivity.newIntent(context))

            8 -> {
                val activity = requireActivity()
                (activity as MainActivity).showPhotosTab()
            }

            9 -> {
                val activity = requireActivity()
                (activity as MainActivity).showFilePicker()
            }


            10 -> startActivity(SubscriptionsActivity.newIntent(context))

            11 -> cardsManager.dismissCard(cardVo)

            // The URL comes from the card; Intent.ACTION_VIEW lets the system choose the app that
            // opens it.
            16 -> {
                cardVo as LaunchCampaignCardVo
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(cardVo.detailsUrl)
                startActivity(intent)
            }

            // Requires the "PREMIUM_BANNER" card to be present, because a null from getCard fails
            // the cast.
            17 -> {
                val premiumCard = (cardsManager.getCard("PREMIUM_BANNER") as PremiumCardVo)
                presenter.getPremiumAndOpenPremiumScreen(premiumCard.isPremium)
            }

            20 -> onInstaPickCardClick(cardVo as InstaPickCardVo)

            23 -> showTBMatikScreen(cardVo as TBMatikCardVo)

            24 -> {
                onCampaignDetailClick(cardVo as PhotoPickCampaignCardVo)
            }

            25 -> {
                analytics.firebaseAnalytics.logEvent("Campaign", "Analyze with Photopick", (cardVo as PhotoPickCampaignCardVo).statusText)
                showInstaPickHistory()
            }

            // The hide action runs only from the dialog's confirm callback. Its outcome comes back
            // through hideAlbumActionFinished and sendHideActionAnalytics.
            26 -> {
                cardVo as DocumentCardVo

                DialogManager.getInstance().showHideAlbumDialog(
                        requireContext(),
                        analytics,
                        listOf(cardVo.recognitionItemVo),
                        { presenter.hideAlbums(listOf(cardVo.recognitionItemVo)) }
                )
            }

            27 -> {
                cardVo as DocumentCardVo
                viewDocumentsAlbum(cardVo)
            }

            // File cards share the file itself, while album cards share a public link by album
            // uuid; other card types do nothing here.
            28 -> {
                if (cardVo is FileCardVo) {
                    shareFiles(listOf(cardVo.fileItemVo))
                } else if (cardVo is AlbumCardVo) {
                    val albumInfoVo = cardVo.albumInfoVo
                    actionsPresenter.shareAlbumByIdViaPublicLink(listOf(albumInfoVo.uuid))
                }
            }

            else -> {
                Toast.makeText(context,
                        "Not Implemented",
                        Toast.LENGTH_SHORT).show()
                Timber.d("Card action with id=%d is not implemented", cardAction)
            }
        }
    }

    /**
     * Opens RecognitionActivity for the card's recognition item, passing that item's type id as
     * well.
     */
    private fun viewDocumentsAlbum(documentCardVo: DocumentCardVo) {
        val albumInfoVo = documentCardVo.recognitionItemVo
        val context = requireContext()
        startActivity(RecognitionActivity.newIntent(context, albumInfoVo, albumInfoVo.type.typeId))
    }

    /**
     * The backend flag and details URL from the card are passed straight to
     * CampaignDetailActivity.
     */
    private fun onCampaignDetailClick(photoPickCampaignCardVo: PhotoPickCampaignCardVo) {
        analytics.firebaseAnalytics.logEvent("Campaign", "Campaign Detail", photoPickCampaignCardVo.statusText)
        val context = requireContext()
        startActivity(CampaignDetailActivity.newIntent(context, photoPickCampaignCardVo.detailsUrl, photoPickCampaignCardVo.isBackendCampaign))
    }

    /**
     * Requires non-null items, whose uuids are handed to the dialog. Setting the listener to this
     * routes the dialog's timeline button to onTbMatikSeeTimeLineButtonClick.
     */
    private fun showTBMatikScreen(tbMatikCardVo: TBMatikCardVo) {
        val imageUrls = tbMatikCardVo.items!!.map{ it.uuid }
        val tbMatikFilesFragment = TBMatikFilesFragment.getInstance(imageUrls)
        tbMatikFilesFragment.listener = this
        tbMatikFilesFragment.show(parentFragmentManager, TBMatikFilesFragment::class.java.name)

        sendAnalyticsLetsSeeTbMatikLogEvent()
    }

    /**
     * Switches to the photos tab first, then posts ScrollToPhotoEvent so the photo list can scroll
     * to itemId.
     */
    override fun onTbMatikSeeTimeLineButtonClick(itemId: String) {
        val activity = activity as MainActivity
        activity.showPhotosTab()
        EventBus.getDefault().post(ScrollToPhotoEvent(itemId))
    }

    /**
     * State 0 starts the premium flow and states 1 to 3 open the history; any other state does
     * nothing.
     */
    private fun onInstaPickCardClick(instaPickCardVo: InstaPickCardVo) {
        val instaPickCardState = instaPickCardVo.instaPickCardState
        when (instaPickCardState) {
            0 -> {
                val premiumCard = (cardsManager.getCard("PREMIUM_BANNER") as PremiumCardVo)
                presenter.getPremiumAndOpenPremiumScreen(premiumCard.isPremium)
            }

            1,
            2,
            3 -> showInstaPickHistory()
        }
    }

    private fun showInstaPickHistory() {
        val context = requireContext()
        startActivity(InstaPickHistoryActivity.newIntent(context))
    }

    /**
     * For file cards, options are allowed only on saved cards, and the item is cached before
     * preview. Album cards open a PhotoAlbumFragment inside the home container, and divorce cards
     * play their video.
     */
    private fun showCardContent(cardVo: CardVo?) {
        currentSelectedCardVo = cardVo
        if (cardVo is FileCardVo) {
            val fileItemVo = cardVo.fileItemVo
            fileItemVo.isOptionsAvailable = cardVo.isSaved
            previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(listOf(fileItemVo), fileItemVo)
        } else if (cardVo is AlbumCardVo) {
            val albumInfoVo = cardVo.albumInfoVo
            setFragment(
                PhotoAlbumFragment.getInstance(albumInfoVo.uuid,
                        albumInfoVo.name.get(),
                        albumInfoVo.isReadOnly,
                        cardVo.isSaved,
                        false,
                        false))
        } else if (cardVo is DivorceCardVo) {
            val context = requireContext()
            startActivity(VideoActivity.newIntent(context, cardVo.videoUrl))
            sendAnalyticsPlayDivorceButtonVideo()
        }
    }


    /**
     * Not sticky; progress events that arrive before the view exists are dropped by the guard
     * below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        if (!::binding.isInitialized) {
            return
        }

        val isInProgress = !progressInfo.isFinished

        // While uploading, the sync card is refreshed with progress and connection type and shown.
        // The else branch below calls showWifiCard(false), so the waiting-for-Wi-Fi card is hidden
        // during uploads.
        if (isInProgress) {
            (cardsManager.getCard("SYNC_AND_UPLOAD") as SyncCardVo).update(progressInfo, NetworkUtils.connectionType(requireContext()))
            cardsManager.setCardVisibility("SYNC_AND_UPLOAD", true)
        }

        // On finish, the sync card is hidden, the presenter decides about the Wi-Fi card, and the
        // free-up-space state is refreshed.
        if (progressInfo.isFinished) {
            removeSyncCard()
            presenter.updateFreeUpSpace()
        }
        else {
            showWifiCard(!isInProgress)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateFreeUpSpaceCardEvent(event: UpdateFreeUpSpaceCardEvent) {
        presenter.getHasDuplicates()
        // Removed after handling so the duplicate check is not repeated when the fragment
        // registers again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Acts only when the last opened card is still a file card in the manager; the name is changed
     * in place and then the card is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemRenamedEvent(changedItemEvent: ChangedItemEvent) {
        val currentCardVo = currentSelectedCardVo ?: return
        val cardVo = cardsManager.getCard(currentCardVo.type, currentCardVo.id) as? FileCardVo? ?: return

        val newFileItemVo = cardVo.fileItemVo

        newFileItemVo.name = changedItemEvent.name
        cardsManager.updateCard(cardVo)
    }

    private fun removeSyncCard() {
        cardsManager.setCardVisibility("SYNC_AND_UPLOAD", false)
        presenter.showWifiCard()
    }

    /**
     * Type-specific side effects run first. An auto-sync dismissal is also posted as a sticky
     * DismissCardEvent so that later views hide the card in onViewCreated, and then the card is
     * deleted through the presenter.
     */
    override fun onCardDismiss(cardVo: CardVo) {
        when (cardVo.type) {
            "TBMATIC" -> sendAnalyticsDismissTbMatikLogEvent()
            "AUTO_SYNC_OFF" -> {
                presenter.autoSyncCardDismiss()
                EventBus.getDefault().postSticky(DismissCardEvent(cardVo.type))
            }
            "THINGS_DOCUMENT" -> presenter.documentCardDismiss(cardVo.type)
        }

        presenter.deleteCard(cardVo)

        if (!cardVo.isActionable) {
            updateEmptyScreen()
        }
    }

    override fun showCardAutoSyncOff(showAutoSyncOffCard: Boolean) {
        cardsManager.setCardVisibility("AUTO_SYNC_OFF", showAutoSyncOffCard)
        updateEmptyScreen()
    }

    /**
     * Visible only if requested and not on Wi-Fi. For example, true on a mobile connection shows
     * the card, while true on Wi-Fi hides it.
     */
    override fun showWifiCard(isShowWifiCard: Boolean) {
        cardsManager.setCardVisibility("AUTO_SYNC_WAITING_FOR_WIFI",
                isShowWifiCard && !NetworkUtils.isWifiConnection(requireContext()))
        updateEmptyScreen()
    }

    override fun setHasDuplicateItems(hasDuplicateItems: Boolean) {
        binding.homeInfoVo!!.hasFileDuplicates = hasDuplicateItems
    }

    /**
     * Server cards are added to the local ones, walkthroughs are offered for them, and
     * isHomeCardsInitialized is marked on the view state before the empty flag is recomputed.
     */
    override fun showCards(cardVoList: List<CardVo>) {
        val isThereTBMatikCard = cardVoList.any { it is TBMatikCardVo }
        if (isThereTBMatikCard) {
            analytics.firebaseAnalytics.logScreen("Home Page Card - TBMatik")
        }

        cardsManager.addCards(cardVoList.toMutableList())

        walkthroughHelper.showHomePageWelcomeWalkthrough(binding.rvMainCard)
        walkthroughHelper.showHomePageCardsWalkthrough(binding.rvMainCard, cardsManager, cardVoList)
        binding.homeInfoVo!!.isHomeCardsInitialized = true

        updateEmptyScreen()
    }

    /**
     * Movie cards go through an extra presenter step that ends in updateMovieCard; other cards are
     * marked saved here and count toward the app-rater actions.
     */
    override fun onCardSaved(cardVo: CardVo) {
        if (cardVo is MovieCardVo) {
            presenter.updateMovieCardInfo(cardVo)
        }
        else {
            showPreloadDialog(false)
            cardVo.isSaved = true
            presenter.incrementAndCheckAppRaterActions()
        }
    }

    override fun updateMovieCard(cardVo: CardVo) {
        cardsManager.updateCard(cardVo)
        presenter.incrementAndCheckAppRaterActions()
    }

    override fun onCardSavedError(cardVo: CardVo, error: Throwable) {
        // A too-large request leads to the quota-full dialog; any other error uses the base error
        // display.
        if (error is RequestEntityTooLargeException) {
            DialogManager.getInstance().showQuotaIsFullDialog(requireContext(), 2)
        }
        else
            showError(error)
    }

    /**
     * Looks up the managed card by id and returns if it is gone. Otherwise it copies the stored
     * file onto it and saves it, which ends in onCardSaved or onCardSavedError.
     */
    override fun onStylizedPhotoSaved(stylizedPhotoCardVo: StylizedPhotoCardVo) {
        val stylizedCard = cardsManager.getCard("STYLIZED_PHOTO", stylizedPhotoCardVo.id) as StylizedPhotoCardVo? ?: return

        stylizedCard.fileItemVo = stylizedPhotoCardVo.fileItemVo
        presenter.saveCard(stylizedCard)
    }

    override fun showUploadFileProgress(visible: Boolean) {
        if (visible)
            DialogManager.getInstance().showCancelableDialog(this, REQUEST_CODE_CANCEL_UPLOAD)
        else
            DialogManager.getInstance().dismissCancelableDialog(this)
    }

    /**
     * Each card is forced visible before being added; the explicit type arguments widen the list
     * to CardVo for addCards.
     */
    override fun showStylizedPhotoCards(stylizedPhotoCardVos: List<StylizedPhotoCardVo>) {
        val stylizedPhotoCards = stylizedPhotoCardVos.map<StylizedPhotoCardVo, CardVo> {
            it.isVisible = true
            it
        }.toMutableList()

        cardsManager.addCards(stylizedPhotoCards)
        updateEmptyScreen()
        walkthroughHelper.showHomePageCardsWalkthrough(binding.rvMainCard, cardsManager, stylizedPhotoCards)
    }

    override fun showStorageIsFull(usagePercentage: Int) {
        QuotaIsFullPercantageDialog(requireContext(), usagePercentage).show()
    }

    override fun showOverQuotaDialog(@OverQuotaStatusDef overQuotaStatus: String) {
        // The dialog's callback passes the "don't show again" choice to the presenter.
        OverQuotaDialog(requireContext(), overQuotaStatus) {
            dontShowAgain -> presenter.setDontShowOverQuotaDialog(dontShowAgain)
        }.show()
    }

    override fun setSwipeProgressVisible(visible: Boolean) {
        binding.srlContent.isRefreshing = visible
    }

    /**
     * Does nothing to the cards when no premium banner is present, but still recomputes the empty
     * flag.
     */
    override fun setPremium(isPremium: Boolean) {
        cardsManager.getCard("PREMIUM_BANNER")?.let {
            (it as PremiumCardVo).isPremium = isPremium
        }
        updateEmptyScreen()
    }

    override fun showPremiumScreen() {
        val context = requireContext()
        startActivity(PremiumActivity.newIntent(context, 0))
    }

    /**
     * The single place that derives isEmptyScreen; call it after every visibility change, or the
     * empty view and the list go out of step.
     */
    private fun updateEmptyScreen() {
        binding.homeInfoVo!!.isEmptyScreen = cardsManager.isAllCardsInvisible
    }

    override fun onCardDeleted(cardVo: CardVo) {
        updateEmptyScreen()
    }

    /**
     * Sticky and never removed here, so each later registration replays it; before the view exists
     * it returns early, and onViewCreated applies it instead.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDismissCardEvent(dismissCardEvent: DismissCardEvent) {
        if (!::binding.isInitialized) {
            return
        }
        when (dismissCardEvent.type) {
            "FREE_UP_SPACE" -> removeFreeUpSpaceCardVo()
            "AUTO_SYNC_OFF" -> cardsManager.setCardVisibility("AUTO_SYNC_OFF", false)
        }
        updateEmptyScreen()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateWaitWifiCardEvent(updateWaitWifiCardEvent: UpdateWaitWifiCardEvent) {
        presenter.showWifiCard()
    }

    override fun onSyncStopped() {
        super.onSyncStopped()

        cardsManager.setCardVisibility("SYNC_AND_UPLOAD", false)
        updateEmptyScreen()
    }

    /**
     * The card is hidden, not removed, so it can be shown again by type.
     */
    private fun removeFreeUpSpaceCardVo() {
        cardsManager.setCardVisibility("FREE_UP_SPACE", false)
        updateEmptyScreen()
    }

    override fun showPreviewScreen(baseSelectableItemVo: BaseSelectableItemVo) {
        val context = requireContext()
        startActivity(PreviewActivity.newIntent(context,
                R.id.action_preview_file_from_cache,
                baseSelectableItemVo,
                0,
                1))
    }

    override fun updateCampaignInfo(showCampaignButton: Boolean) {
        binding.homeInfoVo?.isShowPhotoPickCampaignButton = showCampaignButton
    }

    override fun sendAccountTypeAnalytics(@AuthorityRoleTypeDef authorityRole: Int) {
        analytics.obsalioAnalytics.user.setAccountType(authorityRole)
    }

    private fun sendAnalyticsDismissTbMatikLogEvent() {
        analytics.firebaseAnalytics.logEvent("Functions", "TBMatik","Home Page Card - Cancel")
    }

    private fun sendAnalyticsLetsSeeTbMatikLogEvent() {
        analytics.firebaseAnalytics.logEvent("Functions", "TBMatik","Home Page Card - Lets see")
    }

    private fun sendAnalyticsPlayDivorceButtonVideo() {
        analytics.firebaseAnalytics.logEvent("Video Analytics", "Start","Divorce Button Video")
    }

    @SuppressLint("MissingSuperCall")
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        // The snackbar action redirects to "hidden_bin" with the hidden ids. Dismissal reloads the
        // card list.
        snackBarManager.showActionMessage(
                view,
                R.string.dialog_success_hide_album,
                R.string.dialog_hidden_photos,
                action = { redirectToMainScreen("hidden_bin", it); true },
                actionOnDismiss = { refreshScreen() })
    }

    override fun freeUpSpacePreparationFinished(isFinished: Boolean) {
        binding.homeInfoVo?.freeUpSpacePreparationFinished = true
        setHasDuplicateItems(isFinished)
    }

    override fun getDisplayingScreen(): Int = 0


    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        // Maps the outcome to "Success" or "Failure" for the event sent with item counts.
        val result = if (isSuccessful) "Success" else "Failure"
        analytics.obsalioAnalytics.sendEventWithItemsByTypeCount(fileItems, HomeInfoFragmentSendHideActionAnalytics(result))
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshHomePage(event: RefreshHomePageEvent) {
        // Removed first so it is handled once. A refresh happens only when the event's album ids
        // include the uuid of the current "THINGS_DOCUMENT" card's recognition item.
        EventBus.getDefault().removeStickyEvent(event)
        val documentCard = cardsManager.getCard("THINGS_DOCUMENT") as? DocumentCardVo

        val albumIdsList = event.albumIds()

        if (albumIdsList.contains(documentCard?.recognitionItemVo?.uuid)) {
            refreshScreen()
        }

    }

    companion object {
        /**
         * Request code for FreeUpSpaceActivity, checked in onActivityResult.
         */
        private const val LOCAL_FILES_REMOVED_REQUEST_CODE = 2
        /**
         * Passed to the cancelable upload dialog shown by showUploadFileProgress.
         */
        private const val REQUEST_CODE_CANCEL_UPLOAD = 12

        fun getInstance() : HomeInfoFragment {
            val homeInfoFragment = HomeInfoFragment()
            return homeInfoFragment
        }
    }
}
