package com.gallavio.sync;

/**
 * The outcome of a sync session of one source with the server: its status code (e.g. 153/154
 * client or server full, 157 payment required) and how many items were sent and received as
 * additions, replacements and deletions.
 */
public class SyncReport {

    private final String remoteUri;
    /**
     * 0 until setStatusCode is called.
     */
    private int statusCode;
    /**
     * Counters start at 0 and are only ever incremented; nothing resets them, so a report counts a
     * single session.
     */
    private int sentAdd, sentReplace, sentDelete;
    private int receivedAdd, receivedReplace, receivedDelete;

    public SyncReport(String remoteUri) {
        this.remoteUri = remoteUri;
    }

    public String getRemoteUri() {
        return remoteUri;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /** Counts an item sent (state SyncItem.STATE_*). */
    public void addSent(char state) {
        // Any state other than the three constants is ignored and counted nowhere.
        if (state == SyncItem.STATE_NEW) {
            sentAdd++;
        } else if (state == SyncItem.STATE_UPDATED) {
            sentReplace++;
        } else if (state == SyncItem.STATE_DELETED) {
            sentDelete++;
        }
    }

    /** Counts an item received (state SyncItem.STATE_*). */
    public void addReceived(char state) {
        // Same mapping as addSent: N to adds, U to replaces, D to deletes, anything else dropped.
        if (state == SyncItem.STATE_NEW) {
            receivedAdd++;
        } else if (state == SyncItem.STATE_UPDATED) {
            receivedReplace++;
        } else if (state == SyncItem.STATE_DELETED) {
            receivedDelete++;
        }
    }

    public int getSentAddNumber() {
        return sentAdd;
    }

    public int getSentReplaceNumber() {
        return sentReplace;
    }

    public int getSentDeleteNumber() {
        return sentDelete;
    }

    public int getReceivedAddNumber() {
        return receivedAdd;
    }

    public int getReceivedReplaceNumber() {
        return receivedReplace;
    }

    public int getReceivedDeleteNumber() {
        return receivedDelete;
    }
}
