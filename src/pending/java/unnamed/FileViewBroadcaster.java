/*
 * Turns each FileView call into two effects: an immediate call on every attached view, and a
 * ViewCommand object that records the arguments so the same call can be replayed later on one
 * view. Each interface method has its own inner command class. Its constructor fixes a string tag
 * and a strategy class, and its apply() calls back into the same FileView method. The methods
 * touch only the inherited views collection and commandLog, and they hold and forward arguments by
 * reference without copying or checking them. Tags do not always match the method names, and two
 * commands use SortCommandStrategy or SkipStrategy instead of AddToEndSingleStrategy.
 */
package unnamed;

import android.content.IntentSender;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import kotlin.Lazy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Broadcasts every FileView call to all attached views. Each call is also wrapped in a ViewCommand
 * subclass whose apply() replays the same call on a single view. Every method follows the same
 * order: build the command, pass it to commandLog.b, return early if no view is attached, forward
 * the call to each view, then pass the command to commandLog.a. New FileView methods should keep
 * this order so both log calls see the same kind of object.
 */
public class FileViewBroadcaster extends MvpBasePresenter<FileView> implements FileView {
	
	/**
	 * Unlike every other command here, this one is registered with SortCommandStrategy rather than
	 * AddToEndSingleStrategy. Sort and arrangement commands are handled by their own strategy
	 * class.
	 */
	public class SetSortAndArrangement extends ViewCommand<FileView> {

        /**
         * Holds the value passed as filesSort. The field name differs from the parameter name, but
         * apply() passes it through in the same position.
         */
        public final int sortOrder;
        /**
         * Holds the filesArrangement argument, which apply() passes as the second parameter. Like
         * sortOrder, it is an int stored without any range check, so any value, negative included,
         * is replayed as given.
         */
        public final int arrangement;

		/**
		 * Package-private, so these commands can only be constructed from code in package unnamed.
		 * The fields set here are final, so a built command replays exactly the pair it was built
		 * with, even after the broadcaster is called again with a different pair.
		 */
		SetSortAndArrangement(int filesSort, int filesArrangement) {
			// The first argument is the command's tag. It is a fixed string per command class, and
			// here it matches the FileView method name.
			super("setSortAndArrangement", SortCommandStrategy.class);
            sortOrder = filesSort;
            arrangement = filesArrangement;
		}

		/**
		 * Replays onto the single view passed in, not onto views. A command built from (2, 1)
		 * calls mvpView.setSortAndArrangement(2, 1) on that one view only.
		 */
		@Override
		public void apply(FileView mvpView) {
			mvpView.setSortAndArrangement(sortOrder, arrangement);
		}
	}
	
	/**
	 * Every call is broadcast and logged. Nothing compares the pair with earlier values, so
	 * calling twice with the same sort and arrangement reaches each view twice and yields two
	 * separate command objects.
	 */
	@Override
	public void setSortAndArrangement(int filesSort, int filesArrangement) {
		// The command is built before the view check, so it exists even when nothing is attached
		// and the method returns early.
		final SetSortAndArrangement command = new SetSortAndArrangement(filesSort, filesArrangement);
        // commandLog.b runs even when no view is attached. commandLog.a runs only after the loop
        // over a non-empty views collection. So an early return leaves a b call without a matching
        // a call.
        commandLog.b(command);
        // Covers both a views field that was never set and one that holds no views. In either case
        // the call is not forwarded here, and the method returns before commandLog.a.
        if (views == null || views.isEmpty()) {
            return;
        }
        // Views receive the call in the iteration order of views, each with the same argument
        // references. Lists and other objects are passed as-is, so a view that mutates one affects
        // the views after it.
        for (FileView view:views) {
            // A view that throws ends the loop. Views later in the iteration order are not called
            // and commandLog.a is skipped, which leaves the same unmatched b call as the early
            // return.
            view.setSortAndArrangement(filesSort, filesArrangement);
        }
        // This is the same object handed to commandLog.b before the view check, so the two log
        // calls for one broadcast can be paired by identity.
        commandLog.a(command);
	}
	
	/**
	 * Replays onFavoritesActionFailed with one flag. Its success-side counterpart,
	 * FavoritesActionFinished further down, also carries the list of file ids, while this failure
	 * command carries only the flag.
	 */
	public class FavoritesActionFailureAnalytics extends ViewCommand<FileView> {

        public final boolean isFavorite;

		FavoritesActionFailureAnalytics(boolean isFavorite) {
			// The tag differs from the FileView method it replays (onFavoritesActionFailed). Code
			// that looks commands up by tag must use this string, not the method name.
			super("sendFavoritesActionFailureAnalytics", AddToEndSingleStrategy.class);
            this.isFavorite = isFavorite;
		}

		@Override
		public void apply(FileView mvpView) {
			// The stored flag goes back to the view unchanged, and false is replayed just as true
			// is.
			mvpView.onFavoritesActionFailed(isFavorite);
		}
	}

