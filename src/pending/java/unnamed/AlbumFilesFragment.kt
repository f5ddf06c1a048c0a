/*
 * Shows one album's items in a horizontal endless list and fills it by asking the presenter for
 * pages, section by section. Sections are walked in the order of menuItemIds. The presenter
 * reports back through updatePaging and onMediaItemsSelected, and requestNextPage reads the page
 * and actionIndex that it sets. The status passed to newInstance decides whether a click opens an
 * activity for a result or a fragment in MainActivity2. Selection mode and selection counts are
 * mirrored to the parent fragment through its listener interfaces.
 */
package unnamed

import android.app.Activity
import com.arellomobile.mvp.presenter.InjectPresenter
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import tr.com.sysabex.data.ui.AlbumVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.data.ui.SelectableItemVo
import tr.com.sysabex.ui.main.album.PhotoAlbumActivity
import tr.com.sysabex.ui.main.recognition.RecognitionActivity
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView

class AlbumFilesFragment : BaseSelectableItemsFragment<BaseFileItemVo>(),
        SortableListListener<BaseFileItemVo>,
        FileListView3,
        ActionModeListener,
        ItemClickListener,
        RecyclerScrollListener {

    companion object {
        /**
         * Bundle key that newInstance writes and onViewCreated reads back as the album status.
         */
        private const val ARG_STATUS_KEY = "ARG_STATUS"
        /**
         * Extra read from the result intent in onActivityResult; its int value picks the snackbar
         * message.
         */
        const val EXTRA_RESULT_ACTION_KEY = "EXTRA_RESULT_ACTION"
        /**
         * Shared by both startActivityForResult calls in handleItemClick; onActivityResult ignores
         * results that carry any other code.
         */
        private const val REQUEST_CODE = 16
        fun newInstance(@AlbumStatus status: Int): AlbumFilesFragment {
            val fragment = AlbumFilesFragment()
            val arg = Bundle().apply { putInt(ARG_STATUS_KEY, status) }
            fragment.arguments = arg
            return fragment
        }
    }

    private lateinit var binding: AlbumFragmentBinding
    @InjectPresenter
    lateinit var presenter: AlbumContentPresenter
    private lateinit var adapter: MediaItemAdapter
    /**
     * Page inside the current section. The value -1 means every section is exhausted: endless
     * scroll is turned off and onLoadMore stops requesting.
     */
    private var page: Int = 0
    private var actionIndex: Int = 0
    // sections that are loaded one after another, actionIndex points into this list
    private val menuItemIds: List<Int> = listOf(2131363866,
            2131363865,
            2131363864,
            2131363863)

    /**
     * Returns the same list instance the adapter shows, so callers see later additions and
     * removals.
     */
    fun getItems2(): List<BaseFileItemVo> = items

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives view recreation, so returning to this fragment reuses the inflated
        // view and its loaded items instead of inflating again.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, 2131558576, container, false)
        }
        return binding.root
    }

    override fun onItemsLoaded(lisItems: List<BaseFileItemVo>) {
        removeItems(lisItems)
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    /**
     * Clears this fragment's selection state first, then lets a listening parent clear its own.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        super.onDestroyActionMode(mode)
        refreshSharedState()
        val parent = parentFragment
        if (parent is ActionModeListener) {
            parent.refreshSharedState()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only successful results from this fragment's own launches are handled.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            val result = intent?.getIntExtra(EXTRA_RESULT_ACTION_KEY, -1)
            // Maps the returned action code to a message, for example 44 gives 2131954528. A null
            // intent or a missing extra gives null or -1, falls to else and is logged instead of
            // shown.
            val resId = when (result) {
                44 -> 2131954528
                43 -> 2131954523
                5 -> 2131954525
                6 -> 2131954530
                else -> -1
            }
            if (-1 != resId) {
                snackBarManager.showTextWithAnchor(requireView(), getString(resId))
            } else {
                ErrorLogger.log("Wrong result action message!")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The album is set only on the first creation; a recreated view skips setup so the list
        // and paging are not restarted.
        if (null != binding.album) return
        updatePageSize()
        binding.album = AlbumVo()
        binding.album!!.status = requireArguments().getInt(ARG_STATUS_KEY)
        with(binding.rvAlbum) {
            val itemSpaceHor = this@AlbumFilesFragment.resources.getDimensionPixelOffset(2131165417)
            addItemDecoration(ItemSpacingDecoration(itemSpaceHor))
            setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
            setVisibleThreshold(3)
            // The adapter is handed the fragment's own items list, so later mutations show after
            // notifyDataSetChanged.
            this@AlbumFilesFragment.adapter = MediaItemAdapter(requireContext(), items, this@AlbumFilesFragment)
            setAdapter(this@AlbumFilesFragment.adapter)
            attachEndlessScroll()
            // First load starts at page 0 of section 0.
            requestNextPage()
        }
    }

    /**
     * Called after pages load and when paging ends, so the parent can refresh its top actions.
     */
    private fun notifyParentActionsChanged() {
        val parentFragment = parentFragment
        if (parentFragment is AllAlbumsTopActionsListener) {
            parentFragment.updateTopActions()
        }
    }

    override fun onSelectionModeStart(mode: ActionMode?) {
        actionMode = mode
        binding.album?.isSelectionMode = true
        adapter2?.setSelectionMode(true)
    }

    override fun refreshSharedState() {
        super.refreshSharedState()
        actionMode = null
        // The lateinit binding would throw if it were read before onCreateView, so it is touched
        // only once it has been inflated.
        if (::binding.isInitialized) {
            binding.album?.isSelectionMode = false
            adapter2?.setSelectionMode(false)
        }
    }

    override fun getOptionItems(): List<OptionItemVo> {
        val items = mutableListOf<OptionItemVo>()
        items.add(OptionItemVo(2131954636, 2131231577, 2131100756, 2131363000))
        items.add(OptionItemVo(2131952292, 2131231174, 2131100756, 2131362997))
        return items
    }

    private fun openFragment(fragment: Fragment) {
        (requireActivity() as? MainActivity2)?.showFragment(fragment, true)
    }

    private fun handleItemClick(vo: SelectableItemVo): Boolean {
        // Relies on onViewCreated having set the album; the !! throws otherwise.
        val status = binding.album!!.status
        when (vo.type) {
            RecognitionType.ALBUM_TYPE -> {
                val item = vo as MyStreamItemVo
                // status 12 opens the item in its own activity
                if (status == 12) {
                    // uuid must be non-null on this path, while the fragment path below passes it
                    // through as is.
                    startActivityForResult(PhotoAlbumActivity.LAUNCHER.newIntent(requireContext(), item.uuid!!, item.name, item.isReadOnly, false, status),
                            REQUEST_CODE)
                } else {
                    openFragment(PhotoAlbumFragment.newInstance(item.uuid, item.name, item.isReadOnly, false, status))
                }
                return true
            }

            RecognitionType.PHOTO_TYPE, RecognitionType.THING_TYPE,
            RecognitionType.FACE_TYPE, RecognitionType.PLACE_TYPE -> {
                val item = vo as RecognitionItemVo
                // Any contentType other than the two listed, including null, opens as PLACE_TYPE,
                // whatever vo.type was.
                val type = when (item.contentType) {
                    "album/person" -> RecognitionType.FACE_TYPE
                    "album/object" -> RecognitionType.THING_TYPE
                    else -> RecognitionType.PLACE_TYPE
                }
                if (status == 12) {
                    startActivityForResult(
                            RecognitionActivity.LAUNCHER.newIntent(requireContext(), item, type, -1, status), REQUEST_CODE)
                } else {
                    openFragment(PersonalFragment.newInstance(item, type, status))
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Presenter callback after each load; it stores where the next request should continue.
     */
    override fun updatePaging(actionIndex: Int, page: Int) {
        this.actionIndex = actionIndex
        this.page = page
        // Endless scroll is re-enabled as soon as a page other than -1 is reported, which undoes
        // the disable done for the very first request.
        binding.rvAlbum.setEndlessScrollEnable(this.page != -1)
        // Once paging has ended, the empty view reflects whatever was loaded.
        if (this.page == -1) {
            updateEmptyView(items.isEmpty())
            notifyParentActionsChanged()
        }
    }

    /**
     * Restarts from the first section; requestNextPage then blocks endless scroll until the
     * presenter answers.
     */
    override fun resetPaging() {
        page = 0
        actionIndex = 0
        requestNextPage()
    }

    private fun updateEmptyView(isEmpty: Boolean) {
        binding.album?.setShowEmptyView(isEmpty)
        (parentFragment as? AlbumParentFragment)?.updateEmptyView()
    }

    override fun onLoadMore() {
        if (-1 == page) return
        requestNextPage()
    }

    private fun requestNextPage() {
        // Only the very first request disables endless scroll, so scrolling cannot trigger a
        // second load before the first answer.
        if (0 == page && 0 == actionIndex ) {
            binding.rvAlbum.setEndlessScrollEnable(false)
        }
        // Past the last section, for example actionIndex 4 with four ids, nothing is requested and
        // page becomes -1.
        if (actionIndex < menuItemIds.size) presenter.loadPages(page,
                pageSize,
                menuItemIds,
                actionIndex,
                binding.album!!.status)
        else page = -1
    }

    override fun onMediaItemsSelected(items: List<BaseFileItemVo>, isFirstPage: Boolean, showToast: Boolean) {
        super.onMediaItemsSelected(items, isFirstPage, showToast)
        // A first page replaces the list; later pages are appended.
        if (isFirstPage) this.items.clear()
        this.items.addAll(items)
        adapter.items = this.items
        adapter.notifyDataSetChanged()
        notifyParentActionsChanged()
    }

    override fun onMoveFailed(listItems: List<BaseFileItemVo>) {
        super.onMoveFailed(listItems)
        removeItems(listItems)
    }

    private fun removeItems(list: List<BaseFileItemVo>) {
        // Every item equal to one in the given list is removed, and the empty view and the list
        // are refreshed.
        items.removeAll(list.toSet())
        updateEmptyView(items.isEmpty())
        binding.rvAlbum.adapter?.notifyDataSetChanged()
    }

    override fun getActionsPresenter(): ActionsMvpPresenter<*> {
        return presenter
    }

    override fun getSelectableVo(): BaseSelectableVo {
        return binding.album!!
    }

    override fun getRecyclerView(): EndlessRecyclerView {
        return binding.rvAlbum
    }

    override fun onItemClick(item: BaseFileItemVo): Boolean {
        // While action mode is active, clicks return false and open nothing.
        if (actionMode != null) return false
        return handleItemClick(item)
    }

    /**
     * Marks selection mode on and passes the mode to a listening parent so it can enter selection
     * mode too.
     */
    override fun onActionModeChanged(headerIndex: Int, mode: ActionMode?) {
        super.onActionModeChanged(headerIndex, mode)
        val parent = parentFragment
        binding.album?.isSelectionMode = true
        actionMode = mode

        if (parent is ActionModeListener) {
            parent.onSelectionModeStart(mode)
        }
    }

    override fun updateSelectionCount(count: Int, resetCount: Boolean) {
        // Stores this fragment's count in the shared view model. The parent is given the total
        // count from the same model, or 0 when none is set.
        sharedViewModel.getSelectedCount().value = count
        val totalCount = sharedViewModel.getTotalCount().value ?: 0
        val parent = parentFragment
        if (parent is FileSelectionListener) {
            parent.updateSelectionCount(totalCount, resetCount)
        }
    }

}
