package com.gallavio.client.source;

import com.gallavio.storage.QueryResult;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.bus.BusMessage;

import java.io.IOException;

/**
 * This class is specifically used to track modifications in the metadata tables.
 *
 * It include references to the SourcePlugin that the change refers to, to the
 * table that changed, to the kind of action that we're interested into and the
 * tuple (if needed, sometime for performance we don't need the whole tuple but 
 * can just get the key).
 */
public class MetadataBusMessage extends BusMessage {

    private static final String TAG_LOG = "MetadataBusMessage";

    public static final int ACTION_INSERTED = 0;
    public static final int ACTION_UPDATED  = 1;
    public static final int ACTION_DELETED  = 2;
    public static final int ACTION_RESET  = 3;

    private int action;
    private Tuple tuple;
    /**
     * The key may be null when a tuple is given; getKey derives it lazily.
     */
    private Object key;
    private SourcePlugin source;
    private Table table;


    public MetadataBusMessage(Table table, SourcePlugin source, int action, Tuple tuple, Object key) {
        // The message is built without a payload object. All data is carried in the fields below.
        super(null);
        this.table = table;
        this.action = action;
        this.source = source;
        this.tuple = tuple;
        this.key = key;
    }
    
    /**
     * Get the action for this message. The action define the kind of change
     * that happened. Should be one of the value defined by ACTION_*.
     * 
     * @return the action
     */
    public int getAction() {
        return action;
    }

    /**
     * Get the source for this message.
     *
     * @return the source plugin the changed metadata belongs to
     */
    public SourcePlugin getSource() {
        return source;
    }

    /**
     * Get the table for this message.
     *
     * @return the metadata table that changed
     */
    public Table getTable() {
        return table;
    }

    /**
     * Return the key of the changed tuple
     *
     * @return the key of the changed tuple or null if the action
     * doesn't affect any specific tuple
     */
    public Object getKey() {
        // The key is taken from the tuple only on first request and then cached. Both are null for
        // ACTION_RESET, so the result is null.
        if(key == null && tuple != null) {
            key = tuple.getKey();
        }
        return key;
    }

    /**
     * Get the tuple itself. This sometime is not needed so the message
     * doesn't keep a reference to the tuple, the key can be used to fetch
     * it back only if needed.
     * 
     * @return the tuple if available, or null if the tuple is not available
     * on the message
     */
    public Tuple getTuple() {
        // The tuple is fetched lazily by key, which is how delete messages carry only the key. The
        // result is cached after the first successful lookup.
        if(tuple == null) {
            try {
                table.open();
                QueryResult result = table.query(table.createQueryFilter(key));
                tuple = (Tuple)result.nextElement();
            } catch (IOException ioe) {
                Log.error(TAG_LOG, "Cannot retrieve tuple using key", ioe);
            } finally {
                // The table is closed here even though it was opened by this method. Any other
                // reader using the same table instance loses its open handle.
                try {
                    table.close();
                } catch (IOException ioe) {
                    // close exception ignored
                }
            }
        }
        return tuple;
    }
}
