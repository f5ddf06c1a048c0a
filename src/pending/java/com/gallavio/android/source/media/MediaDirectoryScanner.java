package com.gallavio.android.source.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.ItemsIgnoredNotification;
import com.gallavio.client.notification.NotificationMessage;
import com.gallavio.client.source.GallavioFileSyncSource;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.platform.DeviceInfo;
import com.gallavio.platform.FileAdapter;
import com.gallavio.platform.MimeTypeMap;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.DateUtil;
import com.gallavio.util.Log;
import com.gallavio.util.MediaUtils;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.Bus;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * This class is responsible for monitoring directories in the local filesystem
 * and maintain an index (database) of the items. The index information is needed
 * by the media sources in order to create sync items. The scanner exposes two
 * main methods: fullScan can be used to build the index the first time; scan can be
 * used to do incremental scans.
 *
 * A scan is performed asynchronously using a worker thread. The scanner makes
 * sure only one scan is in progress at any given time.
 */
public class MediaDirectoryScanner {

    /**
     * Log tag for the outer class. ScannerThread declares its own tag, which hides this one inside
     * the thread.
     */
    private static final String TAG_LOG = MediaDirectoryScanner.class.getSimpleName();

    // The media source associated with the scanner
    protected MediaSourcePlugin sourcePlugin; 
    // The controller
    protected Controller controller;          
    // The configuration
    protected Configuration configuration;
    
    // The worker
    private ScannerThread scannerThread;    
    // The application context
    private Context appContext;
    // If true stop the import of old items
    private boolean ignoreOldItems;

    // List of ignored items which we want to report to the user
    private ArrayList<IgnoredItem> ignoredItems = new ArrayList<IgnoredItem>();


    /**
     * Threshold in milliseconds since the epoch. Order dates below it are treated as having no
     * date, and getOrderDate stores null for them.
     */
    private final int INVALID_CREATION_DATE_LIMIT = 5000;
    
    /**
     * A file skipped because it exceeds the configured maximum item size. The scan keeps these so
     * it can notify the user once, after the scan finishes.
     */
    private class IgnoredItem {
        private String fullPath;
        private long size;
        /**
         * Set when the excluded table already holds this path, which means an earlier scan already
         * reported it and it must not be reported again.
         */
        private boolean alreadyNotified;

        public IgnoredItem(String fullPath, long size) {
            this.fullPath = fullPath;
            this.size = size;
        }

        public String getFullPath() {
            return fullPath;
        }
        public long getSize() {
            return size;
        }

        public void setAlreadyNotified(boolean alreadyNotified) {
           this.alreadyNotified = alreadyNotified;
        }

        public boolean getAlreadyNotified() {
            return alreadyNotified;
        }
    }


    
    /**
     * Message sent on the bus to report the scan progress
     */
    public static class ScanMessage extends BusMessage {

        /** Scan has been started */
        public static final int SCAN_STARTED = 0;
        /** Scan is complete */
        public static final int SCAN_COMPLETED = 1;
        /** Import to digital life performed at first run is completed */
        public static final int FIRST_IMPORT_COMPLETED = 2;
        
        /**
         * One of SCAN_STARTED, SCAN_COMPLETED or FIRST_IMPORT_COMPLETED.
         */
        private int code;
        private MediaSourcePlugin sourcePlugin;

        public ScanMessage(int code, MediaSourcePlugin sourcePlugin) {
            // The base message is created with a null payload. Receivers read the code and the
            // source plugin from this class instead.
            super(null);
            this.code = code;
            this.sourcePlugin = sourcePlugin;
        }

        public int getCode() {
            return code;
        }

        public MediaSourcePlugin getSourcePlugin() {
            return sourcePlugin;
        }

    }

    /**
     * Creates a new MediaDirectoryScanner object.
     * @param sourcePlugin a media source
     * @param controller the controller
     * @param applicationContext the application context
     * @param ignoreOldItems if true does not import to digital life old items 
     */
    public MediaDirectoryScanner(MediaSourcePlugin sourcePlugin, Controller controller, 
            Context applicationContext, boolean ignoreOldItems) {
        this.sourcePlugin = sourcePlugin;
        this.controller = controller;
        this.configuration = controller.getConfiguration();
        this.appContext   = applicationContext;
        this.ignoreOldItems = ignoreOldItems;
    }

    /**
     * Scans all the managed directories.
     * See {@link MediaDirectoryScanner#fullScan(int numItemsToImport, boolean notifyIgnoredItems)}
     */
    public void fullScan() {
        // -1 means no fixed number of items to import, so new items are sorted into the metadata
        // table or the excluded table only by the ignoreOldItems rule.
        fullScan(-1, true);
    }

    /**
     * Scans all the managed directories.
     * If the media sources supports thumbnails creation, full scan will create
     * thumbnails.
     * 
     * Full scan: database initialization or database update from real disk.
     * This scan is done in order to recreate the index from scratch. Since this
     * could be very long the process is performed asynchronously. This method
     * returns immediately after starting the creation.
     *
     * If there are items to import to digital life at first scan the behaviour is the following:
     * 1) If numItemsToImport is equal to -1 import to digital life ignoring old items using the criteria described in {@link #ignoreOldItems}
     * 2) If numItemsToImport is not equal to -1 try to import to digital life regardless of the age of the item
     * @param numItemsToImport number of items to import to digital life at first scan. If numItemsToImport == -1 move old items to
     * excluded table using the criteria described in {@link #MediaDirectoryScanner}
     * @param notifyIgnoredItems specifies whether ignored items should be
     * reported to the user
     */
    public void fullScan(int numItemsToImport, boolean notifyIgnoredItems) {
        // A full scan always asks for missing previews on imported items and first recomputes
        // deletions in both tables.
        scan(true, true, numItemsToImport, true, notifyIgnoredItems);
    }

    /**
     * Incremental scan: Start a scan. This scan syncs up the database state with
     * the filesystem. The process is performed asynchronously. The creation of
     * the thumbnails is performed depending on the value of the parameter. It should be false
     * if thumbnails are already present (i.e. at application startup), or true if
     * we want to be sure that the thumbnails are always present.
     * @param ensureThumbnailsCreation if true, the thumbnails will be always present
     */
    public void scan(boolean ensureThumbnailsCreation) {
        // Incremental scan: no import count, no forced previews on imported items, and ignored
        // items are reported.
        scan(ensureThumbnailsCreation, -1, false, true);
    }

    /**
     * Performs an incremental scan
     * @param ensureThumbnailsCreation see {@link #scan(boolean)}
     * @param numItemsToImport {@see #fullScan()}
     * @param ensureThumbnailsPreviewsOnImported - if true ensure that previews/thumbnails are generated for items just imported
     * to digital life. This parameter is ignored if ensureThumbnailsCreation == true: in this case previews/thumbnails
     * will be generated for all items
     */
    public void scan(boolean ensureThumbnailsCreation, int numItemsToImport, boolean ensureThumbnailsPreviewsOnImported) {
        scan(false, ensureThumbnailsCreation, numItemsToImport, ensureThumbnailsPreviewsOnImported, true);
    }


    /**
     * Performs an incremental scan
     * @param ensureThumbnailsCreation see {@link #scan(boolean)}
     * @param numItemsToImport {@see #fullScan()}
     * @param ensureThumbnailsPreviewsOnImported - if true ensure that previews/thumbnails are generated for items just imported
     * to digital life. This parameter is ignored if ensureThumbnailsCreation == true: in this case previews/thumbnails
     * will be generated for all items
     * @param notifyIgnoredItems specifies whether ignored items should be
     * reported to the user
     */
    public void scan(boolean ensureThumbnailsCreation, int numItemsToImport, boolean ensureThumbnailsPreviewsOnImported, boolean notifyIgnoredItems) {
        scan(false, ensureThumbnailsCreation, numItemsToImport, ensureThumbnailsPreviewsOnImported, notifyIgnoredItems);
    }
    
