/*
 * Provides a base fragment that turns file-menu selections into confirmation dialogs, analytics
 * events and calls on an actions presenter, and then reacts to the presenter's results through its
 * ActionsMvpView overrides. onActionClicked branches on the menu id. Simple actions go straight to
 * actionsPresenter. Destructive or visibility-changing ones first pass through a showDialog
 * confirmation. Edit and smash first ask for a download URL and then load an image with Glide
 * before opening an editor screen. The result overrides dismiss the progress dialogs opened
 * earlier, post sticky EventBus events, show snackbars and call the onActionFinished hook.
 * Subclasses supply actionsPresenter and may override the open hooks, but overrides marked
 * CallSuper must call through.
 */
package tr.com.sysabex.ui.common.autosync

import tr.com.sysabex.data.ui.AddToAlbumActionParameters
import com.bumptech.glide.Glide

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.obsalio.events.AddToAlbumObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.AddToFavoritesObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.ButonClickObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.DeleteObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.DownloadObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.EndSharingObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.HideObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.LeaveSharingObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.RemoveFromAlbumObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.RestoreObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.TrashObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.UnhideObsalioEvent
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.bus.ChangeFavouritesEvent
import tr.com.sysabex.data.bus.UpdateFreeUpSpaceCardEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.SharedFileItemVo
import tr.com.sysabex.receivers.ShareFilesReceiver
import tr.com.sysabex.ui.action.FileActionActivity
import tr.com.sysabex.ui.common.LifeboxToast
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.common.actions.ActionsMvpView
import tr.com.sysabex.ui.main.album.AlbumFragment
import tr.com.sysabex.ui.main.common.ShareDialogBinding
import tr.com.sysabex.ui.main.create.album.NewAlbumActivity
import tr.com.sysabex.ui.main.home.SetFragmentListener
import tr.com.sysabex.ui.main.info.FileInfoActivity
import tr.com.sysabex.ui.main.info.album.AlbumInfoActivity
import tr.com.sysabex.ui.main.shared.SharedFilesFragment
import tr.com.sysabex.ui.photoedit.PhotoEditActivity
import tr.com.sysabex.ui.print.PrintActivity
import tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareActivity
import tr.com.sysabex.ui.sticker.StickerActivity
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.extensions.showErrorDialog
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer
import tr.com.sysabex.widget.LifeboxAppWidget

/**
 * Every action request goes through actionsPresenter, and its outcomes come back as the
 * ActionsMvpView overrides below, so the menu handler and the result callbacks form two halves of
 * one flow.
 */
abstract class BaseActionMvpFragment : BaseMvpFragment(), ActionsMvpView {

    /**
     * The star projection lets a subclass plug in a presenter of any view type, since this class
     * only calls methods on it.
     */
    protected abstract val actionsPresenter: ActionsMvpPresenter<*>
    
    companion object {
        // Passed when opening SelectContactsPrivateShareActivity from the share dialog; a
        // RESULT_OK for it shows the private share success snackbar in onActivityResult.
        const val REQUEST_CODE_FILES_PRIVATE_SHARE = 111
        // Request code for PhotoEditActivity in onFileSavedForEdit; onActivityResult in this class
        // has no branch for it.
        const val REQUEST_CODE_PHOTO_EDIT = 129
        // Request code given to DialogManager for the cancelable progress dialog; a RESULT_OK for
        // it cancels both the upload and the download action.
        private const val REQUEST_CODE_CANCEL_UPLOAD = 0
        // A RESULT_OK for this code cancels only the download action.
        const val REQUEST_CODE_CANCEL_DOWNLOAD = 1
        // Request code for the FileActionActivity opened once unsynced items have been uploaded
        // for a copy or move.
        const val REQUEST_CODE_UPLOAD_NOT_SYNCED_FINISHED = 10
    }

    /**
     * Hook called after most completed actions, such as moves, copies, restores, favourites and
     * finished shares; the default does nothing.
     */
    open fun onActionFinished() {}

    /**
     * Empty by default; it is called before the share, download, trash and delete flows continue
     * and right after the print, sync and add-to-album requests, so subclasses with a selection
     * mode can close it there.
     */
    override fun finishActionMode() {
    }

    /**
     * Overload for actions that need no folder id; it passes null. The restore-folder and
     * delete-folder branches dereference actionFolder with !!, so they need the three-argument
     * form.
     */
    protected fun onActionClicked(fileItems: List<BaseFileItemVo>, @MenuFileActionId actionType: Int): Boolean {
        return onActionClicked(fileItems, null, actionType)
    }

    /**@param fileItems list of file for action if action work with files
     * @param actionFolder id for folder - if action is folder and for upload to folder
     *
     */
    @SuppressLint("SwitchIntDef")
    protected fun onActionClicked(fileItems: List<BaseFileItemVo>, actionFolder: String?, @MenuFileActionId actionType: Int): Boolean {
        // A branch without its own return falls through to the final true, so merely opening a
        // confirmation dialog counts as handled. Unknown ids log a warning and return false.
        val files = fileItems
        when (actionType) {
            R.id.menu_action_copy -> {
                // The cancelable progress dialog stays up while any local items are uploaded;
                // uploadNotSyncedFinished later hides it and opens FileActionActivity with this
                // same action id.
                showCancelableDialog(true)
                actionsPresenter.uploadNotSyncedItems(files, actionFolder, R.id.menu_action_copy)
                return true
            }
            R.id.menu_action_move -> {
                showCancelableDialog(true)
                actionsPresenter.uploadNotSyncedItems(files, actionFolder, R.id.menu_action_move)
                return true
            }
            R.id.menu_action_upload_from_lifebox -> {
                // Items are passed by uuid only; actionFolder may be null here and is forwarded as
                // is.
                actionsPresenter.copyFiles(actionFolder, ArrayList(files.map { it.uuid }))
                return true
            }

            R.id.menu_action_share -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Share"))
                // shareFiles picks between the share options sheet and a direct public link based
                // on the selection size.
                shareFiles(files)
            }

            R.id.menu_action_share_album -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Share"))
                actionsPresenter.shareAlbumViaPublicLink(files)
            }

