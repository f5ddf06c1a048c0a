/*
 * Buffers calls meant for the song list screen and fans them out to every attached view. Each
 * SongListView method here wraps its arguments in a matching ViewCommand, appends it to the
 * inherited commandLog, then calls the same method on each entry of the inherited views
 * collection. Once the loop finishes, the command is removed again. A command therefore stays in
 * commandLog only when views is null or empty, or when a forwarded call throws before the removal.
 * Each nested command keeps its arguments in public final fields, and its apply method repeats the
 * original call on whatever view it is handed.
 */
package unnamed;

import android.content.IntentSender;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.SongVo;
import unnamed.FileDeletion.DeleteFilesResult;
import kotlin.Lazy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Records view commands and forwards every call to all attached views.
*/
public class MultiViewDispatcher extends MvpBasePresenter<SongListView> implements SongListView {

    /**
     * The add, forward, remove sequence below is the shape of every method in this class. The
     * command is added before any view runs, so it is already in commandLog during the callbacks.
     * The removal sits inside the if branch, which keeps the command when no view exists, for
     * example for a call made before any view has been attached.
     */
    @Override
    public void showFavoriteState(final boolean success) {
        // The boolean ends up in isFavorite, and apply hands it back unchanged to
        // showFavoriteState.
        final SendFavoritesActionFailureAnalyticsEvent e = new SendFavoritesActionFailureAnalyticsEvent(success);
        commandLog.add(e);
        // Null and empty are treated alike: no view is called and the command is not removed.
        if (views != null && !views.isEmpty()) {
            // Each view receives the same argument values, in the iteration order of views. The
            // command object itself is never passed to a view.
            for (SongListView v : views) {
                v.showFavoriteState(success);
            }
            // Runs only after every view has returned normally. If a view throws, this line is
            // skipped and the command stays logged.
            commandLog.remove(e);
        }
    }

