/*
 * Implements the list view interface by turning each call into a command object and passing it on
 * to the views that are attached. Each interface method builds the matching inner command from its
 * arguments and passes it to a.b. Only if the view set b is non-null and non-empty does it call
 * the same method on each view in that set and then pass the command to a.a. Each inner command
 * extends ViewCommand, keeps the arguments in final fields and gives its super constructor a tag
 * string and a strategy class. Its a(view) makes the same view call again with the stored values.
 * No argument is copied, checked or changed on either path, so a replay reaches the view with the
 * same references the presenter received.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import android.content.IntentSender;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.net.Uri;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.BasePhotoItem;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.MediaItemVo;

// Each call is logged as a command (a) and forwarded to every attached view (b);
// once delivered, the command is handed back to the log.
public class MediaListViewPresenter extends MvpBasePresenter<MediaListView2> implements MediaListView2 {
    /**
     * The command is built before the view check, so it exists even when no view is attached. The
     * second call on it is reached only when at least one view received the call directly. Every
     * method below follows this same order.
     */
    @Override
    public void sendFavoritesFailureAnalytics(boolean isFavorite) {
        SendFavoritesFailureAnalyticsCommand command = new SendFavoritesFailureAnalyticsCommand(isFavorite);
        a.b(command);
        // The set is read into a local so that the null and empty checks run against one reading
        // of the field.
        Set<MediaListView2> currentViews = b;
        // With a null or empty set, no view is called and the second call on the command is
        // skipped.
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.sendFavoritesFailureAnalytics(isFavorite);
            }
            // This runs only after every attached view has received the call, so the command is
            // handed back once per call, not once per view.
            a.a(command);
        }
    }

    /**
     * The direct view call and the command both take listItems first and isSuccessful second, and
     * SendRestoreAnalyticsCommand's a(view) keeps that order, so a change to the parameters here
     * must be made there too. If a view throws from sendRestoreActionAnalytics, the remaining
     * views are not called and a.a is not reached for this command, because nothing here catches
     * the exception.
     */
    @Override
    public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendRestoreAnalyticsCommand command = new SendRestoreAnalyticsCommand(listItems, isSuccessful);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.sendRestoreActionAnalytics(listItems, isSuccessful);
            }
            a.a(command);
        }
    }

    /**
     * Example: with one view attached and a value of true, that view gets
     * showAiGenerationAvailability(true) once, and a.a then receives a single command whose
     * aiGenerationFullyEnabled field is true. With no view attached, the command is still built
     * and passed to a.b, but no view method runs.
     */
    @Override
    public void showAiGenerationAvailability(boolean aiGenerationFullyEnabled) {
        AiGenerationEnabledCommand command = new AiGenerationEnabledCommand(aiGenerationFullyEnabled);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.showAiGenerationAvailability(aiGenerationFullyEnabled);
            }
            a.a(command);
        }
    }

    /**
     * All four arguments go unchanged into the command and to each view. A null list reaches the
     * views as null.
     */
    @Override
    public void deleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
        // The command holds the same list and result references the caller passed, so later
        // changes the caller makes to those lists are visible when the command is replayed.
        DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                // Each view in the set gets the four references in the order the command stores
                // them: server uuids, local ids, the result, then the server items. A replay
                // through DeleteLocalFilesCommand therefore matches this call argument for
                // argument.
                view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
            }
            a.a(command);
        }
    }

    /**
     * fileMimeTypes is stored without a copy. If the caller later adds a mime type to that list, a
     * later replay sends the longer list, while the views called here saw the shorter one. isAlbum
     * is a primitive and keeps the value it had when this call was made.
     */
    @Override
    public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
            }
            a.a(command);
        }
    }

    /**
     * time stays a long through the command field and the replay, so values beyond the int range
     * pass through intact. No unit or range is checked here, so zero and negative values go to the
     * views as given.
     */
    @Override
    public void setMemoryFreeUpSpaceCardCancelTime(long time) {
        SetMemoryFreeUpSpaceCancelTimeCommand command = new SetMemoryFreeUpSpaceCancelTimeCommand(time);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.setMemoryFreeUpSpaceCardCancelTime(time);
            }
            a.a(command);
        }
    }

    /**
     * albumItems keeps its wildcard type List<? extends BaseFileItemVo>, so callers can pass a
     * list of any BaseFileItemVo subtype. The AlbumsRestoredCommand field repeats the same
     * wildcard, and the two must stay in step for the replay call to compile.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onAlbumsRestored(albumItems);
            }
            a.a(command);
        }
    }

    /**
     * stringId is an int passed unchanged, and nothing here checks that it names an existing
     * string resource. Showing and hiding go through separate methods and separate command
     * classes. By contrast, showPreloadDialog carries both states in one boolean.
     */
    @Override
    public void showWarningBanner(int stringId) {
        ShowWarningBannerCommand command = new ShowWarningBannerCommand(stringId);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.showWarningBanner(stringId);
            }
            a.a(command);
        }
    }

    /**
     * uuid and contentType are both Strings and appear in the same order in onEndSharingFinished
     * and onLeaveSharingFinished. Swapping them at a call site still compiles, so callers must
     * keep uuid first.
     */
    @Override
    public void onLeaveSharingFinished(String uuid, String contentType) {
        LeaveSharingFinishedCommand command = new LeaveSharingFinishedCommand(uuid, contentType);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onLeaveSharingFinished(uuid, contentType);
            }
            a.a(command);
        }
    }

    /**
     * No arguments, so ErrorAddingToAlbumCommand carries nothing besides its tag and strategy
     * class, and its a(view) only calls onErrorAddingToAlbum.
     */
    @Override
    public void onErrorAddingToAlbum() {
        ErrorAddingToAlbumCommand command = new ErrorAddingToAlbumCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onErrorAddingToAlbum();
            }
            a.a(command);
        }
    }

    /**
     * Same shape as sendUnhideActionAnalytics, but each has its own command class and tag. A hide
     * report and an unhide report are therefore never delivered through the same command type.
     */
    @Override
    public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        SendHideAnalyticsCommand command = new SendHideAnalyticsCommand(fileItems, isSuccessful);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.sendHideActionAnalytics(fileItems, isSuccessful);
            }
            a.a(command);
        }
    }

    /**
     * The quota count and limit flag pass through as given. No range check is made on aiUsedQuota
     * here.
     */
    @Override
    public void actionGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        GenerateAiCommand command = new GenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                // All three values go to each view in the order isHasLimit, aiUsedQuota, uuid, the
                // same order GenerateAiCommand stores and replays them. Example: a call with
                // false, 3 and a uuid reaches each attached view as actionGenerateAi(false, 3,
                // uuid), and the stored command holds those same three values.
                view.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
            }
            a.a(command);
        }
    }

    /**
     * Mirrors onLeaveSharingFinished but has its own EndSharingFinishedCommand and the tag
     * onEndSharingFinished. A null uuid or contentType is stored and forwarded without a check.
     */
    @Override
    public void onEndSharingFinished(String uuid, String contentType) {
        EndSharingFinishedCommand command = new EndSharingFinishedCommand(uuid, contentType);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onEndSharingFinished(uuid, contentType);
            }
            a.a(command);
        }
    }

    /**
     * A true call followed by a false call creates two separate ShowPreloadDialogCommand objects,
     * the first holding true and the second false. Each is passed to a.b on its own, and nothing
     * here merges them.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.showPreloadDialog(show);
            }
            a.a(command);
        }
    }

    /**
     * This delete report takes only the item list, while the hide, unhide and restore reports also
     * take an isSuccessful flag. For delete, success and failure go through two methods, this one
     * and sendDeleteActionFailureAnalytics, each with its own command.
     */
    @Override
    public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteSuccessAnalyticsCommand command = new SendDeleteSuccessAnalyticsCommand(fileItems);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.sendDeleteActionSuccessAnalytics(fileItems);
            }
            a.a(command);
        }
    }

    /**
     * The action callback is stored in the command and passed to every view. With several views
     * attached, each one receives the same callback instance.
     */
    @Override
    public void onApplyItemsAction(List<? extends MediaItemVo> items, Function1<? super List<? extends MediaItemVo>, Unit> action) {
        // The callback reference outlives this call for as long as the command is kept.
        ApplyItemsActionCommand command = new ApplyItemsActionCommand(items, action);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                // The presenter never calls action itself. Running it is left to whatever receives
                // it in onApplyItemsAction, whether that is the direct call here or a later replay
                // of the stored command.
                view.onApplyItemsAction(items, action);
            }
            a.a(command);
        }
    }

    /**
     * No arguments, so a view learns only that the copy finished, not which items it affected.
     * CopyActionFinishedCommand likewise has no fields.
     */
    @Override
    public void copyActionFinished() {
        CopyActionFinishedCommand command = new CopyActionFinishedCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.copyActionFinished();
            }
            a.a(command);
        }
    }

    /**
     * fileIds and showSnackBar reach the views as given. An empty fileIds list gets no special
     * handling and still produces a command and a call on each attached view.
     */
    @Override
    public void trashActionFinished(List<String> fileIds, boolean showSnackBar) {
        TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.trashActionFinished(fileIds, showSnackBar);
            }
            a.a(command);
        }
    }

    /**
     * The three flags are booleans passed by position. The order isGracePeriod,
     * hasSuspendedPackage, hasQuotaLimit must match here, in UpdateGracePeriodStatusCommand's
     * constructor and in its a(view), because a swap would compile and quietly exchange their
     * meanings.
     */
    @Override
    public void updateGracePeriodStatus(boolean isGracePeriod, boolean hasSuspendedPackage, boolean hasQuotaLimit) {
        UpdateGracePeriodStatusCommand command = new UpdateGracePeriodStatusCommand(isGracePeriod, hasSuspendedPackage, hasQuotaLimit);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.updateGracePeriodStatus(isGracePeriod, hasSuspendedPackage, hasQuotaLimit);
            }
            a.a(command);
        }
    }

    /**
     * actionType is an int passed through unchecked, and its meaning is decided by the views. item
     * is a single BaseFileItemVo rather than a list, so one call covers one file.
     */
    @Override
    public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
        DownloadUrlReceivedCommand command = new DownloadUrlReceivedCommand(item, actionType);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onDownloadUrlForActionReceived(item, actionType);
            }
            a.a(command);
        }
    }

    @Override
    public void onFolderRestored(String folderId) {
FolderRestoredCommand command = new FolderRestoredCommand(folderId);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            // folderId goes unchanged into FolderRestoredCommand and to each view. The command's
            // tag, onFolderRestored, is the same string as this method's name.
            for (MediaListView2 view : b) {
                view.onFolderRestored(folderId);
            }
            a.a(command);
        }
    }

    /**
     * The nested pair and list types must match the view interface exactly. The command field
     * repeats the same wildcard type, so both have to be changed together.
     */
    @Override
    public void deleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        // The three lists reach each view in the same order DeleteFilesBeforeAlbumTrashCommand
        // stores them: album items, server ids, then local delete requests. The Lazy objects
        // inside the third list are passed along without being read, so the presenter never asks
        // them for their values.
        DeleteFilesBeforeAlbumTrashCommand command = new DeleteFilesBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }
            a.a(command);
        }
    }

    /**
     * The position passes through unchecked. The view decides what an out-of-range value means.
     */
    @Override
    public void notifyUploadedItem(int position) {
        NotifyUploadedItemCommand command = new NotifyUploadedItemCommand(position);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            // Example: with position 0 and two views attached, both receive notifyUploadedItem(0),
            // in the set's iteration order. After that, a.a is handed the one
            // NotifyUploadedItemCommand holding 0.
            for (MediaListView2 view : b) {
                view.notifyUploadedItem(position);
            }
            a.a(command);
        }
    }

    /**
     * The diff result is passed through untouched. It is meaningful only together with the same
     * result list it was computed for, so both must travel in one call.
     */
    @Override
    public void updateAdapterForRange(List<? extends BasePhotoItem> result, DiffUtil.DiffResult diffResult, Boolean hasNextPage) {
        // hasNextPage is a boxed Boolean and may be null. It is stored and forwarded as is.
        UpdateAdapterForRangeCommand command = new UpdateAdapterForRangeCommand(result, diffResult, hasNextPage);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                // The list, the diff result and the page flag are forwarded as one unit, and
                // UpdateAdapterForRangeCommand stores them as one unit. A replay therefore never
                // pairs a diff result with a different list.
                view.updateAdapterForRange(result, diffResult, hasNextPage);
            }
            a.a(command);
        }
    }

    /**
     * albumIds is a list of String ids, whereas trashAlbumActionFinished takes the album items
     * themselves. The two are separate calls with separate commands.
     */
    @Override
    public void deleteAlbumsActionFinished(List<String> albumIds) {
        AlbumsDeleteActionFinishedCommand command = new AlbumsDeleteActionFinishedCommand(albumIds);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.deleteAlbumsActionFinished(albumIds);
            }
            a.a(command);
        }
    }

    /**
     * uploadedFileIds is held by reference in BlockingUploadFinishedCommand. A null list is not
     * replaced with an empty one, so views must handle null if callers pass it.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        BlockingUploadFinishedCommand command = new BlockingUploadFinishedCommand(uploadedFileIds);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }
            a.a(command);
        }
    }

    /**
     * withContent is a primitive flag fixed when the call is made, while albumItems stays shared
     * by reference with the caller, the command and every view.
     */
    @Override
    public void trashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(albumItems, withContent);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.trashAlbumActionFinished(albumItems, withContent);
            }
            a.a(command);
        }
    }

    /**
     * Takes no arguments, so this failure report carries no item list, unlike the trash and delete
     * failure reports. The command's tag is the full method name.
     */
    @Override
    public void sendPhotosRemovedFromAlbumFailureAnalytics() {
        SendPhotosRemovedFailureAnalyticsCommand command = new SendPhotosRemovedFailureAnalyticsCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.sendPhotosRemovedFromAlbumFailureAnalytics();
            }
            a.a(command);
        }
    }

    /**
     * url is forwarded as given, with no parsing and no null check, to each view and into
     * SharePublicLinkCommand.
     */
    @Override
    public void onSharePublicLink(String url) {
        SharePublicLinkCommand command = new SharePublicLinkCommand(url);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onSharePublicLink(url);
            }
            a.a(command);
        }
    }

    /**
     * Each call builds a fresh NavigateToAutoSyncSettingsCommand. Two quick calls therefore
     * produce two commands and, with views attached, two navigateToAutoSyncSettings calls on each
     * view.
     */
    @Override
    public void navigateToAutoSyncSettings() {
        NavigateToAutoSyncSettingsCommand command = new NavigateToAutoSyncSettingsCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.navigateToAutoSyncSettings();
            }
            a.a(command);
        }
    }

    /**
     * isVisible is stored under the tag updateAutoSyncBannerVisibility, which differs from
     * SetSwipeProgressVisibleCommand's tag even though both commands name their field isVisible.
     */
    @Override
    public void updateAutoSyncBannerVisibility(boolean isVisible) {
        UpdateAutoSyncBannerVisibilityCommand command = new UpdateAutoSyncBannerVisibilityCommand(isVisible);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.updateAutoSyncBannerVisibility(isVisible);
            }
            a.a(command);
        }
    }

    /**
     * A completion signal with no data, so a view is told only that an upload for sharing
     * completed, not which one.
     */
    @Override
    public void onUploadForShareComplete() {
        UploadForShareCompleteCommand command = new UploadForShareCompleteCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onUploadForShareComplete();
            }
            a.a(command);
        }
    }

    /**
     * listAll and selectedMediaItem are forwarded separately. Nothing here checks that
     * selectedMediaItem is an element of listAll, so a mismatch reaches the view as it is.
     */
    @Override
    public void onReadyForPreview(List<? extends MediaItemVo> listAll, MediaItemVo selectedMediaItem) {
        ReadyForPreviewCommand command = new ReadyForPreviewCommand(listAll, selectedMediaItem);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onReadyForPreview(listAll, selectedMediaItem);
            }
            a.a(command);
        }
    }

    /**
     * Like copyActionFinished, this takes no arguments and its command has no fields. The two
     * differ only in tag and in which view method a(view) calls.
     */
    @Override
    public void moveActionFinished() {
        MoveActionFinishedCommand command = new MoveActionFinishedCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.moveActionFinished();
            }
            a.a(command);
        }
    }

    /**
     * Takes only the item list. sendTrashActionSuccessAnalytics has the same signature but a
     * different command class and tag, so the choice of method alone tells success from failure.
     */
    @Override
    public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashFailureAnalyticsCommand command = new SendTrashFailureAnalyticsCommand(fileItems);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.sendTrashActionFailureAnalytics(fileItems);
            }
            a.a(command);
        }
    }

    /**
     * The method returns void and passes nothing, so the view receives only the bare call.
     * GetSaveToFileErrorCommand carries the failure path with an errorCode string.
     */
    @Override
    public void getSaveToFile() {
        GetSaveToFileCommand command = new GetSaveToFileCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.getSaveToFile();
            }
            a.a(command);
        }
    }

    /**
     * shareUrl and shareTypes are stored side by side. A replay delivers the URL together with the
     * exact list instance passed here.
     */
    @Override
    public void shareActionFinished(String shareUrl, List<String> shareTypes) {
        ShareActionFinishedCommand command = new ShareActionFinishedCommand(shareUrl, shareTypes);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.shareActionFinished(shareUrl, shareTypes);
            }
            a.a(command);
        }
    }

    /**
     * list holds Long values, while onPhotosRemovedFromAlbum takes a list of Strings. The two
     * removal callbacks use different id types and cannot take each other's lists.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> list) {
        FaceImageRemovedFromAlbumCommand command = new FaceImageRemovedFromAlbumCommand(list);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onFaceImageRemovedFromAlbum(list);
            }
            a.a(command);
        }
    }

    /**
     * Same shape as sendHideActionAnalytics: the item list comes first, then the outcome flag, and
     * SendUnhideAnalyticsCommand stores them in that order.
     */
    @Override
    public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendUnhideAnalyticsCommand command = new SendUnhideAnalyticsCommand(listItems, isSuccessful);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.sendUnhideActionAnalytics(listItems, isSuccessful);
            }
            a.a(command);
        }
    }

    /**
     * Carries no cause. The error is reported without a Throwable, unlike showError, which stores
     * and forwards one.
     */
    @Override
    public void onFileDownloadError() {
        FileDownloadErrorCommand command = new FileDownloadErrorCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onFileDownloadError();
            }
            a.a(command);
        }
    }

    /**
     * listUUID holds String ids of files. Restored folders go through onFolderRestored with a
     * single id, and restored albums through onAlbumsRestored with item objects.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        FilesRestoredCommand command = new FilesRestoredCommand(listUUID);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onFilesRestored(listUUID);
            }
            a.a(command);
        }
    }

    /**
     * visible becomes the command's isVisible field. A true call followed by a false call yields
     * two commands, holding true and then false.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.setSwipeProgressVisible(visible);
            }
            a.a(command);
        }
    }

    /**
     * The result type here is DeleteFilesResult of BaseFileItemVo, while deleteLocalFiles uses
     * DeleteFilesResult of LocalFileDeleteRequestEntity. The two types are not interchangeable,
     * and each command class declares the matching one.
     */
    @Override
    public void sendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        SendOutOfSyncDeleteRequestCommand command = new SendOutOfSyncDeleteRequestCommand(deletedFiles, deleteFilesResult);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
            }
            a.a(command);
        }
    }

    /**
     * fileIds and isFavorite are forwarded together and stored in FavouritesActionFinishedCommand
     * in that order, list first. The command's tag is the method name, onFavouritesActionFinished.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        FavouritesActionFinishedCommand command = new FavouritesActionFinishedCommand(fileIds, isFavorite);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }
            a.a(command);
        }
    }

    /**
     * No data. Each call builds a new ShowAppRaterCommand, so repeated calls make each attached
     * view receive showAppRater repeatedly.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.showAppRater();
            }
            a.a(command);
        }
    }

    /**
     * Takes the same list type as sendTrashActionFailureAnalytics. Only the method, command class
     * and tag tell the two outcomes apart.
     */
    @Override
    public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashSuccessAnalyticsCommand command = new SendTrashSuccessAnalyticsCommand(fileItems);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.sendTrashActionSuccessAnalytics(fileItems);
            }
            a.a(command);
        }
    }

    /**
     * Albums arrive here as item objects, whereas onFilesUnhidden takes String ids. The element
     * type decides which of the two a caller must use.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onAlbumsUnhidden(listItems);
            }
            a.a(command);
        }
    }

    /**
     * mediaItemVos is forwarded as it is. The command keeps it under the shorter field name
     * mediaItems, which its a(view) passes back to onFilesReadyForCreateStory.
     */
    @Override
    public void onFilesReadyForCreateStory(List<? extends MediaItemVo> mediaItemVos) {
        OnFilesReadyForCreateStoryCommand command = new OnFilesReadyForCreateStoryCommand(mediaItemVos);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onFilesReadyForCreateStory(mediaItemVos);
            }
            a.a(command);
        }
    }

    /**
     * action is an int code forwarded unchecked alongside the URIs. shareFilesInternalApps and
     * uploadNotSyncedFinished both take an int action, but each command stores only its own call's
     * value.
     */
    @Override
    public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
        ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.shareFilesInternalApps(uris, action);
            }
            a.a(command);
        }
    }

    /**
     * No arguments and no fields, so the call signals only that sync stopped.
     */
    @Override
    public void onSyncStopped() {
        SyncStoppedCommand command = new SyncStoppedCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onSyncStopped();
            }
            a.a(command);
        }
    }

    /**
     * Each of the three arguments has a different type, so a swapped argument fails to compile
     * instead of passing unnoticed. The command stores them in this same order.
     */
    @Override
    public void uploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }
            a.a(command);
        }
    }

    /**
     * This method neither opens the URI nor checks the content type before storing and forwarding
     * them.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        FileDownloadedForPreviewCommand command = new FileDownloadedForPreviewCommand(uri, contentType);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onFileDownloadedForPreview(uri, contentType);
            }
            a.a(command);
        }
    }

    /**
     * showToast is fixed per call. With an empty fileIds and showToast set to true, the views
     * still get the call, and any choice to skip the toast rests with them.
     */
    @Override
    public void deleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.deleteFilesFinished(fileIds, showToast);
            }
            a.a(command);
        }
    }

    /**
     * The Uri and the item describing the same file travel together, so a replay delivers both
     * original references as a pair.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onFileSavedForEdit(uri, itemVo);
            }
            a.a(command);
        }
    }

    /**
     * listUUID is shared by reference between the caller, the command and the views. A view that
     * edits it changes what any replay of the stored command sends.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        FilesUnhiddenCommand command = new FilesUnhiddenCommand(listUUID);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onFilesUnhidden(listUUID);
            }
            a.a(command);
        }
    }

    /**
     * This caching request is kept apart from startPhotosAndVideosCachingServiceForMigration,
     * which has its own command class and tag.
     */
    @Override
    public void startPhotosAndVideosCaching() {
        StartPhotosAndVideosCachingCommand command = new StartPhotosAndVideosCachingCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.startPhotosAndVideosCaching();
            }
            a.a(command);
        }
    }

    /**
     * Two Strings in the order uuid then contentType, then the toast flag. The uuid-first order
     * matches onEndSharingFinished and onLeaveSharingFinished.
     */
    @Override
    public void sharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.sharedTrashActionFinished(uuid, contentType, showToast);
            }
            a.a(command);
        }
    }

    /**
     * File hiding and album hiding take the same List<String> but go through separate methods and
     * command classes. The method chosen decides which view callback runs.
     */
    @Override
    public void hideFileActionFinished(List<String> fileIds) {
        HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.hideFileActionFinished(fileIds);
            }
            a.a(command);
        }
    }

    /**
     * Takes no id, unlike showWarningBanner. HideWarningBannerCommand holds no fields.
     */
    @Override
    public void hideWarningBanner() {
        HideWarningBannerCommand command = new HideWarningBannerCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.hideWarningBanner();
            }
            a.a(command);
        }
    }

    /**
     * disabledMediaFolders has the same element type as the list given to setSortAndArrangement,
     * but this call sends the folders alone, without the sync type or the caching flag.
     */
    @Override
    public void onDisabledMediaFoldersChanged(List<String> disabledMediaFolders) {
        OnDisabledMediaFoldersChangedCommand command = new OnDisabledMediaFoldersChangedCommand(disabledMediaFolders);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onDisabledMediaFoldersChanged(disabledMediaFolders);
            }
            a.a(command);
        }
    }

    /**
     * The throwable is kept inside the command, so it stays referenced for as long as the command
     * is retained.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            // The same Throwable instance goes to each view in turn. Nothing here logs, wraps or
            // rethrows it.
            for (MediaListView2 view : b) {
                view.showError(throwable);
            }
            a.a(command);
        }
    }

    /**
     * No arguments, so views are asked to update without being told what changed.
     * updateAdapterForRange, by contrast, carries a list and a diff.
     */
    @Override
    public void updateWholePageContent() {
        UpdateWholePageContentCommand command = new UpdateWholePageContentCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.updateWholePageContent();
            }
            a.a(command);
        }
    }

    /**
     * isNeverShow is stored in ShowPeopleRedirectionDialogCommand, whose tag is the full method
     * name even though the class name is shorter.
     */
    @Override
    public void showPeoplePageRedirectionDialog(boolean isNeverShow) {
        ShowPeopleRedirectionDialogCommand command = new ShowPeopleRedirectionDialogCommand(isNeverShow);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.showPeoplePageRedirectionDialog(isNeverShow);
            }
            a.a(command);
        }
    }

    /**
     * No arguments. Because this request is kept apart from startPhotosAndVideosCaching, the two
     * caching requests never share a command class.
     */
    @Override
    public void startPhotosAndVideosCachingServiceForMigration() {
        StartCachingForMigrationCommand command = new StartCachingForMigrationCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.startPhotosAndVideosCachingServiceForMigration();
            }
            a.a(command);
        }
    }

    @Override
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.showCancelableDialog(isShow);
            }
            a.a(command);
        }
    }

    /**
     * No arguments. Each call produces a new FinishActionModeCommand and one finishActionMode call
     * on each attached view.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand command = new FinishActionModeCommand();
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.finishActionMode();
            }
            a.a(command);
        }
    }

    /**
     * albumsCount is taken as given, and zero or negative counts are not filtered here. Example: a
     * call with 2 stores 2 in the command and sends sendDownloadAlbumAnalytics(2) to each view.
     */
    @Override
    public void sendDownloadAlbumAnalytics(int albumsCount) {
        SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.sendDownloadAlbumAnalytics(albumsCount);
            }
            a.a(command);
        }
    }

    /**
     * itemsToRemove has BasePhotoItem as its element bound, the same bound as the list in
     * updateAdapterForRange. The list is stored and forwarded without a copy.
     */
    @Override
    public void removeUploadedItemsFromUnsyncedList(List<? extends BasePhotoItem> itemsToRemove) {
        RemoveUploadedItemsFromUnsyncedListCommand command = new RemoveUploadedItemsFromUnsyncedListCommand(itemsToRemove);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.removeUploadedItemsFromUnsyncedList(itemsToRemove);
            }
            a.a(command);
        }
    }

    /**
     * pairs uses Hp3 with BaseFileItemVo and LocalFileDeleteRequestEntity as type arguments. The
     * command field declares the same generic type, so the two must change together.
     */
    @Override
    public void deleteFilesWithLocalCopies(List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.deleteFilesWithLocalCopies(pairs);
            }
            a.a(command);
        }
    }

    /**
     * actionFileIds is forwarded as the list the caller gave. The presenter only stores it in the
     * command and passes it to each view.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.setUploadingState(actionFileIds);
            }
            a.a(command);
        }
    }

    /**
     * Two int counts go through in a fixed order, files then local files, and a swap would still
     * compile. Example: 5 and 2 arrive on each view as showDeleteSuccessSnackbar(5, 2) and sit in
     * the stored command in that order.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        ShowDeleteSuccessSnackbarCommand command = new ShowDeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }
            a.a(command);
        }
    }

    /**
     * uris uses List<? extends Uri>, the same as shareFilesInternalApps, so either method accepts
     * a list of any Uri subtype.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        FilesDownloadFinishedCommand command = new FilesDownloadFinishedCommand(uris);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onFilesDownloadFinished(uris);
            }
            a.a(command);
        }
    }

    /**
     * folderId is a single String. deleteFolderFinished and onFolderRestored take the same type
     * and differ only in method, command class and tag.
     */
    @Override
    public void deleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.deleteFolderFinished(folderId);
            }
            a.a(command);
        }
    }

    /**
     * The three arguments are forwarded in the order sync type, folders, caching flag. The command
     * stores the flag as isCachingFinished and passes it back in third position on replay.
     */
    @Override
    public void setSortAndArrangement(int syncType, List<String> disabledMediaFolders, boolean isPhotosAndVideosCachingFinished) {
        SetSortAndArrangementCommand command = new SetSortAndArrangementCommand(syncType, disabledMediaFolders, isPhotosAndVideosCachingFinished);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.setSortAndArrangement(syncType, disabledMediaFolders, isPhotosAndVideosCachingFinished);
            }
            a.a(command);
        }
    }

    /**
     * isDismissed is a primitive flag recorded per call. The command built here is one of the four
     * in this class whose strategy argument is not OneExecutionStateStrategy.
     */
    @Override
    public void updateDeviceSettingsBannerDismissed(boolean isDismissed) {
        UpdateDeviceSettingsBannerCommand command = new UpdateDeviceSettingsBannerCommand(isDismissed);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.updateDeviceSettingsBannerDismissed(isDismissed);
            }
            a.a(command);
        }
    }

    /**
     * errorCode is a String, not an int or a Throwable, and is forwarded without being
     * interpreted.
     */
    @Override
    public void getSaveToFileError(String errorCode) {
        GetSaveToFileErrorCommand command = new GetSaveToFileErrorCommand(errorCode);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.getSaveToFileError(errorCode);
            }
            a.a(command);
        }
    }

    /**
     * The map is passed by reference. Keys are Long ids and values are the strings given by the
     * caller.
     */
    @Override
    public void addItemsToAlbum(Map<Long, String> itemIds) {
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            // Each view receives the same map instance, so entries a view removes are also gone
            // from the map held by the command.
            for (MediaListView2 view : b) {
                view.addItemsToAlbum(itemIds);
            }
            a.a(command);
        }
    }

    /**
     * Takes the same list parameter as sendDeleteActionSuccessAnalytics, so the method called is
     * the only signal of the outcome.
     */
    @Override
    public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteFailureAnalyticsCommand command = new SendDeleteFailureAnalyticsCommand(fileItems);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.sendDeleteActionFailureAnalytics(fileItems);
            }
            a.a(command);
        }
    }

    /**
     * list holds String ids, whereas onFaceImageRemovedFromAlbum takes Long ids.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        PhotosRemovedFromAlbumCommand command = new PhotosRemovedFromAlbumCommand(list);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.onPhotosRemovedFromAlbum(list);
            }
            a.a(command);
        }
    }

    /**
     * Same list type as hideFileActionFinished, but reached through a separate command class and
     * tag.
     */
    @Override
    public void hideAlbumActionFinished(List<String> fileIds) {
        HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);
        a.b(command);
        Set<MediaListView2> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MediaListView2 view : b) {
                view.hideAlbumActionFinished(fileIds);
            }
            a.a(command);
        }
    }


    /**
     * Each command class stores the call's arguments in final fields. Its a(view) method repeats
     * the same view call, so a view can receive the call again later.
     */
    public class SetSwipeProgressVisibleCommand extends ViewCommand<MediaListView2> {
        /**
         * The field is named isVisible although the constructor parameter is named visible.
         * a(view) reads only the field, so the replayed value is the one given at construction.
         */
        public final boolean isVisible;

        SetSwipeProgressVisibleCommand(boolean visible) {
            // The first super argument is the tag for this command. Here it equals the view method
            // name.
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            isVisible = visible;
        }

        /**
         * A command built with false calls setSwipeProgressVisible(false) each time it is applied,
         * whatever state the view is in at that moment.
         */
        @Override
        public void a(MediaListView2 view) {
            view.setSwipeProgressVisible(isVisible);
        }
    }

    /**
     * The fields are public and final, so other code can read the stored sync type, folder list
     * and caching flag but cannot reassign them. The folder list can still change through its
     * reference if the list itself allows it.
     */
    public class SetSortAndArrangementCommand extends ViewCommand<MediaListView2> {
        public final int syncType;
        public final List<String> disabledMediaFolders;
        public final boolean isCachingFinished;

        SetSortAndArrangementCommand(int syncType, List<String> disabledMediaFolders, boolean isPhotosAndVideosCachingFinished) {
            // This command passes cg.class, where most commands in this class pass OneExecutionStateStrategy.class.
            // Changing that argument changes how this command is treated alongside the others.
            super("setSortAndArrangement", cg.class);
            this.syncType = syncType;
            this.disabledMediaFolders = disabledMediaFolders;
            // The field name is shorter than the parameter name, but it holds the same
            // caching-finished flag.
            this.isCachingFinished = isPhotosAndVideosCachingFinished;
        }

        @Override
        public void a(MediaListView2 view) {
            view.setSortAndArrangement(syncType, disabledMediaFolders, isCachingFinished);
        }
    }

    /**
     * The field is named mediaItems, while the presenter's parameter is mediaItemVos. Both refer
     * to the same list instance.
     */
    public class OnFilesReadyForCreateStoryCommand extends ViewCommand<MediaListView2> {
        public final List<? extends MediaItemVo> mediaItems;

        OnFilesReadyForCreateStoryCommand(List<? extends MediaItemVo> mediaItemVos) {
            // This command passes yX4.class rather than the OneExecutionStateStrategy.class that most commands use.
            super("onFilesReadyForCreateStory", yX4.class);
            this.mediaItems = mediaItemVos;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onFilesReadyForCreateStory(mediaItems);
        }
    }

    /**
     * position is stored as a plain int, so a replay repeats the exact index that was given and
     * does not recompute it.
     */
    public class NotifyUploadedItemCommand extends ViewCommand<MediaListView2> {
        public final int position;

        NotifyUploadedItemCommand(int position) {
            super("notifyUploadedItem", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void a(MediaListView2 view) {
            view.notifyUploadedItem(position);
        }
    }

    /**
     * A command with no fields. Its only state is the tag and strategy class given to super.
     */
    public class StartPhotosAndVideosCachingCommand extends ViewCommand<MediaListView2> {

        StartPhotosAndVideosCachingCommand() {
            super("startPhotosAndVideosCaching", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.startPhotosAndVideosCaching();
        }
    }

    /**
     * Stores the disabled-folder list alone, under the same field name that
     * SetSortAndArrangementCommand uses for its folder list.
     */
    public class OnDisabledMediaFoldersChangedCommand extends ViewCommand<MediaListView2> {
        public final List<String> disabledMediaFolders;

        OnDisabledMediaFoldersChangedCommand(List<String> disabledMediaFolders) {
            super("onDisabledMediaFoldersChanged", OneExecutionStateStrategy.class);
            this.disabledMediaFolders = disabledMediaFolders;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onDisabledMediaFoldersChanged(disabledMediaFolders);
        }
    }

    /**
     * The class name leaves out words that the replayed method has. a(view) calls
     * startPhotosAndVideosCachingServiceForMigration, and the tag is that full method name.
     */
    public class StartCachingForMigrationCommand extends ViewCommand<MediaListView2> {

        StartCachingForMigrationCommand() {
            super("startPhotosAndVideosCachingServiceForMigration", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.startPhotosAndVideosCachingServiceForMigration();
        }
    }

    /**
     * itemsToRemove keeps the presenter's parameter name and is replayed to
     * removeUploadedItemsFromUnsyncedList unchanged.
     */
    public class RemoveUploadedItemsFromUnsyncedListCommand extends ViewCommand<MediaListView2> {
        public final List<? extends BasePhotoItem> itemsToRemove;

        RemoveUploadedItemsFromUnsyncedListCommand(List<? extends BasePhotoItem> itemsToRemove) {
            // This tag is the command class name, not the view method name used by the other
            // commands. Anything that matches commands by tag must use this exact string.
            super("RemoveUploadedItemsFromUnsyncedListCommand", OneExecutionStateStrategy.class);
            this.itemsToRemove = itemsToRemove;
        }

        @Override
        public void a(MediaListView2 view) {
            view.removeUploadedItemsFromUnsyncedList(itemsToRemove);
        }
    }


    /**
     * isNeverShow is fixed at construction, and the replay shows the dialog with the flag value
     * recorded here.
     */
    public class ShowPeopleRedirectionDialogCommand extends ViewCommand<MediaListView2> {
        public final boolean isNeverShow;

        ShowPeopleRedirectionDialogCommand(boolean isNeverShow) {
            super("showPeoplePageRedirectionDialog", OneExecutionStateStrategy.class);
            this.isNeverShow = isNeverShow;
        }

        @Override
        public void a(MediaListView2 view) {
            view.showPeoplePageRedirectionDialog(isNeverShow);
        }
    }

    /**
     * The stored stringId is an int, so the replay passes the id rather than resolved text. Any
     * lookup happens in the view.
     */
    public class ShowWarningBannerCommand extends ViewCommand<MediaListView2> {
        public final int stringId;

        ShowWarningBannerCommand(int stringId) {
            super("showWarningBanner", OneExecutionStateStrategy.class);
            this.stringId = stringId;
        }

        @Override
        public void a(MediaListView2 view) {
            view.showWarningBanner(stringId);
        }
    }

    /**
     * No fields. The replay only calls hideWarningBanner.
     */
    public class HideWarningBannerCommand extends ViewCommand<MediaListView2> {

        HideWarningBannerCommand() {
            super("hideWarningBanner", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.hideWarningBanner();
        }
    }


    /**
     * No fields. Its a(view) calls getSaveToFile with no arguments.
     */
    public class GetSaveToFileCommand extends ViewCommand<MediaListView2> {

        GetSaveToFileCommand() {
            super("getSaveToFile", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.getSaveToFile();
        }
    }

    /**
     * errorCode is stored exactly as received, including null.
     */
    public class GetSaveToFileErrorCommand extends ViewCommand<MediaListView2> {
        public final String errorCode;

        GetSaveToFileErrorCommand(String errorCode) {
            super("getSaveToFileError", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(MediaListView2 view) {
            view.getSaveToFileError(errorCode);
        }
    }

    /**
     * time is a long field, so the full 64-bit value is replayed.
     */
    public class SetMemoryFreeUpSpaceCancelTimeCommand extends ViewCommand<MediaListView2> {
        public final long time;

        SetMemoryFreeUpSpaceCancelTimeCommand(long time) {
            super("setMemoryFreeUpSpaceCardCancelTime", OneExecutionStateStrategy.class);
            this.time = time;
        }

        @Override
        public void a(MediaListView2 view) {
            view.setMemoryFreeUpSpaceCardCancelTime(time);
        }
    }

    /**
     * Holds both the items and the callback meant for them. The command never calls action itself.
     */
    public class ApplyItemsActionCommand extends ViewCommand<MediaListView2> {

        public final List<? extends MediaItemVo> items;

        /**
         * The callback is held in a final field and delivered unchanged on each replay.
         */
        public final Function1<? super List<? extends MediaItemVo>, Unit> action;

        ApplyItemsActionCommand(List<? extends MediaItemVo> items, Function1<? super List<? extends MediaItemVo>, Unit> action) {
            super("onApplyItemsAction", OneExecutionStateStrategy.class);
            this.items = items;
            this.action = action;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onApplyItemsAction(items, action);
        }
    }

    /**
     * listAll and selectedMediaItem are stored separately, and the replay hands both to
     * onReadyForPreview in the order they were given.
     */
    public class ReadyForPreviewCommand extends ViewCommand<MediaListView2> {
        public final List<? extends MediaItemVo> listAll;
        public final MediaItemVo selectedMediaItem;

        ReadyForPreviewCommand(List<? extends MediaItemVo> listAll, MediaItemVo selectedMediaItem) {
            super("onReadyForPreview", OneExecutionStateStrategy.class);
            this.listAll = listAll;
            this.selectedMediaItem = selectedMediaItem;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onReadyForPreview(listAll, selectedMediaItem);
        }
    }

    /**
     * No fields. The replay repeats the whole-page update call.
     */
    public class UpdateWholePageContentCommand extends ViewCommand<MediaListView2> {

        UpdateWholePageContentCommand() {
            super("updateWholePageContent", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.updateWholePageContent();
        }
    }

    /**
     * No fields. Each replay makes another navigateToAutoSyncSettings call on the view it is
     * applied to.
     */
    public class NavigateToAutoSyncSettingsCommand extends ViewCommand<MediaListView2> {

        NavigateToAutoSyncSettingsCommand() {
            super("navigateToAutoSyncSettings", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.navigateToAutoSyncSettings();
        }
    }

    /**
     * The stored isVisible value is replayed as it is to updateAutoSyncBannerVisibility.
     */
    public class UpdateAutoSyncBannerVisibilityCommand extends ViewCommand<MediaListView2> {
        public final boolean isVisible;

        UpdateAutoSyncBannerVisibilityCommand(boolean isVisible) {
            super("updateAutoSyncBannerVisibility", OneExecutionStateStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void a(MediaListView2 view) {
            view.updateAutoSyncBannerVisibility(isVisible);
        }
    }

    /**
     * isDismissed is the only field and is replayed unchanged to
     * updateDeviceSettingsBannerDismissed.
     */
    public class UpdateDeviceSettingsBannerCommand extends ViewCommand<MediaListView2> {
        public final boolean isDismissed;

        UpdateDeviceSettingsBannerCommand(boolean isDismissed) {
            // This command passes bg.class rather than OneExecutionStateStrategy.class.
            super("updateDeviceSettingsBannerDismissed", bg.class);
            this.isDismissed = isDismissed;
        }

        @Override
        public void a(MediaListView2 view) {
            view.updateDeviceSettingsBannerDismissed(isDismissed);
        }
    }

    /**
     * The three boolean fields are declared, assigned and replayed in the same order:
     * isGracePeriod, hasSuspendedPackage, hasQuotaLimit.
     */
    public class UpdateGracePeriodStatusCommand extends ViewCommand<MediaListView2> {
        public final boolean isGracePeriod;
        public final boolean hasSuspendedPackage;
        public final boolean hasQuotaLimit;

        UpdateGracePeriodStatusCommand(boolean isGracePeriod, boolean hasSuspendedPackage, boolean hasQuotaLimit) {
            super("updateGracePeriodStatus", OneExecutionStateStrategy.class);
            this.isGracePeriod = isGracePeriod;
            this.hasSuspendedPackage = hasSuspendedPackage;
            this.hasQuotaLimit = hasQuotaLimit;
        }

        @Override
        public void a(MediaListView2 view) {
            view.updateGracePeriodStatus(isGracePeriod, hasSuspendedPackage, hasQuotaLimit);
        }
    }


    /**
     * The list, the diff result and the page flag are set together in one constructor and are
     * final, so the three fields always describe the same call.
     */
    public class UpdateAdapterForRangeCommand extends ViewCommand<MediaListView2> {
        public final List<? extends BasePhotoItem> result;
        public final DiffUtil.DiffResult diffResult;
        /**
         * This field may be null, because the boxed value is kept as received.
         */
        public final Boolean hasNextPage;

        UpdateAdapterForRangeCommand(List<? extends BasePhotoItem> result, DiffUtil.DiffResult diffResult, Boolean hasNextPage) {
            // This command passes sH5.class rather than OneExecutionStateStrategy.class. Its replay hands the stored
            // diff result to the view again together with the stored list.
            super("updateAdapterForRange", sH5.class);
            this.result = result;
            this.diffResult = diffResult;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void a(MediaListView2 view) {
            view.updateAdapterForRange(result, diffResult, hasNextPage);
        }
    }

    /**
     * fileIds and showSnackBar come from one trash call and are replayed together.
     */
    public class TrashActionFinishedCommand extends ViewCommand<MediaListView2> {
        public final List<String> fileIds;
        public final boolean showSnackBar;

        TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar) {
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void a(MediaListView2 view) {
            view.trashActionFinished(fileIds, showSnackBar);
        }
    }


    /**
     * Same field type and name as HideFileActionFinishedCommand. Only the tag and the replayed
     * view method differ.
     */
    public class HideAlbumActionFinishedCommand extends ViewCommand<MediaListView2> {
        public final List<String> fileIds;

        HideAlbumActionFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void a(MediaListView2 view) {
            view.hideAlbumActionFinished(fileIds);
        }
    }

    /**
     * Same field type and name as HideAlbumActionFinishedCommand, replayed to
     * hideFileActionFinished.
     */
    public class HideFileActionFinishedCommand extends ViewCommand<MediaListView2> {
        public final List<String> fileIds;

        HideFileActionFinishedCommand(List<String> fileIds) {
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void a(MediaListView2 view) {
            view.hideFileActionFinished(fileIds);
        }
    }


    /**
     * The URL string and the list of share types are kept as received, and shareTypes is not
     * copied.
     */
    public class ShareActionFinishedCommand extends ViewCommand<MediaListView2> {
        public final String shareUrl;
        public final List<String> shareTypes;

        ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void a(MediaListView2 view) {
            view.shareActionFinished(shareUrl, shareTypes);
        }
    }

    /**
     * url is the only field. The tag is onSharePublicLink, the same as the view method name.
     */
    public class SharePublicLinkCommand extends ViewCommand<MediaListView2> {
        public final String url;

        SharePublicLinkCommand(String url) {
            super("onSharePublicLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onSharePublicLink(url);
        }
    }

    /**
     * No fields. The replay calls moveActionFinished.
     */
    public class MoveActionFinishedCommand extends ViewCommand<MediaListView2> {

        MoveActionFinishedCommand() {
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.moveActionFinished();
        }
    }


    /**
     * uploadedFileIds is the only field and is passed back to onBlockingUploadFinished.
     */
    public class BlockingUploadFinishedCommand extends ViewCommand<MediaListView2> {
        public final List<String> uploadedFileIds;

        BlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onBlockingUploadFinished(uploadedFileIds);
        }
    }

    /**
     * The uris field keeps the wildcard element type of the presenter parameter, so the replay can
     * pass it to onFilesDownloadFinished without a cast.
     */
    public class FilesDownloadFinishedCommand extends ViewCommand<MediaListView2> {
        public final List<? extends Uri> uris;

        FilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onFilesDownloadFinished(uris);
        }
    }

    /**
     * No fields. The replay calls copyActionFinished.
     */
    public class CopyActionFinishedCommand extends ViewCommand<MediaListView2> {

        CopyActionFinishedCommand() {
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.copyActionFinished();
        }
    }

    /**
     * fileIds and isFavorite are replayed in the order the view method expects, list first.
     */
    public class FavouritesActionFinishedCommand extends ViewCommand<MediaListView2> {
        public final List<String> fileIds;
        public final boolean isFavorite;

        FavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onFavouritesActionFinished(fileIds, isFavorite);
        }
    }

    /**
     * Stores the three upload values. action is an int code kept as given.
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<MediaListView2> {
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
        public void a(MediaListView2 view) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
    }

    /**
     * uri and contentType are replayed as the same pair that was stored.
     */
    public class FileDownloadedForPreviewCommand extends ViewCommand<MediaListView2> {
        public final Uri uri;
        public final String contentType;

        FileDownloadedForPreviewCommand(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onFileDownloadedForPreview(uri, contentType);
        }
    }

    /**
     * No fields and no cause. The replay is the bare error call.
     */
    public class FileDownloadErrorCommand extends ViewCommand<MediaListView2> {

        FileDownloadErrorCommand() {
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.onFileDownloadError();
        }
    }


    /**
     * No fields. The replay calls onErrorAddingToAlbum with nothing attached.
     */
    public class ErrorAddingToAlbumCommand extends ViewCommand<MediaListView2> {

        ErrorAddingToAlbumCommand() {
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.onErrorAddingToAlbum();
        }
    }

    /**
     * No fields. The replay calls onSyncStopped.
     */
    public class SyncStoppedCommand extends ViewCommand<MediaListView2> {

        SyncStoppedCommand() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.onSyncStopped();
        }
    }

    /**
     * Keeps the caller's Map instance. If that map changes after construction, the replay passes
     * the changed map.
     */
    public class AddItemsToAlbumCommand extends ViewCommand<MediaListView2> {
        public final Map<Long, String> itemIds;

        AddItemsToAlbumCommand(Map<Long, String> itemIds) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void a(MediaListView2 view) {
            view.addItemsToAlbum(itemIds);
        }
    }


    /**
     * actionFileIds is replayed unchanged to setUploadingState.
     */
    public class SetUploadingStateCommand extends ViewCommand<MediaListView2> {
        public final List<String> actionFileIds;

        SetUploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void a(MediaListView2 view) {
            view.setUploadingState(actionFileIds);
        }
    }


    /**
     * uris and action are kept as given and replayed in that order.
     */
    public class ShareFilesInternalAppsCommand extends ViewCommand<MediaListView2> {
        public final List<? extends Uri> uris;
        public final int action;

        ShareFilesInternalAppsCommand(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void a(MediaListView2 view) {
            view.shareFilesInternalApps(uris, action);
        }
    }

    /**
     * list is a List<String>, and the replay calls onPhotosRemovedFromAlbum with it.
     */
    public class PhotosRemovedFromAlbumCommand extends ViewCommand<MediaListView2> {
        public final List<String> list;

        PhotosRemovedFromAlbumCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onPhotosRemovedFromAlbum(list);
        }
    }

    /**
     * No fields. The replay calls onUploadForShareComplete.
     */
    public class UploadForShareCompleteCommand extends ViewCommand<MediaListView2> {

        UploadForShareCompleteCommand() {
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.onUploadForShareComplete();
        }
    }

    /**
     * isShow holds the single value given to this one call.
     */
    public class ShowCancelableDialogCommand extends ViewCommand<MediaListView2> {
        public final boolean isShow;

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void a(MediaListView2 view) {
            view.showCancelableDialog(isShow);
        }
    }

    /**
     * list holds Long ids, unlike PhotosRemovedFromAlbumCommand, whose list holds Strings.
     */
    public class FaceImageRemovedFromAlbumCommand extends ViewCommand<MediaListView2> {
        public final List<Long> list;

        FaceImageRemovedFromAlbumCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onFaceImageRemovedFromAlbum(list);
        }
    }

    /**
     * No fields. The replay calls finishActionMode.
     */
    public class FinishActionModeCommand extends ViewCommand<MediaListView2> {

        FinishActionModeCommand() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.finishActionMode();
        }
    }

    /**
     * Stores the mime type strings and the album flag of one download report and replays them in
     * that order.
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<MediaListView2> {
        public final List<String> fileMimeTypes;
        public final boolean isAlbum;

        SendDownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void a(MediaListView2 view) {
            view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
        }
    }

    /**
     * listUUID is replayed to onFilesUnhidden. The field name is the same as in
     * FilesRestoredCommand.
     */
    public class FilesUnhiddenCommand extends ViewCommand<MediaListView2> {
        public final List<String> listUUID;

        FilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onFilesUnhidden(listUUID);
        }
    }

    /**
     * Stores album items rather than ids and replays them to onAlbumsUnhidden.
     */
    public class AlbumsUnhiddenCommand extends ViewCommand<MediaListView2> {
        public final List<? extends BaseFileItemVo> listItems;

        AlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onAlbumsUnhidden(listItems);
        }
    }

    /**
     * albumsCount is an int field replayed as given.
     */
    public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<MediaListView2> {
        public final int albumsCount;

        SendDownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void a(MediaListView2 view) {
            view.sendDownloadAlbumAnalytics(albumsCount);
        }
    }

    /**
     * fileIds and showToast come from one delete call and are replayed together.
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<MediaListView2> {
        public final List<String> fileIds;
        public final boolean showToast;

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void a(MediaListView2 view) {
            view.deleteFilesFinished(fileIds, showToast);
        }
    }

    /**
     * albumItems is the only field and is replayed to onAlbumsRestored.
     */
    public class AlbumsRestoredCommand extends ViewCommand<MediaListView2> {
        public final List<? extends BaseFileItemVo> albumItems;

        AlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onAlbumsRestored(albumItems);
        }
    }

    /**
     * listUUID is the only field and is replayed to onFilesRestored.
     */
    public class FilesRestoredCommand extends ViewCommand<MediaListView2> {
        public final List<String> listUUID;

        FilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onFilesRestored(listUUID);
        }
    }

    /**
     * folderId is replayed to deleteFolderFinished.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<MediaListView2> {
        public final String folderId;

        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void a(MediaListView2 view) {
            view.deleteFolderFinished(folderId);
        }
    }

    /**
     * Same field shape as DeleteFolderFinishedCommand, but folderId is replayed to
     * onFolderRestored.
     */
    public class FolderRestoredCommand extends ViewCommand<MediaListView2> {
        public final String folderId;

        FolderRestoredCommand(String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onFolderRestored(folderId);
        }
    }

    /**
     * The tag is the full view method name, sendTrashActionSuccessAnalytics, which is longer than
     * the class name.
     */
    public class SendTrashSuccessAnalyticsCommand extends ViewCommand<MediaListView2> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(MediaListView2 view) {
            view.sendTrashActionSuccessAnalytics(fileItems);
        }
    }

    /**
     * The tag is the full view method name, sendTrashActionFailureAnalytics.
     */
    public class SendTrashFailureAnalyticsCommand extends ViewCommand<MediaListView2> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(MediaListView2 view) {
            view.sendTrashActionFailureAnalytics(fileItems);
        }
    }

    /**
     * The tag is the full view method name, sendDeleteActionSuccessAnalytics.
     */
    public class SendDeleteSuccessAnalyticsCommand extends ViewCommand<MediaListView2> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(MediaListView2 view) {
            view.sendDeleteActionSuccessAnalytics(fileItems);
        }
    }

    /**
     * The tag is the full view method name, sendDeleteActionFailureAnalytics.
     */
    public class SendDeleteFailureAnalyticsCommand extends ViewCommand<MediaListView2> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(MediaListView2 view) {
            view.sendDeleteActionFailureAnalytics(fileItems);
        }
    }

    /**
     * The item list comes first and the outcome flag second. The tag includes the word Action,
     * which the class name leaves out.
     */
    public class SendHideAnalyticsCommand extends ViewCommand<MediaListView2> {
        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        SendHideAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void a(MediaListView2 view) {
            view.sendHideActionAnalytics(fileItems, isSuccessful);
        }
    }

    /**
     * The list and flag are replayed in the order they were stored. The tag is
     * sendUnhideActionAnalytics.
     */
    public class SendUnhideAnalyticsCommand extends ViewCommand<MediaListView2> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendUnhideAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void a(MediaListView2 view) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * The list and flag are replayed in stored order under the tag sendRestoreActionAnalytics.
     */
    public class SendRestoreAnalyticsCommand extends ViewCommand<MediaListView2> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendRestoreAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void a(MediaListView2 view) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * albumItems and withContent are replayed together to trashAlbumActionFinished.
     */
    public class TrashAlbumActionFinishedCommand extends ViewCommand<MediaListView2> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final boolean withContent;

        TrashAlbumActionFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void a(MediaListView2 view) {
            view.trashAlbumActionFinished(albumItems, withContent);
        }
    }

    /**
     * The class name puts Albums first, but the tag and the replayed method are both
     * deleteAlbumsActionFinished.
     */
    public class AlbumsDeleteActionFinishedCommand extends ViewCommand<MediaListView2> {
        public final List<String> albumIds;

        AlbumsDeleteActionFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void a(MediaListView2 view) {
            view.deleteAlbumsActionFinished(albumIds);
        }
    }

    public class SendFavoritesFailureAnalyticsCommand extends ViewCommand<MediaListView2> {
        public final boolean isFavorite;

        SendFavoritesFailureAnalyticsCommand(boolean isFavorite) {
            // This tag is "sendFavoritesActionFailureAnalytics", while the view method is
            // sendFavoritesFailureAnalytics. Matching by tag must use the string as written here.
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void a(MediaListView2 view) {
            view.sendFavoritesFailureAnalytics(isFavorite);
        }
    }

    /**
     * No fields. The replay calls sendPhotosRemovedFromAlbumFailureAnalytics.
     */
    public class SendPhotosRemovedFailureAnalyticsCommand extends ViewCommand<MediaListView2> {

        SendPhotosRemovedFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics();
        }
    }

    /**
     * uri and itemVo are stored as the references given and replayed as a pair.
     */
    public class FileSavedForEditCommand extends ViewCommand<MediaListView2> {
        public final Uri uri;
        public final BaseFileItemVo itemVo;

        FileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onFileSavedForEdit(uri, itemVo);
        }
    }

    /**
     * Same two String fields as LeaveSharingFinishedCommand. Only the tag and the view method
     * differ.
     */
    public class EndSharingFinishedCommand extends ViewCommand<MediaListView2> {
        public final String uuid;
        public final String contentType;

        EndSharingFinishedCommand(String uuid, String contentType) {
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onEndSharingFinished(uuid, contentType);
        }
    }

    /**
     * Same fields as EndSharingFinishedCommand, replayed to onLeaveSharingFinished.
     */
    public class LeaveSharingFinishedCommand extends ViewCommand<MediaListView2> {
        public final String uuid;
        public final String contentType;

        LeaveSharingFinishedCommand(String uuid, String contentType) {
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onLeaveSharingFinished(uuid, contentType);
        }
    }

    /**
     * The class name says DownloadUrlReceived, while the tag and the replayed method are
     * onDownloadUrlForActionReceived.
     */
    public class DownloadUrlReceivedCommand extends ViewCommand<MediaListView2> {
        public final BaseFileItemVo item;
        public final int actionType;

        DownloadUrlReceivedCommand(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void a(MediaListView2 view) {
            view.onDownloadUrlForActionReceived(item, actionType);
        }
    }

    /**
     * The three fields are stored in the order of the view method's parameters: uuid, contentType,
     * showToast.
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<MediaListView2> {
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
        public void a(MediaListView2 view) {
            view.sharedTrashActionFinished(uuid, contentType, showToast);
        }
    }

    /**
     * Stores the limit flag, the used-quota count and the uuid. aiUsedQuota is an int with no
     * bounds applied here.
     */
    public class GenerateAiCommand extends ViewCommand<MediaListView2> {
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
        public void a(MediaListView2 view) {
            view.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
        }
    }

    public class AiGenerationEnabledCommand extends ViewCommand<MediaListView2> {
        public final boolean aiGenerationFullyEnabled;

        AiGenerationEnabledCommand(boolean aiGenerationFullyEnabled) {
            // This tag is "isAiGenerationFullyEnabled", while the replayed view method is
            // showAiGenerationAvailability.
            super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
            this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
        }

        @Override
        public void a(MediaListView2 view) {
            view.showAiGenerationAvailability(aiGenerationFullyEnabled);
        }
    }

    /**
     * This command holds four references from one delete operation. On replay they are delivered
     * together, in the same argument order as the direct call.
     */
    public class DeleteLocalFilesCommand extends ViewCommand<MediaListView2> {

        public final List<String> deletedServerUuids;

        public final List<Long> allDeletedLocalFileIds;

        /**
         * The result is parameterised on LocalFileDeleteRequestEntity, which sets it apart from
         * the result field of SendOutOfSyncDeleteRequestCommand.
         */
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
        public void a(MediaListView2 view) {
            view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        }
    }

    /**
     * Holds the out-of-sync deleted files and their delete result, which are replayed together.
     */
    public class SendOutOfSyncDeleteRequestCommand extends ViewCommand<MediaListView2> {
        public final List<? extends BaseFileItemVo> deletedFiles;

        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        SendOutOfSyncDeleteRequestCommand(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void a(MediaListView2 view) {
            view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
        }
    }

    /**
     * pairs is stored with its nested generic type unchanged and replayed to
     * deleteFilesWithLocalCopies.
     */
    public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<MediaListView2> {
        public final List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteFilesWithLocalCopiesCommand(List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void a(MediaListView2 view) {
            view.deleteFilesWithLocalCopies(pairs);
        }
    }

    /**
     * The tag here is the full view method name, although the class name is shorter.
     */
    public class DeleteFilesBeforeAlbumTrashCommand extends ViewCommand<MediaListView2> {

        public final List<? extends BaseFileItemVo> albumItems;

        public final List<String> serverIdsToDelete;

        /**
         * The element type nests a pair of an IntentSender wrapper and a list of delete requests.
         * It must stay identical to the view method parameter for the replay call to compile.
         */
        public final List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        /**
         * No argument is copied or checked. Null lists are stored and replayed as null.
         */
        DeleteFilesBeforeAlbumTrashCommand(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);

            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void a(MediaListView2 view) {
            view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }
    }

    /**
     * Two int counts, files first and local files second, and the replay keeps that order.
     */
    public class ShowDeleteSuccessSnackbarCommand extends ViewCommand<MediaListView2> {
        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        ShowDeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void a(MediaListView2 view) {
            view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
    }

    /**
     * Replaying this command shows the same Throwable instance again. The error is not rebuilt.
     */
    public class ShowErrorCommand extends ViewCommand<MediaListView2> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void a(MediaListView2 view) {
            view.showError(throwable);
        }
    }

    /**
     * The single boolean is both the show and the hide signal. Replaying repeats whichever state
     * was last recorded in this command.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<MediaListView2> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void a(MediaListView2 view) {
            view.showPreloadDialog(show);
        }
    }

    /**
     * No fields. Each replay calls showAppRater again on the view it is applied to.
     */
    public class ShowAppRaterCommand extends ViewCommand<MediaListView2> {

        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView2 view) {
            view.showAppRater();
        }
    }
}
