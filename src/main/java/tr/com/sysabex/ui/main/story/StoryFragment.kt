/*
 * Shows the user's stories as a paged list that can switch between linear and grid layouts, with
 * sorting, pull-to-refresh, multi-select actions and a preview screen. Setup happens once per
 * binding in onViewCreated, which asks the presenter for the saved sort and arrangement.
 * setSortTypeAndArrangement then builds both adapters over the shared listAll, sizes the page and
 * requests page 0. Each result goes through updateAdapter, which appends items and either advances
 * nextPage or sets it to -1 and adds a footer. nextPage, hasNextPage and listAll are the state
 * that onRefresh, onLoadMore, sorting and the preview launch all read or reset.
 */
package tr.com.sysabex.ui.main.story

import unnamed.AlbumType
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.bus.UpdateMyStreamPhotoEvent
import tr.com.sysabex.data.bus.UpdateMyStreamVideoEvent
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.StoryVo
import tr.com.sysabex.ui.cache.PreviewCacheMvpView
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.common.ArrangementItemsFragment
import tr.com.sysabex.ui.main.common.FilesGridAdapter
import tr.com.sysabex.ui.main.common.FilesLinearAdapter
import tr.com.sysabex.ui.main.common.SortTypePopupMenu
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.preview.PreviewActivity

/**
 * The fragment registers itself as the refresh listener, the sort popup listener and the app bar
 * offset listener, so these callbacks all arrive here.
 */
