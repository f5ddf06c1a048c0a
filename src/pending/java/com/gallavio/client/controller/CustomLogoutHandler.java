/*
 * Logs the user out by cancelling any running sync, blanking the stored password and credentials
 * info, setting the email request and credentials check back to pending, resetting the auth type
 * to 0, saving the configuration and releasing the HTTP connection. Two entry points wrap that
 * core logout. The account settings one runs it on a background thread while it switches screens.
 * The invalid credentials one runs it on the caller's thread, then shows a notification and
 * returns to the login screen when the main screen exists.
 */
package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.platform.HttpConnectionAdapter;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.sync.BasicCredentials;
import com.gallavio.sync.CredentialsProvider;
import com.gallavio.util.Log;

public class CustomLogoutHandler extends LogoutHandler {

    private static final String TAG_LOG = CustomLogoutHandler.class.getSimpleName();

    private Controller controller;
    private DisplayManager dm;

    public CustomLogoutHandler(Controller controller) {
        super(controller);
        this.controller = controller;
        this.dm = controller.getDisplayManager();
    }

    /**
     * @see com.gallavio.client.controller.LogoutHandler#logout()
     */
    public void logout() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "logout fired");
        }

        Configuration configuration = controller.getConfiguration();
        RefreshTrigger refreshTrigger = controller.getRefreshTrigger();
        // Refreshes the cached display manager; logoutInvalidCredentials later reads this same
        // field.
        dm = controller.getDisplayManager();
        // First cancel any ongoing sync.
        if (refreshTrigger.isRefreshInProgress()) {
            // The sync is cancelled before the credentials are blanked below.
            refreshTrigger.cancelSync();
        }
        // Clear password and credentials info
        CredentialsProvider credentialsProvider = configuration.getCredentialsProvider();
        BasicCredentials creds = credentialsProvider.getBasicCredentials();
        creds.setPassword("");
        creds.setCredentialsInfo("");
        // The emptied credentials object is written back through the provider so the change takes
        // effect.
        credentialsProvider.updateBasicCredentials(creds);

        // Redo email request
        configuration.setEmailRequestPending(true);

        // Redo credentials check
        configuration.setCredentialsCheckPending(true);
        
        // Reset auth type
        controller.getConfiguration().setAuthType(0);

        // A single save after all the setters stores the cleared pending flags and auth type
        // together.
        configuration.save();

        // Release the HttpConnection
        HttpConnectionAdapter.release();
    }

    public void logoutAccountSettingScreen(Screen screen) {
        // Delegates with finalLogout false and no target screen, so the next screen is picked by
        // network state.
        logoutAccountSettingScreen(screen, false, -1);
    }

    public void logoutAccountSettingScreen(Screen screen, boolean finalLogout, int nextScreenId) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "logout Started - is it final? " + finalLogout);
        }

        // Logout runs on a separate thread, so the screen changes below do not wait for it and may
        // happen while it is still running.
        LogoutThread t = new LogoutThread();
        t.start();

        dm = controller.getDisplayManager();
        try {
            // Final logout only hides the screen. Otherwise it shows the given target screen, or,
            // when the id is -1, it picks one from the network state.
            if ( finalLogout == false) {
                if (nextScreenId != -1 ) {
                    dm.hideScreen(screen);
                    dm.showScreen(nextScreenId);
                }else {
                    // Main screen (id 1) on WiFi, two digit authentication otherwise
                    NetworkStatus nwStatus = new NetworkStatus();
                    // Starts at main screen id 1 and switches to 1001, the two-digit
                    // authentication screen, when WiFi is not connected.
                    int nextScreen = 1;

                    if (!nwStatus.isWiFiConnected()) {
                        nextScreen = CustomController.TWO_DIGIT_AUTHENTICATION_SCREEN_ID;
                    }

                    dm.hideScreen(screen);
                    dm.showScreen(nextScreen);
                }
            }else {
                dm.hideScreen(screen);
            }
            // The main screen is hidden in every branch, if a main screen controller and its
            // screen both exist.
            if (controller.getMainScreenController() != null) {
                // if the MainScreen exists, it has to be hidden
                if (controller.getMainScreenController().mainScreen != null)  {
                    dm.hideScreen(controller.getMainScreenController().mainScreen);
                }
            }
        } catch (Exception ex) {
            // Any failure while switching screens is only logged; the logout thread has already
            // been started.
            Log.error(TAG_LOG, "Unable to logout", ex);
        }
    }

    private class LogoutThread extends Thread {
        public void run() {
            logout();
        }
    }

    /**
     * Here logout runs on the calling thread, so the credentials are cleared before the navigation
     * below starts.
     */
    public void logoutInvalidCredentials() {

        logout();
        try {
            Screen scr;

            // retrieve the currentScreen
            Screen currentDisplayedScreen = dm.getCurrentUiScreen();

            // The current screen is only checked so its state can be logged; neither branch
            // changes what follows.
            if (currentDisplayedScreen != null){
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Screen is valid, screenStack have an entry");
                }
            }else {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Screen is invalid, screenStack is empty");
                }
            }

            MainScreenController mainScreenController = controller.getMainScreenController();
            // Without a main screen controller, nothing is shown or hidden after the logout.
            if (mainScreenController != null) {
                // Hide the MainScreen and, if the app is in foreground, show the login screen (id 1)
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "Show notification force logout because credentials incorrect");
                }
                controller.getNotificationController().showNotificationInvalidCredentials();

                scr = mainScreenController.getMainScreen();
                dm.hideScreen(scr);
                // The login screen is shown only while the app is in the foreground; in the
                // background only the notification and the hidden main screen remain.
                if (dm.isInForeground())
                    dm.showScreen(1);
            }
        } catch (Exception ex) {
            Log.error(TAG_LOG, "Unable to logout", ex);
        }
    }
}
