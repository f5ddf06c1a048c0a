/*
 * Lists the user's albums page by page in a linear or grid layout, and also serves as an album
 * picker that adds a given set of files to the album the user taps. The companion factories put a
 * mode and file ids into the arguments. onViewCreated turns them into the AlbumVo bound to the
 * layout and asks the presenter for the saved sort and arrangement. The presenter's answer in
 * setSortTypeAndArrangement builds the adapters and starts the first load. Every load goes through
 * loadAlbums to presenter.getAlbums, and each reply arrives in updateAdapter, which fills listAll
 * and advances nextPage. Refresh, sort changes, a created album and sticky EventBus events all
 * restart from page 0, while CardsManager shows sync and select cards above the list.
 */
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
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent
import tr.com.sysabex.akillidepo.R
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
import tr.com.sysabex.data.ui.forYou.ForYouType
import tr.com.sysabex.synchronization.UploadProgressInfoEvent
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.album.grid.AlbumGridAdapter
import tr.com.sysabex.ui.main.album.linear.AlbumLinearAdapter
import tr.com.sysabex.ui.main.create.album.NewAlbumActivity
import unnamed.AlbumType
import tr.com.sysabex.ui.main.common.ArrangementItemsFragment
import tr.com.sysabex.ui.main.common.SortTypePopupMenu
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.cards.CardsManager
import tr.com.sysabex.util.DialogManager
import org.greenrobot.eventbus.EventBus
import unnamed.ForYouListener
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.util.network.NetworkUtils
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragment
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the MVP view for AlbumPresenter and also listens for swipe refresh, sort popup choices,
 * app bar offsets and card taps.
 */
