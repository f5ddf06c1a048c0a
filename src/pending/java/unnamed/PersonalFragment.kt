/*
 * Shows a grid of media for one recognition item (of face, thing or another AlbumType) and lets
 * the user sort it, select items from it and act on them. The arguments build a PersonalVo that is
 * bound to the layout. PersonalPresenter then loads pages of items; each page arrives in
 * onMediaItemsSelected and fills the shared items list behind the grid adapter. Options picked
 * from bottom sheets or the action-mode menu are mapped by their type id to presenter calls,
 * navigation or deletion. After removals, trashing or moves, the presenter callbacks trim the list
 * and post AppEventBus events to other screens. They then refresh, pop back to HiddenBinFragment
 * or finish the activity.
 */
package unnamed

import android.annotation.SuppressLint
import com.arellomobile.mvp.presenter.InjectPresenter
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.bus.RefreshHomePageEvent
import tr.com.sysabex.data.bus.UpdateAlbumEvent
import tr.com.sysabex.data.bus.UpdateCoverEvent
import tr.com.sysabex.data.bus.UpdateHiddenBinEvent
import tr.com.sysabex.data.bus.UpdatePersonalAlbumEvent
import tr.com.sysabex.data.bus.UpdatePersonalFragmentEvent
import tr.com.sysabex.data.bus.UpdateRecognitionEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.bus.preview.PreviewItemDeletedEvent
import tr.com.sysabex.data.bus.preview.PreviewItemRemovedEvent
import tr.com.sysabex.data.bus.preview.UpdateBottomSheetPeopleEvent
import tr.com.sysabex.data.ui.AlbumDetailCountInfoVo
import tr.com.sysabex.data.ui.AlbumInfoVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.PersonalVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.DownloadCardVo
import tr.com.sysabex.data.ui.cards.SelectCardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.data.ui.files.SortListVo
import tr.com.sysabex.ui.createstory.CreateStoryActivity
import tr.com.sysabex.ui.hidden.HiddenBinFragment
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.preview.PreviewActivity
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R

/**
 * Paging state is kept in pageNumber and canLoadMore. The list data is kept in the inherited items
 * list, and the screen model in binding.vo. Nearly every member dereferences binding.vo with !!,
 * so onViewCreated must have run readArguments before any of them is called.
 */
