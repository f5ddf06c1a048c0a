/*
 * Shows a paged, four-column grid of selectable media items from one of three sources chosen by
 * the type argument, where type 1 also needs an album id. Pages are requested through the
 * presenter and come back in updateAdapter. Selection state lives in the host activity, cast to
 * PhotoSelectListener, and is copied into each item's isSelected and the adapter's limit flag. The
 * adapter, span lookup and decoration all share the one items list, so each add or remove reaches
 * all of them. The page field drives paging: 0 starts a fresh load, each page with more data
 * raises it, and -1 ends paging and lets a footer be appended.
 */
package unnamed

import com.arellomobile.mvp.presenter.InjectPresenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.greenrobot.eventbus.EventBus
import tr.com.sysabex.data.bus.ShowAppRaterEvent
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.InstagramPhotosVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosFragmentBinding
import tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosMvpView
import tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosPresenter
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener
import tr.com.sysabex.ui.main.photos.grid.PhotoGridAdapter
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import tr.com.sysabex.util.android.ViewUtils
import tr.com.sysabex.util.annotations.InstagramSelectPhotosTypeDef
import tr.com.sysabex.akillidepo.R

class InstagramSelectPhotosFragment : BaseMvpFragment(), InstagramSelectPhotosMvpView, SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerView.EndlessScrollListener, SelectableItemActionsClickListener<MediaItemVo>, ScreenResumeListener {

    @InjectPresenter
    lateinit var presenter: InstagramSelectPhotosPresenter
    private lateinit var binding: InstagramSelectPhotosFragmentBinding

    // -1 once the last page has been loaded
    private var page: Int = 0
    /**
     * Page size measured from the recycler view and sent with every presenter request; it stays 0
     * until setupRecyclerView runs.
     */
    private var visibleThreshold: Int = 0
    /**
     * Live list shared by reference with the adapter, span lookup and item decoration; it holds
     * media items plus, at most, the footer.
     */
    private val items = mutableListOf<BaseSelectableItemVo>()
    private val footer = FooterVo()

    private fun createLayoutManager() = GridLayoutManager(requireContext(), SPAN_COUNT).apply {
        spanSizeLookup = GridSpanSizeLookup(items, SPAN_COUNT)
    }

    private fun setupRecyclerView() {
        val dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.instagram_grid_item_padding)
        val contentPadding = resources.getDimensionPixelOffset(R.dimen.instagram_grid_content_padding)
        val gridItemDecoration = ItemDecoratorGrid(items, dimensionPixelOffset)
        val adapter = PhotoGridAdapter(requireContext(), items, this, false, 1)

