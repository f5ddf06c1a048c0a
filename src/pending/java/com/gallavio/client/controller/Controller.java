package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.notification.Notification;
import com.gallavio.client.notification.NotificationMessage;
import com.gallavio.client.services.ExternalServiceCache;
import com.gallavio.client.services.ServiceAlbumsTable;
import com.gallavio.client.source.Labels;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.client.ui.AppFlowNavigator;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.concurrent.TaskExecutor;
import com.gallavio.util.Log;
import com.gallavio.util.MediaUtils;
import com.gallavio.util.bus.BusService;

import java.util.Enumeration;

/**
 * Base class for the application controller.
 * It exposes the configuration, customization and localization objects
 * and holds references to the screens controllers, if present.
 *
 */
public abstract class Controller extends BasicController {

    private static final String TAG_LOG = Controller.class.getSimpleName();
    public static final int UNDEFINED_SCREEN_ID = -1;
    public static final int SPLASH_SCREEN_ID = 0;
    public static final int LOGIN_SCREEN_ID = 1;
    public static final int SIGNUP_SCREEN_ID = 2;
    public static final int EMAIL_REQUEST_SCREEN_ID = 3;
    public static final int HOME_SCREEN_ID = 4;
    public static final int SETTINGS_SCREEN_ID = 5;
    public static final int ABOUT_SCREEN_ID = 6;
    public static final int OPEN_ITEM_SCREEN_ID = 7;
    public static final int SEND_ITEM_SCREEN_ID = 8;
    public static final int ALL_SOURCES_RESUME_SCREEN_ID = 9;
    public static final int NOTIFICATION_SCREEN_ID = 10;
    public static final int SELECTIVE_UPLOAD_SCREEN_ID = 11;
    public static final int SERVICE_AUTHENTICATOR_SCREEN_ID = 12;
    public static final int DEV_SETTINGS_SCREEN_ID = 13;
    public static final int INTRO_SCREEN_ID = 14;
    public static final int WELCOME_SCREEN_ID = 15;
    public static final int EXIT_FROM_OLD_CLIENT_SCREEN_ID = 16;
    public static final int ACCOUNT_SETTINGS_SCREEN_ID = 17;
    public static final int CHOOSE_SUBSCRIPTION_SCREEN_ID = 18;
    public static final int SETUP_SCREEN_ID = 19;
    public static final int LABELS_SCREEN_ID = 20;
    public static final int RECEIVE_SHARE_SCREEN_ID = 21;
    public static final int OAUTH2_SCREEN_ID = 22;
    public static final int TRACK_PLAYBACK_QUESTION_SCREEN_ID = 23;
    public static final int TERMS_OF_SERVICE_SCREEN_ID = 24;
    // Controllers
    protected MainScreenController mainScreenController;
    protected ServiceAuthenticatorScreenController serviceAuthenticatorScreenController;
    protected SendItemScreenController sendItemScreenController;
    // Utility
    protected MediaUtils mediaUtils;
    protected ExternalServiceCache externalServicesCache;
    protected ServiceAlbumsTable serviceAlbumsTable;
    protected EmailSender emailSender;
    protected final Configuration configuration;
    protected final Customization customization;
    protected final Localization localization;
    protected final SourcePluginManager sourcePluginManager;
    protected final TaskExecutor networkTaskExecutor;
    protected final SyncModeHandler syncModeHandler;
    // Notification and dialog controllers
    protected final DisplayManager displayManager;
    // Handler for the logout
    protected LogoutHandler logoutHandler;
    protected RefreshTrigger refreshTrigger;
    protected AppFlowNavigator appFlowNavigator;
    protected final DialogController dialogController;
    
    public static final long MIN_TIME_BETWEEN_CLIENT_FULL_NOTIFICATIONS = 2l*1000; // ms.
    /**
     * Static, so the throttle is shared by every Controller in the process. With 0 the first call
     * always notifies.
     */
    private static long timeOfLastClientFullNotification = 0L; // It doesn't matter what the date is, this is just to avoid showing the notification too often, so setting the date to 0 won't "cheat" the logic, it will just make this notification not repressed at all the first time.

