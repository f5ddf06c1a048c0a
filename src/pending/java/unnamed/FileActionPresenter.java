/*
 * Implements FileActionView so that every file-action callback (deletes, trash, hide, restore,
 * sharing, downloads, album edits, analytics hooks and dialog toggles) takes one path. Each call
 * is wrapped in a ViewCommand subclass holding its arguments and passed to a.b. It is then sent
 * directly to each view in the set b, and passed to a.a only when that set was non-null and
 * non-empty. Each nested command's a() calls the same view method with its stored fields, so it
 * can issue the call again on whichever view it is given. Every command's tag string equals the
 * view method name. Every command uses OneExecutionStateStrategy except
 * SetEndlessScrollEnableCommand.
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

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;

// Every view call is stored as a command, passed on to all attached views, and marked as applied once they ran it.
public class FileActionPresenter extends MvpBasePresenter<FileActionView> implements FileActionView {

	/**
	 * Worked case: with two views in b, sendFavoritesActionFailureAnalytics(true) makes two direct
	 * calls with true and then one a.a call. The command object given to a.a is the same one a.b
	 * received first.
	 */
	@Override
	public void sendFavoritesActionFailureAnalytics(boolean isFavorite) {
		// The command is built and recorded before any view is touched, so a call made while no
		// view is attached is still kept.
		IsFavoriteFailureCommand command = new IsFavoriteFailureCommand(isFavorite);
		// This runs even when the view set is null or empty. In that case the marking step below
		// is skipped and the command stays unmarked.
		a.b(command);
		// The null check guards the state before any view has attached. An empty set is treated
		// the same as null.
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			// The loop reads the field again rather than the local copy, so both refer to the set
			// as it is at this moment.
			for (FileActionView view : b) {
				view.sendFavoritesActionFailureAnalytics(isFavorite);
			}
			// Marking happens once, after every attached view has run the call. If a view throws,
			// the loop stops and the command is left unmarked.
			a.a(command);
		}
	}

	/**
	 * Success and failure of a restore both arrive here, told apart only by isSuccessful. The flag
	 * is stored next to the list, so a command built from a failed restore always passes false.
	 */
	@Override
	public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
		// The list is stored by reference. Changes the caller makes to it later show up when the
		// command is replayed.
		SendRestoreActionAnalyticsCommand command = new SendRestoreActionAnalyticsCommand(listItems, isSuccessful);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.sendRestoreActionAnalytics(listItems, isSuccessful);
			}
			a.a(command);
		}
	}

	/**
	 * One boolean goes out unchanged. The command's a() sends the same value, so false given here
	 * stays false when the command is applied later.
	 */
	@Override
	public void isAiGenerationFullyEnabled(boolean aiGenerationFullyEnabled) {
		IsAiGenerationFullyEnabledCommand command = new IsAiGenerationFullyEnabledCommand(aiGenerationFullyEnabled);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
			}
			a.a(command);
		}
	}

	/**
	 * Two of the lists hold different element types, String uuids and Long local ids. The
	 * arguments enter DeleteLocalFilesCommand in the view method's order, which its a() relies on
	 * to pass them back in the right slots.
	 */
	@Override
	public void deleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds,
			ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
		// All four arguments are stored as given, so a replay hands the same result object and
		// lists to a view that attaches later.
		DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
			}
			a.a(command);
		}
	}

	/**
	 * The MIME type list and the album flag travel as a pair. An empty list is forwarded without a
	 * special case, since nothing here reads its contents.
	 */
	@Override
	public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
		SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
			}
			a.a(command);
		}
	}

	/**
	 * Album restores carry item objects, while onFilesRestored carries String ids. They go through
	 * separate command classes with separate tags.
	 */
	@Override
	public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
		OnAlbumsRestoredCommand command = new OnAlbumsRestoredCommand(albumItems);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onAlbumsRestored(albumItems);
			}
			a.a(command);
		}
	}

	/**
	 * onLeaveSharingFinished and onEndSharingFinished have the same (uuid, contentType) shape and
	 * differ only in command class and tag. A call site that picks the wrong one still compiles.
	 */
	@Override
	public void onLeaveSharingFinished(String uuid, String contentType) {
		OnLeaveSharingFinishedCommand command = new OnLeaveSharingFinishedCommand(uuid, contentType);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onLeaveSharingFinished(uuid, contentType);
			}
			a.a(command);
		}
	}

	@Override
	public void setSortTypeAndArrangement(int musicSort, int musicArrangement) {
		// Both ints are passed through unchecked. Whatever range they have is set by the view, not
		// here.
		SetSortTypeAndArrangementCommand command = new SetSortTypeAndArrangementCommand(musicSort, musicArrangement);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				// Worked case: setSortTypeAndArrangement(2, 1) reaches each view as (2, 1). The
				// command stores musicSort=2 and musicArrangement=1, so its a() sends (2, 1).
				// Swapping the constructor arguments would reverse them only when the command is
				// applied, not in this loop.
				view.setSortTypeAndArrangement(musicSort, musicArrangement);
			}
			a.a(command);
		}
	}

	@Override
	public void onErrorAddingToAlbum() {
		// A call with no arguments still gets its own command, so even a bare error notice is
		// recorded and replayed like any other call.
		OnErrorAddingToAlbumCommand command = new OnErrorAddingToAlbumCommand();
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onErrorAddingToAlbum();
			}
			a.a(command);
		}
	}

	/**
	 * Hide, unhide and restore analytics share the (items, isSuccessful) shape. Each has its own
	 * command class and tag, so their commands are never interchangeable.
	 */
	@Override
	public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
		SendHideActionAnalyticsCommand command = new SendHideActionAnalyticsCommand(fileItems, isSuccessful);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.sendHideActionAnalytics(fileItems, isSuccessful);
			}
			a.a(command);
		}
	}

	@Override
	public void actionGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
		// The quota and limit flag are captured at call time. A replay delivers these values, not
		// the current quota.
		ActionGenerateAiCommand command = new ActionGenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				// Worked case: actionGenerateAi(true, 5, id) sends (true, 5, id) to each view now.
				// The command's fields isHasLimit=true, aiUsedQuota=5 and uuid=id pass back
				// exactly that triple.
				view.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
			}
			a.a(command);
		}
	}

	/**
	 * This method uses OnEndSharingFinishedCommand, tagged "onEndSharingFinished". Both strings
	 * are forwarded without null checks.
	 */
	@Override
	public void onEndSharingFinished(String uuid, String contentType) {
		OnEndSharingFinishedCommand command = new OnEndSharingFinishedCommand(uuid, contentType);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onEndSharingFinished(uuid, contentType);
			}
			a.a(command);
		}
	}

	@Override
	public void showPreloadDialog(boolean show) {
		// Show and hide go through the same command type with opposite flags. Their order of
		// recording decides the dialog state a new view ends up with.
		ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.showPreloadDialog(show);
			}
			a.a(command);
		}
	}

	/**
	 * Delete analytics use separate success and failure methods, each carrying only the item list.
	 * Hide, unhide and restore use one method with a success flag instead.
	 */
	@Override
	public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
		SendDeleteActionSuccessAnalyticsCommand command = new SendDeleteActionSuccessAnalyticsCommand(fileItems);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.sendDeleteActionSuccessAnalytics(fileItems);
			}
			a.a(command);
		}
	}

	/**
	 * No arguments. CopyActionFinishedCommand exists only to call copyActionFinished again.
	 */
	@Override
	public void copyActionFinished() {
		CopyActionFinishedCommand command = new CopyActionFinishedCommand();
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.copyActionFinished();
			}
			a.a(command);
		}
	}

	/**
	 * showSnackBar is decided by the caller and stored with the ids, so applying the command later
	 * repeats that same snackbar choice.
	 */
	@Override
	public void trashActionFinished(List<String> fileIds, boolean showSnackBar) {
		TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.trashActionFinished(fileIds, showSnackBar);
			}
			a.a(command);
		}
	}

	@Override
	public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
		// The action type int is forwarded untouched. Its meaning is defined by the view.
		OnDownloadUrlForActionReceivedCommand command = new OnDownloadUrlForActionReceivedCommand(item, actionType);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onDownloadUrlForActionReceived(item, actionType);
			}
			a.a(command);
		}
	}

	/**
	 * The folder id String is the only data. deleteFolderFinished has the same shape but its own
	 * command and tag, so the two results cannot be confused by the command type.
	 */
	@Override
	public void onFolderRestored(String folderId) {
		OnFolderRestoredCommand command = new OnFolderRestoredCommand(folderId);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onFolderRestored(folderId);
			}
			a.a(command);
		}
	}

	@Override
	public void deleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete,
			List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
		// The nested pair list is kept as one reference, and the intent senders inside it are the
		// same instances on every replay.
		DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand command = new DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
			}
			a.a(command);
		}
	}

	/**
	 * Album ids arrive as Strings. An empty list still produces a command and one call on each
	 * attached view.
	 */
	@Override
	public void deleteAlbumsActionFinished(List<String> albumIds) {
		DeleteAlbumsActionFinishedCommand command = new DeleteAlbumsActionFinishedCommand(albumIds);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.deleteAlbumsActionFinished(albumIds);
			}
			a.a(command);
		}
	}

	/**
	 * The id list from a blocking upload is forwarded untouched. The command holds the same list
	 * instance the views receive.
	 */
	@Override
	public void onBlockingUploadFinished(List<String> uploadedFileIds) {
		OnBlockingUploadFinishedCommand command = new OnBlockingUploadFinishedCommand(uploadedFileIds);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onBlockingUploadFinished(uploadedFileIds);
			}
			a.a(command);
		}
	}

	/**
	 * Worked case: trashAlbumActionFinished(items, true) sends (items, true) to each view. The
	 * command stores albumItems=items and withContent=true, so the content flag is passed back as
	 * given.
	 */
	@Override
	public void trashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
		TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(albumItems, withContent);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.trashAlbumActionFinished(albumItems, withContent);
			}
			a.a(command);
		}
	}

	/**
	 * This analytics hook takes no arguments, unlike the other failure analytics here, which carry
	 * an item list or a flag.
	 */
	@Override
	public void sendPhotosRemovedFromAlbumFailureAnalytics() {
		SendPhotosRemovedFromAlbumFailureAnalyticsCommand command = new SendPhotosRemovedFromAlbumFailureAnalyticsCommand();
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.sendPhotosRemovedFromAlbumFailureAnalytics();
			}
			a.a(command);
		}
	}

	/**
	 * The public link String goes to each view and into OnSharePublicLinkCommand.
	 * shareActionFinished also carries a URL, plus a list of share types, and uses its own
	 * command.
	 */
	@Override
	public void onSharePublicLink(String url) {
		OnSharePublicLinkCommand command = new OnSharePublicLinkCommand(url);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onSharePublicLink(url);
			}
			a.a(command);
		}
	}

	/**
	 * No data is passed. OnUploadForShareCompleteCommand stores nothing but its tag and strategy.
	 */
	@Override
	public void onUploadForShareComplete() {
		OnUploadForShareCompleteCommand command = new OnUploadForShareCompleteCommand();
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onUploadForShareComplete();
			}
			a.a(command);
		}
	}

	/**
	 * Same no-argument shape as copyActionFinished, with its own command and tag.
	 */
	@Override
	public void moveActionFinished() {
		MoveActionFinishedCommand command = new MoveActionFinishedCommand();
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.moveActionFinished();
			}
			a.a(command);
		}
	}

	/**
	 * Trash failure analytics carry only the item list. The success variant,
	 * sendTrashActionSuccessAnalytics, is a separate method and command.
	 */
	@Override
	public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
		SendTrashActionFailureAnalyticsCommand command = new SendTrashActionFailureAnalyticsCommand(fileItems);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.sendTrashActionFailureAnalytics(fileItems);
			}
			a.a(command);
		}
	}

	/**
	 * shareUrl and shareTypes are stored in that order, and the command passes them back in that
	 * order.
	 */
	@Override
	public void shareActionFinished(String shareUrl, List<String> shareTypes) {
		ShareActionFinishedCommand command = new ShareActionFinishedCommand(shareUrl, shareTypes);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.shareActionFinished(shareUrl, shareTypes);
			}
			a.a(command);
		}
	}

	/**
	 * This list holds Long values, while onPhotosRemovedFromAlbum carries String ids. The two
	 * album removals use different commands and element types.
	 */
	@Override
	public void onFaceImageRemovedFromAlbum(List<Long> list) {
		OnFaceImageRemovedFromAlbumCommand command = new OnFaceImageRemovedFromAlbumCommand(list);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onFaceImageRemovedFromAlbum(list);
			}
			a.a(command);
		}
	}

	/**
	 * Same (items, isSuccessful) shape as the hide and restore analytics, with
	 * SendUnhideActionAnalyticsCommand as its own command.
	 */
	@Override
	public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
		SendUnhideActionAnalyticsCommand command = new SendUnhideActionAnalyticsCommand(listItems, isSuccessful);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.sendUnhideActionAnalytics(listItems, isSuccessful);
			}
			a.a(command);
		}
	}

	/**
	 * No error object is passed, unlike showError, which carries a Throwable. The command records
	 * only that a download error happened.
	 */
	@Override
	public void onFileDownloadError() {
		OnFileDownloadErrorCommand command = new OnFileDownloadErrorCommand();
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onFileDownloadError();
			}
			a.a(command);
		}
	}

	@Override
	public void updateAdapter(List<? extends FileItemVo> items, boolean clearItems, boolean hasNextPage) {
		// With clearItems set, the view is expected to drop its current items first. The flag is
		// replayed as it was given, so a later view gets the same clear-or-append choice.
		UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				// Worked case: updateAdapter(page, false, true) gives each view (page, false,
				// true). The command stores items=page, clearItems=false and hasNextPage=true and
				// passes back that same triple.
				view.updateAdapter(items, clearItems, hasNextPage);
			}
			a.a(command);
		}
	}

	/**
	 * File restores carry String ids, while onAlbumsRestored carries item objects.
	 */
	@Override
	public void onFilesRestored(List<String> listUUID) {
		OnFilesRestoredCommand command = new OnFilesRestoredCommand(listUUID);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onFilesRestored(listUUID);
			}
			a.a(command);
		}
	}

	@Override
	public void setSwipeProgressVisible(boolean visible) {
		// This boolean toggles state. The latest recorded value is what matters to a view
		// attaching later.
		SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.setSwipeProgressVisible(visible);
			}
			a.a(command);
		}
	}

	/**
	 * The deleted-file list and the delete result are forwarded as a pair. Nothing here checks
	 * that one matches the other, so a result that does not match the list passes through
	 * unchanged.
	 */
	@Override
	public void sendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
		SendRequestToDeleteOutOfSyncLocalFilesCommand command = new SendRequestToDeleteOutOfSyncLocalFilesCommand(deletedFiles, deleteFilesResult);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
			}
			a.a(command);
		}
	}

	/**
	 * isFavorite records which way the favourites change went. onFavouritesActionFinished(ids,
	 * false) is sent to the views, and later by the command, with false.
	 */
	@Override
	public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
		OnFavouritesActionFinishedCommand command = new OnFavouritesActionFinishedCommand(fileIds, isFavorite);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onFavouritesActionFinished(fileIds, isFavorite);
			}
			a.a(command);
		}
	}

	/**
	 * No arguments. ShowAppRaterCommand only calls showAppRater again.
	 */
	@Override
	public void showAppRater() {
		ShowAppRaterCommand command = new ShowAppRaterCommand();
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.showAppRater();
			}
			a.a(command);
		}
	}

	/**
	 * Trash success analytics carry only the item list, like their failure counterpart above.
	 */
	@Override
	public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
		SendTrashActionSuccessAnalyticsCommand command = new SendTrashActionSuccessAnalyticsCommand(fileItems);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.sendTrashActionSuccessAnalytics(fileItems);
			}
			a.a(command);
		}
	}

	/**
	 * Album unhides carry item objects, while onFilesUnhidden carries String ids.
	 */
	@Override
	public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
		OnAlbumsUnhiddenCommand command = new OnAlbumsUnhiddenCommand(listItems);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onAlbumsUnhidden(listItems);
			}
			a.a(command);
		}
	}

	/**
	 * Worked case: shareFilesInternalApps(uris, 1) goes to each view as (uris, 1). The command
	 * stores action=1 with the same Uri list and passes both back.
	 */
	@Override
	public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
		ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.shareFilesInternalApps(uris, action);
			}
			a.a(command);
		}
	}

	/**
	 * No arguments. OnSyncStoppedCommand only calls onSyncStopped again.
	 */
	@Override
	public void onSyncStopped() {
		OnSyncStoppedCommand command = new OnSyncStoppedCommand();
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onSyncStopped();
			}
			a.a(command);
		}
	}

	/**
	 * The file ids, starting folder and action int are stored in that order. A null folder String
	 * is stored and forwarded as null, since nothing checks it.
	 */
	@Override
	public void uploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
		UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
			}
			a.a(command);
		}
	}

	/**
	 * The Uri and content type are forwarded as a pair. The command keeps the same Uri instance
	 * for its a().
	 */
	@Override
	public void onFileDownloadedForPreview(Uri uri, String contentType) {
		OnFileDownloadedForPreviewCommand command = new OnFileDownloadedForPreviewCommand(uri, contentType);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onFileDownloadedForPreview(uri, contentType);
			}
			a.a(command);
		}
	}

	/**
	 * showToast is stored with the ids, so applying the command later repeats the toast decision
	 * made at call time.
	 */
	@Override
	public void deleteFilesFinished(List<String> fileIds, boolean showToast) {
		DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.deleteFilesFinished(fileIds, showToast);
			}
			a.a(command);
		}
	}

	/**
	 * The Uri and item are stored together, and a() passes both back in the order this method
	 * received them.
	 */
	@Override
	public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
		OnFileSavedForEditCommand command = new OnFileSavedForEditCommand(uri, itemVo);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onFileSavedForEdit(uri, itemVo);
			}
			a.a(command);
		}
	}

	/**
	 * File unhides carry String ids, while onAlbumsUnhidden carries item objects.
	 */
	@Override
	public void onFilesUnhidden(List<String> listUUID) {
		OnFilesUnhiddenCommand command = new OnFilesUnhiddenCommand(listUUID);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onFilesUnhidden(listUUID);
			}
			a.a(command);
		}
	}

	/**
	 * Worked case: sharedTrashActionFinished(id, type, true) goes to each view as (id, type,
	 * true). The command stores the same three values and passes them back in that order.
	 */
	@Override
	public void sharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
		SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.sharedTrashActionFinished(uuid, contentType, showToast);
			}
			a.a(command);
		}
	}

	/**
	 * hideFileActionFinished and hideAlbumActionFinished both take a List of Strings named
	 * fileIds. Only the method and its command tell the two cases apart.
	 */
	@Override
	public void hideFileActionFinished(List<String> fileIds) {
		HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.hideFileActionFinished(fileIds);
			}
			a.a(command);
		}
	}

	@Override
	public void setEndlessScrollEnable(boolean enable) {
		// Unlike the other commands, this one is built with bg rather than OneExecutionStateStrategy in its constructor.
		SetEndlessScrollEnableCommand command = new SetEndlessScrollEnableCommand(enable);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.setEndlessScrollEnable(enable);
			}
			a.a(command);
		}
	}

	@Override
	public void showError(Throwable throwable) {
		// The Throwable is held for as long as the command is kept, together with anything it
		// references.
		ShowErrorCommand command = new ShowErrorCommand(throwable);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.showError(throwable);
			}
			a.a(command);
		}
	}

	/**
	 * Showing and hiding the cancelable dialog both go through ShowCancelableDialogCommand, told
	 * apart only by isShow.
	 */
	@Override
	public void showCancelableDialog(boolean isShow) {
		ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.showCancelableDialog(isShow);
			}
			a.a(command);
		}
	}

	/**
	 * No arguments. FinishActionModeCommand only calls finishActionMode again.
	 */
	@Override
	public void finishActionMode() {
		FinishActionModeCommand command = new FinishActionModeCommand();
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.finishActionMode();
			}
			a.a(command);
		}
	}

	/**
	 * A count is sent rather than a list, unlike sendDownloadAnalytics, which carries MIME types
	 * and an album flag.
	 */
	@Override
	public void sendDownloadAlbumAnalytics(int albumsCount) {
		SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.sendDownloadAlbumAnalytics(albumsCount);
			}
			a.a(command);
		}
	}

	/**
	 * Each element is an Hp3 typed on a BaseFileItemVo subtype and LocalFileDeleteRequestEntity.
	 * The list goes to the views and into the command unchanged.
	 */
	@Override
	public void deleteFilesWithLocalCopies(List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
		DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.deleteFilesWithLocalCopies(pairs);
			}
			a.a(command);
		}
	}

	/**
	 * The id list is forwarded as given. An empty list still yields a command and a call on every
	 * attached view.
	 */
	@Override
	public void setUploadingState(List<String> actionFileIds) {
		SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.setUploadingState(actionFileIds);
			}
			a.a(command);
		}
	}

	@Override
	public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
		// The two counts are separate values and are never summed here. The view decides how to
		// show them.
		ShowDeleteSuccessSnackbarCommand command = new ShowDeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				// Worked case: showDeleteSuccessSnackbar(4, 2) gives each view (4, 2). The command
				// stores deletedFilesCount=4 and deletedLocalFilesCount=2 and passes (4, 2) back.
				view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
			}
			a.a(command);
		}
	}

	/**
	 * The Uri list is forwarded to the views and stored in OnFilesDownloadFinishedCommand as the
	 * same instance.
	 */
	@Override
	public void onFilesDownloadFinished(List<? extends Uri> uris) {
		OnFilesDownloadFinishedCommand command = new OnFilesDownloadFinishedCommand(uris);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onFilesDownloadFinished(uris);
			}
			a.a(command);
		}
	}

	/**
	 * The folder id String is the only data. onFolderRestored has the same shape but its own
	 * command.
	 */
	@Override
	public void deleteFolderFinished(String folderId) {
		DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.deleteFolderFinished(folderId);
			}
			a.a(command);
		}
	}

	@Override
	public void addItemsToAlbum(Map<Long, String> itemIds) {
		// The map is stored as given, so keys and values are whatever the caller supplied,
		// including any duplicates it merged.
		AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.addItemsToAlbum(itemIds);
			}
			a.a(command);
		}
	}

	/**
	 * Delete failure analytics carry only the item list, mirroring
	 * sendDeleteActionSuccessAnalytics.
	 */
	@Override
	public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
		SendDeleteActionFailureAnalyticsCommand command = new SendDeleteActionFailureAnalyticsCommand(fileItems);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.sendDeleteActionFailureAnalytics(fileItems);
			}
			a.a(command);
		}
	}

	/**
	 * Photo removal carries String ids, while onFaceImageRemovedFromAlbum carries Long values.
	 */
	@Override
	public void onPhotosRemovedFromAlbum(List<String> list) {
		OnPhotosRemovedFromAlbumCommand command = new OnPhotosRemovedFromAlbumCommand(list);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.onPhotosRemovedFromAlbum(list);
			}
			a.a(command);
		}
	}

	/**
	 * The parameter is named fileIds here too. The album case differs from the file case only by
	 * this method and HideAlbumActionFinishedCommand.
	 */
	@Override
	public void hideAlbumActionFinished(List<String> fileIds) {
		HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);
		a.b(command);
		Set<FileActionView> views = b;
		if (views != null && !views.isEmpty()) {
			for (FileActionView view : b) {
				view.hideAlbumActionFinished(fileIds);
			}
			a.a(command);
		}
	}

	/**
	 * Every command below follows one pattern. The super call takes a tag string plus a class, the
	 * fields freeze the call's arguments, and a(...) replays the call on one view.
	 */
	public class SetSortTypeAndArrangementCommand extends ViewCommand<FileActionView> {
		public final int musicSort;
		public final int musicArrangement;
		SetSortTypeAndArrangementCommand(int musicSort, int musicArrangement){
			// The tag string matches the view method name. Keep the two in step when renaming.
			super("setSortTypeAndArrangement", OneExecutionStateStrategy.class);
			this.musicSort = musicSort;
			this.musicArrangement = musicArrangement;
		}
		@Override
		public void a(FileActionView viewState) {
			// The fields are read with musicSort first, matching the view method's parameter
			// order. Reordering the arguments here would swap sort and arrangement whenever the
			// command is applied.
			viewState.setSortTypeAndArrangement(this.musicSort, this.musicArrangement);
		}
	}

	/**
	 * Each setSwipeProgressVisible call builds a new command with its own final flag. Earlier
	 * commands are never changed here.
	 */
	public class SetSwipeProgressVisibleCommand extends ViewCommand<FileActionView> {
		public final boolean visible;
		SetSwipeProgressVisibleCommand(boolean visible){
			super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
			this.visible = visible;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.setSwipeProgressVisible(this.visible);
		}
	}

	public class UpdateAdapterCommand extends ViewCommand<FileActionView> {
		public final List<? extends FileItemVo> items;
		public final boolean clearItems;
		/**
		 * clearItems and hasNextPage are independent flags. All four combinations are stored and
		 * passed back exactly as given.
		 */
		public final boolean hasNextPage;
		UpdateAdapterCommand(List<? extends FileItemVo> items, boolean clearItems, boolean hasNextPage){
			super("updateAdapter", OneExecutionStateStrategy.class);
			this.items = items;
			this.clearItems = clearItems;
			this.hasNextPage = hasNextPage;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.updateAdapter(this.items, this.clearItems, this.hasNextPage);
		}
	}

	/**
	 * This command uses bg.class where all others use OneExecutionStateStrategy.class, so it may be handled differently
	 * from the rest.
	 */
	public class SetEndlessScrollEnableCommand extends ViewCommand<FileActionView> {
		public final boolean enable;
		SetEndlessScrollEnableCommand(boolean enable){
			// The bg class differs from every sibling command. Changing it to OneExecutionStateStrategy would change how
			// this command is treated.
			super("setEndlessScrollEnable", bg.class);
			this.enable = enable;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.setEndlessScrollEnable(this.enable);
		}
	}

	public class ShowErrorCommand extends ViewCommand<FileActionView> {
		/**
		 * The Throwable is kept by reference, so a() passes the same instance, with its original
		 * stack trace, to showError.
		 */
		public final Throwable throwable;
		ShowErrorCommand(Throwable throwable){
			super("showError", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.showError(this.throwable);
		}
	}

	public class ShowPreloadDialogCommand extends ViewCommand<FileActionView> {
		/**
		 * The flag is final, so one command always shows or always hides and never toggles.
		 */
		public final boolean show;
		ShowPreloadDialogCommand(boolean show){
			super("showPreloadDialog", OneExecutionStateStrategy.class);
			this.show = show;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.showPreloadDialog(this.show);
		}
	}

	/**
	 * No fields. Every instance behaves the same, yet each showAppRater call still creates its
	 * own.
	 */
	public class ShowAppRaterCommand extends ViewCommand<FileActionView> {
		ShowAppRaterCommand(){
			super("showAppRater", OneExecutionStateStrategy.class);
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.showAppRater();
		}
	}

	public class TrashActionFinishedCommand extends ViewCommand<FileActionView> {
		public final List<String> fileIds;
		/**
		 * showSnackBar is stored next to the ids and passed back second, matching
		 * trashActionFinished.
		 */
		public final boolean showSnackBar;
		TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar){
			super("trashActionFinished", OneExecutionStateStrategy.class);
			this.fileIds = fileIds;
			this.showSnackBar = showSnackBar;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.trashActionFinished(this.fileIds, this.showSnackBar);
		}
	}

	/**
	 * HideAlbumActionFinishedCommand and HideFileActionFinishedCommand have identical fields. Only
	 * the tag and the view method called in a() differ.
	 */
	public class HideAlbumActionFinishedCommand extends ViewCommand<FileActionView> {
		public final List<String> fileIds;
		HideAlbumActionFinishedCommand(List<String> fileIds){
			super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
			this.fileIds = fileIds;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.hideAlbumActionFinished(this.fileIds);
		}
	}

	public class HideFileActionFinishedCommand extends ViewCommand<FileActionView> {
		public final List<String> fileIds;
		HideFileActionFinishedCommand(List<String> fileIds){
			super("hideFileActionFinished", OneExecutionStateStrategy.class);
			this.fileIds = fileIds;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.hideFileActionFinished(this.fileIds);
		}
	}

	/**
	 * Two values, a URL String and a list of share types, are stored in the order
	 * shareActionFinished takes them.
	 */
	public class ShareActionFinishedCommand extends ViewCommand<FileActionView> {
		public final String shareUrl;
		public final List<String> shareTypes;
		ShareActionFinishedCommand(String shareUrl, List<String> shareTypes){
			super("shareActionFinished", OneExecutionStateStrategy.class);
			this.shareUrl = shareUrl;
			this.shareTypes = shareTypes;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.shareActionFinished(this.shareUrl, this.shareTypes);
		}
	}

	public class OnSharePublicLinkCommand extends ViewCommand<FileActionView> {
		/**
		 * The link String is stored unchecked, so a null url is passed back as null.
		 */
		public final String url;
		OnSharePublicLinkCommand(String url){
			super("onSharePublicLink", OneExecutionStateStrategy.class);
			this.url = url;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onSharePublicLink(this.url);
		}
	}

	/**
	 * No fields. a() calls moveActionFinished with no arguments.
	 */
	public class MoveActionFinishedCommand extends ViewCommand<FileActionView> {
		MoveActionFinishedCommand(){
			super("moveActionFinished", OneExecutionStateStrategy.class);
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.moveActionFinished();
		}
	}

	public class OnBlockingUploadFinishedCommand extends ViewCommand<FileActionView> {
		/**
		 * The list is the same instance the views received in onBlockingUploadFinished.
		 */
		public final List<String> uploadedFileIds;
		OnBlockingUploadFinishedCommand(List<String> uploadedFileIds){
			super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
			this.uploadedFileIds = uploadedFileIds;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onBlockingUploadFinished(this.uploadedFileIds);
		}
	}

	public class OnFilesDownloadFinishedCommand extends ViewCommand<FileActionView> {
		/**
		 * The list is held by reference. A replay sees the list's contents at replay time, not at
		 * call time.
		 */
		public final List<? extends Uri> uris;
		OnFilesDownloadFinishedCommand(List<? extends Uri> uris){
			super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
			this.uris = uris;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onFilesDownloadFinished(this.uris);
		}
	}

	/**
	 * No fields. a() calls copyActionFinished with no arguments.
	 */
	public class CopyActionFinishedCommand extends ViewCommand<FileActionView> {
		CopyActionFinishedCommand(){
			super("copyActionFinished", OneExecutionStateStrategy.class);
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.copyActionFinished();
		}
	}

	public class OnFavouritesActionFinishedCommand extends ViewCommand<FileActionView> {
		public final List<String> fileIds;
		/**
		 * isFavorite is passed back second, after the id list, in the view method's order.
		 */
		public final boolean isFavorite;
		OnFavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite){
			super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
			this.fileIds = fileIds;
			this.isFavorite = isFavorite;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onFavouritesActionFinished(this.fileIds, this.isFavorite);
		}
	}

	public class UploadNotSyncedFinishedCommand extends ViewCommand<FileActionView> {
		public final List<String> fileIds;
		public final String actionStartFolder;
		/**
		 * The action int has no range check and is stored after the folder String, matching the
		 * view method's third parameter.
		 */
		public final int action;
		UploadNotSyncedFinishedCommand(List<String> fileIds, String actionStartFolder, int action){
			super("uploadNotSyncedFinished", OneExecutionStateStrategy.class);
			this.fileIds = fileIds;
			this.actionStartFolder = actionStartFolder;
			this.action = action;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.uploadNotSyncedFinished(this.fileIds, this.actionStartFolder, this.action);
		}
	}

	public class OnFileDownloadedForPreviewCommand extends ViewCommand<FileActionView> {
		/**
		 * The Uri is kept as the same instance, and contentType is passed back with it in second
		 * position.
		 */
		public final Uri uri;
		public final String contentType;
		OnFileDownloadedForPreviewCommand(Uri uri, String contentType){
			super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
			this.uri = uri;
			this.contentType = contentType;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onFileDownloadedForPreview(this.uri, this.contentType);
		}
	}

	/**
	 * No fields. a() calls onFileDownloadError with no arguments.
	 */
	public class OnFileDownloadErrorCommand extends ViewCommand<FileActionView> {
		OnFileDownloadErrorCommand(){
			super("onFileDownloadError", OneExecutionStateStrategy.class);
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onFileDownloadError();
		}
	}

	/**
	 * No fields. a() calls onErrorAddingToAlbum with no arguments.
	 */
	public class OnErrorAddingToAlbumCommand extends ViewCommand<FileActionView> {
		OnErrorAddingToAlbumCommand(){
			super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onErrorAddingToAlbum();
		}
	}

	/**
	 * No fields. a() calls onSyncStopped with no arguments.
	 */
	public class OnSyncStoppedCommand extends ViewCommand<FileActionView> {
		OnSyncStoppedCommand(){
			super("onSyncStopped", OneExecutionStateStrategy.class);
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onSyncStopped();
		}
	}

	public class AddItemsToAlbumCommand extends ViewCommand<FileActionView> {
		/**
		 * The Long-to-String map is the caller's own instance, so a() passes that same map to
		 * addItemsToAlbum.
		 */
		public final Map<Long, String> itemIds;
		AddItemsToAlbumCommand(Map<Long, String> itemIds){
			super("addItemsToAlbum", OneExecutionStateStrategy.class);
			this.itemIds = itemIds;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.addItemsToAlbum(this.itemIds);
		}
	}

	public class SetUploadingStateCommand extends ViewCommand<FileActionView> {
		/**
		 * The id list is passed back to setUploadingState unchanged.
		 */
		public final List<String> actionFileIds;
		SetUploadingStateCommand(List<String> actionFileIds){
			super("setUploadingState", OneExecutionStateStrategy.class);
			this.actionFileIds = actionFileIds;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.setUploadingState(this.actionFileIds);
		}
	}

	public class ShareFilesInternalAppsCommand extends ViewCommand<FileActionView> {
		public final List<? extends Uri> uris;
		/**
		 * action is stored beside the Uri list and passed back as the second argument, as
		 * shareFilesInternalApps takes it.
		 */
		public final int action;
		ShareFilesInternalAppsCommand(List<? extends Uri> uris, int action){
			super("shareFilesInternalApps", OneExecutionStateStrategy.class);
			this.uris = uris;
			this.action = action;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.shareFilesInternalApps(this.uris, this.action);
		}
	}

	public class OnPhotosRemovedFromAlbumCommand extends ViewCommand<FileActionView> {
		/**
		 * This list holds Strings, unlike OnFaceImageRemovedFromAlbumCommand, which holds Longs.
		 */
		public final List<String> list;
		OnPhotosRemovedFromAlbumCommand(List<String> list){
			super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
			this.list = list;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onPhotosRemovedFromAlbum(this.list);
		}
	}

	/**
	 * No fields. a() calls onUploadForShareComplete with no arguments.
	 */
	public class OnUploadForShareCompleteCommand extends ViewCommand<FileActionView> {
		OnUploadForShareCompleteCommand(){
			super("onUploadForShareComplete", OneExecutionStateStrategy.class);
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onUploadForShareComplete();
		}
	}

	public class ShowCancelableDialogCommand extends ViewCommand<FileActionView> {
		/**
		 * isShow is final, so one command always shows or always hides the dialog.
		 */
		public final boolean isShow;
		ShowCancelableDialogCommand(boolean isShow){
			super("showCancelableDialog", OneExecutionStateStrategy.class);
			this.isShow = isShow;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.showCancelableDialog(this.isShow);
		}
	}

	public class OnFaceImageRemovedFromAlbumCommand extends ViewCommand<FileActionView> {
		/**
		 * Long values are stored here, so this command cannot be built from the String id list of
		 * a photo removal.
		 */
		public final List<Long> list;
		OnFaceImageRemovedFromAlbumCommand(List<Long> list){
			super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
			this.list = list;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onFaceImageRemovedFromAlbum(this.list);
		}
	}

	/**
	 * No fields. a() calls finishActionMode with no arguments.
	 */
	public class FinishActionModeCommand extends ViewCommand<FileActionView> {
		FinishActionModeCommand(){
			super("finishActionMode", OneExecutionStateStrategy.class);
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.finishActionMode();
		}
	}

	public class SendDownloadAnalyticsCommand extends ViewCommand<FileActionView> {
		public final List<String> fileMimeTypes;
		/**
		 * isAlbum is passed back second, after the MIME type list.
		 */
		public final boolean isAlbum;
		SendDownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum){
			super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
			this.fileMimeTypes = fileMimeTypes;
			this.isAlbum = isAlbum;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.sendDownloadAnalytics(this.fileMimeTypes, this.isAlbum);
		}
	}

	public class OnFilesUnhiddenCommand extends ViewCommand<FileActionView> {
		/**
		 * File unhide ids are Strings, while OnAlbumsUnhiddenCommand holds item objects.
		 */
		public final List<String> listUUID;
		OnFilesUnhiddenCommand(List<String> listUUID){
			super("onFilesUnhidden", OneExecutionStateStrategy.class);
			this.listUUID = listUUID;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onFilesUnhidden(this.listUUID);
		}
	}

	public class OnAlbumsUnhiddenCommand extends ViewCommand<FileActionView> {
		/**
		 * The item list is passed back to onAlbumsUnhidden as the same instance.
		 */
		public final List<? extends BaseFileItemVo> listItems;
		OnAlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems){
			super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
			this.listItems = listItems;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onAlbumsUnhidden(this.listItems);
		}
	}

	public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<FileActionView> {
		/**
		 * The album count is forwarded as given, with no check for zero or negative values.
		 */
		public final int albumsCount;
		SendDownloadAlbumAnalyticsCommand(int albumsCount){
			super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
			this.albumsCount = albumsCount;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.sendDownloadAlbumAnalytics(this.albumsCount);
		}
	}

	public class DeleteFilesFinishedCommand extends ViewCommand<FileActionView> {
		public final List<String> fileIds;
		/**
		 * showToast is passed back second, so the toast choice from the original call is repeated.
		 */
		public final boolean showToast;
		DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast){
			super("deleteFilesFinished", OneExecutionStateStrategy.class);
			this.fileIds = fileIds;
			this.showToast = showToast;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.deleteFilesFinished(this.fileIds, this.showToast);
		}
	}

	public class OnAlbumsRestoredCommand extends ViewCommand<FileActionView> {
		/**
		 * Album restores hold item objects, while OnFilesRestoredCommand holds String ids.
		 */
		public final List<? extends BaseFileItemVo> albumItems;
		OnAlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems){
			super("onAlbumsRestored", OneExecutionStateStrategy.class);
			this.albumItems = albumItems;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onAlbumsRestored(this.albumItems);
		}
	}

	public class OnFilesRestoredCommand extends ViewCommand<FileActionView> {
		/**
		 * The String ids are passed back to onFilesRestored unchanged.
		 */
		public final List<String> listUUID;
		OnFilesRestoredCommand(List<String> listUUID){
			super("onFilesRestored", OneExecutionStateStrategy.class);
			this.listUUID = listUUID;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onFilesRestored(this.listUUID);
		}
	}

	public class DeleteFolderFinishedCommand extends ViewCommand<FileActionView> {
		/**
		 * A folder id String is the only field. OnFolderRestoredCommand has the same shape but
		 * calls a different view method.
		 */
		public final String folderId;
		DeleteFolderFinishedCommand(String folderId){
			super("deleteFolderFinished", OneExecutionStateStrategy.class);
			this.folderId = folderId;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.deleteFolderFinished(this.folderId);
		}
	}

	public class OnFolderRestoredCommand extends ViewCommand<FileActionView> {
		/**
		 * The folder id is passed back to onFolderRestored, not to deleteFolderFinished.
		 */
		public final String folderId;
		OnFolderRestoredCommand(String folderId){
			super("onFolderRestored", OneExecutionStateStrategy.class);
			this.folderId = folderId;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onFolderRestored(this.folderId);
		}
	}

	public class SendTrashActionSuccessAnalyticsCommand extends ViewCommand<FileActionView> {
		/**
		 * The same item list given to sendTrashActionSuccessAnalytics is passed back.
		 */
		public final List<? extends BaseFileItemVo> fileItems;
		SendTrashActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems){
			super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
			this.fileItems = fileItems;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.sendTrashActionSuccessAnalytics(this.fileItems);
		}
	}

	public class SendTrashActionFailureAnalyticsCommand extends ViewCommand<FileActionView> {
		/**
		 * Failure analytics for trash hold the same field type as the success command but use a
		 * different tag and view method.
		 */
		public final List<? extends BaseFileItemVo> fileItems;
		SendTrashActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems){
			super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
			this.fileItems = fileItems;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.sendTrashActionFailureAnalytics(this.fileItems);
		}
	}

	public class SendDeleteActionSuccessAnalyticsCommand extends ViewCommand<FileActionView> {
		/**
		 * Delete success analytics store only the item list.
		 */
		public final List<? extends BaseFileItemVo> fileItems;
		SendDeleteActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems){
			super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
			this.fileItems = fileItems;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.sendDeleteActionSuccessAnalytics(this.fileItems);
		}
	}

	public class SendDeleteActionFailureAnalyticsCommand extends ViewCommand<FileActionView> {
		/**
		 * Delete failure analytics mirror the success command, with a different tag and view
		 * method.
		 */
		public final List<? extends BaseFileItemVo> fileItems;
		SendDeleteActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems){
			super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
			this.fileItems = fileItems;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.sendDeleteActionFailureAnalytics(this.fileItems);
		}
	}

	public class SendHideActionAnalyticsCommand extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> fileItems;
		/**
		 * isSuccessful is passed back second, so a failed hide stays a failure when the command is
		 * applied later.
		 */
		public final boolean isSuccessful;
		SendHideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful){
			super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
			this.fileItems = fileItems;
			this.isSuccessful = isSuccessful;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.sendHideActionAnalytics(this.fileItems, this.isSuccessful);
		}
	}

	public class SendUnhideActionAnalyticsCommand extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> listItems;
		/**
		 * isSuccessful is passed back second, matching sendUnhideActionAnalytics.
		 */
		public final boolean isSuccessful;
		SendUnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful){
			super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
			this.listItems = listItems;
			this.isSuccessful = isSuccessful;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.sendUnhideActionAnalytics(this.listItems, this.isSuccessful);
		}
	}

	public class SendRestoreActionAnalyticsCommand extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> listItems;
		/**
		 * isSuccessful is passed back second, matching sendRestoreActionAnalytics.
		 */
		public final boolean isSuccessful;
		SendRestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful){
			super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
			this.listItems = listItems;
			this.isSuccessful = isSuccessful;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.sendRestoreActionAnalytics(this.listItems, this.isSuccessful);
		}
	}

	public class TrashAlbumActionFinishedCommand extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> albumItems;
		/**
		 * withContent is stored next to the album items and passed back as the second argument.
		 */
		public final boolean withContent;
		TrashAlbumActionFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent){
			super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
			this.albumItems = albumItems;
			this.withContent = withContent;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.trashAlbumActionFinished(this.albumItems, this.withContent);
		}
	}

	public class DeleteAlbumsActionFinishedCommand extends ViewCommand<FileActionView> {
		/**
		 * The album id Strings are passed back to deleteAlbumsActionFinished unchanged.
		 */
		public final List<String> albumIds;
		DeleteAlbumsActionFinishedCommand(List<String> albumIds){
			super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
			this.albumIds = albumIds;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.deleteAlbumsActionFinished(this.albumIds);
		}
	}

	/**
	 * The class name differs from the method it replays. Its tag string follows the method name
	 * "sendFavoritesActionFailureAnalytics", not the class name.
	 */
	public class IsFavoriteFailureCommand extends ViewCommand<FileActionView> {
		public final boolean isFavorite;
		IsFavoriteFailureCommand(boolean isFavorite){
			// The tag is the method name, so lookups by name find this command under the
			// favourites failure call.
			super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
			this.isFavorite = isFavorite;
		}
		@Override
		public void a(FileActionView viewState) {
			// The flag is passed back to sendFavoritesActionFailureAnalytics, the method that
			// builds this command.
			viewState.sendFavoritesActionFailureAnalytics(this.isFavorite);
		}
	}

	/**
	 * No fields. a() calls sendPhotosRemovedFromAlbumFailureAnalytics with no arguments.
	 */
	public class SendPhotosRemovedFromAlbumFailureAnalyticsCommand extends ViewCommand<FileActionView> {
		SendPhotosRemovedFromAlbumFailureAnalyticsCommand(){
			super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.sendPhotosRemovedFromAlbumFailureAnalytics();
		}
	}

	public class OnFileSavedForEditCommand extends ViewCommand<FileActionView> {
		public final Uri uri;
		/**
		 * The item is passed back second, after the Uri, in onFileSavedForEdit's order.
		 */
		public final BaseFileItemVo itemVo;
		OnFileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo){
			super("onFileSavedForEdit", OneExecutionStateStrategy.class);
			this.uri = uri;
			this.itemVo = itemVo;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onFileSavedForEdit(this.uri, this.itemVo);
		}
	}

	public class OnEndSharingFinishedCommand extends ViewCommand<FileActionView> {
		public final String uuid;
		/**
		 * contentType is passed back second, after uuid, for onEndSharingFinished.
		 */
		public final String contentType;
		OnEndSharingFinishedCommand(String uuid, String contentType){
			super("onEndSharingFinished", OneExecutionStateStrategy.class);
			this.uuid = uuid;
			this.contentType = contentType;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onEndSharingFinished(this.uuid, this.contentType);
		}
	}

	public class OnLeaveSharingFinishedCommand extends ViewCommand<FileActionView> {
		public final String uuid;
		/**
		 * Same fields as OnEndSharingFinishedCommand, but a() calls onLeaveSharingFinished.
		 */
		public final String contentType;
		OnLeaveSharingFinishedCommand(String uuid, String contentType){
			super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
			this.uuid = uuid;
			this.contentType = contentType;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onLeaveSharingFinished(this.uuid, this.contentType);
		}
	}

	public class OnDownloadUrlForActionReceivedCommand extends ViewCommand<FileActionView> {
		/**
		 * The item reference is kept as the same instance, so the view gets the object passed to
		 * onDownloadUrlForActionReceived.
		 */
		public final BaseFileItemVo item;
		/**
		 * The action type int is stored raw, and its range is whatever the caller passes.
		 */
		public final int actionType;
		OnDownloadUrlForActionReceivedCommand(BaseFileItemVo item, int actionType){
			super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
			this.item = item;
			this.actionType = actionType;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.onDownloadUrlForActionReceived(this.item, this.actionType);
		}
	}

	public class SharedTrashActionFinishedCommand extends ViewCommand<FileActionView> {
		public final String uuid;
		public final String contentType;
		/**
		 * showToast is the third value, after uuid and contentType, as sharedTrashActionFinished
		 * takes them.
		 */
		public final boolean showToast;
		SharedTrashActionFinishedCommand(String uuid, String contentType, boolean showToast){
			super("sharedTrashActionFinished", OneExecutionStateStrategy.class);
			this.uuid = uuid;
			this.contentType = contentType;
			this.showToast = showToast;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.sharedTrashActionFinished(this.uuid, this.contentType, this.showToast);
		}
	}

	public class ActionGenerateAiCommand extends ViewCommand<FileActionView> {
		/**
		 * isHasLimit is passed back first, ahead of the quota and uuid.
		 */
		public final boolean isHasLimit;
		/**
		 * The quota int is stored raw. Zero and negative values pass through as given.
		 */
		public final int aiUsedQuota;
		public final String uuid;
		ActionGenerateAiCommand(boolean isHasLimit, int aiUsedQuota, String uuid){
			super("actionGenerateAi", OneExecutionStateStrategy.class);
			this.isHasLimit = isHasLimit;
			this.aiUsedQuota = aiUsedQuota;
			this.uuid = uuid;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.actionGenerateAi(this.isHasLimit, this.aiUsedQuota, this.uuid);
		}
	}

	public class IsAiGenerationFullyEnabledCommand extends ViewCommand<FileActionView> {
		/**
		 * The single flag is passed back unchanged to isAiGenerationFullyEnabled.
		 */
		public final boolean aiGenerationFullyEnabled;
		IsAiGenerationFullyEnabledCommand(boolean aiGenerationFullyEnabled){
			super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
			this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.isAiGenerationFullyEnabled(this.aiGenerationFullyEnabled);
		}
	}

	public class DeleteLocalFilesCommand extends ViewCommand<FileActionView> {
		/**
		 * Server uuids are Strings and local file ids are Longs. The two lists are stored
		 * separately and never merged here.
		 */
		public final List<String> deletedServerUuids;
		public final List<Long> allDeletedLocalFileIds;
		/**
		 * The delete result is kept as one object. The view reads whatever state it holds when the
		 * command runs.
		 */
		public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
		/**
		 * The server items list is the fourth value stored and the fourth argument passed back.
		 */
		public final List<? extends BaseFileItemVo> serverItemsToDelete;
		DeleteLocalFilesCommand(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete){
			super("deleteLocalFiles", OneExecutionStateStrategy.class);
			this.deletedServerUuids = deletedServerUuids;
			this.allDeletedLocalFileIds = allDeletedLocalFileIds;
			this.deleteFilesResult = deleteFilesResult;
			this.serverItemsToDelete = serverItemsToDelete;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.deleteLocalFiles(this.deletedServerUuids, this.allDeletedLocalFileIds, this.deleteFilesResult, this.serverItemsToDelete);
		}
	}

	public class SendRequestToDeleteOutOfSyncLocalFilesCommand extends ViewCommand<FileActionView> {
		/**
		 * The deleted-file list is passed back first, then the delete result.
		 */
		public final List<? extends BaseFileItemVo> deletedFiles;
		/**
		 * This result is typed on BaseFileItemVo, while the one in DeleteLocalFilesCommand is
		 * typed on LocalFileDeleteRequestEntity. The two are not interchangeable.
		 */
		public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;
		SendRequestToDeleteOutOfSyncLocalFilesCommand(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult){
			super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
			this.deletedFiles = deletedFiles;
			this.deleteFilesResult = deleteFilesResult;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.sendRequestToDeleteOutOfSyncLocalFiles(this.deletedFiles, this.deleteFilesResult);
		}
	}

	public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<FileActionView> {
		/**
		 * The pairs list keeps the caller's pair objects. No copy is made here.
		 */
		public final List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;
		DeleteFilesWithLocalCopiesCommand(List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs){
			super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
			this.pairs = pairs;
		}
		@Override
		public void a(FileActionView viewState) {
			// The same pairs list is passed back to deleteFilesWithLocalCopies.
			viewState.deleteFilesWithLocalCopies(this.pairs);
		}
	}

	public class DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand extends ViewCommand<FileActionView> {
		/**
		 * The album items list is passed back first, then the server ids, then the delete
		 * requests.
		 */
		public final List<? extends BaseFileItemVo> albumItems;
		public final List<String> serverIdsToDelete;
		/**
		 * The nested generics mirror the view method signature exactly, so the replay compiles
		 * without any casts.
		 */
		public final List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;
		DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests){
			super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
			this.albumItems = albumItems;
			this.serverIdsToDelete = serverIdsToDelete;
			this.localFilesDeleteRequests = localFilesDeleteRequests;
		}
		@Override
		public void a(FileActionView viewState) {
			// The arguments are passed back in the same order they were taken, matching the view
			// method's parameter order.
			viewState.deleteFilesWithLocalCopiesBeforeAlbumTrash(this.albumItems, this.serverIdsToDelete, this.localFilesDeleteRequests);
		}
	}

	public class ShowDeleteSuccessSnackbarCommand extends ViewCommand<FileActionView> {
		public final int deletedFilesCount;
		/**
		 * The two counts are stored as separate ints and passed back in the same order, files
		 * first and local files second.
		 */
		public final int deletedLocalFilesCount;
		ShowDeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount){
			super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
			this.deletedFilesCount = deletedFilesCount;
			this.deletedLocalFilesCount = deletedLocalFilesCount;
		}
		@Override
		public void a(FileActionView viewState) {
			viewState.showDeleteSuccessSnackbar(this.deletedFilesCount, this.deletedLocalFilesCount);
		}
	}

}
