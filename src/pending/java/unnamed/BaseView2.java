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

/**
 * Every method here carries the same view-state strategy annotation, so a new method should carry
 * it too to behave like the rest.
 */
public interface BaseView2 extends BaseView3 {
  @StrategyType(ViewStateStrategy.class) void addItems(@NotNull List<? extends BaseFileItemVo> items);

  @StrategyType(ViewStateStrategy.class) void updateFiles(@NotNull List<String> paths, boolean isFile);

  @StrategyType(ViewStateStrategy.class) void clearSelection();

  @StrategyType(ViewStateStrategy.class) void onItemsMoved(@NotNull List<? extends BaseFileItemVo> items, boolean moved);

  @StrategyType(ViewStateStrategy.class) void onUriNamed(@NotNull Uri uri, @NotNull String name);

  @StrategyType(ViewStateStrategy.class) void setAllSelected(boolean selected);

  @StrategyType(ViewStateStrategy.class) void setSortMode(int sortMode);

  @StrategyType(ViewStateStrategy.class) void onUriItem(@NotNull Uri uri, @NotNull BaseFileItemVo item);

  @StrategyType(ViewStateStrategy.class) void onPreviewReady(@NotNull List<? extends BaseFileItemVo> items, @NotNull DeleteFiles.Result<BaseFileItemVo> result);

  @StrategyType(ViewStateStrategy.class) void updateSelection(@NotNull List<? extends BaseFileItemVo> items, boolean isChecked);

  @StrategyType(ViewStateStrategy.class) void confirmDelete(@NotNull List<String> filePaths, @NotNull List<Long> forbiddenIds, @NotNull DeleteFiles.Result<LocalFileDeleteRequestEntity> result, @NotNull List<? extends BaseFileItemVo> items);

  @StrategyType(ViewStateStrategy.class) void onIdsDeleted(@NotNull List<Long> nodes);

  @StrategyType(ViewStateStrategy.class) void onTitleChanged(@NotNull String title);

  @StrategyType(ViewStateStrategy.class) void onNameMapLoaded(@NotNull Map<Long, String> nameMap);

  @StrategyType(ViewStateStrategy.class) void setItemsVisible(@NotNull List<? extends BaseFileItemVo> items, boolean visible);

  @StrategyType(ViewStateStrategy.class) void onRenamed(@NotNull String newTitle, @NotNull String extension);

  @StrategyType(ViewStateStrategy.class) void sendDownloadAnalytics(@NotNull List<String> paths, boolean isAllMedia);

  @StrategyType(ViewStateStrategy.class) void showEmptyState();

  @StrategyType(ViewStateStrategy.class) void removeItems(@NotNull List<? extends BaseFileItemVo> items);

  @StrategyType(ViewStateStrategy.class) void setLoading(boolean loading);

  @StrategyType(ViewStateStrategy.class) void onBatchDeleted(@NotNull List<? extends BaseFileItemVo> items, @NotNull List<String> failedCips, @NotNull List<? extends Pair<? extends ValueHolder<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> failedPageVo);

  @StrategyType(ViewStateStrategy.class) void onItemUpdated(@NotNull BaseFileItemVo info, int position);

  @StrategyType(ViewStateStrategy.class) void onPairsReceived(@NotNull List<? extends Pair<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs);

  @StrategyType(ViewStateStrategy.class) void onFilesRemoved(@NotNull List<String> paths);

  @StrategyType(ViewStateStrategy.class) void markItems(@NotNull List<? extends BaseFileItemVo> items, boolean marked);

  @StrategyType(ViewStateStrategy.class) void onUrisRemoved(@NotNull List<? extends Uri> uris);

  @StrategyType(ViewStateStrategy.class) void onCancel();

  @StrategyType(ViewStateStrategy.class) void onSyncStarted();

  @StrategyType(ViewStateStrategy.class) void onItemsRemoved(@NotNull List<? extends BaseFileItemVo> items);

  @StrategyType(ViewStateStrategy.class) void onFolderChanged(@NotNull String folderId, @NotNull List<String> paths);

