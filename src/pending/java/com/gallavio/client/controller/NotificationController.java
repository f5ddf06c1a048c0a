package com.gallavio.client.controller;

import com.gallavio.client.localization.Localization;
import com.gallavio.client.notification.Notification;
import com.gallavio.client.ui.DisplayManager;

/**
 * Shows and hides the system notifications of the sync (refresh running, refresh being
 * cancelled, credentials refused) through the DisplayManager, each under its own id, and
 * remembers the last one shown.
 */
public class NotificationController {

    public static final int REFRESH_IN_PROGRESS_ID = 12;
    public static final int CANCELING_REFRESH_ID = 13;
    public static final int INVALID_CREDENTIALS_ID = 14;

    // Notification types (severity) as the core uses them: 0 information, 2 error.
    private static final int TYPE_INFO = 0;
    private static final int TYPE_ERROR = 2;

    private final DisplayManager displayManager;
    private final Controller controller;
    private int lastNotificationId = -1;

    public NotificationController(DisplayManager displayManager, Controller controller) {
        this.displayManager = displayManager;
        this.controller = controller;
    }

    public void showNotificationRefreshInProgress() {
        showNotification(REFRESH_IN_PROGRESS_ID, TYPE_INFO, "notification_refresh_in_progress");
    }

    public void showNotificationCancelingRefresh() {
        showNotification(CANCELING_REFRESH_ID, TYPE_INFO, "notification_canceling_refresh");
    }

    public void showNotificationInvalidCredentials() {
        showNotification(INVALID_CREDENTIALS_ID, TYPE_ERROR, "status_invalid_credentials");
    }

    public synchronized void hideNotification(int id) {
        if (displayManager != null) {
            displayManager.hideNotification(id);
        }
        if (id == lastNotificationId) {
            lastNotificationId = -1;
        }
    }

    public synchronized void hideLastNotification() {
        if (lastNotificationId != -1) {
            hideNotification(lastNotificationId);
        }
    }

    private synchronized void showNotification(int id, int type, String key) {
        if (displayManager == null) {
            return;
        }
        Localization localization = controller.getLocalization();
        String message = localization.getLanguage(key);
        displayManager.showNotification(id, new Notification(type, message, message));
        lastNotificationId = id;
    }
}
