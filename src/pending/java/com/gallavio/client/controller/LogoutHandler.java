/*
 * Carries out logout on the client. It stops any sync, marks the stored configuration so the next
 * start asks for credentials again, drops open HTTP connections, and then swaps the visible
 * screens for a restart screen. Each public logout variant calls logout() first, and logout() also
 * puts the display manager into a shared field that the variant uses afterwards. The constructor
 * subscribes an inner handler to invalid credentials messages on the bus. That handler takes the
 * user disabled path for error 403 and the invalid credentials path otherwise, and it uses
 * configuration flags to avoid repeating a forced logout.
 */
package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.platform.HttpConnectionAdapter;
import com.gallavio.sync.InvalidCredentialsMessage;
import com.gallavio.util.Log;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;
import com.gallavio.util.bus.BusService;

/**
 * Performs the logout and listens on the bus for invalid credentials
 * notifications that force a logout.
 */
public class LogoutHandler {
    
    private static final String TAG_LOG = LogoutHandler.class.getSimpleName();
    
    /**
     * Filled only by logout(), so the screen handling in each logout variant depends on logout()
     * having run first in the same call.
     */
    private DisplayManager dm;
    private Controller controller;
    
    private LogoutMessageHandler logoutMessageHandler;
    
    /**
     * Registering here means the handler starts receiving invalid credentials messages as soon as
     * the object is built, with no separate start call.
     */
    public LogoutHandler(Controller controller) {
        this.controller = controller;
        this.logoutMessageHandler = new LogoutMessageHandler();
        BusService.registerMessageHandler(InvalidCredentialsMessage.class, logoutMessageHandler);
    }
    
    /**
     * Services logout. Cancels refresh thread and change the configuration
     */
    public void logout() {
        if (Log.isLoggable(2)) {
            Log.debug(TAG_LOG, "logout fired");
        }
        Configuration configuration = controller.getConfiguration();
        RefreshTrigger refreshTrigger = controller.getRefreshTrigger();
        dm = controller.getDisplayManager();
        
        // If a sync is enqueued or running cancel it
        if (refreshTrigger.isRefreshInProgress()) {
            // Cancelling comes before the flags are saved and the connections are dropped, so no
            // sync keeps running for the account being logged out.
            refreshTrigger.cancelSync();
        }
        
        // Restart the application with the username screen
        configuration.setEmailRequestPending(true);
        configuration.setCredentialsCheckPending(true);
        // Saving persists both pending flags, and receiveMessage later reads
        // credentialsCheckPending to ignore further invalid credentials messages.
        configuration.save();
        
        // Release http connections to make sure the client is not stuck waiting
        // for server responses
        HttpConnectionAdapter.release();
        
        // Release the wifi page if necessary
        if (controller.getMainScreenController() != null) {
            controller.getMainScreenController().releaseWifi();
        }
    }
    
    /**
     * Logout from the account settings and show the first screen for authentication
     * @param screen the screen to dismiss after logout
     */
    public void logoutAccountSettingScreen(Screen screen) {
        logout();
        try {
            Configuration configuration = controller.getConfiguration();
            int nextScreenId;
            // The screen is chosen as in getScreenToRestartFrom, except that auth type 1 also sets
            // the force logout dialog flag here.
            if(controller.getConfiguration().getAuthType() == 1) {
                configuration.setForceLogoutDialog(true);
                nextScreenId = 22;
            } else {
                if (controller.getCustomization().getMobileSignupEnabled()) {
                    nextScreenId = 15;
                } else {
                    nextScreenId =  1;
                }
            }
            // The new screen is shown before the given screen and the main screen are hidden; any
            // exception in this sequence is logged and not rethrown.
            dm.showScreen(nextScreenId);
            dm.hideScreen(screen);
        
            MainScreenController mainScreenController = controller.getMainScreenController();
            dm.hideScreen(mainScreenController.mainScreen);
        } catch (Exception ex) {
            Log.error(TAG_LOG, "Unable to logout", ex);
        }
    }
    
