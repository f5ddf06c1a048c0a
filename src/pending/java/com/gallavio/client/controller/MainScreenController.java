package com.gallavio.client.controller;

import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.MainScreen;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.Widget;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.client.ui.view.ActionBarWidgetContainer;
import com.gallavio.platform.NetworkStatus;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The controller of the main screen: it knows the screen and whether it is in the foreground,
 * the source tab it shows, starts and cancels the manual refresh through the RefreshTrigger, and
 * opens the other screens from the main screen's menu. The platform subclass fires the
 * synchronization and takes what the device needs around a refresh.
 */
public abstract class MainScreenController implements ScreenController {

    protected final Controller controller;
    protected MainScreen mainScreen;
    protected final NetworkStatus networkStatus;
    protected final SourcePluginManager sourcePluginManager;
    protected final DisplayManager displayManager;
    protected final Localization localization;
    protected final ActionBarController actionBarController;

    private volatile boolean inForeground = false;
    private Widget currentTab;

    public MainScreenController(Controller controller, MainScreen mainScreen, NetworkStatus networkStatus) {
        this.controller = controller;
        this.mainScreen = mainScreen;
        this.networkStatus = networkStatus;
        this.sourcePluginManager = controller.getSourcePluginManager();
        this.displayManager = controller.getDisplayManager();
        this.localization = controller.getLocalization();
        this.actionBarController = new ActionBarController(localization);
    }

    public void setMainScreen(MainScreen mainScreen) {
        this.mainScreen = mainScreen;
    }

    public MainScreen getMainScreen() {
        return mainScreen;
    }

    public void onResume(Screen screen) {
        inForeground = true;
    }

    public void onPause() {
        inForeground = false;
    }

    public void onDestroy() {
        inForeground = false;
        currentTab = null;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    /** The widget of the source tab shown, or null when none was opened. */
    public Widget getCurrentTab() {
        return currentTab;
    }

    /** Opens the detailed view of the source with the given id as the current tab. */
    public void showDetailedSourceScreen(int sourceId) {
        SourcePlugin source = sourcePluginManager.getSource(sourceId);
        if (source != null) {
            currentTab = source.createSourceDetailedWidget();
        }
    }

    /** Starts a manual refresh of every enabled and working source. */
    public void startRefresh() {
        Vector sources = new Vector();
        Enumeration e = sourcePluginManager.getEnabledAndWorkingSources();
        while (e.hasMoreElements()) {
            sources.addElement(e.nextElement());
        }
        controller.getRefreshTrigger().start(RefreshTrigger.MANUAL, sources);
    }

    public void cancelSync() {
        controller.getRefreshTrigger().cancelSync();
    }

    public boolean isSynchronizing() {
        return controller.getRefreshTrigger().isRefreshInProgress();
    }

    public boolean isRefreshCancelling() {
        return controller.getRefreshTrigger().isRefreshCancelling();
    }

    public void showSettingsScreen() {
        displayManager.showScreen(Controller.SETTINGS_SCREEN_ID);
    }

    public void showAboutScreen() {
        displayManager.showScreen(Controller.ABOUT_SCREEN_ID);
    }

    public void showNotificationScreen() {
        displayManager.showScreen(Controller.NOTIFICATION_SCREEN_ID);
    }

    public void showAccountSettingsScreen() {
        displayManager.showScreen(Controller.ACCOUNT_SETTINGS_SCREEN_ID);
    }

    /** Called when a screen replacing the main one is shown: the platform lets the Wi-Fi go. */
    public void releaseWifi() {
    }

    /** Runs the given sync of the sources on the platform. */
    protected abstract void fireSynchronization(String syncType, Vector syncSources, boolean reset, int direction);

    /** What the platform needs while a refresh runs (taken here, let go in executeRefreshEndTasks). */
    protected void executeRefreshStartTasks() {
    }

    protected void executeRefreshEndTasks() {
    }

    protected void initializeActionBar(ActionBarWidgetContainer actionBarWidgetContainer, boolean firstStartOfScreen) {
        actionBarController.registerActionBarWidget(actionBarWidgetContainer.getActionBarWidget(), ActionBarWidget.LAYOUTTYPE_2x2);
        actionBarController.setTitle(localization.getLanguage("app_name"));
    }
}
