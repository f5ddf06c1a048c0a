/*
 * Shows one album's photos and videos as a paged four-column grid, with multi-select actions, an
 * album popup menu and a sync progress card. onViewCreated turns the fragment arguments into an
 * AlbumItemsVo stored on the binding, then asks the presenter for the sort type; setSortType
 * builds the adapter and sends the first request, and updateAdapter appends each page to listAll
 * while advancing nextPage. The album status, kept both in the arguments and in that AlbumItemsVo,
 * picks the menus, bottom-bar options, preview mode and where the screen goes after an action.
 * Event bus subscribers refresh or trim the list when other screens change the album.
 */
package tr.com.sysabex.ui.main.album.photo

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.bus.FileUploadedEvent
import tr.com.sysabex.data.bus.RenameAlbumEvent
import tr.com.sysabex.data.bus.UpdateAlbumEvent
import tr.com.sysabex.data.bus.UpdateAlbumsEvent
import tr.com.sysabex.data.bus.UpdateFaceImageAlbumsEvent
import tr.com.sysabex.data.bus.UpdateHiddenBinEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.bus.preview.PreviewItemDeletedEvent
import tr.com.sysabex.data.bus.preview.PreviewItemRemovedEvent
import tr.com.sysabex.data.ui.AlbumItemsVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.cache.PreviewCacheMvpView
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.cards.CardsManager
import tr.com.sysabex.ui.common.BaseBackPressHandlingActivity
import tr.com.sysabex.ui.hidden.HiddenBinFragment
import unnamed.AlbumChangeListener
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.common.BaseSelectableItemsFragment
import tr.com.sysabex.ui.main.common.SortTypePopupMenu
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.main.info.album.AlbumInfoActivity
import tr.com.sysabex.ui.main.recognition.RecognitionActivity
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.annotations.AlbumStatusDef
import tr.com.sysabex.util.network.NetworkUtils
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer
import tr.com.sysabex.ui.main.photos.grid.PhotoGridAdapter
import com.meltemex.cropysdk.R as CropyR
import java.util.Date

/**
 * Besides the album view, this class implements the preview cache view and the refresh, sort,
 * visible screen, app-bar offset and card callbacks, so the presenters and several widgets all
 * report back into this one object.
 */
