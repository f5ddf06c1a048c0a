/*
 * Hosts a paged, sortable list of story files with a card strip, selection mode and list/grid
 * switching. Paging state lives in nextPage: loadStories requests that page from the presenter,
 * onPreviewItemsLoaded appends the results and moves nextPage forward, or sets it to -1 when no
 * page follows. Sorting, refresh, arrangement changes and a successful preview result all reset
 * nextPage to 0 before loading again. The binding and its StoryVo are kept across view recreation,
 * so one-time wiring runs only on the first onViewCreated.
 */
package unnamed

import android.app.Activity
import com.arellomobile.mvp.presenter.InjectPresenter
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import org.koin.android.ext.android.inject
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.StoryVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.DownloadCardVo
import tr.com.sysabex.data.ui.cards.SelectCardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.data.ui.forYou.ForYouType
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.akillidepo.R

class StoryFragment : BaseFileFragment<FileItemVo>(), FileItemCallback, AlbumItemListener, SwipeRefreshLayout.OnRefreshListener, SortMenuPopup.OnSortSelectedListener, SelectionModeListener, AppBarLayout.OnOffsetChangedListener, DateSelectionDialog.SyncStatusListener, CardActionListener {

    private lateinit var binding: StoryFragmentBinding

    /**
     * Index of the next page to fetch; 0 means a fresh first load and -1 means the last page has
     * arrived.
     */
    private var nextPage = 0

    @InjectPresenter
    lateinit var presenter: StoryPresenter

    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    /**
     * The three cards given to cardsManager on every onViewCreated; a copy of the list is passed
     * each time.
     */
    private val initialCards: List<CardVo> = listOf(
            SyncCardVo(),
            DownloadCardVo(),
            SelectCardVo(),
    )

    private val cardsManager: CardViewModel by inject()

    override var obsalioScreenEventCode: String? = "pvg"

    override val basePresenter: ActionsMvpPresenter<*>
        get() = presenter

    override val selectableVo: BaseSelectableVo
        get() = binding.vo!!

    override val sortOptions: List<OptionItemVo>
        get() {
            // A new list is built on each access and holds three options, in the order largest,
            // newest, A–Z.
            val sortOptions = arrayListOf<OptionItemVo>()
            sortOptions.add(OptionItemVo(R.string.sort_largest, R.drawable.ic_desc, 2131100756, 2131362990))
            sortOptions.add(OptionItemVo(R.string.sort_newest, R.drawable.ic_time, 2131100756, 2131362960))
            sortOptions.add(OptionItemVo(R.string.sort_az, R.drawable.ic_a_z, 2131100756, 2131362997))
            return sortOptions
        }

    override val recyclerView: RecyclerView
        get() = binding.rvStory

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.srlStory

    override val pageSize: Int
        get() = 10

    /**
     * Last hasNextPage value received, stored so openPreview can pass it on.
     */
    private var hasNextPage: Boolean = true

    /**
     * Applies the new sort and arrangement, rebuilds the adapters, then reloads from page 0 with
     * endless scroll off until the first page answers.
     */
    override fun onItemRangeRemoved(sortButtonPosition: Int, arrangementFiles: Int) {

        binding.vo!!.sortType = sortButtonPosition
        binding.vo!!.arrangementFiles = arrangementFiles

        binding.rvStory.setEndlessScrollEnable(false)
        configureLayout()
        refreshList()
        nextPage = 0
        loadStories()
    }

    override fun onLoadMore() {
        // -1 is set once the last page is loaded, so later scroll-end events fetch nothing until a
        // reset to 0.
        if (nextPage == -1)
            return
        loadStories()
    }

    override fun onCardAction(cardVo: CardVo) {
        // Only the select card reacts here; every other card type is ignored.
        if ("SELECT_CARD" == cardVo.type) {
            viewModel.getSelecting().value = false
            viewModel.setSelectionMode(true)
        }
    }

