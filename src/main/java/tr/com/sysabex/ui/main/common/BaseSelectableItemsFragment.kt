/*
 * Runs a list of selectable items inside a platform ActionMode. A long press, or the select menu,
 * starts the mode, and taps then toggle selection in the BaseSelectableAdapter. Each change
 * updates the mode's title, its menu items and an options bar shown through the host activity.
 * Chosen actions pass the selected items and the first item's parent to onActionClicked. listAll
 * holds every shown row, headers included: addHeaders fills it, and action callbacks and EventBus
 * events rename, re-flag or remove its items. initSelectableAdapter must run once the recycler
 * view exists, before any touch reaches it.
 */
package tr.com.sysabex.ui.main.common

import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.common.mvp.EndlessMvpView
import tr.com.sysabex.data.bus.ChangeFavouritesEvent
import tr.com.sysabex.data.bus.ChangedItemEvent
import tr.com.sysabex.data.bus.SongDeletedEvent
import tr.com.sysabex.data.bus.UpdateAlbumsEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.HeaderVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.common.OptionsBarListener
import tr.com.sysabex.ui.common.autosync.BaseActionMvpFragment
import unnamed.MusicPlayerBaseActivity
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.options.OptionsAdapter
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.Utils
import tr.com.sysabex.util.android.ViewUtils

/**
 * @param <T> type of item that implements [BaseSelectableItemVo]
 */
