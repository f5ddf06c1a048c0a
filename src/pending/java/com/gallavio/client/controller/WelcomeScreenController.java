/*
 * Responds to the welcome screen's actions. The signup and login handlers show another screen
 * through the DisplayManager and then hide the welcome screen. The two logout checks pass the
 * controller and the welcome screen on to AutologoutWarningDisplayer.
 */
package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.WelcomeScreen;
import com.gallavio.util.Log;

/**
 * Controller to manage the welcome screen.
 */
public class WelcomeScreenController {
    private static final String TAG_LOG = WelcomeScreenController.class.getSimpleName();

    private WelcomeScreen welcomeScreen;
    private Controller controller;
    private DisplayManager displayManager;
    private Configuration configuration;

    public WelcomeScreenController(WelcomeScreen welcomeScreen, Controller controller) {
        this.welcomeScreen = welcomeScreen;
        this.controller = controller;
        // The display manager and configuration are fetched once, at construction, and reused by
        // every handler.
        displayManager = controller.getDisplayManager();
        configuration = controller.getConfiguration();
    }

    /**
     * Shows the signup screen and hides the welcome screen
     */
    public void signupButtonSelected() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "signupButtonSelected");
        }

        try {
            // The target screen is shown before the welcome screen is hidden. If showScreen
            // throws, hideScreen is skipped, so the welcome screen stays up and the error is only
            // logged.
            displayManager.showScreen(2);
            displayManager.hideScreen(welcomeScreen);
        } catch (Exception ex) {
            Log.error(TAG_LOG, "Unable to show signup screen", ex);
        }
    }

    /**
     * Shows the login screen and hides the welcome screen
     */
    public void loginButtonSelected() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "loginButtonSelected");
        }

        try {
            // Same order and failure handling as the signup path: the welcome screen is hidden
            // only after showScreen returns.
            displayManager.showScreen(1);
            displayManager.hideScreen(welcomeScreen);
        } catch (Exception ex) {
            Log.error(TAG_LOG, "Unable to show login screen", ex);
        }
    }

    /**
     * Delegates the invalid credentials check to AutologoutWarningDisplayer.
     */
    public void checkForceLogout() {
        AutologoutWarningDisplayer.invalidCredentials(controller, welcomeScreen);
    }

    /**
     * Delegates the disabled user check to AutologoutWarningDisplayer.
     */
    public void checkUserDisabled() {
        AutologoutWarningDisplayer.userDisabled(controller, welcomeScreen);
    }
}
