/*
 * Follows one source plugin through a sync by counting pending transfer events carried on the bus,
 * then publishes a single closing refresh message with a report. A sync-task start message sets
 * the count to 1 and creates a fresh report. Download, upload and delete messages raise the count
 * when they report code 0 and lower it when they report a result. When a message brings the count
 * from above zero to zero, or reports that the sync cannot go on, the last status is saved and the
 * final refresh message is sent. As the sync source's listener, the monitor also stores the
 * metadata report at session end and can emit per-item refresh events for incoming metadata.
 */
package com.gallavio.client.engine;

import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.MainScreenController;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.notification.Notification;
import com.gallavio.client.notification.NotificationMessage;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginMonitor;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.concurrent.OperationsRegistry;
import com.gallavio.storage.Tuple;
import com.gallavio.sync.SyncException;
import com.gallavio.sync.SyncItem;
import com.gallavio.sync.SyncListener;
import com.gallavio.sync.SyncReport;
import com.gallavio.sync.SyncSource;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.Bus;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;
import com.gallavio.util.bus.BusService;

public class GallavioSourceMonitor implements BusMessageHandler, SourcePluginMonitor, SyncListener {
    
    private static final String TAG_LOG = GallavioSourceMonitor.class.getSimpleName();

    /**
     * Created when a sync-task start message arrives and filled with per-item results; it stays
     * null until the first start, so every use is null-checked.
     */
    private GallavioSourceReport report;

    /**
     * Copied from the start message and passed into every refresh message this monitor builds; it
     * is null before the first start.
     */
    private String syncType;

    // The number of transfer events pending
    private int numEvents;

    // The success variable stores whether the whole synchronization behaved well
    private boolean syncSuccess;

    // The syncCancelled variable stores whether the synchronization has been
    // cancelled
    private boolean syncCancelled;

    // 'forceRetry' is set to true when an item upload failed with an error
    // that requires the item to be sent again.
    private boolean forceRetry;

    /**
     * Set by any matching sync-task message and cleared only by begin().
     */
    private boolean hasStarted;

    /**
     * Cleared on completion and in endSession, whichever runs first.
     */
    private boolean isSynchronizing;

    // If this flag is set to true the monitor will generate refresh
    // events for the incoming metadata items.
    private boolean generateEventsForIncomingMetadata;

    /**
     * Guards numEvents only; the boolean flags and the report are read and written outside it.
     */
    private final Object lock = new Object();

    protected SourcePlugin sourcePlugin;
    private Controller controller;

    /**
     * Registers this monitor as the sync source's listener, so the plugin must already have a sync
     * source when it is constructed, otherwise the call throws a NullPointerException.
     */
    public GallavioSourceMonitor(Controller controller, SourcePlugin sourcePlugin) {
        this.numEvents             = 0;
        this.syncSuccess           = false;
        this.syncCancelled         = false;
        this.forceRetry            = false;
        this.hasStarted            = false;
        this.isSynchronizing       = false;
        this.generateEventsForIncomingMetadata = false;
        this.sourcePlugin          = sourcePlugin;
        this.controller            = controller;
        sourcePlugin.getSyncSource().setListener(this);
    }

    public void setGenerateEventForIncomingMetadata(boolean value) {
        generateEventsForIncomingMetadata = value;
    }

