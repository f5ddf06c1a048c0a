/*
 * Shows a paged, sortable photo grid for one recognition album, whose kind comes from the album
 * type id, and lets the user select items, run album and file actions, rename a person and open a
 * preview. On the first view creation it builds a PersonalVo from the fragment arguments and binds
 * it. Every later step reads and changes that one bound object: album id, status, sort type and
 * cover. Pages are requested from PersonalPresenter using nextPage and pageSize, and results
 * arrive in updateAdapter, which fills the inherited listAll list that the adapter, the item
 * decoration and the span lookup all share. When an action finishes, the fragment posts EventBus
 * events so other screens refresh, then either updates its list or leaves through a back press, a
 * back stack pop or finishing the activity with a result code.
 */
package tr.com.sysabex.ui.main.recognition.personal

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.bus.RefreshHomePageEvent
import tr.com.sysabex.data.bus.UpdateAlbumEvent
import tr.com.sysabex.data.bus.UpdateCoverEvent
import tr.com.sysabex.data.bus.UpdateHiddenBinEvent
import tr.com.sysabex.data.bus.UpdateMyStreamPhotoEvent
import tr.com.sysabex.data.bus.UpdateMyStreamVideoEvent
import tr.com.sysabex.data.bus.UpdatePersonalAlbumEvent
import tr.com.sysabex.data.bus.UpdatePersonalFragmentEvent
import tr.com.sysabex.data.bus.UpdateRecognitionEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.bus.preview.PreviewItemDeletedEvent
import tr.com.sysabex.data.bus.preview.PreviewItemRemovedEvent
import tr.com.sysabex.data.bus.preview.UpdateBottomSheetPeopleEvent
import tr.com.sysabex.data.ui.AlbumInfoVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.BaseSelectableVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.PersonalVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.ui.cache.PreviewCacheMvpView
import tr.com.sysabex.ui.cache.PreviewCachePresenter
import tr.com.sysabex.ui.common.BaseBackPressHandlingActivity
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.createstory.CreateStoryActivity
import tr.com.sysabex.ui.hidden.HiddenBinFragment
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter
import tr.com.sysabex.ui.main.common.BaseSelectableItemsFragment
import tr.com.sysabex.ui.main.common.SortTypePopupMenu
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.photos.grid.PhotoGridAdapter
import tr.com.sysabex.ui.main.recognition.addname.AddNameDialogFragment
import tr.com.sysabex.ui.main.recognition.album.PersonalAlbumsFragment
import tr.com.sysabex.ui.main.recognition.album.RefreshListener
import tr.com.sysabex.ui.main.recognition.changecover.ChangeCoverFragment
import tr.com.sysabex.ui.preview.PreviewActivity
import tr.com.sysabex.ui.view.ItemDecoratorGrid
import tr.com.sysabex.ui.view.recycler.GridSpanSizeLookup
import tr.com.sysabex.util.Lists
import tr.com.sysabex.util.constants.AlbumStatus
import unnamed.AlbumType
import com.meltemex.cropysdk.R as CropyR

/**
 * Relies on the inherited listAll, selectableAdapter, actionMode and pageSize; this class supplies
 * the album-specific loading, menus and result handling.
 */
