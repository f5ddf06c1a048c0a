package com.gallavio.sync;

/**
 * An item exchanged in a synchronization: its key (local id or server guid), type, state
 * (new, updated, deleted), the key of its parent folder, its size and its sync status
 * (0 while not yet processed).
 */
public class SyncItem {

    public static final char STATE_NEW = 'N';
    public static final char STATE_UPDATED = 'U';
    public static final char STATE_DELETED = 'D';

    /**
     * The only identity field that can change; type, state and parent are fixed at construction.
     */
    private String key;
    private final String type;
    private final char state;
    private final String parent;
    /**
     * -1 until setObjectSize is called, so 0 means an empty item, not an unknown size.
     */
    private long objectSize = -1;
    private int syncStatus = 0;

    public SyncItem(String key, String type, char state, String parent) {
        this.key = key;
        this.type = type;
        this.state = state;
        this.parent = parent;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public char getState() {
        return state;
    }

    public String getParent() {
        return parent;
    }

    /** Size in bytes, -1 when unknown. */
    public long getObjectSize() {
        return objectSize;
    }

    public void setObjectSize(long objectSize) {
        this.objectSize = objectSize;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