    public void receiveMessage(BusMessage message) {
        int initialNumEvents;

        boolean cannotStart = false;
        synchronized(lock) {
            // The count is snapshotted before this message is handled, so the completion check at
            // the end can tell whether this one message took the count down to zero.
            initialNumEvents = numEvents;
        }

        if (message instanceof SyncTaskMessage) {
            SyncTaskMessage syncTaskMessage = (SyncTaskMessage)message;

            SourcePlugin startedSource = syncTaskMessage.getSourcePlugin();
            if (startedSource != null &&
                startedSource.getId() == sourcePlugin.getId()) {

                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "Received SyncTaskMessage by listener of " + sourcePlugin.getTag());
                }

                // Both flags are set for every code of a matching sync-task message, including the
                // failure codes.
                hasStarted = true;
                isSynchronizing = true;

                switch (syncTaskMessage.getMessageCode()) {
                    case 2:
                        // The sync task started.
                        // Notice that we force the initial number of events to 1,
                        // because if a source has nothing to upload and download,
                        // then the number of events will be 0 and the sync will
                        // never be completed.
                        synchronized(lock) {
                            numEvents = 1;
                        }
                        report = new GallavioSourceReport(sourcePlugin);
                        syncSuccess = true;
                        syncCancelled = false;
                        forceRetry = false;

                        syncType = syncTaskMessage.getSyncType();

                        // Announces the start with refresh code 0; the closing message later uses
                        // code 1 or 2.
                        RefreshMessage rm = new RefreshMessage(syncType, sourcePlugin, 0);
                        Bus.getInstance().sendMessage(rm);

                        syncStarted();
                        break;

                    case 4:
                        // The sync task finished
                        synchronized(lock) {
                            --numEvents;
                        }
                        break;
                    case 3:
                        // The sync task failed
                        synchronized(lock) {
                            --numEvents;
                        }
                        SyncException ex = syncTaskMessage.getSyncException();
                        // Codes 5 and 418 mark the sync as cancelled. A cancelled sync posts no
                        // failure notification but still ends with syncSuccess false.
                        if (ex != null && (ex.getCode() == 5 || ex.getCode() == 418)) {
                            // Sync was cancelled
                            syncCancelled = true;
                        }
                        
                        if (!syncCancelled) {
                            String shortMessage = controller.getLocalization().getLanguage("network_failed_notification");
                            String detailedMessage = controller.getLocalization().getLanguage("network_failed_notification_generic");
                            if (ex != null) {
                                // Only some error codes put an on-screen message up (see
                                // showMessage); the generic notification below is posted either
                                // way.
                                showMessage(ex.getCode());
                            }
                            
                            Notification notification = new Notification(2, shortMessage, detailedMessage);
                            BusService.sendMessage(new NotificationMessage(notification));
                        }

                        syncSuccess = false;
                        break;
                    case 7:
                    case 9:
                        // The sync could not go on.
                        // If we reached this point, no further events will happen,
                        // everything is just done.
                        cannotStart = true;
                        // Forces completion in the check at the end even if the count never rose,
                        // because no later message would bring it down to zero.
                        syncSuccess = false;
                        break;
                    case 10:
                        // Only forwards the count to the hook and leaves the pending-event count
                        // unchanged.
                        int count = syncTaskMessage.getRemoteChangesCount();
                        receivedRemoteChangesCount(count);
                        break;
                    default:
                        break;
                }
            }
        } else if (message instanceof DownloadTaskMessage) {
            DownloadTaskMessage downloadTaskMessage = (DownloadTaskMessage)message;

            // Only messages flagged as part of a sync and carrying this plugin's sync source are
            // counted; any other download is ignored.
            if (downloadTaskMessage.belongsToSync() && messageForThisSource(downloadTaskMessage.getSyncSource())) {
                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "Received DownloadTaskMessage by listener of " + sourcePlugin.getTag());
                }

                Long     itemId     = downloadTaskMessage.getId();
                String columnName = downloadTaskMessage.getColumnName();

                // Recorded for any message code, so the report can mention it when the source
                // completes.
                if (downloadTaskMessage.isDeviceFull() && report != null) {
                    // The device is full. Show the proper
                    // notification message when the source has been completed
                    report.setDeviceFull(true);
                }
                
                switch (downloadTaskMessage.getMessageCode()) {
                    case 0:
                        synchronized(lock) {
                            ++numEvents;
                        }
                        break;
                    case 1:
                        downloadStarted(itemId, columnName);
                        break;
                    case 2:
                        synchronized(lock) {
                            --numEvents;
                        }
                        if (report != null) {
                            report.addDownloadResult(String.valueOf(itemId), columnName, true);
                        }

                        downloadCompleted(itemId, columnName);
                        break;
                    case 3:
                        synchronized(lock) {
                            --numEvents;
                        }
                        if (report != null) {
                            report.addDownloadResult(String.valueOf(itemId), columnName, false);
                        }

                        syncSuccess = false;
                        // The |= keeps the cancelled flag set for the rest of this sync once any
                        // failure carries error code 1005; only the next start message clears it.
                        syncCancelled |= (downloadTaskMessage.getErrorCode() == 1005);

                        downloadCompleted(itemId, columnName);
                        break;
                    default:
                        break;
                }
            }
        } else if (message instanceof UploadTaskMessage) {
            UploadTaskMessage uploadTaskMessage = (UploadTaskMessage)message;
            
            if (uploadTaskMessage.belongsToSync() && messageForThisSource(uploadTaskMessage.getSyncSource())) {
                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "Received UploadTaskMessage by listener of " + sourcePlugin.getTag());
                }

                Long itemId = uploadTaskMessage.getId();

                switch (uploadTaskMessage.getMessageCode()) {
                    case 0:
                        synchronized(lock) {
                            ++numEvents;
                        }
                        break;
                    case 1:
                        uploadStarted(itemId);
                        break;
                    case 2:
                        synchronized(lock) {
                            --numEvents;
                        }
                        if (report != null) {
                            report.addUploadResult(String.valueOf(itemId), true);
                        }

                        uploadCompleted(itemId);
                        break;
                    case 3:
                        synchronized(lock) {
                            --numEvents;
                        }
                        if (report != null) {
                            report.addUploadResult(String.valueOf(itemId), false);
                        }

                        // A blacklisted item gets its own notification, built from the tuple's
                        // "name" column and the source tag, and the generic failure notification
                        // below is skipped.
                        if (uploadTaskMessage.getBlackListedItem() != null) {
                            Tuple item = uploadTaskMessage.getBlackListedItem();
                            String itemName;
                            String columnName = "name";
                            itemName = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow(columnName));

                            Localization localization = controller.getLocalization();

                            String shortMsg = localization.getLanguage("upload_item_blacklisted_short");
                            // The number 1 is passed with the source tag to pick the wording;
                            // ${NAME} is then replaced with the item name read above.
                            String longMsg  = localization.getLanguageWithNumber("upload_item_blacklisted_long", sourcePlugin.getTag(), 1);

                            longMsg = StringUtil.replaceAll(longMsg, "${NAME}", itemName);

                            Notification notification = new Notification(2, shortMsg, longMsg);
                            BusService.sendMessage(new NotificationMessage(notification));
                        } else {
                            // The count read here already includes this failure's decrement, so
                            // the generic notification is posted only when no other event is still
                            // pending.
                            if (numEvents == 0) {
                                String shortMessage = controller.getLocalization().getLanguage("selective_upload_failed_notification");
                                String detailedMessage;
                                String errorDetail = getDetailedMessageFromErrorCode(uploadTaskMessage.getErrorCode());

                                // the only generic error message is "status_generic_error"
                                if (controller.getLocalization().getLanguage("status_generic_error").equals(errorDetail)) {
                                    detailedMessage = controller.getLocalization().getLanguage("selective_upload_failed_notification_generic");
                                } else {
                                    detailedMessage = controller.getLocalization().getLanguage("selective_upload_failed_notification_details");
                                    detailedMessage = StringUtil.replaceAll(detailedMessage, "${ERROR_DETAIL}", errorDetail);
                                }
                                
                                showMessage(uploadTaskMessage.getErrorCode());
                                
                                Notification notification = new Notification(
                                    2,
                                    shortMessage,
                                    detailedMessage
                                );
                                BusService.sendMessage(new NotificationMessage(notification));
                            }
                        }
                        syncSuccess = false;
                        syncCancelled |= (uploadTaskMessage.getErrorCode() == 1003);
                        // The cancel flag (error code 1003) and the retry flag (error code 1004)
                        // only ever turn on during a sync; both travel on the failure refresh
                        // message.
                        forceRetry    |= (uploadTaskMessage.getErrorCode() == 1004);

                        // Called for failures as well as successes, so the registered upload
                        // operation is dropped either way.
                        uploadCompleted(itemId);
                        break;
                    default:
                        break;
                }
            }
        } else if (message instanceof DeleteTaskMessage) {
            DeleteTaskMessage deleteTaskMessage = (DeleteTaskMessage)message;

            if (deleteTaskMessage.belongsToSync() && messageForThisSource(deleteTaskMessage.getSyncSource())) {
                if (Log.isLoggable(2)) {
                    Log.debug(TAG_LOG, "Received DeleteTaskMessage by listener of " + sourcePlugin.getTag());
                }

                switch(deleteTaskMessage.getMessageCode()) {
                    case 0:
                        synchronized(lock) {
                            ++numEvents;
                        }
                        break;
                    case 1:
                        synchronized(lock) {
                            // Each delete result balances the increment made by its queued
                            // message.
                            --numEvents;
                        }
                        if (report != null) {
                            // Delete results record the message id in the report; a failed delete
                            // only clears syncSuccess and sets neither the cancel flag nor the
                            // retry flag.
                            report.addDeleteResult(String.valueOf(deleteTaskMessage.getId()), true);
                        }
                        break;
                    case 2:
                        synchronized(lock) {
                            --numEvents;
                        }
                        if (report != null) {
                            report.addDeleteResult(String.valueOf(deleteTaskMessage.getId()), false);
                        }

                        syncSuccess = false;
                        break;
                    default:
                        break;
                }
            }
        }

        synchronized(lock) {
            // Because initialNumEvents must be above zero, the start message cannot trigger
            // completion. For example, if the count goes from 0 to 1 on start, 3 after two queued
            // uploads, 1 after both results, then 0 when the task finishes, completion fires on
            // that last message.
            if ( (initialNumEvents > 0 && numEvents == 0) || cannotStart ) {
                isSynchronizing = false;

                RefreshMessage rm;
                if(syncSuccess) {
                    if (Log.isLoggable(2)) {
                        Log.debug(TAG_LOG, "Sending RefreshMessage.SOURCE_SUCCESS for source " + sourcePlugin.getTag());
                    }
                    // Refresh code 1 is logged as SOURCE_SUCCESS and code 2 as SOURCE_FAILURE.
                    // Only the failure message carries the cancel and retry flags.
                    rm = new RefreshMessage(syncType, sourcePlugin, 1);
                } else {
                    if (Log.isLoggable(2)) {
                        Log.debug(TAG_LOG, "Sending RefreshMessage.SOURCE_FAILURE for source " + sourcePlugin.getTag());
                    }
                    rm = new RefreshMessage(syncType, sourcePlugin, 2);
                    rm.setCancelled(syncCancelled);
                    rm.setForceRetry(forceRetry);
                }

                // A report built with a null plugin stands in when completion happens before any
                // start message created one.
                if (report == null) {
                    // We reach this case for example when a sync failed
                    // before syncing
                    report = new GallavioSourceReport(null);
                }

                report.setSuccess(syncSuccess);

                int defaultStatus = syncSuccess ? 128 : 149;
                // The metadata report stored by endSession wins if present; otherwise the status
                // falls back to 128 on success or 149 on failure.
                int lastStatus = (report.getMetadataReport()!=null) ? report.getMetadataReport().getStatusCode() : defaultStatus;

                sourcePlugin.getConfig().setLastSyncStatus(lastStatus);
                // The status is saved before the refresh message goes out, so handlers of that
                // message see the persisted value.
                sourcePlugin.getConfig().save();

                rm.setReport(report);
                Bus.getInstance().sendMessage(rm);

                // The hook runs while the lock is held, after the closing message has been sent.
                syncCompleted();
            }
        }
    }

    /**
     * Only error codes 1001 and 406 produce text. For any other code the message stays empty and
     * nothing is shown, and the method also returns quietly when there is no main screen
     * controller or main screen.
     */
    private void showMessage(int error) {
        String message = "";
        
        if (error == 1001 || error == 406) {
            message = controller.getLocalization().getLanguage("send_item_network_error_message");
        }
        
        if (!message.equals("")) {
            DisplayManager display = controller.getDisplayManager();
            MainScreenController mainScreenController = controller.getMainScreenController();
            
            if (mainScreenController == null) {
                return;
            }
            
            Screen mainScreen = mainScreenController.getMainScreen();
            if (mainScreen != null) {
                display.showMessage(mainScreen, message);
            }
        }
    }
    
    /**
     * Maps an error code to a localized status string. Code 1002 has two variants depending on
     * whether subscriptions are enabled, and every unlisted code falls back to the generic text
     * that the upload-failure branch compares against.
     */
    private String getDetailedMessageFromErrorCode(int error) {
        String ret;
        if (error == 1001 || error == 406) {
            ret = controller.getLocalization().getLanguage("status_network_error");
            
        } else if (error == 1002) {
            if(controller.getConfiguration().getSubscriptionsEnabled()) {
                ret = controller.getLocalization().getLanguage("status_quota_exceeded_subscriptions_enabled");
            } else {
                ret = controller.getLocalization().getLanguage("status_quota_exceeded");
            }
            
        } else if (error == 1003) {
            ret = controller.getLocalization().getLanguage("status_payment_required");
        } else {
            ret = controller.getLocalization().getLanguage("status_generic_error");
        }
        
        return ret;
    }

    /**
     * Listener methods.
     */
    protected void syncStarted() {}
    /**
     * Empty hooks for subclasses; the sync hooks run at the start and at the end of the counted
     * sync.
     */
    protected void syncCompleted() {}

    protected void uploadStarted(Long id) {}
    /**
     * Removes the "upload" operation registered under this source's name and the item id. An
     * override that does not call this method leaves that operation registered.
     */
    protected void uploadCompleted(Long id) {
        OperationsRegistry operationsRegistry = OperationsRegistry.getInstance();
        operationsRegistry.deregisterOperation("upload",
                sourcePlugin.getSyncSource().getName(), id);
    }

    protected void downloadStarted(Long id, String columnName) {}
    protected void downloadCompleted(Long id, String columnName) {}

    /**
     * Receives the count from a sync-task message with code 10.
     */
    protected void receivedRemoteChangesCount(int count) {}

    /**
     * A subclass can override this method if the monitor has to run
     * on a different thread than the event thread.
     * 
     * @return true if the monitor runs on a separate thread, false otherwise
     */
    public boolean runOnSeparateThread() {
        return false;
    }

    public boolean isSynchronizing() {
        return isSynchronizing;
    }

    public boolean hasStarted() {
        return hasStarted;
    }

    /**
     * Clears only the start and running flags. The count, report and result flags are reset by the
     * next start message instead.
     */
    public void begin() {
        hasStarted = false;
        isSynchronizing = false;
    }

    /**
     * Matches by equals on the sync source and treats a null on either side as not belonging to
     * this source.
     */
    private boolean messageForThisSource(SyncSource ss) {
        if (ss == null || sourcePlugin.getSyncSource() == null) {
            return false;
        }
        return sourcePlugin.getSyncSource().equals(ss);
    }

    //SyncListener
    public boolean notifyServerChangesCount() {
        // Returns false to this listener callback; the remote count reaches the monitor through
        // the sync-task message instead.
        return false;
    }

    public boolean startSyncing(int alertCode, Object devInf) {
        // Always returns true, which lets every sync start without a veto from this monitor.
        return true;
    }
    public void startSession() {}
    public void startConnecting() {}
    public void endConnecting(int responseCode) {}
    public void syncStarted(int total) {}
    /**
     * Besides storing the metadata report, it clears isSynchronizing, possibly before the counted
     * completion; if no start message has created a report yet, the metadata report is dropped.
     */
    public void endSession(SyncReport report) {
        isSynchronizing = false;
        if (this.report != null) {
            this.report.setMetadataReport(report);
        }
    }
    public void endSyncing() {}
    public void startFinalizing() {}
    public void endFinalizing() {}
    public void startReceiving(int total) {}
    public void endReceiving() {}
    /**
     * When enabled, each incoming item sends refresh code 6 with its size at the start and code 7
     * with size -1 at the end; the letter N marks adds, U replaces and D deletes.
     */
    public void itemAddReceivingStarted(String key, String parent, long size) {
        if (generateEventsForIncomingMetadata) {
            RefreshMessage rm = new RefreshMessage(syncType, sourcePlugin, 6);
            rm.setItemInfo(key, parent, size, 'N');
            BusService.sendMessage(rm);
        }
    }
    public void itemAddReceivingProgress(String key, String parent, long size) {
    }
    public void itemAddReceivingEnded(String key, String parent) {
        if (generateEventsForIncomingMetadata) {
            RefreshMessage rm = new RefreshMessage(syncType, sourcePlugin, 7);
            rm.setItemInfo(key, parent, -1, 'N');
            BusService.sendMessage(rm);
        }
    }
    public void itemReplaceReceivingStarted(String key, String parent, long size) {
        if (generateEventsForIncomingMetadata) {
            RefreshMessage rm = new RefreshMessage(syncType, sourcePlugin, 6);
            rm.setItemInfo(key, parent, size, 'U');
            BusService.sendMessage(rm);
        }
    }
    public void itemReplaceReceivingProgress(String key, String parent, long size) {
        if (generateEventsForIncomingMetadata) {
        }
    }
    public void itemReplaceReceivingEnded(String key, String parent) {
        if (generateEventsForIncomingMetadata) {
            RefreshMessage rm = new RefreshMessage(syncType, sourcePlugin, 7);
            rm.setItemInfo(key, parent, -1, 'U');
            BusService.sendMessage(rm);
        }
    }
    /**
     * A delete produces a single code 7 event carrying the item's own size, with no start event
     * before it.
     */
    public void itemDeleted(SyncItem item) {
        if (generateEventsForIncomingMetadata) {
            RefreshMessage rm = new RefreshMessage(syncType, sourcePlugin, 7);
            rm.setItemInfo(item.getKey(), item.getParent(), item.getObjectSize(), 'D');
            BusService.sendMessage(rm);
        }
    }

    /**
     * The sending callbacks are empty; outgoing progress is tracked through upload and delete bus
     * messages instead.
     */
    public void startSending(int totalAdd, int totalReplace, int totalDelete) {}
    public void itemAddSendingStarted(String key, String parent, long size) {}
    public void itemAddSendingProgress(String key, String parent, long size) {}
    public void itemAddSendingEnded(String key, String parent) {}
    public void itemReplaceSendingStarted(String key, String parent, long size) {}
    public void itemReplaceSendingProgress(String key, String parent, long size) {}
    public void itemReplaceSendingEnded(String key, String parent) {}
    public void itemDeleteSent(SyncItem item) {}
    public void endSending() {}
}
