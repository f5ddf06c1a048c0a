/*
 * Relays every PhotoAlbumView call from the presenter to its attached views while recording it so
 * it can be replayed later. Each interface method wraps its arguments in one of the nested
 * ViewCommand classes and passes it to viewCommands.beforeApply. It then calls the same method on
 * each view in the inherited views set when that set is non-empty, and only after that calls
 * afterApply. Each command's apply later repeats that one view call with its stored fields, under
 * the strategy class named in its constructor. Arguments are stored by reference, and every method
 * keeps the same order: record, forward, afterApply.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;


import android.content.IntentSender;
import android.net.Uri;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.BasePhotoItem;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.MediaItemVo;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Records each view call as a command and forwards it to the currently attached views.
 */
public class PhotoAlbumPresenter extends MvpBasePresenter<PhotoAlbumView> implements PhotoAlbumView {
    /**
     * beforeApply runs even when no view is attached, so the command is recorded while the screen
     * is away; afterApply runs only once at least one view has received the call.
     */
    @Override
    public void sendFavoritesActionFailureAnalytics(boolean isFavorite) {
        // A fresh command is built on every call, even when no view is attached, because the state
        // keeps it to replay later.
        FavoritesActionFailureAnalyticsCommand command = new FavoritesActionFailureAnalyticsCommand(isFavorite);
        // Recording comes first so the call is not lost when nothing is attached. Under Moxy's
        // OneExecutionStateStrategy the command stays queued until afterApply drops it, so a view
        // that attaches in between can still be given it.
        viewCommands.beforeApply(command);
        // The set is read once so the null and empty check sees a single value; a view attached
        // later gets the call through the recorded command, not this loop.
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            // Every attached view gets the same arguments in set order; if one view throws, the
            // rest are skipped and afterApply is not reached.
            for (PhotoAlbumView view : views) {
                view.sendFavoritesActionFailureAnalytics(isFavorite);
            }
            // Runs only after every attached view has returned. Under OneExecutionStateStrategy
            // this removes the command: two views attached now each see the call once, and a third
            // view attaching afterwards does not see it.
            viewCommands.afterApply(command);
        }
    }

    /**
     * Same record-then-forward steps as above. The list is stored as passed, so later changes by
     * the caller also appear when the command is replayed.
     */
    @Override
    public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        // isSuccessful is copied as a primitive, so only the list can differ between the live call
        // and a replay. Example: a list of 2 items with true, sent while views is empty, reaches
        // the next view as that same list object and true.
        RestoreActionAnalyticsCommand command = new RestoreActionAnalyticsCommand(listItems, isSuccessful);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.sendRestoreActionAnalytics(listItems, isSuccessful);
            }
            // Skipped when no view is attached. That leaves the command recorded, so the analytics
            // call happens on the next view to receive the queue rather than being dropped.
            viewCommands.afterApply(command);
        }
    }

    /**
     * Despite the name this returns nothing; it pushes the flag to the views like any other
     * setter.
     */
    @Override
    public void isAiGenerationFullyEnabled(boolean aiGenerationFullyEnabled) {
        // The flag is copied as a primitive. Calling with true and then false records two separate
        // commands, and each one is forwarded in turn to the views attached at that moment.
        AiGenerationEnabledCommand command = new AiGenerationEnabledCommand(aiGenerationFullyEnabled);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * All four arguments travel together in one command, so a replay delivers them as one unit and
     * never only some of them.
     */
    @Override
    public void deleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds,
            ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
        // deleteFilesResult is the resolver result typed to LocalFileDeleteRequestEntity. It and
        // the three lists are stored without copying, so a view that changes any of them during
        // the live call also changes what a replay would deliver.
        DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                // Each view receives the four arguments in the order they were passed. With two
                // views attached, both get the same list and result instances.
                view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Stores the mime type list and the isAlbum flag in DownloadAnalyticsCommand. The list is kept
     * as passed, so an empty list is recorded and forwarded like any other.
     */
    @Override
    public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        DownloadAnalyticsCommand command = new DownloadAnalyticsCommand(fileMimeTypes, isAlbum);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The list is kept by reference; a view that changes it also changes what later replays
     * deliver.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                // Views are called in the set's iteration order. If the first view clears the
                // list, the second view and any replay receive the emptied list.
                view.onAlbumsRestored(albumItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * uuid and contentType are kept as two plain strings. Nothing here checks them, so null or
     * empty values reach the live views and any replay alike.
     */
    @Override
    public void onLeaveSharingFinished(String uuid, String contentType) {
        LeaveSharingFinishedCommand command = new LeaveSharingFinishedCommand(uuid, contentType);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onLeaveSharingFinished(uuid, contentType);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * There are no arguments, so the command carries only its tag and strategy. Repeated calls
     * each queue an identical but separate command, which stays until its own afterApply removes
     * it.
     */
    @Override
    public void onErrorAddingToAlbum() {
        AddToAlbumErrorCommand command = new AddToAlbumErrorCommand();
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onErrorAddingToAlbum();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Works the same way as sendUnhideActionAnalytics: the item list goes into
     * HideActionAnalyticsCommand by reference and the success flag by value.
     */
    @Override
    public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        HideActionAnalyticsCommand command = new HideActionAnalyticsCommand(fileItems, isSuccessful);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.sendHideActionAnalytics(fileItems, isSuccessful);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The quota and limit flag are taken at call time; a replay delivers these values, not current
     * ones.
     */
    @Override
    public void actionGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        GenerateAiCommand command = new GenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                // All three values go to each view in a single call, so a view never receives the
                // limit flag without the matching quota and uuid.
                view.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Has the same shape as onLeaveSharingFinished but is recorded under its own command class and
     * tag, so the two events stay distinct in the recorded state.
     */
    @Override
    public void onEndSharingFinished(String uuid, String contentType) {
        EndSharingFinishedCommand command = new EndSharingFinishedCommand(uuid, contentType);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onEndSharingFinished(uuid, contentType);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Each show or hide is recorded as its own command under the default strategy; which one
     * survives for replay depends on that strategy.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        PreloadDialogCommand command = new PreloadDialogCommand(show);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                // Under OneExecutionStateStrategy, a show true followed by false while no view is
                // attached leaves both commands queued. A later view then receives both calls, in
                // the order they were recorded.
                view.showPreloadDialog(show);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The list of successfully deleted items is stored by reference in
     * DeleteSuccessAnalyticsCommand. Failed deletes use a separate command, so the two outcomes
     * are recorded apart.
     */
    @Override
    public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        DeleteSuccessAnalyticsCommand command = new DeleteSuccessAnalyticsCommand(fileItems);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.sendDeleteActionSuccessAnalytics(fileItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The callback itself is recorded, so a replay can invoke it again on a newly attached view.
     */
    @Override
    public void onApplyItemsAction(List<? extends MediaItemVo> items, Function1<? super List<? extends MediaItemVo>, Unit> action) {
        ApplyItemsActionCommand command = new ApplyItemsActionCommand(items, action);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                // The same action instance goes to every view, so with two views attached each of
                // them may invoke it. Code in this class only passes the function along and never
                // calls it itself.
                view.onApplyItemsAction(items, action);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Carries no data, so the view learns only that a copy ended. Any details must reach the view
     * through other calls.
     */
    @Override
    public void copyActionFinished() {
        CopyActionFinishedCommand command = new CopyActionFinishedCommand();
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.copyActionFinished();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * fileIds and showSnackBar travel together. A view receiving a replay gets the original list
     * object, so ids added to it after this call show up there too.
     */
    @Override
    public void trashActionFinished(List<String> fileIds, boolean showSnackBar) {
        TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.trashActionFinished(fileIds, showSnackBar);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * actionType is an int with no range check, so any value, including zero or a negative number,
     * is recorded and forwarded as given.
     */
    @Override
    public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
        DownloadUrlForActionCommand command = new DownloadUrlForActionCommand(item, actionType);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onDownloadUrlForActionReceived(item, actionType);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * folderId is a single string. The command keeps it unchanged, so a replay names the same
     * folder as the live call.
     */
    @Override
    public void onFolderRestored(String folderId) {
        FolderRestoredCommand command = new FolderRestoredCommand(folderId);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onFolderRestored(folderId);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The recorded tag for this call is "deleteFilesWithLocalCopiesBeforeAlbumTrash", which
     * matches the method name and differs from the command class name.
     */
    @Override
    public void deleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete,
            List<? extends Pair2<? extends LazyValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        // The third argument pairs each LazyValue of IntentSender with its list of local delete
        // requests. The command stores only the outer list and leaves every pair untouched.
        DeleteFilesBeforeAlbumTrashCommand command = new DeleteFilesBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The diff result describes changes against the adapter's earlier contents, so it fits only a
     * view whose adapter is in that earlier state. This command uses DiffUpdateStrategy rather
     * than the default.
     */
    @Override
    public void updateAdapterForRange(List<? extends BasePhotoItem> result, DiffUtil.DiffResult diffResult, Boolean hasNextPage) {
        AdapterRangeUpdateCommand command = new AdapterRangeUpdateCommand(result, diffResult, hasNextPage);
        // Recording and forwarding are the same as for the OneExecutionStateStrategy commands.
        // What the recorded state then keeps for this command is decided by DiffUpdateStrategy.
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                // result, diffResult and hasNextPage reach each view in one call, so the list and
                // the diff computed for it arrive together.
                view.updateAdapterForRange(result, diffResult, hasNextPage);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * albumIds is stored as passed. A null list is not caught here and reaches both the views and
     * the command.
     */
    @Override
    public void deleteAlbumsActionFinished(List<String> albumIds) {
        DeleteAlbumsActionFinishedCommand command = new DeleteAlbumsActionFinishedCommand(albumIds);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.deleteAlbumsActionFinished(albumIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Stores the uploaded ids in BlockingUploadFinishedCommand. An empty list is recorded and
     * forwarded like a full one.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        BlockingUploadFinishedCommand command = new BlockingUploadFinishedCommand(uploadedFileIds);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * withContent is copied as a primitive, while the album list is kept by reference. The live
     * call and a replay therefore see the same list object, with whatever it holds at the time.
     */
    @Override
    public void trashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(albumItems, withContent);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.trashAlbumActionFinished(albumItems, withContent);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Like the other argument-free commands, this one differs from the rest only by its tag and
     * class.
     */
    @Override
    public void sendPhotosRemovedFromAlbumFailureAnalytics() {
        PhotosRemovedFromAlbumFailureAnalyticsCommand command = new PhotosRemovedFromAlbumFailureAnalyticsCommand();
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.sendPhotosRemovedFromAlbumFailureAnalytics();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Java strings are immutable, so a replay delivers exactly the url text passed here.
     */
    @Override
    public void onSharePublicLink(String url) {
        SharePublicLinkCommand command = new SharePublicLinkCommand(url);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onSharePublicLink(url);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Has no payload, and each call queues a fresh UploadForShareCompleteCommand even if an
     * earlier one is still waiting.
     */
    @Override
    public void onUploadForShareComplete() {
        UploadForShareCompleteCommand command = new UploadForShareCompleteCommand();
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onUploadForShareComplete();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * listAll and selectedMediaItem are forwarded as a pair. The command keeps both references, so
     * a replay selects the same object that was passed here.
     */
    @Override
    public void onReadyForPreview(List<? extends MediaItemVo> listAll, MediaItemVo selectedMediaItem) {
        PreviewReadyCommand command = new PreviewReadyCommand(listAll, selectedMediaItem);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onReadyForPreview(listAll, selectedMediaItem);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Takes no arguments, like copyActionFinished, but uses its own tag, so the two finish events
     * stay distinct.
     */
    @Override
    public void moveActionFinished() {
        MoveActionFinishedCommand command = new MoveActionFinishedCommand();
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.moveActionFinished();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The list of items whose trash action failed is kept by reference in
     * TrashFailureAnalyticsCommand.
     */
    @Override
    public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        TrashFailureAnalyticsCommand command = new TrashFailureAnalyticsCommand(fileItems);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.sendTrashActionFailureAnalytics(fileItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * shareUrl is an immutable string, while shareTypes is a list stored as passed, so only the
     * list can change before a replay.
     */
    @Override
    public void shareActionFinished(String shareUrl, List<String> shareTypes) {
        ShareActionFinishedCommand command = new ShareActionFinishedCommand(shareUrl, shareTypes);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.shareActionFinished(shareUrl, shareTypes);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Takes Long ids rather than the String ids most other calls use. The list is forwarded
     * unchanged to each view.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> list) {
        FaceImageRemovedFromAlbumCommand command = new FaceImageRemovedFromAlbumCommand(list);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onFaceImageRemovedFromAlbum(list);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The unhide list and the success flag go into UnhideActionAnalyticsCommand. A failed unhide
     * is recorded the same way, with false.
     */
    @Override
    public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        UnhideActionAnalyticsCommand command = new UnhideActionAnalyticsCommand(listItems, isSuccessful);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.sendUnhideActionAnalytics(listItems, isSuccessful);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * An argument-free error signal. Each call adds its own DownloadErrorCommand even if an
     * earlier one is still queued, so two failures while detached give two replays.
     */
    @Override
    public void onFileDownloadError() {
        DownloadErrorCommand command = new DownloadErrorCommand();
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onFileDownloadError();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Recorded under SortCommandStrategy, so its queue handling differs from the default commands.
     */
    @Override
    public void setSortAndArrangement(boolean isPhotosAndVideosCachingFinished) {
        SortAndArrangementCommand command = new SortAndArrangementCommand(isPhotosAndVideosCachingFinished);
        // Recording works the same as in every other method here. Only the strategy class given in
        // SortAndArrangementCommand changes how the command is kept.
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.setSortAndArrangement(isPhotosAndVideosCachingFinished);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * listUUID is stored as passed in FilesRestoredCommand. Restored folders and albums are
     * reported through separate calls with their own commands.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        FilesRestoredCommand command = new FilesRestoredCommand(listUUID);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onFilesRestored(listUUID);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Repeated calls with true and false each become a separate recorded command.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SwipeProgressVisibleCommand command = new SwipeProgressVisibleCommand(visible);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                // Every view is given the same flag. Under OneExecutionStateStrategy no copy stays
                // queued after afterApply, so a view attaching later does not learn the current
                // visibility from this command.
                view.setSwipeProgressVisible(visible);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The resolver result here is typed to BaseFileItemVo. It and the deleted file list reach each
     * view unchanged.
     */
    @Override
    public void sendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        OutOfSyncDeleteRequestCommand command = new OutOfSyncDeleteRequestCommand(deletedFiles, deleteFilesResult);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The uuid may be null; it is stored and forwarded unchanged.
     */
    @Override
    public void setAlbumUuid(String uuid) {
        AlbumUuidCommand command = new AlbumUuidCommand(uuid);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                // A later call with another uuid records a new AlbumUuidCommand. This method does
                // not replace an earlier command that is still queued.
                view.setAlbumUuid(uuid);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The flag and the id list are delivered in one call, so a replay pairs the same ids with the
     * same flag.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        FavouritesActionFinishedCommand command = new FavouritesActionFinishedCommand(fileIds, isFavorite);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Takes no arguments, and each call records its own AppRaterCommand.
     */
    @Override
    public void showAppRater() {
        AppRaterCommand command = new AppRaterCommand();
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.showAppRater();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Trash success and trash failure analytics go through separate commands with separate tags,
     * each holding its item list by reference.
     */
    @Override
    public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        TrashSuccessAnalyticsCommand command = new TrashSuccessAnalyticsCommand(fileItems);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.sendTrashActionSuccessAnalytics(fileItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * listItems is forwarded unchanged. Its elements are BaseFileItemVo objects, unlike
     * onFilesUnhidden, which takes uuid strings.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onAlbumsUnhidden(listItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Recorded under CreateStoryCommandStrategy rather than the default.
     */
    @Override
    public void onFilesReadyForCreateStory(List<? extends MediaItemVo> mediaItemVos) {
        CreateStoryReadyCommand command = new CreateStoryReadyCommand(mediaItemVos);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                // Every view receives the same media list object, so that list is shared between
                // the views and the recorded command.
                view.onFilesReadyForCreateStory(mediaItemVos);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * action is an int passed through unchecked, and uris is a list of Uri kept by reference.
     */
    @Override
    public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
        ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.shareFilesInternalApps(uris, action);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Holds no data, so a replay repeats the call exactly, with nothing that could differ from the
     * live one.
     */
    @Override
    public void onSyncStopped() {
        SyncStoppedCommand command = new SyncStoppedCommand();
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onSyncStopped();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void uploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        // Three values travel together into UploadNotSyncedFinishedCommand: the id list by
        // reference, and the folder string and action int by value.
        UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * uri and contentType are both stored as passed, so a null contentType reaches the views
     * unchanged.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        DownloadedForPreviewCommand command = new DownloadedForPreviewCommand(uri, contentType);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onFileDownloadedForPreview(uri, contentType);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * fileIds and the showToast flag are recorded together, so a replay makes the same toast
     * choice as the live call.
     */
    @Override
    public void deleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.deleteFilesFinished(fileIds, showToast);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The Uri and the item are both kept as references in FileSavedForEditCommand.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onFileSavedForEdit(uri, itemVo);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * listUUID holds String ids, whereas onAlbumsUnhidden takes item objects.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        FilesUnhiddenCommand command = new FilesUnhiddenCommand(listUUID);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onFilesUnhidden(listUUID);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Adds a showToast flag to the uuid and contentType pair that the sharing calls use.
     */
    @Override
    public void sharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.sharedTrashActionFinished(uuid, contentType, showToast);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Hiding files and hiding albums use separate commands with separate tags, even though both
     * take a String id list.
     */
    @Override
    public void hideFileActionFinished(List<String> fileIds) {
        HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.hideFileActionFinished(fileIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The throwable is held by the command for as long as the state keeps it.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                // Every attached view receives the same Throwable instance.
                view.showError(throwable);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The isNeverShow flag is copied into PeoplePageRedirectionDialogCommand and handed unchanged
     * to each view.
     */
    @Override
    public void showPeoplePageRedirectionDialog(boolean isNeverShow) {
        PeoplePageRedirectionDialogCommand command = new PeoplePageRedirectionDialogCommand(isNeverShow);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.showPeoplePageRedirectionDialog(isNeverShow);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showCancelableDialog(boolean isShow) {
        // Calls with true and with false are both recorded, each as its own
        // CancelableDialogCommand.
        CancelableDialogCommand command = new CancelableDialogCommand(isShow);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.showCancelableDialog(isShow);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Has no payload, and each call records one FinishActionModeCommand.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand command = new FinishActionModeCommand();
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.finishActionMode();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * albumsCount is an int passed unchanged, so a count of zero is recorded and forwarded like
     * any other.
     */
    @Override
    public void sendDownloadAlbumAnalytics(int albumsCount) {
        DownloadAlbumAnalyticsCommand command = new DownloadAlbumAnalyticsCommand(albumsCount);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.sendDownloadAlbumAnalytics(albumsCount);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Each pair joins a server item with its local delete request; the list is forwarded without
     * being checked.
     */
    @Override
    public void deleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                // With several views attached, each receives the same list of pairs.
                view.deleteFilesWithLocalCopies(pairs);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * actionFileIds is stored by reference in UploadingStateCommand, and repeated calls each add a
     * command.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        UploadingStateCommand command = new UploadingStateCommand(actionFileIds);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.setUploadingState(actionFileIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Both counts are passed through unchanged, so zero or negative values reach the view as
     * given.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        DeleteSuccessSnackbarCommand command = new DeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                // Example: 5 server files and 2 local files deleted give
                // showDeleteSuccessSnackbar(5, 2) on each view, and the command keeps 5 and 2 for
                // a replay.
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The Uri list is kept by reference, and an empty list is forwarded as it is.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        DownloadFinishedCommand command = new DownloadFinishedCommand(uris);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onFilesDownloadFinished(uris);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * folderId is stored as passed in DeleteFolderFinishedCommand, so a replay names the same
     * folder.
     */
    @Override
    public void deleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.deleteFolderFinished(folderId);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The map is stored as passed; key order on replay follows the map's own ordering.
     */
    @Override
    public void addItemsToAlbum(Map<Long, String> itemIds) {
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                // Every view receives the same map object, so entries one view adds are visible to
                // the next view in the loop and to a replay.
                view.addItemsToAlbum(itemIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The items whose delete failed go into DeleteFailureAnalyticsCommand, separate from the
     * success command.
     */
    @Override
    public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        DeleteFailureAnalyticsCommand command = new DeleteFailureAnalyticsCommand(fileItems);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.sendDeleteActionFailureAnalytics(fileItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Takes String ids, while onFaceImageRemovedFromAlbum takes Long ids; each has its own
     * command.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        PhotosRemovedFromAlbumCommand command = new PhotosRemovedFromAlbumCommand(list);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.onPhotosRemovedFromAlbum(list);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * fileIds is stored by reference in HideAlbumActionFinishedCommand.
     */
    @Override
    public void hideAlbumActionFinished(List<String> fileIds) {
        HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);
        viewCommands.beforeApply(command);
        Set<PhotoAlbumView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (PhotoAlbumView view : views) {
                view.hideAlbumActionFinished(fileIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Each command holds its arguments in final fields. Its tag string matches the view method it
     * calls back, and the strategy class given to the super constructor controls how it is queued.
     */
    public class SwipeProgressVisibleCommand extends ViewCommand<PhotoAlbumView> {
        public final boolean visible;

        SwipeProgressVisibleCommand(boolean visible) {
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        /**
         * apply is what a replay calls. It repeats setSwipeProgressVisible on the given view with
         * the stored flag and nothing else.
         */
        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.setSwipeProgressVisible(this.visible);
        }
    }

    /**
     * Uses SortCommandStrategy; the caching flag is kept as sent.
     */
    public class SortAndArrangementCommand extends ViewCommand<PhotoAlbumView> {
        public final boolean photosAndVideosCachingFinished;

        SortAndArrangementCommand(boolean isPhotosAndVideosCachingFinished) {
            super("setSortAndArrangement", SortCommandStrategy.class);
            this.photosAndVideosCachingFinished = isPhotosAndVideosCachingFinished;
        }

        /**
         * A replay hands the same stored boolean back to setSortAndArrangement.
         */
        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.setSortAndArrangement(this.photosAndVideosCachingFinished);
        }
    }

    /**
     * Uses CreateStoryCommandStrategy; the media list is held by reference.
     */
    public class CreateStoryReadyCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends MediaItemVo> mediaItemVos;

        CreateStoryReadyCommand(List<? extends MediaItemVo> mediaItemVos) {
            // The tag is the method name. The strategy is CreateStoryCommandStrategy, one of three
            // non-default strategies in this class, alongside SortCommandStrategy and
            // DiffUpdateStrategy.
            super("onFilesReadyForCreateStory", CreateStoryCommandStrategy.class);
            this.mediaItemVos = mediaItemVos;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onFilesReadyForCreateStory(this.mediaItemVos);
        }
    }

    /**
     * neverShow holds the isNeverShow argument, and apply hands it back to
     * showPeoplePageRedirectionDialog.
     */
    public class PeoplePageRedirectionDialogCommand extends ViewCommand<PhotoAlbumView> {
        public final boolean neverShow;

        PeoplePageRedirectionDialogCommand(boolean isNeverShow) {
            super("showPeoplePageRedirectionDialog", OneExecutionStateStrategy.class);
            this.neverShow = isNeverShow;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.showPeoplePageRedirectionDialog(this.neverShow);
        }
    }

    /**
     * Keeps both the item list and the callback, so replaying it runs the callback again.
     */
    public class ApplyItemsActionCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends MediaItemVo> items;
        /**
         * action is a Kotlin function from the item list to Unit. Holding it keeps whatever it
         * references reachable for as long as the command itself is kept.
         */
        public final Function1<? super List<? extends MediaItemVo>, Unit> action;

        ApplyItemsActionCommand(List<? extends MediaItemVo> items, Function1<? super List<? extends MediaItemVo>, Unit> action) {
            super("onApplyItemsAction", OneExecutionStateStrategy.class);
            this.items = items;
            this.action = action;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onApplyItemsAction(this.items, this.action);
        }
    }

    /**
     * The selected item is kept apart from the full list; nothing here checks that it belongs to
     * that list.
     */
    public class PreviewReadyCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends MediaItemVo> listAll;
        public final MediaItemVo selectedMediaItem;

        PreviewReadyCommand(List<? extends MediaItemVo> listAll, MediaItemVo selectedMediaItem) {
            super("onReadyForPreview", OneExecutionStateStrategy.class);
            this.listAll = listAll;
            this.selectedMediaItem = selectedMediaItem;
        }

        /**
         * A replay hands back both stored references, the full list and the selected item.
         */
        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onReadyForPreview(this.listAll, this.selectedMediaItem);
        }
    }

    public class AlbumUuidCommand extends ViewCommand<PhotoAlbumView> {
        public final String albumUuid;

        AlbumUuidCommand(String uuid) {
            super("setAlbumUuid", OneExecutionStateStrategy.class);
            this.albumUuid = uuid;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.setAlbumUuid(this.albumUuid);
        }
    }

    /**
     * Uses DiffUpdateStrategy. hasNextPage is a boxed Boolean and may be null; it is passed on
     * without being unboxed here.
     */
    public class AdapterRangeUpdateCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends BasePhotoItem> result;
        public final DiffUtil.DiffResult diffResult;
        public final Boolean hasNextPage;

        AdapterRangeUpdateCommand(List<? extends BasePhotoItem> result, DiffUtil.DiffResult diffResult, Boolean hasNextPage) {
            super("updateAdapterForRange", DiffUpdateStrategy.class);
            this.result = result;
            this.diffResult = diffResult;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.updateAdapterForRange(this.result, this.diffResult, this.hasNextPage);
        }
    }

    /**
     * Stores the ids and the snackbar flag so a replay shows the same result.
     */
    public class TrashActionFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> fileIds;
        public final boolean showSnackBar;

        TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar) {
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.trashActionFinished(this.fileIds, this.showSnackBar);
        }
    }

    /**
     * Holds the same String id list as HideFileActionFinishedCommand, but under the
     * hideAlbumActionFinished tag.
     */
    public class HideAlbumActionFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> fileIds;

        HideAlbumActionFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.hideAlbumActionFinished(this.fileIds);
        }
    }

    /**
     * fileIds is the list passed to hideFileActionFinished, kept by reference.
     */
    public class HideFileActionFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> fileIds;

        HideFileActionFinishedCommand(List<String> fileIds) {
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.hideFileActionFinished(this.fileIds);
        }
    }

    /**
     * Holds the URL string and the list of share types, and gives both back in the original
     * argument order.
     */
    public class ShareActionFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final String shareUrl;
        public final List<String> shareTypes;

        ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.shareActionFinished(this.shareUrl, this.shareTypes);
        }
    }

    /**
     * url is the only field, and apply passes it back to onSharePublicLink.
     */
    public class SharePublicLinkCommand extends ViewCommand<PhotoAlbumView> {
        public final String url;

        SharePublicLinkCommand(String url) {
            super("onSharePublicLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onSharePublicLink(this.url);
        }
    }

    /**
     * Takes no arguments; every instance of it looks the same to the view.
     */
    public class MoveActionFinishedCommand extends ViewCommand<PhotoAlbumView> {
        MoveActionFinishedCommand() {
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.moveActionFinished();
        }
    }

    /**
     * uploadedFileIds is kept by reference, so changes made to the list after the call show up in
     * a replay.
     */
    public class BlockingUploadFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> uploadedFileIds;

        BlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onBlockingUploadFinished(this.uploadedFileIds);
        }
    }

    /**
     * Holds the downloaded Uri list exactly as it was received.
     */
    public class DownloadFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends Uri> uris;

        DownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onFilesDownloadFinished(this.uris);
        }
    }

    /**
     * Has no fields; apply only repeats copyActionFinished.
     */
    public class CopyActionFinishedCommand extends ViewCommand<PhotoAlbumView> {
        CopyActionFinishedCommand() {
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.copyActionFinished();
        }
    }

    /**
     * isFavorite and fileIds keep their pairing from a single call, so a replay cannot mix them
     * with another call's values.
     */
    public class FavouritesActionFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> fileIds;
        public final boolean isFavorite;

        FavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onFavouritesActionFinished(this.fileIds, this.isFavorite);
        }
    }

    /**
     * The action code is a plain int, stored and forwarded unchanged.
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> fileIds;
        public final String actionStartFolder;
        public final int action;

        UploadNotSyncedFinishedCommand(List<String> fileIds, String actionStartFolder, int action) {
            super("uploadNotSyncedFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.actionStartFolder = actionStartFolder;
            this.action = action;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.uploadNotSyncedFinished(this.fileIds, this.actionStartFolder, this.action);
        }
    }

    /**
     * uri and contentType come back in the same order on replay.
     */
    public class DownloadedForPreviewCommand extends ViewCommand<PhotoAlbumView> {
        public final Uri uri;
        public final String contentType;

        DownloadedForPreviewCommand(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onFileDownloadedForPreview(this.uri, this.contentType);
        }
    }

    /**
     * Has no fields, so every DownloadErrorCommand applies in the same way.
     */
    public class DownloadErrorCommand extends ViewCommand<PhotoAlbumView> {
        DownloadErrorCommand() {
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onFileDownloadError();
        }
    }

    /**
     * Has no fields, and its tag onErrorAddingToAlbum matches the view method it repeats.
     */
    public class AddToAlbumErrorCommand extends ViewCommand<PhotoAlbumView> {
        AddToAlbumErrorCommand() {
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onErrorAddingToAlbum();
        }
    }

    /**
     * Has no fields; apply repeats onSyncStopped.
     */
    public class SyncStoppedCommand extends ViewCommand<PhotoAlbumView> {
        SyncStoppedCommand() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onSyncStopped();
        }
    }

    /**
     * Holds the map of item ids exactly as passed.
     */
    public class AddItemsToAlbumCommand extends ViewCommand<PhotoAlbumView> {
        public final Map<Long, String> itemIds;

        AddItemsToAlbumCommand(Map<Long, String> itemIds) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.addItemsToAlbum(this.itemIds);
        }
    }

    /**
     * actionFileIds is the list given to setUploadingState, kept by reference.
     */
    public class UploadingStateCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> actionFileIds;

        UploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.setUploadingState(this.actionFileIds);
        }
    }

    /**
     * uris and action are given back together, with action stored as a plain int.
     */
    public class ShareFilesInternalAppsCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends Uri> uris;
        public final int action;

        ShareFilesInternalAppsCommand(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.shareFilesInternalApps(this.uris, this.action);
        }
    }

    /**
     * list holds String ids, kept by reference.
     */
    public class PhotosRemovedFromAlbumCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> list;

        PhotosRemovedFromAlbumCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onPhotosRemovedFromAlbum(this.list);
        }
    }

    /**
     * Has no fields; apply repeats onUploadForShareComplete.
     */
    public class UploadForShareCompleteCommand extends ViewCommand<PhotoAlbumView> {
        UploadForShareCompleteCommand() {
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onUploadForShareComplete();
        }
    }

    /**
     * isShow is copied at construction and given back unchanged.
     */
    public class CancelableDialogCommand extends ViewCommand<PhotoAlbumView> {
        public final boolean isShow;

        CancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.showCancelableDialog(this.isShow);
        }
    }

    /**
     * Holds a list of Long ids, unlike the String ids used by most other commands here.
     */
    public class FaceImageRemovedFromAlbumCommand extends ViewCommand<PhotoAlbumView> {
        public final List<Long> list;

        FaceImageRemovedFromAlbumCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onFaceImageRemovedFromAlbum(this.list);
        }
    }

    /**
     * Has no fields; apply repeats finishActionMode.
     */
    public class FinishActionModeCommand extends ViewCommand<PhotoAlbumView> {
        FinishActionModeCommand() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.finishActionMode();
        }
    }

    /**
     * fileMimeTypes and isAlbum are given back in that order.
     */
    public class DownloadAnalyticsCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> fileMimeTypes;
        public final boolean isAlbum;

        DownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.sendDownloadAnalytics(this.fileMimeTypes, this.isAlbum);
        }
    }

    /**
     * listUUID is a String list kept by reference.
     */
    public class FilesUnhiddenCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> listUUID;

        FilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onFilesUnhidden(this.listUUID);
        }
    }

    /**
     * listItems holds BaseFileItemVo objects rather than ids.
     */
    public class AlbumsUnhiddenCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends BaseFileItemVo> listItems;

        AlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onAlbumsUnhidden(this.listItems);
        }
    }

    /**
     * albumsCount is the only field, an int copied at construction.
     */
    public class DownloadAlbumAnalyticsCommand extends ViewCommand<PhotoAlbumView> {
        public final int albumsCount;

        DownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.sendDownloadAlbumAnalytics(this.albumsCount);
        }
    }

    /**
     * fileIds and showToast are kept together so that a replay makes one call with both.
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> fileIds;
        public final boolean showToast;

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.deleteFilesFinished(this.fileIds, this.showToast);
        }
    }

    /**
     * albumItems is kept by reference, whereas FilesRestoredCommand holds String ids instead.
     */
    public class AlbumsRestoredCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends BaseFileItemVo> albumItems;

        AlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onAlbumsRestored(this.albumItems);
        }
    }

    /**
     * listUUID holds the restored file ids as strings.
     */
    public class FilesRestoredCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> listUUID;

        FilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onFilesRestored(this.listUUID);
        }
    }

    /**
     * folderId is the only field, and apply gives it back to deleteFolderFinished.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final String folderId;

        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.deleteFolderFinished(this.folderId);
        }
    }

    /**
     * Has the same single-string shape as DeleteFolderFinishedCommand, under the onFolderRestored
     * tag.
     */
    public class FolderRestoredCommand extends ViewCommand<PhotoAlbumView> {
        public final String folderId;

        FolderRestoredCommand(String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onFolderRestored(this.folderId);
        }
    }

    /**
     * One of four analytics commands that each hold a single fileItems list; only the tag and the
     * view method differ between them.
     */
    public class TrashSuccessAnalyticsCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends BaseFileItemVo> fileItems;

        TrashSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.sendTrashActionSuccessAnalytics(this.fileItems);
        }
    }

    /**
     * Holds the item list for the trash failure case and replays it to
     * sendTrashActionFailureAnalytics.
     */
    public class TrashFailureAnalyticsCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends BaseFileItemVo> fileItems;

        TrashFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.sendTrashActionFailureAnalytics(this.fileItems);
        }
    }

    /**
     * Holds the item list for the delete success case and replays it to
     * sendDeleteActionSuccessAnalytics.
     */
    public class DeleteSuccessAnalyticsCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends BaseFileItemVo> fileItems;

        DeleteSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.sendDeleteActionSuccessAnalytics(this.fileItems);
        }
    }

    /**
     * Holds the item list for the delete failure case and replays it to
     * sendDeleteActionFailureAnalytics.
     */
    public class DeleteFailureAnalyticsCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends BaseFileItemVo> fileItems;

        DeleteFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.sendDeleteActionFailureAnalytics(this.fileItems);
        }
    }

    /**
     * The hide, unhide and restore analytics commands share a layout of a list plus a success
     * flag; this one replays to sendHideActionAnalytics.
     */
    public class HideActionAnalyticsCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        HideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.sendHideActionAnalytics(this.fileItems, this.isSuccessful);
        }
    }

    /**
     * Uses the same list and flag layout as HideActionAnalyticsCommand, replayed to
     * sendUnhideActionAnalytics.
     */
    public class UnhideActionAnalyticsCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        UnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.sendUnhideActionAnalytics(this.listItems, this.isSuccessful);
        }
    }

    /**
     * Uses the same list and flag layout again, replayed to sendRestoreActionAnalytics.
     */
    public class RestoreActionAnalyticsCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        RestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.sendRestoreActionAnalytics(this.listItems, this.isSuccessful);
        }
    }

    /**
     * withContent is copied at construction, while albumItems stays a reference to the caller's
     * list.
     */
    public class TrashAlbumActionFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final boolean withContent;

        TrashAlbumActionFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.trashAlbumActionFinished(this.albumItems, this.withContent);
        }
    }

    /**
     * albumIds is the only field, kept by reference.
     */
    public class DeleteAlbumsActionFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> albumIds;

        DeleteAlbumsActionFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.deleteAlbumsActionFinished(this.albumIds);
        }
    }

    /**
     * isFavorite is the only field: the flag that was passed to the failure analytics call.
     */
    public class FavoritesActionFailureAnalyticsCommand extends ViewCommand<PhotoAlbumView> {
        public final boolean isFavorite;

        FavoritesActionFailureAnalyticsCommand(boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.sendFavoritesActionFailureAnalytics(this.isFavorite);
        }
    }

    /**
     * Has no fields; apply repeats sendPhotosRemovedFromAlbumFailureAnalytics.
     */
    public class PhotosRemovedFromAlbumFailureAnalyticsCommand extends ViewCommand<PhotoAlbumView> {
        PhotosRemovedFromAlbumFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.sendPhotosRemovedFromAlbumFailureAnalytics();
        }
    }

    /**
     * uri and itemVo are given back in that order.
     */
    public class FileSavedForEditCommand extends ViewCommand<PhotoAlbumView> {
        public final Uri uri;
        public final BaseFileItemVo itemVo;

        FileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onFileSavedForEdit(this.uri, this.itemVo);
        }
    }

    /**
     * uuid and contentType come back in the same order. LeaveSharingFinishedCommand has the same
     * fields under another tag.
     */
    public class EndSharingFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final String uuid;
        public final String contentType;

        EndSharingFinishedCommand(String uuid, String contentType) {
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onEndSharingFinished(this.uuid, this.contentType);
        }
    }

    /**
     * Holds the same two strings as EndSharingFinishedCommand and replays them to
     * onLeaveSharingFinished.
     */
    public class LeaveSharingFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final String uuid;
        public final String contentType;

        LeaveSharingFinishedCommand(String uuid, String contentType) {
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onLeaveSharingFinished(this.uuid, this.contentType);
        }
    }

    /**
     * The action type int is stored and forwarded unchanged.
     */
    public class DownloadUrlForActionCommand extends ViewCommand<PhotoAlbumView> {
        public final BaseFileItemVo item;
        public final int actionType;

        DownloadUrlForActionCommand(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.onDownloadUrlForActionReceived(this.item, this.actionType);
        }
    }

    /**
     * Of its three fields, showToast is copied and the two strings are immutable, so a replay
     * matches the live call exactly.
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<PhotoAlbumView> {
        public final String uuid;
        public final String contentType;
        public final boolean showToast;

        SharedTrashActionFinishedCommand(String uuid, String contentType, boolean showToast) {
            super("sharedTrashActionFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
            this.showToast = showToast;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.sharedTrashActionFinished(this.uuid, this.contentType, this.showToast);
        }
    }

    /**
     * Captures the limit flag, used quota and uuid as they were at the moment of the call.
     */
    public class GenerateAiCommand extends ViewCommand<PhotoAlbumView> {
        public final boolean isHasLimit;
        public final int aiUsedQuota;
        public final String uuid;

        GenerateAiCommand(boolean isHasLimit, int aiUsedQuota, String uuid) {
            super("actionGenerateAi", OneExecutionStateStrategy.class);
            this.isHasLimit = isHasLimit;
            this.aiUsedQuota = aiUsedQuota;
            this.uuid = uuid;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.actionGenerateAi(this.isHasLimit, this.aiUsedQuota, this.uuid);
        }
    }

    /**
     * The tag is isAiGenerationFullyEnabled, which matches the view method rather than the class
     * name.
     */
    public class AiGenerationEnabledCommand extends ViewCommand<PhotoAlbumView> {
        public final boolean aiGenerationFullyEnabled;

        AiGenerationEnabledCommand(boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
            this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.isAiGenerationFullyEnabled(this.aiGenerationFullyEnabled);
        }
    }

    /**
     * Groups server uuids, local ids, the resolver delete result and the server items for one
     * delivery.
     */
    public class DeleteLocalFilesCommand extends ViewCommand<PhotoAlbumView> {
        public final List<String> deletedServerUuids;
        public final List<Long> allDeletedLocalFileIds;
        public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        DeleteLocalFilesCommand(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", OneExecutionStateStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            // apply passes the four fields back in constructor order.
            mvpView.deleteLocalFiles(this.deletedServerUuids, this.allDeletedLocalFileIds, this.deleteFilesResult, this.serverItemsToDelete);
        }
    }

    /**
     * Its delete result is typed to BaseFileItemVo, while DeleteLocalFilesCommand uses
     * LocalFileDeleteRequestEntity.
     */
    public class OutOfSyncDeleteRequestCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends BaseFileItemVo> deletedFiles;
        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        OutOfSyncDeleteRequestCommand(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.sendRequestToDeleteOutOfSyncLocalFiles(this.deletedFiles, this.deleteFilesResult);
        }
    }

    /**
     * pairs is the only field, and each pair is given back untouched.
     */
    public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteFilesWithLocalCopiesCommand(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.deleteFilesWithLocalCopies(this.pairs);
        }
    }

    /**
     * The class name differs from its tag; anything that looks commands up by tag must use the
     * method name.
     */
    public class DeleteFilesBeforeAlbumTrashCommand extends ViewCommand<PhotoAlbumView> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final List<String> serverIdsToDelete;
        public final List<? extends Pair2<? extends LazyValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        /**
         * Each lazy IntentSender is stored unevaluated, so it is only resolved if the view asks
         * for it.
         */
        DeleteFilesBeforeAlbumTrashCommand(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends LazyValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            // apply passes the three stored references back in their original order.
            mvpView.deleteFilesWithLocalCopiesBeforeAlbumTrash(this.albumItems, this.serverIdsToDelete, this.localFilesDeleteRequests);
        }
    }

    /**
     * Both counts are stored separately so the view can tell server deletes from local deletes.
     */
    public class DeleteSuccessSnackbarCommand extends ViewCommand<PhotoAlbumView> {
        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        DeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.showDeleteSuccessSnackbar(this.deletedFilesCount, this.deletedLocalFilesCount);
        }
    }

    /**
     * Keeps the throwable so the same error can be shown again on replay.
     */
    public class ShowErrorCommand extends ViewCommand<PhotoAlbumView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    /**
     * show is copied at construction. PreloadDialogCommand and CancelableDialogCommand hold the
     * same kind of flag under different tags.
     */
    public class PreloadDialogCommand extends ViewCommand<PhotoAlbumView> {
        public final boolean show;

        PreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.showPreloadDialog(this.show);
        }
    }

    /**
     * Has no fields; apply repeats showAppRater with no arguments.
     */
    public class AppRaterCommand extends ViewCommand<PhotoAlbumView> {
        AppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoAlbumView mvpView) {
            mvpView.showAppRater();
        }
    }

}