@Suppress("MagicNumber")
class PhotoAlbumFragment : BaseSelectableItemsFragment<MediaItemVo>(), PhotoAlbumMvpView,
        PreviewCacheMvpView,
        SwipeRefreshLayout.OnRefreshListener, SortTypePopupMenu.SortPopupListener, VisibleScreenListener,
        AppBarLayout.OnOffsetChangedListener, CardListener {

    /**
     * Page index for the next request. At 0 the request is a fresh load that shows the refresh
     * spinner. It rises by one for each page that reports more data, and -1 means the last page
     * has arrived, which stops onLoadMore. Example: pages 0 and 1 both report more data, so
     * nextPage is 2.
     */
    private var nextPage: Int = 0
    /**
     * onCreateView inflates this only once, so it and the AlbumItemsVo stored on it outlive a
     * recreated view, and onViewCreated uses that to skip setup.
     */
    internal lateinit var binding: PhotoAlbumFragmentBinding
    @InjectPresenter
    lateinit var presenter: PhotoAlbumPresenter
    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    private var itemDecoratorGridPhoto: ItemDecoratorGrid? = null
    private var photoLoadedGridAdapter: PhotoGridAdapter? = null
    private var marginGrid: Int = 0
    /**
     * Pixel spacing between grid cells, read in initAdapter; showGrid also subtracts it from the
     * left padding.
     */
    private var spainGrid: Int = 0
    /**
     * Last value reported by updateAdapter; showPreviewScreen passes it to the preview screen
     * along with nextPage.
     */
    private var hasNextPage: Boolean = true

    /**
     * Set only when the host context implements AlbumChangeListener; otherwise it stays null and
     * the current-album call in onViewCreated is skipped.
     */
    private var albumChangeListener: AlbumChangeListener? = null

    /**
     * onUploadProgressUpdate casts the card stored under the SYNC_AND_UPLOAD key to SyncCardVo, so
     * the sync card added from this list has to be of that type.
     */
    private val initialCards = mutableListOf<CardVo>(SyncCardVo())

    private val cardsManager: CardsManager by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AlbumChangeListener) {
            albumChangeListener = context
        }
    }

    /**
     * The album selection menu is added on top of the base menu only for albums that are neither
     * hidden (11) nor in the trash (12).
     */
    override fun onCreateActionModeMenu(mode: ActionMode, menu: Menu) {
        super.onCreateActionModeMenu(mode, menu)

        // status 11: hidden album, 12: album in trash
        if (binding.albumItemsVo!!.status != 11 &&
                binding.albumItemsVo!!.status != 12) {
            mode.menuInflater.inflate(R.menu.menu_album_selection, menu)
        }
    }

    /**
     * Only for status 10, the create-story item is hidden when every selected item is a video.
     * all{} is true on an empty selection, so with nothing selected the item is hidden too.
     * Example: two videos hides it, while one photo and one video shows it.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        if (binding.albumItemsVo!!.status == 10) {
            val allVideos = selectableAdapter!!.selectedItems.all { FileUtils.isVideo(it.contentType) }

            menu.findItem(R.id.menu_action_create_story).isVisible = !allVideos
        }

        return super.onPrepareActionMode(mode, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reusing the binding keeps the loaded list and album state when the fragment comes back
        // from the back stack.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_album, container, false)
        }
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Returning early when the album is already set means the click subscriptions, the cards and
     * the first request are set up only once for each binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding.albumItemsVo != null) {
            return
        }
        val arguments = arguments
        // The arguments must exist and must carry a uuid; every getInstance overload sets both,
        // and the uuid is unwrapped with !! below.
        val uuid = arguments!!.getString(ARG_UUID)
        val name = arguments.getString(ARG_ALBUM_NAME)
        val status = arguments.getInt(ARG_STATUS)
        val isReadOnly = arguments.getBoolean(ARG_READ_ONLY)
        val isRecognition = arguments.getBoolean(ARG_IS_RECOGNITION)

        albumChangeListener?.setCurrentAlbum(uuid!!, isReadOnly)

        val albumItems = AlbumItemsVo()
        albumItems.uuid = uuid
        albumItems.folderName = name
        albumItems.isReadOnly = isReadOnly
        albumItems.status = status
        albumItems.isRecognition = isRecognition
        albumItems.isAlbumSaved = arguments.getBoolean(ARG_IS_ALBUM_SAVED)
        // Most methods below read binding.albumItemsVo with !!, so menus, events and callbacks
        // rely on this assignment having run first.
        binding.albumItemsVo = albumItems

        cardsManager.initialize(binding.rvCards, this)
        cardsManager.addCards(initialCards)

        binding.srlAlbum.setOnRefreshListener(this)

        val activity = requireActivity()

        registerDisposable(RxView.clicks(binding.includeToolbar.ivToolbarBack)
                .subscribe { activity.onBackPressed() })

        registerDisposable(RxView.clicks(binding.includeToolbar.ivSearch)
                .subscribe(PhotoAlbumSearchConsumer(activity)))

        // The overflow icon opens the status-dependent popup built in showPopupMenu.
        registerDisposable(RxView.clicks(binding.includeToolbar.ivMore).subscribe { showPopupMenu(binding.includeToolbar.ivMore) })

        // The grid is not built here. setSortType, the view callback that carries the stored sort
        // type, creates the adapter and sends the first page request.
        presenter.getSortType()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        // Bus events can arrive before onCreateView has run; without the binding there is no card
        // strip to update.
        if (!this::binding.isInitialized) {
            return
        }
        // The card shows only a manual upload still in progress that is not going to a shared
        // folder. Example: isFinished=false and isAutoSync=true gives false, so the card is hidden
        // and not updated.
        val progressInfoVisible: Boolean = !progressInfo.isFinished && !progressInfo.isAutoSync && !progressInfo.isUploadToSharedFolder
        if (progressInfoVisible) {
            (cardsManager.getCard("SYNC_AND_UPLOAD") as SyncCardVo).
                    update(progressInfo, NetworkUtils.connectionType(requireContext()))
        }

        cardsManager.setCardVisibility("SYNC_AND_UPLOAD", progressInfoVisible)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileUploaded(fileUploadedEvent: FileUploadedEvent) {
        // Once every photo of the album is uploaded, any open selection is closed and the list
        // reloads from page 0.
        if (fileUploadedEvent.isAllAlbumPhotosUploaded) {
            finishActionMode()
            onRefresh()
        }
    }

    override fun allowLongClick(): Boolean {
        // Long press starts selection only when the base class allows it and the album is saved.
        return super.allowLongClick() && binding.albumItemsVo!!.isAlbumSaved
    }

    override fun onResume() {
        super.onResume()
        // The offset listener is attached only while resumed and removed in onPause, so
        // onOffsetChanged never runs on a paused screen.
        binding.ablPhoto.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.ablPhoto.removeOnOffsetChangedListener(this)
    }

    override fun showPopupMenu(view: View) {
        val popupMenu = PopupMenu(requireContext(), view)
        val inflater = popupMenu.menuInflater
        // Hidden (11) and trashed (12) albums get their own menus; every other status gets the
        // normal photo album menu.
        when(binding.albumItemsVo!!.status) {
            11 -> inflater.inflate(R.menu.menu_hidden_photos_album, popupMenu.menu)
            12 -> inflater.inflate(R.menu.menu_trash_photos_album, popupMenu.menu)
            else -> inflater.inflate(R.menu.menu_photo_album, popupMenu.menu)
        }
        popupMenu.show()

        // Popup clicks go through onOptionsItemSelected, so toolbar and popup share one handler;
        // the listener always reports the click as consumed.
        popupMenu.setOnMenuItemClickListener {
            onOptionsItemSelected(it)
            true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val album = binding.albumItemsVo!!
        val uuid = album.uuid

        when (item.itemId) {
            R.id.menu_action_album_details -> {
                startActivity(AlbumInfoActivity.newIntent(requireContext(), uuid))
                return true
            }
            // These six album-level actions wrap the album as a single BaseFileItemVo with content
            // type "album/photo", so the shared action flow treats the album itself as the target.
            R.id.menu_action_remove_album, R.id.menu_action_hide_album, R.id.menu_action_trash_album, R.id.menu_action_delete_album,
                R.id.menu_action_restore_album, R.id.menu_action_unhide_albums -> {
                // A read-only album blocks all six actions, restore and unhide included, with the
                // same cannot-delete error.
                if (album.isReadOnly) {
                    DialogManager.instance.showErrorDialog(requireActivity(),
                            R.string.error, R.string.you_cannot_delete_album, null)
                } else {
                    onActionClicked(listOf(BaseFileItemVo().apply {
                        this.uuid = uuid
                        this.contentType = "album/photo"
                    }), item.itemId)
                }
                return true
            }
            R.id.menu_action_download_album -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Download"))
                // The storage permission is requested first. The transformer reports the
                // permission result to analytics, the filter drops a denial so nothing is
                // downloaded, and a grant is mapped to the album item passed to downloadAlbums.
                registerDisposable(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .compose(AppPermissionObsalioEventTransformer(analytics, rxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        .filter { granted -> granted }
                        .map { album }
                        .map { albumItemsVo ->
                            BaseFileItemVo().apply {
                                this.uuid = albumItemsVo.uuid
                                this.contentType = "album/photo"
                            }
                        }
                        .subscribe { baseFileItemVo -> actionsPresenter.downloadAlbums(listOf(baseFileItemVo)) })
                return true
            }
            R.id.menu_action_share_album -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Share"))
                // listOfNotNull turns a null uuid into an empty list instead of a list holding
                // null.
                actionsPresenter.shareAlbumByIdViaPublicLink(listOfNotNull(uuid))
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Removes the unhidden items from listAll and drops headers left without items before the
     * redraw. The sticky event lets the hidden bin reload even if it registers later. The screen
     * then returns to the hidden bin.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        super.onFilesUnhidden(listUUID)
        listAll.removeAll { item -> listUUID.contains(item.uuid) }
        removeEmptyHeaders()
        selectableAdapter?.notifyDataSetChanged()
        EventBus.getDefault().postSticky(UpdateHiddenBinEvent())
        binding.albumItemsVo!!.isShowEmpty = listAll.isEmpty()
        finishActionMode()
        backToHiddenBin()
    }

    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        super.onAlbumsUnhidden(listItems)
        EventBus.getDefault().postSticky(UpdateHiddenBinEvent())
        backToHiddenBin()
    }

    private fun backToHiddenBin() {
        // Flag 0 pops every entry above the one named after HiddenBinFragment and leaves that
        // entry on the stack.
        parentFragmentManager.popBackStack(HiddenBinFragment::class.java.name, POP_BACK_STACK_EXCLUSIVE)
    }

    private fun backToTrashBin() {
        requireActivity().onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRenameAlbumEvent(renameAlbumEvent: RenameAlbumEvent) {
        // Only a rename of the album shown here changes the title.
        if (binding.albumItemsVo!!.uuid == renameAlbumEvent.uuid) {
            binding.albumItemsVo!!.folderName = renameAlbumEvent.name
        }
    }

    override fun onOptionItemClick(optionItemVo: OptionItemVo) {
        // The bottom-bar remove-from-album option goes through the same confirmation dialog as the
        // action mode item.
        if (optionItemVo.type == R.id.menu_action_remove_from_album) {
            showRemoveFromAlbumConfirmDialog()
        } else {
            super.onOptionItemClick(optionItemVo)
        }
    }

    override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem): Boolean {
        when(menuItem.itemId) {
            R.id.menu_action_create_story -> {
                // Only photos count toward a story, so videos are dropped silently. Example: 18
                // photos and 5 videos sends 18, while 25 photos shows the at-most message and
                // sends nothing.
                val selectedItems = selectableAdapter!!.selectedItems
                        .map { it as MediaItemVo }
                        .filter { it.isPhoto }

                if (selectedItems.size <= 20) {
                    // A dialog is shown while the photos upload; the presenter answers through
                    // onFilesReadyForCreateStory.
                    showCancelableDialog(true)
                    presenter.uploadFilesForCreateStory(selectedItems)
                    finishActionMode()
                } else {
                    snackBarManager.showCriticalMessage(binding.root, R.string.choose_photos_at_most)
                }
                return true
            }
            R.id.menu_action_remove_from_album -> {
                showRemoveFromAlbumConfirmDialog()
                return true
            }
        }

        // When opened with the TBMatik flag, trashing is also logged to Firebase; the trash itself
        // is still done by super below.
        if (menuItem.itemId == R.id.menu_action_trash && arguments != null && arguments!!.getBoolean(ARG_IS_TBMATIK)) {
            analytics.firebaseAnalytics.logEvent("Functions", "TBMatik", "Photo Delete")
        }

        return super.onActionItemClicked(mode, menuItem)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 444: request code of the preview screen
        if (resultCode == Activity.RESULT_OK) {
            // The hidden and trash checks come first, so a result from preview in those albums
            // leaves the album instead of reloading it.
            if (requestCode == 444 && binding.albumItemsVo!=null && binding.albumItemsVo!!.status == 11) {
                backToHiddenBin()
            } else if (requestCode == 444 && binding.albumItemsVo!=null && binding.albumItemsVo!!.status == 12) {
                backToTrashBin()
            } else if (requestCode == 444 || requestCode == 5) {
                onRefresh()
                EventBus.getDefault().postSticky(UpdateFaceImageAlbumsEvent(null))
            }
        }
    }

    private fun sendRequest() {
        // The spinner shows only for page 0. Endless scrolling stays off while page 0 loads, and
        // updateAdapter switches it back on when more pages exist.
        binding.srlAlbum.isRefreshing = nextPage == 0
        binding.rvAlbum.setEndlessScrollEnable(nextPage != 0)
        val album = binding.albumItemsVo!!
        val sortType = album.sortType
        val uuid = album.uuid
        // pageSize comes from the base class; setSortType calls calculatePageSize before the first
        // request reaches here.
        presenter.getPhoto(uuid!!, nextPage, pageSize, sortType, album.isAlbumSaved, album.status)
    }

    private fun initAdapter() {
        spainGrid = resources.getDimensionPixelOffset(R.dimen.spain_grid_photo)
        marginGrid = resources.getDimensionPixelOffset(R.dimen.margin_grid_photo)
        // The decorator and the adapter are both given listAll, the list that updateAdapter and
        // the removal handlers change.
        itemDecoratorGridPhoto = ItemDecoratorGrid(listAll, spainGrid)
        photoLoadedGridAdapter = PhotoGridAdapter(requireContext(), listAll, this, false, 1)
        showGrid()
        initSelectableAdapter()
    }

    private fun showGrid() {
        // The left padding is the margin minus one cell spacing and the right padding is the full
        // margin. Example: margin 16 px and spacing 4 px give 12 px left and 16 px right.
        binding.rvAlbum.setPadding(marginGrid - spainGrid, 0, marginGrid, 0)
        binding.rvAlbum.addItemDecoration(itemDecoratorGridPhoto!!)
        binding.rvAlbum.adapter = photoLoadedGridAdapter
        binding.rvAlbum.layoutManager = layoutManager
    }

    /**
     * This getter builds a new GridLayoutManager on every read, with span sizes from
     * GridSpanSizeLookup over listAll across four columns.
     */
    private val layoutManager: GridLayoutManager
        get() = GridLayoutManager(context, COLUMNS_COUNT).apply {
            spanSizeLookup = GridSpanSizeLookup(listAll, COLUMNS_COUNT)
        }

    override fun onRefresh() {
        // Resets paging to page 0 and clears the literal and date fields kept by the base class
        // before the request.
        nextPage = 0
        literal = ""
        date = Date()
        sendRequest()
    }

    override fun onItemClick(item: MediaItemVo): Boolean {
        // Returns false while an action mode is open. Otherwise it caches the whole list and the
        // clicked item through previewCachePresenter, so the preview can work from the loaded
        // items.
        if (actionMode != null) {
            return false
        }
        previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(listAll, item)
        return true
    }

    override val actionsPresenter: PhotoAlbumPresenter get() {
        return presenter
    }

    override val optionItems: List<OptionItemVo> get() {
        val items = mutableListOf<OptionItemVo>()

        // The status is read from the arguments, not from the binding. Hidden albums get unhide
        // and delete, trashed albums get restore and permanent delete, and every other status gets
        // five actions. Example: status 12 yields restore and delete-files.
        when (arguments!!.getInt(ARG_STATUS)) {
            11 -> {
                items.add(OptionItemVo(R.string.unhide, R.drawable.unhide_option_bar, R.color.icon_bottom_bar_red, R.id.menu_action_unhide_files))
                items.add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_trash))
            }
            12 -> {
                items.add(OptionItemVo(R.string.restore, R.drawable.ic_restore, R.color.icon_bottom_bar_red, R.id.menu_action_restore_files))
                items.add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_delete_files))
            }
            else -> {
                items.add(OptionItemVo(R.string.share, R.drawable.share, R.color.icon_bottom_bar, R.id.menu_action_share))
                items.add(OptionItemVo(R.string.download, R.drawable.download, R.color.icon_bottom_bar, R.id.menu_action_download))
                items.add(OptionItemVo(R.string.add_to_album, R.drawable.ic_add_to_album, R.color.icon_bottom_bar, R.id.menu_action_add_to_album))
                items.add(OptionItemVo(R.string.hide, R.drawable.ic_hide_bottom_menu, R.color.icon_bottom_bar_red, R.id.menu_action_hide_files))
                items.add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_trash))
            }
        }

        return items
    }

    override val recyclerView: RecyclerView get() {
        return binding.rvAlbum
    }

    override val swipeRefreshLayout: SwipeRefreshLayout? get() {
        return binding.srlAlbum
    }

    override fun updateAdapter(items: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        super.updateAdapter(items, clearItems, hasNextPage)
        this.hasNextPage = hasNextPage

        // A cleared page also resets the header state (literal, month -1) so headers are rebuilt
        // from scratch.
        if (clearItems) {
            literal = ""
            month = -1
            listAll.clear()
        }
        binding.rvAlbum.setEndlessScrollEnable(hasNextPage)
        val album = binding.albumItemsVo
        // The empty state is shown only when both the kept list and the new page are empty, and it
        // is checked before headers are added.
        album!!.isShowEmpty = listAll.isEmpty() && items.isEmpty()
        addHeaders(items, binding.albumItemsVo!!.sortType)

        // Example: page 0 with more data moves nextPage to 1. A last page sets -1 and appends a
        // FooterVo, so the footer always ends the list.
        if (hasNextPage) {
            nextPage++
        } else {
            nextPage = -1
            listAll.add(FooterVo())
        }
    }

    override fun onLoadMore() {
        // -1 is the end-of-data marker set in updateAdapter.
        if (nextPage == -1) {
            return
        }
        sendRequest()
    }

    /**
     * Stores the sort choice, applies it to the album and restarts from page 0. Any id outside the
     * five listed ones is logged as "smallest".
     */
    override fun selectItemSort(sortItem: Int) {
        presenter.saveSortType(sortItem)
        binding.albumItemsVo!!.sortType = sortItem
        nextPage = 0
        sendRequest()

        val sortVal = when(sortItem) {
            R.id.menu_sort_type_newest -> "newest"
            R.id.menu_sort_type_oldest -> "oldest"
            R.id.menu_sort_type_name_a_z -> "A-Z"
            R.id.menu_sort_type_name_z_a -> "Z-A"
            R.id.menu_sort_type_largest -> "largest"
            else -> "smallest"
        }

        analytics.firebaseAnalytics.logEvent("Functions", "Sort", sortVal)
    }

    /**
     * Also reached from deleteItems with showToast false. A hidden album always returns to the
     * hidden bin; otherwise the screen leaves only when the trashed ids include this album's own
     * uuid.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        super.trashActionFinished(fileIds, showToast)
        enableReturnToMainScreenOnBackPress()

        EventBus.getDefault().postSticky(UpdateFaceImageAlbumsEvent(fileIds))
        if (binding.albumItemsVo!!.status == 11) {
            EventBus.getDefault().postSticky(UpdateHiddenBinEvent())
            backToHiddenBin()
        } else if (fileIds.contains(binding.albumItemsVo!!.uuid)) {
            EventBus.getDefault().postSticky(UpdateAlbumsEvent())
            requireActivity().onBackPressed()
        }
    }

    override fun onFilesRestored(listUUID: List<String>) {
        super.onFilesRestored(listUUID)
        // Restores post a non-sticky trash bin update, unlike the sticky events used elsewhere,
        // then finish the host activity with code 6.
        EventBus.getDefault().post(UpdateTrashBinEvent())
        exitWithResult(6)
    }

    /**
     * Finishes the host activity with RESULT_OK and passes the given code under
     * EXTRA_RESULT_ACTION.
     */
    private fun exitWithResult(actionRestore: Int) {
        requireActivity().setResult(Activity.RESULT_OK,
                Intent().putExtra("EXTRA_RESULT_ACTION", actionRestore))
        requireActivity().finish()
    }

    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        super.onAlbumsRestored(albumItems)
        EventBus.getDefault().post(UpdateTrashBinEvent())
        exitWithResult(44)
    }

    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        super.deleteFilesFinished(fileIds, showToast)
        enableReturnToMainScreenOnBackPress()

        EventBus.getDefault().post(UpdateTrashBinEvent())
        // With showToast the activity finishes with result code 5; without it, it finishes without
        // a result set here.
        if (showToast) {
            exitWithResult(5)
        } else {
            requireActivity().finish()
        }
    }

    /**
     * The snackbar's action sends the user to the hidden bin; its trailing callback goes back when
     * given false. super runs after the snackbar is shown.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        enableReturnToMainScreenOnBackPress()

        EventBus.getDefault().postSticky(UpdateFaceImageAlbumsEvent(fileIds))
        if (fileIds.contains(binding.albumItemsVo!!.uuid)) {
            EventBus.getDefault().postSticky(UpdateAlbumsEvent())
        }

        val hidden = { context: Context ->
            redirectToMainScreen("hidden_bin", context)

            true
        }
        snackBarManager.showActionMessage(view, R.string.dialog_success_hide_album,
                R.string.dialog_hidden_photos, 0, hidden) {
            if (!it) {
                requireActivity().onBackPressed()
            }
        }
        super.hideAlbumActionFinished(fileIds)
    }

    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        super.onPhotosRemovedFromAlbum(list)
        enableReturnToMainScreenOnBackPress()
        snackBarManager.showNonCriticalMessage(view, R.string.toast_success_remove_items)
        val albumItemsVo = binding.albumItemsVo!!
        // When only non-data rows such as headers or the footer remain, they are cleared so the
        // empty state can show.
        if (listAll.filter { it.isDataItem }.isEmpty()) {
            listAll.clear()
        }
        EventBus.getDefault().postSticky(UpdateFaceImageAlbumsEvent(list))

        albumItemsVo.isShowEmpty = listAll.isEmpty()
        showPreloadDialog(false)
        // A recognition album that becomes empty is closed, but only while the fragment still has
        // an activity.
        if (albumItemsVo.isRecognition && listAll.isEmpty() && activity != null) {
            activity!!.onBackPressed()
        }
    }

    override fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>) {
        // An empty list, or a host that is neither MainActivity nor RecognitionActivity, opens
        // nothing.
        if (mediaItems.isNotEmpty()) {
            val activity = requireActivity()
            when(activity) {
                is MainActivity -> activity.showCreateStoryScreen(mediaItems)
                is RecognitionActivity -> activity.openCreateStory(mediaItems)
            }
        }
    }

    /**
     * Order matters: the sort type must be on the album before initAdapter and sendRequest read
     * it, and calculatePageSize must run before sendRequest uses pageSize.
     */
    override fun setSortType(photoSort: Int) {
        SortTypePopupMenu(binding.includeSortView.tvSort, this, true).setCheckedItem(photoSort)
        binding.albumItemsVo!!.sortType = photoSort
        initAdapter()
        calculatePageSize()
        sendRequest()
    }

    override val baseSelectableVo: BaseSelectableVo get() {
        return binding.albumItemsVo!!
    }

    /**
     * Hidden and trashed albums open the preview in their own modes. The paging state is passed
     * along, and the result comes back under request code 444 to onActivityResult.
     */
    override fun showPreviewScreen(selectedItem: BaseSelectableItemVo) {
        val album = binding.albumItemsVo
        var previewActionType: Int = R.id.action_preview_album
        if(album!!.status == 11){
            previewActionType = R.id.action_preview_hidden_album
        } else if(album.status == 12){
            previewActionType = R.id.action_preview_trash_album
        }
        startActivityForResult(PreviewActivity.newIntent(requireContext(), previewActionType, album.uuid,
                0, album.sortType, selectedItem, nextPage, pageSize, hasNextPage), 444)
    }

    private fun showRemoveFromAlbumConfirmDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.file_will_be_removed_from_album)

        // The selected ids are copied when the dialog is built, and the OK button sends exactly
        // this list.
        val listIds = selectableAdapter!!.selectedItems.map { it.uuid }.toMutableList()

        builder.setPositiveButton(CropyR.string.ok
        ) { di, _ ->
            di.dismiss()
            actionsPresenter.removeFromAlbum(binding.albumItemsVo!!.uuid!!, listIds)
        }
        builder.setNegativeButton(CropyR.string.cancel, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            onActionFinished()
        })
        // Every way of closing the dialog, OK included, reaches onActionFinished through this
        // dismiss listener.
        builder.setOnDismissListener {
            onActionFinished()
        }
        builder.show()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0). While an
        // action mode is open, the enabled state is left as it is.
        if (actionMode == null) {
            binding.srlAlbum.isEnabled = verticalOffset == 0
        }
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread instead of running it inside the poster's
     * call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onPreviewItemRemoved(event: PreviewItemRemovedEvent) {
        deleteItems(event.ids)
    }

    private fun deleteItems(ids: MutableList<String>) {
        // Reuses the trash completion without a toast, so a preview deletion updates this list the
        // same way.
        trashActionFinished(ids, false)
        binding.albumItemsVo!!.isShowEmpty = listAll.isEmpty()
        // Going back is posted to run on a later main-loop pass, and it is skipped once the state
        // is saved, when fragment back-stack changes are not allowed.
        if (listAll.isEmpty() && !isStateSaved) {
            Handler().post {kotlin.run {
                requireActivity().onBackPressed()
            }}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onPreviewItemDeleted(event: PreviewItemDeletedEvent) {
        deleteItems(event.ids)
    }

    @SuppressLint("MissingSuperCall")
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) { }

    override fun onCardDismiss(cardVo: CardVo) { }

    override fun onCardActionClick(cardVo: CardVo, cardAction: Int) {
        // Only card action 2 is handled here, by stopping the sync; every other action is ignored.
        if (cardAction == 2) {
            presenter.stopSync()
        }
    }

    override fun hideFileActionFinished(fileIds: List<String>) {
        super.hideFileActionFinished(fileIds)
        enableReturnToMainScreenOnBackPress()
        // The message is pluralised by the number of hidden files; its action leads to the hidden
        // bin.
        val messageId = resources.getQuantityString(R.plurals.dialog_success_hide_files, fileIds.size)
        val hidden = { context: Context ->
            redirectToMainScreen("hidden_bin", context)
            true
        }
        snackBarManager.showActionMessage(view, messageId, R.string.dialog_hidden_photos, 0, hidden)
    }

    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        enableReturnToMainScreenOnBackPress()
        super.deleteAlbumsActionFinished(albumIds)
        // Leaves with result code 43 after the base class handles the album deletion.
        exitWithResult(43)
    }

    private fun enableReturnToMainScreenOnBackPress() {
        (activity as? BaseBackPressHandlingActivity)?.shouldReturnToMainScreenOnBackPress = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateAlbumEvent(event: UpdateAlbumEvent) {
        // The sticky event is removed on delivery so later registrations do not receive it again
        // and reload twice.
        EventBus.getDefault().removeStickyEvent(event)
        onRefresh()
    }

    override fun getDisplayingScreen(): Int {
        return 6
    }

    companion object {
        /**
         * Argument keys written by getInstance and read in onViewCreated, in optionItems and by
         * the TBMatik check.
         */
        private const val ARG_UUID = "ARG_UUID"
        private const val ARG_ALBUM_NAME = "ARG_ALBUM_NAME"
        private const val ARG_READ_ONLY = "ARG_READ_ONLY"
        private const val ARG_STATUS = "ARG_STATUS"
        private const val ARG_IS_RECOGNITION = "ARG_IS_RECOGNITION"
        private const val ARG_IS_TBMATIK = "ARG_IS_TBMATIK"
        private const val ARG_IS_ALBUM_SAVED = "ARG_IS_ALBUM_SAVED"
        private const val COLUMNS_COUNT = 4
        private const val POP_BACK_STACK_EXCLUSIVE = 0

        /**
         * Defaults isTbMatik to false; status defaults to 10.
         */
        fun getInstance(uuid: String, name: String, readOnly: Boolean, isRecognition: Boolean,
                        @AlbumStatusDef status: Int = 10): Fragment {
            return getInstance(uuid, name, readOnly, isRecognition, false, status)
        }

        /**
         * Always marks the album as saved, which long-press selection requires.
         */
        fun getInstance(uuid: String, name: String, readOnly: Boolean, isRecognition: Boolean,
                        isTbMatik: Boolean, @AlbumStatusDef status: Int = 10): Fragment {
            return getInstance(uuid, name, readOnly, true, isRecognition, isTbMatik, status)
        }

        fun getInstance(uuid: String, name: String, readOnly: Boolean, isAlbumSaved: Boolean, isRecognition: Boolean,
                        isTbMatik: Boolean, @AlbumStatusDef status: Int = 10): Fragment {
            val fragment = PhotoAlbumFragment()
            val bundle = Bundle(6)
            bundle.putString(ARG_UUID, uuid)
            bundle.putString(ARG_ALBUM_NAME, name)
            bundle.putBoolean(ARG_READ_ONLY, readOnly)
            bundle.putBoolean(ARG_IS_ALBUM_SAVED, isAlbumSaved)
            bundle.putBoolean(ARG_IS_RECOGNITION, isRecognition)
            bundle.putBoolean(ARG_IS_TBMATIK, isTbMatik)
            bundle.putInt(ARG_STATUS, status)
            // All album settings travel in the arguments, so they are rebuilt from the same values
            // if the fragment is recreated.
            fragment.arguments = bundle
            return fragment
        }
    }
}
