/*
 * Shows the user's photo and video grid and routes every grid action through the presenter. The
 * presenter fills the shared `items` list, and onItemsUpdated swaps in each new page, applies the
 * diff while keeping the scroll position, rebuilds the hash index and posts
 * PhotosListUpdatedEvent. Main-thread EventBus subscribers for caching, migration, upload progress
 * and deletions reload the list, patch it, or toggle cards and upload flags. Selection-mode
 * actions from the option bar, bottom sheets and AI banner go through openItems, which fetches
 * MediaItemVos before acting. The binding is inflated once and kept across view recreation, so
 * onViewCreated does full setup only while `binding.photos` is unset. The Koin resolver classes at
 * the end of the file each fetch one dependency from a component's container.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import android.annotation.SuppressLint
import timber.log.Timber
import io.reactivex.Completable
import com.arellomobile.mvp.presenter.InjectPresenter
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.core.KoinComponent
import tr.com.sysabex.analytics.obsalio.events.saveToMyLifebox.STLSavetomylifebox1Event
import tr.com.sysabex.data.bus.ChangeUploadFilesEvent
import tr.com.sysabex.data.bus.DismissCardEvent
import tr.com.sysabex.data.bus.DownloadProgressEvent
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
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BasePhotoItem
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.CoreFileData
import tr.com.sysabex.data.ui.DevicePermissionsVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.MediaItemVoWrapper
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.PhotosVo
import tr.com.sysabex.data.ui.SelectableItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.DownloadCardVo
import tr.com.sysabex.data.ui.cards.MemoryFreeUpSpaceCardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.service.preparation.PhotosAndVideosPreparationCachingService
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.freeup.FreeUpSpaceActivity
import tr.com.sysabex.ui.main.photos.grid.FastScrollPhotoGridAdapter
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.ui.settings.SettingsActivity
import tr.com.sysabex.ui.settings.autosync.SettingAutoSyncActivity
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.ui.view.FastScrollLayoutManager
import tr.com.sysabex.ui.view.recyclerviewfastscroll.FastScroller
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import android.content.ComponentCallbacks
import org.koin.core.parameter.DefinitionParameters
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.repeatOnLifecycle
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

/**
 * Besides the presenter's view callbacks, the fragment is its own listener for pull-to-refresh,
 * cards, fast scroll, drag selection, media store changes, the floating buttons and selection
 * mode, so those components call straight back into it.
 */
