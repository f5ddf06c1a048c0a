/*
 * Records each call made on the play-lists view as a command object and forwards it to every view
 * currently attached, so a view that attaches later can still receive what it missed. Each
 * interface method builds a matching ViewCommand subclass that holds its arguments and hands it to
 * mViewCommands.beforeApply, where the command's strategy places it in the queue. The method then
 * calls the same method on each view in mViews and finally calls afterApply, where the strategy
 * keeps or drops the queued entry. When no view is attached the method returns before afterApply,
 * so the queued command waits until a view attaches. The strategy class named in each command's
 * constructor therefore decides whether a call is replayed once or kept for every later view.
 */
package tr.com.sysabex.ui.main.playlist;

import android.net.Uri;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy;

/**
 * Implements PlayListsMvpView itself, so callers can hold it in place of a real view. The mViews
 * set and the mViewCommands queue used by every method here are inherited from MvpViewState and
 * are shared by all the commands.
 */
public class PlayListsMvpView$$State extends MvpViewState<PlayListsMvpView> implements PlayListsMvpView {

    /**
     * Records and delivers the sort type and arrangement pair. Its command uses the project's
     * AddToStartOneExecutionStrategy, matching the annotation on the interface method, so its
     * queue handling follows that strategy's beforeApply and afterApply rather than the
     * OneExecutionStateStrategy used by most commands here.
     */
    @Override
    public void setSortTypeAndArrangement(int musicSort, int musicArrangement) {
        // The same command object must reach both beforeApply and afterApply so the strategy can
        // find the entry it queued and act on it after delivery.
        SetSortTypeAndArrangementCommand setSortTypeAndArrangementCommand = new SetSortTypeAndArrangementCommand(musicSort, musicArrangement);
        // beforeApply runs whether or not any view is attached, which is what lets a call made
        // while the screen is detached reach a view later.
        mViewCommands.beforeApply(setSortTypeAndArrangementCommand);

        // When the view set is null or empty, the method stops here without afterApply, so the
        // strategy never gets to remove the command and it stays queued for the next view that
        // attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the same arguments, in the iteration order of mViews. If a
        // view throws here, the exception stops delivery to the remaining views and skips
        // afterApply.
        for(PlayListsMvpView view : mViews) {
            view.setSortTypeAndArrangement(musicSort, musicArrangement);
        }

        // afterApply runs only after at least one view has received the call. For a one-execution
        // strategy this is the point where the queued entry is discarded, so a view attaching
        // later does not receive the call a second time.
        mViewCommands.afterApply(setSortTypeAndArrangementCommand);
    }

    /**
     * Snapshot of one setSortTypeAndArrangement call. Both ints are stored as given, with no range
     * check, and replayed unchanged to any view that receives the command from the queue.
     */
    public class SetSortTypeAndArrangementCommand extends ViewCommand<PlayListsMvpView>{
        public final int musicSort;
        public final int musicArrangement;
        SetSortTypeAndArrangementCommand(int musicSort, int musicArrangement) {
            // The first argument is the tag that ViewCommand stores alongside the strategy class.
            // Here it equals the method name, as it does in every other command of this class.
            super("setSortTypeAndArrangement", AddToStartOneExecutionStrategy.class);
            this.musicSort = musicSort;
            this.musicArrangement = musicArrangement;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.setSortTypeAndArrangement(musicSort, musicArrangement);
        }
    }

    /**
     * Uses OneExecutionStateStrategy. If a view is attached, the flag is delivered and the queued
     * entry is then dropped; if none is attached, the flag is held until one attaches.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SetSwipeProgressVisibleCommand setSwipeProgressVisibleCommand = new SetSwipeProgressVisibleCommand(visible);
        mViewCommands.beforeApply(setSwipeProgressVisibleCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.setSwipeProgressVisible(visible);
        }

        mViewCommands.afterApply(setSwipeProgressVisibleCommand);
    }

    /**
     * Holds the visibility flag for delayed delivery. Each call creates a new command, so two
     * calls made while detached, for example true then false, are both queued and replayed in that
     * order, leaving the view at false.
     */
    public class SetSwipeProgressVisibleCommand extends ViewCommand<PlayListsMvpView> {
        public final boolean visible;
        SetSwipeProgressVisibleCommand(boolean visible) {
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.setSwipeProgressVisible(visible);
        }
    }

	/**
	 * Passes a page of items with the clearItems and hasNextPage flags. The list is not copied
	 * here, so the command and every view receive the caller's own list object.
	 */
	@Override
    public void updateAdapter(List<? extends MyStreamItemVo> items, boolean clearItems, boolean hasNextPage) {
        UpdateAdapterCommand updateAdapterCommand = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        mViewCommands.beforeApply(updateAdapterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.updateAdapter(items, clearItems, hasNextPage);
        }

        mViewCommands.afterApply(updateAdapterCommand);
    }

