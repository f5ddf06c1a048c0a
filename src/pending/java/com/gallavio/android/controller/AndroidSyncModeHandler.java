package com.gallavio.android.controller;

import android.content.Context;

import com.gallavio.android.AppInitializer;
import com.gallavio.android.services.AutoSyncServiceHandler;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.SyncModeHandler;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginManager;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class represents the handler of synchronization mode requests.
 * It provides the commands to execute the synchronization mode request.
 */
public class AndroidSyncModeHandler extends SyncModeHandler {

    private static final String TAG="AndroidSyncModeHandler";

    private AutoSyncServiceHandler autoSyncHandler;
    private AppInitializer appInitializer;

    /**
     * Holds -1 until the first call, which matches no configured mode, so the first setSyncMode
     * call always cancels and, for mode 0, starts a sync.
     */
    private int lastSyncMode = -1;

    public AndroidSyncModeHandler (Context context, Configuration configuration) {
        super(configuration);
        autoSyncHandler = new AutoSyncServiceHandler(context);
        appInitializer = AppInitializer.i(context);
    }

    public void setSyncMode() {
       int mode = configuration.getSyncMode();

       // Only a change of mode cancels or reschedules; calling again with the same mode does
       // nothing, so repeated calls do not restart the scheduled sync.
       if(lastSyncMode != mode) {
           // Cancel the eventual pending scheduled sync
           cancelScheduledSync();

           // Mode 0 schedules a sync of every enabled and working source; any other mode only
           // leaves the pending sync cancelled.
           if (mode == 0) {
               // Synch all enabled and working sources using scheduled sync
               SourcePluginManager sourcePluginManager = appInitializer.getController().getSourcePluginManager();

               Enumeration enabledSources = sourcePluginManager.getEnabledAndWorkingSources();

               // The enumeration is copied into a Vector because startSync takes a Vector; an
               // empty one is still passed on.
               Vector <SourcePlugin> sources = new Vector<SourcePlugin>();

               while(enabledSources.hasMoreElements()) {
                   SourcePlugin sp = (SourcePlugin)enabledSources.nextElement();
                   sources.addElement(sp);
               }

               autoSyncHandler.startSync("scheduled", sources, 5000);
           }
       }

       // Recorded after the work, so the next call compares against the mode just applied.
       lastSyncMode = mode;
    }

    /**
     * This implementation of the programScheduledSync schedule the sync
     * inside the application.
     *
     * @see programScheduledSync()
     */
    protected void programScheduledSync(Controller controller) {
        autoSyncHandler.programScheduledSync();
    }

    /**
     * Cancel the eventual pending scheduled sync
     */
    public void cancelScheduledSync() {
        autoSyncHandler.cancelScheduledSync();
    }

}
