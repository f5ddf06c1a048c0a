package com.gallavio.client.controller;

import com.gallavio.client.engine.DefaultRescheduleStrategy;
import com.gallavio.client.engine.DownloadTaskMessage;
import com.gallavio.client.engine.ItemDownloadTask;
import com.gallavio.client.engine.RescheduleStrategy;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.notification.Notification;
import com.gallavio.client.notification.NotificationMessage;
import com.gallavio.client.source.GallavioMediaSyncSource;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.DisplayManager;
import com.gallavio.client.ui.Screen;
import com.gallavio.concurrent.Task;
import com.gallavio.concurrent.TaskExecutor;
import com.gallavio.platform.TimerHandler;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.MediaUtils;
import com.gallavio.util.bus.Bus;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;
import com.gallavio.util.bus.BusService;

import java.util.Date;
import java.util.Vector;

/**
 * This class implements the logic required to save items in the gallery.
 */
public class SaveItemsTrigger {
    
    private static final String TAG_LOG = SaveItemsTrigger.class.getSimpleName();
    
    /**
     * Shared by every instance and only ever added to here; a handler is dropped from it once its
     * pending saves are empty.
     */
    private static Vector busMessageHandlers = new Vector();
    
    protected final SourcePlugin sourcePlugin;
    
    protected final Table metadata;
    
    private final Localization localization;
    private final DisplayManager displayManager;
    private final Controller controller;
    private final RescheduleStrategy rescheduleStrategy;

    /*
     * In case no reschedule strategy is used by the caller, the default
     * behaviour is to use the default strategy for each item download.
     */
    private final RescheduleStrategy itemsRescheduleStrategy;
    
    private final TaskExecutor taskExecutor;
    private final TimerHandler timerHandler;

    /**
     * Keeps track of the pending save operations. They are removed when the
     * notification of the download result is received
     */
    protected final Vector pendingSaves = new Vector();

    /* items of this run whose download failed, retried by programRetry */
    protected final Vector failedSaves = new Vector();

    private SaveListener listener;
    private Screen screen;
    protected int retryAttempt;

    protected int successCount;
    protected int failedCount;
    protected int lastErrorCode;

    /* number of items selected for saving */
    protected int totalItemToProcess = 0;
    /* number of items still to be processed */ 
    protected int pendingItemsCount = 0;

    /* set when a download was cancelled */
    protected boolean cancelled = false;
    protected boolean deviceFull = false;

    private RetryRunnable retryRunnable = null;

    private final SaveMessageHandler messageHandler;
    
    public SaveItemsTrigger(SourcePlugin sourcePlugin,
                            Controller controller,
                            RescheduleStrategy rescheduleStrategy) {

        this.sourcePlugin = sourcePlugin;
        this.metadata = sourcePlugin.getMetadataTable();
        this.localization = controller.getLocalization();
        this.displayManager = controller.getDisplayManager();
        this.controller = controller;
        this.rescheduleStrategy = rescheduleStrategy;
        
        // With no caller strategy, each download task gets its own default strategy; with one,
        // tasks get null and retries are driven from savesCompleted instead.
        if (rescheduleStrategy == null) {
            itemsRescheduleStrategy = new DefaultRescheduleStrategy();
        } else {
            itemsRescheduleStrategy = null;
        }

        this.taskExecutor = controller.getNetworkTaskExecutor();
        this.timerHandler = TimerHandler.getInstance();

        // Each instance registers its own handler on the bus; savesCompleted unregisters it and
        // saveItems registers it again for the next run, such as a retry.
        messageHandler = new SaveMessageHandler();
        busMessageHandlers.addElement(messageHandler);
        BusService.registerMessageHandler(DownloadTaskMessage.class, messageHandler);
    }
    
    /**
     * Does not reschedule the save in case of network errors.
     */
    public SaveItemsTrigger(SourcePlugin sourcePlugin,
                            Controller controller) {
        this(sourcePlugin, controller, null);
    }
    
    /**
     * Starts a fresh save with retry attempt 0.
     */
    public void saveItems(Screen screen, Vector itemsIds) {
        saveItems(screen, itemsIds, 0);
    }
    