    protected final BandwidthSaverController bandwidthSaverController;

    protected Labels labels;

    public Controller(ControllerDataFactory fact, Configuration configuration,
                      Customization customization, Localization localization,
                      SourcePluginManager sourcePluginManager, SyncModeHandler syncModeHandler,
                      TaskExecutor networkTaskExecutor,
                      EmailSender emailSender) {
        this.configuration         = configuration;
        this.customization         = customization;
        this.localization          = localization;
        this.sourcePluginManager   = sourcePluginManager;
        this.syncModeHandler       = syncModeHandler;
        this.networkTaskExecutor   = networkTaskExecutor;
        this.emailSender           = emailSender;
        // Without a factory, displayManager is null, and the dialog and notification controllers
        // below are built with null.
        if(fact != null) {
            fact.setController(this);
            displayManager = fact.getDisplayManager();
        } else {
            displayManager = null;
        }
        // Built last, because both controllers need the displayManager resolved above.
        dialogController           = new DialogController(displayManager, this);
        notificationController     = new NotificationController(displayManager, this);
        bandwidthSaverController   = new BandwidthSaverController(configuration,
                                                                  dialogController, localization);
    }

    /**
     * Constructor using a default SyncModeHandler built on the configuration
     */
    public Controller(ControllerDataFactory fact, Configuration configuration,
                      Customization customization, Localization localization,
                      SourcePluginManager sourcePluginManager, TaskExecutor networkTaskExecutor,
                      EmailSender emailSender) {
        this(fact, configuration, customization, localization, sourcePluginManager,
             new SyncModeHandler(configuration), networkTaskExecutor, emailSender);
    }

    /**
     * Returns the media utilities object
     */
    public MediaUtils getMediaUtils() {
        // Created lazily through the subclass factory method on first access and then cached. This
        // is not synchronized.
        if (mediaUtils == null) {
            mediaUtils = createMediaUtils();
        }
        return mediaUtils;
    }

    /**
     * Returnes the refresh trigger associated with this controller. The trigger
     * is and object that, when invoked, will refresh the views on screen with
     * updated data from the data sources
     */
    public RefreshTrigger getRefreshTrigger() {
        if (refreshTrigger == null) {
            refreshTrigger = createRefreshTrigger();
        }
        return refreshTrigger;
    }

    /**
     * Set the refresh trigger implementation
     */
    public void setRefreshTrigger(RefreshTrigger refreshTrigger) {
        this.refreshTrigger = refreshTrigger;
    }

    /**
     * Set the object to be used to handle a logout.
     */
    public void setLogoutHandler(LogoutHandler logoutHandler) {
        this.logoutHandler = logoutHandler;
    }

    /**
     * Returns the logout handler to be used when the user wants to logout
     */
    public LogoutHandler getLogoutHandler() {
        return logoutHandler;
    }

    /**
     * Set the object to be used for navigation between screen
     * @param appFlowNavigator
     */
    public void setAppFlowNavigator(AppFlowNavigator appFlowNavigator) {
        this.appFlowNavigator = appFlowNavigator;
    }
    
    /**
     * Returns the object to be used for screens navigation
     */
    public AppFlowNavigator getAppFlowNavigator() {
        return appFlowNavigator;
    }

    /**
     * Returns the dialogs controller
     */
    public DialogController getDialogController() {
        return dialogController;
    }
    
    /**
     * Returns the display manager to be used for notifications
     * @return the display manager to be used for notifications
     */
    public DisplayManager getDisplayManager() {
        return displayManager;
    }

    public TaskExecutor getNetworkTaskExecutor() {
        return networkTaskExecutor;
    }

    public void setExternalServiceCache(ExternalServiceCache externalServicesCache) {
        this.externalServicesCache = externalServicesCache;
    }

    public ExternalServiceCache getExternalServiceCache() {
        return externalServicesCache;
    }

    public void setServiceAlbumsTable(ServiceAlbumsTable serviceAlbumsTable) {
        this.serviceAlbumsTable = serviceAlbumsTable;
    }

    public ServiceAlbumsTable getServiceAlbumsTable() {
        return serviceAlbumsTable;
    }

