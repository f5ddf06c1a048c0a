/*
 * Records each FileListView call as a ViewCommand and forwards it to the views currently held, so
 * the same call can later be delivered again through the command's deliver method. Each interface
 * method builds one nested command holding its arguments and adds it to commandLog. If views is
 * non-null and non-empty, it then calls the same method on each view in turn and finally passes
 * that command to commandLog.apply; with no view present it stops after adding. Each nested
 * command keeps its arguments in public final fields and hands its method-name tag and
 * OneExecutionStateStrategy to the ViewCommand constructor. Its deliver calls the matching view
 * method with those fields. commandLog and views come from the superclass and are shared by all
 * the methods.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import android.content.IntentSender;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.network.OrderDetailEntity;
import tr.com.sysabex.data.network.WinterThemedTimelineCardEntity;
import tr.com.sysabex.data.network.YearEndTimelineCardEntity;
import tr.com.sysabex.data.network.forYou.TbtEntity;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.PreviewItemVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.data.ui.forYou.ForYouAiCardVo;
import tr.com.sysabex.data.ui.forYou.ForYouGenerateItemVo;
import tr.com.sysabex.data.ui.forYou.ForYouType;
import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouFileItemVo;

// Each view call is logged as a command so it can be replayed to views attached later.
public class FileListViewState extends MvpBasePresenter<FileListView> implements FileListView {
    /**
     * Takes only a boolean. With two attached views and isFavorite false, both receive
     * sendFavoritesActionFailureAnalytics(false) in the order views iterates, and then the single
     * command instance goes to apply.
     */
    @Override
    public void sendFavoritesActionFailureAnalytics(boolean isFavorite) {
        // The command is built and logged before the view check, so the call is recorded even when
        // no view is attached yet.
        SendFavoritesActionFailureAnalytics command = new SendFavoritesActionFailureAnalytics(isFavorite);
        commandLog.add(command);
        // With no views, return here: the call stays in the log and commandLog.apply is skipped.
        if (views == null || views.isEmpty()) return;
        // A view that throws here ends the method. Views later in the iteration miss the call, and
        // the exception reaches the caller with the command already added.
        for(FileListView view : views){
            view.sendFavoritesActionFailureAnalytics(isFavorite);
        }
        // apply runs only after every attached view has received the call, never on the
        // early-return path.
        commandLog.apply(command);
    }

    /**
     * Restore analytics pass an item list and a success flag. The method reads neither, so a null
     * list is stored and forwarded here without error.
     */
    @Override
    public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        // The list is stored in the command as passed, so later changes to it by the caller show
        // up when the command is replayed.
        SendRestoreActionAnalytics command = new SendRestoreActionAnalytics(listItems, isSuccessful);
        // Logging comes first in every method so that a view attached later can be given this call
        // even if none is attached now.
        commandLog.add(command);
        // A null views collection is treated the same as an empty one, so this method is safe to
        // call before any view has attached.
        if (views == null || views.isEmpty()) return;
        // Each view receives the same list instance that the command holds, so a view that changes
        // the list also changes what a later delivery of this command passes.
        for(FileListView view : views){
            view.sendRestoreActionAnalytics(listItems, isSuccessful);
        }
        // This is reached only when at least one view was present and all of them were called
        // without throwing.
        commandLog.apply(command);
    }

    /**
     * Calling this twice, say with true and then false, creates and adds two separate commands;
     * nothing here replaces or merges the earlier one.
     */
    @Override
    public void isAiGenerationFullyEnabled(boolean aiGenerationFullyEnabled) {
        // The boolean is captured by value, so a replay delivers the flag as it was at the time of
        // this call.
        IsAiGenerationFullyEnabled command = new IsAiGenerationFullyEnabled(aiGenerationFullyEnabled);
        commandLog.add(command);
        // The null-or-empty check is repeated in every method, so each one has the same order:
        // build, log, deliver, apply.
        if (views == null || views.isEmpty()) return;
        // With views holding one entry, that view gets the flag and apply follows right after it;
        // with zero entries the loop is never reached.
        for(FileListView view : views){
            view.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
        }
        // If a view throws in the loop above, apply is not reached for this command.
        commandLog.apply(command);
    }

    /**
     * The generic types differ per argument: List<String>, List<Long>, a result typed on
     * LocalFileDeleteRequestEntity, and a wildcard item list. Because of this, the compiler
     * rejects a call that swaps the two id lists.
     */
    @Override
    public void deleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, FileDeleter.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
        // All four arguments are kept by reference in one command, so a replay passes the same
        // list and result objects again.
        DeleteLocalFiles command = new DeleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        // Because the add comes before the views check, the log holds this deletion request even
        // when it arrives while no view is attached.
        commandLog.add(command);
        // Delivery is skipped when no view is attached; only the logged command remains to carry
        // this call.
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            // Every attached view gets the same argument objects, in the iteration order of views.
            view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        }
        // apply is handed the same DeleteLocalFiles instance built above, not a new one.
        commandLog.apply(command);
    }

    /**
     * Download analytics carry a list of mime types plus an isAlbum flag. An empty list is still
     * logged and forwarded like any other.
     */
    @Override
    public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        // The mime-type list is held by reference until the command is delivered or dropped.
        SendDownloadAnalytics command = new SendDownloadAnalytics(fileMimeTypes, isAlbum);
        commandLog.add(command);
        // The check short-circuits: when views is null, isEmpty is never called, so this line
        // cannot throw a NullPointerException on a missing collection.
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
        }
        // Reached only once the loop has called each view without an exception.
        commandLog.apply(command);
    }

    /**
     * The wildcard list type lets callers pass a list of any BaseFileItemVo subtype. The command
     * field uses the same wildcard, so deliver passes the list back without a cast.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        // The command keeps the album items as passed; nothing here copies or checks them.
        OnAlbumsRestored command = new OnAlbumsRestored(albumItems);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        // Each iteration passes the identical albumItems reference; no per-view copy is made.
        for(FileListView view : views){
            view.onAlbumsRestored(albumItems);
        }
        commandLog.apply(command);
    }

    /**
     * Despite its name this method returns nothing. It pushes a list of PreviewItemVo to the views
     * and records it as a GetFavoritesList command.
     */
    @Override
    public void getFavoritesList(List<PreviewItemVo> list) {
        // Null for the list is stored and forwarded unchanged; no check is made here.
        GetFavoritesList command = new GetFavoritesList(list);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.getFavoritesList(list);
        }
        // apply receives the command only on the path where at least one view got the list.
        commandLog.apply(command);
    }

    /**
     * Pairs with onEndSharingFinished below. Both take a uuid and a content type and differ only
     * in the view method and command class they use.
     */
    @Override
    public void onLeaveSharingFinished(String uuid, String contentType) {
        // Both strings are forwarded unchanged to every view and to any later replay.
        OnLeaveSharingFinished command = new OnLeaveSharingFinished(uuid, contentType);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        // For two views A and B, A.onLeaveSharingFinished(uuid, contentType) runs first and then
        // B's, with identical strings.
        for(FileListView view : views){
            view.onLeaveSharingFinished(uuid, contentType);
        }
        commandLog.apply(command);
    }

    /**
     * The failure is signalled with no data. OnErrorAddingToAlbum has no fields, so a delivery
     * tells the view only that the call happened.
     */
    @Override
    public void onErrorAddingToAlbum() {
        // Commands without arguments still go through the log, so their order relative to other
        // calls is kept.
        OnErrorAddingToAlbum command = new OnErrorAddingToAlbum();
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onErrorAddingToAlbum();
        }
        commandLog.apply(command);
    }

    /**
     * The parameter is named entities but holds a single BaseFileItemVo. It is stored in a field
     * of the same name and passed back unchanged.
     */
    @Override
    public void onRecommendCollageDetailChange(BaseFileItemVo entities, String navigateAction) {
        // The item and the navigate action are captured together so a replay delivers them as one
        // call.
        OnRecommendCollageDetailChange command = new OnRecommendCollageDetailChange(entities, navigateAction);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onRecommendCollageDetailChange(entities, navigateAction);
        }
        commandLog.apply(command);
    }

    /**
     * Called with, say, three items and false, the command holds that list and false, and each
     * view receives exactly those two values.
     */
    @Override
    public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        // The success flag travels with the item list, so a replay reports the same outcome.
        SendHideActionAnalytics command = new SendHideActionAnalytics(fileItems, isSuccessful);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.sendHideActionAnalytics(fileItems, isSuccessful);
        }
        commandLog.apply(command);
    }

    /**
     * The WinterThemedTimelineCardEntity is not read here. A null entity with visibility false is
     * therefore stored and forwarded as is.
     */
    @Override
    public void showWinterThemedVideoCard(WinterThemedTimelineCardEntity entity, boolean visibility) {
        // Visibility is part of the command, so both showing and hiding are recorded as separate
        // calls.
        ShowWinterThemedVideoCard command = new ShowWinterThemedVideoCard(entity, visibility);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.showWinterThemedVideoCard(entity, visibility);
        }
        commandLog.apply(command);
    }

    /**
     * Carries a limit flag, a used-quota count and a uuid. deliver later passes them back in the
     * same order as these parameters.
     */
    @Override
    public void actionGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        // The quota count and limit flag are taken as given; this class does no range check on
        // aiUsedQuota.
        ActionGenerateAi command = new ActionGenerateAi(isHasLimit, aiUsedQuota, uuid);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
        }
        commandLog.apply(command);
    }

    @Override
    public void onEndSharingFinished(String uuid, String contentType) {
        // Same pattern as onLeaveSharingFinished: two strings captured, logged, then delivered.
        OnEndSharingFinished command = new OnEndSharingFinished(uuid, contentType);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        // Both strings go to each view in the loop; neither is trimmed, compared or checked for
        // emptiness here.
        for(FileListView view : views){
            view.onEndSharingFinished(uuid, contentType);
        }
        commandLog.apply(command);
    }

    /**
     * ShowPreloadDialog, like each nested command here, is a non-static inner class. The command
     * built in this method therefore also keeps a reference to this FileListViewState instance.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        // Both true and false are logged, so a replay delivers the dialog state in the order the
        // calls were made.
        ShowPreloadDialog command = new ShowPreloadDialog(show);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.showPreloadDialog(show);
        }
        commandLog.apply(command);
    }

    /**
     * Delete success analytics take only the item list. Its failure counterpart,
     * sendDeleteActionFailureAnalytics, has the same shape with a different command and view
     * method.
     */
    @Override
    public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        // The item list is forwarded unchanged; an empty list is still logged and delivered.
        SendDeleteActionSuccessAnalytics command = new SendDeleteActionSuccessAnalytics(fileItems);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.sendDeleteActionSuccessAnalytics(fileItems);
        }
        commandLog.apply(command);
    }

    /**
     * CopyActionFinished has no fields, so every delivery of it calls copyActionFinished in the
     * same way.
     */
    @Override
    public void copyActionFinished() {
        // No arguments, yet the call is still logged so a view attached later can receive it.
        CopyActionFinished command = new CopyActionFinished();
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.copyActionFinished();
        }
        commandLog.apply(command);
    }

    /**
     * For example, two ids and true become a TrashActionFinished whose fileIds has size two and
     * whose showSnackBar is true.
     */
    @Override
    public void trashActionFinished(List<String> fileIds, boolean showSnackBar) {
        // fileIds and the snackbar flag are delivered together; the flag is not interpreted here.
        TrashActionFinished command = new TrashActionFinished(fileIds, showSnackBar);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.trashActionFinished(fileIds, showSnackBar);
        }
        commandLog.apply(command);
    }

    /**
     * onCardDeleted, onCardDismiss and onSaveCard each take one ForYouType and follow the same
     * path. They differ only in the command class and the view method.
     */
    @Override
    public void onCardDeleted(ForYouType type) {
        // The card type is passed through as given; null is not rejected.
        OnCardDeleted command = new OnCardDeleted(type);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onCardDeleted(type);
        }
        commandLog.apply(command);
    }

    /**
     * The ForYouAiCardVo passed in is the object the views receive now and the object a later
     * deliver receives.
     */
    @Override
    public void initForYouAiCardUi(ForYouAiCardVo forYouAiVo) {
        // The card value object is held by reference in the command.
        InitForYouAiCardUi command = new InitForYouAiCardUi(forYouAiVo);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.initForYouAiCardUi(forYouAiVo);
        }
        commandLog.apply(command);
    }

    /**
     * Pairs one file item with an int actionType. With actionType 2 the view receives exactly 2,
     * because the value is copied into the command's int field.
     */
    @Override
    public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
        // actionType is an int passed through unchanged; this class gives it no meaning.
        OnDownloadUrlForActionReceived command = new OnDownloadUrlForActionReceived(item, actionType);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onDownloadUrlForActionReceived(item, actionType);
        }
        commandLog.apply(command);
    }

    /**
     * The single id string is stored in OnFolderRestored.folderId and passed on as is.
     */
    @Override
    public void onFolderRestored(String folderId) {
        // The folder id is forwarded as given; an empty or null id is not checked.
        OnFolderRestored command = new OnFolderRestored(folderId);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onFolderRestored(folderId);
        }
        commandLog.apply(command);
    }

    /**
     * Unlike updateRecognitionAdapter, updateStories and updateAlbum, this method takes only the
     * list, with no AlbumType.
     */
    @Override
    public void updatePhotoPick(List<RecognitionItemVo> list) {
        // Same shape as the other recognition updates: one list, logged, then delivered.
        UpdatePhotoPick command = new UpdatePhotoPick(list);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.updatePhotoPick(list);
        }
        commandLog.apply(command);
    }

    /**
     * Takes the album items, the server ids to delete, and a list of Pair2 entries. Each entry
     * couples a LazyValue of an IntentSender with a list of LocalFileDeleteRequestEntity, and the
     * wildcards let callers pass subtypes at each level.
     */
    @Override
    public void deleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends LazyValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        // The nested pairs hold lazily produced IntentSenders; the command keeps the list, so
        // whatever is in it is reached only by the view.
        DeleteFilesWithLocalCopiesBeforeAlbumTrash command = new DeleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }
        commandLog.apply(command);
    }

    /**
     * For a list of three RecognitionItemVo and some AlbumType, each view receives that list and
     * that type. The UpdateRecognitionAdapter command keeps both for deliver.
     */
    @Override
    public void updateRecognitionAdapter(List<RecognitionItemVo> list, AlbumType type) {
        // The list and the album type are captured together in one command.
        UpdateRecognitionAdapter command = new UpdateRecognitionAdapter(list, type);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.updateRecognitionAdapter(list, type);
        }
        commandLog.apply(command);
    }

    /**
     * The album id list is never read here, so its size has no effect on which path the method
     * takes.
     */
    @Override
    public void deleteAlbumsActionFinished(List<String> albumIds) {
        // albumIds is stored as passed; duplicates or an empty list reach the views unchanged.
        DeleteAlbumsActionFinished command = new DeleteAlbumsActionFinished(albumIds);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.deleteAlbumsActionFinished(albumIds);
        }
        commandLog.apply(command);
    }

    /**
     * The OnBlockingUploadFinished command holds the same list instance the caller passed.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        // Uploaded ids are forwarded by reference to every attached view.
        OnBlockingUploadFinished command = new OnBlockingUploadFinished(uploadedFileIds);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onBlockingUploadFinished(uploadedFileIds);
        }
        commandLog.apply(command);
    }

    /**
     * With withContent true and two album items, each view receives those two items and true, and
     * so does any later deliver of the TrashAlbumActionFinished command.
     */
    @Override
    public void trashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        // withContent is carried with the album items so the view sees both in one call.
        TrashAlbumActionFinished command = new TrashAlbumActionFinished(albumItems, withContent);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.trashAlbumActionFinished(albumItems, withContent);
        }
        commandLog.apply(command);
    }

    /**
     * The SendPhotosRemovedFromAlbumFailureAnalytics command carries only its tag.
     */
    @Override
    public void sendPhotosRemovedFromAlbumFailureAnalytics() {
        // No arguments; logged so the call order is kept for replay.
        SendPhotosRemovedFromAlbumFailureAnalytics command = new SendPhotosRemovedFromAlbumFailureAnalytics();
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.sendPhotosRemovedFromAlbumFailureAnalytics();
        }
        commandLog.apply(command);
    }

    /**
     * The url is not parsed or validated here; a malformed or null string reaches the views as
     * given.
     */
    @Override
    public void onSharePublicLink(String url) {
        // The url string is delivered unchanged to each view.
        OnSharePublicLink command = new OnSharePublicLink(url);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onSharePublicLink(url);
        }
        commandLog.apply(command);
    }

    /**
     * Callers must pass an ArrayList, not just any List, because both this parameter and
     * UpdateOrderList.orderList are declared as ArrayList<OrderDetailEntity>.
     */
    @Override
    public void updateOrderList(ArrayList<OrderDetailEntity> orderList) {
        // The concrete ArrayList type is kept as declared, matching the view method signature.
        UpdateOrderList command = new UpdateOrderList(orderList);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.updateOrderList(orderList);
        }
        commandLog.apply(command);
    }

    /**
     * The command built here has no body apart from its tag.
     */
    @Override
    public void onUploadForShareComplete() {
        // No arguments; this still goes through the log before the view check.
        OnUploadForShareComplete command = new OnUploadForShareComplete();
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onUploadForShareComplete();
        }
        commandLog.apply(command);
    }

    /**
     * getAlbumForyouList, getMyCollageAdapter and setAnimationList each take a list of
     * ForYouFileItemVo plus a name and route them identically.
     */
    @Override
    public void getAlbumForyouList(List<ForYouFileItemVo> list, String name) {
        // The name travels with the list, so one command delivers both.
        GetAlbumForyouList command = new GetAlbumForyouList(list, name);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.getAlbumForyouList(list, name);
        }
        commandLog.apply(command);
    }

    /**
     * The MoveActionFinished command differs from CopyActionFinished only in its tag and the view
     * method it calls.
     */
    @Override
    public void moveActionFinished() {
        // No arguments; logged like every other call.
        MoveActionFinished command = new MoveActionFinished();
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.moveActionFinished();
        }
        commandLog.apply(command);
    }

    /**
     * Takes only the item list, matching sendTrashActionSuccessAnalytics in shape.
     */
    @Override
    public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        // The failure analytics call carries the item list by reference.
        SendTrashActionFailureAnalytics command = new SendTrashActionFailureAnalytics(fileItems);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.sendTrashActionFailureAnalytics(fileItems);
        }
        commandLog.apply(command);
    }

    /**
     * For url u and types [a, b], each view receives u and that same two-element list.
     */
    @Override
    public void shareActionFinished(String shareUrl, List<String> shareTypes) {
        // shareUrl and shareTypes are delivered together to each view.
        ShareActionFinished command = new ShareActionFinished(shareUrl, shareTypes);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.shareActionFinished(shareUrl, shareTypes);
        }
        commandLog.apply(command);
    }

    /**
     * Uses Long values here, whereas onPhotosRemovedFromAlbum takes String ids.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> list) {
        // The list of Long ids is passed through without unboxing or checking.
        OnFaceImageRemovedFromAlbum command = new OnFaceImageRemovedFromAlbum(list);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onFaceImageRemovedFromAlbum(list);
        }
        commandLog.apply(command);
    }

    /**
     * The list and flag are stored in SendUnhideActionAnalytics, whose fields are named listItems
     * and isSuccessful like the restore variant.
     */
    @Override
    public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        // Same as the restore and hide analytics: list plus success flag.
        SendUnhideActionAnalytics command = new SendUnhideActionAnalytics(listItems, isSuccessful);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.sendUnhideActionAnalytics(listItems, isSuccessful);
        }
        commandLog.apply(command);
    }

    /**
     * No details are passed. The view gets no Throwable, unlike with showError and
     * onCardSavedError.
     */
    @Override
    public void onFileDownloadError() {
        // No arguments; the error call is recorded even with no view attached.
        OnFileDownloadError command = new OnFileDownloadError();
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onFileDownloadError();
        }
        commandLog.apply(command);
    }

    /**
     * onFilesRestored and onFilesUnhidden both take a listUUID of strings and follow the same path
     * into their own command classes.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        // UUID list forwarded as given.
        OnFilesRestored command = new OnFilesRestored(listUUID);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onFilesRestored(listUUID);
        }
        commandLog.apply(command);
    }

    @Override
    public void setSwipeProgressVisible(boolean visible) {
        // Both visible and hidden states are logged as separate commands.
        SetSwipeProgressVisible command = new SetSwipeProgressVisible(visible);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            // Each view gets the flag in the order views iterates. The flag is a primitive, so
            // later code cannot alter the value held in the command.
            view.setSwipeProgressVisible(visible);
        }
        commandLog.apply(command);
    }

    /**
     * The result here is a FileDeleter.DeleteFilesResult typed on BaseFileItemVo, whereas
     * deleteLocalFiles uses one typed on LocalFileDeleteRequestEntity. The two are not
     * interchangeable at compile time.
     */
    @Override
    public void sendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, FileDeleter.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        // The deleted items and the result object are captured together for replay.
        SendRequestToDeleteOutOfSyncLocalFiles command = new SendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
        }
        commandLog.apply(command);
    }

    /**
     * Only the ForYouType travels with this call; no item or id is passed.
     */
    @Override
    public void onCardDismiss(ForYouType type) {
        // The card type is forwarded as given.
        OnCardDismiss command = new OnCardDismiss(type);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onCardDismiss(type);
        }
        commandLog.apply(command);
    }

    /**
     * For ids [x, y] and isFavorite true, views receive that list and true.
     * sendFavoritesActionFailureAnalytics, by contrast, carries only the flag.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        // isFavorite is captured by value alongside the id list.
        OnFavouritesActionFinished command = new OnFavouritesActionFinished(fileIds, isFavorite);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onFavouritesActionFinished(fileIds, isFavorite);
        }
        commandLog.apply(command);
    }

    /**
     * Nothing here checks whether a rater call was made before, so each call adds another
     * ShowAppRater command.
     */
    @Override
    public void showAppRater() {
        // No arguments; logged before delivery.
        ShowAppRater command = new ShowAppRater();
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.showAppRater();
        }
        commandLog.apply(command);
    }

    /**
     * Success and failure trash analytics are separate methods with separate commands. The view
     * therefore tells the outcome from which method is called, not from a flag.
     */
    @Override
    public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        // The success analytics call carries the item list by reference.
        SendTrashActionSuccessAnalytics command = new SendTrashActionSuccessAnalytics(fileItems);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.sendTrashActionSuccessAnalytics(fileItems);
        }
        commandLog.apply(command);
    }

    /**
     * Takes album items of any BaseFileItemVo subtype, whereas onFilesUnhidden takes plain uuid
     * strings.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        // Unhidden album items are forwarded unchanged.
        OnAlbumsUnhidden command = new OnAlbumsUnhidden(listItems);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onAlbumsUnhidden(listItems);
        }
        commandLog.apply(command);
    }

    /**
     * Same path as showWinterThemedVideoCard, with a YearEndTimelineCardEntity in place of the
     * winter card entity.
     */
    @Override
    public void showYearEndTimelineCard(YearEndTimelineCardEntity entity, boolean visibility) {
        // Entity and visibility are stored together; null entity is not rejected here.
        ShowYearEndTimelineCard command = new ShowYearEndTimelineCard(entity, visibility);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.showYearEndTimelineCard(entity, visibility);
        }
        commandLog.apply(command);
    }

    /**
     * The method and its parameter have different names. Only the parameter's value is stored, in
     * the command field isFaceImageAllowed.
     */
    @Override
    public void setAuthorityRoles(boolean isFaceImageAllowed) {
        // The flag is captured by value, so a replay delivers the value from this call.
        SetAuthorityRoles command = new SetAuthorityRoles(isFaceImageAllowed);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.setAuthorityRoles(isFaceImageAllowed);
        }
        commandLog.apply(command);
    }

    @Override
    public void setAnimationList(List<ForYouFileItemVo> list, String name) {
        // Same shape as getMyCollageAdapter: list plus name.
        SetAnimationList command = new SetAnimationList(list, name);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            // Each view receives the list and name exactly as they were passed to
            // setAnimationList.
            view.setAnimationList(list, name);
        }
        commandLog.apply(command);
    }

    /**
     * The wildcard accepts a List of any Uri subtype. With three uris and action 1, each attached
     * view gets that list and 1.
     */
    @Override
    public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
        // action is an int passed through unchanged; its meaning is left to the view.
        ShareFilesInternalApps command = new ShareFilesInternalApps(uris, action);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.shareFilesInternalApps(uris, action);
        }
        commandLog.apply(command);
    }

    /**
     * Reported with no data through the OnSyncStopped command.
     */
    @Override
    public void onSyncStopped() {
        // No arguments; logged like the rest.
        OnSyncStopped command = new OnSyncStopped();
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onSyncStopped();
        }
        commandLog.apply(command);
    }

    /**
     * For ids [a], folder f and action 3, the UploadNotSyncedFinished command holds those values
     * and each view receives uploadNotSyncedFinished([a], f, 3).
     */
    @Override
    public void uploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        // Three values are captured and delivered in the same order as the parameters.
        UploadNotSyncedFinished command = new UploadNotSyncedFinished(fileIds, actionStartFolder, action);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
        commandLog.apply(command);
    }

    /**
     * The Uri and content type are forwarded together, so the view gets both in one call.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        // The Uri and content type are held by reference until delivery.
        OnFileDownloadedForPreview command = new OnFileDownloadedForPreview(uri, contentType);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onFileDownloadedForPreview(uri, contentType);
        }
        commandLog.apply(command);
    }

    /**
     * Like trashActionFinished, this pairs a list of ids with a display flag, here named
     * showToast.
     */
    @Override
    public void deleteFilesFinished(List<String> fileIds, boolean showToast) {
        // showToast is delivered with the ids; this class does not act on it.
        DeleteFilesFinished command = new DeleteFilesFinished(fileIds, showToast);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.deleteFilesFinished(fileIds, showToast);
        }
        commandLog.apply(command);
    }

    /**
     * hiddenPhotoList and getFavoritesList both send a List<PreviewItemVo> and differ only in
     * command class and view method.
     */
    @Override
    public void hiddenPhotoList(List<PreviewItemVo> list) {
        // The preview list is forwarded by reference.
        HiddenPhotoList command = new HiddenPhotoList(list);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.hiddenPhotoList(list);
        }
        commandLog.apply(command);
    }

    /**
     * The TbtEntity is stored in OnTbtDetail.list and passed back unchanged.
     * updateThrowbackAdapter is the variant that takes a List of TbtEntity.
     */
    @Override
    public void onTbtDetail(TbtEntity list) {
        // A single TbtEntity is passed, despite the parameter name.
        OnTbtDetail command = new OnTbtDetail(list);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onTbtDetail(list);
        }
        commandLog.apply(command);
    }

    /**
     * The Uri comes first and the item second; OnFileSavedForEdit keeps the same order in deliver.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        // The Uri and item are captured together.
        OnFileSavedForEdit command = new OnFileSavedForEdit(uri, itemVo);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onFileSavedForEdit(uri, itemVo);
        }
        commandLog.apply(command);
    }

    /**
     * Same path as onFilesRestored, ending in the OnFilesUnhidden command.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        // UUID list forwarded as given.
        OnFilesUnhidden command = new OnFilesUnhidden(listUUID);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onFilesUnhidden(listUUID);
        }
        commandLog.apply(command);
    }

    /**
     * The element type is ForYouGenerateItemVo, not the ForYouFileItemVo of the collage and
     * animation methods, and a ForYouType is sent with the list.
     */
    @Override
    public void generateUpdateAdapter(List<ForYouGenerateItemVo> list, ForYouType type) {
        // The list and the card type are captured together.
        GenerateUpdateAdapter command = new GenerateUpdateAdapter(list, type);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.generateUpdateAdapter(list, type);
        }
        commandLog.apply(command);
    }

    /**
     * For (u, t, false) the SharedTrashActionFinished command holds u, t and false. Unlike
     * trashActionFinished, this method takes one uuid rather than a list.
     */
    @Override
    public void sharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        // Three values captured and delivered in parameter order.
        SharedTrashActionFinished command = new SharedTrashActionFinished(uuid, contentType, showToast);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.sharedTrashActionFinished(uuid, contentType, showToast);
        }
        commandLog.apply(command);
    }

    /**
     * hideFileActionFinished and hideAlbumActionFinished both take a List<String>, so the view can
     * tell files from albums only by which method is called.
     */
    @Override
    public void hideFileActionFinished(List<String> fileIds) {
        // File ids forwarded by reference.
        HideFileActionFinished command = new HideFileActionFinished(fileIds);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.hideFileActionFinished(fileIds);
        }
        commandLog.apply(command);
    }

    /**
     * The Throwable is neither logged nor rethrown here; its only uses are the view calls and the
     * ShowError command.
     */
    @Override
    public void showError(Throwable throwable) {
        // The Throwable is kept in the command, so it stays referenced while the command is held.
        ShowError command = new ShowError(throwable);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.showError(throwable);
        }
        commandLog.apply(command);
    }

    /**
     * For list L and name n, each view receives getMyCollageAdapter(L, n), and the
     * GetMyCollageAdapter command keeps L and n.
     */
    @Override
    public void getMyCollageAdapter(List<ForYouFileItemVo> list, String name) {
        // List and name captured together.
        GetMyCollageAdapter command = new GetMyCollageAdapter(list, name);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.getMyCollageAdapter(list, name);
        }
        commandLog.apply(command);
    }

    /**
     * showCancelableDialog and showPreloadDialog have the same boolean shape but use separate
     * commands and tags, so the two calls stay distinct in the log.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        // Both shown and hidden states are logged in call order.
        ShowCancelableDialog command = new ShowCancelableDialog(isShow);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.showCancelableDialog(isShow);
        }
        commandLog.apply(command);
    }

    /**
     * No data is passed; FinishActionMode has no fields.
     */
    @Override
    public void finishActionMode() {
        // No arguments; logged so ordering with other calls is kept.
        FinishActionMode command = new FinishActionMode();
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.finishActionMode();
        }
        commandLog.apply(command);
    }

    /**
     * For three albums the command holds albumsCount 3, and each view receives
     * sendDownloadAlbumAnalytics(3).
     */
    @Override
    public void sendDownloadAlbumAnalytics(int albumsCount) {
        // albumsCount is captured by value; zero or negative counts are not checked.
        SendDownloadAlbumAnalytics command = new SendDownloadAlbumAnalytics(albumsCount);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.sendDownloadAlbumAnalytics(albumsCount);
        }
        commandLog.apply(command);
    }

    /**
     * Same shape as showError, but sent through onCardSavedError and its own command.
     */
    @Override
    public void onCardSavedError(Throwable error) {
        // The error object is held by reference in the command.
        OnCardSavedError command = new OnCardSavedError(error);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onCardSavedError(error);
        }
        commandLog.apply(command);
    }

    /**
     * The List<TbtEntity> is kept in UpdateThrowbackAdapter.list.
     */
    @Override
    public void updateThrowbackAdapter(List<TbtEntity> list) {
        // The throwback list is forwarded unchanged.
        UpdateThrowbackAdapter command = new UpdateThrowbackAdapter(list);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.updateThrowbackAdapter(list);
        }
        commandLog.apply(command);
    }

    @Override
    public void onSaveCard(ForYouType type) {
        // The card type is forwarded as given.
        OnSaveCard command = new OnSaveCard(type);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onSaveCard(type);
        }
        commandLog.apply(command);
    }

    /**
     * Each Pair2 couples a BaseFileItemVo subtype with a LocalFileDeleteRequestEntity. The list of
     * pairs is forwarded whole rather than split.
     */
    @Override
    public void deleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        // The pairs list is held by reference in the command.
        DeleteFilesWithLocalCopies command = new DeleteFilesWithLocalCopies(pairs);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.deleteFilesWithLocalCopies(pairs);
        }
        commandLog.apply(command);
    }

    /**
     * Same shape as updateAlbum and updateRecognitionAdapter: a list plus an AlbumType.
     */
    @Override
    public void updateStories(List<RecognitionItemVo> list, AlbumType type) {
        // List and album type captured together.
        UpdateStories command = new UpdateStories(list, type);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.updateStories(list, type);
        }
        commandLog.apply(command);
    }

    /**
     * The ids go to each view in a single call; this class records no uploading state of its own
     * beyond the command.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        // Ids forwarded by reference.
        SetUploadingState command = new SetUploadingState(actionFileIds);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.setUploadingState(actionFileIds);
        }
        commandLog.apply(command);
    }

    /**
     * For 5 deleted files of which 2 were local, the command holds 5 and 2, and each view receives
     * showDeleteSuccessSnackbar(5, 2).
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        // Both counts are captured by value; no check that local count fits within the total.
        ShowDeleteSuccessSnackbar command = new ShowDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
        commandLog.apply(command);
    }

    /**
     * The wildcard List<? extends Uri> is kept in the command field, so deliver can pass it back
     * without a cast.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        // The Uri list is forwarded unchanged.
        OnFilesDownloadFinished command = new OnFilesDownloadFinished(uris);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onFilesDownloadFinished(uris);
        }
        commandLog.apply(command);
    }

    /**
     * deleteFolderFinished and onFolderRestored both carry one folder id string through identical
     * steps.
     */
    @Override
    public void deleteFolderFinished(String folderId) {
        // The folder id is forwarded as given.
        DeleteFolderFinished command = new DeleteFolderFinished(folderId);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.deleteFolderFinished(folderId);
        }
        commandLog.apply(command);
    }

    /**
     * Hands over the full list together with the selected item. The selected item is not checked
     * for membership in listAll.
     */
    @Override
    public void collageListReadyForCaching(List<? extends BaseFileItemVo> listAll, BaseFileItemVo selectedItem) {
        // The full list and the selected item are delivered together.
        CollageListReadyForCaching command = new CollageListReadyForCaching(listAll, selectedItem);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.collageListReadyForCaching(listAll, selectedItem);
        }
        commandLog.apply(command);
    }

    /**
     * Map keys are Long and values are String. An empty map still creates and adds an
     * AddItemsToAlbum command.
     */
    @Override
    public void addItemsToAlbum(Map<Long, String> itemIds) {
        // The map is kept by reference; later changes by the caller are seen on replay.
        AddItemsToAlbum command = new AddItemsToAlbum(itemIds);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.addItemsToAlbum(itemIds);
        }
        commandLog.apply(command);
    }

    @Override
    public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        // The failure analytics call carries the item list by reference.
        SendDeleteActionFailureAnalytics command = new SendDeleteActionFailureAnalytics(fileItems);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.sendDeleteActionFailureAnalytics(fileItems);
        }
        commandLog.apply(command);
    }

    /**
     * Takes String ids, whereas onFaceImageRemovedFromAlbum takes Long values.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        // The id list is forwarded unchanged.
        OnPhotosRemovedFromAlbum command = new OnPhotosRemovedFromAlbum(list);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.onPhotosRemovedFromAlbum(list);
        }
        commandLog.apply(command);
    }

    @Override
    public void updateAlbum(List<RecognitionItemVo> list, AlbumType type) {
        // List and album type captured together.
        UpdateAlbum command = new UpdateAlbum(list, type);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.updateAlbum(list, type);
        }
        commandLog.apply(command);
    }

    @Override
    public void hideAlbumActionFinished(List<String> fileIds) {
        // Ids forwarded by reference.
        HideAlbumActionFinished command = new HideAlbumActionFinished(fileIds);
        commandLog.add(command);
        if (views == null || views.isEmpty()) return;
        for(FileListView view : views){
            view.hideAlbumActionFinished(fileIds);
        }
        // The HideAlbumActionFinished instance reaches apply only after each view has been given
        // the ids.
        commandLog.apply(command);
    }

    /**
     * Each nested command captures one view call; its tag string matches the view method name and
     * deliver repeats that call with the stored arguments.
     */
    public class UpdateRecognitionAdapter extends ViewCommand<FileListView> {
        /**
         * The field is public final: the reference cannot change after construction, but the list
         * it points to stays mutable by anyone holding it.
         */
        public final List<RecognitionItemVo> list;
        public final AlbumType type;

        /**
         * The constructor is package-private, so these commands are created only from within the
         * package, as the methods above do.
         */
        UpdateRecognitionAdapter(List<RecognitionItemVo> list, AlbumType type) {
            // Every command in this class uses the same strategy class; the tag is what tells them
            // apart.
            super("updateRecognitionAdapter", OneExecutionStateStrategy.class);
            this.list = list;
            this.type = type;
        }

        /**
         * Delivery replays the stored values; nothing is copied or validated here.
         */
        @Override
        public void deliver(FileListView mvpView) {
            mvpView.updateRecognitionAdapter(list, type);
        }
    }

    /**
     * Same shape as UpdateRecognitionAdapter, for the updateAlbum call.
     */
    public class UpdateAlbum extends ViewCommand<FileListView> {
        public final List<RecognitionItemVo> list;
        public final AlbumType type;

        UpdateAlbum(List<RecognitionItemVo> list, AlbumType type) {
            // In Moxy, OneExecutionStateStrategy keeps a command only until it has been applied
            // once, rather than as lasting view state.
            super("updateAlbum", OneExecutionStateStrategy.class);
            this.list = list;
            this.type = type;
        }

        @Override
        public void deliver(FileListView mvpView) {
            // deliver takes the target view as an argument. One UpdateAlbum can therefore be
            // delivered to any FileListView, not only to those attached when it was built.
            mvpView.updateAlbum(list, type);
        }
    }

    /**
     * Same shape as UpdateRecognitionAdapter, for the updateStories call.
     */
    public class UpdateStories extends ViewCommand<FileListView> {
        public final List<RecognitionItemVo> list;
        public final AlbumType type;

        /**
         * The tag passed to super is the exact method name, updateStories; the ViewCommand base
         * keeps it together with the strategy class.
         */
        UpdateStories(List<RecognitionItemVo> list, AlbumType type) {
            super("updateStories", OneExecutionStateStrategy.class);
            this.list = list;
            this.type = type;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.updateStories(list, type);
        }
    }

    /**
     * Holds the single list from updatePhotoPick; deliver passes it to updatePhotoPick on the
     * given view.
     */
    public class UpdatePhotoPick extends ViewCommand<FileListView> {
        public final List<RecognitionItemVo> list;

        UpdatePhotoPick(List<RecognitionItemVo> list) {
            super("updatePhotoPick", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.updatePhotoPick(list);
        }
    }

    /**
     * Holds a List<TbtEntity>, whereas OnTbtDetail below holds just one TbtEntity.
     */
    public class UpdateThrowbackAdapter extends ViewCommand<FileListView> {
        public final List<TbtEntity> list;

        UpdateThrowbackAdapter(List<TbtEntity> list) {
            super("updateThrowbackAdapter", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.updateThrowbackAdapter(list);
        }
    }

    /**
     * The field is a single entity even though it is named list.
     */
    public class OnTbtDetail extends ViewCommand<FileListView> {
        public final TbtEntity list;

        OnTbtDetail(TbtEntity list) {
            super("onTbtDetail", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onTbtDetail(list);
        }
    }

    /**
     * The boolean is stored by value, unlike the list fields in other commands.
     */
    public class SetAuthorityRoles extends ViewCommand<FileListView> {
        /**
         * This is a primitive field, so the value is fixed at construction and unaffected by later
         * calls.
         */
        public final boolean isFaceImageAllowed;

        SetAuthorityRoles(boolean isFaceImageAllowed) {
            super("setAuthorityRoles", OneExecutionStateStrategy.class);
            this.isFaceImageAllowed = isFaceImageAllowed;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.setAuthorityRoles(isFaceImageAllowed);
        }
    }

    /**
     * GetMyCollageAdapter, GetAlbumForyouList and SetAnimationList share the fields list and name;
     * only the tag and the called method differ.
     */
    public class GetMyCollageAdapter extends ViewCommand<FileListView> {
        public final List<ForYouFileItemVo> list;
        public final String name;

        GetMyCollageAdapter(List<ForYouFileItemVo> list, String name) {
            super("getMyCollageAdapter", OneExecutionStateStrategy.class);
            this.list = list;
            this.name = name;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.getMyCollageAdapter(list, name);
        }
    }

    public class GetAlbumForyouList extends ViewCommand<FileListView> {
        public final List<ForYouFileItemVo> list;
        public final String name;

        GetAlbumForyouList(List<ForYouFileItemVo> list, String name) {
            super("getAlbumForyouList", OneExecutionStateStrategy.class);
            this.list = list;
            this.name = name;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.getAlbumForyouList(list, name);
        }
    }

    public class SetAnimationList extends ViewCommand<FileListView> {
        public final List<ForYouFileItemVo> list;
        public final String name;

        SetAnimationList(List<ForYouFileItemVo> list, String name) {
            super("setAnimationList", OneExecutionStateStrategy.class);
            this.list = list;
            this.name = name;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.setAnimationList(list, name);
        }
    }

    /**
     * Pairs a List<ForYouGenerateItemVo> with the ForYouType passed to generateUpdateAdapter.
     */
    public class GenerateUpdateAdapter extends ViewCommand<FileListView> {
        public final List<ForYouGenerateItemVo> list;
        public final ForYouType type;

        GenerateUpdateAdapter(List<ForYouGenerateItemVo> list, ForYouType type) {
            super("generateUpdateAdapter", OneExecutionStateStrategy.class);
            this.list = list;
            this.type = type;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.generateUpdateAdapter(list, type);
        }
    }

    /**
     * Holds the preview list for hiddenPhotoList.
     */
    public class HiddenPhotoList extends ViewCommand<FileListView> {
        public final List<PreviewItemVo> list;

        HiddenPhotoList(List<PreviewItemVo> list) {
            super("hiddenPhotoList", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.hiddenPhotoList(list);
        }
    }

    public class GetFavoritesList extends ViewCommand<FileListView> {
        public final List<PreviewItemVo> list;

        GetFavoritesList(List<PreviewItemVo> list) {
            super("getFavoritesList", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.getFavoritesList(list);
        }
    }

    /**
     * OnCardDeleted, OnCardDismiss and OnSaveCard each store one ForYouType in a field named type.
     */
    public class OnCardDeleted extends ViewCommand<FileListView> {
        public final ForYouType type;

        OnCardDeleted(ForYouType type) {
            super("onCardDeleted", OneExecutionStateStrategy.class);
            this.type = type;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onCardDeleted(type);
        }
    }

    public class OnCardDismiss extends ViewCommand<FileListView> {
        public final ForYouType type;

        OnCardDismiss(ForYouType type) {
            super("onCardDismiss", OneExecutionStateStrategy.class);
            this.type = type;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onCardDismiss(type);
        }
    }

    public class OnSaveCard extends ViewCommand<FileListView> {
        public final ForYouType type;

        OnSaveCard(ForYouType type) {
            super("onSaveCard", OneExecutionStateStrategy.class);
            this.type = type;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onSaveCard(type);
        }
    }

    /**
     * Keeps the Throwable for as long as the command is held.
     */
    public class OnCardSavedError extends ViewCommand<FileListView> {
        public final Throwable error;

        OnCardSavedError(Throwable error) {
            super("onCardSavedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onCardSavedError(error);
        }
    }

    /**
     * Stores an entity plus a visibility flag; deliver passes both in the order of
     * showYearEndTimelineCard's parameters.
     */
    public class ShowYearEndTimelineCard extends ViewCommand<FileListView> {
        public final YearEndTimelineCardEntity entity;
        public final boolean visibility;

        ShowYearEndTimelineCard(YearEndTimelineCardEntity entity, boolean visibility) {
            super("showYearEndTimelineCard", OneExecutionStateStrategy.class);
            this.entity = entity;
            this.visibility = visibility;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.showYearEndTimelineCard(entity, visibility);
        }
    }

    public class ShowWinterThemedVideoCard extends ViewCommand<FileListView> {
        public final WinterThemedTimelineCardEntity entity;
        public final boolean visibility;

        ShowWinterThemedVideoCard(WinterThemedTimelineCardEntity entity, boolean visibility) {
            super("showWinterThemedVideoCard", OneExecutionStateStrategy.class);
            this.entity = entity;
            this.visibility = visibility;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.showWinterThemedVideoCard(entity, visibility);
        }
    }

    public class OnRecommendCollageDetailChange extends ViewCommand<FileListView> {
        /**
         * Named entities to match the view method's parameter, though it holds a single
         * BaseFileItemVo.
         */
        public final BaseFileItemVo entities;
        public final String navigateAction;

        OnRecommendCollageDetailChange(BaseFileItemVo entities, String navigateAction) {
            super("onRecommendCollageDetailChange", OneExecutionStateStrategy.class);
            this.entities = entities;
            this.navigateAction = navigateAction;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onRecommendCollageDetailChange(entities, navigateAction);
        }
    }

    /**
     * Keeps the concrete ArrayList type so deliver matches the view signature exactly.
     */
    public class UpdateOrderList extends ViewCommand<FileListView> {
        public final ArrayList<OrderDetailEntity> orderList;

        UpdateOrderList(ArrayList<OrderDetailEntity> orderList) {
            super("updateOrderList", OneExecutionStateStrategy.class);
            this.orderList = orderList;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.updateOrderList(orderList);
        }
    }

    /**
     * Stores the full list and the selected item separately; deliver passes them back in that
     * order.
     */
    public class CollageListReadyForCaching extends ViewCommand<FileListView> {
        public final List<? extends BaseFileItemVo> listAll;
        public final BaseFileItemVo selectedItem;

        CollageListReadyForCaching(List<? extends BaseFileItemVo> listAll, BaseFileItemVo selectedItem) {
            super("collageListReadyForCaching", OneExecutionStateStrategy.class);
            this.listAll = listAll;
            this.selectedItem = selectedItem;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.collageListReadyForCaching(listAll, selectedItem);
        }
    }

    public class InitForYouAiCardUi extends ViewCommand<FileListView> {
        public final ForYouAiCardVo forYouAiVo;

        InitForYouAiCardUi(ForYouAiCardVo forYouAiVo) {
            super("initForYouAiCardUi", OneExecutionStateStrategy.class);
            this.forYouAiVo = forYouAiVo;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.initForYouAiCardUi(forYouAiVo);
        }
    }

    /**
     * fileIds and showSnackBar are both final, so deliver always passes the pair given to the
     * constructor.
     */
    public class TrashActionFinished extends ViewCommand<FileListView> {
        public final List<String> fileIds;
        public final boolean showSnackBar;

        TrashActionFinished(List<String> fileIds, boolean showSnackBar) {
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.trashActionFinished(fileIds, showSnackBar);
        }
    }

    public class HideAlbumActionFinished extends ViewCommand<FileListView> {
        public final List<String> fileIds;

        HideAlbumActionFinished(List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.hideAlbumActionFinished(fileIds);
        }
    }

    /**
     * Same shape as HideAlbumActionFinished, used for hideFileActionFinished.
     */
    public class HideFileActionFinished extends ViewCommand<FileListView> {
        public final List<String> fileIds;

        HideFileActionFinished(List<String> fileIds) {
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.hideFileActionFinished(fileIds);
        }
    }

    /**
     * shareUrl is a plain String and shareTypes a List<String>; neither is checked at
     * construction.
     */
    public class ShareActionFinished extends ViewCommand<FileListView> {
        public final String shareUrl;
        public final List<String> shareTypes;

        ShareActionFinished(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.shareActionFinished(shareUrl, shareTypes);
        }
    }

    public class OnSharePublicLink extends ViewCommand<FileListView> {
        public final String url;

        OnSharePublicLink(String url) {
            super("onSharePublicLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onSharePublicLink(url);
        }
    }

    /**
     * Argument-free commands carry only their tag; deliver just repeats the call.
     */
    public class MoveActionFinished extends ViewCommand<FileListView> {
        MoveActionFinished() {
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.moveActionFinished();
        }
    }

    /**
     * Wraps the uploaded ids for onBlockingUploadFinished.
     */
    public class OnBlockingUploadFinished extends ViewCommand<FileListView> {
        public final List<String> uploadedFileIds;

        OnBlockingUploadFinished(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onBlockingUploadFinished(uploadedFileIds);
        }
    }

    public class OnFilesDownloadFinished extends ViewCommand<FileListView> {
        public final List<? extends Uri> uris;

        OnFilesDownloadFinished(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onFilesDownloadFinished(uris);
        }
    }

    /**
     * This command has no fields; its only data is the tag copyActionFinished.
     */
    public class CopyActionFinished extends ViewCommand<FileListView> {
        CopyActionFinished() {
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.copyActionFinished();
        }
    }

    /**
     * fileIds and isFavorite are delivered together, so the view sees the ids and the isFavorite
     * value in one call.
     */
    public class OnFavouritesActionFinished extends ViewCommand<FileListView> {
        public final List<String> fileIds;
        public final boolean isFavorite;

        OnFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onFavouritesActionFinished(fileIds, isFavorite);
        }
    }

    /**
     * The three fields are delivered in the same order they were passed in.
     */
    public class UploadNotSyncedFinished extends ViewCommand<FileListView> {
        public final List<String> fileIds;
        public final String actionStartFolder;
        /**
         * A primitive int, copied at construction.
         */
        public final int action;

        UploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
            super("uploadNotSyncedFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.actionStartFolder = actionStartFolder;
            this.action = action;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
    }

    public class OnFileDownloadedForPreview extends ViewCommand<FileListView> {
        public final Uri uri;
        public final String contentType;

        OnFileDownloadedForPreview(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onFileDownloadedForPreview(uri, contentType);
        }
    }

    /**
     * Command with no fields, for onFileDownloadError.
     */
    public class OnFileDownloadError extends ViewCommand<FileListView> {
        OnFileDownloadError() {
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onFileDownloadError();
        }
    }

    public class OnErrorAddingToAlbum extends ViewCommand<FileListView> {
        OnErrorAddingToAlbum() {
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onErrorAddingToAlbum();
        }
    }

    public class OnSyncStopped extends ViewCommand<FileListView> {
        OnSyncStopped() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onSyncStopped();
        }
    }

    /**
     * The map is stored by reference, not copied.
     */
    public class AddItemsToAlbum extends ViewCommand<FileListView> {
        public final Map<Long, String> itemIds;

        AddItemsToAlbum(Map<Long, String> itemIds) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void deliver(FileListView mvpView) {
            // The view receives the same Map instance that itemIds holds.
            mvpView.addItemsToAlbum(itemIds);
        }
    }

    public class SetUploadingState extends ViewCommand<FileListView> {
        public final List<String> actionFileIds;

        SetUploadingState(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.setUploadingState(actionFileIds);
        }
    }

    /**
     * Like OnFilesDownloadFinished, this stores a wildcard Uri list, with an int action added.
     */
    public class ShareFilesInternalApps extends ViewCommand<FileListView> {
        public final List<? extends Uri> uris;
        public final int action;

        ShareFilesInternalApps(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.shareFilesInternalApps(uris, action);
        }
    }

    public class OnPhotosRemovedFromAlbum extends ViewCommand<FileListView> {
        public final List<String> list;

        OnPhotosRemovedFromAlbum(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onPhotosRemovedFromAlbum(list);
        }
    }

    public class OnUploadForShareComplete extends ViewCommand<FileListView> {
        OnUploadForShareComplete() {
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onUploadForShareComplete();
        }
    }

    /**
     * Holds the isShow flag from showCancelableDialog.
     */
    public class ShowCancelableDialog extends ViewCommand<FileListView> {
        public final boolean isShow;

        ShowCancelableDialog(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.showCancelableDialog(isShow);
        }
    }

    public class SetSwipeProgressVisible extends ViewCommand<FileListView> {
        public final boolean visible;

        SetSwipeProgressVisible(boolean visible) {
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.setSwipeProgressVisible(visible);
        }
    }

    /**
     * The Long list is stored boxed, as given; deliver performs no unboxing.
     */
    public class OnFaceImageRemovedFromAlbum extends ViewCommand<FileListView> {
        public final List<Long> list;

        OnFaceImageRemovedFromAlbum(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onFaceImageRemovedFromAlbum(list);
        }
    }

    public class FinishActionMode extends ViewCommand<FileListView> {
        FinishActionMode() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.finishActionMode();
        }
    }

    /**
     * Stores the mime-type list and the isAlbum flag together.
     */
    public class SendDownloadAnalytics extends ViewCommand<FileListView> {
        public final List<String> fileMimeTypes;
        public final boolean isAlbum;

        SendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.sendDownloadAnalytics(fileMimeTypes, isAlbum);
        }
    }

    /**
     * Uses the same field name, listUUID, as OnFilesRestored.
     */
    public class OnFilesUnhidden extends ViewCommand<FileListView> {
        public final List<String> listUUID;

        OnFilesUnhidden(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onFilesUnhidden(listUUID);
        }
    }

    public class OnAlbumsUnhidden extends ViewCommand<FileListView> {
        public final List<? extends BaseFileItemVo> listItems;

        OnAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onAlbumsUnhidden(listItems);
        }
    }

    /**
     * albumsCount is an int copied at construction; deliver passes the stored value.
     */
    public class SendDownloadAlbumAnalytics extends ViewCommand<FileListView> {
        public final int albumsCount;

        SendDownloadAlbumAnalytics(int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.sendDownloadAlbumAnalytics(albumsCount);
        }
    }

    /**
     * Holds fileIds plus showToast, both final.
     */
    public class DeleteFilesFinished extends ViewCommand<FileListView> {
        public final List<String> fileIds;
        public final boolean showToast;

        DeleteFilesFinished(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.deleteFilesFinished(fileIds, showToast);
        }
    }

    public class OnAlbumsRestored extends ViewCommand<FileListView> {
        public final List<? extends BaseFileItemVo> albumItems;

        OnAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onAlbumsRestored(albumItems);
        }
    }

    public class OnFilesRestored extends ViewCommand<FileListView> {
        public final List<String> listUUID;

        OnFilesRestored(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onFilesRestored(listUUID);
        }
    }

    /**
     * DeleteFolderFinished and OnFolderRestored each hold one folderId string.
     */
    public class DeleteFolderFinished extends ViewCommand<FileListView> {
        public final String folderId;

        DeleteFolderFinished(String folderId) {
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.deleteFolderFinished(folderId);
        }
    }

    public class OnFolderRestored extends ViewCommand<FileListView> {
        public final String folderId;

        OnFolderRestored(String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onFolderRestored(folderId);
        }
    }

    /**
     * The four analytics commands for trash and delete success and failure each hold one fileItems
     * list. They differ only in tag and called method.
     */
    public class SendTrashActionSuccessAnalytics extends ViewCommand<FileListView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.sendTrashActionSuccessAnalytics(fileItems);
        }
    }

    public class SendTrashActionFailureAnalytics extends ViewCommand<FileListView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.sendTrashActionFailureAnalytics(fileItems);
        }
    }

    public class SendDeleteActionSuccessAnalytics extends ViewCommand<FileListView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.sendDeleteActionSuccessAnalytics(fileItems);
        }
    }

    public class SendDeleteActionFailureAnalytics extends ViewCommand<FileListView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.sendDeleteActionFailureAnalytics(fileItems);
        }
    }

    /**
     * Hide analytics keep their list as fileItems, while the unhide and restore commands name the
     * same kind of list listItems.
     */
    public class SendHideActionAnalytics extends ViewCommand<FileListView> {
        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        SendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.sendHideActionAnalytics(fileItems, isSuccessful);
        }
    }

    public class SendUnhideActionAnalytics extends ViewCommand<FileListView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.sendUnhideActionAnalytics(listItems, isSuccessful);
        }
    }

    public class SendRestoreActionAnalytics extends ViewCommand<FileListView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void deliver(FileListView mvpView) {
            // Replays the list together with its success flag.
            mvpView.sendRestoreActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * withContent is a primitive copied at construction, unlike albumItems, which is shared by
     * reference.
     */
    public class TrashAlbumActionFinished extends ViewCommand<FileListView> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final boolean withContent;

        TrashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.trashAlbumActionFinished(albumItems, withContent);
        }
    }

    public class DeleteAlbumsActionFinished extends ViewCommand<FileListView> {
        public final List<String> albumIds;

        DeleteAlbumsActionFinished(List<String> albumIds) {
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.deleteAlbumsActionFinished(albumIds);
        }
    }

    /**
     * Holds only the isFavorite flag; no ids travel with this failure command.
     */
    public class SendFavoritesActionFailureAnalytics extends ViewCommand<FileListView> {
        public final boolean isFavorite;

        SendFavoritesActionFailureAnalytics(boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.sendFavoritesActionFailureAnalytics(isFavorite);
        }
    }

    /**
     * This command has no fields; its only data is the tag.
     */
    public class SendPhotosRemovedFromAlbumFailureAnalytics extends ViewCommand<FileListView> {
        SendPhotosRemovedFromAlbumFailureAnalytics() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.sendPhotosRemovedFromAlbumFailureAnalytics();
        }
    }

    /**
     * Keeps the Uri and the item in the order onFileSavedForEdit takes them.
     */
    public class OnFileSavedForEdit extends ViewCommand<FileListView> {
        public final Uri uri;
        public final BaseFileItemVo itemVo;

        OnFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onFileSavedForEdit(uri, itemVo);
        }
    }

    /**
     * OnEndSharingFinished and OnLeaveSharingFinished hold the same two strings, uuid and
     * contentType.
     */
    public class OnEndSharingFinished extends ViewCommand<FileListView> {
        public final String uuid;
        public final String contentType;

        OnEndSharingFinished(String uuid, String contentType) {
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onEndSharingFinished(uuid, contentType);
        }
    }

    public class OnLeaveSharingFinished extends ViewCommand<FileListView> {
        public final String uuid;
        public final String contentType;

        OnLeaveSharingFinished(String uuid, String contentType) {
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onLeaveSharingFinished(uuid, contentType);
        }
    }

    /**
     * item is a reference, while actionType is a copied int.
     */
    public class OnDownloadUrlForActionReceived extends ViewCommand<FileListView> {
        public final BaseFileItemVo item;
        public final int actionType;

        OnDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.onDownloadUrlForActionReceived(item, actionType);
        }
    }

    /**
     * Three final fields, delivered in the order uuid, contentType, showToast.
     */
    public class SharedTrashActionFinished extends ViewCommand<FileListView> {
        public final String uuid;
        public final String contentType;
        public final boolean showToast;

        SharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
            super("sharedTrashActionFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
            this.showToast = showToast;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.sharedTrashActionFinished(uuid, contentType, showToast);
        }
    }

    /**
     * Combines two primitives, copied at construction, with a uuid String held by reference.
     */
    public class ActionGenerateAi extends ViewCommand<FileListView> {
        public final boolean isHasLimit;
        public final int aiUsedQuota;
        public final String uuid;

        ActionGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
            super("actionGenerateAi", OneExecutionStateStrategy.class);
            this.isHasLimit = isHasLimit;
            this.aiUsedQuota = aiUsedQuota;
            this.uuid = uuid;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
        }
    }

    public class IsAiGenerationFullyEnabled extends ViewCommand<FileListView> {
        public final boolean aiGenerationFullyEnabled;

        IsAiGenerationFullyEnabled(boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
            this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
        }
    }

    /**
     * Holds four references; all are delivered in the same order as the view method parameters.
     */
    public class DeleteLocalFiles extends ViewCommand<FileListView> {
        public final List<String> deletedServerUuids;
        public final List<Long> allDeletedLocalFileIds;
        /**
         * Typed on LocalFileDeleteRequestEntity, matching the deleteLocalFiles parameter exactly.
         */
        public final FileDeleter.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        DeleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, FileDeleter.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", OneExecutionStateStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        }
    }

    /**
     * Holds the deleted items and a DeleteFilesResult typed on BaseFileItemVo.
     */
    public class SendRequestToDeleteOutOfSyncLocalFiles extends ViewCommand<FileListView> {
        public final List<? extends BaseFileItemVo> deletedFiles;
        public final FileDeleter.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        SendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, FileDeleter.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
        }
    }

    /**
     * Stores the list of Pair2 entries whole; the pairs are not unpacked here.
     */
    public class DeleteFilesWithLocalCopies extends ViewCommand<FileListView> {
        public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.deleteFilesWithLocalCopies(pairs);
        }
    }

    /**
     * The request list is kept as passed; the lazy IntentSenders inside are not touched by this
     * command.
     */
    public class DeleteFilesWithLocalCopiesBeforeAlbumTrash extends ViewCommand<FileListView> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final List<String> serverIdsToDelete;
        public final List<? extends Pair2<? extends LazyValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        DeleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends LazyValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }
    }

    /**
     * Both counts are stored by value, so a replay shows the counts from the original call.
     */
    public class ShowDeleteSuccessSnackbar extends ViewCommand<FileListView> {
        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        ShowDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
    }

    /**
     * Keeps the Throwable for as long as the command is held.
     */
    public class ShowError extends ViewCommand<FileListView> {
        public final Throwable throwable;

        ShowError(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Holds the show flag; deliver passes back true or false as it was at construction.
     */
    public class ShowPreloadDialog extends ViewCommand<FileListView> {
        public final boolean show;

        ShowPreloadDialog(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * This command has no fields; each delivery calls showAppRater with nothing else.
     */
    public class ShowAppRater extends ViewCommand<FileListView> {
        ShowAppRater() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void deliver(FileListView mvpView) {
            mvpView.showAppRater();
        }
    }
}
