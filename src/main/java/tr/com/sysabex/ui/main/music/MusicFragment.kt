/*
 * Shows the user's music files as a paged linear list or grid, with sync and Spotify import status
 * cards above it. On first view creation the fragment builds a MusicVo and asks the presenter for
 * the saved sort and arrangement. The presenter answers through setSortAndArrangement, which
 * builds the adapters, computes the page size and requests page 0. Each updateAdapter call appends
 * one page to listAll and moves nextPage forward, or sets it to -1 after the last page. EventBus
 * subscriptions for upload progress, finished uploads, deleted songs and Spotify status keep the
 * list and cards current.
 */
package tr.com.sysabex.ui.main.music

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.bus.ChangeFavouritesEvent
import tr.com.sysabex.data.bus.FileUploadedEvent
import tr.com.sysabex.data.bus.SongDeletedEvent
import tr.com.sysabex.data.bus.UpdateSpotifyStatusEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.SpotifyStatusEntity
import tr.com.sysabex.data.ui.BaseFileContainerTabVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.MusicItemVo
import tr.com.sysabex.data.ui.MusicVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.SpotifyImportStatusCardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.cards.CardsManager
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.common.BaseFileContainerTabFragment
import tr.com.sysabex.ui.main.common.SortTypePopupMenu
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.main.music.grid.MusicGridAdapter
import tr.com.sysabex.ui.main.music.linear.MusicLinearAdapter
import tr.com.sysabex.ui.spotify.SpotifyImportedPlaylistsActivity
import tr.com.sysabex.util.network.NetworkUtils