class PhotosFragment : BaseActionMvpFragment(), MediaListView2, AlbumItemListener,
    SwipeRefreshLayout.OnRefreshListener, FragmentSetter, CardActionListener, FastScroller.Listener,
    GalleryTouchHelper.Listener, GalleryTouchHelper.RangeSelectionListener, KoinComponent,
    MediaStoreObserver.Listener, PhotosVo.FloatingButtonClickListener, SelectionModeListener {

    companion object {
        /**
         * Bundle key for isCreate. onSaveInstanceState writes it and onCreate reads it back, so a
         * restored fragment keeps the saved value.
         */
        private const val EXTRA_IS_CREATE = "EXTRA_IS_CREATE"
        const val CLICK_DELAY_MS = 4000L
        const val MIN_SCALE_RATIO = 0.9f
        /**
         * Fifteen days in milliseconds (1,296,000,000). After the memory free-up card is
         * dismissed, it can reappear only once more than this much time has passed.
         */
        private val REMIND_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(15)

        fun newInstance(): PhotosFragment = PhotosFragment()

        /**
         * Fraction passed to DeviceStorageInfo.isStorageAboveThreshold by deviceMemoryFullCheck.
         */
        private const val STORAGE_THRESHOLD = 0.9f
    }

    /**
     * repeatOnLifecycle suspends the caller until the view lifecycle is destroyed. It runs the
     * block each time the view reaches RESUMED and cancels it when the view drops below that
     * state. Here layoutType is passed on as the event string, so only "photoaimode" has any
     * effect.
     */
    private suspend fun observeItems(layoutType: String) {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            handleFragmentEvent(layoutType)
        }
    }

    private fun deviceMemoryFullCheck(): Boolean {
        return DeviceStorageInfo.isStorageAboveThreshold(requireContext(), STORAGE_THRESHOLD)
    }

    /**
     * Held so onDestroyView can dispose the upload-state subscription that subscribeViewResources
     * creates on each view creation.
     */
    private var uploadStateDisposable: Disposable? = null

    /**
     * Inflated only once in onCreateView and kept for the fragment's whole life. Callbacks that
     * may arrive before the first view exists check `::binding.isInitialized` first.
     */
    private lateinit var binding: PhotoGalleryBinding

    /**
     * Set in setupRecycler. appBarOffsetListener dereferences it with `!!`, so that listener is
     * attached only after the recycler is set up.
     */
    private var touchHelper: GalleryTouchHelper? = null

    @InjectPresenter
    lateinit var presenter: PhotosPresenter

    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    /**
     * True on first creation, or when a saved state stored true. requestWritePermissionAndSync
     * asks for permissions only while it is true, and onViewCreated clears it after setup.
     */
    private var isCreate = false

    /**
     * The three card models handed to cardsManager in onViewCreated. Visibility is later toggled
     * by type key: "SYNC_AND_UPLOAD", "SYNC_DOWNLOAD" and "MEMORY_FREE_UP_SPACE".
     */
    private val cards = listOf<CardVo>(SyncCardVo(), DownloadCardVo(), MemoryFreeUpSpaceCardVo())

    private val cardsManager: CardsManager by inject()

    private val syncManager: SyncManager by inject()

    private val mediaStoreObserver: MediaStoreObserver by inject()

    private val uploadStateProvider: UploadStateProvider by inject()

    /**
     * Maps a file hash to its data item in `items`. onItemsUpdated rebuilds it after each update,
     * and upload-progress events use it to reach an item's MediaItemVo without scanning the list.
     */
    private val itemsByHash = LinkedHashMap<String, SelectableItemVo>()

    /**
     * Mirrors the empty state set by setEmptyState. The app bar drag callback reads it, so the bar
     * cannot be dragged while the grid is empty.
     */
    private var hasItems = true

    /**
     * Current grid column count. It starts at 4, and pinching moves it between 3, 4 and 6 through
     * updateSpanCount.
     */
    private var spanCount = 4

    /**
     * verticalOffset is 0 when the bar is fully expanded and minus its height when it is
     * collapsed. With a 300px bar at offset -100, the touch helper gets a top offset of -200;
     * fully collapsed it gets 0, because maxOf clamps at zero.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        touchHelper!!.setTopOffset(-maxOf(binding.ablPhoto.height + verticalOffset, 0))
    }

    /**
     * Reloads the visible page whenever connectivity changes. The isAdded check skips the reload
     * while the fragment is detached, since the reload needs the binding and the context.
     */
    private val networkReceiver = NetworkChangeReceiver {
        if (isAdded) {
            reloadFromFirstVisible()
        }
    }

    /**
     * Registered while the fragment is being constructed, because activity-result launchers must
     * be registered before the fragment is created. The result code is ignored: on return from the
     * auto-sync settings screen, the code only checks whether auto sync is now enabled, and if so
     * it resets the reminder and hides the banner.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (preferences.isAutoSyncEnabled) {
                preferences.resetAutoSyncReminder()
                binding.photos?.setAutoSyncBannerVisible(false)
            }
        }

    /**
     * Receives the reminder dialog's result on the child fragment manager under
     * "REQUEST_AUTO_SYNC_REMINDER". The action string picks the analytics label and whether the
     * presenter is told to open settings (true) or to continue with manual sync (false). Any other
     * action, or a missing one, is ignored. The listener is registered in onCreate with this
     * fragment as the lifecycle owner.
     */
    private fun registerFragmentListener() {
        childFragmentManager.setFragmentResultListener("REQUEST_AUTO_SYNC_REMINDER", this) { _, bundle ->
            val action = bundle.getString("RESULT_ARG_ACTION")
            val dontRemind = bundle.getBoolean("RESULT_ARG_DO_NOT_REMIND", false)
            if (action == "ACTION_GO_TO_SETTINGS") {
                trackAutoSyncBannerEvent(dontRemind, "goToAutoSyncSettings", "goToAutoSyncSettingsWithDontRemindMe")
                presenter.onAutoSyncReminderResult(dontRemind, true)
                return@setFragmentResultListener
            }
            if (action == "ACTION_CONTINUE_MANUAL_SYNC") {
                trackAutoSyncBannerEvent(dontRemind, "continueWithManualSync", "continueWithManualSyncWithDontRemindMe")
                presenter.onAutoSyncReminderResult(dontRemind, false)
            }
        }
    }

    private fun showAutoSyncReminder() {
        // Shown on childFragmentManager so that the dialog's fragment result reaches the listener
        // set up in registerFragmentListener.
        AutoSyncReminderDialog.newInstance().show(childFragmentManager, AutoSyncReminderDialog::class.java.name)
    }

    /**
     * Confirmation dialog before the presenter deletes the given items. On confirm with a
     * non-empty list, it clears the pending action and requests storage permission; a denial goes
     * through PermissionDeniedTransformer and is filtered out, so deleteItems runs only once
     * permission is granted. An empty list makes confirm a no-op. Cancel clears the pending
     * action, and the negative button goes to onDialogCancelled.
     */
    private fun showDeleteDialog(items: List<MediaItemVo>) {
        AlertDialog.Builder(requireContext()).setTitle(2131952292).setMessage(2131952071)
            .setPositiveButton(2131953626) { _, _ ->
                if (items.isNotEmpty()) {
                    clearPendingAction()
                    val disposable = permissionsManager.requestStoragePermission(requireActivity())
                        .map { it.granted }
                        .compose(
                            PermissionDeniedTransformer(
                                analyticsManager, permissionsManager, "android.permission.WRITE_EXTERNAL_STORAGE"
                            )
                        )
                        .filter { it }
                        .subscribe { presenter.deleteItems(items) }
                    // The subscription is handed to addDisposable rather than kept in a field of
                    // this class.
                    addDisposable(disposable)
                }
            }
            .setNegativeButton(2131951935) { dialogInterface, _ -> onDialogCancelled(dialogInterface!!) }
            .setOnCancelListener { clearPendingAction() }
            .show()
    }

    private fun hasGalleryPermission(): Boolean {
        return PermissionUtils.hasGalleryPermission(requireContext())
    }

    private fun trackAutoSyncBannerEvent(dontRemind: Boolean, event: String, dontRemindEvent: String) {
        // For example, dontRemind = true with the "goToAutoSyncSettings" pair sends
        // "goToAutoSyncSettingsWithDontRemindMe".
        val eventToTrack = if (dontRemind) dontRemindEvent else event
        analyticsManager.tracker.sendEvent("Functions", "yellowBannerAutoSyncOff", eventToTrack)
    }

    /**
     * Besides toggling the empty view, updates hasItems, which gates app bar dragging. An empty
     * grid also force-expands the bar, without animation, so the toolbar stays reachable.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        binding.photos?.setShowEmptyView(isEmpty)
        hasItems = !isEmpty
        if (isEmpty) {
            // reveal the app bar when the grid is empty
            binding.ablPhoto.setExpanded(true, false)
        }
    }

    /**
     * Starts preparation only while caching has not finished and storage permission is held.
     * startPreparationService checks the permission again itself.
     */
    private fun ensureCachingStarted() {
        if (!preferences.isPhotosAndVideosCached) {
            if (StoragePermissionUtils.hasPermission(requireContext())) {
                startPreparationService()
            }
        }
    }

    /**
     * SyncTypeMapper turns the sheet's menu id into a sync type, which is stored on both PhotosVo
     * and the presenter before refreshAll. That order lets the reload already use the new filter.
     * The empty state is cleared first so the empty view does not flash while the list reloads.
     */
    private fun applySyncType(contentType: Int, @IdRes menuId: Int) {
        val syncType = SyncTypeMapper.fromMenuId(menuId)
        val photos = binding.photos!!
        photos.setContentType(contentType)
        photos.setSyncType(syncType)
        presenter.setSyncType(syncType)
        setEmptyState(false)
        refreshAll()
    }

    private fun showItemSheet() {
        // Selection mode and the selected items are captured before the asynchronous fetch, so the
        // sheet matches the state at tap time even if the selection changes meanwhile.
        val isSelectionMode = photoAdapter?.isSelectionMode ?: false
        val selectedItems = photoAdapter?.selectedItems ?: emptyList()
        presenter.fetchMediaItems(selectedItems) { mediaItemVos ->
            showBottomSheet(isSelectionMode, mediaItemVos)
        }
    }

    /**
     * Builds one of two sheets. In selection mode it shows actions for the fetched items;
     * otherwise it shows the content and sync filter picker. Both sheets dismiss themselves after
     * any choice.
     */
    private fun showBottomSheet(isSelectionMode: Boolean, mediaItemVos: List<MediaItemVo>) {
        val dialog = BottomSheetDialog(requireContext(), 2132017461)
        if (isSelectionMode) {
            // An empty or all-local selection returns before dialog.show(), so no sheet appears.
            if (mediaItemVos.isEmpty()) return
            if (isAllLocal(mediaItemVos)) return
            val isAllPhotos = mediaItemVos.all { it.type.isPhoto }
            val remoteItems = mediaItemVos.filter { !it.isLocal }
            // Favourite state is judged on remote items only. With 3 remote items of which 2 are
            // favourites, both flags are false, so canAdd and canRemove are both true but the
            // favourite row is hidden. With 2 remote items that are both favourites, canAdd is
            // false and canRemove is true.
            val allFavorite = remoteItems.all { it.isFavorite }
            val noneFavorite = remoteItems.all { !it.isFavorite }
            val canAddToFavorites = remoteItems.isNotEmpty() && !allFavorite
            val canRemoveFromFavorites = remoteItems.isNotEmpty() && !noneFavorite
            val canDeleteFromDevice = !isAllLocal(mediaItemVos) && hasLocalCopy(mediaItemVos)
            val sheetBinding = DataBindingUtil.inflate<BottomSheetSelectionActionsBinding>(
                LayoutInflater.from(requireContext()),
                2131558521,
                null,
                false
            )
            dialog.setContentView(sheetBinding.root)
            val photoAction = sheetBinding.itemPhotoAction.clContainer
            sheetBinding.itemPrint.clContainer.isVisible = isSelectionEnabled()
            sheetBinding.itemSmartAction.clContainer.isVisible = isAiGenerationFullyEnabled()
            photoAction.isVisible = isAllPhotos
            photoAction.setSafeOnClickListener {
                val photos = mediaItemVos.filter { it.type.isPhoto }
                // At most 20 photos are handed to the presenter; a larger selection only shows an
                // error snackbar. Either way, selection mode is closed and the sheet dismissed.
                if (photos.size <= 20) {
                    setProgressVisible(true)
                    presenter.onPhotosSelected(photos)
                    hideProgress()
                } else {
                    snackBarManager.showError(sheetBinding.root, 2131951995)
                }
                updateSelectionMode(0)
                dialog.dismiss()
            }
            val favoriteItem = sheetBinding.itemFavorite
            val favoriteView = favoriteItem.clContainer
            // The favourite row appears only when the remote items agree, either all favourite or
            // none favourite.
            favoriteView.isVisible = allFavorite || noneFavorite
            favoriteView.setSafeOnClickListener {
                if (canAddToFavorites) {
                    openItems(2131362941)
                } else if (canRemoveFromFavorites) {
                    openItems(2131362978)
                }
                updateSelectionMode(0)
                dialog.dismiss()
            }
            // The add label is used unless the only possible action is removal, which is the case
            // when every remote item is already a favourite.
            favoriteItem.title = if (canAddToFavorites) {
                getString(2131951682)
            } else if (canRemoveFromFavorites) {
                getString(2131954049)
            } else {
                getString(2131951682)
            }
            sheetBinding.itemAlbum.clContainer.setSafeOnClickListener {
                openItems(2131362942)
                updateSelectionMode(0)
                dialog.dismiss()
            }
            sheetBinding.itemSmartAction.clContainer.setSafeOnClickListener {
                openItems(2131362997)
                updateSelectionMode(0)
                dialog.dismiss()
            }
            val deleteFromDeviceView = sheetBinding.itemDeleteFromDevice.clContainer
            deleteFromDeviceView.isVisible = canDeleteFromDevice
            // Runs openItems with the chosen action id, then requestDeleteFromLifebox, which asks
            // for storage permission and, once it is granted, re-fetches the selection before
            // showing its delete dialog.
            deleteFromDeviceView.setSafeOnClickListener {
                openItems(2131362958)
                requestDeleteFromLifebox()
                updateSelectionMode(0)
                dialog.dismiss()
            }
            sheetBinding.itemHide.clContainer.setSafeOnClickListener {
                onOptionSelected(OptionItemVo(2131952955, 2131231575, 2131100823, 2131362968))
                dialog.dismiss()
            }
            sheetBinding.itemPrint.clContainer.setSafeOnClickListener {
                onOptionSelected(OptionItemVo(2131953894, 2131231711, 2131100823, 2131362975))
                dialog.dismiss()
            }
        } else {
            // Filter sheet. Binding the current syncType and contentType lets the layout mark the
            // active choice.
            val sheetBinding = DataBindingUtil.inflate<BottomSheetSyncTypeBinding>(
                LayoutInflater.from(requireContext()),
                2131558520,
                null,
                false
            )
            val photos = binding.photos!!
            sheetBinding.syncType = photos.syncType
            sheetBinding.contentType = photos.contentType
            dialog.setContentView(sheetBinding.root)
            sheetBinding.tvCancel.setSafeOnClickListener { dialog.dismiss() }
            sheetBinding.itemAllMedia.clContainer.setSafeOnClickListener {
                // The first argument is the content type: 0 for the all-media, synced, unsynced
                // and local rows, 1 for photos-only and 2 for videos-only. The menu id picks the
                // sync type. Only the all-media row also resets the toolbar title.
                applySyncType(0, 2131363015)
                binding.tvSyncTypeTitle.text = getString(2131952334)
                dialog.dismiss()
            }
            sheetBinding.itemSynced.clContainer.setSafeOnClickListener {
                applySyncType(0, 2131363017)
                dialog.dismiss()
            }
            sheetBinding.itemUnsynced.clContainer.setSafeOnClickListener {
                applySyncType(0, 2131363018)
                dialog.dismiss()
            }
            sheetBinding.itemPhotosOnly.clContainer.setSafeOnClickListener {
                applySyncType(1, 2131363015)
                dialog.dismiss()
            }
            sheetBinding.itemVideosOnly.clContainer.setSafeOnClickListener {
                applySyncType(2, 2131363015)
                dialog.dismiss()
            }
            sheetBinding.itemLocal.clContainer.setSafeOnClickListener {
                applySyncType(0, 2131363016)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun showMessage(message: String) {
        snackBarManager.showMessage(requireView(), message)
    }

    private fun registerMediaObserver() {
        // The media store observer is needed only until the first full caching pass completes.
        // onPhotosAndVideosCaching and onDestroy unregister it.
        if (!preferences.isPhotosAndVideosCached) {
            mediaStoreObserver.register(this, lifecycle)
        }
    }

    /**
     * Only on first creation: asks for storage permission, then on API 29+ with storage granted
     * also asks for gallery plus media-location permission. requestMediaLocationPermission
     * completes even when storage is refused, so the final check always runs, and the presenter is
     * told only if gallery permission is actually held.
     */
    private fun requestWritePermissionAndSync() {
        if (isCreate) {
            val disposable = permissionsManager.requestStoragePermission(requireActivity())
                .map { it.granted }
                .compose(
                    PermissionDeniedTransformer(
                        analyticsManager, permissionsManager, "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                )
                .flatMapCompletable { requestMediaLocationPermission(it) }
                .subscribe {
                    if (PermissionUtils.hasGalleryPermission(requireContext())) {
                        presenter.onStoragePermissionGranted()
                    }
                }
            addDisposable(disposable)
        }
    }

    /**
     * Keeps the adapter's span count, its item size and the layout manager in step.
     * updateHeaderOffset runs last because it adds the new spanCount.
     */
    private fun updateSpanCount(count: Int) {
        spanCount = count
        val recyclerView: RecyclerView = binding.rvContainerPhoto
        val adapter = recyclerView.adapter as FastScrollPhotoGridAdapter
        adapter.setSpanCount(count)
        adapter.updateItemSize(count)
        (recyclerView.layoutManager as FastScrollLayoutManager).updateSpanCount(count)
        updateHeaderOffset()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clearItems() {
        binding.photos!!.setContentLoaded(false)
        showLoading(true)
        items.clear()
        photoAdapter?.notifyDataSetChanged()
    }

    /**
     * After storage permission is granted, fetches the MediaItemVos for the current selection. An
     * empty result stops here; otherwise only the non-local items go to the delete confirmation.
     */
    private fun requestDeleteFromLifebox() {
        val disposable = permissionsManager.requestStoragePermission(requireActivity())
            .map { it.granted }
            .compose(
                PermissionDeniedTransformer(
                    analyticsManager, permissionsManager, "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            )
            .filter { it }
            .subscribe {
                val selectedItems = photoAdapter!!.selectedItems
                presenter.fetchMediaItems(selectedItems) { mediaItemVos ->
                    if (mediaItemVos.isEmpty()) return@fetchMediaItems
                    showDeleteDialog(mediaItemVos.filter { !it.isLocal })
                }
            }
        addDisposable(disposable)
    }

    private fun reloadCachedItems() {
        val photos = binding.photos!!
        // The date of the last loaded data item serves as the paging cursor. An empty list gives
        // Long.MAX_VALUE, so loading starts from the newest items.
        val lastImageDate = getLastImageDate()
        presenter.loadCachedItems(
            items, lastImageDate, photos.contentType, true, photos.syncType, hasGalleryPermission(), pageSize
        )
    }

    /**
     * The view-state flags are read on the main thread, and only the presenter's availability
     * check runs on IO. The card shows only when space can be freed, more than 15 days have passed
     * since the last dismissal, and neither preparation nor an upload is running. For example, a
     * dismissal 16 days ago with everything else idle shows the card.
     */
    private fun updateMemoryFreeUpSpaceCardVisibility() {
        lifecycleScope.launch {
            val isUploadOngoing = binding.photos!!.isUploading
            val isPreparation = binding.photos!!.isPreparationInProgress
            val isThresholdCompleted =
                System.currentTimeMillis() - binding.photos!!.memoryFreeUpSpaceCardCancelTime > REMIND_INTERVAL_MILLIS
            // The availability check runs on the IO dispatcher, and the card is
            // updated once the result comes back.
            val isAvailable = withContext(Dispatchers.IO) { presenter.isMemoryFreeUpSpaceAvailable() }
            cardsManager.setCardVisible(
                "MEMORY_FREE_UP_SPACE",
                isAvailable && isThresholdCompleted && !isPreparation && !isUploadOngoing
            )
        }
    }

    private fun updateKeepScreenOn() {
        // Keeps the screen on while media preparation or sync runs. It is recomputed by the
        // preparation observer and by each upload-progress event.
        val preparationInProgress = binding.photos!!.isPreparationInProgress
        val isSyncing = syncManager.isSyncing()
        binding.root.keepScreenOn = preparationInProgress || isSyncing
    }

    /**
     * Records the first visible row and its top edge relative to the list padding before
     * dispatching the diff, then scrolls back to that same position and offset. Rows inserted
     * above the viewport therefore do not move what the user sees. For example, if row 40 sits
     * 30px above the padding, it is restored with offset -30.
     */
    private fun applyDiffResult(diffResult: DiffUtil.DiffResult) {
        val recyclerView = getRecyclerView()
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val itemView = recyclerView.findViewHolderForAdapterPosition(firstVisiblePosition)?.itemView
        // If the first visible row has no bound view holder, its offset falls back to 0.
        val offset = if (itemView != null) {
            val rect = Rect()
            recyclerView.getDecoratedBoundsWithMargins(itemView, rect)
            rect.top - recyclerView.paddingTop
        } else {
            0
        }
        diffResult.dispatchUpdatesTo(photoAdapter!!)
        layoutManager.scrollToPositionWithOffset(firstVisiblePosition, offset)
    }

    /**
     * Only "photoaimode" has any effect. The event is cleared in the ViewModel first, so its
     * LiveData does not deliver it again after view recreation. The fragment then shows the AI
     * banner, filters to content type 1 (the photos-only value used by the sheet), enters AI
     * selection mode and hides the bottom bar.
     */
    private fun handleFragmentEvent(event: String?) {
        if (event == "photoaimode") {
            mainViewModel.fragmentEvent.value = null
            binding.photoAiBanner.root.visibility = View.VISIBLE
            applySyncType(1, 2131363017)
            updateSelectionMode(0, isAiMode = true)
            setAiSelectionMode(true)
            binding.photos!!.setAiMode(true)
            (requireActivity() as MainActivity).setBottomBarVisible(false)
        }
    }

    /**
     * Replaces the app bar's behaviour with one whose drag callback allows dragging only while
     * hasItems is true.
     */
    private fun setupAppBarDrag(params: CoordinatorLayout.LayoutParams) {
        val behavior = AppBarLayout.Behavior()
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return hasItems
            }
        })
        params.behavior = behavior
    }

    /**
     * Gives the date cursor for loading the next page. A non-empty list must contain at least one
     * data item, otherwise `last` throws NoSuchElementException.
     */
    private fun getLastImageDate(): Long {
        if (items.isEmpty()) {
            return Long.MAX_VALUE
        }
        return (items.last { it.type.isDataItem } as CoreFileData).imageDateTime
    }

    private fun hideSyncCard() {
        cardsManager.setCardVisible("SYNC_AND_UPLOAD", false)
    }

    private fun subscribeViewResources() {
        // Upload states are observed on the main thread. Starting and Uploading both count as
        // uploading, and each state change re-evaluates the free-up card. Errors go to onError.
        // Both this subscription and the network receiver are undone in onDestroyView.
        uploadStateDisposable = uploadStateProvider.observeUploadState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                binding.photos?.setUploading(state == UploadState.Starting || state == UploadState.Uploading)
                updateMemoryFreeUpSpaceCardVisibility()
            }, this::onError)
        requireContext().registerNetworkReceiver(networkReceiver)
    }

    /**
     * On API 29+ and only after storage was granted, requests the gallery permissions together
     * with ACCESS_MEDIA_LOCATION. ignoreElements keeps only completion or error. In every other
     * case it returns an already-completed Completable, so the caller's chain continues.
     */
    private fun requestMediaLocationPermission(isGranted: Boolean): Completable {
        if (Build.VERSION.SDK_INT >= 29 && isGranted) {
            val permissions = PermissionUtils.getGalleryPermissions().toMutableList()
            permissions.add("android.permission.ACCESS_MEDIA_LOCATION")
            val permissionArray = permissions.toTypedArray()
            return permissionsManager.request(*permissionArray)
                .compose(PermissionDeniedTransformer(analyticsManager, permissionsManager, *permissionArray))
                .ignoreElements()!!
        }
        return Completable.complete()!!
    }

    /**
     * Maps a save error code to a message, or to the no-space dialog. Unknown codes show nothing,
     * but the failure analytics events are still sent for every code.
     */
    private fun handleErrorCode(error: String) {
        when (error) {
            "ANOTHER_SAVING_IN_PROGESS" -> showMessage(getString(2131954084))
            "ACCOUNT_HAS_NOT_REQUIRED_SPACE" -> DialogManager.getInstance().showNoSpaceDialog(this)
            "errorCode" -> showMessage(getString(2131954080))
            "NO_CONTENT" -> showMessage(getString(2131954080))
            "SAME_ACCOUNT" -> showMessage(getString(2131954088))
            "INVALID_PUBLIC_TOKEN" -> showMessage(getString(2131954079))
        }
        analyticsManager.tracker.sendEvent("Functions", "save to mylifebox", "Failure")
        analyticsManager.obsalio.sendEvent(STLSavetomylifebox1Event("Failure"))
    }

    /**
     * Does nothing without a selection. The selection is read synchronously, before the
     * asynchronous fetch, so callers may leave selection mode right after calling this. An empty
     * fetch result is ignored; otherwise the first item's parent is passed as the parent for the
     * whole action.
     */
    private fun openItems(actionId: Int) {
        val selectedItems = photoAdapter?.selectedItems
        if (selectedItems != null && selectedItems.isNotEmpty()) {
            presenter.fetchMediaItems(selectedItems) { mediaItemVos ->
                val first = mediaItemVos.firstOrNull() ?: return@fetchMediaItems
                onItemsForAction(mediaItemVos, first.parent, actionId)
            }
        }
    }

    private fun hasLocalCopy(list: List<MediaItemVo>): Boolean {
        return list.any { it.isHasLocalCopy }
    }

    private fun refreshOnPull() {
        // Asks the presenter to refresh the already loaded items in place with the current filters
        // and page size.
        val photos = binding.photos!!
        presenter.refreshItems(items, photos.contentType, photos.syncType, hasGalleryPermission(), pageSize)
    }

    /**
     * Returns true for an empty list. Together with isAllLocal, also true when empty, an empty
     * selection disables every option that updateOptionMenu gates.
     */
    private fun isAllRemote(list: List<CoreFileData>): Boolean {
        for (data in list) {
            if (data.isLocal) {
                return false
            }
        }
        return true
    }

    /**
     * All navigation buttons use setSafeOnClickListener. The two banner groups send analytics
     * before acting; the settings-banner close goes to the presenter rather than hiding the view
     * directly.
     */
    private fun setupClickListeners() {
        val toolbar = binding.toolbarContainer
        toolbar.ivProfileNavigation.setSafeOnClickListener {
            startActivity(SettingsActivity.newIntent(requireActivity()))
        }
        toolbar.ivAddNavigation.setSafeOnClickListener {
            (requireActivity() as MainActivity).showAddMenu(AddContentSource.PHOTOS)
        }
        toolbar.ivSearchNavigation.setSafeOnClickListener {
            val dialog = SearchDialogFragment.newInstance()
            dialog.show(requireActivity().supportFragmentManager, SearchDialogFragment::class.java.name)
        }
        binding.galleryAccessBanner.tvButton.setSafeOnClickListener {
            PermissionUtils.openGallerySettings(requireContext())
        }
        binding.autoSyncBanner.btnAutoSyncBannerClose.setSafeOnClickListener {
            analyticsManager.tracker.sendEvent("Functions", "yellowBannerAutoSyncOff", "closeBanner")
            showAutoSyncReminder()
        }
        binding.autoSyncBanner.btnAutoSyncSettings.setSafeOnClickListener {
            analyticsManager.tracker.sendEvent("Functions", "yellowBannerAutoSyncOff", "turnAutoSync")
            openAutoSyncSettings()
        }
        binding.deviceSettingsBanner.btnChangeSettings.setSafeOnClickListener {
            analyticsManager.tracker.sendEvent("Functions", "yellowBannerAutoSyncNotWorksProperly", "checkYourSettings")
            openAutoSyncSettings()
        }
        binding.deviceSettingsBanner.btnSettingsBannerClose.setSafeOnClickListener {
            analyticsManager.tracker.sendEvent("Functions", "yellowBannerAutoSyncNotWorksProperly", "closeBanner")
            presenter.dismissSettingsBanner()
        }
    }

    private fun isAllLocal(list: List<CoreFileData>): Boolean {
        for (data in list) {
            if (!data.isLocal) {
                return false
            }
        }
        return true
    }

    /**
     * True only when every wrapper holds a non-GIF photo. A wrapper with no MediaItemVo fails,
     * because its type is null. An empty list passes.
     */
    private fun isAllSupportedPhotos(list: List<MediaItemVoWrapper>): Boolean {
        return list.all { wrapper ->
            val isGif = MimeTypeUtils.isGif(wrapper.mediaItemVo?.contentType, wrapper.mediaItemVo?.name)
            wrapper.mediaItemVo?.type == FileItemType.PHOTO_TYPE && !isGif
        }
    }

    /**
     * Builds the grid. Stable ids and a null item animator keep rows from flickering on updates,
     * and the preloader loads images 20 rows ahead. Span sizes come from the adapter's lookup. The
     * fast scroller and the drag-selection touch helper are both attached to this recycler, and
     * touchHelper is set here before onViewCreated attaches the app bar to it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecycler() {
        val spacing = resources.getDimensionPixelOffset(2131166240)
        val bottomPadding = resources.getDimensionPixelOffset(2131166250)
        val context = requireContext()
        val recyclerView = binding.rvContainerPhoto
        val decoration = GridItemDecoration(items, spacing)
        val adapter = FastScrollPhotoGridAdapter(
            context,
            lazyOf(syncManager),
            lifecycleScope,
            items,
            this,
            recyclerView
        )
        adapter.setHasStableIds(true)
        adapter.setPreloadSizeProvider(ViewPreloadSizeProvider())
        recyclerView.addOnScrollListener(RecyclerViewPreloader(this, adapter, ViewPreloadSizeProvider(), 20))
        recyclerView.itemAnimator = null
        // The right padding of twice the spacing and the bottom padding of the given dimension
        // leave room around the grid.
        recyclerView.setPadding(0, 0, spacing * 2, bottomPadding)
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter
        val layoutManager = FastScrollLayoutManager(context, binding.fastscroll, 72, items)
        layoutManager.updateSpanCount(spanCount)
        layoutManager.spanSizeLookup = adapter.spanSizeLookup
        recyclerView.layoutManager = layoutManager
        binding.fastscroll.setRecyclerView(recyclerView)
        val helper = GalleryTouchHelper().setListener(this)
        touchHelper = helper
        recyclerView.addOnItemTouchListener(helper)
        // Pinching switches the grid between 3, 4 and 6 columns
        val scaleListener = object : ScaleGestureDetector.OnScaleGestureListener {
            var lastSpan = 0f

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Ignores scale events until onScaleBegin has recorded a starting span, and
                // ignores zero spans.
                if (lastSpan == 0f || detector.currentSpan == 0f) {
                    return true
                }
                val currentSpan = detector.currentSpan
                val currentSpanCount = spanCount
                val difference = currentSpan - lastSpan
                val threshold = 200
                if (difference > threshold * 2 && (currentSpanCount == 6 || currentSpanCount == 4)) {
                    updateSpanCount(3)
                    lastSpan = currentSpan
                } else if (difference > threshold) {
                    if (currentSpanCount == 4) {
                        updateSpanCount(3)
                    } else if (currentSpanCount == 6) {
                        updateSpanCount(4)
                    }
                    lastSpan = currentSpan
                } else if (-difference > threshold) {
                    if (currentSpanCount == 3) {
                        updateSpanCount(4)
                    } else if (currentSpanCount == 4) {
                        updateSpanCount(6)
                    }
                    lastSpan = currentSpan
                } else if (-difference > threshold * 2 && (currentSpanCount == 3 || currentSpanCount == 4)) {
                    updateSpanCount(6)
                    lastSpan = currentSpan
                }
                return true
            }

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                lastSpan = detector.currentSpan
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
            }
        }
        val scaleGestureDetector = ScaleGestureDetector(context, scaleListener)
        // Returns false so the recycler still scrolls and handles taps. The detector only watches
        // the events.
        recyclerView.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            false
        }
    }

    /**
     * Both banner buttons exit AI mode the same way: hide the banner, leave AI selection, show the
     * bottom bar and close selection mode. Cancel also resets the filter to all media. OK first
     * calls openItems, which captures the selection before updateSelectionMode(0) clears it.
     */
    private fun setupAiModeBanner() {
        presenter.refreshOptionState()
        val banner = binding.photoAiBanner
        banner.txtViewCancel.setSafeOnClickListener {
            binding.photoAiBanner.root.visibility = View.GONE
            applySyncType(0, 2131363015)
            setAiSelectionMode(false)
            binding.photos!!.setAiMode(false)
            (requireActivity() as MainActivity).setBottomBarVisible(true)
            updateSelectionMode(0)
        }
        banner.txtViewOk.setSafeOnClickListener {
            openItems(2131362966)
            binding.photoAiBanner.root.visibility = View.GONE
            setAiSelectionMode(false)
            binding.photos!!.setAiMode(false)
            (requireActivity() as MainActivity).setBottomBarVisible(true)
            updateSelectionMode(0)
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they are removed with the view and added
     * again on each onViewCreated.
     */
    private fun observeViewModel() {
        // A true reset event is handled, then consumed by writing false back.
        mainViewModel.resetSyncTypeEvent.observe(viewLifecycleOwner) { isReset ->
            if (isReset) {
                applySyncType(0, 2131363015)
                mainViewModel.resetSyncTypeEvent.value = false
            }
        }
        mainViewModel.preparationInProgress.observe(viewLifecycleOwner) { inProgress ->
            binding.toolbarContainer.preparationProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
            updateKeepScreenOn()
            binding.photos?.setPreparationInProgress(inProgress)
            updateMemoryFreeUpSpaceCardVisibility()
        }
        mainViewModel.selectionMode.observe(viewLifecycleOwner) { isSelectionMode ->
            binding.photos?.setSelectionMode(isSelectionMode)
        }
        // Non-null fragment events are handled in the view lifecycle scope.
        mainViewModel.fragmentEvent.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    handleFragmentEvent(event)
                }
            }
        }
        mainViewModel.selectedCount.observe(viewLifecycleOwner) { count ->
            binding.photos?.setSelectedFilesCount(count)
        }
        // A null badge count hides the badge instead of showing zero.
        notificationViewModel.badgeCount.observe(viewLifecycleOwner) { count ->
            if (count != null) {
                binding.toolbarContainer.notificationBadge.setCount(count)
            } else {
                notificationViewModel.hideBadge()
            }
        }
        // A notification with an image URL opens the popup. Without an image and without a link
        // nothing happens. A media link opens the popup; any other link opens a bottom sheet, and
        // tapping its action marks the current notification as shown.
        notificationViewModel.notification.observe(viewLifecycleOwner) { item ->
            if (item != null) {
                val imageUrl = item.imageUrl
                val link = item.link
                if (!imageUrl.isNullOrEmpty()) {
                    PopupDialogFragment.newInstance(imageUrl, link)
                        .show(childFragmentManager, "NotificationPopUpFragment")
                } else {
                    if (link == null) return@observe
                    if (link.isMediaUrl()) {
                        PopupDialogFragment.newInstance(imageUrl, link)
                            .show(childFragmentManager, "NotificationPopUpFragment")
                    } else {
                        requireContext().showNotificationBottomSheet(
                            item.title,
                            item.body ?: "",
                            link,
                            onActionClick = {
                                val notification = notificationViewModel.notification.value
                                if (notification != null) {
                                    notificationViewModel.markAsShown(notification)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onMemoryFreeUpSpaceCancelTimeLoaded(time: Long) {
        binding.photos!!.setMemoryFreeUpSpaceCardCancelTime(time)
    }

    /**
     * The banner is shown only while the gallery-access empty screen is hidden. Its close button
     * goes through the presenter, and its button opens subscriptions.
     */
    override fun showQuotaBanner(@StringRes messageRes: Int) {
        val banner = binding.quotaBanner
        banner.root.isVisible = !binding.photos!!.galleryAccessEmptyScreenVo.isVisible
        banner.tvButton.visibility = View.VISIBLE
        banner.tvMessage.text = getString(messageRes)
        banner.tvButton.text = getString(2131953826)
        banner.ivClose.setSafeOnClickListener {
            presenter.onQuotaBannerClosed(binding.photos!!)
        }
        banner.tvButton.setSafeOnClickListener {
            startActivity(SubscriptionsActivity.newIntent(requireContext()))
        }
    }

    override fun onCachingRequested() {
        ensureCachingStarted()
    }

    /**
     * Clamps the end to the last index. For example, start 10, end 50 with 30 items selects
     * positions 10 to 29, skipping headers. If start is past the clamped end, the loop does
     * nothing. Haptic feedback fires once per call.
     */
    override fun updateItemsRange(start: Int, end: Int, select: Boolean) {
        val last = minOf(end, items.size - 1)
        binding.root.performHaptic(9)
        for (position in start..last) {
            if (items[position].type.isDataItem) {
                selectItem(position, select)
            }
        }
    }

    override fun updateHeaderOffset() {
        // Adds the current spanCount to the recycler's top offset; for example, a 120px offset
        // with 4 columns gives 124.
        setHeaderOffset(RecyclerViewUtils.getTopOffset(getRecyclerView()) + spanCount)
    }

    override fun enableFastScrollTouch(position: Int) {
        binding.fastscroll.setAllowTouches(true)
    }

    /**
     * Runs the action right away on the given items, whereas runOnSelectedItems first resolves the
     * items through the presenter's fetch.
     */
    override fun runOnItems(items: List<MediaItemVo>, action: (List<MediaItemVo>) -> Unit) {
        action(items)
    }

    override fun closeSelectionMode() {
        super.closeSelectionMode()
        // Also resets the touch helper so that a drag selection in progress does not continue
        // after selection mode ends.
        touchHelper?.reset()
    }

    @SuppressLint("MissingSuperCall")
    override fun onFilesDeleted(fileIds: List<String>, showTrashHint: Boolean) {
        hideProgress()
        val deletedItems = items.filter { it is MediaItemVoWrapper && fileIds.contains(it.uuid) }
        if (items.isNotEmpty() && deletedItems.isNotEmpty()) {
            EventBus.getDefault().post(UpdateFreeUpSpaceCardEvent())
            EventBus.getDefault().post(UpdateTrashBinEvent())
            val photos = binding.photos!!
            val contentType = photos.contentType
            val layoutManager = binding.rvContainerPhoto.layoutManager as GridLayoutManager
            var firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
                var firstItem = items[firstVisiblePosition]
                val firstDate: Long
                if (firstVisiblePosition == 0) {
                    firstDate = Long.MAX_VALUE
                } else {
                    if (firstItem.type.isHeader) {
                        firstVisiblePosition++
                        firstItem = items[firstVisiblePosition]
                    }
                    firstDate = (firstItem as CoreFileData).imageDateTime
                }
                var lastItem = items[lastVisiblePosition]
                if (!lastItem.type.isDataItem) {
                    lastItem = items[lastVisiblePosition - 1]
                }
                val lastDate = (lastItem as CoreFileData).imageDateTime
                // Removal and the full notify happen before the presenter call, so the grid drops
                // the deleted rows at once while the presenter reloads the window between the two
                // dates.
                items.removeAll(deletedItems)
                photoAdapter?.notifyDataSetChanged()
                presenter.onFilesDeleted(
                    fileIds, items, contentType, photos.syncType, hasGalleryPermission(), firstDate, lastDate, pageSize
                )
                // The optional hint offers to open the trash bin; the action handler returns true.
                if (showTrashHint) {
                    snackBarManager.showActionMessage(
                        view, 2131954533, 2131954519,
                        onActionClick = { context ->
                            navigateTo("trash_bin", context)
                            true
                        }
                    )
                }
            }
        }
    }

    override fun runOnSelectedItems(items: List<BasePhotoItem>, action: (List<MediaItemVo>) -> Unit) {
        presenter.fetchMediaItems(items, action)
    }

    override fun getPresenterBase(): ActionsMvpPresenter<*> {
        return presenter
    }

    override fun getAppBarLayout(): AppBarLayout {
        return binding.ablPhoto
    }

    override fun getSelectableVo(): BaseSelectableVo {
        return binding.photos!!
    }

    override fun setFilterFlags(hasGracePeriod: Boolean, hasSuspendedPackage: Boolean, hasQuotaLimit: Boolean) {
        binding.photos?.setGracePeriod(hasGracePeriod)
        binding.photos?.setHasSuspendedPackage(hasSuspendedPackage)
        binding.photos?.setHasQuotaLimit(hasQuotaLimit)
    }

    /**
     * Asks the presenter to reload a page that starts at the first visible position, keeping the
     * current filters. Nothing happens if the list is empty or no row is visible.
     */
    override fun reloadFromFirstVisible() {
        if (items.isNotEmpty()) {
            val layoutManager = binding.rvContainerPhoto.layoutManager as GridLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            if (firstVisiblePosition != -1) {
                val photos = binding.photos!!
                val contentType = photos.contentType
                presenter.loadPhotos(
                    pageSize, items, firstVisiblePosition, null, null, contentType,
                    photos.syncType, hasGalleryPermission(), true
                )
            }
        }
    }

    /**
     * When syncType is 3 and contentType is 0, only a single option is offered. Every other
     * combination gets the same five options.
     */
    override fun buildOptionItems(): List<OptionItemVo> {
        val options = ArrayList<OptionItemVo>()
        val photos = binding.photos!!
        if (photos.syncType == 3 && photos.contentType == 0) {
            options.add(OptionItemVo(2131953671, 2131231174, 2131100823, 2131362959))
            return options
        }
        options.add(OptionItemVo(2131954233, 2131232077, 2131100823, 2131362990))
        options.add(OptionItemVo(2131952463, 2131231275, 2131100823, 2131362960))
        options.add(OptionItemVo(2131954417, 2131231794, 2131100823, 2131362996))
        options.add(OptionItemVo(2131952292, 2131231174, 2131100823, 2131362997))
        options.add(OptionItemVo(2131953415, 2131231920, 2131100823, 2131362972))
        return options
    }

    /**
     * May arrive before the first view exists, hence the binding check. The presenter is told only
     * when the changed position lies in the visible range.
     */
    override fun refreshItem(position: Int) {
        if (!::binding.isInitialized) return
        photoAdapter?.notifyItemChanged(position)
        val layoutManager = binding.rvContainerPhoto.layoutManager as GridLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        if (position in firstVisiblePosition..lastVisiblePosition) {
            presenter.onVisibleItemChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemsUpdated(result: List<BasePhotoItem>, diffResult: DiffUtil.DiffResult?, isLoadMore: Boolean?) {
        items.clear()
        items.addAll(result)
        val layoutManager = binding.rvContainerPhoto.layoutManager as FastScrollLayoutManager
        val adapter = getRecyclerView().adapter
        if (adapter != null) {
            if (diffResult == null) {
                adapter.notifyDataSetChanged()
            } else {
                applyDiffResult(diffResult)
            }
        }
        layoutManager.onDataChanged()
        val photos = binding.photos!!
        // Items that were syncing are looked up in the old index before it is cleared. Their
        // upload flags can then be copied onto the new objects with the same hash.
        val syncingItems = photos.currentlySyncingFileHashes.map { itemsByHash[it] as MediaItemVoWrapper? }
        itemsByHash.clear()
        val ids = HashSet<Long>()
        // Only data items that are CoreFileData are indexed, and their hash must be non-null.
        // Their ids are sent in PhotosListUpdatedEvent.
        for (item in items) {
            if (item.type.isDataItem && item is CoreFileData) {
                itemsByHash[item.hash!!] = item
                ids.add(item.id)
            }
        }
        // For example, if hash "h1" was uploading before the update, the new wrapper for "h1" gets
        // isUploading = true. A hash missing from the new list is skipped.
        for (wrapper in syncingItems) {
            val currentWrapper = itemsByHash[wrapper?.hash] as? MediaItemVoWrapper
            if (currentWrapper != null) {
                val mediaItemVo = currentWrapper.mediaItemVo
                if (mediaItemVo != null) {
                    mediaItemVo.isUploading = wrapper?.mediaItemVo?.isUploading == true
                }
            }
        }
        val preparationInProgress = photos.isPreparationInProgress
        // An empty list shows the empty view only when no preparation is running, since
        // preparation may still add items.
        setEmptyState(items.isEmpty() && !preparationInProgress)
        EventBus.getDefault().post(PhotosListUpdatedEvent(ids))
        photos.setContentLoaded(true)
    }

    @SuppressLint("SwitchIntDef")
    override fun onCardAction(cardVo: CardVo, @CardActionType actionType: Int): Boolean {
        super.onCardAction(cardVo, actionType)
        when (actionType) {
            1 -> startActivity(FreeUpSpaceActivity.newIntent(requireContext()))
            41 -> {
                val currentTimeMillis = System.currentTimeMillis()
                presenter.saveMemoryFreeUpSpaceCancelTime(currentTimeMillis)
                binding.photos!!.setMemoryFreeUpSpaceCardCancelTime(currentTimeMillis)
                updateMemoryFreeUpSpaceCardVisibility()
            }
            else -> Timber.a.x("Click action with type %d in not implemented", actionType)
        }
        return false
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvContainerPhoto
    }

    /**
     * Goes through settingsLauncher, so the return from the settings screen hides the banner if
     * auto sync was turned on.
     */
    override fun openAutoSyncSettings() {
        val intent = SettingAutoSyncActivity.newIntent(requireActivity())
        settingsLauncher.launch(intent)
    }

    override fun setAutoSyncBannerVisible(visible: Boolean) {
        binding.photos?.setAutoSyncBannerVisible(visible)
    }

    override fun getSwipeRefresh(): SwipeRefreshLayout {
        return binding.srlPhoto
    }

    override fun previewMedia(listAll: List<MediaItemVo>, selectedMediaItem: MediaItemVo) {
        // The preview is handed to the preview cache presenter, not to the main presenter.
        previewCachePresenter.cachePreview(listAll, selectedMediaItem)
    }

    override fun onSaveSuccess() {
        showMessage(getString(2131954090))
        analyticsManager.tracker.sendEvent("Functions", "save to mylifebox", "Success")
        analyticsManager.obsalio.sendEvent(STLSavetomylifebox1Event("Success"))
    }

    override fun onCardDismissed(cardVo: CardVo) {
        // Free-up card dismissals are broadcast over EventBus. Select-card dismissals hide the
        // card and are recorded in the main ViewModel.
        if ("FREE_UP_SPACE" == cardVo.type) {
            EventBus.getDefault().post(DismissCardEvent(cardVo.type))
        }
        if ("SELECT_CARD" == cardVo.type) {
            mainViewModel.selectCardVisible.value = false
            mainViewModel.setSelectCardDismissed(true)
        }
    }

    /**
     * Forwards to the activity when it implements FragmentSetter; otherwise the request is
     * dropped.
     */
    override fun setFragment(fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        val activity = requireActivity()
        if (activity is FragmentSetter) {
            activity.setFragment(fragment, addToBackStack, tag)
        }
    }

    /**
     * Returns without calling super when there is no adapter or no selection list. The AI option
     * is added only when AI generation is enabled, and option 2131362966 is enabled only for
     * exactly one remote, non-GIF photo. Option 2131362996 needs at least one non-remote item;
     * options 2131362960, 2131362990 and 2131362997 need at least one non-local item.
     */
    override fun updateOptionMenu(selectedCount: Int, hasSelection: Boolean, showAiButton: Boolean) {
        val adapter = photoAdapter ?: return
        val selectedItems = adapter.selectedItems ?: return
        val wrappers = selectedItems.filterIsInstance<MediaItemVoWrapper>()
        val allRemote = isAllRemote(wrappers)
        val allLocal = isAllLocal(wrappers)
        val allSupportedPhotos = isAllSupportedPhotos(wrappers)
        presenter.refreshOptionState()
        if (isAiGenerationFullyEnabled()) {
            optionBar().addOption(OptionItemVo(2131952292, 2131231174, 2131100823, 2131362997))
            val aiEnabled = allRemote && allSupportedPhotos && isAiGenerationFullyEnabled() && selectedCount == 1
            optionBar().findOption(2131362966)?.setEnabled(aiEnabled)
        }
        if (showAiButton) {
            // With the AI button requested, AI is enabled only for exactly one selected item;
            // without it, AI is always disabled.
            binding.photos!!.setAiEnabled(selectedCount == 1)
        } else {
            binding.photos!!.setAiEnabled(false)
        }
        optionBar().findOption(2131362996)?.setEnabled(!allRemote)
        optionBar().findOption(2131362960)?.setEnabled(!allLocal)
        optionBar().findOption(2131362990)?.setEnabled(!allLocal)
        optionBar().findOption(2131362997)?.setEnabled(!allLocal)
        super.updateOptionMenu(selectedCount, hasSelection, showAiButton)
    }

    override fun onOptionSelected(optionItemVo: OptionItemVo) {
        // The option with type 2131362972 opens the item sheet instead of an action. Every other
        // option goes through openItems, and type 2131362975 additionally leaves selection mode.
        if (optionItemVo.type == 2131362972) {
            showItemSheet()
            return
        }
        openItems(optionItemVo.type)
        if (optionItemVo.type == 2131362975) {
            updateSelectionMode(0)
        }
    }

    override fun openMediaActions(mediaItemVos: List<MediaItemVo>) {
        // When quota is exceeded, the no-space dialog replaces the action menu. An empty list
        // shows nothing.
        if (isQuotaExceeded()) {
            DialogManager.getInstance().showNoSpaceDialog(this)
            return
        }
        if (mediaItemVos.isNotEmpty()) {
            (requireActivity() as MainActivity).showMediaActions(mediaItemVos)
        }
    }

    /**
     * Hands the detail screen a window around the item. The whole list is used if it is shorter
     * than pageSize; the visible rows are used if the item is visible; otherwise a pageSize window
     * centred on the item. With pageSize 100 and 500 items, index 20 gives 0 to 100 and index 480
     * gives 400 to 500. The first branch keeps coerceIn's upper bound from going negative.
     */
    override fun selectFromItem(item: MediaItemVoWrapper): Boolean {
        val index = items.indexOf(item)
        val layoutManager = binding.rvContainerPhoto.layoutManager as GridLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val subList = if (items.size < pageSize) {
            items
        } else if (index in firstVisiblePosition..lastVisiblePosition) {
            items.subList(firstVisiblePosition, lastVisiblePosition + 1)
        } else {
            val from = (index - pageSize / 2).coerceIn(0, items.size - pageSize)
            val to = (pageSize + from).coerceAtMost(items.size)
            items.subList(from, to)
        }
        presenter.openItemDetail(subList, item)
        return true
    }

    override fun onSessionEnd() {
        super.onSessionEnd()
        hideSyncCard()
    }

    @SuppressLint("MissingSuperCall")
    override fun onOpenFile(uri: Uri, contentType: String) {
    }

    override fun startPreparationService() {
        // Does nothing without storage permission. startCachingService starts the service without
        // this check.
        val context = requireContext()
        if (StoragePermissionUtils.hasPermission(context)) {
            PhotosAndVideosPreparationCachingService.start(context)
        }
    }

    override fun onFileIdsRemoved(fileIds: List<String>) {
        presenter.onFilesRemovedFromDevice()
        super.onFileIdsRemoved(fileIds)
    }

    override fun hideQuotaBanner() {
        binding.quotaBanner.root.isVisible = false
    }

    /**
     * Compares without regard to order, so [a, b] and [b, a] count as unchanged and skip the
     * reload. A real change stores the new list and reloads everything.
     */
    override fun setDisabledFolders(disabledMediaFolders: List<String>) {
        val currentFolders = binding.photos!!.disabledMediaFolders
        if (currentFolders != null) {
            if (currentFolders.size == disabledMediaFolders.size &&
                currentFolders.all { disabledMediaFolders.contains(it) }
            ) {
                return
            }
            binding.photos!!.setDisabledMediaFolders(disabledMediaFolders)
            refreshAll()
        }
    }

    /**
     * The list is cleared before the reload, so stale rows never mix with the newly loaded ones.
     */
    override fun refreshAll() {
        clearItems()
        presenter.reload()
    }

    /**
     * Hidden items get a snackbar linking to the hidden bin. Otherwise the dialog opens after
     * 200ms in the view scope, and it is cancelled if the view is destroyed first.
     */
    override fun showPeoplePageDialog(isHidden: Boolean) {
        if (isHidden) {
            snackBarManager.showActionMessage(
                view, 2131952389, 2131952361,
                onActionClick = { context ->
                    navigateTo("hidden_bin", context)
                    true
                }
            )
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            val dialog = PeoplePageRedirectionDialog.newInstance()
            dialog.show(parentFragmentManager, dialog.javaClass.name)
        }
    }

    override fun startCachingService() {
        PhotosAndVideosPreparationCachingService.start(requireContext())
    }

    override fun onSelectionCountChanged(count: Int) {
        super.onSelectionCountChanged(count)
        // The touch helper gets the new count, so drag selection can take the current selection
        // size into account.
        touchHelper?.setSelectionCount(count)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, and 444 is the request code openPreview uses, so a successful
        // return from preview refreshes the list.
        if (resultCode == -1 && requestCode == 444) {
            onRefresh()
        }
    }

    /**
     * Sticky, so a change posted before this fragment subscribed is still delivered on
     * registration and triggers a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCachedFilesChanged(event: EventCachedFilesChanged) {
        reloadCachedItems()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onChangeUploadFilesEvent(event: ChangeUploadFilesEvent) {
        val recyclerView = binding.rvContainerPhoto
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        val visibleItems = ArrayList<MediaItemVoWrapper>()
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i)
            if (child != null) {
                val position = recyclerView.getChildAdapterPosition(child)
                if (position >= 0) {
                    val wrapper = items[position] as? MediaItemVoWrapper
                    if (wrapper != null) {
                        visibleItems.add(wrapper)
                    }
                }
            }
        }
        presenter.updateUploadingItems(visibleItems)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start has no saved state, so isCreate is true. A restore reuses the flag saved
        // by onSaveInstanceState.
        isCreate = savedInstanceState == null || savedInstanceState.getBoolean(EXTRA_IS_CREATE)
        registerMediaObserver()
        // A download path left in preferences is handed to the presenter once and then cleared, so
        // it is not processed again on the next creation.
        if (preferences.saveToMylifeboxDownloadPath != null) {
            presenter.saveToMylifebox(preferences.saveToMylifeboxDownloadPath)
            preferences.saveToMylifeboxDownloadPath = null
        }
        registerFragmentListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only on the first call. Later view creations return the same root, so the
        // PhotosVo stored in the binding survives, which is what onViewCreated checks.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, 2131558660, container, false)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerMediaObserver. Unregistering again here covers the case where caching
        // never finished.
        mediaStoreObserver.unregister(lifecycle)
    }

    override fun onDestroyView() {
        // Undoes subscribeViewResources before super, while the context is still available.
        uploadStateDisposable?.dispose()
        requireContext().unregisterNetworkReceiver(networkReceiver)
        super.onDestroyView()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDownloadProgressEvent(downloadProgressEvent: DownloadProgressEvent) {
        // The download card is visible until the event reports finished, and each event copies the
        // counts and progress onto it.
        val downloadCard = cardsManager.getCard("SYNC_DOWNLOAD") as DownloadCardVo?
        cardsManager.setCardVisible("SYNC_DOWNLOAD", !downloadProgressEvent.isFinished)
        downloadCard?.setCurrentFilesCount(downloadProgressEvent.currentFilesCount)
        downloadCard?.setProgress(downloadProgressEvent.progress)
        downloadCard?.setTotalFilesCount(downloadProgressEvent.totalFilesCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileUploaded(fileUploadedEvent: FileUploadedEvent) {
        val entity = fileUploadedEvent.fileInfo
        // Only image and video uploads reach the presenter; anything else is ignored.
        if (!entity.isImage && !entity.isVideo) {
            return
        }
        presenter.onFileUploaded(entity, binding.photos?.syncType!!, items)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLocalFilesDeletedEvent(event: LocalFilesDeletedEvent) {
        onLocalFilesDeleted(event.fileIds)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPhotosAndVideosCaching(event: PhotosAndVideosCachingEvent) {
        EventBus.getDefault().removeStickyEvent(PhotosAndVideosCachingEvent::class.java)
        if (event.isFinished) {
            if (preferences.isPhotosAndVideosCached) {
                mediaStoreObserver.unregister(lifecycle)
            }
            mainViewModel.preparationInProgress.value = false
            val photos = binding.photos!!
            presenter.loadCachedItems(
                items, getLastImageDate(), photos.contentType, false, photos.syncType, hasGalleryPermission(), pageSize
            )
        } else {
            mainViewModel.preparationInProgress.value = true
        }
        setSwipeRefreshEnabled(event.isFinished)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPhotosAndVideosMigration(event: PhotosAndVideosMigrationEvent) {
        EventBus.getDefault().removeStickyEvent(PhotosAndVideosMigrationEvent::class.java)
        mainViewModel.preparationInProgress.value = !event.isCompleted
        if (event.isChanged) {
            if (event.isCompleted) {
                refreshAll()
                return
            }
            reloadFromFirstVisible()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPreviewItemDeleted(event: QuickScrollItemDeletedEvent) {
        val photos = binding.photos!!
        event.setContentType(photos.contentType)
        onFilesDeleted(event.fileIds, false)
        if (event.isLast) {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPreviewItemHidden(event: QuickScrollItemHiddenEvent) {
        onFileIdsHidden(event.fileIds)
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onRefresh() {
        refreshOnPull()
    }

    /**
     * A rise to full gallery access clears the list and lets the presenter reload. A failed save
     * reported by MainActivity is surfaced here. The bottom bar is shown again if it was hidden,
     * for example after AI mode, and banners and device permissions are refreshed on every resume.
     */
    override fun onResume() {
        super.onResume()
        val photos = binding.photos!!
        val previousAccessLevel = photos.galleryAccessEmptyScreenVo.galleryAccessLevel
        val accessLevel = PermissionUtils.getGalleryAccessLevel(requireContext())
        photos.galleryAccessEmptyScreenVo.setGalleryAccessLevel(accessLevel)
        if (previousAccessLevel != accessLevel && accessLevel == GalleryAccessLevel.FULL) {
            clearItems()
            presenter.onGalleryAccessGranted(photos)
        }
        (requireActivity() as MainActivity).setToolbarVisible(true)
        analyticsManager.tracker.sendScreen("Photos")
        if (MainActivity.isSaveToMylifeboxFailed()) {
            val errorCode = MainActivity.getSaveToMylifeboxErrorCode()
            if (errorCode != null) {
                handleErrorCode(errorCode)
            }
        }
        photos.setAutoSyncEnabled(preferences.isAutoSyncEnabled)
        updateMemoryFreeUpSpaceCardVisibility()
        val mainActivity = activity as? MainActivity
        if (mainActivity != null && mainActivity.isBottomBarVisible() == false) {
            mainActivity.setBottomBarVisible(true)
        }
        presenter.updateBanners(photos)
        binding.devicePermissions?.update(requireContext())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(EXTRA_IS_CREATE, isCreate)
        super.onSaveInstanceState(outState)
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onScrollToPhotoEvent(event: ScrollToPhotoEvent) {
        val position = items.indexOfFirst { it is MediaItemVoWrapper && it.id == event.photoId }
        if (position < 0) {
            return
        }
        val behavior = (binding.ablPhoto.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        behavior.topAndBottomOffset = -binding.ablPhoto.height
        val layoutManager = binding.rvContainerPhoto.layoutManager as GridLayoutManager
        layoutManager.scrollToPosition(position)
        val view = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())
        layoutManager.scrollToPositionWithOffset(position, view?.height ?: 0)
    }

    /**
     * The fast-scroll listener is attached only between onStart and onStop; onStop also resets any
     * drag selection in progress.
     */
    override fun onStart() {
        super.onStart()
        binding.fastscroll.setFastScrollListener(this)
    }

    override fun onStop() {
        touchHelper?.reset()
        binding.fastscroll.setFastScrollListener(null)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        if (::binding.isInitialized) {
            if (binding.photos != null) {
                updateKeepScreenOn()
                binding.photos?.setCurrentlySyncingFileHashes(progressInfo.currentlySyncingFileHashes)
                if (progressInfo.isFinished) {
                    hideSyncCard()
                    for (hash in progressInfo.currentlySyncingFileHashes) {
                        val wrapper = itemsByHash[hash] as MediaItemVoWrapper?
                        if (wrapper?.mediaItemVo != null) {
                            wrapper.mediaItemVo!!.isUploading = false
                        }
                    }
                } else if (progressInfo.hasNotUploadedPhotoVideo) {
                    cardsManager.setCardVisible("SYNC_AND_UPLOAD", !progressInfo.isUploadToSharedFolder)
                    val syncCard = cardsManager.getCard("SYNC_AND_UPLOAD") as? SyncCardVo
                    val context = requireContext()
                    syncCard?.update(progressInfo, StoragePermissionUtils.getNetworkState(context))
                    for (hash in progressInfo.currentlySyncingFileHashes) {
                        val wrapper = itemsByHash[hash] as MediaItemVoWrapper?
                        val mediaItemVo = wrapper?.mediaItemVo
                        if (mediaItemVo != null && mediaItemVo.isLocal) {
                            mediaItemVo.isUploading = true
                            mediaItemVo.setSyncState(2)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a login it opens the login screen and skips all setup.
        if (!preferences.isLoggedIn) {
            (requireActivity() as MainActivity).openLogin()
            return
        }

        observeViewModel()
        if (requireActivity() is MainActivity) {
            mainViewModel.avatarUrl.observe(viewLifecycleOwner) { url ->
                binding.photos?.setAvatarUrl(url)
            }
        }

        // A retained binding already has its PhotosVo, so only the per-view subscriptions are
        // restored; the grid, cards and listeners were attached to the same views before.
        if (binding.photos != null) {
            subscribeViewResources()
            return
        }

        setupAiModeBanner()
        val photos = PhotosVo()
        photos.setShowEmptyView(false)
        // Runs before setupRecycler and before isCreate is cleared below, so the permission
        // request happens only on first creation.
        requestWritePermissionAndSync()
        setupRecycler()
        updateHeaderOffset()
        photos.galleryAccessEmptyScreenVo.setGalleryAccessLevel(PermissionUtils.getGalleryAccessLevel(requireContext()))
        presenter.reload()

        binding.photos = photos
        binding.devicePermissions = DevicePermissionsVo()
        binding.presenter = presenter
        binding.clickListener = View.OnClickListener { showItemSheet() }
        binding.floatingButtonClickListener = this
        binding.menuClickListener = View.OnClickListener { closeSelectionMode() }

        cardsManager.attach(binding.rvCards, this)
        cardsManager.setCards(cards.toList())
        getSwipeRefresh().setOnRefreshListener(this)

        // Must come after setupRecycler, since attachAppBar and appBarOffsetListener both rely on
        // touchHelper.
        setupAppBarDrag(binding.ablPhoto.layoutParams as CoordinatorLayout.LayoutParams)
        touchHelper?.attachAppBar(binding.ablPhoto)
        binding.ablPhoto.addOnOffsetChangedListener(appBarOffsetListener)

        // Pull-to-refresh is enabled only with the first row fully visible and outside selection
        // mode. The first visible row decides the sticky date header and whether the out-of-sync
        // explanation banner shows.
        binding.rvContainerPhoto.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val scrolledToTop = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                binding.photos!!.setScrolledToTop(scrolledToTop)
                setSwipeRefreshEnabled(scrolledToTop && mainViewModel.selectionMode.value == false)
                if (items.isNotEmpty()) {
                    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisiblePosition == RecyclerView.NO_POSITION) return
                    val item = items[firstVisiblePosition]
                    binding.photos!!.setOutOfSyncExplanationBannerVisible(
                        item.type == FileItemType.OUT_OF_SYNC_BANNER_TYPE
                    )
                    binding.tvStickyHeaderDate.text = item.dateTitle
                }
            }
        })

        // Lets the pool keep up to pageSize recycled media views, so rows are reused rather than
        // recreated when a page of items arrives.
        binding.rvContainerPhoto.recycledViewPool.setMaxRecycledViews(FileItemType.MEDIA_TYPE.typeId, pageSize)

        setupClickListeners()
        // Cleared only after setup, so a later recreation restored with false skips the permission
        // request.
        isCreate = false

        if (photos.isPreparationInProgress) {
            binding.toolbarContainer.preparationProgress.visibility = View.VISIBLE
        }

        subscribeViewResources()
        presenter.subscribeUpdates()
        presenter.updateBanners(photos)
        presenter.checkQuota()
    }

    /**
     * Content types 1 and 2 map to their own filter ids, and any other value uses the default. The
     * preview starts with request code 444, which onActivityResult answers with a refresh.
     */
    override fun openPreview(selectedItem: BaseFileItemVo) {
        val photos = binding.photos!!
        val filterId = when (photos.contentType) {
            1 -> 2131361900
            2 -> 2131361913
            else -> 2131361901
        }
        startActivityForResult(
            PreviewActivity.newIntent(
                requireContext(),
                filterId,
                selectedItem.baseDynamicLink,
                selectedItem.parent,
                photos.syncType,
                photos.sortType,
                selectedItem,
                -1,
                pageSize,
                true
            ),
            444
        )
    }

    /**
     * Removes the given items plus every header whose section would keep no data item. A header
     * directly before the next header, or at the end of the list, counts as empty. For example, a
     * header over photos A and B is dropped when both are removed, but kept if B stays.
     */
    override fun onItemsRemoved(itemsToRemove: List<BasePhotoItem>) {
        if (itemsToRemove.isNotEmpty()) {
            val removedItems = itemsToRemove.toSet()
            val emptyHeaders = LinkedHashSet<BasePhotoItem>()
            val itemCount = items.size
            for (position in 0 until itemCount) {
                val header = items[position]
                if (header.type.isHeader) {
                    val sectionItems = items.drop(position + 1).takeWhile { !it.type.isHeader }
                    // a header whose section keeps no data item is removed too
                    if (sectionItems.all { !it.type.isDataItem || it in removedItems }) {
                        emptyHeaders.add(header)
                    }
                }
            }
            val toRemove = removedItems + emptyHeaders
            // A single removal uses notifyItemRemoved with an index looked up before removing.
            // Larger removals do a full notify.
            if (toRemove.size == 1) {
                val index = items.indexOf(toRemove.first())
                items.removeAll(toRemove)
                photoAdapter?.notifyItemRemoved(index)
            } else {
                items.removeAll(toRemove)
                photoAdapter?.notifyDataSetChanged()
            }
            val hasDataItems = items.any { it.type.isDataItem }
            setEmptyState(!hasDataItems)
            // During preparation, cached items are reloaded to fill the space left by the removed
            // ones.
            if (binding.photos!!.isPreparationInProgress) {
                reloadCachedItems()
            }
        }
    }

    override fun onFileIdsHidden(fileIds: List<String>) {
        val photos = binding.photos!!
        // The presenter updates `items` itself using the current filters.
        presenter.hideItems(fileIds, items, photos.contentType, photos.syncType)
    }

    override fun onFloatingButtonClick(type: PhotosVo.FloatingBottomButtonType?) {
        // Backup-all starts a sync. Delete-all fetches MediaItemVos for every loaded item before
        // deleting from the device. A null type does nothing.
        if (type == PhotosVo.FloatingBottomButtonType.BACKUP_ALL) {
            syncManager.startSync(true)
            return
        }
        if (type == PhotosVo.FloatingBottomButtonType.DELETE_ALL_FROM_DEVICE) {
            presenter.fetchMediaItems(items) { mediaItemVos -> deleteFromDevice(mediaItemVos) }
        }
    }

    override fun onUrisShared(uris: List<Uri>) {
        super.onUrisShared(uris)
        if (uris.isNotEmpty()) {
            // Only a non-empty URI list reaches the presenter, after super has handled it.
            presenter.handleSharedUris(items, uris)
        }
    }

    override fun disableFastScrollTouch(position: Int) {
        binding.fastscroll.setAllowTouches(false)
    }

    /**
     * Stores the new filter, then empties the list. While preparation runs and no reload is
     * forced, cached items load from the start; otherwise a full load is used. The option bar is
     * rebuilt because its contents depend on the sync type.
     */
    override fun onSyncTypeChanged(syncType: Int, disabledMediaFolders: List<String>, forceReload: Boolean) {
        val photos = binding.photos!!
        photos.setSyncType(syncType)
        photos.setDisabledMediaFolders(disabledMediaFolders)
        items.clear()
        val preparationInProgress = photos.isPreparationInProgress
        if (!forceReload && preparationInProgress) {
            presenter.loadCachedItems(
                items, getLastImageDate(), photos.contentType, false, photos.syncType, hasGalleryPermission(), pageSize
            )
        } else {
            presenter.loadItems(photos.contentType, pageSize, photos.syncType, hasGalleryPermission(), items)
        }
        optionBar().setOptions(buildOptionItems())
        presenter.updateBanners(photos)
    }

    override fun getColumnCount(): Int {
        return 4
    }

    override fun setProcessing(isProcessing: Boolean) {
        binding.photos?.setProcessing(isProcessing)
    }

    override fun onErrorCode(errorCode: String) {
        handleErrorCode(errorCode)
    }

    override fun onItemsDeleted(deletedItems: List<BaseFileItemVo>, fromDevice: Boolean) {
        val photos = binding.photos!!
        // The presenter removes the deleted items from `items` using the current filters before
        // super's handling.
        presenter.removeDeletedItems(deletedItems, items, photos.contentType, photos.syncType)
        super.onItemsDeleted(deletedItems, fromDevice)
    }
}


// Adapts a plain function to a LiveData observer; equality follows the wrapped function.
private class ObserverFunctionWrapper<T>(
    private val function: (T) -> Unit
) : Observer<T>, HasFunctionDelegate {

    /**
     * Exposes the wrapped function so that equals and hashCode can compare wrappers by it.
     */
    override val functionDelegate: Function<*> get() = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two wrappers around the same function instance are equal. Collections that compare observers
     * with equals therefore treat a new wrapper as the one already registered. Any other kind of
     * object is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is HasFunctionDelegate) {
            false
        } else {
            functionDelegate == other.functionDelegate
        }
    }

    override fun hashCode() = functionDelegate.hashCode()
}

/**
 * Lets a fragment method serve where a (Throwable) -> Unit is expected, forwarding each error to
 * showError.
 */
private class ErrorHandlerFunction(
    private val fragment: PhotosFragment
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        fragment.showError(error)
    }
}

/**
 * Resolves CardViewModel from the Koin container of the given component on every invoke, with an
 * optional qualifier and parameters. Whether the same instance comes back depends on how the type
 * is declared in its module.
 */
class KoinResolveSession(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CardViewModel {

    override fun invoke(): CardViewModel {
        return callbacks.getKoin().get(CardViewModel::class, qualifier, parameters)
    }
}

/**
 * Same pattern as KoinResolveSession, resolving EventSource on each invoke.
 */
class KoinResolveStorage(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> EventSource {

    override fun invoke(): EventSource {
        return callbacks.getKoin().get(EventSource::class, qualifier, parameters)
    }
}

/**
 * Same pattern, resolving LocaleManager on each invoke.
 */
class KoinResolveMediaService(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> LocaleManager {

    override fun invoke(): LocaleManager {
        return callbacks.getKoin().get(LocaleManager::class, qualifier, parameters)
    }
}

/**
 * Same pattern, resolving SyncManager on each invoke.
 */
class KoinResolveSyncService(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> SyncManager {

    override fun invoke(): SyncManager {
        return callbacks.getKoin().get(SyncManager::class, qualifier, parameters)
    }
}
