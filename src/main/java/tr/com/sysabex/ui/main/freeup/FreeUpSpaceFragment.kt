/*
 * Shows duplicate photos and videos in a four-column grid and deletes the ones the user picks
 * after a confirmation. The selection action mode opens as soon as the view is built. The
 * presenter loads items by the stored sort type and hands them back through updateAdapter, which
 * rebuilds listAll; the adapter, the item decoration and the span lookup are all given that same
 * list. Deletion goes through the presenter once write-storage permission is held. When the system
 * needs the user's consent, each request is launched in turn from a coroutine that waits on the
 * intent-sender result before it moves on. The FreeUpSpaceVo bound to the layout holds the sort
 * type, the counts and the pending-delete state these steps share.
 */
package tr.com.sysabex.ui.main.freeup

import tr.com.sysabex.akillidepo.R
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList
import androidx.recyclerview.widget.DiffUtil
import java.util.Date
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlin.coroutines.resume
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.FreeUpSpaceObsalioEvent
import tr.com.sysabex.data.bus.AllDuplicatesDeletedEvent
import tr.com.sysabex.data.bus.LocalFilesDeletedEvent
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FreeUpSpaceVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.files.SortListVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.common.BaseSelectableItemsFragment
import unnamed.ContentResolverHelper
import tr.com.sysabex.ui.main.common.SortTypePopupMenu
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.ui.main.freeup.FreeUpSpacePresenter
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import tr.com.sysabex.ui.main.photos.grid.PhotoGridAdapter
import unnamed.SortOptionsAdapter
import unnamed.PermissionUtils
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer
import android.view.MenuItem
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import unnamed.setDebouncedClickListener
import io.reactivex.Completable
class FreeUpSpaceFragment : BaseSelectableItemsFragment<MediaItemVo>(),
    FreeUpSpaceMvpView, SortTypePopupMenu.SortPopupListener, SortOptionsAdapter.OptionClickListener {

    /**
     * Inflated once and kept for the life of the fragment, so a recreated view reuses the same
     * binding and its FreeUpSpaceVo.
     */
    private lateinit var binding: FreeUpSpaceFragmentBinding

    /**
     * Pixel gap between grid cells, read from resources in setupAdapter; it is also used as the
     * grid's right padding.
     */
    private var horizontalSpacing: Int = 0
    private var verticalSpacing: Int = 0
    private var itemDecoration: ItemDecoratorGrid? = null
    private var adapter: PhotoGridAdapter? = null

    @InjectPresenter
    lateinit var freeUpSpacePresenter: FreeUpSpacePresenter
    private lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running sequence of delete confirmations. The job is launched in the view
        // lifecycle scope but is also cancelled here, in the fragment's own onDestroy.
        job?.cancel()
    }

    // -------------------------------------------------------------------------
    // Silme
    // -------------------------------------------------------------------------
    private fun deleteFiles(list: List<BaseSelectableItemVo>) {
        // If the permission is already granted, the presenter removes the files at once. Otherwise
        // the request result passes through the analytics transformer, and only a granted result
        // (true) reaches removeLocalFiles. A denial ends the chain without deleting anything.
        if (PermissionUtils.hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            freeUpSpacePresenter.removeLocalFiles(list)
        } else {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(
                    AppPermissionObsalioEventTransformer(
                        analytics,
                        rxPermissions,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                .filter { it }
                .flatMapCompletable {
                    Completable.fromAction {
                        freeUpSpacePresenter.removeLocalFiles(list)
                    }
                }
                .subscribe()
        }
    }

    private fun reloadSortedItems() {
        // Endless scroll is turned off while the list reloads; updateAdapter turns it back on only
        // when the presenter reports more pages.
        binding.rvPhotos.setEndlessScrollEnable(false)
        freeUpSpacePresenter.getDuplicatedPhotoAndVideo(binding.freeUpSpaceVo!!.sortType)
    }

    @SuppressLint("MissingSuperCall")
    override fun updateAdapter(
        items: List<MediaItemVo>,
        reloadList: Boolean,
        hasMore: Boolean
    ) {
        // A full reload clears listAll and resets the literal and month values before the new
        // items are added.
        if (reloadList) {
            literal = ""
            month = -1
            listAll.clear()
        }

        binding.rvPhotos.setEndlessScrollEnable(hasMore)

        // The empty state is judged after any reset, so after a reload only the incoming items
        // decide it. For example, an empty reload result shows the empty view and hides the delete
        // action.
        val showEmptyView = listAll.isEmpty() && items.isEmpty()

        binding.freeUpSpaceVo!!.isShowEmptyView = showEmptyView
        binding.freeUpSpaceVo!!.isShowDuplicatedCountView = true

        if (showEmptyView) {
            // The event is posted as sticky, so a subscriber that registers later still learns
            // that no duplicates are left.
            EventBus.getDefault()
                .postSticky(AllDuplicatesDeletedEvent())
        }

        setDeleteMenuItemVisible(!showEmptyView)

        addHeaders(items, binding.freeUpSpaceVo!!.sortType)

        // Only data items are counted. For example, a list with 2 headers and 9 data items shows
        // 9.
        binding.freeUpSpaceVo!!.duplicatesCount = listAll
            .filter { it.isDataItem }
            .size
    }

    private fun startSelectionMode() {
        // The screen always works in selection mode. It starts with zero selected, which also
        // hides the delete action through onSelectedCountChanged.
        actionMode = requireActivity().startActionMode(this)
        onSelectedCountChanged(0)
        actionMode?.title = getString(R.string.collection_total_photo_count, 0)
    }

    private fun showDeleteConfirmation(list: List<BaseSelectableItemVo>) {
        // The dialog message uses the number of items chosen. Only "yes" logs the analytics events
        // and starts the deletion; "cancel" just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete)
            .setMessage(getString(R.string.delete_photos_confirmation, list.size))
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()

                analytics.firebaseAnalytics.logEvent("Functions", "Free Up Space")
                analytics.obsalioAnalytics.sendEvent(
                    ButonClickObsalioEvent(
                        "Freeupspace"
                    )
                )

                deleteFiles(list)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showFreeUpResult(list: List<BaseFileItemVo>) {
        // Nothing is shown or reported when no file was deleted.
        if (list.isEmpty()) {
            return
        }

        // A Java companion field is reached through a typed value: Kotlin resolves
        // FreeUpSpaceSuccessDialogFragment.Companion in a call chain as the nested class.
        val successDialogs: FreeUpSpaceSuccessDialogFragment.Companion = FreeUpSpaceSuccessDialogFragment.Companion
        // The success dialog shows how many files were deleted next to the missing-items count
        // saved by onFileItemsLoaded.
        successDialogs.newInstance(list.size, binding.freeUpSpaceVo!!.missingItemsCount)
            .show(childFragmentManager, FreeUpSpaceSuccessDialogFragment::class.java.simpleName)

        analytics.sendAdjustEvent("ush2yz")
        analytics.sendFacebookEvent("FREE_UP_SPACE")
        analytics.obsalioAnalytics.sendEvent(FreeUpSpaceObsalioEvent(list.size))

    }

    private fun createLayoutManager(): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, SPAN_COUNT)
        // The span lookup is given the same listAll reference as the adapter, so it sizes cells
        // from the current contents of that list.
        layoutManager.spanSizeLookup = GridSpanSizeLookup(listAll, SPAN_COUNT)
        return layoutManager
    }

    private fun setupRecyclerView() {
        binding.rvPhotos.let {
            // Only the right edge is padded. Together with the decoration's spacing, this keeps
            // the gaps between the four columns even.
            it.setPadding(0, 0, horizontalSpacing, 0)
            it.addItemDecoration(itemDecoration!!)
            it.adapter = adapter
            it.layoutManager = createLayoutManager()
        }
    }

    private fun setupAdapter() {
        // The spacing has to be read before the decoration is built, because ItemDecoratorGrid
        // takes it as an argument.
        horizontalSpacing =
            resources.getDimensionPixelOffset(R.dimen.dp_4)
        verticalSpacing =
            resources.getDimensionPixelOffset(R.dimen.padding_medium)
        itemDecoration = ItemDecoratorGrid(listAll, horizontalSpacing)

        adapter = PhotoGridAdapter(
            requireContext(),
            listAll,
            this,
            true,
            0
        )

        setupRecyclerView()
        // The selectable adapter is set up only after the grid adapter and the RecyclerView are
        // wired.
        initSelectableAdapter()
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Delete and more-options are handled here and reported as consumed; any other item goes
        // to the base class.
        when (item.itemId) {
            R.id.action_delete -> onDeleteClicked()
            R.id.iv_more -> showMoreMenu()
            else -> return super.onActionItemClicked(mode, item)
        }
        return true
    }

    private fun onDeleteClicked() {
        // The selection is read before it is cleared, so the confirmation gets the chosen items.
        // Resetting the count to 0 hides the delete action until the user selects again.
        val selectedItems = selectableAdapter!!.selectedItems
        selectableAdapter!!.clearSelections()
        showDeleteConfirmation(selectedItems)
        onSelectedCountChanged(0)
    }

    // -------------------------------------------------------------------------
    // Delete menü item
    // -------------------------------------------------------------------------

    private fun setDeleteMenuItemVisible(visible: Boolean) {
        // Does nothing when no action mode is open or its menu has no delete item.
        actionMode?.menu
            ?.findItem(R.id.action_delete)
            ?.isVisible = visible
    }

    override var obsalioScreenEventCode: String? = "fmb"

    // -------------------------------------------------------------------------
    // Fragment lifecycle
    // -------------------------------------------------------------------------

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Free Up Space")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered in onCreate so that a result from a child fragment under this
        // key is still delivered after the view is recreated.
        childFragmentManager.setFragmentResultListener(
            "CODE_DELETE_DUPLICATE", this
        ) { requestKey, bundle -> onDuplicateDeleteResult(requestKey, bundle) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once, so the view, and with it the list state, survives the
        // fragment being brought back from the back stack.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_free_up_space, container, false
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An existing VO means setup already ran for this fragment, so the rest is skipped to
        // avoid adding a second decoration or starting another action mode.
        if (binding.freeUpSpaceVo != null) {
            return
        }

        // The VO must exist before the presenter calls setSortType, because that method and
        // reloadSortedItems dereference it with !!.
        binding.freeUpSpaceVo = FreeUpSpaceVo()

        freeUpSpacePresenter.getSortType()

        binding.includeToolbar.ivToolbarBack.setDebouncedClickListener { navigateBack() }

        setupAdapter()
        calculatePageSize()
        startSelectionMode()

        // The load runs last, so it uses whatever sort type is in the VO by then.
        reloadSortedItems()

    }

    override fun onDestroyActionMode(mode: ActionMode) {
        super.onDestroyActionMode(mode)


        // Closing the action mode also leaves the screen, because the whole screen works only in
        // selection mode.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroyView() {
        setSwipeProgressVisible(false)
        super.onDestroyView()
    }

    /**
     * Every deleted batch is posted on the event bus. Only the last request hides the progress,
     * shows the result and reloads the list. An earlier request just lowers duplicatesCount by the
     * size of the given list, for example 10 − 3 = 7.
     */
    private fun handleDeletedFiles(
        list: List<BaseFileItemVo>,
        isLastDeleteRequestSent: Boolean = true
    ) {
        EventBus.getDefault().post(LocalFilesDeletedEvent(list))

        if (isLastDeleteRequestSent) {
            setSwipeProgressVisible(false)

            showFreeUpResult(list)
            onRefresh()
        } else {
            val localFileIds = list.map { it.localFileId }

            binding.freeUpSpaceVo!!.duplicatesCount = binding.freeUpSpaceVo!!.duplicatesCount - localFileIds.size
        }
    }

    fun onRefresh() {
        literal = ""
        reloadSortedItems()
    }

    override fun onCreateActionModeMenu(mode: ActionMode, menu: Menu) {
        super.onCreateActionModeMenu(mode, menu)
        mode.menuInflater.inflate(R.menu.menu_delete, menu)
    }

    override val actionsPresenter: ActionsMvpPresenter<*> get() {
        return freeUpSpacePresenter
    }

    /**
     * The presenter's sort id: it checks it in the sort popup and stores it as the current sort
     * type.
     */
    override fun setSortType(errorResId: Int) {
        // A fresh popup is built for the sort view on every call, and the given id is checked in
        // it.
        val sortMenuPopup = SortTypePopupMenu(binding.includeSortView.tvSort, this, true)
        sortMenuPopup.setCheckedItem(errorResId)

        binding.freeUpSpaceVo!!.sortType = errorResId
    }

    override val optionItems: List<OptionItemVo> get() {
        return ArrayList()
    }

    override val recyclerView: RecyclerView get() {
        return binding.rvPhotos
    }

    override val swipeRefreshLayout: SwipeRefreshLayout? get() {
        return null
    }

    /**
     * Taps are reported as handled without opening anything, so they do not leave the grid.
     */
    override fun onItemClick(item: MediaItemVo): Boolean {
        return true
    }

    override val baseSelectableVo: BaseSelectableVo get() {
        return binding.freeUpSpaceVo!!
    }

    override fun onSelectedCountChanged(count: Int) {
        super.onSelectedCountChanged(count)
        // The delete action is shown only while at least one item is selected.
        setDeleteMenuItemVisible(count != 0)
    }

    // -------------------------------------------------------------------------
    // Bottom sheet
    // -------------------------------------------------------------------------

    private fun showMoreMenu() {
        // A new sheet is created on each open, replacing the field that onSortClick and
        // dismissMoreMenu later dismiss.
        bottomSheetDialog = BottomSheetDialog(
            requireView().context, R.style.BottomSheetDialogTheme
        )
        bottomSheetDialog.setContentView(
            R.layout.layout_menu_bottomsheet
        )
        bottomSheetDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        val rvOptions =
            bottomSheetDialog.findViewById<androidx.recyclerview.widget.RecyclerView?>(
                R.id.rvOptions
            )
        val tvCancel = bottomSheetDialog.findViewById<TextView?>(
            R.id.tvCancel
        )
        tvCancel?.setDebouncedClickListener { dismissMoreMenu() }

        // The options depend on the current selection. With nothing selected, only "select all" is
        // offered. With every item selected, only "cancel selection" is offered. With part
        // selected, both are. An empty adapter list offers neither.
        val items = ArrayList<SortListVo>()
        val allItems = selectableAdapter?.items
        val hasSelection = allItems?.any { it.isSelected } == true

        if (allItems == null || allItems.any { !it.isSelected }) {
            items.add(
                SortListVo(
                    R.drawable.ic_select_all, getString(R.string.select_all),
                    SortOptionsAdapter.OptionAction.SELECT_ALL.type, false
                )
            )
        }

        if (hasSelection) {
            items.add(
                SortListVo(
                    R.drawable.ic_close, getString(R.string.cancel_selection),
                    SortOptionsAdapter.OptionAction.CANCEL_SELECTION.type, false
                )
            )
        }

        if (rvOptions != null) {
            rvOptions.layoutManager = LinearLayoutManager(
                requireView().context, RecyclerView.VERTICAL, false
            )
            rvOptions.adapter = SortOptionsAdapter(items, this)
        }

        bottomSheetDialog.show()
    }

    override fun onSortClick(type: Int) {
        // The sheet is dismissed before the option is applied, whichever option was picked.
        bottomSheetDialog.dismiss()

        when (type) {
            // Selection mode is started only when no action mode is active; with no items
            // there is nothing to select.
            SortOptionsAdapter.OptionAction.SELECT_ALL.type -> if (listAll.isNotEmpty()) {
                if (actionMode == null) {
                    actionMode = requireActivity().startActionMode(this)
                }
                setAllFilesSelected(true)
            }

            SortOptionsAdapter.OptionAction.CANCEL.type -> dismissMoreMenu()

            SortOptionsAdapter.OptionAction.CANCEL_SELECTION.type -> {
                // After the selections are cleared, resetting the count to 0 hides the delete
                // action.
                selectableAdapter?.clearSelections()
                dismissMoreMenu()
                onSelectedCountChanged(0)
            }
        }
    }

    private fun dismissMoreMenu() {
        bottomSheetDialog.dismiss()
    }

    // -------------------------------------------------------------------------
    // Navigation
    // -------------------------------------------------------------------------

    private fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    // -------------------------------------------------------------------------
    // Sort callback
    // -------------------------------------------------------------------------

    override fun selectItemSort(sortId: Int) {
        // The new sort is saved through the presenter and written into the VO before the reload,
        // because reloadSortedItems reads the sort type from the VO.
        freeUpSpacePresenter.saveSortType(sortId)
        binding.freeUpSpaceVo!!.sortType = sortId
        reloadSortedItems()

        var sortName: String
        // The sort id is turned into a name for analytics. Any id not listed here, including the
        // smallest-first sort, is logged as "smallest".
        when (sortId) {
            R.id.menu_sort_type_newest -> sortName = "newest"
            R.id.menu_sort_type_oldest -> sortName = "oldest"
            R.id.menu_sort_type_name_a_z -> sortName = "A-Z"
            R.id.menu_sort_type_name_z_a -> sortName = "Z-A"
            R.id.menu_sort_type_largest -> sortName = "largest"
            else -> sortName = "smallest"
        }

        analytics.firebaseAnalytics.logEvent("Functions", "Sort", sortName)
    }


    private fun onDuplicateDeleteResult(requestKey: String?, bundle: Bundle?) {
        // Only the duplicate-delete key is handled: the host activity receives RESULT_OK and is
        // finished. The bundle is not read.
        when (requestKey) {
            "CODE_DELETE_DUPLICATE" -> {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    private var job: kotlinx.coroutines.Job? = null

    /**
     * Registered at construction, which is required before the fragment is created, so the
     * launcher is ready when a delete request needs the user's consent.
     */
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onIntentSenderResult(result)
        }

    /**
     * Set by awaitIntentSenderResult for the request that is waiting, and invoked after each
     * intent-sender result to resume or cancel the waiting coroutine.
     */
    private var resultCallback: ActivityResultCallback<Int>? = null

    private fun onIntentSenderResult(result: ActivityResult) {
        // On consent, the pending files are added to the running deletedFiles list and reported,
        // marked as last or not. The pending slot is then cleared, so a second result for the same
        // request cannot add them again.
        if (result.resultCode == Activity.RESULT_OK) {
            Timber.d("deleteFilesFromStorageIntentSenderLauncher Activity.RESULT_OK")
            val filesToDelete = binding.freeUpSpaceVo!!.filesToDeleteRequestedByIntentSender
            if (filesToDelete != null) {
                binding.freeUpSpaceVo!!.deletedFiles.addAll(filesToDelete)
                handleDeletedFiles(
                    binding.freeUpSpaceVo!!.deletedFiles,
                    binding.freeUpSpaceVo!!.isLastDeleteRequestSent
                )
                binding.freeUpSpaceVo!!.filesToDeleteRequestedByIntentSender = null
            }
        }

        // The callback is invoked whatever the result code, so the waiting coroutine always
        // resumes or is cancelled.
        resultCallback!!.onActivityResult(result.resultCode)
    }

    override fun onFilesDeleted(deletedItems: List<BaseSelectableItemVo>) {
        handleDeletedFiles(deletedItems)
    }

    override fun updateAdapterForRange(result: List<BaseSelectableItemVo>, diffResult: DiffUtil.DiffResult?, hasPreviousPage: Boolean?, hasNextPage: Boolean?) {
        // Each range update is treated as a full reload; a null hasNextPage counts as no more
        // pages.
        updateAdapter(result.filterIsInstance<MediaItemVo>(), true, hasNextPage == true)
    }

    override fun onLoadMore() {
    }

    private fun onFileItemsLoaded(
        deleteFilesResult: ContentResolverHelper.DeleteFilesResult<BaseFileItemVo>,
        deletedItems: List<BaseFileItemVo>,
        missingItemsCount: Int
    ) {
        // The missing-items count is stored before anything else, so the success dialog can show
        // it.
        binding.freeUpSpaceVo!!.missingItemsCount = missingItemsCount

        if (deletedItems.isEmpty()) {
            showFreeUpResult(deletedItems)
            return
        }

        // A successful result with confirmation requests is handled one request at a time. Without
        // requests, the files count as already deleted and are handled as the final batch. A
        // failed result is not handled here.
        if (deleteFilesResult.isSucceeded) {
            val requests = deleteFilesResult.getRequests()
            if (requests != null) {
                // Each delete request is confirmed by the user one after another
                job = viewLifecycleOwner.lifecycleScope.launch {
                    // Each awaitIntentSenderResult call suspends until its result arrives, so the
                    // next request is launched only after the previous one is confirmed. Only the
                    // last index is flagged as final.
                    requests.forEachIndexed { index, (pairFirst, pairSecond) ->
                        awaitIntentSenderResult(
                            pairFirst,
                            pairSecond,
                            isLastItem = index == requests.size - 1
                        )
                    }
                }
            } else {

                handleDeletedFiles(deletedItems)
            }
        }
    }

    private suspend fun awaitIntentSenderResult(
        pairFirst: Lazy<IntentSender>, pairSecond: List<BaseFileItemVo>,
        isLastItem: Boolean
    ): Int {
        // The pending files and the last-request flag are saved in the VO before launching, so
        // onIntentSenderResult can see which files the result belongs to.
        return suspendCancellableCoroutine { c ->
            val request = IntentSenderRequest.Builder(pairFirst.value).build()

            binding.freeUpSpaceVo!!.filesToDeleteRequestedByIntentSender = pairSecond
            binding.freeUpSpaceVo!!.isLastDeleteRequestSent = isLastItem
            intentSenderLauncher.launch(request)

            setSwipeProgressVisible(true)
            // Consent resumes the loop with the next request. Any other result cancels the
            // coroutine, which ends the loop, and reports the files deleted so far as the final
            // batch.
            resultCallback = ActivityResultCallback { result: Int ->
                if (result == Activity.RESULT_OK) {
                    c.resume(result)
                } else {
                    c.cancel()
                    handleDeletedFiles(binding.freeUpSpaceVo!!.deletedFiles, true)
                }
            }
        }
    }

    companion object {
        /**
         * Number of grid columns, used by both the layout manager and the span lookup.
         */
        private const val SPAN_COUNT = 4

        fun newInstance(): FreeUpSpaceFragment {
            return FreeUpSpaceFragment()
        }
    }
}