    public void saveItems(Screen screen, Vector itemsIds, int retryAttempt) {
        if (Log.isLoggable(3)) {
            Log.trace(TAG_LOG, "saveItems");
        }
        this.screen = screen;
        this.retryAttempt = retryAttempt;
        BusService.registerMessageHandler(DownloadTaskMessage.class, messageHandler);
        // Reset so that a previous cancel does not mark this run as cancelled, and so that the
        // success, failure and error counters of a previous run do not carry over.
        cancelled = false;
        successCount = 0;
        failedCount = 0;
        lastErrorCode = 0;
        failedSaves.removeAllElements();
        if (listener != null)  {
            listener.saveStarted();
        }

        // Create a list containing only the not yet downloaded items - so that
        // is easier to correctly finalize the download.
        Vector itemsToDownloadIds = new Vector();
        // Items whose file already exists are counted in totalItemToProcess but never downloaded,
        // so they produce no bus result and must not be counted as pending.
        for (int i = 0; i < itemsIds.size(); i++) {
            Long itemId = (Long) itemsIds.elementAt(i);
            Tuple item = MediaMetadata.retrieveItemTuple(itemId, metadata);
            String itemPath = item.getStringField(metadata.getColIndexOrThrow("item_path"));
            // If the item is present, we have nothing to do...
            MediaUtils mediaUtils = controller.getMediaUtils();
            if (!mediaUtils.itemExists(itemPath)) {
                itemsToDownloadIds.add(itemsIds.elementAt(i));
            }
        }

        // pendingItemsCount reaching 0 is what triggers completion; e.g. 5 selected with 2 already
        // local gives total 5 and pending 3.
        totalItemToProcess = itemsIds.size();
        pendingItemsCount = itemsToDownloadIds.size();

        // Nothing to download, so no download message will ever arrive to complete the run;
        // complete it here instead.
        if (itemsToDownloadIds.size() == 0) {
            // No download required: show the saving message and complete right away
            showSavingMessage(screen, totalItemToProcess);
            savesCompleted(); 
        } else {
            BandwidthSaverController bandwidthSaverController = controller.getBandwidthSaverController();
            Runnable doSaveToGallery = new Runnable() { public void run() {
                    for (int i = 0; i < itemsToDownloadIds.size(); i++) {
                        Long itemId = (Long) itemsToDownloadIds.elementAt(i);
                        Tuple itemTuple = MediaMetadata.retrieveItemTuple(itemId, metadata);
                        saveSingleItem(itemTuple);
                    }
            }};

            // The download loop runs only when the bandwidth saver controller allows it, so the
            // tasks may be scheduled later or not at all.
            bandwidthSaverController.performTaskUnderBandwidthSaverControl(screen, doSaveToGallery, true, false, false);
        }
    }
    
    /**
     * Cancels the ongoing save operations
     */
    public void cancel() {
        // Only download tasks for items of this trigger are cancelled; other tasks on the shared
        // network executor are left running.
        Vector tasks = taskExecutor.getTasks();
        for (int i = 0; i < tasks.size(); ++i) {
            Task task = (Task)tasks.elementAt(i);
            if (task instanceof ItemDownloadTask) {
                ItemDownloadTask downloadTask = (ItemDownloadTask)task;
                if (pendingSaves.contains(downloadTask.getItemId())) {
                    if (Log.isLoggable(1)) {
                        Log.info(TAG_LOG, "Cancelling task " + task.getId());
                    }
                    downloadTask.cancel();
                }
            }
        }
    }

    /**
     * Runs when the retry timer fires and restarts the save with the stored items and attempt
     * number.
     */
    protected void fireSaveRetry(SaveRetryRequest request) {
        saveItems(request.getScreen(), request.getItemsIds(), request.getRetryAttempt());
    }

