/*
 * Implements FileActionView by turning each call into a matching ViewCommand subclass and pushing
 * it through one fixed sequence: a.beforeApply(command), then a direct call of the same method on
 * each view in b, then a.afterApply(command). Each nested command class keeps the call's arguments
 * in public final fields, and its apply method calls the same view method with them, so the call
 * can be run again later with the same values. The methods return nothing and never read or change
 * the arguments they pass on. The only state they share is the fields a and b, which this class
 * does not declare. a is dereferenced with no null check, while a null or empty b only skips the
 * direct view calls and the afterApply step.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;


import android.content.IntentSender;
import kotlin.Lazy;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import com.arellomobile.mvp.viewstate.ViewCommand;

// Forwards each call to the attached views and keeps the command so it can be replayed on views attached later.
public class FileActionPresenter2 extends MvpBasePresenter<FileActionView> implements FileActionView {

	/**
	 * Every override below follows this shape. The command is built and given to a.beforeApply
	 * before b is looked at, so beforeApply runs even when there is no view. With two views in b,
	 * sendFavoritesActionFailureAnalytics runs on each of them in b's iteration order and
	 * afterApply runs once. With b empty, only beforeApply runs.
	 */
	@Override
	public void sendFavoritesActionFailureAnalytics(boolean isFavorite) {
		SendFavoritesActionFailureAnalyticsEvent command = new SendFavoritesActionFailureAnalyticsEvent(isFavorite);
		a.beforeApply(command);
		// The null test comes first, and && short-circuits, so isEmpty is never called on a null
		// b.
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.sendFavoritesActionFailureAnalytics(isFavorite);
			}
			// afterApply sits inside the if, so it is reached only after at least one view was
			// called directly. If a view throws inside the loop, the remaining views are skipped
			// and afterApply is not reached for that command.
			a.afterApply(command);
		}
	}

	/**
	 * As a non-static inner class, each command instance holds a reference to the presenter that
	 * created it. The package-private constructor limits creation to code in package unnamed.
	 */
	public class SendFavoritesActionFailureAnalyticsEvent extends ViewCommand<FileActionView> {
		public final boolean isFavorite;

		SendFavoritesActionFailureAnalyticsEvent(boolean isFavorite) {
			// The first argument is the exact name of the view method this command replays. Every
			// command in this file passes OneExecutionStateStrategy.class as the second argument.
			super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
			this.isFavorite = isFavorite;
		}

		/**
		 * Reads only its own final field, so applying the same command several times, or to
		 * several views, passes the same isFavorite value each time.
		 */
		@Override
		public void apply(FileActionView viewController) {
			viewController.sendFavoritesActionFailureAnalytics(isFavorite);
		}
	}

	/**
	 * The wildcard list type accepts a list of any BaseFileItemVo subtype. The one reference goes
	 * both to the views and into the command, unchanged.
	 */
	@Override
	public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
		SendRestoreActionAnalyticsEvent command = new SendRestoreActionAnalyticsEvent(listItems, isSuccessful);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.sendRestoreActionAnalytics(listItems, isSuccessful);
			}
			a.afterApply(command);
		}
	}

	/**
	 * The list is stored as the reference the caller passed, not a copy. If the caller changes
	 * that list after this call, a later apply passes the changed contents.
	 */
	public class SendRestoreActionAnalyticsEvent extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> items;
		public final boolean isSuccessful;

		SendRestoreActionAnalyticsEvent(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
			super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
			// The field is named items while the view parameter is listItems. apply passes the
			// field back in the first position, ahead of the flag.
			this.items = listItems;
			this.isSuccessful = isSuccessful;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.sendRestoreActionAnalytics(items, isSuccessful);
		}
	}

	/**
	 * Despite the is prefix, this returns void. It only forwards the boolean to the views, wrapped
	 * as a command, through the shared sequence.
	 */
	@Override
	public void isAiGenerationFullyEnabled(boolean aiGenerationFullyEnabled) {
		AiGenerationFullyEnabledEvent command = new AiGenerationFullyEnabledEvent(aiGenerationFullyEnabled);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Holds the single boolean under the same name as the view parameter. apply calls
	 * isAiGenerationFullyEnabled rather than reading or returning anything.
	 */
	public class AiGenerationFullyEnabledEvent extends ViewCommand<FileActionView> {
		public final boolean aiGenerationFullyEnabled;

		AiGenerationFullyEnabledEvent(boolean aiGenerationFullyEnabled) {
			super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
			this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
		}
	}

	/**
	 * All four arguments are handed on in declared order. Their generic types all differ, so
	 * mixing up the order in the constructor or in apply fails to compile rather than silently
	 * swapping values.
	 */
	@Override
	public void deleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, FilesDeletion.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
		DeleteLocalFilesEvent command = new DeleteLocalFilesEvent(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Carries all four deletion arguments so a later apply can repeat the full deleteLocalFiles
	 * call. None of them is checked here, so null lists or a null result travel as they are.
	 */
	public class DeleteLocalFilesEvent extends ViewCommand<FileActionView> {
		public final List<String> deletedServerUuids;
		public final List<Long> allDeletedLocalFileIds;
		/**
		 * The result type is parameterised with LocalFileDeleteRequestEntity. The out-of-sync
		 * deletion command further down uses BaseFileItemVo, so the two result fields are not
		 * interchangeable.
		 */
		public final FilesDeletion.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
		public final List<? extends BaseFileItemVo> serverItemsToDelete;

		DeleteLocalFilesEvent(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, FilesDeletion.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
			super("deleteLocalFiles", OneExecutionStateStrategy.class);
			this.deletedServerUuids = deletedServerUuids;
			this.allDeletedLocalFileIds = allDeletedLocalFileIds;
			this.deleteFilesResult = deleteFilesResult;
			this.serverItemsToDelete = serverItemsToDelete;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
		}
	}

	/**
	 * Forwards the list of MIME type strings and the album flag unchanged. An empty list is
	 * forwarded just like a full one, because nothing here inspects its size.
	 */
	@Override
	public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
		SendDownloadAnalyticsEvent command = new SendDownloadAnalyticsEvent(fileMimeTypes, isAlbum);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps the MIME type list by reference together with isAlbum. apply restores them in the same
	 * order as the view method declares them.
	 */
	public class SendDownloadAnalyticsEvent extends ViewCommand<FileActionView> {
		public final List<String> fileMimeTypes;
		public final boolean isAlbum;

		SendDownloadAnalyticsEvent(List<String> fileMimeTypes, boolean isAlbum) {
			super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
			this.fileMimeTypes = fileMimeTypes;
			this.isAlbum = isAlbum;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.sendDownloadAnalytics(fileMimeTypes, isAlbum);
		}
	}

	/**
	 * Passes the restored album items straight to the views. The command keeps the same list so
	 * the identical set can be passed again on a later apply.
	 */
	@Override
	public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
		AlbumsRestoredEvent command = new AlbumsRestoredEvent(albumItems);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onAlbumsRestored(albumItems);
			}
			a.afterApply(command);
		}
	}

	/**
	 * A single-field command: albumItems is kept as given and handed back by apply to
	 * onAlbumsRestored.
	 */
	public class AlbumsRestoredEvent extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> albumItems;

		AlbumsRestoredEvent(List<? extends BaseFileItemVo> albumItems) {
			super("onAlbumsRestored", OneExecutionStateStrategy.class);
			this.albumItems = albumItems;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onAlbumsRestored(albumItems);
		}
	}

	/**
	 * Both arguments are Strings, so swapping them would still compile. The order uuid, then
	 * contentType, must match here, in the constructor and in apply, or views would receive the
	 * values exchanged.
	 */
	@Override
	public void onLeaveSharingFinished(String uuid, String contentType) {
		LeaveSharingFinishedEvent command = new LeaveSharingFinishedEvent(uuid, contentType);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onLeaveSharingFinished(uuid, contentType);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores uuid and contentType as plain strings. No format or emptiness check is made, so an
	 * empty uuid is forwarded the same as any other.
	 */
	public class LeaveSharingFinishedEvent extends ViewCommand<FileActionView> {
		public final String uuid;
		public final String contentType;

		LeaveSharingFinishedEvent(String uuid, String contentType) {
			super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
			this.uuid = uuid;
			this.contentType = contentType;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onLeaveSharingFinished(uuid, contentType);
		}
	}

	/**
	 * Has no arguments, yet a new command object is created on every call, so each call goes
	 * through beforeApply as a separate instance.
	 */
	@Override
	public void onErrorAddingToAlbum() {
		ErrorAddingToAlbumEvent command = new ErrorAddingToAlbumEvent();
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onErrorAddingToAlbum();
			}
			a.afterApply(command);
		}
	}

	/**
	 * Carries no data beyond what the ViewCommand constructor receives. apply only triggers
	 * onErrorAddingToAlbum on the given view.
	 */
	public class ErrorAddingToAlbumEvent extends ViewCommand<FileActionView> {

		ErrorAddingToAlbumEvent() {
			super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onErrorAddingToAlbum();
		}
	}

	/**
	 * Same pairing of item list and success flag as the restore and unhide analytics methods. Each
	 * has its own command class and its own tag, so the three are never confused with one another.
	 */
	@Override
	public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
		SendHideActionAnalyticsEvent command = new SendHideActionAnalyticsEvent(fileItems, isSuccessful);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.sendHideActionAnalytics(fileItems, isSuccessful);
			}
			a.afterApply(command);
		}
	}

	/**
	 * fileItems and isSuccessful are stored as given. Both a true and a false result produce a
	 * command built the same way.
	 */
	public class SendHideActionAnalyticsEvent extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> fileItems;
		public final boolean isSuccessful;

		SendHideActionAnalyticsEvent(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
			super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
			this.fileItems = fileItems;
			this.isSuccessful = isSuccessful;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.sendHideActionAnalytics(fileItems, isSuccessful);
		}
	}

	/**
	 * The quota count and limit flag are passed through untouched. A zero or negative aiUsedQuota
	 * is not checked or clamped here and reaches the views as it is.
	 */
	@Override
	public void actionGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
		GenerateAiActionEvent command = new GenerateAiActionEvent(isHasLimit, aiUsedQuota, uuid);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Three fields of three different types. apply passes them in the order the view method
	 * declares: isHasLimit, aiUsedQuota, uuid.
	 */
	public class GenerateAiActionEvent extends ViewCommand<FileActionView> {
		public final boolean isHasLimit;
		public final int aiUsedQuota;
		public final String uuid;

		GenerateAiActionEvent(boolean isHasLimit, int aiUsedQuota, String uuid) {
			super("actionGenerateAi", OneExecutionStateStrategy.class);
			this.isHasLimit = isHasLimit;
			this.aiUsedQuota = aiUsedQuota;
			this.uuid = uuid;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
		}
	}

	/**
	 * Mirrors onLeaveSharingFinished with a different view method and tag. It carries the same two
	 * String arguments, whose order matters for the same reason.
	 */
	@Override
	public void onEndSharingFinished(String uuid, String contentType) {
		EndSharingFinishedEvent command = new EndSharingFinishedEvent(uuid, contentType);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onEndSharingFinished(uuid, contentType);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps uuid and contentType for replay. The tag names onEndSharingFinished, which keeps this
	 * command distinct from the leave-sharing one despite the identical fields.
	 */
	public class EndSharingFinishedEvent extends ViewCommand<FileActionView> {
		public final String uuid;
		public final String contentType;

		EndSharingFinishedEvent(String uuid, String contentType) {
			super("onEndSharingFinished", OneExecutionStateStrategy.class);
			this.uuid = uuid;
			this.contentType = contentType;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onEndSharingFinished(uuid, contentType);
		}
	}

	/**
	 * Showing and hiding use the same method with opposite flags. Each call creates its own
	 * command, so a show followed by a hide yields two commands passed to beforeApply in that
	 * order.
	 */
	@Override
	public void showPreloadDialog(boolean show) {
		ShowPreloadDialogEvent command = new ShowPreloadDialogEvent(show);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.showPreloadDialog(show);
			}
			a.afterApply(command);
		}
	}

	/**
	 * The field show holds whichever value was requested. apply does not compare it with any
	 * current dialog state before calling the view.
	 */
	public class ShowPreloadDialogEvent extends ViewCommand<FileActionView> {
		public final boolean show;

		ShowPreloadDialogEvent(boolean show) {
			super("showPreloadDialog", OneExecutionStateStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.showPreloadDialog(show);
		}
	}

	/**
	 * The success variant of the delete analytics. Its failure counterpart,
	 * sendDeleteActionFailureAnalytics, takes the same list type but is a separate command.
	 */
	@Override
	public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
		SendDeleteActionSuccessAnalyticsEvent command = new SendDeleteActionSuccessAnalyticsEvent(fileItems);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.sendDeleteActionSuccessAnalytics(fileItems);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores the deleted items list by reference for a later apply to
	 * sendDeleteActionSuccessAnalytics.
	 */
	public class SendDeleteActionSuccessAnalyticsEvent extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> fileItems;

		SendDeleteActionSuccessAnalyticsEvent(List<? extends BaseFileItemVo> fileItems) {
			super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
			this.fileItems = fileItems;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.sendDeleteActionSuccessAnalytics(fileItems);
		}
	}

	/**
	 * A no-argument completion signal. Every call yields a fresh CopyActionFinishedEvent even
	 * though the instances are indistinguishable in content.
	 */
	@Override
	public void copyActionFinished() {
		CopyActionFinishedEvent command = new CopyActionFinishedEvent();
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.copyActionFinished();
			}
			a.afterApply(command);
		}
	}

	/**
	 * Has no fields. apply calls copyActionFinished on the view it receives and nothing else.
	 */
	public class CopyActionFinishedEvent extends ViewCommand<FileActionView> {

		CopyActionFinishedEvent() {
			super("copyActionFinished", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.copyActionFinished();
		}
	}

	/**
	 * The ids list and snackbar flag go to the views as given. An empty fileIds list is still
	 * forwarded, because the only emptiness check in the method is on b.
	 */
	@Override
	public void trashActionFinished(List<String> fileIds, boolean showSnackBar) {
		TrashActionFinishedEvent command = new TrashActionFinishedEvent(fileIds, showSnackBar);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.trashActionFinished(fileIds, showSnackBar);
			}
			a.afterApply(command);
		}
	}

	/**
	 * fileIds and showSnackBar are kept so a later apply repeats the call with the same ids and
	 * flag.
	 */
	public class TrashActionFinishedEvent extends ViewCommand<FileActionView> {
		public final List<String> fileIds;
		public final boolean showSnackBar;

		TrashActionFinishedEvent(List<String> fileIds, boolean showSnackBar) {
			super("trashActionFinished", OneExecutionStateStrategy.class);
			this.fileIds = fileIds;
			this.showSnackBar = showSnackBar;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.trashActionFinished(fileIds, showSnackBar);
		}
	}

	/**
	 * actionType is an int that is forwarded without interpretation. Which action each number
	 * selects is decided by the view, not here.
	 */
	@Override
	public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
		DownloadUrlForActionReceivedEvent command = new DownloadUrlForActionReceivedEvent(item, actionType);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onDownloadUrlForActionReceived(item, actionType);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Holds one file item and the raw action number. apply passes them back in the view's
	 * parameter order: item first, then actionType.
	 */
	public class DownloadUrlForActionReceivedEvent extends ViewCommand<FileActionView> {
		public final BaseFileItemVo item;
		public final int actionType;

		DownloadUrlForActionReceivedEvent(BaseFileItemVo item, int actionType) {
			super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
			this.item = item;
			this.actionType = actionType;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onDownloadUrlForActionReceived(item, actionType);
		}
	}

	/**
	 * Forwards a single folder id string. A null id is not rejected here and reaches both the
	 * views and the command.
	 */
	@Override
	public void onFolderRestored(String folderId) {
		FolderRestoredEvent command = new FolderRestoredEvent(folderId);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onFolderRestored(folderId);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps folderId for a later apply to onFolderRestored.
	 */
	public class FolderRestoredEvent extends ViewCommand<FileActionView> {
		public final String folderId;

		FolderRestoredEvent(String folderId) {
			super("onFolderRestored", OneExecutionStateStrategy.class);
			this.folderId = folderId;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onFolderRestored(folderId);
		}
	}

	/**
	 * The third argument nests pairs of a kotlin Lazy of an IntentSender with a request list. This
	 * class never asks the Lazy for its value, so whatever work produces the IntentSender happens
	 * only if a view reads it.
	 */
	@Override
	public void deleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
		DeleteFilesWithLocalCopiesBeforeAlbumTrashEvent command = new DeleteFilesWithLocalCopiesBeforeAlbumTrashEvent(albumItems, serverIdsToDelete, localFilesDeleteRequests);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Command for the pre-trash deletion of album files with local copies. It carries the albums,
	 * the server ids and the lazily built local delete requests together.
	 */
	public class DeleteFilesWithLocalCopiesBeforeAlbumTrashEvent extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> albumItems;
		public final List<String> serverIdsToDelete;
		/**
		 * Kept with the full wildcard type so apply can pass it to the view method without a cast.
		 * Because the Lazy values are held rather than read, nothing is evaluated when the command
		 * is created.
		 */
		public final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

		DeleteFilesWithLocalCopiesBeforeAlbumTrashEvent(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
			super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
			this.albumItems = albumItems;
			this.serverIdsToDelete = serverIdsToDelete;
			this.localFilesDeleteRequests = localFilesDeleteRequests;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
		}
	}

	/**
	 * Forwards the deleted album ids. Duplicate ids in the list are passed on as they are, since
	 * no set or dedup step is applied.
	 */
	@Override
	public void deleteAlbumsActionFinished(List<String> albumIds) {
		DeleteAlbumsActionFinishedEvent command = new DeleteAlbumsActionFinishedEvent(albumIds);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.deleteAlbumsActionFinished(albumIds);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores albumIds for replay to deleteAlbumsActionFinished.
	 */
	public class DeleteAlbumsActionFinishedEvent extends ViewCommand<FileActionView> {
		public final List<String> albumIds;

		DeleteAlbumsActionFinishedEvent(List<String> albumIds) {
			super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
			this.albumIds = albumIds;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.deleteAlbumsActionFinished(albumIds);
		}
	}

	/**
	 * Forwards the ids produced by the upload. The list reaches the views in the same order the
	 * caller built it.
	 */
	@Override
	public void onBlockingUploadFinished(List<String> uploadedFileIds) {
		BlockingUploadFinishedEvent command = new BlockingUploadFinishedEvent(uploadedFileIds);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onBlockingUploadFinished(uploadedFileIds);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps uploadedFileIds for a later apply to onBlockingUploadFinished.
	 */
	public class BlockingUploadFinishedEvent extends ViewCommand<FileActionView> {
		public final List<String> uploadedFileIds;

		BlockingUploadFinishedEvent(List<String> uploadedFileIds) {
			super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
			this.uploadedFileIds = uploadedFileIds;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onBlockingUploadFinished(uploadedFileIds);
		}
	}

	/**
	 * Each pair couples a file item with its local delete request. The list of pairs is handed on
	 * whole, without splitting it.
	 */
	@Override
	public void deleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
		DeleteFilesWithLocalCopiesEvent command = new DeleteFilesWithLocalCopiesEvent(pairs);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.deleteFilesWithLocalCopies(pairs);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores the pair list as given. apply returns the same reference to
	 * deleteFilesWithLocalCopies.
	 */
	public class DeleteFilesWithLocalCopiesEvent extends ViewCommand<FileActionView> {
		public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

		DeleteFilesWithLocalCopiesEvent(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
			super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
			this.pairs = pairs;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.deleteFilesWithLocalCopies(pairs);
		}
	}

	/**
	 * albumsCount is a plain int. A count of 0 is forwarded like any other value, and no lower or
	 * upper bound is enforced here.
	 */
	@Override
	public void sendDownloadAlbumAnalytics(int albumsCount) {
		SendDownloadAlbumAnalyticsEvent command = new SendDownloadAlbumAnalyticsEvent(albumsCount);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.sendDownloadAlbumAnalytics(albumsCount);
			}
			a.afterApply(command);
		}
	}

	/**
	 * A single int field, read back by apply for sendDownloadAlbumAnalytics.
	 */
	public class SendDownloadAlbumAnalyticsEvent extends ViewCommand<FileActionView> {
		public final int albumsCount;

		SendDownloadAlbumAnalyticsEvent(int albumsCount) {
			super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
			this.albumsCount = albumsCount;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.sendDownloadAlbumAnalytics(albumsCount);
		}
	}

	/**
	 * withContent travels next to the album list. Which albums and whether their content is
	 * included are both left to the view to act on.
	 */
	@Override
	public void trashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
		TrashAlbumActionFinishedEvent command = new TrashAlbumActionFinishedEvent(albumItems, withContent);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.trashAlbumActionFinished(albumItems, withContent);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps albumItems and withContent together so a later apply passes the same combination.
	 */
	public class TrashAlbumActionFinishedEvent extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> albumItems;
		public final boolean withContent;

		TrashAlbumActionFinishedEvent(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
			super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
			this.albumItems = albumItems;
			this.withContent = withContent;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.trashAlbumActionFinished(albumItems, withContent);
		}
	}

	/**
	 * A failure signal with no data. Any detail about the failure has to come from elsewhere,
	 * because this call carries none.
	 */
	@Override
	public void sendPhotosRemovedFromAlbumFailureAnalytics() {
		SendPhotosRemovedFromAlbumFailureAnalyticsEvent command = new SendPhotosRemovedFromAlbumFailureAnalyticsEvent();
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.sendPhotosRemovedFromAlbumFailureAnalytics();
			}
			a.afterApply(command);
		}
	}

	/**
	 * Has no fields. apply calls sendPhotosRemovedFromAlbumFailureAnalytics on the given view.
	 */
	public class SendPhotosRemovedFromAlbumFailureAnalyticsEvent extends ViewCommand<FileActionView> {

		SendPhotosRemovedFromAlbumFailureAnalyticsEvent() {
			super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.sendPhotosRemovedFromAlbumFailureAnalytics();
		}
	}

	/**
	 * The url string is forwarded as received, with no parsing or validation. A malformed or empty
	 * url reaches the views unchanged.
	 */
	@Override
	public void onSharePublicLink(String url) {
		SharePublicLinkEvent command = new SharePublicLinkEvent(url);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onSharePublicLink(url);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores url for a later apply to onSharePublicLink.
	 */
	public class SharePublicLinkEvent extends ViewCommand<FileActionView> {
		public final String url;

		SharePublicLinkEvent(String url) {
			super("onSharePublicLink", OneExecutionStateStrategy.class);
			this.url = url;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onSharePublicLink(url);
		}
	}

	/**
	 * A no-argument completion call handled through the shared sequence. A new
	 * UploadForShareCompleteEvent is made each time.
	 */
	@Override
	public void onUploadForShareComplete() {
		UploadForShareCompleteEvent command = new UploadForShareCompleteEvent();
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onUploadForShareComplete();
			}
			a.afterApply(command);
		}
	}

	/**
	 * Has no fields. apply calls onUploadForShareComplete only.
	 */
	public class UploadForShareCompleteEvent extends ViewCommand<FileActionView> {

		UploadForShareCompleteEvent() {
			super("onUploadForShareComplete", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onUploadForShareComplete();
		}
	}

	/**
	 * Like copyActionFinished, a bare completion signal whose command is created per call.
	 */
	@Override
	public void moveActionFinished() {
		MoveActionFinishedEvent command = new MoveActionFinishedEvent();
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.moveActionFinished();
			}
			a.afterApply(command);
		}
	}

	/**
	 * Has no fields. apply calls moveActionFinished on the given view.
	 */
	public class MoveActionFinishedEvent extends ViewCommand<FileActionView> {

		MoveActionFinishedEvent() {
			super("moveActionFinished", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.moveActionFinished();
		}
	}

	/**
	 * Passes the items whose trash action failed. The success variant,
	 * sendTrashActionSuccessAnalytics, uses a separate command class with its own tag.
	 */
	@Override
	public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
		SendTrashActionFailureAnalyticsEvent command = new SendTrashActionFailureAnalyticsEvent(fileItems);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.sendTrashActionFailureAnalytics(fileItems);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores fileItems by reference for replay to sendTrashActionFailureAnalytics.
	 */
	public class SendTrashActionFailureAnalyticsEvent extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> fileItems;

		SendTrashActionFailureAnalyticsEvent(List<? extends BaseFileItemVo> fileItems) {
			super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
			this.fileItems = fileItems;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.sendTrashActionFailureAnalytics(fileItems);
		}
	}

	/**
	 * The class name drops the Was in the method name, but the tag string is still the exact
	 * method name, yearEndTimelineCardWasDeleted.
	 */
	@Override
	public void yearEndTimelineCardWasDeleted() {
		YearEndTimelineCardDeletedEvent command = new YearEndTimelineCardDeletedEvent();
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.yearEndTimelineCardWasDeleted();
			}
			a.afterApply(command);
		}
	}

	/**
	 * Has no fields. apply calls yearEndTimelineCardWasDeleted on the given view.
	 */
	public class YearEndTimelineCardDeletedEvent extends ViewCommand<FileActionView> {

		YearEndTimelineCardDeletedEvent() {
			super("yearEndTimelineCardWasDeleted", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.yearEndTimelineCardWasDeleted();
		}
	}

	/**
	 * Forwards the share url and the list of share type strings. The list may be empty or null,
	 * because neither case is tested here.
	 */
	@Override
	public void shareActionFinished(String shareUrl, List<String> shareTypes) {
		ShareActionFinishedEvent command = new ShareActionFinishedEvent(shareUrl, shareTypes);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.shareActionFinished(shareUrl, shareTypes);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps shareUrl and shareTypes in the view's parameter order for a later apply.
	 */
	public class ShareActionFinishedEvent extends ViewCommand<FileActionView> {
		public final String shareUrl;
		public final List<String> shareTypes;

		ShareActionFinishedEvent(String shareUrl, List<String> shareTypes) {
			super("shareActionFinished", OneExecutionStateStrategy.class);
			this.shareUrl = shareUrl;
			this.shareTypes = shareTypes;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.shareActionFinished(shareUrl, shareTypes);
		}
	}

	/**
	 * The parameter is named list, but the command stores it as faceImageIds. It is the same
	 * reference of Long ids either way.
	 */
	@Override
	public void onFaceImageRemovedFromAlbum(List<Long> list) {
		FaceImageRemovedFromAlbumEvent command = new FaceImageRemovedFromAlbumEvent(list);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onFaceImageRemovedFromAlbum(list);
			}
			a.afterApply(command);
		}
	}

	/**
	 * apply passes faceImageIds back to onFaceImageRemovedFromAlbum under its original parameter
	 * position.
	 */
	public class FaceImageRemovedFromAlbumEvent extends ViewCommand<FileActionView> {
		public final List<Long> faceImageIds;

		FaceImageRemovedFromAlbumEvent(List<Long> list) {
			super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
			this.faceImageIds = list;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onFaceImageRemovedFromAlbum(faceImageIds);
		}
	}

	/**
	 * Mirrors sendRestoreActionAnalytics in shape: an item list plus a success flag, stored in
	 * fields named items and isSuccessful.
	 */
	@Override
	public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
		SendUnhideActionAnalyticsEvent command = new SendUnhideActionAnalyticsEvent(listItems, isSuccessful);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.sendUnhideActionAnalytics(listItems, isSuccessful);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores the unhide items and flag for a later apply to sendUnhideActionAnalytics.
	 */
	public class SendUnhideActionAnalyticsEvent extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> items;
		public final boolean isSuccessful;

		SendUnhideActionAnalyticsEvent(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
			super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
			this.items = listItems;
			this.isSuccessful = isSuccessful;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.sendUnhideActionAnalytics(items, isSuccessful);
		}
	}

	/**
	 * An error signal without the Throwable. showError further down is the call that carries an
	 * exception object.
	 */
	@Override
	public void onFileDownloadError() {
		FileDownloadErrorEvent command = new FileDownloadErrorEvent();
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onFileDownloadError();
			}
			a.afterApply(command);
		}
	}

	/**
	 * Has no fields. apply calls onFileDownloadError only.
	 */
	public class FileDownloadErrorEvent extends ViewCommand<FileActionView> {

		FileDownloadErrorEvent() {
			super("onFileDownloadError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onFileDownloadError();
		}
	}

	/**
	 * The parameter listUUID is stored in the field uuids, and apply hands it back to
	 * onFilesRestored unchanged.
	 */
	@Override
	public void onFilesRestored(List<String> listUUID) {
		FilesRestoredEvent command = new FilesRestoredEvent(listUUID);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onFilesRestored(listUUID);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Single-field command. uuids keeps the caller's list reference.
	 */
	public class FilesRestoredEvent extends ViewCommand<FileActionView> {
		public final List<String> uuids;

		FilesRestoredEvent(List<String> listUUID) {
			super("onFilesRestored", OneExecutionStateStrategy.class);
			this.uuids = listUUID;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onFilesRestored(uuids);
		}
	}

	/**
	 * Visible and hidden requests share this method. Each call's boolean is captured in its own
	 * command, so successive calls produce separate commands.
	 */
	@Override
	public void setSwipeProgressVisible(boolean visible) {
		SetSwipeProgressVisibleEvent command = new SetSwipeProgressVisibleEvent(visible);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.setSwipeProgressVisible(visible);
			}
			a.afterApply(command);
		}
	}

	/**
	 * visible holds the requested state. apply sets it on the view without checking the view's
	 * current state.
	 */
	public class SetSwipeProgressVisibleEvent extends ViewCommand<FileActionView> {
		public final boolean visible;

		SetSwipeProgressVisibleEvent(boolean visible) {
			super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.setSwipeProgressVisible(visible);
		}
	}

	/**
	 * Unlike deleteLocalFiles, this result is parameterised with BaseFileItemVo. It travels with
	 * the list of deleted files to the views.
	 */
	@Override
	public void sendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, FilesDeletion.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
		SendRequestToDeleteOutOfSyncLocalFilesEvent command = new SendRequestToDeleteOutOfSyncLocalFilesEvent(deletedFiles, deleteFilesResult);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps deletedFiles and deleteFilesResult together so the request can be applied again with
	 * both values.
	 */
	public class SendRequestToDeleteOutOfSyncLocalFilesEvent extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> deletedFiles;
		public final FilesDeletion.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

		SendRequestToDeleteOutOfSyncLocalFilesEvent(List<? extends BaseFileItemVo> deletedFiles, FilesDeletion.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
			super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
			this.deletedFiles = deletedFiles;
			this.deleteFilesResult = deleteFilesResult;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
		}
	}

	/**
	 * The method name spells Favourites while the flag is isFavorite. The tag string must match
	 * the method name with its exact spelling.
	 */
	@Override
	public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
		FavouritesActionFinishedEvent command = new FavouritesActionFinishedEvent(fileIds, isFavorite);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onFavouritesActionFinished(fileIds, isFavorite);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores fileIds and isFavorite. apply passes them in that order to
	 * onFavouritesActionFinished.
	 */
	public class FavouritesActionFinishedEvent extends ViewCommand<FileActionView> {
		public final List<String> fileIds;
		public final boolean isFavorite;

		FavouritesActionFinishedEvent(List<String> fileIds, boolean isFavorite) {
			super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
			this.fileIds = fileIds;
			this.isFavorite = isFavorite;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onFavouritesActionFinished(fileIds, isFavorite);
		}
	}

	/**
	 * A no-argument call whose command class is named ShowAppRaterEvent2. The class name differs
	 * from the tag, and the tag is the method name showAppRater.
	 */
	@Override
	public void showAppRater() {
		ShowAppRaterEvent2 command = new ShowAppRaterEvent2();
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.showAppRater();
			}
			a.afterApply(command);
		}
	}

	/**
	 * Has no fields. apply calls showAppRater on the given view.
	 */
	public class ShowAppRaterEvent2 extends ViewCommand<FileActionView> {

		ShowAppRaterEvent2() {
			super("showAppRater", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.showAppRater();
		}
	}

	/**
	 * Forwards the items that were trashed successfully. The list is neither filtered nor checked
	 * for emptiness.
	 */
	@Override
	public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
		SendTrashActionSuccessAnalyticsEvent command = new SendTrashActionSuccessAnalyticsEvent(fileItems);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.sendTrashActionSuccessAnalytics(fileItems);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores fileItems for a later apply to sendTrashActionSuccessAnalytics.
	 */
	public class SendTrashActionSuccessAnalyticsEvent extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> fileItems;

		SendTrashActionSuccessAnalyticsEvent(List<? extends BaseFileItemVo> fileItems) {
			super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
			this.fileItems = fileItems;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.sendTrashActionSuccessAnalytics(fileItems);
		}
	}

	/**
	 * The parameter listItems is stored in a field named items, as in the restore and unhide
	 * analytics commands.
	 */
	@Override
	public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
		AlbumsUnhiddenEvent command = new AlbumsUnhiddenEvent(listItems);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onAlbumsUnhidden(listItems);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Single-field command that hands items back to onAlbumsUnhidden.
	 */
	public class AlbumsUnhiddenEvent extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> items;

		AlbumsUnhiddenEvent(List<? extends BaseFileItemVo> listItems) {
			super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
			this.items = listItems;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onAlbumsUnhidden(items);
		}
	}

	/**
	 * uris is a wildcard list of Uri and action is an int. Both are forwarded without reading, so
	 * the meaning of each action number stays with the view.
	 */
	@Override
	public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
		ShareFilesInternalAppsEvent command = new ShareFilesInternalAppsEvent(uris, action);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.shareFilesInternalApps(uris, action);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps the uri list and action number for a later apply to shareFilesInternalApps.
	 */
	public class ShareFilesInternalAppsEvent extends ViewCommand<FileActionView> {
		public final List<? extends Uri> uris;
		public final int action;

		ShareFilesInternalAppsEvent(List<? extends Uri> uris, int action) {
			super("shareFilesInternalApps", OneExecutionStateStrategy.class);
			this.uris = uris;
			this.action = action;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.shareFilesInternalApps(uris, action);
		}
	}

	/**
	 * A bare stop signal. Each call still creates a fresh SyncStoppedEvent for beforeApply.
	 */
	@Override
	public void onSyncStopped() {
		SyncStoppedEvent command = new SyncStoppedEvent();
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onSyncStopped();
			}
			a.afterApply(command);
		}
	}

	/**
	 * Has no fields. apply calls onSyncStopped only.
	 */
	public class SyncStoppedEvent extends ViewCommand<FileActionView> {

		SyncStoppedEvent() {
			super("onSyncStopped", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onSyncStopped();
		}
	}

	/**
	 * Three arguments: the ids, the folder the action started from, and an int action. They are
	 * forwarded in that order, with no check on the folder string or the action value.
	 */
	@Override
	public void uploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
		UploadNotSyncedFinishedEvent command = new UploadNotSyncedFinishedEvent(fileIds, actionStartFolder, action);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Holds fileIds, actionStartFolder and action. apply returns them to uploadNotSyncedFinished
	 * in the view's declared order.
	 */
	public class UploadNotSyncedFinishedEvent extends ViewCommand<FileActionView> {
		public final List<String> fileIds;
		public final String actionStartFolder;
		public final int action;

		UploadNotSyncedFinishedEvent(List<String> fileIds, String actionStartFolder, int action) {
			super("uploadNotSyncedFinished", OneExecutionStateStrategy.class);
			this.fileIds = fileIds;
			this.actionStartFolder = actionStartFolder;
			this.action = action;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
		}
	}

	/**
	 * Passes the downloaded file's Uri together with its content type string. A mismatch between
	 * the two is not detected here.
	 */
	@Override
	public void onFileDownloadedForPreview(Uri uri, String contentType) {
		FileDownloadedForPreviewEvent command = new FileDownloadedForPreviewEvent(uri, contentType);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onFileDownloadedForPreview(uri, contentType);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps uri and contentType for a later apply to onFileDownloadedForPreview.
	 */
	public class FileDownloadedForPreviewEvent extends ViewCommand<FileActionView> {
		public final Uri uri;
		public final String contentType;

		FileDownloadedForPreviewEvent(Uri uri, String contentType) {
			super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
			this.uri = uri;
			this.contentType = contentType;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onFileDownloadedForPreview(uri, contentType);
		}
	}

	/**
	 * Forwards the deleted ids with the toast flag. With showToast false the command is still
	 * built and sent through the full sequence.
	 */
	@Override
	public void deleteFilesFinished(List<String> fileIds, boolean showToast) {
		DeleteFilesFinishedEvent command = new DeleteFilesFinishedEvent(fileIds, showToast);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.deleteFilesFinished(fileIds, showToast);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores fileIds and showToast for replay to deleteFilesFinished.
	 */
	public class DeleteFilesFinishedEvent extends ViewCommand<FileActionView> {
		public final List<String> fileIds;
		public final boolean showToast;

		DeleteFilesFinishedEvent(List<String> fileIds, boolean showToast) {
			super("deleteFilesFinished", OneExecutionStateStrategy.class);
			this.fileIds = fileIds;
			this.showToast = showToast;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.deleteFilesFinished(fileIds, showToast);
		}
	}

	/**
	 * Forwards the saved file's Uri and its item object together, so the view receives both in one
	 * call.
	 */
	@Override
	public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
		FileSavedForEditEvent command = new FileSavedForEditEvent(uri, itemVo);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onFileSavedForEdit(uri, itemVo);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps uri and itemVo. apply passes them in that order to onFileSavedForEdit.
	 */
	public class FileSavedForEditEvent extends ViewCommand<FileActionView> {
		public final Uri uri;
		public final BaseFileItemVo itemVo;

		FileSavedForEditEvent(Uri uri, BaseFileItemVo itemVo) {
			super("onFileSavedForEdit", OneExecutionStateStrategy.class);
			this.uri = uri;
			this.itemVo = itemVo;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onFileSavedForEdit(uri, itemVo);
		}
	}

	/**
	 * Same shape as onFilesRestored: listUUID is stored as uuids and handed back unchanged.
	 */
	@Override
	public void onFilesUnhidden(List<String> listUUID) {
		FilesUnhiddenEvent command = new FilesUnhiddenEvent(listUUID);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onFilesUnhidden(listUUID);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Single-field command for onFilesUnhidden.
	 */
	public class FilesUnhiddenEvent extends ViewCommand<FileActionView> {
		public final List<String> uuids;

		FilesUnhiddenEvent(List<String> listUUID) {
			super("onFilesUnhidden", OneExecutionStateStrategy.class);
			this.uuids = listUUID;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onFilesUnhidden(uuids);
		}
	}

	/**
	 * uuid and contentType are both Strings, so their order is not enforced by the compiler. Both
	 * must stay in this order here and in apply, alongside the toast flag.
	 */
	@Override
	public void sharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
		SharedTrashActionFinishedEvent command = new SharedTrashActionFinishedEvent(uuid, contentType, showToast);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.sharedTrashActionFinished(uuid, contentType, showToast);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Holds the three arguments of sharedTrashActionFinished for a later apply with identical
	 * values.
	 */
	public class SharedTrashActionFinishedEvent extends ViewCommand<FileActionView> {
		public final String uuid;
		public final String contentType;
		public final boolean showToast;

		SharedTrashActionFinishedEvent(String uuid, String contentType, boolean showToast) {
			super("sharedTrashActionFinished", OneExecutionStateStrategy.class);
			this.uuid = uuid;
			this.contentType = contentType;
			this.showToast = showToast;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.sharedTrashActionFinished(uuid, contentType, showToast);
		}
	}

	/**
	 * Forwards the ids of hidden files. The album counterpart, hideAlbumActionFinished, takes the
	 * same list type through a separate command.
	 */
	@Override
	public void hideFileActionFinished(List<String> fileIds) {
		HideFileActionFinishedEvent command = new HideFileActionFinishedEvent(fileIds);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.hideFileActionFinished(fileIds);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores fileIds for a later apply to hideFileActionFinished.
	 */
	public class HideFileActionFinishedEvent extends ViewCommand<FileActionView> {
		public final List<String> fileIds;

		HideFileActionFinishedEvent(List<String> fileIds) {
			super("hideFileActionFinished", OneExecutionStateStrategy.class);
			this.fileIds = fileIds;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.hideFileActionFinished(fileIds);
		}
	}

	/**
	 * The Throwable itself is handed on rather than a message, so views receive the exception
	 * object, including any cause it carries.
	 */
	@Override
	public void showError(Throwable throwable) {
		ShowErrorEvent command = new ShowErrorEvent(throwable);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.showError(throwable);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeping the Throwable in a field keeps the exception, and everything it references,
	 * reachable for as long as the command object is held.
	 */
	public class ShowErrorEvent extends ViewCommand<FileActionView> {
		public final Throwable throwable;

		ShowErrorEvent(Throwable throwable) {
			super("showError", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.showError(throwable);
		}
	}

	/**
	 * The parameter isShow is stored in the field show. As with the preload dialog, show and hide
	 * requests are separate commands.
	 */
	@Override
	public void showCancelableDialog(boolean isShow) {
		ShowCancelableDialogEvent command = new ShowCancelableDialogEvent(isShow);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.showCancelableDialog(isShow);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Single boolean command. apply passes show back to showCancelableDialog.
	 */
	public class ShowCancelableDialogEvent extends ViewCommand<FileActionView> {
		public final boolean show;

		ShowCancelableDialogEvent(boolean isShow) {
			super("showCancelableDialog", OneExecutionStateStrategy.class);
			this.show = isShow;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.showCancelableDialog(show);
		}
	}

	/**
	 * A no-argument call. A fresh FinishActionModeEvent is built each time and goes through the
	 * shared sequence.
	 */
	@Override
	public void finishActionMode() {
		FinishActionModeEvent command = new FinishActionModeEvent();
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.finishActionMode();
			}
			a.afterApply(command);
		}
	}

	/**
	 * Has no fields. apply calls finishActionMode on the given view.
	 */
	public class FinishActionModeEvent extends ViewCommand<FileActionView> {

		FinishActionModeEvent() {
			super("finishActionMode", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.finishActionMode();
		}
	}

	/**
	 * Two int counts of the same type, so swapping them would compile. The order must stay
	 * deletedFilesCount, then deletedLocalFilesCount. For example, 5 and 2 reach the views as 5
	 * then 2.
	 */
	@Override
	public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
		ShowDeleteSuccessSnackbarEvent command = new ShowDeleteSuccessSnackbarEvent(deletedFilesCount, deletedLocalFilesCount);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps both counts as given, with no check that either is non-negative or that one does not
	 * exceed the other.
	 */
	public class ShowDeleteSuccessSnackbarEvent extends ViewCommand<FileActionView> {
		public final int deletedFilesCount;
		public final int deletedLocalFilesCount;

		ShowDeleteSuccessSnackbarEvent(int deletedFilesCount, int deletedLocalFilesCount) {
			super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
			this.deletedFilesCount = deletedFilesCount;
			this.deletedLocalFilesCount = deletedLocalFilesCount;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
		}
	}

	/**
	 * Forwards the ids to mark as uploading. The same list reference goes to the views and into
	 * the command.
	 */
	@Override
	public void setUploadingState(List<String> actionFileIds) {
		SetUploadingStateEvent command = new SetUploadingStateEvent(actionFileIds);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.setUploadingState(actionFileIds);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores actionFileIds for a later apply to setUploadingState.
	 */
	public class SetUploadingStateEvent extends ViewCommand<FileActionView> {
		public final List<String> actionFileIds;

		SetUploadingStateEvent(List<String> actionFileIds) {
			super("setUploadingState", OneExecutionStateStrategy.class);
			this.actionFileIds = actionFileIds;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.setUploadingState(actionFileIds);
		}
	}

	/**
	 * Forwards the Uris of the downloaded files. An empty list is forwarded like any other.
	 */
	@Override
	public void onFilesDownloadFinished(List<? extends Uri> uris) {
		FilesDownloadFinishedEvent command = new FilesDownloadFinishedEvent(uris);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onFilesDownloadFinished(uris);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps the uri list for replay to onFilesDownloadFinished.
	 */
	public class FilesDownloadFinishedEvent extends ViewCommand<FileActionView> {
		public final List<? extends Uri> uris;

		FilesDownloadFinishedEvent(List<? extends Uri> uris) {
			super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
			this.uris = uris;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onFilesDownloadFinished(uris);
		}
	}

	/**
	 * Forwards the ids removed from the album. The related failure signal,
	 * sendPhotosRemovedFromAlbumFailureAnalytics, has its own argument-free command.
	 */
	@Override
	public void onPhotosRemovedFromAlbum(List<String> removedFileIds) {
		PhotosRemovedFromAlbumEvent command = new PhotosRemovedFromAlbumEvent(removedFileIds);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.onPhotosRemovedFromAlbum(removedFileIds);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores removedFileIds for a later apply to onPhotosRemovedFromAlbum.
	 */
	public class PhotosRemovedFromAlbumEvent extends ViewCommand<FileActionView> {
		public final List<String> removedFileIds;

		PhotosRemovedFromAlbumEvent(List<String> removedFileIds) {
			super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
			this.removedFileIds = removedFileIds;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.onPhotosRemovedFromAlbum(removedFileIds);
		}
	}

	/**
	 * Forwards a single folder id, like onFolderRestored, but through its own command and tag.
	 */
	@Override
	public void deleteFolderFinished(String folderId) {
		DeleteFolderFinishedEvent command = new DeleteFolderFinishedEvent(folderId);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.deleteFolderFinished(folderId);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps folderId for a later apply to deleteFolderFinished.
	 */
	public class DeleteFolderFinishedEvent extends ViewCommand<FileActionView> {
		public final String folderId;

		DeleteFolderFinishedEvent(String folderId) {
			super("deleteFolderFinished", OneExecutionStateStrategy.class);
			this.folderId = folderId;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.deleteFolderFinished(folderId);
		}
	}

	/**
	 * Takes a list of ids named fileIds, like hideFileActionFinished, but is routed to
	 * hideAlbumActionFinished.
	 */
	@Override
	public void hideAlbumActionFinished(List<String> fileIds) {
		HideAlbumActionFinishedEvent command = new HideAlbumActionFinishedEvent(fileIds);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.hideAlbumActionFinished(fileIds);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Stores fileIds for a later apply to hideAlbumActionFinished.
	 */
	public class HideAlbumActionFinishedEvent extends ViewCommand<FileActionView> {
		public final List<String> fileIds;

		HideAlbumActionFinishedEvent(List<String> fileIds) {
			super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
			this.fileIds = fileIds;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.hideAlbumActionFinished(fileIds);
		}
	}

	/**
	 * The map from Long keys to String values is handed on whole. Map semantics rule out duplicate
	 * keys, and nothing here reads or iterates the entries.
	 */
	@Override
	public void addItemsToAlbum(Map<Long, String> itemIds) {
		AddItemsToAlbumEvent command = new AddItemsToAlbumEvent(itemIds);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.addItemsToAlbum(itemIds);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Keeps the map reference. If the caller changes the map afterwards, a later apply passes the
	 * changed entries.
	 */
	public class AddItemsToAlbumEvent extends ViewCommand<FileActionView> {
		public final Map<Long, String> itemIds;

		AddItemsToAlbumEvent(Map<Long, String> itemIds) {
			super("addItemsToAlbum", OneExecutionStateStrategy.class);
			this.itemIds = itemIds;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.addItemsToAlbum(itemIds);
		}
	}

	/**
	 * The failure variant of the delete analytics. It mirrors sendDeleteActionSuccessAnalytics in
	 * shape, with its own command and tag.
	 */
	@Override
	public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
		SendDeleteActionFailureAnalyticsEvent command = new SendDeleteActionFailureAnalyticsEvent(fileItems);
		a.beforeApply(command);
		if (b != null && !b.isEmpty()) {
			for (FileActionView view : b) {
				view.sendDeleteActionFailureAnalytics(fileItems);
			}
			a.afterApply(command);
		}
	}

	/**
	 * Last command in the class. It stores fileItems and apply hands them to
	 * sendDeleteActionFailureAnalytics.
	 */
	public class SendDeleteActionFailureAnalyticsEvent extends ViewCommand<FileActionView> {
		public final List<? extends BaseFileItemVo> fileItems;

		SendDeleteActionFailureAnalyticsEvent(List<? extends BaseFileItemVo> fileItems) {
			super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
			this.fileItems = fileItems;
		}

		@Override
		public void apply(FileActionView viewController) {
			viewController.sendDeleteActionFailureAnalytics(fileItems);
		}
	}
}
