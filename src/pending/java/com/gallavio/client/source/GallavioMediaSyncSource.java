/*
 * Moves media item contents between the device and the server through background tasks, and
 * fetches thumbnails and previews when supportsThumbnailAndPreview allows it. beginSync keeps the
 * sync context and resets the per-sync counters. The outgoing-item iterators and applyItemsStatus
 * use the shared OperationsRegistry so the same item is not uploaded twice. itemsReceived handles
 * incoming new and updated items. endSync then walks every stored item in performPendingOperations
 * to finish downloads, uploads and server validation checks. All of these steps read and write the
 * shared metadata table, and every scheduled task is also announced with a message on the Bus.
 */
package com.gallavio.client.source;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.engine.DownloadTaskMessage;
import com.gallavio.client.engine.IllicitItemMessage;
import com.gallavio.client.engine.ItemDownloadTask;
import com.gallavio.client.engine.ItemUploadTask;
import com.gallavio.client.engine.SelfUpdatesHandler;
import com.gallavio.client.engine.UploadTaskMessage;
import com.gallavio.concurrent.OperationsRegistry;
import org.json.JSONException;
import com.gallavio.platform.FileAdapter;
import com.gallavio.platform.FileSystemInfo;
import com.gallavio.sapisync.SapiException;
import com.gallavio.sapisync.SapiItemStatus;
import com.gallavio.sapisync.SapiSyncHandler;
import com.gallavio.sapisync.source.JSONFileObject;
import com.gallavio.sapisync.source.JSONSyncItem;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.sync.SourceConfig;
import com.gallavio.sync.SyncContext;
import com.gallavio.sync.SyncException;
import com.gallavio.sync.SyncItem;
import com.gallavio.sync.client.ChangesTracker;
import com.gallavio.util.Log;
import com.gallavio.util.MediaUtils;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.Bus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * GallavioMediaSyncSource extends the GallavioFileSyncSource to provide support
 * for thumbnails and previews of media items, and for the upload and download
 * of the item contents through background tasks.
 */
public class GallavioMediaSyncSource extends GallavioFileSyncSource {

    private static final String TAG_LOG = GallavioMediaSyncSource.class.getSimpleName();

    /**
     * Caps for thumbnail and preview requests. The two UPFRONT values limit requests made while
     * items arrive in itemsReceived. NUM_PREVIEWS limits the total when limitNumberOfPreviews is
     * set. numPreviewRequests is shared by both paths: if 10 previews were requested upfront,
     * performPendingOperationsForItem can request 15 more before it starts marking items with
     * ignore_preview.
     */
    private static final int NUM_PREVIEWS_UPFRONT = 10;
    private static final int NUM_THUMBS_UPFRONT = 25;
    private static final int NUM_PREVIEWS = 25;

    /**
     * Indicates that the number of previews that the client is allowed to
     * download is limited.
     */
    protected boolean limitNumberOfPreviews = false;

    /**
     * Target size handed to ResizeAfterDownloadTask for downloaded thumbnails. That task skips
     * resizing when either value is zero or below.
     */
    protected int thumbWidth = 80;
    protected int thumbHeight = 80;

    /**
     * Specifies the number of preview download operations requested thus far.
     */
    protected int numPreviewRequests;

    /**
     * Specifies the number of thumbnail download operations requested thus far.
     */
    protected int numThumbnailRequests;

    /**
     * Set in beginSync only when the context is a GallavioSyncContext, and cleared in endSync. It
     * is passed to every isSaveBandwidthActive check, so those checks see this sync's context only
     * between the two calls.
     */
    private GallavioSyncContext syncContext;

    /**
     * Full item contents are downloaded here, while thumbnails and previews go to getDirectory().
     */
    protected String storeToDirectory;
    protected final Configuration configuration;
    
    private final MediaUtils mediaUtils;

    /**
     * Constructor with the specified storeToDirectory
     */
    public GallavioMediaSyncSource(SourceConfig config, ChangesTracker changesTracker,
                                   String privateDataDir, String tempDir,
                                   String storeToDirectory,
                                   Vector monitoredDirectories,
                                   MediaMetadata metadata, Labels labels,
                                   LabelMembership labelMembership, Controller controller) {

        // The base class is built first; the configuration and media utilities are then taken from
        // the controller for upload tasks, the SAPI handler and image resizing.
        super(config, changesTracker, privateDataDir, tempDir, monitoredDirectories,
                metadata, labels, labelMembership, controller);
        
        this.storeToDirectory = storeToDirectory;
        this.configuration = controller.getConfiguration();
        mediaUtils = controller.getMediaUtils();
    }

    /**
     * Returns the store to directory
     */
    public String getStoreToDirectory() {
        return storeToDirectory;
    }

    /**
     * Returns the thumbnail width
     */
    public int getThumbWidth() {
        return thumbWidth;
    }

    /**
     * Sets the thumbnail width
     */
    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    /**
     * Returns the thumbnail height
     */
    public int getThumbHeight() {
        return thumbHeight;
    }

