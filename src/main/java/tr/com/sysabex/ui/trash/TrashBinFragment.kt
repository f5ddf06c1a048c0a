/*
 * Shows the trash bin as a paged, sortable list or grid of trashed files below an embedded albums
 * fragment, and lets the user open, restore, permanently delete or empty items. Paging runs
 * through nextPage: onRefresh and sort changes reset it to 0, sendRequest asks the presenter for
 * that page, and updateAdapter appends the results, then either advances the counter or sets it to
 * -1 and adds a footer. Selection covers both this list and the child albums fragment, so
 * action-mode start, finish and counting, and both confirmation dialogs, read both lists. File and
 * folder restore or delete completions, emptying, the UpdateTrashBinEvent and successful
 * folder-screen results all reload through onRefresh. The view state in binding.trashBinVo is
 * created once in onViewCreated and completed in setSortAndArrangement, which builds the adapters
 * and sends the first request.
 */
package tr.com.sysabex.ui.trash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.bus.UpdateAlbumEvent
import tr.com.sysabex.data.bus.UpdateFilesScreenEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseFileContainerTabVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.data.ui.TrashBinVo
import tr.com.sysabex.ui.action.FileActionActivity
import tr.com.sysabex.ui.album.AllAlbumsTopActionsListener
import tr.com.sysabex.ui.album.AllAlbumsTopFragment
import tr.com.sysabex.ui.album.RemoveAlbumsListener
import tr.com.sysabex.ui.cache.PreviewCacheMvpView
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import tr.com.sysabex.ui.hidden.ActionModeListener
import tr.com.sysabex.ui.hidden.SelectedCountChangeListener
import tr.com.sysabex.ui.main.CurrentFolderChangedListener
import tr.com.sysabex.ui.main.common.BaseFileContainerTabFragment
import tr.com.sysabex.ui.main.common.FilesGridAdapter
import tr.com.sysabex.ui.main.common.FilesLinearAdapter
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener
import tr.com.sysabex.ui.main.common.SortTypePopupMenu
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.main.music.StartPlayingMusicListener
import tr.com.sysabex.ui.main.stream.OnRefreshScreenListener
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.FileUtils

/**
 * Implements many callback interfaces, so the albums child fragment, the sort popup, swipe
 * refresh, the app bar, the adapters and the presenters all report back to this one fragment.
 */