    @Override
    public void onFavoritesActionFailed(boolean isFavorite) {
        // The boolean is captured by value at construction, so the command and every view in the
        // loop see the same flag whatever the caller does afterwards.
        final FavoritesActionFailureAnalytics command = new FavoritesActionFailureAnalytics(isFavorite);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onFavoritesActionFailed(isFavorite);
        }
        commandLog.a(command);
    }

    /**
     * The tag trashAlbumActionFinished and the replayed method onAlbumTrashActionFinished put the
     * words album and trash in different orders. Code that searches by tag needs the tag spelling.
     */
    public class TrashAlbumActionFinished extends ViewCommand<FileView> {

        /**
         * Stores the caller's list reference, not a copy. Later changes by the caller are visible
         * when apply() runs.
         */
        public final List<? extends BaseFileItemVo> albumItems;
        /**
         * Second argument of onAlbumTrashActionFinished. Storing it in the same command as the
         * list keeps each list paired with the flag it was broadcast with.
         */
        public final boolean withContent;

        TrashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", AddToEndSingleStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onAlbumTrashActionFinished(albumItems, withContent);
        }
    }

    /**
     * albumItems is not checked for null or emptiness. A null or empty list is stored in the
     * command and handed to each view as it is.
     */
    @Override
    public void onAlbumTrashActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        final TrashAlbumActionFinished command = new TrashAlbumActionFinished(albumItems, withContent);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            // Every view receives the same list instance. Elements that one view adds or removes
            // are seen by the views after it and by any later apply() of this command.
            view.onAlbumTrashActionFinished(albumItems, withContent);
        }
        commandLog.a(command);
    }

    /**
     * Carries album ids as strings. DeleteAlbumsSuccess further down carries album item objects
     * instead, and the two are separate classes with separate tags that replay different FileView
     * methods.
     */
    public class DeleteAlbumsActionFinished extends ViewCommand<FileView> {

        /**
         * This is the caller's list reference. If the caller clears it after the broadcast, a
         * later apply() delivers the cleared list.
         */
        public final List<String> albumIds;
        
        DeleteAlbumsActionFinished(List<String> albumIds) {
            super("deleteAlbumsActionFinished", AddToEndSingleStrategy.class);
            this.albumIds = albumIds;
        }
        
        @Override
        public void apply(FileView mvpView) {
            // Replays onDeleteAlbumsActionFinished on one view with the ids stored at
            // construction.
            mvpView.onDeleteAlbumsActionFinished(albumIds);
        }
    }

    @Override
    public void onDeleteAlbumsActionFinished(List<String> albumIds) {
        final DeleteAlbumsActionFinished command = new DeleteAlbumsActionFinished(albumIds);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            // All views in this loop share the one albumIds instance, in the iteration order of
            // views.
            view.onDeleteAlbumsActionFinished(albumIds);
        }
        commandLog.a(command);
    }

    /**
     * One class covers both outcomes of an unhide through the isSuccessful flag. The delete and
     * trash analytics below use one class for success and another for failure.
     */
    public class UnhideActionAnalytics extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> listItems;
        /**
         * Outcome flag stored beside the items. Both values reach onUnhideActionAnalytics in the
         * same call, so a replay cannot separate them.
         */
        public final boolean isSuccessful;

        UnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            // The tag carries a "send" prefix that the replayed method onUnhideActionAnalytics
            // does not have.
            super("sendUnhideActionAnalytics", AddToEndSingleStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onUnhideActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * With one attached view and isSuccessful false, the view gets
     * onUnhideActionAnalytics(listItems, false) once, and the command passed to both log calls
     * holds those same two values.
     */
    @Override
    public void onUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        final UnhideActionAnalytics command = new UnhideActionAnalytics(listItems, isSuccessful);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onUnhideActionAnalytics(listItems, isSuccessful);
        }
        commandLog.a(command);
    }

    /**
     * Same shape as UnhideActionAnalytics, a list of items plus a success flag, but the list field
     * is named fileItems here instead of listItems.
     */
    public class HideActionAnalytics extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        HideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            // The tag carries a "send" prefix that the replayed method onHideActionAnalytics does
            // not have.
            super("sendHideActionAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onHideActionAnalytics(fileItems, isSuccessful);
        }
    }

    /**
     * With views holding A then B, onHideActionAnalytics(items, true) builds one command and logs
     * it with commandLog.b. It then calls A and then B with (items, true), and finally logs the
     * same command with commandLog.a.
     */
    @Override
    public void onHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        final HideActionAnalytics command = new HideActionAnalytics(fileItems, isSuccessful);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onHideActionAnalytics(fileItems, isSuccessful);
        }
        commandLog.a(command);
    }

    /**
     * Failure half of the delete analytics pair. Only the item list is stored, because the class
     * itself fixes the outcome rather than a flag.
     */
    public class DeleteFailureAnalytics extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> fileItems;

        DeleteFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
            // The tag reads sendDeleteActionFailureAnalytics while the replayed method is
            // onDeleteFailureAnalytics. Keep both in mind when renaming either.
            super("sendDeleteActionFailureAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onDeleteFailureAnalytics(fileItems);
        }
    }

    /**
     * The body matches onDeleteSuccessAnalytics below except for the command class and the view
     * method called. Check a change to one against the other.
     */
    @Override
    public void onDeleteFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        final DeleteFailureAnalytics command = new DeleteFailureAnalytics(fileItems);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onDeleteFailureAnalytics(fileItems);
        }
        commandLog.a(command);
    }

    /**
     * Same field layout as DeleteFailureAnalytics. The two are told apart only by class, tag and
     * the method apply() invokes.
     */
    public class DeleteSuccessAnalytics extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> fileItems;

        DeleteSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
            // The tag reads sendDeleteActionSuccessAnalytics while the replayed method is
            // onDeleteSuccessAnalytics.
            super("sendDeleteActionSuccessAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onDeleteSuccessAnalytics(fileItems);
        }
    }

    /**
     * An empty fileItems list is still broadcast and logged. Nothing here skips the call when
     * there are no items.
     */
    @Override
    public void onDeleteSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        final DeleteSuccessAnalytics command = new DeleteSuccessAnalytics(fileItems);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onDeleteSuccessAnalytics(fileItems);
        }
        commandLog.a(command);
    }

    /**
     * Failure half of the trash analytics pair. It is built like DeleteFailureAnalytics but
     * replays onTrashFailureAnalytics.
     */
    public class TrashFailureAnalytics extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> fileItems;

        TrashFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
            // The tag reads sendTrashActionFailureAnalytics while the replayed method is
            // onTrashFailureAnalytics.
            super("sendTrashActionFailureAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onTrashFailureAnalytics(fileItems);
        }
    }

    /**
     * Called with a null list, the command stores null and each view receives null. No default
     * list is substituted.
     */
    @Override
    public void onTrashFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        final TrashFailureAnalytics command = new TrashFailureAnalytics(fileItems);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onTrashFailureAnalytics(fileItems);
        }
        commandLog.a(command);
    }

    /**
     * In Moxy, AddToEndSingleStrategy keeps at most one queued command per command class, the
     * newest. Wherever that strategy is applied, success and failure analytics fill separate slots
     * because they are separate classes.
     */
    public class TrashSuccessAnalytics extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> fileItems;

        TrashSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
            // The tag reads sendTrashActionSuccessAnalytics while the replayed method is
            // onTrashSuccessAnalytics.
            super("sendTrashActionSuccessAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onTrashSuccessAnalytics(fileItems);
        }
    }

    /**
     * Same order of steps as onTrashFailureAnalytics. Only the command class and the view method
     * differ, so the two calls cannot be told apart by their arguments alone.
     */
    @Override
    public void onTrashSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        final TrashSuccessAnalytics command = new TrashSuccessAnalytics(fileItems);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onTrashSuccessAnalytics(fileItems);
        }
        commandLog.a(command);
    }

    /**
     * Like the hide and unhide analytics commands, its tag puts send in front of a method name
     * that begins with on. The isSuccessful flag again carries the outcome.
     */
    public class RestoreActionAnalytics extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        RestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", AddToEndSingleStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onRestoreActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * Both values go to each view in one call, in the order items then flag. The same order is
     * used by apply() above.
     */
    @Override
    public void onRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        final RestoreActionAnalytics command = new RestoreActionAnalytics(listItems, isSuccessful);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onRestoreActionAnalytics(listItems, isSuccessful);
        }
        commandLog.a(command);
    }

    /**
     * Holds album items as BaseFileItemVo objects, unlike the string ids of
     * DeleteAlbumsActionFinished. The tag deleteAlbumsSuccess drops the on prefix of the replayed
     * method.
     */
    public class DeleteAlbumsSuccess extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> albumItems;

        DeleteAlbumsSuccess(List<? extends BaseFileItemVo> albumItems) {
            super("deleteAlbumsSuccess", AddToEndSingleStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onDeleteAlbumsSuccess(albumItems);
        }
    }

    /**
     * A null or empty albumItems is forwarded unchanged. The command is built and logged with
     * commandLog.b before the view check in either case.
     */
    @Override
    public void onDeleteAlbumsSuccess(List<? extends BaseFileItemVo> albumItems) {
        final DeleteAlbumsSuccess command = new DeleteAlbumsSuccess(albumItems);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onDeleteAlbumsSuccess(albumItems);
        }
        commandLog.a(command);
    }

    /**
     * Carries three values that are replayed together. Each GenerateAi command stores one
     * consistent set of limit flag, used quota and uuid.
     */
    public class GenerateAi extends ViewCommand<FileView> {

        /**
         * Limit flag passed first to onGenerateAi. The stored order must match the FileView
         * signature: boolean, then int, then String.
         */
        public final boolean isHasLimit;
        /**
         * Stored without a bounds check, so zero or negative quota values reach the view
         * unchanged.
         */
        public final int aiUsedQuota;
        /**
         * Forwarded as given, null included. The command does not validate the id.
         */
        public final String uuid;

        GenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
            // The tag is actionGenerateAi, not the replayed method name onGenerateAi.
            super("actionGenerateAi", AddToEndSingleStrategy.class);
            this.isHasLimit = isHasLimit;
            this.aiUsedQuota = aiUsedQuota;
            this.uuid = uuid;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onGenerateAi(isHasLimit, aiUsedQuota, uuid);
        }
    }

    /**
     * onGenerateAi(true, 3, "u1") calls each view with (true, 3, "u1") and builds a command whose
     * apply() later makes the same call on one view.
     */
    @Override
    public void onGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        final GenerateAi command = new GenerateAi(isHasLimit, aiUsedQuota, uuid);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onGenerateAi(isHasLimit, aiUsedQuota, uuid);
        }
        commandLog.a(command);
    }

    public class AiGenerationFullyEnabled extends ViewCommand<FileView> {

        /**
         * The only payload of the command. apply() passes it to onAiGenerationStatus, not to a
         * method named after the tag.
         */
        public final boolean enabled;

        /**
         * The constructor parameter is named aiGenerationFullyEnabled but is stored in the field
         * enabled. The tag also uses the "is…" name rather than onAiGenerationStatus.
         */
        AiGenerationFullyEnabled(boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", AddToEndSingleStrategy.class);
            this.enabled = aiGenerationFullyEnabled;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onAiGenerationStatus(enabled);
        }
    }

    /**
     * The flag is captured once, so the views in the loop and any replay of this command all see
     * the same value.
     */
    @Override
    public void onAiGenerationStatus(boolean aiGenerationFullyEnabled) {
        final AiGenerationFullyEnabled command = new AiGenerationFullyEnabled(aiGenerationFullyEnabled);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onAiGenerationStatus(aiGenerationFullyEnabled);
        }
        commandLog.a(command);
    }

    /**
     * Describes a finished shared-trash action by uuid, contentType and a showToast flag. All
     * three are replayed together in one onSharedTrashActionFinished call.
     */
    public class SharedTrashActionFinished extends ViewCommand<FileView> {

        public final String uuid;

        public final String contentType;

        /**
         * Carried next to the two strings so that each replay shows or suppresses the toast
         * exactly as the original broadcast did.
         */
        public final boolean showToast;

        SharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
            super("sharedTrashActionFinished", AddToEndSingleStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
            this.showToast = showToast;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onSharedTrashActionFinished(uuid, contentType, showToast);
        }
    }

    /**
     * Both strings pass through without null checks, so a null contentType reaches every view as
     * null.
     */
    @Override
    public void onSharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        final SharedTrashActionFinished command = new SharedTrashActionFinished(uuid, contentType, showToast);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onSharedTrashActionFinished(uuid, contentType, showToast);
        }
        commandLog.a(command);
    }

    /**
     * The tag equals the replayed method name onFilesUnhidden. The payload is uuid strings, while
     * AlbumsUnhidden further down carries item objects.
     */
    public class FilesUnhidden extends ViewCommand<FileView> {

        public final List<String> listUUID;

        FilesUnhidden(List<String> listUUID) {
            super("onFilesUnhidden", AddToEndSingleStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onFilesUnhidden(listUUID);
        }
    }

    /**
     * The uuid list is shared by reference across all views and the stored command.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        final FilesUnhidden command = new FilesUnhidden(listUUID);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onFilesUnhidden(listUUID);
        }
        commandLog.a(command);
    }

    /**
     * Same single List<String> field as HideFileActionFinished right after it. Only the class, tag
     * and replayed method differ, so do not swap the two when matching commands.
     */
    public class HideAlbumActionFinished extends ViewCommand<FileView> {

        public final List<String> fileIds;

        HideAlbumActionFinished(List<String> fileIds) {
            super("hideAlbumActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onHideAlbumActionFinished(fileIds);
        }
    }

    @Override
    public void onHideAlbumActionFinished(List<String> fileIds) {
        final HideAlbumActionFinished command = new HideAlbumActionFinished(fileIds);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onHideAlbumActionFinished(fileIds);
        }
        commandLog.a(command);
    }

    /**
     * Counterpart of HideAlbumActionFinished for files. apply() calls onHideFileActionFinished.
     */
    public class HideFileActionFinished extends ViewCommand<FileView> {

        public final List<String> fileIds;

        HideFileActionFinished(List<String> fileIds) {
            super("hideFileActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onHideFileActionFinished(fileIds);
        }
    }

    @Override
    public void onHideFileActionFinished(List<String> fileIds) {
        final HideFileActionFinished command = new HideFileActionFinished(fileIds);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onHideFileActionFinished(fileIds);
        }
        commandLog.a(command);
    }

    /**
     * Holds one folder id string. FolderRestored further down has the same shape but replays
     * onFolderRestored.
     */
    public class DeleteFolderFinished extends ViewCommand<FileView> {

        public final String folderId;

        DeleteFolderFinished(String folderId) {
            super("deleteFolderFinished", AddToEndSingleStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onDeleteFolderFinished(folderId);
        }
    }
    
    /**
     * With views null, onDeleteFolderFinished("f") builds the command, passes it to commandLog.b
     * and returns. No view is called and commandLog.a does not run.
     */
    @Override
    public void onDeleteFolderFinished(String folderId) {
        final DeleteFolderFinished command = new DeleteFolderFinished(folderId);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onDeleteFolderFinished(folderId);
        }
        commandLog.a(command);
    }

    /**
     * Argument-less command. apply() only triggers onErrorAddingToAlbum on the given view.
     */
    public class ErrorAddingToAlbum extends ViewCommand<FileView> {

        /**
         * Carries no arguments, so every instance of this command replays the same call.
         */
        ErrorAddingToAlbum() {
            super("onErrorAddingToAlbum", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onErrorAddingToAlbum();
        }
    }

    /**
     * A fresh ErrorAddingToAlbum is created on each call even though instances carry no data, so
     * repeated calls give the log distinct command objects.
     */
    @Override
    public void onErrorAddingToAlbum() {
        final ErrorAddingToAlbum command = new ErrorAddingToAlbum();
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onErrorAddingToAlbum();
        }
        commandLog.a(command);
    }

    /**
     * Face ids are Long values, while PhotosRemovedFromAlbum right after it uses String file ids.
     * The two removals are separate commands.
     */
    public class FaceImageRemovedFromAlbum extends ViewCommand<FileView> {

        public final List<Long> faceIds;

        FaceImageRemovedFromAlbum(List<Long> faceIds) {
            super("onFaceImageRemovedFromAlbum", AddToEndSingleStrategy.class);
            this.faceIds = faceIds;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onFaceImageRemovedFromAlbum(faceIds);
        }
    }
    
    /**
     * The Long ids are forwarded boxed as they arrived. The list is not converted or copied for
     * the views.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> faceIds) {
        final FaceImageRemovedFromAlbum command = new FaceImageRemovedFromAlbum(faceIds);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onFaceImageRemovedFromAlbum(faceIds);
        }
        commandLog.a(command);
    }

    /**
     * Replays onPhotosRemovedFromAlbum. Its failure counterpart,
     * SendPhotosRemovedFromAlbumFailureAnalytics, carries no ids at all.
     */
    public class PhotosRemovedFromAlbum extends ViewCommand<FileView> {

        public final List<String> fileIds;

        PhotosRemovedFromAlbum(List<String> fileIds) {
            super("onPhotosRemovedFromAlbum", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onPhotosRemovedFromAlbum(fileIds);
        }
    }

    @Override
    public void onPhotosRemovedFromAlbum(List<String> fileIds) {
        // The local variable is spelled comand here. Behaviour is the same as the other methods.
        final PhotosRemovedFromAlbum comand = new PhotosRemovedFromAlbum(fileIds);
        commandLog.b(comand);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onPhotosRemovedFromAlbum(fileIds);
        }
        commandLog.a(comand);
    }

    /**
     * The only map-typed payload in this class. Long keys and String values reach the view
     * unchanged through onAddItemsToAlbum.
     */
    public class AddItemsToAlbum extends ViewCommand<FileView> {

        public final Map<Long, String> itemIds;

        AddItemsToAlbum(Map<Long, String> itemIds) {
            // Both the map keys and the values are passed to the view unchanged. The map is held
            // by reference.
            super("addItemsToAlbum", AddToEndSingleStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onAddItemsToAlbum(itemIds);
        }
    }

    @Override
    public void onAddItemsToAlbum(Map<Long, String> itemIds) {
        final AddItemsToAlbum command = new AddItemsToAlbum(itemIds);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            // The loop walks views, not the map. Each view gets the whole map in one call, in the
            // iteration order of views.
            view.onAddItemsToAlbum(itemIds);
        }
        commandLog.a(command);
    }

    /**
     * Carries no arguments, so two instances replay identical calls and differ in the log only by
     * identity.
     */
    public class SendPhotosRemovedFromAlbumFailureAnalytics extends ViewCommand<FileView> {

        SendPhotosRemovedFromAlbumFailureAnalytics() {
            // The tag names photo-removal analytics, while the replayed method is
            // onRemovedFromAlbumFailure.
            super("sendPhotosRemovedFromAlbumFailureAnalytics", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onRemovedFromAlbumFailure();
        }
    }

    @Override
    public void onRemovedFromAlbumFailure() {
        final SendPhotosRemovedFromAlbumFailureAnalytics command = new SendPhotosRemovedFromAlbumFailureAnalytics();
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onRemovedFromAlbumFailure();
        }
        commandLog.a(command);
    }

    /**
     * The wildcard List<? extends Uri> lets this field hold a list typed to any Uri subtype. The
     * list is forwarded, not copied.
     */
    public class FilesDownloadFinished extends ViewCommand<FileView> {

        public final List<? extends Uri> uris;

        FilesDownloadFinished(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", AddToEndSingleStrategy.class);
            this.uris = uris;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onFilesDownloadFinished(uris);
        }
    }

    /**
     * Each attached view receives the same uris list. A null list is forwarded as null.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        final FilesDownloadFinished command = new FilesDownloadFinished(uris);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onFilesDownloadFinished(uris);
        }
        commandLog.a(command);
    }

    /**
     * Pairs one Uri with one item. Both go to onFileSavedForEdit in the order uri, itemVo.
     */
    public class FileSavedForEdit extends ViewCommand<FileView> {

        public final Uri uri;
        public final BaseFileItemVo itemVo;

        FileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", AddToEndSingleStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onFileSavedForEdit(uri, itemVo);
        }
    }

    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        final FileSavedForEdit command = new FileSavedForEdit(uri, itemVo);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onFileSavedForEdit(uri, itemVo);
        }
        commandLog.a(command);
    }

    /**
     * A Uri and a content type string, replayed together through onFileDownloadedForPreview.
     * Neither value is checked.
     */
    public class FileDownloadedForPreview extends ViewCommand<FileView> {

        public final Uri uri;
        public final String contentType;

        FileDownloadedForPreview(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", AddToEndSingleStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onFileDownloadedForPreview(uri, contentType);
        }
    }

    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        final FileDownloadedForPreview command = new FileDownloadedForPreview(uri, contentType);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onFileDownloadedForPreview(uri, contentType);
        }
        commandLog.a(command);
    }

    /**
     * No arguments. onFileDownloadError is the only call replayed.
     */
    public class FileDownloadError extends ViewCommand<FileView> {

        FileDownloadError() {
            super("onFileDownloadError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onFileDownloadError();
        }
    }

    /**
     * Unlike showError further down, this error path carries no Throwable, so the view gets no
     * detail about the failure.
     */
    @Override
    public void onFileDownloadError() {
        final FileDownloadError command = new FileDownloadError();
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onFileDownloadError();
        }
        commandLog.a(command);
    }

    /**
     * Restore results come in three shapes here: uuid strings in FilesRestored, a single folder id
     * in FolderRestored and item objects in AlbumsRestored.
     */
    public class FilesRestored extends ViewCommand<FileView> {

        public final List<String> listUUID;

        FilesRestored(List<String> listUUID) {
            super("onFilesRestored", AddToEndSingleStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onFilesRestored(listUUID);
        }
    }

    @Override
    public void onFilesRestored(List<String> listUUID) {
        final FilesRestored command = new FilesRestored(listUUID);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onFilesRestored(listUUID);
        }
        commandLog.a(command);
    }

    /**
     * One folder id per command. Restoring several folders means several calls, each with its own
     * command.
     */
    public class FolderRestored extends ViewCommand<FileView> {

        public final  String folderId;

        FolderRestored(  String folderId) {
            super("onFolderRestored", AddToEndSingleStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onFolderRestored(folderId);
        }
    }

    @Override
    public void onFolderRestored(String folderId) {
        final FolderRestored command = new FolderRestored(folderId);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onFolderRestored(folderId);
        }
        commandLog.a(command);
    }

    /**
     * Album items as objects, the item-based counterpart of the string ids in FilesRestored.
     */
    public class AlbumsRestored extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> albumItems;

        AlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", AddToEndSingleStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onAlbumsRestored(albumItems);
        }
    }

    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        final AlbumsRestored command = new AlbumsRestored(albumItems);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onAlbumsRestored(albumItems);
        }
        commandLog.a(command);
    }

    /**
     * Carries a plain count instead of the albums themselves. SendDownloadAnalytics further down
     * carries MIME type strings and an isAlbum flag instead.
     */
    public class SendDownloadAlbumAnalytics extends ViewCommand<FileView> {

        public final int albumsCount;

        SendDownloadAlbumAnalytics(int albumsCount) {
            // The count is stored as given. No range check is made here, so zero or negative
            // values reach the view unchanged.
            super("sendDownloadAlbumAnalytics", AddToEndSingleStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void apply(FileView mvpView) {
            // The class is named for sending analytics, but it replays onAlbumsDownloadAnalytics.
            mvpView.onAlbumsDownloadAnalytics(albumsCount);
        }
    }

    @Override
    public void onAlbumsDownloadAnalytics(int albumsCount) {
        final SendDownloadAlbumAnalytics command = new SendDownloadAlbumAnalytics(albumsCount);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onAlbumsDownloadAnalytics(albumsCount);
        }
        commandLog.a(command);
    }

    /**
     * Item objects rather than ids. For files, the id-based counterpart is FilesUnhidden.
     */
    public class AlbumsUnhidden extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> listItems;

        AlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", AddToEndSingleStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onAlbumsUnhidden(listItems);
        }
    }

    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        final AlbumsUnhidden command = new AlbumsUnhidden(listItems);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onAlbumsUnhidden(listItems);
        }
        commandLog.a(command);
    }

    /**
     * Three payloads replayed in one call, in this order: the album items, the server ids and the
     * local delete requests.
     */
    public class DeleteFilesWithLocalCopiesBeforeAlbumTrash extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> albumItems;
        /**
         * Server-side ids as strings, kept apart from the local requests held in
         * localFilesDeleteRequests.
         */
        public final List<String> serverIdsToDelete;
        /**
         * A list of pairs, each holding a lazily supplied IntentSender and the local delete
         * requests that go with it. The broadcaster only passes the list on and never resolves the
         * Lazy itself.
         */
        public final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;
        
        DeleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", AddToEndSingleStrategy.class);
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        /**
         * Argument order is albumItems, serverIdsToDelete, localFilesDeleteRequests. Keep this
         * order to match onDeleteWithLocalCopiesBeforeAlbumTrash.
         */
        @Override
        public void apply(FileView mvpView) {
            mvpView.onDeleteWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }
    }

    @Override
    public void onDeleteWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        // All three lists are forwarded together in one call, so a view always receives the server
        // ids and the local requests from the same command.
        final DeleteFilesWithLocalCopiesBeforeAlbumTrash command = new DeleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            // The Lazy values inside the pairs are forwarded unresolved. All views in this loop
            // share the same Lazy objects.
            view.onDeleteWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }
        commandLog.a(command);
    }

    /**
     * File ids plus a showToast flag. TrashActionFinished below has the same shape but uses a
     * showSnackBar flag.
     */
    public class DeleteFilesFinished extends ViewCommand<FileView> {

        public final List<String> fileIds;
        public final boolean showToast;
        
        DeleteFilesFinished(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }
        
        @Override
        public void apply(FileView mvpView) {
            mvpView.onDeleteFilesFinished(fileIds, showToast);
        }
    }

    @Override
    public void onDeleteFilesFinished(List<String> fileIds, boolean showToast) {
        final DeleteFilesFinished command = new DeleteFilesFinished(fileIds, showToast);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onDeleteFilesFinished(fileIds, showToast);
        }
        commandLog.a(command);
    }

    /**
     * shareUrl and shareTypes are replayed together. SharePublicLink further down carries only a
     * url.
     */
    public class ShareActionFinished extends ViewCommand<FileView> {

        public final String shareUrl;
        public final List<String> shareTypes;

        ShareActionFinished(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", AddToEndSingleStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onShareActionFinished(shareUrl, shareTypes);
        }
    }

    @Override
    public void onShareActionFinished(String shareUrl, List<String> shareTypes) {
        final ShareActionFinished command = new ShareActionFinished(shareUrl, shareTypes);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onShareActionFinished(shareUrl, shareTypes);
        }
        commandLog.a(command);
    }

    /**
     * MIME type strings plus an isAlbum flag, replayed through onDownloadAnalytics.
     */
    public class SendDownloadAnalytics extends ViewCommand<FileView> {

        public final List<String> fileMimeTypes;
        public final boolean isAlbum;

        SendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
            // The tag is sendDownloadAnalytics, while the replayed method is onDownloadAnalytics.
            super("sendDownloadAnalytics", AddToEndSingleStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onDownloadAnalytics(fileMimeTypes, isAlbum);
        }
    }

    @Override
    public void onDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        final SendDownloadAnalytics command = new SendDownloadAnalytics(fileMimeTypes, isAlbum);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onDownloadAnalytics(fileMimeTypes, isAlbum);
        }
        commandLog.a(command);
    }

    /**
     * File ids plus a showSnackBar flag. With false, the same ids are still broadcast and logged.
     */
    public class TrashActionFinished extends ViewCommand<FileView> {

        public final List<String> fileIds;
        public final boolean showSnackBar;

        TrashActionFinished(List<String> fileIds, boolean showSnackBar) {
            super("trashActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onTrashActionFinished(fileIds, showSnackBar);
        }
    }

    @Override
    public void onTrashActionFinished(List<String> fileIds, boolean showSnackBar) {
        final TrashActionFinished command = new TrashActionFinished(fileIds, showSnackBar);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onTrashActionFinished(fileIds, showSnackBar);
        }
        commandLog.a(command);
    }

    /**
     * Items are typed FileItemVo here, while most other item lists in this class use
     * BaseFileItemVo.
     */
    public class UpdateAdapter extends ViewCommand<FileView> {

        /**
         * The clearItems and hasNextPage flags travel with the same items list. A replay
         * reproduces the exact page update that was broadcast.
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
        public void apply(FileView mvpView) {
            mvpView.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    /**
     * updateAdapter(page, true, false) tells each view to take page with clearItems true and
     * hasNextPage false. A replay of the command passes the same three values.
     */
    @Override
    public void updateAdapter(List<? extends FileItemVo> items, boolean clearItems, boolean hasNextPage) {
        final UpdateAdapter command = new UpdateAdapter(items, clearItems, hasNextPage);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.updateAdapter(items, clearItems, hasNextPage);
        }
        commandLog.a(command);
    }

    /**
     * A single visibility flag for the swipe progress indicator.
     */
    public class SetSwipeProgressVisible extends ViewCommand<FileView> {

        public final boolean visible;

        SetSwipeProgressVisible(boolean visible) {
            super("setSwipeProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.setSwipeProgressVisible(visible);
        }
    }

    /**
     * Accepts false as well as true. Each call, even one repeating the previous value, is
     * broadcast and logged.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        final SetSwipeProgressVisible command = new SetSwipeProgressVisible(visible);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.setSwipeProgressVisible(visible);
        }
        commandLog.a(command);
    }

    /**
     * Carries only the url string, which reaches onSharePublicLink unchanged.
     */
    public class SharePublicLink extends ViewCommand<FileView> {

        public final String url;

        SharePublicLink(String url) {
            super("onSharePublicLink", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onSharePublicLink(url);
        }
    }

    @Override
    public void onSharePublicLink(String url) {
        final SharePublicLink command = new SharePublicLink(url);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onSharePublicLink(url);
        }
        commandLog.a(command);
    }

    /**
     * No payload. It matches MoveActionFinished below in shape and differs only in tag and
     * replayed method.
     */
    public class CopyActionFinished extends ViewCommand<FileView> {

        CopyActionFinished() {
            super("copyActionFinished", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onCopyActionFinished();
        }
    }

    @Override
    public void onCopyActionFinished() {
        final CopyActionFinished command = new CopyActionFinished();
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onCopyActionFinished();
        }
        commandLog.a(command);
    }

    /**
     * No payload. apply() only calls onMoveActionFinished.
     */
    public class MoveActionFinished extends ViewCommand<FileView> {

        MoveActionFinished() {
            super("moveActionFinished", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onMoveActionFinished();
        }
    }

    @Override
    public void onMoveActionFinished() {
        final MoveActionFinished command = new MoveActionFinished();
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onMoveActionFinished();
        }
        commandLog.a(command);
    }

    /**
     * File ids passed to setUploadingState. The tag matches the method name.
     */
    public class SetUploadingState extends ViewCommand<FileView> {

        public final List<String> actionFileIds;

        SetUploadingState(List<String> actionFileIds) {
            super("setUploadingState", AddToEndSingleStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.setUploadingState(actionFileIds);
        }
    }

    @Override
    public void setUploadingState(List<String> actionFileIds) {
        final SetUploadingState command = new SetUploadingState(actionFileIds);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.setUploadingState(actionFileIds);
        }
        commandLog.a(command);
    }

    /**
     * Replays requestToDeleteOutOfSyncLocalFiles, a FileView method whose name begins with neither
     * on nor set.
     */
    public class RequestToDeleteOutOfSyncLocalFiles extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> deletedFiles;
        /**
         * The result is typed to BaseFileItemVo here. DeleteLocalFiles below uses a result typed
         * to LocalFileDeleteRequestEntity.
         */
        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        RequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            // The tag carries a "send" prefix that the replayed method
            // requestToDeleteOutOfSyncLocalFiles does not have.
            super("sendRequestToDeleteOutOfSyncLocalFiles", AddToEndSingleStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.requestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
        }
    }

    @Override
    public void requestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        // The items and the result object are forwarded by reference, and the views share both.
        final RequestToDeleteOutOfSyncLocalFiles command = new RequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.requestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
        }
        commandLog.a(command);
    }

    /**
     * No payload. It replays showAppRater on one view.
     */
    public class ShowAppRater extends ViewCommand<FileView> {

        ShowAppRater() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.showAppRater();
        }
    }

    /**
     * A new command object is made on each call even without arguments, so two calls give two
     * separate objects to the log calls.
     */
    @Override
    public void showAppRater() {
        final ShowAppRater command = new ShowAppRater();
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.showAppRater();
        }
        commandLog.a(command);
    }

    /**
     * Success side for favourites, carrying file ids and the isFavorite flag. The failure side,
     * FavoritesActionFailureAnalytics, carries only the flag.
     */
    public class FavoritesActionFinished extends ViewCommand<FileView> {

        public final List<String> fileIds;
        public final boolean isFavorite;

        FavoritesActionFinished(List<String> fileIds, boolean isFavorite) {
            // The tag and the replayed method use the spelling "Favourites", while the class and
            // fields use "Favorite". Keep the spelling when matching by tag.
            super("onFavouritesActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onFavouritesActionFinished(fileIds, isFavorite);
        }
    }

    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        final FavoritesActionFinished command = new FavoritesActionFinished(fileIds, isFavorite);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onFavouritesActionFinished(fileIds, isFavorite);
        }
        commandLog.a(command);
    }

    /**
     * No payload. apply() calls finishActionMode on the given view.
     */
    public class FinishActionMode extends ViewCommand<FileView> {

        FinishActionMode() {
            super("finishActionMode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.finishActionMode();
        }
    }

    @Override
    public void finishActionMode() {
        final FinishActionMode command = new FinishActionMode();
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.finishActionMode();
        }
        commandLog.a(command);
    }

    /**
     * Pairs one item with an int actionType that the view receives unchanged. Nothing here maps or
     * checks actionType.
     */
    public class DownloadUrlForActionReceived extends ViewCommand<FileView> {

        public final BaseFileItemVo item;
        public final int actionType;

        DownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
            // The class name mentions "ForAction", but the replayed method is
            // onDownloadUrlReceived. The tag follows the class name.
            super("onDownloadUrlForActionReceived", AddToEndSingleStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onDownloadUrlReceived(item, actionType);
        }
    }

    @Override
    public void onDownloadUrlReceived(BaseFileItemVo item, int actionType) {
        final DownloadUrlForActionReceived command = new DownloadUrlForActionReceived(item, actionType);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onDownloadUrlReceived(item, actionType);
        }
        commandLog.a(command);
    }

    /**
     * Same uuid plus contentType shape as EndSharingFinished below. Only the class, tag and
     * replayed method differ.
     */
    public class LeaveSharingFinished extends ViewCommand<FileView> {

        public final String uuid;
        public final String contentType;

        LeaveSharingFinished(String uuid, String contentType) {
            super("onLeaveSharingFinished", AddToEndSingleStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onLeaveSharingFinished(uuid, contentType);
        }
    }

    @Override
    public void onLeaveSharingFinished(String uuid, String contentType) {
        final LeaveSharingFinished command = new LeaveSharingFinished(uuid, contentType);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onLeaveSharingFinished(uuid, contentType);
        }
        commandLog.a(command);
    }

    /**
     * Replays onEndSharingFinished with the two strings in the order uuid, contentType.
     */
    public class EndSharingFinished extends ViewCommand<FileView> {

        public final String uuid;
        public final String contentType;

        EndSharingFinished(String uuid, String contentType) {
            super("onEndSharingFinished", AddToEndSingleStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onEndSharingFinished(uuid, contentType);
        }
    }

    @Override
    public void onEndSharingFinished(String uuid, String contentType) {
        final EndSharingFinished command = new EndSharingFinished(uuid, contentType);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onEndSharingFinished(uuid, contentType);
        }
        commandLog.a(command);
    }

    /**
     * No payload. apply() triggers onEmptyTrashBinSuccess.
     */
    public class EmptyTrashBinSuccess extends ViewCommand<FileView> {

        EmptyTrashBinSuccess() {
            super("emptyTrashBinSuccess", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onEmptyTrashBinSuccess();
        }
    }

    @Override
    public void onEmptyTrashBinSuccess() {
        final EmptyTrashBinSuccess command = new EmptyTrashBinSuccess();
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onEmptyTrashBinSuccess();
        }
        commandLog.a(command);
    }
    
    /**
     * Ids of uploaded files, replayed through onBlockingUploadFinished.
     */
    public class BlockingUploadFinished extends ViewCommand<FileView> {
        
        public final List<String> uploadedFileIds;

        BlockingUploadFinished(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", AddToEndSingleStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }
        
        @Override
        public void apply(FileView mvpView) {
            mvpView.onBlockingUploadFinished(uploadedFileIds);
        }
    }
    
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        // The local variable is spelled comand here. Behaviour is the same as the other methods.
        final BlockingUploadFinished comand = new BlockingUploadFinished(uploadedFileIds);
        commandLog.b(comand);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onBlockingUploadFinished(uploadedFileIds);
        }
        commandLog.a(comand);
    }
    
    /**
     * No payload. apply() triggers onUploadForShareComplete.
     */
    public class UploadForShareComplete extends ViewCommand<FileView> {

        UploadForShareComplete() {
            super("onUploadForShareComplete", AddToEndSingleStrategy.class);
        }
        
        @Override
        public void apply(FileView mvpView) {
            mvpView.onUploadForShareComplete();
        }
    }

    @Override
    public void onUploadForShareComplete() {
        final UploadForShareComplete command = new UploadForShareComplete();
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onUploadForShareComplete();
        }
        commandLog.a(command);
    }
    
    /**
     * Three values: file ids, the folder the action started from and an int action code. All three
     * go to onUploadNotSyncedFinished in that order.
     */
    public class UploadNotSyncedFinished extends ViewCommand<FileView> {

        public final List<String> fileIds;
        public final String actionStartFolder;
        public final int action;

        UploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
            super("uploadNotSyncedFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.actionStartFolder = actionStartFolder;
            this.action = action;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onUploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
    }

    @Override
    public void onUploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        final UploadNotSyncedFinished command = new UploadNotSyncedFinished(fileIds, actionStartFolder, action);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onUploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
        commandLog.a(command);
    }
    
    /**
     * No payload. apply() triggers onSyncStopped.
     */
    public class SyncStopped extends ViewCommand<FileView> {

        SyncStopped() {
            super("onSyncStopped", AddToEndSingleStrategy.class);
        }
        
        @Override
        public void apply(FileView mvpView) {
            mvpView.onSyncStopped();
        }
    }

    @Override
    public void onSyncStopped() {
        final SyncStopped command = new SyncStopped();
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onSyncStopped();
        }
        commandLog.a(command);
    }
    
    /**
     * Uris plus an int action, forwarded unchanged to shareFilesInternalApps.
     */
    public class ShareFilesInternalApps extends ViewCommand<FileView> {

        public final List<? extends Uri> uris;
        public final int action;

        ShareFilesInternalApps(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", AddToEndSingleStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.shareFilesInternalApps(uris, action);
        }
    }

    @Override
    public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
        final ShareFilesInternalApps command = new ShareFilesInternalApps(uris, action);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.shareFilesInternalApps(uris, action);
        }
        commandLog.a(command);
    }

    public class ShowPreloadDialog extends ViewCommand<FileView> {

        public final boolean show;

        ShowPreloadDialog(boolean show) {
            // The tag is showPreloadDialog, while the replayed method is setPreloadDialogVisible.
            // A false value is carried just like true.
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.setPreloadDialogVisible(show);
        }
    }

    /**
     * Visibility is sent the same way for true and false, so hiding the preload dialog is recorded
     * and replayed just as showing it is.
     */
    @Override
    public void setPreloadDialogVisible(boolean show) {
        final ShowPreloadDialog command = new ShowPreloadDialog(show);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.setPreloadDialogVisible(show);
        }
        commandLog.a(command);
    }

    /**
     * Holds the Throwable itself. The view receives the same exception object, with its stack
     * trace, on the broadcast and on each replay.
     */
    public class ShowError extends ViewCommand<FileView> {

        public final Throwable throwable;

        ShowError(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        final ShowError command = new ShowError(throwable);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.showError(throwable);
        }
        commandLog.a(command);
    }

    /**
     * Each pair links an item to its LocalFileDeleteRequestEntity. The list of pairs is passed
     * whole to onDeleteFilesWithLocalCopies.
     */
    public class DeleteFilesWithLocalCopies extends ViewCommand<FileView> {

        public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", AddToEndSingleStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onDeleteFilesWithLocalCopies(pairs);
        }
    }

    @Override
    public void onDeleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        final DeleteFilesWithLocalCopies command = new DeleteFilesWithLocalCopies(pairs);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onDeleteFilesWithLocalCopies(pairs);
        }
        commandLog.a(command);
    }

    public class ShowCancelableDialog extends ViewCommand<FileView> {

        public final boolean show;

        /**
         * The parameter isShow is stored in the field show and passed to showCancelableDialog
         * unchanged.
         */
        ShowCancelableDialog(boolean isShow) {
            super("showCancelableDialog", AddToEndSingleStrategy.class);
            this.show = isShow;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.showCancelableDialog(show);
        }
    }

    /**
     * Both values of isShow are forwarded, so closing the dialog goes through the same broadcast
     * and logging path as opening it.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        final ShowCancelableDialog command = new ShowCancelableDialog(isShow);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.showCancelableDialog(isShow);
        }
        commandLog.a(command);
    }

    /**
     * Two counts replayed in a fixed order: server deletions first, then local deletions.
     */
    public class ShowDeleteSuccessSnackbar extends ViewCommand<FileView> {

        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        ShowDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", AddToEndSingleStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
    }

    /**
     * showDeleteSuccessSnackbar(5, 2) calls each view with (5, 2). Both parameters are int, so
     * swapping them at a call site would swap the counts without a compile error.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        final ShowDeleteSuccessSnackbar command = new ShowDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
        commandLog.a(command);
    }

    /**
     * The class and tag say Enable, while the replayed method is setEndlessScrollEnabled.
     */
    public class SetEndlessScrollEnable extends ViewCommand<FileView> {

        public final boolean enable;

        SetEndlessScrollEnable(boolean enable) {
            // This is the only command registered with SkipStrategy. Every other command in this
            // class uses AddToEndSingleStrategy or SortCommandStrategy.
            super("setEndlessScrollEnable", SkipStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.setEndlessScrollEnabled(enable);
        }
    }

    /**
     * In Moxy, a command with SkipStrategy is not kept in the view state. Wherever the log applies
     * that strategy, a view attached later does not get this flag from history.
     */
    @Override
    public void setEndlessScrollEnabled(boolean enable) {
        // The local variable is spelled comand here. Behaviour is the same as the other methods.
        final SetEndlessScrollEnable comand = new SetEndlessScrollEnable(enable);
        commandLog.b(comand);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.setEndlessScrollEnabled(enable);
        }
        commandLog.a(comand);
    }

    /**
     * Four values replayed in one deleteLocalFiles call: server uuids, local file ids, the delete
     * result and the server items.
     */
    public class DeleteLocalFiles extends ViewCommand<FileView> {

        public final List<String> deletedServerUuids;
        public final List<Long> allDeletedLocalFileIds;
        /**
         * The result is typed to LocalFileDeleteRequestEntity here.
         * RequestToDeleteOutOfSyncLocalFiles uses BaseFileItemVo for its result.
         */
        public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        DeleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", AddToEndSingleStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void apply(FileView mvpView) {
            // Argument order must match the FileView signature: server uuids, local ids, result,
            // then server items. Two of these are lists of different element types, and the
            // compiler catches a swap between them.
            mvpView.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        }
    }

    @Override
    public void deleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
        final DeleteLocalFiles command = new DeleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        }
        commandLog.a(command);
    }

    /**
     * No payload. apply() triggers onRefreshScreen.
     */
    public class RefreshScreen extends ViewCommand<FileView> {

        RefreshScreen() {
            // The tag is refreshScreen, while the replayed method is onRefreshScreen.
            super("refreshScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileView mvpView) {
            mvpView.onRefreshScreen();
        }
    }

    /**
     * Each call builds a new RefreshScreen, logs it and reaches each attached view once, in the
     * iteration order of views.
     */
    @Override
    public void onRefreshScreen() {
        final RefreshScreen command = new RefreshScreen();
        commandLog.b(command);
        if (views == null || views.isEmpty()) {
            return;
        }
        for (FileView view:views) {
            view.onRefreshScreen();
        }
        commandLog.a(command);
    }
}
