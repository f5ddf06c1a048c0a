package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.engine.DefaultRescheduleStrategy;
import com.gallavio.client.engine.GallavioSourceReport;
import com.gallavio.client.engine.RefreshMessage;
import com.gallavio.client.engine.RescheduleStrategy;
import com.gallavio.client.engine.SyncMessage;
import com.gallavio.client.notification.Notification;
import com.gallavio.client.notification.NotificationMessage;
import com.gallavio.client.source.GallavioSyncContext;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.client.source.SourcePluginMonitor;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import org.json.JSONArray;
import org.json.JSONObject;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.platform.TimerHandler;
import com.gallavio.sapisync.sapi.SapiHandler;
import com.gallavio.sync.SyncContext;
import com.gallavio.sync.SyncReport;
import com.gallavio.sync.SyncSource;
import com.gallavio.sync.client.ChangesTracker;
import com.gallavio.sync.client.TrackableSyncSource;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.Bus;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;
import com.gallavio.util.bus.BusService;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class is responsible for managing source refreshes.
 * It allows to start a single source refresh or all sources that
 * are supposed to be synced. It coordinates refreshes of medias
 * and pims in order to prevent concurrency that may affect data.
 */
public class RefreshTrigger implements BusMessageHandler {
    
    public static final String MANUAL  = "manual";
    public static final String PUSH = "push";
    public static final String SCHEDULED = "scheduled";

    private static final String TAG_LOG = RefreshTrigger.class.getSimpleName();
    
    private final Controller controller;
    
    private final RescheduleStrategy rescheduleStrategy;

    /** Non-null if a retry sync should be performed upon refresh end */
    protected RetryRequest retryRequest;
    
    /** Last request performed */
    private TriggerSyncRequest lastRequest;

    /** True while a refresh is in progress */
    private boolean refreshInProgress = false;

    /** Counts how many sources are being synchronized */
    private int numRefreshingSources = 0;

    /** Lock used to wait for sources to finish the sync */
    private final Object sourceStatusLock = new Object();  
    
    /** When set the trigger will use the provided screen as a reference when showing bandwidth saver dialogs */
    private Screen notificationScreen = null;

    /** True when the sync is being cancelled */
    private boolean refreshIsCancelling = false;
    
    /** Timer used to schedule sync requests */
    private RequestTimer rq = null;
    
    private final SyncDaemon syncDaemon;
    
    /** Counts how many times delayed sync retries failed */
    protected int retryAttempt = 0;
    
    private final TimerHandler timerHandler;
    
    /** If set to false no native notifications are processed */
    private boolean nativeNotificationsEnabled = true;

    /** Vector with pending requests */
    private final Vector pendingRequests = new Vector();
    
    /** Source plugin manager */
    private SourcePluginManager sourcePluginManager;
    
    /**
     * Is the refresh failure feedback for a manual refresh initiated by the
     * user immediate? True when the first manual refresh in the chain initiated
     * by a user triggers a failure feedback immediately, rather than setting it
     * up to wait for a retry to ensue.
     * 
     * This must be nonnull because we modify it in-place. Also must be a Boolean
     * because we synchronize on it. <code>TRUE</code> will be initially set when
     * a new immediate manual refresh begins, and will be set to <code>FALSE</code>
     * as soon as any of the manual refresh chains' syncsources in the initial
     * batch triggers a failure.
     */
    private Boolean immediateManualRefreshFailureFeedback = Boolean.TRUE;

    private final Configuration configuration;

    private final NotificationController notificationController;

    public RefreshTrigger(Controller controller) {
        this.controller = controller;
        Bus.getInstance().registerMessageHandler(RefreshMessage.class, this);
        
        this.sourcePluginManager = controller.getSourcePluginManager();
        this.configuration = controller.getConfiguration();
        this.notificationController = controller.getNotificationController();
        this.timerHandler = TimerHandler.getInstance();
        
        rescheduleStrategy = new DefaultRescheduleStrategy();
        
        syncDaemon = new SyncDaemon();
        syncDaemon.setDaemon(true);
        syncDaemon.start();
        
        // Wait for the syncdaemon thread to start up...
        while (syncDaemon.isAlive() == false) {
            try {
                Thread.sleep(50);
            } catch (Exception e) {
                // Nothing to do...
            }
        }
    }

    /**
     * Allows to give a reference to the screen that initiated the sync. The
     * sync trigger will use this screen as reference when showing modal dialogs.
     * 
     * @param screen a screen instance.
     */
    public void setNotificationScreen(Screen screen) {
        this.notificationScreen = screen;
    }

    public void setNativeNotificationsEnabled(boolean enabled) {
        this.nativeNotificationsEnabled = enabled;
    }

    protected void resetRetryInfo() {
        if (rq != null) {
            timerHandler.cancelTimer(rq);
            rq = null;
        }
        retryRequest = null;
    }
    
