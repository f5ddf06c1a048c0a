package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.client.ui.SetupScreen;
import com.gallavio.client.ui.view.ActionBarWidget;
import com.gallavio.util.Log;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class is the controller of the setup screen.
 *
 */
abstract public class SetupScreenController implements ScreenController {

    private static final String TAG_LOG = SetupScreenController.class.getSimpleName();
    
    protected final Controller controller;
    protected final ActionBarController actionBarController;
    protected final Configuration configuration;

    public SetupScreenController(Controller controller) {
        this.controller = controller;
        this.actionBarController = new ActionBarController(controller.getLocalization());
        this.configuration = controller.getConfiguration();
    }

    public void onResume(Screen parentScreen) {
      
    }

    public void initScreen(SetupScreen introScreen) {
        ActionBarWidget actionBarWidget = introScreen.getActionBarWidget();
        actionBarController.registerActionBarWidget(actionBarWidget, 2);
    }

    public void onPause() {
     
    }

    public void onDestroy() {
     
    }

    /**
     * Must be called by controllers extending this class to set the
     * setupScreenAlreadyShown property to true.
     */
    public void setSetupScreenAsShown(){
        // The flag is saved right away so it stays set even if the app stops before another save.
        configuration.setSetupAlreadyShown(true);
        configuration.save();
    }
    
    /**
     * Setup the auto upload according to the given option.
     * @param status the bandwidth saver status to store
     */
    public void setupAutoUpload(int status) {
        // The bandwidth saver status is what decides how auto upload behaves; it is saved
        // immediately.
        configuration.setBandwidthSaverStatus(status);
        configuration.save();
    }
    
    /**
     * Starts the initial import and the first sync of the enabled and working
     * sources, unless a credentials check is pending or the sync mode is not 0.
     */
    public void start() {

        // Nothing is started while credentials are still being checked or when the sync mode is
        // anything other than 0.
        if (!configuration.getCredentialsCheckPending() && configuration.getSyncMode() == 0) {

            SourcePlugin source;
            SourcePluginManager appManager = controller.getSourcePluginManager();

            Enumeration sourcePlugins = appManager.getEnabledAndWorkingSources();

            // The enumeration is copied into a Vector because it can be read only once, while both
            // the import and the first sync need the same list.
            Vector sources = new Vector();
            while (sourcePlugins.hasMoreElements()) {
                source = (SourcePlugin) sourcePlugins.nextElement();
                sources.addElement(source);
            }
            
            if (Log.isLoggable(2)) {
                Log.debug(TAG_LOG, "Start the initial import");
            }
            
            // The initial import is started before the first sync, which is passed a delay of
            // 10000.
            startInitialImport(sources);
            
            if (Log.isLoggable(2)) {
                Log.debug(TAG_LOG, "Start the first sync");
            }
            startFirstSync(sources, 10000);
        }
    }
    
    abstract public void startFirstSync(Vector sources, int delay);
    
    abstract public void startInitialImport(final Vector sources);
}
