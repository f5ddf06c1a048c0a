package com.gallavio.android.controller;

import android.app.Activity;
import android.content.Context;

import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.NotificationController;
import com.gallavio.client.controller.RefreshTrigger;
import com.gallavio.client.ui.Screen;

import tr.com.turkcellteknoloji.turkcellupdater.Message;
import tr.com.turkcellteknoloji.turkcellupdater.Properties;
import tr.com.turkcellteknoloji.turkcellupdater.UpdaterDialogManager;

/**
 * This class checks whether a new version of the application is available
 * and closes the application when the updater requests it.
 */
public class ApplicationVersionController implements UpdaterDialogManager.UpdaterUiListener {

    private Context context;
    private Screen screen;
    private Controller controller;

    /**
     * Update descriptor fetched by the updater library on every check.
     */
    private String VERSION_CHECK_URL = "https://updates.example/fu/app.update.json";


    /**
     * Creates the controller with the given application context
     */

    public ApplicationVersionController(Controller controller, Screen screen, Context context) {
        this.context    = context;
        this.screen     = screen;
        this.controller = controller;

    }

    public void checkApplicationVersion() {
        getApplicationVersion();
    }

    private void getApplicationVersion() {

        // With no screen there is no Activity to host the updater dialogs, so the check is skipped
        // silently.
        if (screen != null) {
            Properties props = new Properties(context);
            // The cast assumes the screen's UI object is an Activity; anything else throws
            // ClassCastException.
            Activity   currentActivity = (Activity) screen.getUiScreen();
            UpdaterDialogManager updaterDialogManager = new UpdaterDialogManager(VERSION_CHECK_URL);
            updaterDialogManager.startUpdateCheck(props, currentActivity, this);
        }

    }

    /**
     * In this implementation, this method is not needed, it is here only to implement the UpdaterUiListener interface.
     */
    @Override
    public void onUpdateCheckCompleted() {

    }


    /**
     * In this implementation, this method is not needed, it is here only to implement the UpdaterUiListener interface.
     */
    @Override
    public boolean onDisplayMessage(Message m) {
        return false; //the message is not displayed

    }

    /**
     * Here the application is closed
     */
    @Override
    public void onExitApplication() {

        // The sync is cancelled before the process is killed, because nothing after killProcess
        // runs.
        cancelSync();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Cancel the sync if there is a pending synchronization
     */
    public void cancelSync() {
        RefreshTrigger refreshTrigger = controller.getRefreshTrigger();
        // Only a refresh in progress is cancelled; otherwise no notification is shown or hidden.
        if(refreshTrigger.isRefreshInProgress()) {
            NotificationController notificationController = controller.getNotificationController();
            notificationController.hideNotification(12);
            notificationController.showNotificationCancelingRefresh();
            refreshTrigger.cancelSync();
        }
    }


}
