/*
 * Abstract base for a progress notification. It holds the id, the texts and the progress counters,
 * and leaves rendering to showNotification. updateNotification tells the subclass whether the
 * displayed progress lagged the target, then syncs the displayed value to the target and passes it
 * on. The NotificationManager is looked up on first use and then reused.
 */
package unnamed;

import android.app.NotificationManager;

public abstract class ProgressNotification {
    private NotificationManager notificationManager;
    private int notificationId;
    private String title;
    private String contentText;
    private int maxProgress;
    private int currentProgress;
    /**
     * The value the notification should reach; both setTargetProgressValue and setTargetProgress
     * write it.
     */
    private int targetProgress = 0;
    /**
     * The value last handed to showNotification; it only changes through syncDisplayedProgress.
     */
    private int displayedProgress = 0;

    public ProgressNotification(int notificationId, String title, String contentText) {
        this.notificationId = notificationId;
        this.title = title;
        this.contentText = contentText;
    }

    abstract public void showNotification(boolean doNotAlert, int currentProgress, boolean isupdate);

    public void cancel3() {
        // Cancels by the current id, so a later setNotificationId changes which notification this
        // call removes.
        getNotificationManager().cancel(notificationId);
    }

    /**
     * @return the same value as {@link #getDisplayedProgress()}
     */
    public int syncDisplayedProgress() {
        // After this, hasPendingProgress stays false until the target changes again.
        this.displayedProgress = this.targetProgress;
        return displayedProgress;
    }

    public void setTargetProgressValue(int targetProgress) {
        this.targetProgress = targetProgress;
    }

    /**
     * Stores the max and current values but leaves the target untouched, then refreshes with the
     * caller's flag fixed to true.
     */
    public void setProgress(int maxProgress, int progress) {
        this.maxProgress = maxProgress;
        this.currentProgress = progress;
        updateNotification(true);
    }

    public void updateNotification(boolean doNotAlert) {
        // Arguments run left to right, so hasPendingProgress is read before the sync. For example,
        // displayed 20 and target 50 pass true and 50; a second call with no new target passes
        // false and 50.
        showNotification(hasPendingProgress(), syncDisplayedProgress(), doNotAlert);
    }

    public boolean hasPendingProgress() {
        return (displayedProgress != targetProgress);
    }

    protected NotificationManager getNotificationManager() {
        // The lookup by the "notification" service name happens on first use only, and later calls
        // reuse the result.
        if (notificationManager == null) {
            notificationManager =
                    (NotificationManager) ApplicationContextProvider.getContext()
                            .getSystemService("notification");
        }
        return notificationManager;
    }

    public String getContentText() {
        return contentText;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public int getDisplayedProgress() {
        return displayedProgress;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setTargetProgress(int targetProgress) {
        this.targetProgress = targetProgress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }
}
