package com.gallavio.android.controller;

import android.accounts.Account;
import android.content.Context;

import com.gallavio.android.AndroidAccountManager;
import com.gallavio.android.AppInitializer;
import com.gallavio.android.ExternalAccountManager;
import com.gallavio.android.source.media.MediaDirectoryScanner;
import com.gallavio.android.source.media.MediaSourcePlugin;
import com.gallavio.android.source.media.MediaSourcePluginConfig;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Screen;
import com.gallavio.util.Log;
import com.gallavio.util.bus.Bus;

import java.util.Enumeration;

/**
 * This class extends the base controller in order to register the account
 * and scan the media sources at the end of the login.
 */
public class CustomAndroidAuthenticationController extends AndroidAuthenticationController {

    protected static final String TAG_LOG =
        AndroidAuthenticationController.class.getSimpleName();

    public CustomAndroidAuthenticationController(Screen screen, Controller controller) {
        super(screen, controller);
    }

    /**
     * Perform tasks after calling the login.
     */
    protected void performPostLoginTasks(String username, boolean usernameChanged) {

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "performPostLoginTasks");
        }
        // The authenticator activity doubles as the Context for account operations.
        Context context = authenticatorActivity;

        Account nativeAccount = AndroidAccountManager.getNativeAccount(context);

        // If there are credentials and no Account, add a new one
        if (usernameChanged || nativeAccount == null) {
            if (configuration.getCredentialsProvider().isBasicCredentials() || configuration.getCredentialsProvider().isRadiusProxyCredentials()) {
                AndroidAccountManager.addNewGallavioAccount(context, username, authenticatorActivity);
            } else if (configuration.getCredentialsProvider().isOAuth2Credentials()) {
                AndroidAccountManager.addNewGallavioAccount(context, configuration.getAccountOwner(), authenticatorActivity);
            }
        }

        // Reset all the services in this moment so that they will refresh their data
        // based on the new credentials during the next check
        ExternalAccountManager aManager = AppInitializer.i(context).getExternalAccountManager();
        aManager.reset();

        // Scan the media sources before completing the authentication
        pendingAuthentication = true;
        scannerListener = new ScannerListener(username, usernameChanged);

        // Register the listener where we get the scan completion events
        Bus.getInstance().registerMessageHandler(MediaDirectoryScanner.ScanMessage.class, scannerListener);

        sourcePluginManager.getWorkingSources();
        for(Enumeration en = sourcePluginManager.getWorkingSources(); en.hasMoreElements();) {
            SourcePlugin plugin = (SourcePlugin)en.nextElement();
            if(plugin instanceof MediaSourcePlugin) {
                MediaSourcePlugin mediaPlugin = (MediaSourcePlugin)plugin;

                // Reset the first scan flag before scanning again
                ((MediaSourcePluginConfig)mediaPlugin.getConfig()).setFirstScanDone(false);
                MediaDirectoryScanner mediaDirectoryScanner = mediaPlugin.getMediaDirectoryScanner();
                if(mediaDirectoryScanner != null) {
                    // Integer.MAX_VALUE means no limit and is kept as is; any limit becomes 0 once
                    // the very first media sync is over. For example, a limit of 50 imports 50
                    // items on the first sync and 0 afterwards.
                    int maxFiles = mediaPlugin.getNumberOfItemsToImportOnVeryFirstSync();
                    // Unless the number of items is unlimited, import nothing
                    // when this is not the very first media sync
                    if (maxFiles != Integer.MAX_VALUE) {
                        if (!controller.getConfiguration().getMediaVeryFirstSync()) {
                            maxFiles = 0;
                        }
                    }
                    // sourcesToScan is also read by the scan listener on another thread, so every
                    // access is synchronized.
                    synchronized(sourcesToScan) {
                        sourcesToScan.add(plugin);
                    }
                    // Only plugins with a scanner are added to sourcesToScan, so only they delay
                    // completion.
                    mediaDirectoryScanner.scan(true, maxFiles, true, false);
                }
            }
        }

        boolean emptySources = false;
        synchronized(sourcesToScan) {
            emptySources = sourcesToScan.isEmpty();
        }

        // With no media scans queued no ScanMessage will come, so completion must happen here or
        // the listener would stay registered.
        if (emptySources && pendingAuthentication) {
            // Scan not issued due to the fact that there are no media sources,
            // we can complete the authentication immediately.
            completeAuthentication(username, usernameChanged);
        }
    }

    /**
     * Perform tasks after the required source scans are completed
     */
    protected void completeAuthentication(String username, boolean usernameChanged) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Scan is completed, about to complete authentication");
        }
        // Cleared first, so a late scan message no longer triggers completion.
        pendingAuthentication = false;

        // The scan completed, unregister the listener
        Bus.getInstance().unregisterMessageHandler(MediaDirectoryScanner.ScanMessage.class, scannerListener);

        super.completeAuthentication(username, usernameChanged);
    }
}
