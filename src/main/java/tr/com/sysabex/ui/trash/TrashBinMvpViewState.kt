/*
 * Mirrors every call on the trash-bin view into a queue of Moxy ViewCommands, so a call reaches
 * the views attached now and can also be replayed to views that attach later. Each override builds
 * a command holding its arguments and lets mViewCommands.beforeApply place it by the command's
 * strategy. It then calls the same method on every attached view and lets afterApply keep or drop
 * the command. With no view attached, both the loop and afterApply are skipped, so the command
 * stays queued. Each inner command's apply repeats the original call on one view.
 */
package tr.com.sysabex.ui.trash

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

/**
 * Implements TrashBinMvpView itself, so a caller uses the view API without knowing whether any
 * real view is attached. The inherited mViews and mViewCommands are the only state the overrides
 * read or change.
 */
class `TrashBinMvpView$$State` : MvpViewState<TrashBinMvpView>(), TrashBinMvpView {

    /**
     * The command uses AddToStartOneExecutionStrategy, the same type named on the interface
     * method, so that class decides where this command goes in the queue. The two integers pass
     * through unchanged and are not range-checked here.
     */
    override fun setSortAndArrangement(
        filesSort: Int,
        filesArrangement: Int
    ) {
        // The command is built first because the strategy needs the same instance both before and
        // after delivery. The two Int arguments are captured by value at this point.
        val viewCommand = SetSortAndArrangementCommand(filesSort, filesArrangement)
        // beforeApply runs before any view is touched. This way the command is already in the
        // queue even when no view is attached and the rest of the method is skipped.
        mViewCommands.beforeApply(viewCommand)
        // A null mViews and an empty mViews are handled alike: delivery and afterApply are both
        // skipped, so the queued command is only applied when a view later attaches.
        if (mViews != null && !mViews.isEmpty()) {
            // With two attached views, for example, each receives the same two values in iteration
            // order. If one view throws, the views after it are not called and afterApply is not
            // reached.
            for (v in mViews) {
                v.setSortAndArrangement(filesSort, filesArrangement)
            }
            // afterApply runs only after every attached view has been called, so the strategy sees
            // the command as delivered only when the whole loop finished.
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Being an inner class, each command holds a reference to the enclosing state object, and the
     * internal constructor limits creation to this module. The tag string matches the view
     * method's name.
     */
    inner class SetSortAndArrangementCommand internal constructor(
        val filesSort: Int,
        val filesArrangement: Int
    ) : ViewCommand<TrashBinMvpView>("setSortAndArrangement", AddToStartOneExecutionStrategy::class.java) {
        /**
         * Runs when the queue is replayed to a view. It repeats the call with the values captured
         * when the command was built, not with any later ones.
         */
        override fun apply(view: TrashBinMvpView) {
            view.setSortAndArrangement(filesSort, filesArrangement)
        }
    }

    /**
     * Forwards a page of list items. The command keeps the very list reference the caller passed,
     * so changes to that list before a delayed replay are what the view receives.
     */
    override fun updateAdapter(items: List<FileItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val viewCommand = UpdateAdapterCommand(items, clearItems, hasNextPage)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.updateAdapter(items, clearItems, hasNextPage)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so a page already delivered to an attached view is not sent
     * again on reattach. Pages sent while detached queue up in call order. For example, two calls
     * while detached, first with clearItems true and then false, are applied in that same order
     * when a view attaches.
     */
    inner class UpdateAdapterCommand internal constructor(
        val items: List<FileItemVo>,
        val clearItems: Boolean,
        val hasNextPage: Boolean
    ) : ViewCommand<TrashBinMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        /**
         * Passes hasNextPage along with the items, so a replayed page carries the paging flag it
         * was sent with.
         */
        override fun apply(view: TrashBinMvpView) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
    }

    /**
     * Toggles endless scrolling. Unlike most commands in this class, it is not dropped after
     * delivery.
     */
    override fun setEndlessScrollEnable(enable: Boolean) {
        val viewCommand = SetEndlessScrollEnableCommand(enable)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.setEndlessScrollEnable(enable)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * AddToEndStrategy keeps every call in the queue, delivered or not, so a view that attaches
     * later replays the whole history. Example: enable true, then false, leaves both commands
     * queued, and a reattaching view gets true then false and ends disabled. Each further call
     * grows the queue by one command.
     */
    inner class SetEndlessScrollEnableCommand internal constructor(
        val enable: Boolean
    ) : ViewCommand<TrashBinMvpView>("setEndlessScrollEnable", AddToEndStrategy::class.java) {
        /**
         * When several toggles are replayed, the last one applied decides the view's final scroll
         * state.
         */
        override fun apply(view: TrashBinMvpView) {
            view.setEndlessScrollEnable(enable)
        }
    }

    /**
     * The Throwable is held until a view receives it. An error raised while no view is attached is
     * shown once on the next attach and then dropped.
     */
    override fun showError(throwable: Throwable) {
        val viewCommand = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.showError(throwable)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Keeps the Throwable object itself, with its stack trace, for as long as the command stays
     * queued.
     */
    inner class ShowErrorCommand internal constructor(
        val throwable: Throwable
    ) : ViewCommand<TrashBinMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * Example: showPreloadDialog(true) then (false) while detached leaves two queued commands, so
     * an attaching view is told to show and then hide, ending hidden. While a view is attached,
     * each call is delivered and dropped at once.
     */
    override fun showPreloadDialog(show: Boolean) {
        val viewCommand = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.showPreloadDialog(show)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Stores only the Boolean, so replay restores the dialog's visibility as it was requested at
     * call time.
     */
    inner class ShowPreloadDialogCommand internal constructor(
        val show: Boolean
    ) : ViewCommand<TrashBinMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * Takes no arguments, so the command carries only its tag and strategy. Called while detached,
     * it fires once on the next attach.
     */
    override fun showAppRater() {
        val viewCommand = ShowAppRaterCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.showAppRater()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Has no fields, but each call still creates a new instance, so two calls while detached queue
     * two separate commands.
     */
    inner class ShowAppRaterCommand internal constructor() : ViewCommand<TrashBinMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.showAppRater()
        }
    }

    /**
     * Reports an album deletion result. The list is typed as BaseSelectableItemVo, unlike the
     * BaseFileItemVo lists used by the album restore and unhide callbacks further down.
     */
    override fun deleteAlbumsSuccess(albumItems: List<BaseSelectableItemVo>) {
        val viewCommand = DeleteAlbumsSuccessCommand(albumItems)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.deleteAlbumsSuccess(albumItems)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Stores the selected items by reference until delivery. An empty list is queued and forwarded
     * like any other, since nothing here checks its size.
     */
    inner class DeleteAlbumsSuccessCommand internal constructor(
        val albumItems: List<BaseSelectableItemVo>
    ) : ViewCommand<TrashBinMvpView>("deleteAlbumsSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.deleteAlbumsSuccess(albumItems)
        }
    }

    /**
     * Carries no data, so a replay just asks an attaching view to refresh once. A call made while
     * a view was attached is not repeated on a later attach.
     */
    override fun refreshScreen() {
        val viewCommand = RefreshScreenCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.refreshScreen()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * A zero-argument command like this one differs from the others only by its tag string and the
     * view method its apply calls.
     */
    inner class RefreshScreenCommand internal constructor() : ViewCommand<TrashBinMvpView>("refreshScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.refreshScreen()
        }
    }

    /**
     * Follows the same one-shot rule as refreshScreen: the signal is delivered once, either now to
     * the attached views or later to the next view that attaches.
     */
    override fun emptyTrashBinSuccess() {
        val viewCommand = EmptyTrashBinSuccessCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.emptyTrashBinSuccess()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class EmptyTrashBinSuccessCommand internal constructor() : ViewCommand<TrashBinMvpView>("emptyTrashBinSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.emptyTrashBinSuccess()
        }
    }

    /**
     * This callback and the action callbacks that follow come from ActionsMvpView. Each one builds
     * its own command and uses the one-execution strategy, so none of them survives delivery.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val viewCommand = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.trashActionFinished(fileIds, showToast)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * showToast is stored next to fileIds and passed through as given. This class never reads it.
     */
    inner class TrashActionFinishedCommand internal constructor(
        val fileIds: List<String>,
        val showToast: Boolean
    ) : ViewCommand<TrashBinMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

    /**
     * fileIds is passed through without filtering, so duplicate or empty ids reach the view
     * exactly as the caller sent them.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val viewCommand = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.hideAlbumActionFinished(fileIds)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Kept as a separate command type from the file variant below, so each arrives at its own view
     * method even though both carry only a list of String ids.
     */
    inner class HideAlbumActionFinishedCommand internal constructor(
        val fileIds: List<String>
    ) : ViewCommand<TrashBinMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    /**
     * Delivery is the same as for hideAlbumActionFinished, but the command goes to
     * hideFileActionFinished on the view.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        val viewCommand = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.hideFileActionFinished(fileIds)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class HideFileActionFinishedCommand internal constructor(
        val fileIds: List<String>
    ) : ViewCommand<TrashBinMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    /**
     * shareUrl and shareTypes are captured exactly as given. Nothing here checks the URL string or
     * whether the list is empty.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val viewCommand = ShareActionFinishedCommand(shareUrl, shareTypes)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.shareActionFinished(shareUrl, shareTypes)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Both arguments are required non-null Kotlin types, so a replay can never hand the view a
     * null share URL or a null list.
     */
    inner class ShareActionFinishedCommand internal constructor(
        val shareUrl: String,
        val shareTypes: List<String>
    ) : ViewCommand<TrashBinMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    /**
     * A signal without arguments. Whether it is queued or delivered now depends only on whether a
     * view is attached at the moment of the call.
     */
    override fun moveActionFinished() {
        val viewCommand = MoveActionFinishedCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.moveActionFinished()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class MoveActionFinishedCommand internal constructor() : ViewCommand<TrashBinMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.moveActionFinished()
        }
    }

    /**
     * The command stores the same list object the caller passed. A caller that keeps changing that
     * list after this call will change what a later replay delivers.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val viewCommand = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onBlockingUploadFinished(uploadedFileIds)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * The parameter name uploadedFileIds is kept on the field, so the queued command exposes the
     * ids under the same name the view method uses.
     */
    inner class OnBlockingUploadFinishedCommand internal constructor(
        val uploadedFileIds: List<String>
    ) : ViewCommand<TrashBinMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    /**
     * Forwards a list of android.net.Uri as received. The order of the list is kept, because the
     * command neither copies nor sorts it.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val viewCommand = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onFilesDownloadFinished(uris)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnFilesDownloadFinishedCommand internal constructor(
        val uris: List<Uri>
    ) : ViewCommand<TrashBinMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    /**
     * Has no payload, like moveActionFinished. If it is called twice while detached, the view
     * receives two calls after it attaches.
     */
    override fun copyActionFinished() {
        val viewCommand = CopyActionFinishedCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.copyActionFinished()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class CopyActionFinishedCommand internal constructor() : ViewCommand<TrashBinMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.copyActionFinished()
        }
    }

    /**
     * isFavorite is stored alongside fileIds, so a replay reports the same flag for the same ids
     * it was called with.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val viewCommand = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onFavouritesActionFinished(fileIds, isFavorite)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnFavouritesActionFinishedCommand internal constructor(
        val fileIds: List<String>,
        val isFavorite: Boolean
    ) : ViewCommand<TrashBinMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    /**
     * actionStartFolder is nullable and is passed on as null without any substitute value. action
     * is an Int forwarded unchanged, with no range check here.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val viewCommand = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Stores all three arguments, so a delayed replay reproduces the call exactly, including a
     * null folder.
     */
    inner class UploadNotSyncedFinishedCommand internal constructor(
        val fileIds: List<String>,
        val actionStartFolder: String?,
        val action: Int
    ) : ViewCommand<TrashBinMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    /**
     * uri and contentType travel together in one command, so an attaching view never gets one
     * without the other.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val viewCommand = OnFileDownloadedForPreviewCommand(uri, contentType)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onFileDownloadedForPreview(uri, contentType)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnFileDownloadedForPreviewCommand internal constructor(
        val uri: Uri,
        val contentType: String
    ) : ViewCommand<TrashBinMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    /**
     * A bare error signal. Since it carries no Throwable, the view gets no detail beyond the fact
     * that the call was made.
     */
    override fun onFileDownloadError() {
        val viewCommand = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onFileDownloadError()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnFileDownloadErrorCommand internal constructor() : ViewCommand<TrashBinMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onFileDownloadError()
        }
    }

    /**
     * Like onFileDownloadError, it is queued while detached and delivered once on the next attach.
     */
    override fun onErrorAddingToAlbum() {
        val viewCommand = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onErrorAddingToAlbum()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnErrorAddingToAlbumCommand internal constructor() : ViewCommand<TrashBinMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    /**
     * Sync-stopped notice. With several views attached, every one of them receives it before the
     * command is dropped.
     */
    override fun onSyncStopped() {
        val viewCommand = OnSyncStoppedCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onSyncStopped()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnSyncStoppedCommand internal constructor() : ViewCommand<TrashBinMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onSyncStopped()
        }
    }

    /**
     * itemsId is handed to the view as a request list. It is not checked for emptiness or
     * duplicates here.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        val viewCommand = AddItemsToAlbumCommand(itemsId)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.addItemsToAlbum(itemsId)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class AddItemsToAlbumCommand internal constructor(
        val itemsId: List<String>
    ) : ViewCommand<TrashBinMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    /**
     * actionFileIds is forwarded unchanged. The state class keeps no record of which ids are
     * uploading once the command is delivered.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        val viewCommand = SetUploadingStateCommand(actionFileIds)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.setUploadingState(actionFileIds)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class SetUploadingStateCommand internal constructor(
        val actionFileIds: List<String>
    ) : ViewCommand<TrashBinMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    /**
     * The JSON string is forwarded as-is. Nothing here parses it, so malformed text reaches the
     * view unchanged.
     */
    override fun showPrintScreen(json: String) {
        val viewCommand = ShowPrintScreenCommand(json)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.showPrintScreen(json)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class ShowPrintScreenCommand internal constructor(
        val json: String
    ) : ViewCommand<TrashBinMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.showPrintScreen(json)
        }
    }

