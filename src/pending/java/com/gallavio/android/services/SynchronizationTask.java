/*
 * Runs a scheduled sync whenever this receiver gets a broadcast. It fetches the plugin manager,
 * logs when no network is connected, then copies every enabled and working source into a vector.
 * It hands that vector to a new AutoSyncServiceHandler. The context and the plugin manager are
 * stored in fields on every receive, replacing any values from an earlier broadcast.
 */
package com.gallavio.android.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.gallavio.android.AppInitializer;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.util.Log;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Receiver that starts a scheduled sync on every enabled and working source.
 * A missing network is only logged.
 */
public class SynchronizationTask extends BroadcastReceiver {

    private static final String TAG = SynchronizationTask.class.getSimpleName();

    private Context context;
    private SourcePluginManager sourcePluginManager;

    /**
     * Receive the intent and runs a scheduled sync
     **/
    @Override
    public void onReceive(final Context context, Intent intent) {
        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG, "Intent Received - Checking if sync can be run");
        }
        // Each broadcast overwrites the stored context, so the field always holds the context of
        // the latest call.
        this.context = context;
        AppInitializer ai = AppInitializer.i(context);
        sourcePluginManager = ai.getSourcePluginManager();

        NetworkStatus ns = new NetworkStatus();
        // The network check only affects logging: whether connected or not, control goes on to
        // start the sync.
        if (ns.isConnected() == false) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG, "There is no network coverage for scheduled sync, trying to bring up WiFi");
            }
        }

        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG, "Running a scheduled sync");
        }

        // The enumeration is raw, so each element is cast to SourcePlugin below; if the
        // enumeration is empty, startSync still runs with an empty vector.
        Enumeration sse = sourcePluginManager.getEnabledAndWorkingSources();
        Vector<SourcePlugin> sources = new Vector();
        //run scheduled sync on every enabled source
        while (sse.hasMoreElements()) {
            SourcePlugin sourcePlugin = (SourcePlugin)sse.nextElement();
            sources.addElement(sourcePlugin);

        }
        // The handler is built on the application context rather than the receiver's context, so
        // it is not tied to this single onReceive call.
        AutoSyncServiceHandler autoSyncHandler =  new AutoSyncServiceHandler(context
                .getApplicationContext());
        // A new handler is created for each broadcast, and the sources go to it under the
        // "scheduled" label.
        autoSyncHandler.startSync("scheduled" ,sources);
    }

    private void bringUpWiFi() {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG, "Enabling WiFi");
        }

        boolean res = wm.setWifiEnabled(true);

        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG, "Enabled = " + res);
        }

        try {
            Thread.sleep(5000);  // Sleep for 5 seconds to allow the WiFi to be activated
        } catch (Exception e) { }

        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG, "Starting WiFi scan");
        }

        res = wm.startScan();

        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG, "Scan initiated = " + res);
        }

        try {
            Thread.sleep(10*1000);  // Sleep for 10 seconds to allow the scan to start
        } catch (Exception e) { }

        boolean ok = wm.reconnect();
        if (ok) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG, "Reconnected to WiFi");
            }
        } else {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG, "Failed to reconnect to WiFi");
            }

        }
    }
}
