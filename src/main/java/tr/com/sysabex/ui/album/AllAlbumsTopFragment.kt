/*
 * Shows one album status as a horizontal, paged list of albums, loaded through the presenter one
 * album type at a time from a fixed list of types. The updateAdapter and updateTypePosition
 * callbacks fill the shared listAll and set the next page and type position, and onLoadMore and
 * sendRequest keep requesting until the page becomes -1. Selection mode is kept in step with the
 * parent fragment through ActionModeListener and its finish and start callbacks. A click opens a
 * recognition or photo album screen, either as an activity awaiting a result when the status is
 * 12, or as a fragment through the hosting activity; unhidden or removed albums are dropped from
 * listAll.
 */
package tr.com.sysabex.ui.album

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.AlbumVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.hidden.ActionModeListener
import tr.com.sysabex.ui.hidden.SelectedCountChangeListener
import tr.com.sysabex.ui.main.album.PhotoAlbumActivity
import tr.com.sysabex.ui.main.album.photo.PhotoAlbumFragment
import tr.com.sysabex.ui.main.common.BaseFileContainerTabFragment
import tr.com.sysabex.ui.main.common.BaseSelectableItemsFragment
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.recognition.RecognitionActivity
import tr.com.sysabex.ui.main.recognition.personal.PersonalFragment
import tr.com.sysabex.ui.main.stream.OnRefreshScreenListener
import tr.com.sysabex.ui.view.HorizontalItemDecorator
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView
import tr.com.sysabex.util.annotations.AlbumStatusDef

