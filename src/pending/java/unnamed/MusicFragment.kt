/*
 * Shows the user's songs as a paged list or grid, asking the presenter for one page at a time and
 * appending each page as it arrives. The `page` field holds the next page index: sort changes,
 * refresh and a finished audio upload reset it to 0, each showItems call moves it forward, and it
 * becomes -1 once the presenter reports no more data. Clicking a song converts every loaded music
 * row to SongVo and passes the whole list to the hosting activity's listener. Event bus handlers
 * keep the rows and the upload card in step with uploads, deletions and favourite changes.
 */
package unnamed

import tr.com.sysabex.util.network.NetworkUtils

import android.content.Context
import timber.log.Timber
import org.greenrobot.eventbus.EventBus
import com.arellomobile.mvp.presenter.InjectPresenter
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.data.bus.ChangeFavouritesEvent
import tr.com.sysabex.data.bus.FileUploadedEvent
import tr.com.sysabex.data.bus.SongDeletedEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseFileContainerTabVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.MusicItemVo
import tr.com.sysabex.data.ui.MusicVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.data.ui.files.SortListVo
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.main.MainActivity

class MusicFragment : BaseFilesFragment<MusicItemVo>(), MusicListMvpView, SwipeRefreshLayout.OnRefreshListener,
    DateSelectionDialog.SyncStatusListener, SelectionModeListener, CardActionListener, KoinScopeOwner {

    @InjectPresenter
    lateinit var presenter:    MusicListPresenter
    private  lateinit var binding:      FragmentMusicListBinding
    private  var          listener:     OnChangeScreenListener? = null
    /**
     * Next page index to request; 0 starts over and -1 means the final page has already been
     * shown, so onLoadMore does nothing.
     */
    private  var          page:         Int                     = 0
    
    companion object {
        const val DEFAULT_SORT = 2
        fun newInstance(): MusicFragment {
            val fragment = MusicFragment()
            return fragment
        }
    }


    /**
     * Returns false while an action mode is active so a tap there does not open the player;
     * otherwise only MusicItemVo rows are gathered, which skips the footer and any other non-song
     * rows.
     */
    override fun onItemClick(musicItemVo: MusicItemVo): Boolean {
        if (actionMode() != null)
            return false
        val songList = ArrayList<MusicItemVo>()
        for (item in fileItems()) {
            if (item is MusicItemVo) {
                songList.add(item)
            }
        }
        val dataList = ArrayList<SongVo>()
        songList.forEach { dataList.add(TypeMapper.convert(it, SongVo::class.java)) }
        val tabClickedModel: SongVo = TypeMapper.convert(musicItemVo, SongVo::class.java)
        // The listener is null when the activity failed the cast in onAttach, in which case
        // nothing opens but the click still reports true.
        listener?.openMusicPlayer(dataList, tabClickedModel, null, 2131361898, binding.music!!.sortType)
        return true
    }

    /**
     * Endless scrolling is switched off before the list is cleared; only showItems turns it back
     * on, and only when the presenter reports more data.
     */
    override fun onSortChanged(sortType: Int, arrangementFiles: Int) {
        binding.music!!.sortType = sortType
        binding.music!!.arrangementFiles = arrangementFiles
        binding.rvContainerMusic.setEndlessScrollEnable(false)
        configureRecyclerView()
        clearItems()
        page = 0
        loadFirstPage()
    }

    /**
     * New adapters are built on every call; removing the decoration before adding it keeps
     * repeated calls from stacking the same decoration twice.
     */
    private fun configureRecyclerView() {
        val context = requireContext()
        val songAdapter = SongListAdapter(context, this)
        val adapter = FileListAdapter(context, this)
        setupAdapters(DEFAULT_SORT, 0, 0, songAdapter, adapter, binding.music!!.arrangementFiles)
        binding.rvContainerMusic.removeItemDecoration(itemDecoration)
        binding.rvContainerMusic.addItemDecoration(itemDecoration)
        binding.srlMusic.setupDefaults()
    }

    override fun onFilesDeleted(fileIds: List<String>, restore: Boolean) {
        super.onFilesDeleted(fileIds, restore)
        // Both empty-state flags come from the same check on the rows left after the base class
        // removes the deleted files.
        showEmptyState(fileItems().isEmpty(), fileItems().isEmpty())
    }

    override fun tabType(): Int {
        return 1
    }
    
    /**
     * Built once on first access, so configureRecyclerView removes and re-adds the same instance
     * each time.
     */
    private val itemDecoration: GridItemDecoration by lazy { createItemDecoration() }

    private fun createItemDecoration(): GridItemDecoration {
        val items = fileItems()
        val defaultInitialItemSpacing = resources.getDimensionPixelOffset(2131166238)
        return GridItemDecoration(items, defaultInitialItemSpacing)
    }

    override fun showEmptyList() {
        showEmptyState(true, true)
    }

    override fun selectableVo(): BaseSelectableVo {
        return binding.music!!
    }

    override fun containerTabVo(): BaseFileContainerTabVo? {
        return binding.music
    }

    override fun onSyncStopped() {
        super.onSyncStopped()
        hideSyncCard()
    }

    override fun onActionModeCreated(mode: ActionMode, menu: Menu) {
        super.onActionModeCreated(mode, menu)
        mode.menuInflater.inflate(2131689480, menu)

    }

    /**
     * Only the SELECT_CARD type is handled: the card is hidden and selection mode is turned on;
     * all other card types are ignored.
     */
    override fun onCardAction(cardVo: CardVo) {
        if ("SELECT_CARD" == cardVo.type) {
            selectionState().cardVisibility().value = false
            selectionState().setSelectionEnabled(true)
        }
    }

    private fun hideSyncCard() {
        cardsController().setCardVisible("SYNC_AND_UPLOAD", false)
    }

    /**
     * Loads whatever page `page` currently holds, so after page 0 has been shown this requests
     * page 1.
     */
    override fun onLoadMore() {
        // -1 marks that the last page has already been loaded
        if (page == -1) return
        loadFirstPage()
    }

    /**
     * Requests the page in `page` using the sort stored on the bound MusicVo.
     */
    private fun loadFirstPage() {
        val mSortType = binding.music!!.sortType
        presenter.loadSongs(mSortType, page, pageSize())
    }

    override fun onRefresh() {
        page = 0
        loadFirstPage()
    }

    override fun onResume() {
        super.onResume()
        analytics().tracker().sendScreen("Music")
    }

    /**
     * On refresh the old rows and header tracking are reset, so headers are rebuilt from scratch
     * for the new items. The empty state appears only when both the existing and the new rows are
     * empty. For example, page 0 with more data leaves page at 1; a last page appends a footer and
     * sets page to -1.
     */
    override fun showItems(items: List<MusicItemVo>, refresh: Boolean, haveMoreData: Boolean) {
        super.showItems(items, refresh, haveMoreData)
        if (refresh) {
            fileItems().clear()
            setLastHeaderIndex(-1)
            setLastHeaderTitle("")
        }
        binding.rvContainerMusic.setEndlessScrollEnable(haveMoreData)
        val sortOrder = binding.music!!.sortType
        if (fileItems().isEmpty() && items.isEmpty())
            showEmptyState(true, true)
        else {
            showEmptyState(false, false)
            addItems(items, sortOrder, false)
        }
        if (haveMoreData) {
            page++
        } else {
            // The footer is added after the new items so it stays the last row.
            fileItems().add(FooterVo())
            page = -1
        }
    }

    override fun actionsPresenter(): ActionsMvpPresenter<*> {
        return presenter
    }

    override fun recyclerView(): RecyclerView {
        return binding.rvContainerMusic
    }

    override fun swipeRefreshLayout(): SwipeRefreshLayout? {
        return binding.srlMusic
    }

    /**
     * The binding outlives the view, so a recreated view reuses the existing layout instead of
     * inflating a new one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, 2131558643, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A binding that already has its MusicVo was set up earlier, so listeners, cards and
        // presenter initialisation are not repeated.
        if (binding.music != null)
            return
        val audioListModel = MusicVo()
        showEmptyState(false, false)
        binding.music = audioListModel
        binding.viewModel = presenter
        binding.srlMusic.setOnRefreshListener(this)
        presenter.initialize()
        cardsController().attach(binding.rvCards, this)
        cardsController().setCards(initialCards())
        binding.rvContainerMusic.setEndlessScrollEnable(false)
        binding.setClickListener {
            onEmptyViewClick()
        }
        val activity = requireActivity()
        binding.tvLetStart.setDebouncedClickListener(action = {
            if (isActionBlocked()) {
                AccessDialogHelper.getInstance().show(this)
                return@setDebouncedClickListener
            }
            if (activity is MainActivity) {
                activity.startUpload()
            }
        })
        // Toggles between arrangement 1 and 0, switching the layout first and then storing the new
        // value through the presenter.
        binding.includeSortView.ivArrangement.setDebouncedClickListener {
            if (audioListModel.arrangementFiles == 1) {
                switchToGrid()
                audioListModel.arrangementFiles = 0
            } else {
                switchToList()
                audioListModel.arrangementFiles = 1

            }
            presenter.setArrangement(audioListModel.arrangementFiles)
        }
        binding.includeSortView.ivSort.setOnClickListener { showSortDialog(binding.music!!.sortType) }
        binding.includeSortView.ivMore.setDebouncedClickListener { showMoreOptions() }
    }

    /**
     * The presenter keeps the new sort, the list restarts at page 0, and the chosen sort is
     * reported to analytics; any ID not listed falls back to the "smallest" label.
     */
    override fun onSortSelected(sortType: Int) {
        presenter.setSortType(sortType)
        binding.music!!.sortType = sortType
        page = 0
        loadFirstPage()
        val label = when (sortType) {
            2131363009 -> "largest"
            2131363010 -> "A-Z"
            2131363011 -> "Z-A"
            2131363012 -> "newest"
            2131363013 -> "oldest"
            else -> "smallest"
        }
        analytics().tracker().sendEvent("Functions",
                "Sort", label)
    }

    /**
     * Offers a single entry, whose action type is the SELECT option.
     */
    override fun sortItems(): MutableList<SortListVo> { return mutableListOf(SortListVo(2131231760, getString(2131954135), OptionsMenu.OptionAction.SELECT.type)) }

    override fun optionItems(): MutableList<OptionItemVo> {
        val list = mutableListOf<OptionItemVo>()
        list.add(OptionItemVo(2131954233, 2131232077, 2131100756, 2131362990))
        list.add(OptionItemVo(2131952463, 2131231275, 2131100756, 2131362960))
        list.add(OptionItemVo(2131953418, 2131231921, 2131100756, 2131362973))
        list.add(OptionItemVo(2131952292, 2131231174, 2131100756, 2131362997))
        return list
    }

    /**
     * Reports every menu item as handled, whatever the base class returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        return true
    }

    /**
     * If the activity does not implement OnChangeScreenListener the error is only logged and the
     * listener stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        try {
            listener = activity as OnChangeScreenListener
        } catch (e: ClassCastException) {
            Timber.a.f(e, "%s must implement OnChangeScreenListener", activity.toString())
        }
    }

    override fun onFavouritesChanged(files: List<String>, restore: Boolean) {
        super.onFavouritesChanged(files, restore)
        EventBus.getDefault().post(ChangeFavouritesEvent(files, restore))
    }

    /**
     * Reloads only when the event's allAudioUploadedAlias flag is set; the list is prepared and
     * songs are reloaded from page 0 with the current sort.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileUploaded(fileUploadedEvent: FileUploadedEvent) {
        if (fileUploadedEvent.allAudioUploadedAlias) {
            prepareForReload()
            page = 0
            val mSortType = binding.music!!.sortType
            presenter.reloadSongs(mSortType, page, pageSize())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        // Upload events can arrive before the view has been inflated, so they are dropped until
        // the binding exists.
        if (!this::binding.isInitialized)
            return
        // The card shows only for an unfinished upload that includes audio files and is not going
        // to a shared folder.
        val show = !progressInfo.isFinished && progressInfo.hasAudioFiles && !progressInfo.isUploadToSharedFolder
        if (show) {
            // The card's contents are updated before it is made visible, so it never shows stale
            // progress.
            val card = cardsController().findCard("SYNC_AND_UPLOAD") as SyncCardVo
            card.update(progressInfo, NetworkUtils.connectionType(requireContext()))
        }
        cardsController().setCardVisible("SYNC_AND_UPLOAD", show)
    }

    /**
     * A null or empty song list is ignored. Matching rows are collected first and removed
     * afterwards, so the list is not changed while it is being iterated, and only data rows are
     * compared by uuid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSongsDeleted(event: SongDeletedEvent) {
        val songs = event.songs
        if (songs == null || songs.isEmpty())
            return
        val filesIds = songs.map { it.uuid }
        val deletedFiles = arrayListOf<BaseFileItemVo>()
        fileItems().forEach {
            val baseFileItemVo = it
            if (baseFileItemVo.type.isDataItem()) {
                if (filesIds.contains(baseFileItemVo.uuid)) {
                    deletedFiles.add(it)
                }
            }
        }
        fileItems().removeAll(deletedFiles)
        onItemsRemoved()

        // Drop the remaining non-data rows when no song is left
        val remainingFiles = fileItems()
        // For example, if only a header and the footer remain, they are cleared and the empty
        // state is shown.
        if (remainingFiles.isEmpty() || remainingFiles.none { it.type.isDataItem() })
            fileItems().clear()
        if (fileItems().isEmpty()) {
            showEmptyState(true, true)
        }
        // The whole adapter is refreshed because rows may have been removed from any position.
        listAdapter()?.notifyDataSetChanged()
    }
}
