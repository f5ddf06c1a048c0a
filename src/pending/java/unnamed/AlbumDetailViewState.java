/*
 * Implements the album detail view interface by turning each call into an inner ViewCommand
 * subclass that captures the call's arguments. Each method passes that command to the inherited
 * commands object through beforeApply. It then calls the same method on every view in the
 * inherited views collection, and finally calls afterApply once. Each command's apply repeats that
 * one view call with the stored values, so whatever holds the command can replay it on a view
 * later. The commands are non-static inner classes, so each instance also keeps an implicit
 * reference to this view state. New methods should keep the same beforeApply, forwarding loop,
 * afterApply order.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import android.content.IntentSender;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.ui.AlbumDetailCountInfoVo;
import tr.com.sysabex.data.ui.AlbumInfoVo;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.MediaItemVo;

// Records each view call as a command and forwards it to the attached views.
public class AlbumDetailViewState extends MvpBasePresenter<AlbumDetailView> implements AlbumDetailView {

    /**
     * Forwards the favorite flag to every attached view and records it as a
     * FavoritesFailureAnalyticsCommand. The command's apply replays the same onFavoriteChanged
     * call.
     */
    @Override
    public void onFavoriteChanged(boolean isFavorite) {
        FavoritesFailureAnalyticsCommand command = new FavoritesFailureAnalyticsCommand(isFavorite);
        // The command is handed to the queue before the views are checked, so it is recorded even
        // when no view is attached. A view that attaches later can then receive it through apply.
        commands.beforeApply(command);
        // With no attached views (null or empty), only beforeApply runs and afterApply is skipped.
        // Each method in this class repeats this pattern, so the queue's view of the state depends
        // on keeping beforeApply first and afterApply inside this check.
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onFavoriteChanged(isFavorite);
            }
            // afterApply runs once, after every attached view has received the call, never once
            // per view.
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Replays onFavoriteChanged with the stored flag. Its tag string differs from the method it
     * replays, so look it up by the tag shown here, not by the method name.
     */
    public class FavoritesFailureAnalyticsCommand extends ViewCommand<AlbumDetailView> {

        /**
         * The flag is captured when onFavoriteChanged is called. Because it is final and
         * primitive, a replay sends exactly that call's value. For example, a command built with
         * true still sends true even if a later call sends false, since that later call builds its
         * own command.
         */
        public final boolean isFavorite;

        /**
         * The constructor is package-private, so code outside this package cannot build one.
         * Commands are normally obtained only through the matching forwarding method.
         */
        FavoritesFailureAnalyticsCommand(boolean isFavorite) {
            // The tag and OneExecutionStateStrategy are passed to ViewCommand. This class only
            // stores them and does not read them.
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onFavoriteChanged(isFavorite);
        }
    }

    /**
     * Each attached view receives the list and the success flag in the same order they are stored.
     * The list reference is kept without a copy, so changes made to it after this call are also
     * seen by a later replay.
     */
    @Override
    public void onRestoreActionResult(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        // The command is built here, but its class is declared further down the file with the
        // other restore commands. The tag it passes is "sendRestoreActionAnalytics".
        RestoreActionAnalyticsCommand command = new RestoreActionAnalyticsCommand(listItems, isSuccessful);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onRestoreActionResult(listItems, isSuccessful);
            }
            // AlbumDetailViewState.this.commands names the same inherited field as the bare
            // commands used for beforeApply above. The qualified form makes no difference at
            // runtime, because the method already runs on this view state.
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    @Override
    public void onAiGenerationStatus(boolean aiGenerationFullyEnabled) {
        // The boolean is stored under the tag "isAiGenerationFullyEnabled" and replayed through
        // onAiGenerationStatus.
        IsAiGenerationEnabledCommand command = new IsAiGenerationEnabledCommand(aiGenerationFullyEnabled);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onAiGenerationStatus(aiGenerationFullyEnabled);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    @Override
    public void onDeleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
        // This is the only four-argument call. All four references are stored unchanged, and apply
        // passes them back in the same order.
        DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onDeleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Holds the ids passed to setUploadingState. apply calls setUploadingState on the single view
     * it is given, with the same list reference.
     */
    public class SetUploadingStateCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> actionFileIds;

        /**
         * The list reference is kept as given, not copied. A null or empty list is stored and
         * forwarded as is.
         */
        SetUploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        /**
         * apply acts only on the view passed in and does not touch the views collection, so a
         * replay reaches one view per apply call.
         */
        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.setUploadingState(actionFileIds);
        }
    }

    /**
     * Example: with two attached views A and B, A.setUploadingState(ids) runs, then
     * B.setUploadingState(ids), then afterApply once. With the views collection null or empty,
     * only beforeApply runs and the command stays with the commands object.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.setUploadingState(actionFileIds);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * A command with no fields, so every instance is built the same way. Its tag
     * "finishActionMode" and its strategy class are the only data it carries.
     */
    public class FinishActionModeCommand extends ViewCommand<AlbumDetailView> {

        FinishActionModeCommand() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.finishActionMode();
        }
    }

    /**
     * With no arguments, a repeated call differs from an earlier one only in being a separate
     * instance handed to beforeApply.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand command = new FinishActionModeCommand();
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.finishActionMode();
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Stores one boolean for showCancelableDialog. Calls with true and calls with false share the
     * same tag "showCancelableDialog".
     */
    public class ShowCancelableDialogCommand extends ViewCommand<AlbumDetailView> {

        public final boolean isShow;

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.showCancelableDialog(isShow);
        }
    }

    /**
     * Each call builds its own command. showCancelableDialog(true) followed by
     * showCancelableDialog(false) hands two separate commands to beforeApply in that order, and
     * the attached views see true first, then false.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.showCancelableDialog(isShow);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Replays setSortAndArrangement. The tag "setSortAndArrangement" matches the view method,
     * while the class name mentions only Sort.
     */
    public class SetSortCommand extends ViewCommand<AlbumDetailView> {

        public final int photoSort;

        SetSortCommand(int photoSort) {
            // This is one of only two commands built with a strategy other than
            // OneExecutionStateStrategy. The queue handles sort commands under SortCommandStrategy,
            // so changing this class changes how repeated sort calls are kept.
            super("setSortAndArrangement", SortCommandStrategy.class);
            this.photoSort = photoSort;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.setSortAndArrangement(photoSort);
        }
    }

    @Override
    public void setSortAndArrangement(int photoSort) {
        // The int sort value is stored and forwarded unchanged. No range is checked here, so any
        // value the caller passes reaches every view and is replayed later.
        SetSortCommand command = new SetSortCommand(photoSort);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.setSortAndArrangement(photoSort);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Keeps the list of downloaded Uris as given. The wildcard type List<? extends Uri> lets
     * callers pass a list of any Uri subtype, and apply forwards it with the same type.
     */
    public class FilesDownloadFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends Uri> uris;

        FilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onFilesDownloadFinished(uris);
        }
    }

    /**
     * The method never looks inside uris. An empty list or null reaches each view and the stored
     * command unchanged.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        FilesDownloadFinishedCommand command = new FilesDownloadFinishedCommand(uris);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onFilesDownloadFinished(uris);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Carries a single MediaItemVo for setCoverPhoto. The object is stored by reference, so a view
     * receives its state at replay time, not its state at call time.
     */
    public class SetCoverPhotoCommand extends ViewCommand<AlbumDetailView> {

        public final MediaItemVo coverPhoto;

        SetCoverPhotoCommand(MediaItemVo coverPhoto) {
            super("setCoverPhoto", OneExecutionStateStrategy.class);
            this.coverPhoto = coverPhoto;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.setCoverPhoto(coverPhoto);
        }
    }

    /**
     * Forwards the cover item to each attached view in the views collection's iteration order.
     * afterApply then receives the same command instance that was given to beforeApply.
     */
    @Override
    public void setCoverPhoto(MediaItemVo coverPhoto) {
        SetCoverPhotoCommand command = new SetCoverPhotoCommand(coverPhoto);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.setCoverPhoto(coverPhoto);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Stores the requested visibility of the swipe progress. The tag "setSwipeProgressVisible"
     * matches the view method name.
     */
    public class SetSwipeProgressCommand extends ViewCommand<AlbumDetailView> {

        public final boolean visible;

        SetSwipeProgressCommand(boolean visible) {
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.setSwipeProgressVisible(visible);
        }
    }

    /**
     * Showing and hiding go through the same method. A true call followed by a false call
     * therefore yields two commands, not one updated command.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SetSwipeProgressCommand command = new SetSwipeProgressCommand(visible);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.setSwipeProgressVisible(visible);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "copyActionFinished" differs from the view method onCopyFinished that apply calls.
     * Look this command up by its tag.
     */
    public class CopyFinishedCommand extends ViewCommand<AlbumDetailView> {

        CopyFinishedCommand() {
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onCopyFinished();
        }
    }

    /**
     * No data travels with a copy-finished event. Every attached view is told once per call, and
     * afterApply follows the loop.
     */
    @Override
    public void onCopyFinished() {
        CopyFinishedCommand command = new CopyFinishedCommand();
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onCopyFinished();
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * As with the copy command, the tag "moveActionFinished" names the action, while apply calls
     * onMoveFinished.
     */
    public class MoveFinishedCommand extends ViewCommand<AlbumDetailView> {

        MoveFinishedCommand() {
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onMoveFinished();
        }
    }

    /**
     * Forwards the move-finished signal with no arguments. The loop reaches only the views present
     * in the collection at the time of the call.
     */
    @Override
    public void onMoveFinished() {
        MoveFinishedCommand command = new MoveFinishedCommand();
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onMoveFinished();
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Holds the link string for onSharePublicLink. The string is neither checked nor trimmed, so a
     * null or empty url is stored and forwarded as given.
     */
    public class SharePublicLinkCommand extends ViewCommand<AlbumDetailView> {

        public final String url;

        SharePublicLinkCommand(String url) {
            super("onSharePublicLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onSharePublicLink(url);
        }
    }

    /**
     * The url goes to every attached view before afterApply runs. If a view throws inside
     * onSharePublicLink, the exception leaves this method, so later views and afterApply are
     * skipped for that call.
     */
    @Override
    public void onSharePublicLink(String url) {
        SharePublicLinkCommand command = new SharePublicLinkCommand(url);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onSharePublicLink(url);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Pairs the share url with the list of share types. The tag "shareActionFinished" differs from
     * onShareFinished, which apply calls.
     */
    public class ShareFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final String shareUrl;

        public final List<String> shareTypes;

        ShareFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onShareFinished(shareUrl, shareTypes);
        }
    }

    /**
     * Both arguments are passed in declaration order, url first, to each view and into the
     * command. Neither is copied.
     */
    @Override
    public void onShareFinished(String shareUrl,
                                List<String> shareTypes) {
        ShareFinishedCommand command = new ShareFinishedCommand(shareUrl, shareTypes);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onShareFinished(shareUrl, shareTypes);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "hideAlbumActionFinished" replays onAlbumsHidden with the stored file ids.
     * HideFileFinishedCommand below has the same field type but calls a different view method.
     */
    public class HideAlbumFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> fileIds;

        HideAlbumFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onAlbumsHidden(fileIds);
        }
    }

    /**
     * Each view receives the same ids list reference that the command keeps. A view that changes
     * that list also changes what a replay sends.
     */
    @Override
    public void onAlbumsHidden(List<String> fileIds) {
        HideAlbumFinishedCommand command = new HideAlbumFinishedCommand(fileIds);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onAlbumsHidden(fileIds);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Replays onFilesHidden under the tag "hideFileActionFinished". It differs from the album
     * variant only in its tag and in the view method apply calls.
     */
    public class HideFileFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> fileIds;

        HideFileFinishedCommand(List<String> fileIds) {
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onFilesHidden(fileIds);
        }
    }

    /**
     * An empty fileIds list is not filtered out. It still produces a command and one call on each
     * attached view.
     */
    @Override
    public void onFilesHidden(List<String> fileIds) {
        HideFileFinishedCommand command = new HideFileFinishedCommand(fileIds);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onFilesHidden(fileIds);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Stores the deleted ids and whether a toast should show. Both reach the view together as
     * onDeleteFilesFinished(fileIds, showToast).
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> fileIds;
        public final boolean showToast;

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onDeleteFilesFinished(fileIds, showToast);
        }
    }

    /**
     * Example: onDeleteFilesFinished(ids, false) with one attached view calls that view once with
     * false, then runs afterApply. The flag is passed through and never derived here.
     */
    @Override
    public void onDeleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onDeleteFilesFinished(fileIds, showToast);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Captures three values for onUploadNotSyncedFinished: the file ids, the folder string the
     * action started in, and an int action code that this class does not interpret.
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> fileIds;
        public final String actionStartFolder;
        public final int action;

        UploadNotSyncedFinishedCommand(List<String> fileIds,
                                       String actionStartFolder, int action) {
            super("uploadNotSyncedFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.actionStartFolder = actionStartFolder;
            this.action = action;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onUploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
    }

    /**
     * The int action is forwarded unchanged. No range check exists, so any value, including zero
     * or a negative number, reaches the views and the stored command.
     */
    @Override
    public void onUploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onUploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Holds the Uris and an int action for onShareInternalApps. The tag "shareFilesInternalApps"
     * differs from the view method name.
     */
    public class ShareInternalAppsCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends Uri> uris;
        public final int action;

        ShareInternalAppsCommand(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onShareInternalApps(uris, action);
        }
    }

    /**
     * Uris and action are forwarded in that order. The list is shared by reference between the
     * caller, every view and the command.
     */
    @Override
    public void onShareInternalApps(List<? extends Uri> uris, int action) {
        ShareInternalAppsCommand command = new ShareInternalAppsCommand(uris, action);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onShareInternalApps(uris, action);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Records the mime type list and whether the download was of an album, then replays
     * onSendDownloadAnalytics. The tag drops the on prefix.
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> fileMimeTypes;
        public final boolean isAlbum;

        SendDownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onSendDownloadAnalytics(fileMimeTypes, isAlbum);
        }
    }

    /**
     * Like the interface's UI calls, this one is handed to the commands object first, so it
     * follows the same beforeApply, loop, afterApply order.
     */
    @Override
    public void onSendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onSendDownloadAnalytics(fileMimeTypes, isAlbum);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "trashActionFinished" replays onTrashFinished with the ids and the snackbar flag.
     */
    public class TrashActionFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> fileIds;
        public final boolean showSnackBar;

        TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar) {
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onTrashFinished(fileIds, showSnackBar);
        }
    }

    /**
     * The snackbar flag is forwarded as given. This class does not branch on it, so whatever the
     * flag means is decided by each view's onTrashFinished.
     */
    @Override
    public void onTrashFinished(List<String> fileIds, boolean showSnackBar) {
        TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onTrashFinished(fileIds, showSnackBar);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Holds a list of String ids for onPhotosRemovedFromAlbum. Compare FaceImageRemovedCommand
     * further down, which holds a List<Long>.
     */
    public class PhotosRemovedFromAlbumCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> list;

        PhotosRemovedFromAlbumCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onPhotosRemovedFromAlbum(list);
        }
    }

    /**
     * Two calls with the same list create two commands. Duplicate calls are not merged here.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        PhotosRemovedFromAlbumCommand command = new PhotosRemovedFromAlbumCommand(list);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onPhotosRemovedFromAlbum(list);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "showError" matches the view method. apply passes the stored throwable to the single
     * view it is given.
     */
    public class ShowErrorCommand extends ViewCommand<AlbumDetailView> {

        /**
         * The throwable is kept as the same reference and handed to each view and to any replay.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // A null throwable is neither checked nor replaced here.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.showError(throwable);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * A stateless command that replays onSyncStopped.
     */
    public class SyncStoppedCommand extends ViewCommand<AlbumDetailView> {

        SyncStoppedCommand() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onSyncStopped();
        }
    }

    /**
     * A stop notification with no data. Each call still reaches every attached view once.
     */
    @Override
    public void onSyncStopped() {
        SyncStoppedCommand command = new SyncStoppedCommand();
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onSyncStopped();
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "deleteAlbumActionFinished", with no fields, replays onDeleteAlbumFinished. The
     * plural variant below carries album ids.
     */
    public class DeleteAlbumFinishedCommand extends ViewCommand<AlbumDetailView> {

        DeleteAlbumFinishedCommand() {
            super("deleteAlbumActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onDeleteAlbumFinished();
        }
    }

    /**
     * No album id is passed or stored, so a replay carries only the fact that the event happened.
     */
    @Override
    public void onDeleteAlbumFinished() {
        DeleteAlbumFinishedCommand command = new DeleteAlbumFinishedCommand();
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onDeleteAlbumFinished();
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Holds the ids of deleted albums for the plural onDeleteAlbumsFinished. Do not confuse it
     * with DeleteAlbumFinishedCommand, whose tag differs by one letter.
     */
    public class DeleteAlbumsFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> albumIds;

        DeleteAlbumsFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onDeleteAlbumsFinished(albumIds);
        }
    }

    /**
     * The albumIds list is forwarded and stored unchanged. An empty list still produces a command
     * and a call on every attached view.
     */
    @Override
    public void onDeleteAlbumsFinished(List<String> albumIds) {
        DeleteAlbumsFinishedCommand command = new DeleteAlbumsFinishedCommand(albumIds);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onDeleteAlbumsFinished(albumIds);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Carries the trashed album items and a withContent flag for onTrashAlbumFinished. The tag is
     * "trashAlbumActionFinished".
     */
    public class TrashAlbumFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends BaseFileItemVo> albumItems;
        public final boolean withContent;

        TrashAlbumFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onTrashAlbumFinished(albumItems, withContent);
        }
    }

    /**
     * Both values are passed straight through. This class does not branch on withContent.
     */
    @Override
    public void onTrashAlbumFinished(List<? extends BaseFileItemVo> albumItems,
            boolean withContent) {
        TrashAlbumFinishedCommand command = new TrashAlbumFinishedCommand(albumItems, withContent);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onTrashAlbumFinished(albumItems, withContent);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * A command with the tag "showAppRater" that carries no data.
     */
    public class ShowAppRaterCommand extends ViewCommand<AlbumDetailView> {

        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.showAppRater();
        }
    }

    /**
     * This method has no counter or guard. Three calls with two views attached produce six view
     * calls and three commands.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.showAppRater();
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "sendDeleteActionSuccessAnalytics" replays onDeleteSuccessAnalytics. This command
     * and the next three have the same single field, a list of BaseFileItemVo, and differ only in
     * tag and in the view method apply calls.
     */
    public class DeleteSuccessAnalyticsCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends BaseFileItemVo> fileItems;

        DeleteSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onDeleteSuccessAnalytics(fileItems);
        }
    }

    /**
     * Forwards the item list used for delete-success analytics. The list is neither copied nor
     * filtered.
     */
    @Override
    public void onDeleteSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        DeleteSuccessAnalyticsCommand command = new DeleteSuccessAnalyticsCommand(fileItems);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onDeleteSuccessAnalytics(fileItems);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Same shape as the delete-success command, with the tag "sendTrashActionSuccessAnalytics" and
     * the view method onTrashSuccessAnalytics.
     */
    public class TrashSuccessAnalyticsCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends BaseFileItemVo> fileItems;

        TrashSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onTrashSuccessAnalytics(fileItems);
        }
    }

    /**
     * Forwarding is identical to onDeleteSuccessAnalytics except for the view method called.
     */
    @Override
    public void onTrashSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        TrashSuccessAnalyticsCommand command = new TrashSuccessAnalyticsCommand(fileItems);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onTrashSuccessAnalytics(fileItems);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "sendDeleteActionFailureAnalytics" replays onDeleteActionFailure, whose name leaves
     * out Analytics.
     */
    public class DeleteFailureAnalyticsCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends BaseFileItemVo> fileItems;

        DeleteFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onDeleteActionFailure(fileItems);
        }
    }

    /**
     * The failed items are forwarded unchanged. This class tells success from failure only by
     * which forwarding method the caller chose.
     */
    @Override
    public void onDeleteActionFailure(List<? extends BaseFileItemVo> fileItems) {
        DeleteFailureAnalyticsCommand command = new DeleteFailureAnalyticsCommand(fileItems);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onDeleteActionFailure(fileItems);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The trash-failure counterpart of the command above. apply calls onTrashFailureAnalytics.
     */
    public class TrashFailureAnalyticsCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends BaseFileItemVo> fileItems;

        TrashFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onTrashFailureAnalytics(fileItems);
        }
    }

    /**
     * Sends the failed trash items to every attached view after beforeApply, then calls afterApply
     * once.
     */
    @Override
    public void onTrashFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        TrashFailureAnalyticsCommand command = new TrashFailureAnalyticsCommand(fileItems);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onTrashFailureAnalytics(fileItems);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Stores the items and a success flag, so one command covers both outcomes of hide. Delete and
     * trash instead use separate success and failure commands.
     */
    public class HideActionAnalyticsCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        HideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onHideActionResult(fileItems, isSuccessful);
        }
    }

    /**
     * Example: onHideActionResult(items, false) reaches each view as onHideActionResult(items,
     * false). The tag "sendHideActionAnalytics" is the same whatever the flag.
     */
    @Override
    public void onHideActionResult(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        HideActionAnalyticsCommand command = new HideActionAnalyticsCommand(fileItems, isSuccessful);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onHideActionResult(fileItems, isSuccessful);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The unhide counterpart of the hide result command. Its list field is named listItems instead
     * of fileItems.
     */
    public class UnhideActionAnalyticsCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        UnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems,
                boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onUnhideActionResult(listItems, isSuccessful);
        }
    }

    /**
     * The flag and the list travel in one command, so a replay always sends them together.
     */
    @Override
    public void onUnhideActionResult(List<? extends BaseFileItemVo> listItems,
            boolean isSuccessful) {
        UnhideActionAnalyticsCommand command = new UnhideActionAnalyticsCommand(listItems, isSuccessful);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onUnhideActionResult(listItems, isSuccessful);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Holds UUID strings for onFilesRestored. The album variant below holds BaseFileItemVo items
     * instead.
     */
    public class FilesRestoredCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> listUUID;

        FilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onFilesRestored(listUUID);
        }
    }

    /**
     * The restored file UUIDs go to each view and into the command as the same list reference.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        FilesRestoredCommand command = new FilesRestoredCommand(listUUID);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onFilesRestored(listUUID);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "onAlbumsRestored" matches the view method. The field holds full items rather than
     * ids.
     */
    public class AlbumsRestoredCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends BaseFileItemVo> albumItems;

        AlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onAlbumsRestored(albumItems);
        }
    }

    /**
     * An empty albumItems list is forwarded the same way as a non-empty one.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onAlbumsRestored(albumItems);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Built by onRestoreActionResult near the top. apply calls that method back with the stored
     * list and flag.
     */
    public class RestoreActionAnalyticsCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        RestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems,
                boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onRestoreActionResult(listItems, isSuccessful);
        }
    }

    /**
     * The tag "deleteFolderFinished" replays onFolderDeleted with a single folder id string.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final String folderId;

        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onFolderDeleted(folderId);
        }
    }

    /**
     * One folder id is sent per call. A null id is passed on without a check.
     */
    @Override
    public void onFolderDeleted(String folderId) {
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onFolderDeleted(folderId);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The restore counterpart of the delete-folder command. Its tag and the view method are both
     * onFolderRestored.
     */
    public class FolderRestoredCommand extends ViewCommand<AlbumDetailView> {

        public final String folderId;

        FolderRestoredCommand(String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onFolderRestored(folderId);
        }
    }

    /**
     * Forwards the restored folder id. Nothing here links it to an earlier onFolderDeleted call.
     */
    @Override
    public void onFolderRestored(String folderId) {
        FolderRestoredCommand command = new FolderRestoredCommand(folderId);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onFolderRestored(folderId);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "updateAdapter" matches the view method that apply calls.
     */
    public class UpdateAdapterCommand extends ViewCommand<AlbumDetailView> {

        /**
         * The items, the clear flag and the has-next-page flag travel together in one command, so
         * a replay reproduces the whole update in a single call.
         */
        public final List<? extends MediaItemVo> items;
        public final boolean clearItems;
        public final boolean hasNextPage;

        UpdateAdapterCommand(List<? extends MediaItemVo> items, boolean clearItems, boolean hasNextPage) {
            super("updateAdapter", OneExecutionStateStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    /**
     * Example: a first page sent with clearItems true and hasNextPage true, then a second page
     * with false and false, gives two commands. Their apply calls repeat that pair of calls in the
     * same order.
     */
    @Override
    public void updateAdapter(List<? extends MediaItemVo> items, boolean clearItems,
            boolean hasNextPage) {
        // Each paging update is a separate command under OneExecutionStateStrategy. The queue
        // therefore sees one entry per page call.
        UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.updateAdapter(items, clearItems, hasNextPage);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * A download failure signal with no details, under the tag "onFileDownloadError".
     */
    public class FileDownloadErrorCommand extends ViewCommand<AlbumDetailView> {

        FileDownloadErrorCommand() {
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onFileDownloadError();
        }
    }

    /**
     * No error object is passed, so views receive only the fact that a download failed.
     */
    @Override
    public void onFileDownloadError() {
        FileDownloadErrorCommand command = new FileDownloadErrorCommand();
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onFileDownloadError();
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "onFileDownloadedForPreview" replays the view method of the same name.
     */
    public class FileDownloadedForPreviewCommand extends ViewCommand<AlbumDetailView> {

        /**
         * The uri and content type are forwarded as a pair, unchanged.
         */
        public final Uri uri;
        public final String contentType;

        FileDownloadedForPreviewCommand(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onFileDownloadedForPreview(uri, contentType);
        }
    }

    /**
     * Neither the uri nor the content type is checked. Both are forwarded as given, and a null uri
     * reaches every view.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        FileDownloadedForPreviewCommand command = new FileDownloadedForPreviewCommand(uri, contentType);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onFileDownloadedForPreview(uri, contentType);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * A stateless command for showEmptyView.
     */
    public class ShowEmptyViewCommand extends ViewCommand<AlbumDetailView> {

        ShowEmptyViewCommand() {
            super("showEmptyView", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.showEmptyView();
        }
    }

    /**
     * This method does not decide whether anything is empty. It only relays the caller's request
     * to the attached views.
     */
    @Override
    public void showEmptyView() {
        ShowEmptyViewCommand command = new ShowEmptyViewCommand();
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.showEmptyView();
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * A command with no arguments. Its tag and the view method are both onUploadForShareComplete.
     */
    public class UploadForShareCompleteCommand extends ViewCommand<AlbumDetailView> {

        UploadForShareCompleteCommand() {
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onUploadForShareComplete();
        }
    }

    /**
     * Relays the upload-for-share completion to every attached view, then calls afterApply.
     */
    @Override
    public void onUploadForShareComplete() {
        UploadForShareCompleteCommand command = new UploadForShareCompleteCommand();
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onUploadForShareComplete();
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "onErrorAddingToAlbum" differs from onAddToAlbumError, which apply calls.
     */
    public class AddToAlbumErrorCommand extends ViewCommand<AlbumDetailView> {

        AddToAlbumErrorCommand() {
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onAddToAlbumError();
        }
    }

    /**
     * Relays the add-to-album error without any cause attached.
     */
    @Override
    public void onAddToAlbumError() {
        AddToAlbumErrorCommand command = new AddToAlbumErrorCommand();
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onAddToAlbumError();
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Holds one AlbumInfoVo by reference for setAlbum.
     */
    public class SetAlbumCommand extends ViewCommand<AlbumDetailView> {

        public final AlbumInfoVo albumInfoVo;

        SetAlbumCommand(AlbumInfoVo albumInfoVo) {
            super("setAlbum", OneExecutionStateStrategy.class);
            this.albumInfoVo = albumInfoVo;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.setAlbum(albumInfoVo);
        }
    }

    /**
     * Every view gets the same AlbumInfoVo instance. A null album is forwarded unchanged.
     */
    @Override
    public void setAlbum(AlbumInfoVo albumInfoVo) {
        SetAlbumCommand command = new SetAlbumCommand(albumInfoVo);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.setAlbum(albumInfoVo);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Built by onDeleteLocalFiles near the top. Its four fields keep the exact generic types of
     * that method's parameters, so apply can pass them back without casts.
     */
    public class DeleteLocalFilesCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> deletedServerUuids;
        public final List<Long> allDeletedLocalFileIds;
        public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        DeleteLocalFilesCommand(List<String> deletedServerUuids,
                List<Long> allDeletedLocalFileIds,
                ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult,
                List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", OneExecutionStateStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onDeleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        }
    }

    /**
     * The tag is "onAlbumsUnhidden". The list holds BaseFileItemVo items, while the files variant
     * below holds UUID strings.
     */
    public class AlbumsUnhiddenCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends BaseFileItemVo> listItems;

        AlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onAlbumsUnhidden(listItems);
        }
    }

    /**
     * Sends the unhidden album items to every attached view, then calls afterApply.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onAlbumsUnhidden(listItems);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Holds the UUIDs of unhidden files for onFilesUnhidden.
     */
    public class FilesUnhiddenCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> listUUID;

        FilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onFilesUnhidden(listUUID);
        }
    }

    /**
     * Follows the same pattern as onFilesRestored, with onFilesUnhidden as the view method.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        FilesUnhiddenCommand command = new FilesUnhiddenCommand(listUUID);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onFilesUnhidden(listUUID);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Built by onAiGenerationStatus near the top. Both the class name and the tag
     * "isAiGenerationFullyEnabled" differ from the view method.
     */
    public class IsAiGenerationEnabledCommand extends ViewCommand<AlbumDetailView> {

        public final boolean aiGenerationFullyEnabled;

        IsAiGenerationEnabledCommand(boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
            this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onAiGenerationStatus(aiGenerationFullyEnabled);
        }
    }

    /**
     * Stores whether the preload dialog should show.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<AlbumDetailView> {

        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * Show and hide both pass through here. A true call followed by a false call leaves two
     * commands, handed to beforeApply in call order.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.showPreloadDialog(show);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "deleteFilesWithLocalCopies" replays onDeleteFilesWithPairs. The list's element type
     * is Pair2 with a BaseFileItemVo subtype and LocalFileDeleteRequestEntity as its type
     * arguments.
     */
    public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<AlbumDetailView> {

        /**
         * The pairs list is stored by reference and forwarded unchanged. Its elements are not
         * inspected.
         */
        public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteFilesWithLocalCopiesCommand(
                List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onDeleteFilesWithPairs(pairs);
        }

    }

    @Override
    public void onDeleteFilesWithPairs(
            List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        // The command name differs from the view method it replays, which is
        // onDeleteFilesWithPairs.
        DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onDeleteFilesWithPairs(pairs);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Holds three lists for onDeleteFilesWithLocalCopies: album items, server ids and local delete
     * requests. The tag ends in BeforeAlbumTrash, while the view method name does not.
     */
    public class DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand
            extends ViewCommand<AlbumDetailView> {

        public final List<? extends BaseFileItemVo> albumItems;
        public final List<String> serverIdsToDelete;
        /**
         * The nested wildcard type matches the view method's parameter exactly. The list is only
         * stored and forwarded, and no element or LazyValue is read here.
         */
        public final List<? extends Pair2<? extends LazyValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(
                List<? extends BaseFileItemVo> albumItems,
                List<String> serverIdsToDelete,
                List<? extends Pair2<? extends LazyValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onDeleteFilesWithLocalCopies(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }

    }

    @Override
    public void onDeleteFilesWithLocalCopies(List<? extends BaseFileItemVo> albumItems,
            List<String> serverIdsToDelete,
            List<? extends Pair2<? extends LazyValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        // The command class name differs from the view method it replays, which is
        // onDeleteFilesWithLocalCopies.
        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand command =
                new DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onDeleteFilesWithLocalCopies(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Replays showCountInfo with one stored AlbumDetailCountInfoVo.
     */
    public class ShowCountInfoCommand extends ViewCommand<AlbumDetailView> {

        public final AlbumDetailCountInfoVo albumDetailCountInfoVo;

        ShowCountInfoCommand(AlbumDetailCountInfoVo albumDetailCountInfoVo) {
            // Count info uses CountInfoCommandStrategy instead of the default, so the queue treats
            // these commands by that strategy's rules rather than the default ones.
            super("showCountInfo", CountInfoCommandStrategy.class);
            this.albumDetailCountInfoVo = albumDetailCountInfoVo;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.showCountInfo(albumDetailCountInfoVo);
        }
    }

    @Override
    public void showCountInfo(AlbumDetailCountInfoVo albumDetailCountInfoVo) {
        // The count-info object is forwarded and stored as the same reference. A replay passes
        // exactly this instance, so changing it after the call also changes what later views
        // receive.
        ShowCountInfoCommand command = new ShowCountInfoCommand(albumDetailCountInfoVo);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.showCountInfo(albumDetailCountInfoVo);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Holds the ids of uploaded files for onBlockingUploadFinished.
     */
    public class BlockingUploadFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> uploadedFileIds;

        BlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onBlockingUploadFinished(uploadedFileIds);
        }
    }

    /**
     * The uploaded ids are forwarded as one list. An empty list still reaches every attached view.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        BlockingUploadFinishedCommand command = new BlockingUploadFinishedCommand(uploadedFileIds);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "sendRequestToDeleteOutOfSyncLocalFiles" replays onOutOfSyncDeleteRequest with the
     * deleted items and a delete result.
     */
    public class OutOfSyncDeleteRequestCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends BaseFileItemVo> deletedFiles;
        /**
         * The result type here uses BaseFileItemVo, while DeleteLocalFilesCommand uses
         * LocalFileDeleteRequestEntity. The two commands are therefore not interchangeable.
         */
        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        OutOfSyncDeleteRequestCommand(List<? extends BaseFileItemVo> deletedFiles,
                ContentResolverHelper
                        .DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onOutOfSyncDeleteRequest(deletedFiles, deleteFilesResult);
        }

    }

    /**
     * Both arguments are forwarded by reference. The delete result is not inspected here.
     */
    @Override
    public void onOutOfSyncDeleteRequest(List<? extends BaseFileItemVo> deletedFiles,
            ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        OutOfSyncDeleteRequestCommand command = new OutOfSyncDeleteRequestCommand(deletedFiles, deleteFilesResult);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onOutOfSyncDeleteRequest(deletedFiles, deleteFilesResult);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Holds two counts for the delete snackbar. apply passes deletedFilesCount first.
     */
    public class DeleteSuccessSnackbarCommand extends ViewCommand<AlbumDetailView> {

        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        /**
         * Both counts are plain ints forwarded as given. Zero or negative values are not rejected
         * here.
         */
        DeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
    }

    /**
     * Example: showDeleteSuccessSnackbar(5, 2) calls each view with (5, 2) and stores 5 and 2.
     * Both parameters are int, so swapping them at a call site compiles and sends the counts
     * swapped.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        DeleteSuccessSnackbarCommand command =
                new DeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * This forwarding method is declared before its command class, unlike most pairs in this file.
     * The map is passed through as the same reference.
     */
    @Override
    public void onItemsAddedToAlbum(Map<Long, String> itemIds) {
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onItemsAddedToAlbum(itemIds);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }
    /**
     * Built by onItemsAddedToAlbum just above, under the tag "addItemsToAlbum".
     */
    public class AddItemsToAlbumCommand extends ViewCommand<AlbumDetailView> {

        /**
         * Keys are Long and values String, as given by the caller. Duplicate keys cannot occur
         * inside a Map, and no other check is made.
         */
        public final Map<Long, String> itemIds;

        AddItemsToAlbumCommand(Map<Long, String> itemIds) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onItemsAddedToAlbum(itemIds);
        }
    }

    /**
     * Holds a List<Long> for onFaceImageRemoved. The tag "onFaceImageRemovedFromAlbum" is longer
     * than the view method name.
     */
    public class FaceImageRemovedCommand extends ViewCommand<AlbumDetailView> {

        public final List<Long> list;

        FaceImageRemovedCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onFaceImageRemoved(list);
        }
    }

    /**
     * The Long list is forwarded unchanged. Compare PhotosRemovedFromAlbumCommand, whose list
     * holds Strings.
     */
    @Override
    public void onFaceImageRemoved(List<Long> list) {
        FaceImageRemovedCommand command = new FaceImageRemovedCommand(list);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onFaceImageRemoved(list);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Stores a Uri and the item it belongs to for onFileSavedForEdit.
     */
    public class FileSavedForEditCommand extends ViewCommand<AlbumDetailView> {

        public final Uri uri;
        public final BaseFileItemVo itemVo;

        FileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onFileSavedForEdit(uri, itemVo);
        }
    }

    /**
     * Both values reach each view unchanged, in the order uri then item.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onFileSavedForEdit(uri, itemVo);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "sharedTrashActionFinished" replays onSharedTrashFinished.
     */
    public class SharedTrashFinishedCommand extends ViewCommand<AlbumDetailView> {

        /**
         * The uuid, content type and toast flag are stored and forwarded in this order.
         */
        public final String uuid;
        public final String contentType;
        public final boolean showToast;

        SharedTrashFinishedCommand(String uuid, String contentType, boolean showToast) {
            super("sharedTrashActionFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
            this.showToast = showToast;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onSharedTrashFinished(uuid, contentType, showToast);
        }
    }

    /**
     * A null uuid or content type is passed on without a check.
     */
    @Override
    public void onSharedTrashFinished(String uuid, String contentType,
            boolean showToast) {
        SharedTrashFinishedCommand command =
                new SharedTrashFinishedCommand(uuid, contentType, showToast);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onSharedTrashFinished(uuid, contentType, showToast);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "onEndSharingFinished" replays onEndSharing with a uuid and a content type.
     */
    public class EndSharingFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final String uuid;
        public final String contentType;

        EndSharingFinishedCommand(String uuid, String contentType) {
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onEndSharing(uuid, contentType);
        }
    }

    /**
     * End sharing and leave sharing use separate commands with the same two String fields. In the
     * queue they can be told apart only by tag or by class.
     */
    @Override
    public void onEndSharing(String uuid, String contentType) {
        EndSharingFinishedCommand command = new EndSharingFinishedCommand(uuid, contentType);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onEndSharing(uuid, contentType);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "onLeaveSharingFinished" replays onLeaveSharing.
     */
    public class LeaveSharingFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final String uuid;
        public final String contentType;

        LeaveSharingFinishedCommand(String uuid, String contentType) {
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onLeaveSharing(uuid, contentType);
        }
    }

    /**
     * Forwards uuid, then contentType. Both are Strings, so swapping them at a call site compiles
     * and sends them swapped.
     */
    @Override
    public void onLeaveSharing(String uuid, String contentType) {
        LeaveSharingFinishedCommand command = new LeaveSharingFinishedCommand(uuid, contentType);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onLeaveSharing(uuid, contentType);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "onDownloadUrlForActionReceived" replays onDownloadUrlReceived with the item and its
     * int action type.
     */
    public class DownloadUrlReceivedCommand extends ViewCommand<AlbumDetailView> {

        public final BaseFileItemVo item;
        public final int actionType;

        /**
         * The actionType int is passed through without validation.
         */
        DownloadUrlReceivedCommand(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onDownloadUrlReceived(item, actionType);
        }
    }

    /**
     * The item and the action type go to every attached view. This class neither fetches nor
     * checks any url.
     */
    @Override
    public void onDownloadUrlReceived(BaseFileItemVo item, int actionType) {
        DownloadUrlReceivedCommand command = new DownloadUrlReceivedCommand(item, actionType);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onDownloadUrlReceived(item, actionType);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Holds a single int count for onAlbumsCount.
     */
    public class DownloadAlbumAnalyticsCommand extends ViewCommand<AlbumDetailView> {

        public final int albumsCount;

        /**
         * The tag says download analytics, but apply calls onAlbumsCount with the stored count.
         */
        DownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onAlbumsCount(albumsCount);
        }
    }

    /**
     * Example: onAlbumsCount(3) calls each view with 3 and stores 3. A count of zero is forwarded
     * the same way.
     */
    @Override
    public void onAlbumsCount(int albumsCount) {
        DownloadAlbumAnalyticsCommand command = new DownloadAlbumAnalyticsCommand(albumsCount);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onAlbumsCount(albumsCount);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "actionGenerateAi" replays onGenerateAi with a limit flag, a used quota and a uuid.
     */
    public class GenerateAiCommand extends ViewCommand<AlbumDetailView> {

        public final boolean isHasLimit;
        public final int aiUsedQuota;
        public final String uuid;

        /**
         * All three values are forwarded unchanged. The quota is not compared with the limit flag
         * here.
         */
        GenerateAiCommand(boolean isHasLimit, int aiUsedQuota, String uuid) {
            super("actionGenerateAi", OneExecutionStateStrategy.class);
            this.isHasLimit = isHasLimit;
            this.aiUsedQuota = aiUsedQuota;
            this.uuid = uuid;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onGenerateAi(isHasLimit, aiUsedQuota, uuid);
        }
    }

    /**
     * The arguments keep the order flag, quota, uuid in the loop and in apply.
     */
    @Override
    public void onGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        GenerateAiCommand command = new GenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onGenerateAi(isHasLimit, aiUsedQuota, uuid);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * Holds media items for onFilesReadyForCreateStory.
     */
    public class FilesReadyForCreateStoryCommand extends ViewCommand<AlbumDetailView> {

        public final List<? extends MediaItemVo> mediaItems;

        FilesReadyForCreateStoryCommand(List<? extends MediaItemVo> mediaItems) {
            super("onFilesReadyForCreateStory", OneExecutionStateStrategy.class);
            this.mediaItems = mediaItems;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onFilesReadyForCreateStory(mediaItems);
        }
    }

    @Override
    public void onFilesReadyForCreateStory(List<? extends MediaItemVo> mediaItems) {
        // The media item list is forwarded to every view, which all share one list instance.
        FilesReadyForCreateStoryCommand command = new FilesReadyForCreateStoryCommand(mediaItems);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onFilesReadyForCreateStory(mediaItems);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "onFavouritesActionFinished" matches the view method. The ids and the favorite flag
     * are stored together.
     */
    public class FavouritesActionFinishedCommand extends ViewCommand<AlbumDetailView> {

        public final List<String> fileIds;
        public final boolean isFavorite;

        FavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onFavouritesActionFinished(fileIds, isFavorite);
        }
    }

    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        // The file ids and favorite flag are replayed through onFavouritesActionFinished, spelled
        // differently from onFavoriteChanged above.
        FavouritesActionFinishedCommand command = new FavouritesActionFinishedCommand(fileIds, isFavorite);
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

    /**
     * The tag "sendPhotosRemovedFromAlbumFailureAnalytics" replays
     * onPhotosRemovedFromAlbumFailureAnalytics.
     */
    public class PhotosRemovedFailureAnalyticsCommand extends ViewCommand<AlbumDetailView> {

        /**
         * Commands with no arguments still create a new instance per call, so each call becomes
         * its own queue entry.
         */
        PhotosRemovedFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlbumDetailView mvpView) {
            mvpView.onPhotosRemovedFromAlbumFailureAnalytics();
        }
    }

    /**
     * A failure report with no data. Repeated calls produce one command each, and each call
     * reaches every attached view once.
     */
    @Override
    public void onPhotosRemovedFromAlbumFailureAnalytics() {
        PhotosRemovedFailureAnalyticsCommand command = new PhotosRemovedFailureAnalyticsCommand();
        commands.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (AlbumDetailView view : views) {
                view.onPhotosRemovedFromAlbumFailureAnalytics();
            }
            AlbumDetailViewState.this.commands.afterApply(command);
        }
    }

}