    /**
     * Keeps the same list reference that was given to updateAdapter. If the caller changes that
     * list before a detached view attaches, the replay shows the changed contents, not those
     * present at call time. Two loads made while detached, such as one with clearItems true and
     * then one with false, are queued and replayed in that order.
     */
    public class UpdateAdapterCommand extends ViewCommand<PlayListsMvpView> {
        public final List<? extends MyStreamItemVo> items;
        public final boolean clearItems;
        public final boolean hasNextPage;
        UpdateAdapterCommand(List<? extends MyStreamItemVo> items, boolean clearItems, boolean hasNextPage) {
            super("updateAdapter", OneExecutionStateStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    /**
     * The only command in this class that uses AddToEndStrategy, so its entry stays in the queue
     * even after it has been delivered to the attached views.
     */
    @Override
    public void setEndlessScrollEnable(boolean enable) {
        SetEndlessScrollEnableCommand setEndlessScrollEnableCommand = new SetEndlessScrollEnableCommand(enable);
        mViewCommands.beforeApply(setEndlessScrollEnableCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.setEndlessScrollEnable(enable);
        }

        // With AddToEndStrategy, afterApply leaves the entry in place, so each call adds one more.
        // For example, the calls true, false, true leave three queued commands, and a newly
        // attached view receives all three in that order and ends up enabled.
        mViewCommands.afterApply(setEndlessScrollEnableCommand);
    }

    /**
     * Holds the endless-scroll flag. Unlike the one-execution commands, it outlives delivery, so
     * the queue grows by one entry per call unless another strategy clears it.
     */
    public class SetEndlessScrollEnableCommand extends ViewCommand<PlayListsMvpView> {
        public final boolean enable;
        SetEndlessScrollEnableCommand(boolean enable) {
            super("setEndlessScrollEnable", AddToEndStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.setEndlessScrollEnable(enable);
        }
    }

    /**
     * Forwards the Throwable unchanged. The parameter is called e here but is stored in the
     * command under the name throwable.
     */
    @Override
    public void showError(Throwable e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.showError(e);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * One-execution error command. It reaches the views attached at call time, or, when none is
     * attached, it is kept for the next view. A null Throwable is stored and passed on as it is.
     */
    public class ShowErrorCommand extends ViewCommand<PlayListsMvpView> {
        public final Throwable throwable;
        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Showing and hiding both go through this one method. A hide sent while detached is therefore
     * queued after any earlier show and is replayed after it.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand showPreloadDialogCommand = new ShowPreloadDialogCommand(show);
        mViewCommands.beforeApply(showPreloadDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.showPreloadDialog(show);
        }

        mViewCommands.afterApply(showPreloadDialogCommand);
    }

    /**
     * Stores the show flag. False is queued exactly like true when no view is attached, so a
     * detached hide is not lost.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<PlayListsMvpView> {
        public final boolean show;
        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * Takes no arguments, so its command carries nothing but its tag and strategy class.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();
        mViewCommands.beforeApply(showAppRaterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.showAppRater();
        }

        mViewCommands.afterApply(showAppRaterCommand);
    }

    /**
     * Command with no arguments. Calling showAppRater twice while detached queues two separate
     * instances, and both are applied when a view attaches.
     */
    public class ShowAppRaterCommand extends ViewCommand<PlayListsMvpView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.showAppRater();
        }
    }

    /**
     * Delivers the ids of trashed files together with the toast flag. An empty id list is queued
     * and forwarded like any other list.
     */
    @Override
    public void trashActionFinished(List<String> fileIds, boolean showToast) {
        TrashActionFinishedCommand trashActionFinishedCommand = new TrashActionFinishedCommand(fileIds, showToast);
        mViewCommands.beforeApply(trashActionFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.trashActionFinished(fileIds, showToast);
        }

        mViewCommands.afterApply(trashActionFinishedCommand);
    }

    /**
     * Stores the caller's fileIds list by reference, plus the showToast flag, so a replay passes
     * the same list object and flag to the view.
     */
    public class TrashActionFinishedCommand extends ViewCommand<PlayListsMvpView> {
        public final List<String> fileIds;
        public final boolean showToast;
        TrashActionFinishedCommand(List<String> fileIds, boolean showToast) {
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.trashActionFinished(fileIds, showToast);
        }
    }

    /**
     * Uses the same record-then-broadcast order as the other methods, carrying the ids from an
     * album hide. No filtering of duplicates or empty lists happens here.
     */
    @Override
    public void hideAlbumActionFinished(List<String> fileIds) {
        HideAlbumActionFinishedCommand hideAlbumActionFinishedCommand = new HideAlbumActionFinishedCommand(fileIds);
        mViewCommands.beforeApply(hideAlbumActionFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.hideAlbumActionFinished(fileIds);
        }

        mViewCommands.afterApply(hideAlbumActionFinishedCommand);
    }

    /**
     * Keeps the album hide result ids for a view that attaches after the call was made.
     */
    public class HideAlbumActionFinishedCommand extends ViewCommand<PlayListsMvpView> {
        public final List<String> fileIds;
        HideAlbumActionFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.hideAlbumActionFinished(fileIds);
        }
    }

    /**
     * Broadcasts the ids of hidden files. A null list is stored and forwarded unchanged, since
     * nothing here inspects it.
     */
    @Override
    public void hideFileActionFinished(List<String> fileIds) {
        HideFileActionFinishedCommand hideFileActionFinishedCommand = new HideFileActionFinishedCommand(fileIds);
        mViewCommands.beforeApply(hideFileActionFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.hideFileActionFinished(fileIds);
        }

        mViewCommands.afterApply(hideFileActionFinishedCommand);
    }

    /**
     * Holds the hidden-file ids by reference until delivery or replay.
     */
    public class HideFileActionFinishedCommand extends ViewCommand<PlayListsMvpView> {
        public final List<String> fileIds;
        HideFileActionFinishedCommand(List<String> fileIds) {
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.hideFileActionFinished(fileIds);
        }
    }

    /**
     * Forwards the share URL string and its list of share types. Neither value is checked or
     * null-tested at this layer.
     */
    @Override
    public void shareActionFinished(String shareUrl, List<String> shareTypes) {
        ShareActionFinishedCommand shareActionFinishedCommand = new ShareActionFinishedCommand(shareUrl, shareTypes);
        mViewCommands.beforeApply(shareActionFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.shareActionFinished(shareUrl, shareTypes);
        }

        mViewCommands.afterApply(shareActionFinishedCommand);
    }

    /**
     * Carries both share values together, so a replayed share result keeps the URL paired with the
     * types it was created with.
     */
    public class ShareActionFinishedCommand extends ViewCommand<PlayListsMvpView> {
        public final String shareUrl;
        public final List<String> shareTypes;
        ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.shareActionFinished(shareUrl, shareTypes);
        }
    }