    /**
     * Sets the thumbnail height
     */
    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
    }

    /**
     * Returns true if this sync source supports thumbnails and preview items
     */
    public boolean supportsThumbnailAndPreview() {
        // Returning false turns off every thumbnail and preview path in itemsReceived and
        // performPendingOperationsForItem; a subclass must override this to enable them.
        return false;
    }


    /**
	 * Sets the directory where downloaded items are stored.
	 */
	public void setStoreToDirectory(String dir) {
		storeToDirectory = dir;
	}

    /**
     * Keeps the sync context and, for sync modes 201 and 203, limits the
     * number of previews to download
     */
    @Override
    public void beginSync(int syncMode, boolean resume, SyncContext context) throws SyncException {
        // The base sync state is set up before this class adds its own per-sync state.
        super.beginSync(syncMode, resume, context);
        if (context != null && context instanceof GallavioSyncContext) {
            syncContext = (GallavioSyncContext) context;
        }

        // Reset on every sync so a limit set by an earlier sync in mode 201 or 203 does not carry
        // over into other modes.
        this.limitNumberOfPreviews = false;
        if (syncMode == 201 || syncMode == 203) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Limiting the number of previews to download at " + NUM_PREVIEWS);
            }
            this.limitNumberOfPreviews = true;
        }

        // Both counters start at zero for each sync, so the upfront and preview caps apply per
        // sync and not over the lifetime of the source.
        numThumbnailRequests = 0;
        numPreviewRequests = 0;
    }

    @Override
    public void endSync() throws SyncException {
        // Pending operations run after the base sync ends but before the context is cleared, so
        // their bandwidth checks still see this sync's context.
        super.endSync();
        performPendingOperations();
        syncContext = null;
    }

    /**
     * Overridden to update twin status also on client side
     *
     * @param itemsStatusList
     * @throws com.gallavio.sync.SyncException
     */
    @Override
    public void applyItemsStatus(Vector itemsStatusList) throws SyncException {

        // The base call may throw code 418 after it has processed the statuses; the exception is
        // held back so every item's upload and duplicate handling below still runs, and it is
        // rethrown at the end.
        boolean throwServerFullException = false;
        try {
            super.applyItemsStatus(itemsStatusList);
        } catch (SyncException ex) {
            if(ex.getCode() == 418) {
                // The server is full, but if the item was sent correctly, we
                // must update its status
                throwServerFullException = true;
            } else {
                // Any other exception must be propagated
                throw ex;
            }
        }

        // The finally block runs even after continue, so every listed item ends up either
        // deregistered from the OperationsRegistry or handed to uploadItem.
        for (int i = 0; i < itemsStatusList.size(); i++) {

            boolean uploadItem = true;

            SapiItemStatus status = (SapiItemStatus) itemsStatusList.elementAt(i);
            SyncItem item = status.getSyncItem();
            try {
                // Status 2 only skips the upload; the finally block then removes the item's upload
                // registration.
                if (status.getStatus() == 2) {
                    uploadItem = false;
                    continue;
                }
    
                // Duplicate item
                if (status.getStatus() == 6) {
                    // For a duplicate, the server's key becomes the local guid and its last-update
                    // value is stored as remote_crc. The local key is parsed as a long to address
                    // the row, and the row holds only the fields to change. A missing guid or key
                    // skips the update.
                    JSONSyncItem jItem = (JSONSyncItem) item;
                    String guid = status.getRemoteItemKey(); 
                    String luid = jItem.getKey();
                    if (guid == null || luid == null) {
                        uploadItem = false;
                        continue;
                    }
                    try {
                        metadata.open();
                        Tuple updRow = metadata.createNewRow(Long.parseLong(luid));
                        int guidColIndex = metadata.getColIndexOrThrow("guid");
                        updRow.setField(guidColIndex, guid);
                        if(status.getRemoteItemLastUpdate() != null) {
                            int remoteCrcColIndex = metadata.getColIndexOrThrow("remote_crc");
                            updRow.setField(remoteCrcColIndex, status.getRemoteItemLastUpdate());
                        }
                        // A failed update is only logged, and save still runs for whatever was
                        // written.
                        try {
                            metadata.update(updRow);
                        } catch (Exception ex) {
                            Log.error(TAG_LOG, "Cannot update twin status for item " + luid, ex);
                        }
                        metadata.save();
                    } catch (IOException ioe) {
                        Log.error(TAG_LOG, "Cannot update twin status for item " + luid, ioe);
                    } finally {
                        try {
                            metadata.close();
                        } catch (IOException ioe) {
                        }
                    }
    
                    uploadItem = false;
                    continue;
                }
    
                // An updated item is re-uploaded only when its content changed; a change to its
                // metadata alone causes no upload.
                if (item.getState() == SyncItem.STATE_UPDATED) {
                    JSONSyncItem jItem = (JSONSyncItem) item;
                    // If the item was not updated do not reupload
                    if (!jItem.isContentUpdated()) {
                        uploadItem = false;
                    }
                } else if (item.getState() == SyncItem.STATE_DELETED) {
                    // For deleted items do not reupload
                    uploadItem = false;
                }
            } finally {
                // Starts an upload if the item wasn't uploaded correctly and if
                // the save bandwidth mode is not enabled
                if (!uploadItem || isSaveBandwidthActive(syncContext)) {
                    // In the save bandwidth mode or upon failure
                    deregisterItemUploadOperation(new Long(item.getKey()));
                } else {
                    // false is passed because the item was already registered when the iterators
                    // handed it out; registering again would find the entry present, and
                    // uploadItem would then skip the upload.
                    Long keyL = new Long(item.getKey());
                    uploadItem(keyL, false);
                }
            }
        }

        // Raised only after every status in the list has been applied.
        if (throwServerFullException) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Server is full");
            }
            throw new SyncException(418, "Server is full");
        }
    }

    /**
     * Returns true only when this call added the upload entry, keyed by "upload", source name and
     * item id. With checkAlreadyUploaded set, an item whose row already counts as remote has its
     * new entry removed again and false is returned, so the registry holds no entry for an upload
     * that will not run.
     */
    protected boolean registerItemUploadOperation(Long itemId, boolean checkAlreadyUploaded) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "registerItemUploadOperation: " + itemId);
        }

        OperationsRegistry operationsRegistry = OperationsRegistry.getInstance();

        boolean registered = operationsRegistry.registerOperationIfNotPresent(
                "upload", getName(), itemId);

        if (registered) {
            if (checkAlreadyUploaded) {
                Tuple itemTuple = MediaMetadata.retrieveItemTuple(itemId, metadata);
                if (MediaMetadata.isRemoteItem(itemTuple)) {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Item has been already uploaded");
                    }
                    operationsRegistry.deregisterOperation(
                            "upload", getName(), itemId);
                    registered = false;
                }
            }
        } else {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Item upload is already registered");
            }
        }

        return registered;
    }

    /**
     * Removes the entry added by registerItemUploadOperation, so a later upload of the same item
     * can register again.
     */
    protected void deregisterItemUploadOperation(Long itemId) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "deregisterItemUploadOperation: " + itemId);
        }
        OperationsRegistry operationsRegistry = OperationsRegistry.getInstance();
        operationsRegistry.deregisterOperation("upload",
                getName(), itemId);
    }

    @Override
    protected void itemsReceived(ArrayList<SyncItem> syncItems) {
        super.itemsReceived(syncItems);

        for (SyncItem syncItem : syncItems) {

            if (syncItem.getSyncStatus() == 0) {

                Tuple itemTuple = retrieveItemTuple(syncItem);

                // A missing row is logged and skipped; the item's sync status is left unchanged.
                if (itemTuple == null) {
                    Log.error(TAG_LOG, "Cannot find received item: " + syncItem.getKey());
                    continue;
                }

                if (syncItem.getState() == SyncItem.STATE_NEW) {
                    if (supportsThumbnailAndPreview()) {
                        downloadThumbnailUpfront(itemTuple);
                        downloadPreviewUpfront(itemTuple);
                    }
                } else if (syncItem.getState() == SyncItem.STATE_UPDATED) {

                    if (!handleUpdatedItem(itemTuple)) {
                        // For some reason, it was not possible to properly handle
                        // the item. Mark it as failed
                        syncItem.setSyncStatus(2);
                    }

                    if (supportsThumbnailAndPreview()) {
                        downloadThumbnailUpfront(itemTuple);
                        downloadPreviewUpfront(itemTuple);
                    }
                }
            }
        }
    }

    /**
     * Overridden to avoid to get a new item to upload if the bandwidth saver
     * is active
     */
    @Override
    public SyncItem getNextItem() throws SyncException {
        // While the bandwidth saver is active this returns null, which ends the outgoing items. An
        // item that is already being uploaded, or already exists remotely, is skipped by asking
        // again, so each skipped item adds one recursive call.
        SyncItem next = super.getNextItem();
        if (next == null || isSaveBandwidthActive(syncContext)) {
            // Bandwidth saver is on or there are no more items
            next = null;
        } else {
            // Check if the item can be uploaded or if it's already uploading
            // If the item is already uploading do not get it
            if (!registerItemUploadOperation(new Long(next.getKey()), true)) {
                next = getNextItem();
            }
        }
        return next;
    }

    @Override
    public SyncItem getNextNewItem() throws SyncException {
        // Same selection as getNextItem, limited to new items.
        SyncItem next = super.getNextNewItem();
        if (next == null || isSaveBandwidthActive(syncContext)) {
            // Bandwidth saver is on or there are no more items
            next = null;
        } else {
            // Check if the item can be uploaded or if it's already uploading
            // If the item is already uploading do not get it
            if (!registerItemUploadOperation(new Long(next.getKey()), true)) {
                next = getNextNewItem();
            }
        }
        return next;
    }

    @Override
    public SyncItem getNextUpdatedItem() throws SyncException {
        SyncItem next;
        // With the bandwidth saver on, updated items are fetched until one has no content change,
        // so only metadata-only updates are sent. Otherwise a content update must win the upload
        // registration, and metadata-only updates are returned without registering.
        if (isSaveBandwidthActive(syncContext)) {
            // Get an item until one is not locally updated 
            do {
                next = super.getNextUpdatedItem();
            } while (next != null && ((JSONSyncItem) next).isContentUpdated());
        } else {
            // Check if the item can be uploaded or if it's already uploading
            // If the item is already uploading do not get it
            next = super.getNextUpdatedItem();
            if (next == null) {
                next = null;
            } else {
                JSONSyncItem jsonItem = (JSONSyncItem) next;
                if(jsonItem.isContentUpdated()) {
                    // false skips the already-uploaded check, so a content update is registered
                    // even for an item that already exists remotely.
                    if (!registerItemUploadOperation(new Long(next.getKey()), false)) {
                        next = getNextUpdatedItem();
                    }
                }
            }
        }
        return next;
    }

    /**
     * Is it allowed to delete all items? Returns false.
     */
    @Override
    protected boolean isDeleteAllItemsAllowed() {
        return false;
    }

    @Override
    protected void deleteLocalFiles(Tuple itemTuple) {
        super.deleteLocalFiles(itemTuple);
    }

    private boolean handleUpdatedItem(Tuple item) {
        boolean success = true;
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "handleUpdatedItem");
        }
        String itemPath = item.getStringFieldOrNullIfUndefined(metadata.getColIndexOrThrow("item_path"));

        if (itemPath != null && itemPath.startsWith("file://")) {
            
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "The item is stored locally");
            }
            itemPath = itemPath.substring("file://".length());
            try {
                FileAdapter fa = new FileAdapter(itemPath);
                String existingFileName = fa.getName();
                String updatedFileName = item.getStringField(metadata.getColIndexOrThrow("name"));
                if (!existingFileName.equals(updatedFileName)) {
                    // A name with a separator, or equal to "." or "..", would move the file out of
                    // its directory, so the rename is refused.
                    if (!isPlainFileName(updatedFileName)) {
                        Log.error(TAG_LOG, "Invalid item name, cannot rename local file: " + existingFileName);
                        return false;
                    }
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "The item has been renamed. Renaming local file");
                    }

                    // Update the metadata db
                    String newItemPath = itemPath.substring(0, itemPath.lastIndexOf(FileAdapter.getFileSeparator()));

                    StringBuffer newItemFullPath = new StringBuffer();
                    newItemFullPath.append(newItemPath);
                    newItemFullPath.append(FileAdapter.getFileSeparator());
                    newItemFullPath.append(updatedFileName);

                    // The table row is updated before the file is renamed; a failed table update
                    // is only logged, and the rename still runs.
                    Tuple updated = metadata.createNewRow(item.getKey());
                    updated.setField(metadata.getColIndexOrThrow("item_path"),
                            "file://" + newItemFullPath.toString());
                    try {
                        metadata.open();
                        metadata.update(updated);
                        metadata.save();
                    } catch (Exception e) {
                        Log.error(TAG_LOG, "Error while updating path for item: " + existingFileName);
                    } finally {
                        try {
                            metadata.close();
                        } catch (IOException ex) {
                        }
                    }
                    // Both the old and the new path are marked as self updates around the rename,
                    // and the finally block ends both marks even if the rename throws.
                    SelfUpdatesHandler.getInstance().selfUpdateStarted(itemPath);
                    SelfUpdatesHandler.getInstance().selfUpdateStarted(newItemFullPath.toString());

                    // Rename the file
                    try {
                        fa.rename(newItemFullPath.toString());
                        fa = new FileAdapter(newItemFullPath.toString());
                    } finally {
                        SelfUpdatesHandler.getInstance().selfUpdateEnded(itemPath);
                        SelfUpdatesHandler.getInstance().selfUpdateEnded(newItemFullPath.toString());
                    }

                    // Update the media db
                    controller.getMediaUtils().refreshMediaProvider(itemPath);
                    controller.getMediaUtils().refreshMediaProvider(newItemFullPath.toString());
                }

                // Download the file if dirty
                downloadItemIfDirty(item);

            } catch (IOException ex) {
                Log.error(TAG_LOG, "Error while handling item update", ex);
                success = false;
            }
        } else {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Item is still remote. No need to download the file content");
            }
        }

        return success;
    }

    /**
     * Looks up the row whose key is the item key parsed as a Long. Returns null when no row
     * matches or the query throws an IOException, and the table is closed in every case.
     */
    private Tuple retrieveItemTuple(SyncItem item) {

        Tuple result = null;
        Long itemId = new Long(item.getKey());
        try {
            metadata.open();
            QueryResult qr = metadata.query(metadata.createQueryFilter(itemId));

            if (qr.hasMoreElements()) {
                result = qr.nextElement();
            } else if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Cannot find item with id: " + itemId);
            }
            qr.close();
        } catch (IOException ex) {
            Log.error(TAG_LOG, "Failed to retrieve item with id: " + itemId);
        } finally {
            try {
                metadata.close();
            } catch (IOException ioe) {
            }
        }
        return result;
    }

    /**
     * Returns true whenever the item_remote_dirty flag is 1, even if downloadItem then starts no
     * task because of the bandwidth saver, a missing URL or an invalid name.
     */
    private boolean downloadItemIfDirty(Tuple item) {

        boolean downloaded;

        Long dirty = item.getLongFieldOrNullIfUndefined(
                item.getColIndexOrThrow("item_remote_dirty"));

        if (dirty != null && dirty.longValue() == 1L) {

            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Remote item binary is dirty, starting download");
            }
            downloadItem(item);
            downloaded = true;
        } else {
            downloaded = false;
        }
        return downloaded;
    }

    /**
     * Same check on thumbnail_remote_dirty. The upfront counter counts a true result as a request,
     * even when no URL was set and no task was scheduled.
     */
    private boolean downloadThumbnailIfDirty(Tuple item) {
        boolean downloaded;
        Long dirty = item.getLongFieldOrNullIfUndefined(
                item.getColIndexOrThrow("thumbnail_remote_dirty"));

        if (dirty != null && dirty.longValue() == 1L) {

            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Remote thumbnail is dirty, starting download");
            }
            downloadThumbnail(item);
            downloaded = true;
        } else {
            downloaded = false;
        }
        return downloaded;
    }

    /**
     * Same check on preview_remote_dirty; its result drives numPreviewRequests.
     */
    private boolean downloadPreviewIfDirty(Tuple item) {
        boolean downloaded;
        Long dirty = item.getLongFieldOrNullIfUndefined(
                item.getColIndexOrThrow("preview_remote_dirty"));

        if (dirty != null && dirty.longValue() == 1L) {

            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Remote preview is dirty, starting download");
            }
            downloadPreview(item);
            downloaded = true;
        } else {
            downloaded = false;
        }
        return downloaded;
    }

    /**
     * Downloads the thumbnail item as soon as it's received unless the
     * NUM_THUMBS_UPFRONT threshold is reached
     * @param item the table row containing the item metadata 
     */
    private void downloadThumbnailUpfront(Tuple item) {
        // With the cap at 25, the 26th dirty thumbnail in a sync is not requested here. It is left
        // for performPendingOperationsForItem, which has no thumbnail cap.
        if (numThumbnailRequests < NUM_THUMBS_UPFRONT) {
            if (downloadThumbnailIfDirty(item)) {
                numThumbnailRequests++;
            }
        }
    }

    /**
     * Downloads the preview item as soon as it's received unless the
     * NUM_PREVIEWS_UPFRONT threshold is reached
     * @param item the table row containing the item metadata
     */
    private void downloadPreviewUpfront(Tuple item) {
        // The same shared counter is read later against NUM_PREVIEWS, so previews requested here
        // reduce what performPendingOperations may request.
        if (numPreviewRequests < NUM_PREVIEWS_UPFRONT) {
            if (downloadPreviewIfDirty(item)) {
                numPreviewRequests++;
            }
        }
    }

    private void downloadItem(Tuple item) {

        // Only full-content downloads are blocked by the bandwidth saver; thumbnail and preview
        // downloads do not check it.
        if (isSaveBandwidthActive(syncContext)) {
            // In case of Save Bandwidth is active, no one task must be started
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Bandwidth saver prevented item download");
            }
        } else {
            String remoteUrl = item.getStringFieldOrNullIfUndefined(
                    item.getColIndexOrThrow("item_remote_url"));

            if (StringUtil.isNotNullNorEmpty(remoteUrl)) {

                Long itemId = (Long) item.getKey();
                String fileName = item.getStringField(metadata.getColIndexOrThrow("name"));

                // The name becomes the file name under storeToDirectory, so a name with a
                // separator, or equal to "." or "..", is refused before any task is built.
                if (!isPlainFileName(fileName)) {
                    Log.error(TAG_LOG, "Invalid item name, cannot download item " + itemId);
                    return;
                }

                // The task gets the remote URL, the local file name, the target and temporary
                // directories, and the table columns named for the item content.
                ItemDownloadTask task = new ItemDownloadTask(remoteUrl, fileName, itemId,
                        getStoreToDirectory(), getTempDirectory(), metadata,
                        "item_remote_url", "item_path",
                        "item_remote_dirty"
                        );

                startDownloadTask(task, 
                        "item_path", 4);
            }
        }
    }

    private void downloadThumbnail(Tuple item) {
        String remoteUrl = item.getStringFieldOrNullIfUndefined(
                item.getColIndexOrThrow("thumbnail_remote_url"));

        if (StringUtil.isNotNullNorEmpty(remoteUrl)) {

            Long itemId = (Long) item.getKey();
            // Thumbnails are named from the item id and go to getDirectory(), not
            // storeToDirectory. The resize task then scales each one to the configured thumbnail
            // size.
            String fileName = composeThumbFileName(thumbSize, itemId);

            // Create an image downloader that takes also care of resizing the
            // image if necessary
            ItemDownloadTask task = new ResizeAfterDownloadTask(remoteUrl, fileName, itemId,
                    getDirectory(), getTempDirectory(), metadata,
                    "thumbnail_remote_url", "thumbnail_path",
                    "thumbnail_remote_dirty",
                    getThumbWidth(), getThumbHeight());

            startDownloadTask(task,
                    "thumbnail_path", 8);

        }
    }

    private void downloadPreview(Tuple item) {

        String remoteUrl = item.getStringFieldOrNullIfUndefined(
                item.getColIndexOrThrow("preview_remote_url"));

        if (StringUtil.isNotNullNorEmpty(remoteUrl)) {

            Long itemId = (Long) item.getKey();
            String fileName = composeThumbFileName(previewSize, itemId);

            // Previews are downloaded as served, with no resize step.
            ItemDownloadTask task = new ItemDownloadTask(remoteUrl, fileName, itemId,
                    getDirectory(), getTempDirectory(), metadata,
                    "preview_remote_url", "preview_path",
                    "preview_remote_dirty");

            startDownloadTask(task,
                    "preview_path", 7);
        }    
    }

    /**
     * Schedules a download task, unless the same task is already scheduled,
     * and notifies it on the bus
     */
    protected void startDownloadTask(ItemDownloadTask task, String localPathColumn, int priority) {
        // The task is marked as part of the sync and linked to this source before the lookup, so
        // the lookup compares it fully set up.
        task.setBelongToSync();
        task.setSyncSource(this);

        // Avoid to start same task simultaneously for same item
        if (taskExecutor.findTask(task) == null) {
            taskExecutor.scheduleTaskWithPriority(task, priority);
            DownloadTaskMessage dm = new DownloadTaskMessage
                    (0, task.getBelongToSync());
            dm.setId(task.getItemId());
            dm.setColumnName(localPathColumn);
            dm.setSyncSource(this);
            Bus.getInstance().sendMessage(dm);
        }
    }

    /**
     * Starts the item upload (if save bandwidth is active nothing is done).
     * If the registerOperation is set to true, it registers the item that
     * is going to be uploaded into the OperationsRegistry in order to avoid
     * that the same item upload is performed twice. 
     */
    protected void uploadItem(Long itemId, boolean registerOperation) {

        // With the bandwidth saver on nothing is scheduled, and any existing registration for the
        // item is left in place.
        if (isSaveBandwidthActive(syncContext)) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Bandwidth saver prevented item upload");
            }
        } else {

            // When registerOperation is false, the caller must already hold the registration, and
            // the upload starts without any check.
            if (registerOperation && !registerItemUploadOperation(itemId, true)) {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Item upload already registered");
                }
            } else {

                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Starting task for uploading item " + itemId);
                }

                ExtendedUploadTask task = new ExtendedUploadTask(
                        itemId, metadata, excludedMetadata, configuration);

                task.setSyncSource(this);
                task.setBelongToSync();

                // The upload message is sent before the task is scheduled, so listeners hear of
                // the upload before it can begin running.
                UploadTaskMessage um = new UploadTaskMessage(0,
                        task.getBelongToSync());
                um.setSyncSource(this);
                um.setId(itemId);

                Bus.getInstance().sendMessage(um);

                taskExecutor.scheduleTaskWithPriority(task, 5);
            }
        }
    }

    /**
     * Perform pending operations over all the items.
     * @throws SyncException
     */
    protected void performPendingOperations() throws SyncException {
        // Walks every row from MediaOrderedView. An error on one item is logged and the walk goes
        // on; cancelIfNeeded is checked before the walk and after each item.
        if(Log.isLoggable(Log.DEBUG)){
            Log.debug(TAG_LOG, "Perform pending operations");
        }

        cancelIfNeeded();

        QueryResult res = null;
        Vector bulkOperations = new Vector();
        try {
            MediaOrderedView mov = new MediaOrderedView(metadata);
            res = mov.getItems(false);
            while (res.hasMoreElements()) {
                Tuple item = (Tuple) res.nextElement();
                try {
                    performPendingOperationsForItem(item, bulkOperations);
                } catch (Exception e) {
                    Log.error(TAG_LOG, "Error while performing pending operation for item: " + item.getKey(), e);
                }
                cancelIfNeeded();
            }
        } catch (Exception e) {
            Log.error(TAG_LOG, "Error while performing pending operations", e);
        } finally {
            if (res != null) {
                res.close();
            }
            // ignore_preview markers collected during the walk are written in one bulk call in the
            // finally block, so they are stored even when the walk ends early on an error.
            if (bulkOperations.size() > 0) {
                try {
                    metadata.bulkOperations(bulkOperations);
                } catch (Exception e) {
                    Log.error(TAG_LOG, "Error while setting ignore preview information", e);
                }
            }
            try {
                metadata.close();
            } catch (IOException ioe) {
            }
        }
    }

    /**
     * Perform pending operations over the item passed. For example if the item
     * is unvalidated, ask the server for its state, or prepopulate some
     * thumbnails
     * @param item
     * @throws Exception
     */
    protected void performPendingOperationsForItem(Tuple item, Vector bulkOperations) throws Exception {

        if(Log.isLoggable(Log.DEBUG)){
            Log.debug(TAG_LOG, "Perform pending operations for item: " + item.getKey());
        }

        // On each item, this requests a dirty thumbnail (no cap here) and a dirty preview (within
        // the preview cap), downloads dirty content for local items, asks the server about
        // unvalidated uploads or starts pending uploads, and refreshes remote items that lack a
        // remote URL.
        Long id = item.getLongField(metadata.getColIndexOrThrow("id"));
        if (supportsThumbnailAndPreview()) {

            downloadThumbnailIfDirty(item);

            boolean ignorePreview = false;
            // A missing ignore_preview value counts as not ignored; only the value 1 stops preview
            // requests.
            if (!item.isUndefined(item.getColIndexOrThrow("ignore_preview"))) {
                Long ignore = item.getLongField(item.getColIndexOrThrow("ignore_preview"));
                if (ignore.longValue() == 1L) {
                    ignorePreview = true;
                } else {
                    ignorePreview = false;
                }
            }

            if (!ignorePreview) {
                // Once the cap is reached in a limited sync, each further item gets a bulk update
                // setting ignore_preview to 1 instead of a download, so later passes skip its
                // preview.
                if (limitNumberOfPreviews && numPreviewRequests >= NUM_PREVIEWS) {
                    Tuple ignoreRow = metadata.createNewRow(id);
                    ignoreRow.setField(item.getColIndexOrThrow("ignore_preview"), new Long(1L));
                    Table.BulkOperation op = metadata.new BulkOperation(1, ignoreRow);
                    bulkOperations.addElement(op);
                } else {
                    if (downloadPreviewIfDirty(item)) {
                        numPreviewRequests++;
                    }
                }
            }
        }

        if (MediaMetadata.isLocalItem(item)) {
            // Download the binary if dirty
            downloadItemIfDirty(item);
        }

        Long uploadStatus = item.getLongField(metadata.getColIndexOrThrow("upload_content_status"));
        String guid = item.getStringFieldOrNullIfUndefined(metadata.getColIndexOrThrow("guid"));

        // Status 4 means the server has not yet validated the upload. MED-1016 marks the item
        // illicit with status 5, MED-1017 leaves it as it is, and other SAPI codes are dropped. A
        // JSONException from refreshMetadata is not caught here and reaches the per-item handler
        // in performPendingOperations.
        if (uploadStatus.longValue() == 4L) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Item is not yet validated. Check from server");
            }
            try {
                refreshMetadata(id, guid);
            } catch (SapiException ex) {
                String code = ex.getCode();
                if (code.equals("MED-1016")) {
                    if(Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Item is illicit");
                    }
                    updateItemUploadStatus(id, 5L, guid);
                } else if(code.equals("MED-1017")) {
                    if(Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Item is still not yet validated");
                    }
                }
            }
        } else {
            // Upload the item
            String itemPath = item.getStringField(item.getColIndexOrThrow("item_path"));
            // Any synchronized value other than 1 counts as 0.
            int synchronizedValue = (item.getLongField(
                    item.getColIndexOrThrow("synchronized")).longValue() == 1L)
                    ? 1
                    : 0;

            // A row with a guid but upload status 0 is rewritten to status 3 with synchronized
            // set. The local values are changed too, so the upload check below treats the item as
            // pending in this same pass.
            if (uploadStatus.longValue() == 0L
                    && guid != null) {
                Log.error(TAG_LOG, "Item with GUID set to " + guid +
                        " but marked as not uploaded! Fixing it by setting GUID, " +
                        "pending-upload status and synchronized status.");
                updateItemUploadStatus(id, 3L, guid);
                uploadStatus = new Long(3L);
                synchronizedValue = 1;
            }

            // An upload starts only for a local path with synchronized set to 1 and upload status
            // 3 or 1; uploadItem still skips it if an upload is already registered or the row
            // already counts as remote.
            if (isLocalFile(itemPath)
                    && synchronizedValue == 1
                    && (uploadStatus.longValue() == 3L
                    || uploadStatus.longValue() == 1L)) {

                // Upload the item
                uploadItem(id, true);
            }
        }

        // Runs after the upload step, for any remote item whose item_remote_url is empty.
        if (MediaMetadata.isRemoteItem(item) && requiresMetadataRefreshFromServer(item)) {
            refreshMetadata(id, guid);
        }
    }

    /**
     * The name is read from excludedMetadata, where removeFromDigitalLife has just moved the row.
     * If the row is not found, or the query fails, the message is still sent with a null name.
     */
    protected void generateIllicitItemEvent(Long id) {
        String name = null;
        QueryResult res = null;
        try {
            excludedMetadata.open();
            QueryFilter qf =
                excludedMetadata.createQueryFilter(id);
            res = excludedMetadata.query(qf);

            if(res.hasMoreElements()) {
                Tuple row = (Tuple)res.nextElement();
                int nameIdx =
                    excludedMetadata.getColIndexOrThrow("name");
                name = row.getStringField(nameIdx);
            }
        } catch (Exception e) {
            Log.error(TAG_LOG, "Cannot query excludedMetadata table", e);
        } finally {
            if(res != null) {
                res.close();
            }
            try {
                excludedMetadata.close();
            } catch (IOException ioe) {
                Log.error(TAG_LOG, "Cannot close excludedMetadata table", ioe);
            }
        }

        IllicitItemMessage message = new IllicitItemMessage(id, name, this);
        Bus.getInstance().sendMessage(message);
    }

    /**
     * A non-null guid also sets synchronized to 1 in the same update. Status 5 then moves the item
     * to the excluded table and sends the illicit item event, even if the status update failed.
     */
    private void updateItemUploadStatus(Long id, long uploadStatus, String guid) {
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "updateItemUploadStatus: " + uploadStatus);
        }
        try {
            metadata.open();
            Tuple updated = metadata.createNewRow(id);
            updated.setField(metadata.getColIndexOrThrow("upload_content_status"),
                    uploadStatus);
            if (guid != null) {
                updated.setField(metadata.getColIndexOrThrow("guid"), guid);
                updated.setField(metadata.getColIndexOrThrow("synchronized"), 1L);
            }
            metadata.update(updated);

            metadata.save();
        } catch (Exception ioe) {
            Log.error(TAG_LOG, "Cannot update upload status", ioe);
        } finally {
            try {
                metadata.close();
            } catch (IOException ioe) {
            }
        }

        // Illicit item
        if (uploadStatus == 5L) {

            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Moving item illicit from the digital life");
            }

            // Move the item from metadata -> excluded_metadata/diff
            MediaMetadata.removeFromDigitalLife(id, metadata, excludedMetadata);
            generateIllicitItemEvent(id);
        }
    }

    private boolean isLocalFile(String path) {
        return (path != null && (path.startsWith("file://") || path.startsWith("/")));
    }

    /**
     * Accepts a non-empty name with no "/", no platform separator and not "." or "..". For
     * example, "b.jpg" passes, while "a/b.jpg" and ".." fail.
     */
    private boolean isPlainFileName(String name) {
        return name != null && name.length() > 0
                && name.indexOf('/') < 0
                && name.indexOf(FileAdapter.getFileSeparator()) < 0
                && !name.equals(".") && !name.equals("..");
    }

    /**
     * A refresh is required exactly when item_remote_url is null or empty; subclasses may add
     * other conditions.
     */
    protected boolean requiresMetadataRefreshFromServer(Tuple item) {
        String remoteUrl = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow("item_remote_url"));
        boolean required = false;
        if (StringUtil.isNullOrEmpty(remoteUrl)) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Item remote url is not set, metadata refresh is required");
            }
            required = true;
        }
        return required;
    }

    /**
     * Fetches the server copy by guid and gives it the local id as its key, so the base updateItem
     * writes it onto the existing local row. Throws JSONException when the server returns no item;
     * an IOException while opening the table is only logged.
     */
    public SyncItem refreshMetadata(Long id, String guid) throws JSONException {
        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "refreshMetadata " + guid);
        }
        SyncItem syncItem = getRemoteItem(guid);
        if (syncItem != null) {
            try {
                // Update the item
                metadata.open();
                syncItem.setKey(String.valueOf(id));
                super.updateItem(syncItem);
            }
            catch (IOException ioe) {
                Log.error(TAG_LOG, "Cannot refresh metadata");
            }
            finally {
                try {
                    metadata.close();
                } catch (IOException ioe) {}
            }
        } else {
            Log.error(TAG_LOG, "Metadata cannot be refreshed");
            throw new JSONException("No proper JSON response to process");
        }
        return syncItem;
    }

    /**
     * Like refreshMetadata, but the fetched item goes to updateRemoteTemporaryInfo, and this
     * method does not open or close the table itself.
     */
    public SyncItem refreshMetadataTemporaryInfo(Long id, String guid) throws JSONException {

        if(Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "refreshMetadataTemporaryInfo " + guid);
        }
        SyncItem syncItem = getRemoteItem(guid);
        if (syncItem != null) {
            // Update the item
            syncItem.setKey(String.valueOf(id));
            super.updateRemoteTemporaryInfo(syncItem);
        } else {
            Log.error(TAG_LOG, "Metadata cannot be refreshed");
            throw new JSONException("No proper JSON response to process");
        }

        return syncItem;
    }

    /**
     * A new SAPI handler is built for each lookup. The returned item starts with the guid as its
     * key and STATE_UPDATED, and callers replace the key with the local id.
     */
    private SyncItem getRemoteItem(String id) throws JSONException {
        SapiSyncHandler mediaSapiHandler = createSapiSyncHandler();
        SapiSyncHandler.SingleItem sapiItem = mediaSapiHandler.getItem(
                getConfig().getRemoteUri(), getDataTag(), id);

        JSONSyncItem item;
        if (sapiItem != null) {
            JSONFileObject fileObject = new JSONFileObject(sapiItem.item, sapiItem.serverUrl);
            item = new JSONSyncItem(id, getType(), SyncItem.STATE_UPDATED, null, fileObject);
            if(Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Retrieved remote item with URL " + fileObject.getUrl());
            }
        } else {
            Log.error(TAG_LOG, "Item not found online");
            item = null;
        }

        return item;
    }

    /**
     * Builds the handler from the configured sync URL and credentials.
     */
    protected SapiSyncHandler createSapiSyncHandler() {
        return new SapiSyncHandler(configuration.getSyncUrl(), configuration.getCredentialsProvider());
    }
    
    /**
     * Finds out missing local preview and thumbnail files. If any is missing,
     * the remote information of the item is refreshed from the server.
     * @param tuple
     */
    public void restoreLocallyMissingFiles(Tuple tuple) {

        // If there's no SDCard, we shouldn't check anything.
        if (!FileSystemInfo.isSDCardAvailable()) {
            // With no SD card, nothing is checked, so no paths are reset.
            return;
        }

        int previewColumnIndex = tuple.getColIndexOrThrow("preview_path");
        int thumbnailColumnIndex = tuple.getColIndexOrThrow("thumbnail_path");

        boolean changed = resetFieldIfLocallyMissing(tuple, previewColumnIndex);
        // The non-short-circuit |= makes sure the thumbnail path is checked even when the preview
        // path was already reset.
        changed |= resetFieldIfLocallyMissing(tuple, thumbnailColumnIndex);
        
        if (changed) {
            Log.info(TAG_LOG, "Missing local files will be restored from the Cloud");
            try {
                Long id = tuple.getLongField(tuple.getColIndexOrThrow("id"));
                String guid = tuple.getStringFieldOrNullIfUndefined(tuple.getColIndexOrThrow("guid"));
                // A refresh is triggered whenever either path was reset; the guid may be null and
                // is passed on unchanged.
                refreshMetadataTemporaryInfo(id, guid);
            } catch (JSONException e) {
                Log.error(TAG_LOG, "Could not refresh metadata to restore remote URLs", e);
            }
        }
    }

    /**
     * Depending on the current value of the field in the local metadata table,
     * the relative local file could be missing. In that case the field in the
     * local metadata table is set to "___MISSING___" and true is returned.
     */
    private boolean resetFieldIfLocallyMissing(Tuple tuple, int fieldIndexPath) {

        // Only paths accepted by isLocalFile are checked; any other value never counts as missing.
        // A file that does not exist, or an IOException while checking it, counts as missing. The
        // path field is then set to "___MISSING___" and true is returned, even if writing the
        // marker failed.
        boolean changed = false;

        String fieldPath = tuple.getStringFieldOrNullIfUndefined(fieldIndexPath);
        boolean missingFile = false;
        
        if (isLocalFile(fieldPath)) {
            try {
                if(fieldPath.startsWith("provider://")) {
                    // No check for files behind the content provider.
                    missingFile = false;
                } else {
                    FileAdapter fa;
                    if(fieldPath.startsWith("file://")) {
                        fa = new FileAdapter(fieldPath.replaceFirst("file://", ""), true);
                    } else {
                        fa = new FileAdapter(fieldPath, true);
                    }
                    missingFile = !fa.exists();
                    fa.close();
                }
            } catch (IOException ex) {
                missingFile = true;
            }
        }

        if (missingFile) {
            // The local file is not present on the system any more:
            // set the relative field with a temporary value
            if (Log.isLoggable(Log.ERROR)) {
                Log.error(TAG_LOG, "File " + fieldPath + " is missing");
            }
            try {
                metadata.open();
                Tuple updated = metadata.createNewRow((Long)tuple.getKey());

                // Set the ___MISSING___ status flag in the path
                updated.setField(fieldIndexPath, "___MISSING___");
                metadata.update(updated);
            } catch (Throwable t) {
                Log.error(TAG_LOG, "Cannot set ___MISSING___ marker", t);
            } finally {
                try {
                    metadata.close();
                } catch (Exception e) {}
            }
            changed = true;
        }

        return changed;
    }

    /**
     * After the base upload finishes, the row is read again. If the item now counts as remote, its
     * metadata is refreshed from the server and its thumbnail and preview are requested when their
     * dirty flags are set. Every failure in this follow-up is only logged, so the upload result is
     * not affected.
     */
    private class ExtendedUploadTask extends ItemUploadTask {

        public ExtendedUploadTask(Long id, Table metadata,
                Table excludedMetadata, Configuration configuration) {

            super(id, metadata, excludedMetadata, configuration);
        }

        @Override
        public void run() {
            super.run();
            try {
                Tuple item = MediaMetadata.retrieveItemTuple(id, metadata);
                if (item != null) {
                    if (MediaMetadata.isRemoteItem(item)) {
                        String guid = item.getStringFieldOrNullIfUndefined(metadata.getColIndexOrThrow("guid"));
                        refreshMetadata(id, guid);
                        // Force download of thumbnail and preview
                        downloadThumbnailIfDirty(item);
                        downloadPreviewIfDirty(item);
                    }
                } else {
                    Log.error(TAG_LOG, "Internal error, cannot find item in table " + id);
                }
            } catch (Exception ex) {
                Log.error(TAG_LOG, "Cannot update item metadata", ex);
            }
        }
    }

    /**
     * This class extends {@link ItemDownloadTask} and, once the download is
     * completed, it resizes the downloaded image
     */
    private class ResizeAfterDownloadTask extends ItemDownloadTask {

        /**
         * Target size for the downloaded image; a value of zero or below turns resizing off.
         */
        private final int resizeWidth;
        private final int resizeHeight;

        public ResizeAfterDownloadTask(String url, String fileName, Long id,
                String directory, String tempDirectory, Table metadata,
                String remoteUrlColumn, String localPathColumn,
                String remoteDirtyColumn, int resizeWidth, int resizeHeight) {
            
            super(url, fileName, id, directory, tempDirectory, metadata,
                    remoteUrlColumn, localPathColumn, remoteDirtyColumn);

            this.resizeWidth = resizeWidth;
            this.resizeHeight = resizeHeight;
        }

        @Override
        protected void downloadCompleted() {
            // The image is resized into fullName plus ".tmp" and then renamed over the downloaded
            // file. If the resize throws, the original file stays as downloaded; if only the
            // rename fails, the error is logged.
            if (resizeWidth > 0 && resizeHeight > 0) {
                String tempFileName = fullName + ".tmp";
                try {
                    mediaUtils.resizeImage(fullName, tempFileName, resizeWidth, resizeHeight);
                    try {
                        FileAdapter fa = new FileAdapter(tempFileName);
                        fa.rename(fullName);
                    } catch (IOException ioe) {
                        Log.error(TAG_LOG, "Cannot rename resized image file " + fullName, ioe);
                    }
                } catch (Exception e) {
                    Log.error(TAG_LOG, "Cannot resize image", e);
                }
            }
        }
    }

}
