/*
 * Shows hidden photos and videos as a paged four-column grid under an embedded album fragment, and
 * lets the user select items from both to unhide or trash them. Pages flow from loadPage through
 * the presenter back into updateAdapter, which appends them to listAll. The adapter, the grid
 * decoration and the span lookup all share that one list. nextPage holds the paging state: 0
 * requests the first page, and -1 means the last page has arrived. Selection and action mode are
 * mirrored into the child fragment in the album container, and both confirm dialogs collect
 * selected items from the child and from listAll before ending action mode.
 */
package tr.com.sysabex.ui.hidden

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.bus.UpdateHiddenBinEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.HiddenBinVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.DownloadCardVo
import tr.com.sysabex.data.ui.cards.SelectCardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.data.ui.files.SortListVo
import tr.com.sysabex.ui.preview.PreviewActivity
import org.greenrobot.eventbus.Subscribe
import tr.com.sysabex.R
import tr.com.sysabex.ui.album.AllAlbumsTopFragment
import tr.com.sysabex.ui.album.AllAlbumsTopActionsListener
import tr.com.sysabex.ui.album.RemoveAlbumsListener
import tr.com.sysabex.ui.main.common.BaseSelectableItemsFragment
import tr.com.sysabex.ui.main.common.SortTypePopupMenu
import tr.com.sysabex.ui.main.stream.OnRefreshScreenListener
import tr.com.sysabex.ui.main.photos.grid.PhotoGridAdapter
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.cache.PreviewCacheMvpView
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import org.greenrobot.eventbus.EventBus
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import com.arellomobile.mvp.presenter.InjectPresenter
import android.app.AlertDialog
import unnamed.setDebouncedClickListener