    /**
     * Signal with no arguments that a move has ended. When no view is attached, the signal is
     * queued rather than lost.
     */
    @Override
    public void moveActionFinished() {
        MoveActionFinishedCommand moveActionFinishedCommand = new MoveActionFinishedCommand();
        mViewCommands.beforeApply(moveActionFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.moveActionFinished();
        }

        mViewCommands.afterApply(moveActionFinishedCommand);
    }

    /**
     * Empty-payload command. Only its tag and one-execution strategy tell it apart from the other
     * signals in this class.
     */
    public class MoveActionFinishedCommand extends ViewCommand<PlayListsMvpView> {
        MoveActionFinishedCommand() {
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.moveActionFinished();
        }
    }

    /**
     * Reports the ids uploaded by a blocking upload. The constructor call is split over two lines,
     * but the order is the same: record, broadcast, then afterApply.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        OnBlockingUploadFinishedCommand onBlockingUploadFinishedCommand =
            new OnBlockingUploadFinishedCommand(uploadedFileIds);
        mViewCommands.beforeApply(onBlockingUploadFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onBlockingUploadFinished(uploadedFileIds);
        }

        mViewCommands.afterApply(onBlockingUploadFinishedCommand);
    }

    /**
     * Stores uploadedFileIds for a view that attaches after the upload has finished.
     */
    public class OnBlockingUploadFinishedCommand extends ViewCommand<PlayListsMvpView> {
        public final List<String> uploadedFileIds;
        OnBlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onBlockingUploadFinished(uploadedFileIds);
        }
    }