    /**
     * Pairs the uris with an Int action code that is forwarded unchanged. The two are stored
     * together so a replay keeps them matched.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        val viewCommand = ShareFilesInternalAppsCommand(uris, action)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.shareFilesInternalApps(uris, action)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class ShareFilesInternalAppsCommand internal constructor(
        val uris: List<Uri>,
        val action: Int
    ) : ViewCommand<TrashBinMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    /**
     * Takes String ids, whereas onFaceImageRemovedFromAlbum below takes Long ids. The two are
     * separate commands with different tags.
     */
    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        val viewCommand = OnPhotosRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onPhotosRemovedFromAlbum(list)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnPhotosRemovedFromAlbumCommand internal constructor(
        val list: List<String>
    ) : ViewCommand<TrashBinMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    /**
     * A completion signal without data, delivered once to the views attached at call time or to
     * the next view that attaches.
     */
    override fun onUploadForShareComplete() {
        val viewCommand = OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onUploadForShareComplete()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnUploadForShareCompleteCommand internal constructor() : ViewCommand<TrashBinMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onUploadForShareComplete()
        }
    }

    /**
     * Example: calling with true and then false while detached queues both commands, so a newly
     * attached view shows the dialog and then hides it.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        val viewCommand = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.showCancelableDialog(isShow)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class ShowCancelableDialogCommand internal constructor(
        val isShow: Boolean
    ) : ViewCommand<TrashBinMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    /**
     * Same ordering rule as the dialog commands: queued true/false calls are applied in call
     * order, and the last one applied decides the swipe indicator's state.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val viewCommand = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.setSwipeProgressVisible(visible)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class SetSwipeProgressVisibleCommand internal constructor(
        val visible: Boolean
    ) : ViewCommand<TrashBinMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    /**
     * The list holds Long values, unlike the String id lists elsewhere. They are boxed in a
     * List<Long> and passed through unchanged.
     */
    override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
        val viewCommand = OnFaceImageRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onFaceImageRemovedFromAlbum(list)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnFaceImageRemovedFromAlbumCommand internal constructor(
        val list: List<Long>
    ) : ViewCommand<TrashBinMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    /**
     * Ends action mode on every attached view. Called while detached, it is applied once when a
     * view next attaches.
     */
    override fun finishActionMode() {
        val viewCommand = FinishActionModeCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.finishActionMode()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class FinishActionModeCommand internal constructor() : ViewCommand<TrashBinMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.finishActionMode()
        }
    }

    /**
     * Analytics commands also use one-execution. An event raised while no view is attached is sent
     * when the next view attaches, and an event already delivered is not sent again.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val viewCommand = SendDownloadAnalyticsCommand(files, isAlbum)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.sendDownloadAnalytics(files, isAlbum)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class SendDownloadAnalyticsCommand internal constructor(
        val files: List<Uri>,
        val isAlbum: Boolean
    ) : ViewCommand<TrashBinMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    /**
     * listUUID is forwarded as given. The state class does not check that its entries are valid
     * UUID strings.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        val viewCommand = OnFilesUnhiddenCommand(listUUID)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onFilesUnhidden(listUUID)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnFilesUnhiddenCommand internal constructor(
        val listUUID: List<String>
    ) : ViewCommand<TrashBinMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    /**
     * Receives BaseFileItemVo items rather than ids, so the whole item objects stay referenced
     * while the command is queued.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val viewCommand = OnAlbumsUnhiddenCommand(listItems)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onAlbumsUnhidden(listItems)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnAlbumsUnhiddenCommand internal constructor(
        val listItems: List<BaseFileItemVo>
    ) : ViewCommand<TrashBinMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    /**
     * albumsCount is forwarded even when it is zero or negative. No bounds are applied here.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val viewCommand = SendDownloadAlbumAnalyticsCommand(albumsCount)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.sendDownloadAlbumAnalytics(albumsCount)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class SendDownloadAlbumAnalyticsCommand internal constructor(
        val albumsCount: Int
    ) : ViewCommand<TrashBinMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    /**
     * Shares its signature with trashActionFinished but has its own command and tag, so the two
     * results never reach the wrong view method on replay.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val viewCommand = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.deleteFilesFinished(fileIds, showToast)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class DeleteFilesFinishedCommand internal constructor(
        val fileIds: List<String>,
        val showToast: Boolean
    ) : ViewCommand<TrashBinMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    /**
     * The restored album items are held by reference until delivery, then released once afterApply
     * removes the command.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val viewCommand = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onAlbumsRestored(albumItems)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnAlbumsRestoredCommand internal constructor(
        val albumItems: List<BaseFileItemVo>
    ) : ViewCommand<TrashBinMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    /**
     * Uses the same String-list shape as onFilesUnhidden, but the command type and tag are
     * separate, so replay calls onFilesRestored.
     */
    override fun onFilesRestored(listUUID: List<String>) {
        val viewCommand = OnFilesRestoredCommand(listUUID)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onFilesRestored(listUUID)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnFilesRestoredCommand internal constructor(
        val listUUID: List<String>
    ) : ViewCommand<TrashBinMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    /**
     * Carries a single folder id rather than a list. An empty string would be forwarded like any
     * other value.
     */
    override fun deleteFolderFinished(folderId: String) {
        val viewCommand = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.deleteFolderFinished(folderId)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class DeleteFolderFinishedCommand internal constructor(
        val folderId: String
    ) : ViewCommand<TrashBinMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    /**
     * The same single-id shape as deleteFolderFinished, delivered once to the view's
     * onFolderRestored.
     */
    override fun onFolderRestored(folderId: String) {
        val viewCommand = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onFolderRestored(folderId)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnFolderRestoredCommand internal constructor(
        val folderId: String
    ) : ViewCommand<TrashBinMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    /**
     * Success and failure analytics for the trash action are two separate commands. Each is
     * delivered at most once per call.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val viewCommand = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.sendTrashActionSuccessAnalytics(fileItems)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class SendTrashActionSuccessAnalyticsCommand internal constructor(
        val fileItems: List<BaseFileItemVo>
    ) : ViewCommand<TrashBinMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Holds the same BaseFileItemVo list type as the success variant. Which view method runs on
     * replay depends only on the command class.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val viewCommand = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.sendTrashActionFailureAnalytics(fileItems)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class SendTrashActionFailureAnalyticsCommand internal constructor(
        val fileItems: List<BaseFileItemVo>
    ) : ViewCommand<TrashBinMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    /**
     * The delete-action analytics pair mirrors the trash-action pair: one command for success and
     * one for failure, each dropped after delivery.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val viewCommand = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.sendDeleteActionSuccessAnalytics(fileItems)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class SendDeleteActionSuccessAnalyticsCommand internal constructor(
        val fileItems: List<BaseFileItemVo>
    ) : ViewCommand<TrashBinMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * fileItems is kept by reference, so items changed by the caller before a delayed replay are
     * sent in their changed form.
     */
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val viewCommand = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.sendDeleteActionFailureAnalytics(fileItems)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class SendDeleteActionFailureAnalyticsCommand internal constructor(
        val fileItems: List<BaseFileItemVo>
    ) : ViewCommand<TrashBinMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    /**
     * Uses one method with an isSuccessful flag, unlike the trash and delete analytics, which have
     * separate success and failure methods.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val viewCommand = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.sendHideActionAnalytics(fileItems, isSuccessful)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class SendHideActionAnalyticsCommand internal constructor(
        val fileItems: List<BaseFileItemVo>,
        val isSuccessful: Boolean
    ) : ViewCommand<TrashBinMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    /**
     * isSuccessful is stored with listItems, so a replay reports the outcome that was known at
     * call time.
     */
    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val viewCommand = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.sendUnhideActionAnalytics(listItems, isSuccessful)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class SendUnhideActionAnalyticsCommand internal constructor(
        val listItems: List<BaseFileItemVo>,
        val isSuccessful: Boolean
    ) : ViewCommand<TrashBinMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * The same list-plus-flag shape as the unhide analytics, routed by its own tag to
     * sendRestoreActionAnalytics.
     */
    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val viewCommand = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.sendRestoreActionAnalytics(listItems, isSuccessful)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class SendRestoreActionAnalyticsCommand internal constructor(
        val listItems: List<BaseFileItemVo>,
        val isSuccessful: Boolean
    ) : ViewCommand<TrashBinMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * itemsCount and withContent are primitives captured at call time. Later changes by the caller
     * cannot affect a queued command.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val viewCommand = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.trashAlbumActionFinished(itemsCount, withContent)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class TrashAlbumActionFinishedCommand internal constructor(
        val itemsCount: Int,
        val withContent: Boolean
    ) : ViewCommand<TrashBinMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    /**
     * albumIds is forwarded unchanged. Unlike deleteAlbumsSuccess above, it carries ids instead of
     * item objects.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val viewCommand = DeleteAlbumsActionFinishedCommand(albumIds)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.deleteAlbumsActionFinished(albumIds)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class DeleteAlbumsActionFinishedCommand internal constructor(
        val albumIds: List<String>
    ) : ViewCommand<TrashBinMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    /**
     * Only the isFavorite flag is recorded. No ids travel with this failure event.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        val viewCommand = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.sendFavoritesActionFailureAnalytics(isFavorite)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class SendFavoritesActionFailureAnalyticsCommand internal constructor(
        val isFavorite: Boolean
    ) : ViewCommand<TrashBinMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    /**
     * A data-free analytics event. If it is called repeatedly while detached, each call queues one
     * more event for the next view.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val viewCommand = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.sendPhotosRemovedFromAlbumFailureAnalytics()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand internal constructor() : ViewCommand<TrashBinMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    /**
     * Pairs the saved file's uri with its BaseFileItemVo, so a replay tells the view which item
     * the file belongs to.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val viewCommand = OnFileSavedForEditCommand(uri, itemVo)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onFileSavedForEdit(uri, itemVo)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnFileSavedForEditCommand internal constructor(
        val uri: Uri,
        val itemVo: BaseFileItemVo
    ) : ViewCommand<TrashBinMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }

    /**
     * uuid and contentType are kept as two plain strings. Neither is checked for emptiness before
     * it reaches the view.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val viewCommand = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onEndSharingFinished(uuid, contentType)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnEndSharingFinishedCommand internal constructor(
        val uuid: String,
        val contentType: String
    ) : ViewCommand<TrashBinMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    /**
     * Has the same signature as onEndSharingFinished. The separate command class and tag make a
     * replay call onLeaveSharingFinished and not the other method.
     */
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val viewCommand = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onLeaveSharingFinished(uuid, contentType)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnLeaveSharingFinishedCommand internal constructor(
        val uuid: String,
        val contentType: String
    ) : ViewCommand<TrashBinMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    /**
     * actionType is an Int forwarded unchanged with the item, so the view receives the same
     * pairing that was passed in.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val viewCommand = OnDownloadUrlForActionReceivedCommand(item, actionType)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.onDownloadUrlForActionReceived(item, actionType)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class OnDownloadUrlForActionReceivedCommand internal constructor(
        val item: BaseFileItemVo,
        val actionType: Int
    ) : ViewCommand<TrashBinMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TrashBinMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    /**
     * The last of the action callbacks, and it follows the same three steps. showToast is stored
     * with uuid and contentType and is not read here.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val viewCommand = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        mViewCommands.beforeApply(viewCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (v in mViews) {
                v.sharedTrashActionFinished(uuid, contentType, showToast)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Holds three values, so a replay made after a later attach repeats the call with the same
     * uuid, contentType and showToast flag.
     */
    inner class SharedTrashActionFinishedCommand internal constructor(
        val uuid: String,
        val contentType: String,
        val showToast: Boolean
    ) : ViewCommand<TrashBinMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        /**
         * Like every apply in this class, it only forwards the stored fields to the given view.
         * The queue bookkeeping stays with the strategy and ViewCommands.
         */
        override fun apply(view: TrashBinMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }
}
