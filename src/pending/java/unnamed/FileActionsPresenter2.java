/*
 * Relays the results of file, album, sharing, trash, upload and AI actions to FileItemListener
 * views, and records each call as a command that can be replayed. Every listener method does the
 * same thing. It wraps its arguments in a dedicated ViewCommand subclass and adds that to
 * commandLog. Then, only when views is non-null and non-empty, it calls the same method on each
 * view and passes the command to commandLog.apply. Each command class keeps its arguments in final
 * fields, and its apply method calls the matching listener method with them in constructor order.
 * Most commands use AddToEndSingleStrategy; the sort command and the endless-scroll command use
 * other strategies.
 */
package unnamed;

import android.content.IntentSender;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import kotlin.Lazy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * The class is both the presenter and a FileItemListener, so code that produces results can call
 * it exactly as it would call a view, and this class decides where each call goes. Every nested
 * command is an inner, non-static class. Each command instance therefore holds a hidden reference
 * to the presenter that built it for as long as commandLog, or anything else, keeps that command.
 * All command constructors are package-private, so only code in package unnamed can create them.
 */
public class FileActionsPresenter2 extends MvpBasePresenter<FileItemListener> implements FileItemListener {


    /**
     * Replays showFavoriteState with the captured flag. The tag string passed to super is
     * "sendFavoritesActionFailureAnalytics", which differs from the view method name. Every
     * command with this same tag is grouped under it.
     */
    public class FavoritesActionFailure extends ViewCommand<FileItemListener> {
        /**
         * The field is final and is set once in the constructor. A replay therefore passes the
         * value from the call that built this command, even if showFavoriteState is called again
         * later with the opposite value. A later call produces a separate command object.
         */
        public final boolean favorite;

        /**
         * In this file, only showFavoriteState constructs this command. That ties the favorite
         * field to that method's argument and nothing else.
         */
        FavoritesActionFailure(boolean isFavorite) {
            // The first argument to super is the command's tag, and the second is its retention
            // strategy class. Each command class in this file passes a fixed tag string of its
            // own.
            super("sendFavoritesActionFailureAnalytics", AddToEndSingleStrategy.class);
            favorite = isFavorite;
        }

        @Override
        public void apply(FileItemListener view) {
            // apply calls showFavoriteState, not a method named after the class or the tag.
            // Changing the tag string therefore changes grouping but not what a replay does.
            view.showFavoriteState(favorite);
        }
    }

    /**
     * Replays showAlbumsRestored with the captured album items.
     */
    public class AlbumsRestored extends ViewCommand<FileItemListener> {
        /**
         * Java assignment stores the caller's list reference. If the caller later adds or removes
         * albums in that same list, a replay sees the list as it is at replay time, not as it was
         * at call time.
         */
        public final List<? extends BaseFileItemVo> items;

        AlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", AddToEndSingleStrategy.class);
            items = albumItems;
        }

