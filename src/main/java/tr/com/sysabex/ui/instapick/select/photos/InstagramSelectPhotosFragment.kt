/*
 * Shows a paged, four-column grid of photos from which the user picks items for the host
 * activity's selection. onViewCreated sets up the adapter once and sends the first request. The
 * presenter then calls updateAdapter with each page, which merges the items into listAll. listAll
 * is the one list shared by the adapter, the grid decoration and the span lookup. nextPage tracks
 * paging: 0 means a fresh load, and -1 means the last page has arrived and no more requests are
 * sent. Selection state is read from and written to the host activity on every page and toggle,
 * and the footer is shown only after the last page while the activity allows analysis.
 */
package tr.com.sysabex.ui.instapick.select.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter

import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.InstagramPhotosVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.instapick.select.InstaPickSelectPhotosActivity
import tr.com.sysabex.ui.instapick.select.InstagramPhotoSelectInterface
import tr.com.sysabex.ui.instapick.select.UpdateSelectedItemsInterface
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener
import tr.com.sysabex.ui.main.photos.grid.PhotoGridAdapter
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import tr.com.sysabex.util.android.ViewUtils
import tr.com.sysabex.util.annotations.InstagramSelectPhotosTypeDef
import tr.com.sysabex.akillidepo.R

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class InstagramSelectPhotosFragment : BaseMvpFragment(), InstagramSelectPhotosMvpView,
    SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerView.EndlessScrollListener,
    SelectableItemActionsClickListener<MediaItemVo>, UpdateSelectedItemsInterface {
    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_ALBUM_ID = "ARG_ALBUM_ID"
        private const val COLUMNS_COUNT = 4

        /**
         * Stores the type and album id in the arguments for sendRequest to read later; when the
         * type is 1, albumId must be non-null because that branch unwraps it.
         */
        fun getInstance(@InstagramSelectPhotosTypeDef type: Int, albumId: String?): InstagramSelectPhotosFragment {
            val fragment = InstagramSelectPhotosFragment()
            val args = Bundle()
            args.putInt(ARG_TYPE, type)
            args.putString(ARG_ALBUM_ID, albumId)
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: InstagramSelectPhotosPresenter

    /**
     * Page index for the next request: reset to 0 on refresh, incremented for each page that
     * reports more, and set to -1 once the last page has arrived.
     */
    private var nextPage = 0
    /**
     * Number of items per request, computed once in initAdapter and reused for every request.
     */
    private var pageSize = 0
    private val listAll: MutableList<BaseSelectableItemVo> = mutableListOf()
    /**
     * A single footer instance, so the contains and remove calls in updateFooterVisible find the
     * entry that was added earlier.
     */
    private val footer = FooterVo()

    private lateinit var binding: InstagramSelectPhotosFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation, so a returning fragment reuses the same root
        // and the data already loaded.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_instagram_select_photos, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancelling is allowed only when the parent's child back stack is empty; a parent
        // fragment must exist here.
        val childFragmentManager = this@InstagramSelectPhotosFragment.parentFragment!!.childFragmentManager
        val backStackCount = childFragmentManager.backStackEntryCount
        (activity as InstagramPhotoSelectInterface).setCancelable(backStackCount == 0)

        // A set photosVo means setup has already run for this kept binding; returning here avoids
        // a second adapter and a duplicate first request.
        if (binding.photosVo != null) {
            return
        }

        binding.photosVo = InstagramPhotosVo(arguments?.getInt(ARG_TYPE)!!)
        initAdapter()
        binding.srlPhotos.setOnRefreshListener(this)
        sendRequest()
    }

    override fun updateAdapter(items: MutableList<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        // Marks each incoming item from the activity's selection, so photos picked earlier show as
        // selected.
        items.forEach {
            it.isSelected = (activity as InstagramPhotoSelectInterface).isItemSelected(it.uuid)
        }

        binding.srlPhotos.isRefreshing = false
        if (clearItems) {
            listAll.clear()
        }

        binding.rvPhotos.setEndlessScrollEnable(hasNextPage)
        val photosVo = binding.photosVo!!
        // The empty view is shown only when this page and all earlier pages are empty; an empty
        // later page leaves the grid unchanged.
        if (items.isEmpty() && listAll.isEmpty()) {
            photosVo.setShowEmptyView(true)
        } else {
            photosVo.setShowEmptyView(false)
            listAll.addAll(items)
        }

        // Example: a first page that has more pages moves nextPage from 0 to 1. The last page sets
        // nextPage to -1, so onLoadMore stops and updateFooterVisible starts managing the footer.
        if (hasNextPage) {
            binding.rvPhotos.setEndlessScrollEnable(true)
            nextPage++
        } else {
            binding.rvPhotos.setEndlessScrollEnable(false)
            if ((activity as InstagramPhotoSelectInterface).canStartAnalysis()) {
                listAll.add(footer)
            }
            nextPage = -1
        }

        binding.rvPhotos.adapter!!.notifyDataSetChanged()
    }

    private fun initAdapter() {
        val photoSize = resources.getDimensionPixelOffset(R.dimen.spain_grid_photo)
        val photoMargins = resources.getDimensionPixelOffset(R.dimen.margin_grid_photo)
        val itemDecoratorGrid = ItemDecoratorGrid(listAll, photoSize)
        val adapter = PhotoGridAdapter(requireContext(), listAll, this, false, 1)

        binding.rvPhotos.apply {
            setPadding(photoMargins - photoSize, 0, photoMargins, 0)
            addItemDecoration(itemDecoratorGrid)
            setAdapter(adapter)
            layoutManager = this@InstagramSelectPhotosFragment.getLayoutManager()
        }

        // Selectable mode and the current limit state are applied before the first request, so the
        // first page draws with them.
        initSelectableAdapter()
        adapter.setInSelectableMode(true)
        onSelectLimitStateChanged()
        pageSize = ViewUtils.getPageSize(binding.rvPhotos)
    }

    private fun initSelectableAdapter() {
        binding.rvPhotos.setEndlessScrollListener(this)
    }

    private fun getLayoutManager(): GridLayoutManager {
        val layoutManager = GridLayoutManager(requireContext(), COLUMNS_COUNT)
        // The span lookup is given the same listAll that the adapter displays.
        layoutManager.spanSizeLookup = GridSpanSizeLookup(listAll, COLUMNS_COUNT)
        return layoutManager
    }

    override fun onRefresh() {
        // Refresh restarts at page 0; sendRequest then shows the spinner and disables endless
        // scroll until updateAdapter runs.
        nextPage = 0
        sendRequest()
    }

    override fun onLoadMore() {
        // A value of -1 means the last page is already loaded, so no request is sent.
        if (nextPage != -1) {
            sendRequest()
        }
    }

    private fun sendRequest() {
        binding.srlPhotos.isRefreshing = nextPage == 0
        if (nextPage == 0) {
            binding.rvPhotos.setEndlessScrollEnable(false)
        }
        // 0: all photos, 1: album photos, 2: favourites
        when (arguments!!.getInt(ARG_TYPE)) {
            // Every branch requests the newest-first sort with the current nextPage and pageSize;
            // a type other than 0, 1 or 2 sends nothing.
            0 -> {
                presenter.getPhotos(
                    R.id.menu_sort_type_newest,
                    nextPage,
                    pageSize
                )
            }
            1 -> {
                val albumId = arguments!!.getString(ARG_ALBUM_ID)
                presenter.getAlbumPhotos(
                    albumId!!,
                    nextPage,
                    pageSize,
                    R.id.menu_sort_type_newest
                )
            }
            2 -> {
                presenter.getFavourites(
                    R.id.menu_sort_type_newest,
                    nextPage,
                    pageSize
                )
            }
        }
    }

    /**
     * The per-item actions menu does nothing on this screen.
     */
    override fun onItemActionsClick(item: MediaItemVo, menuItem: MenuItem) {
    }

    /**
     * position indexes both the adapter items and listAll, because the adapter was built on
     * listAll.
     */
    private fun onItemSelectionChanged(position: Int) {
        val adapter = binding.rvPhotos.adapter as BaseSelectableAdapter
        val item = adapter.items[position] as BaseSelectableItemVo
        // Unselecting is always allowed; a new selection is refused while canSelectItem returns
        // false.
        if (!item.isSelected && !((activity as InstaPickSelectPhotosActivity).canSelectItem())) {
            return
        }

        // Toggles first, then pushes the new isSelected value to the activity, then notifies it,
        // and finally shows or hides the footer for the new state.
        adapter.toggleSelection(position)
        (activity as InstagramPhotoSelectInterface).setItemSelected(
            listAll[position].uuid,
            listAll[position].thumbnailMedium,
            listAll[position].isSelected
        )
        (activity as InstaPickSelectPhotosActivity).onItemSelectionChanged()
        updateFooterVisible()
    }

    /**
     * Resyncs every data item from the activity (the footer and other non-data entries are
     * skipped), then refreshes the footer and the limit state.
     */
    override fun updateSelectedItems() {
        listAll.filter { it.isDataItem }.forEach {
            it.isSelected = (activity as InstagramPhotoSelectInterface).isItemSelected(it.uuid)
        }
        updateFooterVisible()
        onSelectLimitStateChanged()
    }

    fun onSelectLimitStateChanged() {
        (binding.rvPhotos.adapter as PhotoGridAdapter).apply {
            val selectableActivity = activity as InstagramPhotoSelectInterface
            isSelectLimitReached = selectableActivity.isSelectLimitReached()
            notifyDataSetChanged()
        }
    }

    private fun updateFooterVisible() {
        // The footer is handled here only after all pages have loaded; before that, updateAdapter
        // adds it together with the last page.
        if (nextPage == -1) {
            if ((activity as InstagramPhotoSelectInterface).canStartAnalysis()) {
                // The contains check stops a second footer being added on repeated selection
                // changes.
                if (!listAll.contains(footer)) {
                    listAll.add(footer)
                    binding.rvPhotos.adapter!!.notifyDataSetChanged()
                }
            } else {
                listAll.remove(footer)
                binding.rvPhotos.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onItemClick(item: MediaItemVo): Boolean {
        // The item's index in listAll is also its adapter position, because both use the same
        // list.
        val listPosition = listAll.indexOf(item)
        onItemSelectionChanged(listPosition)
        return true
    }

    /**
     * Lets the presenter show or hide the refresh spinner.
     */
    override fun showSwipeRefresh(isRefresh: Boolean) {
        binding.srlPhotos.isRefreshing = isRefresh
    }
}
