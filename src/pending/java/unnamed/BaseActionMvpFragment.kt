/*
 * Provides a base fragment that turns file, album, share and card actions picked in the UI into
 * confirmation dialogs, permission requests and presenter calls, then handles the presenter's
 * result callbacks with snackbars, bus events, list refreshes and analytics. Control starts in
 * handleFileAction or handleFileActionInternal, which dispatch on an action id. Dialog confirm
 * handlers then call getPresenter(), and results come back through the many overrides below.
 * Subclasses supply the presenter and usually override refreshList, which most result callbacks
 * call. The two delete launchers are created in onCreate and are used without checks, so local
 * delete results must not arrive before it runs.
 */
package unnamed

import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget
import android.Manifest
import com.bumptech.glide.Glide
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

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
import tr.com.sysabex.data.bus.ChangeFavouritesEvent
import tr.com.sysabex.data.bus.UpdateAlbumsEvent
import tr.com.sysabex.data.bus.UpdateFreeUpSpaceCardEvent
import tr.com.sysabex.data.bus.UpdateRecognitionEvent
import tr.com.sysabex.data.bus.UpdateTrashBinEvent
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity
import tr.com.sysabex.data.ui.SharedFileItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.receivers.ShareFilesReceiver
import tr.com.sysabex.ui.action.FileActionActivity
import tr.com.sysabex.ui.common.webview.WebViewActivity
import tr.com.sysabex.ui.main.album.AlbumActivity
import tr.com.sysabex.ui.main.create.album.NewAlbumActivity
import tr.com.sysabex.ui.main.info.FileInfoActivity
import tr.com.sysabex.ui.main.info.album.AlbumInfoActivity
import tr.com.sysabex.ui.photoedit.PhotoEditActivity
import tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareActivity
import tr.com.sysabex.ui.settings.autosync.SettingAutoSyncActivity
import tr.com.sysabex.widget.LifeboxAppWidget