class MusicFragment : BaseFileContainerTabFragment<MusicItemVo>(), MusicMvpView,
    SwipeRefreshLayout.OnRefreshListener, SortTypePopupMenu.SortPopupListener,
    VisibleScreenListener, AppBarLayout.OnOffsetChangedListener, CardListener {

    companion object {
        const val COLUMNS_COUNT = 2

        /**
         * Each access creates a new fragment, so callers never share an instance through this
         * property.
         */
        val instance: MusicFragment
            get() = MusicFragment()
    }

    /**
     * Stays null when the activity does not implement StartPlayingMusicListener, and then
     * startPlayback does nothing.
     */
    private var listener: StartPlayingMusicListener? = null

    @InjectPresenter
    internal lateinit var presenter: MusicPresenter

    /**
     * Index of the next page to request. 0 means the first page, which also refreshes the Spotify
     * status. -1 means the last page has arrived, and onLoadMore then sends no request.
     */
    private var nextPage = 0

    /**
     * Registered with the cards manager on the first view creation, so later updates can find the
     * sync card by its key and replace the Spotify card.
     */
    private val initialCards: MutableList<CardVo> = mutableListOf(
        SyncCardVo(),
        SpotifyImportStatusCardVo()
    )

    private val cardsManager: CardsManager = KoinJavaComponent.get(CardsManager::class.java)

    private lateinit var binding: MusicFragmentBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        try {
            listener = activity as StartPlayingMusicListener
        } catch (e: ClassCastException) {
            // A failed cast is only logged; the fragment keeps working but cannot start playback.
            Timber.e(e, "%s must implement OnChangeScreenListener", activity.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives view destruction and is reused, so returning to this fragment shows
        // the already loaded list instead of inflating a fresh layout.
        if (!::binding.isInitialized)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A reused binding already holds a MusicVo, and returning here keeps clicks, cards and
        // requests from being registered a second time.
        if (binding.musicVo != null) return

        val musicVo: MusicVo = MusicVo()

        setShowEmptyScreen(false)

        binding.musicVo = musicVo
        binding.presenter = presenter

        // The reply arrives through setSortAndArrangement, which starts the first page load.
        presenter.getSortTypeAndArrangement()

        cardsManager.initialize(binding.rvCards, this)
        cardsManager.addCards(initialCards)

        // Kept off until updateAdapter reports that another page exists.
        binding.rvContainerMusic.setEndlessScrollEnable(false)
        swipeRefreshLayout!!.setOnRefreshListener(this)

        val activity = requireActivity()
        RxView.clicks(binding.tvLetStart)
            .subscribe {
                if (activity is MainActivity) {
                    activity.showFilePicker()
                }
            }.let(this::registerDisposable)

        RxView.clicks(binding.includeSortView.ivArrangement)
            .subscribe {
                // Toggles between the two layouts and stores the new value: 1 (grid) switches to
                // linear and stores 0, while any other value switches to grid and stores 1.
                musicVo.arrangementFiles = if (musicVo.arrangementFiles == 1) {
                    showLinear()
                    0
                } else {
                    showGrid()
                    1
                }
                presenter.changeArrangement(musicVo.arrangementFiles)
            }.let(this::registerDisposable)
        // Called directly with the default event so the Spotify card is filled without waiting for
        // a posted event.
        updateSpotifyStatus()
    }

    override fun onResume() {
        super.onResume()
        analytics.firebaseAnalytics.logScreen("Music")
        // The listener is added only while resumed and removed in onPause, so offsets are never
        // delivered to a paused fragment.
        binding.ablMusic.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.ablMusic.removeOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull to refresh works only when the app bar is fully expanded (offset 0). During
        // selection mode the enabled state is left unchanged.
        if (actionMode == null) {
            swipeRefreshLayout!!.isEnabled = verticalOffset == 0
        }
    }

    override val optionItems: List<OptionItemVo> get() {
        return mutableListOf<OptionItemVo>().apply {
            add(OptionItemVo(R.string.share, R.drawable.share, R.color.icon_bottom_bar, R.id.menu_action_share))
            add(OptionItemVo(R.string.download, R.drawable.download, R.color.icon_bottom_bar, R.id.menu_action_download))
            add(OptionItemVo(R.string.move, R.drawable.move, R.color.icon_bottom_bar, R.id.menu_action_move))
            add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_trash))
        }
    }

    override val recyclerView: RecyclerView get() {
        return binding.rvContainerMusic
    }

    override val actionsPresenter: ActionsMvpPresenter<*> get() {
        return presenter
    }

    override val swipeRefreshLayout: SwipeRefreshLayout? get() {
        return binding.srlContext
    }

    override fun onCreateActionModeMenu(mode: ActionMode, menu: Menu) {
        super.onCreateActionModeMenu(mode, menu)
        mode.menuInflater.inflate(R.menu.menu_music_selection, menu)
    }

    override fun updateAdapter(items: List<MusicItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        super.updateAdapter(items, clearItems, hasNextPage)

        swipeRefreshLayout!!.isRefreshing = false
        // A full reload also resets month and literal, which the header logic uses to track the
        // last section added, so headers restart from the first item.
        if (clearItems) {
            listAll.clear()
            month = -1
            literal = ""
        }

        binding.rvContainerMusic.setEndlessScrollEnable(hasNextPage)

        val musicVo = binding.musicVo!!

        // The empty screen shows only when nothing was loaded before and the new page is empty
        // too.
        if (listAll.size == 0 && items.size == 0) {
            setShowEmptyScreen(true)
        } else {
            setShowEmptyScreen(false)
            addHeaders(items, musicVo.sortType)
        }
        // Example: after page 0 with more results nextPage becomes 1. On the last page a FooterVo
        // is appended and -1 stops further loads.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        // Upload events can arrive before the view exists, and the cards manager would not be set
        // up yet.
        if (!::binding.isInitialized) return
        // The sync card shows only while an unfinished upload contains audio files and is not
        // going to a shared folder.
        val showSyncCard =
            !progressInfo.isFinished && progressInfo.hasAudioFiles && !progressInfo.isUploadToSharedFolder
        if (showSyncCard) {
            // The card under this key is the SyncCardVo added in onViewCreated, which makes the
            // cast hold.
            val syncVo = cardsManager.getCard("SYNC_AND_UPLOAD") as SyncCardVo
            syncVo.update(progressInfo, NetworkUtils.connectionType(requireContext()))
        }
        cardsManager.setCardVisibility("SYNC_AND_UPLOAD", showSyncCard)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileUploaded(fileUploadedEvent: FileUploadedEvent) {
        // Once every audio file is uploaded, selection mode ends and the list reloads from page 0
        // through the presenter's delayed request.
        if (fileUploadedEvent.isAllAudioUploaded) {
            finishActionMode()
            nextPage = 0
            val musicVo = binding.musicVo!!
            val sortType = musicVo.sortType
            presenter.getMusicDelayed(sortType, nextPage, pageSize)
        }
    }

    override fun onSyncStopped() {
        super.onSyncStopped()
        removeSyncCard()
    }

    private fun removeSyncCard() {
        cardsManager.setCardVisibility("SYNC_AND_UPLOAD", false)
    }

    private fun startPlayback(musicItemVo: MusicItemVo) {
        // The queue holds every loaded MusicItemVo in display order, with headers and the footer
        // filtered out by type, and starts at the clicked song.
        val musicList = listAll.filterIsInstance<MusicItemVo>()
        val songs = musicList.map { TypeMapper.convert(it, SongVo::class.java) }
        val song = TypeMapper.convert(musicItemVo, SongVo::class.java)
        listener?.startPlaying(
            songs,
            song,
            null,
            R.id.action_preview_music,
            binding.musicVo!!.sortType
        )
    }

    private fun sendRequestMusic() {
        val musicVo = binding.musicVo!!
        val sortType = musicVo.sortType
        presenter.getMusic(sortType, nextPage, pageSize)
        // The Spotify import status is fetched only with the first page, on initial load, refresh
        // or re-sort, and not on every scroll page.
        if (nextPage == 0) {
            presenter.getSpotifyImportStatus()
        }
    }

    private fun initAdapter() {
        initAdapter(
            COLUMNS_COUNT,
            resources.getDimensionPixelOffset(R.dimen.spain_grid_music),
            resources.getDimensionPixelOffset(R.dimen.margin_grid_music),
            MusicLinearAdapter(requireContext(), this),
            MusicGridAdapter(requireContext(), this),
            binding.musicVo!!.arrangementFiles
        )
    }

    override fun showEmptyScreen() {
        swipeRefreshLayout!!.isRefreshing = false
        setShowEmptyScreen(true)
    }

    override fun setSortAndArrangement(musicSort: Int, musicArrangement: Int) {
        // The popup is built here only to mark the saved sort option as checked on the sort view.
        SortTypePopupMenu(binding.includeSortView.tvSort, this, true)
            .setCheckedItem(musicSort)

        // These values must be stored before initAdapter, which reads arrangementFiles to choose
        // the layout.
        binding.musicVo!!.apply {
            this.sortType = musicSort
            this.arrangementFiles = musicArrangement
        }

        binding.rvContainerMusic.setEndlessScrollEnable(false)

        initAdapter()
        // The page size must be known before sendRequestMusic, which passes pageSize to the
        // presenter.
        calculatePageSize()
        sendRequestMusic()
    }

    override fun onRefresh() {
        nextPage = 0;
        sendRequestMusic();
    }

    override fun onLoadMore() {
        // -1 marks that the footer is already shown and the server has no more pages.
        if (nextPage != -1) {
            sendRequestMusic()
        }
    }

    override fun onItemClick(musicItemVo: MusicItemVo): Boolean {
        // While items are being selected the click is not consumed here, so playback does not
        // start.
        if (actionMode != null) return false
        startPlayback(musicItemVo)
        return true
    }

    override fun selectItemSort(sortItem: Int) {
        // The choice is saved, and the list reloads from page 0 in the new order.
        presenter.saveSortType(sortItem)

        binding.musicVo!!.apply {
            this.sortType = sortItem
        }

        nextPage = 0
        sendRequestMusic()

        // Every id not listed, including the smallest-first option, is logged as "smallest".
        analytics.firebaseAnalytics.logEvent("Functions", "Sort", when (sortItem) {
            R.id.menu_sort_type_largest -> "largest"
            R.id.menu_sort_type_name_a_z -> "A-Z"
            R.id.menu_sort_type_name_z_a -> "Z-A"
            R.id.menu_sort_type_newest -> "newest"
            R.id.menu_sort_type_oldest -> "oldest"
            else -> "smallest"
        })
    }

    override val baseSelectableVo: BaseSelectableVo get() {
        return binding.musicVo!!
    }

    override fun getBaseFileContainerTabVo(): BaseFileContainerTabVo? {
        return binding.musicVo
    }

    override fun onCardDismiss(cardVo: CardVo) {}

    @SuppressLint("SwitchIntDef")
    override fun onCardActionClick(cardVo: CardVo, cardAction: Int) {
        // Action 2 stops the running sync, and 22 opens the imported playlists screen. Any other
        // action is ignored.
        when (cardAction) {
            2 -> presenter.stopSync()
            22 -> startActivity(SpotifyImportedPlaylistsActivity.newIntent(requireContext()))
        }
    }

    override fun getDisplayingScreen(): Int {
        return 1
    }

    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        super.trashActionFinished(fileIds, showToast)
        // After items are moved to trash, the empty screen shows if the list has nothing left.
        setShowEmptyScreen(listAll.isEmpty())
    }

    override fun onFavouritesActionFinished(
        fileIds: List<String>,
        isFavorite: Boolean
    ) {
        super.onFavouritesActionFinished(fileIds, isFavorite)
        // The event is posted as sticky, so a subscriber that registers later still receives the
        // latest favourites change.
        EventBus.getDefault().postSticky(ChangeFavouritesEvent(fileIds, isFavorite))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSongsDeleted(event: SongDeletedEvent) {
        val songs = event.songs
        // A null or empty song list changes nothing.
        if (songs != null && !songs.isEmpty()) {
            val uuids = songs.map { it.uuid }
            // Only data items are matched by uuid, so headers and the footer survive this step.
            listAll.filter { it.isDataItem && uuids.contains(it.uuid) }
                .let(listAll::removeAll)

            // Headers left without any songs are removed next, and if no data items remain the
            // whole list is cleared, footer included, so the empty screen can show.
            removeEmptyHeaders()

            if (listAll.none {it.isDataItem}) {
                listAll.clear()
            }

            if (listAll.isEmpty()) setShowEmptyScreen(true)
            selectableAdapter!!.notifyDataSetChanged()
        }
    }

    override fun updateSpotifyImportStatus(spotifyStatusEntity: SpotifyStatusEntity) {
        val spotifyCardVo = SpotifyImportStatusCardVo(
            spotifyStatusEntity.lastModifiedDate,
            spotifyStatusEntity.jobStatus
        )
        // The card is hidden while the job status is "UNKNOWN".
        spotifyCardVo.isVisible = spotifyStatusEntity.jobStatus != "UNKNOWN"
        cardsManager.updateCard(spotifyCardVo)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateSpotifyStatus(event: UpdateSpotifyStatusEvent = UpdateSpotifyStatusEvent()) {
        // Removing the sticky event stops it from being delivered again when the fragment
        // re-registers. The default argument lets onViewCreated call this method directly.
        EventBus.getDefault().removeStickyEvent(event)
        presenter.getSpotifyImportStatus()
    }
}