    /**
     * Returns screen 22 for auth type 1, otherwise 15 when mobile signup is enabled and 1 when it
     * is not; for example, auth type 2 with signup off gives 1.
     */
    private int getScreenToRestartFrom() {
        int nextScreenId;
        if (controller.getConfiguration().getAuthType() == 1) {
            nextScreenId = 22;
        } else {
            if (controller.getCustomization().getMobileSignupEnabled()) {
                nextScreenId = 15;
            } else {
                nextScreenId =  1;
            }
        }
        return nextScreenId;
    }

    public void logoutUserDisabled() {
        logout();
        try {
            if (dm.getCurrentUiScreen() != null) {
                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "Screen is valid, screenStack have an entry");
                }
            } else {
                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "Screen is invalid, screenStack is empty");
                }
            }
            
            MainScreenController mainScreenController = controller.getMainScreenController();
            // When the main screen is in the foreground it is the screen hidden, otherwise the
            // current top screen is hidden; the restart screen is shown in both cases.
            if (mainScreenController != null && mainScreenController.isInForeground()) {
                Screen scr = mainScreenController.getMainScreen();
                dm.hideScreen(scr);
            } else {
                dm.hideScreen((Screen)dm.getCurrentUiScreen());
            }
            dm.showScreen(getScreenToRestartFrom());
        } catch (Exception ex) {
            Log.error(TAG_LOG, "Unable to logout", ex);
        }
    }
    
    /**
     * Logs out a user and shows an alert (wrong password)
     */
    public void logoutInvalidCredentials() {
        logout();
        try {
            if (dm.getCurrentUiScreen() != null) {
                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "Screen is valid, screenStack have an entry");
                }
            } else {
                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "Screen is invalid, screenStack is empty");
                }
            }
            
            MainScreenController mainScreenController = controller.getMainScreenController();
            // Only the foreground case shows the restart screen directly. In the other case the
            // force logout dialog flag set by the bus handler is cleared, and the screen changes
            // only for auth type 1.
            if (mainScreenController != null && mainScreenController.isInForeground()) {
                Screen scr = mainScreenController.getMainScreen();
                dm.hideScreen(scr);
                dm.showScreen(getScreenToRestartFrom());
            } else {
                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "mainScreen is null or not in foreground.");
                }
                
                controller.getConfiguration().setForceLogoutDialog(false);
                // need to force the use to renter the password
                if(controller.getConfiguration().getAuthType() == 1) {
                    
                    dm.hideScreen((Screen)dm.getCurrentUiScreen());
                    int nextScreenId = 22;
                    dm.showScreen(nextScreenId);
                }
            }
        } catch (Exception ex) {
            Log.error(TAG_LOG, "Unable to logout", ex);
        }
    }

    /**
     * Receives events from the bus and performs proper actions
     */
    private class LogoutMessageHandler implements BusMessageHandler {
        
        public LogoutMessageHandler() {
        }

        public void receiveMessage(BusMessage message) {
            if (message instanceof InvalidCredentialsMessage) {
                InvalidCredentialsMessage connectionIssue =
                        (InvalidCredentialsMessage)message;
                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "Received InvalidCredentialsMessage, HTTP Code: " + connectionIssue.getError());
                }
                
                Configuration configuration = controller.getConfiguration();
                // 403: the user has been disabled
                if (connectionIssue.getError() == 403) {
                    configuration.setUserDisabledDialog(true);
                    logoutUserDisabled();
                } else {
                    // If we have already forced the logout and asked to the user
                    // to renter the password but the password have not been 
                    // closed we ignore this message
                    if (!configuration.getForceLogoutDialog()
                            && !configuration.getCredentialsCheckPending()) {
                        // Setting this flag before logging out, together with logout() setting
                        // credentialsCheckPending, makes later messages take no action while
                        // credentialsCheckPending stays true.
                        configuration.setForceLogoutDialog(true);
                        logoutInvalidCredentials();
                    }
                }
            }            
        }

        public boolean runOnSeparateThread() {
            return false;
        }
    }
}
