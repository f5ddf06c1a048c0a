/*
 * Shows search results for a query taken from the fragment arguments and pages them into the items
 * list inherited from BaseFilesFragment. onViewCreated reads the arguments once, wires the header
 * clicks and pull-to-refresh, and starts the presenter. Each page arrives through
 * onMediaItemsSelected, which appends it and moves nextPage forward until a final page sets it to
 * -1. selectItem sends a tapped result, by content type, to a preview, the music player, a
 * download, an album or a recognition screen. The bus is registered from onStart to onStop, and
 * the app bar listener from onResume to onPause.
 */
package unnamed

import tr.com.sysabex.util.DialogManager
import android.content.ActivityNotFoundException
import com.arellomobile.mvp.presenter.InjectPresenter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.ThreadMode
import tr.com.sysabex.data.bus.SearchDialogFragmentStartedEvent
import tr.com.sysabex.data.bus.SearchFragmentStartedEvent
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.data.ui.SearchVo
import tr.com.sysabex.data.ui.SongVo
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.recognition.RecognitionActivity
import tr.com.sysabex.ui.preview.PreviewActivity

class SearchFragment : BaseFilesFragment<FileItemVo>(), PreviewCacheView, SearchMvpView, EndlessScrollListener, AppBarLayout.OnOffsetChangedListener {

    override val layoutColumns: Int
        get() = 7

    /**
     * Variables
     */

    @field:InjectPresenter
    lateinit var presenter: SearchPresenter
    /**
     * Holds whatever value setObsalioScreenEventCode last stored and is returned unchanged by
     * getObsalioScreenEventCode.
     */
    private var obsalioScreenEventCode: String? = "udf"

    /**
     * Whether the screen was opened from a dynamic link.
     */
    private var fromDynamicLink: Boolean = false

    /**
     * Set only in onViewCreated from the arguments. onStart, refreshFirstPage and loadNextPage
     * unwrap it with !!, so it must be non-null by then.
     */
    var query: String? = null
        private set

    /**
     * Index of the next page to request. 0 means the first page, which shows the spinner in
     * loadNextPage. -1 means the last page has arrived, and onLoadMore then does nothing.
     */
    private var nextPage = 0

    @field:InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter
    /**
     * Stays null when the cast in onAttach fails or is skipped. The audio branch of selectItem
     * then quietly does not play.
     */
    private var musicListener: MusicPlayerCallbacks? = null

    private lateinit var binding: SearchBinding

    /**
     * Lifecycle
     */

