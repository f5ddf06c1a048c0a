package com.gallavio.client.source;

import com.gallavio.storage.Table;
import com.gallavio.storage.TableObserver;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.bus.Bus;
import com.gallavio.util.bus.BusMessage;

/**
 * This class bridges the changes to the metadata emitted by the Table
 * given by its change interface,
 * into a bus message.
 *
 * The messages are of the type MetadataBusMessage
 */
public class MetadataBusProxy implements TableObserver {

    private static final String TAG_LOG = "MetadataBusProxy";
    /**
     * Every proxy posts to the process-wide bus singleton taken when the proxy is created.
     */
    private Bus bus = Bus.getInstance();
    private Table table;
    private SourcePlugin source;

    /**
     * Constructs a proxy for the specific metadata table
     *
     * @param table the table that emits the change notifications
     * @param source source this metadata table belongs to
     */
    public MetadataBusProxy(Table table, SourcePlugin source) {
        this.table = table;
        this.source = source;
    }

    /**
     * Notifies listeners that the tuple has been added
     *
     * @param tuple the inserted tuple. Cannot be null
     */
    @Override
    public void tupleInserted(Tuple tuple) {
        if (Log.isLoggable(3)) {
            Log.trace(TAG_LOG,"Tuple inserted");
        }
        // The whole tuple is sent so receivers need no lookup. The key is left null and derived
        // from the tuple on demand.
        BusMessage msg = new MetadataBusMessage(table, source, MetadataBusMessage.ACTION_INSERTED, tuple, null);
        bus.sendMessage(msg);
    }

    /**
     * Notifies listeners when a tuple has been modified.
     *
     * @param tuple the modified tuple
     */
    @Override
    public void tupleUpdated(Tuple tuple) {
        if (Log.isLoggable(3)) {
            Log.trace(TAG_LOG,"Tuple updated");
        }
        BusMessage msg = new MetadataBusMessage(table, source, MetadataBusMessage.ACTION_UPDATED, tuple, null);
        bus.sendMessage(msg);
    }

    /**
     * Notifies listeners when a tuple has been deleted
     *
     * @param key the key of the deleted tuple
     */
    @Override
    public void tupleDeleted(Object key) {
        if (Log.isLoggable(3)) {
            Log.trace(TAG_LOG,"Tuple deleted");
        }
        // Only the key is available after a delete. Receivers calling getTuple would query a row
        // that may no longer exist.
        BusMessage msg = new MetadataBusMessage(table, source, MetadataBusMessage.ACTION_DELETED, null, key);
        bus.sendMessage(msg);
    }

    /**
     * Notifies listeners when all the table is reset
     */
    @Override
    public void tableReset() {
        if (Log.isLoggable(3)) {
            Log.trace(TAG_LOG,"Table reset");
        }
        // A reset has neither tuple nor key, so getKey returns null for this message.
        BusMessage msg = new MetadataBusMessage(table, source, MetadataBusMessage.ACTION_RESET, null, null);
        bus.sendMessage(msg);
    }

    /**
     * Notifies listeners when all the table is dropped
     */
    @Override
    public void tableDropped() {
        // A dropped table is logged only. No bus message is sent, so listeners are not told about
        // it.
        if (Log.isLoggable(3)) {
            Log.trace(TAG_LOG,"Table dropped");
        }
    }
}
