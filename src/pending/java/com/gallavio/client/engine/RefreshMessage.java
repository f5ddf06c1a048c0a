package com.gallavio.client.engine;

import com.gallavio.client.source.SourcePlugin;
import com.gallavio.util.bus.BusMessage;

/**
 *
 * refresh message to notify about the progress of a refresh process
 *
 */
public class RefreshMessage extends BusMessage {
    
    private static final String TAG_LOG = RefreshMessage.class.getSimpleName();

    /**
     * Notify that a new refresh process has just started
     */
    public final static int START = 3;

    /**
     * Notify that a new refresh process has just terminated
     */
    public final static int END = 4;

    /**
     * Notify that a source refresh is starting
     */
    public final static int SOURCE_START = 0;

    /**
     * Notify that a source refresh has completed successfully
     */
    public final static int SOURCE_SUCCESS = 1;

    /**
     * Notify that a source refresh has completed with a failure
     */
    public final static int SOURCE_FAILURE = 2;

    /**
     * Notify that a refresh was canceled by the user
     */
    public final static int USER_CANCEL = 5;
    
    /**
     * Notify that receiving metadata has started
     */
    public final static int START_RECEIVING_METADATA = 6;

    /**
     * Notify that receiving metadata has ended
     */
    public final static int END_RECEIVING_METADATA = 7;
    
    /**
     * Notify that sending metadata has started
     */
    public final static int START_SENDING_METADATA = 8;

    /**
     * Notify that sending metadata has ended
     */
    public final static int END_SENDING_METADATA = 9;
    
    private int code;

    private SourcePlugin sourcePlugin;
    private GallavioSourceReport report;
    private String key;
    private String parent;
    private long size;
    private char state;
    /**
     * This flag is read by the handler on END to suppress the notification and keep the cached
     * reports for the next attempt.
     */
    private boolean willBeRetried;  // If true, the request was successful, but some items have to be retried
    private boolean cancelled = false;
    private boolean forceRetry = false;

    /**
     * The sync type of the refresh
     */
    private String syncType;



    /**
     * The sync type may be null. The source plugin is null for START, END and USER_CANCEL messages
     * built with the two-argument constructor.
     */
    public RefreshMessage(String syncType, SourcePlugin sourcePlugin, int code) {
        super(null);

        this.code = code;
        this.sourcePlugin = sourcePlugin;
        setSyncType(syncType);
    }

    public RefreshMessage(String syncType, int code) {
        this(syncType, null, code);
        setSyncType(syncType);
    }

    public void setReport(GallavioSourceReport report) {
        this.report = report;
    }

    public int getCode() {
        return code;
    }

    public SourcePlugin getSourcePlugin() {
        return sourcePlugin;
    }

    public GallavioSourceReport getReport() {
        return report;
    }

    public void setWillBeRetried(boolean v) {
        willBeRetried = v;
    }

    public boolean getWillBeRetried() {
        return willBeRetried;
    }

    /**
     * These item details are only stored for listeners. This class never reads them itself.
     */
    public void setItemInfo(String key, String parent, long size, char state) {
        this.key = key;
        this.parent = parent;
        this.size = size;
        this.state = state;
    }
    
    public String getItemKey() {
        return key;
    }

    public String getItemParent() {
        return parent;
    }

    public long getItemSize() {
        return size;
    }

    public char getItemState() {
        return state;
    }

    private void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    /**
     * Get the sync type 
     * 
     * @return the sync type of the refresh
     */
    public String getSyncType() {
        return syncType;
    }

    public void setCancelled(boolean b) {
        cancelled = b;
    }
    
    public boolean isCancelled() {
        return cancelled;
    }

    public void setForceRetry(boolean v) {
        forceRetry = v;
    }

    public boolean getForceRetry() {
        return forceRetry;
    }
}
