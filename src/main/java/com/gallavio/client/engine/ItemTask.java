package com.gallavio.client.engine;

import com.gallavio.concurrent.Task;
import com.gallavio.storage.Table;
import com.gallavio.sync.SyncSource;

/**
 * A task on one item of a source's metadata table (a download or an upload): the item's id and
 * table, the SyncSource it runs for, whether it is part of a synchronization, its cancel flag and
 * the progress of its transfer, which a listener can follow.
 */
public abstract class ItemTask implements Task, ProgressNotifier {

    protected final Long id;
    protected final Table metadata;
    protected SyncSource syncSource;
    protected boolean belongToSync = false;
    protected volatile boolean cancelled = false;
    protected final Object lock = new Object();
    protected volatile ProgressListener progressListener;
    protected long targetSize = -1;
    protected int lastPercentageCompleted = -1;

    protected ItemTask(Long id, Table metadata) {
        this.id = id;
        this.metadata = metadata;
    }

    public Long getItemId() {
        return id;
    }

    public void setSyncSource(SyncSource syncSource) {
        this.syncSource = syncSource;
    }

    /** Marks the task as part of a synchronization (its messages say so). */
    public void setBelongToSync() {
        this.belongToSync = true;
    }

    public boolean getBelongToSync() {
        return belongToSync;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }
}