    override fun onAttach(
        context: Context
    ) {
        super.onAttach(
            context
        )

        val activity = requireActivity()

        try {
            if (!fromDynamicLink) {
                // A failed cast is caught and logged below, so attach still completes and
                // musicListener stays null.
                musicListener =
                    activity as MusicPlayerCallbacks
            }
        } catch (e: ClassCastException) {
            ErrorLogger.logError(
                e,
                "%s must implement OnChangeScreenListener",
                activity.toString()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                2131558679,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // A vo on the binding means this instance has already run its setup. Since the binding
        // outlives view recreation, returning here stops the arguments from being re-read and the
        // click subscriptions from being added twice.
        if (binding.vo != null) {
            return
        }

        query =
            requireArguments().getString(
                QUERY_SEARCH
            )
        fromDynamicLink =
            requireArguments().getBoolean(
                FROM_DYNAMIC_LINK
            )

        val vo = SearchVo()
        vo.query = this.query

        binding.vo = vo

        // Called after binding.vo is set, because the later handlers such as toggleArrangement and
        // getSelectableVo unwrap vo with !!.
        presenter.start()

        val activity = requireActivity()

        (activity as MainActivity).run {
            if (fromDynamicLink) {
                // A screen opened from a dynamic link shows a fixed string resource instead of the
                // query.
                binding.searchInput.text =
                    this@SearchFragment.resources.getString(
                        2131951935
                    )
            } else {
                binding.searchInput.text =
                    this@SearchFragment.query
            }

            // The click subscriptions go to the activity's disposables, not the fragment's, so
            // their lifetime follows MainActivity.
            addDisposable(
                binding.searchInput.clicks().subscribe {
                    showSearchDialog(
                        this@SearchFragment,
                        activity,
                        it
                    )
                }
            )

            addDisposable(
                binding.showSearch
                    .clicks()
                    .firstElement()
                    .subscribe {
                        showSearchDialogWithoutQuery(
                            activity,
                            it
                        )
                    }
            )

            addDisposable(
                binding.back.clicks()
                    .subscribe {
                        goBack(
                            activity,
                            it
                        )
                    }
            )

            addDisposable(
                binding.arrangement.clicks()
                    .subscribe {
                        toggleArrangement(
                            this@SearchFragment,
                            it
                        )
                    }
            )

            binding.srlContent.setOnRefreshListener {
                refreshFirstPage(
                    this@SearchFragment
                )
            }
        }
    }

    private fun showSearchDialog(
        hz: SearchFragment,
        activity: MainActivity,
        o: Any
    ) {
        // Opens the search dialog prefilled with the current query. It is shown on the activity's
        // fragment manager, tagged with the dialog's class name.
        val fragment =
            SearchDialogFragment.newInstance(
                hz.query
            )

        fragment.show(
            activity.supportFragmentManager,
            SearchDialogFragment::class.java.name
        )
    }

    private fun showSearchDialogWithoutQuery(
        activity: MainActivity,
        o: Any
    ) {
        val fragment = SearchDialogFragment.newInstance(null)

        fragment.show(
            activity.supportFragmentManager,
            SearchDialogFragment::class.java.name
        )
    }

    private fun goBack(
        activity: MainActivity,
        o: Any
    ) {
        activity.onBackPressed()
    }

    private fun toggleArrangement(
        hz: SearchFragment,
        o: Any
    ) {
        // Flips between 1 and every other value. For example, 1 becomes 0 and switches to the list
        // layout, while 0 (or any other value) becomes 1 and switches to the grid. The new value
        // is written back to vo and persisted through the presenter.
        var arrangementFiles = hz.binding.vo!!.arrangementFiles

        if (arrangementFiles == 1) {
            arrangementFiles = 0
            hz.switchToListLayout()
        } else {
            arrangementFiles = 1
            hz.switchToGridLayout()
        }

        hz.binding.vo?.arrangementFiles = arrangementFiles
        hz.presenter.saveArrangement(arrangementFiles)
    }

    private fun refreshFirstPage(
        hz: SearchFragment
    ) {
        // Pull-to-refresh always restarts from page 0. The new results arrive through
        // onMediaItemsSelected like any other page.
        hz.nextPage = 0
        hz.presenter.search(
            hz.query!!,
            hz.nextPage,
            hz.pageSize
        )
    }

    override fun onStart() {
        super.onStart()

        // Logs a search event labelled with the query on each start. The !! means a missing query
        // argument fails here.
        analytics.tracker().trackEvent(
            "Functions",
            "Search",
            query!!
        )
        analytics.tracker().trackScreen("Search")

        // The guard avoids registering twice, for example on a second onStart without a matching
        // onStop. Unregistering in onStop keeps bus events from arriving while the fragment is
        // stopped.
        if (!BusProvider.get().isRegistered(
                this
            )
        ) BusProvider.get().register(
            this
        )
    }

    override fun onStop() {
        super.onStop()

        BusProvider.get().unregister(
            this
        )
    }

    override fun onResume() {
        super.onResume()

        // Added here and removed in onPause, so onOffsetChanged only runs while the fragment is
        // resumed.
        binding.appBar.addOnOffsetChangedListener(this)

        BusProvider.get().post(
            SearchFragmentStartedEvent()
        )

        (activity as? MainActivity)?.run {
            // The tab bar is shown only when optionsBarVisible is exactly false. A null value
            // leaves it unchanged.
            if (optionsBarVisible == false) setTabBarVisible(true)
        }
    }

    override fun onPause() {
        super.onPause()

        binding.appBar.removeOnOffsetChangedListener(this)
    }

    /**
     * EventBus
     */

    @Suppress("unused")
    @OnBusEvent(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Runs on the main thread whenever a SearchDialogFragmentStartedEvent is posted while the
     * fragment is registered, that is between onStart and onStop. It pops the parent fragment
     * manager's back stack, which can remove this screen.
     */
    fun onSearchFragmentStarted(
        event: SearchDialogFragmentStartedEvent
    ) {
        parentFragmentManager.popBackStack()
    }

    /**
     * Base fragment overrides
     */

    override fun getRecyclerView(): RecyclerView {
        return binding.rvSearch
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.srlContent
    }

    /**
     * Always reports the list as not idle, whatever its scroll state.
     */
    override fun isListIdle(): Boolean = false

    override fun getSelectableVo(): BaseSelectableVo {
        return binding.vo!!
    }

    /**
     * Returns the same four fixed entries in the same order on every call. Each entry pairs
     * resource ids with a menu id.
     */
    override fun getOptionItems(): List<OptionItemVo> {
        val menuItems = ArrayList<OptionItemVo>()

        menuItems.add(
            OptionItemVo(
                2131954233,
                2131232077,
                2131100756,
                2131362990
            )
        )
        menuItems.add(
            OptionItemVo(
                2131952463,
                2131231275,
                2131100756,
                2131362960
            )
        )
        menuItems.add(
            OptionItemVo(
                2131953418,
                2131231921,
                2131100756,
                2131362973
            )
        )
        menuItems.add(
            OptionItemVo(
                2131952292,
                2131231174,
                2131100756,
                2131362997
            )
        )

        return menuItems
    }

    override fun showPreviewForJPGFile(
        uri: Uri,
        contentType: String
    ) {
        super.showPreviewForJPGFile(
            uri,
            contentType
        )

        val activity = requireActivity()

        // Closes any cancelable dialog held for this fragment, such as the one shown while a file
        // is saved in selectItem, before handing the file to another app.
        DialogManager.getInstance().dismissCancelableDialog(this)

        val intent = Intent(Intent.ACTION_VIEW)

        intent.setDataAndType(
            uri,
            contentType
        )
        // Lets the receiving app read the content URI. Without this flag, a viewer of a non-public
        // URI may be refused access.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no installed app can handle the type, the exception is logged and an error
            // dialog is shown instead of a crash.
            ErrorLogger.logException(
                e
            )
            DialogManager.getInstance().showErrorDialog(
                activity,
                2131952516,
                2131953589,
                null
            )
        }
    }

    override fun onPreviewReady(
        selectedItem: BaseFileItemVo
    ) {
        // Passes the current nextPage and pageSize along with the selected item. nextPage may
        // already be -1 when the last page has been loaded.
        startActivity(
            PreviewActivity.newIntent(
                requireContext(),
                2131361902,
                false,
                selectedItem,
                nextPage,
                pageSize
            )
        )
    }

    override fun onItemOptionSelected(
        item: FileItemVo,
        encrypted: Boolean,
        menuId: Int
    ) {
        // These two options are handled by the base screen; any other option opens the file detail
        if (
            menuId == 2131362977 ||
            menuId == 2131362998
        ) {
            // Encrypted items are refused with an error dialog for these two options. Others go to
            // performItemOption as a one-item list with the item's parent.
            if (encrypted) {
                DialogManager.getInstance().showErrorDialog(
                    requireActivity(),
                    2131952516,
                    2131954793,
                    null
                )
            } else {
                performItemOption(
                    listOf(
                        item
                    ),
                    item.parent,
                    menuId
                )
            }
        } else {
            // A password is requested for every content type except exactly "album/photo". The
            // comparison is case-sensitive and a null type counts as different, so it also gets
            // true.
            val withPassword = "album/photo" != item.contentType

            openFileDetail(
                item.uuid!!,
                item.name,
                encrypted,
                withPassword
            )
        }
    }

    override fun selectItem(
        item: FileItemVo
    ): Boolean {
        // While an action mode is active, taps are not handled here and false is returned.
        if (actionMode != null) {
            return false
        }

        return when (item.type) {
            AlbumType.HEADER_TYPE -> false
            else -> when (item) {
                !is RecognitionItemVo -> {
                    val contentType = item.contentType

                    // Branches are checked in order and the first match wins. An image or video
                    // type previews even if a later check would also match, and types matched by
                    // none are downloaded like documents.
                    when {
                        ContentTypes.isImageMime(
                            contentType
                        ) || ContentTypes.isVideoMime(
                            contentType
                        ) -> {
                            // The preview is prepared from the whole items list, not just the
                            // tapped item. Its result comes back through onPreviewReady.
                            previewCachePresenter.preparePreview(
                                items,
                                item
                            )
                            true
                        }
                        ContentTypes.isAudioType(
                            contentType
                        ) -> {
                            val song =
                                TypeMapper.convert<FileItemVo, SongVo>(
                                    item,
                                    SongVo::class.java
                                )
                            val musicPlayerListener =
                                musicListener

                            // Plays a one-song list made from the converted item, using the
                            // current sort type. Nothing happens when musicListener is null, yet
                            // true is still returned.
                            musicPlayerListener?.playSongFromList(
                                listOf(
                                    song
                                ),
                                song,
                                null,
                                2131361902,
                                binding.vo!!.sortType
                            )
                            true
                        }
                        ContentTypes.isDocumentMime(
                            contentType
                        ) || ContentTypes.isTextMime(
                            contentType
                        ) -> {
                            // Starts saving the file and shows a cancelable progress dialog with
                            // request code 1. contentType is unwrapped with !!, so a null type
                            // fails here.
                            presenter.saveDownloadedFile(
                                item.downloadUrl,
                                item.name,
                                contentType!!
                            )

                            DialogManager.getInstance().showCancelableDialog(
                                this,
                                1,
                                getString(
                                    2131952660
                                )
                            )
                            true
                        }
                        ContentTypes.isDirectoryMime(
                            contentType
                        ) -> {
                            openAlbum(
                                item.uuid!!,
                                item.name
                            )
                            true
                        }
                        ContentTypes.isAlbumType(
                            contentType
                        ) -> {
                            // -1 is passed as the second argument; its use is inside the
                            // presenter.
                            presenter.openAlbum(
                                item,
                                -1
                            )
                            true
                        }
                        else -> {
                            presenter.saveDownloadedFile(
                                item.downloadUrl,
                                item.name,
                                contentType!!
                            )

                            DialogManager.getInstance().showCancelableDialog(
                                this,
                                1,
                                getString(
                                    2131952660
                                )
                            )
                            true
                        }
                    }
                }
                else -> {
                    val recognitionItem = item as RecognitionItemVo
                    // Recognition items open their own activity, but false is returned, unlike the
                    // other handled branches.
                    openRecognition(
                        recognitionItem,
                        recognitionItem.type
                    )
                    false
                }
            }
        }
    }

    private fun setupGridItems() {
        val padding =
            resources.getDimensionPixelOffset(2131166236)
        val spacing =
            resources.getDimensionPixelOffset(2131165908)

        val context =
            requireContext()
        // Both adapters share the same items list, so changes made in onMediaItemsSelected show in
        // whichever layout is active. The current arrangementFiles value is passed to setupLayout
        // to pick between them.
        val folderAdapter =
            FileListAdapter(
                context,
                items,
                this
            )
        val fileAdapter =
            FileGridAdapter(
                context,
                items,
                this
            )

        this.setupLayout(
            2,
            padding,
            spacing,
            folderAdapter,
            fileAdapter,
            binding.vo!!.arrangementFiles
        )
    }

    override fun setRefreshing(
        refreshing: Boolean
    ) {
        binding.srlContent.isRefreshing = refreshing
    }

    override fun onMediaItemsSelected(
        items: List<FileItemVo>,
        refreshList: Boolean,
        hasMore: Boolean
    ) {
        super.onMediaItemsSelected(
            items,
            refreshList,
            hasMore
        )

        // Any response stops the refresh spinner that loadNextPage or pull-to-refresh turned on.
        binding.srlContent.isRefreshing = false

        if (refreshList) {
            // A refresh replaces the list and resets month and literal. isEmptySearch is judged
            // from this first batch only.
            this.items.clear()
            month = -1
            literal = ""
            binding.vo?.isEmptySearch = items.isEmpty()
        }

        this.items.addAll(
            items
        )

        // Example: page 0 arrives with hasMore true, so nextPage becomes 1. If page 1 then arrives
        // with hasMore false, a FooterVo is appended, nextPage becomes -1, and endless scroll is
        // disabled.
        if (hasMore) nextPage++
        else {
            this.items.add(
                FooterVo()
            )
            nextPage = -1
        }

        binding.rvSearch.setEndlessScrollEnable(
            hasMore
        )
        // Notifies the whole data set because a refresh can replace every row.
        getRecyclerView().adapter?.notifyDataSetChanged()
    }

    override fun onLoadMore() {
        if (nextPage == -1) return
        loadNextPage()
    }

    override fun onArrangementChanged(
        arrangement: Int
    ) {
        // After the new arrangement is applied, the adapters, endless scroll and page size are
        // rebuilt. Endless scroll is turned off so it cannot fire during the rebuild, and the next
        // page is requested unless the last one has already arrived.
        binding.vo!!.arrangementFiles = arrangement
        setupGridItems()
        attachEndlessScroll()
        updatePageSize()
        binding.rvSearch.setEndlessScrollEnable(
            false
        )
        if (nextPage != -1) loadNextPage()
    }

    override fun getActionsPresenter(): ActionsMvpPresenter<*> =
        presenter

    override fun setObsalioScreenEventCode(
        obsalioScreenEventCode: String?
    ) {
        this.obsalioScreenEventCode = obsalioScreenEventCode
    }

    override fun getObsalioScreenEventCode(): String? =
        obsalioScreenEventCode

    private fun loadNextPage() {
        // Only the first page shows the pull-to-refresh spinner and turns off endless scroll.
        // Later pages load without the spinner.
        if (nextPage == 0) {
            binding.srlContent.isRefreshing = true
            binding.rvSearch.setEndlessScrollEnable(
                false
            )
        }

        presenter.search(
            query!!,
            nextPage,
            pageSize
        )
    }

    private fun openAlbum(
        folderId: String,
        folderName: String
    ) {
        // Navigation happens only when the parent fragment implements FragmentSetter. Otherwise
        // the tap does nothing. The folder id is passed twice to AlbumFilesFragment.newInstance.
        if (parentFragment is FragmentSetter) {
            val setter =
                parentFragment as FragmentSetter?

            setter?.showFragment(
                AlbumFilesFragment.newInstance(
                    folderId,
                    folderName,
                    folderId
                ),
                true
            )
        }
    }

    private fun openFileDetail(
        fileId: String,
        fileName: String,
        encrypted: Boolean,
        withPassword: Boolean
    ) {
        // As in openAlbum, the detail screen opens only through a FragmentSetter parent, with the
        // back stack flag set to true.
        if (parentFragment is FragmentSetter) {
            val setter =
                parentFragment as FragmentSetter?

            setter?.showFragment(
                PhotoAlbumFragment.newInstance(
                    fileId,
                    fileName,
                    encrypted,
                    withPassword
                ),
                true
            )
        }
    }

    private fun openRecognition(
        vo: RecognitionItemVo,
        qm: AlbumType
    ) {
        // Starts RecognitionActivity with the item, its type and -1 as the last argument.
        startActivity(
            RecognitionActivity.newIntent(
                requireContext(),
                vo,
                qm,
                -1
            )
        )
    }

    /**
     * Pull to refresh is only allowed while the app bar is fully expanded
     */

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // Refresh is enabled only at offset 0 and when selectionMode's value is exactly false. A
        // null value disables refresh just as true does.
        isRefreshEnabled =
            verticalOffset == 0 && viewModel.selectionMode().value == false
    }

    companion object {
        private const val COUNT_COLUMNS_GRID = 2
        private const val QUERY_SEARCH = "QUERY_SEARCH"
        private const val FROM_DYNAMIC_LINK = "FROM_DYNAMIC_LINK"

        /**
         * Stores the query and the dynamic link flag under the keys that onViewCreated reads back
         * with requireArguments.
         */
        fun newInstance(
            query: String,
            isFromDynamicLink: Boolean
        ): Fragment {
            val fragment = SearchFragment()
            val args = Bundle(1)

            args.putString(QUERY_SEARCH, query)
            args.putBoolean(
                FROM_DYNAMIC_LINK,
                isFromDynamicLink
            )
            fragment.arguments = args
            return fragment
        }
    }
}