        binding.rvPhotos.let {
            it.setPadding(contentPadding - dimensionPixelOffset, 0, contentPadding, 0)
            it.addItemDecoration(gridItemDecoration)
            it.adapter = adapter
            it.layoutManager = createLayoutManager()
            it.setEndlessScrollListener(this)
            adapter.setInSelectableMode(true)
            updateSelectionState()
            // Measured after the adapter and layout manager are attached, and fixed from then on
            // as the page size.
            visibleThreshold = ViewUtils.getPageSize(it)
        }
    }

    private fun onPhotoClick(clickedIndex: Int) {
        val adapter = binding.rvPhotos.adapter as BaseSelectableAdapter
        adapter.let {
            // A selected item can always be deselected, but a new selection goes through only
            // while the activity allows more; otherwise the click does nothing.
            if ((it.items[clickedIndex] as BaseSelectableItemVo).isSelected || ((activity as PhotoSelectListener).canSelectMore())) {
                // Toggling first means the isSelected reported on the next line is the item's new
                // state.
                it.toggleSelection(clickedIndex)
                (activity as PhotoSelectListener).onPhotoSelected(items[clickedIndex].uuid!!, items[clickedIndex].thumbnailLarge, items[clickedIndex].getDownloadUrl(), items[clickedIndex].isSelected, items[clickedIndex].name, items[clickedIndex].length)
                (activity as PhotoSelectListener).onSelectionChanged((activity as PhotoSelectListener).hasSelection())
                updateFooter()
            }
        }
    }

    private fun loadPhotos() {
        // The spinner shows only for the first page, and endless scroll stays off until
        // updateAdapter turns it back on, so no load-more fires during a refresh.
        binding.srlPhotos.isRefreshing = page == 0
        if (page == 0) {
            binding.rvPhotos.setEndlessScrollEnable(false)
        }
        // Every source is sorted newest first. Type 1 needs a non-null album id, and any type
        // other than 0, 1 or 2 loads nothing.
        when (requireArguments().getInt(ARG_TYPE)) {
            0 -> presenter.getPhotos(R.id.menu_sort_type_newest, page, visibleThreshold)
            1 -> presenter.getAlbumPhotos(requireArguments().getString(ARG_ALBUM_ID)!!, page, visibleThreshold, R.id.menu_sort_type_newest)
            2 -> presenter.getFavourites(R.id.menu_sort_type_newest, page, visibleThreshold)
        }
    }

    // The footer is only shown once the last page has been loaded
    private fun updateFooter() {
        if (page != -1) return
        // With a selection the footer is added once, guarded by contains; with no selection it is
        // removed and the grid redrawn.
        if ((activity as PhotoSelectListener).hasSelection()) {
            if (!items.contains(footer)) {
                items.add(footer)
                binding.rvPhotos.adapter!!.notifyDataSetChanged()
            }
        } else {
            items.remove(footer)
            binding.rvPhotos.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onLoadMore() {
        if (page == -1) return
        loadPhotos()
    }

    override fun updateAdapter(res: MutableList<MediaItemVo>, clear: Boolean, hasMore: Boolean) {
        // Incoming items take their selection from the activity before they are shown, so earlier
        // choices stay marked.
        res.forEach { it.isSelected = (activity as PhotoSelectListener).isUuidSelected(it.uuid!!) }
        binding.srlPhotos.isRefreshing = false
        if (clear) items.clear()
        val photosList = binding.rvPhotos
        photosList.setEndlessScrollEnable(hasMore)
        binding.photosVo!!.let {
            // The empty view shows only when the new page and the current list are both empty. For
            // example, an empty third page after 40 items keeps the grid.
            if (res.isEmpty() && items.isEmpty()) {
                it.setShowEmptyView(true)
            } else {
                it.setShowEmptyView(false)
                items.addAll(res)
            }
            // For example, page 0 with more data becomes 1. A final page sets -1 and appends the
            // footer if anything is selected.
            if (hasMore) {
                photosList.setEndlessScrollEnable(true)
                page++
            } else {
                photosList.setEndlessScrollEnable(false)
                if ((activity as PhotoSelectListener).hasSelection()) items.add(footer)
                page = -1
            }
            photosList.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onItemActionsClick(item: MediaItemVo, menuItem: MenuItem) {
        TODO("Not yet implemented")
    }

    override fun onItemClick(item: MediaItemVo): Boolean {
        onPhotoClick(items.indexOf(item))
        return true
    }

    fun onSelectionChanged() {
        // filter returns a new list holding the same item objects, so onEach updates the shared
        // items in place.
        items.filter { it.isDataItem }
            .onEach { it.isSelected = (activity as PhotoSelectListener).isUuidSelected(it.uuid!!) }
        updateFooter()
        updateSelectionState()
    }

    fun updateSelectionState() {
        (binding.rvPhotos.adapter as PhotoGridAdapter).let {
            // The adapter is told when the activity reports that all allowed items are selected.
            it.isSelectLimitReached = (activity as PhotoSelectListener).isAllSelected()
            it.notifyDataSetChanged()
        }
    }

    /**
     * Checks the footer against the current selection each time the screen resumes.
     */
    override fun onScreenResumed() = updateFooter()

    override fun showSwipeRefresh(loading: Boolean) {
        binding.srlPhotos.isRefreshing = loading
    }

    override fun showPreloadDialog(show: Boolean) = setProgressVisible(show)

    override fun showError(throwable: Throwable) = handleError(throwable)

    // The host activity (a BaseMvpActivity) shows the app rater on this bus event.
    override fun showAppRater() {
        EventBus.getDefault().post(ShowAppRaterEvent())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated only once, so the same views and loaded items come back when the
        // view is recreated.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_instagram_select_photos, container, false)
        }
        return binding.root
    }

    override fun onRefresh() {
        // Resetting to 0 also leaves the -1 end state, so onLoadMore can load pages again.
        page = 0
        loadPhotos()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen counts as a tab root when the parent fragment's child back stack is empty.
        val isTabRoot = requireParentFragment().childFragmentManager.backStackEntryCount == 0
        (activity as PhotoSelectListener).setRootScreen(isTabRoot)
        binding.let {
            // A non-null photosVo means this binding is already set up, so a recreated view does
            // not add the decoration again or reload.
            if (it.photosVo != null) return
            it.photosVo = InstagramPhotosVo(requireArguments().getInt(ARG_TYPE))
            setupRecyclerView()
            it.srlPhotos.setOnRefreshListener(this)
            loadPhotos()
        }
    }

    companion object {

        private const val SPAN_COUNT = 4

        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_ALBUM_ID = "ARG_ALBUM_ID"

        /**
         * albumId can be null here, but loadPhotos reads it with !! for type 1.
         */
        fun newInstance(@InstagramSelectPhotosTypeDef type: Int, albumId: String?): InstagramSelectPhotosFragment {
            val args = Bundle()
            args.putInt(ARG_TYPE, type)
            args.putString(ARG_ALBUM_ID, albumId)
            val fragment = InstagramSelectPhotosFragment()
            fragment.arguments = args
            return fragment
        }

    }

}
