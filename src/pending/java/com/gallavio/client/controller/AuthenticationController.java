/*
 * Runs the login flow on a background thread. login() starts SapiLoginThread, which checks
 * connectivity, shows a progress dialog and logs in through SapiSyncHandler. It then reads the
 * user profile, decides whether the account changed, saves the user data, runs the server-caps and
 * terms checks, and may disable the video source. On success performPostLoginTasks wipes data of
 * the previous account when needed, refreshes the external service cache and moves to the next
 * screen. On failure loginFailed flags the credentials for a check and shows a localized error.
 * The progress dialog id sits in a static field, so show and hide must pair up.
 */
package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.localization.LocalizationUtils;
import com.gallavio.client.notification.NotificationStorage;
import com.gallavio.client.services.ExternalServiceCache;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.client.ui.AppFlowNavigator;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.OAuth2Screen;
import com.gallavio.client.ui.Screen;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.sapisync.SapiException;
import com.gallavio.sapisync.SapiSyncHandler;
import com.gallavio.sync.InvalidCredentialsMessage;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.Bus;

import java.util.Enumeration;

/**
 *
 * It handles the authentication flow for the application.
 *
 */
public class AuthenticationController {

    private static final String TAG_LOG = AuthenticationController.class.getSimpleName();

    /**
     * Id of the progress dialog now shown, or -1 when none; being static it is shared by every
     * instance, and hideProgressDialog resets it to -1 so a second dismissal does nothing.
     */
    static private int pDialogId = -1;

    protected Screen                   screen;
    protected Controller               controller;

    protected Configuration            configuration;
    protected Customization            customization;
    protected Localization             localization;

    protected DisplayManager           displayManager;
    protected SourcePluginManager      sourcePluginManager;
    protected NetworkStatus            networkStatus;

    /**
     * Takes references to the configuration, customization, localization, display manager and
     * source plugin manager from the controller once, at construction; controller must not be
     * null.
     */
    public AuthenticationController(Screen screen, Controller controller) {
        this.screen            = screen;
        this.controller        = controller;
        this.configuration     = controller.getConfiguration();
        this.customization     = controller.getCustomization();
        this.localization      = controller.getLocalization();
        this.displayManager    = controller.getDisplayManager();
        this.sourcePluginManager = controller.getSourcePluginManager();
        this.networkStatus     = new NetworkStatus();
    }

    /**
     * Returns at once; all login work, including the display manager calls, runs on the new
     * thread.
     */
    public void login() {
        SapiLoginThread t = new SapiLoginThread();
        t.start();
    }

