/*
 * Chooses which bar controller the main screen gets. It reads the roaming saver status from the
 * application's Configuration, through the main screen's application context, and builds a
 * RoamingBarController when that status is nonzero or a plain NotificationBarController otherwise.
 */
package com.gallavio.android.controller;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.activities.AndroidMainScreen;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.util.Log;

public class NotificationBarControllerFactory {
    private static final String TAG_LOG = NotificationBarControllerFactory.class.toString();


    /**
     * The private constructor prevents instances, so callers use only the static method.
     */
    private NotificationBarControllerFactory() {

    }

    public static NotificationBarController getNotificationBarController (AndroidMainScreenController mainScreenController) {

        NotificationBarController notificationBarController = null;

        AndroidMainScreen mainScreen = (AndroidMainScreen) mainScreenController.getMainScreen();
        Configuration configuration = AppInitializer.i(mainScreen.getApplicationContext()).getConfiguration();

        int roamingSaverOption = configuration.getRoamingSaverStatus();

        // Any nonzero status, for example 1 or 2, selects the roaming bar; only 0 gives the plain
        // bar.
        if (roamingSaverOption != 0) {
            Log.trace(TAG_LOG, "roaming  configuration is on, instantiating roaming bar controller");

            notificationBarController = new RoamingBarController(mainScreenController);
        } else {
            Log.trace(TAG_LOG, "roaming  configuration is off, instantiating notification bar controller");

            notificationBarController = new NotificationBarController(mainScreenController);
        }

        return notificationBarController;
    }

}