class PersonalFragment : BaseSelectableItemsFragment<MediaItemVo>(), AlbumDetailView, AlbumItemListener,
    SwipeRefreshLayout.OnRefreshListener, CardListener, DateSelectionDialog.SyncStatusListener, SortListAdapter2.OnSortClickListener, SortOptionsAdapter.OptionClickListener {
    /**
     * Inflated only once per fragment instance and kept across view recreation. Because the model
     * set on it survives, onViewCreated can tell a first creation from a recreated view.
     */
    private lateinit var binding: PersonalBinding

    @InjectPresenter
    lateinit var presenter: PersonalPresenter

    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    /**
     * Set only by attachFaceDetailFragment. In every other case it stays null, and the name-update
     * and refresh calls on it are skipped.
     */
    private var detailFragment: InviteCallback? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Assigned in onAttach only when the host context implements RecognitionItemCallback;
     * otherwise it stays null.
     */
    private var activityListener: RecognitionItemCallback? = null
    /**
     * Holds the index of the next page to request. It is reset to 0 on every reload, increased by
     * one after each page that reports more data, and set to -1 once the last page has arrived,
     * which makes onLoadMoreRequested a no-op.
     */
    private var pageNumber: Int = 0
    /**
     * Mirrors the canLoadMore flag of the last loaded page. It is passed on to PreviewActivity
     * together with pageNumber and pageSize.
     */
    var canLoadMore: Boolean = true
    /**
     * Resolved lazily from Koin on first access, which happens in onViewCreated when the card list
     * is attached.
     */
    private val cardManager: CardViewModel by inject()

    /**
     * These three cards are handed to cardManager. The select card is looked up again by its
     * "SELECT_CARD" type to toggle its visibility and update its count.
     */
    private val cards: List<CardVo> = listOf(SyncCardVo(), DownloadCardVo(), SelectCardVo())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RecognitionItemCallback) {
            activityListener = context
        }
    }

    /**
     * The listener is registered here, before any view exists. Results are only delivered once
     * this fragment is started, and by then onViewCreated has set binding.vo, so the !! inside it
     * holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragmentManager.setFragmentResultListener(REQUEST_CODE_ADD_NAME, this) { _, bundle ->
            val vo = binding.vo!!
            // When EXTRA_ID is present, the item received a new id, not only a new name. Id and
            // name are copied into both the model and its recognitionItemVo. The thumbnail and the
            // list are cleared so the reload starts empty. Paging restarts at page 0.
            if (bundle.containsKey("EXTRA_ID")) {
                // A missing EXTRA_ID value falls back to 0L. A missing or null EXTRA_NAME becomes
                // an empty name.
                val id = bundle.getLong("EXTRA_ID", 0L)
                val name = bundle.getString("EXTRA_NAME")
                vo.id = id
                vo.recognitionItemVo!!.id = id
                vo.name = name ?: ""
                vo.recognitionItemVo!!.name = vo.name
                pageNumber = 0
                vo.thumbnail = ""
                // The list is cleared before the reload so that items loaded under the old id are
                // not mixed with the new ones.
                items.clear()
                presenter.loadRecognitionItems(vo.recognitionItemVo!!.id, vo.sortType, pageNumber, pageSize, vo.type, vo.buttonState)
                // Both events tell the other screens that show recognition items to refresh. The
                // detail child fragment, if one is attached, also gets the new name.
                AppEventBus.getDefault().post(UpdateRecognitionEvent())
                AppEventBus.getDefault().post(UpdateBottomSheetPeopleEvent())
                detailFragment?.updateName(vo.name)
            } else if (bundle.containsKey("EXTRA_NAME")) {
                vo.name = bundle.getString("EXTRA_NAME") ?: ""
                vo.recognitionItemVo!!.name = vo.name
                pageNumber = 0
                presenter.loadRecognitionItems(vo.recognitionItemVo!!.id, vo.sortType, pageNumber, pageSize, vo.type, vo.buttonState)
                AppEventBus.getDefault().post(UpdateRecognitionEvent())
                AppEventBus.getDefault().post(UpdateBottomSheetPeopleEvent())
                detailFragment?.updateName(vo.name)
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On a recreated view the existing binding is reused, so the bound model and its listeners
        // from the first creation stay in place.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.personal, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The model is already set, so this is a recreated view. Setup is skipped and only the
        // LiveData observers are registered again, because those observers are tied to the new
        // viewLifecycleOwner.
        if (binding.vo != null) {
            observeViewModels()
            return
        }
        (getActivity() as? MainActivity)?.setBottomNavigationVisible(false)
        // readArguments must run before the calls below, since everything after it reads
        // binding.vo.
        presenter.initFields()
        readArguments()

        // Endless scrolling stays off until the first page arrives. onMediaItemsSelected then sets
        // it from canLoadMore.
        binding.rvPhotos.setEndlessScrollEnable(false)
        pageNumber = 0
        canLoadMore = true

        setupRecyclerView()
        updatePageSize()

        binding.srlContext.setOnRefreshListener(this)

        binding.sort.defaultLayout.setVisibility(View.GONE)

        // The face detail child fragment is attached only for face items whose button state equals
        // 10, which is the default status set by newInstance.
        if (binding.vo!!.type == AlbumType.FACE_TYPE) {
            if (binding.vo!!.buttonState == 10) {
                attachFaceDetailFragment()
            }
        }

        binding.sort.sortButton.setOnClickListener { v: View? -> onSortButtonClick(v) }
        presenter.setup()

        getSelectableVo().setSortViewSectionVisibility(true)

        ViewClickObservables.clicks(binding.backButton).subscribe { onBackClick(it) }

        // Menu clicks go through only for face items, and open the add-name dialog. Its result
        // comes back through the listener registered in onCreate.
        ViewClickObservables.clicks(binding.menuButton)
            .filter { isFaceTypeItem(it) }
            .subscribe { showFaceMenu(it) }

        ViewClickObservables.clicks(binding.sort.toolbarMenu).subscribe { onOptionsClick(it) }

        // This runs on every offset change of the app bar. Pull-to-refresh is enabled only when
        // the offset is 0 and refreshBlocked reports no sliding.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout: AppBarLayout, bottomMargin: Int ->
            observeAppBarOffset(appBarLayout, bottomMargin)
        }
        cardManager.attach(binding.rvCards, this)
        cardViewModelSetCards()
        observeViewModels()
    }


    /**
     * Copies the fixed card list into a new mutable list each time, so cardManager never holds the
     * cards field itself.
     */
    private fun cardViewModelSetCards() {
        cardManager.setCards(cards.toMutableList())
    }

    private fun observeViewModels() {
        // In selection mode the select card is shown; outside it the card is hidden. The selected
        // count is written into the same card.
        sharedViewModel.selectionMode.observe(viewLifecycleOwner) {
            updateCardVisibility(it)
        }

        sharedViewModel.selectedCount.observe(viewLifecycleOwner) {
            updateSelectCardCount(it)
        }
    }

    private fun updateCardVisibility(isSelectionModeOn: Boolean?) {
        // The LiveData value is dereferenced with !!, so a null selection state throws here.
        cardManager.setCardVisible("SELECT_CARD", isSelectionModeOn!!)
    }

    private fun updateSelectCardCount(count: Int?) {
        // findCard can return nothing; in that case the count update is skipped.
        val selectCard = cardManager.findCard("SELECT_CARD") as SelectCardVo?
        selectCard?.apply {
            // The card's count is updated in place and then passed back to cardManager so it can
            // redraw it.
            totalFilesCount = count
            cardManager.updateCard(this)
        }
    }

    private fun onSortButtonClick(v: View?) = showSortSelection(binding.vo!!.sortType)

    private fun isFaceTypeItem(it: Any): Boolean = binding.vo!!.type == AlbumType.FACE_TYPE

    private fun showFaceMenu(it: Any) {
        val fragment = AddNameDialogFragment.newInstance(binding.vo!!.recognitionItemVo!!)
        fragment.show(parentFragmentManager, fragment.javaClass.name)
    }

    private fun onBackClick(it: Any) = requireActivity().onBackPressed()

    private fun onOptionsClick(it: Any) = onSelectionFinished()

    private fun observeAppBarOffset(appBarLayout: AppBarLayout, bottomMargin: Int) {
        sharedViewModel.refreshBlocked.observe(viewLifecycleOwner) { isSliding ->
            setRefreshEnabled(bottomMargin == 0 && !isSliding)
        }
    }

    private fun setupRecyclerView() {
        // The start padding is reduced by spaceSize, while the end padding keeps the full value.
        // For example, a padding of 16 px and a space of 4 px give 12 px at the start and 16 px at
        // the end.
        val spaceSize =
            resources.getDimensionPixelOffset(R.dimen.personal_sharing_recyclerview_space_size)
        val paddingExt =
            resources.getDimensionPixelOffset(R.dimen.personal_sharing_recyclerview_padding_end)

        // The decoration, adapter and span lookup all receive the same items list. Every later
        // change to items, including the FooterVo appended after the last page, is seen by all
        // three.
        val decoration = GridItemDecoration(items, spaceSize)
        val adapter = MediaListAdapter(requireContext(), items, this, false, 1)

        with(binding.rvPhotos) {
            setPadding(paddingExt - spaceSize, 0, paddingExt, 0)
            addItemDecoration(decoration)
            setAdapter(adapter)
            layoutManager = createGridLayoutManager()
        }

        // Endless scrolling is attached here but stays disabled until onMediaItemsSelected enables
        // it.
        attachEndlessScroll()
    }

    private fun createGridLayoutManager(): GridLayoutManager {
        // The grid has SPAN_COUNT (4) columns. MediaSpanSizeLookup reads items to decide how many
        // columns each entry takes.
        return GridLayoutManager(context, PersonalFragment.SPAN_COUNT).apply {
            spanSizeLookup = MediaSpanSizeLookup(items, PersonalFragment.SPAN_COUNT)
        }
    }

    /**
     * Rebuilds the screen model from the fragment arguments. The recognition item is unwrapped
     * with Parceler. The type is stored by newInstance as typeId and turned back into an AlbumType
     * here. ARG_UUID is absent until onAlbumInfoSelected writes it into the arguments.
     */
    private fun readArguments() {
        val vo = PersonalVo()
        val args = requireArguments()
        val recognitionItemVo = Parcels.unwrap<RecognitionItemVo>(args.getParcelable(ARG_RECOGNITION_VO))
        vo.name = recognitionItemVo.name
        vo.recognitionItemVo = recognitionItemVo
        vo.type = AlbumType.fromValue(args.getInt(ARG_TYPE))
        vo.setButtonState(args.getInt(ARG_STATUS))
        vo.uuid = args.getString(ARG_UUID)
        binding.vo = vo
    }

    /**
     * Replaces whatever is in the recognition_detail container with a FaceDetailFragment built
     * from the current id and name. It keeps a reference so later renames and refreshes can reach
     * it.
     */
    private fun attachFaceDetailFragment() {
        val id = binding.vo!!.recognitionItemVo!!.id
        val name = binding.vo!!.name

        val fragment = FaceDetailFragment.newInstance(id, name)
        detailFragment = fragment

        childFragmentManager
            .beginTransaction()
            .replace(R.id.recognition_detail, fragment)
            .commit()
    }

    /**
     * A pageNumber of -1 marks the last page as already loaded, so no further request is made.
     */
    override fun onLoadMoreRequested() {
        if (pageNumber == -1) {
            return
        }
        reloadSort()
    }


    /**
     * Loads the page in pageNumber through loadAlbumItems, keyed by the album uuid. vo.uuid must
     * therefore be set, or the !! throws.
     */
    private fun reloadSort() {
        val vo = binding.vo!!
        val sortType = vo.sortType
        presenter.loadAlbumItems(
            vo.uuid!!, sortType, pageNumber, pageSize, vo.buttonState
        )
    }

    /**
     * Restarts paging at page 0 and reloads through loadRecognitionItems, keyed by the recognition
     * id. The items are not cleared here. The face detail fragment, if attached, is refreshed too.
     */
    override fun onRefresh() {
        val vo = binding.vo
        pageNumber = 0
        presenter.loadRecognitionItems(
            vo!!.recognitionItemVo!!.id, vo.sortType, pageNumber, pageSize, vo.type, vo.buttonState
        )
        detailFragment?.onRefresh()
    }

    override fun onMediaItemSelected(item: MediaItemVo?) {
        if (item == null) return
        // The chosen item becomes the cover, and its large thumbnail becomes the model thumbnail.
        // An item without a large thumbnail throws on the !!.
        binding.vo!!.setCoverItem(item)
        binding.vo!!.thumbnail = item.thumbnailLarge!!
    }

    override fun onMediaItemClick(item: MediaItemVo): Boolean {
        // While an action mode is active the click is not handled here and false is returned.
        // Otherwise the whole list and the clicked item are handed to previewCachePresenter.
        if (actionMode != null) {
            return false
        }
        previewCachePresenter.cacheItems(items, item)
        return true
    }

    override fun onEmptyState() {
        binding.srlContext.isRefreshing = false
        binding.vo!!.setShowEmpty(true)
    }

    override fun getSelectableVo(): BaseSelectableVo {
        return binding.vo!!
    }

    override fun onAlbumIdsChanged(albumIds: List<String>) {
        super.onAlbumIdsChanged(albumIds)
        // Finishes the hosting activity with RESULT_OK and result action 43.
        finishWithResult(43)
    }

    /**
     * In every case the home page is refreshed and a sticky trash-bin update is posted. After a
     * copy or move the activity finishes with result action 5; otherwise it finishes without
     * setting a result.
     */
    override fun onAlbumFilesRemoved(fileIds: List<String>, byCopyMove: Boolean) {
        super.onAlbumFilesRemoved(fileIds, byCopyMove)
        postRefreshHomePageEvent()
        AppEventBus.getDefault().postSticky(UpdateTrashBinEvent())
        val activity: Activity = requireActivity()
        if (byCopyMove) {
            finishWithResult(5)
            return
        }
        activity.finish()
    }

    override fun showDeleteConfirmSheet(listItems: List<BaseFileItemVo>) {
        // "caf" is passed to the tracker as a literal code.
        getAnalytics().getEventTracker().trackScreen("Delete Confirm Pop up")
        getAnalytics().getObsalioTracker().trackCode("caf")
        val message = getString(2131952093)
        // The sheet's confirm callback goes to onDeleteConfirmed and its cancel callback to
        // onDeleteCancelled.
        showConfirmSheet(
            message,
            2131231588,
            { di ->
                onDeleteConfirmed(listItems, di)
            },
            { di ->
                onDeleteCancelled(di)
            },
            getString(2131952292),
        )
    }

    /**
     * Deletes this whole album, identified by its uuid and recognition id, together with the given
     * list items. It returns silently when the model or its uuid is missing. The dialog handle is
     * not used.
     */
    private fun onDeleteConfirmed(listItems: List<BaseFileItemVo>, di: DialogInterface) {
        val vo = binding.vo ?: return
        val uuid = vo.uuid ?: return
        getAnalytics().getEventTracker().trackEvent("POP UP", "Delete Pop up", "OK")
        getAnalytics().trackFileAction(listItems, "Trash")
        val uuids = listOf(uuid)
        val ids = listOf(binding.vo!!.recognitionItemVo!!.id)
        presenter.deleteAlbums(
            binding.vo!!.type, uuids, ids, listItems
        )
    }

    private fun onDeleteCancelled(di: DialogInterface) {
        getAnalytics().getEventTracker().trackEvent("POP UP", "Delete Pop up", "Cancel")
    }

    /**
     * After a failed move, the home page and the hidden bin are told to refresh, and the fragment
     * stack is popped back to HiddenBinFragment.
     */
    override fun onMoveFailed(listItems: List<BaseFileItemVo>) {
        super.onMoveFailed(listItems)
        postRefreshHomePageEvent()
        AppEventBus.getDefault().post(UpdateHiddenBinEvent())
        popHiddenBinBackStack()
    }

    /**
     * The snackbar text is pluralized by the number of removed ids. It is posted to the view's
     * queue so that it runs after the current work on the main thread. If the view is already
     * gone, no snackbar is shown.
     */
    override fun onItemsRemoved(fileIds: List<String>) {
        super.onItemsRemoved(fileIds)
        toggleParentNavigation()
        postRefreshHomePageEvent()
        val message =
            resources.getQuantityString(R.plurals.move_to_trash, fileIds.size)
        view?.post { showUndoSnackbar(message) }
    }

    /**
     * The sequence is: refresh the list, show a snackbar whose action opens the trash bin, drop
     * the trashed uuids from items, and then go back if no data items remain. A sticky album
     * update is posted last.
     */
    override fun onAlbumFilesTrashed(fileIds: List<String>, byCopyMove: Boolean) {
        // The base call always receives false for byCopyMove, whatever value arrived here.
        super.onAlbumFilesTrashed(fileIds, false)
        postRefreshHomePageEvent()
        toggleParentNavigation()
        onRefresh()

        getSnackBarManager().showActionSnackBar(
            view, 2131954533,
            2131954519,
            onActionClick = { context ->
                onTrashAction(context)
            },
        )
        removeItemsFromState(fileIds)
        finishOrRefresh()
        AppEventBus.getDefault().postSticky(UpdateAlbumEvent())
    }

    /**
     * When the button state is 11, the hidden bin is refreshed and the stack returns to
     * HiddenBinFragment. For any other state, parent navigation is enabled again and the fragment
     * backs out with a recognition update.
     */
    override fun onAlbumItemsUpdated(albumItems: List<BaseFileItemVo>, byCopyMove: Boolean) {
        super.onAlbumItemsUpdated(albumItems, byCopyMove)
        postRefreshHomePageEvent()
        setProgressVisible(false)
        AppEventBus.getDefault().postSticky(UpdateAlbumEvent())
        when (binding.vo!!.buttonState) {
            11 -> {
                AppEventBus.getDefault().post(UpdateHiddenBinEvent())
                popHiddenBinBackStack()
            }
            else -> {
                toggleParentNavigation()
                finishWithRefresh()
            }
        }
    }

    override fun onCopyItemsFailed(listUUID: List<String>) {
        super.onCopyItemsFailed(listUUID)
        postRefreshHomePageEvent()
        AppEventBus.getDefault().postSticky(UpdateTrashBinEvent())
        // Finishes the hosting activity with RESULT_OK and result action 6, after refreshing the
        // home page and the trash bin.
        finishWithResult(6)
    }

    override fun onAlbumItemsRemoved(listUUID: List<String>) {
        super.onAlbumItemsRemoved(listUUID)
        postRefreshHomePageEvent()
        // Matches entries by uuid. For example, removing uuids a and c from a list of a, b and c
        // leaves only b.
        val removedItems = items.filter { item ->
            item.uuid in listUUID
        }

        items.removeAll(removedItems)
        // Pending disposables are cleared before the adapter redraws the trimmed list.
        clearPendingDisposables()
        adapter2?.notifyDataSetChanged()
        AppEventBus.getDefault().post(UpdateHiddenBinEvent())
        // The empty state follows the trimmed list, so removing the last item shows it.
        binding.vo!!.setShowEmpty(items.isEmpty())
        refreshSharedState()
        popHiddenBinBackStack()
    }

    override fun onLocalIdsChanged(list: List<Long>) {
        super.onLocalIdsChanged(list)
        getSnackBarManager().showInfoSnackBar(
            view,
            2131954527
        )
        // The entries are matched by their Long id here, not by uuid.
        items.removeAll { item ->
            item.id in list
        }
        val vo = binding.vo!!
        // If no data items remain, only the navigation reset and the back-out run. The cover
        // reload is skipped because the screen is being left.
        if (items.none { item -> item.type.isDataItem }) {
            toggleParentNavigation()
            finishOrRefresh()
            return
        }
        val coverItem = vo.coverItem
        // If the current cover was among the removed ids, the cover is loaded again using the
        // current sort.
        if (coverItem?.id in list) {
            presenter.loadCover(vo.uuid!!, vo.sortType)
        }
        toggleParentNavigation()
        finishOrRefresh()
    }

    /**
     * Drops entries by uuid. When the button state is 11, the hidden bin is notified. When the
     * cover was removed, it is reloaded. A null cover yields null, which is never in a
     * List<String>, so no reload happens.
     */
    private fun removeItemsFromState(fileIds: List<String>) {
        items.removeAll { it.uuid in fileIds }
        val vo = binding.vo
        val buttonState = vo!!.buttonState

        if (buttonState == 11) {
            AppEventBus.getDefault().post(UpdateHiddenBinEvent())
        }

        val coverItem = vo.coverItem
        if (coverItem?.uuid in fileIds) {
            presenter.loadCover(vo.uuid!!, vo.sortType)
        }
    }


    override fun onMediaItemsSelected(
        items: List<MediaItemVo>,
        reset: Boolean,
        canLoadMore: Boolean
    ) {
        // The parameter items is the new page; this.items is the list on screen.
        super.onMediaItemsSelected(items, reset, canLoadMore)
        this.canLoadMore = canLoadMore
        // A reset page clears the date header state (an empty literal and month -1) and the whole
        // list before the new entries are added.
        if (reset) {
            setLiteral("")
            setMonth(-1)
            this.items.clear()
        }
        val vo = binding.vo!!
        // The empty state is shown only when both the current list and the new page are empty. A
        // non-empty page is added grouped according to the sort type.
        if (this.items.isEmpty() && items.isEmpty()) {
            vo.setShowEmpty(true)
        } else {
            vo.setShowEmpty(false)
            addItemsByType(items, vo.sortType, false)
        }
        // For example, page 0 with more data moves pageNumber to 1 and the next scroll requests
        // page 1. A final page sets it to -1 and appends one FooterVo.
        if (canLoadMore) {
            pageNumber++
        } else {
            pageNumber = -1
            this.items.add(FooterVo())
        }

        binding.srlContext.isRefreshing = false
        // Endless scrolling stays on only while more pages exist.
        binding.rvPhotos.setEndlessScrollEnable(canLoadMore)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvPhotos
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.srlContext
    }

    override fun handleError(throwable: Throwable) {
        // The progress indicator is hidden before the base class handles the error.
        showProgress(false)
        super.handleError(throwable)
    }

    /**
     * This assigns the bottomSheetDialog field. onSheetOptionSelected, onSortItemClick and
     * dismissBottomSheet all dismiss that field, so one of them running before this method throws
     * because the property is not initialized.
     */
    override fun onSelectionFinished() {
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.photo_sort_dialog_layout)
        // The sheet's window is stretched to fill the screen in both directions.
        bottomSheetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val recyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.recycler_view)
        val doneButton = bottomSheetDialog.findViewById<TextView>(R.id.done_button)

        doneButton?.setDebouncedClickListener { dismissBottomSheet() }

        recyclerView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // With nothing selected, the general options from getDefaultSortOptions are shown. With a
        // selection, the action options from buildSortOptions are shown instead.
        recyclerView?.adapter = if (adapter2!!.selectedItems.isEmpty()) {
            SortOptionsAdapter(getDefaultSortOptions(), this)
        } else {
            SortOptionsAdapter(buildSortOptions(), this)
        }

        bottomSheetDialog.show()
    }

    private fun dismissBottomSheet() {
        bottomSheetDialog.dismiss()
    }

    /**
     * Builds the options shown when items are selected. Local items are left out of the favorite
     * checks. Only non-local selections decide whether the add-to-favorites or the
     * remove-from-favorites entry appears.
     */
    private fun buildSortOptions(): List<SortListVo> {
        val options = arrayListOf<SortListVo>()
        val selectedItems = adapter2!!.selectedItems.filter { item -> !item.isLocal }
        // An empty filtered selection counts as both all favorite and all not favorite, so neither
        // favorite entry is added for it.
        val isEmptyOrAllFavorite = selectedItems.isEmpty() || selectedItems.all { item -> item.isFavorite }
        val isEmptyOrAllNotFavorite = selectedItems.isEmpty() || selectedItems.all { item -> !item.isFavorite }

        options.add(SortListVo(2131231590, getString(2131952262), 2131362952))
        options.add(SortListVo(2131231588, getString(2131954048), 2131362979))

        // The entry for AI generation is offered only for face items, and only when that feature
        // is fully enabled.
        if (isAiGenerationFullyEnabled() && AlbumType.FACE_TYPE == binding.vo!!.type) {
            options.add(
                SortListVo(
                    2131231398,
                    getString(2131951681),
                    2131362942
                )
            )
        }

        // The add entry appears when at least one non-local selected item is not a favorite, and
        // the remove entry when at least one is. For example, three remote items with two
        // favorites get both entries, while three favorites get only the remove entry.
        if (selectedItems.isNotEmpty() && !isEmptyOrAllFavorite) {
            options.add(SortListVo(2131231786, getString(2131951682), 2131362941))
        }
        if (selectedItems.isNotEmpty() && !isEmptyOrAllNotFavorite) {
            options.add(SortListVo(2131231786, getString(2131954049), 2131362978))
        }

        options.add(SortListVo(2131231575, getString(2131952955), 2131362968))
        return options
    }

    override fun onSheetOptionSelected(type: Int) {
        // The sheet is dismissed before acting, so every branch below runs with it closed.
        bottomSheetDialog.dismiss()
        val vo = binding.vo!!
        val uuid = vo.uuid
        when (type) {
            // Marks the selected items as favorites (posting an "AddToFavorites" event when any
            // are selected) and then ends selection mode either way.
            2131362941 -> {
                val items = adapter2!!.selectedItems
                if (items.isNotEmpty()) {
                    getAnalytics().getObsalioTracker().sendEvent(ButonClickObsalioEvent("AddToFavorites"))
                    getMvpPresenter().setFavorite(items, true)
                }
                sharedViewModel.finishSelection(true)
            }
            // Opens PersonalAlbumsFragment for this album, recognition id and type. This happens
            // only when the uuid is known and the host activity implements FragmentSetter;
            // otherwise nothing happens.
            2131362949 -> {
                if (uuid != null) {
                    val activity = requireActivity()
                    if (activity is FragmentSetter) {
                        activity.replaceFragment(PersonalAlbumsFragment.newInstance(uuid, binding.vo!!.recognitionItemVo!!.id, binding.vo!!.type), true)
                    }
                }
            }
            2131362952 -> {
                // Every selected item is cast to MediaItemVo and only photos are kept. Up to 20
                // photos are copied to the secret album; more than 20 only show an error. For
                // example, 25 selected items that include 3 videos give 22 photos, which is
                // rejected.
                val items = adapter2!!.selectedItems.map { it as MediaItemVo }
                    .filter { it.type.isPhoto }
                if (items.size <= 20) {
                    setRefreshing(true)
                    presenter.copyToSecretAlbum(items)
                    refreshSharedState()
                } else {
                    getSnackBarManager().showErrorSnackBar(binding.root, 2131951995)
                }
            }
            // These six actions apply to the album as a whole. A single placeholder file item is
            // built that carries only this uuid and the "album/photo" content type.
            2131362954, 2131362967, 2131362977, 2131362983, 2131362998, 2131363001 -> {
                val fileItem = BaseFileItemVo()
                fileItem.uuid = uuid
                fileItem.contentType = "album/photo"
                onOptionItemsSelected(listOf(fileItem), type)
            }
            // This option is forwarded as an OptionItemVo, so it goes through the same path as a
            // click in the options list.
            2131362968 -> onOptionItemClick(
                OptionItemVo(
                    2131952955,
                    2131231575,
                    2131100823,
                    2131362968
                )
            )
            2131362978 -> {
                val items = adapter2!!.selectedItems
                if (items.isNotEmpty()) {
                    getAnalytics().getObsalioTracker().sendEvent(ButonClickObsalioEvent("RemoveFromFavorites"))
                    getMvpPresenter().setFavorite(items, false)
                }
                sharedViewModel.finishSelection(true)
            }
            // Both the confirm dialog and startSelectionMode return without ending the selection,
            // unlike the favorite branches above.
            2131362979 -> showConfirmDialog()
            2131362987 -> startSelectionMode()
            // This action receives the album's real file items, mapped from vo.album, instead of a
            // placeholder.
            2131362991 -> onOptionItemsSelected(AlbumItemMapper.toFileItems(binding.vo!!.album), type)
        }
    }

    /**
     * Handles the same navigation as onSheetOptionSelected, but all seven album-wide actions here
     * use the mapped album items. The sheet is dismissed after the action, not before it.
     */
    override fun onSortItemClick(sortListVo: SortListVo) {
        val vo = binding.vo!!
        val uuid = vo.uuid
        when (sortListVo.type) {
            2131362949 -> {
                if (uuid != null) {
                    val activity = requireActivity()
                    if (activity is FragmentSetter) {
                        activity.replaceFragment(PersonalAlbumsFragment.newInstance(uuid, binding.vo!!.recognitionItemVo!!.id, binding.vo!!.type), true)
                    }
                }
            }
            2131362954, 2131362967, 2131362977, 2131362983, 2131362991, 2131362998, 2131363001 ->
                onOptionItemsSelected(AlbumItemMapper.toFileItems(binding.vo!!.album), sortListVo.type)
            2131362987 -> startSelectionMode()
        }
        bottomSheetDialog.dismiss()
    }

    /**
     * The new sort type is saved through the presenter and stored in the model. Paging then
     * restarts at page 0 through loadAlbumItems, keyed by uuid.
     */
    override fun onSortSelected(sortType: Int) {
        binding.srlContext.isRefreshing = true
        presenter.saveSortType(sortType)

        binding.vo!!.sortType = sortType
        pageNumber = 0
        reloadSort()

        // Any sort type not listed here is tracked under the "smallest" label.
        val type = when (sortType) {
            2131363009 -> "largest"
            2131363010 -> "A-Z"
            2131363011 -> "Z-A"
            2131363012 -> "newest"
            2131363013 -> "oldest"
            else -> "smallest"
        }

        getAnalytics().getEventTracker().trackEvent("Functions", "Sort", type)
    }

    /**
     * Reloads from page 0 through loadRecognitionItems using the new sort, without saving it.
     */
    override fun onSortTypeChanged(sortType: Int) {
        val vo = binding.vo!!
        vo.sortType = sortType
        ViewClickObservables.clicks(binding.sort.toolbarMenu).subscribe { onSelectionFinished() }
        pageNumber = 0
        presenter.loadRecognitionItems(vo.recognitionItemVo!!.id, vo.sortType, pageNumber, pageSize, vo.type, vo.buttonState)
    }

    /**
     * The uuid is stored in the model, in the presenter and in the fragment arguments. A later
     * readArguments on a new view then picks it up as ARG_UUID.
     */
    override fun onAlbumInfoSelected(albumInfoVo: AlbumInfoVo) {
        val vo = binding.vo
        val uuid = albumInfoVo.uuid
        vo!!.uuid = uuid
        presenter.setAlbumUuid(uuid)
        requireArguments().putString(ARG_UUID, uuid)
    }

    @SuppressLint("SetTextI18n")
    override fun onAlbumDetailCount(controlResult: AlbumDetailCountInfoVo?) {

    }

    /**
     * An empty list is ignored, so the story screen opens only when there is at least one item.
     */
    override fun onMediaItemsOpened(items: List<MediaItemVo>) {
        if (items.isNotEmpty()) {
            openStoryCreation(items)
        }
    }

    private fun openStoryCreation(items: List<MediaItemVo>) {
        val context = requireContext()
        val intent = CreateStoryActivity.newIntent(context, items)
        startActivity(intent)
        getAnalytics().getEventTracker().trackEvent("Functions", "Story", "Click")
    }

    override fun onAlbumItemsChanged(albumItems: List<BaseFileItemVo>) {
        super.onAlbumItemsChanged(albumItems)
        postRefreshHomePageEvent()
        AppEventBus.getDefault().postSticky(UpdateTrashBinEvent())
        // Finishes the hosting activity with RESULT_OK and result action 44.
        finishWithResult(44)
    }

    /**
     * Enables parent navigation again, refreshes the home page, and then backs out with a
     * recognition update.
     */
    override fun onAlbumDeleted() {
        toggleParentNavigation()
        postRefreshHomePageEvent()
        finishWithRefresh()
    }

    /**
     * Runs only while the adapter exists. The last option slot is replaced with a select-all entry
     * built from the current selection, and only then is the base count update called.
     */
    override fun updateSelectionCount(count: Int, byUser: Boolean) {
        val list = adapter2?.selectedItems
        if (list != null) {
            val selectAllOption = buildSelectAllOption(list)
            getOptionsAdapter().replaceItem(selectAllOption, getOptionItems().size - 1)

            presenter.initFields()
            if (isAiGenerationFullyEnabled() && AlbumType.FACE_TYPE == binding.vo!!.type) {
                getOptionsAdapter().addItem(
                    OptionItemVo(
                        2131951681,
                        2131231398,
                        2131100756,
                        2131362942
                    )
                )
            }

            super.updateSelectionCount(count, byUser)
        }
    }

    /**
     * The entry that starts selection mode always comes first. Button state 11 and button state 12
     * each add one more entry. Any other state adds an optional face-only entry and three
     * album-wide entries.
     */
    override fun getDefaultSortOptions(): List<SortListVo> {
        val options = arrayListOf<SortListVo>()
        options.add(SortListVo(2131231760, getString(2131954135), 2131362987))
        when (binding.vo!!.buttonState) {
            11 -> {
                options.add(SortListVo(2131231615, getString(2131954636), 2131363001))
            }
            12 -> {
                options.add(SortListVo(2131231754, getString(2131954058), 2131362983))
            }
            else -> {
                if (binding.vo!!.type == AlbumType.FACE_TYPE) {
                    options.add(SortListVo(2131231610, getString(2131951985), 2131362949))
                }
                options.add(SortListVo(2131232077, getString(2131954233), 2131362991))
                options.add(SortListVo(2131231615, getString(2131952956), 2131362967))
                options.add(SortListVo(2131231588, getString(2131954048), 2131362998))
            }
        }
        return options
    }

    override fun getMvpPresenter(): ActionsMvpPresenter<AlbumDetailView> {
        return presenter
    }

    /**
     * Requires the album uuid to be set, or the !! throws. The event carries this single uuid.
     */
    private fun postRefreshHomePageEvent() {
        val albumIds = listOf(binding.vo!!.uuid!!)
        AppEventBus.getDefault().post(RefreshHomePageEvent(albumIds))
    }

    private fun showUndoSnackbar(message: String) {
        getSnackBarManager().showTextSnackBar(
            view,
            message,
            2131952361,
            onActionClick = { context -> showHiddenBinScreen(context) },
            onDismiss = { didUndo ->
                if (!didUndo) {
                    // When the snackbar is dismissed without undo, an emptied list makes the
                    // fragment back out, while remaining items trigger a refresh.
                    if (items.isEmpty()) {
                        finishWithRefresh()
                    } else {
                        onRefresh()
                    }
                }
            })
    }

    /**
     * Both snackbar actions open the main screen with the named action and return true.
     */
    private fun showHiddenBinScreen(context: Context): Boolean {
        startMainWithAction("hidden_bin", context)
        return true
    }

    private fun onTrashAction(context: Context): Boolean {
        startMainWithAction("trash_bin", context)
        return true
    }

    private fun popHiddenBinBackStack() {
        // With flags 0, the stack is popped down to the HiddenBinFragment entry, and that entry
        // itself stays on top.
        parentFragmentManager.popBackStack(HiddenBinFragment::class.java.name, 0)
    }

    /**
     * Entries whose type is not a data item do not count here. A list that holds only such
     * entries, for example only the footer, makes the fragment press back instead of redrawing.
     */
    private fun finishOrRefresh() {
        setProgressVisible(false)
        AppEventBus.getDefault().post(UpdateRecognitionEvent())
        clearPendingDisposables()
        if (!items.any { item -> item.type.isDataItem }) {
            getActivity()?.onBackPressed()
            return
        }
        adapter2!!.notifyDataSetChanged()
    }

    private fun finishActivity() {
        requireActivity().onBackPressed()
    }

    /**
     * The activity is finished with RESULT_OK, and the reason is passed in the EXTRA_RESULT_ACTION
     * extra.
     */
    private fun finishWithResult(resultCode: Int) {
        val activity: Activity = requireActivity()
        val returnIntent = Intent()
        returnIntent.putExtra("EXTRA_RESULT_ACTION", resultCode)
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }

    /**
     * Posts a recognition update so the other screens reload, then presses back. Nothing happens
     * if the fragment is no longer attached.
     */
    private fun finishWithRefresh() {
        AppEventBus.getDefault().post(UpdateRecognitionEvent())
        getActivity()?.onBackPressed()
    }

    private fun toggleParentNavigation() {
        (getActivity() as? BaseActivity)?.setParentNavigationEnabled(true)
    }

    override fun onCardShown(cardVo: CardVo) {
        // Only the select card ends the selection, and it does so by turning selection mode off
        // and finishing it.
        if ("SELECT_CARD" == cardVo.type) {
            sharedViewModel.selectionMode.value = false
            sharedViewModel.finishSelection(true)
        }
    }

    override fun onSelectedItemChanged(selectedItem: BaseFileItemVo) {
        val vo = binding.vo!!
        // The menu id is chosen from a table of 3 by 3 entries: album type (face, thing or other)
        // against button status (new, empty or otherwise). New is checked before empty.
        val isNewButton = ButtonStateHelper.isNewStatus(vo.buttonState)
        val isEmptyButton = ButtonStateHelper.isEmptyStatus(vo.buttonState)
        val menuId = when (vo.type) {
            AlbumType.FACE_TYPE ->
                if (isNewButton) {
                    2131361894
                } else if (isEmptyButton) {
                    2131361908
                } else {
                    2131361883
                }
            AlbumType.THING_TYPE ->
                if (isNewButton) {
                    2131361896
                } else if (isEmptyButton) {
                    2131361910
                } else {
                    2131361885
                }
            else ->
                if (isNewButton) {
                    2131361895
                } else if (isEmptyButton) {
                    2131361909
                } else {
                    2131361884
                }
        }

        // Defaults to false when the host activity is not a BaseActivity.
        val hasKey = (getActivity() as? BaseActivity)?.hasKey() ?: false

        // The preview receives the current paging state (page, size and canLoadMore) together with
        // the recognition id. The uuid must be set, or the !! throws.
        val intent = PreviewActivity.newIntent(
            requireContext(),
            menuId,
            false,
            vo.uuid!!,
            selectedItem,
            0,
            vo.sortType,
            pageNumber,
            pageSize,
            canLoadMore,
            vo.recognitionItemVo!!.id,
            hasKey
        )
        // The result of request code 444 is handled in onActivityResult.
        startActivityForResult(intent, 444)
    }

    override fun onSelectionActionMode(actionMode: ActionMode, menu: Menu) {
        super.onSelectionActionMode(actionMode, menu)
        val vo = binding.vo
        // For button states 11 and 12 only the base menu is kept, and the photo selection menu is
        // not added.
        if (vo!!.buttonState == 11 || binding.vo!!.buttonState == 12) return
        val menuInflater = actionMode.menuInflater
        menuInflater?.inflate(R.menu.menu_selection_photos, menu)
    }

    override fun onOptionItemClick(option: OptionItemVo) {
        // This option type opens the local confirm dialog and bypasses the base handling. Another
        // type first runs the base handling and then resets the selection state to 0.
        if (option.type == 2131362979) {
            showConfirmDialog()
            return
        }
        super.onOptionItemClick(option)
        if (option.type == 2131362975) {
            updateSelectionState(0)
        }
    }

    /**
     * Builds its own local dialog, separate from the bottomSheetDialog field. Confirm deletes the
     * selected items, while cancel only ends the selection.
     */
    private fun showConfirmDialog() {
        val dialogBinding = DataBindingUtil.inflate<BottomSheetBinding>(LayoutInflater.from(requireContext()), R.layout.bottom_sheet, null, false)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(dialogBinding.root)
        dialogBinding.videoText.text = getString(2131954048)
        dialogBinding.deleteConfirmMessage.text = getString(2131952655)
        dialogBinding.txtViewOk.setDebouncedClickListener { confirmDelete(bottomSheetDialog) }
        dialogBinding.txtViewCancel.setDebouncedClickListener { cancelDialog(bottomSheetDialog) }
        bottomSheetDialog.show()
    }

    private fun confirmDelete(bottomSheetDialog: BottomSheetDialog) {
        deleteSelectedItems()
        bottomSheetDialog.dismiss()
    }

    private fun cancelDialog(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.dismiss()
        sharedViewModel.finishSelection(true)
    }

    /**
     * Face and thing items are deleted by their local ids under the recognition id. Any other type
     * is deleted by uuid within the album. The selection always ends at the end, even when the
     * adapter is not a BaseRecyclerAdapter.
     */
    private fun deleteSelectedItems() {
        val recyclerAdapter = getRecyclerView().adapter
        if (recyclerAdapter is BaseRecyclerAdapter<*>) {
            onRefresh()
            val selectedItems = recyclerAdapter
                .selectedItems
                .filterIsInstance<BaseFileItemVo>()
            val selectedUuids = selectedItems.map { it.uuid!! }
            val localIds = selectedItems.map { it.id }
            val vo = binding.vo!!
            val recognitionItemVo = vo.recognitionItemVo!!
            when (vo.type) {
                AlbumType.FACE_TYPE -> presenter.deleteFaceItems(recognitionItemVo.id, localIds)
                AlbumType.THING_TYPE -> presenter.deleteThingItems(recognitionItemVo.id, localIds)
                else -> presenter.deleteAlbumItems(vo.uuid!!, selectedUuids)
            }
        }
        sharedViewModel.finishSelection(true)
    }

    override fun getOptionItems(): List<OptionItemVo> {
        val options = arrayListOf<OptionItemVo>()
        // The status is read from the arguments, so it is the value passed to newInstance, which
        // is 10 by default.
        val buttonState = requireArguments().getInt(ARG_STATUS)
        when (buttonState) {
            11 -> {
                options.add(
                    OptionItemVo(
                        2131954636,
                        2131231577,
                        2131100756,
                        2131363002
                    )
                )
                options.add(
                    OptionItemVo(
                        2131952292,
                        2131231174,
                        2131100756,
                        2131362997
                    )
                )
            }
            12 -> {
                options.add(
                    OptionItemVo(
                        2131954058,
                        2131231754,
                        2131100756,
                        2131362984
                    )
                )
                options.add(
                    OptionItemVo(
                        2131952292,
                        2131231174,
                        2131100756,
                        2131362956
                    )
                )
            }
            else -> {
                options.add(
                    OptionItemVo(
                        2131954233,
                        2131232077,
                        2131100756,
                        2131362990
                    )
                )
                options.add(
                    OptionItemVo(
                        2131952463,
                        2131231589,
                        2131100756,
                        2131362960
                    )
                )
                options.add(
                    OptionItemVo(
                        2131952292,
                        2131231174,
                        2131100756,
                        2131362997
                    )
                )
                options.add(
                    OptionItemVo(
                        2131951681,
                        2131231398,
                        2131100756,
                        2131362942
                    )
                )
            }
        }
        return options
    }


    /**
     * Any selection is cleared whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        clearSelection()
    }

    /**
     * Sticky events are removed after handling, so registering again later does not replay the
     * same refresh.
     */
    @EventSubscriber(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateDataEvent(updateEvent: UpdatePersonalFragmentEvent) {
        onRefresh()
        AppEventBus.getDefault().removeStickyEvent(updateEvent)
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onUpdatePersonalAlbumEvent(event: UpdatePersonalAlbumEvent) {
        onRefresh()
    }
    @EventSubscriber(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateCoverEvent(updateCoverEvent: UpdateCoverEvent) {
        val vo = binding.vo
        presenter.loadCover(vo!!.uuid!!, vo.sortType)
        AppEventBus.getDefault().removeStickyEvent(updateCoverEvent)
    }

    /**
     * With MAIN_ORDERED, delivery is queued on the main thread instead of running inside the
     * poster's call.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN_ORDERED)
    fun onPreviewItemDeleted(event: PreviewItemDeletedEvent) {
        onRefresh()
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN_ORDERED)
    fun onPreviewItemRemoved(event: PreviewItemRemovedEvent) {
        onRefresh()
    }

    override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // This applies the same rule as the sheet option: only photos are kept, and up to 20
            // of them are copied; above that an error snackbar is shown. In both cases the menu
            // item counts as handled.
            2131362952 -> {
                val validItems = adapter2!!.selectedItems
                    .map { it as MediaItemVo }
                    .filter { it.type.isPhoto }
                if (validItems.size > 20) {
                    getSnackBarManager().showErrorSnackBar(binding.root, 2131951995)
                } else {
                    setRefreshing(true)
                    presenter.copyToSecretAlbum(validItems)
                    refreshSharedState()
                }
                true
            }
            2131362979 -> {
                showConfirmDialog()
                true
            }
            else -> super.onActionItemClicked(mode, menuItem)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val vo = binding.vo!!
        val uuid = vo.uuid
        when (item.itemId) {
            2131362949 -> {
                if (uuid != null) {
                    val activity = requireActivity()
                    if (activity is FragmentSetter) {
                        activity.replaceFragment(PersonalAlbumsFragment.newInstance(uuid, binding.vo!!.recognitionItemVo!!.id, binding.vo!!.type), true)
                    }
                }
                return true
            }
            // These album-wide actions receive the mapped album items and report the menu item as
            // handled. All other items go to the base class.
            2131362954, 2131362967, 2131362977, 2131362983, 2131362991, 2131362998, 2131363001 -> {
                onOptionItemsSelected(AlbumItemMapper.toFileItems(binding.vo!!.album), item.itemId)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK from the preview (request 444) pops back to the hidden bin in state 11, or
        // presses back in state 12. Result code 3 backs out with a refresh whatever the request
        // code was.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == 444 && binding.vo?.buttonState == 11) {
                    popHiddenBinBackStack()
                    return
                }
                if (requestCode == 444 && binding.vo?.buttonState == 12) {
                    finishActivity()
                }
            }
            3 -> finishWithRefresh()
        }
    }

    /**
     * Shows an info snackbar, then removes the listed uuids and either redraws the list or backs
     * out when no data items remain.
     */
    override fun onRemovedFromAlbum(list: List<String>) {
        super.onRemovedFromAlbum(list)
        getSnackBarManager().showInfoSnackBar(
            view,
            2131954527
        )
        removeItemsFromState(list)
        finishOrRefresh()
    }

    /**
     * The hidden bin is notified only in button state 11. The fragment then enables parent
     * navigation again and backs out with a refresh.
     */
    override fun onTrashBinRequested(fileIds: List<String>) {
        super.onTrashBinRequested(fileIds)
        postRefreshHomePageEvent()
        setProgressVisible(false)
        if (binding.vo!!.buttonState == 11) {
            AppEventBus.getDefault().post(UpdateHiddenBinEvent())
        }
        toggleParentNavigation()
        finishWithRefresh()
    }

    companion object Factory {

        private const val ARG_TYPE = "ARG_TYPE"
        /**
         * This is the column count of the photo grid and of its span lookup.
         */
        private const val SPAN_COUNT = 4
        private const val DEFAULT_SORT = 0
        private const val ARG_RECOGNITION_VO = "ARG_RECOGNITION_VO"
        private const val ARG_STATUS = "ARG_STATUS"
        private const val ARG_UUID = "ARG_UUID"
        /**
         * This is the request key of the add-name dialog's fragment result, which the listener set
         * up in onCreate receives.
         */
        const val REQUEST_CODE_ADD_NAME = "REQUEST_CODE_ADD_NAME"

        /**
         * Stores the wrapped recognition item, the type's typeId and the status, which defaults to
         * 10. No uuid is stored; it is added later by onAlbumInfoSelected.
         */
        fun newInstance(
            recognitionItemVo: RecognitionItemVo,
            type: AlbumType,
            status: Int = 10
        ): PersonalFragment {
            val fragment = PersonalFragment()
            val arguments = Bundle(2)
            arguments.putParcelable(ARG_RECOGNITION_VO, Parcels.wrap(recognitionItemVo))
            arguments.putInt(ARG_TYPE, type.typeId)
            arguments.putInt(ARG_STATUS, status)
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
