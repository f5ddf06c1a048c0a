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
    /**
     * Volatile, so a cancel set from another thread is seen by the running task without taking the
     * lock.
     */
    protected volatile boolean cancelled = false;
    protected final Object lock = new Object();
    /**
     * Volatile, so the listener can be swapped or cleared while a transfer reports.
     */
    protected volatile ProgressListener progressListener;
    /**
     * -1 means the size is not known yet.
     */
    protected long targetSize = -1;
    /**
     * -1 means no percentage has been recorded yet.
     */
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

    /** Two tasks are the same work when they are of one kind with the same id (TaskExecutor.findTask). */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes are compared exactly, so tasks of different subclasses never match, even
        // with the same id.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        String mine = getId();
        // A task with a null id equals only itself.
        return mine != null && mine.equals(((ItemTask) o).getId());
    }

    @Override
    public int hashCode() {
        String mine = getId();
        // Uses the same getId as equals, so equal tasks hash alike. A null id hashes to 0.
        return mine == null ? 0 : mine.hashCode();
    }
}
