/*
 * Declares the callbacks that a download task reports to. They cover connection setup, retries,
 * task info, per-block start and progress, and task end. Every callback receives the
 * DownloadRequest it concerns. The connection callbacks also carry request or response headers as
 * maps from header name to a list of values. The block callbacks identify a block by a
 * non-negative index.
 */
package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 下载任务监听接口
 * </p>
 */
public interface TaskListener {

    void onConnectStart(@NonNull DownloadRequest task, @IntRange(from = 0) int blockIndex,

                        @NonNull Map<String, List<String>> requestHeaderFields);

    /**
     * responseCode carries no range annotation, unlike the block index, so any int may arrive.
     */
    void onConnectEnd(@NonNull DownloadRequest task, @IntRange(from = 0) int blockIndex,
                      int responseCode,
                      @NonNull Map<String, List<String>> responseHeaderFields);

    void onConnectTrialEnd(@NonNull DownloadRequest task,
                           @NonNull Map<String, List<String>> responseHeaderFields);

    /**
     * failedTimes counts the failures so far, and the response headers describe the response that
     * triggered the retry.
     */
    void onRetry(@NonNull DownloadRequest task, int failedTimes,
                 @NonNull Map<String, List<String>> responseHeaderFields);

    void onTaskInfoReady(@NonNull DownloadRequest task,
                         @NonNull ResponseInfo responseInfo);

    /**
     * realCause gives the specific DownloadCause for a failed resume, alongside the ResponseInfo
     * that was fetched.
     */
    void onResumeFailed(@NonNull DownloadRequest task, @NonNull ResponseInfo responseInfo,
                          @NonNull DownloadCause realCause);

    void onTaskStart(@NonNull DownloadRequest task);

    void onBlockProgress2(@NonNull DownloadRequest task,
                          @IntRange(from = 0) int blockIndex,
                          @IntRange(from = 0) long currentBlockOffset);

    /**
     * realCause is nullable, so implementations must handle a task end that reports no exception.
     */
    void onTaskEnd(@NonNull DownloadRequest task, @NonNull DownloadStatus cause,
                   @Nullable Exception realCause);

    void onProgressBlock(@NonNull DownloadRequest task, @IntRange(from = 0) int blocks,
                         @IntRange(from = 0) long increase);

    void onBlockStart(@NonNull DownloadRequest task, @IntRange(from = 0) int blockIndex,
                      @IntRange(from = 0) long blockOffset);
}
