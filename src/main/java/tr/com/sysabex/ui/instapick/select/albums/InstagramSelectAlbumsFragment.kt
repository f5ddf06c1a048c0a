/*
 * Shows the user's albums in a paged four-column grid so a photo can be picked from one of them.
 * onViewCreated sets up the list and sends the first request, the presenter loads a page of
 * albums, and the results come back through updateAdapter, which appends them. Pull-to-refresh and
 * endless scrolling both go through sendRequest. The nextPage field is shared state: 0 means the
 * next load is a refresh and -1 means the last page has already arrived. Tapping an album opens
 * its photos inside the parent root fragment.
 */
package tr.com.sysabex.ui.instapick.select.albums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.arellomobile.mvp.presenter.InjectPresenter

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.AlbumVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.ui.instapick.select.InstagramPageRootFragment
import tr.com.sysabex.ui.instapick.select.InstagramPhotoSelectInterface
import tr.com.sysabex.ui.instapick.select.UpdateSelectedItemsInterface
import tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosFragment
import tr.com.sysabex.ui.main.album.grid.AlbumGridAdapter
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener
import tr.com.sysabex.ui.main.common.SelectableItemClickListener
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import tr.com.sysabex.util.android.ViewUtils

class InstagramSelectAlbumsFragment : BaseMvpFragment(), InstagramSelectAlbumsMvpView,
        EndlessRecyclerView.EndlessScrollListener, SwipeRefreshLayout.OnRefreshListener,
        SelectableItemClickListener<MyStreamItemVo>,
        SelectableItemActionsClickListener<MyStreamItemVo>,
        UpdateSelectedItemsInterface {

    /**
     * Backing list shared by the adapter, the item decoration and the span lookup, so each change
     * to it must be followed by notifyDataSetChanged.
     */
    private val listAll: ArrayList<BaseSelectableItemVo> = arrayListOf()
    private val footer = FooterVo()

    private lateinit var binding: InstagramSelectAlbumsFragmentBinding

    /**
     * Index of the page to request next: 0 marks a refresh and -1 means no more pages are left.
     */
    private var nextPage = 0

    /**
     * Items per request, measured from the recycler in initAdapter; it is 0 until then.
     */
    private var pageSize = 0

    @InjectPresenter
    lateinit var presenter: InstagramSelectAlbumsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept when the view is recreated, for example on return from the back
        // stack, so the same views and loaded list are shown again.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_instagram_select_album, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancelling is allowed only while the parent's child back stack is empty, that is, while
        // this page is the root.
        val backStackEntryCount = parentFragment!!.childFragmentManager.backStackEntryCount
        (activity as InstagramPhotoSelectInterface).setCancelable(backStackEntryCount == 0)

        // A set albumVo means the view was already set up, so the listener, decoration and adapter
        // are not added a second time and no reload is made.
        if (binding.albumVo != null) return

        val albumVo = AlbumVo()
        albumVo.isShowEmptyView = false
        binding.albumVo = albumVo

        binding.srlAlbums.setOnRefreshListener(this)
        initAdapter()
        sendRequest()
    }

    private fun initAdapter() {
        val spaceTop = resources.getDimensionPixelOffset(R.dimen.double_size)
        val contentPadding = resources.getDimensionPixelOffset(R.dimen.default_size)
        val context = requireContext()
        val adapter = AlbumGridAdapter(context, this, 1)
        val grid = ItemDecoratorGrid(listAll, spaceTop)
        adapter.setItems(listAll)
        binding.rvAlbums.let {
            it.setPadding(contentPadding - spaceTop, 0, contentPadding, 0)
            it.addItemDecoration(grid)
            it.adapter = adapter
            it.layoutManager = GridLayoutManager(context, COUNT_COLUMNS).apply {
                spanSizeLookup = GridSpanSizeLookup(listAll, COUNT_COLUMNS)
            }
            // pageSize has to be known here, before sendRequest passes it to the presenter.
            pageSize = ViewUtils.getPageSize(it)
        }
    }

    override fun updateAdapter(items: List<BaseSelectableItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        binding.srlAlbums.isRefreshing = false

        // Clearing drops the earlier pages, for example when a refresh returns its first page.
        if (clearItems) {
            listAll.clear()
        }

        binding.rvAlbums.setEndlessScrollEnable(hasNextPage)
        val albumVo = binding.albumVo!!

        // The empty view is shown only when this page is empty and no earlier page had items
        // either.
        if (items.isEmpty() && listAll.isEmpty()) {
            albumVo.isShowEmptyView = true
        } else {
            albumVo.isShowEmptyView = false
            listAll.addAll(items)
        }

        // Example: after page 0 arrives with more to come, nextPage becomes 1; the last page sets
        // -1, which stops onLoadMore and lets updateSelectedItems act.
        if (hasNextPage) {
            nextPage++
            binding.rvAlbums.setEndlessScrollEnable(true)
        } else {
            nextPage = -1
            binding.rvAlbums.setEndlessScrollEnable(false)

            // The footer is added only after the last page, so it stays at the end of the list.
            val isCanStart = (activity as InstagramPhotoSelectInterface).canStartAnalysis()
            if (isCanStart) {
                listAll.add(footer)
            }
        }
        binding.rvAlbums.adapter!!.notifyDataSetChanged()
    }

    override fun onRefresh() {
        nextPage = 0
        sendRequest()
    }

    override fun onLoadMore() {
        if (nextPage == -1) return
        sendRequest()
    }

    private fun sendRequest() {
        // A request for page 0 is a refresh: the spinner is shown and endless scroll is turned off
        // so that no load-more starts meanwhile.
        val isRefreshing = nextPage == 0
        binding.srlAlbums.isRefreshing = isRefreshing
        if (isRefreshing) {
            binding.rvAlbums.setEndlessScrollEnable(false)
        }
        // Albums are always requested in newest-first order.
        presenter.getAlbums(nextPage, pageSize, R.id.menu_sort_type_newest)
    }

    override fun onItemClick(item: MyStreamItemVo): Boolean {
        // Opens the photo list of the tapped album, keyed by its uuid, and pushes it onto the
        // parent's back stack.
        val fragment = InstagramSelectPhotosFragment.getInstance(1, item.uuid)
        (parentFragment as InstagramPageRootFragment).setFragment(fragment, true)

        return true
    }

    override fun showSwipeRefresh(isRefreshing: Boolean) {
        binding.srlAlbums.isRefreshing = isRefreshing
    }

    override fun onItemActionsClick(item: MyStreamItemVo, menuItem: MenuItem) {
        // Album actions are not offered while picking photos
    }

    companion object {
        private const val COUNT_COLUMNS = 4

        fun getInstance() = InstagramSelectAlbumsFragment()
    }

    override fun updateSelectedItems() {
        // The footer is only handled once every page is loaded, because only then is it certain to
        // be the last item.
        if (nextPage != -1) return
        val isCanStart = (activity as InstagramPhotoSelectInterface).canStartAnalysis()
        if (isCanStart) {
            // This check stops a second footer from being added when the selection changes again.
            if (listAll.contains(footer)) return
            listAll.add(footer)
            binding.rvAlbums.adapter!!.notifyDataSetChanged()
        } else {
            listAll.remove(footer)
            binding.rvAlbums.adapter!!.notifyDataSetChanged()
        }
    }
}
