/*
 * Adapts DownloadDispatcher callbacks onto a TaskListenerBase, forwarding each event to one
 * listener method with the same task. Callbacks that carry long counts check whether the listener
 * is a TransferListenerAdapter. If so, they call its Long variants with the full values; otherwise
 * they call the int-based methods with the values narrowed by a cast. The remaining callbacks
 * forward without any conversion.
 */
package unnamed;

import androidx.annotation.NonNull;

public class DownloadListenerAdapter implements DownloadDispatcher.Listener {
    @NonNull
    private final TaskListenerBase listener;

    public DownloadListenerAdapter(@NonNull TaskListenerBase listener) {
        this.listener = listener;
    }

    @Override
    public void onPending(DownloadTask downloadTask) {
        listener.onSuccess(downloadTask);
    }

    @Override
    public void onError(DownloadTask downloadTask, Throwable throwable) {
        listener.onError(downloadTask, throwable);
    }

    @Override
    public void onStarted(DownloadTask downloadTask) {
        listener.onCancel(downloadTask);
    }


    @Override
    public void onProgress(DownloadTask downloadTask, long l, long l1) {
        // The instanceof check runs on every call, so the path follows the listener's runtime
        // type. Only the Long path carries values past Integer.MAX_VALUE without the int cast
        // changing them.
        if (listener instanceof TransferListenerAdapter) {
            ((TransferListenerAdapter) listener).onBlockEndLong(downloadTask, l, l1);
        } else {
            listener.onBlockEnd(downloadTask, (int) l, (int) l1);
        }
    }

    @Override
    public void onRetry(DownloadTask downloadTask, Throwable throwable, int i, long l) {
        if (listener instanceof TransferListenerAdapter) {
            ((TransferListenerAdapter) listener).onBlockErrorLong(downloadTask, throwable, i, l);
        } else {
            listener.onBlockError(downloadTask, throwable, i, (int) l);
        }
    }

    @Override
    public void onPaused(DownloadTask downloadTask) {
        listener.onPause(downloadTask);
    }


    @Override
    public void onBlockComplete(DownloadTask downloadTask, long l, long l1) {
        if (listener instanceof TransferListenerAdapter) {
            ((TransferListenerAdapter) listener).onBlockStartLong(downloadTask, l, l1);
        } else {
            listener.onBlockStart(downloadTask, (int) l, (int) l1);
        }
    }

    @Override
    public void onCompleted(DownloadTask downloadTask) throws Throwable {
        listener.onStart(downloadTask);
    }

    @Override
    public void onHeaderReceived(DownloadTask downloadTask, String s, boolean b, long l, long l1) {
        // The string and flag pass through unchanged on both paths; only the two long arguments
        // are narrowed for other listeners.
        if (listener instanceof TransferListenerAdapter) {
            ((TransferListenerAdapter) listener).onResumeLong(downloadTask, s, b, l, l1);
        } else {
            listener.onResume(downloadTask, s, b, (int) l, (int) l1);
        }
    }

    @Override
    public void onBlockProgress(DownloadTask downloadTask, long l, long l1) {
        if (listener instanceof TransferListenerAdapter) {
            ((TransferListenerAdapter) listener).onProgressLong(downloadTask, l, l1);
        } else {
            listener.onProgress(downloadTask, (int) l, (int) l1);
        }
    }
}
