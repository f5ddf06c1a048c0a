package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.engine.DefaultRescheduleStrategy;
import com.gallavio.client.engine.ItemUploadTask;
import com.gallavio.client.engine.RescheduleStrategy;
import com.gallavio.client.engine.SelectiveUploadTask;
import com.gallavio.client.engine.UploadTaskMessage;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.notification.Notification;
import com.gallavio.client.notification.NotificationMessage;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.concurrent.OperationsRegistry;
import com.gallavio.concurrent.TaskExecutor;
import com.gallavio.storage.Tuple;
import com.gallavio.sync.SyncSource;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;
import com.gallavio.util.bus.BusService;

import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * This controller listens to bus messages of class UploadTaskMessage to give
 * information about actions and items and performs actions on the item. 
 */
public class UploadAndNotifyTrigger {
    /**
     * Tag shared by the trigger's own log lines; the inner action class logs under its own tag.
     */
    private final String TAG_LOG = getClass().getSimpleName();
    /** List of all handlers for uploads notifications */
    private static final Vector<UploadMessageHandler> messageHandlers =
            new Vector<UploadMessageHandler>();

    /**
     * This is the abstract class that needs to be extended to provide
     * a method to be executed after an asynchronous Upload operation.
     */
    public abstract class ActionToPerformAfterUpload {

        /**
         * Qualified as ActionToPerformAfterUpload.this.TAG_LOG inside dialog callbacks, where the
         * anonymous DialogOption would otherwise shadow it.
         */
        protected final String TAG_LOG = ActionToPerformAfterUpload.class.getSimpleName();
        protected SourcePlugin sourcePlugin;
        protected Vector<Long> itemsIds;
        /**
         * Copy of itemsIds, shrunk as outcomes arrive; itemsIds stays whole so cancel and guid
         * lookup still see every item.
         */
        protected Vector<Long> pendingItemsIds;
        /** Ids of items whose upload outcome should be ignored */
        protected Vector<Long> ignoredItemsIds = new Vector<Long>();
        /**
         * Counts exclude ignored items, so a group whose items were all already being uploaded
         * elsewhere reports zero and sends no notification.
         */
        private int successCount;
        private int failedCount;
        /**
         * Only the last failure's code is kept; with several failures the notification and dialog
         * describe only the one reported last.
         */
        private int lastErrorCode;

        /** Used to enforce that commit is performed only once */
        private final Object commitLock = new Object();
        /**
         * Set only after a commit that had no failures; a failed group leaves it false, so
         * pendingCommit() keeps returning true for it.
         */
        private boolean commitDone = false;
        /**
         * Guards the listener so uploadCompleted fires once per action even if the pending set
         * empties more than once.
         */
        private boolean uploadsCompleted = false;
        private Localization localization;
        private Configuration configuration;

        /**
         * Creates a new ActionToPerformAfterUpload.
         * @param sourcePlugin the source plugin to which the items belong
         * @param itemsIds the item identifiers
         */
        public ActionToPerformAfterUpload(SourcePlugin sourcePlugin, Vector<Long> itemsIds) {
            this.sourcePlugin = sourcePlugin;
            this.itemsIds = itemsIds;
            // Copy so removals while tracking outcomes never change the caller's vector or
            // itemsIds.
            this.pendingItemsIds = new Vector<Long>(itemsIds);
            // Read here because the inner class needs the outer controller; the outer instance
            // must be fully built before an action is created.
            localization = controller.getLocalization();
            configuration = controller.getConfiguration();
        }

        /**
         * Returns true is the commit operation has not been performed
         * yet 
         * @return true is the commit operation has not been performed
         *         yet, false otherwise
         */
        public boolean pendingCommit() {
            synchronized (commitLock) {
                return !commitDone;
            }
        }

        /**
         * Perform the commit operation.
         */
        protected abstract void commit();

