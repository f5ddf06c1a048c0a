package com.gallavio.android.source.media.file;

import android.content.Context;
import android.os.FileObserver;

import com.gallavio.android.services.AutoSyncServiceHandler;
import com.gallavio.android.source.media.MediaSourcePlugin;
import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.ItemsIgnoredNotification;
import com.gallavio.client.customization.Customization;
import com.gallavio.client.engine.SelfUpdatesHandler;
import com.gallavio.client.notification.NotificationMessage;
import com.gallavio.client.source.GallavioFileSyncSource;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.platform.FileAdapter;
import com.gallavio.platform.MimeTypeMap;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.Bus;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class implements a FileObserver to receive notifications on any change
 * occurred on any accessible file in a source directory.
 * For every change, appropriate actions are taken according to the user settings.
 */
public class AndroidFileObserver extends FileObserver {

    private static final String TAG_LOG = AndroidFileObserver.class.getSimpleName();

    // Wildcard used to denote that a source accepts everything
    private static final String[] ALL_EXTENSIONS = new String[] {};

    private Hashtable<MediaSourcePlugin, String[]> sourcesExtensions = new Hashtable<MediaSourcePlugin, String[]>();

    private final Context appContext;
    private final Controller controller;
    private final Configuration configuration;
    private final Customization customization;
    private final String baseDirectory;
    private final SpecialEventsHandler specialEventsHandler = new SpecialEventsHandler();
    private final Hashtable<String, Long> localDeletes = new Hashtable<String, Long>();

    // Used for rename processing
    private File lastRenamedFrom = null;

    public AndroidFileObserver(MediaSourcePlugin sourcePlugin, String directory,
            Context appContext, Controller controller) {
        // Only these five event kinds reach onEvent. The directory is watched non-recursively, as
        // FileObserver does.
        super(directory, FileObserver.CREATE | FileObserver.DELETE
              | FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO | FileObserver.MOVED_FROM);

        this.baseDirectory = directory;
        this.appContext = appContext;
        this.controller = controller;
        this.configuration = controller.getConfiguration();
        this.customization = controller.getCustomization();
        // The first source is registered through add, so a null plugin leaves the observer with no
        // sources instead of throwing.
        add(sourcePlugin);
    }

    /**
     * Adds the given source to the list of source plugins watching this
     * directory, so that the file observer will be able to find a valid source
     * on onEvent() and perform the syncing logic.
     *
     * @param sourcePlugin the source to add
     */
    public void add(MediaSourcePlugin sourcePlugin) {

        if (sourcePlugin == null) {
            if (Log.isLoggable(Log.ERROR)) {
                Log.error(TAG_LOG, "Null source plugin, cannot add file observer for directory " + baseDirectory);
            }
            return;
        }
        // The cast assumes every media plugin's sync source is a GallavioFileSyncSource. Any other
        // type fails here with ClassCastException.
        GallavioFileSyncSource fileSyncSource = (GallavioFileSyncSource) sourcePlugin.getSyncSource();

        String[] extensions = fileSyncSource.getSupportedExtensions();
        if (extensions == null || extensions.length <= 0) {
            // Null and empty extension lists are both stored as the same ALL_EXTENSIONS instance.
            // findSource depends on that identity to recognise a catch-all source.
            sourcesExtensions.put(sourcePlugin, ALL_EXTENSIONS);
        } else {
            sourcesExtensions.put(sourcePlugin, extensions);
        }
    }

    /**
     * Removes the given source from the list of source plugins watching this
     * directory.
     *
     * @param sourcePlugin
     */
    public void remove(MediaSourcePlugin sourcePlugin) {
        sourcesExtensions.remove(sourcePlugin);
    }

    /**
     * @return the number of sources registered to watch this directory
     */
    public int getRegisteredSourcesCount() {
        return sourcesExtensions.size();
    }

