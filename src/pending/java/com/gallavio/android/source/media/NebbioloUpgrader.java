package com.gallavio.android.source.media;

import com.gallavio.client.source.SourcePlugin;
import com.gallavio.storage.QueryFilter;
import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;

import java.io.File;
import java.util.Vector;

public class NebbioloUpgrader {

    private static final String TAG_LOG = NebbioloUpgrader.class.getSimpleName();

    private SourcePlugin sourcePlugin;

    public NebbioloUpgrader(SourcePlugin sourcePlugin) {
        this.sourcePlugin = sourcePlugin;
    }

    /**
     * Sources that are not a MediaSourcePlugin are left unchanged. Paths are fixed before dates so
     * that the date pass reads the corrected paths.
     */
    public void upgrade() {
        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG_LOG, "Upgrading source " + sourcePlugin.getTag());
        }

        if (sourcePlugin instanceof MediaSourcePlugin) {
            MediaSourcePlugin source = (MediaSourcePlugin) sourcePlugin;

            fixLocalItemsPath(source);

            fixItemsLastModifiedDate(source);
        }
    }

    /**
     * Fix the metadata of local items when the name and size are the same as the items in the
     * specified directories but the path is different.
     *
     * Items are searched for in the specified import directories
     *
     * The items found need to have a different path from the one in the metadata, otherwise they
     * will be already correctly configured
     *
     * If one of the directories is not a directory, the process stops without applying any change.
     */
    private void fixLocalItemsPath(MediaSourcePlugin source) {
        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG_LOG, "Fixing local items path for source " + source.getTag());
        }

        Table metadata = source.getMetadataTable();

        int metadataNameIdx = metadata.getColIndexOrThrow("name");
        int metadataSizeIdx = metadata.getColIndexOrThrow("size");
        int metadataLocalPathIdx = metadata.getColIndexOrThrow("item_path");

        Vector<String> directoriesToScan = source.getDirectoriesToScan();

        // Any directory that is not a directory aborts the whole pass before bulkOperations runs,
        // so no collected update is applied.
        Vector<String> directories = null;
        try {
            directories = directoriesToScan;
            metadata.open();

            // Store the operations, applied all together at the end
            Vector<Table.BulkOperation> operations = new Vector<Table.BulkOperation>();

            // For each import directory
            for (String directoryPath : directories) {
                File directory = new File(directoryPath);

                if (!directory.isDirectory()) {
                    Log.error(TAG_LOG, directory + " is not a directory");
                    return;
                }

                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Fixing local items path from directory: " + directoryPath);
                }

                // listFiles returns null if the directory cannot be read, and the loop then
                // throws; the catch below logs it and nothing is written.
                File[] files = directory.listFiles();

                // For each file in the directory
                for (File file : files) {
                    // Fix the metadata path of this file
                    // if necessary
                    fixLocalItemPath(file, metadata, operations, metadataNameIdx, metadataSizeIdx, metadataLocalPathIdx);
                }
            }

            // If there are operations, do all the bulk operations in one block
            if (!operations.isEmpty()) {
                // Updates are collected first and applied in one batch, so a failure during the
                // scan leaves the table as it was.
                metadata.bulkOperations(operations);
            }
        } catch (Exception ex) {
            Log.error(TAG_LOG, "Failed to fix local items path", ex);
        } finally {
            // The close failure is ignored so that it cannot hide an earlier error or escape
            // upgrade.
            try {
                metadata.close();
            } catch (Exception ignored) { }
        }
    }

    /**
     * Fixes the metadata of the local item specified
     *
     * @param file the file representing the local items
     * @throws java.lang.Exception in case of error
     */
    private void fixLocalItemPath(File file, Table metadata, Vector<Table.BulkOperation> ops, int metadataNameIdx, int metadataSizeIdx, int metadataLocalPathIdx) throws Exception {
        QueryResult qr = null;
        try {
            QueryFilter filter = metadata.createQueryFilter();

            // Select in the metadata table the items with the specified
            // name and size but which have a different local path
            filter.setValueFilter(metadataNameIdx, true, 0, file.getName());
            filter.setValueFilter(metadataSizeIdx, true, 0, file.length());
            filter.setValueFilter(metadataLocalPathIdx, true, 1, "file://" + file.getPath());

            qr = metadata.query(filter);

            // Only the first matching row is updated; further rows with the same name and size
            // keep their old path.
            if (qr.hasMoreElements()) {
                Tuple item = qr.nextElement();

                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Found local item with wrong metadata " + file.getPath());
                }

                // The local item path is not properly set so update it
                Tuple updated = metadata.createNewRow(item.getKey());
                updated.setField(metadataLocalPathIdx, "file://" + file.getPath()); // E.g. file://sdcard/Pictures/IMG_001.JPG
                // operation type 1: update
                Table.BulkOperation operation = metadata.new BulkOperation(1, updated);

                ops.add(operation);
            }
        } finally {
            if (qr != null) {
                qr.close();
            }
        }
    }

    /**
     * Correct the items last modified date. The last modified date stored in
     * the metadata is replaced with the one of the local file when the two
     * differ but the file size is still the same as in the metadata.
     *
     * @param source
     */
    private void fixItemsLastModifiedDate(MediaSourcePlugin source) {
        if (Log.isLoggable(Log.INFO)) {
            Log.info(TAG_LOG, "Fixing items last modified date for source " + source.getTag());
        }

        Table metadata = source.getMetadataTable();

        QueryResult qr = null;
        try {
            metadata.open();

            Vector<Table.BulkOperation> operations = new Vector<Table.BulkOperation>();

            StringBuffer selection = new StringBuffer();

            // Select all items with file protocol
            selection.append("item_path");
            selection.append(" LIKE '");
            selection.append("file://");
            selection.append("%");
            selection.append("'");

            qr = metadata.rawQuery(null, null, selection.toString(), null, null, null, null, null, null, true);
            if (qr != null) {
                while (qr.hasMoreElements()) {
                    // For each item
                    Tuple item = qr.nextElement();

                    fixItemLastModifiedDate(item, metadata, operations);
                }
            }

            // If there are operations, do all the bulk operations in one block
            if (!operations.isEmpty()) {
                metadata.bulkOperations(operations);
            }
        } catch (Exception ex) {
            Log.error(TAG_LOG, "Failed to upgrade metadata", ex);
        } finally {
            // The table is closed before the query result, and errors from closing it are ignored.
            try {
                metadata.close();
            } catch (Exception ignored) {
            }
            if (qr != null) {
                qr.close();
            }
        }
    }

    private void fixItemLastModifiedDate(Tuple item, Table metadata, Vector<Table.BulkOperation> ops) throws Exception {
        // A null path would throw here and end the whole date pass through the caller's catch,
        // with no updates applied.
        String itemPath = item.getStringFieldOrNullIfUndefined(item.getColIndexOrThrow("item_path"));
        itemPath = itemPath.substring("file://".length());

        File file = new File(itemPath);
        // Items whose file no longer exists keep their stored date.
        if (file.exists()) {
            int lastModIdx = item.getColIndexOrThrow("last_modified");
            int sizeIdx = item.getColIndexOrThrow("size");

            long localLastMod = file.lastModified();
            long localSize = file.length();
            long metaLastMod = item.getLongField(lastModIdx);
            long metaSize = item.getLongField(sizeIdx);

            // A matching size is taken to mean the same content, so only the date is refreshed; a
            // file whose size changed is left untouched.
            if (localLastMod != metaLastMod && localSize == metaSize) {
                // Same size but a different date: update the last modified date

                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, "Updating last modified date for item: " + itemPath);
                }

                Tuple updated = metadata.createNewRow(item.getKey());
                updated.setField(lastModIdx, localLastMod);
                // operation type 1: update
                Table.BulkOperation operation = metadata.new BulkOperation(1, updated);
                ops.add(operation);
            }
        }
    }
}
