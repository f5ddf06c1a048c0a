/*
 * Shows one album (or a recognition album with no uuid) as a fast-scrolling photo grid with a
 * sticky date header, progress cards and bottom-sheet action menus. onViewCreated builds the vo
 * from the arguments and wires the RecyclerView, FastScrollLayoutManager, fast scroller,
 * ScrollHelper and pinch zoom. One items list is shared by the adapter, the grid decoration and
 * the layout manager, so every update changes that list in place. The presenter fills it and calls
 * back onItemsUpdated, which applies a DiffResult or a full notify. Menu actions first ask the
 * presenter to resolve the selected MediaItemVo list, then dispatch on the option type. EventBus
 * events from uploads, downloads, caching and preview screens update the cards or reload the list.
 */
package unnamed

import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer

import tr.com.sysabex.util.network.NetworkUtils

import android.Manifest
import com.arellomobile.mvp.presenter.InjectPresenter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.bus.DownloadProgressEvent
import tr.com.sysabex.data.bus.EventCachedFilesChanged
import tr.com.sysabex.data.bus.FileUploadedEvent
import tr.com.sysabex.data.bus.PhotosAndVideosCachingEvent
import tr.com.sysabex.data.bus.UpdateFaceImageAlbumsEvent
import tr.com.sysabex.data.bus.UpdateFreeUpSpaceCardEvent
import tr.com.sysabex.data.bus.UpdateRecognitionEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.bus.preview.QuickScrollItemDeletedEvent
import tr.com.sysabex.data.bus.preview.QuickScrollItemHiddenEvent
import tr.com.sysabex.data.bus.preview.UpdateBottomSheetPeopleEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BasePhotoItem
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.CoreFileData
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.MediaItemVoWrapper
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.PhotoAlbumQuickScrollVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.data.ui.cards.AlbumPreparationCardVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.DownloadCardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.data.ui.files.SortListVo
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.info.album.AlbumInfoActivity
import tr.com.sysabex.ui.main.photos.grid.FastScrollPhotoGridAdapter
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.ui.view.FastScrollLayoutManager
import tr.com.sysabex.ui.view.recyclerviewfastscroll.FastScroller

/**
 * The fast scroller, ScrollHelper and SortOptionsAdapter each call back into this fragment through
 * the interfaces it implements here.
 */
