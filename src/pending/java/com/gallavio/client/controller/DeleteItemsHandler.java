package com.gallavio.client.controller;

import com.gallavio.client.engine.DeleteTaskMessage;
import com.gallavio.client.engine.ItemDeleteTask;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.notification.Notification;
import com.gallavio.client.notification.NotificationMessage;
import com.gallavio.client.source.GallavioFileSyncSource;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.concurrent.Task;
import com.gallavio.concurrent.TaskExecutor;
import com.gallavio.platform.FileAdapter;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.MediaUtils;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;
import com.gallavio.util.bus.BusService;

import java.io.IOException;
import java.util.Vector;

/**
 * This class handles deletion of items.
 *
 */
public class DeleteItemsHandler {

    private static final String TAG_LOG = DeleteItemsHandler.class.getSimpleName();

    private Localization localization;

    private Table metadata;

    private static final String FILE_PROTOCOL = "file://";

    private SourcePlugin sourcePlugin;
    private TaskExecutor taskExecutor;
    private Controller controller;

    private Vector pendingDeletes = new Vector();
    private int pendingItemsCount = 0;

    private int successCount;
    private int failedCount;
    private int lastErrorCode;

    public DeleteItemsHandler(SourcePlugin sourcePlugin, Controller controller) {
        this.sourcePlugin = sourcePlugin;
        metadata = sourcePlugin.getMetadataTable();
        this.controller = controller;
        localization = controller.getLocalization();
        taskExecutor = controller.getNetworkTaskExecutor();

        DeleteMessageHandler messageHandler = new DeleteMessageHandler();
        busMessageHandlers.addElement(messageHandler);
        BusService.registerMessageHandler(DeleteTaskMessage.class, messageHandler);
    }