class AlbumFragment : ArrangementItemsFragment<MyStreamItemVo>(), AlbumMvpView, SwipeRefreshLayout.OnRefreshListener,
    SortTypePopupMenu.SortPopupListener, AppBarLayout.OnOffsetChangedListener, CardListener {

    /**
     * Initializations
     */
    private val initialCards = mutableListOf<CardVo>(SyncCardVo(), SelectCardVo())
    /**
     * Page index sent to presenter.getAlbums. At 0 the next load replaces the list, and -1 means
     * no pages are left. For example, two replies with hasNextPage true take it from 0 to 2, and a
     * third reply with hasNextPage false sets it to -1.
     */
    private var nextPage = 0

    @InjectPresenter
    lateinit var presenter: AlbumPresenter

    private lateinit var binding: AlbumFragmentBinding
    /**
     * Resolved from Koin when the fragment object is constructed, before any view exists.
     */
    private val cardsManager: CardsManager = KoinJavaComponent.get(CardsManager::class.java)

    // Ids of the files to add in add mode (ACTION_TYPE_ADD); empty when albums are only viewed.
    private val itemsIds = mutableListOf<String>()

    override var obsalioScreenEventCode: String? = "uqm"

    /**
     * Only usable after onViewCreated has set albumVo; reading it earlier throws a
     * NullPointerException.
     */
    override val baseSelectableVo: BaseSelectableVo get() = binding.albumVo!!

    override val actionsPresenter: ActionsMvpPresenter<*> get() = presenter

    override val swipeRefreshLayout: SwipeRefreshLayout? get() = binding.srlAlbum

    override val recyclerView: RecyclerView get() = binding.rvAlbum

    /**
     * Lifecycle Methods
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated only once per fragment instance. Later view creations return the
        // same root with its bound AlbumVo, and onViewCreated uses that to recognise a reused
        // view.
        if (!(this::binding.isInitialized)) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setTabBarVisible(false)
        // A non-null albumVo means the binding was already wired and loaded, so setup is skipped
        // and click subscriptions and loads are not doubled.
        if (binding.albumVo != null)
            return

        registerDisposable(RxView.clicks(binding.tvAddAlbum)
            .subscribe {
                openNewAlbum()
            })
        val bundle = requireArguments()
        // The typed getParcelable overload exists from Android 13 (TIRAMISU); older versions fall
        // back to the deprecated untyped call.
        val parameters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(ARG_ACTION_PARAMETERS, AddToAlbumActionParameters::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(ARG_ACTION_PARAMETERS)
        }
        // itemsIds takes the ARG_ITEMS_ID list first and then the values of parameters.itemIds.
        // For example, getInstance(listOf("a", "b"), ACTION_TYPE_ADD) yields [a, b] because
        // parameters is null. Clearing first keeps a repeated call from doubling ids.
        itemsIds.clear()
        bundle.getStringArrayList(ARG_ITEMS_ID)?.let { itemsIds.addAll(it) }
        parameters?.itemIds?.values?.let { itemsIds.addAll(it) }

        //noinspection WrongConstant
        val actionType = bundle.getInt(ARG_ACTION_TYPE)

        // type comes from ARG_ACTION_TYPE: 0 (ACTION_TYPE_VIEW) opens albums on click, 1
        // (ACTION_TYPE_ADD) adds itemsIds to the tapped album.
        val vo = AlbumVo().apply {
            actionFilesUuids = parameters?.itemIds
            type = actionType
            isShowEmptyView = false
        }
        binding.albumVo = vo

        binding.presenter = presenter
        // Loading starts once the presenter answers through setSortTypeAndArrangement.
        presenter.getSortTypeAndArrangement()

        cardsManager.initialize(binding.rvCards, this)
        cardsManager.addCards(initialCards)

        val activity = requireActivity()
        registerDisposable(RxView.clicks(binding.includeToolbar.ivSearch)
            .subscribe {
                SearchDialogFragment.getInstance()
                    .show(activity.supportFragmentManager, SearchDialogFragment::class.java.name)
            })

        registerDisposable(RxView.clicks(binding.includeSortView.ivArrangement)
            .subscribe {
                // Toggles the layout: arrangementFiles 1 switches to linear and stores 0, and any
                // other value switches to grid and stores 1. The presenter is told the new value.
                val newType = if (vo.arrangementFiles == 1) {
                    showLinear()
                    0
                } else {
                    showGrid()
                    1
                }
                vo.arrangementFiles = newType
                presenter.changeArrangement(newType)
            })

        registerDisposable(RxView.clicks(binding.includeToolbar.ivMore)
            .subscribe { showPopupMenu(binding.includeToolbar.ivMore) })

        binding.srlAlbum.setOnRefreshListener(this)
        val toolbar = binding.includeToolbar

        registerDisposable(RxView.clicks(toolbar.ivToolbarBack)
            .subscribe {
                activity.onBackPressed()
            })
    }

    override fun onCreateActionModeMenu(mode: ActionMode, menu: Menu) {
        super.onCreateActionModeMenu(mode, menu)
        mode.menuInflater.inflate(R.menu.menu_contextual_action_bar, menu)
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so app bar offsets only affect pull to refresh while
        // the fragment is resumed.
        binding.ablPhoto.addOnOffsetChangedListener(this)
    }

    override fun onSyncStopped() {
        super.onSyncStopped()
        // Hides the sync card once synchronisation stops.
        cardsManager.setCardVisibility("SYNC_AND_UPLOAD", false)
    }

    override fun onPause() {
        super.onPause()
        binding.ablPhoto.removeOnOffsetChangedListener(this)
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Albums")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 is the one openNewAlbum uses for NewAlbumActivity. A successful result
        // reloads from page 0; any other result goes to the base class.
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

    override fun onLoadMore() {
        // The -1 set by updateAdapter after the last page stops endless-scroll loads until
        // something resets nextPage.
        if (nextPage == -1) {
            return
        }
        loadAlbums()
    }

    override fun allowLongClick(): Boolean {
        // Long-click selection is turned off in add mode (type 1).
        return super.allowLongClick() && binding.albumVo!!.type != 1
    }

    override fun onItemClick(item: MyStreamItemVo): Boolean {
        // While an action mode is active the tap returns false, so albums are neither opened nor
        // filled during selection.
        if (actionMode != null) return false
        val isTbMatik = "TBMatik" == item.icon
        if (isTbMatik) {
            analytics.firebaseAnalytics.logEvent(
                "Functions",
                "TBMatik",
                "Album Click"
            )
        }

        val vo = binding.albumVo!!
        // In view mode only items of AlbumType.ALBUM_TYPE open a PhotoAlbumFragment; any other
        // item returns false.
        if (vo.type == 0) {
            return if (item.type == AlbumType.ALBUM_TYPE) {
                openFragment(
                    PhotoAlbumFragment.getInstance(
                        item.uuid!!, item.name,
                        item.isReadOnly, false, isTbMatik
                    )
                )
                true
            } else
                false
        } else if (vo.type == 1) {
            // In add mode a read-only album is refused with a dialog. Otherwise the preload dialog
            // shows and the presenter adds itemsIds, reporting success through
            // onSuccessfullyAdded.
            if (item.type == AlbumType.ALBUM_TYPE) {
                if (item.isReadOnly) {
                    DialogManager.getInstance().showErrorDialog(requireActivity(), R.string.info,
                        R.string.save_photos_from_album_to_my_drive_first, null)
                } else {
                    // show progress
                    showPreloadDialog(true)
                    presenter.addPhotosToAlbum(item.uuid!!, itemsIds)
                }
                return true
            }
        }
        return false
    }

    override fun onSuccessfullyAdded() {
        // Closing waits for the snackbar's long duration so the message stays visible before
        // the face-image albums are updated and the screen goes back.
        viewLifecycleOwner.lifecycleScope.launch {
            snackBarManager.showNonCriticalMessage(view, R.string.album_files_added_success_message)
            delay(SNACKBAR_LONG_DURATION_MS)
            EventBus.getDefault().post(UpdateFaceImageAlbumsEvent(null))
            requireActivity().onBackPressed()
        }
    }

    override fun onCardActionClick(cardVo: CardVo, cardAction: Int) {
        if ("SELECT_CARD" == cardVo.type) {
            // Tapping the select card hides it and turns on selection mode.
            cardsManager.setCardVisibility("SELECT_CARD", false)
            startActionMode()
        }
    }

    override fun onCardDismiss(cardVo: CardVo) {
        cardsManager.dismissCard(cardVo)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateAdapter(items: List<MyStreamItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        // Handles the presenter's reply to getAlbums; the spinner started by a first-page load
        // stops here.
        super.updateAdapter(items, clearItems, hasNextPage)
        binding.srlAlbum.isRefreshing = false
        // clearItems empties listAll so that a first page replaces the list instead of being
        // appended.
        if (clearItems) {
            listAll.clear()
        }
        binding.rvAlbum.setEndlessScrollEnable(hasNextPage)
        val vo = binding.albumVo!!

        // The empty view shows only when both the reply and the list are empty, for example a page
        // 0 reply with no albums. Otherwise the items are appended.
        if (items.isEmpty() && listAll.isEmpty()) {
            vo.isShowEmptyView = true
        } else {
            vo.isShowEmptyView = false
            listAll.addAll(items)
        }

        // nextPage counts loaded pages; -1 marks the end, so onLoadMore returns early and only
        // onRefresh or a sort change, which reset it to 0, can load again.
        if (hasNextPage) {
            nextPage++
        } else {
            nextPage = -1
            // Once no page is left, a FooterVo row is added after the last album.
            listAll.add(FooterVo())
        }
        // A full redraw, because listAll may have been cleared and refilled in one step.
        recyclerView.adapter!!.notifyDataSetChanged()
    }

    private fun openNewAlbum() {
        val activity = requireActivity()
        // Inside MainActivity the activity shows its create-album screen. Any other host starts
        // NewAlbumActivity for result with request code 2, which onActivityResult handles.
        if (activity is MainActivity) {
            activity.showCreateAlbumScreen()
        } else {
            val newAlbumIntent = NewAlbumActivity.newIntent(requireContext(), 0)
            this@AlbumFragment.startActivityForResult(newAlbumIntent, 2)
        }
    }

    /**
     * Builds a fresh list of four options on every read, in a fixed order: select, favourites, add
     * to album and delete.
     */
    override val optionItems: List<OptionItemVo> get() {
        val items = mutableListOf<OptionItemVo>()
        items.add(OptionItemVo(R.string.select_files, R.drawable.ic_check, R.color.bittersweet, R.id.menuSelect))
        items.add(OptionItemVo(R.string.add_to_favorites, R.drawable.ic_favorite, R.color.bittersweet, R.id.addToFavoritesMenuItem))
        items.add(OptionItemVo(R.string.add_to_album, R.drawable.ic_add, R.color.bittersweet, R.id.add_to_album))
        items.add(OptionItemVo(R.string.delete, R.drawable.ic_trash, R.color.bittersweet, R.id.deleteAlbumMenuItem))

        return items
    }

    override fun selectItemSort(sortItem: Int) {
        val analyticsLabel: String
        // Saves the choice, then reloads from page 0 with the new sort. Any id not matched below,
        // including the smallest entry, is logged as "smallest".
        presenter.saveSortType(sortItem)
        binding.albumVo!!.sortType = sortItem
        nextPage = 0
        loadAlbums()
        analyticsLabel = when (sortItem) {
            R.id.menu_sort_type_largest ->
                "largest"
            R.id.menu_sort_type_name_a_z ->
                "A-Z"
            R.id.menu_sort_type_name_z_a ->
                "Z-A"
            R.id.menu_sort_type_newest ->
                "newest"
            R.id.menu_sort_type_oldest ->
                "oldest"
            else ->
                "smallest"

        }
        analytics.firebaseAnalytics.logEvent("Functions", "Sort", analyticsLabel)
    }

    /**
     * The presenter's reply to getSortTypeAndArrangement. Endless scroll stays off, the adapters
     * are built with the stored arrangement, and the page size is computed before the first page
     * is requested.
     */
    override fun setSortTypeAndArrangement(musicSort: Int, musicArrangement: Int) {
        SortTypePopupMenu(binding.includeSortView.tvSort, this, true).setCheckedItem(musicSort)
        val vo = binding.albumVo!!
        vo.sortType = musicSort
        vo.arrangementFiles = musicArrangement
        binding.rvAlbum.setEndlessScrollEnable(false)
        initAdapter()
        calculatePageSize()
        loadAlbums()
    }

    private fun initAdapter() {
        // spainGrid and marginSpainGrid are pixel offsets. They go to the base initAdapter with
        // two columns, and the stored arrangement chooses the linear or grid adapter.
        val spainGrid = resources.getDimensionPixelOffset(R.dimen.spain_grid_all_files)
        val marginSpainGrid = resources.getDimensionPixelOffset(R.dimen.margin_grid_all_files)

        val context = requireContext()
        val linearAdapter = AlbumLinearAdapter(context, this)
        val gridAdapter = AlbumGridAdapter(context, this, 0)
        initAdapter(COUNT_COLUMNS, spainGrid, marginSpainGrid, linearAdapter, gridAdapter, binding.albumVo!!.arrangementFiles)
    }

    private fun hasReadOnlySelected(): Boolean {
        // Only selected MyStreamItemVo entries are checked; selected items of other types never
        // block an action.
        return selectableAdapter!!.selectedItems.filterIsInstance<MyStreamItemVo>().any { it.isReadOnly }
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Logs one TBMatik event for every TBMatik album in the adapter's items, whether or not it
        // is selected.
        if (item.itemId == R.id.deleteAlbumMenuItem) {
            for (adapterItem in selectableAdapter!!.items) {
                if ("TBMatik" == (adapterItem as? MyStreamItemVo)?.icon) {
                    analytics.firebaseAnalytics.logEvent(
                        "Functions",
                        "TBMatik",
                        "Album Delete"
                    )
                }
            }
        }
        // Remove or delete is blocked entirely if any selected item is read-only. Returning true
        // consumes the click, so the base class does not run the action.
        if (item.itemId == R.id.action_remove || item.itemId == R.id.deleteAlbumMenuItem) {
            if (hasReadOnlySelected()) {
                DialogManager.getInstance().showErrorDialog(requireActivity(),
                    R.string.info, R.string.please_remove_items_from_shared, null)
                return true
            }
        }

        return super.onActionItemClicked(mode, item)
    }

    private fun openFragment(fragment: Fragment) {
        val activity = requireActivity()
        // Only a SetFragmentListener host can show the album; any other host just goes back.
        if (activity is SetFragmentListener) {
            activity.setFragment(fragment, true)
        } else {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Because the subscription is sticky, an event posted while the fragment was unregistered is
     * delivered when it registers. Removing the event afterwards stops it from triggering another
     * reload on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateAlbumsEvent(updateAlbumsEvent: UpdateAlbumsEvent) {
        onRefresh()
        EventBus.getDefault().removeStickyEvent(updateAlbumsEvent)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateCoverEvent(event: UpdateCoverEvent) {
        // Same sticky handling as onUpdateAlbumsEvent: reload from page 0, then drop the event.
        onRefresh()
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRenameAlbumEvent(renameAlbumEvent: RenameAlbumEvent) {
        val uuid = renameAlbumEvent.uuid
        // Items are renamed in place by uuid, and the list is not redrawn here.
        listAll.filterIsInstance<BaseFileItemVo>().filter { uuid == it.uuid }.forEach {
            it.name = renameAlbumEvent.name
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadProgressUpdate(progressInfo: UploadProgressInfoEvent) {
        // An event can arrive before onCreateView has created the binding, so it is ignored in
        // that case.
        if (!(this::binding.isInitialized)) return
        // The card shows only for an upload that is unfinished, manual and not going to a shared
        // folder. If isFinished, isAutoSync or isUploadToSharedFolder is true, the card is hidden.
        val isCardVisible = !progressInfo.isFinished && !progressInfo.isAutoSync && !progressInfo.isUploadToSharedFolder
        if (isCardVisible) {
            (cardsManager.getCard("SYNC_AND_UPLOAD") as SyncCardVo?)?.update(
                progressInfo,
                NetworkUtils.connectionType(requireContext())
            )
        }
        cardsManager.setCardVisibility("SYNC_AND_UPLOAD", isCardVisible)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (actionMode == null) {
            // Pull to refresh works only when the app bar is fully expanded (offset 0). During
            // selection the current enabled state is left as it is.
            binding.srlAlbum.isEnabled = verticalOffset == 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? MainActivity)?.setTabBarVisible(true)
        // Tells the listener stored by newInstance(backListener) to refresh its album section when
        // this view goes away.
        backListener?.refreshType(ForYouType.ALBUM)
    }

    private fun loadAlbums() {
        val sortType = binding.albumVo!!.sortType

        // Only first-page loads show the spinner and pause endless scroll, so load-more cannot
        // fire while the list is being replaced. updateAdapter sets endless scroll again from
        // hasNextPage.
        if (nextPage == 0) {
            binding.srlAlbum.isRefreshing = true
            binding.rvAlbum.setEndlessScrollEnable(false)
        }

        presenter.getAlbums(nextPage, pageSize, sortType)
    }

    companion object {

        /**
         * Values for AlbumVo.type: 0 opens tapped albums and 1 adds itemsIds to them.
         */
        const val ACTION_TYPE_VIEW = 0
        const val ACTION_TYPE_ADD = 1
        private const val COUNT_COLUMNS = 2
        // Snackbar.LENGTH_LONG shows the message for 2750 ms.
        private const val SNACKBAR_LONG_DURATION_MS = 2750L

        private const val ARG_ACTION_PARAMETERS = "ARG_ACTION_PARAMETERS"
        private const val ARG_ACTION_TYPE = "ARG_ACTION_TYPE"
        private const val ARG_ITEMS_ID = "ARG_ITEMS_ID"

        /**
         * Stored in the companion, so it is shared by all instances. Only the
         * newInstance(backListener) overload sets it; the other factories leave it unchanged.
         */
        private var backListener: ForYouListener? = null

        fun newInstance(): Fragment = newInstance(null, ACTION_TYPE_VIEW)

        fun newInstance(parameters: AddToAlbumActionParameters?, actionType: Int): Fragment {
            val frg = AlbumFragment()
            // Holds the parameters and the action type. getInstance later adds ARG_ITEMS_ID to the
            // same bundle.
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

        /**
         * The album list, or with [ACTION_TYPE_ADD] the album picker that adds the files with
         * [itemsId] to the album tapped.
         */
        fun getInstance(itemsId: List<String>? = null, actionType: Int = ACTION_TYPE_VIEW): Fragment {
            val frg = newInstance(null, actionType)
            // A null itemsId stores null, and onViewCreated then adds nothing from this key.
            frg.requireArguments().putStringArrayList(ARG_ITEMS_ID, itemsId?.let { ArrayList(it) })
            return frg
        }

    }
}