class PhotoAlbumQuickScrollFragment : BaseAlbumFragment(), PhotoAlbumView, SelectionModeListener,
    AlbumItemListener, SwipeRefreshLayout.OnRefreshListener, FragmentSetter, FastScroller.FastScrollSource,
    ScrollHelper.Listener, ScrollHelper.Callback, SortOptionsAdapter.OptionClickListener {

    @InjectPresenter
    lateinit var presenter: PhotoAlbumQuickScrollPresenter

    /**
     * Used only by openPreview, which passes the full list and the chosen item to it.
     */
    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    /**
     * Inflated once and kept for the life of the fragment, so a recreated view reuses the same
     * binding and its vo.
     */
    private lateinit var binding: PhotoAlbumBindingBase

    /**
     * Stays null until setupRecyclerView runs; onAppBarOffsetChanged dereferences it with !!, so
     * the offset listener must be added after setup.
     */
    private var scrollHelper: ScrollHelper? = null

    /**
     * Registered with cardsManager on view creation; event handlers later show or hide cards by
     * their string keys.
     */
    private val cards = listOf<CardVo>(
        SyncCardVo(),
        DownloadCardVo(),
        AlbumPreparationCardVo()
    )

    private val cardsManager by inject<CardViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val synchronizationManager by inject<SyncManager>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Assigned only in showOptionsSheet; onOptionsSheetAction and dismissOptionsSheet require it
     * to be initialized first, or the lateinit access throws.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Non-null only when the host context implements AlbumChangeListener; it is told the album
     * uuid on first setup and whenever the uuid changes.
     */
    private var fragmentListener: AlbumChangeListener? = null

    /**
     * Read by the app bar drag callback on every drag attempt; setEmptyState sets it to false so
     * an empty album's app bar can't be dragged.
     */
    private var isAppBarDraggable: Boolean = true

    /**
     * Current column count, default 4; only applySpanCount changes it, and PhotoGridScaleListener
     * reads it to choose the next step.
     */
    internal var spanCount: Int = 4
        private set

    /**
     * Turns each app bar offset change into a ScrollHelper offset through onAppBarOffsetChanged.
     */
    private val offsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        }

    // ---- Abstract impls ----

    override fun getBasePresenter(): ActionsMvpPresenter<*> = presenter
    override fun getAppBarLayout(): AppBarLayout = binding.ablPhoto
    override fun getRecyclerView(): RecyclerView = binding.rvContainerPhoto
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.srlAlbum
    /**
     * Requires onViewCreated to have set the vo; the !! throws before that.
     */
    override fun getSelectableVo(): BaseSelectableVo = binding.vo!!

    // ---- FastScrollSource ----

    override fun updateFastScrollPosition() {
        // The offset is the visible item count plus one row; for example, 20 visible items in a
        // 4-column grid give 24.
        updateScrollOffset(RecyclerViewUtils.getVisibleItemsCount(getRecyclerView()) + spanCount)
    }

    /**
     * The position argument is ignored; touches are simply re-enabled on the fast scroller.
     */
    override fun enableTouches(position: Int) {
        binding.fastscroll.setAllowTouches(true)
    }

    override fun disableTouches(position: Int) {
        binding.fastscroll.setAllowTouches(false)
    }

    /**
     * Returns 6 for ALBUM_TYPE and 19 for every other album type.
     */
    override fun getScreenType(): Int {
        return if (binding.vo!!.albumType == AlbumType.ALBUM_TYPE) {
            6
        } else {
            19
        }
    }

    override fun applyToItems(
        items: List<MediaItemVo>,
        action: (List<MediaItemVo>) -> Unit
    ) {
        // Passes the list to the action unchanged, with no filtering or loading.
        action(items)
    }

    // ---- Lifecycle ----

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that results arriving before the view exists are still
        // delivered; a missing EXTRA_NAME becomes an empty string.
        parentFragmentManager.setFragmentResultListener(REQUEST_CODE_ADD_NAME, this) { _, bundle ->
            onAddNameResult(bundle.getString("EXTRA_NAME").orEmpty())
        }
    }

    override fun onStart() {
        super.onStart()
        // The fast scroll listener is attached only between onStart and onStop, so no fast-scroll
        // callbacks reach a stopped fragment.
        binding.fastscroll.setFastScrollListener(this)
    }

    override fun onStop() {
        // Clears any scroll state the ScrollHelper is holding before the listener is detached.
        scrollHelper?.reset()
        binding.fastscroll.setFastScrollListener(null)
        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement AlbumChangeListener leave fragmentListener null, and every
        // notification to it is skipped.
        if (context is AlbumChangeListener) {
            fragmentListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only on the first call; later calls return the same root, which keeps the grid
        // state across view recreation.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                2131558656,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A vo already on the binding means setup already ran on this retained binding, so this
        // skips a second set of observers, listeners and adapters.
        if (binding.vo != null) {
            return
        }
        observeViewModel()
        val vo = PhotoAlbumQuickScrollVo()
        vo.uuid = requireArguments().getString(ARG_UUID_KEY)
        vo.name = requireArguments().getString(ARG_ALBUM_NAME_KEY)
        vo.isShowEmpty = false
        vo.uuid?.let {
            fragmentListener?.onAlbumChanged(it, false)
        }
        // Must run before scrollHelper.attachAppBar and before the offset listener is added,
        // because it is what creates scrollHelper.
        setupRecyclerView()
        updateFastScrollPosition()
        // When newInstance got a null recognitionId, the bundle holds null and getLong returns 0.
        val recognitionId = requireArguments().getLong(ARG_RECOGNITION_ID_KEY)
        vo.recognitionAlbumId = recognitionId
        // A missing type argument defaults to ALBUM_TYPE's id.
        val albumType = AlbumType.from(
            requireArguments().getInt(ARG_ALBUM_TYPE_KEY, AlbumType.ALBUM_TYPE.typeId)
        )
        vo.albumType = albumType
        // The presenter gets the recognition id and type before the vo is bound.
        presenter.setPresenterRecognition(recognitionId, albumType)
        binding.vo = vo
        cardsManager.bind(binding.rvCards, this)
        // toList passes a new list, so cardsManager never holds the fragment's own card list.
        cardsManager.setCards(cards.toList())
        getSwipeRefreshLayout().setOnRefreshListener(this)
        optionsHelper.setOptions(buildOptionItems())

        val layoutParams = binding.ablPhoto.layoutParams
        // The cast requires the app bar's parent to be a CoordinatorLayout; otherwise this throws
        // ClassCastException.
        setAppBarDragBehavior(layoutParams as CoordinatorLayout.LayoutParams)
        scrollHelper?.attachAppBar(binding.ablPhoto)
        binding.ablPhoto.addOnOffsetChangedListener(offsetChangedListener)

        // Each scroll updates the scrolled-to-top flag, reports the selection-mode state as true
        // only when at the top and selection mode is off, and copies the first visible item's
        // headerName into the sticky header.
        binding.rvContainerPhoto.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as GridLayoutManager
                val scrolledToTop = manager.findFirstCompletelyVisibleItemPosition() == 0
                binding.vo!!.isScrolledToTop = scrolledToTop
                onSelectionModeChanged(scrolledToTop && viewModel.selectionModeState.value == false)
                if (items.isNotEmpty()) {
                    val index = manager.findFirstVisibleItemPosition()
                    val header = items[index]
                    binding.tvHeader.text = header.headerName
                }
            }
        })
        // Lets the pool keep up to pageSize recycled views of the MEDIA_TYPE view type.
        binding.rvContainerPhoto.recycledViewPool
            .setMaxRecycledViews(AlbumType.MEDIA_TYPE.typeId, pageSize)
        binding.tbToolbar.ivToolbarBack.setDebouncedClickListener { onBackClicked() }
        binding.tbToolbar.ivAddNavigation.setDebouncedClickListener { onAddNavigationClicked() }
        // The title opens the rename dialog only for face albums.
        if (albumType == AlbumType.FACE_TYPE) {
            binding.tbToolbar.tvTitle.setDebouncedClickListener { showRecognitionRename() }
        }
        binding.tbMore.ivMore.setDebouncedClickListener { onMoreClicked() }
        binding.setOnCloseListener { onCloseClicked(it) }
    }

    // ---- Observers ----

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.preparationInProgress.observe(viewLifecycleOwner) { onPreparationInProgressChanged(it) }
        viewModel.selectedCount.observe(viewLifecycleOwner) { onSelectedCountChanged(it) }
    }

    private fun onPreparationInProgressChanged(it: Boolean) {
        binding.vo?.isPreparationInProgress = it
        // Preparation only turns the empty state on; it is not cleared here when preparation ends.
        if (it) {
            setEmptyState(items.isEmpty())
        }
        cardsManager.setCardVisible("ALBUM_PREPARATION", it)
    }

    private fun onSelectedCountChanged(it: Int) {
        binding.vo?.selectedFilesCount = it
    }

    private fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    private fun onAddNavigationClicked() {
        (requireActivity() as MainActivity).showAddMenu()
    }

    private fun showRecognitionRename() {
        val recognitionItemVo = RecognitionItemVo()
        recognitionItemVo.name = binding.vo!!.name
        // The recognition id comes from the arguments and the current name from the vo.
        recognitionItemVo.id = requireArguments().getLong(ARG_RECOGNITION_ID_KEY)
        val renameDialog = RecognitionNameDialogFragment.newInstance(recognitionItemVo)
        renameDialog.show(parentFragmentManager, renameDialog.javaClass.name)
    }

    private fun onMoreClicked() {
        showOptionsSheet()
    }

    private fun onAddNameResult(name: String) {
        // Updates the visible name first, then posts two events so that other screens refresh
        // their recognition and people lists.
        binding.vo!!.name = name
        EventBus.getDefault().post(UpdateRecognitionEvent())
        EventBus.getDefault().post(UpdateBottomSheetPeopleEvent())
    }

    private fun onCloseClicked(v: View) {
        resetScrollHelper()
    }

    // ---- AppBar ----

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Passes the visible app bar height, negated and floored at 0; for example, height 300 and
        // offset -120 give -180, and when fully collapsed (offset -300) it gives 0.
        scrollHelper!!.setOffset(-(max(binding.ablPhoto.height + verticalOffset, 0)))
    }

    private fun setAppBarDragBehavior(params: CoordinatorLayout.LayoutParams) {
        // Installing this behavior allows dragging to be switched on and off through
        // isAppBarDraggable without replacing the behavior.
        val appBarLayoutBehavior = AppBarLayout.Behavior()
        appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean =
                isAppBarDraggable
        })
        params.behavior = appBarLayoutBehavior
    }

    // ---- Scroll/Grid ----

    internal fun applySpanCount(spanCount: Int) {
        // Keeps the adapter, the layout manager and the fast scroll offset in step with the new
        // column count; both casts assume the types installed in setupRecyclerView.
        this.spanCount = spanCount
        binding.rvContainerPhoto.apply {
            (adapter as FastScrollPhotoGridAdapter).also { adaptor ->
                adaptor.updateSpanCount(spanCount)
                adaptor.setPhotoColumns(spanCount)
            }
            (layoutManager as FastScrollLayoutManager).setColumnCount(spanCount)
            updateFastScrollPosition()
        }
    }

    /**
     * Restores the scroll position after a diff: it records the first visible position and that
     * row's decorated top minus padding, then scrolls back to the same pair. For example, position
     * 12 with its top 40px above the list gives scrollToPositionWithOffset(12, -40). The offset
     * falls back to 0 when that row has no view holder.
     */
    private fun dispatchDiffAndRestoreScroll(diffResult: DiffUtil.DiffResult) {
        getRecyclerView().apply {
            val manager = layoutManager as GridLayoutManager
            val position = manager.findFirstVisibleItemPosition()
            val topDecorationHeight = findViewHolderForAdapterPosition(position)
                ?.itemView
                ?.let { firstView ->
                    val insets = Rect()
                    getDecoratedBoundsWithMargins(firstView, insets)
                    insets.top - paddingTop
                } ?: 0
            // Diffs are sent to the fragment's own adapter property, not read from the
            // RecyclerView.
            diffResult.dispatchUpdatesTo(this@PhotoAlbumQuickScrollFragment.adapter!!)
            manager.scrollToPositionWithOffset(position, topDecorationHeight)
        }
    }

    // ---- Page load ----

    private fun reloadAlbumItems() {
        val vo = binding.vo!!
        // Uses the date of the last loaded data item as the cursor, or Long.MAX_VALUE when the
        // list is empty.
        val lastImageDateTime = getLastImageDateTime()
        presenter.loadAlbumPhotos(vo.uuid!!, items, lastImageDateTime, true)
    }

    /**
     * Does nothing when the list is empty or no position is visible; otherwise the presenter loads
     * a page around the first visible position.
     */
    override fun loadMoreItems() {
        if (items.isNotEmpty()) {
            val manager = binding.rvContainerPhoto.layoutManager as GridLayoutManager
            val firstVisibleItem = manager.findFirstVisibleItemPosition()
            if (firstVisibleItem != RecyclerView.NO_POSITION) {
                presenter.scrollToDate(
                    binding.vo!!.uuid!!,
                    pageSize,
                    items,
                    firstVisibleItem
                )
            }
        }
    }

    private fun getLastImageDateTime(): Long {
        if (items.isEmpty()) return Long.MAX_VALUE
        // Header rows are skipped; a non-empty list with no data item makes last throw
        // NoSuchElementException.
        return (items.last { it.type.isDataItem } as CoreFileData).imageDateTime
    }

    private fun buildSortOptions(): List<SortListVo> {
        val options = mutableListOf<SortListVo>()
        // Status values 11 and 12 each get a fixed pair of options; every other status gets the
        // full set, with one extra entry only for face and album types.
        when (binding.vo!!.status) {
            11 -> {
                options.add(SortListVo(2131231615, getString(2131954636), 2131363001))
                options.add(SortListVo(2131231588, getString(2131952292), 2131362998))
            }

            12 -> {
                options.add(SortListVo(2131231754, getString(2131954058), 2131362983))
                options.add(SortListVo(2131231588, getString(2131952292), 2131362954))
            }

            else -> {
                options.add(SortListVo(2131232077, getString(2131954233), 2131362991))
                options.add(SortListVo(2131231589, getString(2131952463), 2131362961))
                options.add(SortListVo(2131231615, getString(2131952956), 2131362967))
                if (binding.vo?.albumType == AlbumType.FACE_TYPE || binding.vo?.albumType == AlbumType.ALBUM_TYPE) {
                    options.add(SortListVo(2131231611, getString(2131951979), 2131362945))
                }
                options.add(SortListVo(2131231588, getString(2131954042), 2131362977))
                options.add(
                    SortListVo(
                        2131231403,
                        getString(2131951817),
                        2131362944
                    )
                )
                options.add(SortListVo(2131231588, getString(2131952292), 2131362998))
            }
        }
        return options
    }

    private fun buildSelectionSortOptions(selectedItems: List<MediaItemVo>): List<SortListVo> {
        val options = mutableListOf<SortListVo>()
        // On an empty selection both flags are true, and neither favorite entry is added.
        val allFavorites = selectedItems.all { it.isFavorite }
        val noFavorites = selectedItems.none { it.isFavorite }
        options.add(SortListVo(2131231590, getString(2131952262), 2131362952))
        // A mixed selection gets both favorite entries; for example, three items with one favorite
        // add both of them.
        if (selectedItems.isNotEmpty() && !allFavorites) {
            options.add(SortListVo(2131231786, getString(2131951682), 2131362941))
        }
        if (selectedItems.isNotEmpty() && !noFavorites) {
            options.add(SortListVo(2131231786, getString(2131954049), 2131362978))
        }
        options.add(SortListVo(2131231588, getString(2131954048), 2131362979))
        options.add(SortListVo(2131231575, getString(2131952955), 2131362968))
        return options
    }

    // True when every item is a photo that is not a GIF
    private fun List<MediaItemVoWrapper>.isAllPhotoItems(): Boolean {
        // An empty list yields true, and a wrapper with a null mediaItemVo yields false.
        return all { wrapper ->
            val isGif = MimeTypeUtils.isGif(wrapper.mediaItemVo?.contentType, wrapper.mediaItemVo?.name)
            wrapper.mediaItemVo?.type == AlbumType.PHOTO_TYPE && !isGif
        }
    }

    private fun refreshItems() {
        val vo = binding.vo!!
        // With no uuid, the recognition album setup runs again instead of a paged refresh;
        // recognitionAlbumId was set from getLong, so it is never null here.
        if (vo.uuid.isNullOrEmpty()) {
            presenter.setPresenterRecognition(
                vo.recognitionAlbumId!!,
                vo.albumType
            )
        } else {
            presenter.refreshAlbumItems(binding.vo!!.uuid!!, items, pageSize)
        }
    }

    // ---- Setup ----

    private fun onTouchForZoom(
        detector: ScaleGestureDetector,
        view: View,
        motionEvent: MotionEvent
    ): Boolean {
        // Returning false lets the RecyclerView still run its own scroll and fling handling on the
        // same events.
        detector.onTouchEvent(motionEvent)
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView() {
        val gridSpace = resources.getDimensionPixelOffset(2131166240)
        val context = requireContext()
        val recyclerView = binding.rvContainerPhoto
        val decoration = GridItemDecoration(items, gridSpace)
        val adaptor =
            FastScrollPhotoGridAdapter(
                context,
                lazyOf(synchronizationManager),
                lifecycleScope,
                items,
                this,
                recyclerView
            )
        // Glide preloading requests images 20 items ahead of the scroll position, sized from the
        // views.
        adaptor.setHasStableIds(true)
        adaptor.setPreloadSizeProvider(ViewPreloadSizeProvider())
        recyclerView.addOnScrollListener(RecyclerViewPreloader(this, adaptor, ViewPreloadSizeProvider(), 20))
        // With no item animator, diffs and full reloads apply without animations.
        recyclerView.itemAnimator = null
        // Only the right side is padded, with twice the grid spacing.
        recyclerView.setPadding(0, 0, gridSpace * 2, 0)
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adaptor

        val layoutManager = FastScrollLayoutManager(
            context,
            binding.fastscroll,
            72,
            items
        )
        layoutManager.setColumnCount(spanCount)
        // Span sizes come from the adapter, so the layout manager and adapter agree on how many
        // cells each row takes.
        layoutManager.setSpanSizeLookup(adaptor.spanSizeLookup)
        recyclerView.layoutManager = layoutManager
        binding.fastscroll.setRecyclerView(recyclerView)
        val overflowScrollHelper = ScrollHelper().setListener(this)
        scrollHelper = overflowScrollHelper
        // The ScrollHelper is also kept in the field so the app bar, the close button and onStop
        // can reach it.
        recyclerView.addOnItemTouchListener(overflowScrollHelper)

        // Implement pinch zoom
        val scaleListener =
            PhotoGridScaleListener(
                this,
                200
            )
        val scaleGestureDetector = ScaleGestureDetector(context, scaleListener)
        recyclerView.setOnTouchListener { view, motionEvent ->
            onTouchForZoom(
                scaleGestureDetector,
                view,
                motionEvent
            )
        }
    }

    override fun buildOptionItems(): List<OptionItemVo> {
        val primaryColor = 2131100756
        return mutableListOf<OptionItemVo>().apply {
            add(OptionItemVo(2131954233, 2131232077, primaryColor, 2131362990))
            add(OptionItemVo(2131952463, 2131231589, primaryColor, 2131362960))
            add(OptionItemVo(2131951681, 2131231398, primaryColor, 2131362942))
            add(OptionItemVo(2131952292, 2131231174, primaryColor, 2131362997))
        }
    }

    // ---- Event handling ----

    private fun onSelectionActionClicked(type: Int, selectedItems: List<MediaItemVo>) {
        val vo = binding.vo!!
        val uuid = vo.uuid!!
        when (type) {
            2131362942 -> {
                analytics.events.log(ButonClickObsalioEvent("AddToAlbum"))
                // Goes back through processSelectedItems, which resolves the selected items again
                // before acting.
                processSelectedItems(2131362942)
            }

            2131362944 -> startActivity(AlbumInfoActivity.create(requireContext(), uuid))

            2131362945 -> {
                val activity = requireActivity()
                // Only a host that implements FragmentSetter can show the recognition picker;
                // otherwise nothing happens.
                if (activity is FragmentSetter) {
                    val albumType = binding.vo?.albumType
                    val recId = binding.vo?.recognitionAlbumId
                    val fragment =
                        SelectRecognitionFragment.newInstance(uuid, recId, albumType)
                    activity.setFragment(fragment, true)
                }
            }

            2131362951 -> performListAction(emptyList(), 2131362951)

            2131362952 -> {
                val photos = selectedItems.filter { it.type.isPhoto }
                // At most 20 selected photos are loaded; larger selections only show a snackbar
                // message.
                if (photos.size <= 20) {
                    setLoading(true)
                    presenter.loadPageItems(photos)
                    hideLoading()
                } else {
                    snackBarManager.showMessage(binding.root, 2131951995)
                }
            }

            // These types act on the album itself: a BaseFileItemVo carrying the album uuid,
            // content type and (when present) recognition id.
            2131362954, 2131362967, 2131362977, 2131362983, 2131362998, 2131363001 -> {
                val albumItem = BaseFileItemVo()
                vo.recognitionAlbumId?.let { albumItem.id = it }
                albumItem.uuid = uuid
                albumItem.contentType = vo.contentType
                performListAction(listOf(albumItem), type)
            }

            2131362961 -> {
                analytics.events.log(ButonClickObsalioEvent("Download"))
                val selectedItems1 = TypeMapper.convert(vo, BaseFileItemVo::class.java) as BaseFileItemVo
                // On SDK 28 and lower, the step continues only after the storage permission is
                // granted, and the subscription is kept with addDisposable.
                if (Build.VERSION.SDK_INT <= 28) {
                    val disposable = delegateRouter.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .compose(
                            AppPermissionObsalioEventTransformer(
                                analytics,
                                delegateRouter,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ).filter { it }
                        .subscribe { onDownloadPermissionGranted(selectedItems1, it) }
                    addDisposable(disposable)
                } else {
                    getBasePresenter().deleteFilePairs(listOf(selectedItems1))
                }
            }

            2131362968 -> {
                onOptionSelected(OptionItemVo(2131952955, 2131231575, 2131100823, 2131362968))
            }

            2131362979 -> showConfirmSheet(selectedItems)
            2131362991 -> {
                analytics.events.log(ButonClickObsalioEvent("Share"))
                getBasePresenter().removeSelectedFromAlbum(listOf(uuid))
            }

            2131362997 -> {
                // Logs only when the flag argument was set.
                if (requireArguments().getBoolean(ARG_IS_TBMATIK_KEY)) {
                    analytics.crash.logEvent("Functions", "TBMatik", "Photo Delete")
                }
            }

            else -> {
                // Any other type acts on the resolved selection with no parent, then clears the
                // scroll helper state.
                performItemsAction(selectedItems, null, type)
                resetScrollHelper()
            }
        }
    }

    private fun onDownloadPermissionGranted(selectedItems1: BaseFileItemVo, it: Boolean) {
        getBasePresenter().deleteFilePairs(listOf(selectedItems1))
    }

    override fun onSelectionChanged(selectedItemCount: Int, editable: Boolean, closable: Boolean) {
        // Runs only when the adapter and its item list exist; isAllPhotoItems checks every media
        // row in the adapter, not only the selected ones.
        adapter?.items?.let { items ->
            val mediaItems = items.filterIsInstance<MediaItemVoWrapper>()
            val isGifType = mediaItems.isAllPhotoItems()
            presenter.refreshSelectionState()
            if (isSelectionMode) {
                optionsHelper.addOption(
                    OptionItemVo(
                        2131952292,
                        2131231174,
                        2131100823,
                        2131362997
                    )
                )
                // The option with this id is enabled only in selection mode, with exactly one item
                // selected and every media row a non-GIF photo.
                val isTransferable = isGifType && isSelectionMode && selectedItemCount == 1
                optionsHelper.findOption(2131362966)?.isEnabled = isTransferable
            }
            // These two options are enabled on every selection change, whatever the selection.
            optionsHelper.findOption(2131362960)?.isEnabled = true
            optionsHelper.findOption(2131362997)?.isEnabled = true
            super.onSelectionChanged(selectedItemCount, editable, closable)
        }
    }

    override fun onOptionSelected(optionItemVo: OptionItemVo) {
        // One type reopens the options sheet; every other type is resolved through
        // processSelectedItems, and one of them also resets the selection count to 0.
        if (optionItemVo.type == 2131362972) {
            showOptionsSheet()
        } else {
            processSelectedItems(optionItemVo.type)
            if (optionItemVo.type == 2131362975) {
                onSelectionChanged(0)
            }
        }
    }

    // ---- SelectionModeListener ----

    override fun onRangeSelected(fromPosition: Int, toPosition: Int, selected: Boolean) {
        // toPosition is clamped to the last index and header rows are skipped; if fromPosition is
        // past the clamp, the loop doesn't run.
        val maxIndex = minOf(toPosition, items.size - 1)
        binding.root.performHaptic(9)
        for (index in fromPosition..maxIndex) {
            if (items[index].type.isDataItem) {
                performRangeSelect(index, selected)
            }
        }
    }

    // ---- Selection ----

    override fun onItemSelected(item: MediaItemVoWrapper): Boolean {
        val selectedIndex = items.indexOf(item)
        val manager = binding.rvContainerPhoto.layoutManager as GridLayoutManager
        val firstIndex = manager.findFirstVisibleItemPosition()
        val lastIndex = manager.findLastVisibleItemPosition()
        // Chooses the preview window. A list shorter than pageSize is sent whole, and a visible
        // item sends the visible range. Otherwise a pageSize window centred on the item is sent;
        // for example, pageSize 100, 500 items and index 480 give 430, which is clamped to
        // 400..500.
        val rangeItems = if (items.size < pageSize) {
            items
        } else if (selectedIndex !in firstIndex..lastIndex) {
            val newFirstIndex =
                (selectedIndex - pageSize / 2).coerceIn(0, items.size - pageSize)
            val newLastIndex = (newFirstIndex + pageSize).coerceAtMost(items.size)
            items.subList(newFirstIndex, newLastIndex)
        } else {
            items.subList(firstIndex, lastIndex + 1)
        }
        presenter.loadPreviewItems(rangeItems, item)
        return true
    }

    @SuppressLint("MissingSuperCall")
    override fun onFileSelected(uri: Uri, contentType: String) {
    }

    // ---- Action results ----

    override fun onFilesRemoved(fileIds: List<String>) {
        // The presenter is told about the removal before the base class handles it.
        presenter.handleFilesRemoved()
        super.onFilesRemoved(fileIds)
    }

    @SuppressLint("MissingSuperCall")
    override fun removeDeletedItems(fileIds: List<String>, trash: Boolean) {
        hideLoading()
        // Only media rows whose uuid is in fileIds are removed; nothing happens when there is no
        // match or the list is empty.
        val deletedItems = items.filter { it is MediaItemVoWrapper && it.uuid in fileIds }
        if (items.isNotEmpty() && deletedItems.isNotEmpty()) {
            EventBus.getDefault().post(UpdateFreeUpSpaceCardEvent())
            EventBus.getDefault().post(UpdateTrashBinEvent())
            val layoutManager = binding.rvContainerPhoto.layoutManager as GridLayoutManager
            var firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleIndex = layoutManager.findLastVisibleItemPosition()
            // Returns after the two events are posted but before anything is removed when no
            // position is visible.
            if (firstVisibleIndex == -1 || lastVisibleIndex == -1) {
                return
            }
            // Index 0 maps to Long.MAX_VALUE; a header at the first visible index is skipped to
            // the row after it.
            val firstVisibleDate = if (firstVisibleIndex == 0) Long.MAX_VALUE else {
                var selectedItem = items[firstVisibleIndex]
                if (selectedItem.type.isHeader) {
                    selectedItem = items[++firstVisibleIndex]
                }
                (selectedItem as CoreFileData).imageDateTime
            }
            // A header at the last visible index falls back to the row before it; these dates
            // bound the window the presenter reloads.
            val lastVisibleDate = (items[lastVisibleIndex].let {
                if (it.type.isDataItem) {
                    it
                } else {
                    items[lastVisibleIndex - 1]
                }
            } as CoreFileData).imageDateTime
            // Removes from the shared list in place, then redraws everything before the presenter
            // works on it.
            items.removeAll(deletedItems)
            adapter?.notifyDataSetChanged()
            presenter.removeFilesFromAlbum(
                binding.vo!!.uuid!!,
                fileIds,
                items,
                firstVisibleDate,
                lastVisibleDate,
                pageSize
            )
            // Deletions to the trash show a snackbar whose action opens the trash bin.
            if (trash) {
                snackBarManager.showActionMessage(
                    view,
                    2131954533,
                    2131954519,
                    onActionClick = { onTrashBinConfirmed(it) }
                )
            }
        }
    }

    override fun onAlbumItemsAdded(albumItems: List<BaseFileItemVo>, deletePhotos: Boolean) {
        super.onAlbumItemsAdded(albumItems, deletePhotos)
        // Adding items leaves this screen.
        requireActivity().onBackPressed()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemsUpdated(
        result: List<BasePhotoItem>,
        diffResult: DiffUtil.DiffResult?,
        switchScrolledToLastItem: Boolean?
    ) {
        // Replaces the contents in place, because the adapter, decoration and layout manager all
        // hold this same list.
        items.clear()
        items.addAll(result)
        val manager = binding.rvContainerPhoto.layoutManager as FastScrollLayoutManager
        getRecyclerView().adapter?.apply {
            if (diffResult == null) {
                notifyDataSetChanged()
            } else {
                dispatchDiffAndRestoreScroll(diffResult)
            }
        }
        // Sections are rebuilt after the adapter update, so the fast scroller sees the new rows.
        manager.refreshSections()
        setEmptyState(items.isEmpty())
    }

    override fun loadItemsForAction(
        items: List<BasePhotoItem>,
        action: (List<MediaItemVo>) -> Unit
    ) {
        presenter.loadItemsForAction(items, action)
    }

    // ---- Preview ----

    override fun openPreviewActivity(selectedItem: BaseFileItemVo) {
        val vo = binding.vo!!
        // Request code 444 is matched in onActivityResult, which refreshes the list on RESULT_OK.
        startActivityForResult(
            PreviewActivity.createIntent(
                requireContext(),
                2131361886,
                false,
                vo.uuid,
                selectedItem,
                0,
                vo.sortType,
                -1,
                pageSize,
                true,
                vo.recognitionAlbumId ?: 0L,
                recognitionAlbumType = vo.albumType
            ),
            444
        )
    }

    override fun openPreview(listAll: List<MediaItemVo>, selectedMediaItem: MediaItemVo) {
        previewCachePresenter.openPreview(listAll, selectedMediaItem)
    }

    override fun refreshPreviewItems(fileIds: List<String>) {
        presenter.removeHiddenFiles(fileIds, items)
    }

    // ---- Options & sheets ----

    private fun showOptionsSheet() {
        bottomSheetDialog = BottomSheetDialog(requireContext(), 2132017461)
        bottomSheetDialog.setContentView(2131558737)
        // -1 is MATCH_PARENT, so the sheet's window fills the screen in both dimensions.
        bottomSheetDialog.window!!.setLayout(-1, -1)
        val sortOptionsListView = bottomSheetDialog.findViewById<RecyclerView>(2131363231)
        bottomSheetDialog.findViewById<TextView>(2131363825)?.setDebouncedClickListener { dismissOptionsSheet() }
        sortOptionsListView!!.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // With items, the sheet is shown only after the presenter resolves the selection; with
        // none, it shows the album-level sort options at once.
        if (adapter!!.items.isNotEmpty()) {
            presenter.loadItemsForAction(
                adapter!!.items
            ) { showSortOptionsSheet(sortOptionsListView, it) }
        } else {
            sortOptionsListView.adapter = SortOptionsAdapter(buildSortOptions(), this)
            bottomSheetDialog.show()
        }
    }

    private fun showSortOptionsSheet(sortOptionsListView: RecyclerView, selectedItems: List<MediaItemVo>) {
        sortOptionsListView.adapter = SortOptionsAdapter(
            buildSelectionSortOptions(selectedItems),
            this
        )
        bottomSheetDialog.show()
    }

    private fun dismissOptionsSheet() {
        bottomSheetDialog.dismiss()
    }

    override fun showPeoplePageRedirectionDialog(isTrash: Boolean) {
        // The trash case shows a snackbar that leads to the hidden bin; otherwise a dialog appears
        // after 200 ms, and it is cancelled if the view is destroyed first.
        if (isTrash) {
            snackBarManager.showActionMessage(
                view,
                2131952389,
                2131952361,
                onActionClick = { onHiddenBinConfirmed(it) }
            )
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200L)
                val dialog = PeoplePageRedirectionDialog.newInstance()
                dialog.show(parentFragmentManager, dialog.javaClass.name)
            }
        }
    }

    override fun onOptionsSheetAction(type: Int) {
        // Dismisses the sheet before the asynchronous lookup, then dispatches the chosen type with
        // the resolved items.
        bottomSheetDialog.dismiss()
        presenter.loadItemsForAction(
            adapter!!.items
        ) { onSelectionActionClicked(type, it) }
    }

    private fun showConfirmSheet(selectedItems: List<MediaItemVo>) {
        // Every selected item must have a uuid, or this !! throws.
        val selectedIds = selectedItems.map { it.uuid!! }
        // This local binding shadows the fragment's binding for the rest of this method only.
        val binding = DataBindingUtil.inflate<BottomSheetBinding>(
            LayoutInflater.from(requireContext()),
            2131558460,
            null,
            false
        )
        val bottomSheetDialog =
            BottomSheetDialog(
                requireContext(),
                2132017461
            )
        bottomSheetDialog.setContentView(binding.root)
        binding.txtViewTitle.text = getString(2131952655)
        binding.txtViewMessage.text = getString(2131954048)
        binding.txtViewOk.setDebouncedClickListener {
            confirmAddSelectedItems(bottomSheetDialog, selectedIds)
        }
        binding.txtViewCancel.setDebouncedClickListener { dismissDialog(bottomSheetDialog) }
        bottomSheetDialog.show()
    }

    private fun confirmAddSelectedItems(
        bottomSheetDialog: BottomSheetDialog,
        selectedItemIds: List<String>
    ) {
        bottomSheetDialog.dismiss()
        // Uses the fragment's binding again, and requires the album uuid.
        getBasePresenter().updateAlbumFiles(binding.vo!!.uuid!!, selectedItemIds)
    }

    private fun dismissDialog(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.dismiss()
    }

    override fun onUuidChanged(uuid: String) {
        binding.vo!!.uuid = uuid
        fragmentListener?.onAlbumChanged(uuid, false)
    }

    override fun onDataRefresh(isRefresh: Boolean) {
        val it = binding.vo!!
        // Clears the list first, so getLastImageDateTime below always returns Long.MAX_VALUE.
        items.clear()
        if (it.uuid.isNullOrEmpty()) {
            setEmptyState(true)
            setRefreshing(false)
        } else {
            // Loads photos only while preparation is in progress and this is not a user refresh;
            // otherwise it does a paged load.
            if (!isRefresh && it.isPreparationInProgress) {
                presenter.loadAlbumPhotos(it.uuid!!, items, getLastImageDateTime())
            } else {
                presenter.loadAlbumItems(it.uuid!!, items, pageSize)
            }
        }
    }

    private fun setEmptyState(isEmpty: Boolean) {
        binding.vo?.isShowEmpty = isEmpty
        isAppBarDraggable = !isEmpty
        // An empty album expands the app bar immediately, without animation.
        if (isEmpty) {
            binding.ablPhoto.setExpanded(true, false)
        }
    }

    override fun openAlbumPicker(mediaItemVos: List<MediaItemVo>) {
        // While selection mode is pending, a dialog is shown and nothing is opened.
        if (isSelectionModePending) {
            DialogManager.getInstance().showForFragment(this)
            return
        }
        if (mediaItemVos.isNotEmpty()) {
            (requireActivity() as MainActivity).openCreateStory(mediaItemVos)
        }
    }

    override fun resetScrollHelper() {
        super.resetScrollHelper()
        scrollHelper?.reset()
    }

    // ---- Redirect ----

    private fun onHiddenBinConfirmed(context: Context): Boolean {
        startMainWithAction("hidden_bin", context)
        return true
    }

    private fun onTrashBinConfirmed(context: Context): Boolean {
        startMainWithAction("trash_bin", context)
        return true
    }

    // ---- Route ----

    private fun processSelectedItems(type: Int) {
        val items = adapter?.items
        if (!items.isNullOrEmpty()) {
            presenter.loadItemsForAction(items) { onSelectedItemsReady(it, type) }
        }
    }

    private fun onSelectedItemsReady(selectedItems: List<MediaItemVo>, type: Int) {
        // An empty selection does nothing; the parent is taken from the first item.
        val item = selectedItems.firstOrNull() ?: return
        performItemsAction(selectedItems, item.parent, type)
    }

    override fun setFragment(fragment: Fragment, replace: Boolean, tag: String?) {
        val activity = requireActivity()
        // Ignored when the host activity is not a FragmentSetter.
        if (activity is FragmentSetter) {
            activity.setFragment(fragment, replace, tag)
        }
    }

    override fun onScrollOffsetChanged(offset: Int) {
        super.onScrollOffsetChanged(offset)
        scrollHelper?.onParentScrollChanged(offset)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only RESULT_OK is handled; code 5 also posts a face album update event, and 444 comes
        // from openPreviewActivity.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                5 -> {
                    onRefresh()
                    EventBus.getDefault().post(UpdateFaceImageAlbumsEvent(null))
                }
                444 -> onRefresh()
            }
        }
    }

    override fun onRefresh() {
        // Swipe-to-refresh and activity results both reach refreshItems through this method.
        refreshItems()
    }

    // ---- EventBus ----

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDownloadProgressEvent(downloadProgressEvent: DownloadProgressEvent) {
        // Sticky events are replayed on registration; the card stays visible until the download
        // finishes, and progress is applied only when the card exists.
        val downloadCardVo =
            cardsManager.getCard("SYNC_DOWNLOAD") as DownloadCardVo?
        cardsManager.setCardVisible("SYNC_DOWNLOAD", !downloadProgressEvent.isFinished)
        downloadCardVo?.updateUploadProgress(downloadProgressEvent.progress)
        downloadCardVo?.setUploadedFilesCount(downloadProgressEvent.count)
        downloadCardVo?.setTotalFilesCount(downloadProgressEvent.totalSize)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileUploaded(fileUploadedEvent: FileUploadedEvent) {
        // Reloads only once every file has been uploaded.
        if (fileUploadedEvent.isAllFilesUploaded) {
            loadMoreItems()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        // The event can arrive before the view exists, so this returns until the binding is
        // inflated.
        if (!::binding.isInitialized) {
            return
        }
        val uploadInProgress =
            !progressInfo.isFinished && !progressInfo.isUploadToSharedFolder
        // The card is updated only for an upload in progress that is not to a shared folder; the
        // cast assumes the card exists and is a SyncCardVo.
        if (uploadInProgress) {
            (cardsManager.getCard("SYNC_AND_UPLOAD") as SyncCardVo)
                .update(progressInfo, NetworkUtils.connectionType(requireContext()))
        }
        cardsManager.setCardVisible("SYNC_AND_UPLOAD", uploadInProgress)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPhotosAndVideosCaching(event: PhotosAndVideosCachingEvent) {
        // When caching finishes, photos after the last loaded date are fetched; the selection-mode
        // callback gets the finished flag in both cases.
        if (event.isFinished) {
            val vo = binding.vo!!
            presenter.loadAlbumPhotos(
                vo.uuid!!, items, getLastImageDateTime()
            )
        }
        onSelectionModeChanged(event.isFinished)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCachedFilesChanged(event: EventCachedFilesChanged) {
        reloadAlbumItems()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPreviewItemDeleted(event: QuickScrollItemDeletedEvent) {
        // Deletions made in the preview remove rows without the trash snackbar.
        removeDeletedItems(event.fileIds, false)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPreviewItemHidden(event: QuickScrollItemHiddenEvent) {
        refreshPreviewItems(event.fileIds)
    }

    companion object {
        private const val ARG_UUID_KEY = "ARG_UUID"
        private const val ARG_ALBUM_NAME_KEY = "ARG_ALBUM_NAME"
        private const val ARG_ALBUM_TYPE_KEY = "ARG_ALBUM_TYPE"
        private const val ARG_RECOGNITION_ID_KEY = "ARG_RECOGNITION_ID"
        private const val ARG_IS_TBMATIK_KEY = "ARG_IS_TBMATIK"
        /**
         * Public so that the sender of the name result can use the same key this fragment listens
         * on.
         */
        const val REQUEST_CODE_ADD_NAME = "REQUEST_CODE_ADD_NAME"

        fun newInstance(
            uuid: String? = null,
            recognitionId: Long? = null,
            name: String,
            albumType: AlbumType = AlbumType.ALBUM_TYPE,
            isTbmatik: Boolean = false
        ): Fragment {
            val fragment = PhotoAlbumQuickScrollFragment()
            // Null uuid and recognitionId are stored as null; later reads give a null string and a
            // 0 id.
            fragment.arguments = bundleOf(
                ARG_UUID_KEY to uuid,
                ARG_RECOGNITION_ID_KEY to recognitionId,
                ARG_ALBUM_NAME_KEY to name,
                ARG_ALBUM_TYPE_KEY to albumType.typeId,
                ARG_IS_TBMATIK_KEY to isTbmatik
            )
            return fragment
        }
    }
}
