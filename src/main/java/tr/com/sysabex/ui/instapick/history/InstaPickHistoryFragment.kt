/*
 * Shows the user's past photo analyses as a paged four-column grid, with pull-to-refresh, endless
 * scrolling, long-press multi-selection with deletion, and a bottom sheet of list options. The
 * presenter delivers each page through updateAdapter. The shared InstaPickHistoryVo in the binding
 * holds the paging cursor (nextPage, where -1 means the last page is loaded), the selection flags
 * and the card counters that the layout reads. Touches on the grid pass through a GestureDetector:
 * long press starts selection, and single taps toggle items only while selection mode is on. The
 * binding is inflated once and reused when the view is recreated, so onViewCreated does its setup
 * only the first time. EventBus registration lasts from onResume to onPause, and a sticky
 * NewInstaPickAnalysisEvent reloads the list from page 0.
 */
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
import tr.com.sysabex.util.android.ViewUtils
import tr.com.sysabex.common.mvp.BaseMvpFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import androidx.appcompat.app.AlertDialog
import org.greenrobot.eventbus.EventBus
import tr.com.sysabex.ui.instapick.authentication.ConnectWithInstagramDialogFragment
import tr.com.sysabex.ui.instapick.analyze.details.InstaPickAnalyzeDetailsDialogFragment
import tr.com.sysabex.ui.instapick.InstaPickHistoryFragmentBinding
import unnamed.InstaPickHistoryItemDecoration
import tr.com.sysabex.ui.instapick.history.InstaPickHistoryPresenter
import unnamed.InstaPickSpanSizeLookup
import tr.com.sysabex.ui.instapick.NewInstaPickAnalysisPresenter
import unnamed.SortOptionsAdapter
import org.greenrobot.eventbus.Subscribe
import unnamed.setDebouncedClickListener