    /**
     * Sets the listener used to notify save start and completion.
     *
     * @param listener the SaveListener.
     */
    public void setSaveListener(SaveListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the listener used to notify save start and completion.
     *
     * @return listener the SaveListener.
     */
    public SaveListener getSaveListener() {
        return listener;
    }

    //--------------------------------------------------------------
    // Private methods
    //--------------------------------------------------------------

    /*
     * Shows the "saving item(s)" message for the given number of items.
     */
    private void showSavingMessage(Screen screen, int count) {
        String messageKey = sourcePlugin.getSavingItemsUserMessageKey();
        String message = localization.getLanguageWithNumber(messageKey, sourcePlugin.getTag(), count);
        if (screen != null) {
            displayManager.showMessage(screen, message);
        }
    }

    /**
     * If an equal task is already queued, the item is not added to pendingSaves, so no result for
     * it is counted here.
     */
    private void saveSingleItem(Tuple item) {
        if (Log.isLoggable(3)) {
            Log.trace(TAG_LOG, "saveSingleItemCore");
        }
    
        ItemDownloadTask downloadTask =
            createDownloadTaskIfNotAlreadyScheduled(item);
        if (downloadTask != null) {
            Long itemId = item.getLongField(item.getColIndexOrThrow("id"));
            String itemName = item.getStringField(item.getColIndexOrThrow("name"));
            if (Log.isLoggable(2)) {
                Log.debug(TAG_LOG, "Scheduling a new task to download item content: "
                          + itemName);
            }
            // Keep track of the pending saves: they will be removed when we
            // receive the download result message.
            pendingSaves.addElement(itemId);
            // Saves run at priority 9 on the network executor.
            taskExecutor.scheduleTaskWithPriority(downloadTask, 9);

            // Sends a download task message with messageCode 0 (pending)
            DownloadTaskMessage downloadMessage = new DownloadTaskMessage(0, downloadTask.getBelongToSync());
            downloadMessage.setId(itemId);
            downloadMessage.setColumnName("item_path");
            downloadMessage.setSyncSource(sourcePlugin.getSyncSource());
            Bus.getInstance().sendMessage(downloadMessage);
        } else {
            if (Log.isLoggable(1)) {
                Log.info(TAG_LOG, "Download already in progress");
            }
            pendingItemsCount--;
            checkSavesCompleted();
        }
    }

    /**
     * Creates a download task for saving the item, unless an equal task is
     * already scheduled.
     *
     * @param item the media item to save.
     * @return the new task, or <code>null</code> if an equal task is already scheduled.
     */
    private ItemDownloadTask createDownloadTaskIfNotAlreadyScheduled(Tuple item) {
        // A task is built only to compare it against queued ones; equality is decided by the
        // executor's findTask.
        ItemDownloadTask task = createDownloadTask(item);
        TaskExecutor networkTaskExecutor = controller.getNetworkTaskExecutor();
        if (networkTaskExecutor.findTask(task) != null) {
            task = null;
        }
        return task;
    }

    public ItemDownloadTask getScheduledDownloadTask(Tuple item) { 
        Task task = createDownloadTask(item);
        TaskExecutor networkTaskExecutor = controller.getNetworkTaskExecutor();
        return (ItemDownloadTask) networkTaskExecutor.findTask(task);
    }
    
    /**
     * The download goes to the gallery directory through the temp directory and uses
     * itemsRescheduleStrategy, which is null whenever a caller strategy is set.
     */
    protected ItemDownloadTask createDownloadTask(Tuple item) { 
        Long itemId = item.getLongField(item.getColIndexOrThrow("id"));
        String itemName = item.getStringField(item.getColIndexOrThrow("name"));
        String itemUrl = item.getStringField(item.getColIndexOrThrow("item_remote_url"));
        
        return sourcePlugin.createDownloadItemToGalleryTask(itemUrl,
                                                            itemName,
                                                            itemId,
                                                            getMediaGalleryDirectory(), 
                                                            getTempDirectory(),
                                                            metadata,
                                                            false,
                                                            localization, 
                                                            itemsRescheduleStrategy);
    }

    /**
     * Checks <i>all</i> items and their respective downloads to see if all items in a vector are downloaded.
     * Downloaded means here that the tuple has a local file path or a download task is already scheduled.
     *
     * @param itemsIds a Vector of id
     * @return <code>true</code> if all the items are downloaded, <code>false</code> otherwise.
     */
    public boolean allItemsAlreadyDownloaded(Vector itemsIds) {
        boolean allDownloaded = true;
        
        for(int i = 0;
            i < itemsIds.size() && allDownloaded;
            i ++) {

            Long itemId = (Long)itemsIds.elementAt(i);
            Tuple item = MediaMetadata.retrieveItemTuple(itemId, metadata);
            String itemPath = item.getStringField(metadata.getColIndexOrThrow("item_path"));
            // Either the item is already local, or a download task for it is already scheduled
            allDownloaded &= (itemPath.startsWith("file://") ||
                              (createDownloadTaskIfNotAlreadyScheduled(item) == null ));
        }
        return allDownloaded;
    }

    private void singleSaveSucceeded() {
        pendingItemsCount--;
        successCount++;
        checkSavesCompleted();
    }

    private void singleSaveFailed() {
        pendingItemsCount--;
        failedCount++;
        checkSavesCompleted();
    }

    private void checkSavesCompleted() {
        // Completion fires once, when the last tracked item reports success or failure.
        if (pendingItemsCount == 0) {
            // All pending items have been processed
            savesCompleted();
            deviceFull = false; // in any case reset device full status when everything is processed
        }
    }

    /**
     * Sends a saves completed notification with the given status.
     * If a SaveListener is set, invoke its saveCompleted method.
     */
    protected void savesCompleted() {
        BusService.unregisterMessageHandler(DownloadTaskMessage.class, messageHandler);
        if (Log.isLoggable(2)) {
            Log.debug(TAG_LOG, "Saves completed");
            Log.debug(TAG_LOG, "Number of success saves: " + successCount);
            Log.debug(TAG_LOG, "Number of failed saves: " + failedCount);
        }
        
        boolean success;
        if (failedCount == 0) {
            success = true;
        } else {
            success = false;
        }
        
        // nothing failed and nothing was selected: nothing to notify
        if (success && successCount == 0 && totalItemToProcess == 0) {
            return;
        }
        
        boolean willBeRetried = false;
        if (rescheduleStrategy != null) {
            // Only error code 1001 is retried, and only when a caller strategy exists; a delay of
            // -1 from the strategy means give up.
            if (lastErrorCode == 1001) {
                // Post-increment: the delay is computed from the current attempt, and the
                // incremented value is stored in the retry request.
                long delay = rescheduleStrategy.computeNextRescheduleDelay(retryAttempt++);
                if (delay != -1) {
                    if (Log.isLoggable(1)) {
                        Log.info(TAG_LOG, "Save items completed with a network error, reschedule it in " + delay);
                    }
                    
                    willBeRetried = true;
                    programRetry(delay);
                }
            }
        }

        // During a pending retry the user sees neither the result notification nor the device full
        // warning; the listener is still told with willBeRetried set.
        if (!willBeRetried) {
            sendNotificationMessage(success);
            if (deviceFull) {
                controller.notifyClientFull();
            }
        }
        
        if (listener != null) {
            listener.saveCompleted(successCount, failedCount, lastErrorCode, cancelled, willBeRetried);
        }
    }
    
    protected void sendNotificationMessage(boolean success) {
        String shortMessage;
        String detailedMessage;
        if (success) {
            shortMessage = localization.getLanguage("save_to_gallery_success_notification");
            // Counts already local items as saved; e.g. total 5 with 1 failure reports 4.
            int itemCount = totalItemToProcess - failedCount;
            detailedMessage = localization.getLanguageWithNumber("save_to_gallery_success_notification_details", 
                                                                 sourcePlugin.getTag(),
                                                                 itemCount);
        } else {
            shortMessage = localization.getLanguage("save_to_gallery_failed_notification");
            detailedMessage = localization.getLanguage("save_to_gallery_failed_notification_generic");
     
            showSaveFailedMessage();
        }
        
        // Type 0 for success, 2 for failure.
        int notificationType = success ? 0 : 2;
        Notification notification = new Notification(notificationType, shortMessage, detailedMessage);
        
        BusService.sendMessage(new NotificationMessage(notification));
    }
    
    private void showSaveFailedMessage() {
        MainScreenController mainScreenController = controller.getMainScreenController();
        if (mainScreenController != null) {
            Screen mainScreen = mainScreenController.getMainScreen();
            if (mainScreen != null) {
                String messageKey = sourcePlugin.getSaveItemsFailedUserMessageKey();
                String message = localization.getLanguage(messageKey);
                displayManager.showMessage(mainScreen, message);
            }
        }
    }

    // ----------------------------------------- retry routines
    protected void programRetry(long delay) {

        // if there is an already pending retry then cancel it
        // before programming the new one
        if (retryRunnable != null) {
            if (Log.isLoggable(3)) {
                Log.trace(TAG_LOG, "Cancelling previous timer");
            }
            timerHandler.cancelTimer(retryRunnable);
        }

        // A new retry request to be submitted to fireSaveRetry
        // method at the desired time.
        SaveRetryRequest request = new SaveRetryRequest(screen, new Vector(failedSaves), retryAttempt);

        long startTime = System.currentTimeMillis() +
                             delay;
        
        if (Log.isLoggable(2)) {
            Log.debug(TAG_LOG, "Timer set at: " + new Date(startTime));
        }
        try {
            // Only one retry timer is kept: a new one replaces and cancels the previous one.
            retryRunnable  = new RetryRunnable(request);
            timerHandler.setTimer(startTime, retryRunnable);
        } catch (Exception ex) {
            Log.error(TAG_LOG, "Cannot schedule timer", ex);
        }
    }

    protected void resetRetryInfo() {
        if (retryRunnable != null) {
            timerHandler.cancelTimer(retryRunnable);
            retryRunnable = null;
        }
    }

    /**
     * Returns the path of the directory to store the downloaded files.
     * @return the path of the directory to store the downloaded files
     */
    protected String getMediaGalleryDirectory() {
        return getGallavioMediaSyncSource().getStoreToDirectory();
    }

    /**
     * Returns the path of the directory to store the temp file while downloading the file.
     * @return the path of the temp directory
     */
    protected String getTempDirectory() {
        return getGallavioMediaSyncSource().getTempDirectory();
    }

    /**
     * Returns the {@link GallavioMediaSyncSource} containing the media gallery path
     * @return the {@link GallavioMediaSyncSource}
     * @throws IllegalStateException if the sync source is not a GallavioMediaSyncSource
     */
    private GallavioMediaSyncSource getGallavioMediaSyncSource() {
        // Directory lookups only work for GallavioMediaSyncSource; any other source fails here, at
        // task creation.
        if(!(sourcePlugin.getSyncSource() instanceof GallavioMediaSyncSource)) {
            throw new IllegalStateException("Invalid source type: " + sourcePlugin.getSyncSource());
        }
        return (GallavioMediaSyncSource) (sourcePlugin.getSyncSource());
    }

    //--------------------------------------------------------------
    // Inner classes
    //--------------------------------------------------------------
    public interface SaveListener {
        /**
         * Notifies when the saving of the items started
         */
        void saveStarted();
        /**
         * Notifies when the saving of the items completed
         */
        void saveCompleted(int uploadSuccess,
                           int uploadFailed,
                           int lastErrorCode, boolean cancelled, boolean wasRetried);
    }

    protected class SaveRetryRequest {
        private Screen screen;
        private Vector itemsIds;
        private int retryAttempt;

        public SaveRetryRequest(Screen screen,
                                  Vector itemsIds,
                                  int retryAttempt) {
            this.screen        = screen;
            this.itemsIds      = itemsIds;
            this.retryAttempt  = retryAttempt;
        }

        public Screen getScreen() {
            return screen;
        }

        public Vector getItemsIds() {
            return itemsIds;
        }

        public int getRetryAttempt() {
            return retryAttempt;
        }
    }

    /**
     * Holds its request so that cancelTimer can identify this exact timer.
     */
    private class RetryRunnable implements Runnable {
        private SaveRetryRequest request;
        
        public RetryRunnable(SaveRetryRequest request) {
            this.request = request;
        }
        
        public void run() {
            fireSaveRetry(request);
        }
    }

    private class SaveMessageHandler implements BusMessageHandler {
        public void receiveMessage(BusMessage message) {
            if (message instanceof DownloadTaskMessage) {
                DownloadTaskMessage downloadMessage = (DownloadTaskMessage)message;
                Long itemId = downloadMessage.getId();
                if (pendingSaves.contains(itemId)) {
                    // Codes other than 2 (success) and 3 (failure), including 0 (pending), leave
                    // the item tracked and the counts unchanged.
                    switch (downloadMessage.getMessageCode()) {
                        case 2:
                            singleSaveSucceeded();
                            pendingSaves.remove(itemId);
                            break;
                        case 3:
                            lastErrorCode = downloadMessage.getErrorCode();
                            // Error code 1005 marks the run as cancelled; it is still counted as a
                            // failure.
                            if (lastErrorCode == 1005) {
                                cancelled = true;
                            }
                            failedSaves.addElement(itemId);
                            singleSaveFailed();
                            pendingSaves.remove(itemId);
                            break;
                    }
                    // Any tracked message may set the device full flag; it is cleared only once
                    // all pending items finish.
                    if (downloadMessage.isDeviceFull()) {
                        deviceFull = true;
                    }
                    
                    if (pendingSaves.isEmpty()) {
                        busMessageHandlers.removeElement(this);
                    }
                }
            }
        }
        
        /**
         * Results are handled on the sending thread, so the counters are updated in message order.
         */
        public boolean runOnSeparateThread() {
            return false;
        }
    }
}
