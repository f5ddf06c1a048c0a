/*
 * Configures the media source for general files and adds shared local files to a plugin's metadata
 * table. init sets the localized labels, the empty-view hint and the view classes, then marks the
 * config's setup as completed. setupSourcePluginConfig loads the config, can rename an old
 * directory during an upgrade, creates the store directory and records it as the base directory.
 * setupSyncSource builds a sync source that stores into and monitors that same
 * getStoreToDirectory() path. saveOnTable writes a local file as a dirty row so it gets synced;
 * when the file is already known and changed, it first calls getFileNumber and
 * updateOriginalTuple. The thumbnail and preview hooks do nothing.
 */
package com.gallavio.android.source.media.file;

import android.os.Environment;

import com.gallavio.android.AndroidSourcePlugin;
import com.gallavio.android.activities.AndroidDisplayManager;
import com.gallavio.android.activities.view.AndroidChronologicalSourceViewItem;
import com.gallavio.android.source.media.MediaSourcePlugin;
import com.gallavio.client.controller.ChronologicalSourceViewController;
import com.gallavio.client.controller.Controller;
import com.gallavio.client.controller.FullSourceViewController;
import com.gallavio.client.controller.ItemsIgnoredNotification;
import com.gallavio.client.localization.Localization;
import com.gallavio.client.notification.NotificationMessage;
import com.gallavio.client.source.GallavioMediaSyncSource;
import com.gallavio.client.source.MediaTracker;
import com.gallavio.client.source.SourcePluginConfig;
import com.gallavio.client.ui.Screen;
import com.gallavio.platform.FileAdapter;
import com.gallavio.platform.MimeTypeMap;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.sync.SourceConfig;
import com.gallavio.sync.SyncSource;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;
import com.gallavio.util.bus.Bus;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * FileSourcePlugin is an AndroidSource specialized plugin. Common features of source
 * plugins in android are defined by an AndroidSourcePlugin. This object
 * extends this class specializing it for the file source.
 *
 */
public class FileSourcePlugin extends MediaSourcePlugin {

    private static final String TAG_LOG = FileSourcePlugin.class.getSimpleName();

    public FileSourcePlugin() {
        super(256, "files");
    }

    @Override
    public void init(Controller c) {
        super.init(c);
        setSapiDataType("file");
        setSaveOptionLabel(localization.getLanguage("share_option_save_to_device"));
        String emptyHint = localization.getLanguageWithSource("placeholder_empty_view",
                                                              getTag());
        // The ${FOLDER} placeholder in the localized hint is filled with the default SD card files
        // directory from customization.
        emptyHint = StringUtil.replaceAll(emptyHint, "${FOLDER}", customization.getDefaultFilesSDCardDir());
        setEmptyHint(emptyHint);
        setSavingItemsUserMessageKey("share_option_save_to_device_user_message");
        setSaveItemsCompletedUserMessageKey("share_option_save_to_device_completed_user_message");
        setSaveItemsFailedUserMessageKey("share_option_save_to_device_failed_user_message");
        setSettingsUIClass(FileSourceSettingsView.class);
        setThumbnailViewClass(FileThumbnailView.class);
        setOpenItemScreenControllerClass(AndroidOpenFileScreenController.class);
        setNavigationBarButtonViewClass(FileNavigationBarButtonView.class);
        setSourceDetailedWidgetClass(FileChronologicalView.class);
        setSelectiveUploadWidgetClass(FileSelectiveUploadView.class);

        // Make sure the config is updated
        getConfig().sourceSetupCompleted();
    }

    @Override
    protected SyncSource setupSyncSource(SourceConfig sc) {
        // The tracker works over this plugin's metadata table, the same table that saveOnTable
        // fills when it is passed this plugin.
        MediaTracker tracker = new MediaTracker(getMetadataTable());

        // Support file syncing. Configure the sync source
        String storeToDirectory = getStoreToDirectory();
        // Only the store directory is monitored, so files the sync source writes and files it
        // watches share one folder.
        Vector<String> monitorDirectories = new Vector<String>();
        monitorDirectories.add(storeToDirectory);

        GallavioMediaSyncSource syncSource = new GallavioMediaSyncSource(sc,
                                      tracker, getDataDirectory(), getTempDirectory(),
                                      storeToDirectory, monitorDirectories,
                                      getMediaMetadata(), controller.getLabels(), getLabelMembership(),
                                      controller);
        syncSource.setDataTag(getTag());
        syncSource.setChangeOrderDateOnUpdates(true);
        // Configure thumb sizes
        syncSource.setThumbWidth(getThumbnailProperties().pixelsWidth);
        // Thumbnail sizes are still passed to the sync source, even though this plugin's
        // createThumbnail and createPreview hooks do nothing.
        syncSource.setThumbHeight(getThumbnailProperties().pixelsHeight);
        return syncSource;
    }

