package tr.com.sysabex.ui.main.album

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import tr.com.sysabex.R
import tr.com.sysabex.data.bus.RenameAlbumEvent
import tr.com.sysabex.data.bus.UpdateAlbumsEvent
import tr.com.sysabex.data.bus.UpdateCoverEvent
import tr.com.sysabex.data.bus.UpdateFaceImageAlbumsEvent
import tr.com.sysabex.data.ui.AddToAlbumActionParameters
import tr.com.sysabex.data.ui.AlbumVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.SelectCardVo
import tr.com.sysabex.data.ui.cards.SyncCardVo
import tr.com.sysabex.data.ui.files.SortListVo
import tr.com.sysabex.data.ui.forYou.ForYouType
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.create.album.NewAlbumActivity
import unnamed.AlbumBinding
import unnamed.AlbumType
import tr.com.sysabex.ui.main.common.BaseSelectableItemsFragment
import tr.com.sysabex.ui.cards.CardListener
import unnamed.CardViewModel
import tr.com.sysabex.util.DialogManager
import org.greenrobot.eventbus.EventBus
import unnamed.FileItemAdapter
import unnamed.ForYouListener
import unnamed.FragmentSetter
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.util.network.NetworkUtils
import tr.com.sysabex.ui.main.options.OptionsAdapter
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragment
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment
import unnamed.SelectionModeListener
import unnamed.SortOptionsAdapter
import org.greenrobot.eventbus.Subscribe
import unnamed.SyncStatusManager
import unnamed.clicksThrottled
import unnamed.showHintDialog