class HiddenBinFragment : BaseSelectableItemsFragment<MediaItemVo>(), HiddenBinMvpView,
    ActionModeListener, SwipeRefreshLayout.OnRefreshListener, AllAlbumsTopActionsListener,
    SelectedCountChangeListener, SortTypePopupMenu.SortPopupListener, PreviewCacheMvpView,
    AppBarLayout.OnOffsetChangedListener {

    companion object {
        /**
         * Used for both the grid layout manager's span count and the span lookup, so the two agree
         * on row width.
         */
        private const val COLUMNS_COUNT = 4

        fun newInstance(): HiddenBinFragment {
            return HiddenBinFragment()
        }
    }

    /**
     * Inflated once per fragment instance in onCreateView and kept when the view is re-created;
     * finishActionMode checks isInitialized because it can run before the first inflation.
     */
    private lateinit var binding: HiddenBinFragmentBinding
    /**
     * Zero-based page to request next. onRefresh and selectItemSort reset it to 0, and
     * updateAdapter either advances it or sets it to -1 when no more pages are expected.
     */
    private var nextPage: Int = 0

    @InjectPresenter
    lateinit var presenter: HiddenBinPresenter

    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    /**
     * The app bar drag callback reads this on every drag, so setEmptyState can lock or unlock
     * dragging without installing a new behavior.
     */
    private var canScrollAppBarLayout: Boolean = true

    override val actionsPresenter: ActionsMvpPresenter<*>
        get() = presenter

    override val recyclerView: RecyclerView
        get() = binding.rvFiles

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.srlContext

    override val baseSelectableVo: BaseSelectableVo
        get() = binding.hiddenBinVo!!

    /**
     * Builds a new list on each read. In onOptionItemClick, the first entry's type opens the
     * unhide dialog and the second's opens the trash dialog.
     */
    override val optionItems: List<OptionItemVo>
        get() {
            val optionItems = ArrayList<OptionItemVo>()
            val color = R.color.title_view_color
            optionItems
                .add(
                    OptionItemVo(
                        R.string.hidden_bin_text_2,
                        R.drawable.ic_album_files,
                        color,
                        R.id.album_files_item
                    )
                )
            optionItems
                .add(
                    OptionItemVo(
                        2131952292,
                        R.drawable.ic_hidden_bin,
                        color,
                        R.id.menu_action_trash
                    )
                )
            return optionItems
        }

    /**
     * After the base starts selection, the adapter switches to selectable mode and the album child
     * receives the same action mode if it listens for one, so both lists select together.
     */
    override fun startSelection(position: Int, actionMode: ActionMode?) {
        super.startSelection(position, actionMode)
        selectableAdapter?.isInSelectableMode = true
        val fragment = childFragment
        if (fragment is ActionModeListener) {
            fragment.startActionMode(actionMode)
        }
    }

    /**
     * The child drops the trashed albums itself, and the posted event tells trash bin listeners to
     * update.
     */
    override fun trashAlbumsSuccess(listItems: List<BaseSelectableItemVo>) {
        val fragment = childFragment
        if (fragment is RemoveAlbumsListener) {
            fragment.albumsRemoved(listItems)
        }
        EventBus.getDefault().post(UpdateTrashBinEvent())
    }

    /**
     * The incoming count is ignored and recounted from selected data items only, so headers and
     * footers never count. Nothing happens outside action mode or while detached.
     */
    override fun onSelectedCountChanged(itemsCount: Int) {
        if (actionMode == null || !isAdded) return
        val count = listAll.filter { it.isDataItem }.filter { it.isSelected }.size
        // A missing album child counts as zero.
        val totalFilesFromAlbum =
            (childFragment as? AllAlbumsTopFragment)?.childList?.filter { it.isDataItem }?.filter { it.isSelected }?.size ?: 0
        // The count shown combines this list's selection with the album child's selection.
        super.onSelectedCountChanged(count + totalFilesFromAlbum)
    }

    /**
     * OK runs onTrashConfirm, which does the trashing; Cancel only logs.
     */
    private fun showTrashConfirm() {
        analytics.firebaseAnalytics.logScreen("Delete Confirm Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("caf")
        AlertDialog.Builder(requireContext()).setIcon(R.drawable.ic_base_action_mvp).setTitle(getString(2131952292))
            .setMessage(getString(R.string.hidden_bin_text)).setNegativeButton(R.string.cancel) { _, _ -> onTrashCancel() }
            .setPositiveButton(R.string.ok) { _, _ -> onTrashConfirm() }.show()
    }

    private fun onTrashCancel() {
        analytics.firebaseAnalytics.logEvent("POP UP", "Delete Pop up", "Cancel")
    }

    private fun onTrashConfirm() {
        analytics.firebaseAnalytics.logEvent("POP UP", "Delete Pop up", "OK")
        // The album-side selection stays empty unless the container holds an AllAlbumsTopFragment.
        var allDataItems: List<BaseSelectableItemVo>
        val fragment = childFragment
        if (fragment !is AllAlbumsTopFragment) {
            allDataItems = emptyList()
        } else {
            allDataItems =
                fragment.childList.filter { it.isDataItem }.filter { it.isSelected }
        }

        val currentPageFiles: MutableList<BaseSelectableItemVo> =
            listAll.toMutableList()
        // Selection is read before finishActionMode, which clears every isSelected flag in
        // listAll. In the reverse order, nothing selected on this page would reach the presenter.
        val selectedCurrentPageFiles =
            currentPageFiles.filter { it.isSelected }.filter { it.isDataItem }
        analytics.sendFirebaseEventWithItemsByTypeCount(allDataItems, "Trash")
        analytics.sendFirebaseEventWithItemsByTypeCount(selectedCurrentPageFiles, "Trash")
        // Albums and page files go to the presenter as two separate lists.
        presenter.trashAlbumsAndPhotos(allDataItems, selectedCurrentPageFiles)
        finishActionMode()
    }

    /**
     * Mirrors showTrashConfirm for unhiding: OK runs onUnhideConfirm, and Cancel only logs.
     */
    private fun showUnhideConfirm() {
        analytics.firebaseAnalytics.logScreen("Unhide Confirm Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("gfe")
        AlertDialog.Builder(requireContext()).setIcon(R.drawable.ic_hidden_bin_2).setTitle(getString(R.string.hidden_bin_text_2))
            .setMessage(getString(R.string.confirm_message_2)).setNegativeButton(R.string.cancel) { _, _ -> onUnhideCancel() }
            .setPositiveButton(R.string.ok) { _, _ -> onUnhideConfirm() }.show()
    }

    /**
     * Gathers items the same way as onTrashConfirm, and likewise has to read the selection before
     * finishActionMode clears it.
     */
    private fun onUnhideConfirm() {
        analytics.firebaseAnalytics.logEvent("POP UP", "Unhide Pop up", "OK")
        var allDataItems: List<BaseSelectableItemVo>
        val fragment = childFragment
        if (fragment !is AllAlbumsTopFragment) {
            allDataItems = emptyList()
        } else {
            allDataItems =
                fragment.childList.filter { it.isDataItem }.filter { it.isSelected }
        }

        val currentPageFiles: MutableList<BaseSelectableItemVo> =
            listAll.toMutableList()
        val selectedCurrentPageFiles =
            currentPageFiles.filter { it.isSelected }.filter { it.isDataItem }
        analytics.sendFirebaseEventWithItemsByTypeCount(allDataItems, "Unhide")
        analytics.sendFirebaseEventWithItemsByTypeCount(selectedCurrentPageFiles, "Unhide")
        analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Unhide"))
        // Only page items that are BaseFileItemVo reach the presenter. Other selected data items
        // are still counted in the analytics events above but are not passed on.
        presenter.unhideAlbumsAndFiles(allDataItems, selectedCurrentPageFiles.filterIsInstance<BaseFileItemVo>())
        finishActionMode()
    }

    private fun onUnhideCancel() {
        analytics.firebaseAnalytics.logEvent("POP UP", "Unhide Pop up", "Cancel")
    }

    /**
     * An empty list locks app bar dragging and snaps the bar fully open without animation. A
     * non-empty list unlocks dragging again.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        binding.hiddenBinVo?.setEmptyScreen(isEmpty)
        canScrollAppBarLayout = !isEmpty
        if (isEmpty) {
            binding.ablHiddenFiles.setExpanded(true, false)
        }
    }

    // Stretches the content container to fill the coordinator below its current top.
    private fun adjustListHeight() {
        val listParams = binding.llEmptyScreen.layoutParams as CoordinatorLayout.LayoutParams
        val containerHeight = binding.clContainer.height
        // The height is whatever remains of the container below the view's top: a 1800 px
        // container with the view's top at 600 px gives 1200 px. onAlbumsLoadFinished calls this
        // only once.
        listParams.height = containerHeight - binding.llEmptyScreen.top
        binding.llEmptyScreen.layoutParams = listParams
    }

    /**
     * Looked up on every access rather than stored. It is null until the replace transaction from
     * onCreateView has run, and it follows any later replacement.
     */
    private val childFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.fl_container_albums)

    private fun setupRecycler() {
        val offset = resources.getDimensionPixelOffset(R.dimen.offset)
        val leftOffset = resources.getDimensionPixelOffset(R.dimen.left_offset)
        // The adapter, decoration and span lookup all hold listAll itself, so changes
        // updateAdapter makes to it in place reach them without being passed again.
        val mediaAdapter = PhotoGridAdapter(
            requireContext(), listAll,
            this,
            false,
            1
        )
        val gridDecoration =
            ItemDecoratorGrid(listAll, offset)
        // Only the left padding is reduced by the item offset: with left_offset 16 px and offset 4
        // px, the padding is 12 px on the left and 16 px on the right.
        recyclerView.setPadding(leftOffset - offset, 0, leftOffset, 0)
        recyclerView.removeItemDecoration(gridDecoration)
        recyclerView.addItemDecoration(gridDecoration)
        recyclerView.adapter = mediaAdapter
        val layoutManager =
            GridLayoutManager(context, COLUMNS_COUNT)
        layoutManager.spanSizeLookup =
            GridSpanSizeLookup(listAll, COLUMNS_COUNT)
        recyclerView.layoutManager = layoutManager
        initSelectableAdapter()
    }

    private fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    /**
     * Dragging the bar is allowed only while canScrollAppBarLayout is true.
     */
    private fun setAppBarDragBehavior(layoutParams: CoordinatorLayout.LayoutParams) {
        val behavior = AppBarLayout.Behavior()
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return canScrollAppBarLayout
            }
        })
        layoutParams.behavior = behavior
    }

    private fun refreshChildFragment() {
        val fragment = childFragment
        if (fragment is OnRefreshScreenListener) {
            fragment.onRefreshScreen()
        }
    }

    private fun loadPage() {
        // Turning off endless scroll before a first-page request keeps onLoadMore from firing
        // while that page is pending. updateAdapter turns it back on according to
        // expectingMoreItems.
        if (nextPage == 0) {
            binding.rvFiles.setEndlessScrollEnable(false)
        }
        // Needs hiddenBinVo, which onViewCreated sets before it asks the presenter for the sort
        // type.
        presenter
            .getListHiddenPhotoAndVideo(
                nextPage, pageSize, binding.hiddenBinVo!!
                    .sortType
            )
    }

    /**
     * The height fix runs only after the first album load; the flag on hiddenBinVo stops later
     * loads from resizing again.
     */
    override fun onAlbumsLoadFinished() {
        if (!binding.hiddenBinVo!!.isAlbumsFirstRequestFinished) {
            adjustListHeight()
            binding.hiddenBinVo?.isAlbumsFirstRequestFinished = true
        }
    }

    /**
     * Passing 0 only triggers the recount, because onSelectedCountChanged ignores its argument.
     */
    override fun startActionMode(actionMode: ActionMode?) {
        this.actionMode = actionMode
        binding.hiddenBinVo?.setSelectionMode(true)
        selectableAdapter?.isInSelectableMode = true
        onSelectedCountChanged(0)
    }

    override fun onLoadMore() {
        // -1 marks that the last page has been loaded, so reaching the end of the list requests
        // nothing more.
        if (nextPage == -1) {
            return
        }
        loadPage()
    }

    override fun updateAdapter(
        items: List<MediaItemVo>,
        addToFront: Boolean,
        expectingMoreItems: Boolean
    ) {
        super.updateAdapter(items, addToFront, expectingMoreItems)
        swipeRefreshLayout.isRefreshing = false
        // A page added to the front replaces the list: listAll is cleared and the month and
        // literal fields are reset before the new headers are added.
        if (addToFront) {
            listAll.clear()
            month = -1
            literal = ""
        }
        binding.rvFiles.setEndlessScrollEnable(expectingMoreItems)
        val vo = binding.hiddenBinVo!!
        // The empty state needs both the kept list and the new page to be empty. A first page with
        // no items triggers it, but an empty page after items have already loaded does not.
        if (listAll.isEmpty() && items.isEmpty()) {
            setEmptyState(true)
        } else {
            setEmptyState(false)
            addHeaders(items, vo.sortType)
        }
        // For example, a first page that expects more moves nextPage from 0 to 1. A page that ends
        // the list appends a footer, even on the empty screen, and sets nextPage to -1 so
        // onLoadMore stops.
        if (expectingMoreItems) {
            nextPage++
        } else {
            listAll.add(FooterVo())
            nextPage = -1
        }
    }

    override fun finishActionMode() {
        // Does nothing while detached. Otherwise the child also leaves action mode, and every item
        // in listAll is deselected so the next action mode starts with nothing selected.
        if (isAdded) {
            super.finishActionMode()
            actionMode = null
            val fragment = childFragment
            if (fragment is ActionModeListener) {
                fragment.finishActionMode()
            }
            if (::binding.isInitialized) {
                binding.hiddenBinVo?.setSelectionMode(false)
                selectableAdapter?.isInSelectableMode = false
                for (item in listAll) {
                    item.isSelected = false
                }
            }
        }
    }

    override fun showPreviewScreen(selectedItem: BaseSelectableItemVo) {
        // The preview receives the current sort type, nextPage, pageSize and whether more pages
        // exist, meaning nextPage is not -1.
        startActivityForResult(
            PreviewActivity.createIntentWithMode(
                requireContext(), R.id.hidden_bin_item, false,
                selectedItem.parent, 0, binding.hiddenBinVo!!.sortType,
                selectedItem as BaseFileItemVo, nextPage, pageSize, nextPage != -1
            ), 444
        )
    }

    /**
     * Sets the popup's checked item and the stored sort, then loads with nextPage left as it is,
     * unlike selectItemSort, which resets it to 0.
     */
    override fun setSortAndArrangement(sortType: Int) {
        SortTypePopupMenu(binding.includeSortView.tvSort, this, true).setCheckedItem(sortType)
        binding.hiddenBinVo?.sortType = sortType
        loadPage()
    }

    /**
     * Closing the system action mode also runs this fragment's own cleanup, including the child's.
     */
    public override fun onDestroyActionMode(actionMode: ActionMode) {
        super.onDestroyActionMode(actionMode)
        finishActionMode()
    }

    public override fun onDestroyView() {
        // The album container's views are removed before the base tears down the view, while the
        // binding itself is kept for reuse.
        binding.flContainerAlbums.removeAllViews()
        super.onDestroyView()
    }

    /**
     * Saves the choice through the presenter and restarts the list at page 0. Any id not matched
     * below is logged as "smallest".
     */
    override fun selectItemSort(sortType: Int) {
        presenter.saveSortType(sortType)
        binding.hiddenBinVo?.sortType = sortType
        nextPage = 0
        loadPage()
        val item: String
        when (sortType) {
            R.id.menu_sort_type_largest -> item = "largest"
            R.id.menu_sort_type_name_a_z -> item = "A-Z"
            R.id.menu_sort_type_name_z_a -> item = "Z-A"
            R.id.menu_sort_type_newest -> item = "newest"
            R.id.menu_sort_type_oldest -> item = "oldest"
            else -> item = "smallest"
        }
        analytics.firebaseAnalytics.logEvent("Functions", "Sort", item)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh is enabled only when the app bar is fully expanded, with offset 0.
        // During action mode its enabled state is left unchanged.
        if (actionMode == null) {
            val swipeRefreshLayout = this.swipeRefreshLayout
            swipeRefreshLayout.isEnabled = verticalOffset == 0
        }
    }

    /**
     * menu_action_trash opens the trash dialog, album_files_item opens the unhide dialog, and any
     * other type goes to the base handler.
     */
    override fun onOptionItemClick(optionItemVo: OptionItemVo) {
        if (optionItemVo.type == R.id.menu_action_trash) {
            showTrashConfirm()
        } else if (optionItemVo.type != R.id.album_files_item) {
            super.onOptionItemClick(optionItemVo)
        } else {
            showUnhideConfirm()
        }
    }

    /**
     * Paired with onResume, so the offset listener is registered only while the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        binding.ablHiddenFiles.removeOnOffsetChangedListener(this)
    }

    override fun refreshScreen() {
        onRefresh()
    }

    /**
     * Restarts paging at page 0 and asks the child to refresh as well, if it supports that.
     */
    override fun onRefresh() {
        nextPage = 0
        loadPage()
        refreshChildFragment()
    }

    override fun onResume() {
        super.onResume()
        binding.ablHiddenFiles.addOnOffsetChangedListener(this)
    }

    /**
     * Runs on the main thread. Removing the sticky copy stops the same update from being delivered
     * again on a later registration and causing another refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateHiddenBin(updateHiddenBinEvent: UpdateHiddenBinEvent) {
        EventBus.getDefault().removeStickyEvent(updateHiddenBinEvent)
        onRefresh()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding and the album child are created only on the first call; later calls return
        // the same root view with its existing data.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_hidden_bin, viewGroup,
                false
            )
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_container_albums, AllAlbumsTopFragment.getInstance(11))
            transaction.commit()
        }
        return binding.root
    }

    /**
     * In action mode this returns false and does nothing else. Otherwise it caches the whole list
     * and the tapped item for the preview and returns true.
     */
    override fun onItemClick(item: MediaItemVo): Boolean {
        return if (actionMode != null) {
            false
        } else {
            previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(listAll, item)
            true
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null hiddenBinVo means this reused binding was already set up, so the steps below
        // run once per fragment instance.
        if (binding.hiddenBinVo != null) {
            return
        }
        setupRecycler()
        // Page size is computed before the sort request below can lead to loadPage.
        calculatePageSize()
        // Must exist before getSortTypeAndArrangement, since loading reads its sort type without a
        // null check.
        binding.hiddenBinVo = HiddenBinVo()
        binding.srlContext.setOnRefreshListener(this)
        val ivToolbarBack =
            binding.includeToolbar.ivToolbarBack
        ivToolbarBack.setDebouncedClickListener { onBackClicked() }
        val layoutParams = binding.ablHiddenFiles.layoutParams as CoordinatorLayout.LayoutParams
        setAppBarDragBehavior(layoutParams)
        presenter.getSortTypeAndArrangement()
    }
}
