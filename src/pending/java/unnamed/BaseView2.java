/*
 * Declares the commands a file-list view accepts, and every one of them returns nothing. All
 * commands use Moxy's one-execution strategy: each is applied once and then dropped from the view
 * state, not replayed to a view that attaches later, so a screen that needs lasting state must
 * keep it itself. The only code here is the default-argument path. DefaultImpls forwards to the
 * static helper, which rejects a non-null handler and otherwise calls sendDownloadAnalytics, with
 * isAllMedia replaced by false when bit 2 of the mask is set.
 */
package unnamed;

import android.content.IntentSender;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Every method here carries the same view-state strategy annotation, so a new method should carry
 * it too to behave like the rest.
 */
public interface BaseView2 extends BaseFragmentView {
  /**
   * The wildcard list lets callers pass a list of any BaseFileItemVo subtype; implementations can
   * read it but cannot add non-null elements to it.
   */
  @StateStrategyType(OneExecutionStateStrategy.class) void addItems(@NotNull List<? extends BaseFileItemVo> items);

  @StateStrategyType(OneExecutionStateStrategy.class) void updateFiles(@NotNull List<String> paths, boolean isFile);

  @StateStrategyType(OneExecutionStateStrategy.class) void clearSelection();

  @StateStrategyType(OneExecutionStateStrategy.class) void onItemsMoved(@NotNull List<? extends BaseFileItemVo> items, boolean moved);

  @StateStrategyType(OneExecutionStateStrategy.class) void onUriNamed(@NotNull Uri uri, @NotNull String name);

  @StateStrategyType(OneExecutionStateStrategy.class) void setAllSelected(boolean selected);

  @StateStrategyType(OneExecutionStateStrategy.class) void setSortMode(int sortMode);

  @StateStrategyType(OneExecutionStateStrategy.class) void onUriItem(@NotNull Uri uri, @NotNull BaseFileItemVo item);

  /**
   * The result here is typed over BaseFileItemVo, while confirmDelete receives one typed over
   * LocalFileDeleteRequestEntity, so the two calls cannot share a result object.
   */
  @StateStrategyType(OneExecutionStateStrategy.class) void onPreviewReady(@NotNull List<? extends BaseFileItemVo> items, @NotNull DeleteFiles.Result<BaseFileItemVo> result);

  @StateStrategyType(OneExecutionStateStrategy.class) void updateSelection(@NotNull List<? extends BaseFileItemVo> items, boolean isChecked);

  /**
   * Paths, ids and items arrive alongside the result in one call; nothing here ties the lists'
   * lengths or orders together, so implementations should not assume they line up.
   */
  @StateStrategyType(OneExecutionStateStrategy.class) void confirmDelete(@NotNull List<String> filePaths, @NotNull List<Long> forbiddenIds, @NotNull DeleteFiles.Result<LocalFileDeleteRequestEntity> result, @NotNull List<? extends BaseFileItemVo> items);

  @StateStrategyType(OneExecutionStateStrategy.class) void onIdsDeleted(@NotNull List<Long> nodes);

  @StateStrategyType(OneExecutionStateStrategy.class) void onTitleChanged(@NotNull String title);

  @StateStrategyType(OneExecutionStateStrategy.class) void onNameMapLoaded(@NotNull Map<Long, String> nameMap);

  @StateStrategyType(OneExecutionStateStrategy.class) void setItemsVisible(@NotNull List<? extends BaseFileItemVo> items, boolean visible);

  @StateStrategyType(OneExecutionStateStrategy.class) void onRenamed(@NotNull String newTitle, @NotNull String extension);

  /**
   * Declared abstract here; callers that want isAllMedia defaulted go through
   * sendDownloadAnalyticsDefault below with bit 2 of the mask set.
   */
  @StateStrategyType(OneExecutionStateStrategy.class) void sendDownloadAnalytics(@NotNull List<String> paths, boolean isAllMedia);

  @StateStrategyType(OneExecutionStateStrategy.class) void showEmptyState();

  @StateStrategyType(OneExecutionStateStrategy.class) void removeItems(@NotNull List<? extends BaseFileItemVo> items);

  /**
   * setRefreshing further down takes a parameter of the same name, so implementations tell the two
   * flags apart by method, not by argument.
   */
  @StateStrategyType(OneExecutionStateStrategy.class) void setLoading(boolean loading);

  /**
   * Each failure entry pairs a kotlin Result, holding either an IntentSender or a failure, with
   * the request entities it covers; both failure lists are separate from the items list.
   */
  @StateStrategyType(OneExecutionStateStrategy.class) void onBatchDeleted(@NotNull List<? extends BaseFileItemVo> items, @NotNull List<String> failedCips, @NotNull List<? extends Pair<? extends kotlin.Result<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> failedPageVo);

  /**
   * The interface enforces no range on position, so an implementation should check it against its
   * own list before use.
   */
  @StateStrategyType(OneExecutionStateStrategy.class) void onItemUpdated(@NotNull BaseFileItemVo info, int position);

  /**
   * Each pair links one item with a request entity; the list may be empty and implementations must
   * handle that.
   */
  @StateStrategyType(OneExecutionStateStrategy.class) void onPairsReceived(@NotNull List<? extends Pair<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs);

  @StateStrategyType(OneExecutionStateStrategy.class) void onFilesRemoved(@NotNull List<String> paths);

