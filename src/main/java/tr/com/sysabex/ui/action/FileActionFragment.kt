/*
 * Shows the files of one folder for a single integer action code taken from the fragment
 * arguments, and adjusts browsing, selection, menus and the activity result to fit that code.
 * onViewCreated builds a FileActionVo from the arguments and the host intent, stores it on the
 * binding, wires the toolbar clicks and asks the presenter for the saved sort and arrangement.
 * Pages arrive through updateAdapter, which filters them, sets the empty-state flags and advances
 * nextPage until the last page appends a footer and sets nextPage to -1. Almost every method reads
 * binding.fileActionVo with !!, so it relies on onViewCreated having run first. Methods subscribed
 * through EventBus drive a sync-progress card and a delayed reload after uploads.
 */
package tr.com.sysabex.ui.action

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ActionMode
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumSearchConsumer
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.akillidepo.databinding.FileActionFragmentBinding
import tr.com.sysabex.data.bus.FileUploadedEvent
import tr.com.sysabex.data.bus.UpdateFilesScreenEvent
import tr.com.sysabex.data.ui.BaseFileContainerTabVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FileActionVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.cards.CardsManager
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.common.BaseFileContainerTabFragment
import tr.com.sysabex.ui.main.common.FilesGridAdapter
import tr.com.sysabex.ui.main.common.FilesLinearAdapter
import tr.com.sysabex.ui.main.common.FooterViewHolder
import tr.com.sysabex.ui.main.common.HeaderViewHolder
import tr.com.sysabex.ui.main.common.SortTypePopupMenu
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.home.files.AllFilesFragment
import tr.com.sysabex.ui.main.home.files.AllFilesMvpView
import tr.com.sysabex.ui.main.stream.OnRefreshScreenListener
import tr.com.sysabex.ui.shares.SharedStreamFragment
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.FileUtils
import unnamed.MimeUtils
import tr.com.sysabex.util.Utils
import tr.com.sysabex.util.network.NetworkUtils

/**
 * Open so that subclasses can override shouldLoadSharesFragment and openFolder. The class is its
 * own listener for sort choices, app bar offset changes and card actions, and it is passed as the
 * ActionMode callback when a long press starts selection.
 */
