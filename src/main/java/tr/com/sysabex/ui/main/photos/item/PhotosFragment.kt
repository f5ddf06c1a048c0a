/*
 * Shows one content type of media as a four-column grid, with cards, a nested stream fragment, a
 * fast scroller, drag selection and an action mode. The code treats type 1 as photos and type 2 as
 * videos, which can be seen from the logged screen names and the upload filter. The mutable
 * listAll is shared by the adapter, the item decoration, the span lookup and the layout manager.
 * The presenter refills it through updateAdapterForRange, which also rebuilds itemsHashMap (keyed
 * by hash) and itemUuids; the EventBus handlers use these to update sync states, cards and the
 * list. Handlers only receive events between onStart and onStop. The binding outlives view
 * recreation, so view setup runs only while binding.photosVo is still null.
 */
package tr.com.sysabex.ui.main.photos.item

import com.bumptech.glide.Glide

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import com.meltemex.cropysdk.R as CropyR
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.bus.ChangeUploadFilesEvent
import tr.com.sysabex.data.bus.DismissCardEvent
import tr.com.sysabex.data.bus.EventCachedFilesChanged
import tr.com.sysabex.data.bus.FileUploadedEvent
import tr.com.sysabex.data.bus.LocalFilesDeletedEvent
import tr.com.sysabex.data.bus.PhotosAndVideosCachingEvent
import tr.com.sysabex.data.bus.PhotosAndVideosMigrationEvent
import tr.com.sysabex.data.bus.PhotosListUpdatedEvent
import tr.com.sysabex.data.bus.ScrollToPhotoEvent
import tr.com.sysabex.data.bus.UpdateFreeUpSpaceCardEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.bus.preview.QuickScrollItemDeletedEvent
import tr.com.sysabex.data.bus.preview.QuickScrollItemHiddenEvent
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.PhotosVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.PhotoVideoCachingCardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.receivers.WifiConnectivityChangeBroadcastReceiver
import tr.com.sysabex.service.PhotosAndVideosCachingService
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.cache.PreviewCacheMvpView
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.cards.CardsManager
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.instapick.NewInstaPickAnalysisPresenter
import tr.com.sysabex.ui.instapick.authentication.ConnectWithInstagramDialogFragment
import tr.com.sysabex.ui.instapick.select.InstaPickSelectPhotosActivity
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.common.BaseSelectableItemsFragment
import tr.com.sysabex.ui.main.common.SyncTypePopupMenu
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.photos.grid.FastScrollPhotoGridAdapter
import tr.com.sysabex.ui.main.photos.grid.holder.PhotoViewHolder
import tr.com.sysabex.ui.main.photos.grid.holder.VideoViewHolder
import tr.com.sysabex.ui.main.stream.MyStreamFragment
import tr.com.sysabex.ui.main.stream.OnRefreshScreenListener
import tr.com.sysabex.ui.premium.PremiumActivity
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.ui.settings.autosync.SettingAutoSyncActivity
import tr.com.sysabex.ui.view.FastScrollLayoutManager
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import unnamed.DragSelectTouchListener
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import tr.com.sysabex.ui.view.recyclerviewfastscroll.FastScroller
import unnamed.AndroidUtils
import tr.com.sysabex.util.android.ViewUtils
import tr.com.sysabex.util.annotations.CardActionDef
import tr.com.sysabex.util.annotations.FileSyncStateDef
import tr.com.sysabex.util.constants.SyncType
import tr.com.sysabex.util.extensions.CancelAlertDialogInterface
import tr.com.sysabex.util.extensions.setCustomView
import tr.com.sysabex.util.network.NetworkUtils
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer
import tr.com.sysabex.util.rx.RxUtils

/**
 * Besides being the MVP view, it is its own listener for pull to refresh, the cards, the fast
 * scroller, drag selection and the sync type popup, so all those callbacks land on this one
 * instance.
 */
