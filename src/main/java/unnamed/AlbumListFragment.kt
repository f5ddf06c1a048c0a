/*
 * Shows albums in a four-column grid that is loaded page by page through the presenter, which
 * hands each page back through updateAdapter. A refresh or the first load starts at page 0, and
 * endless scrolling asks for the next page. pageIndex tracks which page comes next and becomes -1
 * after the last one. A single items list is shared by the adapter, the grid decoration and the
 * span lookup, so a change to it reaches all three after notifyDataSetChanged. A footer is
 * appended after the last page while the host activity reports a selection, and this is checked
 * again each time the screen resumes.
 */
package unnamed

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import tr.com.sysabex.data.ui.AlbumVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.ui.instapick.select.albums.InstagramSelectAlbumsFragmentBinding
import tr.com.sysabex.ui.instapick.select.albums.InstagramSelectAlbumsMvpView
import tr.com.sysabex.ui.instapick.select.albums.InstagramSelectAlbumsPresenter
import tr.com.sysabex.ui.main.album.grid.AlbumGridAdapter
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import tr.com.sysabex.util.android.ViewUtils
import tr.com.sysabex.akillidepo.R

class AlbumListFragment : BaseMvpFragment(), InstagramSelectAlbumsMvpView, EndlessRecyclerView.EndlessScrollListener,
    SwipeRefreshLayout.OnRefreshListener, SelectableItemActionsClickListener<MyStreamItemVo>,
    ScreenResumeListener {

    @InjectPresenter
    lateinit var presenter: InstagramSelectAlbumsPresenter

    /**
     * Set from ViewUtils.getPageSize in setupRecycler and passed as the second argument of every
     * getAlbums call.
     */
    private var listPosition = 0
    /**
     * 0 means first page, it grows by one after each page that has more, and -1 means nothing is
     * left to load.
     */
    private var pageIndex = 0
    private val items: MutableList<BaseSelectableItemVo> = ArrayList()
    /**
     * One instance, so that contains and remove in onScreenResumed find the same object that was
     * added.
     */
    private val footer = FooterVo()
    private lateinit var binding: InstagramSelectAlbumsFragmentBinding

    private fun setupRecycler() {
        val iconSize = resources
                .getDimensionPixelOffset(R.dimen.icon_size)
        val maxWidth = resources
                .getDimensionPixelOffset(R.dimen.fab_margin)
        val context = requireContext()
        val adapter = AlbumGridAdapter(context, this, 1)
        val decoration = ItemDecoratorGrid(items, iconSize)
        adapter.setItems(items)
        val recyclerView = binding.rvAlbums
        // The left padding is the margin minus the icon size and the right padding is the full
        // margin; with a 16px margin and 10px icons, that gives 6px on the left and 16px on the
        // right.
        recyclerView.setPadding(
                maxWidth - iconSize, 0,
                maxWidth, 0
        )
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter
        val layoutManager = GridLayoutManager(context, SPAN_COUNT)
        layoutManager.spanSizeLookup = GridSpanSizeLookup(
                items,
                SPAN_COUNT
        )
        recyclerView.layoutManager = layoutManager
        // loadPage reads this value, so setupRecycler must run before the first load, as it does
        // in onViewCreated.
        listPosition = ViewUtils.getPageSize(binding.rvAlbums)
    }

    /**
     * On page 0 the spinner is shown and endless scrolling is turned off, so no second request
     * starts while the first page is loading; updateAdapter turns it back on.
     */
    private fun loadPage() {
        binding.srlAlbums
                .isRefreshing = pageIndex == 0
        if (pageIndex == 0) {
            binding.rvAlbums
                    .setEndlessScrollEnable(false)
        }
        presenter.getAlbums(pageIndex, listPosition,
                R.id.album_list
        )
    }

    override fun onLoadMore() {
        if (pageIndex != -1) {
            loadPage()
        }
    }

    /**
     * The empty view appears only when both the new page and the kept items are empty. For
     * example, a refresh with reset true that returns nothing clears the list and shows it.
     */
    override fun updateAdapter(items: List<BaseSelectableItemVo>,
                           reset: Boolean,
                           hasMore: Boolean) {
        binding.srlAlbums
                .isRefreshing = false
        if (reset) {
            this.items.clear()
        }
        val recyclerView = binding.rvAlbums
        recyclerView.setEndlessScrollEnable(hasMore)
        // albumVo is set in onViewCreated before any load starts, so it is present here.
        val vo = binding.albumVo!!
        if (items.isEmpty() && this.items.isEmpty()) {
            vo.setShowEmptyView(true)
        } else {
            vo.setShowEmptyView(false)
            this.items.addAll(items)
        }
        if (hasMore) {
            pageIndex++
            recyclerView.setEndlessScrollEnable(true)
        } else {
            // -1 marks that all pages are loaded
            pageIndex = -1
            recyclerView.setEndlessScrollEnable(false)
            // The host activity must implement PhotoSelectListener. The footer is added only after
            // the last page, so it stays at the end of the list.
            if ((activity as PhotoSelectListener).hasSelection()) {
                this.items.add(footer)
            }
        }
        recyclerView.adapter!!.notifyDataSetChanged()
    }

    override fun showSwipeRefresh(selectable: Boolean) {
        binding.srlAlbums
                .isRefreshing = selectable
    }

    /**
     * The parent fragment must be a PhotoPrintHostFragment; it is shown the photo list for the
     * clicked album's uuid.
     */
    override fun onItemClick(item: MyStreamItemVo): Boolean {
        val fragment = InstagramSelectPhotosFragment.newInstance(1, item.uuid)
        (parentFragment as PhotoPrintHostFragment)
                .showChildFragment(fragment, true)
        return true
    }

    override fun onItemActionsClick(item: MyStreamItemVo, menuItem: MenuItem) {}

    fun isItemSelected(item: MyStreamItemVo): Boolean {
        return false
    }

    /**
     * Acts only after all pages are loaded. It adds the footer if there is a selection and it is
     * missing, and removes it otherwise.
     */
    override fun onScreenResumed() {
        if (pageIndex == -1) {
            if ((activity as PhotoSelectListener).hasSelection()) {
                if (!items.contains(footer)) {
                    items.add(footer)
                    binding.rvAlbums
                            .adapter!!
                            .notifyDataSetChanged()
                }
            } else {
                items.remove(footer)
                binding.rvAlbums
                        .adapter!!
                        .notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The binding is kept when the view is recreated, so items and the adapter survive.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_instagram_select_album,
                    container, false)
        }
        return binding.root
    }

    override fun showPreloadDialog(show: Boolean) = setProgressVisible(show)

    override fun showError(throwable: Throwable) = handleError(throwable)

    override fun showAppRater() = commonFragmentDelegate.showAppRaterDialog()

    /**
     * Restarts at page 0; whether old items are dropped depends on the reset flag that
     * updateAdapter receives.
     */
    override fun onRefresh() {
        pageIndex = 0
        loadPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An existing albumVo means setup already ran for this binding, so the recycler setup and
        // the first load happen only once.
        if (binding.albumVo != null) return
        val vo = AlbumVo()
        vo.setShowEmptyView(false)
        binding.albumVo = vo
        binding.srlAlbums
                .setOnRefreshListener(this)
        setupRecycler()
        loadPage()
    }

    companion object {
        private const val SPAN_COUNT = 4
        fun create(): AlbumListFragment {
            return AlbumListFragment()
        }
    }
}
