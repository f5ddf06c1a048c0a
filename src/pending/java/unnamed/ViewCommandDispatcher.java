/*
 * Turns each FileListMvpView call into a ViewCommand object holding that call's arguments, then
 * forwards the same call to the views iterated from the inherited field b. ViewCommandDispatcher
 * extends MvpBasePresenter<FileListMvpView> and also implements FileListMvpView, so a caller can
 * hand it view calls as if it were a view. Each override builds its nested command and passes it
 * to a.b. It then calls the matching method on the views if b is non-null and non-empty, and only
 * after that passes the command to a.a. Each nested command's a(FileListMvpView) repeats the view
 * call it was built for, using the values stored at construction, and its constructor hands
 * ViewCommand a string key plus OneExecutionStateStrategy. The dispatcher declares no fields of
 * its own, so the inherited a and b are the only state its methods touch.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import android.content.IntentSender;
import kotlin.Lazy;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo;

/**
 * Records every view call as a command and forwards it to all attached views.
 */
public class ViewCommandDispatcher extends MvpBasePresenter<FileListMvpView> implements FileListMvpView {

    /**
     * The pattern below is shared by every override in this class: the command is built from the
     * call's arguments and passed to a.b before any view is touched. It is passed to a.a only when
     * at least one view received the call. When b is null or empty, no view is called and a.a is
     * skipped, but the a.b step has already run.
     */
    @Override
    public void onFavoritesActionFailed(boolean isFavorite) {
        // The command keeps exactly the arguments handed to the views, so a later replay through
        // its a method repeats this same call.
        SendFavoritesFailureAnalyticsCommand command = new SendFavoritesFailureAnalyticsCommand(isFavorite);
        a.b(command);
        // The null-and-empty check guards the loop. Without it, a null b would throw at the for
        // statement.
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                // Tracing onFavoritesActionFailed(true) with two views in b: a.b runs once, each
                // view receives true once in b's iteration order, and a.a runs once after both
                // return. With b empty, the count is one a.b call, zero view calls and no a.a
                // call.
                view.onFavoritesActionFailed(isFavorite);
            }
            // This runs only after every view in b has returned. If one view throws, the remaining
            // views are not called and a.a is not reached.
            a.a(command);
        }
    }

    /**
     * This follows the same record-then-forward order as onFavoritesActionFailed.
     */
    @Override
    public void onRestoreAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        // The list reference itself is captured, not copied by this code, so later changes to the
        // list are visible to a replay.
        SendRestoreActionAnalyticsCommand command = new SendRestoreActionAnalyticsCommand(listItems, isSuccessful);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                // isSuccessful is forwarded beside the list, unchanged. Each view therefore sees
                // the same list and flag pair that SendRestoreActionAnalyticsCommand stores.
                view.onRestoreAnalytics(listItems, isSuccessful);
            }
            a.a(command);
        }
    }

    /**
     * Forwards a single flag. false is recorded and forwarded exactly like true, because nothing
     * in this method branches on its value.
     */
    @Override
    public void onAiGenerationStatus(boolean aiGenerationFullyEnabled) {
        // The command's class name reads like a query, but it only stores the flag, and its a
        // method calls onAiGenerationStatus with it.
        IsAiGenerationEnabledCommand command = new IsAiGenerationEnabledCommand(aiGenerationFullyEnabled);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onAiGenerationStatus(aiGenerationFullyEnabled);
            }
            a.a(command);
        }
    }

    /**
     * All four arguments are stored in one command so that a replay passes the same matching set.
     */
    @Override
    public void onLocalFilesDeleted(List<String> deletedServerUuids,
                                    List<Long> allDeletedLocalFileIds,
                                    ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult,
                                    List<? extends BaseFileItemVo> serverItemsToDelete) {
        // The uuid list, the id list, the result and the item list travel together. Keeping them
        // in one command prevents a view from seeing them split across calls.
        DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                // The four values go to each view in declaration order, the same order
                // DeleteLocalFilesCommand uses when it replays them.
                view.onLocalFilesDeleted(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
            }
            a.a(command);
        }
    }

    /**
     * The mime type list and the album flag pass through unchanged. An empty list still produces a
     * command and view calls, because nothing here looks at its size.
     */
    @Override
    public void onDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onDownloadAnalytics(fileMimeTypes, isAlbum);
            }
            a.a(command);
        }
    }

    /**
     * Each call creates a separate SetPremiumCommand. So setPremium(true) followed by
     * setPremium(false) yields two commands, one per call, rather than one command being updated.
     */
    @Override
    public void setPremium(boolean isPremium) {
        SetPremiumCommand command = new SetPremiumCommand(isPremium);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.setPremium(isPremium);
            }
            a.a(command);
        }
    }

    /**
     * The album item list is handed on by reference. A null list is stored and forwarded as given,
     * since this method never dereferences it.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onAlbumsRestored(albumItems);
            }
            a.a(command);
        }
    }

    /**
     * The command class used here is ShowStorageFullCommand, with the key "showStorageIsFull",
     * although the method reports a usage percentage.
     */
    @Override
    public void showStorageUsage(int usagePercentage) {
        // usagePercentage is passed through unchanged. No range is checked here.
        ShowStorageFullCommand command = new ShowStorageFullCommand(usagePercentage);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                // For showStorageUsage(85), each view gets 85 and the command's usagePercentage
                // holds 85 for a later replay. A value such as 120 or -1 travels the same path
                // untouched.
                view.showStorageUsage(usagePercentage);
            }
            a.a(command);
        }
    }

    /**
     * uuid and contentType are stored as two separate strings and replayed in the same order. If a
     * caller swaps them, the views receive them swapped, because both parameters share the type
     * String.
     */
    @Override
    public void onLeaveSharing(String uuid, String contentType) {
        LeaveSharingFinishedCommand command = new LeaveSharingFinishedCommand(uuid, contentType);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onLeaveSharing(uuid, contentType);
            }
            a.a(command);
        }
    }

    /**
     * Takes no arguments, so the command carries only its key and strategy. A fresh
     * ErrorAddingToAlbumCommand is still created on every call.
     */
    @Override
    public void onErrorAddingToAlbum() {
        ErrorAddingToAlbumCommand command = new ErrorAddingToAlbumCommand();
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onErrorAddingToAlbum();
            }
            a.a(command);
        }
    }

    /**
     * Follows the same shape as onRestoreAnalytics, but records a SendHideActionAnalyticsCommand,
     * so the item list and the success flag stay paired.
     */
    @Override
    public void onHideAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        SendHideActionAnalyticsCommand command = new SendHideActionAnalyticsCommand(fileItems, isSuccessful);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onHideAnalytics(fileItems, isSuccessful);
            }
            a.a(command);
        }
    }

    /**
     * The limit flag, the used quota and the uuid are stored together and replayed in this order.
     */
    @Override
    public void onGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        GenerateAiCommand command = new GenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                // For onGenerateAi(true, 4, uuid), every view gets true, 4 and the same uuid
                // reference. GenerateAiCommand's fields hold those three values in that order for
                // a replay.
                view.onGenerateAi(isHasLimit, aiUsedQuota, uuid);
            }
            a.a(command);
        }
    }

    /**
     * authorityRole is an int that is forwarded without interpretation. This class gives no
     * meaning to any particular value.
     */
    @Override
    public void sendAccountTypeAnalytics(int authorityRole) {
        AccountTypeAnalyticsCommand command = new AccountTypeAnalyticsCommand(authorityRole);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.sendAccountTypeAnalytics(authorityRole);
            }
            a.a(command);
        }
    }

    /**
     * The same list object goes to every view and into the command, so a change one view makes to
     * the list is visible to the other views and to a replay.
     */
    @Override
    public void showStylizedPhotoCards(List<StylizedPhotoCardVo> stylizedPhotoCardVos) {
        ShowStylizedPhotoCardsCommand command = new ShowStylizedPhotoCardsCommand(stylizedPhotoCardVos);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showStylizedPhotoCards(stylizedPhotoCardVos);
            }
            a.a(command);
        }
    }

    /**
     * Has the same shape as onLeaveSharing, but is recorded as EndSharingFinishedCommand. Anything
     * matching on keys can therefore tell ending a share apart from leaving one.
     */
    @Override
    public void onEndSharing(String uuid, String contentType) {
        EndSharingFinishedCommand command = new EndSharingFinishedCommand(uuid, contentType);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onEndSharing(uuid, contentType);
            }
            a.a(command);
        }
    }

    /**
     * Showing and hiding the preload dialog both go through this one method. Each call, whether
     * true or false, becomes its own ShowPreloadDialogCommand.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showPreloadDialog(show);
            }
            a.a(command);
        }
    }

    /**
     * This call is recorded as SendDeleteSuccessAnalyticsCommand, and its a method forwards to
     * onSyncStoppedAnalytics. Anything keyed on the command's name string sees
     * "sendDeleteActionSuccessAnalytics".
     */
    @Override
    public void onSyncStoppedAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteSuccessAnalyticsCommand command = new SendDeleteSuccessAnalyticsCommand(fileItems);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onSyncStoppedAnalytics(fileItems);
            }
            a.a(command);
        }
    }

    /**
     * Carries no arguments, so the command records only that the call happened. The loop still
     * calls every attached view.
     */
    @Override
    public void onCopyActionFinished() {
        CopyActionFinishedCommand command = new CopyActionFinishedCommand();
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onCopyActionFinished();
            }
            a.a(command);
        }
    }

    /**
     * The boolean passes through with no branching here. Any show or hide decision happens in the
     * view's own showWifiCard.
     */
    @Override
    public void showWifiCard(boolean isShowWifiCard) {
        ShowWifiCardCommand command = new ShowWifiCardCommand(isShowWifiCard);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showWifiCard(isShowWifiCard);
            }
            a.a(command);
        }
    }

    /**
     * The file id list and the showSnackBar flag are kept together. A replay therefore passes the
     * same showSnackBar value that the first call did.
     */
    @Override
    public void onTrashActionFinished(List<String> fileIds, boolean showSnackBar) {
        TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onTrashActionFinished(fileIds, showSnackBar);
            }
            a.a(command);
        }
    }

    /**
     * overQuotaStatus is forwarded as an opaque string. It is not parsed or compared here, and
     * null reaches the views unchanged.
     */
    @Override
    public void showOverQuotaDialog(String overQuotaStatus) {
        ShowOverQuotaDialogCommand command = new ShowOverQuotaDialogCommand(overQuotaStatus);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showOverQuotaDialog(overQuotaStatus);
            }
            a.a(command);
        }
    }

    /**
     * The item and the int actionType stay paired. The action code is neither checked nor mapped
     * before the views receive it.
     */
    @Override
    public void onDownloadUrlReceived(BaseFileItemVo item, int actionType) {
        DownloadUrlReceivedCommand command = new DownloadUrlReceivedCommand(item, actionType);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onDownloadUrlReceived(item, actionType);
            }
            a.a(command);
        }
    }

    /**
     * Takes one folder id per call. Restoring several folders therefore means several calls, and
     * one FolderRestoredCommand for each.
     */
    @Override
    public void onFolderRestored(String folderId) {
        FolderRestoredCommand command = new FolderRestoredCommand(folderId);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onFolderRestored(folderId);
            }
            a.a(command);
        }
    }

    /**
     * Takes CardVo items, whereas showDynamicLinkCards takes CardEntity items. The two paths use
     * separate commands and separate keys.
     */
    @Override
    public void showCards(List<CardVo> cardVoList) {
        ShowCardsCommand command = new ShowCardsCommand(cardVoList);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showCards(cardVoList);
            }
            a.a(command);
        }
    }

    /**
     * The card flag passes through unchanged, in the same way as showWifiCard and
     * showAutoSyncOffCard.
     */
    @Override
    public void showPhotoPrintCard(boolean showPhotoPrintCard) {
        ShowPhotoPrintCardCommand command = new ShowPhotoPrintCardCommand(showPhotoPrintCard);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showPhotoPrintCard(showPhotoPrintCard);
            }
            a.a(command);
        }
    }

    /**
     * The nested Pair2 list is stored by reference, together with the album items and server ids,
     * in one command.
     */
    @Override
    public void onDeleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems,
                                                             List<String> serverIdsToDelete,
                                                             List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        // The three lists are kept in one command, so a view never receives the album items
        // without their delete requests.
        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand command =
                new DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                // Each Pair2 in localFilesDeleteRequests holds a kotlin Lazy of an IntentSender.
                // Nothing here calls getValue on it, so any evaluation of the Lazy happens only in
                // code that reads the pair.
                view.onDeleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }
            a.a(command);
        }
    }

    /**
     * The visibility flag is forwarded without change and stored in ShowAutoSyncOffCardCommand for
     * replay.
     */
    @Override
    public void showAutoSyncOffCard(boolean showAutoSyncOffCard) {
        ShowAutoSyncOffCardCommand command = new ShowAutoSyncOffCardCommand(showAutoSyncOffCard);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showAutoSyncOffCard(showAutoSyncOffCard);
            }
            a.a(command);
        }
    }

    /**
     * The album id list goes to each view as is. Duplicate ids are neither removed nor detected
     * here.
     */
    @Override
    public void onAlbumsDeleted(List<String> albumIds) {
        DeleteAlbumsActionFinishedCommand command = new DeleteAlbumsActionFinishedCommand(albumIds);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onAlbumsDeleted(albumIds);
            }
            a.a(command);
        }
    }

    /**
     * uploadedFileIds is forwarded once to each attached view and kept by reference in
     * BlockingUploadFinishedCommand.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        BlockingUploadFinishedCommand command = new BlockingUploadFinishedCommand(uploadedFileIds);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }
            a.a(command);
        }
    }

    /**
     * withContent travels with the album items. A replay therefore hands the view the same
     * combination of items and flag as the first call.
     */
    @Override
    public void onTrashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(albumItems, withContent);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onTrashAlbumActionFinished(albumItems, withContent);
            }
            a.a(command);
        }
    }

    /**
     * Takes no arguments, so the failure is reported without any detail about which photos were
     * involved.
     */
    @Override
    public void onPhotosRemovedFailureAnalytics() {
        SendPhotosRemovedFailureAnalyticsCommand command = new SendPhotosRemovedFailureAnalyticsCommand();
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onPhotosRemovedFailureAnalytics();
            }
            a.a(command);
        }
    }

    /**
     * The url string is not validated or parsed. Whatever the caller passes, including null,
     * reaches every view and the command.
     */
    @Override
    public void onSharePublicLink(String url) {
        SharePublicLinkCommand command = new SharePublicLinkCommand(url);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onSharePublicLink(url);
            }
            a.a(command);
        }
    }

    /**
     * Both the card and the Throwable are stored, so a replay reports the same error object
     * against the same card object.
     */
    @Override
    public void onCardSaveError(CardVo cardVo, Throwable error) {
        CardSaveErrorCommand command = new CardSaveErrorCommand(cardVo, error);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onCardSaveError(cardVo, error);
            }
            a.a(command);
        }
    }

    /**
     * Carries no arguments. Each call is recorded on its own, even when it repeats the one before
     * it.
     */
    @Override
    public void onUploadForShareComplete() {
        UploadForShareCompleteCommand command = new UploadForShareCompleteCommand();
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onUploadForShareComplete();
            }
            a.a(command);
        }
    }

    /**
     * Carries no arguments. Unlike onTrashActionFinished, no file ids or flags travel with it.
     */
    @Override
    public void onMoveActionFinished() {
        MoveActionFinishedCommand command = new MoveActionFinishedCommand();
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onMoveActionFinished();
            }
            a.a(command);
        }
    }

    /**
     * Forwards the items of a failed trash action. Success for the same action is reported through
     * onSendTrashSuccessAnalytics, which uses a different command.
     */
    @Override
    public void onTrashFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashFailureAnalyticsCommand command = new SendTrashFailureAnalyticsCommand(fileItems);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onTrashFailureAnalytics(fileItems);
            }
            a.a(command);
        }
    }

    /**
     * shareUrl and shareTypes are stored side by side. An empty shareTypes list is forwarded like
     * any other list.
     */
    @Override
    public void onShareActionFinished(String shareUrl, List<String> shareTypes) {
        ShareActionFinishedCommand command = new ShareActionFinishedCommand(shareUrl, shareTypes);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onShareActionFinished(shareUrl, shareTypes);
            }
            a.a(command);
        }
    }

    /**
     * Takes Long ids, whereas onPhotosRemovedFromAlbum takes String ids. The two calls use
     * separate commands and cannot be confused at compile time.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> list) {
        FaceImageRemovedFromAlbumCommand command = new FaceImageRemovedFromAlbumCommand(list);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onFaceImageRemovedFromAlbum(list);
            }
            a.a(command);
        }
    }

    /**
     * Carries no arguments. Every call records a new ShowPremiumScreenCommand, even when the
     * screen was requested just before.
     */
    @Override
    public void showPremiumScreen() {
        ShowPremiumScreenCommand command = new ShowPremiumScreenCommand();
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showPremiumScreen();
            }
            a.a(command);
        }
    }

    /**
     * Pairs the item list with its success flag, in the same way as onHideAnalytics, through
     * SendUnhideActionAnalyticsCommand.
     */
    @Override
    public void onUnhideAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendUnhideActionAnalyticsCommand command = new SendUnhideActionAnalyticsCommand(listItems, isSuccessful);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onUnhideAnalytics(listItems, isSuccessful);
            }
            a.a(command);
        }
    }

    /**
     * Reports a download error without a Throwable, unlike showError, so views get no cause from
     * this path.
     */
    @Override
    public void onFileDownloadError() {
        FileDownloadErrorCommand command = new FileDownloadErrorCommand();
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onFileDownloadError();
            }
            a.a(command);
        }
    }

    /**
     * The uuid list is handed on by reference, so the views and the command all share one list
     * object.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        FilesRestoredCommand command = new FilesRestoredCommand(listUUID);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onFilesRestored(listUUID);
            }
            a.a(command);
        }
    }

    /**
     * true and false each pass through as a new SetSwipeProgressVisibleCommand. Nothing here
     * compares the value with the previous one.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.setSwipeProgressVisible(visible);
            }
            a.a(command);
        }
    }

    /**
     * The deleted files and the delete result share one command and reach views together.
     */
    @Override
    public void onDeleteOutOfSyncRequest(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        SendDeleteOutOfSyncRequestCommand command = new SendDeleteOutOfSyncRequestCommand(deletedFiles, deleteFilesResult);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                // The DeleteFilesResult here is typed with BaseFileItemVo, while
                // onLocalFilesDeleted uses LocalFileDeleteRequestEntity. Their commands keep those
                // two types apart.
                view.onDeleteOutOfSyncRequest(deletedFiles, deleteFilesResult);
            }
            a.a(command);
        }
    }

    /**
     * The method is spelled Favourites, but onFavoritesActionFailed is spelled Favorites. A text
     * search for one spelling misses the other.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        FavouritesActionFinishedCommand command = new FavouritesActionFinishedCommand(fileIds, isFavorite);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }
            a.a(command);
        }
    }

    /**
     * Carries no arguments. Each call still produces its own ShowAppRaterCommand before the views
     * are called.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showAppRater();
            }
            a.a(command);
        }
    }

    /**
     * Takes one StylizedPhotoCardVo, whereas showStylizedPhotoCards takes a list of them. The two
     * calls use separate commands.
     */
    @Override
    public void onStylizedPhotoSaved(StylizedPhotoCardVo stylizedPhotoCardVo) {
        StylizedPhotoSavedCommand command = new StylizedPhotoSavedCommand(stylizedPhotoCardVo);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onStylizedPhotoSaved(stylizedPhotoCardVo);
            }
            a.a(command);
        }
    }

    /**
     * The item list is forwarded and stored. The failure path for the same action is
     * onTrashFailureAnalytics.
     */
    @Override
    public void onSendTrashSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashSuccessAnalyticsCommand command = new SendTrashSuccessAnalyticsCommand(fileItems);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onSendTrashSuccessAnalytics(fileItems);
            }
            a.a(command);
        }
    }

    /**
     * The album items are forwarded by reference. The file-level counterpart is onFilesUnhidden,
     * which takes uuid strings instead.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onAlbumsUnhidden(listItems);
            }
            a.a(command);
        }
    }

    /**
     * The visibility flag is forwarded as given. No earlier value is kept here to compare against.
     */
    @Override
    public void setChipsGroupVisibility(boolean isChipsGroupVisible) {
        SetChipsGroupVisibilityCommand command = new SetChipsGroupVisibilityCommand(isChipsGroupVisible);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.setChipsGroupVisibility(isChipsGroupVisible);
            }
            a.a(command);
        }
    }

    /**
     * The Uri list and the action int stay paired. The action value is not mapped or range-checked
     * before it is forwarded.
     */
    @Override
    public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
        ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.shareFilesInternalApps(uris, action);
            }
            a.a(command);
        }
    }

    /**
     * Carries no arguments. It is a separate call from onSyncStoppedAnalytics, which carries file
     * items.
     */
    @Override
    public void onSyncStopped() {
        SyncStoppedCommand command = new SyncStoppedCommand();
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onSyncStopped();
            }
            a.a(command);
        }
    }

    /**
     * Three values are stored and replayed in the order fileIds, actionStartFolder, action. A view
     * therefore gets them in the same positions both times.
     */
    @Override
    public void onUploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onUploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }
            a.a(command);
        }
    }

    /**
     * The Uri and its content type are kept together, so a replay hands over both the location and
     * its type.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        FileDownloadedForPreviewCommand command = new FileDownloadedForPreviewCommand(uri, contentType);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onFileDownloadedForPreview(uri, contentType);
            }
            a.a(command);
        }
    }

    /**
     * fileIds and showToast are stored together, so the toast flag on a replay matches the first
     * call.
     */
    @Override
    public void onDeleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onDeleteFilesFinished(fileIds, showToast);
            }
            a.a(command);
        }
    }

    /**
     * Pairs the saved Uri with the item it belongs to, in one FileSavedForEditCommand.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onFileSavedForEdit(uri, itemVo);
            }
            a.a(command);
        }
    }

    /**
     * The uuid list is forwarded by reference. Albums are unhidden through onAlbumsUnhidden
     * instead.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        FilesUnhiddenCommand command = new FilesUnhiddenCommand(listUUID);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onFilesUnhidden(listUUID);
            }
            a.a(command);
        }
    }

    /**
     * Stores three values, uuid, contentType and showToast, and replays them in that order.
     */
    @Override
    public void onSharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onSharedTrashActionFinished(uuid, contentType, showToast);
            }
            a.a(command);
        }
    }

    /**
     * File ids for a hide action pass through here. Album hides go through
     * hideAlbumActionFinished.
     */
    @Override
    public void onHideFileActionFinished(List<String> fileIds) {
        HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onHideFileActionFinished(fileIds);
            }
            a.a(command);
        }
    }

    /**
     * The saved card is forwarded. Failures for the same action go through onCardSaveError, which
     * also carries the Throwable.
     */
    @Override
    public void onCardSaved(CardVo cardVo) {
        CardSavedCommand command = new CardSavedCommand(cardVo);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onCardSaved(cardVo);
            }
            a.a(command);
        }
    }

    /**
     * The throwable is kept as-is inside the command, so a replay hands views the same instance.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                // With two views attached, both receive the identical Throwable object, so any
                // state read from it is shared between them.
                view.showError(throwable);
            }
            a.a(command);
        }
    }

    /**
     * The card object is forwarded by reference and kept in UpdateMovieCardCommand for replay.
     */
    @Override
    public void updateMovieCard(CardVo cardVo) {
        UpdateMovieCardCommand command = new UpdateMovieCardCommand(cardVo);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.updateMovieCard(cardVo);
            }
            a.a(command);
        }
    }

    /**
     * The boolean decides between showing and hiding in the view. Here it is only stored and
     * forwarded.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showCancelableDialog(isShow);
            }
            a.a(command);
        }
    }

    /**
     * Carries no arguments. The command records only that the call was made.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand command = new FinishActionModeCommand();
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.finishActionMode();
            }
            a.a(command);
        }
    }

    /**
     * albumsCount is an int forwarded unchanged. Zero or negative counts take the same path,
     * because nothing here checks the value.
     */
    @Override
    public void sendDownloadAlbumAnalytics(int albumsCount) {
        SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.sendDownloadAlbumAnalytics(albumsCount);
            }
            a.a(command);
        }
    }

    /**
     * Each Pair2 joins a file item with its LocalFileDeleteRequestEntity. The list of pairs is
     * stored whole, so those pairings reach the command intact.
     */
    @Override
    public void onDeleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onDeleteFilesWithLocalCopies(pairs);
            }
            a.a(command);
        }
    }

    /**
     * The deleted card is forwarded as given. Save and save-error use their own methods and
     * commands.
     */
    @Override
    public void onCardDeleted(CardVo cardVo) {
        CardDeletedCommand command = new CardDeletedCommand(cardVo);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onCardDeleted(cardVo);
            }
            a.a(command);
        }
    }

    /**
     * The command class is ShowUploadProgressCommand, but its key string is
     * "showUploadFileProgress", which matches this method name.
     */
    @Override
    public void showUploadFileProgress(boolean isProgressVisible) {
        ShowUploadProgressCommand command = new ShowUploadProgressCommand(isProgressVisible);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showUploadFileProgress(isProgressVisible);
            }
            a.a(command);
        }
    }

    /**
     * The badge visibility flag is forwarded and stored under a key that differs from the method
     * name.
     */
    @Override
    public void showCampaignBadge(boolean badgeVisibility) {
        ShowCampaignBadgeCommand command = new ShowCampaignBadgeCommand(badgeVisibility);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showCampaignBadge(badgeVisibility);
            }
            a.a(command);
        }
    }

    /**
     * The parameter is named cardVoList, but its type is List<CardEntity>, not List<CardVo>.
     */
    @Override
    public void showDynamicLinkCards(List<CardEntity> cardVoList) {
        ShowDynamicLinkCardsCommand command = new ShowDynamicLinkCardsCommand(cardVoList);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showDynamicLinkCards(cardVoList);
            }
            a.a(command);
        }
    }

    /**
     * The ids of the files being acted on are forwarded. The list is not copied, so the views and
     * the command share it.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.setUploadingState(actionFileIds);
            }
            a.a(command);
        }
    }

    /**
     * For showDeleteSuccessSnackbar(5, 2), views get 5 then 2, and the command stores
     * deletedFilesCount 5 and deletedLocalFilesCount 2. Swapping the arguments at the call site
     * would still compile, since both are ints.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        ShowDeleteSuccessSnackbarCommand command = new ShowDeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }
            a.a(command);
        }
    }

    /**
     * The Uri list is forwarded by reference and kept in FilesDownloadFinishedCommand for replay.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        FilesDownloadFinishedCommand command = new FilesDownloadFinishedCommand(uris);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onFilesDownloadFinished(uris);
            }
            a.a(command);
        }
    }

    /**
     * Takes one folder id per call. The command key drops the "on" prefix of this method name.
     */
    @Override
    public void onDeleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onDeleteFolderFinished(folderId);
            }
            a.a(command);
        }
    }

    /**
     * The map is stored by reference. Entries added after this call are seen on replay.
     */
    @Override
    public void addItemsToAlbum(Map<Long, String> itemIds) {
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                // Map keys are Long and values are String. Every view gets the same map object
                // that AddItemsToAlbumCommand holds.
                view.addItemsToAlbum(itemIds);
            }
            a.a(command);
        }
    }

    /**
     * Failing delete items go to the views. The success path is recorded through
     * SendDeleteSuccessAnalyticsCommand from onSyncStoppedAnalytics.
     */
    @Override
    public void onDeleteFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteFailureAnalyticsCommand command = new SendDeleteFailureAnalyticsCommand(fileItems);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onDeleteFailureAnalytics(fileItems);
            }
            a.a(command);
        }
    }

    /**
     * The String id list is forwarded by reference. Long ids use onFaceImageRemovedFromAlbum
     * instead.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        PhotosRemovedFromAlbumCommand command = new PhotosRemovedFromAlbumCommand(list);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.onPhotosRemovedFromAlbum(list);
            }
            a.a(command);
        }
    }

    /**
     * This method has no "on" prefix, unlike onHideFileActionFinished, although both take a String
     * id list.
     */
    @Override
    public void hideAlbumActionFinished(List<String> fileIds) {
        HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);
        a.b(command);
        Set<FileListMvpView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (FileListMvpView view : b) {
                view.hideAlbumActionFinished(fileIds);
            }
            a.a(command);
        }
    }

    /**
     * Each nested command below stores the arguments of one view call in final fields. Its a
     * method makes that call again on the given view. The string passed to super is the command's
     * key, and several keys differ from the view method names, so code that matches on a key must
     * use the string exactly as written.
     */
    public class ShowAutoSyncOffCardCommand extends ViewCommand<FileListMvpView> {

        public final boolean showAutoSyncOffCard;

        /**
         * The constructor is package-private, so only code in package unnamed, such as the
         * overrides above, can build this command.
         */
        ShowAutoSyncOffCardCommand(boolean showAutoSyncOffCard) {
            // The key "showCardAutoSyncOff" differs from the method name showAutoSyncOffCard.
            super("showCardAutoSyncOff", OneExecutionStateStrategy.class);
            // Copies a primitive boolean, so later changes at the call site cannot alter the value
            // a replay passes.
            this.showAutoSyncOffCard = showAutoSyncOffCard;
        }

        /**
         * This replays the stored flag on the view it is handed. The call is the same one the
         * dispatcher made directly.
         */
        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showAutoSyncOffCard(showAutoSyncOffCard);
        }
    }

    /**
     * Declared without static, so each instance keeps an implicit reference to the
     * ViewCommandDispatcher that created it. The same holds for every nested command in this
     * class.
     */
    public class ShowWifiCardCommand extends ViewCommand<FileListMvpView> {

        public final boolean isShowWifiCard;

        ShowWifiCardCommand(boolean isShowWifiCard) {
            // OneExecutionStateStrategy is the Moxy strategy class passed by every command here.
            // Changing it in one constructor affects only that command's handling.
            super("showWifiCard", OneExecutionStateStrategy.class);
            this.isShowWifiCard = isShowWifiCard;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            // If mvpView is null, this call throws NullPointerException, because a has no guard
            // for it.
            mvpView.showWifiCard(isShowWifiCard);
        }
    }

    /**
     * Stores the list reference only. If the caller later clears the list, a replay passes the now
     * empty list.
     */
    public class ShowCardsCommand extends ViewCommand<FileListMvpView> {

        /**
         * final stops the field from being reassigned, but not the list it points to from being
         * changed.
         */
        public final List<CardVo> cardVoList;

        ShowCardsCommand(List<CardVo> cardVoList) {
            super("showCards", OneExecutionStateStrategy.class);
            this.cardVoList = cardVoList;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showCards(cardVoList);
        }
    }

    public class ShowDynamicLinkCardsCommand extends ViewCommand<FileListMvpView> {

        /**
         * Holds CardEntity values, despite the field name cardVoList.
         */
        public final List<CardEntity> cardVoList;

        ShowDynamicLinkCardsCommand(List<CardEntity> cardVoList) {
            // The key is "showDynamicLinkCart", which does not match the method name
            // showDynamicLinkCards.
            super("showDynamicLinkCart", OneExecutionStateStrategy.class);
            this.cardVoList = cardVoList;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showDynamicLinkCards(cardVoList);
        }
    }

    /**
     * Holds one card for replay through onCardSaved.
     */
    public class CardSavedCommand extends ViewCommand<FileListMvpView> {

        public final CardVo cardVo;

        CardSavedCommand(CardVo cardVo) {
            super("onCardSaved", OneExecutionStateStrategy.class);
            this.cardVo = cardVo;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onCardSaved(cardVo);
        }
    }

    public class CardSaveErrorCommand extends ViewCommand<FileListMvpView> {

        public final CardVo cardVo;

        /**
         * The Throwable is stored as given. null is accepted, because nothing here checks it.
         */
        public final Throwable error;

        CardSaveErrorCommand(CardVo cardVo, Throwable error) {
            // The key "onCardSavedError" differs from the method onCardSaveError.
            super("onCardSavedError", OneExecutionStateStrategy.class);
            this.cardVo = cardVo;
            this.error = error;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onCardSaveError(cardVo, error);
        }
    }

    /**
     * Keeps the deleted card so a replay passes the same object to onCardDeleted.
     */
    public class CardDeletedCommand extends ViewCommand<FileListMvpView> {

        public final CardVo cardVo;

        CardDeletedCommand(CardVo cardVo) {
            super("onCardDeleted", OneExecutionStateStrategy.class);
            this.cardVo = cardVo;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onCardDeleted(cardVo);
        }
    }

    /**
     * Holds a single stylized photo card. The list form is stored in
     * ShowStylizedPhotoCardsCommand.
     */
    public class StylizedPhotoSavedCommand extends ViewCommand<FileListMvpView> {

        public final StylizedPhotoCardVo stylizedPhotoCardVo;

        StylizedPhotoSavedCommand(StylizedPhotoCardVo stylizedPhotoCardVo) {
            super("onStylizedPhotoSaved", OneExecutionStateStrategy.class);
            this.stylizedPhotoCardVo = stylizedPhotoCardVo;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onStylizedPhotoSaved(stylizedPhotoCardVo);
        }
    }

    /**
     * The command name drops "File", but the key passed to super matches the view method
     * showUploadFileProgress.
     */
    public class ShowUploadProgressCommand extends ViewCommand<FileListMvpView> {

        public final boolean isProgressVisible;

        ShowUploadProgressCommand(boolean isProgressVisible) {
            super("showUploadFileProgress", OneExecutionStateStrategy.class);
            this.isProgressVisible = isProgressVisible;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showUploadFileProgress(isProgressVisible);
        }
    }

    /**
     * Keeps the list reference, so a replay shows the list's contents as they are at replay time.
     */
    public class ShowStylizedPhotoCardsCommand extends ViewCommand<FileListMvpView> {

        public final List<StylizedPhotoCardVo> stylizedPhotoCardVos;

        ShowStylizedPhotoCardsCommand(List<StylizedPhotoCardVo> stylizedPhotoCardVos) {
            super("showStylizedPhotoCards", OneExecutionStateStrategy.class);
            this.stylizedPhotoCardVos = stylizedPhotoCardVos;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showStylizedPhotoCards(stylizedPhotoCardVos);
        }
    }

    public class ShowStorageFullCommand extends ViewCommand<FileListMvpView> {

        /**
         * A primitive int, so the stored percentage is fixed when the command is built.
         */
        public final int usagePercentage;

        ShowStorageFullCommand(int usagePercentage) {
            // The key "showStorageIsFull" is used for a showStorageUsage call that carries a
            // percentage.
            super("showStorageIsFull", OneExecutionStateStrategy.class);
            this.usagePercentage = usagePercentage;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showStorageUsage(usagePercentage);
        }
    }

    /**
     * The status string is kept exactly as received and handed back through showOverQuotaDialog.
     */
    public class ShowOverQuotaDialogCommand extends ViewCommand<FileListMvpView> {

        public final String overQuotaStatus;

        ShowOverQuotaDialogCommand(String overQuotaStatus) {
            super("showOverQuotaDialog", OneExecutionStateStrategy.class);
            this.overQuotaStatus = overQuotaStatus;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showOverQuotaDialog(overQuotaStatus);
        }
    }

    public class SetPremiumCommand extends ViewCommand<FileListMvpView> {

        /**
         * A primitive boolean, fixed at construction. Two calls with different values therefore
         * yield two commands with different fields.
         */
        public final boolean isPremium;

        SetPremiumCommand(boolean isPremium) {
            super("setPremium", OneExecutionStateStrategy.class);
            this.isPremium = isPremium;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.setPremium(isPremium);
        }
    }

    /**
     * Has no fields, so two instances differ only by identity.
     */
    public class ShowPremiumScreenCommand extends ViewCommand<FileListMvpView> {

        ShowPremiumScreenCommand() {
            super("showPremiumScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showPremiumScreen();
        }
    }

    /**
     * Holds the card to update and replays it through updateMovieCard under the matching key.
     */
    public class UpdateMovieCardCommand extends ViewCommand<FileListMvpView> {

        public final CardVo cardVo;

        UpdateMovieCardCommand(CardVo cardVo) {
            super("updateMovieCard", OneExecutionStateStrategy.class);
            this.cardVo = cardVo;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.updateMovieCard(cardVo);
        }
    }

    /**
     * The role value is stored as an int, and a replays it to sendAccountTypeAnalytics unchanged.
     */
    public class AccountTypeAnalyticsCommand extends ViewCommand<FileListMvpView> {

        public final int authorityRole;

        AccountTypeAnalyticsCommand(int authorityRole) {
            super("sendAccountTypeAnalytics", OneExecutionStateStrategy.class);
            this.authorityRole = authorityRole;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.sendAccountTypeAnalytics(authorityRole);
        }
    }

    /**
     * Stores the photo print card flag. Its key differs from the method name, so key matching must
     * use the string as written.
     */
    public class ShowPhotoPrintCardCommand extends ViewCommand<FileListMvpView> {

        public final boolean showPhotoPrintCard;

        ShowPhotoPrintCardCommand(boolean showPhotoPrintCard) {
            // The key "showCardPhotoPrint" differs from the method showPhotoPrintCard.
            super("showCardPhotoPrint", OneExecutionStateStrategy.class);
            this.showPhotoPrintCard = showPhotoPrintCard;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showPhotoPrintCard(showPhotoPrintCard);
        }
    }

    /**
     * Key and method name match here, "setChipsGroupVisibility".
     */
    public class SetChipsGroupVisibilityCommand extends ViewCommand<FileListMvpView> {

        public final boolean isChipsGroupVisible;

        SetChipsGroupVisibilityCommand(boolean isChipsGroupVisible) {
            super("setChipsGroupVisibility", OneExecutionStateStrategy.class);
            this.isChipsGroupVisible = isChipsGroupVisible;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.setChipsGroupVisibility(isChipsGroupVisible);
        }
    }

    /**
     * Stores the badge flag under a key that lacks the word show.
     */
    public class ShowCampaignBadgeCommand extends ViewCommand<FileListMvpView> {

        public final boolean badgeVisibility;

        ShowCampaignBadgeCommand(boolean badgeVisibility) {
            // The key "campaignBadgeVisibility" is used for showCampaignBadge.
            super("campaignBadgeVisibility", OneExecutionStateStrategy.class);
            this.badgeVisibility = badgeVisibility;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showCampaignBadge(badgeVisibility);
        }
    }

    /**
     * Holds the ids and the snack bar flag, which a replays together in the original order.
     */
    public class TrashActionFinishedCommand extends ViewCommand<FileListMvpView> {

        public final List<String> fileIds;

        public final boolean showSnackBar;

        TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar) {
            // The key "trashActionFinished" replays onTrashActionFinished.
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onTrashActionFinished(fileIds, showSnackBar);
        }
    }

    /**
     * The key matches the method name hideAlbumActionFinished exactly, because that method itself
     * has no "on" prefix.
     */
    public class HideAlbumActionFinishedCommand extends ViewCommand<FileListMvpView> {

        public final List<String> fileIds;

        HideAlbumActionFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.hideAlbumActionFinished(fileIds);
        }
    }

    /**
     * Holds the hidden file ids for replay through onHideFileActionFinished.
     */
    public class HideFileActionFinishedCommand extends ViewCommand<FileListMvpView> {

        public final List<String> fileIds;

        HideFileActionFinishedCommand(List<String> fileIds) {
            // The key "hideFileActionFinished" replays onHideFileActionFinished.
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onHideFileActionFinished(fileIds);
        }
    }

    /**
     * The key "shareActionFinished" drops the "on" of onShareActionFinished. Both values are
     * replayed in their original order.
     */
    public class ShareActionFinishedCommand extends ViewCommand<FileListMvpView> {

        public final String shareUrl;

        public final List<String> shareTypes;

        ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onShareActionFinished(shareUrl, shareTypes);
        }
    }

    /**
     * Keeps the url string for replay. The key matches the method name.
     */
    public class SharePublicLinkCommand extends ViewCommand<FileListMvpView> {

        public final String url;

        SharePublicLinkCommand(String url) {
            super("onSharePublicLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onSharePublicLink(url);
        }
    }

    /**
     * Has no fields. Its key drops the "on" prefix of onMoveActionFinished.
     */
    public class MoveActionFinishedCommand extends ViewCommand<FileListMvpView> {

        MoveActionFinishedCommand() {
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onMoveActionFinished();
        }
    }

    /**
     * The uploaded ids are held by reference for replay through onBlockingUploadFinished.
     */
    public class BlockingUploadFinishedCommand extends ViewCommand<FileListMvpView> {

        public final List<String> uploadedFileIds;

        BlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onBlockingUploadFinished(uploadedFileIds);
        }
    }

    /**
     * The Uri list keeps its wildcard type, so a replay passes exactly the List<? extends Uri>
     * that was received.
     */
    public class FilesDownloadFinishedCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends Uri> uris;

        FilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onFilesDownloadFinished(uris);
        }
    }

    /**
     * Has no fields. Its key drops the "on" prefix of onCopyActionFinished.
     */
    public class CopyActionFinishedCommand extends ViewCommand<FileListMvpView> {

        CopyActionFinishedCommand() {
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onCopyActionFinished();
        }
    }

    /**
     * Stores ids and the favourite flag. The key keeps the British spelling used by the method.
     */
    public class FavouritesActionFinishedCommand extends ViewCommand<FileListMvpView> {

        public final List<String> fileIds;

        public final boolean isFavorite;

        FavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onFavouritesActionFinished(fileIds, isFavorite);
        }
    }

    /**
     * The key "uploadNotSyncedFinished" drops the "on" prefix. The three values replay in the
     * order fileIds, actionStartFolder, action.
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<FileListMvpView> {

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
        public void a(FileListMvpView mvpView) {
            mvpView.onUploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
    }

    /**
     * Keeps the Uri and the content type together for replay through onFileDownloadedForPreview.
     */
    public class FileDownloadedForPreviewCommand extends ViewCommand<FileListMvpView> {

        public final Uri uri;

        public final String contentType;

        FileDownloadedForPreviewCommand(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onFileDownloadedForPreview(uri, contentType);
        }
    }

    /**
     * Has no fields. Replays onFileDownloadError under a matching key.
     */
    public class FileDownloadErrorCommand extends ViewCommand<FileListMvpView> {

        FileDownloadErrorCommand() {
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onFileDownloadError();
        }
    }

    /**
     * Has no fields. Replays onErrorAddingToAlbum under a matching key.
     */
    public class ErrorAddingToAlbumCommand extends ViewCommand<FileListMvpView> {

        ErrorAddingToAlbumCommand() {
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onErrorAddingToAlbum();
        }
    }

    /**
     * Has no fields. It is distinct from SendDeleteSuccessAnalyticsCommand, which also replays a
     * method whose name starts with onSyncStopped.
     */
    public class SyncStoppedCommand extends ViewCommand<FileListMvpView> {

        SyncStoppedCommand() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onSyncStopped();
        }
    }

    /**
     * Holds the Long-to-String map by reference, so entries added after construction appear in a
     * replay.
     */
    public class AddItemsToAlbumCommand extends ViewCommand<FileListMvpView> {

        public final Map<Long, String> itemIds;

        AddItemsToAlbumCommand(Map<Long, String> itemIds) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.addItemsToAlbum(itemIds);
        }
    }

    /**
     * Holds the ids of the files in the uploading state. The key matches the method name.
     */
    public class SetUploadingStateCommand extends ViewCommand<FileListMvpView> {

        public final List<String> actionFileIds;

        SetUploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.setUploadingState(actionFileIds);
        }
    }

    /**
     * Stores the Uri list and the action int, which a replays together.
     */
    public class ShareFilesInternalAppsCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends Uri> uris;

        public final int action;

        ShareFilesInternalAppsCommand(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.shareFilesInternalApps(uris, action);
        }
    }

    /**
     * Holds String ids. The Long id variant is FaceImageRemovedFromAlbumCommand.
     */
    public class PhotosRemovedFromAlbumCommand extends ViewCommand<FileListMvpView> {

        public final List<String> list;

        PhotosRemovedFromAlbumCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onPhotosRemovedFromAlbum(list);
        }
    }

    /**
     * Has no fields. Replays onUploadForShareComplete under a matching key.
     */
    public class UploadForShareCompleteCommand extends ViewCommand<FileListMvpView> {

        UploadForShareCompleteCommand() {
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onUploadForShareComplete();
        }
    }

    /**
     * Stores the dialog flag. true and false each need a separate instance.
     */
    public class ShowCancelableDialogCommand extends ViewCommand<FileListMvpView> {

        public final boolean isShow;

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showCancelableDialog(isShow);
        }
    }

    /**
     * The stored flag is replayed through setSwipeProgressVisible under a matching key.
     */
    public class SetSwipeProgressVisibleCommand extends ViewCommand<FileListMvpView> {

        public final boolean visible;

        SetSwipeProgressVisibleCommand(boolean visible) {
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.setSwipeProgressVisible(visible);
        }
    }

    /**
     * Holds Long ids for replay through onFaceImageRemovedFromAlbum.
     */
    public class FaceImageRemovedFromAlbumCommand extends ViewCommand<FileListMvpView> {

        public final List<Long> list;

        FaceImageRemovedFromAlbumCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onFaceImageRemovedFromAlbum(list);
        }
    }

    /**
     * Has no fields. Replays finishActionMode under a matching key.
     */
    public class FinishActionModeCommand extends ViewCommand<FileListMvpView> {

        FinishActionModeCommand() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.finishActionMode();
        }
    }

    /**
     * Stores the mime types and the album flag in the order onDownloadAnalytics expects.
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<FileListMvpView> {

        public final List<String> fileMimeTypes;

        public final boolean isAlbum;

        SendDownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
            // The key "sendDownloadAnalytics" replays onDownloadAnalytics.
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onDownloadAnalytics(fileMimeTypes, isAlbum);
        }
    }

    /**
     * Holds the unhidden uuids by reference for replay.
     */
    public class FilesUnhiddenCommand extends ViewCommand<FileListMvpView> {

        public final List<String> listUUID;

        FilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onFilesUnhidden(listUUID);
        }
    }

    /**
     * Keeps the wildcard list type, so subclasses of BaseFileItemVo pass through unchanged.
     */
    public class AlbumsUnhiddenCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends BaseFileItemVo> listItems;

        AlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onAlbumsUnhidden(listItems);
        }
    }

    /**
     * A primitive int count, fixed at construction and replayed unchanged.
     */
    public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<FileListMvpView> {

        public final int albumsCount;

        SendDownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.sendDownloadAlbumAnalytics(albumsCount);
        }
    }

    /**
     * The ids and the toast flag are replayed together through onDeleteFilesFinished.
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<FileListMvpView> {

        public final List<String> fileIds;

        public final boolean showToast;

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            // The key "deleteFilesFinished" replays onDeleteFilesFinished.
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onDeleteFilesFinished(fileIds, showToast);
        }
    }

    /**
     * Holds the restored album items for replay through onAlbumsRestored.
     */
    public class AlbumsRestoredCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends BaseFileItemVo> albumItems;

        AlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onAlbumsRestored(albumItems);
        }
    }

    /**
     * Holds the restored uuids. Folders use FolderRestoredCommand instead.
     */
    public class FilesRestoredCommand extends ViewCommand<FileListMvpView> {

        public final List<String> listUUID;

        FilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onFilesRestored(listUUID);
        }
    }

    /**
     * Holds one folder id for replay through onDeleteFolderFinished.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<FileListMvpView> {

        public final String folderId;

        DeleteFolderFinishedCommand(String folderId) {
            // The key "deleteFolderFinished" replays onDeleteFolderFinished.
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onDeleteFolderFinished(folderId);
        }
    }

    /**
     * Holds one folder id. The key matches onFolderRestored.
     */
    public class FolderRestoredCommand extends ViewCommand<FileListMvpView> {

        public final String folderId;

        FolderRestoredCommand(String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onFolderRestored(folderId);
        }
    }

    /**
     * Keeps the item list for replay. The key begins with send, while the replayed method begins
     * with on.
     */
    public class SendTrashSuccessAnalyticsCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            // The key names a trash success event, and the replayed method is
            // onSendTrashSuccessAnalytics.
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onSendTrashSuccessAnalytics(fileItems);
        }
    }

    /**
     * Keeps the failed items for replay through onTrashFailureAnalytics.
     */
    public class SendTrashFailureAnalyticsCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            // The key "sendTrashActionFailureAnalytics" replays onTrashFailureAnalytics.
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onTrashFailureAnalytics(fileItems);
        }
    }

    /**
     * This replays onSyncStoppedAnalytics, even though its key reads
     * "sendDeleteActionSuccessAnalytics".
     */
    public class SendDeleteSuccessAnalyticsCommand extends ViewCommand<FileListMvpView> {

        /**
         * Holds the item list that a hands to onSyncStoppedAnalytics.
         */
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onSyncStoppedAnalytics(fileItems);
        }
    }

    /**
     * The key "sendDeleteActionFailureAnalytics" replays onDeleteFailureAnalytics with the stored
     * items.
     */
    public class SendDeleteFailureAnalyticsCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onDeleteFailureAnalytics(fileItems);
        }
    }

    /**
     * Stores the items and the success flag. Its key differs from the method name onHideAnalytics.
     */
    public class SendHideActionAnalyticsCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends BaseFileItemVo> fileItems;

        public final boolean isSuccessful;

        SendHideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onHideAnalytics(fileItems, isSuccessful);
        }
    }

    /**
     * Stores the items and the success flag for replay through onUnhideAnalytics under a
     * send-prefixed key.
     */
    public class SendUnhideActionAnalyticsCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends BaseFileItemVo> listItems;

        public final boolean isSuccessful;

        SendUnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onUnhideAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * The key "sendRestoreActionAnalytics" replays onRestoreAnalytics with both stored values.
     */
    public class SendRestoreActionAnalyticsCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends BaseFileItemVo> listItems;

        public final boolean isSuccessful;

        SendRestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onRestoreAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * Holds the album items and the withContent flag. The key drops the "on" prefix of
     * onTrashAlbumActionFinished.
     */
    public class TrashAlbumActionFinishedCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends BaseFileItemVo> albumItems;

        public final boolean withContent;

        TrashAlbumActionFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onTrashAlbumActionFinished(albumItems, withContent);
        }
    }

    /**
     * Holds the deleted album ids by reference.
     */
    public class DeleteAlbumsActionFinishedCommand extends ViewCommand<FileListMvpView> {

        public final List<String> albumIds;

        DeleteAlbumsActionFinishedCommand(List<String> albumIds) {
            // The key "deleteAlbumsActionFinished" replays onAlbumsDeleted.
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onAlbumsDeleted(albumIds);
        }
    }

    /**
     * A primitive boolean, so the replayed flag cannot drift from the one first forwarded.
     */
    public class SendFavoritesFailureAnalyticsCommand extends ViewCommand<FileListMvpView> {

        public final boolean isFavorite;

        SendFavoritesFailureAnalyticsCommand(boolean isFavorite) {
            // The key "sendFavoritesActionFailureAnalytics" replays onFavoritesActionFailed.
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onFavoritesActionFailed(isFavorite);
        }
    }

    /**
     * Has no fields. Its key names the album in full, while the method name leaves it out.
     */
    public class SendPhotosRemovedFailureAnalyticsCommand extends ViewCommand<FileListMvpView> {

        SendPhotosRemovedFailureAnalyticsCommand() {
            // The key "sendPhotosRemovedFromAlbumFailureAnalytics" replays
            // onPhotosRemovedFailureAnalytics.
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onPhotosRemovedFailureAnalytics();
        }
    }

    /**
     * Stores the Uri and the item together, so a replay edits the same item at the same location.
     */
    public class FileSavedForEditCommand extends ViewCommand<FileListMvpView> {

        public final Uri uri;

        public final BaseFileItemVo itemVo;

        FileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onFileSavedForEdit(uri, itemVo);
        }
    }

    /**
     * Keeps both strings. The key ends in "Finished", but the method name does not.
     */
    public class EndSharingFinishedCommand extends ViewCommand<FileListMvpView> {

        public final String uuid;

        public final String contentType;

        EndSharingFinishedCommand(String uuid, String contentType) {
            // The key "onEndSharingFinished" replays onEndSharing.
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onEndSharing(uuid, contentType);
        }
    }

    /**
     * Keeps both strings. The key ends in "Finished", unlike onLeaveSharing.
     */
    public class LeaveSharingFinishedCommand extends ViewCommand<FileListMvpView> {

        public final String uuid;

        public final String contentType;

        LeaveSharingFinishedCommand(String uuid, String contentType) {
            // The key "onLeaveSharingFinished" replays onLeaveSharing.
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onLeaveSharing(uuid, contentType);
        }
    }

    /**
     * Holds the item and the action code, which a replays in their original order.
     */
    public class DownloadUrlReceivedCommand extends ViewCommand<FileListMvpView> {

        public final BaseFileItemVo item;

        public final int actionType;

        DownloadUrlReceivedCommand(BaseFileItemVo item, int actionType) {
            // The key "onDownloadUrlForActionReceived" replays onDownloadUrlReceived.
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onDownloadUrlReceived(item, actionType);
        }
    }

    /**
     * Stores three values, and the key drops the "on" prefix of onSharedTrashActionFinished.
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<FileListMvpView> {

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
        public void a(FileListMvpView mvpView) {
            mvpView.onSharedTrashActionFinished(uuid, contentType, showToast);
        }
    }

    /**
     * Holds the limit flag, the used quota and the uuid. a replays them to onGenerateAi in that
     * order.
     */
    public class GenerateAiCommand extends ViewCommand<FileListMvpView> {

        public final boolean isHasLimit;

        public final int aiUsedQuota;

        public final String uuid;

        GenerateAiCommand(boolean isHasLimit, int aiUsedQuota, String uuid) {
            // The key "actionGenerateAi" replays onGenerateAi.
            super("actionGenerateAi", OneExecutionStateStrategy.class);
            this.isHasLimit = isHasLimit;
            this.aiUsedQuota = aiUsedQuota;
            this.uuid = uuid;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onGenerateAi(isHasLimit, aiUsedQuota, uuid);
        }
    }

    /**
     * A primitive boolean stored once and replayed through onAiGenerationStatus.
     */
    public class IsAiGenerationEnabledCommand extends ViewCommand<FileListMvpView> {

        public final boolean aiGenerationFullyEnabled;

        IsAiGenerationEnabledCommand(boolean aiGenerationFullyEnabled) {
            // The key "isAiGenerationFullyEnabled" replays onAiGenerationStatus.
            super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
            this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onAiGenerationStatus(aiGenerationFullyEnabled);
        }
    }

    /**
     * Keeps four references together, so a replay passes the same lists and result as the first
     * call.
     */
    public class DeleteLocalFilesCommand extends ViewCommand<FileListMvpView> {

        public final List<String> deletedServerUuids;

        public final List<Long> allDeletedLocalFileIds;

        public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;

        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        DeleteLocalFilesCommand(List<String> deletedServerUuids,
                                List<Long> allDeletedLocalFileIds,
                                ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult,
                                List<? extends BaseFileItemVo> serverItemsToDelete) {
            // The key "deleteLocalFiles" replays onLocalFilesDeleted, with all four stored values
            // in their original order.
            super("deleteLocalFiles", OneExecutionStateStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onLocalFilesDeleted(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        }
    }

    /**
     * Holds the deleted files and the BaseFileItemVo-typed delete result for replay.
     */
    public class SendDeleteOutOfSyncRequestCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends BaseFileItemVo> deletedFiles;

        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        SendDeleteOutOfSyncRequestCommand(List<? extends BaseFileItemVo> deletedFiles,
                                          ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            // The key "sendRequestToDeleteOutOfSyncLocalFiles" replays onDeleteOutOfSyncRequest.
            super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onDeleteOutOfSyncRequest(deletedFiles, deleteFilesResult);
        }
    }

    /**
     * Holds the pair list by reference, so each file item stays matched with its local delete
     * request.
     */
    public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteFilesWithLocalCopiesCommand(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onDeleteFilesWithLocalCopies(pairs);
        }
    }

    /**
     * Holds three lists that a replays together in the order albumItems, serverIdsToDelete,
     * localFilesDeleteRequests.
     */
    public class DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand extends ViewCommand<FileListMvpView> {

        public final List<? extends BaseFileItemVo> albumItems;

        public final List<String> serverIdsToDelete;

        public final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            // The key matches the method name apart from the "on" prefix. All three lists are
            // replayed together.
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.onDeleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }
    }

    /**
     * Two primitive counts are stored in parameter order. For example, (5, 2) replays as 5 deleted
     * files and 2 deleted local files.
     */
    public class ShowDeleteSuccessSnackbarCommand extends ViewCommand<FileListMvpView> {

        public final int deletedFilesCount;

        public final int deletedLocalFilesCount;

        ShowDeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
    }

    /**
     * Holds the Throwable by reference. A replay therefore passes the same instance, with its
     * stack trace, to showError.
     */
    public class ShowErrorCommand extends ViewCommand<FileListMvpView> {

        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Stores the show flag for replay. Showing and hiding both use this one class.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<FileListMvpView> {

        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * Has no fields. Replays showAppRater under a key that matches the method name.
     */
    public class ShowAppRaterCommand extends ViewCommand<FileListMvpView> {

        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileListMvpView mvpView) {
            mvpView.showAppRater();
        }
    }
}
