/*
 * Contract for a download task, extending DownloadListenerHost.Listener, that exposes its status
 * byte, id, path, byte counts and outcome, and supports prepare, pause, reset and error handling.
 * TaskCallbacks builds error snapshots and handles MessageSnapshots, each handler returning a
 * boolean. TaskStarter enqueues a listener and starts.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTaskHandle extends DownloadListenerHost.Listener {

    interface TaskCallbacks {
        MessageSnapshotSource getSnapshotSender();

        MessageSnapshot buildErrorSnapshot(Throwable th);

        boolean handleCompleted(MessageSnapshot messageSnapshot);

        boolean handleConnected(MessageSnapshot messageSnapshot);

        boolean handleProgress(MessageSnapshot messageSnapshot);

        boolean handleRetry(MessageSnapshot messageSnapshot);
    }

    interface TaskStarter {
        boolean enqueue(TaskListenerBase listener);

        void start();
    }

    byte getStatus();

    int getId();

    String getPath();

    long getSoFarBytes();

    long getTotalBytes();

    boolean isOver();

    boolean isRunning();

    boolean isSuccess();

    void prepare();

    boolean pause();

    void reset();

    void handleError();

    Throwable getThrowable();
}