        /**
         * Ask this object to handle the case of an item having its upload
         * successfully completed.
         * @param itemId the item id
         */
        public void itemUploadSucceeded(Long itemId) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "itemUploadSucceeded: " + itemId);
            }

            // An ignored item still goes through itemUploadCompleted below so it leaves the
            // pending set, but it is not counted.
            if (!ignoredItemsIds.contains(itemId)) {
                successCount++;
            }
            itemUploadCompleted(itemId);
        }

        /**
         * Ask this object to handle the case of an item having its upload
         * failed.
         * @param itemId the item id
         */
        public void itemUploadFailed(Long itemId, int errorCode) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "itemUploadFailed: " + itemId);
            }

            // Ignored items neither count as failures nor overwrite lastErrorCode.
            if (!ignoredItemsIds.contains(itemId)) {
                failedCount++;
                lastErrorCode = errorCode;
            }
            itemUploadCompleted(itemId);
        }

        /**
         * Ignores the upload outcome of an item.
         * @param itemId the item id
         */
        private void ignoreItemUpload(Long itemId) {
            // Call before the item's outcome message arrives, otherwise it has already been
            // counted.
            ignoredItemsIds.add(itemId);
        }

        /**
         * Performs the commit operation if all the uploads included in the
         * group of uploads this object is elaborating are completed.
         * @param itemId the item whose upload has been completed
         */
        private void itemUploadCompleted(Long itemId) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "itemUploadCompleted: " + itemId);
            }

            // Deregistered before the lock and before the commitDone check, so the registry entry
            // is released even when the commit already happened.
            deregisterItemUploadOperation(sourcePlugin, itemId);

            // commitLock makes the empty-check, commit and commitDone update one step, so two
            // outcomes arriving together cannot both commit.
            synchronized (commitLock) {
                if (commitDone) {
                    return;
                }
                // Removing an id that is not pending is a no-op; a duplicate outcome message
                // cannot empty the set early.
                pendingItemsIds.remove(itemId);
                // With an empty itemsIds this is never reached through outcomes, so nothing
                // commits until some item completes.
                if (pendingItemsIds.isEmpty()) {
                    // One failure anywhere in the group suppresses the commit for every item.
                    if (failedCount > 0) {
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Commit aborted due to failed uploads: " + failedCount);
                        }
                        notificationController.hideLastNotification();
                    } else {
                        // All the uploads concluded successfully, so commit
                        commit();
                        // Set after commit() returns; if commit throws, commitDone stays false and
                        // a later completion may try again.
                        commitDone = true;
                    }
                    // Sent on both outcomes; it returns early when both counts are zero.
                    generateUploadNotification();
                    // uploadsCompleted is set after the call, so a second emptying of the pending
                    // set does not notify twice.
                    if (!uploadsCompleted && listener != null) {
                        listener.uploadCompleted(successCount, failedCount, lastErrorCode, false, false);
                    }
                    uploadsCompleted = true;
                }
            }
        }

        /**
         * Builds and posts one summary notification for the group and, on failure codes 1001 and
         * 1002, also shows a dialog.
         */
        private void generateUploadNotification() {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Uploads completed");
                Log.debug(TAG_LOG, "Number of succeeded uploads: " + successCount);
                Log.debug(TAG_LOG, "Number of failed uploads: " + failedCount);
            }

            // If no items were uploaded, there is no need to send any
            // notification
            if (successCount == 0 && failedCount == 0) {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "No items uploaded, no need to send notification");
                }
                return;
            }

            // Generate the notification
            boolean success = failedCount == 0;

            String shortDescription;
            String longDescription;

            if (success) {
                shortDescription = localization.getLanguage("selective_upload_success_notification");
                longDescription = localization.getLanguageWithNumber("selective_upload_success_notification_details",
                        sourcePlugin.getTag(), successCount);
            } else {
                shortDescription = localization.getLanguage("selective_upload_failed_notification");
                String detailedMessage = getDetailedMessageFromErrorCode(lastErrorCode);
                String genericErrorMessage = localization.getLanguage("status_generic_error");
                // A code with no specific text maps to the generic error string, so the comparison
                // picks the shorter generic wording instead of embedding it.
                if (genericErrorMessage.equals(detailedMessage)) {
                    longDescription = localization.getLanguage("selective_upload_failed_notification_generic");
                } else {
                    longDescription = StringUtil.replaceAll(
                            localization.getLanguage("selective_upload_failed_notification_details"),
                            "${ERROR_DETAIL}",
                            detailedMessage
                            );
                }
            }

            // Called on success too; lastErrorCode is still 0 then, which matches no branch and
            // shows nothing.
            showMessage(lastErrorCode);

            // Level 0 for success, 2 for any failure.
            int notificationlevel = success ? 0 : 2;
            Notification notification = new Notification(notificationlevel,
                    shortDescription, longDescription);
            BusService.sendMessage(new NotificationMessage(notification));
        }

        private void showMessage(int errorCode) {
            // Two slots used only by the quota dialog: index 0 upgrade, index 1 cancel.
            DialogOption[] options = new DialogOption[2];
            DisplayManager dm = controller.getDisplayManager();
            Screen parentScreen = controller.getMainScreenController().getMainScreen();
            String optionTitle = null;
            // 1001: network error
            if (errorCode == 1001) {
                optionTitle = localization.getLanguage("send_item_network_error_message");
                dm.showMessage(parentScreen, optionTitle);

            // 1002: quota exceeded
            } else if (errorCode == 1002) {
                // With subscriptions enabled the user is offered an upgrade choice; otherwise only
                // an OK dialog is shown.
                if (configuration.getSubscriptionsEnabled()) {
                    optionTitle = localization.getLanguage("dialog_server_full_subscriptions_enabled");

                    // First option: go to the upgrade screen
                    String yesLabel = localization.getLanguage("dialog_server_full_upgrade_option");
                    options[0] = new DialogOption(dm, parentScreen, yesLabel, 0) {
                        @Override
                        public void onClick() {
                            try {
                                // The customization decides which of the two screens handles the
                                // upgrade.
                                if (controller.getCustomization().isExternalUpgradeLinkUrl()) {
                                    displayManager.showScreen(17);
                                } else {
                                    displayManager.showScreen(18, "updatePlan", null);
                                }
                            } catch (Exception ex) {
                                // Errors are logged and swallowed so a failing screen switch does
                                // not break the dialog callback.
                                Log.error(ActionToPerformAfterUpload.this.TAG_LOG, "Cannot show screen", ex);
                            }
                        }
                    };
                    // Second option: just cancel
                    String noLabel = localization.getLanguage("dialog_cancel");
                    options[1] = new DialogOption(dm, parentScreen, noLabel, 1) {
                        @Override
                        public void onClick() {
                            // Do nothing
                        }
                    };
                    // Cancel is drawn dark and passed as the default selection (index 1) to
                    // promptSelection.
                    options[1].setDark(true);

                    // Show the prompt
                    dm.promptSelection(parentScreen, optionTitle, options, 1);

                } else {
                    optionTitle = localization.getLanguage("dialog_server_full");
                    dm.showOkDialog(parentScreen, optionTitle, localization.getLanguage("dialog_ok"));
                }
            }
        }

        /**
         * Maps 1001, 1002 and 1003 to specific texts; any other code, including 0, gives the
         * generic error text.
         */
        private String getDetailedMessageFromErrorCode(int errorCode) {
            String message;
            if (errorCode == 1001) {
                message = localization.getLanguage("status_network_error");
            } else if (errorCode == 1002) {
                if (configuration.getSubscriptionsEnabled()) {
                    message = localization.getLanguage("status_quota_exceeded_subscriptions_enabled");
                } else {
                    message = localization.getLanguage("status_quota_exceeded");
                }
            } else if (errorCode == 1003) {
                message = localization.getLanguage("status_payment_required");
            } else {
                message = localization.getLanguage("status_generic_error");
            }
            return message;
        }

        /**
         * Returns true if this ActionToPerformAfterUpload is for the given SyncSource
         * @param source the SyncSource
         * @return true if this ActionToPerformAfterUpload is for the given SyncSource
         */
        private boolean matchesSource(SyncSource source) {
            // Identity comparison: the message must carry the very SyncSource instance of this
            // plugin.
            return sourcePlugin.getSyncSource() == source;
        }

        /**
         * Returns true if this ActionToPerformAfterUpload is for the given item id.
         * @param itemId the item id
         * @return true if this ActionToPerformAfterUpload is for the given item id
         */
        private boolean matchesItem(Long itemId) {
            // Matches only items still pending, so outcomes for already completed or foreign items
            // are ignored.
            return pendingItemsIds.contains(itemId);
        }
    }

    /**
     * This class is used to check when an action after the upload of a media
     * must be performed. It implements BusMessageHandler in order to receive
     * events regarding upload completed or failed.
     */
    private class UploadMessageHandler implements BusMessageHandler {

        /**
         * One handler is registered per started action, but each handler scans all actions; the
         * first handler that sees an action finish removes it and unregisters itself.
         */
        public void receiveMessage(BusMessage message) {
            if (message instanceof UploadTaskMessage) {
                UploadTaskMessage utm = (UploadTaskMessage) message;
                // 2: upload succeeded, 3: upload failed
                if ((utm.getMessageCode() == 2) ||
                        (utm.getMessageCode() == 3)) {

                    Long itemId = utm.getId();
                    // Same lock as start and cancel, so an action cannot be added, removed or
                    // cancelled while outcomes are applied.
                    synchronized (actions) {
                        Iterator<ActionToPerformAfterUpload> it = actions.iterator();
                        while (it.hasNext()) {
                            ActionToPerformAfterUpload action = it.next();
                            if (!action.matchesSource(utm.getSyncSource())
                                    || !action.matchesItem(itemId)) {

                                continue;
                            }

                            // Once committed, further outcomes for this action are not counted.
                            if (action.pendingCommit()) {
                                if (utm.getMessageCode() == 2) {
                                    action.itemUploadSucceeded(itemId);
                                } else {
                                    action.itemUploadFailed(itemId, utm.getErrorCode());
                                }
                            }

                            // Checked again after the update because the call above may just have
                            // committed, or finished a group whose commit stays pending after
                            // failures.
                            if (!action.pendingCommit() || action.uploadsCompleted) {
                                // if commit is not pending, there is no
                                // need to monitor for further events 
                                // regarding this action
                                it.remove();
                                notificationController.hideLastNotification();

                                // Unregisters this handler, which need not be the one created for
                                // the finished action.
                                BusService.unregisterMessageHandler(UploadTaskMessage.class, this);
                                messageHandlers.remove(this);
                            }
                        }
                    }
                }
            }
        }

        public boolean runOnSeparateThread() {
            // Messages are handled on the sender's thread.
            return false;
        }

        private UploadAndNotifyTrigger owner() {
            return UploadAndNotifyTrigger.this;
        }
    }

    /**
     * Notified when a group starts and once when it finishes; cancel reports cancelled=true with
     * zero counts and error code -1.
     */
    public interface UploadAndNotifyListener {

        /**
         * This method is called when the upload has started.
         */
        void uploadStarted();

        /**
         * This method is called when the uploads has completed.
         */
        void uploadCompleted(int successCount, int failedCount, int errorCode, boolean cancelled, boolean needCommit);
    }
    /**
     * Actions still waiting for outcomes; guarded by synchronizing on the vector itself.
     */
    private final Vector<ActionToPerformAfterUpload> actions =
            new Vector<ActionToPerformAfterUpload>();
    private Controller controller;
    protected TaskExecutor networkTaskExecutor;
    /** Whether to retry uploads after network failure */
    protected boolean retryUploadsOnNetworkErrors;
    private UploadAndNotifyListener listener;
    protected NotificationController notificationController;

    public UploadAndNotifyTrigger(Controller controller,
            boolean retryUploadsOnNetworkErrors) {
        this.controller = controller;
        this.networkTaskExecutor = controller.getNetworkTaskExecutor();
        this.retryUploadsOnNetworkErrors = retryUploadsOnNetworkErrors;
        this.notificationController = controller.notificationController;
    }

    public UploadAndNotifyTrigger(Controller controller) {
        this(controller, true);
    }

    public void setListener(UploadAndNotifyListener listener) {
        this.listener = listener;
    }

    /**
     * Creates an action that, on commit, adds the given directories to the
     * monitored ones if the source is a media source.
     * Just to reuse the mechanism which advise about the files that were uploaded
     */
    public ActionToPerformAfterUpload createEmptyAction(final SourcePlugin sourcePlugin,
            Vector<Long> itemsIds,
            final Set<String> directoriesToMonitorForItems, final SelectiveUploadScreenController selectiveUploadScreenControllerInstance) {
        return new ActionToPerformAfterUpload(sourcePlugin, itemsIds) {
            @Override
            protected void commit() {
                if (sourcePlugin.getIsMedia()) {
                    selectiveUploadScreenControllerInstance.addNewDirectoriesToBeMonitored(directoriesToMonitorForItems);
                }
            }
        };
    }

    /**
     * Begins the interaction with the other controllers to upload an array
     * of items and then perform an action for each of them. For each of the
     * items in the array, an upload task is scheduled, then associated with
     * the action and performed as soon as it has completed.
     * @param action
     */
    @SuppressWarnings("unchecked")
    public void start(ActionToPerformAfterUpload action) {
        // The handler is registered before scheduling so no outcome message of a newly scheduled
        // task is missed.
        UploadMessageHandler uploadMessageHandler = new UploadMessageHandler();
        BusService.registerMessageHandler(UploadTaskMessage.class, uploadMessageHandler);
        messageHandlers.add(uploadMessageHandler);

        synchronized (actions) {
            // The listener is told of the start while holding the actions lock, before any item is
            // examined.
            if (listener != null) {
                listener.uploadStarted();
            }

            actions.addElement(action);

            SourcePlugin sourcePlugin = action.sourcePlugin;
            Vector<Long> itemsIds = action.itemsIds;
            for (Long itemId : itemsIds) {
                Tuple item = MediaMetadata.retrieveItemTuple(itemId, sourcePlugin.getMetadataTable());
                // Registration is attempted even for remote items; itemUploadCompleted then
                // deregisters it.
                boolean registered = registerItemUploadOperation(sourcePlugin, itemId);
                // Already uploaded items complete at once, counting as neither success nor
                // failure.
                if (MediaMetadata.isRemoteItem(item)) {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Item has been already uploaded");
                    }
                    action.itemUploadCompleted(itemId);

                } else if (!registered) {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Upload operation is already registered for item: " + itemId);
                    }
                    action.ignoreItemUpload(itemId);
                } else {
                    // Schedule the task with a higher priority
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Starting selective upload for item: " + itemId);
                    }

                    // Show the refresh in progress notification
                    notificationController.showNotificationRefreshInProgress();

                    // Scheduled with priority 6.
                    SelectiveUploadTask task = createSelectiveUploadTask(itemId, sourcePlugin, controller);
                    networkTaskExecutor.scheduleTaskWithPriority(
                            task, 6);
                }
            }
            if (action.uploadsCompleted) {
                actions.removeElement(action);
                BusService.unregisterMessageHandler(UploadTaskMessage.class, uploadMessageHandler);
                messageHandlers.remove(uploadMessageHandler);
            }
        }
    }

    private void unregisterOneMessageHandler() {
        synchronized (messageHandlers) {
            for (UploadMessageHandler handler : messageHandlers) {
                if (handler.owner() == this) {
                    BusService.unregisterMessageHandler(UploadTaskMessage.class, handler);
                    messageHandlers.remove(handler);
                    break;
                }
            }
        }
    }

    /**
     * Registers the upload operation for an item. The upload operation can be
     * registered only if the item is not already being uploaded.
     * @param sourcePlugin the source to which the item belongs
     * @param itemId the item identifier
     * @return true if the operation is registered, false if the item was already
     *         registered
     */
    private boolean registerItemUploadOperation(SourcePlugin sourcePlugin,
            Long itemId) {
        OperationsRegistry operationsRegistry =
                OperationsRegistry.getInstance();
        // Keyed by operation name, source name and item id, so the same item in two sources can
        // upload at once.
        return operationsRegistry.registerOperationIfNotPresent(
                "upload",
                sourcePlugin.getSyncSource().getName(), itemId);
    }

    /**
     * Deregisters the upload operation for an item.
     * @param sourcePlugin the source to which the item belongs
     * @param itemId the item identifier
     */
    private void deregisterItemUploadOperation(SourcePlugin sourcePlugin,
            Long itemId) {
        OperationsRegistry operationsRegistry =
                OperationsRegistry.getInstance();
        operationsRegistry.deregisterOperation(
                "upload",
                sourcePlugin.getSyncSource().getName(), itemId);
    }

    /**
     * Builds a task with retry only when retryUploadsOnNetworkErrors is set; used for both
     * scheduling and lookup in cancel.
     */
    private SelectiveUploadTask createSelectiveUploadTask(Long itemId,
            SourcePlugin sourcePlugin, Controller controller) {
        return createSelectiveUploadTask(itemId, sourcePlugin, controller,
                retryUploadsOnNetworkErrors ? new DefaultRescheduleStrategy() : null);
    }

    /**
     * Creates the SelectiveUploadTask for the given item, using the given
     * reschedule strategy
     */
    protected SelectiveUploadTask createSelectiveUploadTask(Long itemId,
            SourcePlugin sourcePlugin, Controller controller,
            RescheduleStrategy rescheduleStrategy) {
        return new SelectiveUploadTask(itemId, sourcePlugin.getSyncSource(),
                sourcePlugin.getMetadataTable(),
                sourcePlugin.getExcludedMetadataTable(), controller,
                sourcePlugin.getTag(), rescheduleStrategy);
    }

    /**
     * Cancels an action that's waiting for an upload task to be completed
     * @param action the action to be canceled
     * @return true if the action was found and could be canceled, false
     * otherwise
     */
    public boolean cancel(ActionToPerformAfterUpload action) {
        synchronized (actions) {
            // Removal and task cancelling happen under the actions lock, so an outcome handler
            // cannot act on the action meanwhile.
            boolean wasThere = actions.removeElement(action);

            boolean result;
            if (wasThere) {
                unregisterOneMessageHandler();

                SourcePlugin sourcePlugin = action.sourcePlugin;
                Vector<Long> itemsIds = action.itemsIds;
                for (Long itemId : itemsIds) {
                    // Cancel the upload task, if it is still in the executor
                    //
                    ItemUploadTask uploadTask = new ItemUploadTask(itemId,
                            sourcePlugin.getMetadataTable(),
                            sourcePlugin.getExcludedMetadataTable(),
                            controller.getConfiguration());
                    ItemUploadTask existingUploadTask =
                            (ItemUploadTask) controller.getNetworkTaskExecutor().findTask(uploadTask);
                    if (existingUploadTask != null) {
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG,
                                    "An ItemUploadTask is still there, will be cancelled");
                        }
                        existingUploadTask.cancel();
                    }

                    // Get the reference to the selective upload task and ask
                    // it to stop
                    //
                    SelectiveUploadTask selectiveUploadTask =
                            createSelectiveUploadTask(itemId,
                            sourcePlugin, controller);
                    SelectiveUploadTask existingSelectiveUploadTask =
                            (SelectiveUploadTask) controller.getNetworkTaskExecutor().findTask(selectiveUploadTask);
                    if (existingSelectiveUploadTask != null) {
                        Log.debug(TAG_LOG, "A SelectiveUploadTask is still there, will be cancelled");
                        existingSelectiveUploadTask.cancel();
                    }

                    // Deregistered for every item, including those another operation had
                    // registered.
                    deregisterItemUploadOperation(sourcePlugin, itemId);
                }

                if (listener != null) {
                    listener.uploadCompleted(0, 0, -1, true, false);
                }

                result = true;
            } else {
                // The listener hears a cancellation even when the action was not found.
                if (listener != null) {
                    listener.uploadCompleted(0, 0, -1, true, false);
                }

                result = false;
            }
            return result;
        }
    }
}