    /**
     * Handles file events in this directory. Only the following cases are
     * observed:
     *
     * - A file is created
     * - A file is deleted
     * - A file has been saved
     * - A file has been renamed (moved_to & moved_from)
     *
     * Temporary files created while saving a modified file in other apps are
     * taken into account to prevent spurious events (See {@see SpecialEventsHandler}).
     */
    @Override
    public void onEvent(int event, String fileName) {

        if (StringUtil.isNullOrEmpty(fileName)) {
            return;
        }

        try {
            // A hidden-file check through FileAdapter on the bare event name. An IOException falls
            // through to the later checks instead of dropping the event.
            FileAdapter file = new FileAdapter(fileName);
            if (file.isHidden()) {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Ignoring hidden file: " + fileName);
                }
                return;
            }
        } catch (IOException ex) {
            // Ignored: onEvent should not fail
        }

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Detected change type=" + event + " fileName=" + fileName);
        }

        // Handle temporary files and special edge cases. If this is a temporary
        // file event, stop processing immediately and wait for more events.
        // Temporary files are ignored.
        if (specialEventsHandler.handleEvent(event, fileName)) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Ignoring handled event: " + fileName);
            }
            return;
        }

        //
        // For the moment we ignore hidden files (files starting with .).
        // This ensures that we don't inadvertently synchronize temporary system files
        // created to perform specific operations.
        //
        if (fileName.startsWith(".")) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Ignoring change on hidden file: " + fileName);
            }
            return;
        }

        // FileObserver delivers names relative to the watched directory. For example baseDirectory
        // "/sdcard/DCIM" and "a.jpg" give "/sdcard/DCIM/a.jpg".
        String fullFileName = getFileFullName(fileName);

        MediaSourcePlugin sourcePlugin = findSource(fullFileName);
        if (sourcePlugin == null) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Cannot find source for file: " + fileName);
            }
            return;
        }

        File file = new File(fullFileName);

        //
        // Files outside the directories to scan are processed only if they
        // are already in the metadata table
        //
        boolean continueObserverLogicExecution = shouldObserverLogicBePerformed(event, file, sourcePlugin);
        if (!continueObserverLogicExecution) {
            return;
        }

        //
        // If the update is self inflicted ignore it:
        //
        if (SelfUpdatesHandler.getInstance().isSelfUpdate(fullFileName, file.lastModified())) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Ignoring self change on file: " + fullFileName);
            }
            return;
        }

        Table metadataTable = sourcePlugin.getMetadataTable();
        boolean useExcluded = false;

        // If the source plugin supports selective upload and is disabled (or the
        // bandwidth saver is on), the change is tracked in the excluded table only.
        // Deletions are always applied to the actual table.
        boolean manualUploadBecauseBandwidthSaver = configuration.getBandwidthSaverStatus() == 2;
        if (manualUploadBecauseBandwidthSaver) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Bandwith saver setting prevents to add item to digital life");
            }
        }
        // File-source plugins and deletions always use the main table. Only additions and updates
        // of other selective-upload sources are redirected to the excluded table.
        if (sourcePlugin.getSupportsSelectiveUpload() && !(sourcePlugin instanceof FileSourcePlugin) && ((event & FileObserver.DELETE) != FileObserver.DELETE) &&
            (!sourcePlugin.getConfig().getEnabled() ||
             /* If Bandwith saver setting is ON we mark this item as excluded */
             manualUploadBecauseBandwidthSaver)) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Ignoring incoming change as source is disabled or bandwidth saver is enabled and update only the excluded table");
            }

            metadataTable = sourcePlugin.getExcludedMetadataTable();
            useExcluded = true;
        }

        // This check comes after the table choice but before any rename state is touched, so a
        // moved directory never sets lastRenamedFrom.
        if (file.isDirectory()) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Ignoring change on subdirectory");
            }
            return;
        }

        // Handle rename events
        if ((event & FileObserver.MOVED_FROM) == FileObserver.MOVED_FROM
            || (event & FileObserver.MOVED_TO) == FileObserver.MOVED_TO) {

            // A true result means the event was fully handled, either a recorded MOVED_FROM or a
            // completed rename. A false result falls through, so the MOVED_TO file is treated as a
            // new or changed file.
            if (processRename(file, event, sourcePlugin)) {
                return;
            }
            // If the rename wasn't processed, go on and process it as a insert
            // or update/delete event
        }

        /**
         * Check if the file size is negative: If this is the case, the file has
         * not been retrieved correctly.
         */
        long fileSize = file.length();
        if (fileSize < 0) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Ignore " + fullFileName + " because of invalid size: " + fileSize);
            }
            return;
        }

        /**
         * Check if the source does not support empty items and the file size is
         * zero. If this is the case, we skip the file
         */
        if (!sourcePlugin.supportsEmptyItems() && fileSize == 0 && (event & FileObserver.DELETE) != FileObserver.DELETE) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Ignoring empty file: " + fullFileName);
            }
            return;
        }

        // This extra guard applies only to the source whose id is 128. Other sources go on to
        // updateSourceMetadata even when the file has vanished.
        if (sourcePlugin.getId() == 128) {
            if ((event & FileObserver.CLOSE_WRITE) == FileObserver.CLOSE_WRITE && !file.exists()) {
                // A CLOSE_WRITE for a file that no longer exists cannot be processed
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.trace(TAG_LOG, "Ignore " + fullFileName + " because it was modified by it doesn't exist. Cannot be true!");
                }
                return;
            }
        }
        
        updateSourceMetadata(sourcePlugin, metadataTable, file, event, useExcluded);
    }

    /**
     * Check if the file is included in one the directories configured by the
     * user or it's present in the metadata table.
     *
     * @param fileEvent
     * @param file
     * @param sourcePlugin
     */
    private boolean shouldObserverLogicBePerformed(int fileEvent, File file, MediaSourcePlugin sourcePlugin) {
        boolean continueObserverLogicExecution = true;
        // This is an exact string match against File.getParent(), so a path that differs only by a
        // trailing slash is treated as outside the scan directories.
        if (!sourcePlugin.getDirectoriesToScan().contains(file.getParent())) {
            Table table = sourcePlugin.getMetadataTable();
            Tuple tuple = retrieveItemTuple(table, file);
            if (tuple == null) {
                continueObserverLogicExecution = false;
            }
        }
        return continueObserverLogicExecution;
    }

    /**
     * Updates the metadata managed by the syncsource.
     * @param sourcePlugin the source plugin managing the source.
     * @param metadataTable the metadata table used by the source.
     * @param file the file managed by this event.
     * @param event code as specified by {@link android.os.FileObserver#onEvent(int, java.lang.String)}.
     * @param useExcluded if {@code true} excluded metadata fields will be used during update.
     */
    private void updateSourceMetadata (MediaSourcePlugin sourcePlugin,
                                       Table metadataTable,
                                       File file,
                                       int event,
                                       boolean useExcluded) {
        // Get the file name
        String fName = file.getName();
        String fPath = file.getPath();

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "updateSourceMetadata " + sourcePlugin.getLabel() + " " + fName + " " + fPath + " " + event + " " + useExcluded);
        }
        
        String itemPath = "file://" + fPath;
        //
        // If the item we're dealing with has been locally 
        // deleted, its local path has to be restored
        //
        if (localDeletes.containsKey(itemPath)) {
            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "The item was locally deleted, restoring local path");
            }

            try {
                Long itemId = localDeletes.get(itemPath);
                updateItemPath(metadataTable, itemId, itemPath);
                localDeletes.remove(itemPath);
            } catch (IOException ex) {
                Log.error(TAG_LOG, "Failed to restore item path to local", ex);
            }
        }
        
        // Search the item on database
        Tuple item = retrieveItemTuple(metadataTable, file);
        // When there is no row in the chosen table, the excluded table is checked so that an item
        // already excluded is updated in place instead of being added again.
        if (item == null) {
            //
            // Not found, it could be an excluded item!
            //
            Table excludedMetadataTable = sourcePlugin.getExcludedMetadataTable();
            item = retrieveItemTuple(excludedMetadataTable, file);
            if (item != null) {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "This is an excluded item");
                }
                metadataTable = excludedMetadataTable;
            }
        }

        boolean itemToAdd = false, itemToUpdate = false;
        try {
            // A deletion is processed only for rows that already exist. There is nothing to remove
            // otherwise.
            if (item == null && ((event & FileObserver.DELETE) == FileObserver.DELETE)) {
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Ignoring deletion (item not on DB)");
                }
                return;
            }

            File fileObject = new File(fPath);
            //
            // Check if the entry exceeds the max item size
            // In case, add the entry to the excluded table
            //
            if (sourcePlugin.getConfig().getMaxItemSize() > 0 && (fileObject.length() > sourcePlugin.getConfig().getMaxItemSize())) {
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Ignoring " + fPath + " because it exceeds max allowed size " + fileObject.length());
                }
                //
                // Notify the user
                //
                ItemsIgnoredNotification itemsIgnoredNotification = new ItemsIgnoredNotification(controller);
                itemsIgnoredNotification.addItem(sourcePlugin, fPath, fileObject.length(), 0);

                NotificationMessage itemsIgnoredNotificationMessage = new NotificationMessage(itemsIgnoredNotification);
                Bus.getInstance().sendMessage(itemsIgnoredNotificationMessage);

                // Use the excluded table
                metadataTable = sourcePlugin.getExcludedMetadataTable();
            }

            // Open the table prior to modifying it
            metadataTable.open();

            // If the file is new we have to add it to the table
            if (item == null) {
                // We need to add the file to the metadata table
                item = metadataTable.createNewRow();
                item.setField(metadataTable.getColIndexOrThrow("name"), fName);
                item.setField(metadataTable.getColIndexOrThrow("thumbnail_path"), "");
                item.setField(metadataTable.getColIndexOrThrow("preview_path"), "");
                item.setField(metadataTable.getColIndexOrThrow("item_path"), "file://" + fPath);
                item.setField(metadataTable.getColIndexOrThrow("item_remote_url"), "");
                item.setField(metadataTable.getColIndexOrThrow("order_date"),
                              fileObject.lastModified());
                item.setField(metadataTable.getColIndexOrThrow("upload_content_status"), 0L);
                item.setField(metadataTable.getColIndexOrThrow("synchronized"), (long)0);

                // Set the mime type
                String extension = MimeTypeMap.getFileExtensionFromUrl(fName);
                String mimeType = MimeTypeMap.getInstance().getMimeTypeFromExtension(extension);
                item.setField(metadataTable.getColIndexOrThrow("mime"), mimeType);

                itemToAdd = true;
            } else {
                // The source decides whether an existing row has changed. If not, only size and
                // last_modified are refreshed in the tuple and nothing is saved.
                itemToUpdate = sourcePlugin.isLocalFileUpdated(fPath, item);
            }
            
            item.setField(metadataTable.getColIndexOrThrow("last_modified"),
                          fileObject.lastModified());
            item.setField(metadataTable.getColIndexOrThrow("size"), fileObject.length());
            if ((itemToUpdate) && (sourcePlugin).isLastModifiedDisplayedFirst()) {
                item.setField(metadataTable.getColIndexOrThrow("order_date"),
                              fileObject.lastModified());
            }

            //
            // If the event is a deletion, we're doing it here
            //
            if ((event & FileObserver.DELETE) == FileObserver.DELETE) {

                processDeletion(item, fPath, metadataTable, sourcePlugin);
                
            } else if (itemToAdd || itemToUpdate) {

                // Set the item to be resynchronized to the server (dirty)
                item.setField(metadataTable.getColIndexOrThrow("dirty"), 1L);
                item.setField(metadataTable.getColIndexOrThrow("dirty_content"), 1L);
                item.setField(metadataTable.getColIndexOrThrow("deleted"), 0L);
                sourcePlugin.addSpecificMetadata(item);
                boolean done = false;
                int i = 0;
                // order_date is UNIQUE. Each collision moves it forward by 1 ms, so a row
                // colliding with rows at t, t+1 and t+2 ends at t+3. Only
                // ConstraintViolationException is retried. Other exceptions leave the loop and
                // reach the outer catch.
                do {
                    try {
                        if (itemToAdd) {
                            metadataTable.insert(item);
                        } else {
                            metadataTable.update(item);
                        }
                        metadataTable.save();
                        done = true;
                    } catch (Table.ConstraintViolationException cve) {
                        // We violated the UNIQUE ORDER_DATE constraint,
                        // change the order date and try again
                        i++;
                        int colIndex = metadataTable.getColIndexOrThrow("order_date");
                        long orderDate = item.getLongField(colIndex);
                        item.setField(colIndex, orderDate + 1);
                    }
                } while (!done);
                if (i > 0) {
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Item violated unique constraint " + i + "x");
                    }
                }
                
                // Update thumbnail and preview using the database ID as name so
                // that they're always unique!
                Long rowId = item.getLongField(item.getColIndexOrThrow("id"));
                // A tuple holding only id and item_path, so the update below writes just the paths
                // set by createThumbnail and createPreview.
                Tuple t = metadataTable.createNewRow(rowId);
                int colIndex = metadataTable.getColIndexOrThrow("item_path");
                t.setField(colIndex, item.getStringField(colIndex));
                sourcePlugin.createThumbnail(t, useExcluded);
                sourcePlugin.createPreview(t, useExcluded);
                
                // Update thumbnail and preview paths
                metadataTable.update(t);
                metadataTable.save();
            } else {
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "No changes to track");
                }
            }
        } catch (Exception ex) {
            Log.error(TAG_LOG, "Cannot update metadata table", ex);
        } finally {
            try {
                metadataTable.close();
            } catch (Exception ex) {}
        }

        //
        // If we are in auto sync mode, we simply check for changes and push
        //
        if (sourcePlugin.getConfig().getEnabled()) {
            if (configuration.getCredentialsCheckPending()) {
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "Ignoring change because user is not logged in");
                }
            } else {
                if (configuration.getSyncMode() == 0) {
                    if (itemToAdd || itemToUpdate) {
                        triggerC2SPushSynchronization(sourcePlugin);
                    }
                } else {
                    if (Log.isLoggable(Log.TRACE)) {
                        Log.trace(TAG_LOG, "Do not fire a refresh because sync mode is manual or source disabled");
                    }
                }
            }
        }
    }

    /**
     * Looks up the item tuple corresponding to the given file in the given table
     * by using the file path as key.
     *
     * @param table the table containing the item tuple
     * @param file the file which is the subject of the event
     * @return the item tuple for the file, <code>null</code> if not found
     */
    private Tuple retrieveItemTuple(Table table, File file) {

        Tuple item = null;
        QueryResult res = null;

        // Only the first row whose item_path equals the file URL is returned. An IOException is
        // logged and treated as "not found".
        try {
            table.open();
            QueryFilter qf = table.createQueryFilter();

            String filter = "file://" + file.getPath();
            qf.setValueFilter(table.getColIndexOrThrow("item_path"), true, 0, filter);
            res = table.query(qf);

            item = res.nextElement();
            if (item != null && Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Tuple retrieved from " + table.getName());
            }
        } catch (IOException ex) {
            Log.error(TAG_LOG, "Failed to retrieve item tuple", ex);
        } finally {
            // The table is closed before the result set.
            if (table != null) {
                try {
                    table.close();
                } catch (Exception ex) {}
            }

            if (res != null) {
                try {
                    res.close();
                } catch (Exception ex) {}
            }
        }
        return item;
    }

    /**
     * Process rename events, for which we need to keep some state in order to
     * get to the original and final file. In case of observed rename operation,
     * the file is marked dirty and its order date may be changed.
     *
     * @param file
     * @param event
     * @param sourcePlugin
     */
    private boolean processRename(File file, int event, MediaSourcePlugin sourcePlugin) {

        boolean done = false;

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "processRename [event=" + event + "] [file=" + file + "]");
        }

        // MOVED_FROM only records the old file. Its row is updated when the matching MOVED_TO
        // arrives. If two renames interleave, the later MOVED_FROM overwrites the first.
        if ((event & FileObserver.MOVED_FROM) == FileObserver.MOVED_FROM) {

            lastRenamedFrom = file;
            done = true;

        } else if ((event & FileObserver.MOVED_TO) == FileObserver.MOVED_TO) {

            // A MOVED_TO without a recorded MOVED_FROM returns false and is processed as a new
            // file.
            if (lastRenamedFrom != null) {

                Table tableForUpdate = sourcePlugin.getMetadataTable();

                Table tableForRetrieving = tableForUpdate;

                File oldFile = lastRenamedFrom;

                // Search the item on database
                Tuple item = retrieveItemTuple(tableForRetrieving, oldFile);
                boolean excludedMetadataItem = false;
                if (item == null) {
                    //
                    // Not found, it coud be an excluded item!
                    //
                    tableForRetrieving = sourcePlugin.getExcludedMetadataTable();
                    item = retrieveItemTuple(tableForRetrieving, oldFile);
                    if (item != null) {
                        tableForUpdate = tableForRetrieving;
                        excludedMetadataItem = true;
                    }
                }

                // item could be null, e.g. if the rename happened for an
                // unmonitored directory
                if (item != null) {
                    String oldName = item.getStringField(tableForUpdate.getColIndexOrThrow("name"));
                    String newName = file.getName();

                    // Same name: let the event be processed as a regular change
                    if (oldName.equals(newName)) {
                        // This returns before lastRenamedFrom is cleared. The same old file would
                        // be reused by a later MOVED_TO.
                        return false;
                    } else {

                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Item has been renamed. Update metadata accordingly");
                        }

                        // An update tuple keyed by the existing row id, so only the fields set on
                        // it are written.
                        Tuple newItem = tableForUpdate.createNewRow((Long) item.getKey());

                        String thumbnailPath = item.getStringField(tableForUpdate.getColIndexOrThrow("thumbnail_path"));
                        String previewPath = item.getStringField(tableForUpdate.getColIndexOrThrow("preview_path"));
                        Long orderDate = item.getLongField(tableForUpdate.getColIndexOrThrow("order_date"));

                        Long oldLastModified = item.getLongField(tableForUpdate.getColIndexOrThrow("last_modified"));
                        newItem.setField(tableForUpdate.getColIndexOrThrow("name"), file.getName());
                        newItem.setField(tableForUpdate.getColIndexOrThrow("item_path"), "file://" + file.getPath());
                        newItem.setField(tableForUpdate.getColIndexOrThrow("dirty"), 1L);
                        newItem.setField(tableForUpdate.getColIndexOrThrow("last_modified"), file.lastModified());
                        newItem.setField(tableForUpdate.getColIndexOrThrow("size"), file.length());

                        // Change the order date only for displayed first sources or
                        // when the existing order date is not valid
                        if (sourcePlugin.isLastModifiedDisplayedFirst() || orderDate.longValue() < 5000) {
                            newItem.setField(tableForUpdate.getColIndexOrThrow("order_date"),
                                             file.lastModified());
                        }

                        //
                        // If the content is modified during the rename (can this happen?)
                        // then set as dirty content too
                        //
                        boolean isModified = false;
                        if (file.lastModified() != oldLastModified.longValue()) {
                            isModified = true;
                        }

                        //
                        // Mark the item as dirty, to fire the upload when
                        // evaluating the status.
                        //
                        if (isModified) {
                            if (Log.isLoggable(Log.DEBUG)) {
                                Log.debug(TAG_LOG, "Renamed item has been modified. Set dirty content flag");
                            }
                            newItem.setField(tableForUpdate.getColIndexOrThrow("dirty_content"),
                                    1L);
                        }

                        //
                        // Create thumb and preview if necessary. In fact
                        // if the item has been renamed only we don't
                        // do anything here
                        //
                        if (StringUtil.isNullOrEmpty(thumbnailPath) || isModified) {
                            sourcePlugin.createThumbnail(newItem, excludedMetadataItem);
                        }
                        if (StringUtil.isNullOrEmpty(previewPath) || isModified) {
                            sourcePlugin.createPreview(newItem, excludedMetadataItem);
                        }
                        
                        // Add the eventual source specific metadata
                        sourcePlugin.addSpecificMetadata(newItem);
                        
                        boolean saveDone = false;
                        int i = 0;
                        // This retries the UNIQUE order_date collision by adding 1 ms, like the
                        // insert path above. An IOException ends the loop without saving, while
                        // lastRenamedFrom is still cleared below.
                        do {
                            try {
                                tableForUpdate.open();
                                tableForUpdate.update(newItem);
                                tableForUpdate.save();
                                saveDone = true;
                            } catch (Table.ConstraintViolationException cve) {
                                i++;
                                // We violated the UNIQUE ORDER_DATE constraint,
                                // change the order date and try again
                                int colIndex = tableForUpdate.getColIndexOrThrow("order_date");
                                long orderDat = newItem.getLongField(colIndex);
                                newItem.setField(colIndex, orderDat + 1);
                            } catch (IOException ex) {
                                Log.error(TAG_LOG, "Error while updating metadata for item: " + file.getPath(), ex);
                                break;
                            } finally {
                                try {
                                    tableForUpdate.close();
                                } catch (Exception ex) {
                                }
                            }
                        } while (!saveDone);
                        if (i > 0) {
                            if (Log.isLoggable(Log.INFO)) {
                                Log.info(TAG_LOG, "Item violated unique constraint " + i + "x");
                            }
                        }
                    }
                }
                lastRenamedFrom = null;
                done = true;
            }
            else {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Stopped processing rename: original file name is unknown");
                }
            }
        }
        return done;
    }

    /**
     * Processes the local deletion of a file
     *
     * @param item
     * @param fileName
     * @param table
     * @param source
     *
     * @throws java.io.IOException if a error occurs during the deletion
     */
    private void processDeletion(Tuple item, String fileName, Table table, MediaSourcePlugin source) throws IOException {
        // A row that has a cloud copy is kept and pointed back at the remote URL. A purely local
        // row is removed together with its thumbnail and preview files.
        if (MediaMetadata.isRemoteItem(item)) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Deleted item was synchronized with the cloud");
            }
            localDelete(table, item, source);
        } else {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Deleted item was never synchronized with the cloud");
            }
            fullDelete(table, item);
        }
    }

    /**
     * Starts the push synchronization for the given source, or for all the
     * enabled, working and allowed sources if the customization requires it.
     */
    protected void triggerC2SPushSynchronization(MediaSourcePlugin sourcePlugin) {

        Vector<SourcePlugin> sourcesPlugin = new Vector<SourcePlugin>();
        // With this customization every enabled, working, allowed source is pushed, not only the
        // one that changed.
        if (customization.getTriggerC2SPushForAllSources()) {
            Enumeration sources = controller.getSourcePluginManager().getEnabledAndWorkingSources();
            while (sources.hasMoreElements()) {
                SourcePlugin source = (SourcePlugin) sources.nextElement();
                if (source.getConfig().getAllowed()) {
                    sourcesPlugin.add(source);
                }
            }
        } else {
            sourcesPlugin.add(sourcePlugin);
        }
        int fileObserverDelay = customization.getC2SPushDelay();
        AutoSyncServiceHandler handler = new AutoSyncServiceHandler(appContext);
        handler.startSync("push", sourcesPlugin, fileObserverDelay);
    }

    /**
     * Returns the SyncSource compatible with the file name found. If this is
     * null, the file is not accepted and the {@code AndroidFileObserver} class
     * promises not to process it.
     *
     * @param fullFileName the name of the file to check
     * @return the SyncSource if one is found, null otherwise
     */
    private MediaSourcePlugin findSource(String fullFileName) {

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Searching a source to handle " + fullFileName);
        }

        MediaSourcePlugin sourcePlugin = null;
        MediaSourcePlugin fallbackSource = null;

        Enumeration<MediaSourcePlugin> keys = sourcesExtensions.keys();
        while (keys.hasMoreElements()) {

            sourcePlugin = keys.nextElement();

            String[] exts = sourcesExtensions.get(sourcePlugin);

            // This is a reference comparison with the shared empty ALL_EXTENSIONS array. Any
            // source stored with it becomes the fallback, and its zero-length loop below never
            // matches. If several sources use it, the last one enumerated wins, and Hashtable
            // order is not defined.
            if (exts == ALL_EXTENSIONS) {
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(TAG_LOG, "Found fallback source " + sourcePlugin.getLabel());
                }
                fallbackSource = sourcePlugin;
            }

            for (int i = 0; i < exts.length; i++) {
                String ext = exts[i];
                // Matching is a plain case-insensitive suffix test. An extension stored without a
                // dot, such as "jpg", would also match "xjpg".
                if (StringUtil.endsWithIgnoreCase(fullFileName, ext)) {
                    if (Log.isLoggable(Log.TRACE)) {
                        Log.trace(TAG_LOG, "Found source " + sourcePlugin.getLabel());
                    }
                    return sourcePlugin;
                }
            }
            // This is reset so that, after the loop, sourcePlugin is always null and the method
            // returns the fallback, or null if there is none.
            sourcePlugin = null;
        }

        return sourcePlugin != null ? sourcePlugin : fallbackSource;
    }

    /**
     * Return the file real name in the format:
     * <path>/name
     * Example:
     * /data/sdcard/photo/new_file.jpg
     *
     * @param name
     */
    private String getFileFullName(String name) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(baseDirectory);
        buffer.append("/");
        buffer.append(name);
        return buffer.toString();
    }

    /**
     * Removes the item's thumbnail and preview files and its metadata from the table
     *
     * @param metadata
     * @param item
     *
     * @throws java.io.IOException
     */
    private void fullDelete(Table metadata, Tuple item) throws IOException {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.info(TAG_LOG, "Removing metadata from the database");
        }
        // Remove thumbnail and preview
        removeFile(metadata, item, "preview_path");
        removeFile(metadata, item, "thumbnail_path");

        // Unlike the other table writes, delete and save here are called without an explicit open.
        // They run while updateSourceMetadata still holds the table open.
        metadata.delete(item.getKey());
        metadata.save();
    }
    
    private void localDelete (Table metadata, Tuple item,
                              MediaSourcePlugin source) 
                              throws IOException {
        
        // The local path is remembered by item key, so a file recreated at the same path later
        // gets its row back in updateSourceMetadata.
        String itemPath = item.getStringFieldOrNullIfUndefined(metadata.getColIndexOrThrow("item_path"));
        if (itemPath != null) {
            localDeletes.put(itemPath, (Long)item.getKey());
        }

        // The item path is switched to the remote URL before the deleted flag is set. Without a
        // propagating source the row stays, pointing at the cloud copy.
        restoreItemToRemote(metadata, item);
        
        if (source.propagatesDeletes()) {
            markDeletedItem(metadata, item);
        }
    }

    /**
     * Marks the item as deleted
     * @param metadata
     * @param item
     * @throws IOException
     */
    private void markDeletedItem(Table metadata, Tuple item) throws IOException {
        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG_LOG, "Marking item as deleted");
        }
        
        Tuple deletedTuple = metadata.createNewRow((Long)item.getKey());
        int colIndex = metadata.getColIndexOrThrow("deleted");
        deletedTuple.setField(colIndex, 1L);
        colIndex = metadata.getColIndexOrThrow("dirty");
        deletedTuple.setField(colIndex, 1L);
        
        try {
            metadata.open();
            metadata.update(deletedTuple);
            metadata.save();
        } catch (Table.ConstraintViolationException ex) {
            throw new IOException ("Constraint violation for field " + ex.getFieldIdx());
        } finally {
            try {
                metadata.close();
            } catch (Exception e) {}
        }
    }
    
    /**
     * Restores the remote item URI to the item path
     * 
     * @param metadata
     * @param item
     * @throws IOException 
     */
    private void restoreItemToRemote(Table metadata, Tuple item) throws IOException {
        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG_LOG, "Restoring item path to remote");
        }
        
        int itemRemoteUrlColIndex = metadata.getColIndexOrThrow("item_remote_url");
        // An item with no remote URL keeps its local item_path.
        if (!item.isUndefined(itemRemoteUrlColIndex)) {
            String itemRemoteUrl = item.getStringField(itemRemoteUrlColIndex);
            updateItemPath(metadata, (Long)item.getKey(), itemRemoteUrl);
        }
    }
    
    /**
     * Sets the item path to the given URI
     * @param metadata
     * @param itemKey
     * @param itemPath
     * @throws IOException 
     */
    private void updateItemPath(Table metadata, Long itemKey, String itemPath) throws IOException {
        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG_LOG, "Restoring item path to: " + itemPath);
        }
            
        Tuple itemTuple = metadata.createNewRow(itemKey);
        int colIndex = metadata.getColIndexOrThrow("item_path");
        itemTuple.setField(colIndex, itemPath);

        try {
            metadata.open();
            metadata.update(itemTuple);
            metadata.save();
        } catch (Table.ConstraintViolationException ex) {
            throw new IOException ("Constraint violation for field " + ex.getFieldIdx());
        } finally {
            try {
                metadata.close();
            } catch (Exception e) {}
        }
    }

    /**
     * Removes the file referenced by the given column of the item
     *
     * @param metadata
     * @param item
     * @param colName
     */
    private boolean removeFile(Table metadata, Tuple item, String colName) {
        boolean success = true;

        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG_LOG, "Removing " + colName);
        }

        try {
            int colIndex = metadata.getColIndexOrThrow(colName);
            String fName = item.getStringField(colIndex);

            if (fName.startsWith("file://")) {
                fName = fName.substring("file://".length());
            }

            File f = new File(fName);
           
            if (f.exists()) {
                f.delete();
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Removed file " + fName);
                }
            } else {                
                Log.error(TAG_LOG, "File " + fName + " does not exist");
                success = false;
            }
        } catch (Throwable t) {
            Log.error(TAG_LOG, "Unable to remove file", t);
            success = false;
        }
        return success;
    }

    /**
     * Class used to handle un-matching events happened on the file system
     */
    private class SpecialEventsHandler {

        // Temporary file name markers (used as regular expressions)
        private final String TEMP_MARKERS[] = { ".tmp", ".bak", "_[0-9]+" };

        // True when saving a file
        private boolean saveInProgress = false;

        // This is the original file we're editing
        private String originalFileName = null;

        // This is the name of the temp file used during the save
        private String tempFileName = null;

        // This is the last created file
        private String lastCreated = null;

        // Returns true if the event has to be discarded
        public boolean handleEvent(int event, String fileName) {

            // The tests run in order, so an event mask carrying several bits is handled by the
            // first matching branch only.
            if ((event & FileObserver.MOVED_FROM) == FileObserver.MOVED_FROM
                    || (event & FileObserver.MOVED_TO) == FileObserver.MOVED_TO) {
                return handleRename(event, fileName);
            } else if ((event & FileObserver.CLOSE_WRITE) == FileObserver.CLOSE_WRITE) {
                return handleCloseWrite(fileName);
            } else if ((event & FileObserver.DELETE) == FileObserver.DELETE) {
                return handleDelete(fileName);
            } else if ((event & FileObserver.CREATE) == FileObserver.CREATE) {
                return handleCreate(fileName);
            }

            return false;
        }

        /**
         * Tracks saves done by renaming the original file to a temp file.
         * MOVED_FROM records the original file (or, during a save, ends it
         * when the temp file is moved), MOVED_TO of a matching temp file
         * starts the save.
         *
         * @param event
         * @param fileName
         *
         * @return true if the event has to be discarded
         */
        private boolean handleRename(int event, String fileName) {

            // The default is to discard, so every branch that lets the event through has to set
            // this to false explicitly.
            boolean discard = true;

            if ((event & FileObserver.MOVED_FROM) == FileObserver.MOVED_FROM) {

                // tempFileName is only dereferenced after saveInProgress is true. Both are set
                // together in handleRename and handleDelete and cleared together in saveFinished,
                // so it is non-null here.
                if (saveInProgress && tempFileName.equals(fileName)) {

                    // Fire a deletion for the temp file and end the save
                    onEvent(FileObserver.DELETE, tempFileName);
                    saveFinished();
                } else {
                    // The MOVED_FROM is passed on (discard=false) so the outer processRename can
                    // also record it as lastRenamedFrom.
                    originalFileName = fileName;
                    discard = false;
                }

            } else if ((event & FileObserver.MOVED_TO) == FileObserver.MOVED_TO) {

                // A MOVED_TO is only checked as a temp file when a MOVED_FROM was recorded first.
                // Otherwise it passes through to the normal rename logic.
                if (originalFileName != null) {

                    if (isTempFileName(fileName, originalFileName)) {
                        tempFileName = fileName;
                        saveInProgress = true;
                    } else {

                        // Something wasn't right, give up and ignore
                        // the move operation
                        saveFinished();
                        discard = false;
                    }
                } else {
                    discard = false;
                }
            }

            return discard;
        }

        /**
         *
         * Discard this event only if it is a write on the temp file of the
         * save in progress
         *
         * @param fileName
         */
        private boolean handleCloseWrite(String fileName) {

            // tempFileName is checked too, so a CLOSE_WRITE outside a save is never discarded
            // here.
            if (!saveInProgress || tempFileName == null) {
                return false;
            }

            return tempFileName.equals(fileName);
        }

        /**
         * Handles deletions during a save cycle
         *
         * @param fileName
         */
        private boolean handleDelete(String fileName) {

            boolean discard = true;

            // A DELETE that follows a CREATE of a matching temp name is read as the start of a
            // save-by-swap. The deletion of the original is swallowed, so the item is not removed
            // from the metadata.
            if (lastCreated != null && isTempFileName(lastCreated, fileName)) {

                // The last created file is a temp file for the deleted one:
                // a save is in progress
                tempFileName = lastCreated;
                saveInProgress = true;

            } else if (saveInProgress && tempFileName.equals(fileName)) {

                saveFinished();
                discard = false;

            } else if (saveInProgress && fileName.equals(originalFileName)) {

                // Deletion of the original file during the save
            } else {
                discard = false;
            }

            return discard;
        }

        /**
         * Keep track of the last created file to handle save cycles that swap
         * temp with original
         *
         * @param fileName
         */
        private boolean handleCreate(String fileName) {

            // Every CREATE is discarded. The file is picked up later by its CLOSE_WRITE, and the
            // name is kept only so that a following DELETE can be matched against it.
            lastCreated = fileName;

            return true;
        }

        /**
         * Restore the system in the default state
         */
        private void saveFinished() {

            // All four fields are cleared together, which keeps tempFileName non-null exactly
            // while saveInProgress is true.
            originalFileName = null;
            tempFileName = null;
            lastCreated = null;
            saveInProgress = false;
        }

        private boolean isTempFileName(String fileName, String original) {

            // A dot-prefixed name counts as a temp file of any original without a leading dot,
            // whatever the rest of the name is.
            if (fileName.startsWith(".") && !original.startsWith(".")) {
                return true;
            }

            for (String m : TEMP_MARKERS) {
                // Each marker is spliced into the regex unescaped, so the "." in ".tmp" matches
                // any character. "(.*)" is greedy, so only the last match of a marker is cut out.
                // For example "photo.jpg_12" with "_[0-9]+" gives group 1 "photo.jpg", group 2 "",
                // and so the name "photo.jpg".
                Pattern p = Pattern.compile("(.*)" + m + "(.*)");
                Matcher matcher = p.matcher(fileName);

                if (matcher.matches()) {
                    String name = matcher.group(1) + matcher.group(2);
                    if (name.equals(original)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }
}