    public void setSendItemScreenController(SendItemScreenController sendItemScreenController) {
        this.sendItemScreenController = sendItemScreenController;
    }

    public SendItemScreenController getSendItemScreenController() {
        return sendItemScreenController;
    }

    public void setServiceAuthenticatorScreenController(ServiceAuthenticatorScreenController serviceAuthenticatorScreenController) {
        this.serviceAuthenticatorScreenController = serviceAuthenticatorScreenController;
    }

    public ServiceAuthenticatorScreenController getServiceAuthenticatorScreenController() {
        return serviceAuthenticatorScreenController;
    }

    public void setMainScreenController(MainScreenController mainScreenController) {
        this.mainScreenController = mainScreenController;
    }

    public MainScreenController getMainScreenController() {
        return mainScreenController;
    }

    public BandwidthSaverController getBandwidthSaverController() {
        return bandwidthSaverController;
    }

    public SyncModeHandler getSyncModeHandler() {
        return syncModeHandler;
    }

    /**
     * Prompts for an update; does nothing by default.
     */ 
    public void promptUpdate() { 
    }

    public boolean isVisible(SourcePlugin sourcePlugin) {
        boolean visible = false;
        if (sourcePlugin != null) {
            visible = sourcePlugin.isWorking()
                      && sourcePlugin.getConfig().getActive();
            // Always true for a non-null plugin when showNonWorkingSources is set. Otherwise the
            // plugin must be working and active. A null plugin is never visible.
            if (!visible && !customization.showNonWorkingSources()) {
                visible = false;
            } else {
                visible = true;
            }
        }
        return visible;
    }

    public int computeNumberOfVisibleSources() {
        int count = 0;
        Enumeration en = sourcePluginManager.getRegisteredSources();
        while (en.hasMoreElements()) {
            SourcePlugin sourcePlugin = (SourcePlugin)en.nextElement();
            if (isVisible(sourcePlugin)) {
                ++count;
            }
        }

        return count;
    }

    //--------------------------------------------------- Protected methods --
    /**
     * Factory method to create the media utilities object
     */
    abstract protected MediaUtils createMediaUtils();

    /**
     * Factory method to create the refresh trigger
     */
    abstract protected RefreshTrigger createRefreshTrigger();

    /**
     * Factory method to create the labels
     */
    protected Labels createLabels() {
        return new Labels();
    }


    /**
     * @return the configuration instance
     */
    public Configuration getConfiguration() {
        return configuration;
    }

    /**
     * @return the customization instance
     */
    public Customization getCustomization() {
        return customization;
    }

    /**
     * @return the localization instance
     */
    public Localization getLocalization() {
        return localization;
    }

    public SourcePluginManager getSourcePluginManager() {
        return sourcePluginManager;
    }

    public boolean shallLoginScreenBeRun() {
        return configuration.getCredentialsCheckPending();
    }

    public EmailSender getEmailSender() {
        return emailSender;
    }

    /**
     * Shows a full notification (when we have reached the maximum storage size).
     * If we received repeated syncing errors it won't show one every time!
     */
    public void notifyClientFull() {
        long now = System.currentTimeMillis();
        // Calls less than 2000 ms after the last shown notification are dropped. A clock moved
        // backwards gives a negative gap, which also suppresses the notification.
        if( (now - timeOfLastClientFullNotification) < MIN_TIME_BETWEEN_CLIENT_FULL_NOTIFICATIONS) {
            Log.debug(TAG_LOG, "Skipping repeated client full notification");
            return;
        }
        // The timestamp is updated before the message is built, so a later failure still throttles
        // the next call.
        timeOfLastClientFullNotification = now;
        String notifyMsgShort =  localization.getLanguage("refresh_notification_client_full");
        String notifyMsgLong = localization.getLanguage("message_storage_limit");
        Notification refreshErrorNotification = new Notification(1,
                                                                 notifyMsgShort,
                                                                 notifyMsgLong);

        BusService.sendMessage(new NotificationMessage(refreshErrorNotification));
    }

    /**
     * Returns the labels, creating them on first use
     * @return
     */
    public Labels getLabels() {
        if (labels == null) {
            labels = createLabels();
        }
        return labels;
    }
}