class InstaPickHistoryFragment : BaseMvpFragment(), InstaPickHistoryMvpView,
    EndlessRecyclerView.EndlessScrollListener, SwipeRefreshLayout.OnRefreshListener,
    InstaPickHistoryAdapter.OnDetailsClickListener, RecyclerView.OnItemTouchListener,
    SortOptionsAdapter.OptionClickListener {

    @InjectPresenter
    lateinit var presenter: InstaPickHistoryPresenter

    @InjectPresenter
    lateinit var newInstaPickAnalysisPresenter: NewInstaPickAnalysisPresenter

    /**
     * Inflated only once in onCreateView and kept when the view is recreated, so the vo and
     * adapter inside it outlive a view teardown.
     */
    private lateinit var binding: InstaPickHistoryFragmentBinding

    /**
     * Assigned only in showSortDialog; onSortClick dismisses it, so that callback relies on
     * showSortDialog having run first.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog


    /**
     * touch event variables for long press
     */
    private lateinit var gestureDetector: GestureDetectorCompat


    override var obsalioScreenEventCode: String? = "dzx"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the binding is reused, a non-null vo means listeners, adapter and the first page
        // load are already in place; repeating them would add a second decoration and touch
        // listener and load page 0 again.
        if (binding.instaPickHistoryVo != null) {
            // the view has already been inited
            return
        }

        val vo = InstaPickHistoryVo()
        // The flag is read from the fragment arguments, and it falls back to false when the
        // arguments or the key are absent.
        vo.areItemsChanged = arguments?.getBoolean(STATE_ITEMS_CHANGE, false) ?: false


        binding.instaPickHistoryVo = vo


        binding.srlHistory.setOnRefreshListener(this)

        binding.includeToolbar.ivMore.setImageResource(R.drawable.ic_sort)

        updateTitle()


        setupRecyclerView()

        // This must follow setupRecyclerView, which sets pageSize, resets nextPage to 0 and
        // attaches the adapter that updateAdapter casts to.
        loadNextPage()
        presenter.getPhotopickCampaignStatistics()
        val payloadType = arguments?.getString(payloadTypeKey)
        payloadType?.let {
            // A new analysis starts at once only when the payload equals payloadNewInstaPickKey;
            // any other value or a null payload just shows the history.
            if (payloadType == payloadNewInstaPickKey) startNewAnalysis()
        }


        // disable pull to refresh while the toolbar is collapsing
        binding.ablPhotos.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // An offset of 0 means the app bar is fully expanded; the comparison keeps the
                // setter from running on every scroll frame.
                val atTop = verticalOffset == 0
                if (atTop != binding.srlHistory.isEnabled) {
                    binding.srlHistory.isEnabled = atTop
                }
            }
        })

        binding.includeToolbar.ivToolbarBack.setOnClickListener {
            // With one or more items selected, back clears the selection instead of leaving; with
            // zero selected it leaves the screen even if selection mode is still on.
            if (binding.instaPickHistoryVo!!.countSelectedItems == 0) requireActivity().onBackPressed()
            else {
                exitSelectionMode()
            }
        }

        binding.btnAnalyze.setOnClickListener { onPhotoPickClicked(); startNewAnalysis() }

        binding.includeToolbar.ivMore.setOnClickListener {
            showSortDialog()
        }
        binding.includeCardAnalysesStatus.tvPurchase.setOnClickListener { presenter.checkPremiumStateAndShowBecomePremium() }

        binding.includeCardPhotopickCampaignStatistics.tvCampaignDetails.setOnClickListener {
            startActivity(
                CampaignDetailActivity.newIntent(
                    requireContext()
                )
            )
        }


        binding.llDelete.setOnClickListener { showDeleteConfirmDialog() }
    }

    private fun loadNextPage() {
        // When page 0 is requested, endless scroll is switched off until updateAdapter turns it
        // back on from hasNextPage, so a reload can't trigger further page loads meanwhile.
        if (binding.instaPickHistoryVo!!.nextPage == 0) binding.rvPhotos.setEndlessScrollEnable(false)
        val vo = binding.instaPickHistoryVo!!
        presenter.getInstaPickHistoryVo(vo.nextPage, vo.pageSize)
    }

    /**
     * Changes only the adapter and the vo flag; the title and the selected count are left for the
     * callers to update.
     */
    private fun setSelectionMode(enabled: Boolean) {
        val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
        adapter.setSelectionMode(enabled)
        binding.instaPickHistoryVo!!.isSelectionMode = enabled
    }

    private fun updateTitle() {
        // With 3 items selected in selection mode the title uses the selected template with 3;
        // with 0 selected, or outside selection mode, it shows the plain analyses title.
        binding.includeToolbar.title = if (binding.instaPickHistoryVo!!.isSelectionMode) {
            if (binding.instaPickHistoryVo!!.countSelectedItems > 0) getString(
                R.string.img_select_selected_template, binding.instaPickHistoryVo!!.countSelectedItems
            )
            else getString(R.string.title_my_analyses)
        } else {
            getString(R.string.title_my_analyses)
        }
    }

    private fun showDeleteConfirmDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete)
            .setMessage(R.string.instapick_delete_instapick_confirmation)
            .setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
            // The ids are read when OK is pressed, not when the dialog opens; the presenter
            // reports the outcome through historiesDeleted.
            val selectedIds =
                (binding.rvPhotos.adapter as InstaPickHistoryAdapter).getSelectedIds()
            presenter.deleteHistories(selectedIds)
        }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }


    private fun updateSelectedCount() {
        val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
        binding.instaPickHistoryVo!!.countSelectedItems = adapter.getSelectedCount()
    }

    /**
     * Clears the selection and resets the count to 0 so the back button and the title return to
     * their normal behaviour.
     */
    private fun exitSelectionMode() {
        binding.instaPickHistoryVo!!.isSelectionMode = false
        binding.instaPickHistoryVo!!.countSelectedItems = 0
        val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
        adapter.clearSelection()
        updateTitle()
    }

    private fun startNewAnalysis() {
        newInstaPickAnalysisPresenter.prepareForNewInstapickAnalysis()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.rvPhotos
        recyclerView.setEndlessScrollEnable(false)
        // The page size comes from ViewUtils measuring this recycler view, and every page request
        // uses it.
        binding.instaPickHistoryVo!!.pageSize = ViewUtils.getPageSize(recyclerView)
        binding.instaPickHistoryVo!!.nextPage = 0
        val visualSpacing = resources.getDimensionPixelOffset(R.dimen.insta_pick_spacing)
        val usualSpacing = resources.getDimensionPixelOffset(R.dimen.insta_pick_spacing)
        // Both values come from the same dimension, so the left padding is 0 and the right padding
        // equals insta_pick_spacing.
        recyclerView.setPadding(
            usualSpacing - visualSpacing, 0, usualSpacing, 0
        )

        recyclerView.setEndlessScrollListener(this)

        val adapter = InstaPickHistoryAdapter(this)
        recyclerView.adapter = adapter
        // The decoration and the span lookup below both receive the adapter's items list, and both
        // are built from the same spacing and column count as the grid.
        recyclerView.addItemDecoration(
            InstaPickHistoryItemDecoration(
                adapter.items, visualSpacing
            )
        )

        // Four spans per row; InstaPickSpanSizeLookup decides from the items how many spans each
        // position takes.
        val layoutManager = GridLayoutManager(context, 4)
        layoutManager.spanSizeLookup =
            InstaPickSpanSizeLookup(adapter.items, 4)
        recyclerView.layoutManager = layoutManager

        gestureDetector = GestureDetectorCompat(requireContext(), GestureListener())
        // Clearing the double-tap listener leaves the detector reporting only single taps and long
        // presses.
        gestureDetector.setOnDoubleTapListener(null)
        // The fragment is the item touch listener, so every grid touch first reaches
        // onInterceptTouchEvent.
        recyclerView.addOnItemTouchListener(this)
    }

    private fun selectItem(position: Int) {
        val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
        adapter.toggleSelection(position)
        binding.instaPickHistoryVo!!.countSelectedItems = adapter.getSelectedCount()

        // Selection mode stays on only while at least one item is selected, so toggling off the
        // last selected item leaves selection mode.
        setSelectionMode(adapter.getSelectedCount() > 0)

        updateTitle()
    }

    /**
     * Returns true when the tap was used to toggle selection, so the touch is consumed; false lets
     * the item's own click handling run.
     */
    fun handleItemTap(view: View): Boolean {
        val position = binding.rvPhotos.getChildLayoutPosition(view)
        if (binding.instaPickHistoryVo!!.isSelectionMode) {
            selectItem(position)
            updateSelectedCount()
            return true
        }
        return false
    }

    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        // A true result from the detector intercepts the gesture, which is how selection-mode taps
        // stop the item's details click from firing.
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            val child = binding.rvPhotos.findChildViewUnder(event.x, event.y)
            return if (child != null) handleItemTap(child) else false
        }

        override fun onLongPress(event: MotionEvent) {
            // Long presses are ignored during a refresh and when the list is empty, because the
            // items are about to be replaced or there is nothing to select.
            if (binding.srlHistory.isRefreshing) return
            val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
            if (adapter.items.isEmpty()) return
            val recyclerView = binding.rvPhotos
            val child = recyclerView.findChildViewUnder(event.x, event.y)
            if (child != null) {
                val position = recyclerView.getChildLayoutPosition(child)
                // Children held by a BindingViewHolder cannot start selection.
                if (recyclerView.getChildViewHolder(child) is BindingViewHolder) return
                // start selection mode
                selectItem(position)
                updateSelectedCount()
                super.onLongPress(event)
            }
        }
    }


    override fun onLoadMore() {
        // -1 is set by updateAdapter once the last page has arrived, so no further requests go
        // out.
        if (binding.instaPickHistoryVo!!.nextPage == -1) return
        loadNextPage()
    }

    override fun onRefresh() {
        // Any selection is dropped first, because the items it refers to are about to be replaced.
        exitSelectionMode()
        binding.instaPickHistoryVo!!.nextPage = 0
        binding.rvPhotos.setEndlessScrollEnable(false)
        loadNextPage()
    }

    override fun onDetailsClick(itemVo: InstaPickDetailsVo) {
        // While selecting, taps toggle selection and so never open details.
        if (!binding.instaPickHistoryVo!!.isSelectionMode) presenter.getAnalyzeDetails(itemVo.id)
    }


    /**
     * For example, a first page with hasNextPage true clears the list, appends the page and moves
     * nextPage from 0 to 1. A final page appends a footer item and sets nextPage to -1.
     */
    override fun updateAdapter(
        detailVoList: List<InstaPickDetailsVo>, isRefresh: Boolean, hasNextPage: Boolean
    ) {
        val vo = binding.instaPickHistoryVo!!
        val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
        val itemsList = adapter.items

        // This depends only on the page just received, so an empty later page hides the sort
        // button even when earlier items remain.
        binding.includeToolbar.ivMore.visibility =
            if (detailVoList.isEmpty()) View.GONE else View.VISIBLE

        if (isRefresh) itemsList.clear()
        binding.rvPhotos.setEndlessScrollEnable(hasNextPage)

        itemsList.addAll(detailVoList)
        // Each delivered page switches selection mode off in the adapter and the vo, but it leaves
        // countSelectedItems unchanged.
        setSelectionMode(false)

        // This is computed before the footer is appended, so the footer alone never makes the
        // screen look non-empty.
        binding.instaPickHistoryVo!!.isEmptyScreen = itemsList.isEmpty()
        if (hasNextPage) vo.nextPage = vo.nextPage + 1
        else {
            binding.instaPickHistoryVo!!.isEmptyScreen = itemsList.isEmpty()
            itemsList.add(InstaPickFooterItemVo())
            vo.nextPage = -1
        }

        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Because the subscription is sticky, registering here also delivers the most recent
        // posted NewInstaPickAnalysisEvent, which triggers a refresh when the screen resumes.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // This fragment has already unregistered in onPause, so this refresh event reaches only
        // the other registered subscribers.
        EventBus.getDefault().post(NewInstaPickAnalysisEvent())
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("PhotoPick History")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onSaveInstanceState can run before the view was ever created, so both the binding and
        // the vo are checked first.
        if (this::binding.isInitialized && binding.instaPickHistoryVo != null) outState.putBoolean(
            STATE_ITEMS_CHANGE, binding.instaPickHistoryVo!!.areItemsChanged
        )
        super.onSaveInstanceState(outState)
    }

    override fun showAnalyzeDetailsScreen(detailsList: List<InstaPickDetailsVo>) {
        // The totals passed to the dialog are those last copied in by setInstaPickHistoryVo.
        InstaPickAnalyzeDetailsDialogFragment.newInstance(
            detailsList, binding.instaPickHistoryVo!!.analysesTotal, binding.instaPickHistoryVo!!.analysesLeft, binding.instaPickHistoryVo!!.isFree
        ).show(parentFragmentManager, InstaPickAnalyzeDetailsDialogFragment::class.java.simpleName)
    }

    override fun setSwipeProgressVisible(refreshing: Boolean) {
        binding.srlHistory.isRefreshing = refreshing
    }

    override fun setInstaPickHistoryVo(instaPickHistoryVo: InstaPickHistoryVo) {
        // Only the card fields are copied into the existing vo, so paging, selection and the
        // empty-screen state are kept rather than replaced.
        binding.instaPickHistoryVo!!.analysesLeft = instaPickHistoryVo.analysesLeft
        binding.instaPickHistoryVo!!.analysesTotal = instaPickHistoryVo.analysesTotal
        binding.instaPickHistoryVo!!.isFree = instaPickHistoryVo.isFree
        binding.instaPickHistoryVo!!.isCardInitialized = true
    }

    override fun setEndlessScrollEnable(enabled: Boolean) {
        binding.rvPhotos.setEndlessScrollEnable(enabled)
    }

    override fun showInstagramConnectDialog(instagramUsername: String?, isInstagramAccountConnected: Boolean) {
        ConnectWithInstagramDialogFragment.getInstance(
            instagramUsername, isInstagramAccountConnected
        ).show(parentFragmentManager, ConnectWithInstagramDialogFragment::class.java.name)
    }

    override fun setPhotopickCampaignStatistics(totalUsed: Int?, dailyRemaining: Int?) {
        val vo = binding.instaPickHistoryVo
        if (vo != null) {
            // Null statistics are shown as 0.
            vo.photoPickCampaignStatisticsTotalUsed =
                totalUsed ?: 0
            vo.photoPickCampaignStatisticsDailyRemaining =
                dailyRemaining ?: 0
        }
    }

    override fun showPhotopickCampaignStatistics(visible: Boolean) {
        binding.instaPickHistoryVo?.let { it.isShowPhotoPickCampaignStatistics = visible }
    }

    override fun historiesDeleted(ids: List<String>) {
        val adapter = binding.rvPhotos.adapter as InstaPickHistoryAdapter
        val items = adapter.items
        // Only detail items whose id is among the deleted ids are removed; footer or other item
        // types stay.
        val itemsListType = items.filterIsInstance<InstaPickDetailsVo>()
            .filter { InstaPickDetailsVo -> ids.contains(InstaPickDetailsVo.id) }
        itemsListType.forEach { item -> items.remove(item) }

        // When no detail items are left, whatever remains, such as the footer, is cleared too, so
        // the empty screen shows and the sort button is hidden.
        val isOnlyInstaPickItemRemoved = items.none { it is InstaPickDetailsVo }

        if (isOnlyInstaPickItemRemoved) {
            items.clear()

            binding.instaPickHistoryVo!!.isEmptyScreen = isOnlyInstaPickItemRemoved
            binding.includeToolbar.ivMore.visibility =
                if (items.isEmpty()) View.GONE else View.VISIBLE
            binding.ablPhotos.setExpanded(true)
        }

        exitSelectionMode()
        // Recorded so that onSaveInstanceState can report that the list was changed.
        binding.instaPickHistoryVo!!.areItemsChanged = true
        adapter.notifyDataSetChanged()
        // The message count is the number of ids the presenter reported, not the number of items
        // actually found and removed.
        snackBarManager.showNonCriticalMessage(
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
                // The payload is stored even when it is null; onViewCreated then reads null and
                // starts no analysis.
                arguments = Bundle(1).apply {
                    putString(payloadTypeKey, payloadType)
                }
            }
    }

    /**
     * Delivered on the main thread, which is required because onRefresh touches views; each event
     * reloads from page 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNewInstaPickAnalysisEvent(event: NewInstaPickAnalysisEvent) {
        onRefresh()
    }

    /**
     * OVER ACTION BUTTON
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The overflow item only turns selection mode on; no item is selected and the title is not
        // changed.
        if (item.itemId == R.id.overflow) {
            setSelectionMode(true)
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * FILTER TAPS
     */

    fun showSortDialog() {
        // A new sheet is built on every call and replaces the previous one in the field.
        bottomSheetDialog =
            BottomSheetDialog(
                requireView().context,
                R.style.AppBottomSheetDialogTheme
            )
        bottomSheetDialog.setContentView(R.layout.dialog_list)
        bottomSheetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        val recyclerView: RecyclerView? =
            bottomSheetDialog.findViewById(R.id.recycler_view)
        val header: TextView? = bottomSheetDialog.findViewById(R.id.header)
        header?.setDebouncedClickListener { bottomSheetDialog.dismiss() }

        val sortItems = mutableListOf<SortListVo>()

        // Select is the only option offered.
        sortItems.add(
            SortListVo(
                R.drawable.ic_check,
                getString(R.string.img_select),
                SortOptionsAdapter.OptionAction.SELECT.type, false
            )
        )


        recyclerView?.let { sortRecyclerView ->
            sortRecyclerView.layoutManager = LinearLayoutManager(requireView().context, LinearLayoutManager.VERTICAL, false)
            sortRecyclerView.adapter = SortOptionsAdapter(
                sortItems, this
            )

        }

        bottomSheetDialog.show()

    }


    override fun onSortClick(option: Int) {
        bottomSheetDialog.dismiss()
        when (option) {
            // Select only turns selection mode on; items are then picked by tapping.
            SortOptionsAdapter.OptionAction.SELECT.type -> setSelectionMode(true)
            SortOptionsAdapter.OptionAction.CANCEL.type -> bottomSheetDialog.dismiss()
        }

    }

    /**
     * OPEN SELECT PHOTO ACTIVITY INSTA PICK
     */

    override fun showSelectPhotosScreenForInstaPick() {
        startActivity(InstaPickSelectPhotosActivity.newIntent(requireContext()))
    }

    /**
     * Purchase requests open the same subscription screen as becoming premium.
     */
    override fun showInstaPickPurchaseDialog() = showBecomePremium()

    override fun showBecomePremium() {
        startActivity(SubscriptionsActivity.LAUNCHER.createBecomePremiumIntent(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating only once keeps the vo and adapter across view recreation; later calls return
        // the same root view.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_instapick_history,
                container,
                false
            )
        }
        return binding.root
    }

    private fun onPhotoPickClicked() {
        analytics.sendAdjustEvent("m2o63h")
        analytics.sendFacebookEvent("PHOTOPICK_CLICK")
    }
}
