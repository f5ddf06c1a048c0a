package com.gallavio.client.source;

import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;

import java.io.IOException;
import java.util.Vector;

/**
 * The metadata table of a media source: one row per item, with where its binary, thumbnail and
 * preview are (locally and on the server) and whether they must be fetched again, its server
 * guid, size, mime, dates, and sync and upload states. Subclasses add their own columns
 * (getExtraColNames/Types/Constraints). Items are ordered by order_date, which is unique.
 */
public class MediaMetadata extends Table {

    private static final String TAG_LOG = MediaMetadata.class.getSimpleName();

    /** upload_content_status of an item the server refused (illicit, e.g. copyrighted content). */
    public static final long UPLOAD_CONTENT_STATUS_ILLICIT = 5L;

    private static final String[] BASE_COL_NAMES = new String[] {
            "id", "name",
            "item_path", "item_remote_url", "item_remote_dirty",
            "thumbnail_path", "thumbnail_remote_url", "thumbnail_remote_dirty",
            "preview_path", "preview_remote_url", "preview_remote_dirty", "ignore_preview",
            "guid", "remote_crc", "size", "mime", "last_modified", "order_date", "duration",
            "dirty", "dirty_content", "synchronized", "deleted", "sync_status",
            "upload_content_status", "exported"};

    private static final int[] BASE_COL_TYPES = new int[] {
            TYPE_LONG, TYPE_STRING,
            TYPE_STRING, TYPE_STRING, TYPE_LONG,
            TYPE_STRING, TYPE_STRING, TYPE_LONG,
            TYPE_STRING, TYPE_STRING, TYPE_LONG, TYPE_LONG,
            TYPE_STRING, TYPE_LONG, TYPE_LONG, TYPE_STRING, TYPE_LONG, TYPE_LONG, TYPE_LONG,
            TYPE_LONG, TYPE_LONG, TYPE_LONG, TYPE_LONG, TYPE_LONG,
            TYPE_LONG, TYPE_STRING};

    private static final int ORDER_DATE_IDX = 17;

    public MediaMetadata(SourcePlugin sourcePlugin) {
        super(sourcePlugin.getTag() + "_metadata", 0, true);
        String[] extraNames = getExtraColNames();
        int[] extraTypes = getExtraColTypes();
        int[] extraConstraints = getExtraColConstraints();
        int n = BASE_COL_NAMES.length;
        String[] names = new String[n + extraNames.length];
        int[] types = new int[names.length];
        int[] constraints = new int[names.length];
        System.arraycopy(BASE_COL_NAMES, 0, names, 0, n);
        System.arraycopy(BASE_COL_TYPES, 0, types, 0, n);
        constraints[ORDER_DATE_IDX] = CONSTRAINT_UNIQUE;
        System.arraycopy(extraNames, 0, names, n, extraNames.length);
        System.arraycopy(extraTypes, 0, types, n, extraTypes.length);
        System.arraycopy(extraConstraints, 0, constraints, n, extraConstraints.length);
        setColumns(names, types, constraints);
    }

    protected String[] getExtraColNames() {
        return new String[0];
    }

    protected int[] getExtraColTypes() {
        return new int[0];
    }

    protected int[] getExtraColConstraints() {
        return new int[0];
    }

    /** The row of the given item, or null when there is none or the table can't be read. */
    public static Tuple getTuple(Table table, Long id) {
        return retrieveItemTuple(id, table);
    }

    /** The row with the given key, or null when there is none or the table can't be read. */
    public static Tuple retrieveItemTuple(Object key, Table table) {
        if (table == null || key == null) {
            return null;
        }
        QueryResult result = null;
        try {
            table.open();
            result = table.query(table.createQueryFilter(key));
            return result.hasMoreElements() ? result.nextElement() : null;
        } catch (IOException e) {
            Log.error(TAG_LOG, "Cannot read item " + key + " from " + table.getName(), e);
            return null;
        } finally {
            if (result != null) {
                result.close();
            }
        }
    }

    /** The rows of the given items that are in the table, in the order of the ids. */
    public static Vector<Tuple> retrieveItemsTuples(Vector ids, Table table) {
        Vector<Tuple> tuples = new Vector<Tuple>();
        for (int i = 0; i < ids.size(); i++) {
            Tuple tuple = retrieveItemTuple(ids.elementAt(i), table);
            if (tuple != null) {
                tuples.addElement(tuple);
            }
        }
        return tuples;
    }

    /** An item the server knows: it has a guid. */
    public static boolean isRemoteItem(Tuple item) {
        return item != null && notEmpty(stringField(item, "guid"));
    }

    /** An item whose binary is on the device. */
    public static boolean isLocalItem(Tuple item) {
        return item != null && notEmpty(stringField(item, "item_path"));
    }

    /** An item on the device that the server doesn't have (yet). */
    public static boolean isLocalOnlyItem(Tuple item) {
        return isLocalItem(item) && !isRemoteItem(item);
    }

    /** An item the server has and that is synchronized with it. */
    public static boolean isOnCloud(Tuple item) {
        Long sync = longField(item, "synchronized");
        return isRemoteItem(item) && sync != null && sync.longValue() == 1L;
    }

    /** An item the server refused for its content. */
    public static boolean isCopyrighted(Tuple item) {
        Long status = longField(item, "upload_content_status");
        return status != null && status.longValue() == UPLOAD_CONTENT_STATUS_ILLICIT;
    }

    /** Both rows stand for the same item (same key). */
    public static boolean areTheSameTuple(Tuple a, Tuple b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.getKey() != null && a.getKey().equals(b.getKey());
    }

    /**
     * Moves an item out of the user's media: its row goes from the metadata table to the excluded
     * one (same columns), so the item is no longer shown nor uploaded.
     */
    public static void removeFromDigitalLife(Long id, Table metadata, Table excludedMetadata) {
        Tuple item = retrieveItemTuple(id, metadata);
        if (item == null) {
            return;
        }
        try {
            excludedMetadata.open();
            Tuple excluded = excludedMetadata.createNewRow(id);
            for (int i = 0; i < BASE_COL_NAMES.length; i++) {
                int from = item.getColIndexOrThrow(BASE_COL_NAMES[i]);
                if (!item.isUndefined(from)) {
                    excluded.setField(excludedMetadata.getColIndexOrThrow(BASE_COL_NAMES[i]), item.getField(from));
                }
            }
            excludedMetadata.insert(excluded);
            excludedMetadata.save();
            metadata.open();
            metadata.delete(id);
            metadata.save();
        } catch (IOException e) {
            Log.error(TAG_LOG, "Cannot move item " + id + " to " + excludedMetadata.getName(), e);
        }
    }

    private static String stringField(Tuple item, String column) {
        int idx = item.getColIndexOrThrow(column);
        return item.isUndefined(idx) ? null : item.getStringFieldOrNullIfUndefined(idx);
    }

    private static Long longField(Tuple item, String column) {
        if (item == null) {
            return null;
        }
        int idx = item.getColIndexOrThrow(column);
        return item.isUndefined(idx) ? null : item.getLongFieldOrNullIfUndefined(idx);
    }

    private static boolean notEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
