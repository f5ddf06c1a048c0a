/*
 * Shows a swipeable pager of photos and videos with an option bar, a toolbar, a bottom-sheet menu
 * and a download-progress card, and forwards user actions on the shown item to PreviewPresenter.
 * onViewCreated turns a PreviewPhotoModel, taken from the arguments or from saved state, into a
 * PreviewVo bound to the layout. It then builds the pager over the shared mediaItems list and asks
 * the presenter for cached items, or for a mode-specific load through handlePreviewAction.
 * Presenter callbacks fill mediaItems, wrapping the data items with loading header and footer
 * ProgressItemVo entries, and refreshPager redraws the pager. When one of those progress entries
 * becomes the current page, showItemOptions asks for the previous or next page. Action callbacks
 * remove the affected items, post EventBus events for other screens, and finish the activity once
 * nothing is left; the fragment is registered on EventBus from onViewCreated until onDestroyView.
 */
package tr.com.sysabex.ui.preview

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.parceler.Parcels
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.data.bus.ChangedItemEvent
import tr.com.sysabex.data.bus.DownloadProgressEvent
import tr.com.sysabex.data.bus.FileUploadedEvent
import tr.com.sysabex.data.bus.UpdateCoverEvent
import tr.com.sysabex.data.bus.UpdateHiddenBinEvent
import tr.com.sysabex.data.bus.UpdatePersonalFragmentEvent
import tr.com.sysabex.data.bus.UpdateRecognitionEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.bus.preview.PreviewItemChangedEvent
import tr.com.sysabex.data.bus.preview.PreviewItemDeletedEvent
import tr.com.sysabex.data.bus.preview.PreviewItemRemovedEvent
import tr.com.sysabex.data.bus.preview.QuickScrollItemDeletedEvent
import tr.com.sysabex.data.bus.preview.QuickScrollItemHiddenEvent
import tr.com.sysabex.data.bus.preview.UpdatePreviewBottomSheetStateEvent
import tr.com.sysabex.data.bus.preview.UpdatePreviewItemCoordinateEvent
import tr.com.sysabex.data.network.ocrProcess.OcrDetailEntity
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import androidx.recyclerview.widget.DiffUtil
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo
import tr.com.sysabex.data.ui.PreviewItemVo
import tr.com.sysabex.data.ui.PreviewPhotoModel
import tr.com.sysabex.data.ui.PreviewVo
import tr.com.sysabex.data.ui.ProgressItemVo
import tr.com.sysabex.data.ui.SyncOptionItemVo
import tr.com.sysabex.data.ui.ViewPosition
import tr.com.sysabex.data.ui.cards.DownloadCardVo
import tr.com.sysabex.ui.view.PullBackLayout
import tr.com.sysabex.ui.main.options.OptionsAdapter
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.common.autosync.BaseActionMvpFragment
import tr.com.sysabex.util.android.bottom_sheet_dialog.BottomSheetDialogItem
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import tr.com.sysabex.ui.cards.CardListener
import tr.com.sysabex.ui.cards.CardsManager
import tr.com.sysabex.data.ui.cards.CardVo
import unnamed.FullScreenHelper
import tr.com.sysabex.ui.preview.statusdialog.HidingSuccessfulRedirectDialogFragment
import unnamed.MediaFileUtils
import unnamed.MimeTypes
import unnamed.PersonActionsView
import unnamed.PreviewView
import unnamed.AlbumType
import unnamed.PreviewOptionsBottomSheet
import unnamed.MediaOptionsFragment
import unnamed.MediaOptionsListener
import unnamed.PreviewPhotoAndVideoAdapter
import tr.com.sysabex.ui.preview.statusdialog.SavedSmashEffectRedirectDialogFragment
import tr.com.sysabex.ui.preview.statusdialog.SavedSmashEffectDialogFragment
import unnamed.PermissionUtils
import unnamed.TextRecognitionView
import com.bumptech.glide.Glide
import unnamed.PhotoPreviewFragment
import unnamed.VideoPreviewFragment
import unnamed.applyStatusBarInsets
import com.arellomobile.mvp.presenter.InjectPresenter
import unnamed.setDebouncedClickListener
import tr.com.sysabex.util.extensions.showErrorDialog
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.math.max
import tr.com.sysabex.akillidepo.R