        @Override
        public void apply(FileItemListener view) {
            // The wildcard type is passed straight through to showAlbumsRestored, so the view
            // receives the same list object the presenter received.
            view.showAlbumsRestored(items);
        }
    }

    /**
     * Replays showAiGenerationEnabled. The tag is "isAiGenerationFullyEnabled".
     */
    public class AiGenerationFullyEnabled extends ViewCommand<FileItemListener> {
        /**
         * True and false are captured the same way. A call that disables AI generation produces a
         * command just as a call that enables it does.
         */
        public final boolean enabled;

        AiGenerationFullyEnabled(boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", AddToEndSingleStrategy.class);
            enabled = aiGenerationFullyEnabled;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showAiGenerationEnabled(enabled);
        }
    }

    /**
     * A command with no arguments that replays showFileDownloadError.
     */
    public class FileDownloadError extends ViewCommand<FileItemListener> {
        /**
         * The command has no arguments, so each call creates an independent object. Two errors in
         * a row add two FileDownloadError instances to commandLog.
         */
        FileDownloadError() {
            super("onFileDownloadError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileItemListener view) {
            view.showFileDownloadError();
        }
    }

    /**
     * A command with no arguments that replays showAppRater.
     */
    public class ShowAppRater extends ViewCommand<FileItemListener> {

        /**
         * The command has no fields. A replay re-runs showAppRater without any context about what
         * prompted it.
         */
        ShowAppRater() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileItemListener view) {
            view.showAppRater();
        }
    }

    /**
     * Replays showTrashFinished with the file ids and the snackbar flag.
     */
    public class TrashActionFinished extends ViewCommand<FileItemListener> {
        /**
         * The ids list is shared by reference with whoever passed it to showTrashFinished. An
         * empty list is stored and replayed as empty, because nothing here checks its size.
         */
        public final List<String> fileIds;
        public final boolean showSnackBar;

        /**
         * The parameter order matches showTrashFinished (ids first, then the flag). apply relies
         * on that order when it calls the view back.
         */
        TrashActionFinished(List<String> fileIds, boolean showSnackBar) {
            super("trashActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showTrashFinished(fileIds, showSnackBar);
        }
    }

    /**
     * Replays showDownloadUrl with the item and the actionType int. The int is passed through
     * without interpretation.
     */
    public class DownloadUrlForActionReceived extends ViewCommand<FileItemListener> {
        /**
         * The item is held by reference. If a caller mutates the item after the call, a replay
         * passes the mutated object.
         */
        public final BaseFileItemVo item;
        public final int actionType;

        /**
         * The actionType int is stored as given. For example, an actionType of 3 replays as
         * showDownloadUrl(item, 3), and this class gives no meaning to 3.
         */
        DownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", AddToEndSingleStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showDownloadUrl(item, actionType);
        }
    }

    /**
     * Replays showAlbumsUnhidden with the captured list.
     */
    public class AlbumsUnhidden extends ViewCommand<FileItemListener> {
        public final List<? extends BaseFileItemVo> items;

        /**
         * In this file, only showAlbumsUnhidden constructs this command. Its list argument reaches
         * apply unchanged.
         */
        AlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", AddToEndSingleStrategy.class);
            items = listItems;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showAlbumsUnhidden(items);
        }
    }

    /**
     * Every view method in this class follows the same pattern. It wraps the arguments in a
     * command, records the command in commandLog, forwards the call to each attached view, and
     * then calls commandLog.apply with that command. The command is recorded before the emptiness
     * check. When no view is attached, the call is only recorded, and it can be replayed through
     * the command's apply method once a view attaches.
     */
    @Override
    public void showFavoriteState(boolean isFavorite) {
        // The command holds the argument itself, not a copy. A view that attaches later receives
        // the value that was captured at call time.
        FavoritesActionFailure command = new FavoritesActionFailure(isFavorite);
        commandLog.add(command);
        // This check guards against a null collection as well as an empty one. Either way, no view
        // is called and commandLog.apply is skipped.
        if (views != null && !views.isEmpty()) {
            // If a view throws while handling the call, the loop stops, later views are skipped
            // and commandLog.apply is not reached. The command is already in commandLog, because
            // add ran before this loop.
            for (FileItemListener v : views) {
                // Each view receives the original argument, not the command's field. For a boolean
                // the two are identical, because the value was copied into the command just above.
                v.showFavoriteState(isFavorite);
            }
            // commandLog.apply runs only after every attached view has received the call directly.
            // It is never reached while views is null or empty.
            commandLog.apply(command);
        }
    }

    /**
     * Routed through SendRestoreAnalytics, so the logged tag is "sendRestoreActionAnalytics"
     * although the view method is showRestoreResult. The same path runs whether isSuccessful is
     * true or false, since no branch here reads the flag. A null or empty listItems is forwarded
     * untouched.
     */
    @Override
    public void showRestoreResult(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendRestoreAnalytics command = new SendRestoreAnalytics(listItems, isSuccessful);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showRestoreResult(listItems, isSuccessful);
            }
            commandLog.apply(command);
        }
    }

    /**
     * A false argument is recorded and forwarded exactly like true. Turning the feature off
     * therefore also yields an AiGenerationFullyEnabled command, despite the class name.
     */
    @Override
    public void showAiGenerationEnabled(boolean aiGenerationFullyEnabled) {
        AiGenerationFullyEnabled command = new AiGenerationFullyEnabled(aiGenerationFullyEnabled);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showAiGenerationEnabled(aiGenerationFullyEnabled);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The four arguments are captured in DeleteLocalFiles in the same order and passed to each
     * view in that order. Nothing compares their sizes. For example, two deleted server uuids
     * alongside three local file ids reach the view as two and three elements, unchanged. The
     * result type here is DeleteFilesResult of LocalFileDeleteRequestEntity, unlike
     * showDeleteOutOfSync, which uses BaseFileItemVo.
     */
    @Override
    public void showDeleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
        DeleteLocalFiles command = new DeleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showDeleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The mime type list is forwarded without deduplication or filtering. Downloading two JPEG
     * photos may arrive as two identical entries, and the view sees both.
     */
    @Override
    public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        SendDownloadAnalytics command = new SendDownloadAnalytics(fileMimeTypes, isAlbum);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.sendDownloadAnalytics(fileMimeTypes, isAlbum);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Albums restored from trash arrive as a list of items, not as ids, so the view gets full
     * BaseFileItemVo objects. Compare showFilesRestored, which carries only uuid strings.
     */
    @Override
    public void showAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        AlbumsRestored command = new AlbumsRestored(albumItems);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showAlbumsRestored(albumItems);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Neither string is checked for null or empty. A null contentType is stored in
     * LeaveSharingFinished and passed to each view as null.
     */
    @Override
    public void showLeaveSharing(String uuid, String contentType) {
        LeaveSharingFinished command = new LeaveSharingFinished(uuid, contentType);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showLeaveSharing(uuid, contentType);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Replays showLeaveSharing with the uuid and the content type.
     */
    public class LeaveSharingFinished extends ViewCommand<FileItemListener> {
        public final String uuid;
        public final String contentType;

        LeaveSharingFinished(String uuid, String contentType) {
            super("onLeaveSharingFinished", AddToEndSingleStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showLeaveSharing(uuid, contentType);
        }
    }

    /**
     * No argument describes the failure. Every call yields a new ErrorAddingToAlbum, and repeated
     * errors add repeated commands to commandLog.
     */
    @Override
    public void showAddToAlbumError() {
        ErrorAddingToAlbum command = new ErrorAddingToAlbum();
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showAddToAlbumError();
            }
            commandLog.apply(command);
        }
    }

    /**
     * A command with no arguments that replays showAddToAlbumError.
     */
    public class ErrorAddingToAlbum extends ViewCommand<FileItemListener> {
        ErrorAddingToAlbum() {
            super("onErrorAddingToAlbum", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileItemListener view) {
            view.showAddToAlbumError();
        }
    }

    /**
     * Uses SendHideAnalytics, whose tag is "sendHideActionAnalytics". The isSuccessful flag only
     * travels along; this method does nothing different on failure.
     */
    @Override
    public void showHideResult(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        SendHideAnalytics command = new SendHideAnalytics(fileItems, isSuccessful);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showHideResult(fileItems, isSuccessful);
            }
            commandLog.apply(command);
        }
    }

    /**
     * aiUsedQuota is not validated. For example, isHasLimit true with a quota of 0 reaches each
     * view as (true, 0, uuid), and a negative quota would pass the same way.
     */
    @Override
    public void showAiGenerate(boolean isHasLimit, int aiUsedQuota, String uuid) {
        ActionGenerateAi command = new ActionGenerateAi(isHasLimit, aiUsedQuota, uuid);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showAiGenerate(isHasLimit, aiUsedQuota, uuid);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Mirrors showLeaveSharing with the same two String arguments, but builds EndSharingFinished
     * with the tag "onEndSharingFinished". Ending a share and leaving a share therefore remain
     * distinct commands.
     */
    @Override
    public void showEndSharing(String uuid, String contentType) {
        EndSharingFinished command = new EndSharingFinished(uuid, contentType);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showEndSharing(uuid, contentType);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Replays showEndSharing with the uuid and the content type.
     */
    public class EndSharingFinished extends ViewCommand<FileItemListener> {
        public final String uuid;
        public final String contentType;

        EndSharingFinished(String uuid, String contentType) {
            super("onEndSharingFinished", AddToEndSingleStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showEndSharing(uuid, contentType);
        }
    }

    /**
     * Showing and hiding share one method with a boolean. For example, a call with true followed
     * by one with false records two ShowPreloadDialog commands, and attached views see true and
     * then false in that order.
     */
    @Override
    public void setPreloadDialog(boolean show) {
        ShowPreloadDialog command = new ShowPreloadDialog(show);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.setPreloadDialog(show);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Replays setPreloadDialog with the captured show flag. A hide call is recorded the same way
     * as a show call.
     */
    public class ShowPreloadDialog extends ViewCommand<FileItemListener> {
        public final boolean show;

        ShowPreloadDialog(boolean show) {
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FileItemListener view) {
            view.setPreloadDialog(show);
        }
    }

    /**
     * The success path builds SendDeleteSuccessAnalytics (tag "sendDeleteActionSuccessAnalytics").
     * The matching failure path, showDeleteFailure, uses a separate command class and tag.
     */
    @Override
    public void showDeleteSuccess(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteSuccessAnalytics command = new SendDeleteSuccessAnalytics(fileItems);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showDeleteSuccess(fileItems);
            }
            commandLog.apply(command);
        }
    }

    /**
     * This method has no arguments, so the view learns only that a copy finished. Which files were
     * copied is not carried through this path.
     */
    @Override
    public void showCopyComplete() {
        CopyActionFinished command = new CopyActionFinished();
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showCopyComplete();
            }
            commandLog.apply(command);
        }
    }

    /**
     * With showSnackBar false, the ids are still forwarded and recorded. The flag changes only
     * what the view is told, not whether the call is delivered.
     */
    @Override
    public void showTrashFinished(List<String> fileIds, boolean showSnackBar) {
        TrashActionFinished command = new TrashActionFinished(fileIds, showSnackBar);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showTrashFinished(fileIds, showSnackBar);
            }
            commandLog.apply(command);
        }
    }

    /**
     * item and actionType travel together in DownloadUrlForActionReceived, whose tag is
     * "onDownloadUrlForActionReceived". A null item is forwarded without a check.
     */
    @Override
    public void showDownloadUrl(BaseFileItemVo item, int actionType) {
        DownloadUrlForActionReceived command = new DownloadUrlForActionReceived(item, actionType);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showDownloadUrl(item, actionType);
            }
            commandLog.apply(command);
        }
    }

    /**
     * A single folder id string goes through FolderRestored. Restored files go through
     * showFilesRestored with a list instead, so the two cases reach the view by different methods.
     */
    @Override
    public void showFolderRestored(String folderId) {
        FolderRestored command = new FolderRestored(folderId);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showFolderRestored(folderId);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The Lazy IntentSender values are never read here, so nothing forces them to be computed.
     * kotlin.Lazy computes its value on the first access to value, which happens only when a view
     * or a replay reads it. Each pair groups one Lazy sender with its list of local delete
     * requests.
     */
    @Override
    public void showDeleteBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        DeleteFilesWithLocalCopiesBeforeAlbumTrash command = new DeleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showDeleteBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Album ids are strings here. The view receives showDeleteAlbums with the same list object
     * that was stored in DeleteAlbumsActionFinished.
     */
    @Override
    public void showDeleteAlbums(List<String> albumIds) {
        DeleteAlbumsActionFinished command = new DeleteAlbumsActionFinished(albumIds);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showDeleteAlbums(albumIds);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The command class is BlockingUploadFinished and its tag is "onBlockingUploadFinished", while
     * the view method is showUploadFinished. Search by either name when tracing this path.
     */
    @Override
    public void showUploadFinished(List<String> uploadedFileIds) {
        BlockingUploadFinished command = new BlockingUploadFinished(uploadedFileIds);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showUploadFinished(uploadedFileIds);
            }
            commandLog.apply(command);
        }
    }

    /**
     * withContent is forwarded as given. The presenter does not decide whether album contents go
     * to trash; it only reports the flag.
     */
    @Override
    public void showTrashAlbum(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        TrashAlbumActionFinished command = new TrashAlbumActionFinished(albumItems, withContent);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showTrashAlbum(albumItems, withContent);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The command class PhotosRemovedFromAlbumFailure uses an analytics-style tag. The only effect
     * shown here is the call to showPhotosRemovedFailure on views.
     */
    @Override
    public void showPhotosRemovedFailure() {
        PhotosRemovedFromAlbumFailure command = new PhotosRemovedFromAlbumFailure();
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showPhotosRemovedFailure();
            }
            commandLog.apply(command);
        }
    }

    /**
     * The url string is not parsed or checked. An empty string would be recorded and delivered
     * just like a full link.
     */
    @Override
    public void showPublicLink(String url) {
        SharePublicLink command = new SharePublicLink(url);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showPublicLink(url);
            }
            commandLog.apply(command);
        }
    }

    /**
     * This method has no arguments. Each call adds a fresh UploadForShareComplete with the tag
     * "onUploadForShareComplete".
     */
    @Override
    public void showUploadForShare() {
        UploadForShareComplete command = new UploadForShareComplete();
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showUploadForShare();
            }
            commandLog.apply(command);
        }
    }

    /**
     * Like showCopyComplete, this signals completion with no data. Which items moved is not passed
     * to the view through this method.
     */
    @Override
    public void showMoveFinished() {
        MoveActionFinished command = new MoveActionFinished();
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showMoveFinished();
            }
            commandLog.apply(command);
        }
    }

    /**
     * Uses SendTrashFailureAnalytics (tag "sendTrashActionFailureAnalytics"). The success
     * counterpart, showTrashSuccess, has its own class and tag.
     */
    @Override
    public void showTrashFailure(List<? extends BaseFileItemVo> fileItems) {
        SendTrashFailureAnalytics command = new SendTrashFailureAnalytics(fileItems);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showTrashFailure(fileItems);
            }
            commandLog.apply(command);
        }
    }

    /**
     * shareUrl and shareTypes are stored together, so a replay delivers the same pairing. Nothing
     * checks that the list is non-empty.
     */
    @Override
    public void showShareFinished(String shareUrl, List<String> shareTypes) {
        ShareActionFinished command = new ShareActionFinished(shareUrl, shareTypes);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showShareFinished(shareUrl, shareTypes);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Face image ids are Long values, while showPhotosRemoved carries String ids. These are two
     * separate removal paths with different id types.
     */
    @Override
    public void showFaceImagesRemoved(List<Long> list) {
        FaceImageRemovedFromAlbum command = new FaceImageRemovedFromAlbum(list);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showFaceImagesRemoved(list);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Goes through SendUnhideAnalytics (tag "sendUnhideActionAnalytics"). The flag is forwarded
     * with no branching here.
     */
    @Override
    public void showUnhideResult(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendUnhideAnalytics command = new SendUnhideAnalytics(listItems, isSuccessful);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showUnhideResult(listItems, isSuccessful);
            }
            commandLog.apply(command);
        }
    }

    /**
     * This is the only download-failure signal in this class, and it carries no error detail. For
     * a Throwable, use showError.
     */
    @Override
    public void showFileDownloadError() {
        FileDownloadError command = new FileDownloadError();
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showFileDownloadError();
            }
            commandLog.apply(command);
        }
    }

    /**
     * The presenter carries both flags and does not derive either one. For example, a first page
     * of 20 items with more to follow would be updateAdapter(items, true, true), and a final page
     * appended to the list would be updateAdapter(items, false, false). An empty items list is
     * forwarded as is.
     */
    @Override
    public void updateAdapter(List<? extends FileItemVo> items, boolean clearItems, boolean hasNextPage) {
        UpdateAdapter command = new UpdateAdapter(items, clearItems, hasNextPage);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.updateAdapter(items, clearItems, hasNextPage);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Restored files are reported as uuid strings in a list. Compare showFolderRestored, which
     * takes a single folder id.
     */
    @Override
    public void showFilesRestored(List<String> listUUID) {
        FilesRestored command = new FilesRestored(listUUID);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showFilesRestored(listUUID);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The boolean both shows and hides the swipe progress. Successive calls are delivered to views
     * in call order.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SetSwipeProgressVisible command = new SetSwipeProgressVisible(visible);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.setSwipeProgressVisible(visible);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The result type here is DeleteFilesResult of BaseFileItemVo. It is stored in
     * DeleteOutOfSyncLocalFiles under the tag "sendRequestToDeleteOutOfSyncLocalFiles", which
     * differs from the view method name.
     */
    @Override
    public void showDeleteOutOfSync(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        DeleteOutOfSyncLocalFiles command = new DeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showDeleteOutOfSync(deletedFiles, deleteFilesResult);
            }
            commandLog.apply(command);
        }
    }

    /**
     * This method carries the file ids along with the favorite flag, unlike showFavoriteState,
     * which takes only a boolean. The two reach views through separate command classes and tags.
     */
    @Override
    public void showFavouritesFinished(List<String> fileIds, boolean isFavorite) {
        FavouritesActionFinished command = new FavouritesActionFinished(fileIds, isFavorite);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showFavouritesFinished(fileIds, isFavorite);
            }
            commandLog.apply(command);
        }
    }

    /**
     * This method has no arguments. The presenter never decides whether the rater should be shown;
     * each call is forwarded and recorded.
     */
    @Override
    public void showAppRater() {
        ShowAppRater command = new ShowAppRater();
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showAppRater();
            }
            commandLog.apply(command);
        }
    }

    /**
     * Uses SendTrashSuccessAnalytics (tag "sendTrashActionSuccessAnalytics"), separate from
     * showTrashFailure.
     */
    @Override
    public void showTrashSuccess(List<? extends BaseFileItemVo> fileItems) {
        SendTrashSuccessAnalytics command = new SendTrashSuccessAnalytics(fileItems);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showTrashSuccess(fileItems);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The albums are forwarded as items through AlbumsUnhidden. Compare showFilesUnhidden, which
     * forwards only uuid strings.
     */
    @Override
    public void showAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        AlbumsUnhidden command = new AlbumsUnhidden(listItems);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showAlbumsUnhidden(listItems);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Despite the method name, the two ints are a sort and an arrangement, stored in
     * SetSortAndArrangement. That command is the only one in this class built with
     * SortCommandStrategy. For example, onItemChanged(2, 1) is delivered and recorded as sort 2
     * and arrangement 1, with no mapping.
     */
    @Override
    public void onItemChanged(int favouriteSort, int favouriteArrangement) {
        SetSortAndArrangement command = new SetSortAndArrangement(favouriteSort, favouriteArrangement);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.onItemChanged(favouriteSort, favouriteArrangement);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The action int is stored in ShareFilesInternalApps beside the Uri list and is not
     * interpreted here.
     */
    @Override
    public void showShareInternal(List<? extends Uri> uris, int action) {
        ShareFilesInternalApps command = new ShareFilesInternalApps(uris, action);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showShareInternal(uris, action);
            }
            commandLog.apply(command);
        }
    }

    /**
     * This method has no arguments. Each call adds a SyncStopped command with the tag
     * "onSyncStopped".
     */
    @Override
    public void showSyncStopped() {
        SyncStopped command = new SyncStopped();
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showSyncStopped();
            }
            commandLog.apply(command);
        }
    }

    /**
     * The three arguments keep their order in UploadNotSyncedFinished. actionStartFolder is stored
     * in the field startFolder, and action stays an int with no meaning assigned here.
     */
    @Override
    public void showUploadNotSynced(List<String> fileIds, String actionStartFolder, int action) {
        UploadNotSyncedFinished command = new UploadNotSyncedFinished(fileIds, actionStartFolder, action);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showUploadNotSynced(fileIds, actionStartFolder, action);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The Uri and the content type are forwarded together. Neither is checked, so a null content
     * type reaches the view.
     */
    @Override
    public void showFileForPreview(Uri uri, String contentType) {
        FileDownloadedForPreview command = new FileDownloadedForPreview(uri, contentType);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showFileForPreview(uri, contentType);
            }
            commandLog.apply(command);
        }
    }

    /**
     * showToast false still delivers the ids. Compare showSharedTrashFinished, which also carries
     * a toast flag but takes a single uuid.
     */
    @Override
    public void showDeleteFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinished command = new DeleteFilesFinished(fileIds, showToast);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showDeleteFinished(fileIds, showToast);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The Uri and the item are captured by reference in FileSavedForEdit, whose field item holds
     * the itemVo argument.
     */
    @Override
    public void showFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        FileSavedForEdit command = new FileSavedForEdit(uri, itemVo);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showFileSavedForEdit(uri, itemVo);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The uuids list goes through FilesUnhidden with the tag "onFilesUnhidden", and the same list
     * object reaches each view.
     */
    @Override
    public void showFilesUnhidden(List<String> listUUID) {
        FilesUnhidden command = new FilesUnhidden(listUUID);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showFilesUnhidden(listUUID);
            }
            commandLog.apply(command);
        }
    }

    /**
     * This method deals with a single shared item (uuid plus content type) rather than a list of
     * ids. That sets it apart from showTrashFinished and showDeleteFinished.
     */
    @Override
    public void showSharedTrashFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashActionFinished command = new SharedTrashActionFinished(uuid, contentType, showToast);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showSharedTrashFinished(uuid, contentType, showToast);
            }
            commandLog.apply(command);
        }
    }

    /**
     * File and album hide results use separate methods and commands. This method builds
     * HideFileActionFinished; hideAlbumFinished builds HideAlbumActionFinished.
     */
    @Override
    public void hideFileFinished(List<String> fileIds) {
        HideFileActionFinished command = new HideFileActionFinished(fileIds);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.hideFileFinished(fileIds);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The command is built with SkipStrategy, unlike its neighbours. Attached views still receive
     * the call directly in the loop below, exactly as for any other method.
     */
    @Override
    public void setEndlessScrollEnabled(boolean enable) {
        SetEndlessScrollEnable command = new SetEndlessScrollEnable(enable);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.setEndlessScrollEnabled(enable);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The Throwable object is kept in ShowErrorAction. While that command is held, the exception,
     * its cause chain and its stack trace stay reachable.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorAction command = new ShowErrorAction(throwable);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showError(throwable);
            }
            commandLog.apply(command);
        }
    }

    /**
     * A true argument shows the dialog and false hides it, through one ShowCancelableDialog class.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialog command = new ShowCancelableDialog(isShow);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showCancelableDialog(isShow);
            }
            commandLog.apply(command);
        }
    }

    /**
     * This method has no arguments. Each call adds a new FinishActionMode command with the tag
     * "finishActionMode".
     */
    @Override
    public void finishActionMode() {
        FinishActionMode command = new FinishActionMode();
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.finishActionMode();
            }
            commandLog.apply(command);
        }
    }

    /**
     * The count is an int passed through SendDownloadAlbumAnalytics. For example, downloading
     * three albums would be delivered as showAlbumsDownloadAnalytics(3).
     */
    @Override
    public void showAlbumsDownloadAnalytics(int albumsCount) {
        SendDownloadAlbumAnalytics command = new SendDownloadAlbumAnalytics(albumsCount);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showAlbumsDownloadAnalytics(albumsCount);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Each pair links one server item to one local delete request. The list is forwarded without
     * being unpacked, so any pairing mistakes in it reach the view unchanged.
     */
    @Override
    public void showDeleteWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        DeleteFilesWithLocalCopies command = new DeleteFilesWithLocalCopies(pairs);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showDeleteWithLocalCopies(pairs);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The ids marked as uploading are passed by reference. An empty list is delivered and recorded
     * like any other.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        SetUploadingState command = new SetUploadingState(actionFileIds);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.setUploadingState(actionFileIds);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The two counts keep their order. For example, five deleted files of which two were also
     * deleted locally would be (5, 2), and the presenter does not check that the second count is
     * at most the first.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        ShowDeleteSuccessSnackbar command = new ShowDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Uses FilesDownloadFinished with the tag "onFilesDownloadFinished". The Uri list is not
     * copied.
     */
    @Override
    public void showDownloadFinished(List<? extends Uri> uris) {
        FilesDownloadFinished command = new FilesDownloadFinished(uris);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showDownloadFinished(uris);
            }
            commandLog.apply(command);
        }
    }

    /**
     * A single folder id string goes through DeleteFolderFinished. File deletions use
     * showDeleteFinished with a list instead.
     */
    @Override
    public void showDeleteFolderFinished(String folderId) {
        DeleteFolderFinished command = new DeleteFolderFinished(folderId);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showDeleteFolderFinished(folderId);
            }
            commandLog.apply(command);
        }
    }

    /**
     * The map is keyed by Long, so by the Map contract each key appears at most once. Two entries
     * for the same Long cannot both be present by the time this method runs.
     */
    @Override
    public void addItemsToAlbum(Map<Long, String> itemIds) {
        AddItemsToAlbum command = new AddItemsToAlbum(itemIds);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.addItemsToAlbum(itemIds);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Uses SendDeleteFailureAnalytics (tag "sendDeleteActionFailureAnalytics"), separate from the
     * success command built in showDeleteSuccess.
     */
    @Override
    public void showDeleteFailure(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteFailureAnalytics command = new SendDeleteFailureAnalytics(fileItems);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showDeleteFailure(fileItems);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Photo ids are strings here, unlike the Long ids of showFaceImagesRemoved. They are stored in
     * the field fileIds of PhotosRemovedFromAlbum.
     */
    @Override
    public void showPhotosRemoved(List<String> list) {
        PhotosRemovedFromAlbum command = new PhotosRemovedFromAlbum(list);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.showPhotosRemoved(list);
            }
            commandLog.apply(command);
        }
    }

    /**
     * Builds HideAlbumActionFinished. Its field is named fileIds even though the method deals with
     * albums.
     */
    @Override
    public void hideAlbumFinished(List<String> fileIds) {
        HideAlbumActionFinished command = new HideAlbumActionFinished(fileIds);
        commandLog.add(command);
        if (views != null && !views.isEmpty()) {
            for (FileItemListener v : views) {
                v.hideAlbumFinished(fileIds);
            }
            commandLog.apply(command);
        }
    }


    /**
     * Replays showDeleteSuccessSnackbar with the two counts, in the same order the constructor
     * received them: the deleted-files count first, then the deleted-local-files count.
     */
    public class ShowDeleteSuccessSnackbar extends ViewCommand<FileItemListener> {
        /**
         * Both counts are plain ints with no range check. Zero deleted files is stored and
         * replayed as zero.
         */
        public final int deletedFiles;
        public final int deletedLocalFiles;

        ShowDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", AddToEndSingleStrategy.class);
            deletedFiles = deletedFilesCount;
            deletedLocalFiles = deletedLocalFilesCount;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showDeleteSuccessSnackbar(deletedFiles, deletedLocalFiles);
        }
    }

    /**
     * Replays onItemChanged with the sort and arrangement ints that were captured when the command
     * was created. The ints are passed through unchanged.
     */
    public class SetSortAndArrangement extends ViewCommand<FileItemListener> {
        /**
         * sort and arrangement are kept apart so apply can pass them to onItemChanged in the
         * original argument order. Swapping these assignments would silently swap the two values
         * on replay.
         */
        public final int sort;
        public final int arrangement;

        SetSortAndArrangement(int favouriteSort, int favouriteArrangement) {
            // SortCommandStrategy is used only by this command. Sort and arrangement changes are
            // therefore retained under a different rule from the AddToEndSingleStrategy commands
            // in this class.
            super("setSortAndArrangement", SortCommandStrategy.class);
            sort = favouriteSort;
            arrangement = favouriteArrangement;
        }

        @Override
        public void apply(FileItemListener view) {
            view.onItemChanged(sort, arrangement);
        }
    }

    /**
     * A command with no arguments that replays finishActionMode.
     */
    public class FinishActionMode extends ViewCommand<FileItemListener> {
        FinishActionMode() {
            super("finishActionMode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileItemListener view) {
            view.finishActionMode();
        }
    }

    /**
     * Replays showAlbumsDownloadAnalytics with the captured count. No range check is applied, so
     * zero and negative values pass through unchanged.
     */
    public class SendDownloadAlbumAnalytics extends ViewCommand<FileItemListener> {
        /**
         * The field name count holds the number of albums from showAlbumsDownloadAnalytics.
         */
        public final int count;

        SendDownloadAlbumAnalytics(int albumsCount) {
            super("sendDownloadAlbumAnalytics", AddToEndSingleStrategy.class);
            count = albumsCount;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showAlbumsDownloadAnalytics(count);
        }
    }

    /**
     * Replays showDeleteFinished with the ids and the toast flag.
     */
    public class DeleteFilesFinished extends ViewCommand<FileItemListener> {
        public final List<String> fileIds;
        public final boolean showToast;

        /**
         * The constructor parameter names match the fields, so this. is needed to assign the
         * fields rather than the parameters.
         */
        DeleteFilesFinished(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showDeleteFinished(fileIds, showToast);
        }
    }

    /**
     * Replays showFileSavedForEdit with the Uri and the item.
     */
    public class FileSavedForEdit extends ViewCommand<FileItemListener> {
        public final Uri uri;
        public final BaseFileItemVo item;

        /**
         * itemVo is stored in the field item. The apply call below uses that field as the second
         * argument.
         */
        FileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", AddToEndSingleStrategy.class);
            this.uri = uri;
            item = itemVo;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showFileSavedForEdit(uri, item);
        }
    }

    /**
     * Replays showSharedTrashFinished with the uuid, the content type and the toast flag.
     */
    public class SharedTrashActionFinished extends ViewCommand<FileItemListener> {
        public final String uuid;
        public final String contentType;
        public final boolean showToast;

        /**
         * All three values are stored once and never changed, so a replay reproduces the original
         * uuid, content type and toast flag together.
         */
        SharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
            super("sharedTrashActionFinished", AddToEndSingleStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
            this.showToast = showToast;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showSharedTrashFinished(uuid, contentType, showToast);
        }
    }

    /**
     * Replays showFilesUnhidden with the captured uuids.
     */
    public class FilesUnhidden extends ViewCommand<FileItemListener> {
        public final List<String> uuids;

        FilesUnhidden(List<String> listUUID) {
            super("onFilesUnhidden", AddToEndSingleStrategy.class);
            uuids = listUUID;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showFilesUnhidden(uuids);
        }
    }

    /**
     * Replays showFileForPreview with the Uri and the content type.
     */
    public class FileDownloadedForPreview extends ViewCommand<FileItemListener> {
        public final Uri uri;
        public final String contentType;

        FileDownloadedForPreview(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", AddToEndSingleStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showFileForPreview(uri, contentType);
        }
    }

    /**
     * Replays showUploadNotSynced with the ids, the start folder and the action int.
     */
    public class UploadNotSyncedFinished extends ViewCommand<FileItemListener> {
        public final List<String> fileIds;
        public final String startFolder;
        public final int action;

        /**
         * actionStartFolder is stored as startFolder. apply passes it as the middle argument,
         * keeping the order of showUploadNotSynced.
         */
        UploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
            super("uploadNotSyncedFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            startFolder = actionStartFolder;
            this.action = action;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showUploadNotSynced(fileIds, startFolder, action);
        }
    }

    /**
     * Replays hideFileFinished with the captured file ids.
     */
    public class HideFileActionFinished extends ViewCommand<FileItemListener> {
        public final List<String> fileIds;

        /**
         * The parameter and the field share a name, so the assignment uses this. to target the
         * field.
         */
        HideFileActionFinished(List<String> fileIds) {
            super("hideFileActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(FileItemListener view) {
            view.hideFileFinished(fileIds);
        }
    }

    /**
     * Replays hideAlbumFinished with the captured ids.
     */
    public class HideAlbumActionFinished extends ViewCommand<FileItemListener> {
        public final List<String> fileIds;

        HideAlbumActionFinished(List<String> fileIds) {
            super("hideAlbumActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(FileItemListener view) {
            view.hideAlbumFinished(fileIds);
        }
    }

    /**
     * Wraps showError. The tag "showError" is the same as the view method name, and the Throwable
     * is stored in the field error.
     */
    public class ShowErrorAction extends ViewCommand<FileItemListener> {
        public final Throwable error;

        /**
         * The throwable is stored as given, and null is not rejected, so showError can be replayed
         * with null.
         */
        ShowErrorAction(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            error = throwable;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showError(error);
        }
    }

    /**
     * Wraps setEndlessScrollEnabled. The field enabled holds the flag from the constructor
     * argument enable.
     */
    public class SetEndlessScrollEnable extends ViewCommand<FileItemListener> {
        public final boolean enabled;

        SetEndlessScrollEnable(boolean enable) {
            // This command alone uses SkipStrategy instead of AddToEndSingleStrategy. Every other
            // command in the class either uses AddToEndSingleStrategy or, for sorting,
            // SortCommandStrategy. Changing the strategy class here changes how the command is
            // kept for later views, not how it reaches views that are already attached.
            super("setEndlessScrollEnable", SkipStrategy.class);
            // The flag is copied into a final field. Later calls create new commands rather than
            // changing this one.
            enabled = enable;
        }

        @Override
        public void apply(FileItemListener view) {
            view.setEndlessScrollEnabled(enabled);
        }
    }

    /**
     * Replays showCancelableDialog with the captured flag.
     */
    public class ShowCancelableDialog extends ViewCommand<FileItemListener> {
        public final boolean show;

        /**
         * isShow is stored as show. apply passes it back to showCancelableDialog unchanged.
         */
        ShowCancelableDialog(boolean isShow) {
            super("showCancelableDialog", AddToEndSingleStrategy.class);
            show = isShow;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showCancelableDialog(show);
        }
    }

    /**
     * Replays updateAdapter with the captured page of items and its two flags.
     */
    public class UpdateAdapter extends ViewCommand<FileItemListener> {
        /**
         * The page of items is held by reference, together with clearItems and hasNextPage, so a
         * replay applies the same page with the same two flags.
         */
        public final List<? extends FileItemVo> items;
        public final boolean clearItems;
        public final boolean hasNextPage;

        UpdateAdapter(List<? extends FileItemVo> items, boolean clearItems, boolean hasNextPage) {
            super("updateAdapter", AddToEndSingleStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void apply(FileItemListener view) {
            view.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    /**
     * Replays showShareInternal with the Uris and the action int.
     */
    public class ShareFilesInternalApps extends ViewCommand<FileItemListener> {
        /**
         * The Uri list and the action int stay together. apply passes them in that order to
         * showShareInternal.
         */
        public final List<? extends Uri> uris;
        public final int action;

        ShareFilesInternalApps(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", AddToEndSingleStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showShareInternal(uris, action);
        }
    }

    /**
     * A command with no arguments that replays showPhotosRemovedFailure. Its tag names analytics.
     */
    public class PhotosRemovedFromAlbumFailure extends ViewCommand<FileItemListener> {
        /**
         * The tag is "sendPhotosRemovedFromAlbumFailureAnalytics", and this command carries no
         * data.
         */
        PhotosRemovedFromAlbumFailure() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileItemListener view) {
            view.showPhotosRemovedFailure();
        }
    }

    /**
     * Replays showPublicLink with the captured url.
     */
    public class SharePublicLink extends ViewCommand<FileItemListener> {
        /**
         * The url string is kept as received. A replay shares the same link text.
         */
        public final String url;

        SharePublicLink(String url) {
            super("onSharePublicLink", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showPublicLink(url);
        }
    }

    /**
     * A command with no arguments that replays showUploadForShare.
     */
    public class UploadForShareComplete extends ViewCommand<FileItemListener> {
        /**
         * Built only by showUploadForShare, with no captured state.
         */
        UploadForShareComplete() {
            super("onUploadForShareComplete", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileItemListener view) {
            view.showUploadForShare();
        }
    }

    /**
     * A command with no arguments that replays showMoveFinished.
     */
    public class MoveActionFinished extends ViewCommand<FileItemListener> {
        /**
         * Built only by showMoveFinished, with no captured state.
         */
        MoveActionFinished() {
            super("moveActionFinished", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileItemListener view) {
            view.showMoveFinished();
        }
    }

    /**
     * Replays showUploadFinished with the uploaded ids. The tag is "onBlockingUploadFinished".
     */
    public class BlockingUploadFinished extends ViewCommand<FileItemListener> {
        /**
         * The list of uploaded ids is kept by reference and is passed to showUploadFinished on
         * replay.
         */
        public final List<String> uploadedFileIds;

        BlockingUploadFinished(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", AddToEndSingleStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showUploadFinished(uploadedFileIds);
        }
    }

    /**
     * Replays showDownloadFinished with the captured Uris.
     */
    public class FilesDownloadFinished extends ViewCommand<FileItemListener> {
        /**
         * The Uris are stored as a wildcard list and replayed to showDownloadFinished unchanged.
         */
        public final List<? extends Uri> uris;

        FilesDownloadFinished(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", AddToEndSingleStrategy.class);
            this.uris = uris;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showDownloadFinished(uris);
        }
    }

    /**
     * Replays showDeleteAlbums with the album ids.
     */
    public class DeleteAlbumsActionFinished extends ViewCommand<FileItemListener> {
        /**
         * The album ids list is stored by reference. An empty list replays as empty.
         */
        public final List<String> albumIds;

        DeleteAlbumsActionFinished(List<String> albumIds) {
            super("deleteAlbumsActionFinished", AddToEndSingleStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showDeleteAlbums(albumIds);
        }
    }

    /**
     * Replays showShareFinished with the url and the share types.
     */
    public class ShareActionFinished extends ViewCommand<FileItemListener> {
        /**
         * shareUrl and shareTypes are captured together, so the pairing from the original call
         * survives into a replay.
         */
        public final String shareUrl;
        public final List<String> shareTypes;

        ShareActionFinished(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", AddToEndSingleStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showShareFinished(shareUrl, shareTypes);
        }
    }

    /**
     * Replays showFilesRestored with the captured uuids.
     */
    public class FilesRestored extends ViewCommand<FileItemListener> {
        /**
         * The uuid list is stored under the field uuids, from the listUUID argument.
         */
        public final List<String> uuids;

        FilesRestored(List<String> listUUID) {
            super("onFilesRestored", AddToEndSingleStrategy.class);
            uuids = listUUID;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showFilesRestored(uuids);
        }
    }

    /**
     * Replays showDeleteFolderFinished with the folder id.
     */
    public class DeleteFolderFinished extends ViewCommand<FileItemListener> {
        /**
         * Holds a single folder id string, not a list.
         */
        public final String folderId;

        DeleteFolderFinished(String folderId) {
            super("deleteFolderFinished", AddToEndSingleStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showDeleteFolderFinished(folderId);
        }
    }

    /**
     * Replays showTrashAlbum with the items and the withContent flag.
     */
    public class TrashAlbumActionFinished extends ViewCommand<FileItemListener> {
        /**
         * The album items and withContent are stored as a pair. apply passes them back in the same
         * order.
         */
        public final List<? extends BaseFileItemVo> items;
        public final boolean withContent;

        TrashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", AddToEndSingleStrategy.class);
            items = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showTrashAlbum(items, withContent);
        }
    }

    /**
     * Replays showFolderRestored with the folder id.
     */
    public class FolderRestored extends ViewCommand<FileItemListener> {
        /**
         * Holds the restored folder id exactly as it was passed to showFolderRestored.
         */
        public final String folderId;

        FolderRestored(String folderId) {
            super("onFolderRestored", AddToEndSingleStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showFolderRestored(folderId);
        }
    }

    /**
     * Replays addItemsToAlbum with the captured map, keyed by Long. The map is stored by
     * reference, so its contents are not duplicated.
     */
    public class AddItemsToAlbum extends ViewCommand<FileItemListener> {
        /**
         * A replay passes the same Map instance, so any entry the caller adds after the call
         * appears in the replayed map.
         */
        public final Map<Long, String> itemIds;

        AddItemsToAlbum(Map<Long, String> itemIds) {
            super("addItemsToAlbum", AddToEndSingleStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void apply(FileItemListener view) {
            view.addItemsToAlbum(itemIds);
        }
    }

    /**
     * Replays showFavouritesFinished with the ids and the favorite flag.
     */
    public class FavouritesActionFinished extends ViewCommand<FileItemListener> {
        /**
         * The ids and the favorite flag are captured together. A replay of favouriting several
         * files passes the same list with the same flag.
         */
        public final List<String> fileIds;
        public final boolean favorite;

        FavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            favorite = isFavorite;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showFavouritesFinished(fileIds, favorite);
        }
    }

    /**
     * A command with no arguments that replays showSyncStopped.
     */
    public class SyncStopped extends ViewCommand<FileItemListener> {
        /**
         * Built only by showSyncStopped, with no fields.
         */
        SyncStopped() {
            super("onSyncStopped", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileItemListener view) {
            view.showSyncStopped();
        }
    }

    /**
     * Replays setSwipeProgressVisible with the captured flag.
     */
    public class SetSwipeProgressVisible extends ViewCommand<FileItemListener> {
        /**
         * The final field keeps the visibility flag of the call that built this command.
         */
        public final boolean visible;

        SetSwipeProgressVisible(boolean visible) {
            super("setSwipeProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FileItemListener view) {
            view.setSwipeProgressVisible(visible);
        }
    }

    /**
     * Replays showDeleteOutOfSync with the captured items and the DeleteFilesResult. Its tag,
     * "sendRequestToDeleteOutOfSyncLocalFiles", differs from the view method name.
     */
    public class DeleteOutOfSyncLocalFiles extends ViewCommand<FileItemListener> {
        public final List<? extends BaseFileItemVo> items;
        /**
         * The result is typed as DeleteFilesResult of BaseFileItemVo, which matches
         * showDeleteOutOfSync's second parameter, so apply compiles without a cast.
         */
        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> result;

        DeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super("sendRequestToDeleteOutOfSyncLocalFiles", AddToEndSingleStrategy.class);
            items = deletedFiles;
            result = deleteFilesResult;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showDeleteOutOfSync(items, result);
        }
    }

    /**
     * Holds server and local pairs for showDeleteWithLocalCopies. The list is stored by reference.
     */
    public class DeleteFilesWithLocalCopies extends ViewCommand<FileItemListener> {
        /**
         * The pairs list keeps its nested wildcard type, so apply can pass it to
         * showDeleteWithLocalCopies without a cast.
         */
        public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", AddToEndSingleStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showDeleteWithLocalCopies(pairs);
        }
    }

    /**
     * Holds the album items, the server ids and the local delete requests for
     * showDeleteBeforeAlbumTrash. Each field keeps the reference it was given at construction.
     */
    public class DeleteFilesWithLocalCopiesBeforeAlbumTrash extends ViewCommand<FileItemListener> {
        public final List<? extends BaseFileItemVo> items;
        public final List<String> serverIds;
        /**
         * The Lazy values inside these pairs are not touched when the command is built or applied.
         * Any IntentSender is computed only when a view reads a Lazy value.
         */
        public final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> requests;

        DeleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", AddToEndSingleStrategy.class);
            items = albumItems;
            serverIds = serverIdsToDelete;
            requests = localFilesDeleteRequests;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showDeleteBeforeAlbumTrash(items, serverIds, requests);
        }
    }

    /**
     * Carries the four delete-local-files arguments under the tag "deleteLocalFiles". apply calls
     * showDeleteLocalFiles with them in the order they were captured.
     */
    public class DeleteLocalFiles extends ViewCommand<FileItemListener> {
        public final List<String> serverUuids;
        public final List<Long> localIds;
        /**
         * This DeleteFilesResult is typed with LocalFileDeleteRequestEntity, not BaseFileItemVo,
         * which keeps it distinct from the result held by DeleteOutOfSyncLocalFiles.
         */
        public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> result;
        public final List<? extends BaseFileItemVo> serverItems;

        DeleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", AddToEndSingleStrategy.class);
            serverUuids = deletedServerUuids;
            localIds = allDeletedLocalFileIds;
            result = deleteFilesResult;
            serverItems = serverItemsToDelete;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showDeleteLocalFiles(serverUuids, localIds, result, serverItems);
        }
    }

    /**
     * Replays setUploadingState with the captured ids.
     */
    public class SetUploadingState extends ViewCommand<FileItemListener> {
        public final List<String> fileIds;

        SetUploadingState(List<String> actionFileIds) {
            super("setUploadingState", AddToEndSingleStrategy.class);
            fileIds = actionFileIds;
        }

        @Override
        public void apply(FileItemListener view) {
            view.setUploadingState(fileIds);
        }
    }

    /**
     * Replays showAiGenerate with the limit flag, the used quota and the uuid exactly as they were
     * received. No bounds are checked on the quota.
     */
    public class ActionGenerateAi extends ViewCommand<FileItemListener> {
        /**
         * The three fields keep the argument order of showAiGenerate (limit flag, used quota,
         * uuid), and apply restores that order.
         */
        public final boolean hasLimit;
        public final int usedQuota;
        public final String uuid;

        ActionGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
            super("actionGenerateAi", AddToEndSingleStrategy.class);
            hasLimit = isHasLimit;
            usedQuota = aiUsedQuota;
            this.uuid = uuid;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showAiGenerate(hasLimit, usedQuota, uuid);
        }
    }

    /**
     * Despite its analytics-style tag, this command replays showRestoreResult with the items and
     * the success flag.
     */
    public class SendRestoreAnalytics extends ViewCommand<FileItemListener> {
        /**
         * items and success are captured by showRestoreResult and replayed with the same list
         * reference.
         */
        public final List<? extends BaseFileItemVo> items;
        public final boolean success;

        SendRestoreAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", AddToEndSingleStrategy.class);
            items = listItems;
            success = isSuccessful;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showRestoreResult(items, success);
        }
    }

    /**
     * Replays sendDownloadAnalytics with the captured mime types and the album flag.
     */
    public class SendDownloadAnalytics extends ViewCommand<FileItemListener> {
        public final List<String> fileMimeTypes;
        /**
         * isAlbum is stored as album, and apply passes it after the mime type list.
         */
        public final boolean album;

        SendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", AddToEndSingleStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            album = isAlbum;
        }

        @Override
        public void apply(FileItemListener view) {
            view.sendDownloadAnalytics(fileMimeTypes, album);
        }
    }

    /**
     * Replays showHideResult. The tag is "sendHideActionAnalytics".
     */
    public class SendHideAnalytics extends ViewCommand<FileItemListener> {
        /**
         * The items and the flag come from showHideResult. A failed hide replays with success
         * false.
         */
        public final List<? extends BaseFileItemVo> items;
        public final boolean success;

        SendHideAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", AddToEndSingleStrategy.class);
            items = fileItems;
            success = isSuccessful;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showHideResult(items, success);
        }
    }

    /**
     * Replays showUnhideResult. The tag is "sendUnhideActionAnalytics".
     */
    public class SendUnhideAnalytics extends ViewCommand<FileItemListener> {
        /**
         * The fields come from showUnhideResult and are replayed in the same order.
         */
        public final List<? extends BaseFileItemVo> items;
        public final boolean success;

        SendUnhideAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", AddToEndSingleStrategy.class);
            items = listItems;
            success = isSuccessful;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showUnhideResult(items, success);
        }
    }

    /**
     * Replays showTrashFailure with the captured items.
     */
    public class SendTrashFailureAnalytics extends ViewCommand<FileItemListener> {
        /**
         * Only the items are kept; the failure itself has no detail attached.
         */
        public final List<? extends BaseFileItemVo> items;

        SendTrashFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", AddToEndSingleStrategy.class);
            items = fileItems;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showTrashFailure(items);
        }
    }

    /**
     * Replays showTrashSuccess with the captured items.
     */
    public class SendTrashSuccessAnalytics extends ViewCommand<FileItemListener> {
        /**
         * Holds the trashed items from showTrashSuccess by reference.
         */
        public final List<? extends BaseFileItemVo> items;

        SendTrashSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", AddToEndSingleStrategy.class);
            items = fileItems;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showTrashSuccess(items);
        }
    }

    /**
     * Replays showDeleteFailure with the captured items.
     */
    public class SendDeleteFailureAnalytics extends ViewCommand<FileItemListener> {
        /**
         * Holds the items from showDeleteFailure. No error object is captured.
         */
        public final List<? extends BaseFileItemVo> items;

        SendDeleteFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", AddToEndSingleStrategy.class);
            items = fileItems;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showDeleteFailure(items);
        }
    }

    /**
     * Replays showDeleteSuccess with the captured items.
     */
    public class SendDeleteSuccessAnalytics extends ViewCommand<FileItemListener> {
        /**
         * Holds the deleted items from showDeleteSuccess by reference.
         */
        public final List<? extends BaseFileItemVo> items;

        SendDeleteSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", AddToEndSingleStrategy.class);
            items = fileItems;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showDeleteSuccess(items);
        }
    }

    /**
     * Replays showPhotosRemoved with the captured string ids.
     */
    public class PhotosRemovedFromAlbum extends ViewCommand<FileItemListener> {
        /**
         * The string ids from showPhotosRemoved are kept in fileIds.
         */
        public final List<String> fileIds;

        PhotosRemovedFromAlbum(List<String> list) {
            super("onPhotosRemovedFromAlbum", AddToEndSingleStrategy.class);
            fileIds = list;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showPhotosRemoved(fileIds);
        }
    }

    /**
     * Replays showFaceImagesRemoved with the captured Long ids.
     */
    public class FaceImageRemovedFromAlbum extends ViewCommand<FileItemListener> {
        /**
         * The Long ids from showFaceImagesRemoved are kept in ids.
         */
        public final List<Long> ids;

        FaceImageRemovedFromAlbum(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", AddToEndSingleStrategy.class);
            ids = list;
        }

        @Override
        public void apply(FileItemListener view) {
            view.showFaceImagesRemoved(ids);
        }
    }

    /**
     * A command with no arguments that replays showCopyComplete.
     */
    public class CopyActionFinished extends ViewCommand<FileItemListener> {
        /**
         * Built only by showCopyComplete, with the tag "copyActionFinished" and no captured state.
         */
        CopyActionFinished() {
            super("copyActionFinished", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileItemListener view) {
            // The call has no arguments, so every replay of this command is identical.
            view.showCopyComplete();
        }
    }
}
