package com.gallavio.android.controller;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.ConnectivityIntentReceiver;
import com.gallavio.android.activities.AllSourcesSummaryFragment;
import com.gallavio.android.activities.AndroidDisplayManager;
import com.gallavio.android.activities.FragmentGenerator;
import com.gallavio.android.activities.FragmentHelper;
import com.gallavio.android.activities.view.AllSourcesSummaryNavigationBarButtonView;
import com.gallavio.android.services.AutoSyncServiceHandler;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.MainScreenController;
import com.gallavio.client.controller.NavigationBarController;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.MainScreen;
import com.gallavio.client.ui.Widget;
import com.gallavio.client.ui.view.ActionBarWidgetContainer;
import com.gallavio.client.ui.view.NavigationBarButtonView;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.util.Log;
import com.gallavio.util.bus.Bus;

import java.util.Vector;

/**
 * Android implementation of the main screen controller
 */
public class AndroidMainScreenController extends MainScreenController implements
        FragmentGenerator {

    private static final String TAG_LOG = AndroidMainScreenController.class
            .getSimpleName();

    /** The notification bar shown at the bottom of the screen. */
    private NotificationBarController notificationBarController;

    /** Application context */
    protected final Context context;

    /**
     * Handler for auto sync operations As long as auto sync is a service we
     * have to create and use it from the main activity
     */
    protected final AutoSyncServiceHandler autoSyncServiceHandler;

    /**
     * Constructor
     *
     * @param context
     *            passed into constructor
     * @param controller
     * @param mainScreen
     */
    public AndroidMainScreenController(Context context, Controller controller,
            MainScreen mainScreen) {
        super(controller, mainScreen, new NetworkStatus());
        // The application context is kept so the controller does not hold on to the activity.
        this.context = context.getApplicationContext();
        // This handler is built from the context that was passed in, not from the application
        // context.
        autoSyncServiceHandler = new AutoSyncServiceHandler(context);
    }

    /**
     * Syncs through the service handler This lets the invocations outlive the
     * activity (which is needed to fire them from the UI)
     *
     * @param syncType
     * @param syncSources
     * @param reset
     * @param direction
     */
    @Override
    protected void fireSynchronization(String syncType, Vector syncSources,
            boolean reset, int direction) {
        autoSyncServiceHandler.startSync(syncType, syncSources);
    }

    @Override
    protected void executeRefreshStartTasks() {
        super.executeRefreshStartTasks();
        // The WiFi lock is taken for the length of a refresh and released in
        // executeRefreshEndTasks, so the two calls must stay paired.
        AppInitializer.i(context).acquireWiFiLock(context);
    }

    @Override
    protected void executeRefreshEndTasks() {
        super.executeRefreshEndTasks();
        AppInitializer.i(context).releaseWiFiLock();
    }

    public Fragment createFragment(int widgetId) {
        Fragment newFragment = null;

        // -123456 identifies the all sources summary widget
        if (-123456 == widgetId) {
            // Create the all sources summary fragment
            newFragment = new AllSourcesSummaryFragment();
        } else {
            // Create a source fragment
            SourcePlugin sourcePlugin = sourcePluginManager.getSource(widgetId);
            if (sourcePlugin != null) {
                // Create a new fragment.
                Widget syncSourceWidget = sourcePlugin
                        .createSourceDetailedWidget();
                // Source detailed widgets are expected to be Fragments; anything else throws
                // ClassCastException.
                newFragment = (Fragment) syncSourceWidget;
            }
        }

        if (newFragment != null) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Created fragment for widget id " + widgetId);
            }
            // Initialize the fragment with the widget.
            newWidgetCreated((Widget) newFragment);
        } else {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Cannot find an appropriate fragment for "
                        + "widget id " + widgetId);
            }
        }
        return newFragment;
    }

    public String getFragmentUniqueId(int widgetId) {
        String canonicalName = null;
        // Returns the class name used as the fragment key, or null for an unknown widget id.
        if (-123456 == widgetId) {
            // Get the all sources summary fragment id
            canonicalName = AllSourcesSummaryFragment.class.getCanonicalName();
        } else {
            // Get the unique id for the source fragment
            SourcePlugin sourcePlugin = sourcePluginManager.getSource(widgetId);
            if (sourcePlugin != null) {
                canonicalName = sourcePlugin.getSourceDetailedWidgetClass()
                        .getCanonicalName();
            } else {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Cannot find a fragment id from widget"
                            + " id " + widgetId);
                }
            }
        }
        return canonicalName;
    }

    /**
     * Return a key that identifies the fragment class
     *
     * @param fragment
     *            the fragment
     * @return a canonical name identifying the fragment class
     */
    public String getFragmentUniqueId(Fragment fragment) {
        return fragment != null ? fragment.getClass().getCanonicalName() : null;
    }

    // Used from inside the fragment
    public NotificationBarController getNotificaionBarController() {
        // Created lazily because a fragment may ask for it before initializeActionBar has run.
        if (notificationBarController == null) {
            notificationBarController = NotificationBarControllerFactory
                    .getNotificationBarController(this);
        }

        return notificationBarController;
    }

    protected NavigationBarButtonView createAllSourcesResumeNavigationBarButtonView(
            NavigationBarController navigationBarController) {
        return new AllSourcesSummaryNavigationBarButtonView(context,
                navigationBarController);
    }

    protected Widget showWidgetPlatform(int widgetId) {
        Fragment currentFragment = (Fragment) currentTab;
        FragmentActivity container = (FragmentActivity) mainScreen;
        // Show a recreated fragment that could not be added when its source was
        // added
        // (when doing refresh in background)
        Widget widget = (Widget) FragmentHelper.switchFragment(this, container,
                currentFragment, widgetId, false);
        newWidgetCreated(widget);

        return widget;
    }

    /**
     * Release the wifi after that a screen dirsmising the main screen is shown.
     */
    @Override
    public void releaseWifi() {
        AppInitializer.i(context).releaseWiFiLock();
    }

    protected void initializeActionBar(
            ActionBarWidgetContainer actionBarWidgetContainer,
            boolean firstStartOfScreen) {
        super.initializeActionBar(actionBarWidgetContainer, firstStartOfScreen);
        // Replaces any instance that was created lazily, so the bar is bound to the new action
        // bar; the replaced one leaves the bus, so it no longer holds or refreshes its old screen.
        Bus.getInstance().unregisterMessageHandler(ConnectivityIntentReceiver.ConnectivityChangeMessage.class, notificationBarController);
        notificationBarController = NotificationBarControllerFactory
                .getNotificationBarController(this);
    }


    public void showSpecificSettingLayout(int layoutId) {
        Bundle extras = new Bundle();
        extras.putInt("layout", layoutId);
        ((AndroidDisplayManager) displayManager).showScreen(5, extras);
    }

}