class PersonalFragment : BaseSelectableItemsFragment<MediaItemVo>(), PersonalMvpView, PreviewCacheMvpView, SwipeRefreshLayout.OnRefreshListener,
    SortTypePopupMenu.SortPopupListener {

    /**
     * Page index for the next request. It is reset to 0 before every fresh load, incremented after
     * each page that reports more data, and set to -1 after the last page, which makes onLoadMore
     * do nothing.
     */
    private var nextPage = 0
    /**
     * Last value reported by updateAdapter; it is handed to the preview screen so paging can
     * continue there.
     */
    var hasNextPage = true
    /**
     * Kept across view recreation; onCreateView and onViewCreated both depend on it surviving.
     */
    internal lateinit var binding: PersonalFragmentBinding

    @InjectPresenter
    lateinit var previewCachePresenter: PreviewCachePresenter

    @InjectPresenter
    lateinit var presenter: PersonalPresenter

    /**
     * Set only when setPersonalAlbums adds the child albums fragment; it stays null for other
     * album types and statuses, so both uses go through a safe call.
     */
    private var personalAlbumsRefreshListener: RefreshListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses the earlier binding, so a recreated view gets the same views and the same bound
        // PersonalVo back. onViewCreated uses that to skip setting everything up again.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal, container, false)
        }
        return binding.root
    }

    override val recyclerView: RecyclerView
        get() = binding.rvPhotos

    override val actionsPresenter: ActionsMvpPresenter<PersonalMvpView>
        get() = presenter

    /**
     * Non-null only after setPersonalVo has run in onViewCreated; reading it earlier throws.
     */
    override val baseSelectableVo: BaseSelectableVo
        get() = binding.personalVo!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A bound personalVo means this binding was already set up, so listeners, the adapter and
        // the first request are not added a second time.
        if (binding.personalVo != null) {
            return
        }
        setPersonalVo()

        // Endless scrolling stays off until updateAdapter learns that another page exists.
        binding.rvPhotos.setEndlessScrollEnable(false)
        nextPage = 0
        hasNextPage = true

        initAdapter()
        calculatePageSize()

        binding.srlContext.setOnRefreshListener(this)
        binding.includeSortView.ivArrangement.visibility = View.GONE

        val personalVo = binding.personalVo!!
        // type 12 is a person album; its own albums are shown only for status 10
        if (personalVo.type.typeId == 12) {
            val status = binding.personalVo!!.status
            if (status != null && status == 10) {
                setPersonalAlbums()
            }
        }
        // The stored sort type comes back through setSortAndArrangement, which saves it and
        // requests page 0, so the first load starts from here.
        presenter.getSortTypeAndArrangement()

        RxView.clicks(binding.ivToolbarBack).subscribe { requireActivity().onBackPressed() }

        // Renaming is offered only for type 12. The dialog answers through onActivityResult with
        // REQUEST_CODE_ADD_NAME, using an intent built by getResultIntentWithName or
        // getResultIntentWithId.
        RxView
            .clicks(binding.tvName)
            .filter { binding.personalVo!!.type.typeId == 12 }
            .subscribe {
                val recognitionItemVo = binding.personalVo!!.recognitionItemVo!!
                val fragment = AddNameDialogFragment.newInstance(recognitionItemVo)
                fragment.setTargetFragment(this, REQUEST_CODE_ADD_NAME)
                fragment.show(parentFragmentManager, fragment.javaClass.name)
            }

        RxView
            .clicks(binding.ivMore)
            .subscribe { showPopupMenu(binding.ivMore) }

        // The whole album is passed as a single file item to the hide dialog.
        RxView
            .clicks(binding.ivHideButton)
            .subscribe { showHideAlbumDialog(listOf(binding.personalVo!!.toBaseFileItemVo())) }

        // An offset of 0 means the app bar is fully expanded. Pull to refresh is switched only
        // then, and never while action mode or a refresh is running.
        binding.ablPhoto.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            isAppBarExpanded = i == 0
            if (actionMode == null && !swipeRefreshLayout.isRefreshing) {
                setSwipeToRefreshEnabled(isAppBarExpanded)
            }
        })

        binding.nsvPersonal.isNestedScrollingEnabled = true
    }

    /**
     * The menu resource depends on the album status; clicks are routed to onOptionsItemSelected,
     * so popup and toolbar actions share one handler.
     */
    override fun showPopupMenu(view: View) {
        val menu = PopupMenu(requireContext(), view)
        // status 11: hidden album, 12: trashed album
        if (binding.personalVo!!.status == 11) {
            menu.menuInflater.inflate(R.menu.menu_hidden_photos_album, menu.menu)
        } else if (binding.personalVo!!.status == 12) {
            menu.menuInflater.inflate(R.menu.menu_trash_photos_album, menu.menu)
        } else {
            menu.menuInflater.inflate(R.menu.menu_recognition, menu.menu)
        }
        menu.show()
        menu.setOnMenuItemClickListener { onOptionsItemSelected(it) }
    }

    /**
     * Extra selection actions are added only for albums that are neither hidden nor trashed.
     */
    override fun onCreateActionModeMenu(mode: ActionMode, menu: Menu) {
        super.onCreateActionModeMenu(mode, menu)
        if (binding.personalVo!!.status != 11 && binding.personalVo!!.status != 12) {
            mode.menuInflater?.inflate(R.menu.menu_recognition_selection, menu)
        }
    }

    override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId
        return when {
            itemId == R.id.menu_action_create_story -> {
                // Only photos count toward a story; selected videos are dropped before the limit
                // check. For example, 25 selected items including 6 videos leave 19 photos, which
                // is allowed.
                val selectedItems = selectableAdapter!!
                    .selectedItems
                    .map { it as MediaItemVo }
                    .filter { media -> media.isPhoto }
                if (selectedItems.size > 20) {
                    snackBarManager.showCriticalMessage(binding.root, R.string.choose_photos_at_most)
                } else {
                    // The dialog stays up while the presenter prepares the files, and the result
                    // arrives in onFilesReadyForCreateStory.
                    showCancelableDialog(true)
                    presenter.uploadFilesForCreateStory(selectedItems)
                    finishActionMode()
                }
                true
            }
            itemId == R.id.menu_action_remove_from_album -> {
                showRemoveFromAlbumConfirmDialog()
                true
            }
            else -> super.onActionItemClicked(mode, menuItem)
        }
    }

    /**
     * Logs analytics, then asks for confirmation. The confirm button acts only when
     * personalAlbumId is known, and it passes the type id, album id and recognition id as
     * one-element lists.
     */
    override fun showTrashAlbumDialog(listItems: List<BaseFileItemVo>) {
        analytics.firebaseAnalytics.logScreen("Delete Confirm Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("caf")

        val message = getString(R.string.confirm_trash_album)
        showDialog(
            R.string.delete,
            message,
            { _ ->
                binding.personalVo?.personalAlbumId?.let { personalAlbumId ->
                    analytics.firebaseAnalytics.logEvent("POP UP", "Delete Pop up", "OK")
                    analytics.sendFirebaseEventWithItemsByTypeCount(listItems, "Trash")
                    presenter.trashRecognitionAlbums(
                        binding.personalVo!!.type.typeId,
                        listOf(personalAlbumId),
                        listOf(binding.personalVo!!.recognitionItemVo!!.id),
                        listItems
                    )
                }
            },
            {
                analytics.firebaseAnalytics.logEvent("POP UP", "Delete Pop up", "Cancel")
            }
        )
    }

    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        // Passes false so the base class shows no toast of its own; a snackbar with an action that
        // opens the trash bin is shown instead.
        super.trashActionFinished(fileIds, false)

        sendRefreshHomePage()

        enableReturnToMainScreenOnBackPress()
        snackBarManager.showActionMessage(view,
            R.string.toast_success_trash_items,
            R.string.title_trashed_albums,
            action = { context ->
                redirectToMainScreen("trash_bin", context)
                true
            })

        // The list is pruned and the cover refreshed before onRemovedFromAlbum decides whether any
        // data items remain.
        removeItemsFromListAndSendEvents(fileIds)
        onRemovedFromAlbum()

        val coverPhotoId = binding.personalVo!!.coverPhoto?.uuid
        EventBus.getDefault().post(UpdateAlbumEvent())
        // If the trashed files included the cover photo, the stream screens for this album type
        // get sticky refresh events.
        if (fileIds.contains(coverPhotoId)) {
            val type = binding.personalVo!!.type
            EventBus.getDefault()
                .postSticky(UpdateMyStreamPhotoEvent(type.typeId))
            EventBus.getDefault()
                .postSticky(UpdateMyStreamVideoEvent(type.typeId))
        }
    }

    /**
     * After the album is trashed, a hidden album returns to the hidden bin through the back stack;
     * any other album closes this screen.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        super.trashAlbumActionFinished(itemsCount, withContent)

        sendRefreshHomePage()

        showPreloadDialog(false)
        EventBus.getDefault().post(UpdateAlbumEvent())
        if (binding.personalVo!!.status != 11) {
            enableReturnToMainScreenOnBackPress()
            closeFragment()
        } else {
            EventBus.getDefault().postSticky(UpdateHiddenBinEvent())
            backToHiddenBin()
        }
    }

    /**
     * Each restore path finishes the hosting activity with its own action code in
     * EXTRA_RESULT_ACTION, so the caller can tell the outcomes apart.
     */
    override fun onFilesRestored(listUUID: List<String>) {
        super.onFilesRestored(listUUID)

        sendRefreshHomePage()

        EventBus.getDefault().post(UpdateTrashBinEvent())
        exitWithResult(6)
    }

    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        super.onAlbumsRestored(albumItems)

        sendRefreshHomePage()

        EventBus.getDefault().post(UpdateTrashBinEvent())
        exitWithResult(44)
    }

    /**
     * showToast chooses between finishing with action 5 and finishing without setting a result.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        super.deleteFilesFinished(fileIds, showToast)

        sendRefreshHomePage()

        EventBus.getDefault().post(UpdateTrashBinEvent())
        requireActivity().apply {
            if (showToast) {
                exitWithResult(5)
            } else {
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Null until setAlbum stores an id, because newInstance never sets ARG_UUID. Changing the
        // cover then does nothing, and it also needs a host that implements SetFragmentListener.
        val personalAlbumId = binding.personalVo!!.personalAlbumId
        return when (item.itemId) {
            R.id.menu_action_change_cover_photo -> {
                if (personalAlbumId != null) {
                    val activity = requireActivity()
                    if (activity is SetFragmentListener) {
                        activity.setFragment(ChangeCoverFragment.newInstance(personalAlbumId), true)
                    }
                }
                true
            }
            // Every album-level action goes through the shared onActionClicked, with this album as
            // a single-item list.
            R.id.menu_action_delete_album,
            R.id.menu_action_hide_album,
            R.id.menu_action_remove_album,
            R.id.menu_action_restore_album,
            R.id.menu_action_share_album,
            R.id.menu_action_trash_album,
            R.id.menu_action_unhide_albums -> {
                onActionClicked(Lists.just(binding.personalVo!!.toBaseFileItemVo()), item.itemId)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>) {
        // An empty result opens nothing.
        if (mediaItems.isNotEmpty()) {
            showCreateStoryDialog(mediaItems)
        }
    }

    private fun showCreateStoryDialog(mediaItems: List<MediaItemVo>) {
        val context = requireContext()
        startActivity(CreateStoryActivity.newIntent(context, mediaItems, null, false))

        analytics.firebaseAnalytics.logEvent("Functions", "Story", "Click")
    }

    /**
     * Sticky events are removed after handling so they are not delivered again the next time this
     * subscriber registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateCoverEvent(event: UpdateCoverEvent) {
        val personalVo = binding.personalVo!!
        presenter.updateCoverPhoto(personalVo.personalAlbumId!!, personalVo.sortType)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateDataEvent(event: UpdatePersonalFragmentEvent) {
        onRefresh()
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread instead of running the handler inside the
     * posting call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onPreviewItemDeleted(event: PreviewItemDeletedEvent) {
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onPreviewItemRemoved(event: PreviewItemRemovedEvent) {
        onRefresh()
    }

    override fun onDestroyView() {
        // Clears the container that holds the child albums fragment's views, because the binding
        // and its views outlive this view.
        binding.flPersonalFragment.removeAllViews()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 444 is the request code of the preview screen
            if (requestCode == 444 && binding.personalVo?.status == 11) {
                backToHiddenBin()
                return
            }
            if (requestCode == 444 && binding.personalVo?.status == 12) {
                backToTrashBin()
                return
            }

            if (requestCode == REQUEST_CODE_ADD_NAME) {
                val personalVo = binding.personalVo!!
                // An id extra means the face now belongs to another recognition id, so the list is
                // cleared and reloaded from page 0. A name-only result just renames and reloads.
                if (data?.hasExtra(EXTRA_ID)!!) {
                    val id = data.getLongExtra(EXTRA_ID, 0)
                    val name = data.getStringExtra(EXTRA_NAME)
                    personalVo.id = id
                    personalVo.recognitionItemVo!!.id = id
                    personalVo.name = name ?: ""
                    personalVo.recognitionItemVo!!.name = personalVo.name

                    nextPage = 0
                    // The thumbnail is cleared so the old cover is not shown for the new identity
                    // until setCoverPhoto supplies one.
                    personalVo.thumbnail = ""
                    listAll.clear()
                    selectableAdapter?.notifyDataSetChanged()
                    presenter.getDetails(
                        personalVo.recognitionItemVo!!.id,
                        personalVo.sortType,
                        nextPage, pageSize,
                        personalVo.type.typeId,
                        personalVo.status
                    )
                    // Sticky events reach the recognition list and the bottom sheet even if they
                    // register only after this post.
                    EventBus.getDefault().postSticky(UpdateRecognitionEvent())
                    EventBus.getDefault().postSticky(UpdateBottomSheetPeopleEvent())
                    personalAlbumsRefreshListener?.setName(personalVo.name)
                    return
                }
                if (data.hasExtra(EXTRA_NAME)) {
                    val name = data.getStringExtra(EXTRA_NAME)
                    personalVo.name = name ?: ""
                    personalVo.recognitionItemVo!!.name = personalVo.name
                    nextPage = 0
                    presenter.getDetails(
                        personalVo.recognitionItemVo!!.id,
                        personalVo.sortType,
                        nextPage,
                        pageSize,
                        personalVo.type.typeId,
                        personalVo.status
                    )
                    EventBus.getDefault().postSticky(UpdateRecognitionEvent())
                    EventBus.getDefault().postSticky(UpdateBottomSheetPeopleEvent())
                    personalAlbumsRefreshListener?.setName(personalVo.name)
                }
            }
        } else if (resultCode == 3) {
            closeFragment()
        }
    }

    override fun deleteAlbumActionFinished() {
        enableReturnToMainScreenOnBackPress()
        sendRefreshHomePage()
        closeFragment()
    }

    override fun showEmptyView() {
        // Stops the refresh spinner, because no updateAdapter call follows an empty result.
        binding.srlContext.isRefreshing = false
        binding.personalVo!!.showEmpty = true
    }

    /**
     * The sticky UpdateRecognitionEvent is posted before leaving, so the screen underneath
     * refreshes when it next subscribes.
     */
    fun closeFragment() {
        EventBus.getDefault().postSticky(UpdateRecognitionEvent())
        activity?.onBackPressed()
    }

    private fun setPersonalAlbums() {
        // The child fragment is itself the RefreshListener, so later refreshes and renames reach
        // it without a lookup.
        val fragment = PersonalAlbumsFragment.newInstance(binding.personalVo!!.recognitionItemVo!!.id, binding.personalVo!!.name)
        personalAlbumsRefreshListener = fragment
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl_personal_fragment, fragment)
            .commit()
    }

    private fun setPersonalVo() {
        val personalVo = PersonalVo()
        // Arguments are required. ARG_UUID is missing on a fresh instance, so personalAlbumId
        // starts null; getString returns null for a missing key.
        val arguments = arguments!!
        val recognitionItemVo = Parcels.unwrap<RecognitionItemVo>(arguments.getParcelable(ARG_RECOGNITION_VO))

        personalVo.name = recognitionItemVo.name
        personalVo.recognitionItemVo = recognitionItemVo
        personalVo.type = AlbumType.Companion.fromTypeId(arguments.getInt(ARG_TYPE))
        personalVo.status = arguments.getInt(ARG_STATUS)
        personalVo.personalAlbumId = arguments.getString(ARG_UUID)

        binding.personalVo = personalVo
    }

    override fun setAlbum(albumInfoVo: AlbumInfoVo) {
        val uuid = albumInfoVo.uuid
        binding.personalVo!!.personalAlbumId = uuid
        binding.personalVo!!.photosCount = albumInfoVo.photoVideoCount
        // Writing the uuid back into the arguments keeps it when the PersonalVo is rebuilt after
        // the fragment is recreated.
        arguments!!.putString(ARG_UUID, uuid)
    }

    override fun setCoverPhoto(coverPhoto: MediaItemVo?) {
        // A null cover leaves the current cover and thumbnail unchanged; thumbnailLarge must be
        // non-null.
        if (coverPhoto != null) {
            binding.personalVo!!.coverPhoto = coverPhoto
            binding.personalVo!!.thumbnail = coverPhoto.thumbnailLarge!!
        }
    }

    override fun setSortAndArrangement(photoSort: Int) {
        // The popup is built here only to mark the saved sort item as checked on the sort view.
        SortTypePopupMenu(binding.includeSortView.tvSort, this, true).setCheckedItem(photoSort)
        val personalVo = binding.personalVo!!
        personalVo.sortType = photoSort
        nextPage = 0
        // Each new sort starts again from page 0 through getDetails.
        presenter.getDetails(
            personalVo.recognitionItemVo!!.id,
            personalVo.sortType,
            nextPage, pageSize,
            personalVo.type.typeId,
            personalVo.status
        )
    }

    override fun onItemClick(item: MediaItemVo): Boolean {
        // Returns false while action mode is active; otherwise it caches listAll and the clicked
        // item for the preview screen.
        if (actionMode != null) {
            return false
        }
        previewCachePresenter.saveItemsToCacheBeforeStartPreviewActivity(listAll, item)
        return true
    }

    override fun showPreviewScreen(selectedItem: BaseSelectableItemVo) {
        // A status counted as hidden wins over trashed, because the inner when checks hidden
        // first.
        val hidden = AlbumStatus.isHidden(binding.personalVo!!.status)
        val trashed = AlbumStatus.isTrashed(binding.personalVo!!.status)

        // album type 12 opens the faces preview, 13 the objects preview, any other the locations preview
        val objectId = when (binding.personalVo!!.type.typeId) {
            12 -> {
                when {
                    hidden -> R.id.action_preview_hidden_album_faces
                    trashed -> R.id.action_preview_trash_album_faces
                    else -> R.id.action_preview_album_faces
                }
            }
            13 -> {
                when {
                    hidden -> R.id.action_preview_hidden_album_objects
                    trashed -> R.id.action_preview_trash_album_objects
                    else -> R.id.action_preview_album_objects
                }
            }
            else -> {
                when {
                    hidden -> R.id.action_preview_hidden_album_locations
                    trashed -> R.id.action_preview_trash_album_locations
                    else -> R.id.action_preview_album_locations
                }
            }
        }

        // Defaults to false when the host is not a BaseBackPressHandlingActivity.
        val screenOpenedFromPreviewBottomInfoMenu = (activity as? BaseBackPressHandlingActivity)?.isScreenOpenedFromPreviewBottomInfoMenu() ?: false
        requireContext()
            .let {
                // The current sort, nextPage, pageSize and hasNextPage are passed so the preview
                // can keep loading where this grid stopped.
                PreviewActivity.newIntent(
                    it, objectId, binding.personalVo!!.personalAlbumId!!,
                    selectedItem, 0, binding.personalVo!!.sortType,
                    nextPage, pageSize, hasNextPage, binding.personalVo!!.recognitionItemVo!!.id,
                    screenOpenedFromPreviewBottomInfoMenu
                )
            }
            .let { intent ->
                startActivityForResult(intent, 444)
            }
    }

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.srlContext

    /**
     * Load-more requests go through sendRequestPhotos, not getDetails.
     */
    override fun onLoadMore() {
        // -1 marks that there is no further page
        if (nextPage == -1) {
            return
        }
        sendRequestPhotos()
    }

    override fun updateAdapter(items: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        super.updateAdapter(items, clearItems, hasNextPage)
        this.hasNextPage = hasNextPage
        if (clearItems) {
            // Resets the header grouping state read by addHeaders, so the first page of a fresh
            // load starts new headers.
            literal = ""
            month = -1
            listAll.clear()
        }
        val personalVo = binding.personalVo!!
        // The empty view is shown only when both the existing list and the new page are empty.
        if (listAll.isEmpty() && items.isEmpty()) {
            personalVo.showEmpty = true
        } else {
            personalVo.showEmpty = false
            addHeaders(items, personalVo.sortType)
        }

        // For example, after pages 0 and 1 with more pending, nextPage becomes 2. After the last
        // page it becomes -1 and one footer is appended.
        if (hasNextPage) {
            nextPage++
        } else {
            nextPage = -1
            listAll.add(FooterVo())
        }
        binding.srlContext.isRefreshing = false
        // Endless scrolling turns off once no further page exists.
        binding.rvPhotos.setEndlessScrollEnable(hasNextPage)
    }

    /**
     * Read from the arguments rather than personalVo, so it works before the binding holds a
     * PersonalVo. Status 12 gives restore and delete, status 11 gives unhide and delete, and any
     * other status gives five file actions.
     */
    override val optionItems: List<OptionItemVo>
        get() {
        val itemVos = ArrayList<OptionItemVo>()
        val status = arguments!!.getInt(ARG_STATUS)
        when (status) {
            12 -> {
                itemVos.add(OptionItemVo(R.string.restore, R.drawable.ic_restore, R.color.icon_bottom_bar_red, R.id.menu_action_restore_files))
                itemVos.add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_delete_files))
            }
            11 -> {
                itemVos.add(OptionItemVo(R.string.unhide, R.drawable.unhide_option_bar, R.color.icon_bottom_bar_red, R.id.menu_action_unhide_files))
                itemVos.add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_trash))
            }
            else -> {
                itemVos.add(OptionItemVo(R.string.share, R.drawable.share, R.color.icon_bottom_bar, R.id.menu_action_share))
                itemVos.add(OptionItemVo(R.string.download, R.drawable.download, R.color.icon_bottom_bar, R.id.menu_action_download))
                itemVos.add(OptionItemVo(R.string.add_to_album, R.drawable.ic_add_to_album, R.color.icon_bottom_bar, R.id.menu_action_add_to_album))
                itemVos.add(OptionItemVo(R.string.hide, R.drawable.ic_hide_bottom_menu, R.color.icon_bottom_bar_red, R.id.menu_action_hide_files))
                itemVos.add(OptionItemVo(R.string.delete, R.drawable.bin, R.color.icon_bottom_bar_red, R.id.menu_action_trash))
            }
        }
        return itemVos
    }

    override fun onOptionItemClick(optionItemVo: OptionItemVo) {
        // Removing from the album needs a confirmation first; every other option goes to the base
        // handler.
        if (optionItemVo.type == R.id.menu_action_remove_from_album) {
            showRemoveFromAlbumConfirmDialog()
        } else {
            super.onOptionItemClick(optionItemVo)
        }
    }

    override fun hideAlbumActionFinished(fileIds: List<String>) {
        super.hideAlbumActionFinished(fileIds)

        sendRefreshHomePage()

        showPreloadDialog(false)
        // The hidden bin is told to refresh only when this album was already hidden.
        if (binding.personalVo!!.status == 11) {
            EventBus.getDefault().postSticky(UpdateHiddenBinEvent())
        }
        enableReturnToMainScreenOnBackPress()
        closeFragment()
    }

    override fun hideFileActionFinished(fileIds: List<String>) {
        super.hideFileActionFinished(fileIds)
        enableReturnToMainScreenOnBackPress()

        sendRefreshHomePage()

        // The plural text is chosen by the number of hidden files.
        val message = resources.getQuantityString(R.plurals.dialog_success_hide_files, fileIds.size)
        // Posting defers the snackbar to the view's message queue; nothing is shown if the view is
        // already gone.
        view?.post { snackBarManager.showNonCriticalMessage(view, message) }
    }

    override fun onFilesUnhidden(listUUID: List<String>) {
        super.onFilesUnhidden(listUUID)

        sendRefreshHomePage()

        // Matches are collected into a separate list first, then removed, so listAll is not
        // changed while it is being filtered.
        listAll.filterTo(ArrayList()) { listUUID.contains(it.uuid) }.let { listAll.removeAll(it) }
        removeEmptyHeaders()
        selectableAdapter?.notifyDataSetChanged()
        EventBus.getDefault().postSticky(UpdateHiddenBinEvent())
        binding.personalVo!!.showEmpty = listAll.isEmpty()
        finishActionMode()
        backToHiddenBin()
    }

    /**
     * Asserts that personalAlbumId is set; the home page refresh is keyed by that single album id.
     */
    private fun sendRefreshHomePage() {
        val eventsIds = listOf(binding.personalVo!!.personalAlbumId!!)
        EventBus.getDefault().postSticky(RefreshHomePageEvent(eventsIds))
    }

    /**
     * Both buttons end action mode; only the positive one removes the items.
     */
    private fun showRemoveFromAlbumConfirmDialog() {
        AlertDialog.Builder(context)
            .setMessage(R.string.file_will_be_removed_from_album)
            .setPositiveButton(CropyR.string.ok) { _, _ ->
                removeFromAlbum()
                actionMode?.finish()
            }
            .setNegativeButton(CropyR.string.cancel) { _, _ ->
                actionMode?.finish()
            }
            .show()
    }

    private fun removeFromAlbum() {
        // Only a BaseSelectableAdapter carries a selection; any other adapter leaves this method
        // doing nothing.
        when (val adapter = recyclerView.adapter) {
            is BaseSelectableAdapter -> {
                val items = adapter.selectedItems
                val fileIds = items.map { itemVo -> itemVo.uuid }.toMutableList()
                val fileLongIds = items.map { itemVo -> itemVo.id }
                val recognitionItemVo = binding.personalVo!!.recognitionItemVo!!
                // Object and person albums remove by long file ids under the recognition id; any
                // other type removes by uuid from the album id.
                when (binding.personalVo!!.type.typeId) {
                    13 -> presenter.removePhotosFromObject(recognitionItemVo.id, fileLongIds)
                    12 -> presenter.removePhotosFromPerson(recognitionItemVo.id, fileLongIds)
                    else -> presenter.removeFromAlbum(binding.personalVo!!.personalAlbumId!!, fileIds)
                }
            }
        }
    }

    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        super.onPhotosRemovedFromAlbum(list)
        snackBarManager.showNonCriticalMessage(
            view,
            R.string.toast_success_remove_items
        )
        // Pruning must happen before onRemovedFromAlbum counts the remaining data items.
        removeItemsFromListAndSendEvents(list)
        onRemovedFromAlbum()
    }

    private fun removeItemsFromListAndSendEvents(list: List<String>) {
        // Removes by uuid. When the removed list contains the cover's uuid, the cover is requested
        // again with the current sort.
        listAll.removeAll { list.contains(it.uuid) }
        val personalVo = binding.personalVo!!
        if (personalVo.status == 11) {
            EventBus.getDefault()
                .postSticky(UpdateHiddenBinEvent())
        }

        val coverPhotoId = personalVo.coverPhoto?.uuid
        if (list.contains(coverPhotoId)) {
            presenter.updateCoverPhoto(personalVo.personalAlbumId!!, personalVo.sortType)
        }
    }

    /**
     * Face removals match by long id instead of uuid. The cover is refreshed only if data items
     * remain, since an emptied album is closed anyway.
     */
    override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
        super.onFaceImageRemovedFromAlbum(list)
        snackBarManager.showNonCriticalMessage(
            view,
            R.string.toast_success_remove_items
        )
        listAll.removeAll { list.contains(it.id) }
        val personalAlbumId = binding.personalVo!!.personalAlbumId
        val hasDataItem = listAll.any(BaseSelectableItemVo::isDataItem)
        if (hasDataItem) {
            val coverPhotoId = binding.personalVo!!.coverPhoto?.id
            if (list.contains(coverPhotoId)) {
                presenter.updateCoverPhoto(personalAlbumId!!, binding.personalVo!!.sortType)
            }
        }
        enableReturnToMainScreenOnBackPress()
        onRemovedFromAlbum()
    }

    /**
     * Once only headers or a footer remain and no data item is left, the screen is closed;
     * otherwise the adapter is redrawn.
     */
    private fun onRemovedFromAlbum() {
        showPreloadDialog(false)
        EventBus.getDefault().postSticky(UpdateRecognitionEvent())
        removeEmptyHeaders()

        val hasDataItem = listAll.any(BaseSelectableItemVo::isDataItem)
        if (!hasDataItem) {
            activity?.onBackPressed()
        } else {
            selectableAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * The adapter and the decoration share listAll, so every list change shows after a notify.
     */
    private fun initAdapter() {
        val gridPhotoMarginPx = resources.getDimensionPixelOffset(R.dimen.spain_grid_photo)
        val marginGridPhoto = resources.getDimensionPixelOffset(R.dimen.margin_grid_photo)
        val grid = ItemDecoratorGrid(listAll, gridPhotoMarginPx)
        val adapter = PhotoGridAdapter(requireContext(), listAll, this, false, 1)
        binding.rvPhotos.apply {
            // The left padding is the margin minus the decorator spacing, and the right padding is
            // the full margin. With a margin of 16 and a spacing of 4, that gives 12 on the left
            // and 16 on the right.
            setPadding(marginGridPhoto - gridPhotoMarginPx, 0, marginGridPhoto, 0)
            addItemDecoration(grid)
            this.adapter = adapter
            layoutManager = this@PersonalFragment.getLayoutManager()
        }
        initSelectableAdapter()
    }

    /**
     * The span lookup reads listAll, so each position's width out of the 4 columns follows the
     * current items.
     */
    private fun getLayoutManager(): GridLayoutManager {
        return GridLayoutManager(context, COLUMNS_COUNT)
            .apply {
                spanSizeLookup = GridSpanSizeLookup(listAll, COLUMNS_COUNT)
            }
    }

    /**
     * Reloads page 0 through getDetails and also refreshes the child albums fragment when it
     * exists.
     */
    override fun onRefresh() {
        val personalVo = binding.personalVo!!
        nextPage = 0
        presenter.getDetails(
            personalVo.recognitionItemVo!!.id,
            personalVo.sortType,
            nextPage,
            pageSize, personalVo.type.typeId,
            personalVo.status
        )

        personalAlbumsRefreshListener?.onRefresh()
    }

    /**
     * Asserts the album id; it uses getAlbumPhotos with the current nextPage.
     */
    private fun sendRequestPhotos() {
        val personalVo = binding.personalVo!!
        val sortType = personalVo.sortType
        presenter.getAlbumPhotos(personalVo.personalAlbumId!!, sortType, nextPage, pageSize, personalVo.status)
    }

    /**
     * Saves the choice, shows the spinner and reloads from page 0. Any id other than the five
     * listed is logged as "smallest".
     */
    override fun selectItemSort(sortItem: Int) {
        binding.srlContext.isRefreshing = true
        presenter.saveSortType(sortItem)
        binding.personalVo!!.sortType = sortItem
        nextPage = 0
        sendRequestPhotos()

        analytics.firebaseAnalytics.logEvent(
            "Functions", "Sort", when (sortItem) {
                R.id.menu_sort_type_newest -> "newest"
                R.id.menu_sort_type_oldest -> "oldest"
                R.id.menu_sort_type_name_a_z -> "A-Z"
                R.id.menu_sort_type_name_z_a -> "Z-A"
                R.id.menu_sort_type_largest -> "largest"
                else -> "smallest"
            }
        )
    }

    override fun showError(throwable: Throwable) {
        // Hides the swipe progress before the base class shows the error.
        setSwipeProgressVisible(false)
        super.showError(throwable)
    }

    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        super.onAlbumsUnhidden(listItems)

        sendRefreshHomePage()

        EventBus.getDefault().postSticky(UpdateHiddenBinEvent())
        backToHiddenBin()
    }

    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        super.deleteAlbumsActionFinished(albumIds)
        exitWithResult(43)
    }

    /**
     * Sets the action code as the activity result, then finishes the hosting activity.
     */
    private fun exitWithResult(action: Int) {
        requireActivity().apply {
            setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_RESULT_ACTION", action))
            finish()
        }
    }

    private fun enableReturnToMainScreenOnBackPress() {
        // Only a BaseBackPressHandlingActivity host gets the flag; any other host is left alone.
        val backPressHandlingActivity = activity as? BaseBackPressHandlingActivity ?: return
        backPressHandlingActivity.shouldReturnToMainScreenOnBackPress = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePersonalAlbumEvent(event: UpdatePersonalAlbumEvent) {
        onRefresh()
    }

    private fun backToHiddenBin() {
        // Flags 0 pop everything above the entry named after HiddenBinFragment and keep that
        // entry.
        parentFragmentManager.popBackStack(HiddenBinFragment::class.java.name, POP_BACK_STACK_EXCLUSIVE)
    }

    private fun backToTrashBin() {
        // The trash bin is reached with a plain back press instead of a named pop.
        requireActivity().onBackPressed()
    }

    companion object {

        /**
         * Request code shared by the name dialog target and onActivityResult.
         */
        const val REQUEST_CODE_ADD_NAME = 555

        private const val ARG_RECOGNITION_VO = "ARG_RECOGNITION_VO"
        private const val ARG_UUID = "ARG_UUID"
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_STATUS = "ARG_STATUS"
        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val EXTRA_ID = "EXTRA_ID"
        private const val COLUMNS_COUNT = 4
        private const val POP_BACK_STACK_EXCLUSIVE = 0


        /**
         * Status defaults to 10. The album uuid is not stored here; setAlbum adds it later.
         */
        fun newInstance(recognitionItemVo: RecognitionItemVo, type: Int, status: Int = 10): PersonalFragment {
            return PersonalFragment().apply {
                arguments = Bundle(2).apply {
                    putParcelable(ARG_RECOGNITION_VO, Parcels.wrap(recognitionItemVo))
                    putInt(ARG_TYPE, type)
                    putInt(ARG_STATUS, status)
                }
            }
        }

        /**
         * Result intent for a rename that keeps the current recognition id.
         */
        fun getResultIntentWithName(name: String): Intent {
            return Intent().putExtra(EXTRA_NAME, name)
        }

        /**
         * Result intent carrying a new recognition id together with its name.
         */
        fun getResultIntentWithId(id: Long, name: String): Intent {
            return Intent()
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_NAME, name)
        }
    }
}
