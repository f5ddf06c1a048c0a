/*
 * Shows the songs of one Spotify playlist, loaded page by page. Arguments packed by getInstance
 * fill a SpotifySongsVo once in onViewCreated, then sendRequest asks the presenter for the page in
 * nextPage. The presenter answers through updateAdapter, which appends to the shared listAll and
 * moves nextPage on. Scrolling near the end calls onLoadMore for the next page, while onRefresh
 * restarts from page 0.
 */
package tr.com.sysabex.ui.spotify.songs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.SpotifySongItemVo
import tr.com.sysabex.data.ui.SpotifySongsVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.common.BaseSelectableItemsFragment
import tr.com.sysabex.ui.view.ItemDecoratorLinear
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView

class SpotifySongsFragment : BaseSelectableItemsFragment<SpotifySongItemVo>()
    , SpotifySongsMvpView, SwipeRefreshLayout.OnRefreshListener {


    @InjectPresenter
    lateinit var presenter: SpotifySongsPresenter

    private lateinit var adapter: SpotifySongsAdapter

    private lateinit var binding: SpotifySongsFragmentBinding
    /**
     * Page index for the next request: 0 means a first load or reload, -1 means the last page has
     * arrived and no more requests go out.
     */
    private var nextPage: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives the view, so a returning fragment reuses the same inflated layout
        // and its state.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_spotify_songs, container, false
            )
        }
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A vo already on the binding means setup ran before, so adapter setup and the first
        // request are not repeated.
        if (binding.spotifySongsVo != null) return

        val vo = SpotifySongsVo()

        // The playlist id is required; a fragment not built through getInstance fails here.
        vo.playlistId = arguments!!.getString(ARG_PLAYLIST_ID)!!
        vo.songsCount = arguments!!.getLong(ARG_SONGS_COUNT)

        vo.name = arguments!!.getString(ARG_PLAYLIST_NAME, "")

        binding.spotifySongsVo = vo
        binding.presenter = presenter

        binding.rvContainer.setEndlessScrollEnable(false)

        binding.ivToolbarBack.setOnClickListener { requireActivity().onBackPressed() }

        initAdapter()
        calculatePageSize()
        sendRequest()
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Spotify Import Playlist Details")
    }

    private fun sendRequest() {
        // A page 0 request shows swipe progress and keeps endless scrolling off, so no load-more
        // can fire while the first page is pending.
        setSwipeProgressVisible(nextPage == 0)
        binding.rvContainer.setEndlessScrollEnable(nextPage != 0)
        val vo = binding.spotifySongsVo!!
        presenter.getSongs(vo.playlistId, nextPage, pageSize)

    }

    private fun initAdapter() {
        adapter = SpotifySongsAdapter(this)
        adapter.setItems(listAll)

        val recyclerView = this.recyclerView
        recyclerView.setPadding(0, 0, 0, 0)
        recyclerView.addItemDecoration(ItemDecoratorLinear(listAll))
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        (recyclerView as EndlessRecyclerView).setEndlessScrollListener(this)
    }

    override fun updateAdapter(items: List<SpotifySongItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        super.updateAdapter(items, clearItems, hasNextPage)
        // Clearing runs before the empty check, so a refresh that returns nothing shows the empty
        // state.
        if (clearItems) {
            literal = ""
            listAll.clear()
        }
        binding.spotifySongsVo!!.setShowEmpty(listAll.size == 0 && items.isEmpty())
        binding.rvContainer.setEndlessScrollEnable(hasNextPage)

        listAll.addAll(items)
        // Example: page 0 returns with a next page, so nextPage becomes 1 and onLoadMore requests
        // page 1; when a page arrives with no next page, a footer is appended and nextPage becomes
        // -1.
        if (hasNextPage) {
            nextPage++
        } else {
            listAll.add(FooterVo())
            nextPage = -1
        }
        adapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        nextPage = 0
        sendRequest()
    }

    override val optionItems: List<OptionItemVo>
        get() = emptyList()

    override val baseSelectableVo: BaseSelectableVo
        get() = binding.spotifySongsVo!!

    override val actionsPresenter: ActionsMvpPresenter<*>
        get() = presenter

    override fun onLoadMore() {
        // After the last page no request is sent, even if the list still reports reaching its end.
        if (nextPage == -1) return
        sendRequest()
    }

    override fun onItemClick(item: SpotifySongItemVo): Boolean {
        return true
    }


    override val recyclerView: RecyclerView
        get() = binding.rvContainer

    override val swipeRefreshLayout: SwipeRefreshLayout?
        // Null means this screen has no pull-to-refresh layout.
        get() = null

    companion object {
        private const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        private const val ARG_PLAYLIST_NAME = "ARG_PLAYLIST_NAME"
        private const val ARG_SONGS_COUNT = "ARG_SONGS_COUNT"

        /**
         * Packs the playlist id, name and song count into arguments, which onViewCreated reads
         * back under the same keys.
         */
        fun getInstance(
            playlistId: String,
            playlistName: String,
            songsCount: Long
        ): SpotifySongsFragment {
            val args = Bundle()
            args.putString(ARG_PLAYLIST_ID, playlistId)
            args.putLong(ARG_SONGS_COUNT, songsCount)
            args.putString(ARG_PLAYLIST_NAME, playlistName)

            val fragment = SpotifySongsFragment()

            fragment.arguments = args
            return fragment
        }
    }
}
