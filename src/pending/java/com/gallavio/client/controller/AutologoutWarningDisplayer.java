/*
 * Shows the forced-logout warning dialogs, one for invalid credentials and one for a disabled
 * user, each built from localized strings fetched through the controller. Nothing changes when the
 * dialog appears; only pressing continue runs the Runnable that clears configuration flags. The
 * invalid-credentials dialog clears both the force-logout and user-disabled flags, the
 * user-disabled dialog only its own.
 */
package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.util.Log;

/**
 * Captures the display of dialogs showing the warning
 * before the server does an automatic logout.
 * E.g. if user is disabled
 */
public class AutologoutWarningDisplayer {

    private static final String TAG_LOG = AutologoutWarningDisplayer.class.getSimpleName();

    public static void invalidCredentials(Controller controller, Screen screen) {
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Show dialog force logout because credentials incorrect");
        }

        // Declared final so the anonymous Runnable can capture it and clear the flags when
        // continue is pressed.
        final Configuration configuration = controller.getConfiguration();
        Localization           localization    = controller.getLocalization();
        DisplayManager         displayManager  = controller.getDisplayManager();

        String continueButtonLabel    = localization.getLanguage("dialog_continue");
        String message                = localization.getLanguage("message_invalid_credentials");

        displayManager.showOkDialog(screen, message,
            continueButtonLabel, new Runnable() {
                public void run() {
                    configuration.setForceLogoutDialog(false);
                    configuration.setUserDisabledDialog(false);
                }
            }, false);
    }

    /**
     * Unlike invalidCredentials, acknowledging this dialog leaves the force-logout flag as it is.
     */
    public static void userDisabled(Controller controller, Screen screen) {
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Show dialog force logout because user disabled");
        }

        final Configuration configuration = controller.getConfiguration();
        Localization           localization    = controller.getLocalization();
        DisplayManager         displayManager  = controller.getDisplayManager();

        String continueButtonLabel    = localization.getLanguage("dialog_continue");
        String message                = localization.getLanguage("message_user_disabled");

        displayManager.showOkDialog(screen, message,
            continueButtonLabel, new Runnable() {
                public void run() {
                    configuration.setUserDisabledDialog(false);
                }
            }, false);
    }
}
