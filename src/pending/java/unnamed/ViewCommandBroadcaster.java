/*
 * Fans each FileListView3 call out to the attached views and turns each call into a command object
 * that can repeat it on one view. Each interface method builds a new instance of its nested
 * ViewCommand subclass from the call's arguments. It then hands that instance to commandLog around
 * the delivery loop. The views set and commandLog are not declared in this class, so their
 * contents are set elsewhere and shared with it. Every nested command passes a fixed tag and
 * OneExecutionStateStrategy.class to ViewCommand and keeps its arguments in public final fields.
 * Its a(...) calls the matching view method with those fields.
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
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;

/**
 * Broadcasts every FileListView3 call to all attached views and logs each call as a command
 * object. Every method follows the same order: build the command, call beforeApply, deliver to the
 * views, then call afterApply. A new method must keep that order and must call the matching view
 * method with the same arguments the command stores.
 */
public class ViewCommandBroadcaster extends MvpBasePresenter<FileListView3> implements FileListView3 {
    /**
     * Example with views holding two views A and B: the calls run beforeApply(cmd),
     * A.updateAdapter(items, true, false), B.updateAdapter(items, true, false), afterApply(cmd),
     * and cmd holds the same items list and both flags. With views empty, only beforeApply(cmd)
     * runs, and cmd still carries all three values.
     */
    @Override
    public void updateAdapter(final List<? extends BaseFileItemVo> items, final boolean clearItems, final boolean hasNextPage) {
        // The command is built before the views are checked, so a call made while no view is
        // attached is still handed to commandLog.
        final UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        // beforeApply always runs, even when views is null or empty. A call made with no view
        // attached still reaches the log.
        commandLog.beforeApply(command);

        // The field is read once into a local, so the null check and the loop use the same
        // reference even if the field is reassigned meanwhile.
        final Set<FileListView3> views = this.views;
        // With no attached view, nothing is delivered and afterApply is skipped. The log then sees
        // beforeApply without afterApply for this command.
        if (views != null && !views.isEmpty()) {
            // Each attached view gets the call in the set's iteration order. If one view throws,
            // the later views are not called and afterApply is not reached.
            for (final FileListView3 view : views) {
                // These three arguments must stay identical to the ones given to
                // UpdateAdapterCommand, because a(...) on that command repeats exactly this call
                // from its fields.
                view.updateAdapter(items, clearItems, hasNextPage);
            }
            // afterApply runs once, after every view in the set has returned. It never runs once
            // per view.
            commandLog.afterApply(command);
        }
    }