  @StateStrategyType(OneExecutionStateStrategy.class) void markItems(@NotNull List<? extends BaseFileItemVo> items, boolean marked);

  @StateStrategyType(OneExecutionStateStrategy.class) void onUrisRemoved(@NotNull List<? extends Uri> uris);

  @StateStrategyType(OneExecutionStateStrategy.class) void onCancel();

  @StateStrategyType(OneExecutionStateStrategy.class) void onSyncStarted();

  @StateStrategyType(OneExecutionStateStrategy.class) void onItemsRemoved(@NotNull List<? extends BaseFileItemVo> items);

  @StateStrategyType(OneExecutionStateStrategy.class) void onFolderChanged(@NotNull String folderId, @NotNull List<String> paths);

  @StateStrategyType(OneExecutionStateStrategy.class) void onPathsSelected(@NotNull List<String> paths);

  @StateStrategyType(OneExecutionStateStrategy.class) void onPathsShared(@NotNull List<String> paths);

  @StateStrategyType(OneExecutionStateStrategy.class) void updateStatus(@NotNull List<String> paths, boolean updated);

  @StateStrategyType(OneExecutionStateStrategy.class) void hideProgress();

  @StateStrategyType(OneExecutionStateStrategy.class) void setEditMode(boolean editMode);

  @StateStrategyType(OneExecutionStateStrategy.class) void onPathsRemoved(@NotNull List<String> paths);

  @StateStrategyType(OneExecutionStateStrategy.class) void onUrisReceived(@NotNull List<? extends Uri> uris, int requestCode);

  @StateStrategyType(OneExecutionStateStrategy.class) void onItemsReady(@NotNull List<? extends BaseFileItemVo> items);

  @StateStrategyType(OneExecutionStateStrategy.class) void onShareResult(@NotNull String shareText, @NotNull String operation);

  /**
   * code2 is one of only two nullable strings in this interface (errorType in onErrorDetail is the
   * other), so implementations must accept null here.
   */
  @StateStrategyType(OneExecutionStateStrategy.class) void showError(boolean isInitialSync, int code, @Nullable String code2);

  @StateStrategyType(OneExecutionStateStrategy.class) void onItemsHidden(@NotNull List<? extends BaseFileItemVo> items);

  @StateStrategyType(OneExecutionStateStrategy.class) void onRangeChanged(int ownerId, int allowedFiles);

  @StateStrategyType(OneExecutionStateStrategy.class) void onPairResult(@NotNull String name, @NotNull String result, boolean success);

  @StateStrategyType(OneExecutionStateStrategy.class) void onSyncFinished();

  @StateStrategyType(OneExecutionStateStrategy.class) void onRefresh();

  @StateStrategyType(OneExecutionStateStrategy.class) void onPathsLoaded(@NotNull List<String> paths);

  @StateStrategyType(OneExecutionStateStrategy.class) void onConfirmed(@NotNull List<String> paths, boolean confirmed);

  @StateStrategyType(OneExecutionStateStrategy.class) void onItemsLoaded(@NotNull List<? extends BaseFileItemVo> items);

  @StateStrategyType(OneExecutionStateStrategy.class) void setRefreshing(boolean loading);

  // Default-argument helper: bit 2 of the mask makes the flag fall back to false.
  static void sendDownloadAnalyticsDefault(BaseView2 view, List paths, boolean isAllMedia, int mask, Object handler) {
    // A non-null handler always throws, so this helper can only fill in defaults and never stands
    // in for an overriding super call.
    if (handler != null) {
      // The check runs before any call on view, so a rejected call sends no analytics at all.
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendDownloadAnalytics");
    }
    // Worked example: mask 2 or 3 drops isAllMedia and passes false, while mask 0 or 1 passes
    // isAllMedia unchanged. Paths are always passed through as given.
    view.sendDownloadAnalytics(paths, (mask & 2) != 0 ? false : isAllMedia);
  }

  @StateStrategyType(OneExecutionStateStrategy.class) void onDownloadQueued(@NotNull List<String> paths);

  /**
   * errorCode is a primitive and is always supplied, even when errorType is null.
   */
  @StateStrategyType(OneExecutionStateStrategy.class) void onErrorDetail(@NotNull List<String> paths, @Nullable String errorType, int errorCode);

  @StateStrategyType(OneExecutionStateStrategy.class) void onPathsCopied(@NotNull List<String> paths);

  @StateStrategyType(OneExecutionStateStrategy.class) void onBackPressed();

  @StateStrategyType(OneExecutionStateStrategy.class) void onFilesCopied(@NotNull List<String> paths);

  @StateStrategyType(OneExecutionStateStrategy.class) void onFolderOpened(@NotNull String folderId);

  /**
   * Takes the same single folderId argument as onFolderOpened, so the two are told apart only by
   * which method is called.
   */
  @StateStrategyType(OneExecutionStateStrategy.class) void onNameChanged(@NotNull String folderId);

  final class DefaultImpls {
    /**
     * Forwards to the interface's static helper with the same arguments, so both entry points
     * handle mask and handler identically.
     */
    public static void sendDownloadAnalyticsDefault(BaseView2 view, List paths, boolean isAllMedia, int mask, Object handler) {
      // Being static in a final nested class, this needs no instance and takes the view explicitly
      // as its first argument.
      BaseView2.sendDownloadAnalyticsDefault(view, paths, isAllMedia, mask, handler);
    }
  }
}