class AllAlbumsTopFragment : BaseSelectableItemsFragment<BaseSelectableItemVo>(),
    SelectableItemActionsClickListener<BaseSelectableItemVo>,
    AllAlbumsTopMvpView, ActionModeListener, OnRefreshScreenListener, RemoveAlbumsListener {

    /**
     * Created by the MVP library's InjectPresenter annotation, and also returned as
     * actionsPresenter for the selection actions.
     */
    @InjectPresenter
    lateinit var presenter: AllAlbumsTopPresenter

    // List
    private lateinit var mAdapter: AllAlbumsTopAdapter

    // Binding
    private lateinit var mBinding: AllAlbumsTopFragmentBinding

    // Api parameters
    private val mListType = listOf(R.id.type_person,
        R.id.type_object,
        R.id.type_location,
        R.id.type_albums)
    /**
     * Index into mListType of the type being paged; onRefreshScreen resets it to 0.
     */
    private var mTypePosition: Int = 0
    /**
     * Page to request next; 0 starts a type and -1 means paging has ended, which blocks
     * onLoadMore.
     */
    private var mNextPage: Int = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The binding is inflated only once, so when the view is recreated the same root is
        // returned with its loaded state.
        if (!::mBinding.isInitialized) {
            mBinding = DataBindingUtil.inflate<AllAlbumsTopFragmentBinding>(inflater, R.layout.fragment_all_albums_top, container, false)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a retained binding the album VO is already set, so this return keeps the decoration
        // and adapter from being added twice and keeps a second first request from being sent.
        if (mBinding.albumVo != null) return

        calculatePageSize()
        mBinding.albumVo = AlbumVo()
        // requireArguments throws if the fragment was not created through getInstance, which is
        // the only code here that sets ARG_STATUS.
        mBinding.albumVo!!.status = requireArguments().getInt(ARG_STATUS)

        val recyclerView = mBinding.rvAlbum
        val itemDecorator = HorizontalItemDecorator(resources.getDimensionPixelOffset(R.dimen.double_size))
        recyclerView.addItemDecoration(itemDecorator)
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.setVisibleThreshold(3)
        // The adapter is given the same listAll that updateAdapter and removeItems change, and
        // setItems is called again after each update.
        mAdapter = AllAlbumsTopAdapter(requireContext(), listAll, this)
        recyclerView.adapter = mAdapter

        initSelectableAdapter()

        // The first request starts from page 0.
        sendRequest()
    }

    /**
     * With clearItems true the new items replace listAll; otherwise they are appended, for example
     * 10 loaded plus 10 more gives 20.
     */
    override fun updateAdapter(items: List<BaseSelectableItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        super.updateAdapter(items, clearItems, hasNextPage)
        if (clearItems) {
            listAll.clear()
        }
        listAll.addAll(items)
        mAdapter.setItems(listAll)
        mAdapter.notifyDataSetChanged()

        firstLoadFinished()
    }

    /**
     * Runs after every adapter update and when paging ends, and tells the parent only if it
     * implements AllAlbumsTopActionsListener.
     */
    private fun firstLoadFinished() {
        if (parentFragment is AllAlbumsTopActionsListener) {
            (parentFragment as AllAlbumsTopActionsListener).onAlbumsLoadFinished()
        }
    }

    override fun updateTypePosition(typePosition: Int, page: Int) {
        mTypePosition = typePosition
        mNextPage = page
        // A page of -1 turns endless scrolling off; when nothing was loaded, the empty view is
        // shown as well.
        mBinding.rvAlbum.setEndlessScrollEnable(mNextPage != -1)
        if (mNextPage == -1) {
            setShowEmptyScreen(listAll.isEmpty())
            firstLoadFinished()
        }
    }

    override val recyclerView: EndlessRecyclerView get() {
        return mBinding.rvAlbum
    }

    override val optionItems: List<OptionItemVo> get() {
        val optionItems: MutableList<OptionItemVo> = ArrayList()
        optionItems.add(OptionItemVo(R.string.unhide, R.drawable.unhide_option_bar, R.color.icon_bottom_bar_red, R.id.menu_action_unhide))
        optionItems.add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_trash))
        return optionItems
    }

    override val baseSelectableVo: BaseSelectableVo get() {
        return mBinding.albumVo!!
    }

    override val actionsPresenter: ActionsMvpPresenter<*> get() {
        return presenter
    }

    override fun onLoadMore() {
        if (mNextPage == -1) return
        sendRequest()
    }

    private fun sendRequest() {
        // At the very first request, page 0 of type 0, endless scrolling is switched off. It stays
        // off until updateTypePosition turns it back on for a page other than -1.
        if (mNextPage == 0 && mTypePosition == 0)
            mBinding.rvAlbum.setEndlessScrollEnable(false)
        // Past the last type, for example position 4 with four types, no request is sent and the
        // page is marked as ended.
        if (mTypePosition < mListType.size) {
            presenter.getListAlbumsByStatus(mNextPage, pageSize, mListType, mTypePosition, mBinding.albumVo!!.status)
        } else {
            mNextPage = -1
        }
    }

    // when itemClicked get detail
    override fun onItemClick(item: BaseSelectableItemVo): Boolean {
        // Returns false while an action mode is active; otherwise it returns whether showScreen
        // opened anything.
        return if (actionMode != null) {
            // If In selection mode don't allow click on item
            false
        } else {
            showScreen(item)
        }
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        super.onDestroyActionMode(mode)
        // Ending the action mode here also ends it in the parent, so both leave selection mode
        // together.
        finishActionMode()
        if (parentFragment is ActionModeListener) {
            (parentFragment as ActionModeListener).finishActionMode()
        }
    }

    override fun startSelection(position: Int, actionMode: ActionMode?) {
        // Starts selection locally and then passes the same action mode to the parent.
        super.startSelection(position, actionMode)
        val parentFragment = parentFragment
        mBinding.albumVo?.setActionMode(true)
        this.actionMode = actionMode
        if (parentFragment is ActionModeListener) {
            (parentFragment as ActionModeListener).startActionMode(actionMode)
        }
    }

    /**
     * Called from outside to enter selection mode; unlike startSelection it does not forward to
     * the parent, so the two do not call each other in a loop.
     */
    override fun startActionMode(actionMode: ActionMode?) {
        this.actionMode = actionMode
        mBinding.albumVo?.setActionMode(true)
        selectableAdapter?.setInSelectableMode(true)
    }

    override fun finishActionMode() {
        super.finishActionMode()
        actionMode = null
        // The binding may not exist yet if this is called before onCreateView, so only the action
        // mode field is cleared then.
        if (!::mBinding.isInitialized)
            return

        mBinding.albumVo?.setActionMode(false)
        selectableAdapter?.setInSelectableMode(false)
    }

    private fun showScreen(baseVo: BaseSelectableItemVo): Boolean {
        var showScreen: Boolean = true
        var screenType = 0
        // Type id 2 is handled as a recognition album and 8 as a photo album; any other id opens
        // nothing and returns false.
        when (baseVo.type.typeId) {
            // recognition album
            2 -> {
                val recognitionItemVo = baseVo as RecognitionItemVo
                val recognitionType = recognitionItemVo.contentType
                // Maps the content type to a screen type, for example "album/object" gives 13, and
                // any unlisted type gives 14.
                when (recognitionType) {
                    "album/person" -> screenType = 12
                    "album/object" -> screenType = 13
                    else -> screenType = 14
                }
                // status 12 opens the album in its own activity and waits for a result
                if (mBinding.albumVo!!.status == 12) {
                    val intent = RecognitionActivity.newIntent(requireContext(), recognitionItemVo, screenType, -1, mBinding.albumVo!!.status)

                    startActivityForResult(intent, REQUEST_CODE_ALBUM_ACTION)
                } else
                    openFragment(PersonalFragment.newInstance(recognitionItemVo, screenType, mBinding.albumVo!!.status))
            }
            // photo album
            8 -> {
                val myStreamItemVo = baseVo as MyStreamItemVo
                // As in the recognition branch, status 12 opens an activity for a result and other
                // statuses open a fragment.
                if (mBinding.albumVo!!.status == 12) {
                    startActivityForResult(PhotoAlbumActivity.getInstance(requireContext(),
                        myStreamItemVo.uuid, myStreamItemVo.name, myStreamItemVo.isReadOnly,
                        false, mBinding.albumVo!!.status), REQUEST_CODE_ALBUM_ACTION)
                } else
                    openFragment(PhotoAlbumFragment.getInstance(myStreamItemVo.uuid,
                        myStreamItemVo.name, myStreamItemVo.isReadOnly, false, mBinding.albumVo!!.status))
            }
            else -> showScreen = false
        }
        return showScreen
    }

    // Listeners
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for REQUEST_CODE_ALBUM_ACTION is handled; everything else is ignored
        // after super.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CODE_ALBUM_ACTION)
            return

        // With no data or no extra the action is null or -1, which falls to the else branch and
        // only logs a warning.
        val action = data?.getIntExtra(EXTRA_RESULT_ACTION, -1)
        val messageId = when (action) {
            5 -> R.string.toast_success_perm_delete_items
            6 -> R.string.toast_success_restore_items
            43 -> R.string.toast_success_perm_delete_album
            44 -> R.string.toast_success_restore_album
            else -> -1
        }

        if (messageId != -1) {
            snackBarManager.showNonCriticalMessage(view, messageId)
        } else {
            Timber.w("Wrong result action message!")
        }
    }

    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        super.onAlbumsUnhidden(listItems)
        removeItems(listItems)
    }

    /**
     * Items are removed by equality; if the list becomes empty, the empty view is shown before the
     * adapter is refreshed.
     */
    private fun removeItems(listItems: List<BaseFileItemVo>) {
        listAll.removeAll(listItems)
        setShowEmptyScreen(listAll.isEmpty())
        mBinding.rvAlbum.adapter?.notifyDataSetChanged()
    }

    //region Event Handling
    private fun openFragment(fragment: Fragment) {
        // The fragment is opened only when the hosting activity implements SetFragmentListener;
        // otherwise the click returns true but nothing opens.
        when (val parentFragment = requireActivity()) {
            is SetFragmentListener -> {
                (parentFragment as SetFragmentListener).setFragment(fragment, true)
            }
        }
    }

    private fun setShowEmptyScreen(showEmptyScreen: Boolean) {
        // Also asks a containing tab fragment to update its three-dots button, since emptiness can
        // change what it offers.
        mBinding.albumVo!!.setShowEmptyView(showEmptyScreen)
        (parentFragment as? BaseFileContainerTabFragment<*>)?.updateThreeDotsButtonVisibility()
    }

    //endregion
    override fun onSelectedCountChanged(itemsCount: Int) {
        // Count changes outside selection mode are not forwarded to the parent.
        if (actionMode == null) return
        val parentFragment = parentFragment
        if (parentFragment is SelectedCountChangeListener) {
            (parentFragment as SelectedCountChangeListener).onSelectedCountChanged(itemsCount)
        }
    }

    override fun onItemActionsClick(item: BaseSelectableItemVo, menuItem: MenuItem) {}
    /**
     * Exposes the live listAll rather than a copy.
     */
    val childList: List<BaseSelectableItemVo>
        get() = listAll

    /**
     * Restarts paging from page 0 of the first type; listAll itself is left as it is until
     * updateAdapter receives items.
     */
    override fun onRefreshScreen() {
        mNextPage = 0
        mTypePosition = 0
        sendRequest()
    }

    override fun albumsRemoved(lisItems: List<BaseSelectableItemVo>) {
        removeItems(lisItems)
    }

    /**
     * This screen offers no swipe-to-refresh, so no layout is returned.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout? get() {
        return null
    }

    companion object {
        // Status
        private const val ARG_STATUS = "ARG_STATUS"

        // Result intent extra
        const val EXTRA_RESULT_ACTION = "EXTRA_RESULT_ACTION"

        /**
         * Used for both activity launches in showScreen and checked again in onActivityResult.
         */
        private const val REQUEST_CODE_ALBUM_ACTION = 16

        /**
         * The status is stored in the arguments and read back in onViewCreated.
         */
        fun getInstance(@AlbumStatusDef status: Int): AllAlbumsTopFragment {
            val fragment = AllAlbumsTopFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }
}