            R.id.menu_action_add_to_playlist -> {
                Toast.makeText(context, "Not implemented", Toast.LENGTH_SHORT).show()
                return false
            }

            R.id.menu_action_add_to_album -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("AddToAlbum"))
                    // finishActionMode runs right after the request is issued, not after the album
                    // result arrives.
                    actionsPresenter.addItemsToAlbum(files)
                    finishActionMode()
                return true
            }
            R.id.menu_action_sync -> {
                actionsPresenter.uploadFiles(files)
                finishActionMode()
                return true
            }

            R.id.menu_action_edit -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Edit"))
                // Only the first selected item is edited; an empty selection does nothing yet
                // still returns true. The preload dialog stays up until the Glide load in
                // getFileForEdit succeeds or fails.
                if (files.isNotEmpty()) {
                    val file = files.first()
                    showPreloadDialog(true)
                    // actionType travels with the request so that onDownloadUrlForActionReceived
                    // can route edit and smash to different loaders.
                    actionsPresenter.getSharedDownloadUrlForAction(file, actionType)
                }
            }

            R.id.menu_action_smash -> {
                // Same route as edit, but onDownloadUrlForActionReceived sends smash to
                // openStickerActivity, which loads the large thumbnail instead of the full
                // download.
                if (files.isNotEmpty()) {
                    val file = files.first()
                    showPreloadDialog(true)
                    analytics.firebaseAnalytics.logEvent("Functions", "Smash")
                    actionsPresenter.getSharedDownloadUrlForAction(file, actionType)
                }
            }

            R.id.menu_action_info -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Info"))
                // files.first() throws on an empty list, so info and rename expect at least one
                // selected item.
                onFileInfoClick(files.first(), false) }

            // Opens the same info screen as the info action, with edit mode set to true.
            R.id.menu_action_rename -> { onFileInfoClick(files.first(), true) }

            R.id.menu_action_print -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Print"))
                // showPrintScreen below opens PrintActivity with the JSON string it receives.
                actionsPresenter.printPhotos(files)
                finishActionMode()
            }

            R.id.menu_action_remove_album -> {
                // On confirmation this calls trashAlbums with false.
                showRemoveAlbumDialog(files)
            }

            R.id.menu_action_add_favorites -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("AddToFavorites"))
                // Favourites change without any confirmation; the success path is
                // onFavouritesActionFinished and the failure path is
                // sendFavoritesActionFailureAnalytics.
                actionsPresenter.setFilesAsFavorites(files, true)
                return true
            }

            R.id.menu_action_remove_favorites -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("RemoveFromFavorites"))
                actionsPresenter.setFilesAsFavorites(files, false)
                return true
            }

            R.id.menu_action_hide_files -> {
                // The confirmation text is a plural chosen by the number of selected items.
                showHideFileDialog(files)
            }

            R.id.menu_action_hide_album -> {
                // The dialog is built by DialogManager; hideAlbums runs only from its confirm
                // callback.
                showHideAlbumDialog(files)
            }

            R.id.menu_action_unhide_files -> {
                // The screen is logged when the dialog opens. The OK and Cancel events are logged
                // inside the callbacks, and unhideFiles runs only on OK.
                analytics.firebaseAnalytics.logScreen("Unhide Confirm Pop up")
                analytics.obsalioAnalytics.sendScreenEvent("gfe")
                val text = getString(R.string.confirm_unhide_items)
                showDialog(titleRes = R.string.unhide, message = text, onOkClick = {
                    analytics.firebaseAnalytics.logEvent("POP UP", "Unhide Pop up", "OK")
                    analytics.sendFirebaseEventWithItemsByTypeCount(files, "Unhide")
                    analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Unhide"))
                    actionsPresenter.unhideFiles(files)
                }, onCancel = {
                    analytics.firebaseAnalytics.logEvent("POP UP", "Unhide Pop up", "Cancel")
                })
            }

            R.id.menu_action_restore_files -> {
                analytics.firebaseAnalytics.logScreen("Restore Confirm Pop up")
                analytics.obsalioAnalytics.sendScreenEvent("bor")
                val text = getString(R.string.confirm_restore_items)
                showDialog(R.string.restore_dialog_title, text, onOkClick = {
                    analytics.firebaseAnalytics.logEvent("POP UP", "Restore Pop up", "OK")
                    val list = if (files.isEmpty() && actionFolder != null) {
                        // A bare item whose only set field is the directory content type makes the
                        // by-type analytics count one folder.
                        val folder = BaseFileItemVo().apply { contentType = "application/directory" }
                        analytics.sendFirebaseEventWithItemsByTypeCount(listOf(folder), "Restore")
                        analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Restore"))
                        listOf(getFolderFileItemVo(actionFolder))
                    } else {
                        analytics.sendFirebaseEventWithItemsByTypeCount(files, "Restore")
                        analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Restore"))
                        files
                    }
                    actionsPresenter.restoreFiles(list)
                }, onCancel = {
                    analytics.firebaseAnalytics.logEvent("POP UP", "Restore Pop up", "Cancel")
                })
            }

            R.id.menu_action_restore_folder -> {
                analytics.firebaseAnalytics.logScreen("Restore Confirm Pop up")
                analytics.obsalioAnalytics.sendScreenEvent("bor")
                val text = getString(R.string.confirm_restore_folder)
                showDialog(R.string.restore_dialog_title, text, onOkClick = {
                    analytics.firebaseAnalytics.logEvent("POP UP", "Restore Pop up", "OK")
                    val folder = BaseFileItemVo().apply { contentType = "application/directory" }
                    analytics.sendFirebaseEventWithItemsByTypeCount(listOf(folder), "Restore")
                    analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Restore"))
                    actionsPresenter.restoreFolder(getFolderFileItemVo(actionFolder!!))
                }, onCancel = {
                    analytics.firebaseAnalytics.logEvent("POP UP", "Restore Pop up", "Cancel")
                })
            }

            R.id.menu_action_restore_album -> {
                analytics.firebaseAnalytics.logScreen("Restore Confirm Pop up")
                analytics.obsalioAnalytics.sendScreenEvent("bor")
                val text = getString(R.string.confirm_restore_album)
                showDialog(R.string.restore_dialog_title, text, onOkClick = {
                    analytics.firebaseAnalytics.logEvent("POP UP", "Restore Pop up", "OK")
                    analytics.sendFirebaseEventWithItemsByTypeCount(files, "Restore")
                    analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Restore"))
                    actionsPresenter.restoreAlbums(files)
                }, onCancel = {
                    analytics.firebaseAnalytics.logEvent("POP UP", "Restore Pop up", "Cancel")
                })
            }

            R.id.menu_action_unhide_albums -> {
                analytics.firebaseAnalytics.logScreen("Unhide Confirm Pop up")
                analytics.obsalioAnalytics.sendScreenEvent("gfe")
                val textUnhide = getString(R.string.confirm_unhide_album)
                showDialog(R.string.unhide, textUnhide, onOkClick = {
                    analytics.firebaseAnalytics.logEvent("POP UP", "Unhide Pop up", "OK")
                    analytics.sendFirebaseEventWithItemsByTypeCount(files, "Unhide")
                    analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Unhide"))
                    actionsPresenter.unhideAlbums(files)
                }, onCancel = {
                    analytics.firebaseAnalytics.logEvent("POP UP", "Unhide Pop up", "Cancel")
                })
            }

            //region move to trash actions
            R.id.menu_action_trash -> {
                // all files trash limit can't be more than 500
                if (files.size > 500) {
                    // The limit is passed in as a format argument to the warning message.
                    showSelectedFilesLimitExceededDialog(500)
                } else {
                    // Special folders are dropped after the size check. For example, 3 selected
                    // items including one special folder give a dialog for 2 items, while 501
                    // items are refused before any filtering.
                    val itemsForTrash = files.filterNot { it.isSpecialFolder }
                    showTrashDialog(itemsForTrash)
                }
            }

            R.id.menu_action_trash_album -> {
                // Open hook, so a subclass can replace the album trash confirmation.
                showTrashAlbumDialog(files)
            }

            R.id.menu_action_select_all, R.id.menu_action_create_story, R.id.menu_action_remove_from_album, R.id.menu_action_delete_original -> {
                Toast.makeText(context, "Not implemented", Toast.LENGTH_SHORT).show()
                return false
            }
            //endregion

            //region delete actions
            R.id.menu_action_delete_files -> {
                // Same 500-item limit as trash; after confirmation, showDeleteDialog closes the
                // action mode and the dialog, and then this lambda runs.
                if (files.size > 500) {
                    showSelectedFilesLimitExceededDialog(500)
                } else {
                    showDeleteDialog(R.string.confirm_perm_delete_items) {
                        analytics.sendFirebaseEventWithItemsByTypeCount(files, "Delete")
                        analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Delete"))
                        actionsPresenter.deleteFilesOrFolder(files)
                    }
                }
            }

            R.id.menu_action_delete_folder -> {
                // The folder is deleted by actionFolder alone, which must be non-null. The bare
                // directory item only feeds the by-type analytics count.
                showDeleteDialog(R.string.confirm_perm_delete_folder) {
                    val folder = BaseFileItemVo().apply { contentType = "application/directory" }
                    analytics.sendFirebaseEventWithItemsByTypeCount(listOf(folder), "Delete")
                    analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Delete"))
                    actionsPresenter.deleteFolder(getFolderFileItemVo(actionFolder!!))
                }
            }

            R.id.menu_action_delete_album -> {
                // Opens the permanent album delete confirmation, which calls
                // deleteAlbumsWithContent on OK.
                showDeleteAlbumDialog(files)
                Timber.w(UnsupportedOperationException("Unknown file action with id=$actionType"))
                return false
            }
            //endregion

            R.id.menu_action_download -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Download"))
                // Permission is read before the size check. When it is missing, a non-cancelable
                // explanation dialog comes first, and downloadFiles(false) then triggers the
                // system request.
                val isPermissionGranted = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (files.size > 500) {
                    showSelectedFilesLimitExceededDialog(500)
                } else {
                    if (isPermissionGranted) {
                        // With permission already granted, downloadFiles skips the request through
                        // Observable.just(true).
                        downloadFiles(files, true)
                    } else {
                        AlertDialog.Builder(requireContext())
                                .setMessage(R.string.need_gallery_permission)
                                .setCancelable(false)
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    downloadFiles(files, false)
                                }.show()
                    }
                }
                return true
            }
            R.id.menu_action_download_album -> {
                analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Download"))
                // Album download always goes through the permission request; filter { it } drops a
                // denial, so a refusal leads to no download and no message here.
                registerDisposable(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .compose(AppPermissionObsalioEventTransformer(analytics, rxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .filter { it }
                    .subscribe({
                        // registerDisposable keeps the subscription so it can be disposed with the
                        // fragment.
                        actionsPresenter.downloadAlbums(files)
                    }))
                return true
            }
            R.id.menu_action_leave_sharing -> {
                val text = getString(R.string.private_share_leave_sharing_confirm)
                showDialog(R.string.private_share_menu_action_leave_sharing, text, {
                    // The first item must be a SharedFileItemVo with a non-null projectId;
                    // otherwise the cast or the !! throws when OK is pressed.
                    val selectedFile = files.first() as SharedFileItemVo
                    val folderId = selectedFile.projectId!!
                    actionsPresenter.leaveSharing(folderId, selectedFile.uuid, selectedFile.contentType)
                })
            }
            R.id.menu_action_end_sharing -> {
                val text = getString(R.string.private_share_end_sharing_confirm)
                showDialog(R.string.private_share_menu_action_end_sharing, text, {
                    // Same preconditions as leave sharing: the first item is cast to
                    // SharedFileItemVo and its projectId must be set.
                    val selectedFile = files.first() as SharedFileItemVo
                    val folderId = selectedFile.projectId!!
                    actionsPresenter.endSharing(folderId, selectedFile.uuid, selectedFile.contentType)
                })
            }

            R.id.menu_action_create_album -> {
                requireActivity().run {
                    // startActivityFromFragment with request code 2 sends the result back to this
                    // fragment's onActivityResult, which has no branch for that code here.
                    startActivityFromFragment(this@BaseActionMvpFragment, NewAlbumActivity.newIntent(this, 0), 2) }
            }

            R.id.menu_action_trash_shared_with_me -> {
                // The 500 limit is checked against the whole selection, but the confirmed call
                // trashes only the first item, using its projectId, which must be non-null.
                if (files.size > 500) {
                    showSelectedFilesLimitExceededDialog(500)
                } else {
                    val text = getString(R.string.private_share_confirm_trash_items)
                    showDialog(R.string.trash_dialog_title, text, {
                        val selectedFile = files.first()
                        val folderId = selectedFile.projectId!!
                        actionsPresenter.trashSharedItem(folderId, selectedFile.uuid, selectedFile.contentType)
                    })
                }
            }

            // Opens details for the first selected album by uuid.
            R.id.menu_action_album_details -> { startActivity(AlbumInfoActivity.newIntent(requireContext(), files.first().uuid)) }

            else -> {
                Timber.w(UnsupportedOperationException("Unknown file action with id=$actionType"))
                return false
            }
        }
        return true
    }

    /**
     * Builds the folder item used by restoreFiles, restoreFolder and deleteFolder from a bare id,
     * marking it with the directory content type.
     */
    private fun getFolderFileItemVo(folderId: String): BaseFileItemVo = BaseFileItemVo().apply {
        uuid = folderId
        contentType = "application/directory"
    }

    /**
     * One event carries the number of downloaded albums rather than per-type counts.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        analytics.obsalioAnalytics.sendEvent(DownloadObsalioEvent("Album", albumsCount))
    }

    /**
     * Each uri is classified once, in the order image, video, audio, and everything else counts as
     * a document. For example, 2 JPEGs, 1 MP4 and 1 PDF send Photo 2, Video 1 and Document 1;
     * Music is skipped because its count is zero.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        var photoCount = 0
        var videoCount = 0
        var musicCount = 0
        var documentsCount = 0

        files.forEach {
            // requireContext throws if the fragment is detached when the download result arrives.
            val mimeType = FileUtils.getMimeTypeByUri(requireContext(), it)
            if (FileUtils.isImage (mimeType)) {
                photoCount++
            } else if (FileUtils.isVideo(mimeType)) {
                videoCount++
            } else if (FileUtils.isAudio(mimeType)) {
                musicCount++
            } else documentsCount++
        }
        if (photoCount != 0) {
            analytics.firebaseAnalytics.logDownload("Photo", photoCount)
            analytics.obsalioAnalytics.sendEvent(DownloadObsalioEvent("Photo", photoCount))
        }
        if (videoCount != 0) {
            analytics.firebaseAnalytics.logDownload("Video", videoCount)
            analytics.obsalioAnalytics.sendEvent(DownloadObsalioEvent("Video", videoCount))
        }
        if (musicCount != 0) {
            analytics.firebaseAnalytics.logDownload("Music", musicCount)
            analytics.obsalioAnalytics.sendEvent(DownloadObsalioEvent("Music", musicCount))
        }
        if (documentsCount != 0) {
            analytics.firebaseAnalytics.logDownload("Document", documentsCount)
            analytics.obsalioAnalytics.sendEvent(DownloadObsalioEvent("Document", documentsCount))
        }
    }

    @SuppressLint("CheckResult")
    private fun downloadFiles(fileItems: List<BaseFileItemVo>, hasPermission: Boolean) {
        // A denied permission is dropped by filter { it }, so nothing follows. On success the
        // action mode closes before the presenter starts the external download.
        registerDisposable(requestPermissionIfNeed(hasPermission)
                .filter { it }
                .subscribe {
                    finishActionMode()
                    //analytics
                    if (this is SharedFilesFragment &&
                            (this.displayingScreen == 18 ||
                                    this.displayingScreen == 14 ||
                                    this.displayingScreen == 17)
                    ) {
                        // The private share analytics fire only for SharedFilesFragment on the
                        // three listed displayingScreen values, and they use the first item's
                        // content type.
                        analytics.firebaseAnalytics.logPrivateShareEventWithContentTypeLabel("Shared Folder", "Download", fileItems.first().contentType)
                    }
                    actionsPresenter.downloadFilesExternal(fileItems)
                })
    }

    /**
     * Used by the trash, delete, download and shared-trash branches, which all pass 500; a plain
     * OK dialog with no further action.
     */
    private fun showSelectedFilesLimitExceededDialog(limit: Int) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.warning_title)
                .setMessage(getString(R.string.selected_files_limit_exceeded, limit))
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    private fun requestPermissionIfNeed(hasPermission: Boolean): Observable<Boolean> {
        // Only a missing permission leads to a system request; the transformer sees the result and
        // then passes the Boolean on.
        return if (!hasPermission) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .compose(AppPermissionObsalioEventTransformer(analytics, rxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        } else {
            Observable.just(true)
        }
    }

    //region smash and edit photo feature
    private fun openStickerActivity(item: BaseFileItemVo) {
        // The bitmap is loaded only to learn whether the thumbnail is reachable; StickerActivity
        // receives the thumbnail URL, not the loaded bitmap, with request code 555.
        Glide.with(this)
                .asBitmap()
                .load(item.thumbnailLarge)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        showPreloadDialog(false)
                        // The title is the file's base name, or the full name when getBaseName
                        // returns null.
                        startActivityForResult(StickerActivity.intents.createIntent(requireContext(), item.thumbnailLarge,
                                FileUtils.getBaseName(item.name) ?: item.name), 555)
                    }

                    // On failure the preload dialog opened in onActionClicked is closed and no
                    // screen opens.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        showPreloadDialog(false)
                        super.onLoadFailed(errorDrawable)
                    }

                    // Nothing is held from the bitmap, so there is nothing to release when Glide
                    // clears the target.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }

    /**
     * Loads the full download URL, not a thumbnail. The decoded bitmap goes to the presenter, and
     * onFileSavedForEdit then receives the saved uri.
     */
    private fun getFileForEdit(item: BaseFileItemVo) {
        Glide.with(this)
                .asBitmap()
                .load(item.downloadUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        showPreloadDialog(false)
                        actionsPresenter.saveBitmapForEdit(resource, item)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        showPreloadDialog(false)
                        super.onLoadFailed(errorDrawable)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }

    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val localUri = if (itemVo.localFileId != -1L) ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, itemVo.localFileId) else null
        startActivityForResult(PhotoEditActivity.newIntent(requireContext(), uri, itemVo.name, itemVo.uuid, localUri, itemVo.contentType), REQUEST_CODE_PHOTO_EDIT)
        //analytics
        analytics.obsalioAnalytics.sendScreenEvent("wiu")
    }
    //endregion

    protected fun shareFiles(items: List<BaseFileItemVo>) {
        // Up to 500 items get the share options sheet. For example, 501 items skip the sheet and
        // go straight to a public link.
        if (items.size <= 500) {
            showShareDialog(items)
        } else {
            analytics.firebaseAnalytics.logEvent("Functions", "Share", "Share via Link")
            actionsPresenter.shareViaPublicLink(items)
        }
    }

    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        // The progress dialog is closed first, so an empty list still dismisses it, then returns
        // without calling onActionFinished.
        showCancelableDialog(false)
        if (uris.isEmpty()) return

        val context = requireContext()
        val intent = getShareIntent(uris)
        // From API 22 the chooser reports the picked app to ShareFilesReceiver through the
        // PendingIntent, carrying the share method. Older versions have no such callback, so the
        // event is sent right away with "Other".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) { //SDK_INT_design = 22
            val pi = PendingIntent.getBroadcast(context, 0,
                    ShareFilesReceiver.netIntent(requireContext(), getMethodForShareObsalioEvent(action)), PendingIntent.FLAG_UPDATE_CURRENT)
            startActivity(Intent.createChooser(intent, null, pi.intentSender))
        } else {
            startActivity(Intent.createChooser(intent, null))
            analytics.sendShareEvent("Other", getMethodForShareObsalioEvent(action))
        }
        onActionFinished()
    }

    protected open fun showTrashAlbumDialog(listItems: List<BaseFileItemVo>) {
        analytics.firebaseAnalytics.logScreen("Delete Confirm Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("caf")
        // The message is a plural picked by the number of albums.
        val text = resources.getQuantityString(R.plurals.confirm_trash_albums, listItems.size)
        showDialog(R.string.menu_trash_album, text, {
            analytics.firebaseAnalytics.logEvent("POP UP", "Delete Pop up", "OK")
            analytics.sendFirebaseEventWithItemsByTypeCount(listItems, "Trash")
            actionsPresenter.trashAlbumsWithContent(listItems)
        }, {
            analytics.firebaseAnalytics.logEvent("POP UP", "Delete Pop up", "Cancel")
        })
    }

    protected open fun showDeleteAlbumDialog(listItems: List<BaseFileItemVo>) {
        analytics.firebaseAnalytics.logScreen("Delete Permanently Confirm Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("rya")
        val text = getString(R.string.confirm_perm_delete_album)
        showDialog(R.string.menu_delete_album, text, {
            analytics.firebaseAnalytics.logEvent("POP UP", "Delete Permanently Pop up", "OK")
            analytics.sendFirebaseEventWithItemsByTypeCount(listItems, "Delete")
            analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Delete"))
            actionsPresenter.deleteAlbumsWithContent(listItems)
        }, {
            analytics.firebaseAnalytics.logEvent("POP UP", "Delete Permanently Pop up", "Cancel")
        })
    }

    private fun getShareIntent(uris: List<Uri>): Intent =
            Intent().apply {
                // One uri uses ACTION_SEND with a single stream extra. Two or more use
                // ACTION_SEND_MULTIPLE with an ArrayList of streams.
                if (uris.size == 1) {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uris.first())
                } else {
                    action = Intent.ACTION_SEND_MULTIPLE
                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                }
                type = getMimeTypeForShareIntent(uris)
            }

    private fun getMimeTypeForShareIntent(uris: List<Uri>): String {
        val mimeTypes = uris.map { FileUtils.getMimeTypeByUri(requireContext(), it) }
        return when {
            mimeTypes.all { FileUtils.isImage(it) } -> "image/*"
            mimeTypes.all { FileUtils.isVideo(it) } -> "video/*"
            else -> "*/*"
        }
    }

    @SuppressLint("CheckResult")
    private fun showShareDialog(items: List<BaseFileItemVo>) {
        // The three flags are derived from the selection and set on the binding before the sheet
        // is shown.
        val isAllItemsOnlyPhotoOrVideo = items.all { FileUtils.isImage(it.contentType) || FileUtils.isVideo(it.contentType) }
        val containsFolder = items.any { it.isFolder }
        val hasUnsyncedItems = items.any { it.isLocal }
        val context = requireContext()
        val shareBinding = DataBindingUtil.inflate<ShareDialogBinding>(LayoutInflater.from(context), R.layout.dialog_share, null, false)
        shareBinding.isAllItemsOnlyPhotoOrVideo = isAllItemsOnlyPhotoOrVideo
        shareBinding.containsFolder = containsFolder
        shareBinding.hasUnsyncedItems = hasUnsyncedItems

        val shareDialog = BottomSheetDialog(context)
        shareDialog.setContentView(shareBinding.root)

        // Ids and content types are sent as two parallel lists in selection order; a RESULT_OK for
        // REQUEST_CODE_FILES_PRIVATE_SHARE shows the success snackbar.
        shareBinding.llPrivateShare.setOnClickListener {
            analytics.firebaseAnalytics.logEvent("Shared Folder", "Click", "Private Share")
            finishActionMode()
            shareDialog.dismiss()
            val selectedFileIds = items.map { it.uuid }
            val selectedFileContentTypes = items.map { it.contentType }
            startActivityForResult(SelectContactsPrivateShareActivity.newIntent(requireContext(), ArrayList(selectedFileIds), ArrayList(selectedFileContentTypes)), REQUEST_CODE_FILES_PRIVATE_SHARE)
        }
        // Both this option and the file option call shareOriginalSize behind the cancelable
        // progress dialog; shareFilesInternalApps later closes that dialog.
        shareBinding.llShareOriginalSize.setOnClickListener {
            shareDialog.dismiss()
            showCancelableDialog(true)
            actionsPresenter.shareOriginalSize(items)
        }
        shareBinding.llShareFile.setOnClickListener {
            shareDialog.dismiss()
            showCancelableDialog(true)
            actionsPresenter.shareOriginalSize(items)
        }
        // The progress dialog stays up until shareActionFinished closes it along with the preload
        // dialog.
        shareBinding.llShareViaPublicLink.setOnClickListener {
            shareDialog.dismiss()
            showCancelableDialog(true)
            analytics.firebaseAnalytics.logEvent("Functions", "Share", "Share via Link")
            actionsPresenter.shareViaPublicLink(items)
        }
        shareDialog.setCancelable(true)
        shareDialog.show()
    }

    /**
     * Receives the list already filtered of special folders and trashes exactly that list on OK.
     */
    private fun showTrashDialog(fileItems: List<BaseFileItemVo>) {
        analytics.firebaseAnalytics.logScreen("Delete Confirm Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("caf")
        val text = getString(R.string.confirm_trash_items)
        // The action mode closes and the dialog is dismissed before the presenter call.
        showDialog(R.string.trash_dialog_title, text, {
            analytics.firebaseAnalytics.logEvent("POP UP", "Delete Pop up", "OK")
            finishActionMode()
            it.dismiss()
            analytics.sendFirebaseEventWithItemsByTypeCount(fileItems, "Trash")
            actionsPresenter.trashFiles(fileItems)
        }, {
            analytics.firebaseAnalytics.logEvent("POP UP", "Delete Pop up", "Cancel")
        })
    }

    protected open fun onTrashDialogCancelled(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Shared by the file and folder delete branches; the title is always R.string.delete, and the
     * caller's lambda runs only after OK, once the action mode and dialog are closed.
     */
    private fun showDeleteDialog(@StringRes messageRes: Int, positiveClickListener: () -> Unit) {
        analytics.firebaseAnalytics.logScreen("Delete Permanently Confirm Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("rya")
        val text = getString(messageRes)
        showDialog(R.string.delete, text, {
            analytics.firebaseAnalytics.logEvent("POP UP", "Delete Permanently Pop up", "OK")
            finishActionMode()
            it.dismiss()
            positiveClickListener()
        }, {
            analytics.firebaseAnalytics.logEvent("POP UP", "Delete Permanently Pop up", "Cancel")
        })
    }

    protected fun showHideAlbumDialog(items: List<BaseFileItemVo>) {
        // analytics is passed so that DialogManager can log the dialog events itself.
        DialogManager.getInstance().showHideAlbumDialog(requireContext(), analytics, items) { actionsPresenter.hideAlbums(items) }
    }

    private fun showHideFileDialog(items: List<BaseFileItemVo>) {
        // Same pattern as the other confirmations: the screen is logged on open, and the OK and
        // Cancel events are logged in the callbacks.
        analytics.firebaseAnalytics.logScreen("Hide Confirm Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("bsa")
        val text = resources.getQuantityString(R.plurals.confirm_hide_files, items.size)
        showDialog(R.string.hide, text, {
            analytics.firebaseAnalytics.logEvent("POP UP", "Hide Pop up", "OK")
            analytics.sendFirebaseEventWithItemsByTypeCount(items, "Hide")
            analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Hide"))
            actionsPresenter.hideFiles(items)
        }, {
            analytics.firebaseAnalytics.logEvent("POP UP", "Hide Pop up", "Cancel")
        })
    }

    /**
     * Events are sent grouped by item type, each with its own count and the status.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val status = if (isSuccessful) "Success" else "Failure"
        analytics.obsalioAnalytics.sendEventWithItemsByTypeCount(fileItems) { type, count -> HideObsalioEvent(status, type, count) }
    }

    private fun showRemoveAlbumDialog(fileItems: List<BaseFileItemVo>) {
        analytics.firebaseAnalytics.logScreen("Delete Confirm Pop up")
        analytics.obsalioAnalytics.sendScreenEvent("caf")
        val text = getString(R.string.confirm_remove_album)
        showDialog(R.string.remove_album, text, {
            analytics.firebaseAnalytics.logEvent("POP UP", "Delete Pop up", "OK")
            analytics.sendFirebaseEventWithItemsByTypeCount(fileItems, "Trash")
            actionsPresenter.trashAlbums(fileItems, false)
        }, {
            analytics.firebaseAnalytics.logEvent("POP UP", "Delete Pop up", "Cancel")
        })
    }

    /**
     * onCancel runs only for the Cancel button. Because the dialog is cancelable, back or an
     * outside tap closes it with neither callback. The dialog is returned so callers can keep it.
     */
    protected fun showDialog(
        @StringRes titleRes: Int,
        message: String,
        onOkClick: (DialogInterface) -> Unit,
        onCancel: (DialogInterface) -> Unit = {}
    ): AlertDialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(titleRes)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(R.string.ok) { dialog, _ -> onOkClick(dialog) }
            .setNegativeButton(R.string.cancel) { dialog, _ -> onCancel(dialog) }
            .show()
    }

    private fun onFileInfoClick(item: BaseFileItemVo, isEditMode: Boolean) {
        val context = requireContext()
        // Only shared items carry a projectId; others pass null. The screen is started from the
        // context, so no result comes back here.
        val projectId = if (item is SharedFileItemVo) item.projectId else null
        context.startActivity(FileInfoActivity.newIntent(context, item.uuid, projectId, isEditMode))
    }

    @CallSuper
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        EventBus.getDefault().postSticky(UpdateFreeUpSpaceCardEvent())
        EventBus.getDefault().postSticky(UpdateTrashBinEvent())
        onActionFinished()
        if (showToast) {
            snackBarManager.showActionMessage(view, R.string.toast_success_trash_items, R.string.title_trashed_albums, action = { context ->
                redirectToMainScreen("trash_bin", context)
                true
            })
        }
    }

    @CallSuper
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        EventBus.getDefault().postSticky(UpdateTrashBinEvent())
        if (withContent) {
            snackBarManager.showActionMessage(view, R.string.toast_success_trash_albums, R.string.title_trashed_albums, action = { context ->
                redirectToMainScreen("trash_bin", context)
                true
            })
        } else {
            snackBarManager.showNonCriticalMessage(view, R.string.toast_success_remove_album)
        }

    }

    /**
     * A successful trash also records a Delete button event before the per-type Success events.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Delete"))
        analytics.obsalioAnalytics.sendEventWithItemsByTypeCount(fileItems) { type, count -> TrashObsalioEvent("Success", type, count) }
    }

    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        analytics.obsalioAnalytics.sendEventWithItemsByTypeCount(fileItems) { type, count -> TrashObsalioEvent("Failure", type, count) }
    }

    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        analytics.obsalioAnalytics.sendEventWithItemsByTypeCount(fileItems) { type, count -> DeleteObsalioEvent("Failure", type, count) }
    }

    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        analytics.obsalioAnalytics.sendEventWithItemsByTypeCount(fileItems) { type, count -> DeleteObsalioEvent("Success", type, count) }
    }

    @CallSuper
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
    }

    @CallSuper
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        // Shared tail for file and folder deletes; the toast flag only controls the snackbar.
        deleteActionFinished()
        if (showToast)
            snackBarManager.showNonCriticalMessage(view, R.string.toast_success_perm_delete_items)
    }

    @CallSuper
    override fun deleteFolderFinished(folderId: String) {
        deleteActionFinished()
        snackBarManager.showNonCriticalMessage(view, R.string.toast_success_perm_delete_folder)
    }

    /**
     * Records the Delete click, refreshes the free-up space card and the widget state, then calls
     * the hook; requireContext throws if the fragment is detached.
     */
    private fun deleteActionFinished() {
        analytics.obsalioAnalytics.sendEvent(ButonClickObsalioEvent("Delete"))
        EventBus.getDefault().postSticky(UpdateFreeUpSpaceCardEvent())
        LifeboxAppWidget.startWidgetServiceToUpdateState(requireContext())
        onActionFinished()
    }

    @CallSuper
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        // The snackbar action opens the hidden bin and returns true.
        snackBarManager.showActionMessage(view, R.string.dialog_success_hide_album, R.string.dialog_hidden_photos, action = { context ->
            redirectToMainScreen("hidden_bin", context)
            true
        })
    }

    @CallSuper
    override fun hideFileActionFinished(fileIds: List<String>) {
        onActionFinished()
    }

    @CallSuper
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        // Both the preload and the cancelable dialog are closed, because album link sharing and
        // file link sharing open different ones.
        showPreloadDialog(false)
        showCancelableDialog(false)
        onActionFinished()
        val context = requireContext()
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareUrl)
            type = "text/plain"
        }
        // resolveActivity returns null when no app handles plain-text sends; an error dialog is
        // then shown instead of the chooser.
        if (sendIntent.resolveActivity(context.packageManager) != null) {
            val shareTitle = resources.getString(R.string.share)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) { //SDK_INT_design = 22
                // As in shareFilesInternalApps, API 22 and above report the chosen app through
                // ShareFilesReceiver with the "Link" method.
                val pi = PendingIntent.getBroadcast(context, 0,
                        ShareFilesReceiver.netIntent(requireContext(), "Link"), PendingIntent.FLAG_UPDATE_CURRENT)
                startActivity(Intent.createChooser(sendIntent, shareTitle, pi.intentSender))
            } else {
                startActivity(Intent.createChooser(sendIntent, shareTitle))
                analytics.sendShareEvent("Other", "Link")
            }
        } else {
            showErrorDialog(R.string.error, R.string.could_not_find_any_app_to_share)
        }
    }

    @CallSuper
    override fun moveActionFinished() {
        onActionFinished()
        snackBarManager.showNonCriticalMessage(view, R.string.files_moved)
    }

    @CallSuper
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
    }

    @CallSuper
    override fun setUploadingState(actionFileIds: List<String>) {
    }

    @CallSuper
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        // An empty result shows the album-empty toast and skips onActionFinished. For example, 3
        // uris call onActionFinished and show the downloaded message formatted with 3.
        if (uris.isNotEmpty()) {
            onActionFinished()
            snackBarManager.showNonCriticalMessage(view, getString(R.string.format_files_downloaded, uris.size))
        } else {
            LifeboxToast.makeText(requireContext(), R.string.album_empty, Toast.LENGTH_SHORT).show()
        }

    }

    @CallSuper
    override fun copyActionFinished() {
        onActionFinished()
        Toast.makeText(context, R.string.files_copied, Toast.LENGTH_SHORT).show()
    }

    @CallSuper
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        // The sticky event carries the ids and the new state to other screens.
        EventBus.getDefault().postSticky(ChangeFavouritesEvent(fileIds, isFavorite))
        onActionFinished()
        //analytics
        analytics.firebaseAnalytics.logEvent("Functions", if (isFavorite) "Favorite" else "remove favorites")
        // Only a successful add sends the favourites success event; removal logs only the Firebase
        // event.
        if (isFavorite) {
            analytics.obsalioAnalytics.sendEvent(AddToFavoritesObsalioEvent("Success"))
        }
        snackBarManager.showNonCriticalMessage(view, if (isFavorite) R.string.favourites_added else R.string.favorites_removed)
    }

    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        // Failure is reported only for adding to favourites, matching the success side.
        if (isFavorite) {
            analytics.obsalioAnalytics.sendEvent(AddToFavoritesObsalioEvent("Failure"))
        }
    }

    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        // Closes the progress dialog opened in the copy and move branches, then hands the ids, the
        // start folder and the action id to FileActionActivity.
        onActionFinished()
        showCancelableDialog(false)
        val fileIds = ArrayList(fileIds)
        // the Java companion is reached through a new instance (Kotlin sees FileActionActivity.Companion as the class)
        startActivityForResult(FileActionActivity.Companion(null).createIntentForFolder(requireContext(), null,
                null, fileIds, actionStartFolder, action), REQUEST_CODE_UPLOAD_NOT_SYNCED_FINISHED)
    }

    @CallSuper
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        onActionFinished()
    }

    @CallSuper
    override fun onFileDownloadError() {
        // Closes the progress dialog so a failed download does not leave it on screen.
        showCancelableDialog(false)
        onActionFinished()
    }

    @CallSuper
    override fun onErrorAddingToAlbum() {
        // Only the preload dialog is closed here, while addItemsToAlbum closes the cancelable one.
        showPreloadDialog(false)
        //analytics
        analytics.obsalioAnalytics.sendEvent(AddToAlbumObsalioEvent("Failure"))
    }

    /**
     * Sync was stopped from an action; the screens that show a sync card hide it in their overrides.
     */
    override fun onSyncStopped() {
    }

    override fun onUploadForShareComplete() {
        // Replaces the text of the cancelable progress dialog while it stays open.
        DialogManager.getInstance().changeCancelableDialogText(this, getString(R.string.files_preparing))
    }

    @CallSuper
    override fun addItemsToAlbum(itemsId: List<String>) {
        //analytics
        analytics.obsalioAnalytics.sendEvent(AddToAlbumObsalioEvent("Success"))
        // The progress dialog closes before the empty check, so an empty list still dismisses it
        // and opens nothing.
        showCancelableDialog(false)
        if (itemsId.isEmpty()) return

        // The album screen opens through whichever host handles fragment switching: the parent
        // fragment first, then the activity. If neither does, nothing happens.
        // the album list opens in add mode with the items keyed by their position
        val albumFragment = AlbumFragment.newInstance(AddToAlbumActionParameters(itemsId.withIndex().associate { it.index.toLong() to it.value }),
                AlbumFragment.ACTION_TYPE_ADD)
        // For example, ids ["a", "b"] become the map {0: "a", 1: "b"} before AlbumFragment
        // receives them.
        when {
            parentFragment is SetFragmentListener -> (parentFragment as SetFragmentListener).setFragment(albumFragment, true)
            activity is SetFragmentListener -> (activity as SetFragmentListener).setFragment(albumFragment, true)
        }
    }

    @CallSuper
    override fun onFilesUnhidden(listUUID: List<String>) {
        snackBarManager.showNonCriticalMessage(view, R.string.toast_success_unhide_items)
    }

    @CallSuper
    override fun onFilesRestored(listUUID: List<String>) {
        onActionFinished()
        snackBarManager.showNonCriticalMessage(view, R.string.toast_success_restore_items)

    }

    @CallSuper
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        snackBarManager.showNonCriticalMessage(view, R.string.toast_success_unhide_album)
    }

    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val status = if (isSuccessful) "Success" else "Failure"
        analytics.obsalioAnalytics.sendEventWithItemsByTypeCount(listItems) { type, count -> UnhideObsalioEvent(status, type, count) }
    }

    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val status = if (isSuccessful) "Success" else "Failure"
        analytics.obsalioAnalytics.sendEventWithItemsByTypeCount(listItems) { type, count -> RestoreObsalioEvent(status, type, count) }
    }

    @CallSuper
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        onActionFinished()
    }

    @CallSuper
    override fun onFolderRestored(folderId: String) {
    }

    @CallSuper
    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        analytics.obsalioAnalytics.sendEvent(RemoveFromAlbumObsalioEvent("Success"))
        onActionFinished()
    }

    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        analytics.obsalioAnalytics.sendEvent(RemoveFromAlbumObsalioEvent("Failure"))
    }

    @CallSuper
    override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
        onActionFinished()
    }

    override fun showCancelableDialog(isShow: Boolean) {
        // Showing passes request code 0, so a RESULT_OK for it lands in the
        // REQUEST_CODE_CANCEL_UPLOAD branch of onActivityResult and cancels both upload and
        // download.
        DialogManager.getInstance().run {
            if (isShow)
                showCancelableDialog(this@BaseActionMvpFragment, REQUEST_CODE_CANCEL_UPLOAD)
            else
                dismissCancelableDialog(this@BaseActionMvpFragment)
        }
    }

    override fun showPrintScreen(json: String) {
        // The JSON string is passed to PrintActivity unchanged.
        startActivity(PrintActivity.newIntent(requireContext(), json))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK, and request codes without a branch, are ignored here after
        // the super call.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_FILES_PRIVATE_SHARE -> {
                    snackBarManager.showNonCriticalMessage(view, R.string.private_share_start_page_share_success)
                }
                REQUEST_CODE_CANCEL_DOWNLOAD -> {
                    actionsPresenter.cancelDownloadAction()
                }
                REQUEST_CODE_CANCEL_UPLOAD -> {
                    // Cancelling from the upload dialog stops any download as well, since the same
                    // dialog covers both phases.
                    actionsPresenter.cancelUploadAction()
                    actionsPresenter.cancelDownloadAction()
                }
            }
        }
    }

    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        // Any other action type is ignored, so only edit and smash continue after the URL arrives.
        if (actionType == R.id.menu_action_edit) {
            getFileForEdit(item)
        } else if (actionType == R.id.menu_action_smash) {
            openStickerActivity(item)
        }
    }

    override fun onEndSharingFinished(uuid: String, contentType: String) {
        // Logs the Firebase event with the content type, shows the snackbar, runs the hook, and
        // then sends the end-sharing event.
        analytics.firebaseAnalytics.logPrivateShareEventWithContentTypeLabel("Shared Folder", "End Share", contentType)
        snackBarManager.showNonCriticalMessage(view, R.string.private_share_end_sharing_success)
        onActionFinished()
        analytics.obsalioAnalytics.sendEvent(EndSharingObsalioEvent())
    }

    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        // Same sequence as end sharing, with the leave-sharing message and event.
        analytics.firebaseAnalytics.logPrivateShareEventWithContentTypeLabel("Shared Folder", "Leave Share", contentType)
        snackBarManager.showNonCriticalMessage(view, R.string.private_share_leave_sharing_success)
        onActionFinished()
        analytics.obsalioAnalytics.sendEvent(LeaveSharingObsalioEvent())
    }

    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        //analytics
        analytics.firebaseAnalytics.logPrivateShareEventWithContentTypeLabel("Shared Folder", "Delete", contentType)
        // Wraps the single uuid in a list and reuses the common trash completion, including the
        // sticky events and the optional snackbar.
        trashActionFinished(listOf(uuid), showToast)
    }

    private fun getMethodForShareObsalioEvent(action: Int): String {
        // For example, the original-size id gives "OriginalSize", the small-size id gives
        // "SmallSize", and any other id, including link sharing, gives "Link".
        return when (action) {
            R.id.menu_action_share_file_original_size -> "OriginalSize"
            R.id.menu_action_share_file_small_size -> "SmallSize"
            else -> "Link"
        }
    }
}
