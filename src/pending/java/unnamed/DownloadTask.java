/*
 * Contract for a file download. A task is set up through chained setters that each return the
 * task, then started, paused, cancelled or reused, and queried for byte counts, speed, status,
 * retries and errors. Nested callbacks report the begin, running and end stages, completion and a
 * progress percentage. TaskEventHandler exposes the queued, attached and message-handling state
 * kept alongside a task.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.lang.Deprecated;

public interface DownloadTask {
    /**
     * Interface fields are implicitly public, static and final, so this is a shared constant.
     */
    static final int DEFAULT_BUFFER_COUNT = 10;

    interface LifecycleCallback {
        void onBegin();

        void onRunning();

        void onEnd();
    }

    interface ListenerCallback {
        void onComplete(DownloadTask task);
    }

    interface ProgressPercentProvider {
        int getPercent();
    }

    /**
     * Returns the task so setup calls can be chained, e.g. task.addHeader(name,
     * value).setPath(path).
     */
    DownloadTask addHeader(String name, String value);

    DownloadTask addListenerCallback(ListenerCallback listener);

    boolean cancel();

    int getCallbackProgressMinInterval();

    int getCallbackProgressTimes();

    /**
     * Deprecated; getId is the non-deprecated id getter.
     */
    @Deprecated
    int getDownloadId();

    Throwable getErrorCause();

    String getFilename();

    int getId();

    TaskListenerBase getListener();

    /**
     * Long byte counts. The int getters below cannot represent values above Integer.MAX_VALUE,
     * about 2 GiB.
     */
    long getLargeSoFarBytes();

    long getLargeTotalBytes();

    String getPath();

    int getRetryCount();

    int getRetryingTimes();

    int getSmallSoFarBytes();

    int getSmallTotalBytes();

    int getSoFarBytes();

    int getSpeed();

    byte getStatus();

    ProgressPercentProvider getStatusListener();

    String getStatusText();

    int getSyncCallbackMinInterval();

    Object getTag();

    Object getTagWithKey(int key);

    String getTargetFilePath();

    Throwable getThrowable();

    int getTotalBytes();

    String getUrl();

    boolean isAttached();

    boolean isCompleted();

    boolean isForceReDownload();

    boolean isListenerOf(ListenerCallback listener);

    boolean isPaused();

    boolean isReusedOldFile();

    boolean isRunning();

    boolean isRunningState();

    boolean isSmallFile();

    boolean isSupportResume();

    boolean isSyncCallback();

    boolean isWifiRequired();

    boolean pause();

    boolean reuse();

    int start();

    DownloadTask setAutoRetry(boolean enable);

    DownloadTask setCallbackProgressMinInterval(int minInterval);

    DownloadTask setCallbackProgressTimes(int times);

    DownloadTask setFilename(String filename);

    DownloadTask setForceReDownload(boolean forceReDownload);

    DownloadTask setListener(TaskListenerBase listener);

    DownloadTask setListenerCallback(ListenerCallback listener);

    DownloadTask setPath(String path);

    DownloadTask setPathWithDirectory(String path, boolean isDirectory);

    DownloadTask setRetryCount(int retryCount);

    DownloadTask setSyncCallbackDisabled();

    DownloadTask setSyncCallbackMinInterval(int minInterval);

    DownloadTask setTag(Object tag);

    DownloadTask setTagWithKey(int key, Object tag);

    DownloadTask setTargetFilePath(String path);

    DownloadTask setWifiRequired(boolean wifiRequired);

    /**
     * Handler view of a task: queue marks, attach keys, a message handler and start, with getTask
     * returning the associated task.
     */
    interface TaskEventHandler {
        void release();

        void markQueued();

        boolean isQueued();

        void setAttachKey(int attachKey);

        void enqueue();

        TaskMessenger.MessageHandler getMessageHandler();

        void startTask();

        void clearQueued();

        boolean isFinished();

        boolean hasListenerCallback();

        boolean isListenedBy(TaskListenerBase taskListenerBase);

        DownloadTask getTask();

        int getAttachKey();

        boolean matchesAttachKey(int attachKey);

        /**
         * Nullable, so callers must handle a missing lock before synchronizing on it.
         */
        @Nullable
        Object getLock();
    }
}