    @Override
    protected SourcePluginConfig setupSourcePluginConfig(SourceConfig sc) {
        String filesDirectory = getStoreToDirectory();
        FileSourcePluginConfig sourceConfig = new FileSourcePluginConfig(getAppContext(),
                this, customization, configuration);
        sourceConfig.load(sc);
        // This is set after load, so the customization limit replaces any loaded value.
        // saveOnTable reads the limit through the passed plugin's config.
        sourceConfig.setMaxItemSize(customization.getMaxAllowedFileSizeForFiles());

        if (sourceConfig.isTestarossaUpgradePending()) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Start Testarossa upgrade for files source");
            }

            // The old directory path is the external storage root plus "/MediaHub-Files".
            String sdCardRoot = Environment.getExternalStorageDirectory().toString();
            StringBuffer oldFilesDir = new StringBuffer();
            oldFilesDir.append(sdCardRoot);
            oldFilesDir.append("/MediaHub-Files"); // Old name

            // Check for an old files directory. If present we will rename it.
            try {
                FileAdapter f = new FileAdapter(oldFilesDir.toString());
                if (f.exists()) {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Found MediaHub-Files directory, renaming to: " + filesDirectory);
                    }
                    // A failed rename is only logged at debug level, and setup goes on to the
                    // directory prebuild below.
                    if (!f.rename(filesDirectory)) {
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Failed to rename MediaHub-Files directory");
                        }
                    }
                }
                f.close();
            } catch (IOException ioe) {
                Log.error(TAG_LOG, "Failed to rename MediaHub-Files directory", ioe);
            }
        }

        // Prebuild the directory.
        try {
            // This runs after the rename step, so a renamed old directory is reused and mkdirs
            // runs only when nothing is at the path yet. A failure here is logged and the path is
            // still recorded.
            FileAdapter f = new FileAdapter(filesDirectory);
            if (!f.exists()) {
                f.mkdirs();
            }
            f.close();
        } catch (IOException ioe) {
            Log.error(TAG_LOG, "Cannot create directory: " + filesDirectory, ioe);
        }

        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Path for files sync is " + filesDirectory);
        }
        // setBaseDirectory also marks the config dirty.
        sourceConfig.setBaseDirectory(filesDirectory);
        return sourceConfig;
    }

    @Override
    public int getNumberOfItemsToImportOnVeryFirstSync() {
        // All files are imported on very first sync
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean getIgnoreOlderItemsOnFirstSync() {
        return false;
    }

    @Override
    public boolean isSourcePlayable() {
        return true;
    }

    @Override
    public void createThumbnail(Tuple item, boolean deleteOriginal) {
        // No thumbnail for files
    }

    @Override
    public void createThumbnailUsingNativeProvider(Tuple item, boolean deleteOriginal, long id) {
        // No thumbnail for files
    }

    @Override
    public void createPreview(Tuple item, boolean deleteOriginal) {
        // No previews for files
    }

    @Override
    public void createPreviewUsingNativeProvider(Tuple item, boolean deleteOriginal, long id) {
        // No previews for files
    }

    @Override
    protected Class<? extends FullSourceViewController> getFullSourceViewItemControllerClass() {
        return ChronologicalSourceViewController.class;
    }

    @Override
    protected Class getFullSourceViewItemClass() {
        return AndroidChronologicalSourceViewItem.class;
    }

    @Override
    public boolean isMimeTypeOrUriSupported(String mimetype, String uri) {
        // This encompasses all file types
        return uri.contains("file://");
    }

    /**
     * Inserts the file into p's metadata table, or into p's excluded table when it is too large.
     * An unchanged file already in the table only shows a message and adds no row. A changed file
     * has its existing row refreshed and a second row inserted under a numbered name.
     */
    @Override
    public void saveOnTable(AndroidSourcePlugin p, File f, Screen screen) {

        // This may be swapped for the excluded table below. Whichever table is current is the one
        // closed in finally.
        Table metadata = p.getMetadataTable();
        try {
            FileAdapter fa = new FileAdapter(f);
            String itemName = fa.getName();

            // Check whether the item is already in the table
            Tuple ft = null;
            if ((ft = retrieveItemTuple(metadata, f, false)) != null) {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Found the tuple on the table: " + ft.getStringField(metadata.getColIndexOrThrow("name")) + ", next step is to see if is an update");
                }

                // An unchanged file shows the "already added" message and returns, and finally
                // still closes the table.
                if (!((MediaSourcePlugin)p).isLocalFileUpdated(f.getPath(), ft)) {

                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Tuple already present on the tables: " + ft.getStringField(metadata.getColIndexOrThrow("name")));
                    }

                    Localization localization = controller.getLocalization();
                    AndroidDisplayManager androidManager = new AndroidDisplayManager(getAppContext());
                    androidManager.showMessage(screen, localization.getLanguage("share_error_file_already_added"));
                    return;
                } else {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Found an update of " + ft.getStringField(metadata.getColIndexOrThrow("name")));
                    }
                    // The number is computed before the original row is updated. getFileNumber and
                    // updateOriginalTuple each open and close the table themselves, before the
                    // open further down.
                    String numberOfFiles = getFileNumber(metadata, fa);
                    updateOriginalTuple(ft, metadata, fa, p, f);
                    // For example, with report.pdf already stored and one non-deleted
                    // report(1).pdf row, getFileNumber returns "2" and the new row is named
                    // report(2).pdf.
                    itemName = fa.getNameWithoutExtension() + "(" + numberOfFiles + ")" + "." + fa.getFileExtension();
                }
            }

            // A limit of zero or less means no limit. An oversized file is still recorded, after a
            // bus notification, but only in the excluded table. For example, with a 100 MB limit,
            // a 150 MB file goes to the excluded table.
            if (p.getConfig().getMaxItemSize() > 0 &&
                    f.length() > p.getConfig().getMaxItemSize())  {
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Ignoring " + f.getPath() + " because it exceeds max allowed size " + f.length());
                }
                ItemsIgnoredNotification not = new ItemsIgnoredNotification(controller);
                not.addItem(p, f.getPath(), f.length(), 0);
                NotificationMessage msg = new NotificationMessage(not);
                Bus.getInstance().sendMessage(msg);
                metadata = p.getExcludedMetadataTable();
            }

            metadata.open();
            Tuple itemTuple = metadata.createNewRow();

            itemTuple.setField(metadata.getColIndexOrThrow("name"), itemName);
            // Thumbnail and preview paths stay empty because this plugin creates neither.
            itemTuple.setField(metadata.getColIndexOrThrow("thumbnail_path"), "");
            itemTuple.setField(metadata.getColIndexOrThrow("preview_path"), "");
            itemTuple.setField(metadata.getColIndexOrThrow("item_path"), "file://" + f.getPath());
            itemTuple.setField(metadata.getColIndexOrThrow("item_remote_url"), "");
            // order_date starts as the file's modification time and may be raised by the retry
            // loop below.
            itemTuple.setField(metadata.getColIndexOrThrow("order_date"), fa.lastModified());
            itemTuple.setField(metadata.getColIndexOrThrow("upload_content_status"), 0L);
            itemTuple.setField(metadata.getColIndexOrThrow("synchronized"), 0L);
            itemTuple.setField(metadata.getColIndexOrThrow("mime"),
                    MimeTypeMap.getInstance().getMimeTypeFromExtension(fa.getFileExtension()));
            itemTuple.setField(metadata.getColIndexOrThrow("last_modified"), fa.lastModified());
            itemTuple.setField(metadata.getColIndexOrThrow("size"), f.length());
            ((MediaSourcePlugin)p).addSpecificMetadata(itemTuple);

            // We make the new tuple dirty, so that it will be synced
            itemTuple.setField(metadata.getColIndexOrThrow("dirty"), 1L);
            itemTuple.setField(metadata.getColIndexOrThrow("dirty_content"), 1L);
            itemTuple.setField(metadata.getColIndexOrThrow("deleted"), 0L);
            boolean inserted = false;
            int conflictCount = 0;
            // On a unique-constraint violation, order_date is raised by one and the insert is
            // retried until it succeeds. For example, 1000 clashes, then 1001 is tried, then 1002.
            // Any other exception leaves the loop and is caught below.
            do {
                try {
                    metadata.insert(itemTuple);
                    metadata.save();
                    inserted = true;
                } catch (Table.ConstraintViolationException cve) {
                    conflictCount++;
                    int colIndex = metadata.getColIndexOrThrow("order_date");
                    long orderDate = itemTuple.getLongField(colIndex);
                    itemTuple.setField(colIndex, orderDate + 1);
                }
            } while (!inserted);
            // The conflict is logged once, whatever the number of retries.
            if (conflictCount > 0) {
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Item violated unique constraint");
                }
            }
        } catch (Exception e) {
            // Failures are only logged, so the caller gets no signal that the row was not written.
            Log.error(TAG_LOG, "Cannot update metadata table", e);
        } finally {
            // Close errors are ignored. This also runs on the early return for an unchanged file.
            try {metadata.close(); } catch (Exception ex) {}
        }
    }

    /**
     * Refreshes the existing row's size, modification time and sync flags, reapplies
     * plugin-specific metadata, and saves it. It uses the same order_date bump on constraint
     * clashes as the insert in saveOnTable. Errors are logged and not thrown.
     */
    private void updateOriginalTuple(Tuple ft, Table metadata, FileAdapter fa, AndroidSourcePlugin p, File f) {
        try {
            metadata.open();
            ft.setField(metadata.getColIndexOrThrow("last_modified"), fa.lastModified());
            ft.setField(metadata.getColIndexOrThrow("size"), f.length());
            ft.setField(metadata.getColIndexOrThrow("dirty"), 1L);
            ft.setField(metadata.getColIndexOrThrow("dirty_content"), 1L);
            ft.setField(metadata.getColIndexOrThrow("deleted"), 0L);
            ((MediaSourcePlugin)p).addSpecificMetadata(ft);
            boolean inserted = false;
            int conflictCount = 0;
            do {
                try {
                    // If update keeps failing on constraints, order_date rises by one on each try
                    // until the update succeeds.
                    metadata.update(ft);
                    metadata.save();
                    inserted = true;
                } catch (Table.ConstraintViolationException cve) {
                    conflictCount++;
                    int colIndex = metadata.getColIndexOrThrow("order_date");
                    long orderDate = ft.getLongField(colIndex);
                    ft.setField(colIndex, orderDate + 1);
                }
            } while (!inserted);
            if (conflictCount > 0) {
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Item violated unique constraint");
                }
            }
        } catch (Exception e) {
            Log.error(TAG_LOG, "Cannot update metadata table", e);
        } finally {
            try {metadata.close(); } catch (Exception ex) {}
        }
    }

    /**
     * Returns one more than the number of non-deleted rows whose name matches name(%).ext, as a
     * string. It returns "0" on an IOException or a null result, which would give a name such as
     * report(0).pdf.
     */
    private String getFileNumber(Table metadata, FileAdapter fa) {
        QueryFilter qf;
        QueryResult qr = null;
        String numberOfFiles = "0";
        try {
            metadata.open();
            qf = metadata.createQueryFilter();
            qf.setValueFilter(metadata.getColIndexOrThrow("name"), true, 6, fa.getNameWithoutExtension() + "(%)." + fa.getFileExtension());
            // Rows flagged as deleted are left out of the count.
            qf.setValueFilter(metadata.getColIndexOrThrow("deleted"), true, 0, 0);
            qr = metadata.query(qf);
            if (qr != null) {
                numberOfFiles = String.valueOf(qr.getCount() + 1);
            }
        } catch (IOException e) {
        } finally {
            try {
                if (qr != null) {
                    qr.close();
                }
                metadata.close();
            } catch (Exception ex) {
            }
        }
        return numberOfFiles;

    }

    @Override
    public boolean getSupportsSelectiveUpload() {
        return true;
    }

    @Override
    public boolean supportsMultiSelect() {
        return true;
    }

}
