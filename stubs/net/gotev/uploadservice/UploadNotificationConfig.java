/*
 * Stand-in for the modified net.gotev upload service the app was built with (4.x names on the 3.x
 * API). No registry serves it (Maven Central has 3.3 only, which lacks these members). Only the
 * members the app calls; uploads go through OkHttp.
 */
package net.gotev.uploadservice;

/**
 * The notification of an upload, with the uploaded/total file counts of the whole batch. This host
 * shows no upload notification: the settings are kept only.
 */
public class UploadNotificationConfig {
    private final UploadNotificationStatusConfig progress = new UploadNotificationStatusConfig();
    private final UploadNotificationStatusConfig completed = new UploadNotificationStatusConfig();
    private final UploadNotificationStatusConfig error = new UploadNotificationStatusConfig();
    private final UploadNotificationStatusConfig cancelled = new UploadNotificationStatusConfig();
    private boolean singleNotificationMode;
    private boolean ringToneEnabled = true;
    private String notificationChannelId;
    private long uploadedCount;
    private long totalCount;

    private UploadNotificationStatusConfig[] all() {
        return new UploadNotificationStatusConfig[] {progress, completed, error, cancelled};
    }

    public UploadNotificationConfig setSingleNotificationMode(boolean singleNotificationMode) {
        this.singleNotificationMode = singleNotificationMode;
        return this;
    }

    public UploadNotificationConfig setIconForAllStatuses(int iconResourceID) {
        for (UploadNotificationStatusConfig config : all()) {
            config.iconResourceID = iconResourceID;
        }
        return this;
    }

    public UploadNotificationConfig setLargeIconForAllStatuses(int largeIcon) {
        for (UploadNotificationStatusConfig config : all()) {
            config.largeIcon = largeIcon;
        }
        return this;
    }

    public UploadNotificationConfig setTitleForAllStatuses(String title) {
        for (UploadNotificationStatusConfig config : all()) {
            config.title = title;
        }
        return this;
    }

    public UploadNotificationConfig setRingToneEnabled(boolean ringToneEnabled) {
        this.ringToneEnabled = ringToneEnabled;
        return this;
    }

    public UploadNotificationConfig setNotificationChannelId(String notificationChannelId) {
        this.notificationChannelId = notificationChannelId;
        return this;
    }

    public UploadNotificationConfig setUploadedCount(long uploadedCount) {
        this.uploadedCount = uploadedCount;
        return this;
    }

    public UploadNotificationConfig setTotalCount(long totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public UploadNotificationStatusConfig getProgress() {
        return progress;
    }
}
