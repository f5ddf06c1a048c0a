/*
 * Shows the user's imported Spotify playlists page by page, with sorting, pull-to-refresh,
 * multi-select deletion, and opening a playlist's songs on tap. Loading starts in
 * setSortAndArrangement, which stores the sort and arrangement, builds the adapter and requests
 * page 0. Each result arrives in updateAdapter, which adds the rows with section headers, switches
 * endless scroll on or off and moves nextPage forward. listAll, nextPage and the binding's
 * SpotifyImportedPlaylistsVo are the state these methods share. Deletion goes from a confirm
 * dialog to the presenter and back through onPlaylistsDeleted, and a sticky bus event refreshes a
 * playlist's song count.
 */
package tr.com.sysabex.ui.spotify.importedplaylists

import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.bus.SpotifySongsDeletedEvent
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.SpotifyImportedPlaylistsVo
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.common.ArrangementItemsFragment
import tr.com.sysabex.ui.main.common.SortTypePopupMenu
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.spotify.importedsongs.SpotifyImportedSongsFragment
import tr.com.sysabex.ui.view.DeleteSpotifyDialogBinding

class SpotifyImportedPlaylistsFragment : ArrangementItemsFragment<SpotifyPlaylistItemVo>(),
    SpotifyImportedPlaylistsMvpView,
    SwipeRefreshLayout.OnRefreshListener,
    SortTypePopupMenu.SortPopupListener,
    VisibleScreenListener,
    AppBarLayout.OnOffsetChangedListener {

    companion object {
        fun getInstance(): SpotifyImportedPlaylistsFragment {
            return SpotifyImportedPlaylistsFragment()
        }
    }

    private lateinit var binding: SpotifyImportedPlaylistsFragmentBinding

    // -1 once the last page has been loaded
    private var nextPage: Int = 0

    @InjectPresenter
    internal lateinit var presenter: SpotifyImportedPlaylistsPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once, so the same view tree and its Vo are returned again
        // when the fragment's view is recreated, for example after coming back from the songs
        // screen.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_spotify_imported_playlists,
                container,
                false
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null Vo means the reused view was already set up, so listeners, adapter and loaded
        // pages are kept and no new load is started.
        if (binding.spotifyImportedPlaylistsVo != null) {
            return
        }
        binding.spotifyImportedPlaylistsVo = SpotifyImportedPlaylistsVo()

        binding.presenter = presenter
        // Nothing is loaded here directly; the first page request comes from
        // setSortAndArrangement.
        presenter.getSortTypeAndArrangement()

        // Stays off until a page reports hasNextPage, so scrolling cannot trigger onLoadMore
        // before the first page arrives.
        binding.rvContainerMusic.setEndlessScrollEnable(false)

        binding.includeToolbar.ivMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showPopupMenu(binding.includeToolbar.ivMore)
            }
        })

        binding.includeToolbar.ivToolbarBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                requireActivity().onBackPressed()
            }
        })

        binding.btnDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showDeleteSpotifyTrackDialog()
            }
        })

        // The swipeRefreshLayout getter returns binding.srlContext, so it is non-null once the
        // binding exists.
        swipeRefreshLayout!!.setOnRefreshListener(this)
    }

    override fun onStart() {
        super.onStart()
        analytics
            .firebaseAnalytics
            .logScreen("Spotify Playlists")
    }

    private fun showDeleteSpotifyTrackDialog() {
        val context: Context = requireContext()
        val binding =
            DataBindingUtil.inflate<DeleteSpotifyDialogBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_delete_spotify_track,
                null,
                false
            )
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        dialog.show()

        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        binding.tvDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Each selected item is cast to SpotifyPlaylistItemVo to read its id, so the
                // selection must hold only playlist rows; any other type throws
                // ClassCastException.
                val items = selectableAdapter!!.selectedItems.map {
                    it as SpotifyPlaylistItemVo
                    it.id
                }

                presenter.deletePlaylists(items)
                // The list itself is not changed here; rows are removed only when the presenter
                // reports back through onPlaylistsDeleted.
                actionMode?.finish()

                dialog.dismiss()

                val bundle = Bundle()
                // The logged value is the number of playlists sent for deletion, for example "3"
                // for three selected rows.
                bundle.putString("playlistNumber", items.size.toString())
                analytics.firebaseAnalytics.logEvent(
                    "Functions",
                    "Delete",
                    "Import from Spotify Playlist",
                    bundle = bundle
                )
            }
        })
    }

    /**
     * Rows whose id is in ids are dropped, then headers left with no rows under them are removed.
     * showEmpty becomes true only if no data item remains, so a leftover footer alone still counts
     * as empty.
     */
    override fun onPlaylistsDeleted(ids: List<Long>) {
        listAll.removeAll {
            ids.contains(it.id)
        }
        removeEmptyHeaders()

        selectableAdapter?.notifyDataSetChanged()
        binding.spotifyImportedPlaylistsVo!!.showEmpty = listAll.none { it.isDataItem }
        Toast.makeText(context, R.string.deleted_successfully, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so offset changes are handled only while the fragment
        // is resumed.
        binding.ablPlaylists.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.ablPlaylists.removeOnOffsetChangedListener(this)
    }

    /**
     * Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0). During action
     * mode the enabled state is left as it is.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (actionMode == null)
            swipeRefreshLayout!!.isEnabled = verticalOffset == 0
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        menu.clear()
        // The Vo flag marks selection mode for the bound layout; the menu is cleared so the action
        // bar shows no items.
        baseSelectableVo.isActionMode = true
        return true
    }

    override fun onSelectedCountChanged(itemsCount: Int) {
        // The Vo count is updated before the base class handles the new count.
        binding.spotifyImportedPlaylistsVo!!.selectedCount = itemsCount
        super.onSelectedCountChanged(itemsCount)
    }

    override val recyclerView: RecyclerView
        get() = binding.rvContainerMusic

    override val actionsPresenter: ActionsMvpPresenter<*>
        get() = presenter

    override val swipeRefreshLayout: SwipeRefreshLayout?
        get() = binding.srlContext

    override fun onCreateActionModeMenu(mode: ActionMode, menu: Menu) {
        super.onCreateActionModeMenu(mode, menu)
        mode.menuInflater.inflate(R.menu.menu_music_selection, menu)
    }

    override fun updateAdapter(
        items: List<SpotifyPlaylistItemVo>,
        clearItems: Boolean,
        hasNextPage: Boolean
    ) {
        super.updateAdapter(items, clearItems, hasNextPage)
        // Any running refresh spinner is stopped once a page, even an empty one, arrives.
        swipeRefreshLayout!!.isRefreshing = false

        // A cleared load resets listAll together with month and literal to their start values
        // before addHeaders runs.
        if (clearItems) {
            listAll.clear()

            month = -1
            literal = ""
        }

        binding.rvContainerMusic.setEndlessScrollEnable(hasNextPage)

        val vo = binding.spotifyImportedPlaylistsVo!!
        // The empty state needs both no earlier rows and an empty new page. An empty later page
        // after 20 loaded rows does not show it.
        val showEmpty = listAll.isEmpty() && items.isEmpty()
        if (!showEmpty)
            addHeaders(items, vo.sortType)

        vo.showEmpty = showEmpty

        // Example: page 0 with hasNextPage sets nextPage to 1. A last page appends a FooterVo and
        // sets nextPage to -1, which onLoadMore checks.
        if (hasNextPage) {
            nextPage++
        } else {
            listAll.add(FooterVo())
            nextPage = -1
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        return true
    }

    private fun sendRequest() {
        // The spinner is shown only for the first page; load-more requests use the list's own
        // loading.
        if (nextPage == 0)
            swipeRefreshLayout?.isRefreshing = true
        val sortType = binding.spotifyImportedPlaylistsVo!!.sortType
        presenter.getSpotifyPlaylists(
            sortType,
            nextPage,
            pageSize
        )
    }

    /**
     * The same adapter object fills two parameters of the base initAdapter, and the arrangement
     * comes from the Vo.
     */
    private fun initAdapter() {
        val context = requireContext()
        val adapter = SpotifyImportedPlaylistAdapter(context, this)
        val vo = binding.spotifyImportedPlaylistsVo!!
        initAdapter(
            0,
            0,
            0,
            adapter,
            adapter,
            vo.getArrangementFiles()
        )
    }

    /**
     * Being sticky, an event posted earlier is still delivered on subscription, and it is removed
     * after handling so it is not delivered again. first requires a row with the event's
     * playlistId and throws if none matches.
     */
    @Subscribe(sticky = true)
    fun onSpotifySongsDeleted(event: SpotifySongsDeletedEvent) {
        (listAll.first {
            it.id == event.playlistId
        } as SpotifyPlaylistItemVo).apply {
            childCount = event.newSongsCount.toLong()
        }

        selectableAdapter?.notifyDataSetChanged()
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Stores the saved sort and arrangement, rebuilds the adapter, and computes pageSize before
     * sendRequest, because the request uses pageSize.
     */
    override fun setSortAndArrangement(sort: Int, arrangement: Int) {
        SortTypePopupMenu(
            binding.includeSortView.tvSort,
            this,
            false,
            true
        ).setCheckedItem(sort)
        binding.spotifyImportedPlaylistsVo!!.sortType = sort
        binding.spotifyImportedPlaylistsVo!!.setArrangementFiles(arrangement)
        binding.rvContainerMusic.setEndlessScrollEnable(false)
        initAdapter()
        calculatePageSize()
        sendRequest()
    }

    override fun getDisplayingScreen(): Int {
        return 1
    }

    override val optionItems: List<OptionItemVo>
        get() = emptyList()

    /**
     * Restarts from page 0 so sendRequest shows the spinner and asks for the first page again.
     */
    override fun onRefresh() {
        nextPage = 0
        sendRequest()
    }

    override fun onLoadMore() {
        // -1 means the last page has already been loaded, so no further request is sent.
        if (nextPage == -1) return
        sendRequest()
    }

    override fun onItemClick(spotifyPlaylistItemVo: SpotifyPlaylistItemVo): Boolean {
        // Returning false while in action mode leaves the tap to selection handling instead of
        // opening the playlist.
        if (actionMode != null)
            return false

        val fragment =
            SpotifyImportedSongsFragment.getInstance(
                spotifyPlaylistItemVo.id,
                spotifyPlaylistItemVo.name,
                spotifyPlaylistItemVo.childCount.toInt()
            )
        // The songs screen replaces the whole content area and goes on the back stack, so pressing
        // back returns here with the reused binding.
        parentFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, fragment, null)
            .addToBackStack(null)
            .commit()
        return true
    }

    override val baseSelectableVo: BaseSelectableVo
        get() = binding.spotifyImportedPlaylistsVo!!

    /**
     * The chosen sort is saved, then the list reloads from page 0. Only the analytics label
     * depends on the item: any id not listed is logged as "smallest".
     */
    override fun selectItemSort(sortItem: Int) {
        presenter.saveSortType(sortItem)
        binding.spotifyImportedPlaylistsVo!!.sortType = sortItem
        nextPage = 0
        sendRequest()

        val name: String
        when (sortItem) {
            R.id.menu_sort_type_count_largest -> {
                name = "newest"
            }
            R.id.menu_sort_type_count_smallest -> {
                name = "oldest"
            }
            R.id.menu_sort_type_name_a_z -> {
                name = "A-Z"
            }
            R.id.menu_sort_type_name_z_a -> {
                name = "Z-A"
            }
            else -> {
                name = "smallest"
            }
        }

        analytics
            .firebaseAnalytics
            .logEvent(
                "Functions",
                "Sort",
                name
            )
    }
}