    /**
     * Forwards two strings with no checks. The command built is EndSharingFinishedCommand, whose
     * tag equals this method name, unlike several commands here whose tags drop the on prefix.
     */
    @Override
    public void onEndSharingFinished(final String uuid, final String contentType) {
        // uuid and contentType are stored by reference with no checks. Null values pass through to
        // the command and to every view.
        final EndSharingFinishedCommand command = new EndSharingFinishedCommand(uuid, contentType);
        // The instance given to beforeApply is the same one passed to afterApply below. A new
        // method must build one command and use it for both log calls, not create a second one.
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onEndSharingFinished(uuid, contentType);
            }
            // afterApply comes after the loop on purpose. Placed before it, the log would be told
            // about the command before any view had received the call.
            commandLog.afterApply(command);
        }
    }

    /**
     * Forwards one list of strings to every view. The class name BlockingUploadCommand leaves out
     * Finished, but its tag is the full method name onBlockingUploadFinished.
     */
    @Override
    public void onBlockingUploadFinished(final List<String> uploadedFileIds) {
        // The list reference is shared by the command and the views. Changing the list after this
        // call changes what the stored command replays.
        final BlockingUploadCommand command = new BlockingUploadCommand(uploadedFileIds);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        // The null test must come before isEmpty. With && Java stops at the first false operand,
        // so a null set is never dereferenced, and reversing the two tests would throw
        // NullPointerException when no set is assigned.
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Takes no arguments, so the command carries only its tag. The view receives the same empty
     * call whether it comes from this loop or from ShowAppRaterCommand.a.
     */
    @Override
    public void showAppRater() {
        // Commands without arguments still get a fresh instance on every call, so each call is
        // logged on its own.
        final ShowAppRaterCommand command = new ShowAppRaterCommand();
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.showAppRater();
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onDeleteAlbumsFinished(final List<String> albumIds) {
        // The command's tag is "deleteAlbumsActionFinished", not the method name. Anything that
        // looks the command up by its tag must use that string.
        final DeleteAlbumsFinishedCommand command = new DeleteAlbumsFinishedCommand(albumIds);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                // Every view in the loop gets the same albumIds reference. If one view changes
                // that list, the views after it in the loop and the stored command all see the
                // changed list.
                view.onDeleteAlbumsFinished(albumIds);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Forwards one folder id string. The tag onFolderRestored keeps the method name unchanged,
     * while onDeleteFolderFinished below uses a tag without the on prefix.
     */
    @Override
    public void onFolderRestored(final String folderId) {
        final FolderRestoredCommand command = new FolderRestoredCommand(folderId);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onFolderRestored(folderId);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onDeleteFolderFinished(final String folderId) {
        // The command's tag is "deleteFolderFinished", without the "on" prefix of the method name.
        final DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onDeleteFolderFinished(folderId);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Takes no arguments. The command class is named SendPhotosRemovedFailureAnalyticsCommand,
     * shorter than this method, but its tag spells out sendPhotosRemovedFromAlbumFailureAnalytics
     * in full.
     */
    @Override
    public void sendPhotosRemovedFromAlbumFailureAnalytics() {
        final SendPhotosRemovedFailureAnalyticsCommand command = new SendPhotosRemovedFailureAnalyticsCommand();
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.sendPhotosRemovedFromAlbumFailureAnalytics();
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onCopyActionFinished() {
        // The command's tag is "copyActionFinished", without the "on" prefix of the method name.
        final CopyActionCommand command = new CopyActionCommand();
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onCopyActionFinished();
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void setSwipeProgressVisible(final boolean visible) {
        // Only the flag is stored, so replaying the command restores the last requested
        // visibility.
        final SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        // Example: calling setSwipeProgressVisible(true) and then setSwipeProgressVisible(false)
        // builds two separate commands. Each attached view receives true first and false second,
        // and commandLog receives both commands in that order.
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.setSwipeProgressVisible(visible);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The argument is named fileIds although the method names an album action.
     * HideAlbumActionCommand keeps that list under the same name and uses the method name as its
     * tag.
     */
    @Override
    public void hideAlbumActionFinished(final List<String> fileIds) {
        final HideAlbumActionCommand command = new HideAlbumActionCommand(fileIds);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.hideAlbumActionFinished(fileIds);
            }
            // afterApply runs only inside the if. Counting its calls therefore gives the number of
            // calls that reached at least one view, not the number of calls made.
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onTrashAlbumActionFinished(final List<? extends BaseFileItemVo> albumItems, final boolean withContent) {
        // The command's tag is "trashAlbumActionFinished", without the "on" prefix of the method
        // name.
        final TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(albumItems, withContent);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onTrashAlbumActionFinished(albumItems, withContent);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void addItemsToAlbum(final Map<Long, String> itemIds) {
        // The map is stored by reference. Entries added or removed later show up when the command
        // is replayed.
        final AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.addItemsToAlbum(itemIds);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The mime-type list and the isAlbum flag are forwarded together. SendDownloadAnalyticsCommand
     * stores both, and its tag equals this method name.
     */
    @Override
    public void sendDownloadAnalytics(final List<String> fileMimeTypes, final boolean isAlbum) {
        final SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onFilesUnhidden(final List<String> listUUID) {
        // The command stores this list in a field named uuids. The views receive the same list
        // object.
        final FilesUnhiddenCommand command = new FilesUnhiddenCommand(listUUID);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onFilesUnhidden(listUUID);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Unlike onFilesUnhidden, which passes String ids, this method passes the item objects
     * themselves as List<? extends BaseFileItemVo>. AlbumsUnhiddenCommand stores that list with
     * the same wildcard type.
     */
    @Override
    public void onAlbumsUnhidden(final List<? extends BaseFileItemVo> listItems) {
        final AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onAlbumsUnhidden(listItems);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void sendDownloadAlbumAnalytics(final int albumsCount) {
        // albumsCount is passed through unchecked. Zero and negative values reach the views as
        // given.
        final SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.sendDownloadAlbumAnalytics(albumsCount);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onDeleteFilesFinished(final List<String> fileIds, final boolean showToast) {
        // The command's tag is "deleteFilesFinished", without the "on" prefix of the method name.
        final DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onDeleteFilesFinished(fileIds, showToast);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Hide analytics carry an isSuccessful flag, so one method covers both outcomes. Delete and
     * trash analytics instead use separate success and failure methods, and each of those takes
     * only the item list.
     */
    @Override
    public void sendHideActionAnalytics(final List<? extends BaseFileItemVo> fileItems, final boolean isSuccessful) {
        final SendHideAnalyticsCommand command = new SendHideAnalyticsCommand(fileItems, isSuccessful);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.sendHideActionAnalytics(fileItems, isSuccessful);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onFavoritesActionFailed(final boolean isFavorite) {
        // The command's tag is "sendFavoritesActionFailureAnalytics", although the view method
        // called is onFavoritesActionFailed.
        final sendFavoritesFailureAnalyticsCommand command = new sendFavoritesFailureAnalyticsCommand(isFavorite);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onFavoritesActionFailed(isFavorite);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Covers only the success case. The failure case goes through sendDeleteActionFailureAnalytics
     * further down, which builds SendDeleteFailureAnalyticsCommand with its own tag, so the two
     * outcomes become different command types.
     */
    @Override
    public void sendDeleteActionSuccessAnalytics(final List<? extends BaseFileItemVo> fileItems) {
        final SendDeleteSuccessAnalyticsCommand command = new SendDeleteSuccessAnalyticsCommand(fileItems);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.sendDeleteActionSuccessAnalytics(fileItems);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Mirrors the delete success method: one item list, no flag, and a command whose tag equals
     * this method name. Its failure counterpart is sendTrashActionFailureAnalytics.
     */
    @Override
    public void sendTrashActionSuccessAnalytics(final List<? extends BaseFileItemVo> fileItems) {
        final SendTrashSuccessAnalyticsCommand command = new SendTrashSuccessAnalyticsCommand(fileItems);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.sendTrashActionSuccessAnalytics(fileItems);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void uploadNotSyncedFinished(final List<String> fileIds, final String actionStartFolder, final int action) {
        // action is an int passed through unchanged. This class gives its values no meaning.
        final UploadNotSyncedCommand command = new UploadNotSyncedCommand(fileIds, actionStartFolder, action);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void deleteFilesWithLocalCopies(final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        // Each pair couples a file item with its local delete request. The list is forwarded as
        // one object and is not split per view.
        final DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.deleteFilesWithLocalCopies(pairs);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onTrashActionFinished(final List<String> fileIds, final boolean showSnackBar) {
        // The command's tag is "trashActionFinished", without the "on" prefix of the method name.
        final TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onTrashActionFinished(fileIds, showSnackBar);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The failure command SendTrashActionFailureAnalyticsCommand keeps the word Action in its
     * class name, unlike SendTrashSuccessAnalyticsCommand. Both store the item list in a field
     * named fileItems.
     */
    @Override
    public void sendTrashActionFailureAnalytics(final List<? extends BaseFileItemVo> fileItems) {
        final SendTrashActionFailureAnalyticsCommand command = new SendTrashActionFailureAnalyticsCommand(fileItems);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.sendTrashActionFailureAnalytics(fileItems);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * FilesRestoredCommand stores listUUID in a field named uuids, the same layout as
     * FilesUnhiddenCommand. Its tag onFilesRestored matches this method name.
     */
    @Override
    public void onFilesRestored(final List<String> listUUID) {
        final FilesRestoredCommand command = new FilesRestoredCommand(listUUID);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onFilesRestored(listUUID);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onActionGenerateAi(final boolean isHasLimit, final int aiUsedQuota, final String uuid) {
        // The command's tag is "actionGenerateAi". The three arguments are stored and replayed in
        // the same order they arrive.
        final ActionGenerateAiCommand command = new ActionGenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                // Example: onActionGenerateAi(true, 3, id) builds a command with isHasLimit true,
                // aiUsedQuota 3 and uuid id, and each view receives exactly (true, 3, id).
                view.onActionGenerateAi(isHasLimit, aiUsedQuota, uuid);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Forwards a list of file id strings. The command's tag hideFileActionFinished matches this
     * method, and each view receives the same list object the command holds.
     */
    @Override
    public void hideFileActionFinished(final List<String> fileIds) {
        final HideFileActionCommand command = new HideFileActionCommand(fileIds);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.hideFileActionFinished(fileIds);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Takes String ids, while onFaceImageRemovedFromAlbum just below takes Long values. The two
     * calls therefore use separate command classes with differently typed list fields.
     */
    @Override
    public void onPhotosRemovedFromAlbum(final List<String> list) {
        final PhotosRemovedFromAlbumCommand command = new PhotosRemovedFromAlbumCommand(list);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onPhotosRemovedFromAlbum(list);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onFaceImageRemovedFromAlbum(final List<Long> list) {
        // The command keeps this list in a field named albumIds. The list holds Long values,
        // unlike the String id lists used elsewhere.
        final FaceImageRemovedFromAlbumCommand command = new FaceImageRemovedFromAlbumCommand(list);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onFaceImageRemovedFromAlbum(list);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void shareFilesInternalApps(final List<? extends Uri> uris, final int action) {
        // The command stores the same list and action value that the views receive.
        final ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.shareFilesInternalApps(uris, action);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Same shape as sendRestoreActionAnalytics: an item list plus an isSuccessful flag. Each of
     * the two is stored by its own command class and tag, so the two calls produce distinct
     * command types.
     */
    @Override
    public void sendUnhideActionAnalytics(final List<? extends BaseFileItemVo> listItems, final boolean isSuccessful) {
        final SendUnhideAnalyticsCommand command = new SendUnhideAnalyticsCommand(listItems, isSuccessful);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.sendUnhideActionAnalytics(listItems, isSuccessful);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The flag travels with the list it describes. a(...) on SendRestoreAnalyticsCommand passes
     * both back in the order listItems, isSuccessful.
     */
    @Override
    public void sendRestoreActionAnalytics(final List<? extends BaseFileItemVo> listItems, final boolean isSuccessful) {
        final SendRestoreAnalyticsCommand command = new SendRestoreAnalyticsCommand(listItems, isSuccessful);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.sendRestoreActionAnalytics(listItems, isSuccessful);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onLeaveSharingFinished(final String uuid, final String contentType) {
        // The leave-sharing and end-sharing commands carry the same two fields but use different
        // tags, so they stay distinct in the log.
        final LeaveSharingFinishedCommand command = new LeaveSharingFinishedCommand(uuid, contentType);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onLeaveSharingFinished(uuid, contentType);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Forwards the Uri list unchanged to each view. The command's tag onFilesDownloadFinished
     * matches this method, and the list is not checked for null or emptiness.
     */
    @Override
    public void onFilesDownloadFinished(final List<? extends Uri> uris) {
        final FilesDownloadFinishedCommand command = new FilesDownloadFinishedCommand(uris);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onFilesDownloadFinished(uris);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onFavouritesActionFinished(final List<String> fileIds, final boolean isFavorite) {
        final FavouritesActionCommand command = new FavouritesActionCommand(fileIds, isFavorite);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onFileSavedForEdit(final Uri uri, final BaseFileItemVo itemVo) {
        // uri and itemVo are stored together, so a replayed command pairs the same file with the
        // same Uri.
        final FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onFileSavedForEdit(uri, itemVo);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The share URL and the list of share types go to each view in that order.
     * ShareActionCommand's tag is shareActionFinished, the method name itself.
     */
    @Override
    public void shareActionFinished(final String shareUrl, final List<String> shareTypes) {
        final ShareActionCommand command = new ShareActionCommand(shareUrl, shareTypes);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.shareActionFinished(shareUrl, shareTypes);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Uri and content type are passed through as given. FileDownloadedForPreviewCommand keeps
     * both, so a(...) repeats the call with the same pair.
     */
    @Override
    public void onFileDownloadedForPreview(final Uri uri, final String contentType) {
        final FileDownloadedForPreviewCommand command = new FileDownloadedForPreviewCommand(uri, contentType);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onFileDownloadedForPreview(uri, contentType);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Takes no arguments. Its only effect is the call on each view, and the command carries
     * nothing but the tag onErrorAddingToAlbum.
     */
    @Override
    public void onErrorAddingToAlbum() {
        final ErrorAddingToAlbumCommand command = new ErrorAddingToAlbumCommand();
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onErrorAddingToAlbum();
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * No arguments, and the tag onFileDownloadError equals the method name. Compare showError
     * further down, which carries a Throwable to the views.
     */
    @Override
    public void onFileDownloadError() {
        final FileDownloadErrorCommand command = new FileDownloadErrorCommand();
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onFileDownloadError();
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * No arguments. FinishActionModeCommand's tag finishActionMode equals this method name.
     */
    @Override
    public void finishActionMode() {
        final FinishActionModeCommand command = new FinishActionModeCommand();
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.finishActionMode();
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void showError(final Throwable throwable) {
        // The Throwable is kept by the command for as long as the log keeps the command.
        final ShowErrorCommand command = new ShowErrorCommand(throwable);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.showError(throwable);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void deleteFilesWithLocalCopiesBeforeAlbumTrash(final List<? extends BaseFileItemVo> albumItems, final List<String> serverIdsToDelete, final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        // The three lists go to the command and to every view unchanged. Their order and sizes are
        // not checked against each other.
        final DeleteFilesBeforeAlbumTrashCommand command = new DeleteFilesBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Passing false takes the same path as passing true. This method treats neither value
     * specially, and what each value means is left to the views.
     */
    @Override
    public void showCancelableDialog(final boolean isShow) {
        final ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.showCancelableDialog(isShow);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Forwards the list of file ids under the name actionFileIds, which SetUploadingStateCommand
     * keeps unchanged. The tag equals this method name.
     */
    @Override
    public void setUploadingState(final List<String> actionFileIds) {
        final SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.setUploadingState(actionFileIds);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void showDeleteSuccessSnackbar(final int deletedFilesCount, final int deletedLocalFilesCount) {
        // Both counts pass through unchecked. The command keeps them as separate fields.
        final ShowDeleteSuccessSnackbarCommand command = new ShowDeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                // Example: showDeleteSuccessSnackbar(4, 2) reaches each view as (4, 2), and the
                // command keeps deletedFilesCount 4 and deletedLocalFilesCount 2.
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void sendRequestToDeleteOutOfSyncLocalFiles(final List<? extends BaseFileItemVo> deletedFiles, final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        // The result object is stored by reference alongside the deleted items.
        final SendDeleteOutOfSyncCommand command = new SendDeleteOutOfSyncCommand(deletedFiles, deleteFilesResult);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Like showCancelableDialog, a single boolean is forwarded. The two use separate command
     * classes, so a preload-dialog call and a cancelable-dialog call are logged as different
     * commands.
     */
    @Override
    public void showPreloadDialog(final boolean show) {
        final ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.showPreloadDialog(show);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onSharedTrashActionFinished(final String uuid, final String contentType, final boolean showToast) {
        // The command's tag is "sharedTrashActionFinished", without the "on" prefix of the method
        // name.
        final SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onSharedTrashActionFinished(uuid, contentType, showToast);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * No arguments. SyncStoppedCommand's tag onSyncStopped equals the method name.
     */
    @Override
    public void onSyncStopped() {
        final SyncStoppedCommand command = new SyncStoppedCommand();
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onSyncStopped();
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onDownloadUrlReceived(final BaseFileItemVo item, final int actionType) {
        // The command's tag is "onDownloadUrlForActionReceived", which differs from the method
        // name.
        final DownloadUrlReceivedCommand command = new DownloadUrlReceivedCommand(item, actionType);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onDownloadUrlReceived(item, actionType);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onMoveActionFinished() {
        // The command's tag is "moveActionFinished", without the "on" prefix of the method name.
        final MoveActionCommand command = new MoveActionCommand();
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onMoveActionFinished();
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Failure counterpart of sendDeleteActionSuccessAnalytics. Both take only the item list, and
     * which outcome occurred is told apart by which command class and tag is built.
     */
    @Override
    public void sendDeleteActionFailureAnalytics(final List<? extends BaseFileItemVo> fileItems) {
        final SendDeleteFailureAnalyticsCommand command = new SendDeleteFailureAnalyticsCommand(fileItems);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.sendDeleteActionFailureAnalytics(fileItems);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void updateTypePosition(final int typePosition, final int page) {
        // typePosition and page are passed through with no range check.
        final UpdateTypePositionCommand command = new UpdateTypePositionCommand(typePosition, page);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.updateTypePosition(typePosition, page);
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onDeleteLocalFiles(final List<String> deletedServerUuids, final List<Long> allDeletedLocalFileIds, final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, final List<? extends BaseFileItemVo> serverItemsToDelete) {
        // The four arguments are stored in the same order the view method takes them. Keep the
        // constructor order and the call order matched.
        final DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onDeleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Forwards album items as BaseFileItemVo objects, the same element type onAlbumsUnhidden uses.
     * The tag onAlbumsRestored equals the method name.
     */
    @Override
    public void onAlbumsRestored(final List<? extends BaseFileItemVo> albumItems) {
        final AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onAlbumsRestored(albumItems);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * No arguments. The broadcaster builds UploadForShareCompleteCommand and delivers the empty
     * call to each view.
     */
    @Override
    public void onUploadForShareComplete() {
        final UploadForShareCompleteCommand command = new UploadForShareCompleteCommand();
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onUploadForShareComplete();
            }
            commandLog.afterApply(command);
        }
    }

    @Override
    public void onAiGenerationStateChecked(final boolean aiGenerationFullyEnabled) {
        // The command's tag is "isAiGenerationFullyEnabled", and the flag is stored in a field
        // named enabled.
        final AiGenerationEnabledCommand command = new AiGenerationEnabledCommand(aiGenerationFullyEnabled);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onAiGenerationStateChecked(aiGenerationFullyEnabled);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Forwards one URL string without checking it. SharePublicLinkCommand stores it as url, and
     * its tag equals this method name.
     */
    @Override
    public void onSharePublicLink(final String url) {
        final SharePublicLinkCommand command = new SharePublicLinkCommand(url);
        commandLog.beforeApply(command);

        final Set<FileListView3> views = this.views;
        if (views != null && !views.isEmpty()) {
            for (final FileListView3 view : views) {
                view.onSharePublicLink(url);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Each nested command captures the arguments of one call. Its a(...) method replays that call
     * on a given view. The constructor passes a tag string and OneExecutionStateStrategy.class to ViewCommand.
     */
    public class SetSwipeProgressVisibleCommand extends ViewCommand<FileListView3> {
        /**
         * Declared public final, so code holding the command can read the flag but cannot change
         * it after construction.
         */
        public final boolean visible;

        SetSwipeProgressVisibleCommand(final boolean visible) {
            // The tag string is fixed per command class. Renaming it changes how the command is
            // identified wherever the tag is read.
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        /**
         * The view to act on is an argument, not a field, so one command object can be applied to
         * any FileListView3. Calling a(...) twice makes two identical view calls.
         */
        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.setSwipeProgressVisible(visible);
        }
    }

    /**
     * Like every command here, this is a non-static inner class, so an instance can only be
     * created through an enclosing broadcaster. Its constructor has no access modifier, so only
     * code in package unnamed can build one.
     */
    public class HideAlbumActionCommand extends ViewCommand<FileListView3> {
        /**
         * The list is stored without copying, so the command reflects later changes made by
         * whoever owns the list.
         */
        public final List<String> fileIds;

        HideAlbumActionCommand(final List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.hideAlbumActionFinished(fileIds);
        }
    }

    public class TrashAlbumActionFinishedCommand extends ViewCommand<FileListView3> {
        /**
         * albumItems and withContent are replayed together. The flag is meaningful only alongside
         * the same item list.
         */
        public final List<? extends BaseFileItemVo> albumItems;
        public final boolean withContent;

        TrashAlbumActionFinishedCommand(final List<? extends BaseFileItemVo> albumItems, final boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onTrashAlbumActionFinished(albumItems, withContent);
        }
    }

    /**
     * The map is keyed by Long with String values. This is the only command here that stores a Map
     * rather than a List or single values.
     */
    public class AddItemsToAlbumCommand extends ViewCommand<FileListView3> {
        /**
         * This holds the same Map reference that was passed to addItemsToAlbum.
         */
        public final Map<Long, String> itemIds;

        AddItemsToAlbumCommand(final Map<Long, String> itemIds) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.addItemsToAlbum(itemIds);
        }
    }

    public class ShareActionCommand extends ViewCommand<FileListView3> {
        /**
         * shareUrl may be null. It is stored and replayed as given.
         */
        public final String shareUrl;
        /**
         * a(...) passes shareUrl first and shareTypes second, the same order the constructor takes
         * them.
         */
        public final List<String> shareTypes;

        ShareActionCommand(final String shareUrl, final List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.shareActionFinished(shareUrl, shareTypes);
        }
    }

    /**
     * Stores the mime types and the isAlbum flag. The list is typed List<String>, a fixed element
     * type, unlike the wildcard item lists in other commands.
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<FileListView3> {
        public final List<String> fileMimeTypes;
        public final boolean isAlbum;

        SendDownloadAnalyticsCommand(final List<String> fileMimeTypes, final boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.sendDownloadAnalytics(fileMimeTypes, isAlbum);
        }
    }

    public class DeleteAlbumsFinishedCommand extends ViewCommand<FileListView3> {
        public final List<String> albumIds;

        DeleteAlbumsFinishedCommand(final List<String> albumIds) {
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onDeleteAlbumsFinished(albumIds);
        }
    }

    public class UpdateAdapterCommand extends ViewCommand<FileListView3> {
        /**
         * Replaying keeps the clearItems and hasNextPage flags with the same item list. Replaying
         * an old command with clearItems set replaces the adapter contents with that old list.
         */
        public final List<? extends BaseFileItemVo> items;
        public final boolean clearItems;
        public final boolean hasNextPage;

        UpdateAdapterCommand(final List<? extends BaseFileItemVo> items, final boolean clearItems, final boolean hasNextPage) {
            // The tag is the view method's own name, updateAdapter.
            super("updateAdapter", OneExecutionStateStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    public class FilesDownloadFinishedCommand extends ViewCommand<FileListView3> {
        /**
         * The list is typed List<? extends Uri>, so the command can only read it.
         */
        public final List<? extends Uri> uris;

        FilesDownloadFinishedCommand(final List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onFilesDownloadFinished(uris);
        }
    }

    /**
     * Holds one Uri and one item rather than lists. a(...) passes uri first and itemVo second.
     */
    public class FileSavedForEditCommand extends ViewCommand<FileListView3> {
        public final Uri uri;
        public final BaseFileItemVo itemVo;

        FileSavedForEditCommand(final Uri uri, final BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onFileSavedForEdit(uri, itemVo);
        }
    }

    public class FavouritesActionCommand extends ViewCommand<FileListView3> {
        /**
         * fileIds and isFavorite are stored as one unit, so a replay repeats both the ids and the
         * favourite state.
         */
        public final List<String> fileIds;
        public final boolean isFavorite;

        FavouritesActionCommand(final List<String> fileIds, final boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onFavouritesActionFinished(fileIds, isFavorite);
        }
    }

    /**
     * Shaped like DeleteFilesFinishedCommand: an id list and a boolean, named showSnackBar here
     * and showToast there, each forwarded unchanged.
     */
    public class TrashActionFinishedCommand extends ViewCommand<FileListView3> {
        public final List<String> fileIds;
        public final boolean showSnackBar;

        TrashActionFinishedCommand(final List<String> fileIds, final boolean showSnackBar) {
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onTrashActionFinished(fileIds, showSnackBar);
        }
    }

    /**
     * Holds a single folder id string. DeleteFolderFinishedCommand below has the same field but a
     * different tag and view method.
     */
    public class FolderRestoredCommand extends ViewCommand<FileListView3> {
        public final String folderId;

        FolderRestoredCommand(final String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onFolderRestored(folderId);
        }
    }

    /**
     * Holds the items passed to onAlbumsUnhidden and replays them through that same method.
     */
    public class AlbumsUnhiddenCommand extends ViewCommand<FileListView3> {
        public final List<? extends BaseFileItemVo> listItems;

        AlbumsUnhiddenCommand(final List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onAlbumsUnhidden(listItems);
        }
    }

    public class UploadForShareCompleteCommand extends ViewCommand<FileListView3> {
        /**
         * No arguments. Replay only repeats the notification.
         */
        UploadForShareCompleteCommand() {
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onUploadForShareComplete();
        }
    }

    /**
     * Keeps the Uri and content type as a pair. a(...) calls onFileDownloadedForPreview with them
     * in that order.
     */
    public class FileDownloadedForPreviewCommand extends ViewCommand<FileListView3> {
        public final Uri uri;
        public final String contentType;

        FileDownloadedForPreviewCommand(final Uri uri, final String contentType) {
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onFileDownloadedForPreview(uri, contentType);
        }
    }

    public class AiGenerationEnabledCommand extends ViewCommand<FileListView3> {
        /**
         * The field name differs from the constructor argument aiGenerationFullyEnabled, but the
         * value is the same.
         */
        public final boolean enabled;

        AiGenerationEnabledCommand(final boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
            this.enabled = aiGenerationFullyEnabled;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onAiGenerationStateChecked(enabled);
        }
    }

    /**
     * albumsCount is a primitive int in a final field. Unlike the list fields, its value is copied
     * in and cannot change after construction.
     */
    public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<FileListView3> {
        public final int albumsCount;

        SendDownloadAlbumAnalyticsCommand(final int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.sendDownloadAlbumAnalytics(albumsCount);
        }
    }

    /**
     * The fileIds list and the showToast flag are replayed together, in the parameter order of
     * onDeleteFilesFinished.
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<FileListView3> {
        public final List<String> fileIds;
        public final boolean showToast;

        DeleteFilesFinishedCommand(final List<String> fileIds, final boolean showToast) {
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onDeleteFilesFinished(fileIds, showToast);
        }
    }

    public class DeleteLocalFilesCommand extends ViewCommand<FileListView3> {
        /**
         * The fields mirror the arguments of onDeleteLocalFiles in order. a(...) relies on that
         * order.
         */
        public final List<String> deletedServerUuids;
        public final List<Long> allDeletedLocalFileIds;
        public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        DeleteLocalFilesCommand(final List<String> deletedServerUuids, final List<Long> allDeletedLocalFileIds, final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, final List<? extends BaseFileItemVo> serverItemsToDelete) {
            // The tag deleteLocalFiles leaves out the on prefix of onDeleteLocalFiles, the method
            // a(...) calls.
            super("deleteLocalFiles", OneExecutionStateStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onDeleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        }
    }

    /**
     * Holds one item and an int. a(...) passes them to onDownloadUrlReceived in that order.
     */
    public class DownloadUrlReceivedCommand extends ViewCommand<FileListView3> {
        public final BaseFileItemVo item;
        /**
         * actionType is an opaque int, replayed exactly as given.
         */
        public final int actionType;

        DownloadUrlReceivedCommand(final BaseFileItemVo item, final int actionType) {
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onDownloadUrlReceived(item, actionType);
        }
    }

    /**
     * The tag onLeaveSharingFinished equals the view method that a(...) calls.
     */
    public class LeaveSharingFinishedCommand extends ViewCommand<FileListView3> {
        public final String uuid;
        public final String contentType;

        LeaveSharingFinishedCommand(final String uuid, final String contentType) {
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onLeaveSharingFinished(uuid, contentType);
        }
    }

    /**
     * Has the same two String fields as LeaveSharingFinishedCommand, but a(...) calls
     * onEndSharingFinished. Code copied between the two classes must change both the tag and the
     * call.
     */
    public class EndSharingFinishedCommand extends ViewCommand<FileListView3> {
        public final String uuid;
        public final String contentType;

        EndSharingFinishedCommand(final String uuid, final String contentType) {
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onEndSharingFinished(uuid, contentType);
        }
    }

    public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<FileListView3> {
        /**
         * The nested wildcard type matches the view method's parameter, so the list can be
         * forwarded without a cast.
         */
        public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteFilesWithLocalCopiesCommand(final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.deleteFilesWithLocalCopies(pairs);
        }
    }

    /**
     * Same field layout as SendRestoreAnalyticsCommand below. Only the tag and the view method in
     * a(...) differ.
     */
    public class SendUnhideAnalyticsCommand extends ViewCommand<FileListView3> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendUnhideAnalyticsCommand(final List<? extends BaseFileItemVo> listItems, final boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.sendUnhideActionAnalytics(listItems, isSuccessful);
        }
    }

    public class SendRestoreAnalyticsCommand extends ViewCommand<FileListView3> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendRestoreAnalyticsCommand(final List<? extends BaseFileItemVo> listItems, final boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.sendRestoreActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * Carries no fields. a(...) only calls onCopyActionFinished on the given view.
     */
    public class CopyActionCommand extends ViewCommand<FileListView3> {
        CopyActionCommand() {
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onCopyActionFinished();
        }
    }

    /**
     * Stores one flag, which a(...) passes to showPreloadDialog.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<FileListView3> {
        public final boolean show;

        ShowPreloadDialogCommand(final boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * The folder id is the only stored value. a(...) passes it to onDeleteFolderFinished.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<FileListView3> {
        public final String folderId;

        DeleteFolderFinishedCommand(final String folderId) {
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onDeleteFolderFinished(folderId);
        }
    }

    /**
     * Stores three values in the parameter order of uploadNotSyncedFinished: the id list, then the
     * folder string, then the int action.
     */
    public class UploadNotSyncedCommand extends ViewCommand<FileListView3> {
        public final List<String> fileIds;
        public final String actionStartFolder;
        public final int action;

        UploadNotSyncedCommand(final List<String> fileIds, final String actionStartFolder, final int action) {
            super("uploadNotSyncedFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.actionStartFolder = actionStartFolder;
            this.action = action;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
    }

    /**
     * No fields. The tag onSyncStopped is the view method's name.
     */
    public class SyncStoppedCommand extends ViewCommand<FileListView3> {
        SyncStoppedCommand() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onSyncStopped();
        }
    }

    /**
     * No fields. a(...) calls finishActionMode on the given view.
     */
    public class FinishActionModeCommand extends ViewCommand<FileListView3> {
        FinishActionModeCommand() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.finishActionMode();
        }
    }

    public class sendFavoritesFailureAnalyticsCommand extends ViewCommand<FileListView3> {
        /**
         * The class name starts with a lowercase letter. The broadcaster refers to it by that
         * exact name.
         */
        public final boolean isFavorite;

        sendFavoritesFailureAnalyticsCommand(final boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onFavoritesActionFailed(isFavorite);
        }
    }

    /**
     * Holds only the item list. SendDeleteFailureAnalyticsCommand has the same field type, so the
     * tag and the view method called by a(...) are what tell the two apart.
     */
    public class SendDeleteSuccessAnalyticsCommand extends ViewCommand<FileListView3> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteSuccessAnalyticsCommand(final List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.sendDeleteActionSuccessAnalytics(fileItems);
        }
    }

    /**
     * Same single-list layout as SendDeleteSuccessAnalyticsCommand, replayed through
     * sendTrashActionSuccessAnalytics.
     */
    public class SendTrashSuccessAnalyticsCommand extends ViewCommand<FileListView3> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashSuccessAnalyticsCommand(final List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.sendTrashActionSuccessAnalytics(fileItems);
        }
    }

    /**
     * Holds the items and the isSuccessful flag. a(...) passes them to sendHideActionAnalytics in
     * that order.
     */
    public class SendHideAnalyticsCommand extends ViewCommand<FileListView3> {
        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        SendHideAnalyticsCommand(final List<? extends BaseFileItemVo> fileItems, final boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.sendHideActionAnalytics(fileItems, isSuccessful);
        }
    }

    /**
     * No fields. a(...) calls onErrorAddingToAlbum.
     */
    public class ErrorAddingToAlbumCommand extends ViewCommand<FileListView3> {
        ErrorAddingToAlbumCommand() {
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onErrorAddingToAlbum();
        }
    }

    /**
     * Both counts are int, so swapping the two assignments in the constructor would still compile
     * but would swap what the view receives. a(...) passes deletedFilesCount first and
     * deletedLocalFilesCount second.
     */
    public class ShowDeleteSuccessSnackbarCommand extends ViewCommand<FileListView3> {
        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        ShowDeleteSuccessSnackbarCommand(final int deletedFilesCount, final int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
    }

    /**
     * No fields. a(...) calls onFileDownloadError.
     */
    public class FileDownloadErrorCommand extends ViewCommand<FileListView3> {
        FileDownloadErrorCommand() {
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onFileDownloadError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<FileListView3> {
        /**
         * The Throwable is stored without being rethrown. a(...) only passes it to the view.
         */
        public final Throwable throwable;

        ShowErrorCommand(final Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ActionGenerateAiCommand extends ViewCommand<FileListView3> {
        /**
         * aiUsedQuota is an int passed through unchanged, and it is not checked against
         * isHasLimit.
         */
        public final boolean isHasLimit;
        public final int aiUsedQuota;
        public final String uuid;

        ActionGenerateAiCommand(final boolean isHasLimit, final int aiUsedQuota, final String uuid) {
            super("actionGenerateAi", OneExecutionStateStrategy.class);
            this.isHasLimit = isHasLimit;
            this.aiUsedQuota = aiUsedQuota;
            this.uuid = uuid;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onActionGenerateAi(isHasLimit, aiUsedQuota, uuid);
        }
    }

    /**
     * Holds the id list for hideFileActionFinished. It differs from HideAlbumActionCommand only in
     * its tag and in the view method a(...) calls.
     */
    public class HideFileActionCommand extends ViewCommand<FileListView3> {
        public final List<String> fileIds;

        HideFileActionCommand(final List<String> fileIds) {
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.hideFileActionFinished(fileIds);
        }
    }

    /**
     * No fields. a(...) calls sendPhotosRemovedFromAlbumFailureAnalytics.
     */
    public class SendPhotosRemovedFailureAnalyticsCommand extends ViewCommand<FileListView3> {
        SendPhotosRemovedFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.sendPhotosRemovedFromAlbumFailureAnalytics();
        }
    }

    /**
     * Stores two strings and a flag in the parameter order of onSharedTrashActionFinished.
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<FileListView3> {
        public final String uuid;
        public final String contentType;
        public final boolean showToast;

        SharedTrashActionFinishedCommand(final String uuid, final String contentType, final boolean showToast) {
            super("sharedTrashActionFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
            this.showToast = showToast;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onSharedTrashActionFinished(uuid, contentType, showToast);
        }
    }

    /**
     * Same layout as SendDeleteSuccessAnalyticsCommand. a(...) calls the failure method instead of
     * the success one.
     */
    public class SendDeleteFailureAnalyticsCommand extends ViewCommand<FileListView3> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteFailureAnalyticsCommand(final List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.sendDeleteActionFailureAnalytics(fileItems);
        }
    }

    /**
     * The result is typed DeleteFilesResult<BaseFileItemVo>, while DeleteLocalFilesCommand uses
     * DeleteFilesResult<LocalFileDeleteRequestEntity>. The two field types are not
     * interchangeable.
     */
    public class SendDeleteOutOfSyncCommand extends ViewCommand<FileListView3> {
        public final List<? extends BaseFileItemVo> deletedFiles;
        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        SendDeleteOutOfSyncCommand(final List<? extends BaseFileItemVo> deletedFiles, final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
        }
    }

    public class FilesUnhiddenCommand extends ViewCommand<FileListView3> {
        /**
         * The field is named uuids, and the constructor argument listUUID is assigned to it
         * unchanged.
         */
        public final List<String> uuids;

        FilesUnhiddenCommand(final List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            this.uuids = listUUID;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onFilesUnhidden(uuids);
        }
    }

    /**
     * No fields. a(...) calls showAppRater.
     */
    public class ShowAppRaterCommand extends ViewCommand<FileListView3> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.showAppRater();
        }
    }

    public class PhotosRemovedFromAlbumCommand extends ViewCommand<FileListView3> {
        /**
         * The field is named fileIds, and the constructor argument list is assigned to it
         * unchanged.
         */
        public final List<String> fileIds;

        PhotosRemovedFromAlbumCommand(final List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.fileIds = list;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onPhotosRemovedFromAlbum(fileIds);
        }
    }

    /**
     * Holds one URL string, stored as given and passed to onSharePublicLink.
     */
    public class SharePublicLinkCommand extends ViewCommand<FileListView3> {
        public final String url;

        SharePublicLinkCommand(final String url) {
            super("onSharePublicLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onSharePublicLink(url);
        }
    }

    public class UpdateTypePositionCommand extends ViewCommand<FileListView3> {
        /**
         * Both ints are stored as given. a(...) passes them in the same order: typePosition, then
         * page.
         */
        public final int typePosition;
        public final int page;

        UpdateTypePositionCommand(final int typePosition, final int page) {
            super("updateTypePosition", OneExecutionStateStrategy.class);
            this.typePosition = typePosition;
            this.page = page;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.updateTypePosition(typePosition, page);
        }
    }

    /**
     * Holds the album items for onAlbumsRestored, with the same wildcard list type as
     * AlbumsUnhiddenCommand.
     */
    public class AlbumsRestoredCommand extends ViewCommand<FileListView3> {
        public final List<? extends BaseFileItemVo> albumItems;

        AlbumsRestoredCommand(final List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onAlbumsRestored(albumItems);
        }
    }

    /**
     * Replays sendTrashActionFailureAnalytics with the stored item list.
     */
    public class SendTrashActionFailureAnalyticsCommand extends ViewCommand<FileListView3> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashActionFailureAnalyticsCommand(final List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.sendTrashActionFailureAnalytics(fileItems);
        }
    }

    /**
     * The three lists are stored in the parameter order of
     * deleteFilesWithLocalCopiesBeforeAlbumTrash, and the tag is that method's name.
     */
    public class DeleteFilesBeforeAlbumTrashCommand extends ViewCommand<FileListView3> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final List<String> serverIdsToDelete;
        /**
         * The type matches the parameter of deleteFilesWithLocalCopiesBeforeAlbumTrash exactly, so
         * a(...) forwards it without conversion.
         */
        public final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        DeleteFilesBeforeAlbumTrashCommand(final List<? extends BaseFileItemVo> albumItems, final List<String> serverIdsToDelete, final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }
    }

    /**
     * No fields. a(...) calls onMoveActionFinished.
     */
    public class MoveActionCommand extends ViewCommand<FileListView3> {
        MoveActionCommand() {
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onMoveActionFinished();
        }
    }

    /**
     * Stores listUUID as uuids, the same pattern FilesUnhiddenCommand uses, and replays it through
     * onFilesRestored.
     */
    public class FilesRestoredCommand extends ViewCommand<FileListView3> {
        public final List<String> uuids;

        FilesRestoredCommand(final List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            this.uuids = listUUID;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onFilesRestored(uuids);
        }
    }

    /**
     * Holds the id list that a(...) passes to setUploadingState.
     */
    public class SetUploadingStateCommand extends ViewCommand<FileListView3> {
        public final List<String> actionFileIds;

        SetUploadingStateCommand(final List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.setUploadingState(actionFileIds);
        }
    }

    /**
     * Stores the Uri list and the int action. a(...) passes them to shareFilesInternalApps in that
     * order.
     */
    public class ShareFilesInternalAppsCommand extends ViewCommand<FileListView3> {
        public final List<? extends Uri> uris;
        public final int action;

        ShareFilesInternalAppsCommand(final List<? extends Uri> uris, final int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.shareFilesInternalApps(uris, action);
        }
    }

    public class FaceImageRemovedFromAlbumCommand extends ViewCommand<FileListView3> {
        /**
         * This holds Long values, the same list given to onFaceImageRemovedFromAlbum.
         */
        public final List<Long> albumIds;

        FaceImageRemovedFromAlbumCommand(final List<Long> albumIds) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onFaceImageRemovedFromAlbum(albumIds);
        }
    }

    /**
     * Holds the uploaded id list and replays it through onBlockingUploadFinished.
     */
    public class BlockingUploadCommand extends ViewCommand<FileListView3> {
        public final List<String> uploadedFileIds;

        BlockingUploadCommand(final List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.onBlockingUploadFinished(uploadedFileIds);
        }
    }

    public class ShowCancelableDialogCommand extends ViewCommand<FileListView3> {
        /**
         * The field is named show. The constructor takes isShow and assigns it unchanged.
         */
        public final boolean show;

        ShowCancelableDialogCommand(final boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.show = isShow;
        }

        @Override
        public void a(final FileListView3 mvpView) {
            mvpView.showCancelableDialog(show);
        }
    }
}
