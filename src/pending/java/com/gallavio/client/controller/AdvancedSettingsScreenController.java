/*
 * Backs the advanced settings screen. initialize shows or hides its sections from customization
 * flags and fills them from the configuration, and checkAndSave writes the screen's log level,
 * roaming saver status and mark flags back into the configuration, then saves once. reset opens a
 * refresh direction dialog unless a refresh is already running. sendLog drives a progress dialog
 * and then a result message through SendLogHandler's observer callbacks, and subclasses supply
 * contact import.
 */
package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.client.ui.AdvancedSettingsScreen;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;

/**
 * Management of behaviour for the advanced settings: logs, roaming, marks, refresh, etc.
 */
public abstract class AdvancedSettingsScreenController {

    private static final String TAG_LOG = AdvancedSettingsScreenController.class.getSimpleName();

    protected Controller controller;
    protected Configuration configuration;
    protected Customization customization;
    protected Localization localization;
    protected SourcePluginManager sourcePluginManager;
    protected AdvancedSettingsScreen screen;

    /**
     * Id of the progress dialog on screen, or -1 when there is none; it is static, so all
     * instances of this controller share it.
     */
    private static int pDialogId = -1;
    /**
     * Set only by the constructor that takes just a Controller and a screen; showProgressDialog,
     * hideProgressDialog and showMessage depend on it.
     */
    protected DisplayManager displayManager = null;

    public AdvancedSettingsScreenController(Controller controller, Customization customization, Configuration configuration,
                                Localization localization, SourcePluginManager sourcePluginManager,
                                AdvancedSettingsScreen screen) {
        this.controller = controller;
        this.screen = screen;
        this.configuration = configuration;
        this.customization = customization;
        this.localization = localization;
        this.sourcePluginManager = sourcePluginManager;
    }

    public AdvancedSettingsScreenController(Controller controller, AdvancedSettingsScreen screen) {

        this.controller = controller;
        this.screen = screen;
        // Every collaborator, including the display manager, is taken from the controller.
        this.configuration = controller.getConfiguration();
        this.customization = controller.getCustomization();
        this.localization = controller.getLocalization();
        this.displayManager = controller.getDisplayManager();
        this.sourcePluginManager = controller.getSourcePluginManager();
    }

    /**
     * Saves the settings shown in the screen
     *
     */
    public void checkAndSave() {
        // All four values are copied into the configuration before the single save call, so they
        // are stored together.
        configuration.setLogLevel(screen.getViewLogLevel());
        configuration.setRoamingSaverStatus(screen.getRoamingStatus());
        configuration.setDeviceMarkDisplayed(screen.isDeviceMarkDisplayed());
        configuration.setCloudMarkDisplayed(screen.isCloudMarkDisplayed());
        
        configuration.save();
    }


    /** 
     * Asks for the refresh direction, unless a refresh is already in progress
     */
    public void reset() {
        RefreshTrigger refreshTrigger = controller.getRefreshTrigger();

        // While a refresh runs, the user only gets a wait message, shown through the display
        // manager fetched from the controller rather than the field.
        if (refreshTrigger.isRefreshInProgress()) {
            DisplayManager dm = controller.getDisplayManager();
            dm.showMessage(screen, localization.getLanguage("message_refresh_running_wait"));
        } else {

            DialogController dc = controller.getDialogController();
            dc.showRefreshDirectionDialog(screen);
        }
    }

    /**
     * Displays a progress dialog
     *
     * @param message the message to show
     */
    private void showProgressDialog(String message) {
        pDialogId = displayManager.showProgressDialog(screen, message);
    }
    
    /** 
     * Hides the currently displayed progress dialog (if any)
     */
    private void hideProgressDialog() {
        // The -1 check makes a second call do nothing, and resetting to -1 afterwards stops the
        // same id from being dismissed twice.
        if (pDialogId != -1) {
            displayManager.dismissProgressDialog(screen, pDialogId);
            pDialogId = -1;
        }
    }
    
    /**
     * Show the passed message
     * @param message
     */
    private void showMessage(String message) {
        displayManager.showOkDialog(screen, message, localization.getLanguage("dialog_ok"));
    }        
    
    /**
     * Initialize the screen according to the configuration and customization parameters
     */
    public void initialize() {
        // Each section is hidden when its customization flag is off; only the log level, the
        // roaming mode and, unless isPIMOnlyAvailable is true, the marks are filled from the
        // configuration.
        if (customization.isLogEnabledInSettingsScreen()) {
            screen.setViewLogLevel(configuration.getLogLevel());
        } else {
            screen.hideLogsSection();
        }
        if (!customization.sendLogEnabled()) {
            screen.hideSendLogCommand();
        }
        if (!customization.enableRefreshCommand()) {
            screen.hideResetSection();
        }
        if (!customization.getContactsImportEnabled()) {
            screen.hideImportContactsSection();
        }
        if (!customization.isDevSettingsEnabled()) {
            screen.hideDevSettingsSection();
        }
        if (!customization.isPIMOnlyAvailable()) {
            screen.setCloudMarkDisplayed(configuration.isCloudMarkDisplayed());
            screen.setDeviceMarkDisplayed(configuration.isDeviceMarkDisplayed());
        }
        // A customization roaming saver status of 0 hides the roaming section; any other value
        // shows the configured mode.
        if(customization.getRoamingSaverStatus() != 0){
            screen.setRoamingMode(configuration.getRoamingSaverStatus());
        }else{
            screen.hideRoamingSection();
        }
    }



    public Screen getAdvancedSettingsScreen(){
        return screen;
    }
    
    /** 
     * Starts the workflow needed to send the log to the support.
     */
    public void sendLog() {
        // The observer turns the handler's callbacks into UI: a progress dialog when sending
        // starts, then a localized result message when it completes.
        new SendLogHandler(controller).sendLog(new SendLogHandler.SendLogObserver() {
            public void sendLogStarted() {
                String message = localization.getLanguage("sendlog_waiting");
                showProgressDialog(message);
            }

            public void sendLogCompleted(int result) {
                String res;
                // Result 0 means success and -2 means that sending logs is not supported; every
                // other value, e.g. -1, is shown as a generic error.
                if(result == 0) {
                    res = localization.getLanguage("sendlog_success");
                } else if (result == -2) {
                    // sending the log is not supported
                    res = localization.getLanguage("sendlog_not_supported");
                } else { // generic error
                    res = localization.getLanguage("sendlog_generic_error");
                }
                // The progress dialog is dismissed before the result dialog opens.
                hideProgressDialog();
                showMessage(res);
            }
        });
    }

    /**
     * Subclasses supply the contact import behaviour; initialize hides the import section when
     * getContactsImportEnabled is false.
     */
    public abstract void importContacts();
}
