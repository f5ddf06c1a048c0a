/*
 * Routes each view call for the imported playlists screen through Moxy's command queue, so a view
 * attached later can still receive it. Each interface method wraps its arguments in a command
 * object and hands it to mViewCommands.beforeApply. It then calls the same method directly on each
 * attached view and finishes with afterApply. When no view is attached, the method returns right
 * after beforeApply and leaves the command queued; on a later attach, Moxy replays queued commands
 * through each command's apply. The strategy class given to each command decides what stays
 * queued: most use OneExecutionStateStrategy, setEndlessScrollEnable uses AddToEndStrategy, and
 * the two playlist methods use AddToStartOneExecutionStrategy.
 */
package tr.com.sysabex.ui.spotify.importedplaylists

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

/**
 * Implements the view interface itself, so a presenter can call it exactly like a view; mViews
 * (the attached views) and mViewCommands (the queue) are inherited from MvpViewState.
 */
class `SpotifyImportedPlaylistsMvpView$$State` : MvpViewState<SpotifyImportedPlaylistsMvpView>(), SpotifyImportedPlaylistsMvpView {
    /**
     * Captures uuid, contentType and showToast so that a view attaching after the call gets the
     * same three values; apply is only reached on such a replay, never on the direct path below.
     */
    inner class SharedTrashActionFinishedCommand(val uuid: String, val contentType: String, val showToast: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    /**
     * Sets the pattern every method below repeats: build the command, queue it, call the attached
     * views, then let the strategy clean up. The order matters, because calling views before
     * beforeApply would lose the call for any view that attaches later.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        var command = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        // With OneExecutionStateStrategy this appends the command to the end of the queue, before
        // any view sees it.
        mViewCommands.beforeApply(command)
        // With zero views the method stops here and afterApply is skipped, so the command stays
        // queued and is delivered once to the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Views are called directly rather than through command.apply; both paths invoke the same
        // method with the same arguments.
        for (view in mViews) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }

        // Runs only when at least one view received the call; for OneExecutionStateStrategy it
        // removes the command again. Example: with two views attached, both get the call and the
        // queue ends without it, so a third view attaching later does not get it.
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the item and the actionType Int code; the code is passed through untouched, so its
     * meaning is settled between caller and view.
     */
    inner class OnDownloadUrlForActionReceivedCommand(val item: BaseFileItemVo, val actionType: Int) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    /**
     * Same queue path: the item reaches every currently attached view or, if there is none, the
     * next view to attach, exactly once.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val command = OnDownloadUrlForActionReceivedCommand(item, actionType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps uuid and contentType for replay; both are non-null Strings, so there is no null
     * handling here.
     */
    inner class OnLeaveSharingFinishedCommand(val uuid: String, val contentType: String) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    /**
     * If this is called twice while no view is attached, both commands stay queued and are
     * replayed in call order on attach.
     */
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        var command = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onLeaveSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same two fields as OnLeaveSharingFinishedCommand, but it replays onEndSharingFinished, a
     * separate view method with its own tag.
     */
    inner class OnEndSharingFinishedCommand(val uuid: String, val contentType: String) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    /**
     * Nothing here compares uuid with earlier calls, so a duplicate uuid reaches the view a second
     * time.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        var command = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEndSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stores the Uri together with the item; the command keeps references to both until it is
     * applied and removed.
     */
    inner class OnFileSavedForEditCommand(val uri: Uri, val itemVo: BaseFileItemVo) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }

