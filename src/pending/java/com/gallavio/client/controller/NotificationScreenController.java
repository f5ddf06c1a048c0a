/*
 * Drives the notification list screen and keeps it in step with the shared NotificationStorage.
 * The constructor takes localization and the display manager from the Controller, registers an
 * observer whose change callback reloads the list, and adds a clear-all action to the action bar
 * controller. initScreen clears and saves the pending-error flag, registers the screen's action
 * bar widget and loads the list. Pressing a notification with a detailed message opens an OK
 * dialog. The observer stays registered until onDestroy is called.
 */
package com.gallavio.client.controller;

import com.gallavio.client.localization.Localization;
import com.gallavio.client.notification.Notification;
import com.gallavio.client.notification.NotificationStorage;
import com.gallavio.client.ui.Bitmap;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.NotificationScreen;
import com.gallavio.client.ui.view.ActionBarAction;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.client.ui.view.ActionBarWidgetContainer;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

import java.util.Vector;

public class NotificationScreenController {

    private static final String TAG_LOG = NotificationScreenController.class.getSimpleName();

    protected NotificationScreen screen;

    protected Controller controller;

    protected Localization localization;

    protected DisplayManager displayManager;

    protected NotificationStorage storage;

    private NotificationObserver notificationObserver;

    // Action bar controller for the standard elements
    protected ActionBarController actionBarController;

    /**
     * The controller must be non-null, since localization and the display manager are read from it
     * at once; the storage observer is live from here on, so reloads can happen before initScreen
     * runs.
     */
    public NotificationScreenController(NotificationScreen screen,
                                        Controller controller) {

        this.screen = screen;
        this.controller = controller;
        localization = controller.getLocalization();
        displayManager = controller.getDisplayManager();
        
        storage = NotificationStorage.getInstance();
        
        // Create the observer for notification changes; onDestroy unregisters it
        notificationObserver = new NotificationObserver();
        storage.registerObserver(notificationObserver);

        // Create the action bar controller
        actionBarController = new ActionBarController(localization);
        
        // The clear-all action is handed to actionBarController here, before initScreen registers
        // the widget, so it is already in place when the bar is first set up.
        setActionBarActions();
    }
    
    public void initScreen(boolean firstStartOfScreen) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "initScreen");
        }

        // Reset the flag about pending error notifications
        controller.getConfiguration().setPendingErrorNotifications(false);
        // Saving right after the change persists the cleared flag, so opening this screen counts
        // as having seen any pending errors.
        controller.getConfiguration().save();
        
        // Initialize the action bar
        initializeActionBar(screen, firstStartOfScreen);
        
        reloadNotifications();
    }

    /**
     * Called when the screen is destroyed: the shared storage stops reloading it.
     */
    public void onDestroy() {
        storage.unregisterObserver(notificationObserver);
    }
    
    /**
     * Triggered only by the clear-all action; it clears the pending-error flag the same way
     * initScreen does, asks the screen to redraw its options menu, and only then resets the
     * storage.
     */
    private void clearAll() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Clear all notifications");
        }
        controller.getConfiguration().setPendingErrorNotifications(false);
        controller.getConfiguration().save();
        screen.invalidateOptionsMenu();
        storage.reset();
    }

    /**
     * Rebuilds the whole list from storage each time rather than applying single changes, and is
     * called both from initScreen and from the observer callback.
     */
    protected void reloadNotifications() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Loading notifications");
        }
        // Skips loading when no screen was supplied.
        if (screen != null) {
            Vector notifications = storage.getAllNotifications(true);
            screen.setNotifications(notifications);
        }
    }

    public void notificationPressed(Notification notification) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "notificationPressed");
        }
        // A notification whose detailed message is null or empty does nothing when pressed.
        String message = notification.getDetailedMessage();
        if (StringUtil.isNotNullNorEmpty(message)) {
            String okLabel = localization.getLanguage("dialog_ok");
            displayManager.showOkDialog(screen, message, okLabel, null, true);
        }
    }

    /**
     * Observes the notifications and if any of them is changed, it will refresh the list
     */
    private class NotificationObserver implements NotificationStorage.NotificationStorageObserver {

        private final String TAG_LOG = NotificationObserver.class.getSimpleName();

        /**
         * Runs on every storage change notice and reloads through the enclosing controller, so it
         * reaches the screen only while the observer remains registered.
         */
        public void notifyChange() {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "notifyChange");
            }
            reloadNotifications();
        }
    }
    
    //--------------------------------------------------------------------------------
    // ActionBar handling

    protected void initializeActionBar(ActionBarWidgetContainer actionBarWidgetContainer,
                                       boolean firstStartOfScreen) {

        // In initScreen the container is the notification screen itself.
        ActionBarWidget actionBarWidget = actionBarWidgetContainer.getActionBarWidget();

        // Register the main action bar elements
        actionBarController.registerActionBarWidget(actionBarWidget, 5);

        // Set the title
        actionBarController.setTitle(localization.getLanguage("notification_title"));
    }

    private void setActionBarActions() {
        ActionBarAction actionSettings = new ActionBarAction() {
            
            @Override
            public String getText() {
                return localization.getLanguage("notification_clear_all");
            }
            
            @Override
            public Bitmap getActionBitmap() {
                // No icon needed for this action
                return null;
            }

            @Override
            public int getActionId() {
                // Identifies the clear-all action within the action bar.
                return 1;
            }

            @Override
            public void executeAction() {
                clearAll();
            }
        };
        actionBarController.setAction(actionSettings, 2);
    }

}
