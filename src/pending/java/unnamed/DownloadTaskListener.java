/*
 * Keeps one ProgressNotification per download task in a TaskHelper in step with task lifecycle
 * events. onRunning creates the notification through the subclass's createAction and pushes the
 * status, and progress events push byte counts. Completion, error and retry all end in finishTask,
 * which records the final status and cancels the notification. Subclasses can block any helper
 * update through shouldSkip, and can keep a notification after completion through
 * shouldSkipCompletion.
 */
package unnamed;

public abstract class DownloadTaskListener extends TaskListenerBase {
    private final TaskHelper helper;

    public DownloadTaskListener(TaskHelper helper) {
        super();

        // A null helper fails here instead of on the first event.
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.helper = helper;

    }

    protected abstract ProgressNotification createAction(DownloadTask task);

    @Override
    protected void onStarted(DownloadTask task) {
    }

    @Override
    protected void onCompleted(DownloadTask task) {
        finishTask(task);
    }

    @Override
    protected void onError(DownloadTask task, Throwable e) {
        finishTask(task);
    }

    @Override
    protected void onRetry(DownloadTask task, int retryingTimes, int soFarBytes) {
        // A retry is handled like completion, so the task's notification is cancelled unless a
        // hook skips it.
        finishTask(task);
    }

    @Override
    protected void onRunning(DownloadTask task, int progress, int total) {
        // Runs on every running event; startTask calls createAction each time, and a null result
        // adds nothing.
        startTask(task);
        updateStatus(task);
    }

    @Override
    protected void onProgress(DownloadTask task, int progress, int total) {
        updateProgress(task, progress, total);
    }

    @Override
    protected void onBlocked(DownloadTask task, Throwable blocked, int progress, int total) {
        super.onBlocked(task, blocked, progress, total);
        updateStatus(task);
    }

    @Override
    protected void onPaused(DownloadTask task) {
        super.onPaused(task);
        updateStatus(task);
    }

    @Override
    protected void onCancelled(DownloadTask task) {
    }

    public void startTaskById(int taskId) {
        // Id 0 is ignored, and an id with no handler in TaskManager does nothing.
        if (taskId != 0) {
            DownloadTask.TaskEventHandler previous = TaskManager.getInstance().findHandler(taskId);
            if (previous != null) {
                startTask(previous.getTask());
            }
        }
    }

    public void startTask(DownloadTask task) {
        if (shouldSkip(task)) {
            return;
        }

        ProgressNotification action = createAction(task);
        if (action != null) {
            helper.add(action);
        }
    }


    public void finishTask(DownloadTask task) {
        if (shouldSkip(task)) {
            return;
        }

        // The status is stored before the completion hook runs, so it is recorded even when the
        // notification is kept.
        helper.updateStatus(task.getId(), task.getStatus());

        final ProgressNotification notification = helper.get(task.getId());

        if (shouldSkipCompletion(task, notification)) {
            return;
        }
        if (notification != null) {
            notification.cancel();
        }
    }

    protected boolean shouldSkip(final DownloadTask task) {
        return false;
    }

    protected boolean shouldSkipCompletion(final DownloadTask task, final ProgressNotification notification) {
        return false;
    }

    public TaskHelper getHelper() {
        return helper;
    }

    public void updateStatus(final DownloadTask task) {
        if (shouldSkip(task)) {
            return;
        }

        helper.updateStatus(task.getId(), task.getStatus());
    }

    public void updateProgress(final DownloadTask task, final int progress, final int total) {
        if (shouldSkip(task)) {
            return;
        }

        helper.updateProgress(task.getId(), task.getSoFarBytes(), task.getTotalBytes());
    }
}
