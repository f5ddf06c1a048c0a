/*
 * Relays each FileActionView callback two ways: directly to the views held in b, and as a
 * ViewCommand object built from the same arguments. Each interface method builds the nested
 * command that matches it and hands it to a.b, forwards the call, and then hands that same command
 * to a.a. Each nested command keeps its arguments in public final fields and gives the ViewCommand
 * constructor a tag string and a strategy class. Its a method calls the matching interface method,
 * with those fields in their original positions, on whatever view it receives. Arguments are held
 * by reference and never checked, so a later change to a passed list or map is seen by any later
 * call of that command's a method.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import android.content.IntentSender;
import kotlin.Lazy;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;

/**
 * Broadcaster for FileActionView calls. Every interface method follows the same three steps: it
 * wraps the arguments in a matching command object, passes that command to a.b, and then forwards
 * the same call, with the same arguments, to each element of b. a.a receives the command only when
 * b holds at least one element, and only after every element has been called. A new interface
 * method should keep this order so it behaves like the others.
 */
public class FilesViewCommandBroadcaster extends MvpBasePresenter<FileActionView> implements FileActionView {
   /**
    * Example: with b holding views V1 and V2, onFavoriteActionFailed(true) builds one command
    * whose isFavorite is true and passes it to a.b. It then calls V1 and then V2 with true, and
    * finally passes that same command to a.a.
    */
   @Override
   public void onFavoriteActionFailed(final boolean isFavorite) {
      // The command keeps the same boolean that is forwarded below, so the queued form and the
      // direct calls carry the same value.
      final SendFavoritesFailureAnalyticsCommand command = new SendFavoritesFailureAnalyticsCommand(isFavorite);
      // a.b gets the command before any check on b. It therefore runs even when b is null or
      // empty, and in that case it is the only step that happens.
      a.b(command);

      // A null or empty b skips both the forwarding loop and a.a. In that case the call reaches
      // a.b and nothing else.
      if (b != null && !b.isEmpty()) {
         // Each element of b gets the call in iteration order. If one throws, the later elements
         // are skipped and a.a is never reached.
         for (final FileActionView fileActionView : b) {
            fileActionView.onFavoriteActionFailed(isFavorite);
         }

         // a.a runs only after the loop has finished, and gets the same command instance that was
         // given to a.b.
         a.a(command);
      }
   }

   /**
    * The command built here is SendRestoreActionAnalyticsCommand, tagged
    * sendRestoreActionAnalytics, and its a method calls back into onRestoreActionCompleted.
    * Example: a list of three items and false gives a command whose items list has three entries
    * and whose isSuccess is false.
    */
   @Override
   public void onRestoreActionCompleted(final List<? extends BaseFileItemVo> listItems,
                                        final boolean isSuccessful) {
      // The list is stored by reference, not copied. A caller that changes it afterwards also
      // changes what the command later passes on.
      final SendRestoreActionAnalyticsCommand command = new SendRestoreActionAnalyticsCommand(listItems, isSuccessful);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onRestoreActionCompleted(listItems, isSuccessful);
         }

