package tr.com.sysabex.ui.instapick.history

import tr.com.sysabex.akillidepo.R
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.data.bus.NewInstaPickAnalysisEvent
import tr.com.sysabex.data.ui.InstaPickDetailsVo
import tr.com.sysabex.data.ui.InstaPickFooterItemVo
import tr.com.sysabex.data.ui.InstaPickHistoryVo
import tr.com.sysabex.data.ui.files.SortListVo
import tr.com.sysabex.ui.campaign.CampaignDetailActivity
import tr.com.sysabex.ui.instapick.select.InstaPickSelectPhotosActivity
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import unnamed.AppConfig
import tr.com.sysabex.common.mvp.BaseMvpFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import unnamed.BottomSheetBinding
import org.greenrobot.eventbus.EventBus
import unnamed.FooterViewHolder
import unnamed.InfoDialog
import unnamed.InstaPickAnalyzeDetailsDialog
import unnamed.InstaPickHistoryBinding
import unnamed.InstaPickHistoryItemDecoration
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryPresenter
import unnamed.InstaPickHistoryView
import unnamed.InstaPickSpanSizeLookup
import tr.com.sysabex.ui.instapick.NewInstaPickAnalysisPresenter
import unnamed.OptionsAdapter2
import org.greenrobot.eventbus.Subscribe
import unnamed.setDebouncedClickListener
import unnamed.showThreeTextDialog

