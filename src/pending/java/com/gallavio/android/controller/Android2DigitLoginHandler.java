package com.gallavio.android.controller;

import android.content.Context;

import com.gallavio.android.source.pim.calendar.CalendarManager;
import com.gallavio.android.source.pim.contact.GallavioContactManager;
import com.gallavio.android.source.pim.sms.SmsManager;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.LoginScreenController;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.sync.BasicCredentials;
import com.gallavio.sync.CredentialsProvider;
import com.gallavio.util.Log;

import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;

/**
 * Handles the login of a user identified by its MSISDN.
 */
public class Android2DigitLoginHandler {

    /**
     * Log entries from this class appear under the LoginScreenController tag.
     */
    private static final String TAG_LOG = LoginScreenController.class.getSimpleName();

    //
    // The progress dialog Id
    //
    private static int pDialogId = -1;

    // The related authentication controller
    protected Authentication2DigitController authController;

    // The related screen
    protected Screen screen = null;

    // The username
    private String username = null;
    // The original username
    private String originalUsername = null;

    // The controller object
    protected Controller controller = null;
    protected Configuration configuration = null;
    protected Customization customization = null;
    protected Localization localization = null;
    protected SourcePluginManager sourcePluginManager = null;
    protected DisplayManager displayManager = null;
    protected NetworkStatus networkStatus = null;

    protected CredentialsProvider credentialsProvider;

    protected Context mContext;
    
    public Android2DigitLoginHandler(Controller controller, Screen screen, NetworkStatus networkStatus, Context context) {
        this.controller = controller;
        this.screen = screen;

        configuration = controller.getConfiguration();
        customization = controller.getCustomization();
        localization = controller.getLocalization();
        sourcePluginManager = controller.getSourcePluginManager();
        displayManager = controller.getDisplayManager();
        this.networkStatus = networkStatus;

        credentialsProvider = configuration.getCredentialsProvider();

        mContext = context;
        BasicCredentials creds = credentialsProvider.getBasicCredentials();

        // An absent stored name becomes "", so equals() here and in hasChanges never runs on null.
        originalUsername = creds.getUsername() != null ? creds.getUsername() : "";
    
    }

    public Screen getScreen() {
        return screen;
    }

    /**
     * Called by the controller associated with the screen when 
     * the user makes a selection.
     */
    public void login(String username) {
        // With no screen, nothing is stored or authenticated; the request is only logged.
        if (screen != null) {
            this.username = username;
            executeLogin(username);
        } else {
            Log.error(TAG_LOG, "Cannot save, account screen is null");
        }
    }

    /**
     * Executes the login task. It assumes all the UI is locked and no 
     * other actions can be performed while it is being executed.
     */
    protected void executeLogin(final String username) {

        // This runs before the no-change check, so the roaming setting can be switched and saved
        // even when no authentication follows.
        enableRoamingTrafficIfNeeded();

        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG_LOG, "Logging in...");
        }
        // Trimming makes " 12345 " and "12345" the same name for the comparison below and for
        // hasChanges.
        this.username = username.trim();
       
        // Authentication is skipped only when no credentials check is pending and the trimmed name
        // equals the stored one; resetSetupScreens sets the pending flag, which forces the next
        // login through this branch.
        if( !configuration.getCredentialsCheckPending() && originalUsername.equals(this.username) ) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "No need to authenticate");
            }
        } else {

            // The server device info is cleared and the configuration saved before the new
            // credentials are written.
            configuration.setSyncUrl(configuration.getSyncUrl());
            configuration.setServerDevInf(null);
            configuration.save();
            BasicCredentials creds = credentialsProvider.getBasicCredentials();
            // A single-space name is stored as the placeholder "Gallavio". The screen controller's
            // MSISDN starts as " ", and its showLogin treats "Gallavio" as an unauthenticated
            // user.
            creds.setUsername(username.equals(" ") ? "Gallavio" : username);
            creds.setPassword("Gallavio");
            creds.setCredentialsInfo("radiusproxy");
            
            credentialsProvider.updateBasicCredentials(creds);

            authController = createAuthenticationController();
            authController.login();
        }
    }

    private void clearSources() {
        Thread t = new ClearSources();
        t.start();
    }

    /**
     * Runs on its own thread and nothing waits for it. If contacts fail with an IOException,
     * calendar and SMS data are not deleted.
     */
    private class ClearSources extends Thread {
        public void run() {
            // Data sources
            Enumeration sources = sourcePluginManager.getRegisteredSources();
            while (sources.hasMoreElements()) {
                SourcePlugin source = (SourcePlugin) sources.nextElement();
                if (source != null) {
                    source.reset();
                    source.getConfig().setServerLastSyncEndTime(-1);
                }
            }

            // Delete old PIM
            GallavioContactManager contactManager = new GallavioContactManager(mContext);
            CalendarManager calendarManager = new CalendarManager(mContext);
            SmsManager smsManager = new SmsManager(mContext);

            // Delete contacts, events and messages from the Android database
            try {
                contactManager.deleteAll();
                calendarManager.deleteAll();
                smsManager.deleteAll();
            } catch (IOException ioe) {
                Log.error(TAG_LOG, "Error deleting old PIM", ioe);
            }
        }
    }

    /**
     * Resets the state to show the setup (first run) screens. This is useful
     * in case the user logs in with a new account.
     */
    private void resetSetupScreens() {

        Configuration configuration = controller.getConfiguration();
        configuration.setCredentialsCheckPending(true);

        //
        // Email request
        //
        configuration.setEmailRequestPending(true);
        configuration.setEmailRequestPostUpgradePending(false);
        Date now = new Date();
        configuration.setFirstRunTimestamp(now.getTime());

        configuration.setSetupAlreadyShown(false);
        configuration.setSubscriptionScreenAlreadyShown(false);
        configuration.save();
    }

    protected void enableRoamingTrafficIfNeeded() {
        // If the data connection is over network roaming, and the user has
        // disabled the roaming traffic to avoid the extra costs, we try to
        // automatically enable the roaming traffic. This helps avoid
        // confusion if possible already at login stage
        if (    networkStatus.isDataConnectionOverNetworkRoaming() &&
                configuration.getRoamingSaverStatus() == 2)
        {
            configuration.setRoamingSaverStatus(1);
            configuration.save();
        }
    }

    /**
     * Subclasses can supply a different controller; executeLogin creates a new one for every
     * authenticating login.
     */
    protected Authentication2DigitController createAuthenticationController() {
        return new Authentication2DigitController(screen, controller);
    }

    /**
     * pDialogId is static and shared by every handler, so one handler can dismiss a dialog shown
     * by another. The value -1 means no dialog is showing.
     */
    protected void showProgressDialog(String msg) {
        pDialogId = displayManager.showProgressDialog(screen, msg);
    }

    protected void hideProgressDialog() {
        if (pDialogId != -1) {
            displayManager.dismissProgressDialog(screen, pDialogId);
            pDialogId = -1;
        }
    }

    /**
     * Before any login, username is null, so this returns true, since "" never equals null.
     */
    public boolean hasChanges() {
        return !originalUsername.equals(username);
    }

    protected void showMessage(String msg) {
        controller.getDisplayManager().showMessage(screen, msg);
    }

    protected void promptDialog(String msg) {
        controller.getDisplayManager().showOkDialog(screen, msg,
                localization.getLanguage("dialog_ok"));
    }

}
