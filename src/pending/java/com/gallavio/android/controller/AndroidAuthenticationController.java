/*
 * Delays the shared post-login work until the media scans it starts have finished. After creating
 * or refreshing the device account and resetting external accounts, it records each media source
 * whose scanner it starts in a shared set and listens on the bus for scan messages. Each
 * qualifying message removes its source; when the set is empty and authentication is still
 * pending, completeAuthentication unregisters the listener and runs the superclass post-login
 * tasks. The set is guarded by its own lock because scan messages may arrive on other threads.
 */
package com.gallavio.android.controller;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorActivity;

import com.gallavio.android.AndroidAccountManager;
import com.gallavio.android.AppInitializer;
import com.gallavio.android.ExternalAccountManager;
import com.gallavio.android.source.media.MediaDirectoryScanner;
import com.gallavio.android.source.media.MediaSourcePlugin;
import com.gallavio.android.source.media.MediaSourcePluginConfig;
import com.gallavio.client.controller.AuthenticationController;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.Screen;
import com.gallavio.util.Log;
import com.gallavio.util.bus.Bus;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * Overrides post login tasks. On Android some sources need some time to
 * initialize, especially the Media source that needs a media scanner scan
 * before using the relevant callbacks to send media items. For this reason
 * we don't execute the post login tasks immediately, but we wait for the
 * scan to be completed.
 *
 */
public class AndroidAuthenticationController extends AuthenticationController {

    private static final String TAG_LOG = AndroidAuthenticationController.class.getSimpleName();

    /**
     * Set when the scan wait begins and cleared on completion; both completion checks test it so
     * the superclass tasks are not started again after completion.
     */
    protected boolean pendingAuthentication;
    // The sources whose scan has not completed yet
    protected final Set<SourcePlugin> sourcesToScan = new HashSet<SourcePlugin>();
    protected ScannerListener scannerListener;
    
    protected AccountAuthenticatorActivity authenticatorActivity;
    
    public AndroidAuthenticationController(Screen screen, Controller controller) {
        super(screen, controller);
        // Screens whose UI is not an AccountAuthenticatorActivity are rejected at construction,
        // because account creation after login needs that activity.
        if (!(screen.getUiScreen() instanceof AccountAuthenticatorActivity)) {
            throw new IllegalArgumentException("Screen must be an " +
                    "AccountAuthenticatorActivity");
        }
        authenticatorActivity = (AccountAuthenticatorActivity) screen.getUiScreen();
    }

    @Override
    protected void performPostLoginTasks(String username, boolean changed) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "performPostLoginTasks");
        }

        // Now create or update the related Gallavio account
        Account nativeAccount = AndroidAccountManager.getNativeAccount(authenticatorActivity);
        // An account is created only when the user changed or no native account exists. Basic
        // credentials use the login username, OAuth2 credentials use the configured account owner,
        // and any other credential type creates no account.
        if (changed || nativeAccount == null) {
            if (configuration.getCredentialsProvider().isBasicCredentials()) {
                AndroidAccountManager.addNewGallavioAccount(authenticatorActivity, username, authenticatorActivity);
            }
            else if (configuration.getCredentialsProvider().isOAuth2Credentials()) {
                AndroidAccountManager.addNewGallavioAccount(authenticatorActivity, configuration.getAccountOwner(), authenticatorActivity);
            }
        }

        ExternalAccountManager aManager =
            AppInitializer.i(authenticatorActivity).getExternalAccountManager();
        // External accounts are reset on every post-login, whether or not the user changed.
        aManager.reset();

        // Wait for the scan to be completed before completing authentication
        pendingAuthentication = true;
        // The listener captures username and changed so the deferred completion runs with the same
        // arguments as this call.
        scannerListener = new ScannerListener(username, changed);
        Bus.getInstance().registerMessageHandler(MediaDirectoryScanner.ScanMessage.class, scannerListener);

        sourcePluginManager.getWorkingSources();
        Enumeration sources = sourcePluginManager.getWorkingSources();
        while (sources.hasMoreElements()) {
            SourcePlugin source = (SourcePlugin) sources.nextElement();
            if (source instanceof MediaSourcePlugin) {
                MediaSourcePlugin mediaSource = (MediaSourcePlugin) source;
                ((MediaSourcePluginConfig)mediaSource.getConfig()).setFirstScanDone(false);
                MediaDirectoryScanner scanner = mediaSource.getMediaDirectoryScanner();
                if (scanner != null) {
                    int numItemsToImport = mediaSource.getNumberOfItemsToImportOnVeryFirstSync();
                    // The item limit is kept if it is unlimited or if the media very-first-sync
                    // flag is set; otherwise it becomes 0. For example, a limit of 50 with the
                    // flag unset becomes 0, while Integer.MAX_VALUE is always kept.
                    if (numItemsToImport != Integer.MAX_VALUE
                            && !controller.getConfiguration().getMediaVeryFirstSync()) {
                        numItemsToImport = 0;
                    }
                    // Add before starting in async mode so that we cannot receive
                    // a message before the source has been added
                    synchronized (sourcesToScan) {
                        sourcesToScan.add(source);
                    }
                    scanner.scan(true, numItemsToImport, true, false);
                }
            }
        }

        boolean completeAuthentication;
        // If no source had a scanner, the set is empty and authentication completes at once. It is
        // also empty if every started scan has already reported back.
        synchronized (sourcesToScan) {
            completeAuthentication = sourcesToScan.isEmpty();
        }
        if (completeAuthentication && pendingAuthentication) {
            completeAuthentication(username, changed);
        }
    }

    /**
     * Complete authentication.
     */
    protected void completeAuthentication(final String username, boolean changed) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Scan is completed, about to complete authentication");
        }

        // Cleared before anything else, so a later scan message or check finds nothing pending and
        // does not repeat the superclass tasks.
        pendingAuthentication = false;

        Bus.getInstance().unregisterMessageHandler(MediaDirectoryScanner.ScanMessage.class, scannerListener);

        // The shared post-login tasks run only here, after all tracked scans have finished.
        super.performPostLoginTasks(username, changed);
    }

    protected class ScannerListener implements BusMessageHandler {

        private String username;
        private boolean changed;
        
        public ScannerListener(String username, boolean changed) {
            this.username = username;
            this.changed = changed;
        }

        public void receiveMessage(BusMessage message) {
            if (message instanceof MediaDirectoryScanner.ScanMessage) {
                MediaDirectoryScanner.ScanMessage scanMessage =
                        (MediaDirectoryScanner.ScanMessage)message;
                // Scan codes 1 and 2 both remove the source from the waiting set; any other code
                // is ignored.
                if (    scanMessage.getCode() == 2 ||
                        scanMessage.getCode() == 1)
                {
                    boolean completeAuthentication;
                    SourcePlugin sourcePlugin = scanMessage.getSourcePlugin();
                    // Removal and the emptiness test share the lock used when sources are added,
                    // so the last removal sees a consistent set.
                    synchronized (sourcesToScan) {
                        sourcesToScan.remove(sourcePlugin);
                        completeAuthentication = sourcesToScan.isEmpty();
                    }
                    if (completeAuthentication && pendingAuthentication) {
                        completeAuthentication(username, changed);
                    }

                }
            }
        }

        /**
         * Returns false, so the bus is not asked to run this handler on its own thread.
         */
        public boolean runOnSeparateThread() {
            return false;
        }
    }
}