  @StrategyType(ViewStateStrategy.class) void onPathsSelected(@NotNull List<String> paths);

  @StrategyType(ViewStateStrategy.class) void onPathsShared(@NotNull List<String> paths);

  @StrategyType(ViewStateStrategy.class) void updateStatus(@NotNull List<String> paths, boolean updated);

  @StrategyType(ViewStateStrategy.class) void hideProgress();

  @StrategyType(ViewStateStrategy.class) void setEditMode(boolean editMode);

  @StrategyType(ViewStateStrategy.class) void onPathsRemoved(@NotNull List<String> paths);

  @StrategyType(ViewStateStrategy.class) void onUrisReceived(@NotNull List<? extends Uri> uris, int requestCode);

  @StrategyType(ViewStateStrategy.class) void onItemsReady(@NotNull List<? extends BaseFileItemVo> items);

  @StrategyType(ViewStateStrategy.class) void onShareResult(@NotNull String shareText, @NotNull String operation);

  /**
   * code2 is one of only two nullable strings in this interface (errorType in onErrorDetail is the
   * other), so implementations must accept null here.
   */
  @StrategyType(ViewStateStrategy.class) void showError(boolean isInitialSync, int code, @Nullable String code2);

  @StrategyType(ViewStateStrategy.class) void onItemsHidden(@NotNull List<? extends BaseFileItemVo> items);

  @StrategyType(ViewStateStrategy.class) void onRangeChanged(int ownerId, int allowedFiles);

  @StrategyType(ViewStateStrategy.class) void onPairResult(@NotNull String name, @NotNull String result, boolean success);

  @StrategyType(ViewStateStrategy.class) void onSyncFinished();

  @StrategyType(ViewStateStrategy.class) void onRefresh();

  @StrategyType(ViewStateStrategy.class) void onPathsLoaded(@NotNull List<String> paths);

  @StrategyType(ViewStateStrategy.class) void onConfirmed(@NotNull List<String> paths, boolean confirmed);

  @StrategyType(ViewStateStrategy.class) void onItemsLoaded(@NotNull List<? extends BaseFileItemVo> items);

  @StrategyType(ViewStateStrategy.class) void setRefreshing(boolean loading);

  // Default-argument helper: bit 2 of the mask makes the flag fall back to false.
  static void sendDownloadAnalyticsDefault(BaseView2 view, List paths, boolean isAllMedia, int mask, Object handler) {
    // A non-null handler always throws, so this helper can only fill in defaults and never stands
    // in for an overriding super call.
    if (handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendDownloadAnalytics");
    }
    // Worked example: mask 2 or 3 drops isAllMedia and passes false, while mask 0 or 1 passes
    // isAllMedia unchanged. Paths are always passed through as given.
    view.sendDownloadAnalytics(paths, (mask & 2) != 0 ? false : isAllMedia);
  }

  @StrategyType(ViewStateStrategy.class) void onDownloadQueued(@NotNull List<String> paths);

  @StrategyType(ViewStateStrategy.class) void onErrorDetail(@NotNull List<String> paths, @Nullable String errorType, int errorCode);

  @StrategyType(ViewStateStrategy.class) void onPathsCopied(@NotNull List<String> paths);

  @StrategyType(ViewStateStrategy.class) void onBackPressed();

  @StrategyType(ViewStateStrategy.class) void onFilesCopied(@NotNull List<String> paths);

  @StrategyType(ViewStateStrategy.class) void onFolderOpened(@NotNull String folderId);

  @StrategyType(ViewStateStrategy.class) void onNameChanged(@NotNull String folderId);

  final class DefaultImpls {
    /**
     * Forwards to the interface's static helper with the same arguments, so both entry points
     * handle mask and handler identically.
     */
    public static void sendDownloadAnalyticsDefault(BaseView2 view, List paths, boolean isAllMedia, int mask, Object handler) {
      BaseView2.sendDownloadAnalyticsDefault(view, paths, isAllMedia, mask, handler);
    }
  }
}