    /**
     * Called only from the login thread after every login step succeeded; usernameChanged decides
     * whether data tied to the previous account is wiped, while username is not read by the body.
     */
    protected void performPostLoginTasks(String username, boolean usernameChanged) {

        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "performPostLoginTasks");
        }

        // If we have to cleanup clear the tables for the sources that need
        // to be cleaned.
        if(usernameChanged) {
            // Each working source resets its stored data so items of the previous account do not
            // remain, and the notification storage and external service cache are then reset as
            // well.
            Enumeration workingSources = sourcePluginManager.getWorkingSources();
            for(; workingSources.hasMoreElements(); ) {
                SourcePlugin sourcePlugin = (SourcePlugin) workingSources.nextElement();

                sourcePlugin.reset();
            }
            NotificationStorage.getInstance().reset();

            controller.getExternalServiceCache().reset();
        }

        // Clearing the flag and saving records that the credentials were accepted; loginFailed
        // sets it back to true.
        configuration.setCredentialsCheckPending(false);

        configuration.save();

        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "checkExternalServices");
        }

        // Runs after the reset above, so when the user changed the cache is rebuilt for the new
        // account.
        ExternalServiceCache cache = controller.getExternalServiceCache();
        cache.refreshServiceCache();

        AppFlowNavigator appFlowNavigator = controller.getAppFlowNavigator();
        int nextScreen = appFlowNavigator.getNextScreenInFlow(screen);

        // If hiding or showing a screen throws, the error is only logged and the force-logout
        // dialog flag stays set; the progress dialog is still dismissed below.
        try {
            displayManager.hideScreen(screen);
            displayManager.showScreen(nextScreen);
            configuration.setForceLogoutDialog(false);
        } catch (Exception ex) {
            Log.error(TAG_LOG, "Cannot show next screen", ex);
        }

        hideProgressDialog();
     }

    private void showProgressDialog(String msg) {
        pDialogId = displayManager.showProgressDialog(screen, msg);
    }

    private void hideProgressDialog() {
        if (pDialogId != -1) {
            displayManager.dismissProgressDialog(screen, pDialogId);
            pDialogId = -1;
        }
    }

    private void showMessage(String msg) {
        displayManager.showMessage(screen, msg);
    }

    /**
     * Maps a SapiException code to a localized text: HTTP-401 gives invalid credentials,
     * NO_CONNECTION or HTTP-400 a network error, HTTP-402 payment required; any other code or
     * non-Sapi exception gives the generic error. For example, code HTTP-400 yields
     * status_network_error. loginFailed uses LocalizationUtils rather than this method.
     */
    protected String getMessageFromException(Exception ex) {
        String msg = localization.getLanguage("status_generic_error");
        if (ex instanceof SapiException) {
            SapiException se = (SapiException)ex;
            if ("HTTP-401".equals(se.getCode())) {
                msg = localization.getLanguage("status_invalid_credentials");
            } else if ("NO_CONNECTION".equals(se.getCode())
                    || "HTTP-400".equals(se.getCode())) {
                msg = localization.getLanguage("status_network_error");
            } else if ("HTTP-402".equals(se.getCode())) {
                msg = localization.getLanguage("status_payment_required");
            }
        }
        return msg;
    }

    private class SapiLoginThread extends Thread {

        public SapiLoginThread() {
        }

        public void run() {

            // A null networkStatus skips the check; when offline only a message is shown, with no
            // progress dialog and no configuration change.
            if(networkStatus != null && !networkStatus.isConnected()) {
                showMessage(localization.getLanguage("message_no_connection"));
            } else {
                try {
                    // Enable traces for the login process
                    configuration.setTempLogLevel(Log.TRACE);

                    loginStarted();

                    SapiSyncHandler sapiHandler = new SapiSyncHandler(configuration.getSyncUrl(), configuration.getCredentialsProvider());
                    // A failure throws SapiException into the first catch, so the server type is
                    // set to 1 only after a successful login.
                    sapiHandler.login();
                    configuration.setServerType(1);

                    ProfileHelper profileHelper = new ProfileHelper(controller, configuration);

                    ProfileHelper.Profile profile = profileHelper.getUserProfile();

                    // update user info in configuration and in db
                    boolean isEmailRequestPending = StringUtil.isNullOrEmpty(profile.useremail);

                    // Keeps the stored username and falls back to the profile userid only when the
                    // stored one is null or empty, e.g. stored "" with userid "u1" gives "u1".
                    String profileUsername = configuration.getUsername();

                    if(StringUtil.isNullOrEmpty(configuration.getUsername())){
                        profileUsername = profile.userid;
                    }

                    String profileFirstname = profile.firstname;
                    String profileLastname = profile.lastname;

                    // Since profileUsername equals the stored username whenever that is non-empty,
                    // usernameChanged can come out true here only when the stored username was
                    // null or empty and the profile userid differs.
                    String currentUsername = configuration.getUsername();
                    String currentAccountOwner = configuration.getAccountOwner();

                    // Only an exact match counts as the same user; a null current username counts
                    // as a change unless the profile username is null too.
                    boolean usernameChanged = currentUsername == null
                            ? profileUsername != null
                            : !currentUsername.equals(profileUsername);

                    if(Log.isLoggable(Log.TRACE)) {
                        Log.trace(TAG_LOG, "current account owner is: ? " + currentAccountOwner);
                    }

                    // For OAuth2 credentials the result above is replaced by comparing the stored
                    // owner with the profile's "firstname lastname": stored "Ann Lee" against
                    // profile "Bob Ray" gives true, a stored single space gives false. If
                    // getAccountOwner returns null, equals throws and the generic catch reports a
                    // failed login.
                    if (configuration.getCredentialsProvider().isOAuth2Credentials()) {
                        // userA logs in -> (account = userA)
                        // userA logs out
                        // userB logs in -> (account=  )
                        // userB logs out
                        // userB logs in again.
                        if (currentAccountOwner.equals(" ")) {
                            usernameChanged = false;
                        } else if (!currentAccountOwner.equals(profileFirstname + " " + profileLastname)) {
                            usernameChanged = true;
                        } else {
                            usernameChanged = false;
                        }

                    }

                    configuration.setUsername(profileUsername);
                    // Stored in the same "firstname lastname" form the OAuth2 branch compares on
                    // the next login; two empty names store a single space.
                    configuration.setAccountOwner(profileFirstname + " " + profileLastname);
                    configuration.setEmailRequestPending(isEmailRequestPending);

                    // Saved before the caps, terms and quota steps, so the new user data persists
                    // even if one of them throws and loginFailed runs.
                    configuration.save();

                    // update the configuration for the "very first" sync
                    profileHelper.updateVeryFirstSyncConfiguration();

                    ServerCapsHandler serverCapsHandler = new ServerCapsHandler(controller);

                    serverCapsHandler.startServerCapsCheck(false, false);

                    TermsAndConditionsHandler termsHandler = new TermsAndConditionsHandler(controller);

                    termsHandler.checkAcceptanceStatus(false);

                    // 128 identifies the videos source
                    if(customization.isSourceActive(128)) {

                        // Quota is fetched only when source 128 is active.
                        ProfileHelper.StorageSpaceInfo storageInfo = profileHelper.getUserStorageSpace();

                        if (Log.isLoggable(Log.TRACE)) {
                            Log.trace(TAG_LOG, "User quota for media is " + storageInfo.quota);
                        }

                        SourcePlugin videoSource = sourcePluginManager.getSource(128);

                        // A quota below the customization minimum disables the video source and
                        // saves its config, e.g. minimum 100 and quota 50; otherwise its current
                        // enabled state is left as is.
                        if(storageInfo.quota < customization.getMinQuotaToEnableVideoOnStartup()) {
                            if (Log.isLoggable(Log.INFO)) {
                                Log.info(TAG_LOG, "User has not enough quota " + storageInfo.quota
                                         + " to use videos by default, disabling source");
                            }
                            // Disable video source
                            videoSource.getConfig().setEnabled(false);
                            videoSource.getConfig().save();
                        } else {
                            if (Log.isLoggable(Log.INFO)) {
                                Log.info(TAG_LOG, "User has enough quota " + storageInfo.quota
                                         + " to use videos by default, leaving default enabled state (maybe branding tools changed it)");
                            }
                        }
                    }

                    // Reached only when every step above succeeded; it also dismisses the progress
                    // dialog.
                    performPostLoginTasks(profileUsername, usernameChanged);

                } catch(SapiException sex) {
                    // loginFailed runs first, so the progress dialog is dismissed and the error
                    // shown before any bus message goes out.
                    loginFailed(sex);
                    // Check for the specific case with code = 403
                    if("HTTP-403".equals(sex.getCode())) {
                        Log.debug(TAG_LOG, "Sending message after 403 error");
                        // Only code HTTP-403 posts an InvalidCredentialsMessage carrying 403 on
                        // the bus for listeners elsewhere; other Sapi codes go only through
                        // loginFailed.
                        InvalidCredentialsMessage um = new InvalidCredentialsMessage(403);
                        Bus.getInstance().sendMessage(um);
                    }
                } catch (Exception ex) {
                    // Any other exception, including one from the profile, caps, terms or quota
                    // steps, takes the same failure path with no bus message.
                    loginFailed(ex);
                } finally {
                    configuration.restoreLogLevel();
                }
            }
        }

        /**
         * Shows the localized logging-in progress dialog that performPostLoginTasks or loginFailed
         * later dismisses.
         */
        private void loginStarted() {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Login started");
            }
            String msg = localization.getLanguage("logging_in_message");
            showProgressDialog(msg);
        }

        /**
         * Flags the credentials as pending a check and saves it, so the next successful login
         * clears the flag in performPostLoginTasks; an OAuth2Screen gets a try-again dialog with
         * the message, any other screen a plain message.
         */
        private void loginFailed(Exception ex) {
            Log.error(TAG_LOG, "Login failed: ", ex);

            hideProgressDialog();

            configuration.setCredentialsCheckPending(true);
            configuration.save();

            String msg = LocalizationUtils.getMessageFromException(ex, localization);

            if(screen instanceof OAuth2Screen){
                if(Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "destroy and recreate the login process");
                }
                ((OAuth2Screen)screen).tryAgainDialog(msg);
            } else {
                showMessage(msg);
            }
        }
    }
}