class AlbumFragment : BaseSelectableItemsFragment<MyStreamItemVo>(), AlbumMvpView, SwipeRefreshLayout.OnRefreshListener,
    SyncStatusManager.SyncStatusListener, SelectionModeListener, AppBarLayout.OnOffsetChangedListener, CardListener {

    /**
     * Initializations
     */
    private val initialCards = mutableListOf(SyncCardVo(), SelectCardVo())
    private var nextPage = 0

    @InjectPresenter
    lateinit var presenter: AlbumPresenter

    private lateinit var binding: AlbumBinding
    private val cardsManager: CardViewModel by inject()

    override fun getLayoutType(): Int = 5

    override var obsalioScreenEventCode: String? = "uqm"

    private fun showSortMenu() {
        val context = requireContext()
        val fileItemAdapter = FileItemAdapter(context, this)
        showSortOptions(
            3, 0, 0,
            fileItemAdapter, SortOptionsAdapter(context, this, 0), binding.vo!!.arrangementFiles
        )
    }

    override val swipeRefreshLayout: SwipeRefreshLayout? get() = binding.swipeRefresh

    override val recyclerView: RecyclerView get() = binding.rvAlbum

    /**
     * Lifecycle Methods
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreation, so the same inflated root is returned when
        // coming back from the back stack.
        if (!(this::binding.isInitialized)) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A set vo means the view was already set up; returning here keeps click subscriptions and
        // card setup from being registered twice.
        if (binding.vo != null)
            return

        (activity as? MainActivity)?.setTabBarVisible(false)

        registerDisposable(binding.toolbar.addButton.clicksThrottled()
            .subscribe(
                {
                openNewAlbum()
            }
            ))
        val bundle = requireArguments()
        // From API 33 the typed getParcelable overload is used; the untyped one is deprecated
        // there.
        val parameters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(ARG_ACTION_PARAMETERS, AddToAlbumActionParameters::class.java)
        } else {
            bundle.getParcelable(ARG_ACTION_PARAMETERS)
        }

        //noinspection WrongConstant
        val actionType = bundle.getInt(ARG_ACTION_TYPE)

        // type comes from ARG_ACTION_TYPE: 0 (ACTION_TYPE_VIEW) opens albums on click, 1
        // (ACTION_TYPE_ADD) adds itemsMap to the tapped album.
        val vo = AlbumVo().apply {
            itemsMap = parameters?.itemIdsView
            type = actionType
            showEmptyView = false
        }
        binding.vo = vo

        binding.presenter = presenter
        presenter.reloadPage()

        cardsManager.attach(binding.rvCards, this)
        cardsManager.setCards(initialCards)

        val activity = requireActivity()
        registerDisposable(binding.toolbar.searchButton.clicksThrottled()
            .subscribe(
                {
                SearchDialogFragment.newInstance()
                    .show(activity.supportFragmentManager, SearchDialogFragment::class.java.name)
            }
            ))

        registerDisposable(binding.header.arrangementButton.clicksThrottled()
            .subscribe(
                {
                // Arrangement 1 switches to list and stores 0; any other value switches to grid
                // and stores 1.
                val newType = if (vo.arrangementFiles == 1) {
                    showListArrangement()
                    0
                } else {
                    showGridArrangement()
                    1
                }
                vo.arrangementFiles = newType
                presenter.onSortTypeChanged(newType)
            }
            ))

        registerDisposable(binding.header.optionsButton.clicksThrottled()
            .subscribe(
                { showOptionsSheet() }
            ))

        registerDisposable(binding.fab.clicksThrottled().subscribe(
            {
                if (activity is MainActivity) {
                    activity.showCreateAlbumScreen()
                } else {
                    val newAlbumIntent = NewAlbumActivity.createIntent(requireContext(), 0)
                    // Request code 2 is matched in onActivityResult, where RESULT_OK reloads
                    // albums from the first page.
                    this@AlbumFragment.startActivityForResult(newAlbumIntent, 2)
                }
            }
        ))

        binding.swipeRefresh.setOnRefreshListener(this)
        val toolbar = binding.toolbar

        registerDisposable(toolbar.backButton.clicksThrottled()
            .subscribe(
                {
                activity.onBackPressed()
            }
            ))

        registerDisposable(toolbar.searchButton.clicksThrottled()
            .subscribe(
                {
                SearchDialogFragment.newInstance()
                    .show(activity.supportFragmentManager, SearchDialogFragment::class.java.name)
            }
            ))
        getSelectableVo().setSortViewSectionVisibility(true)
    }

    override fun setupActionMode(actionMode: ActionMode, menu: Menu) {
        super.setupActionMode(actionMode, menu)
        actionMode.menuInflater.inflate(R.menu.menu_contextual_action_bar, menu)
    }

    override fun onResume() {
        super.onResume()
        binding.appBarLayout.addOnOffsetChangedListener(this)
        observeCardChanges()
    }

    override fun onSyncStopped() {
        super.onSyncStopped()
        cardsManager.setCardValue("SYNC_AND_UPLOAD", false)
    }

    override fun onPause() {
        super.onPause()
        binding.appBarLayout.removeOnOffsetChangedListener(this)
    }

    override fun onStart() {
        super.onStart()
        analytics.tracker.setScreenName("Albums")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful new-album result refreshes; every other result goes to the base class.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            onRefresh()
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Callback Methods
     */
    override fun onRefresh() {
        nextPage = 0
        loadAlbums()
    }

    override fun showHint() {
        super.showHint()
        showHintDialog(R.string.info, R.string.got_it_caps)
    }

    override fun loadMore() {
        if (nextPage == -1) {
            return
        }
        loadAlbums()
    }

    override fun canSelect(): Boolean {
        // In add mode (type 1) a tap picks a target album, so multi-selection is turned off.
        return super.canSelect() && binding.vo!!.type != 1
    }

    override fun onItemClick(item: MyStreamItemVo): Boolean {
        // While an action mode is open, clicks go to selection and never open an album.
        if (actionMode != null) return false
        val isTbMatik = "TBMatik" == item.icon
        if (isTbMatik) {
            analytics.tracker.trackEventAction(
                "Functions",
                "TBMatik",
                "Album Click"
            )
        }

        val vo = binding.vo!!
        // Only album-type items react to a click; other items return false.
        if (vo.type == 0) {
            return if (item.type == AlbumType.ALBUM_TYPE) {
                // Read-only albums open in the recognition view; editable ones use the
                // quick-scroll view, which needs a non-null uuid.
                if (item.isReadOnly) {
                    openFragment(
                        PhotoAlbumFragment.getInstance(
                            item.uuid!!, item.name,
                            item.isReadOnly, false, isTbMatik
                        )
                    )
                } else {
                    openFragment(
                        PhotoAlbumFragment.getInstance(
                            item.uuid!!, item.name,
                            false, false, isTbMatik
                        )
                    )
                }
                true
            } else
                false
        } else if (vo.type == 1) {
            if (item.type == AlbumType.ALBUM_TYPE) {
                // Files cannot be added to a read-only album; the user is asked to save them to
                // their own drive first.
                if (item.isReadOnly) {
                    DialogManager.getInstance().showInfoDialog(requireActivity(), R.string.info,
                        R.string.save_photos_from_album_to_my_drive_first, null)
                } else {
                    // show progress
                    setProgressVisible(true)
                    // itemsMap must be non-null in add mode; it comes from the parameters passed
                    // to newInstance.
                    presenter.addFilesToAlbum(item.uuid!!, vo.itemsMap!!)
                }
                return true
            }
        }
        return false
    }

    override fun onSuccessfullyAdded() {
        // Closing waits for the snackbar's default duration so the message stays visible before
        // the face-image albums are updated and the screen goes back.
        viewLifecycleOwner.lifecycleScope.launch {
            snackBarManager.showResWithDismissAction(
                viewToBeAddedSnackBarTo = binding.root,
                message = R.string.album_files_added_success_message
            )
            delay(snackBarManager.defaultDuration)
            EventBus.getDefault().post(UpdateFaceImageAlbumsEvent(null))
            requireActivity().onBackPressed()
        }
    }

    override fun getSelectableVo(): BaseSelectableVo {
        return binding.vo!!
    }

    override fun onCardClick(cardVo: CardVo) {
        if ("SELECT_CARD" == cardVo.type) {
            // Tapping the select card hides it and turns on selection mode in the shared view
            // model.
            getSharedViewModel().selectCardVisibility.value = false
            getSharedViewModel().setSelectEnabled(true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMediaItemsSelected(items: List<MyStreamItemVo>, isFirstPage: Boolean, hasMore: Boolean) {
        super.onMediaItemsSelected(items, isFirstPage, hasMore)
        binding.swipeRefresh.isRefreshing = false
        // A first page replaces the list; later pages are appended to the items already shown.
        if (isFirstPage) {
            this.items.clear()
        }
        binding.rvAlbum.setEndlessScrollEnable(hasMore)
        val vo = binding.vo!!

        // Empty view is set only when both the incoming page and the kept list are empty; a later
        // empty page leaves already loaded albums on screen.
        if (items.isEmpty() && this.items.isEmpty()) {
            vo.showEmptyView = true
        } else {
            vo.showEmptyView = false
            this.items.addAll(items)
        }

        // nextPage counts loaded pages; -1 marks the end, so loadMore returns early and only
        // onRefresh or a sort change, which reset it to 0, can load again.
        if (hasMore) {
            nextPage++
        } else {
            nextPage = -1
            // The footer is added only once no more pages remain, so it always ends the list
            // instead of sitting between pages.
            this.items.add(FooterVo())
        }
        recyclerView.adapter!!.notifyDataSetChanged()
    }

    private fun openNewAlbum() {
        // When the condition named isNotOverQuota holds, the upgrade dialog is shown and the
        // new-album screen is not opened.
        if (isNotOverQuota) {
            DialogManager.getInstance().showUpgradeDialog(this)
            return
        }

        startActivity(Intent(activity, NewAlbumActivity::class.java))
    }

    override val optionItems: List<OptionItemVo> get() {
        val items = mutableListOf<OptionItemVo>()
        items.add(OptionItemVo(R.string.select_files, R.drawable.ic_check, R.color.bittersweet, R.id.menuSelect))
        items.add(OptionItemVo(R.string.add_to_favorites, R.drawable.ic_favorite, R.color.bittersweet, R.id.addToFavoritesMenuItem))
        items.add(OptionItemVo(R.string.add_to_album, R.drawable.ic_add, R.color.bittersweet, R.id.add_to_album))
        items.add(OptionItemVo(R.string.delete, R.drawable.ic_trash, R.color.bittersweet, R.id.deleteAlbumMenuItem))

        return items
    }

    override fun onOptionItemClick(optionItemVo: OptionItemVo) {
        // Removing is blocked while a read-only item is in the list, because shared items must be
        // removed from the shared area first.
        if (optionItemVo.type == R.id.action_remove && hasReadOnlySelected()) {
            DialogManager.getInstance().showInfoDialog(requireActivity(),
                R.string.info, R.string.please_remove_items_from_shared, null)
            return
        }

        super.onOptionItemClick(optionItemVo)
    }

    override val defaultSortOptions: List<SortListVo>
        get() {
            val sortListVos = ArrayList<SortListVo>()

            sortListVos.add(
                SortListVo(
                    R.drawable.ic_select,
                    getString(R.string.select),
                    OptionsAdapter.OptionAction.SELECT.type
                )
            )
            return sortListVos
        }

    override fun onSortSelected(id: Int) {
        val analyticsLabel: String
        presenter.onSortOrderChanged(id)
        binding.vo!!.sortType = id
        // Changing the sort order restarts paging from page 0 so old and new orders are not mixed.
        nextPage = 0
        loadAlbums()
        // Any sort id not listed is logged as "smallest".
        analyticsLabel = when (id) {
            R.id.sortLargest ->
                "largest"
            R.id.sortAToZ ->
                "A-Z"
            R.id.sortZToA ->
                "Z-A"
            R.id.sortNewest ->
                "newest"
            R.id.sortOldest ->
                "oldest"
            else ->
                "smallest"

        }
        analytics.tracker.trackEventAction("Functions", "Sort", analyticsLabel)
    }

    override fun onTrashBinRequested(fileIds: List<String>) {
        super.onTrashBinRequested(fileIds);
        snackBarManager.showWithAction(
            view,
            resources.getQuantityString(R.plurals.placed_into_trashbin_with_photo_message, fileIds.size),
            R.string.view,
            action = { context ->
                startMainWithAction("hidden_bin", context)
                true
            }
        );
    }

    /**
     * Sort and arrangement are written to the vo before loading, so the first request uses the
     * restored sort type.
     */
    override fun applySortAndArrangement(sortType: Int, arrangementType: Int) {
        binding.header.sortButton.setOnClickListener { showSortDialog(binding.vo!!.sortType) }
        val vo = binding.vo!!
        vo.sortType = sortType
        vo.arrangementFiles = arrangementType
        // Endless scroll stays off until the first page reports whether more pages exist.
        binding.rvAlbum.setEndlessScrollEnable(false)
        showSortMenu()
        updatePageSize()
        loadAlbums()
    }

    private fun hasReadOnlySelected(): Boolean {
        // This checks every item held by the adapter, not only the selected ones.
        return adapter!!.items.filterIsInstance<MyStreamItemVo>().any { it.isReadOnly }
    }

    override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
        // Each TBMatik album in the adapter is logged when delete is chosen, whether or not it is
        // selected.
        if (menuItem.itemId == R.id.deleteAlbumMenuItem) {
            for (item in adapter!!.items) {
                // The cast assumes every adapter item is a MyStreamItemVo; any other item type
                // would throw here.
                if ("TBMatik" == (item as MyStreamItemVo).icon) {
                    analytics.tracker.trackEventAction(
                        "Functions",
                        "TBMatik",
                        "Album Delete"
                    )
                }
            }
        }
        if (menuItem.itemId == R.id.action_remove || menuItem.itemId == R.id.deleteAlbumMenuItem) {
            if (hasReadOnlySelected()) {
                DialogManager.getInstance().showInfoDialog(requireActivity(),
                    R.string.info, R.string.please_remove_items_from_shared, null)
                return true
            }
        }

        return super.onActionItemClicked(actionMode, menuItem)
    }

    private fun openFragment(fragment: Fragment) {
        val activity = requireActivity()
        // Only a FragmentSetter host can show the album; any other host just goes back.
        if (activity is FragmentSetter) {
            activity.replaceFragment(fragment, true)
        } else {
            requireActivity().onBackPressed()
        }
    }

    private fun observeCardChanges() {
        // Observers use viewLifecycleOwner, which ties them to the view's lifetime;
        // observeCardChanges runs on every onResume.
        getSharedViewModel().selectCardVisibility.observe(viewLifecycleOwner) { isVisible ->
            cardsManager.setCardValue(
                "SELECT_CARD",
                isVisible!!
            )
        }

        // The file count only updates the select card when that card is present.
        getSharedViewModel().totalFilesCount.observe(viewLifecycleOwner) { itemCount ->
            val selectCardVo = cardsManager.getCardValue("SELECT_CARD") as SelectCardVo?
            if (selectCardVo != null) {
                selectCardVo.totalFilesCount = itemCount
                cardsManager.updateCard(selectCardVo)
            }
        }
    }

    /**
     * Sticky events are delivered even if posted while the fragment was not registered; the event
     * is then passed to y, which is not shown here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateAlbumsEvent(updateAlbumsEvent: UpdateAlbumsEvent) {
        onRefresh()
        EventBus.getDefault().removeStickyEvent(updateAlbumsEvent)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateCoverEvent(event: UpdateCoverEvent) {
        onRefresh()
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRenameAlbumEvent(renameAlbumEvent: RenameAlbumEvent) {
        val uuid = renameAlbumEvent.uuid
        // Items are renamed in place by uuid; every item is cast to BaseFileItemVo, and the list
        // is not redrawn here.
        if (items.isNotEmpty()) {
            val updatedItems = items.map { raw ->
                val item = raw as BaseFileItemVo
                if (uuid == item.uuid) {
                    item.name = renameAlbumEvent.name
                }
                raw
            }.toList()
            items.clear()
            items.addAll(updatedItems)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        // Upload events can come in before onCreateView has created the binding, so they are
        // ignored until it exists.
        if (!(this::binding.isInitialized)) return
        // The progress card is shown only for manual uploads that are still running and do not go
        // to a shared folder.
        val isCardVisible = !progressInfo.isFinished && !progressInfo.isAutoSync && !progressInfo.isUploadToSharedFolder
        if (isCardVisible) {
            // The cast assumes the SYNC_AND_UPLOAD card exists and is a SyncCardVo.
            val optionalCard = cardsManager.getCardValue("SYNC_AND_UPLOAD") as SyncCardVo
            optionalCard.update(
                progressInfo,
                NetworkUtils.connectionType(requireContext())
            )
        }
        cardsManager.setCardValue("SYNC_AND_UPLOAD", isCardVisible)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh works only when the app bar is fully expanded (offset 0), and is left as
        // it is during action mode.
        if (actionMode == null) {
            binding.swipeRefresh.isEnabled = verticalOffset == 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backListener?.refreshType(ForYouType.ALBUM)
    }

    private fun loadAlbums() {
        val sortType = binding.vo!!.sortType

        // Only a first-page load shows the refresh spinner and pauses endless scroll; the result
        // handler turns endless scroll back on.
        if (nextPage == 0) {
            binding.swipeRefresh.isRefreshing = true
            binding.rvAlbum.setEndlessScrollEnable(false)
        }

        presenter.loadAlbumItems(nextPage, pageSize, sortType)
    }

    override fun providePresenter(): AlbumPresenter = presenter

    companion object {

        const val ACTION_TYPE_VIEW = 0
        const val ACTION_TYPE_ADD = 1

        private const val ARG_ACTION_PARAMETERS = "ARG_ACTION_PARAMETERS"
        private const val ARG_ACTION_TYPE = "ARG_ACTION_TYPE"

        /**
         * The listener is static, so it stays set after this fragment is gone, and each call to
         * newInstance(backListener) replaces the last one.
         */
        private var backListener: ForYouListener? = null

        fun newInstance(): Fragment = newInstance(null, ACTION_TYPE_VIEW)

        fun newInstance(parameters: AddToAlbumActionParameters?, actionType: Int): Fragment {
            val frg = AlbumFragment()
            // The bundle holds two entries: the optional parameters and the action type.
            val args = Bundle(2)
            args.putParcelable(ARG_ACTION_PARAMETERS, parameters)
            args.putInt(ARG_ACTION_TYPE, actionType)
            frg.arguments = args

            return frg
        }

        fun newInstance(backListener: ForYouListener): Fragment {
            AlbumFragment.backListener = backListener
            return newInstance(null, ACTION_TYPE_VIEW)
        }

    }
}
