/*
 * Shows the search results for one query as a paged list or grid, and opens each tapped result
 * according to its content type. onViewCreated reads the query and asks SearchPresenter for the
 * saved arrangement. setArrangement then rebuilds the adapters and sends the first page request,
 * and each page comes back through updateAdapter. updateAdapter appends the page to the shared
 * listAll and moves the nextPage cursor that onLoadMore and sendRequest read. EventBus is
 * registered from onStart to onStop, a started event is posted on every resume, and the fragment
 * pops the back stack when the search dialog announces itself.
 */
package tr.com.sysabex.ui.main.search

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.bus.SearchDialogFragmentStartedEvent
import tr.com.sysabex.data.bus.SearchFragmentStartedEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.data.ui.SearchVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.cache.PreviewCacheMvpView
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragment
import tr.com.sysabex.ui.main.common.ArrangementItemsFragment
import tr.com.sysabex.ui.main.common.VisibleScreenListener
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.home.files.AllFilesFragment
import tr.com.sysabex.ui.main.music.StartPlayingMusicListener
import tr.com.sysabex.ui.main.recognition.RecognitionActivity
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.FileUtils

/**
 * The arrangement is kept in searchVo.arrangementFiles: 1 is the grid and any other value is
 * treated as linear by the toggle. Most callbacks read searchVo with !!, so they rely on
 * onViewCreated having set it.
 */
