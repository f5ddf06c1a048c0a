package com.gallavio.client.source;

import com.gallavio.storage.Table;
import com.gallavio.storage.TableFactory;
import com.gallavio.util.Log;

import java.io.IOException;

/**
 * The purpose of this class is providing access to the table holding label data.
 * Contrary to synchronized items (see {@link Table}), labels can be assigned to
 * different items hence they need to be collected into a separate table and not
 * part of the normal table of a source.
 */
public class Labels {

    /**
     * Table ID of the label item
     */
    public static final String LABEL_ID = "_id";
    /**
     * Name of the label item
     */
    public static final String LABEL_NAME = "name";
    /**
     * Server generated GUID of the label
     */
    public static final String LABEL_GUID = "guid";
    /**
     * Flag indicating whether the label has modified status
     */
    public static final String LABEL_DIRTY = "dirty";
    /**
     * Indicates whether the label has been synchronized with the server
     */
    public static final String LABEL_SYNCHRONIZED = "synchronized";
    /**
     * Indicates whether the label has been marked as deleted
     */
    public static final String LABEL_DELETED = "deleted";

    /**
     * Labels are kept in one shared "labels" table. Per-source membership tables link them to
     * items.
     */
    private static final String TAG_LOG           = Labels.class.getSimpleName();

    protected static final String[] COL_NAMES     = new String[] {
                                                                  LABEL_ID,
                                                                  LABEL_NAME,
                                                                  LABEL_GUID,
                                                                  LABEL_DIRTY,
                                                                  LABEL_SYNCHRONIZED,
                                                                  LABEL_DELETED
    };

    /**
     * The type codes follow the order of COL_NAMES, so the two arrays must be changed together.
     */
    protected static final int[] COL_TYPES        = new int[] {
                                                               1, // LABEL_ID
                                                               2, // LABEL_NAME
                                                               0, // LABEL_GUID
                                                               1, // LABEL_DIRTY
                                                               1, // LABEL_SYNCHRONIZED
                                                               1, // LABEL_DELETED
    };

    /**
     * The alias for a joined database
     */
    private static final String JOINED_DB_ALIAS = "attached";

    /**
     * The table which holds the data of the labels
     */
    private Table table;

    /**
     * Constructs a new instance. This makes sure the labels table exists and that it
     * is accessible
     */
    public Labels() {
        TableFactory tFactory = TableFactory.getInstance();
        table = tFactory.getStringTable("labels", COL_NAMES, COL_TYPES,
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

    /**
     * Removes all items from labels table
     */
    public void deleteAll() {
        // Only IOException is caught. Any other exception is passed on to the caller after the
        // table is closed.
        try {
            table.open();
            table.reset();
            table.save();
        } catch (IOException ex) {
            Log.error(TAG_LOG, "Failed to reset labels table", ex);
        } finally {
            try {
                table.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds the SQL join between the labels table and the label membership
     * table of the given source, the latter referenced through the attached
     * database alias.
     * 
     * @param sourcePlugin the source plugin holding the label membership table
     * @return the join clause
     */
    public String getJoinedLabelMembership(SourcePlugin sourcePlugin) {
        if (sourcePlugin == null) {
            throw new IllegalArgumentException("Invalid source");
        }
        Table membership = getLabelMembershipTable(sourcePlugin);
        if (membership == null) {
            throw new IllegalStateException("Cannot find label membership for source: " + sourcePlugin.getTag());
        }
        String lTableName = table.getName();
        String msTableName = JOINED_DB_ALIAS + "." + membership.getName();

        // The generated clause has this form: labels inner join (SELECT attached.X.label_id AS
        // ml_id FROM attached.X) AS members on members.ml_id = labels._id. Here X is the name of
        // the membership table. A label linked to several items appears once for each membership
        // row.
        StringBuffer join = new StringBuffer();
        join.append(lTableName);
        join.append(" inner join ");
        join.append("(").append("SELECT ").append(msTableName).append('.').append(LabelMembership.MEMBER_LABEL_ID);
        join.append(" AS ml_id").append(" FROM ").append(msTableName).append(')');
        join.append(" AS members ");
        join.append("on members.ml_id = ").append(lTableName).append(".").append(LABEL_ID);

        return join.toString();
    }

    /**
     * Returns the {@link Table} holding the label member ship of a source label 
     * @param sourcePlugin the source plugin holding the label membership table
     * @return the table or null
     */
    private Table getLabelMembershipTable(SourcePlugin sourcePlugin) {
        if (sourcePlugin == null) {
            throw new IllegalArgumentException("Invalid source");
        }
        // The plugin must return a non-null LabelMembership, or this call throws
        // NullPointerException.
        return sourcePlugin.getLabelMembership().getTable();
    }
}