    /**
     * Starts a scan of the managed directories, unless a scan is already
     * in progress. The process is performed asynchronously: this method
     * returns immediately after starting the scanner thread.
     */

    private void scan(boolean isFullScan, boolean ensureThumbnailsCreation,
            final int numItemsToImport, boolean ensureThumbnailsPreviewsOnImported, boolean notifyIgnoredItems) {
        // Check if an alternative scan is in progress
        if (scannerThread != null && !scannerThread.isDone()) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Scan is already in progress for source: "
                        + sourcePlugin.getLabel());
            }
            return;
        } else {
            // Start a new scan
            startNewScan(isFullScan, ensureThumbnailsCreation, numItemsToImport, ensureThumbnailsPreviewsOnImported, notifyIgnoredItems);
        }
    }

    private void startNewScan(boolean isFullScan, boolean ensureThumbnailsCreation, int numItemsToImport, boolean ensureThumbnailsPreviewsPresent, boolean notifyIgnoredItems) {

            // Scan all the current source working directories
            Vector<String> monitoredDirectories = sourcePlugin.getDirectoriesToScan();
            // The first-scan flag is read here, when the thread is created. If two scans start
            // before the first one completes, both can see isFirstScan as true.
            scannerThread = createScannerThread(isFullScan, monitoredDirectories, ensureThumbnailsCreation, numItemsToImport, ensureThumbnailsPreviewsPresent, notifyIgnoredItems);
            scannerThread.start();
    }

    /**
     * Create a scanner thread
     * @param isFullScan    see {@link ScannerThread#ScannerThread(com.gallavio.android.source.media.MediaSourcePlugin, java.util.Vector, boolean, boolean, boolean, int, boolean, boolean)}
     * @param monitoredDirectories see {@link ScannerThread#ScannerThread(com.gallavio.android.source.media.MediaSourcePlugin, java.util.Vector, boolean, boolean, boolean, int, boolean, boolean)}
     * @param ensureThumbnailsCreation see {@link ScannerThread#ScannerThread(com.gallavio.android.source.media.MediaSourcePlugin, java.util.Vector, boolean, boolean, boolean, int, boolean, boolean)}
     * @param numItemsToImport see {@link ScannerThread#ScannerThread(com.gallavio.android.source.media.MediaSourcePlugin, java.util.Vector, boolean, boolean, boolean, int, boolean, boolean)}
     * @param ensureThumbnailsPreviewsOnImported see {@link ScannerThread#ScannerThread(com.gallavio.android.source.media.MediaSourcePlugin, java.util.Vector, boolean, boolean, boolean, int, boolean, boolean)}
     * @param notifyIgnoredItems see {@link ScannerThread#ScannerThread(com.gallavio.android.source.media.MediaSourcePlugin, java.util.Vector, boolean, boolean, boolean, int, boolean, boolean)}
     * @return a newly created thread.
     */
     protected ScannerThread createScannerThread(boolean isFullScan, Vector<String> monitoredDirectories,
                                               boolean ensureThumbnailsCreation, int numItemsToImport, boolean ensureThumbnailsPreviewsOnImported, boolean notifyIgnoredItems) {
        return new ScannerThread(sourcePlugin, monitoredDirectories, getIsFirstScan(), isFullScan, ensureThumbnailsCreation, numItemsToImport, ensureThumbnailsPreviewsOnImported, notifyIgnoredItems);
    }

    /**
     * If first scan return true, false otherwise
     */
    public boolean getIsFirstScan() {
        MediaSourcePluginConfig config = (MediaSourcePluginConfig)sourcePlugin.getConfig();
        // This is true until firstScanCompleted has committed the config flag after a whole scan
        // has run.
        return !config.isFirstScanDone();
    }

    /**
     * Called when the first scan is completed
     */
    private void firstScanCompleted() {
        MediaSourcePluginConfig config = (MediaSourcePluginConfig)sourcePlugin.getConfig();
        // This is committed at once so the flag survives a restart, and the next scan is then
        // treated as incremental.
        config.setFirstScanDone(true);
        config.commit();
    }

    /**
     * This class contains the logic to scan the directories in order to update the
     * media types databases.
     */
    protected class ScannerThread extends Thread {

        private final String TAG_LOG = ScannerThread.class.getSimpleName();

        private final MediaSourcePlugin sourcePlugin;

        private final ContentResolver contentResolver;
        private boolean isFirstScan;
        private boolean isFullScan;
        private boolean notifyIgnoredItems;
        private final Vector<String> monitoredDirectories;
        private final GallavioFileSyncSource fileSyncSource;

        private final boolean ensureThumbnailsCreation;
        /**
         * Not final: it counts down once for each newly imported item and is set to -1 after
         * FIRST_IMPORT_COMPLETED is sent, so that message goes out only once.
         */
        private int numItemsToImport;
        private final boolean ensureThumbnailsPreviewsOnImported;

        /**
         * Pending operations are flushed once 50 accumulate. When thumbnails are being created
         * they are flushed every 3, so rows become visible sooner.
         */
        private final int BULK_OPERATION_SIZE_NORMAL = 50;
        private final int BULK_OPERATION_SIZE_WITH_THUMB_CREATION = 3;
        

        // Device Info
        private DeviceInfo devInfo;

        private final Hashtable<String, Vector<String>> excludedDirectories = new Hashtable<String, Vector<String>>();

        /**
         * Read and written only while holding lock, because isDone is called from the thread that
         * starts scans.
         */
        private boolean done = false;
        private boolean changesDetected = false;

        private final Object lock = new Object();

        /**
         * Queued bulk operations for the metadata table, which backs the user's digital life, and
         * for the excluded table. They are kept apart so each queue can be applied to its own
         * table.
         */
        private Vector dlOperations = new Vector();
        private Vector exOperations = new Vector();
        
        public ScannerThread(MediaSourcePlugin sourcePlugin, Vector<String> monitoredDirectories,
                boolean isFirstScan, boolean isFullScan, boolean ensureThumbnailsCreation, int numItemsToImport,
                boolean ensureThumbnailsPreviewsOnImported, boolean notifyIgnoredItems) {

            this.sourcePlugin = sourcePlugin;
            this.contentResolver = appContext.getContentResolver();
            this.isFirstScan = isFirstScan;
            this.isFullScan = isFullScan;
            this.monitoredDirectories = monitoredDirectories;
            this.fileSyncSource =
                    (GallavioFileSyncSource)sourcePlugin.getSyncSource();
            this.ensureThumbnailsCreation = ensureThumbnailsCreation;
            this.numItemsToImport = numItemsToImport;
            this.ensureThumbnailsPreviewsOnImported = ensureThumbnailsPreviewsOnImported;
            this.notifyIgnoredItems = notifyIgnoredItems;
            this.devInfo = new DeviceInfo(appContext);

            // Scanning runs at the lowest priority so it does not compete with the UI thread.
            setPriority(Thread.MIN_PRIORITY);
        }

        /**
         * This method performs the scanning logic.
         * It runs synchronously.
         */
        public void run() {

            try {
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "Starting media scan for source: "
                            + sourcePlugin.getTag() + " [isFirstScan="
                            + isFirstScan + ",isFullScan=" + isFullScan
                            + ",numItemsToImport=" + numItemsToImport + "]");
                }

                scanStarted();

                // The queues are emptied at the start so operations left over from an earlier run
                // of this object are never applied again.
                dlOperations.removeAllElements();
                exOperations.removeAllElements();

                fillExcludedDirectories();

                // Deletions are found only in a full scan, and they are recomputed before scanning
                // so that files deleted since the last scan are handled first.
                if (isFullScan) {
                    // If we are doing a full scan, then check if we have some
                    // deleted items
                    // to update the server with
                    computeDeletions(sourcePlugin.getMetadataTable());
                    computeDeletions(sourcePlugin.getExcludedMetadataTable());

                }

                // The media provider is tried first. The directories are walked only when the
                // provider cannot be used or returns no rows.
                boolean scanPerformed = scanFromMediaProvider();

                if (!scanPerformed) {
                    scanFromFileSystem();
                }

            } finally {
                // This is in finally so that done is always set and SCAN_COMPLETED is always sent,
                // even if the scan throws; otherwise later scans would stay blocked.
                scanCompleted();
            }
        }

        /**
         * Update the metadata table with information about the items that are
         * deleted on
         * the file system
         */
        private void computeDeletions(Table metadata) {
            try {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG,
                            "Computing deletions for table: " + metadata.getName());
                }
                metadata.open();
                QueryFilter f = metadata.createQueryFilter();
                // This matches rows whose deleted column equals 0, which are the items not yet
                // marked as deleted.
                f.setValueFilter(metadata.getColIndexOrThrow("deleted"), true,
                                 0, 0);
                QueryResult res = metadata.query(f);
                while (res.hasMoreElements()) {
                    Tuple row = (Tuple) res.nextElement();
                    checkItemDeletion(metadata, row);
                }
                // The result is closed only on success. On an exception, only the table is closed
                // in the finally block.
                res.close();
            } catch (Exception e) {
                Log.error(TAG_LOG, "Cannot update metadata table to record deletion", e);
            } finally {
                try {
                    metadata.close();
                } catch (Exception e) {
                }
            }
        }

        /**
         * Check if an item is deleted and update the database accordingly
         */
        private void checkItemDeletion(Table metadata, Tuple row)
                throws IOException {
            String filePath = row.getStringField(metadata.getColIndexOrThrow("item_path"));

            // Ensure that a local file (either a media provider item path or a
            // filesystem item path) exists.
            // Other paths (e.g. remote urls) are left untouched.
            if (filePath.startsWith("file://") || filePath.startsWith("/")) {
                if (filePath.startsWith("file://")) {
                    filePath =
                            filePath.substring(new String("file://").length());
                }

                File file = new File(filePath);
                if (!file.exists()) {

                    // The file does not exist anymore locally.

                    // If the item was synchronized with the server, then do a
                    // local delete instead

                    if (row.getLongField(row.getColIndexOrThrow("synchronized")) == 1) {
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Deleted item was synchronized with the cloud");
                        }
                        localDelete(metadata, row);
                    } else {
                        // The item was not synchronized with the server, thus
                        // we want to delete the metadata record from our
                        // database

                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Deleted item was never synchronized with the cloud");
                        }

                        fullDelete(metadata, row);
                    }
                }
            }
        }

        /**
         * Do a local delete by setting the item path again to point to the
         * remote item url
         *
         * @param metadata
         * @param row
         */
        private void localDelete(Table metadata, Tuple row) throws IOException {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Restoring item path to remote");
            }
            // We do a local delete, which basically reverts to the previous
            // item_path
            Long id = row.getLongField(metadata.getColIndexOrThrow("id"));
            // A row built from the same id, updated with only item_path set, so the other stored
            // columns are left as they are.
            Tuple updateRow = metadata.createNewRow(id);
            String itemRemoteUrl =
                    row.getStringField(metadata.getColIndexOrThrow("item_remote_url"));
            updateRow.setField(metadata.getColIndexOrThrow("item_path"), itemRemoteUrl);
            try {
                metadata.update(updateRow);
                changesDetected = true;
            } catch (Table.ConstraintViolationException cv) {
                throw new IOException("Constraint violation for field "
                        + cv.getFieldIdx());
            }
            metadata.save();
        }

        /**
         * Delete the metadata entry and all related files (thumbnail and
         * preview image)
         *
         * @param metadata
         * @param row
         */
        private void fullDelete(Table metadata, Tuple row) throws IOException {
            if (Log.isLoggable(Log.DEBUG)) {
                // The check is at DEBUG level but the message is written at INFO level.
                Log.info(TAG_LOG, "Removing metadata from the database");
            }
            // Remove preview and thumbnails
            removeFile(metadata, row, "preview_path");
            removeFile(metadata, row, "thumbnail_path");

            // Remove record from the database
            metadata.delete(row.getKey());
            metadata.save();
            changesDetected = true;
        }

        /**
         * Remove the file associated with the given column
         *
         * @param metadata
         * @param row
         * @param colName
         * @return true if the file existed and no error occurred
         */
        private boolean removeFile(Table metadata, Tuple row, String colName) {
            boolean removed = true;
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Removing " + colName);
            }
            try {
                int colIdx = metadata.getColIndexOrThrow(colName);
                String path = row.getStringField(colIdx);
                if (path.startsWith("file://")) {
                    path = path.substring(new String("file://").length());
                }
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Removed file " + path);
                    }
                } else {
                    if (Log.isLoggable(Log.ERROR)) {
                        Log.error(TAG_LOG, "File " + path + " does not exist");
                    }
                    removed = false;
                }
            } catch (Throwable t) {
                Log.error(TAG_LOG, "Unable to remove file: " + t.getMessage());
                removed = false;
            }
            return removed;
        }

        /**
         * Perform the scanning reading the items from the MediaStore
         * database. Returns true if the scan can be performed, false
         * otherwise.
         */
        private boolean scanFromMediaProvider() {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "scanFromMediaProvider");
            }

            // The provider lists only files that still exist, so it cannot report removed items. A
            // full scan therefore always walks the filesystem.
            if (isFullScan) {
                // Cannot use the media provider when checking for deletions
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Cannot scan from media provider in full scan");
                }
                return false;
            }

            // On this model the media provider is never used; scanning always falls back to the
            // filesystem.
            if ("ADR6300".equalsIgnoreCase(devInfo.getDeviceModel())) {
                // Skip media provider scan on HTC Incredible
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Cannot scan media provider on HTC Incredible");
                }
                return false;
            }

            Uri providerUri = sourcePlugin.getProviderUri();
            if (providerUri == null) {
                return false;
            }

            MediaUtils mediaUtils = new MediaUtils(appContext);

            boolean scanPerformed = false;
            // Columns 0 and 1 of this cursor are read below as the provider id and the full path.
            // The rows are ordered newest first by modification date.
            Cursor items = mediaUtils.getAllMediaItemsFromProvider(providerUri, "date_modified DESC");
            if (items != null) {
                if (items.moveToFirst()) {

                    scanPerformed = true;
                    List<String> files = new ArrayList();

                    do {
                        // Get the information out of the cursor
                        long id = items.getLong(0);
                        String fullPath = items.getString(1);

                        // Provider rows may point to files that no longer exist. Such rows are not
                        // indexed, but their names are still added to the list of present files.
                        File f = new File(fullPath);
                        // Check the file exists. It seems that some provider items
                        // are wrong (i.e. instead of deleted pictures)
                        if (f.exists()) {
                            if (supports(f.getName())) {
                                handleLocalFile(id, fullPath);
                            }
                        }
                        files.add(f.getName());
                    } while (items.moveToNext());

                    // The excluded-table cleanup runs only after the provider has listed every
                    // row, so entries whose name no longer appears are removed.
                    deleteEntries(files);
                    // Any operations still queued below the flush threshold are applied here.
                    applyRemainingBulkOperations();
                }
                items.close();
            }

            return scanPerformed;
        }

        /**
         * This method scan the source content from the file system and updates
         * the database accordingly: possible changes are insert, update and
         * delete. All changes to database are performed in a single bulk
         * update.
         */
        private void scanFromFileSystem() {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "scanFromFileSystem");
            }
            for (String baseDirectory : monitoredDirectories) {
                File directory = new File(baseDirectory);
                if (!directory.isDirectory()) {
                    Log.error(TAG_LOG, directory + " is not a directory");
                    // A path that is not a directory is skipped, and the directories listed
                    // after it are still scanned in this run.
                    continue;
                }

                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Scanning from directory: " + baseDirectory);
                }

                // listFiles returns null on an I/O error, and such a directory is skipped.
                File[] files = getFilesFromDirectory(directory);
                if (files == null) {
                    Log.error(TAG_LOG, "Cannot list files in " + directory);
                    continue;
                }
                // Process all the files in the directory
                for (File file : files) {
                    String fileName = file.getName();
                    if (supports(fileName)) {
                        handleLocalFile(getFileFullName(baseDirectory, fileName));
                    }
                }

                // Queued operations are applied after each directory, so each directory's results
                // are saved even if a later directory fails.
                applyRemainingBulkOperations();
            }
        }

        /**
         * Removes from the excluded metadata table the items whose file name
         * is not in the given list
         */
        private void deleteEntries(List<String> files) {
            Table excludedMetadata = sourcePlugin.getExcludedMetadataTable();
            QueryResult excludedMetadataResults = null;
            try {
                excludedMetadata.open();
                excludedMetadataResults = excludedMetadata.query();
                while (excludedMetadataResults.hasMoreElements()) {

                    final Tuple item = excludedMetadataResults.nextElement();
                    String itemName = item.getStringField(item.getColIndexOrThrow("name"));

                    // Matching is by file name only, not the full path. An excluded entry
                    // therefore survives as long as any provider row anywhere has the same name.
                    if (!files.contains(itemName)) {
                        excludedMetadata.delete(item.getLongField(item.getColIndexOrThrow("id")));
                        // The table is saved after every single delete, not once at the end.
                        excludedMetadata.save();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (excludedMetadataResults != null) {
                    excludedMetadataResults.close();
                }
                if (excludedMetadata != null) {
                    try {
                        excludedMetadata.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }


        }

        /**
         * Returns the files in the directory. It can be overriden to exclude files
         * 
         * @return list of files in the directory
         */
        protected File[] getFilesFromDirectory(File directory) {
            return directory.listFiles();
        }

        /**
         * @return true if fullPath is a file supported by the source
         */
        private boolean supports(String path){
            return fileSyncSource.isSupportedExtension(path);
        }

        /**
         * This joins the parts with "/"; a trailing slash on baseDirectory would give a double
         * slash.
         */
        private String getFileFullName(String baseDirectory, String file) {
            StringBuffer fullName = new StringBuffer();
            fullName.append(baseDirectory);
            fullName.append("/");
            fullName.append(file);
            return fullName.toString();
        }

        private void handleLocalFile(String fullPath) {
            // -1 marks an item with no media provider id, so no provider thumbnail lookup is done
            // for it.
            handleLocalFile(-1, fullPath);
        }

        /**
         * Issue a bulk update for an item. Must be called only if no update
         * has already been done for the item.
         * @param itemProviderId the media provider id of the item, or -1
         * @param fullPath the full path of the item in the filesystem
         */
        private void handleLocalFile(long itemProviderId, String fullPath) {

            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "handleLocalFile: " + fullPath);
            }

            boolean ignored = false;
            try {
                FileAdapter fa = new FileAdapter(fullPath);

                String itemFolder = fa.getDirectoryPath();

                // Check if this item is from an excluded directory
                Enumeration<String> excludedDirs = excludedDirectories.keys();
                while (excludedDirs.hasMoreElements()) {
                    String excludedDir = (String)excludedDirs.nextElement();
                    // Directory matching ignores case. The path must equal an excluded directory
                    // exactly; subdirectories of it do not match.
                    if (itemFolder.equalsIgnoreCase(excludedDir)) {
                        // Ok now we have to check if the local file
                        // extension is the same as one of the extensions in the
                        // vector
                        boolean discardItem = false;
                        Vector<String> excludedExtensions = (Vector<String>)excludedDirectories.get(excludedDir);
                        if (excludedExtensions != null) {
                            for (String excludedExtension : excludedExtensions) {
                                // A file is discarded when its path ends with any listed
                                // extension, ignoring case. An empty list discards nothing, while
                                // a null list discards every file in the directory.
                                if (fullPath.toLowerCase().endsWith(excludedExtension.toLowerCase())) {
                                    discardItem = true;
                                }

                            }
                        } else {
                            // Nothing to check: discard all items
                            discardItem = true;
                        }
                        if (discardItem) {
                            if (Log.isLoggable(Log.TRACE)) {
                                Log.trace(TAG_LOG, "Item discarded because in excluded directory " + excludedDir);
                            }
                            return;
                        }
                    }

                }

                // Ignore hidden files
                if (fa.isHidden() || fa.getName().startsWith(".")) {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Ignoring hidden file: " + fa.getName());
                    }
                    return;
                }

                if (fa.isDirectory()) {
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Ignoring directory: " + fullPath);
                    }
                    return;
                }

                long size = fa.getSize();

                // Empty files are tracked only if the plugin accepts empty items. Otherwise they
                // are skipped before any table lookup.
                if(sourcePlugin.supportsEmptyItems() || size != 0) {
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "maxItemSize " + (sourcePlugin.getConfig().getMaxItemSize()) + " and item size: " + size);
                    }

                    // A maximum size of 0 or less means there is no limit. An oversized item is
                    // still indexed, but it goes to the excluded table because ignored is set.
                    if ((sourcePlugin.getConfig().getMaxItemSize() > 0) && ((size > sourcePlugin.getConfig().getMaxItemSize()))) {
                        if (Log.isLoggable(Log.INFO)) {
                            Log.info(TAG_LOG, "Ignoring change for item exceeding max item size " + fullPath + "," + size);
                        }
                        ignored = true;
                        IgnoredItem ignoredItem = new IgnoredItem(fullPath, size);
                        // We have to check if this item has already been ignored
                        Table excludedMediaMetadataTable = sourcePlugin.getExcludedMetadataTable();
                        QueryResult qr = null;
                        try {
                            excludedMediaMetadataTable.open();
                            QueryFilter qf = excludedMediaMetadataTable.createQueryFilter();
                            qf.setValueFilter(excludedMediaMetadataTable.getColIndexOrThrow("item_path"), true, 0, "file://" + fullPath);
                            qr = excludedMediaMetadataTable.query(qf);
                            if (qr.hasMoreElements()) {
                                if (Log.isLoggable(Log.INFO)) {
                                    Log.info(TAG_LOG, "Found an item that has already been reported as ignored, Skip it" + fullPath);
                                }
                                // If it is present as current ignoredItem then it it already been notified
                                ignoredItem.setAlreadyNotified(true);
                            }
                        } catch (IOException ioe) {
                            Log.error(TAG_LOG, "Error accessing ignored items table", ioe);
                        } finally {
                            if (qr != null) {
                                qr.close();
                            }
                            try {
                                excludedMediaMetadataTable.close();
                            } catch (IOException ioe) {

                            }
                        }
                        // The item is added even when it was already notified; scanCompleted
                        // filters it out by that flag.
                        ignoredItems.add(ignoredItem);
                    }
                } else {
                    // Ignore empty items
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Ignoring empty file: " + fullPath);
                    }
                    return;
                }
            } catch (IOException ioe) {
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Cannot check item size " + fullPath, ioe);
                }
            }

            // Decide if we have to add this item to the metadata table or to
            // the excluded metadata table.
            // When doing full scan or first scan:
            // If the item already exists in the metadata table: 
            // --> use metadata table to keep track of modifications
            // If the item already exists in the excluded metadata table:
            // --> use excluded metadata table to keep track of modifications
            // If the item does not already exist in the metadata table nor in
            // the excluded metadata table, then decide depending on the
            // numItemsToImport and ignoreOldItems values.
            // In incremental scans the item is tracked in the excluded
            // metadata table.

            // Initialize tuple and items booleans
            Tuple itemTuple = null;
            boolean insert = false;
            boolean update = false;
            boolean signalEndOfImport = false;
            boolean isDigitalLifeItem = true;
            boolean isInitialImportItem = false;


            boolean ensureThumbnailPreview = false;
            // In a full or first scan, an existing row in either table is reused so that an item
            // never changes tables. Only items that are new to both tables are sorted into digital
            // life or excluded.
            if (isFullScan || isFirstScan) {
                Table dlTable = sourcePlugin.getMetadataTable();
                Tuple dlTuple = retrieveItemTuple(dlTable, fullPath);
                if (dlTuple != null) {
                    // The item is already present in the digital life table
                    itemTuple = dlTuple;
                    isDigitalLifeItem = true;
                } else {
                    Table exTable = sourcePlugin.getExcludedMetadataTable();
                    Tuple exTuple = retrieveItemTuple(exTable, fullPath);
                    if (exTuple != null) {
                        // The item is already present in the excluded table
                        itemTuple = exTuple;
                        isDigitalLifeItem = false;
                    }
                }

                // In this case we know that the item has never been added
                // to the digital life
                if (itemTuple == null) {
                    File file = new File(fullPath);

                    // A positive count imports new items into digital life whatever their age,
                    // until the count reaches zero.
                    if (numItemsToImport > 0) {
                        // Import the item to digital life while there are
                        // items left to import
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Item will be imported to digital life: " + fullPath);
                        }
                        isDigitalLifeItem = true;
                        // Decrement numItemsToImport
                        numItemsToImport--;

                        ensureThumbnailPreview = ensureThumbnailsPreviewsOnImported;
                        //Signal that the item is an initial import item
                        isInitialImportItem = true;
                    } else {
                        if (ignoreOldItems) {
                            // Items last modified before the first run are old
                            boolean isOldItem;
                            // Files modified before the first run of the application count as old
                            // and go to the excluded table.
                            if (file.lastModified() < configuration.getFirstRunTimestamp()) {
                                isOldItem = true;
                            } else {
                                isOldItem = false;
                            }
                            if (isOldItem && Log.isLoggable(Log.DEBUG)) {
                                Log.debug(TAG_LOG, "Old item will be excluded from digital life: " + fullPath);
                            }
                            isDigitalLifeItem = !isOldItem;
                        } else {
                            isDigitalLifeItem = true;
                        }
                    }
                    // This is also true when the count started at 0. Once the count reaches zero,
                    // each new item here flushes both queues and sends FIRST_IMPORT_COMPLETED
                    // before the count is set to -1.
                    if (numItemsToImport == 0) {
                        // The last item to import has been reached: signal the
                        // end of the import once the operations are applied
                        signalEndOfImport = true;
                    }
                }
                // Check the bandwidth saver status: if we cannot synchronize photos just ignore photos
                if (itemTuple == null && isDigitalLifeItem && configuration.getBandwidthSaverStatus() == 2) {
                    isDigitalLifeItem = false;
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Bandwidth saver setting prevents to add item to digital life");
                    }
                }
            } else {
                // Incremental scans never add new items to digital life; they only index them in
                // the excluded table.
                isDigitalLifeItem = false;
            }
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "isDigitalLifeItem: " + isDigitalLifeItem);
            }

            // Oversized new items go to the excluded table, whatever the digital life decision
            // was; an item that already has a row keeps its table.
            Table metadata = getMetadataTable(isDigitalLifeItem, ignored && itemTuple == null);

            if (itemTuple != null) {
                update = isUpdated(fullPath, itemTuple);
            } else {
                // Check if the item is already present in db
                // Query if the file is already in db
                if (!(isFirstScan || isFullScan)) {
                    // Use the current scan database
                    itemTuple = retrieveItemTuple(metadata, fullPath);
                    if (itemTuple == null) {

                        // If a file with the same name is already in the
                        // digital life table, do nothing
                        if (!isDigitalLifeItem) {
                            Table dlMetadata = sourcePlugin.getMetadataTable();
                            // The check is by file name only: any row in digital life with the
                            // same name stops a new excluded entry from being created.
                            if (retrieveItemTuple(dlMetadata, fullPath, true) != null) {
                                if (Log.isLoggable(Log.DEBUG)) {
                                    Log.debug(TAG_LOG, "Item is already part of the user's digital life");
                                }
                                return;
                            }
                        }
                        if (Log.isLoggable(Log.TRACE)) {
                            Log.trace(TAG_LOG, "Creating new item tuple");
                        }

                        itemTuple = metadata.createNewRow();
                        insert = true;
                    } else {
                        // The item is in the excluded items db: if a file with
                        // the same name is now in the digital life table,
                        // delete it from the excluded items
                        if (!isDigitalLifeItem) {
                            Table dlMetadata = sourcePlugin.getMetadataTable();
                            if (retrieveItemTuple(dlMetadata, fullPath, true) != null) {
                                if (Log.isLoggable(Log.DEBUG)) {
                                    Log.debug(TAG_LOG, "Item became part of the user's digital life, removing from excluded items");
                                }
                                // An excluded entry is removed once digital life holds a file with
                                // the same name. Nothing else is done for it in this scan.
                                singleDelete(metadata, itemTuple);
                                return;
                            }
                        }
                        update = isUpdated(fullPath, itemTuple);
                    }
                } else {
                    if (Log.isLoggable(Log.TRACE)) {
                        Log.trace(TAG_LOG, "Creating new item tuple for first/full scan");
                    }
                    // In a first or full scan with no existing row, a new row is always created in
                    // the chosen table.
                    itemTuple = metadata.createNewRow();
                    insert = true;
                }
            }

            if (insert || update) {

                File file = new File(fullPath);

                if (insert) {
                    itemTuple.setField(metadata.getColIndexOrThrow("name"), file.getName());
                    itemTuple.setField(metadata.getColIndexOrThrow("thumbnail_path"), "");
                    itemTuple.setField(metadata.getColIndexOrThrow("preview_path"), "");
                    itemTuple.setField(metadata.getColIndexOrThrow("item_path"), "file://" + fullPath);
                    itemTuple.setField(metadata.getColIndexOrThrow("item_remote_url"), "");
                    // getOrderDate may return null when the date is below
                    // INVALID_CREATION_DATE_LIMIT.
                    itemTuple.setField(metadata.getColIndexOrThrow("order_date"), getOrderDate(fullPath, file));
                    itemTuple.setField(metadata.getColIndexOrThrow("upload_content_status"), 0L);
                    itemTuple.setField(metadata.getColIndexOrThrow("synchronized"), 0L);
                    itemTuple.setField(metadata.getColIndexOrThrow("deleted"), 0L);

                    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                    itemTuple.setField(metadata.getColIndexOrThrow("mime"),
                            MimeTypeMap.getInstance().getMimeTypeFromExtension(extension));
                }

                itemTuple.setField(metadata.getColIndexOrThrow("size"), file.length());
                itemTuple.setField(metadata.getColIndexOrThrow("dirty"), 1L);

                // The content field is dirty if the file was changed, or if
                // the item is inserted
                itemTuple.setField(metadata.getColIndexOrThrow("dirty_content"),
                        1L);

                itemTuple.setField(metadata.getColIndexOrThrow("last_modified"), file.lastModified());
                if (update) {
                    // Some plugins sort by modification time, so an update moves the item to match
                    // the new modification date.
                    if (sourcePlugin.isLastModifiedDisplayedFirst()) {
                        itemTuple.setField(metadata.getColIndexOrThrow("order_date"), file.lastModified());
                    }
                }
                sourcePlugin.addSpecificMetadata(itemTuple);

                boolean itemAdded = createItemThumbnails(itemTuple, metadata, fullPath, itemProviderId, insert,
                        isDigitalLifeItem, ensureThumbnailPreview);

                // createItemThumbnails may already have written the row through singleInsert. The
                // queued operation then becomes an update, so the row is not inserted a second
                // time.
                if (itemAdded) {
                    insert = false;
                }

                // Operation type: 0 is insert, 1 is update
                Table.BulkOperation operation = metadata.new BulkOperation(insert ? 0 : 1,
                        itemTuple);


                // The queue is chosen by the same rule as metadata, so each operation is applied
                // to the table it was built on.
                if (metadata == sourcePlugin.getMetadataTable()) {
                    dlOperations.addElement(operation);
                } else {
                    exOperations.addElement(operation);
                }

                if (isInitialImportItem) {
                    // Signal that the item has been first added to the user's digital life
                    sourcePlugin.getInitialImportItems().add(itemTuple);
                }

                if (signalEndOfImport) {
                    // Both queues are flushed before the message is sent, so receivers see every
                    // imported item in the tables.
                    applyBulkOperationsIfNeeded(true);
                    ScanMessage msg =
                        new ScanMessage(ScanMessage.FIRST_IMPORT_COMPLETED, sourcePlugin);
                    BusService.sendMessage(msg);
                    numItemsToImport = -1;
                } else {
                    applyBulkOperationsIfNeeded();
                }
            } else {
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "No changes to track");
                }
            }
        }


    private Object getOrderDate(String fullPath, File file) {
        // The file modification time is the fallback whenever no EXIF date is present or it cannot
        // be parsed.
        long creationDate = file.lastModified();

        try {
            ExifInterface exif = new ExifInterface(fullPath);
            if (exif != null && exif.getAttribute(ExifInterface.TAG_DATETIME) != null) {
                // The EXIF DATETIME value is in the "yyyy:MM:dd HH:mm:ss" form. Removing the
                // colons and single quotes and turning the space into a "T" gives
                // "yyyyMMddTHHmmss" for DateUtil. For example, "2010:05:03 14:22:10" becomes
                // "20100503T142210".
                Calendar cal = DateUtil.parseDateTime(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(exif.getAttribute(ExifInterface.TAG_DATETIME), ":", ""), "'", ""), " ", "T"));
                Date date = cal.getTime();
                creationDate = date.getTime();
            }
        } catch (Exception e) {
            // May be we cannot parse the EXIF date format, nevermind we will set
            // the creation date from the file's last modified field
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Cannot parse EXIF creation date " + file.lastModified());
            }
        }

        Long orderDate = null;
        // Dates below 5000 ms after the epoch, such as a zero from lastModified on a missing file
        // or an EXIF parse that gives the epoch, are stored as a null order_date instead of a real
        // value.
        if (creationDate >= INVALID_CREATION_DATE_LIMIT) {
            orderDate = new Long(creationDate);
        }

        return orderDate;
    }

        protected boolean createItemThumbnails(Tuple item, Table metadata, String fullPath, long itemProviderId, boolean insert, boolean isDigitalLifeItem, boolean ensureThumbnailPreview) {
            // Create thumbnail
            int thumbIdx = metadata.getColIndexOrThrow("thumbnail_path");
            boolean itemAdded = false;
            // Thumbnails are made on this path only when they were asked for all items or for this
            // item. Otherwise only a media provider thumbnail is linked.
            if (ensureThumbnailsCreation || ensureThumbnailPreview) {
                    boolean created = false;

                    // If the item was just inserted check if a thumbnail was
                    // already generate by the media provider
                    if (insert) {
                        created = setThumbnailFromMediaProvider(itemProviderId, item, thumbIdx);
                    }

                    if (!created) {
                        if (insert) {
                            item.setField(thumbIdx, "");
                            // The row is written before thumbnail creation, presumably so the
                            // plugin has a stored row id to work with. itemAdded then tells the
                            // caller to queue an update rather than an insert.
                            singleInsert(metadata, item);
                            itemAdded = true;
                            // Create the thumbnail
                            sourcePlugin.createThumbnail(item, !isDigitalLifeItem);
                            if (isDigitalLifeItem) {
                                // Generate a preview only if it belongs to user's digital life
                                sourcePlugin.createPreview(item, !isDigitalLifeItem);
                            }
                        } else {
                            // If we not inserting a new item, check that there
                            // is an existing thumbnail
                            if (StringUtil.isNullOrEmpty(item.getStringField(thumbIdx))) {
                                // Create the missing thumbnail
                                sourcePlugin.createThumbnail(item, !isDigitalLifeItem);
                            } else {

                                // Note: Thumbnails are re-created only for
                                // the "videos" and "pictures" sources
                                if (sourcePlugin.getTag().equals("videos") || sourcePlugin.getTag().equals("pictures")) {
                                    // Create the thumbnail
                                    sourcePlugin.createThumbnail(item, !isDigitalLifeItem);

                                    // Generate a preview only if it belongs to user's digital life
                                    if (isDigitalLifeItem) {
                                        sourcePlugin.createPreview(item, !isDigitalLifeItem);
                                    }
                                    itemAdded = true;

                                }
                            }
                        }
                    }
                    // If asked we generate the preview if it is not present
                    if (ensureThumbnailPreview) {
                        // A preview is made only when none is stored. The row is written first if
                        // it has no id yet.
                        int previewIdx = item.getColIndexOrThrow("preview_path");
                        if (StringUtil.isNullOrEmpty(item.getStringField(previewIdx))) {
                            if (Log.isLoggable(Log.TRACE)) {
                                Log.trace(TAG_LOG, "Generating preview for item " + fullPath);
                            }
                            int idIdx = item.getColIndexOrThrow("id");
                            if (item.isUndefined(idIdx)) {
                                // Insert the item so we can assign a metadata entry id
                                singleInsert(metadata, item);
                                itemAdded = true;
                            }
                            sourcePlugin.createPreview(item, !isDigitalLifeItem);
                        }
                    }



                } else {
                // Here we just use the media provider thumbnail if the file is
                // a new file; thumbnails are not re-created since this would
                // slow down the scanning
                if (insert) {
                    setThumbnailFromMediaProvider(itemProviderId, item, thumbIdx);
                }
            }
            return itemAdded;
        }


        /**
         * Returns the metadata table for the given MediaType
         *
         */
        private Table getMetadataTable(boolean isDigitalLifeItem, boolean ignored) {
            // Only an item that is both a digital life item and not ignored for size goes to the
            // metadata table.
            return isDigitalLifeItem && !ignored ? sourcePlugin.getMetadataTable() : sourcePlugin.getExcludedMetadataTable();
        }

        /**
         * Checks whether the local file changed with respect to the stored
         * tuple.
         *
         * @param fullPath
         * @param existingTuple
         * @return true if the local file was updated
         */
        private boolean isUpdated(String fullPath, Tuple existingTuple) {
            return sourcePlugin.isLocalFileUpdated(fullPath, existingTuple);
        }

        /**
         * We use the thumbnail provider in case we have a valid and existing
         * thumbnail.
         *
         * @param itemProviderId the provider id
         * @param itemTuple the metadata tuple
         * @return true if a valid and existing thumbnail exists
         */
        private boolean setThumbnailFromMediaProvider(long itemProviderId, Tuple itemTuple, int thumbIdx) {

            boolean retVal = false;

            // Use the provider URI except for the LT15i model
            if (!"LT15i".equalsIgnoreCase(devInfo.getDeviceModel())) {
                if (itemProviderId != -1) {
                    String mediaProviderThumbnailPath =
                            getMediaProviderThumbnailPath(itemProviderId);
                    // Only existing JPEG thumbnails are linked. The stored reference is the
                    // provider id, not the file path.
                    if (mediaProviderThumbnailPath != null && mediaProviderThumbnailPath.endsWith(".jpg")) {
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Using media provider thumbnail");
                        }

                        itemTuple.setField(thumbIdx, "provider://" + itemProviderId);
                        retVal = true;
                    }
                }
            }

            return retVal;
        }

        protected void singleInsert(Table metadata, Tuple itemTuple) {

            boolean insertDone = false;
            int retries = 0;
            /*
             * Loop until the insert is done, incrementing the order date by
             * one on each unique constraint violation
             */
            do {
                try {
                    metadata.open();
                    // The table is reopened on every attempt, and the finally block closes it
                    // again each time round the loop.
                    metadata.insert(itemTuple);
                    metadata.save();

                    insertDone = true;

                    changesDetected = true;

                } catch (Table.ConstraintViolationException cv) {
                    retries++;
                    int orderDateIdx = metadata.getColIndexOrThrow("order_date");
                    // Each unique-constraint retry moves order_date forward by one millisecond
                    // until the insert is accepted. The loop ends on success or on an
                    // IOException, which stops the insert.
                    long nextOrderDate = itemTuple.getLongField(orderDateIdx).longValue() + 1;
                    itemTuple.setField(orderDateIdx, nextOrderDate);
                } catch (IOException ioe) {
                    Log.error(TAG_LOG, "Cannot update metadata table", ioe);
                    break;
                } finally {
                    try {
                        metadata.close();
                    } catch (IOException ioe) {
                    }
                }
            } while (!insertDone);

            if ((retries > 0) && Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Item violated unique constraint " + retries + "x");
            }
        }

        private void singleDelete(Table metadata, Tuple itemTuple) {

            try {
                metadata.open();
                metadata.delete(itemTuple.getKey());
                metadata.save();
                changesDetected = true;
            } catch (IOException ioe) {
                Log.error(TAG_LOG, "Cannot delete item from metadata table", ioe);
            } finally {
                try {
                    metadata.close();
                } catch (IOException ioe) {
                }
            }
        }

        private String getMediaProviderThumbnailPath(long itemProviderId) {
            Cursor cursor = null;
            try {
                Uri providerUri = sourcePlugin.getThumbnailsProviderUri();
                if (providerUri == null) {
                    Log.debug(TAG_LOG, "Cannot find thumbnails provider for source: " + sourcePlugin.getLabel());
                    return null;
                }
                String itemIdColumn = sourcePlugin.getThumbnailsProviderItemIdColumn();
                String dataColumn = sourcePlugin.getThumbnailsProviderDataColumn();
                cursor =
                        contentResolver.query(providerUri,
                                              new String[]{dataColumn},
                                              itemIdColumn + "=" + itemProviderId,
                                              null,
                                              null);
                if (cursor != null && cursor.moveToFirst()) {
                    // In this case it should be only one row
                    String path = cursor.getString(0);
                    if (new File(path).exists()) {
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Found thumbnail from media provider: " + path);
                        }
                        return "file://" + path;
                    }
                }
                // Cannot find the thumbnail in the provider
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Connot find thumbnail from media provider");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }


        private Tuple retrieveItemTuple(Table table, String itemPath) {
            return retrieveItemTuple(table, itemPath, false);
        }
        /**
         * retrieve An item tuple for a given item path
         * @return the item tuple or null if the index has not been updated yet
         */
        private Tuple retrieveItemTuple(Table table, String itemPath, boolean checkOnlyFileName) {

            QueryResult res = null;
            try {
                table.open();

                QueryFilter filter = table.createQueryFilter();
                if (checkOnlyFileName) {
                    File file = new File(itemPath);
                    filter.setValueFilter(table.getColIndexOrThrow("name"),
                                          true,
                                          0,
                                          file.getName());
                } else {
                    filter.setValueFilter(table.getColIndexOrThrow("item_path"),
                                          true,
                                          0,
                                          "file://" + itemPath);
                }
                res = table.query(filter);
                // Only the first match is returned. nextElement is expected to return null when
                // there is no match.
                Tuple tuple = (Tuple) res.nextElement();
                if (tuple == null) {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Cannot retrieve tuple from " + table.getName());
                    }
                }
                return tuple;
            } catch (IOException ioe) {
                Log.error(TAG_LOG, "Failed to retrieve item tuple", ioe);
            } finally {
                if (table != null) {
                    try {
                        table.close();
                    } catch (Exception e) {
                    }
                }
                if (res != null) {
                    try {
                        res.close();
                    } catch (Exception e) {
                    }
                }
            }
            return null;
        }

        private void applyBulkOperationsIfNeeded() {
            applyBulkOperationsIfNeeded(false);
        }

        private void applyBulkOperationsIfNeeded(boolean force) {
            applyBulkOperationsIfNeeded(dlOperations, sourcePlugin.getMetadataTable(), force);
            applyBulkOperationsIfNeeded(exOperations, sourcePlugin.getExcludedMetadataTable(), force);
        }

        private void applyBulkOperationsIfNeeded(Vector ops, Table metadata, boolean force) {

            // force is used for the end-of-import flush so both queues are applied whatever their
            // size.
            if (ops.size() >= getBulkOperationsSize() || force) {
                applyBulkOperations(ops, metadata);
                ops.removeAllElements();
            }
        }

        private void applyRemainingBulkOperations() {
            applyBulkOperations(dlOperations, sourcePlugin.getMetadataTable());
            applyBulkOperations(exOperations, sourcePlugin.getExcludedMetadataTable());
            dlOperations.removeAllElements();
            exOperations.removeAllElements();
        }

        private int getBulkOperationsSize() {
            return ensureThumbnailsCreation ? BULK_OPERATION_SIZE_WITH_THUMB_CREATION : BULK_OPERATION_SIZE_NORMAL;
        }

        private void applyBulkOperations(Vector ops, Table metadata) {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "applyBulkOperations: " + ops.size());
            }

            if (!ops.isEmpty()) {
                // Only changes to the digital life table are tracked
                if (metadata == sourcePlugin.getMetadataTable()) {
                    changesDetected = true;
                }

                try {
                    metadata.open();
                    MediaDirectoryScanner.this.applyOperations(metadata, ops);
                    metadata.save();
                } catch (Exception ex) {
                    Log.error(TAG_LOG, "Failed to apply bulk operations", ex);
                } finally {
                    try {
                        metadata.close();
                    } catch (IOException ioe) {
                    }
                }
            }
        }

        /**
         * Scan started: send a message
         */
        private void scanStarted() {
            ScanMessage msg = new ScanMessage(ScanMessage.SCAN_STARTED, sourcePlugin);
            BusService.sendMessage(msg);
            changesDetected = false;
            // Ignored items are cleared at each start, so every scan reports only the oversized
            // items it found itself.
            ignoredItems.clear();
        }

        /**
         * Scan finished: notifies the UI
         */
        private void scanCompleted() {
            // done and the first-scan flag are set together under the lock, so a caller that sees
            // the scan finished also sees the flag committed.
            synchronized (lock) {
                done = true;
                // Signal scanFirstTime is done
                if (isFirstScan) {
                    firstScanCompleted();
                }
            }
            ScanMessage msg = new ScanMessage(ScanMessage.SCAN_COMPLETED, sourcePlugin);
            BusService.sendMessage(msg);


            // Notify user of ignored items (if any)
            if (ignoredItems.size() > 0 && notifyIgnoredItems) {
                ItemsIgnoredNotification itemsIgnoredNotification = null;
                for (IgnoredItem ignoredItem : ignoredItems) {
                    if (!ignoredItem.getAlreadyNotified()) {
                        if (itemsIgnoredNotification == null) {
                            itemsIgnoredNotification = new ItemsIgnoredNotification(controller);
                        }
                        itemsIgnoredNotification.addItem(sourcePlugin, ignoredItem.getFullPath(),
                                ignoredItem.getSize(), 0);
                    }
                }
                if (itemsIgnoredNotification != null) {
                    if (Log.isLoggable(Log.TRACE)) {
                        Log.trace(TAG_LOG, "Sending message to report ignored items");
                    }
                    NotificationMessage nm = new NotificationMessage(itemsIgnoredNotification);
                    Bus.getInstance().sendMessage(nm);
                }
            }
        }

        /**
         * @return true only if the task is done
         */
        public boolean isDone() {
            synchronized (lock) {
                return done;
            }
        }

        private void fillExcludedDirectories() {
            excludedDirectories.clear();
            // Build the vector of monitored directories
            Vector selfMonitoredDirectories =
                    ((GallavioFileSyncSource)sourcePlugin.getSyncSource()).getMonitoredDirectories();
            String[] supportedExtensions =
                    ((GallavioFileSyncSource)sourcePlugin.getSyncSource()).getSupportedExtensions();
            // Check if the directories monitored by the media source
            // intersect the directories monitored by the other working sources

            Enumeration sourcesEnum = controller.getSourcePluginManager().getWorkingSources();
            while (sourcesEnum.hasMoreElements()) {
                SourcePlugin aSourcePlugin = (SourcePlugin)sourcesEnum.nextElement();
                // Only other media sources are considered. Their directories are excluded from
                // this scan, so one file is not indexed by two sources.
                if (aSourcePlugin.getId() != sourcePlugin.getId()
                        && aSourcePlugin.getIsMedia()) {

                    boolean monitorConflict = false;
                    GallavioFileSyncSource fss = (GallavioFileSyncSource)
                        aSourcePlugin.getSyncSource();

                    for (int i=0;i<fss.getMonitoredDirectories().size();++i) {
                        String aMonitoredDirectory = (String)fss.getMonitoredDirectories().get(i);

                        for (int j=0;j<selfMonitoredDirectories.size();++j) {
                            if (aMonitoredDirectory.equals(selfMonitoredDirectories.get(j))) {
                                // Found a conflict
                                if (Log.isLoggable(Log.TRACE)) {
                                    Log.trace(TAG_LOG, "Found monitor conflict on directory: " +
                                            aMonitoredDirectory);
                                }
                                monitorConflict = true;
                                break;
                            }
                        }
                        // A directory not shared with this source gets an empty extension list.
                        // handleLocalFile then discards nothing in it.
                        if (!monitorConflict) {
                            if (Log.isLoggable(Log.TRACE)) {
                                Log.trace(TAG_LOG, "Excluding directory: " + aMonitoredDirectory);
                            }
                            excludedDirectories.put(aMonitoredDirectory,
                                                    new Vector<String>());
                        } else {
                            // Check if we must add to the excluded ones
                            if (supportedExtensions == null || supportedExtensions.length == 0) {

                                Vector<String> excludedExtensions;
                                if (excludedDirectories.containsKey((String)aMonitoredDirectory)) {
                                    excludedExtensions = (Vector<String>)excludedDirectories.get(aMonitoredDirectory);
                                } else {
                                    excludedExtensions = new Vector<String>();
                                }

                                String[] aSupportedExtensions = fss.getSupportedExtensions();
                                if (aSupportedExtensions != null && aSupportedExtensions.length > 0) {
                                    for (String extension : aSupportedExtensions) {
                                        excludedExtensions.add(extension);
                                    }
                                }
                                excludedDirectories.put(aMonitoredDirectory, excludedExtensions);
                            }
                        }
                    }
                }
            }
        }
    }

    
    /**
     * Updates the metadata info in the database table in a bulk fashion.
     * If an operation violates the unique constraint on the order date,
     * a free slot for the order date is looked for and the remaining
     * operations are applied recursively.
     * 
     * @param ops the operations to perform in a bulk
     * @return the number of operations correctly performed
     */
    private int applyOperations(Table metadata, Vector ops) throws IOException, Table.BulkOperationException {

        // First try to do the bulk operations
        int opsPerformed;
        try {
            metadata.bulkOperations(ops);
            opsPerformed = ops.size();
        } catch (Table.BulkOperationException boe) {
            opsPerformed = boe.getNumSuccess();
            Exception rootException = boe.getRootException();

            if (rootException instanceof Table.ConstraintViolationException) {
                
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Received an item violating unique constraint " + ops.size() + "," + opsPerformed);
                }
                // Try to disambiguate the order dates for the remaining operations
                Table.BulkOperation offendingOperation = (Table.BulkOperation)ops.elementAt(opsPerformed);
                Tuple offendingTuple = offendingOperation.getTuple();

                if (Log.isLoggable(Log.INFO)) {
                    int nameIdx = offendingTuple.getColIndexOrThrow("name");
                    String name = offendingTuple.getStringField(nameIdx);
                    Log.info(TAG_LOG, "Offending item is named " + name);
                }

                if (offendingTuple != null) {
                    int orderDateIdx = offendingTuple.getColIndexOrThrow("order_date");
                    long offendingDate = offendingTuple.getLongField(orderDateIdx).longValue();
                    long newDate = offendingDate;

                    QueryFilter qf = metadata.createQueryFilter();
                    // This looks up stored rows by order date relative to the offending value and
                    // sorts them by order date descending, so the walk below can step down one
                    // millisecond at a time until it finds a value not taken.
                    qf.setValueFilter(orderDateIdx, true, 5, new Long(offendingDate));
                    QueryResult qr = metadata.query(qf, orderDateIdx, false, -1);
                    
                    // Each row whose date equals the current candidate pushes the candidate down
                    // by one; the first row that differs leaves a gap. For example, stored dates
                    // 1000, 999, 998, 990 with an offending 1000 give a new date of 997.
                    while (qr.hasMoreElements()) {
                        Tuple tuple = (Tuple)qr.nextElement();
                        if (tuple.getLongField(orderDateIdx).longValue() != newDate) {
                            break; // we found a slot.
                        } 
                        newDate--;
                    }
                    if (newDate != offendingDate) {
                        if(Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Found new slot for confliting date " + newDate);
                        }
                    } else {
                        // If we still have a conflict subtract 1 from the offending date
                        newDate = offendingDate - 1;
                        Log.error(TAG_LOG, "Cannot resolve unique constraint for date: " + offendingDate +". trying with: " + newDate);
                    }
                    qr.close();

                    offendingTuple.setField(orderDateIdx, newDate);

                    // Remove old operations and recall the bulk again
                    Vector remainingOperations = new Vector();
                    // Only the operations from the offending one onward are resubmitted, because
                    // the ones before it were already applied by bulkOperations.
                    for (int i = opsPerformed; i < ops.size(); ++i) {
                        remainingOperations.addElement(ops.elementAt(i));
                    }

                    // This runs after the offending tuple has its new date, so the later
                    // operations are pushed below it and cannot collide with it inside the same
                    // batch.
                    disambiguateOrderDate(metadata, remainingOperations);

                    if(Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Applying remaining operations " + remainingOperations.size());
                    }
                    // The recursion stops once a batch applies fully or fails with something other
                    // than a constraint violation. Each level lowers at least one date, and the
                    // applied count is added to what the earlier levels applied.
                    opsPerformed += applyOperations(metadata, remainingOperations);
                }
            } else {
                // Errors other than unique-constraint violations are rethrown. applyBulkOperations
                // logs them, and that whole batch is then lost.
                throw boe;
            }
        }
        return opsPerformed;
    }

    /**
     * Scan the vector of operations making sure that the order dates are
     * strictly decreasing: if an operation has an order date not lower than
     * the previous one, its order date is set to the previous one minus 1
     */
    private void disambiguateOrderDate(Table metadata, Vector operations) {

        int orderDateIdx = metadata.getColIndexOrThrow("order_date");

        Long previousDate = null;

        for (int i = 0; i < operations.size(); ++i) {

            Table.BulkOperation op = (Table.BulkOperation) operations.elementAt(i);
            // Consider only insert (0) and update (1) operations
            if (op.getType() == 0 || op.getType() == 1) {

                Tuple tuple = op.getTuple();
                Long date = (Long) tuple.getLongField(orderDateIdx);

                // Check that date is lower than the previous one
                if (previousDate != null && date >= previousDate) {
                    
                    // Decrement date to disambiguate it
                    date = new Long(previousDate.longValue() - 1L);
                    tuple.setField(orderDateIdx, date);
                }

                previousDate = date;
            }
        }
    }
}