abstract class BaseActionMvpFragment : BaseMvpFragment(), BaseView2,
        DeleteConfirmSheet.Listener,
        HideBottomSheetDialog.Listener,
        CardActionListener {

    /**
     * Request codes used with startActivityForResult. onActivityResult matches only the
     * cancel-upload, cancel-download and private-share codes and ignores the others, including any
     * result that is not RESULT_OK.
     */
    companion object {
        const val REQUEST_CODE_UPLOAD_NOT_SYNCED_FINISHED = 10
        private const val REQUEST_CODE_CANCEL_UPLOAD = 0
        const val REQUEST_CODE_CANCEL_DOWNLOAD = 1
        const val REQUEST_CODE_FILES_PRIVATE_SHARE = 111
        const val REQUEST_CODE_PHOTO_EDIT = 129
    }

    /**
     * Created in onCreate and added as a lifecycle observer. onLocalDeleteFinished and
     * onAlbumDeleteRequested call launch on it directly, so those callbacks must not run before
     * onCreate.
     */
    private lateinit var deleteLocalMediaLauncher: DeleteLocalMediaLauncher
    /**
     * Written only by onAiGenerationStateChanged; it holds the latest value the presenter reported
     * and starts as false.
     */
    protected var isAiGenerationFullyEnabled: Boolean = false
    /**
     * Created in onCreate with onLocalFilesDeleted as its result callback. onDeleteFilesResult
     * hands any system delete requests to it.
     */
    private lateinit var outOfSyncDeleteRequestsLauncher: OutOfSyncDeleteRequestsLauncher
    /**
     * Null by default. When a subclass provides a launcher, card action 3 opens the auto-sync
     * settings through it, so the subclass receives the result; otherwise a plain startActivity is
     * used.
     */
    protected open var settingsAutoSyncActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Scoped to the host activity, so every fragment in the same activity shares the refresh
     * trigger that refreshSharedState sets.
     */
    val sharedViewModel: SharedStateViewModel by activityViewModel()
    /**
     * Resolved through Koin's get when the fragment instance is constructed, not on first use.
     */
    val notificationViewModel: NotificationViewModel = get()

    /**
     * Called again on every use. Any state the presenter keeps depends on the implementation
     * returning the same instance each time.
     */
    protected abstract fun getPresenter(): ActionsMvpPresenter<*>

    /**
     * Empty by default. Most result callbacks call it after an action completes, so a subclass
     * that shows a list should override it to reload that list.
     */
    protected open fun refreshList() {
    }

    /**
     * Always passes true. Observers of the activity-scoped view model react to the trigger, and
     * the many calls from dialog handlers below all go through here.
     */
    override fun refreshSharedState() {
        sharedViewModel.triggerSharedRefresh(true)
    }

    override fun onAiGenerationStateChanged(isAiGenerationFullyEnabled: Boolean) {
        this.isAiGenerationFullyEnabled = isAiGenerationFullyEnabled
    }

    /**
     * Any status other than the exact string "NON_OVER_QUOTA", including a missing value, counts
     * as over quota.
     */
    open fun isOverQuota(): Boolean = userSessionStorage.overQuotaStatus != "NON_OVER_QUOTA"

    /**
     * onCreate also registers this method as the out-of-sync launcher's result callback, so
     * overrides must call super to keep the snackbar and the progress reset for system delete
     * results.
     */
    @CallSuper
    protected open fun onLocalFilesDeleted(deletedItems: List<BaseFileItemVo>, deletedOutOfSync: Boolean = true) {
        // The snackbar and the progress reset run only when deletedOutOfSync is true; callers
        // passing false handle feedback on their own. An empty list hides the progress indicator
        // but shows no message.
        if (deletedOutOfSync) {
            if (deletedItems.isNotEmpty()) {
                val quantity = deletedItems.size
                // The plural resource receives the count twice: once to choose the plural form and
                // once as the format argument. For example, 3 items selects the plural form and
                // prints 3.
                snackBarManager.showInfo(view, resources.getQuantityString(2131820547, quantity, quantity))
            }
            setProgressVisible(false)
        }
    }

    /**
     * The shared refresh runs before the presenter is asked to hide the processed items.
     */
    override fun onFileItemsProcessed(fileItems: List<BaseFileItemVo>) {
        refreshSharedState()
        getPresenter().hideItems(fileItems)
    }

    /**
     * The status string comes from isSucceeded. reportForItems supplies the folder status and item
     * count to the lambda, which builds each restore event from them.
     */
    override fun onRestoreFinished(listItems: List<BaseFileItemVo>, isSucceeded: Boolean) {
        val status = if (isSucceeded) "Success" else "Failure"
        analytics.obsalioEventReporter.reportForItems(
            listItems,
        ) { folderStatus, itemCount ->
            RestoreObsalioEvent(status, folderStatus, itemCount)
        }
    }

    /**
     * Same reporting pattern as onRestoreFinished, with the hide event.
     */
    override fun onHideFinished(fileItems: List<BaseFileItemVo>, isSucceeded: Boolean) {
        val status = if (isSucceeded) "Success" else "Failure"
        analytics.obsalioEventReporter.reportForItems(
            fileItems,
        ) { folderStatus, itemCount ->
            HideObsalioEvent(status, folderStatus, itemCount)
        }
    }

    /**
     * Same reporting pattern again, with the unhide event.
     */
    override fun onUnhideFinished(listItems: List<BaseFileItemVo>, isSucceeded: Boolean) {
        val status = if (isSucceeded) "Success" else "Failure"
        analytics.obsalioEventReporter.reportForItems(
            listItems,
        ) { folderStatus, itemCount ->
            UnhideObsalioEvent(status, folderStatus, itemCount)
        }
    }

    /**
     * Builds a bottom sheet from a data-bound layout, shows it and returns it already visible.
     * Title and button texts default to string resources, and a caller may pass null instead. Each
     * button uses a debounced listener, and each handler receives the dialog as a DialogInterface
     * before the sheet is dismissed.
     */
    protected fun showDialogBottomSheet(
        message: String,
        icon: Int,
        onOkClick: (DialogInterface) -> Unit,
        onCancel: (DialogInterface) -> Unit = {},
        title: String? = getString(2131954050),
        okText: String? = getString(2131953626),
        cancelText: String? = getString(2131951935),
    ): BottomSheetDialog {
        // Inflated with a null parent and attachToRoot false, because setContentView then attaches
        // the root view to the dialog.
        val bottomSheetBinding = DataBindingUtil.inflate<BottomSheetBinding>(
            LayoutInflater.from(requireContext()),
            2131558460,
            null,
            false,
        )
        val bottomSheetDialog = BottomSheetDialog(requireContext(), 2132017461)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)

        bottomSheetBinding.txtViewOk.text = okText
        bottomSheetBinding.txtViewCancel.text = cancelText
        bottomSheetBinding.txtViewTitle.text = title
        bottomSheetBinding.txtViewMessage.text = message
        bottomSheetBinding.imgViewIcon.setImageResource(icon)
        bottomSheetBinding.txtViewOk.run {
            // The OK handler runs first, then the shared state is refreshed and the dialog is
            // dismissed; the cancel handler does not refresh.
            setDebouncedClickListener {
                onOkClick(bottomSheetDialog)
                refreshSharedState()
                bottomSheetDialog.dismiss()
            }
        }

        bottomSheetBinding.txtViewCancel.run {
            setDebouncedClickListener {
                onCancel(bottomSheetDialog)
                bottomSheetDialog.dismiss()
            }
        }
        // The sheet is shown before it is returned, so a caller may keep the reference to dismiss
        // it later.
        bottomSheetDialog.show()
        return bottomSheetDialog
    }

    /**
     * Sends the screen view and report code before showing the delete-confirm sheet with the ALBUM
     * type. onTrashConfirmed maps ALBUM to trashAlbums.
     */
    private fun showTrashBottomSheet(listItems: List<BaseFileItemVo>) {
        analytics.eventTracker.sendScreenView("Delete Confirm Pop up")
        analytics.obsalioEventReporter.reportCode("caf")

        DeleteConfirmSheet.newInstance(listItems, BOTTOM_SHEET_ID.ALBUM)
            .let {
                try {
                    // The isAdded check keeps the new instance from being shown twice. An
                    // exception thrown by show is printed and swallowed, so the sheet simply does
                    // not appear and the action is dropped.
                    if (!it.isAdded) it.show(childFragmentManager, "TrashBottomDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Used by the bulk actions once a selection exceeds the cap. maxLimit is formatted into the
     * message, and OK only dismisses.
     */
    private fun showLimitExceededDialog(maxLimit: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(2131954708)
            .setMessage(getString(2131954145, maxLimit))
            .setPositiveButton(2131953626) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Both hide sheets come from HideBottomSheetDialog and share one fragment tag. This one passes
     * action id 2131362967 and sends no analytics.
     */
    private fun showHideBottomSheet(listItems: List<BaseFileItemVo>) {
        HideBottomSheetDialog.newInstance(listItems, 2131362967)
            .let {
                try {
                    if (!it.isAdded) it.show(childFragmentManager, "HideBottomSheetDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Passes action id 2131362968 and, unlike showHideBottomSheet, sends a screen view and report
     * code first.
     */
    private fun showHideConfirmSheet(listItems: List<BaseFileItemVo>) {
        analytics.eventTracker.sendScreenView("Hide Confirm Pop up")
        analytics.obsalioEventReporter.reportCode("bsa")

        HideBottomSheetDialog.newInstance(listItems, 2131362968)
            .let {
                try {
                    if (!it.isAdded) it.show(childFragmentManager, "HideBottomSheetDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * folderId is null on this path, so branches that force folderId non-null (2131362957,
     * 2131362985) throw if they are reached through this method.
     */
    protected fun handleFileAction(fileItems: List<BaseFileItemVo>, actionId: Int): Boolean =
        handleFileActionInternal(fileItems, null, actionId)

    /**
     * A placeholder item carrying only a directory content type. It lets analytics count a folder
     * action when the target is a folder id rather than a list of items.
     */
    private fun createDirectoryAnalyticsItem(): BaseFileItemVo = BaseFileItemVo().apply {
        contentType = "application/directory"
    }

    /**
     * Returns true when this class handled the action. Returning branches end the call at once.
     * Branches that do not return fall through to the error log and return false. Dialog branches
     * return true before the user answers, and the presenter is called later from the confirm
     * handler. Many branches call first() or use !!, so an empty list or missing ids throws unless
     * the branch checks for it.
     */
    @SuppressLint("SwitchIntDef")
    protected fun handleFileActionInternal(fileItems: List<BaseFileItemVo>, folderId: String?, actionId: Int): Boolean {
        when (actionId) {
            // Reports the click, then calls the presenter directly with no dialog; 2131362978 does
            // the same with false.
            2131362941 -> {
                analytics.obsalioEventReporter.report(ButonClickObsalioEvent("AddToFavorites"))
                getPresenter().setFavorite(fileItems, true)
                return true
            }

            // The shared refresh runs right after the presenter call, without waiting for the
            // album add to finish.
            2131362942 -> {
                analytics.obsalioEventReporter.report(ButonClickObsalioEvent("AddToAlbum"))
                getPresenter().addToAlbum(fileItems)
                refreshSharedState()
                return true
            }

            // These ids are deliberately left to the caller and are not logged.
            2131362943, 2131362952, 2131362958, 2131362979, 2131362988 -> return false

            2131362944 -> {
                // Assumes a non-empty list whose first item has a uuid; otherwise this throws.
                val uuid = fileItems.first().uuid!!
                startActivity(AlbumInfoActivity.newIntent(requireContext(), uuid))
                return true
            }

            // Shows loading and passes this branch's action id with folderId to the presenter;
            // 2131362973 takes the same path with its own id.
            2131362950 -> {
                setLoadingVisible(true)
                getPresenter().performFolderAction(fileItems, folderId, 2131362950)
                return true
            }

            // Started through the activity with this fragment as the source and request code 2, so
            // any result is delivered back to this fragment.
            2131362951 -> {
                val activity = requireActivity()
                activity.startActivityFromFragment(this, NewAlbumActivity.newIntent(activity, 0), 2)
                return true
            }

            // This branch does not return, so after the confirm sheet opens the call still falls
            // through to the unknown-action log and returns false. The same applies to the
            // openItem and handleBaseFileAction branches.
            2131362954 -> confirmPermanentDelete(fileItems)

            2131362956 -> {
                // Bulk operations are capped at 500 items; larger selections only show the limit
                // dialog.
                if (fileItems.size > 500) {
                    showLimitExceededDialog(500)
                    return true
                }
                // The cap check comes before any analytics, so an oversized selection sends
                // nothing. Tracking, the click report and the permanent delete run only when the
                // user confirms.
                showDeletePermanentlyConfirm(2131952086) {
                    analytics.trackFileAction(fileItems, "Delete")
                    analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Delete"))
                    getPresenter().deleteItemsPermanently(fileItems)
                }
                return true
            }

            // This branch has no size cap. Analytics uses the placeholder directory item because
            // the target is folderId, not the selection.
            2131362957 -> {
                showDeletePermanentlyConfirm(2131952085) {
                    analytics.trackFileAction(listOf(createDirectoryAnalyticsItem()), "Delete")
                    analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Delete"))
                    // folderId must be non-null for this action, or the confirm callback throws.
                    getPresenter().deleteFolderPermanently(createFolderItem(folderId!!))
                }
                return true
            }

            // requestLocalDelete waits for the storage permission, so this shared refresh runs
            // before the deletion itself.
            2131362959 -> {
                requestLocalDelete(fileItems)
                refreshSharedState()
                return true
            }

            2131362960 -> {
                analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Download"))
                // The permission is checked before the size limit, but only the check result is
                // used after it. The dialog path asks for permission only once the user
                // acknowledges the message.
                val isStorageGranted = PermissionUtils.hasPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (fileItems.size > 500) {
                    showLimitExceededDialog(500)
                    return true
                }
                if (isStorageGranted) {
                    // Passing true makes downloadItems skip the permission request.
                    downloadItems(fileItems, true)
                } else {
                    // Not cancelable, so back and outside taps do nothing, and the OK button is
                    // the only way on to the download.
                    AlertDialog.Builder(requireContext()).setMessage(2131953500).setCancelable(false)
                        .setPositiveButton(2131953626) { _, _ -> downloadItems(fileItems, false) }.show()
                }
                return true
            }

            2131362961 -> {
                analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Download"))
                // WRITE_EXTERNAL_STORAGE is requested only up to API 28. Newer versions export
                // without it, and a denied request simply drops the export.
                if (Build.VERSION.SDK_INT <= 28) {
                    // The subscription is handed to addDisposable. Because filter drops a false
                    // result, exportFiles runs only after a grant.
                    addDisposable(
                        permissionManager.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .compose(
                                PermissionResultTransformer(
                                    analytics,
                                    permissionManager,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                ),
                            )
                            .filter { it }
                            .subscribe { getPresenter().exportFiles(fileItems) },
                    )
                } else {
                    getPresenter().exportFiles(fileItems)
                }
                return true
            }

            // Only the first item is edited. With an empty list the click is still reported,
            // nothing else happens, and true is returned.
            2131362962 -> {
                analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Edit"))
                if (fileItems.isNotEmpty()) {
                    val listItem = fileItems.first()
                    setProgressVisible(true)
                    getPresenter().prepareEdit(listItem, actionId)
                }
                return true
            }

            // The confirm handler casts the first item to SharedFileItemVo and forces projectId
            // and uuid. A wrong type or a missing id throws when the user confirms, not when the
            // dialog opens.
            2131362964 -> {
                val confirmMessage = getString(2131953936)
                showDialog(2131953951, confirmMessage, { _ ->
                    val item = fileItems.first() as SharedFileItemVo
                    getPresenter().stopSharing(item.projectId!!, item.uuid!!, item.contentType)
                })
                return true
            }

            2131362966 -> getPresenter().openItem(fileItems.first())

            2131362967 -> {
                showHideBottomSheet(fileItems)
                return true
            }

            2131362968 -> {
                showHideConfirmSheet(fileItems)
                return true
            }

            // Opens info for the first item with isPreviewPage false; 2131362980 opens the same
            // screen with true and sends no click report.
            2131362970 -> {
                analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Info"))
                openFileInfo(fileItems.first(), false)
                return true
            }

            // Same shape as the stop-sharing branch, but it uses its own texts and calls
            // leaveSharing.
            2131362971 -> {
                val confirmMessage = getString(2131953946)
                showDialog(2131953952, confirmMessage, { _ ->
                    val item = fileItems.first() as SharedFileItemVo
                    getPresenter().leaveSharing(item.projectId!!, item.uuid!!, item.contentType)
                })
                return true
            }

            2131362973 -> {
                setLoadingVisible(true)
                getPresenter().performFolderAction(fileItems, folderId, 2131362973)
                return true
            }

            2131362975 -> handleBaseFileAction(fileItems)

            // Only opens the trash sheet; the presenter is called once the sheet confirms.
            2131362977 -> {
                showTrashBottomSheet(fileItems)
                return true
            }

            2131362978 -> {
                analytics.obsalioEventReporter.report(ButonClickObsalioEvent("RemoveFromFavorites"))
                getPresenter().setFavorite(fileItems, false)
                return true
            }

            2131362980 -> {
                openFileInfo(fileItems.first(), true)
                return true
            }

            // The restore branches share one pattern: the screen view and report code are sent on
            // open, and the OK or Cancel event is sent by the matching handler. This branch
            // restores the selected files through restoreFiles.
            2131362983 -> {
                analytics.eventTracker.sendScreenView("Restore Confirm Pop up")
                analytics.obsalioEventReporter.reportCode("bor")
                showDialogBottomSheet(
                    getString(2131952088),
                    2131231754,
                    { _ ->
                        analytics.eventTracker.sendEvent("POP UP", "Restore Pop up", "OK")
                        analytics.trackFileAction(fileItems, "Restore")
                        analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Restore"))
                        getPresenter().restoreFiles(fileItems)
                    },
                    { _ ->
                        analytics.eventTracker.sendEvent("POP UP", "Restore Pop up", "Cancel")
                    },
                )
                return true
            }

            // Uses restoreItems instead of restoreFiles, and the OK handler decides between the
            // selection and the opened folder.
            2131362984 -> {
                analytics.eventTracker.sendScreenView("Restore Confirm Pop up")
                analytics.obsalioEventReporter.reportCode("bor")
                showDialogBottomSheet(
                    getString(2131952091),
                    2131231754,
                    { _ ->
                        analytics.eventTracker.sendEvent("POP UP", "Restore Pop up", "OK")
                        val items: List<BaseFileItemVo>
                        // An empty selection with a folder id means the restore targets the opened
                        // folder itself, built as a directory item.
                        if (fileItems.isEmpty() && folderId != null) {
                            analytics.trackFileAction(listOf(createDirectoryAnalyticsItem()), "Restore")
                            analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Restore"))
                            items = listOf(createFolderItem(folderId))
                        } else {
                            analytics.trackFileAction(fileItems, "Restore")
                            analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Restore"))
                            items = fileItems
                        }
                        getPresenter().restoreItems(items)
                    },
                    { _ ->
                        analytics.eventTracker.sendEvent("POP UP", "Restore Pop up", "Cancel")
                    },
                )
                return true
            }

            // Restores only the folder named by folderId and ignores the selection. folderId must
            // be non-null, or the OK handler throws.
            2131362985 -> {
                analytics.eventTracker.sendScreenView("Restore Confirm Pop up")
                analytics.obsalioEventReporter.reportCode("bor")
                showDialogBottomSheet(
                    getString(2131952090),
                    2131231754,
                    { _ ->
                        analytics.eventTracker.sendEvent("POP UP", "Restore Pop up", "OK")
                        analytics.trackFileAction(listOf(createDirectoryAnalyticsItem()), "Restore")
                        analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Restore"))
                        val folderItem = createFolderItem(folderId!!)
                        getPresenter().restoreFolder(folderItem)
                    },
                    { _ ->
                        analytics.eventTracker.sendEvent("POP UP", "Restore Pop up", "Cancel")
                    },
                )
                return true
            }

            // shareItems removes local items and then chooses between the options sheet and a
            // direct link.
            2131362990 -> {
                analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Share"))
                shareItems(fileItems)
                return true
            }

            // Passes the whole selection, local items included, to the presenter without
            // filtering.
            2131362991 -> {
                analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Share"))
                getPresenter().shareFilesToApps(fileItems)
                return true
            }

            // The shared refresh runs as soon as destination selection is requested, not after a
            // destination is chosen.
            2131362996 -> {
                getPresenter().selectDestination(fileItems)
                refreshSharedState()
                return true
            }

            // The checks run in order: the session's delete permission first, then the cap. A
            // denied user gets an error snackbar and a shared refresh. No confirmation dialog is
            // shown before trashing.
            2131362997 -> {
                if (!userSessionStorage.isDeleteAllowed()) {
                    snackBarManager.showError(view, 2131954705)
                    refreshSharedState()
                    return true
                }
                if (fileItems.size > 500) {
                    showLimitExceededDialog(500)
                    return true
                }
                // Special folders are filtered out, so a selection of only special folders sends
                // an empty list to trashFiles.
                getPresenter().trashFiles(fileItems.filter { !it.isSpecialFolder })
                return true
            }

            // Opens the trash confirmation; moveToTrash runs only when OK is pressed.
            2131362998 -> {
                showDeleteConfirmSheet(fileItems)
                return true
            }

            // After the cap check, the confirm handler passes the first item's projectId, uuid and
            // content type to the presenter. Both ids must be non-null.
            2131362999 -> {
                if (fileItems.size > 500) {
                    showLimitExceededDialog(500)
                    return true
                }
                showDialogBottomSheet(getString(2131953933), 2131231588, { _ ->
                    val item = fileItems.first()
                    getPresenter().deleteSharedItem(item.projectId!!, item.uuid!!, item.contentType)
                })
                return true
            }

            // Unhides files. 2131363002 uses the same title and analytics but its own message, and
            // calls unhideAlbums.
            2131363001 -> {
                analytics.eventTracker.sendScreenView("Unhide Confirm Pop up")
                analytics.obsalioEventReporter.reportCode("gfe")
                val confirmMessage = getString(2131952096)
                showDialog(2131954636, confirmMessage, { _ ->
                    analytics.eventTracker.sendEvent("POP UP", "Unhide Pop up", "OK")
                    analytics.trackFileAction(fileItems, "Unhide")
                    analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Unhide"))
                    getPresenter().unhideFiles(fileItems)
                }, { _ ->
                    analytics.eventTracker.sendEvent("POP UP", "Unhide Pop up", "Cancel")
                })
                return true
            }

            2131363002 -> {
                analytics.eventTracker.sendScreenView("Unhide Confirm Pop up")
                analytics.obsalioEventReporter.reportCode("gfe")
                val confirmMessage = getString(2131952098)
                showDialog(2131954636, confirmMessage, { _ ->
                    analytics.eventTracker.sendEvent("POP UP", "Unhide Pop up", "OK")
                    analytics.trackFileAction(fileItems, "Unhide")
                    analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Unhide"))
                    getPresenter().unhideAlbums(fileItems)
                }, { _ ->
                    analytics.eventTracker.sendEvent("POP UP", "Unhide Pop up", "Cancel")
                })
                return true
            }

            2131363003 -> {
                // Every item must have a uuid, or this throws.
                val uuids = ArrayList(fileItems.map { it.uuid!! })
                // folderId is passed through as it is and is null when this action arrives through
                // handleFileAction.
                getPresenter().removeFromAlbum(folderId, uuids)
                return true
            }
        }
        // Every branch that does not return above is reported as an unknown action
        ErrorLogger.logException(UnsupportedOperationException("Unknown file action with id=$actionId"))
        return false
    }

    /**
     * uuid must be non-null. A localFileId of -1 means no local copy, so no local uri is sent. For
     * example, localFileId 42 yields the external images content uri with 42 appended. The report
     * code is sent after the editor starts.
     */
    override fun onPhotoEditRequested(uri: Uri, itemVo: BaseFileItemVo) {
        val intent = PhotoEditActivity.newIntent(
            context = requireContext(),
            uri = uri,
            fileName = itemVo.name,
            uuid = itemVo.uuid!!,
            localFileUri = if (itemVo.localFileId != -1L) {
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, itemVo.localFileId)
            } else {
                null
            },
            contentType = itemVo.contentType,
        )

        startActivityForResult(intent, REQUEST_CODE_PHOTO_EDIT)

        analytics.obsalioEventReporter.reportCode("wiu")
    }

    /**
     * isPreviewPage is passed on to the info screen. projectId is sent only for shared items,
     * because the as? cast gives null for other types. uuid must be non-null.
     */
    private fun openFileInfo(fileInfo: BaseFileItemVo, isPreviewPage: Boolean) {
        requireContext().run {
            startActivity(
                FileInfoActivity.newIntent(
                    this,
                    fileInfo.uuid!!,
                    (fileInfo as? SharedFileItemVo)?.projectId,
                    isPreviewPage,
                ),
            )
        }
    }

    protected open fun dismissDialog(dialog: DialogInterface) = dialog.dismiss()

    /**
     * The caller's action runs last in the OK handler, after the OK event, the shared refresh and
     * the dismiss. Cancel only sends its event.
     */
    private fun showDeletePermanentlyConfirm(@StringRes messageResId: Int, action: () -> Unit) {
        analytics.eventTracker.sendScreenView("Delete Permanently Confirm Pop up")
        analytics.obsalioEventReporter.reportCode("rya")
        val text = this.getString(messageResId)

        showDialogBottomSheet(
            message = text,
            2131231588,
            onOkClick = { dialog ->
                analytics.eventTracker.sendEvent("POP UP", "Delete Permanently Pop up", "OK")
                refreshSharedState()
                dialog.dismiss()
                action()
            },
            onCancel = { _ ->
                analytics.eventTracker.sendEvent("POP UP", "Delete Permanently Pop up", "Cancel")
            },
        )
    }

    /**
     * Both paths wait for the storage permission. If the permission stream yields false, the
     * action never runs and nothing is deleted.
     */
    protected fun requestLocalDelete(items: List<BaseFileItemVo>) {
        withStoragePermission {
            // Up to API 29 the app confirms itself before deleting. From API 30 the presenter is
            // called directly, since system delete requests handle confirmation.
            if (Build.VERSION.SDK_INT <= 29) {
                ConfirmDialogBuilder(requireContext())
                    .Builder().icon(2131231732).title(2131953673)
                    .message(2131953672).negativeText(2131951935)
                    .positiveText(2131952292)
                    .onPositiveClick { getPresenter().deleteLocalItems(items) }
                    .show()
            } else {
                getPresenter().deleteLocalItems(items)
            }
        }
    }

    /**
     * Open so that subclasses can replace the confirmation. The base version tracks analytics and
     * calls deletePermanently only on OK.
     */
    protected open fun confirmPermanentDelete(listItems: List<BaseFileItemVo>) {
        analytics.eventTracker.sendScreenView("Delete Permanently Confirm Pop up")
        analytics.obsalioEventReporter.reportCode("rya")
        val text = this.getString(2131952084)

        showDialogBottomSheet(text, 2131231588, { _ ->
            analytics.eventTracker.sendEvent("POP UP", "Delete Permanently Pop up", "OK")
            analytics.trackFileAction(listItems, "Delete")
            analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Delete"))
            getPresenter().deletePermanently(listItems)
        }, { _ ->
            analytics.eventTracker.sendEvent("POP UP", "Delete Permanently Pop up", "Cancel")
        })
    }

    /**
     * The selection size only chooses the plural form, and no format arguments are passed. The
     * title replaces the default sheet title.
     */
    protected open fun showDeleteConfirmSheet(listItems: List<BaseFileItemVo>) {
        analytics.eventTracker.sendScreenView("Delete Confirm Pop up")
        analytics.obsalioEventReporter.reportCode("caf")

        val dialogDesc: String = resources.getQuantityString(2131820546, listItems.size)

        showDialogBottomSheet(
            message = dialogDesc,
            2131231823,
            onOkClick = { _ ->
                analytics.eventTracker.sendEvent("POP UP", "Delete Pop up", "OK")
                analytics.trackFileAction(listItems, "Trash")
                getPresenter().moveToTrash(listItems)
            },
            onCancel = { _ ->
                analytics.eventTracker.sendEvent("POP UP", "Delete Pop up", "Cancel")
            },
            title = getString(2131952292),
        )
    }

    /**
     * The dialog is cancelable, so back or an outside tap closes it without running either
     * callback. AlertDialog buttons dismiss the dialog themselves, so the handlers do not dismiss
     * it.
     */
    private fun showDialog(
        @StringRes titleResId: Int,
        message: String,
        onConfirm: (dialog: DialogInterface) -> Unit,
        onCancel: (dialog: DialogInterface) -> Unit = {},
    ): AlertDialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(titleResId)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(2131953626) { dialog, _ -> run { onConfirm(dialog) } }
            .setNegativeButton(2131951935) { dialog, _ -> run { onCancel(dialog) } }.show()
    }

    /**
     * Used by the local delete flows. When onDeleteOnce is given, the cancel button runs it, so
     * Cancel becomes a partial action instead of an abort. Both handlers dismiss the sheet
     * themselves.
     */
    private fun showDeleteConfirmDialog(message: String, onDelete: () -> Unit, onDeleteOnce: (() -> Unit)? = null) {
        val title: String = getString(2131952292)
        val okText: String = getString(2131953626)
        val cancelText: String = getString(2131951935)

        showDialogBottomSheet(
            message = message,
            2131231588,
            onOkClick = { dialog ->
                analytics.eventTracker.sendEvent("POP UP", "Delete Pop up", "OK")
                onDelete()
                dialog.dismiss()
            },
            onCancel = { dialog ->
                onDeleteOnce?.invoke()
                analytics.eventTracker.sendEvent("POP UP", "Delete Pop up", "Cancel")
                dialog.dismiss()
            },
            title = title,
            okText = okText,
            cancelText = cancelText,
        )
    }

    /**
     * The three flags go to the binding. Kotlin's all returns true for an empty list and any
     * returns false, so an empty selection counts as media only, with no folder and no local item.
     */
    @SuppressLint("CheckResult")
    private fun showShareOptions(fileInfos: List<BaseFileItemVo>) {
        val hasOnlyImageOrVideo = fileInfos.all { MediaFileUtils.isImage(it.contentType) || MediaFileUtils.isVideo(it.contentType) }
        val hasFolder = fileInfos.any { it.isFolder }
        val hasLocal = fileInfos.any { it.isLocal }

        val dialogLayoutBinding = DataBindingUtil.inflate<ShareOptionsDialogBinding>(
            LayoutInflater.from(requireContext()),
            2131558541,
            null,
            false,
        )
        dialogLayoutBinding.setOnlyMedia(hasOnlyImageOrVideo)
        dialogLayoutBinding.setHasFolder(hasFolder)
        dialogLayoutBinding.setHasLocal(hasLocal)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), 2132017461)
        bottomSheetDialog.setContentView(dialogLayoutBinding.root)
        // Every uuid must be non-null. Content types are sent in the same order as the uuids, so
        // the two lists line up by index.
        dialogLayoutBinding.privateShareOption.itemView.setOnClickListener {
            analytics.eventTracker.sendEvent("Shared Folder", "Click", "Private Share")
            refreshSharedState()
            bottomSheetDialog.dismiss()
            val uuids = ArrayList(fileInfos.map { it.uuid!! })
            val types = ArrayList(fileInfos.map { it.contentType })
            startActivityForResult(
                SelectContactsPrivateShareActivity.newIntent(requireContext(), uuids, types),
                REQUEST_CODE_FILES_PRIVATE_SHARE,
            )
        }
        // The file share and secondary options make the same presenter call. Both show loading,
        // which stays visible until a later callback hides it.
        dialogLayoutBinding.shareFilesOption.itemView.setOnClickListener {
            bottomSheetDialog.dismiss()
            setLoadingVisible(true)
            getPresenter().shareFiles(fileInfos)
        }

        dialogLayoutBinding.secondaryShareOption.itemView.setOnClickListener {
            bottomSheetDialog.dismiss()
            setLoadingVisible(true)
            getPresenter().shareFiles(fileInfos)
        }

        dialogLayoutBinding.shareLinkOption.itemView.setOnClickListener {
            bottomSheetDialog.dismiss()
            setLoadingVisible(true)
            analytics.eventTracker.sendEvent("Functions", "Share", "Share via Link")
            getPresenter().shareViaLink(fileInfos)
        }
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.show()
    }

    /**
     * Local items are dropped before sharing. Above 500 server items the options sheet is skipped
     * and a link is shared directly.
     */
    protected fun shareItems(items: List<BaseFileItemVo>) {
        val onlyServerItems = items.filter { !it.isLocal }

        // Example: 600 items with 50 local leave 550 server items, which is over 500, so a link is
        // shared without the sheet. An all-local selection leaves an empty list, and the sheet
        // still opens.
        if (onlyServerItems.size <= 500) {
            showShareOptions(onlyServerItems)
        } else {
            analytics.eventTracker.sendEvent("Functions", "Share", "Share via Link")
            getPresenter().shareViaLink(onlyServerItems)
        }
    }

    /**
     * Used after folder creation and after album files are removed. It reports a Delete click,
     * posts the free-up-space update, refreshes the home screen widgets, then reloads the list.
     */
    private fun refreshFreeUpSpaceCard() {
        analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Delete"))
        EventBus.getDefault().post(UpdateFreeUpSpaceCardEvent())
        LifeboxAppWidget.updateWidgets(requireContext())
        refreshList()
    }

    /**
     * Subclasses that override this must call super so the list refresh still happens.
     */
    @CallSuper
    override fun onLocalIdsChanged(list: List<Long>) {
        refreshList()
    }

    override fun onLocalFilesDeleteRequests(pairs: List<Pair<BaseFileItemVo, LocalFileDeleteRequestEntity?>>) {
        // Pairs without a delete request entity are local files that have no server copy to go
        // with them. The count decides among three paths: delete directly, ask the system for
        // every file, or let the user choose.
        val requestCount = pairs.count { it.second != null }

        // Below API 30 no system delete request is used. The storage permission is requested and
        // the user confirms before the files are deleted directly.
        if (Build.VERSION.SDK_INT < 30) {
            withStoragePermission {
                // Below API 30 the message counts every pair, whether or not it has a request.
                val text = getString(2131952321, pairs.size)
                showDeleteConfirmDialog(text, onDelete = {
                    getPresenter().deleteLocalFilesWithoutRequest(pairs)
                },)
            }
            return
        }
        // No pair has a request, so the user confirms with a singular or plural message and the
        // files are deleted directly, with no system prompt.
        if (requestCount == 0) {
            val text: String =
                if (pairs.size == 1) {
                    getString(2131953196)
                } else {
                    getString(2131953195, pairs.size)
                }

            showDeleteConfirmDialog(text, onDelete = {
                getPresenter().deleteLocalFilesWithoutRequest(pairs)
            },)
        } else if (requestCount == pairs.size) {
            // Every pair has a request, so no app dialog is shown and the system requests handle
            // confirmation.
            getPresenter().requestLocalFilesDelete(pairs)
        } else {
            // Example: 5 pairs with 3 requests gives serverOnlyCount = 2, and the plural message
            // is shown. On cancel, only the 3 pairs that have requests are still submitted.
            val serverOnlyCount = pairs.size - requestCount
            val textDeleteOnce = if (serverOnlyCount == 1) {
                this.getString(2131953548)
            } else {
                this.getString(2131953547, serverOnlyCount)
            }

            // The cancel button does not abort. It runs onDeleteOnce, which deletes just the
            // subset that has delete requests.
            showDeleteConfirmDialog(textDeleteOnce, onDelete = {
                getPresenter().requestLocalFilesDelete(pairs)
            }, onDeleteOnce = {
                getPresenter().requestLocalFilesDelete(
                    pairs.filter {
                        it.second != null
                    },
                )
            },)
        }
    }

    /**
     * Only reports. It sends the click and a trash success event built from reportForItems' folder
     * status and count, and starts no deletion.
     */
    override fun onDeleteRequested(fileItems: List<BaseFileItemVo>) {
        analytics.obsalioEventReporter.report(ButonClickObsalioEvent("Delete"))
        analytics.obsalioEventReporter.reportForItems(
            fileItems,
        ) { folderStatus, itemCount ->
            TrashObsalioEvent("Success", folderStatus, itemCount)
        }
    }

    /**
     * The success and failure reports differ only in the status string.
     */
    override fun onDeleteSucceeded(fileItems: List<BaseFileItemVo>) {
        analytics.obsalioEventReporter.reportForItems(fileItems) { folderStatus, itemCount ->
            DeleteObsalioEvent("Success", folderStatus, itemCount)
        }
    }

    override fun onDeleteFailed(fileItems: List<BaseFileItemVo>) {
        analytics.obsalioEventReporter.reportForItems(fileItems) { folderStatus, itemCount ->
            DeleteObsalioEvent("Failure", folderStatus, itemCount)
        }
    }

    @CallSuper
    override fun onItemsRemoved(fileIds: List<String>) {
        refreshList()
    }

    @CallSuper
    override fun onAlbumItemsChanged(albumItems: List<BaseFileItemVo>) {
        refreshList()
    }

    override fun onCardShown(cardVo: CardVo) {
    }

    override fun onLocalDeleteFinished(
        deletedServerUuids: List<String>,
        allDeletedLocalFileIds: List<Long>,
        deleteFilesResult: LocalFilesDeleter.DeleteFilesResult<LocalFileDeleteRequestEntity>,
        serverItemsToDelete: List<BaseFileItemVo>,
    ) {
        // A failed local delete still reports the server items already trashed: the progress
        // indicator is hidden, the trash callback runs and the result counts are shown with zero
        // local files.
        if (deleteFilesResult.isSucceeded) {
            setProgressVisible(true)
            // A null request list means no system confirmation is needed, so completion goes
            // straight to the presenter with all local ids. A non-null list first goes through the
            // system delete prompt.
            deleteFilesResult.requests?.let { localFilesDeleteRequests ->
                deleteLocalMediaLauncher.launch(viewLifecycleOwner, localFilesDeleteRequests) { allSucceeded, deletedLocalFileIds, isServerDeleteRequired ->
                    if (allSucceeded) {
                        if (isServerDeleteRequired) {
                            if (serverItemsToDelete.isNotEmpty()) {
                                getPresenter().deleteServerItems(serverItemsToDelete, deletedLocalFileIds, deletedServerUuids)
                            } else {
                                // This is reached only when every request succeeded. The callback
                                // is expected to hand back non-null local ids here; a null value
                                // would throw.
                                deleteLocalFiles(deletedServerUuids, deletedLocalFileIds!!)
                            }
                        }
                    } else if (deletedServerUuids.isNotEmpty()) {
                        // Partial failure: the server uuids already handled are reported as
                        // trashed without the trash message. The result counts the local ids the
                        // launcher returned, or 0 when it returned none.
                        setProgressVisible(false)
                        onFilesTrashed(deletedServerUuids, false)
                        showDeleteResult(deletedServerUuids.size, deletedLocalFileIds?.size ?: 0)
                    } else {
                        setProgressVisible(false)
                    }
                }
            } ?: deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds)
        } else {
            setProgressVisible(false)
            onFilesTrashed(deletedServerUuids, false)
            showDeleteResult(deletedServerUuids.size, 0)
        }
    }

    /**
     * Completion of both the server and the local side is left to the presenter.
     */
    private fun deleteLocalFiles(serverUuids: List<String>, localFileIds: List<Long>) {
        getPresenter().completeDelete(serverUuids, localFileIds)
    }

    override fun onDeleteFilesResult(
        deletedFiles: List<BaseFileItemVo>,
        deleteFilesResult: LocalFilesDeleter.DeleteFilesResult<BaseFileItemVo>,
    ) {
        // When the delete result carries requests, even an empty list, they go to the out-of-sync
        // launcher, which later calls onLocalFilesDeleted itself. This avoids reporting the
        // deletion twice.
        if (deleteFilesResult.isSucceeded) {
            val requests = deleteFilesResult.requests
            if (requests != null) {
                // The progress indicator is shown only when there is at least one system request
                // waiting for the user.
                if (requests.isNotEmpty()) {
                    setProgressVisible(true)
                }
                outOfSyncDeleteRequestsLauncher.launch(viewLifecycleOwner, requests)
                return
            }
            // Runs only when the result carried no request list. A failed result does nothing here
            // and leaves the progress state unchanged.
            onLocalFilesDeleted(deletedFiles)
        }
    }

    override fun onShareUrisReady(uris: List<Uri>, optionId: Int) {
        setLoadingVisible(false)
        // With no uris nothing is shared; only the loading indicator is hidden.
        if (uris.isEmpty()) return
        // FLAG_MUTABLE is required on API 31+ because the chooser fills in the chosen component on
        // the callback intent. FLAG_UPDATE_CURRENT replaces the size key on the reused request
        // code 0.
        val callbackIntentSender = PendingIntent.getBroadcast(
            requireContext(),
            0,
            ShareFilesReceiver.newIntent(
                requireContext(),
                getShareSizeKey(optionId),
            ),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            },
        ).intentSender

        // Built by buildShareIntent, with the action and mime type chosen from the uri count and
        // types.
        val shareIntent = buildShareIntent(uris)

        // The chooser sends callbackIntentSender when a target is picked, so the receiver gets the
        // size key chosen by getShareSizeKey.
        val intentChooser = Intent.createChooser(shareIntent, null, callbackIntentSender)

        startActivity(intentChooser)
        // The list reloads as soon as the chooser starts, not when sharing finishes.
        refreshList()
    }

    /**
     * Only the two size option ids map to size keys. Any other id, a link share included, maps to
     * Link.
     */
    private fun getShareSizeKey(optionId: Int): String {
        return when (optionId) {
            2131362993 -> "OriginalSize"
            2131362994 -> "SmallSize"
            else -> "Link"
        }
    }

    private fun resolveMimeType(uris: List<Uri>): String {
        val contentTypes = uris.map { uri -> MediaFileUtils.getMimeType(requireContext(), uri) }.toSet()

        return when {
            contentTypes.all { MediaFileUtils.isImage(it) } -> "image/*"
            contentTypes.all { MediaFileUtils.isVideo(it) } -> "video/*"
            else -> "*/*"
        }
    }

    private fun buildShareIntent(uris: List<Uri>): Intent {
        return Intent().apply {
            // A single uri is sent with ACTION_SEND and a single EXTRA_STREAM. Two or more need
            // ACTION_SEND_MULTIPLE with a list extra.
            if (uris.size == 1) {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uris.first())
            } else {
                action = Intent.ACTION_SEND_MULTIPLE
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            }

            type = resolveMimeType(uris)
        }
    }

    @CallSuper
    override fun onAlbumItemsUpdated(albumItems: List<BaseFileItemVo>, isSucceeded: Boolean) {
        // Content types are deduplicated so each bus event is posted at most once per distinct
        // type. The trash bin update is always posted, whether or not the operation succeeded.
        albumItems.map { it.contentType }.toSet().forEach { contentType ->
            when (contentType) {
                "album/object",
                "album/person",
                "album/location",
                -> EventBus.getDefault().post(UpdateRecognitionEvent())

                else -> EventBus.getDefault().post(UpdateAlbumsEvent())
            }
        }
        EventBus.getDefault().post(UpdateTrashBinEvent())
        if (isSucceeded) {
            // On success the snackbar action opens the trash bin screen, and its lambda returns
            // true.
            snackBarManager.showWithAction(view, 2131954532, 2131954519, onActionClick = { context ->
                openMainScreen("trash_bin", context)
                true
            },)
        } else {
            snackBarManager.showMessage(requireView(), getString(2131954526))
        }
    }

    @CallSuper
    override fun onCardActionClicked(cardVo: CardVo, actionId: Int): Boolean = when (actionId) {
        2 -> {
            ConfirmDialogBuilder(requireContext())
                .Builder().icon(2131231724).content(2131953566).contentGravity(17)
                .negativeText(2131951935).positiveText(2131953565)
                .onPositiveClick { getPresenter().enableAutoSync() }.show()
            // The confirm dialog handles the enable action itself, so false is returned.
            false
        }

        3 -> {
            // The registered launcher is used when present, so the caller can receive the settings
            // result. Otherwise the settings screen is started without a result.
            if (settingsAutoSyncActivityResultLauncher == null) {
                startActivity(SettingAutoSyncActivity.newIntent(requireContext()))
            } else {
                settingsAutoSyncActivityResultLauncher!!.launch(SettingAutoSyncActivity.newIntent(requireContext()))
            }
            true
        }

        else -> false
    }

    override fun onItemMenuClicked(item: BaseFileItemVo, id: Int) {
        when (id) {
            // Only the edit id is handled from the item menu, which loads the full image before
            // editing.
            2131362962 -> loadImageForPreview(item)
        }
    }

    /**
     * Copying a URL reuses the link-created path with an empty share type list.
     */
    override fun onShareUrlCopied(url: String) = onShareLinkCreated(url, emptyList())

    @CallSuper
    override fun onShareLinkCreated(shareUrl: String, shareTypes: List<String>) {
        // Hides both progress and loading and reloads the list before sharing. If the clipboard
        // copy fails, an alert is shown.
        setProgressVisible(false)
        setLoadingVisible(false)
        refreshList()

        ShareLinkHelper.share(requireContext(), shareLink = shareUrl, onClipboardCopyFailed = {
            AlertHelper.showAlert(this, 2131952516, 2131952229)
        },)
    }

    private fun loadImageForPreview(image: BaseFileItemVo) {
        // Glide ties the request to this fragment's lifecycle, so callbacks stop once the fragment
        // is destroyed. Progress is hidden on success and on failure. onLoadCleared does nothing
        // because the bitmap goes straight to the presenter and is not kept in a view.
        Glide.with(this).asBitmap()
            .load(image.downloadUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(placeholder: Drawable?) {
                    setProgressVisible(false)
                    super.onLoadFailed(placeholder)
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit

                override fun onResourceReady(bitmap: Bitmap, hz: Transition<in Bitmap>?) {
                    setProgressVisible(false)
                    getPresenter().editImage(bitmap, image)
                }
            })
    }

    /**
     * Builds a minimal item with only a uuid and the directory content type, enough for the
     * folder-level presenter calls.
     */
    private fun createFolderItem(uuid: String): BaseFileItemVo = BaseFileItemVo().apply {
        this.uuid = uuid
        contentType = "application/directory"
    }

    @CallSuper
    override fun onHideLoadingDone() {
        // Hides loading, then reloads the list; subclasses must call super to keep both.
        setLoadingVisible(false)
        refreshList()
    }

    @CallSuper
    override fun onUpgradeFailed() {
        refreshList()
        snackBarManager.showMessage(requireView(), getString(2131952656))
    }

    override fun showProcessingProgress() {
        // Uses the same dialog manager singleton as setLoadingVisible, with its own message.
        DialogManager.getInstance().showLoadingMessage(this, getString(2131952660))
    }

    /**
     * Each share result reports the content type, shows a message, reloads the list and then sends
     * its event; leaving a share follows the same order.
     */
    override fun onEndSharingSuccess(uuid: String, contentType: String) {
        analytics.eventTracker.sendContentTypeEvent("Shared Folder", "End Share", contentType)
        snackBarManager.showMessage(requireView(), getString(2131953937))
        refreshList()
        analytics.obsalioEventReporter.report(EndSharingObsalioEvent())
    }

    override fun onLeaveShareSuccess(uuid: String, contentType: String) {
        analytics.eventTracker.sendContentTypeEvent("Shared Folder", "Leave Share", contentType)
        snackBarManager.showMessage(requireView(), getString(2131953947))
        refreshList()
        analytics.obsalioEventReporter.report(LeaveSharingObsalioEvent())
    }

    @CallSuper
    override fun onItemMoveFailed() {
        refreshList()
        snackBarManager.showMessage(requireView(), getString(2131952658))
    }

    @CallSuper
    override fun onListItemsDeleteFailed(listUUID: List<String>) {
        refreshList()
        snackBarManager.showMessage(requireView(), getString(2131954530))
    }

    /**
     * deleteOnServer decides only whether the message is shown. The free-up-space refresh always
     * runs.
     */
    @CallSuper
    override fun onAlbumFilesRemoved(fileIds: List<String>, deleteOnServer: Boolean) {
        refreshFreeUpSpaceCard()
        if (deleteOnServer) {
            snackBarManager.showMessage(requireView(), getString(2131954525))
        }
    }

    override fun onTrashFailed(fileItems: List<BaseFileItemVo>) {
        analytics.obsalioEventReporter.reportForItems(
            fileItems,
        ) { folderStatus, itemCount ->
            TrashObsalioEvent("Failure", folderStatus, itemCount)
        }
    }

    override fun onRemoveFromAlbumFailed() {
        // Only a failure event is sent; there is no message or refresh.
        analytics.obsalioEventReporter.report(RemoveFromAlbumObsalioEvent("Failure"))
    }

    @CallSuper
    override fun onAlbumItemsRemoved(listUUID: List<String>) {
        snackBarManager.showMessage(requireView(), getString(2131954535))
    }

    @CallSuper
    override fun onRemovedFromAlbum(list: List<String>) {
        analytics.obsalioEventReporter.report(RemoveFromAlbumObsalioEvent("Success"))
        refreshList()
    }

    @CallSuper
    override fun onAddToAlbumFailed() {
        setProgressVisible(false)
        analytics.obsalioEventReporter.report(AddToAlbumObsalioEvent("Failure"))
    }

    @CallSuper
    override fun onAddedToAlbum(itemIds: Map<Long, String>) {
        // The success event is sent before checking the map, so even an empty result counts as a
        // success.
        analytics.obsalioEventReporter.report(AddToAlbumObsalioEvent("Success"))
        setLoadingVisible(false)
        // An empty id map only records success and hides loading, without opening the album.
        if (itemIds.isEmpty()) return
        // Started through the host activity with the id map and the constant 1.
        val intent = AlbumActivity.newIntent(requireContext(), itemIds, 1)
        requireActivity().startActivity(intent)
    }

    @CallSuper
    override fun onFolderSelected(folderId: String) {
    }

    override fun onTrashConfirmed(fileItems: List<BaseFileItemVo>, type: BOTTOM_SHEET_ID) {
        // FILE trashes files, and ALBUM trashes albums with false as the second argument. The
        // shared refresh runs afterwards for either type.
        when (type) {
            BOTTOM_SHEET_ID.FILE -> getPresenter().trashFiles(fileItems)

            BOTTOM_SHEET_ID.ALBUM -> getPresenter().trashAlbums(fileItems, false)
        }
        refreshSharedState()
    }

    override fun onSharedItemDeleted(uuid: String, contentType: String, showTrashBinMessage: Boolean) {
        analytics.eventTracker.sendContentTypeEvent("Shared Folder", "Delete", contentType)
        // A deleted shared item is handled as a one-item trash, passing showTrashBinMessage
        // through.
        onFilesTrashed(listOf(uuid), showTrashBinMessage)
    }

    @CallSuper
    override fun onMoveFailed(listItems: List<BaseFileItemVo>) {
        snackBarManager.showMessage(requireView(), getString(2131954534))
    }

    @CallSuper
    override fun onFileUploaded(uri: Uri, contentType: String) {
        refreshList()
    }

    @CallSuper
    override fun onUploadedFilesChanged(uploadedFileIds: List<String>) {
    }

    @CallSuper
    override fun onFilesHidden(fileIds: List<String>) {
        // The snackbar action opens the hidden bin screen, and its lambda returns true.
        snackBarManager.showWithAction(view, 2131952386, 2131952361, onActionClick = { context ->
            openMainScreen("hidden_bin", context)
            true
        },)
    }

    override fun showDeleteResult(itemsRequestedToDelete: Int, localFilesTrashed: Int) {
        // Below API 30 the generic trash message is always shown. Otherwise the message depends on
        // how many local files were trashed; for example, 4 requested and 4 trashed gives the
        // all-done message.
        val text: String = if (Build.VERSION.SDK_INT < 30) {
            getString(2131954533)
        } else if (itemsRequestedToDelete == localFilesTrashed) {
            getString(2131953549)
        } else if (localFilesTrashed > 0) {
            // Example: 5 requested with 2 trashed picks the plural resource formatted with 2, and
            // 1 trashed picks the singular resource. 0 trashed falls through to the generic
            // message.
            getString(if (localFilesTrashed == 1) 2131953551 else 2131953550, localFilesTrashed)
        } else {
            getString(2131954533)
        }
        snackBarManager.showTextWithAction(view, text, 2131954519, onActionClick = { context ->
            openMainScreen("trash_bin", context)
            true
        },)
    }

    @CallSuper
    override fun onFolderCreatedAction(folderId: String) {
        refreshFreeUpSpaceCard()
        snackBarManager.showMessage(requireView(), getString(2131954524))
    }

    @CallSuper
    override fun onFilesTrashed(fileIds: List<String>, showTrashBinMessage: Boolean) {
        // The free-up-space and trash bin events are posted before the refresh, so other screens
        // update even when no message is shown.
        setProgressVisible(false)
        EventBus.getDefault().post(UpdateFreeUpSpaceCardEvent())
        EventBus.getDefault().post(UpdateTrashBinEvent())
        refreshList()
        if (showTrashBinMessage) {
            snackBarManager.showWithAction(view, 2131954533, 2131954519, onActionClick = { context ->
                openMainScreen("trash_bin", context)
                true
            },)
        }
    }

    override fun onDownloadFinished(fileMimeTypes: List<String>, isLogInfo: Boolean) {
        var imageCount = 0
        var videoCount = 0
        var musicCount = 0
        var documentCount = 0
        // Mime types that are neither image, video nor audio are all counted as documents.
        fileMimeTypes.forEach { mimeType ->
            when {
                MediaFileUtils.isImage(mimeType) -> imageCount++
                MediaFileUtils.isVideo(mimeType) -> videoCount++
                MediaFileUtils.isAudio(mimeType) -> musicCount++
                else -> documentCount++
            }
        }
        // Each non-zero category sends one event to each of the two trackers. For example, two
        // image types and one type that no check accepts give Photo 2 and Document 1, and no Video
        // or Music events.
        if (imageCount != 0) {
            analytics.eventTracker.sendDownloadCount(
                "Photo",
                imageCount,
            ) // analytics event for Photo
            analytics.obsalioEventReporter.report(
                DownloadObsalioEvent("Photo", imageCount),
            )
        }
        if (videoCount != 0) {
            analytics.eventTracker.sendDownloadCount(
                "Video",
                videoCount,
            ) // analytics event  for Video
            analytics.obsalioEventReporter.report(
                DownloadObsalioEvent("Video", videoCount),
            )
        }
        if (musicCount != 0) {
            analytics.eventTracker.sendDownloadCount(
                "Music",
                musicCount,
            ) // analytics event for Music
            analytics.obsalioEventReporter.report(
                DownloadObsalioEvent("Music", musicCount),
            )
        }
        if (documentCount != 0) {
            analytics.eventTracker.sendDownloadCount(
                "Document",
                documentCount,
            ) // analytics event  for Document
            analytics.obsalioEventReporter.report(
                DownloadObsalioEvent("Document", documentCount),
            )
        }
    }

    @CallSuper
    override fun onFavouritesChanged(fileIds: List<String>, favored: Boolean) {
        // The bus event comes first so other screens update, then the list refresh, the tracking
        // and a snackbar chosen by favored. Only adding a favorite sends a success event.
        EventBus.getDefault().post(ChangeFavouritesEvent(fileIds, favored))
        refreshList()
        analytics.eventTracker.sendActionEvent("Functions", if (favored) "Favorite" else "remove favorites")
        if (favored) {
            analytics.obsalioEventReporter.report(AddToFavoritesObsalioEvent("Success"))
        }
        val messageString = if (favored) 2131952631 else 2131952629
        snackBarManager.showMessage(requireView(), getString(messageString))
    }

    override fun onAddToFavoritesResult(isFavored: Boolean) {
        // A failure event is sent only when isFavored is true.
        if (isFavored) {
            analytics.obsalioEventReporter.report(AddToFavoritesObsalioEvent("Failure"))
        }
    }

    override fun onAlbumItemsMoved(fileItems: List<BaseFileItemVo>) {
        // Refreshes shared state before asking the presenter to confirm hiding the moved items.
        refreshSharedState()
        getPresenter().confirmHideItems(fileItems)
    }

    override fun onAlbumDeleteRequested(
        albumItems: List<BaseFileItemVo>,
        serverIdsToDelete: List<String>,
        localFilesDeleteRequests: List<Pair<Lazy<IntentSender>, List<LocalFileDeleteRequestEntity>>>,
    ) {
        setProgressVisible(true)
        // Server deletion runs only when every local request succeeded and the launcher asks for
        // it. Any failure just hides the progress indicator.
        deleteLocalMediaLauncher.launch(viewLifecycleOwner, localFilesDeleteRequests) { allSucceeded, _, isServerDeleteRequired ->
            if (allSucceeded) {
                if (isServerDeleteRequired) {
                    getPresenter().deleteAlbumsFromServer(albumItems, serverIdsToDelete)
                }
            } else {
                setProgressVisible(false)
            }
        }
    }

    override fun onAlbumDownloadTracked(count: Int) {
        // Reports the album download count on its own, separately from the per-type counts in
        // onDownloadFinished.
        analytics.obsalioEventReporter.report(
            DownloadObsalioEvent("Album", count),
        )
    }

    @CallSuper
    override fun onDownloadCompleted(uris: List<Uri>) {
        // An empty uri list shows a different message and skips the list refresh. In both cases
        // the finish is logged.
        if (uris.isNotEmpty()) {
            refreshList()
            snackBarManager.showMessage(requireView(), getString(2131952731, uris.size))
        } else {
            snackBarManager.showMessage(requireView(), getString(2131951818))
        }
        ErrorLogger.log("download finish")
    }

    @CallSuper
    override fun onAlbumIdsChanged(albumIds: List<String>) {
    }

    @CallSuper
    override fun onActionFilesProcessed(actionFileIds: List<String>) {
    }

    override fun onFileActionRequested(fileIds: List<String>, folderId: String?, actionId: Int) {
        refreshList()
        setLoadingVisible(false)
        // The ids are copied into an ArrayList for the intent. Loading is hidden and the list
        // refreshed before the action screen starts.
        val ids = ArrayList(fileIds)
        startActivityForResult(
            FileActionActivity.newIntent(requireContext(), fileIds = ids, folderId = folderId, actionId = actionId),
            REQUEST_CODE_UPLOAD_NOT_SYNCED_FINISHED,
        )
    }

    override fun onAiGenerationStatus(isStorageEnough: Boolean, requiredStorageInMB: Int, continueUrl: String?) {
        if (isStorageEnough) {
            val dialogFragment = AiConsentDialogFragment.newInstance(continueUrl)
            // The consent dialog cannot be closed by back or an outside tap, so the user must
            // answer it.
            dialogFragment.isCancelable = false
            dialogFragment.show(parentFragmentManager, AiConsentDialogFragment::class.java.name)
            // The listener is keyed to this fragment's lifecycle. A null or empty url in the
            // result is ignored.
            parentFragmentManager.setFragmentResultListener("REQUEST_AI_CONTINUE_DIALOG", this) { _, bundle ->
                val url = bundle.getString("aiUrl")
                if (!url.isNullOrEmpty()) {
                    refreshSharedState()
                    sharedViewModel.aiContinueClicked.value = true
                    startActivity(
                        WebViewActivity.newIntent(
                            requireContext(),
                            url,
                        ),
                    )
                }
            }
        } else {
            // The required size in MB is formatted into the message, which is shown with a 100
            // bottom margin.
            snackBarManager.showMessage(
                requireView(),
                getString(2131952906, requiredStorageInMB),
                bottomMargin = 100.0f,
            )
        }
    }

    /**
     * Emits a single true when permission is already held. Otherwise it emits whatever the request
     * and transformer produce, and callers keep only true values.
     */
    private fun storagePermissionObservable(isGranted: Boolean): Observable<Boolean> {
        if (isGranted) {
            return Observable.just(true)
        }
        return permissionManager.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .compose(
                PermissionResultTransformer(
                    analytics,
                    permissionManager,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ),
            )
    }

    private fun withStoragePermission(action: () -> Unit) {
        // requestStoragePermission emits pairs, and only the first element is kept as the grant
        // flag. The action runs only on true, inside a subscription passed to addDisposable.
        addDisposable(
            PermissionUtils.requestStoragePermission(permissionManager, requireActivity())
                .map { it.first }
                .compose(
                    PermissionResultTransformer(
                        analytics,
                        permissionManager,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ),
                )
                .filter { it }
                .subscribe { action() },
        )
    }

    @SuppressLint("CheckResult")
    private fun downloadItems(fileItems: List<BaseFileItemVo>, isPermissionGranted: Boolean) {
        // The presenter download runs only after a true permission value, and the shared refresh
        // runs just before it. first() requires a non-empty list when the page type matches.
        addDisposable(
            storagePermissionObservable(isPermissionGranted)
                .filter { it }
                .subscribe {
                    refreshSharedState()
                    // The shared-folder download event is sent only for page types 14, 17 and 18,
                    // and it uses the first item's content type.
                    if (this is PageTypeOwner && (pageType == 18 || pageType == 14 || pageType == 17)) {
                        analytics.eventTracker.sendContentTypeEvent(
                            "Shared Folder",
                            "Download",
                            fileItems.first().contentType,
                        )
                    }
                    getPresenter().downloadFiles(fileItems)
                },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers register on the activity's result registry in onCreate, before the fragment is
        // started; registering later in the lifecycle is not allowed by the activity result API.
        val registry = requireActivity().activityResultRegistry
        deleteLocalMediaLauncher = DeleteLocalMediaLauncher(registry)
        lifecycle.addObserver(deleteLocalMediaLauncher)

        // The out-of-sync launcher reports back through onLocalFilesDeleted, so overrides of that
        // method also receive results from these system delete requests.
        outOfSyncDeleteRequestsLauncher = OutOfSyncDeleteRequestsLauncher(registry, ::onLocalFilesDeleted)
        lifecycle.addObserver(outOfSyncDeleteRequestsLauncher)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // RESULT_OK for the upload request cancels downloads as well as uploads.
                REQUEST_CODE_CANCEL_UPLOAD -> {
                    getPresenter().cancelUploads()
                    getPresenter().cancelDownloads()
                }

                REQUEST_CODE_CANCEL_DOWNLOAD -> getPresenter().cancelDownloads()

                // Private share success only shows a message, with no list refresh.
                REQUEST_CODE_FILES_PRIVATE_SHARE -> {
                    snackBarManager.showMessage(requireView(), getString(2131953981))
                }
            }
        }
    }

    override fun setLoadingVisible(isVisible: Boolean) {
        // Every loading toggle in this class goes through this override. Showing passes this
        // fragment and 0 to the manager, and hiding passes this fragment.
        DialogManager.getInstance().let {
            if (isVisible) it.showLoading(this, 0)
            else it.hideLoading(this)
        }
    }

    @CallSuper
    override fun updateAlbumList() {
    }
}