open class FileActionFragment : BaseFileContainerTabFragment<FileItemVo>(), AllFilesMvpView,
    SortTypePopupMenu.SortPopupListener, VisibleScreenListener, AppBarLayout.OnOffsetChangedListener, CardListener {

    /**
     * Inflated once and kept even when the view is recreated. Its fileActionVo holds the
     * per-screen state (folder, action, sort, arrangement, empty flags) that nearly every method
     * reads.
     */
    lateinit var binding: FileActionFragmentBinding

    /**
     * Cards shown above the file list. Set up in onViewCreated with rvCards and this fragment as
     * the CardListener.
     */
    private val cardsManager: CardsManager by inject()

    /**
     * Registered with cardsManager once in onViewCreated. fillSyncCard writes to this instance
     * directly when a sticky progress event arrives before the binding exists.
     */
    private val syncCardVo = SyncCardVo()

    @InjectPresenter
    internal lateinit var presenter: FileActionPresenter

    /**
     * Index of the next page for sendRequest. refreshScreen and onFileUploaded reset it to 0,
     * updateAdapter increments it after each page that has a successor, and it becomes -1 after
     * the last page so that onLoadMore stops.
     */
    protected var nextPage: Int = 0
    /**
     * Copied from the last updateAdapter call.
     */
    protected var hasNextPage: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed so that onOptionsItemSelected receives the folder delete and restore items.
        setHasOptionsMenu(true)
        // Reusing the existing binding keeps the earlier view state. onViewCreated pairs with this
        // through its early return.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_file_action,
                container,
                false
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A VO that is already present means this binding went through the setup below before.
        // Running it again would register the sync card, the click subscriptions and the presenter
        // request a second time.
        if (binding.fileActionVo != null) return

        val activity: FragmentActivity = requireActivity()
        cardsManager.initialize(binding.rvCards, this)
        cardsManager.addCards(mutableListOf<CardVo>(syncCardVo))

        // Every string argument defaults to null and the action defaults to 0. getInstance in this
        // file never stores ARG_PROJECT_ID or ARG_PERMISSIONS, so fragments built there start with
        // projectId null and empty permissions.
        val arguments = requireArguments()
        val folderId = arguments.getString(ARG_FOLDER_ID, null)
        val folderName = arguments.getString(ARG_FOLDER_NAME, null)
        val parentFolderId = arguments.getString(ARG_PARENT_FOLDER_ID, null)
        val projectId = arguments.getString(ARG_PROJECT_ID, null)
        val action = arguments.getInt(ARG_ACTION, 0)
        val actionFileIds = arguments.getStringArrayList(ARG_ACTION_FILE_IDS)
        val permissions = arguments.getStringArray(ARG_PERMISSIONS)

        val fileActionVo = FileActionVo()
        fileActionVo.action = action
        fileActionVo.actionFileIds = actionFileIds
        fileActionVo.parentFolderId = parentFolderId
        fileActionVo.folderId = folderId
        fileActionVo.folderName = folderName
        fileActionVo.projectId = projectId
        // An absent permissions array becomes an empty list, so the VO never holds null here.
        fileActionVo.permissions = permissions?.toList() ?: emptyList()
        // Read from the host activity's intent, not from the arguments, and false when the extra
        // is absent. allowLongClick uses it to allow selection for action codes that would
        // otherwise not get it.
        fileActionVo.isAllowMultipleSelection =
            activity.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        binding.fileActionVo = fileActionVo

        // The options bar is enabled only for action codes 5, 0 and 8.
        val allowSetView = action == 5 ||
            action == 0 ||
            action == 8
        isOptionsBarEnabled = allowSetView

        // Always false in this class. Only a subclass that overrides shouldLoadSharesFragment gets
        // the shared stream child in fl_shares.
        if (shouldLoadSharesFragment()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_shares, SharedStreamFragment.getInstance())
                .commit()
        }

        // Each click subscription is passed to registerDisposable from the base class, which keeps
        // hold of its lifetime.
        val disposable1 = RxView.clicks(binding.includeToolbar.ivToolbarBack)
            .subscribe { activity.onBackPressed() }
        registerDisposable(disposable1)

        val disposable2 = RxView.clicks(binding.includeToolbar.ivSearch)
            .subscribe(PhotoAlbumSearchConsumer(activity))
        registerDisposable(disposable2)

        val disposable3 = RxView.clicks(binding.includeToolbar.tvSelect)
            .subscribe {
                onSelectButtonClick()
            }
        registerDisposable(disposable3)

        val disposable4 = RxView.clicks(binding.tvAddFiles)
            .subscribe(AddFilesClickConsumer(activity))
        registerDisposable(disposable4)

        binding.srlContent.setOnRefreshListener {
            refreshScreen()
        }

        // Toggles the layout. An arrangement of 1 switches to linear (0), and any other value
        // switches to grid (1). For example, 0 goes to showGrid, the VO stores 1 and the presenter
        // saves 1.
        val disposable5 = RxView.clicks(binding.includeSortView.ivArrangement)
            .subscribe {
                val fileActionVo = binding.fileActionVo!!
                val arrangementFiles = fileActionVo.arrangementFiles

                val newArrangement: Int
                if (arrangementFiles == 1) {
                    newArrangement = 0
                    showLinear()
                } else {
                    newArrangement = 1
                    showGrid()
                }
                fileActionVo.arrangementFiles = newArrangement
                presenter.changeArrangement(newArrangement)
            }
        registerDisposable(disposable5)

        val disposable6 = RxView.clicks(binding.includeToolbar.ivMore)
            .subscribe {
                showPopupMenu(binding.includeToolbar.ivMore)
            }
        registerDisposable(disposable6)

        // No list request happens here. In this file the first getFiles call comes from
        // refreshScreen, which setSortAndArrangement, pull-to-refresh, onActivityResult and
        // openFolder reach.
        presenter.getSortTypeAndArrangement()
    }

    /**
     * The base class must allow long clicks, and then the action code must be 0, 3, 5 or 8, or the
     * host intent must allow multiple selection. For example, action 4 with EXTRA_ALLOW_MULTIPLE
     * set to true passes as long as the base class allows it.
     */
    override fun allowLongClick(): Boolean {
        val allowLongClick = super.allowLongClick()
        val fileActionVo: FileActionVo = binding.fileActionVo!!
        val fileAction = fileActionVo.action
        val allowMultiplySelection = fileActionVo.isAllowMultipleSelection

        return allowLongClick && (
            fileAction == 0 ||
                fileAction == 3 ||
                fileAction == 5 ||
                fileAction == 8 ||
                allowMultiplySelection)
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached only while resumed, so onOffsetChanged changes the refresh
        // state only for a visible screen.
        binding.ablPhoto.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.ablPhoto.removeOnOffsetChangedListener(this)
    }

    /**
     * Each read of this property creates a new GestureListener.
     */
    override val recyclerViewGestureListener: GestureDetector.SimpleOnGestureListener
        get() = GestureListener()

    /**
     * The order matters. Action mode ends first, the page is reset to 0 so that sendRequest asks
     * for the first page, and only then does the shared stream child (if any) refresh too.
     */
    protected fun refreshScreen() {
        finishActionMode()
        nextPage = 0
        sendRequest()
        refreshSharedWithMeStream()
    }

    /**
     * Returns true when the press is handled inside the fragment by moving to a parent folder. The
     * root (null or "ROOT_FOLDER") always returns false. Elsewhere it returns false only when the
     * current folder equals parentFolderId and the action is 0, 5, 7 or 8. For example, a screen
     * started with action 0 in folder "A" lets the host handle back while in "A", but navigates up
     * from a subfolder "B".
     */
    override fun onBackPressed(): Boolean {
        // Stops a pending reload from onFileUploaded so that it cannot load into the folder being
        // left.
        presenter.cancelDelayedRefresh()

        val fileActionVo: FileActionVo = binding.fileActionVo!!
        val folderId = fileActionVo.folderId
        val action = fileActionVo.action
        if (folderId != null && folderId != "ROOT_FOLDER") {
            val parentFolderId = fileActionVo.parentFolderId
            val allowToRefreshParentFolder =
                parentFolderId == null || parentFolderId != folderId ||
                    (action != 0 &&
                        action != 5 &&
                        action != 7 &&
                        action != 8)
            if (!allowToRefreshParentFolder) {
                return false
            }
            // openFolder runs before removeParentFolder because it reads uuid and name from the
            // same item. When containsCurrentFolder() is false, the press is still consumed and no
            // navigation happens.
            if (fileActionVo.containsCurrentFolder()) {
                val parentFolder: FileItemVo? = fileActionVo.nextFolderItem
                openFolder(parentFolder)
                fileActionVo.removeParentFolder(parentFolder)
            }
            return true
        }

        return false
    }

    /**
     * The folder delete and restore items act on the current folder itself, so no selected items
     * are passed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        return if (itemId == R.id.menu_action_delete_folder ||
            itemId == R.id.menu_action_restore_folder
        ) {
            val emptyList = emptyList<BaseSelectableItemVo>()
            val fileActionVo: FileActionVo = binding.fileActionVo!!
            val folderId = fileActionVo.folderId
            onActionClicked(emptyList, folderId, itemId)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Action 5 uses the trash folder menu. Every other action keeps the base menu.
     */
    override val popupMenuId: Int get() {
        val fileActionVo: FileActionVo = binding.fileActionVo!!
        val action = fileActionVo.action
        if (action == 5) {
            return R.menu.menu_trash_folder
        } else {
            return super.popupMenuId
        }
    }

    override val baseSelectableVo: BaseSelectableVo get() {
        return binding.fileActionVo!!
    }

    /**
     * Action 1 moves actionFileIds into the current folder, action 2 copies them, and action 3
     * starts selection. Any other code does nothing. The move and copy results come back through
     * moveActionFinished and copyActionFinished.
     */
    private fun onSelectButtonClick() {
        val fileActionVo = binding.fileActionVo!!
        val folderId = fileActionVo.folderId
        val fileIds = fileActionVo.actionFileIds!!

        when (fileActionVo.action) {
            1 -> presenter.moveFiles(folderId, fileIds)
            2 -> presenter.copyFiles(folderId, fileIds)
            3 -> startActionMode()
        }
    }

    /**
     * For actions 3 and 4 this replaces the base preparation. Every item is hidden while nothing
     * is selected. Once something is selected, only the upload item stays for action 3, or only
     * the pick-file item for action 4. For example, action 4 with two items selected shows just
     * pick-file. The method returns true without calling super.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        val fileActionVo: FileActionVo = binding.fileActionVo!!
        val isActionPick = fileActionVo.action == 3
        val isActionPickFile = fileActionVo.action == 4
        if (isActionPick || isActionPickFile) {
            val menuItemsCount = menu.size()
            for (index in 0 until menuItemsCount) {
                val menuItem = menu.getItem(index)
                val selectableAdapter = selectableAdapter!!
                if (selectableAdapter.selectedItemCount > 0) {
                    val isMenuUploadVisible = menuItem.itemId == R.id.menu_action_upload_from_lifebox
                    val isMenuPickFileVisible = menuItem.itemId == R.id.menu_action_pick_file
                    menuItem.isVisible =
                        isMenuUploadVisible && isActionPick || isMenuPickFileVisible && isActionPickFile
                } else {
                    menuItem.isVisible = false
                }
            }
            baseSelectableVo.isSelectionMode = true
            return true
        } else {
            // For other actions the upload item is hidden, if the menu has one, before the base
            // class prepares the rest.
            val menuItem = menu.findItem(R.id.menu_action_upload_from_lifebox)
            menuItem?.isVisible = false
            return super.onPrepareActionMode(mode, menu)
        }
    }

    override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_action_upload_from_lifebox -> {
                val fileActionVo: FileActionVo = binding.fileActionVo!!
                // The upload target is parentFolderId, the folder the screen was started with, not
                // the folder being browsed.
                val currentFolderId = fileActionVo.parentFolderId
                showPreloadDialog(true)

                val selectedItems = selectableAdapter!!.selectedItems
                onActionClicked(selectedItems, currentFolderId, menuItem.itemId)
                true
            }
            R.id.menu_action_pick_file -> {
                // Dialog id 1 is closed through showCancelableDialog(false), which onDestroy
                // calls. The downloaded URIs come back through onPickedFilesDownloaded.
                DialogManager.getInstance()
                    .showCancelableDialog(this, 1, getString(R.string.files_preparing))
                val selectedItems = selectableAdapter!!.selectedItems
                presenter.downloadPickedFiles(selectedItems)
                true
            }
            else -> {
                super.onActionItemClicked(mode, menuItem)
            }
        }
    }

    override fun onDestroy() {
        val fileActionVo: FileActionVo = binding.fileActionVo!!
        // Only action 4 (picking files for another app) cancels the pending upload and download
        // work and closes the preparing dialog as the fragment is destroyed.
        if (fileActionVo.action == 4) {
            showCancelableDialog(false)
            presenter.cancelUploadAction()
            presenter.cancelDownloadAction()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The binding is lateinit and may never have been created. The refresh spinner is stopped
        // before the view goes away.
        if (::binding.isInitialized) {
            binding.srlContent.isRefreshing = false
            binding.srlContent.destroyDrawingCache()
            binding.srlContent.clearAnimation()
        }
        super.onDestroyView()
    }

    /**
     * pageSize comes from the base class, and setSortAndArrangement sets it through
     * calculatePageSize before the first request.
     */
    private fun sendRequest() {
        val fileActionVo = binding.fileActionVo!!
        val sortType = fileActionVo.sortType
        val projectId = fileActionVo.projectId
        presenter.getFiles(fileActionVo.folderId, sortType, nextPage, pageSize,
            fileActionVo.action, projectId)
    }

    /**
     * The linear and grid adapters share listAll, and the base initAdapter chooses one of them by
     * arrangementFiles, using a 2-column grid. Per-item three-dot menus are enabled for actions 0,
     * 5, 8 and 7. Only the linear adapter is told whether the action is the default one (0).
     */
    private fun initAdapter() {
        val margin = resources.getDimensionPixelOffset(R.dimen.margin_grid_all_files)
        val spain = resources.getDimensionPixelOffset(R.dimen.spain_grid_all_files)

        val fileActionVo = binding.fileActionVo!!
        val fileAction = fileActionVo.action
        val isActionDefault = fileAction == 0
        val enableMenuForAction = isActionDefault ||
            fileAction == 5 ||
            fileAction == 8 ||
            fileAction == 7
        val context = requireContext()
        val linear = FilesLinearAdapter(listAll, context, this, isActionDefault)
        linear.setThreeDotsMenuForItemsEnabled(enableMenuForAction)
        val grid = FilesGridAdapter(listAll, context, this)
        grid.setThreeDotsMenuForItemsEnabled(enableMenuForAction)

        initAdapter(COLUMNS_COUNT, spain, margin, linear, grid, fileActionVo.arrangementFiles)
    }

    override fun onFilesRestored(listUUID: List<String>) {
        super.onFilesRestored(listUUID)
        updateUiAfterDeletion(listUUID)
        // RESULT_OK is set without data. The activity stays open.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    override fun onFolderRestored(folderId: String) {
        super.onFolderRestored(folderId)
        val activity = requireActivity()
        // Result action 102 goes out with RESULT_OK, and then back handling leaves the restored
        // folder.
        val resultData = Intent().putExtra(EXTRA_RESULT_ACTION, 102)
        activity.setResult(Activity.RESULT_OK, resultData)
        activity.onBackPressed()
    }

    /**
     * isFolderEmpty is set only for a non-root folder whose list is now empty and whose action is
     * 0 or 5.
     */
    override fun updateUiAfterDeletion(fileIds: List<String>) {
        super.updateUiAfterDeletion(fileIds)

        val fileActionVo: FileActionVo = binding.fileActionVo!!
        val folderId = fileActionVo.folderId
        val isEmptyFolder = folderId != null && folderId != "ROOT_FOLDER" && listAll.isEmpty()
        val isActionDefault = fileActionVo.action == 0
        val isActionTrash = fileActionVo.action == 5
        fileActionVo.isFolderEmpty = isEmptyFolder && (isActionDefault || isActionTrash)
    }

    /**
     * Opens the downloaded file in an outside viewer with a read grant on its URI. When no app can
     * handle the type, an error dialog is shown instead of a crash.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        super.onFileDownloadedForPreview(uri, contentType)
        showPreloadDialog(false)

        val downloadIntent = Intent(Intent.ACTION_VIEW)
        downloadIntent.setDataAndType(uri, contentType)
        downloadIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            startActivity(downloadIntent)
        } catch (noAppFound: ActivityNotFoundException) {
            showErrorDialog(R.string.no_application_to_open)
        }
    }

    override fun updateParentFolderList(parentFolderList: List<FileItemVo>) {
        // The safe call ignores updates that arrive before the VO exists.
        binding.fileActionVo?.parentFolderList = parentFolderList.toMutableList()
    }

    /**
     * The popup's checked item is always updated. Only when the sort or arrangement differs from
     * the VO does this rebuild the adapters, recompute the page size, pause endless scroll until
     * updateAdapter sets it again from hasNextPage, and reload from page 0. isSortReceive is set
     * only on that path.
     */
    override fun setSortAndArrangement(allFilesSort: Int, allFilesArrangement: Int) {
        SortTypePopupMenu(binding.includeSortView.tvSort, this, true)
            .setCheckedItem(allFilesSort)

        val fileActionVo: FileActionVo = binding.fileActionVo!!
        if (fileActionVo.sortType != allFilesSort ||
            fileActionVo.arrangementFiles != allFilesArrangement) {
            fileActionVo.sortType = allFilesSort
            fileActionVo.arrangementFiles = allFilesArrangement
            initAdapter()
            calculatePageSize()
            binding.rvFiles.setEndlessScrollEnable(false)
            refreshScreen()
            fileActionVo.isSortReceive = true
        }
    }

    /**
     * A null folder sets folderId to null, which the rest of the class treats as the root. The
     * list is cleared and the adapter notified before the request, so the old folder's items are
     * not shown while the new page loads.
     */
    protected open fun openFolder(nextFolder: FileItemVo?) {
        presenter.cancelDelayedRefresh()

        val fileActionVo: FileActionVo = binding.fileActionVo!!
        binding.rvFiles.setEndlessScrollEnable(false)
        val folderId: String? = nextFolder?.uuid
        val folderName: String? = nextFolder?.name

        fileActionVo.folderId = folderId
        fileActionVo.folderName = folderName
        listAll.clear()
        recyclerView.adapter!!.notifyDataSetChanged()
        refreshScreen()
    }

    /**
     * Hook for subclasses. The base value false skips the shares child both in onViewCreated and
     * on refresh.
     */
    open fun shouldLoadSharesFragment(): Boolean = false

    /**
     * Forwards the refresh only when the child in fl_shares implements OnRefreshScreenListener.
     */
    private fun refreshSharedWithMeStream() {
        if (shouldLoadSharesFragment()) {
            val sharesFragment = childFragmentManager.findFragmentById(R.id.fl_shares)
            if (sharesFragment is OnRefreshScreenListener) {
                sharesFragment.onRefreshScreen()
            }
        }
    }

    override val recyclerView: RecyclerView get() {
        return binding.rvFiles
    }

    override val actionsPresenter: ActionsMvpPresenter<*> get() {
        return presenter
    }

    override val swipeRefreshLayout: SwipeRefreshLayout? get() {
        return binding.srlContent
    }

    override fun onCreateActionModeMenu(mode: ActionMode, menu: Menu) {
        super.onCreateActionModeMenu(mode, menu)

        val fileActionVo: FileActionVo = binding.fileActionVo!!
        // Action 5 keeps only the base action-mode menu. All other actions add the file selection
        // menu.
        if (fileActionVo.action == 5) return

        val inflater = mode.menuInflater
        inflater.inflate(R.menu.menu_file_actions_selection, menu)
    }

    /**
     * super receives the page as it arrived. The filtered list built here is what goes to
     * addHeaders. For any action other than 0, items whose uuid is in actionFileIds are dropped,
     * so that files being moved or copied never appear among the targets. For action 3, the entry
     * for parentFolderId is dropped too.
     */
    override fun updateAdapter(items: List<FileItemVo>,
                               clearItems: Boolean, hasNextPage: Boolean) {
        var files = items
        super.updateAdapter(files, clearItems, hasNextPage)
        this.hasNextPage = hasNextPage
        val fileActionVo = binding.fileActionVo!!
        val folderId = fileActionVo.folderId
        val isNotFolder = folderId == null || folderId == "ROOT_FOLDER"

        val fileAction = fileActionVo.action
        val isActionDefault = fileAction == 0
        val actionFileIds: MutableList<String>? = fileActionVo.actionFileIds
        if (!isActionDefault && actionFileIds != null && actionFileIds.isNotEmpty()) {
            files = files.filterNot {
                actionFileIds.contains(it.uuid)
            }.toMutableList()
        }
        if (fileAction == 3) {
            val currentFolderId = fileActionVo.parentFolderId
            files = files.filterNot {
                it.uuid == currentFolderId
            }.toMutableList()
        }

        // A clearing page resets month and literal along with the list, so the headers are built
        // again from scratch.
        if (clearItems) {
            listAll.clear()
            month = -1
            literal = ""
        }

        // isFolderEmpty is true only inside a non-root folder when both the list so far and this
        // page are empty, and only for actions 0, 5, 7 and 8.
        val isEmptyFolder = !isNotFolder && listAll.isEmpty() && files.isEmpty()
        val isActionTrash = fileAction == 5
        val isSharedGallery = fileAction == 7
        val isSharedParentFolder = fileAction == 8
        fileActionVo.isFolderEmpty = isEmptyFolder &&
            (isActionDefault || isActionTrash || isSharedGallery || isSharedParentFolder)

        // Also true when listAll holds only non-data rows such as headers or a footer. The empty
        // screen itself is shown only for action 0.
        val isEmptyScreen = isNotFolder && listAll.all { !it.isDataItem } && files.isEmpty()
        setShowEmptyScreen(isEmptyScreen && isActionDefault)

        // A separate flag for actions 7 and 8 at the root. It requires listAll to be completely
        // empty, not merely free of data items.
        val isEmptySharedParentFolder = isNotFolder && listAll.isEmpty() && files.isEmpty()
        fileActionVo.isSharedRootFolderEmpty = isEmptySharedParentFolder && (isSharedGallery || isSharedParentFolder)

        binding.rvFiles.setEndlessScrollEnable(hasNextPage)
        addHeaders(files, fileActionVo.sortType)

        // With three items and hasNextPage false, a footer row is appended and nextPage becomes
        // -1, which makes onLoadMore return early from then on.
        if (hasNextPage) {
            nextPage++
        } else {
            listAll.add(FooterVo())
            nextPage = -1
        }
    }

    /**
     * Reads the action from the arguments rather than the VO, so it works before onViewCreated has
     * built the VO. Action 5 gets restore and delete. Every other action gets share, move and
     * trash.
     */
    override val optionItems: MutableList<OptionItemVo> get() {
        val items = ArrayList<OptionItemVo>()

        val action = requireArguments().getInt(ARG_ACTION, 0)
        if (action == 5) {
            items.add(
                OptionItemVo(R.string.action_restore, R.drawable.ic_restore,
                    R.color.icon_bottom_bar_red, R.id.menu_action_restore_files))
            items.add(
                OptionItemVo(R.string.delete, R.drawable.bin,
                    R.color.icon_bottom_bar_red, R.id.menu_action_delete_files))
        } else {
            items.add(
                OptionItemVo(R.string.share, R.drawable.share,
                    R.color.icon_bottom_bar, R.id.menu_action_share))
            items.add(
                OptionItemVo(R.string.move, R.drawable.move,
                    R.color.icon_bottom_bar, R.id.menu_action_move))
            items.add(
                OptionItemVo(R.string.delete, R.drawable.bin,
                    R.color.icon_bottom_bar_red, R.id.menu_action_trash))
        }

        return items
    }

    override fun onLoadMore() {
        // -1 is the marker that updateAdapter sets after the last page.
        if (nextPage == -1) return

        sendRequest()
    }

    /**
     * Clicks are ignored while action mode is active. A folder opens in place. A file does
     * something only for action 4, where a supported type starts downloading it and an unsupported
     * one shows an error. File clicks always return false.
     */
    override fun onItemClick(item: FileItemVo): Boolean {
        if (actionMode != null) return false

        if (item.isDataItem) {
            if (FileUtils.isDirectory(item.contentType)) {
                openFolder(item)
                return true
            } else {
                val fileActionVo: FileActionVo = binding.fileActionVo!!
                if (fileActionVo.action == 4) {
                    val isFilePicked = isFileSupportedForPick(item.name)
                    if (isFilePicked) {
                        DialogManager.getInstance()
                            .showCancelableDialog(this, 1, getString(R.string.files_preparing))
                        presenter.downloadPickedFile(item)
                    } else {
                        showErrorDialog(R.string.file_not_supported)
                    }
                }
                return false
            }
        }

        return false
    }

    private fun showErrorDialog(@StringRes message: Int) {
        val dialogManager = DialogManager.getInstance()
        dialogManager.showErrorDialog(requireActivity(), R.string.error, message, null)
    }

    /**
     * The accepted types are EXTRA_MIME_TYPES when present, otherwise the intent type, with "" if
     * none is set. MimeUtils.mimeMatches is tried with the arguments in both orders, and either
     * match accepts the file.
     */
    private fun isFileSupportedForPick(fileName: String): Boolean {
        val intent = requireActivity().intent

        val supportedTypes: Array<out String> = if (intent.hasExtra(Intent.EXTRA_MIME_TYPES)) {
            intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!
        } else {
            arrayOf(intent.type ?: "")
        }

        val contentType = FileUtils.getMimeTypeFromFilePath(fileName)
        return MimeUtils.mimeMatches(supportedTypes, contentType)
                || MimeUtils.mimeMatches(contentType, supportedTypes)
    }

    /**
     * Builds the pick result for the calling app. GET_CONTENT becomes ACTION_SEND with a read
     * grant. OPEN_DOCUMENT and PICK get read, write and persistable grants. Any other action gets
     * no flags. A null or empty list returns RESULT_CANCELED, and the activity finishes in every
     * case.
     */
    override fun onPickedFilesDownloaded(uris: List<Uri>?) {
        val activity = requireActivity()
        val intent = activity.intent

        val supportedTypes = if (intent.hasExtra(Intent.EXTRA_MIME_TYPES)) {
            intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)
        } else {
            arrayOf(intent.type ?: "*/*")
        }

        val resultIntent = Intent()
        if (Intent.ACTION_GET_CONTENT == intent.action) {
            resultIntent.action = Intent.ACTION_SEND
            resultIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        } else if (Intent.ACTION_OPEN_DOCUMENT == intent.action || Intent.ACTION_PICK == intent.action) {
            resultIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        }

        val hasFiles = uris != null && uris.isNotEmpty()
        if (hasFiles) {
            // A single result uses data. Several use ClipData, where the first URI becomes
            // the initial item and the remaining URIs are added by forEach.
            if (uris!!.size == 1) {
                resultIntent.data = uris.first()
            } else {
                val clipData = ClipData(null, supportedTypes, ClipData.Item(uris.first()))
                uris.drop(1).forEach { clipData.addItem(ClipData.Item(it)) }
                resultIntent.clipData = clipData
            }
        }

        activity.setResult(if (hasFiles) Activity.RESULT_OK else Activity.RESULT_CANCELED, resultIntent)
        activity.finish()
    }

    override fun moveActionFinished() {
        super.moveActionFinished()
        showPreloadDialog(false)
        openNextScreen()
    }

    /**
     * Unlike a move, a copy also posts a sticky UpdateFilesScreenEvent before leaving.
     */
    override fun copyActionFinished() {
        super.copyActionFinished()
        EventBus.getDefault().postSticky(UpdateFilesScreenEvent())
        showPreloadDialog(false)
        openNextScreen()
    }

    /**
     * Inside MainActivity the screen is replaced with a file list of the current folder. Anywhere
     * else the activity finishes with RESULT_OK and the action code, or -1 when the VO is missing.
     */
    private fun openNextScreen() {
        if (activity is MainActivity) {
            setViewFragment()
        } else {
            val activity = requireActivity()
            val resultData = Intent()
            val actionVo: FileActionVo? = binding.fileActionVo
            val action = actionVo?.action ?: -1
            resultData.putExtra(EXTRA_RESULT_ACTION, action)
            activity.setResult(Activity.RESULT_OK, resultData)
            activity.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result reloads from page 0, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            refreshScreen()
        }
    }

    private fun setViewFragment() {
        nextPage = 0
        val fileActionVo = binding.fileActionVo!!
        // setFragment is called only when the activity implements SetFragmentListener, and is
        // otherwise skipped without error.
        val fragmentListener = requireActivity() as? SetFragmentListener
        fragmentListener?.setFragment(
            AllFilesFragment.getInstance(
                fileActionVo.folderId,
                fileActionVo.folderName
            ), false
        )
    }

    /**
     * The choice is saved and the list reloaded before the analytics event is logged. Any menu id
     * not listed is logged as "smallest".
     */
    override fun selectItemSort(sortItem: Int) {
        presenter.saveSortType(sortItem)

        val fileActionVo: FileActionVo = binding.fileActionVo!!
        fileActionVo.sortType = sortItem
        refreshScreen()

        val sortType: String = when (sortItem) {
            R.id.menu_sort_type_oldest -> "oldest"
            R.id.menu_sort_type_name_a_z -> "A-Z"
            R.id.menu_sort_type_name_z_a -> "Z-A"
            R.id.menu_sort_type_largest -> "largest"
            R.id.menu_sort_type_newest -> "newest"
            else -> "smallest"
        }
        analytics.firebaseAnalytics.logEvent("Functions", "Sort", sortType)
    }

    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        super.trashActionFinished(fileIds, showToast)
        // Checks the empty state again after items were moved to trash, because the list may now
        // hold no data items.
        shouldShowEmptyState()
    }

    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        super.deleteFilesFinished(fileIds, showToast)
        shouldShowEmptyState()
        // RESULT_OK is set without data, and the activity stays open.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    override fun deleteFolderFinished(folderId: String) {
        super.deleteFolderFinished(folderId)
        val activity = requireActivity()
        // Result action 101 goes out with RESULT_OK, and then back handling leaves the deleted
        // folder.
        val resultData = Intent().putExtra(EXTRA_RESULT_ACTION, 101)
        activity.setResult(Activity.RESULT_OK, resultData)
        activity.onBackPressed()
    }

    /**
     * Acts only for action 0. With no data items left, the root shows the empty screen and a
     * subfolder sets isFolderEmpty. Headers or a footer alone count as no data.
     */
    private fun shouldShowEmptyState() {
        val fileActionVo = binding.fileActionVo!!
        val folderId = fileActionVo.folderId
        val isRootFolder = folderId == null || folderId == "ROOT_FOLDER"
        if (fileActionVo.action == 0) {
            val hasNoDataItems = listAll.all { !it.isDataItem }
            setShowEmptyScreen(hasNoDataItems && isRootFolder)
            fileActionVo.isFolderEmpty = hasNoDataItems && !isRootFolder
        }
    }

    /**
     * Returns 8 only when folderId is null. "ROOT_FOLDER" counts as a folder here and returns 9.
     */
    override fun getDisplayingScreen(): Int {
        val fileActionVo: FileActionVo = binding.fileActionVo!!
        val folderId = fileActionVo.folderId
        return if (folderId == null) 8 else 9
    }

    /**
     * While no action mode is active, pull-to-refresh is enabled only at offset 0, which keeps the
     * swipe from competing with app bar scrolling.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (actionMode == null) {
            binding.srlContent.isEnabled = verticalOffset == 0
        }
    }

    override fun onCardActionClick(cardVo: CardVo, cardAction: Int) {
        // Only card action 2 is handled, and it stops the sync.
        if (cardAction == 2) {
            presenter.stopSync()
        }
    }

    /**
     * Sticky delivery can replay the last progress event, possibly before the view exists. In that
     * case syncCardVo is updated directly. The card is visible only when the upload's
     * shared-folder flag matches whether this screen's action is 7. For example, a shared-folder
     * upload seen from action 0 hides it. A finished event removes the card.
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true)
    fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        if (!::binding.isInitialized) {
            fillSyncCard(progressInfo)
        } else {
            val fileActionVo: FileActionVo = binding.fileActionVo!!
            val fileAction = fileActionVo.action
            val isCurrentToSharedFolder = fileAction == 7
            val visibilityDefined =
                (progressInfo.isUploadToSharedFolder && isCurrentToSharedFolder) ||
                        (!progressInfo.isUploadToSharedFolder && !isCurrentToSharedFolder)

            val finished = progressInfo.isFinished
            if (!finished) {
                // The cast is nullable, so a missing "SYNC_AND_UPLOAD" card skips the update but
                // still has its visibility set.
                val syncFileCard = cardsManager.getCard("SYNC_AND_UPLOAD") as SyncCardVo?
                val connectionType = NetworkUtils.connectionType(requireContext())
                syncFileCard?.update(progressInfo, connectionType)
                cardsManager.setCardVisibility("SYNC_AND_UPLOAD", visibilityDefined)
            }
            if (progressInfo.isFinished) removeSyncCard()
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN)
    /**
     * Each upload posts a sticky UpdateFilesScreenEvent. A reload follows only when all uploads
     * are done and the file's parent matches the current folder according to
     * Utils.isFoldersEquals. It is delayed, and openFolder and onBackPressed cancel it through
     * cancelDelayedRefresh.
     */
    fun onFileUploaded(fileUploadedEvent: FileUploadedEvent) {
        val fileActionVo: FileActionVo = binding.fileActionVo!!
        val fileFolderId = fileUploadedEvent.getFileInfoEntity().parent
        val currentFolderId = fileActionVo.folderId
        EventBus.getDefault().postSticky(UpdateFilesScreenEvent())
        if (fileUploadedEvent.isAllFilesUploaded && Utils.isFoldersEquals(
                fileFolderId,
                currentFolderId
            )
        ) {
            finishActionMode()
            nextPage = 0
            val sortType = fileActionVo.sortType
            presenter.getFilesDelayed(currentFolderId, sortType, nextPage, pageSize,
                fileActionVo.projectId)
        }
    }

    /**
     * Used before the binding exists, so the action is read from the arguments, with a default of
     * 0, instead of the VO.
     */
    private fun fillSyncCard(progressInfo: UploadProgressInfoEvent) {
        val finished = progressInfo.isFinished
        if (!finished) {
            val fileAction = requireArguments().getInt(ARG_ACTION)
            val isCurrentToSharedFolder = fileAction == 7
            val visibilityDefined =
                (progressInfo.isUploadToSharedFolder && isCurrentToSharedFolder) ||
                        (!progressInfo.isUploadToSharedFolder && !isCurrentToSharedFolder)
            syncCardVo.update(progressInfo, NetworkUtils.connectionType(requireContext()))
            syncCardVo.isVisible = visibilityDefined
        } else {
            syncCardVo.isVisible = false
        }
    }

    override fun onSyncStopped() {
        super.onSyncStopped()
        removeSyncCard()
    }

    /**
     * Hides the card rather than removing it from cardsManager, so later progress events can show
     * it again.
     */
    private fun removeSyncCard() {
        cardsManager.setCardVisibility("SYNC_AND_UPLOAD", false)
    }

    override fun getBaseFileContainerTabVo(): BaseFileContainerTabVo? {
        return binding.fileActionVo
    }

    override fun onCardDismiss(cardVo: CardVo) {
        // no op
    }

    /**
     * Each recyclerViewGestureListener read creates one of these. It adds pick-mode checks before
     * the base click handling.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            val view = recyclerView.findChildViewUnder(event.x, event.y)

            val fileActionVo: FileActionVo = binding.fileActionVo!!
            val isPickFileAction = fileActionVo.action == 4
            // A tap outside any child gets -1 and skips the range check, but still reaches
            // onRecyclerViewClick.
            val childPosition: Int = if (view != null) recyclerView.getChildLayoutPosition(view) else -1
            val lastIndex = listAll.lastIndex
            if (childPosition in 0..lastIndex) {
                val vo = listAll[childPosition] as BaseFileItemVo

                // In action mode for action 4, taps on folders or unsupported files are consumed
                // here, so they never toggle selection.
                if (isPickFileAction && actionMode != null) {
                    val isFileSupportedForPick = isFileSupportedForPick(vo.name)
                    if (!isFileSupportedForPick || FileUtils.isDirectory(vo.contentType)) return true
                }
            }

            return onRecyclerViewClick(view)
        }

        /**
         * Does nothing when long clicks are not allowed, when nothing is under the finger, when
         * action mode is already active, on the footer, or on a header whose group forbids
         * selection. Otherwise it starts action mode with this fragment as the callback, then
         * selects the pressed item for actions 0, 3, 5 and 8, or for action 4 only when the item
         * is a supported non-folder file.
         */
        override fun onLongPress(event: MotionEvent) {
            if (!allowLongClick()) return

            val view = recyclerView.findChildViewUnder(event.x, event.y)
            if (view != null) {
                if (actionMode != null) return

                val childPosition = recyclerView.getChildLayoutPosition(view)
                val viewHolder = recyclerView.getChildViewHolder(view)
                if (viewHolder is FooterViewHolder) return

                if (viewHolder is HeaderViewHolder) {
                    val allowSelectionForGroup = viewHolder.allowSelectionForGroup()
                    if (!allowSelectionForGroup) return
                }

                val activity = requireActivity()
                actionMode = activity.startActionMode(this@FileActionFragment)

                val fileActionVo: FileActionVo = binding.fileActionVo!!
                val fileAction = fileActionVo.action
                val isPickFileAction = fileAction == 4
                val vo = listAll[childPosition] as BaseFileItemVo

                when {
                    fileAction == 0 ||
                        fileAction == 3 ||
                        fileAction == 5 ||
                        fileAction == 8 -> {
                        onItemSelectionChanged(childPosition)
                        checkMenuItemsState(actionMode, true)
                    }

                    isPickFileAction -> {
                        val isFileSupportedForPick = isFileSupportedForPick(vo.name)
                        val isFolder = FileUtils.isDirectory(vo.contentType)
                        if (isFileSupportedForPick && !isFolder) {
                            onItemSelectionChanged(childPosition)
                            checkMenuItemsState(actionMode, true)
                        } else {
                            // Action mode stays open with a count of 0 even though nothing was
                            // selected.
                            actionMode!!.title = getString(R.string.selected_count, 0)
                        }
                    }
                    else -> actionMode!!.title = getString(R.string.selected_count, 0)
                }
                super.onLongPress(event)
            }
        }
    }

    /**
     * getInstance stores five entries, matching the Bundle capacity of 5. startFolderId becomes
     * ARG_PARENT_FOLDER_ID, which onBackPressed and the action-3 upload use as the starting
     * folder. The project id and permissions are not set here.
     */
    companion object {
        const val ARG_FOLDER_ID = "ARG_FOLDER_ID"
        const val ARG_PROJECT_ID = "ARG_PROJECT_ID"
        const val ARG_FOLDER_NAME = "ARG_FOLDER_NAME"
        const val ARG_PARENT_FOLDER_ID = "ARG_PARENT_FOLDER_ID"
        const val ARG_ACTION = "ARG_ACTION"
        const val ARG_ACTION_FILE_IDS = "ARG_ACTION_FILE_IDS"
        const val ARG_PERMISSIONS = "ARG_PERMISSIONS"

        const val EXTRA_RESULT_ACTION = "EXTRA_RESULT_ACTION"

        private const val COLUMNS_COUNT = 2

        fun getInstance(folderId: String? = null, folderName: String? = null, startFolderId: String?,
                        filesIds: ArrayList<String>, action: Int): Fragment {
            val fragment = FileActionFragment()
            val arguments = Bundle(5)
            arguments.putString(ARG_FOLDER_ID, folderId)
            arguments.putString(ARG_FOLDER_NAME, folderName)
            arguments.putString(ARG_PARENT_FOLDER_ID, startFolderId)
            arguments.putStringArrayList(ARG_ACTION_FILE_IDS, filesIds)
            arguments.putInt(ARG_ACTION, action)
            fragment.arguments = arguments
            return fragment
        }
    }
}
