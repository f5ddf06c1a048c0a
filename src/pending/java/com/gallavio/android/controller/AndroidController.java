/*
 * Android specialisation of Controller: it passes every constructor argument to the superclass
 * unchanged, keeps the application context so MediaUtils can be built from it, and supplies a
 * RefreshTrigger bound to itself.
 */
package com.gallavio.android.controller;

import android.content.Context;

import com.gallavio.android.AndroidEmailSender;
import com.gallavio.android.activities.AndroidDisplayManager;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.ControllerDataFactory;
import com.gallavio.client.controller.RefreshTrigger;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.concurrent.TaskExecutor;
import com.gallavio.util.MediaUtils;

/**
 * Android Controller implementation.
 *
 */
public class AndroidController extends Controller {

    private static final String TAG_LOG = AndroidController.class.getSimpleName();
    
    /**
     * Used only by createMediaUtils, which needs a Context.
     */
    private Context appContext;

    public AndroidController(ControllerDataFactory factory,
            Configuration configuration, Customization customization,
            Localization localization, SourcePluginManager sourcePluginManager,
            AndroidSyncModeHandler syncModeHandler,
            TaskExecutor networkTaskExecutor, AndroidEmailSender emailSender, Context appContext) {
        super(factory, configuration, customization, localization, sourcePluginManager, syncModeHandler,
                networkTaskExecutor, emailSender);

        this.appContext = appContext;
    }

    public AndroidDisplayManager getAndroidDisplayManager() {
        // Assumes the display manager is an AndroidDisplayManager; any other implementation makes
        // this cast throw ClassCastException.
        return (AndroidDisplayManager)getDisplayManager();
    }

    protected MediaUtils createMediaUtils() {
        return new MediaUtils(appContext);
    }

    /**
     * Factory hook that returns a RefreshTrigger built with this controller.
     */
    protected RefreshTrigger createRefreshTrigger() {
        return new RefreshTrigger(this);
    }
}