    /**
     * The List<? extends Uri> wildcard is kept in the command field, so a list of any Uri subtype
     * can be stored and replayed without conversion.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        OnFilesDownloadFinishedCommand onFilesDownloadFinishedCommand =
            new OnFilesDownloadFinishedCommand(uris);
        mViewCommands.beforeApply(onFilesDownloadFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onFilesDownloadFinished(uris);
        }

        mViewCommands.afterApply(onFilesDownloadFinishedCommand);
    }

    /**
     * Holds the downloaded file Uris exactly as received. No copy is made, so the Uri list stays
     * shared with the caller.
     */
    public class OnFilesDownloadFinishedCommand extends ViewCommand<PlayListsMvpView> {
        public final List<? extends Uri> uris;
        OnFilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onFilesDownloadFinished(uris);
        }
    }

    /**
     * Argument-free notice that a copy has finished. It follows the same detached-queue behaviour
     * as moveActionFinished.
     */
    @Override
    public void copyActionFinished() {
        CopyActionFinishedCommand copyActionFinishedCommand = new CopyActionFinishedCommand();
        mViewCommands.beforeApply(copyActionFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.copyActionFinished();
        }

        mViewCommands.afterApply(copyActionFinishedCommand);
    }

    /**
     * Marker command for a finished copy; replaying it only invokes copyActionFinished on the
     * view.
     */
    public class CopyActionFinishedCommand extends ViewCommand<PlayListsMvpView> {
        CopyActionFinishedCommand() {
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.copyActionFinished();
        }
    }

    /**
     * Carries both the affected ids and the new favourite flag, so one command covers adding to
     * favourites and removing from them.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        OnFavouritesActionFinishedCommand onFavouritesActionFinishedCommand =
            new OnFavouritesActionFinishedCommand(fileIds, isFavorite);
        mViewCommands.beforeApply(onFavouritesActionFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onFavouritesActionFinished(fileIds, isFavorite);
        }

        mViewCommands.afterApply(onFavouritesActionFinishedCommand);
    }

    /**
     * Keeps fileIds and isFavorite together, so the replayed call cannot pair the ids with the
     * wrong flag.
     */
    public class OnFavouritesActionFinishedCommand extends ViewCommand<PlayListsMvpView> {
        public final List<String> fileIds;
        public final boolean isFavorite;
        OnFavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onFavouritesActionFinished(fileIds, isFavorite);
        }
    }

    /**
     * Carries three values, the file ids, a folder string and an int action code, all passed
     * through unchanged. This class gives no meaning to the action code.
     */
    @Override
    public void uploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        UploadNotSyncedFinishedCommand uploadNotSyncedFinishedCommand =
            new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
        mViewCommands.beforeApply(uploadNotSyncedFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }

        mViewCommands.afterApply(uploadNotSyncedFinishedCommand);
    }

    /**
     * Stores the three arguments in call order, and apply passes them back in that same order.
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<PlayListsMvpView> {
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
        public void apply(PlayListsMvpView mvpView) {
            mvpView.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
    }

    /**
     * Delivers a local Uri with its content type string. Both are stored as given, including null.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        OnFileDownloadedForPreviewCommand onFileDownloadedForPreviewCommand =
            new OnFileDownloadedForPreviewCommand(uri, contentType);
        mViewCommands.beforeApply(onFileDownloadedForPreviewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onFileDownloadedForPreview(uri, contentType);
        }

        mViewCommands.afterApply(onFileDownloadedForPreviewCommand);
    }

    /**
     * Holds the preview Uri and content type, so a view that attaches after the download can still
     * open the preview.
     */
    public class OnFileDownloadedForPreviewCommand extends ViewCommand<PlayListsMvpView> {
        public final Uri uri;
        public final String contentType;
        OnFileDownloadedForPreviewCommand(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onFileDownloadedForPreview(uri, contentType);
        }
    }

    /**
     * Argument-free download failure signal, queued when no view is attached.
     */
    @Override
    public void onFileDownloadError() {
        OnFileDownloadErrorCommand onFileDownloadErrorCommand =
            new OnFileDownloadErrorCommand();
        mViewCommands.beforeApply(onFileDownloadErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onFileDownloadError();
        }

        mViewCommands.afterApply(onFileDownloadErrorCommand);
    }

    /**
     * Marker command that replays onFileDownloadError once on the next view to attach.
     */
    public class OnFileDownloadErrorCommand extends ViewCommand<PlayListsMvpView> {
        OnFileDownloadErrorCommand() {
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onFileDownloadError();
        }
    }

    /**
     * Failure signal for adding to an album. It carries no error detail, unlike showError, which
     * passes a Throwable.
     */
    @Override
    public void onErrorAddingToAlbum() {
        OnErrorAddingToAlbumCommand onErrorAddingToAlbumCommand =
            new OnErrorAddingToAlbumCommand();
        mViewCommands.beforeApply(onErrorAddingToAlbumCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onErrorAddingToAlbum();
        }

        mViewCommands.afterApply(onErrorAddingToAlbumCommand);
    }

    /**
     * Marker command; its only payload is the tag naming onErrorAddingToAlbum.
     */
    public class OnErrorAddingToAlbumCommand extends ViewCommand<PlayListsMvpView> {
        OnErrorAddingToAlbumCommand() {
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onErrorAddingToAlbum();
        }
    }

    /**
     * Tells the views that sync has stopped. If nothing is attached, the call sits in the queue
     * until a view attaches.
     */
    @Override
    public void onSyncStopped() {
        OnSyncStoppedCommand onSyncStoppedCommand =
            new OnSyncStoppedCommand();
        mViewCommands.beforeApply(onSyncStoppedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onSyncStopped();
        }

        mViewCommands.afterApply(onSyncStoppedCommand);
    }

    /**
     * Signal command with no fields, delivered once by its one-execution strategy.
     */
    public class OnSyncStoppedCommand extends ViewCommand<PlayListsMvpView> {
        OnSyncStoppedCommand() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onSyncStopped();
        }
    }

    /**
     * Forwards the selected item ids to the view. The parameter name itemsId is kept as the field
     * name in the command.
     */
    @Override
    public void addItemsToAlbum(List<String> itemsId) {
        AddItemsToAlbumCommand addItemsToAlbumCommand = new AddItemsToAlbumCommand(itemsId);
        mViewCommands.beforeApply(addItemsToAlbumCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.addItemsToAlbum(itemsId);
        }

        mViewCommands.afterApply(addItemsToAlbumCommand);
    }

    /**
     * Stores the itemsId list reference for a delayed addItemsToAlbum call.
     */
    public class AddItemsToAlbumCommand extends ViewCommand<PlayListsMvpView> {
        public final List<String> itemsId;
        AddItemsToAlbumCommand(List<String> itemsId) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemsId = itemsId;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.addItemsToAlbum(itemsId);
        }
    }

    /**
     * Marks the given file ids as uploading on each attached view, or queues that request for the
     * next view to attach.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        SetUploadingStateCommand setUploadingStateCommand = new SetUploadingStateCommand(actionFileIds);
        mViewCommands.beforeApply(setUploadingStateCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.setUploadingState(actionFileIds);
        }

        mViewCommands.afterApply(setUploadingStateCommand);
    }

    /**
     * Keeps actionFileIds by reference, so later changes the caller makes to that list show up in
     * a replay.
     */
    public class SetUploadingStateCommand extends ViewCommand<PlayListsMvpView> {
        public final List<String> actionFileIds;
        SetUploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.setUploadingState(actionFileIds);
        }
    }

    /**
     * Passes the json string through untouched; no parsing or validation happens at this layer.
     */
    @Override
    public void showPrintScreen(String json) {
        ShowPrintScreenCommand showPrintScreenCommand = new ShowPrintScreenCommand(json);
        mViewCommands.beforeApply(showPrintScreenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.showPrintScreen(json);
        }

        mViewCommands.afterApply(showPrintScreenCommand);
    }

    /**
     * Holds the raw json string for showPrintScreen replay.
     */
    public class ShowPrintScreenCommand extends ViewCommand<PlayListsMvpView> {
        public final String json;
        ShowPrintScreenCommand(String json) {
            super("showPrintScreen", OneExecutionStateStrategy.class);
            this.json = json;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.showPrintScreen(json);
        }
    }

    /**
     * Forwards Uris plus an int action code to the views. The action value is neither checked nor
     * interpreted here.
     */
    @Override
    public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
        ShareFilesInternalAppsCommand shareFilesInternalAppsCommand = new ShareFilesInternalAppsCommand(uris, action);
        mViewCommands.beforeApply(shareFilesInternalAppsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.shareFilesInternalApps(uris, action);
        }

        mViewCommands.afterApply(shareFilesInternalAppsCommand);
    }

    /**
     * Pairs the Uri list with its action code, so the replayed call receives both exactly as they
     * were first sent.
     */
    public class ShareFilesInternalAppsCommand extends ViewCommand<PlayListsMvpView> {
        public final List<? extends Uri> uris;
        public final int action;
        ShareFilesInternalAppsCommand(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.shareFilesInternalApps(uris, action);
        }
    }

    /**
     * Reports the string ids removed from an album. The parameter is named list and is stored
     * under that same name.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        OnPhotosRemovedFromAlbumCommand onPhotosRemovedFromAlbumCommand = new OnPhotosRemovedFromAlbumCommand(list);
        mViewCommands.beforeApply(onPhotosRemovedFromAlbumCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onPhotosRemovedFromAlbum(list);
        }

        mViewCommands.afterApply(onPhotosRemovedFromAlbumCommand);
    }

    /**
     * Stores the removed-photo id list by reference until it is delivered.
     */
    public class OnPhotosRemovedFromAlbumCommand extends ViewCommand<PlayListsMvpView> {
        public final List<String> list;
        OnPhotosRemovedFromAlbumCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onPhotosRemovedFromAlbum(list);
        }
    }

    /**
     * Argument-free completion signal for an upload made for sharing.
     */
    @Override
    public void onUploadForShareComplete() {
        OnUploadForShareCompleteCommand onUploadForShareCompleteCommand = new OnUploadForShareCompleteCommand();
        mViewCommands.beforeApply(onUploadForShareCompleteCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onUploadForShareComplete();
        }

        mViewCommands.afterApply(onUploadForShareCompleteCommand);
    }

    /**
     * Marker command whose replay invokes onUploadForShareComplete once.
     */
    public class OnUploadForShareCompleteCommand extends ViewCommand<PlayListsMvpView> {
        OnUploadForShareCompleteCommand() {
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onUploadForShareComplete();
        }
    }

    /**
     * The isShow flag both opens and closes the dialog through this single method, so open and
     * close calls queue in the order they were made.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialogCommand showCancelableDialogCommand = new ShowCancelableDialogCommand(isShow);
        mViewCommands.beforeApply(showCancelableDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.showCancelableDialog(isShow);
        }

        mViewCommands.afterApply(showCancelableDialogCommand);
    }

    /**
     * Stores isShow. A detached call with false is queued like one with true and is applied in
     * sequence on replay.
     */
    public class ShowCancelableDialogCommand extends ViewCommand<PlayListsMvpView> {
        public final boolean isShow;
        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.showCancelableDialog(isShow);
        }
    }

    /**
     * The only method here whose list holds Long values instead of String ids. The list is
     * forwarded as it is.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> list) {
        OnFaceImageRemovedFromAlbumCommand onFaceImageRemovedFromAlbumCommand = new OnFaceImageRemovedFromAlbumCommand(list);
        mViewCommands.beforeApply(onFaceImageRemovedFromAlbumCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onFaceImageRemovedFromAlbum(list);
        }

        mViewCommands.afterApply(onFaceImageRemovedFromAlbumCommand);
    }

    /**
     * Holds the List<Long> by reference for a delayed onFaceImageRemovedFromAlbum call.
     */
    public class OnFaceImageRemovedFromAlbumCommand extends ViewCommand<PlayListsMvpView> {
        public final List<Long> list;
        OnFaceImageRemovedFromAlbumCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onFaceImageRemovedFromAlbum(list);
        }
    }

    /**
     * Ends action mode on every attached view. With no view attached, the request is queued for
     * the next one.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand finishActionModeCommand = new FinishActionModeCommand();
        mViewCommands.beforeApply(finishActionModeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.finishActionMode();
        }

        mViewCommands.afterApply(finishActionModeCommand);
    }

    /**
     * Marker command that replays finishActionMode once on the next view to attach.
     */
    public class FinishActionModeCommand extends ViewCommand<PlayListsMvpView> {
        FinishActionModeCommand() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.finishActionMode();
        }
    }

    /**
     * Analytics calls also go through the view queue. A call made while detached is held and sent
     * once a view attaches, and it reaches no view if none ever attaches.
     */
    @Override
    public void sendDownloadAnalytics(List<? extends Uri> files, boolean isAlbum) {
        SendDownloadAnalyticsCommand sendDownloadAnalyticsCommand = new SendDownloadAnalyticsCommand(files, isAlbum);
        mViewCommands.beforeApply(sendDownloadAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.sendDownloadAnalytics(files, isAlbum);
        }

        mViewCommands.afterApply(sendDownloadAnalyticsCommand);
    }

    /**
     * Stores the downloaded Uris and the isAlbum flag that goes with them.
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<PlayListsMvpView> {
        public final List<? extends Uri> files;
        public final boolean isAlbum;
        SendDownloadAnalyticsCommand(List<? extends Uri> files, boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.files = files;
            this.isAlbum = isAlbum;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.sendDownloadAnalytics(files, isAlbum);
        }
    }

    /**
     * Broadcasts the ids of unhidden files, passed under the parameter name listUUID.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        OnFilesUnhiddenCommand onFilesUnhiddenCommand = new OnFilesUnhiddenCommand(listUUID);
        mViewCommands.beforeApply(onFilesUnhiddenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onFilesUnhidden(listUUID);
        }

        mViewCommands.afterApply(onFilesUnhiddenCommand);
    }

    /**
     * Keeps the listUUID reference until a view receives it.
     */
    public class OnFilesUnhiddenCommand extends ViewCommand<PlayListsMvpView> {
        public final List<String> listUUID;
        OnFilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onFilesUnhidden(listUUID);
        }
    }

    /**
     * Forwards unhidden album items as List<? extends BaseFileItemVo>, without converting them to
     * ids.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        OnAlbumsUnhiddenCommand onAlbumsUnhiddenCommand = new OnAlbumsUnhiddenCommand(listItems);
        mViewCommands.beforeApply(onAlbumsUnhiddenCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onAlbumsUnhidden(listItems);
        }

        mViewCommands.afterApply(onAlbumsUnhiddenCommand);
    }

    /**
     * Holds the album item list as given, so the view receives the full item objects, not ids.
     */
    public class OnAlbumsUnhiddenCommand extends ViewCommand<PlayListsMvpView> {
        public final List<? extends BaseFileItemVo> listItems;
        OnAlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onAlbumsUnhidden(listItems);
        }
    }

    /**
     * Forwards an int album count. Zero or a negative value passes through unchanged, since
     * nothing here checks it.
     */
    @Override
    public void sendDownloadAlbumAnalytics(int albumsCount) {
        SendDownloadAlbumAnalyticsCommand sendDownloadAlbumAnalyticsCommand = new SendDownloadAlbumAnalyticsCommand(albumsCount);
        mViewCommands.beforeApply(sendDownloadAlbumAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.sendDownloadAlbumAnalytics(albumsCount);
        }

        mViewCommands.afterApply(sendDownloadAlbumAnalyticsCommand);
    }

    /**
     * Stores albumsCount for a delayed analytics call.
     */
    public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<PlayListsMvpView> {
        public final int albumsCount;
        SendDownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.sendDownloadAlbumAnalytics(albumsCount);
        }
    }

    /**
     * Reports deleted file ids with the toast flag. Its arguments have the same shape as
     * trashActionFinished but it calls a separate view method.
     */
    @Override
    public void deleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand deleteFilesFinishedCommand =
            new DeleteFilesFinishedCommand(fileIds, showToast);
        mViewCommands.beforeApply(deleteFilesFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.deleteFilesFinished(fileIds, showToast);
        }

        mViewCommands.afterApply(deleteFilesFinishedCommand);
    }

    /**
     * Keeps fileIds and showToast together for a delete result that is delivered late.
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<PlayListsMvpView> {
        public final List<String> fileIds;
        public final boolean showToast;
        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.deleteFilesFinished(fileIds, showToast);
        }
    }

    /**
     * Broadcasts restored album items as full BaseFileItemVo objects.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        OnAlbumsRestoredCommand onAlbumsRestoredCommand = new OnAlbumsRestoredCommand(albumItems);
        mViewCommands.beforeApply(onAlbumsRestoredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onAlbumsRestored(albumItems);
        }

        mViewCommands.afterApply(onAlbumsRestoredCommand);
    }

    /**
     * Holds the restored album items by reference until a view receives them.
     */
    public class OnAlbumsRestoredCommand extends ViewCommand<PlayListsMvpView> {
        public final List<? extends BaseFileItemVo> albumItems;
        OnAlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onAlbumsRestored(albumItems);
        }
    }

    /**
     * Broadcasts the ids of restored files under the name listUUID.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        OnFilesRestoredCommand onFilesRestoredCommand = new OnFilesRestoredCommand(listUUID);
        mViewCommands.beforeApply(onFilesRestoredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onFilesRestored(listUUID);
        }

        mViewCommands.afterApply(onFilesRestoredCommand);
    }

    /**
     * Stores the restored file ids for a view that attaches later.
     */
    public class OnFilesRestoredCommand extends ViewCommand<PlayListsMvpView> {
        public final List<String> listUUID;
        OnFilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onFilesRestored(listUUID);
        }
    }

    /**
     * Reports a single deleted folder id. A null id is queued and forwarded without any check.
     */
    @Override
    public void deleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand deleteFolderFinishedCommand =
            new DeleteFolderFinishedCommand(folderId);
        mViewCommands.beforeApply(deleteFolderFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.deleteFolderFinished(folderId);
        }

        mViewCommands.afterApply(deleteFolderFinishedCommand);
    }

    /**
     * Holds the one folderId string for deleteFolderFinished replay.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<PlayListsMvpView> {
        public final String folderId;
        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.deleteFolderFinished(folderId);
        }
    }

    /**
     * Reports a single restored folder id, using the same record-and-broadcast order as every
     * other method.
     */
    @Override
    public void onFolderRestored(String folderId) {
        OnFolderRestoredCommand onFolderRestoredCommand = new OnFolderRestoredCommand(folderId);
        mViewCommands.beforeApply(onFolderRestoredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onFolderRestored(folderId);
        }

        mViewCommands.afterApply(onFolderRestoredCommand);
    }

    /**
     * Keeps folderId for an onFolderRestored call made while no view was attached.
     */
    public class OnFolderRestoredCommand extends ViewCommand<PlayListsMvpView> {
        public final String folderId;
        OnFolderRestoredCommand(String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onFolderRestored(folderId);
        }
    }

    /**
     * Success analytics for a trash action, sent with the affected items. The split constructor
     * line does not change the call order.
     */
    @Override
    public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionSuccessAnalyticsCommand sendTrashActionSuccessAnalyticsCommand =
            new SendTrashActionSuccessAnalyticsCommand(fileItems);
        mViewCommands.beforeApply(sendTrashActionSuccessAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.sendTrashActionSuccessAnalytics(fileItems);
        }

        mViewCommands.afterApply(sendTrashActionSuccessAnalyticsCommand);
    }

    /**
     * Holds the trashed items for a success analytics call made while detached.
     */
    public class SendTrashActionSuccessAnalyticsCommand extends ViewCommand<PlayListsMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;
        SendTrashActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.sendTrashActionSuccessAnalytics(fileItems);
        }
    }

    /**
     * Failure counterpart of the trash analytics method above. It takes the same item list type
     * but calls a separate view method.
     */
    @Override
    public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionFailureAnalyticsCommand sendTrashActionFailureAnalyticsCommand =
            new SendTrashActionFailureAnalyticsCommand(fileItems);
        mViewCommands.beforeApply(sendTrashActionFailureAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.sendTrashActionFailureAnalytics(fileItems);
        }

        mViewCommands.afterApply(sendTrashActionFailureAnalyticsCommand);
    }

    /**
     * Stores the items whose trash action failed.
     */
    public class SendTrashActionFailureAnalyticsCommand extends ViewCommand<PlayListsMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;
        SendTrashActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.sendTrashActionFailureAnalytics(fileItems);
        }
    }

    /**
     * Success analytics for a delete action, forwarded with its items.
     */
    @Override
    public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionSuccessAnalyticsCommand sendDeleteActionSuccessAnalyticsCommand =
            new SendDeleteActionSuccessAnalyticsCommand(fileItems);
        mViewCommands.beforeApply(sendDeleteActionSuccessAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.sendDeleteActionSuccessAnalytics(fileItems);
        }

        mViewCommands.afterApply(sendDeleteActionSuccessAnalyticsCommand);
    }

    /**
     * Holds the deleted items for a delayed success analytics call.
     */
    public class SendDeleteActionSuccessAnalyticsCommand extends ViewCommand<PlayListsMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;
        SendDeleteActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.sendDeleteActionSuccessAnalytics(fileItems);
        }
    }

    /**
     * Failure analytics for a delete action. Unlike the hide, unhide and restore methods, success
     * and failure use separate methods here rather than a boolean.
     */
    @Override
    public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionFailureAnalyticsCommand sendDeleteActionFailureAnalyticsCommand =
            new SendDeleteActionFailureAnalyticsCommand(fileItems);
        mViewCommands.beforeApply(sendDeleteActionFailureAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.sendDeleteActionFailureAnalytics(fileItems);
        }

        mViewCommands.afterApply(sendDeleteActionFailureAnalyticsCommand);
    }

    /**
     * Stores the items whose delete action failed.
     */
    public class SendDeleteActionFailureAnalyticsCommand extends ViewCommand<PlayListsMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;
        SendDeleteActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.sendDeleteActionFailureAnalytics(fileItems);
        }
    }

    /**
     * Hide analytics use one method for both outcomes, selected by isSuccessful; for example,
     * false reports a failed hide of fileItems.
     */
    @Override
    public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        SendHideActionAnalyticsCommand sendHideActionAnalyticsCommand =
            new SendHideActionAnalyticsCommand(fileItems, isSuccessful);
        mViewCommands.beforeApply(sendHideActionAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.sendHideActionAnalytics(fileItems, isSuccessful);
        }

        mViewCommands.afterApply(sendHideActionAnalyticsCommand);
    }

    /**
     * Keeps fileItems and the outcome flag paired for a delayed hide analytics call.
     */
    public class SendHideActionAnalyticsCommand extends ViewCommand<PlayListsMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;
        SendHideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.sendHideActionAnalytics(fileItems, isSuccessful);
        }
    }

    /**
     * Unhide analytics with the outcome passed as isSuccessful, forwarded unchanged to each
     * attached view.
     */
    @Override
    public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendUnhideActionAnalyticsCommand sendUnhideActionAnalyticsCommand =
            new SendUnhideActionAnalyticsCommand(listItems, isSuccessful);
        mViewCommands.beforeApply(sendUnhideActionAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful);
        }

        mViewCommands.afterApply(sendUnhideActionAnalyticsCommand);
    }

    /**
     * Stores the unhide items together with the outcome flag.
     */
    public class SendUnhideActionAnalyticsCommand extends ViewCommand<PlayListsMvpView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;
        SendUnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.sendUnhideActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * Restore analytics, reporting success or failure through isSuccessful in the same shape as
     * hide and unhide.
     */
    @Override
    public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendRestoreActionAnalyticsCommand sendRestoreActionAnalyticsCommand =
            new SendRestoreActionAnalyticsCommand(listItems, isSuccessful);
        mViewCommands.beforeApply(sendRestoreActionAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful);
        }

        mViewCommands.afterApply(sendRestoreActionAnalyticsCommand);
    }

    /**
     * Holds the restore items and the outcome for replay.
     */
    public class SendRestoreActionAnalyticsCommand extends ViewCommand<PlayListsMvpView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;
        SendRestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.sendRestoreActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * Reports a finished album trash with an item count and a withContent flag. The count is
     * forwarded without any range check.
     */
    @Override
    public void trashAlbumActionFinished(int itemsCount, boolean withContent) {
        TrashAlbumActionFinishedCommand trashAlbumActionFinishedCommand =
            new TrashAlbumActionFinishedCommand(itemsCount, withContent);
        mViewCommands.beforeApply(trashAlbumActionFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.trashAlbumActionFinished(itemsCount, withContent);
        }

        mViewCommands.afterApply(trashAlbumActionFinishedCommand);
    }

    /**
     * Stores itemsCount and withContent in call order, and apply passes them back in that order.
     */
    public class TrashAlbumActionFinishedCommand extends ViewCommand<PlayListsMvpView> {
        public final int itemsCount;
        public final boolean withContent;
        TrashAlbumActionFinishedCommand(int itemsCount, boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.itemsCount = itemsCount;
            this.withContent = withContent;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.trashAlbumActionFinished(itemsCount, withContent);
        }
    }

    /**
     * Broadcasts the ids of deleted albums as a String list.
     */
    @Override
    public void deleteAlbumsActionFinished(List<String> albumIds) {
        DeleteAlbumsActionFinishedCommand deleteAlbumsActionFinishedCommand =
            new DeleteAlbumsActionFinishedCommand(albumIds);
        mViewCommands.beforeApply(deleteAlbumsActionFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.deleteAlbumsActionFinished(albumIds);
        }

        mViewCommands.afterApply(deleteAlbumsActionFinishedCommand);
    }

    /**
     * Keeps the albumIds reference until it is delivered or replayed.
     */
    public class DeleteAlbumsActionFinishedCommand extends ViewCommand<PlayListsMvpView> {
        public final List<String> albumIds;
        DeleteAlbumsActionFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.deleteAlbumsActionFinished(albumIds);
        }
    }

    /**
     * Favourites failure analytics that carry only the intended favourite flag, not the affected
     * ids.
     */
    @Override
    public void sendFavoritesActionFailureAnalytics(boolean isFavorite) {
        SendFavoritesActionFailureAnalyticsCommand sendFavoritesActionFailureAnalyticsCommand =
            new SendFavoritesActionFailureAnalyticsCommand(isFavorite);
        mViewCommands.beforeApply(sendFavoritesActionFailureAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.sendFavoritesActionFailureAnalytics(isFavorite);
        }

        mViewCommands.afterApply(sendFavoritesActionFailureAnalyticsCommand);
    }

    /**
     * Stores the isFavorite flag for a delayed failure analytics call.
     */
    public class SendFavoritesActionFailureAnalyticsCommand extends ViewCommand<PlayListsMvpView> {
        public final boolean isFavorite;
        SendFavoritesActionFailureAnalyticsCommand(boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.sendFavoritesActionFailureAnalytics(isFavorite);
        }
    }

    /**
     * Argument-free failure analytics for removing photos from an album.
     */
    @Override
    public void sendPhotosRemovedFromAlbumFailureAnalytics() {
        SendPhotosRemovedFromAlbumFailureAnalyticsCommand sendPhotosRemovedFromAlbumFailureAnalyticsCommand =
            new SendPhotosRemovedFromAlbumFailureAnalyticsCommand();
        mViewCommands.beforeApply(sendPhotosRemovedFromAlbumFailureAnalyticsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics();;
        }

        mViewCommands.afterApply(sendPhotosRemovedFromAlbumFailureAnalyticsCommand);
    }

    /**
     * Marker command that replays sendPhotosRemovedFromAlbumFailureAnalytics once.
     */
    public class SendPhotosRemovedFromAlbumFailureAnalyticsCommand extends ViewCommand<PlayListsMvpView> {
        SendPhotosRemovedFromAlbumFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.sendPhotosRemovedFromAlbumFailureAnalytics();
        }
    }

    /**
     * Delivers the saved file's Uri with the item it belongs to, so the view gets both together.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        OnFileSavedForEditCommand onFileSavedForEditCommand =
            new OnFileSavedForEditCommand(uri, itemVo);
        mViewCommands.beforeApply(onFileSavedForEditCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onFileSavedForEdit(uri, itemVo);
        }

        mViewCommands.afterApply(onFileSavedForEditCommand);
    }

    /**
     * Holds the Uri and BaseFileItemVo pair; the item object is kept by reference, not copied.
     */
    public class OnFileSavedForEditCommand extends ViewCommand<PlayListsMvpView> {
        public final Uri uri;
        public final BaseFileItemVo itemVo;
        OnFileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onFileSavedForEdit(uri, itemVo);
        }
    }

    /**
     * Reports that sharing ended for the given uuid and content type. Both strings are forwarded
     * as they are.
     */
    @Override
    public void onEndSharingFinished(String uuid, String contentType) {
        OnEndSharingFinishedCommand onEndSharingFinishedCommand =
            new OnEndSharingFinishedCommand(uuid, contentType);
        mViewCommands.beforeApply(onEndSharingFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onEndSharingFinished(uuid, contentType);
        }

        mViewCommands.afterApply(onEndSharingFinishedCommand);
    }

    /**
     * Stores the uuid and contentType strings for a delayed onEndSharingFinished call.
     */
    public class OnEndSharingFinishedCommand extends ViewCommand<PlayListsMvpView> {
        public final String  uuid;
        public final String contentType;
        OnEndSharingFinishedCommand(String uuid, String contentType) {
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onEndSharingFinished(uuid,contentType);
        }
    }

    /**
     * Same argument shape as onEndSharingFinished but calls onLeaveSharingFinished on the views,
     * so the two results stay separate in the queue.
     */
    @Override
    public void onLeaveSharingFinished(String uuid, String contentType) {
        OnLeaveSharingFinishedCommand onLeaveSharingFinishedCommand =
            new OnLeaveSharingFinishedCommand(uuid, contentType);
        mViewCommands.beforeApply(onLeaveSharingFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onLeaveSharingFinished(uuid, contentType);
        }

        mViewCommands.afterApply(onLeaveSharingFinishedCommand);
    }

    /**
     * Holds the uuid and contentType strings for a delayed onLeaveSharingFinished call.
     */
    public class OnLeaveSharingFinishedCommand extends ViewCommand<PlayListsMvpView> {
        public final String  uuid;
        public final String contentType;
        OnLeaveSharingFinishedCommand(String uuid, String contentType) {
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onLeaveSharingFinished(uuid,contentType);
        }
    }

    /**
     * Delivers the item with an int action type once a download URL is available. The action value
     * is not interpreted here.
     */
    @Override
    public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
        OnDownloadUrlForActionReceivedCommand onDownloadUrlForActionReceivedCommand =
            new OnDownloadUrlForActionReceivedCommand(item, actionType);
        mViewCommands.beforeApply(onDownloadUrlForActionReceivedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.onDownloadUrlForActionReceived(item, actionType);
        }

        mViewCommands.afterApply(onDownloadUrlForActionReceivedCommand);
    }

    /**
     * Keeps the item reference and actionType together for replay.
     */
    public class OnDownloadUrlForActionReceivedCommand extends ViewCommand<PlayListsMvpView> {
        public final BaseFileItemVo item;
        public final int actionType;
        OnDownloadUrlForActionReceivedCommand(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void apply(PlayListsMvpView mvpView) {
            mvpView.onDownloadUrlForActionReceived(item, actionType);
        }
    }

    /**
     * Reports a finished trash of a shared item with its uuid, content type and toast flag, passed
     * in that order.
     */
    @Override
    public void sharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashActionFinishedCommand sharedTrashActionFinishedCommand =
            new SharedTrashActionFinishedCommand(uuid,contentType,showToast);
        mViewCommands.beforeApply(sharedTrashActionFinishedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PlayListsMvpView view : mViews) {
            view.sharedTrashActionFinished(uuid,contentType,showToast);
        }

        mViewCommands.afterApply(sharedTrashActionFinishedCommand);
    }

    /**
     * Stores all three arguments, and apply passes them back in the same order they were received.
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<PlayListsMvpView> {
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
        public void apply(PlayListsMvpView mvpView) {
            mvpView.sharedTrashActionFinished(uuid, contentType,showToast);
        }
    }
}