    /**
     * listItems is stored by reference in SendRestoreActionAnalyticsEvent, not copied. A logged
     * command therefore replays whatever the list holds when apply runs, not a snapshot taken at
     * this call.
     */
    @Override
    public void showRestoreResult(final List<? extends BaseFileItemVo> listItems, final boolean success) {
        final SendRestoreActionAnalyticsEvent e = new SendRestoreActionAnalyticsEvent(listItems, success);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showRestoreResult(listItems, success);
            }
            commandLog.remove(e);
        }
    }

    /**
     * fullyEnabled is kept in the command field of the same name and is passed back unchanged when
     * apply runs.
     */
    @Override
    public void showAiGenerationState(final boolean fullyEnabled) {
        final AiGenerationFullyEnabledEvent e = new AiGenerationFullyEnabledEvent(fullyEnabled);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showAiGenerationState(fullyEnabled);
            }
            commandLog.remove(e);
        }
    }

    /**
     * All four arguments, including the DeleteFilesResult, are kept by reference in
     * DeleteLocalFilesEvent under the names deletedServerUuids, deletedLocalFileIds,
     * deleteFilesResult and serverItemsToDelete. apply passes them back in this same order, so the
     * two List parameters must keep their positions in both places.
     */
    @Override
    public void showDeleteLocalFiles(final List<String> fileIds,
                                     final List<Long> fileIdsAndroidM,
                                     final DeleteFilesResult<LocalFileDeleteRequestEntity> localFileDeleteRequestEntityDeleteFilesResult,
                                     final List<? extends BaseFileItemVo> itemsToDelete) {
        final DeleteLocalFilesEvent e = new DeleteLocalFilesEvent(fileIds, fileIdsAndroidM, localFileDeleteRequestEntityDeleteFilesResult, itemsToDelete);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showDeleteLocalFiles(fileIds, fileIdsAndroidM, localFileDeleteRequestEntityDeleteFilesResult, itemsToDelete);
            }
            commandLog.remove(e);
        }
    }

    /**
     * The single flag is stored as isAlbum and returned as the second argument on replay. Only the
     * position links the two, not the name.
     */
    @Override
    public void sendDownloadAnalytics(final List<String> mimeTypes, final boolean single) {
        final SendDownloadAnalyticsEvent e = new SendDownloadAnalyticsEvent(mimeTypes, single);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.sendDownloadAnalytics(mimeTypes, single);
            }
            commandLog.remove(e);
        }
    }

    /**
     * Neither this method nor AlbumsRestoredEvent checks albumItems for null, so a null list
     * reaches every view as null.
     */
    @Override
    public void showAlbumsRestored(final List<? extends BaseFileItemVo> albumItems) {
        final AlbumsRestoredEvent e = new AlbumsRestoredEvent(albumItems);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showAlbumsRestored(albumItems);
            }
            commandLog.remove(e);
        }
    }

    /**
     * filesAmount and filesType are stored in LeaveSharingFinishedEvent under the field names uuid
     * and contentType. apply restores them by position, so swapping the two strings in the
     * constructor call would swap them only on replay, not on the direct call.
     */
    @Override
    public void showLeaveSharing(final String filesAmount, final String filesType) {
        final LeaveSharingFinishedEvent c = new LeaveSharingFinishedEvent(filesAmount, filesType);
        commandLog.add(c);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showLeaveSharing(filesAmount, filesType);
            }
            commandLog.remove(c);
        }
    }

    /**
     * Each call builds a new ErrorAddingToAlbumEvent with no fields. Nothing tells one call's
     * command from another's except the object itself.
     */
    @Override
    public void showErrorAddingToAlbum() {
        final ErrorAddingToAlbumEvent e = new ErrorAddingToAlbumEvent();
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showErrorAddingToAlbum();
            }
            commandLog.remove(e);
        }
    }

    /**
     * itemVos and success are stored as fileItems and isSuccessful and are replayed in the same
     * order.
     */
    @Override
    public void showHideResult(final List<? extends BaseFileItemVo> itemVos, final boolean success) {
        final SendHideActionAnalyticsEvent e = new SendHideActionAnalyticsEvent(itemVos, success);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showHideResult(itemVos, success);
            }
            commandLog.remove(e);
        }
    }

    /**
     * The three values are stored in GenerateAiEvent as hasLimit, usedQuota and uuid and replayed
     * by position. For example, showGenerateAi(true, 3, msg) is logged with hasLimit true and
     * usedQuota 3, and it replays as showGenerateAi(true, 3, msg).
     */
    @Override
    public void showGenerateAi(final boolean success,
                               final int amount,
                               final String message) {
        final GenerateAiEvent e = new GenerateAiEvent(success, amount, message);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showGenerateAi(success, amount, message);
            }
            commandLog.remove(e);
        }
    }

    /**
     * Works like showLeaveSharing but records an EndSharingFinishedEvent. The two strings again
     * sit in fields named uuid and contentType, in argument order.
     */
    @Override
    public void showEndSharing(final String filesAmount, final String filesType) {
        final EndSharingFinishedEvent c = new EndSharingFinishedEvent(filesAmount, filesType);
        commandLog.add(c);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showEndSharing(filesAmount, filesType);
            }
            commandLog.remove(c);
        }
    }

    /**
     * true and false take the same path. A logged false is kept just like a logged true, so
     * commandLog can hold a request to hide the dialog as well as one to show it.
     */
    @Override
    public void showPreloadDialog(final boolean show) {
        final ShowPreloadDialogEvent e = new ShowPreloadDialogEvent(show);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showPreloadDialog(show);
            }
            commandLog.remove(e);
        }
    }

    /**
     * The list is kept by reference as fileItems in SendDeleteActionSuccessAnalyticsEvent and
     * handed back to showDeleteSuccess.
     */
    @Override
    public void showDeleteSuccess(final List<? extends BaseFileItemVo> itemVos) {
        final SendDeleteActionSuccessAnalyticsEvent e = new SendDeleteActionSuccessAnalyticsEvent(itemVos);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showDeleteSuccess(itemVos);
            }
            commandLog.remove(e);
        }
    }

    /**
     * A field-free command, so a replay carries no information beyond the method it calls.
     */
    @Override
    public void showCopyComplete() {
        final CopyActionFinishedEvent e = new CopyActionFinishedEvent();
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showCopyComplete();
            }
            commandLog.remove(e);
        }
    }

    /**
     * fromMarkForRemoval is stored as showSnackBar in TrashActionFinishedEvent and returned in the
     * same parameter slot on replay.
     */
    @Override
    public void showTrashFinished(final List<String> itemIds, final boolean fromMarkForRemoval) {
        final TrashActionFinishedEvent e = new TrashActionFinishedEvent(itemIds, fromMarkForRemoval);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showTrashFinished(itemIds, fromMarkForRemoval);
            }
            commandLog.remove(e);
        }
    }

    /**
     * action is passed through without any check. Every int value, including zero or a negative,
     * is stored as actionType and forwarded.
     */
    @Override
    public void showDownloadUrl(final BaseFileItemVo item, final int action) {
        final DownloadUrlForActionReceivedEvent e = new DownloadUrlForActionReceivedEvent(item, action);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showDownloadUrl(item, action);
            }
            commandLog.remove(e);
        }
    }

    /**
     * itemId is an immutable String, so the logged value cannot change after this call, unlike the
     * list arguments elsewhere.
     */
    @Override
    public void showFolderRestored(final String itemId) {
        final FolderRestoredEvent e = new FolderRestoredEvent(itemId);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showFolderRestored(itemId);
            }
            commandLog.remove(e);
        }
    }

    /**
     * Each element of sdcardFileDeleteRequests pairs a Lazy IntentSender with a list of delete
     * requests. Neither this method nor the logged command reads the Lazy's value, so no
     * IntentSender is produced here.
     */
    @Override
    public void deleteLocalCopiesBeforeAlbumTrash(final List<? extends BaseFileItemVo> itemVos,
                                                  final List<String> fileIds,
                                                  final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> sdcardFileDeleteRequests) {
        final DeleteFilesWithLocalCopiesBeforeAlbumTrashEvent e = new DeleteFilesWithLocalCopiesBeforeAlbumTrashEvent(itemVos, fileIds, sdcardFileDeleteRequests);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.deleteLocalCopiesBeforeAlbumTrash(itemVos, fileIds, sdcardFileDeleteRequests);
            }
            commandLog.remove(e);
        }
    }

    /**
     * listId is stored as albumIds in DeleteAlbumsActionFinishedEvent and passed back to
     * showAlbumsDeleted.
     */
    @Override
    public void showAlbumsDeleted(final List<String> listId) {
        final DeleteAlbumsActionFinishedEvent e = new DeleteAlbumsActionFinishedEvent(listId);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showAlbumsDeleted(listId);
            }
            commandLog.remove(e);
        }
    }

    /**
     * The command's uploadedFileIds field is the same list reference as fileIds, so later changes
     * made through either name are visible on replay.
     */
    @Override
    public void showUploadFinished(final List<String> fileIds) {
        final BlockingUploadFinishedEvent e = new BlockingUploadFinishedEvent(fileIds);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showUploadFinished(fileIds);
            }
            commandLog.remove(e);
        }
    }

    /**
     * isWithChildren is stored under the field name withContent and comes back as the second
     * argument of showTrashAlbumFinished.
     */
    @Override
    public void showTrashAlbumFinished(final List<? extends BaseFileItemVo> albumItems, final boolean isWithChildren) {
        final TrashAlbumActionFinishedEvent e = new TrashAlbumActionFinishedEvent(albumItems, isWithChildren);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showTrashAlbumFinished(albumItems, isWithChildren);
            }
            commandLog.remove(e);
        }
    }

    /**
     * A field-free command tagged sendPhotosRemovedFromAlbumFailureAnalytics. Its apply calls
     * showRemovedFromAlbumFailure.
     */
    @Override
    public void showRemovedFromAlbumFailure() {
        final SendPhotosRemovedFromAlbumFailureAnalyticsEvent e = new SendPhotosRemovedFromAlbumFailureAnalyticsEvent();
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showRemovedFromAlbumFailure();
            }
            commandLog.remove(e);
        }
    }

    /**
     * link is stored as url. Because Strings are immutable, a replay always delivers exactly the
     * text given here.
     */
    @Override
    public void showSharePublicLink(final String link) {
        final SharePublicLinkEvent e = new SharePublicLinkEvent(link);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showSharePublicLink(link);
            }
            commandLog.remove(e);
        }
    }

    /**
     * PrevClickEvent is one of the few commands built with SkipStrategy rather than
     * AddToEndSingleStrategy. The forward-then-remove steps here are the same as for the rest.
     */
    @Override
    public void showPrevClick() {
        final PrevClickEvent e = new PrevClickEvent();
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showPrevClick();
            }
            commandLog.remove(e);
        }
    }

    /**
     * Same shape as showPrevClick, using NextClickEvent with SkipStrategy and the tag onNextClick.
     */
    @Override
    public void showNextClick() {
        final NextClickEvent e = new NextClickEvent();
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showNextClick();
            }
            commandLog.remove(e);
        }
    }

    /**
     * A field-free command with AddToEndSingleStrategy. Its apply calls
     * showUploadForShareComplete.
     */
    @Override
    public void showUploadForShareComplete() {
        final UploadForShareCompleteEvent e = new UploadForShareCompleteEvent();
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showUploadForShareComplete();
            }
            commandLog.remove(e);
        }
    }

    /**
     * A field-free command. A logged one replays as a plain showMoveComplete call.
     */
    @Override
    public void showMoveComplete() {
        final MoveActionFinishedEvent e = new MoveActionFinishedEvent();
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showMoveComplete();
            }
            commandLog.remove(e);
        }
    }

    /**
     * itemVos is kept as fileItems in SendTrashActionFailureAnalyticsEvent and returned to
     * showTrashFailure on replay.
     */
    @Override
    public void showTrashFailure(final List<? extends BaseFileItemVo> itemVos) {
        final SendTrashActionFailureAnalyticsEvent e = new SendTrashActionFailureAnalyticsEvent(itemVos);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showTrashFailure(itemVos);
            }
            commandLog.remove(e);
        }
    }

    /**
     * fileName is stored in the field shareUrl, and shareType in shareTypes. apply restores them
     * in this order.
     */
    @Override
    public void showShareFinished(final String fileName, final List<String> shareType) {
        final ShareActionFinishedEvent e = new ShareActionFinishedEvent(fileName, shareType);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showShareFinished(fileName, shareType);
            }
            commandLog.remove(e);
        }
    }

    /**
     * The List<Long> is kept by reference as imageIds in FaceImageRemovedFromAlbumEvent.
     */
    @Override
    public void showFaceImagesRemoved(final List<Long> faceAlbumImagesIds) {
        final FaceImageRemovedFromAlbumEvent e = new FaceImageRemovedFromAlbumEvent(faceAlbumImagesIds);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showFaceImagesRemoved(faceAlbumImagesIds);
            }
            commandLog.remove(e);
        }
    }

    /**
     * itemVos and success go into SendUnhideActionAnalyticsEvent as listItems and isSuccessful.
     */
    @Override
    public void showUnhideResult(final List<? extends BaseFileItemVo> itemVos, final boolean success) {
        final SendUnhideActionAnalyticsEvent e = new SendUnhideActionAnalyticsEvent(itemVos, success);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showUnhideResult(itemVos, success);
            }
            commandLog.remove(e);
        }
    }

    /**
     * A field-free command tagged onFileDownloadError.
     */
    @Override
    public void showFileDownloadError() {
        final FileDownloadErrorEvent e = new FileDownloadErrorEvent();
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showFileDownloadError();
            }
            commandLog.remove(e);
        }
    }

    /**
     * itemUUID is kept by reference as uuids in FilesRestoredEvent.
     */
    @Override
    public void showFilesRestored(final List<String> itemUUID) {
        final FilesRestoredEvent e = new FilesRestoredEvent(itemUUID);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showFilesRestored(itemUUID);
            }
            commandLog.remove(e);
        }
    }

    /**
     * isVisible is stored as visible. Like showPreloadDialog, both the true and the false calls
     * are logged when no view is attached.
     */
    @Override
    public void setSwipeVisible(final boolean isVisible) {
        final SetSwipeProgressVisibleEvent e = new SetSwipeProgressVisibleEvent(isVisible);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.setSwipeVisible(isVisible);
            }
            commandLog.remove(e);
        }
    }

    /**
     * Both arguments are kept by reference in SendRequestToDeleteOutOfSyncLocalFilesEvent as
     * deletedFiles and deleteFilesResult, in argument order.
     */
    @Override
    public void showOutOfSyncDeleteRequest(final List<? extends BaseFileItemVo> itemVos, final DeleteFilesResult<BaseFileItemVo> baseFileItemVoDeleteFilesResult) {
        final SendRequestToDeleteOutOfSyncLocalFilesEvent e = new SendRequestToDeleteOutOfSyncLocalFilesEvent(itemVos, baseFileItemVoDeleteFilesResult);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showOutOfSyncDeleteRequest(itemVos, baseFileItemVoDeleteFilesResult);
            }
            commandLog.remove(e);
        }
    }

    /**
     * SongsReceivedEvent is the only command here that carries data and is built with
     * SkipStrategy. The song list reference is forwarded to each view unchanged.
     */
    @Override
    public void showSongs(final List<SongVo> songVos) {
        final SongsReceivedEvent e = new SongsReceivedEvent(songVos);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showSongs(songVos);
            }
            commandLog.remove(e);
        }
    }

    /**
     * Records a PlayPauseClickEvent. That class's apply calls hideLoading, so replaying this
     * command ends in the same method that created it.
     */
    @Override
    public void hideLoading() {
        final PlayPauseClickEvent e = new PlayPauseClickEvent();
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.hideLoading();
            }
            commandLog.remove(e);
        }
    }

    /**
     * itemIds and addedToFavourites are stored as fileIds and isFavorite in
     * FavouritesActionFinishedEvent.
     */
    @Override
    public void showFavouritesChanged(final List<String> itemIds, final boolean addedToFavourites) {
        final FavouritesActionFinishedEvent e = new FavouritesActionFinishedEvent(itemIds, addedToFavourites);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showFavouritesChanged(itemIds, addedToFavourites);
            }
            commandLog.remove(e);
        }
    }

    /**
     * ShowAppRaterEvent2 has no fields and uses AddToEndSingleStrategy with the tag showAppRater.
     */
    @Override
    public void showAppRater() {
        final ShowAppRaterEvent2 e = new ShowAppRaterEvent2();
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showAppRater();
            }
            commandLog.remove(e);
        }
    }

    /**
     * itemVos is kept as fileItems in SendTrashActionSuccessAnalyticsEvent and handed back to
     * showTrashSuccess.
     */
    @Override
    public void showTrashSuccess(final List<? extends BaseFileItemVo> itemVos) {
        final SendTrashActionSuccessAnalyticsEvent e = new SendTrashActionSuccessAnalyticsEvent(itemVos);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showTrashSuccess(itemVos);
            }
            commandLog.remove(e);
        }
    }

    /**
     * listItems keeps its name in AlbumsUnhiddenEvent and is replayed unchanged.
     */
    @Override
    public void showAlbumsUnhidden(final List<? extends BaseFileItemVo> listItems) {
        final AlbumsUnhiddenEvent e = new AlbumsUnhiddenEvent(listItems);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showAlbumsUnhidden(listItems);
            }
            commandLog.remove(e);
        }
    }

    /**
     * uris and action are stored in the same order in ShareFilesInternalAppsEvent. action is an
     * int forwarded without any range check.
     */
    @Override
    public void shareFilesInternally(final List<? extends Uri> uris, final int action) {
        final ShareFilesInternalAppsEvent e = new ShareFilesInternalAppsEvent(uris, action);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.shareFilesInternally(uris, action);
            }
            commandLog.remove(e);
        }
    }

    /**
     * A field-free command tagged onSyncStopped.
     */
    @Override
    public void showSyncStopped() {
        final SyncStoppedEvent e = new SyncStoppedEvent();
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showSyncStopped();
            }
            commandLog.remove(e);
        }
    }

    /**
     * The three arguments are stored as fileIds, actionStartFolder and action in
     * UploadNotSyncedFinishedEvent and are replayed by position.
     */
    @Override
    public void showUploadNotSynced(final List<String> fileIds, final String actionStartFolder, final int action) {
        final UploadNotSyncedFinishedEvent e = new UploadNotSyncedFinishedEvent(fileIds, actionStartFolder, action);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showUploadNotSynced(fileIds, actionStartFolder, action);
            }
            commandLog.remove(e);
        }
    }

    /**
     * Only the Uri reference is kept, not any file content. A replay therefore points at whatever
     * the Uri refers to when apply runs.
     */
    @Override
    public void showFileDownloadedForPreview(final Uri tempFileUri, final String mimeType) {
        final FileDownloadedForPreviewEvent e = new FileDownloadedForPreviewEvent(tempFileUri, mimeType);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showFileDownloadedForPreview(tempFileUri, mimeType);
            }
            commandLog.remove(e);
        }
    }

    /**
     * fromTrash is stored under the field name showToast in DeleteFilesFinishedEvent and comes
     * back as the second argument.
     */
    @Override
    public void showDeleteFinished(final List<String> itemIds, final boolean fromTrash) {
        final DeleteFilesFinishedEvent e = new DeleteFilesFinishedEvent(itemIds, fromTrash);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showDeleteFinished(itemIds, fromTrash);
            }
            commandLog.remove(e);
        }
    }

    /**
     * temporaryUri and item are stored as uri and itemVo and are returned in the same order to
     * showFileSavedForEdit.
     */
    @Override
    public void showFileSavedForEdit(final Uri temporaryUri, final BaseFileItemVo item) {
        final FileSavedForEditEvent e = new FileSavedForEditEvent(temporaryUri, item);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showFileSavedForEdit(temporaryUri, item);
            }
            commandLog.remove(e);
        }
    }

    /**
     * itemUUID is kept by reference as uuids in FilesUnhiddenEvent.
     */
    @Override
    public void showFilesUnhidden(final List<String> itemUUID) {
        final FilesUnhiddenEvent e = new FilesUnhiddenEvent(itemUUID);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showFilesUnhidden(itemUUID);
            }
            commandLog.remove(e);
        }
    }

    /**
     * filesAmount, filesType and totallyTrash are stored as uuid, contentType and showToast. apply
     * restores them by position.
     */
    @Override
    public void showSharedTrashFinished(final String filesAmount, final String filesType, final boolean totallyTrash) {
        final SharedTrashActionFinishedEvent e = new SharedTrashActionFinishedEvent(filesAmount, filesType, totallyTrash);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showSharedTrashFinished(filesAmount, filesType, totallyTrash);
            }
            commandLog.remove(e);
        }
    }

    /**
     * itemIds is kept as fileIds in HideFileActionFinishedEvent.
     */
    @Override
    public void showHideFileFinished(final List<String> itemIds) {
        final HideFileActionFinishedEvent e = new HideFileActionFinishedEvent(itemIds);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showHideFileFinished(itemIds);
            }
            commandLog.remove(e);
        }
    }

    /**
     * The local is named error because the parameter e already holds the Throwable. The logged
     * command keeps a reference to that Throwable, and so to its stack trace and cause, for as
     * long as the command stays in commandLog.
     */
    @Override
    public void showError(Throwable e) {
        final ShowErrorEvent error = new ShowErrorEvent(e);
        commandLog.add(error);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showError(e);
            }
            commandLog.remove(error);
        }
    }

    /**
     * isShown is stored as isShow, and the true and false calls are logged alike.
     */
    @Override
    public void showCancelableDialog(boolean isShown) {
        final ShowCancelableDialogEvent addedEvent = new ShowCancelableDialogEvent(isShown);
        commandLog.add(addedEvent);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showCancelableDialog(isShown);
            }
            commandLog.remove(addedEvent);
        }
    }

    /**
     * A field-free command tagged finishActionMode.
     */
    @Override
    public void finishActionMode() {
        final FinishActionModeEvent e = new FinishActionModeEvent();
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.finishActionMode();
            }
            commandLog.remove(e);
        }
    }

    /**
     * amount is stored as albumsCount. For example, showDownloadAlbumAnalytics(4) logs albumsCount
     * 4 and replays as showDownloadAlbumAnalytics(4).
     */
    @Override
    public void showDownloadAlbumAnalytics(int amount) {
        final SendDownloadAlbumAnalyticsEvent e = new SendDownloadAlbumAnalyticsEvent(amount);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showDownloadAlbumAnalytics(amount);
            }
            commandLog.remove(e);
        }
    }

    /**
     * The pair list is kept by reference as pairs in DeleteFilesWithLocalCopiesEvent. Its elements
     * are not inspected here.
     */
    @Override
    public void deleteFilesWithLocalCopies(final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairList) {
        final DeleteFilesWithLocalCopiesEvent e = new DeleteFilesWithLocalCopiesEvent(pairList);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.deleteFilesWithLocalCopies(pairList);
            }
            commandLog.remove(e);
        }
    }

    /**
     * itemIds is stored as fileIds in SetUploadingStateEvent and replayed unchanged.
     */
    @Override
    public void setUploadingState(final List<String> itemIds) {
        final SetUploadingStateEvent e = new SetUploadingStateEvent(itemIds);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.setUploadingState(itemIds);
            }
            commandLog.remove(e);
        }
    }

    /**
     * The two counts are kept in order as deletedFilesCount and deletedLocalFilesCount. For
     * example, (5, 2) replays as showDeleteSuccessSnackbar(5, 2). No sum or check is applied, so a
     * negative or overflowed int is passed along as it is.
     */
    @Override
    public void showDeleteSuccessSnackbar(final int deleteSize, final int deleteFilesWithLocalCopiesSize) {
        final ShowDeleteSuccessSnackbarEvent e = new ShowDeleteSuccessSnackbarEvent(deleteSize, deleteFilesWithLocalCopiesSize);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showDeleteSuccessSnackbar(deleteSize, deleteFilesWithLocalCopiesSize);
            }
            commandLog.remove(e);
        }
    }

    /**
     * resultFiles is stored as uris in FilesDownloadFinishedEvent and forwarded by reference.
     */
    @Override
    public void showFilesDownloaded(List<? extends Uri> resultFiles) {
        final FilesDownloadFinishedEvent e = new FilesDownloadFinishedEvent(resultFiles);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showFilesDownloaded(resultFiles);
            }
            commandLog.remove(e);
        }
    }

    /**
     * folderId is an immutable String, stored under the same name in DeleteFolderFinishedEvent.
     */
    @Override
    public void showDeleteFolderFinished(final String folderId) {
        final DeleteFolderFinishedEvent e = new DeleteFolderFinishedEvent(folderId);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showDeleteFolderFinished(folderId);
            }
            commandLog.remove(e);
        }
    }

    /**
     * The map is stored by reference as itemIds. Entries added to or removed from it after this
     * call are seen by a later replay.
     */
    @Override
    public void showAddItemsToAlbum(final Map<Long, String> itemsMap) {
        final AddItemsToAlbumEvent c = new AddItemsToAlbumEvent(itemsMap);
        commandLog.add(c);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showAddItemsToAlbum(itemsMap);
            }
            commandLog.remove(c);
        }
    }

    /**
     * itemVos is kept as fileItems in SendDeleteActionFailureAnalyticsEvent.
     */
    @Override
    public void showDeleteFailure(final List<? extends BaseFileItemVo> itemVos) {
        final SendDeleteActionFailureAnalyticsEvent e = new SendDeleteActionFailureAnalyticsEvent(itemVos);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showDeleteFailure(itemVos);
            }
            commandLog.remove(e);
        }
    }

    /**
     * fileIds keeps its name in PhotosRemovedFromAlbumEvent and is replayed unchanged.
     */
    @Override
    public void showPhotosRemovedFromAlbum(final List<String> fileIds) {
        final PhotosRemovedFromAlbumEvent c = new PhotosRemovedFromAlbumEvent(fileIds);
        commandLog.add(c);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showPhotosRemovedFromAlbum(fileIds);
            }
            commandLog.remove(c);
        }
    }

    /**
     * itemIds is stored as fileIds in HideAlbumActionFinishedEvent.
     */
    @Override
    public void showHideAlbumFinished(final List<String> itemIds) {
        final HideAlbumActionFinishedEvent e = new HideAlbumActionFinishedEvent(itemIds);
        commandLog.add(e);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showHideAlbumFinished(itemIds);
            }
            commandLog.remove(e);
        }
    }

    /**
     * This no-argument overload records a ShuffleClickEvent, whose apply calls this same
     * showError(). The Throwable overload above uses ShowErrorEvent instead, so the two overloads
     * produce different command types.
     */
    @Override
    public void showError() {
        final ShuffleClickEvent error = new ShuffleClickEvent();
        commandLog.add(error);
        if (views != null && !views.isEmpty()) {
            for (SongListView v : views) {
                v.showError();
            }
            commandLog.remove(error);
        }
    }

    /**
     * View commands; each one replays a single call on a view.
    */
    public class PrevClickEvent extends ViewCommand<SongListView> {
        /**
         * Like every command below, this is a non-static inner class with a package-private
         * constructor. Building one therefore needs an enclosing MultiViewDispatcher and code in
         * package unnamed.
         */
        PrevClickEvent() {
            // The first argument is the command's tag string, and the second picks its strategy
            // class. SkipStrategy is used here and in only four other commands.
            super("onPrevClick", SkipStrategy.class);
        }

        @Override
        public void apply(SongListView v) {
            // apply reads no state from the command, so replaying it on any view has the same
            // effect as a fresh showPrevClick call.
            v.showPrevClick();
        }
    }

    /**
     * A field-free SkipStrategy command tagged onNextClick. Its apply repeats showNextClick.
     */
    public class NextClickEvent extends ViewCommand<SongListView> {
        NextClickEvent() {
            super("onNextClick", SkipStrategy.class);
        }

        @Override
        public void apply(SongListView v) {
            v.showNextClick();
        }
    }

    /**
     * Tagged onPlayPauseClick with SkipStrategy. It is created by hideLoading, and its apply calls
     * hideLoading.
     */
    public class PlayPauseClickEvent extends ViewCommand<SongListView> {
        PlayPauseClickEvent() {
            super("onPlayPauseClick", SkipStrategy.class);
        }

        @Override
        public void apply(SongListView v) {
            v.hideLoading();
        }
    }

    /**
     * Created only by the no-argument showError, with the tag onShuffleClick and SkipStrategy.
     * apply calls showError() without a Throwable.
     */
    public class ShuffleClickEvent extends ViewCommand<SongListView> {
        ShuffleClickEvent() {
            super("onShuffleClick", SkipStrategy.class);
        }

        @Override
        public void apply(SongListView v) {
            v.showError();
        }
    }

    /**
     * A field-free command with AddToEndSingleStrategy and the tag showAppRater. Its apply calls
     * showAppRater.
     */
    public class ShowAppRaterEvent2 extends ViewCommand<SongListView> {
        ShowAppRaterEvent2() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SongListView v) {
            v.showAppRater();
        }
    }

    /**
     * Tagged onSongsReceived with SkipStrategy, the only SkipStrategy command that carries a
     * payload.
     */
    public class SongsReceivedEvent extends ViewCommand<SongListView> {

        /**
         * The same list reference the caller passed to showSongs. It is not copied.
         */
        public final List<SongVo> songs;

        SongsReceivedEvent(List<SongVo> songs) {
            super("onSongsReceived", SkipStrategy.class);
            this.songs = songs;
        }

        @Override
        public void apply(SongListView v) {
            v.showSongs(songs);
        }
    }

    /**
     * Tag uploadNotSyncedFinished, AddToEndSingleStrategy. It holds the three showUploadNotSynced
     * arguments in call order.
     */
    public class UploadNotSyncedFinishedEvent extends ViewCommand<SongListView> {

        public final List<String> fileIds;
        public final String actionStartFolder;
        public final int action;

        UploadNotSyncedFinishedEvent(List<String> fileIds, String actionStartFolder, int action) {
            super("uploadNotSyncedFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.actionStartFolder = actionStartFolder;
            this.action = action;
        }

        @Override
        public void apply(SongListView v) {
            v.showUploadNotSynced(fileIds, actionStartFolder, action);
        }
    }

    /**
     * Holds the list given to showAlbumsRestored and returns it to that method.
     */
    public class AlbumsRestoredEvent extends ViewCommand<SongListView> {

        public final List<? extends BaseFileItemVo> albumItems;

        AlbumsRestoredEvent(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", AddToEndSingleStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void apply(SongListView v) {
            v.showAlbumsRestored(albumItems);
        }
    }

    /**
     * Created by showDownloadAlbumAnalytics. albumsCount holds its int argument.
     */
    public class SendDownloadAlbumAnalyticsEvent extends ViewCommand<SongListView> {

        public final int albumsCount;

        SendDownloadAlbumAnalyticsEvent(int albumsCount) {
            super("sendDownloadAlbumAnalytics", AddToEndSingleStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void apply(SongListView v) {
            v.showDownloadAlbumAnalytics(albumsCount);
        }
    }

    /**
     * Created by sendDownloadAnalytics. isAlbum holds that method's single flag.
     */
    public class SendDownloadAnalyticsEvent extends ViewCommand<SongListView> {

        public final List<String> fileMimeTypes;
        public final boolean isAlbum;

        SendDownloadAnalyticsEvent(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", AddToEndSingleStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void apply(SongListView v) {
            v.sendDownloadAnalytics(fileMimeTypes, isAlbum);
        }
    }

    /**
     * Tag onFaceImageRemovedFromAlbum. imageIds is the caller's List<Long>, kept by reference.
     */
    public class FaceImageRemovedFromAlbumEvent extends ViewCommand<SongListView> {

        public final List<Long> imageIds;

        FaceImageRemovedFromAlbumEvent(List<Long> imageIds) {
            super("onFaceImageRemovedFromAlbum", AddToEndSingleStrategy.class);
            this.imageIds = imageIds;
        }

        @Override
        public void apply(SongListView v) {
            v.showFaceImagesRemoved(imageIds);
        }
    }

    /**
     * A field-free command created by showRemovedFromAlbumFailure and replayed to the same method.
     */
    public class SendPhotosRemovedFromAlbumFailureAnalyticsEvent extends ViewCommand<SongListView> {

        SendPhotosRemovedFromAlbumFailureAnalyticsEvent() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SongListView v) {
            v.showRemovedFromAlbumFailure();
        }
    }

    /**
     * Holds showAlbumsUnhidden's list under the same name, listItems.
     */
    public class AlbumsUnhiddenEvent extends ViewCommand<SongListView> {

        public final List<? extends BaseFileItemVo> listItems;

        AlbumsUnhiddenEvent(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", AddToEndSingleStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void apply(SongListView v) {
            v.showAlbumsUnhidden(listItems);
        }
    }

    /**
     * Tag setUploadingState. fileIds is the itemIds list given to setUploadingState.
     */
    public class SetUploadingStateEvent extends ViewCommand<SongListView> {

        public final List<String> fileIds;

        SetUploadingStateEvent(List<String> fileIds) {
            super("setUploadingState", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(SongListView v) {
            v.setUploadingState(fileIds);
        }
    }

    /**
     * Tag onFilesUnhidden. uuids is the list passed to showFilesUnhidden.
     */
    public class FilesUnhiddenEvent extends ViewCommand<SongListView> {

        public final List<String> uuids;

        FilesUnhiddenEvent(List<String> uuids) {
            super("onFilesUnhidden", AddToEndSingleStrategy.class);
            this.uuids = uuids;
        }

        @Override
        public void apply(SongListView v) {
            v.showFilesUnhidden(uuids);
        }
    }

    /**
     * Tag onFilesRestored. uuids is the list passed to showFilesRestored.
     */
    public class FilesRestoredEvent extends ViewCommand<SongListView> {

        public final List<String> uuids;

        FilesRestoredEvent(List<String> uuids) {
            super("onFilesRestored", AddToEndSingleStrategy.class);
            this.uuids = uuids;
        }

        @Override
        public void apply(SongListView v) {
            v.showFilesRestored(uuids);
        }
    }

    /**
     * Tag shareFilesInternalApps. It stores the Uri list and the int action in call order.
     */
    public class ShareFilesInternalAppsEvent extends ViewCommand<SongListView> {

        public final List<? extends Uri> uris;
        public final int action;

        ShareFilesInternalAppsEvent(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", AddToEndSingleStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void apply(SongListView v) {
            v.shareFilesInternally(uris, action);
        }
    }

    /**
     * Tag hideFileActionFinished. fileIds is the itemIds list given to showHideFileFinished.
     */
    public class HideFileActionFinishedEvent extends ViewCommand<SongListView> {

        public final List<String> fileIds;

        HideFileActionFinishedEvent(List<String> fileIds) {
            super("hideFileActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(SongListView v) {
            v.showHideFileFinished(fileIds);
        }
    }

    /**
     * Tag sharedTrashActionFinished. It holds showSharedTrashFinished's three arguments by
     * position.
     */
    public class SharedTrashActionFinishedEvent extends ViewCommand<SongListView> {

        /**
         * Holds the filesAmount argument of showSharedTrashFinished.
         */
        public final String uuid;
        public final String contentType;
        /**
         * Holds the totallyTrash argument and is returned as the third argument on replay.
         */
        public final boolean showToast;

        SharedTrashActionFinishedEvent(String uuid, String contentType, boolean showToast) {
            super("sharedTrashActionFinished", AddToEndSingleStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
            this.showToast = showToast;
        }

        @Override
        public void apply(SongListView v) {
            v.showSharedTrashFinished(uuid, contentType, showToast);
        }
    }

    /**
     * Tag sendDeleteActionSuccessAnalytics. fileItems is showDeleteSuccess's list.
     */
    public class SendDeleteActionSuccessAnalyticsEvent extends ViewCommand<SongListView> {

        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteActionSuccessAnalyticsEvent(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(SongListView v) {
            v.showDeleteSuccess(fileItems);
        }
    }

    /**
     * Tag isAiGenerationFullyEnabled. It stores the flag given to showAiGenerationState.
     */
    public class AiGenerationFullyEnabledEvent extends ViewCommand<SongListView> {

        public final boolean fullyEnabled;

        AiGenerationFullyEnabledEvent(boolean fullyEnabled) {
            super("isAiGenerationFullyEnabled", AddToEndSingleStrategy.class);
            this.fullyEnabled = fullyEnabled;
        }

        @Override
        public void apply(SongListView v) {
            v.showAiGenerationState(fullyEnabled);
        }
    }

    /**
     * Tag sendFavoritesActionFailureAnalytics. isFavorite holds the success argument of
     * showFavoriteState.
     */
    public class SendFavoritesActionFailureAnalyticsEvent extends ViewCommand<SongListView> {

        public final boolean isFavorite;

        SendFavoritesActionFailureAnalyticsEvent(boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", AddToEndSingleStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(SongListView v) {
            v.showFavoriteState(isFavorite);
        }
    }

    /**
     * Tag onPhotosRemovedFromAlbum. It holds showPhotosRemovedFromAlbum's list by reference.
     */
    public class PhotosRemovedFromAlbumEvent extends ViewCommand<SongListView> {

        public final List<String> fileIds;

        PhotosRemovedFromAlbumEvent(List<String> fileIds) {
            super("onPhotosRemovedFromAlbum", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(SongListView v) {
            v.showPhotosRemovedFromAlbum(fileIds);
        }
    }

    /**
     * A field-free command tagged finishActionMode. Its apply calls finishActionMode.
     */
    public class FinishActionModeEvent extends ViewCommand<SongListView> {

        FinishActionModeEvent() {
            super("finishActionMode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SongListView v) {
            v.finishActionMode();
        }
    }

    /**
     * Tag trashActionFinished. It stores the id list and showTrashFinished's boolean in call
     * order.
     */
    public class TrashActionFinishedEvent extends ViewCommand<SongListView> {

        public final List<String> fileIds;
        /**
         * Holds the fromMarkForRemoval argument of showTrashFinished.
         */
        public final boolean showSnackBar;

        TrashActionFinishedEvent(List<String> fileIds, boolean showSnackBar) {
            super("trashActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void apply(SongListView v) {
            v.showTrashFinished(fileIds, showSnackBar);
        }
    }

    /**
     * Tag actionGenerateAi. It stores showGenerateAi's boolean, int and String by position.
     */
    public class GenerateAiEvent extends ViewCommand<SongListView> {

        public final boolean hasLimit;
        public final int usedQuota;
        /**
         * Holds the message argument of showGenerateAi.
         */
        public final String uuid;

        GenerateAiEvent(boolean hasLimit, int usedQuota, String uuid) {
            super("actionGenerateAi", AddToEndSingleStrategy.class);
            this.hasLimit = hasLimit;
            this.usedQuota = usedQuota;
            this.uuid = uuid;
        }

        @Override
        public void apply(SongListView v) {
            v.showGenerateAi(hasLimit, usedQuota, uuid);
        }
    }

    /**
     * Tag onBlockingUploadFinished. It holds showUploadFinished's id list.
     */
    public class BlockingUploadFinishedEvent extends ViewCommand<SongListView> {

        public final List<String> uploadedFileIds;

        BlockingUploadFinishedEvent(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", AddToEndSingleStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void apply(SongListView v) {
            v.showUploadFinished(uploadedFileIds);
        }
    }

    /**
     * Tag setSwipeProgressVisible. visible holds setSwipeVisible's flag.
     */
    public class SetSwipeProgressVisibleEvent extends ViewCommand<SongListView> {

        public final boolean visible;

        SetSwipeProgressVisibleEvent(boolean visible) {
            super("setSwipeProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SongListView v) {
            v.setSwipeVisible(visible);
        }
    }

    /**
     * A field-free command tagged copyActionFinished, created by showCopyComplete.
     */
    public class CopyActionFinishedEvent extends ViewCommand<SongListView> {

        CopyActionFinishedEvent() {
            super("copyActionFinished", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SongListView v) {
            v.showCopyComplete();
        }
    }

    /**
     * A field-free command tagged moveActionFinished, created by showMoveComplete.
     */
    public class MoveActionFinishedEvent extends ViewCommand<SongListView> {

        MoveActionFinishedEvent() {
            super("moveActionFinished", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SongListView v) {
            v.showMoveComplete();
        }
    }

    /**
     * Tag shareActionFinished. It stores showShareFinished's String and list in call order.
     */
    public class ShareActionFinishedEvent extends ViewCommand<SongListView> {

        /**
         * Holds the fileName argument of showShareFinished.
         */
        public final String shareUrl;
        public final List<String> shareTypes;

        ShareActionFinishedEvent(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", AddToEndSingleStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void apply(SongListView v) {
            v.showShareFinished(shareUrl, shareTypes);
        }
    }

    /**
     * Tag onLeaveSharingFinished. It holds showLeaveSharing's two strings by position.
     */
    public class LeaveSharingFinishedEvent extends ViewCommand<SongListView> {

        public final String uuid;
        public final String contentType;

        LeaveSharingFinishedEvent(String uuid, String contentType) {
            super("onLeaveSharingFinished", AddToEndSingleStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(SongListView v) {
            v.showLeaveSharing(uuid, contentType);
        }
    }

    /**
     * Tag hideAlbumActionFinished. It holds showHideAlbumFinished's id list.
     */
    public class HideAlbumActionFinishedEvent extends ViewCommand<SongListView> {

        public final List<String> fileIds;

        HideAlbumActionFinishedEvent(List<String> fileIds) {
            super("hideAlbumActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(SongListView v) {
            v.showHideAlbumFinished(fileIds);
        }
    }

    /**
     * A field-free command tagged onSyncStopped, created by showSyncStopped.
     */
    public class SyncStoppedEvent extends ViewCommand<SongListView> {

        SyncStoppedEvent() {
            super("onSyncStopped", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SongListView v) {
            v.showSyncStopped();
        }
    }

    /**
     * Tag trashAlbumActionFinished. It stores the album list and the isWithChildren flag as
     * withContent.
     */
    public class TrashAlbumActionFinishedEvent extends ViewCommand<SongListView> {

        public final List<? extends BaseFileItemVo> albumItems;
        public final boolean withContent;

        TrashAlbumActionFinishedEvent(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", AddToEndSingleStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void apply(SongListView v) {
            v.showTrashAlbumFinished(albumItems, withContent);
        }
    }

    /**
     * Tag onFilesDownloadFinished. uris is the list given to showFilesDownloaded.
     */
    public class FilesDownloadFinishedEvent extends ViewCommand<SongListView> {

        public final List<? extends Uri> uris;

        FilesDownloadFinishedEvent(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", AddToEndSingleStrategy.class);
            this.uris = uris;
        }

        @Override
        public void apply(SongListView v) {
            v.showFilesDownloaded(uris);
        }
    }

    /**
     * Tag sendTrashActionSuccessAnalytics. It holds showTrashSuccess's list.
     */
    public class SendTrashActionSuccessAnalyticsEvent extends ViewCommand<SongListView> {

        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashActionSuccessAnalyticsEvent(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(SongListView v) {
            v.showTrashSuccess(fileItems);
        }
    }

    /**
     * Tag onDownloadUrlForActionReceived. It stores the item and its int action as actionType.
     */
    public class DownloadUrlForActionReceivedEvent extends ViewCommand<SongListView> {

        public final BaseFileItemVo item;
        public final int actionType;

        DownloadUrlForActionReceivedEvent(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", AddToEndSingleStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void apply(SongListView v) {
            v.showDownloadUrl(item, actionType);
        }
    }

    /**
     * Tag onFileDownloadedForPreview. It stores the Uri and the MIME type string in call order.
     */
    public class FileDownloadedForPreviewEvent extends ViewCommand<SongListView> {

        public final Uri uri;
        public final String contentType;

        FileDownloadedForPreviewEvent(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", AddToEndSingleStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void apply(SongListView v) {
            v.showFileDownloadedForPreview(uri, contentType);
        }
    }

    /**
     * Tag onSharePublicLink. url holds the link given to showSharePublicLink.
     */
    public class SharePublicLinkEvent extends ViewCommand<SongListView> {

        public final String url;

        SharePublicLinkEvent(String url) {
            super("onSharePublicLink", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(SongListView v) {
            v.showSharePublicLink(url);
        }
    }

    /**
     * Tag onFavouritesActionFinished. It stores the id list and the added flag as isFavorite.
     */
    public class FavouritesActionFinishedEvent extends ViewCommand<SongListView> {

        public final List<String> fileIds;
        public final boolean isFavorite;

        FavouritesActionFinishedEvent(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(SongListView v) {
            v.showFavouritesChanged(fileIds, isFavorite);
        }
    }

    /**
     * Tag addItemsToAlbum. itemIds is the Map<Long, String> given to showAddItemsToAlbum, kept by
     * reference.
     */
    public class AddItemsToAlbumEvent extends ViewCommand<SongListView> {

        public final Map<Long, String> itemIds;

        AddItemsToAlbumEvent(Map<Long, String> itemIds) {
            super("addItemsToAlbum", AddToEndSingleStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void apply(SongListView v) {
            v.showAddItemsToAlbum(itemIds);
        }
    }

    /**
     * Tag sendRestoreActionAnalytics. It holds showRestoreResult's list and success flag.
     */
    public class SendRestoreActionAnalyticsEvent extends ViewCommand<SongListView> {

        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendRestoreActionAnalyticsEvent(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", AddToEndSingleStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(SongListView v) {
            v.showRestoreResult(listItems, isSuccessful);
        }
    }

    /**
     * Tag showError. It is created only by the Throwable overload and replays it with the stored
     * throwable.
     */
    public class ShowErrorEvent extends ViewCommand<SongListView> {

        public final Throwable throwable;

        ShowErrorEvent(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SongListView v) {
            v.showError(throwable);
        }
    }

    /**
     * Tag onEndSharingFinished. It holds showEndSharing's two strings by position.
     */
    public class EndSharingFinishedEvent extends ViewCommand<SongListView> {

        public final String uuid;
        public final String contentType;

        EndSharingFinishedEvent(String uuid, String contentType) {
            super("onEndSharingFinished", AddToEndSingleStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(SongListView v) {
            v.showEndSharing(uuid, contentType);
        }
    }

    /**
     * Tag sendTrashActionFailureAnalytics. It holds showTrashFailure's list.
     */
    public class SendTrashActionFailureAnalyticsEvent extends ViewCommand<SongListView> {

        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashActionFailureAnalyticsEvent(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(SongListView v) {
            v.showTrashFailure(fileItems);
        }
    }

    /**
     * A field-free command tagged onUploadForShareComplete.
     */
    public class UploadForShareCompleteEvent extends ViewCommand<SongListView> {

        UploadForShareCompleteEvent() {
            super("onUploadForShareComplete", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SongListView v) {
            v.showUploadForShareComplete();
        }
    }

    /**
     * Tag sendDeleteActionFailureAnalytics. It holds showDeleteFailure's list.
     */
    public class SendDeleteActionFailureAnalyticsEvent extends ViewCommand<SongListView> {

        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteActionFailureAnalyticsEvent(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(SongListView v) {
            v.showDeleteFailure(fileItems);
        }
    }

    /**
     * Tag onFolderRestored. folderId is the itemId given to showFolderRestored.
     */
    public class FolderRestoredEvent extends ViewCommand<SongListView> {

        public final String folderId;

        FolderRestoredEvent(String folderId) {
            super("onFolderRestored", AddToEndSingleStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(SongListView v) {
            v.showFolderRestored(folderId);
        }
    }

    /**
     * Tag onFileSavedForEdit. It stores the temporary Uri and the item in call order.
     */
    public class FileSavedForEditEvent extends ViewCommand<SongListView> {

        public final Uri uri;
        public final BaseFileItemVo itemVo;

        FileSavedForEditEvent(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", AddToEndSingleStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void apply(SongListView v) {
            v.showFileSavedForEdit(uri, itemVo);
        }
    }

    /**
     * Tag deleteFolderFinished. It holds the folder id passed to showDeleteFolderFinished.
     */
    public class DeleteFolderFinishedEvent extends ViewCommand<SongListView> {

        public final String folderId;

        DeleteFolderFinishedEvent(String folderId) {
            super("deleteFolderFinished", AddToEndSingleStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(SongListView v) {
            v.showDeleteFolderFinished(folderId);
        }
    }

    /**
     * Tag deleteAlbumsActionFinished. albumIds is showAlbumsDeleted's list.
     */
    public class DeleteAlbumsActionFinishedEvent extends ViewCommand<SongListView> {

        public final List<String> albumIds;

        DeleteAlbumsActionFinishedEvent(List<String> albumIds) {
            super("deleteAlbumsActionFinished", AddToEndSingleStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void apply(SongListView v) {
            v.showAlbumsDeleted(albumIds);
        }
    }

    /**
     * Tag sendHideActionAnalytics. It holds showHideResult's list and success flag.
     */
    public class SendHideActionAnalyticsEvent extends ViewCommand<SongListView> {

        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        SendHideActionAnalyticsEvent(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(SongListView v) {
            v.showHideResult(fileItems, isSuccessful);
        }
    }

    /**
     * Tag sendUnhideActionAnalytics. It holds showUnhideResult's list and success flag.
     */
    public class SendUnhideActionAnalyticsEvent extends ViewCommand<SongListView> {

        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendUnhideActionAnalyticsEvent(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", AddToEndSingleStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(SongListView v) {
            v.showUnhideResult(listItems, isSuccessful);
        }
    }

    /**
     * A field-free command tagged onFileDownloadError.
     */
    public class FileDownloadErrorEvent extends ViewCommand<SongListView> {

        FileDownloadErrorEvent() {
            super("onFileDownloadError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SongListView v) {
            v.showFileDownloadError();
        }
    }

    /**
     * Tag deleteLocalFiles. It holds the four showDeleteLocalFiles arguments, each by reference
     * and in call order.
     */
    public class DeleteLocalFilesEvent extends ViewCommand<SongListView> {

        /**
         * Holds the fileIds argument of showDeleteLocalFiles.
         */
        public final List<String> deletedServerUuids;
        /**
         * Holds the fileIdsAndroidM argument, a list of Long ids.
         */
        public final List<Long> deletedLocalFileIds;
        public final DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        DeleteLocalFilesEvent(List<String> deletedServerUuids, List<Long> deletedLocalFileIds, DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", AddToEndSingleStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.deletedLocalFileIds = deletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void apply(SongListView v) {
            v.showDeleteLocalFiles(deletedServerUuids, deletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        }
    }

    /**
     * A field-free command tagged onErrorAddingToAlbum.
     */
    public class ErrorAddingToAlbumEvent extends ViewCommand<SongListView> {

        ErrorAddingToAlbumEvent() {
            super("onErrorAddingToAlbum", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SongListView v) {
            v.showErrorAddingToAlbum();
        }
    }

    /**
     * Tag sendRequestToDeleteOutOfSyncLocalFiles. It stores the item list and the
     * DeleteFilesResult in call order.
     */
    public class SendRequestToDeleteOutOfSyncLocalFilesEvent extends ViewCommand<SongListView> {

        public final List<? extends BaseFileItemVo> deletedFiles;
        public final DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        SendRequestToDeleteOutOfSyncLocalFilesEvent(List<? extends BaseFileItemVo> deletedFiles, DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super("sendRequestToDeleteOutOfSyncLocalFiles", AddToEndSingleStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void apply(SongListView v) {
            v.showOutOfSyncDeleteRequest(deletedFiles, deleteFilesResult);
        }
    }

    /**
     * Tag deleteFilesFinished. It stores the id list and the fromTrash flag, which it names
     * showToast.
     */
    public class DeleteFilesFinishedEvent extends ViewCommand<SongListView> {

        public final List<String> fileIds;
        public final boolean showToast;

        DeleteFilesFinishedEvent(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(SongListView v) {
            v.showDeleteFinished(fileIds, showToast);
        }
    }

    /**
     * Tag deleteFilesWithLocalCopiesBeforeAlbumTrash. It holds the three arguments of
     * deleteLocalCopiesBeforeAlbumTrash.
     */
    public class DeleteFilesWithLocalCopiesBeforeAlbumTrashEvent extends ViewCommand<SongListView> {

        public final List<? extends BaseFileItemVo> albumItems;
        public final List<String> serverIdsToDelete;
        /**
         * Each pair's Lazy stays unevaluated in this class. apply only passes the list along.
         */
        public final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        DeleteFilesWithLocalCopiesBeforeAlbumTrashEvent(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", AddToEndSingleStrategy.class);
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void apply(SongListView v) {
            v.deleteLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }
    }

    /**
     * Tag deleteFilesWithLocalCopies. pairs is the list given to deleteFilesWithLocalCopies.
     */
    public class DeleteFilesWithLocalCopiesEvent extends ViewCommand<SongListView> {

        public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteFilesWithLocalCopiesEvent(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", AddToEndSingleStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void apply(SongListView v) {
            v.deleteFilesWithLocalCopies(pairs);
        }
    }

    /**
     * Tag showCancelableDialog. isShow holds the isShown flag.
     */
    public class ShowCancelableDialogEvent extends ViewCommand<SongListView> {

        public final boolean isShow;

        ShowCancelableDialogEvent(boolean isShow) {
            super("showCancelableDialog", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(SongListView v) {
            v.showCancelableDialog(isShow);
        }
    }

    /**
     * Tag showDeleteSuccessSnackbar. It stores the two counts in call order.
     */
    public class ShowDeleteSuccessSnackbarEvent extends ViewCommand<SongListView> {

        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        ShowDeleteSuccessSnackbarEvent(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", AddToEndSingleStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void apply(SongListView v) {
            v.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
    }

    /**
     * Tag showPreloadDialog. show holds the flag given to showPreloadDialog, and apply returns it
     * unchanged.
     */
    public class ShowPreloadDialogEvent extends ViewCommand<SongListView> {

        public final boolean show;

        ShowPreloadDialogEvent(boolean show) {
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SongListView v) {
            v.showPreloadDialog(show);
        }
    }

}
