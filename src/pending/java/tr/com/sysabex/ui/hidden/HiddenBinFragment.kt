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
import unnamed.AlbumFilesFragment
import unnamed.AlbumItemListener
import unnamed.BaseFileAdapter
import unnamed.BasePresenter
import tr.com.sysabex.ui.main.common.BaseSelectableItemsFragment
import unnamed.BaseView
import unnamed.CardActionListener
import unnamed.CardViewModel
import unnamed.FileListView
import unnamed.GridItemDecoration
import unnamed.HeaderListener
import org.greenrobot.eventbus.EventBus
import unnamed.LoadMoreListener
import unnamed.MediaListAdapter
import unnamed.MediaListView
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import unnamed.RefreshableView
import unnamed.SortMenuPopup
import unnamed.SortableListListener
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import unnamed.SyncStatusView
import com.arellomobile.mvp.presenter.InjectPresenter
import unnamed.setOnSingleClickListener
import unnamed.showBottomSheet

class HiddenBinFragment : BaseSelectableItemsFragment<MediaItemVo>(), MediaListView,
    SortableListListener<MediaItemVo>, ActionModeListener, SwipeRefreshLayout.OnRefreshListener, HeaderListener,
    AlbumItemListener, SortMenuPopup.OnSortSelectedListener, LoadMoreListener, CardActionListener,
    AppBarLayout.OnOffsetChangedListener, SyncStatusView.SyncStatusListener {

    companion object {
        private const val COLUMNS_COUNT = 4

        fun newInstance(): HiddenBinFragment {
            return HiddenBinFragment()
        }
    }

    private lateinit var binding: HiddenBinFragmentBinding
    private var nextPage: Int = 0

    @InjectPresenter
    lateinit var presenter: HiddenBinPresenter

    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    val cardsManager: CardViewModel by inject()
    private val initialCards: List<CardVo> = listOf(SyncCardVo(), DownloadCardVo(), SelectCardVo())
    private var canScrollAppBarLayout: Boolean = true

    override val basePresenter: BasePresenter<*>
        get() = presenter

    override val recyclerView: RecyclerView
        get() = binding.rvFiles

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.srlContext

    override val selectableVo: BaseSelectableVo
        get() = binding.hiddenBinVo!!

    override val optionItems: List<OptionItemVo>
        get() {
            val optionItems = ArrayList<OptionItemVo>()
            val color = 2131100756
            optionItems
                .add(
                    OptionItemVo(
                        2131954636,
                        2131231577,
                        color,
                        2131363000
                    )
                )
            optionItems
                .add(
                    OptionItemVo(
                        2131952292,
                        2131231174,
                        color,
                        2131362997
                    )
                )
            return optionItems
        }

    override fun onActionModeChanged(mode: Int, actionMode: ActionMode?) {
        super.onActionModeChanged(mode, actionMode)
        // Selection is turned on for this list too, and the child fragment is told to start its
        // own action mode.
        adapter2?.setSelectable(true)
        val fragment = childFragment
        if (fragment is ActionModeListener) {
            fragment.onActionModeStarted(actionMode)
        }
    }

    override fun showFileItems(listItems: List<BaseFileItemVo>) {
        val fragment = childFragment
        if (fragment is FileListView) {
            fragment.removeItems(listItems)
        }
        // After items are removed from the album child, the trash bin is told to update.
        EventBus.getDefault().post(UpdateTrashBinEvent())
    }

    override fun onCardShown(cardVo: CardVo) {
        // After the select card is shown once, it is marked as dismissed so it does not show
        // again.
        if ("SELECT_CARD" == cardVo.type) {
            sharedViewModel.showSelectCard.value = false
            sharedViewModel.setSelectCardDismissed(true)
        }
    }

    override fun updateSelectionCount(count: Int, allSelected: Boolean) {
        sharedViewModel.hiddenSelectedCount.value = count
        // A missing album count is treated as zero.
        val totalFilesFromAlbum =
            sharedViewModel.albumSelectedCount.value ?: 0
        // The count shown combines this list's selection with the album child's selection; the
        // hidden count is stored on its own so the album side can do the same sum.
        super.updateSelectionCount(count + totalFilesFromAlbum, allSelected)
    }

    private fun showTrashConfirm() {
        analytics.tracker.trackScreen("Delete Confirm Pop up")
        analytics.obsalioTracker.trackCode("caf")
        requireContext().showBottomSheet(
            2131231588, getString(2131952292),
            getString(2131952095), btnTrashCancel = { onTrashCancel() },
            btnTrashOk = { onTrashConfirm() })
    }

    private fun onTrashCancel() {
        analytics.tracker.trackEvent("POP UP", "Delete Pop up", "Cancel")
    }

    /**
     * Selected items come from two sources: the album child, if present, and the current page of
     * this list. They are passed to the presenter as separate lists.
     */
    private fun onTrashConfirm() {
        analytics.tracker.trackEvent("POP UP", "Delete Pop up", "OK")
        var allDataItems: List<BaseFileItemVo>
        val fragment = childFragment
        // Without an album child there are no album selections, so an empty list is used.
        if (fragment !is AlbumFilesFragment) {
            allDataItems = emptyList()
        } else {
            allDataItems =
                fragment.items2.filter { it.type.isDataItem }.filter { it.isSelected }
        }

        val currentPageFiles: MutableList<BaseFileItemVo> =
            items.toMutableList()
        val selectedCurrentPageFiles =
            currentPageFiles.filter { it.isSelected }.filter { it.type.isDataItem }
        analytics.trackFileAction(allDataItems, "Trash")
        analytics.trackFileAction(selectedCurrentPageFiles, "Trash")
        presenter.deleteItems(allDataItems, selectedCurrentPageFiles)
        // Ending action mode afterwards clears the selection flags on this list.
        onDestroyActionMode2()
    }

    private fun showUnhideConfirm() {
        analytics.tracker.trackScreen("Unhide Confirm Pop up")
        analytics.obsalioTracker.trackCode("gfe")
        requireContext().showBottomSheet(
            2131232092, getString(2131954636),
            getString(2131952098), btnTrashCancel = { onUnhideCancel() },
            btnTrashOk = { onUnhideConfirm() })
    }

    /**
     * Same selection gathering as onTrashConfirm, but the items are sent to unhide.
     */
    private fun onUnhideConfirm() {
        analytics.tracker.trackEvent("POP UP", "Unhide Pop up", "OK")
        var allDataItems: List<BaseFileItemVo>
        val fragment = childFragment
        if (fragment !is AlbumFilesFragment) {
            allDataItems = emptyList()
        } else {
            allDataItems =
                fragment.items2.filter { it.type.isDataItem }.filter { it.isSelected }
        }

        val currentPageFiles: MutableList<BaseFileItemVo> =
            items.toMutableList()
        val selectedCurrentPageFiles =
            currentPageFiles.filter { it.isSelected }.filter { it.type.isDataItem }
        analytics.trackFileAction(allDataItems, "Unhide")
        analytics.trackFileAction(selectedCurrentPageFiles, "Unhide")
        analytics.obsalioTracker.sendEvent(ButonClickObsalioEvent("Unhide"))
        presenter.unhideItems(allDataItems, selectedCurrentPageFiles)
        onDestroyActionMode2()
    }

    private fun onUnhideCancel() {
        analytics.tracker.trackEvent("POP UP", "Unhide Pop up", "Cancel")
    }

    private fun setEmptyState(isEmpty: Boolean) {
        binding.hiddenBinVo?.setEmptyScreen(isEmpty)
        // While empty, the app bar cannot be dragged and is expanded without animation, so the
        // header stays fully shown over an empty screen.
        canScrollAppBarLayout = !isEmpty
        if (isEmpty) {
            binding.ablHiddenFiles.setExpanded(true, false)
        }
    }

    // Stretches the content container to fill the coordinator below its current top.
    private fun adjustListHeight() {
        // Example: coordinator height 1800 px and container top 600 px give a container height of
        // 1200 px.
        val listParams = binding.flContent.layoutParams as CoordinatorLayout.LayoutParams
        val containerHeight = binding.coordinator.height
        listParams.height = containerHeight - binding.flContent.top
        binding.flContent.layoutParams = listParams
    }

    private val childFragment: Fragment?
        get() = childFragmentManager.findFragmentById(2131362405)

    private fun setupRecycler() {
        val offset = resources.getDimensionPixelOffset(2131166239)
        val leftOffset = resources.getDimensionPixelOffset(2131165910)
        val mediaAdapter: BaseFileAdapter<BaseFileItemVo> = MediaListAdapter(
            requireContext(), items,
            this,
            false,
            1
        )
        val gridDecoration: GridItemDecoration =
            GridItemDecoration(items, offset)
        mediaAdapter.attachItems(items)
        // The left padding is reduced by the decoration offset, which makes up for the space the
        // decoration adds on the left of the first column.
        recyclerView.setPadding(leftOffset - offset, 0, leftOffset, 0)
        // Removing before adding keeps the decoration from being attached twice.
        recyclerView.removeItemDecoration(gridDecoration)
        recyclerView.addItemDecoration(gridDecoration)
        recyclerView.adapter = mediaAdapter
        val layoutManager =
            GridLayoutManager(context, COLUMNS_COUNT)
        // The span lookup lets items such as headers and the footer take a different number of the
        // 4 columns.
        layoutManager.spanSizeLookup =
            GridSpanSizeLookup(items, COLUMNS_COUNT)
        recyclerView.layoutManager = layoutManager
    }

    private fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    private fun onSortClicked(view: View) {
        onSortPopup(binding.hiddenBinVo!!.sortType)
    }

    private fun setAppBarDragBehavior(layoutParams: CoordinatorLayout.LayoutParams) {
        val behavior = AppBarLayout.Behavior()
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                // The drag callback reads the flag at drag time, so setEmptyState can change it
                // later without reinstalling the behavior.
                return canScrollAppBarLayout
            }
        })
        layoutParams.behavior = behavior
    }

    private fun refreshChildFragment() {
        val fragment = childFragment
        if (fragment is RefreshableView) {
            fragment.refresh()
        }
    }

    private fun removeItemsByUuid(listUUID: List<String>) {
        val removeList = this.items.filter { listUUID.contains(it.uuid) }
        items.removeAll(removeList)
        // After removal, headers left with no files below them are dropped, and the empty state is
        // recomputed.
        removeTrailingHeaders()
        setEmptyState(this.items.isEmpty())
        binding.rvFiles.adapter?.notifyDataSetChanged()
    }

    private fun onSelectionChanged(isSelected: Boolean) {
        cardsManager.putCard("SELECT_CARD", isSelected)
    }

    /**
     * The total count is pushed to the select card only when that card exists.
     */
    private fun onTotalFilesCountChanged(count: Int?) {
        val selectCard: SelectCardVo? =
            cardsManager.getCard("SELECT_CARD") as SelectCardVo?
        if (selectCard != null) {
            selectCard.setTotalFilesCount(count)
            cardsManager.updateCard(selectCard)
        }
    }

    private fun loadPage() {
        // Page 0 is a fresh load, so endless scroll is turned off until the response reports
        // whether more items are expected.
        if (nextPage == 0) {
            binding.rvFiles.setEndlessScrollEnable(false)
        }
        presenter
            .fetchPage(
                nextPage, pageSize, binding.hiddenBinVo!!
                    .sortType
            )
    }

    /**
     * The list height is set only after the first album request, because the container's top
     * depends on the album content above it.
     */
    override fun onAlbumsFirstRequestFinished() {
        if (!binding.hiddenBinVo!!.isAlbumsFirstRequestFinished) {
            adjustListHeight()
            binding.hiddenBinVo?.isAlbumsFirstRequestFinished = true
        }
    }

    override fun onActionModeStarted(actionMode: ActionMode?) {
        setActionMode(actionMode)
        binding.hiddenBinVo?.setSelectionMode(true)
        adapter2?.setSelectable(true)
        showSelectionCount(0)
    }

    override fun onLoadMore() {
        // A nextPage of -1 marks the last page as reached, so further scroll-triggered loads are
        // ignored.
        if (nextPage == -1) {
            return
        }
        loadPage()
    }

    override fun reload() {
        onRefresh()
    }

    override fun onMediaItemsSelected(
        items: List<MediaItemVo>,
        addToFront: Boolean,
        expectingMoreItems: Boolean
    ) {
        super.onMediaItemsSelected(items, addToFront, expectingMoreItems)
        swipeRefreshLayout.isRefreshing = false
        // A front-inserted result replaces the list, so the items and the grouping state (month,
        // literal) are reset before the new items are grouped.
        if (addToFront) {
            this.items.clear()
            month = -1
            literal = ""
        }
        binding.rvFiles.setEndlessScrollEnable(expectingMoreItems)
        val vo = binding.hiddenBinVo!!
        // The empty state is shown only when both the kept list and the incoming page are empty;
        // an empty later page keeps earlier items visible.
        if (this.items.isEmpty() && items.isEmpty()) {
            setEmptyState(true)
        } else {
            setEmptyState(false)
            addItemsByType(items, vo.sortType, false)
        }
        // If more is expected the next page index advances; otherwise a footer closes the list and
        // nextPage becomes -1 so onLoadMore stops.
        if (expectingMoreItems) {
            nextPage++
        } else {
            this.items.add(FooterVo())
            nextPage = -1
        }
    }

    /**
     * The isAdded guard lets this run safely after the fragment is detached; the binding check
     * protects the view part when the view was never created.
     */
    override fun onDestroyActionMode2() {
        if (isAdded) {
            super.onDestroyActionMode2()
            setActionMode(null)
            val fragment = childFragment
            if (fragment is ActionModeListener) {
                fragment.onDestroyActionMode2()
            }
            if (::binding.isInitialized) {
                binding.hiddenBinVo?.setSelectionMode(false)
                adapter2?.setSelectable(false)
                // Selection flags are cleared on the items so a later action mode starts with
                // nothing selected.
                for (item in items) {
                    item.isSelected = false
                }
            }
        }
    }

    override fun openPreview(selectedItem: BaseFileItemVo) {
        // The preview gets the paging state so it can keep loading; nextPage != -1 tells it
        // whether more pages exist.
        startActivityForResult(
            PreviewActivity.createIntent(
                requireContext(), 2131361897, false,
                selectedItem.parent, 0, binding.hiddenBinVo!!.sortType,
                selectedItem, nextPage, pageSize, nextPage != -1
            ), 444
        )
    }

    override fun onSortTypeChanged(sortType: Int) {
        binding.hiddenBinVo?.sortType = sortType
        loadPage()
    }

    public override fun onDestroyActionMode(actionMode: ActionMode) {
        super.onDestroyActionMode(actionMode)
        onDestroyActionMode2()
    }

    public override fun onDestroyView() {
        // Child views are removed from the container before the view is destroyed, because the
        // binding and its views outlive this view.
        binding.fragmentContainer.removeAllViews()
        super.onDestroyView()
    }

    /**
     * A new sort type restarts paging from page 0.
     */
    override fun onItemsLoaded(sortType: Int) {
        presenter.setSortType(sortType)
        binding.hiddenBinVo?.sortType = sortType
        nextPage = 0
        loadPage()
        val item: String
        when (sortType) {
            2131363009 -> item = "largest"
            2131363010 -> item = "A-Z"
            2131363011 -> item = "Z-A"
            2131363012 -> item = "newest"
            2131363013 -> item = "oldest"
            else -> item = "smallest"
        }
        analytics.tracker.trackEvent("Functions", "Sort", item)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0) and no
        // action mode is active.
        if (actionMode == null) {
            val swipeRefreshLayout = this.swipeRefreshLayout
            swipeRefreshLayout.isEnabled = verticalOffset == 0
        }
    }

    override fun onOptionItemClick(optionItemVo: OptionItemVo) {
        // Trash and unhide options open a confirmation first; any other option goes to the base
        // class.
        if (optionItemVo.type == 2131362997) {
            showTrashConfirm()
        } else if (optionItemVo.type != 2131363000) {
            super.onOptionItemClick(optionItemVo)
        } else {
            showUnhideConfirm()
        }
    }

    /**
     * The offset listener is removed in onPause and added in onResume, so it is registered only
     * while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        binding.ablHiddenFiles.removeOnOffsetChangedListener(this)
    }

    override fun onAlbumItemsRemoved(listUUID: List<String>) {
        super.onAlbumItemsRemoved(listUUID)
        removeItemsByUuid(listUUID)
    }

    override fun onMoveFailed(listItems: List<BaseFileItemVo>) {
        super.onMoveFailed(listItems)
        val fragment = childFragment
        if (fragment is BaseView) {
            fragment.onMoveFailed(listItems)
        }
    }

    /**
     * A refresh reloads this list from page 0 and also refreshes the album child.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateHiddenBin(updateHiddenBinEvent: UpdateHiddenBinEvent) {
        // The event is removed once handled, so it is not delivered again.
        EventBus.getDefault().removeStickyEvent(updateHiddenBinEvent)
        onRefresh()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation, so inflation and the child album fragment
        // are created once; recreating them would replace the child and lose its state.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                layoutInflater, 2131558622, viewGroup,
                false
            )
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(2131362405, AlbumFilesFragment.newInstance(11))
            transaction.commit()
        }
        return binding.root
    }

    override fun applySort(source: MediaItemVo, selectedItem: SortListVo) {}

    override fun onItemClick(item: MediaItemVo): Boolean {
        // During action mode a tap does not open a preview; false lets the caller handle it as a
        // selection.
        return if (actionMode != null) {
            false
        } else {
            previewCachePresenter.showItem(items, item)
            true
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null vo means this binding was already set up on an earlier view creation; running
        // setup again would bind cards, add listeners and initialize the presenter a second time.
        if (binding.hiddenBinVo != null) {
            return
        }
        cardsManager.bindCards(binding.rvCards, this)
        cardsManager.setCards(initialCards)
        observeCardData()
        setupRecycler()
        attachEndlessScroll()
        updatePageSize()
        binding.hiddenBinVo = HiddenBinVo()
        binding.srlContext.setOnRefreshListener(this)
        val ivToolbarBack =
            binding.toolbar.ivToolbarBack
        ivToolbarBack.setOnSingleClickListener { onBackClicked() }
        val layoutParams = binding.ablHiddenFiles.layoutParams as CoordinatorLayout.LayoutParams
        setAppBarDragBehavior(layoutParams)
        binding.sortButton.setOnClickListener { onSortClicked(it) }
        presenter.initialize()
    }

    fun observeCardData() {
        sharedViewModel.showSelectCard.observe(viewLifecycleOwner) {
            onSelectionChanged(it)
        }
        sharedViewModel.totalFilesCount.observe(viewLifecycleOwner) {
            onTotalFilesCountChanged(it)
        }
    }
}