class TrashBinFragment : BaseFileContainerTabFragment<FileItemVo>(),
        TrashBinMvpView, AllAlbumsTopActionsListener, SortTypePopupMenu.SortPopupListener,
        ActionModeListener, SwipeRefreshLayout.OnRefreshListener,
        AppBarLayout.OnOffsetChangedListener, SelectedCountChangeListener,
        SelectableItemActionsClickListener<FileItemVo>, VisibleScreenListener, PreviewCacheMvpView {

    companion object {
        /**
         * Request code for the folder screen opened from setAllFilesFragment; onActivityResult
         * reloads only for this code together with RESULT_OK.
         */
        const val REQUEST_CODE_SHOULD_REFRESH_TRASH_BIN = 100

        fun getInstance(): TrashBinFragment {
            return TrashBinFragment()
        }
    }

    /**
     * Inflated once and kept when the view is recreated, so onCreateView and onViewCreated both
     * test for earlier setup instead of rebuilding.
     */
    lateinit var binding: TrashBinFragmentBinding

    /**
     * Page to request next: 0 means reload from the start, a positive value continues paging, and
     * -1 means the last page has arrived. Example: onRefresh sets 0, page 0 returns with more
     * pages so it becomes 1, then page 1 returns without more pages so it becomes -1 and
     * onLoadMore stops.
     */
    private var nextPage = 0

    @InjectPresenter
    lateinit var presenter: TrashBinPresenter

    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    /**
     * Stays null when the host activity does not implement the interface; audio taps then start
     * nothing.
     */
    private var startPlayingMusicListener: StartPlayingMusicListener? = null

    /**
     * Read by the drag callback from preventIncorrectAppBarLayoutScroll; showEmptyScreen sets it
     * to false while the empty screen is visible.
     */
    private var canScrollAppBarLayout = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StartPlayingMusicListener) {
            this.startPlayingMusicListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a reused binding the existing view is returned and the albums fragment is not
        // replaced a second time.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trash_bin, container, false)
            val transaction = childFragmentManager.beginTransaction()
            // getChildFragment later finds this albums fragment through the same container id.
            transaction.replace(R.id.fl_container_albums, AllAlbumsTopFragment.getInstance(12))
            transaction.commit()
        }
        return binding.root
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        super.onDestroyActionMode(mode)
        finishActionMode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? CurrentFolderChangedListener)?.onFolderChanged("ROOT_FOLDER", null)
        // A non-null vo means this binding was already set up; listeners and the first load are
        // not repeated.
        if (binding.trashBinVo != null) {
            return
        }
        binding.trashBinVo = TrashBinVo()

        binding.srlContext.setOnRefreshListener(this)

        val ablTrashFiles = binding.ablTrashFiles
        val layoutParams = ablTrashFiles.layoutParams as CoordinatorLayout.LayoutParams
        // Swaps in an app bar behavior whose dragging depends on canScrollAppBarLayout.
        preventIncorrectAppBarLayoutScroll(layoutParams)

        binding.includeSortView.ivArrangement.setOnClickListener {

            val trashBin = binding.trashBinVo!!
            val arrangementFiles = trashBin.arrangementFiles
            // Toggles the stored arrangement: 1 switches to linear and stores 0, and any other
            // value switches to grid and stores 1. Example: 0 calls showGrid and stores 1.
            val arrangement = if (arrangementFiles == 1) {
                showLinear()
                0
            } else {
                showGrid()
                1
            }
            trashBin.arrangementFiles = arrangement
            presenter.changeArrangement(arrangement)
        }

        // The first list request is sent from setSortAndArrangement, not here.
        presenter.getSortTypeAndArrangement()
    }

    override fun updateAdapter(items: List<FileItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        super.updateAdapter(items, clearItems, hasNextPage)

        swipeRefreshLayout.isRefreshing = false
        // Clearing happens before the emptiness check, so a cleared reload that returns no items
        // shows the empty screen.
        if (clearItems) {
            listAll.clear()
            month = -1
            literal = ""
        }
        binding.rvFiles.setEndlessScrollEnable(hasNextPage)

        val trashBin = binding.trashBinVo!!
        // The empty screen appears only when both the kept list and the new page are empty; a
        // later page of zero items after 20 shown ones keeps the list.
        if (listAll.size == 0 && items.size == 0) {
            showEmptyScreen(true)
        } else {
            showEmptyScreen(false)
            addHeaders(items, trashBin.sortType)
        }

        // Without a next page a footer closes the list and -1 blocks further load-more requests.
        if (hasNextPage) {
            nextPage++
        } else {
            listAll.add(FooterVo())
            nextPage = -1
        }
    }

    override fun onFilesRestored(listUUID: List<String>) {
        super.onFilesRestored(listUUID)
        onRefresh()
        EventBus.getDefault().post(UpdateAlbumEvent())
        // Posted sticky, so a files screen that subscribes later still receives it; the
        // folder-restore path below posts the same event without sticky.
        EventBus.getDefault().postSticky(UpdateFilesScreenEvent())
    }

    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        super.deleteFilesFinished(fileIds, showToast)
        onRefresh()
    }

    override fun deleteFolderFinished(folderId: String) {
        super.deleteFolderFinished(folderId)
        onRefresh()
    }

    override fun onFolderRestored(folderId: String) {
        super.onFolderRestored(folderId)
        snackBarManager.showNonCriticalMessage(view, R.string.toast_success_restore_folder)
        EventBus.getDefault().post(UpdateFilesScreenEvent())
        onRefresh()
    }

    /**
     * Besides toggling the empty screen, this locks or unlocks app bar dragging and, when empty,
     * expands the bar without animation.
     */
    private fun showEmptyScreen(show: Boolean) {
        setShowEmptyScreen(show)
        canScrollAppBarLayout = !show
        if (show) {
            val ablTrashFiles = binding.ablTrashFiles
            ablTrashFiles.setExpanded(true, true.not())
        }
    }

    override val recyclerView: EndlessRecyclerView get() = binding.rvFiles

    override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.srlContext

    override fun onResume() {
        super.onResume()
        analytics.firebaseAnalytics.logScreen("Trash Bin")
        analytics.obsalioAnalytics.sendScreenEvent("vco")
        analytics.firebaseAnalytics.logEvent("Functions", "Trash bin")
        analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Trash bin"))
        // Registered in onResume and removed in onPause; the two calls must stay paired.
        binding.ablTrashFiles.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.ablTrashFiles.removeOnOffsetChangedListener(this)
    }

    /**
     * Rebuilt on every access; the two ids given here are the ones onOptionItemClick dispatches to
     * the dialogs.
     */
    override val optionItems: List<OptionItemVo> get() {
        val optionItems = ArrayList<OptionItemVo>()

        val optionItemVoRestore = OptionItemVo(R.string.action_restore, R.drawable.ic_restore, R.color.icon_bottom_bar_red, R.id.menu_action_restore)
        optionItems.add(optionItemVoRestore)

        val optionItemVoDelete = OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_delete)
        optionItems.add(optionItemVoDelete)

        return optionItems
    }

    override fun onOptionItemClick(optionItemVo: OptionItemVo) {
        when (optionItemVo.type) {
            R.id.menu_action_restore -> showRestoreDialog()

            R.id.menu_action_delete -> showDeleteDialog()

            else -> super.onOptionItemClick(optionItemVo)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean

        when (item.itemId) {
            R.id.menu_action_empty_trash_bin -> {
                result = true
                // Only the positive button calls emptyTrashBin; a successful result comes back
                // through emptyTrashBinSuccess, which reloads.
                AlertDialog.Builder(requireContext())
                        .setTitle(R.string.confirm_dialog_header_empty_trashbin)
                        .setMessage(R.string.confirm_empty_trashbin)
                        .setCancelable(true)
                        .setPositiveButton(R.string.confirm_empty_trashbin_button) { di, _ ->
                            presenter.emptyTrashBin()
                            di.dismiss()
                        }
                        .setNegativeButton(R.string.cancel) { di, _ ->
                            di.dismiss()
                        }
                        .show()
            }

            else -> {
                result = super.onOptionsItemSelected(item)
            }
        }
        return result
    }

    /**
     * Non-null assertion holds only after onViewCreated has created the vo.
     */
    override val baseSelectableVo: TrashBinVo get() = binding.trashBinVo!!

    /**
     * The plain selection menu is used only when the file list shows its empty screen and the
     * album list is empty or absent.
     */
    override val popupMenuId: Int get() = if (isTrashBinEmpty()) R.menu.menu_select else R.menu.menu_trash_bin

    /**
     * Order matters: the vo is updated before initAdapter reads the arrangement, and
     * calculatePageSize runs before sendRequest uses pageSize.
     */
    override fun setSortAndArrangement(filesSort: Int, filesArrangement: Int) {

        SortTypePopupMenu(binding.includeSortView.tvSort, this, true).setCheckedItem(filesSort)

        binding.trashBinVo!!.sortType = filesSort
        binding.trashBinVo!!.arrangementFiles = filesArrangement

        listAll.clear()
        calculatePageSize()
        initAdapter()

        sendRequest()
    }

    override fun startActionMode(actionMode: ActionMode?) {
        this.actionMode = actionMode
        binding.trashBinVo?.isActionMode = true
        // Requires initAdapter to have run, which setSortAndArrangement does.
        selectableAdapter!!.isInSelectableMode = true
        onSelectedCountChanged(0)
    }

    override fun emptyTrashBinSuccess() {
        snackBarManager.showNonCriticalMessage(view, R.string.toast_success_empty_trashbin)
        onRefresh()
    }

    override fun deleteAlbumsSuccess(albumItems: List<BaseSelectableItemVo>) {
        (getChildFragment() as? RemoveAlbumsListener)?.albumsRemoved(albumItems)
    }

    override fun refreshScreen() {
        onRefresh()
    }

    override fun finishActionMode() {
        // Can be called from dialogs and action mode after the fragment is detached, so it returns
        // early then.
        if (!isAdded) return

        super.finishActionMode()
        actionMode = null

        (getChildFragment() as? ActionModeListener)?.finishActionMode()

        // Checked after ending the child's action mode, so the child is still notified when the
        // binding was never inflated.
        if (::binding.isInitialized.not()) return

        binding.trashBinVo?.isActionMode = false
        selectableAdapter!!.isInSelectableMode = false
        // Clears every selection flag, so anything reading selections must do so before this call.
        for (item in listAll) {
            item.isSelected = false
        }
    }

    override fun selectItemSort(sortItem: Int) {
        presenter.saveSortType(sortItem)
        binding.trashBinVo!!.sortType = sortItem
        // Resets paging so the new sort loads from page 0.
        nextPage = 0
        sendRequest()

        // Maps the chosen menu id to an analytics label; any id not listed is logged as smallest.
        val sortEvent = when (sortItem) {
            R.id.menu_sort_type_newest -> "newest"
            R.id.menu_sort_type_oldest -> "oldest"
            R.id.menu_sort_type_name_a_z -> "A-Z"
            R.id.menu_sort_type_name_z_a -> "Z-A"
            R.id.menu_sort_type_largest -> "largest"
            else -> "smallest"
        }
        analytics.firebaseAnalytics.logEvent("Functions", "Sort", sortEvent)
    }

    override fun startSelection(position: Int, actionMode: ActionMode?) {
        super.startSelection(position, actionMode)
        (getChildFragment() as? ActionModeListener)?.startActionMode(actionMode)
    }

    override fun onSelectedCountChanged(itemsCount: Int) {
        if (actionMode == null || isAdded.not()) return

        // The passed count is not used; the total is recounted from selected data items in both
        // lists. Example: 3 selected files and 2 selected albums give 5.
        val selectedFilesCount = listAll.filter { it.isDataItem }.filter { it.isSelected }.size
        var selectedAlbumsCount = 0
        (getChildFragment() as? AllAlbumsTopFragment)?.let {
            selectedAlbumsCount = it.childList.filter { it.isDataItem }.filter { it.isSelected }.size
        }

        val totalSelected = selectedFilesCount + selectedAlbumsCount
        super.onSelectedCountChanged(totalSelected)
    }

    override fun onItemClick(item: FileItemVo): Boolean {
        return when {
            // Returns false during action mode so the tap is left to selection handling.
            actionMode != null -> false

            item.isDirectory == true -> {
                setAllFilesFragment(item.uuid, item.name)
                true
            }

            item.isDataItem -> {
                when {
                    FileUtils.isImage(item.contentType) || FileUtils.isVideo(item.contentType) -> {
                        // Hands the whole current list to the cache presenter along with the
                        // tapped item before a preview is started.
                        previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(listAll, item)
                        true
                    }

                    FileUtils.isAudio(item.contentType) -> {
                        val startSong = TypeMapper.convert(item, SongVo::class.java)
                        // The playlist keeps data items whose content type contains audio, in
                        // listAll order, converted to SongVo.
                        val songsList = listAll.filter { it.isDataItem }.map {
                            it as FileItemVo
                        }.filter {
                            it.contentType.contains("audio")
                        }.map {
                            TypeMapper.convert(it, SongVo::class.java)
                        }
                        val sortType = binding.trashBinVo!!.sortType
                        startPlayingMusicListener?.startPlaying(songsList, startSong, null, R.id.action_preview_trash_files, sortType)
                        true
                    }

                    // Documents, text and every other type all go through the download
                    // confirmation.
                    FileUtils.isDocument(item.contentType) || FileUtils.isText(item.contentType) -> {
                        showDownloadDialog(item)
                        true
                    }

                    else -> {
                        showDownloadDialog(item)
                        true
                    }
                }
            }

            else -> false

        }
    }

    private fun showDeleteDialog() {
        analytics.firebaseAnalytics.logScreen("Delete Permanently Confirm Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("rya")
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete)
                .setMessage(R.string.confirm_perm_delete_items)
                .setPositiveButton(R.string.ok) { di, _ ->
                    analytics.firebaseAnalytics.logEvent("POP UP", "Delete Permanently Pop up", "OK")
                    // Selections are read before finishActionMode runs below, because that call
                    // clears all file selection flags.
                    val fragment = getChildFragment()
                    val selectedAlbums = if (fragment is AllAlbumsTopFragment) {
                        fragment.childList.filter { it.isDataItem }.filter { it.isSelected }
                    } else {
                        emptyList()
                    }
                    val selectedFiles = listAll.filter { it.isSelected }.filter { it.isDataItem }
                    analytics.sendFirebaseEventWithItemsByTypeCount(selectedAlbums, "Delete")
                    analytics.sendFirebaseEventWithItemsByTypeCount(selectedFiles, "Delete")
                    analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Delete"))
                    presenter.deleteAlbumsAndFiles(selectedAlbums, selectedFiles)
                    finishActionMode()
                    di.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    analytics.firebaseAnalytics.logEvent("POP UP", "Delete Permanently Pop up", "Cancel")
                    // Cancelling is handled by the base class through onTrashDialogCancelled.
                    onTrashDialogCancelled(dialog)
                }
                .show()
    }

    private fun showRestoreDialog() {
        analytics.firebaseAnalytics.logScreen("Restore Confirm Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("bor")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.restore_dialog_title)
        builder.setMessage(R.string.confirm_restore_items)
        builder.setPositiveButton(R.string.ok) { di, _ ->
            analytics.firebaseAnalytics.logEvent("POP UP", "Restore Pop up", "OK")
            // Same flow as the delete dialog: collect selected albums and files first, then send
            // them to the presenter, then end action mode.
            val fragment = getChildFragment()
            val selectedAlbums = if (fragment is AllAlbumsTopFragment) {
                fragment.childList.filter { it.isDataItem }.filter { it.isSelected }
            } else {
                emptyList()
            }
            val selectedFiles = listAll.filter { it.isSelected }.filter { it.isDataItem }
            analytics.sendFirebaseEventWithItemsByTypeCount(selectedAlbums, "Restore")
            analytics.sendFirebaseEventWithItemsByTypeCount(selectedFiles, "Restore")
            analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Restore"))
            presenter.restoreAlbumsAndFiles(selectedAlbums, selectedFiles)
            finishActionMode()
            di.dismiss()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            analytics.firebaseAnalytics.logEvent("POP UP", "Restore Pop up", "Cancel")
            onTrashDialogCancelled(dialog)
        }
        builder.show()
    }

    private fun showDownloadDialog(item: FileItemVo) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.confirm_download)
        builder.setPositiveButton(R.string.ok) { di, _ ->
            di.dismiss()
            // The preparing dialog shown next is dismissed in onFileDownloadedForPreview.
            presenter.downloadFile(item.downloadUrl, item.name, item.contentType)
            DialogManager.getInstance().showCancelableDialog(this, 1, getString(R.string.files_preparing))
        }
        builder.setNegativeButton(R.string.cancel) { di, _ ->
            di.dismiss()
        }.show()
    }

    private fun setAllFilesFragment(folderId: String, folderName: String) {
        // The non-null context assertion requires the fragment to be attached when a folder is
        // tapped.
        val intent = FileActionActivity.newIntent(context!!, folderId, folderName, ArrayList(), folderId, 5)
        startActivityForResult(intent, REQUEST_CODE_SHOULD_REFRESH_TRASH_BIN)
    }

    override fun onAlbumsLoadFinished() {
        // The flag makes the empty view resize only after the first albums load, not after later
        // ones.
        if (binding.trashBinVo!!.isAlbumsFirstRequestFinished.not()) {
            centerEmptyView()
            binding.trashBinVo!!.isAlbumsFirstRequestFinished = true
        }
    }

    override fun onLoadMore() {
        // No request once the last page has arrived.
        if (nextPage == -1) return

        sendRequest()
    }

    private fun sendRequest() {

        // When reloading from page 0, endless scroll stays off until updateAdapter turns it back
        // on according to hasNextPage.
        if (nextPage == 0) {
            binding.rvFiles.setEndlessScrollEnable(false)
        }

        presenter.getListTrashedFiles(nextPage, pageSize, binding.trashBinVo!!.sortType)
    }

    // Stretches the empty view down to the bottom of the container
    private fun centerEmptyView() {
        val param = binding.llEmptyScreen.layoutParams as CoordinatorLayout.LayoutParams
        // Stretches the view from its top to the container bottom. Example: a container height of
        // 1800 and a view top of 600 give a height of 1200.
        param.height = binding.clContainer.height - binding.llEmptyScreen.top
        binding.llEmptyScreen.layoutParams = param
    }

    private fun initAdapter() {

        val gridSpace = resources.getDimensionPixelOffset(R.dimen.spain_grid_document)
        val gridSpacing = resources.getDimensionPixelOffset(R.dimen.margin_grid_document)
        val context = requireContext()
        // Both adapters wrap the same listAll, so switching arrangement shows the same items
        // without copying them.
        val linearAdapter = FilesLinearAdapter(listAll, context, this)
        linearAdapter.setThreeDotsMenuForItemsEnabled(true)
        val gridAdapter = FilesGridAdapter(listAll, context, this)
        gridAdapter.setThreeDotsMenuForItemsEnabled(true)

        val arrangement = binding.trashBinVo!!.arrangementFiles
        initAdapter(2, gridSpace, gridSpacing, linearAdapter, gridAdapter, arrangement)
    }

    override val actionsPresenter: TrashBinPresenter get() {
        return presenter
    }

    private fun isTrashBinEmpty(): Boolean {
        val childFragment = getChildFragment()
        val isAlbumsListEmpty = (childFragment as? AllAlbumsTopFragment)?.childList?.isEmpty() ?: true
        // Throws if the vo or its empty-screen flag is null.
        return binding.trashBinVo?.isShowEmptyScreen!! && isAlbumsListEmpty
    }

    // The app bar may only be dragged while there is content to scroll
    private fun preventIncorrectAppBarLayoutScroll(layoutParams: CoordinatorLayout.LayoutParams) {
        // Dragging is decided at drag time, so later changes to canScrollAppBarLayout take effect
        // without replacing the behavior.
        val appBarLayoutBehavior = AppBarLayout.Behavior()
        appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return canScrollAppBarLayout
            }
        })
        layoutParams.behavior = appBarLayoutBehavior
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateTrashBin(event: UpdateTrashBinEvent) {
        // Removing the sticky event means it is handled once and not delivered again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(event)
        onRefresh()
    }

    override fun onRefresh() {
        // Resets paging, requests page 0 and also refreshes the albums child when it supports
        // refreshing.
        nextPage = 0
        sendRequest()
        refreshHiddenAlbum()
    }

    private fun refreshHiddenAlbum() {
        (getChildFragment() as? OnRefreshScreenListener)?.onRefreshScreen()
    }

    private fun getChildFragment() = childFragmentManager.findFragmentById(R.id.fl_container_albums)

    override fun showPreviewScreen(selectedItem: BaseSelectableItemVo) {
        val sortType = binding.trashBinVo!!.sortType
        val context = requireContext()
        // Passes the current paging state so the preview can continue loading; the has-more flag
        // is nextPage != -1.
        val intent = PreviewActivity.newIntent(context, R.id.action_preview_trash_files, selectedItem.parent, 1, sortType, selectedItem, nextPage, pageSize, nextPage != -1)
        startActivityForResult(intent, 444)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Outside action mode, swipe refresh is allowed only with the app bar fully expanded
        // (offset 0); during action mode its state is left unchanged.
        if (actionMode == null) {
            swipeRefreshLayout.isEnabled = verticalOffset == 0
        }
    }

    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        super.onFileDownloadedForPreview(uri, contentType)
        DialogManager.getInstance().dismissCancelableDialog(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SHOULD_REFRESH_TRASH_BIN && resultCode == Activity.RESULT_OK) {

            val resultActionType = data?.getIntExtra("EXTRA_RESULT_ACTION", -1)
            // 102 selects the folder-restore message and 101 the permanent-delete message; any
            // other value, or missing data, logs a warning, and the list still reloads.
            val resultActionSuccessMessageId = when (resultActionType) {
                102 -> R.string.toast_success_restore_folder
                101 -> R.string.toast_success_perm_delete_folder
                else -> -1
            }
            if (resultActionSuccessMessageId != -1) {
                snackBarManager.showNonCriticalMessage(view, resultActionSuccessMessageId)
            } else {
                Timber.w("Wrong result action message!")
            }
            onRefresh()
        }
    }

    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        super.onAlbumsRestored(albumItems)
        snackBarManager.showNonCriticalMessage(view, R.string.toast_success_restore_album)
    }

    override fun isAnyOtherEmbeddedListsNotEmpty(): Boolean {
        return getChildFragment()?.let {
            // True only when the child is an AllAlbumsTopFragment holding at least one data item;
            // otherwise false.
            val list = (it as? AllAlbumsTopFragment)
                    ?.childList
            return list?.any { it.isDataItem } ?: false
        } ?: false
    }

    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        super.deleteAlbumsActionFinished(albumIds)
        snackBarManager.showNonCriticalMessage(view, R.string.toast_success_perm_delete_album)
    }

    /**
     * Null until onViewCreated has created the vo.
     */
    override fun getBaseFileContainerTabVo(): BaseFileContainerTabVo? = binding.trashBinVo

    override fun getDisplayingScreen(): Int = 13
}
