package com.gallavio.android.controller;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import com.gallavio.android.AndroidAccountManager;
import com.gallavio.android.source.pim.calendar.CalendarManager;
import com.gallavio.android.source.pim.contact.GallavioContactManager;
import com.gallavio.android.source.pim.sms.SmsManager;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.AuthenticationController;
import com.gallavio.client.controller.AutologoutWarningDisplayer;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.DialogOption;
import com.gallavio.client.controller.LoginScreenController;
import com.gallavio.client.notification.NotificationStorage;
import com.gallavio.client.source.Labels;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.LoginScreen;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.util.Log;

import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;

/**
 * Android implementation of the login screen controller
 */
public class AndroidLoginScreenController extends LoginScreenController {

    private static final String TAG_LOG = AndroidLoginScreenController.class
            .getSimpleName();
    private Context appContext;

    public AndroidLoginScreenController(Controller controller,
            LoginScreen loginScreen, NetworkStatus networkStatus,
            Context appContext) {
        super(controller, loginScreen, networkStatus);
        this.appContext = appContext;
    }

    @Override
    protected AuthenticationController createAuthenticationController() {
        return new AndroidAuthenticationController(screen, controller);
    }

    /**
     * This method is invoked when the user performs the login operation.
     * Initially we check for changes in some configuration fields. In case the
     * user is disconnecting from an account and re-connecting with a different
     * one, it shows a dialog to ask if he wants to go on, in which case all
     * source items are permanently deleted. If the user is not changing
     * configuration or choose to go on, it calls the superclass implementation.
     */
    @Override
    public void login() {
        // current logged account (if user is already logged in) or
        // last logged account if user is currently logging out
        Activity activity = (Activity) screen.getUiScreen();
        // This returns null when the device has no native account, and then the reset prompt is
        // skipped.
        Account currentUsername = AndroidAccountManager
                .getNativeAccount(activity);
        if (hasChanges() && currentUsername != null) {
            String yesString = localization.getLanguage("dialog_continue");
            String noString = localization.getLanguage("dialog_cancel");
            DialogOption yes = new DialogOption(displayManager, screen,
                    yesString, 0) {
                @Override
                public void onClick() {
                    // The reset runs on its own thread, which starts the login once sources and PIM
                    // data are deleted.
                    clearSourcesAndSetupScreens();
                }
            };
            // With no onClick override, choosing no simply closes the prompt and leaves both login
            // and the data untouched.
            DialogOption no = new DialogOption(displayManager, screen,
                    noString, 0);

            yes.setDark(false);
            no.setDark(true);

            String question = localization.getLanguage("alert_contacts_reset");
            displayManager.promptSelection(screen, question, new DialogOption[] {
                    yes, no }, 0);
        } else {
            // In case there is no account in the app
            // or the credentials do not change
            super.login();
        }
    }

    private void clearSourcesAndSetupScreens() {
        new ClearSources().start();
    }

    /**
     * Show a warning to the user saying that it has been disabled. We check
     * whether or not the warning should be shown
     */
    public void checkUserDisabled() {
        AutologoutWarningDisplayer.userDisabled(controller, screen);
    }

    /**
     * Show a warning to the user saying that its credentials are no longer
     * valid. We check whether or not the warning should be shown
     */
    public void checkForceLogout() {
        AutologoutWarningDisplayer.invalidCredentials(controller, screen);
    }

    /**
     * Returns the configuration to first-run state and wipes all synced data, then starts the
     * login on the UI thread. It runs off the UI thread because of the deletions.
     */
    private class ClearSources extends Thread {

        @Override
        public void run() {
            Configuration configuration = controller.getConfiguration();
            configuration.setCredentialsCheckPending(true);
            configuration.setEmailRequestPending(true);
            configuration.setEmailRequestPostUpgradePending(false);
            Date now = new Date();
            configuration.setFirstRunTimestamp(now.getTime());
            configuration.setSetupAlreadyShown(false);
            configuration.setSubscriptionScreenAlreadyShown(false);
            configuration.setTermsAndConditionsScreenAlreadyShown(false);
            // The configuration is saved before the data is deleted, so a failure further on still
            // leaves the flags reset.
            configuration.save();

            Enumeration sources = sourcePluginManager.getRegisteredSources();

            // Reset all the sources
            while (sources.hasMoreElements()) {
                SourcePlugin source = (SourcePlugin) sources
                        .nextElement();
                if (source != null) {
                    source.reset();
                    // -1 clears the last server sync time so the next sync starts from scratch.
                    source.getConfig().setServerLastSyncEndTime(-1L);
                }
            }

            GallavioContactManager fContactManager = new GallavioContactManager(
                    appContext);
            CalendarManager fCalendarManager = new CalendarManager(appContext);
            SmsManager fSmsManager = new SmsManager(appContext);

            NotificationStorage notificationStorage = NotificationStorage
                    .getInstance();

            new Labels().deleteAll();
            notificationStorage.reset();

            // Delete data
            try {
                fContactManager.deleteAll();
                fCalendarManager.deleteAll();
                fSmsManager.deleteAll();
            } catch (IOException e) {
                Log.error(TAG_LOG, "Error deleting old PIM", e);
            }
            ((Activity) screen.getUiScreen()).runOnUiThread(new Runnable() {
                public void run() {
                    // Qualified super call: this.login() would prompt again and loop.
                    AndroidLoginScreenController.super.login();
                }
            });
        }
    }
}