abstract class BaseSelectableItemsFragment<T : BaseSelectableItemVo>
    : BaseActionMvpFragment(),
    ActionMode.Callback,
    SelectableItemActionsClickListener<T>,
    BackPressedListener,
    RecyclerView.OnItemTouchListener,
    EndlessMvpView<T>,
    OptionsAdapter.Listener,
    EndlessRecyclerView.EndlessScrollListener,
    MainActivity.ActionModeFinishListener,
    PopupMenuListener {

    /**
     * Non-null exactly while selection mode is active; onRecyclerViewClick uses this to decide
     * whether a tap toggles selection or goes to the item view.
     */
    protected var actionMode: ActionMode? = null
    /**
     * Assigned in initSelectableAdapter; onInterceptTouchEvent reads it, so touches arriving
     * before that call would hit an uninitialised lateinit.
     */
    private lateinit var gestureDetector: GestureDetectorCompat

    /**
     * Built in onViewCreated from optionItems and handed to the options bar while items are
     * selected.
     */
    protected lateinit var optionsAdapter: OptionsAdapter
    /**
     * Set only when the host activity implements OptionsBarListener; while null,
     * onSelectedCountChanged updates just the title.
     */
    private var optionsBarListener: OptionsBarListener? = null

    /**
     * Filled by calculatePageSize from the recycler view's measurements.
     */
    protected var pageSize: Int = 0

    /**
     * True only when printing is available and at least one selected item is both remote and an
     * image; with no adapter it is false.
     */
    private val isPrintOptionVisible: Boolean
        get() {
            val selectionAdapter = selectableAdapter ?: return false
            val remoteFiles = (selectionAdapter.selectedItems as List<T>).filter { !it.isLocal && FileUtils.isImage(it.contentType) }
            return Utils.isPrintActionAvailable() && remoteFiles.isNotEmpty()
        }

    /**
     * Its isSelectionMode flag is raised in onPrepareActionMode and cleared in
     * onDestroyActionMode.
     */
    abstract val baseSelectableVo: BaseSelectableVo

    /**
     * Null until an adapter is attached; several methods below force-unwrap it and so require one.
     */
    protected val selectableAdapter: BaseSelectableAdapter?
        get() = recyclerView.adapter as BaseSelectableAdapter?

    protected abstract val recyclerView: RecyclerView

    /**
     * Read once in onViewCreated, so later changes do not reach optionsAdapter.
     */
    protected abstract val optionItems: List<OptionItemVo>

    /**
     * Null for screens without pull to refresh; setSwipeToRefreshEnabled is the one caller that
     * requires it to be present.
     */
    protected abstract val swipeRefreshLayout: SwipeRefreshLayout?

    open val recyclerViewGestureListener: GestureDetector.SimpleOnGestureListener
        get() = RecyclerViewGestureListener()

    /**
     * Menu resource inflated by showPopupMenu.
     */
    override val popupMenuId: Int
        get() = R.menu.menu_select

    /**
     * Formats a standalone month name followed by a four-digit year in the device locale, giving
     * the text of time headers.
     */
    private val simpleDateFormat = SimpleDateFormat("LLLL yyyy", Locale.getDefault())

    /**
     * date and calendar are reused scratch objects for addHeadersTime, which avoids allocating per
     * item.
     */
    protected var date = Date()
    internal var calendar = Calendar.getInstance()
    /**
     * Last month and year that received a header; they persist across addHeaders calls, so a month
     * spanning two pages gets one header. -1 never equals a Calendar month or year, so the first
     * item always gets a header.
     */
    protected var month = REJECT_PAGE
    protected var year = REJECT_PAGE
    /**
     * Last initial that received a header in addHeadersAlphabet; like month and year it persists
     * between pages.
     */
    protected var literal = ""
    /**
     * Mixed list of header and data rows; header checks, selection indexes and removals below all
     * work on positions in it.
     */
    open val listAll: MutableList<BaseSelectableItemVo> = ArrayList()
    /**
     * Pull to refresh is re-enabled only while this is true; it survives recreation through
     * onSaveInstanceState.
     */
    protected var isAppBarExpanded = true
    protected var isOptionsBarEnabled = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The options bar is driven only when the host activity provides it.
        if (activity is OptionsBarListener) {
            optionsBarListener = activity as OptionsBarListener
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optionsAdapter = OptionsAdapter(optionItems, this)
        // Restored only when there is a swipe layout to apply it to; without saved state the
        // default true stays.
        if (swipeRefreshLayout != null && savedInstanceState != null) {
            isAppBarExpanded = savedInstanceState.getBoolean(STATE_IS_APPBAR_EXPANDED, true)
            swipeRefreshLayout!!.isEnabled = isAppBarExpanded
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, not just its view's, and unregistered in
        // onDestroy before super.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_IS_APPBAR_EXPANDED, isAppBarExpanded)
        super.onSaveInstanceState(outState)
    }

    /**
     * Returning false leaves back handling to the caller.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun showPopupMenu(v: View) {
        val context = requireContext()
        val popup = PopupMenu(context, v)
        val inflater = popup.menuInflater

        inflater.inflate(popupMenuId, popup.menu)

        popup.show()

        // The listener is set after show; every popup click is routed to onOptionsItemSelected and
        // always reported as consumed.
        popup.setOnMenuItemClickListener {
            onOptionsItemSelected(it)
            true
        }
    }

    /**
     * Renames every listAll item with the event's uuid; the adapter is not notified here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangedItemEvent(changedItemEvent: ChangedItemEvent) {
        val uuid = changedItemEvent.uuid
        listAll
            .filter { uuid == it.uuid }
            .forEach { it.name = changedItemEvent.name }
    }

    /**
     * Hook run after the mode starts, with NO_POSITION when started from the menu rather than a
     * long press.
     */
    protected open fun startSelection(position: Int, actionMode: ActionMode?) {
        //do nothing
    }

    /**
     * Hooks endless paging, when the recycler supports it, and routes all touches through the
     * gesture detector below.
     */
    protected fun initSelectableAdapter() {
        val recycler = recyclerView
        if (recycler is EndlessRecyclerView) {
            recycler.setEndlessScrollListener(this)
        }
        recycler.addOnItemTouchListener(this)

        gestureDetector = GestureDetectorCompat(requireContext(), recyclerViewGestureListener)
    }

    /**
     * Long press on RecyclerView item called this method. It checks if it allowed to add item to selected items.
     * Refreshing [SwipeRefreshLayout] disables longClick
     *
     * @return TRUE if long click allowed.
     */
    open fun allowLongClick(): Boolean {
        // A missing swipe layout counts as not refreshing, so long clicks are then allowed.
        return !(swipeRefreshLayout?.isRefreshing ?: false)
    }

    @CallSuper
    open fun onCreateActionModeMenu(mode: ActionMode, menu: Menu) {
        // Pull to refresh is disabled while selecting; onDestroyActionModeMenu and
        // onDestroyActionMode re-enable it only if the app bar is expanded.
        swipeRefreshLayout?.isEnabled = false

        if (isOptionsBarEnabled) {
            optionsBarListener?.showOptionsBar(optionsAdapter)
        }
    }

    private fun onDestroyActionModeMenu() {
        if (isAppBarExpanded) {
            swipeRefreshLayout?.isEnabled = true
        }

        optionsBarListener?.hideOptionsBar()
    }

    open fun onSelectedCountChanged(itemsCount: Int) {
        // Requires an active mode. Without an options bar listener the method stops after the
        // title, leaving menu visibility and the trash option untouched.
        actionMode!!.title = getString(R.string.selected_count, itemsCount)

        if (optionsBarListener == null) {
            return
        }

        val menu = actionMode!!.menu
        // At zero selected, every menu item except the upload and pick-file actions is hidden and
        // the options bar is hidden.
        val hideOption = itemsCount == 0
        setMenuItemsVisibility(menu, !hideOption)

        //check whether only special folders are selected
        val selectedItems = selectableAdapter?.selectedItems as List<T>?
        val isAnySpecialFolder: Boolean = !selectedItems.isNullOrEmpty() && selectedItems.all { it.isSpecialFolder }
        //disable trash operation for special folders
        val trashOptionVo = optionsAdapter.getItem(R.id.menu_action_trash)
        // Trash is disabled only when every selected item is a special folder; two special folders
        // plus one file leave it enabled.
        trashOptionVo?.isEnabled = !isAnySpecialFolder

        if (isOptionsBarEnabled) {
            if (hideOption) optionsBarListener?.hideOptionsBar() else optionsBarListener?.showOptionsBar(optionsAdapter)
        }
    }

    /**
     * The two skipped actions stay visible whatever the selection, so they remain usable at zero
     * items.
     */
    private fun setMenuItemsVisibility(menu: Menu, visible: Boolean) {
        val size = menu.size()
        for (i in 0 until size) {
            if (menu.getItem(i).itemId != R.id.menu_action_upload_from_lifebox
                && menu.getItem(i).itemId != R.id.menu_action_pick_file) {
                menu.getItem(i).isVisible = visible
            }
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Lets the music player activity end this mode through performFinishActionMode.
        if (activity is MusicPlayerBaseActivity) {
            (activity as MusicPlayerBaseActivity).setActionModeFinishListener(this)
        }

        selectableAdapter?.isInSelectableMode = true
        onCreateActionModeMenu(mode, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // The framework calls this on creation and after each invalidate. Passing false avoids
        // invalidating from inside prepare, which would call this again.
        baseSelectableVo.isSelectionMode = true
        checkMenuItemsState(mode, false)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_add_to_album -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("AddToAlbum"))
                // Acts on the current selection; the create album action below starts from an
                // empty list.
                selectItemAndAction(R.id.menu_action_add_to_album)
            }
            R.id.menu_action_create_album -> onActionClicked(emptyList(), R.id.menu_action_create_album)
            R.id.menu_action_select -> startActionMode()
            // Starting from the popup, select all opens the mode and then marks every data item;
            // on an empty list nothing happens.
            R.id.menu_action_select_all -> if (listAll.isNotEmpty()) {
                actionMode = requireActivity().startActionMode(this)
                setAllFilesSelected(true)
            }
            else -> {
                // Any other id shows a toast, then defers to the superclass result.
                Toast.makeText(context, "Not implemented", Toast.LENGTH_SHORT).show()
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    protected fun startActionMode() {
        if (listAll.isNotEmpty()) {
            actionMode = requireActivity().startActionMode(this)
            // Begins with zero selected, so item actions stay hidden until something is tapped.
            onSelectedCountChanged(0)
            startSelection(RecyclerView.NO_POSITION, actionMode)
        }
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val menuId = item.itemId
        if (menuId == R.id.menu_action_select_all) {
            // Acts as a toggle: if every row in listAll, headers included, is selected it
            // deselects all, otherwise it selects all.
            setAllFilesSelected(!listAll.all { it.isSelected })
            return true
        }

        val items = selectableAdapter!!.selectedItems as List<T>
        // With nothing selected the mode is closed rather than left open.
        if (items.isEmpty()) {
            Toast.makeText(context, "No items selected", Toast.LENGTH_SHORT).show()
            finishActionMode()
            return true
        }

        // The first item's parent is used for the whole selection.
        val parent = items.first().parent
        return onActionClicked(items, parent, menuId)
    }

    override fun finishActionMode() {
        super.finishActionMode()
        actionMode?.finish()
    }

    /**
     * Favourite actions consider remote items only: one favourite and one non-favourite remote
     * file show both add and remove. Rename needs exactly one selected item.
     */
    protected fun checkMenuItemsState(actionMode: ActionMode?, invalidateMenu: Boolean) {
        if (actionMode == null) return
        val menu = actionMode.menu

        val selectedItems = selectableAdapter!!.selectedItems as List<T>
        val remoteItems = selectedItems.filter { !it.isLocal }
        val canAddToFavourites = remoteItems.any { !it.isFavorite }
        val canRemoveFromFavourites = remoteItems.any { it.isFavorite }

        menu.findItem(R.id.menu_action_add_favorites)?.isVisible = remoteItems.isNotEmpty() && canAddToFavourites
        menu.findItem(R.id.menu_action_remove_favorites)?.isVisible = remoteItems.isNotEmpty() && canRemoveFromFavourites
        menu.findItem(R.id.menu_action_print)?.isVisible = isPrintOptionVisible
        menu.findItem(R.id.menu_action_rename)?.isVisible = selectedItems.size == 1

        if (invalidateMenu) {
            actionMode.invalidate()
        }
    }

    /**
     * Only data items change; after each one the adapter recomputes the enclosing header's state
     * and the count. The total then updates the title and menu, and the whole list is redrawn.
     */
    protected fun setAllFilesSelected(needSelect: Boolean) {
        val selectableAdapter = selectableAdapter
        val dataList = listAll.filter { it.isDataItem }
        for (itemVo in dataList) {
            itemVo.isSelected = needSelect
            selectableAdapter!!.checkHeaderSelection(listAll.indexOf(itemVo))
            selectableAdapter.updateSelectionCount()
        }
        onSelectedCountChanged(selectableAdapter!!.selectedItemCount)
        checkMenuItemsState(actionMode, true)
        selectableAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // actionMode is cleared before the adapter is reset, so taps stop toggling selection from
        // this point.
        baseSelectableVo.isSelectionMode = false
        actionMode = null
        onDestroyActionModeMenu()
        if (isOptionsBarEnabled) {
            optionsBarListener?.hideOptionsBar()
        }
        selectableAdapter?.isInSelectableMode = false
        selectableAdapter?.clearSelections()
        if (isAppBarExpanded) {
            swipeRefreshLayout?.isEnabled = true
        }
    }

    /**
     * Flips the row's state; the overload below sets it explicitly. Both report the new count.
     */
    protected fun onItemSelectionChanged(position: Int) {
        val adapter = selectableAdapter!!
        adapter.toggleSelection(position)
        onSelectedCountChanged(adapter.selectedItemCount)
    }

    protected fun onItemSelectionChanged(position: Int, toBeSelected: Boolean) {
        val adapter = selectableAdapter!!
        adapter.toggleSelection(position, toBeSelected)
        onSelectedCountChanged(adapter.selectedItemCount)
    }

    fun onRecyclerViewClick(view: View?): Boolean {
        // Taps outside any child pass NO_POSITION to the adapter.
        val position = view?.let { recyclerView.getChildLayoutPosition(it) } ?: RecyclerView.NO_POSITION
        if (actionMode != null) {
            onItemSelectionChanged(position)
            // Returning true makes onInterceptTouchEvent claim the tap, so the item's own click
            // does not fire while selecting.
            checkMenuItemsState(actionMode, true)
            return true
        }
        return false
    }

    /**
     * Appends to listAll without clearing it. Name sorts get letter headers, date sorts get month
     * headers, any other sort adds the items unchanged.
     */
    protected fun addHeaders(items: List<BaseSelectableItemVo>, sortType: Int) {
        when (sortType) {
            R.id.menu_sort_type_name_a_z, R.id.menu_sort_type_name_z_a -> addHeadersAlphabet(items)
            R.id.menu_sort_type_newest, R.id.menu_sort_type_oldest -> addHeadersTime(items)
            else -> listAll.addAll(items)
        }

        val adapter = recyclerView.adapter!!
        adapter.notifyDataSetChanged()
    }

    private fun addHeadersTime(items: List<BaseSelectableItemVo>) {
        for (item: BaseSelectableItemVo in items) {
            date.time = item.createdDate
            calendar.time = date

            // Input is expected sorted by date: an item in the same month as the previous one gets
            // no header, while a new month adds a header before the item.
            if (month == calendar[Calendar.MONTH] && year == calendar[Calendar.YEAR]) {
                listAll.add(item)
            } else {
                year = calendar[Calendar.YEAR]
                month = calendar[Calendar.MONTH]

                listAll.add(HeaderVo(simpleDateFormat.format(date)))
                listAll.add(item)
            }
        }
    }

    private fun addHeadersAlphabet(items: List<BaseSelectableItemVo>) {
        for (item: BaseSelectableItemVo in items) {
            // Compares first characters ignoring case, so "apple" then "Avocado" share one header
            // "A"; the header text is upper-cased with English rules.
            if (!literal.equals(item.name.substring(0, 1), ignoreCase = true)) {
                literal = item.name.substring(0, 1)
                listAll.add(HeaderVo(literal.uppercase(Locale.ENGLISH)))
                listAll.add(item)
            } else {
                listAll.add(item)
            }
        }
    }

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
        // Returns true only when a tap is consumed in selection mode; long presses return false
        // and let the recycler continue.
        return gestureDetector.onTouchEvent(e)
    }

    override fun onTouchEvent(recyclerView: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * Entry point for the host activity through ActionModeFinishListener.
     */
    override fun performFinishActionMode() {
        finishActionMode()
    }

    @CallSuper
    override fun updateAdapter(list: List<T>, clearItems: Boolean, hasNextPage: Boolean) {
        // A fresh first page replaces the rows, so any open selection is ended.
        if (clearItems) {
            finishActionMode()
        }
    }

    override fun setEndlessScrollEnable(enabled: Boolean) {
        val recycler = recyclerView
        if (recycler is EndlessRecyclerView) {
            recycler.setEndlessScrollEnable(enabled)
        }
    }

    override fun setSwipeProgressVisible(visible: Boolean) {
        swipeRefreshLayout?.isRefreshing = visible
    }

    /**
     * Must run after the recycler view is laid out for the measurement to mean anything.
     */
    open fun calculatePageSize() {
        pageSize = ViewUtils.getPageSize(recyclerView)
    }

    /**
     * Each completion callback below runs the base handling, then funnels the removed ids into
     * updateUiAfterDeletion.
     */
    override fun trashActionFinished(fileIds: List<String>, needNotify: Boolean) {
        super.trashActionFinished(fileIds, needNotify)
        updateUiAfterDeletion(fileIds)
    }

    override fun deleteFilesFinished(fileIds: List<String>, needNotify: Boolean) {
        super.deleteFilesFinished(fileIds, needNotify)
        updateUiAfterDeletion(fileIds)
    }

    override fun deleteFolderFinished(folderId: String) {
        super.deleteFolderFinished(folderId)
        updateUiAfterDeletion(listOf(folderId))
    }

    override fun hideAlbumActionFinished(fileIds: List<String>) {
        super.hideAlbumActionFinished(fileIds)
        updateUiAfterDeletion(fileIds)
    }

    override fun hideFileActionFinished(fileIds: List<String>) {
        super.hideFileActionFinished(fileIds)
        updateUiAfterDeletion(fileIds)
    }

    override fun onPhotosRemovedFromAlbum(fileIds: List<String>) {
        super.onPhotosRemovedFromAlbum(fileIds)
        updateUiAfterDeletion(fileIds)
    }

    /**
     * Removes data items whose uuid is in fileIds, then any header left without data rows. If only
     * headers remain, listAll is cleared completely.
     */
    open fun updateUiAfterDeletion(fileIds: List<String>) {
        val items = listAll.filter { it.isDataItem && fileIds.contains(it.uuid) }
        listAll.removeAll(items)
        removeEmptyHeaders()
        if (listAll.none { it.isDataItem }) {
            listAll.clear()
        }

        // album item types
        if (items.any { it.type.typeId == 8 || it.type.typeId == 2 || it.type.typeId == 3 }) {
            // Posted sticky, so a subscriber registering later still receives it.
            EventBus.getDefault().postSticky(UpdateAlbumsEvent())
        }

        // Matching items are converted to SongVo for the event.
        val deletedSongs = items.filter { it.type.typeId == 6 || it is FileItemVo }.map { TypeMapper.convert(it, SongVo::class.java) }

        if (deletedSongs.isNotEmpty()) {
            EventBus.getDefault().post(SongDeletedEvent(deletedSongs))
        }

        selectableAdapter!!.notifyDataSetChanged()
        // Closes the mode, since the removed items may have been the selection.
        actionMode?.finish()

        if (listAll.isEmpty()) {
            swipeRefreshLayout?.isEnabled = true
        }
    }

    /**
     * A header is empty when it is last or the next row is not a data item: in [H1, H2, item] only
     * H1 is removed.
     */
    fun removeEmptyHeaders() {
        val headers = listAll.filter { deleteHeaderIfEmpty(it) }
        listAll.removeAll(headers)
    }

    private fun deleteHeaderIfEmpty(item: BaseSelectableItemVo): Boolean {
        val index = listAll.indexOf(item)
        return listAll[index].isHeader && index + 1 >= listAll.size ||
                listAll[index].isHeader && index + 1 < listAll.size && !listAll[index + 1].isDataItem
    }

    override fun onOptionItemClick(optionItemVo: OptionItemVo) {
        // The option's type is used as the action id for the current selection.
        selectItemAndAction(optionItemVo.type)
    }

    /**
     * Does nothing when nothing is selected.
     */
    private fun selectItemAndAction(idAction: Int) {
        val items = selectableAdapter!!.selectedItems as List<T>
        if (items.isEmpty()) {
            return
        }

        val parent = items.first().parent
        onActionClicked(items, parent, idAction)
    }

    override fun onItemActionsClick(item: T, menuItem: MenuItem) {
        val menuId = menuItem.itemId
        // Folder delete and restore pass an empty list with the item's own uuid as parent; all
        // other actions pass the item with its parent.
        val actionState = if (menuId == R.id.menu_action_delete_folder ||
            menuId == R.id.menu_action_restore_folder) {
            onActionClicked(listOf(), item.uuid, menuId)
        } else {
            onActionClicked(listOf(item), item.parent, menuId)
        }
        // A positive id that onActionClicked did not handle is logged, not thrown.
        if (menuId > 0 && !actionState) {
            Timber.e(UnsupportedOperationException("Action is not implemented"))
        }
    }

    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        super.onFavouritesActionFinished(fileIds, isFavorite)
        updateFavoriteStatus(fileIds, isFavorite)
    }

    /**
     * Sticky, so a change posted before registration is still delivered. It is removed after
     * handling, so no other subscriber receives it again.
     */
    @Subscribe (sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onChangeFavourites(event: ChangeFavouritesEvent) {
        updateFavoriteStatus(event.listIds, event.isFavourite)
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun updateFavoriteStatus(fileIds: List<String>, isFavorite: Boolean) {
        // Every listAll row with a matching uuid gets the new flag, then the whole list is
        // redrawn.
        val items = listAll.filter { fileIds.contains(it.uuid) }
        items.forEach { it.isFavorite = isFavorite }
        val adapter = recyclerView.adapter!!
        adapter.notifyDataSetChanged()
    }

    override fun onActionFinished() {
        super.onActionFinished()
        // The mode ends after every completed action.
        finishActionMode()
    }

    fun setSwipeToRefreshEnabled(isEnabled: Boolean) {
        // Enables only when the app bar is also expanded.
        swipeRefreshLayout!!.isEnabled = isEnabled && isAppBarExpanded
    }

    private inner class RecyclerViewGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Returns true only in selection mode, which consumes the tap.
            val view = recyclerView.findChildViewUnder(e.x, e.y)
            return onRecyclerViewClick(view)
        }

        override fun onLongPress(e: MotionEvent) {
            // Long presses are ignored while refreshing, on an empty list and on the footer; a
            // header is selectable only when its holder allows group selection.
            if (!allowLongClick()) return
            if (listAll.isEmpty()) {
                return
            }

            val view = recyclerView.findChildViewUnder(e.x, e.y) ?: return
            val position = recyclerView.getChildLayoutPosition(view)
            val viewHolder = recyclerView.getChildViewHolder(view)
            // do not allow longClick on some views
            if (viewHolder is FooterViewHolder) {
                return
            }
            val canAddItemToSelected = viewHolder !is HeaderViewHolder || viewHolder.allowSelectionForGroup()

            if (canAddItemToSelected) {
                val activity = requireActivity()
                if (actionMode == null) {
                    // The mode starts only if it is not already running.
                    actionMode = activity.startActionMode(this@BaseSelectableItemsFragment)
                }
                // Selection is forced on, not toggled, so a long press on a selected row keeps it
                // selected.
                onItemSelectionChanged(position, true)
                checkMenuItemsState(actionMode, true)
                startSelection(position, actionMode)
            }

            super.onLongPress(e)
        }
    }

    companion object {
        /**
         * Month and year start here; -1 never matches a real one.
         */
        const val REJECT_PAGE = -1
        private const val STATE_IS_APPBAR_EXPANDED = "STATE_IS_APPBAR_EXPANDED"
    }
}
