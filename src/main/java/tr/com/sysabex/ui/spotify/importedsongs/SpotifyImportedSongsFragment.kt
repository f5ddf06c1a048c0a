/*
 * Shows the songs of one imported playlist as a paged, sorted, selectable list and lets the user
 * delete the selected songs. The first view creation builds the screen's view object from the
 * getInstance arguments and asks the presenter for the sort type and arrangement.
 * setSortAndArrangement then builds the adapter and sends the first page request. Each page comes
 * back through updateAdapter, which advances nextPage until the last page adds a footer and sets
 * it to -1. Refreshing or changing the sort resets nextPage to 0 and requests again, and deletions
 * update the list, the count and a sticky bus event.
 */
package tr.com.sysabex.ui.spotify.importedsongs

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
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.bus.SpotifySongsDeletedEvent
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.SpotifyImportedSongsVo
import tr.com.sysabex.data.ui.SpotifySongItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.common.ArrangementItemsFragment
import tr.com.sysabex.ui.main.common.SortTypePopupMenu
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.spotify.songs.SpotifySongsAdapter
import tr.com.sysabex.ui.view.DeleteSpotifyDialogBinding

class SpotifyImportedSongsFragment : ArrangementItemsFragment<SpotifySongItemVo>(),
    SpotifyImportedSongsMvpView,
    SwipeRefreshLayout.OnRefreshListener,
    SortTypePopupMenu.SortPopupListener,
    VisibleScreenListener,
    AppBarLayout.OnOffsetChangedListener {

    private lateinit var binding: SpotifyImportedSongsFragmentBinding

    // -1 means there are no further pages to load
    private var nextPage = 0

    @InjectPresenter
    internal lateinit var presenter: SpotifyImportedSongsPresenter

    companion object {
        private const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        private const val ARG_PLAYLIST_NAME = "ARG_PLAYLIST_NAME"
        private const val ARG_SONGS_COUNT = "ARG_SONGS_COUNT"

        /**
         * All three values are read back once, in onViewCreated; the playlist name must be
         * non-null because it is read there with !!.
         */
        fun getInstance(playlistId: Long, playlistName: String, songsCount: Int): SpotifyImportedSongsFragment {
            val args = Bundle().apply {
                putString(ARG_PLAYLIST_NAME, playlistName)
                putInt(ARG_SONGS_COUNT, songsCount)
                putLong(ARG_PLAYLIST_ID, playlistId)
            }

            return SpotifyImportedSongsFragment().apply { arguments = args }
        }
    }

    override fun getDisplayingScreen(): Int {
        return 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view destruction, so a recreated view reuses the same view tree and
        // its bound view object instead of inflating a new one.
        if (::binding.isInitialized.not()) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_spotify_imported_songs,
                container,
                false
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A reused binding already carries the view object, so listener wiring and the first load
        // run only once per fragment instance.
        if (binding.spotifyImportedSongsVo != null) {
            return
        }

        val args = arguments!!
        val songVo = SpotifyImportedSongsVo().apply {
            isShowEmpty = false
            name = args.getString(ARG_PLAYLIST_NAME)!!
            playlistId = args.getLong(ARG_PLAYLIST_ID)
            songsCount = args.getInt(ARG_SONGS_COUNT)
        }

        binding.spotifyImportedSongsVo = songVo
        binding.presenter = presenter

        // The answer arrives in setSortAndArrangement; endless scroll stays off until
        // updateAdapter reports whether another page exists.
        presenter.getSortTypeAndArrangement()
        binding.rvContainerMusic.setEndlessScrollEnable(false)

        binding.includeToolbar.ivMore.setOnClickListener {
            showPopupMenu(binding.includeToolbar.ivMore)
        }

        binding.includeToolbar.ivToolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.btnDelete.setOnClickListener {
            showDeleteSpotifyTrackDialog()
        }

        swipeRefreshLayout!!.setOnRefreshListener(this)
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Spotify Playlist Details")
    }

    private fun showDeleteSpotifyTrackDialog() {
        val context = requireContext()
        val contextDialogBinding = DataBindingUtil.inflate<DeleteSpotifyDialogBinding>(
            LayoutInflater.from(context), R.layout.dialog_delete_spotify_track, null, false
        )
        val dialogBuilder = AlertDialog.Builder(context)
        val dialog = dialogBuilder.setView(contextDialogBinding.root).create()
        dialog.show()

        contextDialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        contextDialogBinding.tvDelete.setOnClickListener {
            // The cast assumes only song rows can be selected; the size of this id list is what
            // the analytics event logs as TrackNumber.
            val idsList = selectableAdapter!!.selectedItems
                .map { it as SpotifySongItemVo }
                .map { it.id }

            presenter.deleteSongs(idsList)
            actionMode?.finish()
            dialog.dismiss()

            val bundle = Bundle()
            bundle.putString("TrackNumber", idsList.size.toString())
            analytics.firebaseAnalytics.logEvent(
                "Functions",
                "Delete",
                "Import from Spotify Track",
                bundle = bundle
            )
        }
    }

    /**
     * Drops every row whose id was deleted, removes headers left without rows, and shows the empty
     * state when no data item remains. Example: a playlist with songsCount 10 and 3 deleted ids
     * ends with songsCount 7.
     */
    override fun onSongsDeleted(ids: List<Long>) {
        listAll.removeAll { ids.contains(it.id) }
        removeEmptyHeaders()
        selectableAdapter?.notifyDataSetChanged()

        val vo = binding.spotifyImportedSongsVo!!
        vo.isShowEmpty = listAll.none { it.isDataItem }
        vo.songsCount = vo.songsCount - ids.size

        // The old sticky event is removed first, so a later subscriber receives only this playlist
        // id and the new count.
        EventBus.getDefault().removeStickyEvent(SpotifySongsDeletedEvent::class.java)
        EventBus.getDefault().postSticky(SpotifySongsDeletedEvent(vo.playlistId, vo.songsCount))

        Toast.makeText(context, R.string.deleted_successfully, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // Added in onResume and removed in onPause, so offset callbacks reach the fragment only
        // while it is resumed.
        binding.ablSongs.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.ablSongs.removeOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull to refresh is enabled only when the app bar is fully expanded (offset 0); while an
        // action mode is active, the switch is left unchanged.
        if (actionMode == null) {
            swipeRefreshLayout!!.isEnabled = verticalOffset == 0
        }
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning true reports that the menu was updated; the view object is also switched into
        // selection mode.
        menu.clear()
        baseSelectableVo.setActionMode(true)
        return true
    }

    override fun onSelectedCountChanged(itemsCount: Int) {
        // The count is stored on the bound view object before the base class handles the change.
        binding.spotifyImportedSongsVo!!.selectedCount = itemsCount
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

    /**
     * Called once for each loaded page. With clearItems set, the held list and the header state
     * (month, literal) are reset so that headers are rebuilt from scratch. Example: the first of
     * three pages arrives with hasNextPage true, so nextPage goes from 0 to 1. The last page
     * arrives with hasNextPage false, so a FooterVo is appended and nextPage becomes -1, which
     * onLoadMore then ignores.
     */
    override fun updateAdapter(items: List<SpotifySongItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        super.updateAdapter(items, clearItems, hasNextPage)
        swipeRefreshLayout!!.isRefreshing = false

        if (clearItems) {
            listAll.clear()
            month = -1
            literal = ""
        }

        binding.rvContainerMusic.setEndlessScrollEnable(hasNextPage)
        val vo = binding.spotifyImportedSongsVo!!

        // The empty state appears only when nothing is held and this page brings nothing.
        if (listAll.size == 0 && items.isEmpty()) {
            vo.isShowEmpty = true
        } else {
            vo.isShowEmpty = false
            addHeaders(items, vo.sortType)
        }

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
        // The spinner is shown only for a first-page load; later pages arrive through endless
        // scroll.
        if (nextPage == 0) {
            swipeRefreshLayout?.isRefreshing = true
        }

        val vo = binding.spotifyImportedSongsVo!!
        val sortType = vo.sortType
        val playlistId = vo.playlistId

        presenter.getSpotifySongs(playlistId, sortType, nextPage, pageSize)
    }

    private fun initAdapter() {
        val adapter = SpotifySongsAdapter(this)
        val vo = binding.spotifyImportedSongsVo!!
        // The same adapter object fills both adapter parameters, and the saved arrangement picks
        // the layout.
        initAdapter(0, 0, 0, adapter, adapter, vo.arrangementFiles)
    }

    override fun setSortAndArrangement(sort: Int, arrangement: Int) {
        // The popup is built here only to mark the saved sort as checked on the sort label.
        SortTypePopupMenu(binding.includeSortView.tvSort, this, false, false)
            .setCheckedItem(sort)
        val spotifyImportedSongsVo = binding.spotifyImportedSongsVo!!

        spotifyImportedSongsVo.sortType = sort
        spotifyImportedSongsVo.arrangementFiles = arrangement

        // Endless scroll stays off until updateAdapter learns whether more pages exist;
        // calculatePageSize must run before sendRequest, which passes pageSize to the presenter.
        binding.rvContainerMusic.setEndlessScrollEnable(false)
        initAdapter()
        calculatePageSize()

        sendRequest()
    }

    override fun onRefresh() {
        // Restarting at 0 requests the first page and shows the refresh spinner.
        nextPage = 0
        sendRequest()
    }

    override fun onLoadMore() {
        // After the last page nextPage is -1, so further scroll callbacks send nothing.
        if (nextPage == -1) {
            return
        }

        sendRequest()
    }

    override fun onItemClick(spotifySongItemVo: SpotifySongItemVo): Boolean {
        // The result is true only when no action mode is active.
        return actionMode == null
    }

    override fun selectItemSort(sortItem: Int) {
        // The sort is saved through the presenter and set on the view object before the request,
        // because sendRequest reads sortType from there; nextPage 0 restarts at the first page.
        presenter.saveSortType(sortItem)
        binding.spotifyImportedSongsVo!!.sortType = sortItem
        nextPage = 0
        sendRequest()

        // Any id other than the five listed is logged as "smallest".
        val sortAnalytics = when (sortItem) {
            R.id.menu_sort_type_largest -> "largest"
            R.id.menu_sort_type_name_a_z -> "A-Z"
            R.id.menu_sort_type_name_z_a -> "Z-A"
            R.id.menu_sort_type_newest -> "newest"
            R.id.menu_sort_type_oldest -> "oldest"
            else -> "smallest"
        }

        analytics.firebaseAnalytics
            .logEvent(
                "Functions",
                "Sort",
                sortAnalytics
            )
    }

    override val optionItems: List<OptionItemVo>
        get() = emptyList()

    /**
     * The layout's view object doubles as the selection state, so it must already be set, which
     * onViewCreated ensures.
     */
    override val baseSelectableVo: BaseSelectableVo
        get() = binding.spotifyImportedSongsVo!!
}
