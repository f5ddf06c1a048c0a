package com.gallavio.client.source;

import com.gallavio.storage.Table;
import com.gallavio.storage.TableFactory;

/**
 * This class describes a label membership from a source. A label membership is
 * basically a table of members which lists the associations between a source
 * item ID and a label ID.
 */
public class LabelMembership {

    /**
     * Table ID of the membership
     */
    public static final String MEMBER_ID = "_id";
    /**
     * ID of the file item member
     */
    public static final String MEMBER_ITEM_ID = "item_id";
    /**
     * ID of the label which the member is part of
     */
    public static final String MEMBER_LABEL_ID = "label_id";
    /**
     * Flag indicating whether the member has modified status
     */
    public static final String MEMBER_DIRTY = "dirty";
    /**
     * Indicates whether the member has been synchronized with the
     * server
     */
    public static final String MEMBER_SYNCHRONIZED = "synchronized";
    /**
     * Indicates whether the member has been marked as deleted
     */
    public static final String MEMBER_DELETED = "deleted";

    /**
     * Wraps the per-source table that links item IDs to label IDs. All six columns use type code
     * 1.
     */
    private static final String TAG_LOG = LabelMembership.class.getSimpleName();

    /**
     * Table column names
     */
    protected static final String[] COL_NAMES = new String[]{
                                                             MEMBER_ID,
                                                             MEMBER_ITEM_ID,
                                                             MEMBER_LABEL_ID,
                                                             MEMBER_DIRTY,
                                                             MEMBER_SYNCHRONIZED,
                                                             MEMBER_DELETED,
    };

    /**
     * Table column types
     */
    protected static final int[] COL_TYPES = new int[]{
                                                       1, // MEMBER_ID
                                                       1, // MEMBER_ITEM_ID
                                                       1, // MEMBER_LABEL_ID
                                                       1, // MEMBER_DIRTY
                                                       1, // MEMBER_SYNCHRONIZED
                                                       1, // MEMBER_DELETED
    };

    /**
     * The table which holds the data of the membership table
     */
    private Table table;

    /**
     * Constructs a new instance. This makes sure the membership table exists and
     * that it is accessible
     * 
     * @param sourcePlugin the source plugin holding the label membership table.
     * Cannot be null
     */
    public LabelMembership(SourcePlugin sourcePlugin) {
        TableFactory tFactory = TableFactory.getInstance();
        // Each source gets its own table, named after its tag, so two plugins with the same tag
        // would share one table.
        table = tFactory.getStringTable(sourcePlugin.getTag() + "_label_membership", COL_NAMES, COL_TYPES,
                                        0, true);
    }

    /**
     * Returns the table instance
     * 
     * @return the table
     */
    public Table getTable() {
        return table;
    }
}