    /**
     * Program a sync retry after the specified delay
     */
    protected void programRetry(long delay) {
        // Callers reach this only with a non-null retryRequest. Its stored request may still be
        // null if no request had run yet.
        TriggerSyncRequest lastReq = retryRequest.getLastRequest();
        
        // An expired request should contain the list of sources
        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG_LOG, "Programming retry refresh in " + delay);
        }

        if (lastReq != null) {
            // The retry carries isRetry=true and keeps the current retryAttempt. It is armed
            // through the timer because its delay is at least 1000 ms after programRetryIfNeeded.
            start(lastReq.getSyncMode(), lastReq.getSources(), delay, lastReq.getIsReset(), lastReq.getResetDirection(), true);
        } else {
            Log.error(TAG_LOG, "Cannot program retry: request is null");
        }
    }
    
    /**
     * A message related to refresh has been received.
     * Source termination messages (code 1) and source failure messages
     * (code 2) are handled; any other message is ignored.
     * 
     * @param message a {@link RefreshMessage}
     */
    public void receiveMessage(BusMessage message) {
        RefreshMessage rm = (RefreshMessage)message;
        switch (rm.getCode()) {
            case 1:
                break;
                
            case 2:
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Source failure message received for " + rm.getSyncType() + " sync of " + (rm.getSourcePlugin()).getTag());
                }
                
                // Check if we need to ignore the failure
                boolean ignoreFailure = false;
                GallavioSourceReport report = rm.getReport();
                if (report != null) {
                    SyncReport syncReport = report.getMetadataReport();
                    if (syncReport != null) {
                        // Status codes 153, 154 and 157 are treated as permanent, so retrying
                        // would not help and no RetryRequest is created for them.
                        if (syncReport.getStatusCode() == 153 ||
                            syncReport.getStatusCode() == 154) {
                            // Anything related to client/server full does not have to be retried
                            if (Log.isLoggable(Log.DEBUG)) {
                                Log.debug(TAG_LOG, "Do not retry for client/server full errors");
                            }
                            ignoreFailure = true;
                        }
                        if (syncReport.getStatusCode() == 157) {
                            // Payment required errors does not have to be retried
                            if (Log.isLoggable(Log.DEBUG)) {
                                Log.debug(TAG_LOG, "Do not retry for payment required error");
                            }
                            ignoreFailure = true;
                        }                        
                    }
                }
                
                // A cancelled sync reports failure for each source it stops, and those failures
                // must not schedule a retry.
                if (rm.isCancelled()) {
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Ignoring failure since the sync got cancelled");
                    }
                    ignoreFailure = true;
                }
                
                // Only manual failures that are not forced retries reach this branch. They get
                // user feedback instead of a retry, and ignoreFailure is set so no RetryRequest is
                // created for them.
                if (!ignoreFailure && 
                    !SCHEDULED.equals(rm.getSyncType()) && !PUSH.equals(rm.getSyncType()) && rm.getForceRetry() == false
                ) {
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Not going to retry because the failed sync was manual");
                    }
                     
                    // The user (not service/push/cron) requested an immediate refresh and it failed: we should give
                    // feedback to the user
                    synchronized(immediateManualRefreshFailureFeedback) {
                        if (immediateManualRefreshFailureFeedback.booleanValue()) {

                            // Note: Current screen must be the screen that was shown when user triggered refresh action
                            MainScreenController mainScreenController = controller.getMainScreenController();
                            NetworkStatus networkStatus = new NetworkStatus();
                            if (mainScreenController != null && configuration.getForceLogoutDialog() == false) {
                                // Show a message telling the user whether the network connection is missing
                                Screen mainScreen = mainScreenController.getMainScreen();
                                DisplayManager displayManager = controller.getDisplayManager();
                                String oops;
                                if (networkStatus.isConnected()) {
                                    oops = controller.getLocalization().getLanguage("refresh_failed_toast_generic");
                                } else {
                                    oops = controller.getLocalization().getLanguage("refresh_failed_toast_network");
                                }
                                displayManager.showMessage(mainScreen, oops);

                                // Only show that message once for this chain of refreshes
                                this.immediateManualRefreshFailureFeedback = Boolean.FALSE;
                            }

                            // Show error notification
                            String shortMessage = controller.getLocalization().getLanguage("refresh_failed_notification");

                            String details;
                            if (networkStatus.isConnected()) {
                                details = controller.getLocalization().getLanguage("refresh_failed_generic_error");
                            } else {
                                details = controller.getLocalization().getLanguage("refresh_failed_notification_details");
                                details = details.replace("${ERROR_DETAIL}", controller.getLocalization().getLanguage("status_network_error"));
                            }
                            Notification notification = new Notification(2, shortMessage, details);
                            BusService.sendMessage(new NotificationMessage(notification));
                        }

                        ignoreFailure = true;
                    }
                }
                
                // A forced retry always replaces any existing RetryRequest. Otherwise only the
                // first unignored failure of a refresh creates one, so later failures in the same
                // refresh do not overwrite it.
                if (rm.getForceRetry() || (!ignoreFailure && retryRequest == null)) {
                    // Create a retry request (always when a retry is forced)
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "A source has failed, programming refresh retry");
                    }
                    retryRequest = new RetryRequest(lastRequest);
                }
                break;

            default:
                return;
        }

        // Count the source refresh as terminated
        synchronized(sourceStatusLock) {
            numRefreshingSources--;
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Received message for source refresh termination "  + numRefreshingSources);
            }
            sourceStatusLock.notify();
        }
    }

    public boolean runOnSeparateThread() {
        return false;
    }

    public boolean isRefreshInProgress() {
        return refreshInProgress;
    }

    public boolean isRefreshCancelling() {
        return refreshIsCancelling;
    }

    /**
     * Start the refresh of the specified sources.
     *
     * @param syncType one of MANUAL, PUSH, SCHEDULED
     * @param sources the Vector of SourcePlugin to be refreshed
     */
    public void start(String syncType, Vector sources) {
        // Set the delay for the start of the sync
        start(syncType, sources, 0);
    }

    public void start(String syncType, Vector sources, int delay) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "start " + sources.size() + "," + syncType);
        }

        // We are trying to start a sync, therefore we do not need anymore the information on the previous sync
        // that can be now replaced by a newly created one
        resetRetryInfo();
        retryAttempt = 0;
        
        // Reset is always false, there is no way to pass the information when starting each single source
        start(syncType, sources, delay, false, 0);
    }

    public void reset(int sourceIds, int direction) {
        Vector sources = new Vector();
        Enumeration enabledSources = sourcePluginManager.getEnabledAndWorkingSources();
        while (enabledSources.hasMoreElements()) {
            SourcePlugin sourcePlugin = (SourcePlugin) enabledSources.nextElement();
            // sourceIds is a bit mask. A source is selected when its id shares any bit with it;
            // for example, ids 2 and 8 are both picked by a mask of 10.
            if ((sourcePlugin.getId() & sourceIds) != 0) {
                sources.addElement(sourcePlugin);
            }
        }

        // Start the source with the reset flag
        start("manual", sources, 0, true, direction);
    }

    public void reset(Vector sources, int direction) {
        // Start the source with the reset flag
        start("manual", sources, 0, true, direction);
    }
    
    private void start(String syncType, Vector sources, long delay, boolean reset, int direction) {
        start(syncType, sources, delay, reset, direction, false);
    }

    private void start(String syncType, Vector sources, long delay, boolean reset, int direction, boolean isRetry) {
        if (sources != null) {
            
            // An immediate request is dropped while a refresh runs. A delayed request is still
            // timed, and RequestTimer postpones it if a refresh is running when it fires.
            if (delay == 0 && isRefreshInProgress()) {
                // When delay is 0 the sync must start immediately.
                // This is the case of a manual sync.
                // If a sync is already running we are going to ignore this request
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Ignoring request to start a refresh as there is one running");
                }
                return;
            }
            
            synchronized(pendingRequests) {
                long now = System.currentTimeMillis();
                TriggerSyncRequest request = new TriggerSyncRequest(syncType, sources, now + delay, reset, direction, isRetry, retryAttempt);
                // Delay 0 goes straight into the queue, sorted by expire time, so it runs ahead of
                // later entries. Delayed requests are only queued when their timer fires.
                if (delay == 0) {
                    // Add the request before any other scheduled and wake up the sync thread
                    // NO SCHEDULING NEEDED
                    enqueueRequest(request);
                    pendingRequests.notify();
                } else {
                    startTimer(request);
                }
            }
        }                                                          
    }

    /**
     * Keeps pendingRequests sorted by ascending expire time and returns the insertion index. Equal
     * times go after existing ones, so same-time requests stay FIFO. Callers must hold the
     * pendingRequests lock.
     */
    private int enqueueRequest(TriggerSyncRequest request) {
        // Add the request after each request with a lower time
        long when = request.getExpireTime();
        int i;
        for (i = 0; i<pendingRequests.size(); ++i) {
            TriggerSyncRequest r = (TriggerSyncRequest)pendingRequests.elementAt(i);
            if(when < r.getExpireTime()) {
                pendingRequests.insertElementAt(request, i);
                return i;
            }
        }
        pendingRequests.addElement(request);
        i = pendingRequests.size()-1;
        return i;
    }

    /**
     * Computes which sources need a deep sync, checking local and remote changes.
     *
     * @param sourcePlugins a Vector of SourcePlugin
     * @param needsSync will be filled with a flag for each source telling if it must be synced
     * 
     * @return a response timestamp from the server if the response contains one
     */
    private long computeDeepSyncSources(Vector sourcePlugins, boolean[] needsSync) {
        
        long responseTime = -1;

        // Only server type 1 supports the changes query. Any other server marks every source as
        // needing a sync.
        if(configuration.getServerType() != 1) {
            // The changes check is not available for this server: sync everything
            for(int i = 0; i<needsSync.length; ++i) {
                needsSync[i] = true;
            }
        } else {
            // We are going to check if local/server changes
            // have happened for each source. Sources that didn't change will not be syncd
            long oldestTs = Long.MAX_VALUE;
            configuration.getDeviceConfig();
            SapiHandler sapiHandler = new SapiHandler(configuration.getSyncUrl(), configuration.getCredentialsProvider());
                        
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Checking if there are local changes");
            }            
            try {
                // Collect all the datatypes
                StringBuffer sourcesList = new StringBuffer();
                for(int i = 0; i<sourcePlugins.size(); ++i) {
                    
                    SourcePlugin sourcePlugin = (SourcePlugin)sourcePlugins.elementAt(i);
                    SyncSource syncSource = sourcePlugin.getSyncSource();
                    // Status 128 on the last sync together with change tracking lets the local
                    // tracker decide. Any other source is always synced, but it still joins the
                    // remote query.
                    if(sourcePlugin.getConfig().getLastSyncStatus() == 128
                            && (syncSource instanceof TrackableSyncSource)) {
                        // The last sync for this source was ok. we can perform the check
                        TrackableSyncSource tss = (TrackableSyncSource)syncSource;
                        ChangesTracker tracker = tss.getTracker();
                        boolean localChanges = tracker.hasChanges();
                        if (Log.isLoggable(Log.INFO)) {
                            Log.info(TAG_LOG, "Source " + sourcePlugin.getTag() + " local changes=" + localChanges);
                        }
                        
                        needsSync[i] = localChanges;
                        long ts = sourcePlugin.getConfig().getServerLastSyncEndTime();
                        if(ts < oldestTs) {
                            oldestTs = ts;
                        }
                    } else {
                        // We don't know if we should sync, just sync...                        
                        needsSync[i] = true;
                    }
                    if(sourcesList.length() > 0) {
                        sourcesList.append(",");
                    }
                    sourcesList.append(sourcePlugin.getSapiDataType());
                }
                // When no source produced a timestamp, the query asks for changes since 0, meaning
                // all changes.
                if(oldestTs == Long.MAX_VALUE) {
                    oldestTs = 0;
                }
                
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Checking if there are remote changes");
                }
                Vector params = new Vector();
                params.addElement("from=" + oldestTs);
                params.addElement("type=" + sourcesList.toString());
                JSONObject response = sapiHandler.query("profile/changes", "get", params, null, null, "GET");

                if(response.has("responsetime")) {
                    responseTime = response.getLong("responsetime");
                }
                if(response.has("data")) {
                    JSONObject data = response.getJSONObject("data");
                    for(int i = 0; i<sourcePlugins.size(); ++i) {
                        SourcePlugin sourcePlugin = (SourcePlugin)sourcePlugins.elementAt(i);
                        String dataType = sourcePlugin.getSapiDataType();
                        if(data.has(dataType)) {
                            JSONObject items =  data.getJSONObject(dataType);
                            if(items != null) {
                                
                                JSONArray newItems = null;
                                if(items.has("N")) {
                                    newItems = items.getJSONArray("N");
                                    if (Log.isLoggable(Log.TRACE)) {
                                        Log.trace(TAG_LOG, "Found new items " + newItems.length());
                                    }
                                }
                                JSONArray updItems = null;
                                if(items.has("U")) {
                                    updItems = items.getJSONArray("U");
                                    if (Log.isLoggable(Log.TRACE)) {
                                        Log.trace(TAG_LOG, "Found updated items " + updItems.length());
                                    }
                                }
                                JSONArray delItems = null;
                                if(items.has("D")) {
                                    delItems = items.getJSONArray("D");
                                    if (Log.isLoggable(Log.TRACE)) {
                                        Log.trace(TAG_LOG, "Found deleted items " + delItems.length());
                                    }
                                }
                                // A remote change can only set a source to needing a sync. It
                                // never clears a flag already set by local changes.
                                if((newItems != null && newItems.length() != 0) ||
                                        (updItems != null && updItems.length() != 0) || 
                                        (delItems != null && delItems.length() != 0)) {
                                    needsSync[i] = true;
                                } else {
                                    if (Log.isLoggable(Log.DEBUG)) {
                                        Log.debug(TAG_LOG, "No pending changes on server");
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.error(TAG_LOG, "Cannot get list of incremental changes", e);
                // Error, just sync everything
                for(int i = 0; i<needsSync.length; ++i) {
                    needsSync[i] = true;
                }
                
            }
        }
        return responseTime;
    }

    /**
     * Only one RequestTimer is ever armed: arming a new one cancels the previous. A request whose
     * timer is cancelled this way is never queued.
     */
    private void startTimer(TriggerSyncRequest request) {
        if (rq != null) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Cancelling previous timer");
            }
            timerHandler.cancelTimer(rq);
        }
        final long startTime = request.getExpireTime();
        rq = new RequestTimer(request);
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Timer set at: " + new Date(startTime));
        }
        
        try {
            timerHandler.setTimer(startTime, rq);
        } catch (Exception ex) {            
            Log.error(TAG_LOG, "Cannot schedule timer", ex);
        }
    }


    /**
     * Refresh active sources that are supposed to be refreshed.
     * Manual refreshes started from a screen are run under the bandwidth
     * saver control, which may ask the user before using the network.
     *
     * @param syncType one of MANUAL, PUSH, SCHEDULED
     * @param sources the Vector of SourcePlugin to be refreshed
     */
    private void refresh(String syncType, Vector sources, boolean reset, int direction) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "refresh " + sources.size());
        }

        if (!MANUAL.equals(syncType)) {
            continueSyncAfterNetworkUsage(syncType, sources, reset, direction, false);   
        } else {
            // Without a reference screen, a manual sync proceeds with the bandwidth saver
            // overridden and no dialog. With one, the user's answer decides whether the override
            // applies.
            if (notificationScreen == null) {
                continueSyncAfterNetworkUsage(syncType, sources, reset, direction, true);   
            } else {
                // Continue with the sync overriding the bandwidth saver if the user allows it
                Runnable doContinueAction = new Runnable() {
                    public void run() {
                        continueSyncAfterNetworkUsage(syncType, sources, reset, direction, true);              
                    }
                };

                // Otherwise continue with the sync following the bandwidth saver settings
                Runnable doCancelAction = new Runnable() {
                    public void run() {
                        continueSyncAfterNetworkUsage(syncType, sources, reset, direction, false);              
                    }
                };
                
                BandwidthSaverController bwsc = controller.getBandwidthSaverController();
                bwsc.performTaskUnderBandwidthSaverControl(notificationScreen, doContinueAction, doCancelAction, false, true, true);
            }
        }        
    }
    
    private void continueSyncAfterNetworkUsage(String syncType, Vector syncSources, boolean reset, int direction, boolean overrideBandwidthSaverBehavior) {
        // Reset any request in case the last sync did succeed, a success will clear any possible recoverable failure
        resetRetryInfo();
        
        NetworkStatus networkStatus = new NetworkStatus();
        // Manual syncs go ahead without a connection so the failure is reported to the user.
        // Automatic ones are rescheduled through the backoff instead.
        if (!MANUAL.equals(syncType) && !networkStatus.isConnected()) {

            // Ignore this refresh request and reschedule it
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "No signal, reschedule a refresh");
            }
            
            if (retryRequest == null) {
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Creating a new retry request");
                }
                retryRequest = new RetryRequest(lastRequest);
                programRetryIfNeeded();
            }
            return;
        }

        GallavioSyncContext syncContext = new GallavioSyncContext()
                .setOverrideBandwidthSaverBehavior(overrideBandwidthSaverBehavior)
                .setSyncType(syncType);
        
        // First, filter away the sources that are not allowed to sync
        Vector dataSources = checkIfBandwidthSaverAllowsSyncs(syncSources, syncContext);
        
        if (dataSources != null) {
            try {
                // Filter away the sources that shouldn't sync
                if(!dataSources.isEmpty()) {
                    dataSources = checkIfSyncsAreRequired(syncType, dataSources, reset);
                }
            } catch (Throwable t) {
                if (dataSources.isEmpty()) {
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "No sources to deep sync");
                    }
                    return;
                } else {
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Number of sources to deep sync " + dataSources.size());
                    }
                    if(!isRefreshInProgress()) {
                        throw t;
                    } else {
                        // There is a sync already in progress, just ignore the issue for now
                        return;
                    }
                }
            }
        }
        if(dataSources.isEmpty()) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "No sources to deep sync");            
            }

            return;
        }
        
        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG_LOG, "Number of sources to deep sync " + dataSources.size());            
        }
        
        // syncEnded runs in the finally block, so the in-progress and cancelling flags are
        // cleared, and any retry is programmed, even when fireSynchronization returns early on
        // cancel or throws.
        if (!isRefreshInProgress()) {
            try {
                // Inform the main menu the refresh is in progress
                RefreshMessage rm = new RefreshMessage(syncType, 3);
                Bus.getInstance().sendMessage(rm);

                // Fire the actual sync
                fireSynchronization(syncType, dataSources, reset, direction, syncContext);
            } finally {
                // This method is called after the sync has completed
                // (or an exception occured)
                syncEnded(syncType);
            }
        }
    }

    private Vector checkIfBandwidthSaverAllowsSyncs(Vector syncSources, SyncContext syncContext) {
        Vector allowedSyncSources;
        
        // A null or empty input is returned unchanged. A null result then reaches
        // dataSources.isEmpty() in the caller.
        if (syncSources == null || syncSources.isEmpty()) {
            allowedSyncSources = syncSources; // No need to evaluate
        } else {
            allowedSyncSources = new Vector();
            String skippedSources = "";
            
            for (int i = 0; i < syncSources.size(); ++i) {
                SourcePlugin sourcePlugin = (SourcePlugin)syncSources.elementAt(i);

                if (sourcePlugin.getSyncSource().syncContextDeniesTheSync(syncContext)) {
                    skippedSources += sourcePlugin.getTag() + " ";
                } else {
                    allowedSyncSources.add(sourcePlugin);
                }
            }

            if (Log.isLoggable(Log.INFO)) {
                if (StringUtil.isNotNullNorEmpty(skippedSources)) { 
                    Log.info(TAG_LOG, "Skipped " + skippedSources + " source(s) because of bandwidth saver");
                }
            }
        }
        return allowedSyncSources;
    }

    protected void syncEnded(String syncType) {
        refreshIsCancelling = false;
        refreshInProgress = false;

        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Refresh ended");
        }
        programRetryIfNeeded();

        boolean willBeRetried = false;
        RefreshMessage rm = new RefreshMessage(syncType, 4);
        // Listeners are told whether a retry is pending, so the UI can tell a final failure from
        // one that will be retried.
        rm.setWillBeRetried(retryRequest != null ? true : willBeRetried);
        Bus.getInstance().sendMessage(rm);

        if (nativeNotificationsEnabled) {
            notificationController.hideNotification(12);
            notificationController.hideNotification(13);
        }
    }

    protected void programRetryIfNeeded() {
        // If a retry is programmed, replace the timer and start the sync
        // later.
        if (retryRequest != null) {
            if (rescheduleStrategy != null) {
                // retryAttempt grows with each rescheduling and feeds the backoff. A value of -1
                // from the strategy means to give up, so the retry info is cleared. Any other
                // delay is raised to at least 1000 ms, so a strategy value of 200 becomes 1000.
                long delay = rescheduleStrategy.computeNextRescheduleDelay(retryAttempt++);

                if (delay == -1) {
                    resetRetryInfo();
                } else {
                    // Arbitrary minimun delay
                    if (delay < 1000) {
                        delay = 1000;
                    }
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Rescheduling failed refresh in " + delay);
                    }
                    programRetry(delay);
                }
            }
        }
    }

    /**
     * Check if the items on client and server have changed, so a sync is 
     * really needed. The check is performed for sources that last sync was OK
     * and that supports the TrackableSyncSource interface.
     *  
     * @return the sources that need to be synced
     */
    private Vector checkIfSyncsAreRequired(String syncType, Vector syncSources, boolean reset) {
        Vector filteredSources;
        
        // Manual syncs and resets skip the remote changes query and always keep every source.
        if (!MANUAL.equals(syncType) && !reset) { // The check only applies to automated syncs
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Performing quick sync check");
            }
            boolean[] deepSyncSources = new boolean[syncSources.size()];
            long responseTs = computeDeepSyncSources(syncSources, deepSyncSources);
            
            // Remove the sources that don't require sync
            
            filteredSources = new Vector();
            for(int i = 0; i<syncSources.size(); ++i) {
                SourcePlugin sourcePlugin = (SourcePlugin)syncSources.elementAt(i);
                if(deepSyncSources[i]) {
                    filteredSources.addElement(sourcePlugin);                    
                } else {
                    // A skipped source advances its server sync time to the server response time,
                    // so the next check asks only for changes after that point. If the response
                    // had no responsetime, -1 is stored.
                    sourcePlugin.getConfig().setServerLastSyncEndTime(responseTs);
                    sourcePlugin.getConfig().save();
                }
                
            }
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Number of sources to be deep synced " + filteredSources.size());
            }
        } else {
            // Manual syncs and resets keep all the sources
            filteredSources = syncSources;
        }
        return filteredSources;
    }
    
    /**
     * Contains the actual code to 1) prepare the sync, 2) look at the sources
     * to find out if we need to sync, 3) actually start the refresh. The method
     * runs on its own thread.
     */
    private void fireSynchronization(String syncType, Vector syncSources, 
            boolean reset, int direction, GallavioSyncContext syncContext) {

        refreshInProgress = true;
        // The counter is reset at refresh start. A termination message arriving from an earlier
        // refresh could make it drop below zero, and the waits below treat that as done.
        numRefreshingSources = 0;
        // Each time we start a refresh we want to be able to give the user feedback
        synchronized(this.immediateManualRefreshFailureFeedback) {
            this.immediateManualRefreshFailureFeedback = Boolean.TRUE;
        }

        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Refresh started of " + syncSources.size() + " source(s)");
        }
        // Show a notification to tell the user that a refresh is in progress
        if (nativeNotificationsEnabled) {
            notificationController.showNotificationRefreshInProgress();
        }
        
        /////////////////////////////////////////////////////////////////////////////////////
        // First do the sync of the MEDIAS
        for (int i=0; i<syncSources.size(); ++i) {
            SourcePlugin syncSource = (SourcePlugin)syncSources.elementAt(i);
            
            if (syncSource.getIsMedia()) {
                // Check if the sync was cancelled. In this case stop the sync
                if (isRefreshCancelling()) {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Refresh is cancelling, giving up");
                    }
                    // This return skips the PIM phase. syncEnded still runs in
                    // continueSyncAfterNetworkUsage's finally block.
                    return;
                }
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Analyzing if source " + syncSource.getTag() + " can trigger a sync");
                }
                
                if (syncSource.getSyncSource().syncContextDeniesTheSync(syncContext)) {
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Skipping media source " + syncSource.getTag() + " because of bandwidth saver settings and current sync context");
                    }
                    continue;
                }
                
                // Fire the sync of the source
                synchronized(sourceStatusLock) {
                    ++numRefreshingSources;
                }

                SourcePluginMonitor monitor = syncSource.getMonitor();
                monitor.begin();
                
                // Now fire the message to sync the source
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Sending bus message to start sync for " + syncSource.getTag());
                }
                
                startSource(syncType, syncSource, reset, direction, syncContext);
        
                // Check if the source is running
                int waited = 0;
                int waitedAfterStart = 0;
                boolean started = false;
                boolean completed = false;
                while(waited < 30000 && waitedAfterStart < 5000) {
                    try {
                        Thread.sleep(250);
                        if(started) {
                            waitedAfterStart += 250;
                        }
                        waited += 250;                        
                    } catch(Exception e) {
                    }
                    if(monitor != null && monitor.hasStarted()) {
                        started = true;
                    }
                    if(monitor != null && started && !monitor.isSynchronizing()) {
                        if (Log.isLoggable(Log.INFO)) {
                            Log.info(TAG_LOG, "Source " + syncSource.getTag() + " has completed, move to next one");
                        }
                        completed = true;
                        break;
                    }
                }
                if(!completed) {
                    // This source did not yet complete. Start with the next one
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Source " + syncSource.getTag() + " has not yet completed, start next syncsource refresh in parallel to improve overall refresh speed");
                    }
                } else {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Source " + syncSource.getTag() + " has completed the sync, start with next syncsource refresh");
                    }
                }
            }
        }
        
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Waiting for media sources to complete");
        }
        // Now wait for all media sources to complete
        synchronized(sourceStatusLock) {
            while(numRefreshingSources > 0) {
                try {
                    sourceStatusLock.wait();
                } catch(Exception e) {
                    break;
                }
            }
        }
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "All media sources have now completed, start PIM sources " + syncSources.size());            
        }
        if (!isRefreshCancelling()) {
            /////////////////////////////////////////////////////////////////////////////////////
            // Now do the sync of the PIMs, after the media have completed
            for (int i=0; i<syncSources.size(); ++i) {
                SourcePlugin syncSource = (SourcePlugin)syncSources.elementAt(i);
                
                if (!syncSource.getIsMedia()) {
                    // Check if the sync was cancelled. In this case stop the sync
                    if (isRefreshCancelling()) {
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Refresh is cancelling, giving up");
                        }
                        return;
                    }
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Analyzing if source " + syncSource.getTag() + " can trigger a sync");
                    }
                    
                    if (syncSource.getSyncSource().syncContextDeniesTheSync(syncContext)) {
                        if (Log.isLoggable(Log.INFO)) {
                            Log.info(TAG_LOG, "Skipping PIM source " + syncSource.getTag() + " because of bandwidth saver settings and current sync context");
                        }
                        continue;
                    }
                    
                    // Fire the sync of the source
                    synchronized(sourceStatusLock) {
                        ++numRefreshingSources;
                    }
                    // Now fire the message to sync the source
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Sending bus message to start sync for " + syncSource.getTag());
                    }
                    
                    startSource(syncType, syncSource, reset, direction, syncContext);
                    // Wait until the sync has completed
                    synchronized(sourceStatusLock) {
                        while(numRefreshingSources > 0) {
                            try {
                                if (Log.isLoggable(Log.TRACE)) {
                                    Log.trace(TAG_LOG, "Waiting for PIM sync to complete");
                                }
                                sourceStatusLock.wait();
                                if (Log.isLoggable(Log.TRACE)) {
                                    Log.trace(TAG_LOG, "One pim sync completed " + numRefreshingSources);
                                }
                            } catch(Exception e) {
                                // Keep waiting
                            }
                        }
                    }
                }
            }
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "All PIM sources have now completed");
            }
        }
    }

    /**
     * Send a message to start a single source sync
     */
    private void startSource(String syncType, SourcePlugin sourcePlugin, boolean reset, int direction, GallavioSyncContext syncContext) {
        Vector singleSource = new Vector();
        singleSource.addElement(sourcePlugin);

        SyncMessage message = new SyncMessage(syncType, singleSource, reset, direction, syncContext);        
        BusService.sendMessage(message);
    }

    /**
     * Used to interrupt current sync after cancel is received
     */
    public void cancelSync() {
        SyncMessage message = new SyncMessage(true);
        BusService.sendMessage(message);                
        refreshIsCancelling = true;
    }

    /**
     * Handle a refresh request.
     *
     * @param request a TriggerSyncRequest
     */
    protected void fireRefreshRequest(TriggerSyncRequest request) {
        refresh(request.getSyncMode(), request.getSources(), request.getIsReset(), request.getResetDirection());
    }

    ////////////////////////////////////////////////////////
    // Delayed syncs support
    ////////////////////////////////////////////////////////

    /**
     * Enqueue the fired request and reprogram the timer for the next
     * other pending request.
     */
    private void startDelayedSync(TriggerSyncRequest request) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Starting a delayed sync");
        }
        synchronized(pendingRequests) {
            // The queue is scanned for the first entry other than the fired request, and the
            // single timer is re-armed for it. An already-expired entry is pushed 10 s forward so
            // the timer is not set in the past; for example, an entry due 3 s ago becomes due 7 s
            // from now.
            for(int i = 0; i<pendingRequests.size(); ++i) {
                TriggerSyncRequest r = (TriggerSyncRequest)pendingRequests.elementAt(i);
                if(r != request) {
                    // Program the timer for this request, postponing it if it already expired
                    long expireTime = r.getExpireTime();
                    if(expireTime < System.currentTimeMillis()) {
                        r.setExpireTime(expireTime + 10000);
                    }
                    startTimer(r);
                    break;
                }
            }
            enqueueRequest(request);
            pendingRequests.notify();
        }
    }
    
    private void reprogramDelayedSync(TriggerSyncRequest request) {
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Reprogramming delayed sync");
        }
        synchronized(pendingRequests) {
            pendingRequests.remove(request);
            // While a refresh runs, the fired request moves 60 s later and its timer is re-armed.
            // It stays out of the queue, which the daemon runs at once whatever the expire time:
            // the timer queues it when it fires again.
            long newExpireTime = request.getExpireTime() + 60000;
            request.setExpireTime(newExpireTime);
            startTimer(request);
        }
    }

    /**
     * Contains info to resubmit a failed sync request.
     * For now only last request is cached.
     */
    protected class RetryRequest {
        private TriggerSyncRequest lastRequest;

        public RetryRequest(TriggerSyncRequest lastRequest) {
            this.lastRequest = lastRequest;
        }

        public TriggerSyncRequest getLastRequest() {
            return lastRequest;
        }
    }
    
    protected class TriggerSyncRequest {

        private String syncMode;
        private Vector sources;
        private long expireTime;
        private boolean isReset;
        private int resetDirection;

        private boolean isRetry;
        
        private int retryAttempt;

        public TriggerSyncRequest(String syncMode, Vector sources, long expireTime, 
                                  boolean isReset, int resetDirection, boolean isRetry, int retryAttempt) {
            this.syncMode = syncMode;
            this.sources = sources;
            this.expireTime = expireTime;
            this.isReset = isReset;
            this.resetDirection = resetDirection;
            this.isRetry = isRetry;
            this.retryAttempt = retryAttempt;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getSyncMode() {
            return syncMode;
        }

        public Vector getSources() {
            return sources;
        }

        public boolean getIsReset() {
            return isReset;
        }
        
        public boolean getIsRetry() {
            return isRetry;
        }
        
        public int getRetryAttempt() {
            return retryAttempt;
        }

        public int getResetDirection() {
            return resetDirection;
        }
    }
    
    private class RequestTimer implements Runnable {

        private TriggerSyncRequest request;
        
        public RequestTimer(TriggerSyncRequest request) {
            this.request = request;
        }

        public void run() {
            // A timer fires on the timer thread. If it starts a sync during a running refresh, it
            // postpones the request instead of queuing it behind the refresh.
            if(isRefreshInProgress()) {
                reprogramDelayedSync(request);
            } else {
                startDelayedSync(request);
            }
        }
    }

    /**
     * Here there's the daemon that executes refresh requests.
     * It consumes the list of pending requests and fires one at a time
     */
    private class SyncDaemon extends Thread {

        
        public void run() {

            while (true) {
                TriggerSyncRequest currentRequest = null;

                // pendingRequests is both the queue lock and the wake-up signal: start() and
                // startDelayedSync() notify it after enqueueing. The size is rechecked after
                // waiting because a spurious or interrupted wake-up leaves the queue empty and the
                // loop simply waits again.
                synchronized(pendingRequests) {
                    if(pendingRequests.isEmpty()) {
                        try {
                            pendingRequests.wait();                            
                        } catch(Exception e) {
                        }
                    }
                    if(pendingRequests.size() > 0) {
                        currentRequest = (TriggerSyncRequest)pendingRequests.elementAt(0);
                        if(Log.isLoggable(Log.TRACE)) {
                            Log.trace(TAG_LOG, "SyncDaemon received a request " + currentRequest.getSources().size());                        
                        }
                        // lastRequest is recorded before the request runs, so a failure reported
                        // during the refresh builds its RetryRequest from the request that is
                        // actually executing.
                        lastRequest = currentRequest;
                        pendingRequests.removeElementAt(0);
                    }
                }
                    
                // Requests run one at a time on this thread. A Throwable escaping a refresh is
                // logged and swallowed so the daemon keeps consuming the queue instead of dying.
                if(currentRequest != null) {
                    try {
                        // Clears any cancel flag left over from the previous request so that a
                        // cancel only stops the refresh it was issued against.
                        refreshIsCancelling = false;
                        fireRefreshRequest(currentRequest);                    
                    } catch (Throwable t) {
                        Log.error(TAG_LOG, "Error while performing a refresh", t);
                    }
                }
            }
        }
    }
}