    override fun onPreviewItemsLoaded(items: List<FileItemVo>, isclear: Boolean, hasNextPage: Boolean) {
        super.onPreviewItemsLoaded(items, isclear, hasNextPage)
        // Stored before the list changes so a later openPreview sees the newest paging flag.
        hasNextPage.let { this.hasNextPage = it }
        binding.srlStory.isRefreshing = false
        // On a clear load the old items go first and the empty view follows this batch alone;
        // appended pages never change it.
        if (isclear) {
            fileItems.clear()
            binding.vo!!.showEmptyView = items.isEmpty()
        }
        binding.rvStory.setEndlessScrollEnable(hasNextPage)
        fileItems.addAll(items)
        // Example: page 0 returns with hasNextPage true, so nextPage becomes 1; if page 1 then
        // returns false, nextPage becomes -1 and a footer row ends the list.
        if (hasNextPage) {
            nextPage++
        } else {
            nextPage = -1
            fileItems.add(FooterVo())
        }
        recyclerView.adapter!!.notifyDataSetChanged()
    }

    override fun onSortOptionSelected(option: Int) {
        // The option goes to the presenter and into the view object before the reload, since
        // loadStories reads sortType from binding.vo.
        presenter.saveSortType(option)
        binding.vo!!.sortType = option
        nextPage = 0
        loadStories()
        // Any id not listed, including an unknown one, is reported as "smallest".
        val sort: String = when (option) {
            R.id.sort_largest -> "largest"
            R.id.sort_az -> "A-Z"
            R.id.sort_za -> "Z-A"
            R.id.sort_newest -> "newest"
            R.id.sort_oldest -> "oldest"
            else -> "smallest"
        }
        analytics.tracker.trackEvent("Functions", "Sort", sort)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 444 is the request code openPreview uses; either code with RESULT_OK reloads from the
        // first page.
        if ((requestCode == 444 || requestCode == 10) && resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated once and reused when the view is recreated, which keeps
        // binding.vo and its state.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate<StoryFragmentBinding>(inflater, R.layout.story_fragment, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // backListener is held in the companion object, so it outlives this instance and is shared
        // by every StoryFragment.
        backListener?.refreshType(ForYouType.STORIES)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (actionMode == null) {
            // Pull-to-refresh works only while the app bar is fully expanded (offset 0) and no
            // action mode is open.
            binding.srlStory.isEnabled = verticalOffset == 0
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the offset listener is registered only while the fragment is
        // resumed.
        binding.appBar.removeOnOffsetChangedListener(this)
    }

    override fun onRefresh() {
        nextPage = 0
        loadStories()
    }

    override fun onResume() {
        super.onResume()
        binding.appBar.addOnOffsetChangedListener(this)
    }

    override fun onStart() {
        super.onStart()
        analytics.tracker.trackScreen("Stories")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is MainActivity) {
            (activity as MainActivity).setTabBarVisible(false)
        }

        // Cards and observers are wired on every view creation because the viewLifecycleOwner
        // changes each time.
        cardsManager.attach(binding.rvCards, this)
        cardsManager.setCards(initialCards.toList())
        observeViewModel()

        // A non-null vo means this binding was set up before; returning here avoids double click
        // subscriptions and a second initial load.
        if (null != binding.vo) {
            return
        }
        binding.vo = StoryVo().apply {
            showEmptyView = false
        }
        binding.presenter = presenter
        presenter.loadInitialData()

        addDisposable(ViewClicks.clicks(binding.header.arrangementButton).subscribe { toggleArrangement() })
        addDisposable(ViewClicks.clicks(binding.header.selectButton).subscribe {
            if (fileAdapter!!.items.isNotEmpty()) {
                enterSelectionMode()
            }
        })
        addDisposable(ViewClicks.clicks(binding.toolbar.upButton).subscribe { requireActivity().onBackPressed() })
        addDisposable(ViewClicks.clicks(binding.closeButton).subscribe { closeStory() })
        addDisposable(ViewClicks.clicks(binding.toolbar.backButton).subscribe { closeStory() })
        binding.srlStory.setOnRefreshListener(this)
        selectableVo.setSortViewSectionVisibility(true)

        // The current sortType is passed so the menu can mark the active option.
        binding.header.sortButton.setOnClickListener { showSortMenu(binding.vo!!.sortType) }
    }

    override fun openPreview(selectedItem: BaseFileItemVo) {
        // Hands the preview the current sort and paging state; its result returns through
        // onActivityResult with code 444.
        startActivityForResult(PreviewActivity.buildModelIntent(
                requireContext(),
                R.id.buttonSync,
                false,
                "",
                1,
                binding.vo!!.sortType,
                selectedItem,
                nextPage,
                storyCategory,
                hasNextPage
        ), 444)
    }

    override fun onCreateActionMenu(mode: ActionMode, menu: Menu) {
        super.onCreateActionMenu(mode, menu)
        mode.menuInflater.inflate(R.menu.menu_story, menu)

    }

    override fun onItemClick(item: FileItemVo): Boolean {
        // Clicks during an action mode are left to the caller, and every path returns false.
        if (actionMode != null) return false
        // Header rows are not cached for preview.
        if (item.type != AlbumType.HEADER_TYPE) {
            previewCachePresenter.cachePreview(fileItems, item)
        }
        return false
    }

    private fun observeViewModel() {
        // The select card mirrors the view model's selecting flag.
        viewModel.getSelecting().observe(viewLifecycleOwner, Observer { selecting ->
            cardsManager.setCardValue("SELECT_CARD", selecting!!)
        })

        // The select card's count is updated only when that card is present in the manager.
        viewModel.getSelectedCount().observe(viewLifecycleOwner, Observer { count ->
            val selectCard = cardsManager.findCard("SELECT_CARD") as SelectCardVo?
            if (selectCard != null) {
                selectCard.setTotalFilesCount(count)
                cardsManager.updateCard(selectCard)
            }
        })
    }

    private fun configureLayout() {
        val itemMargin = resources.getDimensionPixelOffset(R.dimen.folder_grid_gap)
        val itemMarginGrid = resources.getDimensionPixelOffset(R.dimen.double_margin)
        // Both adapters share fileItems, so the changes made in onPreviewItemsLoaded show in
        // whichever one configureRecycler uses for the current arrangement.
        val adapter2 = FileListAdapter2(fileItems, requireContext(), this)
        val adapter = FolderItemAdapter(fileItems, requireContext(), this)

        configureRecycler(COUNT_COLUMNS, itemMargin, itemMarginGrid, adapter2, adapter, binding.vo!!.arrangementFiles)
    }

    private fun toggleArrangement() {
        // arrangement 1 switches to 0 and any other value to 1
        val arrangementFiles = binding.vo!!.arrangementFiles
        binding.vo!!.arrangementFiles = if (arrangementFiles == 1) {
            showGrid()
            0
        } else {
            showList()
            1
        }
        // The presenter receives the value after the view has switched.
        presenter.setArrangement(binding.vo!!.arrangementFiles)
    }

    private fun loadStories() {
        val isListOrder = binding.vo!!.sortType
        // Only a first-page load shows the refresh spinner and turns off endless scroll;
        // onPreviewItemsLoaded turns it back on when more pages exist.
        if (0 == nextPage) {
            binding.srlStory.isRefreshing = true
            binding.rvStory.setEndlessScrollEnable(false)
        }
        presenter.fetchStories(nextPage, storyCategory, isListOrder)
    }

    companion object {
        private var backListener: ForYouListener? = null

        const val COUNT_COLUMNS = 2

        fun createStoryFragment(): Fragment {
            return StoryFragment()
        }

        /**
         * The listener is stored statically, so it replaces any listener set by an earlier call.
         */
        fun createStoryFragmentWithListener(listener: ForYouListener): Fragment {
            val storyFragment = StoryFragment()
            backListener = listener
            return storyFragment
        }
    }

    private fun closeStory() {
        // With no preload showing, only a MainActivity host opens story creation; any other host
        // does nothing.
        if (isPreloadShowing) {
            DialogManager.getInstance().showFragmentDialog(this)
        } else (activity as? MainActivity)?.openCreateStory(null)
    }
}