class InstaPickHistoryFragment : BaseMvpFragment(), InstaPickHistoryView,
    EndlessRecyclerView.EndlessScrollListener, SwipeRefreshLayout.OnRefreshListener,
    InstaPickHistoryAdapter.OnDetailsClickListener, RecyclerView.OnItemTouchListener,
    OptionsAdapter2.OptionClickListener {

    @InjectPresenter
    lateinit var presenter: InstaPickHistoryPresenter

    @InjectPresenter
    lateinit var newInstaPickAnalysisPresenter: NewInstaPickAnalysisPresenter

    private lateinit var binding: InstaPickHistoryBinding

    private lateinit var bottomSheetDialog: BottomSheetDialog


    /**
     * touch event variables for long press
     */
    private lateinit var gestureDetector: GestureDetectorCompat


    override var obsalioScreenEventCode: String? = "dzx"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null vo means onCreateView reused the retained binding, so listeners, adapter and
        // paging state are already in place and loading again would duplicate items.
        if (binding.vo != null) {
            // the view has already been inited
            return
        }

        val vo = InstaPickHistoryVo()
        // Restores the "items changed" flag that onSaveInstanceState writes; absent arguments or
        // key give false.
        vo.areItemsChanged = arguments?.getBoolean(STATE_ITEMS_CHANGE, false) ?: false


        binding.vo = vo


        binding.swipeRefresh.setOnRefreshListener(this)

        binding.toolbarLayout.sortButton.setImageResource(R.drawable.ic_sort)

        updateTitle()


        setupRecyclerView()

        // Loads page 0 immediately; setupRecyclerView has already reset nextPage to 0 and
        // pageSize.
        loadNextPage()
        val payloadType = arguments?.getString(payloadTypeKey)
        payloadType?.let {
            // Only the exact new-analysis payload starts an analysis on open; a null or other
            // payload just shows the history.
            if (payloadType == payloadNewInstaPickKey) startNewAnalysis()
        }


        // disable pull to refresh while the toolbar is collapsing
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val atTop = verticalOffset == 0
                // Writes isEnabled only when it actually changes, since this callback fires on
                // every scroll offset step.
                if (atTop != binding.swipeRefresh.isEnabled) {
                    binding.swipeRefresh.isEnabled = atTop
                }
            }
        })

        binding.toolbarLayout.navigationButton.setOnClickListener {
            // With nothing selected the back arrow leaves the screen; otherwise it only clears the
            // selection.
            if (binding.vo!!.countSelectedItems == 0) requireActivity().onBackPressed()
            else {
                exitSelectionMode()
            }
        }

        binding.newAnalysisButton.setOnClickListener { startNewAnalysis() }

        binding.toolbarLayout.sortButton.setOnClickListener {
            showSortDialog()
        }
        binding.errorLayout.retryButton.setOnClickListener { presenter.k0() }

        binding.errorLayout.refreshButton.setOnClickListener { presenter.k0() }
        binding.campaignLayout.campaignButton.setOnClickListener {
            startActivity(
                CampaignDetailActivity.newIntent(
                    requireContext()
                )
            )
        }


        binding.deleteButton.setOnClickListener { showDeleteConfirmDialog() }
    }

    private fun loadNextPage() {
        // Endless scrolling stays off while the first page loads, so a short list cannot trigger a
        // second request before page 0 returns.
        if (binding.vo!!.nextPage == 0) binding.rvPhotos.setEndlessScrollEnable(false)
        val vo = binding.vo!!
        presenter.N0(vo.nextPage, vo.pageSize)
    }

    private fun setSelectionMode(enabled: Boolean) {
        val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
        adapter.selectionMode = enabled
        binding.vo!!.isSelectionMode = enabled
    }

    private fun updateTitle() {
        binding.title = if (binding.vo!!.isSelectionMode) {
            if (binding.vo!!.countSelectedItems > 0) getString(
                R.string.img_select_selected_template, binding.vo!!.countSelectedItems
            )
            else getString(R.string.title_my_analyses)
        } else {
            getString(R.string.title_my_analyses)
        }
    }

    private fun showDeleteConfirmDialog() {
        val dialogBinding =
            DataBindingUtil.inflate<BottomSheetBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.bottom_sheet,
                null,
                false
            )

        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        // Here we set the content view to that binding's root
        dialog.setContentView(dialogBinding.root)
        dialogBinding.txtViewTitle.text = getString(R.string.delete)
        dialogBinding.txtViewMessage.text =
            getString(R.string.instapick_delete_instapick_confirmation)
        dialogBinding.txtViewTop.isVisible = false
        dialogBinding.txtViewOk.setDebouncedClickListener {
            dialog.dismiss()
            val selectedIds =
                (binding.rvPhotos.adapter as InstaPickHistoryAdapter).selectedIds
            presenter.v0(selectedIds)
        }
        dialogBinding.txtViewCancel.setDebouncedClickListener { dialog.dismiss() }
        dialog.show()
    }


    private fun updateSelectedCount() {
        val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
        binding.vo!!.countSelectedItems = adapter.selectedCount
    }

    private fun exitSelectionMode() {
        binding.vo!!.isSelectionMode = false
        binding.vo!!.countSelectedItems = 0
        val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
        adapter.clearSelection()
        updateTitle()
    }

    private fun startNewAnalysis() {
        newInstaPickAnalysisPresenter.X()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.rvPhotos
        recyclerView.setEndlessScrollEnable(false)
        // Page size is derived from the recycler view, so it must be set after the view exists and
        // before the first loadNextPage.
        binding.vo!!.pageSize = AppConfig.c(recyclerView)
        binding.vo!!.nextPage = 0
        val visualSpacing = resources.getDimensionPixelOffset(R.dimen.insta_pick_spacing)
        val usualSpacing = resources.getDimensionPixelOffset(R.dimen.insta_pick_spacing)
        // Both dimensions read the same resource, so the left padding is 0 and the right padding
        // equals the spacing.
        recyclerView.setPadding(
            usualSpacing - visualSpacing, 0, usualSpacing, 0
        )

        recyclerView.setEndlessScrollListener(this)

        val adapter = InstaPickHistoryAdapter(this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            InstaPickHistoryItemDecoration(
                adapter.items, visualSpacing
            )
        )

        // Four columns; InstaPickSpanSizeLookup decides per item how many of the 4 spans it takes,
        // e.g. so the footer can span the row.
        val layoutManager = GridLayoutManager(context, 4)
        layoutManager.spanSizeLookup =
            InstaPickSpanSizeLookup(adapter.items, 4)
        recyclerView.layoutManager = layoutManager

        gestureDetector = GestureDetectorCompat(requireContext(), GestureListener())
        // Double taps are not handled, so single taps are reported without waiting for a
        // double-tap timeout.
        gestureDetector.setOnDoubleTapListener(null)
        recyclerView.addOnItemTouchListener(this)
    }

    private fun selectItem(position: Int) {
        val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
        adapter.toggleSelection(position)
        binding.vo!!.countSelectedItems = adapter.selectedCount

        // Selection mode ends automatically when the last selected item is toggled off.
        setSelectionMode(adapter.selectedCount > 0)

        updateTitle()
    }

    fun handleItemTap(view: View): Boolean {
        val position = binding.rvPhotos.getChildLayoutPosition(view)
        if (binding.vo!!.isSelectionMode) {
            selectItem(position)
            updateSelectedCount()
            return true
        }
        return false
    }

    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        // Returning true from the detector consumes the tap in selection mode so it does not also
        // reach the item's own click handling.
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            val child = binding.rvPhotos.findChildViewUnder(event.x, event.y)
            return if (child != null) handleItemTap(child) else false
        }

        override fun onLongPress(event: MotionEvent) {
            // Long press is ignored during a refresh, when the item list is about to be replaced.
            if (binding.swipeRefresh.isRefreshing) return
            val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
            if (adapter.items.isEmpty()) return
            val recyclerView = binding.rvPhotos
            val child = recyclerView.findChildViewUnder(event.x, event.y)
            if (child != null) {
                val position = recyclerView.getChildLayoutPosition(child)
                // The footer row cannot be selected.
                if (recyclerView.getChildViewHolder(child) is FooterViewHolder) return
                // start selection mode
                selectItem(position)
                updateSelectedCount()
                super.onLongPress(event)
            }
        }
    }


    override fun onLoadMore() {
        // -1 marks that the last page was already received, so further scroll callbacks do
        // nothing.
        if (binding.vo!!.nextPage == -1) return
        loadNextPage()
    }

    override fun onRefresh() {
        // Selection is cleared first because the selected positions no longer match the list after
        // reload.
        exitSelectionMode()
        binding.vo!!.nextPage = 0
        binding.rvPhotos.setEndlessScrollEnable(false)
        loadNextPage()
    }

    override fun onDetailsClick(itemVo: InstaPickDetailsVo) {
        if (!binding.vo!!.isSelectionMode) presenter.E0(itemVo.id)
    }


    override fun showPhotoList(
        detailVoList: List<InstaPickDetailsVo>, isRefresh: Boolean, hasNextPage: Boolean
    ) {
        val vo = binding.vo!!
        val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
        val itemsList = adapter.items

        binding.toolbarLayout.sortButton.visibility =
            if (detailVoList.isEmpty()) View.GONE else View.VISIBLE

        // On refresh the old items, including the previous footer, are dropped before the new page
        // is appended.
        if (isRefresh) itemsList.clear()
        binding.rvPhotos.setEndlessScrollEnable(hasNextPage)

        itemsList.addAll(detailVoList)
        setSelectionMode(false)

        binding.vo!!.emptyScreen = itemsList.isEmpty()
        // nextPage is advanced only after a page arrives; when there is no next page a footer is
        // appended and nextPage becomes -1 to stop paging.
        if (hasNextPage) vo.nextPage = vo.nextPage + 1
        else {
            binding.vo!!.emptyScreen = itemsList.isEmpty()
            itemsList.add(InstaPickFooterItemVo())
            vo.nextPage = -1
        }

        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Registering in onResume and unregistering in onPause means events are only received
        // while visible; the sticky event is delivered on the next resume.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Posts the event on destroy; as a sticky event it is still pending when this screen is
        // next resumed, which triggers a refresh there.
        EventBus.getDefault().post(NewInstaPickAnalysisEvent())
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        analytics.c().J("PhotoPick History")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The binding may not exist yet if state is saved before the view was created.
        if (this::binding.isInitialized && binding.vo != null) outState.putBoolean(
            STATE_ITEMS_CHANGE, binding.vo!!.areItemsChanged
        )
        super.onSaveInstanceState(outState)
    }

    override fun showPhotoDetails(detailsList: List<InstaPickDetailsVo>) {
        InstaPickAnalyzeDetailsDialog.a(
            detailsList, binding.vo!!.analysesTotal, binding.vo!!.analysesLeft, binding.vo!!.isFree
        ).show(parentFragmentManager, InstaPickAnalyzeDetailsDialog::class.java.simpleName)
    }

    override fun showRetryDialog() {
        showThreeTextDialog(
            requireContext(), R.string.popup_the_process_could_not_be_finished_try_again, R.string.ok,
            R.string.cancel
        ) { presenter.k0() }
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    override fun updateCardInfo(instaPickHistoryVo: InstaPickHistoryVo) {
        binding.vo!!.analysesLeft = instaPickHistoryVo.analysesLeft
        binding.vo!!.analysesTotal = instaPickHistoryVo.analysesTotal
        binding.vo!!.isFree = instaPickHistoryVo.isFree
        binding.vo!!.cardInitialized = true
    }

    override fun setEndlessScrollEnabled(enabled: Boolean) {
        binding.rvPhotos.setEndlessScrollEnable(enabled)
    }

    override fun showInfoDialog(text: String?, backable: Boolean) {
        InfoDialog.a(
            text, backable
        ).show(parentFragmentManager, InfoDialog::class.java.name)
    }

    override fun setCampaignStatistics(totalUsed: Int?, dailyRemaining: Int?) {
        val vo = binding.vo
        if (vo != null) {
            vo.photoPickCampaignStatisticsTotalUsed =
                totalUsed ?: 0
            vo.photoPickCampaignStatisticsDailyRemaining =
                dailyRemaining ?: 0
        }
    }

    override fun onCampaignStatisticsVisibilityChanged(visible: Boolean) {
        binding.vo?.let { it.showPhotoPickCampaignStatistics = visible }
    }

    override fun removeItems(ids: List<String>) {
        val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
        val items = adapter.items
        // Only analysis items matching the ids are removed; the footer and other item types are
        // kept.
        val itemsListType = items.filterIsInstance<InstaPickDetailsVo>()
            .filter { InstaPickDetailsVo -> ids.contains(InstaPickDetailsVo.id) }
        itemsListType.forEach { item -> items.remove(item) }

        // True when no analysis item is left, i.e. only the footer or nothing remains.
        val isOnlyInstaPickItemRemoved = items.none { it is InstaPickDetailsVo }

        if (isOnlyInstaPickItemRemoved) {
            // Clearing also drops the footer so the empty screen is shown alone.
            items.clear()

            binding.vo!!.emptyScreen = isOnlyInstaPickItemRemoved
            binding.toolbarLayout.sortButton.visibility =
                if (items.isEmpty()) View.GONE else View.VISIBLE
            binding.appBarLayout.setExpanded(true)
        }

        exitSelectionMode()
        // Recorded so the change survives instance state saving.
        binding.vo!!.areItemsChanged = true
        adapter.notifyDataSetChanged()
        snackBarManager.showTextWithAnchor(
            binding.root,
            getString(R.string.insta_pick_delete_message, ids.size)
        )
    }

    companion object {

        @JvmField
        val payloadTypeKey = "INSTAPICK_PAYLOAD_TYPE"

        @JvmField
        val payloadNewInstaPickKey = "INSTAPICK_PAYLOAD_NEW_INSTAPICK"

        private const val STATE_ITEMS_CHANGE = "STATE_ITEMS_CHANGE"

        fun newInstance(payloadType: String? = null): InstaPickHistoryFragment =
            InstaPickHistoryFragment().apply {
                // Arguments are always set, with a null payload when none is given.
                arguments = Bundle(1).apply {
                    putString(payloadTypeKey, payloadType)
                }
            }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNewInstaPickAnalysisEvent(event: NewInstaPickAnalysisEvent) {
        // A new analysis reloads the list from page 0.
        onRefresh()
    }

    /**
     * OVER ACTION BUTTON
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.overflow) {
            setSelectionMode(true)
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * FILTER TAPS
     */

    fun showSortDialog() {
        // A new dialog is created on each call; onSortOptionSelected dismisses whichever one was
        // shown last.
        bottomSheetDialog =
            BottomSheetDialog(
                requireView().context,
                R.style.AppBottomSheetDialogTheme
            )
        bottomSheetDialog.setContentView(R.layout.dialog_list)
        // The sheet window is stretched to fill the screen in both directions.
        bottomSheetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        val recyclerView: RecyclerView? =
            bottomSheetDialog.findViewById(R.id.recycler_view)
        val header: TextView? = bottomSheetDialog.findViewById(R.id.header)
        header?.setDebouncedClickListener { bottomSheetDialog.dismiss() }

        val sortItems = mutableListOf<SortListVo>()

        sortItems.add(
            SortListVo(
                R.drawable.ic_check,
                getString(R.string.img_select),
                OptionsAdapter2.OptionAction.SELECT.type
            )
        )


        recyclerView?.let { sortRecyclerView ->
            sortRecyclerView.layoutManager = LinearLayoutManager(requireView().context, LinearLayoutManager.VERTICAL, false)
            sortRecyclerView.adapter = OptionsAdapter2(
                sortItems, this
            )

        }

        bottomSheetDialog.show()

    }


    override fun onSortOptionSelected(option: Int) {
        bottomSheetDialog.dismiss()
        when (option) {
            OptionsAdapter2.OptionAction.SELECT.type -> setSelectionMode(true)
            // The dialog is already dismissed above, so cancel needs no further action.
            OptionsAdapter2.OptionAction.CANCEL.type -> bottomSheetDialog.dismiss()
        }

    }

    /**
     * OPEN SELECT PHOTO ACTIVITY INSTA PICK
     */

    override fun openSelectPhotos() {
        startActivity(InstaPickSelectPhotosActivity.newIntent(requireContext()))
    }

    override fun openSubscriptions() {
        startActivity(SubscriptionsActivity.LAUNCHER.createBecomePremiumIntent(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation, so the same root is returned when the
        // fragment comes back from the back stack; onViewCreated relies on this to skip
        // re-initialisation.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_insta_pick_history,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onPhotoPickClicked() {
        analytics.f("m2o63h")
        analytics.i("PHOTOPICK_CLICK")
    }
}
