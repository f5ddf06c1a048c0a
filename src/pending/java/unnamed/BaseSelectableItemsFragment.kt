/*
 * Keeps a flat list of file items mixed with header rows, runs multi-selection through a platform
 * ActionMode and an options bar, and prunes the list when file operations report removals.
 * Selection starts in isItemSelected, which opens an ActionMode and routes each change through
 * setItemSelected, where a remote-config limit is checked before the adapter is touched.
 * updateSelectionCount then pushes the count into the shared view model and the selectable vo.
 * Selection ends in clearSelection, reached from onDestroyActionMode, the view model's
 * selectionChanges flag, or refreshSharedState finishing the mode. Incoming pages go through
 * addItemsByType, whose month and letter headers depend on the year, month and literal fields
 * carried over between calls.
 */
package unnamed

import tr.com.sysabex.ui.common.OptionsBarListener

import tr.com.sysabex.ui.main.common.BackPressedListener

import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.bus.ChangeFavouritesEvent
import tr.com.sysabex.data.bus.ChangedItemEvent
import tr.com.sysabex.data.bus.SongDeletedEvent
import tr.com.sysabex.data.bus.UpdateAlbumsEvent
import tr.com.sysabex.data.bus.preview.PreviewItemChangedEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.HeaderVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.data.ui.files.SortListVo
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.recognition.RecognitionFragment
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import kotlin.Deprecated
import tr.com.sysabex.akillidepo.R