class PhotosFragment : BaseSelectableItemsFragment<MediaItemVo>(), PhotosMvpView, PreviewCacheMvpView,
        SwipeRefreshLayout.OnRefreshListener, SetFragmentListener, CardListener, FastScroller.FastScrollListener,
        DragSelectTouchListener.SelectionLifecycleListener,
        SyncTypePopupMenu.SyncTypePopupListener {

    /**
     * Injected through the annotation; the photos presenter loads and updates list ranges and
     * carries out the actions, and it also serves as actionsPresenter for the base class.
     */
    @InjectPresenter
    internal lateinit var presenter: PhotosPresenter

    @InjectPresenter
    internal lateinit var previewCachePresenter: PreviewCachePresenter

    @InjectPresenter
    internal lateinit var newInstaPickAnalysisPresenter: NewInstaPickAnalysisPresenter

    /**
     * These two cards are handed to cardsManager once, as a fresh mutable copy, when the view is
     * first set up; their visibility is later switched by type string.
     */
    private val initialCards: List<CardVo> = listOf(SyncCardVo(), PhotoVideoCachingCardVo())

    /**
     * Fetched from Koin when the fragment is constructed; it must be initialized with
     * binding.rvCards before cards are added or toggled.
     */
    private val cardsManager: CardsManager = KoinJavaComponent.get(CardsManager::class.java)

    /**
     * Kept across onDestroyView, so a recreated view reuses the same inflated layout and adapter
     * instead of building them again.
     */
    internal lateinit var binding: PhotosFragmentBinding
    /**
     * Created in onCreate; it is registered only while photo and video caching is unfinished, and
     * it doubles as the Observable source for connection changes.
     */
    private var connectionReceiver: WifiConnectivityChangeBroadcastReceiver? = null
    /**
     * Holds the purchase dialog so a second call while it is showing returns without stacking
     * another dialog.
     */
    private var dialogPurchase: AlertDialog? = null
    /**
     * Created in initAdapter and attached to the grid; it is reset on onStop and when the action
     * mode ends, so no drag selection survives either.
     */
    private var dragSelectTouchListener: DragSelectTouchListener? = null
    private var wifiStateChangeDisposable: Disposable? = null

    private val eventBus by inject<EventBus>()

    private val userSessionStorage: UserSessionStorage = KoinJavaComponent.get(UserSessionStorage::class.java)

    /**
     * Maps a file hash to the data item currently in listAll. It is rebuilt on every
     * updateAdapterForRange and patched by replaceUploadedItem. Sync-state and upload-progress
     * handlers look items up here, so hashes that are not in the loaded range are ignored.
     */
    private val itemsHashMap = LinkedHashMap<String, BaseSelectableItemVo>()
    // Uuids of the data items, posted with PhotosListUpdatedEvent
    private val itemUuids = HashSet<String>()
    /**
     * False while the empty screen is shown; the custom drag callback on the app bar reads it, so
     * the user cannot drag an empty page's header.
     */
    private var canScrollAppBarLayout = true

    /**
     * The three sets hold hashes, since they are matched against itemsHashMap keys. Added and
     * error items get states 1 and 3, but only when they are local. Removed items are handed to
     * the presenter to work out their state again.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onChangeUploadFilesEvent(event: ChangeUploadFilesEvent) {
        setSyncStateForLocalItems(event.addedItems, 1)
        setSyncStateForLocalItems(event.errorItems, 3)

        event.removedItems?.let { removedItems ->
            presenter.updateSyncStateForItems(
                    itemsHashMap.filterKeys { removedItems.contains(it) }.values.toList()
            )
        }
    }

    /**
     * Gives the lower date bound for cache queries that extend the loaded list. Empty list gives
     * Long.MAX_VALUE. If the last entry is not a data item, the one before it is used. Example:
     * [header, A(100), B(90), non-data] returns 90.
     */
    private fun getLastImageDateTime(): Long {
        return if (listAll.isEmpty()) {
            // No items: use the largest possible date
            Long.MAX_VALUE
        } else {
            val lastItem = listAll.last()
            if (lastItem.isDataItem) {
                lastItem.imageDateTime
            } else {
                listAll[listAll.size - 2].imageDateTime
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any content type other than 1 is logged as the videos screen.
        if (requireArguments().getInt(ARG_CONTENT_TYPE) == 1) {
            analytics.firebaseAnalytics.logScreen("Photos")
        } else {
            analytics.firebaseAnalytics.logScreen("Videos")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflation happens only once per fragment instance; later calls return the kept root,
        // which is why onViewCreated checks photosVo before setting up again.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photos, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // photosVo is assigned only at the end of first setup, so a non-null value means
        // listeners, cards and the child fragment already exist.
        if (binding.photosVo != null) {
            // The view was already set up
            return
        }

        // Cast to MainActivity in the add-files click handler, so this fragment assumes it is
        // hosted by MainActivity.
        val context: Context = requireActivity()
        val photosVo = PhotosVo()
        photosVo.isShowEmptyView = false
        val contentType = requireArguments().getInt(ARG_CONTENT_TYPE)
        photosVo.contentType = contentType
        // The adapter and layout manager must exist before rows arrive; calculatePageSize then
        // sizes pages from the grid.
        initAdapter()
        calculatePageSize()
        // The presenter answers through setSortAndArrangement, which stores the sync type and
        // folders and starts the first list load.
        presenter.getSortTypeAndArrangement(contentType)
        binding.photosVo = photosVo
        binding.presenter = presenter
        // Must run before addCards, which places the cards into rvCards.
        cardsManager.initialize(binding.rvCards, this)
        cardsManager.addCards(initialCards.toMutableList())
        centerEmptyView()
        swipeRefreshLayout?.setOnRefreshListener(this)

        // The subscription is registered with the base class so it is disposed with the fragment's
        // other disposables.
        RxView
                .clicks(binding.tvAddFiles)
                .subscribe { (context as MainActivity).showFilePicker() }
                .apply { registerDisposable(this) }

        // isScroll is true for both dragging and settling, and false only when the list is idle.
        binding.rvContainerPhoto
                .scrollStateChanges()
                .subscribe(Consumer { state ->
                    binding.photosVo?.isScroll = !(state == RecyclerView.SCROLL_STATE_IDLE)
                })
                .apply { registerDisposable(this) }

        // Replaces the default app bar behavior so that drag gestures on the bar obey
        // canScrollAppBarLayout.
        preventIncorrectAppBarLayoutScroll(binding.ablPhoto.layoutParams as CoordinatorLayout.LayoutParams)
        dragSelectTouchListener?.setAppBarLayout(binding.ablPhoto)
        binding.ablPhoto.addOnOffsetChangedListener(appBarLayoutOffsetChangedListener)

        // The nested stream fragment gets the same content type and is refreshed together with the
        // grid in onRefresh.
        childFragmentManager
                .beginTransaction()
                .replace(R.id.fl_my_stream, MyStreamFragment.getInstance(contentType))
                .commit()

        binding.rvContainerPhoto.apply {
            // Lets the pool hold up to pageSize recycled holders for view types 2 and 3, instead
            // of the library default of five, so a full page can be rebound after a jump.
            recycledViewPool.apply {
                setMaxRecycledViews(2, pageSize)
                setMaxRecycledViews(3, pageSize)
            }
        }

        binding.includeSortView.tvAutoSyncSettings.setOnClickListener {
            startActivity(SettingAutoSyncActivity.LAUNCHER.createIntent(requireContext()))
        }
    }

    /**
     * Swaps a local item for its uploaded server copy, matched by hash among local data items; if
     * nothing matches it returns. The server item takes the local Uri as every thumbnail and the
     * preview, along with duration, date, selection flags and local file id, so the cell keeps
     * showing the same image and selection. It is then put in the same list slot and map entry,
     * and that one row is redrawn.
     */
    override fun replaceUploadedItem(mediaItemVo: MediaItemVo) {
        if (!this::binding.isInitialized)
            return

        val mediaItem = listAll
                .filter { it.isDataItem }
                .filter { it.isLocal }
                .find { mediaItemVo.hash == it.hash } ?: return

        val localUri = mediaItem.downloadUrl

         // These copies keep the cell looking the same. syncState 4 and setFreshSynced are set on
         // the incoming server item itself.
         mediaItemVo.apply {
             isHasLocalCopy = true
             thumbnailLarge = localUri
             thumbnailSmall = localUri
             thumbnailMedium = localUri
             videoPreviewUrl = localUri
             duration = mediaItem.duration
             syncState = 4
             setFreshSynced()
             isSelected = mediaItem.isSelected
             isSelectionMode = mediaItem.isSelectionMode
             imageDateTime = mediaItem.imageDateTime
             localFileId = mediaItem.localFileId
         }

        val uploadedMediaItemIndex = listAll.indexOf(mediaItem)
        listAll[uploadedMediaItemIndex] = mediaItemVo
        // The map key is the local item's hash, which equals the uploaded item's hash because that
        // is how the match was found.
        mediaItem.hash?.let { itemsHashMap[it] = mediaItemVo }
        selectableAdapter?.notifyItemChanged(uploadedMediaItemIndex)

        val firstVisibleItemPosition = (binding.rvContainerPhoto.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItemPosition = (binding.rvContainerPhoto.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        // When the replaced row is on screen, the presenter's pending range update is stopped.
        if (firstVisibleItemPosition <= uploadedMediaItemIndex && lastVisibleItemPosition >= uploadedMediaItemIndex) {
            presenter.stopUpdateForRange()
        }
    }

    /**
     * Empties the grid at once and shows the refresh spinner, then runs the same sort-type request
     * as first setup so the list is loaded again from scratch.
     */
    private fun updateWholePageContent() {
        setSwipeProgressVisible(true)
        listAll.clear()
        selectableAdapter?.notifyDataSetChanged()
        val contentType = binding.photosVo!!.contentType
        presenter.getSortTypeAndArrangement(contentType)
    }

    /**
     * Sizes the empty view to fill the space below its own top edge, with a dimension resource as
     * the minimum. Example: container 1600 px and top 400 px give 1200 px, unless the minimum is
     * larger. Only a visible empty view is resized.
     */
    private fun centerEmptyView() {
        binding.llEmptyScreen.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                                        oldRight: Int, oldBottom: Int) {
                if (v.visibility == View.VISIBLE) {
                    val emptyViewParams = binding.llEmptyScreen.layoutParams as CoordinatorLayout.LayoutParams
                    emptyViewParams.height = Math.max(resources.getDimension(R.dimen.min_size_empty_photos),
                            (binding.clContainer.height - top).toFloat()).toInt()
                    binding.llEmptyScreen.layoutParams = emptyViewParams
                }
            }
        })
    }

    /**
     * The new Behavior's drag callback is checked on every drag attempt, so changing
     * canScrollAppBarLayout takes effect right away.
     */
    private fun preventIncorrectAppBarLayoutScroll(params: CoordinatorLayout.LayoutParams) {
        val behavior = AppBarLayout.Behavior()
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return canScrollAppBarLayout
            }
        })
        params.behavior = behavior
    }

    /**
     * Sticky, so a fragment that registers late still sees the latest caching state; it is removed
     * at once so it is handled only once. When caching finishes, the caching card is hidden,
     * connection watching stops if storage marks caching finished, and older files are requested
     * below the last loaded date. Until then the card stays shown, and both the sync type selector
     * and pull to refresh are disabled.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPhotosAndVideosCaching(event: PhotosAndVideosCachingEvent) {
        EventBus.getDefault().removeStickyEvent(PhotosAndVideosCachingEvent::class.java)
        if (event.isFinished) {
            if (userSessionStorage.isPhotosAndVideosCachingFinished) {
                cancelObserveConnection()
            }
            cardsManager.setCardVisibility("PHOTO_VIDEO_CACHING", false)
            val lastItemDate = getLastImageDateTime()
            presenter.getFilesFromCacheWhileCaching(listAll, lastItemDate, binding.photosVo!!.contentType, false,
                    binding.photosVo!!.syncType, isGalleryAccessPermissionGranted)
        } else {
            cardsManager.setCardVisibility("PHOTO_VIDEO_CACHING", true)
        }
        binding.includeSortView.tvSyncType.isEnabled = event.isFinished
        setSwipeToRefreshEnabled(event.isFinished)
    }

    /**
     * Only the photos instance reacts. It collapses the app bar fully by offsetting it by its own
     * height, then puts the row whose uuid matches the event at the top of the grid.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onScrollToPhotoEvent(event: ScrollToPhotoEvent) {
        if (binding.photosVo!!.contentType != 1) return

        val params = binding.ablPhoto.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior
        behavior.setTopAndBottomOffset(-binding.ablPhoto.height)

        val pos = listAll.indexOfFirst { it.uuid == event.itemId }
        (binding.rvContainerPhoto.layoutManager as GridLayoutManager).scrollToPositionWithOffset(pos, 0)
    }

    /**
     * Shows the caching card while migration runs and hides it once it ends; the sticky event is
     * removed after handling.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPhotosAndVideosMigration(event: PhotosAndVideosMigrationEvent) {
        EventBus.getDefault().removeStickyEvent(PhotosAndVideosMigrationEvent::class.java)
        cardsManager.setCardVisibility("PHOTO_VIDEO_CACHING", !event.isFinished)
    }

    /**
     * Sticky and not removed here, so it is delivered again on each registration. Events for the
     * other content type are ignored. The request is the same as when caching ends, except that
     * the flag is true.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCachedFilesChanged(event: EventCachedFilesChanged) {
        if (event.fileType != binding.photosVo!!.contentType) return
        val lastItemDate = getLastImageDateTime()
        presenter.getFilesFromCacheWhileCaching(listAll, lastItemDate, binding.photosVo!!.contentType, true,
                binding.photosVo!!.syncType, isGalleryAccessPermissionGranted)
    }

    /**
     * The binding checks make this safe to run before the view was first set up. The syncing
     * hashes are always stored on photosVo. When the upload has finished, the sync card is hidden
     * and the syncing items stop showing as uploading. When photos or videos are still waiting,
     * the card is updated, and local syncing items are marked uploading with state 2. If neither
     * flag is set, only the stored hashes change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        if (!this::binding.isInitialized) return
        if (binding.photosVo == null) return

        binding.photosVo?.currentlySyncingFileHashes = progressInfo.currentlySyncingFileHashes
        when {
            progressInfo.isFinished -> {
                removeSyncCard()
                // mapNotNull drops hashes that have no item in the loaded list.
                for (item in progressInfo.currentlySyncingFileHashes.mapNotNull { itemsHashMap[it] as MediaItemVo? }) item.apply {
                    isUploading = false
                }
            }
            progressInfo.hasNotUploadedPhotoVideo -> {
                // The card stays hidden when the upload targets a shared folder.
                cardsManager.setCardVisibility("SYNC_AND_UPLOAD", progressInfo.isUploadToSharedFolder.not())
                val syncCardVo = cardsManager.getCard("SYNC_AND_UPLOAD") as SyncCardVo?
                val context = requireContext()
                syncCardVo?.update(progressInfo, NetworkUtils.connectionType(context))
                for (item in progressInfo.currentlySyncingFileHashes.mapNotNull { itemsHashMap[it] as MediaItemVo? }) item.apply {
                    if (isLocal) {
                        isUploading = true
                        syncState = 2
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileUploaded(fileUploadedEvent: FileUploadedEvent) {
        // Defaults to -1 when the argument is missing, which matches neither branch below, so the
        // event is ignored.
        val contentType = requireArguments().getInt(ARG_CONTENT_TYPE, -1)
        val fileInfo = fileUploadedEvent.fileInfoEntity

        if ((fileInfo.isImageType && contentType == 1) ||
                (fileInfo.isVideoType && contentType == 2)) {
            presenter.onFileUploaded(fileInfo, binding.photosVo?.syncType!!, listAll)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
    }

    /**
     * One sticky event is shared by every content type instance. Each instance marks its own type
     * as handled and removes matching rows without a snackbar. Only the instance that completes
     * the set of handled types removes the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPreviewItemDeleted(event: QuickScrollItemDeletedEvent) {
        event.addHandledContentType(binding.photosVo!!.contentType)
        trashActionFinished(event.fileIds, false)

        if (!event.hasAllContentTypesHandled()) return
        eventBus.removeStickyEvent(event)

    }

    /**
     * Calls the base class directly, skipping this class's override, so no snackbar is shown for
     * items hidden from preview; the last content type to handle the event removes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPreviewItemHidden(event: QuickScrollItemHiddenEvent) {
        event.addHandledContentType(binding.photosVo!!.contentType)
        super.hideFileActionFinished(event.fileIds)
        if (event.hasAllContentTypesHandled()) {
            eventBus.removeStickyEvent(event)
        }
    }

    /**
     * Used by pull to refresh. It asks the presenter to update the cached list for the current
     * type, sync type and gallery permission, one page at a time.
     */
    private fun sendRequest() {
        val photosVo = binding.photosVo!!
        val contentType = photosVo.contentType
        presenter.updateAndGetAllPhotosAndVideosFromCache(listAll, contentType, photosVo.syncType,
                isGalleryAccessPermissionGranted, pageSize)
    }

    override fun onLoadMore() {

    }

    /**
     * The adapter, the item decoration and, later, the layout manager and span lookup are all
     * given the same listAll. Changing that list and then notifying the adapter is therefore
     * enough to keep layout and spacing consistent.
     */
    private fun initAdapter() {
        val gridPadding = resources.getDimensionPixelOffset(R.dimen.spain_grid_photo)
        val marginGridPhoto = resources.getDimensionPixelOffset(R.dimen.margin_grid_photo)
        val spaceItemDecoration = ItemDecoratorGrid(listAll, gridPadding)
        val adapter = FastScrollPhotoGridAdapter(requireContext(), listAll, this, false)
        binding.rvContainerPhoto.apply {
            //Add glide preloader
            val sizeProvider = ViewPreloadSizeProvider<BaseSelectableItemVo>()
            adapter.preloadSizeProvider = sizeProvider
            val preloader = RecyclerViewPreloader(this@PhotosFragment, adapter, sizeProvider, 20 /*maxPreload*/)
            addOnScrollListener(preloader)

            // Clears Glide requests on recycled photo and video cells, so a late load cannot draw
            // into a holder that has been reused for another item.
            setRecyclerListener { holder ->
                when (holder) {
                    is PhotoViewHolder -> {
                        val ivThumbnail = holder.photoBinding.includeCommonPhotoAndVideo.ivThumbnail
                        Glide.with(this@PhotosFragment)
                                .clear(ivThumbnail)
                    }
                    is VideoViewHolder -> {
                        val ivThumbnail = holder.videoBinding.includeCommonPhotoAndVideo.ivThumbnail
                        Glide.with(this@PhotosFragment)
                                .clear(ivThumbnail)
                    }
                }
            }

            // With no animator, diff dispatches and single-row changes apply at once without
            // change animations.
            itemAnimator = null
            // Left padding is reduced by gridPadding, the spacing value the decoration also
            // receives; the right side keeps the full margin.
            setPadding(marginGridPhoto - gridPadding, 0, marginGridPhoto, 0)
            addItemDecoration(spaceItemDecoration)
            setAdapter(adapter)

            // Set after the adapter; the base class then wires its selection handling onto this
            // grid.
            layoutManager = this@PhotosFragment.getLayoutManager()
            initSelectableAdapter()
        }
        binding.fastscroll.setRecyclerView(binding.rvContainerPhoto)

        // The drag listener reports range changes and selection start and end back to this
        // fragment.
        dragSelectTouchListener = DragSelectTouchListener()
                .setSelectListener(this)

        binding.rvContainerPhoto.addOnItemTouchListener(dragSelectTouchListener!!)
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        super.onDestroyActionMode(mode)
        // Drops any drag state so the next action mode begins fresh.
        dragSelectTouchListener?.reset()
    }

    override fun startSelection(position: Int, actionMode: ActionMode?) {
        super.startSelection(position, actionMode)
        // Starts drag selection from the long-pressed cell, so moving the finger extends the
        // range.
        dragSelectTouchListener?.startSelection(position)
    }

    override val recyclerView: RecyclerView get() {
        return binding.rvContainerPhoto
    }

    override val actionsPresenter: ActionsMvpPresenter<*> get() = presenter

    override val baseSelectableVo: BaseSelectableVo get() = binding.photosVo!!

    override val swipeRefreshLayout: SwipeRefreshLayout? get() {
        return binding.srlContext
    }

    /**
     * Example: if ViewUtils finds that 28 cells fit the grid, pageSize is 32. The same value also
     * limits the recycled view pools and sets the size of presenter requests.
     */
    override fun calculatePageSize() {
        pageSize = ViewUtils.getPageSize(recyclerView) + 4
    }

    /**
     * The FastScrollLayoutManager is tied to the fast scroller and to listAll; span sizes per
     * position come from GridSpanSizeLookup over the same list and COLUMNS_COUNT.
     */
    private fun getLayoutManager(): GridLayoutManager {
        return FastScrollLayoutManager(requireContext(),
                binding.fastscroll,
                COLUMNS_COUNT, listAll)
                .also { it.spanSizeLookup = GridSpanSizeLookup(listAll, COLUMNS_COUNT) }
    }

    /**
     * Showing the empty screen also blocks app bar dragging and expands the bar without animation;
     * hiding it allows dragging again.
     */
    private fun showEmptyScreen(show: Boolean) {
        binding.photosVo?.isShowEmptyView = show
        canScrollAppBarLayout = !show
        if (show) {
            binding.ablPhoto.apply {
                setExpanded(true, false)
            }
        }
    }

    override fun setSortAndArrangement(syncType: Int, disabledMediaFolders: List<String>) {
        binding.includeSortView.tvSyncType.let {
            // Rebuilds the popup on the sort view with the stored sync type checked.
            SyncTypePopupMenu(it, this).setCheckedItem(SyncType.getIdBySyncType(syncType))
        }
        binding.photosVo!!.apply {
            this.syncType = syncType
            this.disabledMediaFolders = disabledMediaFolders
        }
        // The list is emptied without notifying the adapter; the load that follows fills it
        // through updateAdapterForRange, which notifies.
        listAll.clear()
        presenter.getAllPhotosAndVideosFromCacheAndUpdate(binding.photosVo!!.contentType, this.pageSize,
                binding.photosVo!!.syncType, isGalleryAccessPermissionGranted)
    }

    /**
     * The chosen filter is stored for this content type, then read back through
     * setSortAndArrangement, which reloads the list with it.
     */
    override fun onSyncTypeSelected(selectedItemId: Int) {
        val contentType = binding.photosVo!!.contentType
        presenter.saveSyncType(SyncType.getSyncTypeById(selectedItemId), contentType)
        presenter.getSortTypeAndArrangement(contentType)
    }

    override fun onFilesReadyForCreateStory(mediaItemVos: List<MediaItemVo>) {
        if (mediaItemVos.isNotEmpty()) {
            (requireActivity() as MainActivity).showCreateStoryScreen(mediaItemVos)
        }
    }

    /**
     * Menu clicks go through onOptionsItemSelected, so the popup and the options menu share one
     * handler.
     */
    override fun showPopupMenu(view: View) {
        val popup = PopupMenu(requireContext(), view)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_photo, popup.menu)
        popup.show()
        popup.setOnMenuItemClickListener { onOptionsItemSelected(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_action_new_insta_pick) {
            newInstaPickAnalysisPresenter.prepareForNewInstapickAnalysis()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showInstagramConnectDialog(instagramUsername: String?, isInstagramAccountConnected: Boolean) {
        ConnectWithInstagramDialogFragment
                .getInstance(instagramUsername, isInstagramAccountConnected)
                .show(parentFragmentManager, ConnectWithInstagramDialogFragment::class.java.name)
    }

    /**
     * If no disabled folders were stored yet, nothing happens. Otherwise the sets count as changed
     * when their sizes differ or when a stored entry is missing from the new list. Example: [a, b]
     * against [a, c] is changed, since b is missing. A change stores the new list and reloads the
     * whole page.
     */
    override fun onDisabledMediaFoldersChanged(disabledMediaFolders: MutableList<String>) {
        val currentDisabledMediaFolders = binding.photosVo!!.disabledMediaFolders ?: return
        var hasChanged = currentDisabledMediaFolders.size != disabledMediaFolders.size
        if (!hasChanged && currentDisabledMediaFolders.isNotEmpty()) {
            for (item in currentDisabledMediaFolders) {
                if (!disabledMediaFolders.contains(item)) {
                    hasChanged = true
                    break
                }
            }
        }

        if (hasChanged) {
            binding.photosVo!!.disabledMediaFolders = disabledMediaFolders
            updateWholePageContent()
        }
    }

    /**
     * Refreshes both the grid and the nested stream fragment, if that fragment takes refresh
     * calls.
     */
    override fun onRefresh() {
        sendRequest()
        refreshMyStream()
    }

    private fun refreshMyStream() {
        (childFragmentManager.findFragmentById(R.id.fl_my_stream) as? OnRefreshScreenListener)?.onRefreshScreen()
    }

    override fun onCreateActionModeMenu(mode: ActionMode, menu: Menu) {
        super.onCreateActionModeMenu(mode, menu)
        mode.menuInflater.inflate(R.menu.menu_photo_selection, menu)
    }

    /**
     * With an empty selection only the base class runs. Create story is shown only for photos.
     * Delete original is shown when at least one selected item is not local and at least one has a
     * local copy.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        val items = selectableAdapter!!.selectedItems
        if (items.isEmpty())
            return super.onPrepareActionMode(mode, menu)

        menu.findItem(R.id.menu_action_create_story).isVisible = binding.photosVo!!.contentType == 1

        menu.findItem(R.id.menu_action_delete_original).apply {
            isVisible = !hasOnlyLocal(items) && hasLocalCopy(items)
        }
        return super.onPrepareActionMode(mode, menu)
    }

    /**
     * Create story takes only photos among the selected items and allows at most 20. Delete
     * original first asks for the storage permission and then confirms, acting only on non-local
     * items. Trash and favorite actions stop the presenter's range update and then fall through to
     * the base class, which handles them like every other item.
     */
    override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_action_create_story) {
            // Selected items are media items; only photos are used
            val selectedItems = selectableAdapter!!.selectedItems.map { it as MediaItemVo }.filter { it.isPhoto }
            // Example: 21 selected photos show the limit message and keep the action mode open; 20
            // or fewer start the upload and close it.
            if (selectedItems.size <= 20) {
                showCancelableDialog(true)
                presenter.uploadFilesForCreateStory(selectedItems)
                finishActionMode()
            } else {
                snackBarManager.showCriticalMessage(binding.root, R.string.choose_photos_at_most)
            }
            return true
        } else if (menuItem.itemId == R.id.menu_action_delete_original) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .compose(AppPermissionObsalioEventTransformer(analytics, rxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .filter { it }
                    .subscribe {
                        val selectedItems = selectableAdapter!!.selectedItems.filter { !it.isLocal }
                        showDeleteLocalFilesDialog(selectedItems)
                    }.apply { registerDisposable(this) }
            return true
        } else if (menuItem.itemId == R.id.menu_action_trash
                || menuItem.itemId == R.id.menu_action_add_favorites
                || menuItem.itemId == R.id.menu_action_remove_favorites) {
            presenter.stopUpdateForRange()
        }

        return super.onActionItemClicked(mode, menuItem)
    }

    /**
     * These helpers return true for an empty list, so with nothing selected both hasOnlyCloud and
     * hasOnlyLocal hold, and onSelectedCountChanged disables all four options.
     */
    private fun hasOnlyCloud(items: List<BaseSelectableItemVo>) = items.firstOrNull { it.isLocal } == null
    private fun hasOnlyLocal(items: List<BaseSelectableItemVo>) = items.firstOrNull { !it.isLocal } == null
    private fun hasLocalCopy(items: List<BaseSelectableItemVo>) = items.isNotEmpty() && items.firstOrNull { it.isHasLocalCopy } != null

    /**
     * Shows a plural count message, clears isHasLocalCopy on data items with a matching hash so
     * they no longer count as having a local copy, and closes the action mode.
     */
    override fun onLocalFilesDeleted(deletedItems: List<BaseSelectableItemVo>) {
        val message = resources.getQuantityString(R.plurals.deleted, deletedItems.size, deletedItems.size)
        snackBarManager.showNonCriticalMessage(view, message)
        val deletedItemHashCodes = deletedItems.map { it.hash }
        listAll
                .filter { it.isDataItem }
                .filter { deletedItemHashCodes.contains(it.hash) }
                .forEach { it.isHasLocalCopy = false }

        actionMode?.finish()
    }

    /**
     * Sticky so a deletion finished while this screen was stopped is still applied; only
     * BaseSelectableItemVo entries are used, and the event is removed afterwards.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLocalFilesDeletedEvent(event: LocalFilesDeletedEvent) {
        onLocalFilesDeleted(event.deletedItems.filterIsInstance<BaseSelectableItemVo>())
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun startPhotosAndVideosCaching() {
        // The caching service starts as a foreground service and only when a connection exists;
        // the migration variant below starts it regardless.
        if (NetworkUtils.isConnected(requireContext())) {
            requireContext().apply {
                AndroidUtils.startForegroundService(this, PhotosAndVideosCachingService.createIntent(this))
            }
        }
    }

    override fun startPhotosAndVideosCachingServiceForMigration() {
        requireContext().apply {
            AndroidUtils.startForegroundService(this, PhotosAndVideosCachingService.createIntent(this))
        }
    }

    /**
     * A single removal is animated as one row, using the index taken before removal. Any other
     * count replaces the whole dataset.
     */
    override fun removeUploadedItemsFromUnsyncedList(itemsToRemove: MutableList<BaseSelectableItemVo>) {
        if (itemsToRemove.size == 1) {
            val index = listAll.indexOf(itemsToRemove.first())
            listAll.removeAll(itemsToRemove)
            selectableAdapter?.notifyItemRemoved(index)
        } else {
            listAll.removeAll(itemsToRemove)
            selectableAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * The positive button exists only after show(), so its weight of 10 is applied after the
     * dialog is displayed, by writing the changed layout params back.
     */
    override fun showInstaPickPurchaseDialog() {
        if (dialogPurchase != null && dialogPurchase!!.isShowing) {
            return
        }
        dialogPurchase = AlertDialog.Builder(requireContext()).setCustomView(R.drawable.ic_smile, R.string.title_purchase_instagram_like_dialog,
                R.string.description_purchase_instagram_like_dialog, true, object : CancelAlertDialogInterface {
            override fun cancel() {
                dialogPurchase?.dismiss()
            }
        }).setPositiveButton(R.string.card_instapick_more_purchase) { _, _ ->
            startActivity(PremiumActivity.newIntent(requireContext(), 0))
            dialogPurchase?.dismiss()
        }.create()
        dialogPurchase?.show()

        (dialogPurchase?.getButton(AlertDialog.BUTTON_POSITIVE)?.layoutParams as LinearLayout.LayoutParams).apply {
            weight = 10f
        }.apply {
            dialogPurchase?.getButton(AlertDialog.BUTTON_POSITIVE)?.layoutParams = this
        }
    }

    /**
     * Replaces listAll with the result and applies the diff, or a full refresh when there is none.
     * The layout manager's cached map is cleared because positions may have moved. itemsHashMap
     * and itemUuids are rebuilt from the new data items, and isUploading is carried over for the
     * hashes that are still syncing, since the new item objects would otherwise lose that flag.
     */
    override fun updateAdapterForRange(result: List<BaseSelectableItemVo>, diffResult: DiffUtil.DiffResult?, hasPreviousPage: Boolean?, hasNextPage: Boolean?) {
        this.listAll.apply {
            clear()
            addAll(result)
        }

        val layoutManager = recyclerView.layoutManager as FastScrollLayoutManager
        val adapter = recyclerView.adapter
        if (adapter != null) {
            diffResult?.dispatchUpdatesTo(adapter) ?: adapter.notifyDataSetChanged()
        }
        layoutManager.clearMap()
        //Save mediaItem state before update
        val previousMediaItems = binding.photosVo!!.currentlySyncingFileHashes.associateWith { itemsHashMap[it] as MediaItemVo? }
        itemsHashMap.clear()
        itemUuids.clear()

        listAll.filter { it.isDataItem }.forEach {
            it.hash?.let { hash -> itemsHashMap[hash] = it }
            itemUuids.add(it.uuid)
        }

        //Save mediaItem state after update
        for (hash in binding.photosVo!!.currentlySyncingFileHashes) {
            val previousMediaItem = previousMediaItems[hash]
            val currentMediaItem = itemsHashMap[hash] as MediaItemVo?
            if (previousMediaItem != null && currentMediaItem != null) {
                currentMediaItem.isUploading = previousMediaItem.isUploading
            }
        }

        // An empty result shows the empty screen and expands the app bar; any rows hide it.
        showEmptyScreen(this.listAll.isEmpty())

        if (binding.photosVo!!.contentType == 1) {
            // Only the photos instance publishes its uuids, as a sticky event for subscribers
            // elsewhere.
            EventBus.getDefault().postSticky(PhotosListUpdatedEvent(itemUuids))
        }
        // Scroll back to the top when the app bar is expanded but the list is not at its start
        binding.rvContainerPhoto.post {
            if (isAppBarExpanded && binding.rvContainerPhoto.computeVerticalScrollOffset() != 0) {
                scrollToTop()
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val selectedItems = listAll.filter { fileIds.contains(it.uuid) }
        if (!listAll.isNotEmpty() || selectedItems.isEmpty()) {
            return
        }

        EventBus.getDefault().postSticky(UpdateFreeUpSpaceCardEvent())
        EventBus.getDefault().postSticky(UpdateTrashBinEvent())
        val fileContentType = binding.photosVo!!.contentType
        val layoutManager: GridLayoutManager = binding.rvContainerPhoto.layoutManager as GridLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
            val first = listAll[firstVisibleItemPosition]
            /** A header is skipped in favour of the item after it */
            val firstItemDate = when {
                firstVisibleItemPosition == 0 -> {
                    Long.MAX_VALUE
                }
                first.isHeader -> {
                    listAll[firstVisibleItemPosition + 1].imageDateTime
                }
                else -> {
                    first.imageDateTime
                }
            }

            var lastItem = listAll[lastVisibleItemPosition]
            /** get last data item */
            if (lastItem.isDataItem.not()) {
                lastItem = listAll[lastVisibleItemPosition - 1]
            }
            val lastItemDate = lastItem.imageDateTime

            listAll.removeAll(selectedItems)
            selectableAdapter?.notifyDataSetChanged()

            presenter.deleteServerItemsFromCache(fileIds, listAll, fileContentType, binding.photosVo!!.syncType,
                    isGalleryAccessPermissionGranted, firstItemDate, lastItemDate, pageSize)
            if (showToast) {
                // The snackbar action opens the trash bin through redirectToMainScreen.
                snackBarManager.showActionMessage(view,
                        R.string.toast_success_trash_items, R.string.title_trashed_albums, 0,
                        { context ->
                            redirectToMainScreen("trash_bin", context)
                            true
                        })
            }

        }
    }

    /**
     * Sync needs at least one local item, while download, trash and hide need at least one
     * non-local item.
     */
    override fun onSelectedCountChanged(itemsCount: Int) {
        super.onSelectedCountChanged(itemsCount)
        val items = selectableAdapter!!.selectedItems
        val onlyCloud = hasOnlyCloud(items)
        val onlyLocal = hasOnlyLocal(items)

        optionsAdapter.getItem(R.id.menu_action_sync)?.isEnabled = !onlyCloud
        optionsAdapter.getItem(R.id.menu_action_download)?.isEnabled = !onlyLocal
        optionsAdapter.getItem(R.id.menu_action_trash)?.isEnabled = !onlyLocal
        optionsAdapter.getItem(R.id.menu_action_hide_files)?.isEnabled = !onlyLocal
    }

    /**
     * Confirming passes the items to the presenter. Cancelling with the button goes through
     * onTrashDialogCancelled, and back or an outside tap goes through onActionFinished.
     */
    private fun showDeleteLocalFilesDialog(fileItems: List<BaseSelectableItemVo>) {
        requireContext().run {
            AlertDialog.Builder(this)
                    .setTitle(R.string.delete)
                    .setMessage(R.string.confirm_delete_local_files)
                    .setPositiveButton(CropyR.string.ok) { _, _ -> presenter.deleteLocalFiles(fileItems) }
                    .setNegativeButton(CropyR.string.cancel, DialogInterface.OnClickListener { dialog, _ ->
                        onTrashDialogCancelled(dialog)
                    })
                    .setOnCancelListener { onActionFinished() }
                    .show()
        }
    }

    /**
     * A new list is built on every read, so any enabled state set on earlier instances is not kept
     * here.
     */
    override val optionItems: MutableList<OptionItemVo> get() {
        return mutableListOf(
                OptionItemVo(R.string.share, R.drawable.share, R.color.icon_bottom_bar, R.id.menu_action_share),
                OptionItemVo(R.string.download, R.drawable.download, R.color.icon_bottom_bar, R.id.menu_action_download),
                OptionItemVo(R.string.sync, R.drawable.ic_sync_bottom_menu, R.color.icon_bottom_bar, R.id.menu_action_sync),
                OptionItemVo(R.string.hide, R.drawable.ic_hide_bottom_menu, R.color.icon_bottom_bar_red, R.id.menu_action_hide_files),
                OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_trash)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 444 is the request code used by showPreviewScreen, so a successful return from preview
        // reloads the grid and the stream.
        if (requestCode == 444) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh()
            }
        }
    }

    /**
     * In action mode a click returns false and opens nothing. Otherwise the preview cache gets the
     * visible slice that holds the item, or the whole list when the item lies outside the visible
     * range. Example: visible 8 to 19 caches subList(8, 20), which is 12 rows; a one-item list is
     * passed whole.
     */
    override fun onItemClick(item: MediaItemVo): Boolean {
        if (actionMode != null) {
            return false
        } else {
            val itemIndex = listAll.indexOf(item)
            val manager = binding.rvContainerPhoto.layoutManager as GridLayoutManager?
            val firstItemIndex = manager?.findFirstVisibleItemPosition()!!
            val lastItemIndex = manager.findLastVisibleItemPosition()
            if (firstItemIndex > itemIndex || lastItemIndex < itemIndex) {
                previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(listAll, item)
            } else {
                val subList = if (listAll.size == 1) {
                    listAll
                } else {
                    listAll.subList(firstItemIndex, lastItemIndex + 1)
                }
                previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(subList, item)
            }
        }
        return true
    }

    /**
     * Read on each use, so list requests always reflect the current storage permission state.
     */
    private val isGalleryAccessPermissionGranted: Boolean get() = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Adds a snackbar whose action opens the hidden bin; onPreviewItemHidden calls the base
     * version directly to skip it.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        snackBarManager.showActionMessage(view,
                R.string.dialog_success_hide_files, R.string.dialog_hidden_photos, 0,
                { context ->
                    redirectToMainScreen("hidden_bin", context)
                    true
                })
        super.hideFileActionFinished(fileIds)
    }

    override fun showPreviewScreen(selectedItem: BaseSelectableItemVo) {
        val photosVo = binding.photosVo!!
        // The navigation action depends on content type; request code 444 is checked in
        // onActivityResult.
        val previewAction = if (photosVo.contentType == 1) R.id.action_preview_photo else R.id.action_preview_video
        startActivityForResult(PreviewActivity.newIntent(requireContext(), previewAction, selectedItem.parent,
                photosVo.syncType, photosVo.sortType, selectedItem, -1, pageSize, true), 444)
    }

    override fun showSelectPhotosScreenForInstaPick() {
        startActivity(InstaPickSelectPhotosActivity.newIntent(requireContext()))
    }

    fun scrollToTop() {
        binding.rvContainerPhoto.smoothScrollToPosition(0)
    }

    override fun onFilesDownloadFinished(uris: List<Uri>) {
        super.onFilesDownloadFinished(uris)
        // Marks the downloaded Uris on the loaded items through the presenter; an empty result is
        // skipped.
        if (uris.isNotEmpty()) presenter.setFilesDownloaded(listAll, uris)
    }

    /**
     * Delegates to the host activity; nothing happens when the host does not implement the
     * listener.
     */
    override fun setFragment(fragment: Fragment, addToBackStack: Boolean) {
        (requireActivity() as? SetFragmentListener?)?.setFragment(fragment, addToBackStack)
    }

    //region SyncUpload system conflict logic
    private fun setSyncStateForLocalItems(changedItems: HashSet<String>?, @FileSyncStateDef fileSyncState: Int) {
        // Keys in the set are hashes. A null set, an unknown hash and a non-local item are all
        // skipped, so only local rows in the loaded list change state.
        changedItems?.forEach { changedItem ->
            val syncedItem = itemsHashMap[changedItem] as? MediaItemVo
            syncedItem?.let {
                if (it.isLocal) {
                    it.syncState = fileSyncState
                }
            }
        }
    }

    override fun onSyncStopped() {
        // Hiding the sync card here matches what happens when upload progress reports finished.
        super.onSyncStopped()
        removeSyncCard()
    }

    private fun removeSyncCard() {
        cardsManager.setCardVisibility("SYNC_AND_UPLOAD", false)
    }

    //endregion

    @SuppressLint("SwitchIntDef")
    override fun onCardActionClick(cardVo: CardVo, @CardActionDef cardAction: Int) {
        // Only action 2 is handled, by stopping sync; any other action is only logged.
        when (cardAction) {
            2 -> presenter.stopSync()
            else -> Timber.w("Click action with type %d in not implemented", cardAction)
        }
    }

    override fun onCardDismiss(cardVo: CardVo) {
        // Only dismissing the free-up-space card is broadcast, as a sticky event; other dismissals
        // stay local.
        if ("FREE_UP_SPACE" == cardVo.type) {
            EventBus.getDefault().postSticky(DismissCardEvent(cardVo.type))
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so the fast scroll listener and EventBus handlers
        // only run while the fragment is started.
        binding.fastscroll.setFastScrollListener(this)
        eventBus.register(this)
    }

    /**
     * Skipped once caching is finished. Otherwise each emission from the receiver calls
     * onConnectionStateChanged, and the receiver is registered for connectivity changes on the
     * activity.
     */
    private fun startObserveConnection() {
        if (!userSessionStorage.isPhotosAndVideosCachingFinished) {
            wifiStateChangeDisposable = Observable.create(connectionReceiver!!).subscribe { onConnectionStateChanged() }
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            requireActivity().registerReceiver(connectionReceiver, filter)
        }
    }

    /**
     * The caching check is repeated because caching may have finished after watching started;
     * startPhotosAndVideosCaching checks the connection again.
     */
    private fun onConnectionStateChanged() {
        if (userSessionStorage.isPhotosAndVideosCachingFinished.not()) {
            if (NetworkUtils.isConnected(requireContext())) {
                startPhotosAndVideosCaching()
            }
        }
    }

    override fun onStop() {
        // Resetting before unregistering ends any drag selection that is in progress when the
        // screen stops.
        dragSelectTouchListener?.reset()
        binding.fastscroll.setFastScrollListener(null)
        eventBus.unregister(this)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before startObserveConnection, which passes it with a non-null assertion.
        connectionReceiver = WifiConnectivityChangeBroadcastReceiver(requireActivity())
        startObserveConnection()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelObserveConnection()
    }

    /**
     * Also called when caching finishes. unregisterReceiver throws IllegalArgumentException for a
     * receiver that is not registered, as happens when caching was already done at onCreate or
     * watching was already cancelled, so that case is only logged.
     */
    private fun cancelObserveConnection() {
        RxUtils.dispose(wifiStateChangeDisposable)
        try {
            requireActivity().unregisterReceiver(connectionReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
        }
    }

    /**
     * When the fast scroller stops, the date and id of the top visible row become the anchor for
     * loading a page around it. Row 0 anchors at Long.MAX_VALUE for both values. A header uses the
     * row after it. Local items report id 0 because only server items have ids here.
     */
    override fun onFastScrollStopped() {
        if (listAll.isEmpty()) return

        val layoutManager = recyclerView.layoutManager as GridLayoutManager?
        val firstPos = layoutManager!!.findFirstVisibleItemPosition()
        if (firstPos == RecyclerView.NO_POSITION) return

        val firstVisibleItem = listAll[firstPos]
        /** A header is skipped in favour of the item after it */
        val firstItemDate: Long
        val firstItemId: Long
        when {
            firstPos == 0 -> {
                firstItemDate = Long.MAX_VALUE
                firstItemId = Long.MAX_VALUE
            }
            firstVisibleItem.isHeader -> {
                val firstDataItem = listAll[firstPos + 1]
                firstItemDate = firstDataItem.imageDateTime
                firstItemId = if (firstDataItem.isLocal) 0 else firstDataItem.id
            }
            else -> {
                firstItemDate = firstVisibleItem.imageDateTime
                firstItemId = if (firstVisibleItem.isLocal) 0 else firstVisibleItem.id
            }
        }

        val photosVo = binding.photosVo!!
        val contentType = photosVo.contentType

        presenter.updateItemsForRange(pageSize, listAll, firstItemDate, firstItemId, null, null,
                contentType, photosVo.syncType, isGalleryAccessPermissionGranted, true)
    }

    //region DragSelect methods
    override fun onRangeChanged(start: Int, end: Int, selected: Boolean) {
        // The end is clamped to the last index, and only data items change selection, so headers
        // inside a dragged range stay unselected.
        for (i in start..min(listAll.count() - 1, end)) {
            if (listAll[i].isDataItem) {
                onItemSelectionChanged(i, selected)
            }
        }
    }

    override fun onSelectionStarted(start: Int) {
        // Fast scroller touches are blocked during a drag selection so the two gestures do not
        // compete; onSelectionEnded allows them again and refreshes the menu state.
        binding.fastscroll.setAllowTouches(false)
    }

    override fun onSelectionEnded(end: Int) {
        binding.fastscroll.setAllowTouches(true)
        checkMenuItemsState(actionMode, true)
    }
    //endregion

    companion object {

        const val ANIMATION_SYNC_DELAY = 4000L

        /**
         * Shared by the layout manager and the span lookup; changing it changes how many cells fit
         * a page and so pageSize.
         */
        private const val COLUMNS_COUNT = 4
        /**
         * Arguments key for the content type, read in onResume, onViewCreated and onFileUploaded.
         */
        private const val ARG_CONTENT_TYPE = "ARG_CONTENT_TYPE"

        /**
         * The only place the content type argument is set; instances created any other way have no
         * content type.
         */
        fun getInstance(type: Int): Fragment {
            return PhotosFragment().also {
                it.arguments = Bundle(1).also {
                    it.putInt(ARG_CONTENT_TYPE, type)
                }
            }
        }
    }

    /**
     * Tracks app bar collapse. The drag-select bottom padding is the negative of the bar's visible
     * height: height 300 and offset -100 give -200. The bar counts as expanded only at offset 0,
     * and pull to refresh follows that unless an action mode or refresh is active. The fast
     * scroller shows only when the bar is fully collapsed and the list is not empty.
     */
    private val appBarLayoutOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            dragSelectTouchListener!!.setBottomPadding(-max(binding.ablPhoto.height + verticalOffset, 0))

            isAppBarExpanded = (verticalOffset == 0)
            if (actionMode == null && binding.srlContext.isRefreshing.not()) {
                setSwipeToRefreshEnabled(isAppBarExpanded)
            }
            val fastscroll = binding.fastscroll
            val photosVo = binding.photosVo!!
            if (photosVo.isShowEmptyView) {
                if (fastscroll.visibility != View.INVISIBLE) {
                    fastscroll.visibility = View.INVISIBLE
                }
                return
            }

            // A fully collapsed bar has an offset equal to minus its height.
            if (abs(verticalOffset) == binding.ablPhoto.height) {
                if (fastscroll.visibility != View.VISIBLE) {
                    fastscroll.visibility = View.VISIBLE
                }
            } else {
                if (fastscroll.visibility != View.INVISIBLE) {
                    fastscroll.visibility = View.INVISIBLE
                }
            }
        }
    }
}
