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
import unnamed.BaseSelectableItemsFragment
import unnamed.ContentResolverHelper
import unnamed.FileListView4
import unnamed.FreeUpSpaceBindingBase
import tr.com.sysabex.ui.main.freeup.FreeUpSpacePresenter
import unnamed.GridItemDecoration
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import unnamed.MediaListAdapter
import unnamed.OptionsAdapter2
import unnamed.PermissionUtils
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer
import unnamed.SortMenuPopup
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import unnamed.setDebouncedClickListener
import io.reactivex.Completable
class FreeUpSpaceFragment : BaseSelectableItemsFragment<MediaItemVo>(),
    FileListView4, SortMenuPopup.OnSortSelectedListener {

    private lateinit var binding: FreeUpSpaceBindingBase

    private var horizontalSpacing: Int = 0
    private var verticalSpacing: Int = 0
    private var itemDecoration: GridItemDecoration? = null
    private var adapter: MediaListAdapter? = null

    @InjectPresenter
    lateinit var freeUpSpacePresenter: FreeUpSpacePresenter
    private lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any pending chain of delete confirmations once the fragment is gone.
        job?.cancel()
    }

    // -------------------------------------------------------------------------
    // Silme
    // -------------------------------------------------------------------------
    private fun deleteFiles(list: List<BaseFileItemVo>) {
        // Deletes immediately when the storage permission is already granted; otherwise it asks
        // first and deletes only when the grant emits true, since denials are filtered out.
        if (PermissionUtils.hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            freeUpSpacePresenter.deleteItems(list)
        } else {
            delegateRouter.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(
                    AppPermissionObsalioEventTransformer(
                        analytics,
                        delegateRouter,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                .filter { it }
                .flatMapCompletable {
                    Completable.fromAction {
                        freeUpSpacePresenter.deleteItems(list)
                    }
                }
                .subscribe()
        }
    }

    private fun reloadSortedItems() {
        setLoading(true)
        binding.rvPhotos.setEndlessScrollEnable(false)
        freeUpSpacePresenter.sortItems(binding.vo!!.sortType)
    }

    @SuppressLint("MissingSuperCall")
    override fun onMediaItemsSelected(
        items: List<MediaItemVo>,
        reloadList: Boolean,
        hasMore: Boolean
    ) {
        // A reloaded list resets the paging markers and drops current items before the new page is
        // added; without this, sorting or refreshing would append onto stale rows.
        if (reloadList) {
            literal = ""
            month = -1
            getFileItems().clear()
        }

        binding.rvPhotos.setEndlessScrollEnable(hasMore)

        // The empty view shows only when both the current list and the incoming page are empty, so
        // an empty later page never hides loaded items.
        val showEmptyView = getFileItems().isEmpty() && items.isEmpty()

        binding.vo!!.showEmptyView = showEmptyView
        binding.vo!!.showDuplicatedCountView = true

        // An empty list means no duplicates remain, which is broadcast so other screens can react.
        if (showEmptyView) {
            EventBus.getDefault()
                .postSticky(AllDuplicatesDeletedEvent())
        }

        setDeleteMenuItemVisible(!showEmptyView)

        addItemsByType(items, binding.vo!!.sortType, false)

        // Counts only data items; header or section rows added by addItemsByType are excluded.
        binding.vo!!.duplicatesCount = getFileItems()
            .filter { it.type.isDataItem }
            .size
    }

    private fun startSelectionMode() {
        actionMode = requireActivity().startActionMode(this)
        setSelectedCount(0)
        actionMode?.title = getString(R.string.collection_total_photo_count, 0)
    }

    private fun showDeleteConfirmation(list: List<BaseFileItemVo>) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete)
            .setMessage(getString(R.string.delete_photos_confirmation, list.size))
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()

                analytics.firebase.logEvent("Functions", "Free Up Space")
                analytics.obsalio.send(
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
        if (list.isEmpty()) {
            return
        }

        FreeUpSpaceSuccessDialogFragment.newInstance(list.size, binding.vo!!.missingItemsCount)
            .show(childFragmentManager, FreeUpSpaceSuccessDialogFragment::class.java.simpleName)

        analytics.logKbsEvent("ush2yz")
        analytics.trackFlow("FREE_UP_SPACE")
        analytics.obsalio.send(FreeUpSpaceObsalioEvent(list.size))


        freeUpSpacePresenter.removeLocalIds(list.map { it.localFileId })
    }

    private fun createLayoutManager(): GridLayoutManager {
        // The same item list feeds the span lookup, decoration and adapter, so header rows can
        // span all four columns.
        val layoutManager = GridLayoutManager(context, SPAN_COUNT)
        layoutManager.spanSizeLookup = GridSpanSizeLookup(getFileItems(), SPAN_COUNT)
        return layoutManager
    }

    private fun setupRecyclerView() {
        binding.rvPhotos.let {
            // Right padding matches the per-item spacing so the last column keeps an equal gap to
            // the edge.
            it.setPadding(0, 0, horizontalSpacing, 0)
            it.addItemDecoration(itemDecoration!!)
            it.adapter = adapter
            it.layoutManager = createLayoutManager()
        }
    }

    private fun setupAdapter() {
        horizontalSpacing =
            resources.getDimensionPixelOffset(R.dimen.dp_4)
        verticalSpacing =
            resources.getDimensionPixelOffset(R.dimen.padding_medium)
        itemDecoration = GridItemDecoration(getFileItems(), horizontalSpacing)

        adapter = MediaListAdapter(
            requireContext(),
            getFileItems(),
            this,
            true,
            0
        )
        adapter!!.setSelectable(false)

        setupRecyclerView()
        attachEndlessScroll()
    }

    private fun setupDeleteButton() {
        binding.bottomBar.ivDelete.setDebouncedClickListener { onDeleteClicked() }
    }

    private fun onDeleteClicked() {
        // The selection is captured before being cleared, because clearing the adapter would
        // otherwise empty the list passed to the dialog.
        val selectedItems = getSelectableAdapter()!!.getSelectedItems()
        getSelectableAdapter()!!.clearSelection()
        showDeleteConfirmation(selectedItems)
        setSelectedCount(0)
    }

    // -------------------------------------------------------------------------
    // Delete menü item
    // -------------------------------------------------------------------------

    private fun setDeleteMenuItemVisible(visible: Boolean) {
        actionMode?.menu
            ?.findItem(R.id.action_delete)
            ?.isVisible = visible
    }

    override fun getObsalioScreenEventCode(): String {
        return "fmb"
    }

    override fun showMessage(message: String?) {
        super.showMessage(message)
    }

    // -------------------------------------------------------------------------
    // Fragment lifecycle
    // -------------------------------------------------------------------------

    override fun onStart() {
        super.onStart()
        analytics.firebase.screen("Free Up Space")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        childFragmentManager.setFragmentResultListener(
            "CODE_DELETE_DUPLICATE", this
        ) { requestKey, bundle -> onDuplicateDeleteResult(requestKey, bundle) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation so the existing list and state are reused
        // rather than inflated again.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_free_up_space, container, false
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null vo means this view was already set up; skipping prevents reloading files and
        // adding a second item decoration to the same RecyclerView.
        if (binding.vo != null) {
            return
        }

        binding.vo = FreeUpSpaceVo()

        freeUpSpacePresenter.loadFiles()

        binding.bottomBar.ivToolbarBack.setDebouncedClickListener { navigateBack() }

        setupAdapter()
        updatePageSize()
        startSelectionMode()

        reloadSortedItems()


        setupDeleteButton()
        binding.toolbar.ivMore.setDebouncedClickListener { showMoreMenu() }
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        super.onDestroyActionMode(mode)


        // Ending the action mode leaves the screen, since this fragment is used only while in
        // selection mode.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroyView() {
        setRefreshing(false)
        super.onDestroyView()
    }

    /**
     * When more delete requests are still pending, only local ids are removed and the shown count
     * is lowered; the success dialog and list reload wait for the last request. Example:
     * duplicatesCount 10 with a batch of 3 becomes 7.
     */
    private fun handleDeletedFiles(
        list: List<BaseFileItemVo>,
        isLastDeleteRequestSent: Boolean = true
    ) {
        EventBus.getDefault().post(LocalFilesDeletedEvent(list))

        if (isLastDeleteRequestSent) {
            setRefreshing(false)

            showFreeUpResult(list)
            onRefresh()
        } else {
            val localFileIds = list.map { it.localFileId }
            freeUpSpacePresenter.removeLocalIds(localFileIds)

            // Assumes every localFileId in the batch was counted in duplicatesCount; a batch
            // larger than the remaining count would drive it negative.
            binding.vo!!.duplicatesCount = binding.vo!!.duplicatesCount - localFileIds.size
        }
    }

    fun onRefresh() {
        literal = ""
        lastUpdateDate = Date()
        reloadSortedItems()
    }

    override fun setupActionMode(mode: ActionMode, menu: Menu) {
        super.setupActionMode(mode, menu)
        mode.menuInflater.inflate(R.menu.menu_delete, menu)
    }

    override fun getPresenter(): ActionsMvpPresenter<*> {
        return freeUpSpacePresenter
    }

    /**
     * This override reuses the int as a sort id: it opens the sort popup with it and stores it as
     * the current sort type.
     */
    override fun showErrorMessage(errorResId: Int) {
        val sortMenuPopup = SortMenuPopup(binding.toolbar.tvSort, this, true)
        sortMenuPopup.show(errorResId)

        binding.vo!!.sortType = errorResId
    }

    override fun onListEmpty() {

    }

    override fun getOptionItems(): List<OptionItemVo> {
        return ArrayList()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvPhotos
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun isItemSelectable(item: MediaItemVo): Boolean {
        return true
    }

    override fun getSelectableVo(): BaseSelectableVo {
        return binding.vo!!
    }

    override fun updateSelectionCount(count: Int, showSendToMenu: Boolean) {
        super.updateSelectionCount(count, showSendToMenu)
        binding.bottomBar.ivDelete.visibility = if (count != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // -------------------------------------------------------------------------
    // Bottom sheet
    // -------------------------------------------------------------------------

    private fun showMoreMenu() {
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

        val items = ArrayList<SortListVo>()
        val allItems = getSelectableAdapter()?.getItems()
        val hasSelection = allItems?.any { it.isSelected } == true

        // Select all is offered while any item is still unselected, or when no adapter exists yet.
        if (allItems == null || allItems.any { !it.isSelected }) {
            items.add(
                SortListVo(
                    R.drawable.ic_select_all, getString(R.string.select_all),
                    OptionsAdapter2.OptionAction.SELECT_ALL.type
                )
            )
        }

        if (hasSelection) {
            items.add(
                SortListVo(
                    R.drawable.ic_close, getString(R.string.cancel_selection),
                    OptionsAdapter2.OptionAction.CANCEL_SELECTION.type
                )
            )
        }

        if (rvOptions != null) {
            rvOptions.layoutManager = LinearLayoutManager(
                requireView().context, RecyclerView.VERTICAL, false
            )
            rvOptions.adapter = OptionsAdapter2(items, this)
        }

        bottomSheetDialog.show()
    }

    override fun onSheetOptionSelected(type: Int) {
        bottomSheetDialog.dismiss()

        when (type) {
            // Selection mode is restarted because the action mode may have ended; with no items
            // there is nothing to select.
            OptionsAdapter2.OptionAction.SELECT_ALL.type -> if (getFileItems().isNotEmpty()) {
                actionMode = requireActivity().startActionMode(this)
                setAllSelected(true)
            }

            OptionsAdapter2.OptionAction.CANCEL.type -> dismissMoreMenu()

            OptionsAdapter2.OptionAction.CANCEL_SELECTION.type -> {
                getSelectableAdapter()?.clearSelection()
                dismissMoreMenu()
                setSelectedCount(0)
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

    override fun onSortChanged(sortId: Int) {
        freeUpSpacePresenter.changeSort(sortId)
        binding.vo!!.sortType = sortId
        reloadSortedItems()

        var sortName: String
        when (sortId) {
            R.id.action_sort_newest -> sortName = "newest"
            R.id.action_sort_oldest -> sortName = "oldest"
            R.id.action_sort_asc -> sortName = "A-Z"
            R.id.action_sort_desc -> sortName = "Z-A"
            R.id.action_sort_largest -> sortName = "largest"
            else -> sortName = "smallest"
        }

        analytics.firebase.logEvent("Functions", "Sort", sortName)
    }


    /**
     * Any result on this key closes the host activity with RESULT_OK so the caller can refresh.
     */
    private fun onDuplicateDeleteResult(requestKey: String?, bundle: Bundle?) {
        when (requestKey) {
            "CODE_DELETE_DUPLICATE" -> {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    private var job: kotlinx.coroutines.Job? = null

    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onIntentSenderResult(result)
        }

    private var resultCallback: ActivityResultCallback<Int>? = null

    private fun onIntentSenderResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            Timber.d("deleteFilesFromStorageIntentSenderLauncher Activity.RESULT_OK")
            // Files from each confirmed request accumulate in deletedFiles, so the final
            // handleDeletedFiles call receives the total across all requests, not just the last
            // batch.
            val filesToDelete = binding.vo!!.filesToDeleteRequestedByIntentSender
            if (filesToDelete != null) {
                binding.vo!!.deletedFiles.addAll(filesToDelete)
                handleDeletedFiles(
                    binding.vo!!.deletedFiles,
                    binding.vo!!.lastDeleteRequestSent
                )
                // Cleared so a repeated or late result cannot add the same batch to deletedFiles
                // twice.
                binding.vo!!.filesToDeleteRequestedByIntentSender = null
            }
        }

        resultCallback!!.onActivityResult(result.resultCode)
    }

    override fun onFileItemsLoaded(
        deleteFilesResult: ContentResolverHelper.DeleteFilesResult<BaseFileItemVo>,
        deletedItems: List<BaseFileItemVo>,
        missingItemsCount: Int
    ) {
        binding.vo!!.missingItemsCount = missingItemsCount

        // An empty deletedItems still goes through showFreeUpResult, which returns immediately on
        // an empty list, so nothing is shown and the delete flow ends here.
        if (deletedItems.isEmpty()) {
            showFreeUpResult(deletedItems)
            return
        }

        // A failed result is silently dropped: no dialog, no refresh and no count change.
        if (deleteFilesResult.isSucceeded) {
            val requests = deleteFilesResult.getRequests()
            if (requests != null) {
                // Each delete request is confirmed by the user one after another
                job = viewLifecycleOwner.lifecycleScope.launch {
                    // Requests run strictly in order: each awaitIntentSenderResult suspends until
                    // the user answers, so only one system confirmation is shown at a time. With
                    // three requests only index 2 passes isLastItem = true.
                    requests.forEachIndexed { index, (pairFirst, pairSecond) ->
                        awaitIntentSenderResult(
                            pairFirst,
                            pairSecond,
                            isLastItem = index == requests.size - 1
                        )
                    }
                }
            } else {

                // No requests means the deletion needed no user confirmation, so it is reported as
                // finished in a single step.
                handleDeletedFiles(deletedItems)
            }
        }
    }

    private suspend fun awaitIntentSenderResult(
        pairFirst: Lazy<IntentSender>, pairSecond: List<BaseFileItemVo>,
        isLastItem: Boolean
    ): Int {
        // Suspends until the result callback resolves it: RESULT_OK resumes with the code so the
        // next request in the sequence is launched; any other code cancels the coroutine, which
        // stops the remaining requests, and reports everything deleted so far as the final result.
        return suspendCancellableCoroutine { c ->
            val request = IntentSenderRequest.Builder(pairFirst.value).build()

            // These fields are written before launching because the launcher result arrives
            // through onIntentSenderResult, which reads them back to know which files this
            // confirmation covered and whether it was the last one.
            binding.vo!!.filesToDeleteRequestedByIntentSender = pairSecond
            binding.vo!!.lastDeleteRequestSent = isLastItem
            intentSenderLauncher.launch(request)

            setRefreshing(true)
            // Set after launch but before any result can be delivered, since results come back on
            // the main thread after this block returns; onIntentSenderResult calls it
            // unconditionally, so it must be non-null by then.
            resultCallback = ActivityResultCallback { result: Int ->
                if (result == Activity.RESULT_OK) {
                    c.resume(result)
                } else {
                    c.cancel()
                    handleDeletedFiles(binding.vo!!.deletedFiles, true)
                }
            }
        }
    }

    companion object {
        private const val SPAN_COUNT = 4

        fun create(): FreeUpSpaceFragment {
            return FreeUpSpaceFragment()
        }
    }
}
