/*
 * Shows the user's favourite files in a paged, sortable grid or list, loading pages through
 * FavouritePresenter and handing results to the inherited list machinery. A page counter is zeroed
 * by resetAndLoad, advanced by onItemsLoaded and set to -1 once no more items exist, which then
 * stops loadNextPage. Clicks are routed by content type to preview, playback, album navigation, or
 * a download confirmation that ends by opening the file in an external viewer. Event bus
 * subscriptions for favourite changes, uploads, preview deletions and upload progress keep the
 * list and the sync card current. The binding is inflated once and reused, and its vo also marks
 * that view setup has already run.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.util.network.NetworkUtils
import android.app.Activity
import com.arellomobile.mvp.presenter.InjectPresenter
import io.reactivex.Completable
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.data.bus.ChangeFavouritesEvent
import tr.com.sysabex.data.bus.FileUploadedEvent
import tr.com.sysabex.data.bus.preview.PreviewItemDeletedEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseFileContainerTabVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FavouriteVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.akillidepo.R

/**
 * Most callbacks here go through binding!!, so they expect onCreateView to have run before the
 * base class or the bus calls them.
 */
class FavouriteFragment : BaseFileListFragment<FileItemVo>(),
    FileItemListener,
    AlbumItemListener,
    DateSelectionDialog.SyncStatusListener,
    SelectionModeListener,
    FileOperationListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        private const val TOOLBAR_VISIBILITY_KEY = "ARG_TOOLBAR_VISIBILITY"

        /**
         * The flag is stored under TOOLBAR_VISIBILITY_KEY and read in onViewCreated; with the
         * default false the toolbar is hidden.
         */
        fun newInstance(appShortcutEnabled: Boolean = false): Fragment {
            return FavouriteFragment().apply {
                arguments = Bundle(1).apply {
                    putBoolean(TOOLBAR_VISIBILITY_KEY, appShortcutEnabled)
                }
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: FavouritePresenter

    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    /**
     * Lazy, so resources and adapterItems are touched only on first use; the single instance lets
     * setupRecyclerView remove it before adding it again.
     */
    private val itemDecoration: GridItemDecoration by lazy {
        createItemDecoration()
    }

    private fun createItemDecoration(): GridItemDecoration {
         return GridItemDecoration(
            adapterItems,
            resources.getDimensionPixelOffset(R.dimen.global_material_divider_0_5dp)
        )
    }

    /**
     * Index of the next page to request: 0 starts over, and -1 means the last page has arrived and
     * loadNextPage does nothing.
     */
    private var page = 0

    /**
     * Kept across view recreation; onCreateView inflates only while this is null.
     */
    private var binding: DashboardFragmentFavouritesBinding? = null

    /**
     * Last hasMore value from onItemsLoaded, passed on to the preview screen so it knows whether
     * more pages exist.
     */
    private var hasMoreItems = true

    /**
     * Set in onAttach only when the activity implements MusicPlayerCallbacks; otherwise it stays
     * null.
     */
    private var listener: MusicPlayerCallbacks? = null

    override fun getRecyclerView(): RecyclerView {
        return binding!!.rvFiles
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding!!.srlFavorites
    }

    override fun getColumnCount(): Int {
        return 3
    }

    override fun getContainerTab(): BaseFileContainerTabVo? {
        return binding!!.vo
    }

    override fun getListVo(): BaseSelectableVo {
        return binding!!.vo!!
    }

    /**
     * Builds the three selection-mode actions; each uses a white icon on the action background,
     * and its type id identifies it when selected. The sync entry passes icon color and type
     * positionally.
     */
    override fun createOptionItems(): MutableList<OptionItemVo> {
        val result = mutableListOf<OptionItemVo>()

        val colorRes = R.color.common_white
        result.add(
            OptionItemVo(
                R.string.addToAlbum,
                R.drawable.ic_add_to_album,
                iconColor = colorRes,
                type = R.id.addToAlbum,
                backgroundColorRes = R.color.btn_action_background
            )
        )

        result.add(
            OptionItemVo(
                R.string.addToBox,
                R.drawable.ic_add_to_box,
                iconColor = colorRes,
                type = R.id.addToBox,
                backgroundColorRes = R.color.btn_action_background
            )
        )

        result.add(
            OptionItemVo(
                R.string.sync,
                R.drawable.ic_sync,
                colorRes,
                R.id.sync,
                backgroundColorRes = R.color.btn_action_background
            )
        )
        return result
    }

    /**
     * Only cards typed SELECT_CARD react; every other card click is ignored.
     */
    override fun onCardClick(cardVo: CardVo) {
        if ("SELECT_CARD" == cardVo.type) {
            startSelectionMode()
        }
    }

    private fun showDownloadConfirmDialog(vo: FileItemVo) {
        AlertDialog
            .Builder(requireContext())
            .setMessage(R.string.downloadMessage)
            .setPositiveButton(R.string.dialog_download) { dialog, id -> startDownload(vo, dialog, id) }
            .setNegativeButton(R.string.close) { dialog, id -> onDialogCancel(dialog, id) }
            .show()
    }

    /**
     * Dismisses first, asks the presenter to save the file, then shows a preload indicator for
     * this fragment that onFileDownloaded hides.
     */
    private fun startDownload(vo: FileItemVo, dialog: DialogInterface, id: Int) {
        dialog.dismiss()
        presenter.saveDownloadedFile(vo.downloadUrl, vo.name, vo.contentType)
        DialogManager.getInstance().showPreloadForTarget(
            this,
            1,
            getString(R.string.downloadMessage2)
        )
    }

    private fun onDialogCancel(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }

    /**
     * Returns false while action mode is active so the selection logic handles the tap. Otherwise
     * the first matching check wins: image or video, audio, document or office file, album, and
     * anything else falls through to the download dialog.
     */
    override fun onItemClick(item: FileItemVo): Boolean {
        if (actionMode != null) {
            return false
        }
        val type = item.contentType
        if (MediaFileUtils.isImage(type) || MediaFileUtils.isVideo(type)) {
            // The whole adapter list is passed so the preview can move between neighbouring items.
            previewCachePresenter.showPreview(adapterItems, item)
            return true
        }
        if (MediaFileUtils.isAudio(type)) {
            // Converts the item to a SongVo and plays a queue holding just that song, starting at
            // it.
            val songVo = TypeMapper.convert(item, SongVo::class.java)
            listener!!.playSongs(
                listOf(songVo),
                songVo,
                null,
                R.id.container,
                binding!!.vo!!.sortType
            )
            return true
        }
        if (MediaFileUtils.isDocument(type) || MediaFileUtils.isOfficeFile(type)) {
            showDownloadConfirmDialog(item)
            return true
        }
        if (MediaFileUtils.isAlbum(type)) {
            // If the activity does not implement SetFragmentListener, nothing opens but the click
            // is still reported as handled.
            val singleFragmentSetter = activity as? SetFragmentListener
            singleFragmentSetter?.setFragment(
                Constants.NotificationPane.getAlbumFragment(
                    item.uuid,
                    item.name,
                    item.uuid,
                    0
                ),
                true
            )

            return true
        }
        showDownloadConfirmDialog(item)
        return true
    }

    private fun resetAndLoad() {
        page = 0
        loadFiles()
    }

    private fun loadFiles() {
        val filterType = binding!!.vo!!.sortType
        presenter.loadFavourites(filterType, page, pageSize)
    }

    /**
     * page is -1 after a final page, so no further request is made.
     */
    override fun loadNextPage() {
        if (page == -1) {
            return
        }
        loadFiles()
    }

    /**
     * File and folder adapters share adapterItems, and initAdapters receives the current
     * arrangement. Removing the decoration before adding it keeps repeated calls, as from
     * onItemChanged, from stacking decorations.
     */
    private fun setupRecyclerView() {
        val context = requireContext()
        val fileAdapter = FileAdapter(adapterItems, context, this, false)
        val folderAdapter = FolderItemAdapter(adapterItems, context, this)
        val arrange = binding!!.vo!!.arrangementFiles

        initAdapters(
            2,
            0,
            0,
            fileAdapter,
            folderAdapter,
            arrange
        )
        binding!!.rvFiles.removeItemDecoration(itemDecoration)
        binding!!.rvFiles.addItemDecoration(itemDecoration)
    }

    private fun reloadList() {
        resetAndLoad()
    }

    private fun goBack(view: View) {
        requireActivity().onBackPressed()
    }

    private fun openSortDialog(view: View) {
        val sortType = binding!!.vo!!.sortType
        showSortDialog(sortType)
    }

    /**
     * Arrangement 1 switches to grid and stores 0; any other value switches to list and stores 1.
     * The new value is saved through the presenter.
     */
    private fun toggleArrangement(view: View) {
        val arrangement = binding!!.vo!!.arrangementFiles
        val newArrangement = if (arrangement == 1) {
            switchToGrid()
            0
        } else {
            switchToList()
            1
        }

        binding!!.vo!!.arrangementFiles = newArrangement
        presenter.saveArrangement(newArrangement)
    }

    private fun onActionClick(view: View) {
        startSelectionMode()
    }

    /**
     * Rebuilds an option from the current selection and puts it at index createOptionItems().size
     * - 1, which is 2 with the three options built above.
     */
    override fun onItemInserted(filesCount: Int, filterEnabled: Boolean) {
        val option = createOptionItem(adapter!!.selectedItems, true)
        optionsAdapter.updateItem(option, createOptionItems().size - 1)
        super.onItemInserted(filesCount, filterEnabled)
    }

    /**
     * Persists the choice, updates vo and reloads from page 0 before reporting a label; any id not
     * listed reports "smallest".
     */
    override fun onSortSelected(sort: Int) {
        presenter.saveSortType(sort)
        binding!!.vo!!.sortType = sort
        resetAndLoad()
        val sortTypeString = when (sort) {
            R.id.asc_size -> "largest"
            R.id.asc_alphabetic -> "A-Z"
            R.id.desc_alphabetic -> "Z-A"
            R.id.asc_date -> "newest"
            R.id.desc_date -> "oldest"
            else -> "smallest"
        }
        getHelper().getTracker().sendEvent("Functions", "Sort", sortTypeString)
    }

    /**
     * Because the binding is reused, vo survives view recreation, and returning early keeps
     * listeners, cards and the sort and arrangement loads from being set up twice. The toolbar is
     * shown only when the argument flag is true.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding!!.vo != null) {
            return
        }
        val fileVo = FavouriteVo()
        binding!!.setVo(fileVo)
        binding!!.setPresenter(presenter)
        binding!!.srlFavorites.setOnRefreshListener(this)

        presenter.loadSortType()
        presenter.loadArrangement()

        val args = requireArguments()
        val isToolbarVisible = args.getBoolean(TOOLBAR_VISIBILITY_KEY, false)
        binding!!.layoutToolbar.toolbarHome.setOnClickListener(::goBack)
        binding!!.layoutToolbar.root.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE
        binding!!.layoutSortBar.sortLayout.setOnClickListener(::openSortDialog)
        binding!!.layoutSortBar.rearrangeLayout.setOnClickListener(::toggleArrangement)
        binding!!.setOnActionClick(::onActionClick)
        cardsManager.attach(binding!!.rvCards, this)
        cardsManager.showCards(cardTypes)
    }

    /**
     * Every resume reloads from page 0, so the list is fetched again after returning from any
     * other screen.
     */
    override fun onResume() {
        super.onResume()
        resetAndLoad()
        getHelper().getTracker().trackScreen("Favorites")
    }

    /**
     * Opens the preview with the current sort, page position, page size and hasMoreItems; request
     * code 444 is handled in onActivityResult.
     */
    override fun openPreview(selectedItem: BaseFileItemVo) {
        val fileContainer = binding!!.vo
        startActivityForResult(
            PreviewActivity.createIntent(
                requireContext(),
                R.id.container,
                false,
                selectedItem.parent,
                0,
                fileContainer!!.sortType,
                selectedItem,
                page,
                pageSize,
                hasMoreItems
            ),
            444
        )
    }

    /**
     * 444 with RESULT_OK reloads from page 0 at once. 5 with RESULT_OK waits 1000 ms, then reloads
     * on the main thread, and the subscription goes through addDisposable. Other codes and results
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            444 -> if (resultCode == Activity.RESULT_OK) {
                resetAndLoad()
            }
            5 -> if (resultCode == Activity.RESULT_OK) {
                val subscribe = Completable.complete()
                    .delay(1000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .andThen(Completable.fromAction {
                        reloadList()
                    })
                    .subscribe()
                addDisposable(subscribe)
            }
            else -> return
        }
    }

    /**
     * A failed cast is only logged, leaving listener null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().apply {
            try {
                listener = this as MusicPlayerCallbacks
            } catch (e: ClassCastException) {
                ErrorLogger.logErrorFormat(e, "%s must implement OnChangeScreenListener", this.toString())
            }
        }
    }

    /**
     * Inflates only on the first call; later calls return the same root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dashboard_fragment_favourites,
                container,
                false
            )
        }

        return binding!!.root
    }

    override fun onCreateActionMenu(mode: ActionMode, menu: Menu) {
        super.onCreateActionMenu(mode, menu)
        mode.menuInflater.inflate(R.menu.select_mode_menu, menu)
    }

    override fun createPresenter(): ActionsMvpPresenter<*> {
        return presenter
    }

    /**
     * Hides the preload indicator and the SYNC_DOWNLOAD card, then asks another app to view the
     * file, granting read access to the URI. If no app can handle the type, the error is logged
     * and an error dialog shown.
     */
    override fun onFileDownloaded(uri: Uri, contentType: String) {
        super.onFileDownloaded(uri, contentType)
        val activity = requireActivity()
        DialogManager.getInstance().hidePreloadForTarget(this)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, contentType)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        cardsManager.setCardVisible("SYNC_DOWNLOAD", false)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.logError(e)
            DialogManager.getInstance().showErrorDialog(activity, 2131952516, 2131953589, null)
        }
    }

    /**
     * Pull-to-refresh restarts from page 0, the same as resetAndLoad.
     */
    override fun onRefresh() {
        page = 0
        loadFiles()
    }


    /**
     * On reset the list and the empty-state cache are cleared, and the empty state follows the
     * incoming batch. Items are then appended through buildList. For example, page 0 with hasMore
     * true makes the next request page 1, while a batch with hasMore false appends a footer and
     * sets page to -1.
     */
    override fun onItemsLoaded(items: List<FileItemVo>, reset: Boolean, hasMore: Boolean) {
        super.onItemsLoaded(items, reset, hasMore)
        hasMoreItems = hasMore
        val container = binding!!.vo
        if (reset) {
            adapterItems.clear()
            emptyLayoutHeight = -1
            adapterItemSize = ""
            updateEmptyState(items.isEmpty(), items.isEmpty())
        }

        binding!!.rvFiles.setEndlessScrollEnable(hasMore)
        buildList(items, container!!.sortType, false)
        if (hasMore) {
            page++
        } else {
            adapterItems.add(FooterVo())
            page = -1
        }
    }

    /**
     * Applies the new sort and arrangement and turns off endless scroll, which onItemsLoaded turns
     * back on. It then rebuilds the adapters, clears the items and requests the current page
     * value.
     */
    override fun onItemChanged(sort: Int, changeType: Int) {
        val container = binding!!.vo!!
        container.sortType = sort
        container.arrangementFiles = changeType
        binding!!.rvFiles.setEndlessScrollEnable(false)
        setupRecyclerView()
        clearItems()
        loadFiles()
    }

    /**
     * After the base removal, the empty state is recomputed from what is left.
     */
    override fun onFilesRemoved(fileIds: MutableList<String>, isMusicPlayerFile: Boolean) {
        super.onFilesRemoved(fileIds, isMusicPlayerFile)
        updateEmptyState(adapterItems.isEmpty(), adapterItems.isEmpty())
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered. When
     * isFavouriteAlias is set, the list is reloaded from page 0. Otherwise only the listed ids are
     * removed locally.
     */
    @Subscribe(threadMode= ThreadMode.MAIN, sticky = true)
    fun onFavouritesRemoved(event: ChangeFavouritesEvent) {
        if (event.isFavouriteAlias) {
            page = 0
            val sortType = binding!!.vo!!.sortType
            presenter.reloadFavourites(sortType, page, pageSize)
            return
        }

        val list = event.listIdsAlias
        // For example, ids [a, b] against items [a, c, footer] removes only a.
        val collection = adapterItems.filter { list.contains(it.uuid) }
        adapterItems.removeAll(collection)
        notifyItemsRemoved()
        // Only non-data rows (e.g. footer) are left
        if (adapterItems.none {
                it.type.isDataItem()
            }) {
            adapterItems.clear()
        }
        // Runs after the possible clear, so a list left with only a footer shows as empty.
        updateEmptyState(adapterItems.isEmpty(), adapterItems.isEmpty())
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Only uploads whose metadata marks them favourite matter; they show the refresh spinner and
     * reload from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileUploaded(fileUploadedEvent: FileUploadedEvent) {
        if (!fileUploadedEvent.getFileInfoEntity().getMetadata().isFavourite()) {
            return
        }
        startRefreshing()
        page = 0
        val sortType = binding!!.vo!!.sortType
        presenter.reloadFavourites(sortType, page, pageSize)
    }

    /**
     * Deletions made in the preview screen go through the same removal path, with
     * isMusicPlayerFile false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreviewItemDeleted(event: PreviewItemDeletedEvent) {
        onFilesRemoved(
            event.ids,
            isMusicPlayerFile = false
        )
    }

    /**
     * Events that arrive before the view exists are ignored. The SYNC_AND_UPLOAD card shows only
     * while an upload is unfinished and not going to a shared folder, and only then is it updated
     * with progress and connectivity. For example, a finished event leaves resume false, so the
     * card is hidden without an update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        binding ?: return
        val resume =
            !progressInfo.isFinished() && !progressInfo.isUploadToSharedFolder()


        if (resume) {
            val syncCard = cardsManager.findCard("SYNC_AND_UPLOAD") as? SyncCardVo
            val context = requireContext()
            syncCard?.update(progressInfo, NetworkUtils.isConnected(context))
        }

        cardsManager.setCardVisible(
            "SYNC_AND_UPLOAD",
            resume
        )
    }

    /**
     * After the base handling, choosing the favourite option refreshes the option slot through
     * onItemInserted.
     */
    override fun onOptionSelected(optionItemVo: OptionItemVo) {
        super.onOptionSelected(optionItemVo)
        if (optionItemVo.type == R.id.favourite) {
            onItemInserted(0, true)
        }
    }

}
