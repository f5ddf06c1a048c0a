/*
 * Base class for callbacks on a DownloadTask's lifecycle. Subclasses must implement block start
 * and end, progress, pause, success and error. Start, resume, cancel and block-error callbacks
 * default to doing nothing. Block callbacks receive an index together with a total count.
 */
package unnamed;

public abstract class TaskListenerBase {
    public TaskListenerBase() {
    }

    // The argument is ignored.
    public TaskListenerBase(int mode) {
    }

    protected boolean isAlwaysFalse() {
        return false;
    }

    protected void onStart(DownloadTask task) throws Throwable {
    }

    protected abstract void onBlockStart(DownloadTask task, int index, int total);

    protected void onResume(DownloadTask task, String info, boolean resumable, int current, int total) {
    }

    protected void onCancel(DownloadTask task) {
    }

    protected abstract void onProgress(DownloadTask task, int current, int total);

    protected void onBlockError(DownloadTask task, Throwable error, int index, int total) {
    }

    protected abstract void onBlockEnd(DownloadTask task, int index, int total);

    protected abstract void onPause(DownloadTask task);

    protected abstract void onSuccess(DownloadTask task);

    protected abstract void onError(DownloadTask task, Throwable error);
}