    /**
     * This is the public method that starts the deletion: it takes a vector
     * of ids for the items to delete.
     */
    public void deleteItems(Vector itemsIds) {

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "deleteItems");
        }

        // 1000 is not matched in getDetailedMessageFromErrorCode, so the default reports a generic
        // error unless a later failure sets another code.
        lastErrorCode = 1000;
        // The counter is set to the full size before any item is processed, so completion can only
        // fire after every item has reported. With an empty vector the loop never runs, nothing
        // decrements the counter, and no notification is sent.
        pendingItemsCount = itemsIds.size();

        for (int i=0; i<itemsIds.size(); ++i) {
            Long itemId = (Long) itemsIds.elementAt(i);
            Tuple itemTuple = MediaMetadata.retrieveItemTuple(
                    itemId, metadata);

            deleteSingleItem(itemTuple);
        }
    }

    /**
     * Handles deletion of a single item.
     *
     * @param item it is an item tuple.
     */
    private void deleteSingleItem(Tuple item) {

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "deleteSingleItem");
        }

        if (item == null) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Item tuple not found");
            }
            // A missing tuple counts as a failed item, so the pending count still reaches zero.
            singleDeleteFailed(1000);
            return;
        }

        // Delete it from the database
        boolean taskEndedCorrectly = deleteOnDataBase(item);

        if (!taskEndedCorrectly) {
            // The database deletion did not complete, so we just stop
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Interruption during DB deletion");
            }
            // The cloud deletion is not tried when the local record could not be marked as
            // deleted.
            singleDeleteFailed(1000);
        } else {
            // Remove it from the cloud if needed. If the item is not on
            // the cloud, we consider the operation succeeded.
            if (!deleteOnCloud(item)) {
                // An item without a guid is never sent to the cloud, so it is finished once the
                // database update succeeds. A scheduled item is counted later, when its
                // DeleteTaskMessage arrives.
                singleDeleteSucceeded();
            } else {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Cloud deletion fired");
                }
            }
        }
    }

    /**
     * It deletes the item from the database, by marking it as deleted and
     * updating the record.
     */
    private boolean deleteOnDataBase(Tuple item) {
        boolean ok=true;

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "deleteOnDataBase");
        }

        // Now set the item as deleted and mark it as dirty, it means that it
        // would have been updated locally
        item.setField(metadata.getColIndexOrThrow("deleted"), 1L);
        item.setField(metadata.getColIndexOrThrow("dirty"), 1L);
        try {
            metadata.open();
            metadata.update(item);
            metadata.save();
        } catch (IOException ioe) {
            // Something went wrong while updating the entry in the metadata table
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Unable to mark item as deleted in the metadata table: " +
                        ioe.getMessage());
            }
            ok=false;
        } catch (Table.ConstraintViolationException cve) {
            // Something went wrong while updating the entry in the metadata table
            Log.error(TAG_LOG,"Unable to mark item as deleted in the metadata table: " + cve.getMessage());
            ok=false;
        } finally {
            // The table is closed on every path. A close failure is ignored so it cannot turn a
            // successful update into a failure.
            try {
                metadata.close();
            } catch (IOException ie) { }
        }
        return  ok;
    }

    /**
     * If the media item was on the cloud, schedule a cloud deletion
     *
     * @param item the item tuple
     * @return true if a cloud deletion was scheduled
     */
    private boolean deleteOnCloud(Tuple item) {
        boolean success = false;
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Propagating deletion on the cloud");
        }

        if (!isOnCloud(item)) {
            if (Log.isLoggable(Log.INFO)) {
                 Log.info(TAG_LOG,"Item is not on the cloud, skipping cloud deletion");
            }
        } else {
            success = true;
            Long itemId = item.getLongField(metadata.getColIndexOrThrow("id"));
            Task task = new ItemDeleteTask(itemId,
                    (GallavioFileSyncSource)sourcePlugin.getSyncSource(), metadata, controller);

            // The id is recorded before the task is scheduled, so the bus handler recognises the
            // completion message for it. A message for an id not in this vector is ignored.
            pendingDeletes.addElement(itemId);
            taskExecutor.scheduleTaskWithPriority(task, 3);
        }
        return success;
    }

    private boolean isOnCloud(Tuple item) {
        // A defined guid is taken to mean that the item exists on the cloud.
        return !item.isUndefined(metadata.getColIndexOrThrow("guid"));
    }

    /**
     * It deletes the local file for an item
     */
    private boolean deleteOnFileSystem(Tuple itemTuple) {

        String itemPath = itemTuple.getStringField(
                metadata.getColIndexOrThrow("item_path"));

        // First try to delete the item url. Only if the operation succeeds
        // we try to delete all the other files
        if (!deleteFile(itemPath)) {
            return false;
        }

        // Check if the thumbnail and the preview exist too, if so, delete
        // them
        String thumbPath = itemTuple.getStringField(
                metadata.getColIndexOrThrow("thumbnail_path"));
        String previewPath = itemTuple.getStringField(
                metadata.getColIndexOrThrow("preview_path"));

        // Failures on thumbnail or preview files are ignored and do not change the result.
        deleteFile(thumbPath);
        deleteFile(previewPath);

        // Check if there's an entry in the media provider for this item. If so,
        // delete it.
        if (itemPath.startsWith(FILE_PROTOCOL)) {
            itemPath = itemPath.substring(FILE_PROTOCOL.length());
        }

        // The provider entry is removed only when a mime type is stored, because the call needs
        // it.
        if (!itemTuple.isUndefined(metadata.getColIndexOrThrow("mime"))) {
            String mimeType = itemTuple.getStringField(metadata.getColIndexOrThrow("mime"));
            MediaUtils mediaUtils = controller.getMediaUtils();
            mediaUtils.deleteMediaItemFromProvider(itemPath,mimeType);
        }

        return true;
    }

    /**
     * This method deletes a file (if it exists) at the specified path. If
     * no file exists at the specified path, this method is considered a
     * success. We log if the file to be deleted does not exist, but this is
     * just for debugging.
     */
    private boolean deleteFile(String path) {
        boolean ok = true;
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "deleteFile " + path);
        }

        if (path != null) {
            if (path.startsWith(FILE_PROTOCOL)) {
                path = path.substring(FILE_PROTOCOL.length());
            }

            FileAdapter localFileAdapter = null;

            try	{
                localFileAdapter = new FileAdapter(path);

                if (localFileAdapter.exists()) {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Deleting local file");
                    }
                    localFileAdapter.delete();
                } else {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Local file does not exist, no need to delete it");
                    }
                }
            } catch (IOException ioe) {
                if (Log.isLoggable(Log.ERROR)) {
                    Log.error(TAG_LOG, "Unable to delete local file: " + ioe.getMessage());
                }
                ok = false;
            } finally {
                try	{
                    // Close the file connection
                    if (localFileAdapter != null) {
                        localFileAdapter.close();
                    }
                } catch (IOException ioe){
                }
            }
        } else {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "File path is not defined, no local file to delete");
            }
        }
        return ok;
    }

    private void singleDeleteSucceeded() {
        --pendingItemsCount;
        ++successCount;

        checkDeletesCompleted();
    }

    private void singleDeleteFailed(int errorCode) {
        --pendingItemsCount;
        ++failedCount;
        lastErrorCode = errorCode;

        checkDeletesCompleted();
    }

    private void checkDeletesCompleted() {
        if (pendingItemsCount == 0) {
            deletesCompleted();
        }
    }

    private void deletesCompleted() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG_LOG, "Deletes completed");
            Log.debug(TAG_LOG, "Number of success deletes: " + successCount);
            Log.debug(TAG_LOG, "Number of failed deletes: " + failedCount);
        }

        // A single failure makes the whole batch report as failed, with only the last error code
        // used for the detail.
        boolean success = (failedCount == 0);
        String message;
        String detailedMessage;
        if (success) {
            message = localization.getLanguage("delete_success_notification_message");
            detailedMessage = localization.getLanguageWithNumber(
                    "delete_success_notification_detailed_message",
                    sourcePlugin.getTag(), successCount);
        } else {
            message = localization.getLanguage("delete_failed_notification_message");
            String errorDetail = getDetailedMessageFromErrorCode(lastErrorCode);
            // Localized strings are compared so that a generic error shows its own message instead
            // of inserting the generic text into the detailed template.
            if (localization.getLanguage("status_generic_error").equals(errorDetail)) {
                detailedMessage = localization.getLanguage("delete_failed_notification_generic_message");
            } else {
                detailedMessage = StringUtil.replaceAll(localization.getLanguage("delete_failed_notification_detailed_message"),
                                                        "${ERROR_DETAIL}", errorDetail);
            }
        }

        // Type 0 is used when every delete succeeded and type 2 when any failed.
        int notificationType = 0;
        if (!success) {
            notificationType = 2;
        }

        Notification notification = new Notification(notificationType, message, detailedMessage);
        BusService.sendMessage(new NotificationMessage(notification));
    }


    private String getDetailedMessageFromErrorCode(int errorCode) {
        if (errorCode == 1001) {
            return localization.getLanguage("status_network_error");
        } else if (errorCode == 1002) {
            return localization.getLanguage("status_payment_required");
        } else {
            return localization.getLanguage("status_generic_error");
        }
    }

    private static Vector busMessageHandlers = new Vector();

    private class DeleteMessageHandler implements BusMessageHandler {

        public void receiveMessage(BusMessage message) {
            if (message instanceof DeleteTaskMessage) {
                DeleteTaskMessage m = (DeleteTaskMessage) message;
                Long itemId = m.getId();
                // Only ids scheduled by this handler are counted. Removing the id right away means
                // a repeated message for the same item is not counted twice.
                if (pendingDeletes.contains(itemId)) {
                    pendingDeletes.remove(itemId);
                    // Codes other than 1 and 2 drop the id from pendingDeletes but change no
                    // counter, so such an item never counts toward completion.
                    switch(m.getMessageCode()) {
                        case 1:
                            singleDeleteSucceeded();
                            break;
                        case 2:
                            int errorCode = m.getErrorCode();
                            singleDeleteFailed(errorCode);
                            break;
                    }
                    if (pendingDeletes.isEmpty()) {
                        // Once no cloud deletion is pending, this handler is dropped from the
                        // static list that kept a reference to it. The BusService registration is
                        // left as it is.
                        busMessageHandlers.removeElement(this);
                    }
                }
            }
        }

        /**
         * Returning false asks the bus to deliver messages without a separate thread for this
         * handler, so the counters are updated inside that delivery.
         */
        public boolean runOnSeparateThread() {
            return false;
        }
    }
}
