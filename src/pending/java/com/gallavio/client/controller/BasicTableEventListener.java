package com.gallavio.client.controller;

import com.gallavio.client.source.MetadataBusMessage;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;

/**
 * The basic TableEventListener that implements only the checks
 * on the data consistency and runs in the same thread as the bus
 * event. It must be extended to implement the actions to be
 * performed after the data consistency is verified.
 *
 */
public abstract class BasicTableEventListener implements BusMessageHandler {

    private static final String TAG_LOG = BasicTableEventListener.class.getSimpleName();

    private Table        table;
    private SourcePlugin source;

    public BasicTableEventListener(Table table, SourcePlugin source) {
        this.table = table;
        this.source = source;
    }

    /**
     * Receive a message from the bus.
     * @param message
     */
    public void receiveMessage(BusMessage message) {
        // Only metadata messages for exactly this source and table instance are handled;
        // everything else is dropped.
        if(message instanceof MetadataBusMessage) {
            MetadataBusMessage msg = (MetadataBusMessage)message;
            if(msg.getSource() == source) {
                if(msg.getTable() != table) {
                    return;
                }
            } else {
                // The message is not for this source, just ignore.
                return;
            }
            // Actions: 0 = add, 1 = update, 2 = remove, 3 = reset
            if((msg.getAction() == 0) ||
                    (msg.getAction() == 1)) {
                Tuple tuple = msg.getTuple();
                // Add and update events are skipped when the source reports that the item's view
                // did not change.
                if(!source.isItemViewUpdated(tuple)) {
                    return;
                }
                Long id = tuple.getLongField(table.getColIndexOrThrow("id"));
                Long deleted;
                // A missing deleted field is read as 0, so the item is treated as present.
                if(!tuple.isUndefined(table.getColIndexOrThrow("deleted"))) {
                    deleted = tuple.getLongField(table.getColIndexOrThrow("deleted"));
                } else {
                    deleted = new Long(0);
                }

                if(msg.getAction() == 0) {
                    if(Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Item added");
                    }
                    itemAdded(tuple);
                } else if(msg.getAction() == 1) {
                    // An update that sets the deleted flag is reported as a removal, not an
                    // update.
                    if(deleted.longValue() == 0) {
                        if(Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Item updated");
                        }
                        itemUpdated(tuple);
                    } else {
                        if(Log.isLoggable(Log.DEBUG)) {
                            Log.debug(TAG_LOG, "Item removed");
                        }
                        itemRemoved(id);
                    }
                }
            } else if(msg.getAction() == 2) {
                // The id of the deleted item must be computed.
                Object key = msg.getKey();
                Long id = null;
                if(key instanceof Long) {
                    id = (Long) key;
                } else if(key instanceof String) {
                    id = new Long(Long.parseLong((String) key));
                } else {
                    // Unknown key types are logged and the removal is not reported.
                    Log.error(TAG_LOG, "Unknown key type " + key);
                }
                if(id != null) {
                    if(Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Item removed");
                    }
                    itemRemoved(id);
                }
            } else if(msg.getAction() == 3) {
                if(Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Items resetted");
                }
                // After a reset any item in the table may be changed. It will be
                // necessary to refresh the data
                itemsReset();
            }
        }
    }

    /**
     * By default the listener runs on the same thread. Override this method
     * and return true to be called on a separated thread.
     */
    public boolean runOnSeparateThread() {
        return false;
    }

    protected abstract void itemAdded(Tuple item);
    protected abstract void itemUpdated(Tuple item);
    protected abstract void itemRemoved(Long itemId);
    protected abstract void itemsReset();

}