         a.a(command);
      }

   }

   /**
    * Maps to IsAiGenerationFullyEnabledCommand, whose tag isAiGenerationFullyEnabled is not this
    * method's name. Example: false with an empty b reaches a.b only, and no view is called.
    */
   @Override
   public void onAiGenerationStateChecked(boolean aiGenerationFullyEnabled) {
      // Same steps as the other methods. The flag is forwarded unchanged.
      IsAiGenerationFullyEnabledCommand command = new IsAiGenerationFullyEnabledCommand(aiGenerationFullyEnabled);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onAiGenerationStateChecked(aiGenerationFullyEnabled);
         }

         a.a(command);
      }
   }

   /**
    * Maps to DeleteLocalFilesCommand, tagged deleteLocalFiles. Example: uuids [u1], local ids [10,
    * 11], a result R and items [i1] fill serverUuidsForCurrentProvider, localFileIds, result and
    * items in that order. A replay passes them back in the same four positions.
    */
   @Override
   public void onLocalFilesDeleted(final List<String> deletedServerUuids,
                                   final List<Long> allDeletedLocalFileIds,
                                   final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult,
                                   final List<? extends BaseFileItemVo> serverItemsToDelete) {
      // Four arguments are stored positionally in the command. The order here must match the
      // constructor's parameter order: server uuids, local ids, delete result, then server items.
      final DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids,
            allDeletedLocalFileIds,
            deleteFilesResult,
            serverItemsToDelete);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            // Forwarded in the same order as the command stores them, so direct calls and the
            // command's replay get identical arguments.
            fileActionView.onLocalFilesDeleted(deletedServerUuids,
                  allDeletedLocalFileIds,
                  deleteFilesResult,
                  serverItemsToDelete);
         }

         a.a(command);
      }

   }

   /**
    * Maps to SendDownloadAnalyticsCommand, tagged sendDownloadAnalytics, where fileMimeTypes lands
    * in the mimeTypes field. Example: a two-entry list and isAlbum true reach each view as that
    * same list object and true.
    */
   @Override
   public void onDownloadAnalyticsSent(final List<String> fileMimeTypes, final boolean isAlbum) {
      // The list and the flag are captured by reference and by value respectively, then forwarded
      // unchanged.
      final SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onDownloadAnalyticsSent(fileMimeTypes, isAlbum);
         }

         a.a(command);
      }

   }

   /**
    * Maps to AlbumsRestoredCommand, whose tag onAlbumsRestored matches this method's name. The
    * wildcard list is kept as given, so views receive the caller's List<? extends BaseFileItemVo>
    * itself.
    */
   @Override
   public void onAlbumsRestored(final List<? extends BaseFileItemVo> albumItems) {
      // Only the album items are stored. Nothing is filtered or copied.
      final AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onAlbumsRestored(albumItems);
         }

         a.a(command);
      }

   }

   /**
    * Leaving and ending a share go through separate commands with separate tags,
    * onLeaveSharingFinished and onEndSharingFinished, although both store their two strings the
    * same way.
    */
   @Override
   public void onLeaveSharingFinished(final String uuid, final String contentType) {
      // Argument order is uuid, then contentType. The command keeps them in fields named fileId
      // and title.
      final LeaveSharingFinishedCommand command = new LeaveSharingFinishedCommand(uuid, contentType);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onLeaveSharingFinished(uuid, contentType);
         }

         a.a(command);
      }

   }

   /**
    * Example: three calls in a row with one view in b create three separate
    * ErrorAddingToAlbumCommand objects. The view is called three times, and each command goes to
    * a.b and then to a.a.
    */
   @Override
   public void onErrorAddingToAlbum() {
      // This command has no fields. The call carries no data, so every replay of it is the same.
      final ErrorAddingToAlbumCommand command = new ErrorAddingToAlbumCommand();
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onErrorAddingToAlbum();
         }

         a.a(command);
      }

   }

   /**
    * Maps to PickedFilesDownloadedCommand, which keeps the list in a field named files. Example: a
    * list of two Uri values reaches each view as the same reference, so a view that removes an
    * entry also changes what the command holds.
    */
   @Override
   public void onPickedFilesDownloaded(final List<? extends Uri> uris) {
      // The uri list is stored by reference, and a null list is passed through as is.
      final PickedFilesDownloadedCommand command = new PickedFilesDownloadedCommand(uris);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onPickedFilesDownloaded(uris);
         }

         a.a(command);
      }

   }

   /**
    * Maps to SendHideActionAnalyticsCommand, tagged sendHideActionAnalytics, with fields items and
    * isSuccess. Example: (items, true) is replayed as onHideActionAnalytics(items, true).
    */
   @Override
   public void onHideActionAnalytics(final List<? extends BaseFileItemVo> fileItems, final boolean isSuccessful) {
      // The items and the success flag are kept together so the forwarded call and the command
      // report the same outcome.
      final SendHideActionAnalyticsCommand command = new SendHideActionAnalyticsCommand(fileItems, isSuccessful);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onHideActionAnalytics(fileItems, isSuccessful);
         }

         a.a(command);
      }

   }

   /**
    * Maps to GenerateAiCommand. Example: (true, 4, u) gives isHasLimit true, aiUsedQuota 4 and
    * imageUuid u, and each view in b gets (true, 4, u) in that order.
    */
   @Override
   public void onAiGenerationActionRequested(boolean isHasLimit, int aiUsedQuota, String uuid) {
      // All three values are captured: the limit flag, the used quota and the uuid. None is
      // checked or adjusted here.
      GenerateAiCommand command = new GenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onAiGenerationActionRequested(isHasLimit, aiUsedQuota, uuid);
         }

         a.a(command);
      }
   }

   /**
    * Maps to EndSharingFinishedCommand, which stores uuid in fileId and contentType in title. A
    * replay puts them back in their original positions, so a view gets uuid first and contentType
    * second.
    */
   @Override
   public void onEndSharingFinished(final String uuid, final String contentType) {
      // Same argument order as onLeaveSharingFinished: uuid first, contentType second.
      final EndSharingFinishedCommand command = new EndSharingFinishedCommand(uuid, contentType);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onEndSharingFinished(uuid, contentType);
         }

         a.a(command);
      }

   }

   /**
    * Example: true followed by false produces two ShowPreloadDialogCommand objects. With views in
    * b, each view receives true first and false second, because every call runs its own forwarding
    * loop before returning.
    */
   @Override
   public void setPreloadDialogVisible(final boolean show) {
      // The boolean is forwarded as given. Both true and false go through these same steps.
      final ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.setPreloadDialogVisible(show);
         }

         a.a(command);
      }

   }

   /**
    * Maps to SendDeleteSuccessAnalyticsCommand, tagged sendDeleteActionSuccessAnalytics. The
    * failure case goes through onDeleteActionFailureAnalytics and a separate command.
    */
   @Override
   public void onDeleteSuccessAnalytics(final List<? extends BaseFileItemVo> fileItems) {
      // The items list is passed through unchanged.
      final SendDeleteSuccessAnalyticsCommand command = new SendDeleteSuccessAnalyticsCommand(fileItems);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onDeleteSuccessAnalytics(fileItems);
         }

         a.a(command);
      }

   }

   /**
    * Maps to CopyActionFinishedCommand, tagged copyActionFinished. Because the call has no
    * arguments, only the contents of b at call time change what each call does.
    */
   @Override
   public void onCopyActionFinished() {
      // This command has no fields.
      final CopyActionFinishedCommand command = new CopyActionFinishedCommand();
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onCopyActionFinished();
         }

         a.a(command);
      }

   }

   /**
    * Maps to TrashActionFinishedCommand, tagged trashActionFinished. Example: (ids, false) is
    * stored as fileIds and an overrideSnackbarLogic of false, and is replayed as
    * onTrashActionFinished(ids, false).
    */
   @Override
   public void onTrashActionFinished(final List<String> fileIds, final boolean showSnackBar) {
      // showSnackBar is stored in the command field overrideSnackbarLogic.
      final TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onTrashActionFinished(fileIds, showSnackBar);
         }

         a.a(command);
      }

   }

   /**
    * Maps to DownloadUrlForActionReceivedCommand, whose tag onDownloadUrlForActionReceived differs
    * from this method's name. Example: an item and actionType 2 reach each view as the same item
    * reference and 2.
    */
   @Override
   public void onDownloadUrlReceived(final BaseFileItemVo item, final int actionType) {
      // The item and the int actionType are forwarded as given. No range is checked here.
      final DownloadUrlForActionReceivedCommand command = new DownloadUrlForActionReceivedCommand(item, actionType);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onDownloadUrlReceived(item, actionType);
         }

         a.a(command);
      }

   }

   /**
    * Maps to FolderRestoredCommand. A restored folder travels as one String, while onFilesRestored
    * takes a list of uuids and uses its own command.
    */
   @Override
   public void onFolderRestored(final String folderId) {
      // A null folderId is passed through; nothing here rejects it.
      final FolderRestoredCommand command = new FolderRestoredCommand(folderId);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onFolderRestored(folderId);
         }

         a.a(command);
      }

   }

   /**
    * Maps to DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand. Each entry of the third list is an
    * Hp3 over a Lazy IntentSender and a list of LocalFileDeleteRequestEntity. This method never
    * calls getValue on any of those Lazy values; they are stored and forwarded as they are.
    */
   @Override
   public void onDeleteFilesWithLocalCopiesBeforeAlbumTrash(final List<? extends BaseFileItemVo> albumItems,
                                                            final List<String> serverIdsToDelete,
                                                            final List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
      // The three lists are stored positionally: album items, server ids, then local delete
      // requests. The command's fields are items, filteredItemsIds and requestList.
      final DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand command = new DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(
            albumItems,
            serverIdsToDelete,
            localFilesDeleteRequests);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onDeleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
         }

         a.a(command);
      }

   }

   /**
    * Maps to DeleteAlbumsActionFinishedCommand, tagged deleteAlbumsActionFinished, whose field
    * keeps the name albumIds. An empty list is forwarded like any other.
    */
   @Override
   public void onDeleteAlbumsActionFinished(final List<String> albumIds) {
      // The album id list is forwarded unchanged.
      final DeleteAlbumsActionFinishedCommand command = new DeleteAlbumsActionFinishedCommand(albumIds);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onDeleteAlbumsActionFinished(albumIds);
         }

         a.a(command);
      }

   }

   /**
    * Maps to BlockingUploadFinishedCommand, whose tag and field name match this method and its
    * parameter. Example: ids [a, b] reach each view as the same list, in the same order.
    */
   @Override
   public void onBlockingUploadFinished(final List<String> uploadedFileIds) {
      // The uploaded id list is forwarded unchanged.
      final BlockingUploadFinishedCommand command = new BlockingUploadFinishedCommand(uploadedFileIds);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onBlockingUploadFinished(uploadedFileIds);
         }

         a.a(command);
      }

   }

   /**
    * Maps to TrashAlbumActionFinishedCommand, tagged trashAlbumActionFinished. Example: (albums,
    * true) is stored with overrideSnackbarLogic true and replayed as
    * onTrashAlbumActionFinished(albums, true).
    */
   @Override
   public void onTrashAlbumActionFinished(final List<? extends BaseFileItemVo> albumItems,
                                          final boolean withContent) {
      // withContent is stored in the command field overrideSnackbarLogic.
      final TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(albumItems, withContent);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onTrashAlbumActionFinished(albumItems, withContent);
         }

         a.a(command);
      }

   }

   /**
    * Maps to SendPhotosRemovedFailureAnalyticsCommand, tagged
    * sendPhotosRemovedFromAlbumFailureAnalytics. The success case, onPhotosRemovedFromAlbum,
    * carries a list of ids, while this failure case carries nothing.
    */
   @Override
   public void onPhotosRemovedFromAlbumFailure() {
      // This command has no fields.
      final SendPhotosRemovedFailureAnalyticsCommand command = new SendPhotosRemovedFailureAnalyticsCommand();
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onPhotosRemovedFromAlbumFailure();
         }

         a.a(command);
      }

   }

   /**
    * Maps to SharePublicLinkCommand, which keeps url in publicLink. Example: an empty string is
    * stored and forwarded as the empty string, and a null url is forwarded as null.
    */
   @Override
   public void onSharePublicLink(final String url) {
      // The url string is passed through. It is neither validated nor encoded here.
      final SharePublicLinkCommand command = new SharePublicLinkCommand(url);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onSharePublicLink(url);
         }

         a.a(command);
      }

   }

   /**
    * Maps to UploadForShareCompleteCommand, whose tag onUploadForShareComplete matches this
    * method's name.
    */
   @Override
   public void onUploadForShareComplete() {
      // This command has no fields.
      final UploadForShareCompleteCommand command = new UploadForShareCompleteCommand();
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onUploadForShareComplete();
         }

         a.a(command);
      }

   }

   /**
    * Maps to MoveActionFinishedCommand, tagged moveActionFinished. Like onCopyActionFinished, it
    * carries no ids or flags.
    */
   @Override
   public void onMoveActionFinished() {
      // This command has no fields.
      final MoveActionFinishedCommand command = new MoveActionFinishedCommand();
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onMoveActionFinished();
         }

         a.a(command);
      }

   }

   /**
    * Maps to SendTrashFailureAnalyticsCommand, tagged sendTrashActionFailureAnalytics. The success
    * counterpart is onTrashActionAnalytics, which uses SendTrashSuccessAnalyticsCommand.
    */
   @Override
   public void onTrashActionFailureAnalytics(final List<? extends BaseFileItemVo> fileItems) {
      // The items list is passed through unchanged.
      final SendTrashFailureAnalyticsCommand command = new SendTrashFailureAnalyticsCommand(fileItems);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onTrashActionFailureAnalytics(fileItems);
         }

         a.a(command);
      }

   }

   /**
    * Maps to ShareActionFinishedCommand, tagged shareActionFinished. Example: (url, [t1, t2]) is
    * stored as shareUrl and files and replayed as onShareActionFinished(url, [t1, t2]).
    */
   @Override
   public void onShareActionFinished(final String shareUrl, final List<String> shareTypes) {
      // shareTypes is stored in the command field named files.
      final ShareActionFinishedCommand command = new ShareActionFinishedCommand(shareUrl, shareTypes);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onShareActionFinished(shareUrl, shareTypes);
         }

         a.a(command);
      }

   }

   /**
    * Maps to FaceImageRemovedFromAlbumCommand, which keeps the list in ids. Nothing here unboxes
    * the Long elements, so a null entry passes through unchanged.
    */
   @Override
   public void onFaceImageRemovedFromAlbum(final List<Long> list) {
      // The Long id list is passed through unchanged.
      final FaceImageRemovedFromAlbumCommand command = new FaceImageRemovedFromAlbumCommand(list);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onFaceImageRemovedFromAlbum(list);
         }

         a.a(command);
      }

   }

   /**
    * Maps to SendUnhideActionAnalyticsCommand, tagged sendUnhideActionAnalytics. Example: (items,
    * false) gives isSuccess false, and each view gets (items, false).
    */
   @Override
   public void onUnhideActionAnalytics(final List<? extends BaseFileItemVo> listItems, final boolean isSuccessful) {
      // The items and the success flag are kept together, as in the hide and restore variants.
      final SendUnhideActionAnalyticsCommand command = new SendUnhideActionAnalyticsCommand(listItems, isSuccessful);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onUnhideActionAnalytics(listItems, isSuccessful);
         }

         a.a(command);
      }

   }

   /**
    * Maps to FileDownloadErrorCommand. No Throwable is carried; showError is the method that
    * forwards one.
    */
   @Override
   public void onFileDownloadError() {
      // This command has no fields.
      final FileDownloadErrorCommand command = new FileDownloadErrorCommand();
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onFileDownloadError();
         }

         a.a(command);
      }

   }

   /**
    * Example: (items, true, false) is stored as newDataList items, isSearchSession true and
    * isNeedSync false. A replay calls updateAdapter(items, true, false), so each value keeps its
    * position whatever its field is named.
    */
   @Override
   public void updateAdapter(final List<? extends FileItemVo> items,
                             final boolean clearItems,
                             final boolean hasNextPage) {
      // clearItems is stored as isSearchSession and hasNextPage as isNeedSync. The command passes
      // them back in that same positional order.
      final UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.updateAdapter(items, clearItems, hasNextPage);
         }

         a.a(command);
      }

   }

   /**
    * Maps to FilesRestoredCommand, which keeps listUUID in fileIds. Example: two uuids reach each
    * view in the order the caller put them in the list.
    */
   @Override
   public void onFilesRestored(final List<String> listUUID) {
      // The uuid list is forwarded unchanged.
      final FilesRestoredCommand command = new FilesRestoredCommand(listUUID);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onFilesRestored(listUUID);
         }

         a.a(command);
      }

   }

   /**
    * Maps to SetSwipeProgressVisibleCommand, whose field is isVisible. showCancelableDialog and
    * setPreloadDialogVisible have the same shape and also keep their single boolean in an
    * isVisible field.
    */
   @Override
   public void setSwipeProgressVisible(final boolean visible) {
      // The boolean is forwarded as given.
      final SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.setSwipeProgressVisible(visible);
         }

         a.a(command);
      }

   }

   /**
    * Maps to RequestDeleteOutOfSyncLocalFilesCommand, tagged
    * sendRequestToDeleteOutOfSyncLocalFiles. Example: (files, R) is replayed as
    * onRequestDeleteOutOfSyncLocalFiles(files, R).
    */
   @Override
   public void onRequestDeleteOutOfSyncLocalFiles(final List<? extends BaseFileItemVo> deletedFiles,
                                                  final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
      // The deleted files and their delete result are stored together. The result is typed over
      // BaseFileItemVo, unlike the one in onLocalFilesDeleted, which is typed over
      // LocalFileDeleteRequestEntity.
      final RequestDeleteOutOfSyncLocalFilesCommand command = new RequestDeleteOutOfSyncLocalFilesCommand(deletedFiles,
            deleteFilesResult);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onRequestDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
         }

         a.a(command);
      }

   }

   /**
    * Maps to FavouritesActionFinishedCommand, which keeps the flag in isFavourite. The failure
    * path, onFavoriteActionFailed, carries only the flag and no ids.
    */
   @Override
   public void onFavouritesActionFinished(final List<String> fileIds, final boolean isFavorite) {
      // The ids and the favourite flag are forwarded together.
      final FavouritesActionFinishedCommand command = new FavouritesActionFinishedCommand(fileIds, isFavorite);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onFavouritesActionFinished(fileIds, isFavorite);
         }

         a.a(command);
      }

   }

   /**
    * Maps to ShowAppRaterCommand. Each call creates its own command, so two calls produce two
    * commands and call each view twice.
    */
   @Override
   public void showAppRater() {
      // This command has no fields.
      final ShowAppRaterCommand command = new ShowAppRaterCommand();
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.showAppRater();
         }

         a.a(command);
      }

   }

   /**
    * Maps to SendTrashSuccessAnalyticsCommand, tagged sendTrashActionSuccessAnalytics, even though
    * this method's name has no Success in it.
    */
   @Override
   public void onTrashActionAnalytics(final List<? extends BaseFileItemVo> fileItems) {
      // The items list is passed through unchanged.
      final SendTrashSuccessAnalyticsCommand command = new SendTrashSuccessAnalyticsCommand(fileItems);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onTrashActionAnalytics(fileItems);
         }

         a.a(command);
      }

   }

   /**
    * Maps to AlbumsUnhiddenCommand, whose field is items. Albums travel as item objects here,
    * while onFilesUnhidden passes plain uuid strings.
    */
   @Override
   public void onAlbumsUnhidden(final List<? extends BaseFileItemVo> listItems) {
      // The items list is passed through unchanged.
      final AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onAlbumsUnhidden(listItems);
         }

         a.a(command);
      }

   }

   /**
    * Maps to SetSortAndArrangementCommand. Example: (2, 1) is stored as sort 2 and arrangement 1
    * and replayed as setSortAndArrangement(2, 1). Both values are int, so the compiler cannot tell
    * if a caller swaps them.
    */
   @Override
   public void setSortAndArrangement(final int allFilesSort, final int allFilesArrangement) {
      // Both ints are forwarded unchanged, sort first and arrangement second. No range is checked.
      final SetSortAndArrangementCommand command = new SetSortAndArrangementCommand(allFilesSort, allFilesArrangement);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.setSortAndArrangement(allFilesSort, allFilesArrangement);
         }

         a.a(command);
      }

   }

   /**
    * Maps to ShareFilesInternalAppsCommand, tagged shareFilesInternalApps. Example: (uris, 3)
    * stores files as uris and count as 3, and each view gets (uris, 3).
    */
   @Override
   public void onShareFilesInternalApps(final List<? extends Uri> uris, final int action) {
      // action is stored in the command field named count.
      final ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onShareFilesInternalApps(uris, action);
         }

         a.a(command);
      }

   }

   /**
    * Maps to SyncStoppedCommand, whose tag onSyncStopped matches this method's name.
    */
   @Override
   public void onSyncStopped() {
      // This command has no fields.
      final SyncStoppedCommand command = new SyncStoppedCommand();
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onSyncStopped();
         }

         a.a(command);
      }

   }

   /**
    * Maps to UploadNotSyncedFinishedCommand, tagged uploadNotSyncedFinished. Example: (ids,
    * folder, 1) gives fileIds ids, startFolder folder and count 1, and a replay calls
    * onUploadNotSyncedFinished(ids, folder, 1).
    */
   @Override
   public void onUploadNotSyncedFinished(final List<String> fileIds,
                                         final String actionStartFolder,
                                         final int action) {
      // action is stored in the command field named count, and actionStartFolder in startFolder.
      final UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onUploadNotSyncedFinished(fileIds, actionStartFolder, action);
         }

         a.a(command);
      }

   }

   /**
    * Maps to FileDownloadedForPreviewCommand. Example: a Uri and the content type text/plain reach
    * each view as the same Uri and the same string.
    */
   @Override
   public void onFileDownloadedForPreview(final Uri uri, final String contentType) {
      // contentType is stored in the command field named mimeType.
      final FileDownloadedForPreviewCommand command = new FileDownloadedForPreviewCommand(uri, contentType);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onFileDownloadedForPreview(uri, contentType);
         }

         a.a(command);
      }

   }

   /**
    * Maps to DeleteFilesFinishedCommand, tagged deleteFilesFinished. Example: (ids, true) is
    * replayed as onDeleteFilesFinished(ids, true).
    */
   @Override
   public void onDeleteFilesFinished(final List<String> fileIds, final boolean showToast) {
      // showToast is stored in the command field named showSnackbar.
      final DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onDeleteFilesFinished(fileIds, showToast);
         }

         a.a(command);
      }

   }

   /**
    * Maps to FileSavedForEditCommand, whose fields are uri and item. Both references are kept, so
    * a replay passes the very same Uri and BaseFileItemVo objects.
    */
   @Override
   public void onFileSavedForEdit(final Uri uri, final BaseFileItemVo itemVo) {
      // The uri and the item are forwarded together, uri first.
      final FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onFileSavedForEdit(uri, itemVo);
         }

         a.a(command);
      }

   }

   /**
    * Maps to FilesUnhiddenCommand, which keeps listUUID in fileIds.
    */
   @Override
   public void onFilesUnhidden(final List<String> listUUID) {
      // The uuid list is forwarded unchanged.
      final FilesUnhiddenCommand command = new FilesUnhiddenCommand(listUUID);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onFilesUnhidden(listUUID);
         }

         a.a(command);
      }

   }

   /**
    * Maps to SharedTrashActionFinishedCommand, tagged sharedTrashActionFinished. The boolean named
    * showToast is stored in showSnackbar, as in onDeleteFilesFinished.
    */
   @Override
   public void onSharedTrashActionFinished(final String uuid,
                                           final String contentType,
                                           final boolean showToast) {
      // All three values are stored in the same order they are forwarded: uuid, contentType,
      // showToast.
      final SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid,
            contentType,
            showToast);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onSharedTrashActionFinished(uuid, contentType, showToast);
         }

         a.a(command);
      }

   }

   /**
    * Maps to HideFileActionFinishedCommand, tagged hideFileActionFinished. Albums go through
    * onHideAlbumActionFinished and a separate command.
    */
   @Override
   public void onHideFileActionFinished(final List<String> fileIds) {
      // The id list is forwarded unchanged.
      final HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onHideFileActionFinished(fileIds);
         }

         a.a(command);
      }

   }

   /**
    * Example: false is stored in isEnabled and replayed as setEndlessScrollEnabled(false).
    */
   @Override
   public void setEndlessScrollEnabled(final boolean enable) {
      // The tag passed by this command's constructor is "setEndlessScrollEnable", while the
      // interface method is setEndlessScrollEnabled.
      final SetEndlessScrollEnableCommand command = new SetEndlessScrollEnableCommand(enable);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.setEndlessScrollEnabled(enable);
         }

         a.a(command);
      }

   }

   /**
    * The command keeps the list in mParentFolderItems. Example: a path of three folders reaches
    * each view as the same three-element list.
    */
   @Override
   public void updateParentFolderList(final List<? extends FileItemVo> parentFolderList) {
      // This command passes bg.class to its super constructor, where most commands pass OneExecutionStateStrategy.class.
      final UpdateParentFolderListCommand command = new UpdateParentFolderListCommand(parentFolderList);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.updateParentFolderList(parentFolderList);
         }

         a.a(command);
      }

   }

   /**
    * Maps to ShowErrorCommand. Example: an IOException given here is the very object that each
    * view and any replay receive; it is not wrapped, and no message is taken from it.
    */
   @Override
   public void showError(final Throwable throwable) {
      // The throwable is forwarded as given, and null is not filtered out.
      final ShowErrorCommand command = new ShowErrorCommand(throwable);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.showError(throwable);
         }

         a.a(command);
      }

   }

   /**
    * Maps to ShowCancelableDialogCommand, which keeps isShow in isVisible.
    */
   @Override
   public void showCancelableDialog(final boolean isShow) {
      // The boolean is forwarded as given.
      final ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.showCancelableDialog(isShow);
         }

         a.a(command);
      }

   }

   /**
    * Maps to FinishActionModeCommand, whose tag finishActionMode matches this method's name.
    */
   @Override
   public void finishActionMode() {
      // This command has no fields.
      final FinishActionModeCommand command = new FinishActionModeCommand();
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.finishActionMode();
         }

         a.a(command);
      }

   }

   /**
    * Maps to SendDownloadAlbumAnalyticsCommand, tagged sendDownloadAlbumAnalytics, which keeps the
    * value in count. Example: 5 is forwarded to each view as 5.
    */
   @Override
   public void onAlbumsCountReported(final int albumsCount) {
      // The int is forwarded unchanged. Zero and negative values are not checked here.
      final SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onAlbumsCountReported(albumsCount);
         }

         a.a(command);
      }

   }

   /**
    * Maps to DeleteFilesWithLocalCopiesCommand, which keeps pairs in requestList. Each element is
    * an Hp3 over a BaseFileItemVo subtype and a LocalFileDeleteRequestEntity, and none of them is
    * read here.
    */
   @Override
   public void onDeleteFilesWithLocalCopies(final List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
      // The pair list is forwarded unchanged.
      final DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onDeleteFilesWithLocalCopies(pairs);
         }

         a.a(command);
      }

   }

   /**
    * Maps to SetUploadingStateCommand, which keeps actionFileIds in uploadingList.
    */
   @Override
   public void setUploadingState(final List<String> actionFileIds) {
      // The id list is forwarded unchanged.
      final SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.setUploadingState(actionFileIds);
         }

         a.a(command);
      }

   }

   /**
    * Maps to ShowDeleteSuccessSnackbarCommand. Example: (7, 2) is stored as deletedItemsCount 7
    * and deletedLocalItemsCount 2 and replayed as showDeleteSuccessSnackbar(7, 2).
    */
   @Override
   public void showDeleteSuccessSnackbar(final int deletedFilesCount, final int deletedLocalFilesCount) {
      // Both counts are forwarded in the order total first, then local. Nothing checks how the two
      // relate.
      final ShowDeleteSuccessSnackbarCommand command = new ShowDeleteSuccessSnackbarCommand(deletedFilesCount,
            deletedLocalFilesCount);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
         }

         a.a(command);
      }

   }

   /**
    * Maps to FilesDownloadFinishedCommand. onPickedFilesDownloaded takes the same list type but
    * uses a separate command and tag.
    */
   @Override
   public void onFilesDownloadFinished(final List<? extends Uri> uris) {
      // The uri list is forwarded unchanged.
      final FilesDownloadFinishedCommand command = new FilesDownloadFinishedCommand(uris);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onFilesDownloadFinished(uris);
         }

         a.a(command);
      }

   }

   /**
    * Maps to DeleteFolderFinishedCommand, tagged deleteFolderFinished.
    */
   @Override
   public void onDeleteFolderFinished(final String folderId) {
      // A null folderId is passed through.
      final DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onDeleteFolderFinished(folderId);
         }

         a.a(command);
      }

   }

   /**
    * Maps to AddItemsToAlbumCommand, tagged addItemsToAlbum. Example: a map {10=a, 11=b} reaches
    * each view as that same map object, so its iteration order is whatever the caller's map gives.
    */
   @Override
   public void onItemsAddedToAlbum(final Map<Long, String> itemIds) {
      // The map is stored by reference. Its Long keys and String values are forwarded as given.
      final AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onItemsAddedToAlbum(itemIds);
         }

         a.a(command);
      }

   }

   /**
    * Maps to SendDeleteFailureAnalyticsCommand, tagged sendDeleteActionFailureAnalytics.
    */
   @Override
   public void onDeleteActionFailureAnalytics(final List<? extends BaseFileItemVo> fileItems) {
      // The items list is passed through unchanged.
      final SendDeleteFailureAnalyticsCommand command = new SendDeleteFailureAnalyticsCommand(fileItems);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onDeleteActionFailureAnalytics(fileItems);
         }

         a.a(command);
      }

   }

   /**
    * Maps to PhotosRemovedFromAlbumCommand, whose tag onPhotosRemovedFromAlbum matches this
    * method's name.
    */
   @Override
   public void onPhotosRemovedFromAlbum(final List<String> list) {
      // The string list is stored in the command field named fileIds.
      final PhotosRemovedFromAlbumCommand command = new PhotosRemovedFromAlbumCommand(list);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onPhotosRemovedFromAlbum(list);
         }

         a.a(command);
      }

   }

   /**
    * Maps to HideAlbumActionFinishedCommand, tagged hideAlbumActionFinished. Album ids travel here
    * in a parameter and a field both named fileIds.
    */
   @Override
   public void onHideAlbumActionFinished(final List<String> fileIds) {
      // The id list is forwarded unchanged.
      final HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);
      a.b(command);

      if (b != null && !b.isEmpty()) {
         for (final FileActionView fileActionView : b) {
            fileActionView.onHideAlbumActionFinished(fileIds);
         }

         a.a(command);
      }

   }

   /**
    * Command for onFileDownloadedForPreview. Its a method replays the call on the view it is
    * given, using the stored values.
    */
   public class FileDownloadedForPreviewCommand extends ViewCommand<FileActionView> {
      /**
       * The Uri from the first argument; a passes it first.
       */
      public final Uri uri;

      /**
       * Holds the contentType argument under the name mimeType; a passes it second.
       */
      public final String mimeType;

      FileDownloadedForPreviewCommand(final Uri uri, final String contentType) {
         // The tag string and the class argument go to the ViewCommand constructor. This command uses
         // OneExecutionStateStrategy.class.
         super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
         this.uri = uri;
         this.mimeType = contentType;
      }

      /**
       * Reads only the two final fields, so calling a on several views, or on one view more than
       * once, passes the same two values each time.
       */
      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onFileDownloadedForPreview(uri, mimeType);
      }
   }

   /**
    * Like every command here, it is a non-static inner class, so each instance also holds a
    * reference to the broadcaster that built it. Its constructor is package-private.
    */
   public class UpdateParentFolderListCommand extends ViewCommand<FileActionView> {
      public final List<? extends FileItemVo> mParentFolderItems;

      UpdateParentFolderListCommand(final List<? extends FileItemVo> parentFolderList) {
         // Unlike most commands here, this one passes bg.class rather than OneExecutionStateStrategy.class.
         super("updateParentFolderList", bg.class);
         mParentFolderItems = parentFolderList;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.updateParentFolderList(mParentFolderItems);
      }
   }

   /**
    * Replays setSortAndArrangement with sort first and arrangement second, the same order the
    * constructor takes them in.
    */
   public class SetSortAndArrangementCommand extends ViewCommand<FileActionView> {
      public final int sort;

      public final int arrangement;

      SetSortAndArrangementCommand(final int allFilesSort, final int allFilesArrangement) {
         // This command passes cg.class, the only one here that does.
         super("setSortAndArrangement", cg.class);
         this.sort = allFilesSort;
         this.arrangement = allFilesArrangement;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.setSortAndArrangement(sort, arrangement);
      }
   }

   /**
    * Replays onPickedFilesDownloaded with the stored list.
    */
   public class PickedFilesDownloadedCommand extends ViewCommand<FileActionView> {
      public final List<? extends Uri> files;

      PickedFilesDownloadedCommand(final List<? extends Uri> uris) {
         super("onPickedFilesDownloaded", OneExecutionStateStrategy.class);
         this.files = uris;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onPickedFilesDownloaded(files);
      }
   }

   /**
    * Replays setSwipeProgressVisible with the stored flag.
    */
   public class SetSwipeProgressVisibleCommand extends ViewCommand<FileActionView> {
      public final boolean isVisible;

      SetSwipeProgressVisibleCommand(final boolean visible) {
         super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
         this.isVisible = visible;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.setSwipeProgressVisible(isVisible);
      }
   }

   /**
    * Tagged updateAdapter. The list it keeps is the same reference that the broadcaster also
    * forwarded directly to the views.
    */
   public class UpdateAdapterCommand extends ViewCommand<FileActionView> {
      public final List<? extends FileItemVo> newDataList;

      public final boolean isSearchSession;

      public final boolean isNeedSync;

      /**
       * The constructor parameter names differ from the field names: clearItems goes to
       * isSearchSession and hasNextPage goes to isNeedSync.
       */
      UpdateAdapterCommand(final List<? extends FileItemVo> items,
                           final boolean clearItems,
                           final boolean hasNextPage) {
         super("updateAdapter", OneExecutionStateStrategy.class);
         this.newDataList = items;
         this.isSearchSession = clearItems;
         this.isNeedSync = hasNextPage;
      }

      @Override
      public void a(final FileActionView mvpView) {
         // The arguments are replayed in constructor order, so the view receives clearItems and
         // hasNextPage in their original positions.
         mvpView.updateAdapter(newDataList, isSearchSession, isNeedSync);
      }
   }

   /**
    * Replays setEndlessScrollEnabled with isEnabled.
    */
   public class SetEndlessScrollEnableCommand extends ViewCommand<FileActionView> {
      public final boolean isEnabled;

      SetEndlessScrollEnableCommand(final boolean enable) {
         // This command passes bg.class. Its tag is "setEndlessScrollEnable", without the trailing
         // d of the interface method name.
         super("setEndlessScrollEnable", bg.class);
         this.isEnabled = enable;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.setEndlessScrollEnabled(isEnabled);
      }
   }

   /**
    * Replays showError with the stored Throwable, which may be null because the constructor does
    * not check it.
    */
   public class ShowErrorCommand extends ViewCommand<FileActionView> {
      public final Throwable throwable;

      ShowErrorCommand(final Throwable throwable) {
         super("showError", OneExecutionStateStrategy.class);
         this.throwable = throwable;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.showError(throwable);
      }
   }

   /**
    * Keeps one visibility flag in isVisible and replays it through setPreloadDialogVisible.
    */
   public class ShowPreloadDialogCommand extends ViewCommand<FileActionView> {
      public final boolean isVisible;

      ShowPreloadDialogCommand(final boolean show) {
         // The tag is "showPreloadDialog", while the replayed method is setPreloadDialogVisible.
         super("showPreloadDialog", OneExecutionStateStrategy.class);
         this.isVisible = show;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.setPreloadDialogVisible(isVisible);
      }
   }

   /**
    * Has no fields; a only calls showAppRater.
    */
   public class ShowAppRaterCommand extends ViewCommand<FileActionView> {
      ShowAppRaterCommand() {
         super("showAppRater", OneExecutionStateStrategy.class);
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.showAppRater();
      }
   }

   /**
    * Replays onTrashActionFinished. Its tag, trashActionFinished, lacks the on prefix of the
    * method name.
    */
   public class TrashActionFinishedCommand extends ViewCommand<FileActionView> {
      public final List<String> fileIds;

      public final boolean overrideSnackbarLogic;

      /**
       * The showSnackBar argument is kept in overrideSnackbarLogic and replayed as the second
       * argument.
       */
      TrashActionFinishedCommand(final List<String> fileIds, final boolean showSnackBar) {
         super("trashActionFinished", OneExecutionStateStrategy.class);
         this.fileIds = fileIds;
         this.overrideSnackbarLogic = showSnackBar;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onTrashActionFinished(fileIds, overrideSnackbarLogic);
      }
   }

   /**
    * Replays onBlockingUploadFinished with uploadedFileIds.
    */
   public class BlockingUploadFinishedCommand extends ViewCommand<FileActionView> {
      public final List<String> uploadedFileIds;

      BlockingUploadFinishedCommand(final List<String> uploadedFileIds) {
         super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
         this.uploadedFileIds = uploadedFileIds;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onBlockingUploadFinished(uploadedFileIds);
      }
   }

   /**
    * Replays onHideAlbumActionFinished. Its tag, hideAlbumActionFinished, lacks the on prefix.
    */
   public class HideAlbumActionFinishedCommand extends ViewCommand<FileActionView> {
      public final List<String> fileIds;

      HideAlbumActionFinishedCommand(final List<String> fileIds) {
         super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
         this.fileIds = fileIds;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onHideAlbumActionFinished(fileIds);
      }
   }

   /**
    * Replays onHideFileActionFinished. Its tag, hideFileActionFinished, lacks the on prefix.
    */
   public class HideFileActionFinishedCommand extends ViewCommand<FileActionView> {
      public final List<String> fileIds;

      HideFileActionFinishedCommand(final List<String> fileIds) {
         super("hideFileActionFinished", OneExecutionStateStrategy.class);
         this.fileIds = fileIds;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onHideFileActionFinished(fileIds);
      }
   }

   /**
    * Replays onShareActionFinished with shareUrl first and files second.
    */
   public class ShareActionFinishedCommand extends ViewCommand<FileActionView> {
      public final String shareUrl;

      public final List<String> files;

      /**
       * shareTypes is kept in the field named files.
       */
      ShareActionFinishedCommand(final String shareUrl, final List<String> shareTypes) {
         super("shareActionFinished", OneExecutionStateStrategy.class);
         this.shareUrl = shareUrl;
         this.files = shareTypes;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onShareActionFinished(shareUrl, files);
      }
   }

   /**
    * Replays onSharePublicLink with publicLink.
    */
   public class SharePublicLinkCommand extends ViewCommand<FileActionView> {
      public final String publicLink;

      SharePublicLinkCommand(final String url) {
         super("onSharePublicLink", OneExecutionStateStrategy.class);
         this.publicLink = url;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onSharePublicLink(publicLink);
      }
   }

   /**
    * Has no fields; a only calls onMoveActionFinished.
    */
   public class MoveActionFinishedCommand extends ViewCommand<FileActionView> {
      MoveActionFinishedCommand() {
         super("moveActionFinished", OneExecutionStateStrategy.class);
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onMoveActionFinished();
      }
   }

   /**
    * Replays onFilesDownloadFinished with uris.
    */
   public class FilesDownloadFinishedCommand extends ViewCommand<FileActionView> {
      public final List<? extends Uri> uris;

      FilesDownloadFinishedCommand(final List<? extends Uri> uris) {
         super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
         this.uris = uris;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onFilesDownloadFinished(uris);
      }
   }

   /**
    * Has no fields; a only calls onCopyActionFinished.
    */
   public class CopyActionFinishedCommand extends ViewCommand<FileActionView> {
      CopyActionFinishedCommand() {
         super("copyActionFinished", OneExecutionStateStrategy.class);
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onCopyActionFinished();
      }
   }

   /**
    * Replays onFavouritesActionFinished with fileIds and then isFavourite.
    */
   public class FavouritesActionFinishedCommand extends ViewCommand<FileActionView> {
      public final List<String> fileIds;

      public final boolean isFavourite;

      FavouritesActionFinishedCommand(final List<String> fileIds, final boolean isFavorite) {
         super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
         this.fileIds = fileIds;
         this.isFavourite = isFavorite;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onFavouritesActionFinished(fileIds, isFavourite);
      }
   }

   /**
    * Replays onUploadNotSyncedFinished. Its tag, uploadNotSyncedFinished, lacks the on prefix.
    */
   public class UploadNotSyncedFinishedCommand extends ViewCommand<FileActionView> {
      public final List<String> fileIds;

      public final String startFolder;

      public final int count;

      /**
       * action is kept in the field named count and replayed as the third argument.
       */
      UploadNotSyncedFinishedCommand(final List<String> fileIds, final String actionStartFolder, final int action) {
         super("uploadNotSyncedFinished", OneExecutionStateStrategy.class);
         this.fileIds = fileIds;
         this.startFolder = actionStartFolder;
         this.count = action;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onUploadNotSyncedFinished(fileIds, startFolder, count);
      }
   }

   /**
    * Has no fields; a only calls onFileDownloadError.
    */
   public class FileDownloadErrorCommand extends ViewCommand<FileActionView> {
      FileDownloadErrorCommand() {
         super("onFileDownloadError", OneExecutionStateStrategy.class);
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onFileDownloadError();
      }
   }

   /**
    * Has no fields; a only calls onErrorAddingToAlbum.
    */
   public class ErrorAddingToAlbumCommand extends ViewCommand<FileActionView> {
      ErrorAddingToAlbumCommand() {
         super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onErrorAddingToAlbum();
      }
   }

   /**
    * Has no fields; a only calls onSyncStopped.
    */
   public class SyncStoppedCommand extends ViewCommand<FileActionView> {
      SyncStoppedCommand() {
         super("onSyncStopped", OneExecutionStateStrategy.class);
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onSyncStopped();
      }
   }

   /**
    * Tagged addItemsToAlbum; a calls onItemsAddedToAlbum with the stored map.
    */
   public class AddItemsToAlbumCommand extends ViewCommand<FileActionView> {
      public final Map<Long, String> itemIds;
      AddItemsToAlbumCommand(final Map<Long, String> itemIds) {
         super("addItemsToAlbum", OneExecutionStateStrategy.class);
         this.itemIds = itemIds;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onItemsAddedToAlbum(itemIds);
      }
   }

   /**
    * Replays setUploadingState with uploadingList.
    */
   public class SetUploadingStateCommand extends ViewCommand<FileActionView> {
      public final List<String> uploadingList;

      SetUploadingStateCommand(final List<String> actionFileIds) {
         super("setUploadingState", OneExecutionStateStrategy.class);
         this.uploadingList = actionFileIds;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.setUploadingState(uploadingList);
      }
   }

   /**
    * Tagged shareFilesInternalApps; a calls onShareFilesInternalApps with files and count.
    */
   public class ShareFilesInternalAppsCommand extends ViewCommand<FileActionView> {
      public final List<? extends Uri> files;

      public final int count;

      /**
       * action is kept in the field named count and replayed as the second argument.
       */
      ShareFilesInternalAppsCommand(final List<? extends Uri> uris, final int action) {
         super("shareFilesInternalApps", OneExecutionStateStrategy.class);
         this.files = uris;
         this.count = action;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onShareFilesInternalApps(files, count);
      }
   }

   /**
    * Replays onPhotosRemovedFromAlbum with the list kept in fileIds.
    */
   public class PhotosRemovedFromAlbumCommand extends ViewCommand<FileActionView> {
      public final List<String> fileIds;

      PhotosRemovedFromAlbumCommand(final List<String> list) {
         super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
         this.fileIds = list;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onPhotosRemovedFromAlbum(fileIds);
      }
   }

   /**
    * Has no fields; a only calls onUploadForShareComplete.
    */
   public class UploadForShareCompleteCommand extends ViewCommand<FileActionView> {
      UploadForShareCompleteCommand() {
         super("onUploadForShareComplete", OneExecutionStateStrategy.class);
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onUploadForShareComplete();
      }
   }

   /**
    * Replays showCancelableDialog with isVisible.
    */
   public class ShowCancelableDialogCommand extends ViewCommand<FileActionView> {
      public final boolean isVisible;

      ShowCancelableDialogCommand(final boolean isShow) {
         super("showCancelableDialog", OneExecutionStateStrategy.class);
         this.isVisible = isShow;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.showCancelableDialog(isVisible);
      }
   }

   /**
    * Replays onFaceImageRemovedFromAlbum with ids.
    */
   public class FaceImageRemovedFromAlbumCommand extends ViewCommand<FileActionView> {
      public final List<Long> ids;

      FaceImageRemovedFromAlbumCommand(final List<Long> list) {
         super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
         this.ids = list;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onFaceImageRemovedFromAlbum(ids);
      }
   }

   /**
    * Has no fields; a only calls finishActionMode.
    */
   public class FinishActionModeCommand extends ViewCommand<FileActionView> {
      FinishActionModeCommand() {
         super("finishActionMode", OneExecutionStateStrategy.class);
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.finishActionMode();
      }
   }

   /**
    * Tagged sendDownloadAnalytics; a calls onDownloadAnalyticsSent with mimeTypes and isAlbum.
    */
   public class SendDownloadAnalyticsCommand extends ViewCommand<FileActionView> {
      public final List<String> mimeTypes;

      public final boolean isAlbum;

      SendDownloadAnalyticsCommand(final List<String> fileMimeTypes, final boolean isAlbum) {
         super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
         this.mimeTypes = fileMimeTypes;
         this.isAlbum = isAlbum;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onDownloadAnalyticsSent(mimeTypes, isAlbum);
      }
   }

   /**
    * Replays onFilesUnhidden with the uuid list kept in fileIds.
    */
   public class FilesUnhiddenCommand extends ViewCommand<FileActionView> {
      public final List<String> fileIds;

      FilesUnhiddenCommand(final List<String> listUUID) {
         super("onFilesUnhidden", OneExecutionStateStrategy.class);
         this.fileIds = listUUID;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onFilesUnhidden(fileIds);
      }
   }

   /**
    * Replays onAlbumsUnhidden with items.
    */
   public class AlbumsUnhiddenCommand extends ViewCommand<FileActionView> {
      public final List<? extends BaseFileItemVo> items;

      AlbumsUnhiddenCommand(final List<? extends BaseFileItemVo> listItems) {
         super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
         this.items = listItems;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onAlbumsUnhidden(items);
      }
   }

   /**
    * Tagged sendDownloadAlbumAnalytics; a calls onAlbumsCountReported with count.
    */
   public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<FileActionView> {
      public final int count;

      SendDownloadAlbumAnalyticsCommand(final int albumsCount) {
         super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
         this.count = albumsCount;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onAlbumsCountReported(count);
      }
   }

   /**
    * Replays onDeleteFilesFinished. Its tag, deleteFilesFinished, lacks the on prefix.
    */
   public class DeleteFilesFinishedCommand extends ViewCommand<FileActionView> {
      public final List<String> fileIds;

      public final boolean showSnackbar;

      /**
       * showToast is kept in showSnackbar.
       */
      DeleteFilesFinishedCommand(final List<String> fileIds, final boolean showToast) {
         super("deleteFilesFinished", OneExecutionStateStrategy.class);
         this.fileIds = fileIds;
         this.showSnackbar = showToast;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onDeleteFilesFinished(fileIds, showSnackbar);
      }
   }

   /**
    * Replays onAlbumsRestored with items.
    */
   public class AlbumsRestoredCommand extends ViewCommand<FileActionView> {
      public final List<? extends BaseFileItemVo> items;

      AlbumsRestoredCommand(final List<? extends BaseFileItemVo> albumItems) {
         super("onAlbumsRestored", OneExecutionStateStrategy.class);
         this.items = albumItems;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onAlbumsRestored(items);
      }
   }

   /**
    * Replays onFilesRestored with the uuid list kept in fileIds.
    */
   public class FilesRestoredCommand extends ViewCommand<FileActionView> {
      public final List<String> fileIds;

      FilesRestoredCommand(final List<String> listUUID) {
         super("onFilesRestored", OneExecutionStateStrategy.class);
         this.fileIds = listUUID;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onFilesRestored(fileIds);
      }
   }

   /**
    * Replays onDeleteFolderFinished. Its tag, deleteFolderFinished, lacks the on prefix.
    */
   public class DeleteFolderFinishedCommand extends ViewCommand<FileActionView> {
      public final String folderId;

      DeleteFolderFinishedCommand(final String folderId) {
         super("deleteFolderFinished", OneExecutionStateStrategy.class);
         this.folderId = folderId;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onDeleteFolderFinished(folderId);
      }
   }

   /**
    * Replays onFolderRestored with folderId.
    */
   public class FolderRestoredCommand extends ViewCommand<FileActionView> {
      public final String folderId;

      FolderRestoredCommand(final String folderId) {
         super("onFolderRestored", OneExecutionStateStrategy.class);
         this.folderId = folderId;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onFolderRestored(folderId);
      }
   }

   /**
    * Tagged sendTrashActionSuccessAnalytics; a calls onTrashActionAnalytics with items.
    */
   public class SendTrashSuccessAnalyticsCommand extends ViewCommand<FileActionView> {
      public final List<? extends BaseFileItemVo> items;

      SendTrashSuccessAnalyticsCommand(final List<? extends BaseFileItemVo> fileItems) {
         super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
         this.items = fileItems;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onTrashActionAnalytics(items);
      }
   }

   /**
    * Tagged sendTrashActionFailureAnalytics; a calls onTrashActionFailureAnalytics with items.
    */
   public class SendTrashFailureAnalyticsCommand extends ViewCommand<FileActionView> {
      public final List<? extends BaseFileItemVo> items;

      SendTrashFailureAnalyticsCommand(final List<? extends BaseFileItemVo> fileItems) {
         super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
         this.items = fileItems;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onTrashActionFailureAnalytics(items);
      }
   }

   /**
    * Tagged sendDeleteActionSuccessAnalytics; a calls onDeleteSuccessAnalytics with items.
    */
   public class SendDeleteSuccessAnalyticsCommand extends ViewCommand<FileActionView> {
      public final List<? extends BaseFileItemVo> items;

      SendDeleteSuccessAnalyticsCommand(final List<? extends BaseFileItemVo> fileItems) {
         super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
         this.items = fileItems;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onDeleteSuccessAnalytics(items);
      }
   }

   /**
    * Tagged sendDeleteActionFailureAnalytics; a calls onDeleteActionFailureAnalytics with items.
    */
   public class SendDeleteFailureAnalyticsCommand extends ViewCommand<FileActionView> {
      public final List<? extends BaseFileItemVo> items;

      SendDeleteFailureAnalyticsCommand(final List<? extends BaseFileItemVo> fileItems) {
         super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
         this.items = fileItems;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onDeleteActionFailureAnalytics(items);
      }
   }

   /**
    * Tagged sendHideActionAnalytics; a calls onHideActionAnalytics with items and isSuccess.
    */
   public class SendHideActionAnalyticsCommand extends ViewCommand<FileActionView> {
      public final List<? extends BaseFileItemVo> items;

      public final boolean isSuccess;

      SendHideActionAnalyticsCommand(final List<? extends BaseFileItemVo> fileItems, final boolean isSuccessful) {
         super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
         this.items = fileItems;
         this.isSuccess = isSuccessful;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onHideActionAnalytics(items, isSuccess);
      }
   }

   /**
    * Tagged sendUnhideActionAnalytics; a calls onUnhideActionAnalytics with items and isSuccess.
    */
   public class SendUnhideActionAnalyticsCommand extends ViewCommand<FileActionView> {
      public final List<? extends BaseFileItemVo> items;

      public final boolean isSuccess;

      SendUnhideActionAnalyticsCommand(final List<? extends BaseFileItemVo> listItems, final boolean isSuccessful) {
         super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
         this.items = listItems;
         this.isSuccess = isSuccessful;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onUnhideActionAnalytics(items, isSuccess);
      }
   }

   /**
    * Tagged sendRestoreActionAnalytics; a calls onRestoreActionCompleted with items and isSuccess.
    */
   public class SendRestoreActionAnalyticsCommand extends ViewCommand<FileActionView> {
      public final List<? extends BaseFileItemVo> items;

      public final boolean isSuccess;

      SendRestoreActionAnalyticsCommand(final List<? extends BaseFileItemVo> listItems, final boolean isSuccessful) {
         super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
         this.items = listItems;
         this.isSuccess = isSuccessful;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onRestoreActionCompleted(items, isSuccess);
      }
   }

   /**
    * Replays onTrashAlbumActionFinished. Its tag, trashAlbumActionFinished, lacks the on prefix.
    */
   public class TrashAlbumActionFinishedCommand extends ViewCommand<FileActionView> {
      public final List<? extends BaseFileItemVo> items;

      public final boolean overrideSnackbarLogic;

      /**
       * withContent is kept in overrideSnackbarLogic.
       */
      TrashAlbumActionFinishedCommand(final List<? extends BaseFileItemVo> albumItems,
                                      final boolean withContent) {
         super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
         this.items = albumItems;
         this.overrideSnackbarLogic = withContent;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onTrashAlbumActionFinished(items, overrideSnackbarLogic);
      }
   }

   /**
    * Replays onDeleteAlbumsActionFinished with albumIds.
    */
   public class DeleteAlbumsActionFinishedCommand extends ViewCommand<FileActionView> {
      public final List<String> albumIds;

      DeleteAlbumsActionFinishedCommand(final List<String> albumIds) {
         super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
         this.albumIds = albumIds;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onDeleteAlbumsActionFinished(albumIds);
      }
   }

   /**
    * Tagged sendFavoritesActionFailureAnalytics; a calls onFavoriteActionFailed with isFavorite.
    */
   public class SendFavoritesFailureAnalyticsCommand extends ViewCommand<FileActionView> {
      public final boolean isFavorite;

      SendFavoritesFailureAnalyticsCommand(final boolean isFavorite) {
         super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
         this.isFavorite = isFavorite;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onFavoriteActionFailed(isFavorite);
      }
   }

   /**
    * Has no fields; a only calls onPhotosRemovedFromAlbumFailure.
    */
   public class SendPhotosRemovedFailureAnalyticsCommand extends ViewCommand<FileActionView> {
      SendPhotosRemovedFailureAnalyticsCommand() {
         super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onPhotosRemovedFromAlbumFailure();
      }
   }

   /**
    * Replays onFileSavedForEdit with uri first and item second.
    */
   public class FileSavedForEditCommand extends ViewCommand<FileActionView> {
      public final Uri uri;

      public final BaseFileItemVo item;

      FileSavedForEditCommand(final Uri uri, final BaseFileItemVo itemVo) {
         super("onFileSavedForEdit", OneExecutionStateStrategy.class);
         this.uri = uri;
         this.item = itemVo;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onFileSavedForEdit(uri, item);
      }
   }

   /**
    * Replays onEndSharingFinished with fileId first and title second.
    */
   public class EndSharingFinishedCommand extends ViewCommand<FileActionView> {
      public final String fileId;

      public final String title;

      /**
       * contentType is kept in the field named title.
       */
      EndSharingFinishedCommand(final String uuid, final String contentType) {
         super("onEndSharingFinished", OneExecutionStateStrategy.class);
         this.fileId = uuid;
         this.title = contentType;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onEndSharingFinished(fileId, title);
      }
   }

   /**
    * Replays onLeaveSharingFinished with fileId first and title second.
    */
   public class LeaveSharingFinishedCommand extends ViewCommand<FileActionView> {
      public final String fileId;

      public final String title;

      /**
       * contentType is kept in the field named title.
       */
      LeaveSharingFinishedCommand(final String uuid, final String contentType) {
         super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
         this.fileId = uuid;
         this.title = contentType;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onLeaveSharingFinished(fileId, title);
      }
   }

   /**
    * Tagged onDownloadUrlForActionReceived; a calls onDownloadUrlReceived with file and
    * actionType.
    */
   public class DownloadUrlForActionReceivedCommand extends ViewCommand<FileActionView> {
      public final BaseFileItemVo file;

      public final int actionType;

      DownloadUrlForActionReceivedCommand(final BaseFileItemVo item, final int actionType) {
         super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
         this.file = item;
         this.actionType = actionType;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onDownloadUrlReceived(file, actionType);
      }
   }

   /**
    * Replays onSharedTrashActionFinished with deletedItemUuid, contentType and showSnackbar, the
    * same order the constructor takes them in.
    */
   public class SharedTrashActionFinishedCommand extends ViewCommand<FileActionView> {
      public final String deletedItemUuid;

      public final String contentType;

      public final boolean showSnackbar;

      SharedTrashActionFinishedCommand(final String uuid,
                                       final String contentType,
                                       final boolean showToast) {
         super("sharedTrashActionFinished", OneExecutionStateStrategy.class);
         this.deletedItemUuid = uuid;
         this.contentType = contentType;
         this.showSnackbar = showToast;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onSharedTrashActionFinished(deletedItemUuid, contentType, showSnackbar);
      }
   }

   /**
    * Replays onAiGenerationActionRequested with isHasLimit, aiUsedQuota and imageUuid, in
    * constructor order.
    */
   public class GenerateAiCommand extends ViewCommand<FileActionView> {
      public final boolean isHasLimit;

      public final int aiUsedQuota;

      public final String imageUuid;

      GenerateAiCommand(boolean isHasLimit, int aiUsedQuota, String uuid) {
         // The tag "actionGenerateAi" is passed with the uuid stored as imageUuid.
         super("actionGenerateAi", OneExecutionStateStrategy.class);
         this.isHasLimit = isHasLimit;
         this.aiUsedQuota = aiUsedQuota;
         this.imageUuid = uuid;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onAiGenerationActionRequested(isHasLimit, aiUsedQuota, imageUuid);
      }
   }

   /**
    * Tagged isAiGenerationFullyEnabled; a calls onAiGenerationStateChecked with the stored flag.
    */
   public class IsAiGenerationFullyEnabledCommand extends ViewCommand<FileActionView> {
      public final boolean isAiGenerationFullyEnabled;

      IsAiGenerationFullyEnabledCommand(boolean aiGenerationFullyEnabled) {
         super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
         isAiGenerationFullyEnabled = aiGenerationFullyEnabled;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onAiGenerationStateChecked(isAiGenerationFullyEnabled);
      }
   }

   /**
    * Replays onLocalFilesDeleted, passing its four fields in constructor order.
    */
   public class DeleteLocalFilesCommand extends ViewCommand<FileActionView> {
      public final List<String> serverUuidsForCurrentProvider;

      public final List<Long> localFileIds;

      public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> result;

      public final List<? extends BaseFileItemVo> items;

      /**
       * The parameters are kept in fields with other names: deletedServerUuids goes to
       * serverUuidsForCurrentProvider, allDeletedLocalFileIds to localFileIds, deleteFilesResult
       * to result, and serverItemsToDelete to items.
       */
      DeleteLocalFilesCommand(final List<String> deletedServerUuids,
                              final List<Long> allDeletedLocalFileIds,
                              final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult,
                              final List<? extends BaseFileItemVo> serverItemsToDelete) {
         super("deleteLocalFiles", OneExecutionStateStrategy.class);
         this.serverUuidsForCurrentProvider = deletedServerUuids;
         this.localFileIds = allDeletedLocalFileIds;
         this.result = deleteFilesResult;
         this.items = serverItemsToDelete;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onLocalFilesDeleted(serverUuidsForCurrentProvider, localFileIds, result, items);
      }
   }

   /**
    * Replays onRequestDeleteOutOfSyncLocalFiles with outOfSync first and deleteFilesResult second.
    */
   public class RequestDeleteOutOfSyncLocalFilesCommand extends ViewCommand<FileActionView> {
      public final List<? extends BaseFileItemVo> outOfSync;

      public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

      /**
       * deletedFiles is kept in the field named outOfSync.
       */
      RequestDeleteOutOfSyncLocalFilesCommand(final List<? extends BaseFileItemVo> deletedFiles,
                                              final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
         super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
         this.outOfSync = deletedFiles;
         this.deleteFilesResult = deleteFilesResult;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onRequestDeleteOutOfSyncLocalFiles(outOfSync, deleteFilesResult);
      }
   }

   /**
    * Replays onDeleteFilesWithLocalCopies with requestList.
    */
   public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<FileActionView> {
      public final List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> requestList;

      DeleteFilesWithLocalCopiesCommand(final List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
         super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
         this.requestList = pairs;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onDeleteFilesWithLocalCopies(requestList);
      }
   }

   /**
    * Replays onDeleteFilesWithLocalCopiesBeforeAlbumTrash with items, filteredItemsIds and
    * requestList, in constructor order.
    */
   public class DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand extends ViewCommand<FileActionView> {
      public final List<? extends BaseFileItemVo> items;

      public final List<String> filteredItemsIds;

      public final List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> requestList;

      /**
       * serverIdsToDelete is kept in filteredItemsIds, and localFilesDeleteRequests in
       * requestList.
       */
      DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(final List<? extends BaseFileItemVo> albumItems,
                                                        final List<String> serverIdsToDelete,
                                                        final List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
         super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
         this.items = albumItems;
         this.filteredItemsIds = serverIdsToDelete;
         this.requestList = localFilesDeleteRequests;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.onDeleteFilesWithLocalCopiesBeforeAlbumTrash(items, filteredItemsIds, requestList);
      }
   }

   /**
    * Replays showDeleteSuccessSnackbar with deletedItemsCount first and deletedLocalItemsCount
    * second.
    */
   public class ShowDeleteSuccessSnackbarCommand extends ViewCommand<FileActionView> {
      public final int deletedItemsCount;

      public final int deletedLocalItemsCount;

      /**
       * Both counts are stored as given and replayed in the same order.
       */
      ShowDeleteSuccessSnackbarCommand(final int deletedFilesCount, final int deletedLocalFilesCount) {
         super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
         this.deletedItemsCount = deletedFilesCount;
         this.deletedLocalItemsCount = deletedLocalFilesCount;
      }

      @Override
      public void a(final FileActionView mvpView) {
         mvpView.showDeleteSuccessSnackbar(deletedItemsCount, deletedLocalItemsCount);
      }
   }
}
