/*
 * Relays the results of file, album, sharing and analytics actions to every attached
 * FileActionsView, and records each call as a ViewCommand. Every interface method builds its own
 * inner command holding its arguments and passes it to commandLog.beforeApply. It then returns
 * early if views is null or empty. Otherwise it calls the same method on each view in iteration
 * order and passes the command to commandLog.afterApply. views and commandLog are not declared
 * here, so they come from MvpBasePresenter and are state shared by all these methods. The library
 * calls each command's apply to replay the stored arguments on one view, under the strategy class
 * chosen in the command's constructor.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import android.content.IntentSender;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.MusicItemVo;
import kotlin.Lazy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

// Each call is logged as a command and forwarded to every attached view.
public class FileActionsPresenter extends MvpBasePresenter<FileActionsView> implements FileActionsView {
  
  /**
   * Holds one boolean so the same call can be replayed on a view later. Like every command class
   * here, it is a non-static inner class, so each instance also keeps a reference to the presenter
   * that created it.
   */
  public class SendFavoritesActionFailureAnalyticsCommand extends ViewCommand<FileActionsView> {
    /**
     * Public and final: it is set once in the constructor, and anything holding the command can
     * read it.
     */
    public final boolean isFavorite;
    
    SendFavoritesActionFailureAnalyticsCommand(boolean isFavorite) {
      // The first argument is the command tag and the second picks the state strategy. Most
      // commands here use OneExecutionStateStrategy; setSortAndArrangement and setEndlessScrollEnable
      // use other strategies.
      super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
      this.isFavorite = isFavorite;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      // Replays from the stored field, not from presenter state, so a replay always delivers the
      // value of the original call.
      mvpView.sendFavoritesActionFailureAnalytics(this.isFavorite);
    }
  }
  
  @Override
  public void sendFavoritesActionFailureAnalytics(boolean isFavorite) {
    // With two attached views A and B, the command is built and logged, A and then B receive the
    // flag in the collection's iteration order, and only then is afterApply called.
    SendFavoritesActionFailureAnalyticsCommand command = new SendFavoritesActionFailureAnalyticsCommand(isFavorite);
    // This runs before the empty-views check, so a call made while no view is attached still
    // reaches the command log.
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.sendFavoritesActionFailureAnalytics(isFavorite); 
    // Reached only after every view has returned normally. With no views the method returns
    // earlier, so afterApply never sees that command.
    this.commandLog.afterApply(command);
  }
  
  /**
   * Pairs the affected items with a success flag, so one class covers both outcomes of a restore.
   */
  public class SendRestoreActionAnalyticsCommand extends ViewCommand<FileActionsView> {
    /**
     * The list reference is stored as given, not copied. If the caller later changes that list, a
     * replay through apply sees the changed contents.
     */
    public final List<? extends BaseFileItemVo> listItems;
    
    public final boolean isSuccessful;
    
    /**
     * The constructor is package-private, so only code in package unnamed can build these
     * commands, while the public final fields let any holder read them.
     */
    SendRestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
      super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
      this.listItems = listItems;
      this.isSuccessful = isSuccessful;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.sendRestoreActionAnalytics(this.listItems, this.isSuccessful);
    }
  }
  
  @Override
  public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
    // If a view throws during the loop below, the views after it are skipped and afterApply is not
    // reached for this command.
    SendRestoreActionAnalyticsCommand command = new SendRestoreActionAnalyticsCommand(listItems, isSuccessful);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.sendRestoreActionAnalytics(listItems, isSuccessful); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * The tag passed to super is isAiGenerationFullyEnabled, not the view method name
   * onAiGenerationFullyEnabledChanged. Anything comparing tags must use that string.
   */
  public class AiGenerationFullyEnabledCommand extends ViewCommand<FileActionsView> {
    public final boolean aiGenerationFullyEnabled;
    
    AiGenerationFullyEnabledCommand(boolean aiGenerationFullyEnabled) {
      super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
      this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      // The view method called here differs from the tag string but matches the presenter method
      // below, so apply and the direct loop reach the same view callback.
      mvpView.onAiGenerationFullyEnabledChanged(this.aiGenerationFullyEnabled);
    }
  }
  
  @Override
  public void onAiGenerationFullyEnabledChanged(boolean aiGenerationFullyEnabled) {
    // The same boolean goes to every view in one pass, so all attached views get one consistent
    // value from a single call.
    AiGenerationFullyEnabledCommand command = new AiGenerationFullyEnabledCommand(aiGenerationFullyEnabled);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onAiGenerationFullyEnabledChanged(aiGenerationFullyEnabled); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Bundles four values that travel together: server UUID strings, local file ids as Long, a
   * ContentResolverHelper delete result typed to LocalFileDeleteRequestEntity, and the server
   * items. apply passes them back in constructor order.
   */
  public class DeleteLocalFilesCommand extends ViewCommand<FileActionsView> {
    public final List<String> deletedServerUuids;
    
    public final List<Long> allDeletedLocalFileIds;
    
    /**
     * The delete result is kept as the object the caller passed; this class neither reads nor
     * changes it.
     */
    public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
    
    public final List<? extends BaseFileItemVo> serverItemsToDelete;
    
    DeleteLocalFilesCommand(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
      super("deleteLocalFiles", OneExecutionStateStrategy.class);
      this.deletedServerUuids = deletedServerUuids;
      this.allDeletedLocalFileIds = allDeletedLocalFileIds;
      this.deleteFilesResult = deleteFilesResult;
      this.serverItemsToDelete = serverItemsToDelete;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.deleteLocalFiles(this.deletedServerUuids, this.allDeletedLocalFileIds, this.deleteFilesResult, this.serverItemsToDelete);
    }
  }
  
  @Override
  public void deleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
    // None of the four arguments is checked for null here. Each is passed unchanged to the command
    // and to every view.
    DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds MIME type strings and an album flag so the call can be replayed with the same pair of
   * values.
   */
  public class SendDownloadAnalyticsCommand extends ViewCommand<FileActionsView> {
    /**
     * An empty list is stored and forwarded like any other, since nothing here looks at its size.
     */
    public final List<String> fileMimeTypes;
    
    public final boolean isAlbum;
    
    SendDownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
      super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
      this.fileMimeTypes = fileMimeTypes;
      this.isAlbum = isAlbum;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.sendDownloadAnalytics(this.fileMimeTypes, this.isAlbum);
    }
  }
  
  @Override
  public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
    // Every view receives the same list instance, so if one view changes that list, the next view
    // and any later replay see the change.
    SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.sendDownloadAnalytics(fileMimeTypes, isAlbum); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Replays the list of restored album items on one view. Here the tag onAlbumsRestored matches
   * the view method name.
   */
  public class AlbumsRestoredCommand extends ViewCommand<FileActionsView> {
    public final List<? extends BaseFileItemVo> albumItems;
    
    AlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
      super("onAlbumsRestored", OneExecutionStateStrategy.class);
      this.albumItems = albumItems;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.onAlbumsRestored(this.albumItems);
    }
  }
  
  @Override
  public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
    // The null test comes before isEmpty in the check below, so isEmpty is never called on a null
    // views.
    AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onAlbumsRestored(albumItems); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Stores two String values, a uuid and a content type, for replay.
   */
  public class LeaveSharingFinishedCommand extends ViewCommand<FileActionsView> {
    public final String uuid;
    
    public final String contentType;
    
    /**
     * Both parameters are Strings, so swapping them at a call site or in apply would still compile
     * and would deliver each value in the other's place. Keep the order uuid, contentType.
     */
    LeaveSharingFinishedCommand(String uuid, String contentType) {
      super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
      this.uuid = uuid;
      this.contentType = contentType;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.onLeaveSharingFinished(this.uuid, this.contentType);
    }
  }
  
  @Override
  public void onLeaveSharingFinished(String uuid, String contentType) {
    // Forwards both strings in the same order as they were received.
    LeaveSharingFinishedCommand command = new LeaveSharingFinishedCommand(uuid, contentType);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onLeaveSharingFinished(uuid, contentType); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Has no fields, so instances differ only by identity; the tag and the strategy class are all
   * that set it apart in the log.
   */
  public class ErrorAddingToAlbumCommand extends ViewCommand<FileActionsView> {
    ErrorAddingToAlbumCommand() {
      super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.onErrorAddingToAlbum();
    }
  }
  
  @Override
  public void onErrorAddingToAlbum() {
    // A new instance is built on every call even though it holds no data, so two calls hand two
    // distinct objects to the command log.
    ErrorAddingToAlbumCommand command = new ErrorAddingToAlbumCommand();
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onErrorAddingToAlbum(); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Carries the hidden items and a success flag; the field order matches the apply call below.
   */
  public class SendHideActionAnalyticsCommand extends ViewCommand<FileActionsView> {
    public final List<? extends BaseFileItemVo> fileItems;
    
    public final boolean isSuccessful;
    
    SendHideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
      super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
      this.fileItems = fileItems;
      this.isSuccessful = isSuccessful;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.sendHideActionAnalytics(this.fileItems, this.isSuccessful);
    }
  }
  
  @Override
  public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
    // For example, a call with a three-item list and false sends that same three-item list and
    // false to each attached view, then logs completion.
    SendHideActionAnalyticsCommand command = new SendHideActionAnalyticsCommand(fileItems, isSuccessful);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.sendHideActionAnalytics(fileItems, isSuccessful); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds a limit flag, an int quota and a uuid, and replays all three in that order.
   */
  public class GenerateAiCommand extends ViewCommand<FileActionsView> {
    public final boolean isHasLimit;
    
    /**
     * Stored with no range check: zero, negative or very large values reach the views as given.
     */
    public final int aiUsedQuota;
    
    public final String uuid;
    
    GenerateAiCommand(boolean isHasLimit, int aiUsedQuota, String uuid) {
      super("actionGenerateAi", OneExecutionStateStrategy.class);
      this.isHasLimit = isHasLimit;
      this.aiUsedQuota = aiUsedQuota;
      this.uuid = uuid;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.actionGenerateAi(this.isHasLimit, this.aiUsedQuota, this.uuid);
    }
  }
  
  @Override
  public void actionGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
    // Argument order is checked by the compiler here, because the three parameters have different
    // types: boolean, int and String.
    GenerateAiCommand command = new GenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.actionGenerateAi(isHasLimit, aiUsedQuota, uuid); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Has the same two-String shape as LeaveSharingFinishedCommand but is a separate class with its
   * own tag, so the two events stay apart in the command log.
   */
  public class EndSharingFinishedCommand extends ViewCommand<FileActionsView> {
    public final String uuid;
    
    public final String contentType;
    
    EndSharingFinishedCommand(String uuid, String contentType) {
      super("onEndSharingFinished", OneExecutionStateStrategy.class);
      this.uuid = uuid;
      this.contentType = contentType;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.onEndSharingFinished(this.uuid, this.contentType);
    }
  }
  
  @Override
  public void onEndSharingFinished(String uuid, String contentType) {
    // uuid and contentType are passed in the same order to the command and to each view, matching
    // the order used in apply.
    EndSharingFinishedCommand command = new EndSharingFinishedCommand(uuid, contentType);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onEndSharingFinished(uuid, contentType); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * No-argument UI command. Under OneExecutionStateStrategy, as the name indicates, it is not meant to
   * stay for later views.
   */
  public class ShowEmptyScreenCommand extends ViewCommand<FileActionsView> {
    /**
     * Takes no arguments; the tag and the strategy are fixed for every instance.
     */
    ShowEmptyScreenCommand() {
      super("showEmptyScreen", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.showEmptyScreen();
    }
  }
  
  @Override
  public void showEmptyScreen() {
    // Like the other no-argument methods, this still goes through beforeApply and afterApply, so
    // the command log records calls that carry no data.
    ShowEmptyScreenCommand command = new ShowEmptyScreenCommand();
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.showEmptyScreen(); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * One class serves both showing and hiding; the boolean decides which, and each call creates its
   * own command.
   */
  public class ShowPreloadDialogCommand extends ViewCommand<FileActionsView> {
    public final boolean show;
    
    ShowPreloadDialogCommand(boolean show) {
      super("showPreloadDialog", OneExecutionStateStrategy.class);
      this.show = show;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.showPreloadDialog(this.show);
    }
  }
  
  @Override
  public void showPreloadDialog(boolean show) {
    // A call with true and then one with false produce two separate commands, each logged and sent
    // to the views in call order.
    ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.showPreloadDialog(show); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds only the items list; the success outcome is carried by the class itself, and a separate
   * class handles failure.
   */
  public class SendDeleteActionSuccessAnalyticsCommand extends ViewCommand<FileActionsView> {
    public final List<? extends BaseFileItemVo> fileItems;
    
    SendDeleteActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
      super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
      this.fileItems = fileItems;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.sendDeleteActionSuccessAnalytics(this.fileItems);
    }
  }
  
  @Override
  public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
    // The list is passed through unchanged; an empty or null list is not filtered out here.
    SendDeleteActionSuccessAnalyticsCommand command = new SendDeleteActionSuccessAnalyticsCommand(fileItems);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.sendDeleteActionSuccessAnalytics(fileItems); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * A no-data completion signal with its own tag copyActionFinished.
   */
  public class CopyActionFinishedCommand extends ViewCommand<FileActionsView> {
    CopyActionFinishedCommand() {
      super("copyActionFinished", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.copyActionFinished();
    }
  }
  
  @Override
  public void copyActionFinished() {
    // Views are told in one loop, so each attached view gets exactly one copyActionFinished call
    // per presenter call.
    CopyActionFinishedCommand command = new CopyActionFinishedCommand();
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.copyActionFinished(); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds file id strings and a flag that the view receives unchanged.
   */
  public class TrashActionFinishedCommand extends ViewCommand<FileActionsView> {
    public final List<String> fileIds;
    
    /**
     * Replayed as stored, so a replay keeps the original choice instead of deciding it again.
     */
    public final boolean showSnackBar;
    
    TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar) {
      super("trashActionFinished", OneExecutionStateStrategy.class);
      this.fileIds = fileIds;
      this.showSnackBar = showSnackBar;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.trashActionFinished(this.fileIds, this.showSnackBar);
    }
  }
  
  @Override
  public void trashActionFinished(List<String> fileIds, boolean showSnackBar) {
    // If views is non-null but empty, the method returns after beforeApply just as it does for
    // null.
    TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.trashActionFinished(fileIds, showSnackBar); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Pairs one item with an int action code; nothing in this class reads either value.
   */
  public class DownloadUrlForActionReceivedCommand extends ViewCommand<FileActionsView> {
    public final BaseFileItemVo item;
    
    /**
     * This class does not interpret or validate the number; it is passed to the view exactly as
     * received.
     */
    public final int actionType;
    
    DownloadUrlForActionReceivedCommand(BaseFileItemVo item, int actionType) {
      super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
      this.item = item;
      this.actionType = actionType;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.onDownloadUrlForActionReceived(this.item, this.actionType);
    }
  }
  
  @Override
  public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
    // The same item reference goes to every view and into the command, so all of them share one
    // object.
    DownloadUrlForActionReceivedCommand command = new DownloadUrlForActionReceivedCommand(item, actionType);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onDownloadUrlForActionReceived(item, actionType); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds a single folder id string.
   */
  public class FolderRestoredCommand extends ViewCommand<FileActionsView> {
    public final String folderId;
    
    FolderRestoredCommand(String folderId) {
      super("onFolderRestored", OneExecutionStateStrategy.class);
      this.folderId = folderId;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.onFolderRestored(this.folderId);
    }
  }
  
  @Override
  public void onFolderRestored(String folderId) {
    // A null folderId is neither rejected nor replaced; it reaches the command and every view as
    // null.
    FolderRestoredCommand command = new FolderRestoredCommand(folderId);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onFolderRestored(folderId); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds album items, server id strings, and a list of requests that each pair a kotlin.Lazy
   * IntentSender with a list of LocalFileDeleteRequestEntity.
   */
  public class DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand extends ViewCommand<FileActionsView> {
    public final List<? extends BaseFileItemVo> albumItems;
    
    public final List<String> serverIdsToDelete;
    
    /**
     * The IntentSender values are wrapped in kotlin.Lazy, so the command carries values that are
     * produced only when read. This class never reads them.
     */
    public final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;
    
    DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
      super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
      this.albumItems = albumItems;
      this.serverIdsToDelete = serverIdsToDelete;
      this.localFilesDeleteRequests = localFilesDeleteRequests;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.deleteFilesWithLocalCopiesBeforeAlbumTrash(this.albumItems, this.serverIdsToDelete, this.localFilesDeleteRequests);
    }
  }
  
  @Override
  public void deleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
    // The three arguments have different types, so the order in the command, in the loop and in
    // apply stays matched as long as the signatures agree.
    DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand command = new DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds the ids of albums that the view is told about.
   */
  public class DeleteAlbumsActionFinishedCommand extends ViewCommand<FileActionsView> {
    public final List<String> albumIds;
    
    DeleteAlbumsActionFinishedCommand(List<String> albumIds) {
      super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
      this.albumIds = albumIds;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.deleteAlbumsActionFinished(this.albumIds);
    }
  }
  
  @Override
  public void deleteAlbumsActionFinished(List<String> albumIds) {
    // With a single attached view, that view is called once and then afterApply runs; the ordering
    // is the same for one view or many.
    DeleteAlbumsActionFinishedCommand command = new DeleteAlbumsActionFinishedCommand(albumIds);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.deleteAlbumsActionFinished(albumIds); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds the uploaded file id strings for replay.
   */
  public class BlockingUploadFinishedCommand extends ViewCommand<FileActionsView> {
    public final List<String> uploadedFileIds;
    
    BlockingUploadFinishedCommand(List<String> uploadedFileIds) {
      super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
      this.uploadedFileIds = uploadedFileIds;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.onBlockingUploadFinished(this.uploadedFileIds);
    }
  }
  
  @Override
  public void onBlockingUploadFinished(List<String> uploadedFileIds) {
    // The list is neither copied nor checked; every view and the command share the caller's list.
    BlockingUploadFinishedCommand command = new BlockingUploadFinishedCommand(uploadedFileIds);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onBlockingUploadFinished(uploadedFileIds); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds album items and a flag that apply passes back along with them.
   */
  public class TrashAlbumActionFinishedCommand extends ViewCommand<FileActionsView> {
    public final List<? extends BaseFileItemVo> albumItems;
    
    /**
     * Stored next to the album list so a replay restores both values together.
     */
    public final boolean withContent;
    
    TrashAlbumActionFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
      super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
      this.albumItems = albumItems;
      this.withContent = withContent;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.trashAlbumActionFinished(this.albumItems, this.withContent);
    }
  }
  
  @Override
  public void trashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
    // The flag and the list are passed in the same order as in apply, albumItems first.
    TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(albumItems, withContent);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.trashAlbumActionFinished(albumItems, withContent); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * A no-argument analytics call; the tag is the only data.
   */
  public class SendPhotosRemovedFromAlbumFailureAnalyticsCommand extends ViewCommand<FileActionsView> {
    SendPhotosRemovedFromAlbumFailureAnalyticsCommand() {
      super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.sendPhotosRemovedFromAlbumFailureAnalytics();
    }
  }
  
  @Override
  public void sendPhotosRemovedFromAlbumFailureAnalytics() {
    // Goes through the same log-and-relay steps as the commands that carry data.
    SendPhotosRemovedFromAlbumFailureAnalyticsCommand command = new SendPhotosRemovedFromAlbumFailureAnalyticsCommand();
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.sendPhotosRemovedFromAlbumFailureAnalytics(); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds one URL string.
   */
  public class SharePublicLinkCommand extends ViewCommand<FileActionsView> {
    /**
     * Stored exactly as passed: no parsing, checking or null handling happens here.
     */
    public final String url;
    
    SharePublicLinkCommand(String url) {
      super("onSharePublicLink", OneExecutionStateStrategy.class);
      this.url = url;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.onSharePublicLink(this.url);
    }
  }
  
  @Override
  public void onSharePublicLink(String url) {
    // Each view receives the same String instance; Strings cannot be changed, so no view can alter
    // it for the others.
    SharePublicLinkCommand command = new SharePublicLinkCommand(url);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onSharePublicLink(url); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Signals completion with no data attached.
   */
  public class UploadForShareCompleteCommand extends ViewCommand<FileActionsView> {
    UploadForShareCompleteCommand() {
      super("onUploadForShareComplete", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.onUploadForShareComplete();
    }
  }
  
  @Override
  public void onUploadForShareComplete() {
    // Creates, logs and relays the command the same way the data-carrying methods do.
    UploadForShareCompleteCommand command = new UploadForShareCompleteCommand();
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onUploadForShareComplete(); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * A no-argument completion command with the tag moveActionFinished.
   */
  public class MoveActionFinishedCommand extends ViewCommand<FileActionsView> {
    MoveActionFinishedCommand() {
      super("moveActionFinished", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.moveActionFinished();
    }
  }
  
  @Override
  public void moveActionFinished() {
    // Returns early with no views, so nothing is delivered to any view from this call.
    MoveActionFinishedCommand command = new MoveActionFinishedCommand();
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.moveActionFinished(); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds the items of a failed trash action; success has its own class later in this file.
   */
  public class SendTrashActionFailureAnalyticsCommand extends ViewCommand<FileActionsView> {
    public final List<? extends BaseFileItemVo> fileItems;
    
    SendTrashActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
      super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
      this.fileItems = fileItems;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.sendTrashActionFailureAnalytics(this.fileItems);
    }
  }
  
  @Override
  public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
    // The list instance is shared by the command and all views, so any view that changes it
    // affects the others.
    SendTrashActionFailureAnalyticsCommand command = new SendTrashActionFailureAnalyticsCommand(fileItems);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.sendTrashActionFailureAnalytics(fileItems); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds a share URL and a list of share type strings.
   */
  public class ShareActionFinishedCommand extends ViewCommand<FileActionsView> {
    /**
     * Declared before shareTypes, matching the constructor and apply argument order.
     */
    public final String shareUrl;
    
    public final List<String> shareTypes;
    
    ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
      super("shareActionFinished", OneExecutionStateStrategy.class);
      this.shareUrl = shareUrl;
      this.shareTypes = shareTypes;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.shareActionFinished(this.shareUrl, this.shareTypes);
    }
  }
  
  @Override
  public void shareActionFinished(String shareUrl, List<String> shareTypes) {
    // The two parameters differ in type, String and List, so mixing them up at a call site would
    // not compile.
    ShareActionFinishedCommand command = new ShareActionFinishedCommand(shareUrl, shareTypes);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.shareActionFinished(shareUrl, shareTypes); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds local ids as Long values, unlike the String ids used by most commands here.
   */
  public class FaceImageRemovedFromAlbumCommand extends ViewCommand<FileActionsView> {
    public final List<Long> localFileIds;
    
    FaceImageRemovedFromAlbumCommand(List<Long> localFileIds) {
      super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
      this.localFileIds = localFileIds;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.onFaceImageRemovedFromAlbum(this.localFileIds);
    }
  }
  
  @Override
  public void onFaceImageRemovedFromAlbum(List<Long> localFileIds) {
    // The Long list is forwarded as given; ids are neither unboxed nor checked here, so null
    // elements would pass through unchanged.
    FaceImageRemovedFromAlbumCommand command = new FaceImageRemovedFromAlbumCommand(localFileIds);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onFaceImageRemovedFromAlbum(localFileIds); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Same fields as SendRestoreActionAnalyticsCommand, but a separate class and tag, so the unhide
   * and restore events stay apart.
   */
  public class SendUnhideActionAnalyticsCommand extends ViewCommand<FileActionsView> {
    public final List<? extends BaseFileItemVo> listItems;
    
    public final boolean isSuccessful;
    
    SendUnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
      super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
      this.listItems = listItems;
      this.isSuccessful = isSuccessful;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.sendUnhideActionAnalytics(this.listItems, this.isSuccessful);
    }
  }
  
  @Override
  public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
    // The success flag travels with the list, so each view learns the items and the outcome from
    // one call.
    SendUnhideActionAnalyticsCommand command = new SendUnhideActionAnalyticsCommand(listItems, isSuccessful);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.sendUnhideActionAnalytics(listItems, isSuccessful); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * A data-free error signal; the error detail is not carried here, unlike ShowErrorCommand.
   */
  public class FileDownloadErrorCommand extends ViewCommand<FileActionsView> {
    FileDownloadErrorCommand() {
      super("onFileDownloadError", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.onFileDownloadError();
    }
  }
  
  @Override
  public void onFileDownloadError() {
    // A new instance is logged per call, so repeated errors produce repeated commands.
    FileDownloadErrorCommand command = new FileDownloadErrorCommand();
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onFileDownloadError(); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds a page of MusicItemVo items with two flags; together they describe one update to the
   * view.
   */
  public class UpdateAdapterCommand extends ViewCommand<FileActionsView> {
    public final List<? extends MusicItemVo> items;
    
    /**
     * Travels with items so a replay applies the same clear-or-keep choice as the original call.
     */
    public final boolean clearItems;
    
    /**
     * Stored as given; this class does not compare it with items, so an empty page can still carry
     * true.
     */
    public final boolean hasNextPage;
    
    UpdateAdapterCommand(List<? extends MusicItemVo> items, boolean clearItems, boolean hasNextPage) {
      super("updateAdapter", OneExecutionStateStrategy.class);
      this.items = items;
      this.clearItems = clearItems;
      this.hasNextPage = hasNextPage;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.updateAdapter(this.items, this.clearItems, this.hasNextPage);
    }
  }
  
  @Override
  public void updateAdapter(List<? extends MusicItemVo> items, boolean clearItems, boolean hasNextPage) {
    // For example, a call with 20 items, clearItems true and hasNextPage false delivers those
    // exact three values to each view, in that order.
    UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.updateAdapter(items, clearItems, hasNextPage); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds restored file UUID strings.
   */
  public class FilesRestoredCommand extends ViewCommand<FileActionsView> {
    public final List<String> uuids;
    
    FilesRestoredCommand(List<String> uuids) {
      super("onFilesRestored", OneExecutionStateStrategy.class);
      this.uuids = uuids;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.onFilesRestored(this.uuids);
    }
  }
  
  @Override
  public void onFilesRestored(List<String> uuids) {
    // Relays the same list reference it stored in the command.
    FilesRestoredCommand command = new FilesRestoredCommand(uuids);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onFilesRestored(uuids); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds one visibility flag for the swipe progress indicator.
   */
  public class SetSwipeProgressVisibleCommand extends ViewCommand<FileActionsView> {
    public final boolean visible;
    
    SetSwipeProgressVisibleCommand(boolean visible) {
      super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
      this.visible = visible;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.setSwipeProgressVisible(this.visible);
    }
  }
  
  @Override
  public void setSwipeProgressVisible(boolean visible) {
    // Each true or false call produces its own command, so a sequence of calls reaches every view
    // in the order made.
    SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.setSwipeProgressVisible(visible); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * The tag is sendRequestToDeleteOutOfSyncLocalFiles, which matches the view method but not the
   * class name; tag comparisons must use the method name.
   */
  public class RequestToDeleteOutOfSyncLocalFilesCommand extends ViewCommand<FileActionsView> {
    public final List<? extends BaseFileItemVo> deletedFiles;
    
    /**
     * Typed to BaseFileItemVo, whereas DeleteLocalFilesCommand uses LocalFileDeleteRequestEntity
     * for the same helper type, so the two results cannot be swapped between the commands.
     */
    public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;
    
    RequestToDeleteOutOfSyncLocalFilesCommand(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
      super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
      this.deletedFiles = deletedFiles;
      this.deleteFilesResult = deleteFilesResult;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.sendRequestToDeleteOutOfSyncLocalFiles(this.deletedFiles, this.deleteFilesResult);
    }
  }
  
  @Override
  public void sendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
    // The delete result object is neither read nor changed here; views and the command share the
    // caller's instance.
    RequestToDeleteOutOfSyncLocalFilesCommand command = new RequestToDeleteOutOfSyncLocalFilesCommand(deletedFiles, deleteFilesResult);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds file ids and a favourite flag together, so one class covers both adding and removing.
   */
  public class FavouritesActionFinishedCommand extends ViewCommand<FileActionsView> {
    public final List<String> fileIds;
    
    public final boolean isFavorite;
    
    FavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
      super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
      this.fileIds = fileIds;
      this.isFavorite = isFavorite;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.onFavouritesActionFinished(this.fileIds, this.isFavorite);
    }
  }
  
  @Override
  public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
    // The flag value is the same for all files in the list; per-file values cannot be expressed
    // through this call.
    FavouritesActionFinishedCommand command = new FavouritesActionFinishedCommand(fileIds, isFavorite);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onFavouritesActionFinished(fileIds, isFavorite); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * A no-argument UI command; deciding when to call it is left to the caller.
   */
  public class ShowAppRaterCommand extends ViewCommand<FileActionsView> {
    ShowAppRaterCommand() {
      super("showAppRater", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.showAppRater();
    }
  }
  
  @Override
  public void showAppRater() {
    // With two views attached, both are asked in turn, once each per call.
    ShowAppRaterCommand command = new ShowAppRaterCommand();
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.showAppRater(); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Success counterpart of SendTrashActionFailureAnalyticsCommand, with its own tag.
   */
  public class SendTrashActionSuccessAnalyticsCommand extends ViewCommand<FileActionsView> {
    public final List<? extends BaseFileItemVo> fileItems;
    
    SendTrashActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
      super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
      this.fileItems = fileItems;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.sendTrashActionSuccessAnalytics(this.fileItems);
    }
  }
  
  @Override
  public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
    // The same list reference is stored in the command and passed to each view.
    SendTrashActionSuccessAnalyticsCommand command = new SendTrashActionSuccessAnalyticsCommand(fileItems);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.sendTrashActionSuccessAnalytics(fileItems); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds the album items that were unhidden.
   */
  public class AlbumsUnhiddenCommand extends ViewCommand<FileActionsView> {
    public final List<? extends BaseFileItemVo> listItems;
    
    AlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
      super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
      this.listItems = listItems;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.onAlbumsUnhidden(this.listItems);
    }
  }
  
  @Override
  public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
    // The list is not checked for null or emptiness; the only guard in this method is on views.
    AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onAlbumsUnhidden(listItems); 
    this.commandLog.afterApply(command);
  }
  
  public class SetSortAndArrangementCommand extends ViewCommand<FileActionsView> {
    /**
     * The sort value comes first and the arrangement second; both are ints, so a swap would
     * compile and deliver each in the other's place.
     */
    public final int musicSort;
    
    public final int musicArrangement;
    
    SetSortAndArrangementCommand(int musicSort, int musicArrangement) {
      // The strategy class sets the replay behaviour. Changing it to OneExecutionStateStrategy would
      // put this command in line with the rest.
      super("setSortAndArrangement", SortCommandStrategy.class);
      this.musicSort = musicSort;
      this.musicArrangement = musicArrangement;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      // Replays both ints in constructor order, so the order rule above also holds for the replay.
      mvpView.setSortAndArrangement(this.musicSort, this.musicArrangement);
    }
  }
  
  @Override
  public void setSortAndArrangement(int musicSort, int musicArrangement) {
    // The presenter-side flow is the same as for the other commands; only the strategy class
    // chosen in the constructor differs.
    SetSortAndArrangementCommand command = new SetSortAndArrangementCommand(musicSort, musicArrangement);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.setSortAndArrangement(musicSort, musicArrangement); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds android.net.Uri values plus an int action code.
   */
  public class ShareFilesInternalAppsCommand extends ViewCommand<FileActionsView> {
    public final List<? extends Uri> uris;
    
    /**
     * An unchecked int passed through as received; this class gives it no meaning.
     */
    public final int action;
    
    ShareFilesInternalAppsCommand(List<? extends Uri> uris, int action) {
      super("shareFilesInternalApps", OneExecutionStateStrategy.class);
      this.uris = uris;
      this.action = action;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.shareFilesInternalApps(this.uris, this.action);
    }
  }
  
  @Override
  public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
    // The Uri list is shared, not copied, between the command and every view.
    ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.shareFilesInternalApps(uris, action); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * A no-argument signal with tag onSyncStopped.
   */
  public class SyncStoppedCommand extends ViewCommand<FileActionsView> {
    SyncStoppedCommand() {
      super("onSyncStopped", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.onSyncStopped();
    }
  }
  
  @Override
  public void onSyncStopped() {
    // Goes through beforeApply even when no view is attached.
    SyncStoppedCommand command = new SyncStoppedCommand();
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onSyncStopped(); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds file ids, a starting folder string and an int action, replayed together in that order.
   */
  public class UploadNotSyncedFinishedCommand extends ViewCommand<FileActionsView> {
    public final List<String> fileIds;
    
    /**
     * May be any String, including null; nothing here checks it.
     */
    public final String actionStartFolder;
    
    public final int action;
    
    UploadNotSyncedFinishedCommand(List<String> fileIds, String actionStartFolder, int action) {
      super("uploadNotSyncedFinished", OneExecutionStateStrategy.class);
      this.fileIds = fileIds;
      this.actionStartFolder = actionStartFolder;
      this.action = action;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.uploadNotSyncedFinished(this.fileIds, this.actionStartFolder, this.action);
    }
  }
  
  @Override
  public void uploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
    // The three parameters have distinct types, so the compiler keeps their order consistent at
    // call sites.
    UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.uploadNotSyncedFinished(fileIds, actionStartFolder, action); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds a Uri and a content type String for one file.
   */
  public class FileDownloadedForPreviewCommand extends ViewCommand<FileActionsView> {
    public final Uri uri;
    
    public final String contentType;
    
    FileDownloadedForPreviewCommand(Uri uri, String contentType) {
      super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
      this.uri = uri;
      this.contentType = contentType;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.onFileDownloadedForPreview(this.uri, this.contentType);
    }
  }
  
  @Override
  public void onFileDownloadedForPreview(Uri uri, String contentType) {
    // Both values reach each view unchanged and in the same order as apply uses.
    FileDownloadedForPreviewCommand command = new FileDownloadedForPreviewCommand(uri, contentType);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onFileDownloadedForPreview(uri, contentType); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds deleted file ids and a flag that the view receives as is.
   */
  public class DeleteFilesFinishedCommand extends ViewCommand<FileActionsView> {
    public final List<String> fileIds;
    
    /**
     * Stored with the ids so a replay keeps the original choice.
     */
    public final boolean showToast;
    
    DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
      super("deleteFilesFinished", OneExecutionStateStrategy.class);
      this.fileIds = fileIds;
      this.showToast = showToast;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.deleteFilesFinished(this.fileIds, this.showToast);
    }
  }
  
  @Override
  public void deleteFilesFinished(List<String> fileIds, boolean showToast) {
    // If one view throws, the views after it get nothing and the command is not passed to
    // afterApply.
    DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.deleteFilesFinished(fileIds, showToast); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Pairs a Uri with the item it belongs to; the Uri comes first in the constructor and in apply.
   */
  public class FileSavedForEditCommand extends ViewCommand<FileActionsView> {
    public final Uri uri;
    
    public final BaseFileItemVo itemVo;
    
    FileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
      super("onFileSavedForEdit", OneExecutionStateStrategy.class);
      this.uri = uri;
      this.itemVo = itemVo;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.onFileSavedForEdit(this.uri, this.itemVo);
    }
  }
  
  @Override
  public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
    // The item reference is shared with every view and with the command, so changes made by one
    // view are seen by the others.
    FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onFileSavedForEdit(uri, itemVo); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds UUID strings of unhidden files; albums use AlbumsUnhiddenCommand instead.
   */
  public class FilesUnhiddenCommand extends ViewCommand<FileActionsView> {
    public final List<String> uuids;
    
    FilesUnhiddenCommand(List<String> uuids) {
      super("onFilesUnhidden", OneExecutionStateStrategy.class);
      this.uuids = uuids;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.onFilesUnhidden(this.uuids);
    }
  }
  
  @Override
  public void onFilesUnhidden(List<String> uuids) {
    // Passes the same list to each view and stores it in the command.
    FilesUnhiddenCommand command = new FilesUnhiddenCommand(uuids);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onFilesUnhidden(uuids); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds a uuid, a content type and a flag; the two Strings must stay in uuid-then-contentType
   * order.
   */
  public class SharedTrashActionFinishedCommand extends ViewCommand<FileActionsView> {
    public final String uuid;
    
    public final String contentType;
    
    /**
     * Travels with the strings so a replay keeps the original choice.
     */
    public final boolean showToast;
    
    SharedTrashActionFinishedCommand(String uuid, String contentType, boolean showToast) {
      super("sharedTrashActionFinished", OneExecutionStateStrategy.class);
      this.uuid = uuid;
      this.contentType = contentType;
      this.showToast = showToast;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.sharedTrashActionFinished(this.uuid, this.contentType, this.showToast);
    }
  }
  
  @Override
  public void sharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
    // The order is uuid, contentType, showToast throughout, matching the constructor and apply.
    SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.sharedTrashActionFinished(uuid, contentType, showToast); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds ids of hidden files; albums use HideAlbumActionFinishedCommand.
   */
  public class HideFileActionFinishedCommand extends ViewCommand<FileActionsView> {
    public final List<String> fileIds;
    
    HideFileActionFinishedCommand(List<String> fileIds) {
      super("hideFileActionFinished", OneExecutionStateStrategy.class);
      this.fileIds = fileIds;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.hideFileActionFinished(this.fileIds);
    }
  }
  
  @Override
  public void hideFileActionFinished(List<String> fileIds) {
    // The list is neither checked nor copied before being handed to the command and the views.
    HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.hideFileActionFinished(fileIds); 
    this.commandLog.afterApply(command);
  }
  
  public class SetEndlessScrollEnableCommand extends ViewCommand<FileActionsView> {
    /**
     * Holds one flag that turns endless scrolling on or off in the view.
     */
    public final boolean enable;
    
    SetEndlessScrollEnableCommand(boolean enable) {
      // Swapping this strategy changes how the enable flag behaves for views attached later. Keep
      // it distinct from OneExecutionStateStrategy.
      super("setEndlessScrollEnable", AddToEndStrategy.class);
      this.enable = enable;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.setEndlessScrollEnable(this.enable);
    }
  }
  
  @Override
  public void setEndlessScrollEnable(boolean enable) {
    // Under AddToEndStrategy each call is added to the end of the view-state queue, so calls of
    // true, false, true would be replayed in that order to a view attached later, ending with
    // true.
    SetEndlessScrollEnableCommand command = new SetEndlessScrollEnableCommand(enable);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.setEndlessScrollEnable(enable); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Carries the Throwable itself, so views get the full exception object, not a message.
   */
  public class ShowErrorCommand extends ViewCommand<FileActionsView> {
    /**
     * Stored by reference; a replay hands the same exception instance to later views.
     */
    public final Throwable throwable;
    
    ShowErrorCommand(Throwable throwable) {
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.showError(this.throwable);
    }
  }
  
  @Override
  public void showError(Throwable throwable) {
    // A null throwable is not rejected and reaches every view as null.
    ShowErrorCommand command = new ShowErrorCommand(throwable);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.showError(throwable); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds one show-or-hide flag.
   */
  public class ShowCancelableDialogCommand extends ViewCommand<FileActionsView> {
    public final boolean isShow;
    
    ShowCancelableDialogCommand(boolean isShow) {
      super("showCancelableDialog", OneExecutionStateStrategy.class);
      this.isShow = isShow;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.showCancelableDialog(this.isShow);
    }
  }
  
  @Override
  public void showCancelableDialog(boolean isShow) {
    // Each call, whether true or false, yields its own command and its own pass over the views.
    ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.showCancelableDialog(isShow); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * A no-argument command with tag finishActionMode.
   */
  public class FinishActionModeCommand extends ViewCommand<FileActionsView> {
    FinishActionModeCommand() {
      super("finishActionMode", OneExecutionStateStrategy.class);
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.finishActionMode();
    }
  }
  
  @Override
  public void finishActionMode() {
    // Views are called one after another on the calling thread, with no delay or queuing here.
    FinishActionModeCommand command = new FinishActionModeCommand();
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.finishActionMode(); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds a plain album count.
   */
  public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<FileActionsView> {
    /**
     * Not range-checked: zero or negative counts pass through unchanged.
     */
    public final int albumsCount;
    
    SendDownloadAlbumAnalyticsCommand(int albumsCount) {
      super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
      this.albumsCount = albumsCount;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.sendDownloadAlbumAnalytics(this.albumsCount);
    }
  }
  
  @Override
  public void sendDownloadAlbumAnalytics(int albumsCount) {
    // For example, a call with 3 creates a command holding 3, logs it, and gives 3 to each
    // attached view.
    SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.sendDownloadAlbumAnalytics(albumsCount); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds pairs that each link a BaseFileItemVo to its LocalFileDeleteRequestEntity.
   */
  public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<FileActionsView> {
    public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;
    
    DeleteFilesWithLocalCopiesCommand(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
      super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
      this.pairs = pairs;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.deleteFilesWithLocalCopies(this.pairs);
    }
  }
  
  @Override
  public void deleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
    // The pair list is forwarded as a single reference; individual pairs are neither opened nor
    // checked here.
    DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.deleteFilesWithLocalCopies(pairs); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds the ids of files whose state the view is told about.
   */
  public class SetUploadingStateCommand extends ViewCommand<FileActionsView> {
    public final List<String> actionFileIds;
    
    SetUploadingStateCommand(List<String> actionFileIds) {
      super("setUploadingState", OneExecutionStateStrategy.class);
      this.actionFileIds = actionFileIds;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.setUploadingState(this.actionFileIds);
    }
  }
  
  @Override
  public void setUploadingState(List<String> actionFileIds) {
    // An empty list still produces a command and a call to each view.
    SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.setUploadingState(actionFileIds); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds two counts: deletedFilesCount first, then deletedLocalFilesCount.
   */
  public class ShowDeleteSuccessSnackbarCommand extends ViewCommand<FileActionsView> {
    public final int deletedFilesCount;
    
    /**
     * Both fields are ints, so swapping them at a call site would compile and show each count in
     * the other's place.
     */
    public final int deletedLocalFilesCount;
    
    ShowDeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
      super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
      this.deletedFilesCount = deletedFilesCount;
      this.deletedLocalFilesCount = deletedLocalFilesCount;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.showDeleteSuccessSnackbar(this.deletedFilesCount, this.deletedLocalFilesCount);
    }
  }
  
  @Override
  public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
    // For example, a call with 5 and 2 stores 5 and 2 in the command and passes 5 then 2 to each
    // view.
    ShowDeleteSuccessSnackbarCommand command = new ShowDeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds the Uris of finished downloads.
   */
  public class FilesDownloadFinishedCommand extends ViewCommand<FileActionsView> {
    public final List<? extends Uri> uris;
    
    FilesDownloadFinishedCommand(List<? extends Uri> uris) {
      super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
      this.uris = uris;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.onFilesDownloadFinished(this.uris);
    }
  }
  
  @Override
  public void onFilesDownloadFinished(List<? extends Uri> uris) {
    // The same Uri list reaches every view and the command.
    FilesDownloadFinishedCommand command = new FilesDownloadFinishedCommand(uris);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onFilesDownloadFinished(uris); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds one folder id string.
   */
  public class DeleteFolderFinishedCommand extends ViewCommand<FileActionsView> {
    public final String folderId;
    
    DeleteFolderFinishedCommand(String folderId) {
      super("deleteFolderFinished", OneExecutionStateStrategy.class);
      this.folderId = folderId;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.deleteFolderFinished(this.folderId);
    }
  }
  
  @Override
  public void deleteFolderFinished(String folderId) {
    // Same flow as the other single-String commands: log, return early with no views, otherwise
    // relay and log completion.
    DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.deleteFolderFinished(folderId); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds a Map with Long keys and String values, passed to the view as is.
   */
  public class AddItemsToAlbumCommand extends ViewCommand<FileActionsView> {
    /**
     * The map is stored by reference, so changes the caller makes later are visible to a replay.
     */
    public final Map<Long, String> itemIds;
    
    AddItemsToAlbumCommand(Map<Long, String> itemIds) {
      super("addItemsToAlbum", OneExecutionStateStrategy.class);
      this.itemIds = itemIds;
    }
    
    @Override
    public void apply(FileActionsView mvpView) {
      mvpView.addItemsToAlbum(this.itemIds);
    }
  }
  
  @Override
  public void addItemsToAlbum(Map<Long, String> itemIds) {
    // Every view receives the same map instance, so entries added or removed by one view are seen
    // by the others.
    AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.addItemsToAlbum(itemIds); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Failure counterpart of SendDeleteActionSuccessAnalyticsCommand, holding the items that were
   * involved.
   */
  public class SendDeleteActionFailureAnalyticsCommand extends ViewCommand<FileActionsView> {
    public final List<? extends BaseFileItemVo> fileItems;
    
    SendDeleteActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
      super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
      this.fileItems = fileItems;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.sendDeleteActionFailureAnalytics(this.fileItems);
    }
  }
  
  @Override
  public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
    // The list is not filtered or checked; an empty list still reaches each view.
    SendDeleteActionFailureAnalyticsCommand command = new SendDeleteActionFailureAnalyticsCommand(fileItems);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.sendDeleteActionFailureAnalytics(fileItems); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds the ids of removed photos; the failure case is
   * SendPhotosRemovedFromAlbumFailureAnalyticsCommand, which carries no data.
   */
  public class PhotosRemovedFromAlbumCommand extends ViewCommand<FileActionsView> {
    public final List<String> fileIds;
    
    PhotosRemovedFromAlbumCommand(List<String> fileIds) {
      super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
      this.fileIds = fileIds;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.onPhotosRemovedFromAlbum(this.fileIds);
    }
  }
  
  @Override
  public void onPhotosRemovedFromAlbum(List<String> fileIds) {
    // Forwards the ids unchanged to the command and to every view.
    PhotosRemovedFromAlbumCommand command = new PhotosRemovedFromAlbumCommand(fileIds);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.onPhotosRemovedFromAlbum(fileIds); 
    this.commandLog.afterApply(command);
  }
  
  /**
   * Holds album ids under the field name fileIds, the same name HideFileActionFinishedCommand
   * uses.
   */
  public class HideAlbumActionFinishedCommand extends ViewCommand<FileActionsView> {
    public final List<String> fileIds;
    
    HideAlbumActionFinishedCommand(List<String> fileIds) {
      super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
      this.fileIds = fileIds;
    }
    
    @Override
    
    public void apply(FileActionsView mvpView) {
      mvpView.hideAlbumActionFinished(this.fileIds);
    }
  }
  
  @Override
  public void hideAlbumActionFinished(List<String> fileIds) {
    // Last relay method in the class; it follows the same log, guard, loop and log-completion
    // steps as every method above.
    HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);
    this.commandLog.beforeApply(command);
    if (this.views == null || this.views.isEmpty())
      return; 
    for (FileActionsView view : this.views)
      view.hideAlbumActionFinished(fileIds); 
    this.commandLog.afterApply(command);
  }
}
