/*
 * Shows a paged grid of media items for the uuid passed in the arguments, and makes the tapped
 * item the cover. onViewCreated builds the adapter, measures a page size and sends the first
 * request. The presenter answers through updateAdapter, which grows the shared items list and
 * advances nextPage, while pull-to-refresh and endless scroll call sendRequest again. A click asks
 * the presenter to set the cover, and onCoverChanged posts a sticky UpdateCoverEvent and leaves
 * the screen. The binding outlives view recreation, so a ChangeCoverVo already on it keeps setup
 * from running twice.
 */
package tr.com.sysabex.ui.main.recognition.changecover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView

import org.greenrobot.eventbus.EventBus

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.bus.UpdateCoverEvent
import tr.com.sysabex.data.ui.ChangeCoverVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import tr.com.sysabex.util.android.ViewUtils

class ChangeCoverFragment : BaseMvpFragment(), ChangeCoverMvpView,
    SwipeRefreshLayout.OnRefreshListener, ChangeCoverAdapter.ItemClickListener,
    EndlessRecyclerView.EndlessScrollListener {

    companion object {

        private const val ARG_UUID = "ARG_UUID"

        /**
         * Stores the uuid under ARG_UUID, and onViewCreated reads it back, so the fragment needs
         * arguments holding that key.
         */
        fun newInstance(uuid: String): ChangeCoverFragment {
            val arguments = Bundle()
            arguments.putString(ARG_UUID, uuid)
            val fragment = ChangeCoverFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: ChangeCoverPresenter

    var binding: ChangeCoverFragmentBinding? = null

    /**
     * The same list object is given to the adapter, the item decoration and the span lookup, so
     * updateAdapter changes it in place instead of replacing it.
     */
    val items = mutableListOf<MediaItemVo>()

    /**
     * 0 requests the first page, and -1 means no page is left. updateAdapter moves it on after
     * each response.
     */
    private var nextPage = 0

    /**
     * Stays 0 until calculatePageSize runs.
     */
    private var pageSize = 0

    private lateinit var adapter: ChangeCoverAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A binding kept from an earlier view is reused, so its state and the adapter survive
        // recreation.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_change_cover, container, false
            )
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding!!

        // A ChangeCoverVo already present means this binding was set up before. Listeners, adapter
        // and the first request are then not repeated.
        if (binding.changeCoverVo != null) {
            return
        }

        val vo = ChangeCoverVo()
        vo.uuid = arguments!!.getString(ARG_UUID)

        binding.changeCoverVo = vo

        binding.srlPhotos.setOnRefreshListener(this)

        RxView.clicks(binding.includeToolbar.ivToolbarBack).subscribe { requireActivity().onBackPressed() }

        initAdapter()
        // Runs before sendRequest so the first request carries the measured size instead of 0.
        calculatePageSize()
        sendRequest()
    }

    private fun initAdapter() {
        val spacePx = resources.getDimensionPixelOffset(R.dimen.spain_grid_photo)
        val marginPx = resources.getDimensionPixelOffset(R.dimen.margin_grid_photo)

        adapter = ChangeCoverAdapter(this)

        val rvPhotos = this.binding!!.rvPhotos
        // The left padding is the margin less one grid space, and the right padding is the full
        // margin. For example, a space of 4px and a margin of 10px give 6px on the left and 10px
        // on the right.
        rvPhotos.setPadding((-spacePx + marginPx), 0, marginPx, 0)
        rvPhotos.adapter = adapter
        adapter.items = items
        rvPhotos.addItemDecoration(ItemDecoratorGrid(items, spacePx))

        // Four columns, and the span lookup is given the same count so the two agree.
        val layoutManager = GridLayoutManager(context, 4)
        layoutManager.spanSizeLookup = GridSpanSizeLookup(items, 4)
        rvPhotos.layoutManager = layoutManager
        rvPhotos.setEndlessScrollListener(this)
    }

    fun calculatePageSize() {
        val rvPhotos = this.binding!!.rvPhotos
        pageSize = ViewUtils.getPageSize(rvPhotos)
    }

    /**
     * Resetting to 0 makes sendRequest show the spinner and ask for the first page again.
     */
    override fun onRefresh() {
        nextPage = 0
        sendRequest()
    }

    private fun sendRequest() {
        // Only a first-page load shows the swipe spinner and switches endless scrolling off.
        // updateAdapter switches it back on when another page exists.
        if (nextPage == 0) {
            setSwipeProgressVisible(true)
            binding!!.rvPhotos.setEndlessScrollEnable(false)
        }

        val uuid = binding!!.changeCoverVo!!.uuid!!
        // The sort order is fixed to newest first. nextPage and pageSize pick the page.
        presenter.getPersonalDetails(uuid, R.id.menu_sort_type_newest, nextPage, pageSize)
    }

    override fun onLoadMore() {
        // -1 was set by updateAdapter when no further page was reported, so scrolling to the end
        // does nothing.
        if (nextPage == -1) {
            return
        }
        sendRequest()
    }

    override fun setSwipeProgressVisible(visible: Boolean) {
        val srlPhotos = this.binding!!.srlPhotos
        srlPhotos.isRefreshing = visible
    }

    /**
     * Clears before appending when told to. For example, a first response with hasNextPage true
     * moves nextPage from 0 to 1, while any response with false sets it to -1.
     */
    override fun updateAdapter(list: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        if (clearItems) {
            items.clear()
        }

        // -1 marks that there is no further page to load
        if (hasNextPage) {
            nextPage++
        } else {
            nextPage = -1
        }

        items.addAll(list)

        // Endless loading stays on only while the presenter reports more pages.
        this.binding!!.rvPhotos.setEndlessScrollEnable(hasNextPage)

        // The adapter holds this same list, so a full refresh shows the in-place changes.
        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(mediaItemVo: MediaItemVo) {
        // Stays visible until onCoverChanged hides it.
        showPreloadDialog(true)

        val uuid = this.binding!!.changeCoverVo!!.uuid!!
        val itemUuid: String = mediaItemVo.uuid!!

        presenter.setCoverPhoto(uuid, itemUuid)
    }

    override fun onCoverChanged() {
        showPreloadDialog(false)

        // Sticky, so a subscriber that registers later still receives the event.
        EventBus.getDefault().postSticky(UpdateCoverEvent())

        requireActivity().onBackPressed()
    }
}