class PreviewFragment :
    BaseActionMvpFragment(),
    SnackBarContainerViewListener,
    MediaOptionsListener,
    PreviewMvpView,
    PreviewView,
    OptionsAdapter.Listener,
    SwipeViewPagerEnableListener,
    TextRecognitionView,
    PersonActionsView,
    ChangeFullScreenListener,
    KoinComponent,
    CardListener {

    /**
     * Hands the injected PreviewPresenter to the base class, so shared actions such as
     * removeFromAlbum in onDeleteConfirmed run through the same presenter instance as the preview
     * loaders.
     */
    override val actionsPresenter: ActionsMvpPresenter<*>
        get() = presenter

    override fun getSnackBarContainerView(): View = binding.sbView

    /**
     * Created by the MVP library's injection. Every load, upload, favourite and cover call in the
     * fragment goes through this instance.
     */
    @InjectPresenter
    lateinit var presenter: PreviewPresenter

    /**
     * Kept for the fragment's lifetime, not just the view's. onCreateView inflates only when it is
     * still uninitialised, so a recreated view reuses the same hierarchy and the PreviewVo stored
     * in it.
     */
    internal lateinit var binding: PreviewFragmentBinding
    /**
     * Stays null until the first showOptions call creates it. Later calls only swap its items, so
     * the RecyclerView keeps one adapter instance.
     */
    private var optionsAdapter: OptionsAdapter? = null

    /**
     * Page index passed to the presenter's paged loaders. onViewCreated restores it as
     * max(nextPage - 1, 0), so nextPage 3 gives 2 and nextPage 0 gives 0. updateAdapter increments
     * it when more pages follow and sets it to -1 when none do.
     */
    private var currentPage: Int = 0
    /**
     * Page size taken unchanged from the incoming model, forwarded to every loader and written
     * back into saved state.
     */
    private var pageSize: Int = 0

    /**
     * Read only by isOcrAvailable, through the "ocr_enabled" flag.
     */
    private val remoteConfig: FirebaseRemoteConfig by inject()

    /**
     * Built lazily because getString needs an attached fragment. prepareOptions and
     * setActionsEnabled mutate these same item objects, so each item's visibility persists from
     * one menu opening to the next.
     */
    private val bottomSheetOptions: List<BottomSheetDialogItem> by lazy {
        createBottomSheetOptions()
    }

    private val cardsManager: CardsManager by inject()
    /**
     * Backing list of the pager: setupPager gives this instance to the adapter, so code here
     * mutates it and then calls refreshPager. Besides data items it may hold loadingHeaderItem
     * first and loadingFooterItem last.
     */
    private val mediaItems = mutableListOf<MediaItemVo>()

    /**
     * Holds a single DownloadCardVo, which onViewCreated passes to cardsManager.
     * onDownloadProgressEvent later looks the card up by the "SYNC_DOWNLOAD" key and updates it.
     */
    private val cardItems = mutableListOf(DownloadCardVo())
    /**
     * Restored from the model. setCachedItems passes it to updateAdapter as isLoadMore, and
     * onSaveInstanceState writes it back.
     */
    private var hasNextPage = true

    override fun onOcrResultLoaded(list: List<OcrDetailEntity>?) {
        // Highlights the text-recognition button only when at least one result exists. The list,
        // even null or empty, is still handed to the current page when that page is a photo page.
        binding.textRec.isSelected = !list.isNullOrEmpty()
        (currentPageFragment() as? PhotoPreviewFragment)?.setOcrDetails(list)
    }

    override fun setSwipeProgressVisible(data: Boolean) {
        // Requests to hide the spinner are ignored until currentIndex stops being -1, so it stays
        // visible until the target item has been placed in the pager. Requests to show it always
        // apply.
        if (currentIndex == -1 && !data) return

        binding.pbLoadListPhoto.visibility = if (data) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to a successful result for request code 129. For that case the returned data
        // must carry the item extra, because the !! below throws otherwise.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 129) {
                val mediaItem: MediaItemVo =
                    Parcels.unwrap(data!!.getParcelableExtra<Parcelable>("EXTRA_SINGLE_MEDIA_ITEM"))

                // Opens a new preview holding just the returned item, then finishes this activity
                // so the older preview does not remain behind it.
                val intent = PreviewActivity.createIntentWithDefaultTitle(
                    requireContext(),
                    R.id.preview_item_4,
                    mediaItem.baseDynamicLink,
                    mediaItem,
                    0,
                    1,
                    false,
                )
                // The optional snackbar text travels on to the new activity. There onViewCreated
                // shows it once and then removes it from the intent.
                data.getStringExtra("EXTRA_SNACKBAR_MESSAGE")?.let {
                    intent.putExtra("EXTRA_SNACKBAR_MESSAGE", it)
                }
                // onViewCreated of the new preview consumes the app-rater flag once, calling
                // showAppRater and removing the extra.
                intent.putExtra("EXTRA_SKIP_GLIDE_CACHE", true)
                intent.putExtra("EXTRA_APPRATER_ACTION", true)
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    override fun onMediaOptionsSelected(item: MediaItemVo, newSelectedOptions: List<OptionItemVo>) =
        showItemOptions(item, newSelectedOptions.toMutableList())

    /**
     * Runs when an item becomes the shown one. For a progress entry it hides the option bar and
     * clears the name and bound item, then starts a page load. For a real item it makes that item
     * current in PreviewVo and rebuilds the option row for its state.
     */
    override fun showItemOptions(item: MediaItemVo, options: MutableList<OptionItemVo>) {
        val vo: PreviewVo = binding.previewVo!!
        if (item is ProgressItemVo) {
            binding.rvOption.visibility = View.GONE
            vo.name = null
            binding.setMediaItem(null)
        } else {
            // Toolbar actions and bottom-sheet entries are shown only for items that are not
            // local.
            setActionsEnabled(!item.isLocal)
            binding.setMediaItem(item)

            // These three fields make the item current. updateAdapterForRange and updateAdapter
            // later use uuid and hash to find its new position after the list is reloaded.
            vo.name = item.name
            vo.uuid = item.uuidIfLocal
            vo.hash = item.hash

            // In full-screen mode the option bar stays hidden even after the item changes.
            if (!vo.isFullScreen) {
                binding.rvOption.visibility = View.VISIBLE
            }

            // The OCR highlight is reset for each new item; onOcrResultLoaded sets it again once
            // results arrive.
            binding.textRec.isSelected = false
            binding.textRec.isVisible = isOcrAvailable()

            // An item counts as shared when it has a projectId that differs from the one set
            // through setCurrentProjectId. This includes the case where no current project id has
            // been set yet.
            val sharedItem: Boolean = (item.projectId != null) && item.projectId != vo.currentProjectId

            if (sharedItem) {
                analytics.firebaseAnalytics.logEvent("Shared Folder", "Preview", item.contentType)
            }

            when {
                /* Out of Sync Item */
                vo.isOutOfSyncAction -> {
                    // The caller's mutable list is cleared and refilled in place, so the caller
                    // sees the replaced options too.
                    options.clear()
                    options.add(
                        OptionItemVo(
                            R.string.preview_text_5,
                            R.drawable.ic_base_action_mvp,
                            R.color.mbound_view4_text_color,
                            R.id.photos_fragment_container,
                            R.color.mbound_view4_text_color,
                        ),
                    )
                }

                /* Hidden Items */
                vo.isHiddenAction -> {
                    // Hidden items get exactly two options: unhide, and the entry bound to
                    // menu_action_trash.
                    options.clear()
                    options.add(
                        OptionItemVo(
                            R.string.hidden_bin_text_2,
                            R.drawable.ic_hidden_bin_2,
                            R.color.mbound_view4_text_color,
                            R.id.menu_action_unhide_files,
                            R.color.mbound_view4_text_color,
                        ),
                    )
                    options.add(
                        OptionItemVo(
                            2131952292,
                            R.drawable.ic_hidden_bin,
                            R.color.mbound_view4_text_color,
                            R.id.menu_action_trash,
                            R.color.mbound_view4_text_color,
                        ),
                    )
                }
                /* Trashed Items */
                vo.isTrashAction -> {
                    // Trashed items get exactly two options: restore and permanent delete.
                    options.clear()
                    options.add(
                        OptionItemVo(
                            R.string.music_player_text_3,
                            R.drawable.ic_trash_bin,
                            R.color.mbound_view4_text_color,
                            R.id.menu_action_restore_files,
                            R.color.mbound_view4_text_color,
                        ),
                    )
                    options.add(
                        OptionItemVo(
                            2131952292,
                            R.drawable.ic_hidden_bin,
                            R.color.mbound_view4_text_color,
                            R.id.menu_action_delete_files,
                            R.color.mbound_view4_text_color,
                        ),
                    )
                }
                /* Shared Folder Item */
                sharedItem -> {
                    // The options for a shared item come only from its permission strings. "READ"
                    // adds download and "DELETE" adds the shared-trash action. Null permissions
                    // add nothing, and an empty result hides the bar.
                    options.clear()

                    item.permissions?.let {
                        if (it.contains("READ")) {
                            options.add(
                                OptionItemVo(
                                    R.string.music_player_text,
                                    R.drawable.ic_music_player,
                                    R.color.mbound_view4_text_color,
                                    R.id.menu_action_download,
                                    R.color.mbound_view4_text_color,
                                ),
                            )
                        }
                    }

                    item.permissions?.let {
                        if (it.contains("DELETE")) {
                            options.add(
                                OptionItemVo(
                                    2131952292,
                                    R.drawable.ic_hidden_bin,
                                    R.color.mbound_view4_text_color,
                                    R.id.menu_action_trash_shared_with_me,
                                    R.color.mbound_view4_text_color,
                                ),
                            )
                        }
                    }

                    if (options.isEmpty()) {
                        binding.rvOption.visibility = View.GONE
                    }
                }
                else -> {
                    // Any other item keeps the options it was given, all disabled while the item
                    // is uploading.
                    options.forEach { option ->
                        option.isEnabled = !item.isUploading
                    }
                }
            }

            showOptions(options)

            // The hash and uuid of a non-progress item must be non-null here, because the !! calls
            // throw otherwise.
            presenter.isFileUploading(item.hash!!)
            EventBus.getDefault().post(PreviewItemChangedEvent(vo.previewAction, item.uuid!!))
        }

        invalidateMenu()

        // A progress entry at position 0 can only be the header, so the earlier page is loaded. At
        // any other position it is the footer, so the next page is loaded. Example: header at 0,
        // 20 items, footer at 21; swiping to 21 calls handlePreviewAction(true).
        if (item is ProgressItemVo) {
            handlePreviewAction(binding.vpPreview.currentItem != 0)
        }
    }

    /**
     * Both buttons dismiss the dialog, and the dismiss listener then calls onActionFinished.
     * Whatever the choice, that call re-enables the option row.
     */
    private fun showDeleteConfirmDialog(item: BaseFileItemVo) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(2131952655)
        builder.setPositiveButton(R.string.action_label_res) { dialog, _ ->
            dialog.dismiss()
            onDeleteConfirmed(item)
        }
        builder.setNegativeButton(2131951935) { dialog, _ ->
            dialog.dismiss()
            onDeleteCancelled()
        }
        builder.setOnDismissListener { onActionFinished() }
        builder.show()
    }

    private fun onDeleteConfirmed(item: BaseFileItemVo) {
        // The removal call depends on the preview mode: face albums remove photos from a person,
        // object albums remove them from an object, and any other mode removes the uuid from the
        // album in containerId. Nothing happens when containerId is null.
        val vo = binding.previewVo!!
        when (vo.previewAction) {
            R.id.action_preview_album_faces, R.id.action_preview_hidden_album_faces -> presenter.removePhotosFromPerson(
                vo.faceImageAlbumId,
                listOf(item.id),
            )
            R.id.action_preview_album_objects, R.id.action_preview_hidden_album_objects -> presenter.removePhotosFromObject(
                vo.faceImageAlbumId,
                listOf(item.id),
            )
            else -> vo.containerId?.let {
                actionsPresenter.removeFromAlbum(it, mutableListOf(item.uuid!!))
            }
        }
    }

    private fun onDeleteCancelled() {
        onActionFinished()
    }

    override fun setCachedItems(items: List<PreviewItemVo>) {
        // An empty cache closes the screen, because there is nothing to page through.
        if (items.isEmpty()) {
            requireActivity().finish()
            return
        }

        // isMovable is always true here, and isLoadMore follows hasNextPage, which decides whether
        // a footer progress entry is appended.
        updateAdapter(items, true, hasNextPage)
    }

    /**
     * Re-enables the option items that onOptionItemClick disabled before starting favourite or
     * album actions.
     */
    override fun onActionFinished() {
        super.onActionFinished()
        enableOptionItems()
    }

    override fun onTrashDialogCancelled(dialog: DialogInterface) {
        super.onTrashDialogCancelled(dialog)
        enableOptionItems()
    }

    /**
     * Reads the adapter from the RecyclerView rather than the field, so nothing happens before
     * showOptions has installed one.
     */
    private fun enableOptionItems() {
        val optionsAdapter = binding.rvOption.adapter as? OptionsAdapter
        optionsAdapter?.items?.forEach {
            it.isEnabled = true
        }
        optionsAdapter?.notifyDataSetChanged()
    }

    /**
     * Rebuilds mediaItems from scratch for a ranged load. The header and footer are added
     * according to the stored page flags; a null argument keeps the previous flag. The pager then
     * moves to the item next to the last current one.
     */
    override fun updateAdapterForRange(
        result: List<BaseSelectableItemVo>,
        diffResult: DiffUtil.DiffResult?,
        hasPreviousPage: Boolean?,
        hasNextPage: Boolean?,
    ) {
        mediaItems.clear()
        val vo: PreviewVo = binding.previewVo!!

        hasPreviousPage?.let { vo.hasPreviousPage = it }
        hasNextPage?.let { vo.hasNextPage = it }

        if (vo.hasPreviousPage) {
            mediaItems.add(loadingHeaderItem)
        }

        // Entries that are not MediaItemVo are dropped. The rest are used as PreviewItemVo, with
        // plain items wrapped in a new PreviewItemVo.
        val list = result.filterIsInstance<MediaItemVo>().map { it as? PreviewItemVo ?: PreviewItemVo(it) }.toMutableList()
        // New items copy the current bottom-sheet state, so they show the sheet the same way the
        // old ones did.
        list.forEach { it.bottomSheetState = binding.previewVo!!.bottomSheetState }

        mediaItems.addAll(list)
        if (vo.hasNextPage) {
            mediaItems.add(loadingFooterItem)
        }

        val targetUuid = vo.uuid
        val targetHash = vo.hash
        val targetItem = list.filter { targetUuid == it.uuid }.find { targetHash == it.hash }

        // The pager is refreshed before the lookup, so the new list is shown even when the target
        // is missing and the pager index is left alone.
        refreshPager()

        if (targetItem == null) return

        currentIndex = mediaItems.indexOf(targetItem)
        when {
            // Only the first matching case applies. After a forward load the index moves one past
            // the old current item, into the new page; after a backward load it moves one before
            // it. Example: target found at 5 with hasNextPage given gives 6.
            hasNextPage != null && currentIndex < mediaItems.size - 1 -> currentIndex += 1
            hasPreviousPage != null -> if (currentIndex > 0) currentIndex -= 1
        }

        binding.vpPreview.setCurrentItem(currentIndex, false)
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Appends a page to mediaItems. Every item must be a PreviewItemVo, since the cast throws
     * otherwise.
     */
    override fun updateAdapter(
        items: List<MediaItemVo>,
        isMovable: Boolean,
        isLoadMore: Boolean,
    ) {
        val list = items.map { it as PreviewItemVo }
        list.forEach { it.bottomSheetState = binding.previewVo!!.bottomSheetState }

        // The footer is taken out first, so that when it is added again below it ends up after the
        // appended items.
        mediaItems.remove(loadingFooterItem)

        when (binding.previewVo!!.previewAction) {
            R.id.action_preview_photo,
            R.id.preview_item_6,
            R.id.action_preview_video,
            -> mediaItems.add(loadingHeaderItem)
        }

        mediaItems.addAll(items)

        // Example: currentPage 2 and more data gives page 3 with a footer. With no more data
        // currentPage becomes -1 and no footer is added.
        if (isLoadMore) {
            mediaItems.add(loadingFooterItem)
            currentPage += 1
        } else {
            currentPage = -1
        }

        // Only on the first placement, while currentIndex is -1, is the item named by PreviewVo's
        // uuid and hash searched in this batch and the pager jumped to it without animation. Later
        // appends leave the position alone.
        if (currentIndex == -1) {
            val vo = binding.previewVo!!
            val uuid = vo.uuid
            val hash = vo.hash
            val currentItem = items.filter { uuid == it.uuid }.find { hash == it.hash }
            currentItem?.let {
                currentIndex = mediaItems.indexOf(it)
                refreshPager()
                binding.vpPreview.setCurrentItem(currentIndex, false)
                requireActivity().invalidateOptionsMenu()
            } ?: refreshPager()
        } else {
            refreshPager()
        }
    }

    /**
     * Single-item path: the detail item gets PreviewVo's localFileId before it is shown as an
     * added page.
     */
    override fun setPreviewItem(item: PreviewItemVo) {
        val vo: PreviewVo = binding.previewVo!!
        item.localFileId = vo.localFileId

        mediaItems.add(item)
        refreshPager()
        invalidateMenu()
    }

    override fun showSmashDialog(
        neverShowSmashEffectWithRedirectDialog: Boolean,
        personalAlbum: Boolean,
    ) {
        analytics.firebaseAnalytics.logScreen("Save Smash Successfully Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("eyd")

        // The flag decides between the dialog that also offers a redirect and the plain
        // confirmation dialog.
        val fragment: DialogFragment = if (!neverShowSmashEffectWithRedirectDialog) {
            SavedSmashEffectRedirectDialogFragment()
        } else {
            SavedSmashEffectDialogFragment.getInstance()
        }
        fragment.show(parentFragmentManager, fragment.javaClass.name)
    }

    override fun onCoverUpdated() {
        showPreloadDialog(false)
        // Sticky, so screens that register later still receive the cover change.
        EventBus.getDefault().postSticky(UpdateCoverEvent())
        snackBarManager.showNonCriticalMessage(view, R.string.preview_message)
    }

    override fun onFaceImageRemovedFromAlbum(ids: List<Long>) {
        super.onFaceImageRemovedFromAlbum(ids)
        // Maps the removed numeric ids to the uuids of entries that are present. Ids with no
        // matching entry in the pager are skipped.
        val removedItems: List<String> = mediaItems
            .filter { ids.contains(it.id) }
            .map { it.uuid!! }

        showRemovedItems(removedItems)
        EventBus.getDefault().post(PreviewItemRemovedEvent(removedItems))
        EventBus.getDefault().postSticky(UpdatePersonalFragmentEvent())
        EventBus.getDefault().postSticky(UpdateRecognitionEvent())
    }

    override fun onFaceRemoved() {
        showPreloadDialog(false)
        EventBus.getDefault().postSticky(UpdateRecognitionEvent())
        snackBarManager.showNonCriticalMessage(view, R.string.change_cover_text)
    }

    override fun onDeleteCompleted(
        item: List<BaseFileItemVo>,
        shouldRemoveFromScreen: Boolean,
    ) {
        super.onDeleteCompleted(item, shouldRemoveFromScreen)
        // An empty result leaves the pager unchanged. Otherwise the deleted uuids are removed and
        // the screen may close once it is empty.
        if (item.isNotEmpty()) {
            val deletedItems: MutableList<String> = item.map { it.uuid!! }.toMutableList()
            removeItems(deletedItems, true)
        }
    }

    override fun showFaceAssignedError() {
        showPreloadDialog(false)
        showErrorDialog(R.string.status_text_res_id, R.string.personal_albums_message)
    }

    override fun showNameRequiredError() {
        showPreloadDialog(false)
        showErrorDialog(R.string.status_text_res_id, R.string.change_cover_error)
    }

    override fun onActionFailed() {
        showPreloadDialog(false)
    }

    override fun setUploadingState(actionFileIds: List<String>) {
        super.setUploadingState(actionFileIds)

        // Marks as uploading every pager item whose uuid appears in the given ids.
        adapterItems().filter { actionFileIds.filterNotNull().find { file -> it.uuid == file } != null }
            .forEach { mediaItem ->
                mediaItem.isUploading = true
            }
    }

    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        super.onBlockingUploadFinished(uploadedFileIds)
        showCancelableDialog(false)

        // Clears the uploading flag on every data item still marked, not only on the uploaded ids.
        mediaItems
            .filter { it.type.isDataItem() && it.isUploading }
            .forEach { it.isUploading = false }
    }

    override fun setFileUploadingState(isUploading: Boolean) {
        // The sync option shows its syncing state only when the current item is local and
        // uploading. All options are disabled while uploading and enabled again when it stops.
        currentItem()?.isUploading = isUploading

        val syncOptionItem: SyncOptionItemVo? =
            optionsAdapter?.getItem(R.id.menu_action_sync) as? SyncOptionItemVo
        syncOptionItem?.setSyncing((currentItem()?.isLocal ?: false) && isUploading)

        optionsAdapter?.items?.forEach {
            it.isEnabled = !isUploading
        }
    }

    override fun shareCurrentItem() {
        // Needs a current item, because the !! throws when the pager has none.
        onActionClicked(listOf(currentItem()!!), R.id.menu_action_share)
    }

    override fun onPhotosRemovedFromAlbum(uuids: List<String>) {
        super.onPhotosRemovedFromAlbum(uuids)
        showRemovedItems(uuids)
        EventBus.getDefault().post(PreviewItemRemovedEvent(uuids))
    }

    override fun trashActionFinished(
        ids: List<String>,
        isDeletedAll: Boolean,
    ) {
        super.trashActionFinished(ids, isDeletedAll)

        val vo: PreviewVo = binding.previewVo!!

        // From the trash album the whole screen closes with RESULT_OK. Elsewhere only the affected
        // items leave the pager.
        if (vo.isTrashAlbumAction) {
            finishWithResult(Activity.RESULT_OK)
        } else {
            removeItems(ids, true)
        }

        EventBus.getDefault().post(UpdateTrashBinEvent())
    }

    override fun deleteFilesFinished(ids: List<String>, isDeletedAll: Boolean) {
        super.deleteFilesFinished(ids, isDeletedAll)

        val vo: PreviewVo = binding.previewVo!!

        // Deleting from the hidden album closes the screen with RESULT_OK. Other modes remove the
        // items and then broadcast the deletion.
        if (vo.isHiddenAlbumAction) {
            finishWithResult(Activity.RESULT_OK)
        } else {
            removeItems(ids, true)
        }

        notifyItemsDeleted(ids.toMutableList())
    }

    override fun hideFileActionFinished(ids: List<String>) {
        super.hideFileActionFinished(ids)

        // isRemoved is false, so an emptied pager does not close the screen here. The presenter's
        // redirection check leads to showPeoplePageRedirectionDialog, which handles the empty
        // case.
        removeItems(ids, false)
        notifyItemsHidden(ids.toMutableList())
        presenter.isShowPeoplePageRedirectionDialog()
    }

    override fun onFilesUnhidden(listUUID: List<String>) {
        super.onFilesUnhidden(listUUID)

        val vo: PreviewVo = binding.previewVo!!

        // Unhiding from the hidden album closes the screen. Elsewhere the items leave the pager,
        // and both the hidden bin and other previews are told about it.
        if (vo.isHiddenAlbumAction) {
            finishWithResult(Activity.RESULT_OK)
        } else {
            removeItems(listUUID, true)
        }

        EventBus.getDefault().post(UpdateHiddenBinEvent())
        EventBus.getDefault().post(PreviewItemRemovedEvent(listUUID))
    }

    override fun onFilesRestored(listUUID: List<String>) {
        super.onFilesRestored(listUUID)

        val vo: PreviewVo = binding.previewVo!!

        // Restoring from the trash album closes the screen. Elsewhere the restored items leave the
        // pager and the trash bin is told to refresh.
        if (vo.isTrashAlbumAction) {
            finishWithResult(Activity.RESULT_OK)
        } else {
            removeItems(listUUID, true)
        }

        EventBus.getDefault().post(UpdateTrashBinEvent())
    }

    override fun onFavouritesActionFinished(
        fileIds: List<String>,
        isFavorite: Boolean,
    ) {
        super.onFavouritesActionFinished(fileIds, isFavorite)

        // Only the current item's flag changes, whatever ids were passed in.
        val item: MediaItemVo = currentItem()!!
        item.isFavorite = isFavorite
    }

    override fun setCurrentProjectId(it: String) {
        val vo: PreviewVo? = binding.previewVo
        // Stored for the shared-item check in showItemOptions.
        vo?.currentProjectId = it
    }

    override fun onCardActionClick(cardVo: CardVo, cardAction: Int) {
        // The download card's stop action cancels the running download.
        if (cardAction == 2) {
            presenter.cancelDownloadAction()
        }
    }

    override fun onCardDismiss(cardVo: CardVo) {
        // Hands the dismissed card back to cardsManager.
        cardsManager.dismissCard(cardVo)
    }

    override fun onOptionItemClick(item: OptionItemVo) {
        // Progress entries have no actions, so taps are ignored while one is shown.
        val mediaItem = currentItem()!!

        if (mediaItem is ProgressItemVo) {
            return
        }

        val optionsAdapter = binding.rvOption.adapter as? OptionsAdapter

        // These four actions disable the whole option row until onActionFinished or
        // onTrashDialogCancelled enables it again.
        if (item.type in intArrayOf(R.id.menu_action_add_favorites, R.id.menu_action_add_to_album, R.id.menu_action_remove_favorites, R.id.menu_action_remove_from_album)) {
            optionsAdapter?.items?.forEach {
                it.isEnabled = false
            }
        }

        // Sync, info and share are handled here and return early. Every other option goes to
        // onActionClicked together with the item's parent.
        if (item.type == R.id.menu_action_sync) {
            (item as? SyncOptionItemVo)?.setSyncing(true)
            optionsAdapter?.items?.forEach {
                it.isEnabled = false
            }

            presenter.uploadFile(mediaItem)
            return
        }

        if (item.type == R.id.menu_action_info) {
            showPageFileInfo()
            return
        }

        if (item.type == R.id.menu_action_share) {
            analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Share"))
            shareFiles(listOf(mediaItem))
            return
        }

        onActionClicked(listOf(mediaItem), mediaItem.parent, item.type)
    }

    /**
     * Toggles full-screen mode from the current PreviewVo flag.
     */
    override fun switchFullScreen() {
        val vo: PreviewVo = binding.previewVo!!
        if (vo.isFullScreen) {
            exitFullScreen()
        } else {
            enterFullScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding survives view destruction, so a recreated view reuses the inflated hierarchy
        // instead of inflating a new one.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_preview,
                container,
                false,
            )
        }
        return binding.root
    }

    override fun changeFullScreen(isVisible: Boolean) {
        val vo: PreviewVo = binding.previewVo!!
        // Does nothing when the requested state already holds, which avoids replaying the slide
        // animations.
        if (vo.isFullScreen != isVisible) {
            vo.isFullScreen = isVisible

            if (isVisible) {
                enterFullScreen()
            } else {
                exitFullScreen()
            }
        }
    }

    override fun showPeoplePageRedirectionDialog(isEmpty: Boolean) {
        // With an empty pager an action snackbar offers the hidden bin, and when it is dismissed
        // without acting the screen closes through finishPreviewAfterEmpty.
        if (mediaItems.isEmpty()) {
            snackBarManager.showActionMessage(
                view,
                R.string.preview_text_3,
                R.string.home_info_text,
                0,
                { context ->
                    redirectToMainScreen("hidden_bin", context)
                    true
                },
                {
                    finishPreviewAfterEmpty()
                },
            )
            return
        }

        val vo: PreviewVo = binding.previewVo!!
        if (vo.isStoryAction) {
            requireActivity().setResult(Activity.RESULT_OK)
        }

        // When isEmpty is set, the same redirect snackbar is shown but dismissing it keeps the
        // screen open. Otherwise the hiding-successful dialog is shown.
        if (isEmpty) {
            snackBarManager.showActionMessage(
                view,
                R.string.preview_text_3,
                R.string.home_info_text,
                0,
                { context ->
                    redirectToMainScreen("hidden_bin", context)
                    true
                },
                {},
            )
            return
        }

        val fragment: DialogFragment = HidingSuccessfulRedirectDialogFragment.newInstance()
        fragment.show(parentFragmentManager, fragment.javaClass.name)
    }

    /** 5 is the hidden bottom sheet state. */
    fun onBottomSheetStateChanged(newState: Int) {
        // Keeps the text-recognition button visible only in the same sheet state in which
        // pull-to-dismiss is enabled.
        binding.textRec.isVisible = isOcrAvailable() && newState == 5
    }

    /**
     * Applies the same visuals as the start of a pull and then dismisses the pull layout.
     */
    fun prepareForDismiss() {
        binding.root.setBackgroundColor(Color.TRANSPARENT)
        binding.ablPreview.visibility = View.INVISIBLE
        binding.rvOption.visibility = View.INVISIBLE
        binding.pullDismiss.dismiss()
    }

    fun optionsHeight(): Int = binding.rvOption.height

    private fun adapterItems(): List<MediaItemVo> =
        (binding.vpPreview.adapter as PreviewPhotoAndVideoAdapter).items

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves only after a PreviewVo exists, so nothing is stored before the first setup.
        if (::binding.isInitialized && binding.previewVo != null) {
            val previewVo: PreviewVo = binding.previewVo!!
            outState.putParcelable(
                STATE_PREVIEW,
                Parcels.wrap(
                    PreviewPhotoModel(
                        previewVo,
                        currentPage,
                        pageSize,
                        hasNextPage,
                    ),
                ),
            )
        }
        super.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        /* daha önceden bind edilip ilgili veri yüklendiyse tekrar setlemeye gerek yok */
        val preVo: PreviewVo? = binding.previewVo
        // A non-null preview means this binding was already initialised, so presenter, pager and
        // listeners other than the event bus are not set up a second time. The kept pager still holds its old pages, so it
        // gets its adapter again, to bind them anew, and goes back to the page it showed.
        if (preVo != null) {
            val shown = binding.vpPreview.currentItem
            binding.vpPreview.adapter = binding.vpPreview.adapter
            binding.vpPreview.setCurrentItem(shown, false)
            EventBus.getDefault().register(this)
            return
        }

        // Cards are set up only on the first setup; a recreated view returns early above and keeps
        // them.
        cardsManager.initialize(binding.rvCards, this)
        cardsManager.addCards(cardItems.toMutableList())

        // A fresh PreviewVo is filled field by field from the model and only then bound.
        val previewVo = PreviewVo()
        val bundleModel: PreviewPhotoModel

        // Arguments are used on the first creation and saved state after recreation. Either source
        // must hold the model, since the !! throws otherwise.
        if (savedInstanceState == null) {
            /* ilk açılışta arguments içinden yükleme yapılır */
            val args = requireArguments()
            bundleModel = Parcels.unwrap<PreviewPhotoModel>(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(ARG_CURRENT_PREVIEW_MODEL, Parcelable::class.java)
                } else {
                    args.getParcelable<Parcelable>(ARG_CURRENT_PREVIEW_MODEL)
                },
            )!!
        } else {
            /* rotate işlemlerinde gelen state den yükleme yapılır */
            bundleModel = Parcels.unwrap<PreviewPhotoModel>(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable(STATE_PREVIEW, Parcelable::class.java)
                } else {
                    savedInstanceState.getParcelable<Parcelable>(STATE_PREVIEW)
                },
            )!!
        }

        previewVo.previewAction = bundleModel.previewAction
        previewVo.thumbnail = bundleModel.thumbnail
        previewVo.containerId = bundleModel.containerId
        previewVo.syncType = bundleModel.syncType
        previewVo.sortType = bundleModel.sortType
        previewVo.uuid = bundleModel.uuid
        previewVo.hash = bundleModel.hash
        previewVo.localFileId = bundleModel.localFileId
        previewVo.faceImageAlbumId = bundleModel.faceImageAlbumId
        previewVo.isDynamicLink = bundleModel.isDynamicLink
        previewVo.name = bundleModel.name
        previewVo.downloadUrl = bundleModel.downloadUrl

        setupToolbar(bundleModel.isDynamicLink)

        previewVo.personalType = bundleModel.personalType

        currentPage = max(
            bundleModel.nextPage - 1,
            0,
        ) // simdi gosterilen icin onceden yuklenen sayfa indeksine getir
        pageSize = bundleModel.pageSize
        hasNextPage = bundleModel.hasNextPage

        // Must be bound before setupPager, which reads previewVo with !!.
        binding.previewVo = previewVo

        setupPager()

        // The pager stays disabled until the first refreshPager enables it.
        binding.vpPreview.isEnabled = false

        if (previewVo.isDynamicLink) {
            binding.bottomContainer.visibility = View.GONE
        }

        // Search and preview_item_11 load directly; all other modes start from the presenter's
        // cached items.
        if (previewVo.previewAction != R.id.action_preview_search && previewVo.previewAction != R.id.preview_item_11) {
            presenter.getCachedItems()
        } else {
            handlePreviewAction(true)
        }

        // In preview_item_4 mode, sticky updates ask the person and recognition screens to
        // refresh.
        if (previewVo.previewAction == R.id.preview_item_4) {
            EventBus.getDefault().postSticky(UpdatePersonalFragmentEvent())
            EventBus.getDefault().postSticky(UpdateRecognitionEvent())
        }

        // Registered here on the first setup, above on a recreated view, and unregistered in onDestroyView.
        EventBus.getDefault().register(this)

        // The flag is reset only on this local model copy, so the check runs once for this setup.
        if (bundleModel.isShowSmashEffect) {
            presenter.isShowSmashEffect()
            bundleModel.isShowSmashEffect = false
        }

        // The pull layout drives the dismissal: starting a pull pauses video and fades the chrome,
        // cancelling restores it, and finishing closes the activity without a transition.
        binding.pullDismiss.setCallback(object : PullBackLayout.Listener {
            override fun onPullCancel() {
                binding.root.setBackgroundColor(Color.BLACK)
                binding.ablPreview.visibility = View.VISIBLE
                binding.rvOption.visibility = View.VISIBLE

                // fullscreen halinde degilse geri gelsin ve gosterge ayari yapsin
                if (!isFullScreen()) {
                    (currentPageFragment() as? VideoPreviewFragment)?.resumePlayback()
                }
            }

            override fun onPullDismissed() {
                activity?.finish()
                activity?.overridePendingTransition(0, 0)
            }

            override fun onPullStarted() {
                (currentPageFragment() as? VideoPreviewFragment)?.pausePlayback()
                binding.root.setBackgroundColor(Color.TRANSPARENT)
                binding.ablPreview.visibility = View.INVISIBLE
                binding.rvOption.visibility = View.INVISIBLE
            }
        })


        // Text recognition runs for PreviewVo's current uuid, which showItemOptions updates on
        // every page change.
        binding.textRec.setOnClickListener {
            previewVo.uuid?.let {
                presenter.recognizeText(it)
            }
        }

        val intent = requireActivity().intent

        // The message is removed after it is shown, so a later recreation from the same intent
        // does not show it again.
        if (intent.hasExtra("EXTRA_SNACKBAR_MESSAGE")) {
            val snackbarMessage = intent.getStringExtra("EXTRA_SNACKBAR_MESSAGE")!!
            snackBarManager.showNonCriticalMessage(view, snackbarMessage)
            intent.removeExtra("EXTRA_SNACKBAR_MESSAGE")
        }

        // The app-rater request is consumed in the same way, so it triggers only once.
        if (intent.getBooleanExtra("EXTRA_APPRATER_ACTION", false)) {
            intent.removeExtra("EXTRA_APPRATER_ACTION")
            showAppRater()
        }

        binding.previewContainer.applyStatusBarInsets()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with both registration points in onViewCreated, so each view lifetime registers
        // and unregisters exactly once.
        EventBus.getDefault().unregister(this)
    }

    private fun finishWithResult(resultCode: Int) {
        // Does nothing once the fragment is detached.
        val context: Activity = activity ?: return
        context.setResult(resultCode)
        context.finish()
    }

    private fun notifyItemsDeleted(
        deletedItems: MutableList<String>,
    ) {
        // Sirala scroll icin geriye gonderilen silinen ogeler
        EventBus.getDefault().getStickyEvent(QuickScrollItemDeletedEvent::class.java)?.let {
            // Merges the ids from the previous sticky event, so they build up until a consumer
            // takes them. Example: earlier sticky [a] and now [b] gives [b, a]. The caller's list
            // is extended in place.
            deletedItems.addAll(it.fileIds)
        }
        EventBus.getDefault().postSticky(QuickScrollItemDeletedEvent(deletedItems))

        EventBus.getDefault().post(PreviewItemDeletedEvent(deletedItems))

        val vo: PreviewVo = binding.previewVo!!

        // Recognition screens also get sticky refresh requests, and hidden-mode deletions refresh
        // the hidden bin.
        if (vo.isRecognitionScreen) {
            EventBus.getDefault().postSticky(UpdatePersonalFragmentEvent())
            EventBus.getDefault().postSticky(UpdateRecognitionEvent())
        }

        if (vo.isHiddenAction) {
            EventBus.getDefault().post(UpdateHiddenBinEvent())
        }
    }

    private fun notifyItemsHidden(deletedItems: MutableList<String>) {
        // Same build-up as for deletions, but kept in a separate sticky event for hidden items;
        // other previews still get PreviewItemDeletedEvent.
        EventBus.getDefault().getStickyEvent(QuickScrollItemHiddenEvent::class.java)?.let {
            deletedItems.addAll(it.fileIds)
        }

        EventBus.getDefault().postSticky(QuickScrollItemHiddenEvent(deletedItems))

        EventBus.getDefault().post(PreviewItemDeletedEvent(deletedItems))

        val vo: PreviewVo = binding.previewVo!!

        if (vo.isRecognitionScreen) {
            EventBus.getDefault().postSticky(UpdatePersonalFragmentEvent())
            EventBus.getDefault().postSticky(UpdateRecognitionEvent())
        }

        if (vo.isHiddenAction) {
            EventBus.getDefault().post(UpdateHiddenBinEvent())
        }
    }

    private fun showRemovedItems(removedItems: List<String>) {
        // When the removal would empty the pager, the removal runs only from the snackbar
        // callback, so the message appears before the screen closes. Otherwise the items are
        // removed at once.
        if (mediaItems
            .filter { it.uuid !in removedItems }
            .isEmpty()
        ) {
            snackBarManager.showNonCriticalMessage(view, R.string.preview_message_2, -1) {
                removeItems(removedItems, true)
            }

            return
        }

        snackBarManager.showNonCriticalMessage(view, R.string.preview_message_2)

        removeItems(removedItems, true)
    }

    private fun currentPageFragment(): MediaOptionsFragment? {
        // Returns null when the page is not created yet or is not a MediaOptionsFragment.
        val adapter = binding.vpPreview.adapter as PreviewPhotoAndVideoAdapter
        return adapter.getCurrentFragment(binding.vpPreview.currentItem) as? MediaOptionsFragment
    }

    private fun currentItem(): MediaItemVo? {
        val index: Int = binding.vpPreview.currentItem
        // Returns null when the pager index is past the end of the list. The result can also be
        // the header or footer progress entry.
        return if (mediaItems.size > index) mediaItems[index] else null
    }

    private fun removeItems(
        deletedUUIDs: List<String>,
        isRemoved: Boolean,
    ) {
        // Matches by uuid, so every entry sharing a removed uuid is dropped.
        val itemsToRemove = mediaItems.filter { it.uuid in deletedUUIDs }
        mediaItems.removeAll(itemsToRemove)
        refreshPager()
        showPreloadDialog(false)
        // Swiping is turned off after the removal, until something calls setSwipeViewPagerEnable
        // again.
        lockPager()

        // The screen closes only when the pager is empty and isRemoved is set; hiding passes false
        // and is handled by the presenter instead.
        if (mediaItems.isEmpty() && isRemoved) {
            finishPreviewAfterEmpty()
            return
        }

        val vo: PreviewVo = binding.previewVo!!
        if (vo.isStoryAction) {
            requireActivity().setResult(Activity.RESULT_OK)
        }
    }

    private fun lockPager() {
        setSwipeViewPagerEnable(false)
    }

    private fun finishPreviewAfterEmpty() {
        val vo: PreviewVo = binding.previewVo!!

        // Story previews close with RESULT_OK; every other mode closes with result code 3.
        if (vo.isStoryAction) {
            finishWithResult(Activity.RESULT_OK)
            return
        }

        finishWithResult(3)
    }

    private fun refreshPager() {
        // Enables the pager that onViewCreated disabled, then redraws every page.
        binding.vpPreview.isEnabled = true
        (binding.vpPreview.adapter as PreviewPhotoAndVideoAdapter).notifyDataSetChanged()
    }

    private fun setActionsEnabled(isEnabled: Boolean) {
        // Sets the toolbar actions and every bottom-sheet item together. prepareOptions may then
        // turn single items back on.
        binding.includeToolbar.setShowActions(isEnabled)
        bottomSheetOptions.forEach {
            it.isVisible = isEnabled
        }
    }

    private fun enterFullScreen() {
        val appBar: View = binding.ablPreview
        // The app bar slides up by its own height and the option bar down by its own height.
        // Example: a 56 px app bar animates from 0 to -56. Visibility changes at once because
        // fillAfter is off.
        animateView(appBar, 0, -appBar.height, View.INVISIBLE)
        val options: View = binding.rvOption
        animateView(options, 0, options.height, View.INVISIBLE)
        val vo: PreviewVo = binding.previewVo!!
        vo.isFullScreen = true
        FullScreenHelper.hideSystemBars(requireActivity())
    }

    private fun exitFullScreen() {
        val appBar: View = binding.ablPreview
        animateView(appBar, -appBar.height, 0, View.VISIBLE)
        val options: View = binding.rvOption
        animateView(options, options.height, 0, View.VISIBLE)
        val vo: PreviewVo = binding.previewVo!!
        vo.isFullScreen = false
        FullScreenHelper.showSystemBars(requireActivity())
    }

    private fun animateView(view: View, from: Int, to: Int, visibility: Int) {
        // Only the vertical offset changes, over ANIMATION_DURATION milliseconds.
        val animate: Animation = TranslateAnimation(0f, 0f, from.toFloat(), to.toFloat())
        animate.duration = ANIMATION_DURATION.toLong()
        animate.fillAfter = false
        view.startAnimation(animate)
        view.visibility = visibility
    }

    private fun setupToolbar(isSharedLink: Boolean) {
        val toolbar = binding.includeToolbar
        // Shared links show no toolbar actions.
        toolbar.setShowActions(!isSharedLink)
        toolbar.ivToolbarBack.setDebouncedClickListener { requireActivity().onBackPressed() }
        // The favourite button flips the current item's state, and needs a current item because of
        // the !!.
        toolbar.ivFavorite.setDebouncedClickListener { currentItem()!!.let { presenter.setFilesAsFavorites(listOf(it), !it.isFavorite) } }
        toolbar.ivMore.setDebouncedClickListener {
            // Visibility is recomputed before the sheet opens, and only visible items are passed
            // in. The selection returns through the fragment result listener set in onCreate.
            prepareOptions()

            val options: List<BottomSheetDialogItem> = bottomSheetOptions.filter { it.isVisible }
            PreviewOptionsBottomSheet.newInstance(options)
                .show(childFragmentManager, PreviewOptionsBottomSheet::class.java.simpleName)
        }
    }

    private fun setupPager() {
        val previewVo: PreviewVo = binding.previewVo!!
        // The adapter keeps the mediaItems instance. Saving is disabled, so the framework does not
        // restore the pager; the position comes from PreviewVo's uuid and hash instead.
        binding.vpPreview.adapter = PreviewPhotoAndVideoAdapter(this, mediaItems, previewVo)
        binding.vpPreview.isSaveEnabled = false
        binding.vpPreview.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Resumes playback when the newly selected page is a video.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val fragment: MediaOptionsFragment? = currentPageFragment()
                (fragment as? VideoPreviewFragment)?.resumePlayback()
            }
        })
    }

    private fun showOptions(options: List<OptionItemVo>) {
        options.forEach {
            // Every option gets the same tint before it is shown.
            it.setTintColor(R.color.color_music_player)
        }
        if (optionsAdapter == null) {
            optionsAdapter = OptionsAdapter(
                options,
                this,
            )
            binding.rvOption.adapter = optionsAdapter
        } else {
            optionsAdapter!!.items = options
        }

        // One row with one column per option. The span is kept at least 1 because
        // GridLayoutManager needs a positive count; for example 4 options give 4 columns and 0
        // options give 1.
        binding.rvOption.layoutManager =
            GridLayoutManager(
                context,
                max(options.size, 1),
            )

        // Posted so the refresh runs after the RecyclerView takes the new layout manager; the
        // current page is then told that its options changed.
        binding.rvOption.post {
            optionsAdapter?.notifyDataSetChanged()
            currentPageFragment()?.onOptionsUpdated()
        }
    }

    /**
     * Chooses the loader for the current preview mode. fromLastPage picks the next page when true
     * and the previous one when false, for the modes that page in both directions.
     */
    private fun handlePreviewAction(fromLastPage: Boolean) {
        val vo: PreviewVo = binding.previewVo!!
        val previewAction = vo.previewAction
        when (previewAction) {
            R.id.action_preview_album,
            R.id.action_preview_album_faces,
            R.id.action_preview_album_locations,
            R.id.action_preview_album_objects,
            R.id.action_preview_hidden_album,
            R.id.action_preview_hidden_album_faces,
            R.id.action_preview_hidden_album_locations,
            R.id.action_preview_hidden_album_objects,
            R.id.action_preview_trash_album,
            R.id.action_preview_trash_album_faces,
            R.id.action_preview_trash_album_locations,
            R.id.action_preview_trash_album_objects,
            -> {
                // Hidden and trash albums pass a state filter; other albums pass null. No request
                // is made when containerId is null.
                val hiddenItem: String? = when {
                    vo.isHiddenAction -> "HIDDEN"
                    vo.isTrashAction -> "TRASHED"
                    else -> null
                }

                vo.containerId?.let {
                    presenter.getAlbumPhotos(
                        vo.sortType,
                        it,
                        currentPage,
                        pageSize,
                        hiddenItem,
                    )
                }
            }

            R.id.photo_album_quick_scroll_item, R.id.action_preview_photo, R.id.preview_item_6, R.id.action_preview_video -> {
                // The first and last data items act as cursors, with the progress entries skipped.
                // With no data item the screen goes back.
                val lastDataItem: MediaItemVo? = mediaItems.findLast { it.type.isDataItem() }
                val firstDataItem: MediaItemVo? = mediaItems.find { it.type.isDataItem() }

                if (lastDataItem == null || firstDataItem == null) {
                    requireActivity().onBackPressed()
                } else {
                    // Listede onceki sayfa varsa onceki sayfa, listede sonraki sayfa varsa sonraki sayfayi yukle
                    if ((vo.hasPreviousPage && !fromLastPage) || (vo.hasNextPage && fromLastPage)) {
                        presenter.updateItemsForRange(
                            pageSize,
                            mediaItems,
                            if (fromLastPage) lastDataItem.imageDateTime else null,
                            if (fromLastPage) lastDataItem.id else null,
                            if (fromLastPage) null else firstDataItem.imageDateTime,
                            if (fromLastPage) null else firstDataItem.id,
                            when (previewAction) {
                                R.id.action_preview_photo -> 1
                                R.id.action_preview_video -> 2
                                else -> 0
                            },
                            vo.syncType,
                            isLocalSaveEnabled(),
                            false,
                        )
                    }
                }
            }

            R.id.action_preview_favourite -> presenter.getFavouritePhotos(vo.sortType, currentPage, pageSize)
            R.id.preview_item_2 -> presenter.loadAllMediaItems(
                vo.sortType,
                currentPage,
                pageSize,
            )

            R.id.preview_item_3, R.id.action_preview_search -> {
                // Detail modes show exactly one item at index 0.
                currentIndex = 0
                vo.uuid?.let {
                    presenter.getDetailFile(it)
                }
            }

            R.id.action_preview_folder -> presenter.getFolderPhotos(
                vo.containerId,
                vo.sortType,
                currentPage,
                pageSize,
                false,
            )

            R.id.hidden_bin_item -> {
                presenter.getHiddenPhotoAndVideo(
                    currentPage,
                    pageSize,
                    vo.sortType,
                )
            }

            R.id.action_preview_shared_by_me -> {
                presenter.getStories(
                    vo.sortType,
                    currentPage,
                    pageSize,
                )
            }

            R.id.action_preview_shared_folder -> {
                // Needs at least one data item in the list, because first throws otherwise; that
                // item's projectId scopes the request.
                val firstDataItem = mediaItems.first { it.type.isDataItem() }
                vo.containerId?.let {
                    presenter.getSharedFolderPhotos(
                        firstDataItem.projectId,
                        it,
                        vo.sortType,
                        currentPage,
                        pageSize,
                    )
                }
            }

            R.id.action_preview_shared_with_me -> {
                presenter.loadVideoItems(
                    vo.sortType,
                    currentPage,
                    pageSize,
                )
            }

            R.id.action_preview_story -> {
                presenter.loadPhotoItems(
                    vo.sortType,
                    currentPage,
                    pageSize,
                )
            }

            R.id.action_preview_trash_files -> {
                presenter.getFolderPhotos(
                    vo.containerId,
                    vo.sortType,
                    currentPage,
                    pageSize,
                    true,
                )
            }

            // Shows a single ImageView instead of the pager, with actions off. GIFs load from
            // downloadUrl and everything else from the thumbnail.
            R.id.preview_item_11 -> {
                binding.ivPreview.visibility = View.VISIBLE
                binding.vpPreview.visibility = View.GONE
                setActionsEnabled(false)
                val isGif = MediaFileUtils.isGifFile(currentItem()?.contentType, vo.name)
                Glide.with(requireContext())
                    .load(if (isGif) vo.downloadUrl else vo.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .downsample(DownsampleStrategy.AT_LEAST)
                    .into(binding.ivPreview)
            }
        }
    }

    /**
     * Sets bottom-sheet visibility for the current item before the sheet opens. The first matching
     * case wins, and there is no branch for dynamic links, so their items keep earlier visibility.
     */
    private fun prepareOptions() {
        val mediaItem: MediaItemVo? = currentItem()

        when {
            mediaItem == null -> return

            mediaItem.isOptionsAvailable.not() -> return

            /* Progress item */
            mediaItem is ProgressItemVo -> {
                setActionsEnabled(false)
            }

            /* options for hidden items */
            binding.previewVo!!.isHiddenAction -> {
                setActionsEnabled(false)
            }
            /* options trashed items*/
            binding.previewVo!!.isTrashAction -> {
                // Trashed items hide every entry except file info.
                setActionsEnabled(false)
                bottomSheetOptions.firstOrNull { it.id == R.id.menu_action_info }
                    ?.isVisible = true
            }
            /* options for all local items */
            mediaItem.isLocal -> {
                setActionsEnabled(false)
            }
            /* options for all other */
            binding.previewVo!!.isDynamicLink.not() -> {
                setActionsEnabled(true)

                val isFavorite = mediaItem.isFavorite
                // Only one of add and remove favourite is visible, chosen by the item's state.
                bottomSheetOptions.firstOrNull { it.id == R.id.menu_action_add_favorites }
                    ?.isVisible = !isFavorite

                bottomSheetOptions.firstOrNull { it.id == R.id.menu_action_remove_favorites }
                    ?.isVisible = isFavorite

                bottomSheetOptions.firstOrNull { it.id == R.id.menu_action_hide_files }
                    ?.isVisible = true

                // Returns the first entry whose id is either of the two. The sheet list holds
                // menu_action_trash but not menu_action_remove_from_album, so this is the trash
                // entry.
                val fixFaceOption =
                    bottomSheetOptions.firstOrNull { it.id == R.id.menu_action_remove_from_album || it.id == R.id.menu_action_trash }

                val renameOption =
                    bottomSheetOptions.firstOrNull { it.id == R.id.preview_item_14 }

                val isPersonalScreen =
                    binding.previewVo!!.previewAction == R.id.action_preview_album || binding.previewVo!!.isRecognitionScreen

                fixFaceOption?.isVisible = isPersonalScreen
                // The preview_item_14 entry is shown only on personal screens other than face
                // albums.
                renameOption?.isVisible = isPersonalScreen && binding.previewVo!!.previewAction != R.id.action_preview_album_faces

                // The personal_fragment_container entry is shown for face-type albums and face
                // album previews.
                bottomSheetOptions.firstOrNull { it.id == R.id.personal_fragment_container }
                    ?.isVisible = binding.previewVo!!.personalType == AlbumType.FACE_TYPE ||
                    binding.previewVo!!.previewAction == R.id.action_preview_album_faces

                val setAsCoverOption = bottomSheetOptions.firstOrNull { it.id == R.id.menu_action_edit }

                val isAlbumImage = MediaFileUtils.isImageMime(currentItem()?.contentType)
                val isCoverAdded =
                    currentPageFragment()?.options?.any { it.type == R.id.menu_action_edit } == true

                val isGif = MediaFileUtils.isGifFile(currentItem()!!.contentType, currentItem()!!.name)

                // The menu_action_edit entry is shown only for non-GIF images whose page options
                // do not already include menu_action_edit.
                setAsCoverOption?.isVisible = isAlbumImage && !isCoverAdded && !isGif
            }
        }
    }

    private fun invalidateMenu() {
        requireActivity().invalidateOptionsMenu()
    }

    private fun isLocalSaveEnabled(): Boolean = PermissionUtils.hasGalleryPermission(
        requireContext(),
    )

    private fun updateTextRecVisibility() {
        binding.textRec.isVisible = isOcrAvailable()
    }

    private fun isOcrAvailable(): Boolean {
        val isLocal = currentItem()?.isLocal ?: false
        val isImage = MediaFileUtils.isImageMime(currentItem()?.contentType)
        val isHeic = MimeTypes.isHeic(currentItem()?.contentType)
        val isStory = currentItem()?.isStory ?: false
        // Every condition must hold: the remote flag is on, and the item is a remote image that is
        // not HEIC and not a story.
        return remoteConfig.getBoolean("ocr_enabled") && !isLocal && isImage && !isHeic && !isStory
    }

    private fun onBottomOptionSelected(item: BottomSheetDialogItem) {
        val itemId = item.id
        // Needs a current item, because the !! throws otherwise.
        val current = currentItem()!!
        when (itemId) {
            R.id.personal_fragment_container -> {
                // The preload dialog is shown before the presenter call; onFaceRemoved,
                // onCoverUpdated and the error callbacks hide it.
                showPreloadDialog(true)
                binding.previewVo?.let { vo ->
                    vo.uuid?.let { uuid ->
                        presenter.setPersonThumbnail(vo.faceImageAlbumId, uuid)
                    }
                }
            }
            R.id.menu_action_info -> showPageFileInfo()
            R.id.menu_action_remove_from_album -> showDeleteConfirmDialog(current)
            // The preview_item_14 entry sets the album cover, and needs uuid and containerId to
            // make the call.
            R.id.preview_item_14 -> {
                showPreloadDialog(true)
                binding.previewVo?.let { vo ->
                    vo.uuid?.let { uuid ->
                        vo.containerId?.let { albumId ->
                            presenter.setAlbumCover(albumId, uuid)
                        }
                    }
                }
            }
            else -> onActionClicked(listOf(current), itemId)
        }
    }

    /**
     * All seven entries start visible, and the list order is the order they appear in the sheet.
     */
    private fun createBottomSheetOptions(): List<BottomSheetDialogItem> = listOf(
        BottomSheetDialogItem(
            R.id.menu_action_info,
            getString(R.string.music_player_text_2),
            R.drawable.ic_main,
            true,
        ),
        BottomSheetDialogItem(
            R.id.menu_action_add_to_album,
            getString(R.string.map_list_text),
            R.drawable.ic_map_list,
            true,
        ),
        BottomSheetDialogItem(
            R.id.menu_action_hide_files,
            getString(R.string.cur_password_toggle_text),
            R.drawable.show_password_drawable,
            true,
        ),
        BottomSheetDialogItem(
            R.id.personal_fragment_container,
            getString(R.string.preview_text_2),
            R.drawable.ic_preview_2,
            true,
        ),
        BottomSheetDialogItem(
            R.id.preview_item_14,
            getString(R.string.preview_text),
            R.drawable.ic_map_list,
            true,
        ),
        BottomSheetDialogItem(
            R.id.menu_action_trash,
            getString(2131952292),
            R.drawable.ic_base_action_mvp,
            true,
        ),
        BottomSheetDialogItem(
            R.id.menu_action_edit,
            getString(R.string.preview_text_4),
            R.drawable.ic_preview,
            true,
        ),
    )

    override fun updatePreviewItem(previewItemVo: PreviewItemVo) {
        val currentSelectedHash = previewItemVo.hash == currentItem()?.hash

        // Every non-progress entry with the uploaded hash is marked remote and not uploading, and
        // takes the new url and id.
        mediaItems
            .filter { it !is ProgressItemVo }
            .filter { it.hash == previewItemVo.hash }
            .forEach {
                it.isLocal = false
                it.isUploading = false
                it.downloadUrl = previewItemVo.downloadUrl
                it.id = previewItemVo.id
            }

        // Menus, options and OCR are refreshed only when the updated item is the one on screen.
        // That path needs a current page fragment, because of the !!.
        if (!currentSelectedHash) return

        invalidateMenu()

        val fragment: MediaOptionsFragment = currentPageFragment()!!
        showOptions(fragment.options)
        updateTextRecVisibility()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemRenamedEvent(event: ChangedItemEvent) {
        val changedItem: String? = event.uuid
        // Renames every entry with the event's uuid, and PreviewVo too when it is the current
        // item.
        val renamedItems: List<MediaItemVo> = mediaItems.filter { changedItem == it.uuid }

        renamedItems.forEach { it.name = event.name }

        val currentPreviewItem: PreviewVo = binding.previewVo!!
        if (changedItem == currentPreviewItem.uuid) {
            currentPreviewItem.name = event.name
        }
    }

    override fun setSwipeViewPagerEnable(isEnabled: Boolean) {
        // Uses isUserInputEnabled, which is separate from the isEnabled flag set by refreshPager.
        binding.vpPreview.isUserInputEnabled = isEnabled
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateItemCoordinate(event: UpdatePreviewItemCoordinateEvent) {
        // Stores the item position the pull layout uses when dismissing.
        binding.pullDismiss.pullToDismissItemPosition =
            ViewPosition(
                event.coordinateX(),
                event.coordinateY(),
            )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileUploaded(fileUploadedEvent: FileUploadedEvent) {
        // Passes the uploaded file info to the presenter and hides the preload dialog.
        presenter.updateDetailFile(fileUploadedEvent.fileInfoEntity)
        showPreloadDialog(false)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDownloadProgressEvent(downloadProgressEvent: DownloadProgressEvent) {
        // Being sticky, the last progress event arrives right after registration. The card stays
        // visible until the event reports the download as finished.
        val downloadCardVo = cardsManager.getCard("SYNC_DOWNLOAD") as DownloadCardVo?

        cardsManager.setCardVisibility(
            "SYNC_DOWNLOAD",
            !downloadProgressEvent.isFinished,
        )

        downloadCardVo?.let {
            it.updateUploadProgress(downloadProgressEvent.progress)
            it.uploadedFilesCount = downloadProgressEvent.count
            it.setTotalFilesCount(downloadProgressEvent.totalSize)
        }
    }

    /** 5 is the hidden bottom sheet state. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePreviewBottomSheetStateEvent(event: UpdatePreviewBottomSheetStateEvent) {
        val bottomSheetState: Int = event.state
        // Every preview item and PreviewVo take the new state. Any other state turns on full
        // screen, and pull-to-dismiss is enabled only in the hidden state.
        mediaItems
            .filterIsInstance<PreviewItemVo>()
            .forEach { it.bottomSheetState = bottomSheetState }

        binding.previewVo!!.bottomSheetState = bottomSheetState
        changeFullScreen(bottomSheetState != 5)
        binding.pullDismiss.setPullEnabled(bottomSheetState == 5)
    }

    private fun showPageFileInfo() {
        // Only pages that implement ShowFileInfoListener show file info.
        val f: MediaOptionsFragment? = currentPageFragment()
        if (f is ShowFileInfoListener) {
            f.showFileInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so bottom-sheet results
        // still arrive after recreation. A missing selected item is ignored.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_BOTTOM_DIALOG",
            this,
        ) { requestKey, bundle ->
            if (requestKey == "REQUEST_KEY_BOTTOM_DIALOG") {
                val option: BottomSheetDialogItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("ARG_SELECTED_ITEM", BottomSheetDialogItem::class.java)
                } else {
                    bundle.getParcelable("ARG_SELECTED_ITEM")
                }
                option?.let {
                    this.onBottomOptionSelected(it)
                }
            }
        }
    }

    /**
     * Two fixed instances mark the page-loading positions, so remove and indexOf always find
     * exactly these entries.
     */
    private val loadingHeaderItem = ProgressItemVo()
    private val loadingFooterItem = ProgressItemVo()

    /**
     * -1 means the item named by PreviewVo.uuid/hash has not yet been found in mediaItems.
     * showItems and setSwipeProgressVisible branch on it.
     */
    private var currentIndex: Int = -1

    fun isFullScreen(): Boolean {
        val vo: PreviewVo = binding.previewVo!!
        return vo.isFullScreen
    }

    companion object {
        private const val ANIMATION_DURATION = 150
        private const val ARG_CURRENT_PREVIEW_MODEL = "ARG_CURRENT_PREVIEW_MODEL"
        private const val STATE_PREVIEW = "STATE_PREVIEW"
        private const val FROM_DYNAMIC_LINK = "FROM_DYNAMIC_LINK"

        /**
         * Parceler wraps the model under the argument key that onViewCreated unwraps.
         */
        fun newInstance(previewBundleModel: PreviewPhotoModel): Fragment {
            val fragment: Fragment = PreviewFragment()
            val bundle = Bundle(1)
            bundle.putParcelable(ARG_CURRENT_PREVIEW_MODEL, Parcels.wrap(previewBundleModel))
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same as newInstance, but also stores the dynamic-link flag in the arguments.
         */
        fun newDynamicLinkInstance(
            previewBundleModel: PreviewPhotoModel,
            isDynamicLink: Boolean,
        ): Fragment {
            val fragment: Fragment = PreviewFragment()
            val bundle = Bundle(1)
            bundle.putParcelable(ARG_CURRENT_PREVIEW_MODEL, Parcels.wrap(previewBundleModel))
            bundle.putBoolean(FROM_DYNAMIC_LINK, isDynamicLink)
            fragment.arguments = bundle
            return fragment
        }
    }
}
