/*
 * Shows the user's Spotify playlists as a paged, selectable list and starts importing the chosen
 * ones. onViewCreated sets up the bound view object, the adapter and the selection action mode,
 * then asks the presenter for page 0. The presenter answers through updateAdapter, which appends
 * each page and moves nextPage forward; scrolling calls onLoadMore until nextPage becomes -1.
 * Confirming the import dialog sends the selected IDs to the presenter, and its onMigrationStarted
 * callback logs analytics and swaps in the importing screen. The action mode serves as the
 * toolbar, and closing it leaves the screen unless migration has begun.
 */
package tr.com.sysabex.ui.spotify.playlists

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import retrofit2.HttpException
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo
import tr.com.sysabex.data.ui.SpotifyPlaylistsVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.common.BaseSelectableItemsFragment
import tr.com.sysabex.ui.spotify.importing.SpotifyImportingFragment
import tr.com.sysabex.ui.spotify.migration.SpotifyMigrationDialogBinding
import tr.com.sysabex.ui.spotify.songs.SpotifySongsActivity
import tr.com.sysabex.ui.view.ItemDecoratorLinear
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.util.extensions.showErrorDialog
import tr.com.sysabex.util.network.NetworkUtils

class SpotifyPlaylistsFragment: BaseSelectableItemsFragment<SpotifyPlaylistItemVo>(),
    SpotifyPlaylistsMvpView,
    SwipeRefreshLayout.OnRefreshListener,
    SelectionItemClickListener<SpotifyPlaylistItemVo> {

    companion object {
        fun getInstance(): SpotifyPlaylistsFragment {
            return SpotifyPlaylistsFragment()
        }
    }

    @InjectPresenter
    lateinit var presenter: SpotifyPlaylistsPresenter

    private lateinit var binding: SpotifyPlaylistsFragmentBinding

    private lateinit var adapter: SpotifyPlaylistsAdapter

    /**
     * Index of the next page to request: 0 for a fresh load, and -1 once a page without a
     * successor has arrived.
     */
    private var nextPage = 0

    /**
     * Stays false until onMigrationStarted, so onDestroyActionMode can tell a user dismissal from
     * the programmatic close after migration.
     */
    private var isMigrationStarted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The existing binding is returned when the view is recreated, so inflated state survives.
        if (!this::binding.isInitialized)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spotify_playlists, container, false)

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null view object marks setup as done, so the adapter, action mode and first
        // request are not created a second time.
        if (binding.spotifyPlaylistsVo != null)
            return

        val vo = SpotifyPlaylistsVo()
        binding.spotifyPlaylistsVo = vo
        binding.presenter = presenter
        // Endless scrolling stays off until updateAdapter learns from a response whether another
        // page exists.
        binding.rvContainer.setEndlessScrollEnable(false)

        binding.includeToolbar.ivToolbarBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnStartImport.setOnClickListener { showConfirmImportDialog() }

        initAdapter()
        calculatePageSize()
        setSelection()
        sendRequest()
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Spotify Import Playlist Selection")
    }

    private fun showConfirmImportDialog() {
        val dialog = Dialog(requireContext(), R.style.DialogStyle)
        val binding = DataBindingUtil.inflate<SpotifyMigrationDialogBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_spotify_migration_confirm,
            null,
            false
        )
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvImport.setOnClickListener {
            startMigration()
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    private fun startMigration() {
        // Maps every selected item to its playlistId, in the order adapter.selectedItems holds
        // them.
        val playlistsIds = adapter.selectedItems.map { (it as SpotifyPlaylistItemVo).playlistId!! }
        presenter.startMigration(playlistsIds)
    }

    override fun onMigrationStarted() {
        sendFirebaseAnalytics()

        // Replacing android.R.id.content puts the importing screen over the activity's whole
        // content area.
        parentFragmentManager.beginTransaction()
            .replace(android.R.id.content, SpotifyImportingFragment.getInstance(adapter.selectedItems))
            .commit()

        // Must be set before finishActionMode, because onDestroyActionMode runs from it and would
        // otherwise call onBackPressed and leave the screen.
        isMigrationStarted = true
        finishActionMode()
    }

    private fun sendFirebaseAnalytics() {
        val params = Bundle()
        params.putInt("playlistNumber", adapter.selectedItems.size)
        // Total tracks is the sum of childCount over the selection: playlists with 12 and 30 songs
        // give 42.
        val trackNumber = adapter.selectedItems.sumBy { (it as BaseFileItemVo).childCount.toInt() }
        params.putInt("TrackNumber", trackNumber)
        val source = if (analytics.firebaseAnalytics.isSpotifyImportStartedFromPlusButton) "Plus" else "Connected Accounts"
        analytics.firebaseAnalytics.logEvent("Functions", source, "Import from Spotify Success", bundle = params)
    }

    /**
     * The failure event reports the same counts as the success event. The source and destination
     * depend on the entry point: starting from the plus button gives "Plus" and "Import from
     * Spotify Failure", and any other start gives "Connected Accounts" and "Spotify".
     */
    override fun sendSpotifyImportErrorAnalytics(error: Throwable) {
        val p = Bundle()
        p.putInt("playlistNumber", adapter.selectedItems.size)
        p.putInt("TrackNumber", adapter.selectedItems.sumBy { (it as BaseFileItemVo).childCount.toInt() })
        p.putString("statusType", "Fail")
        val errorType = if (NetworkUtils.isNetworkError(error)) "NETWORK_ERROR" else "SPOTIFY_IMPORT_ERROR"
        p.putString("errorType", errorType)
        val fromPlus = analytics.firebaseAnalytics.isSpotifyImportStartedFromPlusButton
        val source = if (fromPlus) "Plus" else "Connected Accounts"
        val destination = if (fromPlus) "Import from Spotify Failure" else "Spotify"
        analytics.firebaseAnalytics.logEvent("Functions", source, destination, bundle = p)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateActionModeMenu(mode: ActionMode, menu: Menu) {
        // Don't create another menu
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        super.onDestroyActionMode(mode)
        if (!isMigrationStarted) {
            // Finish screen if the toolbar is closed
            activity?.onBackPressed()
        }
    }

    private fun setSelection() {
        // The action mode starts at once, so the selection bar is the screen's title bar from the
        // start, and a count of 0 puts the import heading in place.
        actionMode = requireActivity().startActionMode(this)
        onSelectedCountChanged(0)
        actionMode?.title = getString(R.string.spotify_import_playlist)
    }

    override fun onSelectedCountChanged(itemsCount: Int) {
        super.onSelectedCountChanged(itemsCount)

        // With no action mode the count is not stored. When it drops to 0 the title returns to the
        // import heading, and each count is written to the view object for the bound views.
        if (actionMode != null) {
            if (itemsCount == 0)
                actionMode?.title = getString(R.string.spotify_import_playlist)

            binding.spotifyPlaylistsVo!!.selectedPlaylistsCount = itemsCount
        }
    }

    private fun sendRequest() {
        // Only the first page shows the progress indicator and turns endless scrolling off. With
        // nextPage 0 the spinner is on and scrolling is off; with nextPage 2 the spinner is off
        // and scrolling is on.
        setSwipeProgressVisible(nextPage == 0)
        binding.rvContainer.setEndlessScrollEnable(nextPage != 0)
        presenter.getPlaylists(nextPage, pageSize)
    }

    private fun initAdapter() {
        adapter = SpotifyPlaylistsAdapter(this, true)

        adapter.setItems(listAll)

        recyclerView.apply {
            setPadding(0, 0, 0, 0)
            // recyclerView is binding.rvContainer, so the cast below holds, and the fragment
            // becomes its load-more listener.
            addItemDecoration(ItemDecoratorLinear(listAll))
            layoutManager = LinearLayoutManager(context)
            adapter = this@SpotifyPlaylistsFragment.adapter
            (this as EndlessRecyclerView).setEndlessScrollListener(this@SpotifyPlaylistsFragment)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun updateAdapter(items: List<SpotifyPlaylistItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        // clearItems starts the list over, as after a refresh.
        if (clearItems) {
            literal = ""
            listAll.clear()
        }
        // Checked before appending, so the empty state shows only when both the old list and the
        // new page are empty.
        binding.spotifyPlaylistsVo!!.showEmpty = listAll.size == 0 && items.size == 0
        binding.rvContainer.setEndlessScrollEnable(hasNextPage)
        listAll.addAll(items)

        // Page 0 with more to come leaves nextPage at 1. The last page instead gets a FooterVo and
        // sets -1, which stops onLoadMore.
        if (hasNextPage)
            nextPage++
        else {
            listAll.add(FooterVo())
            nextPage = -1
        }

        adapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        nextPage = 0
        sendRequest()
    }

    override val baseSelectableVo: BaseSelectableVo
        get() = binding.spotifyPlaylistsVo!!

    override val optionItems: List<OptionItemVo>
        get() = emptyList()

    override val actionsPresenter: ActionsMvpPresenter<*>
        get() = presenter

    override fun onLoadMore() {
        // -1 means the last page has loaded, so no further requests go out.
        if (nextPage == -1) return
        sendRequest()
    }

    override val recyclerView: RecyclerView
        get() = binding.rvContainer

    override fun onItemClick(item: SpotifyPlaylistItemVo): Boolean {
        // Opens that playlist's songs, passing its ID, name and song count.
        val intent = SpotifySongsActivity.createIntent(requireContext(), item.playlistId!!, item.name, item.childCount)
        startActivity(intent)
        return true
    }

    override fun onItemSelectionChangedClick(item: SpotifyPlaylistItemVo) {
        // The item's position in listAll, which also holds any FooterVo, is handed to the base
        // selection logic.
        super.onItemSelectionChanged(listAll.indexOf(item))
    }

    override val swipeRefreshLayout: SwipeRefreshLayout?
        get() = null

    override fun showError(throwable: Throwable) {
        // HTTP 412 gets a dialog specific to playlist transfer, and every other error goes to the
        // base handling.
        if (throwable is HttpException && throwable.code() == 412) {
            showErrorDialog(messageRes = R.string.error_transferring_spotify_playlist)
        } else {
            super.showError(throwable)
        }
    }
}
