/*
 * Drives the screen that asks the user for an email address. initScreen pre-fills the device's
 * address and sets up the action bar, while updateEmail checks the entered text and hands it to a
 * background thread that updates the profile. On success the pending email request flag is cleared
 * and saved, and this screen is replaced by the next one in the app flow. On a SapiException the
 * localized error is shown instead. The progress dialog id is static, so all instances share it.
 */
package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.localization.LocalizationUtils;
import com.gallavio.client.ui.AppFlowNavigator;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.EmailRequestScreen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.platform.DeviceInfoInterface;
import com.gallavio.sapisync.SapiException;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

/**
 * The email request screen controller
 */
public class EmailRequestScreenController {
    
    private static final String TAG_LOG = EmailRequestScreenController.class.getSimpleName();
    /**
     * -1 means no dialog is tracked; being static, one instance's dialog blocks another from
     * opening a second one.
     */
    private static int pDialogId = -1;

    private EmailRequestScreen screen;
    private Controller controller;
    private Configuration configuration;
    private Localization localization;
    private DisplayManager displayManager;
    
    public EmailRequestScreenController(EmailRequestScreen screen, Controller controller) {
        this.screen     = screen;
        this.controller = controller;
        configuration = controller.getConfiguration();
        localization    = controller.getLocalization();
        displayManager  = controller.getDisplayManager();
    }

    public void initScreen() {

        DeviceInfoInterface devInfo = configuration.getDeviceInfo();
        String defaultEmail = devInfo.getEmailAddress();
        // Only a non-null, non-empty device address pre-fills the field; otherwise the field is
        // left as it is.
        if (StringUtil.isNotNullNorEmpty(defaultEmail)) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Found default email address: " + defaultEmail);
            }
            screen.setEmail(defaultEmail);
        }
        initializeActionBar();
    }

    private void initializeActionBar() {
        ActionBarWidget actionBarWidget = screen.getActionBarWidget();
        ActionBarController actionBarController = new ActionBarController(localization);
        actionBarController.registerActionBarWidget(actionBarWidget, 2);
    }

    /**
     * Update the E-mail in the profile
     */
    public void updateEmail() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "updateEmail");
        }

        String email = screen.getEmail();

        // An invalid address only shows a message and starts no thread, so the user can correct it
        // and retry.
        if (isValidEmail(email)) {
            new UpdateEmailThread(email).start();
        } else {
            String msg = localization.getLanguage("emailrequestscreen_msgInvalidEmail");
            showMessage(msg);
        }
    }

    protected void emailUpdated() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "emailUpdated");
        }
        
        // The flag is cleared and saved before navigating, so it stays cleared even if showing the
        // next screen fails.
        configuration.setEmailRequestPending(false);
        configuration.save();
        
        AppFlowNavigator appFlowNavigator = controller.getAppFlowNavigator();

        int nextScreen = appFlowNavigator.getNextScreenInFlow(3);
        try {
            // Navigation errors are only logged, which leaves the current screen hidden state to
            // whatever DisplayManager did before the exception.
            displayManager.hideScreen(screen);
            displayManager.showScreen(nextScreen);
        } catch (Exception ex) {
            Log.error(TAG_LOG, "Cannot show next screen", ex);
        }
    }

    private boolean isValidEmail(String email) {
        boolean valid = true;
        // Valid only when an '@' appears at index 1 or later: "a@b" passes, while "@b" and "ab"
        // fail; nothing else is checked.
        valid = valid & (email.indexOf('@') > 0);
        return valid;
    }

    
    public boolean backPressed() {
        // Always reports the back press as handled.
        return true;
    }

    protected void showProgressDialog(String msg) {
        // A new dialog is opened only when none is tracked, so repeated calls show at most one.
        if (pDialogId == -1) {
            pDialogId = displayManager.showProgressDialog(screen, msg);
        }
    }

    protected void hideProgressDialog() {
        if (pDialogId != -1) {
            // Resetting to -1 lets the next showProgressDialog open a new dialog.
            displayManager.dismissProgressDialog(screen, pDialogId);
            pDialogId = -1;
        }
    }

    protected void showMessage(String msg) {
        displayManager.showMessage(screen, msg);
    }

    private class UpdateEmailThread extends Thread {

        private String email;
        
        public UpdateEmailThread(String email) {
            this.email = email;
        }

        /**
         * Runs off the calling thread: the progress dialog is shown, the profile email is updated,
         * then success or failure handling runs.
         */
        public void run() {
            try {
                updateStarted();
                ProfileHelper profileHelper = new ProfileHelper(controller, configuration);
                profileHelper.updateUserEmail(email);
                updateSuccess();
            } catch (SapiException ex) {
                updateFailed(ex);
            }
        }
        
        private void updateStarted() {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Email update started");
            }
            showProgressDialog(localization.getLanguage("message_please_wait"));
        }

        private void updateSuccess() {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Email update succeeded");
            }
            // The dialog is hidden before navigating away, so it does not outlive this screen.
            hideProgressDialog();
            emailUpdated();
        }

        private void updateFailed(SapiException ex) {
            Log.error(TAG_LOG, "Email update failed", ex);
            hideProgressDialog();
            // The exception is turned into a localized message for the user.
            String msg = LocalizationUtils.getMessageFromException(ex, localization);
            showMessage(msg);
        }
    }
}