class StoryFragment : ArrangementItemsFragment<FileItemVo>(), StoryMvpView, PreviewCacheMvpView, SwipeRefreshLayout.OnRefreshListener,
        SortTypePopupMenu.SortPopupListener, VisibleScreenListener, AppBarLayout.OnOffsetChangedListener {


    @InjectPresenter
    lateinit var presenter: StoryPresenter

    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    override fun getDisplayingScreen(): Int = 10

    override var obsalioScreenEventCode: String? = "pvg"


    /**
     * Passed to PreviewActivity so the preview knows whether more pages exist.
     */
    private var hasNextPage = true
    /**
     * 0 means the next request is a fresh first page, a positive value is the page to fetch on
     * load-more, and -1 means the last page has already arrived.
     */
    private var nextPage: Int = 0

    private lateinit var binding: StoryFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so coming back to this fragment reuses the same view tree
        // instead of inflating a new one.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_story, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a reused binding, storyVo is already set, so this return keeps click subscriptions
        // from being registered twice and the first page from being requested again.
        if (binding.storyVo != null) return
        val storyVo = StoryVo()
        storyVo.isShowEmptyView = false

        binding.storyVo = storyVo
        binding.presenter = presenter

        // Starts the loading chain, which continues in setSortTypeAndArrangement.
        presenter.getSortTypeAndArrangement()
        val disArrangement = RxView.clicks(binding.includeSortView.ivArrangement).subscribe {
            changeArrangement()
        }
        registerDisposable(disArrangement)

        val disToolbarMore = RxView.clicks(binding.includeToolbar.ivMore).subscribe { showPopupMenu(binding.includeToolbar.ivMore) }
        registerDisposable(disToolbarMore)

        val disToolbarBack = RxView.clicks(binding.includeToolbar.ivToolbarBack).subscribe { requireActivity().onBackPressed() }
        registerDisposable(disToolbarBack)

        val disCreateStory = RxView.clicks(binding.tvAddStories).subscribe {
            showCreateStoryDialog()
        }
        registerDisposable(disCreateStory)

        binding.srlStory.setOnRefreshListener(this)
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Stories")
    }

    private fun showCreateStoryDialog() {
        val activity = activity
        if (activity is MainActivity)
            activity.showCreateStoryScreen(null)
    }

    /**
     * Any value other than 1 switches to grid, so an unexpected value such as 5 becomes 1. The new
     * value is stored on the view object and saved through the presenter.
     */
    private fun changeArrangement() {
        val dataVo = binding.storyVo!!
        // 1 is the grid arrangement, 0 the linear one
        val newArrangment = if (dataVo.arrangementFiles == 1) 0 else 1
        if (newArrangment == 0) {
            showLinear()
        } else {
            showGrid()
        }
        dataVo.arrangementFiles = newArrangment
        presenter.changeArrangement(newArrangment)
    }

    override fun onCreateActionModeMenu(mode: ActionMode, menu: Menu) {
        super.onCreateActionModeMenu(mode, menu)
        mode.menuInflater.inflate(R.menu.menu_story_selection, menu)
    }

    /**
     * Both adapters wrap the same listAll, so updateAdapter fills whichever one is attached. The
     * stored arrangement picks the one shown first.
     */
    private fun initAdapter() {
        val spainGrid = resources.getDimensionPixelOffset(R.dimen.spain_grid_all_files)
        val marginSpainGrid = resources.getDimensionPixelOffset(R.dimen.margin_grid_all_files)

        val context = requireContext()
        val linearAdapter = FilesLinearAdapter(listAll, context, this)
        val gridAdapter = FilesGridAdapter(listAll, context, this)
        initAdapter(COUNT_COLUMNS, spainGrid, marginSpainGrid, linearAdapter, gridAdapter, binding.storyVo!!.arrangementFiles)
    }

    /**
     * On a first-page request the spinner is shown and endless scrolling is turned off, so
     * load-more cannot fire while the list is being reset. updateAdapter turns it back on.
     * pageSize must already have been computed by calculatePageSize.
     */
    private fun sendRequest() {
        val sortType = binding.storyVo!!.sortType
        if (nextPage == 0) {
            binding.srlStory.isRefreshing = true
            binding.rvStory.setEndlessScrollEnable(false)
        }

        presenter.getStories(nextPage, pageSize, sortType)
    }

    override fun onRefresh() {
        nextPage = 0
        sendRequest()
    }

    /**
     * Always returns false. While the action mode is active it does nothing, and header items
     * never start a preview.
     */
    override fun onItemClick(item: FileItemVo): Boolean {
        if (actionMode != null) return false

        if (item.type != AlbumType.HEADER_TYPE)
            previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(listAll, item)
        return false

    }

    /**
     * Saves the choice, reloads from page 0, then logs a label. Any id other than the five listed
     * is logged as "smallest".
     */
    override fun selectItemSort(sortItem: Int) {
        presenter.saveSortType(sortItem)
        binding.storyVo!!.sortType = sortItem
        nextPage = 0
        sendRequest()

        val sortType = when (sortItem) {
            R.id.menu_sort_type_largest -> "largest"
            R.id.menu_sort_type_newest -> "newest"
            R.id.menu_sort_type_oldest -> "oldest"
            R.id.menu_sort_type_name_a_z -> "A-Z"
            R.id.menu_sort_type_name_z_a -> "Z-A"
            else -> {
                "smallest"
            }
        }
        analytics.firebaseAnalytics.logEvent("Functions", "Sort", sortType)
    }


    /**
     * The view object is filled first because initAdapter reads arrangementFiles and sendRequest
     * reads sortType. calculatePageSize must run before sendRequest, which sends pageSize.
     */
    override fun setSortTypeAndArrangement(musicSort: Int, musicArrangement: Int) {
        SortTypePopupMenu(binding.includeSortView.tvSort, this, true).setCheckedItem(musicSort)
        val dataVo = binding.storyVo!!
        dataVo.sortType = musicSort
        dataVo.arrangementFiles = musicArrangement

        binding.rvStory.setEndlessScrollEnable(false)
        initAdapter()

        calculatePageSize()
        sendRequest()
    }

    override val baseSelectableVo: BaseSelectableVo get() = binding.storyVo!!
    override val actionsPresenter: ActionsMvpPresenter<*> get() = presenter
    override val recyclerView: RecyclerView get() = binding.rvStory
    override val swipeRefreshLayout: SwipeRefreshLayout? get() = binding.srlStory


    /**
     * Example: a first page of 20 items with hasNextPage true clears the list, hides the empty
     * view, adds 20 items and moves nextPage from 0 to 1. A final page instead sets nextPage to -1
     * and appends a footer. The empty view is only re-evaluated when the list is cleared.
     */
    override fun updateAdapter(items: List<FileItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        super.updateAdapter(items, clearItems, hasNextPage)
        this.hasNextPage = hasNextPage
        binding.srlStory.isRefreshing = false
        if (clearItems) {
            listAll.clear()
            binding.storyVo!!.isShowEmptyView = items.isEmpty()
        }
        binding.rvStory.setEndlessScrollEnable(hasNextPage)
        listAll.addAll(items)

        if (hasNextPage) {
            nextPage++
        } else {
            // -1 marks that there are no more pages to load
            nextPage = -1
            listAll.add(FooterVo())
        }


        // Uses whichever adapter the recycler currently holds, which changes with the arrangement.
        recyclerView.adapter!!.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // The offset listener is attached only while the fragment is resumed and removed in
        // onPause.
        binding.ablPhoto.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.ablPhoto.removeOnOffsetChangedListener(this)
    }

    /**
     * Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0). While the
     * action mode is active the enabled state is left unchanged.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (actionMode == null)
            binding.srlStory.isEnabled = verticalOffset == 0
    }


    override fun showPreviewScreen(selectedItem: BaseSelectableItemVo) {

        // Hands the current paging state to the preview so it can keep paging; nextPage may be -1
        // here.
        startActivityForResult(PreviewActivity.newIntent(requireContext(), R.id.action_preview_story, "", 1, binding.storyVo!!.sortType,
                selectedItem, nextPage, pageSize, hasNextPage), PREVIEW_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result from the preview or from request code 10 reloads the list from page
        // 0.
        if ((requestCode == PREVIEW_REQUEST_CODE || requestCode == 10) && resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    /**
     * Builds a new list on each read, with share, download and delete in that order; delete uses
     * the red icon colour.
     */
    override val optionItems: List<OptionItemVo> get() {
        val optionItemVos: MutableList<OptionItemVo> = ArrayList()
        optionItemVos.add(OptionItemVo(R.string.share, R.drawable.share, R.color.icon_bottom_bar, R.id.menu_action_share))
        optionItemVos.add(OptionItemVo(R.string.download, R.drawable.download, R.color.icon_bottom_bar, R.id.menu_action_download))
        optionItemVos.add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_trash))
        return optionItemVos
    }

    override fun onLoadMore() {
        // Page -1 means nothing is left to load.
        if (nextPage == -1) return
        sendRequest()
    }

    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        super.trashActionFinished(fileIds, showToast)

        // Sticky posts stay on the bus, so subscribers that register later still receive these
        // update events.
        EventBus.getDefault().postSticky(UpdateMyStreamPhotoEvent(9))
        EventBus.getDefault().postSticky(UpdateMyStreamVideoEvent(9))

    }

    companion object {
        /**
         * Identifies results coming back from PreviewActivity in onActivityResult.
         */
        private const val PREVIEW_REQUEST_CODE = 444
        /**
         * Column count for the grid layout, passed to initAdapter.
         */
        const val COUNT_COLUMNS: Int = 2

        fun getInstance(): Fragment {
            return StoryFragment()
        }
    }

}