abstract class BaseSelectableItemsFragment<T : BaseFileItemVo> :
    BaseActionMvpFragment(), ActionMode.Callback, SortableListListener<T>, BackPressedListener, FileItemProvider<T>, OptionsAdapter.OptionItemListener, EndlessRecyclerView.EndlessScrollListener, MainActivity.ScrollToTopListener, FileOperationListener, SortOptionsAdapter.OptionClickListener, RefreshListener, ListStateListener {

    /**
     * Reused for every item during month grouping to read its month and year; setCalendar can
     * replace it.
     */
    private var calendar = Calendar.getInstance()
    /**
     * First character of the last name that started a letter group, compared case-insensitively
     * against each new item's first character.
     */
    private var literal = ""
    /**
     * Pattern yields the standalone month name followed by a four-digit year, in the device
     * locale, for month header text.
     */
    private val simpleDateFormat = SimpleDateFormat("LLLL yyyy", Locale.getDefault())

    private var optionsBarListener: OptionsBarListener? = null
    /**
     * Non-null while a selection ActionMode runs; clearSelection nulls it so the next selection
     * starts a fresh mode.
     */
    private var actionMode: ActionMode? = null

    private var documentPopupListener: DocumentPopupListener? = null
    private var clearTrashBinListener: ClearTrashBinListener? = null

    /**
     * A single mutable Date whose time is overwritten for each grouped item, so getDate reflects
     * the last item added.
     */
    private var date = Date()
    /**
     * Starting at -1 guarantees the first item's month and year differ, because Calendar months
     * are 0 to 11 and years are positive, so that item opens a group.
     */
    private var month = -1
    private var year = -1
    /**
     * Filled by updatePageSize from the recycler view's dimensions, or set directly through
     * setPageSize.
     */
    private var pageSize: Int = 0
    /**
     * Default backing list returned by getItems; holds headers, data items and footers side by
     * side, so positions match the adapter.
     */
    private val listAll = ArrayList<BaseFileItemVo>()
    /**
     * Saved across recreation; swipe-to-refresh is re-enabled only while this is true.
     */
    private var isAppBarExpanded = true
    /**
     * When false, the selection code that is guarded by this flag leaves the options bar alone;
     * restoreRefreshAndOptionsBar still hides it.
     */
    private var optionsBarEnabled = true
    private lateinit var optionsAdapter: OptionsAdapter
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Ensures repeated taps past the limit open one dialog; the dialog's dismiss listener resets
     * it.
     */
    private var isMaxSelectionShown = false
    /**
     * Lazily injected through Koin; read only for the max_select_count value.
     */
    private val remoteConfig by inject<FirebaseRemoteConfig>()

    companion object {
        private const val STATE_IS_APPBAR_EXPANDED = "STATE_IS_APPBAR_EXPANDED"
        const val REJECT_PAGE = -1
    }

    protected abstract fun getRecyclerView(): RecyclerView
    /**
     * Selection refuses to start while a refresh is running; a fragment without a swipe layout
     * always counts as idle.
     */
    open fun isListIdle() = this.getSwipeRefreshLayout()?.isRefreshing != true
    protected abstract fun getSwipeRefreshLayout(): SwipeRefreshLayout?
    protected abstract fun getOptionItems(): List<OptionItemVo>
    /**
     * Called for taps outside selection mode, and for taps in selection mode on an item that is
     * not in the list.
     */
    abstract fun selectItem(item: T): Boolean
    abstract fun getSelectableVo(): BaseSelectableVo

    open fun updatePageSize() {
        this.pageSize = AppConfig.getPageSize(getRecyclerView())
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registered in onCreate and unregistered in onDestroy, so events keep arriving while the
        // view is destroyed and recreated.
        EventBus.getDefault().register(this)
    }

    /**
     * Sticky, so a change posted before this fragment registered is still applied; removing it
     * afterwards stops it from being delivered again on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onChangeFavourites(event: ChangeFavouritesEvent) {
        setFavoriteByIds(event.listIdsAlias, event.isFavouriteAlias)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangedItemEvent(changedItemEvent: ChangedItemEvent) {
        // Every item whose uuid matches is renamed in place.
        getItems().filter { changedItemEvent.uuidAlias == it.uuid }.forEach {
            it.name = changedItemEvent.nameAlias
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreviewItemChangedEvent(event: PreviewItemChangedEvent) {
        // Delegates to handlePreviewItemChanged with this fragment and its recycler view.
        handlePreviewItemChanged(this, this, getRecyclerView(), null, event)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // optionsBarListener stays null when the host does not implement it, and
        // updateSelectionCount then returns without doing anything.
        if (activity is OptionsBarListener) {
            this.optionsBarListener = activity as OptionsBarListener
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_IS_APPBAR_EXPANDED, isAppBarExpanded)
        super.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // optionsAdapter is lateinit, so calling getOptionsAdapter before this point throws
        // UninitializedPropertyAccessException.
        this.optionsAdapter = OptionsAdapter(getOptionItems(), this)

        // A collapsed app bar restored from saved state keeps swipe-to-refresh disabled; nothing
        // is restored when there is no swipe layout.
        if (getSwipeRefreshLayout() != null && savedInstanceState != null) {
            isAppBarExpanded = savedInstanceState.getBoolean(STATE_IS_APPBAR_EXPANDED, true)
            getSwipeRefreshLayout()!!.isEnabled = isAppBarExpanded
        }
        // Observed with viewLifecycleOwner so the observer goes away with the view; only a true
        // value clears the selection.
        getSharedViewModel().selectionChanges.observe(viewLifecycleOwner, Observer {
            if (it) {
                this.clearSelection()
            }
        })
    }

    override fun refreshSharedState() {
        super.refreshSharedState()
        // With zero and default options this resets the shared view model; finishing the action
        // mode then triggers onDestroyActionMode, which runs clearSelection.
        updateSelectionCount(0)

        bottomSheetDialog?.dismiss()
        actionMode?.finish()
    }

    fun setAllSelected(select: Boolean) {
        val adapter = getAdapter2()
        // Only data items are toggled, so headers and footers never become selected; the adapter
        // must already be attached.
        getItems().filter { it.type.isDataItem }.forEach { it.setSelected(select) }
        adapter!!.refreshSelection()
        updateSelectionCount(adapter.getSelectedCount())
        updateActionModeMenu(actionMode, true)
    }

    fun clearSelection() {
        getSelectableVo().isSelectionMode = false
        // Cleared before the rest of the teardown so that a later isItemSelected opens a new
        // ActionMode instead of reusing a finished one.
        actionMode = null
        restoreRefreshAndOptionsBar()
        if (optionsBarEnabled) optionsBarListener?.hideOptionsBar()
        val adapter = getAdapter2()
        adapter?.isSelectionMode = false
        setMainBarVisible(false)
        adapter?.resetSelection()
        val swipeRefreshLayout = getSwipeRefreshLayout()
        // Swipe-to-refresh is re-enabled only when the app bar is expanded, matching
        // setRefreshEnabled.
        if (isAppBarExpanded && swipeRefreshLayout != null) {
            swipeRefreshLayout.isEnabled = true
        }
        // Publishing these values lets other screens sharing the view model leave selection mode
        // too.
        getSharedViewModel().selectionMode.value = false
        getSharedViewModel().selectedCount.value = 0
        getSharedViewModel().allSelected.value = false
    }


    override fun onItemSelected(item: T) {
        // In selection mode a tap toggles the item; an item missing from the list (index -1) falls
        // through to selectItem.
        if (getAdapter2()?.isSelectionMode == true) {
            val index = getItems().indexOf(item)
            if (index >= 0) {
                setItemSelected(index)
                return
            }
        }
        selectItem(item)
    }

    private fun setMainBarVisible(visible: Boolean) {
        if (activity is MainActivity) {
            (activity as MainActivity).setBarVisible(visible)
        }
    }

    override fun isItemSelected(item: T): Boolean {
        // Returns true only when the item starts or extends a selection. A running refresh, an
        // empty list, a footer, or a header the adapter cannot select returns false.
        if (!isListIdle()) return false

        val items = getItems()
        if (items.isEmpty()) return false

        val index = items.indexOf(item)
        if (item.type == AlbumType.FOOTER_TYPE) {
            return false
        }

        if (item.type == AlbumType.HEADER_TYPE && getAdapter2()?.canSelectHeaders() == false) {
            return false
        }

        if (actionMode == null) {
            // startActionMode calls back into onCreateActionMode and onPrepareActionMode before
            // returning.
            actionMode = requireActivity().startActionMode(this)
        }
        // Passing true forces selection rather than toggling, so a long press on a selected item
        // keeps it selected.
        setItemSelected(index, true)
        updateActionModeMenu(actionMode, true)
        onActionModeChanged(index, actionMode)
        return true
    }

    open fun updateSelectionCount(selectedCount: Int, showDefaultOptions: Boolean = true) {
        // Without an options bar host, neither the view model nor the selectable vo is updated.
        if (optionsBarListener == null) return
        val isEmpty = (selectedCount == 0)
        // A zero count with default options resets the view model and stops here.
        // startSelectionMode passes false, so it goes on to enter selection mode with zero
        // selected.
        if (isEmpty && showDefaultOptions) {
            getSharedViewModel().allSelected.value = false
            getSharedViewModel().selectedCount.value = 0
            getSharedViewModel().resetState(true)
            return
        }

        val currentItems = getAdapter2()?.getAdapterItems()
        // True only when getAdapterItems, which this class treats as the current selection, is
        // non-empty and every entry is a special folder; creating a folder is then disabled.
        val allSpecial = !currentItems.isNullOrEmpty() && currentItems.all { it.isSpecialFolder }


        getOptionsAdapter().findItemByType(R.id.action_new_folder)?.isEnabled = !allSpecial

        if (optionsBarEnabled) {
            if (isEmpty) {
                optionsBarListener?.hideOptionsBar()
            } else {
                optionsBarListener?.showOptionsBar(getOptionsAdapter())
            }
        }

        getSharedViewModel().selectedCount.value = selectedCount
        // allSelected mirrors showDefaultOptions, so startSelectionMode publishes false.
        getSharedViewModel().allSelected.value = showDefaultOptions
        getSharedViewModel().selectionMode.value = true
        getSelectableVo().isSelectionMode = true
        getSelectableVo().selectedFilesCount = selectedCount
        // Pull-to-refresh stays off while selecting, so a refresh cannot rebuild the list under
        // the selection.
        getSwipeRefreshLayout()?.isEnabled = false
        if (activity is BaseMusicActivity) {
            (activity as BaseMusicActivity).setActionModeFinishListener(this)
        }
        setMainBarVisible(true)
        getAdapter2()?.isSelectionMode = true
    }

    /**
     * A null select toggles the item and a non-null value sets it. The limit check runs first, so
     * a blocked item leaves the count unchanged.
     */
    open fun setItemSelected(position: Int, select: Boolean? = null) {
        if (ensureSelectionLimit(position)) {
            return
        }
        val adapter = getAdapter2() ?: return
        if (select != null) {
            adapter.setSelected(position, select)
        } else {
            adapter.toggleSelected(position)
        }
        updateSelectionCount(adapter.getSelectedCount())
    }

    /**
     * Returns true to block the change. Only non-local selected items count, and the check applies
     * only when the position is not yet selected, so deselecting always passes. With a limit of 3
     * and three non-local items selected, tapping a fourth shows the dialog and is refused, while
     * tapping one of the three proceeds.
     */
    private fun ensureSelectionLimit(position: Int): Boolean {
        val adapter = getAdapter2() ?: return false
        val selectedItems = adapter.getAdapterItems().filterNot { it.isLocal }
        if (!adapter.isSelected(position) && selectedItems.size >= getMaxSelectCount()) {
            if (!isMaxSelectionShown) {
                isMaxSelectionShown = true
                val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
                val binding = DataBindingUtil.inflate<MaxSelectionDialogBinding>(LayoutInflater.from(context), R.layout.max_selection_dialog, null, false)
                binding.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_max_selection))
                binding.title.text = getString(R.string.you_reached_the_limit)
                binding.message.text = getString(R.string.maximum_x_selected, getMaxSelectCount())
                binding.btnNegative.text = getString(R.string.ok)
                binding.btnPositive.visibility = View.GONE
                binding.btnNegative.setDebouncedClickListener {
                    bottomSheetDialog.dismiss()
                }
                bottomSheetDialog.setOnDismissListener { isMaxSelectionShown = false }
                bottomSheetDialog.setContentView(binding.root)
                bottomSheetDialog.show()
            }
            return true
        }
        return false
    }

    /**
     * The remote Long is narrowed to Int; the comparison above uses that Int.
     */
    private fun getMaxSelectCount() = remoteConfig.getLong("max_select_count").toInt()

    /**
     * Registers this fragment as the host activity's finish listener and puts the adapter into
     * selection mode before subclass menu setup.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        if (activity is BaseMusicActivity) {
            (activity as BaseMusicActivity).setActionModeFinishListener(this)
        }
        getAdapter2()?.isSelectionMode = true
        setupActionMode(mode, menu)
        return false
    }

    @CallSuper
    open fun setupActionMode(mode: ActionMode, menu: Menu) {
        getSwipeRefreshLayout()?.isEnabled = false
        if (optionsBarEnabled) optionsBarListener?.showOptionsBar(getOptionsAdapter())
        mode.titleOptionalHint = false
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        getSelectableVo().isSelectionMode = true
        // invalidate is false here because ActionMode.invalidate itself calls onPrepareActionMode,
        // and invalidating again would re-enter this method.
        updateActionModeMenu(mode, false)
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem): Boolean {
        // Selects everything unless every entry in getItems already reports selected; in that case
        // it deselects all.
        if (menuItem.itemId == R.id.action_select_all) {
            val items = getItems()
            setAllSelected(items.all { it.isSelected }.not())
            return true
        }

        val adapter = getAdapter2()!!
        val selectedItems = adapter.getAdapterItems()
        // An empty selection resets the shared state and consumes the click instead of running the
        // action.
        if (selectedItems.isEmpty()) {
            Toast.makeText(context, "No items selected", Toast.LENGTH_SHORT).show()
            refreshSharedState()
            return true
        }
        // The first selected item's parent serves as the folder context for the whole batch.
        return handleFileActionInternal(selectedItems, selectedItems.first().parent, menuItem.itemId)
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // Every way an ActionMode ends, whether back, close button or finish(), lands in
        // clearSelection.
        clearSelection()
    }

    /**
     * Hook for subclasses. It receives a list index from isItemSelected and -1 from
     * startSelectionMode.
     */
    open fun onActionModeChanged(selectedCount: Int, mode: ActionMode?) {}

    override fun onOptionItemClick(optionItemVo: OptionItemVo) {
        performActionOnSelected(optionItemVo.type)
    }

    override fun onMoreOptionsClicked() {
        val adapter = getAdapter2()!!
        // No selection gives the default options, which are empty in this class; otherwise options
        // are built from the selection.
        val options = if (adapter.getAdapterItems().isEmpty()) {
            getDefaultSortOptions()
        } else {
            buildSortOptions()
        }
        bottomSheetDialog = BottomSheetDialog(requireView().context, R.style.BottomSheetDialogTheme)
        bottomSheetDialog!!.setContentView(2131558737)
        // The sheet window is stretched to fill the screen.
        bottomSheetDialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val recyclerView = bottomSheetDialog!!.findViewById<RecyclerView>(2131363231)
        val cancelView = bottomSheetDialog!!.findViewById<TextView>(2131363825)
        cancelView?.setDebouncedClickListener {
            bottomSheetDialog!!.dismiss()
        }
        // With no options, the dialog is built and its cancel handler wired, but it is not shown.
        if (options.isEmpty()) {
            return
        }
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(requireView().context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = SortOptionsAdapter(options, this)
        }
        bottomSheetDialog!!.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_select_all -> {
                if (getItems().isNotEmpty()) {
                    // The action mode starts before selecting so that updateActionModeMenu inside
                    // setAllSelected has a mode to update.
                    actionMode = requireActivity().startActionMode(this)
                    setAllSelected(true)
                }
                true
            }
            R.id.action_add_to_album -> {
                getAnalytics().obsalio().send(ButonClickObsalioEvent("AddToAlbum"))
                performActionOnSelected(item.itemId)
                true
            }
            R.id.action_select -> {
                startSelectionMode()
                true
            }
            R.id.action_new_album -> {
                handleFileAction(emptyList(), item.itemId)
                true
            }
            else -> {
                // Unhandled ids show a toast and then fall back to the default handling.
                Toast.makeText(context, "Not implemented", Toast.LENGTH_SHORT).show()
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Enters selection mode with nothing selected and does nothing on an empty list.
     */
    protected fun startSelectionMode() {
        if (getItems().isEmpty()) {
            return
        }
        actionMode = this.requireActivity().startActionMode(this)
        updateSelectionCount(0, showDefaultOptions = false)
        val selectedPosition = -1
        onActionModeChanged(selectedPosition, actionMode)
    }

    /**
     * Known option actions are dispatched directly. Any other type is treated as a file action on
     * the current selection and is followed by clearSelection. The sheet is dismissed at the end
     * unless the selection is empty, which returns early after resetting state.
     */
    override fun onSheetOptionSelected(type: Int) {
        if (type == R.id.action_select_all) {
            val items = getItems()
            setAllSelected(items.all { it.isSelected }.not())
        }
        if (type == SortOptionsAdapter.OptionAction.SELECT_ALL.type) {
            if (getItems().isNotEmpty()) {
                actionMode = this.requireActivity().startActionMode(this)
                setAllSelected(true)
            }
        } else if (type == SortOptionsAdapter.OptionAction.SELECT.type) {
            startSelectionMode()
        } else if (type == SortOptionsAdapter.OptionAction.ADD_TO_ALBUM.type) {
            getAnalytics().obsalio().send(ButonClickObsalioEvent("AddToAlbum"))
            performActionOnSelected(R.id.action_add_to_album)
        } else if (type == SortOptionsAdapter.OptionAction.CREATE_ALBUM.type) {
            handleFileAction(emptyList(), R.id.action_new_album)
        } else if (type == SortOptionsAdapter.OptionAction.CANCEL.type) {
            bottomSheetDialog?.dismiss()
        } else if (type == SortOptionsAdapter.OptionAction.DELETE.type) {
            // Dispatches to the listener set through setClearTrashBinListener; this is a no-op
            // when none was set.
            clearTrashBinListener?.onDone()
        } else if (type == SortOptionsAdapter.OptionAction.OFFICE_ALL.type) {
            // Each office option forwards its file type to the document popup listener; this does
            // nothing when no listener is set.
            documentPopupListener?.onOfficeTypeSelected(OnlyOfficeFileType.ALL)
        } else if (type == SortOptionsAdapter.OptionAction.OFFICE_WORD.type) {
            documentPopupListener?.onOfficeTypeSelected(OnlyOfficeFileType.DOC)
        } else if (type == SortOptionsAdapter.OptionAction.OFFICE_PDF.type) {
            documentPopupListener?.onOfficeTypeSelected(OnlyOfficeFileType.PDF)
        } else if (type == SortOptionsAdapter.OptionAction.OFFICE_CELL.type) {
            documentPopupListener?.onOfficeTypeSelected(OnlyOfficeFileType.CELL)
        } else if (type == SortOptionsAdapter.OptionAction.OFFICE_SLIDE.type) {
            documentPopupListener?.onOfficeTypeSelected(OnlyOfficeFileType.SLIDE)
        } else {
            val selectedItems = getAdapter2()!!.getAdapterItems()
            if (selectedItems.isEmpty()) {
                refreshSharedState()
                return
            } else {
                handleFileActionInternal(selectedItems, selectedItems.first().parent, type)
                clearSelection()
            }
        }
        bottomSheetDialog?.dismiss()
    }

    /**
     * Removes only data items whose uuid is in the set, then drops headers left with no data, and
     * clears the list once no data items remain, including any footer. Example: [Header A, a1,
     * Header B, b1] with b1 removed becomes [Header A, a1].
     */
    open fun removeItemsByIds(fileIds: List<String>) {
        // The hash set keeps each membership check constant-time for large id lists.
        val fileIdsSet = fileIds.toHashSet()
        val toBeRemoved = getItems().filter { it.type.isDataItem && fileIdsSet.contains(it.uuid) }.toList()
        getItems().removeAll(toBeRemoved)

        removeTrailingHeaders()
        if (getItems().any { it.type.isDataItem }.not()) {
            getItems().clear()
        }

        // Album, photo and video removals post UpdateAlbumsEvent so album screens reload.
        if (toBeRemoved.any { it.type == AlbumType.ALBUM_TYPE || it.type == AlbumType.PHOTO_TYPE || it.type == AlbumType.VIDEO_TYPE }) {
            EventBus.getDefault().post(UpdateAlbumsEvent())
        }

        // Removed music items are converted to SongVo and posted sticky, so a player that
        // subscribes later still learns about the deletion.
        val songList = toBeRemoved.filter { it.type == AlbumType.MUSIC_TYPE }.map {
            TypeMapper.convert2(
                it,
                SongVo::class.java
            )
        }

        if (songList.isNotEmpty()) {
            EventBus.getDefault().postSticky(SongDeletedEvent(songList))
        }

        getAdapter2()?.notifyDataSetChanged()
        // Finishing the action mode leads to clearSelection through onDestroyActionMode.
        actionMode?.finish()

        // An empty list always re-enables refresh, even with a collapsed app bar, so the user can
        // reload.
        if (getItems().isEmpty()) {
            getSwipeRefreshLayout()?.isEnabled = true
        }
    }

    /**
     * For the two identifiers tested here, the item's own uuid is the target parent and no items
     * are passed; other identifiers act on the item inside its parent. A positive identifier that
     * no handler accepts is logged.
     */
    override fun applySort(item: T, menuItem: SortListVo) {
        val itemId = menuItem.itemIdentifier
        val result = if (itemId == 2131362957 || itemId == 2131362985) {
            handleFileActionInternal(emptyList(), item.uuid, itemId)
        } else {
            handleFileActionInternal(listOf(item), item.parent, itemId)
        }
        if (itemId > 0 && !result) {
            ErrorLogger.log(UnsupportedOperationException("Action is not implemented"))
        }
    }

    fun performActionOnSelected(action: Int) {
        // Does nothing when there is no adapter or no selection.
        getAdapter2()?.getAdapterItems()?.takeIf { it.isNotEmpty() }
            ?.let {
                handleFileActionInternal(
                    it,
                    it.first().parent,
                    action
                )
            }
    }

    override fun onRefreshRequested() {
        refreshSharedState()
    }

    override fun refreshList() {
        super.refreshList()
        refreshSharedState()
    }

    /**
     * This and the following operation callbacks call super first, then prune the local list
     * through removeItemsByIds.
     */
    override fun onItemsRemoved(fileIds: List<String>) {
        super.onItemsRemoved(fileIds)
        removeItemsByIds(fileIds)
    }

    @CallSuper
    override fun onMediaItemsSelected(
        items: List<T>,
        isRemoved: Boolean,
        isMediaPlayer: Boolean
    ) {
        if (isRemoved) {
            refreshSharedState()
        }
    }

    override fun onFolderCreatedAction(folderId: String) {
        super.onFolderCreatedAction(folderId)
        removeItemsByIds(listOf(folderId))
    }

    override fun onItemsDeleted(fileIds: List<String>) {
        super.onItemsDeleted(fileIds)
        removeItemsByIds(fileIds)
    }

    override fun onFilesTrashed(fileIds: List<String>, partialUpdate: Boolean) {
        super.onFilesTrashed(fileIds, partialUpdate)
        removeItemsByIds(fileIds)
    }

    override fun onTrashBinRequested(fileIds: List<String>) {
        super.onTrashBinRequested(fileIds)
        removeItemsByIds(fileIds)
    }

    override fun onAlbumFilesRemoved(fileIds: List<String>, partialUpdate: Boolean) {
        super.onAlbumFilesRemoved(fileIds, partialUpdate)
        removeItemsByIds(fileIds)
    }

    override fun onFavouritesChanged(fileIds: List<String>, isFavorite: Boolean) {
        super.onFavouritesChanged(fileIds, isFavorite)
        setFavoriteByIds(fileIds, isFavorite)
    }

    /**
     * Share, share-download, add-file and download are always hidden; song play is hidden
     * everywhere except in RecognitionFragment.
     */
    override fun shouldShowMenuItem(itemId: Int): Boolean {
        val excludedIds = mutableSetOf(
            R.id.action_share,
            R.id.action_share_download,
            R.id.action_add_new_file,
            R.id.action_download
        )
        if (this !is RecognitionFragment) {
            excludedIds.add(R.id.action_song_play)
        }
        return !excludedIds.contains(itemId)
    }

    protected open fun getDefaultSortOptions(): List<SortListVo> {
        return ArrayList()
    }

    override fun setRefreshing2(isRefreshing: Boolean) {
        getSwipeRefreshLayout()?.isRefreshing = isRefreshing
    }

    private fun restoreRefreshAndOptionsBar() {
        // Refresh comes back only with an expanded app bar, but the options bar is hidden
        // regardless of optionsBarEnabled.
        if (isAppBarExpanded) getSwipeRefreshLayout()?.isEnabled = true
        optionsBarListener?.hideOptionsBar()
    }

    /**
     * Orphan headers are collected against the unmodified list and then removed by object. For
     * [H1, H2, d], H1 goes because its next item is a header, and H2 stays.
     */
    fun removeTrailingHeaders() {
        val indicesToRemove = getItems().mapIndexedNotNull { index, item ->
            if (isOrphanHeader(index)) getItems()[index] else null
        }
        getItems().removeAll(indicesToRemove)
    }

    // A header is orphaned when no data item follows it
    private fun isOrphanHeader(index: Int): Boolean {
        val next = index + 1
        val isHeaderEndOfList = getItems()[index].type.isHeader && next >= getItems().size
        // A header followed by a footer or by another header also counts as orphaned, since
        // neither is a data item.
        val isHeaderInMiddle = getItems()[index].type.isHeader && next < getItems().size && !(getItems()[next].type.isDataItem)
        return isHeaderEndOfList || isHeaderInMiddle
    }

    fun setRefreshEnabled(enable: Boolean) {
        // Requires a swipe layout and never enables refresh while the app bar is collapsed.
        getSwipeRefreshLayout()!!.isEnabled = enable && isAppBarExpanded
    }

    /**
     * Returns null when no adapter is set; an adapter of another class throws ClassCastException.
     */
    fun getAdapter2() = getRecyclerView().adapter as BaseFileAdapter<BaseFileItemVo>?

    override fun onSelectionCancelled() = clearSelection()

    protected fun attachEndlessScroll() {
        val recyclerView = getRecyclerView()
        if (recyclerView is EndlessRecyclerView) {
            recyclerView.setEndlessScrollListener(this)
        }
    }

    override fun setEndlessEnabled(enable: Boolean) {
        val recyclerView = getRecyclerView()
        if (recyclerView is EndlessRecyclerView) {
            recyclerView.setEndlessScrollEnable(enable)
        }
    }

    /**
     * This list never shows the generic empty state.
     */
    override fun canShowEmptyState() = false

    /**
     * Favorite shows only when at least one selected non-local item is not a favorite, and
     * unfavorite only when at least one is. With two selected items and one favorite, both show.
     * The conversion action counts every selected item, local ones included, and needs exactly
     * one.
     */
    protected fun updateActionModeMenu(mode: ActionMode?, invalidate: Boolean) {
        mode?.let {
            val menu = mode.menu
            val adapter = getAdapter2()
            val items = adapter?.getAdapterItems() ?: return
            val selectableItems = items.filterNot { it.isLocal }

            val hasOnlyFavorites = selectableItems.all { it.isFavorite }
            val hasNoFavorites = selectableItems.none { it.isFavorite }

            menu.findItem(R.id.action_favorite)?.isVisible = !selectableItems.isEmpty() && !hasOnlyFavorites
            menu.findItem(R.id.action_unfavorite)?.isVisible = !selectableItems.isEmpty() && !hasNoFavorites

            menu.findItem(R.id.action_video_to_mp3)?.isVisible = items.size == 1

            if (invalidate) {
                mode.invalidate()
            }
        }
    }

    /**
     * year and month are the running group keys that addItemsGroupedByMonth compares against and
     * updates.
     */
    protected fun setYear(year: Int) {
        this.year = year
    }

    protected fun setMonth(month: Int) {
        this.month = month
    }

    protected fun getYear() = year

    protected fun getMonth() = month

    /**
     * Subclasses may return their own list; every add, remove and lookup in this class goes
     * through here.
     */
    protected open fun getItems(): MutableList<BaseFileItemVo> {
        return listAll
    }

    protected fun setClearTrashBinListener(clearTrashBinListener: ClearTrashBinListener?) {
        this.clearTrashBinListener = clearTrashBinListener
    }

    protected fun getClearTrashBinListener(): ClearTrashBinListener? {
        return clearTrashBinListener
    }

    protected fun getOptionsAdapter(): OptionsAdapter {
        return optionsAdapter
    }

    protected fun getDocumentPopupListener(): DocumentPopupListener? {
        return documentPopupListener
    }

    protected fun setDocumentPopupListener(documentPopupListener: DocumentPopupListener?) {
        this.documentPopupListener = documentPopupListener
    }

    fun setCalendar(calendar: Calendar) {
        this.calendar = calendar
    }

    private fun setFavoriteByIds(fileIds: List<String>, isFavorite: Boolean) {
        // Matching uses a linear list lookup per item, and the whole adapter is then redrawn.
        getItems().filter { fileIds.contains(it.uuid) }.forEach { it.isFavorite = isFavorite }
        getRecyclerView().adapter?.notifyDataSetChanged()
    }

    fun getCalendar(): Calendar {
        return calendar
    }

    protected fun getLiteral(): String {
        return literal
    }

    /**
     * The tag lookup prevents stacking a second dialog when the method is called again while one
     * is open.
     */
    fun showDateSelectionDialog(initialSelectedDateTime: Int) {
        val tag = DateSelectionDialog::class.java.simpleName
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            val dialog = DateSelectionDialog.newInstance(initialSelectedDateTime)
            dialog.show(childFragmentManager, tag)
        }
    }

    protected fun setLiteral(literal: String) {
        this.literal = literal
    }

    protected fun setOptionsAdapter(optionsAdapter: OptionsAdapter) {
        this.optionsAdapter = optionsAdapter
    }

    protected fun getDate(): Date {
        return date
    }

    protected fun setDate(date: Date) {
        this.date = date
    }

    protected fun isOptionsBarEnabled(): Boolean {
        return optionsBarEnabled
    }

    protected fun getPageSize() = pageSize

    protected fun setOptionsBarEnabled(optionsBarEnabled: Boolean) {
        this.optionsBarEnabled = optionsBarEnabled
    }

    protected fun getActionMode(): ActionMode? {
        return actionMode
    }

    protected fun setActionMode(actionMode: ActionMode?) {
        this.actionMode = actionMode
    }

    protected fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    /**
     * Returns the first position whose uuid matches, or -1; header and footer rows count toward
     * the position.
     */
    override fun indexOfUuid(uuid: String): Int {
        getItems().forEachIndexed { index, item ->
            if (item.uuid == uuid)
                return index
        }
        return -1
    }

    /**
     * When there are non-local selected items and not all of them are photos, favorite, unfavorite
     * and, for a single selected item, audio extraction are offered. Otherwise, including when
     * every selected item is local or all are photos, only trash is offered.
     */
    private fun buildSortOptions(): List<SortListVo> {
        val options = mutableListOf<SortListVo>()
        val allItems = getAdapter2()!!.getAdapterItems()
        val selectedItems = allItems.filterNot { it.isLocal }
        val allFavorites = selectedItems.all { it.isFavorite }
        val noFavorites = selectedItems.none { it.isFavorite }

        if (selectedItems.isNotEmpty()) {
            val isOnlyPhotoItems = selectedItems.all { it.contentType == "album/photo" }
            if (!isOnlyPhotoItems) {
                if (selectedItems.isNotEmpty() && !allFavorites) {
                    options.add(SortListVo(R.drawable.favorite_ic, getString(R.string.add_to_fav), R.id.action_favorite))
                }
                if (selectedItems.isNotEmpty() && !noFavorites) {
                    options.add(SortListVo(R.drawable.ic_unfavorite, getString(R.string.remove_from_fav), R.id.action_unfavorite))
                }
                if (allItems.size == 1) {
                    options.add(SortListVo(R.drawable.ic_extract_wav_24px, getString(R.string.extract_to_wav), R.id.action_video_to_mp3))
                }
                return options
            }
        }
        options.add(SortListVo(R.drawable.ic_trash_red, getString(R.string.trash_action), R.id.action_trash))
        return options
    }

    protected fun addItemsByType(
        newFileVos: List<T>,
        sortActionType: Int,
        customEmptyState: Boolean
    ) {
        // Two pairs of sort identifiers choose letter or month grouping; any other value appends
        // the items without headers.
        when (sortActionType) {
            2131363010, 2131363011 -> {
                this.addItemsGroupedByLetter(newFileVos)
            }
            2131363012, 2131363013 -> {
                this.addItemsGroupedByMonth(newFileVos, customEmptyState)
            }
            else -> getItems().addAll(newFileVos)
        }
        getRecyclerView().adapter?.notifyDataSetChanged()
    }

    /**
     * The boolean, passed as customEmptyState by addItemsByType, is stored as isBaseDynamicLink on
     * each item and suppresses month headers, though month and year tracking continues. Items in
     * months M, M, M+1 become [header M, a, b, header M+1, c], or just [a, b, c] when the flag is
     * set.
     */
    private fun addItemsGroupedByMonth(newFileVos: List<T>, isFavorite: Boolean) {
        for (file in newFileVos) {
            file.isBaseDynamicLink = isFavorite
            this.date.time = file.createdDate

            this.calendar.time = this.date

            // Comparing both month and year keeps the same month of different years in separate
            // groups.
            if (this.month != this.calendar[Calendar.MONTH]
                || this.year != this.calendar[Calendar.YEAR]
            ) {
                this.year = this.calendar[Calendar.YEAR]
                this.month = this.calendar[Calendar.MONTH]
                if (!isFavorite) {
                    val monthName = simpleDateFormat.format(date)
                    val vo = HeaderVo(monthName)
                    getItems().add(vo)
                }
                getItems().add(file)
            } else {
                getItems().add(file)
            }
        }
    }

    /**
     * A new letter opens an upper-cased header and updates literal. Names apple, Avocado, banana
     * yield [A, apple, Avocado, B, banana]. An empty name makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private fun addItemsGroupedByLetter(newFileVos: List<T>) {
        for (file in newFileVos) {
            if (this.literal.equals(file.name.substring(0, 1), ignoreCase = true)) {
                getItems().add(file)
            } else {
                this.literal = file.name.substring(0, 1)
                // Locale.ENGLISH keeps upper-casing independent of the device locale; literal
                // itself keeps the original case.
                getItems().add(HeaderVo(literal.uppercase(Locale.ENGLISH)))
                getItems().add(file)
            }
        }
    }

}