class SearchFragment : ArrangementItemsFragment<FileItemVo>(),
    SearchMvpView, PreviewCacheMvpView, VisibleScreenListener, AppBarLayout.OnOffsetChangedListener {

    @InjectPresenter
    lateinit var presenter: SearchPresenter
    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    private lateinit var binding: SearchFragmentBinding

    /**
     * Paging cursor: 0 starts a fresh search and shows the refresh spinner, a positive value is
     * the next page to fetch, and -1 means the last page has arrived. updateAdapter advances it by
     * one for each page that reports more pages.
     */
    private var nextPage = 0
    /**
     * Filled only from the fragment arguments, and read later with !!, so the fragment must be
     * built through getInstance with a query.
     */
    var query: String? = null
        private set
    private var musicListener: StartPlayingMusicListener? = null


    override var obsalioScreenEventCode: String? = "udf"

    /**
     * If the host does not implement StartPlayingMusicListener, the cast failure is only logged.
     * musicListener then stays null, so audio taps play nothing but still count as handled.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        try {
            musicListener = activity as StartPlayingMusicListener
        } catch (e: ClassCastException) {
            Timber.e(e, "%s must implement OnChangeScreenListener", activity.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The binding outlives the view: it is inflated once and returned again when the fragment
        // comes back from the back stack, so searchVo and the loaded results survive.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_file, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null searchVo means this setup already ran on the reused binding. Returning here
        // avoids adding duplicate click subscriptions and restarting the search.
        if (binding.searchVo != null) {
            return
        }

        // Throws if arguments are missing, which only happens when getInstance is bypassed.
        query = arguments!!.getString(QUERY_SEARCH)

        binding.searchVo = SearchVo().apply {
            query = this@SearchFragment.query
        }

        // Only asks for the stored arrangement. The adapters and the first search request are
        // created later, in setArrangement.
        presenter.getArrangement()

        val supportActivity = requireActivity() as MainActivity

        registerDisposable(RxView.clicks(binding.tvFile).subscribe {
            val searchDialogFragment = SearchDialogFragment.getInstance(query)
            searchDialogFragment.show(supportActivity.supportFragmentManager, SearchDialogFragment::class.java.name)
        })

        // firstElement makes the close icon react to its first click only, after which the
        // subscription completes.
        registerDisposable(RxView.clicks(binding.ivClose).firstElement().subscribe {
            val searchDialogFragment = SearchDialogFragment.getInstance(null)
            searchDialogFragment.show(supportActivity.supportFragmentManager,
                SearchDialogFragment::class.java.name)
        })

        registerDisposable(RxView.clicks(binding.ivBackSearch).subscribe {
            supportActivity.onBackPressed()
        })

        registerDisposable(RxView.clicks(binding.ivArrangement).subscribe {
            // Toggles between the grid (1) and the linear (0) arrangement
            val searchArrangement = if (binding.searchVo!!.arrangementFiles == 1) {
                showLinear()
                0
            } else {
                showGrid()
                1
            }

            binding.searchVo?.arrangementFiles = searchArrangement

            // Sends the new value to the presenter, which stores it. The adapters were already
            // switched by showLinear or showGrid above.
            presenter.changeArrangement(searchArrangement)
        })

        // Resets the cursor and queries page 0 directly, without going through sendRequest, so
        // endless scroll is not switched off here. The spinner is already visible from the swipe
        // gesture.
        binding.srlContent.setOnRefreshListener({
            nextPage = 0
            presenter.sendSearch(query!!, nextPage, pageSize)
        })
    }

    override fun onStart() {
        super.onStart()
        // Uses query!!, so onViewCreated must have run before onStart on the first creation.
        analytics.firebaseAnalytics.logEvent("Functions", "Search", query!!)
        analytics.firebaseAnalytics.logScreen("Search")
        // Guards against double registration, since onStart can run again while the fragment is
        // still registered. onStop unregisters each time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.ablSearch.addOnOffsetChangedListener(this)
        EventBus.getDefault().post(SearchFragmentStartedEvent())
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, so app bar offsets stop changing the swipe layout while the fragment
        // is paused.
        binding.ablSearch.removeOnOffsetChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Both adapters wrap the same listAll, so the lists changed in updateAdapter show up in
     * whichever adapter is active. The last argument tells initAdapter which of the two to use.
     */
    private fun initAdapter() {
        val spainSpaceGrid = resources.getDimensionPixelOffset(R.dimen.spain_grid_all_files)
        val marginGrid = resources.getDimensionPixelOffset(R.dimen.margin_grid_all_files)
        val context = requireContext()
        val searchLinearAdapter = SearchLinearAdapter(context, listAll, this)
        val searchGridAdapter = SearchGridAdapter(context, listAll, this)

        initAdapter(COUNT_COLUMNS_GRID, spainSpaceGrid, marginGrid, searchLinearAdapter,
            searchGridAdapter, binding.searchVo!!.arrangementFiles)
    }

    override val recyclerView: RecyclerView get() = binding.rvSearch

    override val actionsPresenter: ActionsMvpPresenter<*> get() = presenter

    override val swipeRefreshLayout: SwipeRefreshLayout? get() = binding.srlContent

    override fun allowLongClick(): Boolean = false

    /**
     * Builds a new list on each access, in the order share, download, move, delete. Only delete
     * uses the red icon colour.
     */
    override val optionItems: List<OptionItemVo> get() {
        val optionItems = ArrayList<OptionItemVo>()
        optionItems.add(OptionItemVo(R.string.share, R.drawable.share, R.color.icon_bottom_bar,
            R.id.menu_action_share))
        optionItems.add(OptionItemVo(R.string.download, R.drawable.download, R.color.icon_bottom_bar,
            R.id.menu_action_download))
        optionItems.add(OptionItemVo(R.string.move, R.drawable.move, R.color.icon_bottom_bar,
            R.id.menu_action_move))
        optionItems.add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red,
            R.id.menu_action_trash))

        return optionItems
    }

    /**
     * The order of the checks decides the outcome. Taps are ignored during action mode, for typeId
     * 0 and for recognition items, which open their own activity. Then images and videos, audio,
     * documents, text, folders and albums are tried in turn, and anything else falls through to a
     * download.
     */
    override fun onItemClick(item: FileItemVo): Boolean {
        if (actionMode != null) {
            return false
        }

        if (item.type.typeId == 0) {
            return false
        }

        if (item is RecognitionItemVo) {
            startRecognitionActivity(item, item.type.typeId)
            return false
        }

        val contentType = item.contentType

        if (FileUtils.isImage(contentType) || FileUtils.isVideo(contentType)) {
            // Passes the whole listAll with the tapped item, so the preview cache gets every
            // loaded result and not only the tapped one.
            previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(listAll, item)
            return true
        }

        if (FileUtils.isAudio(contentType)) {
            val song = TypeMapper.convert(item, SongVo::class.java)
            if (musicListener != null) {
                // Plays the tapped song as a one-item queue, tagged with the search preview action
                // id and the current sort type.
                musicListener?.startPlaying(listOf(song), song, null,
                    R.id.action_preview_search, binding.searchVo!!.sortType)
            }

            return true
        }

        if (FileUtils.isDocument(contentType)) {
            presenter.downloadFile(item.downloadUrl, item.name, contentType)
            // Cancelable dialog number 1 stays up while the file downloads.
            // onFileDownloadedForPreview dismisses it.
            DialogManager.getInstance().showCancelableDialog(this, 1,
                getString(R.string.files_preparing))
            return true
        }

        if (FileUtils.isText(contentType)) {
            presenter.downloadFile(item.downloadUrl, item.name, contentType)
            DialogManager.getInstance().showCancelableDialog(this, 1,
                getString(R.string.files_preparing))
            return true
        }

        if (FileUtils.isDirectory(contentType)) {
            openFolder(item.uuid, item.name)
            return true
        }

        if (FileUtils.isAlbum(contentType)) {
            // An actionId of -1 matches neither album menu id, so onAlbumReadOnlyStatusReceived
            // takes its open-album branch.
            presenter.getAlbumReadOnlyStatus(item, -1)
            return true
        }

        presenter.downloadFile(item.downloadUrl, item.name, contentType)
        DialogManager.getInstance().showCancelableDialog(this, 1,
            getString(R.string.files_preparing))
        return true
    }

    override fun onItemActionsClick(item: FileItemVo, menuItem: MenuItem) {
        val actionId = menuItem.itemId
        // Removing or trashing an album first needs its read-only status.
        // onAlbumReadOnlyStatusReceived then either blocks the action or runs it.
        if (actionId == R.id.menu_action_remove_album || actionId == R.id.menu_action_trash_album) {
            presenter.getAlbumReadOnlyStatus(item, actionId)
        } else {
            super.onItemActionsClick(item, menuItem)
        }
    }

    private fun startRecognitionActivity(item: RecognitionItemVo, type: Int) {
        requireContext().let { startActivity(RecognitionActivity.newIntent(it, item, type, -1)) }
    }

    private fun openFolder(folderId: String, folderName: String) {
        // Does nothing unless the parent fragment implements SetFragmentListener. The folder id is
        // passed both as the folder and as the third argument.
        if (parentFragment is SetFragmentListener) {
            val setFragmentListener = parentFragment as SetFragmentListener?
            setFragmentListener?.setFragment(AllFilesFragment.getInstance(folderId, folderName, folderId), true)
        }
    }

    private fun openAlbum(folderId: String, folderName: String, readOnly: Boolean, isRecognition: Boolean) {
        if (parentFragment is SetFragmentListener) {
            val setFragmentListener = parentFragment as SetFragmentListener?
            setFragmentListener?.setFragment(PhotoAlbumFragment.getInstance(folderId, folderName, readOnly,
                isRecognition), true)
        }
    }

    /**
     * Opens the downloaded file in another app with read access granted to its uri. If no app can
     * handle the content type, an error dialog is shown instead of crashing.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        super.onFileDownloadedForPreview(uri, contentType)
        val activity = requireActivity()
        DialogManager.getInstance().dismissCancelableDialog(this)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, contentType)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.d(e)
            DialogManager.getInstance().showErrorDialog(activity, R.string.error,
                R.string.no_application_to_open, null)
        }

    }

    /**
     * The order matters: the arrangement value selects the adapter, and the page size must be
     * computed before sendRequest uses it. nextPage is not reset, so the request starts from the
     * cursor's current value, which is 0 on first load.
     */
    override fun setArrangement(searchArrangement: Int) {
        with(binding) {
            searchVo!!.arrangementFiles = searchArrangement
            initAdapter()
            initSelectableAdapter()
            calculatePageSize()
            rvSearch.setEndlessScrollEnable(false)
            sendRequest()
        }
    }

    /**
     * The album menu ids lead to delete handling, where a read-only album shows an error instead.
     * Any other id, such as -1 from onItemClick, opens the album.
     */
    override fun onAlbumReadOnlyStatusReceived(item: FileItemVo, readOnly: Boolean, actionId: Int) {
        if (actionId == R.id.menu_action_remove_album || actionId == R.id.menu_action_trash_album) {
            if (readOnly) {
                DialogManager.getInstance().showErrorDialog(requireActivity(), R.string.error,
                    R.string.you_cannot_delete_album, null)
            } else {
                onActionClicked(listOf(item), item.parent, actionId)
            }
        } else {
            // Any content type other than exactly "album/photo" opens the album in recognition
            // mode.
            val isRecognition = "album/photo" != item.contentType
            openAlbum(item.uuid, item.name, readOnly, isRecognition)
        }
    }

    override fun onLoadMore() {
        // -1 means there are no more pages to load
        if (nextPage == -1) {
            return
        }

        sendRequest()
    }

    private fun sendRequest() {
        // For a fresh search, the spinner is shown and endless scroll is paused until
        // updateAdapter turns it back on, which prevents load-more calls while page 0 loads.
        if (nextPage == 0) {
            binding.srlContent.isRefreshing = true
            binding.rvSearch.setEndlessScrollEnable(false)
        }
        presenter.sendSearch(query!!, nextPage, pageSize)
    }

    override fun setSwipeProgressVisible(visible: Boolean) {
        binding.srlContent.isRefreshing = visible
    }

    /**
     * Example: page 0 arrives with clearItems true and hasNextPage true, so the list is replaced,
     * nextPage goes from 0 to 1 and endless scroll is enabled. A later page with hasNextPage false
     * is appended with a FooterVo, nextPage becomes -1 and scrolling stops loading.
     */
    override fun updateAdapter(items: List<FileItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        super.updateAdapter(items, clearItems, hasNextPage)
        binding.srlContent.isRefreshing = false
        if (clearItems) {
            listAll.clear()
            month = -1
            literal = ""

            // The empty-result flag changes only on a cleared load, so an empty later page does
            // not mark the search as empty.
            binding.searchVo?.isEmptySearch = items.isEmpty()
        }

        listAll.addAll(items)

        if (hasNextPage) {
            nextPage++
        } else {
            listAll.add(FooterVo())
            nextPage = -1
        }
        binding.rvSearch.setEndlessScrollEnable(hasNextPage)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override val baseSelectableVo: BaseSelectableVo get() {
        return binding.searchVo!!
    }

    override fun showPreviewScreen(selectedItem: BaseSelectableItemVo) {
        // Passes the current cursor and page size, which may be -1 after the last page, along with
        // the selected item.
        requireContext().let { startActivity(PreviewActivity.newIntent(it, R.id.action_preview_search, selectedItem,
            nextPage, pageSize)) }
    }

    /**
     * When SearchDialogFragment posts its started event, the top entry of the manager holding this
     * fragment is popped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchFragmentStarted(event: SearchDialogFragmentStartedEvent) {
        parentFragmentManager.popBackStack()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (actionMode == null) {
            // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0). It
            // is left unchanged while action mode is active.
            binding.srlContent.isEnabled = verticalOffset == 0
        }
    }

    override fun getDisplayingScreen(): Int {
        return 7
    }

    companion object {

        private const val QUERY_SEARCH = "QUERY_SEARCH"
        private const val COUNT_COLUMNS_GRID = 2

        /**
         * The only place QUERY_SEARCH is written, and the bundle holds just that key.
         */
        fun getInstance(query: String): Fragment {
            val fragment = SearchFragment()
            val bundle = Bundle(1)
            bundle.putString(QUERY_SEARCH, query)
            fragment.arguments = bundle
            return fragment
        }
    }
}