    /**
     * When no view is attached, the Uri stays held in the queue until the next attach delivers it
     * once.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        var command = OnFileSavedForEditCommand(uri, itemVo)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileSavedForEdit(uri, itemVo)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, so each queued instance only records that the call happened.
     */
    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand : ViewCommand<SpotifyImportedPlaylistsMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    /**
     * Calling this three times while detached queues three commands, and the attaching view
     * receives three calls.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        var command = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Records the isFavorite flag so that the replayed call matches the original one.
     */
    inner class SendFavoritesActionFailureAnalyticsCommand(val isFavorite: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    /**
     * Forwards isFavorite unchanged to each attached view.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        var command = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the album id Strings; the list reference is stored as given, with no copy made in this
     * class.
     */
    inner class DeleteAlbumsActionFinishedCommand(val albumIds: List<String>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    /**
     * An empty albumIds list is still queued and delivered; nothing here filters it out.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        var command = DeleteAlbumsActionFinishedCommand(albumIds)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteAlbumsActionFinished(albumIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the itemsCount Int and the withContent flag for replay.
     */
    inner class TrashAlbumActionFinishedCommand(val itemsCount: Int, val withContent: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    /**
     * No range check is applied to itemsCount, so zero or negative counts reach the view as given.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        var command = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Pairs the restored items with the success flag so that a replay reports the same outcome.
     */
    inner class SendRestoreActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Success and failure reports use the same one-execution path and queue alike.
     */
    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        var command = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same shape as the restore analytics command, but it replays sendUnhideActionAnalytics under
     * its own tag.
     */
    inner class SendUnhideActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Queues and forwards listItems and isSuccessful exactly as received.
     */
    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        var command = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The hide analytics command names its list fileItems, while the unhide command uses
     * listItems; both hold BaseFileItemVo entries.
     */
    inner class SendHideActionAnalyticsCommand(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    /**
     * The call goes once to the attached views or, if there are none, to the next view that
     * attaches.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        var command = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries only the items and no success flag, because success has its own command further
     * down.
     */
    inner class SendDeleteActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    /**
     * Forwards fileItems unchanged to each attached view.
     */
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        var command = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Counterpart of the failure command above, holding the items whose delete succeeded.
     */
    inner class SendDeleteActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * If both the success and the failure command are queued while detached, the view receives
     * them in the order they were called.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        var command = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the items whose trash action failed.
     */
    inner class SendTrashActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    /**
     * Dispatches the same way as the delete analytics methods above.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        var command = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the items whose trash action succeeded.
     */
    inner class SendTrashActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Forwards fileItems unchanged; an empty list is still delivered.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        var command = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stores a single folderId String for replay.
     */
    inner class OnFolderRestoredCommand(val folderId: String) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    /**
     * Takes one folder per call, so restoring several folders while detached leaves several queued
     * commands, each replayed once.
     */
    override fun onFolderRestored(folderId: String) {
        var command = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFolderRestored(folderId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stores the folderId of the deleted folder.
     */
    inner class DeleteFolderFinishedCommand(val folderId: String) : ViewCommand<SpotifyImportedPlaylistsMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    /**
     * After delivery the command is removed, so a view attaching later does not see this deletion
     * again.
     */
    override fun deleteFolderFinished(folderId: String) {
        var command = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteFolderFinished(folderId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the uuid Strings of the restored files.
     */
    inner class OnFilesRestoredCommand(val listUUID: List<String>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    /**
     * Forwards listUUID as given, in its original order.
     */
    override fun onFilesRestored(listUUID: List<String>) {
        var command = OnFilesRestoredCommand(listUUID)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesRestored(listUUID)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike file restores, which carry uuid Strings, album restores carry full BaseFileItemVo
     * items.
     */
    inner class OnAlbumsRestoredCommand(val albumItems: List<BaseFileItemVo>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    /**
     * Dispatches albumItems to every attached view.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        var command = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onAlbumsRestored(albumItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Pairs the deleted fileIds with the showToast flag.
     */
    inner class DeleteFilesFinishedCommand(val fileIds: List<String>, val showToast: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    /**
     * showToast is passed through unchanged; this class never decides on its own whether anything
     * is shown.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        var command = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteFilesFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stores albumsCount as a plain Int.
     */
    inner class SendDownloadAlbumAnalyticsCommand(val albumsCount: Int) : ViewCommand<SpotifyImportedPlaylistsMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    /**
     * albumsCount is not checked here, so zero is forwarded like any other value.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        var command = SendDownloadAlbumAnalyticsCommand(albumsCount)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the unhidden albums as items, not as ids.
     */
    inner class OnAlbumsUnhiddenCommand(val listItems: List<BaseFileItemVo>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    /**
     * Forwards listItems to each attached view.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        var command = OnAlbumsUnhiddenCommand(listItems)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onAlbumsUnhidden(listItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the uuid Strings of the unhidden files.
     */
    inner class OnFilesUnhiddenCommand(val listUUID: List<String>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    /**
     * Forwards listUUID unchanged.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        var command = OnFilesUnhiddenCommand(listUUID)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesUnhidden(listUUID)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the downloaded Uris and whether they came from an album.
     */
    inner class SendDownloadAnalyticsCommand(val files: List<Uri>, val isAlbum: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    /**
     * isAlbum is taken from the caller as is; nothing here derives it from the Uris.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        var command = SendDownloadAnalyticsCommand(files, isAlbum)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDownloadAnalytics(files, isAlbum)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * No arguments; replaying it calls finishActionMode on the attaching view.
     */
    inner class FinishActionModeCommand : ViewCommand<SpotifyImportedPlaylistsMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.finishActionMode()
        }
    }

    /**
     * Because it is queued while detached, a view that attaches later still receives
     * finishActionMode once.
     */
    override fun finishActionMode() {
        var command = FinishActionModeCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishActionMode()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds Long ids, unlike the String ids most other commands here carry.
     */
    inner class OnFaceImageRemovedFromAlbumCommand(val list: List<Long>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    /**
     * Forwards list unchanged.
     */
    override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
        var command = OnFaceImageRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFaceImageRemovedFromAlbum(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds isShow, which chooses between showing and hiding within one method.
     */
    inner class ShowCancelableDialogCommand(val isShow: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    /**
     * Each call is one-execution, so a true call followed by a false call while detached replays
     * both, true first and then false.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        var command = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCancelableDialog(isShow)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments.
     */
    inner class OnUploadForShareCompleteCommand : ViewCommand<SpotifyImportedPlaylistsMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onUploadForShareComplete()
        }
    }

    /**
     * Delivered once to attached views, or queued for the next attach.
     */
    override fun onUploadForShareComplete() {
        var command = OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onUploadForShareComplete()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds String ids, whereas the face-image command above holds Long ids.
     */
    inner class OnPhotosRemovedFromAlbumCommand(val list: List<String>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    /**
     * Forwards list unchanged.
     */
    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        var command = OnPhotosRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPhotosRemovedFromAlbum(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the Uris together with the action Int code.
     */
    inner class ShareFilesInternalAppsCommand(val uris: List<Uri>, val action: Int) : ViewCommand<SpotifyImportedPlaylistsMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    /**
     * Passes uris and action through without interpreting the code.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        var command = ShareFilesInternalAppsCommand(uris, action)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareFilesInternalApps(uris, action)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the json String as given; nothing in this class parses it.
     */
    inner class ShowPrintScreenCommand(val json: String) : ViewCommand<SpotifyImportedPlaylistsMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.showPrintScreen(json)
        }
    }

    /**
     * Forwards json unchanged to each attached view.
     */
    override fun showPrintScreen(json: String) {
        var command = ShowPrintScreenCommand(json)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPrintScreen(json)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the ids of the files the action concerns.
     */
    inner class SetUploadingStateCommand(val actionFileIds: List<String>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    /**
     * Forwards actionFileIds unchanged.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        var command = SetUploadingStateCommand(actionFileIds)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUploadingState(actionFileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the ids of the items to add.
     */
    inner class AddItemsToAlbumCommand(val itemsId: List<String>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    /**
     * Forwards itemsId; an empty list is still delivered.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        var command = AddItemsToAlbumCommand(itemsId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addItemsToAlbum(itemsId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments.
     */
    inner class OnSyncStoppedCommand : ViewCommand<SpotifyImportedPlaylistsMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onSyncStopped()
        }
    }

    /**
     * Queued and delivered once, like the other argument-free commands.
     */
    override fun onSyncStopped() {
        var command = OnSyncStoppedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSyncStopped()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments; the call itself is the whole signal.
     */
    inner class OnErrorAddingToAlbumCommand : ViewCommand<SpotifyImportedPlaylistsMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    /**
     * Delivered once to attached views, or to the next view to attach.
     */
    override fun onErrorAddingToAlbum() {
        var command = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onErrorAddingToAlbum()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, so no error detail is kept in the queue.
     */
    inner class OnFileDownloadErrorCommand : ViewCommand<SpotifyImportedPlaylistsMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onFileDownloadError()
        }
    }

    /**
     * Each failed download call queues its own command when no view is attached.
     */
    override fun onFileDownloadError() {
        var command = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileDownloadError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the downloaded Uri and its contentType String.
     */
    inner class OnFileDownloadedForPreviewCommand(val uri: Uri, val contentType: String) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    /**
     * Forwards both values unchanged.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        var command = OnFileDownloadedForPreviewCommand(uri, contentType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileDownloadedForPreview(uri, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * actionStartFolder is nullable, and the command stores null as is.
     */
    inner class UploadNotSyncedFinishedCommand(val fileIds: List<String>, val actionStartFolder: String?, val action: Int) : ViewCommand<SpotifyImportedPlaylistsMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    /**
     * A null actionStartFolder is passed to the view unchanged, with no default substituted;
     * fileIds and action are forwarded as given.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        var command = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Pairs fileIds with the isFavorite flag.
     */
    inner class OnFavouritesActionFinishedCommand(val fileIds: List<String>, val isFavorite: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    /**
     * The same method serves both directions; isFavorite tells the view which one happened.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        var command = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments.
     */
    inner class CopyActionFinishedCommand : ViewCommand<SpotifyImportedPlaylistsMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.copyActionFinished()
        }
    }

    /**
     * Delivered once, like the move command below.
     */
    override fun copyActionFinished() {
        var command = CopyActionFinishedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.copyActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the Uris of the downloaded files.
     */
    inner class OnFilesDownloadFinishedCommand(val uris: List<Uri>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    /**
     * Forwards uris unchanged to each attached view.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        var command = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesDownloadFinished(uris)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the ids of the uploaded files.
     */
    inner class OnBlockingUploadFinishedCommand(val uploadedFileIds: List<String>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    /**
     * Forwards uploadedFileIds unchanged.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        var command = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments.
     */
    inner class MoveActionFinishedCommand : ViewCommand<SpotifyImportedPlaylistsMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.moveActionFinished()
        }
    }

    /**
     * Delivered once to attached views, or queued for the next attach.
     */
    override fun moveActionFinished() {
        var command = MoveActionFinishedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.moveActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the share URL and the list of share type Strings.
     */
    inner class ShareActionFinishedCommand(val shareUrl: String, val shareTypes: List<String>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    /**
     * Passes both values through without reading them.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        var command = ShareActionFinishedCommand(shareUrl, shareTypes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareActionFinished(shareUrl, shareTypes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The hide-file and hide-album commands both carry fileIds Strings but replay different view
     * methods.
     */
    inner class HideFileActionFinishedCommand(val fileIds: List<String>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    /**
     * Forwards fileIds to each attached view.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        var command = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideFileActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the hidden album ids under the name fileIds.
     */
    inner class HideAlbumActionFinishedCommand(val fileIds: List<String>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    /**
     * Forwards fileIds unchanged.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        var command = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideAlbumActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Pairs the trashed fileIds with the showToast flag.
     */
    inner class TrashActionFinishedCommand(val fileIds: List<String>, val showToast: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

    /**
     * showToast is forwarded as given, matching the delete-files method.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        var command = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trashActionFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments.
     */
    inner class ShowAppRaterCommand : ViewCommand<SpotifyImportedPlaylistsMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.showAppRater()
        }
    }

    /**
     * A call made while detached reaches the next view to attach, once.
     */
    override fun showAppRater() {
        var command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppRater()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the Throwable referenced in the queue until it is delivered.
     */
    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<SpotifyImportedPlaylistsMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * An error raised while no view is attached is passed once to the next view that attaches.
     */
    override fun showError(throwable: Throwable) {
        var command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the show flag for the preload dialog.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * A true call then a false call while detached replays both, in that order.
     */
    override fun showPreloadDialog(show: Boolean) {
        var command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPreloadDialog(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The only command here using AddToEndStrategy, which appends on beforeApply and removes
     * nothing on afterApply, so every call stays queued.
     */
    inner class SetEndlessScrollEnableCommand(val enable: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("setEndlessScrollEnable", AddToEndStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.setEndlessScrollEnable(enable)
        }
    }

    /**
     * Example: calls with false and then true stay queued even when a view was attached, so a view
     * attaching later receives false and then true.
     */
    override fun setEndlessScrollEnable(enable: Boolean) {
        var command = SetEndlessScrollEnableCommand(enable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEndlessScrollEnable(enable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds one page of results: the items, whether existing items are cleared first, and whether
     * a further page exists.
     */
    inner class UpdateAdapterCommand(val items: List<SpotifyPlaylistItemVo>, val clearItems: Boolean, val hasNextPage: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
    }

    /**
     * Example: page one sent with clearItems true and page two with clearItems false, both while
     * detached, are replayed in that order.
     */
    override fun updateAdapter(items: List<SpotifyPlaylistItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        var command = UpdateAdapterCommand(items, clearItems, hasNextPage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the visible flag for the swipe progress indicator.
     */
    inner class SetSwipeProgressVisibleCommand(val visible: Boolean) : ViewCommand<SpotifyImportedPlaylistsMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    /**
     * Forwards visible unchanged; repeated calls while detached each replay once.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        var command = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSwipeProgressVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses AddToStartOneExecutionStrategy, matching the interface annotation, instead of
     * OneExecutionStateStrategy; where it places the command in the queue is decided by that
     * strategy class.
     */
    inner class OnPlaylistsDeletedCommand(val ids: List<Long>) : ViewCommand<SpotifyImportedPlaylistsMvpView>("onPlaylistsDeleted", AddToStartOneExecutionStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.onPlaylistsDeleted(ids)
        }
    }

    /**
     * Dispatch matches the other methods; only the queueing strategy differs.
     */
    override fun onPlaylistsDeleted(ids: List<Long>) {
        var command = OnPlaylistsDeletedCommand(ids)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPlaylistsDeleted(ids)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Shares the strategy of the playlist-deletion command and holds the sort and arrangement Int
     * codes.
     */
    inner class SetSortAndArrangementCommand(val sort: Int, val arrangement: Int) : ViewCommand<SpotifyImportedPlaylistsMvpView>("setSortAndArrangement", AddToStartOneExecutionStrategy::class.java) {
        override fun apply(view: SpotifyImportedPlaylistsMvpView) {
            view.setSortAndArrangement(sort, arrangement)
        }
    }

    /**
     * Forwards both codes unchanged; neither is range-checked here.
     */
    override fun setSortAndArrangement(sort: Int, arrangement: Int) {
        var command = SetSortAndArrangementCommand(sort, arrangement)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSortAndArrangement(sort, arrangement)
        }

        mViewCommands.afterApply(command)
    }
}
